/*
 * On click, resets the activity's longest streak to zero, sets its progress bar maximum to zero
 * and rewrites the longest-streak label.
 */
package app.history;

import android.content.DialogInterface;
import android.widget.TextView;

import app.util.StringUtils;

import com.syleDor.determination.historyActivity;

public class ResetStreakListener implements DialogInterface.OnClickListener {
        public final historyActivity activity;
        public ResetStreakListener(historyActivity activity) { this.activity = activity; }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            activity.longestStreak = 0;
            activity.progressBar.setMax(0);
            TextView textView = activity.longestStreakText;
            StringBuilder stringBuilder = StringUtils.startBuilder("Longest Streak: ");
            // The label becomes "Longest Streak: " plus streakValue(0), a space and streakUnit(0).
            textView.setText(stringBuilder.append(activity.streakValue(activity.longestStreak)).append(" ").append(activity.streakUnit(activity.longestStreak)).toString());
        }
    }
