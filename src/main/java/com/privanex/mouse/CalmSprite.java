/*
 * An animated child of a Bouncer, fixed at 130 by 260 at its parent's origin. Its preDraw runs the
 * normal setup and then turns on GL dithering before the frame is drawn.
 */
package com.privanex.mouse;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class CalmSprite extends AnimatedSprite {
    final Bouncer owner;

    CalmSprite(Bouncer bouncer, TiledTextureRegion region, VertexBufferObjectManager manager) {
        super(0f, 0f, 130f, 260f, region, manager);
        this.owner = bouncer;
    }

    protected final void preDraw(GLState state, Camera camera) {
        super.preDraw(state, camera);
        state.enableDither();
    }
}
