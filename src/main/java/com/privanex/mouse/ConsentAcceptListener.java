/*
 * Handles a consent callback. Only when consent has been obtained does it set ageMode to 1, save
 * it, start the consent-dependent services and log the answer; any other status changes nothing.
 */
package com.privanex.mouse;

final class ConsentAcceptListener implements e1.c_2 {
	final MainActivity activity;

	ConsentAcceptListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void a() {
		MainActivity activity = this.activity;
		// Consent status 3: consent obtained
		if(activity.consentInformation.b() == 3){
			// 1 falls in the 1..2 range that MainActivityTask checks before it creates
			// FirebaseAnalytics.
			activity.ageMode = 1;
			activity.saveConsentLevel();
			activity.initConsentedServices();
			activity.logConsentAnswer("I accept");
		}
	}
}
