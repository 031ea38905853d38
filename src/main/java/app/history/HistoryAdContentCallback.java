/*
 * Handles callbacks for the history-screen interstitial shown over MainActivity: a() logs a
 * dismissal and opens historyActivity with a null EXTRA_HISTORY bundle and the host's elapsed
 * seconds, b() only logs, and c() logs and clears the host's ad reference.
 */
package app.history;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import c.c.b.a.a.a_2;
import c.c.b.a.a.k;

import com.syleDor.determination.MainActivity;
import com.syleDor.determination.historyActivity;

public class HistoryAdContentCallback extends k {
    public final MainActivity host;

    public HistoryAdContentCallback(final MainActivity host) { this.host = host; }

    @Override
    public void a() {
        Log.d("Adverts", "The ad was dismissed.");

        final Intent viewSessionIntent = new Intent(host, historyActivity.class);

        viewSessionIntent.putExtra(
                "com.syleDor.determination.EXTRA_HISTORY",
                (Bundle)null
        );
        // Sends the current elapsedSeconds as the start time; nothing here resets the timer or saves
        // data.
        viewSessionIntent.putExtra(
                "com.syleDor.determination.START_TIME",
                host.elapsedSeconds
        );

        host.startActivity(viewSessionIntent);
    }

    @Override
    public void b(a_2 adError) {
        Log.d("Adverts", "The ad failed to show.");
    }

    @Override
    public void c() {
        // Once the ad is shown, the host no longer holds a reference to it.
        host.historyInterstitialAd = null;
        Log.d("Adverts", "The ad was shown.");
    }
}
