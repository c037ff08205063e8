package com.miritro.fpo.labour;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.miritro.fpo.TestApp;
import com.miritro.fpo.TestBackend;

import java.time.Duration;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** Steps the labour tests share: a screen's own views, and waits that let its delayed loads run. */
final class Labour {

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

    /** The text of the latest snackbar on the activity's screen, or null. */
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
