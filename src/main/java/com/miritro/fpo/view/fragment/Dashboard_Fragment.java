/*
 * Builds the dashboard screen: an accordion of nine main-menu headers, each with a collapsible
 * submenu panel of rows, all wired to one click handler that either toggles a panel or opens a
 * destination screen. Header taps expand or collapse their panel with a height animation, switch
 * the shared app theme and record the open entry in the application object; onResume replays that
 * record once and then resets it. Row taps create a fragment that replaceFragment swaps into the
 * activity's frame container on the back stack, or act in place with a snackbar, a dialog or a
 * presenter request. Presenter callbacks for the farmer address, the FPO login and labour settings
 * parse JSON with Gson and push the results into static globals, application state and
 * preferences. The market price path posts to a list URL through Volley, fills nine parallel
 * static lists and starts a service, and the commodity list opens when a local broadcast with that
 * service's action arrives while the fragment is started.
 */
package com.miritro.fpo.view.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.database.labour_provider.LabourEnrollmentProvider;
import com.miritro.fpo.database.model.Livestock_Maintenance_Birds_Master;
import com.miritro.fpo.database.model.Livestock_Maintenance_CattleMaster;
import com.miritro.fpo.database.model.Livestock_Maintenance_OtherAnimal_Master;
import com.miritro.fpo.utils.PrefUtils;
import com.miritro.fpo.view.fragment.marketprice.CommodityListFragment;
import com.miritro.fpo.view.serviceview.BaseView;
import com.miritro.fpo.view.serviceview.LoginSavedView;
import com.miritro.fpo.view.serviceview.labour.SettingsView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.content.IntentFilter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.service.MarketPriceService;
import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.pojo.labour.ApiResponse.settings.GetSettingsPojo;
import com.miritro.fpo.view.fragment.labour.SettingFragment;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.fragment.labour.view_list.AttendanceListFragment;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;
import com.miritro.fpo.constants.Constants;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.database.livestock_provider.Maintenance_Birds_Provider;
import com.miritro.fpo.database.livestock_provider.Maintenance_Cattle_Provider;
import com.miritro.fpo.database.livestock_provider.Maintenance_Otheranimals_Provider;
import com.miritro.fpo.presenter.labour.settings.GetSettingsPresenter;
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
import com.miritro.fpo.view.fragment.labour.TalkToLabourFragment;
import com.miritro.fpo.view.fragment.labour.view_list.AdvancePaymentListFragment;
import com.miritro.fpo.view.fragment.labour.view_list.ContractListFragment;
import com.miritro.fpo.view.fragment.livestock.Maintenance_ExpandableListview_Fragment;
import com.miritro.fpo.view.fragment.locate.DealerFragment;
import com.miritro.fpo.view.fragment.locate.KVK_Fragment;
import com.miritro.fpo.view.fragment.locate.MarketFragment;
import com.miritro.fpo.view.fragment.locate.ResearchStationFragment;
import com.miritro.fpo.view.fragment.locate.StorageFragment;
import com.miritro.fpo.view.fragment.locate.StoreFragment;
import com.miritro.fpo.view.fragment.marketprice.Commodity_ExpandableListview_Fragment;
import com.miritro.fpo.view.fragment.organicfarming.Organic_IntroductionFragment;
import com.miritro.fpo.view.fragment.organicfarming.Organic_Preparation_PhotosFragment;
import com.miritro.fpo.view.fragment.organicfarming.Organic_Preparation_VideosFragment;
import com.miritro.fpo.view.fragment.organicfarming.Organic_Talk_to_Consultant_ListFragment;
import com.miritro.fpo.view.fragment.zerobudget.IntroductionFragment;
import com.miritro.fpo.view.fragment.zerobudget.Zero_BudgetPhotosFragment;
import com.miritro.fpo.view.fragment.zerobudget.Zero_budget_ConsultantlistFragment;
import com.miritro.fpo.view.fragment.zerobudget.ZerobudgetVideoListFragment;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.database.DataBaseHelper;
import com.miritro.fpo.presenter.FpoFarmer.FPOLoginSavedPresenter;
import com.miritro.fpo.presenter.profile.GetFarmerAddressPresenter;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.farmer_diary.Buy_Sell.CustomDialogFragment;
import androidx.fragment.app.FragmentTransaction;
import com.miritro.fpo.transaction.fpo_login.Status_response_Fpo_login;
import com.miritro.fpo.transaction.login.Status_error_response;
import com.miritro.fpo.transaction.profile.LandHoldings.StatusResponseFarmerAddress;
import com.miritro.fpo.utils.AppDialogUtils;

/**
 * Dashboard screen that builds a two-level menu of main entries and their sub-entries, with this
 * fragment as the single click listener for all of them.
 *
 * Dashboard menu with nine entries: Profile, Crop, Live stock, F-Diary, Labour, Organic farming,
 * Home farm, Market price and Locate. Each entry has four views held in the parallel field groups
 * below. Adding or removing an entry means changing every group, every case of the selection
 * switch, and the icon reset method.
 *
 * Dashboard screen whose menu rows each pair with a sub-menu panel. Every view field below must be
 * assigned before setLayoutBackground runs, or the first call on a null field throws
 * NullPointerException.
 *
 * Dashboard screen whose click handler drives an accordion-style main menu. A header row toggles
 * its own submenu and the app theme. A submenu row either picks a fragment to show or gives
 * feedback in place, such as a snackbar, a dialog or a presenter call.
 *
 * Home dashboard with expandable main-menu sections, each a header layout plus a submenu layout.
 * It also receives presenter callbacks for saved-login and settings responses.
 *
 * Dashboard screen that handles two server callbacks, the farmer address profile and the FPO
 * login. It opens the commodity list when a local market price broadcast arrives.
 */
public class Dashboard_Fragment extends Fragment implements View.OnClickListener, BaseView, LoginSavedView, SettingsView {

    /**
     * Spinner dialog for the market price download, assigned only in the two market price click
     * cases. The Volley error path, the parse-failure path and the broadcast receiver each dismiss
     * whichever instance was assigned last; after a successful download it stays up until the
     * receiver runs.
     */
    ProgressDialog loadingDialog;

    /**
     * View inflated in onCreateView; init resolves every view field from it, so init has to run
     * after inflation.
     */
    View rootView;
    /**
     * Labels of the submenu rows. init finds each one and gives it its font and its text from
     * AppStrings; _SellTextView and _BuyTextView are relabelled from the trader/farmer flag, both
     * in init and in updateData.
     */
    private TextView _TransactionTextView,
            _StorageTextView,
            _ReportTextView,
            _SellTextView,
            _BuyTextView,
            _Labour_EnrolmentTextView,
            _AttendanceTextView,
            _Talk_to_labourTextView,
            _Labour_PaymentTextView,
            _Advance_PaymentTextView,
            _SettingsTextView,
            _LabourReportTextview,
            _LabourContractTextview,
            _MethodsTextView,
            _Organic_farmingPreparationTextView,
            _Organic_farmingSell_BuyTextView,
            _Talk_to_consultantTextView,
            _IntroductionTextView,
            _ConnectTextView,
            _TrainingCentreTextView,
            _VideoTextView,
            _PhotoTextView,
            _ZeroBudgetTalk_to_consultantTextView,
            _ListingTextView,
            _PreferanceTextView,
            _StoreTextView,
            _MarketTextView,
            _KVKTextView,
            _DealerTextView,
            _Research_StationTextView,
            _LocateStorageTextView,
            _DairyTextView,
            _Talk_to_doctorTextView,
            _DiscussionTextView,
            _Sell_BuyTextView,
            _MaintenanceTextView,
            _Daily_ActivitiesTextView,
            _PreparationTextView,
            _New_CropTextView,
            _Crop_UpdationTextview,
            _HarvestTextView,
            _Post_HarvestTextView,
            _GalleryTextView;

    /**
     * Icons of the submenu rows, resolved in init next to their labels; the click handler tells
     * rows apart by the row layout ids, not by these views.
     */
    private ImageView _Methods_iv,
            _Organic_farmingPreparation_iv,
            _Organic_farmingSell_Buy_iv,
            _Talk_to_consultant_iv,
            _Introduction_iv,
            _Connect_iv,
            _TrainingCentre_iv,
            _Video_iv,
            _Photo_iv,
            _ZeroBudgetTalk_to_consultant_iv,
            _Listing_iv,
            _Preferance_iv,
            _Store_iv,
            _Market_iv,
            _KVK_iv,
            _Dealer_iv, _Research_Station_iv, _LocateStorage_iv, _Dairy_iv, _Talk_to_doctor_iv,
            _Discussion_iv, _Sell_Buy_iv, _Maintenance_iv,
            _Transaction_iv, _Storage_iv, _Report_iv, _Labour_Enrolment_iv, _Attendance_iv,
            _Talk_to_labour_iv, _Labour_Payment_iv, _Advance_Payment_iv, _Settings_iv,
            _LabourReport_iv, _LabourContract_iv, _Gallery_iv,
            _Daily_Activities_iv,
            _Preparation_iv, _New_Crop_iv, _Crop_Updation_iv, _Harvest_iv, _Post_Harvest_iv;


    /**
     * Headers of the nine main entries. Their colour is main_menu_text_color while closed and
     * white_light while their panel is open; setMainMenuTextBlackColor and the selection method
     * put the closed colour back.
     */
    private TextView mProfile_TextView, mCrop_TextView, mLiveStock_TextView,
            mF_Diary_TextView, mLabour_TextView, mOrganicFarming_TextView, mHomeFarm_TextView,
            mMarketPrice_TextView, mLocate_TextView;
    /**
     * Collapsible panels holding each entry's rows. Their visibility is the only open/closed state
     * the toggles consult: VISIBLE means open, so onClick and onResume collapse a VISIBLE panel
     * and expand any other.
     */
    private LinearLayout mCrop_SubMenu_Layout, mProfile_SubMenu_Layout, mLiveStock_SubMenu_Layout,
            mF_Diary_SubMenu_Layout, mLabour_SubMenu_Layout, mOrganicFarming_SubMenu_Layout,
            mHomeFarm_SubMenu_Layout, mMarketPrice_SubMenu_Layout, mLocate_SubMenu_Layout;
    /**
     * Header icons. Each has a normal drawable and, except the profile icon, a white variant that
     * setBackgroundMainMenuIconBySelection puts on the entry being opened.
     */
    private ImageView mProfile_Imageview, mCrop_Imageview, mLiveStock_Imageview, mF_Diary_Imageview,
            mLabour_Imageview, mOrganicFarming_Imageview, mHomeFarm_Imageview, mMarketPrice_Imageview,
            mLocate_Imageview;
    /**
     * Clickable header rows. When an entry opens, its row gets an entry-specific curved drawable
     * (plain colorPrimary below API 16); when it closes or another entry opens, the row is set
     * back to color_white.
     */
    private LinearLayout mProfile_Layout, mCrop_Layout, mLiveStock_Layout, mF_Diary_Layout,
            mLabour_Layout, mOrganicFarming_Layout, mHomeFarm_Layout, mMarketPrice_Layout,
            mLocate_Layout;


    /**
     * Crop submenu rows. These and the row fields below get this fragment as their click listener
     * in init and are matched in onClick by their layout id.
     */
    LinearLayout cropUpdationLayout, cropHarvestLayout, cropPostHarvestLayout, cropGalleryLayout;
    LinearLayout cropIntroLayout, newCropLayout, menuSublayoutN, menuSublayoutO, menuSublayoutP, menuSublayoutQ, menuSublayoutR, menuSublayoutS;
    LinearLayout menuSublayoutT,menuSublayoutU,menuSublayoutV,menuSublayoutW,menuSublayoutX,menuSublayoutY,menuSublayoutZ;
    LinearLayout labourEnrollmentLayout, labourAttendanceLayout, liveStockMaintenanceLayout, liveStockDairyLayout, liveStockDiscussionLayout;
    LinearLayout locateStoreLayout, locateMarketLayout, locateKvkLayout, locateDealerLayout, locateResearchStationLayout, locateStorageLayout;
    /**
     * Farmer diary rows. fDiaryBuyLayout is the one row whose visibility changes at run time, from
     * the trader/farmer flag in init and after the address response in updateData.
     */
    LinearLayout dailyActivitiesLayout,fDiaryTransactionLayout,fDiaryStorageLayout,fDiaryReportLayout,fDiarySellLayout,fDiaryBuyLayout,marketPricePreferanceLayout;
    LinearLayout labourTalkToLabourLayout, labourPaymentLayout, labourAdvancePaymentLayout, labourSettingsLayout, labourReportLayout, labourContractLayout;
    LinearLayout zeroBudgetIntroductionLayout, zeroBudgetConnectLayout, zeroBudgetTrainingCentreLayout, zeroBudgetPhotosLayout, zeroBudgetTalkToConsultantLayout, zeroBudgetVideoLayout, marketPriceListLayout;
    LinearLayout liveStockTalkToDoctorLayout;
    LinearLayout mContainerLayout, mContentLayout, mSectionLayout;
    /**
     * Progress dialog for presenter requests, created anew by showProgress and dismissed by
     * hideProgress; it is separate from loadingDialog, which only the market price download uses.
     */
    Dialog progressDialog;
    //f_dairy_currentViewPagerItem = means which tab selected in Farmer Dairy.
    // Daily Activities (0), Transactions(1), Storage Deposit Listing(2), Report(3), Sell(4) and Buy(5).
    public static int f_dairy_currentViewPagerItem;
    /**
     * Static font applied by init to every label except _BuyTextView. onCreateView assigns it
     * before init runs, and its final value there is FPOApplication._TypeFace, the same font
     * _BuyTextView receives, so all labels end up with one typeface.
     */
    public static Typeface sTypeface;
    LinearLayout mSecondaryLayout;
    /**
     * Labour enrolment provider, created in dbinitialize from the hosting activity.
     */
    private LabourEnrollmentProvider mydb;
    /**
     * Entries loaded by the static LabourEnrollmentProvider.getAllCotacts() in dbinitialize, one
     * string map per entry.
     */
    private ArrayList<HashMap<String, String>> array_list;
    /**
     * Dependent name from the latest successful address response, or an empty string when the
     * response has none; updateData also hands it to FPOApplication.
     */
    String selectedValue = null;


