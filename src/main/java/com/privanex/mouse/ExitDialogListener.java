/*
 * Dialog button handler; with kind 0 it treats the target as MainActivity, marks the app rated,
 * saves settings and opens the app's own page by its package name.
 */
package com.privanex.mouse;

import android.content.DialogInterface;

final class ExitDialogListener implements DialogInterface.OnClickListener {
	public final int kind;
	final Object target;

	public ExitDialogListener(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		// Only kind 0 acts; other kinds just close the dialog.
		switch (this.kind) {
			case 0:
				// Kind 0 needs a MainActivity target; TermsDialog passes itself with kind 1, which
				// takes no action.
				MainActivity mainActivity = (MainActivity) this.target;
				mainActivity.appRated = true;
				mainActivity.saveSettings();
				MainActivity.openAppPage(mainActivity, mainActivity.getApplicationContext().getPackageName());
				break;
		}
	}
}
