/*
 * A 70 px square toggle at (60, 685) in a MainMenuScene that flips the activity's soundEnabled
 * flag on each press. Turning sound off sets each loaded music track's volume to 0 and shows tile
 * 1 of the scene's soundButton. Turning it on sets volume 1 and shows tile 0. Null tracks, such as
 * those ResetSceneTextButton has released, are skipped, so only loaded music changes.
 */
package com.privanex.mouse;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class SoundToggleSprite extends AnimatedSprite{
    final MainMenuScene layer;
    SoundToggleSprite(MainMenuScene t_layer, TiledTextureRegion close, VertexBufferObjectManager manager) {
        super(60.f,685.f,50.f+20.f,50.f+20.f,close,manager);
        this.layer = t_layer;
    }

    @Override
    public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pX, final float pY) {
        if(pSceneTouchEvent.isActionDown()) {
            // Each press flips the state once; moves and releases do nothing but still return
            // true.
            if (this.layer.activity.soundEnabled) {
                this.layer.activity.soundEnabled=false;
                if (this.layer.activity.music0 != null) {
                    this.layer.activity.music0.setVolume(0.0F);
                }

                if (this.layer.activity.music1 != null) {
                    this.layer.activity.music1.setVolume(0.0F);
                }

                if (this.layer.activity.music2 != null) {
                    this.layer.activity.music2.setVolume(0.0F);
                }

                if (this.layer.activity.music3 != null) {
                    this.layer.activity.music3.setVolume(0.0F);
                }

                if (this.layer.activity.music4 != null) {
                    this.layer.activity.music4.setVolume(0.0F);
                }

                this.layer.soundButton.setCurrentTileIndex(1);
            } else {
                this.layer.activity.soundEnabled=true;
                if (this.layer.activity.music0 != null) {
                    this.layer.activity.music0.setVolume(1.0f);
                }

                if (this.layer.activity.music1 != null) {
                    this.layer.activity.music1.setVolume(1.0f);
                }

                if (this.layer.activity.music2 != null) {
                    this.layer.activity.music2.setVolume(1.0f);
                }

                if (this.layer.activity.music3 != null) {
                    this.layer.activity.music3.setVolume(1.0f);
                }

                if (this.layer.activity.music4 != null) {
                    this.layer.activity.music4.setVolume(1.0f);
                }

                this.layer.soundButton.setCurrentTileIndex(0);
            }

            // refreshSoundState runs after the flag and volumes change, so it sees the new
            // setting.
            this.layer.activity.refreshSoundState();

            // The click plays after the toggle, and this method never changes clickSound's volume,
            // so a press that turns sound off still plays it.
            if (this.layer.activity.clickSound != null) {
                this.layer.activity.clickSound.play();
            }

        }
        return true;
    }
}
