/* Stand-in for AndEngine's EaseCubicIn: the easing curve only, as a singleton. */
package org.andengine.util.modifier.ease;

public final class EaseCubicIn implements IEaseFunction {
    private static final EaseCubicIn INSTANCE = new EaseCubicIn();

    private EaseCubicIn() {
    }

    public static EaseCubicIn getInstance() {
        return INSTANCE;
    }

    @Override
    public float getPercentage(float secondsElapsed, float duration) {
        float t = duration <= 0 ? 1 : Math.min(1, Math.max(0, secondsElapsed / duration));
        return t * t * t;
    }
}
