/*
 * Drives the trader's side of a sale end to end against a freshly started test backend. Two sales
 * are created, the trader's home opens the buy list, and after each click the test waits on the
 * backend store's record or on the list adapter. The helpers read the shared `server` and `home`
 * fields, so the server must be started and home built before any of them is called. The last
 * steps check the stored price, quantity and payment notification, then look for both sales in the
 * processed list.
 */
package com.miritro.fpo.sale;

import android.view.View;
import android.widget.ExpandableListView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.TestApp;
import com.miritro.fpo.TestBackend;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.farmer_diary.Buy_Sell.BuyFragment;
import com.miritro.fpo.view.fragment.farmer_diary.Buy_Sell.BuyListFragment;
import com.miritro.fpo.view.fragment.farmer_diary.Buy_Sell.ProcessedListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Trader 1002 sees farmer 1001's open sales, denies one, accepts and buys the other, then finds it processed. */
@RunWith(RobolectricTestRunner.class)
public class TraderTest {

    /**
     * Set at the start of the test and read by every helper below.
     */
    private BackendServer server;
    private HomeActivity home;

    /**
     * Returns the sale's group index in the expandable list, or -1 when the sale is not listed;
     * the test uses -1 to prove a sale has left a list.
     */
    private int group(String saleId) {
        return Sales.group(home, saleId);
    }

    private ExpandableListView list() {
        return home.findViewById(R.id.dailyActivitiesList);
    }

    /**
     * Reads the sale record straight from the backend store, so the assertions see what the app
     * actually sent rather than what it shows.
     */
    private String stored(String saleId, String field) {
        return server.store().get("sales", saleId).get(field);
    }

    @Test
    public void openSalesAreDeniedAcceptedBoughtAndPaid() {
        server = TestBackend.start();
        String denied = Sales.sale(server, "05/03/2026 9:1").get("id");
        String bought = Sales.sale(server, "06/03/2026 4:2").get("id");
        home = Sales.home("1002", "9876501234", "1");
        TestApp.click(home, R.id.f_diary_sell);
        assertTrue(TestApp.shown(home) instanceof BuyListFragment);

        Sales.clickChild(list(), group(denied), R.id.sell_denied_button);
        // The deny is answered asynchronously, so the test polls the store until the status is "4"
        // instead of asserting at once.
        TestBackend.waitFor(() -> "4".equals(stored(denied, "sale_status")));
        assertEquals("1002", stored(denied, "trader_id"));
        Sales.clickChild(list(), group(bought), R.id.sell_accept_button);
        TestBackend.waitFor(() -> "2".equals(stored(bought, "sale_status")));
        // The store alone is not enough, because the list reloads on its own. This waits until the
        // denied sale is gone and the accepted sale's child row also reports status "2".
        TestBackend.waitFor(() -> group(denied) == -1 && "2".equals(
                ((Map<?, ?>) list().getExpandableListAdapter().getChild(group(bought), 0)).get("SaleStatus")));

        // Binds a fresh child row from the adapter with no convert view, so the visibility and
        // text checks see this sale's data only.
        View child = list().getExpandableListAdapter().getChildView(group(bought), 0, true, null, list());
        assertEquals(View.GONE, child.findViewById(R.id.linearlayout_accept).getVisibility());
        assertEquals("Murugan K", ((android.widget.TextView) child.findViewById(R.id.buy_farmer_name_content)).getText().toString());
        Sales.clickChild(list(), group(bought), R.id.sell_buy_button);
        assertTrue(TestApp.shown(home) instanceof BuyFragment);
        assertEquals("10 qtl", Sales.text(home, R.id.buy_content_quantity));
        assertEquals("10", Sales.text(home, R.id.buy_quantity_edittext));

        // Both 2500 and 2000.50 are refused with the same message.
        Sales.type(home, R.id.buy_edittext, "2500");
        TestApp.click(home, R.id.buy_submit_button);
        assertEquals("Please Enter Valid Price", TestApp.snack(home));
        Sales.type(home, R.id.buy_edittext, "2000.50");
        TestApp.click(home, R.id.buy_submit_button);
        assertEquals("Please Enter Valid Price", TestApp.snack(home));
        Sales.type(home, R.id.buy_edittext, "2000");
        // A quantity of 11, above the 10 offered, leaves the sale at status "2", so nothing was
        // bought.
        Sales.type(home, R.id.buy_quantity_edittext, "11");
        TestApp.click(home, R.id.buy_submit_button);
        assertEquals("2", stored(bought, "sale_status"));

        Sales.type(home, R.id.buy_quantity_edittext, "8");
        TestApp.click(home, R.id.buy_submit_button);
        TestBackend.waitFor(() -> TestApp.shown(home) instanceof BuyListFragment);
        // With 8 bought at a price of 2000, the payment notification's amount is 2000 × 8 = 16000.
        assertEquals("4", stored(bought, "sale_status"));
        assertEquals("2000", stored(bought, "sale_price"));
        assertEquals("8", stored(bought, "quantity"));
        Map<String, String> payment = server.store().find("sale_notifications", "kind", "payment");
        assertEquals(bought, payment.get("sale_id"));
        assertEquals("16000", payment.get("amount"));
        // The bought sale is gone from the buy list.
        assertEquals(-1, group(bought));

        // The bought sale appears in the processed list; the denied one does not.
        TestApp.click(home, R.id.fab);
        assertTrue(TestApp.shown(home) instanceof ProcessedListFragment);
        assertTrue(group(bought) >= 0);
        assertEquals(-1, group(denied));
    }
}
