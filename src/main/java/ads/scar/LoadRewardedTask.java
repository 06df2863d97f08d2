/*
 * Runnable that starts a rewarded load when run. It keeps the adapter, loader and request so its
 * RewardedLoadCacheListener can, on load, put the loader into adapter.b under request.getKey().
 */
package ads.scar;

import adloaders.RewardedAdLoader;
import admodel.AdRequestInfo;

final class LoadRewardedTask implements Runnable {
	final ScarAdapter adapter;
	final RewardedAdLoader loader;
	final AdRequestInfo request;

	LoadRewardedTask(ScarAdapter scarAdapter, RewardedAdLoader rewardedAdLoader, AdRequestInfo adRequestInfo) {
		this.adapter = scarAdapter;
		this.loader = rewardedAdLoader;
		this.request = adRequestInfo;
	}

	@Override
	public final void run() {
		this.loader.load(new RewardedLoadCacheListener(this));
	}
}
