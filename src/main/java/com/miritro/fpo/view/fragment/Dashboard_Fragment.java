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

public class Dashboard_Fragment extends Fragment implements View.OnClickListener, BaseView, LoginSavedView, SettingsView {

    ProgressDialog loadingDialog;

    View rootView;
    private TextView _Labour_EnrolmentTextView, _Daily_ActivitiesTextView, _Talk_to_doctorTextView, _Talk_to_labourTextView;
    private TextView _Advance_PaymentTextView, _Labour_PaymentTextView, _PreferanceTextView, _HarvestTextView;
    private TextView _Post_HarvestTextView, _GalleryTextView, _MarketTextView, _Crop_UpdationTextview;
    private TextView _KVKTextView, _Research_StationTextView, _StorageTextView, _LocateStorageTextView;
    private TextView _AttendanceTextView, _BuyTextView, _ConnectTextView, _DairyTextView, _DealerTextView;
    private TextView _DiscussionTextView, _IntroductionTextView, _LabourContractTextview, _LabourReportTextview;
    private TextView _ListingTextView, _MaintenanceTextView, _MethodsTextView, _New_CropTextView;
    private TextView _Organic_farmingPreparationTextView, _Organic_farmingSell_BuyTextView, _PhotoTextView, _PreparationTextView;
    private TextView _ReportTextView, _SellTextView, _Sell_BuyTextView, _SettingsTextView, _StoreTextView;
    private TextView _Talk_to_consultantTextView, _TrainingCentreTextView, _TransactionTextView, _VideoTextView;
    private TextView _ZeroBudgetTalk_to_consultantTextView;
    private ImageView _Labour_Enrolment_iv, _Daily_Activities_iv, _Talk_to_doctor_iv, _Talk_to_labour_iv;
    private ImageView _Advance_Payment_iv, _Labour_Payment_iv, _Preferance_iv, _Harvest_iv;
    private ImageView _Post_Harvest_iv, _Gallery_iv, _Market_iv, _Crop_Updation_iv;
    private ImageView _KVK_iv, _Research_Station_iv, _Storage_iv, _LocateStorage_iv;
    private ImageView _Attendance_iv, _Connect_iv, _Dairy_iv, _Dealer_iv, _Discussion_iv;
    private ImageView _Introduction_iv, _LabourContract_iv, _LabourReport_iv, _Listing_iv;
    private ImageView _Maintenance_iv, _Methods_iv, _New_Crop_iv, _Organic_farmingPreparation_iv;
    private ImageView _Organic_farmingSell_Buy_iv, _Photo_iv, _Preparation_iv, _Report_iv;
    private ImageView _Sell_Buy_iv, _Settings_iv, _Store_iv, _Talk_to_consultant_iv;
    private ImageView _TrainingCentre_iv, _Transaction_iv, _Video_iv, _ZeroBudgetTalk_to_consultant_iv;

    private ImageView mCrop_Imageview, mF_Diary_Imageview, mHomeFarm_Imageview, mLabour_Imageview, mLiveStock_Imageview;
    private ImageView mLocate_Imageview, mMarketPrice_Imageview, mOrganicFarming_Imageview, mProfile_Imageview;
    private LinearLayout mCrop_Layout, mF_Diary_Layout, mHomeFarm_Layout, mLabour_Layout, mLiveStock_Layout;
    private LinearLayout mLocate_Layout, mMarketPrice_Layout, mOrganicFarming_Layout, mProfile_Layout;
    private LinearLayout mCrop_SubMenu_Layout, mF_Diary_SubMenu_Layout, mHomeFarm_SubMenu_Layout, mLabour_SubMenu_Layout, mLiveStock_SubMenu_Layout;
    private LinearLayout mLocate_SubMenu_Layout, mMarketPrice_SubMenu_Layout, mOrganicFarming_SubMenu_Layout, mProfile_SubMenu_Layout;
    private TextView mCrop_TextView, mF_Diary_TextView, mHomeFarm_TextView, mLabour_TextView, mLiveStock_TextView;
    private TextView mLocate_TextView, mMarketPrice_TextView, mOrganicFarming_TextView, mProfile_TextView;

