/*
 * Tests adding and editing a farm implement from the profile hub. newImplement() opens the hub's
 * implements list, taps add and picks the name, make and model. The first test fills the year and
 * three yes answers and submits. It then checks the new backend row, the local provider's count
 * and the hub's count. It opens the new row, changes the year and the loan answer, and checks the
 * stored record. The second test submits with missing answers and checks that each validation
 * message keeps the backend list unchanged.
 */
package com.miritro.fpo.profile;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.TestApp;
import com.miritro.fpo.TestBackend;
import com.miritro.fpo.database.addfarmer_provider.FarmImplementsProvider;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.FarmImplementsFragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.view.edit.FarmImplements_View_edit_Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FarmImplementsTest {

    private static HomeActivity newImplement() {
        HomeActivity home = Profiles.hub();
        TestApp.click(home, R.id.profile_farm_implements_frame);
        TestApp.click(home, R.id.fab_farm_implements_add_button);
        assertTrue(TestApp.shown(home) instanceof FarmImplementsFragment);
        TestApp.click(home, R.id.farmer_farm_implements_name_editText);
        TestApp.pick(home, "Power Tiller");
        TestApp.click(home, R.id.farmer_farm_implements_make_editText);
        TestApp.pick(home, "VST Shakti");
        TestApp.click(home, R.id.farmer_farm_implements_model_editText);
        TestApp.pick(home, "130 DI");
        return home;
    }

    @Test
    public void implementIsSavedLocallyAndOnTheServerThenEdited() {
        Store store = TestBackend.start().store();
        // Counts taken before the add: the new row is expected at index owned, and the local list
        // should grow by one.
        int owned = store.list("farm_implements", "farmer_id", "1001").size();
        int local = FarmImplementsProvider.get_FarmImplements_List().size();
        HomeActivity home = newImplement();
        TestApp.click(home, R.id.farmer_farm_implements_year_editText);
        TestApp.pick(home, "2015");
        TestApp.click(home, R.id.farmer_farm_imple_avail_hire_radio_yes);
        TestApp.click(home, R.id.farmer_farm_imple_purchase_through_loan_radio_yes);
        TestApp.click(home, R.id.farmer_farm_imple_institution_radio_yes);
        TestApp.click(home, R.id.submit_txt_button_farm_implements);

        TestBackend.waitFor(() -> store.list("farm_implements", "farmer_id", "1001").size() > owned);
        Map<String, String> saved = store.list("farm_implements", "farmer_id", "1001").get(owned);
        // Picks are stored as ids: Power Tiller 2, make 21, model 21; each yes answer is 1, and
        // the untouched insurance answer is 0.
        assertEquals("2 21 21 2015 1 1 1 0", saved.get("nameid") + " " + saved.get("makeid") + " " + saved.get("modelid")
                + " " + saved.get("year") + " " + saved.get("available_for_hire") + " " + saved.get("purchase_by_loan")
                + " " + saved.get("institution") + " " + saved.get("insurance_coverage"));
        // The implement is also saved in the local provider, not only on the server.
        assertEquals(local + 1, FarmImplementsProvider.get_FarmImplements_List().size());

        TestBackend.waitFor(() -> TestApp.shown(home) instanceof Dashboard_Fragment);
        TestApp.click(home, R.id.profile_layout);
        // The hub's count text must reach owned + 1 once it has reloaded.
        TestBackend.waitFor(() -> Profiles.text(home, R.id.profile_farm_implements_count_textview).equals(String.valueOf(owned + 1)));
        TestApp.click(home, R.id.profile_farm_implements_frame);
        // Opens the list row at position owned, the implement just added, which shows its view
        // screen.
        Profiles.row(home, owned);
        assertTrue(TestApp.shown(home) instanceof FarmImplements_View_edit_Fragment);
        assertEquals("Power Tiller VST Shakti 130 DI", Profiles.text(home, R.id.farm_implements_name_Textview) + " "
                + Profiles.text(home, R.id.farm_implements_make_Textview) + " " + Profiles.text(home, R.id.farm_implements_model_Textview));
        TestApp.click(home, R.id.fab_farm_implements_edit_button);
        TestApp.click(home, R.id.farmer_farm_implements_year_editText);
        TestApp.pick(home, "2017");
        TestApp.click(home, R.id.farmer_farm_imple_purchase_through_loan_radio_no);
        TestApp.click(home, R.id.edit_txt_farm_impelements);
        // The edit is found by the row's own id, and the wait ends once its year reads 2017.
        TestBackend.waitFor(() -> "2017".equals(store.get("farm_implements", saved.get("id")).get("year")));
        Map<String, String> edited = store.get("farm_implements", saved.get("id"));
        // The model id is unchanged, the loan answer is now 0, and institution is stored as an
        // empty string, hence the trailing space.
        assertEquals("21 0 ", edited.get("modelid") + " " + edited.get("purchase_by_loan") + " " + edited.get("institution"));
    }

    @Test
    public void implementNeedsItsInstitutionAndInsuranceDate() {
        Store store = TestBackend.start().store();
        List<Map<String, String>> before = store.list("farm_implements");
        HomeActivity home = newImplement();
        TestApp.click(home, R.id.farmer_farm_imple_purchase_through_loan_radio_yes);
        TestApp.click(home, R.id.submit_txt_button_farm_implements);
        // The expected message text includes its trailing space.
        Profiles.snack(home, "Please provide institution name ");

        TestApp.click(home, R.id.farmer_farm_imple_institution_radio_no);
        TestApp.click(home, R.id.farmer_farm_imple_insurance_coverage_radio_yes);
        TestApp.click(home, R.id.submit_txt_button_farm_implements);
        Profiles.snack(home, "Please provide insurance coverage date");
        // Idling first lets any queued save run before the list is compared with the snapshot
        // taken before the attempts.
        TestApp.idle();
        assertEquals(before, store.list("farm_implements"));
    }
}
