/*
 * Chooses the next startup step on the UI thread once StartupPollThread stops waiting. A ready
 * consent form comes first; otherwise, if termsState is 0, the terms dialog is shown; otherwise
 * the start scene is shown.
 */
package com.privanex.mouse;

final class PostLoadRunnable implements Runnable
{
	final StartupPollThread owner;

	PostLoadRunnable(StartupPollThread owner)
	{
		this.owner = owner;
	}

	public final void run()
	{
		if (this.owner.owner.activity.consentReady) {
			MainActivity.showConsentForm(this.owner.owner.activity);
		} else if (this.owner.owner.activity.termsState == 0) {
			new TermsDialog(this.owner.owner.activity).showDialog();
		} else {
			this.owner.owner.activity.showStartScene();
		}
	}
}
