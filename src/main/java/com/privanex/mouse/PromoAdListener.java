package com.privanex.mouse;

final class PromoAdListener implements promo.PromoListener {
	final PromoScene owner;

	PromoAdListener(PromoScene promoScene) {
		this.owner = promoScene;
	}

	@Override
	public final void onError(String str, String str2) {
		this.owner.activity2.logEvent(str, str2);
		logging.DebugLog.log(str.concat(str2));
	}

	@Override
	public final void onWarning(String str, String str2) {
		this.owner.activity2.logEvent(str, str2);
		logging.DebugLog.log(str.concat(str2));
	}

	@Override
	public final void onAdClosed() {
		// On the promo scene, a close finishes the activity through a background thread;
		// elsewhere, the view is told the ad finished.
		if (this.owner.activity2.currentSceneName.equals("promoScene")) {
			new UiDispatchThread(this.owner, 0).start();
		} else {
			this.owner.promoView.onAdFinished();
		}
	}

	@Override
	public final void onAdDismissed() {
		this.owner.activity2.onPromoAdDismissed();
	}
}
