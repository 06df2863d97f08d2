package com.privanex.mouse;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    @Test
    public void startShowsTheStartScene() {
        MainActivity activity = Host.start(true);
        assertSame(activity.loadingScene, activity.mEngine.getScene());
        Host.until(() -> "startScene".equals(activity.currentSceneName));
        assertSame(activity.startScene, activity.mEngine.getScene());
    }
}
