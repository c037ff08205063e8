/*
 * Tests the organic farming form under Robolectric, both on the server record of the farmer's
 * first land holding and on the local list. organicForm opens that record's edit form with
 * certification filled in; localList then deletes it to reach the local list held by
 * Organic_FarmingProvider. Server saves are read back from the backend store and local ones from
 * the provider's list. Each local add ends on the dashboard, so the next step must open the list
 * again.
 */
package com.miritro.fpo.profile;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.TestApp;
import com.miritro.fpo.TestBackend;
import com.miritro.fpo.database.addfarmer_provider.Organic_FarmingProvider;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.OrganicFarmerFragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.view.edit.Organic_Farmer_View_Edit_Fragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.viewlist.OrganicFarmingListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OrganicFarmingTest {

    /** The organic farming form of the farmer's first land holding, opened from its view on the hub. */
    private static HomeActivity organicForm() {
        HomeActivity home = Profiles.hub();
        // Waits for a non-zero land count so that row 0 of the organic list is the first holding.
        TestBackend.waitFor(() -> !Profiles.text(home, R.id.profile_land_count_textview).equals("0"));
        TestApp.click(home, R.id.profile_organic_farming_frame);
        Profiles.row(home, 0);
        TestBackend.waitFor(() -> TestApp.shown(home) instanceof Organic_Farmer_View_Edit_Fragment);
        TestApp.click(home, R.id.fab_organic_farmer_edit);
        assertTrue(TestApp.shown(home) instanceof OrganicFarmerFragment);
        // Every test starts from a certified form with the number NPOP/TN/0412.
        certify(home, "NPOP/TN/0412");
        return home;
    }

    /** Ticks certified on the open form and fills its number and dates. */
    private static void certify(HomeActivity home, String number) {
        TestApp.click(home, R.id.farmer_organic_certification_radio_yes);
        Profiles.type(home, R.id.farmer_organic_certification_EditText, number);
        TestApp.click(home, R.id.farmer_organic_initial_date_of_certification_editText);
        // Each date is picked after tapping its field. The stored form puts the day first, so
        // 2024, 1, 10 is saved as 10/01/2024.
        Profiles.date(2024, 1, 10);
        TestApp.click(home, R.id.farmer_organic_effective_from_period_editText);
        Profiles.date(2024, 1, 15);
        TestApp.click(home, R.id.farmer_organic_effective_to_period_editText);
        Profiles.date(2027, 1, 14);
    }

    /** The local list, reached the one way the app offers: the server record's form, Delete, yes. */
    private static HomeActivity localList() {
        HomeActivity home = organicForm();
        delete(home);
        return home;
    }

    /** Delete on the open form, yes: the local list follows. */
    private static void delete(HomeActivity home) {
        TestApp.click(home, R.id.delete_txt_organic_farming);
        // button1 is the positive button of the confirm dialog.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        assertTrue(TestApp.shown(home) instanceof OrganicFarmingListFragment);
    }

    private static String title(HomeActivity home, int row) {
        RecyclerView list = home.findViewById(R.id.recycler_view);
        // Laid out first so that getChildAt returns the row's view.
        Profiles.layout(list);
        // A local record's main line shows its certification number.
        return ((TextView) list.getChildAt(row).findViewById(R.id.recyclerview_main_menu_textview)).getText().toString();
    }

    @Test
    public void eachLocalRecordKeepsItsOwnCertificationAndDeletingOneRemovesJustIt() {
        HomeActivity home = localList();
        // local is counted on the list, so the certified record is added at index local and the
        // uncertified one at local + 1.
        int local = Organic_FarmingProvider.get_Organic_FarmingDetailsList().size();
        TestApp.click(home, R.id.fab_farm_implements_add_button);
        certify(home, "NPOP/TN/0977");
        Profiles.type(home, R.id.farmer_organic_certificationagency_EditText, "TNOCD");
        TestApp.click(home, R.id.farmer_organic_accreditation_type_editText);
        TestApp.pick(home, "NPOP");
        TestApp.click(home, R.id.farmer_organic_jurisdiction_editText);
        TestApp.pick(home, "India");
        TestApp.click(home, R.id.submit_txt_button_organic_farmer);
        // A local save returns to the dashboard, so localList is run again to reach the list.
        TestBackend.waitFor(() -> TestApp.shown(home) instanceof Dashboard_Fragment);
        HomeActivity again = localList();
        TestApp.click(again, R.id.fab_farm_implements_add_button);
        // With certification 'no', the form saves with only the cultivation area filled.
        TestApp.click(again, R.id.farmer_organic_certification_radio_no);
        Profiles.type(again, R.id.farmer_organic_cultivation_area_EditText, "0.8");
        TestApp.click(again, R.id.submit_txt_button_organic_farmer);
        TestBackend.waitFor(() -> TestApp.shown(again) instanceof Dashboard_Fragment);

        HomeActivity list = localList();
        assertEquals("NPOP/TN/0977", title(list, local));
        Profiles.row(list, local);
        TestBackend.waitFor(() -> TestApp.shown(list) instanceof Organic_Farmer_View_Edit_Fragment);
        TestApp.click(list, R.id.fab_organic_farmer_edit);
        assertTrue(TestApp.shown(list) instanceof OrganicFarmerFragment);
        delete(list);
        // Deleting row local leaves local + 1 records, and the 0.8 record moves into index local.
        assertEquals(local + 1, Organic_FarmingProvider.get_Organic_FarmingDetailsList().size());
        assertEquals("0.8", Organic_FarmingProvider.get_Organic_FarmingDetailsList().get(local).get_CultivationArea());
    }

    @Test
    public void certifiedOrganicFarmingIsSavedAndShown() {
        Store store = TestBackend.start().store();
        // The backend store is kept so the saved row can be read back.
        HomeActivity home = organicForm();
        Profiles.type(home, R.id.farmer_organic_certificationagency_EditText, "TNOCD");
        TestApp.click(home, R.id.farmer_organic_accreditation_type_editText);
        TestApp.pick(home, "NPOP");
        TestApp.click(home, R.id.farmer_organic_certified_products_editText);
        TestApp.pick(home, "Millets");
        TestApp.click(home, R.id.farmer_organic_jurisdiction_editText);
        TestApp.pick(home, "India");
        Profiles.type(home, R.id.farmer_organic_cultivation_area_EditText, "1.5");
        TestApp.click(home, R.id.edit_txt_organic_farming);

        TestBackend.waitFor(() -> TestApp.shown(home) instanceof Dashboard_Fragment);
        // Organic records are keyed by land holding, and the first holding's id finds the saved
        // one.
        String holding = store.list("land_holdings", "farmer_id", "1001").get(0).get("id");
        Map<String, String> saved = store.find("organic_farming", "land_holdings_id", holding);
        // Certified is stored as 1, with the dates day first. The NPOP, Millets and India picks
        // are stored as the ids 1, 2 and 1.
        assertEquals("1 NPOP/TN/0412 10/01/2024 15/01/2024 14/01/2027 TNOCD 1 2 1 1.5", saved.get("organic_former") + " "
                + saved.get("certifiation") + " " + saved.get("certifiation_date") + " " + saved.get("certifiation_period_from")
                + " " + saved.get("certifiation_period_to") + " " + saved.get("certification_agency") + " "
                + saved.get("accreditation_type") + " " + saved.get("certified_products") + " " + saved.get("jurisdiction")
                + " " + saved.get("cultivation_area"));

        TestApp.click(home, R.id.profile_layout);
        TestBackend.waitFor(() -> !Profiles.text(home, R.id.profile_land_count_textview).equals("0"));
        TestApp.click(home, R.id.profile_organic_farming_frame);
        Profiles.row(home, 0);
        TestBackend.waitFor(() -> TestApp.shown(home) instanceof Organic_Farmer_View_Edit_Fragment);
        // The view turns those stored ids back into the picked names.
        assertEquals("NPOP Millets India", Profiles.text(home, R.id.organic_farmer_edit_view_accreditation_type_textview) + " "
                + Profiles.text(home, R.id.organic_farmer_edit_view_certified_products_textview) + " "
                + Profiles.text(home, R.id.organic_farmer_edit_view_jurisdiction_textview));
    }

    @Test
    public void certifiedOrganicFarmingNeedsItsAgencyAndIsAddedLocallyAfterADelete() {
        HomeActivity home = organicForm();
        TestApp.click(home, R.id.farmer_organic_accreditation_type_editText);
        // NOP is picked and the agency is cleared, so saving stops on the all-fields message and
        // stays on the form.
        TestApp.pick(home, "NOP");
        Profiles.type(home, R.id.farmer_organic_certificationagency_EditText, "");
        TestApp.click(home, R.id.edit_txt_organic_farming);
        Profiles.snack(home, "Please provide all fields");
        assertTrue(TestApp.shown(home) instanceof OrganicFarmerFragment);

        // The failed save leaves the form open, so Delete still works from it.
        delete(home);
        // Counted after the delete; the uncertified add must grow the list by exactly one.
        int local = Organic_FarmingProvider.get_Organic_FarmingDetailsList().size();
        TestApp.click(home, R.id.fab_farm_implements_add_button);
        TestApp.click(home, R.id.farmer_organic_certification_radio_no);
        Profiles.type(home, R.id.farmer_organic_cultivation_area_EditText, "0.8");
        TestApp.click(home, R.id.submit_txt_button_organic_farmer);
        TestBackend.waitFor(() -> TestApp.shown(home) instanceof Dashboard_Fragment);
        assertEquals(local + 1, Organic_FarmingProvider.get_Organic_FarmingDetailsList().size());
    }
}
