/* Stand-in for AndEngine's FontFactory: builds fonts from their settings; nothing is rendered. */
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

public final class FontFactory {
    private FontFactory() {
    }

    public static StrokeFont createStroke(FontManager fontManager, ITexture texture, Typeface typeface, float size,
            boolean antiAlias, int color, float strokeWidth, int strokeColor) {
        return new StrokeFont(fontManager, texture, typeface, size, antiAlias, color, strokeWidth, strokeColor);
    }
}
