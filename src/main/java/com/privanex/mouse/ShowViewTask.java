/*
 * UI-thread task that makes bannerView visible; 0 is View.VISIBLE.
 */
package com.privanex.mouse;

final class ShowViewTask implements Runnable {
	final MainActivity activity;

	ShowViewTask(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public final void run() {
		this.activity.bannerView.setVisibility(0);
	}
}
