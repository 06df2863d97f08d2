/* Stand-in for AndEngine's TouchEvent: a point and an action (MotionEvent's action values), no input pooling. */
package org.andengine.input.touch;

/**
 * A touch point in scene coordinates with MotionEvent's action codes; unlike AndEngine's, it
 * carries no pointer ID and no MotionEvent.
 */
public class TouchEvent {
    public static final int ACTION_DOWN = 0;
    public static final int ACTION_UP = 1;
    public static final int ACTION_MOVE = 2;
    public static final int ACTION_CANCEL = 3;

    private final float x;
    private final float y;
    private final int action;

    protected TouchEvent(float x, float y, int action) {
        this.x = x;
        this.y = y;
        this.action = action;
    }

    /** Makes an event at scene (camera) coordinates. */
    public static TouchEvent obtain(float x, float y, int action) {
        return new TouchEvent(x, y, action);
    }

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }

    public int getAction() {
        return this.action;
    }

    public boolean isActionDown() {
        return this.action == ACTION_DOWN;
    }

    public boolean isActionUp() {
        return this.action == ACTION_UP;
    }

    public boolean isActionMove() {
        return this.action == ACTION_MOVE;
    }

    public boolean isActionCancel() {
        return this.action == ACTION_CANCEL;
    }
}
