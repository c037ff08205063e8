/*
 * Robolectric tests that log in as an FPO through TestApp.homeAsFpo, seed farmers into
 * TestBackend's store, and drive the home screen by clicks and list picks. The pickers load their
 * lists asynchronously and publish them in static lists on the fragments, so each step polls those
 * lists with TestBackend.waitFor before picking. Results are read back by building group and child
 * rows straight from the ExpandableListView's adapter. Login and selection state sits in static
 * fields, so logOut resets them after every test.
 */
package com.miritro.fpo.fpofarmer;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.TestApp;
import com.miritro.fpo.TestBackend;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.fpo_connect.Fpo_Connect_SearchFpoFragment;
import com.miritro.fpo.view.fragment.fpo_farmer.FpoFarmerListFragment;
import com.miritro.fpo.view.fragment.fpo_farmer.FpoFarmerSearchFragment;
import com.miritro.fpo.view.fragment.locate.Locate_Address_Recyclerview_Fragment;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.ProfileList_FpoFarmerFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The FPO's farmer search and farmer list, and FPO connect's company search, after an FPO login. */
@RunWith(RobolectricTestRunner.class)
public class FpoFarmerSearchTest {

    /**
     * FPOApplication and PublicVariables hold the login flag, farmer name and FPO id statically,
     * so they outlive the activity. Clearing them after each test stops one test's login from
     * leaking into the next.
     */
    @After
    public void logOut() {
        FPOApplication.set_FpoLogin(false);
        FPOApplication.set_FPO_FarmerName(null);
        PublicVariables.Fpo_Id = null;
    }

