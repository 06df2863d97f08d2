/*
 * Animated sprite used for MouseScene's run animation, placed at the origin with a caller-given
 * size and drawn with GL dithering on.
 */
package com.privanex.mouse;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class RightMouseSprite extends AnimatedSprite {
	final MouseScene scene;

	RightMouseSprite(MouseScene mouseScene, float f, float f2, TiledTextureRegion tiledTextureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
		// Width and height come from MouseScene's spriteWidth and spriteHeight, unlike
		// FixedSizeSprite's fixed 130 by 260.
		super(0.0f, 0.0f, f, f2, tiledTextureRegion, vertexBufferObjectManager);
		this.scene = mouseScene;
	}

	@Override
	protected final void preDraw(GLState gLState, Camera camera) {
		super.preDraw(gLState, camera);
		// Dithering is enabled after the superclass set-up, on every draw.
		gLState.enableDither();
	}
}
