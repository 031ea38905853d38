/*
 * Shows a running streak timer with a daily progress bar and a rotating quote, and keeps the count
 * across app stops. onStop cancels the per-second task, and saveData writes the elapsed seconds
 * and the wall-clock stop time to the "sharedPrefs" preferences. onStart reads them back, adds the
 * seconds that passed while stopped, advances the quote, and schedules a fresh task on the single
 * Timer made in onCreate. Each tick adds one second and redraws the clock, the day count and the
 * progress bar on the UI thread. The menu renames the tracker, toggles night mode and opens
 * history, and reset ends the streak; history and reset show an interstitial instead when one has
 * been loaded.
 */
package com.syleDor.determination;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.history.HistoryAdContentCallback;
import app.history.InterstitialAdCallback;
import app.history.NameDialogFragment;

import c.c.b.a.a.e;
import c.c.b.a.e.a.br;
import c.c.b.a.e.a.f10;
import c.c.b.a.e.a.jr;
import c.c.b.a.e.a.k10;
import c.c.b.a.e.a.kn;
import c.c.b.a.e.a.wa0;
import c.c.b.a.e.a.wp;
import c.c.b.a.e.a.xp;
import c.c.b.a.e.a.yp;
import c.c.b.a.e.a.zp;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AppCompatActivity implements NameDialogFragment.TitleListener  {

    /**
     * Both ads stay null until the load callbacks in onStart store them; the history menu item and
     * the reset dialog test for null and, while it is null, open the history screen directly.
     */
    public c.c.b.a.a.x.a_2 resetInterstitialAd;
    public c.c.b.a.a.x.a_2 historyInterstitialAd;
    /**
     * Running streak length in seconds, boxed; the tick adds 1.0 and onStart adds the gap spent
     * stopped, so it can hold fractions of a second.
     */
    public Double elapsedSeconds = 0.0;
    /**
     * Wall-clock milliseconds saved by the last saveData, read back in onStart; 0.0 means nothing
     * was saved yet.
     */
    public Double stopTime = 0.0;
    public Double resumeTime = 0.0;
    /**
     * Seconds between stopTime and the current onStart, derived as (resumeTime - stopTime) / 1000.
     */
    public Double elapsedGap = 0.0;
    public TextView quoteText;
    public TextView authorText;
    public TextView timerText;
    public TextView dayText;
    public ProgressBar progressBar;

    /**
     * Index into quotes of the quote now shown; saved on stop and advanced by one on each start.
     */
    public int quoteIndex = 0;
    /**
     * Progress bar value read back in onStart, before the stopped gap is added to it.
     */
    public int savedProgress = 0;
    /**
     * Created once in onCreate; each onStart schedules a new TimerTask on it, and onDestroy
     * cancels it for good.
     */
    public Timer timer;
    public TimerTask timerTask;
    public String startDate;
    public boolean nightMode;

    /**
     * Each row is {quote text, author}; onStart shows column 0 in quoteText and column 1 in
     * authorText.
     */
    public String[][] quotes = {
            {"“It is the power of the mind to be unconquerable.”", "Seneca"},
            {"“We are what we repeatedly do. Excellence, then, is not an act, but a habit.”", "Aristotle"},
            {"“The things you think about determine the quality of your mind.”", "Marcus Aurelius"},
            {"“Quality is not an act, it is a habit.”", "Aristotle"},
            {"“How long are you going to wait before you demand the best for yourself?”", "Epictetus"},
            {"“Nothing in the affairs of men is worthy of great anxiety.”", "Plato"},
            {"“Courage is grace under pressure.”", "Ernest Hemingway"},
            {"“You have power over your mind — not outside events. Realize this, and you will find strength.”", "Marcus Aurelius"},
            {"“Waste no more time arguing what a good man should be. Be One.”", "Marcus Aurelius"},
            {"“I count him braver who overcomes his desires than him who conquers his enemies; for the hardest victory is over self.”", "Aristotle"},
            {"“It is the mark of an educated mind to be able to entertain a thought without accepting it.”", "Aristotle"},
            {"“Moral excellence comes about as a result of habit.”", "Aristotle"},
            {"“For a man to conquer himself is the first and noblest of all victories.”", "Plato"},
            {"“He is a man of courage who does not run away, but remains at his post and fights against the enemy.”", "Socrates"},
            {"“Wealth consists not in having great possessions, but in having few wants.”", "Epictetus"},
            {"“If it is not right, do not do it; if it is not true, do not say it.”", "Marcus Aurelius"},
            {"“Be tolerant with others and strict with yourself.”", "Marcus Aurelius"},
            {"“First say to yourself what you would be; and then do what you have to do.”", "Epictetus"},
            {"“Don’t explain your philosophy. Embody it.”", "Epictetus"},
            {"“We are more often frightened than hurt; and we suffer more in imagination than in reality.”", "Seneca"},
            {"“The key is to keep company only with people who uplift you, whose presence calls forth your best.”", "Epictetus"},
            {"“Of all the varieties of virtues, liberalism is the most beloved.”", "Aristotle"},
            {"“Control thy passions lest they take vengeance on thee.”", "Epictetus"},
            {"“The energy of the mind is the essence of life.”", "Aristotle"},
            {"“Make the best use of what is in your power, and take the rest as it happens.”", "Epictetus"},
            {"“You will never do anything in this world without courage. It is the greatest quality of the mind next to honor.”", "Aristotle"},
            {"“Suffering becomes beautiful when anyone bears great calamities with cheerfulness, not through insensibility but through greatness of mind.”", "Aristotle"},
            {"“The greater the difficulty the more glory in surmounting it. Skillful pilots gain their reputation from storms and tempests.”", "Epictetus"},
            {"“It's not what happens to you, but how you react to it that matters.”", "Epictetus"},
            {"“Good habits formed at youth make all the difference.”", "Aristotle"},
            {"“Good actions give strength to ourselves and inspire good actions in others.”", "Plato"},
            {"“Dignity consists not in possessing honors, but in the consciousness that we deserve them.”", "Aristotle"}
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks the item as handled; unknown ids fall through to the superclass.
        switch (item.getItemId()) {
            case R.id.item1:
                showFirstStartDialog();
                return true;
            case R.id.item2:
                // The value written here is what onCreate reads into nightMode; AppCompat
                // recreates started activities when the default mode changes, so onCreate runs
                // again with the new preference.
                SharedPreferences sharedPrefs2 = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPrefs2.edit();

                if(!nightMode){
                     AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    editor.putBoolean("NightMode", true);

                }else {
                     AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    editor.putBoolean("NightMode", false);
                }
                editor.apply();
                return true;
            case R.id.item3:

                // A loaded history ad is shown in place of the direct launch below.
                if (historyInterstitialAd != null) {
                    historyInterstitialAd.d(MainActivity.this);
                } else {
                    Intent intent = new Intent(MainActivity.this, historyActivity.class);
                    // The cast picks the Bundle overload of putExtra, since a bare null would
                    // match several overloads; START_TIME carries the current elapsed seconds.
                    intent.putExtra("com.syleDor.determination.EXTRA_HISTORY", (Bundle) null);
                    intent.putExtra("com.syleDor.determination.START_TIME", elapsedSeconds);
                    startActivity(intent);
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onTitleEntered(String inputText) {
        // Called back by NameDialogFragment through TitleListener; the title is saved under
        // titleKey so that onCreate restores it on later launches.
        setTitle(inputText);
        SharedPreferences.Editor editor = getSharedPreferences("sharedPrefs", MODE_PRIVATE).edit();
        editor.putString("titleKey", inputText);
        editor.apply();
    }

    /**
     * Opened on first launch and from menu item1.
     */
    public final void showFirstStartDialog() {
        NameDialogFragment dialog = new NameDialogFragment();
        dialog.show(getSupportFragmentManager(), "example_dialog");

        // set firstStart to false
        SharedPreferences sharedPrefs2 = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs2.edit();
        editor.putBoolean("firstStart", false);
        editor.apply();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //instantiate the TextViews
        quoteText = findViewById(R.id.quoteText);
        authorText = findViewById(R.id.authorText);
        timerText = findViewById(R.id.timerText);
        dayText = findViewById(R.id.dayText);
        // One Timer thread serves every start of this instance; later starts only add tasks to it.
        timer = new Timer();
        //instantiate the progressBar
        progressBar = findViewById(R.id.progress_bar);

        // Check shared preferences for night mode, default is set to true (i.e. first app start is dark)
        SharedPreferences sharedPrefs2 = getSharedPreferences("sharedPrefs", MODE_PRIVATE);

        nightMode = sharedPrefs2.getBoolean("NightMode", true);

        if (nightMode) {
             AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);

        } else {
             AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

        // With no saved title, the default string is shown.
        String userTitle = sharedPrefs2.getString("titleKey", "My Sobriety Tracker");
        setTitle(userTitle);

        boolean firstStart = sharedPrefs2.getBoolean("firstStart",true);

        // Show the name-dialog if it's the first start
        if (firstStart){
            showFirstStartDialog();
        }


    }//end onCreate

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.example_menu,menu);
        return true;
    }

    @Override
    public void onStop() {
        // Cancelling the task freezes elapsedSeconds before saveData records it together with the
        // current wall-clock time, so the next onStart can add the time spent away.
        super.onStop();

        if (timerTask != null) {
            timerTask.cancel();
        }

        saveData();
    }

    @Override
    public void onDestroy() {
        // The Timer is made in onCreate, so its thread ends with this instance.
        timer.cancel();
        super.onDestroy();
    }

    /** Saves the run: elapsed time, stop time, progress and quote index. */
    public void saveData() {
        SharedPreferences sharedPrefs2 = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs2.edit();

        // store a double as a long in shared prefs
        // to store, pass it raw
        editor.putLong("mTimeValue", Double.doubleToRawLongBits(elapsedSeconds));


        // get the current time
        Double current_time = (double) System.currentTimeMillis();
        // store this value
        editor.putLong("onDestr_SysTime", Double.doubleToRawLongBits(current_time));

        //store the current state of the progressBar
        editor.putInt("progressBarValue", progressBar.getProgress());

        // store the index of the current quote
        editor.putInt("quoteIndexNum", quoteIndex);

        // apply writes to disk in the background and returns at once.
        Log.i("funnyTag", "onStop called, the progress at Stop was " + progressBar.getProgress());

        editor.apply();
    }


    @Override
    public void onStart() {
        super.onStart();

        SharedPreferences sharedPrefs2 = getSharedPreferences("sharedPrefs", MODE_PRIVATE);

        // read a double out of shared prefs writing out as long
        Double default_mTimeValue = 0.0;
        long default_mTime_long = Double.doubleToLongBits(default_mTimeValue);
        // With no saved value, the default converts back to 0.0.
        Double mTimeValue = Double.longBitsToDouble((sharedPrefs2.getLong("mTimeValue", default_mTime_long)));
        elapsedSeconds = mTimeValue;
        stopTime = Double.longBitsToDouble(sharedPrefs2.getLong("onDestr_SysTime", Double.doubleToLongBits(0.0)));
        savedProgress = sharedPrefs2.getInt("progressBarValue",0);
        quoteIndex = sharedPrefs2.getInt("quoteIndexNum",0);

        // advance to the next quote, wrapping around after the last one
        if(quoteIndex >= quotes.length-1){
            quoteIndex = 0;
        } else {
            quoteIndex = quoteIndex + 1;
            }

        Log.d("IndexNum", "index: " + quoteIndex);
        quoteText.setText(quotes[quoteIndex][0]);
        authorText.setText(quotes[quoteIndex][1]);


        //if the stopTime is zero (i.e. first start), set resumeTime differently
        if(stopTime == 0.0){
            resumeTime = 0.0;
        } else {
            resumeTime = (double) System.currentTimeMillis();
        }

        // Example: a stop saved 5000 ms before this start gives a gap of 5.0 seconds, which is
        // added to elapsedSeconds and, rounded, to the saved progress.
        elapsedGap = (resumeTime - stopTime)/1000.0;

        // now add the latest gap -> may be just 0 if onStop() was called immediately beforehand
        elapsedSeconds = elapsedSeconds + elapsedGap;
        // add the gap to the progress saved at stop
        int progress = savedProgress + (int) Math.round(elapsedGap);

        // find the gap in days and assign to an integer. This will give 0 for immediate restarts

        Double d_gap = elapsedGap;
        // The cast applies to the rounded value before the integer division, so a 90000-second gap
        // gives 1; it is only logged.
        int gap_days = (int) Math.round(d_gap)/86400;

        // The loop subtracts whole days while the value is above 86400: a progress of 90000
        // becomes 3600, the seconds into the current day.
        if (progress >= 86400) {
            do {
                progress = progress - 86400;
            } while (progress > 86400);
            progressBar.setProgress(progress);
            Log.i("TIMEGAP", "progress was over 86400: " + progress + " day_difference: " + gap_days);
        } else {
            progressBar.setProgress(progress);
            Log.i("TIMEGAP", "updateProgressBar_normal: " + progress);
        }

        // now call startTimer so we don't have to wait for one second
        startTimer();

        Log.d("funnyTag", "onStart: progress bar has been updated to " + progressBar.getProgress());

        // load the interstitial ads once the SDK is initialized
        c.c.b.a.a.v.c_2 initListener = new c.c.b.a.a.v.c_2() {
            @Override
            public void a(c.c.b.a.a.v.b_2 status) {

                // Load the reset interstitial ad
                e.a_2 ad_builder = new e.a_2();
                e ad_request = new e(ad_builder);
                String ad_id = "YOUR_RESET_AD_UNIT_ID";
                c.c.b.a.a.x.a_2.a(MainActivity.this, ad_id, ad_request, new c.c.b.a.a.x.b_2() {
                    @Override
                    public void a(c.c.b.a.a.l loadAdError) {
                        Log.i("Adverts", loadAdError.b);
                        MainActivity.this.resetInterstitialAd = null;
                    }

                    @Override
                    public void b(Object ad) {
                        MainActivity.this.resetInterstitialAd = (c.c.b.a.a.x.a_2) ad;
                        Log.i("Adverts", "onAdLoaded");
                        MainActivity.this.resetInterstitialAd.b(new InterstitialAdCallback(MainActivity.this));
                    }
                });

                // Load the history interstitial ad
                e hist_ad_request = new e(new e.a_2());
                String hist_ad_id = "YOUR_HISTORY_AD_UNIT_ID";
                c.c.b.a.a.x.a_2.a(MainActivity.this, hist_ad_id, hist_ad_request, new c.c.b.a.a.x.b_2() {
                    @Override
                    public void a(c.c.b.a.a.l loadAdError) {
                        Log.i("Adverts", loadAdError.b);
                        MainActivity.this.historyInterstitialAd = null;
                    }

                    @Override
                    public void b(Object ad) {
                        MainActivity.this.historyInterstitialAd = (c.c.b.a.a.x.a_2) ad;
                        Log.i("Adverts", "onAdLoaded");
                        MainActivity.this.historyInterstitialAd.b(new HistoryAdContentCallback(MainActivity.this));
                    }
                });

            }
        };

        // Initialize the Mobile Ads SDK.
        zp settingManager = zp.a();
        // Holding the lock makes the test of the flags and the change to the listener list a
        // single step, so overlapping starts cannot both take the init branch.
        synchronized (settingManager.c_4) {
            if (settingManager.e) {
                // initialization is in progress: queue the listener
                settingManager.b.add(initListener);
            } else if (settingManager.f) {
                // already initialized: notify right away
                initListener.a(settingManager.c());
            } else {
                // The flag is set and the listener queued before the init calls, so a start that
                // arrives while they run only queues its listener.
                settingManager.e = true;
                settingManager.b.add(initListener);
                // A RemoteException from any call in this block is logged and onStart still
                // returns normally.
                try {
                    if (f10.a == null) {
                        f10.a = new f10();
                    }
                    f10.a.a(this, null);
                    settingManager.d(this);
                    settingManager.d_3.c1(new yp(settingManager));
                    settingManager.d_3.n0(new k10());
                    settingManager.d_3.b();
                    settingManager.d_3.i0(null, new c.c.b.a.c.b_2<>(null));
                    Objects.requireNonNull(settingManager.g);
                    jr.a(this);
                    br<Boolean> initFlag = jr.c3;
                    if (!kn.a.d.a(initFlag) && !settingManager.b().endsWith("0")) {
                        c.c.b.a.b.k.d.Q1("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.h = new xp(settingManager);
                        wa0.a.post(new wp(settingManager, initListener));
                    }
                } catch (RemoteException e1) {
                    c.c.b.a.b.k.d.f2("MobileAdsSettingManager initialization failed", e1);
                }
            }
        }
    }//end onStart

    /**
     * Bound from the layout as the reset button's click handler; it asks for confirmation before
     * anything changes.
     */
    public void resetClicked(View v){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Reset Timer");
        builder.setMessage("Are you sure you want to reset the timer?");
        builder.setPositiveButton("Reset", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Nothing happens unless a task has been started; onStart always sets one,
                        // so this normally passes.
                        if (timerTask != null) {
                            timerTask.cancel();

                            // get the date and add to historyActivity
                            Calendar calendar = Calendar.getInstance();

                            // The date is the day the reset is confirmed, in the locale's long
                            // date format.
                            startDate = DateFormat.getDateInstance(DateFormat.LONG).format(calendar.getTime());

                            // try showing the reset interstitial if there is one
                            if (resetInterstitialAd != null) {
                                // On this path the task is already cancelled, and this method
                                // makes no further change here.
                                resetInterstitialAd.d(MainActivity.this);
                            } else {
                                Log.d("Adverts", "The interstitial ad wasn't ready yet.");
                                Intent intent = new Intent(MainActivity.this, historyActivity.class);
                                // The finished streak is rounded to whole seconds before it is
                                // sent to history with the date.
                                int streakTime = (int) Math.round(elapsedSeconds);
                                intent.putExtra("com.syleDor.determination.EXTRA_HISTORY", streakTime);
                                Log.d("NGHI", "streakTime value: " + streakTime);
                                intent.putExtra("com.syleDor.determination.EXTRA_DATE", startDate);
                                intent.putExtra("com.syleDor.determination.START_TIME", 0.0);
                                startActivity(intent);
                                // The display is zeroed at once, because the new task's first tick
                                // shows 1 second only after it runs.
                                timerText.setText(formatTime(0, 0, 0));
                                dayText.setText(formatDays(0));
                                progressBar.setProgress(0);
                                //  reset the timer and begin again
                                elapsedSeconds = 0.0;
                                // Schedules a new task on the same Timer; its first tick at zero
                                // delay takes elapsedSeconds from 0.0 to 1.0.
                                startTimer();
                            }

                        }
                    }
                });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        builder.create().show();
    }

    /**
     * Arguments come in seconds, minutes, hours order but print hours first, each padded to two
     * digits: formatTime(5, 3, 1) gives "01 : 03 : 05".
     */
    public final String formatTime(int seconds, int minutes, int hours) {
        return String.format("%02d", hours)
                + " : " + String.format("%02d", minutes)
                + " : " +  String.format("%02d", seconds);
    }



    public final void startTimer(){
        // TimerTask.run executes on the Timer's own thread, so all view and field updates are
        // posted to the UI thread.
        timerTask = new TimerTask(){
            @Override
            public void run(){
                runOnUiThread(new Runnable(){
                    @Override
                    public void run(){
                        elapsedSeconds = elapsedSeconds + 1.0;
                        // Example: a clock of 90061 gives 1 second, 1 minute, 1 hour and 1 day;
                        // hours never go past 23 because the day is taken out first.
                        int clock = ((int) Math.round(elapsedSeconds));
                        // get intervals suitable for the timer
                        int secs = clock % 60;
                        int mins = (clock % 3600) / 60;
                        int hours = (clock % 86400) / 3600;
                        int days = clock / 86400;

                        // need to build a smarter timer
                        timerText.setText(formatTime(secs, mins, hours));

                        dayText.setText(formatDays(days));

                        // now update the progress bar
                        if(progressBar.getProgress() >= 86400) {
                            progressBar.setProgress(0);
                        }
                        // parse the progress bar from the timer
                        int progress = (int) Math.round(elapsedSeconds);

                        // Same whole-day subtraction as in onStart, leaving the seconds into the
                        // current day.
                        if (progress >= 86400) {
                            do {
                                progress = progress - 86400;
                            } while (progress > 86400);
                        }
                        progressBar.setProgress(progress);
                    }
                });
            }
        };
        // A fixed rate of 1000 ms keeps the ticks on a one-second schedule even if one of them
        // runs late.
        timer.scheduleAtFixedRate(timerTask, 0, 1000);
    }

    public final String formatDays(int days){
        String dayText = "";
        // Only exactly 1 takes the singular: 1 gives "1 Day", while 0 and 2 give "0 Days" and "2
        // Days".
        if(days == 1){
            dayText = dayText + days + " Day";
        } else {
            dayText = dayText + days + " Days";
        }
        return dayText;
    }
}//end MainActivity
