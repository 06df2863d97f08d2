/*
 * Dialog click listener that switches the activity to child mode and confirms the change to the
 * user.
 */
package com.privanex.mouse;

import android.content.DialogInterface;

final class ModeSelectClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ModeSelectClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // ageMode must be set before applySettings so the new mode is the one applied.
        this.activity.ageMode = 2;
        this.activity.applySettings();
        this.activity.showMessage(this.activity.getResources().getString(R.string.child_mode));
    }
}
