/*
 * Runs one of two consent actions, chosen by action. With 0 the payload must be a MainActivity:
 * its stored consent form is shown and its consentPending flag is cleared. With any other value
 * the payload must be a PulseThread, from which the activity is reached to build a scrollable
 * information dialog. That dialog pauses the game and sets currentSceneName to the alert scene.
 * Its clickable rows and buttons share one DialogHolder, through which they reach the dialog once
 * it is created.
 */
package com.privanex.mouse;

import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

final class ConsentDialogTask implements Runnable {
    public final int action;
    /**
     * Its runtime type must match action, or the cast in run throws ClassCastException.
     */
    final Object payload;

    // 0 = show consent form, otherwise = consent information dialog

    public ConsentDialogTask(Object object, int action) {
        this.action = action;
        this.payload = object;
    }

    @Override
    public final void run() {
        int action = this.action;
        Object payload = this.payload;
        switch (action) {
            case 0:
                MainActivity mainActivity = (MainActivity) payload;
                mainActivity.consentForm.show(mainActivity.activity);
                // The flag is cleared only after show returns; if show throws, consentPending
                // stays set.
                mainActivity.consentPending = false;
                break;
            default:
                MainActivity activity = ((PulseThread) payload).pulseButton.parentScene.activity;

                // The holder is created before the dialog so every listener below can capture it;
                // its dialog field is filled in only at the end, just before show.
                final DialogHolder wrapper = new DialogHolder(activity);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity.activity);
                builder.setTitle(R.string.ConsentInformation);

                ScrollView scrollView = new ScrollView(activity.getApplicationContext());
                LinearLayout linearLayout = new LinearLayout(activity.getApplicationContext());
                // 1 is LinearLayout.VERTICAL, so rows stack top to bottom in the order they are
                // added.
                linearLayout.setOrientation(1);
                scrollView.addView(linearLayout);

                TextView content1 = new TextView(activity.activity);
                content1.setText(R.string.ConsentConsentStatus);
                linearLayout.addView(content1);

                TextView content2 = new TextView(activity.activity);
                SpannableString spannableContent2;
                // ageMode 1 picks the given text; 2 or any other value picks the not-given text.
                if (activity.ageMode == 1) {
                    spannableContent2 = new SpannableString("\n" + activity.getResources().getString(R.string.ConsentConsentPurposes) + ": " + activity.getResources().getString(R.string.ConsentConsentGiven));
                } else {
                    spannableContent2 = new SpannableString("\n" + activity.getResources().getString(R.string.ConsentConsentPurposes) + ": " + activity.getResources().getString(R.string.ConsentConsentNotGiven));
                }

                content2.setText(spannableContent2);
                // The purposes row appears only when consent information exists and its status is
                // not 3. With a null consentInformation the dialog shows just the status header,
                // Privacy Policy and EULA. Example: ageMode 2 with status 1 gives header,
                // not-given purposes, Give Consent, Privacy Policy, EULA.
                if (activity.consentInformation != null && activity.consentInformation.getStatus() != 3) {
                    linearLayout.addView(content2);
                }

                TextView content3 = new TextView(activity.activity);
                // Each link label starts with a newline to leave a blank line above it, and the
                // underline span covers the whole string including that newline.
                SpannableString spannableContent3 = new SpannableString("\nWithdraw Consent");
                spannableContent3.setSpan(new UnderlineSpan(), 0, spannableContent3.length(), 0);
                content3.setText(spannableContent3);
                content3.setOnClickListener(new DismissAndContinueListener(wrapper));
                if (activity.ageMode == 1 && activity.consentInformation != null && activity.consentInformation.getStatus() != 3) {
                    linearLayout.addView(content3);
                }

                TextView content4 = new TextView(activity.activity);
                SpannableString spannableContent4 = new SpannableString("\nGive Consent");
                spannableContent4.setSpan(new UnderlineSpan(), 0, spannableContent4.length(), 0);
                content4.setText(spannableContent4);
                content4.setOnClickListener(new DialogDismissClickListener(wrapper));
                // Withdraw needs ageMode 1 and Give needs ageMode 2, so at most one of them is
                // shown.
                if (activity.ageMode == 2 && activity.consentInformation != null && activity.consentInformation.getStatus() != 3) {
                    linearLayout.addView(content4);
                }

                TextView content5 = new TextView(activity.activity);
                SpannableString spannableContent5 = new SpannableString("\nPrivacy Options");
                spannableContent5.setSpan(new UnderlineSpan(), 0, spannableContent5.length(), 0);
                content5.setText(spannableContent5);
                content5.setOnClickListener(new ShowDialogClickListener(wrapper));
                // Privacy Options shows exactly when status is 3, the case where the purposes,
                // Withdraw and Give rows are all left out.
                if (activity.consentInformation != null && activity.consentInformation.getStatus() == 3) {
                    linearLayout.addView(content5);
                }

                TextView content6 = new TextView(activity.activity);
                SpannableString spannableContent6 = new SpannableString("\nPrivacy Policy");
                spannableContent6.setSpan(new UnderlineSpan(), 0, spannableContent6.length(), 0);
                content6.setText(spannableContent6);
                content6.setOnClickListener(new StoreLinkClickListener(wrapper));
                linearLayout.addView(content6);

                TextView content7 = new TextView(activity.activity);
                // With no leading newline, EULA sits directly under Privacy Policy.
                SpannableString spannableContent7 = new SpannableString("EULA");
                spannableContent7.setSpan(new UnderlineSpan(), 0, spannableContent7.length(), 0);
                content7.setText(spannableContent7);
                content7.setOnClickListener(new OpenLinkClickListener(wrapper));
                linearLayout.addView(content7);

                builder.setView(scrollView);
                // The OK button and the dismiss listener both receive the holder and the value 1.
                builder.setPositiveButton("OK", new IgnoreClickListener(wrapper, 1));
                builder.setOnDismissListener(new ConditionalDismissListener(wrapper, 1));
                activity.pauseGame();
                activity.currentSceneName = "alertDialogScene";
                // The dialog is stored in the holder before show, so the row listeners, which hold
                // only the holder, can act on it once tapped.
                wrapper.dialog = builder.create();
                wrapper.dialog.show();
        }
    }
}
