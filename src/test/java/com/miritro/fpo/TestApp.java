package com.miritro.fpo;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.utils.PrefUtils;
import com.miritro.fpo.view.activity.FpoLoginActivity;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.widget.Dialog_ListView_Fragment;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as its user does: HomeActivity after a saved login (as the splash screen opens it), taps, the
 * screen shown in the frame, and choices in the app's pick-list dialog.
 */
public final class TestApp {

    /** HomeActivity with the dashboard, for a farmer of the backend stand-in's seed data. */
    public static HomeActivity homeAsFarmer(String farmerId, String mobile) {
        TestBackend.start();
        forgetSnackbars();
        PrefUtils.setAppFarmerId(farmerId);
        PrefUtils.setAppUserName(mobile);
        PrefUtils.setApLoginFlag("1");
        PrefUtils.setAppLoginType(null);                       // a farmer's login, as the login screen sets it
        com.miritro.fpo.FPOApplication.set_FpoLogin(false);
        com.miritro.fpo.FPOApplication.set_GetAddressFlag(false);      // as the splash screen does at each start
        com.miritro.fpo.constants.PublicVariables._FarmerUserId = farmerId;
        com.miritro.fpo.constants.PublicVariables._FarmerMobileNumber = mobile;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return home;
    }

    /**
     * HomeActivity with the dashboard, after an FPO login of the backend stand-in's seed data through FpoLoginActivity
     * (mobile number, then the four PIN boxes, as its user types them).
     */
    public static HomeActivity homeAsFpo(String mobile) {
        TestBackend.start();
        forgetSnackbars();
        FpoLoginActivity login = Robolectric.buildActivity(FpoLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_mobileNoEd)).setText(mobile);
        for (int id : new int[]{R.id.edit1, R.id.edit2, R.id.edit3, R.id.edit4}) {
            ((EditText) login.findViewById(id)).setText("1");
        }
        TestBackend.waitFor(login::isFinishing);
        Intent next = shadowOf(login).getNextStartedActivity();
        while (next.getComponent() == null) {
            next = shadowOf(login).getNextStartedActivity();
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        idle();
        return home;
    }

    /**
     * Material's SnackbarManager is one instance for all the tests of a JVM: a snackbar of an earlier test (whose
     * timeout went with that test's looper) would hold every later one back in its queue.
     */
    public static void forgetSnackbars() {
        Object snackbars = ReflectionHelpers.callStaticMethod(TestApp.class.getClassLoader(),
                "com.google.android.material.snackbar.SnackbarManager", "getInstance");
        ReflectionHelpers.setField(snackbars, "currentSnackbar", null);
        ReflectionHelpers.setField(snackbars, "nextSnackbar", null);
    }

    /**
     * The message of the snackbar on screen, or "" when none shows while the looper's clock runs on for up to 5 s (a
     * message waits for one still leaving). The manager then forgets it, so that the next message shows at once.
     */
    public static String snack(Activity activity) {
        idle();
        TextView shown = snackbarText(activity.getWindow().getDecorView());
        for (int i = 0; i < 50 && shown == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = snackbarText(activity.getWindow().getDecorView());
        }
        forgetSnackbars();
        return shown == null ? "" : shown.getText().toString();
    }

    /** The text view of the newest snackbar still on screen, or null. */
    private static TextView snackbarText(View view) {
        TextView found = view.getId() == com.google.android.material.R.id.snackbar_text && view.isAttachedToWindow()
                ? (TextView) view : null;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView child = snackbarText(((ViewGroup) view).getChildAt(i));
            found = child != null ? child : found;
        }
        return found;
    }

    /** The user leaves the app (Home) until the condition holds, and comes back to it. */
    public static void away(Activity activity, BooleanSupplier until) {
        Instrumentation app = InstrumentationRegistry.getInstrumentation();
        app.callActivityOnPause(activity);
        app.callActivityOnStop(activity);
        TestBackend.waitFor(until);
        app.callActivityOnRestart(activity);
        app.callActivityOnStart(activity);
        app.callActivityOnResume(activity);
    }

    /** Lets posted work run, and answers from the backend stand-in arrive, until the main looper is quiet. */
    public static void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(FragmentActivity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id) + " on screen");
        }
        view.performClick();
        idle();
    }

    /** The screen shown in HomeActivity's frame. */
    public static Fragment shown(FragmentActivity activity) {
        idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /** Chooses the row with this text in the open pick-list dialog (shown by the activity or by a screen in it). */
    public static void pick(FragmentActivity activity, String text) {
        idle();
        List<Fragment> fragments = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int k = 0; k < fragments.size(); k++) {
            Fragment fragment = fragments.get(k);
            if (fragment.isAdded()) {
                fragments.addAll(fragment.getChildFragmentManager().getFragments());
            }
            if (fragment instanceof Dialog_ListView_Fragment && fragment.getView() != null) {
                ListView list = fragment.getView().findViewById(R.id.dialogListView);
                for (int i = 0; i < list.getCount(); i++) {
                    if (String.valueOf(list.getItemAtPosition(i)).contains(text)) {
                        list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getItemIdAtPosition(i));
                        idle();
                        return;
                    }
                }
                throw new AssertionError("no row '" + text + "' in the pick list");
            }
        }
        throw new AssertionError("no pick list open");
    }

    private TestApp() {
    }
}
