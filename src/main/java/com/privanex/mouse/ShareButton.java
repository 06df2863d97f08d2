/*
 * Text button placed at a height of 460 that opens the system share chooser with promotional text
 * and a store link.
 */
package com.privanex.mouse;

import android.content.Intent;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.StrokeFont;

final class ShareButton extends ScaledLabel {
    final MenuScene parentScene;

    ShareButton(MenuScene scene, float x, String text, StrokeFont font) {
        super(scene.activity, x, 460.0f, text, font);
        this.parentScene = scene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent event, float x, float y) {
        if (event.isActionDown()) {
            try {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The body is the localized share string followed by a store link on a new line.
                String shareBody = parentScene.activity.getResources().getString(R.string.shareString) +
                        "\nhttps://play.google.com/store/apps/details?id=com.example.mouse&referrer=utm_source%3Dapps%26utm_term%3Dmouse%26utm_campaign%3Dshared";
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // The banner is hidden and the scene name is set before the chooser opens, so the
                // activity is in the alert state when the result returns.
                parentScene.activity.hideBanner();
                parentScene.activity.currentSceneName = "alertDialogScene";
                parentScene.activity.startActivityForResult(Intent.createChooser(shareIntent, "Share via"), 672491);
            } catch (Exception ignored) {
            }
            // The click sound plays even if building or starting the share intent failed.
            if (this.parentScene.activity.clickSound != null) {
                this.parentScene.activity.clickSound.play();
            }

        }
        return true;
    }
}
