/*
 * Opens one of two image assets for AndEngine, chosen by mode. Mode 0 needs a MainActivity source
 * and opens gfx/fblogo.png; any other mode needs a MainMenuScene source and opens
 * gfx/4/background_1.png.
 */
package com.privanex.mouse;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class ImageStreamOpener implements IInputStreamOpener {
	final Object source;
	public final int mode;

	public ImageStreamOpener(Object source, int mode) {
		this.mode = mode;
		this.source = source;
	}

	@Override
	public final InputStream open() throws IOException {
		int mode = this.mode;
		Object source = this.source;
		switch (mode) {
			case 0:
				return ((MainActivity)source).getAssets().open("gfx/fblogo.png");
			default:
				// A source of the wrong type for the mode throws ClassCastException here.
				return ((MainMenuScene)source).activity.getAssets().open("gfx/4/background_1.png");
		}
	}
}
