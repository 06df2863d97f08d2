/*
 * A menu sprite that checks each frame for overlap with the scene's current character. On contact
 * while the hand overlay is showing, it stops the menu scene's character, hides the overlay and
 * clears handVisible, so the hide runs once per showing.
 */
package com.privanex.mouse;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class HoverSprite extends Sprite {
    final MainMenuScene mainScene;

    HoverSprite(MainMenuScene mainScene, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
        super(0.0F, 0.0F, textureRegion, vertexBufferObjectManager);
        this.mainScene = mainScene;
    }

    @Override
    protected final void onManagedUpdate(float secondsElapsed) {
        MainMenuScene scene = this.mainScene;
        if (collidesWith(scene.character)) {
            MainActivity activity = scene.activity;
            if (activity.handVisible) {
                activity.menuScene.character.stop();
                scene.overlay.setVisible(false);
                activity.handVisible = false;
            }
        }
    }
}
