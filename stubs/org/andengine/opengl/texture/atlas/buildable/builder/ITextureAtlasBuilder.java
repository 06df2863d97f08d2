/* Stand-in for AndEngine's ITextureAtlasBuilder: decides whether an atlas's sources fit. */
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

public interface ITextureAtlasBuilder {
    /** sourceSizes holds {width, height} per source; throws if they cannot all be placed. */
    void build(int atlasWidth, int atlasHeight, List<int[]> sourceSizes) throws TextureAtlasBuilderException;

    class TextureAtlasBuilderException extends Exception {
        public TextureAtlasBuilderException(String message) {
            super(message);
        }
    }
}
