/*
 * Collects and saves one farmer's irrigation record: water sources, well and tube-well counts,
 * irrigation methods, subsidy and farm-pond answers, and an optional separate land address.
 * onCreateView reads the edit flag from the arguments, clears the shared static form strings,
 * binds views in init and, when editing, prefills from Irrigation_SingleItem_FpoFarmer. Address
 * lookups run as a chain: a six-digit PIN fetches states, districts and then blocks; picking a
 * block fetches taluks and then panchayats, and picking a panchayat fetches villages. Saving turns
 * the chosen labels into numeric code strings and calls IrrigationUpdatePresenter_FpoFarmer; a
 * successful reply resets the form and opens the profile list.
 */
package com.miritro.fpo.view.fragment.profile_fpo_farmer;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.database.profile_fpo_farmer.IrrigationProvider_FpoFarmer;
import com.miritro.fpo.database.profile_fpo_farmer.model.BasicInfo_Master_FpoFarmer;
import com.miritro.fpo.model.DataModel_Item;
import com.miritro.fpo.presenter.profile_fpo_farmer.BlocksPresenter_FpoFarmer;
import com.miritro.fpo.presenter.profile_fpo_farmer.Irrigation.IrrigationUpdatePresenter_FpoFarmer;
import com.miritro.fpo.presenter.profile_fpo_farmer.PanchayatPresenter_FpoFarmer;
import com.miritro.fpo.presenter.profile_fpo_farmer.PincodePresenter_FpoFarmer;
import com.miritro.fpo.presenter.profile_fpo_farmer.TalukPresenter_FpoFarmer;
import com.miritro.fpo.presenter.profile_fpo_farmer.VillagePresenter_FpoFarmer;
import com.miritro.fpo.transaction.login.Status_error_response;
import com.miritro.fpo.transaction.profile_new.BaseApiResponse_New;
import com.miritro.fpo.transaction.profile_new.StatusResponseTaluk_New;
import com.miritro.fpo.transaction.profile_new.StatusResponse_Blocks_New;
import com.miritro.fpo.transaction.profile_new.Status_response_Village_New;
import com.miritro.fpo.transaction.profile_new.Status_response_panchayat_New;
import com.miritro.fpo.transaction.profile_new.Status_response_pincode_New;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.utils.ConnectionUtils;
import com.miritro.fpo.utils.SBus;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.activity.SplashscreenActivity;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.database.response.IrrigationResponse_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.database.response.IrrigationUpdateResponse_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.view.model.Irrigation_SingleItem_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.viewlist.SourceOfIrrigationListFpoFarmerFragment;
import com.miritro.fpo.view.serviceview.PanchayatView;
import com.miritro.fpo.view.serviceview.profile.IrrigationView_New;
import com.miritro.fpo.view.serviceview.profile.MasterView_New;
import com.miritro.fpo.widget.Dialog_ListItemWithCheckboxFragment;
import com.miritro.fpo.widget.Dialog_ListView_Fragment;

import java.util.ArrayList;
import java.util.List;

public class SourceOfIrrigationFpoFarmerFragment extends Fragment implements View.OnClickListener, MasterView_New, PanchayatView, IrrigationView_New{

    /**
     * Wrappers for the pick fields; this class only gives them hints and the shared typeface.
     */
    private TextInputLayout mSourceOfIrrigation_Textinputlayout,mNoOfWell_Textinputlayout,mNoOfTubeWell_Textinputlayout,mMethodOfIrrigation_Textinputlayout,
             mYearsOfSubsidyClaimed_Textinputlayout,mState_Textinputlayout,mDistrict_Textinputlayout,mBlock_Textinputlayout,
            mGramPanchayat_Textinputlayout,mVillage_Textinputlayout;

    /**
     * Being static, these hold the views bound by the most recent init call and are shared by
     * every instance of this class; each new view tree rebinds them.
     */
    public static EditText mNoOfWell_Edittext, mNoOfTubeWell_Edittext,  mYearsOfSubsidyClaimed_Edittext,
            mMethodOfIrrigation_Edittext, mSourceOfIrrigation_Edittext, mState_Edittext, mDistrict_Edittext, mBlock_Edittext,mGramPanchayat_Edittext,
            mVillage_Edittext;

    private RadioButton mSubsidyAvailed_yesButton,mSubsidyAvailed_noButton;

    private RadioButton  mFarmPond_yesButton,mFarmPond_noButton;

    private RadioButton mFarmPondSubsidy_yesButton,mFarmPondSubsidy_noButton;

    private RadioButton mInterested_FarmPond_yesButton,mInterested_FarmPond_noButton;

    private TextView _SaveButton;

    /**
     * "Yes" or "No" once the land-address radio is answered, and "" after resetFields.
     */
    public static String _Address_String = "";

    private RadioGroup mSubsidyAvailed_group,mFarmPond_group,mFarmPondSubsidy_group,mInterested_FarmPond_group,_Address_Farmer_Group;

    private RadioButton  _Address_Farmer_YesButton,_Address_Farmer_NoButton;

    /**
     * Form values shared as static state. Multi-select answers hold comma-joined labels such as
     * "WELL,CANAL", which the edit branch of onClick splits on commas; yes/no radio answers hold
     * "1" for yes and "2" for no.
     */
    public static String _Source_Of_Irrigation_String;
    public static String _Number_Of_Well_String;
    public static String _Number_Of_TubeWells_String;
    public static String _Method_Of_Irrigation_String;
    public static String _Subsidy_Availed_String;
    public static String _Subsidy_Claimed_String;
    public static String _Farm_Pond_String;
    public static String _Subsidy_Availed_Farm_Pond_String;
    public static String _Interested_To_Construct_Farm_Pond_String;
    /**
     * After a PIN lookup, _State_String and _District_String hold the codes of the first state and
     * district in the reply, not their names; the Yes address branch copies whatever the
     * basic-info record holds.
     */
    public static String _PIN_Code_String, _State_String, _District_String, _Block_String,_Gram_Panchayat_String,_Village_String,_Street_String,_Door_No_String;


    /**
     * Row containers whose visibility follows the answers: radio listeners and the edit-mode
     * prefill show or hide them.
     */
    public static LinearLayout mLinearLayout_SourceIrrigation, mLinearLayout_NoOfWell, mLinearLayout_NoOfTubewell, mLinearLayout_MethodOfIrrigation, mLinearLayout_SubsidyAvailed, mLinearLayout_SubsidyClaimed;
    public static LinearLayout mLinearLayout_FarmPond, mLinearLayout_FarmPondSubsidy, mLinearLayout_InterestedFarmPond;
    /**
     * editLayout (edit and delete) and submitLayout (save) are mutually exclusive; onCreateView
     * shows one of them according to editMode.
     */
    LinearLayout editLayout;
    FrameLayout submitLayout;
    TextView editButton;
    PincodePresenter_FpoFarmer pincodePresenter;
    PanchayatPresenter_FpoFarmer panchayatPresenter;
    VillagePresenter_FpoFarmer villagePresenter;
    TalukPresenter_FpoFarmer talukPresenter;
    TextView deleteButton;

    /**
     * Fixed option arrays, used only to fill the matching lists in onCreateView.
     */
    private String[] mNoOfWellArr, mNoOfTubeWellArr, mSourceOfIrrigationArray, mSubsidyClaimedArray, mMethodOfIrrigationArray,mDistrictArr, mStateArr, mVillageArr, mGramPanchayatArr,mBlockArr;

    /**
     * Entries shown by the pick dialogs. stateList, districtList, gramPanchayatList and
     * villageList start with fixed names and are replaced by server names when the lookups answer.
     */
    List<String> wellList = new ArrayList<>();
    List<String> tubeWellList = new ArrayList<>();
    List<String> sourceOfIrrigationList = new ArrayList<>();
    List<String> methodOfIrrigationList = new ArrayList<>();
    List<String> subsidyClaimedList = new ArrayList<>();
    List<String> stateList = new ArrayList<>();
    List<String> districtList = new ArrayList<>();
    List<String> blockList = new ArrayList<>();
    List<String> gramPanchayatList = new ArrayList<>();
    List<String> villageList = new ArrayList<>();

    /**
     * Codes kept index-aligned with the name lists filled beside them, so the code at position i
     * belongs to the name at position i. They are static and so shared by every instance of this
     * class.
     */
    public static List<String> _StateCodeList = new ArrayList<>();
    public static List<String> _DistrictCodeList = new ArrayList<>();
    public static List<String> _BlocksCodeList = new ArrayList<>();
    public static List<String> _TalukCodeList = new ArrayList<>();
    public static List<String> _VillageCodeList = new ArrayList<>();
    public static List<String> _GramPanchayat_CodeList = new ArrayList<>();
    /**
     * Code strings built by the edit branch of onClick. Several labels give a trailing comma:
     * "WELL,CANAL" becomes "1,3,", while a single "RIVER" becomes "5".
     */
    public static String _Irrigation = "";
    public static String _Method_Irrigation = "";

    /**
     * Taken from the "message" argument. It picks the button bar, turns on the prefill, and stops
     * the No address branch from clearing the address strings.
     */
    boolean editMode = false;

    // Address
    LinearLayout pincodeLayout, stateLayout, districtLayout, blockLayout, panchayatLayout,villageLayout,streetLayout,doorLayout;
    TextView headerTextView,subsidyAvailedLabel,farmPondLabel,farmPondSubsidyLabel,interestedFarmPondLabel;
    private TextView _Address_FarmerTextview;
    private EditText mPincode_EditText,mStreet_EditText,mDoor_EditText;
    private TextInputLayout mPincode_Textinputlayout,mStreet_Textinputlayout,mDoor_Textinputlayout;
    /**
     * Read by the Yes address branch, which copies its first entry's address when that entry has a
     * non-null PIN code.
     */
    ArrayList<BasicInfo_Master_FpoFarmer> basicInfoList = new ArrayList<>();
    /**
     * Set in onCreateView before init runs; every findViewById in init goes through it.
     */
    View rootView;
    // Address


