/*
 * Polls the activity's consent flags every 100 ms on a background thread. After at most 30 sleeps,
 * about 3 seconds, it posts PostLoadRunnable to the UI thread even if no flag was set.
 */
package com.privanex.mouse;

final class StartupPollThread extends Thread
{
	final StartupTimerCallback owner;

	StartupPollThread(StartupTimerCallback startupTimerCallback)
	{
		this.owner = startupTimerCallback;
	}

	public final void run()
	{
		int count = 0;
		while (true) {
			// Waits up to 30 polls of 100 ms for any consent state to arrive
			if (count >= 30 || this.owner.activity.consentReady || this.owner.activity.consentSkipped || this.owner.activity.consentError) {
				this.owner.activity.runOnUiThread(new PostLoadRunnable(this));
				return;
			}
			try {
				Thread.sleep(100L);
				count++;
			} catch (InterruptedException e) {
				// An interrupt ends the thread with an exception, and PostLoadRunnable is never
				// posted.
				throw new RuntimeException(e);
			}
		}
	}
}
