/* Stand-in for the Unity Ads SDK entry point. Not the SDK. */
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {
    public enum UnityAdsShowCompletionState { COMPLETED, SKIPPED }

    public enum UnityAdsShowError { NOT_READY, INTERNAL_ERROR }

    public enum UnityAdsLoadError { INITIALIZE_FAILED, NO_FILL }

    public enum UnityAdsInitializationError { INTERNAL_ERROR }

    private static volatile boolean initialized;

    private UnityAds() {
    }

    /** Posts: marks the SDK initialized, then onInitializationComplete(). */
    public static void initialize(Context context, String gameId, boolean testMode,
            IUnityAdsInitializationListener listener) {
        // Ignores gameId and testMode and never fails, unlike Unity Ads, which can call
        // onInitializationFailed.
        post(() -> {
            initialized = true;
            if (listener != null) {
                listener.onInitializationComplete();
            }
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** Posts onUnityAdsAdLoaded, or INITIALIZE_FAILED when called before initialization completed. */
    public static void load(String placementId, IUnityAdsLoadListener listener) {
        boolean ready = initialized;
        post(() -> {
            if (listener == null) {
                return;
            }
            if (ready) {
                listener.onUnityAdsAdLoaded(placementId);
            } else {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INITIALIZE_FAILED,
                        "Unity Ads is not initialized");
            }
        });
    }

    /** Posts onUnityAdsShowStart, then onUnityAdsShowComplete with COMPLETED. */
    public static void show(Activity activity, String placementId, UnityAdsShowOptions options,
            IUnityAdsShowListener listener) {
        if (listener == null) {
            return;
        }
        // Reports a completed show without displaying any ad, and never SKIPPED or a failure,
        // unlike Unity Ads, which displays one.
        post(() -> listener.onUnityAdsShowStart(placementId));
        post(() -> listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED));
    }

    private static void post(Runnable step) {
        new Handler(Looper.getMainLooper()).post(step);
    }
}
