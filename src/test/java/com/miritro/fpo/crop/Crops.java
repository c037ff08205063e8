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
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.widget.Dialog_ListItemWithCheckboxFragment;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Steps the crop tests share: typing, taps that wait for the stand-in's answers, dates, lists and snackbars. */
final class Crops {

    /** HomeActivity of seed farmer 1001 with the dashboard. */
    static HomeActivity home() {
        return TestApp.homeAsFarmer("1001", "9876543210");
    }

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

    /** Taps a field whose pick list opens when the stand-in's answer arrives, and chooses the row. */
    static void chooseLoaded(FragmentActivity activity, int field, String row) {
        TestApp.click(activity, field);
        TestBackend.waitFor(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof com.miritro.fpo.widget.Dialog_ListView_Fragment && fragment.getView() != null) {
                    return true;
                }
            }
            return false;
        });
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
            if (fragment instanceof DatePickerDialog && ((DatePickerDialog) fragment).getDialog() != null) {
                android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ((DatePickerDialog) fragment).getDialog();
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

    /** The stand-in's stored rows of farmer 1001 in a crop collection. */
    static List<Map<String, String>> stored(String collection) {
        return TestBackend.start().store().list(collection, "farmer_id", "1001");
    }

    /** A crop of farmer 1001 in the stand-in's store (2.5 acres, direct seeding), as crop/post_crop/ keeps it. */
    static Map<String, String> seedCrop(String varietyId, String harvest) {
        Map<String, String> variety = TestBackend.start().masters().find("crop_varieties", "id", varietyId);
        Map<String, String> crop = new java.util.LinkedHashMap<>();
        String[] fields = {"farmer_id", "1001", "crop_type", "3",
                "crop_category", variety.get("category_id"), "crop_subcategory", variety.get("sub_category_id"),
                "crop_id", variety.get("name_id"), "crop_name", TestBackend.start().masters().nameOf("crop_names", "id", variety.get("name_id"), "name"),
                "variety_id", varietyId, "variety_name", variety.get("variety"), "class_id", "12", "season", "1",
                "is_direct_seedling", "2", "seedling_date", "01/06/2026", "exp_harvest_date", harvest,
                "area", "2.5", "area_uom", "1", "qty_used_seed", "25", "quantity_uom", "1", "seed_cost", "1200"};
        for (int i = 0; i < fields.length; i += 2) {
            crop.put(fields[i], fields[i + 1]);
        }
        return TestBackend.start().store().add("crops", crop);
    }

    /** A land of farmer 1001 as the profile part keeps it: a holding and an identified field of it; returns the field. */
    static Map<String, String> seedLand(String field, String measurement, String unit) {
        Map<String, String> holding = new java.util.LinkedHashMap<>();
        holding.put("farmer_id", "1001");
        holding.put("land_measurement", measurement);
        holding.put("measurement_unit", unit);
        Map<String, String> identity = new java.util.LinkedHashMap<>();
        identity.put("farmer_id", "1001");
        identity.put("land_holding_id", TestBackend.start().store().add("land_holdings", holding).get("id"));
        identity.put("land_identification", field);
        return TestBackend.start().store().add("land_identities", identity);
    }

    private Crops() {
    }
}
