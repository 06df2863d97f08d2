/* Stand-in for AndEngine's TextureRegion: a rectangle of a texture; only its size is kept, no UV coordinates. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegion implements ITextureRegion {
    private final float width;
    private final float height;

    public TextureRegion(ITexture texture, float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public float getWidth() {
        return this.width;
    }

    @Override
    public float getHeight() {
        return this.height;
    }
}
