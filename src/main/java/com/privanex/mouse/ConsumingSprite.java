/*
 * Backdrop sprite for a MainMenuScene that is placed at the origin, uses pixelX and pixelY as its
 * width and height, and returns true from every touch.
 */
package com.privanex.mouse;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ConsumingSprite extends Sprite {
    final MainMenuScene layer;
    ConsumingSprite(MainMenuScene t_layer, float pixelX, float pixelY, TextureRegion backRegion, VertexBufferObjectManager manager) {
        super(0f,0f,pixelX,pixelY,backRegion,manager);
        this.layer = t_layer;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent touchevent, float localX, float localY)
    {
        // The base handler's result is ignored; returning true tells AndEngine the touch was
        // handled here.
        super.onAreaTouched(touchevent, localX, localY);
        return true;
    }
}
