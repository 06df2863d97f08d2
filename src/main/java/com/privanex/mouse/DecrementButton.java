/*
 * Handles a press on a 100 by 50 sprite by stepping the owning PagedSelectScene back one page. If
 * the scene is past page 0, it lowers currentPage, restarts the shared slideModifier on tileLayer
 * and refreshes the page buttons. The click sound plays on every press, even when already on page
 * 0.
 */
package com.privanex.mouse;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DecrementButton extends Sprite
{
	final PagedSelectScene owner;

	DecrementButton(PagedSelectScene owner, float pY, TextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager)
	{
		// Only y comes from the caller; x is fixed at 70.
		super(70.0F, pY, 100.0F, 50.0F, pTextureRegion, pVertexBufferObjectManager);
		this.owner = owner;
	}

	public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
	{
		if (pSceneTouchEvent.isActionDown()) {
			if (this.owner.currentPage > 0) {
				PagedSelectScene pagedSelectScene = this.owner;
				pagedSelectScene.currentPage--;
				PagedSelectScene pagedSelectScene2 = this.owner;
				// The scene owns one slideModifier instance, so it is detached from tileLayer
				// before reset and attached again after.
				pagedSelectScene2.tileLayer.unregisterEntityModifier(pagedSelectScene2.slideModifier);
				PagedSelectScene pagedSelectScene3 = this.owner;
				// The slide runs from the current x to -currentPage * cameraWidth and keeps y
				// unchanged; for example, going from page 2 to 1 with a camera width of 800
				// targets x = -800.
				pagedSelectScene3.slideModifier.reset(pagedSelectScene3.scrollSpeed, this.owner.tileLayer.getX(), -this.owner.currentPage * MainActivity.cameraWidth, this.owner.tileLayer.getY(), this.owner.tileLayer.getY());
				PagedSelectScene pagedSelectScene4 = this.owner;
				pagedSelectScene4.tileLayer.registerEntityModifier(pagedSelectScene4.slideModifier);
				this.owner.updatePageButtons();
			}
			Sound sound = this.owner.activity.clickSound;
			if (sound != null) {
				sound.play();
			}
		}
		// Returns true for every event, not only presses, so each touch on this area counts as
		// handled.
		return true;
	}
}
