package com.miritro.fpo.misc;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.miritro.fpo.TestApp;
import com.miritro.fpo.TestBackend;

import java.util.ArrayList;
import java.util.List;

/** What the misc tests read off the screen: texts anywhere in the window (snackbars included), typing. */
final class Screens {

    /** Every text shown in the activity's window, in view order. */
    static List<String> texts(Activity activity) {
        TestApp.idle();
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    static boolean showsText(Activity activity, String text) {
        for (String shown : texts(activity)) {
            if (shown.contains(text)) {
                return true;
            }
        }
        return false;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Waits until the frame shows a screen of this class, and returns it. */
    static <T extends Fragment> T waitForScreen(FragmentActivity activity, Class<T> screen) {
        TestBackend.waitFor(() -> screen.isInstance(TestApp.shown(activity)));
        return screen.cast(TestApp.shown(activity));
    }

    private Screens() {
    }
}
