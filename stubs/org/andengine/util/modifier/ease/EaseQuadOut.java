/* Stand-in for AndEngine's EaseQuadOut: the easing curve only, as a singleton. */
package org.andengine.util.modifier.ease;

public final class EaseQuadOut implements IEaseFunction {
    private static final EaseQuadOut INSTANCE = new EaseQuadOut();

    private EaseQuadOut() {
    }

    public static EaseQuadOut getInstance() {
        return INSTANCE;
    }

    @Override
    public float getPercentage(float secondsElapsed, float duration) {
        float t = duration <= 0 ? 1 : Math.min(1, Math.max(0, secondsElapsed / duration));
        return t * (2 - t);
    }
}
