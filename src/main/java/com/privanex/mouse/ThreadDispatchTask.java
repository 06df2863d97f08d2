/*
 * Runs on the UI thread for UiDispatchThread and reaches its work through that thread's target
 * field, so the thread argument must be a UiDispatchThread whose target type matches the mode
 * (PromoScene for 0, ShowDialogClickListener otherwise), or the casts throw.
 */
package com.privanex.mouse;

import app.ads.EmptyCallback;
import forms.FormProvider;

final class ThreadDispatchTask implements Runnable {
	final Thread thread;
	public final int mode;

	public ThreadDispatchTask(Thread thread, int mode) {
		this.mode = mode;
		this.thread = thread;
	}

	// Mode 0 closes the activity; any other mode shows the form.
	@Override
	public final void run() {
		Thread thread;
		switch (this.mode) {
			case 0:
				thread = this.thread;
				((PromoScene) ((UiDispatchThread) thread).target).activity.finish();
				break;
			default:
				thread = this.thread;
				MainActivity mainActivity = ((ShowDialogClickListener) ((UiDispatchThread) thread).target).dialogHolder.activity.activity;
				EmptyCallback callback = new EmptyCallback();
				// The form is shown with an EmptyCallback, so nothing here reacts to its result.
				FormProvider.from(mainActivity).getForm().show(mainActivity, callback);
				break;
		}
	}
}
