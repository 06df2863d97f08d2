/*
 * Drives MainActivity under Robolectric and checks the dialogs around the start: the terms dialog
 * on first launch, the consent dialog opened from pulseButton with its withdraw and give rows, and
 * the rate prompt. Each test seeds the "settings" preferences, starts the activity through Host,
 * waits for a showing AlertDialog, and clicks its buttons or rows. It then advances time with
 * Host.run and asserts on saved preferences, activity fields, the intent that was started and the
 * latest toast. Rows are found by their trimmed text inside the dialog's first child view, so a
 * changed row text makes a test fail.
 */
package com.privanex.mouse;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;
import java.util.stream.IntStream;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The dialogs around the start: terms, consent and the rate prompt. */
@RunWith(RobolectricTestRunner.class)
public class StartDialogsTest {
    /**
     * The first row of the consent dialog in every state checked here; texts() trims each row, so
     * this must match the row's text without surrounding spaces.
     */
    private static final String STATUS = "Your current consent choice for this game is shown below.";

    /** Records that the privacy-options form was shown. */
    @Implements(forms.FormProvider.Form.class)
    public static class ShadowForm {
        /**
         * Static because Robolectric creates the shadow instance itself and the test holds no
         * reference to it, so the test reads the flag through the class; reset() clears it before
         * each test.
         */
        static volatile boolean shown;

        /**
         * Replaces Form.show and only records the call; the callback argument is never invoked, so
         * nothing that would follow the form's completion runs in these tests.
         */
        @Implementation
        public void show(Activity activity, callback.VoidCallback callback) {
            shown = true;
        }
    }

    @Before
    public void reset() {
        // Some tests call the static setters setRequired and setUpdateFails, so this runs before
        // every test to keep one test's setting from reaching the next.
        e1.b_2.reset();
        ShadowForm.shown = false;
    }

