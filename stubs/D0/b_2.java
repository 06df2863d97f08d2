/* Stand-in for the AdMob rewarded ad (obfuscated name). Not the SDK. */
package D0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class b_2 {
    private static volatile boolean failLoads;

    private Z2.k_2 callback;

    public b_2() {
    }

    /** Test hook: makes later loads fail with a load error instead of succeeding. */
    public static void setFailLoads(boolean fail) {
        failLoads = fail;
    }

    /** Loads an ad: posts callback.M(new ad), or callback.L(error) when loads are set to fail. */
    public static void b(Context context, String adUnitId, c_2 callback) {
        boolean fail = failLoads;
        post(() -> {
            if (fail) {
                callback.L(new l0.l_2(3, "no fill for " + adUnitId));
            } else {
                callback.M(new b_2());
            }
        });
    }

    /** Sets the full-screen content callback. */
    public void d(Z2.k_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad: posts o() (shown), rewardListener.c() (reward), then l() (dismissed). */
    public void e(Activity activity, l0.n_2 rewardListener) {
        post(() -> {
            if (callback != null) {
                callback.o();
            }
        });
        post(() -> {
            if (rewardListener != null) {
                rewardListener.c();
            }
        });
        post(() -> {
            if (callback != null) {
                callback.l();
            }
        });
    }

    private static void post(Runnable step) {
        new Handler(Looper.getMainLooper()).post(step);
    }
}
