/* Stand-in for a Unity Ads internal load step. Not the SDK. */
package com.unity3d.services.ads.operation.load;

public class LoadOperationState {
    private final Runnable action;

    public LoadOperationState(Runnable action) {
        this.action = action;
    }

    /** Runs the state's action, if it has one. */
    public static void a(LoadOperationState state) {
        if (state.action != null) {
            state.action.run();
        }
    }
}
