/*
 * Performs one tick for the item at the owning TickThread's index. If the timer is enabled and at
 * least timerDuration ms have passed since timerStartTime, the item is set to state 0. Otherwise
 * its own stateOne is applied again.
 */
package com.privanex.mouse;

final class RepeatingTickRunnable implements Runnable
{
	final TickThread owner;

	RepeatingTickRunnable(TickThread owner)
	{
		this.owner = owner;
	}

	public final void run()
	{
		if (this.owner.controller.activity.isTimerEnabled()) {
			long currentTimeMillis = System.currentTimeMillis();
			PagedSelectScene pagedSelectScene = this.owner.controller;
			MainActivity mainActivity = pagedSelectScene.activity;
			// Example: a start of 1000 and a duration of 5000 reset the item at a time of 6000 or
			// later, since 5000 ≥ 5000.
			if (currentTimeMillis - mainActivity.timerStartTime >= mainActivity.timerDuration) {
				this.owner.controller.items[this.owner.index].setState(0);
				return;
			}
		}
		int state = this.owner.controller.items[this.owner.index].stateOne;
		this.owner.controller.items[this.owner.index].setState(state);
	}
}
