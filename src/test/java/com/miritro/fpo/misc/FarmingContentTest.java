/*
 * Robolectric tests of organic and zero-budget farming content for farmer 1001, opened from the
 * dashboard's submenus. They check the introduction text, photos filtered by the chosen language,
 * video rows whose button starts a view intent, and consultant rows that start a dial intent. One
 * test recreates the activity while an introduction is still being fetched and passes once its
 * progress dialog closes without an exception. Another places TrainingCentreFragment straight into
 * the frame and picks a district.
 */
package com.miritro.fpo.misc;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.TestApp;
import com.miritro.fpo.TestBackend;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.utils.PrefUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.zerobudget.TrainingCentreFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.miritro.fpo.misc.LivestockMaintenanceTest.waitForAnswer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Organic and zero-budget farming from the dashboard: the introduction, photos and videos the server
 * holds for the user's language (English unless Tamil is chosen), the YouTube player, and the consultant's number.
 */
@RunWith(RobolectricTestRunner.class)
public class FarmingContentTest {

    /** Opens a submenu row of the dashboard (expanding its menu first), and lets the content arrive. */
    private static void open(HomeActivity home, int menu, int row) {
        // The row must be shown before it can be tapped, so the menu is tapped only when the row
        // is hidden.
        if (!home.findViewById(row).isShown()) {
            TestApp.click(home, menu);
        }
        TestApp.click(home, row);
        // Content comes from the backend, so the wait lasts until the progress dialog is gone.
        waitForAnswer();
    }

    private static void back(HomeActivity home) {
        // Back returns to the dashboard so the next open can find the menus.
        home.onBackPressed();
        TestApp.idle();
    }

    /** Taps the first row (or its view with this id) in the screen's list, and returns what it started. */
    private static Intent tapFirst(HomeActivity home, int list, int id) {
        // Uses the first laid-out child, so the list must already hold at least one row.
        RecyclerView rows = home.findViewById(list);
        View row = rows.getChildAt(0);
        (id == View.NO_ID ? row : row.findViewById(id)).performClick();
        // Takes the next intent the activity started, or null if the click started nothing.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void organicFarmingIntroductionPhotosVideosAndConsultant() {
        HomeActivity home = TestApp.homeAsFarmer("1001", "9876543210");
        open(home, R.id.organic_farming_layout, R.id.organic_farming_introduction_layout);
        assertTrue(Screens.showsText(home, "Organic farming grows crops without chemical fertilisers"));
        back(home);

        open(home, R.id.organic_farming_layout, R.id.organic_farming_preparation_layout);
        assertTrue(Screens.showsText(home, "Vermicompost pit"));
        // With no language chosen, English entries show and the Tamil one does not.
        assertFalse(Screens.showsText(home, "மண்புழு உரம் தயாரிப்பு"));     // the Tamil entry
        back(home);

        open(home, R.id.organic_farming_layout, R.id.organic_farming_videos_layout);
        assertTrue(Screens.showsText(home, "Natural pest repellent"));
        Intent play = tapFirst(home, R.id.locate_recycler_view, R.id.btnYoutube_player);
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        // The play button opens the video's address with a plain view intent.
        assertEquals("https://www.youtube.com/watch?v=OrgPestEn01", play.getDataString());
        back(home);

        open(home, R.id.organic_farming_layout, R.id.organic_farming_talk_to_consultant_layout);
        assertTrue(Screens.showsText(home, "5550100002"));
        Intent dial = tapFirst(home, R.id.recycler_view, View.NO_ID);
        // Tapping a consultant row dials the number shown on it.
        assertEquals("tel:5550100002", dial.getDataString());
    }

    @Test
    public void zeroBudgetFarmingIntroductionPhotosVideosAndConsultant() {
        HomeActivity home = TestApp.homeAsFarmer("1001", "9876543210");
        // The language is set before anything is opened, so every request asks for Tamil content.
        PrefUtils.setUserlangcode(AppStrings._langu_tamil);
        open(home, R.id.home_farm_layout, R.id.zero_budget_introduction_layout);
        assertTrue(Screens.showsText(home, "ஜீரோ பட்ஜெட் வேளாண்மை"));
        back(home);

        open(home, R.id.home_farm_layout, R.id.zero_budget_photos_layout);
        assertTrue(Screens.showsText(home, "ஜீவாமிர்தம் தயாரிப்பு"));
        assertTrue(Screens.showsText(home, "மூடாக்கு"));
        assertFalse(Screens.showsText(home, "பஞ்சகவ்யா"));                  // an organic photo
        back(home);

        open(home, R.id.home_farm_layout, R.id.zero_budget_video_layout);
        RecyclerView videos = home.findViewById(R.id.locate_recycler_view);
        // Exactly two zero-budget videos are listed for Tamil.
        assertEquals(2, videos.getAdapter().getItemCount());
        assertEquals("https://www.youtube.com/watch?v=ZbnfSeed001",
                tapFirst(home, R.id.locate_recycler_view, R.id.btnYoutube_player).getDataString());
        back(home);

        open(home, R.id.home_farm_layout, R.id.zero_budget_talk_to_consultant_layout);
        Intent dial = tapFirst(home, R.id.recycler_view, View.NO_ID);
        assertEquals("tel:5550100100", dial.getDataString());
    }

    @Test
    public void anIntroductionThatArrivesForAScreenMadeAgainIsDropped() {
        HomeActivity home = TestApp.homeAsFarmer("1001", "9876543210");
        TestApp.click(home, R.id.organic_farming_layout);
        // Clicked directly and the transaction run at once, without idling, so the fetch has
        // started and its dialog shows before any answer comes back.
        home.findViewById(R.id.organic_farming_introduction_layout).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        // The dialog is captured before recreation so the wait below is on this fetch's own
        // dialog.
        Dialog fetching = ShadowDialog.getLatestDialog();
        home.recreate();                                                    // e.g. turned while it is fetched
        // Passes once that dialog closes and the idle that follows raises nothing.
        TestBackend.waitFor(() -> !fetching.isShowing());
        TestApp.idle();
    }

    @Test
    public void zeroBudgetTrainingCentreOffersDistrictsForTheDistrict() {
        HomeActivity home = TestApp.homeAsFarmer("1001", "9876543210");
        home.replaceFragment(new TrainingCentreFragment());                 // no menu opens it yet
        TestApp.idle();
        TestApp.click(home, R.id.locate_district_editText);
        // Choosing a district fills the field with the chosen name.
        TestApp.pick(home, "Dharmapuri");
        assertEquals("Dharmapuri", Screens.text(home, R.id.locate_district_editText));
    }
}
