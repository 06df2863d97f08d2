/*
 * Label at y 350 in a MainMenuScene. A press turns off the HUD, removes the sound icon, shows the
 * loading scene and records it as "loadingInGameScene". It then unloads the selected level's
 * textures, releases its music and calls restoreMenuState. GameLoadCallback shows the game scene
 * only while currentSceneName equals that string, so the name must match.
 */
package com.privanex.mouse;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.StrokeFont;
import org.andengine.util.debug.Debug;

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
            this.layer.activity.currentSceneName = "loadingInGameScene";

            // Only the loaded level's atlases and track are freed. Levels 2 and 3 both free
            // bitmapTexture, and values outside 0..4 free nothing.
            int lvX = this.layer.activity.selectedLevel;
            // A single try covers the texture and music steps. Any exception, e.g. from calling
            // unload on a field that is already null, skips the remaining frees, is logged, and
            // restoreMenuState still runs.
            try {
                if (lvX == 0) {
                    // Each resource is unloaded and its field nulled, along with the region field
                    // built from it, so these fields no longer reach the freed texture.
                    this.layer.activity.atlas0.unload();
                    this.layer.activity.atlas0 = null;
                    this.layer.activity.frames0 = null;
                } else if (lvX == 1) {
                    this.layer.activity.atlas1.unload();
                    this.layer.activity.atlas1 = null;
                    this.layer.activity.frames1 = null;
                } else if (lvX == 2) {
                    this.layer.activity.bitmapTexture.unload();
                    this.layer.activity.bitmapTexture = null;
                    this.layer.activity.extractedRegion = null;
                    // Level 2 frees the shared bitmap first, then atlas2 and atlas3.
                    this.layer.activity.atlas2.unload();
                    this.layer.activity.atlas2 = null;
                    this.layer.activity.frames2 = null;
                    this.layer.activity.atlas3.unload();
                    this.layer.activity.atlas3 = null;
                    this.layer.activity.frames3 = null;
                } else if (lvX == 3) {
                    this.layer.activity.bitmapTexture.unload();
                    this.layer.activity.bitmapTexture = null;
                    this.layer.activity.extractedRegion = null;
                    this.layer.activity.atlas4.unload();
                    this.layer.activity.atlas4 = null;
                    this.layer.activity.frames4 = null;
                    this.layer.activity.atlas5.unload();
                    this.layer.activity.atlas5 = null;
                    this.layer.activity.frames5 = null;
                    this.layer.activity.atlas6.unload();
                    this.layer.activity.atlas6 = null;
                    this.layer.activity.frames6 = null;
                } else if (lvX == 4) {
                    this.layer.activity.atlas7.unload();
                    this.layer.activity.atlas7 = null;
                    this.layer.activity.frames7 = null;
                    this.layer.activity.atlas8.unload();
                    this.layer.activity.atlas8 = null;
                    this.layer.activity.frames8 = null;
                    this.layer.activity.atlas9.unload();
                    this.layer.activity.atlas9 = null;
                    this.layer.activity.frames9 = null;
                }

                // A second chain releases the music with the same index; e.g. selectedLevel 3
                // frees bitmapTexture, atlas4 to atlas6 and then music3.
                if (lvX == 0) {
                    this.layer.activity.music0.release();
                    this.layer.activity.music0 = null;
                } else if (lvX == 1) {
                    this.layer.activity.music1.release();
                    this.layer.activity.music1 = null;
                } else if (lvX == 2) {
                    this.layer.activity.music2.release();
                    this.layer.activity.music2 = null;
                } else if (lvX == 3) {
                    this.layer.activity.music3.release();
                    this.layer.activity.music3 = null;
                } else if (lvX == 4) {
                    this.layer.activity.music4.release();
                    this.layer.activity.music4 = null;
                }
            } catch (Exception e ) {
                Debug.e(e);
            }

            // System.gc only requests a collection; restoreMenuState runs whether or not the frees
            // succeeded.
            System.gc();
            this.layer.activity.restoreMenuState();
        }

        // Returns true in every touch phase, but only a press does any work.
        return true;
    }
}
