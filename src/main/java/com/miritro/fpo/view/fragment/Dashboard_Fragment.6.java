package com.miritro.fpo.view.fragment;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.Constants;
import com.miritro.fpo.database.livestock_provider.Maintenance_Birds_Provider;
import com.miritro.fpo.database.livestock_provider.Maintenance_Cattle_Provider;
import com.miritro.fpo.database.livestock_provider.Maintenance_Otheranimals_Provider;
import com.miritro.fpo.database.model.Livestock_Maintenance_Birds_Master;
import com.miritro.fpo.database.model.Livestock_Maintenance_CattleMaster;
import com.miritro.fpo.database.model.Livestock_Maintenance_OtherAnimal_Master;
import com.miritro.fpo.presenter.labour.settings.GetSettingsPresenter;
import com.miritro.fpo.utils.PrefUtils;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.ProfileList_Fragment;
import com.miritro.fpo.view.fragment.crop.CropIntroductionFragment;
import com.miritro.fpo.view.fragment.crop.viewlist.AddCropListFragment;
import com.miritro.fpo.view.fragment.crop.viewlist.CropHarvestListFragment;
import com.miritro.fpo.view.fragment.crop.viewlist.CropPostHarvestListFragment;
import com.miritro.fpo.view.fragment.crop.viewlist.CropUpdateListFragment;
import com.miritro.fpo.view.fragment.crop.viewlist.GalleryListFragment;
import com.miritro.fpo.view.fragment.farmer_diary.Buy_Sell.BuyListFragment;
import com.miritro.fpo.view.fragment.farmer_diary.Buy_Sell.SaleReportFragment;
import com.miritro.fpo.view.fragment.farmer_diary.Buy_Sell.SellListFragment;
import com.miritro.fpo.view.fragment.farmer_diary.Buy_Sell.TraderReportFragment;
import com.miritro.fpo.view.fragment.farmer_diary.daily_activities.adapter.ListDailyActivities;
import com.miritro.fpo.view.fragment.farmer_diary.storage.ListStorageDeposit;
import com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.Transaction_ExpandableListview_Fragment;
import com.miritro.fpo.view.fragment.fpo_farmer.FpoFarmerSearchFragment;
import com.miritro.fpo.view.fragment.labour.SettingFragment;
import com.miritro.fpo.view.fragment.labour.TalkToLabourFragment;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.fragment.labour.view_list.AdvancePaymentListFragment;
import com.miritro.fpo.view.fragment.labour.view_list.ContractListFragment;
import com.miritro.fpo.view.fragment.livestock.Maintenance_ExpandableListview_Fragment;
import com.miritro.fpo.view.fragment.locate.DealerFragment;
import com.miritro.fpo.view.fragment.locate.KVK_Fragment;
import com.miritro.fpo.view.fragment.locate.MarketFragment;
import com.miritro.fpo.view.fragment.locate.ResearchStationFragment;
import com.miritro.fpo.view.fragment.locate.StorageFragment;
import com.miritro.fpo.view.fragment.locate.StoreFragment;
import com.miritro.fpo.view.fragment.marketprice.CommodityListFragment;
import com.miritro.fpo.view.fragment.marketprice.Commodity_ExpandableListview_Fragment;
import com.miritro.fpo.view.fragment.organicfarming.Organic_IntroductionFragment;
import com.miritro.fpo.view.fragment.organicfarming.Organic_Preparation_PhotosFragment;
import com.miritro.fpo.view.fragment.organicfarming.Organic_Preparation_VideosFragment;
import com.miritro.fpo.view.fragment.organicfarming.Organic_Talk_to_Consultant_ListFragment;
import com.miritro.fpo.view.fragment.zerobudget.IntroductionFragment;
import com.miritro.fpo.view.fragment.zerobudget.Zero_BudgetPhotosFragment;
import com.miritro.fpo.view.fragment.zerobudget.Zero_budget_ConsultantlistFragment;
import com.miritro.fpo.view.fragment.zerobudget.ZerobudgetVideoListFragment;
import com.miritro.fpo.view.serviceview.BaseView;
import com.miritro.fpo.view.serviceview.LoginSavedView;
import com.miritro.fpo.view.serviceview.labour.SettingsView;

