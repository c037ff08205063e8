/*
 * Drives HomeActivity's bottom navigation and its settings list. chooseLanguage opens settings and
 * clicks the first settings row. In the checkbox list dialog it then clicks a language row and
 * Done; row 0 gives English and row 1 gives Tamil, as the PrefUtils.getUserlangcode checks show.
 * The language choice rewrites the static AppStrings fields, which outlive a test in the same JVM,
 * so backToEnglish resets them after every test, failed ones included.
 */
package com.miritro.fpo.shell;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.TestApp;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.appConstants.RegionalLanguageEnglish;
import com.miritro.fpo.utils.PrefUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.view.fragment.SettingsFragment;
import com.miritro.fpo.widget.Dialog_ListItemWithCheckboxFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The bottom navigation, and the language setting that switches the app's strings and lasts. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @After
    public void backToEnglish() {
        RegionalLanguageEnglish.RegionalStrings();
    }

    private static void chooseLanguage(HomeActivity home, int row) {
        BottomNavigationView nav = home.findViewById(R.id.nav_view);
        nav.setSelectedItemId(R.id.navigation_settings);
        // The settings list exists only once SettingsFragment is shown, so this is checked before
        // the list is looked up.
        assertTrue(TestApp.shown(home) instanceof SettingsFragment);
        ListView settings = home.findViewById(R.id.listview_settings);
        // Settings row 0 is the language entry; the click passes a row view built by the list's
        // own adapter, with id 0.
        settings.performItemClick(settings.getAdapter().getView(0, null, settings), 0, 0);
        TestApp.idle();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof Dialog_ListItemWithCheckboxFragment) {
                ListView languages = fragment.getView().findViewById(R.id.dialogListView_);
                View rowView = languages.getAdapter().getView(row, null, languages);
                languages.performItemClick(rowView, row, row);
                // Done applies the checked row, and idling lets the activity's resulting finish
                // and restart run.
                fragment.getView().findViewById(R.id.fragment_Done_button).performClick();
                TestApp.idle();
            }
        }
    }

    @Test
    public void bottomNavigation() {
        HomeActivity home = TestApp.homeAsFarmer("1001", "9876543210");
        BottomNavigationView nav = home.findViewById(R.id.nav_view);
        nav.setSelectedItemId(R.id.navigation_more);
        // The snackbar is compared with AppStrings._Coming_Soon rather than a fixed text, so the
        // check holds whatever language the strings are in.
        assertEquals(AppStrings._Coming_Soon, TestApp.snack(home));
        nav.setSelectedItemId(R.id.navigation_settings);
        assertTrue(TestApp.shown(home) instanceof SettingsFragment);
        nav.setSelectedItemId(R.id.navigation_home);
        assertTrue(TestApp.shown(home) instanceof Dashboard_Fragment);
        nav.setSelectedItemId(R.id.navigation_notifications);
        assertEquals(AppStrings._Coming_Soon, TestApp.snack(home));
    }

    @Test
    public void tamilSwitchesTheStringsAndLastsAcrossARestart() {
        HomeActivity home = TestApp.homeAsFarmer("1001", "9876543210");
        chooseLanguage(home, 1);
        assertEquals("தமிழ்", PrefUtils.getUserlangcode());
        assertEquals("முகப்பு", AppStrings._Menu_Home);
        // The language change finishes this HomeActivity; Shell.next takes the intent of the one
        // started in its place.
        assertTrue(home.isFinishing());
        Intent restart = Shell.next(home);
        HomeActivity tamil = Robolectric.buildActivity(HomeActivity.class, restart).setup().get();
        BottomNavigationView nav = tamil.findViewById(R.id.nav_view);
        assertEquals("முகப்பு", nav.getMenu().findItem(R.id.navigation_home).getTitle().toString());

        // The strings are set back to English first, so only onCreate, reading the saved language,
        // can bring the Tamil title back.
        RegionalLanguageEnglish.RegionalStrings();                           // a new process ...
        ((FPOApplication) RuntimeEnvironment.getApplication()).onCreate();  // ... starts in Tamil
        assertEquals("முகப்பு", AppStrings._Menu_Home);

        // Row 0 on the Tamil activity switches back, and AppStrings return to English at once.
        chooseLanguage(tamil, 0);
        assertEquals("English", PrefUtils.getUserlangcode());
        assertEquals("Home", AppStrings._Menu_Home);
    }
}
