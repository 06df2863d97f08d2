/*
 * A fixed 50 x 50 icon in the menu. Each touch-down starts a new DelayedUiPoster thread, which
 * posts the OpenAlertDialog dialog to the UI thread, so every tap opens its own dialog.
 */
package com.privanex.mouse;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ThreadLaunchSprite extends Sprite {
	final MenuScene scene;

	ThreadLaunchSprite(MenuScene scene, float x, float y, TextureRegion region, VertexBufferObjectManager vertexBufferObjectManager) {
		super(x, y, 50.0F, 50.0F, region, vertexBufferObjectManager);
		this.scene = scene;
	}

	@Override
	public final boolean onAreaTouched(TouchEvent touchEvent, float x, float y) {
		if (touchEvent.isActionDown()) {
			final DelayedUiPoster poster = new DelayedUiPoster(this);
			poster.start();
		}

		// Returning true consumes every touch on the icon, including moves and releases.
		return true;
	}
}
