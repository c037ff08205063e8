/*
 * Tests the farmer's basic-info form, opened from the profile hub. The first test types a new
 * pincode, which fills the district and empties the village. It then picks the location fields in
 * order, names three dependents and saves. It checks the backend's farmer record and the hub's
 * address, and finally writes the record back. The second test walks the validation messages in
 * turn, fixing each field before the next submit. It then confirms a delete, which leaves the
 * server record unchanged.
 */
package com.miritro.fpo.profile;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.TestApp;
import com.miritro.fpo.TestBackend;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.Farmer_Add_Fragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.ProfileList_Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BasicInfoTest {

    private static HomeActivity basicInfo() {
        HomeActivity home = Profiles.hub();
        TestApp.click(home, R.id.profile_basic_info_frame);
        assertTrue(TestApp.shown(home) instanceof Farmer_Add_Fragment);
        return home;
    }

    /**
     * Row is a child index of the dependents RecyclerView, so the list is laid out first, letting
     * getChildAt find the rows.
     */
    private static void nameDependent(HomeActivity home, int row, String name) {
        RecyclerView names = home.findViewById(R.id.farmer_basic_info_depenedents_name_rv);
        Profiles.layout(names);
        ((EditText) names.getChildAt(row).findViewById(R.id.dependents_name_EditText)).setText(name);
    }

    @Test
    public void editedBasicInfoReachesTheServerAndTheHub() {
        Store store = TestBackend.start().store();
        // Snapshot of the farmer record, written back at the end so later tests see the original
        // data.
        Map<String, String> before = store.get("farmers", "1001");
        HomeActivity home = basicInfo();
        assertEquals("Murugan K", Profiles.text(home, R.id.farmer_basic_info_name_EditText));
        assertEquals("Adhagapadi", Profiles.text(home, R.id.farmer_basic_info_village_editText));

        Profiles.type(home, R.id.farmer_basic_info_pincode_EditText, "636352");
        // Waits for the pincode lookup: the district becomes Dharmapuri and the old village is
        // cleared.
        TestBackend.waitFor(() -> Profiles.text(home, R.id.farmer_basic_info_district_editText).equals("Dharmapuri")
                && Profiles.text(home, R.id.farmer_basic_info_village_editText).isEmpty());
        TestApp.click(home, R.id.farmer_basic_info_block_editText);
        TestApp.pick(home, "Nallampalli");
        TestApp.click(home, R.id.farmer_basic_info_taluk_editText);
        TestApp.pick(home, "Dharmapuri");
        TestApp.click(home, R.id.farmer_basic_info_panchayat_editText);
        TestApp.pick(home, "Thoppur");
        TestApp.click(home, R.id.farmer_basic_info_village_editText);
        TestApp.pick(home, "Jarugu");
        TestApp.click(home, R.id.farmer_basic_info_noOfDependents_editText);
        // Picking 3 creates three name rows, which the loop below fills by index.
        TestApp.pick(home, "3");
        for (int i = 0; i < 3; i++) {
            nameDependent(home, i, new String[]{"Selvi", "Arun", "Meena"}[i]);
        }
        TestApp.click(home, R.id.farmer_basic_info_income_category_editText);
        TestApp.pick(home, "BPL");
        TestApp.click(home, R.id.farmer_basic_info_trader_farmer_CheckBox);
        TestApp.click(home, R.id.edit_txt_basic_info);

        TestBackend.waitFor(() -> TestApp.shown(home) instanceof Dashboard_Fragment);
        Map<String, String> farmer = store.get("farmers", "1001");
        // The store keeps codes, not names: each pick is saved as the code on the matching
        // position of this expected string.
        assertEquals("636352 290102 29011 29010201 2901020102", farmer.get("pin_code") + " " + farmer.get("block") + " "
                + farmer.get("taluk") + " " + farmer.get("panchayat") + " " + farmer.get("village"));
        // Names are joined with '#' including a trailing one; BPL is stored as 2 and the ticked
        // trader box as 1.
        assertEquals("3 Selvi#Arun#Meena# 2 1", farmer.get("no_of_dependents") + " " + farmer.get("dependent_name") + " "
                + farmer.get("income_category") + " " + farmer.get("is_trader"));

        TestApp.click(home, R.id.profile_layout);
        TestBackend.waitFor(() -> Profiles.text(home, R.id.profile_list_address_textview).contains("Jarugu"));
        store.update("farmers", "1001", before);
    }

    @Test
    public void basicInfoRulesKeepTheUpdateBackAndDeleteIsLocal() {
        Store store = TestBackend.start().store();
        Map<String, String> before = store.get("farmers", "1001");
        HomeActivity home = basicInfo();
        Profiles.type(home, R.id.farmer_basic_info_aadhaarNumber_EditText, "012345678901");
        TestApp.click(home, R.id.edit_txt_basic_info);
        // A 12-digit Aadhaar number starting with 0 is refused.
        Profiles.snack(home, "Please provide valid aadhaar card number");

        Profiles.type(home, R.id.farmer_basic_info_aadhaarNumber_EditText, "");
        // A mobile number starting with 5 is refused.
        Profiles.type(home, R.id.farmer_basic_info_mobileNumber_EditText, "5876543210");
        TestApp.click(home, R.id.edit_txt_basic_info);
        Profiles.snack(home, "Please provide valid mobile number");

        Profiles.type(home, R.id.farmer_basic_info_mobileNumber_EditText, "9876543210");
        // Emptying the second dependent's name blocks the save with its own message.
        nameDependent(home, 1, "");
        TestApp.click(home, R.id.edit_txt_basic_info);
        Profiles.snack(home, "Provide dependents name");

        Profiles.type(home, R.id.farmer_basic_info_name_EditText, "");
        TestApp.click(home, R.id.edit_txt_basic_info);
        // An empty farmer name gets the general all-fields message, and the form stays in the
        // frame.
        Profiles.snack(home, "Please provide all fields");
        assertTrue(TestApp.shown(home) instanceof Farmer_Add_Fragment);

        TestApp.click(home, R.id.delete_txt_basic_info);
        // android.R.id.button1 is the dialog's positive button, which confirms the delete.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        assertTrue(TestApp.shown(home) instanceof ProfileList_Fragment);
        assertEquals(before, store.get("farmers", "1001"));     // the delete is a local one
    }
}