    Dialog progressDialog;
    /**
     * blockNames feeds the block dialog; talukNames and _TalukCodeList are filled by
     * updateData_Taluk, and no field here shows the taluk names.
     */
    List<String> blockNames = new ArrayList<>();
    List<String> talukNames = new ArrayList<>();
    /**
     * Holds the kind of the last lookup dialog opened, either "Block" or "Panchayat", or "Taluk"
     * once the taluks of a picked block are in. It remains set after the dialog closes.
     */
    String lookupType = null;

    /**
     * Binds every view from rootView, so it must run after inflation. It styles text, hides the
     * rows that depend on answers and the whole address section, sets hints, routes all pick
     * fields to onClick, and attaches the radio listeners and the PIN watcher that drive
     * visibility and the shared strings.
     */
    private void init() {
        headerTextView = (TextView) rootView.findViewById(R.id.farmer_source_of_irrigation_header);
        subsidyAvailedLabel = (TextView) rootView.findViewById(R.id.farmer_source_of_irrigation_subsidy_availed);
        mSubsidyAvailed_group = (RadioGroup) rootView.findViewById(R.id.farmer_source_of_irrigation_subsidy_availed_radio);
        mSubsidyAvailed_yesButton = (RadioButton) rootView.findViewById(R.id.farmer_source_of_irrigation_subsidy_availed_radio_yes);
        mSubsidyAvailed_noButton = (RadioButton) rootView.findViewById(R.id.farmer_source_of_irrigation_subsidy_availed_radio_no);

        farmPondLabel = (TextView) rootView.findViewById(R.id.farmer_source_of_irrigation_farm_pond);
        mFarmPond_group = (RadioGroup) rootView.findViewById(R.id.farmer_source_of_irrigation_farm_pond_radio);
        mFarmPond_yesButton = (RadioButton) rootView.findViewById(R.id.farmer_source_of_irrigation_farm_pond_radio_yes);
        mFarmPond_noButton = (RadioButton) rootView.findViewById(R.id.farmer_source_of_irrigation_farm_pond_radio_no);

        farmPondSubsidyLabel = (TextView) rootView.findViewById(R.id.farmer_source_of_irrigation_farm_pond_subsidy);
        mFarmPondSubsidy_group = (RadioGroup) rootView.findViewById(R.id.farmer_source_of_irrigation_farm_pond_subsidy_radio);
        mFarmPondSubsidy_yesButton = (RadioButton) rootView.findViewById(R.id.farmer_source_of_irrigation_farm_pond_subsidy_radio_yes);
        mFarmPondSubsidy_noButton = (RadioButton) rootView.findViewById(R.id.farmer_source_of_irrigation_farm_pond_subsidy_radio_no);

        interestedFarmPondLabel = (TextView) rootView.findViewById(R.id.farmer_source_of_irrigation_farm_ins_construct_farm_pond);
        mInterested_FarmPond_group = (RadioGroup) rootView.findViewById(R.id.farmer_source_of_irrigation_farm_ins_construct_farm_pond_radio);
        mInterested_FarmPond_yesButton = (RadioButton) rootView.findViewById(R.id.farmer_source_of_irrigation_farm_ins_construct_farm_pond_radio_yes);
        mInterested_FarmPond_noButton = (RadioButton) rootView.findViewById(R.id.farmer_source_of_irrigation_farm_ins_construct_farm_pond_radio_no);

        // Save button; its click goes through onClick's submit case.
        _SaveButton = (TextView) rootView.findViewById(R.id.submit_txt_button_source_of_irrigation);
        _SaveButton.setTypeface(SplashscreenActivity.sTypeface);
        _SaveButton.setOnClickListener(this);


        // editLayout and submitLayout swap in onCreateView; editButton is also clicked in code by
        // the submit case.
        editLayout = (LinearLayout) rootView.findViewById(R.id.edit_lay_irrigation);
        submitLayout = (FrameLayout) rootView.findViewById(R.id.submit_lay_source_of_irrigation);
        FrameLayout editlayout = (FrameLayout) rootView.findViewById(R.id.edit_framelayout_irrigation);
        FrameLayout deletelayout = (FrameLayout) rootView.findViewById(R.id.delete_lay_irrigation);
        editButton = (TextView) rootView.findViewById(R.id.edit_txt_irrigation);
        deleteButton = (TextView) rootView.findViewById(R.id.delete_txt_irrigation);
        editButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);

        mLinearLayout_SourceIrrigation = (LinearLayout) rootView.findViewById(R.id.linearlayout_source_of_irrigation);
        mLinearLayout_NoOfWell = (LinearLayout) rootView.findViewById(R.id.farmer_source_of_irrigation_linearlayout_well);
        mLinearLayout_NoOfTubewell = (LinearLayout) rootView.findViewById(R.id.farmer_source_of_irrigation_linearlayout_tubewell);
        mLinearLayout_MethodOfIrrigation = (LinearLayout) rootView.findViewById(R.id.linearlayout_method_of_irrigation);
        mLinearLayout_SubsidyAvailed = (LinearLayout) rootView.findViewById(R.id.linearlayout_subsidy_availed);
        mLinearLayout_SubsidyClaimed = (LinearLayout) rootView.findViewById(R.id.farmer_source_of_irrigation_years_sub_claimed_LinearLayout);
        mLinearLayout_FarmPond = (LinearLayout) rootView.findViewById(R.id.farmer_source_of_irrigation_farm_linearlayout);
        mLinearLayout_FarmPondSubsidy = (LinearLayout) rootView.findViewById(R.id.farmer_source_of_irrigation_farm_subsidy_linearlayout);
        mLinearLayout_InterestedFarmPond = (LinearLayout) rootView.findViewById(R.id.farmer_source_of_irrigation_farm_ins_construct_farm_pond_linearlayout);


        _Address_FarmerTextview = (TextView) rootView.findViewById(R.id.farmer_source_of_irrigation_farmer_land_details_address);
        _Address_Farmer_Group = (RadioGroup) rootView.findViewById(R.id.farmer_source_of_irrigation_land_details_address_radio);
        _Address_Farmer_YesButton = (RadioButton) rootView.findViewById(R.id.farmer_source_of_irrigation_land_details_address_radio_yes);
        _Address_Farmer_NoButton = (RadioButton) rootView.findViewById(R.id.farmer_source_of_irrigation_land_details_address_radio_no);
        mPincode_EditText = (EditText) rootView.findViewById(R.id.farmer_source_of_irrigation_pincode_EditText);
        mPincode_Textinputlayout = (TextInputLayout) rootView.findViewById(R.id.farmer_source_of_irrigation_pincode_TextInputLayout);
        mPincode_Textinputlayout.setHint("PIN Code");
        pincodeLayout = (LinearLayout) rootView.findViewById(R.id.farmer_source_of_irrigation_pincodeEditText_LinearLayout);
        stateLayout = (LinearLayout) rootView.findViewById(R.id.farmer_source_of_irrigation_state_linearlayout);
        districtLayout = (LinearLayout) rootView.findViewById(R.id.farmer_source_of_irrigation_district_linearlayout);
        blockLayout = (LinearLayout) rootView.findViewById(R.id.farmer_source_of_irrigation_block_linearlayout);
        panchayatLayout = (LinearLayout) rootView.findViewById(R.id.farmer_source_of_irrigation_panchayat_linearlayout);
        villageLayout = (LinearLayout) rootView.findViewById(R.id.farmer_source_of_irrigation_village_linearlayout);
        mStreet_EditText = (EditText) rootView.findViewById(R.id.farmer_source_of_irrigation_street_EditText);
        mStreet_Textinputlayout = (TextInputLayout) rootView.findViewById(R.id.farmer_source_of_irrigation_street_TextInputLayout);
        mStreet_Textinputlayout.setHint("Street");
        streetLayout = (LinearLayout) rootView.findViewById(R.id.farmer_source_of_irrigation_streetEditText_LinearLayout);
        mDoor_EditText = (EditText) rootView.findViewById(R.id.farmer_source_of_irrigation_doorno_EditText);
        mDoor_Textinputlayout = (TextInputLayout) rootView.findViewById(R.id.farmer_source_of_irrigation_doorno_TextInputLayout);
        mDoor_Textinputlayout.setHint("Door No.");
        doorLayout = (LinearLayout) rootView.findViewById(R.id.farmer_source_of_irrigation_doornoEditText_LinearLayout);


        // Font style
        _Address_FarmerTextview.setTypeface(SplashscreenActivity.sTypeface);
        _Address_Farmer_YesButton.setTypeface(SplashscreenActivity.sTypeface);
        _Address_Farmer_NoButton.setTypeface(SplashscreenActivity.sTypeface);
        mPincode_Textinputlayout.setTypeface(SplashscreenActivity.sTypeface);
        mStreet_Textinputlayout.setTypeface(SplashscreenActivity.sTypeface);
        mDoor_Textinputlayout.setTypeface(SplashscreenActivity.sTypeface);
        mPincode_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mStreet_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mDoor_EditText.setTypeface(SplashscreenActivity.sTypeface);
        headerTextView.setTypeface(SplashscreenActivity.sTypeface);
        subsidyAvailedLabel.setTypeface(SplashscreenActivity.sTypeface);
        farmPondLabel.setTypeface(SplashscreenActivity.sTypeface);
        farmPondSubsidyLabel.setTypeface(SplashscreenActivity.sTypeface);
        interestedFarmPondLabel.setTypeface(SplashscreenActivity.sTypeface);

