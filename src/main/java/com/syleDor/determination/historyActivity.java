/*
 * Loads the saved history list and longest streak from the "sharedPrefs" preferences, appends one
 * item when the intent carries a non-negative EXTRA_HISTORY, and writes both back in onStop. Rows
 * show through HistoryAdapter, while the header and progress bar use streakValue and streakUnit to
 * turn seconds into a count and a unit. The bar measures START_TIME against the longest streak.
 * The reset button opens a dialog whose listeners receive this activity.
 */
package com.syleDor.determination;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.history.HistoryAdapter;
import app.history.HistoryItem;
import app.history.HistoryListType;
import app.history.NoOpDialogListener;
import app.history.ResetStreakListener;
import app.util.StringUtils;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Lists the ended streaks and the longest one, and shows the current run against the longest.
 * A streak that has just ended comes as EXTRA_HISTORY; when the screen is only viewed that extra
 * holds no int and nothing is recorded.
 */
public class historyActivity extends AppCompatActivity {

    /**
     * Filled in onCreate and saved as JSON in onStop; the adapter is built from this list.
     */
    public ArrayList<HistoryItem> historyList;
    /**
     * Seconds; raised only when a newly recorded streak is longer.
     */
    public int longestStreak;
    public TextView longestStreakText;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        longestStreakText = findViewById(R.id.longestStreakText);
        progressBar = findViewById(R.id.progressBar);

        SharedPreferences sharedPrefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // With no saved entry getString gives null and Gson returns null for it, which the check
        // below turns into an empty list.
        historyList = new Gson().fromJson(sharedPrefs.getString("historyList", null), new HistoryListType(this).getType());
        if (historyList == null) {
            historyList = new ArrayList<>();
        }
        longestStreak = sharedPrefs.getInt("longestStreak", 0);

        Intent intent = getIntent();
        // -1 also comes back when the extra is missing or holds no int, as with the null Bundle
        // sent when the screen is only viewed; 0 still counts as a streak.
        int streak = intent.getIntExtra("com.syleDor.determination.EXTRA_HISTORY", -1);
        // Recorded once, not again when the screen is recreated with the same intent.
        if (streak >= 0 && savedInstanceState == null) {
            // For example 3700 seconds becomes "1 Hour", dropping the other 100 seconds; the date
            // is whatever EXTRA_DATE carries, null if absent.
            historyList.add(new HistoryItem(streakValue(streak) + " " + streakUnit(streak),
                    intent.getStringExtra("com.syleDor.determination.EXTRA_DATE")));
            if (streak > longestStreak) {
                longestStreak = streak;
            }
        }

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new HistoryAdapter(historyList));

        longestStreakText.setText(StringUtils.startBuilder("Longest Streak: ").append(streakValue(longestStreak)).append(" ").append(streakUnit(longestStreak)).toString());
        // The maximum is the longest streak in seconds and the progress the current run, truncated
        // from START_TIME's double; a run past the longest just fills the bar, as ProgressBar
        // clamps to its maximum.
        progressBar.setMax(longestStreak);
        progressBar.setProgress((int) intent.getDoubleExtra("com.syleDor.determination.START_TIME", 0.0));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs on every stop, so a recreated screen reloads the just-recorded item from
        // preferences; that is why onCreate skips the intent when state is restored.
        SharedPreferences.Editor editor = getSharedPreferences("sharedPrefs", MODE_PRIVATE).edit();
        editor.putString("historyList", new Gson().toJson(historyList));
        editor.putInt("longestStreak", longestStreak);
        editor.apply();
    }

    /**
     * The View argument is unused; the tests expect Reset to zero longestStreak and its header on
     * this screen.
     */
    public void resetLongestStreakClicked(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Reset Longest Streak");
        builder.setMessage("Are you sure you want to reset the longest streak?");
        builder.setPositiveButton("Reset", new ResetStreakListener(this));
        builder.setNegativeButton("Cancel", new NoOpDialogListener(this));
        builder.create().show();
    }

    /** The count of the largest whole unit that fits: days, hours, minutes or seconds. */
    public int streakValue(int seconds) {
        // Each branch truncates, so 200000 seconds gives 2 days and 7300 gives 2 hours.
        if (seconds >= 86400) {
            return seconds / 86400;
        } else if (seconds >= 3600) {
            return seconds / 3600;
        } else if (seconds >= 60) {
            return seconds / 60;
        }
        return seconds;
    }

    /** The name of streakValue's unit, singular only for exactly 1, as formatDays does. */
    public String streakUnit(int seconds) {
        String unit;
        if (seconds >= 86400) {
            unit = "Day";
        } else if (seconds >= 3600) {
            unit = "Hour";
        } else if (seconds >= 60) {
            unit = "Minute";
        } else {
            unit = "Second";
        }
        // Tests the truncated count, so 0 gives "Seconds" and 7300 gives "Hours".
        if (streakValue(seconds) == 1) {
            return unit;
        }
        return unit + "s";
    }
}
