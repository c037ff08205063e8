/*
 * Logs in as farmer 1001, opens a Locate entry on the dashboard, picks a place and checks what the
 * search shows. The helpers must run in order: open() reaches the entry's form, then place() fills
 * the state, district and taluk fields. child() expands one group of the result list and builds
 * that group's first row to read its address and dial button. The tests cover the all-fields
 * message that keeps the form shown, the dial intent, a landline shown when there is no mobile, a
 * state pick clearing the taluk, the server's empty-result message, and answers that arrive after
 * the screen changes.
 */
package com.miritro.fpo.misc;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.TestApp;
import com.miritro.fpo.TestBackend;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.locate.DealerFragment;
import com.miritro.fpo.view.fragment.locate.KVK_Fragment;
import com.miritro.fpo.view.fragment.locate.Locate_Address_Recyclerview_Fragment;
import com.miritro.fpo.view.fragment.locate.MarketFragment;
import com.miritro.fpo.view.fragment.locate.StorageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.miritro.fpo.misc.LivestockMaintenanceTest.waitForAnswer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Locate dealer, store, market, storage, KVK and research station from the dashboard's Locate entries. */
@RunWith(RobolectricTestRunner.class)
public class LocateTest {

    /**
     * Taps the dashboard's Locate layout and then the given entry, and waits for the backend's
     * answer before handing the activity to the caller.
     */
    private static HomeActivity open(int entry) {
        HomeActivity home = TestApp.homeAsFarmer("1001", "9876543210");
        TestApp.click(home, R.id.locate_layout);
        TestApp.click(home, entry);
        waitForAnswer();
        return home;
    }

    /** Picks the state and district (and the taluk, where the screen has one), each list fetched from the last pick. */
    private static void place(HomeActivity home, String state, String district, String taluk) {
        TestApp.click(home, R.id.locate_state_editText);
        TestApp.pick(home, state);
        // The district list depends on this state pick, so the wait must come before the district
        // field is opened; the same holds for the district pick and the taluk list.
        waitForAnswer();
        TestApp.click(home, R.id.locate_district_editText);
        TestApp.pick(home, district);
        waitForAnswer();
        // A null taluk skips the field; the KVK screen hides it. No wait follows the taluk pick.
        if (taluk != null) {
            TestApp.click(home, R.id.locate_taluk_editText);
            TestApp.pick(home, taluk);
        }
    }

    /** Group i's child row, as the expanded list shows it: its title, its address, and its dial button. */
    private static View child(HomeActivity home, int group) {
        ExpandableListView list = home.findViewById(R.id.commodity_expandablelistview);
        // The group is expanded first, so the child row built below has a group to belong to.
        list.expandGroup(group);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // Passing null as the view to reuse asks the adapter for the row directly, so fields are
        // read from this returned view and not from the list's shown children.
        return adapter.getChildView(group, 0, true, null, list);
    }

