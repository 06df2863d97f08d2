/*
 * Animated sprite that switches on GL dithering while it draws and keeps a reference to the
 * character that owns it. AnimatedCharacterSprite creates it and drives its animations.
 */
package com.privanex.mouse;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DitheredAnimatedSprite extends AnimatedSprite {
    final AnimatedCharacterSprite owner;

    DitheredAnimatedSprite(AnimatedCharacterSprite owner, float width, float height, TiledTextureRegion region, VertexBufferObjectManager vbom) {
        // The sprite sits at 0,0 in its parent's local space, so it moves with the bouncing
        // parent.
        super(0.0f, 0.0f, width, height, region, vbom);
        this.owner = owner;
    }

    @Override
    protected final void preDraw(GLState glState, Camera camera) {
        super.preDraw(glState, camera);
        // Dithering is enabled after the base preDraw has set up GL state, so it is in effect when
        // this sprite is drawn.
        glState.enableDither();
    }
}