    @Test
    public void firstLaunchAsksForTheTermsOnce() {
        MainActivity activity = Host.start(false);
        AlertDialog dialog = awaitDialog();
        assertEquals(activity.getString(R.string.terms_title), shadowOf(dialog).getTitle());
        // The first-launch terms dialog must not be dismissable by back or an outside touch, and
        // it has no visible negative button, so accepting is the only way on.
        assertFalse(shadowOf(dialog).isCancelable());
        assertNotEquals(View.VISIBLE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.run(50);
        // termsState 1 marks plain acceptance; the child row further down saves 2 instead.
        assertEquals(1, prefs().getInt("termsState", 0));
        assertSame(activity.startScene, activity.mEngine.getScene());

        // A second launch in the same test must reach the start scene with no new dialog:
        // getShownDialogs still holds only the first terms dialog, so the count stays at 1.
        MainActivity next = Host.start(false);
        Host.until(() -> "startScene".equals(next.currentSceneName));
        // The extra 500 ms leaves time for any late dialog to appear before it is counted.
        Host.run(500);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void termsRowsOpenTheLinksAndTheChildRowTurnsOnChildMode() {
        MainActivity activity = Host.start(false);
        AlertDialog dialog = awaitDialog();
        row(dialog, "Privacy Policy").performClick();
        // link() reads the intent the row click just started, so each click is checked before the
        // next one replaces it.
        assertEquals(activity.getString(R.string.privacy_policy_link), link(activity));
        row(dialog, "EULA").performClick();
        assertEquals(activity.getString(R.string.eula_link), link(activity));

        row(dialog, activity.getString(R.string.terms_child)).performClick();
        Host.run(50);
        assertFalse(dialog.isShowing());
        // The child row both accepts the terms and picks child mode, saving 2 in termsState and in
        // ageMode, and it closes the dialog without any button.
        assertEquals(2, prefs().getInt("termsState", 0));
        assertEquals(2, prefs().getInt("ageMode", 0));
        assertEquals(activity.getString(R.string.terms_child), ShadowToast.getTextOfLatestToast());
        assertSame(activity.startScene, activity.mEngine.getScene());
    }

    @Test
    @Config(shadows = ShadowForm.class, instrumentedPackages = "forms")
    public void requiredConsentIsAskedBeforeTheTermsAndThenOffersPrivacyOptions() {
        e1.b_2.setRequired(true);
        MainActivity activity = Host.start(false);
        AlertDialog terms = awaitDialog();
        // With consent required, the consent step runs before the terms: by the time the terms
        // dialog shows, the status is 3, ageMode 1 is saved and mobileAdsStarted is set.
        assertEquals(3, activity.consentInformation.getStatus());
        assertEquals(1, prefs().getInt("ageMode", 0));
        assertTrue(activity.mobileAdsStarted);
        assertEquals(activity.getString(R.string.terms_title), shadowOf(terms).getTitle());
        terms.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.run(50);
        assertSame(activity.startScene, activity.mEngine.getScene());

        AlertDialog dialog = openConsent(activity);
        // Under required consent the dialog offers a Privacy Options row in place of the
        // personalised-ads and withdraw rows seen when consent is not required.
        assertEquals(List.of(STATUS, "Privacy Options", "Privacy Policy", "EULA"), texts(dialog));
        row(dialog, "Privacy Options").performClick();
        // Polls until the click has reached Form.show, which ShadowForm records.
        Host.until(() -> ShadowForm.shown);
        assertTrue(ShadowForm.shown);
    }

    @Test
    public void failedConsentUpdateStillGoesOnToTheTerms() {
        e1.b_2.setRequired(true);
        e1.b_2.setUpdateFails(true);
        MainActivity activity = Host.start(false);
        // A failed consent update must not block the start: the terms still show, consentError is
        // set, and no ageMode is saved (0 is the read default).
        assertEquals(activity.getString(R.string.terms_title), shadowOf(awaitDialog()).getTitle());
        assertTrue(activity.consentError);
        assertEquals(0, prefs().getInt("ageMode", 0));
    }

    @Test
    public void consentDialogRowsLinksAndWithdraw() {
        // ageMode 1 is the consent-given state, so the dialog lists "Personalised ads: given" and
        // "Withdraw Consent".
        MainActivity activity = startMenu(1);
        AlertDialog dialog = openConsent(activity);
        assertEquals(List.of(STATUS, "Personalised ads: given", "Withdraw Consent", "Privacy Policy", "EULA"),
                texts(dialog));
        row(dialog, "Privacy Policy").performClick();
        assertEquals(activity.getString(R.string.privacy_policy_link), link(activity));
        row(dialog, "EULA").performClick();
        assertEquals(activity.getString(R.string.eula_link), link(activity));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.run(50);
        // The positive button only closes the dialog and returns to the start scene.
        assertEquals("startScene", activity.currentSceneName);

        row(openConsent(activity), "Withdraw Consent").performClick();
        AlertDialog question = awaitDialog();
        assertEquals(activity.getString(R.string.withdraw_consent_title), shadowOf(question).getTitle());
        // Answering no to the withdraw question keeps ageMode at 1.
        question.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Host.run(50);
        assertEquals(1, activity.ageMode);

        row(openConsent(activity), "Withdraw Consent").performClick();
        awaitDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.run(50);
        // Answering yes saves ageMode 2, shows the child_mode toast, and flips the rows to "not
        // given" with a "Give Consent" row.
        assertEquals(2, prefs().getInt("ageMode", 0));
        assertEquals(activity.getString(R.string.child_mode), ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(STATUS, "Personalised ads: not given", "Give Consent", "Privacy Policy", "EULA"),
                texts(openConsent(activity)));
    }

    @Test
    public void giveShowsTheTermsThatCanBeCancelled() {
        MainActivity activity = startMenu(2);
        AlertDialog terms = giveConsent(activity);
        // Unlike the first-launch terms, the terms reached through Give Consent can be cancelled,
        // and the negative button leaves ageMode as it was and returns to the start scene.
        assertTrue(shadowOf(terms).isCancelable());
        terms.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Host.run(50);
        assertFalse(terms.isShowing());
        assertEquals("startScene", activity.currentSceneName);
    }

    @Test
    public void acceptingThroughGiveGivesConsent() {
        giveConsent(startMenu(2)).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.run(50);
        // Accepting these terms saves ageMode 1, the consent-given value.
        assertEquals(1, prefs().getInt("ageMode", 0));
    }

    @Test
    public void rateOpensTheStorePageAndThePromptDoesNotComeBack() {
        // ageMode 1 with a countdown of 0 and no appRated key is the state in which the rate
        // prompt appears.
        MainActivity activity = startRatePending(1, 0);
        AlertDialog dialog = awaitDialog();
        assertEquals(activity.getString(R.string.rate_title), shadowOf(dialog).getTitle());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.run(50);
        // The positive button opens the store page for this app's package and saves appRated true.
        assertEquals("market://details?id=com.privanex.mouse", link(activity));
        assertTrue(prefs().getBoolean("appRated", false));
        assertFalse(dialog.isShowing());
        assertEquals("startScene", activity.currentSceneName);

        MainActivity next = Host.start(false);
        Host.until(() -> "startScene".equals(next.currentSceneName));
        Host.run(500);
        // After rating, the next launch shows no prompt: the only dialog counted is the first
        // prompt.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void laterClosesThePromptAndSavesWithoutRating() {
        MainActivity activity = startRatePending(1, 0);
        awaitDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Host.run(50);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The read default is true, so this passes only when appRated is stored as false; the
        // soundEnabled key shows that the settings were saved.
        assertFalse(prefs().getBoolean("appRated", true));
        assertTrue(prefs().contains("soundEnabled"));
    }

    @Test
    public void noRatePromptWhileTheCountdownRunsOrInChildMode() {
        MainActivity counting = startRatePending(1, 2);
        Host.until(() -> "startScene".equals(counting.currentSceneName));
        // Starting with a countdown of 2 shows no prompt and leaves the countdown at 1.
        assertEquals(1, counting.promptCountdown);
        MainActivity child = startRatePending(2, 0);
        Host.until(() -> "startScene".equals(child.currentSceneName));
        Host.run(500);
        // The count covers both launches: neither the running countdown nor child mode (ageMode 2)
        // brings the prompt.
        assertEquals(0, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void theRateCountdownCountsStarts() {
        // A countdown of 1 on one start must lead to the prompt on the next start; the 500 ms lets
        // the first start's work run before the second start.
        startRatePending(1, 1);
        Host.run(500);
        Host.start(false);
        assertNotNull(awaitDialog());
    }

    /** Terms accepted, not rated; the start-up thread has ended before the first frame. */
    private static MainActivity startRatePending(int ageMode, int countdown) {
        prefs().edit().putInt("termsState", 1).putInt("ageMode", ageMode).putInt("promptCountdown", countdown).commit();
        MainActivity activity = Host.start(false);
        try {
            // Blocks until the startupGate thread ends; an interrupt is turned into an
            // AssertionError so the test fails instead of going on half-started.
            activity.startupGate.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return activity;
    }

    /** Terms accepted earlier, app rated, the given age mode: the start scene. */
    private static MainActivity startMenu(int ageMode) {
        // appRated true keeps the rate prompt away, so the only dialogs the consent tests see are
        // the ones they open.
        prefs().edit().putInt("termsState", 1).putInt("ageMode", ageMode).putBoolean("appRated", true).commit();
        MainActivity activity = Host.start(false);
        Host.until(() -> "startScene".equals(activity.currentSceneName));
        return activity;
    }

    private static AlertDialog openConsent(MainActivity activity) {
        Host.tap(activity, activity.pulseButton);
        return awaitDialog();
    }

    private static AlertDialog giveConsent(MainActivity activity) {
        row(openConsent(activity), "Give Consent").performClick();
        return awaitDialog();
    }

    private static String link(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    private static SharedPreferences prefs() {
        // Mode 0 is Context.MODE_PRIVATE; the name "settings" matches the file the assertions
        // expect the game to write.
        return RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0);
    }

    private static AlertDialog awaitDialog() {
        // The latest dialog can be null before any dialog has shown, or an earlier one that is
        // already dismissed, so the wait also requires isShowing; the cast fails if that dialog is
        // not an AlertDialog.
        Host.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static List<TextView> rows(AlertDialog dialog) {
        // Assumes the dialog's custom view has the row list as its first child and that every row
        // is a TextView; any other layout throws ClassCastException.
        ViewGroup list = (ViewGroup) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0);
        return IntStream.range(0, list.getChildCount()).mapToObj(i -> (TextView) list.getChildAt(i)).toList();
    }

    private static List<String> texts(AlertDialog dialog) {
        return rows(dialog).stream().map(row -> row.getText().toString().trim()).toList();
    }

    private static TextView row(AlertDialog dialog, String text) {
        // indexOf gives -1 for text not in the dialog, and get(-1) throws, so a missing row fails
        // the test right away.
        return rows(dialog).get(texts(dialog).indexOf(text));
    }
}
