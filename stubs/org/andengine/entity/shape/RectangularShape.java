/* Stand-in for AndEngine's RectangularShape: size, scaled scene bounds, collision and touch-area hit tests; no GL. */
package org.andengine.entity.shape;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;

public abstract class RectangularShape extends Entity implements IShape {
    private float width;
    private float height;
    private boolean scaleCenterSet;
    private boolean rotationCenterSet;

    protected RectangularShape(float x, float y, float width, float height) {
        super(x, y);
        setSize(width, height);
    }

    @Override
    public float getWidth() {
        return this.width;
    }

    @Override
    public float getHeight() {
        return this.height;
    }

    /** Scale and rotation centres stay at the middle unless set explicitly. */
    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
        if (!this.scaleCenterSet) {
            super.setScaleCenter(width / 2, height / 2);
        }
        if (!this.rotationCenterSet) {
            super.setRotationCenter(width / 2, height / 2);
        }
    }

    @Override
    public void setScaleCenter(float x, float y) {
        super.setScaleCenter(x, y);
        this.scaleCenterSet = true;
    }

    @Override
    public void setRotationCenter(float x, float y) {
        super.setRotationCenter(x, y);
        this.rotationCenterSet = true;
    }

    @Override
    public float getWidthScaled() {
        return this.width * getScaleX();
    }

    @Override
    public float getHeightScaled() {
        return this.height * getScaleY();
    }

    /** Scaled about the scale centre, with the parents' positions added; rotation is ignored. */
    @Override
    public float[] getSceneBounds() {
        float left = sceneLeft();
        float top = sceneTop();
        float right = left + getWidthScaled();
        float bottom = top + getHeightScaled();
        return new float[] {Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom)};
    }

    @Override
    public boolean collidesWith(IShape other) {
        float[] a = getSceneBounds();
        float[] b = other.getSceneBounds();
        return a[0] <= b[2] && b[0] <= a[2] && a[1] <= b[3] && b[1] <= a[3];
    }

    @Override
    public boolean contains(float x, float y) {
        float[] b = getSceneBounds();
        return x >= b[0] && x <= b[2] && y >= b[1] && y <= b[3];
    }

    /** (scene point - scaled top-left in scene coordinates) / scale. */
    @Override
    public float[] convertSceneToLocalCoordinates(float x, float y) {
        float scaleX = getScaleX();
        float scaleY = getScaleY();
        return new float[] {scaleX == 0 ? 0 : (x - sceneLeft()) / scaleX, scaleY == 0 ? 0 : (y - sceneTop()) / scaleY};
    }

    @Override
    public boolean onAreaTouched(TouchEvent touchEvent, float localX, float localY) {
        return false;
    }

    /** Never called by the stand-in (nothing is drawn); exists for subclasses' super calls. */
    protected void preDraw(GLState glState, Camera camera) {
    }

    private float sceneLeft() {
        // Only the parents' positions are added, so a parent's scale or rotation does not move
        // this shape here, unlike AndEngine, which applies each parent's full transform.
        float left = getX() + getScaleCenterX() * (1 - getScaleX());
        for (IEntity parent = getParent(); parent != null; parent = parent.getParent()) {
            left += parent.getX();
        }
        return left;
    }

    private float sceneTop() {
        float top = getY() + getScaleCenterY() * (1 - getScaleY());
        for (IEntity parent = getParent(); parent != null; parent = parent.getParent()) {
            top += parent.getY();
        }
        return top;
    }
}
