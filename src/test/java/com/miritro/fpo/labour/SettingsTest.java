/*
 * Robolectric tests of the labour settings form for farmer 1001. One test saves a week and four
 * rates, then checks the backend row and the locally saved values. It reopens the form to see them
 * loaded with the button reading "Update", and changes one rate to show the same row is updated
 * rather than a second added. The other test opens attendance with no rates, is sent to settings,
 * and checks that each missing value is named in turn while nothing is stored.
 */
package com.miritro.fpo.labour;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.TestApp;
import com.miritro.fpo.TestBackend;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.view.fragment.labour.SettingFragment;
import com.miritro.fpo.view.fragment.labour.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The labour menu is expanded first because the settings row sits inside it.
     */
    private static Fragment openSettings(HomeActivity home) {
        TestApp.click(home, R.id.labour_layout);
        TestApp.click(home, R.id.labour_settings_layout);
        return Labour.waitShown(home, SettingFragment.class);
    }

    @Test
    public void ratesAreSavedLocallyAndOnTheServerAndLoadedBack() {
        // Deletes this farmer's settings rows so the form starts empty and the later count of one
        // reflects only this test's saves.
        TestBackend.start().store().list("labour_settings", "farmer_id", "1001")
                .forEach(row -> TestBackend.start().store().delete("labour_settings", row.get("id")));
        HomeActivity home = Labour.home();
        Fragment form = openSettings(home);
        Labour.click(form, R.id.select_week);
        Labour.choose("Sunday to Saturday");
        Labour.text(form, R.id.fullday, "400");
        Labour.text(form, R.id.halfday, "200");
        Labour.text(form, R.id.female_fullday, "300");
        Labour.text(form, R.id.female_halfday, "150");
        // Minus moves the settings date away from its starting value, and the label is read after
        // that so the stored date can be compared with it.
        Labour.click(form, R.id.minus);
        String date = Labour.<TextView>view(form, R.id.datespin).getText().toString();
        Labour.click(form, R.id.submit_txt);

        Labour.waitShown(home, Dashboard_Fragment.class);
        Map<String, String> stored = Labour.stored("labour_settings", "farmer_id", "1001");
        assertEquals("Sunday to Saturday", stored.get("week_no"));
        assertEquals("400", stored.get("men_full_day_amount"));
        assertEquals("150", stored.get("women_half_day_amount"));
        // The date label uses dashes while the stored value uses slashes.
        assertEquals(date.replace("-", "/"), stored.get("settings_date"));
        // Saving also keeps the rates and week locally, read back through Utils.getData.
        assertEquals("300", Utils.getData("female_fday_amt", home));
        assertEquals("Sunday to Saturday", Utils.getData("week", home));

        form = openSettings(home);
        assertEquals("400", Labour.<TextView>view(form, R.id.fullday).getText().toString());
        assertEquals("150", Labour.<TextView>view(form, R.id.female_halfday).getText().toString());
        assertEquals(date, Labour.<TextView>view(form, R.id.datespin).getText().toString());
        assertEquals("Update", Labour.<TextView>view(form, R.id.submit_txt).getText().toString());
        // Only the men's half-day rate changes on the update.
        Labour.text(form, R.id.halfday, "250");
        Labour.click(form, R.id.submit_txt);
        Labour.waitShown(home, Dashboard_Fragment.class);
        // Exactly one row for the farmer shows the update replaced the row instead of adding
        // another.
        assertEquals(1, TestBackend.start().store().list("labour_settings", "farmer_id", "1001").size());
        assertEquals("250", Labour.stored("labour_settings", "farmer_id", "1001").get("men_half_day_amount"));
        assertEquals("250", Utils.getData("male_hday_amt", home));
    }

    @Test
    public void withoutRatesAttendanceOpensTheSettingsWhichNameEachMissingValue() {
        // With no rates stored, the attendance entry opens the settings form instead of
        // attendance.
        TestBackend.start().store().list("labour_settings", "farmer_id", "1001")
                .forEach(row -> TestBackend.start().store().delete("labour_settings", row.get("id")));
        HomeActivity home = Labour.home();
        TestApp.click(home, R.id.labour_layout);
        TestApp.click(home, R.id.labour_attendance_layout);
        Fragment form = Labour.waitShown(home, SettingFragment.class);
        // Counted across all farmers, so a row stored for anyone would show up.
        int before = TestBackend.start().store().list("labour_settings").size();
        Labour.click(form, R.id.submit_txt);
        assertEquals(form.getString(R.string.week_validation), TestApp.snack(home));
        // The week is typed straight into its field rather than chosen from the picker.
        Labour.text(form, R.id.select_week, "Monday to Sunday");
        Labour.click(form, R.id.submit_txt);
        assertEquals(form.getString(R.string.mfullday_validation), TestApp.snack(home));
        Labour.text(form, R.id.fullday, "400");
        Labour.text(form, R.id.halfday, "200");
        Labour.text(form, R.id.female_fullday, "300");
        // Validation runs week, then men's full day, through to women's half day; with three rates
        // filled, the women's half day is the one named.
        Labour.click(form, R.id.submit_txt);
        assertEquals(form.getString(R.string.whalfday_validation), TestApp.snack(home));
        Labour.idleFor(500);
        assertEquals(before, TestBackend.start().store().list("labour_settings").size());
        // The refused submits leave the settings form on screen.
        assertTrue(TestApp.shown(home) instanceof SettingFragment);
    }
}
