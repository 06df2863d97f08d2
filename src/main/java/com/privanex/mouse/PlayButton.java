/*
 * Menu text button that starts a game on touch-down.
 */
package com.privanex.mouse;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.StrokeFont;

final class PlayButton extends ScaledLabel {
    final MenuScene parentScene;

    PlayButton(MenuScene scene, float x, float y, String text, StrokeFont font) {
        super(scene.activity, x, y, text, font);
        this.parentScene = scene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent event, float x, float y) {
        if (event.isActionDown()) {
            // Setup order is: reset the menu scene from preferences, hide the banner, start the
            // game, then play the click sound if one is loaded.
            this.parentScene.activity.menuScene.setUp(this.parentScene.activity.preferences);
            this.parentScene.activity.hideBanner();
            this.parentScene.activity.startGame();
            if (this.parentScene.activity.clickSound != null) {
                this.parentScene.activity.clickSound.play();
            }
            // updateViews is posted to the UI thread rather than called from the touch handler.
            this.parentScene.activity.runOnUiThread(new SceneStartRunnable(this));
        }
        return true;
    }
}
