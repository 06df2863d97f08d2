/* Stand-in for AndEngine's AnimatedSprite: steps the current tile by elapsed time in onManagedUpdate; no drawing. */
package org.andengine.entity.sprite;

import java.util.Arrays;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {
    private final ITiledTextureRegion tiledTextureRegion;
    private int currentTileIndex;
    private boolean animationRunning;
    private long[] frameDurations;
    private int[] frames;
    private boolean loop;
    private int framePosition;
    private float frameMillisElapsed;

    public AnimatedSprite(float x, float y, float width, float height, ITiledTextureRegion tiledTextureRegion,
            VertexBufferObjectManager vertexBufferObjectManager) {
        super(x, y, width, height, tiledTextureRegion, vertexBufferObjectManager);
        this.tiledTextureRegion = tiledTextureRegion;
    }

    public int getTileCount() {
        return this.tiledTextureRegion.getTileCount();
    }

    public int getCurrentTileIndex() {
        return this.currentTileIndex;
    }

    /** No range check. */
    public void setCurrentTileIndex(int tileIndex) {
        // Only this sprite's field changes. The tiled texture region's own current tile is left
        // alone, unlike AndEngine, where TiledSprite sets it on the region.
        this.currentTileIndex = tileIndex;
    }

    public boolean isAnimationRunning() {
        return this.animationRunning;
    }

    /** Every tile in order, each shown for frameDuration ms. */
    public void animate(long frameDuration, boolean loop) {
        long[] durations = new long[getTileCount()];
        Arrays.fill(durations, frameDuration);
        animate(durations, 0, durations.length - 1, loop);
    }

    /** Tiles firstTile..lastTile; durations (ms) must have one entry per tile. */
    public void animate(long[] frameDurations, int firstTile, int lastTile, boolean loop) {
        int count = lastTile - firstTile + 1;
        if (count < 1 || frameDurations.length != count) {
            throw new IllegalArgumentException("frameDurations length " + frameDurations.length
                    + " does not match tiles " + firstTile + ".." + lastTile);
        }
        int[] frames = new int[count];
        for (int i = 0; i < count; i++) {
            frames[i] = firstTile + i;
        }
        start(frameDurations, frames, loop);
    }

    /** The given tiles in order; durations (ms) and frames must have the same length. */
    public void animate(long[] frameDurations, int[] frames, boolean loop) {
        if (frames.length < 1 || frameDurations.length != frames.length) {
            throw new IllegalArgumentException("frameDurations length " + frameDurations.length
                    + " does not match frames length " + frames.length);
        }
        start(frameDurations, frames, loop);
    }

    public void stopAnimation() {
        this.animationRunning = false;
    }

    public void stopAnimation(int tileIndex) {
        this.animationRunning = false;
        setCurrentTileIndex(tileIndex);
    }

    private void start(long[] frameDurations, int[] frames, boolean loop) {
        this.frameDurations = frameDurations.clone();
        this.frames = frames.clone();
        this.loop = loop;
        this.framePosition = 0;
        this.frameMillisElapsed = 0;
        this.animationRunning = true;
        setCurrentTileIndex(frames[0]);
    }

    @Override
    protected void onManagedUpdate(float secondsElapsed) {
        if (this.animationRunning) {
            advance(secondsElapsed * 1000);
        }
        super.onManagedUpdate(secondsElapsed);
    }

    private void advance(float millis) {
        long total = 0;
        for (long duration : this.frameDurations) {
            total += Math.max(duration, 0);
        }
        if (total == 0) {
            return;
        }
        this.frameMillisElapsed += millis;
        if (this.loop && this.frameMillisElapsed > total) {
            this.frameMillisElapsed %= total;
        }
        while (this.frameMillisElapsed >= this.frameDurations[this.framePosition]) {
            this.frameMillisElapsed -= Math.max(this.frameDurations[this.framePosition], 0);
            if (this.framePosition == this.frames.length - 1) {
                if (!this.loop) {
                    this.animationRunning = false;
                    return;
                }
                this.framePosition = 0;
            } else {
                this.framePosition++;
            }
            setCurrentTileIndex(this.frames[this.framePosition]);
        }
    }
}
