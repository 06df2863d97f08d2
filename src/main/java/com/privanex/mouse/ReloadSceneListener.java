/*
 * Dialog button handler whose only action is saving the activity's settings; it changes no scene.
 */
package com.privanex.mouse;

import android.content.DialogInterface;

final class ReloadSceneListener implements DialogInterface.OnClickListener {
	final MainActivity activity;

	ReloadSceneListener(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		this.activity.saveSettings();
	}
}
