/*
 * Load listener for the Unity Ads interstitial. A successful load sets interstitialReady, and a
 * failed one goes to onInterstitialFailed, the same handler UnityInitListener calls when
 * initialization fails.
 */
package com.privanex.mouse;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

final class UnityInterstitialLoadListener implements IUnityAdsLoadListener {
    public final void onUnityAdsAdLoaded(String placementId) {
        // The placement id is not checked, so any load reported to this listener sets the flag.
        this.activity.interstitialReady = true;
    }

    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        this.activity.onInterstitialFailed();
    }

    UnityInterstitialLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    final MainActivity activity;
}
