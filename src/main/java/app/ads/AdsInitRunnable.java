/*
 * Runnable that picks an action by kind: kind 0 applies ActivitySetup to a MainActivity target,
 * and every other kind passes the target to LoadModuleDecoratorTimeout.a.
 */
package app.ads;

import com.privanex.mouse.MainActivity;
import com.unity3d.services.ads.operation.load.LoadModuleDecoratorTimeout;
import com.unity3d.services.ads.operation.load.LoadOperationState;

import setup.ActivitySetup;

public final class AdsInitRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public AdsInitRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // kind selects which action runs on the target
    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                MainActivity activity = (MainActivity) obj;
                int state = MainActivity.initState;
                ActivitySetup.apply(activity);
                return;
            default:
                // Every kind other than 0 reaches this branch, so the target must be a
                // LoadOperationState or the cast throws ClassCastException.
                LoadModuleDecoratorTimeout.a((LoadOperationState) obj);
                return;
        }
    }
}
