/* Stand-in for AndEngine's RatioResolutionPolicy: keeps the requested size only. */
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy implements IResolutionPolicy {
    private final float width;
    private final float height;

    public RatioResolutionPolicy(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getRatio() {
        return this.width / this.height;
    }
}
