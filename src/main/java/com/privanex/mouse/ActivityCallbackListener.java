/*
 * Forwards its single callback a() straight to MainActivity.onConsentError(), doing nothing else.
 */
package com.privanex.mouse;

final class ActivityCallbackListener implements e1.e_2 {
	final MainActivity activity;

	ActivityCallbackListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void a() {
		this.activity.onConsentError();
	}
}
