/*
 * Runs the app's main screen: a toolbar, a frame container whose fragment is swapped, and a bottom
 * navigation bar. onCreate wires the views, asks for the contacts permission, logs a sample
 * analytics event and loads the dashboard fragment with a "Noti_Key" argument. Tab choices empty
 * the back stack and call replaceFragment, which pushes each new fragment on the stack.
 * onBackPressed reads that stack depth to either finish or go back. The toolbar title view and the
 * container sit in public static fields readable from other classes, and every back press resets
 * the shared labour state held in Utils.
 */
package com.miritro.fpo.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.interfaces.FragmentOnBackClickInterface;
import com.miritro.fpo.utils.PrefUtils;
import com.miritro.fpo.view.activity.pojo.Food;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.view.fragment.SettingsFragment;
import com.miritro.fpo.view.fragment.labour.utils.Utils;

import java.util.Random;

/**
 * Also acts as the click listener for the toolbar's home and session icons, both registered in
 * onCreate.
 */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Request code sent with the contacts permission request, which lets the result delivered back
     * to this activity be matched to it.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 103;
    public static TextView _StateTextview = null;
    /**
     * Assigned in onCreate; the navigation listener anchors its snackbars to this view, so it must
     * be set before any tab is chosen.
     */
    public static TextView _ToolbarTextview = null;
    /**
     * Assigned in onCreate to the frame that hosts fragments; replaceFragment and onBackPressed
     * empty its child views before a swap.
     */
    public static FrameLayout mContainer = null;
    /**
     * Used only to pick a name for the sample analytics event built in onCreate.
     */
    String[] fruitNames;
    private FirebaseAnalytics firebaseAnalytics;
    ImageView homeIconView;
    /**
     * Arguments given to the fragment committed by loadFragment; onCreate fills it with the
     * "Noti_Key" value from the launching intent.
     */
    Bundle mBundle;
    ImageView notiIconView;
    private Toolbar toolbar;
    /**
     * Returns true for the four known item ids so the bar marks that item selected, and false for
     * any other id so the selection is refused.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            // With a null name and POP_BACK_STACK_INCLUSIVE every entry is popped; each tab then
            // starts from an empty stack, and replaceFragment leaves it one entry deep.
            HomeActivity.this.getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    HomeActivity.this.replaceFragment(new Dashboard_Fragment());
                    return true;
                case R.id.navigation_more:
                    // Only an FPO login gets a screen here; every other user sees the coming-soon
                    // snackbar and the tab still counts as selected.
                    if (FPOApplication.is_FpoLogin()) {
                        // An FPO's "More" is FPO connect (search FPO, sell/buy, join).
                        HomeActivity.this.replaceFragment(new com.miritro.fpo.view.fragment.submenus.FPO_ConnectSubmenuFragment());
                    } else if (!FPOApplication.is_FpoLogin()) {
                        Utils.showSnackBar(HomeActivity._ToolbarTextview, AppStrings._Coming_Soon);
                    }
                    return true;
                case R.id.navigation_notifications:
                    Utils.showSnackBar(HomeActivity._ToolbarTextview, AppStrings._Coming_Soon);
                    return true;
                case R.id.navigation_settings:
                    HomeActivity.this.replaceFragment(new SettingsFragment());
                    return true;
                default:
                    return false;
            }
        }
    };

    private void ContactRuntimePermissions() {
        // The request is made only when the permission is missing and no rationale is due.
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") != PackageManager.PERMISSION_GRANTED && !ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_CONTACTS")) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_CONTACTS"}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
        }
    }

    /**
     * Resets the labour selection kept in static Utils fields: empty path, overtime off, nature
     * list emptied, wage and labour totals zero. It runs on every back press, so a labour entry in
     * progress starts over after going back.
     */
    private void clearData() {
        Utils.mSelectedPath = "";
        Utils.mOvertimeSelect = false;
        if (Utils.naturelist.size() > 0) {
            Utils.naturelist.clear();
        }
        Utils.WagesAmt = 0;
        Utils.mTotalLabour = 0;
        Utils.isSelect = false;
    }

    /**
     * Commits without addToBackStack, so the fragment loaded here sits at back stack depth 0 and a
     * back press from it finishes the activity. Returns false only for a null fragment.
     */
    private boolean loadFragment(Fragment fragment) {
        if (fragment == null) {
            return false;
        }
        fragment.setArguments(this.mBundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
        return true;
    }

    private int randomIndex() {
        // The bound reduces to fruitNames.length, so with the five names set in onCreate the
        // result is 0 to 4 and always a valid index.
        return new Random().nextInt((this.fruitNames.length - 1) + 1) + 0;
    }

    @Override
    public void onBackPressed() {
        int count = getSupportFragmentManager().getBackStackEntryCount();
        Log.e("count", "" + count);
        clearData();
        // While this flag is set the real depth is ignored and back closes the activity;
        // replaceFragment clears the flag each time it shows a new fragment.
        if (FPOApplication.is_ItemDeletedbackStack()) {
            count = 0;
        }
        // Example: dashboard, then the Settings tab gives a depth of 1, so back takes the else
        // branch and returns to the previous screen instead of finishing.
        if (count == 0) {
            finish();
        } else {
            getFragmentManager().popBackStack();
            mContainer.removeAllViews();
            // The superclass call pops the support back stack entry that replaceFragment pushed,
            // bringing the previous fragment back into the emptied container.
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.home_icon) {
            Intent intent = new Intent(this, HomeActivity.class);
            // NEW_TASK with CLEAR_TASK starts the new instance in a cleared task, so onCreate runs
            // again and the dashboard reloads at depth 0.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_left_out);
            finish();
        } else if (id == R.id.noti_icon) {
            AlertDialog.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? new AlertDialog.Builder(this, R.style.MyDialogTheme) : new AlertDialog.Builder(this, R.style.MyDialogTheme);
            // The message ends with the stored user name, for example "Are you sure you want to
            // clear session Ravi ?".
            builder.setTitle("Session entry").setMessage("Are you sure you want to clear session ".concat(PrefUtils.getAppUserName().concat(" ?"))).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Confirming closes the activity and removes the stored login flag,
                    // credentials, ids, key, profile paths, bank flag, language code and market
                    // price listing through PrefUtils.
                    HomeActivity.this.finish();
                    PrefUtils.clearLoginFlag();
                    PrefUtils.clearAppUserName();
                    PrefUtils.clearAppPasword();
                    PrefUtils.clearAppUserId();
                    PrefUtils.clearAppUserKey();
                    PrefUtils.clearAppFarmerId();
                    PrefUtils.clearAppUserProfileFilePath();
                    PrefUtils.clearBankInfoFlag();
                    PrefUtils.clearUserLanguageCode();
                    PrefUtils.clearAppProfilePhotoImageFilePath();
                    PrefUtils.clearMarketPriceListing();
                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Declining only closes the dialog.
                    dialog.dismiss();
                }
            }).setIcon(android.R.drawable.ic_dialog_alert).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bottom_navigation);
        // Any exception during setup is printed and the remaining steps are skipped, so the screen
        // can come up only partly wired.
        try {
            mContainer = (FrameLayout) findViewById(R.id.frame_container);
            // The container is emptied before the first fragment is committed into it.
            mContainer.removeAllViews();
            this.toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(this.toolbar);
            getSupportActionBar().setTitle("");
            ContactRuntimePermissions();
            this.fruitNames = new String[]{"Apple", "Banana", "Grape", "Mango", "Orange"};
            this.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            // A sample item with id 1 and a random fruit name is logged as select_content with
            // item_id and item_name; the same id and name are then set as the analytics user id
            // and the "Food" user property.
            Food food = new Food();
            food.setId(1);
            food.setName(this.fruitNames[randomIndex()]);
            Bundle mFbundle = new Bundle();
            mFbundle.putInt("item_id", food.getId());
            mFbundle.putString("item_name", food.getName());
            this.firebaseAnalytics.logEvent("select_content", mFbundle);
            this.firebaseAnalytics.setAnalyticsCollectionEnabled(true);
            // Both values are in milliseconds: 20 s minimum session, 30 min timeout (the platform default).
            this.firebaseAnalytics.setMinimumSessionDuration(20000L);
            this.firebaseAnalytics.setSessionTimeoutDuration(1800000L);
            this.firebaseAnalytics.setUserId(String.valueOf(food.getId()));
            this.firebaseAnalytics.setUserProperty("Food", food.getName());
            _ToolbarTextview = (TextView) findViewById(R.id.toolbar_title);
            // The typeface comes from a static field on SplashscreenActivity and is used as it is
            // when this screen opens.
            _ToolbarTextview.setTypeface(SplashscreenActivity.sTypeface);
            this.homeIconView = (ImageView) findViewById(R.id.home_icon);
            this.homeIconView.setOnClickListener(this);
            this.notiIconView = (ImageView) findViewById(R.id.noti_icon);
            this.notiIconView.setOnClickListener(this);
            Intent intent = getIntent();
            this.mBundle = new Bundle();
            if (intent != null) {
                // A missing "Notification" extra is stored as "No", so the dashboard always
                // receives a non-null Noti_Key.
                String key_Noti = intent.getStringExtra("Notification") == null ? "No" : intent.getStringExtra("Notification");
                this.mBundle.putString("Noti_Key", key_Noti);
            }
            // The dashboard goes in through loadFragment rather than replaceFragment, so it stays
            // off the back stack.
            loadFragment(new Dashboard_Fragment());
            BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.nav_view);
            navigation.setOnNavigationItemSelectedListener(this.mOnNavigationItemSelectedListener);
            Menu mMenu = navigation.getMenu();
            // Menu titles come from AppStrings at runtime and replace whatever titles the menu
            // resource defines.
            mMenu.findItem(R.id.navigation_home).setTitle(AppStrings._Menu_Home);
            mMenu.findItem(R.id.navigation_notifications).setTitle(AppStrings._Menu_Notification);
            mMenu.findItem(R.id.navigation_settings).setTitle(AppStrings._Menu_Settings);
            mMenu.findItem(R.id.navigation_more).setTitle(AppStrings._Menu_More);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a fragment in the container and pushes an unnamed back stack entry, so back returns to
     * the previous screen. Clearing the item-deleted flag makes onBackPressed use the real stack
     * depth again.
     */
    public void replaceFragment(Fragment fragment) {
        mContainer.removeAllViews();
        FragmentManager manager = getSupportFragmentManager();
        FPOApplication.set_ItemDeletedbackStaock(false);
        FragmentTransaction mt = manager.beginTransaction();
        // These enter and exit animations apply when this transaction is committed.
        mt.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        mt.replace(R.id.frame_container, fragment);
        mt.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        mt.addToBackStack(null);
        mt.commit();
    }

    public void setOnBackPressedListener(FragmentOnBackClickInterface listener) {
    }
}
