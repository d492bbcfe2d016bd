// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves.
// Events of an AdLoader; here the load always ends in onAdFailedToLoad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
