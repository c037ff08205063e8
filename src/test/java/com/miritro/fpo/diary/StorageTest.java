/*
 * Drives the farmer diary's storage screens under Robolectric: each test starts the backend, logs
 * in farmer 1001 and clicks through the deposit and withdraw forms. It then reads back what the
 * backend store holds in the diary_storage collection, telling deposits from withdrawals by the
 * flag field. listWith blocks until the deposit list fragment shows the expected number of groups,
 * so list clicks land only after the reload that follows each save or delete. The withdrawal is
 * reached through the same FAB and the same list, as the second group once a deposit exists.
 */
package com.miritro.fpo.diary;

import android.view.View;
import android.widget.ExpandableListView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.TestApp;
import com.miritro.fpo.TestBackend;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.farmer_diary.storage.ListStorageDeposit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    private BackendServer server;
    private HomeActivity home;

    /**
     * Rows of diary_storage whose flag equals the given value. The tests pass "storage deposit" or
     * "storage withdraw", so the two kinds are counted apart even though they share one
     * collection.
     */
    private List<Map<String, String>> stored(String flag) {
        return server.store().list("diary_storage", "flag", flag);
    }

    /**
     * Root view of the activity window, handed to DiaryUi so form fields can be found wherever the
     * current fragment put them.
     */
    private View screen() {
        return home.getWindow().getDecorView();
    }

    /**
     * Polls until the shown fragment is the deposit list and its adapter reports exactly this many
     * groups, then returns the list. Asking for the count means a stale list is not used, for
     * example one with 1 group while the test waits for the withdrawal to make 2.
     */
    private ExpandableListView listWith(int groups) {
        TestBackend.waitFor(() -> TestApp.shown(home) instanceof ListStorageDeposit
                && ((ExpandableListView) home.findViewById(R.id.dailyActivitiesList_deposit)).getExpandableListAdapter() != null
                && ((ExpandableListView) home.findViewById(R.id.dailyActivitiesList_deposit)).getExpandableListAdapter().getGroupCount() == groups);
        return home.findViewById(R.id.dailyActivitiesList_deposit);
    }

    @Test
    public void depositAndWithdrawAreListedEditedAndDeleted() {
        server = TestBackend.start();
        home = TestApp.homeAsFarmer("1001", "9876543210");
        TestApp.click(home, R.id.f_diary_storage);
        assertTrue(TestApp.shown(home) instanceof ListStorageDeposit);
        TestApp.click(home, R.id.fab_deposit);

        // deposit: commodity and UOM from their lookups
        TestApp.click(home, R.id.Storage_cold);
        DiaryUi.type(screen(), R.id.input_storagename, "Hosur cold store");
        TestApp.click(home, R.id.input_commodity);
        DiaryUi.choose("Tomato");
        DiaryUi.type(screen(), R.id.input_quantity, "40");
        TestApp.click(home, R.id.input_uom);
        TestApp.pick(home, "qtl");
        DiaryUi.type(screen(), R.id.input_rent, "800");
        DiaryUi.type(screen(), R.id.input_receipt, "R-117");
        TestApp.click(home, R.id.save_button);
        // The save completes asynchronously, so the test waits for the row before reading it;
        // get(0) on a still-empty list would throw.
        TestBackend.waitFor(() -> stored("storage deposit").size() == 1);
        Map<String, String> deposit = stored("storage deposit").get(0);
        // The cold-store radio and the "qtl" unit are expected to reach the store as the codes "1"
        // and "2", not as the labels shown.
        assertEquals("1", deposit.get("storage_type"));
        assertEquals("Hosur cold store", deposit.get("storage_name"));
        assertEquals("Tomato", deposit.get("commodity"));
        assertEquals("40", deposit.get("quantity"));
        assertEquals("2", deposit.get("uom"));
        assertEquals("800", deposit.get("rent"));

        // withdraw, on the second tab
        listWith(1);
        assertEquals("Storage deposit added successfully", TestApp.snack(home));
        TestApp.click(home, R.id.fab_deposit);
        TestApp.click(home, R.id.input_commodity_withdraw);
        DiaryUi.choose("Tomato");
        DiaryUi.type(screen(), R.id.input_name_withdraw, "Hosur cold store");
        DiaryUi.type(screen(), R.id.input_quantity_withdraw, "15");
        TestApp.click(home, R.id.input_uom_withdraw);
        TestApp.pick(home, "qtl");
        // The balance is typed by the test: 40 deposited minus 15 withdrawn gives the 25 the store
        // should keep.
        DiaryUi.type(screen(), R.id.input_balannce_quantity, "25");
        TestApp.click(home, R.id.withdraw_save);
        TestBackend.waitFor(() -> stored("storage withdraw").size() == 1);
        listWith(2);
        assertEquals("Storage withdraw added successfully", TestApp.snack(home));
        Map<String, String> withdraw = stored("storage withdraw").get(0);
        assertEquals("15", withdraw.get("quantity"));
        assertEquals("2", withdraw.get("uom"));
        assertEquals("25", withdraw.get("balance_quantity"));

        // edit each from the list: the deposit opens on the deposit tab, the withdrawal on the withdraw tab
        DiaryUi.clickChild(listWith(2), 0, R.id.deposit_edit);
        assertEquals("40", DiaryUi.text(screen(), R.id.input_quantity));
        DiaryUi.type(screen(), R.id.input_quantity, "45");
        TestApp.click(home, R.id.save_button);
        TestBackend.waitFor(() -> "45".equals(stored("storage deposit").get(0).get("quantity")));
        assertEquals("2", stored("storage deposit").get(0).get("uom"));

        // Child index 1 is the withdrawal, which opens the withdraw form with quantity 15.
        // Deleting it leaves one group, so listWith(1) waits for that reload before the deposit is
        // opened and deleted.
        DiaryUi.clickChild(listWith(2), 1, R.id.deposit_edit);
        assertEquals("15", DiaryUi.text(screen(), R.id.input_quantity_withdraw));
        TestApp.click(home, R.id.withdraw_delete);
        TestBackend.waitFor(() -> stored("storage withdraw").isEmpty());
        DiaryUi.clickChild(listWith(1), 0, R.id.deposit_edit);
        TestApp.click(home, R.id.delete_button);
        TestBackend.waitFor(() -> stored("storage deposit").isEmpty());
    }

    @Test
    public void aDepositWithoutTypeOfStorageIsNotSent() {
        server = TestBackend.start();
        home = TestApp.homeAsFarmer("1001", "9876543210");
        TestApp.click(home, R.id.f_diary_storage);
        TestApp.click(home, R.id.fab_deposit);
        DiaryUi.type(screen(), R.id.input_storagename, "Hosur cold store");
        DiaryUi.type(screen(), R.id.input_quantity, "40");
        // Counted before the save, so the check below holds whatever rows earlier activity left in
        // the store.
        int before = stored("storage deposit").size();
        TestApp.click(home, R.id.save_button);
        // With no storage type chosen, the save only shows the select_type_storage message, and
        // the deposit count must not change.
        assertEquals(home.getString(R.string.select_type_storage), TestApp.snack(home));
        assertEquals(before, stored("storage deposit").size());
    }
}
