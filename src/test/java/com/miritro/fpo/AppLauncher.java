/*
 * Runs the app under Robolectric as a manual walk-through rather than an assertion test. It starts
 * the splash screen and lets its delay pass. If the splash opened the login screen, it types the
 * mobile number there and waits for that screen to finish. It then builds HomeActivity from the
 * last intent started. After each screen settles, it prints the visible text of that screen's view
 * tree.
 */
package com.miritro.fpo;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.activity.Login_Username_PasswordActivity;
import com.miritro.fpo.view.activity.SplashscreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric as the app's host: starts SplashscreenActivity, lets the splash time pass, types the mobile number
 * on the login screen, and prints what each screen shows. Not part of the test run; README gives its command,
 * against the backend stand-in started by hand (-Dfpo.server, -Dlaunch.mobile).
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() {
        // setup() takes the activity through create, start and resume, so the splash screen's
        // delayed start of the next screen is already posted.
        Activity splash = Robolectric.buildActivity(SplashscreenActivity.class).setup().get();
        print("Splash screen", splash);
        // Moves the main looper's clock on by 3 s so that the delayed work runs and records its
        // startActivity call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Any other target, such as HomeActivity after a saved login, skips the login steps and is
        // built directly below.
        if (next.getComponent().getClassName().equals(Login_Username_PasswordActivity.class.getName())) {
            Activity login = Robolectric.buildActivity(Login_Username_PasswordActivity.class, next).setup().get();
            print("Login screen", login);
            String mobile = System.getProperty("launch.mobile", "9876543210");
            System.out.println("typing the mobile number " + mobile);
            ((EditText) login.findViewById(R.id.etPhoneNo)).setText(mobile);
            // Typing the number is the only input, and nothing is clicked. The wait ends when the
            // login screen finishes, which happens after the backend's answer.
            TestBackend.waitFor(login::isFinishing);
            // getNextStartedActivity pops started intents in order. Intents with no component are
            // skipped until the explicit one for the next screen comes up.
            do {
                next = shadowOf(login).getNextStartedActivity();
            } while (next.getComponent() == null);
        }
        // Building HomeActivity from the intent the previous screen started keeps that intent's
        // extras.
        Activity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        TestApp.idle();
        print("Home screen (dashboard)", home);
    }

    private static void print(String title, Activity activity) {
        // Runs pending main-looper work first so that text set by posted updates is printed.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("==== " + title + " (" + activity.getClass().getSimpleName() + ")");
        print(activity.getWindow().getDecorView(), "  ");
    }

    /**
     * Depth-first walk in child order. A hidden view ends the walk for its whole subtree, and
     * indent is passed on unchanged, so the output is flat.
     */
    private static void print(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        // Skips text views with empty text. Editable fields are marked with "[field]".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + (view instanceof EditText ? "[field] " : "") + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
