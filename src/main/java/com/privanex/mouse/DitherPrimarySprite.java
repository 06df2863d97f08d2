/*
 * Draws one animated frame of a FingerAnimator with GL dithering switched on. FingerAnimator uses
 * it as its secondary sprite, placed at the origin and sized to the mouse.
 */
package com.privanex.mouse;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DitherPrimarySprite extends AnimatedSprite
{
	final FingerAnimator owner;

	DitherPrimarySprite(FingerAnimator owner, float pWidth, float pHeight, TiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager)
	{
		super(0.0f, 0.0f, pWidth, pHeight, pTiledTextureRegion, pVertexBufferObjectManager);
		this.owner = owner;
	}

	protected final void preDraw(GLState pGLState, Camera camera)
	{
		super.preDraw(pGLState, camera);
		// Dithering is enabled after the superclass preDraw has set up state for this draw;
		// nothing here turns it off again.
		pGLState.enableDither();
	}
}
