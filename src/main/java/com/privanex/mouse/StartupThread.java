package com.privanex.mouse;

final class StartupThread extends Thread {
    final MainActivity activity;

    StartupThread(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            // Waits briefly off the UI thread, then runs startup work on the UI thread.
            Thread.sleep(1L);
            this.activity.runOnUiThread(new InitRunnable(this));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /** The start-up work is with the UI thread once this thread has ended. */
    final boolean isReady() {
        return !isAlive();
    }
}
