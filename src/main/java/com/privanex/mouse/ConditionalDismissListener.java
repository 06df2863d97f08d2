/*
 * Handles a dialog closing by returning the app to the start scene, with behaviour chosen by the
 * kind passed in. The kind decides whether the target is read as the activity or as a dialog
 * holder.
 */
package com.privanex.mouse;

import android.content.DialogInterface;

final class ConditionalDismissListener
        implements DialogInterface.OnDismissListener {
    public final int kind;
    final Object target;

    public ConditionalDismissListener(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Kind 0 casts the target to MainActivity; any other kind casts it to DialogHolder.
        switch (this.kind) {
            case 0: {
                MainActivity activity =
                        (MainActivity) this.target;
                activity.showBanner();
                activity.currentSceneName = "startScene";
                activity.updateViews();
                return;
            }
            default: {
                DialogHolder holder = (DialogHolder) this.target;
                // The flag is set by DialogDismissClickListener before it dismisses, so a dismiss
                // from that button leaves the scene unchanged here.
                if (holder.dismissed) {
                    return;
                }
                MainActivity holderActivity = holder.activity;
                holderActivity.showBanner();
                // Unlike kind 0, this branch does not call updateViews.
                holderActivity.currentSceneName = "startScene";
                return;
            }
        }
    }
}
