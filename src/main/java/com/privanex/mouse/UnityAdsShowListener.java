/*
 * Handles the end of a Unity Ads show and also opens gfx/slide.png for AndEngine. A reward is
 * credited only for the COMPLETED state, but every completion, skipped or not, stamps lastAdTime,
 * restarts adTimer, notifies the activity and requests the next rewarded ad. A failed show is only
 * logged, so none of those steps run.
 */
package com.privanex.mouse;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class UnityAdsShowListener implements IInputStreamOpener, IUnityAdsShowListener {
    final MainActivity activity;

    public UnityAdsShowListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void onUnityAdsShowClick(String s) {
    }

    public final void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState state) {
        if(state.equals(UnityAds.UnityAdsShowCompletionState.COMPLETED)) {
            this.activity.rewardCount = this.activity.rewardCount + 1;
            this.activity.onRewardEarned();
        }

        this.activity.lastAdTime = System.currentTimeMillis();
        this.activity.adTimer.restart();
        MainActivity.onAdShowFinished(this.activity);
        this.activity.reloadRewardedAd();
    }

    public final void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError error, String message) {
        logging.DebugLog.log(error.toString());
    }

    public final void onUnityAdsShowStart(String s) {
    }

    public final InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/slide.png");
    }
}
