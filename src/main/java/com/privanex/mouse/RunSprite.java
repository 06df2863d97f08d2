/*
 * An animated child sprite placed at its parent's origin, sized by the caller and tied to a
 * Bouncer, which builds it at 130 by 260. Its preDraw turns on GL dithering after the standard
 * setup.
 */
package com.privanex.mouse;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class RunSprite extends AnimatedSprite {
    final Bouncer owner;

    RunSprite(Bouncer bouncer, float width, float height, TiledTextureRegion region, VertexBufferObjectManager manager) {
        super(0f, 0f, width, height, region, manager);
        this.owner = bouncer;
    }

    protected final void preDraw(GLState state, Camera camera) {
        super.preDraw(state, camera);
        state.enableDither();
    }
}