        mSubsidyAvailed_yesButton.setTypeface(SplashscreenActivity.sTypeface);
        mSubsidyAvailed_noButton.setTypeface(SplashscreenActivity.sTypeface);

        mFarmPond_yesButton.setTypeface(SplashscreenActivity.sTypeface);
        mFarmPond_noButton.setTypeface(SplashscreenActivity.sTypeface);

        mFarmPondSubsidy_yesButton.setTypeface(SplashscreenActivity.sTypeface);
        mFarmPondSubsidy_noButton.setTypeface(SplashscreenActivity.sTypeface);

        mInterested_FarmPond_yesButton.setTypeface(SplashscreenActivity.sTypeface);
        mInterested_FarmPond_noButton.setTypeface(SplashscreenActivity.sTypeface);
        // Font style


        mLinearLayout_NoOfWell.setVisibility(View.GONE);
        // Dependent rows start hidden and appear only when answers or the edit-mode prefill call
        // for them. The farm-pond question itself stays visible so it can always be answered.
        mLinearLayout_NoOfTubewell.setVisibility(View.GONE);
        mLinearLayout_MethodOfIrrigation.setVisibility(View.GONE);
        mLinearLayout_SubsidyAvailed.setVisibility(View.GONE);
        mLinearLayout_SubsidyClaimed.setVisibility(View.GONE);
        mLinearLayout_FarmPondSubsidy.setVisibility(View.GONE);
        mLinearLayout_InterestedFarmPond.setVisibility(View.GONE);


        // Address views hide
        pincodeLayout.setVisibility(View.GONE);
        // The whole address block stays hidden until the No answer says the land address differs
        // from the farmer's.
        stateLayout.setVisibility(View.GONE);
        districtLayout.setVisibility(View.GONE);
        blockLayout.setVisibility(View.GONE);
        panchayatLayout.setVisibility(View.GONE);
        villageLayout.setVisibility(View.GONE);
        streetLayout.setVisibility(View.GONE);
        doorLayout.setVisibility(View.GONE);

        //  TextInputLayout ID
        mSourceOfIrrigation_Textinputlayout = (TextInputLayout) rootView.findViewById(R.id.farmer_source_of_irrigation_textInputLayout);
        mNoOfWell_Textinputlayout = (TextInputLayout) rootView.findViewById(R.id.farmer_source_of_irrigation_well_textInputLayout);
        mNoOfTubeWell_Textinputlayout = (TextInputLayout) rootView.findViewById(R.id.farmer_source_of_irrigation_tubewell_textInputLayout);
        mMethodOfIrrigation_Textinputlayout = (TextInputLayout) rootView.findViewById(R.id.farmer_source_of_irrigation_method_textInputLayout);
        mYearsOfSubsidyClaimed_Textinputlayout = (TextInputLayout) rootView.findViewById(R.id.farmer_source_of_irrigation_years_sub_claimed_textInputLayout);

        mState_Textinputlayout = (TextInputLayout) rootView.findViewById(R.id.farmer_source_of_irrigation_state_textInputLayout);
        mDistrict_Textinputlayout = (TextInputLayout) rootView.findViewById(R.id.farmer_source_of_irrigation_district_textInputLayout);
        mBlock_Textinputlayout = (TextInputLayout) rootView.findViewById(R.id.farmer_source_of_irrigation_block_textInputLayout);
        mGramPanchayat_Textinputlayout = (TextInputLayout) rootView.findViewById(R.id.farmer_source_of_irrigation_panchayat_textInputLayout);
        mVillage_Textinputlayout = (TextInputLayout) rootView.findViewById(R.id.farmer_source_of_irrigation_village_textInputLayout);

        // Edit Text ID
        mSourceOfIrrigation_Edittext = (EditText) rootView.findViewById(R.id.farmer_source_of_irrigation_editText);
        mNoOfWell_Edittext = (EditText) rootView.findViewById(R.id.farmer_source_of_irrigation_well_editText);
        mNoOfTubeWell_Edittext = (EditText) rootView.findViewById(R.id.farmer_source_of_irrigation_tubewell_editText);
        mMethodOfIrrigation_Edittext = (EditText) rootView.findViewById(R.id.farmer_source_of_irrigation_method_editText);
        mYearsOfSubsidyClaimed_Edittext = (EditText) rootView.findViewById(R.id.farmer_source_of_irrigation_years_sub_claimed_editText);

        mState_Edittext = (EditText) rootView.findViewById(R.id.farmer_source_of_irrigation_state_editText);
        mDistrict_Edittext = (EditText) rootView.findViewById(R.id.farmer_source_of_irrigation_district_editText);
        mBlock_Edittext = (EditText) rootView.findViewById(R.id.farmer_source_of_irrigation_block_editText);
        mGramPanchayat_Edittext = (EditText) rootView.findViewById(R.id.farmer_source_of_irrigation_panchayat_editText);
        mVillage_Edittext = (EditText) rootView.findViewById(R.id.farmer_source_of_irrigation_village_editText);


//  Edit Text hint
        mSourceOfIrrigation_Textinputlayout.setHint("Source Of Irrigation");
        mNoOfWell_Textinputlayout.setHint("Select No.Of Well");
        mNoOfTubeWell_Textinputlayout.setHint("Select No.Of TubeWell");
        mMethodOfIrrigation_Textinputlayout.setHint("Method Of Irrigation");
        mYearsOfSubsidyClaimed_Textinputlayout.setHint("Years Of Subsidy Claimed");

        mState_Textinputlayout.setHint("Select state");
        mDistrict_Textinputlayout.setHint("Select District");
        mBlock_Textinputlayout.setHint("Select Block");
        mGramPanchayat_Textinputlayout.setHint("Select Gram Panchayat");
        mVillage_Textinputlayout.setHint("Select Village");

        //Font style
        mSourceOfIrrigation_Textinputlayout.setTypeface(SplashscreenActivity.sTypeface);
        mNoOfWell_Textinputlayout.setTypeface(SplashscreenActivity.sTypeface);
        mNoOfTubeWell_Textinputlayout.setTypeface(SplashscreenActivity.sTypeface);
        mMethodOfIrrigation_Textinputlayout.setTypeface(SplashscreenActivity.sTypeface);
        mYearsOfSubsidyClaimed_Textinputlayout.setTypeface(SplashscreenActivity.sTypeface);

        mState_Textinputlayout.setTypeface(SplashscreenActivity.sTypeface);
        mDistrict_Textinputlayout.setTypeface(SplashscreenActivity.sTypeface);
        mBlock_Textinputlayout.setTypeface(SplashscreenActivity.sTypeface);
        mGramPanchayat_Textinputlayout.setTypeface(SplashscreenActivity.sTypeface);
        mVillage_Textinputlayout.setTypeface(SplashscreenActivity.sTypeface);
        //Font Style

        mSourceOfIrrigation_Edittext.setTypeface(SplashscreenActivity.sTypeface);
        mNoOfWell_Edittext.setTypeface(SplashscreenActivity.sTypeface);
        mNoOfTubeWell_Edittext.setTypeface(SplashscreenActivity.sTypeface);
        mMethodOfIrrigation_Edittext.setTypeface(SplashscreenActivity.sTypeface);
        mYearsOfSubsidyClaimed_Edittext.setTypeface(SplashscreenActivity.sTypeface);

        mState_Edittext.setTypeface(SplashscreenActivity.sTypeface);
        mDistrict_Edittext.setTypeface(SplashscreenActivity.sTypeface);
        mBlock_Edittext.setTypeface(SplashscreenActivity.sTypeface);
        mGramPanchayat_Edittext.setTypeface(SplashscreenActivity.sTypeface);
        mVillage_Edittext.setTypeface(SplashscreenActivity.sTypeface);


        // Selection field clicks
        mSourceOfIrrigation_Edittext.setOnClickListener(this);
        // Every pick field opens a dialog from onClick, chosen by view id, instead of taking typed
        // text.
        mNoOfWell_Edittext.setOnClickListener(this);
        mNoOfTubeWell_Edittext.setOnClickListener(this);
        mMethodOfIrrigation_Edittext.setOnClickListener(this);
        mYearsOfSubsidyClaimed_Edittext.setOnClickListener(this);
        mState_Edittext.setOnClickListener(this);
        mDistrict_Edittext.setOnClickListener(this);
        mBlock_Edittext.setOnClickListener(this);
        mGramPanchayat_Edittext.setOnClickListener(this);
        mVillage_Edittext.setOnClickListener(this);

        // Radio Buttons

