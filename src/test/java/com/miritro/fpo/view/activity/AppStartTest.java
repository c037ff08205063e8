/*
 * Checks where the splash screen leads: to login when no login is saved, and to HomeActivity when
 * one is. splashLeadsTo runs the splash and advances the main looper's clock so its posted start
 * fires, then checks the target screen. dashboardOf idles the looper and checks that
 * frame_container holds the dashboard. Each test starts from the server being up and the login
 * flag cleared.
 */
package com.miritro.fpo.view.activity;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.TestBackend;
import com.miritro.fpo.utils.PrefUtils;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void setUp() {
        TestBackend.start();
        PrefUtils.clearLoginFlag();                 // the app's preferences outlive a test: start logged out
    }

    private Intent splashLeadsTo(Class<?> next) {
        SplashscreenActivity splash = Robolectric.buildActivity(SplashscreenActivity.class).setup().get();
        // Advancing the clock by three seconds runs the splash's posted work that is due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static Dashboard_Fragment dashboardOf(HomeActivity home) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        // On failure, the message shows what was in the container, or "null".
        assertTrue(String.valueOf(shown), shown instanceof Dashboard_Fragment);
        return (Dashboard_Fragment) shown;
    }

    @Test
    public void loginOnTheServerOpensTheDashboard() {
        Intent loginIntent = splashLeadsTo(Login_Username_PasswordActivity.class);
        Login_Username_PasswordActivity login = Robolectric.buildActivity(Login_Username_PasswordActivity.class, loginIntent).setup().get();
        ((EditText) login.findViewById(R.id.etPhoneNo)).setText("9876543210");
        // Typing the number is the whole login; the login screen finishing marks it done.
        TestBackend.waitFor(() -> login.isFinishing());
        Intent homeIntent = shadowOf(login).getNextStartedActivity();
        while (homeIntent.getComponent() == null) {     // the permission request comes first
            homeIntent = shadowOf(login).getNextStartedActivity();
        }
        assertEquals(HomeActivity.class.getName(), homeIntent.getComponent().getClassName());
        // The server's user for 9876543210 has farmer id 1001, and the login is expected to store
        // it.
        assertEquals("1001", PrefUtils.getAppFarmerId());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, homeIntent).setup().get();
        assertTrue(dashboardOf(home).getView().isShown());
    }

    @Test
    public void savedLoginGoesStraightHome() {
        // These three saved values are what the splash treats as a saved login; the flag is the
        // string "1".
        PrefUtils.setAppFarmerId("1001");
        PrefUtils.setAppUserName("9876543210");
        PrefUtils.setApLoginFlag("1");
        Intent homeIntent = splashLeadsTo(HomeActivity.class);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, homeIntent).setup().get();
        dashboardOf(home);
    }
}
