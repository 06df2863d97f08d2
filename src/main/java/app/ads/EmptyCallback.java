/*
 * VoidCallback whose call does nothing, for callers that require a callback but need no action.
 */
package app.ads;

import callback.VoidCallback;

public final class EmptyCallback implements VoidCallback {
    @Override
    public final void call() {
    }
}
