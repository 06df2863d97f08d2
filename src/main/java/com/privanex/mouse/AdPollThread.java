/*
 * Background thread started by a MenuPanel press that posts one AdRunnable with opcode 1 to the
 * activity's UI thread and then ends.
 */
package com.privanex.mouse;

final class AdPollThread extends Thread {
    public final void run() {
        try {
            this.panel.layer.activity.activity.runOnUiThread(new AdRunnable(this, 1));
            // The 10 ms sleep comes after the post, so it does not delay the check; an interrupt
            // only prints the stack trace.
            sleep(10L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    AdPollThread(MenuPanel t_panel) {
        this.panel = t_panel;
    }
    final MenuPanel panel;
}
