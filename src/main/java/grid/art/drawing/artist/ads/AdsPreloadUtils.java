package grid.art.drawing.artist.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Loads ads before the screen that shows them. The units are tried in the order given, a failed
 * or "11" unit passing on to the next. A native ad is kept in this object, for
 * AdsNativeSmallUtils; interstitial and rewarded ads are kept in static fields, for AdsLoadUtil,
 * because callers drop this object right after the call.
 */
public class AdsPreloadUtils {
    private static final String TAG = "AdsPreloadUtils";

    static InterstitialAd interstitialAd;
    static RewardedAd rewardedAd;

    // The application context, so a preload held in AdsVariable does not keep an activity alive.
    Context context;
    NativeAd nativeAd;

    public AdsPreloadUtils(Activity activity) {
        this.context = activity.getApplicationContext();
    }

    public void callPreloadSmallNativeDouble(String high, String normal) {
        loadNative(new String[]{high, normal}, 0);
    }

    public void callPreloadInterstitialDouble(String high, String normal) {
        if (interstitialAd == null) {
            loadInterstitial(new String[]{high, normal}, 0);
        }
    }

    public void callPreloadRewardAd(String high, String medium, String normal) {
        if (rewardedAd == null) {
            loadRewarded(new String[]{high, medium, normal}, 0);
        }
    }

    /**
     * Hands the preloaded native ad over once; null when none has loaded.
     */
    NativeAd takeNativeAd() {
        NativeAd ad = nativeAd;
        nativeAd = null;
        return ad;
    }

    private void loadNative(String[] units, int index) {
        if (index >= units.length) {
            return;
        }
        if (AdsLoadUtil.isNoAdUnit(units[index])) {
            loadNative(units, index + 1);
            return;
        }
        new AdLoader.Builder(context, units[index])
                .forNativeAd(ad -> nativeAd = ad)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d(TAG, "native preload failed: " + loadAdError.getMessage());
                        loadNative(units, index + 1);
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    private void loadInterstitial(String[] units, int index) {
        if (index >= units.length) {
            return;
        }
        if (AdsLoadUtil.isNoAdUnit(units[index])) {
            loadInterstitial(units, index + 1);
            return;
        }
        InterstitialAd.load(context, units[index], new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d(TAG, "interstitial preload failed: " + loadAdError.getMessage());
                loadInterstitial(units, index + 1);
            }
        });
    }

    private void loadRewarded(String[] units, int index) {
        if (index >= units.length) {
            return;
        }
        if (AdsLoadUtil.isNoAdUnit(units[index])) {
            loadRewarded(units, index + 1);
            return;
        }
        RewardedAd.load(context, units[index], new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                rewardedAd = ad;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d(TAG, "rewarded preload failed: " + loadAdError.getMessage());
                loadRewarded(units, index + 1);
            }
        });
    }
}
