/*
 * Stores a loaded Yandex rewarded ad on MainActivity and then calls onRewardedAdReady. Load
 * failures are ignored, so yandexRewardedAd keeps whatever value it already had. It also opens
 * gfx/info.png for AndEngine texture loading.
 */
package com.privanex.mouse;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class YandexRewardedLoadListener implements IInputStreamOpener, RewardedAdLoadListener {
    final MainActivity activity;

    public YandexRewardedLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void onAdFailedToLoad(AdRequestError error) {
    }

    public final void onAdLoaded(RewardedAd ad) {
        this.activity.yandexRewardedAd = ad;
        MainActivity.onRewardedAdReady(this.activity);
    }

    public final InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/info.png");
    }
}
