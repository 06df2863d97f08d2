/*
 * Runnable that calls the activity's updateViews on the UI thread after the play button is
 * pressed.
 */
package com.privanex.mouse;

public final class SceneStartRunnable implements Runnable {
    public final PlayButton button;

    public SceneStartRunnable(PlayButton button) {
        this.button = button;
    }

    @Override
    public final void run() {
        button.parentScene.activity.updateViews();
    }
}
