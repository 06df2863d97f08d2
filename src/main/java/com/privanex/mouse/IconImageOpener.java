/*
 * Gives AndEngine an asset stream by fixed index. Index 0 opens gfx/rectangle.png, and every other
 * index, negatives included, falls through to gfx/insta.png.
 */
package com.privanex.mouse;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class IconImageOpener implements IInputStreamOpener {
    public final int index;
    final MainActivity activity;

    public IconImageOpener(MainActivity activity, int index2) {
        this.index = index2;
        this.activity = activity;
    }

    public final InputStream open() throws IOException {
        switch(this.index) {
            case 0: {
                return this.activity.getAssets().open("gfx/rectangle.png");
            }
        }

        return this.activity.getAssets().open("gfx/insta.png");
    }
}
