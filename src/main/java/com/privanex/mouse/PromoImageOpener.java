/*
 * Supplies AndEngine texture loading with a fresh stream from the activity's assets, selected by
 * index. Index 0 opens credits.png, 1 opens cheese.png, and any other value, negatives included,
 * opens animatedpromo3.png.
 */
package com.privanex.mouse;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class PromoImageOpener implements IInputStreamOpener
{
	public final int index;
	final MainActivity activity;

	public PromoImageOpener(MainActivity activity, int index)
	{
		this.index = index;
		this.activity = activity;
	}

	public final InputStream open() throws IOException
	{
		// index is final, so each call on the same opener opens the same asset.
		switch (this.index) {
			case 0 :
				return this.activity.getAssets().open("gfx/credits.png");
			case 1 :
				return this.activity.getAssets().open("gfx/cheese.png");
			default :
				return this.activity.getAssets().open("gfx/animatedpromo3.png");
		}
	}
}
