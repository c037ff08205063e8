package com.miritro.fpo.diary;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.TestApp;

import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** The diary screens' own controls as their user works them: multi-choice lists, pickers, the snackbar. */
public final class DiaryUi {

    /** Ticks the rows with these texts in the open multi-choice list (Utils.showDialogWitlMultipleChoices_*), then Done. */
    static void choose(String... texts) {
        TestApp.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.works_rv);
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 800, 4000);
        for (String text : texts) {
            boolean found = false;
            for (int i = 0; i < list.getChildCount() && !found; i++) {
                View row = list.getChildAt(i);
                if (((TextView) row.findViewById(R.id.name)).getText().toString().equals(text)) {
                    row.findViewById(R.id.labour_select_lay).performClick();
                    found = true;
                }
            }
            if (!found) {
                throw new AssertionError("no row '" + text + "' in the multi-choice list");
            }
        }
        dialog.findViewById(R.id.done_txt).performClick();
        TestApp.idle();
    }

    /** Clicks the view with this id in whichever open screen or dialog fragment holds it (e.g. TransactionMenuDialog). */
    public static void tap(FragmentActivity activity, int id) {
        TestApp.idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            View view = fragment.getView() == null ? null : fragment.getView().findViewById(id);
            if (view != null) {
                view.performClick();
                TestApp.idle();
                return;
            }
        }
        throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id) + " in an open fragment");
    }

    /** Turns the number picker to the value as a swipe does (the listener hears of it). */
    static void spin(View root, int id, int value) {
        NumberPicker picker = root.findViewById(id);
        int old = picker.getValue();
        picker.setValue(value);
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Expands the group and clicks the view with this id in its first child (e.g. the edit icon). */
    static void clickChild(ExpandableListView list, int group, int id) {
        list.expandGroup(group);
        View child = list.getExpandableListAdapter().getChildView(group, 0, true, null, list);
        child.findViewById(id).performClick();
        TestApp.idle();
    }

    private DiaryUi() {
    }
}
