/*
 * Animates the mouse with two same-sized sprites attached to a BouncingSprite, both at z-index 1.
 * primarySprite uses frames2 and secondarySprite, a dithered sprite, uses frames3. animateCalm and
 * animateWalk each make one sprite visible and hide the other. animateRun only stops primary and
 * changes secondary's frames without touching visibility, so what shows depends on the call before
 * it. Walk frames last 40 ms and run frames 80 ms.
 */
package com.privanex.mouse;

import org.andengine.entity.sprite.AnimatedSprite;

public final class FingerAnimator extends BouncingSprite
{
	AnimatedSprite primarySprite;
	AnimatedSprite secondarySprite;
	long slowFrameDuration;
	long fastFrameDuration;

	public FingerAnimator(MainActivity mainActivity)
	{
		super(mainActivity);
		this.slowFrameDuration = 40L;
		this.fastFrameDuration = 80L;
		// Rotation offset of -90 degrees, read by BouncingSprite.
		this.angleOffset = -90.0f;
		SizedSprite sprite = new SizedSprite(this, mainActivity.mouseWidth, mainActivity.mouseHeight, mainActivity.frames2, mainActivity.vertexBufferObjectManager);
		this.primarySprite = sprite;
		attachChild(sprite);
		this.primarySprite.setZIndex(1);
		DitherPrimarySprite ditherPrimarySprite = new DitherPrimarySprite(this, mainActivity.mouseWidth, mainActivity.mouseHeight, mainActivity.frames3, mainActivity.vertexBufferObjectManager);
		this.secondarySprite = ditherPrimarySprite;
		attachChild(ditherPrimarySprite);
		this.secondarySprite.setZIndex(1);
		// Applies the z-indices set above to the child order.
		sortChildren();
	}

	public final void animateCalm()
	{
		this.primarySprite.setVisible(true);
		this.secondarySprite.setVisible(false);
		this.primarySprite.stopAnimation(0);
		// A single 10 ms duration is used for every tile of the region, looping.
		this.primarySprite.animate(10L, true);
	}

	public final void animateRun()
	{
		this.primarySprite.stopAnimation(0);
		AnimatedSprite animatedSprite = this.secondarySprite;
		long j = this.fastFrameDuration;
		// Ten frames going 16 up to 21 and back down to 17, so the loop swings without repeating
		// its end frames; at 80 ms each, one cycle takes 800 ms.
		animatedSprite.animate(new long[]{j, j, j, j, j, j, j, j, j, j}, new int[]{16, 17, 18, 19, 20, 21, 20, 19, 18, 17}, true);
	}

	public final void animateWalk()
	{
		this.secondarySprite.setVisible(true);
		this.primarySprite.setVisible(false);
		this.secondarySprite.stopAnimation(0);
		AnimatedSprite animatedSprite = this.secondarySprite;
		long j = this.slowFrameDuration;
		// Sixteen durations for tiles 0 through 15 inclusive; 16 × 40 ms gives a 640 ms loop.
		animatedSprite.animate(new long[]{j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j}, 0, 15, true);
	}
}