    /**
     * Cattle master rows. Public static so other classes can read them without a reference to this
     * fragment; the maintenance row replaces the list object, rather than refilling it, just
     * before it opens the maintenance screen. The birds and other-animal lists below follow the
     * same rule.
     */
    public static List<Livestock_Maintenance_CattleMaster> livestock_maintenance_cattleMasterList = new ArrayList<>();

    public static List<Livestock_Maintenance_Birds_Master> livestock_maintenance_birds_mastersList = new ArrayList<>();
    public static List<Livestock_Maintenance_OtherAnimal_Master> livestock_maintenance_otherAnimal_mastersList = new ArrayList<>();
    /**
     * Receiver for the market price broadcast. onStart stores a fresh instance here and registers
     * it; onStop unregisters the instance held here, so the two calls must stay paired or an
     * earlier registration would no longer be reachable.
     */
    private MarketPriceReciver marketPriceReciver;

    /**
     * Organic farming rows: introduction, preparation (which opens the photos screen), videos and
     * talk-to-consultant, each matched by id in onClick.
     */
    LinearLayout organicFarmingIntroductionLayout,organicFarmingPreparationLayout,organicFarmingVideosLayout,organicFarmingTalkToConsultantLayout;

    /**
     * Nine parallel lists filled by loadMarketPrices. Index i of every list comes from element i
     * of the JSON array, so after a load completes all nine have the same length: for a
     * three-element response, _Commodity.get(2) and _Modal_Price.get(2) describe the same third
     * row.
     */
    public static List<String> _StateList = new ArrayList<String>();
    public static List<String> _DistrictList = new ArrayList<String>();
    public static List<String> _Market = new ArrayList<>();
    public static List<String> _Commodity = new ArrayList<>();
    public static List<String> _Variety = new ArrayList<>();
    public static List<String> _Arrival_Date = new ArrayList<>();
    public static List<String> _Min_Price = new ArrayList<>();
    public static List<String> _Max_Price = new ArrayList<>();
    public static List<String> _Modal_Price = new ArrayList<>();
    /**
     * Tab position set by the crop rows before each crop screen opens: 1 new crop, 2 updation, 3
     * harvest, 4 post harvest, 5 gallery. It starts at 0 and the introduction row leaves it
     * unchanged.
     */
    public static int currentViewPagerItem = 0;
    /**
     * Turns the FPO login flag on when the saved login type is exactly "Fpo"; this method only
     * ever sets it to true, so a flag set earlier in the process stays on. onCreateView calls it
     * before init because init reads the flag to decide which header rows become clickable.
     */
    private void checkLoginType() {

        if (PrefUtils.getAppLoginType() != null && PrefUtils.getAppLoginType().equals("Fpo")) {
            FPOApplication.set_FpoLogin(true);
        }

    }

    /**
     * Opens the labour enrolment provider and loads all its entries into array_list; onCreateView
     * calls it on every view creation.
     */
    private void dbinitialize() {
        mydb = new LabourEnrollmentProvider(getActivity());
        array_list = LabourEnrollmentProvider.getAllCotacts();
    }

