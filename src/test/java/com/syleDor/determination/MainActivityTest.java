/*
 * Drives MainActivity under Robolectric through quote rotation, the running timer with its day and
 * progress display, the name dialog and menu items, night mode, time caught up after a stop, the
 * two interstitial ads and the reset flow that hands an ended streak to historyActivity. start and
 * restart work through the shared controller and idle the main looper. Preferences are seeded and
 * read directly in "sharedPrefs", the file historyActivity also uses. Started screens are checked
 * through Robolectric's record of intents, except in the last test, which builds the history
 * screen from the sent intent.
 */
package com.syleDor.determination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDelegate;
import org.robolectric.RuntimeEnvironment;

import app.history.HistoryAdContentCallback;
import app.history.InterstitialAdCallback;
import app.history.NameDialogFragment;

import c.c.b.a.e.a.zp;

import java.text.DateFormat;
import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Set by start(); restart() and the tests' pause and stop calls go through it, so they all act
     * on the same activity.
     */
    private ActivityController<MainActivity> controller;

    @After
    public void resetNightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    /** Starts the stopped screen again, as the system does; returns the activity. */
    private MainActivity restart() {
        // Brings the stopped activity back without recreating it, so fields such as elapsedSeconds
        // survive while its return path runs.
        controller.restart().resume();
        idle();
        return controller.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
    }

    /**
     * Sleeps 1.2 seconds of real time, more than one tick, then idles the main looper so updates
     * posted there run.
     */
    private static void waitForTick() throws InterruptedException {
        Thread.sleep(1200);
        idle();
    }

    private Dialog clickReset(MainActivity activity) {
        // Clicks every Button beside timerText, which reaches the reset button, and returns the
        // dialog that then shows.
        ViewGroup root = (ViewGroup) activity.timerText.getParent();
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof Button) {
                child.performClick();
            }
        }
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Casts to the androidx AlertDialog used by the reset flow, whereas the name dialog is a
     * platform AlertDialog.
     */
    private static void press(Dialog dialog, int which) {
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(which).performClick();
        idle();
    }

    private Intent nextStarted(MainActivity activity) {
        // Takes the oldest unchecked started intent, so each call consumes one.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(historyActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The history screen was opened with the ended streak, today's date and a new run. */
    private void assertStreakRecorded(MainActivity activity, int streak) {
        Intent intent = nextStarted(activity);
        assertEquals(streak, intent.getIntExtra("com.syleDor.determination.EXTRA_HISTORY", -1));
        // Formatted in the default locale's long date style, the form the screen is expected to
        // send.
        String today = DateFormat.getDateInstance(DateFormat.LONG).format(Calendar.getInstance().getTime());
        assertEquals(today, intent.getStringExtra("com.syleDor.determination.EXTRA_DATE"));
        assertEquals(0.0, intent.getDoubleExtra("com.syleDor.determination.START_TIME", -1), 0.0);
    }

    @Test
    public void mainScreenShowsQuoteTimerDaysAndProgressAndCounts() throws Exception {
        MainActivity activity = start();
        int index = activity.quoteIndex;
        assertEquals(activity.quotes[index][0], activity.quoteText.getText().toString());
        assertEquals(activity.quotes[index][1], activity.authorText.getText().toString());
        assertEquals(86400, activity.progressBar.getMax());

        double before = activity.elapsedSeconds;
        waitForTick();
        assertTrue(activity.elapsedSeconds >= before + 1);

        // The scheduled task is cancelled first so a real tick cannot race the manual run. The
        // expected values show that one run adds a second: 90061 seconds is 1 day plus 3661, shown
        // as "01 : 01 : 01", "1 Day" and progress 3661 of 86400.
        activity.timerTask.cancel();
        activity.elapsedSeconds = 90060.0;
        activity.timerTask.run();
        assertEquals("01 : 01 : 01", activity.timerText.getText().toString());
        assertEquals("1 Day", activity.dayText.getText().toString());
        assertEquals(3661, activity.progressBar.getProgress());
        // formatDays is plural for 0 and 2 and singular only for 1.
        assertEquals("0 Days", activity.formatDays(0));
        assertEquals("2 Days", activity.formatDays(2));

        controller.pause().stop();
        activity = restart();
        // Each restart moves to the next quote; seeding the last index below makes the following
        // restart wrap to 0.
        assertEquals(index + 1, activity.quoteIndex);
        assertEquals(activity.quotes[index + 1][0], activity.quoteText.getText().toString());

        controller.pause().stop();
        // commit writes synchronously, so the value is in place before restart reads it.
        prefs().edit().putInt("quoteIndexNum", activity.quotes.length - 1).commit();
        activity = restart();
        assertEquals(0, activity.quoteIndex);
        assertEquals(activity.quotes[0][1], activity.authorText.getText().toString());
    }

    @Test
    public void firstStartAsksForTheNameAndLaterStartsShowIt() {
        // With no saved firstStart flag, the start shows the name dialog over the default title,
        // and its button sets the title.
        MainActivity activity = start();
        assertEquals("My Sobriety Tracker", activity.getTitle().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.inputTitle)).setText("Day by day");
        ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Day by day", activity.getTitle().toString());

        // A fully new activity shows the name was read back from preferences and that the dialog
        // is not offered again.
        controller.pause().stop().destroy();
        MainActivity next = start();
        assertEquals("Day by day", next.getTitle().toString());
        assertNull(next.getSupportFragmentManager().findFragmentByTag("example_dialog"));
    }

    @Test
    public void menuNameItemRenamesTheTracker() {
        // firstStart false skips the opening dialog, so the only fragment under "example_dialog"
        // comes from the menu item; the new name is expected under titleKey.
        prefs().edit().putBoolean("firstStart", false).commit();
        MainActivity activity = start();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("example_dialog"));

        shadowOf(activity).clickMenuItem(R.id.item1);
        idle();
        NameDialogFragment fragment = (NameDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("example_dialog");
        fragment.titleInput.setText("Renamed");
        ((android.app.AlertDialog) fragment.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Renamed", activity.getTitle().toString());
        assertEquals("Renamed", prefs().getString("titleKey", null));
    }

    @Test
    public void menuNightItemTogglesNightModeAndTheChoiceHolds() {
        MainActivity activity = start();
        // Night mode is on after a first start, and each item2 click flips it.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        shadowOf(activity).clickMenuItem(R.id.item2);
        idle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        // Each click goes through controller.get() so it reaches the controller's current
        // activity; the third click leaves night mode off.
        activity = controller.get();
        shadowOf(activity).clickMenuItem(R.id.item2);
        idle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        shadowOf(controller.get()).clickMenuItem(R.id.item2);
        idle();

        controller.pause().stop().destroy();
        // The static default is reset before the fresh start, so the off state read afterwards has
        // to come from the saved choice.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        start();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void restartKeepsTheRunAndAddsTheTimeAway() {
        MainActivity activity = start();
        activity.elapsedSeconds = 1000.0;
        controller.pause().stop();
        // onDestr_SysTime holds a millisecond time stored as the raw bits of a double; a time
        // 90000 ms back makes restart add 90 seconds, so 1000 becomes 1090, with 2 seconds of
        // slack for real time passing.
        prefs().edit().putLong("onDestr_SysTime", Double.doubleToRawLongBits(System.currentTimeMillis() - 90000.0)).commit();
        activity = restart();
        assertEquals(1090.0, activity.elapsedSeconds, 2.0);
        assertEquals(1090, activity.progressBar.getProgress(), 2);

        activity.elapsedSeconds = 86000.0;
        activity.progressBar.setProgress(86000);
        controller.pause().stop();
        // 1000000 ms adds 1000 seconds, so 86000 becomes 87000, and progress is expected at 600,
        // the seconds past one whole day of 86400.
        prefs().edit().putLong("onDestr_SysTime", Double.doubleToRawLongBits(System.currentTimeMillis() - 1000000.0)).commit();
        activity = restart();
        assertEquals(87000.0, activity.elapsedSeconds, 2.0);
        assertEquals(600, activity.progressBar.getProgress(), 2);
    }

    @Test
    public void adsSdkInitializesAndBothAdsLoadWithTheirCallbacks() {
        MainActivity activity = start();
        assertTrue(zp.a().f);
        // Each interstitial's content callback is expected to be the app's own type holding this
        // activity as host, which the ad flows below rely on.
        InterstitialAdCallback reset = (InterstitialAdCallback) activity.resetInterstitialAd.contentCallback;
        assertSame(activity, reset.host);
        HistoryAdContentCallback history = (HistoryAdContentCallback) activity.historyInterstitialAd.contentCallback;
        assertSame(activity, history.host);
    }

    @Test
    public void historyItemShowsTheAdThenOpensHistoryWithTheCurrentRun() {
        MainActivity activity = start();
        // Through the ad, history opens when the ad is dismissed, with START_TIME set to the run
        // and EXTRA_HISTORY holding no int, so getIntExtra gives -1; showing the ad cleared
        // historyInterstitialAd.
        activity.elapsedSeconds = 321.0;
        shadowOf(activity).clickMenuItem(R.id.item3);
        Intent intent = nextStarted(activity);
        assertEquals(321.0, intent.getDoubleExtra("com.syleDor.determination.START_TIME", -1), 0.0);
        assertEquals(-1, intent.getIntExtra("com.syleDor.determination.EXTRA_HISTORY", -1));
        assertNull(activity.historyInterstitialAd);

        // With the ad now null the second click takes the direct path; the 1.0 tolerance allows
        // for a tick in between.
        shadowOf(activity).clickMenuItem(R.id.item3);
        assertEquals(321.0, nextStarted(activity).getDoubleExtra("com.syleDor.determination.START_TIME", -1), 1.0);
    }

    @Test
    public void resetThroughTheAdRecordsTheStreakAndZeroesTheRun() {
        MainActivity activity = start();
        // 3599.6 seconds is recorded as 3600, and the next test's 7200.4 as 7200, so the streak is
        // rounded, not truncated.
        activity.elapsedSeconds = 3599.6;
        press(clickReset(activity), DialogInterface.BUTTON_POSITIVE);

        assertStreakRecorded(activity, 3600);
        assertNull(activity.resetInterstitialAd);
        assertEquals("00 : 00 : 00", activity.timerText.getText().toString());
        assertEquals("0 Days", activity.dayText.getText().toString());
        assertEquals(0, activity.progressBar.getProgress());
        assertEquals(0.0, activity.elapsedSeconds, 0.0);

        // A value under 3 seconds after restarting shows the zeroed run was kept and only the time
        // away was added.
        controller.pause().stop();
        activity = restart();
        assertTrue(activity.elapsedSeconds < 3.0);
    }

    @Test
    public void resetWithoutAnAdRecordsTheStreakAndCountsAgain() throws Exception {
        MainActivity activity = start();
        // Without an ad the reset takes effect straight from the dialog.
        activity.resetInterstitialAd = null;
        activity.elapsedSeconds = 500.0;
        // Cancel starts no screen and leaves the run counting.
        press(clickReset(activity), DialogInterface.BUTTON_NEGATIVE);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.elapsedSeconds >= 500.0);

        activity.elapsedSeconds = 7200.4;
        press(clickReset(activity), DialogInterface.BUTTON_POSITIVE);
        assertStreakRecorded(activity, 7200);
        assertTrue(activity.elapsedSeconds < 2.0);
        assertEquals("0 Days", activity.dayText.getText().toString());
        assertTrue(activity.progressBar.getProgress() < 2);

        // Counting carries on after a reset.
        waitForTick();
        assertTrue(activity.elapsedSeconds >= 1.0);
    }

    @Test
    public void historyItemWithoutAnAdShowsTheCurrentRunOnTheHistoryScreen() {
        // The saved longest streak of 100 becomes the history bar's maximum and the 42-second run
        // its progress; with no saved list and no int EXTRA_HISTORY, the history list is empty.
        prefs().edit().putInt("longestStreak", 100).commit();
        MainActivity activity = start();
        activity.historyInterstitialAd = null;
        activity.elapsedSeconds = 42.0;
        shadowOf(activity).clickMenuItem(R.id.item3);
        Intent intent = nextStarted(activity);

        historyActivity history = Robolectric.buildActivity(historyActivity.class, intent).setup().get();
        assertEquals(100, history.progressBar.getMax());
        assertEquals(42, history.progressBar.getProgress());
        assertEquals(0, history.historyList.size());
    }
}
