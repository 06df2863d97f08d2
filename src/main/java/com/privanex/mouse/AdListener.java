/*
 * Forwards banner and ad-callback events to MainActivity. Failures and errors go to logEvent as a
 * message plus a code or id. A loaded or dismissed ad calls MainActivity.updateAdState. The
 * clicked, impression, left-application and returned callbacks do nothing.
 */
package com.privanex.mouse;

import android.view.View;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

final class AdListener implements ads.AdEventCallback, BannerAdEventListener {
    final MainActivity activity;

    public AdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(AdRequestError adRequestError) {
        // The numeric error code is turned into a String so it fits the same two-string logEvent
        // form used by the other failure callbacks.
        activity.logEvent(adRequestError.getDescription(), String.valueOf(adRequestError.getCode()));
    }

    @Override
    public void onAdLoaded() {
        MainActivity main = this.activity;
        // The banner is hidden and yandexBannerLoaded is set before updateAdState, so that call
        // already sees the banner as loaded.
        main.yandexBannerView.setVisibility(View.GONE);
        main.yandexBannerLoaded = true;
        MainActivity.updateAdState(main);
        if (main.isDestroyed()) {
            // Activity is already destroyed: release the banner
            if (main.yandexBannerView != null) {
                main.yandexBannerView.destroy();
            }
        }
    }

    @Override
    public void onAdFailed(String error, String id) {
        activity.logEvent(error, id);
    }

    @Override
    public void onAdError(String error, String id) {
        activity.logEvent(error, id);
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdDismissed() {
        MainActivity.updateAdState(this.activity);
    }

    @Override
    public void onImpression(ImpressionData impressionData) {
    }

    @Override
    public void onLeftApplication() {
    }

    @Override
    public void onReturnedToApplication() {
    }
}
