/*
 * Exercises the daily attendance screens, whose wage total comes from farmer 1001's rates seeded
 * by Labour.rates: men 400 or 200 and women 300 or 150 for a full or half day. The tests tick
 * labourers, fill in counts of other men and women, and choose half day and overtime. They compare
 * the shown count and rupee total with what the store holds after a submit, after an edit reached
 * by long-pressing the date group, and after the card's icon press. Other tests check the form's
 * refusals and how the total is recomputed when ticks, the time or the others' counts change.
 */
package com.miritro.fpo.labour;

import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.TestApp;
import com.miritro.fpo.TestBackend;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.view.fragment.labour.AttendanceFragment;
import com.miritro.fpo.view.fragment.labour.view_list.AttendanceListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {

    @Test
    public void dailyAttendanceIsPricedFromTheRatesStoredListedAndDeleted() {
        // The rates are seeded first, and every wage figure below derives from them.
        Labour.rates();
        String arun = Labour.labourer("Arun", "1", "9000000001");
        String valli = Labour.labourer("Valli", "2", "9000000002");
        // The form shows the field's name, but the entry stores this row's id as
        // land_identification.
        String field = Labour.seed("land_identities", "land_identification", "Well side plot");
        HomeActivity home = Labour.home();
        Fragment list = openList(home);
        Labour.click(list, R.id.fab);
        Fragment form = Labour.waitShown(home, AttendanceFragment.class);

        Labour.click(form, R.id.field_name);
        Labour.tick("Well side plot");
        Labour.click(form, R.id.nature_of_work);
        Labour.tick("Ploughing", "Sowing");
        // Half day and overtime are set before anyone is ticked, and the totals below follow these
        // settings.
        Labour.click(form, R.id.halfday);
        Labour.click(form, R.id.overtime);
        Labour.text(form, R.id.extra_amount, "50");
        Labour.row(form, R.id.labours_rv, "Arun").findViewById(R.id.attaendanceCheck).performClick();
        Labour.row(form, R.id.labours_rv, "Valli").findViewById(R.id.attaendanceCheck).performClick();
        // Overtime is ticked for Arun only, so the extra 50 is paid once.
        Labour.row(form, R.id.labours_rv, "Arun").findViewById(R.id.overtime_check).performClick();
        Labour.text(form, R.id.other_men, "1");
        // Arun, Valli and the one other man make 3.
        assertEquals("3", Labour.<TextView>view(form, R.id.total_count).getText().toString());
        // Half-day wages are Arun 200 + Valli 150 + the other man 200 = 550, plus Arun's overtime
        // 50 = 600.
        assertEquals(form.getString(R.string.ruppe_) + "600", Labour.<TextView>view(form, R.id.total_wages_count).getText().toString());
        Labour.click(form, R.id.submit_txt);

        Labour.waitShown(home, Dashboard_Fragment.class);
        // The row is found by labour_list, which holds the ticked labourers' ids joined by a comma
        // in list order.
        Map<String, String> stored = Labour.stored("labour_attendance", "labour_list", arun + "," + valli);
        // overtime_list holds one flag per listed labourer in the same order: Arun 1, Valli 0.
        assertEquals("1,0", stored.get("overtime_list"));
        assertEquals("600", stored.get("total_wages"));
        assertEquals("3", stored.get("total_labour"));
        assertEquals(field, stored.get("land_identification"));
        // The two ticked works are kept as their codes, comma-joined. Half day is stored as
        // attendance_time 2, and the overtime switch and its amount are stored apart from the
        // per-labourer flags.
        assertEquals("1,14", stored.get("nature_of_work"));
        assertEquals("2", stored.get("attendance_time"));
        assertEquals("1", stored.get("overtime"));
        assertEquals("50", stored.get("overtime_amount"));

        // The list groups entries by this stored date, so the date is the key used to find both
        // the card and the group.
        String date = stored.get("attendance_date");
        list = openList(home);
        assertTrue(Labour.contains(Labour.card(list, date), "Arun, Valli"));
        // A long press on the date group opens the entry for editing, and the checks below show
        // its field, overtime, half day and total restored.
        Labour.pressGroup(list, date, true);
        form = Labour.waitShown(home, AttendanceFragment.class);
        assertEquals("Well side plot", Labour.<TextView>view(form, R.id.field_name).getText().toString());
        assertTrue(Labour.<CheckBox>view(form, R.id.overtime).isChecked());
        assertTrue(Labour.<RadioButton>view(form, R.id.halfday).isChecked());
        assertEquals(form.getString(R.string.ruppe_) + "600", Labour.<TextView>view(form, R.id.total_wages_count).getText().toString());
        // Unticking Valli drops her 150: 600 - 150 = 450.
        Labour.row(form, R.id.labours_rv, "Valli").findViewById(R.id.attaendanceCheck).performClick();
        assertEquals(form.getString(R.string.ruppe_) + "450", Labour.<TextView>view(form, R.id.total_wages_count).getText().toString());
        Labour.click(form, R.id.submit_txt);
        Labour.waitShown(home, Dashboard_Fragment.class);
        // Reading by the same id shows the row was updated rather than added. Only Arun is listed,
        // with flag 1, and the other man, the works and the field are kept.
        stored = TestBackend.start().store().get("labour_attendance", stored.get("id"));
        assertEquals(arun, stored.get("labour_list"));
        assertEquals("1", stored.get("overtime_list"));
        assertEquals("450", stored.get("total_wages"));
        assertEquals("1", stored.get("others_men"));
        assertEquals("1,14", stored.get("nature_of_work"));
        assertEquals(field, stored.get("land_identification"));

        // Pressing the card's icon removes the entry in the background, so the test waits until
        // the store no longer has the id.
        Labour.card(openList(home), date).findViewById(R.id.attendance_edit_imageview).performClick();
        String id = stored.get("id");
        TestBackend.waitFor(() -> TestBackend.start().store().get("labour_attendance", id) == null);
    }

    @Test
    public void overtimeNeedsAnAmountSomeoneMustBePresentAndEachEntryStartsAtNothing() {
        Labour.rates();
        Labour.labourer("Selvi", "2", "9000000006");
        HomeActivity home = Labour.home();
        Labour.click(openList(home), R.id.fab);
        Fragment form = Labour.waitShown(home, AttendanceFragment.class);
        // Full day is in effect before half day is chosen, so one woman costs 300.
        Labour.row(form, R.id.labours_rv, "Selvi").findViewById(R.id.attaendanceCheck).performClick();
        assertEquals(form.getString(R.string.ruppe_) + "300", Labour.<TextView>view(form, R.id.total_wages_count).getText().toString());

        // A new home activity and a new form; the count taken next proves that no refused submit
        // is stored.
        home = Labour.home();
        Labour.click(openList(home), R.id.fab);
        form = Labour.waitShown(home, AttendanceFragment.class);
        int before = TestBackend.start().store().list("labour_attendance").size();
        // Overtime switched on with no amount is refused before any labourer check.
        Labour.click(form, R.id.overtime);
        Labour.click(form, R.id.submit_txt);
        assertEquals(form.getString(R.string.extra_amt_validate), TestApp.snack(home));
        Labour.text(form, R.id.extra_amount, "30");
        Labour.click(form, R.id.submit_txt);
        // Once an amount is given, the next refusal is that nobody is present.
        assertEquals(form.getString(R.string.labour_validation), TestApp.snack(home));
        Labour.row(form, R.id.labours_rv, "Selvi").findViewById(R.id.attaendanceCheck).performClick();
        // Selvi's own overtime box is unticked, so the 30 is not added and the total stays at her
        // full-day 300.
        assertEquals(form.getString(R.string.ruppe_) + "300", Labour.<TextView>view(form, R.id.total_wages_count).getText().toString());
        // After the switch to half day, pressing Selvi's box again leaves her counted once at 150,
        // the women's half-day rate.
        Labour.click(form, R.id.halfday);
        Labour.row(form, R.id.labours_rv, "Selvi").findViewById(R.id.attaendanceCheck).performClick();
        assertEquals(form.getString(R.string.ruppe_) + "150", Labour.<TextView>view(form, R.id.total_wages_count).getText().toString());
        assertEquals("1", Labour.<TextView>view(form, R.id.total_count).getText().toString());
        // Idling lets any delayed send run before the store is counted again.
        Labour.idleFor(500);
        assertEquals(before, TestBackend.start().store().list("labour_attendance").size());
    }

    @Test
    public void editingAHalfDayEntryWithoutOvertimeKeepsTheLabourerLeft() {
        Labour.rates();
        // Kumar, a man, and Meena, a woman, on a half day with no overtime cost 200 + 150 = 350.
        String kumar = Labour.labourer("Kumar", "1", "9000000011");
        String meena = Labour.labourer("Meena", "2", "9000000012");
        Labour.seed("land_identities", "land_identification", "Tank plot");
        HomeActivity home = Labour.home();
        Labour.click(openList(home), R.id.fab);
        Fragment form = Labour.waitShown(home, AttendanceFragment.class);
        Labour.click(form, R.id.minus); // yesterday, apart from the other tests' entries
        Labour.click(form, R.id.field_name);
        Labour.tick("Tank plot");
        Labour.click(form, R.id.nature_of_work);
        Labour.tick("Ploughing");
        Labour.click(form, R.id.halfday);
        Labour.row(form, R.id.labours_rv, "Kumar").findViewById(R.id.attaendanceCheck).performClick();
        Labour.row(form, R.id.labours_rv, "Meena").findViewById(R.id.attaendanceCheck).performClick();
        Labour.click(form, R.id.submit_txt);
        Labour.waitShown(home, Dashboard_Fragment.class);
        Map<String, String> stored = Labour.stored("labour_attendance", "labour_list", kumar + "," + meena);
        assertEquals("350", stored.get("total_wages"));

        Labour.pressGroup(openList(home), stored.get("attendance_date"), true);
        form = Labour.waitShown(home, AttendanceFragment.class);
        // Removing Meena on edit leaves Kumar alone, so the count is 1 and the total is his
        // half-day 200, with no overtime added.
        Labour.row(form, R.id.labours_rv, "Meena").findViewById(R.id.attaendanceCheck).performClick();
        assertEquals("1", Labour.<TextView>view(form, R.id.total_count).getText().toString());
        assertEquals(form.getString(R.string.ruppe_) + "200", Labour.<TextView>view(form, R.id.total_wages_count).getText().toString());
        Labour.click(form, R.id.submit_txt);
        Labour.waitShown(home, Dashboard_Fragment.class);
        // The same id now lists only Kumar, with the reduced count and wages.
        stored = TestBackend.start().store().get("labour_attendance", stored.get("id"));
        assertEquals(kumar, stored.get("labour_list"));
        assertEquals("1", stored.get("total_labour"));
        assertEquals("200", stored.get("total_wages"));
    }

    @Test
    public void emptyingOneOthersCountAfterATimeChangeKeepsTheOtherCountsWages() {
        Labour.rates();
        HomeActivity home = Labour.home();
        Labour.click(openList(home), R.id.fab);
        Fragment form = Labour.waitShown(home, AttendanceFragment.class);
        // No labourers are seeded here, so only the others' counts are priced, at half-day rates.
        Labour.click(form, R.id.halfday);
        Labour.text(form, R.id.other_men, "1");
        Labour.text(form, R.id.other_women, "2");
        // 1 man at 200 + 2 women at 150 = 500.
        assertEquals(form.getString(R.string.ruppe_) + "500", Labour.<TextView>view(form, R.id.total_wages_count).getText().toString());
        // The emptied men's box counts as no men, which leaves the 2 women: count 2 and 2 × 150 =
        // 300, still at the half-day rate chosen earlier.
        Labour.text(form, R.id.other_men, "");
        assertEquals("2", Labour.<TextView>view(form, R.id.total_count).getText().toString());
        assertEquals(form.getString(R.string.ruppe_) + "300", Labour.<TextView>view(form, R.id.total_wages_count).getText().toString());
    }

    /**
     * Taps the labour tile and then the attendance tile, and waits for the list.
     */
    private static Fragment openList(HomeActivity home) {
        TestApp.click(home, R.id.labour_layout);
        TestApp.click(home, R.id.labour_attendance_layout);
        return Labour.waitShown(home, AttendanceListFragment.class);
    }
}
