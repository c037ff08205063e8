/*
 * Robolectric tests fill the livestock maintenance form for cattle, birds and other animals, take
 * its photo through UploadPhotoActivity and submit it. They then check the rows
 * Maintenance_Cattle_Provider returns and the expandable list. The static helpers are shared:
 * openForm reaches the form, chooseKind sets kind, name and variety, takePhoto supplies the image,
 * and waitForAnswer is also imported by FarmingContentTest. Each form is filled in that order and
 * then submitted, which returns to the dashboard.
 */
package com.miritro.fpo.misc;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.TestApp;
import com.miritro.fpo.TestBackend;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.database.livestock_provider.Maintenance_Cattle_Provider;
import com.miritro.fpo.database.model.Livestock_Maintenance_CattleMaster;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.activity.UploadPhotoActivity;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.view.fragment.livestock.Maintenance_ExpandableListview_Fragment;
import com.miritro.fpo.view.fragment.livestock.Maintenance_Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Livestock maintenance, from the dashboard's Live stock > Maintenance entry, stored in local SQLite. */
@RunWith(RobolectricTestRunner.class)
public class LivestockMaintenanceTest {

    /** The lookups are answered once the last progress dialog has gone. */
    static void waitForAnswer() {
        // Holds until no dialog has been shown or the latest one is closed; only the latest is
        // checked.
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Takes the form's photo with the camera through UploadPhotoActivity while the form waits behind it. */
    static void takePhoto(HomeActivity home, Fragment form, int button) {
        TestApp.click(home, button);
        // The button starts UploadPhotoActivity from the home activity; the test then builds that
        // activity itself from the captured intent.
        Intent upload = shadowOf(home).getNextStartedActivity();
        assertEquals(UploadPhotoActivity.class.getName(), upload.getComponent().getClassName());
        // Capping the form at STARTED stands for its pause while the camera screen is in front,
        // and raising it back to RESUMED later replays the return.
        home.getSupportFragmentManager().beginTransaction().setMaxLifecycle(form, Lifecycle.State.STARTED).commitNow();
        // Granting the camera permission first lets the camera button start the capture without
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        UploadPhotoActivity camera = Robolectric.buildActivity(UploadPhotoActivity.class, upload).setup().get();
        camera.findViewById(R.id.upload_photo_camera_button).performClick();
        ShadowActivity.IntentForResult shot = shadowOf(camera).getNextStartedActivityForResult();
        // The capture result is RESULT_OK with a 40 by 30 bitmap under the "data" extra.
        shadowOf(camera).receiveResult(shot.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        // The upload screen finishes itself once it has the photo.
        assertTrue(camera.isFinishing());
        home.getSupportFragmentManager().beginTransaction().setMaxLifecycle(form, Lifecycle.State.RESUMED).commitNow();
    }

    static void pickDate(int year, int month, int day) {
        // Expects the date picker to be the latest dialog, so the date field must have been tapped
        // just before.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months count from 0 here, so (2024, 5, 10) is 10 June, stored as 10/06/2024.
        date.updateDate(year, month, day);
        // Only the positive button hands the chosen date to the form.
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Picks the form's kind and the animal's name, and the variety the stand-in lists for it. */
    static void chooseKind(HomeActivity home, int kind, int name, int varietyField, String variety) {
        // Kind comes before name because the name buttons belong to the chosen kind; the wait lets
        // the variety lookup finish before the variety list opens.
        TestApp.click(home, kind);
        TestApp.click(home, name);
        waitForAnswer();
        TestApp.click(home, varietyField);
        TestApp.pick(home, variety);
    }

    static Fragment openForm(HomeActivity home) {
        TestApp.click(home, R.id.live_stock_layout);
        TestApp.click(home, R.id.live_stock_maintenance_layout);
        TestApp.click(home, R.id.livestock_maintenance_add_fab);
        Fragment form = Screens.waitForScreen(home, Maintenance_Fragment.class);
        waitForAnswer();
        return form;
    }

    @Test
    public void cowWithLoanIsSavedAndListed() {
        HomeActivity home = TestApp.homeAsFarmer("1001", "9876543210");
        TestApp.click(home, R.id.live_stock_layout);
        TestApp.click(home, R.id.live_stock_maintenance_layout);
        Screens.waitForScreen(home, Maintenance_ExpandableListview_Fragment.class);
        // The empty-state label shows only while no animal is stored.
        assertTrue(home.findViewById(R.id.livestock_maintenance_empty_textview).isShown());
        TestApp.click(home, R.id.livestock_maintenance_add_fab);
        Fragment form = Screens.waitForScreen(home, Maintenance_Fragment.class);
        waitForAnswer();

        chooseKind(home, R.id.cattle, R.id.livestock_name_of_cattle_radio_cow, R.id.livestock_variety_editText, "Kangayam");
        Screens.type(home, R.id.livestock_name_editText, "Lakshmi");
        TestApp.click(home, R.id.livestock_sex_radio_female);
        TestApp.click(home, R.id.livestock_year_of_birth_editText);
        TestApp.pick(home, "2023");
        TestApp.click(home, R.id.livestock_date_of_purchase_editText);
        pickDate(2024, 5, 10);
        Screens.type(home, R.id.livestock_no_of_teeth_editText, "4");
        Screens.type(home, R.id.livestock_cost_of_purchase_editText, "45000");
        TestApp.click(home, R.id.livestock_purchase_through_loan_radio_yes);
        TestApp.click(home, R.id.livestock_type_of_institution_radio_bank);
        TestApp.click(home, R.id.livestock_name_of_the_bank_editText);
        TestApp.pick(home, "Indian bank");
        Screens.type(home, R.id.livestock_loan_amount_editText, "30000");
        TestApp.click(home, R.id.livestock_insurance_coverage_radio_no);

        // No photo yet: the form says so and nothing is stored.
        TestApp.click(home, R.id.submit_txt_button_live_stocks_maintenance);
        // The message appears upper-cased, so the expected text is upper-cased too.
        assertTrue(Screens.showsText(home, AppStrings._Please_provide_all_fields.toUpperCase()));
        // The refused submit leaves the local table empty.
        assertTrue(Maintenance_Cattle_Provider.get_CattleMaster().isEmpty());

        // The photo, taken with the camera through UploadPhotoActivity while the form waits behind it.
        takePhoto(home, form, R.id.livestock_cattle_photo_btn);
        assertTrue(home.findViewById(R.id.livestock_cattle_image_view_layout).isShown());

        TestApp.click(home, R.id.submit_txt_button_live_stocks_maintenance);
        Screens.waitForScreen(home, Dashboard_Fragment.class);
        List<Livestock_Maintenance_CattleMaster> cattle = Maintenance_Cattle_Provider.get_CattleMaster();
        assertEquals(1, cattle.size());
        Livestock_Maintenance_CattleMaster cow = cattle.get(0);
        // One joined string checks every field against its source: the picked variety and year,
        // the date from pickDate, and the typed values.
        assertEquals("Cow / Kangayam / Lakshmi / Female / 2023 / 10/06/2024 / 4 / 45000",
                String.join(" / ", cow.get_Name_Of_Cattle(), cow.get_Variety(), cow.get_Name(), cow.get_Sex(),
                        cow.get_Year_Of_Birth(), cow.get_Date_Of_Purchase(), cow.get_No_Of_Teeth(), cow.get_Cost_Of_Purchase()));
        assertEquals("Yes / Bank / Indian bank / 30000", String.join(" / ", cow.get_Purchase_Through_Loan(),
                cow.get_Type_Of_The_Institution(), cow.get_Name_Of_The_Bank(), cow.get_Loan_Amount()));
        // The photo is stored as image bytes, so a non-empty array shows it was saved.
        assertTrue(cow.get_AddCattleImage().length > 0);

        TestApp.click(home, R.id.live_stock_layout);
        TestApp.click(home, R.id.live_stock_maintenance_layout);
        Screens.waitForScreen(home, Maintenance_ExpandableListview_Fragment.class);
        assertFalse(home.findViewById(R.id.livestock_maintenance_empty_textview).isShown());
        assertTrue(Screens.showsText(home, "Lakshmi"));
    }

    @Test
    public void changingTheCattleKindDropsTheVarietyOfTheOtherKind() {
        HomeActivity home = TestApp.homeAsFarmer("1001", "9876543210");
        openForm(home);
        chooseKind(home, R.id.cattle, R.id.livestock_name_of_cattle_radio_cow, R.id.livestock_variety_editText, "Kangayam");

        // Changing from cow to buffalo starts a new variety lookup and clears the cow variety.
        TestApp.click(home, R.id.livestock_name_of_cattle_radio_buffalo);
        waitForAnswer();
        assertEquals("", Screens.text(home, R.id.livestock_variety_editText));
        TestApp.click(home, R.id.livestock_variety_editText);
        TestApp.pick(home, "Murrah");
        assertEquals("Murrah", Screens.text(home, R.id.livestock_variety_editText));
    }

    @Test
    public void ducksAndAPigAreSavedAndListed() {
        HomeActivity home = TestApp.homeAsFarmer("1001", "9876543210");
        Fragment form = openForm(home);
        chooseKind(home, R.id.birds, R.id.livestock_name_of_birds_radio_duck, R.id.livestock_birds_variety_editText, "Khaki Campbell");
        TestApp.click(home, R.id.livestock_birds_date_of_introduction_editText);
        // Month 0 is January.
        pickDate(2025, 0, 5);
        Screens.type(home, R.id.livestock_birds_no_of_chicks_editText, "50");
        takePhoto(home, form, R.id.livestock_birds_photo_btn);
        TestApp.click(home, R.id.submit_txt_button_live_stocks_maintenance);
        Screens.waitForScreen(home, Dashboard_Fragment.class);

        // Each submit leaves the form, so a fresh one is opened and its fragment passed to
        // takePhoto.
        form = openForm(home);
        chooseKind(home, R.id.otheranimals, R.id.livestock_name_of_animal_radio_pig, R.id.livestock_animal_variety_editText,
                "Large White Yorkshire");
        Screens.type(home, R.id.livestock_animal_no_of_male_editText, "1");
        Screens.type(home, R.id.livestock_animal_no_of_female_editText, "2");
        Screens.type(home, R.id.livestock_animal_cost_of_purchase_editText, "38000");
        takePhoto(home, form, R.id.livestock_animal_photo_btn);
        TestApp.click(home, R.id.submit_txt_button_live_stocks_maintenance);
        Screens.waitForScreen(home, Dashboard_Fragment.class);

        TestApp.click(home, R.id.live_stock_layout);
        TestApp.click(home, R.id.live_stock_maintenance_layout);
        Screens.waitForScreen(home, Maintenance_ExpandableListview_Fragment.class);
        assertTrue(Screens.showsText(home, "Khaki Campbell"));
        assertTrue(Screens.showsText(home, "Large White Yorkshire"));
        ExpandableListView animals = home.findViewById(R.id.livestock_maintenance_other_animals_expandablelistview);
        // getChildView builds child 0 of group 0 without a recycled view, so the card can be read
        // without expanding the group on screen.
        View card = animals.getExpandableListAdapter().getChildView(0, 0, true, null, animals);   // the pig's card, opened
        assertEquals("38000", ((TextView) card.findViewById(R.id.other_animals_cost_of_purchase_value_textview)).getText().toString());
    }
}
