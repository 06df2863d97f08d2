/*
 * Follows the start-up of MainActivity from the loading scene to the start scene and checks what
 * is ready by then: resources, scenes, the start threads, the saved level unlock and a
 * remote-config value. setUp writes more_button_mode=1 to a temporary properties file named by the
 * remoteconfig.file system property and saves blockLevelUnlocked 1; tearDown clears the property
 * and the remote config again.
 */
package com.privanex.mouse;

import static org.junit.Assert.*;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The loading scene, the resources and scenes, the start threads, then the start scene. */
@RunWith(RobolectricTestRunner.class)
public class StartupFlowTest {
    @Before
    public void setUp() throws Exception {
        e1.b_2.reset();
        FirebaseRemoteConfig.reset();
        Path file = Files.createTempFile("rc", ".properties");
        Files.writeString(file, "more_button_mode=1\n");
        System.setProperty("remoteconfig.file", file.toString());
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
                .edit().putInt("blockLevelUnlocked", 1).commit();
    }

    @After
    public void tearDown() {
        System.clearProperty("remoteconfig.file");
        FirebaseRemoteConfig.reset();
    }

    @Test
    public void loadingSceneThenResourcesScenesAndStartThreadsThenStartScene() {
        MainActivity activity = Host.start(true);
        assertSame(activity.loadingScene, activity.mEngine.getScene());
        assertNull(activity.startScene);
        // The wait also covers remoteConfig, because the start scene can show before the remote
        // config object is set.
        Host.until(() -> "startScene".equals(activity.currentSceneName) && activity.remoteConfig != null);
        assertSame(activity.startScene, activity.mEngine.getScene());
        assertTrue(activity.resourcesReady && activity.scenesReady);
        assertNotNull(activity.facebookRegion);
        assertNotNull(activity.clickSound);
        assertNotNull(activity.selectScene);
        assertNotNull(activity.promoScene);
        assertTrue(activity.menuScene.isIgnoreUpdate());
        assertTrue(activity.startupGate.isReady());
        // MainActivityTask(0): the saved unlock and the remote config fetch.
        assertEquals(1, activity.blockLevelUnlocked);
        // With the saved unlock of 1 the test expects 5 levels.
        assertEquals(5, activity.levelCount);
        // The value from the properties file arrives later than the start scene, so the test polls
        // for it before asserting.
        Host.until(() -> activity.moreButtonMode == 1);
        assertEquals(1, activity.moreButtonMode);
    }

    @Test
    public void analyticsStartsWhenTheFirstFrameComesLate() throws Exception {
        MainActivity activity = Host.start(true);
        // The start threads post their work before the engine's first frame (as on a device).
        for (int i = 0; i < 500 && Thread.getAllStackTraces().keySet().stream()
                .anyMatch(t -> t instanceof StartupDelayThread || t instanceof StartupThread); i++) {
            Thread.sleep(10);
        }
        // Runs everything queued on the main looper in one go, standing in for a first frame that
        // comes only after the start threads have posted; analytics must still be set up
        // afterwards.
        ShadowLooper.idleMainLooper();
        Host.until(() -> "startScene".equals(activity.currentSceneName));
        assertEquals(1, activity.ageMode);
        assertNotNull(activity.firebaseAnalytics);
    }
}
