/* Small working replacement for Firebase Remote Config, fetching from a local properties file. Not the SDK. */
package com.google.firebase.remoteconfig;

import android.util.Log;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Values are fetched from the java.util.Properties file named by the system property
 * remoteconfig.file, else the environment variable REMOTE_CONFIG_FILE, and override the defaults.
 */
public final class FirebaseRemoteConfig {
    private static final String TAG = "FirebaseRemoteConfig";
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private volatile Map<String, String> defaults = Collections.emptyMap();
    private volatile Map<String, String> active = Collections.emptyMap();

    private FirebaseRemoteConfig() {
    }

    /** The one instance of the process. */
    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Sets the defaults, each value converted with String.valueOf. */
    public void j(Map<String, Object> values) {
        Map<String, String> copy = new HashMap<>();
        values.forEach((key, value) -> copy.put(key, String.valueOf(value)));
        defaults = Collections.unmodifiableMap(copy);
    }

    /**
     * Fetches and activates. With no file named nothing is fetched and the task succeeds; a file
     * that cannot be read makes the task fail and leaves the active values as they were.
     */
    public Task<Boolean> d() {
        String file = System.getProperty("remoteconfig.file");
        if (file == null || file.isBlank()) {
            file = System.getenv("REMOTE_CONFIG_FILE");
        }
        if (file == null || file.isBlank()) {
            Log.i(TAG, "no remote config file named; nothing fetched");
            return Tasks.forResult(true);
        }
        Properties fetched = new Properties();
        try (Reader in = Files.newBufferedReader(Path.of(file), StandardCharsets.UTF_8)) {
            fetched.load(in);
        } catch (IOException | IllegalArgumentException e) {
            Log.w(TAG, "cannot read remote config file " + file, e);
            return Tasks.forException(e);
        }
        Map<String, String> values = new HashMap<>();
        for (String key : fetched.stringPropertyNames()) {
            values.put(key, fetched.getProperty(key));
        }
        active = Collections.unmodifiableMap(values);
        Log.i(TAG, "activated " + values.size() + " values from " + file);
        return Tasks.forResult(true);
    }

    /** The value, or "" when absent. */
    public String getString(String key) {
        String value = value(key);
        return value == null ? "" : value;
    }

    /**
     * The value as a long. A fetched value that is not a number falls back to the default, and a
     * default that is absent or not a number to 0.
     */
    public long getLong(String key) {
        Long value = asLong(active.get(key));
        if (value == null) {
            value = asLong(defaults.get(key));
        }
        return value == null ? 0L : value;
    }

    /**
     * The value as a boolean: true/1/yes/y/on and false/0/no/n/off in any case. A fetched value
     * that is none of these falls back to the default, and a default that is absent or none of
     * these to false.
     */
    public boolean getBoolean(String key) {
        Boolean value = asBoolean(active.get(key));
        if (value == null) {
            value = asBoolean(defaults.get(key));
        }
        return value != null && value;
    }

    /** Test hook: clears the defaults and the active values. */
    public static void reset() {
        INSTANCE.defaults = Collections.emptyMap();
        INSTANCE.active = Collections.emptyMap();
    }

    private String value(String key) {
        Map<String, String> fetched = active;
        return fetched.containsKey(key) ? fetched.get(key) : defaults.get(key);
    }

    private static Long asLong(String value) {
        try {
            return value == null ? null : Long.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Boolean asBoolean(String value) {
        if (value == null) {
            return null;
        }
        switch (value.trim().toLowerCase(Locale.ROOT)) {
            case "true", "1", "yes", "y", "on":
                return true;
            case "false", "0", "no", "n", "off":
                return false;
            default:
                return null;
        }
    }
}
