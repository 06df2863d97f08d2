/* Stand-in for the consent platform's privacy-options form (obfuscated name). Not the SDK. */
package forms;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import callback.VoidCallback;

public final class FormProvider {
    /** The privacy-options form. */
    public static final class Form {
        private Form() {
        }

        /** Posts callback.call(); the person's choices are not modelled. */
        public void show(Activity activity, VoidCallback callback) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callback != null) {
                    callback.call();
                }
            });
        }
    }

    private final Form form = new Form();

    private FormProvider() {
    }

    public static FormProvider from(Activity activity) {
        return new FormProvider();
    }

    public Form getForm() {
        return form;
    }
}
