/* Stand-in for AndEngine's ITiledTextureRegion: a region cut into equal tiles; getWidth/getHeight give one tile. */
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion {
    int getTileCount();

    float getTileWidth();

    float getTileHeight();
}
