/*
 * Click handler that opens the privacy_policy_link string resource through an ACTION_VIEW intent;
 * any exception, such as no activity able to handle it, is swallowed so the tap does nothing.
 */
package com.privanex.mouse;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenPrivacyPolicyListener implements View.OnClickListener {
	final TermsDialog dialog;

	OpenPrivacyPolicyListener(TermsDialog termsDialog) {
		this.dialog = termsDialog;
	}

	@Override
	public final void onClick(View view) {
		try {
			this.dialog.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.dialog.activity.getResources().getString(R.string.privacy_policy_link))));
		} catch (Exception unused) {
		}
	}
}
