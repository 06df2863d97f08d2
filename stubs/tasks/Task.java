/* Small working replacement for a finished Play services task (obfuscated name). Not the SDK. */
package tasks;

import android.os.Handler;
import android.os.Looper;

public class Task {
    private final boolean successful;

    public Task(boolean successful) {
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }

    /** Posts listener.onComplete(this) on the main looper. */
    public Task b(OnCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onComplete(this);
            }
        });
        return this;
    }
}
