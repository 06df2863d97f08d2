/* Small working replacement for a Google Analytics tracker: hits are kept in memory and logged. Not the SDK. */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    /** One sent hit: the tracker's id and a copy of the hit's parameters. */
    public record Hit(String trackingId, Map<String, String> params) {
    }

    private static final String TAG = "GoogleAnalytics";
    private static final List<Hit> HITS = new ArrayList<>();

    private final String trackingId;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public String getTrackingId() {
        return trackingId;
    }

    /** Records the hit with a copy of params (null: none) and writes it to the log. */
    public void send(Map<String, String> params) {
        Map<String, String> copy = params == null ? new LinkedHashMap<>() : new LinkedHashMap<>(params);
        Hit hit = new Hit(trackingId, Collections.unmodifiableMap(copy));
        synchronized (HITS) {
            HITS.add(hit);
        }
        Log.i(TAG, "send " + trackingId + " " + copy);
    }

    /** The hits sent so far by every tracker, oldest first (a snapshot). */
    public static List<Hit> getSentHits() {
        synchronized (HITS) {
            return List.copyOf(HITS);
        }
    }

    /** Test hook: forgets the sent hits. */
    public static void clearSentHits() {
        synchronized (HITS) {
            HITS.clear();
        }
    }
}
