/*
 * Exercises adding, viewing and editing a farmer's land holding under Robolectric, checking what
 * reaches the test backend's land_holdings and land_identities tables. drawBoundary stands in for
 * the map screen: it opens the add-map dialog, plants boundary points straight into the form
 * fragment and saves the dialog. It must be called while LandHoldingDetailsFragment is shown. One
 * test follows a holding with a boundary through add, view and edit; the other covers the form's
 * validation and the separate address section filled from a pincode.
 */
package com.miritro.fpo.profile;

import android.app.Dialog;
import android.content.Context;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.TestApp;
import com.miritro.fpo.TestBackend;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.LandHoldingDetailsFragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.view.edit.Land_View_Edit_Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LandHoldingTest {

    /** Draws a boundary in the add-map dialog: the points stand for the taps the map (which can't render here) collects. */
    private static void drawBoundary(HomeActivity home, String identification, LatLng... points) throws Exception {
        LocationManager location = (LocationManager) home.getSystemService(Context.LOCATION_SERVICE);
        // GPS is switched on in the shadow location service before the tap that opens the add-map
        // dialog.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        TestApp.click(home, R.id.farmer_land_details_add_linearlayout);
        // polygonPoints is private, so reflection sets it on the fragment shown after the tap; the
        // points are wrapped in an ArrayList so the list can still grow, which Arrays.asList alone
        // cannot.
        Field collected = LandHoldingDetailsFragment.class.getDeclaredField("polygonPoints");
        collected.setAccessible(true);
        collected.set(TestApp.shown(home), new ArrayList<>(Arrays.asList(points)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_add_map_land_EditText)).setText("1.21 ac");
        ((EditText) dialog.findViewById(R.id.dialog_add_map_land_identification_EditText)).setText(identification);
        // Saving the dialog reads the planted points, and idle lets that work finish before the
        // form is submitted.
        dialog.findViewById(R.id.dialog_add_map_save_button).performClick();
        TestApp.idle();
    }

    @Test
    public void landHoldingIsAddedWithItsBoundaryThenViewedAndEdited() throws Exception {
        Store store = TestBackend.start().store();
        // held is the farmer's holding count before the add, so the new holding is at index held
        // afterwards.
        int held = store.list("land_holdings", "farmer_id", "1001").size();
        HomeActivity home = Profiles.hub();
        TestApp.click(home, R.id.profile_land_frame);
        TestApp.click(home, R.id.fab_farm_implements_add_button);
        assertTrue(TestApp.shown(home) instanceof LandHoldingDetailsFragment);
        TestApp.click(home, R.id.farmer_land_details_land_ownership_radio_yes);
        Profiles.type(home, R.id.farmer_land_details_name_EditText, "Murugan K");
        TestApp.click(home, R.id.farmer_land_details_types_of_land_radio_dry);
        Profiles.type(home, R.id.farmer_land_details_land_measurement_EditText, "2.5");
        TestApp.click(home, R.id.farmer_land_details_land_measurement_unit_editText);
        TestApp.pick(home, "ACRE");
        Profiles.type(home, R.id.farmer_land_details__survey_number_EditText, "112/3B");
        // Three points make a triangular boundary named North field.
        drawBoundary(home, "North field", new LatLng(12.1, 78.1), new LatLng(12.1, 78.11), new LatLng(12.11, 78.11));
        TestApp.click(home, R.id.submit_txt_button_land_details);

        // Waits for both the dashboard and a boundary row, because the boundary is read from the
        // store right after.
        TestBackend.waitFor(() -> TestApp.shown(home) instanceof Dashboard_Fragment
                && store.list("land_identities", "farmer_id", "1001").size() > 0);
        List<Map<String, String>> lands = store.list("land_holdings", "farmer_id", "1001");
        assertEquals(held + 1, lands.size());
        Map<String, String> land = lands.get(held);
        // Ownership yes is stored as 1 and dry land as land_type 2. address is 1 when no separate
        // address was given; the second test's 'no' stores 2.
        assertEquals("1 Murugan K 2 2.5 ACRE 112/3B 1", land.get("ownership_type") + " " + land.get("name") + " "
                + land.get("land_type") + " " + land.get("land_measurement") + " " + land.get("measurement_unit") + " "
                + land.get("survey_number") + " " + land.get("address"));
        Map<String, String> boundary = store.find("land_identities", "land_holding_id", land.get("id"));
        // longlat holds the list's text form: each point in LatLng's own toString, in tap order,
        // inside brackets.
        assertEquals("North field [lat/lng: (12.1,78.1), lat/lng: (12.1,78.11), lat/lng: (12.11,78.11)]",
                boundary.get("land_identification") + " " + boundary.get("longlat"));

        TestApp.click(home, R.id.profile_layout);
        // The hub count reaches held + 1 once the new holding has loaded, so row held opens it.
        TestBackend.waitFor(() -> Profiles.text(home, R.id.profile_land_count_textview).equals(String.valueOf(held + 1)));
        TestApp.click(home, R.id.profile_land_frame);
        Profiles.row(home, held);
        TestBackend.waitFor(() -> TestApp.shown(home) instanceof Land_View_Edit_Fragment);
        assertTrue(Profiles.text(home, R.id.land_edit_view_survey_numberTextview).contains("112/3B"));
        // The address view shows Adhagapadi even though no address was typed on the form.
        assertTrue(Profiles.text(home, R.id.land_details_view_edit_address).contains("Adhagapadi"));
        TestApp.click(home, R.id.fab_land_details_edit);
        Profiles.type(home, R.id.farmer_land_details_land_measurement_EditText, "3");
        // A second boundary drawn while editing is added beside the first, as the two-row check
        // below shows.
        drawBoundary(home, "South field", new LatLng(12.09, 78.1), new LatLng(12.09, 78.11), new LatLng(12.095, 78.11));
        TestApp.click(home, R.id.edit_txt_land_details);
        // Waits on the stored measurement first, since the edit's save is what changes it to 3.
        TestBackend.waitFor(() -> "3".equals(store.get("land_holdings", land.get("id")).get("land_measurement")));
        TestBackend.waitFor(() -> TestApp.shown(home) instanceof Dashboard_Fragment);
        List<Map<String, String>> boundaries = store.list("land_identities", "land_holding_id", land.get("id"));
        assertEquals("North field South field", boundaries.get(0).get("land_identification") + " " + boundaries.get(1).get("land_identification"));
        assertEquals(2, boundaries.size());
    }

    @Test
    public void landHoldingNeedsItsMeasurementAndTakesASeparateAddress() {
        Store store = TestBackend.start().store();
        // held counts every farmer's holdings here, because the whole table is compared below.
        int held = store.list("land_holdings").size();
        HomeActivity home = Profiles.hub();
        TestApp.click(home, R.id.profile_land_frame);
        TestApp.click(home, R.id.fab_farm_implements_add_button);
        TestApp.click(home, R.id.farmer_land_details_land_ownership_radio_no);
        TestApp.click(home, R.id.farmer_land_details_types_of_land_radio_both);
        TestApp.click(home, R.id.farmer_land_details_land_measurement_unit_editText);
        TestApp.pick(home, "KANI");
        // A measurement of 0 with KANI picked fails validation with the all-fields message.
        Profiles.type(home, R.id.farmer_land_details_land_measurement_EditText, "0");
        TestApp.click(home, R.id.submit_txt_button_land_details);
        Profiles.snack(home, "Please provide all fields");

        Profiles.type(home, R.id.farmer_land_details_land_measurement_EditText, "40");
        TestApp.click(home, R.id.farmer_land_land_details_address_radio_no);
        TestApp.click(home, R.id.submit_txt_button_land_details);
        // The message is matched exactly, including the two trailing spaces. With address 'no',
        // the separate address fields are required, and no holding is stored yet.
        Profiles.snack(home, "Please provide address  ");
        assertEquals(held, store.list("land_holdings").size());

        Profiles.type(home, R.id.farmer_land_pincode_EditText, "636810");
        // Typing the pincode fills the district from the backend, so the block and taluk pickers
        // are used only after Dharmapuri appears.
        TestBackend.waitFor(() -> Profiles.text(home, R.id.farmer_land_district_editText).equals("Dharmapuri"));
        TestApp.click(home, R.id.farmer_land_block_editText);
        TestApp.pick(home, "Pennagaram");
        TestApp.click(home, R.id.farmer_land_taluk_editText);
        TestApp.pick(home, "Pennagaram");
        TestApp.click(home, R.id.farmer_land_panchayat_editText);
        TestApp.pick(home, "Eriyur");
        TestApp.click(home, R.id.farmer_land_village_editText);
        TestApp.pick(home, "Eriyur");
        Profiles.type(home, R.id.farmer_land_street_EditText, "Kaveri Road");
        TestApp.click(home, R.id.submit_txt_button_land_details);
        TestBackend.waitFor(() -> store.list("land_holdings").size() > held);
        Map<String, String> land = store.list("land_holdings").get(held);
        // Both is land_type 3, and address 'no' and ownership 'no' are each stored as 2. The
        // picked block, taluk, panchayat and village are stored as ids, not names.
        assertEquals("3 2 2 636810 290103 29012 29010301 2901030101 Kaveri Road", land.get("land_type") + " "
                + land.get("address") + " "
                + land.get("ownership_type") + " " + land.get("pin_code") + " " + land.get("block") + " " + land.get("taluk")
                + " " + land.get("panchayat") + " " + land.get("village") + " " + land.get("street"));

        // The new holding is last among the farmer's holdings, so its row index is the count less
        // one.
        int row = store.list("land_holdings", "farmer_id", "1001").size() - 1;
        TestBackend.waitFor(() -> TestApp.shown(home) instanceof Dashboard_Fragment);
        TestApp.click(home, R.id.profile_layout);
        TestBackend.waitFor(() -> Profiles.text(home, R.id.profile_land_count_textview).equals(String.valueOf(row + 1)));
        TestApp.click(home, R.id.profile_land_frame);
        RecyclerView list = home.findViewById(R.id.recycler_view);
        // The recycler is laid out first so that getChildAt finds a view for the row.
        Profiles.layout(list);
        assertEquals("Both", ((TextView) list.getChildAt(row).findViewById(R.id.recyclerview_sub_menu_textview)).getText().toString());
        Profiles.row(home, row);
        TestBackend.waitFor(() -> TestApp.shown(home) instanceof Land_View_Edit_Fragment);
        // The view prints the land type by name, Both, from the stored 3.
        assertTrue(Profiles.text(home, R.id.land_edit_view_type_of_landTextview).endsWith("Both"));
    }
}
