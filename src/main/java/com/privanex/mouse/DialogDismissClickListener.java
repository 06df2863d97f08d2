/*
 * Button listener that closes the holder's dialog and then starts a ShowDialogThread.
 */
package com.privanex.mouse;

import android.view.View;

final class DialogDismissClickListener implements View.OnClickListener {
    final DialogHolder dialogHolder;

    DialogDismissClickListener(DialogHolder holder) {
        this.dialogHolder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The flag must be set before dismiss so the dismiss listener sees it and skips its
        // start-scene handling.
        this.dialogHolder.dismissed = true;
        this.dialogHolder.dialog.dismiss();
        new ShowDialogThread(this).start();
    }
}
