/*
 * Tests that remote-config values reach the activity's fields and promo scene. startWith writes
 * key=value lines to a temporary properties file, points the remoteconfig.file system property at
 * it and starts the activity. It then waits until the start scene shows and
 * askForReviewDuringTheGame is true; every config these tests write sets that key, so it marks the
 * config as applied. clear removes the property after each test, so later tests start without it.
 */
package com.privanex.mouse;

import static org.junit.Assert.*;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    /**
     * Every key gets a non-default value, and the number modes 2 to 6 differ, so a value landing
     * in the wrong field shows up.
     */
    private static final String ALL = "max_ad_content_rating=PG\nshow_ad_on_exit=true\n"
            + "show_banner_for_children=false\nmore_button_mode=2\nhome_interstitial_button_mode=3\n"
            + "home_interstitial_offline_mode=4\nhome_banner_offline_mode=5\ndirect_button_mode=6\n"
            + "more_button_other_value=https://example.com/more\nminimum_rating_for_review=3\n"
            + "ask_for_review_during_the_game=true\ninterstitial_period_60000=120000\n";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void reset() {
        e1.b_2.reset();
        FirebaseRemoteConfig.reset();
    }

    @After
    public void clear() {
        System.clearProperty("remoteconfig.file");
        FirebaseRemoteConfig.reset();
    }

    @Test
    public void fetchedValuesApplyToTheGame() throws IOException {
        MainActivity activity = startWith(ALL);
        assertEquals("PG", activity.maxAdContentRating);
        // The promo scene becomes ready some time after the config, so the test waits for it
        // separately.
        Host.until(() -> activity.promoScene.isPromoReady());
        assertTrue(activity.promoScene.isPromoReady());
        assertFalse(activity.childrenBannerEnabled);
        assertEquals(2, activity.moreButtonMode);
        assertEquals(3, activity.homeInterstitialButtonMode);
        assertEquals(4, activity.homeInterstitialOfflineMode);
        assertEquals(5, activity.homeBanner.getOfflineMode());
        assertEquals(6, activity.directButtonMode);
        assertEquals("https://example.com/more", activity.moreButtonOtherValue);
        assertEquals(3, activity.minimumRatingForReview);
        assertEquals(120000L, activity.interstitialPeriod);
    }

    @Test
    public void aValueThatIsNotANumberLeavesOnlyItsField() throws IOException {
        // Values that are not numbers keep their defaults, 0 and 60000 here, while
        // direct_button_mode, which is valid, still applies.
        MainActivity activity = startWith("more_button_mode=two\ninterstitial_period_60000=soon\n"
                + "direct_button_mode=6\nask_for_review_during_the_game=true\n");
        assertEquals(0, activity.moreButtonMode);
        assertEquals(60000L, activity.interstitialPeriod);
        assertEquals(6, activity.directButtonMode);
    }

    @Test
    public void aBooleanOfTheWrongTypeKeepsTheDefaultAndTheLaterKeysApply() throws IOException {
        // "maybe" is not a boolean: exitAdEnabled stays false and childrenBannerEnabled stays
        // true, and the keys after them still apply.
        MainActivity activity = startWith("show_ad_on_exit=maybe\nshow_banner_for_children=maybe\n"
                + "more_button_mode=2\nhome_banner_offline_mode=5\ndirect_button_mode=6\n"
                + "ask_for_review_during_the_game=true\n");
        assertFalse(activity.exitAdEnabled);
        assertTrue(activity.childrenBannerEnabled);
        assertEquals(2, activity.moreButtonMode);
        assertEquals(5, activity.homeBanner.getOfflineMode());
        assertEquals(6, activity.directButtonMode);
    }

    @Test
    public void thePromoKeepsItsModesAfterARestart() throws IOException {
        MainActivity activity = startWith(ALL);
        // After the restart, the promo view again gets button mode 3 and offline mode 4 from the
        // home_interstitial keys.
        Host.tap(activity, activity.restartButton);
        Host.until(() -> "startScene".equals(activity.currentSceneName));
        assertEquals(3, activity.promoScene.promoView.getButtonMode());
        assertEquals(4, activity.promoScene.promoView.getOfflineMode());
    }

    /** Starts with the given remote config and waits until it has been applied. */
    private MainActivity startWith(String properties) throws IOException {
        // The fixed file name is fine because the TemporaryFolder rule gives each test a fresh
        // folder.
        File file = folder.newFile("remote.properties");
        Files.writeString(file.toPath(), properties);
        System.setProperty("remoteconfig.file", file.getPath());
        MainActivity activity = Host.start(true);
        Host.until(() -> "startScene".equals(activity.currentSceneName) && activity.askForReviewDuringTheGame);
        assertTrue(activity.askForReviewDuringTheGame);
        return activity;
    }
}
