/*
 * Launches the splash screen three times with no network and checks that it routes to the language
 * picker, then the introduction, then main. The stored language and guide flags advance between
 * launches. They persist from one launch to the next within the test, so the order of the set
 * calls matters.
 */
package grid.art.drawing.artist.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;

import grid.art.drawing.artist.lan.BOOKER_SpManager;
import grid.art.drawing.artist.lan.LanguageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 1, Start: the launcher screen, offline so nothing is fetched, routes by the stored progress.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void routesToLanguageThenIntroductionThenMain() {
        // No active network means the remote ad settings are not fetched, and routing happens
        // right after setup.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);

        SplashActivity fresh = launch();
        Intent next = shadowOf(fresh).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        // The language picker is told it was opened from here through a "from" value of 1.
        assertEquals(1, next.getIntExtra("from", -1));
        assertTrue(fresh.isFinishing());

        BOOKER_SpManager.setLanguageSelected(true);
        SplashActivity languageChosen = launch();
        assertEquals(IntroductionActivity.class.getName(),
                shadowOf(languageChosen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(languageChosen.isFinishing());

        BOOKER_SpManager.setGuideCompleted(true);
        SplashActivity guideDone = launch();
        assertEquals(MainActivity.class.getName(),
                shadowOf(guideDone).getNextStartedActivity().getComponent().getClassName());
        // The main route leaves the splash running, unlike the two earlier routes.
        assertFalse(guideDone.isFinishing());
    }

    private static SplashActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return splash;
    }
}
