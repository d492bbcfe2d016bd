/*
 * Runs AdsSplashUtils against a local MockWebServer and counts the two callbacks it makes. Each
 * test checks which fetched or cached settings end up in the static AdsVariable fields and in the
 * preferences named after the app. The fetch runs off the main thread, so tests poll while idling
 * the main looper until the hand-off has happened. Every public static AdsVariable field is
 * snapshotted before each test and written back afterwards.
 */
package grid.art.drawing.artist.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import androidx.appcompat.app.AppCompatActivity;

import grid.art.drawing.artist.R;
import grid.art.drawing.artist.activity.MyApplication;
import grid.art.drawing.artist.inAppSubscription.InAppSubscriptionUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Job 2, remote ad settings: AdsSplashUtils against a local server (no test leaves this machine).
 */
@RunWith(RobolectricTestRunner.class)
public class AdsSplashUtilsTest {
    private final MockWebServer server = new MockWebServer();
    private final AtomicInteger nextCount = new AtomicInteger();
    private final AtomicInteger preloadCount = new AtomicInteger();
    private final Map<Field, Object> adsVariables = new HashMap<>();
    private AppCompatActivity activity;
    private SharedPreferences cache;

    @Before
    public void setUp() throws Exception {
        // AdsVariable is process-wide: put back afterwards what these runs set.
        for (Field field : AdsVariable.class.getFields()) {
            // getFields returns only public fields, and the static check is needed because
            // get(null) works only on static ones.
            if (Modifier.isStatic(field.getModifiers())) {
                adsVariables.put(field, field.get(null));
            }
        }
        server.start();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The same preferences AdsSplashUtils uses as its cache, so tests can seed values before a
        // run and read what it stored afterwards.
        cache = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE);
        // The subscription flag is process-wide; an unpaid user keeps the fetched units.
        new InAppSubscriptionUtils(activity).saveSubscriptionState(false);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        for (Map.Entry<Field, Object> entry : adsVariables.entrySet()) {
            // Writes every saved field back, undoing both what the fetch set and what tests
            // assigned directly.
            entry.getKey().set(null, entry.getValue());
        }
    }

    @Test
    public void fetchedSettingsAreAppliedStoredAndPassedOn() throws Exception {
        cache.edit().putString("pubId", "cachedPub").commit();
        // The body is a list of key$value pairs joined by #; the trailing newline must not spoil
        // the last value.
        server.enqueue(new MockResponse().setBody(
                "ads_loading_flg$0#appOpenSplashTime$20#fullscreen_grid_high_activity$abc#native_bg_color$e6fefb\n"));
        start();
        awaitNext();

        assertEquals("0", AdsVariable.ads_loading_flg);
        assertEquals(20, AdsVariable.appOpenSplashTime);
        assertEquals("abc", AdsVariable.fullscreen_grid_high_activity);
        // The color arrives without its leading # and gets one added.
        assertEquals("#e6fefb", AdsVariable.native_bg_color);
        // pubId is missing from the response, so the cached value is kept. native_button_color is
        // missing from both, so the default #1199E5 is used and then stored.
        assertEquals("cachedPub", AdsVariable.pubId);
        assertEquals("#1199E5", AdsVariable.native_button_color);
        assertEquals("#e6fefb", cache.getString("native_bg_color", null));
        assertEquals(20, cache.getLong("appOpenSplashTime", 0));
        assertEquals("abc", cache.getString("fullscreen_grid_high_activity", null));
        assertEquals("cachedPub", cache.getString("pubId", null));
        assertEquals("#1199E5", cache.getString("native_button_color", null));
        // The fetch requests exactly the URL it was given, here the server's root path.
        assertEquals("/", server.takeRequest().getPath());
        assertEquals(1, preloadCount.get());
    }

    @Test
    public void failedOrUnreachableFetchKeepsCachedSettingsAndMovesOn() throws Exception {
        // A cached app-open unit: the splash goes on through its app-open countdown.
        cache.edit().putString("pubId", "cachedPub").putString("appOpen_on_splash", "ca-app-pub-0/9")
                .putLong("appOpenSplashTime", 3).commit();
        // A 500 response's body is ignored, so the fromError pubId never replaces the cached one.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("pubId$fromError"));
        start();
        awaitNext();
        assertEquals("cachedPub", AdsVariable.pubId);
        assertEquals(3, AdsVariable.appOpenSplashTime);
        assertEquals("cachedPub", cache.getString("pubId", null));

        // With the server shut down the fetch cannot connect at all. The counter is reset so that
        // the second run's hand-off is counted alone.
        server.shutdown();
        nextCount.set(0);
        start();
        awaitNext();
        assertEquals("cachedPub", AdsVariable.pubId);
        assertEquals("ca-app-pub-0/9", AdsVariable.appOpen_on_splash);
    }

    @Test
    public void badSplashTimeKeepsOldTimeAndNextStartReadsStoredValues() throws Exception {
        cache.edit().putLong("appOpenSplashTime", 45).putString("appOpen", "cachedOpen").commit();
        // A non-numeric time ("soon") keeps the cached 45, the empty appOpen keeps "cachedOpen",
        // and pubId p2 is stored for the next run.
        server.enqueue(new MockResponse().setBody("appOpenSplashTime$soon#appOpen$#pubId$p2"));
        start();
        awaitNext();
        assertEquals(45, AdsVariable.appOpenSplashTime);
        assertEquals(45, cache.getLong("appOpenSplashTime", 0));
        // A key with an empty value keeps its cached value too.
        assertEquals("cachedOpen", AdsVariable.appOpen);

        AdsVariable.pubId = "stale";
        AdsVariable.appOpenSplashTime = 0;
        // Offline, the second start skips the fetch and fills the fields from storage with no
        // waiting, so pubId reads back the p2 stored by the previous run.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        start();
        assertEquals("p2", AdsVariable.pubId);
        assertEquals(45, AdsVariable.appOpenSplashTime);
    }

    @Test
    public void offlineSkipsTheFetchAndGoesStraightOn() {
        // With no network the hand-off happens during start itself, with no preload and no
        // request.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        start();
        assertEquals(1, nextCount.get());
        assertEquals(0, preloadCount.get());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void appOpenOnSplashCountsDownThenFallsBackToInterstitials() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "appOpen_on_splash$ca-app-pub-0/1#appOpenSplashTime$5#full_Splash_Activity_high$ca-app-pub-0/2"));
        // The app's shared app-open manager shows whether the splash's app-open load has failed.
        MyApplication.AppOpenAdManager appOpen = ((MyApplication) activity.getApplication()).appOpenAdManager;
        start();
        // Without moving the clock: the app-open load has failed in the stand-in, the countdown waits.
        runMainUntil(appOpen::isFaildLoadingAd, 0);
        assertEquals(0, nextCount.get());

        // Its next ticks take the interstitial chain, long before the 5 s limit.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(1, nextCount.get());
        assertFalse(appOpen.isFaildLoadingAd());
        // Ten more seconds, past the 5 s limit, bring no second hand-off.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(1, nextCount.get());
    }

    private void start() {
        // Constructing AdsSplashUtils is enough to start its work, here pointed at the local
        // server's URL.
        new AdsSplashUtils(activity, server.url("/").toString(), new InAppSubscriptionUtils(activity),
                new AdsSplashUtils.SplashInterface() {
                    @Override
                    public void nextActivity() {
                        nextCount.incrementAndGet();
                    }

                    @Override
                    public void callNativePreload() {
                        preloadCount.incrementAndGet();
                    }
                });
    }

    /** Runs the main looper, moving its clock, until the splash has handed off once. */
    private void awaitNext() throws InterruptedException {
        // Steps the clock 100 ms at a time so delayed main-thread work, such as countdown ticks,
        // can come due.
        runMainUntil(() -> nextCount.get() > 0, 100);
        // One more idle runs anything posted after the hand-off, so a duplicate call would fail
        // the count check.
        ShadowLooper.idleMainLooper();
        assertEquals(1, nextCount.get());
    }

    /** Idles the main looper, stepping its clock by stepMillis, until the fetch thread's work has landed. */
    private static void runMainUntil(BooleanSupplier done, long stepMillis) throws InterruptedException {
        // A 10 s wall-clock deadline bounds the wait, and the final assert fails the test if it
        // ran out.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(stepMillis, TimeUnit.MILLISECONDS);
            // The short sleep gives the background fetch thread time to progress between idles.
            Thread.sleep(5);
        }
        assertTrue(done.getAsBoolean());
    }
}
