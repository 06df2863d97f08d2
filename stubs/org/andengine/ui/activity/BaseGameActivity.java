/*
 * Stand-in for AndEngine's BaseGameActivity: builds the Engine, a plain View in place of the GL
 * render surface, the resources and the first scene in onCreate; runs the engine while resumed.
 */
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseGameActivity extends Activity {
    public Engine mEngine;
    protected View mRenderSurfaceView;

    protected abstract EngineOptions onCreateEngineOptions();

    protected abstract void onCreateResources() throws IOException;

    protected abstract Scene onCreateScene();

    /**
     * onCreateEngineOptions, new Engine, the render surface stand-in, onSetContentView,
     * onCreateResources (an IOException is rethrown as UncheckedIOException), onCreateScene, and
     * that scene is set on the engine.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mEngine = new Engine(onCreateEngineOptions());
        this.mRenderSurfaceView = new View(this);
        this.mRenderSurfaceView.setOnTouchListener((view, event) -> onRenderSurfaceTouch(view, event));
        onSetContentView();
        try {
            onCreateResources();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        this.mEngine.setScene(onCreateScene());
    }

    /** Sets the render surface view as the content view; override to lay other views beside it. */
    protected void onSetContentView() {
        setContentView(this.mRenderSurfaceView);
    }

    public View getRenderSurfaceView() {
        return this.mRenderSurfaceView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.mEngine.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.mEngine.stop();
    }

    public Engine getEngine() {
        return this.mEngine;
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return this.mEngine.getVertexBufferObjectManager();
    }

    public TextureManager getTextureManager() {
        return this.mEngine.getTextureManager();
    }

    public FontManager getFontManager() {
        return this.mEngine.getFontManager();
    }

    /** View pixels are scaled to camera coordinates and handed to Engine.onTouchEvent. */
    private boolean onRenderSurfaceTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action > TouchEvent.ACTION_CANCEL) {
            return false;
        }
        Camera camera = this.mEngine.getCamera();
        float x = event.getX();
        float y = event.getY();
        if (camera != null && view.getWidth() > 0 && view.getHeight() > 0) {
            x = camera.getX() + x * camera.getWidth() / view.getWidth();
            y = camera.getY() + y * camera.getHeight() / view.getHeight();
        }
        return this.mEngine.onTouchEvent(TouchEvent.obtain(x, y, action));
    }
}
