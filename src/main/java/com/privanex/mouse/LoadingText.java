/*
 * A label whose per-frame update animates trailing dots after the loading string. It keeps its
 * counters on its MenuPanel and writes to that panel's counterButton, not to itself.
 */
package com.privanex.mouse;

import org.andengine.opengl.font.StrokeFont;

final class LoadingText extends ScaledLabel {
    final MenuPanel loadingScreen;
    final PagedSelectScene gameScene;

    LoadingText(MenuPanel loadingScreen, float x, String text, StrokeFont font, PagedSelectScene scene) {
        super(loadingScreen.layer.activity, x, 150.0F, text, font);
        this.loadingScreen = loadingScreen;
        this.gameScene = scene;
    }

    @Override
    protected final void onManagedUpdate(float secondsElapsed) {
        MenuPanel screen = this.loadingScreen;
        // Every 0.3 s of accumulated time the step count advances 1, 2, 3, then wraps to 0, giving
        // one to three dots or none. The reset to zero drops any time past 0.3 s.
        if ((screen.dragOffset += secondsElapsed) >= 0.3F) {
            screen.dragOffset = 0.0F;
            if ((screen.dragStart += 1.0F) > 3.0F) {
                screen.dragStart = 0.0F;
            }

            String dots = "";
            for (int i = 0; i < screen.dragStart; ++i) {
                dots += ".";
            }

            screen.counterButton.setTextAligned(0,
                    screen.layer.activity.getResources().getString(R.string.loading) + dots);
        }

        super.onManagedUpdate(secondsElapsed);
    }
}
