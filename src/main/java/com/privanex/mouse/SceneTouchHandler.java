/*
 * Places the hand overlay where the user touches the scene, when help is enabled and no hand is
 * already showing; HoverSprite hides it again. Every touch event is reported as handled.
 */
package com.privanex.mouse;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

final class SceneTouchHandler implements IOnSceneTouchListener {
    final MainMenuScene mainScene;

    SceneTouchHandler(MainMenuScene mainScene) {
        this.mainScene = mainScene;
    }

    @Override
    public final boolean onSceneTouchEvent(Scene scene, TouchEvent touchEvent) {
        if (touchEvent.isActionDown()) {
            MainMenuScene mainScene = this.mainScene;
            MainActivity mainActivity = mainScene.activity;
            if (!mainActivity.handVisible && mainActivity.helpEnabled) {
                // Subtracting half of markerSize centres the overlay on the finger: a touch at
                // (300, 400) with markerSize 100 puts its corner at (250, 350).
                mainScene.overlay.setPosition(
                        touchEvent.getX() - mainActivity.markerSize / 2.0F,
                        touchEvent.getY() - mainActivity.markerSize / 2.0F);
                mainScene.overlay.setVisible(true);
                MainActivity sceneActivity = mainScene.activity;
                sceneActivity.handVisible = true;
                // nextInt(360) gives a whole-degree rotation from 0 to 359.
                mainScene.overlay.setRotation((float)sceneActivity.random.nextInt(360));
            }
        }

        return true;
    }
}
