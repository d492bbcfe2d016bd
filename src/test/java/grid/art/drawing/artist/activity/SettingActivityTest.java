/*
 * Opens the settings screen before each test and taps its rows, checking the intent each row
 * starts. For language and privacy, it also builds the started screen from that intent to follow
 * the flow one step further. The same store link appears in the share text and as the rate
 * fallback.
 */
package grid.art.drawing.artist.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;

import grid.art.drawing.artist.R;
import grid.art.drawing.artist.lan.LanguageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=grid.art.drawing.artist";

    private SettingActivity activity;

    @Before
    public void openSettings() {
        // checknback is static on SplashActivity, so it is reset to 0 here to make the language
        // tap's change to 1 visible.
        SplashActivity.checknback = 0;
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /**
     * Returns the intent the tap started, taken off the started-activities queue, or null if the
     * tap started nothing.
     */
    private Intent tap(int id) {
        activity.findViewById(id).performClick();
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void languageOpensPickerWhoseDoneReturnsToMain() {
        Intent intent = tap(R.id.language);
        assertEquals(LanguageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, SplashActivity.checknback);

        // Built from the captured intent so LanguageActivity sees whatever extras settings put on
        // it.
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
        language.findViewById(R.id.done).performClick();
        assertEquals(MainActivity.class.getName(),
                Shadows.shadowOf(language).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareOpensChooserWithStoreLink() {
        Intent chooser = tap(R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The store link is the last line of the shared text, after a newline.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n" + STORE_PAGE));
    }

    @Test
    public void rateOpensStoreAppOrElseStorePage() {
        String market = "market://details?id=grid.art.drawing.artist";
        // With checkActivities on, Robolectric lets an intent start only when some registered
        // activity resolves it, so the rate row's choice depends on the handlers added below.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ShadowPackageManager packages = Shadows.shadowOf(activity.getPackageManager());
        packages.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE)), handler("browser"));
        // Only a web handler exists, so the market link cannot start and the store page is opened
        // instead.
        assertEquals(STORE_PAGE, tap(R.id.rate).getDataString());

        packages.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(market)), handler("store"));
        // Once a store handler resolves the market link, it is chosen over the web page.
        assertEquals(market, tap(R.id.rate).getDataString());
    }

    @Test
    public void privacyShowsBundledPageAndBackLeaves() throws Exception {
        Intent intent = tap(R.id.privacy);
        assertEquals(PrivacyActivity.class.getName(), intent.getComponent().getClassName());
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        WebView page = privacy.findViewById(R.id.privacyView);
        // The privacy page is loaded from the app's bundled assets, not from the network.
        assertEquals("file:///android_asset/privacy.html", Shadows.shadowOf(page).getLastLoadedUrl());
        try (InputStream in = privacy.getAssets().open("privacy.html")) {
            // The bundled page names the GridArtImages folder that saved images go to.
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("GridArtImages"));
        }

        privacy.findViewById(R.id.back).performClick();
        assertTrue(privacy.isFinishing());
        // Each screen finishes only through its own back button.
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    private static ResolveInfo handler(String packageName) {
        // A bare ResolveInfo with just a package and activity name is enough for the shadow
        // package manager to treat the intent as resolvable.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        return info;
    }
}
