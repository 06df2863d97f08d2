/* Stand-in for AndEngine's Music: state only (see BaseAudioEntity); no audio output. */
package org.andengine.audio.music;

import org.andengine.audio.BaseAudioEntity;

public class Music extends BaseAudioEntity {
    private final MusicManager musicManager;

    public Music(MusicManager musicManager, String assetPath) {
        super(assetPath);
        this.musicManager = musicManager;
    }

    public MusicManager getMusicManager() {
        return this.musicManager;
    }
}
