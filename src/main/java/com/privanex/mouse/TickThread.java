/*
 * Posts one RepeatingTickRunnable for item index to the UI thread, then sleeps 10 ms and ends.
 * Each thread gives exactly one tick.
 */
package com.privanex.mouse;

final class TickThread extends Thread
{
	final PagedSelectScene controller;
	final int index;

	TickThread(PagedSelectScene pagedSelectScene, int i)
	{
		this.controller = pagedSelectScene;
		this.index = i;
	}

	public final void run()
	{
		try {
			this.controller.activity.runOnUiThread(new RepeatingTickRunnable(this));
			// The sleep comes after the post, so it does not delay the tick.
			Thread.sleep(10L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
