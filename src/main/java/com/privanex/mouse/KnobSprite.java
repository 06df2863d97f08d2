package com.privanex.mouse;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

// Draggable knob; releasing it over the lock starts the game
final class KnobSprite extends Sprite {
    /**
     * Holds the menu scene, whose lock, key and fade modifiers this knob drives.
     */
    final MainMenuScene layer;
    /**
     * Fixed 70x70 size; the 35 used when dragging is half of it.
     */
    KnobSprite(MainMenuScene t_layer, float t_x, float t_y, TextureRegion textureRegion, VertexBufferObjectManager manager) {
        super(t_x, t_y, 70.0F, 70.0F, textureRegion, manager);
        this.layer = t_layer;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent touchevent, float f, float f1) {
        // A press stops any running fade-out and makes the lock, trail and key fully
        // opaque, so a drag always starts from a visible state.
        if (touchevent.isActionDown()) {
            if (this.layer.activity.clickSound != null) {
                this.layer.activity.clickSound.play();
            }
            this.layer.lock.unregisterEntityModifier(this.layer.fadeOutModifier);

            this.layer.trail.unregisterEntityModifier(this.layer.fadeInModifier);
            this.layer.key.unregisterEntityModifier(this.layer.fadeLoopModifier);
            this.layer.lock.setAlpha(1.0F);
            this.layer.trail.setAlpha(1.0F);
            this.layer.key.setAlpha(1.0F);
        }
        if (touchevent.isActionMove()) {
            // Keeps the key centred on the finger, e.g. a touch at Y=300 puts the key at 265. It
            // is clamped so it never goes above the lock's top.
            this.layer.keyY = touchevent.getY() - 35.0F;
            if (this.layer.keyY < this.layer.lock.getY()) {
                this.layer.keyY = this.layer.lock.getY();
            }
            this.layer.key.setY(this.layer.keyY);

            // keyOverLock records the current overlap. The lock tile and click sound change only
            // when the key enters or leaves the lock, not on every move event.
            if (!this.layer.keyOverLock && this.layer.key.collidesWith(this.layer.lock)) {
                this.layer.keyOverLock = true;
                this.layer.lock.setCurrentTileIndex(1);
                if (this.layer.activity.clickSound != null) {
                    this.layer.activity.clickSound.play();
                }
            } else if (this.layer.keyOverLock && !this.layer.key.collidesWith(this.layer.lock)) {
                this.layer.keyOverLock = false;
                this.layer.lock.setCurrentTileIndex(0);
                if (this.layer.activity.clickSound != null) {
                    this.layer.activity.clickSound.play();
                }
            }
        }
        if(touchevent.isActionUp()) {
            // Released over the lock: start the game, then return the knob UI to rest with the
            // lock and trail hidden.
            if (this.layer.key.collidesWith(this.layer.lock)) {
                try {
                    // Game scene updates are paused before startGame; OptionTextButton turns them
                    // back on.
                    this.layer.activity.menuScene.setIgnoreUpdate(true);

                    this.layer.activity.openMenu();
                    this.layer.setHudEnabled(true);
                    if (this.layer.activity.releaseSound != null) {
                        this.layer.activity.releaseSound.play();
                    }

                    this.layer.key.setY(this.layer.topY);

                    this.layer.keyOverLock = false;
                    this.layer.lock.setCurrentTileIndex(0);
                    this.layer.lock.unregisterEntityModifier(this.layer.fadeOutModifier);
                    this.layer.trail.unregisterEntityModifier(this.layer.fadeInModifier);
                    this.layer.key.unregisterEntityModifier(this.layer.fadeLoopModifier);
                    this.layer.lock.setAlpha(0.0F);
                    this.layer.trail.setAlpha(0.0F);
                    this.layer.key.setAlpha(this.layer.activity.loadingAlpha);
                } catch (Exception ae) {
                }
            } else {
                // Released elsewhere: snap the key back and fade over 0.8s from the current
                // alpha, so there is no jump. Each modifier is unregistered before reset so the
                // same instance is never registered twice.
                this.layer.key.setY(this.layer.topY);
                this.layer.lock.unregisterEntityModifier(this.layer.fadeOutModifier);
                this.layer.fadeOutModifier.reset(0.8F, this.layer.lock.getAlpha(), 0.0F);
                this.layer.lock.registerEntityModifier(this.layer.fadeOutModifier);
                this.layer.trail.unregisterEntityModifier(this.layer.fadeInModifier);
                this.layer.fadeInModifier.reset(0.8F, this.layer.trail.getAlpha(), 0.0F);
                this.layer.trail.registerEntityModifier(this.layer.fadeInModifier);
                this.layer.key.unregisterEntityModifier(this.layer.fadeLoopModifier);
                this.layer.fadeLoopModifier.reset(0.8F, this.layer.key.getAlpha(), this.layer.activity.loadingAlpha);
                this.layer.key.registerEntityModifier(this.layer.fadeLoopModifier);
            }

        } // end action_up
        // Always consumes the touch.
        return true;
    }
}
