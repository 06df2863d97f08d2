/*
 * Shared state for one alert dialog: the activity, the dialog assigned after construction, and a
 * dismissed flag set by click listeners.
 */
package com.privanex.mouse;

import android.app.AlertDialog;

public final class DialogHolder {
    final MainActivity activity;
    AlertDialog dialog;
    boolean dismissed;

    public DialogHolder(MainActivity activity) {
        this.activity = activity;
        this.dialog = null;
        this.dismissed = false;
    }
}
