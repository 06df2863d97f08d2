/*
 * Leaving a level first goes to loadingInGameScene. It then shows one interstitial, from AdMob if
 * ready, else Unity, else Yandex loaded on demand, and the promo when none has an ad. The start
 * scene returns afterwards in every case. A lastInterstitialTime above 0 is the sign that an
 * interstitial was shown.
 */
package com.privanex.mouse;

import static org.junit.Assert.*;

import java.util.function.BooleanSupplier;

import org.andengine.entity.IEntity;
import org.andengine.input.touch.TouchEvent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Leaving a level shows the in-game loading scene and an interstitial, else the promo. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    @Before
    public void reset() {
        Host.reset();
    }

    @Test
    public void admobInterstitialShowsWhenLeavingALevel() {
        MainActivity a = Host.start(true);
        Host.until(() -> "startScene".equals(a.currentSceneName) && a.pendingAd != null && a.interstitialReady);
        v0.a_2 ad = a.pendingAd;
        playAndLeave(a);
        await(() -> a.lastInterstitialTime > 0);
        assertTrue(a.lastInterstitialTime > 0);
        assertSame(a.startScene, a.mEngine.getScene());
        Host.until(() -> a.pendingAd != null);
        assertNotSame(ad, a.pendingAd);
        assertTrue(a.interstitialReady);
    }

    @Test
    public void unityInterstitialIsTheFallbackAndThePeriodGatesTheNext() {
        v0.a_2.setFailLoads(true);
        MainActivity a = Host.start(true);
        Host.until(() -> "startScene".equals(a.currentSceneName) && a.interstitialReady);
        playAndLeave(a);
        await(() -> a.lastInterstitialTime > 0);
        assertTrue(a.lastInterstitialTime > 0);
        assertSame(a.startScene, a.mEngine.getScene());
        Host.until(() -> a.interstitialReady);
        long shown = a.lastInterstitialTime;
        // Within interstitialPeriod no ad shows: the start scene comes back after the delay.
        playAndLeave(a);
        await(() -> "startScene".equals(a.currentSceneName));
        assertSame(a.startScene, a.mEngine.getScene());
        assertEquals(shown, a.lastInterstitialTime);
        assertTrue(a.interstitialReady);
    }

    @Test
    public void yandexInterstitialLoadsAndShowsWhenNoOtherIsReady() {
        v0.a_2.setFailLoads(true);
        MainActivity a = Host.start(true);
        Host.until(() -> "startScene".equals(a.currentSceneName) && a.interstitialReady && a.yandexInitialized);
        // Clearing interstitialReady by hand leaves Yandex as the only source, and
        // yandexInterstitialAd is null again once its ad has shown.
        a.interstitialReady = false;
        playAndLeave(a);
        await(() -> a.lastInterstitialTime > 0);
        assertTrue(a.lastInterstitialTime > 0);
        assertSame(a.startScene, a.mEngine.getScene());
        assertNull(a.yandexInterstitialAd);
    }

    @Test
    public void promoShowsWhenNoNetworkHasAnAd() {
        MainActivity a = Host.start(true);
        Host.until(() -> "startScene".equals(a.currentSceneName) && a.pendingAd != null && a.interstitialReady
                && a.yandexInitialized);
        promo.PromoView promo = a.promoScene.promoView;
        Host.until(promo::isLoaded);
        // Clearing these three flags makes every network look unavailable, so the already loaded
        // promo is shown, and closing it returns to the start scene.
        a.pendingAd = null;
        a.interstitialReady = false;
        a.yandexInitialized = false;
        playAndLeave(a);
        await(() -> promo.isShowing() || "startScene".equals(a.currentSceneName));
        assertTrue(promo.isShowing());
        promo.close();
        Host.until(() -> "startScene".equals(a.currentSceneName));
        assertSame(a.startScene, a.mEngine.getScene());
    }

    @Test
    public void aFailedYandexLoadShowsTheLoadedPromo() {
        MainActivity a = Host.start(true);
        Host.until(() -> "startScene".equals(a.currentSceneName) && a.promoScene.isPromoReady());
        // A Yandex load failure sent straight to AdShowListener shows the loaded promo at once,
        // with no frame run in between.
        new AdShowListener(a).onAdFailedToLoad(new com.yandex.mobile.ads.common.AdRequestError(3, "no fill"));
        assertTrue(a.promoScene.promoView.isShowing());
    }

    /** Start, the first level, the key dragged onto the lock, then leave the level. */
    static void playAndLeave(MainActivity a) {
        Host.tap(a, a.startScene.startLabel);
        // Searches the tile layer for the LevelButton whose levelIndex is 0 instead of taking a
        // fixed child index, and skips children of any other type.
        for (int i = 0; i < a.selectScene.tileLayer.getChildCount(); i++) {
            IEntity tile = a.selectScene.tileLayer.getChildByIndex(i);
            if (tile instanceof LevelButton && ((LevelButton) tile).levelIndex == 0) Host.tap(a, tile);
        }
        assertEquals("gameScene", a.currentSceneName);
        MainMenuScene game = a.menuScene;
        float[] key = Host.centre(game.key), lock = Host.centre(game.lock);
        // Down on the key, a move to the lock and an up there drag the key onto the lock. This
        // must set menuOpen before leaveButton can be tapped.
        Host.touch(a, key[0], key[1], TouchEvent.ACTION_DOWN);
        Host.touch(a, lock[0], lock[1], TouchEvent.ACTION_MOVE);
        Host.touch(a, lock[0], lock[1], TouchEvent.ACTION_UP);
        assertTrue(a.menuOpen);
        Host.tap(a, game.leaveButton);
        assertEquals("loadingInGameScene", a.currentSceneName);
        assertSame(a.loadingScene, a.mEngine.getScene());
    }

    /** Like Host.until, bounded by ten seconds of real time: DelayedStartThread sleeps 1 s + 2.8 s. */
    static void await(BooleanSupplier condition) {
        // Ten seconds in nanoseconds. The loop ends at the condition or the deadline, whichever
        // comes first, and returns without failing in either case.
        long end = System.nanoTime() + 10_000_000_000L;
        while (!condition.getAsBoolean() && System.nanoTime() < end) {
            Host.run(16);
        }
    }
}
