/*
 * Base for the wandering mouse sprite: it starts centred on the camera, moves through an AndEngine
 * PhysicsHandler, and alternates moving and paused phases using timestamps and flags stored on
 * MainActivity (launchTime, stopTime, moveDuration, pauseDuration, moving, runAnimationShown).
 * launch draws a random diagonal velocity and stop zeroes it. onManagedUpdate runs every frame,
 * switches phase when a duration elapses and turns the sprite back from the camera edges. Touches
 * drag it and may relaunch or vibrate it. Subclasses such as Bouncer override the animate methods
 * that these steps call.
 */
package com.privanex.mouse;

import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class BouncingSprite extends Sprite {

    public BouncingSprite(MainActivity context) {
        // The top-left corner is placed so the sprite is centred. With a 720-wide camera and
        // mouseWidth 130, x = 360 - 65 = 295.
        super(
                MainActivity.cameraWidth / 2f - context.mouseWidth / 2f,
                MainActivity.cameraHeight / 2f - context.mouseHeight / 2f,
                context.mouseWidth,
                context.mouseHeight,
                context.mouseTextureRegion,
                context.vertexBufferObjectManager);
        this.activity = context;
        baseSpeed = context.mouseBaseSpeed;
        // delta speed
        speedRange = context.mouseSpeedRange;
        // Rotating about the centre lets setRotation turn the sprite in place rather than around
        // its corner.
        super.setRotationCenter(context.mouseWidth / 2f, context.mouseHeight / 2f);
        // physics
        physics = new PhysicsHandler(this);
        // The handler only moves the sprite because it is registered here. Without it, setVelocity
        // calls would have no effect.
        this.registerUpdateHandler(physics);
        this.setScale(context.mouseScale);
        baseSpeed = context.mouseBaseSpeed;
        speedRange = context.mouseSpeedRange;
    }

    public final void launch() { // set direction
        activity.launchTime = System.currentTimeMillis();
        // x-speed (with random sign and random factor)
        float signX = this.activity.random.nextInt(2) * 2 - 1;
        // Each axis gets 2 * baseSpeed plus a draw in [0, speedRange), signed by a coin flip.
        // speedRange must be positive or nextInt throws. For example, baseSpeed 100, a draw of 20
        // and sign -1 give -220.
        speedX = (baseSpeed * 2 + this.activity.random.nextInt(speedRange)) * signX;

        // y-speed
        float signY = this.activity.random.nextInt(2) * 2 - 1;
        speedY = (baseSpeed * 2 + this.activity.random.nextInt(speedRange)) * signY;

        // Velocity and rotation are set together so the sprite faces its travel direction. atan2
        // gives radians, the constant converts them to degrees, and angleOffset (90 here, -90 in
        // Bouncer) aligns the texture.
        physics.setVelocity(speedX, speedY);
        // radians to degrees
        setRotation((float) ((float) Math.atan2(speedY, speedX) * 57.29577951308232) + angleOffset);

        activity.onMouseLaunched();

        animateCalm();
        // schedule next stop
        activity.moveDuration = activity.random.nextInt(15000);
        activity.moving = true;
    }

    public final void stop() {

        activity.moving = false;

        physics.setVelocity(0, 0);

        activity.onMouseStopped();

        animateWalk();

        // schedule next launch
        activity.stopTime = System.currentTimeMillis();
        activity.runAnimationShown = false; // reset flag for the run animation
        activity.moveDuration = activity.random.nextInt(10000);
    }

    /**
     * moves the sprite under the finger, launches it again once the touch interval has passed
     * and vibrates if vibration is enabled
     */
    @Override
    public final boolean onAreaTouched(TouchEvent evt, float f, float f1) {

        // Centres the unscaled sprite on the finger. A touch at (400, 300) with width 130 and
        // height 260 puts the corner at (335, 170).
        setPosition(evt.getX() - getWidth() / 2, evt.getY() - getHeight() / 2);

            // check for new direction?
        long currentTime = System.currentTimeMillis();

        // While dragging, a new random direction is drawn at most once per touchLaunchInterval ms.
        // lastTouchLaunchTime lives on the activity, so this limit is shared.
        if (currentTime - activity.lastTouchLaunchTime > activity.touchLaunchInterval) {
            activity.lastTouchLaunchTime = currentTime;
            launch();
        }

        // vibrate if enabled
        if (activity.vibrationEnabled) {
            // Vibrations are spaced by vibrateDuration plus a third of it, using integer division.
            // For the default this is 100 + 33 = 133 ms, so pulses do not overlap.
            if (currentTime - lastVibrateTime > vibrateDuration / 3 + vibrateDuration) {
                lastVibrateTime = currentTime;
                try {
                    activity.vibrator.vibrate(vibrateDuration);
                } catch (Exception e) {
                }
            }
        }
        return true;
    }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        long time = System.currentTimeMillis();

        if (time - activity.launchTime > activity.moveDuration) {
            if (activity.moving) {
                this.stop();
            }
        }

        // After the pause, if the run animation is enabled and not yet shown, a coin flip either
        // plays it and restarts the pause through stopTime, or launches. Once it has been shown,
        // the next elapsed pause launches.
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

            // The test uses the visible edge of the scaled sprite. With scale 0.5 and width 130,
            // it turns once getX() drops below -32.5. Requiring velocity toward the edge prevents
            // turning again while heading back.
            if (getX() + (1 - getScaleX()) * activity.mouseWidth / 2 < 0 && physics.getVelocityX() < 0) {
                // left edge reached while moving left, turn right...
                speedX = baseSpeed + activity.random.nextInt(speedRange);
                speedY = baseSpeed + activity.random.nextInt(speedRange);
                if (activity.random.nextInt(2) == 1) {
                    speedY = -speedY;
                }
                physics.setVelocity(speedX, speedY);
                setRotation((float) ((float) Math.atan2(speedY, speedX) * 57.29577951308232) + angleOffset);
            } else if (getX() > MainActivity.cameraWidth - getScaleX() * activity.mouseWidth - (1 - getScaleX()) * activity.mouseWidth / 2
                    && physics.getVelocityX() > 0) {
                // right edge reached while moving right, turn left...
                speedX = -baseSpeed - activity.random.nextInt(speedRange);
                // Mirrors the left case. With a 720-wide camera, scale 0.5 and width 130, it turns
                // past 720 - 65 - 32.5 = 622.5. Turn speeds skip launch's doubling.
                speedY = baseSpeed + activity.random.nextInt(speedRange);
                if (activity.random.nextInt(2) == 1) {
                    speedY = -speedY;
                }
                physics.setVelocity(speedX, speedY);
                setRotation((float) ((float) Math.atan2(speedY, speedX) * 57.29577951308232) + angleOffset);
            }

            // Vertical edges are checked separately. In a corner both blocks run, and the vertical
            // block's velocity replaces the one just set.
            if (getY() + (1 - getScaleY()) * activity.mouseHeight / 2 < 0 && physics.getVelocityY() < 0) {
                // top edge reached while moving up, turn down...
                speedY = baseSpeed + activity.random.nextInt(speedRange);
                speedX = baseSpeed + activity.random.nextInt(speedRange);
                if (activity.random.nextInt(2) == 1) {
                    speedX = -speedX;
                }
                physics.setVelocity(speedX, speedY);
                setRotation((float) ((float) Math.atan2(speedY, speedX) * 57.29577951308232) + angleOffset);
            } else if (getY() > MainActivity.cameraHeight - getScaleY() * activity.mouseHeight - (1 - getScaleX()) * activity.mouseHeight / 2
                    && physics.getVelocityY() > 0) {
                // bottom edge reached while moving down, turn up...
                speedY = -baseSpeed - activity.random.nextInt(speedRange);
                speedX = baseSpeed + activity.random.nextInt(speedRange);
                if (activity.random.nextInt(2) == 1) {
                    speedX = -speedX;
                }
                physics.setVelocity(speedX, speedY);
                setRotation((float) ((float) Math.atan2(speedY, speedX) * 57.29577951308232) + angleOffset);
            }

        } // end if active

        // This runs last so the registered PhysicsHandler applies the velocity chosen in this
        // frame.
        super.onManagedUpdate(pSecondsElapsed);
    }

    final MainActivity activity;
    protected float speedX = 400, speedY = 400;
    float baseSpeed;
    int speedRange;
    float angleOffset = 90;
    long vibrateDuration = 100, lastVibrateTime = 0;
    PhysicsHandler physics;

    public void animateCalm() {
        throw null;
    }

    public void animateRun() {
        throw null;
    }

    public void animateWalk() {
        throw null;
    }

}
