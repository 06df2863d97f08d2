/*
 * Stand-in for AndEngine's Engine: while started, runs a frame about every 16 ms on the main
 * looper (update handlers, then the scene, then the camera's HUD); no rendering.
 */
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine {
    public static final long FRAME_MILLIS = 16;

    private final Camera camera;
    private final List<IUpdateHandler> updateHandlers = new ArrayList<>();
    /**
     * Both audio managers always exist in this stub, unlike AndEngine, which creates them only
     * when the engine options enable music or sound and whose getters otherwise throw
     * IllegalStateException.
     */
    private final MusicManager musicManager = new MusicManager();
    private final SoundManager soundManager = new SoundManager();
    private final VertexBufferObjectManager vertexBufferObjectManager = new VertexBufferObjectManager();
    private final TextureManager textureManager = new TextureManager();
    private final FontManager fontManager = new FontManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame = this::onFrame;
    private Scene scene;
    private boolean running;
    private long lastFrameMillis;

    public Engine(EngineOptions engineOptions) {
        this.camera = engineOptions.getCamera();
    }

    public Camera getCamera() {
        return this.camera;
    }

    public Scene getScene() {
        return this.scene;
    }

    public void setScene(Scene scene) {
        this.scene = scene;
    }

    public MusicManager getMusicManager() {
        return this.musicManager;
    }

    public SoundManager getSoundManager() {
        return this.soundManager;
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return this.vertexBufferObjectManager;
    }

    public TextureManager getTextureManager() {
        return this.textureManager;
    }

    public FontManager getFontManager() {
        return this.fontManager;
    }

    public void registerUpdateHandler(IUpdateHandler updateHandler) {
        this.updateHandlers.add(updateHandler);
    }

    public boolean unregisterUpdateHandler(IUpdateHandler updateHandler) {
        return this.updateHandlers.remove(updateHandler);
    }

    public boolean isRunning() {
        return this.running;
    }

    /** Starts posting frames on the main looper; the first comes FRAME_MILLIS after this call. */
    public void start() {
        if (!this.running) {
            this.running = true;
            this.lastFrameMillis = SystemClock.uptimeMillis();
            this.handler.postDelayed(this.frame, FRAME_MILLIS);
        }
    }

    public void stop() {
        this.running = false;
        this.handler.removeCallbacks(this.frame);
    }

    private void onFrame() {
        if (!this.running) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        float secondsElapsed = (now - this.lastFrameMillis) / 1000f;
        this.lastFrameMillis = now;
        onUpdate(secondsElapsed);
        if (this.running) {
            this.handler.postDelayed(this.frame, FRAME_MILLIS);
        }
    }

    /**
     * One frame: the registered update handlers (over a copy, so they may unregister themselves),
     * then the scene's and the camera HUD's onUpdate.
     */
    public void onUpdate(float secondsElapsed) {
        for (IUpdateHandler updateHandler : new ArrayList<>(this.updateHandlers)) {
            if (this.updateHandlers.contains(updateHandler)) {
                updateHandler.onUpdate(secondsElapsed);
            }
        }
        if (this.scene != null) {
            this.scene.onUpdate(secondsElapsed);
        }
        HUD hud = this.camera == null ? null : this.camera.getHUD();
        if (hud != null) {
            hud.onUpdate(secondsElapsed);
        }
    }

    /** Touch in camera coordinates: the camera's HUD (if set) gets it first, then the scene. */
    public boolean onTouchEvent(TouchEvent touchEvent) {
        HUD hud = this.camera == null ? null : this.camera.getHUD();
        if (hud != null && hud.onSceneTouchEvent(touchEvent)) {
            return true;
        }
        return this.scene != null && this.scene.onSceneTouchEvent(touchEvent);
    }
}
