/*
 * Keeps one analytics Tracker per TrackerType for the application and builds each only on first
 * request.
 */
package com.privanex.mouse;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

public class MyApplication extends Application {

    /**
     * Shared by every getTracker caller and guarded by that method's synchronized lock.
     */
    private HashMap<TrackerType, Tracker> trackers = new HashMap<TrackerType, Tracker>();

    // Creates each tracker type once and caches it.
    final synchronized Tracker getTracker(TrackerType trackerId) {
        if (!trackers.containsKey(trackerId)) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            // APP_TRACKER and GLOBAL_TRACKER are matched explicitly, and any other value, null
            // included, gets the ecommerce configuration.
            Tracker tracker = trackerId == TrackerType.APP_TRACKER
                    ? analytics.newTracker(R.xml.app_tracker)
                    : trackerId == TrackerType.GLOBAL_TRACKER
                    ? analytics.newTracker("UA-XXXXXXXX-X")
                    : analytics.newTracker(R.xml.ecommerce_tracker);
            trackers.put(trackerId, tracker);
        }
        return trackers.get(trackerId);
    }

}
