/*
 * Drives the farmer profile's irrigation screens end to end under Robolectric against a test
 * backend. Each test reaches the first land holding's irrigation view through the hub, then either
 * edits it on the server or deletes it to reach the local list. Server edits are checked in the
 * backend store, and local adds and deletes in the list held by IrrigationProvider. The helpers
 * run in a set order: delete must be called on an open form and leaves the local list shown, which
 * is where add starts.
 */
package com.miritro.fpo.profile;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.TestApp;
import com.miritro.fpo.TestBackend;
import com.miritro.fpo.database.addfarmer_provider.IrrigationProvider;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.SourceOfIrrigationFragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.view.edit.SourceOfIrrigation_View_Edit_Fragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.viewlist.SourceOfIrrigationListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class IrrigationTest {

    /** The irrigation of the farmer's first land holding, viewed from the hub. */
    private static HomeActivity irrigationView() {
        HomeActivity home = Profiles.hub();
        // Waits for a non-zero land count so the irrigation list has a holding to open in row 0.
        TestBackend.waitFor(() -> !Profiles.text(home, R.id.profile_land_count_textview).equals("0"));
        TestApp.click(home, R.id.profile_irrigation_frame);
        Profiles.row(home, 0);
        TestBackend.waitFor(() -> TestApp.shown(home) instanceof SourceOfIrrigation_View_Edit_Fragment);
        return home;
    }

    @Test
    public void irrigationIsEditedOnTheServerAndShownAgain() {
        // Keeps the backend's store so the saved irrigation row can be read back after the edit.
        Store store = TestBackend.start().store();
        HomeActivity home = irrigationView();
        assertEquals("Murugan K", Profiles.text(home, R.id.irrigation_view_edit_address));
        TestApp.click(home, R.id.fab_irrigation_edit);
        TestApp.click(home, R.id.farmer_source_of_irrigation_editText);
        Profiles.tick(home, "Well", "Canal");
        TestApp.click(home, R.id.farmer_source_of_irrigation_well_editText);
        TestApp.pick(home, "2");
        TestApp.click(home, R.id.farmer_source_of_irrigation_farm_pond_radio_yes);
        TestApp.click(home, R.id.farmer_source_of_irrigation_farm_pond_subsidy_radio_no);
        TestApp.click(home, R.id.edit_txt_irrigation);

        TestBackend.waitFor(() -> TestApp.shown(home) instanceof Dashboard_Fragment);
        // Irrigations are stored per land holding, so the id of farmer 1001's first holding, the
        // one opened from row 0, is the lookup key.
        String holding = store.list("land_holdings", "farmer_id", "1001").get(0).get("id");
        Map<String, String> saved = store.find("irrigations", "land_holdings_id", holding);
        // Ticking Well and Canal saves as the id list 1,3; the well count is the picked 2, farm
        // pond yes is stored as 1 and subsidy no as 2.
        assertEquals("1,3 2 1 2", saved.get("source_irrigation") + " " + saved.get("no_of_wells") + " "
                + saved.get("farm_pond") + " " + saved.get("farm_subsidy_availed"));
        TestApp.click(home, R.id.profile_layout);
        TestBackend.waitFor(() -> !Profiles.text(home, R.id.profile_land_count_textview).equals("0"));
        TestApp.click(home, R.id.profile_irrigation_frame);
        Profiles.row(home, 0);
        // Reopening from the hub loads the server copy, so the test waits on the source text
        // rather than checking at once.
        TestBackend.waitFor(() -> Profiles.text(home, R.id.irrigation_view_edit_source).equals("Well,Canal"));
        assertEquals("2", Profiles.text(home, R.id.irrigation_view_edit_no_of_wells));
        TestApp.click(home, R.id.fab_irrigation_edit);                      // Back from the edit screen: the same entry
        home.onBackPressed();
        TestApp.idle();
        assertEquals("Well,Canal", Profiles.text(home, R.id.irrigation_view_edit_source));
    }

    @Test
    public void irrigationNeedsASourceAndIsAddedLocallyAfterADelete() {
        HomeActivity home = irrigationView();
        TestApp.click(home, R.id.fab_irrigation_edit);
        TestApp.click(home, R.id.farmer_source_of_irrigation_editText);
        // With nothing ticked the source stays empty, and saving keeps the form shown instead of
        // returning to the dashboard.
        Profiles.tick(home);
        TestApp.click(home, R.id.edit_txt_irrigation);
        assertTrue(TestApp.shown(home) instanceof SourceOfIrrigationFragment);

        delete(home);
        // local is read after the delete, so the new Rainfed entry lands at index local of the
        // provider's list.
        int local = IrrigationProvider.get_IrrigationMaster().size();
        add(home, "Rainfed");
        assertEquals(local + 1, IrrigationProvider.get_IrrigationMaster().size());
        assertEquals("Rainfed", IrrigationProvider.get_IrrigationMaster().get(local).get_Source_of_Irrigation());
    }

    @Test
    public void deletingALocalIrrigationRemovesJustThatOne() {
        HomeActivity home = irrigationView();
        TestApp.click(home, R.id.fab_irrigation_edit);
        delete(home);
        // Counted once, after the first delete; Rainfed then sits at index local and Canal at
        // local + 1.
        int local = IrrigationProvider.get_IrrigationMaster().size();
        add(home, "Rainfed");
        HomeActivity again = irrigationView();
        TestApp.click(again, R.id.fab_irrigation_edit);
        delete(again);
        add(again, "Canal");

        HomeActivity list = irrigationView();
        TestApp.click(list, R.id.fab_irrigation_edit);
        delete(list);
        // Opens Rainfed from the local list. Deleting it leaves local + 1 entries (two adds, one
        // delete), with Canal moved down to index local.
        Profiles.row(list, local);
        TestBackend.waitFor(() -> TestApp.shown(list) instanceof SourceOfIrrigation_View_Edit_Fragment);
        TestApp.click(list, R.id.fab_irrigation_edit);
        assertTrue(TestApp.shown(list) instanceof SourceOfIrrigationFragment);
        delete(list);
        assertEquals(local + 1, IrrigationProvider.get_IrrigationMaster().size());
        assertEquals("Canal", IrrigationProvider.get_IrrigationMaster().get(local).get_Source_of_Irrigation());
    }

    /** Delete on the open form, yes: the local list follows. */
    private static void delete(HomeActivity home) {
        TestApp.click(home, R.id.delete_txt_irrigation);
        // button1 is the dialog's positive button, which confirms the delete.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        // Runs pending main-thread work so the list has replaced the form before the check.
        TestApp.idle();
        assertTrue(TestApp.shown(home) instanceof SourceOfIrrigationListFragment);
    }

    /** From the local list: a new irrigation with this one source, saved locally. */
    private static void add(HomeActivity home, String source) {
        // The local list's add button shares its id with the add buttons of the other profile
        // lists.
        TestApp.click(home, R.id.fab_farm_implements_add_button);
        TestApp.click(home, R.id.farmer_source_of_irrigation_editText);
        Profiles.tick(home, source);
        TestApp.click(home, R.id.submit_txt_button_source_of_irrigation);
        // A local save also ends on the dashboard, so the next step has to reopen the list from
        // the hub.
        TestBackend.waitFor(() -> TestApp.shown(home) instanceof Dashboard_Fragment);
    }
}
