/*
 * Checks radix bounds and classifies space characters.
 */
package text.util;

import ranges.IntBounds;

public final class TextUtil extends TextUtilBase {
    public static final void checkRadix(int radix) {
        if (!new IntBounds(2, 36).includes(radix)) {
            // Radices below 2 or above 36 are rejected with this message.
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new IntBounds(2, 36));
        }
    }

    public static final boolean isSpaceOrWhitespace(char c) {
        // isSpaceChar also accepts no-break spaces, which isWhitespace does not.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
