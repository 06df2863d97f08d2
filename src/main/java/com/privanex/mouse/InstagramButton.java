/*
 * Image button that opens the studio's Instagram page with a VIEW intent on touch-down.
 */
package com.privanex.mouse;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class InstagramButton extends Sprite {
    final MenuScene parentScene;

    InstagramButton(MenuScene scene, TextureRegion region, VertexBufferObjectManager vbom) {
        super(0.0f, 0.0f, region, vbom);
        this.parentScene = scene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent event, float x, float y) {
        if (event.isActionDown()) {
            Context context = this.parentScene.activity;
            // If no app can handle the URI, startActivity throws and the exception is ignored, so
            // the touch has no effect.
            try {
                Uri instagram_uri = Uri.parse("http://instagram.com/examplestudio");
                Intent i = new Intent(Intent.ACTION_VIEW, instagram_uri);
                context.startActivity(i);
            } catch (Exception ignored) {
            }
        }
        // All touch events are consumed, not only touch-down.
        return true;
    }
}
