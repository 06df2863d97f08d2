/*
 * Gives AndEngine a new stream of gfx/pointer.png from the activity's assets on each open call. An
 * IOException passes up to the loader.
 */
package com.privanex.mouse;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class PointerImageOpener implements IInputStreamOpener {
    final MainActivity activity;

    PointerImageOpener(MainActivity activity) {
        this.activity = activity;
    }

    public final InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/pointer.png");
    }
}
