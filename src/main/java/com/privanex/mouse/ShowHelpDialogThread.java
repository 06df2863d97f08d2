/*
 * Background thread that posts ShowHelpDialogTask to the UI thread, which shows the
 * withdraw-consent dialog, then sleeps 10 ms before ending.
 */
package com.privanex.mouse;

final class ShowHelpDialogThread extends Thread {
	final DismissAndContinueListener owner;

	ShowHelpDialogThread(DismissAndContinueListener dismissAndContinueListener) {
		this.owner = dismissAndContinueListener;
	}

	@Override
	public final void run() {
		try {
			this.owner.owner.activity.runOnUiThread(new ShowHelpDialogTask(this));
			Thread.sleep(10L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
