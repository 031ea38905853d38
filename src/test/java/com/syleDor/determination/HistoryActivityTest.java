/*
 * Runs historyActivity under Robolectric with intents for an ended streak or for a plain view,
 * checking the rows, the longest-streak header and the unit text. Each screen is stopped after
 * opening, so its onStop writes the list and longest streak to preferences and the next screen in
 * the same test starts from them. The reset test answers the dialog both ways and reopens the
 * screen to see the zero kept.
 */
package com.syleDor.determination;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    private static Intent ended(int seconds, String date) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), historyActivity.class);
        intent.putExtra("com.syleDor.determination.EXTRA_HISTORY", seconds);
        intent.putExtra("com.syleDor.determination.EXTRA_DATE", date);
        // A START_TIME of 0.0 leaves the progress bar at zero.
        intent.putExtra("com.syleDor.determination.START_TIME", 0.0);
        return intent;
    }

    private static Intent viewOnly() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), historyActivity.class);
        // A null Bundle under EXTRA_HISTORY makes getIntExtra fall back to -1, so viewing records
        // nothing.
        intent.putExtra("com.syleDor.determination.EXTRA_HISTORY", (Bundle) null);
        intent.putExtra("com.syleDor.determination.START_TIME", 5.0);
        return intent;
    }

    /** Opens the screen, hands it to the test, then stops it as the system does. */
    private static historyActivity open(Intent intent) {
        ActivityController<historyActivity> controller = Robolectric.buildActivity(historyActivity.class, intent).setup();
        historyActivity activity = controller.get();
        // Stopping runs onStop, which saves what the next open() will read.
        controller.pause().stop();
        return activity;
    }

    private static String row(historyActivity activity, int position, int id) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // RecyclerView creates no child views until measured and laid out; getChildAt counts only
        // attached rows, so the asked position must fit inside the fixed 480 by 800 area.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void recordsEndedStreaksKeepsThemAndRaisesTheLongest() {
        historyActivity first = open(ended(3700, "May 1, 2026"));
        assertEquals("1 Hour", row(first, 0, R.id.textView1));
        assertEquals("Ended on: May 1, 2026", row(first, 0, R.id.textView2));
        assertEquals("Longest Streak: 1 Hour", first.longestStreakText.getText().toString());

        // This screen starts from what the first one saved and appends after it, so the older row
        // stays at position 0; 90000 seconds truncate to "1 Day".
        historyActivity second = open(ended(90000, "May 3, 2026"));
        assertEquals(2, second.historyList.size());
        assertEquals("1 Hour", row(second, 0, R.id.textView1));
        assertEquals("1 Day", row(second, 1, R.id.textView1));
        assertEquals("Longest Streak: 1 Day", second.longestStreakText.getText().toString());

        // 30 seconds is below the saved 90000, so the longest streak stays.
        historyActivity third = open(ended(30, "May 4, 2026"));
        assertEquals(90000, third.longestStreak);

        historyActivity viewed = open(viewOnly());
        assertEquals(3, viewed.historyList.size());
        assertEquals("30 Seconds", viewed.historyList.get(2).title);
    }

    @Test
    public void streakValueAndUnitTakeTheLargestWholeUnit() {
        historyActivity activity = open(viewOnly());
        // Pairs sit on each unit boundary and either side of it: 3599 gives "59 Minutes", 7300
        // gives "2 Hours" by truncation, and 0 keeps the plural.
        int[] seconds = {0, 1, 59, 60, 3599, 3600, 7300, 86400, 200000};
        String[] labels = {"0 Seconds", "1 Second", "59 Seconds", "1 Minute", "59 Minutes", "1 Hour", "2 Hours", "1 Day", "2 Days"};
        for (int i = 0; i < seconds.length; i++) {
            assertEquals(labels[i], activity.streakValue(seconds[i]) + " " + activity.streakUnit(seconds[i]));
        }
    }

    private static void answerResetDialog(historyActivity activity, int which) {
        // Clicks every Button sharing the header's parent, idles so the dialog shows, presses the
        // chosen button, then idles again so the listener's effects reach the views.
        ViewGroup root = (ViewGroup) activity.longestStreakText.getParent();
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof Button) {
                root.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void resetLongestStreakAfterConfirmingAndItHolds() {
        open(ended(3700, "May 1, 2026"));
        // Unlike open(), the controller is kept so this screen stays live for both answers and is
        // stopped only afterwards, saving the reset.
        ActivityController<historyActivity> controller = Robolectric.buildActivity(historyActivity.class, viewOnly()).setup();
        historyActivity activity = controller.get();

        answerResetDialog(activity, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Longest Streak: 1 Hour", activity.longestStreakText.getText().toString());

        answerResetDialog(activity, DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, activity.longestStreak);
        // After the reset 0 seconds reads "0 Seconds", and the next screen reads that zero back
        // from preferences.
        assertEquals("Longest Streak: 0 Seconds", activity.longestStreakText.getText().toString());
        controller.pause().stop();

        assertEquals("Longest Streak: 0 Seconds", open(viewOnly()).longestStreakText.getText().toString());
    }
}
