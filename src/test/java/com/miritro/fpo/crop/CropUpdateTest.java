package com.miritro.fpo.crop;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.TestApp;
import com.miritro.fpo.TestBackend;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.view.fragment.crop.CropUpdate_Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CropUpdateTest {

    /** Dashboard → Crop → Crop updation → add button: the form with the farmer's crops and UOMs loaded. */
    private static HomeActivity openForm() {
        HomeActivity home = Crops.home();
        TestApp.click(home, R.id.crop_layout);
        Crops.tap(home, R.id.crop_updation_layout);
        Crops.tap(home, R.id.fab_crop_add_button);
        assertTrue(TestApp.shown(home) instanceof CropUpdate_Fragment);
        return home;
    }

    /**
     * The newest stored row, with the list assumed non-empty.
     */
    private static Map<String, String> last(List<Map<String, String>> rows) {
        return rows.get(rows.size() - 1);
    }

    @Test
    public void fertilizerIsAddedListedViewedAndEdited() {
        // The seeded variety id "1021" comes back as the update's variety_id, and the crop's "id"
        // as its crop_id.
        String cropId = Crops.seedCrop("1021", "10/10/2026").get("id");
        HomeActivity home = openForm();
        Crops.choose(home, R.id.crop_update_type_editText, "Fertilizer");
        Crops.choose(home, R.id.fertilizer_crop_editText, "Maize");
        // Choosing the crop fills its variety, so the variety is never picked by hand.
        assertEquals("CO 6", Crops.text(home, R.id.fertilizer_variety_editText));
        Crops.date(home, R.id.fertilizer_date_of_dosage_editText, 1, 8, 2026);
        Crops.choose(home, R.id.fertilizer_name_editText, "Urea");
        Crops.choose(home, R.id.fertilizer_brand_name_editText, "Neem Urea");
        Crops.chooseLoaded(home, R.id.fertilizer_dosage_editText, "135 kg N/ha");
        TestApp.click(home, R.id.fertilizer_feeding_radio_drip);
        Crops.type(home, R.id.fertilizer_quantity_editText, "50");
        Crops.choose(home, R.id.fertilizer_quantity_uom_editText, "kg");
        Crops.type(home, R.id.fertilizer_cost_editText, "900");
        Crops.tap(home, R.id.submit_txt_button_crop_update);

        assertEquals("Crop update added successfully", TestApp.snack(home));
        assertTrue(TestApp.shown(home) instanceof Dashboard_Fragment);
        Map<String, String> update = last(Crops.stored("crop_updates"));
        // The name and brand are stored as ids ("1", "2"), while the dosage is stored as its text
        // "135 kg N/ha". The drip radio gives feed_type "2", and the date keeps dd/MM/yyyy.
        assertEquals(cropId + " 2 1021 1 2 135 kg N/ha 2 50 1 900 01/08/2026", String.join(" ", update.get("crop_id"),
                update.get("update_type"), update.get("variety_id"), update.get("name"), update.get("brand_name"),
                update.get("dosage"), update.get("feed_type"), update.get("qty"), update.get("qty_uom"),
                update.get("process_cost"), update.get("process_date")));

        TestApp.click(home, R.id.crop_layout);
        Crops.tap(home, R.id.crop_updation_layout);
        // A list row reads as "update type | cost".
        Crops.tapRow(home, R.id.recycler_view_crop, "Fertilizer | 900");
        assertEquals("Urea | CO 6 | Neem Urea | 50  kg", String.join(" | ",
                Crops.text(home, R.id.crop_update_edit_view_type_of_crop_textview),
                Crops.text(home, R.id.crop_update_edit_view_crop_varitey_textview),
                Crops.text(home, R.id.crop_update_edit_view_date_of_dosage_textview),
                Crops.text(home, R.id.crop_update_edit_view_quantity_Textview)));

        // The edit form opens filled from the stored update, including the brand.
        Crops.tap(home, R.id.fab_crop_update_edit);
        assertEquals("Neem Urea", Crops.text(home, R.id.fertilizer_brand_name_editText));
        Crops.type(home, R.id.fertilizer_quantity_editText, "60");
        Crops.tap(home, R.id.edit_txt_crop_update);
        assertEquals("Crop update updated successfully", TestApp.snack(home));
        Map<String, String> edited = TestBackend.start().store().get("crop_updates", update.get("id"));
        // Only the quantity changes; the name, brand and feeding type keep the ids stored at
        // first.
        assertEquals("60 1 2 2", edited.get("qty") + " " + edited.get("name") + " " + edited.get("brand_name") + " " + edited.get("feed_type"));
    }

    @Test
    public void weedingNeedsTheRowsOfItsTypes() {
        Crops.seedCrop("3011", "20/09/2026");
        HomeActivity home = openForm();
        int before = Crops.stored("crop_updates").size();
        // This form reports missing fields with a toast, while the crop add form uses a snackbar.
        Crops.tap(home, R.id.submit_txt_button_crop_update);
        assertEquals("Please provide all fields", ShadowToast.getTextOfLatestToast());

        Crops.choose(home, R.id.crop_update_type_editText, "Weeding");
        Crops.choose(home, R.id.weeding_crop_editText, "Tomato");
        Crops.date(home, R.id.weeding_date_editText, 12, 8, 2026);
        // Clicking the field opens a multi-choice list. Ticking "Manual" and "Chemical" is stored
        // as weed_type "1,3".
        TestApp.click(home, R.id.weeding_type_of_weeding_editText);
        Crops.tick(home, "Manual", "Chemical");
        Crops.choose(home, R.id.weeding_name_of_chemical_editText, "Glyphosate");
        Crops.choose(home, R.id.weeding_brand_name_editText, "Weedout");
        Crops.type(home, R.id.weeding_cost_editText, "800");
        Crops.tap(home, R.id.submit_txt_button_crop_update);
        // The label explains the refusal: without man-days the weeding form is incomplete, and the
        // row count stays.
        assertEquals("without man-days", before, Crops.stored("crop_updates").size());

        Crops.type(home, R.id.weeding_no_of_man_days_editText, "4");
        Crops.tap(home, R.id.submit_txt_button_crop_update);
        Map<String, String> update = last(Crops.stored("crop_updates"));
        // Update type "4" is weeding; the chemical and brand are stored as ids, as in the
        // fertilizer test.
        assertEquals("4 3011 1,3 4 3 3 800", String.join(" ", update.get("update_type"), update.get("variety_id"),
                update.get("weed_type"), update.get("man_days"), update.get("name"), update.get("brand_name"),
                update.get("process_cost")));
    }
}
