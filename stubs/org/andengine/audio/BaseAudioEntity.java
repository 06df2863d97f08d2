/* Stand-in for AndEngine's audio entities: keeps play/loop/volume/release state; no audio output. */
package org.andengine.audio;

public abstract class BaseAudioEntity {
    private final String assetPath;
    private boolean playing;
    private boolean looping;
    private float volume = 1;
    private boolean released;

    protected BaseAudioEntity(String assetPath) {
        this.assetPath = assetPath;
    }

    /** Like a released MediaPlayer, a released entity throws IllegalStateException on play/pause/stop. */
    public void play() {
        assertNotReleased();
        this.playing = true;
    }

    public void pause() {
        assertNotReleased();
        this.playing = false;
    }

    public void stop() {
        assertNotReleased();
        this.playing = false;
    }

    public boolean isPlaying() {
        return this.playing;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public boolean isLooping() {
        return this.looping;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public float getVolume() {
        return this.volume;
    }

    public void release() {
        this.released = true;
        this.playing = false;
    }

    public boolean isReleased() {
        return this.released;
    }

    private void assertNotReleased() {
        if (this.released) {
            // Throws IllegalStateException, unlike AndEngine, which throws its own
            // AudioEntityReleasedException.
            throw new IllegalStateException(getClass().getSimpleName() + " already released: " + this.assetPath);
        }
    }
}
