// Stand-in for the billing library's (grid.limurse.iap) IapConnector. There is no store here: it reports
// the connection, restores nothing, and subscribe() buys nothing. It only keeps its listeners, so that
// test code can report a purchase or prices through getSubscriptionListeners().
package grid.limurse.iap;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IapConnector {
    private static final String TAG = "IapConnector";
    /** BillingClient.BillingResponseCode.OK */
    private static final int OK = 0;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final boolean logging;
    private final List<SubscriptionServiceListener> subscriptionListeners = new ArrayList<>();
    private boolean destroyed;

    public IapConnector(Context context, List<?> nonConsumableKeys, List<?> consumableKeys,
                        List<?> subscriptionKeys, String key, boolean enableLogging) {
        this.logging = enableLogging;
    }

    /** The listener hears onConnected(true, 0) from the main looper, unless destroy() comes first. */
    public void addBillingClientConnectionListener(final BillingClientConnectionListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    listener.onConnected(true, OK);
                }
            }
        });
    }

    public void addSubscriptionListener(SubscriptionServiceListener listener) {
        subscriptionListeners.add(listener);
    }

    /** The listeners added so far, in order (read-only). */
    public List<SubscriptionServiceListener> getSubscriptionListeners() {
        return Collections.unmodifiableList(subscriptionListeners);
    }

    /** No store, no purchase flow: nothing is bought and no listener is called. */
    public void subscribe(Activity activity, String sku, String obfuscatedAccountId, String obfuscatedProfileId) {
        if (logging) {
            Log.d(TAG, "subscribe(" + sku + "): no billing service, nothing bought");
        }
    }

    public void destroy() {
        destroyed = true;
    }
}
