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
		// Runs after DismissAndContinueListener has dismissed the previous dialog.
		MainActivity mainActivity = this.owner.owner.owner.activity;
		AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
		builder.setTitle(2131624139);
		ScrollView scrollView = new ScrollView(mainActivity.getApplicationContext());
		TextView textView = new TextView(mainActivity);
		textView.setText(2131624140);
		scrollView.addView(textView);
		builder.setView(scrollView);
		builder.setPositiveButton(2131624145, new ModeSelectClickListener(mainActivity));
		builder.setNegativeButton(2131624085, new NoOpClickListener());
		builder.setOnDismissListener(new StartSceneDismissListener2(mainActivity));
		// As in TermsDialog, the game pauses and alertDialogScene is marked before the dialog
		// shows.
		mainActivity.pauseGame();
		mainActivity.currentSceneName = "alertDialogScene";
		builder.show();
	}
}
