/* Stand-in for AndEngine's TiledTextureRegion: columns x rows equal tiles of a region; getWidth/getHeight give one tile. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {
    private final int columns;
    private final int rows;

    /** width and height are the whole region's; each tile is width/columns by height/rows. */
    public TiledTextureRegion(ITexture texture, float width, float height, int columns, int rows) {
        super(texture, width, height);
        this.columns = columns;
        this.rows = rows;
    }

    @Override
    public int getTileCount() {
        return this.columns * this.rows;
    }

    @Override
    public float getTileWidth() {
        return super.getWidth() / this.columns;
    }

    @Override
    public float getTileHeight() {
        return super.getHeight() / this.rows;
    }

    @Override
    public float getWidth() {
        return getTileWidth();
    }

    @Override
    public float getHeight() {
        return getTileHeight();
    }
}
