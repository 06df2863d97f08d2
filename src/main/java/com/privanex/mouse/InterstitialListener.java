/*
 * Handles events from a Yandex interstitial, and only dismissal does any work. The used ad is
 * dropped, the game scene is shown if the player was waiting on the in-game loading screen, and
 * adCounter is reset.
 */
package com.privanex.mouse;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

final class InterstitialListener implements InterstitialAdEventListener {
	final MainActivity activity;

	InterstitialListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAdClicked() {
	}

	@Override
	public final void onAdDismissed() {
		// Detaching the listener and nulling the field means this ad object is no longer reachable
		// through yandexInterstitialAd.
		if (this.activity.yandexInterstitialAd != null) {
			this.activity.yandexInterstitialAd.setAdEventListener(null);
			this.activity.yandexInterstitialAd = null;
		}

		// Both the scene name and a live engine are needed; dismissal from any other scene stays
		// where it is.
		if (this.activity.currentSceneName.equals("loadingInGameScene") && this.activity.mEngine != null) {
			this.activity.showGameScene();
		}

		// This is the same reset MainActivityTask performs after it shows a rewarded ad.
		this.activity.adCounter = 0;
		MainActivity.onInterstitialClosed(this.activity);
	}

	@Override
	public final void onAdFailedToShow(final AdError error) {
	}

	@Override
	public final void onAdImpression(final ImpressionData data) {
	}

	@Override
	public final void onAdShown() {
	}
}
