/*
 * L drops the stored ad, notifies the activity and asks for a reload. M casts its argument to
 * D0.b_2, stores it as admobRewardedAd and passes d a RewardedAdCloseListener pointing back here.
 */
package com.privanex.mouse;

final class RewardedAdListener extends D0.c_2 {
    final MainActivity activity;

    RewardedAdListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void L(l0.l_2 error) {
        this.activity.admobRewardedAd = null;
        MainActivity.onRewardedAdDismissed(this.activity);
        this.activity.reloadRewardedAd();
    }

    public final void M(Object ad) {
        D0.b_2 rewardedAd = (D0.b_2) ad;
        logging.DebugLog.log("rewarded admob loaded");
        this.activity.admobRewardedAd = rewardedAd;
        this.activity.admobRewardedAd.d(new RewardedAdCloseListener(this));
    }
}