import java.util.ArrayList;
import java.util.List;

/**
 * Dashboard screen whose click handler drives an accordion-style main menu. A header row toggles
 * its own submenu and the app theme. A submenu row either picks a fragment to show or gives
 * feedback in place, such as a snackbar, a dialog or a presenter call.
 */
public class Dashboard_Fragment extends Fragment implements View.OnClickListener, BaseView, LoginSavedView, SettingsView {

    //f_dairy_currentViewPagerItem = means which tab selected in Farmer Dairy.
    // Daily Activities (0), Transactions(1), Storage Deposit Listing(2), Report(3), Sell(4) and Buy(5).
    public static int f_dairy_currentViewPagerItem;
    /**
     * These three lists are static, so they outlive this fragment. The maintenance entry reassigns
     * them rather than clearing them, so any reference taken earlier still points at the previous
     * list.
     */
    public static List<Livestock_Maintenance_CattleMaster> livestock_maintenance_cattleMasterList = new ArrayList<>();
    public static List<Livestock_Maintenance_Birds_Master> livestock_maintenance_birds_mastersList = new ArrayList<>();
    public static List<Livestock_Maintenance_OtherAnimal_Master> livestock_maintenance_otherAnimal_mastersList = new ArrayList<>();

    /**
     * Set to 1..5 only by the crop submenu entries (new, updation, harvest, post harvest,
     * gallery). The crop introduction entry leaves it unchanged, so the value from the last crop
     * selection carries over.
     */
    public static int currentViewPagerItem = 0;
    ProgressDialog progressDialog;
    LinearLayout contentLayout;
    LinearLayout mSecondaryLayout;
    private TextView mLabour_TextView, mMarketPrice_TextView, mHomeFarm_TextView, mLiveStock_TextView, mCrop_TextView, mLocate_TextView, mF_Diary_TextView, mOrganicFarming_TextView;
    private LinearLayout mLabour_Layout, mMarketPrice_Layout, mHomeFarm_Layout, mLiveStock_Layout, mCrop_Layout, mLocate_Layout, mF_Diary_Layout, mOrganicFarming_Layout;
    private LinearLayout mLabour_SubMenu_Layout, mMarketPrice_SubMenu_Layout, mHomeFarm_SubMenu_Layout, mLiveStock_SubMenu_Layout, mCrop_SubMenu_Layout, mLocate_SubMenu_Layout, mF_Diary_SubMenu_Layout, mOrganicFarming_SubMenu_Layout;


