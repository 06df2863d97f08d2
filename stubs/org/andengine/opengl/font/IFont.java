/* Stand-in for AndEngine's IFont: only the size, which Text uses for its measurements. */
package org.andengine.opengl.font;

public interface IFont {
    float getSize();

    void load();
}
