/*
 * Tests the farmer sign-up form reached from the login screen, each test against a fresh test
 * backend. `form()` opens the form through the login screen's own intent. `fill()` types the
 * shared fields and walks the pincode, block, taluk, panchayat and village chain in that order,
 * because each list fills only after the backend answers the previous pick. Each test then checks
 * the stored farmer record, the saved preferences and the next screen, or the snackbar that
 * refuses the submit.
 */
package com.miritro.fpo.shell;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.TestApp;
import com.miritro.fpo.TestBackend;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.utils.PrefUtils;
import com.miritro.fpo.view.activity.AddFarmerActivity;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.activity.Login_Username_PasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A new farmer account from the login screen: the profile form with the pincode and location chain. */
@RunWith(RobolectricTestRunner.class)
public class AddFarmerTest {

    /**
     * Starts `AddFarmerActivity` with the intent the login screen fired, so any extras that intent
     * carries reach the form.
     */
    private static AddFarmerActivity form() {
        Login_Username_PasswordActivity login = Robolectric.buildActivity(Login_Username_PasswordActivity.class).setup().get();
        TestApp.click(login, R.id.button_farmerlogin);
        return Robolectric.buildActivity(AddFarmerActivity.class, Shell.next(login)).setup().get();
    }

    /** Fills the form as its user does: names, mobile, age, then the pincode and the location chain it opens. */
    private static void fill(AddFarmerActivity form, String mobile) {
        // Lists an earlier form filled, emptied so that each wait below is for this form's answers
        Stream.of(AddFarmerActivity._BlocksCodeList, AddFarmerActivity._TalukCodeList,
                AddFarmerActivity._GramPanchayat_CodeList, AddFarmerActivity._VillageCodeList).forEach(List::clear);
        Shell.type(form, R.id.farmer_basic_info_Father_SpouseName_EditText, "Perumal");
        Shell.type(form, R.id.farmer_basic_info_mobileNumber_EditText, mobile);
        Shell.type(form, R.id.farmer_basic_info_age_EditText, "38");
        Shell.type(form, R.id.farmer_basic_info_pincode_EditText, "636705");
        // Typing the pincode triggers a lookup. Once block code 290101 arrives, the state and
        // district fields are expected to be filled too.
        TestBackend.waitFor(() -> AddFarmerActivity._BlocksCodeList.contains("290101"));
        assertEquals("Tamil Nadu", Shell.text(form, R.id.farmer_basic_info_state_editText));
        assertEquals("Dharmapuri", Shell.text(form, R.id.farmer_basic_info_district_editText));
        // Each pick waits for the next level's code to arrive before clicking that field; an early
        // click would open a list from an earlier answer or an empty one.
        TestApp.click(form, R.id.farmer_basic_info_block_editText);
        TestApp.pick(form, "Dharmapuri");
        TestBackend.waitFor(() -> AddFarmerActivity._TalukCodeList.contains("29011"));
        TestApp.click(form, R.id.farmer_basic_info_taluk_editText);
        TestApp.pick(form, "Dharmapuri");
        TestBackend.waitFor(() -> AddFarmerActivity._GramPanchayat_CodeList.contains("29010101"));
        TestApp.click(form, R.id.farmer_basic_info_panchayat_editText);
        TestApp.pick(form, "Adhagapadi");
        TestBackend.waitFor(() -> AddFarmerActivity._VillageCodeList.contains("2901010102"));
        TestApp.click(form, R.id.farmer_basic_info_village_editText);
        TestApp.pick(form, "Kottaimedu");
        TestApp.click(form, R.id.submit_txt_button_basic_info);
    }

