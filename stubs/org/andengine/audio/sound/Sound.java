/* Stand-in for AndEngine's Sound: state only (see BaseAudioEntity); no audio output. */
package org.andengine.audio.sound;

import org.andengine.audio.BaseAudioEntity;

public class Sound extends BaseAudioEntity {
    private final SoundManager soundManager;

    public Sound(SoundManager soundManager, String assetPath) {
        super(assetPath);
        this.soundManager = soundManager;
    }

    public SoundManager getSoundManager() {
        return this.soundManager;
    }
}
