/*
 * Background thread that posts a ConsentDialogTask of kind 1 to the UI thread and then sleeps
 * briefly.
 */
package com.privanex.mouse;

final class PulseThread extends Thread {
    final PulseButton pulseButton;

    PulseThread(PulseButton button) {
        this.pulseButton = button;
    }

    @Override
    public final void run() {
        try {
            // runOnUiThread only queues the task, so this thread does not wait for the task to
            // finish.
            this.pulseButton.parentScene.activity.runOnUiThread(new ConsentDialogTask(this, 1));
            Thread.sleep(10L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
