/* Stand-in for AndEngine's Music: state only (see BaseAudioEntity); no audio output. */
package org.andengine.audio.music;

import org.andengine.audio.BaseAudioEntity;

public class Music extends BaseAudioEntity {
    public Music(MusicManager musicManager, String assetPath) {
        super(assetPath);
    }
}
