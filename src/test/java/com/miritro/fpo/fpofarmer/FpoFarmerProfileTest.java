/*
 * Tests the profile screens an FPO login opens for one of its farmers, under Robolectric. Each
 * test writes a farmer row straight into the store, plus a land holding when profileOf is given
 * true. It then logs in as the FPO, finds the farmer by mobile number in the FPO farmer list and
 * opens the profile. From there the forms are filled: the refusals for empty required fields are
 * checked against an unchanged store, and saved rows are read back by id or by their farmer or
 * land foreign key. Helpers type into fields, click recycler rows, draw a land boundary by setting
 * the fragment's private map fields through reflection, and tick rows of the multiple-choice
 * dialog. logOut clears the static login state after each test.
 */
package com.miritro.fpo.fpofarmer;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.LatLng;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.TestApp;
import com.miritro.fpo.TestBackend;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.model.DataModel_Item;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.fpo_farmer.FpoFarmerListFragment;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.Farmer_Add_FpoFarmerFragment;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.LandHoldingDetailsFpoFarmerFragment;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.ProfileList_FpoFarmerFragment;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.FarmImplementsFpoFarmerFragment;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.LiveStocksFpoFarmerFragment;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.OrganicFarmerFpoFarmerFragment;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.SourceOfIrrigationFpoFarmerFragment;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.view.edit.Land_View_Edit_Fragment_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.view.edit.Organic_Farmer_View_Edit_Fragment_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.view.edit.SourceOfIrrigation_View_Edit_Fragment_FpoFarmer;
import com.miritro.fpo.widget.Dialog_ListItemWithCheckboxFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Store;

