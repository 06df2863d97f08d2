/*
 * A background thread started by MainActivityTask during startup. It builds a map of Firebase
 * Remote Config defaults, passes it to remoteConfig.j, and attaches RemoteConfigCompleteListener
 * to the Task returned by remoteConfig.d().
 */
package com.privanex.mouse;

import java.util.HashMap;
import java.util.Map;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

final class RemoteConfigFetcher extends Thread {
	final MainActivity activity;

	RemoteConfigFetcher(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		final MainActivity activity = this.activity;

		try {
			activity.remoteConfig = FirebaseRemoteConfig.getInstance();
			// Most defaults copy the activity's current field values; the rest are fixed literals.
			// show_ad_on_exit and show_banner_for_children are strings, while
			// show_my_review_window is a boolean.
			Map<String, Object> defaults = new HashMap<>();
			defaults.put("max_ad_content_rating", "T");
			defaults.put("interstitial_period", activity.interstitialPeriod);
			defaults.put("show_ad_on_exit", "false");
			defaults.put("show_banner_for_children", "true");
			defaults.put("more_button_mode", activity.moreButtonMode);
			defaults.put("home_interstitial_button_mode", activity.homeInterstitialButtonMode);
			defaults.put("home_interstitial_offline_mode", activity.homeInterstitialOfflineMode);
			defaults.put("home_banner_offline_mode", activity.homeBannerOfflineMode);
			defaults.put("direct_button_mode", activity.directButtonMode);
			defaults.put("more_button_other_value", activity.moreButtonOtherValue);
			defaults.put("show_my_review_window", false);
			defaults.put("minimum_rating_for_review", activity.minimumRatingForReview);
			defaults.put("ask_for_review_during_the_game", activity.askForReviewDuringTheGame);
			activity.remoteConfig.j(defaults);
			activity.remoteConfig.d()
					.addOnCompleteListener(new RemoteConfigCompleteListener(this));
		} catch (final Exception e) {
			// Any exception is printed and swallowed, so the thread just ends. If the exception
			// came before addOnCompleteListener, no listener is attached.
			e.printStackTrace();
		}

	}
}
