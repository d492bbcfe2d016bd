// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves.
// Events of a shown full-screen ad. Never called here, since no ad is ever loaded.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
