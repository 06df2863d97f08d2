/*
 * When the dialog is dismissed, shows the banner, sets the current scene name to startScene and
 * only then calls updateViews, so the refresh sees the new scene.
 */
package com.privanex.mouse;

import android.content.DialogInterface;

final class WithdrawConsentDismissListener implements DialogInterface.OnDismissListener {
    final MainActivity activity;

    WithdrawConsentDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.activity.showBanner();
        this.activity.currentSceneName = "startScene";
        this.activity.updateViews();
    }
}
