/*
 * A background thread that only posts an ExitConfirmDialogRunnable to the owner activity's UI
 * thread; the 10 ms sleep comes after the post, so it does not delay the dialog.
 */
package com.privanex.mouse;

final class RateDialogThread extends Thread {
    final StartupTimerCallback owner;

    RateDialogThread(StartupTimerCallback owner) {
        this.owner = owner;
    }


    @Override
    public final void run() {
        try {
            this.owner.activity.runOnUiThread(new ExitConfirmDialogRunnable(this));
            Thread.sleep(10L);
        } catch (InterruptedException interruptedException) {
            interruptedException.printStackTrace();
        }
    }
}
