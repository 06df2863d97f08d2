/*
 * Dismiss handler that resumes the game and records startScene as the current scene name,
 * whichever way the dialog closed.
 */
package com.privanex.mouse;

import android.content.DialogInterface;

final class StartSceneDismissListener implements DialogInterface.OnDismissListener {
	final MainActivity activity;

	StartSceneDismissListener(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public final void onDismiss(DialogInterface dialogInterface) {
		this.activity.resumeGame();
		this.activity.currentSceneName = "startScene";
	}
}
