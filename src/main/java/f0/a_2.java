package f0;

import android.util.Log;

import java.util.Random;

/**
 * Small helpers of the character code: a random turn jitter and a log line.
 */
public final class a_2 {
    private static final Random random = new Random();

    /** A random turn jitter between -100 and 100, used as a sideways acceleration per second. */
    public static float c() {
        return random.nextInt(201) - 100;
    }

    public static void e(String message) {
        Log.d("mouse", message);
    }
}
