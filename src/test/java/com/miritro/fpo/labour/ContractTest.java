/*
 * Checks the contract-attendance screens, where a group is recorded by counts of other men and
 * women and one agreed amount, not by ticked labourers. One test adds an entry for a seeded field,
 * finds it in the list by date, edits its amount and deletes it, reading the store by id after
 * each step. The other test checks that both a count and a positive amount are demanded and that
 * nothing is stored otherwise.
 */
package com.miritro.fpo.labour;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.TestApp;
import com.miritro.fpo.TestBackend;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.view.fragment.labour.Contract_Attendance_Fragment;
import com.miritro.fpo.view.fragment.labour.view_list.ContractListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ContractTest {

    private static Fragment openList(HomeActivity home) {
        TestApp.click(home, R.id.labour_layout);
        TestApp.click(home, R.id.labour_contract_layout);
        return Labour.waitShown(home, ContractListFragment.class);
    }

    @Test
    public void contractAttendanceIsAddedListedEditedAndDeleted() {
        // The entry keeps the field's store id, so that id is also the key for finding the saved
        // row.
        String field = Labour.seed("land_identities", "land_identification", "Mango grove");
        HomeActivity home = Labour.home();
        Labour.click(openList(home), R.id.fab);
        Fragment form = Labour.waitShown(home, Contract_Attendance_Fragment.class);
        Labour.click(form, R.id.minus);
        // The form shows the date with dashes while the store and the list use slashes, hence the
        // replace calls below.
        String date = Labour.<TextView>view(form, R.id.datespin).getText().toString();
        Labour.click(form, R.id.field_name);
        Labour.tick("Mango grove");
        Labour.click(form, R.id.nature_of_work);
        Labour.tick("Harvesting");
        Labour.text(form, R.id.other_men, "3");
        Labour.text(form, R.id.other_women, "2");
        Labour.text(form, R.id.amount, "2500");
        // 3 men + 2 women = 5.
        assertEquals("5", Labour.<TextView>view(form, R.id.total_count).getText().toString());
        Labour.click(form, R.id.submit_txt);

        Labour.waitShown(home, Dashboard_Fragment.class);
        Map<String, String> stored = Labour.stored("labour_contract_attendance", "land_identification", field);
        assertEquals(date.replace("-", "/"), stored.get("attendance_date"));
        // Harvesting is stored as its work code, and the entered amount as total_wages.
        assertEquals("12", stored.get("nature_of_work"));
        assertEquals("5", stored.get("total_labour"));
        assertEquals("2500", stored.get("total_wages"));

        Fragment list = openList(home);
        // The card's edit icon opens the saved entry in the form, with the field name shown again.
        Labour.card(list, date.replace("-", "/")).findViewById(R.id.contract_edit_imageview).performClick();
        form = Labour.waitShown(home, Contract_Attendance_Fragment.class);
        assertEquals("Mango grove", Labour.<TextView>view(form, R.id.field_name).getText().toString());
        Labour.text(form, R.id.amount, "2800");
        Labour.click(form, R.id.edit_txt);
        Labour.waitShown(home, Dashboard_Fragment.class);
        stored = TestBackend.start().store().get("labour_contract_attendance", stored.get("id"));
        // After the edit the new figure is read from the amount field, and the work code is
        // unchanged.
        assertEquals("2800", stored.get("amount"));
        assertEquals("12", stored.get("nature_of_work"));

        list = openList(home);
        // The same icon opens the form again, and its delete action removes the row.
        Labour.card(list, date.replace("-", "/")).findViewById(R.id.contract_edit_imageview).performClick();
        Labour.click(Labour.waitShown(home, Contract_Attendance_Fragment.class), R.id.delete_txt);
        Labour.waitShown(home, Dashboard_Fragment.class);
        assertNull(TestBackend.start().store().get("labour_contract_attendance", stored.get("id")));
    }

    @Test
    public void menOrWomenAndAPositiveAmountAreNeeded() {
        HomeActivity home = Labour.home();
        Labour.click(openList(home), R.id.fab);
        Fragment form = Labour.waitShown(home, Contract_Attendance_Fragment.class);
        int before = TestBackend.start().store().list("labour_contract_attendance").size();
        // An amount without any men or women is refused first.
        Labour.text(form, R.id.amount, "900");
        Labour.click(form, R.id.submit_txt);
        assertEquals(form.getString(R.string.contract_labour_vali), TestApp.snack(home));
        Labour.text(form, R.id.other_women, "4");
        // With 4 women present, an amount of 0 is refused.
        Labour.text(form, R.id.amount, "0");
        Labour.click(form, R.id.submit_txt);
        assertEquals(form.getString(R.string.amount_vali), TestApp.snack(home));
        // Idling lets any delayed send run before the store is counted again.
        Labour.idleFor(500);
        assertEquals(before, TestBackend.start().store().list("labour_contract_attendance").size());
        assertTrue(TestApp.shown(home) instanceof Contract_Attendance_Fragment);
    }
}