    /**
     * Throws ClassCastException if the id is not a TextView, or NullPointerException if the row
     * lacks it.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void tractorDealersOfATalukAreListedWithTheirDialButton() {
        HomeActivity home = open(R.id.locate_dealer_layout);
        Screens.waitForScreen(home, DealerFragment.class);
        place(home, "Tamil Nadu", "Dharmapuri", "Dharmapuri");

        // No dealer type chosen: the screen asks for every field and stays.
        TestApp.click(home, R.id.submit_txt_button_locate_store);
        // Submitting with no dealer type brings up the all-fields message, and the dealer form
        // stays in the frame.
        assertTrue(Screens.showsText(home, AppStrings._Please_provide_all_fields));
        assertTrue(TestApp.shown(home) instanceof DealerFragment);

        TestApp.click(home, R.id.locate_dealer_radio_tractor);
        TestApp.click(home, R.id.submit_txt_button_locate_store);
        Screens.waitForScreen(home, Locate_Address_Recyclerview_Fragment.class);
        assertTrue(Screens.showsText(home, "Sri Murugan Tractors"));
        assertTrue(Screens.showsText(home, "9876500011"));
        // Only the tractor dealer is listed; the other dealer in the same place is filtered out by
        // the chosen type.
        assertFalse(Screens.showsText(home, "Kaveri Agro Implements"));     // an agri-implements dealer
        View row = child(home, 0);
        // The address text ends with the pincode 636701 and is the only text checked here.
        assertEquals("12, Salem Main Road Nallampalli Nallampalli Dharmapuri Dharmapuri 636701",
                text(row, R.id.locate_address_taluk_textview));
        // Tapping the call image starts an activity; the intent must be ACTION_DIAL with a tel:
        // URI for the number shown above.
        row.findViewById(R.id.locate_recycler_call_imageview).performClick();
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9876500011", dial.getDataString());
    }

    @Test
    public void storageWithoutMobileShowsItsLandlineAndItsTypeAndPincode() {
        HomeActivity home = open(R.id.locate_storage_layout);
        Screens.waitForScreen(home, StorageFragment.class);
        place(home, "Tamil Nadu", "Dharmapuri", "Dharmapuri");
        TestApp.click(home, R.id.submit_txt_button_locate_store);
        Screens.waitForScreen(home, Locate_Address_Recyclerview_Fragment.class);
        assertTrue(Screens.showsText(home, "TNWC Godown Dharmapuri"));
        assertTrue(Screens.showsText(home, "04342235555"));                 // no mobile: the landline
        // Group 1 is the second listed storage place.
        View row = child(home, 1);
        // For storage, this shop-name value field carries the storage type.
        assertEquals("Warehouse", text(row, R.id.locate_shopName_value_textview));
        assertEquals("Salem Bypass 636701", text(row, R.id.locate_address_taluk_textview));
    }

    @Test
    public void aNewStateClearsTheTalukOfTheOldDistrict() {
        HomeActivity home = open(R.id.locate_market_layout);
        Screens.waitForScreen(home, MarketFragment.class);
        place(home, "Tamil Nadu", "Dharmapuri", "Dharmapuri");
        // Picking the state again, even the same one, empties the taluk, so the form no longer has
        // all its fields.
        TestApp.click(home, R.id.locate_state_editText);
        TestApp.pick(home, "Tamil Nadu");
        waitForAnswer();
        assertEquals("", ((TextView) home.findViewById(R.id.locate_taluk_editText)).getText().toString());
        TestApp.click(home, R.id.submit_txt_button_locate_store);
        assertTrue(Screens.showsText(home, AppStrings._Please_provide_all_fields));
        assertTrue(TestApp.shown(home) instanceof MarketFragment);
    }

    @Test
    public void kvkSearchWithNoneInTheDistrictShowsTheServersMessage() {
        HomeActivity home = open(R.id.locate_kvk_layout);
        Screens.waitForScreen(home, KVK_Fragment.class);
        // The KVK screen has no taluk field, so place() is given null for it.
        assertFalse(home.findViewById(R.id.locate_taluk_editText).isShown());
        place(home, "Tamil Nadu", "Krishnagiri", null);
        TestApp.click(home, R.id.submit_txt_button_locate_store);
        waitForAnswer();
        // The server's own message is shown, and the KVK form stays in the frame.
        assertTrue(Screens.showsText(home, "No KVK found in Krishnagiri, Tamil Nadu"));
        assertTrue(TestApp.shown(home) instanceof KVK_Fragment);
    }

    @Test
    public void kvksThatArriveWhileTheUserIsAwayAreListedAndOnesForAScreenMadeAgainAreDropped() {
        HomeActivity home = open(R.id.locate_kvk_layout);
        Screens.waitForScreen(home, KVK_Fragment.class);
        place(home, "Tamil Nadu", "Dharmapuri", null);
        home.findViewById(R.id.submit_txt_button_locate_store).performClick();
        // TestApp.away stays in effect until the latest dialog, the fetch's progress dialog, stops
        // showing; the list must still appear afterwards.
        TestApp.away(home, () -> !ShadowDialog.getLatestDialog().isShowing());
        Screens.waitForScreen(home, Locate_Address_Recyclerview_Fragment.class);
        assertTrue(Screens.showsText(home, "Krishi Vigyan Kendra Dharmapuri"));

        home.onBackPressed();
        TestApp.idle();
        home.findViewById(R.id.submit_txt_button_locate_store).performClick();
        // Holds the second search's progress dialog before recreate(), so the wait below can check
        // that same dialog.
        Dialog fetching = ShadowDialog.getLatestDialog();
        home.recreate();                                                    // e.g. turned while the KVKs are fetched
        // No assertion follows: the test passes if delivering the answer meant for the discarded
        // screen, and the idle after it, raise nothing.
        TestBackend.waitFor(() -> !fetching.isShowing());
        TestApp.idle();
    }
}
