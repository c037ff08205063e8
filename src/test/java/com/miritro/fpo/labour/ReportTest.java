/*
 * A single Robolectric test stores attendance for today and for a date in the previous year, plus
 * one payment and one advance for today, through the app's own providers. It then opens
 * ReportFragment and checks how many rows each period tab and the previous button yield, first for
 * attendance and then for payments and advances. The week setting is saved beforehand so the
 * weekly label has a known first day.
 */
package com.miritro.fpo.labour;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.database.labour_provider.LabourAdvancepaymentProvider;
import com.miritro.fpo.database.labour_provider.LabourAttendanceProvider;
import com.miritro.fpo.database.labour_provider.LabourPaymentProvider;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.labour.ReportFragment;
import com.miritro.fpo.view.fragment.labour.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The dashboard's report entry says "Coming soon"; the report is opened in HomeActivity's frame. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    /**
     * Counts adapter items only for a list that is shown; a hidden list or one with no adapter
     * counts as 0, so a tab that hides a list reads as empty.
     */
    private static int rows(Fragment report, int id) {
        RecyclerView list = Labour.view(report, id);
        return list.isShown() && list.getAdapter() != null ? list.getAdapter().getItemCount() : 0;
    }

    @Test
    public void theReportShowsStoredRowsByDayWeekMonthAndYear() {
        HomeActivity home = Labour.home();
        // The day/month/year dash format is what the daily date label is expected to show.
        String today = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        // The first day of last year lies outside today's day, week, month and year, so every tab
        // counts only today's row until previous moves back a year.
        String lastYear = "01-01-" + (Calendar.getInstance().get(Calendar.YEAR) - 1);
        // One present labourer as a JSON array, giving the attendance row its labour column.
        String labour = "[{\"name\":\"Arun\",\"isPresent\":\"true\",\"gender\":\"1\",\"time\":\"1\",\"date\":\"" + today
                + "\",\"overtime\":\"false\",\"wages_amt\":\"400\",\"extraamount\":\"0\"}]";
        LabourAttendanceProvider attendance = new LabourAttendanceProvider(home);
        for (String day : new String[]{today, lastYear}) {
            // The same row is inserted under both dates, and each insert must report success.
            assertTrue(attendance.insertAttedance(day, "1", "1", "North field", "0,13", labour, "0", "1", "0", "2",
                    "800", "400", "200", "300", "150", "false"));
        }
        new LabourPaymentProvider(home).insertLabourPayment(today, "Arun", "800", "100", "500", "200", "0");
        new LabourAdvancepaymentProvider(home).insertAdvancePayment(today, "7", "Valli", "250", "false");
        // Saturday to Friday makes the weekly label start with "Sat ".
        Utils.saveData("week", "Saturday to Friday", home);

        home.replaceFragment(new ReportFragment());
        Fragment report = Labour.waitShown(home, ReportFragment.class);
        assertEquals(today, Labour.<TextView>view(report, R.id.date).getText().toString());
        assertEquals(1, rows(report, R.id.reportrv));
        assertTrue(Labour.contains(Labour.view(report, R.id.reportrv), "Ploughing, Sowing"));
        Labour.click(report, R.id.weekly);
        assertTrue(Labour.<TextView>view(report, R.id.date).getText().toString().startsWith("Sat "));
        assertEquals(1, rows(report, R.id.reportrv));
        Labour.click(report, R.id.monthly);
        assertEquals(1, rows(report, R.id.reportrv));
        Labour.click(report, R.id.yearly);
        assertEquals(1, rows(report, R.id.reportrv));
        // From the yearly tab, previous steps back a whole year: the label becomes just that year
        // and the older attendance row is the one counted.
        Labour.click(report, R.id.previous);
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1),
                Labour.<TextView>view(report, R.id.date).getText().toString());
        assertEquals(1, rows(report, R.id.reportrv));

        Labour.click(report, R.id.payment);
        // Switching to payments and choosing daily shows today's single payment row.
        Labour.click(report, R.id.daily);
        assertEquals(1, rows(report, R.id.reportrv));
        assertTrue(Labour.contains(Labour.view(report, R.id.reportrv), "Arun"));
        // Advances are listed in their own recycler, separate from payments.
        assertEquals(1, rows(report, R.id.advancerv));
        assertTrue(Labour.contains(Labour.view(report, R.id.advancerv), "Valli"));
        Labour.click(report, R.id.previous);
        // Previous on the daily tab moves to the day before, which has no payment.
        assertEquals(0, rows(report, R.id.reportrv));
    }
}
