/*
 * Drives the subscription screen under Robolectric, both through its view binding and through the
 * billing listener it registered on its connector. Each test opens the screen with open(). It then
 * either reports purchases, restores or prices straight through that listener, or clicks the plan
 * cards, purchase, the links and back. Afterwards it checks the saved subscription, the ad fields,
 * the application's purchase LiveData, toasts, dialogs, drawables and started activities. setUp
 * resets the premium-shown preference and two ad fields before every test, and moves the clock
 * forward so the back guard accepts a test's first back press.
 */
package grid.art.drawing.artist.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import grid.art.drawing.artist.R;
import grid.art.drawing.artist.ads.AdsVariable;
import grid.art.drawing.artist.inAppSubscription.InAppSubscriptionHelp;
import grid.art.drawing.artist.inAppSubscription.InAppSubscriptionUtils;
import grid.art.drawing.artist.lan.BOOKER_SpManager;
import grid.art.drawing.artist.liveData.PurchaseViewModel;
import grid.limurse.iap.DataWrappers;
import grid.limurse.iap.SubscriptionServiceListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppSubscriptionActivityTest {
    /**
     * The running application; tests cast it to MyApplication to read the purchase LiveData that
     * the screen posts to.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The preference helper needs a context before setPREMIUM_SHOWN and isPREMIUM_SHOWN work;
        // the back tests depend on both.
        BOOKER_SpManager.initializingSharedPreference(app);
        // With the flag false, a test's first back goes to MainActivity, as
        // firstBackOpensMainLaterBacksJustFinish expects.
        BOOKER_SpManager.setPREMIUM_SHOWN(false);
        // Values other than "11", so boughtPlanIsSavedTurnsAdsOffPostsPremiumAndCloses can see the
        // purchase overwrite both fields with "11".
        AdsVariable.fullscreen_grid_high_activity = "ca-app-pub-0/1";
        AdsVariable.appOpen = "ca-app-pub-0/2";
        // Robolectric's clock starts near 0; a device has been up longer than the 1.5 s back guard.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /**
     * Builds the screen through create, start and resume, then idles the looper so posted work
     * such as the week preselection and the offline toast has run before the test asserts.
     */
    private AppSubscriptionActivity open(boolean copyMass) {
        Intent intent = new Intent(app, AppSubscriptionActivity.class);
        if (copyMass) {
            // The extra is only put when copyMass is true; otherwise the intent carries no
            // "copyMass" key at all.
            intent.putExtra("copyMass", true);
        }
        AppSubscriptionActivity activity = Robolectric.buildActivity(AppSubscriptionActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The billing listener the screen registered; only test code reports through it. */
    private static SubscriptionServiceListener billing(AppSubscriptionActivity activity) {
        // Reads the first listener in the connector's list, so the tests report results exactly as
        // the billing connection would.
        return activity.iapConnector.getSubscriptionListeners().get(0);
    }

    private static DataWrappers.PurchaseInfo plan(String sku) {
        // The token is derived from the sku, so that boughtPlanIsSaved... can check that the saved
        // token belongs to the bought plan, e.g. "token-weekly_subscription".
        return new DataWrappers.PurchaseInfo(sku, "token-" + sku);
    }

    private static int art(Drawable drawable) {
        // Gives the resource id the drawable was inflated from, so a card background can be
        // compared with R.drawable ids.
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void openOnlinePreselectsWeekAndConfirmSendsEachPlansSku() {
        AppSubscriptionActivity activity = open(false);
        assertTrue(activity.binding.btnWeek.isSelected());
        assertFalse(activity.binding.btnYear.isSelected());

        View[] cards = {activity.binding.btnWeek, activity.binding.btnMonth, activity.binding.btnYear};
        // In the same order as cards: the card bound as btnYear sends three_months_subscription.
        String[] skus = {"weekly_subscription", "monthly_subscription", "three_months_subscription"};
        for (int i = 0; i < cards.length; i++) {
            // Clears the log so that get(0) below reads the message from this pass only.
            ShadowLog.reset();
            cards[i].performClick();
            activity.binding.purchase.performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(app.getString(R.string.ac34001),
                    ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            // The positive button confirms the dialog; the idle lets the resulting subscribe call
            // run and log.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals("subscribe(" + skus[i] + "): no billing service, nothing bought",
                    ShadowLog.getLogsForTag("IapConnector").get(0).msg);
        }
        // The stand-in buys nothing: no card turns current and nothing is saved as subscribed.
        assertEquals(R.drawable.selct_pur, art(activity.binding.btnWeek.getBackground()));
        // With a default of true, this reads false only if false was actually stored under
        // "subscriptionkey".
        assertFalse(InAppSubscriptionHelp.getInstance(app).getBooleanFromSp("subscriptionkey", true));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void offlineSelectsNothingAndPurchaseAsksForAPlan() {
        // A null active network makes the screen behave as if offline: it shows a toast and
        // preselects nothing.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        AppSubscriptionActivity activity = open(false);
        assertEquals(app.getString(R.string.check_network_connection), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.binding.btnWeek.isSelected());

        activity.binding.purchase.performClick();
        assertEquals(app.getString(R.string.please_select_any_plan), ShadowToast.getTextOfLatestToast());
        // Without a selected plan, no confirmation dialog is built.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void boughtPlanIsSavedTurnsAdsOffPostsPremiumAndCloses() {
        AppSubscriptionActivity activity = open(false);
        // Reports the purchase straight through the registered listener, as the billing connection
        // would.
        billing(activity).onSubscriptionPurchased(plan("weekly_subscription"));
        ShadowLooper.idleMainLooper();

        // A fresh utils instance reads back what was persisted, not what the activity holds in
        // memory.
        InAppSubscriptionUtils saved = new InAppSubscriptionUtils(activity);
        assertTrue(InAppSubscriptionHelp.getInstance(app).getBooleanFromSp("subscriptionkey", false));
        assertEquals("weekly_subscription", saved.getSubscriptionData().getSku());
        assertEquals("token-weekly_subscription", saved.getSubscriptionData().getPurchaseToken());
        assertEquals("11", AdsVariable.fullscreen_grid_high_activity);
        assertEquals("11", AdsVariable.appOpen);
        // The purchase is also posted to the application-wide LiveData, carrying both the premium
        // flag and the purchase info.
        PurchaseViewModel posted = ((MyApplication) app).livePurchaseObserver.purchaseViewModelMutableLiveData.getValue();
        assertTrue(posted.isPremium);
        assertEquals("weekly_subscription", posted.mPurchaseInfo.getSku());
        assertTrue(activity.isFinishing());
        // The result is RESULT_OK as well as the screen finishing, so the caller can tell that a
        // purchase happened.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void purchaseWithCopyMassStaysOpenAndOwnedPlanCannotBeBoughtAgain() {
        // With copyMass set, the screen stays open after a purchase and marks the bought card as
        // the current plan.
        AppSubscriptionActivity activity = open(true);
        billing(activity).onSubscriptionPurchased(plan("weekly_subscription"));
        ShadowLooper.idleMainLooper();

        assertFalse(activity.isFinishing());
        assertEquals(R.drawable.cureent_plan_box_app, art(activity.binding.btnWeek.getBackground()));
        // imvThree takes the current-plan icon along with the week card's current background.
        assertEquals(R.drawable.current_plane, art(activity.binding.imvThree.getDrawable()));
        // The week card was still selected: purchase now refuses the owned plan.
        activity.binding.purchase.performClick();
        assertEquals(app.getString(R.string.already_purchase), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void restoredPlansShowAsCurrentAndBothPlansText() {
        AppSubscriptionActivity activity = open(false);
        // Two restores arrive; the saved sku checked further down is the monthly one, i.e. the
        // plan reported last.
        billing(activity).onSubscriptionRestored(plan("three_months_subscription"));
        billing(activity).onSubscriptionRestored(plan("monthly_subscription"));
        ShadowLooper.idleMainLooper();

        assertFalse(activity.isFinishing());
        assertEquals(R.drawable.cureent_plan_box_app, art(activity.binding.btnYear.getBackground()));
        assertEquals(R.drawable.cureent_plan_box_app, art(activity.binding.btnMonth.getBackground()));
        // The week card, which was not restored, keeps its normal background.
        assertEquals(R.drawable.selct_pur, art(activity.binding.btnWeek.getBackground()));
        assertEquals(app.getString(R.string.you_have_both_plane_purchased), activity.binding.purchase.getText().toString());
        assertEquals("monthly_subscription", new InAppSubscriptionUtils(activity).getSubscriptionData().getSku());
        assertTrue(((MyApplication) app).livePurchaseObserver.purchaseViewModelMutableLiveData.getValue().isPremium);

        // Tapping a card that is already owned toasts already_purchase rather than selecting it.
        activity.binding.btnMonth.performClick();
        assertEquals(app.getString(R.string.already_purchase), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pricesFillTheLabelsAndAMissingPlanKeepsTheFallbacks() {
        AppSubscriptionActivity activity = open(false);
        Map<String, List<DataWrappers.ProductDetails>> prices = new HashMap<>();
        // Only the three-month price is given: its label becomes "$9.99 / 3 months", the monthly
        // label stays empty, and the *Price1 labels keep their fallback texts.
        prices.put("three_months_subscription", Collections.singletonList(new DataWrappers.ProductDetails("$9.99")));
        billing(activity).onPricesUpdated(prices);

        assertEquals("$9.99 / 3 months", activity.binding.yearPrice.getText().toString());
        assertEquals("", activity.binding.monthPrice.getText().toString());
        assertEquals("3 Month", activity.binding.yearPrice1.getText().toString());
        assertEquals("1 Month", activity.binding.monthPrice1.getText().toString());
        assertEquals("1 Week", activity.binding.weekPrice1.getText().toString());

        // A second update that carries all three plans fills the remaining labels; the listener
        // can be called more than once.
        prices.put("monthly_subscription", Collections.singletonList(new DataWrappers.ProductDetails("$3.99")));
        prices.put("weekly_subscription", Collections.singletonList(new DataWrappers.ProductDetails("$1.49")));
        billing(activity).onPricesUpdated(prices);
        assertEquals("$3.99 / month", activity.binding.monthPrice.getText().toString());
        assertEquals("$1.49 / week", activity.binding.weekPrice.getText().toString());
    }

    @Test
    public void privacyLinksOpenPrivacyPageAndManageSubscriptions() {
        AppSubscriptionActivity activity = open(false);
        activity.binding.txtPrivacy.performClick();
        assertEquals(PrivacyActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.binding.txtPrivacy2.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The manage-subscriptions link is a VIEW intent whose query carries the app's own package
        // name.
        assertEquals("https://play.google.com/store/account/subscriptions?sku=mySku&package=" + app.getPackageName(),
                store.getDataString());
    }

    @Test
    public void firstBackOpensMainLaterBacksJustFinish() {
        AppSubscriptionActivity first = open(false);
        // While PREMIUM_SHOWN is false, back starts MainActivity, sets the flag and finishes.
        first.binding.back.performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(BOOKER_SpManager.isPREMIUM_SHOWN());
        assertTrue(first.isFinishing());

        // This second screen sees the flag already set, so back only finishes it.
        AppSubscriptionActivity later = open(false);
        later.onBackPressed();
        assertNull(shadowOf(later).getNextStartedActivity());
        assertTrue(later.isFinishing());
    }

    @Test
    public void secondBackWithinOneAndAHalfSecondsIsIgnored() {
        AppSubscriptionActivity activity = open(false);
        // The first press is accepted; the started intent is then consumed and the flag reset so
        // the next accepted press can be detected.
        activity.onBackPressed();
        shadowOf(activity).getNextStartedActivity();
        BOOKER_SpManager.setPREMIUM_SHOWN(false);

        // 1400 ms after the accepted press, inside the 1.5 s guard: nothing starts and the flag
        // stays false.
        ShadowLooper.idleMainLooper(1400, TimeUnit.MILLISECONDS);
        activity.onBackPressed();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(BOOKER_SpManager.isPREMIUM_SHOWN());

        // Another 100 ms makes 1500 ms in total, and that press is accepted again.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        activity.onBackPressed();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
