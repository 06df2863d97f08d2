package com.privanex.mouse;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

// Draggable knob; releasing it over the icon starts the game
final class KnobSprite extends Sprite {
    /**
     * Holds the menu scene, whose icon, logo and fade modifiers this knob drives.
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
        // A press stops any running fade-out and makes the icon, floating sprite and logo fully
        // opaque, so a drag always starts from a visible state.
        if (touchevent.isActionDown()) {
            if (this.layer.activity.clickSound != null) {
                this.layer.activity.clickSound.play();
            }
            this.layer.animatedIcon.unregisterEntityModifier(this.layer.fadeOutModifier);

            this.layer.floatingSprite.unregisterEntityModifier(this.layer.fadeInModifier);
            this.layer.logo.unregisterEntityModifier(this.layer.fadeLoopModifier);
            this.layer.animatedIcon.setAlpha(1.0F);
            this.layer.floatingSprite.setAlpha(1.0F);
            this.layer.logo.setAlpha(1.0F);
        }
        if (touchevent.isActionMove()) {
            // Keeps the logo centred on the finger, e.g. a touch at Y=300 puts the logo at 265. It
            // is clamped so it never goes above the icon's top.
            this.layer.elapsedTime = touchevent.getY() - 35.0F;
            if (this.layer.elapsedTime < this.layer.animatedIcon.getY()) {
                this.layer.elapsedTime = this.layer.animatedIcon.getY();
            }
            this.layer.logo.setY(this.layer.elapsedTime);

            // gameStarted records the current overlap. The icon tile and click sound change only
            // when the logo enters or leaves the icon, not on every move event.
            if (!this.layer.gameStarted && this.layer.logo.collidesWith(this.layer.animatedIcon)) {
                this.layer.gameStarted = true;
                this.layer.animatedIcon.setCurrentTileIndex(1);
                if (this.layer.activity.clickSound != null) {
                    this.layer.activity.clickSound.play();
                }
            } else if (this.layer.gameStarted && !this.layer.logo.collidesWith(this.layer.animatedIcon)) {
                this.layer.gameStarted = false;
                this.layer.animatedIcon.setCurrentTileIndex(0);
                if (this.layer.activity.clickSound != null) {
                    this.layer.activity.clickSound.play();
                }
            }
        }
        if(touchevent.isActionUp()) {
            // Released over the icon: start the game, then return the knob UI to rest with the
            // icon and floating sprite hidden.
            if (this.layer.logo.collidesWith(this.layer.animatedIcon)) {
                try {
                    // Game scene updates are paused before startGame; OptionTextButton turns them
                    // back on.
                    this.layer.activity.menuScene.setIgnoreUpdate(true);

                    this.layer.activity.openMenu();
                    this.layer.setHudEnabled(true);
                    if (this.layer.activity.releaseSound != null) {
                        this.layer.activity.releaseSound.play();
                    }

                    this.layer.logo.setY(this.layer.topY);

                    this.layer.gameStarted = false;
                    this.layer.animatedIcon.setCurrentTileIndex(0);
                    this.layer.animatedIcon.unregisterEntityModifier(this.layer.fadeOutModifier);
                    this.layer.floatingSprite.unregisterEntityModifier(this.layer.fadeInModifier);
                    this.layer.logo.unregisterEntityModifier(this.layer.fadeLoopModifier);
                    this.layer.animatedIcon.setAlpha(0.0F);
                    this.layer.floatingSprite.setAlpha(0.0F);
                    this.layer.logo.setAlpha(this.layer.activity.loadingAlpha);
                } catch (Exception ae) {
                }
            } else {
                // Released elsewhere: snap the logo back and fade over 0.8s from the current
                // alpha, so there is no jump. Each modifier is unregistered before reset so the
                // same instance is never registered twice.
                this.layer.logo.setY(this.layer.topY);
                this.layer.animatedIcon.unregisterEntityModifier(this.layer.fadeOutModifier);
                this.layer.fadeOutModifier.reset(0.8F, this.layer.animatedIcon.getAlpha(), 0.0F);
                this.layer.animatedIcon.registerEntityModifier(this.layer.fadeOutModifier);
                this.layer.floatingSprite.unregisterEntityModifier(this.layer.fadeInModifier);
                this.layer.fadeInModifier.reset(0.8F, this.layer.floatingSprite.getAlpha(), 0.0F);
                this.layer.floatingSprite.registerEntityModifier(this.layer.fadeInModifier);
                this.layer.logo.unregisterEntityModifier(this.layer.fadeLoopModifier);
                this.layer.fadeLoopModifier.reset(0.8F, this.layer.logo.getAlpha(), this.layer.activity.loadingAlpha);
                this.layer.logo.registerEntityModifier(this.layer.fadeLoopModifier);
            }

        } // end action_up
        // Always consumes the touch.
        return true;
    }
}
