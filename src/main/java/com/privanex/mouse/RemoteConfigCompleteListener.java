package com.privanex.mouse;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

final class RemoteConfigCompleteListener implements OnCompleteListener<Boolean> {
    final RemoteConfigFetcher owner;

    RemoteConfigCompleteListener(RemoteConfigFetcher rcf) {
        this.owner = rcf;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        RemoteConfigFetcher remoteConfigFetcher = this.owner;
        if (!task.isSuccessful()) {
            return;
        }
        try {
            MainActivity mainActivity = remoteConfigFetcher.activity;
            try {
                String value1 = mainActivity.remoteConfig.getString("max_ad_content_rating");
                char symbol = '\uffff';
                boolean should_update = false;
                if (mainActivity.ageMode < 3) {
                    switch (value1.hashCode()) {
                        case 71: {
                            if (value1.equals("G")) {
                                symbol = '\u0000';
                                should_update = true;
                                break;
                            }
                            break;
                        }
                        case 2551: {
                            if (value1.equals("PG")) {
                                symbol = '\u0001';
                                should_update = true;
                                break;
                            }
                            break;
                        }
                        case 84: {
                            if (value1.equals("T")) {
                                symbol = '\u0002';
                                should_update = true;
                                break;
                            }
                            break;
                        }
                        case 2452: {
                            if (value1.equals("MA")) {
                                symbol = '\u0003';
                                should_update = true;
                            }
                            break;
                        }
                    }
                    if (should_update) {
                        switch (symbol) {
                            case 0: {
                                mainActivity.maxAdContentRating = "G";
                                break;
                            }
                            case 1: {
                                mainActivity.maxAdContentRating = "PG";
                                break;
                            }
                            case 2: {
                                mainActivity.maxAdContentRating = "T";
                                break;
                            }
                            case 3: {
                                mainActivity.maxAdContentRating = "MA";
                            }
                        }
                    }
                }
                try {
                    String arg = "interstitial_period_" + Long.toString(mainActivity.interstitialPeriod);
                    long d = mainActivity.remoteConfig.getLong(arg);
                    if (d > 0L && d <= 300000L)
                        mainActivity.interstitialPeriod = d;
                } catch (Exception ignored) {

                }

                if (mainActivity.remoteConfig.getBoolean("show_ad_on_exit")) {
                    mainActivity.enableExitAd();
                    PromoScene promo = mainActivity.promoScene;
                    if (promo != null) {
                        if (!promo.isPromoReady() && !mainActivity.promoScene.promoView.isLoading()) {
                            mainActivity.promoScene.promoView.load();
                        }
                    }
                }
                if (!mainActivity.remoteConfig.getBoolean("show_banner_for_children")) {
                    mainActivity.disableChildrenBanner();
                    if (mainActivity.ageMode == 3)
                        mainActivity.hideBanner();
                }
                try {
                    mainActivity.moreButtonMode = (int) mainActivity.remoteConfig.getLong("more_button_mode");
                } catch (Exception ignored) {

                }
                try {
                    mainActivity.homeInterstitialButtonMode = (int) mainActivity.remoteConfig.getLong("home_interstitial_button_mode");
                    PromoScene promo = mainActivity.promoScene;
                    if (promo != null)
                        promo.promoView.setButtonMode(mainActivity.homeInterstitialButtonMode);
                } catch (Exception ignored) {

                }
                try {
                    mainActivity.homeInterstitialOfflineMode = (int) mainActivity.remoteConfig.getLong("home_interstitial_offline_mode");
                    PromoScene promo = mainActivity.promoScene;
                    if (promo != null)
                        promo.promoView.setOfflineMode(mainActivity.homeInterstitialOfflineMode);
                } catch (Exception ignored) {

                }
                try {
                    mainActivity.homeBannerOfflineMode = (int) mainActivity.remoteConfig.getLong("home_banner_offline_mode");
                    ads.BannerAd banner = mainActivity.homeBanner;
                    if (banner != null)
                        banner.setOfflineMode(mainActivity.homeBannerOfflineMode);
                } catch (Exception ignored) {

                }
                try {
                    mainActivity.directButtonMode = (int) mainActivity.remoteConfig.getLong("direct_button_mode");
                } catch (Exception ignored) {

                }
                try {
                    mainActivity.moreButtonOtherValue = mainActivity.remoteConfig.getString("more_button_other_value");
                } catch (Exception ignored) {

                }
                try {
                    mainActivity.minimumRatingForReview = (int) mainActivity.remoteConfig.getLong("minimum_rating_for_review");
                } catch (Exception ignored) {

                }
                mainActivity.askForReviewDuringTheGame = mainActivity.remoteConfig.getBoolean("ask_for_review_during_the_game");
            } catch (Exception ignored) {

            }
        } catch (Exception ignored) {

        }
    }
}
