/* Stand-in for AndEngine's StrokeFont: a Font with an outline; nothing is rendered. */
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

public class StrokeFont extends Font {
    public StrokeFont(FontManager fontManager, ITexture texture, Typeface typeface, float size, boolean antiAlias,
            int color, float strokeWidth, int strokeColor) {
        super(fontManager, texture, typeface, size, antiAlias, color);
    }
}
