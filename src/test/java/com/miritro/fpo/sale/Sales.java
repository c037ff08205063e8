package com.miritro.fpo.sale;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.TestApp;
import com.miritro.fpo.TestBackend;
import com.miritro.fpo.datepicker.DatePickerDialog;
import com.miritro.fpo.utils.PrefUtils;
import com.miritro.fpo.view.activity.HomeActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** The sale screens as their user works them, and the stand-in's rows they rest on. */
final class Sales {

    /**
     * HomeActivity for a seed farmer, once the dashboard's address fetch has set the trader flag ("1" trader); the
     * fetch runs when the splash screen has cleared FPOApplication's address flag, as it does on every app start.
     */
    static HomeActivity home(String farmerId, String mobile, String traderFlag) {
        HomeActivity home = TestApp.homeAsFarmer(farmerId, mobile);
        TestBackend.waitFor(() -> traderFlag.equals(PrefUtils.getAppTraderFarmer()));
        return home;
    }

    /** The farmer's ragi (CO 15) harvest, 20 quintals of grain available for sale, as the crop part stores it. */
    static void harvest(BackendServer server, String farmerId) {
        if (server.store().find("crop_harvests", "crop_variety", "1011") == null) {
            Map<String, String> harvest = new LinkedHashMap<>();
            harvest.put("farmer_id", farmerId);
            harvest.put("crop_variety", "1011");
            harvest.put("output_product", "Ragi grain");
            harvest.put("sales_available", "1");
            harvest.put("sales_qty", "20");
            harvest.put("sales_qty_uom", "2");
            server.store().add("crop_harvests", harvest);
        }
    }

    /** An open sale of farmer 1001 as the sell form stores it (10 quintals of paddy grain, band 1800 - 2200). */
    static Map<String, String> sale(BackendServer server, String expectedTime) {
        Map<String, String> sale = new LinkedHashMap<>();
        String[] fields = {"farmer_id", "1001", "crop_variety_id", "1001", "output_id", "1", "quantity", "10",
                "quantity_uom", "2", "expected_time", expectedTime, "sale_status", "1", "remarks", "", "flag", "sale",
                "crop_id", "101", "delivery_type", "2", "min_price", "1800", "max_price", "2200"};
        for (int i = 0; i < fields.length; i += 2) {
            sale.put(fields[i], fields[i + 1]);
        }
        return server.store().add("sales", sale);
    }

    /** A sale of farmer 1001 that trader 1002 bought: quantity at the price, expected on the date (dd/MM/yyyy). */
    static Map<String, String> sold(BackendServer server, String date, String quantity, String price) {
        Map<String, String> sale = sale(server, date + " 10:1");
        sale.put("quantity", quantity);
        sale.put("sale_price", price);
        sale.put("sale_status", "4");
        sale.put("trader_id", "1002");
        return server.store().update("sales", sale.get("id"), sale);
    }

    /** Taps a date field and sets the date (month 1-12) in the app's date picker. */
    static void date(FragmentActivity activity, int field, int day, int month, int year) {
        TestApp.click(activity, field);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DatePickerDialog && ((DatePickerDialog) fragment).getDialog() != null) {
                android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ((DatePickerDialog) fragment).getDialog();
                picker.updateDate(year, month - 1, day);
                picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                TestApp.idle();
                return;
            }
        }
        throw new AssertionError("no date picker open");
    }

    /** Turns the number picker to the value as a swipe does (its listener hears of it). */
    static void spin(FragmentActivity activity, int id, int value) {
        NumberPicker picker = activity.findViewById(id);
        int old = picker.getValue();
        picker.setValue(value);
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
    }

    static List<Map<String, String>> sales(BackendServer server, String farmerId) {
        return server.store().list("sales", "farmer_id", farmerId);
    }

    static void type(FragmentActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(FragmentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The group of the (re)loaded list whose sale has this id; -1 when it is not listed. */
    static int group(FragmentActivity activity, String saleId) {
        TestBackend.waitFor(() -> ((ExpandableListView) activity.findViewById(R.id.dailyActivitiesList)).getExpandableListAdapter() != null);
        ExpandableListAdapter adapter = ((ExpandableListView) activity.findViewById(R.id.dailyActivitiesList)).getExpandableListAdapter();
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            if (saleId.equals(((Map<?, ?>) adapter.getChild(i, 0)).get("Id"))) {
                return i;
            }
        }
        return -1;
    }

    /** Expands the group and clicks the view with this id in its child (the edit icon, Accept, Buy ...). */
    static void clickChild(ExpandableListView list, int group, int id) {
        list.expandGroup(group);
        View child = list.getExpandableListAdapter().getChildView(group, 0, true, null, list);
        child.findViewById(id).performClick();
        TestApp.idle();
    }


    private Sales() {
    }
}
