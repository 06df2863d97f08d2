/* Stand-in for AndEngine's ITexture: a texture's size and loaded state; no GL upload. */
package org.andengine.opengl.texture;

public interface ITexture {
    int getWidth();

    int getHeight();

    boolean isLoaded();

    void unload();
}