    /**
     * A missing id gives a NullPointerException and a non-TextView gives a ClassCastException, so
     * a wrong id fails the test at once.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Joins every group row as title, space, subtitle and ';', for example "Selvam P 9876512345;".
     * Rows are built fresh with a null convertView, so they reflect the adapter's current filtered
     * data rather than what is drawn on screen; an empty adapter gives "".
     */
    static String groups(ExpandableListView list) {
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            View row = adapter.getGroupView(i, false, null, list);
            rows.append(text(row, R.id.commodity_expandableview_header_title_textview)).append(' ')
                    .append(text(row, R.id.commodity_expandableview_header_sub_title_textview)).append(';');
        }
        return rows.toString();
    }

    /**
     * Same lookup as the Activity overload, but searched only inside one row or child view built
     * by an adapter.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A farmer of FPO 1 in its own village (Adhagapadi). */
    static String addFarmer(String name, String father, String mobile) {
        // Every farmer shares the same age, street, FPO 1 and block, panchayat and village codes,
        // so only name, father and mobile tell them apart.
        Map<String, String> farmer = new LinkedHashMap<>();
        String[][] fields = {{"profile_name", name}, {"father_spouse_name", father}, {"age", "52"},
                {"street", "Mettu Street"}, {"mobile", mobile}, {"fpo_id", "1"}, {"block", "290101"},
                {"panchayat", "29010101"}, {"village", "2901010101"}};
        for (String[] field : fields) {
            farmer.put(field[0], field[1]);
        }
        // The store returns the saved record, and its id is what opening a profile must later
        // place in PublicVariables._FarmerUserId.
        return TestBackend.start().store().add("farmers", farmer).get("id");
    }

    @Test
    public void searchListsTheVillagesFarmersFiltersThemAndOpensOnesProfile() {
        // Selvam's id is kept so the profile step can check it against _FarmerUserId.
        String selvam = addFarmer("Selvam P", "Perumal", "9876512345");
        addFarmer("Revathi S", "Sekar", "9790022334");

        HomeActivity home = TestApp.homeAsFpo("9443012345");
        TestApp.click(home, R.id.profile_layout);
        assertTrue(TestApp.shown(home) instanceof FpoFarmerSearchFragment);
        assertEquals("Tamil Nadu", text(home, R.id.fpo_farmer_state_editText));
        assertEquals("Dharmapuri", text(home, R.id.fpo_farmer_district_editText));
        // The block list arrives asynchronously; picking before it holds its expected entries
        // would find nothing to pick.
        TestBackend.waitFor(() -> FpoFarmerSearchFragment._BlockCodeList.size() == 3);

        // A new block clears the panchayat and village: the search asks for them and sends nothing.
        TestApp.click(home, R.id.fpo_farmer_block_editText);
        TestApp.pick(home, "Dharmapuri");
        assertEquals("", text(home, R.id.fpo_farmer_village_editText));
        TestApp.click(home, R.id.submit_txt_button_fpo_farmer);
        // Validation happens before any request, so the screen stays on the search fragment.
        assertEquals("Please provide all datas", TestApp.snack(home));
        assertTrue(TestApp.shown(home) instanceof FpoFarmerSearchFragment);

        // A village with no farmer of this FPO: the server's message.
        TestBackend.waitFor(() -> FpoFarmerSearchFragment._GramPanchayatCodeList.size() == 3);
        TestApp.click(home, R.id.fpo_farmer_panchayat_editText);
        TestApp.pick(home, "Adhagapadi");
        // Picking a panchayat starts the village load, so the village list is awaited separately.
        TestBackend.waitFor(() -> FpoFarmerSearchFragment._VillageCodeList.size() == 2);
        TestApp.click(home, R.id.fpo_farmer_village_editText);
        TestApp.pick(home, "Kottaimedu");
        TestApp.click(home, R.id.submit_txt_button_fpo_farmer);
        // The search reply is asynchronous, so the snack text is polled instead of read once.
        TestBackend.waitFor(() -> "No farmers of this FPO in Kottaimedu".equals(TestApp.snack(home)));

        TestApp.click(home, R.id.fpo_farmer_village_editText);
        TestApp.pick(home, "Adhagapadi");
        TestApp.click(home, R.id.submit_txt_button_fpo_farmer);
        TestBackend.waitFor(() -> TestApp.shown(home) instanceof FpoFarmerListFragment);
        ExpandableListView list = home.findViewById(R.id.commodity_expandablelistview);
        // The joined rows are passed as the failure message so a mismatch shows what was listed;
        // contains is used because the row order is not asserted.
        assertTrue(groups(list), groups(list).contains("Revathi S 9790022334;") && groups(list).contains("Selvam P 9876512345;"));

        EditText filter = home.findViewById(R.id.searchEditText_fpoFarmer);
        // "SELV" matching "Selvam P" shows that the filter ignores case. idle lets the text
        // change's filtering finish before the rows are read.
        filter.setText("SELV");
        TestApp.idle();
        assertEquals("Selvam P 9876512345;", groups(list));
        // Eight leading digits of a mobile number select that farmer alone.
        filter.setText("97900223");
        TestApp.idle();
        assertEquals("Revathi S 9790022334;", groups(list));

        filter.setText("Selvam");
        TestApp.idle();
        // After the filter leaves one group, child 0 of group 0 is that farmer's detail view,
        // which shows the father's name.
        View details = list.getExpandableListAdapter().getChildView(0, 0, true, null, list);
        assertEquals("Perumal", text(details, R.id.locate_shopName_value_textview));
        // Clicking the call image opens the profile and records the farmer's id and name in static
        // fields.
        details.findViewById(R.id.locate_recycler_call_imageview).performClick();
        assertTrue(TestApp.shown(home) instanceof ProfileList_FpoFarmerFragment);
        assertEquals(selvam, PublicVariables._FarmerUserId);
        assertEquals("Selvam P", FPOApplication.get_FPO_FarmerName());
    }

    @Test
    public void twoFarmersOfOneNameEachShowTheirOwnDetails() {
        // Both farmers have the same name, so the details must follow the filtered row rather than
        // the first row with that name.
        addFarmer("Kannan M", "Muthu", "9443311111");
        addFarmer("Kannan M", "Velan", "9443322222");

        HomeActivity home = TestApp.homeAsFpo("9443012345");
        TestApp.click(home, R.id.profile_layout);
        TestBackend.waitFor(() -> FpoFarmerSearchFragment._BlockCodeList.size() == 3);
        TestApp.click(home, R.id.fpo_farmer_block_editText);
        TestApp.pick(home, "Dharmapuri");
        TestBackend.waitFor(() -> FpoFarmerSearchFragment._GramPanchayatCodeList.size() == 3);
        TestApp.click(home, R.id.fpo_farmer_panchayat_editText);
        TestApp.pick(home, "Adhagapadi");
        TestBackend.waitFor(() -> FpoFarmerSearchFragment._VillageCodeList.size() == 2);
        TestApp.click(home, R.id.fpo_farmer_village_editText);
        TestApp.pick(home, "Adhagapadi");
        TestApp.click(home, R.id.submit_txt_button_fpo_farmer);
        TestBackend.waitFor(() -> TestApp.shown(home) instanceof FpoFarmerListFragment);

        ExpandableListView list = home.findViewById(R.id.commodity_expandablelistview);
        EditText filter = home.findViewById(R.id.searchEditText_fpoFarmer);
        // Each pair is a mobile prefix and the father expected once that prefix is the filter.
        for (String[] farmer : new String[][]{{"94433111", "Muthu"}, {"94433222", "Velan"}}) {
            filter.setText(farmer[0]);
            TestApp.idle();
            View details = list.getExpandableListAdapter().getChildView(0, 0, true, null, list);
            assertEquals(farmer[1], text(details, R.id.locate_shopName_value_textview));
        }
    }

    @Test
    public void fpoConnectFindsTheCompaniesOfTheChosenDistrict() {
        HomeActivity home = TestApp.homeAsFpo("9443067890");
        TestApp.click(home, R.id.navigation_more);
        TestApp.click(home, R.id.fragment_drawer_search_fpo);
        assertTrue(TestApp.shown(home) instanceof Fpo_Connect_SearchFpoFragment);

        // Submitting before any pick must be refused locally, with no search sent.
        TestApp.click(home, R.id.submit_txt_button_locate_store);
        assertEquals("Please provide all fields", TestApp.snack(home));
        assertTrue(TestApp.shown(home) instanceof Fpo_Connect_SearchFpoFragment);

        // The state list loads asynchronously and is awaited before the first pick.
        TestBackend.waitFor(() -> Fpo_Connect_SearchFpoFragment._StateCodeList.size() == 2);
        TestApp.click(home, R.id.locate_state_editText);
        TestApp.pick(home, "Karnataka");
        TestBackend.waitFor(() -> Fpo_Connect_SearchFpoFragment._DistrictCodeList.size() == 2);
        TestApp.click(home, R.id.locate_district_editText);
        TestApp.pick(home, "Chamarajanagar");
        TestApp.click(home, R.id.submit_txt_button_locate_store);
        // A district with no companies leaves the screen in place and shows the server's message
        // naming district and state.
        TestBackend.waitFor(() -> "No FPO found in Chamarajanagar, Karnataka".equals(TestApp.snack(home)));

        TestApp.click(home, R.id.locate_state_editText);
        TestApp.pick(home, "Tamil Nadu");
        // Changing the state reloads the district list, so its new size is awaited before picking
        // a district.
        TestBackend.waitFor(() -> Fpo_Connect_SearchFpoFragment._DistrictCodeList.size() == 3);
        TestApp.click(home, R.id.locate_district_editText);
        TestApp.pick(home, "Dharmapuri");
        TestApp.click(home, R.id.submit_txt_button_locate_store);
        TestBackend.waitFor(() -> TestApp.shown(home) instanceof Locate_Address_Recyclerview_Fragment);
        ExpandableListView list = home.findViewById(R.id.commodity_expandablelistview);
        // The first group's title and the group count together check which companies the district
        // search returned.
        assertEquals("Dharmapuri Millet Farmers Producer Company Ltd", text(list.getExpandableListAdapter().getGroupView(0, false, null, list), R.id.commodity_expandableview_header_title_textview));
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
    }
}
