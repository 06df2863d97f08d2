/*
 * A static sprite for MainMenuScene, placed at the origin with the given size, that switches on GL
 * dithering each time before it draws.
 */
package com.privanex.mouse;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DitherSprite extends Sprite
{
	final MainMenuScene owner;

	DitherSprite(MainMenuScene mainMenuScene, float pWidth, float pHeight, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager)
	{
		super(0.0f, 0.0f, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
		this.owner = mainMenuScene;
	}

	protected final void preDraw(GLState pGLState, Camera camera)
	{
		super.preDraw(pGLState, camera);
		// Runs after the superclass preDraw; nothing here disables dithering again.
		pGLState.enableDither();
	}
}
