package com.privanex.mouse;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import org.andengine.entity.IEntity;
import org.andengine.input.touch.TouchEvent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Does the host's part for the tests: builds MainActivity, runs its frames, touches its scenes. */
final class Host {
    /** Starts the game as a person who already accepted the terms, when accepted is set. */
    static MainActivity start(boolean accepted) {
        if (accepted) {
            RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
                    .edit().putInt("termsState", 1).putInt("ageMode", 1).putBoolean("appRated", true).commit();
        }
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The stand-ins' state that outlives a test: no consent needed, ads load, no remote config. */
    static void reset() {
        e1.b_2.reset();
        v0.a_2.setFailLoads(false);
        D0.b_2.setFailLoads(false);
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.reset();
        System.clearProperty("remoteconfig.file");
    }

    /** From the start scene, Start and the level's tile; the first run is pinned long. */
    static MainActivity play(MainActivity a, int level) {
        for (int i = 0; i < 10 && !"startScene".equals(a.currentSceneName); i++) {
            until(() -> "startScene".equals(a.currentSceneName));
        }
        tap(a, a.startScene.startLabel);
        if (level > 3) {
            tap(a, a.selectScene.nextButton);
            run(400);
        }
        float[] p = centre(a.selectScene.tileLayer.getChildByIndex(level));
        touch(a, p[0], p[1], TouchEvent.ACTION_DOWN);
        a.moveDuration = 600000; // pins the random length of the first run
        touch(a, p[0], p[1], TouchEvent.ACTION_UP);
        return a;
    }

    /** Runs the main looper for the given game time, letting the game's threads post their work. */
    static void run(long millis) {
        for (long t = 0; t < millis; t += 16) {
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    /** Runs until the condition holds, at most about ten seconds of game time. */
    static void until(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            run(16);
        }
    }

    static boolean touch(MainActivity activity, float x, float y, int action) {
        return activity.mEngine.onTouchEvent(TouchEvent.obtain(x, y, action));
    }

    /** A down and an up at the middle of the entity, in scene coordinates. */
    static void tap(MainActivity activity, IEntity entity) {
        float[] c = centre(entity);
        touch(activity, c[0], c[1], TouchEvent.ACTION_DOWN);
        touch(activity, c[0], c[1], TouchEvent.ACTION_UP);
        run(16);
    }

    static float[] centre(IEntity entity) {
        float x = entity.getX(), y = entity.getY();
        for (IEntity p = entity.getParent(); p != null; p = p.getParent()) {
            x += p.getX();
            y += p.getY();
        }
        org.andengine.entity.shape.IShape shape = (org.andengine.entity.shape.IShape) entity;
        return new float[]{x + shape.getWidth() / 2, y + shape.getHeight() / 2};
    }
}
