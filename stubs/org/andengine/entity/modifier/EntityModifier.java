/* Stand-in for AndEngine's timed entity modifiers: interpolates from/to values over a duration with an ease function. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class EntityModifier implements IEntityModifier {
    private static final IEaseFunction LINEAR = (elapsed, duration) -> duration <= 0 ? 1 : elapsed / duration;

    private float duration;
    private float secondsElapsed;
    private boolean started;
    private boolean finished;
    private final IEaseFunction easeFunction;

    protected EntityModifier(float duration, IEaseFunction easeFunction) {
        this.duration = duration;
        this.easeFunction = easeFunction == null ? LINEAR : easeFunction;
    }

    @Override
    public float getDuration() {
        return this.duration;
    }

    @Override
    public boolean isFinished() {
        return this.finished;
    }

    @Override
    public void reset() {
        this.secondsElapsed = 0;
        this.started = false;
        this.finished = false;
    }

    protected void setDuration(float duration) {
        this.duration = duration;
    }

    /**
     * The first update calls onModifierStarted; the update that reaches the duration applies the
     * end values and calls onModifierFinished. A zero duration finishes on the first update.
     */
    @Override
    public float onUpdate(float secondsElapsed, IEntity entity) {
        if (this.finished) {
            return 0;
        }
        if (!this.started) {
            this.started = true;
            onModifierStarted(entity);
        }
        float left = this.duration - this.secondsElapsed;
        float used = Math.max(secondsElapsed, 0);
        if (used >= left) {
            used = Math.max(left, 0);
            this.secondsElapsed = this.duration;
        } else {
            this.secondsElapsed += used;
        }
        float percentage = this.secondsElapsed >= this.duration ? 1
                : this.easeFunction.getPercentage(this.secondsElapsed, this.duration);
        onSetValues(entity, percentage);
        if (this.secondsElapsed >= this.duration) {
            this.finished = true;
            onModifierFinished(entity);
        }
        return used;
    }

    /** Applies the values at the given eased progress (0 = from, 1 = to). */
    protected abstract void onSetValues(IEntity entity, float percentage);

    protected void onModifierStarted(IEntity entity) {
    }

    protected void onModifierFinished(IEntity entity) {
    }

    protected static float lerp(float from, float to, float percentage) {
        return from + (to - from) * percentage;
    }
}
