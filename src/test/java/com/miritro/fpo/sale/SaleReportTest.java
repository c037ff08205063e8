/*
 * Checks the sale reports opened from the dashboard's F-Diary Buy entry against sales seeded on
 * the backend server. A farmer's report lists the sales the farmer sold, and a trader's report
 * lists the sales the trader bought. Each is first shown for today, then for a chosen date range.
 * Each row is read across two TableLayouts, a fixed left content table and a scrolling right one,
 * joined into one pipe-separated string. Both tests call seed, but the sales are added only once
 * per server.
 */
package com.miritro.fpo.sale;

import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.TestApp;
import com.miritro.fpo.TestBackend;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.farmer_diary.Buy_Sell.SaleReportFragment;
import com.miritro.fpo.view.fragment.farmer_diary.Buy_Sell.TraderReportFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The sale reports of farmer 1001 and trader 1002 (dashboard F-Diary → Buy): today's sales, then a date range. */
@RunWith(RobolectricTestRunner.class)
public class SaleReportTest {

    /**
     * dd/MM/yyyy matches both the date prefix Sales.sold writes into expected_time and the date
     * cell the farmer's report shows.
     */
    private static final String TODAY = new SimpleDateFormat("dd/MM/yyyy").format(new Date());

    private HomeActivity home;

    private static void seed(BackendServer server) {
        // The guard looks up the expected time of the second sold sale, so a server that is
        // already seeded gets no duplicates; duplicates would break the exact row counts below.
        if (server.store().find("sales", "expected_time", "10/02/2025 10:1") == null) {
            // Three sold sales (status 4, bought by 1002) and one open sale (status 1) whose date
            // falls inside the February range. The open sale must appear in neither report.
            Sales.sold(server, TODAY, "5", "2100");
            Sales.sold(server, "10/02/2025", "8", "1900");
            Sales.sold(server, "20/02/2025", "6", "2000");
            Sales.sale(server, "15/02/2025 10:1");
        }
    }

    /** The cells of the report's content rows: the fixed left column, then the scrolling columns, "|" between. */
    private String row(int index) {
        StringBuilder cells = new StringBuilder();
        // The left and right tables are read at the same index, so each string starts with the
        // left column's cells.
        for (int table : new int[]{R.id.LeftContentTable, R.id.RightContentTable}) {
            ViewGroup row = (ViewGroup) ((TableLayout) home.findViewById(table)).getChildAt(index);
            for (int i = 0; i < row.getChildCount(); i++) {
                // The separator depends on the whole builder, so it is also placed between the
                // last left cell and the first right cell.
                cells.append(cells.length() > 0 ? "|" : "").append(((TextView) row.getChildAt(i)).getText());
            }
        }
        return cells.toString();
    }

    /**
     * Only content rows are counted; the header lives in RightHeaderTable.
     */
    private int rows() {
        return ((TableLayout) home.findViewById(R.id.RightContentTable)).getChildCount();
    }

    @Test
    public void farmerReportShowsTodaysAndTheRangesSoldSales() {
        seed(TestBackend.start());
        home = Sales.home("1001", "9876543210", "0");
        TestApp.click(home, R.id.f_diary_buy);
        assertTrue(TestApp.shown(home) instanceof SaleReportFragment);
        TestApp.click(home, R.id.sale_report_daily_radio);
        // Today's list holds just the 5 qtl sale at 2100.
        TestBackend.waitFor(() -> rows() == 1);
        assertEquals("ADT 43|Paddy grain|5 qtl|2100|" + TODAY, row(0));

        TestApp.click(home, R.id.sale_report_datewise_radio);
        TestApp.click(home, R.id.sale_report_to_date_edittext);
        // Picking the to-date before a from-date only shows this snackbar.
        assertEquals("Please select from date", TestApp.snack(home));
        Sales.date(home, R.id.sale_report_from_date_edittext, 1, 2, 2025);
        Sales.date(home, R.id.sale_report_to_date_edittext, 28, 2, 2025);
        // The range takes in the two sold sales, at 8 and 6 qtl, listed by date. The open sale in
        // the same month is left out because it was never sold.
        TestBackend.waitFor(() -> rows() == 2);
        assertEquals("ADT 43|Paddy grain|8 qtl|1900|10/02/2025", row(0));
        assertEquals("ADT 43|Paddy grain|6 qtl|2000|20/02/2025", row(1));
    }

    @Test
    public void traderReportShowsTodaysAndTheRangesBoughtSales() {
        seed(TestBackend.start());
        // Trader flag "1" logs in as trader 1002, so the Buy entry opens TraderReportFragment.
        home = Sales.home("1002", "9876501234", "1");
        TestApp.click(home, R.id.f_diary_buy);
        assertTrue(TestApp.shown(home) instanceof TraderReportFragment);
        TestApp.click(home, R.id.sale_report_daily_radio);
        TestBackend.waitFor(() -> rows() == 1);
        // The trader's row starts with the selling farmer's name.
        assertTrue(row(0), row(0).startsWith("Murugan K|") && row(0).contains("2100"));
        TestApp.click(home, R.id.sale_report_datewise_radio);
        Sales.date(home, R.id.sale_report_from_date_edittext, 15, 2, 2025);
        Sales.date(home, R.id.sale_report_to_date_edittext, 28, 2, 2025);
        // Starting the range mid-month leaves only the 6 qtl sale at 2000.
        TestBackend.waitFor(() -> rows() == 1);
        assertTrue(row(0), row(0).startsWith("Murugan K|"));
        assertTrue(row(0), row(0).contains("2000") && row(0).contains("6 qtl") && row(0).contains("20/02/2025"));

        Sales.date(home, R.id.sale_report_from_date_edittext, 1, 12, 2024);    // nothing sold in this range
        Sales.date(home, R.id.sale_report_to_date_edittext, 15, 12, 2024);
        TestBackend.waitFor(() -> rows() == 0);
        // With no content rows, the header table still holds its one row.
        assertEquals(1, ((TableLayout) home.findViewById(R.id.RightHeaderTable)).getChildCount());
    }
}
