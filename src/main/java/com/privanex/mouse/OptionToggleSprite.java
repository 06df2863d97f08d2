/*
 * Toggles help when its 70 by 70 sprite is pressed. Turning help off dims helpButton to the
 * scene's dimAlpha, hides the overlay and clears the activity's handVisible. Turning it on only
 * restores full alpha and does not bring back the overlay or the hand. Either way the setting is
 * saved and the click sound plays if it is loaded.
 */
package com.privanex.mouse;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class OptionToggleSprite extends Sprite
{
	final MainMenuScene owner;

	OptionToggleSprite(MainMenuScene mainMenuScene, float pX, float pY, TextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager)
	{
		super(pX, pY, 70.0f, 70.0f, pTextureRegion, pVertexBufferObjectManager);
		this.owner = mainMenuScene;
	}

	public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
	{
		if (pSceneTouchEvent.isActionDown()) {
			if (this.owner.activity.helpEnabled) {
				this.owner.activity.helpEnabled = false;
				// The dim level comes from the scene's dimAlpha; 1.0 below means fully opaque.
				this.owner.helpButton.setAlpha(this.owner.dimAlpha);
				this.owner.overlay.setVisible(false);
				this.owner.activity.handVisible = false;
			} else {
				this.owner.activity.helpEnabled = true;
				this.owner.helpButton.setAlpha(1.0f);
			}
			// Persisted on every toggle, whichever branch ran.
			this.owner.activity.saveSettings();
			Sound sound = this.owner.activity.clickSound;
			if (sound != null) {
				sound.play();
			}
		}
		return true;
	}
}
