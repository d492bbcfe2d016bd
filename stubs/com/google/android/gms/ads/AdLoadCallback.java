// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves.
// Base of the full-screen load callbacks. The stand-in only ever calls onAdFailedToLoad.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
