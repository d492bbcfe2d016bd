/*
 * Connects the in-app subscription flow to stored state and to the ad configuration.
 * startInCallService creates the connector and logs billing connection changes. When a
 * subscription is restored, it stores a subscribed flag and the purchase as JSON through the
 * shared preference helper. disableAdsId later reads that flag and, if it is set, overwrites the
 * AdsVariable ad settings and drops the preloaded native ad holders. closeInAppSubscriptionService
 * needs startInCallService to have run first, because only that method assigns iapConnector.
 */
package grid.art.drawing.artist.inAppSubscription;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import grid.art.drawing.artist.ads.AdsVariable;
import grid.limurse.iap.DataWrappers;
import grid.limurse.iap.IapConnector;
import grid.limurse.iap.SubscriptionServiceListener;

import java.util.List;
import java.util.Map;

public class InAppSubscriptionUtils {


    IapConnector iapConnector;
    public InAppSubscription inAppSubscription;
    String TAG = "InAppSubscriptionUtils";
    AppCompatActivity activity;
    InAppSubscriptionHelp inAppSubscriptionHelp;

    public InAppSubscriptionUtils(AppCompatActivity activity){
        this.activity = activity;
        // Uses the process-wide helper, so every instance reads and writes the same preference
        // file.
        inAppSubscriptionHelp = InAppSubscriptionHelp.getInstance(activity);
    }

    public void startInCallService(){
        inAppSubscription = new InAppSubscription();
        iapConnector = inAppSubscription.getIapConnector(activity);
        // With the activity as lifecycle owner, updates are no longer delivered once the activity
        // is destroyed.
        inAppSubscription.isBillingClientConnected.observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isBillingClientConnected) {
                Log.e(TAG, "onChanged: ==> "+isBillingClientConnected);
                if (isBillingClientConnected) {
                }
            }
        });

        iapConnector.addSubscriptionListener(new SubscriptionServiceListener() {
            @Override
            public void onSubscriptionRestored(DataWrappers.PurchaseInfo purchaseInfo) {
                Log.e(TAG, "onSubscriptionRestored: ==> "+purchaseInfo );
                // Only a restored subscription is persisted; a new purchase is only logged, so the
                // stored flag stays as it was until a restore arrives.
                saveSubscriptionState(true);
                saveSubscriptionData(purchaseInfo);
            }

            @Override
            public void onSubscriptionPurchased(DataWrappers.PurchaseInfo purchaseInfo) {
                Log.e(TAG, "onSubscriptionPurchased: ==> "+purchaseInfo );
            }

            @Override
            public void onPricesUpdated(Map<String, ? extends List<DataWrappers.ProductDetails>> map) {
                Log.e(TAG, "onSubscriptionPurchased: ==> "+map );
            }

        });
    }

    public void closeInAppSubscriptionService(){
        iapConnector.destroy();
    }

    public void disableAdsId(){
        // The flag defaults to false, so a device that never received a restored subscription
        // keeps its ad settings untouched.
        if(inAppSubscriptionHelp.getBooleanFromSp(inAppSubscriptionHelp.subscriptionKey,false)){
            Log.d(TAG, "disableAdsId: If ");
            // Each AdsVariable field is replaced with a fixed string, and the two preload holders
            // below are nulled. This affects every later reader of these static fields in the
            // process; LanguageActivity reads adsPreload_language_native and assigns
            // adsPreload_intro_native.
            AdsVariable.ads_loading_flg = "1";
            AdsVariable.ads_loading_flg_all = "1";
            AdsVariable.appOpen = "11";
            AdsVariable.appOpen_on_splash = "11";
            AdsVariable.pubId = "11";
            AdsVariable.full_Splash_Activity_high = "11";
            AdsVariable.full_Splash_Activity_medium = "11";
            AdsVariable.full_Splash_Activity_normal = "11";
            AdsVariable.fullscreen_preload_high = "11";
            AdsVariable.fullscreen_preload_normal = "11";
            AdsVariable.gridAdFlagOnline = "1";
            AdsVariable.saveCollectionAdFlagOnline = "1";
            AdsVariable.native_High_language_activity = "11";
            AdsVariable.native_Normal_language_activity = "11";
            AdsVariable.native_High_intro_screen_activity = "11";
            AdsVariable.native_Normal_intro_screen_activity = "11";
            AdsVariable.fullscreen_grid_high_activity = "11";
            AdsVariable.fullscreen_grid_normal_activity = "11";
            AdsVariable.fullscreen_grid_back_high_activity = "11";
            AdsVariable.fullscreen_grid_back_normal_activity = "11";
            AdsVariable.fullscreen_save_collection_high_activity = "11";
            AdsVariable.fullscreen_save_collection_normal_activity = "11";
            AdsVariable.fullscreen_save_collection_back_high_activity = "11";
            AdsVariable.fullscreen_save_collection_back_normal_activity = "11";

            // native ad destroy
            AdsVariable.adsPreload_language_native = null;
            AdsVariable.adsPreload_intro_native = null;

        }else{
            Log.d(TAG, "disableAdsId: Else ");
        }
    }

    public void saveSubscriptionState(Boolean isSubscribed){
        Log.d(TAG, "saveSubscriptionState: "+isSubscribed );
        // Written under subscriptionKey, the same key disableAdsId reads.
        inAppSubscriptionHelp.saveBooleanInSp(inAppSubscriptionHelp.subscriptionKey, isSubscribed);
    }

    public void saveSubscriptionData(DataWrappers.PurchaseInfo purchaseInfo){
        inAppSubscriptionHelp.saveSubscribeItem(purchaseInfo);
    }

    public DataWrappers.PurchaseInfo getSubscriptionData(){
        // Returns null when no purchase has been saved yet, because getSubscribeItem hands an
        // empty default to Gson.
        return inAppSubscriptionHelp.getSubscribeItem();
    }
}
