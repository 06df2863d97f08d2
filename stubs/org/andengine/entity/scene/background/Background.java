/* Stand-in for AndEngine's Background: a clear colour, never drawn. */
package org.andengine.entity.scene.background;

/**
 * Unlike AndEngine's Background, the colour is fixed at construction, with no alpha and no setter.
 */
public class Background {
    private final float red;
    private final float green;
    private final float blue;

    public Background(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public float getRed() {
        return this.red;
    }

    public float getGreen() {
        return this.green;
    }

    public float getBlue() {
        return this.blue;
    }
}
