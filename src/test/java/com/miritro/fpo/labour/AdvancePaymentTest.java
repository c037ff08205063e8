/*
 * Drives the advance-payment screens of the labour section through the home activity under
 * Robolectric, and checks what reaches the test backend's store. One test pays an advance to a
 * seeded labourer, then reopens the entry from the list to change it and delete it, and each step
 * ends back on the dashboard. The other test checks that the form refuses to send without a
 * labourer or without an amount. Both tests enter through openList, which taps the labour tile and
 * then the advance-payment tile.
 */
package com.miritro.fpo.labour;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.TestApp;
import com.miritro.fpo.TestBackend;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.view.fragment.labour.AdvancePaymentFragment;
import com.miritro.fpo.view.fragment.labour.view_list.AdvancePaymentListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AdvancePaymentTest {

    /**
     * Both taps go through the activity, so this works from the dashboard; the first test calls it
     * again each time a save returns there.
     */
    private static Fragment openList(HomeActivity home) {
        TestApp.click(home, R.id.labour_layout);
        TestApp.click(home, R.id.labour_advance_payment_layout);
        return Labour.waitShown(home, AdvancePaymentListFragment.class);
    }

    @Test
    public void anAdvanceIsPaidListedEditedAndDeleted() {
        String muthu = Labour.labourer("Muthu", "1", "9000000003");
        HomeActivity home = Labour.home();
        Labour.click(openList(home), R.id.fab);
        Fragment form = Labour.waitShown(home, AdvancePaymentFragment.class);
        Labour.click(form, R.id.minus);
        // The date box shows the date with dashes while the store keeps slashes, so the text is
        // converted before it is compared with payment_date.
        String date = Labour.<TextView>view(form, R.id.datespin).getText().toString().replace("-", "/");
        Labour.click(form, R.id.select_labour);
        Labour.choose("Muthu");
        Labour.text(form, R.id.advance_payment, "500");
        Labour.click(form, R.id.submit_txt);

        Labour.waitShown(home, Dashboard_Fragment.class);
        // The saved row is found by the labourer's id in its labour field, and that row's id is
        // then used to read the same row after the edit and the delete.
        Map<String, String> stored = Labour.stored("labour_advance_payments", "labour", muthu);
        assertEquals("500", stored.get("advance"));
        assertEquals(date, stored.get("payment_date"));

        // Tapping the labourer's group opens the existing entry in the same form, filled in, where
        // edit_txt and delete_txt act on it.
        Labour.tapGroup(openList(home), "Muthu");
        form = Labour.waitShown(home, AdvancePaymentFragment.class);
        assertEquals("500", Labour.<TextView>view(form, R.id.advance_payment).getText().toString());
        Labour.text(form, R.id.advance_payment, "700");
        Labour.click(form, R.id.edit_txt);
        Labour.waitShown(home, Dashboard_Fragment.class);
        assertEquals("700", TestBackend.start().store().get("labour_advance_payments", stored.get("id")).get("advance"));

        Labour.tapGroup(openList(home), "Muthu");
        Labour.click(Labour.waitShown(home, AdvancePaymentFragment.class), R.id.delete_txt);
        Labour.waitShown(home, Dashboard_Fragment.class);
        assertNull(TestBackend.start().store().get("labour_advance_payments", stored.get("id")));
    }

    @Test
    public void aLabourerAndAnAmountAreNeeded() {
        Labour.labourer("Ravi", "1", "9000000004");
        HomeActivity home = Labour.home();
        Labour.click(openList(home), R.id.fab);
        Fragment form = Labour.waitShown(home, AdvancePaymentFragment.class);
        // The count is taken before any submit, so the last comparison shows that neither refused
        // submit added a row.
        int before = TestBackend.start().store().list("labour_advance_payments").size();
        Labour.text(form, R.id.advance_payment, "300");
        Labour.click(form, R.id.submit_txt);
        // An amount without a labourer is refused first.
        assertEquals(form.getString(R.string.choose_labour), TestApp.snack(home));
        Labour.click(form, R.id.select_labour);
        Labour.choose("Ravi");
        // Once a labourer is chosen, an emptied amount gives the second message.
        Labour.text(form, R.id.advance_payment, "");
        Labour.click(form, R.id.submit_txt);
        assertEquals(form.getString(R.string.advance_amt), TestApp.snack(home));
        // Half a second of idling gives any delayed send a chance to run before the store is
        // counted again.
        Labour.idleFor(500);
        assertEquals(before, TestBackend.start().store().list("labour_advance_payments").size());
        assertTrue(TestApp.shown(home) instanceof AdvancePaymentFragment);
    }
}
