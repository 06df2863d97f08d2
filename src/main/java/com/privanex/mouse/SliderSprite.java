/*
 * A horizontal slider with a square knob that sets one mouse setting on MainActivity: type 0 sets
 * the mouse scale, type 1 the base speed. The constructor places the knob from the current value.
 * Touches map x back to a value and push it to the menu character.
 */
package com.privanex.mouse;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;

public final class SliderSprite extends Sprite {
	final MainActivity activity;
	int sliderType;
	Sprite knob;

	public SliderSprite(MainActivity activity, float x, float y, float width, float height, TextureRegion textureRegion, float r, float g, float b, int sliderType) {
		super(x, y, width, height, textureRegion, activity.vertexBufferObjectManager);
		this.sliderType = 0;
		this.activity = activity;
		// The knob is a square as tall as the slider, tinted with r, g and b.
		this.knob = new Sprite(0.0F, 0.0F, this.getHeight(), this.getHeight(), activity.knobRegion, activity.vertexBufferObjectManager);
		this.knob.setColor(r, g, b);
		this.attachChild(this.knob);
		this.sliderType = sliderType;
		if (sliderType == 0) {
			// This inverts the touch mapping, so scale 0.5 to 1.0 covers 0 to the width. For
			// example, width 300 and scale 0.75 give knobX = 0.25 * 300 / 0.5 = 150, and the knob
			// is centred there.
			float knobX = (activity.mouseScale - 0.5F) * this.getWidth() / 0.5F;
			Sprite knobSprite = this.knob;
			knobSprite.setPosition(knobX - this.knob.getWidth() / 2.0F, this.knob.getY());
		} else if (sliderType == 1) {
			// Speed 150 to 400 covers 0 to the width; for example, speed 275 gives 125 / 400 /
			// 0.625 = 0.5 of the width.
			float knobX = (activity.mouseBaseSpeed - 150.0F) / 400.0F / 0.625F * this.getWidth();
			Sprite knobSprite = this.knob;
			knobSprite.setPosition(knobX - this.knob.getWidth() / 2.0F, this.knob.getY());
		}

	}

	@Override
	public boolean onAreaTouched(TouchEvent touchEvent, float x, float y) {
		// Slider types other than 0 and 1 change nothing but still consume the touch.
		if (touchEvent.isActionDown() || touchEvent.isActionMove()) {
			// The click plays only on touch-down, not on each move.
			if (touchEvent.isActionDown() && this.activity.clickSound != null) {
				this.activity.clickSound.play();
			}

			int type = this.sliderType;
			float knobX;
			Sprite knobSprite;
			if (type == 0) {
				// x is clamped to 0..width, so dragging past either end pins the value at its
				// limit.
				if (x < 0.0F) {
					x = 0.0F;
				} else if (x > this.getWidth()) {
					x = this.getWidth();
				}

				// 0..width maps linearly to scale 0.5..1.0; for example, x at half the width gives
				// 0.75.
				this.activity.mouseScale = x / this.getWidth() * 0.5F + 0.5F;
				knobX = x > this.getWidth() ? this.getWidth() : (!(x < 0.0F) ? x : 0.0F);
				knobSprite = this.knob;
				knobSprite.setPosition(knobX - this.knob.getWidth() / 2.0F, this.knob.getY());
				// menuScene is used here without a null check, so a type 0 slider needs it set
				// before it is touched.
				this.activity.menuScene.character.setScale(this.activity.mouseScale);
			} else if (type == 1) {
				if (x < 0.0F) {
					x = 0.0F;
				} else if (x > this.getWidth()) {
					x = this.getWidth();
				}

				// Gives 150 at x = 0 and 400 at the full width. Half the width gives (0.3125 +
				// 0.375) * 400 = 275.
				this.activity.mouseBaseSpeed = (x / this.getWidth() * 0.625F + 0.375F) * 400.0F;
				// The cast truncates, so 275.9 becomes 275.
				this.activity.mouseSpeedRange = (int)this.activity.mouseBaseSpeed;
				knobX = x > this.getWidth() ? this.getWidth() : (!(x < 0.0F) ? x : 0.0F);
				knobSprite = this.knob;
				knobSprite.setPosition(knobX - this.knob.getWidth() / 2.0F, this.knob.getY());
				if (this.activity.menuScene != null) {
					BouncingSprite bouncingSprite = this.activity.menuScene.character;
					float baseSpeed = this.activity.mouseBaseSpeed;
					int speedRange = this.activity.mouseSpeedRange;
					bouncingSprite.baseSpeed = baseSpeed;
					bouncingSprite.speedRange = speedRange;
				}
			}
		}

		return true;
	}
}
