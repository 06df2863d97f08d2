/*
 * A Runnable carrying three separate jobs, picked by mode. Mode 0 finishes startup after the delay
 * thread, mode 1 hides every banner view, and any other mode shows a rewarded ad from the first
 * source that has one available.
 */
package com.privanex.mouse;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

final class MainActivityTask implements Runnable {
	/**
	 * Mode 0 expects a StartupDelayThread, mode 1 a MainActivity, and any other mode an
	 * UiPingThread.
	 */
	final Object source;
	public final int mode;

	public MainActivityTask(Object source, int mode) {
		this.mode = mode;
		this.source = source;
	}

	@Override
	public final void run() {
		final int mode = this.mode;
		final Object source = this.source;
		switch (mode) {
			case 0:{
				StartupDelayThread startupDelayThread = (StartupDelayThread)source;
				// FirebaseAnalytics is only created when ageMode is 1 or 2; 0, or 3 and above,
				// skips it.
				if (startupDelayThread.activity.ageMode > 0 && startupDelayThread.activity.ageMode < 3) {
					startupDelayThread.activity.firebaseAnalytics = FirebaseAnalytics.getInstance(startupDelayThread.activity.activity);
				}
				// Falls back to 0 when the preference was never saved.
				startupDelayThread.activity.blockLevelUnlocked = startupDelayThread.activity.preferences.getInt("blockLevelUnlocked", 0);

				// Remote config runs on its own thread, so continueStartup goes ahead without
				// waiting for it.
				RemoteConfigFetcher fetcher = new RemoteConfigFetcher(startupDelayThread.activity);
				fetcher.start();
				startupDelayThread.activity.continueStartup();
				if (startupDelayThread.activity.consentInformation.a()) {
					startupDelayThread.activity.initMobileAds();
				}
				return;
			}
			case 1:{
				MainActivity activity = (MainActivity)source;
				if (activity.bannerView != null) {
					// 8 is View.GONE, so each banner also gives up its layout space. The
					// requestLayout below makes the root layout measure itself again without them.
					activity.bannerView.setVisibility(8);
				}

				if (activity.yandexBannerView != null) {
					activity.yandexBannerView.setVisibility(8);
				}

				if (activity.unityBannerView != null) {
					activity.unityBannerView.setVisibility(8);
				}

				if (activity.rootLayout != null) {
					activity.rootLayout.requestLayout();
				}

				return;
			}
			default:{
				UiPingThread loadThread = (UiPingThread)source;
				// Sources are tried in a fixed order: admobRewardedAd, then Unity Ads, then the
				// Yandex rewarded ad, which also needs yandexRewardedLoaded. Only the first
				// available one is used, and that branch resets adCounter and stamps lastAdTime.
				// If none is available, nothing changes.
				if (loadThread.activity.admobRewardedAd != null) {
					// CoinRewardListener receives this task, not the activity.
					loadThread.activity.admobRewardedAd.e(loadThread.activity.activity, new CoinRewardListener(this));
					loadThread.activity.adCounter = 0;
					loadThread.activity.lastAdTime = System.currentTimeMillis();
				} else if (loadThread.activity.unityAdsReady) {
					UnityAds.show(loadThread.activity.activity, "rewardedVideo", new UnityAdsShowOptions(), new UnityAdsShowListener(loadThread.activity));
					loadThread.activity.adCounter = 0;
					loadThread.activity.lastAdTime = System.currentTimeMillis();
				} else if (loadThread.activity.yandexRewardedAd != null && loadThread.activity.yandexRewardedLoaded) {
					MainActivity.showYandexRewarded(loadThread.activity);
					loadThread.activity.adCounter = 0;
					loadThread.activity.lastAdTime = System.currentTimeMillis();
				}

				return;
			}
		}
	}
}
