package com.privanex.mouse;

/**
 * Background thread that waits one second, prepares the game and stores a timestamp,
 * then waits further and switches to the game scene if it is still loading.
 */
final class DelayedStartThread extends Thread {
    final MainActivity activity;
    final long startTime;

    /**
     * Constructs the thread.
     *
     * @param act       main activity reference
     * @param timestamp time to store in {@link MainActivity#gameStartTime}
     */
    DelayedStartThread(MainActivity act, long timestamp) {
        this.activity = act;
        this.startTime = timestamp;
    }

    @Override
    public final void run() {
        MainActivity act = this.activity;
        try {
            // Runs off the UI thread. prepareGame starts after 1 s; the scene may switch about 3.8
            // s after start.
            Thread.sleep(1000L);
            act.prepareGame();
            // Set only after prepareGame returns.
            act.gameStartTime = this.startTime;
            Thread.sleep(2800L);
            String sceneFlag = act.currentSceneName;
            // Skipped if the player has already left the loading scene or no engine exists.
            if (sceneFlag.equals("loadingInGameScene") && act.mEngine != null) {
                act.showGameScene();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
