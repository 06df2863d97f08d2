/*
 * ProgressScene variant that adds a PromoView above its other children at z-index 20, built from
 * the activity's promoData and homeInterstitialButtonMode, with PromoAdListener handling the
 * view's events.
 */
package com.privanex.mouse;

public final class PromoScene extends ProgressScene {
	promo.PromoView promoView;

	public PromoScene(MainActivity mainActivity) {
		super(mainActivity);
		this.promoView = new promo.PromoView(mainActivity.activity, this.activity.promoData, this.activity.homeInterstitialButtonMode, this, new PromoAdListener(this));
		attachChild(this.promoView);
		this.promoView.setZIndex(20);
		sortChildren();
	}

	@Override
	public final void restartFillAnimation() {
		// The modifier is taken off the sprite, reset to the new values and registered again, so
		// the scale animation restarts from its beginning.
		this.fillSprite.unregisterEntityModifier(this.scaleModifier);
		this.scaleModifier.reset(2.8f, 0.7777778f, 0.0f, 1.0f, 1.0f);
		this.fillSprite.registerEntityModifier(this.scaleModifier);
	}

	/** The AdMob banner failed: the fallback network's banner shows in its place. */
	public final void showFallback() {
		MainActivity.showBanner(this.activity);
	}

	public final boolean isPromoReady() {
		return this.promoView.isLoaded();
	}
}
