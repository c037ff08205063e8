package com.miritro.fpo.view.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.service.MarketPriceService;
import com.miritro.fpo.utils.PrefUtils;
import com.miritro.fpo.view.fragment.marketprice.CommodityListFragment;
import com.miritro.fpo.view.serviceview.BaseView;
import com.miritro.fpo.view.serviceview.LoginSavedView;
import com.miritro.fpo.view.serviceview.labour.SettingsView;

/**
 * Dashboard screen that builds a two-level menu of main entries and their sub-entries, with this
 * fragment as the single click listener for all of them.
 */
public class Dashboard_Fragment extends Fragment implements View.OnClickListener, BaseView, LoginSavedView, SettingsView {

    View rootView;

    private TextView mF_Diary_TextView,mHomeFarm_TextView;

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

    private ImageView mHomeFarm_Imageview, mF_Diary_Imageview;

    private LinearLayout mF_Diary_Layout;
    private LinearLayout mHomeFarm_Layout;
    private LinearLayout mF_Diary_SubMenu_Layout, mHomeFarm_SubMenu_Layout;

    LinearLayout contentLayout;
    LinearLayout menuSublayoutC;

    LinearLayout menuLayoutB;
    LinearLayout menuLayoutC;
    LinearLayout menuLayoutD;
    LinearLayout menuLayoutE;

    LinearLayout cropUpdationLayout, cropHarvestLayout, cropPostHarvestLayout, cropGalleryLayout;
    LinearLayout liveStockMaintenanceLayout, bottomLayout, liveStockDairyLayout, liveStockDiscussionLayout;
    LinearLayout labourEnrollmentLayout, labourAttendanceLayout;
    LinearLayout marketPricePreferanceLayout;
    LinearLayout locateStoreLayout, locateMarketLayout, locateKvkLayout, locateDealerLayout, locateResearchStationLayout, locateStorageLayout;
    LinearLayout dailyActivitiesLayout, fDiaryTransactionLayout, fDiaryStorageLayout, fDiaryReportLayout, fDiarySellLayout, fDiaryBuyLayout;
    private MarketPriceReciver marketPriceReciver;
    private LinearLayout mCrop_Layout, mCrop_SubMenu_Layout;

    private TextView mCrop_TextView;
    private ImageView mCrop_Imageview;
    /**
     * Shared by every instance because it is static. It must be assigned before init() runs, since
     * every label except the Buy entry takes its face from here.
     */
    public static Typeface sTypeface;

