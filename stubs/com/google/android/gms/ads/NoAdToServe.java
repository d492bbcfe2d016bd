// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves.
// Not part of the real SDK: the one place where the stand-in's loads end. Every load gets a
// no-fill LoadAdError, posted on the main looper the way the real SDK answers asynchronously on
// the main thread.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class NoAdToServe {
    private NoAdToServe() {
    }

    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill (the ad SDK stand-in serves no ads).");
    }

    public static void failLoad(final AdLoadCallback<?> callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad(noFill());
            }
        });
    }

    public static void failLoad(final AdListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad(noFill());
            }
        });
    }
}
