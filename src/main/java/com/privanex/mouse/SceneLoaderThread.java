/*
 * Background thread that waits for resources and scenes to load and then shows the start scene.
 */
package com.privanex.mouse;

final class SceneLoaderThread extends Thread {
    final MainActivity activity;

    SceneLoaderThread(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(10L);
        } catch (InterruptedException interruptedException) {
            interruptedException.printStackTrace();
            return;
        }
        try {
            // The loop checks both ready flags every 500 ms, at most ten times, so the wait is
            // capped at about 5 s.
            for (int i = 0; (i < 10); ++i) {
                Thread.sleep(500L);
                if (!(this.activity.resourcesReady && this.activity.scenesReady)) {
                    continue;
                }
                break;
            }
        } catch (InterruptedException interruptedException) {
            interruptedException.printStackTrace();
            return;
        }

        // Once the loop ends, the start scene is shown whether or not both flags became true. It
        // is shown only when the engine exists.
        if (this.activity.mEngine != null) {
            this.activity.mEngine.setScene(this.activity.startScene);
            this.activity.currentSceneName = "startScene";
            this.activity.showBanner();
            this.activity.updateViews();
            this.activity.onStartSceneShown();
        }

    }
}
