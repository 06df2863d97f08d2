/* Stand-in for the consent platform's consent form (obfuscated name). Not the SDK. */
package e1;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class d_2 {
    private c_2 onDismissed;

    public d_2() {
    }

    /** Sets the dismiss listener. */
    public void a(c_2 onDismissed) {
        this.onDismissed = onDismissed;
    }

    /** Posts the person's answer, which makes the status 3 (obtained); then onDismissed.a(). */
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            b_2.getInstance(activity).answer();
            if (onDismissed != null) {
                onDismissed.a();
            }
        });
    }
}
