/*
 * Handles a press on a 100 by 50 sprite by moving the owning PagedSelectScene forward one page, up
 * to lastPage. It slides tileLayer the same way DecrementButton does and plays the click sound on
 * every press. The first forward press outside the tutorial also hides backIcon and stores
 * hintState 'S', so that hint stays gone.
 */
package com.privanex.mouse;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class IncrementButton extends Sprite
{
	final PagedSelectScene owner;

	IncrementButton(PagedSelectScene owner, float pX, float pY, TextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager)
	{
		super(pX, pY, 100.0f, 50.0f, pTextureRegion, pVertexBufferObjectManager);
		this.owner = owner;
	}

	public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
	{
		if (pSceneTouchEvent.isActionDown()) {
			int i = this.owner.currentPage;
			// At lastPage the press only clicks; the page does not change.
			if (i < this.owner.lastPage) {
				this.owner.currentPage = i + 1;
				PagedSelectScene pagedSelectScene = this.owner;
				pagedSelectScene.tileLayer.unregisterEntityModifier(pagedSelectScene.slideModifier);
				// For example, going from page 0 to 1 with a camera width of 800 slides tileLayer
				// from its current x to -800 over scrollSpeed, with y held.
				this.owner.slideModifier.reset(this.owner.scrollSpeed, this.owner.tileLayer.getX(), -this.owner.currentPage * MainActivity.cameraWidth, this.owner.tileLayer.getY(), this.owner.tileLayer.getY());
				PagedSelectScene pagedSelectScene2 = this.owner;
				pagedSelectScene2.tileLayer.registerEntityModifier(pagedSelectScene2.slideModifier);
				this.owner.updatePageButtons();
			}
			Sound sound = this.owner.activity.clickSound;
			if (sound != null) {
				sound.play();
			}
			// The hint is cleared only when it is visible and no tutorial is running; during the
			// tutorial it stays on screen.
			if (this.owner.backIcon.isVisible()) {
				MainActivity mainActivity = this.owner.activity;
				if (!mainActivity.tutorialActive) {
					this.owner.backIcon.setVisible(false);
					mainActivity.hintState = 'S';
					// Saved at once so the hidden hint survives a restart.
					mainActivity.saveSettings();
				}
			}
		}
		return true;
	}
}
