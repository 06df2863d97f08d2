/*
 * Stand-in for AndEngine's Text: a character-limited label whose size follows the font size
 * (width = longest line's length * size * 0.6, height = line count * size); no glyphs, no GL.
 */
package org.andengine.entity.text;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends RectangularShape {
    public static final float CHARACTER_WIDTH_RATIO = 0.6f;

    private final IFont font;
    private final int charactersMaximum;
    private CharSequence text = "";

    /** Throws OutOfCharactersException if text is longer than charactersMaximum. */
    public Text(float x, float y, IFont font, CharSequence text, int charactersMaximum,
            VertexBufferObjectManager vertexBufferObjectManager) {
        super(x, y, 0, 0);
        this.font = font;
        this.charactersMaximum = charactersMaximum;
        setText(text);
    }

    public CharSequence getText() {
        return this.text;
    }

    /** Throws OutOfCharactersException if text is longer than the capacity; resizes to the new text. */
    public void setText(CharSequence text) {
        if (text.length() > this.charactersMaximum) {
            throw new OutOfCharactersException("Text '" + text + "' has " + text.length()
                    + " characters, capacity is " + this.charactersMaximum);
        }
        this.text = text;
        String[] lines = text.toString().split("\n", -1);
        int longest = 0;
        for (String line : lines) {
            longest = Math.max(longest, line.length());
        }
        float size = this.font.getSize();
        setSize(longest * size * CHARACTER_WIDTH_RATIO, lines.length * size);
    }
}
