/* Stand-in for AndEngine's Scene: root entity with a background, touch areas and a scene touch listener; no drawing. */
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
    private Background background;
    private IOnSceneTouchListener onSceneTouchListener;
    private final List<ITouchArea> touchAreas = new ArrayList<>();
    private boolean touchAreaBindingOnActionDown;
    private boolean frontToBack;
    private ITouchArea boundTouchArea;

    public Background getBackground() {
        return this.background;
    }

    public void setBackground(Background background) {
        this.background = background;
    }

    public void setOnSceneTouchListener(IOnSceneTouchListener listener) {
        this.onSceneTouchListener = listener;
    }

    public void registerTouchArea(ITouchArea touchArea) {
        this.touchAreas.add(touchArea);
    }

    public boolean unregisterTouchArea(ITouchArea touchArea) {
        if (this.boundTouchArea == touchArea) {
            this.boundTouchArea = null;
        }
        return this.touchAreas.remove(touchArea);
    }

    /** When enabled, the area that takes a DOWN gets the following moves and the UP, even off its bounds. */
    public void setTouchAreaBindingOnActionDownEnabled(boolean enabled) {
        this.touchAreaBindingOnActionDown = enabled;
        if (!enabled) {
            this.boundTouchArea = null;
        }
    }

    /** Areas are checked last registered first. */
    public void setOnAreaTouchTraversalFrontToBack() {
        this.frontToBack = true;
    }

    /** Areas are checked in registration order (the default). */
    public void setOnAreaTouchTraversalBackToFront() {
        this.frontToBack = false;
    }

    /**
     * A bound area gets the event first (unbound on UP/CANCEL); otherwise the registered areas
     * containing the point are tried in traversal order and the first returning true takes it.
     * Visibility is not checked. A touch no area took goes to the scene touch listener.
     */
    public boolean onSceneTouchEvent(TouchEvent touchEvent) {
        if (touchEvent.isActionDown()) {
            this.boundTouchArea = null;
        }
        float x = touchEvent.getX();
        float y = touchEvent.getY();
        if (this.boundTouchArea != null) {
            ITouchArea area = this.boundTouchArea;
            if (touchEvent.isActionUp() || touchEvent.isActionCancel()) {
                this.boundTouchArea = null;
            }
            if (dispatch(area, touchEvent)) {
                return true;
            }
        } else {
            List<ITouchArea> areas = new ArrayList<>(this.touchAreas);
            if (this.frontToBack) {
                Collections.reverse(areas);
            }
            for (ITouchArea area : areas) {
                if (area.contains(x, y) && dispatch(area, touchEvent)) {
                    if (touchEvent.isActionDown() && this.touchAreaBindingOnActionDown) {
                        this.boundTouchArea = area;
                    }
                    return true;
                }
            }
        }
        return this.onSceneTouchListener != null && this.onSceneTouchListener.onSceneTouchEvent(this, touchEvent);
    }

    private static boolean dispatch(ITouchArea area, TouchEvent touchEvent) {
        float[] local = area.convertSceneToLocalCoordinates(touchEvent.getX(), touchEvent.getY());
        return area.onAreaTouched(touchEvent, local[0], local[1]);
    }
}
