/* Small working replacement for Firebase Analytics event logging: events are kept in memory and logged. Not the SDK. */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public final class FirebaseAnalytics {
    /** One logged event: its name and a copy of its parameters, sorted by key. */
    public record Event(String name, Map<String, Object> params) {
    }

    private static final String TAG = "FirebaseAnalytics";
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();
    private static final List<Event> EVENTS = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    /** The one instance of the process. */
    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    /** Records the event with a copy of params (null: none) and writes it to the log. */
    @SuppressWarnings("deprecation")
    public void logEvent(String name, Bundle params) {
        Map<String, Object> copy = new LinkedHashMap<>();
        if (params != null) {
            for (String key : new TreeSet<>(params.keySet())) {
                copy.put(key, params.get(key));
            }
        }
        Event event = new Event(name, Collections.unmodifiableMap(copy));
        synchronized (EVENTS) {
            EVENTS.add(event);
        }
        Log.i(TAG, "logEvent " + name + " " + copy);
    }

    /** The events logged so far, oldest first (a snapshot). */
    public static List<Event> getLoggedEvents() {
        synchronized (EVENTS) {
            return List.copyOf(EVENTS);
        }
    }

    /** Test hook: forgets the logged events. */
    public static void clearLoggedEvents() {
        synchronized (EVENTS) {
            EVENTS.clear();
        }
    }
}
