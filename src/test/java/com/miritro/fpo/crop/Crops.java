package com.miritro.fpo.crop;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.TestApp;
import com.miritro.fpo.TestBackend;
import com.miritro.fpo.datepicker.DatePickerDialog;
import com.miritro.fpo.widget.Dialog_ListItemWithCheckboxFragment;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Steps the crop tests share: typing, taps that wait for the stand-in's answers, dates, lists and snackbars. */
final class Crops {

    /** Runs the main looper until no progress dialog of the app is showing (every request chain has answered). */
    static void settle() {
        TestBackend.waitFor(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest == null || !latest.isShowing();
        });
        TestApp.idle();
    }

    static void tap(FragmentActivity activity, int id) {
        TestApp.click(activity, id);
        settle();
    }

    /** Taps a field that opens a pick list, chooses the row and waits for what the choice loads. */
    static void choose(FragmentActivity activity, int field, String row) {
        TestApp.click(activity, field);
        TestApp.pick(activity, row);
        settle();
    }

    static void type(FragmentActivity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String text(FragmentActivity activity, int id) {
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    /** Taps a date field and sets the date (month 1-12) in the app's date picker. */
    static void date(FragmentActivity activity, int field, int day, int month, int year) {
        TestApp.click(activity, field);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DatePickerDialog && fragment.getDialog() != null) {
                android.app.DatePickerDialog picker = (android.app.DatePickerDialog) fragment.getDialog();
                picker.updateDate(year, month - 1, day);
                picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no date picker open");
    }

    /** Ticks these rows in the open check-list dialog and presses its Done button. */
    static void tick(FragmentActivity activity, String... rows) {
        TestApp.idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof Dialog_ListItemWithCheckboxFragment && fragment.getView() != null) {
                ListView list = fragment.getView().findViewById(R.id.dialogListView_);
                for (String row : rows) {
                    for (int i = 0; i < list.getCount(); i++) {
                        if (String.valueOf(((com.miritro.fpo.model.DataModel_Item) list.getItemAtPosition(i)).getName()).equals(row)) {
                            list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                        }
                    }
                }
                fragment.getView().findViewById(R.id.fragment_Done_button).performClick();
                TestApp.idle();
                return;
            }
        }
        throw new AssertionError("no check list open");
    }

    /** The texts of each row of the screen's list, e.g. ["CO 51 | 07/11/2026"]. */
    static List<String> rows(FragmentActivity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            List<String> texts = new ArrayList<>();
            collect(holder.itemView, texts);
            rows.add(String.join(" | ", texts));
        }
        return rows;
    }

    /** Taps the list row that shows this text and waits for what the tap loads. */
    static void tapRow(FragmentActivity activity, int listId, String text) {
        RecyclerView list = activity.findViewById(listId);
        List<String> rows = rows(activity, listId);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(text)) {
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no row '" + text + "' in " + rows);
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
            texts.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The text of the latest snackbar on the screen, or null. */
    static String snack(FragmentActivity activity) {
        TestApp.idle();
        return snackIn(activity.getWindow().getDecorView());
    }

    private static String snackIn(View view) {
        String found = null;
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            found = String.valueOf(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String inner = snackIn(((ViewGroup) view).getChildAt(i));
                found = inner != null ? inner : found;
            }
        }
        return found;
    }

    /** The stand-in's stored rows of farmer 1001 in a crop collection. */
    static List<Map<String, String>> stored(String collection) {
        return TestBackend.start().store().list(collection, "farmer_id", "1001");
    }

    private Crops() {
    }
}
