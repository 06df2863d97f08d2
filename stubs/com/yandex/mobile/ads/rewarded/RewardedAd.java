/* Stand-in for the Yandex Mobile Ads rewarded ad. Not the SDK. */
package com.yandex.mobile.ads.rewarded;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class RewardedAd {
    private RewardedAdEventListener listener;

    public RewardedAd() {
    }

    public void setAdEventListener(RewardedAdEventListener listener) {
        this.listener = listener;
    }

    /**
     * Posts onAdShown, onRewarded(1 "reward") and onAdDismissed, each to the listener set when it
     * runs, so a listener cleared in between is not called.
     */
    public void show(Activity activity) {
        post(() -> {
            if (listener != null) {
                listener.onAdShown();
            }
        });
        post(() -> {
            if (listener != null) {
                listener.onRewarded(new Reward(1, "reward"));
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
