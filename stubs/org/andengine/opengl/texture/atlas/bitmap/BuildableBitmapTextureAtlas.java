/* Stand-in for AndEngine's BuildableBitmapTextureAtlas: collects source sizes and checks with a builder that they fit; no pixels. */
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;

public class BuildableBitmapTextureAtlas extends BitmapTextureAtlas {
    private final List<int[]> sourceSizes = new ArrayList<>();

    public BuildableBitmapTextureAtlas(TextureManager textureManager, int width, int height, TextureOptions textureOptions) {
        super(textureManager, width, height, textureOptions);
    }

    void addSource(int width, int height) {
        this.sourceSizes.add(new int[] {width, height});
    }

    /** Throws when the sources added so far cannot all be packed into the atlas. */
    public void build(ITextureAtlasBuilder builder) throws ITextureAtlasBuilder.TextureAtlasBuilderException {
        builder.build(getWidth(), getHeight(), new ArrayList<>(this.sourceSizes));
    }
}
