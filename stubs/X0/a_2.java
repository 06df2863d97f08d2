/* Stand-in for the consent platform's entry point (obfuscated name). Not the SDK. */
package X0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class a_2 {
    private final Context context;

    private a_2(Context context) {
        this.context = context;
    }

    public static a_2 a(Context context) {
        return new a_2(context);
    }

    /** The form request. */
    public a_2 c() {
        return this;
    }

    /** Posts onLoaded.a(new form) when the consent information has a form, else onFailed.c(error). */
    public void b(e1.k_2 onLoaded, e1.j_2 onFailed) {
        boolean available = e1.b_2.getInstance(context).d();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (available) {
                if (onLoaded != null) {
                    onLoaded.a(new e1.d_2());
                }
            } else if (onFailed != null) {
                onFailed.c(new e1.i("no form"));
            }
        });
    }
}