    /**
     * Animates a panel open from almost zero height to its natural height. It measures the view,
     * shrinks it to 1 pixel, makes it visible, then grows the height each frame until the last
     * frame hands the height back to WRAP_CONTENT so later content changes still fit. Static and
     * usable on any view; the toggles use it on the submenu panels.
     */
    public static void expand(final View view) {
        view.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = view.getMeasuredHeight();

        // The height is set before the view becomes visible so the first drawn frame is 1 pixel
        // tall instead of flashing at full size.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Height grows linearly with the interpolated time: with a measured target of 300
                // px, time 0.5 gives 150 px. At exactly 1 the fixed pixel height is replaced by
                // WRAP_CONTENT instead of staying pinned at 300.
                view.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                // Reporting changed bounds tells the animation system that the view's size moves
                // during the animation, not only its drawn content.
                return true;
            }
        };

        // 1dp/ms
        a.setDuration((int) (targetHeight / view.getContext().getResources().getDisplayMetrics().density));
        // The duration set above runs at one dp per millisecond: a 300 px target on a density-2.0
        // screen is 150 dp, so 150 ms. A panel measuring 0 px gets a zero duration and goes
        // straight to its final state.
        view.startAnimation(a);
    }

    /**
     * Animates a panel closed from its current on-screen height down to nothing, then hides it. It
     * reads getHeight, so a panel that has not been laid out yet reports 0 and collapses at once.
     */
    public static void collapse(final View view) {
        final int initialHeight = view.getHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the view is set GONE instead of height 0, so it takes no
                // space; the leftover pixel height in its layout params does not matter to the
                // next open, because expand overwrites the height itself. Until that frame the
                // panel stays VISIBLE, so a second header tap mid-animation still sees it as open
                // and takes the collapse branch again.
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    // Linear shrink: starting at 200 px, time 0.25 leaves 200 - 50 = 150 px.
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // 1dp/ms
        a.setDuration((int) (initialHeight / view.getContext().getResources().getDisplayMetrics().density));
        // Same one-dp-per-millisecond rule as expand: 200 px at density 2.0 collapses in 100 ms.
        view.startAnimation(a);
    }

    /**
     * Handles the market price broadcast: dismisses the loading dialog shown by the market price
     * rows and opens the commodity list through replaceFragment. It is registered only between
     * onStart and onStop.
     */
    private class MarketPriceReciver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            loadingDialog.dismiss();
            Fragment fragment = new CommodityListFragment();
            replaceFragment(fragment);
        }
    }


    /**
     * Binds and prepares every view of the dashboard from rootView. Order matters: the nine header
     * icons must be found before setBackgroundMainMenuIcons resets them, the flag from
     * checkLoginType decides which headers become clickable, and the trader/farmer flag relabels
     * the diary sell and buy rows before the fixed texts are assigned. The fixed texts at the end
     * do not touch _SellTextView or _BuyTextView, so that relabelling survives.
     */
    private void init() {

        // The nine header rows; each id has to exist in fragment_dashboard_content, because
        // findViewById returns null for an absent id and the first call on that field then fails.
        mProfile_Layout = (LinearLayout) rootView.findViewById(R.id.profile_layout);
        mCrop_Layout = (LinearLayout) rootView.findViewById(R.id.crop_layout);
        mLiveStock_Layout = (LinearLayout) rootView.findViewById(R.id.live_stock_layout);
        mF_Diary_Layout = (LinearLayout) rootView.findViewById(R.id.f_diary_layout);
        mLabour_Layout = (LinearLayout) rootView.findViewById(R.id.labour_layout);
        mOrganicFarming_Layout = (LinearLayout) rootView.findViewById(R.id.organic_farming_layout);
        mHomeFarm_Layout = (LinearLayout) rootView.findViewById(R.id.home_farm_layout);
        mMarketPrice_Layout = (LinearLayout) rootView.findViewById(R.id.market_price_layout);
        mLocate_Layout = (LinearLayout) rootView.findViewById(R.id.locate_layout);

        // Submenu panels, one per header, in the same order as the header rows above.
        mProfile_SubMenu_Layout= (LinearLayout) rootView.findViewById(R.id.profile_SubmenuLayoout);
        mCrop_SubMenu_Layout= (LinearLayout) rootView.findViewById(R.id.crop_SubmenuLayoout);
        mLiveStock_SubMenu_Layout= (LinearLayout) rootView.findViewById(R.id.live_stock_SubmenuLayoout);
        mF_Diary_SubMenu_Layout= (LinearLayout) rootView.findViewById(R.id.f_diary_SubmenuLayoout);
        mLabour_SubMenu_Layout= (LinearLayout) rootView.findViewById(R.id.labour_SubmenuLayoout);
        mOrganicFarming_SubMenu_Layout= (LinearLayout) rootView.findViewById(R.id.organic_farming_SubmenuLayoout);
        mHomeFarm_SubMenu_Layout= (LinearLayout) rootView.findViewById(R.id.home_farm_SubmenuLayoout);
        mMarketPrice_SubMenu_Layout= (LinearLayout) rootView.findViewById(R.id.market_price_SubmenuLayoout);
        mLocate_SubMenu_Layout= (LinearLayout) rootView.findViewById(R.id.locate_SubmenuLayoout);

        mProfile_TextView = (TextView) rootView.findViewById(R.id.dash_profile_textview);
        mCrop_TextView = (TextView) rootView.findViewById(R.id.crop_textview);
        mLiveStock_TextView = (TextView) rootView.findViewById(R.id.live_stock_textview);
        mF_Diary_TextView = (TextView) rootView.findViewById(R.id.f_diary_textview);
        mLabour_TextView = (TextView) rootView.findViewById(R.id.labour_textview);
        mOrganicFarming_TextView = (TextView) rootView.findViewById(R.id.organic_farming_textview);
        mHomeFarm_TextView = (TextView) rootView.findViewById(R.id.home_farm_textview);
        mMarketPrice_TextView = (TextView) rootView.findViewById(R.id.market_price_textview);
        mLocate_TextView = (TextView) rootView.findViewById(R.id.locate_textview);

        ////crop sub menu
        _PreparationTextView = (TextView) rootView.findViewById(R.id.crop_intro_textview);
        // Crop submenu labels; _PreparationTextView is bound to the crop introduction label and
        // later shows the Introduction text.
        _New_CropTextView = (TextView) rootView.findViewById(R.id.new_crop_textview);
        _Crop_UpdationTextview = (TextView) rootView.findViewById(R.id.crop_updation_textview);
        _HarvestTextView = (TextView) rootView.findViewById(R.id.crop_harvest_textview);
        _Post_HarvestTextView = (TextView) rootView.findViewById(R.id.crop_post_harvest_textview);
        _GalleryTextView = (TextView) rootView.findViewById(R.id.gallery_textview);

        // Crop submenu icons, bound in the same order as the labels above.
        _Preparation_iv = (ImageView) rootView.findViewById(R.id.crop_intro_sub_menu);
        _New_Crop_iv = (ImageView) rootView.findViewById(R.id.new_crop_sub_menu);
        _Crop_Updation_iv = (ImageView) rootView.findViewById(R.id.crop_updation);
        _Harvest_iv = (ImageView) rootView.findViewById(R.id.crop_harvest_sub_menu);
        _Post_Harvest_iv = (ImageView) rootView.findViewById(R.id.crop_post_harvest);
        _Gallery_iv = (ImageView) rootView.findViewById(R.id.gallery_sub_menu);

        ////live stock menu

        _MaintenanceTextView = (TextView) rootView.findViewById(R.id.maintenance_textView);
        // Livestock labels; _Sell_BuyTextView here belongs to the livestock panel, not to the
        // farmer diary sell row.
        _DairyTextView = (TextView) rootView.findViewById(R.id.dairy_textview);
        _Talk_to_doctorTextView = (TextView) rootView.findViewById(R.id.talk_to_doctor_textview);
        _DiscussionTextView = (TextView) rootView.findViewById(R.id.discussion_textview);
        _Sell_BuyTextView = (TextView) rootView.findViewById(R.id.live_stock_sell_buy_textview);

        _Maintenance_iv = (ImageView) rootView.findViewById(R.id.maintenance);
        _Dairy_iv = (ImageView) rootView.findViewById(R.id.dairy);
        _Talk_to_doctor_iv = (ImageView) rootView.findViewById(R.id.talk_to_doctor);
        _Discussion_iv = (ImageView) rootView.findViewById(R.id.discussion);
        _Sell_Buy_iv = (ImageView) rootView.findViewById(R.id.live_stock_sell_buy_sub_menu);

        //////////f_dairy

        _Daily_ActivitiesTextView = (TextView) rootView.findViewById(R.id.daily_activities_textView);
        // Farmer diary labels. _SellTextView and _BuyTextView are the two whose text depends on
        // the trader/farmer flag.
        _TransactionTextView = (TextView) rootView.findViewById(R.id.transaction_textview);
        _StorageTextView = (TextView) rootView.findViewById(R.id.storage_textView);
        _ReportTextView = (TextView) rootView.findViewById(R.id.report_textView);
        _SellTextView = (TextView) rootView.findViewById(R.id.sell_textView);
        _BuyTextView = (TextView) rootView.findViewById(R.id.buy_textView);

        // No icon fields are declared for the diary sell and buy rows; those rows are handled
        // through their labels and layouts.
        _Daily_Activities_iv = (ImageView) rootView.findViewById(R.id.daily_activities);
        _Transaction_iv = (ImageView) rootView.findViewById(R.id.transaction);
        _Storage_iv = (ImageView) rootView.findViewById(R.id.storage);
        _Report_iv = (ImageView) rootView.findViewById(R.id.report);

        ////////labour
        _Labour_EnrolmentTextView = (TextView) rootView.findViewById(R.id.labour_enrolment_textView);
        // Labour labels; the report label later reuses AppStrings._Report, the same text as the
        // diary report row.
        _AttendanceTextView = (TextView) rootView.findViewById(R.id.attendance_textView);
        _Talk_to_labourTextView = (TextView) rootView.findViewById(R.id.talk_to_labour_textView);
        _Labour_PaymentTextView = (TextView) rootView.findViewById(R.id.labour_payment_textView);
        _Advance_PaymentTextView = (TextView) rootView.findViewById(R.id.advance_payment_textView);
        _SettingsTextView = (TextView) rootView.findViewById(R.id.settings_textView);
        _LabourReportTextview = (TextView) rootView.findViewById(R.id.labour_report_textView);
        _LabourContractTextview = (TextView) rootView.findViewById(R.id.labour_contract_textView);

        _Labour_Enrolment_iv = (ImageView) rootView.findViewById(R.id.labour_enrolment);
        _Attendance_iv = (ImageView) rootView.findViewById(R.id.attendance);
        _Talk_to_labour_iv = (ImageView) rootView.findViewById(R.id.talk_to_labour);
        _Labour_Payment_iv = (ImageView) rootView.findViewById(R.id.labour_payment);
        _Advance_Payment_iv = (ImageView) rootView.findViewById(R.id.advance_payment);
        _Settings_iv = (ImageView) rootView.findViewById(R.id.settings);
        _LabourReport_iv = (ImageView) rootView.findViewById(R.id.labour_report);
        _LabourContract_iv = (ImageView) rootView.findViewById(R.id.labour_contract);

        ///organic farming

        _MethodsTextView = (TextView) rootView.findViewById(R.id.organic_farming_methods_textView);
        // Organic farming labels. Their field names differ from what they show: _MethodsTextView
        // gets Introduction, _Organic_farmingPreparationTextView gets Photos and
        // _Organic_farmingSell_BuyTextView gets Videos, as set near the end of init.
        _Organic_farmingPreparationTextView = (TextView) rootView.findViewById(R.id.organic_farming_preparation_textView);
        _Organic_farmingSell_BuyTextView = (TextView) rootView.findViewById(R.id.organic_farming_textView);
        _Talk_to_consultantTextView = (TextView) rootView.findViewById(R.id.talk_to_consultant_textView);

        _Methods_iv = (ImageView) rootView.findViewById(R.id.organic_farming_methods);
        _Organic_farmingPreparation_iv = (ImageView) rootView.findViewById(R.id.organic_farming_preparation);
        _Organic_farmingSell_Buy_iv = (ImageView) rootView.findViewById(R.id.sell_buy);
        _Talk_to_consultant_iv = (ImageView) rootView.findViewById(R.id.talk_to_consultant);

        ///zero budget farming
        _IntroductionTextView = (TextView) rootView.findViewById(R.id.introduction_textView);
        // Zero budget labels, shown under the header whose fields are named HomeFarm and whose
        // text is AppStrings._ZeroBudget.
        _ConnectTextView = (TextView) rootView.findViewById(R.id.zero_budget_connect_textview);
        _TrainingCentreTextView = (TextView) rootView.findViewById(R.id.zero_budget_training_centre_textview);
        _VideoTextView = (TextView) rootView.findViewById(R.id.zero_budget_video_textview);
        _PhotoTextView = (TextView) rootView.findViewById(R.id.zero_budget_photos_textview);
        _ZeroBudgetTalk_to_consultantTextView = (TextView) rootView.findViewById(R.id.zero_budget_talk_to_consultant_textview);

        _Introduction_iv = (ImageView) rootView.findViewById(R.id.introduction);
        _Connect_iv = (ImageView) rootView.findViewById(R.id.zero_budget_connect);
        _TrainingCentre_iv = (ImageView) rootView.findViewById(R.id.zero_budget_training_centre);
        _Video_iv = (ImageView) rootView.findViewById(R.id.zero_budget_video);
        _Photo_iv = (ImageView) rootView.findViewById(R.id.zero_budget_photos);
        _ZeroBudgetTalk_to_consultant_iv = (ImageView) rootView.findViewById(R.id.zero_budget_talk_to_consultant);

        ///market price
        _ListingTextView = (TextView) rootView.findViewById(R.id.market_price_listing_textView);
        // Market price labels for the listing row and the preference row.
        _PreferanceTextView = (TextView) rootView.findViewById(R.id.market_price_preferance_textview);

        _Listing_iv = (ImageView) rootView.findViewById(R.id.market_price_listing);
        _Preferance_iv = (ImageView) rootView.findViewById(R.id.market_price_preferance);

        ///Locate
        _StoreTextView = (TextView) rootView.findViewById(R.id.locate_store_textView);
        // Locate labels; the storage label reuses AppStrings._Storage like the diary storage row.
        _MarketTextView = (TextView) rootView.findViewById(R.id.locate_market_textview);
        _KVKTextView = (TextView) rootView.findViewById(R.id.locate_kvk_textview);
        _DealerTextView = (TextView) rootView.findViewById(R.id.locate_dealer_textview);
        _Research_StationTextView = (TextView) rootView.findViewById(R.id.locate_research_station_textview);
        _LocateStorageTextView = (TextView) rootView.findViewById(R.id.locate_storage_textview);

        _Store_iv = (ImageView) rootView.findViewById(R.id.locate_store);
        _Market_iv = (ImageView) rootView.findViewById(R.id.locate_market);
        _KVK_iv = (ImageView) rootView.findViewById(R.id.locate_kvk);
        _Dealer_iv = (ImageView) rootView.findViewById(R.id.locate_dealer);
        _Research_Station_iv = (ImageView) rootView.findViewById(R.id.locate_research_station);
        _LocateStorage_iv = (ImageView) rootView.findViewById(R.id.locate_storage);

        ////////////// main menu

        mProfile_Imageview = (ImageView) rootView.findViewById(R.id.dash_profile);
        // Header icons; they must be assigned before the setBackgroundMainMenuIcons call below,
        // which dereferences all nine.
        mCrop_Imageview = (ImageView) rootView.findViewById(R.id.crop);
        mLiveStock_Imageview = (ImageView) rootView.findViewById(R.id.live_stock);
        mF_Diary_Imageview = (ImageView) rootView.findViewById(R.id.f_diary);
        mLabour_Imageview = (ImageView) rootView.findViewById(R.id.labour);
        mOrganicFarming_Imageview = (ImageView) rootView.findViewById(R.id.organic_farming);
        mHomeFarm_Imageview = (ImageView) rootView.findViewById(R.id.home_farm);
        mMarketPrice_Imageview = (ImageView) rootView.findViewById(R.id.market_price);
        mLocate_Imageview = (ImageView) rootView.findViewById(R.id.locate);


        // Puts every header icon in its closed look before any entry is opened.
        setBackgroundMainMenuIcons();

        // The shared typeface goes on every label in this block; _BuyTextView reads
        // FPOApplication._TypeFace directly at its end.
        mProfile_TextView.setTypeface(sTypeface);
        mCrop_TextView.setTypeface(sTypeface);
        mLiveStock_TextView.setTypeface(sTypeface);
        mF_Diary_TextView.setTypeface(sTypeface);
        mLabour_TextView.setTypeface(sTypeface);
        mOrganicFarming_TextView.setTypeface(sTypeface);
        mHomeFarm_TextView.setTypeface(sTypeface);
        mMarketPrice_TextView.setTypeface(sTypeface);
        mLocate_TextView.setTypeface(sTypeface);
        _PreparationTextView.setTypeface(sTypeface);
        _New_CropTextView.setTypeface(sTypeface);
        _Crop_UpdationTextview.setTypeface(sTypeface);
        _HarvestTextView.setTypeface(sTypeface);
        _Post_HarvestTextView.setTypeface(sTypeface);
        _GalleryTextView.setTypeface(sTypeface);
        _MaintenanceTextView.setTypeface(sTypeface);
        _DairyTextView.setTypeface(sTypeface);
        _Talk_to_doctorTextView.setTypeface(sTypeface);
        _DiscussionTextView.setTypeface(sTypeface);
        _Sell_BuyTextView.setTypeface(sTypeface);
        _Daily_ActivitiesTextView.setTypeface(sTypeface);
        _TransactionTextView.setTypeface(sTypeface);
        _StorageTextView.setTypeface(sTypeface);
        _ReportTextView.setTypeface(sTypeface);
        _SellTextView.setTypeface(sTypeface);
        _Labour_EnrolmentTextView.setTypeface(sTypeface);
        _AttendanceTextView.setTypeface(sTypeface);
        _Talk_to_labourTextView.setTypeface(sTypeface);
        _Labour_PaymentTextView.setTypeface(sTypeface);
        _Advance_PaymentTextView.setTypeface(sTypeface);
        _SettingsTextView.setTypeface(sTypeface);
        _LabourReportTextview.setTypeface(sTypeface);
        _LabourContractTextview.setTypeface(sTypeface);
        _MethodsTextView.setTypeface(sTypeface);
        _Organic_farmingPreparationTextView.setTypeface(sTypeface);
        _Organic_farmingSell_BuyTextView.setTypeface(sTypeface);
        _Talk_to_consultantTextView.setTypeface(sTypeface);
        _IntroductionTextView.setTypeface(sTypeface);
        _ConnectTextView.setTypeface(sTypeface);
        _TrainingCentreTextView.setTypeface(sTypeface);
        _VideoTextView.setTypeface(sTypeface);
        _PhotoTextView.setTypeface(sTypeface);
        _ZeroBudgetTalk_to_consultantTextView.setTypeface(sTypeface);
        _ListingTextView.setTypeface(sTypeface);
        _PreferanceTextView.setTypeface(sTypeface);
        _StoreTextView.setTypeface(sTypeface);
        _MarketTextView.setTypeface(sTypeface);
        _KVKTextView.setTypeface(sTypeface);
        _DealerTextView.setTypeface(sTypeface);
        _Research_StationTextView.setTypeface(sTypeface);
        _LocateStorageTextView.setTypeface(sTypeface);
        _BuyTextView.setTypeface(FPOApplication._TypeFace);

        // Every header starts in the closed text colour; opening an entry switches its header to
        // white_light.
        mProfile_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
        mCrop_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
        mLiveStock_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
        mF_Diary_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
        mLabour_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
        mOrganicFarming_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
        mHomeFarm_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
        mMarketPrice_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
        mLocate_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));

        // An FPO login only gets the profile entry clickable; other users get every main menu entry.
        if(FPOApplication.is_FpoLogin()){
            mProfile_Layout.setOnClickListener(this);
        }
        else{
            mProfile_Layout.setOnClickListener(this);
            mCrop_Layout.setOnClickListener(this);
            mLiveStock_Layout.setOnClickListener(this);
            mF_Diary_Layout.setOnClickListener(this);
            mLabour_Layout.setOnClickListener(this);
            mOrganicFarming_Layout.setOnClickListener(this);
            mHomeFarm_Layout.setOnClickListener(this);
            mMarketPrice_Layout.setOnClickListener(this);
            mLocate_Layout.setOnClickListener(this);
        }

        // Submenu row layouts. Unlike the headers, they get the click listener whatever the login
        // type; a row can only be tapped while its panel is visible.
        cropIntroLayout = (LinearLayout) rootView.findViewById(R.id.crop_intro_layout);
        newCropLayout = (LinearLayout) rootView.findViewById(R.id.new_crop_layout);
        cropUpdationLayout = (LinearLayout) rootView.findViewById(R.id.crop_updation_layout);
        cropHarvestLayout = (LinearLayout) rootView.findViewById(R.id.crop_harvest_layout);
        cropPostHarvestLayout = (LinearLayout) rootView.findViewById(R.id.crop_post_harvest_layout);
        cropGalleryLayout = (LinearLayout) rootView.findViewById(R.id.crop_gallery_layout);///gallery id
        liveStockMaintenanceLayout = (LinearLayout) rootView.findViewById(R.id.live_stock_maintenance_layout);
        liveStockTalkToDoctorLayout = (LinearLayout) rootView.findViewById(R.id.live_stock_talk_to_doctor_layout);
        liveStockDairyLayout = (LinearLayout) rootView.findViewById(R.id.live_stock_dairy_layout);
        liveStockDiscussionLayout = (LinearLayout) rootView.findViewById(R.id.live_stock_discussion_layout);
        labourEnrollmentLayout = (LinearLayout) rootView.findViewById(R.id.labour_enrollment_layout);
        labourAttendanceLayout = (LinearLayout) rootView.findViewById(R.id.labour_attendance_layout);
        labourTalkToLabourLayout = (LinearLayout) rootView.findViewById(R.id.labour_talk_to_labour_layout);
        labourPaymentLayout = (LinearLayout) rootView.findViewById(R.id.labour_payment_layout);
        labourAdvancePaymentLayout = (LinearLayout) rootView.findViewById(R.id.labour_advance_payment_layout);
        labourSettingsLayout = (LinearLayout) rootView.findViewById(R.id.labour_settings_layout);
        labourReportLayout = (LinearLayout) rootView.findViewById(R.id.labour_report_layout);
        labourContractLayout = (LinearLayout) rootView.findViewById(R.id.labour_contract_layout);
        zeroBudgetIntroductionLayout = (LinearLayout) rootView.findViewById(R.id.zero_budget_introduction_layout);
        zeroBudgetConnectLayout = (LinearLayout) rootView.findViewById(R.id.zero_budget_connect_layout);
        zeroBudgetTrainingCentreLayout = (LinearLayout) rootView.findViewById(R.id.zero_budget_training_centre_layout);
        zeroBudgetPhotosLayout = (LinearLayout) rootView.findViewById(R.id.zero_budget_photos_layout);
        zeroBudgetTalkToConsultantLayout = (LinearLayout) rootView.findViewById(R.id.zero_budget_talk_to_consultant_layout);
        zeroBudgetVideoLayout = (LinearLayout) rootView.findViewById(R.id.zero_budget_video_layout);
        marketPriceListLayout = (LinearLayout) rootView.findViewById(R.id.marketprice_list_layout);
        marketPricePreferanceLayout = (LinearLayout) rootView.findViewById(R.id.market_price_preferance_layout);
        organicFarmingIntroductionLayout = (LinearLayout) rootView.findViewById(R.id.organic_farming_introduction_layout);
        organicFarmingPreparationLayout = (LinearLayout) rootView.findViewById(R.id.organic_farming_preparation_layout);
        organicFarmingVideosLayout = (LinearLayout) rootView.findViewById(R.id.organic_farming_videos_layout);
        organicFarmingTalkToConsultantLayout = (LinearLayout) rootView.findViewById(R.id.organic_farming_talk_to_consultant_layout);
        locateStoreLayout = (LinearLayout) rootView.findViewById(R.id.locate_store_layout);
        locateMarketLayout = (LinearLayout) rootView.findViewById(R.id.locate_market_layout);
        locateKvkLayout = (LinearLayout) rootView.findViewById(R.id.locate_kvk_layout);
        locateDealerLayout = (LinearLayout) rootView.findViewById(R.id.locate_dealer_layout);
        locateResearchStationLayout = (LinearLayout) rootView.findViewById(R.id.locate_research_station_layout);
        locateStorageLayout = (LinearLayout) rootView.findViewById(R.id.locate_storage_layout);
        dailyActivitiesLayout = (LinearLayout) rootView.findViewById(R.id.daily_activities_layout);
        fDiaryTransactionLayout = (LinearLayout) rootView.findViewById(R.id.f_diarytransaction_layout);
        fDiaryStorageLayout = (LinearLayout) rootView.findViewById(R.id.f_diary_storage);
        fDiaryReportLayout = (LinearLayout) rootView.findViewById(R.id.f_diary_report);
        fDiarySellLayout = (LinearLayout) rootView.findViewById(R.id.f_diary_sell);
        fDiaryBuyLayout = (LinearLayout) rootView.findViewById(R.id.f_diary_buy);

        // Trader/farmer flag from preferences: "1" shows the buy row, labels the sell row with
        // AppStrings._Buy and the buy row "Sale Report"; "0" hides the buy row and labels the sell
        // row AppStrings._Sell. A null flag or any other value leaves both rows untouched until
        // updateData saves a flag.
        if (PrefUtils.getAppTraderFarmer() != null) {
            if (PrefUtils.getAppTraderFarmer().equals("1")) {
                fDiaryBuyLayout.setVisibility(View.VISIBLE);
                _SellTextView.setText(AppStrings._Buy);
                _BuyTextView.setText("Sale Report");
            } else if (PrefUtils.getAppTraderFarmer().equals("0")) {
                // INVISIBLE hides the row but keeps its space in the panel; Android does not
                // deliver touches to invisible views, so the buy click case cannot run for farmers
                // here.
                fDiaryBuyLayout.setVisibility(View.INVISIBLE);
                _SellTextView.setText(AppStrings._Sell);
            }
        }

        // Every submenu row routes to onClick; a row added to the layout needs a listener here and
        // a case there, or taps on it do nothing.
        cropIntroLayout.setOnClickListener(this);
        newCropLayout.setOnClickListener(this);
        cropUpdationLayout.setOnClickListener(this);
        cropHarvestLayout.setOnClickListener(this);
        cropPostHarvestLayout.setOnClickListener(this);
        cropGalleryLayout.setOnClickListener(this);
        liveStockMaintenanceLayout.setOnClickListener(this);
        liveStockTalkToDoctorLayout.setOnClickListener(this);
        liveStockDairyLayout.setOnClickListener(this);
        liveStockDiscussionLayout.setOnClickListener(this);
        dailyActivitiesLayout.setOnClickListener(this);
        fDiaryTransactionLayout.setOnClickListener(this);
        fDiaryStorageLayout.setOnClickListener(this);
        fDiaryReportLayout.setOnClickListener(this);
        fDiarySellLayout.setOnClickListener(this);
        fDiaryBuyLayout.setOnClickListener(this);
        labourEnrollmentLayout.setOnClickListener(this);
        labourAttendanceLayout.setOnClickListener(this);
        labourTalkToLabourLayout.setOnClickListener(this);
        labourPaymentLayout.setOnClickListener(this);
        labourAdvancePaymentLayout.setOnClickListener(this);
        labourSettingsLayout.setOnClickListener(this);
        labourReportLayout.setOnClickListener(this);
        labourContractLayout.setOnClickListener(this);
        zeroBudgetIntroductionLayout.setOnClickListener(this);
        zeroBudgetConnectLayout.setOnClickListener(this);
        zeroBudgetTrainingCentreLayout.setOnClickListener(this);
        zeroBudgetPhotosLayout.setOnClickListener(this);
        zeroBudgetTalkToConsultantLayout.setOnClickListener(this);
        zeroBudgetVideoLayout.setOnClickListener(this);
        marketPriceListLayout.setOnClickListener(this);
        marketPricePreferanceLayout.setOnClickListener(this);
        organicFarmingIntroductionLayout.setOnClickListener(this);
        organicFarmingPreparationLayout.setOnClickListener(this);
        organicFarmingVideosLayout.setOnClickListener(this);
        organicFarmingTalkToConsultantLayout.setOnClickListener(this);
        locateStoreLayout.setOnClickListener(this);
        locateMarketLayout.setOnClickListener(this);
        locateKvkLayout.setOnClickListener(this);
        locateDealerLayout.setOnClickListener(this);
        locateResearchStationLayout.setOnClickListener(this);
        locateStorageLayout.setOnClickListener(this);

        // Texts come from AppStrings at the moment init runs. onClick matches rows by view id,
        // never by text, so relabelling a row does not change where it leads.
        mProfile_TextView.setText(AppStrings._Profile);
        mCrop_TextView.setText(AppStrings._Crop);
        mLiveStock_TextView.setText(AppStrings._LiveStock);
        mF_Diary_TextView.setText(AppStrings._F_Dairy);
        mLabour_TextView.setText(AppStrings._Labour);
        mOrganicFarming_TextView.setText(AppStrings._OrganicFarming_Menu);
        mHomeFarm_TextView.setText(AppStrings._ZeroBudget);
        mMarketPrice_TextView.setText(AppStrings._MarketPrice);
        mLocate_TextView.setText(AppStrings._Locate);

        _PreparationTextView.setText(AppStrings._Introduction);
        _New_CropTextView.setText(AppStrings._NewCrop);
        _Crop_UpdationTextview.setText(AppStrings._CropUpdation);
        _HarvestTextView.setText(AppStrings._Harvest);
        _Post_HarvestTextView.setText(AppStrings._PostHarvest);
        _GalleryTextView.setText(AppStrings._Gallery);
        _MaintenanceTextView.setText(AppStrings._Maintenance);
        _DairyTextView.setText(AppStrings._Dairy);
        _Talk_to_doctorTextView.setText(AppStrings._TalkToDoctor);
        _DiscussionTextView.setText(AppStrings._Discussion);
        _Sell_BuyTextView.setText(AppStrings._Sell);
        _Daily_ActivitiesTextView.setText(AppStrings._DairyActivities);
        _TransactionTextView.setText(AppStrings._Transaction);
        _StorageTextView.setText(AppStrings._Storage);
        _ReportTextView.setText(AppStrings._Report);
        _Labour_EnrolmentTextView.setText(AppStrings._LabouEnrolment);
        _AttendanceTextView.setText(AppStrings._Attendance);
        _Talk_to_labourTextView.setText(AppStrings._TalkToLabour);
        _Labour_PaymentTextView.setText(AppStrings._LabourPayment);
        _Advance_PaymentTextView.setText(AppStrings._AdvancePayment);
        _SettingsTextView.setText(AppStrings._Settings);
        _LabourReportTextview.setText(AppStrings._Report);
        _LabourContractTextview.setText(AppStrings._Contract);
        _MethodsTextView.setText(AppStrings._Introduction);
        _Organic_farmingPreparationTextView.setText(AppStrings._Photos);
        _Organic_farmingSell_BuyTextView.setText(AppStrings._Videos);
        _Talk_to_consultantTextView.setText(AppStrings._TalkToConsultant);
        _IntroductionTextView.setText(AppStrings._Introduction);
        _ConnectTextView.setText(AppStrings._Connect);
        _TrainingCentreTextView.setText(AppStrings._TrainingCentre);
        _VideoTextView.setText(AppStrings._Videos);
        _PhotoTextView.setText(AppStrings._Photos);
        _ZeroBudgetTalk_to_consultantTextView.setText(AppStrings._TalkToConsultant);
        _ListingTextView.setText(AppStrings._Listing);
        _PreferanceTextView.setText(AppStrings._Preference);
        _StoreTextView.setText(AppStrings._Store);
        _MarketTextView.setText(AppStrings._Market);
        _KVKTextView.setText(AppStrings._Kvk);
        _DealerTextView.setText(AppStrings._Dearler);
        _Research_StationTextView.setText(AppStrings._ResearchStation);
        _LocateStorageTextView.setText(AppStrings._Storage);

    }


    /**
     * Creates a new receiver and registers it with the local broadcast manager for the
     * MarketPriceService.MARKET_PRICE_INFO action only; onStart calls it. Local broadcasts stay
     * inside the app process.
     */
    private void registerMarketPriceReceiver() {
        marketPriceReciver = new MarketPriceReciver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(MarketPriceService.MARKET_PRICE_INFO);

        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(marketPriceReciver, intentFilter);
    }


    // Hides the other items' sub-menus and resets their colours; only the selected item's icon turns white.
    private void setBackgroundMainMenuIconBySelection(String selectedMenu) {
        // Applied when an entry opens. The label must match one of the eight case strings exactly,
        // "FDiary" and "Zero budget" included; any other string changes nothing. Each case closes
        // the other eight panels, resets their header text and row backgrounds, and sets all nine
        // icons, with only the opening entry getting its white variant. The opening entry's own
        // panel, text and row background are left to the caller, which has already expanded and
        // restyled them.
        switch (selectedMenu) {
            case "Crop":
                mProfile_SubMenu_Layout.setVisibility(View.GONE);
                mLiveStock_SubMenu_Layout.setVisibility(View.GONE);
                mF_Diary_SubMenu_Layout.setVisibility(View.GONE);
                mLabour_SubMenu_Layout.setVisibility(View.GONE);
                mOrganicFarming_SubMenu_Layout.setVisibility(View.GONE);
                mHomeFarm_SubMenu_Layout.setVisibility(View.GONE);
                mMarketPrice_SubMenu_Layout.setVisibility(View.GONE);
                mLocate_SubMenu_Layout.setVisibility(View.GONE);

                mProfile_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mLiveStock_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mF_Diary_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mLabour_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mOrganicFarming_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mHomeFarm_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mMarketPrice_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mLocate_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));

                mProfile_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLiveStock_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mF_Diary_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLabour_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mOrganicFarming_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mHomeFarm_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mMarketPrice_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLocate_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));

                // Profile has no case of its own and no white icon; every case puts it back on the
                // plain profile drawable.
                mProfile_Imageview.setBackgroundResource(R.drawable.profile);
                mCrop_Imageview.setBackgroundResource(R.drawable.menu_crop_white);
                mLiveStock_Imageview.setBackgroundResource(R.drawable.menu_live_stock);
                mF_Diary_Imageview.setBackgroundResource(R.drawable.menu_f_diary);
                mLabour_Imageview.setBackgroundResource(R.drawable.menu_labour);
                mOrganicFarming_Imageview.setBackgroundResource(R.drawable.menu_organic_farm);
                mHomeFarm_Imageview.setBackgroundResource(R.drawable.menu_home_farm);
                mMarketPrice_Imageview.setBackgroundResource(R.drawable.menu_market_price);
                mLocate_Imageview.setBackgroundResource(R.drawable.menu_locate);

                break;

            // Livestock opening: the livestock panel is the one left alone, and only its icon
            // switches to menu_live_stock_white.
            case "Live stock":
                mProfile_SubMenu_Layout.setVisibility(View.GONE);
                mCrop_SubMenu_Layout.setVisibility(View.GONE);
                mF_Diary_SubMenu_Layout.setVisibility(View.GONE);
                mLabour_SubMenu_Layout.setVisibility(View.GONE);
                mOrganicFarming_SubMenu_Layout.setVisibility(View.GONE);
                mHomeFarm_SubMenu_Layout.setVisibility(View.GONE);
                mMarketPrice_SubMenu_Layout.setVisibility(View.GONE);
                mLocate_SubMenu_Layout.setVisibility(View.GONE);

                mProfile_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mCrop_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mF_Diary_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mLabour_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mOrganicFarming_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mHomeFarm_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mMarketPrice_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mLocate_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));

                mProfile_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mCrop_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mF_Diary_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLabour_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mOrganicFarming_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mHomeFarm_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mMarketPrice_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLocate_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));

                mProfile_Imageview.setBackgroundResource(R.drawable.profile);
                mCrop_Imageview.setBackgroundResource(R.drawable.menu_crop);
                mLiveStock_Imageview.setBackgroundResource(R.drawable.menu_live_stock_white);
                mF_Diary_Imageview.setBackgroundResource(R.drawable.menu_f_diary);
                mLabour_Imageview.setBackgroundResource(R.drawable.menu_labour);
                mOrganicFarming_Imageview.setBackgroundResource(R.drawable.menu_organic_farm);
                mHomeFarm_Imageview.setBackgroundResource(R.drawable.menu_home_farm);
                mMarketPrice_Imageview.setBackgroundResource(R.drawable.menu_market_price);
                mLocate_Imageview.setBackgroundResource(R.drawable.menu_locate);

                break;

            // Farmer diary opening, under the label "FDiary" that both the diary header and
            // onResume pass.
            case "FDiary":
                mProfile_SubMenu_Layout.setVisibility(View.GONE);
                mCrop_SubMenu_Layout.setVisibility(View.GONE);
                mLiveStock_SubMenu_Layout.setVisibility(View.GONE);
                mLabour_SubMenu_Layout.setVisibility(View.GONE);
                mOrganicFarming_SubMenu_Layout.setVisibility(View.GONE);
                mHomeFarm_SubMenu_Layout.setVisibility(View.GONE);
                mMarketPrice_SubMenu_Layout.setVisibility(View.GONE);
                mLocate_SubMenu_Layout.setVisibility(View.GONE);

                mProfile_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mCrop_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mLiveStock_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mLabour_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mOrganicFarming_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mHomeFarm_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mMarketPrice_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mLocate_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));

                mProfile_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mCrop_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLiveStock_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLabour_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mOrganicFarming_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mHomeFarm_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mMarketPrice_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLocate_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));

                mProfile_Imageview.setBackgroundResource(R.drawable.profile);
                mCrop_Imageview.setBackgroundResource(R.drawable.menu_crop);
                mLiveStock_Imageview.setBackgroundResource(R.drawable.menu_live_stock);
                mF_Diary_Imageview.setBackgroundResource(R.drawable.menu_f_diary_white);
                mLabour_Imageview.setBackgroundResource(R.drawable.menu_labour);
                mOrganicFarming_Imageview.setBackgroundResource(R.drawable.menu_organic_farm);
                mHomeFarm_Imageview.setBackgroundResource(R.drawable.menu_home_farm);
                mMarketPrice_Imageview.setBackgroundResource(R.drawable.menu_market_price);
                mLocate_Imageview.setBackgroundResource(R.drawable.menu_locate);

                break;

            // Labour opening: menu_labour_white on the labour icon, plain drawables on the other
            // eight.
            case "Labour":
                mProfile_SubMenu_Layout.setVisibility(View.GONE);
                mCrop_SubMenu_Layout.setVisibility(View.GONE);
                mLiveStock_SubMenu_Layout.setVisibility(View.GONE);
                mF_Diary_SubMenu_Layout.setVisibility(View.GONE);
                mOrganicFarming_SubMenu_Layout.setVisibility(View.GONE);
                mHomeFarm_SubMenu_Layout.setVisibility(View.GONE);
                mMarketPrice_SubMenu_Layout.setVisibility(View.GONE);
                mLocate_SubMenu_Layout.setVisibility(View.GONE);

                mProfile_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mCrop_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mLiveStock_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mF_Diary_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mOrganicFarming_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mHomeFarm_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mMarketPrice_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mLocate_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));

                mProfile_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mCrop_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLiveStock_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mF_Diary_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mOrganicFarming_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mHomeFarm_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mMarketPrice_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLocate_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));

                mProfile_Imageview.setBackgroundResource(R.drawable.profile);
                mCrop_Imageview.setBackgroundResource(R.drawable.menu_crop);
                mLiveStock_Imageview.setBackgroundResource(R.drawable.menu_live_stock);
                mF_Diary_Imageview.setBackgroundResource(R.drawable.menu_f_diary);
                mLabour_Imageview.setBackgroundResource(R.drawable.menu_labour_white);
                mOrganicFarming_Imageview.setBackgroundResource(R.drawable.menu_organic_farm);
                mHomeFarm_Imageview.setBackgroundResource(R.drawable.menu_home_farm);
                mMarketPrice_Imageview.setBackgroundResource(R.drawable.menu_market_price);
                mLocate_Imageview.setBackgroundResource(R.drawable.menu_locate);

                break;

            // Organic farming opening: its panel, header text and row are the ones this case
            // skips.
            case "Organic farming":
                mProfile_SubMenu_Layout.setVisibility(View.GONE);
                mCrop_SubMenu_Layout.setVisibility(View.GONE);
                mLiveStock_SubMenu_Layout.setVisibility(View.GONE);
                mF_Diary_SubMenu_Layout.setVisibility(View.GONE);
                mLabour_SubMenu_Layout.setVisibility(View.GONE);
                mHomeFarm_SubMenu_Layout.setVisibility(View.GONE);
                mMarketPrice_SubMenu_Layout.setVisibility(View.GONE);
                mLocate_SubMenu_Layout.setVisibility(View.GONE);

                mProfile_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mCrop_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mLiveStock_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mF_Diary_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mLabour_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mHomeFarm_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mMarketPrice_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mLocate_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));

                mProfile_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mCrop_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLiveStock_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mF_Diary_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLabour_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mHomeFarm_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mMarketPrice_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLocate_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));

                mProfile_Imageview.setBackgroundResource(R.drawable.profile);
                mCrop_Imageview.setBackgroundResource(R.drawable.menu_crop);
                mLiveStock_Imageview.setBackgroundResource(R.drawable.menu_live_stock);
                mF_Diary_Imageview.setBackgroundResource(R.drawable.menu_f_diary);
                mLabour_Imageview.setBackgroundResource(R.drawable.menu_labour);
                mOrganicFarming_Imageview.setBackgroundResource(R.drawable.menu_organic_farm_white);
                mHomeFarm_Imageview.setBackgroundResource(R.drawable.menu_home_farm);
                mMarketPrice_Imageview.setBackgroundResource(R.drawable.menu_market_price);
                mLocate_Imageview.setBackgroundResource(R.drawable.menu_locate);

                break;

            // Opening of the entry whose fields are named HomeFarm, passed in as "Zero budget";
            // its icon becomes menu_home_farm_white.
            case "Zero budget":
                mProfile_SubMenu_Layout.setVisibility(View.GONE);
                mCrop_SubMenu_Layout.setVisibility(View.GONE);
                mLiveStock_SubMenu_Layout.setVisibility(View.GONE);
                mF_Diary_SubMenu_Layout.setVisibility(View.GONE);
                mLabour_SubMenu_Layout.setVisibility(View.GONE);
                mOrganicFarming_SubMenu_Layout.setVisibility(View.GONE);
                mMarketPrice_SubMenu_Layout.setVisibility(View.GONE);
                mLocate_SubMenu_Layout.setVisibility(View.GONE);

                mProfile_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mCrop_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mLiveStock_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mF_Diary_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mLabour_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mOrganicFarming_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mMarketPrice_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mLocate_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));

                mProfile_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mCrop_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLiveStock_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mF_Diary_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLabour_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mOrganicFarming_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mMarketPrice_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLocate_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));

                mProfile_Imageview.setBackgroundResource(R.drawable.profile);
                mCrop_Imageview.setBackgroundResource(R.drawable.menu_crop);
                mLiveStock_Imageview.setBackgroundResource(R.drawable.menu_live_stock);
                mF_Diary_Imageview.setBackgroundResource(R.drawable.menu_f_diary);
                mLabour_Imageview.setBackgroundResource(R.drawable.menu_labour);
                mOrganicFarming_Imageview.setBackgroundResource(R.drawable.menu_organic_farm);
                mHomeFarm_Imageview.setBackgroundResource(R.drawable.menu_home_farm_white);
                mMarketPrice_Imageview.setBackgroundResource(R.drawable.menu_market_price);
                mLocate_Imageview.setBackgroundResource(R.drawable.menu_locate);

                break;

            // Market price opening: every other panel closes and menu_market_price_white marks the
            // open entry.
            case "Market price":
                mProfile_SubMenu_Layout.setVisibility(View.GONE);
                mCrop_SubMenu_Layout.setVisibility(View.GONE);
                mLiveStock_SubMenu_Layout.setVisibility(View.GONE);
                mF_Diary_SubMenu_Layout.setVisibility(View.GONE);
                mLabour_SubMenu_Layout.setVisibility(View.GONE);
                mOrganicFarming_SubMenu_Layout.setVisibility(View.GONE);
                mHomeFarm_SubMenu_Layout.setVisibility(View.GONE);
                mLocate_SubMenu_Layout.setVisibility(View.GONE);

                mProfile_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mCrop_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mLiveStock_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mF_Diary_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mLabour_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mOrganicFarming_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mHomeFarm_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mLocate_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));

                mProfile_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mCrop_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLiveStock_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mF_Diary_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLabour_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mOrganicFarming_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mHomeFarm_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLocate_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));

                mProfile_Imageview.setBackgroundResource(R.drawable.profile);
                mCrop_Imageview.setBackgroundResource(R.drawable.menu_crop);
                mLiveStock_Imageview.setBackgroundResource(R.drawable.menu_live_stock);
                mF_Diary_Imageview.setBackgroundResource(R.drawable.menu_f_diary);
                mLabour_Imageview.setBackgroundResource(R.drawable.menu_labour);
                mOrganicFarming_Imageview.setBackgroundResource(R.drawable.menu_organic_farm);
                mHomeFarm_Imageview.setBackgroundResource(R.drawable.menu_home_farm);
                mMarketPrice_Imageview.setBackgroundResource(R.drawable.menu_market_price_white);
                mLocate_Imageview.setBackgroundResource(R.drawable.menu_locate);

                break;

            // Locate opening, the last case: the locate panel stays as the caller left it and its
            // icon turns menu_locate_white.
            case "Locate":
                mProfile_SubMenu_Layout.setVisibility(View.GONE);
                mCrop_SubMenu_Layout.setVisibility(View.GONE);
                mLiveStock_SubMenu_Layout.setVisibility(View.GONE);
                mF_Diary_SubMenu_Layout.setVisibility(View.GONE);
                mLabour_SubMenu_Layout.setVisibility(View.GONE);
                mOrganicFarming_SubMenu_Layout.setVisibility(View.GONE);
                mHomeFarm_SubMenu_Layout.setVisibility(View.GONE);
                mMarketPrice_SubMenu_Layout.setVisibility(View.GONE);

                mProfile_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mCrop_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mLiveStock_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mF_Diary_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mLabour_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mOrganicFarming_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mHomeFarm_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mMarketPrice_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));

                mProfile_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mCrop_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLiveStock_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mF_Diary_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLabour_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mOrganicFarming_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mHomeFarm_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mMarketPrice_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));

                mProfile_Imageview.setBackgroundResource(R.drawable.profile);
                mCrop_Imageview.setBackgroundResource(R.drawable.menu_crop);
                mLiveStock_Imageview.setBackgroundResource(R.drawable.menu_live_stock);
                mF_Diary_Imageview.setBackgroundResource(R.drawable.menu_f_diary);
                mLabour_Imageview.setBackgroundResource(R.drawable.menu_labour);
                mOrganicFarming_Imageview.setBackgroundResource(R.drawable.menu_organic_farm);
                mHomeFarm_Imageview.setBackgroundResource(R.drawable.menu_home_farm);
                mMarketPrice_Imageview.setBackgroundResource(R.drawable.menu_market_price);
                mLocate_Imageview.setBackgroundResource(R.drawable.menu_locate_white);

                break;
        }
    }

    /**
     * Puts all nine header icons back on their closed drawables; init and every collapse path call
     * it. setBackground takes a Drawable only from API 16, and the NewApi suppression silences the
     * lint check for those calls.
     */
    @SuppressLint("NewApi")
    private void setBackgroundMainMenuIcons() {
        mProfile_Imageview.setBackground(getResources().getDrawable(R.drawable.profile));
        mCrop_Imageview.setBackground(getResources().getDrawable(R.drawable.menu_crop));
        mLiveStock_Imageview.setBackground(getResources().getDrawable(R.drawable.menu_live_stock));
        mF_Diary_Imageview.setBackground(getResources().getDrawable(R.drawable.menu_f_diary));
        mLabour_Imageview.setBackground(getResources().getDrawable(R.drawable.menu_labour));
        mOrganicFarming_Imageview.setBackground(getResources().getDrawable(R.drawable.menu_organic_farm));
        mHomeFarm_Imageview.setBackground(getResources().getDrawable(R.drawable.menu_home_farm));
        mMarketPrice_Imageview.setBackground(getResources().getDrawable(R.drawable.menu_market_price));
        mLocate_Imageview.setBackground(getResources().getDrawable(R.drawable.menu_locate));
    }


    // Highlights the chosen menu row and hides the sub-menus of the other rows.
    private void setLayoutBackground(String label){

        // Used only on the collapse paths in onClick and onResume. The label names the entry being
        // closed: its header row goes back to color_white, submenu panel backgrounds are set to
        // color_white, and the other eight panels are set GONE. The closing panel's own visibility
        // is left to the collapse animation the caller already started, which sets it GONE on its
        // last frame. Unknown labels change nothing.
        switch (label){

            case "Crop":

                mCrop_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mCrop_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mProfile_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLiveStock_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mF_Diary_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLabour_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mOrganicFarming_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mHomeFarm_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mMarketPrice_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLocate_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));


                mProfile_SubMenu_Layout.setVisibility(View.GONE);
                mLiveStock_SubMenu_Layout.setVisibility(View.GONE);
                mF_Diary_SubMenu_Layout.setVisibility(View.GONE);
                mLabour_SubMenu_Layout.setVisibility(View.GONE);
                mOrganicFarming_SubMenu_Layout.setVisibility(View.GONE);
                mHomeFarm_SubMenu_Layout.setVisibility(View.GONE);
                mMarketPrice_SubMenu_Layout.setVisibility(View.GONE);
                mLocate_SubMenu_Layout.setVisibility(View.GONE);
                break;

            // Livestock closing: the same steps as the Crop case, with the livestock row turned
            // white and its panel left to the animation.
            case "Live stock":

                mLiveStock_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mCrop_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mProfile_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLiveStock_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mF_Diary_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLabour_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mOrganicFarming_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mHomeFarm_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mMarketPrice_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLocate_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));

                mProfile_SubMenu_Layout.setVisibility(View.GONE);
                mCrop_SubMenu_Layout.setVisibility(View.GONE);
                mF_Diary_SubMenu_Layout.setVisibility(View.GONE);
                mLabour_SubMenu_Layout.setVisibility(View.GONE);
                mOrganicFarming_SubMenu_Layout.setVisibility(View.GONE);
                mHomeFarm_SubMenu_Layout.setVisibility(View.GONE);
                mMarketPrice_SubMenu_Layout.setVisibility(View.GONE);
                mLocate_SubMenu_Layout.setVisibility(View.GONE);
                break;

            // Farmer diary closing, reached with the label "FDiary" as in the selection method.
            case "FDiary":

                mF_Diary_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mF_Diary_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));

                mProfile_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mCrop_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLiveStock_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));

                mLabour_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mOrganicFarming_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mHomeFarm_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mMarketPrice_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLocate_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));

                mProfile_SubMenu_Layout.setVisibility(View.GONE);
                mCrop_SubMenu_Layout.setVisibility(View.GONE);
                mLiveStock_SubMenu_Layout.setVisibility(View.GONE);
                mLabour_SubMenu_Layout.setVisibility(View.GONE);
                mOrganicFarming_SubMenu_Layout.setVisibility(View.GONE);
                mHomeFarm_SubMenu_Layout.setVisibility(View.GONE);
                mMarketPrice_SubMenu_Layout.setVisibility(View.GONE);
                mLocate_SubMenu_Layout.setVisibility(View.GONE);
                break;

            case "Labour":

                mLabour_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLabour_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mProfile_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mCrop_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLiveStock_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mF_Diary_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mOrganicFarming_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mHomeFarm_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mMarketPrice_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLocate_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));

                mProfile_SubMenu_Layout.setVisibility(View.GONE);
                mCrop_SubMenu_Layout.setVisibility(View.GONE);
                mLiveStock_SubMenu_Layout.setVisibility(View.GONE);
                mF_Diary_SubMenu_Layout.setVisibility(View.GONE);
                mOrganicFarming_SubMenu_Layout.setVisibility(View.GONE);
                mHomeFarm_SubMenu_Layout.setVisibility(View.GONE);
                mMarketPrice_SubMenu_Layout.setVisibility(View.GONE);
                mLocate_SubMenu_Layout.setVisibility(View.GONE);
                break;

            case "Organic farming":

                mOrganicFarming_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mOrganicFarming_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mProfile_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mCrop_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLiveStock_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mF_Diary_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLabour_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mHomeFarm_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mMarketPrice_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLocate_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));

                mProfile_SubMenu_Layout.setVisibility(View.GONE);
                mCrop_SubMenu_Layout.setVisibility(View.GONE);
                mLiveStock_SubMenu_Layout.setVisibility(View.GONE);
                mF_Diary_SubMenu_Layout.setVisibility(View.GONE);
                mLabour_SubMenu_Layout.setVisibility(View.GONE);
                mHomeFarm_SubMenu_Layout.setVisibility(View.GONE);
                mMarketPrice_SubMenu_Layout.setVisibility(View.GONE);
                mLocate_SubMenu_Layout.setVisibility(View.GONE);
                break;

            case "Zero budget":

                mHomeFarm_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mHomeFarm_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mProfile_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mCrop_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLiveStock_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mF_Diary_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLabour_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mOrganicFarming_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mMarketPrice_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLocate_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));

                mProfile_SubMenu_Layout.setVisibility(View.GONE);
                mCrop_SubMenu_Layout.setVisibility(View.GONE);
                mLiveStock_SubMenu_Layout.setVisibility(View.GONE);
                mF_Diary_SubMenu_Layout.setVisibility(View.GONE);
                mLabour_SubMenu_Layout.setVisibility(View.GONE);
                mOrganicFarming_SubMenu_Layout.setVisibility(View.GONE);
                mMarketPrice_SubMenu_Layout.setVisibility(View.GONE);
                mLocate_SubMenu_Layout.setVisibility(View.GONE);
                break;

            case "Market price":

                mMarketPrice_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mMarketPrice_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mProfile_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mCrop_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLiveStock_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mF_Diary_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLabour_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mOrganicFarming_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mHomeFarm_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLocate_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));

                mProfile_SubMenu_Layout.setVisibility(View.GONE);
                mCrop_SubMenu_Layout.setVisibility(View.GONE);
                mLiveStock_SubMenu_Layout.setVisibility(View.GONE);
                mF_Diary_SubMenu_Layout.setVisibility(View.GONE);
                mLabour_SubMenu_Layout.setVisibility(View.GONE);
                mOrganicFarming_SubMenu_Layout.setVisibility(View.GONE);
                mHomeFarm_SubMenu_Layout.setVisibility(View.GONE);
                mLocate_SubMenu_Layout.setVisibility(View.GONE);
                break;

            case "Locate":

                mLocate_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mProfile_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mCrop_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLiveStock_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mF_Diary_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLabour_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mOrganicFarming_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mHomeFarm_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mMarketPrice_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));

                mProfile_SubMenu_Layout.setVisibility(View.GONE);
                mCrop_SubMenu_Layout.setVisibility(View.GONE);
                mLiveStock_SubMenu_Layout.setVisibility(View.GONE);
                mF_Diary_SubMenu_Layout.setVisibility(View.GONE);
                mLabour_SubMenu_Layout.setVisibility(View.GONE);
                mOrganicFarming_SubMenu_Layout.setVisibility(View.GONE);
                mHomeFarm_SubMenu_Layout.setVisibility(View.GONE);
                mMarketPrice_SubMenu_Layout.setVisibility(View.GONE);
                break;
        }

    }


    /**
     * Resets all nine header labels to the closed colour, undoing the white_light set when an
     * entry opened; the collapse paths pair it with setBackgroundMainMenuIcons.
     */
    private void setMainMenuTextBlackColor()
    {
        mProfile_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
        mCrop_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
        mLiveStock_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
        mF_Diary_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
        mLabour_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
        mOrganicFarming_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
        mHomeFarm_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
        mMarketPrice_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
        mLocate_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
    }

    /**
     * BaseView callback, the counterpart of showProgress; it relies on showProgress having
     * assigned progressDialog first.
     */
    @Override
    public void hideProgress() {
        // This dismisses whichever dialog was last assigned.
        progressDialog.dismiss();
    }


    @Override
    public void addSettings(String result) {
    }

    /**
     * Receives the labour settings JSON as the SettingsView callback; the attendance row starts
     * that request through GetSettingsPresenter with this fragment as the view. On the success
     * code with at least one result row it saves that row locally and opens the attendance list;
     * on success with no rows it opens the settings screen so settings can be entered first. The
     * error code with no rows also leads to settings, while the error code with rows, any other
     * status, or a null result leaves the dashboard as it is.
     */
    @Override
    public void getSettings(String result) {
        GetSettingsPojo getSettingsPojo;

        Gson gson = new Gson();
        if (result!=null) {
            Fragment fragment;

            // Gson maps the JSON text onto GetSettingsPojo; its status string is then compared
            // with the service success and error codes.
            getSettingsPojo = new Gson().fromJson(result.toString(), GetSettingsPojo.class);

            if (getSettingsPojo.getStatus().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                if (getSettingsPojo.getResult().size() > 0) {
                    // Only the first result row is used and further rows are ignored. Week number,
                    // men's and women's full-day and half-day amounts and the settings date are
                    // each saved under a fixed key through Utils.saveData, which Utils.getData
                    // reads back with the same key, as the check below does.
                    Utils.saveData("week",getSettingsPojo.getResult().get(0).getWeek_no(), getActivity());

                    Utils.saveData("male_fday_amt",getSettingsPojo.getResult().get(0).getMen_full_day_amount(), getActivity());
                    Utils.saveData("male_hday_amt",getSettingsPojo.getResult().get(0).getMen_half_day_amount(), getActivity());

                    Utils.saveData("female_fday_amt",getSettingsPojo.getResult().get(0).getWomen_full_day_amount(), getActivity());
                    Utils.saveData("female_hday_amt",getSettingsPojo.getResult().get(0).getWomen_half_day_amount(), getActivity());

                    // Slashes in the settings date are swapped for dashes before saving, so a
                    // value written as dd/mm/yyyy is stored as dd-mm-yyyy.
                    Utils.saveData("setting_date",getSettingsPojo.getResult().get(0).getSettings_date().replace("/","-"), getActivity());


                    // Reads back the men's full-day amount just saved; when it is null or empty
                    // the method returns without opening the attendance list, so the user stays on
                    // the dashboard with no message.
                    if (TextUtils.isEmpty(Utils.getData("male_fday_amt",getActivity())))
                            return;

                        fragment = new AttendanceListFragment();
                        replaceFragment(fragment);

                } else {
                    // Success with an empty result list means no wage settings exist yet, so the
                    // settings screen opens instead of attendance.
                    fragment = new SettingFragment();


                    replaceFragment(fragment);
                }
            } else if (getSettingsPojo.getStatus().equals(WebserviceRequestPublicvariables._ServiceErrorCode)) {
                // On the error code only an empty result opens settings; an error response
                // carrying rows opens nothing.
                if (getSettingsPojo.getResult().size() == 0) {
                    fragment = new SettingFragment();

                    replaceFragment(fragment);
                }
            }

        }
    }

    /**
     * Downloads the full market price list. The POST is queued on the application's shared Volley
     * queue and the method returns at once; Volley delivers the response later on the main thread.
     * On success the nine static lists are rebuilt and MarketPriceService is started with
     * loadingDialog still showing; on a parse failure or a network error the dialog is dismissed
     * and nothing opens. Callers show loadingDialog before calling, since both failure paths
     * dismiss it.
     */
    void loadMarketPrices() {
        RequestQueue requestQueue = FPOApplication.getInstance().getRequestQueue();
        String URL = TransactionConstants.MARKET_PRICE_LIST_MASTER_URL;

        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL,
                new Response.Listener<String>() {
                    @SuppressLint("LongLogTag")
                    @Override
                    public void onResponse(String Response) {
                        try {
                            Log.e("Response String", Response.toString());
                            // Clearing first means a repeated download replaces the previous rows
                            // instead of appending to them. If parsing then fails part-way, the
                            // lists keep only the elements read before the failure: an error in
                            // the third element leaves two entries in each list.
                            _StateList.clear();
                            _DistrictList.clear();
                            _Market.clear();
                            _Commodity.clear();
                            _Variety.clear();
                            _Arrival_Date.clear();
                            _Min_Price.clear();
                            _Max_Price.clear();
                            _Modal_Price.clear();
                            // The body must be a top-level JSON array; any other shape throws
                            // JSONException, which the catch below turns into a dismissed dialog.
                            JSONArray json = new JSONArray(Response);
                            String state, district, market, variety, arrival_date, commodity, min_price, max_price, modal_price;
                            for (int i = 0; i < json.length(); i++) {
                                JSONObject jb = json.getJSONObject(i);
                                // All nine fields are read before any list is touched, so an
                                // element without one of these keys throws before anything from it
                                // is added and the nine lists stay the same length.
                                state = jb.getString("state");
                                district = jb.getString("district");
                                market = jb.getString("market");
                                commodity = jb.getString("commodity");
                                variety = jb.getString("variety");
                                arrival_date = jb.getString("arrival_date");
                                min_price = jb.getString("min_price");
                                max_price = jb.getString("max_price");
                                modal_price = jb.getString("modal_price");
                                _StateList.add(state);
                                _DistrictList.add(district);
                                _Market.add(market);
                                _Commodity.add(commodity);
                                _Variety.add(variety);
                                _Arrival_Date.add(arrival_date);
                                _Min_Price.add(min_price);
                                _Max_Price.add(max_price);
                                _Modal_Price.add(modal_price);
                            }

                            // Starting the service is the last step of a successful parse; the
                            // dialog stays up until the market price broadcast reaches the
                            // receiver registered in onStart.
                            Intent i = new Intent(getActivity(), MarketPriceService.class);
                            getActivity().startService(i);

                        } catch (Exception e) {
                            // Any exception from parsing, such as an absent key or a non-array
                            // body, ends here: the stack trace is printed and the dialog closed,
                            // with no message to the user.
                            e.printStackTrace();
                            loadingDialog.dismiss();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network or server errors close the dialog without a message and leave
                        // the lists as they were.
                        loadingDialog.dismiss();
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                // The request carries no form parameters.
                return new HashMap<String, String>();
            }

        };

        requestQueue.add(stringRequest);

    }


    /**
     * Single handler for every header row and submenu row, switching on the view id. Header cases
     * toggle their panel; row cases either assign a fragment to open or act in place with a
     * snackbar, a progress dialog, a presenter request or a theme change, and leave fragment null.
     * After the switch a null fragment ends the call, and any other is shown through
     * replaceFragment.
     */
    @Override
    public void onClick(final View view) {
        getActivity().getSupportFragmentManager();
        Fragment fragment = null;
        switch (view.getId()) {

            case R.id.organic_farming_layout:
                // Open-close decision shared by the eight panel headers. Closing records the
                // default menu, restores the dashboard theme, starts collapse and then clears the
                // headers' colours and icons. Opening records this entry, applies its theme,
                // starts expand, restyles its header and finally calls
                // setBackgroundMainMenuIconBySelection, which closes every other panel, so opening
                // one entry closes the rest.
                if (mOrganicFarming_SubMenu_Layout.getVisibility() == View.VISIBLE) {
                    // Recording the default value tells onResume there is no panel to replay; the
                    // value recorded on opening is what onResume replays when the fragment
                    // resumes.
                    FPOApplication.set_SelectedMenuItem(Constants._DefaultMenu);
                    // Same dashboard theme call and arguments that onCreate uses, restoring the
                    // colours shown with no entry open.
                    com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "DashboardThemeColor", R.color.colorPrimary, R.color.profile_dark, R.drawable.submit_layshape);
                    collapse(mOrganicFarming_SubMenu_Layout);
                    setLayoutBackground("Organic farming");
                    setMainMenuTextBlackColor();
                    setBackgroundMainMenuIcons();
                }else{
                    FPOApplication.set_SelectedMenuItem(Constants._OrganicFarmingMenu);
                    // Each opening branch passes the theme helper its own key, main and dark
                    // colours and button shape drawable; the organic entry uses
                    // submit_layshape_organic_farming.
                    com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "Organic_FarmingMenuThemeColor", R.color.organic_farming, R.color.organic_farming_dark, R.drawable.submit_layshape_organic_farming);
                    expand(mOrganicFarming_SubMenu_Layout);

                    //changing the color of heading
                    mOrganicFarming_TextView.setTextColor(getResources().getColor(R.color.white_light));
                    //changing the background of the layout
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        // setBackground takes a Drawable only from API 16 (JELLY_BEAN); older
                        // devices get a flat colorPrimary background instead of the curved one.
                        // The same split appears in every opening branch.
                        mOrganicFarming_Layout.setBackground(getResources().getDrawable(R.drawable.curve_mlbg_organic_farming));
                    } else {
                        mOrganicFarming_Layout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    }
                    // Called last so its resets of the other entries come after this entry's
                    // restyle; it does not touch this entry's own text or row background.
                    setBackgroundMainMenuIconBySelection("Organic farming");
                }
                break;
            // Rows that only pick a destination: the fragment is created here and shown after the
            // switch.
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

            // Header of the entry whose fields are named HomeFarm; it passes "Zero budget" to
            // setLayoutBackground and the selection method.
            case R.id.home_farm_layout:
                if (mHomeFarm_SubMenu_Layout.getVisibility() == View.VISIBLE) {
                    FPOApplication.set_SelectedMenuItem(Constants._DefaultMenu);
                    com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "DashboardThemeColor", R.color.colorPrimary, R.color.profile_dark, R.drawable.submit_layshape);
                    collapse(mHomeFarm_SubMenu_Layout);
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
                // Placeholder rows share this pattern: fragment stays null so nothing opens, and
                // Utils.showSnackBar gets mF_Diary_TextView as its view argument whichever panel
                // the row sits in.
                Utils.showSnackBar(mF_Diary_TextView, AppStrings._Coming_Soon);
                break;
            case R.id.zero_budget_video_layout:
                fragment = new ZerobudgetVideoListFragment();
                break;
            case R.id.zero_budget_photos_layout:
                fragment = new Zero_BudgetPhotosFragment();
                break;
            // The talk-to-consultant and training-centre rows both open
            // Zero_budget_ConsultantlistFragment.
            case R.id.zero_budget_talk_to_consultant_layout:
                fragment = new Zero_budget_ConsultantlistFragment();
                break;
            case R.id.zero_budget_training_centre_layout:
                fragment = new Zero_budget_ConsultantlistFragment();
                break;
            // Locate header; opening uses the locate theme and submit_layshape_locate.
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

            // Market price header; its opening, like the farmer diary one, passes the plain
            // submit_layshape rather than an entry-specific shape.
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
            // Listing row. With no saved listing it downloads the price list first, and the
            // commodity list opens later from the broadcast receiver; the early return skips the
            // fragment check. With a saved listing it splits the "~"-joined text into
            // CommodityListFragment.selectedItemList and opens the expandable commodity view:
            // "A~B~C" gives three items A, B and C, and an empty string gives one empty item.
            case R.id.marketprice_list_layout:

                if (PrefUtils.getMarketPriceListing() == null){
                    loadingDialog = new ProgressDialog(getActivity());
                    loadingDialog.setMessage("We are updating the market information..");
                    loadingDialog.setTitle("Please wait...");
                    loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    loadingDialog.show();
                    // Non-cancelable, so the back button cannot close it; the receiver or a failed
                    // download has to dismiss it.
                    loadingDialog.setCancelable(false);
                    loadMarketPrices();
                    return;
                }else{
                    // Splitting marketprice list ("~" separated) from preference
                    String[] separate = PrefUtils.getMarketPriceListing().split("~");
                    CommodityListFragment.selectedItemList.clear();
                    for(int i=0; i<separate.length; i++){
                        // Appending in commodity selected item list
                       CommodityListFragment.selectedItemList.add(separate[i]);
                    }
                    fragment = new Commodity_ExpandableListview_Fragment();
                }
                break;


            // The preference row downloads the list on every tap, whatever is saved, and relies on
            // the broadcast receiver to open the commodity list afterwards.
            case R.id.market_price_preferance_layout:
                loadingDialog = new ProgressDialog(getActivity());
                loadingDialog.setMessage("We are updating the market information..");
                loadingDialog.setTitle("Please wait...");
                loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                loadingDialog.show();
                loadingDialog.setCancelable(false);
                loadMarketPrices();
                break;

            // Labour header; opening uses the labour theme and submit_layshape_labour.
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
            // Contract row opens the contract list directly.
            case R.id.labour_contract_layout:
                fragment = new ContractListFragment();
                break;
            case R.id.labour_attendance_layout:
                // Attendance opens nothing here; GetSettingsPresenter is given this fragment as
                // its view, and getSettings chooses between the attendance list and the settings
                // screen from the response.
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

            // The enrolment row opens TalkToLabourFragment, the same screen as the talk-to-labour
            // row.
            case R.id.labour_enrollment_layout:
                fragment = new TalkToLabourFragment();
                break;

            // Livestock header; opening uses the livestock theme and submit_layshape_livestock.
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
                // The three static master lists are replaced with fresh provider results before
                // the maintenance fragment is created, so that fragment is built after they hold
                // the current rows.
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

            // Crop header; opening uses the crop theme and the curve_mlbg_crop_management row
            // background.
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

            // Each crop row sets currentViewPagerItem to its own tab number before creating its
            // fragment; harvest, for example, sets 3.
            case R.id.new_crop_layout:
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

            // Diary rows set the tab number and apply the diary theme with
            // submit_layshape_farmer_dairy before choosing a fragment; the diary header itself
            // opens with the plain submit_layshape.
            case R.id.daily_activities_layout:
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

            // Report sets its tab number and the diary theme but opens nothing; the snackbar is
            // the only visible result.
            case R.id.f_diary_report:
                f_dairy_currentViewPagerItem = 3;               // 3 = Report  Tab
                com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "F_DiaryMenuThemeColor", R.color.farmer_diary, R.color.farmer_diary_dark, R.drawable.submit_layshape_farmer_dairy);
                Utils.showSnackBar(mF_Diary_TextView, AppStrings._Coming_Soon);
                break;
            // Sell row reads the trader/farmer flag at tap time: "1" opens the buy list, matching
            // the AppStrings._Buy label this row gets for traders; "0" opens the sell list; null
            // or any other value opens nothing.
            case R.id.f_diary_sell:
                f_dairy_currentViewPagerItem = 4;               // 4 = Sell Tab
                com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "F_DiaryMenuThemeColor", R.color.farmer_diary, R.color.farmer_diary_dark, R.drawable.submit_layshape_farmer_dairy);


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
            // Buy row, labelled "Sale Report": "1" opens the trader report and "0" the sale
            // report; null or any other value opens nothing.
            case R.id.f_diary_buy:
                f_dairy_currentViewPagerItem = 5;               // 5 = Buy Tab
                com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "F_DiaryMenuThemeColor", R.color.farmer_diary, R.color.farmer_diary_dark, R.drawable.submit_layshape_farmer_dairy);
                if (PrefUtils.getAppTraderFarmer() != null) {
                    if (PrefUtils.getAppTraderFarmer().equals("1")) {
                        fragment = new TraderReportFragment();
                    }else if (PrefUtils.getAppTraderFarmer().equals("0")) {
                        fragment = new SaleReportFragment();
                    }
                }

                break;
            // Farmer diary header; the closing and opening labels are "FDiary".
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
            // Profile has no panel: it records the default menu, restores the dashboard theme and
            // opens a screen straight away, the FPO farmer search for an FPO login and the profile
            // list otherwise. For an FPO login it is the only header with a listener.
            case R.id.profile_layout:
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


    /**
     * Initialises the database helper and applies the dashboard theme before onCreateView builds
     * any view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //DB initialize
        DataBaseHelper.getInstance(getActivity()).init(getActivity());

        com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "DashboardThemeColor",
                R.color.colorPrimary, R.color.profile_dark, R.drawable.submit_layshape);
    }

    /**
     * Builds the dashboard view and starts any startup request. Steps run in a fixed order:
     * toolbar title, typeface, back-stack flag, labour provider, login type, init, then the FPO
     * login or address request. The whole sequence sits in one try block, so an exception part-way
     * is only printed and the view is returned with the remaining steps skipped.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_dashboard_content, container, false);
        try {
            // HomeActivity._ToolbarTextview is a static field; it has to be set by this point, or
            // the exception ends the try block before init runs.
            HomeActivity._ToolbarTextview.setText(getString(R.string.app_name));
            sTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Cairo_Regular.ttf");
            // The second assignment wins, so sTypeface holds FPOApplication._TypeFace when init
            // runs.
            sTypeface = FPOApplication._TypeFace;
            // Set to true on every view creation; replaceFragment sets it back to false whenever
            // another screen replaces the dashboard.
            FPOApplication.set_ItemDeletedbackStaock(true);

            dbinitialize();

            checkLoginType();

            // init runs after checkLoginType so the FPO flag is current when it chooses which
            // headers get listeners.
            init();

            // FPO login: the saved user name goes into the request globals before the presenter is
            // built. The login request runs only while PublicVariables.Fpo_Id is null;
            // updateData_FpoLogin fills it on success, so later view creations skip the request.
            if (FPOApplication.is_FpoLogin()) {
                WebserviceRequestPublicvariables._LoginMobileNumber = PrefUtils.getAppUserName();
                WebserviceRequestPublicvariables._LoginPassword = "123456";
                if (PublicVariables.Fpo_Id == null) {
                    new FPOLoginSavedPresenter(getActivity(), this).fetchData();
                }
            } else if (getArguments() != null) {
                String constantData = getArguments().getString("Noti_Key");
                if (constantData != null) {
                    if (constantData.equals("Yes")) {
                        FragmentManager fm = getActivity().getSupportFragmentManager();
                        fm.beginTransaction();
                        DialogFragment dialogFragment = new CustomDialogFragment();
                        boolean setCancelable = false;
                        // With cancelable off, back presses and outside touches do not dismiss the
                        // dialog; the dialog's own code has to close it.
                        dialogFragment.setCancelable(setCancelable);
                        dialogFragment.show(fm, "");
                    } else if (constantData.equals("No")) {
                        // The flag turns true only in updateData after a successful address
                        // response, so a failed or non-success response leaves the request to
                        // repeat on the next view creation.
                        if (!FPOApplication.is_GetAddressFlag()) {
                            new GetFarmerAddressPresenter(getActivity(), this).fetchData();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * Replays the menu record left by onClick: the numbered cases reopen or close the matching
     * panel with the same steps as the header taps, except that they do not write the record. The
     * record is then set to the default, so each recorded value is replayed once. A value of 0
     * skips the whole block, and a value with no case still reaches the reset. The case comments
     * name the entry for each number.
     */
    @Override
    public void onResume() {
        Log.e("On Resume", "On Calling");
        if (FPOApplication.get_SelectedMenuItem() != 0) {
            switch (FPOApplication.get_SelectedMenuItem()) {
                // Crop replay, with the crop theme and submit_layshape_crop on reopening.
                case 2: // crop
                    if (mCrop_SubMenu_Layout.getVisibility() == View.VISIBLE) {
                        com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "DashboardThemeColor",
                                R.color.colorPrimary, R.color.profile_dark, R.drawable.submit_layshape);
                        collapse(mCrop_SubMenu_Layout);
                        setLayoutBackground("Crop");
                        setMainMenuTextBlackColor();
                        setBackgroundMainMenuIcons();
                    } else {
                        com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "CropMenuThemeColor",
                                R.color.crop, R.color.crop_dark, R.drawable.submit_layshape_crop);

                        expand(mCrop_SubMenu_Layout);
                        mCrop_TextView.setTextColor(getResources().getColor(R.color.white_light));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            mCrop_Layout.setBackground(getResources().getDrawable(R.drawable.curve_mlbg_crop_management));
                        } else {
                            mCrop_Layout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        }
                        setBackgroundMainMenuIconBySelection("Crop");
                    }

                    break;
                // Livestock replay, with the livestock theme and submit_layshape_livestock on
                // reopening.
                case 3: // live stock
                    if (mLiveStock_SubMenu_Layout.getVisibility() == View.VISIBLE) {
                        com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "DashboardThemeColor",
                                R.color.colorPrimary, R.color.profile_dark, R.drawable.submit_layshape);
                        collapse(mLiveStock_SubMenu_Layout);
                        setLayoutBackground("Live stock");
                        setMainMenuTextBlackColor();
                        setBackgroundMainMenuIcons();
                    } else {
                        com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "LiveStockMenuThemeColor",
                                R.color.live_stock, R.color.live_stock_dark, R.drawable.submit_layshape_livestock);

                        expand(mLiveStock_SubMenu_Layout);
                        mLiveStock_TextView.setTextColor(getResources().getColor(R.color.white_light));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            mLiveStock_Layout.setBackground(getResources().getDrawable(R.drawable.curve_mlbg_live_stock));
                        } else {
                            mLiveStock_Layout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        }
                        setBackgroundMainMenuIconBySelection("Live stock");
                    }

                    break;
                // Farmer diary replay, passing the plain submit_layshape as the diary header does.
                case 4: // farmer diary
                    if (mF_Diary_SubMenu_Layout.getVisibility() == View.VISIBLE) {
                        com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "DashboardThemeColor",
                                R.color.colorPrimary, R.color.profile_dark, R.drawable.submit_layshape);
                        collapse(mF_Diary_SubMenu_Layout);
                        setLayoutBackground("FDiary");
                        setMainMenuTextBlackColor();
                        setBackgroundMainMenuIcons();
                    } else {
                        com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "F_DiaryMenuThemeColor",
                                R.color.farmer_diary, R.color.farmer_diary_dark, R.drawable.submit_layshape);

                        expand(mF_Diary_SubMenu_Layout);
                        mF_Diary_TextView.setTextColor(getResources().getColor(R.color.white_light));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            mF_Diary_Layout.setBackground(getResources().getDrawable(R.drawable.curve_mlbg_f_diary));
                        } else {
                            mF_Diary_Layout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        }
                        setBackgroundMainMenuIconBySelection("FDiary");
                    }

                    break;
                case 5: // labour
                    if (mLabour_SubMenu_Layout.getVisibility() == View.VISIBLE) {
                        com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "DashboardThemeColor",
                                R.color.colorPrimary, R.color.profile_dark, R.drawable.submit_layshape);
                        collapse(mLabour_SubMenu_Layout);
                        setLayoutBackground("Labour");
                        setMainMenuTextBlackColor();
                        setBackgroundMainMenuIcons();
                    } else {
                        com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "LabourMenuThemeColor",
                                R.color.labour, R.color.labour_dark, R.drawable.submit_layshape_labour);

                        expand(mLabour_SubMenu_Layout);
                        mLabour_TextView.setTextColor(getResources().getColor(R.color.white_light));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            mLabour_Layout.setBackground(getResources().getDrawable(R.drawable.curve_mlbg_labour));
                        } else {
                            mLabour_Layout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        }
                        setBackgroundMainMenuIconBySelection("Labour");
                    }


                    break;
                // Organic farming replay, with its own theme key and
                // submit_layshape_organic_farming on reopening.
                case 6: // organic farming
                    if (mOrganicFarming_SubMenu_Layout.getVisibility() == View.VISIBLE) {
                        com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "DashboardThemeColor",
                                R.color.colorPrimary, R.color.profile_dark, R.drawable.submit_layshape);
                        collapse(mOrganicFarming_SubMenu_Layout);
                        setLayoutBackground("Organic farming");
                        setMainMenuTextBlackColor();
                        setBackgroundMainMenuIcons();
                    } else {
                        com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "Organic_FarmingMenuThemeColor",
                                R.color.organic_farming, R.color.organic_farming_dark, R.drawable.submit_layshape_organic_farming);

                        expand(mOrganicFarming_SubMenu_Layout);
                        mOrganicFarming_TextView.setTextColor(getResources().getColor(R.color.white_light));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            mOrganicFarming_Layout.setBackground(getResources().getDrawable(R.drawable.curve_mlbg_organic_farming));
                        } else {
                            mOrganicFarming_Layout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        }
                        setBackgroundMainMenuIconBySelection("Organic farming");
                    }

                    break;
                case 7: // home farm
                    if (mHomeFarm_SubMenu_Layout.getVisibility() == View.VISIBLE) {
                        com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "DashboardThemeColor",
                                R.color.colorPrimary, R.color.profile_dark, R.drawable.submit_layshape);
                        collapse(mHomeFarm_SubMenu_Layout);
                        setLayoutBackground("Zero budget");
                        setMainMenuTextBlackColor();
                        setBackgroundMainMenuIcons();
                    } else {
                        com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "Home_FarmMenuThemeColor",
                                R.color.home_farm, R.color.home_farm_dark, R.drawable.submit_layshape_zero_budget);

                        expand(mHomeFarm_SubMenu_Layout);
                        mHomeFarm_TextView.setTextColor(getResources().getColor(R.color.white_light));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            mHomeFarm_Layout.setBackground(getResources().getDrawable(R.drawable.curve_mlbg_home_farm));
                        } else {
                            mHomeFarm_Layout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        }
                        setBackgroundMainMenuIconBySelection("Zero budget");
                    }

                    break;
                // Locate applies its own theme before the visibility test; the closing branch then
                // replaces it with the dashboard theme, while the opening branch keeps it, which
                // is why that branch has no theme call of its own.
                case 11: // locate
                    com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "LocateMenuThemeColor",
                            R.color.locate, R.color.locate_dark, R.drawable.submit_layshape_locate);
                    if (mLocate_SubMenu_Layout.getVisibility() == View.VISIBLE) {
                        com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "DashboardThemeColor",
                                R.color.colorPrimary, R.color.profile_dark, R.drawable.submit_layshape);
                        collapse(mLocate_SubMenu_Layout);
                        setLayoutBackground("Locate");
                        setMainMenuTextBlackColor();
                        setBackgroundMainMenuIcons();
                    } else {
                        expand(mLocate_SubMenu_Layout);
                        mLocate_TextView.setTextColor(getResources().getColor(R.color.white_light));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            mLocate_Layout.setBackground(getResources().getDrawable(R.drawable.curve_mlbg_locate));
                        } else {
                            mLocate_Layout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        }
                        setBackgroundMainMenuIconBySelection("Locate");
                    }

                    break;
                case 10: // market price
                    if (mMarketPrice_SubMenu_Layout.getVisibility() == View.VISIBLE) {
                        com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "DashboardThemeColor",
                                R.color.colorPrimary, R.color.profile_dark, R.drawable.submit_layshape);
                        collapse(mMarketPrice_SubMenu_Layout);
                        setLayoutBackground("Market price");
                        setMainMenuTextBlackColor();
                        setBackgroundMainMenuIcons();
                    } else {
                        com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "Market_PriceMenuThemeColor",
                                R.color.market_price, R.color.market_price_dark, R.drawable.submit_layshape);

                        expand(mMarketPrice_SubMenu_Layout);
                        mMarketPrice_TextView.setTextColor(getResources().getColor(R.color.white_light));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            mMarketPrice_Layout.setBackground(getResources().getDrawable(R.drawable.curve_mlbg_market_price));
                        } else {
                            mMarketPrice_Layout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        }
                        setBackgroundMainMenuIconBySelection("Market price");
                    }


                    break;
            }
            // Reset to the default record so a later resume does not replay the same toggle.
            FPOApplication.set_SelectedMenuItem(Constants._DefaultMenu);
        }
        super.onResume();
    }


    /**
     * Registers a new market price receiver each time the fragment starts; onStop removes it, so a
     * broadcast sent while the fragment is stopped is not received here.
     */
    @Override
    public void onStart() {
        super.onStart();

        //LoaclBorad Cast Settings
        registerMarketPriceReceiver();

    }

    /**
     * Unregisters the instance registered in the matching onStart before the superclass stop.
     */
    @Override
    public void onStop() {

        //LoaclBorad Cast Settings
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(marketPriceReciver);
        super.onStop();

    }

    /**
     * BaseView callback that shows a fresh progress dialog from AppDialogUtils; hideProgress
     * dismisses it.
     */
    @Override
    public void showProgress() {
        // Each call replaces the earlier dialog reference.
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    /**
     * Receives the farmer address JSON; onCreateView starts that request through
     * GetFarmerAddressPresenter with this fragment as the view. On the success code it marks the
     * address as loaded, copies state and district into request globals, stores the profile fields
     * in FPOApplication, builds a one-line address, saves the trader flag and relabels the diary
     * sell and buy rows. Any other status, or a null response, changes nothing.
     */
    @Override
    public void updateData(String mJsonResponse) {

        Log.e("Checking!!!", "Testing!!!");

        final Gson gson = new Gson();
        String _JsonResponse = mJsonResponse;

        if (_JsonResponse != null) {
            Log.e("_JsonResponse", _JsonResponse);

            // Gson maps the text onto StatusResponseFarmerAddress; only its status code decides
            // what follows.
            final StatusResponseFarmerAddress statusResponse = gson.fromJson(_JsonResponse,
                    StatusResponseFarmerAddress.class);
            String _StatusCode = statusResponse.get_status_code();
            if (_StatusCode.equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {

                FPOApplication.set_GetAddressFlag(true);
                // Only the first farmer entry is read, so a success response has to carry at least
                // one. State and district go into the request globals as sent, possibly null,
                // unlike the defaulted copies below.
                WebserviceRequestPublicvariables._FarmerStateName = statusResponse.getFarmerResponses().get(0).get_StateName();
                WebserviceRequestPublicvariables._FarmerDistrictName = statusResponse.getFarmerResponses().get(0).get_DistrictName();


                // Each profile field is defaulted from null to an empty string, so the isEmpty
                // tests and the address text below never meet a null.
                String ProfileName = (statusResponse.getFarmerResponses().get(0).get_ProfileName() == null) ? "" :
                        statusResponse.getFarmerResponses().get(0).get_ProfileName();

                String AliasName = (statusResponse.getFarmerResponses().get(0).get_AliasName() == null) ? "" :
                        statusResponse.getFarmerResponses().get(0).get_AliasName();

                String FName = (statusResponse.getFarmerResponses().get(0).get_Father_SpouseName() == null) ? "" :
                        statusResponse.getFarmerResponses().get(0).get_Father_SpouseName();

                String Aadhar_No = (statusResponse.getFarmerResponses().get(0).get_AadharNo() == null) ? "" :
                        statusResponse.getFarmerResponses().get(0).get_AadharNo();

                String No_Of_Dependents = (statusResponse.getFarmerResponses().get(0).get_No_OfDependents() == null) ? "" :
                        statusResponse.getFarmerResponses().get(0).get_No_OfDependents();

                String State_Name = (statusResponse.getFarmerResponses().get(0).get_StateName() == null) ? "" :
                        statusResponse.getFarmerResponses().get(0).get_StateName();

                String District_Name = (statusResponse.getFarmerResponses().get(0).get_DistrictName() == null) ? "" :
                        statusResponse.getFarmerResponses().get(0).get_DistrictName();

                String Door_No = (statusResponse.getFarmerResponses().get(0).get_DoorNo() == null) ? "" :
                        statusResponse.getFarmerResponses().get(0).get_DoorNo();

                String Street = (statusResponse.getFarmerResponses().get(0).get_Street() == null) ? "" :
                        statusResponse.getFarmerResponses().get(0).get_Street();

                String Block_Name = (statusResponse.getFarmerResponses().get(0).get_BlockName() == null) ? "" :
                        statusResponse.getFarmerResponses().get(0).get_BlockName();

                String Village_Name = (statusResponse.getFarmerResponses().get(0).get_VillageName() == null) ? "" :
                        statusResponse.getFarmerResponses().get(0).get_VillageName();


                // Panchayat is not defaulted; whatever the response holds, null included, becomes
                // the panchayat code global.
                String Panchayat_Name = statusResponse.getFarmerResponses().get(0).get_Panchayat();
                WebserviceRequestPublicvariables._FarmerProfilePanchayatCode = Panchayat_Name;

                String UserAddress;
                // Address pieces are joined with ", " and the door number and street are left out
                // when empty. With village V, block B and district D: no door and no street gives
                // "V, B, D"; street S alone gives "S, V, B, D"; door 12 alone gives "12, V, B, D";
                // both give "12, S, V, B, D". Empty village or block are not skipped, so all five
                // empty gives ", , ".
                if ((Door_No.isEmpty()) && (Street.isEmpty())) {
                    UserAddress = Village_Name + ", " + Block_Name + ", " + District_Name;
                } else if ((Door_No.isEmpty()) && (!Street.isEmpty())) {
                    UserAddress = Street + ", " + Village_Name + ", " + Block_Name + ", " + District_Name;
                } else if ((!Door_No.isEmpty()) && (Street.isEmpty())) {
                    UserAddress = Door_No + ", " + Village_Name + ", " + Block_Name + ", " + District_Name;
                } else {
                    UserAddress = Door_No + ", " + Street + ", "
                            + Village_Name + ", " + Block_Name
                            + ", " + District_Name;
                }

                // An absent trader value counts as "0", the farmer case.
                String Trader_Flag = (statusResponse.getFarmerResponses().get(0).get_Trader() == null) ? "0" :
                        statusResponse.getFarmerResponses().get(0).get_Trader();

                //Set Data
                FPOApplication.set_UserProfileName(ProfileName);
                FPOApplication.set_UserAliasName(AliasName);
                FPOApplication.set_UserFatherSpouseName(FName);
                FPOApplication.set_UserAadharNumber(Aadhar_No);
                FPOApplication.set_UserDependents(No_Of_Dependents);
                FPOApplication.set_UserStateName(State_Name);
                FPOApplication.set_UserDistrictName(District_Name);
                FPOApplication.set_UserProfileAddress(UserAddress);

                PrefUtils.setAppTraderFarmer(null);
                // Only exactly "1" counts as trader; "0" or any other text gives the farmer
                // labels.
                boolean _Flag =
                        Trader_Flag.equals("1") ? true : false;
                // The saved flag is read again by init and by the diary sell and buy click cases
                // through PrefUtils.getAppTraderFarmer.
                PrefUtils.setAppTraderFarmer(Trader_Flag);

                /***
                 * Updating Buy Sell TextView Strings
                 */
                fDiaryBuyLayout.setVisibility(View.VISIBLE);
                // Unlike init, this path makes the buy row visible for farmers too and labels it
                // "Sale Report" in both cases; the sell row shows AppStrings._Buy for traders and
                // AppStrings._Sell otherwise.
                _SellTextView.setText(_Flag ? AppStrings._Buy : AppStrings._Sell);

                String strSales_Report = "Sale Report";
                _BuyTextView.setText(strSales_Report);


                // The dependent name defaults to an empty string and is kept both in selectedValue
                // and in FPOApplication.
                String value = (statusResponse.getFarmerResponses().get(0).get_Dependent_Name() != null) ? statusResponse.getFarmerResponses().get(0).get_Dependent_Name() : "";
                selectedValue = value;
                FPOApplication.set_Dependent_Name(selectedValue);

            }
        }


    }

    /**
     * Shows a new screen through the activity's fragment manager. It first empties
     * HomeActivity.mContainer and clears the back-stack flag set in onCreateView, then replaces
     * whatever is in frame_container with the given fragment, using slide animations and a fade
     * transition. The transaction goes on the back stack, so back undoes the replacement; commit
     * runs asynchronously, and committing after the activity has saved its state throws
     * IllegalStateException.
     */
    public void replaceFragment(Fragment _Fragment) {
        HomeActivity.mContainer.removeAllViews();

        FPOApplication.set_ItemDeletedbackStaock(false);

        FragmentManager mFragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction xfragmentTransaction = mFragmentManager.beginTransaction();
        xfragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        xfragmentTransaction.replace(R.id.frame_container, _Fragment);
        xfragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        xfragmentTransaction.addToBackStack(null);
        xfragmentTransaction.commit();
    }

    /**
     * Receives the FPO login JSON; onCreateView starts that request through FPOLoginSavedPresenter
     * while Fpo_Id is unset. On the success code it copies every FPO detail into PublicVariables,
     * the block, panchayat and village codes into request globals and the login into preferences,
     * then marks the session as an FPO login. Any other status is read again as an error response
     * and its message shown in a snackbar; a null response does nothing.
     */
    @Override
    public void updateData_FpoLogin(String mJsonResponse) {
        final Gson gson = new Gson();
        String _JsonResponse = mJsonResponse;

        if (_JsonResponse != null) {
            Log.e("_JsonResponse", _JsonResponse);

            final Status_response_Fpo_login statusResponse = gson.fromJson(_JsonResponse,
                    Status_response_Fpo_login.class);
            String _StatusCode = statusResponse.get_status_code();
            if (_StatusCode.equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {


                // Setting Fpo_Id here is what stops onCreateView from sending the login request
                // again.
                PublicVariables.Fpo_Id = statusResponse.getStatus_response().getFpo_Id();
                PublicVariables.FpoName = statusResponse.getStatus_response().getFpoName();
                PublicVariables.Fpo_PinCode = statusResponse.getStatus_response().getPinCode();
                PublicVariables.Fpo_State = statusResponse.getStatus_response().getState();
                PublicVariables.Fpo_District = statusResponse.getStatus_response().getDistrict();
                PublicVariables.Fpo_Block = statusResponse.getStatus_response().getBlock();
                PublicVariables.Fpo_Taluk = statusResponse.getStatus_response().getTaluk();
                PublicVariables.Fpo_Panchayat = statusResponse.getStatus_response().getPanchayat();
                PublicVariables.Fpo_Village = statusResponse.getStatus_response().getVillage();
                PublicVariables.Fpo_Street = statusResponse.getStatus_response().getStreet();
                PublicVariables.Fpo_StdCode = statusResponse.getStatus_response().getStdCode();
                PublicVariables.Fpo_LandLine = statusResponse.getStatus_response().getLandLine();
                PublicVariables.Fpo_Mobile = statusResponse.getStatus_response().getMobile();
                PublicVariables.Fpo_Email = statusResponse.getStatus_response().getEmail();
                PublicVariables.Fpo_DateFormation = statusResponse.getStatus_response().getDateFormation();
                PublicVariables.Fpo_PopiName = statusResponse.getStatus_response().getPopiName();
                PublicVariables.Fpo_PopiId = statusResponse.getStatus_response().getPopiId();
                PublicVariables.Fpo_VillageName = statusResponse.getStatus_response().getVillageName();
                PublicVariables.Fpo_PanchayatName = statusResponse.getStatus_response().getPanchayatName();
                PublicVariables.Fpo_BlockName = statusResponse.getStatus_response().getBlockName();
                PublicVariables.Fpo_DistrictName = statusResponse.getStatus_response().getDistrictName();
                PublicVariables.Fpo_StateName = statusResponse.getStatus_response().getStateName();

                // The block, panchayat and village codes are stored twice, in PublicVariables
                // above and in these request globals.
                WebserviceRequestPublicvariables._BlockCodeFS = statusResponse.getStatus_response().getBlock();
                WebserviceRequestPublicvariables._GramPanchayatCodeFS = statusResponse.getStatus_response().getPanchayat();
                WebserviceRequestPublicvariables._VillageCodeFS = statusResponse.getStatus_response().getVillage();

                //Set Data
                PrefUtils.setAppUserName(WebserviceRequestPublicvariables._LoginMobileNumber);
                PrefUtils.setAppPasword("123456");
                // One id fills three preference slots: farmer id, user id and user key all become
                // Fpo_Id.
                PrefUtils.setAppFarmerId(PublicVariables.Fpo_Id);
                PrefUtils.setAppUserId(PublicVariables.Fpo_Id);
                PrefUtils.setAppUserKey(PublicVariables.Fpo_Id);
                PrefUtils.setApLoginFlag("1");

                // Both the in-memory flag and the saved login type are set, so checkLoginType
                // restores FPO mode on later view creations.
                FPOApplication.set_FpoLogin(true);
                PrefUtils.setAppLoginType("Fpo");

            } else {
                // Non-success responses are parsed again as Status_error_response, and the
                // snackbar gets mCrop_TextView as its view argument.
                Status_error_response errorResponse = gson.fromJson(_JsonResponse,
                        Status_error_response.class);

                String _StatusMessage = errorResponse.get_message();
                Utils.showSnackBar(mCrop_TextView, _StatusMessage);
            }
        }

    }

    @Override
    public void updateSettings(String mJsonResponse) {
    }
}
