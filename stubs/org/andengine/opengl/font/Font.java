/* Stand-in for AndEngine's Font: keeps its size and a loaded flag; no glyphs are rendered. */
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

public class Font implements IFont {
    private final float size;
    private boolean loaded;

    public Font(FontManager fontManager, ITexture texture, Typeface typeface, float size, boolean antiAlias, int color) {
        this.size = size;
    }

    @Override
    public float getSize() {
        return this.size;
    }

    @Override
    public void load() {
        this.loaded = true;
    }

    public boolean isLoaded() {
        return this.loaded;
    }
}
