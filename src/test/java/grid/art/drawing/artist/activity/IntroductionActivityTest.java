/*
 * Drives the introduction screen through its two pages with the real Next button under
 * Robolectric. After each tap it checks which fragment fills the container, which page-indicator
 * drawable is shown, and whether the guide flag and the next screen have changed. The ad globals
 * are set before the activity is built because the screen reads them while it is created.
 */
package grid.art.drawing.artist.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import grid.art.drawing.artist.R;
import grid.art.drawing.artist.ads.AdsVariable;
import grid.art.drawing.artist.fragment.FirstFragment;
import grid.art.drawing.artist.fragment.SecondFragment;
import grid.art.drawing.artist.lan.BOOKER_SpManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 4, Introduction: two pages, Next, Next, then the guide is completed and Main opens.
 */
@RunWith(RobolectricTestRunner.class)
public class IntroductionActivityTest {

    @Test
    public void nextNextCompletesGuideAndOpensMain() {
        AdsVariable.adsPreload_intro_native = null;
        AdsVariable.native_High_intro_screen_activity = "11";
        AdsVariable.native_Normal_intro_screen_activity = "11";
        IntroductionActivity activity = Robolectric.buildActivity(IntroductionActivity.class).setup().get();
        // Runs work posted to the main looper during setup, such as the fragment transaction,
        // before the container is inspected.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FirstFragment);
        ImageView indicator = activity.findViewById(R.id.selection);
        // getCreatedFromResId reports which drawable resource the indicator image was last set
        // from, so pointer1 marks page one.
        assertEquals(R.drawable.pointer1, shadowOf(indicator.getDrawable()).getCreatedFromResId());
        // No intro native unit: the ad slot is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.mainNative).getVisibility());

        activity.findViewById(R.id.next).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SecondFragment);
        assertEquals(R.drawable.pointer2, shadowOf(indicator.getDrawable()).getCreatedFromResId());
        // Leaving the first page must not mark the guide done or start any screen.
        assertFalse(BOOKER_SpManager.getGuideCompleted());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // No looper idle follows this tap, because storing the flag and starting Main both happen
        // within the click itself.
        activity.findViewById(R.id.next).performClick();
        assertTrue(BOOKER_SpManager.getGuideCompleted());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
