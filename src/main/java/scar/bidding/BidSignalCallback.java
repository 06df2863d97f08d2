/*
 * Adapts SignalsCallback results to a SignalListener: errors are forwarded unchanged, and a
 * successful result is forwarded with the constructor's ad unit id and its signal.
 */
package scar.bidding;

import listeners.SignalListener;

import query.SignalsCallback;
import query.SignalsInfo;

public final class BidSignalCallback extends SignalsCallback {
    private String adUnitId;
    private SignalListener listener;

    public BidSignalCallback(String str, SignalListener listener) {
        this.adUnitId = str;
        this.listener = listener;
    }

    @Override
    public final void onError(String str) {
        this.listener.onError(str);
    }

    @Override
    public final void onSignals(SignalsInfo info) {
        this.listener.onSignal(this.adUnitId, info.getSignal(), info);
    }
}
