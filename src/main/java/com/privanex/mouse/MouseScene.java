/*
 * Scene entity that stacks three animated sprites, one per state, and swaps between them:
 * animateCalm shows the idle sprite, animateWalk the left sprite and animateRun the right sprite.
 * All three are built in the constructor from MainActivity's frames4, frames5 and frames6 regions
 * and share its vertexBufferObjectManager. Each animate method hides the other two sprites, so
 * after any of these calls exactly one is visible, then resets the chosen sprite to frame 0 and
 * loops it.
 */
package com.privanex.mouse;

import org.andengine.entity.sprite.AnimatedSprite;

public final class MouseScene extends BouncingSprite {
	/**
	 * Per-frame durations in milliseconds; with 10, 40 and 80, one pass of the right sprite takes
	 * eight times as long as one pass of the idle sprite.
	 */
	long idleDelay;
	long leftDelay;
	long rightDelay;
	/**
	 * Size handed to the left and right sprites; changing it does not resize the idle sprite,
	 * which hardcodes the same 130 by 260.
	 */
	float spriteWidth;
	float spriteHeight;
	AnimatedSprite idleSprite;
	AnimatedSprite leftSprite;
	AnimatedSprite rightSprite;

	public MouseScene(MainActivity mainActivity) {
		super(mainActivity);
		this.idleDelay = 10L;
		this.leftDelay = 40L;
		this.rightDelay = 80L;
		this.spriteWidth = 130.0f;
		this.spriteHeight = 260.0f;
		this.angleOffset = -90.0f;
		FixedSizeSprite fixedSizeSprite = new FixedSizeSprite(this, mainActivity.frames4, mainActivity.vertexBufferObjectManager);
		this.idleSprite = fixedSizeSprite;
		attachChild(fixedSizeSprite);
		// All three share z-index 1; the single sortChildren call at the end applies the order
		// once every child is attached.
		this.idleSprite.setZIndex(1);
		LeftMouseSprite leftMouseSprite = new LeftMouseSprite(this, this.spriteWidth, this.spriteHeight, mainActivity.frames5, mainActivity.vertexBufferObjectManager);
		this.leftSprite = leftMouseSprite;
		attachChild(leftMouseSprite);
		this.leftSprite.setZIndex(1);
		RightMouseSprite rightMouseSprite = new RightMouseSprite(this, this.spriteWidth, this.spriteHeight, mainActivity.frames6, mainActivity.vertexBufferObjectManager);
		this.rightSprite = rightMouseSprite;
		attachChild(rightMouseSprite);
		this.rightSprite.setZIndex(1);
		sortChildren();
	}

	// Each animation shows one sprite and loops frames 0..30 at that sprite's delay.
	@Override
	public final void animateCalm() {
		this.idleSprite.setVisible(true);
		this.rightSprite.setVisible(false);
		this.leftSprite.setVisible(false);
		// stopAnimation(0) puts the sprite back on its first frame, so each switch restarts the
		// loop from the start.
		this.idleSprite.stopAnimation(0);
		AnimatedSprite animatedSprite = this.idleSprite;
		long j = this.idleDelay;
		// Every frame in the looped range gets the same duration j, so changing the tile range
		// needs a matching array length.
		animatedSprite.animate(new long[]{j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j}, 0, 30, true);
	}

	@Override
	public final void animateRun() {
		this.rightSprite.setVisible(true);
		this.leftSprite.setVisible(false);
		this.idleSprite.setVisible(false);
		this.rightSprite.stopAnimation(0);
		AnimatedSprite animatedSprite = this.rightSprite;
		long j = this.rightDelay;
		animatedSprite.animate(new long[]{j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j}, 0, 30, true);
	}

	@Override
	public final void animateWalk() {
		this.leftSprite.setVisible(true);
		this.idleSprite.setVisible(false);
		this.rightSprite.setVisible(false);
		this.leftSprite.stopAnimation(0);
		AnimatedSprite animatedSprite = this.leftSprite;
		long j = this.leftDelay;
		animatedSprite.animate(new long[]{j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j}, 0, 30, true);
	}
}
