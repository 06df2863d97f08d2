/*
 * Requests bidding signals for a placement. collectSignal picks a key name from the placement type
 * and delegates to requestSignal, which builds an ad request from the factory, maps the placement
 * to a FormatType and starts signal generation. Results reach a SignalListener built from the
 * adapter callback and handler.
 */
package scar.bidding;

import ads.AdRequestInfo;
import ads.FormatType;

import android.content.Context;

import collector.SignalSource;

import listeners.SignalListener;

import placement.PlacementType;

import query.SignalsInfo;

import requests.RequestFactory;

import results.ResultHandler;

public final class ScarSignalProvider extends SignalSource {
    private RequestFactory config;

    public ScarSignalProvider(RequestFactory config) {
        this.config = config;
    }

    @Override
    public final void requestSignal(Context context, String str, PlacementType placementType,
            com.unity3d.scar.adapter.common.a_2 adapterCallback, ResultHandler handler) {
        AdRequestInfo request = this.config.newBuilder().build();
        BidSignalCallback bidSignalCallback = new BidSignalCallback(str, new SignalListener(adapterCallback, null, handler));
        // ordinal 1 is rewarded, 2 is banner, anything else interstitial
        int ordinal = placementType.ordinal();
        // Example: ordinal 2 fails the first test and passes the second, giving BANNER; ordinal 5
        // gives INTERSTITIAL.
        FormatType format = ordinal != 1 ? ordinal != 2 ? FormatType.INTERSTITIAL : FormatType.BANNER : FormatType.REWARDED;
        SignalsInfo.generate(context, format, request, bidSignalCallback);
    }

    @Override
    public final void collectSignal(Context context, PlacementType placementType,
            com.unity3d.scar.adapter.common.a_2 adapterCallback, ResultHandler handler) {
        // An ordinal outside 0 to 2 keeps the empty key, and requestSignal is still called with
        // it.
        String str = "";
        int ordinal = placementType.ordinal();
        if (ordinal == 0) {
            str = "gmaScarBiddingInterstitialSignal";
        } else if (ordinal == 2) {
            str = "gmaScarBiddingBannerSignal";
        } else if (ordinal == 1) {
            str = "gmaScarBiddingRewardedSignal";
        }
        requestSignal(context, str, placementType, adapterCallback, handler);
    }
}
