/*
 * Receives PromoView events for PromoScene: errors and warnings go to both the activity's event
 * log and DebugLog, the latter as source and message joined with no separator.
 */
package com.privanex.mouse;

final class PromoAdListener implements promo.PromoListener {
	final PromoScene owner;

	PromoAdListener(PromoScene promoScene) {
		this.owner = promoScene;
	}

	@Override
	public final void onError(String source, String message) {
		this.owner.activity.logEvent(source, message);
		logging.DebugLog.log(source.concat(message));
	}

	@Override
	public final void onWarning(String source, String message) {
		this.owner.activity.logEvent(source, message);
		logging.DebugLog.log(source.concat(message));
	}

	@Override
	public final void onAdClosed() {
		// While promoScene is current, a mode-0 UiDispatchThread finishes the activity on the UI
		// thread; in any other scene the view is only told the ad finished.
		if (this.owner.activity.currentSceneName.equals("promoScene")) {
			new UiDispatchThread(this.owner, 0).start();
		} else {
			this.owner.promoView.onAdFinished();
		}
	}

	@Override
	public final void onAdDismissed() {
		this.owner.activity.onPromoAdDismissed();
	}
}
