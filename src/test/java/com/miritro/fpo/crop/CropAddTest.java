package com.miritro.fpo.crop;

import androidx.recyclerview.widget.RecyclerView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.TestApp;
import com.miritro.fpo.TestBackend;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.view.fragment.crop.Crop_Add_Fragment;
import com.miritro.fpo.view.fragment.crop.viewlist.AddCropListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CropAddTest {

    /** Dashboard → Crop → New crop → add button: the form with its lookups loaded. */
    static HomeActivity openAddForm() {
        // The dashboard tile is tapped with TestApp.click, and the later taps inside the crop
        // screens go through Crops.tap.
        HomeActivity home = Crops.home();
        TestApp.click(home, R.id.crop_layout);
        Crops.tap(home, R.id.new_crop_layout);
        Crops.tap(home, R.id.fab_crop_add_button);
        assertTrue(TestApp.shown(home) instanceof Crop_Add_Fragment);
        return home;
    }

    /** Black gram with the fields the form requires, and no land, class or units. */
    private static void fillBlackGram(HomeActivity home) {
        Crops.choose(home, R.id.crop_category_editText, "Pulses");
        Crops.choose(home, R.id.crop_subcategory_editText, "Gram");
        Crops.choose(home, R.id.crop_name_editText, "Black gram");
        Crops.choose(home, R.id.crop_variety_editText, "VBN 8");
        Crops.choose(home, R.id.crop_season_editText, "Thaladi");
        // Arguments are day, month, year, and are stored as dd/MM/yyyy. For example, (15, 6, 2026)
        // becomes "15/06/2026" below.
        Crops.date(home, R.id.crop_date_of_seedling_sowing_editText, 20, 10, 2026);
        // The harvest date is set by hand because no transplanting date is entered here.
        Crops.date(home, R.id.crop_date_of_harvesting_editText, 5, 1, 2027);
        Crops.type(home, R.id.crop_area_EditText, "1");
        Crops.type(home, R.id.crop_quantity_of_seed_used_EditText, "8");
    }

    @Test
    public void addedCropIsStoredAndListed() {
        // The seeded land's "id" is expected later in the stored crop's land_identify_id.
        String land = Crops.seedLand("Tank side field", "1.2", "HECTARE").get("id");
        HomeActivity home = openAddForm();
        Crops.choose(home, R.id.land_identification_editText, "Tank side field");
        // Choosing the land fills area and unit from it: the seeded "1.2" and "HECTARE" appear as
        // "1.2" and "Hectare".
        assertEquals("1.2", Crops.text(home, R.id.crop_area_EditText));
        assertEquals("Hectare", Crops.text(home, R.id.crop_area_uomEditText));
        Crops.choose(home, R.id.crop_category_editText, "Cereals");
        Crops.choose(home, R.id.crop_subcategory_editText, "Rice");
        Crops.choose(home, R.id.crop_name_editText, "Paddy");
        Crops.choose(home, R.id.crop_variety_editText, "CO 51");
        Crops.choose(home, R.id.crop_class_editText, "Certified");
        Crops.choose(home, R.id.crop_season_editText, "Samba");
        Crops.date(home, R.id.crop_date_of_seedling_sowing_editText, 15, 6, 2026);
        Crops.date(home, R.id.crop_date_of_transplanting_editText, 10, 7, 2026);
        // The harvest date is not typed. The form fills "07/11/2026" once sowing (15/06/2026) and
        // transplanting (10/07/2026) dates are set.
        assertEquals("07/11/2026", Crops.text(home, R.id.crop_date_of_harvesting_editText));
        // Overwrites the area that the land choice filled in.
        Crops.type(home, R.id.crop_area_EditText, "2.5");
        Crops.choose(home, R.id.crop_area_uomEditText, "Acre");
        Crops.type(home, R.id.crop_quantity_of_seed_used_EditText, "30");
        Crops.choose(home, R.id.crop_cost_of_seed_uom_EditText, "kg");
        Crops.type(home, R.id.crop_cost_of_seed_EditText, "1500");
        // Counted before submitting, so the new crop is the last row and the second one added
        // later sits at index before + 1.
        int before = Crops.stored("crops").size();
        Crops.tap(home, R.id.submit_txt_button_add_crop);

        assertEquals("Crop added successfully", TestApp.snack(home));
        // A successful save returns to the dashboard, so the crop list has to be opened again
        // below.
        assertTrue(TestApp.shown(home) instanceof Dashboard_Fragment);
        List<Map<String, String>> crops = Crops.stored("crops");
        assertEquals(before + 1, crops.size());
        Map<String, String> crop = crops.get(crops.size() - 1);
        // The stored fields are joined in a fixed order and compared as one string. With the
        // direct-seeding box left unticked, is_direct_seedling is "1". Dates keep the dd/MM/yyyy
        // form.
        assertEquals(land + " 1 11 101 1002 13 2 1 15/06/2026 10/07/2026 07/11/2026 2.5 1 30 1 1500",
                String.join(" ", crop.get("land_identify_id"), crop.get("crop_category"), crop.get("crop_subcategory"),
                        crop.get("crop_id"), crop.get("variety_id"), crop.get("class_id"), crop.get("season"),
                        crop.get("is_direct_seedling"), crop.get("seedling_date"), crop.get("transplant_date"),
                        crop.get("exp_harvest_date"), crop.get("area"), crop.get("area_uom"), crop.get("qty_used_seed"),
                        crop.get("quantity_uom"), crop.get("seed_cost")));

        TestApp.click(home, R.id.crop_layout);
        Crops.tap(home, R.id.new_crop_layout);
        // A list row reads as "variety | expected harvest date".
        assertTrue(Crops.rows(home, R.id.recycler_view_crop).toString().contains("CO 51 | 07/11/2026"));

        // A second crop saved with land, class and units left empty carries none of the first crop's.
        Crops.tap(home, R.id.fab_crop_add_button);
        fillBlackGram(home);
        // Ticking direct seeding makes the missing transplanting date acceptable, as the second
        // test shows.
        TestApp.click(home, R.id.add_new_crop_direct_seedling_CheckBox);
        Crops.tap(home, R.id.submit_txt_button_add_crop);
        assertEquals("Crop added successfully", TestApp.snack(home));
        Map<String, String> second = Crops.stored("crops").get(before + 1);
        // A missing map value concatenates as "null", so the expected string says each of the five
        // fields is absent from the row.
        assertEquals("2011 null null null null", second.get("variety_id") + " " + second.get("land_identify_id") + " "
                + second.get("class_id") + " " + second.get("area_uom") + " " + second.get("quantity_uom"));
    }

    @Test
    public void missingFieldsAreRefusedAndDirectSeedingNeedsNoTransplantDate() {
        HomeActivity home = openAddForm();
        int before = Crops.stored("crops").size();
        // Submitting the empty form stores nothing and shows this snackbar.
        Crops.tap(home, R.id.submit_txt_button_add_crop);
        assertEquals("PLEASE PROVIDE ALL FIELDS", TestApp.snack(home));

        fillBlackGram(home);
        Crops.tap(home, R.id.submit_txt_button_add_crop);
        // The message is the assertion's label. The row count stays unchanged because sowing
        // without direct seeding also needs a transplanting date.
        assertEquals("without a transplanting date", before, Crops.stored("crops").size());

        TestApp.click(home, R.id.add_new_crop_direct_seedling_CheckBox);
        // Ticking the box hides the whole transplanting-date layout.
        assertEquals(android.view.View.GONE, home.findViewById(R.id.crop_date_of_transplanting_layout).getVisibility());
        Crops.tap(home, R.id.submit_txt_button_add_crop);
        Map<String, String> crop = Crops.stored("crops").get(before);
        // With the box ticked, is_direct_seedling is "2", the hand-set harvest date is kept, and
        // no transplant date is stored.
        assertEquals("2011 2 05/01/2027 null", crop.get("variety_id") + " " + crop.get("is_direct_seedling") + " "
                + crop.get("exp_harvest_date") + " " + crop.get("transplant_date"));
    }

    @Test
    public void aVarietyPickedAgainDropsTheClassAndTransplantDateChosenBefore() {
        HomeActivity home = openAddForm();
        Crops.choose(home, R.id.crop_category_editText, "Cereals");
        Crops.choose(home, R.id.crop_subcategory_editText, "Rice");
        Crops.choose(home, R.id.crop_name_editText, "Paddy");
        Crops.choose(home, R.id.crop_variety_editText, "CO 51");
        Crops.choose(home, R.id.crop_class_editText, "Certified");
        Crops.date(home, R.id.crop_date_of_transplanting_editText, 10, 7, 2026);
        // The same variety is chosen a second time to trigger the reset.
        Crops.choose(home, R.id.crop_variety_editText, "CO 51");          // empties the class and the dates
        Crops.choose(home, R.id.crop_season_editText, "Samba");
        Crops.date(home, R.id.crop_date_of_seedling_sowing_editText, 15, 6, 2026);
        Crops.date(home, R.id.crop_date_of_harvesting_editText, 7, 11, 2026);
        Crops.type(home, R.id.crop_area_EditText, "2.5");
        Crops.type(home, R.id.crop_quantity_of_seed_used_EditText, "30");
        int before = Crops.stored("crops").size();
        Crops.tap(home, R.id.submit_txt_button_add_crop);
        // The dates set before the reset do not count, so this submit stores nothing.
        assertEquals("the emptied transplanting date is asked for again", before, Crops.stored("crops").size());

        Crops.date(home, R.id.crop_date_of_transplanting_editText, 12, 7, 2026);
        Crops.tap(home, R.id.submit_txt_button_add_crop);
        Map<String, String> crop = Crops.stored("crops").get(before);
        // The class chosen before the reset is not sent ("null"), and only the transplanting date
        // given after it is stored.
        assertEquals("null 12/07/2026", crop.get("class_id") + " " + crop.get("transplant_date"));
    }

    @Test
    public void cropIsViewedEditedAndDeletedAsTheCodeDoes() {
        // Seeds a crop by variety id and expected harvest date. The returned map's "id" is used to
        // read the record back after the edit.
        Map<String, String> seeded = Crops.seedCrop("1011", "30/09/2026");
        HomeActivity home = Crops.home();
        TestApp.click(home, R.id.crop_layout);
        Crops.tap(home, R.id.new_crop_layout);
        Crops.tapRow(home, R.id.recycler_view_crop, "CO 15 | 30/09/2026");
        // The detail screen's fields, joined in order. Area and quantity show a value, two spaces,
        // then the unit name.
        assertEquals("Ragi | CO 15 | Millets | 2.5  Acre | 25  kg | Yes", String.join(" | ",
                Crops.text(home, R.id.crop_edit_view_crop_textview), Crops.text(home, R.id.crop_edit_view_crop_varitey_textview),
                Crops.text(home, R.id.crop_edit_view_crop_sub_category_textview), Crops.text(home, R.id.crop_edit_view_areaTextview),
                Crops.text(home, R.id.crop_edit_view_quanity_of_seed_usedTextview),
                Crops.text(home, R.id.crop_edit_view_direct_seedling_Textview)));

        Crops.tap(home, R.id.fab_crop_add_new_edit);
        // The edit form opens already filled with the crop's variety.
        assertEquals("CO 15", Crops.text(home, R.id.crop_variety_editText));
        Crops.type(home, R.id.crop_quantity_of_seed_used_EditText, "28");
        Crops.tap(home, R.id.edit_txt_add_crop);
        assertEquals("Crop updated successfully", TestApp.snack(home));
        // Reads the record straight from the backend's store by id: the new quantity is saved, and
        // the variety and area unit are unchanged.
        assertEquals("28 1011 1", TestBackend.start().store().get("crops", seeded.get("id")).get("qty_used_seed")
                + " " + TestBackend.start().store().get("crops", seeded.get("id")).get("variety_id")
                + " " + TestBackend.start().store().get("crops", seeded.get("id")).get("area_uom"));

        TestApp.click(home, R.id.crop_layout);
        Crops.tap(home, R.id.new_crop_layout);
        Crops.tapRow(home, R.id.recycler_view_crop, "CO 15 | 30/09/2026");
        Crops.tap(home, R.id.fab_crop_add_new_edit);
        // Delete asks for confirmation in an AlertDialog. The click on its positive button
        // confirms.
        TestApp.click(home, R.id.delete_txt_add_crop);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Crops.settle();
        // The delete button removes the local copy only; the server keeps the crop and the list shows it.
        assertTrue(TestApp.shown(home) instanceof AddCropListFragment);
        assertTrue(Crops.rows(home, R.id.recycler_view_crop).toString().contains("CO 15 | 30/09/2026"));

        // The screen is made again (turned) while the crop's details are asked for: the late reply opens nothing.
        RecyclerView list = home.findViewById(R.id.recycler_view_crop);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        home.recreate();
        // No assertion follows; the test fails only if the late reply throws while settling.
        Crops.settle();
    }
}
