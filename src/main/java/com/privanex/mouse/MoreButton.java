/*
 * Text button placed at a fixed height of 345 that logs an analytics event when pressed.
 */
package com.privanex.mouse;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.StrokeFont;

final class MoreButton extends ScaledLabel {
    final MenuScene parentScene;

    MoreButton(MenuScene scene, float x, String text, StrokeFont font) {
        super(scene.activity, x, 345.0f, text, font);
        this.parentScene = scene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent event, float x, float y) {
        if (event.isActionDown()) {
            // The event parameter carries the current more-button mode as a string.
            this.parentScene.activity.logEvent("more_button_clicked", "moreButtonMode_=_" + this.parentScene.activity.getMoreButtonMode());
        }
        return true;
    }
}
