/*
 * Runnable whose kind 0 starts the Mobile Ads SDK for a MainActivity and then queues follow-up
 * work on its UI thread; any other kind forwards the target to LoadOperationState.a.
 */
package app.ads;

import com.privanex.mouse.MainActivity;
import com.google.android.gms.ads.MobileAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;

public final class AdsSdkInitRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public AdsSdkInitRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MainActivity activity = (MainActivity) this.target;
                MobileAds.initialize(activity, new InitCompleteListener());
                // MobileAds.initialize returns before setup finishes, so afterAdsInit runs on the
                // UI thread without waiting for the completion listener.
                activity.runOnUiThread(new UiThreadRunnable(activity, 0));
                return;
            default:
                LoadOperationState.a((LoadOperationState) this.target);
                return;
        }
    }
}