    /**
     * Binds every menu view from rootView, so rootView must already be inflated. Each id must
     * exist in that layout: findViewById returns null for an unknown id, and the setTypeface or
     * setOnClickListener call that follows would then throw a NullPointerException.
     */
    private void init() {

        mProfile_Layout = (LinearLayout) rootView.findViewById(R.id.profile_layout);
        mCrop_Layout = (LinearLayout) rootView.findViewById(R.id.crop_layout);
        mLiveStock_Layout = (LinearLayout) rootView.findViewById(R.id.live_stock_layout);
        mF_Diary_Layout = (LinearLayout) rootView.findViewById(R.id.f_diary_layout);
        mLabour_Layout = (LinearLayout) rootView.findViewById(R.id.labour_layout);
        mOrganicFarming_Layout = (LinearLayout) rootView.findViewById(R.id.organic_farming_layout);
        mHomeFarm_Layout = (LinearLayout) rootView.findViewById(R.id.home_farm_layout);
        mMarketPrice_Layout = (LinearLayout) rootView.findViewById(R.id.market_price_layout);
        mLocate_Layout = (LinearLayout) rootView.findViewById(R.id.locate_layout);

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
        _New_CropTextView = (TextView) rootView.findViewById(R.id.new_crop_textview);
        _Crop_UpdationTextview = (TextView) rootView.findViewById(R.id.crop_updation_textview);
        _HarvestTextView = (TextView) rootView.findViewById(R.id.crop_harvest_textview);
        _Post_HarvestTextView = (TextView) rootView.findViewById(R.id.crop_post_harvest_textview);
        _GalleryTextView = (TextView) rootView.findViewById(R.id.gallery_textview);

        _Preparation_iv = (ImageView) rootView.findViewById(R.id.crop_intro_sub_menu);
        _New_Crop_iv = (ImageView) rootView.findViewById(R.id.new_crop_sub_menu);
        _Crop_Updation_iv = (ImageView) rootView.findViewById(R.id.crop_updation);
        _Harvest_iv = (ImageView) rootView.findViewById(R.id.crop_harvest_sub_menu);
        _Post_Harvest_iv = (ImageView) rootView.findViewById(R.id.crop_post_harvest);
        _Gallery_iv = (ImageView) rootView.findViewById(R.id.gallery_sub_menu);

        ////live stock menu

        _MaintenanceTextView = (TextView) rootView.findViewById(R.id.maintenance_textView);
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
        _TransactionTextView = (TextView) rootView.findViewById(R.id.transaction_textview);
        _StorageTextView = (TextView) rootView.findViewById(R.id.storage_textView);
        _ReportTextView = (TextView) rootView.findViewById(R.id.report_textView);
        _SellTextView = (TextView) rootView.findViewById(R.id.sell_textView);
        _BuyTextView = (TextView) rootView.findViewById(R.id.buy_textView);

        _Daily_Activities_iv = (ImageView) rootView.findViewById(R.id.daily_activities);
        _Transaction_iv = (ImageView) rootView.findViewById(R.id.transaction);
        _Storage_iv = (ImageView) rootView.findViewById(R.id.storage);
        _Report_iv = (ImageView) rootView.findViewById(R.id.report);

        ////////labour
        _Labour_EnrolmentTextView = (TextView) rootView.findViewById(R.id.labour_enrolment_textView);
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
        _Organic_farmingPreparationTextView = (TextView) rootView.findViewById(R.id.organic_farming_preparation_textView);
        _Organic_farmingSell_BuyTextView = (TextView) rootView.findViewById(R.id.organic_farming_textView);
        _Talk_to_consultantTextView = (TextView) rootView.findViewById(R.id.talk_to_consultant_textView);

        _Methods_iv = (ImageView) rootView.findViewById(R.id.organic_farming_methods);
        _Organic_farmingPreparation_iv = (ImageView) rootView.findViewById(R.id.organic_farming_preparation);
        _Organic_farmingSell_Buy_iv = (ImageView) rootView.findViewById(R.id.sell_buy);
        _Talk_to_consultant_iv = (ImageView) rootView.findViewById(R.id.talk_to_consultant);

        ///zero budget farming
        _IntroductionTextView = (TextView) rootView.findViewById(R.id.introduction_textView);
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
        _PreferanceTextView = (TextView) rootView.findViewById(R.id.market_price_preferance_textview);

        _Listing_iv = (ImageView) rootView.findViewById(R.id.market_price_listing);
        _Preferance_iv = (ImageView) rootView.findViewById(R.id.market_price_preferance);

        ///Locate
        _StoreTextView = (TextView) rootView.findViewById(R.id.locate_store_textView);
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
        mCrop_Imageview = (ImageView) rootView.findViewById(R.id.crop);
        mLiveStock_Imageview = (ImageView) rootView.findViewById(R.id.live_stock);
        mF_Diary_Imageview = (ImageView) rootView.findViewById(R.id.f_diary);
        mLabour_Imageview = (ImageView) rootView.findViewById(R.id.labour);
        mOrganicFarming_Imageview = (ImageView) rootView.findViewById(R.id.organic_farming);
        mHomeFarm_Imageview = (ImageView) rootView.findViewById(R.id.home_farm);
        mMarketPrice_Imageview = (ImageView) rootView.findViewById(R.id.market_price);
        mLocate_Imageview = (ImageView) rootView.findViewById(R.id.locate);


        // Runs only after all nine main menu image views above have been assigned.
        setBackgroundMainMenuIcons();

        // A null sTypeface leaves these labels on the platform default face instead of failing.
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
        // This one entry takes the application-wide face rather than sTypeface, so setting
        // sTypeface alone does not change it.
        _BuyTextView.setTypeface(FPOApplication._TypeFace);

        // getResources() throws IllegalStateException when the fragment is not attached, so init()
        // may run only while it is attached to an activity.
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

        // The field names do not follow the ids. contentLayout is the crop introduction entry and
        // menuSublayoutC is the new crop entry.
        contentLayout = (LinearLayout) rootView.findViewById(R.id.crop_intro_layout);
        menuSublayoutC = (LinearLayout) rootView.findViewById(R.id.new_crop_layout);
        cropUpdationLayout = (LinearLayout) rootView.findViewById(R.id.crop_updation_layout);
        cropHarvestLayout = (LinearLayout) rootView.findViewById(R.id.crop_harvest_layout);
        cropPostHarvestLayout = (LinearLayout) rootView.findViewById(R.id.crop_post_harvest_layout);
        cropGalleryLayout = (LinearLayout) rootView.findViewById(R.id.crop_gallery_layout);///gallery id
        liveStockMaintenanceLayout = (LinearLayout) rootView.findViewById(R.id.live_stock_maintenance_layout);
        // bottomLayout is the live stock talk-to-doctor entry.
        bottomLayout = (LinearLayout) rootView.findViewById(R.id.live_stock_talk_to_doctor_layout);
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
        // menuLayoutB to menuLayoutE are, in order, the organic farming introduction, preparation,
        // videos and talk-to-consultant entries.
        menuLayoutB = (LinearLayout) rootView.findViewById(R.id.organic_farming_introduction_layout);
        menuLayoutC = (LinearLayout) rootView.findViewById(R.id.organic_farming_preparation_layout);
        menuLayoutD = (LinearLayout) rootView.findViewById(R.id.organic_farming_videos_layout);
        menuLayoutE = (LinearLayout) rootView.findViewById(R.id.organic_farming_talk_to_consultant_layout);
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

        // The trader/farmer flag is compared as a string. When it is null, or any value other than
        // "1" or "0", neither branch runs. The buy entry then keeps the visibility from the
        // layout, and the Sell and Buy labels stay unset by this method.
        if (PrefUtils.getAppTraderFarmer() != null) {
            if (PrefUtils.getAppTraderFarmer().equals("1")) {
                // For "1" the buy entry is shown and both diary labels are repurposed. The Sell
                // slot reads the Buy string, and the Buy slot reads the literal "Sale Report"
                // rather than an AppStrings value.
                fDiaryBuyLayout.setVisibility(View.VISIBLE);
                _SellTextView.setText(AppStrings._Buy);
                _BuyTextView.setText("Sale Report");
            } else if (PrefUtils.getAppTraderFarmer().equals("0")) {
                // INVISIBLE keeps the entry's space so the remaining diary entries do not shift,
                // unlike GONE. An invisible view gets no touch events, so the listener attached
                // below has no effect for these users.
                fDiaryBuyLayout.setVisibility(View.INVISIBLE);
                _SellTextView.setText(AppStrings._Sell);
            }
        }

        // Sub-entry listeners are attached for every login type. Only the main entries above
        // depend on the FPO check.
        contentLayout.setOnClickListener(this);
        menuSublayoutC.setOnClickListener(this);
        cropUpdationLayout.setOnClickListener(this);
        cropHarvestLayout.setOnClickListener(this);
        cropPostHarvestLayout.setOnClickListener(this);
        cropGalleryLayout.setOnClickListener(this);
        liveStockMaintenanceLayout.setOnClickListener(this);
        bottomLayout.setOnClickListener(this);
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
        menuLayoutB.setOnClickListener(this);
        menuLayoutC.setOnClickListener(this);
        menuLayoutD.setOnClickListener(this);
        menuLayoutE.setOnClickListener(this);
        locateStoreLayout.setOnClickListener(this);
        locateMarketLayout.setOnClickListener(this);
        locateKvkLayout.setOnClickListener(this);
        locateDealerLayout.setOnClickListener(this);
        locateResearchStationLayout.setOnClickListener(this);
        locateStorageLayout.setOnClickListener(this);

        // None of the label assignments below touch _SellTextView or _BuyTextView. Their text
        // comes only from the trader/farmer branch, and setting either one here would overwrite
        // that choice.
        mProfile_TextView.setText(AppStrings._Profile);
        mCrop_TextView.setText(AppStrings._Crop);
        mLiveStock_TextView.setText(AppStrings._LiveStock);
        mF_Diary_TextView.setText(AppStrings._F_Dairy);
        mLabour_TextView.setText(AppStrings._Labour);
        mOrganicFarming_TextView.setText(AppStrings._OrganicFarming_Menu);
        mHomeFarm_TextView.setText(AppStrings._ZeroBudget);
        mMarketPrice_TextView.setText(AppStrings._MarketPrice);
        mLocate_TextView.setText(AppStrings._Locate);

        // Several AppStrings values label more than one entry. _Introduction is used for the crop,
        // organic farming and zero budget introductions. _Photos, _Videos and _TalkToConsultant
        // each appear under both organic farming and zero budget. Changing one of these strings
        // relabels every entry that uses it.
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
        // This is the live stock sell entry, a different view from the diary _SellTextView set in
        // the trader/farmer branch.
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
        // The labour report reuses the diary's _Report string, and the locate storage entry below
        // reuses _Storage.
        _LabourReportTextview.setText(AppStrings._Report);
        _LabourContractTextview.setText(AppStrings._Contract);
        // The organic farming views are labelled by position rather than by field name. The
        // methods view shows Introduction, the preparation view shows Photos, and the sell/buy
        // view shows Videos.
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
     * Creates a new receiver on every call and overwrites the field. The field therefore refers
     * only to the most recently registered instance, and that reference is the one needed to
     * unregister it.
     */
    private void registerMarketPriceReceiver() {
        marketPriceReciver = new MarketPriceReciver();
        IntentFilter intentFilter = new IntentFilter();
        // Only broadcasts carrying this action reach the receiver. Any other local broadcast is
        // ignored.
        intentFilter.addAction(MarketPriceService.MARKET_PRICE_INFO);

        // getActivity() must be non-null here, so the fragment has to be attached when this is
        // called. Registration goes through LocalBroadcastManager, so only broadcasts sent inside
        // this app's process are delivered.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(marketPriceReciver, intentFilter);
    }


    /**
     * Non-static inner class, so it holds a reference to the enclosing fragment. That reference is
     * what lets it reach progressDialog and replaceFragment.
     */
    private class MarketPriceReciver extends BroadcastReceiver {

        /**
         * LocalBroadcastManager delivers on the main thread, so the dialog and fragment work below
         * already runs on the UI thread. The intent's extras are never read; the matching action
         * alone triggers navigation.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            // progressDialog must already exist when the broadcast arrives, otherwise this call
            // throws before navigation happens.
            progressDialog.dismiss();
            // Every matching broadcast builds a fresh list fragment, so two broadcasts lead to two
            // replacements.
            CommodityListFragment nextFragment = new CommodityListFragment();
            replaceFragment(nextFragment);
        }
    }
}
