/*
 * Click handler that marks its holder dismissed, closes the holder's dialog, then starts
 * ShowHelpDialogThread to open the withdraw-consent dialog.
 */
package com.privanex.mouse;

import android.view.View;

final class DismissAndContinueListener implements View.OnClickListener {
	final DialogHolder owner;

	DismissAndContinueListener(DialogHolder dialogHolder) {
		this.owner = dialogHolder;
	}

	@Override
	public final void onClick(View view) {
		this.owner.dismissed = true;
		this.owner.dialog.dismiss();
		new ShowHelpDialogThread(this).start();
	}
}