import static com.miritro.fpo.fpofarmer.FpoFarmerSearchTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The profile screens of a farmer an FPO picked from its farmer list: basic info, land holdings, source of
 * irrigation, organic farming, livestock and farm implements, each saved on the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FpoFarmerProfileTest {

    /**
     * Initialised once per test, because JUnit creates a new instance of the class for each test
     * method.
     */
    private final Store store = TestBackend.start().store();
    /**
     * The farmer row returned by add, including its generated id. Tests use that id to fetch the
     * farmer and to filter the rows the forms create.
     */
    private Map<String, String> farmer;

    @After
    public void logOut() {
        FPOApplication.set_FpoLogin(false);
        FPOApplication.set_FPO_FarmerName(null);
        PublicVariables.Fpo_Id = null;
    }

    /** A farmer of FPO 1 in its own village, with this mobile number; the FPO logs in and opens the farmer's profile. */
    private HomeActivity profileOf(String mobile) {
        return profileOf(mobile, false);
    }

    /**
     * The row describes a farmer of fpo_id 1, with location codes from state down to village. The
     * list search below keys on the mobile, so each test passes its own number to find exactly
     * this farmer.
     */
    private HomeActivity profileOf(String mobile, boolean withLand) {
        Map<String, String> row = new LinkedHashMap<>();
        String[][] fields = {{"profile_name", "Kannan S"}, {"father_spouse_name", "Subramani"}, {"no_of_dependents", "0"},
                {"mobile", mobile}, {"pin_code", "636701"}, {"state", "29"}, {"district", "2901"}, {"block", "290101"},
                {"taluk", "29011"}, {"panchayat", "29010101"}, {"village", "2901010101"}, {"street", "Mariamman Kovil Street"},
                {"door_no", "7"}, {"dob", "10-04-1987"}, {"age", "38"}, {"income_category", "2"}, {"is_promotor", "0"}, {"fpo_id", "1"}};
        for (String[] field : fields) {
            row.put(field[0], field[1]);
        }
        farmer = store.add("farmers", row);
        // The holding points at the new farmer's id and carries address "1", giving the irrigation
        // and organic tests a holding to edit.
        if (withLand) {
            Map<String, String> land = new LinkedHashMap<>();
            String[][] landFields = {{"farmer_id", farmer.get("id")}, {"ownership_type", "1"}, {"land_type", "2"},
                    {"land_measurement", "2"}, {"measurement_unit", "ACRE"}, {"survey_number", "45/1"}, {"address", "1"}};
            for (String[] field : landFields) {
                land.put(field[0], field[1]);
            }
            store.add("land_holdings", land);
        }
        HomeActivity home = TestApp.homeAsFpo("9443012345");
        TestApp.click(home, R.id.profile_layout);
        TestApp.click(home, R.id.submit_txt_button_fpo_farmer);
        TestBackend.waitFor(() -> TestApp.shown(home) instanceof FpoFarmerListFragment);
        ((EditText) home.findViewById(R.id.searchEditText_fpoFarmer)).setText(mobile);
        // Lets the filter triggered by the typed mobile run before child 0 of group 0 is built.
        TestApp.idle();
        ExpandableListView list = home.findViewById(R.id.commodity_expandablelistview);
        // The child view is built from the adapter directly rather than taken from laid-out rows;
        // clicking its call image opens the profile.
        list.getExpandableListAdapter().getChildView(0, 0, true, null, list).findViewById(R.id.locate_recycler_call_imageview).performClick();
        // Waiting on the address text proves the profile loaded this farmer's data, not only that
        // the fragment is showing.
        TestBackend.waitFor(() -> TestApp.shown(home) instanceof ProfileList_FpoFarmerFragment
                && text(home, R.id.profile_list_address_textview).contains("Mariamman Kovil Street"));
        return home;
    }

    private static void type(HomeActivity home, int id, String value) {
        ((EditText) home.findViewById(id)).setText(value);
    }

    /**
     * Measures and lays out the recycler at a fixed size before asking for the holder; without a
     * layout pass findViewHolderForAdapterPosition returns null. A position that does not fit in
     * 1000 by 2000 would still come back null.
     */
    private static void clickRow(HomeActivity home, int position) {
        RecyclerView rows = home.findViewById(R.id.recycler_view);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        TestApp.idle();
    }

    @Test
    public void basicInfoIsEditedOnTheServerAndShownInTheProfile() {
        HomeActivity home = profileOf("9790011201");
        // Dependents and the trader flag, which the FPO's basic-info edit does not send.
        Map<String, String> kept = new LinkedHashMap<>();
        kept.put("no_of_dependents", "2");
        kept.put("dependent_name", "Selvi#Arun#");
        kept.put("is_trader", "1");
        // These fields are written to the stored farmer before the edit; the last assert checks
        // that the update leaves them as they were.
        store.update("farmers", farmer.get("id"), kept);
        TestApp.click(home, R.id.profile_basic_info_frame);
        assertTrue(TestApp.shown(home) instanceof Farmer_Add_FpoFarmerFragment);
        assertEquals("Kannan S", text(home, R.id.farmer_basic_info_name_EditText));
        // The stored income_category "2" is shown as "BPL".
        assertEquals("BPL", text(home, R.id.farmer_basic_info_income_category_editText));

        // With the father or spouse name emptied, Save shows the all-fields message and the stored
        // name stays as it was.
        type(home, R.id.farmer_basic_info_Father_SpouseName_EditText, "");
        TestApp.click(home, R.id.edit_txt_basic_info);
        assertEquals("Please provide all fields", TestApp.snack(home));
        assertEquals("Subramani", store.get("farmers", farmer.get("id")).get("father_spouse_name"));

        type(home, R.id.farmer_basic_info_Father_SpouseName_EditText, "Subramaniam");
        // A five-digit mobile is refused with the valid-number message, again without any write.
        type(home, R.id.farmer_basic_info_mobileNumber_EditText, "12345");
        TestApp.click(home, R.id.edit_txt_basic_info);
        assertEquals("Please provide valid mobile number", TestApp.snack(home));
        assertEquals("Subramani", store.get("farmers", farmer.get("id")).get("father_spouse_name"));

        type(home, R.id.farmer_basic_info_mobileNumber_EditText, "9790011201");
        type(home, R.id.farmer_basic_info_street_EditText, "Gandhi Nagar");
        TestApp.click(home, R.id.edit_txt_basic_info);
        TestBackend.waitFor(() -> TestApp.shown(home) instanceof ProfileList_FpoFarmerFragment
                && text(home, R.id.profile_list_address_textview).contains("Gandhi Nagar"));
        Map<String, String> stored = store.get("farmers", farmer.get("id"));
        assertEquals("Subramaniam", stored.get("father_spouse_name"));
        assertEquals("2901010101", stored.get("village"));
        assertEquals("2", stored.get("income_category"));
        // The dependent names and the trader flag are joined with a space, so one assert checks
        // that both survived the update.
        assertEquals("Selvi#Arun# 1", stored.get("dependent_name") + " " + stored.get("is_trader"));
    }

    @Test
    public void landHoldingIsAddedWithTheFarmersAddressAndABoundaryAndViewed() throws Exception {
        HomeActivity home = profileOf("9790011202");
        TestApp.click(home, R.id.profile_land_frame);
        TestApp.click(home, R.id.fab_farm_implements_add_button);
        assertTrue(TestApp.shown(home) instanceof LandHoldingDetailsFpoFarmerFragment);
        TestApp.click(home, R.id.farmer_land_details_land_ownership_radio_yes);
        TestApp.click(home, R.id.farmer_land_land_details_address_radio_yes);
        TestApp.click(home, R.id.farmer_land_details_types_of_land_radio_dry);
        type(home, R.id.farmer_land_details__survey_number_EditText, "112/3B");
        TestApp.click(home, R.id.farmer_land_details_land_measurement_unit_editText);
        TestApp.pick(home, "ACRE");

        // The measurement is still empty, so submit is refused and no land holding is stored for
        // the farmer.
        TestApp.click(home, R.id.submit_txt_button_land_details);
        assertEquals("Please provide all fields", TestApp.snack(home));
        assertTrue(store.list("land_holdings", "farmer_id", farmer.get("id")).isEmpty());

        type(home, R.id.farmer_land_details_land_measurement_EditText, "2.5");
        // Three points form the boundary; each is stored as (lat,lng), joined with dashes in the
        // order given.
        drawBoundary(home, "East field", new LatLng(12.1, 78.1), new LatLng(12.1, 78.11), new LatLng(12.11, 78.11));
        TestApp.click(home, R.id.submit_txt_button_land_details);
        TestBackend.waitFor(() -> TestApp.shown(home) instanceof ProfileList_FpoFarmerFragment
                && text(home, R.id.profile_land_count_textview).equals("1"));
        List<Map<String, String>> lands = store.list("land_holdings", "farmer_id", farmer.get("id"));
        assertEquals("1", lands.get(0).get("ownership_type"));
        assertEquals("2", lands.get(0).get("land_type"));
        assertEquals("2.5", lands.get(0).get("land_measurement"));
        assertEquals("ACRE", lands.get(0).get("measurement_unit"));
        assertEquals("1", lands.get(0).get("address"));
        Map<String, String> boundary = store.find("land_identities", "land_holding_id", lands.get(0).get("id"));
        // Identification and longlat are joined with a space, so one string checks both the name
        // typed in the dialog and the three points.
        assertEquals("East field (12.1,78.1)-(12.1,78.11)-(12.11,78.11)", boundary.get("land_identification") + " " + boundary.get("longlat"));

        TestApp.click(home, R.id.profile_land_frame);
        clickRow(home, 0);
        TestBackend.waitFor(() -> TestApp.shown(home) instanceof Land_View_Edit_Fragment_FpoFarmer);
        assertTrue(text(home, R.id.land_edit_view_survey_numberTextview).contains("112/3B"));
        // A holding that uses the farmer's address is expected to show the village name found from
        // the farmer's village code; the message argument prints the actual text on failure.
        assertTrue(text(home, R.id.land_details_view_edit_address), text(home, R.id.land_details_view_edit_address).contains("Adhagapadi"));

        TestApp.click(home, R.id.fab_land_details_edit);
        type(home, R.id.farmer_land_details_land_measurement_EditText, "3");
        TestApp.click(home, R.id.edit_txt_land_details);
        TestBackend.waitFor(() -> TestApp.shown(home) instanceof ProfileList_FpoFarmerFragment);
        Map<String, String> edited = store.get("land_holdings", lands.get(0).get("id"));
        // Changing the measurement to 3 also stores the farmer's block and taluk codes on the
        // holding, checked together with the new measurement.
        assertEquals("3 290101 29011", edited.get("land_measurement") + " " + edited.get("block") + " " + edited.get("taluk"));
    }

    /** Draws a boundary in the add-map dialog: the points stand for the taps the map (which can't render here) collects. */
    private static void drawBoundary(HomeActivity home, String identification, LatLng... points) throws Exception {
        LocationManager location = (LocationManager) home.getSystemService(Context.LOCATION_SERVICE);
        // Enabled through the Robolectric shadow before the add link is clicked, so the fragment
        // finds the GPS provider on when the click runs.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        TestApp.click(home, R.id.farmer_land_details_add_linearlayout);
        // polygonPoints is private to the fragment. A new ArrayList is set so the fragment gets a
        // mutable list holding the points in place of map taps.
        Field collected = LandHoldingDetailsFpoFarmerFragment.class.getDeclaredField("polygonPoints");
        collected.setAccessible(true);
        collected.set(TestApp.shown(home), new ArrayList<>(Arrays.asList(points)));
        // The map that collected them, which the dialog clears on Save: one that draws nothing.
        Field map = LandHoldingDetailsFpoFarmerFragment.class.getDeclaredField("mMap");
        map.setAccessible(true);
        // The proxy answers boolean delegate calls with false and every other call with null, so
        // the dialog can clear the map without a rendered one. A delegate method returning another
        // primitive type would fail when unboxing that null.
        map.set(TestApp.shown(home), new GoogleMap((IGoogleMapDelegate) Proxy.newProxyInstance(IGoogleMapDelegate.class.getClassLoader(),
                new Class<?>[]{IGoogleMapDelegate.class}, (proxy, method, args) -> method.getReturnType() == boolean.class ? false : null)));
        // The add-map dialog is the latest dialog shown; its area and identification fields are
        // filled before Save is clicked.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_add_map_land_EditText)).setText("1.21 ac");
        ((EditText) dialog.findViewById(R.id.dialog_add_map_land_identification_EditText)).setText(identification);
        dialog.findViewById(R.id.dialog_add_map_save_button).performClick();
        TestApp.idle();
    }

    /** Ticks these rows of the open multiple-choice list, then Done. */
    private static void tick(HomeActivity home, String... rows) {
        // Runs pending work first so the dialog fragment opened by the previous click has a view.
        TestApp.idle();
        for (androidx.fragment.app.Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof Dialog_ListItemWithCheckboxFragment && fragment.getView() != null) {
                ListView list = fragment.getView().findViewById(R.id.dialogListView_);
                for (String row : rows) {
                    for (int i = 0; i < list.getCount(); i++) {
                        // Rows are matched on the string form of the item name. Every matching row
                        // is clicked, so a duplicate name ticks both rows, while a name that is
                        // not found ticks nothing and does not fail.
                        if (String.valueOf(((DataModel_Item) list.getItemAtPosition(i)).getName()).equals(row)) {
                            list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                        }
                    }
                }
                // Done is clicked on the first open multiple-choice dialog only, then the method
                // returns. If no such dialog is open, the AssertionError below fails the test.
                fragment.getView().findViewById(R.id.fragment_Done_button).performClick();
                TestApp.idle();
                return;
            }
        }
        throw new AssertionError("no multiple-choice list open");
    }

    @Test
    public void sourceOfIrrigationIsSavedForALandHoldingAndShown() {
        HomeActivity home = profileOf("9790011203", true);
        String land = store.list("land_holdings", "farmer_id", farmer.get("id")).get(0).get("id");
        TestBackend.waitFor(() -> text(home, R.id.profile_land_count_textview).equals("1"));
        TestApp.click(home, R.id.profile_irrigation_frame);
        clickRow(home, 0);
        TestBackend.waitFor(() -> TestApp.shown(home) instanceof SourceOfIrrigation_View_Edit_Fragment_FpoFarmer);
        TestApp.click(home, R.id.fab_irrigation_edit);
        assertTrue(TestApp.shown(home) instanceof SourceOfIrrigationFpoFarmerFragment);

        TestApp.click(home, R.id.edit_txt_irrigation);
        assertEquals("Please provide all fields", TestApp.snack(home));       // only the source is missing
        assertTrue(store.list("irrigations", "land_holdings_id", land).isEmpty());

        TestApp.click(home, R.id.farmer_source_of_irrigation_editText);
        // WELL and RAINFED are expected to be stored as "1,4," with a trailing comma. The well
        // count picked next is stored as no_of_wells "2", and the single method ticked as
        // irrigation_method "2".
        tick(home, "WELL", "RAINFED");
        TestApp.click(home, R.id.farmer_source_of_irrigation_well_editText);
        TestApp.pick(home, "2");
        TestApp.click(home, R.id.farmer_source_of_irrigation_method_editText);
        tick(home, "Drip Irrigation");
        TestApp.click(home, R.id.edit_txt_irrigation);
        TestBackend.waitFor(() -> TestApp.shown(home) instanceof ProfileList_FpoFarmerFragment);
        Map<String, String> saved = store.list("irrigations", "land_holdings_id", land).get(0);
        assertEquals("1,4,", saved.get("source_irrigation"));
        assertEquals("2", saved.get("irrigation_method"));
        assertEquals("2", saved.get("no_of_wells"));

        // Waits for the land count, so the profile has reloaded before the irrigation list is
        // opened again.
        TestBackend.waitFor(() -> text(home, R.id.profile_land_count_textview).equals("1"));
        TestApp.click(home, R.id.profile_irrigation_frame);
        clickRow(home, 0);
        TestBackend.waitFor(() -> TestApp.shown(home) instanceof SourceOfIrrigation_View_Edit_Fragment_FpoFarmer);
        assertTrue(text(home, R.id.irrigation_view_edit_source), text(home, R.id.irrigation_view_edit_source).contains("RAINFED"));
        TestApp.click(home, R.id.fab_irrigation_edit);                      // Back from the edit screen: the same entry
        home.onBackPressed();
        TestApp.idle();
        assertTrue(text(home, R.id.irrigation_view_edit_source).contains("RAINFED"));
    }

    @Test
    public void organicFarmingIsSavedForALandHoldingAndShown() {
        HomeActivity home = profileOf("9790011204", true);
        String land = store.list("land_holdings", "farmer_id", farmer.get("id")).get(0).get("id");
        TestBackend.waitFor(() -> text(home, R.id.profile_land_count_textview).equals("1"));
        TestApp.click(home, R.id.profile_organic_farming_frame);
        clickRow(home, 0);
        TestBackend.waitFor(() -> TestApp.shown(home) instanceof Organic_Farmer_View_Edit_Fragment_FpoFarmer);
        TestApp.click(home, R.id.fab_organic_farmer_edit);
        assertTrue(TestApp.shown(home) instanceof OrganicFarmerFpoFarmerFragment);

        // Certified, without the certificate's details.
        TestApp.click(home, R.id.farmer_organic_certification_radio_yes);
        TestApp.click(home, R.id.edit_txt_organic_farming);
        assertEquals("Please provide all fields", TestApp.snack(home));
        assertTrue(store.list("organic_farming", "land_holdings_id", land).isEmpty());

        // Choosing not certified and giving an area is accepted, storing organic_former "2" and
        // cultivation_area "1.5".
        TestApp.click(home, R.id.farmer_organic_certification_radio_no);
        type(home, R.id.farmer_organic_cultivation_area_EditText, "1.5");
        TestApp.click(home, R.id.edit_txt_organic_farming);
        TestBackend.waitFor(() -> TestApp.shown(home) instanceof ProfileList_FpoFarmerFragment);
        Map<String, String> saved = store.list("organic_farming", "land_holdings_id", land).get(0);
        assertEquals("2", saved.get("organic_former"));
        assertEquals("1.5", saved.get("cultivation_area"));

        TestBackend.waitFor(() -> text(home, R.id.profile_land_count_textview).equals("1"));
        TestApp.click(home, R.id.profile_organic_farming_frame);
        clickRow(home, 0);
        TestBackend.waitFor(() -> TestApp.shown(home) instanceof Organic_Farmer_View_Edit_Fragment_FpoFarmer);
        assertTrue(viewText(TestApp.shown(home).getView()).contains("1.5"));
    }

    @Test
    public void livestockIsAddedAndCounted() {
        HomeActivity home = profileOf("9790011205");
        TestApp.click(home, R.id.profile_live_stock_frame);
        TestApp.click(home, R.id.fab_farm_implements_add_button);
        assertTrue(TestApp.shown(home) instanceof LiveStocksFpoFarmerFragment);

        TestApp.click(home, R.id.submit_txt_button_live_stocks);
        assertEquals("Please provide all fields", TestApp.snack(home));

        TestApp.click(home, R.id.farmer_live_stocks_name_editText);
        TestApp.pick(home, "Cow");
        // The variety list loads only after the breed is picked. Each try reopens the picker; if
        // pick throws AssertionError because the row is not there yet, Back closes the picker and
        // waitFor tries again.
        TestBackend.waitFor(() -> {
            TestApp.click(home, R.id.farmer_live_stocks_variety_editText);
            try {
                TestApp.pick(home, "Kangayam");
                return true;
            } catch (AssertionError notYet) {
                home.onBackPressed();
                return false;
            }
        });
        type(home, R.id.farmer_live_stocks_number_EditText, "3");
        TestApp.click(home, R.id.farmer_live_stocks__purchase_through_loan_radio_no);
        TestApp.click(home, R.id.farmer_live_stocks__insurance_coverage_radio_no);
        TestApp.click(home, R.id.submit_txt_button_live_stocks);
        TestBackend.waitFor(() -> TestApp.shown(home) instanceof ProfileList_FpoFarmerFragment
                && text(home, R.id.profile_live_stock_count_textview).equals("1"));
        Map<String, String> saved = store.list("livestocks", "farmer_id", farmer.get("id")).get(0);
        // The picked breed and variety are expected to arrive as the codes "1" and "103", with the
        // typed count of 3.
        assertEquals("1", saved.get("stockid"));
        assertEquals("103", saved.get("varietyid"));
        assertEquals("3", saved.get("live_stock_count"));

        TestApp.click(home, R.id.profile_live_stock_frame);
        clickRow(home, 0);
        assertTrue(viewText(TestApp.shown(home).getView()).contains("Kangayam"));
        // Editing the count to 4 is checked on the same stored row, found by its id.
        TestApp.click(home, R.id.fab_live_stock_edit_button);
        type(home, R.id.farmer_live_stocks_number_EditText, "4");
        TestApp.click(home, R.id.edit_txt_livestock);
        TestBackend.waitFor(() -> "4".equals(store.get("livestocks", saved.get("id")).get("live_stock_count")));
    }

    @Test
    public void farmImplementIsAddedAndALoanWithoutInstitutionIsRefused() {
        HomeActivity home = profileOf("9790011206");
        TestApp.click(home, R.id.profile_farm_implements_frame);
        TestApp.click(home, R.id.fab_farm_implements_add_button);
        assertTrue(TestApp.shown(home) instanceof FarmImplementsFpoFarmerFragment);

        TestApp.click(home, R.id.farmer_farm_implements_name_editText);
        TestApp.pick(home, "Tractor");
        // The make and model lists each depend on the previous pick, so they are retried the same
        // way as the livestock variety.
        TestBackend.waitFor(() -> {
            TestApp.click(home, R.id.farmer_farm_implements_make_editText);
            try {
                TestApp.pick(home, "Swaraj");
                return true;
            } catch (AssertionError notYet) {
                home.onBackPressed();
                return false;
            }
        });
        TestBackend.waitFor(() -> {
            TestApp.click(home, R.id.farmer_farm_implements_model_editText);
            try {
                TestApp.pick(home, "744 FE");
                return true;
            } catch (AssertionError notYet) {
                home.onBackPressed();
                return false;
            }
        });
        TestApp.click(home, R.id.farmer_farm_implements_year_editText);
        TestApp.pick(home, "2015");
        TestApp.click(home, R.id.farmer_farm_imple_avail_hire_radio_yes);
        TestApp.click(home, R.id.farmer_farm_imple_purchase_through_loan_radio_yes);
        // A loan without its institution is refused, also when the insurance is given in full.
        TestApp.click(home, R.id.farmer_farm_imple_insurance_coverage_radio_yes);
        TestApp.click(home, R.id.farmer_farm_imple_insurance_validity_from_editText);
        // The validity-from field opens the latest dialog as a DatePickerDialog. Its month
        // argument is zero-based, so 5 selects the sixth month, and the final assert shows the end
        // of validity stored one year after the chosen day.
        android.app.DatePickerDialog date = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2024, 5, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idle();
        TestApp.click(home, R.id.submit_txt_button_farm_implements);
        // The institution message is compared including its trailing space, and no implement row
        // may be stored.
        assertEquals("Please provide institution name ", TestApp.snack(home));
        assertTrue(store.list("farm_implements", "farmer_id", farmer.get("id")).isEmpty());

        TestApp.click(home, R.id.farmer_farm_imple_institution_radio_yes);
        TestApp.click(home, R.id.submit_txt_button_farm_implements);
        TestBackend.waitFor(() -> TestApp.shown(home) instanceof ProfileList_FpoFarmerFragment
                && text(home, R.id.profile_farm_implements_count_textview).equals("1"));
        Map<String, String> saved = store.list("farm_implements", "farmer_id", farmer.get("id")).get(0);
        assertEquals("1", saved.get("nameid"));
        // Tractor and the chosen model arrive as the codes "1" and "13", the year as typed, and
        // the institution radio as "1".
        assertEquals("13", saved.get("modelid"));
        assertEquals("2015", saved.get("year"));
        assertEquals("1", saved.get("institution"));
        assertEquals("01/06/2024 01/06/2025", saved.get("ins_validity_from") + " " + saved.get("ins_validity_to"));

        TestApp.click(home, R.id.profile_farm_implements_frame);
        clickRow(home, 0);
        assertTrue(viewText(TestApp.shown(home).getView()).contains("744 FE"));
        TestApp.click(home, R.id.fab_farm_implements_edit_button);
        TestApp.click(home, R.id.farmer_farm_imple_avail_hire_radio_no);
        TestApp.click(home, R.id.edit_txt_farm_impelements);
        // Turning hire availability to No on the edit form stores available_for_hire "0" on the
        // same row.
        TestBackend.waitFor(() -> "0".equals(store.get("farm_implements", saved.get("id")).get("available_for_hire")));
    }

    /** Every text on the screen, for checking what a view screen shows. */
    static String viewText(View view) {
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView) {
            all.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                all.append(viewText(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
