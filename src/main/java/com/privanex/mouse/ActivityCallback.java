/*
 * Wraps MainActivity for the v0.b_2 base class. L drops the held ad, clears adPending, requests a
 * new interstitial and may show the promo view. M stores the received object as the pending ad,
 * sets adPending and attaches a GameLoadCallback to it.
 */
package com.privanex.mouse;

final class ActivityCallback extends v0.b_2 {
    public final void L(l0.l_2 error) {
        this.activity.pendingAd = null;
        this.activity.adPending = false;
        this.activity.loadInterstitial();
        if(this.activity.promoScene!=null) {
            // The promo view is shown only when a promo scene exists, its promo is not ready and
            // the view is not already showing.
            if (!this.activity.promoScene.isPromoReady()) {
                if (!this.activity.promoScene.promoView.isShowing()) {
                    this.activity.promoScene.promoView.show();
                }
            }
        }
    }

    public final void M(Object loaded) {
        v0.a_2 ad = (v0.a_2)loaded;
        this.activity.adPending = true;
        logging.DebugLog.log("interstitial admob loaded");
        this.activity.pendingAd = ad;
        // GameLoadCallback takes this callback's activity, so the ad's callback and this one
        // update the same MainActivity fields.
        ad.d(new GameLoadCallback(this));
    }

    ActivityCallback(MainActivity t_activity) {
        this.activity = t_activity;
    }

    final MainActivity activity;
}
