package com.privanex.mouse;

import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public final class TermsDialog {
	final MainActivity activity;
	/**
	 * Null until showDialog has created and shown the dialog.
	 */
	AlertDialog dialog = null;
	/**
	 * When true, TermsDismissListener leaves the game paused and the scene name unchanged; only
	 * showDialog's termsState 0 branch sets it.
	 */
	boolean accepted = false;

	public TermsDialog(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	public final void showDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this.activity.activity);
		builder.setTitle(R.string.terms_title);
		if (this.activity.termsState == 0) {
			// With termsState 0, neither the back key nor a tap outside closes the dialog.
			builder.setCancelable(false);
		}
		ScrollView scrollView = new ScrollView(this.activity.getApplicationContext());
		LinearLayout linearLayout = new LinearLayout(this.activity.getApplicationContext());
		linearLayout.setOrientation(1);
		scrollView.addView(linearLayout);
		TextView textView = new TextView(this.activity.activity);
		textView.setText(R.string.terms_text);
		linearLayout.addView(textView);
		TextView textView2 = new TextView(this.activity.activity);
		textView2.setText(R.string.terms_child);
		textView2.setOnClickListener(new DismissDialogListener(this));
		linearLayout.addView(textView2);
		TextView textView3 = new TextView(this.activity.activity);
		textView3.setText(R.string.terms_child_note);
		linearLayout.addView(textView3);
		TextView textView4 = new TextView(this.activity.activity);
		// The leading newline puts a blank line above the links.
		SpannableString spannableString = new SpannableString("\nPrivacy Policy");
		// The underline covers the whole string, newline included, so the text reads as a link.
		spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
		textView4.setText(spannableString);
		textView4.setOnClickListener(new OpenPrivacyPolicyListener(this));
		linearLayout.addView(textView4);
		TextView textView5 = new TextView(this.activity.activity);
		SpannableString spannableString2 = new SpannableString("EULA");
		spannableString2.setSpan(new UnderlineSpan(), 0, spannableString2.length(), 0);
		textView5.setText(spannableString2);
		textView5.setOnClickListener(new OpenEulaListener(this));
		linearLayout.addView(textView5);
		builder.setView(scrollView);
		// AcceptTermsListener checks termsState itself, so this one button handles both first and
		// later acceptance.
		builder.setPositiveButton("I accept", new AcceptTermsListener(this));
		if (this.activity.termsState != 0) {
			// Kind 1 makes this button a plain close with no action.
			builder.setNegativeButton("Cancel", new ExitDialogListener(this, 1));
		}
		// On first launch the dismiss listener must not resume the game.
		if (this.activity.termsState == 0) {
			this.accepted = true;
		}
		// This listener runs after either button, so the accepted flag set above decides whether
		// the game resumes.
		builder.setOnDismissListener(new TermsDismissListener(this));
		this.activity.pauseGame();
		this.activity.currentSceneName = "alertDialogScene";
		AlertDialog create = builder.create();
		this.dialog = create;
		create.show();
	}
}
