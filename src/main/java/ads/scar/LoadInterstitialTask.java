/*
 * Runnable that starts an interstitial load when run. It keeps the adapter, loader and request
 * together so the AdLoadCacheListener it creates can, once the ad loads, put the loader into
 * adapter.b under request.getKey().
 */
package ads.scar;

import adloaders.InterstitialAdLoader;
import admodel.AdRequestInfo;

final class LoadInterstitialTask implements Runnable {
	final ScarAdapter adapter;
	final InterstitialAdLoader loader;
	final AdRequestInfo request;

	LoadInterstitialTask(ScarAdapter scarAdapter, InterstitialAdLoader interstitialAdLoader, AdRequestInfo adRequestInfo) {
		this.adapter = scarAdapter;
		this.loader = interstitialAdLoader;
		this.request = adRequestInfo;
	}

	@Override
	public final void run() {
		// A fresh listener per run, so each load caches its own loader.
		this.loader.load(new AdLoadCacheListener(this));
	}
}
