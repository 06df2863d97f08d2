/*
 * Image button that starts a PulseThread on each touch-down.
 */
package com.privanex.mouse;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class PulseButton extends Sprite {
    final MenuScene parentScene;

    PulseButton(MenuScene scene, TextureRegion region, VertexBufferObjectManager vbom) {
        super(0.0f, 0.0f, region, vbom);
        this.parentScene = scene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent event, float x, float y) {
        if (event.isActionDown()) {
            // A new thread is started on every press, so rapid presses start several threads.
            new PulseThread(this).start();
        }
        return true;
    }
}
