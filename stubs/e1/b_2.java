/* Stand-in for the consent platform's consent information (obfuscated name). Not the SDK. */
package e1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Status: 0 unknown (before an update), 1 not required, 2 required, 3 obtained. Consent is not
 * required unless a test calls setRequired(true).
 */
public final class b_2 {
    private static final b_2 INSTANCE = new b_2();

    private static volatile boolean required;
    private static volatile boolean updateFails;

    private volatile int status;
    private volatile boolean foundRequired;

    private b_2() {
    }

    /** The one consent information of the process. */
    public static b_2 getInstance(Context context) {
        return INSTANCE;
    }

    public int b() {
        return status;
    }

    public int getStatus() {
        return status;
    }

    /** Ads may be requested: consent not required, or obtained. */
    public boolean a() {
        return status == 1 || status == 3;
    }

    /** A form is available: the last update found consent required, and it is required or obtained. */
    public boolean d() {
        return foundRequired && (status == 2 || status == 3);
    }

    public boolean isConsentRequired() {
        return status == 2;
    }

    /**
     * Posts the update: onFailure.a() when a test set a failure; else status 2 when consent is
     * required and not yet obtained, 1 when not required (3 stays 3), then onSuccess.a().
     */
    public void requestUpdate(Activity activity, f_2 onSuccess, e_2 onFailure) {
        boolean needed = required;
        boolean fails = updateFails;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fails) {
                if (onFailure != null) {
                    onFailure.a();
                }
                return;
            }
            if (status != 3) {
                status = needed ? 2 : 1;
            }
            foundRequired = needed;
            if (onSuccess != null) {
                onSuccess.a();
            }
        });
    }

    /** Test hook: whether later updates find consent required. */
    public static void setRequired(boolean value) {
        required = value;
    }

    /** Test hook: whether later updates fail. */
    public static void setUpdateFails(boolean fails) {
        updateFails = fails;
    }

    /** Test hook: back to not required, no failure, status 0. */
    public static void reset() {
        required = false;
        updateFails = false;
        INSTANCE.status = 0;
        INSTANCE.foundRequired = false;
    }

    /** The person answered the form, whichever way: the choice is obtained. */
    void answer() {
        status = 3;
    }
}
