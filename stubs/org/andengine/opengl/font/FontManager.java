/* Stand-in for AndEngine's FontManager: a plain token object, no GL. */
package org.andengine.opengl.font;

public class FontManager {
}
