/*
 * Click handler that opens the eula_link string resource through an ACTION_VIEW intent; any
 * exception, such as no app able to handle the link, is swallowed and the tap does nothing.
 */
package com.privanex.mouse;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenEulaListener implements View.OnClickListener {
	final TermsDialog dialog;

	OpenEulaListener(TermsDialog termsDialog) {
		this.dialog = termsDialog;
	}

	@Override
	public final void onClick(View view) {
		try {
			this.dialog.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.dialog.activity.getResources().getString(R.string.eula_link))));
		} catch (Exception unused) {
		}
	}
}
