/*
 * Covers the FPO login: the login screen's FPO button, the home dashboard in FPO mode, an FPO
 * login restored from saved preferences, and a refused unknown mobile. FPO mode is held in
 * `FPOApplication`, `PrefUtils` and `PublicVariables` statics, which the `@After` method resets so
 * later tests start in farmer mode.
 */
package com.miritro.fpo.shell;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.TestApp;
import com.miritro.fpo.TestBackend;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.utils.PrefUtils;
import com.miritro.fpo.view.activity.FpoLoginActivity;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.activity.Login_Username_PasswordActivity;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.view.fragment.fpo_farmer.FpoFarmerSearchFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** FPO login from the login screen, the dashboard in FPO mode, its Profile entry. */
@RunWith(RobolectricTestRunner.class)
public class FpoLoginTest {

    /**
     * JUnit runs this after every test, including failed ones, so a failure cannot leave FPO mode
     * on.
     */
    @After
    public void backToFarmerMode() {                 // the FPO mode lives in statics and preferences that outlive a test
        FPOApplication.set_FpoLogin(false);
        PrefUtils.setAppLoginType(null);
        PublicVariables.Fpo_Id = null;
    }

    @Test
    public void fpoLoginOpensTheDashboardWhoseProfileIsTheFarmerSearch() {
        TestBackend.start();
        Login_Username_PasswordActivity login = Robolectric.buildActivity(Login_Username_PasswordActivity.class).setup().get();
        TestApp.click(login, R.id.button_fpo_login);
        // Only the started intent's target is checked here; the FPO login itself goes through
        // `homeAsFpo`.
        assertEquals(FpoLoginActivity.class.getName(), Shell.next(login).getComponent().getClassName());

        HomeActivity home = TestApp.homeAsFpo("9443012345");
        assertTrue(FPOApplication.is_FpoLogin());
        assertEquals("Fpo", PrefUtils.getAppLoginType());
        // The FPO id and district come from the backend's record for this mobile.
        assertEquals("1", PublicVariables.Fpo_Id);
        assertEquals("Dharmapuri", PublicVariables.Fpo_DistrictName);
        assertTrue(TestApp.shown(home) instanceof Dashboard_Fragment);
        TestApp.click(home, R.id.crop_layout);                       // not an FPO's entry
        assertTrue(TestApp.shown(home) instanceof Dashboard_Fragment);
        // In FPO mode the Profile entry opens the farmer search instead of the farmer's profile.
        TestApp.click(home, R.id.profile_layout);
        assertTrue(TestApp.shown(home) instanceof FpoFarmerSearchFragment);
    }

    @Test
    public void aSavedFpoLoginIsRenewedByTheDashboard() {
        TestBackend.start();
        // Saves an FPO login in the preferences and clears the id, so the wait below proves the
        // dashboard fetched the FPO again on start.
        PrefUtils.setApLoginFlag("1");
        PrefUtils.setAppUserName("9443012345");
        PrefUtils.setAppLoginType("Fpo");
        PublicVariables.Fpo_Id = null;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestBackend.waitFor(() -> "1".equals(PublicVariables.Fpo_Id));
        assertTrue(FPOApplication.is_FpoLogin());
        TestApp.click(home, R.id.profile_layout);
        assertTrue(TestApp.shown(home) instanceof FpoFarmerSearchFragment);
    }

    @Test
    public void anUnknownFpoIsRefused() {
        TestBackend.start();
        PublicVariables.Fpo_Id = null;
        FpoLoginActivity login = Robolectric.buildActivity(FpoLoginActivity.class).setup().get();
        Shell.type(login, R.id.login_mobileNoEd, "9443000000");
        // No submit click follows; the wait below relies on typing into these four fields alone to
        // send the request.
        for (int id : new int[]{R.id.edit1, R.id.edit2, R.id.edit3, R.id.edit4}) {
            Shell.type(login, id, "1");
        }
        TestBackend.waitFor(() -> !TestApp.snack(login).isEmpty());
        assertEquals("No FPO is registered with mobile number 9443000000", TestApp.snack(login));
        // The refusal keeps the login screen open and sets no FPO id.
        assertFalse(login.isFinishing());
        assertNull(PublicVariables.Fpo_Id);
    }
}
