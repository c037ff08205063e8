package com.miritro.fpo.profile;

import android.app.Activity;
import android.os.Looper;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.TestApp;
import com.miritro.fpo.TestBackend;
import com.miritro.fpo.database.DataBaseHelper;
import com.miritro.fpo.model.DataModel_Item;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.widget.Dialog_ListItemWithCheckboxFragment;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the profile's user does and sees: the hub opened from the dashboard, text boxes, list rows, the snackbar. */
final class Profiles {

    /** HomeActivity logged in as the seed farmer 1001, on the profile hub with the farmer's name loaded. */
    static HomeActivity hub() {
        // The database singleton outlives a test in this JVM, with the file of the test before; a new start of the app has none.
        ReflectionHelpers.setStaticField(DataBaseHelper.class, "sDataHelper", null);
        HomeActivity home = TestApp.homeAsFarmer("1001", "9876543210");
        TestApp.click(home, R.id.profile_layout);
        TextView name = home.findViewById(R.id.profile_list_name_textview);
        TestBackend.waitFor(() -> name.getText().length() > 0);
        return home;
    }

    /** Clears the box, then types the text (input filters see what is typed, as when a user retypes a value). */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText("");
        ((EditText) activity.findViewById(id)).setText(text);
        TestApp.idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps row i of the screen's list. */
    static void row(Activity activity, int i) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        layout(list);
        list.getChildAt(i).performClick();
        TestApp.idle();
    }

    /** Leaves just the rows with these texts ticked in the open check-list dialog and presses its Done button. */
    static void tick(FragmentActivity activity, String... texts) {
        TestApp.idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof Dialog_ListItemWithCheckboxFragment && fragment.getView() != null) {
                ListView list = fragment.getView().findViewById(R.id.dialogListView_);
                for (int i = 0; i < list.getCount(); i++) {
                    DataModel_Item item = (DataModel_Item) list.getItemAtPosition(i);
                    if (item.isChecked() != Arrays.asList(texts).contains(item.getName())) {
                        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                    }
                }
                fragment.getView().findViewById(R.id.fragment_Done_button).performClick();
                TestApp.idle();
                return;
            }
        }
        throw new AssertionError("no check list open");
    }

    /** Sets the open date picker to the day (month 1-12) and presses OK. */
    static void date(int year, int month, int day) {
        TestApp.idle();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idle();
    }

    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** Checks the snackbar's message, letting the looper's clock run on (up to 5 s) while one still leaving makes way for it. */
    static void snack(Activity activity, String expected) {
        String shown = TestApp.snack(activity);
        for (int i = 0; i < 50 && !expected.equals(shown); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = TestApp.snack(activity);
        }
        assertEquals(expected, shown);
    }

    private Profiles() {
    }
}
