/*
 * Positive-button handler of TermsDialog that records acceptance in the activity, persists it and
 * logs the answer.
 */
package com.privanex.mouse;

import android.content.DialogInterface;

final class AcceptTermsListener implements DialogInterface.OnClickListener {
	final TermsDialog dialog;

	AcceptTermsListener(TermsDialog termsDialog) {
		this.dialog = termsDialog;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		// A first acceptance (state 0) triggers onTermsAccepted; a later re-acceptance skips that
		// call and sets ageMode to 1 instead.
		if (this.dialog.activity.termsState == 0) {
			this.dialog.activity.termsState = 1;
			this.dialog.activity.onTermsAccepted();
		} else {
			this.dialog.activity.termsState = 1;
			this.dialog.activity.ageMode = 1;
		}
		// Saved in both branches before the answer is logged.
		this.dialog.activity.saveSettings();
		this.dialog.activity.logConsentAnswer("I accept");
	}
}
