/*
 * Dialog click listener with an empty body, for buttons that only need to close the dialog.
 */
package com.privanex.mouse;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {
    NoOpClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        
    }
}
