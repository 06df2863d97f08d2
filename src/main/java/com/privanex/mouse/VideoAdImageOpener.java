/*
 * Supplies a fresh asset stream for AndEngine texture loading. Index 0 opens videoad.png and any
 * other value opens speedscale.png.
 */
package com.privanex.mouse;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class VideoAdImageOpener implements IInputStreamOpener
{
	public final int index;
	final MainActivity activity;

	public VideoAdImageOpener(MainActivity activity, int index)
	{
		this.index = index;
		this.activity = activity;
	}

	public final InputStream open() throws IOException
	{
		// index is final, so each call reopens the same asset.
		switch (this.index) {
			case 0 :
				return this.activity.getAssets().open("gfx/videoad.png");
			default :
				return this.activity.getAssets().open("gfx/speedscale.png");
		}
	}
}
