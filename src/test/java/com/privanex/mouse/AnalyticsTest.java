/*
 * Checks that MyApplication keeps one tracker for each type and that menu clicks reach Firebase
 * Analytics and the tracker only when the saved age mode allows it. Each test clears consent state
 * and the logged events and hits first, so an earlier test's events are not counted.
 */
package com.privanex.mouse;

import static org.junit.Assert.*;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import org.andengine.input.touch.TouchEvent;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    @Before
    public void reset() {
        e1.b_2.reset();
        FirebaseAnalytics.clearLoggedEvents();
        Tracker.clearSentHits();
    }

    @Test
    public void oneTrackerForEachType() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        Tracker tracker = app.getTracker(TrackerType.APP_TRACKER);
        assertSame(tracker, app.getTracker(TrackerType.APP_TRACKER));
        assertEquals("UA-00000000-1", tracker.getTrackingId());
        assertEquals("UA-XXXXXXXX-X", app.getTracker(TrackerType.GLOBAL_TRACKER).getTrackingId());
        assertEquals("UA-00000000-2", app.getTracker(TrackerType.ECOMMERCE_TRACKER).getTrackingId());
    }

    @Test
    public void clicksAreLoggedOnceAnalyticsIsOn() throws InterruptedException {
        MainActivity activity = start(2);
        Host.tap(activity, activity.startScene.moreLabel);
        // The second slot's centre lies 57.5 × 2.5 = 143.75 px right of the sprite's left edge, at
        // its vertical centre.
        float slot2 = activity.appLinksSprite.getX() + 57.5f * 2.5f, y = Host.centre(activity.appLinksSprite)[1];
        Host.touch(activity, slot2, y, TouchEvent.ACTION_DOWN);
        Host.touch(activity, slot2, y, TouchEvent.ACTION_UP);
        assertEquals(List.of("more_button_clicked moreButtonMode_=_0", "direct_button_clicked directButtonMode_=_0"),
                FirebaseAnalytics.getLoggedEvents().stream().map(e -> e.name() + " " + e.params().get("value")).toList());
        List<Tracker.Hit> hits = Tracker.getSentHits();
        assertEquals(2, hits.size());
        assertEquals("UA-00000000-1", hits.get(1).trackingId());
        assertEquals("direct_button_clicked", hits.get(1).params().get("&ea"));
    }

    @Test
    public void nothingIsLoggedWithoutAnAgeMode() throws InterruptedException {
        MainActivity activity = start(0);
        Host.tap(activity, activity.startScene.moreLabel);
        assertNotNull(org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());
        assertTrue(FirebaseAnalytics.getLoggedEvents().isEmpty());
        assertTrue(Tracker.getSentHits().isEmpty());
    }

    /** Terms accepted and rated; the first frames come after the start-up delay, as on a slow device. */
    private static MainActivity start(int ageMode) throws InterruptedException {
        // The settings are committed before the activity is built, because Host.start(false)
        // leaves them untouched.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putInt("termsState", 1).putInt("ageMode", ageMode).putBoolean("appRated", true).commit();
        MainActivity activity = Host.start(false);
        Thread.sleep(150);
        Host.until(() -> "startScene".equals(activity.currentSceneName));
        return activity;
    }
}
