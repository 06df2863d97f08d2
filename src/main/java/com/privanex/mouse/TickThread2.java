package com.privanex.mouse;

final class TickThread2 extends Thread {
    final StartupTimerCallback activityHolder;

    TickThread2(StartupTimerCallback activityHolder) {
        this.activityHolder = activityHolder;
    }


    @Override
    public final void run() {
        // Posts one ExitConfirmDialogRunnable to the UI thread and then sleeps 10 ms. The sleep
        // comes after posting, so it does not delay the post.
        try {
            StartupTimerCallback holder = this.activityHolder;
            holder.activity.runOnUiThread(new ExitConfirmDialogRunnable(this));
            Thread.sleep(10L);
        } catch (InterruptedException interruptedException) {
            interruptedException.printStackTrace();
        }
    }
}
