/* Stand-in for AndEngine's ScaleModifier: scales an entity from/to over a duration. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class ScaleModifier extends EntityModifier {
    private float fromX;
    private float toX;
    private float fromY;
    private float toY;

    public ScaleModifier(float duration, float from, float to) {
        this(duration, from, to, from, to, null);
    }

    public ScaleModifier(float duration, float fromX, float toX, float fromY, float toY) {
        this(duration, fromX, toX, fromY, toY, null);
    }

    public ScaleModifier(float duration, float fromX, float toX, float fromY, float toY, IEaseFunction easeFunction) {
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
        entity.setScale(lerp(this.fromX, this.toX, percentage), lerp(this.fromY, this.toY, percentage));
    }
}