    /**
     * Header clicks and "coming soon" rows leave fragment null and end without any replacement.
     * Only rows that assign a fragment reach replaceFragment at the bottom. A view id with no case
     * also falls through with fragment null.
     */
    @Override
    public void onClick(final View view) {
        getActivity().getSupportFragmentManager();
        Fragment fragment = null;
        switch (view.getId()) {

            case R.id.organic_farming_layout:
                // Every header follows the same toggle rule. If its submenu is visible, it
                // collapses and the default menu and theme are restored. Otherwise it expands and
                // takes its own theme. Expanding one header does not collapse another header here.
                if (mOrganicFarming_SubMenu_Layout.getVisibility() == View.VISIBLE) {
                    FPOApplication.set_SelectedMenuItem(Constants._DefaultMenu);
                    com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "DashboardThemeColor", R.color.colorPrimary, R.color.profile_dark, R.drawable.submit_layshape);
                    collapse(mOrganicFarming_SubMenu_Layout);
                    // This label must match the one passed to setBackgroundMainMenuIconBySelection
                    // in the expand branch. Both methods receive the same string for this header.
                    setLayoutBackground("Organic farming");
                    setMainMenuTextBlackColor();
                    setBackgroundMainMenuIcons();
                }else{
                    FPOApplication.set_SelectedMenuItem(Constants._OrganicFarmingMenu);
                    com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "Organic_FarmingMenuThemeColor", R.color.organic_farming, R.color.organic_farming_dark, R.drawable.submit_layshape_organic_farming);
                    expand(mOrganicFarming_SubMenu_Layout);

                    //changing the color of heading
                    mOrganicFarming_TextView.setTextColor(getResources().getColor(R.color.white_light));
                    //changing the background of the layout
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        mOrganicFarming_Layout.setBackground(getResources().getDrawable(R.drawable.curve_mlbg_organic_farming));
                    } else {
                        mOrganicFarming_Layout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    }
                    setBackgroundMainMenuIconBySelection("Organic farming");
                }
                break;
            case R.id.organic_farming_introduction_layout:
                fragment = new Organic_IntroductionFragment();
                break;
            case R.id.organic_farming_talk_to_consultant_layout:
                fragment = new Organic_Talk_to_Consultant_ListFragment();
                 break;

            case R.id.organic_farming_preparation_layout:
                fragment = new Organic_Preparation_PhotosFragment();
                break;

            case R.id.organic_farming_videos_layout:
                fragment = new Organic_Preparation_VideosFragment();
                break;

            case R.id.home_farm_layout:
                if (mHomeFarm_SubMenu_Layout.getVisibility() == View.VISIBLE) {
                    FPOApplication.set_SelectedMenuItem(Constants._DefaultMenu);
                    com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "DashboardThemeColor", R.color.colorPrimary, R.color.profile_dark, R.drawable.submit_layshape);
                    collapse(mHomeFarm_SubMenu_Layout);
                    // The home farm header uses the "Zero budget" label and the _ZeroBudgetMenu
                    // constant. The collapse and expand branches must use the same label.
                    setLayoutBackground("Zero budget");
                    setMainMenuTextBlackColor();
                    setBackgroundMainMenuIcons();
                }else{
                    FPOApplication.set_SelectedMenuItem(Constants._ZeroBudgetMenu);
                    com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "Home_FarmMenuThemeColor", R.color.home_farm, R.color.home_farm_dark, R.drawable.submit_layshape_zero_budget);
                    expand(mHomeFarm_SubMenu_Layout);

                    //changing the color of heading
                    mHomeFarm_TextView.setTextColor(getResources().getColor(R.color.white_light));
                    //changing the background of the layout
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        mHomeFarm_Layout.setBackground(getResources().getDrawable(R.drawable.curve_mlbg_home_farm));
                    } else {
                        mHomeFarm_Layout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    }
                    setBackgroundMainMenuIconBySelection("Zero budget");
                }
                break;
            case R.id.zero_budget_introduction_layout:
                fragment = new IntroductionFragment();
                break;
            case R.id.zero_budget_connect_layout:
                // Every "coming soon" snackbar in this method is anchored to mF_Diary_TextView,
                // whichever menu was tapped. No fragment is set, so the screen stays as it is.
                Utils.showSnackBar(mF_Diary_TextView, AppStrings._Coming_Soon);
                break;
            case R.id.zero_budget_video_layout:
                fragment = new ZerobudgetVideoListFragment();
                break;
            case R.id.zero_budget_photos_layout:
                fragment = new Zero_BudgetPhotosFragment();
                break;
            case R.id.zero_budget_talk_to_consultant_layout:
                fragment = new Zero_budget_ConsultantlistFragment();
                break;
            case R.id.zero_budget_training_centre_layout:
                fragment = new Zero_budget_ConsultantlistFragment();
                break;
            case R.id.locate_layout:
                if (mLocate_SubMenu_Layout.getVisibility() == View.VISIBLE) {
                    FPOApplication.set_SelectedMenuItem(Constants._DefaultMenu);
                    com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "DashboardThemeColor", R.color.colorPrimary, R.color.profile_dark, R.drawable.submit_layshape);
                    collapse(mLocate_SubMenu_Layout);
                    setLayoutBackground("Locate");
                    setMainMenuTextBlackColor();
                    setBackgroundMainMenuIcons();
                }else{
                    FPOApplication.set_SelectedMenuItem(Constants._LocateMenu);
                    com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "LocateMenuThemeColor", R.color.locate, R.color.locate_dark, R.drawable.submit_layshape_locate);
                    expand(mLocate_SubMenu_Layout);

                    //changing the color of heading
                    mLocate_TextView.setTextColor(getResources().getColor(R.color.white_light));
                    //changing the background of the layout
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        mLocate_Layout.setBackground(getResources().getDrawable(R.drawable.curve_mlbg_locate));
                    } else {
                        mLocate_Layout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    }
                    setBackgroundMainMenuIconBySelection("Locate");
                }
                break;
            case R.id.locate_research_station_layout:
                fragment = new ResearchStationFragment();
                break;
            case R.id.locate_store_layout:
                fragment = new StoreFragment();
                break;
            case R.id.locate_dealer_layout:
                fragment = new DealerFragment();
                break;
            case R.id.locate_kvk_layout:
                fragment = new KVK_Fragment();
                break;
            case R.id.locate_market_layout:
                fragment = new MarketFragment();
                break;
            case R.id.locate_storage_layout:
                fragment = new StorageFragment();
                break;

            case R.id.market_price_layout:
                if (mMarketPrice_SubMenu_Layout.getVisibility() == View.VISIBLE) {
                    FPOApplication.set_SelectedMenuItem(Constants._DefaultMenu);
                    com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "DashboardThemeColor", R.color.colorPrimary, R.color.profile_dark, R.drawable.submit_layshape);
                    collapse(mMarketPrice_SubMenu_Layout);
                    setLayoutBackground("Market price");
                    setMainMenuTextBlackColor();
                    setBackgroundMainMenuIcons();
                }else{
                    FPOApplication.set_SelectedMenuItem(Constants._MarketPriceMenu);
                    com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "Market_PriceMenuThemeColor", R.color.market_price, R.color.market_price_dark, R.drawable.submit_layshape);
                    expand(mMarketPrice_SubMenu_Layout);

                    //changing the color of heading
                    mMarketPrice_TextView.setTextColor(getResources().getColor(R.color.white_light));
                    //changing the background of the layout
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        mMarketPrice_Layout.setBackground(getResources().getDrawable(R.drawable.curve_mlbg_market_price));
                    } else {
                        mMarketPrice_Layout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    }
                    setBackgroundMainMenuIconBySelection("Market price");
                }
                break;
            case R.id.marketprice_list_layout:

                // With no stored commodity selection, the method shows a spinner that the user
                // cannot cancel and starts loading prices. It returns at once, so nothing is
                // replaced on this click. This code does not dismiss the dialog.
                if (PrefUtils.getMarketPriceListing() == null){
                    progressDialog = new ProgressDialog(getActivity());
                    progressDialog.setMessage("We are updating the market information..");
                    progressDialog.setTitle("Please wait...");
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressDialog.show();
                    // The dialog is marked non-cancelable after show(), so the back key cannot
                    // dismiss it while loading runs.
                    progressDialog.setCancelable(false);
                    loadMarketPrices();
                    return;
                }else{
                    // Splitting marketprice list ("~" separated) from preference
                    String[] separate = PrefUtils.getMarketPriceListing().split("~");
                    // The shared static list is cleared first, so repeated taps do not pile up
                    // duplicate commodities.
                    CommodityListFragment.selectedItemList.clear();
                    for(int i=0; i<separate.length; i++){
                        // Appending in commodity selected item list
                       CommodityListFragment.selectedItemList.add(separate[i]);
                    }
                    fragment = new Commodity_ExpandableListview_Fragment();
                }
                break;


            // Unlike the listing entry, this row always reloads, even when a selection is already
            // stored. fragment stays null, so the current screen is kept.
            case R.id.market_price_preferance_layout:
                progressDialog = new ProgressDialog(getActivity());
                progressDialog.setMessage("We are updating the market information..");
                progressDialog.setTitle("Please wait...");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.show();
                progressDialog.setCancelable(false);
                loadMarketPrices();
                break;

            case R.id.labour_layout:
                if (mLabour_SubMenu_Layout.getVisibility() == View.VISIBLE) {
                    FPOApplication.set_SelectedMenuItem(Constants._DefaultMenu);
                    com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "DashboardThemeColor", R.color.colorPrimary, R.color.profile_dark, R.drawable.submit_layshape);
                    collapse(mLabour_SubMenu_Layout);
                    setLayoutBackground("Labour");
                    setMainMenuTextBlackColor();
                    setBackgroundMainMenuIcons();
                }else {
                    FPOApplication.set_SelectedMenuItem(Constants._LabourMenu);
                    com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "LabourMenuThemeColor", R.color.labour, R.color.labour_dark, R.drawable.submit_layshape_labour);
                    expand(mLabour_SubMenu_Layout);

                    //changing the color of heading
                    mLabour_TextView.setTextColor(getResources().getColor(R.color.white_light));
                    //changing the background of the layout
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        mLabour_Layout.setBackground(getResources().getDrawable(R.drawable.curve_mlbg_labour));
                    } else {
                        mLabour_Layout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    }
                    setBackgroundMainMenuIconBySelection("Labour");
                }
                break;
            case R.id.labour_contract_layout:
                fragment = new ContractListFragment();
                break;
            case R.id.labour_attendance_layout:
                // The settings are fetched through a presenter that reports back to this fragment
                // as a SettingsView. No fragment is set here, so this click replaces nothing.
                new GetSettingsPresenter(getActivity(),this).fetchData();
                break;
            case R.id.labour_payment_layout:
                Utils.showSnackBar(mF_Diary_TextView, AppStrings._Coming_Soon);
                break;
            case R.id.labour_advance_payment_layout:
                fragment = new AdvancePaymentListFragment();
                break;
            case R.id.labour_talk_to_labour_layout:
                fragment = new TalkToLabourFragment();
                break;
            case R.id.labour_report_layout:
                Utils.showSnackBar(mF_Diary_TextView, AppStrings._Coming_Soon);
                break;

            case R.id.labour_settings_layout:
                fragment = new SettingFragment();
                break;

            case R.id.labour_enrollment_layout:
                fragment = new TalkToLabourFragment();
                break;

            case R.id.live_stock_layout:
                if (mLiveStock_SubMenu_Layout.getVisibility() == View.VISIBLE) {
                    FPOApplication.set_SelectedMenuItem(Constants._DefaultMenu);
                    com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "DashboardThemeColor", R.color.colorPrimary, R.color.profile_dark, R.drawable.submit_layshape);
                    collapse(mLiveStock_SubMenu_Layout);
                    setLayoutBackground("Live stock");
                    setMainMenuTextBlackColor();
                    setBackgroundMainMenuIcons();
                }else{
                    FPOApplication.set_SelectedMenuItem(Constants._LiveStockMenu);
                    com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "LiveStockMenuThemeColor", R.color.live_stock, R.color.live_stock_dark, R.drawable.submit_layshape_livestock);
                    expand(mLiveStock_SubMenu_Layout);

                    //changing the color of heading
                    mLiveStock_TextView.setTextColor(getResources().getColor(R.color.white_light));
                    //changing the background of the layout
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        mLiveStock_Layout.setBackground(getResources().getDrawable(R.drawable.curve_mlbg_live_stock));
                    } else {
                        mLiveStock_Layout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    }
                    setBackgroundMainMenuIconBySelection("Live stock");
                }
                break;

            case R.id.live_stock_dairy_layout:
                Utils.showSnackBar(mF_Diary_TextView, AppStrings._Coming_Soon);
                break;
            case R.id.live_stock_maintenance_layout:
                // All three master lists are reloaded from their providers on every tap, before
                // the maintenance fragment is created.
                livestock_maintenance_cattleMasterList = Maintenance_Cattle_Provider.get_CattleMaster();
                livestock_maintenance_birds_mastersList = Maintenance_Birds_Provider.get_BirdsMaster();
                livestock_maintenance_otherAnimal_mastersList = Maintenance_Otheranimals_Provider.get_OtherAnimalsMaster();

                fragment = new Maintenance_ExpandableListview_Fragment();
                break;
            case R.id.live_stock_discussion_layout:
                Utils.showSnackBar(mF_Diary_TextView, AppStrings._Coming_Soon);
                break;
            case R.id.live_stock_talk_to_doctor_layout:
                Utils.showSnackBar(mF_Diary_TextView, AppStrings._Coming_Soon);
                break;

            case R.id.crop_layout:
                if (mCrop_SubMenu_Layout.getVisibility() == View.VISIBLE) {
                    FPOApplication.set_SelectedMenuItem(Constants._DefaultMenu);
                    com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "DashboardThemeColor", R.color.colorPrimary, R.color.profile_dark, R.drawable.submit_layshape);
                    collapse(mCrop_SubMenu_Layout);
                    setLayoutBackground("Crop");
                    setMainMenuTextBlackColor();
                    setBackgroundMainMenuIcons();
                }else{
                    FPOApplication.set_SelectedMenuItem(Constants._CropMenu);
                    com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "CropMenuThemeColor", R.color.crop, R.color.crop_dark, R.drawable.submit_layshape_crop);
                    expand(mCrop_SubMenu_Layout);

                    //changing the color of heading
                    mCrop_TextView.setTextColor(getResources().getColor(R.color.white_light));
                    //changing the background of the layout
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        mCrop_Layout.setBackground(getResources().getDrawable(R.drawable.curve_mlbg_crop_management));
                    } else {
                        mCrop_Layout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    }
                    setBackgroundMainMenuIconBySelection("Crop");
                }
                break;

            case R.id.crop_intro_layout:
                fragment = new CropIntroductionFragment();
                break;

            case R.id.new_crop_layout:
                // Each crop entry stores its index before building its fragment, in the order new
                // (1), updation (2), harvest (3), post harvest (4), gallery (5).
                currentViewPagerItem = 1;
                fragment = new AddCropListFragment();
                break;

            case R.id.crop_updation_layout:
                currentViewPagerItem = 2;
                fragment = new CropUpdateListFragment();
                break;

            case R.id.crop_harvest_layout:
                currentViewPagerItem = 3;
                fragment = new CropHarvestListFragment();
                break;

            case R.id.crop_post_harvest_layout:
                currentViewPagerItem = 4;
                fragment = new CropPostHarvestListFragment();
                break;

            case R.id.crop_gallery_layout:
                currentViewPagerItem = 5;
                fragment = new GalleryListFragment();
                break;

            case R.id.daily_activities_layout:
                // Diary entries apply the farmer diary theme themselves, even when their header
                // was never expanded through the toggle above.
                f_dairy_currentViewPagerItem = 0;       // 0 = Daily Activities Tab
                com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "F_DiaryMenuThemeColor", R.color.farmer_diary, R.color.farmer_diary_dark, R.drawable.submit_layshape_farmer_dairy);
                fragment = new ListDailyActivities();
                break;
            case R.id.f_diarytransaction_layout:
                f_dairy_currentViewPagerItem = 1;       // 1 = Transaction Tab
                com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "F_DiaryMenuThemeColor", R.color.farmer_diary, R.color.farmer_diary_dark, R.drawable.submit_layshape_farmer_dairy);
                fragment = new Transaction_ExpandableListview_Fragment();
                break;

            case R.id.f_diary_storage:
                f_dairy_currentViewPagerItem = 2;               // Storage Deposit Listing Tab
                com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "F_DiaryMenuThemeColor", R.color.farmer_diary, R.color.farmer_diary_dark, R.drawable.submit_layshape_farmer_dairy);
                fragment = new ListStorageDeposit();
                break;

            // The report entry still records index 3 and switches the theme, but it only shows a
            // snackbar. No fragment opens.
            case R.id.f_diary_report:
                f_dairy_currentViewPagerItem = 3;               // 3 = Report  Tab
                com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "F_DiaryMenuThemeColor", R.color.farmer_diary, R.color.farmer_diary_dark, R.drawable.submit_layshape_farmer_dairy);
                Utils.showSnackBar(mF_Diary_TextView, AppStrings._Coming_Soon);
                break;
            case R.id.f_diary_sell:
                f_dairy_currentViewPagerItem = 4;               // 4 = Sell Tab
                com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "F_DiaryMenuThemeColor", R.color.farmer_diary, R.color.farmer_diary_dark, R.drawable.submit_layshape_farmer_dairy);


                // "1" opens BuyListFragment and "0" opens SellListFragment under the Sell entry. A
                // null or any other value leaves fragment null, so nothing opens.
                if (PrefUtils.getAppTraderFarmer() != null) {
                    if (PrefUtils.getAppTraderFarmer().equals("1")) {
                        fragment = new BuyListFragment();
                    }
                    //1 - trader, 0 - farmer
                    else if (PrefUtils.getAppTraderFarmer().equals("0")) {
                        fragment = new SellListFragment();
                    }
                }
                break;
            case R.id.f_diary_buy:
                f_dairy_currentViewPagerItem = 5;               // 5 = Buy Tab
                com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "F_DiaryMenuThemeColor", R.color.farmer_diary, R.color.farmer_diary_dark, R.drawable.submit_layshape_farmer_dairy);
                // The Buy entry opens a report by the same flag: "1" gives TraderReportFragment
                // and "0" gives SaleReportFragment. Any other value, or null, opens nothing.
                if (PrefUtils.getAppTraderFarmer() != null) {
                    if (PrefUtils.getAppTraderFarmer().equals("1")) {
                        fragment = new TraderReportFragment();
                    }else if (PrefUtils.getAppTraderFarmer().equals("0")) {
                        fragment = new SaleReportFragment();
                    }
                }

                break;
            case R.id.f_diary_layout:
                if (mF_Diary_SubMenu_Layout.getVisibility() == View.VISIBLE) {
                    FPOApplication.set_SelectedMenuItem(Constants._DefaultMenu);
                    com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "DashboardThemeColor", R.color.colorPrimary, R.color.profile_dark, R.drawable.submit_layshape);
                    collapse(mF_Diary_SubMenu_Layout);
                    setLayoutBackground("FDiary");
                    setMainMenuTextBlackColor();
                    setBackgroundMainMenuIcons();
                }else{
                    FPOApplication.set_SelectedMenuItem(Constants._F_DiaryMenu);
                    com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "F_DiaryMenuThemeColor", R.color.farmer_diary, R.color.farmer_diary_dark, R.drawable.submit_layshape);
                    expand(mF_Diary_SubMenu_Layout);

                    //changing the color of heading
                    mF_Diary_TextView.setTextColor(getResources().getColor(R.color.white_light));
                    //changing the background of the layout
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        mF_Diary_Layout.setBackground(getResources().getDrawable(R.drawable.curve_mlbg_f_diary));
                    } else {
                        mF_Diary_Layout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    }
                    setBackgroundMainMenuIconBySelection("FDiary");
                }
                break;
            case R.id.profile_layout:
                // Profile resets the selected menu and theme to the defaults without collapsing
                // any open submenu. The target depends on the login type: an FPO login goes to the
                // farmer search, any other goes to the profile list.
                FPOApplication.set_SelectedMenuItem(Constants._DefaultMenu);
                com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "DashboardThemeColor", R.color.colorPrimary, R.color.profile_dark, R.drawable.submit_layshape);

                if (FPOApplication.is_FpoLogin())
                    fragment = new FpoFarmerSearchFragment();
                else
                    fragment = new ProfileList_Fragment();
                break;


        }
        //When Fragment not replaced Returned from here
        if (fragment == null)
            return;
        //replace the fragment accordingly
        replaceFragment(fragment);

    }
}
