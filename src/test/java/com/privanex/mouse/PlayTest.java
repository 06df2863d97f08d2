/*
 * Tests the run and pause cycle, turns at the screen edges, the bouncer's jitter, and touches on
 * and beside the character. Each test sets a run's moveDuration to 0 or moves stopTime back by
 * pauseDuration, then runs one 16 ms frame so the update sees the change. A run plays music0 and
 * the calm frames, and a pause stops the character and shows the walk frames or the run animation.
 * speed adds the absolute velocity components, so it is 0 only when the character stands still.
 */
package com.privanex.mouse;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.andengine.entity.IEntity;
import org.andengine.input.touch.TouchEvent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Play: the phases run on the wall clock, so a test ends a phase by moving its timestamps. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {
    @Before
    public void consentNotRequired() {
        e1.b_2.reset();
    }

    @Test
    public void theCharacterRunsStopsAndGoesOn() {
        MainActivity a = Host.play(Host.start(true), 0);
        SwipeAnimator c = (SwipeAnimator) a.menuScene.character;
        Host.run(100);
        assertTrue(a.moving && a.music0.isPlaying());
        assertTrue(c.sprite.getCurrentTileIndex() <= 7); // calm frames 0-7
        // With moveDuration 0 the next 16 ms frame ends the run: moving goes false, the music
        // stops and the velocity is zeroed.
        a.moveDuration = 0; // the run is over
        Host.run(16);
        assertFalse(a.moving || a.music0.isPlaying());
        assertEquals(0f, speed(c), 0f);
        assertTrue(c.sprite.getCurrentTileIndex() >= 8 && c.sprite.getCurrentTileIndex() <= 15); // walk
        // During the pause the x position holds over 100 ms.
        float x = c.getX();
        Host.run(100);
        assertEquals(x, c.getX(), 0f);
        a.stopTime -= a.pauseDuration; // the pause is over: a new run, or the run animation
        Host.run(16);
        // After a pause exactly one of moving and runAnimationShown is true; a new run plays music
        // and tiles 0 to 7, and the run animation shows tiles 16 to 18.
        assertTrue(a.moving != a.runAnimationShown);
        assertEquals(a.moving, a.music0.isPlaying());
        int tile = c.sprite.getCurrentTileIndex();
        assertTrue(a.moving ? tile <= 7 : tile >= 16 && tile <= 18);
    }

    @Test
    public void theRunAnimationPlaysOnePauseAndThenTheCharacterGoesOn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
                .putInt("blockLevelUnlocked", 1).commit();
        // Level 4 needs the unlock written above; levels 0 and 4 are both checked.
        for (int level : new int[]{0, 4}) {
            MainActivity a = Host.play(Host.start(true), level);
            // Each cycle ends a run and then a pause; the cap of 60 cycles keeps the loop from
            // spinning forever.
            for (int i = 0; i < 60 && !a.runAnimationShown; i++) { // one pause in two ends in it
                a.moveDuration = 0;
                Host.run(16);
                a.stopTime -= a.pauseDuration;
                Host.run(16);
            }
            Host.run(100);
            assertFalse(a.moving); // it plays for the pause
            // Moving stopTime back by one more pause ends the animation's pause, and the next
            // frame starts a run.
            a.stopTime -= a.pauseDuration;
            Host.run(16);
            assertTrue(a.moving);
        }
    }

    @Test
    public void theCharacterTurnsAtTheEdges() {
        MainActivity a = Host.play(Host.start(true), 0);
        BouncingSprite c = a.menuScene.character;
        // Each row is x, y, vx, vy: the character is placed past the left, right, top and bottom
        // edges, moving outwards.
        float[][] outwards = {{-40, 300, -300, 0}, {440, 300, 300, 0}, {200, -60, 0, -300}, {200, 700, 0, 300}};
        for (float[] o : outwards) {
            c.setPosition(o[0], o[1]);
            c.physics.setVelocity(o[2], o[3]);
            Host.run(16);
            float vx = c.physics.getVelocityX(), vy = c.physics.getVelocityY();
            // A negative dot product of the old and new velocity shows that the outward component
            // was reversed.
            assertTrue(o[2] * vx + o[3] * vy < 0);
            // The rotation follows the velocity: if the turn gives (-300, 0), atan2 is 180 degrees
            // and the rotation 270.
            assertEquals(Math.toDegrees(Math.atan2(vy, vx)) + 90, c.getRotation(), 0.01);
        }
    }

    @Test
    public void theBouncerJittersOnlyWhileRunning() {
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
                .putInt("blockLevelUnlocked", 1).commit();
        MainActivity a = Host.play(Host.start(true), 4);
        Bouncer b = (Bouncer) a.menuScene.character;
        assertTrue(b.calmSprite.isVisible() && !b.walkSprite.isVisible());
        Host.run(16); // frames run every 16 ms from here
        // timeUntilTurn 0 makes this frame roll a new jitter.
        b.setPosition(175, 270);
        b.physics.setVelocity(100, 100);
        b.timeUntilTurn = 0;
        Host.run(16);
        // One 16 ms frame moves x by velocity times 0.016 s, about 1.6 px at 100 px/s.
        assertEquals(175 + b.physics.getVelocityX() * 0.016f, b.getX(), 0.001f); // one move a frame
        // Each jitter component lies within ±100, the turn timer restarts at turnInterval, and the
        // velocity gains jitter times 0.016; for example, a jitter of 50 gives 100.8.
        float jx = b.jitterX, jy = b.jitterY;
        assertTrue(Math.abs(jx) <= 100 && Math.abs(jy) <= 100);
        assertEquals(b.turnInterval, b.timeUntilTurn, 0f);
        assertEquals(100 + jx * 0.016f, b.physics.getVelocityX(), 0.001f);
        assertEquals(100 + jy * 0.016f, b.physics.getVelocityY(), 0.001f);
        Host.run(16);
        assertTrue(jx == b.jitterX && jy == b.jitterY); // one roll a turn interval
        // Ending the run swaps the calm sprite for the walk sprite.
        a.moveDuration = 0;
        Host.run(16);
        assertTrue(!a.moving && b.walkSprite.isVisible() && !b.calmSprite.isVisible());
        // While stopped, the timer stays at 0 with no roll, and the speed stays 0.
        b.timeUntilTurn = 0;
        Host.run(16);
        assertEquals(0f, b.timeUntilTurn, 0f);
        assertEquals(0f, speed(b), 0f);
    }

    @Test
    public void aTouchOnTheCharacterVibratesAndRelaunchesIt() {
        MainActivity a = Host.play(Host.start(true), 0);
        BouncingSprite c = a.menuScene.character;
        a.moveDuration = 0;
        Host.run(16);
        assertFalse(a.moving);
        a.lastTouchLaunchTime = System.currentTimeMillis(); // a relaunch just now: no other yet
        // Within the relaunch cooldown a tap still vibrates for 100 ms but does not relaunch.
        Host.tap(a, c);
        assertEquals(100L, shadowOf(a.vibrator).getMilliseconds());
        assertFalse(a.moving);
        // A lastTouchLaunchTime of 0 puts the last relaunch far in the past, so this touch may
        // relaunch.
        a.lastTouchLaunchTime = 0;
        float[] p = Host.centre(c);
        Host.touch(a, p[0], p[1], TouchEvent.ACTION_DOWN);
        // Dragging keeps the character centred on the finger: x is the finger's x less half the
        // width.
        Host.touch(a, p[0] + 40, p[1] + 30, TouchEvent.ACTION_MOVE); // it follows the finger
        assertEquals(p[0] + 40 - c.getWidth() / 2, c.getX(), 0.001f);
        assertEquals(p[1] + 30 - c.getHeight() / 2, c.getY(), 0.001f);
        // Lifting the finger relaunches the run with music.
        Host.touch(a, p[0] + 40, p[1] + 30, TouchEvent.ACTION_UP);
        assertTrue(a.moving && a.music0.isPlaying());
    }

    @Test
    public void aTouchBesideItPutsTheMarkerThatStopsIt() {
        MainActivity a = Host.play(Host.start(true), 0);
        BouncingSprite c = a.menuScene.character;
        IEntity marker = a.menuScene.overlay;
        float[] b = c.getSceneBounds();
        // The touch point is 10 px left of the character's bounds, at the average of bounds
        // elements 1 and 3, so it misses the character.
        float x = b[0] - 10, y = (b[1] + b[3]) / 2;
        Host.touch(a, x, y, TouchEvent.ACTION_DOWN);
        Host.touch(a, x, y, TouchEvent.ACTION_UP);
        assertTrue(marker.isVisible() && a.handVisible);
        // The marker is placed at the touch point less 50 on each axis, with a rotation in [0,
        // 360).
        assertEquals(x - 50, marker.getX(), 0f);
        assertEquals(y - 50, marker.getY(), 0f);
        assertTrue(marker.getRotation() >= 0 && marker.getRotation() < 360);
        // On the next frame the marker stops the character and hides itself and the hand.
        Host.run(16);
        assertFalse(a.moving || marker.isVisible() || a.handVisible);
        assertEquals(0f, speed(c), 0f);
        // Only the first touch places the marker: it stays at 350, 50, which is 400 - 50 and 100 -
        // 50, and the second touch at 300, 750 leaves it there.
        Host.touch(a, 400, 100, TouchEvent.ACTION_DOWN);
        Host.touch(a, 300, 750, TouchEvent.ACTION_DOWN); // one marker at a time
        assertEquals(350, marker.getX(), 0f);
        assertEquals(50, marker.getY(), 0f);
    }


    private static float speed(BouncingSprite c) {
        return Math.abs(c.physics.getVelocityX()) + Math.abs(c.physics.getVelocityY());
    }
}
