/*
 * Builds and shows the rating prompt for the activity, which it reaches through RateDialogThread's
 * owner. Before showing, it sets dialogMode to 2, pauses the game and records "alertDialogScene"
 * as the current scene. Android requires dialogs to be shown on the UI thread, so this must run
 * there.
 */
package com.privanex.mouse;

import android.app.AlertDialog;
import android.widget.TextView;

final class ExitConfirmDialogRunnable implements Runnable
{
	final RateDialogThread owner;

	ExitConfirmDialogRunnable(RateDialogThread thread)
	{
		this.owner = thread;
	}

	public final void run()
	{
		MainActivity mainActivity = this.owner.owner.activity;
		mainActivity.dialogMode = 2;
		AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
		builder.setTitle(R.string.rate_title);
		builder.setIcon(R.drawable.ic_dialog);
		TextView textView = new TextView(mainActivity);
		textView.setText(R.string.rate_message);
		builder.setView(textView);
		// Positive choice goes to ExitDialogListener with code 0; "later" reloads the scene, and
		// any dismissal starts the start scene.
		builder.setPositiveButton(R.string.rate_button, new ExitDialogListener(mainActivity, 0));
		builder.setNegativeButton(R.string.rate_later, new ReloadSceneListener(mainActivity));
		builder.setOnDismissListener(new StartSceneDismissListener(mainActivity));
		// Pausing and setting the scene name come before show(), so the game is halted whenever
		// the dialog is up.
		mainActivity.pauseGame();
		mainActivity.currentSceneName = "alertDialogScene";
		builder.show();
	}
}
