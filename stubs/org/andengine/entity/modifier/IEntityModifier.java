/* Stand-in for AndEngine's IEntityModifier: changes an entity over time. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public interface IEntityModifier {
    /** Advances by up to secondsElapsed and returns the seconds actually used. */
    float onUpdate(float secondsElapsed, IEntity entity);

    boolean isFinished();

    /** Makes the modifier (even a finished one) run again from its start. */
    void reset();

    float getDuration();
}
