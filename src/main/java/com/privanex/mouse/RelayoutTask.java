/*
 * UI-thread task that asks the activity's rootLayout to lay itself out again.
 */
package com.privanex.mouse;

final class RelayoutTask implements Runnable {
	final MainActivity activity;

	RelayoutTask(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public final void run() {
		this.activity.rootLayout.requestLayout();
	}
}
