/* Stand-in for AndEngine's Sound: state only (see BaseAudioEntity); no audio output. */
package org.andengine.audio.sound;

import org.andengine.audio.BaseAudioEntity;

public class Sound extends BaseAudioEntity {
    public Sound(SoundManager soundManager, String assetPath) {
        super(assetPath);
    }
}
