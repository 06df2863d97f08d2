/* Stand-in for AndEngine's HUD: a Scene shown over the camera; it gets touches before the scene. */
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

public class HUD extends Scene {
}
