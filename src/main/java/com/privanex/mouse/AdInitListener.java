/*
 * Runs when the Yandex Mobile Ads SDK reports that initialization is complete. It notifies
 * MainActivity, then starts loading each Yandex ad format that is either enabled outright or
 * allowed as a fallback.
 */
package com.privanex.mouse;

import com.yandex.mobile.ads.common.InitializationListener;

final class AdInitListener implements InitializationListener {
	final MainActivity activity;

	AdInitListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onInitializationCompleted() {
		MainActivity activity = this.activity;
		activity.onYandexAdsInitialized();
		// && binds tighter than ||, so a format loads when its own flag is on, or when both
		// fallback and that format's fallback flag are on. For example, interstitial off, fallback
		// on and interstitialFallback on still loads.
		if(activity.yandexInterstitialEnabled || activity.yandexFallbackEnabled && activity.interstitialFallback){
			activity.loadYandexInterstitial();
		}
		if(activity.yandexRewardedEnabled || activity.yandexFallbackEnabled && activity.rewardedFallback){
			activity.loadYandexRewarded();
		}
		if(activity.yandexBannerEnabled || activity.yandexFallbackEnabled && activity.bannerFallback){
			activity.loadYandexBanner();
		}
	}
}
