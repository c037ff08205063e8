/*
 * Checks the farmer login's refusals and the toolbar logout. An invalid number is refused locally
 * by a toast, and an unregistered one by a snackbar after the backend answers; neither sets the
 * login flag. Confirming logout finishes home and clears the saved login, so a new splash screen
 * routes to login. Declining keeps both.
 */
package com.miritro.fpo.shell;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.TestApp;
import com.miritro.fpo.TestBackend;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.utils.PrefUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.activity.Login_Username_PasswordActivity;
import com.miritro.fpo.view.activity.SplashscreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The farmer login's refusals, and logout from the toolbar icon (AppStartTest covers the login itself). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void loginRefusesAnInvalidOrUnknownMobileNumber() {
        TestBackend.start();
        PrefUtils.clearLoginFlag();                 // (the app's preferences outlive a test)
        Login_Username_PasswordActivity login = Robolectric.buildActivity(Login_Username_PasswordActivity.class).setup().get();
        // This number is refused by a toast with no backend wait, so the check is made right after
        // typing.
        Shell.type(login, R.id.etPhoneNo, "5876543210");
        assertEquals(AppStrings._Please_provide_valid_mobile_number, ShadowToast.getTextOfLatestToast());

        Shell.type(login, R.id.etPhoneNo, "9000000001");
        // The registration check needs the backend's answer, so the test waits for the snackbar.
        TestBackend.waitFor(() -> !TestApp.snack(login).isEmpty());
        assertEquals("Mobile number 9000000001 is not registered", TestApp.snack(login));
        assertFalse(login.isFinishing());
        assertNull(PrefUtils.getAppLoginFlag());
    }

    @Test
    public void logoutFromTheToolbarClearsTheSavedLogin() {
        HomeActivity home = TestApp.homeAsFarmer("1001", "9876543210");
        TestApp.click(home, R.id.noti_icon);
        // The icon opens a confirmation dialog, which is the latest dialog shown.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the button before the state is checked.
        TestApp.idle();

        assertTrue(home.isFinishing());
        assertNull(PrefUtils.getAppLoginFlag());
        assertNull(PrefUtils.getAppFarmerId());
        assertNull(PrefUtils.getAppUserName());
        // A new splash screen after logout; advancing the looper three seconds lets its delayed
        // navigation run, which goes to login now that no login is saved.
        SplashscreenActivity splash = Robolectric.buildActivity(SplashscreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = Shell.next(splash);
        assertEquals(Login_Username_PasswordActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void decliningLogoutKeepsHomeAndTheLogin() {
        HomeActivity home = TestApp.homeAsFarmer("1001", "9876543210");
        TestApp.click(home, R.id.noti_icon);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestApp.idle();

        // Declining leaves home open and the login flag at "1".
        assertFalse(home.isFinishing());
        assertEquals("1", PrefUtils.getAppLoginFlag());
    }
}
