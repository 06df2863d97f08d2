/*
 * Error listener for the consent form request: it ignores the error details and calls
 * MainActivity.onConsentError().
 */
package com.privanex.mouse;

final class SoundReadyListener implements e1.j_2 {
	final MainActivity activity;

	SoundReadyListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void c(final e1.i error) {
		this.activity.onConsentError();
	}
}
