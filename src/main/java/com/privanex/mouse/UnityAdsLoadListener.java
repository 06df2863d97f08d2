/*
 * Records Unity Ads load results on MainActivity: success sets unityAdsReady and failure calls
 * onUnityAdLoadFailed. The string arguments and error are not read.
 */
package com.privanex.mouse;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

final class UnityAdsLoadListener implements IUnityAdsLoadListener {
    final MainActivity activity;

    UnityAdsLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void onUnityAdsAdLoaded(String s) {
        this.activity.unityAdsReady = true;
    }

    public final void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError error, String message) {
        this.activity.onUnityAdLoadFailed();
    }
}
