/*
 * Relays rewarded-ad events from the Yandex ads library and banner events from the Unity banner
 * view into MainActivity's fields and callbacks, and also serves AndEngine as an opener for the
 * gfx/empty.png asset. Dismissal and show failure both release the current rewarded ad and call
 * onYandexRewardedClosed, but only dismissal stamps lastAdTime and restarts adTimer. A loaded
 * banner is first marked ready and then shown.
 */
package com.privanex.mouse;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class AdEventListener implements IInputStreamOpener, BannerView.IListener, RewardedAdEventListener {
    final MainActivity activity;

    public AdEventListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void onAdClicked() {
    }

    public final void onAdDismissed() {
        // The listener is detached before the reference is dropped, so the finished ad no longer
        // reports to this object. The null check covers an ad that was already cleared.
        if(this.activity.yandexRewardedAd != null) {
            this.activity.yandexRewardedAd.setAdEventListener(null);
            this.activity.yandexRewardedAd = null;
        }

        this.activity.onYandexRewardedClosed();
        this.activity.lastAdTime = System.currentTimeMillis();
        this.activity.adTimer.restart();
    }

    public final void onAdFailedToShow(AdError error) {
        if(this.activity.yandexRewardedAd != null) {
            this.activity.yandexRewardedAd.setAdEventListener(null);
            this.activity.yandexRewardedAd = null;
        }

        this.activity.onYandexRewardedClosed();
    }

    public final void onAdImpression(ImpressionData data) {
    }

    public final void onAdShown() {
    }

    public final void onBannerClick(BannerView view) {
    }

    public final void onBannerFailedToLoad(BannerView view, BannerErrorInfo info) {
        this.activity.onBannerLoadFailed();
    }

    public final void onBannerLeftApplication(BannerView view) {
    }

    public final void onBannerLoaded(BannerView view) {
        MainActivity.onBannerReady(this.activity);
        MainActivity.showBanner(this.activity);
    }

    public final void onBannerShown(BannerView view) {
    }

    public final void onRewarded(Reward reward) {
        // Each callback adds exactly one to rewardCount. The Reward's own amount and type are not
        // read.
        this.activity.rewardCount = this.activity.rewardCount + 1;
        this.activity.onRewardEarned();
    }

    public final InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/empty.png");
    }
}
