/*
 * Reports the Unity Ads initialization result to MainActivity. It records unityInitialized, then
 * checks the interstitial, rewarded and banner flags. On success each requested type starts
 * loading; on failure each requested type's failure handler runs.
 */
package com.privanex.mouse;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

final class UnityInitListener implements IUnityAdsInitializationListener {
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        // The flag is set before any handler runs, so a handler that reads it sees the new value.
        this.activity.unityInitialized = false;
        // The three checks are independent, so one callback can fail or load several ad types.
        if(this.activity.interstitialRequested) {
            this.activity.onInterstitialFailed();
        }
        if(this.activity.rewardedRequested) {
            this.activity.onRewardedFailed();
        }
        if(this.activity.bannerRequested) {
            this.activity.onBannerFailed();
        }
    }

    public final void onInitializationComplete() {
        this.activity.unityInitialized = true;
        if(this.activity.interstitialRequested) {
            this.activity.loadInterstitial();
        }
        if(this.activity.rewardedRequested) {
            this.activity.loadRewarded();
        }
        if(this.activity.bannerRequested) {
            this.activity.loadBanner();
        }
    }

    UnityInitListener(MainActivity activity) {
        this.activity = activity;
    }
    final MainActivity activity;
}
