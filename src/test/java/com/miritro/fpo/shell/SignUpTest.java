/*
 * Follows one new user from the login screen through the SMS code and the registration form to
 * home. Each screen is built from the intent the previous one started, taken with Shell.next, so
 * whatever that intent carries reaches the next screen; the mobile number shown on the form proves
 * it. The form's states, districts and blocks arrive from the server after the screen opens. The
 * test therefore waits for an expected code in each static list before picking from it.
 */
package com.miritro.fpo.shell;

import android.content.Intent;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.TestApp;
import com.miritro.fpo.TestBackend;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.utils.PrefUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.activity.Login_Username_PasswordActivity;
import com.miritro.fpo.view.activity.RegistrationScreenActivity;
import com.miritro.fpo.view.activity.SmsOtpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Sign-up from the login screen, the SMS code, and the registration form with its masters. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    @Test
    public void signUpWithTheSmsCodeAndTheRegistrationMasters() {
        TestBackend.start();
        Login_Username_PasswordActivity login = Robolectric.buildActivity(Login_Username_PasswordActivity.class).setup().get();
        Shell.type(login, R.id.etPhoneNo, "9123456780");
        // Typing the number is what sends the check; the snackbar text appearing is the sign that
        // the reply came back.
        TestBackend.waitFor(() -> !TestApp.snack(login).isEmpty());      // not registered yet
        TestApp.click(login, R.id.signUpText);
        Intent toOtp = Shell.next(login);
        assertEquals(SmsOtpActivity.class.getName(), toOtp.getComponent().getClassName());

        SmsOtpActivity otp = Robolectric.buildActivity(SmsOtpActivity.class, toOtp).setup().get();
        int[] pins = {R.id.pin_first_edittext, R.id.pin_second_edittext, R.id.pin_third_edittext,
                R.id.pin_forth_edittext, R.id.pin_fifth_edittext, R.id.pin_sixth_edittext};
        // The six boxes get the digits 1 to 6. No button is pressed, so after the last digit the
        // screen is expected to move on by itself.
        for (int i = 0; i < pins.length; i++) {
            Shell.type(otp, pins[i], String.valueOf(i + 1));
        }
        Intent toForm = Shell.next(otp);
        assertEquals(RegistrationScreenActivity.class.getName(), toForm.getComponent().getClassName());

        RegistrationScreenActivity form = Robolectric.buildActivity(RegistrationScreenActivity.class, toForm).setup().get();
        // Codes nest by prefix: state 29, then district 2901, then block 290102. Each list is
        // loaded only after its parent has been picked.
        TestBackend.waitFor(() -> RegistrationScreenActivity._StateCodeList.contains("29"));
        assertEquals("9123456780", Shell.text(form, R.id.reg_mobile));
        TestApp.click(form, R.id.submit_button_reg);                     // no name: nothing happens
        // Shell.next gives null when nothing was started, so this shows the empty-name submit
        // opened no screen.
        assertNull(Shell.next(form));

        TestApp.click(form, R.id.reg_state_editText);
        TestApp.pick(form, "Tamil Nadu");
        TestBackend.waitFor(() -> RegistrationScreenActivity._DistrictList_Code.contains("2901"));
        TestApp.click(form, R.id.reg_district_editText);
        TestApp.pick(form, "Dharmapuri");
        TestBackend.waitFor(() -> RegistrationScreenActivity._Block_CodeList.contains("290102"));
        TestApp.click(form, R.id.reg_talukName_editText);
        TestApp.pick(form, "Nallampalli");
        // Picking the block by name is expected to store its code, not its name, in
        // PublicVariables.
        assertEquals("290102", PublicVariables._BlockCode);

        Shell.type(form, R.id.reg_name, "Lakshmi R");
        TestApp.click(form, R.id.submit_button_reg);
        assertEquals(HomeActivity.class.getName(), Shell.next(form).getComponent().getClassName());
        // A completed sign-up saves the name, the number and the registered flag "Yes" in the
        // preferences.
        assertEquals("Lakshmi R", PrefUtils.getUserName());
        assertEquals("9123456780", PrefUtils.getUserMobileNumber());
        assertEquals("Yes", PrefUtils.getUserRegister());
    }
}
