/*
 * Drives GridArtActivity under Robolectric with a paused frame clock and zero animator durations,
 * so the one-minute countdown and the watch-ad prompt it leads to can be stepped through in
 * virtual time. open() writes a white PNG, starts the screen with its path and waits for the grid
 * image to get a drawable; idle() then advances the clock, and prompt() picks out the watch-ad
 * dialog. Tests check the countdown's text and colour, its restart when there is no prompt, both
 * prompt buttons, a purchase hiding the timer, and the static premium dialog.
 */
package grid.art.drawing.artist.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import grid.art.drawing.artist.R;
import grid.art.drawing.artist.ads.AdsVariable;
import grid.art.drawing.artist.liveData.PurchaseViewModel;
import grid.limurse.iap.DataWrappers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class GridArtPremiumPromptTest {
    private Application app;
    /**
     * Kept beyond open() so a test can pause and resume the same activity instance.
     */
    private ActivityController<GridArtActivity> controller;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The countdown fades its text every second: frames run only as the test moves the clock,
        // and each fade ends on its first frame.
        ShadowChoreographer.setPaused(true);
        // The duration scale is static and process-wide, which is why tearDown puts it back to 1.
        ValueAnimator.setDurationScale(0f);
        // These statics outlive a test, so each run resets them; with these values no prompt
        // appears, and tests that need one overwrite the reward value before open().
        AdsVariable.fullscreen_reward_preload_high = "11";
        AdsVariable.fullscreen_grid_back_high_activity = "11";
        AdsVariable.fullscreen_grid_back_normal_activity = "11";
    }

    @After
    public void tearDown() {
        ValueAnimator.setDurationScale(1f);
    }

    /** Starts the grid screen as SelectImageActivity does, on a picture written here. */
    private GridArtActivity open() throws Exception {
        // The picture is rewritten on every call: 140×200 pixels filled white.
        File picture = new File(app.getFilesDir(), "picture.png");
        Bitmap bitmap = Bitmap.createBitmap(140, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        controller = Robolectric.buildActivity(GridArtActivity.class,
                new Intent(app, GridArtActivity.class).putExtra("path", picture.getAbsolutePath())).setup();
        GridArtActivity activity = controller.get();
        // One frame lays the screen out; Glide then decodes in the background, and the grid is
        // drawn from its result 2 s after start.
        idle(20);
        // The looper is drained without moving the clock while the test thread sleeps, letting
        // Glide's background result be posted; after at most 500 rounds of 10 ms, about 5 s of
        // real time, it returns even with no drawable.
        for (int i = 0; i < 500 && activity.binding.gridImageView.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return activity;
    }

    /** Moves the clock in 100 ms steps, so the countdown's fades get their frames on the way. */
    private static void idle(long millis) {
        // Example: idle(250) runs steps of 100, 100 and 50 ms, so exactly the requested time
        // passes.
        for (long step = 0; step < millis; step += 100) {
            ShadowLooper.idleMainLooper(Math.min(100, millis - step), TimeUnit.MILLISECONDS);
        }
    }

    /** The watch-ad prompt if it is showing, else null. */
    private static Dialog prompt() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a showing dialog holding btnProceed2 counts, so another open dialog or a dismissed
        // prompt reads as null.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.btnProceed2) != null ? dialog : null;
    }

    @Test
    public void countdownShowsMinutesAndSecondsAndTurnsRedForTheLastTen() throws Exception {
        GridArtActivity activity = open();
        // Together with the time spent in open(), 49.6 s brings the text to 00:11, still in redy;
        // one more second gives 00:10 and the switch to red.
        idle(49_600);
        assertEquals("00:11", activity.binding.timeLeft.getText().toString());
        assertEquals(app.getColor(R.color.redy), activity.binding.timeLeft.getCurrentTextColor());
        idle(1_000);
        assertEquals("00:10", activity.binding.timeLeft.getText().toString());
        assertEquals(app.getColor(R.color.red), activity.binding.timeLeft.getCurrentTextColor());
        assertEquals(View.VISIBLE, activity.binding.llTimeContainer.getVisibility());
    }

    @Test
    public void withoutRewardUnitNoPromptAndTheCountdownStartsAgain() throws Exception {
        GridArtActivity activity = open();
        // Past the minute mark with no prompt, the countdown has begun its next minute and reads
        // 00:59.
        idle(61_600);
        assertNull(prompt());
        assertEquals("00:59", activity.binding.timeLeft.getText().toString());
    }

    @Test
    public void watchAdFailsThroughStandInDismissesAndTheCycleRestarts() throws Exception {
        // With this reward id the prompt does appear: not yet at 59 s, but by 60 s.
        AdsVariable.fullscreen_reward_preload_high = "ca-app-pub-0/reward";
        open();
        idle(59_000);
        assertNull(prompt());
        idle(1_000);
        Dialog first = prompt();
        // The prompt is gone 100 ms after the watch-ad click, and another 60 s bring a different
        // dialog object, so the cycle has restarted rather than reshowing the first dialog.
        first.findViewById(R.id.btnProceed2).performClick();
        idle(100);
        assertFalse(first.isShowing());

        idle(60_000);
        Dialog second = prompt();
        assertNotNull(second);
        assertNotSame(first, second);
    }

    @Test
    public void promptSubscribeOpensSubscriptionFromCamera() throws Exception {
        AdsVariable.fullscreen_reward_preload_high = "ca-app-pub-0/reward";
        GridArtActivity activity = open();
        idle(60_000);
        prompt().findViewById(R.id.btnProceed).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppSubscriptionActivity.class.getName(), next.getComponent().getClassName());
        // The subscribe button starts AppSubscriptionActivity with fromCamera set to true.
        assertTrue(next.getBooleanExtra("fromCamera", false));
    }

    @Test
    public void premiumBoughtMeanwhileHidesTimerAndDropsThePrompt() throws Exception {
        AdsVariable.fullscreen_reward_preload_high = "ca-app-pub-0/reward";
        GridArtActivity activity = open();
        idle(10_000);
        // The subscription screen is on top while the purchase is posted.
        controller.pause();
        ((MyApplication) app).livePurchaseObserver.purchaseViewModelMutableLiveData.postValue(
                new PurchaseViewModel(true, new DataWrappers.PurchaseInfo("monthly_subscription", "t")));
        // postValue only queues the value on the main looper; draining it here delivers the
        // purchase while the activity is still paused, before resume.
        shadowOf(Looper.getMainLooper()).idle();
        controller.resume();
        idle(100);
        assertEquals(View.GONE, activity.binding.llTimeContainer.getVisibility());
        // Two further minutes pass without any prompt once premium is recorded.
        idle(120_000);
        assertNull(prompt());
    }

    @Test
    public void showDialogOpensPremiumDialogWhoseProceedAndCloseWork() throws Exception {
        GridArtActivity activity = open();
        // showDialog is a static field of GridArtActivity; proceed dismisses it and starts
        // AppSubscriptionActivity, while close_icon only dismisses it.
        GridArtActivity.showDialog.show();
        Dialog premium = ShadowDialog.getLatestDialog();
        assertTrue(premium.isShowing());
        premium.findViewById(R.id.btnProceed).performClick();
        assertFalse(premium.isShowing());
        assertEquals(AppSubscriptionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        GridArtActivity.showDialog.show();
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.close_icon).performClick();
        assertFalse(again.isShowing());
    }
}
