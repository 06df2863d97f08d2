/* Stand-in for AndEngine's EngineOptions: holds the settings an Engine is built from. */
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.IResolutionPolicy;

public class EngineOptions {
    private final boolean fullscreen;
    private final ScreenOrientation screenOrientation;
    private final IResolutionPolicy resolutionPolicy;
    private final Camera camera;

    public EngineOptions(boolean fullscreen, ScreenOrientation screenOrientation,
            IResolutionPolicy resolutionPolicy, Camera camera) {
        this.fullscreen = fullscreen;
        this.screenOrientation = screenOrientation;
        this.resolutionPolicy = resolutionPolicy;
        this.camera = camera;
    }

    public boolean isFullscreen() {
        return this.fullscreen;
    }

    public ScreenOrientation getScreenOrientation() {
        return this.screenOrientation;
    }

    public IResolutionPolicy getResolutionPolicy() {
        return this.resolutionPolicy;
    }

    public Camera getCamera() {
        return this.camera;
    }
}
