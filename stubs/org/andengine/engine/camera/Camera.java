/* Stand-in for AndEngine's Camera: the visible rectangle and an optional HUD, no GL projection. */
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;

public class Camera {
    private final float x;
    private final float y;
    private final float width;
    private final float height;
    private HUD hud;

    public Camera(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }

    public float getWidth() {
        return this.width;
    }

    public float getHeight() {
        return this.height;
    }

    public HUD getHUD() {
        return this.hud;
    }

    /** A null HUD clears it. */
    public void setHUD(HUD hud) {
        this.hud = hud;
    }
}
