package com.syleDor.determination;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app: launches MainActivity under Robolectric, the app's host here, and prints what
 * the screen shows. Run it with: mvn -B test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity screen = controller.get();
        System.out.println("Title:    " + screen.getTitle());
        System.out.println("Quote:    " + screen.quoteText.getText());
        System.out.println("Author:   " + screen.authorText.getText());
        System.out.println("Timer:    " + screen.timerText.getText());
        System.out.println("Days:     " + screen.dayText.getText());
        System.out.println("Progress: " + screen.progressBar.getProgress() + " / " + screen.progressBar.getMax());
    }
}
