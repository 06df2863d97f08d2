package com.privanex.mouse;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenLinkClickListener implements View.OnClickListener {
    final DialogHolder dialogHolder;

    OpenLinkClickListener(DialogHolder holder) {
        this.dialogHolder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Opens the EULA link. Any failure, such as no app to open it, is ignored.
        try {
            String url = this.dialogHolder.activity.getResources().getString(R.string.eula_link);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            this.dialogHolder.activity.startActivity(intent);
        } catch (Exception ignored) {
            
        }
    }
}
