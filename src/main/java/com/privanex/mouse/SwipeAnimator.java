/*
 * Animates the mouse with one dithered sprite that uses frames0, attached to a BouncingSprite at
 * z-index 1. Each animation stops on tile 0 before starting its own loop. Calm uses tiles 0 to 7
 * at 25 ms each (a 200 ms loop), walk uses 8 to 15 at 35 ms (280 ms), and run uses 16 to 18 at 250
 * ms (750 ms).
 */
package com.privanex.mouse;

import org.andengine.entity.sprite.AnimatedSprite;

public final class SwipeAnimator extends BouncingSprite
{
	AnimatedSprite sprite;

	public SwipeAnimator(MainActivity mainActivity)
	{
		super(mainActivity);
		SwipeDitherSprite swipeDitherSprite = new SwipeDitherSprite(this, mainActivity.mouseWidth, mainActivity.mouseHeight, mainActivity.frames0, mainActivity.vertexBufferObjectManager);
		this.sprite = swipeDitherSprite;
		attachChild(swipeDitherSprite);
		this.sprite.setZIndex(1);
		sortChildren();
	}

	public final void animateCalm()
	{
		this.sprite.stopAnimation(0);
		// Eight durations must match the eight tiles 0 through 7 inclusive.
		this.sprite.animate(new long[]{25, 25, 25, 25, 25, 25, 25, 25}, 0, 7, true);
	}

	public final void animateRun()
	{
		this.sprite.stopAnimation(0);
		// Three durations for tiles 16, 17 and 18.
		this.sprite.animate(new long[]{250, 250, 250}, 16, 18, true);
	}

	public final void animateWalk()
	{
		this.sprite.stopAnimation(0);
		this.sprite.animate(new long[]{35, 35, 35, 35, 35, 35, 35, 35}, 8, 15, true);
	}
}
