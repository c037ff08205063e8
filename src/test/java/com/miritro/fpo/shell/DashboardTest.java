/*
 * Checks the farmer dashboard two ways. First, the profile fetch happens once after its flag is
 * reset. Second, each row of `ENTRIES` opens its expected screen: for every entry a new dashboard
 * is shown, the header is clicked, then the row, and the shown fragment's simple class name is
 * compared. Mismatches are collected rather than failing at the first, so one run reports every
 * wrong entry. A second test logs in as account 1002 and checks that the diary's sell and buy
 * entries open the buying and report screens.
 */
package com.miritro.fpo.shell;

import androidx.fragment.app.Fragment;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.TestApp;
import com.miritro.fpo.TestBackend;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The farmer's dashboard: the address fetched once, every entry's screen, "Coming soon" (the market-price download: misc MarketPriceTest). */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /** {header, row, the screen it opens (null: "Coming soon")}. */
    private static final Object[][] ENTRIES = {
            {R.id.crop_layout, R.id.crop_intro_layout, "CropIntroductionFragment"},
            {R.id.crop_layout, R.id.new_crop_layout, "AddCropListFragment"},
            {R.id.crop_layout, R.id.crop_updation_layout, "CropUpdateListFragment"},
            {R.id.crop_layout, R.id.crop_harvest_layout, "CropHarvestListFragment"},
            {R.id.crop_layout, R.id.crop_post_harvest_layout, "CropPostHarvestListFragment"},
            {R.id.crop_layout, R.id.crop_gallery_layout, "GalleryListFragment"},
            {R.id.live_stock_layout, R.id.live_stock_maintenance_layout, "Maintenance_ExpandableListview_Fragment"},
            {R.id.live_stock_layout, R.id.live_stock_dairy_layout, null},
            {R.id.live_stock_layout, R.id.live_stock_talk_to_doctor_layout, null},
            {R.id.live_stock_layout, R.id.live_stock_discussion_layout, null},
            {R.id.f_diary_layout, R.id.daily_activities_layout, "ListDailyActivities"},
            {R.id.f_diary_layout, R.id.f_diarytransaction_layout, "Transaction_ExpandableListview_Fragment"},
            {R.id.f_diary_layout, R.id.f_diary_storage, "ListStorageDeposit"},
            {R.id.f_diary_layout, R.id.f_diary_report, null},
            {R.id.f_diary_layout, R.id.f_diary_sell, "SellListFragment"},
            {R.id.f_diary_layout, R.id.f_diary_buy, "SaleReportFragment"},
            {R.id.labour_layout, R.id.labour_contract_layout, "ContractListFragment"},
            {R.id.labour_layout, R.id.labour_payment_layout, null},
            {R.id.labour_layout, R.id.labour_advance_payment_layout, "AdvancePaymentListFragment"},
            {R.id.labour_layout, R.id.labour_talk_to_labour_layout, "TalkToLabourFragment"},
            {R.id.labour_layout, R.id.labour_report_layout, null},
            {R.id.labour_layout, R.id.labour_settings_layout, "SettingFragment"},
            {R.id.labour_layout, R.id.labour_enrollment_layout, "TalkToLabourFragment"},
            {R.id.organic_farming_layout, R.id.organic_farming_introduction_layout, "Organic_IntroductionFragment"},
            {R.id.organic_farming_layout, R.id.organic_farming_talk_to_consultant_layout, "Organic_Talk_to_Consultant_ListFragment"},
            {R.id.organic_farming_layout, R.id.organic_farming_preparation_layout, "Organic_Preparation_PhotosFragment"},
            {R.id.organic_farming_layout, R.id.organic_farming_videos_layout, "Organic_Preparation_VideosFragment"},
            {R.id.home_farm_layout, R.id.zero_budget_introduction_layout, "IntroductionFragment"},
            {R.id.home_farm_layout, R.id.zero_budget_connect_layout, null},
            {R.id.home_farm_layout, R.id.zero_budget_video_layout, "ZerobudgetVideoListFragment"},
            {R.id.home_farm_layout, R.id.zero_budget_photos_layout, "Zero_BudgetPhotosFragment"},
            {R.id.home_farm_layout, R.id.zero_budget_talk_to_consultant_layout, "Zero_budget_ConsultantlistFragment"},
            {R.id.home_farm_layout, R.id.zero_budget_training_centre_layout, "Zero_budget_ConsultantlistFragment"},
            {R.id.locate_layout, R.id.locate_research_station_layout, "ResearchStationFragment"},
            {R.id.locate_layout, R.id.locate_store_layout, "StoreFragment"},
            {R.id.locate_layout, R.id.locate_dealer_layout, "DealerFragment"},
            {R.id.locate_layout, R.id.locate_kvk_layout, "KVK_Fragment"},
            {R.id.locate_layout, R.id.locate_market_layout, "MarketFragment"},
            {R.id.locate_layout, R.id.locate_storage_layout, "StorageFragment"},
            {R.id.profile_layout, 0, "ProfileList_Fragment"},
    };

    /**
     * Replaces whatever is shown with a new dashboard and returns it, failing if the replacement
     * did not become the shown fragment.
     */
    private static Dashboard_Fragment dashboard(HomeActivity home) {
        home.replaceFragment(new Dashboard_Fragment());
        Fragment shown = TestApp.shown(home);
        assertTrue(shown instanceof Dashboard_Fragment);
        return (Dashboard_Fragment) shown;
    }

    @Test
    public void theAddressIsFetchedOnceAndEveryEntryOpensItsScreen() {
        FPOApplication.set_GetAddressFlag(false);                      // as the splash screen starts the app
        HomeActivity home = TestApp.homeAsFarmer("1001", "9876543210");
        // Waits for the profile fetch to set the flag; the fetched name is then in
        // `FPOApplication`.
        TestBackend.waitFor(FPOApplication::is_GetAddressFlag);
        assertEquals("Murugan K", FPOApplication.get_UserProfileName());
        // Overwriting the name and building a new dashboard checks that no second fetch happens. A
        // refetch would restore the fetched name; "kept" surviving proves the fetch ran once.
        FPOApplication.set_UserProfileName("kept");
        dashboard(home);
        assertEquals("kept", FPOApplication.get_UserProfileName());

        List<String> wrong = new ArrayList<>();
        for (Object[] entry : ENTRIES) {
            // A new dashboard for each entry makes every entry start from the same collapsed
            // state, whatever the previous one opened.
            dashboard(home);
            TestApp.click(home, (int) entry[0]);
            // A row id of 0 marks an entry whose header alone opens the screen, as Profile does.
            if ((int) entry[1] != 0) {
                TestApp.click(home, (int) entry[1]);
            }
            Fragment shown = TestApp.shown(home);
            // Still on the dashboard with the Coming Soon snackbar counts as null, still on it
            // without the snackbar counts as "nothing", and any other fragment counts by its
            // simple name. For example, a dairy row that did nothing yields "nothing" and so
            // mismatches its null.
            String opened = shown instanceof Dashboard_Fragment
                    ? (TestApp.snack(home).equals(AppStrings._Coming_Soon) ? null : "nothing") : shown.getClass().getSimpleName();
            // A null expectation needs `opened` to be null; otherwise the names must match.
            if (entry[2] == null ? opened != null : !entry[2].equals(opened)) {
                // Records the row's resource name, or the header's when the row is 0, followed by
                // what opened, e.g. "f_diary_report -> nothing".
                wrong.add(home.getResources().getResourceEntryName((int) (entry[1].equals(0) ? entry[0] : entry[1])) + " -> " + opened);
            }
        }
        // Comparing against an empty list puts every mismatch in the failure message.
        assertEquals(new ArrayList<String>(), wrong);
    }

    @Test
    public void aTradersDiaryBuysAndReportsSales() {
        FPOApplication.set_GetAddressFlag(false);
        // Account 1002 is the one that buys sales in `TraderTest`.
        HomeActivity home = TestApp.homeAsFarmer("1002", "9876501234");
        TestBackend.waitFor(FPOApplication::is_GetAddressFlag);
        TestApp.click(home, R.id.f_diary_layout);
        // For this account the sell entry is labelled Buy and the buy entry Sale Report.
        assertEquals(AppStrings._Buy, Shell.text(home, R.id.sell_textView));
        assertEquals("Sale Report", Shell.text(home, R.id.buy_textView));
        TestApp.click(home, R.id.f_diary_sell);
        // The sell entry opens `BuyListFragment` here, where the farmer table expects
        // `SellListFragment`.
        assertEquals("BuyListFragment", TestApp.shown(home).getClass().getSimpleName());
        dashboard(home);
        TestApp.click(home, R.id.f_diary_layout);
        TestApp.click(home, R.id.f_diary_buy);
        // The buy entry opens `TraderReportFragment` rather than `SaleReportFragment`.
        assertEquals("TraderReportFragment", TestApp.shown(home).getClass().getSimpleName());
        FPOApplication.set_GetAddressFlag(false);                      // the next farmer's address is fetched again
    }
}
