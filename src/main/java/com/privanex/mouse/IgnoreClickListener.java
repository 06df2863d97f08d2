/*
 * Dialog click listener that does nothing when clicked. It stores the given object and does not
 * keep the kind argument.
 */
package com.privanex.mouse;

import android.content.DialogInterface;

final class IgnoreClickListener
        implements DialogInterface.OnClickListener {
    final Object tag;

    public IgnoreClickListener(Object object, int kind) {
        this.tag = object;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
