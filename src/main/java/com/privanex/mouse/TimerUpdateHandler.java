/*
 * Counts down two timers each engine frame: the scene's pageOffset and the activity's
 * cooldownTimer. When pageOffset reaches zero or less, it is reloaded from pageAlpha, and a
 * negative cooldownTimer is clamped to -1. positionItems is then called. With a pageAlpha of 0.5
 * and 16 ms frames, items are repositioned about every 32 frames.
 */
package com.privanex.mouse;

import org.andengine.engine.handler.IUpdateHandler;

final class TimerUpdateHandler implements IUpdateHandler
{
	final PagedSelectScene owner;

	TimerUpdateHandler(PagedSelectScene pagedSelectScene)
	{
		this.owner = pagedSelectScene;
	}

	public final void onUpdate(float pSecondsElapsed)
	{
		PagedSelectScene pagedSelectScene = this.owner;
		pagedSelectScene.pageOffset -= pSecondsElapsed;
		MainActivity mainActivity = pagedSelectScene.activity;
		mainActivity.cooldownTimer -= pSecondsElapsed;
		if (this.owner.pageOffset <= 0.0f) {
			// Any overshoot below zero is dropped rather than carried into the next period.
			this.owner.pageOffset = this.owner.pageAlpha;
			if (mainActivity.cooldownTimer < 0.0f) {
				// Only clamped at these intervals, so between them cooldownTimer can drift below
				// -1.
				mainActivity.cooldownTimer = -1.0f;
			}
			this.owner.positionItems();
		}
	}

	/**
	 * Nothing to reset; the countdowns live in the scene and the activity.
	 */
	public final void reset()
	{
	}
}
