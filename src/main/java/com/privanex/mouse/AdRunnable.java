package com.privanex.mouse;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

final class AdRunnable implements java.lang.Runnable {
    public final void run() {
        // Opcode 0: data is the MainActivity. Any other opcode: data is an AdPollThread.
        switch(opcode){
            case 0:
                final MainActivity X = (MainActivity)data;
        IUnityAdsShowListener listener = new AdShowListener(X);
        UnityAdsShowOptions showOptions = new UnityAdsShowOptions();
        UnityAds.show(X.activity, "video", showOptions, listener);
        break;
            default:
                AdPollThread Ps = (AdPollThread) data;
                // Starts a UiPingThread only when an ad is available and adIntervalMillis has
                // passed. With 60000, a check at lastAdTime+59999 does nothing.
                if (Ps.panel.layer.activity.isAdAvailable()) {
                    final long mc = System.currentTimeMillis();
                    final long delta = mc - Ps.panel.layer.activity.lastAdTime;
                    final long threshold = Ps.panel.layer.activity.adIntervalMillis;
                    if (delta >= threshold) {
                        Thread rq = new UiPingThread(Ps.panel.layer.activity);
                        rq.start();
                    }
                }
            break;
        }
    }
    public AdRunnable(Object activity, final int opcode) {
        this.opcode = opcode;
        this.data = activity;
    }

    final Object data;
    public final int opcode;
}
