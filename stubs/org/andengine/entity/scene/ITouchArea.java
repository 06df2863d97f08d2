/* Stand-in for AndEngine's touch area: something a Scene can hand touches to. */
package org.andengine.entity.scene;

import org.andengine.input.touch.TouchEvent;

public interface ITouchArea {
    /** Whether the scene point lies within the area's bounds. */
    boolean contains(float x, float y);

    /** Scene point to the area's unscaled local coordinates, as {x, y}. */
    float[] convertSceneToLocalCoordinates(float x, float y);

    /** Returns true when the area takes the touch. */
    boolean onAreaTouched(TouchEvent touchEvent, float localX, float localY);
}
