/*
 * l clears admobRewardedAd, runs onAdmobRewardedClosed, stamps lastAdTime and restarts adTimer. m
 * only clears the ad reference and leaves the timer alone, and o does nothing.
 */
package com.privanex.mouse;

final class RewardedAdCloseListener extends Z2.k_2 {
    final RewardedAdListener owner;

    RewardedAdCloseListener(RewardedAdListener listener) {
        this.owner = listener;
    }

    public final void l() {
        RewardedAdListener listener = this.owner;
        listener.activity.admobRewardedAd = null;
        MainActivity mainActivity = listener.activity;
        mainActivity.onAdmobRewardedClosed();
        mainActivity.lastAdTime = System.currentTimeMillis();
        mainActivity.adTimer.restart();
    }

    public final void m(l0.b_2 error) {
        this.owner.activity.admobRewardedAd = null;
    }

    public final void o() {
    }
}
