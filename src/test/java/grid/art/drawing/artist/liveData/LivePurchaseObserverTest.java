/*
 * Checks that a LivePurchaseObserver, once setupObserver has tied it to an activity, passes its
 * callback only premium PurchaseViewModel values. A non-premium value and a null set on its live
 * data never reach the callback. The premium value arrives as the same object.
 */
package grid.art.drawing.artist.liveData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.appcompat.app.AppCompatActivity;

import grid.limurse.iap.DataWrappers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LivePurchaseObserverTest {

    @Test
    public void passesPremiumOnAndDropsNonPremiumAndNull() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<PurchaseViewModel> delivered = new ArrayList<>();
        LivePurchaseObserver observer = new LivePurchaseObserver(delivered::add);
        // setupObserver must come before the setValue calls. The activity is already resumed, so
        // each value is delivered at once and the asserts need no looper idling.
        observer.setupObserver(activity);

        PurchaseViewModel premium = new PurchaseViewModel(true, new DataWrappers.PurchaseInfo("weekly_subscription", "t"));
        observer.purchaseViewModelMutableLiveData.setValue(new PurchaseViewModel(false, null));
        observer.purchaseViewModelMutableLiveData.setValue(null);
        observer.purchaseViewModelMutableLiveData.setValue(premium);

        // Three values were set, but only one reached the list.
        assertEquals(1, delivered.size());
        assertSame(premium, delivered.get(0));
    }
}
