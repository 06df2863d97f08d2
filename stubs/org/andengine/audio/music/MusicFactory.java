/* Stand-in for AndEngine's MusicFactory: checks the asset opens and returns a silent Music. */
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

public final class MusicFactory {
    private MusicFactory() {
    }

    /** A missing asset throws the IOException from AssetManager.open. */
    public static Music createMusicFromAsset(MusicManager musicManager, Context context, String assetPath)
            throws IOException {
        context.getAssets().open(assetPath).close();
        return new Music(musicManager, assetPath);
    }
}
