/*
 * Callback tied to a MainActivity through an ActivityCallback. o and l clear adRetry, m and l drop
 * the pending ad, and l also resets ad state and may show the game scene.
 */
package com.privanex.mouse;

final class GameLoadCallback extends Z2.k_2 {
    public final void o() {
        this.activity.adRetry = 0;
    }

    public final void m(l0.b_2 error) {
        this.activity.pendingAd = null;
    }

    public final void l() {
        this.activity.pendingAd = null;
        this.activity.resetAdState();
        // Shows the game only while the loading scene is current and the engine exists.
        if (this.activity.currentSceneName.equals("loadingInGameScene") && this.activity.mEngine != null) {
            this.activity.showGameScene();
        }

        this.activity.adRetry = 0;
    }

    GameLoadCallback(ActivityCallback callback) {
        this.activity = callback.activity;
    }
    private final MainActivity activity;
}
