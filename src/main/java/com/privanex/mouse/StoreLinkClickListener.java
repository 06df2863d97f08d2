/*
 * Button listener that opens the privacy policy link from resources in a viewer app.
 */
package com.privanex.mouse;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class StoreLinkClickListener implements View.OnClickListener {
    final DialogHolder dialogHolder;

    StoreLinkClickListener(DialogHolder holder) {
        this.dialogHolder = holder;
    }

    @Override
    public final void onClick(View view) {
        // If no app can open the URL, the exception is ignored and nothing happens.
        try {
            String url = this.dialogHolder.activity.getResources().getString(R.string.privacy_policy_link);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            this.dialogHolder.activity.startActivity(intent);
        } catch (Exception ignored) {
            
        }
    }
}
