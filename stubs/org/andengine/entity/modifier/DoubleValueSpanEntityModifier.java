/* Stand-in for AndEngine's two-value modifiers: an x and a y value, each from/to over a duration. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Unlike AndEngine's version, there is no hook for initial values when the modifier starts. The
 * first values are applied only on the first update, and subclasses get the two interpolated
 * values but not the percentage.
 */
public abstract class DoubleValueSpanEntityModifier extends EntityModifier {
    private float fromX;
    private float toX;
    private float fromY;
    private float toY;

    protected DoubleValueSpanEntityModifier(float duration, float fromX, float toX, float fromY, float toY,
                                            IEaseFunction easeFunction) {
        super(duration, easeFunction);
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
    }

    public void reset(float duration, float fromX, float toX, float fromY, float toY) {
        setDuration(duration);
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
        reset();
    }

    @Override
    protected void onSetValues(IEntity entity, float percentage) {
        onSetValues(entity, lerp(this.fromX, this.toX, percentage), lerp(this.fromY, this.toY, percentage));
    }

    protected abstract void onSetValues(IEntity entity, float x, float y);
}
