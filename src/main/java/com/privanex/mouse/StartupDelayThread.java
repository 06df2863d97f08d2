/*
 * Waits 70 ms on a background thread, then posts MainActivityTask with code 0 to the UI thread; if
 * interrupted, it prints the trace and posts nothing.
 */
package com.privanex.mouse;

final class StartupDelayThread extends Thread
{
	final MainActivity activity;

	StartupDelayThread(MainActivity mainActivity)
	{
		this.activity = mainActivity;
	}

	public final void run()
	{
		try {
			Thread.sleep(70L);
			this.activity.runOnUiThread(new MainActivityTask(this, 0));
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
