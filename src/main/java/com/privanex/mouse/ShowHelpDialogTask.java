/*
 * Builds and shows, on the UI thread, a yes/no dialog asking whether to withdraw consent: yes goes
 * to ModeSelectClickListener, no to NoOpClickListener, and WithdrawConsentDismissListener runs
 * however the dialog closes. Before the dialog appears, the game is paused and the current scene
 * name is set to alertDialogScene.
 */
package com.privanex.mouse;

import android.app.AlertDialog;
import android.widget.ScrollView;
import android.widget.TextView;

final class ShowHelpDialogTask implements Runnable {
	final ShowHelpDialogThread owner;

	ShowHelpDialogTask(ShowHelpDialogThread showHelpDialogThread) {
		this.owner = showHelpDialogThread;
	}

	@Override
	public final void run() {
		// The activity is reached through the thread, its click listener and that listener's
		// DialogHolder.
		MainActivity mainActivity = this.owner.owner.owner.activity;
		AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
		builder.setTitle(R.string.withdraw_consent_title);
		ScrollView scrollView = new ScrollView(mainActivity.getApplicationContext());
		TextView textView = new TextView(mainActivity);
		textView.setText(R.string.withdraw_consent_question);
		scrollView.addView(textView);
		builder.setView(scrollView);
		builder.setPositiveButton(R.string.yes, new ModeSelectClickListener(mainActivity));
		builder.setNegativeButton(R.string.no, new NoOpClickListener());
		builder.setOnDismissListener(new WithdrawConsentDismissListener(mainActivity));
		mainActivity.pauseGame();
		mainActivity.currentSceneName = "alertDialogScene";
		builder.show();
	}
}
