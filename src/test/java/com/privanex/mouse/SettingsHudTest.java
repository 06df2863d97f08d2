/*
 * Tests the settings HUD that opens when the key is dragged onto the lock. The tests cover its
 * toggles and sliders, leaving the level, and reading the settings back at the next start. openHud
 * drags the key from its centre to y 100 and releases it. tapToggles taps sound, music, vibration
 * and help in that order, and offTiles adds the three toggle tile indices, so 3 means all three
 * are off. While the HUD is on the camera, the game ignores touches and the character does not
 * move.
 */
package com.privanex.mouse;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.andengine.audio.music.Music;
import org.andengine.entity.IEntity;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.ITexture;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The settings HUD behind the lock. */
@RunWith(RobolectricTestRunner.class)
public class SettingsHudTest {
    @Before
    public void consentNotRequired() {
        e1.b_2.reset();
    }

    @Test
    public void theKeyOnTheLockOpensTheHudAndContinueClosesIt() {
        MainActivity a = Host.play(Host.start(true), 0);
        MainMenuScene s = a.menuScene;
        float[] k = Host.centre(s.key);
        Host.touch(a, k[0], k[1], TouchEvent.ACTION_DOWN);
        // A touch down on the key shows the lock at alpha 1.
        assertEquals(1f, s.lock.getAlpha(), 0f);
        Host.touch(a, k[0], 400, TouchEvent.ACTION_MOVE);
        // With the finger at y 400, the key's y is 365.
        assertEquals(365f, s.key.getY(), 0f);
        // Released short of the lock, the key springs back to topY and no HUD opens.
        Host.touch(a, k[0], 400, TouchEvent.ACTION_UP); // short of the lock
        assertNull(a.camera.getHUD());
        assertEquals(s.topY, s.key.getY(), 0f);
        // After a second the lock fades to alpha 0 and the key to loadingAlpha.
        Host.run(1000);
        assertEquals(0f, s.lock.getAlpha(), 0f);
        assertEquals(a.loadingAlpha, s.key.getAlpha(), 0f);
        Host.touch(a, k[0], k[1], TouchEvent.ACTION_DOWN);
        // At y 100 the key snaps to the lock's y, and the lock shows tile 1.
        Host.touch(a, k[0], 100, TouchEvent.ACTION_MOVE);
        assertEquals(s.lock.getY(), s.key.getY(), 0f);
        assertEquals(1, s.lock.getCurrentTileIndex());
        Host.touch(a, k[0], 100, TouchEvent.ACTION_UP);
        // Release there sets the HUD, marks menuOpen and pauses music0.
        assertSame(s.hud, a.camera.getHUD());
        assertTrue(a.menuOpen && !a.music0.isPlaying());
        float x = s.character.getX();
        Host.touch(a, 400, 100, TouchEvent.ACTION_DOWN); // the game takes no touches
        Host.run(200);
        assertEquals(x, s.character.getX(), 0f);
        assertFalse(s.overlay.isVisible());
        // Continue removes the HUD, and after 100 ms the character has moved again.
        Host.tap(a, s.continueButton);
        assertNull(a.camera.getHUD());
        assertFalse(a.menuOpen);
        Host.run(100);
        assertNotEquals(x, s.character.getX(), 0f);
    }

    @Test
    public void theSlidersSetTheCharactersSizeAndSpeed() {
        MainActivity a = openHud(Host.play(Host.start(true), 0));
        BouncingSprite c = a.menuScene.character;
        // The size slider is at y 545: x 180 is the left end, scale 0.5; x 450 is the right end,
        // scale 1, with the knob at x 235.
        Host.touch(a, 180, 545, TouchEvent.ACTION_DOWN); // size, left end
        assertEquals(0.5f, c.getScaleX(), 0f);
        Host.touch(a, 450, 545, TouchEvent.ACTION_MOVE); // right end
        assertEquals(1f, c.getScaleX(), 0f);
        assertEquals(235f, a.menuScene.sizeSlider.knob.getX(), 0f);
        // The speed slider's right end, at y 625, sets baseSpeed to 400.
        Host.touch(a, 450, 625, TouchEvent.ACTION_DOWN); // speed, right end
        assertEquals(400f, c.baseSpeed, 0f);
        Host.tap(a, a.menuScene.continueButton);
        float[] p = Host.centre(c);
        Host.touch(a, p[0], p[1], TouchEvent.ACTION_DOWN); // relaunched at the new speed
        // Each velocity component is at least 800, twice the baseSpeed of 400.
        assertTrue(Math.abs(c.physics.getVelocityX()) >= 800 && Math.abs(c.physics.getVelocityY()) >= 800);
    }