    LinearLayout cropUpdationLayout, cropHarvestLayout, cropPostHarvestLayout, cropGalleryLayout;
    LinearLayout contentLayout, menuSublayoutC, menuSublayoutN, menuSublayoutO, menuSublayoutP, menuSublayoutQ, menuSublayoutR, menuSublayoutS;
    LinearLayout menuSublayoutT,menuSublayoutU,menuSublayoutV,menuSublayoutW,menuSublayoutX,menuSublayoutY,menuSublayoutZ;
    LinearLayout labourEnrollmentLayout, labourAttendanceLayout, liveStockMaintenanceLayout, liveStockDairyLayout, liveStockDiscussionLayout;
    LinearLayout locateStoreLayout, locateMarketLayout, locateKvkLayout, locateDealerLayout, locateResearchStationLayout, locateStorageLayout;
    LinearLayout dailyActivitiesLayout,fDiaryTransactionLayout,fDiaryStorageLayout,fDiaryReportLayout,fDiarySellLayout,fDiaryBuyLayout,marketPricePreferanceLayout;
    static Dialog progressDialog;
    public static int f_dairy_currentViewPagerItem;
    public static Typeface sTypeface;
    LinearLayout mSecondaryLayout;
    private LabourEnrollmentProvider mydb;
    private ArrayList<HashMap<String, String>> array_list;
    String selectedValue = null;



    /**
     * These static lists live beyond any single fragment instance, so their contents persist while
     * the process lives.
     */
    public static List<Livestock_Maintenance_CattleMaster> livestock_maintenance_cattleMasterList = new ArrayList<>();

    public static List<Livestock_Maintenance_Birds_Master> livestock_maintenance_birds_mastersList = new ArrayList<>();
    public static List<Livestock_Maintenance_OtherAnimal_Master> livestock_maintenance_otherAnimal_mastersList = new ArrayList<>();
    private MarketPriceReciver marketPriceReciver;

    LinearLayout menuLayoutB,menuLayoutC,menuLayoutD,menuLayoutE;

    /**
     * These market lists are static and shared, so every instance reads and writes the same data.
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
     * Static, so the selected pager page survives recreation of the fragment.
     */
    public static int currentViewPagerItem = 0;
    private void checkLoginType() {

        // The comparison is case-sensitive and only ever sets the flag to true. A null or
        // different login type leaves the existing value unchanged.
        if (PrefUtils.getAppLoginType() != null && PrefUtils.getAppLoginType().equals("Fpo")) {
            FPOApplication.set_FpoLogin(true);
        }

    }

    /**
     * Needs an attached activity, since getActivity() supplies the provider's context.
     */
    private void dbinitialize() {
        mydb = new LabourEnrollmentProvider(getActivity());
        array_list = LabourEnrollmentProvider.getAllCotacts();
    }

    public static void expand(final View view) {
        view.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = view.getHeight();

        // The height is set to 1 before the view becomes visible, so the first drawn frame is
        // almost closed instead of flashing at full height.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the height switches to WRAP_CONTENT rather than the measured
                // pixels, so the section can still grow or shrink with its content after the
                // animation ends.
                view.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                // Returning true tells the framework that the animation changes the view's bounds,
                // so the parent lays out again on each frame.
                return true;
            }
        };

        // 1dp/ms
        a.setDuration((int) (targetHeight / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(a);
    }

    public static void collapse(final View view) {
        final int initialHeight = view.getHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The final frame hides the view with GONE instead of setting height 0. The layout
                // height keeps its last near-zero value, and expand resets it before showing the
                // view again.
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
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
        view.startAnimation(a);
    }

    /**
     * Handles a market price broadcast by closing the loading dialog and switching to the
     * commodity list.
     */
    private class MarketPriceReciver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // loadingDialog must be assigned before this receiver gets a broadcast, because it is
            // dismissed without a null check.
            loadingDialog.dismiss();
            Fragment fragment = new CommodityListFragment();
            replaceFragment(fragment);
        }
    }

}
