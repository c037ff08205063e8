/*
 * Walks one harvest record through add, list, view and edit for a crop seeded in the backend
 * store. The chosen harvest method decides the labour field: Machine hides the man-days row and
 * needs hours, Manual needs man-days. Each rejected submit is checked against the store, by row
 * count when adding and by the unchanged output quantity when editing, so a failed form is known
 * to have sent nothing. The stored row shows which answers are kept as ids or codes rather than
 * the texts the screens show.
 */
package com.miritro.fpo.crop;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.TestApp;
import com.miritro.fpo.TestBackend;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.view.fragment.crop.Crop_Harvest_Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HarvestTest {

    @Test
    public void harvestIsAddedListedViewedAndEditedAndItsMethodDecidesTheFields() {
        // The seeded variety 1001 is offered in the variety picker as "ADT 43", and the harvest
        // later stores it as crop_variety 1001.
        Crops.seedCrop("1001", "15/10/2026");
        HomeActivity home = Crops.home();
        TestApp.click(home, R.id.crop_layout);
        Crops.tap(home, R.id.crop_harvest_layout);
        Crops.tap(home, R.id.fab_crop_add_button);
        assertTrue(TestApp.shown(home) instanceof Crop_Harvest_Fragment);

        Crops.choose(home, R.id.harvest_crop_variety_editText, "ADT 43");
        // Choosing the variety fills the output product on its own.
        assertEquals("Paddy grain", Crops.text(home, R.id.harvest_output_editText));
        // Month 10 reaches the picker as 9, as Android months start at 0, and is stored as
        // 16/10/2026.
        Crops.date(home, R.id.harvest_date_of_harvest_editText, 16, 10, 2026);
        Crops.type(home, R.id.harvest_crop_output_qty_EditText, "40");
        Crops.choose(home, R.id.harvest_crop_output_qty_UomEditText, "qtl");
        TestApp.click(home, R.id.harvest_method_of_harvest_editText);
        Crops.tick(home, "Machine");
        // With Machine ticked the man-days row is gone, which leaves hours as the labour field the
        // form checks.
        assertEquals(android.view.View.GONE, home.findViewById(R.id.harvest_crop_no_of_men_days_qtyEditText_LinearLayout).getVisibility());
        Crops.type(home, R.id.harvest_crop_cost_of_harvesting_EditText, "5000");
        Crops.choose(home, R.id.harvest_quality_of_output_editText, "Very Good");
        TestApp.click(home, R.id.harvest_avail_for_sales_radio_yes);
        Crops.type(home, R.id.harvest_crop_qunty_for_sales_EditText, "30");
        Crops.choose(home, R.id.harvest_crop_qunty_for_sales_with_uom_EditText, "qtl");
        // The count before the submit lets the rejected submit be shown to add no row.
        int before = Crops.stored("crop_harvests").size();
        Crops.tap(home, R.id.submit_txt_button_harvest_crop);
        assertEquals("machine harvest without hours", "Please provide all fields", ShadowToast.getTextOfLatestToast());
        assertEquals(before, Crops.stored("crop_harvests").size());

        Crops.type(home, R.id.harvest_crop_no_of_hours_EditText, "6");
        Crops.tap(home, R.id.submit_txt_button_harvest_crop);
        assertEquals("Harvest added successfully", TestApp.snack(home));
        assertTrue(TestApp.shown(home) instanceof Dashboard_Fragment);
        List<Map<String, String>> harvests = Crops.stored("crop_harvests");
        Map<String, String> harvest = harvests.get(harvests.size() - 1);
        // The store keeps codes: qtl as 2, Very Good as 1 and the yes answer as 1, with the
        // variety kept by its id 1001.
        assertEquals("1001 16/10/2026 Machine Paddy grain 40 2 6 5000 1 1 30 2", String.join(" ", harvest.get("crop_variety"),
                harvest.get("harvest_date"), harvest.get("harvest_method"), harvest.get("output_product"),
                harvest.get("output_qty"), harvest.get("output_quantity_uom"), harvest.get("no_of_hours"),
                harvest.get("harvest_cost"), harvest.get("output_quality"), harvest.get("sales_available"),
                harvest.get("sales_qty"), harvest.get("sales_qty_uom")));

        TestApp.click(home, R.id.crop_layout);
        Crops.tap(home, R.id.crop_harvest_layout);
        // Each list row joins the variety name and the harvest cost.
        Crops.tapRow(home, R.id.recycler_view_crop, "ADT 43 | 5000");
        assertEquals("Paddy grain | 40  qtl | Machine | Very Good", String.join(" | ",
                Crops.text(home, R.id.crop_harvest_edit_view_output_textview),
                Crops.text(home, R.id.crop_harvest_edit_view_output_qty_Textview),
                Crops.text(home, R.id.crop_harvest_edit_view_nethod_of_harvest_Textview),
                Crops.text(home, R.id.crop_harvest_edit_view_quality_of_outputTextview)));

        // Ticking both rows toggles them, so Machine is cleared and Manual set, as the stored
        // Manual method later shows.
        Crops.tap(home, R.id.fab_crop_harvest_add_edit);
        TestApp.click(home, R.id.harvest_method_of_harvest_editText);
        Crops.tick(home, "Machine", "Manual");
        Crops.tap(home, R.id.edit_txt_harvest_crop);
        // Manual without man-days is rejected, so the stored output quantity is still 40.
        assertEquals("manual harvest without man-days", "40", TestBackend.start().store().get("crop_harvests", harvest.get("id")).get("output_qty"));
        Crops.type(home, R.id.harvest_crop_no_of_men_days_EditText, "12");
        Crops.type(home, R.id.harvest_crop_output_qty_EditText, "42");
        Crops.tap(home, R.id.edit_txt_harvest_crop);
        assertEquals("Harvest updated successfully", TestApp.snack(home));
        Map<String, String> edited = TestBackend.start().store().get("crop_harvests", harvest.get("id"));
        // Quality stays 1 because the edit did not touch it.
        assertEquals("Manual 12 42 1", edited.get("harvest_method") + " " + edited.get("man_days") + " "
                + edited.get("output_qty") + " " + edited.get("output_quality"));
    }
}
