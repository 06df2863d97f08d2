/* Stand-in for AndEngine's ScaleModifier: scales an entity from/to over a duration. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class ScaleModifier extends DoubleValueSpanEntityModifier {
    public ScaleModifier(float duration, float from, float to) {
        super(duration, from, to, from, to, null);
    }

    public ScaleModifier(float duration, float fromX, float toX, float fromY, float toY) {
        super(duration, fromX, toX, fromY, toY, null);
    }

    @Override
    protected void onSetValues(IEntity entity, float x, float y) {
        entity.setScale(x, y);
    }
}
