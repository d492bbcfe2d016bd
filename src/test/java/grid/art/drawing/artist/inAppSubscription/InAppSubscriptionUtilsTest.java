/*
 * Checks in Robolectric that after saveSubscriptionState(false), disableAdsId leaves the static
 * fullscreen ad unit id and the native-language preload holder in AdsVariable as they were, and
 * that the stored subscription flag reads false.
 */
package grid.art.drawing.artist.inAppSubscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import androidx.appcompat.app.AppCompatActivity;

import grid.art.drawing.artist.ads.AdsPreloadUtils;
import grid.art.drawing.artist.ads.AdsVariable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InAppSubscriptionUtilsTest {

    @Test
    public void disableAdsIdLeavesAdsAloneWhileNotSubscribed() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // These statics are set first so the asserts can tell whether disableAdsId changed them,
        // and they stay set after this test because nothing resets them.
        AdsVariable.fullscreen_grid_high_activity = "ca-app-pub-0/1";
        AdsPreloadUtils language = new AdsPreloadUtils(activity);
        AdsVariable.adsPreload_language_native = language;

        InAppSubscriptionUtils utils = new InAppSubscriptionUtils(activity);
        utils.saveSubscriptionState(false);
        utils.disableAdsId();

        assertFalse(InAppSubscriptionHelp.getInstance(RuntimeEnvironment.getApplication())
                .getBooleanFromSp("subscriptionkey", true));
        assertEquals("ca-app-pub-0/1", AdsVariable.fullscreen_grid_high_activity);
        // assertSame requires the very same holder object, not an equal replacement.
        assertSame(language, AdsVariable.adsPreload_language_native);
    }
}
