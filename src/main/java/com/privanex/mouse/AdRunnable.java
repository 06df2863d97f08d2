/*
 * Runnable whose opcode picks a UI-thread job. Opcode 0 shows the Unity Ads "video" placement for
 * a MainActivity; any other opcode runs the ad-interval check for an AdPollThread. Each branch
 * casts data without checking, so data's type must match the opcode.
 */
package com.privanex.mouse;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

final class AdRunnable implements java.lang.Runnable {
    public final void run() {
        switch(opcode){
            case 0:
                final MainActivity activity = (MainActivity)data;
                IUnityAdsShowListener listener = new AdShowListener(activity);
                UnityAdsShowOptions showOptions = new UnityAdsShowOptions();
                UnityAds.show(activity.activity, "video", showOptions, listener);
                break;
            default:
                AdPollThread pollThread = (AdPollThread) data;
                if (pollThread.panel.layer.activity.isAdAvailable()) {
                    final long now = System.currentTimeMillis();
                    final long delta = now - pollThread.panel.layer.activity.lastAdTime;
                    final long threshold = pollThread.panel.layer.activity.adIntervalMillis;
                    // Starts a UiPingThread only when an ad is available and at least
                    // adIntervalMillis has passed since lastAdTime; e.g. a 30000 ms interval with
                    // the last ad 25000 ms ago does nothing.
                    if (delta >= threshold) {
                        new UiPingThread(pollThread.panel.layer.activity).start();
                    }
                }
            break;
        }
    }
    public AdRunnable(Object data, final int opcode) {
        this.opcode = opcode;
        this.data = data;
    }

    final Object data;
    public final int opcode;
}
