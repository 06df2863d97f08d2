/*
 * Label at y 200 in a MainMenuScene that, on a press, turns off the scene's HUD, lets the menu
 * scene update again and closes the activity's menu. It reverses what KnobSprite sets when the key
 * is released over the lock.
 */
package com.privanex.mouse;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.StrokeFont;

final class OptionTextButton extends ScaledLabel {   //MainMenuScene
    final MainMenuScene layer;

    @Override
    public final boolean onAreaTouched(TouchEvent touchevent, float f, float f1) {
        super.onAreaTouched(touchevent, f, f1);
        if (touchevent.isActionDown()) {
            this.layer.setHudEnabled(false);
            this.layer.activity.menuScene.setIgnoreUpdate(false);
            // closeMenu runs only when menuOpen is set, so a press with the menu already closed
            // skips it.
            if (this.layer.activity.menuOpen) {
                this.layer.activity.closeMenu();
            }
        }
        return true;
    }

    OptionTextButton(MainMenuScene t_layer, float f, String s, StrokeFont strokeFont) {
        super(t_layer.activity, f, 200.0F, s, strokeFont);
        this.layer = t_layer;
    }
}
