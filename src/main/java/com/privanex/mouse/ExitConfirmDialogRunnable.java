package com.privanex.mouse;

import android.app.AlertDialog;
import android.widget.TextView;

final class ExitConfirmDialogRunnable implements Runnable
{
	final TickThread2 owner;

	ExitConfirmDialogRunnable(TickThread2 tickThread2)
	{
		this.owner = tickThread2;
	}

	public final void run()
	{
		MainActivity mainActivity = this.owner.activityHolder.activity;
		// dialogMode 2 and the scene name are set before the dialog is shown.
		mainActivity.dialogMode = 2;
		AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
		builder.setTitle(2131623976);
		builder.setIcon(2131165312);
		TextView textView = new TextView(mainActivity);
		textView.setText(2131624023);
		builder.setView(textView);
		// Positive exits with mode 0 and negative reloads the scene. Any dismissal, by button or
		// otherwise, also runs the start-scene listener.
		builder.setPositiveButton(2131624022, new ExitDialogListener(mainActivity, 0));
		builder.setNegativeButton(2131624021, new ReloadSceneListener(mainActivity));
		builder.setOnDismissListener(new StartSceneDismissListener(mainActivity));
		mainActivity.pauseGame();
		mainActivity.currentSceneName = "alertDialogScene";
		builder.show();
	}
}
