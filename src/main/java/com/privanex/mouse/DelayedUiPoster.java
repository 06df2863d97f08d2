/*
 * A background thread started on each tap of the menu's info icon. It queues an OpenAlertDialog
 * onto the UI thread, then sleeps 300 ms before ending; an interruption is only printed.
 */
package com.privanex.mouse;

final class DelayedUiPoster extends Thread {
	final ThreadLaunchSprite spriteOwner;

	DelayedUiPoster(ThreadLaunchSprite spriteOwner) {
		this.spriteOwner = spriteOwner;
	}

	@Override
	public final void run() {
		try {
			this.spriteOwner.scene.activity.runOnUiThread(new OpenAlertDialog(this));
			Thread.sleep(300L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

	}
}
