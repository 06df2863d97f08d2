/*
 * Background thread that hands itself to a ThreadDispatchTask on the UI thread with the same mode;
 * only the non-zero mode sleeps 10 ms after posting.
 */
package com.privanex.mouse;

final class UiDispatchThread extends Thread {
	final Object target;
	public final int mode;

	public UiDispatchThread(Object obj, int mode) {
		this.mode = mode;
		this.target = obj;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			// Mode 0 needs a PromoScene target and other modes a ShowDialogClickListener, since
			// both this method and ThreadDispatchTask cast target by mode.
			case 0:
				((PromoScene) this.target).activity.runOnUiThread(new ThreadDispatchTask(this, 0));
				return;
			default:
				try {
					((ShowDialogClickListener) this.target).dialogHolder.activity.runOnUiThread(new ThreadDispatchTask(this, 1));
					Thread.sleep(10L);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				return;
		}
	}
}
