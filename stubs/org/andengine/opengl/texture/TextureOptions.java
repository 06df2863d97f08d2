/* Stand-in for AndEngine's TextureOptions: named filtering presets, never applied. */
package org.andengine.opengl.texture;

public enum TextureOptions {
    DEFAULT,
    BILINEAR,
    BILINEAR_PREMULTIPLYALPHA
}
