/*
 * Adds one post-harvest work for a crop seeded in the backend store, then lists and views it. A
 * submit with the input quantity left empty must show the fields toast and add no row. After a
 * good submit the test checks the coded values the store keeps and then the texts the view screen
 * shows for the same record, reached by tapping its row in the list.
 */
package com.miritro.fpo.crop;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.TestApp;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.view.fragment.crop.Crop_Post_Harvest_Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PostHarvestTest {

    @Test
    public void postHarvestWorkIsAddedListedAndViewed() {
        // Variety 1003 with expected harvest 25/10/2026 is offered in the crop picker as "Ponni"
        // and stored as variety 1003.
        Crops.seedCrop("1003", "25/10/2026");
        HomeActivity home = Crops.home();
        TestApp.click(home, R.id.crop_layout);
        Crops.tap(home, R.id.crop_post_harvest_layout);
        Crops.tap(home, R.id.fab_crop_add_button);
        assertTrue(TestApp.shown(home) instanceof Crop_Post_Harvest_Fragment);

        // Month 11 reaches the picker as 10 and is stored as 02/11/2026.
        Crops.date(home, R.id.post_harvest_date_editText, 2, 11, 2026);
        Crops.choose(home, R.id.post_harvest_crop_editText, "Ponni");
        Crops.choose(home, R.id.post_harvest_type_of_work_editText, "Drying");
        Crops.choose(home, R.id.post_harvest_input_editText, "Paddy grain");
        Crops.choose(home, R.id.post_harvest_crop_intput_qty_UomEditText, "qtl");
        Crops.choose(home, R.id.post_harvest_output_editText, "Satisfactory");
        Crops.choose(home, R.id.post_harvest_output_product_editText, "Parboiled rice");
        Crops.type(home, R.id.post_harvest_output_qty_EditText, "13");
        Crops.choose(home, R.id.post_harvest_output_qty_UomEditText, "qtl");
        Crops.type(home, R.id.post_harvest_crop_cost_of_harvesting_EditText, "2500");
        TestApp.click(home, R.id.post_harvest_avail_for_sales_radio_yes);
        Crops.type(home, R.id.post_harvest_crop_qunty_for_sales_with_uom_EditText, "10");
        Crops.choose(home, R.id.post_harvest_crop_qunty_for_sales_with_uom_uomEditText, "qtl");
        // Counted before the submit so the rejected one can be shown to add nothing.
        int before = Crops.stored("crop_post_harvests").size();
        Crops.tap(home, R.id.submit_txt_button_post_harvest_crop);
        assertEquals("without the input quantity", "Please provide all fields", ShadowToast.getTextOfLatestToast());
        assertEquals(before, Crops.stored("crop_post_harvests").size());

        // Only the input quantity was missing, so filling it lets the same form through.
        Crops.type(home, R.id.post_harvest_crop_intput_qty_EditText, "20");
        Crops.tap(home, R.id.submit_txt_button_post_harvest_crop);
        assertEquals("Post harvest added successfully", TestApp.snack(home));
        assertTrue(TestApp.shown(home) instanceof Dashboard_Fragment);
        List<Map<String, String>> works = Crops.stored("crop_post_harvests");
        Map<String, String> work = works.get(works.size() - 1);
        // Codes as stored: Drying as 5, Paddy grain input as 1, Parboiled rice as 2, qtl as 2 and
        // yes as 1; the quality choice is not part of this string.
        assertEquals("02/11/2026 1003 5 1 20 2 2 13 2 2500 1 10 2", String.join(" ", work.get("date"), work.get("variety"),
                work.get("type_of_work"), work.get("input"), work.get("input_qty"), work.get("input_qty_uom"),
                work.get("output_product"), work.get("output_qty"), work.get("output_qty_uom"),
                work.get("cost_post_harvesting"), work.get("sale_available"), work.get("sales_qty"), work.get("sales_qty_uom")));

        TestApp.click(home, R.id.crop_layout);
        Crops.tap(home, R.id.crop_post_harvest_layout);
        // The list row shows the crop name Paddy, not the variety, joined with the cost.
        Crops.tapRow(home, R.id.recycler_view_crop, "Paddy | 2500");
        // The view screen turns the codes back into names, shows a quantity and its unit with two
        // spaces between them, and shows yes as "Yes".
        assertEquals("02/11/2026 | Paddy | Drying | Paddy grain | 20  qtl | Parboiled rice | 13  qtl | Yes | 10  qtl",
                String.join(" | ", Crops.text(home, R.id.crop_postharvest_edit_view_date_textview),
                        Crops.text(home, R.id.crop_post_harvest_edit_view_crop_textview),
                        Crops.text(home, R.id.crop_post_harvest_edit_view_type_of_work_textview),
                        Crops.text(home, R.id.crop_post_harvest_edit_view_input_textview),
                        Crops.text(home, R.id.crop_post_harvest_edit_view_input_qty_Textview),
                        Crops.text(home, R.id.crop_post_harvest_edit_view_output_Textview),
                        Crops.text(home, R.id.crop_post_harvest_edit_view_output_qty_Textview),
                        Crops.text(home, R.id.crop_post_harvest_edit_view_available_for_salesTextview),
                        Crops.text(home, R.id.crop_post_harvest_edit_view_quantityfor_sales_with_uomTextview)));
    }
}