    @Test
    public void theTogglesSwitchTheirTilesAndWhatTheyGovern() {
        MainActivity a = openHud(Host.play(Host.start(true), 0));
        // One tap on each toggle turns all four flags off: three toggle tiles at index 1, help
        // dimmed to dimAlpha and both volumes at 0.
        MainMenuScene s = tapToggles(a.menuScene);
        assertFalse(a.soundEnabled || a.musicEnabled || a.vibrationEnabled || a.helpEnabled);
        assertEquals(3, offTiles(s));
        assertEquals(s.dimAlpha, s.helpButton.getAlpha(), 0f);
        assertEquals(0f, a.music0.getVolume() + a.clickSound.getVolume(), 0f);
        Host.tap(a, s.continueButton);
        // The tap relaunches the run, but with music off nothing plays.
        Host.tap(a, s.character); // relaunched: no vibration, no music
        assertTrue(a.moving && !a.music0.isPlaying());
        assertEquals(0L, shadowOf(a.vibrator).getMilliseconds());
        Host.touch(a, 400, 100, TouchEvent.ACTION_DOWN); // no marker
        assertFalse(s.overlay.isVisible());
        // Tapping all four again restores them: tiles at 0, and help alpha and both volumes
        // multiplying to 1.
        tapToggles(openHud(a).menuScene);
        assertTrue(a.soundEnabled && a.musicEnabled && a.vibrationEnabled && a.helpEnabled);
        assertEquals(0, offTiles(s));
        assertEquals(1f, s.helpButton.getAlpha() * a.music0.getVolume() * a.clickSound.getVolume(), 0f);
    }

    @Test
    public void leavingUnloadsTheLevelAndReturnsToTheStartScene() {
        MainActivity a = openHud(Host.play(Host.start(true), 0));
        // The atlas and music are kept so the checks can see them unloaded and released after the
        // fields are nulled.
        ITexture atlas = a.atlas0;
        Music music = a.music0;
        Host.tap(a, a.menuScene.leaveButton);
        assertNull(a.camera.getHUD());
        assertSame(a.loadingScene, a.mEngine.getScene());
        assertFalse(a.menuOpen || atlas.isLoaded());
        assertTrue(a.atlas0 == null && a.frames0 == null && a.music0 == null && music.isReleased());
        // Repeats the wait up to ten times until the loading scene gives way to the start scene.
        for (int i = 0; i < 10 && !"startScene".equals(a.currentSceneName); i++) {
            Host.until(() -> "startScene".equals(a.currentSceneName));
        }
        assertSame(a.startScene, a.mEngine.getScene());
    }

    @Test
    public void theSettingsAreReadBackAtTheNextStart() {
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit().putInt("termsState", 1)
                .putInt("ageMode", 1).putBoolean("appRated", true).commit();
        // The first activity is built directly with Robolectric and run to its end with pause,
        // stop and destroy before a second activity starts, and the test expects the second one to
        // read back the saved settings.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = openHud(Host.play(first.get(), 0));
        tapToggles(a.menuScene);
        // Touches on the right ends of both sliders set scale 1 and baseSpeed 400.
        Host.touch(a, 450, 545, TouchEvent.ACTION_DOWN);
        Host.touch(a, 450, 625, TouchEvent.ACTION_DOWN);
        Host.tap(a, a.menuScene.continueButton);
        first.pause().stop().destroy();
        MainActivity b = Host.play(Host.start(true), 0);
        MainMenuScene s = b.menuScene;
        assertFalse(b.soundEnabled || b.musicEnabled || b.vibrationEnabled || b.helpEnabled);
        assertEquals(3, offTiles(s));
        assertEquals(s.dimAlpha, s.helpButton.getAlpha(), 0f);
        assertEquals(0f, b.clickSound.getVolume(), 0f);
        assertEquals(235f, s.sizeSlider.knob.getX(), 0f);
        // The speed knob is compared within 0.01, not exactly as the size knob is.
        assertEquals(235f, s.speedSlider.knob.getX(), 0.01f);
        assertEquals(1f, s.character.getScaleX(), 0f);
        assertEquals(400f, s.character.baseSpeed, 0f);
    }

    @Test
    public void continuePlaysTheMusicOfTheRunningCharacterAgain() {
        MainActivity a = openHud(Host.play(Host.start(true), 0));
        Host.tap(a, a.menuScene.continueButton);
        // Continue resumes music0 when the character is still moving.
        assertTrue(a.moving && a.music0.isPlaying());
    }

    @Test
    public void soundOffMutesTheMusicOfTheNextLevel() {
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
                .putBoolean("soundEnabled", false).commit();
        // With soundEnabled saved as false, the next level's music starts at volume 0.
        assertEquals(0f, Host.play(Host.start(true), 0).music0.getVolume(), 0f);
    }


    private static MainActivity openHud(MainActivity a) {
        float[] k = Host.centre(a.menuScene.key);
        Host.touch(a, k[0], k[1], TouchEvent.ACTION_DOWN);
        Host.touch(a, k[0], 100, TouchEvent.ACTION_MOVE);
        Host.touch(a, k[0], 100, TouchEvent.ACTION_UP);
        return a;
    }

    private static MainMenuScene tapToggles(MainMenuScene s) {
        for (IEntity t : new IEntity[]{s.soundButton, s.musicButton, s.vibrationButton, s.helpButton}) {
            Host.tap(s.activity, t);
        }
        return s;
    }

    private static int offTiles(MainMenuScene s) {
        return s.soundButton.getCurrentTileIndex() + s.musicButton.getCurrentTileIndex()
                + s.vibrationButton.getCurrentTileIndex();
    }
}
