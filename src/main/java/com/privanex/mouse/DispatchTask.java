/*
 * UI-thread task whose mode decides both the target's type and the action: mode 0 shows
 * MainActivity's hintView, any other mode opens a TermsDialog.
 */
package com.privanex.mouse;

final class DispatchTask implements Runnable {
	final Object target;
	public final int mode;

	public DispatchTask(Object obj, int mode) {
		this.mode = mode;
		this.target = obj;
	}

	@Override
	public final void run() {
		// The target must match the mode, a MainActivity for 0 and a ShowDialogThread otherwise,
		// or the cast throws ClassCastException.
		switch (this.mode) {
			case 0:
				((MainActivity) this.target).hintView.setVisibility(0);
				break;
			default:
				new TermsDialog(((ShowDialogThread) this.target).owner.dialogHolder.activity).showDialog();
				break;
		}
	}
}
