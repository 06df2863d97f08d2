/*
 * Runs on the UI thread after startup. It either asks for ad consent or sets up ads directly, and
 * it may create the analytics instance.
 */
package com.privanex.mouse;

import com.google.firebase.analytics.FirebaseAnalytics;

final class InitRunnable implements Runnable {
    final StartupThread startupThread;

    InitRunnable(StartupThread thread) {
        this.startupThread = thread;
    }

    @Override
    public final void run() {
        // When consent is required, ad setup is left to requestConsent. Otherwise ads, banner and
        // interstitial are initialised in that order.
        if (this.startupThread.activity.consentInformation.isConsentRequired()) {
            this.startupThread.activity.requestConsent();
        } else {
            this.startupThread.activity.initAds();
            this.startupThread.activity.initBanner();
            this.startupThread.activity.initInterstitial();
        }

        // Analytics is created only for ageMode 1 or 2; mode 0 and mode 3 or above get none.
        if (this.startupThread.activity.ageMode > 0 && this.startupThread.activity.ageMode < 3) {
            this.startupThread.activity.firebaseAnalytics = FirebaseAnalytics.getInstance(this.startupThread.activity.appContext);
        }
    }
}
