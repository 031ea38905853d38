/*
 * Handles callbacks for the reset interstitial over MainActivity. On dismissal it opens
 * historyActivity with the rounded streak, the start date and a zero start time, then zeroes the
 * host's timer text, day text, progress and elapsed seconds, and saves.
 */
package app.history;

import android.content.Intent;
import android.util.Log;

import c.c.b.a.a.a_2;
import c.c.b.a.a.k;

import com.syleDor.determination.MainActivity;
import com.syleDor.determination.historyActivity;

public class InterstitialAdCallback extends k {
    public final MainActivity host;
    public InterstitialAdCallback(final MainActivity host) { this.host = host; }

    @Override
    public void a() {
        Log.d("Adverts", "The ad was dismissed.");

        final Intent viewSessionIntent = new Intent(host, historyActivity.class);
        // Rounds to the nearest second before the int cast, e.g. 125.6 gives 126 and 125.4 gives
        // 125.
        final int streak = (int) Math.round(host.elapsedSeconds);
        Log.d("BRUH_TAG", "streaktime: " + streak);
        viewSessionIntent.putExtra(
                "com.syleDor.determination.EXTRA_HISTORY",
                streak
        );
        viewSessionIntent.putExtra(
                "com.syleDor.determination.EXTRA_DATE",
                host.startDate
        );
        viewSessionIntent.putExtra(
                "com.syleDor.determination.START_TIME",
                0.0
        );

        // The extras above must be read before elapsedSeconds is cleared below, or the history screen
        // would get 0.
        host.startActivity(viewSessionIntent);

        host.timerText.setText(host.formatTime(0, 0, 0));
        host.dayText.setText(host.formatDays(0));

        host.progressBar.setProgress(0);
        host.elapsedSeconds = 0.0;

        // Runs last, after elapsedSeconds has been zeroed.
        host.saveData();
    }

    @Override
    public void b(a_2 adError) {
        Log.d("Adverts", "The ad failed to show.");
    }

    @Override
    public void c() {
        // Clears host.resetInterstitialAd once the ad is shown.
        host.resetInterstitialAd = null;
        Log.d("Adverts", "The ad was shown.");
    }
}
