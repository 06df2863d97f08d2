/*
 * Image button that clears progress and applies settings with a restart requested.
 */
package com.privanex.mouse;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class RestartButton extends Sprite {
    final MenuScene parentScene;

    RestartButton(MenuScene scene, TextureRegion region, VertexBufferObjectManager vbom) {
        super(0.0f, 0.0f, region, vbom);
        this.parentScene = scene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent event, float x, float y) {
        if (event.isActionDown()) {
            // Progress is reset before the restart flag is set, and applySettings runs last so it
            // sees both changes.
            this.parentScene.activity.resetProgress();
            this.parentScene.activity.restartRequested = true;
            this.parentScene.activity.applySettings();
        }
        return true;
    }
}
