package grid.art.drawing.artist.ads;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Shows full-screen ads. Every call ends in exactly one callback: nextActivity after a shown ad
 * is closed, loadToFail when there is no ad (unit "11", a failed load or a failed show), so the
 * caller can try its next unit or move on.
 */
public class AdsLoadUtil {
    private static final String TAG = "AdsLoadUtil";
    /**
     * The code's own "no ad unit" value (AdsVariable defaults, disableAdsId for subscribers).
     */
    static final String NO_AD_UNIT = "11";

    Activity activity;

    public AdsLoadUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * A missing or "11" unit fails at once, without asking the SDK.
     */
    static boolean isNoAdUnit(String unitId) {
        return unitId == null || unitId.trim().isEmpty() || unitId.trim().equalsIgnoreCase(NO_AD_UNIT);
    }

    /**
     * Shows the interstitial preloaded by AdsPreloadUtils if there is one, otherwise loads one
     * from unitId and shows it.
     */
    public void callAdMobAds(String unitId, Activity activity, FullscreenAds fullscreenAds) {
        if (isNoAdUnit(unitId)) {
            fullscreenAds.loadToFail();
            return;
        }
        InterstitialAd preloaded = AdsPreloadUtils.interstitialAd;
        if (preloaded != null) {
            // A preloaded ad is shown once only.
            AdsPreloadUtils.interstitialAd = null;
            showInterstitial(preloaded, activity, fullscreenAds);
            return;
        }
        callAdMobAdsSplash(unitId, activity, fullscreenAds);
    }

    /**
     * Loads an interstitial from unitId and shows it. The splash uses this directly, since the
     * preloads start while it runs.
     */
    public void callAdMobAdsSplash(String unitId, Activity activity, FullscreenAds fullscreenAds) {
        if (isNoAdUnit(unitId)) {
            fullscreenAds.loadToFail();
            return;
        }
        InterstitialAd.load(activity, unitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                showInterstitial(interstitialAd, activity, fullscreenAds);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d(TAG, "interstitial failed to load: " + loadAdError.getCode() + " " + loadAdError.getMessage());
                fullscreenAds.loadToFail();
            }
        });
    }

    /**
     * Shows a rewarded ad: the preloaded one if there is one, otherwise one loaded from unitId.
     * nextActivity(true) comes when the reward is earned, before nextActivity() on close.
     */
    public void callRewardAds(String unitId, Activity activity, FullscreenAds2 fullscreenAds2) {
        if (isNoAdUnit(unitId)) {
            fullscreenAds2.loadToFail();
            return;
        }
        RewardedAd preloaded = AdsPreloadUtils.rewardedAd;
        if (preloaded != null) {
            AdsPreloadUtils.rewardedAd = null;
            showRewarded(preloaded, activity, fullscreenAds2);
            return;
        }
        RewardedAd.load(activity, unitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                showRewarded(rewardedAd, activity, fullscreenAds2);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d(TAG, "rewarded failed to load: " + loadAdError.getCode() + " " + loadAdError.getMessage());
                fullscreenAds2.loadToFail();
            }
        });
    }

    private void showInterstitial(InterstitialAd interstitialAd, Activity activity, FullscreenAds fullscreenAds) {
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                fullscreenAds.nextActivity();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                fullscreenAds.loadToFail();
            }
        });
        interstitialAd.show(activity);
    }

    private void showRewarded(RewardedAd rewardedAd, Activity activity, FullscreenAds2 fullscreenAds2) {
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                fullscreenAds2.nextActivity();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                fullscreenAds2.loadToFail();
            }
        });
        rewardedAd.show(activity, rewardItem -> fullscreenAds2.nextActivity(true));
    }

    public interface FullscreenAds {
        void nextActivity();

        void loadToFail();
    }

    public interface FullscreenAds2 {
        void nextActivity();

        void nextActivity(boolean hasEarnedReward);

        void loadToFail();
    }
}
