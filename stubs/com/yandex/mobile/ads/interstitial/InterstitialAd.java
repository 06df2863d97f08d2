/* Stand-in for the Yandex Mobile Ads interstitial ad. Not the SDK. */
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.ImpressionData;

public class InterstitialAd {
    private InterstitialAdEventListener listener;

    public InterstitialAd() {
    }

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    /**
     * Posts onAdShown, onAdImpression and onAdDismissed, each to the listener set when it runs,
     * so a listener cleared in between is not called.
     */
    public void show(Activity activity) {
        ImpressionData impression = () -> "{}";
        post(() -> {
            if (listener != null) {
                listener.onAdShown();
            }
        });
        post(() -> {
            if (listener != null) {
                listener.onAdImpression(impression);
            }
        });
        post(() -> {
            if (listener != null) {
                listener.onAdDismissed();
            }
        });
    }

    private static void post(Runnable step) {
        new Handler(Looper.getMainLooper()).post(step);
    }
}
