/*
 * Exercises the wallet menu's bank-account screens and the recharge screen against the test
 * backend, logged in as farmer 1001. The first test walks add, menu display, edit and lookup by
 * mobile. After each save it checks the store's `bank_accounts` rows, and at the end it checks
 * that no log line carries the account digits. The second test checks the recharge's validation
 * order and that a submitted recharge is stored and answered unpaid. `open()` and
 * `submitAccount()` idle the main looper after acting, so assertions see the result of posted
 * work.
 */
package com.miritro.fpo.shell;

import android.app.Dialog;
import android.view.View;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.TestApp;
import com.miritro.fpo.TestBackend;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.utils.PrefUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.view.fragment.more.MoreMenuFragment;
import com.miritro.fpo.view.fragment.more.payment.BankInfoFragment;
import com.miritro.fpo.view.fragment.more.payment.CashWithdrawalFragment;
import com.miritro.fpo.view.fragment.more.payment.PaymentFragment;
import com.miritro.fpo.view.fragment.more.payment.RechargeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.Map;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The wallet menu with its bank account (add, edit, lookup) and the wallet recharge on the gateway stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MoreTest {

    /**
     * The replace is committed by idling before `getView()`; before that the fragment has no view.
     */
    private static View open(HomeActivity home, androidx.fragment.app.Fragment screen) {
        home.replaceFragment(screen);
        TestApp.idle();
        return screen.getView();
    }

    /**
     * Types the account and its confirmation, submits, and returns the same form for the next
     * check.
     */
    private static View submitAccount(HomeActivity home, View form, String account, String confirm) {
        Shell.type(form, R.id.bank_info_acc_no_EditText, account);
        Shell.type(form, R.id.bank_info_confirm_acc_no_EditText, confirm);
        form.findViewById(R.id.bank_info_submit_RelativeLayout).performClick();
        TestApp.idle();
        return form;
    }

    @Test
    public void bankAccountIsAddedShownEditedAndLookedUp() {
        BackendServer server = TestBackend.start();
        HomeActivity home = TestApp.homeAsFarmer("1001", "9876543210");
        MoreMenuFragment noAccount = new MoreMenuFragment();
        home.replaceFragment(noAccount);
        // Executes the transaction without idling, so the account fetch is still pending when the
        // button below is clicked.
        home.getSupportFragmentManager().executePendingTransactions();
        noAccount.getView().findViewById(R.id.fab).performClick();                      // no account to edit: no crash
        // The progress dialog the click shows, watched until it closes.
        Dialog fetching = ShadowDialog.getLatestDialog();
        TestApp.away(home, () -> !fetching.isShowing());                                // 'not found' comes meanwhile
        TestBackend.waitFor(() -> TestApp.shown(home) instanceof BankInfoFragment);     // no account yet
        View form = TestApp.shown(home).getView();
        // The bank list must arrive before a bank can be picked.
        TestBackend.waitFor(() -> BankInfoFragment._bankNameCodeList.contains("1"));
        // No bank is picked yet, so even matching numbers are refused.
        submitAccount(home, form, "30012345678", "30012345678");
        assertEquals("Please provide valid info", TestApp.snack(home));

        form.findViewById(R.id.bank_info_bank_name_EditText).performClick();
        TestApp.pick(home, "State Bank of India");
        // The branch list depends on the bank picked and arrives separately.
        TestBackend.waitFor(() -> BankInfoFragment._BranchNameCodeList.contains("102"));
        form.findViewById(R.id.bank_info_branch_name_EditText).performClick();
        TestApp.pick(home, "Hosur");
        // Picking the branch fills in the IFSC code.
        assertEquals("SBIN0001061", Shell.text(form, R.id.bank_info_ifsc_code_EditText));
        // A mismatched confirmation is refused and nothing is written to the store.
        submitAccount(home, form, "30012345678", "30012345670");
        assertEquals("Account mismatch", TestApp.snack(home));
        assertTrue(server.store().list("bank_accounts", "farmer_id", "1001").isEmpty());

        submitAccount(home, form, "30012345678", "30012345678");
        // A successful save returns to the dashboard and sets the bank info flag to "1".
        TestBackend.waitFor(() -> TestApp.shown(home) instanceof Dashboard_Fragment);
        assertEquals("Bank account added successfully", TestApp.snack(home));
        assertEquals("1", PrefUtils.getBankInfoFlag());
        List<Map<String, String>> stored = server.store().list("bank_accounts", "farmer_id", "1001");
        assertEquals("102", stored.get(0).get("branch_id"));
        assertEquals("30012345678", stored.get(0).get("account_number"));

        View menu = open(home, new MoreMenuFragment());
        TestBackend.waitFor(() -> PublicVariables._AccessToken != null);               // the gateway's admin login
        // The menu masks the number: for "30012345678", the first five digits stay and the other
        // six show as X, giving "30012XXXXXX".
        assertEquals("30012XXXXXX", Shell.text(menu, R.id.accountNoTextview));
        assertEquals("State Bank of India", Shell.text(menu, R.id.bank_nameTextview));
        assertEquals("AGT-3101", PublicVariables._PayAgentId);
        TestApp.click(home, R.id.payment_frame);                                        // a payment screen, and Back
        home.onBackPressed();
        // After Back the menu loads again and shows the masked number once more.
        TestBackend.waitFor(() -> Shell.text(home, R.id.accountNoTextview).equals("30012XXXXXX"));

        // With an account now stored, the button opens the form filled with it.
        TestApp.click(home, R.id.fab);
        View edit = TestApp.shown(home).getView();
        assertEquals("30012345678", Shell.text(edit, R.id.bank_info_acc_no_EditText));
        submitAccount(home, edit, "30012345000", "30012345000");
        TestBackend.waitFor(() -> TestApp.shown(home) instanceof Dashboard_Fragment);
        // The first stored row now holds the edited number.
        assertEquals("30012345000", server.store().list("bank_accounts", "farmer_id", "1001").get(0).get("account_number"));

        // Looks up the account by mobile number; the name, account and branch come back from the
        // store.
        View lookup = open(home, new PaymentFragment());
        Shell.type(lookup, R.id.payment_mobileno_EditText, "9876543210");
        TestBackend.waitFor(() -> Shell.text(lookup, R.id.payment_name).equals("Murugan K"));
        assertEquals("30012345000", Shell.text(lookup, R.id.payment_accNo));
        assertEquals("Hosur", Shell.text(lookup, R.id.payment_branchName));

        Shell.type(lookup, R.id.payment_mobileno_EditText, "9123456780");             // no account: the last one goes
        // The wait is for the account field to empty; the name must be empty too.
        TestBackend.waitFor(() -> Shell.text(lookup, R.id.payment_accNo).isEmpty());
        assertEquals("", Shell.text(lookup, R.id.payment_name));
        // the fetched accounts were shown, and written to no log
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> String.valueOf(log.msg).contains("3001234")));

        // Leaves a fetch in progress and recreates the activity. The wait only needs the old
        // dialog to close, and the final idle runs any leftover callbacks so an error in them
        // surfaces in this test.
        home.replaceFragment(new MoreMenuFragment());
        home.getSupportFragmentManager().executePendingTransactions();
        Dialog fetchingAgain = ShadowDialog.getLatestDialog();
        home.recreate();                                                                // e.g. turned meanwhile
        TestBackend.waitFor(() -> !fetchingAgain.isShowing());
        TestApp.idle();
    }

    @Test
    public void walletRechargeIsAnsweredUnpaid() {
        BackendServer server = TestBackend.start();
        HomeActivity home = TestApp.homeAsFarmer("1001", "9876543210");
        // The cash withdrawal screen shows its submit button, and its cancel returns to the
        // dashboard.
        assertTrue(open(home, new CashWithdrawalFragment()).findViewById(R.id.wallet_cw_submit_RelativeLayout).isShown());
        TestApp.click(home, R.id.wallet_cw_cancel_RelativeLayout);
        assertTrue(TestApp.shown(home) instanceof Dashboard_Fragment);
        View recharge = open(home, new RechargeFragment());
        // An empty amount is refused first, and no recharge is stored.
        recharge.findViewById(R.id.wallet_recharge_submit_RelativeLayout).performClick();
        assertEquals("Enter Amount", TestApp.snack(home));
        assertTrue(server.store().list("wallet_recharges").isEmpty());

        Shell.type(recharge, R.id.wallet_amount_editText, "500");
        recharge.findViewById(R.id.wallet_recharge_submit_RelativeLayout).performClick();
        // After the amount, the VPA is checked next.
        assertEquals("Enter Valid VPA", TestApp.snack(home));
        Shell.type(recharge, R.id.wallet_vpa_number_editText, "farmer@examplebank");
        recharge.findViewById(R.id.wallet_recharge_submit_RelativeLayout).performClick();
        // The test waits for the stored record and then for the unpaid snackbar; the record's
        // status is "UNPAID".
        TestBackend.waitFor(() -> !server.store().list("wallet_recharges").isEmpty());
        TestBackend.waitFor(() -> TestApp.snack(home).contains("unpaid"));
        assertEquals("UNPAID", server.store().list("wallet_recharges").get(0).get("status"));

        // The recharge's cancel returns to `MoreMenuFragment`, unlike the withdrawal's cancel,
        // which goes to the dashboard.
        recharge.findViewById(R.id.wallet_recharge_cancel_RelativeLayout).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof MoreMenuFragment);
    }
}
