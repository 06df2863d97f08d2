/*
 * An animated sprite placed at the origin with the width and height its caller gives, and holding
 * a FingerAnimator reference. Its preDraw turns on GL dithering after the standard setup.
 */
package com.privanex.mouse;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class SizedSprite extends AnimatedSprite {
    final FingerAnimator owner;

    SizedSprite(FingerAnimator animator, float width, float height, TiledTextureRegion region, VertexBufferObjectManager manager) {
        super(0f, 0f, width, height, region, manager);
        this.owner = animator;
    }

    protected final void preDraw(GLState state, Camera camera) {
        super.preDraw(state, camera);
        state.enableDither();
    }
}
