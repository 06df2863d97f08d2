/*
 * Tests the rewarded video offered by the locked level's panel on the second select page, and what
 * happens when ads fail to load. openPanel reaches that panel and waits until its state is 0,
 * where a tap shows a video. A watched video raises levelCount to 5 and rewardCount to 1, saves
 * blockLevelUnlocked, rebuilds the select scene with five tiles and restarts the timer no earlier
 * than the tap. The tests check the order in which ad sources are used: admobRewardedAd first,
 * then Unity, then the Yandex ad.
 */
package com.privanex.mouse;

import static org.junit.Assert.*;

import android.content.Context;

import com.unity3d.ads.UnityAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The locked level's panel offers a rewarded video that opens level 4. */
@RunWith(RobolectricTestRunner.class)
public class RewardedAdTest {
    @Before
    public void reset() {
        Host.reset();
    }

    @Test
    public void watchedVideoOpensTheLockedLevel() {
        MainActivity a = Host.start(true);
        MenuPanel panel = openPanel(a);
        // The old ad and select scene are kept, so the checks can see that a new ad was loaded and
        // a new scene was built after the reward.
        D0.b_2 ad = a.admobRewardedAd;
        PagedSelectScene before = a.selectScene;
        long touched = System.currentTimeMillis();
        Host.tap(a, panel);
        Host.until(() -> a.admobRewardedAd != null && a.admobRewardedAd != ad);
        assertNotSame(ad, a.admobRewardedAd);
        assertEquals(5, a.levelCount);
        assertEquals(1, a.rewardCount);
        assertEquals(1, a.getSharedPreferences("settings", Context.MODE_PRIVATE).getInt("blockLevelUnlocked", 0));
        assertNotSame(before, a.selectScene);
        assertSame(a.selectScene, a.mEngine.getScene());
        assertEquals(5, tiles(a.selectScene));
        assertTrue(a.timerStartTime >= touched);
        assertTrue(a.unityAdsReady);
    }

    @Test
    public void unityIsTheFirstFallback() {
        // With setFailLoads(true) the test expects the Yandex ad to load and the video to come
        // from Unity: the same Yandex ad object is still held after the reward.
        D0.b_2.setFailLoads(true);
        MainActivity a = Host.start(true);
        MenuPanel panel = openPanel(a);
        Host.until(() -> a.yandexRewardedLoaded);
        com.yandex.mobile.ads.rewarded.RewardedAd yandex = a.yandexRewardedAd;
        assertNotNull(yandex);
        long touched = System.currentTimeMillis();
        Host.tap(a, panel);
        Host.until(() -> a.levelCount == 5);
        Host.run(200);
        assertEquals(1, a.rewardCount);
        assertEquals(5, tiles(a.selectScene));
        assertTrue(a.timerStartTime >= touched);
        assertSame(yandex, a.yandexRewardedAd);
        assertTrue(a.unityAdsReady);
    }

    @Test
    public void yandexIsTheLastFallback() {
        D0.b_2.setFailLoads(true);
        MainActivity a = Host.start(true);
        MenuPanel panel = openPanel(a);
        Host.until(() -> a.yandexRewardedLoaded);
        com.yandex.mobile.ads.rewarded.RewardedAd yandex = a.yandexRewardedAd;
        assertNotNull(yandex);
        // With unityAdsReady false the Yandex ad is shown, and a new Yandex ad loads afterwards.
        a.unityAdsReady = false;
        long touched = System.currentTimeMillis();
        Host.tap(a, panel);
        Host.until(() -> a.yandexRewardedLoaded && a.yandexRewardedAd != yandex);
        assertNotSame(yandex, a.yandexRewardedAd);
        assertEquals(5, a.levelCount);
        assertEquals(1, a.rewardCount);
        assertEquals(5, tiles(a.selectScene));
        assertTrue(a.timerStartTime >= touched);
    }

    @Test
    public void panelWaitsForTheTimerAndForAnAd() {
        MainActivity a = Host.start(true);
        MenuPanel panel = openPanel(a);
        // The Unity SDK reports a skipped video: no reward, the timer restarts, the panel waits.
        new UnityAdsShowListener(a).onUnityAdsShowComplete("rewardedVideo",
                UnityAds.UnityAdsShowCompletionState.SKIPPED);
        // After the skipped video the panel goes to stateOne, and a tap there gives no reward.
        Host.until(() -> panel.state == panel.stateOne);
        assertEquals(panel.stateOne, panel.state);
        Host.tap(a, panel);
        Host.run(300);
        assertEquals(0, a.rewardCount);
        // The game reads the wall clock: a minute passing is the timer's start lying a minute back.
        a.timerStartTime -= a.timerDuration;
        // The ad interval is also moved a full period back, together with the timer, before the
        // panel is expected to return to state 0.
        a.lastAdTime -= a.adIntervalMillis;
        Host.until(() -> panel.state == 0);
        assertEquals(0, panel.state);
        // No network has a video: the touch does nothing and the panel goes back to waiting.
        a.admobRewardedAd = null;
        a.unityAdsReady = false;
        a.yandexRewardedAd = null;
        Host.tap(a, panel);
        Host.until(() -> panel.state == panel.stateOne);
        assertEquals(panel.stateOne, panel.state);
        assertEquals(0, a.rewardCount);
        // With no ad shown, levelCount stays at 4.
        assertEquals(4, a.levelCount);
    }

    /** Start scene, Start, next page; waits until the locked level's panel offers the video. */
    private static MenuPanel openPanel(MainActivity a) {
        // Waits for unityAdsReady as well as the start scene, so at least one source can serve the
        // video.
        Host.until(() -> "startScene".equals(a.currentSceneName) && a.unityAdsReady);
        Host.tap(a, a.startScene.startLabel);
        // The next arrow and a 500 ms slide bring page two into view, and its first item is the
        // locked level's panel.
        Host.tap(a, a.selectScene.nextButton);
        Host.run(500);
        MenuPanel panel = a.selectScene.items[0];
        Host.until(() -> panel.state == 0);
        assertEquals(0, panel.state);
        return panel;
    }

    /**
     * Counts only LevelButton children of the tile layer and skips the panel.
     */
    private static int tiles(PagedSelectScene scene) {
        int n = 0;
        for (int i = 0; i < scene.tileLayer.getChildCount(); i++) {
            if (scene.tileLayer.getChildByIndex(i) instanceof LevelButton) n++;
        }
        return n;
    }
}
