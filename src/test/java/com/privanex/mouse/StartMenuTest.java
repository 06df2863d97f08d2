/*
 * Taps the start menu's buttons and checks what each one does, mostly through the intent
 * Robolectric records as the next started activity. Covered are the share chooser, the developer
 * page, the social links, the eight-slot app strip with apps missing and installed, the level
 * select, restart, the info dialog and the back key after sharing. Each test first resets static
 * state, then starts the activity through Host and waits for the start scene.
 */
package com.privanex.mouse;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.app.Instrumentation;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.andengine.input.touch.TouchEvent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

/** The start menu's buttons. */
@RunWith(RobolectricTestRunner.class)
public class StartMenuTest {
    @Before
    public void setUp() {
        // Both resets run before every test so that static values changed by one test, such as the
        // consent flags set in StartDialogsTest, do not reach the next.
        e1.b_2.reset();
        FirebaseRemoteConfig.reset();
    }

    private static MainActivity startMenu() {
        MainActivity activity = Host.start(true);
        Host.until(() -> "startScene".equals(activity.currentSceneName));
        return activity;
    }

    /** Taps the app strip's slot and gives the page or app it opened. */
    private static Intent slot(MainActivity activity, int slot) {
        // Slot n starts at x 10 + 57.5·n, and the extra 2 puts the tap just inside its left edge;
        // slot 2 is tapped at x 127, at the vertical centre of appLinksSprite, with a single
        // ACTION_DOWN.
        Host.touch(activity, 10 + 57.5f * slot + 2, Host.centre(activity.appLinksSprite)[1], TouchEvent.ACTION_DOWN);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String opened(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void buttonsOpenTheLevelSelectTheChooserAndThePages() {
        MainActivity activity = startMenu();
        Host.tap(activity, activity.startScene.continueLabel);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT, and its text must begin
        // with the shareString resource.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(activity.getString(R.string.shareString)));
        Host.tap(activity, activity.startScene.moreLabel);
        assertEquals("https://play.google.com/store/apps/developer?id=Privanex", opened(activity));
        Host.tap(activity, activity.facebookButton);
        assertTrue(opened(activity).startsWith("https://www.facebook.com/"));
        Host.tap(activity, activity.instagramButton);
        assertEquals("http://instagram.com/examplestudio", opened(activity));
        // The app strip: eight 57.5 wide slots from x 10, each a store page when the app is absent.
        assertEquals("market://details?id=com.privanex.illusion", slot(activity, 0).getDataString());
        assertEquals("market://details?id=com.privanex.cattoy", slot(activity, 2).getDataString());
        assertEquals("market://details?id=com.privanex.crazysounds", slot(activity, 7).getDataString());
        Host.tap(activity, activity.startScene.startLabel);
        assertSame(activity.selectScene, activity.mEngine.getScene());
        assertEquals("selectScene", activity.currentSceneName);
    }

    @Test
    public void installedAppsOpenThemselves() {
        MainActivity activity = startMenu();
        ShadowPackageManager pm = shadowOf(activity.getPackageManager());
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        facebook.applicationInfo = new ApplicationInfo();
        facebook.applicationInfo.packageName = facebook.packageName;
        facebook.versionCode = 3002850;
        pm.installPackage(facebook);
        ComponentName whistle = new ComponentName("com.privanex.whistle", "com.privanex.whistle.Main");
        pm.addActivityIfNotPresent(whistle);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // Robolectric gives a launch intent for a package only when one of its activities has a
        // MAIN/LAUNCHER filter, so this makes slot 1 open the app instead of its store page.
        pm.addIntentFilterForActivity(whistle, launcher);
        Host.tap(activity, activity.facebookButton);
        assertTrue(opened(activity).startsWith("fb://facewebmodal/"));
        assertEquals("com.privanex.whistle", slot(activity, 1).getPackage());
    }

    @Test
    public void restartResetsTheSettingsAndRebuildsTheScenes() {
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putBoolean("soundEnabled", false).putInt("hintState", 'S').putInt("blockLevelUnlocked", 1).commit();
        MainActivity activity = startMenu();
        MenuScene old = activity.startScene;
        Host.tap(activity, activity.restartButton);
        // Restart goes straight to the loading scene and builds a new startScene; by then
        // soundEnabled is back to true, hintState is 'H' and blockLevelUnlocked is 0.
        assertSame(activity.loadingScene, activity.mEngine.getScene());
        assertNotSame(old, activity.startScene);
        assertTrue(activity.preferences.getBoolean("soundEnabled", false));
        assertEquals('H', activity.preferences.getInt("hintState", 0));
        assertEquals(0, activity.preferences.getInt("blockLevelUnlocked", -1));
        Host.until(() -> activity.mEngine.getScene() == activity.startScene);
        assertEquals("startScene", activity.currentSceneName);
        // With the unlock reset to 0 the test expects 4 levels, where StartupFlowTest, with a
        // saved unlock of 1, expects 5.
        assertEquals(4, activity.levelCount);
        Host.tap(activity, activity.startScene.startLabel);
        assertTrue(activity.selectScene.backIcon.isVisible());
    }

    @Test
    public void infoOpensTheAboutAdsDialogAndOkReturnsToTheStartScene() {
        MainActivity activity = startMenu();
        Host.tap(activity, activity.startScene.threadSprite);
        Host.until(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // While the dialog shows, currentSceneName is "alertDialogScene"; OK dismisses it and
        // brings back "startScene".
        assertEquals("alertDialogScene", activity.currentSceneName);
        // The aditem text sits in a TextView that is the first child of a ScrollView inside the
        // dialog's android.R.id.custom frame.
        ScrollView scroll = (ScrollView) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        assertEquals(activity.getString(R.string.aditem), ((TextView) scroll.getChildAt(0)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.run(50);
        assertFalse(dialog.isShowing());
        assertEquals("startScene", activity.currentSceneName);
    }

    @Test
    public void backAfterSharingStillLeaves() {
        MainActivity activity = startMenu();
        Host.tap(activity, activity.startScene.continueLabel);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        new Instrumentation().callActivityOnPause(activity);
        // Pause, a cancelled result for the chooser intent, and resume replay what happens when
        // the user dismisses the chooser; the back key must still finish the activity afterwards.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        new Instrumentation().callActivityOnResume(activity);
        Host.run(100);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
