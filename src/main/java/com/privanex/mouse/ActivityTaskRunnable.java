/*
 * Runnable that, when run, passes its MainActivity to the static MainActivity.runDeferredTask; it
 * holds no other state.
 */
package com.privanex.mouse;

final class ActivityTaskRunnable implements Runnable {
    public final void run() {
        MainActivity.runDeferredTask(this.activity);
    }

    ActivityTaskRunnable(MainActivity t_activity) {
        this.activity = t_activity;
    }
    final MainActivity activity;
}
