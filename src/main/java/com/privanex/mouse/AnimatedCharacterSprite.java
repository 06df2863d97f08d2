/*
 * Wraps a dithered animated sprite inside the bouncing character sprite and switches it between
 * three looping frame ranges for the walk, calm and run states. Each switch first stops the
 * current animation and then starts a new loop over its own frames.
 */
package com.privanex.mouse;

import org.andengine.entity.sprite.AnimatedSprite;

public final class AnimatedCharacterSprite extends BouncingSprite {
    AnimatedSprite animatedSprite;

    public AnimatedCharacterSprite(MainActivity activity) {
        super(activity);
        // The sprite is sized from the activity's mouse dimensions and uses the shared frames
        // region.
        DitheredAnimatedSprite das = new DitheredAnimatedSprite(this, activity.mouseWidth, activity.mouseHeight, activity.frames1, activity.vertexBufferObjectManager);
        this.animatedSprite = das;
        this.attachChild(das);
        // Z-index 1 only takes effect after sortChildren, which orders this child above
        // lower-index siblings.
        this.animatedSprite.setZIndex(1);
        this.sortChildren();
    }

    @Override
    public final void animateWalk() {
        this.animatedSprite.stopAnimation(0);
        // Nine 35 ms durations cover frames 16 to 24 inclusive, so one loop lasts 315 ms.
        this.animatedSprite.animate(new long[]{35L, 35L, 35L, 35L, 35L, 35L, 35L, 35L, 35L}, 16, 24, true);
    }

    @Override
    public final void animateCalm() {
        this.animatedSprite.stopAnimation(0);
        // Sixteen 20 ms durations cover frames 0 to 15, so one loop lasts 320 ms.
        this.animatedSprite.animate(new long[]{20L, 20L, 20L, 20L, 20L, 20L, 20L, 20L, 20L, 20L, 20L, 20L, 20L, 20L, 20L, 20L}, 0, 15, true);
    }

    @Override
    public final void animateRun() {
        this.animatedSprite.stopAnimation(0);
        // Three 250 ms frames, 25 to 27, give a 750 ms loop.
        this.animatedSprite.animate(new long[]{250L, 250L, 250L}, 25, 27, true);
    }
}
