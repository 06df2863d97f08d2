/* Stand-in for AndEngine's EaseCubicOut: the easing curve only, as a singleton. */
package org.andengine.util.modifier.ease;

public final class EaseCubicOut implements IEaseFunction {
    private static final EaseCubicOut INSTANCE = new EaseCubicOut();

    private EaseCubicOut() {
    }

    public static EaseCubicOut getInstance() {
        return INSTANCE;
    }

    @Override
    public float getPercentage(float secondsElapsed, float duration) {
        float t = duration <= 0 ? 1 : Math.min(1, Math.max(0, secondsElapsed / duration));
        return (t - 1) * (t - 1) * (t - 1) + 1;
    }
}
