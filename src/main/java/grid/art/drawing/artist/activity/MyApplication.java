package grid.art.drawing.artist.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import grid.art.drawing.artist.ads.AdsVariable;
import grid.art.drawing.artist.liveData.LivePurchaseObserver;

/**
 * Holds what lives for the whole process: the purchase observer that screens listen to for
 * premium, and the app-open ad used by the splash (AdsSplashUtils).
 */
public class MyApplication extends Application {
    private static final String TAG = "MyApplication";

    /**
     * Cleared by the splash (AdsSplashUtils) once it has settled on an ad or moved on.
     */
    public static boolean needToShow = false;

    public LivePurchaseObserver livePurchaseObserver;
    public AppOpenAdManager appOpenAdManager;

    @Override
    public void onCreate() {
        super.onCreate();
        livePurchaseObserver = new LivePurchaseObserver();
        appOpenAdManager = new AppOpenAdManager();
    }

    /**
     * Shows the loaded app-open ad; with none available the listener is called at once.
     */
    public void showAdIfAvailable(@NonNull Activity activity, @NonNull OnShowAdCompleteListener onShowAdCompleteListener) {
        appOpenAdManager.showAdIfAvailable(activity, onShowAdCompleteListener);
    }

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    /**
     * Loads and shows the app-open ad from AdsVariable.appOpen_on_splash. The splash polls
     * isAdAvailable and isFaildLoadingAd while its countdown runs.
     */
    public class AppOpenAdManager {
        private AppOpenAd appOpenAd = null;
        private boolean isLoadingAd = false;
        private boolean isShowingAd = false;
        /**
         * Set when a load fails; AdsSplashUtils clears it once it has taken the fallback.
         */
        public boolean isFaildLoadingAd = false;

        public void loadAd(Context context) {
            if (isLoadingAd || isAdAvailable()) {
                return;
            }
            String unitId = AdsVariable.appOpen_on_splash;
            // "11" is the code's own "no ad unit": it fails at once without asking the SDK.
            if (unitId == null || unitId.trim().equalsIgnoreCase("11")) {
                isFaildLoadingAd = true;
                return;
            }
            isLoadingAd = true;
            isFaildLoadingAd = false;
            AppOpenAd.load(context, unitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull AppOpenAd ad) {
                    appOpenAd = ad;
                    isLoadingAd = false;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    Log.d(TAG, "app-open failed to load: " + loadAdError.getMessage());
                    isLoadingAd = false;
                    isFaildLoadingAd = true;
                }
            });
        }

        public boolean isAdAvailable() {
            return appOpenAd != null;
        }

        public boolean isFaildLoadingAd() {
            return isFaildLoadingAd;
        }

        public void showAdIfAvailable(@NonNull Activity activity, @NonNull OnShowAdCompleteListener onShowAdCompleteListener) {
            if (isShowingAd) {
                return;
            }
            if (!isAdAvailable()) {
                onShowAdCompleteListener.onShowAdComplete();
                return;
            }
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    appOpenAd = null;
                    isShowingAd = false;
                    onShowAdCompleteListener.onShowAdComplete();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    appOpenAd = null;
                    isShowingAd = false;
                    onShowAdCompleteListener.onShowAdComplete();
                }
            });
            isShowingAd = true;
            appOpenAd.show(activity);
        }
    }
}
