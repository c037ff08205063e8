/*
 * Checks the livestock form under Robolectric. newLivestock opens the add form from the hub's
 * livestock list. One test saves and edits a cow on the test backend; the other triggers the
 * form's two validation messages and shows that the store is left unchanged.
 */
package com.miritro.fpo.profile;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.TestApp;
import com.miritro.fpo.TestBackend;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.LiveStocksFragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.view.edit.Live_Stock_View_edit_fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LivestockTest {

    private static HomeActivity newLivestock() {
        HomeActivity home = Profiles.hub();
        TestApp.click(home, R.id.profile_live_stock_frame);
        TestApp.click(home, R.id.fab_farm_implements_add_button);
        assertTrue(TestApp.shown(home) instanceof LiveStocksFragment);
        return home;
    }

    @Test
    public void livestockIsAddedOnTheServerThenViewedAndEdited() {
        Store store = TestBackend.start().store();
        // owned is the farmer's count before saving, so the new row sits at index owned.
        int owned = store.list("livestocks", "farmer_id", "1001").size();
        HomeActivity home = newLivestock();
        TestApp.click(home, R.id.farmer_live_stocks_name_editText);
        TestApp.pick(home, "Cow");
        TestApp.click(home, R.id.farmer_live_stocks_variety_editText);
        TestApp.pick(home, "Kangayam");
        Profiles.type(home, R.id.farmer_live_stocks_number_EditText, "4");
        TestApp.click(home, R.id.farmer_live_stocks__purchase_through_loan_radio_no);
        TestApp.click(home, R.id.farmer_live_stocks__insurance_coverage_radio_no);
        TestApp.click(home, R.id.submit_txt_button_live_stocks);

        TestBackend.waitFor(() -> store.list("livestocks", "farmer_id", "1001").size() > owned);
        Map<String, String> saved = store.list("livestocks", "farmer_id", "1001").get(owned);
        // Cow is type 1 and stock 1, Kangayam is variety 103, the count is 4, and both 'no' radio
        // answers are stored as 0.
        assertEquals("1 1 103 4 0 0", saved.get("live_stock_type") + " " + saved.get("stockid") + " "
                + saved.get("varietyid") + " " + saved.get("live_stock_count") + " " + saved.get("purchase_by_loan")
                + " " + saved.get("insurance_coverage"));

        TestApp.click(home, R.id.profile_layout);
        TestBackend.waitFor(() -> Profiles.text(home, R.id.profile_live_stock_count_textview).equals(String.valueOf(owned + 1)));
        TestApp.click(home, R.id.profile_live_stock_frame);
        // Row owned is the new cow; the hub count was first waited on to reach owned + 1.
        Profiles.row(home, owned);
        assertTrue(TestApp.shown(home) instanceof Live_Stock_View_edit_fragment);
        assertEquals("Cow Kangayam 4", Profiles.text(home, R.id.live_stock_name_Textview) + " "
                + Profiles.text(home, R.id.live_stock_variety_Textview) + " " + Profiles.text(home, R.id.live_stock_count_Textview));
        TestApp.click(home, R.id.fab_live_stock_edit_button);
        Profiles.type(home, R.id.farmer_live_stocks_number_EditText, "6");
        TestApp.click(home, R.id.edit_txt_livestock);
        // Only the count is retyped, and the variety id staying 103 shows the edit keeps the
        // unchanged picks.
        TestBackend.waitFor(() -> "6".equals(store.get("livestocks", saved.get("id")).get("live_stock_count")));
        assertEquals("103", store.get("livestocks", saved.get("id")).get("varietyid"));
    }

    @Test
    public void livestockNeedsItsNameAndInstitution() {
        Store store = TestBackend.start().store();
        // A snapshot of every livestock row, compared whole at the end so that any write fails the
        // test.
        List<Map<String, String>> before = store.list("livestocks");
        HomeActivity home = newLivestock();
        Profiles.type(home, R.id.farmer_live_stocks_number_EditText, "2");
        TestApp.click(home, R.id.submit_txt_button_live_stocks);
        Profiles.snack(home, "Please provide all fields");

        TestApp.click(home, R.id.farmer_live_stocks_name_editText);
        TestApp.pick(home, "Goat");
        // Purchase through loan yes makes an institution name required, so the save stops on that
        // message.
        TestApp.click(home, R.id.farmer_live_stocks__purchase_through_loan_radio_yes);
        TestApp.click(home, R.id.submit_txt_button_live_stocks);
        Profiles.snack(home, "Please provide institution name ");
        // Runs pending main-thread work before comparing, so a late save would show up in the
        // store.
        TestApp.idle();
        assertEquals(before, store.list("livestocks"));
    }
}
