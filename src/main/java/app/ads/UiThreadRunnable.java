/*
 * Runnable that routes one target to a handler chosen by kind: 0 calls MainActivity.afterAdsInit,
 * 1 executes a PendingTask, and any other value calls qq1$b.b.
 */
package app.ads;

import com.privanex.mouse.MainActivity;
import com.yandex.mobile.ads.impl.qq1;
import com.yandex.mobile.ads.impl.qq1$b;

import tasks.PendingTask;

public final class UiThreadRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public UiThreadRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MainActivity.afterAdsInit((MainActivity) this.target);
                return;
            case 1:
                PendingTask.execute((PendingTask) this.target);
                return;
            // The target's runtime type must match the kind, otherwise the cast throws
            // ClassCastException.
            default:
                qq1$b.b((qq1) this.target);
                return;
        }
    }
}
