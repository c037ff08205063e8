/*
 * Drives the farmer diary's daily activity screens against the backend store with two tests. The
 * first adds an activity from the dashboard, checks how each answer is stored, edits it from the
 * list's edit icon and deletes it. The second seeds two nearly equal rows and checks that an edit
 * icon built for the first row still opens the first row after the adapter has built the second
 * row's view. Saves answer later, so the tests poll the store or the shown fragment with
 * TestBackend.waitFor instead of reading at once.
 */
package com.miritro.fpo.diary;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.TestApp;
import com.miritro.fpo.TestBackend;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.farmer_diary.daily_activities.adapter.DailyActivities;
import com.miritro.fpo.view.fragment.farmer_diary.daily_activities.adapter.ListDailyActivities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DailyActivitiesTest {

    /**
     * Reads afresh on each call, so the polling lambdas see rows saved after the wait began.
     */
    private static List<Map<String, String>> stored(BackendServer server) {
        return server.store().list("diary_daily_activities", "farmer_id", "1001");
    }

    @Test
    public void addEditAndDeleteAnActivityFromTheDashboard() {
        BackendServer server = TestBackend.start();
        HomeActivity home = TestApp.homeAsFarmer("1001", "9876543210");
        TestBackend.waitFor(() -> FPOApplication.get_Dependent_Name() != null);     // the dashboard's address fetch
        TestApp.click(home, R.id.daily_activities_layout);
        assertTrue(TestApp.shown(home) instanceof ListDailyActivities);
        TestApp.click(home, R.id.fab);
        View form = TestApp.shown(home).getView();

        // The farm choice is stored as work_type "1".
        form.findViewById(R.id.farm).performClick();
        TestApp.click(home, R.id.mSelectField);
        DiaryUi.choose("North field");                      // the farmer's fields, from the server
        TestApp.click(home, R.id.mSelectNatureOfWork);
        // Both works are ticked in one list and stored joined with "# ".
        DiaryUi.choose(AppStrings._Ploughing, AppStrings._Spraying);
        TestApp.click(home, R.id.mSelect_Members_Name);
        DiaryUi.choose("Selvi");
        // spin sets the picker and calls its listener, so 3 hours and 30 minutes are stored as
        // "3:30".
        DiaryUi.spin(form, R.id.hourNumberPicker, 3);
        DiaryUi.spin(form, R.id.minutesNumberPicker, 30);
        TestApp.click(home, R.id.saveButton);
        TestBackend.waitFor(() -> stored(server).size() == 1);
        Map<String, String> row = stored(server).get(0);
        // No date is entered, so the stored activity date is today's in dd/MM/yyyy.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()), row.get("activity_date"));
        assertEquals("1", row.get("work_type"));
        assertEquals("North field", row.get("fields_details"));
        assertEquals(AppStrings._Ploughing + "# " + AppStrings._Spraying, row.get("nature_of_work"));
        assertEquals("Selvi", row.get("member_name"));
        assertEquals("3:30", row.get("time_spent"));

        // back on the list: the record shows, and its edit icon opens the form filled in
        TestBackend.waitFor(() -> TestApp.shown(home) instanceof ListDailyActivities
                && ((ExpandableListView) home.findViewById(R.id.dailyActivitiesList)).getExpandableListAdapter() != null);
        assertEquals("Daily activity added successfully", TestApp.snack(home));
        ExpandableListView list = home.findViewById(R.id.dailyActivitiesList);
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        // clickChild expands group 0 and clicks the edit icon in its first child.
        DiaryUi.clickChild(list, 0, R.id.mEdit);
        Fragment edit = TestApp.shown(home);
        assertTrue(edit instanceof DailyActivities);
        assertEquals("Selvi", DiaryUi.text(edit.getView(), R.id.mSelect_Members_Name));
        DiaryUi.spin(edit.getView(), R.id.hourNumberPicker, 5);
        TestApp.click(home, R.id.saveButton);
        // Only the hour changed, so the first row becomes 5:30 and keeps its field.
        TestBackend.waitFor(() -> "5:30".equals(stored(server).get(0).get("time_spent")));
        assertEquals("North field", stored(server).get(0).get("fields_details"));

        TestBackend.waitFor(() -> TestApp.shown(home) instanceof ListDailyActivities);
        // The edit form opened again offers the delete button; the wait ends once the store has no
        // row for the farmer.
        DiaryUi.clickChild(home.findViewById(R.id.dailyActivitiesList), 0, R.id.mEdit);
        TestApp.click(home, R.id.deleteButton);
        TestBackend.waitFor(() -> stored(server).isEmpty());
    }

    @Test
    public void anEditIconOpensItsOwnActivityAfterAnotherRowIsShown() {
        BackendServer server = TestBackend.start();
        HomeActivity home = TestApp.homeAsFarmer("1002", "9876501234");
        TestBackend.waitFor(() -> FPOApplication.get_Dependent_Name() != null);     // the dashboard's address fetch
        // The two rows differ only in member name, which is how the opened form is matched to its
        // row.
        for (String member : new String[]{"Kavya", "Ramesh"}) {
            Map<String, String> row = new LinkedHashMap<>();
            String[][] fields = {{"farmer_id", "1002"}, {"activity_date", "10/01/2025"}, {"work_type", "1"},
                    {"fields_details", "East field"}, {"nature_of_work", AppStrings._Ploughing}, {"member_name", member},
                    {"time_spent", "2:00"}};
            for (String[] field : fields) {
                row.put(field[0], field[1]);
            }
            // Rows go straight into the store, and the list fetches them when the diary screen
            // opens.
            server.store().add("diary_daily_activities", row);
        }
        TestApp.click(home, R.id.daily_activities_layout);
        TestBackend.waitFor(() -> ((ExpandableListView) home.findViewById(R.id.dailyActivitiesList)).getExpandableListAdapter() != null);
        ExpandableListView list = home.findViewById(R.id.dailyActivitiesList);
        View first = list.getExpandableListAdapter().getChildView(0, 0, true, null, list);
        list.getExpandableListAdapter().getChildView(1, 0, true, null, list);      // the second row is shown after it
        // The first row's edit icon is clicked after the second row's view was built, and the form
        // must show the first row's member.
        first.findViewById(R.id.mEdit).performClick();
        TestApp.idle();
        assertTrue(TestApp.shown(home) instanceof DailyActivities);
        assertEquals(DiaryUi.text(first, R.id.m_child_members_name), DiaryUi.text(TestApp.shown(home).getView(), R.id.mSelect_Members_Name));
    }
}
