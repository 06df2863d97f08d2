/*
 * Adapter that builds rewarded, interstitial and banner loaders and schedules each as a task
 * through b_2.D. The constructor makes one QueryInfoStore over an AdSource built from the given
 * string and gives that same store to the SignalCollector kept in the inherited field a, so
 * signals and every loader share it. Rewarded and interstitial tasks cache their loader in field b
 * once it loads; banner tasks do not.
 */
package ads.scar;

import android.content.Context;
import android.widget.RelativeLayout;

import com.unity3d.scar.adapter.common.d_2;
import com.unity3d.scar.adapter.common.i;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import adloaders.BannerAdLoader;
import adloaders.InterstitialAdLoader;
import adloaders.RewardedAdLoader;
import admodel.AdRequestInfo;
import adquery.QueryInfoStore;
import adsignals.SignalCollector;
import adsource.AdSource;

public final class ScarAdapter extends i {
	/**
	 * Built once in the constructor and passed to the signal collector and every loader this
	 * adapter creates.
	 */
	private QueryInfoStore adManager;

	public ScarAdapter(d_2 config, String str) {
		super(config);
		this.adManager = new QueryInfoStore(new AdSource(str));
		this.a = new SignalCollector(this.adManager);
	}

	@Override
	public final void a(Context context, AdRequestInfo adRequestInfo, ScarRewardedAdHandler scarRewardedAdHandler) {
		// The loader is constructed here, on the calling thread; its load call only happens when
		// the task's run is called.
		androidx.core.util.b_2.D(new LoadRewardedTask(this, new RewardedAdLoader(context, this.adManager, adRequestInfo, this.d, scarRewardedAdHandler), adRequestInfo));
	}

	@Override
	public final void b(Context context, AdRequestInfo adRequestInfo, ScarInterstitialAdHandler scarInterstitialAdHandler) {
		androidx.core.util.b_2.D(new LoadInterstitialTask(this, new InterstitialAdLoader(context, this.adManager, adRequestInfo, this.d, scarInterstitialAdHandler), adRequestInfo));
	}

	@Override
	public final void c(Context context, RelativeLayout relativeLayout, AdRequestInfo adRequestInfo, int i, int i2, ScarBannerAdHandler scarBannerAdHandler) {
		// The banner task holds only the loader, with no adapter or request, so this path does not
		// cache the loader.
		androidx.core.util.b_2.D(new LoadBannerTask(new BannerAdLoader(context, relativeLayout, this.adManager, adRequestInfo, i, i2, this.d, scarBannerAdHandler)));
	}
}
