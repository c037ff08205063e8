/*
 * Exercises the farmer's sell flow against the backend server. A harvest row marked available for
 * sale is seeded, and the sell form is opened from the sell list's add button. Offers are then
 * created, edited, re-opened and deleted, and the stored sale row is checked field by field. The
 * other two tests check that the form sends nothing when a new form's crop is left unchosen or the
 * quantity is empty. openForm must run first, since it sets the server and home fields that
 * offered and edit use.
 */
package com.miritro.fpo.sale;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.TestApp;
import com.miritro.fpo.TestBackend;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.farmer_diary.Buy_Sell.SellFragment;
import com.miritro.fpo.view.fragment.farmer_diary.Buy_Sell.SellListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Farmer 1001 offers the ragi harvest the crop part stored as available for sale, edits the offer and deletes it. */
@RunWith(RobolectricTestRunner.class)
public class SellTest {

    private BackendServer server;
    private HomeActivity home;

    /** Dashboard F-Diary → Sell (a farmer's sell list), its FAB: the sell form with the available harvest loaded. */
    private void openForm() {
        server = TestBackend.start();
        Sales.harvest(server, "1001");
        home = Sales.home("1001", "9876543210", "0");
        TestApp.click(home, R.id.f_diary_sell);
        assertTrue(TestApp.shown(home) instanceof SellListFragment);
        // The static list is cleared before the add button is tapped, so the wait below passes
        // only once this form has loaded the harvest's unit ids; entries left by an earlier form
        // would let it pass at once.
        SellFragment._Crop_QuantityUom_IdList.clear();
        TestApp.click(home, R.id.fab);
        assertTrue(TestApp.shown(home) instanceof SellFragment);
        TestBackend.waitFor(() -> !SellFragment._Crop_QuantityUom_IdList.isEmpty());
    }

    /** The sale this test offered (farmer 1001 has other sales in the stand-in), or null once it is deleted. */
    private Map<String, String> offered() {
        for (Map<String, String> sale : Sales.sales(server, "1001")) {
            // The remark marks the sale this test offered, since the server may hold other sales
            // of farmer 1001.
            if ("Dried, in bags".equals(sale.get("remarks"))) {
                return sale;
            }
        }
        return null;
    }

    private void edit(String saleId) {
        // The wait covers both the return to the list and its reload, because group gives -1 until
        // the sale is listed.
        TestBackend.waitFor(() -> TestApp.shown(home) instanceof SellListFragment && Sales.group(home, saleId) >= 0);
        // Expanding the sale's group and tapping the edit icon in its child reopens the form on
        // that sale.
        Sales.clickChild(home.findViewById(R.id.dailyActivitiesList), Sales.group(home, saleId), R.id.sell_edit_imageview);
        assertTrue(TestApp.shown(home) instanceof SellFragment);
    }

