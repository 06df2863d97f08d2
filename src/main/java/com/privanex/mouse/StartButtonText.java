/*
 * A label anchored at x = 10. On touch-down it refreshes startScene with selectedLevel, makes the
 * engine show it, records "startScene" as currentSceneName, and turns this PagedSelectScene to the
 * selected level's page.
 */
package com.privanex.mouse;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.StrokeFont;

final class StartButtonText extends ScaledLabel {
    final PagedSelectScene scene;

    StartButtonText(PagedSelectScene pagedSelectScene, float y, String text, StrokeFont font) {
        super(pagedSelectScene.activity, 10.0f, y, text, font);
        this.scene = pagedSelectScene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent event, float touchX, float touchY) {
        if(event.isActionDown()) {
            PagedSelectScene pagedSelectScene = this.scene;
            pagedSelectScene.activity.startScene.refresh(pagedSelectScene.activity.selectedLevel);
            pagedSelectScene.activity.mEngine.setScene(pagedSelectScene.activity.startScene);
            pagedSelectScene.activity.currentSceneName = "startScene";
            pagedSelectScene.showPage(pagedSelectScene.activity.selectedLevel);
        }

        // true is returned for every action, so move and up events are consumed even though only
        // down acts.
        return true;
    }
}
