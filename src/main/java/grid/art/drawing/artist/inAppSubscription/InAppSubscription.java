/*
 * Builds an IapConnector for three subscription product ids and turns its billing connection
 * callback into a LiveData flag. isBillingClientConnected only receives a value after
 * getIapConnector has run. Each call creates a fresh connector and registers a new listener on it.
 */
package grid.art.drawing.artist.inAppSubscription;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import grid.limurse.iap.BillingClientConnectionListener;
import grid.limurse.iap.IapConnector;

import java.util.Arrays;
import java.util.List;

public class InAppSubscription {

    public InAppSubscription() {
    }

    private IapConnector iapConnector;

    private List nonConsumablesList = Arrays.asList(""); //put here your in-app purchases Ids
    private List consumablesList = Arrays.asList("");
    private List subsList = Arrays.asList("monthly_subscription", "weekly_subscription","three_months_subscription");

    public MutableLiveData<Boolean> isBillingClientConnected = new MutableLiveData<>();


    public IapConnector getIapConnector(Context context){
    iapConnector = CreateIapConn(context);
    iapConnector.addBillingClientConnectionListener(new BillingClientConnectionListener() {
        @Override
        public void onConnected(boolean isConnected, int billingResponseCode) {
            // LiveData.setValue must run on the main thread, so this assumes the connector calls
            // onConnected there.
            isBillingClientConnected.setValue(isConnected);
        }
    });

        return iapConnector ;}


    private IapConnector CreateIapConn(Context context) {
        return new IapConnector(
                context,
                nonConsumablesList,
                consumablesList,
                subsList,
                "YOUR_LICENSE_KEY",
                true
        );
    }
}
