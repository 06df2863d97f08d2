/* Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: reads an asset's PNG size and adds it to the atlas as a region. */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public final class BitmapTextureAtlasTextureRegionFactory {
    private BitmapTextureAtlasTextureRegionFactory() {
    }

    /** A missing or unreadable asset throws UncheckedIOException. */
    public static TextureRegion createFromAsset(BuildableBitmapTextureAtlas atlas, AssetManager assetManager,
            String assetPath) {
        int[] size = readAssetSize(assetManager, assetPath);
        atlas.addSource(size[0], size[1]);
        return new TextureRegion(atlas, size[0], size[1]);
    }

    /** Tiles are image width/columns by height/rows; a missing or unreadable asset throws UncheckedIOException. */
    public static TiledTextureRegion createTiledFromAsset(BuildableBitmapTextureAtlas atlas, AssetManager assetManager,
            String assetPath, int columns, int rows) {
        int[] size = readAssetSize(assetManager, assetPath);
        atlas.addSource(size[0], size[1]);
        return new TiledTextureRegion(atlas, size[0], size[1], columns, rows);
    }

    private static int[] readAssetSize(AssetManager assetManager, String assetPath) {
        try (InputStream in = assetManager.open(assetPath)) {
            return BitmapTexture.readImageSize(in);
        } catch (IOException e) {
            throw new UncheckedIOException("Failed to load asset: " + assetPath, e);
        }
    }
}
