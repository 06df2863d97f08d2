/* Stand-in for AndEngine's LoopEntityModifier: restarts its inner modifier forever. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class LoopEntityModifier implements IEntityModifier {
    private final IEntityModifier modifier;

    public LoopEntityModifier(IEntityModifier modifier) {
        this.modifier = modifier;
    }

    /** Time left over when the inner modifier ends carries into the next round. */
    @Override
    public float onUpdate(float secondsElapsed, IEntity entity) {
        float remaining = secondsElapsed;
        do {
            remaining -= this.modifier.onUpdate(remaining, entity);
            if (this.modifier.isFinished()) {
                this.modifier.reset();
            }
        } while (remaining > 0 && this.modifier.getDuration() > 0);
        return secondsElapsed;
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public void reset() {
        this.modifier.reset();
    }

    @Override
    public float getDuration() {
        return Float.POSITIVE_INFINITY;
    }
}
