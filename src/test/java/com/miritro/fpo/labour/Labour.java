package com.miritro.fpo.labour;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.miritro.fpo.TestApp;
import com.miritro.fpo.TestBackend;
import com.miritro.fpo.view.activity.HomeActivity;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** Steps the labour tests share: a screen's own views, and waits that let its delayed loads run. */
final class Labour {

    /** HomeActivity with the dashboard for seed farmer 1001. The screens' click sound (R.raw.click) gets a
     *  media description, without which Robolectric's MediaPlayer.create gives null; and Picasso's provider
     *  (in the manifest, which Robolectric does not start) is set up, as a device starts it. */
    static HomeActivity home() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Robolectric.setupContentProvider(PicassoProvider.class);
        return TestApp.homeAsFarmer("1001", "9876543210");
    }

    static <T extends View> T view(Fragment screen, int id) {
        T view = screen.getView().findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + screen.getResources().getResourceEntryName(id) + " on " + screen);
        }
        return view;
    }

    static void text(Fragment screen, int id, String text) {
        Labour.<TextView>view(screen, id).setText(text);
        TestApp.idle();
    }

    static void click(Fragment screen, int id) {
        view(screen, id).performClick();
        TestApp.idle();
    }

    /** Waits until the frame shows a screen of this class (running delayed work meanwhile); returns it. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T waitShown(FragmentActivity activity, Class<T> type) {
        TestBackend.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return type.isInstance(TestApp.shown(activity));
        });
        idleFor(600);
        return (T) TestApp.shown(activity);
    }

    /** The row of a RecyclerView on the screen that shows this text (after its list has come). */
    static View row(Fragment screen, int listId, String text) {
        RecyclerView list = view(screen, listId);
        View[] found = new View[1];
        TestBackend.waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 4000);
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                if (holder != null && contains(holder.itemView, text)) {
                    found[0] = holder.itemView;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    static boolean contains(View view, String text) {
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Chooses the row with this text in the latest plain pick-list dialog (popup_spinner_items). */
    static void choose(String text) {
        TestApp.idle();
        ListView list = ShadowDialog.getLatestDialog().findViewById(com.miritro.farmerproducerorg.R.id.listview);
        for (int i = 0; i < list.getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (contains(row, text)) {
                list.performItemClick(row, i, list.getItemIdAtPosition(i));
                TestApp.idle();
                return;
            }
        }
        throw new AssertionError("no row '" + text + "' in the dialog");
    }

    /** Ticks the rows with these texts in the latest multiple-choice dialog (nature_of_work_items), then Done. */
    static void tick(String... texts) {
        TestApp.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(com.miritro.farmerproducerorg.R.id.works_rv);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        for (String text : texts) {
            boolean found = false;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                View row = list.findViewHolderForAdapterPosition(i).itemView;
                if (contains(row, text)) {
                    row.findViewById(com.miritro.farmerproducerorg.R.id.labour_select_lay).performClick();
                    found = true;
                }
            }
            if (!found) {
                throw new AssertionError("no row '" + text + "' in the dialog");
            }
        }
        dialog.findViewById(com.miritro.farmerproducerorg.R.id.done_txt).performClick();
        TestApp.idle();
    }

    /** Adds a row to a store collection for farmer 1001; returns its id. */
    static String seed(String collection, String... fieldsAndValues) {
        Map<String, String> row = new java.util.LinkedHashMap<>();
        row.put("farmer_id", "1001");
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            row.put(fieldsAndValues[i], fieldsAndValues[i + 1]);
        }
        return TestBackend.start().store().add(collection, row).get("id");
    }

    static final String PHOTO = new java.io.File("src/main/res/drawable-nodpi/menu_labour.png").getAbsolutePath();

    /** An enrolled labourer of farmer 1001 (sex "1" male, "2" female), with a photo as enrolment requires. */
    static String labourer(String name, String sex, String mobile) {
        return seed("labour_enrolments", "name", name, "sex", sex, "mobile_no", mobile, "photo", PHOTO);
    }

    /** Farmer 1001's wage settings on the server: men 400 / 200, women 300 / 150 a full / half day. */
    static void rates() {
        for (Map<String, String> row : TestBackend.start().store().list("labour_settings", "farmer_id", "1001")) {
            TestBackend.start().store().delete("labour_settings", row.get("id"));
        }
        seed("labour_settings", "settings_date", "01/04/2026", "week_no", "Monday to Sunday", "men_full_day_amount",
                "400", "men_half_day_amount", "200", "women_full_day_amount", "300", "women_half_day_amount", "150");
    }

    /** The child card of the group whose header shows this text in an expandable list on the screen. */
    static View card(Fragment screen, String text) {
        ExpandableListView list = view(screen, com.miritro.farmerproducerorg.R.id.dailyAttendanceList);
        View[] found = new View[1];
        TestBackend.waitFor(() -> {
            ExpandableListAdapter adapter = list.getExpandableListAdapter();
            for (int g = 0; adapter != null && g < adapter.getGroupCount(); g++) {
                if (contains(adapter.getGroupView(g, false, null, list), text)) {
                    found[0] = adapter.getChildView(g, 0, true, null, list);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Taps (or long-presses) the group whose header shows this text in the expandable list on the screen. */
    static void tapGroup(Fragment screen, String text) {
        pressGroup(screen, text, false);
    }

    static void pressGroup(Fragment screen, String text, boolean longPress) {
        ExpandableListView list = view(screen, com.miritro.farmerproducerorg.R.id.dailyAttendanceList);
        int[] group = {-1};
        TestBackend.waitFor(() -> {
            ExpandableListAdapter adapter = list.getExpandableListAdapter();
            for (int g = 0; adapter != null && g < adapter.getGroupCount(); g++) {
                if (contains(adapter.getGroupView(g, false, null, list), text)) {
                    group[0] = g;
                    return true;
                }
            }
            return false;
        });
        int position = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group[0]));
        if (longPress) {
            list.getOnItemLongClickListener().onItemLongClick(list, null, position, 0);
        } else {
            list.performItemClick(null, position, 0);
        }
        TestApp.idle();
    }

    /** A row of a labour store collection of farmer 1001 whose field has this value, or null. */
    static Map<String, String> stored(String collection, String field, String value) {
        for (Map<String, String> row : TestBackend.start().store().list(collection, "farmer_id", "1001")) {
            if (value.equals(row.get(field))) {
                return row;
            }
        }
        return null;
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        TestApp.idle();
    }

    private Labour() {
    }
}
