/*
 * Drives LanguageActivity through two inputs, the static SplashActivity.checknback flag and the
 * "from" extra. It reads the results from four places: the BOOKER_SpManager preferences, the
 * default Locale, the activity's configuration and the next started activity. setUp and tearDown
 * both clear the flag, and tearDown also restores the default Locale, since picking Spanish
 * changes it for the whole JVM. The helpers open an activity and run its posted work, fetch a
 * bound row's view, and check one row's checkbox drawable and text colour.
 */
package grid.art.drawing.artist.lan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import grid.art.drawing.artist.R;
import grid.art.drawing.artist.activity.IntroductionActivity;
import grid.art.drawing.artist.activity.MainActivity;
import grid.art.drawing.artist.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Locale;

/**
 * Job 3, Language: the 18 rows with the stored one preselected, Done storing the choice and moving
 * on (Intro on the first run, Main from Settings), and back.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {
    /**
     * Captured as each test instance is made, which JUnit 4 does once per test, so this is the
     * Locale from before that test ran.
     */
    private final Locale originalLocale = Locale.getDefault();

    @Before
    public void setUp() {
        // Cleared so that a value left by another test cannot make this screen act as if opened
        // from Settings.
        SplashActivity.checknback = 0;
        // The splash opens the preferences before this screen comes up.
        BOOKER_SpManager.initializingSharedPreference(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        SplashActivity.checknback = 0;
        Locale.setDefault(originalLocale);
    }

    @Test
    public void firstRunPickSpanishStoresItSetsLocaleAndOpensIntroduction() {
        // As the splash opens it on a fresh install.
        LanguageActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), LanguageActivity.class).putExtra("from", 1));
        RecyclerView list = activity.findViewById(R.id.recycle);
        // With nothing stored yet, row 0, English, is the preselected row.
        assertEquals(18, list.getAdapter().getItemCount());
        assertEquals("English(English)", ((TextView) row(list, 0).findViewById(R.id.lan_text)).getText().toString());
        assertChecked(list, 0, true);
        assertChecked(list, 1, false);

        row(list, 1).performClick();
        // Runs the work the click posted, such as the list's relayout, before the rows are read
        // again.
        ShadowLooper.idleMainLooper();
        assertChecked(list, 0, false);
        assertChecked(list, 1, true);

        activity.findViewById(R.id.done).performClick();
        // Row 1 stands for the code "es"; Done stores it and records that a language was chosen.
        assertEquals("es", BOOKER_SpManager.getLanguageCodeSnip());
        assertTrue(BOOKER_SpManager.getLanguageSelected());
        assertEquals("es", Locale.getDefault().getLanguage());
        // The activity's own configuration is checked as well as the JVM default Locale.
        assertEquals("es", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // On the first run (from = 1), Done opens the introduction and finishes this screen.
        assertEquals(IntroductionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fromSettingsDoneAndBackOpenMainWhileFirstRunBackLeaves() {
        LanguageActivity firstRun = open(new Intent(RuntimeEnvironment.getApplication(), LanguageActivity.class).putExtra("from", 1));
        // On the first run there is no back button, and system back simply finishes the screen.
        assertEquals(View.GONE, firstRun.findViewById(R.id.back).getVisibility());
        firstRun.onBackPressed();
        assertTrue(firstRun.isFinishing());

        // SettingActivity sets checknback before opening the screen.
        SplashActivity.checknback = 1;
        // This intent has no "from" extra, so only checknback marks it as opened from Settings,
        // and the back button shows.
        LanguageActivity fromSettings = open(new Intent(RuntimeEnvironment.getApplication(), LanguageActivity.class));
        assertEquals(View.VISIBLE, fromSettings.findViewById(R.id.back).getVisibility());
        fromSettings.findViewById(R.id.done).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(fromSettings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(BOOKER_SpManager.getLanguageSelected());
        // Done with no new pick stores the preselected English.
        assertEquals("en", BOOKER_SpManager.getLanguageCodeSnip());
        fromSettings.findViewById(R.id.back).performClick();
        // getNextStartedActivity removes each intent it returns, so this one comes from the back
        // click, not from Done.
        assertEquals(MainActivity.class.getName(), shadowOf(fromSettings).getNextStartedActivity().getComponent().getClassName());
        // Opened from Settings, neither Done nor back finished the screen.
        assertFalse(fromSettings.isFinishing());
    }

    /**
     * setup takes the activity through create, start and resume, and the looper is idled so the
     * list's first layout has run before any row is read.
     */
    private static LanguageActivity open(Intent intent) {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so this
        // throws for such rows; the tests read only rows 0 and 1.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void assertChecked(RecyclerView list, int position, boolean checked) {
        ImageView box = row(list, position).findViewById(R.id.checkbox);
        // Robolectric records the resource a drawable was created from, so the image is matched by
        // resource id rather than by pixels.
        assertEquals(checked ? R.drawable.check : R.drawable.uncheck, shadowOf(box.getDrawable()).getCreatedFromResId());
        TextView name = row(list, position).findViewById(R.id.lan_text);
        // The expected colour is resolved through the list's context, so it comes from the same
        // resources as the row's text colour.
        int colour = list.getContext().getColor(checked ? R.color.select_text : R.color.unselect_txt);
        assertEquals(colour, name.getCurrentTextColor());
    }
}
