/* Stand-in for AndEngine's TextureManager: a plain token object, no GL. */
package org.andengine.opengl.texture;

public class TextureManager {
}
