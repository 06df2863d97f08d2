/* Stand-in for AndEngine's IShape: an entity with a size that can be touched and collide. */
package org.andengine.entity.shape;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.ITouchArea;

public interface IShape extends IEntity, ITouchArea {
    float getWidth();

    float getHeight();

    float getWidthScaled();

    float getHeightScaled();

    /** Scaled, axis-aligned bounds in scene coordinates: {left, top, right, bottom}. */
    float[] getSceneBounds();

    boolean collidesWith(IShape other);
}
