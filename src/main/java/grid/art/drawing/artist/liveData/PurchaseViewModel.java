/*
 * Holds one purchase state: whether premium is active, plus the purchase details it came from.
 */
package grid.art.drawing.artist.liveData;

import grid.limurse.iap.DataWrappers;

public class PurchaseViewModel {
    public boolean isPremium = false;
    public DataWrappers.PurchaseInfo mPurchaseInfo;

    public PurchaseViewModel(boolean isPremium, DataWrappers.PurchaseInfo purchaseInfo) {
        this.isPremium = isPremium;
        mPurchaseInfo = purchaseInfo;
    }
}
