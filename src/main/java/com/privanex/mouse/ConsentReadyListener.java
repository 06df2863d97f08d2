/*
 * Once consent information is ready, decides whether to load and show a consent form or to carry
 * on without one.
 */
package com.privanex.mouse;

final class ConsentReadyListener implements e1.f_2 {
	final MainActivity activity;

	ConsentReadyListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void a() {
		MainActivity activity = this.activity;
		// A consent form is available and consent is still required
		if (activity.consentInformation.d() && activity.consentInformation.b()==2) {
			activity.prepareConsentForm();
			// The load listener stores the delivered form on the activity and shows it. The error
			// listener sends failures to onConsentError.
			BackgroundStreamOpener formLoadListener = new BackgroundStreamOpener(activity);
			SoundReadyListener formErrorListener = new SoundReadyListener(activity);
			X0.a_2.a(activity).c().b(formLoadListener, formErrorListener);
		} else {
			// Taken whenever either of the two conditions fails.
			activity.continueWithoutConsentForm();
		}
	}
}
