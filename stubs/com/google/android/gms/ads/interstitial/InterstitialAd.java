// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves.
// An interstitial ad. load always fails (no fill, posted on the main looper), so no instance is
// ever made; the abstract members are what the app calls on a loaded ad.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.NoAdToServe;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback loadCallback) {
        NoAdToServe.failLoad(loadCallback);
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
