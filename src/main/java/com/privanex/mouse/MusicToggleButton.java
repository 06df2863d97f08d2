/*
 * Toggles music on or off when its 70 by 70 sprite is pressed. The state is stored in the
 * activity's musicEnabled and shown on the scene's musicButton: tile 0 when on, tile 1 when off.
 * Each toggle is saved through saveSettings, and then the click sound plays if it is loaded.
 */
package com.privanex.mouse;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class MusicToggleButton extends AnimatedSprite
{
	final MainMenuScene owner;

	MusicToggleButton(MainMenuScene owner, float pX, float pY, TiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager)
	{
		super(pX, pY, 70.0f, 70.0f, pTiledTextureRegion, pVertexBufferObjectManager);
		this.owner = owner;
	}

	public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
	{
		if (pSceneTouchEvent.isActionDown()) {
			MainMenuScene menuScene = this.owner;
			MainActivity mainActivity = menuScene.activity;
			// Flips the current value, so repeated presses alternate between on and off.
			if (mainActivity.musicEnabled) {
				mainActivity.musicEnabled = false;
				this.owner.musicButton.setCurrentTileIndex(1);
			} else {
				mainActivity.musicEnabled = true;
				this.owner.musicButton.setCurrentTileIndex(0);
			}
			// Saved on every toggle, before the sound, so the setting persists even if no sound is
			// loaded.
			menuScene.activity.saveSettings();
			Sound sound = this.owner.activity.clickSound;
			if (sound != null) {
				sound.play();
			}
		}
		// Every touch is consumed, but only the press action toggles.
		return true;
	}
}
