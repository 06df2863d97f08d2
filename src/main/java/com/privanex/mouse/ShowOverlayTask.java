/*
 * UI-thread task that makes overlayView visible; 0 is View.VISIBLE.
 */
package com.privanex.mouse;

final class ShowOverlayTask implements Runnable {
	final MainActivity activity;

	ShowOverlayTask(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public final void run() {
		this.activity.overlayView.setVisibility(0);
	}
}
