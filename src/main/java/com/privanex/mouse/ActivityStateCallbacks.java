/*
 * Ad event callback that mirrors the ad's load result into MainActivity's adLoaded flag and its
 * banner visibility.
 */
package com.privanex.mouse;

final class ActivityStateCallbacks extends adevents.AdEventCallback {
	final MainActivity activity;

	ActivityStateCallbacks(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public final void onLoadFailed(aderror.LoadError loadError) {
		this.activity.adLoaded = false;
		MainActivity.hideBanner(this.activity);
		this.activity.updateLayout();
		// On failure the promo scene's showFallback is used when that scene exists; otherwise the
		// activity loads its fallback ad directly.
		if (this.activity.promoScene != null) {
			this.activity.promoScene.showFallback();
		} else {
			MainActivity.loadFallbackAd(this.activity);
		}
	}

	@Override
	public final void onLoaded() {
		this.activity.adLoaded = true;
		MainActivity.showBanner(this.activity);
	}
}
