package com.privanex.mouse;

import android.content.DialogInterface;

/**
 * TermsDialog presets accepted on first launch, so dismissal then does not resume the game.
 */
final class TermsDismissListener implements DialogInterface.OnDismissListener {
	final TermsDialog dialog;

	TermsDismissListener(TermsDialog termsDialog) {
		this.dialog = termsDialog;
	}

	@Override
	public final void onDismiss(DialogInterface dialogInterface) {
		if (!this.dialog.accepted) {
			this.dialog.activity.resumeGame();
			this.dialog.activity.currentSceneName = "startScene";
		}
	}
}
