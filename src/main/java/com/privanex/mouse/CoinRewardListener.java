/*
 * Credits one reward by reaching MainActivity through the task's source, which must be a
 * UiPingThread or the cast throws.
 */
package com.privanex.mouse;

final class CoinRewardListener implements l0.n_2 {
    final MainActivityTask holder;

    CoinRewardListener(MainActivityTask task) {
        super();
        this.holder = task;
    }

    public final void c() {
        MainActivity mainActivity = ((UiPingThread) this.holder.source).activity;
        mainActivity.rewardCount = mainActivity.rewardCount + 1;
        mainActivity.onRewardEarned();
    }
}
