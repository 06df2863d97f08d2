/* Stand-in for AndEngine's Font: keeps its settings; no glyphs are rendered. */
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

public class Font implements IFont {
    private final FontManager fontManager;
    private final ITexture texture;
    private final Typeface typeface;
    private final float size;
    private final boolean antiAlias;
    private final int color;
    private boolean loaded;

    public Font(FontManager fontManager, ITexture texture, Typeface typeface, float size, boolean antiAlias, int color) {
        this.fontManager = fontManager;
        this.texture = texture;
        this.typeface = typeface;
        this.size = size;
        this.antiAlias = antiAlias;
        this.color = color;
    }

    public FontManager getFontManager() {
        return this.fontManager;
    }

    public ITexture getTexture() {
        return this.texture;
    }

    public Typeface getTypeface() {
        return this.typeface;
    }

    @Override
    public float getSize() {
        return this.size;
    }

    public boolean isAntiAlias() {
        return this.antiAlias;
    }

    public int getColor() {
        return this.color;
    }

    @Override
    public void load() {
        this.loaded = true;
    }

    public boolean isLoaded() {
        return this.loaded;
    }
}
