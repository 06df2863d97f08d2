/*
 * Button listener that starts a UiDispatchThread of kind 1 for its holder on each click.
 */
package com.privanex.mouse;

import android.view.View;

final class ShowDialogClickListener implements View.OnClickListener {
    final DialogHolder dialogHolder;

    ShowDialogClickListener(DialogHolder holder) {
        this.dialogHolder = holder;
    }

    @Override
    public final void onClick(View view) {
        new UiDispatchThread(this, 1).start();
    }
}
