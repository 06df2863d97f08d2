/*
 * Runnable that starts a banner load; unlike the interstitial and rewarded tasks, run passes null
 * instead of a caching listener.
 */
package ads.scar;

import adloaders.BannerAdLoader;

final class LoadBannerTask implements Runnable {
	final BannerAdLoader loader;

	LoadBannerTask(BannerAdLoader bannerAdLoader) {
		this.loader = bannerAdLoader;
	}

	@Override
	public final void run() {
		this.loader.load(null);
	}
}
