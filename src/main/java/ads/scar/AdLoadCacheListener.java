package ads.scar;

import admodel.AdLoadListener;

/**
 * One instance per LoadInterstitialTask; it stores that task's loader rather than a separate ad
 * object.
 */
final class AdLoadCacheListener implements AdLoadListener {
	final LoadInterstitialTask task;

	AdLoadCacheListener(LoadInterstitialTask task) {
		this.task = task;
	}

	// Caches the loaded ad under its request key.
	@Override
	public final void onAdLoaded() {
		this.task.adapter.b.put(this.task.request.getKey(), this.task.loader);
	}
}