        mSubsidyAvailed_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Yes stores "1" and shows the years-claimed row; No stores "2", hides it and
                // empties _Subsidy_Claimed_String so a year chosen under an earlier Yes is not
                // kept.
                if (checkedId == R.id.farmer_source_of_irrigation_subsidy_availed_radio_yes) {
                    _Subsidy_Availed_String = "1";
                    mLinearLayout_SubsidyClaimed.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.farmer_source_of_irrigation_subsidy_availed_radio_no) {
                    _Subsidy_Availed_String = "2";
                    mLinearLayout_SubsidyClaimed.setVisibility(View.GONE);
                    _Subsidy_Claimed_String = "";
                }
            }
        });

        // The two follow-up questions exclude each other: Yes ("1") shows the pond-subsidy row and
        // clears the interest answer, No ("2") shows the interest row and clears the pond-subsidy
        // answer.
        mFarmPond_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.farmer_source_of_irrigation_farm_pond_radio_yes) {
                    _Farm_Pond_String = "1";
                    mLinearLayout_FarmPondSubsidy.setVisibility(View.VISIBLE);
                    mLinearLayout_InterestedFarmPond.setVisibility(View.GONE);
                    _Interested_To_Construct_Farm_Pond_String = "";
                } else if (checkedId == R.id.farmer_source_of_irrigation_farm_pond_radio_no) {
                    _Farm_Pond_String = "2";
                    mLinearLayout_FarmPondSubsidy.setVisibility(View.GONE);
                    mLinearLayout_InterestedFarmPond.setVisibility(View.VISIBLE);
                    _Subsidy_Availed_Farm_Pond_String = "";
                }
            }
        });


        // Stores "1" or "2" only; no row depends on this answer.
        mFarmPondSubsidy_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.farmer_source_of_irrigation_farm_pond_subsidy_radio_yes) {
                    _Subsidy_Availed_Farm_Pond_String = "1";
                } else if (checkedId == R.id.farmer_source_of_irrigation_farm_pond_subsidy_radio_no) {
                    _Subsidy_Availed_Farm_Pond_String = "2";
                }
            }
        });

        // Stores "1" or "2" only; no row depends on this answer.
        mInterested_FarmPond_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.farmer_source_of_irrigation_farm_ins_construct_farm_pond_radio_yes) {
                    _Interested_To_Construct_Farm_Pond_String = "1";

                } else if (checkedId == R.id.farmer_source_of_irrigation_farm_ins_construct_farm_pond_radio_no) {
                    _Interested_To_Construct_Farm_Pond_String = "2";
                }
            }
        });


        // Address listener
        _Address_Farmer_Group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

                // Yes means the land shares the basic-info address: all address rows hide, the
                // eight address strings are emptied, then filled from basicInfoList when possible.
                if (checkedId == R.id.farmer_source_of_irrigation_land_details_address_radio_yes) {

                    _Address_String = "Yes";
                    pincodeLayout.setVisibility(View.GONE);
                    stateLayout.setVisibility(View.GONE);
                    districtLayout.setVisibility(View.GONE);
                    blockLayout.setVisibility(View.GONE);
                    panchayatLayout.setVisibility(View.GONE);
                    villageLayout.setVisibility(View.GONE);
                    streetLayout.setVisibility(View.GONE);
                    doorLayout.setVisibility(View.GONE);
                    _State_String = "";
                    _District_String = "";
                    _Block_String = "";
                    _Gram_Panchayat_String = "";
                    _Village_String = "";
                    _PIN_Code_String = "";
                    _Street_String = "";
                    _Door_No_String = "";

                    // Without a stored basic-info address the fields are left untouched
                    if (basicInfoList.size() <= 0 || basicInfoList.get(0).get_Pincode() == null) {
                        return;
                    }
                    _State_String = basicInfoList.get(0).get_State();
                    _District_String = basicInfoList.get(0).get_District();
                    _Block_String = basicInfoList.get(0).get_Block();
                    _Gram_Panchayat_String = basicInfoList.get(0).get_GramPanchayat();
                    _Village_String = basicInfoList.get(0).get_Village();
                    _PIN_Code_String = basicInfoList.get(0).get_Pincode();
                    _Street_String = basicInfoList.get(0).get_Street();
                    _Door_No_String = basicInfoList.get(0).get_DoorNumber();
                }else  if (checkedId == R.id.farmer_source_of_irrigation_land_details_address_radio_no) {

                    // No shows every address row. Outside edit mode the strings are emptied so the
                    // user starts blank; in edit mode they keep their current values.
                    _Address_String = "No";
                    pincodeLayout.setVisibility(View.VISIBLE);
                    stateLayout.setVisibility(View.VISIBLE);
                    districtLayout.setVisibility(View.VISIBLE);
                    blockLayout.setVisibility(View.VISIBLE);
                    panchayatLayout.setVisibility(View.VISIBLE);
                    villageLayout.setVisibility(View.VISIBLE);
                    streetLayout.setVisibility(View.VISIBLE);
                    doorLayout.setVisibility(View.VISIBLE);
                    if (!editMode) {
                        _State_String = "";
                        _District_String = "";
                        _Block_String = "";
                        _Gram_Panchayat_String = "";
                        _Village_String = "";
                        _PIN_Code_String = "";
                        _Street_String = "";
                        _Door_No_String = "";
                    }
                } else {
                    // Reached when checkedId matches neither button, such as -1 after the group is
                    // cleared; nothing is changed.
                    return;
                }
                // Copies the strings into the visible fields, so both branches that did not return
                // leave the fields matching the stored values.
                mState_Edittext.setText(_State_String);
                mDistrict_Edittext.setText(_District_String);
                mBlock_Edittext.setText(_Block_String);
                mGramPanchayat_Edittext.setText(_Gram_Panchayat_String);
                mVillage_Edittext.setText(_Village_String);
                mPincode_EditText.setText(_PIN_Code_String);
                mStreet_EditText.setText(_Street_String);
                mDoor_EditText.setText(_Door_No_String);
            }
        });

        // Fires on every edit but acts only when the text is exactly six characters long, so
        // typing, deleting one digit and retyping it fetches again.
        mPincode_EditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The PIN is stored in FPOApplication and a new PincodePresenter_FpoFarmer is
                // created for each lookup; its reply arrives in updateData.
                if(mPincode_EditText.getText().length()==6){
                    mPincode_EditText.clearFocus();
                    Utils.hideKeypad(getActivity(),mPincode_EditText);
                    FPOApplication.set_Pincode(mPincode_EditText.getText().toString().trim());
                    if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                        pincodePresenter = new PincodePresenter_FpoFarmer(getActivity(),SourceOfIrrigationFpoFarmerFragment.this);
                        pincodePresenter.fetchData();
                    } else {
                        Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }


    /**
     * The only required answer is a non-empty source of irrigation. The string must not be null
     * here; resetFields sets it to "" when the view is created.
     */
    private boolean isValidateFields() {
        return !_Source_Of_Irrigation_String.equals("");
    }

    /**
     * Empties every static form string, address included. _Irrigation, _Method_Irrigation and the
     * code lists are not touched. Runs when the view is created and after a successful save.
     */
    void resetFields() {
        _Source_Of_Irrigation_String = "";
        _Number_Of_Well_String = "";
        _Number_Of_TubeWells_String = "";
        _Method_Of_Irrigation_String = "";
        _Subsidy_Availed_String = "";
        _Subsidy_Claimed_String = "";
        _Farm_Pond_String = "";
        _Subsidy_Availed_Farm_Pond_String = "";
        _Interested_To_Construct_Farm_Pond_String = "";
        _PIN_Code_String = "";
        _State_String = "";
        _District_String = "";
        _Block_String = "";
        _Gram_Panchayat_String = "";
        _Village_String = "";
        _Street_String = "";
        _Door_No_String = "";
        _Address_String = "";
    }

    /**
     * Dispatches on the clicked view's id: pick fields open list dialogs, the save and edit
     * buttons validate and send, and delete asks for confirmation.
     */
    @Override
    public void onClick(View view) {
        FragmentManager fm ;
        Dialog_ListView_Fragment dialog_listView_fragment;
        Dialog_ListItemWithCheckboxFragment dialog_listviewcheckboxFragment;
        ArrayList<DataModel_Item> dataModel_items = new ArrayList<>();
        ArrayList<DataModel_Item> savedItems;

        switch (view.getId()) {
            // Resets the three PublicVariables flags before the multi-select dialog opens.
            case R.id.farmer_source_of_irrigation_editText:
                fm = getActivity().getSupportFragmentManager();
                PublicVariables._SourceOfIrrigation_Well = false;
                PublicVariables._SourceOfIrrigationTubewell = false;
                PublicVariables._MethodOfIrrigation = false;

                // When FPOApplication still holds checkbox items from an earlier pick, they are
                // shown again with their ticks; otherwise every source label is offered unticked.
                // onCreateView sets the saved items to null, so each new screen starts with no
                // ticks.
                savedItems = FPOApplication.getDataModel_items();
                dataModel_items.clear();
                if (savedItems == null) {
                    for (int i = 0; i < sourceOfIrrigationList.size(); i++) {
                        DataModel_Item dataModel_item = new DataModel_Item(sourceOfIrrigationList.get(i).toString(), false);
                        dataModel_items.add(dataModel_item);
                    }
                } else {
                    dataModel_items = FPOApplication.getDataModel_items();
                }

                // The tag string tells the shared dialog which field it is serving.
                dialog_listviewcheckboxFragment = new Dialog_ListItemWithCheckboxFragment(getActivity(), dataModel_items, "Source_Of_Irrigation_FPO_Farmer");
                dialog_listviewcheckboxFragment.show(fm,"");
                break;

            // Single-choice list of 1 to 10 wells.
            case R.id.farmer_source_of_irrigation_well_editText:
                fm =getActivity().getSupportFragmentManager();
                dialog_listView_fragment = new Dialog_ListView_Fragment(getActivity(), wellList,"Well_FPO_Farmer");
                dialog_listView_fragment.show(fm, "");
                break;

            case R.id.farmer_source_of_irrigation_tubewell_editText:
                fm =getActivity().getSupportFragmentManager();
                dialog_listView_fragment = new Dialog_ListView_Fragment(getActivity(), tubeWellList,"Tubewell_FPO_Farmer");
                dialog_listView_fragment.show(fm, "");
                break;

            // Same reuse of earlier ticks as the source dialog, using a separate saved list that
            // onStop and the save handlers set to null.
            case R.id.farmer_source_of_irrigation_method_editText:
                fm = getActivity().getSupportFragmentManager();
                PublicVariables._SubsidyAvailed = false;
                savedItems = FPOApplication.get_Method_of_irrigationdataModel_items();
                dataModel_items.clear();
                if (savedItems == null) {
                    for (int i = 0; i < methodOfIrrigationList.size(); i++) {
                        DataModel_Item dataModel_item = new DataModel_Item(methodOfIrrigationList.get(i), false);
                        dataModel_items.add(dataModel_item);
                    }
                } else {
                    dataModel_items = FPOApplication.get_Method_of_irrigationdataModel_items();
                }
                dialog_listviewcheckboxFragment = new Dialog_ListItemWithCheckboxFragment(getActivity(), dataModel_items, "Method_Of_Irrigation_FPO_Farmer");
                dialog_listviewcheckboxFragment.show(fm,"");
                break;

            case R.id.farmer_source_of_irrigation_years_sub_claimed_editText:
                fm =getActivity().getSupportFragmentManager();
                // Single choice from the fixed season list built in onCreateView.
                dialog_listView_fragment = new Dialog_ListView_Fragment(getActivity(), subsidyClaimedList,"SUBSIDY_CLAIMED_FPO_Farmer");
                dialog_listView_fragment.show(fm, "");
                break;

            case R.id.submit_txt_button_source_of_irrigation:
                // The edit branch turns the picked labels into the codes that are sent, so a valid
                // Save goes through it.
                if (isValidateFields()) {
                    onClick(editButton);
                    break;
                }

                // Only the source of irrigation is mandatory. When it is empty, the generic
                // "provide all fields" text is shown, whatever the address holds.
                boolean _IsValidate = isValidateFields();
                Log.e("_IsValidate---->>>>", "" + _IsValidate);
                if (_IsValidate) {
                    Log.e("_Interested String",_Interested_To_Construct_Farm_Pond_String);
                    if (ConnectionUtils.isNetworkAvailable(getActivity()))
                    {
                        IrrigationUpdatePresenter_FpoFarmer irrigationUpdatePresenter = new IrrigationUpdatePresenter_FpoFarmer(getActivity(), SourceOfIrrigationFpoFarmerFragment.this);
                        irrigationUpdatePresenter.fetchData();
                    }
                    else {
                        Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                    }
                }else if(_Source_Of_Irrigation_String.equals("") || (!_PIN_Code_String.equals("") && !_State_String.equals("") && !_District_String.equals("") && !_Block_String.equals("") && !_Gram_Panchayat_String.equals("") && !_Village_String.equals(""))){
                    Utils.showSnackBar(mPincode_EditText, AppStrings._Please_provide_all_fields);
                }else {
                    Utils.showSnackBar(mPincode_EditText, "Please provide address  ");
                }
                break;

            // After a PIN lookup these entries are the server's state names, in the same order as
            // _StateCodeList.
            case R.id.farmer_source_of_irrigation_state_editText:
                fm = getActivity().getSupportFragmentManager();
                dialog_listView_fragment = new Dialog_ListView_Fragment(getActivity(), stateList,"Irrigation_State_FPO_Farmer");
                dialog_listView_fragment.show(fm, "");
                break;

            // After a PIN lookup these entries are the server's district names, in the same order
            // as _DistrictCodeList.
            case R.id.farmer_source_of_irrigation_district_editText:
                fm = getActivity().getSupportFragmentManager();
                dialog_listView_fragment = new Dialog_ListView_Fragment(getActivity(), districtList,"Irrigation_District_FPO_Farmer");
                dialog_listView_fragment.show(fm, "");
                break;

            // lookupType is set before the dialog opens, and the dialog gets this fragment as its
            // callback, so a pick reaches callback_service and starts the taluk fetch.
            case R.id.farmer_source_of_irrigation_block_editText:
                fm = getActivity().getSupportFragmentManager();
                lookupType = "Block";
                dialog_listView_fragment = new Dialog_ListView_Fragment(getActivity(), blockNames,"Irrigation_Block_FPO_Farmer",SourceOfIrrigationFpoFarmerFragment.this);
                dialog_listView_fragment.show(fm, "");
                break;

            // Same pattern as the block field: a pick reaches callback_service with "Panchayat"
            // and starts the village fetch.
            case R.id.farmer_source_of_irrigation_panchayat_editText:
                fm = getActivity().getSupportFragmentManager();
                lookupType = "Panchayat";
                dialog_listView_fragment = new Dialog_ListView_Fragment(getActivity(), gramPanchayatList,"Irrigation_Gram_Panchayat_FPO_Farmer",SourceOfIrrigationFpoFarmerFragment.this);
                dialog_listView_fragment.show(fm, "");
                break;

            // No callback is passed, so picking a village starts no further lookup.
            case R.id.farmer_source_of_irrigation_village_editText:
                fm = getActivity().getSupportFragmentManager();
                dialog_listView_fragment = new Dialog_ListView_Fragment(getActivity(), villageList,"Irrigation_Village_FPO_Farmer");
                dialog_listView_fragment.show(fm, "");
                break;

            // Turns the picked labels into the codes that are sent. Labels must match exactly,
            // case included; any unknown label adds nothing.
            case R.id.edit_txt_irrigation:
                boolean _IsValidate1 = isValidateFields();
                if (_IsValidate1) {
                    // Both code strings are emptied first; otherwise a second save would append to
                    // the codes of the first.
                    _Irrigation = "";
                    _Method_Irrigation = "";
                    // Trace: "WELL,TUBE-WELL,NA" splits into three labels and gives "1,2,7,".
                    if (_Source_Of_Irrigation_String.contains(",")) {
                        String[] sourceIrrigation = _Source_Of_Irrigation_String.split(",");
                        for (int i = 0; i < sourceIrrigation.length; i++) {
                            if (sourceIrrigation[i].equals("WELL")) {
                                _Irrigation = _Irrigation + "1" + ",";
                            } else if (sourceIrrigation[i].equals("TUBE-WELL")) {
                                _Irrigation = _Irrigation + "2" + ",";
                            } else if (sourceIrrigation[i].equals("CANAL")) {
                                _Irrigation = _Irrigation + "3" + ",";
                            } else if (sourceIrrigation[i].equals("RAINFED")) {
                                _Irrigation = _Irrigation + "4" + ",";
                            } else if (sourceIrrigation[i].equals("RIVER")) {
                                _Irrigation = _Irrigation + "5" + ",";
                            } else if (sourceIrrigation[i].equals("TANKS")) {
                                _Irrigation = _Irrigation + "6" + ",";
                            } else if (sourceIrrigation[i].equals("NA")) {
                                _Irrigation = _Irrigation + "7" + ",";
                            }
                        }
                    } else {
                        // A single label yields one code with no trailing comma, e.g. "CANAL"
                        // gives "3".
                        if (_Source_Of_Irrigation_String.equals("WELL")) {
                            _Irrigation = "1";
                        } else if (_Source_Of_Irrigation_String.equals("TUBE-WELL")) {
                            _Irrigation = "2";
                        } else if (_Source_Of_Irrigation_String.equals("CANAL")) {
                            _Irrigation = "3";
                        } else if (_Source_Of_Irrigation_String.equals("RAINFED")) {
                            _Irrigation = "4";
                        } else if (_Source_Of_Irrigation_String.equals("RIVER")) {
                            _Irrigation = "5";
                        } else if (_Source_Of_Irrigation_String.equals("TANKS")) {
                            _Irrigation = "6";
                        } else if (_Source_Of_Irrigation_String.equals("NA")) {
                            _Irrigation = "7";
                        }
                    }
                    // Method codes follow the same scheme: "Drip Irrigation,Sprinkler Irrigation"
                    // gives "2,4,", and "Open Irrigation" alone gives "1".
                    if (_Method_Of_Irrigation_String.contains(",")) {
                        String[] methodirrigation = _Method_Of_Irrigation_String.split(",");
                        for (int i = 0; i < methodirrigation.length; i++) {
                            if (methodirrigation[i].equals("Open Irrigation")) {
                                _Method_Irrigation = _Method_Irrigation + "1" + ",";
                            } else if (methodirrigation[i].equals("Drip Irrigation")) {
                                _Method_Irrigation = _Method_Irrigation + "2" + ",";
                            } else if (methodirrigation[i].equals("Micro Irrigation")) {
                                _Method_Irrigation = _Method_Irrigation + "3" + ",";
                            } else if (methodirrigation[i].equals("Sprinkler Irrigation")) {
                                _Method_Irrigation = _Method_Irrigation + "4" + ",";
                            }
                        }
                    } else {
                        if (_Method_Of_Irrigation_String.equals("Open Irrigation")) {
                            _Method_Irrigation = "1";
                        } else if (_Method_Of_Irrigation_String.equals("Drip Irrigation")) {
                            _Method_Irrigation = "2";
                        } else if (_Method_Of_Irrigation_String.equals("Micro Irrigation")) {
                            _Method_Irrigation = "3";
                        } else if (_Method_Of_Irrigation_String.equals("Sprinkler Irrigation")) {
                            _Method_Irrigation = "4";
                        }
                    }


                    // Without a network only a snackbar is shown and nothing is sent. A successful
                    // reply is handled in updateData_Irrigation or the bus subscribers, which
                    // leave this screen.
                    if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                        IrrigationUpdatePresenter_FpoFarmer irrigationUpdatePresenter = new IrrigationUpdatePresenter_FpoFarmer(getActivity(), SourceOfIrrigationFpoFarmerFragment.this);
                        irrigationUpdatePresenter.fetchData();
                    } else {
                        Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                    }
                }else if(_Source_Of_Irrigation_String.equals("") || (!_PIN_Code_String.equals("") && !_State_String.equals("") && !_District_String.equals("") && !_Block_String.equals("") && !_Gram_Panchayat_String.equals("") && !_Village_String.equals(""))){
                    Utils.showSnackBar(mPincode_EditText, AppStrings._Please_provide_all_fields);
                }else {
                    Utils.showSnackBar(mPincode_EditText, "Please provide address  ");
                }
                break;

            // Nothing is removed until the user confirms in the alert dialog.
            case R.id.delete_txt_irrigation:
                AlertDialog.Builder builder;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder = new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme);
                } else {
                    builder = new AlertDialog.Builder(getActivity(),R.style.MyDialogTheme);
                }
                builder.setTitle("Delete entry")
                        .setMessage("Are you sure you want to delete this entry?")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The record is deleted through the provider first. Each
                                // popBackStackImmediate runs at once, so all three pops finish
                                // before the list screen replaces the container.
                                IrrigationProvider_FpoFarmer.delete_Irrigation();
                                FragmentManager fm = getFragmentManager();
                                fm.popBackStackImmediate();
                                fm.popBackStackImmediate();
                                fm.popBackStackImmediate();
                                Fragment landDetailsFragment = new SourceOfIrrigationListFpoFarmerFragment();
                                // The pops above can detach this fragment, so the transaction uses
                                // fm rather than getActivity().
                                HomeActivity.mContainer.removeAllViews();
                                fm.beginTransaction().setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out)
                                        .replace(R.id.frame_container, landDetailsFragment)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
                break;
        }
    }
    /**
     * This screen adds no options-menu items.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
    }

    /**
     * Order matters: the view is inflated before init binds to it, and resetFields runs before the
     * edit prefill so that only the stored record's values survive.
     */
    @SuppressLint("LongLogTag")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_source_of_irrigation_fpo_farmer, container, false);
        // Clears the remembered source ticks so a new screen does not show ticks from an earlier
        // one.
        FPOApplication.setDataModel_items(null);
        if (FPOApplication.get_FPO_FarmerName() != null) {
            HomeActivity._ToolbarTextview.setText(FPOApplication.get_FPO_FarmerName());
        } else {
            HomeActivity._ToolbarTextview.setText("IRRIGATION");
        }
        // getArguments must not be null here; a missing "message" key reads as false, which means
        // add mode.
        editMode = getArguments().getBoolean("message");
        resetFields();
        init();

        // Prefill for edit mode. The EditTexts show the stored labels and the static strings take
        // the same values, so saving without changes sends the stored record again.
        if (editMode) {
            mSourceOfIrrigation_Edittext.setText(Irrigation_SingleItem_FpoFarmer.get_Source_of_Irrigation());
            mNoOfWell_Edittext.setText(Irrigation_SingleItem_FpoFarmer.get_No_Of_well());
            mNoOfTubeWell_Edittext.setText(Irrigation_SingleItem_FpoFarmer.get_No_Of_TubeWell());
            mMethodOfIrrigation_Edittext.setText(Irrigation_SingleItem_FpoFarmer.get_Method_Of_Irrigation());
            mYearsOfSubsidyClaimed_Edittext.setText(Irrigation_SingleItem_FpoFarmer.get_Years_Of_Subsidy_Claimed());

            _Source_Of_Irrigation_String = Irrigation_SingleItem_FpoFarmer.get_Source_of_Irrigation();
            _Number_Of_Well_String = Irrigation_SingleItem_FpoFarmer.get_No_Of_well();
            _Number_Of_TubeWells_String = Irrigation_SingleItem_FpoFarmer.get_No_Of_TubeWell();
            _Method_Of_Irrigation_String = Irrigation_SingleItem_FpoFarmer.get_Method_Of_Irrigation();
            _Subsidy_Availed_String = Irrigation_SingleItem_FpoFarmer.get_Subsidy_Availed();
            _Subsidy_Claimed_String = Irrigation_SingleItem_FpoFarmer.get_Years_Of_Subsidy_Claimed();
            _Farm_Pond_String = Irrigation_SingleItem_FpoFarmer.get_Farm_Pond();
            _Subsidy_Availed_Farm_Pond_String = Irrigation_SingleItem_FpoFarmer.get_Subsidy_Availed_FarmPond();
            _Interested_To_Construct_Farm_Pond_String = Irrigation_SingleItem_FpoFarmer.get_Interested_To_Construct_FarmPond();

            // setChecked also fires the group's listener, which sets _Farm_Pond_String and the row
            // visibility again and clears the opposite follow-up string; the explicit visibility
            // calls give the same result.
            if (Irrigation_SingleItem_FpoFarmer.get_Farm_Pond() != null) {
                if (Irrigation_SingleItem_FpoFarmer.get_Farm_Pond().equals("1")) {
                    mFarmPond_yesButton.setChecked(true);
                    mLinearLayout_FarmPondSubsidy.setVisibility(View.VISIBLE);
                    mLinearLayout_InterestedFarmPond.setVisibility(View.GONE);
                } else if (Irrigation_SingleItem_FpoFarmer.get_Farm_Pond().equals("2")) {
                    mFarmPond_noButton.setChecked(true);
                    mLinearLayout_FarmPondSubsidy.setVisibility(View.GONE);
                    mLinearLayout_InterestedFarmPond.setVisibility(View.VISIBLE);
                }
            }
            // Source rules: a well shows the well-count row, a tube-well shows the tube-well row,
            // and NA shows the method row while keeping the count rows the flags allow; the
            // subsidy row is hidden. E.g. "WELL,NA" leaves the well and method rows visible and
            // the tube-well and subsidy rows hidden.
            if (Irrigation_SingleItem_FpoFarmer.get_Source_of_Irrigation().contains(",")) {
                boolean _IsNA = false, _IsWell = false, _IsTubeWell = false;
                String[] sourceirrigation = new String[Irrigation_SingleItem_FpoFarmer.get_Source_of_Irrigation().split(",").length];
                sourceirrigation = Irrigation_SingleItem_FpoFarmer.get_Source_of_Irrigation().split(",");
                for (int i = 0; i < sourceirrigation.length; i++) {
                    sourceirrigation[i] = Irrigation_SingleItem_FpoFarmer.get_Source_of_Irrigation().split(",")[i];
                    if (sourceirrigation[i].equals("NA")) {
                        _IsNA = true;
                    }
                    if (sourceirrigation[i].equals("WELL")) {
                        _IsWell = true;
                    }
                    if (sourceirrigation[i].equals("TUBE-WELL")) {
                        _IsTubeWell = true;
                    }
                }
                if (_IsWell) {
                    mLinearLayout_NoOfWell.setVisibility(View.VISIBLE);
                    mLinearLayout_NoOfTubewell.setVisibility(View.GONE);
                    mLinearLayout_MethodOfIrrigation.setVisibility(View.GONE);
                    mLinearLayout_SubsidyAvailed.setVisibility(View.GONE);
                }
                if (_IsTubeWell) {
                    if (_IsWell) {
                        mLinearLayout_NoOfWell.setVisibility(View.VISIBLE);
                    } else {
                        mLinearLayout_NoOfWell.setVisibility(View.GONE);
                    }
                    mLinearLayout_NoOfTubewell.setVisibility(View.VISIBLE);
                    mLinearLayout_MethodOfIrrigation.setVisibility(View.GONE);
                    mLinearLayout_SubsidyAvailed.setVisibility(View.GONE);
                }
                if (_IsNA) {
                    mLinearLayout_MethodOfIrrigation.setVisibility(View.VISIBLE);
                    if (_IsWell) {
                        mLinearLayout_NoOfWell.setVisibility(View.VISIBLE);
                    } else {
                        mLinearLayout_NoOfWell.setVisibility(View.GONE);
                    }
                    if (_IsTubeWell) {
                        mLinearLayout_NoOfTubewell.setVisibility(View.VISIBLE);
                    } else {
                        mLinearLayout_NoOfTubewell.setVisibility(View.GONE);
                    }
                    mLinearLayout_SubsidyAvailed.setVisibility(View.GONE);
                }
            } else {
                // A single label can set at most one flag, so the nested checks take their else
                // path. "NA" alone shows only the method row; a label such as "CANAL" matches
                // nothing and the rows stay hidden as init left them.
                boolean _isWell = Irrigation_SingleItem_FpoFarmer.get_Source_of_Irrigation().equals("WELL");
                boolean _isTubeWell = Irrigation_SingleItem_FpoFarmer.get_Source_of_Irrigation().equals("TUBE-WELL");
                boolean _isNA = Irrigation_SingleItem_FpoFarmer.get_Source_of_Irrigation().equals("NA");
                if (_isWell) {
                    mLinearLayout_NoOfWell.setVisibility(View.VISIBLE);
                    mLinearLayout_NoOfTubewell.setVisibility(View.GONE);
                    mLinearLayout_MethodOfIrrigation.setVisibility(View.GONE);
                    mLinearLayout_SubsidyAvailed.setVisibility(View.GONE);
                }
                if (_isTubeWell) {
                    if (_isWell) {
                        mLinearLayout_NoOfWell.setVisibility(View.VISIBLE);
                    } else {
                        mLinearLayout_NoOfWell.setVisibility(View.GONE);
                    }
                    mLinearLayout_NoOfTubewell.setVisibility(View.VISIBLE);
                    mLinearLayout_MethodOfIrrigation.setVisibility(View.GONE);
                    mLinearLayout_SubsidyAvailed.setVisibility(View.GONE);
                }
                if (_isNA) {
                    mLinearLayout_MethodOfIrrigation.setVisibility(View.VISIBLE);
                    if (_isWell) {
                        mLinearLayout_NoOfWell.setVisibility(View.VISIBLE);
                    } else {
                        mLinearLayout_NoOfWell.setVisibility(View.GONE);
                    }
                    if (_isTubeWell) {
                        mLinearLayout_NoOfTubewell.setVisibility(View.VISIBLE);
                    } else {
                        mLinearLayout_NoOfTubewell.setVisibility(View.GONE);
                    }
                    mLinearLayout_SubsidyAvailed.setVisibility(View.GONE);
                }
            }
            // This runs after the source rules and can override them: any drip, micro or sprinkler
            // method shows the subsidy, well, tube-well and method rows together. "Open
            // Irrigation" alone changes nothing.
            if (Irrigation_SingleItem_FpoFarmer.get_Method_Of_Irrigation() != null) {
                if (Irrigation_SingleItem_FpoFarmer.get_Method_Of_Irrigation().contains(",")) {
                    boolean _IsDripIrrigation = false, _IsMicroIrrigation = false, _IsSprinklerIrrigation = false;
                    String[] methodirrigation = new String[Irrigation_SingleItem_FpoFarmer.get_Method_Of_Irrigation().split(",").length];
                    methodirrigation = Irrigation_SingleItem_FpoFarmer.get_Method_Of_Irrigation().split(",");
                    for (int i = 0; i < methodirrigation.length; i++) {
                        methodirrigation[i] = Irrigation_SingleItem_FpoFarmer.get_Method_Of_Irrigation().split(",")[i];
                        if (methodirrigation[i].equals("Drip Irrigation")) {
                            _IsDripIrrigation = true;
                        }
                        if (methodirrigation[i].equals("Micro Irrigation")) {
                            _IsMicroIrrigation = true;
                        }
                        if (methodirrigation[i].equals("Sprinkler Irrigation")) {
                            _IsSprinklerIrrigation = true;
                        }
                    }
                    // E.g. source "CANAL" with method "Drip Irrigation,Open Irrigation" ends with
                    // all four rows visible.
                    if (_IsDripIrrigation || _IsMicroIrrigation || _IsSprinklerIrrigation) {
                        mLinearLayout_SubsidyAvailed.setVisibility(View.VISIBLE);
                        mLinearLayout_NoOfWell.setVisibility(View.VISIBLE);
                        mLinearLayout_NoOfTubewell.setVisibility(View.VISIBLE);
                        mLinearLayout_MethodOfIrrigation.setVisibility(View.VISIBLE);
                    }
                } else {
                    boolean _isDripIrrigation = Irrigation_SingleItem_FpoFarmer.get_Method_Of_Irrigation().equals("Drip Irrigation");
                    boolean _isMicroIrrigation = Irrigation_SingleItem_FpoFarmer.get_Method_Of_Irrigation().equals("Micro Irrigation");
                    boolean _isSprinklerIrrigation = Irrigation_SingleItem_FpoFarmer.get_Method_Of_Irrigation().equals("Sprinkler Irrigation");
                    if (_isDripIrrigation || _isMicroIrrigation || _isSprinklerIrrigation) {
                        mLinearLayout_SubsidyAvailed.setVisibility(View.VISIBLE);
                        mLinearLayout_NoOfWell.setVisibility(View.VISIBLE);
                        mLinearLayout_NoOfTubewell.setVisibility(View.VISIBLE);
                        mLinearLayout_MethodOfIrrigation.setVisibility(View.VISIBLE);
                    }
                }
            }
            // setChecked fires the subsidy listener, so Yes also shows the years-claimed row and
            // No empties _Subsidy_Claimed_String.
            if (Irrigation_SingleItem_FpoFarmer.get_Subsidy_Availed() != null) {
                if (Irrigation_SingleItem_FpoFarmer.get_Subsidy_Availed().equals("1")) {
                    mSubsidyAvailed_yesButton.setChecked(true);
                } else if (Irrigation_SingleItem_FpoFarmer.get_Subsidy_Availed().equals("2")) {
                    mSubsidyAvailed_noButton.setChecked(true);
                }
            }
            if (Irrigation_SingleItem_FpoFarmer.get_Interested_To_Construct_FarmPond() != null) {
                if (Irrigation_SingleItem_FpoFarmer.get_Interested_To_Construct_FarmPond().equals("1")) {
                    mInterested_FarmPond_yesButton.setChecked(true);
                } else if (Irrigation_SingleItem_FpoFarmer.get_Interested_To_Construct_FarmPond().equals("2")) {
                    mInterested_FarmPond_noButton.setChecked(true);
                }
            }
            if (Irrigation_SingleItem_FpoFarmer.get_Subsidy_Availed_FarmPond() != null) {
                if (Irrigation_SingleItem_FpoFarmer.get_Subsidy_Availed_FarmPond().equals("1")) {
                    mFarmPondSubsidy_yesButton.setChecked(true);
                } else if (Irrigation_SingleItem_FpoFarmer.get_Subsidy_Availed_FarmPond().equals("2")) {
                    mFarmPondSubsidy_noButton.setChecked(true);
                }
            }
        }
        // The option lists are cleared before each fill because the fragment instance, and its
        // lists, can outlive one view; a new onCreateView would otherwise add duplicate entries.
        mNoOfWellArr = new String[]{"1", "2", "3", "4", "5","6","7","8","9","10"};
        wellList.clear();
        for (int i = 0; i < mNoOfWellArr.length; i++) {
            wellList.add(mNoOfWellArr[i]);
        }

        mNoOfTubeWellArr = new String[]{"1", "2", "3", "4", "5","6","7","8","9","10"};
        tubeWellList.clear();
        for (int i = 0; i < mNoOfTubeWellArr.length; i++) {
            tubeWellList.add(mNoOfTubeWellArr[i]);
        }

        mSourceOfIrrigationArray = new String[]{"WELL", "TUBE-WELL", "CANAL", "RAINFED", "RIVER", "TANKS", "NA"};
        sourceOfIrrigationList.clear();
        for (int i = 0; i < mSourceOfIrrigationArray.length; i++) {
            sourceOfIrrigationList.add(mSourceOfIrrigationArray[i]);
        }

        mMethodOfIrrigationArray = new String[]{"Open Irrigation", "Drip Irrigation", "Micro Irrigation", "Sprinkler Irrigation"};
        methodOfIrrigationList.clear();
        for (int i = 0; i < mMethodOfIrrigationArray.length; i++) {
            methodOfIrrigationList.add(mMethodOfIrrigationArray[i]);
        }

        // Fixed season labels offered by the years-claimed dialog.
        mSubsidyClaimedArray = new String[]{"2010-2011", "2011-2012", "2012-2013", "2013-2014", "2014-2015","2015-2016","2016-2017","2017-2018","2018-2019"};
        subsidyClaimedList.clear();
        for (int i = 0; i < mSubsidyClaimedArray.length; i++) {
            subsidyClaimedList.add(mSubsidyClaimedArray[i]);
        }
        // Starting entries only; a successful PIN lookup replaces stateList and districtList with
        // server data.
        mStateArr = new String[]{"Andhra Pradesh", "Assam", "Bihar", "Chhattisgarh", "Tamil Nadu"};
        stateList.clear();
        for (int i = 0; i < mStateArr.length; i++) {
            stateList.add(mStateArr[i]);
        }

        mDistrictArr = new String[]{"Andhra Pradesh", "Assam", "Bihar", "Chhattisgarh", "Tamil Nadu"};
        districtList.clear();
        for (int i = 0; i < mDistrictArr.length; i++) {
            districtList.add(mDistrictArr[i]);
        }

        mBlockArr = new String[]{"Dharmapuri", "Pappireddipatti", "Harur", "Palakkodu", "Pennagaram"};
        blockList.clear();
        for (int i = 0; i < mBlockArr.length; i++) {
            blockList.add(mBlockArr[i]);
        }

        mGramPanchayatArr = new String[]{"Dharmapuri", "Pappireddipatti", "Harur", "Palakkodu", "Pennagaram"};
        gramPanchayatList.clear();
        for (int i = 0; i < mGramPanchayatArr.length; i++) {
            gramPanchayatList.add(mGramPanchayatArr[i]);
        }

        mVillageArr = new String[]{"Dharmapuri", "Pappireddipatti", "Harur", "Palakkodu", "Pennagaram"};
        villageList.clear();
        for (int i = 0; i < mVillageArr.length; i++) {
            villageList.add(mVillageArr[i]);
        }

        // Edit mode offers edit and delete; add mode offers only save.
        if (editMode) {
            editLayout.setVisibility(View.VISIBLE);
            submitLayout.setVisibility(View.GONE);
        } else {
            submitLayout.setVisibility(View.VISIBLE);
            editLayout.setVisibility(View.GONE);
        }
        return rootView;
    }

    /**
     * The bus subscribers below receive events only between onStart and onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        SBus.INST.register(this);
    }

    /**
     * Unregisters from the bus and drops the remembered method ticks, so the method dialog starts
     * unticked next time.
     */
    @Override
    public void onStop() {
        super.onStop();
        SBus.INST.unRegister(this);
        FPOApplication.set_Method_of_irrigationdataModel_items(null);
    }

    /**
     * Continues the address chain according to lookupType: "Block" fetches taluks, "Panchayat"
     * fetches villages, "Taluk" fetches panchayats, and null does nothing. The argument is not
     * read.
     */
    @Override
    public void callback_service(String prestener) {
        if(lookupType!=null){
            if(lookupType.equals("Block")){
                if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                    talukPresenter = new TalukPresenter_FpoFarmer(getActivity(), SourceOfIrrigationFpoFarmerFragment.this);
                    talukPresenter.fetchData();
                }else {
                    Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                }
            }else if(lookupType.equals("Panchayat")){
                if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                    villagePresenter = new VillagePresenter_FpoFarmer(getActivity(), SourceOfIrrigationFpoFarmerFragment.this);
                    villagePresenter.fetchData();
                }else {
                    Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                }
            }else {
                // Reached from updateData_Taluk, which sets "Taluk" and calls this method
                // directly, so taluks and panchayats load one after the other without a second
                // pick.
                if(lookupType.equals("Taluk")){
                    if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                        panchayatPresenter = new PanchayatPresenter_FpoFarmer(getActivity(), SourceOfIrrigationFpoFarmerFragment.this);
                        panchayatPresenter.fetchData();
                    }else {
                        Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                    }
                }
            }
        }
    }

    /**
     * Only SUCCESS is handled; any other result leaves the form as it is. On success the form is
     * reset, the saved method ticks are dropped and the profile list replaces this screen.
     */
    @Subscribe
    public void onUpdateIrrigationDetails(IrrigationUpdateResponse_FpoFarmer event) {
        switch (event.getFetcherResult()) {
            case SUCCESS:
                resetFields();
                FPOApplication.set_Method_of_irrigationdataModel_items(null);
                Utils.showSnackBar_Toast(mPincode_EditText, AppStrings._Updated_successfully.toUpperCase());
                Fragment profileListFragment = new ProfileList_FpoFarmerFragment();
                replaceFragment(profileListFragment);
                break;
        }
    }

    @Override
    public void showProgress() {
        // A new dialog is created for every call and kept in the field, so hideProgress
        // dismisses only the most recent one.
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    /**
     * Dismisses the dialog stored by showProgress; it expects showProgress to have run first,
     * since the field starts null.
     */
    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    /**
     * Handles the PIN lookup reply. On the success code it refills the state and district names
     * and codes in parallel, preselects the first of each, and then fetches blocks; on any other
     * code the reply is parsed again as an error and its message is shown.
     */
    @Override
    public void updateData(String _Json) {
        Log.e("Checking!!!", "Testing!!!");
        Log.e("_JsonResponse", _Json);
        Gson gson = new Gson();
        if (_Json != null) {
            Log.e("_JsonResponse", _Json);
            Status_response_pincode_New status_response_master_New =
                    gson.fromJson(_Json, Status_response_pincode_New.class);
            if ((status_response_master_New.get_status_code()).equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {

                stateList.clear();
                _StateCodeList.clear();
                for (int i = 0; i < status_response_master_New.getLocation().getState_list().size(); i++) {
                    stateList.add(status_response_master_New.getLocation().getState_list().get(i).get_State_Name());
                    _StateCodeList.add(status_response_master_New.getLocation().getState_list().get(i).get_state_code());
                }
                // The field shows the first state's name while _State_String takes its code; the
                // code is also stored in WebserviceRequestPublicvariables. get(0) needs a
                // non-empty state list.
                mState_Edittext.setText(status_response_master_New.getLocation().getState_list().get(0).get_State_Name());
                _State_String = status_response_master_New.getLocation().getState_list().get(0).get_state_code();
                WebserviceRequestPublicvariables._BasicInfoStateCode = status_response_master_New.getLocation().getState_list().get(0).get_state_code();


                districtList.clear();
                _DistrictCodeList.clear();
                for (int i = 0; i < status_response_master_New.getLocation().getDistrict_list().size(); i++) {
                    districtList.add(status_response_master_New.getLocation().getDistrict_list().get(i).get_District_Name());
                    _DistrictCodeList.add(status_response_master_New.getLocation().getDistrict_list().get(i).get_district_code());
                }
                mDistrict_Edittext.setText(status_response_master_New.getLocation().getDistrict_list().get(0).get_District_Name());
                _District_String = status_response_master_New.getLocation().getDistrict_list().get(0).get_district_code();
                WebserviceRequestPublicvariables._BasicInfoDistrictCode = status_response_master_New.getLocation().getDistrict_list().get(0).get_district_code();



                // Blocks are fetched right after states and districts, so blockNames is ready
                // before the block field is opened.
                if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                    BlocksPresenter_FpoFarmer masterPresenter = new BlocksPresenter_FpoFarmer(getActivity(), SourceOfIrrigationFpoFarmerFragment.this);
                    masterPresenter.fetchData();
                } else {
                    Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                }

            } else {
                // The same JSON is read again as an error reply only to get its message text.
                Status_error_response status_error_response =
                        gson.fromJson(_Json, Status_error_response.class);
                Utils.showSnackBar(mState_Edittext, status_error_response.get_message());
            }

        }
    }

    /**
     * Fills the taluk names and codes in matching order, then moves the chain on to panchayats. A
     * reply without the success code is ignored without any message.
     */
    @Override
    public void updateData_Taluk(String _Json) {

        Log.e("Checking!!!", "Testing!!!");
        Log.e("_JsonResponse", _Json);
        Gson gson = new Gson();
        if (_Json != null) {
            Log.e("_JsonResponse", _Json);
            StatusResponseTaluk_New status_response_master_New =
                    gson.fromJson(_Json, StatusResponseTaluk_New.class);
            if ((status_response_master_New.get_status_code()).equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                talukNames.clear();
                _TalukCodeList.clear();
                for (int i = 0; i < status_response_master_New.getTalukResponse().size(); i++) {
                    talukNames.add(status_response_master_New.getTalukResponse().get(i).get_Taluk_Name());
                     _TalukCodeList.add(status_response_master_New.getTalukResponse().get(i).get_TalukCode());
                }
                // This form has no taluk field, so the panchayats of the picked block are fetched
                // now; otherwise the panchayat dialog has no codes to pick from.
                lookupType = "Taluk";
                callback_service(null);
            }
        }

    }

    /**
     * Fills the block dialog's names and the matching codes. Nothing is preselected, and a reply
     * without the success code leaves the old entries.
     */
    @Override
    public void updateData_Block(String _Json) {
        Log.e("Checking!!!", "Testing!!!");
        Log.e("_JsonResponse", _Json);
        Gson gson = new Gson();
        if (_Json != null) {
            Log.e("_JsonResponse", _Json);
            StatusResponse_Blocks_New status_response_master_New =
                    gson.fromJson(_Json, StatusResponse_Blocks_New.class);
            if ((status_response_master_New.get_status_code()).equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {

                blockNames.clear();
                _BlocksCodeList.clear();
                for (int i = 0; i < status_response_master_New.getBlocks_responses().size(); i++) {
                    blockNames.add(status_response_master_New.getBlocks_responses().get(i).get_Block_Name());
                    _BlocksCodeList.add(status_response_master_New.getBlocks_responses().get(i).get_block_code());
                }
            }
        }
    }


    /**
     * Village codes come from get_Village_Id, index-aligned with villageList.
     */
    @Override
    public void updateData_Village(String _Json) {
        Log.e("Checking!!!", "Testing!!!");
        Log.e("_JsonResponse", _Json);
        Gson gson = new Gson();
        if (_Json != null) {
            Log.e("_JsonResponse", _Json);
            Status_response_Village_New status_response_master_New =
                    gson.fromJson(_Json, Status_response_Village_New.class);
            if ((status_response_master_New.get_status_code()).equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {

                villageList.clear();
                _VillageCodeList.clear();
                for (int i = 0; i < status_response_master_New.getVillage_responses().size(); i++) {
                    villageList.add(status_response_master_New.getVillage_responses().get(i).get_Village_Name());
                    _VillageCodeList.add(status_response_master_New.getVillage_responses().get(i).get_Village_Id());
                }
            }
        }
    }


    /**
     * Replaces the panchayat names and codes shown by the panchayat dialog; a reply without the
     * success code leaves them as they were.
     */
    @Override
    public void updateData_Panchayat(String _Json) {
        Log.e("Checking!!!", "Testing!!!");
        Log.e("_JsonResponse", _Json);
        Gson gson = new Gson();
        if (_Json != null) {
            Log.e("_JsonResponse", _Json);
            Status_response_panchayat_New status_response_master_New =
                    gson.fromJson(_Json, Status_response_panchayat_New.class);
            if ((status_response_master_New.get_status_code()).equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {

                gramPanchayatList.clear();
                _GramPanchayat_CodeList.clear();
                for (int i = 0; i < status_response_master_New.getPanchayat_response().size(); i++) {
                    gramPanchayatList.add(status_response_master_New.getPanchayat_response().get(i).get_Panchayat_Name());
                    _GramPanchayat_CodeList.add(status_response_master_New.getPanchayat_response().get(i).get_panchayat_code());
                }
            }
        }
    }

    /**
     * Area units are not part of this form, so the reply is ignored.
     */
    @Override
    public void updateData_AreaUom(String _Json) {

    }


    /**
     * Handles the save reply: on the success status the server's message is shown, the profile
     * list replaces this screen and the form strings are reset. Any other status shows nothing.
     */
    @Override
    public void updateData_Irrigation(String _Json) {
        Log.e("Message",_Json);
        Gson gson = new Gson();
        if (_Json != null) {
            Log.e("_JsonResponse", _Json);
            BaseApiResponse_New baseResponse =
                    gson.fromJson(_Json, BaseApiResponse_New.class);
            if (baseResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                        Utils.showSnackBar(mNoOfWell_Edittext,baseResponse.get_Message());
                Fragment permanentSourceDetailsFragment = new ProfileList_FpoFarmerFragment();
                replaceFragment(permanentSourceDetailsFragment);
                resetFields();
            }
        }

    }

    /**
     * Handles the add event the same way as onUpdateIrrigationDetails: only SUCCESS resets the
     * form and opens the profile list.
     */
    @Subscribe
    public void onAddIrrigationDetails(IrrigationResponse_FpoFarmer event) {
        switch (event.getFetcherResult()) {
            case SUCCESS:
                resetFields();
                FPOApplication.set_Method_of_irrigationdataModel_items(null);
                Utils.showSnackBar_Toast(mPincode_EditText, AppStrings._Updated_successfully.toUpperCase());
                Fragment profileListFragment = new ProfileList_FpoFarmerFragment();
                replaceFragment(profileListFragment);
                break;
        }
    }


    /**
     * Needs an attached activity. The replace is added to the back stack, so Back returns to the
     * screen under the new one.
     */
    public void replaceFragment(Fragment fragment) {
        // Removes all views from HomeActivity's container before the replace, as the delete flow
        // does.
        HomeActivity.mContainer.removeAllViews();
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
