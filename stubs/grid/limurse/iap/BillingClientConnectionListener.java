// Stand-in for the billing library's (grid.limurse.iap) connection callback; the real library is not served here.
package grid.limurse.iap;

public interface BillingClientConnectionListener {
    void onConnected(boolean isConnected, int billingResponseCode);
}
