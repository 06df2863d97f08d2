/*
 * Animated sprite used as MouseScene's idle sprite, placed at the origin with a fixed size and
 * drawn with GL dithering turned on.
 */
package com.privanex.mouse;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class FixedSizeSprite extends AnimatedSprite {
	final MouseScene scene;

	FixedSizeSprite(MouseScene mouseScene, TiledTextureRegion tiledTextureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
		// The size is hardcoded to 130 by 260 rather than read from MouseScene's spriteWidth and
		// spriteHeight.
		super(0.0f, 0.0f, 130.0f, 260.0f, tiledTextureRegion, vertexBufferObjectManager);
		this.scene = mouseScene;
	}

	@Override
	protected final void preDraw(GLState gLState, Camera camera) {
		super.preDraw(gLState, camera);
		// Dithering is enabled after the superclass set-up, on every draw.
		gLState.enableDither();
	}
}
