/*
 * Robolectric tests of the labour payment form. Each test seeds rows through the Labour helpers,
 * opens the form from the payment list's add button, and picks either a daily labourer or a
 * contract. It then checks the wages, advance and balance the form shows, and what the backend
 * store holds after submitting. Daily cases depend on Labour.rates() and seeded attendance, while
 * contract cases seed contract attendance and earlier payments on it. Rejected payments are proven
 * by a labour_payments row count taken before and after, plus the snackbar text.
 */
package com.miritro.fpo.labour;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.TestApp;
import com.miritro.fpo.TestBackend;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.view.fragment.labour.LabourPaymentFragment;
import com.miritro.fpo.view.fragment.labour.view_list.PaymentListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The dashboard's payment entry says "Coming soon"; the payment list is opened in HomeActivity's frame. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    /**
     * The form is reached as a user reaches it, list first and then its floating button; waitShown
     * hands back each fragment once shown so the next click finds its views.
     */
    private static Fragment openPayment(HomeActivity home) {
        home.replaceFragment(new PaymentListFragment());
        Fragment list = Labour.waitShown(home, PaymentListFragment.class);
        Labour.click(list, R.id.fab);
        return Labour.waitShown(home, LabourPaymentFragment.class);
    }

    /** Kannan (male) worked a full day with overtime 50 and a half day (rates 400 / 200): 650, and took 100. */
    private static String kannan(String name) {
        // Rates must be stored before attendance so wages can be priced: a full day at 400 plus
        // overtime 50 is 450, a half day is 200, total 650, and after the 100 advance 550 is still
        // due.
        Labour.rates();
        String id = Labour.labourer(name, "1", "9000000005");
        Labour.seed("labour_attendance", "attendance_date", "02/04/2026", "attendance_time", "1", "labour_list", id,
                "overtime_list", "1", "overtime_amount", "50");
        Labour.seed("labour_attendance", "attendance_date", "03/04/2026", "attendance_time", "2", "labour_list", id,
                "overtime_list", "0", "overtime_amount", "");
        Labour.seed("labour_advance_payments", "payment_date", "01/04/2026", "labour", id, "advance", "100");
        return id;
    }

    @Test
    public void aDailyLabourerIsPaidAgainstWagesLessAdvance() {
        // Returns the labourer's id, which later looks up the stored payment row by its labour
        // column.
        String id = kannan("Kannan");
        HomeActivity home = Labour.home();
        Fragment form = openPayment(home);
        Labour.click(form, R.id.select_labour);
        Labour.choose("Kannan");
        // Amounts load after the labourer is picked, so the test waits on the balance;
        // endsWith("550") ignores the currency prefix, which is read from resources just below.
        TestBackend.waitFor(() -> Labour.<TextView>view(form, R.id.balance_amt).getText().toString().endsWith("550"));
        String rupee = form.getString(R.string.ruppe_);
        assertEquals(rupee + "650", Labour.<TextView>view(form, R.id.total_wages_amt).getText().toString());
        assertEquals(rupee + "100", Labour.<TextView>view(form, R.id.advance_amt).getText().toString());
        // The balance follows the typed payment at once: 550 due less 300 paid leaves 250.
        Labour.text(form, R.id.payment, "300");
        assertEquals(rupee + "250", Labour.<TextView>view(form, R.id.balance_amt).getText().toString());
        Labour.click(form, R.id.submit_txt);
        // Lets the submit request finish before the screen change and stored row are checked.
        Labour.idleFor(300);

        Labour.waitShown(home, Dashboard_Fragment.class);
        // The stored wages are the gross 650, with the advance kept separately as
        // advance_adjustment and is_contract "0" marking a daily payment.
        Map<String, String> stored = Labour.stored("labour_payments", "labour", id);
        assertEquals("650", stored.get("wages"));
        assertEquals("100", stored.get("advance_adjustment"));
        assertEquals("300", stored.get("payment"));
        assertEquals("250", stored.get("balance"));
        assertEquals("0", stored.get("is_contract"));

        home.replaceFragment(new PaymentListFragment());
        Fragment list = Labour.waitShown(home, PaymentListFragment.class);
        // Reopening the list shows the labourer's card carrying the remaining balance of 250.
        assertTrue(Labour.contains(Labour.card(list, "Kannan"), "250"));
    }

    @Test
    public void aContractIsPaidAgainstWhatIsStillDueOnIt() {
        // A contract worth 2000 with 500 already paid on it leaves 1500 due; the earlier payment's
        // labour column holds the contract id.
        Labour.seed("labour_contract_attendance", "id", "C77", "attendance_date", "05/04/2026", "amount", "2000",
                "total_wages", "2000", "no_of_men", "2", "no_of_women", "3", "total_labour", "5");
        Labour.seed("labour_payments", "payment_date", "06/04/2026", "labour", "C77", "payment", "500", "is_contract", "1");
        HomeActivity home = Labour.home();
        Fragment form = openPayment(home);
        // The contract switch changes what the labourer picker offers to contract dates, and the
        // idle lets that settle before the picker opens.
        Labour.click(form, R.id.contract);
        Labour.idleFor(300);
        Labour.click(form, R.id.select_labour);
        Labour.choose("05/04/2026");
        TestBackend.waitFor(() -> Labour.<TextView>view(form, R.id.balance_amt).getText().toString().endsWith("1500"));
        String rupee = form.getString(R.string.ruppe_);
        assertEquals(rupee + "2000", Labour.<TextView>view(form, R.id.total_wages_amt).getText().toString());
        // 1500 due less 1000 paid leaves 500.
        Labour.text(form, R.id.payment, "1000");
        assertEquals(rupee + "500", Labour.<TextView>view(form, R.id.balance_amt).getText().toString());
        Labour.click(form, R.id.submit_txt);
        Labour.idleFor(300);

        Labour.waitShown(home, Dashboard_Fragment.class);
        // A contract payment is found by its amount because its labour column holds the contract
        // id rather than a labourer's.
        Map<String, String> stored = Labour.stored("labour_payments", "payment", "1000");
        assertEquals("C77", stored.get("labour"));
        assertEquals("1", stored.get("is_contract"));
        assertEquals("2000", stored.get("wages"));
        assertEquals("500", stored.get("balance"));
    }

    @Test
    public void aContractPaymentAboveWhatIsDueIsNotSent() {
        // The first contract has 1000 with 400 paid, so 600 is due; the second has 800 fully paid,
        // so 0 is due.
        Labour.seed("labour_contract_attendance", "id", "C78", "attendance_date", "07/04/2026", "amount", "1000",
                "total_wages", "1000", "no_of_men", "1", "no_of_women", "1", "total_labour", "2");
        Labour.seed("labour_contract_attendance", "id", "C79", "attendance_date", "08/04/2026", "amount", "800",
                "total_wages", "800", "no_of_men", "1", "no_of_women", "1", "total_labour", "2");
        Labour.seed("labour_payments", "payment_date", "08/04/2026", "labour", "C78", "payment", "400", "is_contract", "1");
        Labour.seed("labour_payments", "payment_date", "09/04/2026", "labour", "C79", "payment", "800", "is_contract", "1");
        HomeActivity home = Labour.home();
        Fragment form = openPayment(home);
        // Baseline count of payment rows; the final assertion shows neither refused submit added
        // one.
        int before = TestBackend.start().store().list("labour_payments").size();
        Labour.click(form, R.id.contract);
        Labour.idleFor(300);
        Labour.click(form, R.id.select_labour);
        Labour.choose("07/04/2026");
        String rupee = form.getString(R.string.ruppe_);
        TestBackend.waitFor(() -> Labour.<TextView>view(form, R.id.balance_amt).getText().toString().equals(rupee + "600"));
        // 700 exceeds the 600 due, so the field ends up empty instead of holding it, and the
        // balance stays at 600.
        Labour.text(form, R.id.payment, "700");
        assertEquals("", Labour.<TextView>view(form, R.id.payment).getText().toString());
        assertEquals(rupee + "600", Labour.<TextView>view(form, R.id.balance_amt).getText().toString());
        Labour.click(form, R.id.submit_txt);
        // Submitting with the payment field empty is refused with the payment_amt message.
        assertEquals(form.getString(R.string.payment_amt), TestApp.snack(home));

        Labour.click(form, R.id.select_labour);
        Labour.choose("08/04/2026");
        // A fully paid contract shows a balance of exactly 0, so even 100 is above what is due and
        // is cleared too.
        TestBackend.waitFor(() -> Labour.<TextView>view(form, R.id.balance_amt).getText().toString().equals(rupee + "0"));
        Labour.text(form, R.id.payment, "100");
        assertEquals("", Labour.<TextView>view(form, R.id.payment).getText().toString());
        Labour.click(form, R.id.submit_txt);
        assertEquals(form.getString(R.string.payment_amt), TestApp.snack(home));
        // Gives any request a submit might have sent time to reach the store before the count is
        // compared.
        Labour.idleFor(500);
        assertEquals(before, TestBackend.start().store().list("labour_payments").size());
    }

    @Test
    public void aPaymentAboveWhatIsDueOrWithoutALabourerIsNotSent() {
        // The same seeding under another name gives this test a labourer of its own with 550 due.
        kannan("Kumaran");
        HomeActivity home = Labour.home();
        Fragment form = openPayment(home);
        int before = TestBackend.start().store().list("labour_payments").size();
        // A payment typed before any labourer is chosen is refused with choose_labour, which is
        // checked before the amount.
        Labour.text(form, R.id.payment, "200");
        Labour.click(form, R.id.submit_txt);
        assertEquals(form.getString(R.string.choose_labour), TestApp.snack(home));
        Labour.click(form, R.id.select_labour);
        Labour.choose("Kumaran");
        TestBackend.waitFor(() -> Labour.<TextView>view(form, R.id.balance_amt).getText().toString().endsWith("550"));
        // 600 is above the 550 due, so the field is cleared and the next submit is refused as
        // having no amount.
        Labour.text(form, R.id.payment, "600");
        assertEquals("", Labour.<TextView>view(form, R.id.payment).getText().toString());
        Labour.click(form, R.id.submit_txt);
        assertEquals(form.getString(R.string.payment_amt), TestApp.snack(home));
        Labour.idleFor(500);
        assertEquals(before, TestBackend.start().store().list("labour_payments").size());
    }
}
