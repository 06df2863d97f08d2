/* Stand-in for AndEngine's EngineOptions: only the camera is used by the stand-in engine. */
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.IResolutionPolicy;

public class EngineOptions {
    private final Camera camera;

    public EngineOptions(boolean fullscreen, ScreenOrientation screenOrientation,
            IResolutionPolicy resolutionPolicy, Camera camera) {
        this.camera = camera;
    }

    public Camera getCamera() {
        return this.camera;
    }
}
