/*
 * Runs on the UI thread, posted there by DelayedUiPoster. It shows an alert with a title, a
 * scrollable message, an Ok button and a dismiss listener, pausing the game first.
 */
package com.privanex.mouse;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ScrollView;
import android.widget.TextView;

final class OpenAlertDialog implements Runnable {
	final DelayedUiPoster owner;

	OpenAlertDialog(DelayedUiPoster owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		final MainActivity activity = this.owner.spriteOwner.scene.activity;
		final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(R.string.adtitle);
		ScrollView scrollView = new ScrollView(activity.getApplicationContext());
		final TextView messageView = new TextView(activity);
		messageView.setText(R.string.aditem);
		// Wrapping the TextView in a ScrollView lets a long message scroll instead of overflowing
		// the dialog.
		scrollView.addView(messageView);
		builder.setView(scrollView);
		builder.setPositiveButton("Ok", new IgnoreClickListener(activity, 0));
		DialogInterface.OnDismissListener dismissListener = new ConditionalDismissListener(activity, 0);
		builder.setOnDismissListener(dismissListener);
		// Both steps happen before show(), so currentSceneName already reads "alertDialogScene"
		// while the dialog is up. During that time, InterstitialListener's check for
		// "loadingInGameScene" fails.
		activity.pauseGame();
		activity.currentSceneName = "alertDialogScene";
		builder.show();
	}
}
