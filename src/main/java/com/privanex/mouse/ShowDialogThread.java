/*
 * Background thread that posts a mode-1 DispatchTask to the UI thread, which opens a TermsDialog,
 * then sleeps 10 ms before ending.
 */
package com.privanex.mouse;

final class ShowDialogThread extends Thread {
	final DialogDismissClickListener owner;

	ShowDialogThread(DialogDismissClickListener dialogDismissClickListener) {
		this.owner = dialogDismissClickListener;
	}

	@Override
	public final void run() {
		try {
			this.owner.dialogHolder.activity.runOnUiThread(new DispatchTask(this, 1));
			Thread.sleep(10L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
