/*
 * Tracks which banner view is visible as scenes and dialogs change. AdMob's banner comes first,
 * Unity's replaces it after an AdMob failure, and Yandex's replaces Unity's after Unity fails.
 * Only the start scene shows a banner; the level select, the threadSprite dialog and the game hide
 * them all. Visibility goes through shown, which counts a null view as hidden, so a network that
 * never created its view passes the hidden checks.
 */
package com.privanex.mouse;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.services.banners.BannerErrorInfo;
import com.yandex.mobile.ads.banner.BannerAdView;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Banners show on the start scene only, never for children when that is off. */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    @Before
    public void reset() {
        Host.reset();
    }

    @After
    public void clearConfig() {
        System.clearProperty("remoteconfig.file");
    }

    @Test
    public void bannerShowsOnTheStartSceneOnly() {
        MainActivity a = Host.start(true);
        Host.until(() -> shown(a.bannerView));
        assertTrue(shown(a.bannerView));
        Host.tap(a, a.startScene.threadSprite);
        Host.until(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(shown(a.bannerView));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.run(50);
        assertTrue(shown(a.bannerView));
        InterstitialTest.playAndLeave(a);
        assertFalse(shown(a.bannerView) || shown(a.unityBannerView));
        InterstitialTest.await(() -> "startScene".equals(a.currentSceneName));
        Host.run(50);
        assertTrue(shown(a.bannerView));
    }

    @Test
    public void backFromTheLevelSelectShowsTheBanner() {
        MainActivity a = Host.start(true);
        Host.until(() -> shown(a.bannerView));
        Host.tap(a, a.startScene.startLabel);
        Host.run(50);
        assertFalse(shown(a.bannerView));
        Host.tap(a, a.selectScene.startLabel);
        Host.run(50);
        assertSame(a.startScene, a.mEngine.getScene());
        assertTrue(shown(a.bannerView));
    }

    @Test
    public void childrenSeeNoBannerWhenTheConfigSaysSo() throws Exception {
        File config = File.createTempFile("remoteconfig", ".properties");
        config.deleteOnExit();
        Files.writeString(config.toPath(), "show_banner_for_children=false\n");
        System.setProperty("remoteconfig.file", config.getPath());
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putInt("termsState", 1).putInt("ageMode", 3).putBoolean("appRated", true).commit();
        MainActivity a = Host.start(false);
        Host.until(() -> "startScene".equals(a.currentSceneName) && a.adLoaded && a.unityBannerLoaded
                && !a.childrenBannerEnabled);
        Host.run(100);
        assertFalse(shown(a.bannerView) || shown(a.unityBannerView));
        Host.tap(a, a.startScene.threadSprite);
        Host.until(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.run(50);
        assertFalse(shown(a.bannerView) || shown(a.unityBannerView));
    }

    @Test
    public void fallbackBannerShowsWhenTheAdmobBannerFails() {
        MainActivity a = Host.start(true);
        Host.until(() -> shown(a.bannerView) && a.unityBannerLoaded);
        // The AdMob SDK reports a failed banner load (a refresh), then a later good one.
        new ActivityStateCallbacks(a).onLoadFailed(new aderror.LoadError("no fill"));
        Host.run(50);
        assertFalse(shown(a.bannerView));
        assertTrue(shown(a.unityBannerView));
        new ActivityStateCallbacks(a).onLoaded();
        Host.run(50);
        assertTrue(shown(a.bannerView));
        assertFalse(shown(a.unityBannerView));
    }

    @Test
    public void yandexBannerTakesOverWhenTheUnityBannerFailsLater() {
        MainActivity a = Host.start(true);
        Host.until(() -> shown(a.bannerView) && a.unityBannerLoaded && a.yandexInitialized);
        new ActivityStateCallbacks(a).onLoadFailed(new aderror.LoadError("no fill"));
        for (int i = 0; i < 2; i++) {
            new AdEventListener(a).onBannerFailedToLoad(a.unityBannerView, new BannerErrorInfo("no fill"));
            Host.run(50);
        }
        assertFalse(shown(a.unityBannerView));
        assertTrue(shown(a.yandexBannerView));
        ViewGroup root = (ViewGroup) a.rootLayout;
        int yandexViews = 0;
        for (int i = 0; i < root.getChildCount(); i++) {
            yandexViews += root.getChildAt(i) instanceof BannerAdView ? 1 : 0;
        }
        assertEquals(1, yandexViews);
        Host.tap(a, a.startScene.startLabel);
        Host.run(50);
        assertFalse(anyShown(a));
        Host.tap(a, a.selectScene.startLabel);
        Host.run(50);
        assertTrue(shown(a.yandexBannerView));
        Host.tap(a, a.startScene.threadSprite);
        Host.until(() -> ShadowDialog.getLatestDialog() != null);
        assertFalse(anyShown(a));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Host.play taps Start and the tile for level 0, so no banner should be visible in the
        // game.
        Host.play(a, 0);
        Host.run(50);
        assertFalse(anyShown(a));
    }

    /**
     * True when any of the three banner views is visible.
     */
    private static boolean anyShown(MainActivity a) {
        return shown(a.bannerView) || shown(a.unityBannerView) || shown(a.yandexBannerView);
    }

    private static boolean shown(View banner) {
        return banner != null && banner.getVisibility() == View.VISIBLE;
    }
}
