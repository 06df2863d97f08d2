/* Stand-in for AndEngine's BitmapTexture: load() reads the image size from the PNG header; no pixels, no GL. */
package org.andengine.opengl.texture.bitmap;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.util.adt.io.in.IInputStreamOpener;

public class BitmapTexture implements ITexture {
    private static final long PNG_SIGNATURE = 0x89504E470D0A1A0AL;
    private static final int IHDR = 0x49484452;

    private final IInputStreamOpener inputStreamOpener;
    private int width;
    private int height;
    private boolean loaded;

    public BitmapTexture(TextureManager textureManager, IInputStreamOpener inputStreamOpener) {
        this.inputStreamOpener = inputStreamOpener;
    }

    /** Opens the opener and reads the width and height; until then both are 0. */
    public void load() throws IOException {
        try (InputStream in = this.inputStreamOpener.open()) {
            int[] size = readImageSize(in);
            this.width = size[0];
            this.height = size[1];
        }
        this.loaded = true;
    }

    @Override
    public void unload() {
        this.loaded = false;
    }

    @Override
    public boolean isLoaded() {
        return this.loaded;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    /** {width, height} from a PNG stream's IHDR chunk; IOException if the stream is not a PNG. */
    public static int[] readImageSize(InputStream in) throws IOException {
        DataInputStream data = new DataInputStream(in);
        try {
            if (data.readLong() != PNG_SIGNATURE) {
                throw new IOException("Not a PNG image");
            }
            data.readInt();
            if (data.readInt() != IHDR) {
                throw new IOException("PNG without an IHDR header");
            }
            return new int[] {data.readInt(), data.readInt()};
        } catch (java.io.EOFException e) {
            throw new IOException("Truncated PNG image", e);
        }
    }
}
