/*
 * Robolectric tests that start levels through Host.play and check what each level puts into
 * menuScene. The checks cover the character's class and frame regions, the music that plays, the
 * background sprite or colour, and that only one character is attached. leave drags the key onto
 * the lock and taps the leave label, which ends a level so the loop can play the next. The
 * previous character is checked for being detached and disposed after the next level starts.
 */
package com.privanex.mouse;

import static org.junit.Assert.*;

import org.andengine.audio.music.Music;
import org.andengine.entity.IEntity;
import org.andengine.input.touch.TouchEvent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A level tile loads the level and its character runs in the game scene. */
@RunWith(RobolectricTestRunner.class)
public class LevelStartTest {
    @Before
    public void consentNotRequired() {
        e1.b_2.reset();
    }

    @Test
    public void aTileStartsItsLevel() {
        // Level 0 loads atlas0 with 32 frames in frames0 and loops music0, and the scene name
        // reads gameScene.
        MainActivity a = Host.play(Host.start(true), 0);
        assertSame(a.menuScene, a.mEngine.getScene());
        assertEquals("gameScene", a.currentSceneName);
        assertTrue(a.atlas0.isLoaded());
        assertEquals(32, a.frames0.getTileCount());
        assertTrue(a.music0.isLooping() && a.music0.isPlaying());
        BouncingSprite c = a.menuScene.character;
        assertTrue(c instanceof SwipeAnimator);
        assertSame(a.menuScene, c.getParent());
        // After 300 ms both coordinates have changed, so the character moves on its own without a
        // touch.
        float x = c.getX(), y = c.getY();
        Host.run(300);
        assertTrue(c.getX() != x && c.getY() != y);
    }

    /** Each level its character, textures, music and background; the last character goes. */
    @Test
    public void eachLevelMakesItsCharacterAndBackground() {
        // Unlocking one extra level makes level 4 playable for the loop below.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
                .putInt("blockLevelUnlocked", 1).commit();
        MainActivity a = Host.start(true);
        // kinds is indexed by level; index 0 is unused because the loop starts at level 1.
        Class<?>[] kinds = {null, AnimatedCharacterSprite.class, FingerAnimator.class, MouseScene.class, Bouncer.class};
        BouncingSprite last = null;
        for (int level = 1; level <= 4; level++) {
            Host.play(a, level);
            BouncingSprite c = a.menuScene.character;
            assertEquals(kinds[level], c.getClass());
            // Each level's own frame regions: one for level 1, two for level 2, three each for
            // levels 3 and 4.
            Object[][] frames = {{}, {a.frames1}, {a.frames2, a.frames3}, {a.frames4, a.frames5, a.frames6},
                    {a.frames7, a.frames8, a.frames9}};
            for (Object f : frames[level]) {
                assertNotNull(f);
            }
            assertTrue(new Music[]{a.music0, a.music1, a.music2, a.music3, a.music4}[level].isPlaying());
            int backgrounds = 0;
            // Counts DitherSprite backgrounds and checks that the only BouncingSprite child is the
            // current character.
            for (int i = 0; i < a.menuScene.getChildCount(); i++) {
                IEntity e = a.menuScene.getChildByIndex(i);
                backgrounds += e instanceof DitherSprite ? 1 : 0;
                assertTrue(!(e instanceof BouncingSprite) || e == c);
            }
            assertEquals(level == 2 || level == 3 ? 1 : 0, backgrounds);
            // Levels without a DitherSprite are told apart by the background colour: red 0 for
            // level 1 and red 1 for level 4.
            if (level != 2 && level != 3) {
                assertEquals(level == 1 ? 0f : 1f, a.menuScene.getBackground().getRed(), 0f);
            }
            if (last != null) {
                assertTrue(last.getParent() == null && last.isDisposed());
            }
            last = c;
            leave(a);
        }
    }


    /** Key onto the lock, then the leave label. */
    private static void leave(MainActivity a) {
        // The key is dragged from its centre up to y 100, onto the lock, which opens the HUD that
        // holds the leave button; the tap on leave only works after that.
        float[] k = Host.centre(a.menuScene.key);
        Host.touch(a, k[0], k[1], TouchEvent.ACTION_DOWN);
        Host.touch(a, k[0], 100, TouchEvent.ACTION_MOVE);
        Host.touch(a, k[0], 100, TouchEvent.ACTION_UP);
        Host.tap(a, a.menuScene.leaveButton);
    }
}
