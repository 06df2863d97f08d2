/*
 * Robolectric tests that start MainActivity and watch its ad flags until the ad SDKs have started
 * and loaded. Each test first clears shared state through Host.reset. It then drives frames with
 * Host.until, which stops after about 600 frames without failing, so a timeout shows up only as a
 * failed assertion afterwards.
 */
package com.privanex.mouse;

import static org.junit.Assert.*;

import android.view.ViewGroup;

import com.unity3d.services.banners.BannerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ad SDKs start and load what the game asked for. */
@RunWith(RobolectricTestRunner.class)
public class AdSdkStartTest {
    @Before
    public void reset() {
        Host.reset();
    }

    @Test
    public void startLoadsEveryRequestedAd() {
        MainActivity a = Host.start(true);
        Host.until(() -> a.pendingAd != null && a.admobRewardedAd != null && a.adLoaded
                && a.interstitialReady && a.unityAdsReady && a.unityBannerLoaded && a.yandexInitialized);
        assertTrue(a.mobileAdsStarted);
        assertNotNull(a.pendingAd);
        assertNotNull(a.admobRewardedAd);
        assertNotNull(a.bannerView);
        assertTrue(a.adLoaded);
        assertTrue(a.unityInitialized && a.interstitialReady && a.unityAdsReady && a.unityBannerLoaded);
        assertTrue(a.yandexInitialized);
        // Yandex is neither a main network nor needed as a fallback here.
        assertNull(a.yandexRewardedAd);
        assertNull(a.yandexBannerView);
        assertNull(a.yandexInterstitialAd);
        assertEquals(1, unityBanners(a));
    }

    @Test
    public void admobRewardedFailureLoadsTheYandexFallback() {
        D0.b_2.setFailLoads(true);
        MainActivity a = Host.start(true);
        Host.until(() -> a.yandexRewardedLoaded && a.unityAdsReady);
        assertTrue(a.yandexRewardedLoaded);
        assertTrue(a.rewardedFallback);
        assertNull(a.admobRewardedAd);
        assertNotNull(a.yandexRewardedAd);
    }

    @Test
    public void consentRequiredHoldsAdMobUntilTheAnswerAndEachSdkStartsOnce() {
        e1.b_2.setRequired(true);
        MainActivity a = Host.start(false);
        Host.until(() -> a.consentReady);
        assertTrue(a.consentReady);
        assertFalse(a.mobileAdsStarted);
        // The form posts the person's answer; then every SDK starts, once.
        Host.until(() -> a.adLoaded && a.unityBannerLoaded && a.yandexInitialized);
        Host.run(200);
        assertEquals(3, a.consentInformation.b());
        assertTrue(a.mobileAdsStarted && a.unityInitialized);
        assertEquals(1, unityBanners(a));
    }

    /**
     * Counts only the BannerView children directly under rootLayout, so a repeated start shows up
     * as a count above 1.
     */
    private static int unityBanners(MainActivity a) {
        ViewGroup root = (ViewGroup) a.rootLayout;
        int n = 0;
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof BannerView) n++;
        }
        return n;
    }
}
