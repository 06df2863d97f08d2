package com.privanex.mouse;

import android.view.View;

/**
 * Click listener for the terms dialog: sets the terms state to 2, shows a message and dismisses the dialog.
 */
final class DismissDialogListener implements View.OnClickListener {
    final TermsDialog owner;

    DismissDialogListener(TermsDialog dlg) {
        this.owner = dlg;
    }

    @Override
    public final void onClick(View view) {
        TermsDialog dlg = this.owner;
        int termsState = dlg.activity.termsState;
        MainActivity act = dlg.activity;
        // Both paths end at state 2; only a state of 0 triggers onTermsFirstAccepted.
        if (termsState == 0) {
            act.termsState = 2;
            act.onTermsFirstAccepted();
        } else {
            act.termsState = 2;
        }
        // Saved before the message and dismissal.
        act.saveTermsState();
        act.showMessage(act.getResources().getString(R.string.terms_child));
        dlg.dialog.dismiss();
    }
}
