/*
 * Sends the back key on the menus and checks whether the activity finishes or the exit promo
 * appears. Each test clears consent and remote config state first. Afterwards it removes the
 * property that points remote config at a file, so the file cannot affect later tests.
 */
package com.privanex.mouse;

import static org.junit.Assert.*;

import android.view.KeyEvent;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The back key on the start scene, with and without the exit promo. */
@RunWith(RobolectricTestRunner.class)
public class BackKeyTest {
    @Before
    public void setUp() {
        e1.b_2.reset();
        FirebaseRemoteConfig.reset();
    }

    @After
    public void tearDown() {
        System.clearProperty("remoteconfig.file");
        FirebaseRemoteConfig.reset();
    }

    private static MainActivity startMenu() {
        MainActivity activity = Host.start(true);
        Host.until(() -> "startScene".equals(activity.currentSceneName));
        return activity;
    }

    /**
     * Only an ACTION_DOWN is sent, followed by one 16 ms frame so the engine can act on it.
     */
    private static void back(MainActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Host.run(16);
    }

    @Test
    public void backLeavesFromTheStartSceneOnly() {
        MainActivity activity = startMenu();
        Host.tap(activity, activity.startScene.startLabel);
        back(activity);
        assertFalse(activity.isFinishing());
        assertSame(activity.selectScene, activity.mEngine.getScene());
        Host.tap(activity, activity.selectScene.startLabel);
        back(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withShowAdOnExitTheBackKeyShowsThePromoWhoseCloseLeaves() throws Exception {
        // A temporary properties file with show_ad_on_exit=true is handed to remote config through
        // a system property before the activity starts.
        Path file = Files.createTempFile("rc", ".properties");
        Files.writeString(file, "show_ad_on_exit=true\n");
        System.setProperty("remoteconfig.file", file.toString());
        MainActivity activity = startMenu();
        // Back is pressed only after exitAdEnabled is set and the promo is ready, and closing the
        // promo is what finishes the activity.
        Host.until(() -> activity.exitAdEnabled && activity.promoScene.isPromoReady());
        back(activity);
        assertFalse(activity.isFinishing());
        assertSame(activity.promoScene, activity.mEngine.getScene());
        assertEquals("promoScene", activity.currentSceneName);
        assertTrue(activity.promoScene.promoView.isShowing());
        activity.promoScene.promoView.close();
        Host.until(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }
}
