package com.privanex.mouse;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.StrokeFont;
import org.andengine.util.debug.Debug;

/**
 * Text button at y=350 that leaves the current level, frees its assets and goes back to the menu.
 */
final class ResetSceneTextButton extends ScaledLabel {
    final MainMenuScene layer;
    ResetSceneTextButton(MainMenuScene t_layer, float t_x, String string, StrokeFont strokeFont) {
        super(t_layer.activity, t_x, 350.0F,string,strokeFont);
        this.layer = t_layer;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent touchevent, float f, float f1) {
        super.onAreaTouched(touchevent, f, f1);
        if (touchevent.isActionDown()) {
            this.layer.setHudEnabled(false);
            this.layer.activity.hudManager.remove(this.layer.activity.soundIcon);
            this.layer.activity.mEngine.setScene(this.layer.activity.loadingScene);
            // GameLoadCallback.l compares against this exact string before returning to the game
            // scene.
            this.layer.activity.sceneState = "loadingInGameScene";

            // Only the loaded level's atlases and track are freed. Levels 2 and 3 both free
            // sharedAtlas, and values outside 0..4 free nothing.
            int lvX = this.layer.activity.loadedLevel;
            // One try covers both blocks, so an exception stops every later unload, including the
            // music release. It is only logged.
            try {
                if (lvX == 0) {
                    this.layer.activity.levelAtlas0.unload();
                    this.layer.activity.levelAtlas0 = null;
                    this.layer.activity.levelRegion0 = null;
                } else if (lvX == 1) {
                    this.layer.activity.levelAtlas1.unload();
                    this.layer.activity.levelAtlas1 = null;
                    this.layer.activity.levelRegion1 = null;
                } else if (lvX == 2) {
                    this.layer.activity.sharedAtlas.unload();
                    this.layer.activity.sharedAtlas = null;
                    this.layer.activity.sharedRegion = null;
                    this.layer.activity.atlas2a.unload();
                    this.layer.activity.atlas2a = null;
                    this.layer.activity.region2a = null;
                    this.layer.activity.atlas2b.unload();
                    this.layer.activity.atlas2b = null;
                    this.layer.activity.region2b = null;
                } else if (lvX == 3) {
                    this.layer.activity.sharedAtlas.unload();
                    this.layer.activity.sharedAtlas = null;
                    this.layer.activity.sharedRegion = null;
                    this.layer.activity.atlas3a.unload();
                    this.layer.activity.atlas3a = null;
                    this.layer.activity.region3a = null;
                    this.layer.activity.atlas3b.unload();
                    this.layer.activity.atlas3b = null;
                    this.layer.activity.region3b = null;
                    this.layer.activity.atlas3c.unload();
                    this.layer.activity.atlas3c = null;
                    this.layer.activity.region3c = null;
                } else if (lvX == 4) {
                    this.layer.activity.atlas4a.unload();
                    this.layer.activity.atlas4a = null;
                    this.layer.activity.region4a = null;
                    this.layer.activity.atlas4b.unload();
                    this.layer.activity.atlas4b = null;
                    this.layer.activity.region4b = null;
                    this.layer.activity.atlas4c.unload();
                    this.layer.activity.atlas4c = null;
                    this.layer.activity.region4c = null;
                }

                if (lvX == 0) {
                    this.layer.activity.track0.release();
                    this.layer.activity.track0 = null;
                } else if (lvX == 1) {
                    this.layer.activity.track1.release();
                    this.layer.activity.track1 = null;
                } else if (lvX == 2) {
                    this.layer.activity.track2.release();
                    this.layer.activity.track2 = null;
                } else if (lvX == 3) {
                    this.layer.activity.track3.release();
                    this.layer.activity.track3 = null;
                } else if (lvX == 4) {
                    this.layer.activity.track4.release();
                    this.layer.activity.track4 = null;
                }
            } catch (Exception e ) {
                Debug.e(e);
            }

            // Runs after every reference to the unloaded level is nulled.
            System.gc();
            this.layer.activity.restoreMenuState();
        }

        return true;
    }
}
