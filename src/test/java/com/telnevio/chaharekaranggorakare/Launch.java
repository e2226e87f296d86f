/*
 * Helpers and one test that drive the app under Robolectric. launch builds the package's launcher
 * activity; start turns an explicit intent into a set-up activity; next builds whatever an
 * activity started last; afterSplash waits for the splash to start something. AppTest imports
 * these statics, and start prints the first screen after the splash with its texts.
 */
package com.telnevio.chaharekaranggorakare;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start: under Robolectric, the app's host, starts the app from its launcher intent,
 * lets the splash pass and prints the screen reached with its texts. The tests step likewise.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Activity screen = afterSplash(launch());
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    static Activity start(Intent intent) throws Exception {
        // An intent with no component, or a null intent from next, fails here with a
        // NullPointerException.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Activity next(Activity from) throws Exception {
        // getNextStartedActivity removes the intent from the queue, so a second next on the same
        // activity sees the following one, or none.
        return start(shadowOf(from).getNextStartedActivity());
    }

    static Activity afterSplash(Activity splash) throws Exception {
        // Polls every 100 ms, up to 100 times (about 10 s). peek leaves the intent queued for next
        // to take.
        for (int i = 0; i < 100 && shadowOf(splash).peekNextStartedActivity() == null; i++) {
            Thread.sleep(100);
        }
        return next(splash);
    }

    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
