// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves.
// A native ad. AdLoader never delivers one here; the abstract members are what the app reads from
// a loaded ad to fill its native_admob_small layout.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Image getIcon();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
