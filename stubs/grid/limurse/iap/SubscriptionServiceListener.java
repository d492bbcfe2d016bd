// Stand-in for the billing library's (grid.limurse.iap) subscription callbacks; the real library is not served here.
package grid.limurse.iap;

import java.util.List;
import java.util.Map;

public interface SubscriptionServiceListener {
    void onSubscriptionRestored(DataWrappers.PurchaseInfo purchaseInfo);

    void onSubscriptionPurchased(DataWrappers.PurchaseInfo purchaseInfo);

    void onPricesUpdated(Map<String, ? extends List<DataWrappers.ProductDetails>> productDetails);
}
