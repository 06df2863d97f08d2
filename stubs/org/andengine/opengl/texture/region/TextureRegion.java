/* Stand-in for AndEngine's TextureRegion: a rectangle of a texture; no UV coordinates. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegion implements ITextureRegion {
    private final ITexture texture;
    private final float x;
    private final float y;
    private final float width;
    private final float height;

    public TextureRegion(ITexture texture, float x, float y, float width, float height) {
        this.texture = texture;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public ITexture getTexture() {
        return this.texture;
    }

    public float getTextureX() {
        return this.x;
    }

    public float getTextureY() {
        return this.y;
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
