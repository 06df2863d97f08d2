/*
 * Runs once: it posts a MainActivityTask built with the value 2 to the UI thread, then sleeps 10
 * ms. An interrupt during the sleep is printed, not rethrown.
 */
package com.privanex.mouse;

final class UiPingThread extends Thread {
    final MainActivity activity;

    UiPingThread(MainActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        try {
            this.activity.runOnUiThread(new MainActivityTask(this, 2));
            long time = 10;
            Thread.sleep(time);
        }
        catch(InterruptedException exception) {
            exception.printStackTrace();
        }
    }
}