    @Test
    public void harvestIsOfferedEditedAndDeleted() {
        openForm();
        TestApp.click(home, R.id.f_diary_sell_cropnamelist_editText);
        // Choosing the crop fills variety, output, quantity and unit from the seeded harvest: 20
        // of unit id 2, shown as "qtl".
        TestApp.pick(home, "Ragi");
        assertEquals("CO 15", Sales.text(home, R.id.f_diary_sell_cropvarietylist_editText));
        assertEquals("Ragi grain", Sales.text(home, R.id.f_diary_sell_output_editText));
        assertEquals("20", Sales.text(home, R.id.f_diary_sell_qunty_EditText));
        assertEquals("qtl", Sales.text(home, R.id.f_diary_sell_qunty_uom_EditText));
        Sales.type(home, R.id.f_diary_sell_qunty_EditText, "15");
        TestApp.click(home, R.id.f_diary_sell_qunty_uom_EditText);
        TestApp.pick(home, "bag");
        Sales.type(home, R.id.input_remark, "Dried, in bags");
        Sales.date(home, R.id.f_diary_sell_date_editText, 5, 9, 2026);
        // The hour 3 and minute 2 are stored unpadded, giving the "3:2" time part of expected_time
        // below.
        Sales.spin(home, R.id.hourNumberPicker, 3);
        Sales.spin(home, R.id.minutesNumberPicker, 2);
        // Self delivery is stored as delivery_type 1; the seeded sales use 2.
        TestApp.click(home, R.id.self_delivery);
        TestApp.click(home, R.id.submit_txt_button_f_diary_sell);

        TestBackend.waitFor(() -> TestApp.shown(home) instanceof SellListFragment);
        Map<String, String> sale = offered();
        assertEquals("1011", sale.get("crop_variety_id"));
        assertEquals("3", sale.get("output_id"));
        assertEquals("3000", sale.get("min_price"));
        assertEquals("15", sale.get("quantity"));
        // The "bag" unit picked on the form is stored as unit id 7.
        assertEquals("7", sale.get("quantity_uom"));
        assertEquals("05/09/2026 3:2", sale.get("expected_time"));
        assertEquals("1", sale.get("delivery_type"));
        // A new offer is stored with sale_status 1.
        assertEquals("1", sale.get("sale_status"));
        assertEquals("Dried, in bags", sale.get("remarks"));
        assertEquals("Sale details sent to the traders", TestApp.snack(home));
        // Submitting also adds a notification of the sale addressed to trader 1002.
        assertEquals("1002", server.store().find("sale_notifications", "sale_id", sale.get("id")).get("to_farmer_id"));

        edit(sale.get("id"));
        assertEquals("15", Sales.text(home, R.id.f_diary_sell_qunty_EditText));
        Sales.type(home, R.id.f_diary_sell_qunty_EditText, "12");
        TestApp.click(home, R.id.f_diary_sell_status_editText);
        // Choosing the re-open status is stored as sale_status 3.
        TestApp.pick(home, AppStrings._StatusReOpen);
        TestApp.click(home, R.id.submit_txt_button_f_diary_sell);
        // The wait is on the changed quantity, so the status is only checked after the update has
        // reached the server.
        TestBackend.waitFor(() -> "12".equals(offered().get("quantity")));
        assertEquals("3", offered().get("sale_status"));

        edit(sale.get("id"));
        TestApp.click(home, R.id.delete_txt_sell);
        // Delete removes the row from the server, then the app returns to the list.
        TestBackend.waitFor(() -> offered() == null);
        TestBackend.waitFor(() -> TestApp.shown(home) instanceof SellListFragment);
    }

    @Test
    public void aNewFormDoesNotReuseTheLastOffersCrop() {
        openForm();
        TestApp.click(home, R.id.f_diary_sell_cropnamelist_editText);
        TestApp.pick(home, "Ragi");
        Sales.type(home, R.id.input_remark, "First lot");
        TestApp.click(home, R.id.submit_txt_button_f_diary_sell);
        TestBackend.waitFor(() -> TestApp.shown(home) instanceof SellListFragment);
        assertEquals("Sale details sent to the traders", TestApp.snack(home));
        // The count is taken after the first offer is saved, so any row the second submit wrote
        // would change it.
        int before = Sales.sales(server, "1001").size();

        // Cleared again so the wait below passes only once the new form has loaded its own unit
        // ids.
        SellFragment._Crop_QuantityUom_IdList.clear();
        TestApp.click(home, R.id.fab);
        TestBackend.waitFor(() -> !SellFragment._Crop_QuantityUom_IdList.isEmpty());
        Sales.type(home, R.id.f_diary_sell_qunty_EditText, "5");
        TestApp.click(home, R.id.f_diary_sell_qunty_uom_EditText);
        TestApp.pick(home, "bag");
        // The crop is not picked on this form, so submitting must not send the previous offer's
        // crop.
        TestApp.click(home, R.id.submit_txt_button_f_diary_sell);
        TestApp.idle();
        // The form stays open and the server's sale count is unchanged.
        assertTrue(TestApp.shown(home) instanceof SellFragment);
        assertEquals(before, Sales.sales(server, "1001").size());
    }

    @Test
    public void emptyQuantityIsNotSent() {
        openForm();
        TestApp.click(home, R.id.f_diary_sell_cropnamelist_editText);
        TestApp.pick(home, "Ragi");
        // The crop is chosen but its filled-in quantity is cleared, leaving the quantity as the
        // only missing field.
        Sales.type(home, R.id.f_diary_sell_qunty_EditText, "");
        int before = Sales.sales(server, "1001").size();
        TestApp.click(home, R.id.submit_txt_button_f_diary_sell);
        // After the tap the form is still shown, and no sale has been added for farmer 1001.
        assertTrue(TestApp.shown(home) instanceof SellFragment);
        assertEquals(before, Sales.sales(server, "1001").size());
    }
}
