/* Stand-in for AndEngine's SoundFactory: checks the asset opens and returns a silent Sound. */
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

public final class SoundFactory {
    private SoundFactory() {
    }

    /** A missing asset throws the IOException from AssetManager.open. */
    public static Sound createSoundFromAsset(SoundManager soundManager, Context context, String assetPath)
            throws IOException {
        context.getAssets().open(assetPath).close();
        return new Sound(soundManager, assetPath);
    }
}
