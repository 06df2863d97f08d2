package ads.scar;

import admodel.AdLoadListener;

/**
 * Rewarded counterpart of AdLoadCacheListener; it stores the task's loader rather than a separate
 * ad object.
 */
final class RewardedLoadCacheListener implements AdLoadListener {
	final LoadRewardedTask task;

	RewardedLoadCacheListener(LoadRewardedTask task) {
		this.task = task;
	}

	// Caches the loaded ad under its request key.
	@Override
	public final void onAdLoaded() {
		LoadRewardedTask task = this.task;
		task.adapter.b.put(task.request.getKey(), task.loader);
	}
}
