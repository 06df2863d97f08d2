package com.privanex.mouse;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;

/**
 * Listener for Unity Ads ad-show callbacks and Yandex interstitial ad load events.
 */
final class AdShowListener implements IUnityAdsShowListener, InterstitialAdLoadListener {
    final MainActivity activity;

    /**
     * Constructs the listener bound to the activity.
     *
     * @param act main activity reference
     */
    public AdShowListener(MainActivity act) {
        this.activity = act;
    }

    /** Called when no interstitial ad could be loaded. Falls back to the promo view. */
    @Override
    public final void onAdFailedToLoad(AdRequestError error) {
        MainActivity act = this.activity;
        PromoScene scene = act.promoScene;
        // promoManager may be null, in which case a failed load shows nothing.
        if (scene != null) {
            // Returns when the promo is not ready or already showing, so show() is not repeated.
            if (!scene.isPromoReady() || scene.promoView.isShowing()) {
                return;
            }
            act.promoScene.promoView.show();
        }
    }

    /** Called when a Yandex interstitial loaded successfully; stores it and hands it to the activity. */
    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        MainActivity act = this.activity;
        // Stored before showYandexInterstitial so the activity already holds the loaded ad.
        act.yandexInterstitialAd = ad;
        act.showYandexInterstitial();
    }

    @Override
    public final void onUnityAdsShowClick(String s) {
    }

    /** Called after a Unity ad finishes. Resumes the game if it is still in the loading state. */
    @Override
    public final void onUnityAdsShowComplete(String placeId, UnityAds.UnityAdsShowCompletionState state) {
        MainActivity act = this.activity;
        // The game scene is shown only if still on the loading scene with an engine. This holds
        // whatever the completion state.
        if (act.currentSceneName.equals("loadingInGameScene") && act.mEngine != null) {
            act.showGameScene();
        }
        act.onAdClosed();
        // The counter is reset after every completed show, skipped or not.
        act.adCounter = 0;
        act.afterAdShown();
    }

    @Override
    public final void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError err, String msg) {
    }

    @Override
    public final void onUnityAdsShowStart(String s) {
    }
}
