/*
 * Declares an empty final class that holds no fields, methods or behavior.
 */
package grid.art.drawing.artist.activity;

public final /* synthetic */ class AppSubscriptionActivity$$ExternalSyntheticApiModelOutline0 {
}
