package com.privanex.mouse;

/**
 * The locked level panel's ad timer: after a restart the panel waits timerDuration before it
 * offers the next video.
 */
final class AdTimer {
    final MainActivity activity;

    AdTimer(MainActivity activity) {
        this.activity = activity;
    }

    public final void restart() {
        this.activity.timerStartTime = System.currentTimeMillis();
    }
}
