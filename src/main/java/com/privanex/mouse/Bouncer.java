package com.privanex.mouse;

import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.sprite.AnimatedSprite;

import java.util.Random;

public final class Bouncer extends BouncingSprite {
    /**
     * Width and height match CalmSprite's fixed 130 x 260. turnInterval is in seconds, because it
     * is counted down by pSecondsElapsed.
     */
    float height = 260, jitterX = 0, jitterY = 0, timeUntilTurn = 0, turnInterval = 1, width = 130;

    public Bouncer(MainActivity activity) {
        super(activity);
        // Speeds are 60% of the mouse settings. Example: base 100 and range 50 become 60 and 30. A
        // range below 2 truncates to 0, which Random.nextInt rejects.
        baseSpeed = activity.mouseBaseSpeed * 0.6f;
        speedRange = (int) (activity.mouseSpeedRange * 0.6f);
        // This replaces the base class's +90 offset in every rotation set by the base class.
        angleOffset = -90;
        this.calmSprite = new CalmSprite(this, activity.frames7, activity.vertexBufferObjectManager);
        this.calmSprite.setZIndex(1);
        this.attachChild(this.calmSprite);
        this.walkSprite = new WalkSprite(this, this.width, this.height, activity.frames8, activity.vertexBufferObjectManager);
        this.walkSprite.setZIndex(1);
        this.attachChild(this.walkSprite);
        this.runSprite = new RunSprite(this, this.width, this.height, activity.frames9, activity.vertexBufferObjectManager);
        this.runSprite.setZIndex(1);
        this.attachChild(this.runSprite);
        // Applies the z indices set above to the drawing order.
        this.sortChildren();
    }

    // stops and launches on the timers and adds a random jitter to the direction while moving
    @Override
    protected final void onManagedUpdate(float pSecondsElapsed) {
        long time = System.currentTimeMillis();
        // if moving and the time for the active state has passed, stop this sprite
        if (time - activity.launchTime > activity.moveDuration) {
            if (activity.moving) {
                this.stop();
            }
        }

        // if stopped and the time for the pause state has passed, launch this sprite
        if (time - activity.stopTime > activity.pauseDuration) {
            if (!activity.moving) {
                if (!activity.runAnimationShown) {
                    if (activity.runAnimationEnabled) {
                        // randomly play the run animation instead of launching
                        if (activity.random.nextInt(2) == 1) {
                            // display run animation
                            this.animateRun();
                            activity.runAnimationShown = true;
                            // The run animation plays for one more pause.
                            activity.stopTime = time;
                        } else {
                            // continue launch
                            this.launch();
                        }
                    } else {
                        // continue launch
                        this.launch();
                    }
                } else {
                    // the run animation has had its pause: launch
                    this.launch();
                }
            }
        }

        if (activity.moving) {
            // update jitter after configured time
            timeUntilTurn -= pSecondsElapsed;
            // New jitter values are rolled once per turnInterval, which is one second by default.
            if (timeUntilTurn <= 0) {
                timeUntilTurn = turnInterval;
                jitterX = randomJitter();
                jitterY = randomJitter();
            }

            // distort direction
            PhysicsHandler physics = this.physics;

            // Jitter acts as an acceleration scaled by frame time. Example: jitter 30 at 0.016 s
            // adds about 0.5 to the velocity.
            float velocityX = physics.getVelocityX() + jitterX * pSecondsElapsed;
            float velocityY = physics.getVelocityY() + jitterY * pSecondsElapsed;
            physics.setVelocity(velocityX, velocityY);
            // update rotation based on direction of movement
            setRotation((float) ((float) Math.atan2(
                    this.physics.getVelocityY(),
                    this.physics.getVelocityX()) * 57.29577951308232) - 90f);
        }

        super.onManagedUpdate(pSecondsElapsed);
    }

    @Override
    public final void animateCalm() {
        // show calm animation
        calmSprite.setVisible(true);
        runSprite.setVisible(false);
        walkSprite.setVisible(false);
        // Restarts from frame 0 and loops at 10 ms per frame.
        calmSprite.stopAnimation(0);
        calmSprite.animate(10L, true);
    }

    @Override
    public final void animateWalk() {
        // show walk animation
        calmSprite.setVisible(false);
        runSprite.setVisible(false);
        walkSprite.setVisible(true);
        // Restarts from frame 0 and loops at 20 ms per frame.
        walkSprite.stopAnimation(0);
        walkSprite.animate(20L, true);
    }

    @Override
    public final void animateRun() {
        // show run animation
        calmSprite.setVisible(false);
        runSprite.setVisible(true);
        walkSprite.setVisible(false);
        // Restarts from frame 0 and loops at 40 ms per frame.
        runSprite.stopAnimation(0);
        runSprite.animate(40L, true);
    }

    /** A random turn jitter between -100 and 100, used as a sideways acceleration per second. */
    private static float randomJitter() {
        return JITTER.nextInt(201) - 100;
    }

    private static final Random JITTER = new Random();

    AnimatedSprite calmSprite;
    AnimatedSprite runSprite;
    AnimatedSprite walkSprite;
}
