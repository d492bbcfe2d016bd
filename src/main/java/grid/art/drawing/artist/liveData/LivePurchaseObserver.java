/*
 * Passes purchase state from a LiveData holder to a callback, but only when the posted state is
 * premium. Callers post PurchaseViewModel values into the public LiveData, and setupObserver ties
 * delivery to the given context's lifecycle.
 */
package grid.art.drawing.artist.liveData;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public class LivePurchaseObserver {
    public MutableLiveData<PurchaseViewModel> purchaseViewModelMutableLiveData = new MutableLiveData<>();

    private UpdateData updateData;

    public LivePurchaseObserver() {
    }

    public LivePurchaseObserver(UpdateData updateData) {
        this.updateData = updateData;
    }

    public void setupObserver(Context context) {
        // The cast throws ClassCastException unless context is a LifecycleOwner, such as an
        // AppCompatActivity.
        purchaseViewModelMutableLiveData.observe(
                (LifecycleOwner) context,
                purchaseViewModel -> {
                    if (purchaseViewModel == null) {
                        return;
                    }
                    // Non-premium values are dropped, so the callback never sees premium being
                    // lost.
                    if (purchaseViewModel.isPremium) {
                        if (updateData != null) {
                            updateData.update(purchaseViewModel);
                        }
                    }

                });
    }

    public interface UpdateData {
        void update(PurchaseViewModel purchaseViewModel);
    }
}
