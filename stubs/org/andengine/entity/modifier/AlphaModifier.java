/* Stand-in for AndEngine's AlphaModifier: fades an entity's alpha from/to over a duration. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Unlike AndEngine's AlphaModifier, this one has no modifier-listener constructors; it only
 * applies the interpolated alpha on each update.
 */
public class AlphaModifier extends EntityModifier {
    private float from;
    private float to;

    public AlphaModifier(float duration, float from, float to) {
        this(duration, from, to, null);
    }

    public AlphaModifier(float duration, float from, float to, IEaseFunction easeFunction) {
        super(duration, easeFunction);
        this.from = from;
        this.to = to;
    }

    public void reset(float duration, float from, float to) {
        setDuration(duration);
        this.from = from;
        this.to = to;
        reset();
    }

    @Override
    protected void onSetValues(IEntity entity, float percentage) {
        entity.setAlpha(lerp(this.from, this.to, percentage));
    }
}