    @Test
    public void aNewFarmerAccountLogsInToHome() {
        BackendServer server = TestBackend.start();
        AddFarmerActivity form = form();
        Shell.type(form, R.id.farmer_basic_info_name_EditText, "Selvam P");
        // With only a name typed, the submit is refused and no user with this mobile exists in the
        // store.
        TestApp.click(form, R.id.submit_txt_button_basic_info);
        assertEquals(AppStrings._Please_provide_all_fields, TestApp.snack(form));
        assertNull(server.store().find("users", "mobile_no", "9123400001"));

        fill(form, "9123400001");
        // Saving is asynchronous, so the test waits for the form to finish before checking that it
        // started `HomeActivity`.
        TestBackend.waitFor(form::isFinishing);
        assertEquals(HomeActivity.class.getName(), Shell.next(form).getComponent().getClassName());
        Map<String, String> farmer = server.store().find("farmers", "mobile", "9123400001");
        assertEquals("Selvam P", farmer.get("profile_name"));
        assertEquals("290101", farmer.get("block"));
        assertEquals("2901010102", farmer.get("village"));
        assertEquals("38", farmer.get("age"));
        // The login preferences are saved from the stored record: the farmer id matches the
        // record's id and the login flag is "1".
        assertEquals(farmer.get("id"), PrefUtils.getAppFarmerId());
        assertEquals("1", PrefUtils.getAppLoginFlag());
    }

    @Test
    public void aSecondAccountSendsOnlyWhatItsOwnFormPicked() {
        BackendServer server = TestBackend.start();
        AddFarmerActivity first = form();
        Shell.type(first, R.id.farmer_basic_info_name_EditText, "Selvam P");
        TestApp.click(first, R.id.farmer_basic_info_noOfDependents_editText);
        TestApp.pick(first, "1");
        RecyclerView names = first.findViewById(R.id.farmer_basic_info_depenedents_name_rv);
        Shell.type(names.getChildAt(0), R.id.dependents_name_EditText, "Kavin");
        fill(first, "9123400011");
        TestBackend.waitFor(first::isFinishing);
        assertEquals("Kavin#", server.store().find("farmers", "mobile", "9123400011").get("dependent_name"));

        AddFarmerActivity second = form();
        Shell.type(second, R.id.farmer_basic_info_name_EditText, "Arul M");
        fill(second, "9123400012");
        TestBackend.waitFor(second::isFinishing);
        Map<String, String> farmer = server.store().find("farmers", "mobile", "9123400012");
        assertNull(farmer.get("no_of_dependents"));
        assertNull(farmer.get("dependent_name"));
    }

    @Test
    public void anInvalidAadhaarNumberIsRefused() {
        BackendServer server = TestBackend.start();
        AddFarmerActivity form = form();
        Shell.type(form, R.id.farmer_basic_info_name_EditText, "Selvam P");
        Shell.type(form, R.id.farmer_basic_info_aadhaarNumber_EditText, "012345678901");
        // `fill()` ends with the submit; the refusal is checked right away, and no farmer with
        // this mobile is stored.
        fill(form, "9123400021");
        assertEquals(AppStrings._Please_provide_valid_aadhaar_card_number, TestApp.snack(form));
        assertNull(server.store().find("farmers", "mobile", "9123400021"));
    }

    @Test
    public void aRegisteredMobileIsRefusedAndLeadsBackToLogin() {
        BackendServer server = TestBackend.start();
        AddFarmerActivity form = form();
        Shell.type(form, R.id.farmer_basic_info_name_EditText, "Murugan K");
        // This mobile already belongs to a farmer, so the refusal comes from the backend and the
        // test waits for the snackbar.
        fill(form, "9876543210");
        TestBackend.waitFor(() -> !TestApp.snack(form).isEmpty());
        assertEquals("Mobile number 9876543210 is already registered", TestApp.snack(form));
        // The refused sign-up added no second record for the mobile.
        assertEquals(1, server.store().list("farmers", "mobile", "9876543210").size());
        // Advances the main looper five seconds so the delayed return to the login screen has run
        // before it is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Login_Username_PasswordActivity.class.getName(), Shell.next(form).getComponent().getClassName());
    }
}
