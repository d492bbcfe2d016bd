package grid.art.drawing.artist;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes views from numbers given in pixels of a 1080 x 1920 design, so 1080 is a full-width view
 * on any screen. getHeightAndWidth reads this screen's size into the static fields once per screen,
 * and the set methods scale against them.
 */
public class HelperResizer {

    private static final float DESIGN_WIDTH = 1080f;
    private static final float DESIGN_HEIGHT = 1920f;

    /**
     * This screen's size in pixels, 0 until getHeightAndWidth runs.
     */
    public static int screenWidth;
    public static int screenHeight;

    public static void getHeightAndWidth(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }

    /**
     * Same as setSize with the flag false: the height follows the screen height.
     */
    public static void setSize(View view, int width, int height) {
        setSize(view, width, height, false);
    }

    /**
     * Sets the layout width and height. The width is scaled by screenWidth / 1080; the height by
     * the same factor when sameRatio is true (a square stays square), else by screenHeight / 1920.
     */
    public static void setSize(View view, int width, int height, boolean sameRatio) {
        ensureScreenSize(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            // A detached root has no params yet; these are replaced by its parent's when added.
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.width = scaleWidth(width);
        params.height = sameRatio ? scaleWidth(height) : Math.round(height * screenHeight / DESIGN_HEIGHT);
        view.setLayoutParams(params);
    }

    /**
     * Scales all four margins by the width factor. Views whose parent gives no margins are left
     * as they are.
     */
    public static void setMargin(View view, int left, int top, int right, int bottom) {
        ensureScreenSize(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(scaleWidth(left), scaleWidth(top),
                    scaleWidth(right), scaleWidth(bottom));
            view.setLayoutParams(params);
        }
    }

    private static int scaleWidth(int size) {
        return Math.round(size * screenWidth / DESIGN_WIDTH);
    }

    /**
     * Some screens size views without reading the screen first; they get it from the view here
     * rather than sizing everything to 0.
     */
    private static void ensureScreenSize(View view) {
        if (screenWidth == 0 || screenHeight == 0) {
            getHeightAndWidth(view.getContext());
        }
    }
}
