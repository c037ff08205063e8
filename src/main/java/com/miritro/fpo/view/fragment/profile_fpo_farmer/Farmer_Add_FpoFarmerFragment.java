/*
 * Collects and edits a farmer's basic profile (name, alias, parent or spouse name, mobile and
 * Aadhaar numbers, dependents, birth date or age, income category, promoter and trader flags)
 * together with an address resolved through a state, district, block, taluk, panchayat and village
 * chain. Typing a six-digit pincode starts a lookup whose response, handled in updateData, fills
 * state and district, clears the lower levels and requests blocks. Choosing a block, taluk or
 * panchayat from a list dialog records pendingLocationType, so that callback_service can request
 * the next level down. Chosen names and codes are kept in public static fields here and in
 * WebserviceRequestPublicvariables; isValidateFields checks them before the submit or edit button
 * starts the add or update presenter, and bus events arrive only between onStart and onStop.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.otto.Subscribe;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.database.profile_fpo_farmer.BasicInfo_Provider_FpoFarmer;
import com.miritro.fpo.datepicker.DatePickerDialog;
import com.miritro.fpo.presenter.profile_fpo_farmer.AddFarmerProfilePresenter_FpoFarmer;
import com.miritro.fpo.presenter.profile_fpo_farmer.BlocksPresenter_FpoFarmer;
import com.miritro.fpo.presenter.profile_fpo_farmer.PanchayatPresenter_FpoFarmer;
import com.miritro.fpo.presenter.profile_fpo_farmer.PincodePresenter_FpoFarmer;
import com.miritro.fpo.presenter.profile_fpo_farmer.TalukPresenter_FpoFarmer;
import com.miritro.fpo.presenter.profile_fpo_farmer.UpdateFarmerPresenter_FpoFarmer;
import com.miritro.fpo.presenter.profile_fpo_farmer.VillagePresenter_FpoFarmer;
import com.miritro.fpo.transaction.login.Status_error_response;
import com.miritro.fpo.transaction.profile_new.BaseApiResponse_New;
import com.miritro.fpo.transaction.profile_new.StatusResponseTaluk_New;
import com.miritro.fpo.transaction.profile_new.StatusResponse_Blocks_New;
import com.miritro.fpo.transaction.profile_new.Status_response_Village_New;
import com.miritro.fpo.transaction.profile_new.Status_response_panchayat_New;
import com.miritro.fpo.transaction.profile_new.Status_response_pincode_New;
import com.miritro.fpo.utils.AadhaarValidationUtils;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.utils.ConnectionUtils;
import com.miritro.fpo.utils.DateCalculator;
import com.miritro.fpo.utils.MobilenumberUtils;
import com.miritro.fpo.utils.PrefUtils;
import com.miritro.fpo.utils.SBus;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.activity.SplashscreenActivity;
import com.miritro.fpo.view.adapter.profile_fpo_farmer.DependentsNameAdapter_FpoFarmer;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.database.response.BasicInfoAddResponse_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.database.response.BasicInfoUpdateResponse_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.model.webrequest.AddFarmer_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.model.webrequest.GetFarmerProfile_FpoFarmer;
import com.miritro.fpo.view.serviceview.PanchayatView;
import com.miritro.fpo.view.serviceview.profile.MasterView_New;
import com.miritro.fpo.view.serviceview.profile.WebRequestView.AddFarmerView_New;
import com.miritro.fpo.widget.Dialog_ListView_Fragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One object is the click handler, the date picker listener and the view that the location, add
 * and update presenters report back to. Each presenter is built with this fragment and hands its
 * raw JSON string to one of the update methods below.
 */
public class Farmer_Add_FpoFarmerFragment extends Fragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener, MasterView_New, PanchayatView, AddFarmerView_New {


    //***************** Variable Declaring ****************//
    private LinearLayoutManager mListLayout;

    /**
     * Each EditText is paired with the TextInputLayout that wraps it. init sets the layout's hint
     * and font, and isValidateFields reads the EditText's trimmed text.
     */
    private EditText mFarmerName_EditText;
    private TextInputLayout mFarmerName_Textinputlayout;

    private EditText mAliasName_EditText;
    private TextInputLayout mAliasName_Textinputlayout;

    private EditText mFather_SpouseName_EditText;
    private TextInputLayout mFather_SpouseName_Textinputlayout;

    private EditText mMobile_EditText;
    private TextInputLayout mMobile_TextInputLayout;

    /**
     * The Aadhaar text is optional for the "all fields" check, but the submit button then also
     * requires AadhaarValidationUtils to accept it, while the edit button does not.
     */
    private EditText mAadhaarNo_EditText;
    private TextInputLayout mAadhaarNo_Textinputlayout;

    /**
     * When this field reaches six characters, its watcher from init starts the pincode lookup.
     */
    private EditText mPincode_EditText;
    private TextInputLayout mPincode_TextInputLayout;

    /**
     * Being public static, this view and the recycler below can be reached without a fragment
     * instance and outlive a single view. onDestroyView sets them back to null.
     */
    public static LinearLayout mDependentsNameLinearlayout;
    private RelativeLayout mDependentsName_Relativelayout;
    private TextView mDependents_name_textview;
    private ImageView mDependentsName_Dropdown_Imageview;
    /**
     * Holds the dependent name rows. Submit and edit read the typed names from
     * DependentsNameAdapter_FpoFarmer.mListValues rather than from this view.
     */
    public static RecyclerView mDependentsNameRecyclerview;

    private EditText mStreet_EditText;
    private TextInputLayout mStreet_TextInputLayout;

    private EditText mDoorNo_EditText;
    private TextInputLayout mDoorNo_TextInputLayout;

    private EditText mAge_EditText;
    private TextInputLayout mAge_TextInputLayout;

    private TextInputLayout mDependents_TextInputLayout;
    /**
     * The picker fields below are public static for the same reason as the dependents views. init
     * reassigns them each time the view is built, and onDestroyView releases them.
     */
    public static EditText mDependents_EditText;

    private TextInputLayout mState_TextInputLayout;
    public static EditText mState_EditText;

    private TextInputLayout mDistrict_TextInputLayout;
    public static EditText mDistrict_EditText;

    private TextInputLayout mBlock_TextInputLayout;
    public static EditText mBlock_EditText;

    private TextInputLayout mTaluk_TextInputLayout;
    public static EditText mTaluk_EditText;

    private TextInputLayout mGramPanchayat_TextInputLayout;
    public static EditText mGramPanchayat_EditText;

    private TextInputLayout mVillage_TextInputLayout;
    public static EditText mVillage_EditText;

    private TextInputLayout mIncomeCategory_TextInputLayout;
    public static EditText mIncomeCategory_EditText;

    private TextInputLayout mDateOfBirth_TextInputLayout;
    public static EditText mDateOfBirth_EditText;

    private TextView mSaveButton;

    // String
    private String[] mDependentArr;
    /**
     * Only mDependentArr and mIncomeCategoryArr are filled, both in onCreateView, where they are
     * copied into the matching option lists.
     */
    private String[] mStateArr;
    private String[] mDistrictArr;
    private String[] mBlockArr;
    private String[] mVillageArr;
    private String[] mGramPanchayatArr;
    private String[] mIncomeCategoryArr;

    /**
     * Options shown by the list dialogs in onClick. Dependents (0 to 14) and income category (APL,
     * BPL) are fixed in onCreateView; the location lists are refilled from each lookup response.
     */
    List<String> dependentList = new ArrayList<>();
    List<String> stateList = new ArrayList<>();
    List<String> districtList = new ArrayList<>();
    List<String> blockList = new ArrayList<>();
    List<String> talukList = new ArrayList<>();
    List<String> panchayatList = new ArrayList<>();
    List<String> villageList = new ArrayList<>();
    List<String> incomeCategoryList = new ArrayList<>();

    /**
     * Code lists run parallel to the name lists. Each response handler adds a name and its code in
     * the same loop iteration, so index i of a code list belongs to index i of the name list.
     * These lists are static and shared by every instance.
     */
    public static List<String> _StateCodeList = new ArrayList<>();
    public static List<String> _DistrictCodeList = new ArrayList<>();
    public static List<String> _BlocksCodeList = new ArrayList<>();
    public static List<String> _TalukCodeList = new ArrayList<>();
    public static List<String> _VillageCodeList = new ArrayList<>();
    public static List<String> _GramPanchayat_CodeList = new ArrayList<>();

    /**
     * Assigned only in showProgress. hideProgress dismisses whichever dialog was
     * created last, so calls to the two methods must be paired.
     */
    Dialog progressDialog;
    //String Variable
    public static String _Number_of_dependents_String = "";
    /**
     * Current selection for each picker, read by isValidateFields. An empty value, or a value
     * equal to the field's placeholder text, counts as "not chosen". updateData sets state and
     * district and clears block, taluk, panchayat and village.
     */
    public static String _State_String = "";
    public static String _District_String = "";
    public static String _Block_String = "";
    public static String _Taluk_String = "";
    public static String _Gram_Panchayat_String = "";
    public static String _Village_String = "";
    /**
     * Starts as "APL" in onCreateView. Submit and edit turn "APL" into "1" and "BPL" into "2"; a
     * value that is already a server code, such as "1", passes through unchanged.
     */
    public static String _Income_Category_String = "";
    /**
     * Set by the trader checkbox to "Trader" when checked and "No" when unchecked.
     */
    public static String _Trader_String = "";

    private TextView mPromoter_Textview, mHeader_BasicInfo, mHeader_Address;
    FrameLayout submitLayout;
    LinearLayout editLayout;
    TextView editButton, deleteButton;
    CheckBox promoterCheckBox, traderCheckBox;
    LinearLayout fpoListLayout;
    /**
     * Filled by isValidateFields from the trimmed field texts and, in edit mode, first set by the
     * prefill in onCreateView. These values go into the AddFarmer_FpoFarmer request.
     */
    String farmerName, aliasName, fatherSpouseName, mobileNumber, aadhaarNumber, pincode, street, doorNumber, age;

    /**
     * Formatted as DD/MM/YYYY by onDateSet, or copied from the loaded profile. isValidateFields
     * does not re-read it, so it changes only through the picker or the prefill.
     */
    String dateOfBirth = "";
    /**
     * activeDate takes the day chosen in the picker. startDate is set to the current time in
     * onCreateView and is the other end of the age calculation in onDateSet.
     */
    private Calendar activeDate = Calendar.getInstance();
    private Calendar startDate;

    /**
     * The promoter checkbox sets this to "Promoter" or "No", and the prefill may set it to the raw
     * server value. Submit and edit turn it into "1" only for "Promoter" or "1", and into "0" for
     * anything else, including null.
     */
    String promoterStatus = "No";
    /**
     * Updated only when the required-field check in isValidateFields passes. After a failed check
     * they keep their values from the last successful run.
     */
    boolean isMobileValid = false;
    boolean isAadhaarValid = false;


    /**
     * Each presenter is created fresh right before its fetchData call, and the field keeps the
     * last one made.
     */
    PincodePresenter_FpoFarmer pincodePresenter;
    TalukPresenter_FpoFarmer talukPresenter;
    PanchayatPresenter_FpoFarmer panchayatPresenter;
    VillagePresenter_FpoFarmer villagePresenter;

    View rootView;

    /**
     * Passed in through the constructor. onCreateView reads element 0 to prefill the form.
     */
    List<GetFarmerProfile_FpoFarmer> farmerProfileList;
    /**
     * Comes from the "message" boolean argument. It selects the edit/delete bar or the submit bar
     * in init, and it arms skipPincodeLookup.
     */
    boolean isEditMode = false;

    /**
     * onClick resets this to null and then sets it to "Block", "Taluk" or "Panchayat" only for
     * those three pickers. callback_service uses it to decide which next level to fetch.
     */
    String pendingLocationType = null;
    /**
     * One-shot flag. When it is true, the next time the pincode reaches six characters the lookup
     * is skipped and the flag is cleared. If the prefilled pincode is not six characters long, the
     * flag stays set, and the user's first six-digit entry is the one skipped instead.
     */
    boolean skipPincodeLookup = false;


    /**
     * The platform re-creates fragments through this public no-argument constructor.
     */
    public Farmer_Add_FpoFarmerFragment() {
        // Required empty public constructor
    }

    /**
     * ValidFragment is suppressed because of this extra constructor. When the system re-creates
     * the fragment it uses the no-argument constructor, so the list passed here is not restored.
     */
    @SuppressLint("ValidFragment")
    public Farmer_Add_FpoFarmerFragment(List<GetFarmerProfile_FpoFarmer> farmerProfileList) {
        this.farmerProfileList = farmerProfileList;
    }


    //*************************** Showing Dialog **********************************//
    private void calendarDialogShow() {
        // The picker opens on today's date, and setMaxDate(now) prevents picking a birth date in
        // the future. The chosen date comes back through onDateSet.
        Calendar now = Calendar.getInstance();
        FragmentManager manager = getActivity().getSupportFragmentManager();
        DatePickerDialog dialog =
                DatePickerDialog.newInstance(Farmer_Add_FpoFarmerFragment.this,
                        now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));

        dialog.setMaxDate(now);
        dialog.show(manager, "");
    }


    /**
     * Looks up every view in rootView, sets hints and fonts, and wires the click listeners, both
     * checkboxes and the pincode watcher. onCreateView must inflate rootView and read isEditMode
     * before calling this, because the last step here depends on isEditMode.
     */
    @SuppressLint("WrongConstant")
    private void init() {

        final CoordinatorLayout cordinatorLayout = rootView.findViewById(R.id.coordinator);
        mHeader_BasicInfo = rootView.findViewById(R.id.farmer_basic_info);
        mHeader_Address = rootView.findViewById(R.id.farmer_basic_info_address);
        mPromoter_Textview = rootView.findViewById(R.id.farmer_basic_info_promoter_farmer_textview);

        mFarmerName_EditText = rootView.findViewById(R.id.farmer_basic_info_name_EditText);
        mFarmerName_Textinputlayout = rootView.findViewById(R.id.farmer_basic_info_name_TextInputLayout);
        // Hints are set in code, and isValidateFields compares several selection strings against
        // the same placeholder texts.
        mFarmerName_Textinputlayout.setHint("Farmer name");

        mAliasName_EditText = rootView.findViewById(R.id.farmer_basic_info_alias_name_EditText);
        mAliasName_Textinputlayout = rootView.findViewById(R.id.farmer_basic_info_alias_name_TextInputLayout);
        mAliasName_Textinputlayout.setHint("Alias name");


        mFather_SpouseName_EditText = rootView.findViewById(R.id.farmer_basic_info_Father_SpouseName_EditText);
        mFather_SpouseName_Textinputlayout = rootView.findViewById(R.id.farmer_basic_info_Father_SpouseName_TextInputLayout);
        mFather_SpouseName_Textinputlayout.setHint("Father Name/Spouse Name");


        mMobile_EditText = rootView.findViewById(R.id.farmer_basic_info_mobileNumber_EditText);
        mMobile_TextInputLayout = rootView.findViewById(R.id.farmer_basic_info_mobileNumber_TextInputLayout);
        mMobile_TextInputLayout.setHint("Mobile number");

        mAadhaarNo_EditText = rootView.findViewById(R.id.farmer_basic_info_aadhaarNumber_EditText);
        mAadhaarNo_Textinputlayout = rootView.findViewById(R.id.farmer_basic_info_aadhaarNumber_TextInputLayout);
        mAadhaarNo_Textinputlayout.setHint("Aadhaar number");

        mPincode_EditText = rootView.findViewById(R.id.farmer_basic_info_pincode_EditText);
        mPincode_TextInputLayout = rootView.findViewById(R.id.farmer_basic_info_pincode_TextInputLayout);
        mPincode_TextInputLayout.setHint("Pin code");


        mDependentsNameLinearlayout = rootView.findViewById(R.id.farmer_basic_info_dependents_name_linear_layout);
        mDependentsName_Relativelayout = rootView.findViewById(R.id.farmer_basic_info_depenedents_name_relative_layout);
        mDependents_name_textview = rootView.findViewById(R.id.farmer_basic_info_depenedents_name);
        mDependentsName_Dropdown_Imageview = rootView.findViewById(R.id.farmer_basic_info_depenedents_name_drop_down);
        mDependentsNameRecyclerview = rootView.findViewById(R.id.farmer_basic_info_depenedents_name_rv);
        mDependents_name_textview.setTypeface(SplashscreenActivity.sTypeface);

        // Tapping this header toggles the dependent name list open or closed in onClick.
        this.mDependentsName_Relativelayout.setOnClickListener(this);
        this.mListLayout = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mDependentsNameRecyclerview.setHasFixedSize(true);
        mDependentsNameRecyclerview.setLayoutManager(this.mListLayout);


        mDependents_TextInputLayout = rootView.findViewById(R.id.farmer_basic_info_noOfDependents_textInputLayout);
        mDependents_TextInputLayout.setHint("Select Dependents");
        mDependents_EditText = rootView.findViewById(R.id.farmer_basic_info_noOfDependents_editText);

        mState_TextInputLayout = rootView.findViewById(R.id.farmer_basic_info_state_textInputLayout);
        mState_TextInputLayout.setHint("Select State");
        mState_EditText = rootView.findViewById(R.id.farmer_basic_info_state_editText);

        mDistrict_TextInputLayout = rootView.findViewById(R.id.farmer_basic_info_district_textInputLayout);
        mDistrict_TextInputLayout.setHint("Select District");
        mDistrict_EditText = rootView.findViewById(R.id.farmer_basic_info_district_editText);

        mBlock_TextInputLayout = rootView.findViewById(R.id.farmer_basic_info_block_textInputLayout);
        mBlock_TextInputLayout.setHint("Select Block");
        mBlock_EditText = rootView.findViewById(R.id.farmer_basic_info_block_editText);

        mTaluk_TextInputLayout = rootView.findViewById(R.id.farmer_basic_info_taluk_textInputLayout);
        mTaluk_TextInputLayout.setHint("Select Taluk");
        mTaluk_EditText = rootView.findViewById(R.id.farmer_basic_info_taluk_editText);

        mGramPanchayat_TextInputLayout = rootView.findViewById(R.id.farmer_basic_info_panchayat_textInputLayout);
        mGramPanchayat_TextInputLayout.setHint("Select Gram Panchayat");
        mGramPanchayat_EditText = rootView.findViewById(R.id.farmer_basic_info_panchayat_editText);

        mVillage_TextInputLayout = rootView.findViewById(R.id.farmer_basic_info_village_textInputLayout);
        mVillage_TextInputLayout.setHint("Select Village");
        mVillage_EditText = rootView.findViewById(R.id.farmer_basic_info_village_editText);

        mIncomeCategory_TextInputLayout = rootView.findViewById(R.id.farmer_basic_info_income_category_textInputLayout);
        mIncomeCategory_TextInputLayout.setHint("Income Category");
        mIncomeCategory_EditText = rootView.findViewById(R.id.farmer_basic_info_income_category_editText);
        // The field shows APL by default, matching the "APL" that onCreateView stores in
        // _Income_Category_String. The prefill may replace it with BPL.
        mIncomeCategory_EditText.setText("APL");


        mDateOfBirth_TextInputLayout = rootView.findViewById(R.id.farmer_basic_info_dob_textInputLayout);
        mDateOfBirth_TextInputLayout.setHint("Date of birth : DD/MM/YYYY");
        mDateOfBirth_EditText = rootView.findViewById(R.id.farmer_basic_info_dob_editText);

        mStreet_EditText = rootView.findViewById(R.id.farmer_basic_info_street_EditText);
        mStreet_TextInputLayout = rootView.findViewById(R.id.farmer_basic_info_street_TextInputLayout);
        mStreet_TextInputLayout.setHint("Street");

        mDoorNo_EditText = rootView.findViewById(R.id.farmer_basic_info_doorno_EditText);
        mDoorNo_TextInputLayout = rootView.findViewById(R.id.farmer_basic_info_doorno_TextInputLayout);
        mDoorNo_TextInputLayout.setHint("Door No.");


        mAge_EditText = rootView.findViewById(R.id.farmer_basic_info_age_EditText);
        mAge_TextInputLayout = rootView.findViewById(R.id.farmer_basic_info_age_TextInputLayout);
        mAge_TextInputLayout.setHint("Age");


        mSaveButton = rootView.findViewById(R.id.submit_txt_button_basic_info);

        promoterCheckBox = rootView.findViewById(R.id.farmer_basic_info_promoter_farmer_CheckBox);

        mDependentsNameLinearlayout = rootView.findViewById(R.id.farmer_basic_info_dependents_name_linear_layout);
        mDependentsName_Relativelayout = rootView.findViewById(R.id.farmer_basic_info_depenedents_name_relative_layout);
        mDependents_name_textview = rootView.findViewById(R.id.farmer_basic_info_depenedents_name);
        mDependentsName_Dropdown_Imageview = rootView.findViewById(R.id.farmer_basic_info_depenedents_name_drop_down);
        mDependentsNameRecyclerview = rootView.findViewById(R.id.farmer_basic_info_depenedents_name_rv);
        mDependents_name_textview.setTypeface(SplashscreenActivity.sTypeface);

        this.mDependentsName_Relativelayout.setOnClickListener(this);
        this.mListLayout = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mDependentsNameRecyclerview.setHasFixedSize(true);
        mDependentsNameRecyclerview.setLayoutManager(this.mListLayout);


        //Trader farmer FPO list view
        TextInputLayout traderFarmerFpoLayout = rootView.findViewById(R.id.farmer_basic_info_fpo_list_textInputLayout);
        EditText fpolistEditText = rootView.findViewById(R.id.farmer_basic_info_fpo_list_editText);
        TextView traderFarmerTextview = rootView.findViewById(R.id.farmer_basic_info_trader_farmer_textview);
        traderCheckBox = rootView.findViewById(R.id.farmer_basic_info_trader_farmer_CheckBox);
        fpoListLayout = rootView.findViewById(R.id.farmer_basic_info_fpo_list_linearlayout);

        // The FPO list section starts hidden, and checking or unchecking the promoter box hides it
        // again.
        fpoListLayout.setVisibility(View.GONE);


        // Maps the checkbox to "Promoter" or "No". The prefill's setChecked(true) also fires this
        // listener, before onCreateView overwrites promoterStatus with the server value.
        promoterCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    promoterStatus = "Promoter";
                } else {
                    promoterStatus = "No";
                }
                fpoListLayout.setVisibility(View.GONE);
            }
        });
        traderCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    _Trader_String = "Trader";
                } else {
                    _Trader_String = "No";
                }
            }
        });

        // Edit mode shows editLayout (edit and delete); add mode shows submitLayout. The switch is
        // made at the end of init.
        editLayout = rootView.findViewById(R.id.edit_lay_basic_info);
        submitLayout = rootView.findViewById(R.id.submit_lay_basic_info);

        editButton = rootView.findViewById(R.id.edit_txt_basic_info);
        deleteButton = rootView.findViewById(R.id.delete_txt_basic_info);
        editButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);


        mFarmerName_Textinputlayout.setTypeface(SplashscreenActivity.sTypeface);
        mAliasName_Textinputlayout.setTypeface(SplashscreenActivity.sTypeface);
        mFather_SpouseName_Textinputlayout.setTypeface(SplashscreenActivity.sTypeface);
        mMobile_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mAadhaarNo_Textinputlayout.setTypeface(SplashscreenActivity.sTypeface);
        mPincode_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mStreet_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mDoorNo_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mAge_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mDependents_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mState_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mDistrict_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mBlock_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mTaluk_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mGramPanchayat_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mVillage_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mIncomeCategory_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mDateOfBirth_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);

        mFarmerName_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mAliasName_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mFather_SpouseName_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mMobile_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mAadhaarNo_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mPincode_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mStreet_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mDoorNo_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mAge_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mDependents_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mState_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mDistrict_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mBlock_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mTaluk_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mGramPanchayat_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mVillage_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mIncomeCategory_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mDateOfBirth_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mHeader_BasicInfo.setTypeface(SplashscreenActivity.sTypeface);
        mHeader_Address.setTypeface(SplashscreenActivity.sTypeface);
        mPromoter_Textview.setTypeface(SplashscreenActivity.sTypeface);
        mDependents_name_textview.setTypeface(SplashscreenActivity.sTypeface);
        mSaveButton.setTypeface(SplashscreenActivity.sTypeface);


        // State and district are not registered here. Their text comes from the pincode lookup in
        // updateData.
        mDependents_EditText.setOnClickListener(this);
        mBlock_EditText.setOnClickListener(this);
        mTaluk_EditText.setOnClickListener(this);
        mGramPanchayat_EditText.setOnClickListener(this);
        mVillage_EditText.setOnClickListener(this);
        mIncomeCategory_EditText.setOnClickListener(this);
        mDateOfBirth_EditText.setOnClickListener(this);
        mSaveButton.setOnClickListener(this);
        // Only onTextChanged does work, and it reads the full field text, not just the changed
        // part. Every edit that leaves exactly six characters, including replacing one digit of a
        // complete pincode, triggers another lookup.
        mPincode_EditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: after "60001" the length is 5 and nothing happens; typing one more
                // digit makes it 6, which hides the keypad and starts the lookup.
                if (mPincode_EditText.getText().length() == 6) {
                    mPincode_EditText.clearFocus();
                    Utils.hideKeypad(getActivity(), mPincode_EditText);

                    // The pincode is stored application-wide before any fetchData call is made.
                    FPOApplication.set_Pincode(mPincode_EditText.getText().toString().trim());
                    if (!skipPincodeLookup) {
                        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                            pincodePresenter = new PincodePresenter_FpoFarmer(
                                    getActivity(), Farmer_Add_FpoFarmerFragment.this);
                            pincodePresenter.fetchData();
                        } else {
                            Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                        }
                    } else {
                        // Consumes the one skipped lookup, so later edits to the pincode fetch
                        // again.
                        skipPincodeLookup = false;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // In edit mode, the prefill in onCreateView sets the pincode text right after this method
        // returns. The flag set here stops that setText from triggering a lookup.
        if (isEditMode) {
            skipPincodeLookup = true; // Prevent pincode callback from wiping prefilled address fields
            editLayout.setVisibility(View.VISIBLE);
            submitLayout.setVisibility(View.GONE);
        } else {
            skipPincodeLookup = false;
            submitLayout.setVisibility(View.VISIBLE);
            editLayout.setVisibility(View.GONE);
        }


    }

    /**
     * Copies the trimmed text fields into the string fields and returns true only when every
     * required value is present. The required values are name, parent or spouse name, mobile,
     * pincode, state, district, block, panchayat, village and income category, plus either a birth
     * date or an age. Alias, street, door number, Aadhaar and taluk are not checked. Only on
     * success are the mobile and Aadhaar validity flags recomputed.
     */
    private boolean isValidateFields() {
        boolean isValidate = false;

        farmerName = mFarmerName_EditText.getText().toString().trim();
        aliasName = mAliasName_EditText.getText().toString().trim();
        fatherSpouseName = mFather_SpouseName_EditText.getText().toString().trim();
        mobileNumber = mMobile_EditText.getText().toString().trim();
        aadhaarNumber = mAadhaarNo_EditText.getText().toString().trim();
        pincode = mPincode_EditText.getText().toString().trim();
        street = mStreet_EditText.getText().toString().trim();
        doorNumber = mDoorNo_EditText.getText().toString().trim();
        age = mAge_EditText.getText().toString().trim();

        // Turns the dependents placeholder into the count "0" before anything is sent.
        if (_Number_of_dependents_String.equals("Select Dependents")) {
            _Number_of_dependents_String = "0";
        }
        // Each selection must be non-empty and differ from its placeholder text. The final clause
        // lets age stand in for the birth date: dateOfBirth "" with age "34" passes, while both
        // empty fails.
        if ((!farmerName.equals("")) && (!fatherSpouseName.equals("")) && (!mobileNumber.equals("")) &&
                (!pincode.equals("")) && (!_State_String.equals("")) && (!_District_String.equals("")) &&
                (!_Block_String.equals("")) && (!_Gram_Panchayat_String.equals("")) && (!_Village_String.equals("")) &&
                (!_Income_Category_String.equals("")) && (!_State_String.equals("Select state")) && (!_District_String.equals("Select District")) &&
                (!_Block_String.equals("Select Block")) && (!_Gram_Panchayat_String.equals("Select Gram Panchayat")) &&
                (!_Village_String.equals("Select Village")) && (!_Income_Category_String.equals("Income Category")) &&
                ((!dateOfBirth.equals("") && !dateOfBirth.equals("Date of birth : DD/MM/YYYY")) || (!age.equals("")))) {

            // Format checks are kept apart from the required-field result. Callers inspect these
            // flags to choose which error to show.
            isMobileValid = MobilenumberUtils.isValidMobile(mobileNumber);
            isAadhaarValid = AadhaarValidationUtils.validateAadharNumber(aadhaarNumber);
            isValidate = true;
        } else {
            Log.e("Yes Else condition", "Doing!!!");
            isValidate = false;
        }
        return isValidate;
    }

    @Override
    public void callback_service(String service_code) {
        if (pendingLocationType == null) {
            return;
        }

        if (pendingLocationType.equals("Block")) {
            if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                talukPresenter = new TalukPresenter_FpoFarmer(getActivity(), this);
                talukPresenter.fetchData();
            } else {
                Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
            }
        } else if (pendingLocationType.equals("Panchayat")) {
            if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                villagePresenter = new VillagePresenter_FpoFarmer(getActivity(), this);
                villagePresenter.fetchData();
            } else {
                Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
            }
        } else if (pendingLocationType.equals("Taluk")) {
            if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                panchayatPresenter = new PanchayatPresenter_FpoFarmer(getActivity(), this);
                panchayatPresenter.fetchData();
            } else {
                Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
            }
        }
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Subscribe
    public void onAddBasicInfoDetails(BasicInfoAddResponse_FpoFarmer response) {
        switch (response.getFetcherResult()) {
            case SUCCESS:
                if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                    AddFarmerProfilePresenter_FpoFarmer addBasicInfoDetailsPresenter = new AddFarmerProfilePresenter_FpoFarmer(
                            getActivity(), this);
                    addBasicInfoDetailsPresenter.fetchData();
                } else {
                    Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        pendingLocationType = null;

        switch (view.getId()) {
            case R.id.farmer_basic_info_noOfDependents_editText:
                // Each list dialog receives its option list and a tag string that identifies the
                // field it serves.
                Dialog_ListView_Fragment dependentdialog = new Dialog_ListView_Fragment(getActivity(), dependentList, "Dependent_FPO_Farmer");
                dependentdialog.show(fragmentManager, "");
                break;
            case R.id.farmer_basic_info_state_editText:
                Dialog_ListView_Fragment statedialog = new Dialog_ListView_Fragment(getActivity(), stateList, "Farmer_State_FPO_Farmer");
                statedialog.show(fragmentManager, "");
                break;
            case R.id.farmer_basic_info_district_editText:
                Dialog_ListView_Fragment districtdialog = new Dialog_ListView_Fragment(getActivity(), districtList, "Farmer_District_FPO_Farmer");
                districtdialog.show(fragmentManager, "");
                break;
            case R.id.farmer_basic_info_block_editText:
                pendingLocationType = "Block";
                // This dialog, like the taluk and panchayat ones, is also given this fragment,
                // which implements callback_service for loading the next level.
                Dialog_ListView_Fragment blockdialog = new Dialog_ListView_Fragment(getActivity(), blockList, "Farmer_Block_FPO_Farmer", this);
                blockdialog.show(fragmentManager, "");
                break;
            case R.id.farmer_basic_info_taluk_editText:
                pendingLocationType = "Taluk";
                Dialog_ListView_Fragment talukdialog = new Dialog_ListView_Fragment(getActivity(), talukList, "Farmer_Taluk_FPO_Farmer", this);
                talukdialog.show(fragmentManager, "");
                break;
            case R.id.farmer_basic_info_panchayat_editText:
                pendingLocationType = "Panchayat";
                Dialog_ListView_Fragment panchayatdialog = new Dialog_ListView_Fragment(getActivity(), panchayatList, "Farmer_Gram_Panchayat_FPO_Farmer", this);
                panchayatdialog.show(fragmentManager, "");
                break;
            case R.id.farmer_basic_info_village_editText:
                Dialog_ListView_Fragment villagedialog = new Dialog_ListView_Fragment(getActivity(), villageList, "Farmer_Village_FPO_Farmer");
                villagedialog.show(fragmentManager, "");
                break;
            case R.id.farmer_basic_info_income_category_editText:
                Dialog_ListView_Fragment incomecategorydialog = new Dialog_ListView_Fragment(getActivity(), incomeCategoryList, "Income_Category_FPO_Farmer");
                incomecategorydialog.show(fragmentManager, "");
                break;
            case R.id.farmer_basic_info_depenedents_name_relative_layout:
                // Shows or hides the dependent names list and swaps the arrow icon to match.
                if (mDependentsNameRecyclerview.getVisibility() == View.VISIBLE) {
                    mDependentsNameRecyclerview.setVisibility(View.GONE);
                    mDependentsName_Dropdown_Imageview.setImageResource(R.drawable.dropdown_traingle_layshape);
                } else {
                    mDependentsNameRecyclerview.setVisibility(View.VISIBLE);
                    mDependentsName_Dropdown_Imageview.setImageResource(R.drawable.up_traingle);
                }
                break;
            case R.id.farmer_basic_info_dob_editText:
                calendarDialogShow();
                break;

            case R.id.submit_txt_button_basic_info:
                // Submitting needs the required fields, a valid mobile number and a valid Aadhaar
                // number. If only one check fails, the snackbar names it: a valid mobile number
                // means the Aadhaar check was the one that failed.
                boolean isVerified = isValidateFields();
                if (isVerified) {
                    if (isMobileValid && isAadhaarValid) {

                        // Joins the typed dependent names, adding "~" after each one. For example,
                        // the names A and B become "A~B~", and no rows give "". The result is
                        // saved through PrefUtils.
                        String json_Dependent_Name = "";
                        JSONObject MemNumbers = new JSONObject();
                        List<String> Dependent_Name_List = new ArrayList<String>();
                        Dependent_Name_List.clear();
                        // mListValues is a static list on the adapter. When it is null, the loop
                        // is skipped and an empty string is saved.
                        if (DependentsNameAdapter_FpoFarmer.mListValues != null)
                        for (int i = 0; i < DependentsNameAdapter_FpoFarmer.mListValues.size(); i++) {
                            Dependent_Name_List.add(DependentsNameAdapter_FpoFarmer.mListValues.get(i).getEditTextValue());
                        }
                        Log.e("Dependents Size", "" + Dependent_Name_List.size());
                        for (int j = 0; j < Dependent_Name_List.size(); j++) {
                            Log.e("Dependent Name __>>", Dependent_Name_List.get(j));
                            String D_Name = Dependent_Name_List.get(j);
                            json_Dependent_Name = json_Dependent_Name + D_Name + "~";
                            try {
                                // Every name is put under the same key, so MemNumbers ends up
                                // holding only the last name.
                                MemNumbers.put("Dependent Name", D_Name);
                                Log.e("Json Member Name ", D_Name);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        PrefUtils.setAppProfielDependents(json_Dependent_Name);
                        Gson gson_Member_Name = new GsonBuilder().create();
                        String jsonString = gson_Member_Name.toJson(Dependent_Name_List);
                        gson_Member_Name = new GsonBuilder().setPrettyPrinting().create();
                        jsonString = gson_Member_Name.toJson(Dependent_Name_List);

                        // Only APL and BPL are mapped to their codes "1" and "2". A value that is
                        // already a code stays as it is.
                        if (_Income_Category_String.equals("APL")) {
                            _Income_Category_String = "1";
                        } else if (_Income_Category_String.equals("BPL")) {
                            _Income_Category_String = "2";
                        }
                        // Because "1" also maps to "1", submitting twice after this overwrite
                        // still sends "1" for a promoter.
                        if ("Promoter".equals(promoterStatus) || "1".equals(promoterStatus)) {
                            promoterStatus = "1";
                        } else {
                            promoterStatus = "0";
                        }

                        // The request is built from the validated fields and from the location
                        // codes in WebserviceRequestPublicvariables, which the pincode lookup and
                        // the prefill keep up to date.
                        AddFarmer_FpoFarmer addFarmer = new AddFarmer_FpoFarmer(farmerName, aliasName, fatherSpouseName,
                                _Number_of_dependents_String, _Number_of_dependents_String, aadhaarNumber, mobileNumber, pincode,
                                WebserviceRequestPublicvariables._BasicInfoStateCode, WebserviceRequestPublicvariables._BasicInfoDistrictCode,
                                WebserviceRequestPublicvariables._Profile_Block_Code, WebserviceRequestPublicvariables._Profile_Taluk_Code,
                                WebserviceRequestPublicvariables._Profile_Panchayat_Code, WebserviceRequestPublicvariables._BasicInfoVillageCode,
                                street, doorNumber, dateOfBirth, age, _Income_Category_String, promoterStatus, promoterStatus, promoterStatus);

                        // The add request goes out only with a network connection. Its result
                        // comes back through updateAddFarmerData.
                        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                            AddFarmerProfilePresenter_FpoFarmer addBasicInfoDetailsPresenter = new AddFarmerProfilePresenter_FpoFarmer(
                                    getActivity(), this);
                            addBasicInfoDetailsPresenter.fetchData();
                        } else {
                            Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                        }
                    } else {
                        Utils.showSnackBar(mFarmerName_EditText, isMobileValid ? AppStrings._Please_provide_valid_aadhaar_card_number
                                : AppStrings._Please_provide_valid_mobile_number);
                    }
                } else {
                    Utils.showSnackBar(mFarmerName_EditText,
                            AppStrings._Please_provide_all_fields);
                }
                break;
            case R.id.edit_txt_basic_info:
                // Edit mode checks the required fields and the mobile number only. An invalid
                // Aadhaar number does not block an update.
                boolean flag = isValidateFields();
                if (flag && !isMobileValid) {
                    Utils.showSnackBar(mFarmerName_EditText,
                            AppStrings._Please_provide_valid_mobile_number);
                } else if (flag) {

                    String json_Dependent_Name = "";
                    JSONObject MemNumbers = new JSONObject();
                    List<String> Dependent_Name_List = new ArrayList<String>();
                    Dependent_Name_List.clear();
                    // Unlike submit, nothing is saved to PrefUtils when the adapter list is null,
                    // so the previously stored names stay in place.
                    if (DependentsNameAdapter_FpoFarmer.mListValues != null) {
                        for (int i = 0; i < DependentsNameAdapter_FpoFarmer.mListValues.size(); i++) {
                            Dependent_Name_List.add(DependentsNameAdapter_FpoFarmer.mListValues.get(i).getEditTextValue());
                        }
                        Log.e("Dependents Size", "" + Dependent_Name_List.size());
                        for (int j = 0; j < Dependent_Name_List.size(); j++) {
                            Log.e("Dependent Name __>>", Dependent_Name_List.get(j));
                            String D_Name = Dependent_Name_List.get(j);
                            json_Dependent_Name = json_Dependent_Name + D_Name + "~";
                            try {
                                MemNumbers.put("Dependent Name", D_Name);
                                Log.e("Json Member Name ", D_Name);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        Gson gson_Member_Name = new GsonBuilder().create();
                        String jsonString = gson_Member_Name.toJson(Dependent_Name_List);
                        gson_Member_Name = new GsonBuilder().setPrettyPrinting().create();
                        jsonString = gson_Member_Name.toJson(Dependent_Name_List);
                        PrefUtils.setAppProfielDependents(json_Dependent_Name);
                    }
                    // Uses the same income and promoter mappings as the submit branch, applied to
                    // the current field values.
                    if (_Income_Category_String.equals("APL")) {
                        _Income_Category_String = "1";
                    } else if (_Income_Category_String.equals("BPL")) {
                        _Income_Category_String = "2";
                    }
                    if ("Promoter".equals(promoterStatus) || "1".equals(promoterStatus)) {
                        promoterStatus = "1";
                    } else {
                        promoterStatus = "0";
                    }


                    AddFarmer_FpoFarmer addFarmer = new AddFarmer_FpoFarmer(farmerName, aliasName, fatherSpouseName,
                            _Number_of_dependents_String, _Number_of_dependents_String, aadhaarNumber, mobileNumber, pincode,
                            WebserviceRequestPublicvariables._BasicInfoStateCode, WebserviceRequestPublicvariables._BasicInfoDistrictCode,
                            WebserviceRequestPublicvariables._Profile_Block_Code, WebserviceRequestPublicvariables._Profile_Taluk_Code,
                            WebserviceRequestPublicvariables._Profile_Panchayat_Code, WebserviceRequestPublicvariables._BasicInfoVillageCode,
                            street, doorNumber, dateOfBirth, age, _Income_Category_String, promoterStatus, promoterStatus, promoterStatus);

                    // The update request goes out through UpdateFarmerPresenter_FpoFarmer only
                    // when a network is available.
                    if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                        UpdateFarmerPresenter_FpoFarmer updateFarmerPresenter_fpoFarmer = new UpdateFarmerPresenter_FpoFarmer(
                                getActivity(), this);
                        updateFarmerPresenter_fpoFarmer.fetchData();
                    } else {
                        Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                    }

                } else {
                    Utils.showSnackBar(mFarmerName_EditText, AppStrings._Please_provide_all_fields);
                }

                break;
            case R.id.delete_txt_basic_info:
                AlertDialog.Builder builder;
                // Both branches build the same themed builder, so the SDK level does not change
                // the dialog.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder = new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme);
                } else {
                    builder = new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme);
                }
                builder.setTitle("Delete entry")
                        .setMessage("Are you sure you want to delete this entry?")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            // Confirming deletes the stored basic info through
                            // BasicInfo_Provider_FpoFarmer and then opens the profile list.
                            // Choosing no only closes the dialog.
                            public void onClick(DialogInterface dialog, int which) {
                                BasicInfo_Provider_FpoFarmer.delete_BasicInfo();
                                ProfileList_FpoFarmerFragment fragment = new ProfileList_FpoFarmerFragment();
                                replaceFragment(fragment);
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_addfarmer_fpo_farmer, container, false);

        // The toolbar shows the stored farmer name when one is set, and "BASIC INFO" otherwise.
        if (FPOApplication.get_FPO_FarmerName() != null) {
            HomeActivity._ToolbarTextview.setText(FPOApplication.get_FPO_FarmerName());
        } else {
            HomeActivity._ToolbarTextview.setText("BASIC INFO");
        }
        _Income_Category_String = "APL";


        // ******************* Calling Methods ********************//

        pendingLocationType = null;
        try {
            if (getArguments() != null) {
                isEditMode = getArguments().getBoolean("message");
            }
            startDate = Calendar.getInstance();

            // The dependents picker offers counts from 0 to 14.
            mDependentArr = new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14"};
            dependentList.clear();
            for (int i = 0; i < mDependentArr.length; i++) {
                dependentList.add(mDependentArr[i]);
            }
            mIncomeCategoryArr = new String[]{"APL", "BPL"};
            incomeCategoryList.clear();
            for (int i = 0; i < mIncomeCategoryArr.length; i++) {
                incomeCategoryList.add(mIncomeCategoryArr[i]);
            }


            init();
            // Only the first profile is used, and only when it is not null.
            if (farmerProfileList.size() > 0) {
                if (farmerProfileList.get(0) != null) {
                    GetFarmerProfile_FpoFarmer farmerProfile = farmerProfileList.get(0);
                    // The profile id is stored application-wide as the basic info master id.
                    FPOApplication.set_BasicInfoMasterId(String.valueOf(farmerProfile.get_Id()));
                    mFarmerName_EditText.setText(farmerProfileList.get(0).get_ProfileName());
                    mAliasName_EditText.setText(farmerProfileList.get(0).get_AliasName());
                    mFather_SpouseName_EditText.setText(farmerProfileList.get(0).getmFather_spouse_name());
                    mDependents_EditText.setText(farmerProfileList.get(0).getmDependents());
                    mMobile_EditText.setText(farmerProfileList.get(0).getmMobile_number());
                    mAadhaarNo_EditText.setText(farmerProfileList.get(0).getmAadhhar_number());
                    // Setting the pincode text fires the watcher from init. In edit mode,
                    // skipPincodeLookup absorbs it. Outside edit mode, a six-digit pincode starts
                    // a lookup, and its updateData later clears the prefilled block, taluk,
                    // panchayat and village.
                    mPincode_EditText.setText(farmerProfileList.get(0).getmPincode());
                    mState_EditText.setText(farmerProfileList.get(0).getmStateName());
                    mDistrict_EditText.setText(farmerProfileList.get(0).getmDistrictName());
                    mBlock_EditText.setText(farmerProfileList.get(0).getmBlockName());
                    mTaluk_EditText.setText(farmerProfileList.get(0).getmTalukName());
                    mGramPanchayat_EditText.setText(farmerProfileList.get(0).getmPanchayatName());
                    mVillage_EditText.setText(farmerProfileList.get(0).getmVillageName());
                    mStreet_EditText.setText(farmerProfileList.get(0).getmStreet());
                    mDoorNo_EditText.setText(farmerProfileList.get(0).getmDoor_no());
                    mDateOfBirth_EditText.setText(farmerProfileList.get(0).getmDob());
                    mAge_EditText.setText(farmerProfileList.get(0).getmAge());
                    // Only the value "1" checks the box. Checking it makes the listener set
                    // promoterStatus to "Promoter", but the assignment further down replaces that
                    // with the raw server value.
                    if (farmerProfileList.get(0).getmPromoter() != null) {
                        if (farmerProfileList.get(0).getmPromoter().equals("1")) {
                            promoterCheckBox.setChecked(true);
                        }
                    }
                    // Server codes "1" and "2" are shown as APL and BPL. Any other value leaves
                    // the default APL text.
                    if (farmerProfileList.get(0).getmIncome_category() != null) {
                        if (farmerProfileList.get(0).getmIncome_category().equals("1")) {
                            mIncomeCategory_EditText.setText("APL");
                        } else if (farmerProfileList.get(0).getmIncome_category().equals("2")) {
                            mIncomeCategory_EditText.setText("BPL");
                        }
                    }


                    // isValidateFields re-reads most of these from the text fields before sending.
                    // dateOfBirth and promoterStatus are not re-read, so their prefilled values
                    // are sent unless the picker or the checkbox changes them.
                    farmerName = farmerProfileList.get(0).get_ProfileName();
                    aliasName = farmerProfileList.get(0).get_AliasName();
                    fatherSpouseName = farmerProfileList.get(0).getmFather_spouse_name();
                    mobileNumber = farmerProfileList.get(0).getmMobile_number();
                    aadhaarNumber = farmerProfileList.get(0).getmAadhhar_number();
                    pincode = farmerProfileList.get(0).getmPincode();
                    street = farmerProfileList.get(0).getmStreet();
                    doorNumber = farmerProfileList.get(0).getmDoor_no();
                    dateOfBirth = farmerProfileList.get(0).getmDob();
                    age = farmerProfileList.get(0).getmAge();
                    promoterStatus = farmerProfileList.get(0).getmPromoter();

                    // The same getters fill both the static selection strings used by validation
                    // and the request codes set below, so both hold the stored profile values
                    // until a lookup or picker replaces them.
                    _Number_of_dependents_String = farmerProfileList.get(0).getmDependents();
                    _State_String = farmerProfileList.get(0).getmState();
                    _District_String = farmerProfileList.get(0).getmDistrict();
                    _Block_String = farmerProfileList.get(0).getmBlock();
                    _Gram_Panchayat_String = farmerProfileList.get(0).getmGram_panchayat();
                    _Village_String = farmerProfileList.get(0).getmVillage();
                    // A null income category keeps the "APL" set earlier in this method.
                    if (farmerProfileList.get(0).getmIncome_category() != null) {
                        _Income_Category_String = farmerProfileList.get(0).getmIncome_category();
                    }
                    System.out.println("_Block_String-------------" + _Block_String);

                    // Filling the request codes here lets an edit be sent without picking the
                    // location again.
                    WebserviceRequestPublicvariables._BasicInfoStateCode = farmerProfileList.get(0).getmState();
                    WebserviceRequestPublicvariables._BasicInfoDistrictCode = farmerProfileList.get(0).getmDistrict();

                    WebserviceRequestPublicvariables._Profile_Block_Code = farmerProfileList.get(0).getmBlock();
                    WebserviceRequestPublicvariables._Profile_Taluk_Code = farmerProfileList.get(0).getmTaluk();
                    WebserviceRequestPublicvariables._Profile_Panchayat_Code = farmerProfileList.get(0).getmGram_panchayat();
                    WebserviceRequestPublicvariables._BasicInfoVillageCode = farmerProfileList.get(0).getmVillage();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        String mBirthdayDateSelected = (((dayOfMonth < 10) ? "0" + dayOfMonth : dayOfMonth + "") + "/"
                + ((monthOfYear < 9) ? "0" + (monthOfYear + 1) : (monthOfYear + 1) + "") + "/" + year);

        mDateOfBirth_EditText.setText(mBirthdayDateSelected);
        // Only year, month and day are set. activeDate keeps the time of day from its creation.
        this.activeDate.set(Calendar.YEAR, year);
        this.activeDate.set(Calendar.MONTH, monthOfYear);
        this.activeDate.set(Calendar.DATE, dayOfMonth);


        // Both calendars are built with the month value increased by one. calculateAge then
        // receives the start time taken when the view was created and the chosen birth date.
        Calendar start_date_calendar = Calendar.getInstance();
        start_date_calendar.set(this.startDate.get(Calendar.YEAR), this.startDate.get(Calendar.MONTH) + 1,
                this.startDate.get(Calendar.DATE));

        Calendar active_date_calendar = Calendar.getInstance();
        active_date_calendar.set(this.activeDate.get(Calendar.YEAR), this.activeDate.get(Calendar.MONTH) + 1,
                this.activeDate.get(Calendar.DATE));

        DateCalculator dateCalculator = DateCalculator.calculateAge(start_date_calendar, active_date_calendar);
        dateOfBirth = mBirthdayDateSelected;
        // The age text comes from the calculator's year count, so a picked date overwrites any age
        // typed earlier.
        mAge_EditText.setText("" + dateCalculator.getYear());
    }

    @Override
    public void onStart() {
        // Registration on the shared bus SBus.INST lets the @Subscribe handlers receive add and
        // update events.
        super.onStart();
        SBus.INST.register(this);
    }

    @Override
    public void onStop() {
        // Unregistering here stops bus events from reaching the fragment while it is not started.
        super.onStop();
        SBus.INST.unRegister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // init() reassigns these when the view is created again. They are released only while
        // they still belong to this instance's view.
        if (rootView == null || mState_EditText != rootView.findViewById(R.id.farmer_basic_info_state_editText)) {
            return;
        }
        mDependentsNameLinearlayout = null;
        mDependentsNameRecyclerview = null;
        mDependents_EditText = null;
        mState_EditText = null;
        mDistrict_EditText = null;
        mBlock_EditText = null;
        mTaluk_EditText = null;
        mGramPanchayat_EditText = null;
        mVillage_EditText = null;
        mIncomeCategory_EditText = null;
        mDateOfBirth_EditText = null;
    }

    @Subscribe
    public void onUpdateBasicInfoDetails(BasicInfoUpdateResponse_FpoFarmer response) {
        switch (response.getFetcherResult()) {
            case SUCCESS:
                if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                    UpdateFarmerPresenter_FpoFarmer updateFarmerPresenter_FpoFarmer = new UpdateFarmerPresenter_FpoFarmer(
                            getActivity(), this);
                    updateFarmerPresenter_FpoFarmer.fetchData();
                } else {
                    Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Clears the views inside HomeActivity.mContainer, then replaces whatever is in
     * frame_container with the given fragment. The transaction is added to the back stack, so Back
     * returns to this screen.
     */
    public void replaceFragment(Fragment fragment) {
        HomeActivity.mContainer.removeAllViews();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void showProgress() {
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    @Override
    public void update_UpdateFarmerData(String response) {

    }

    @Override
    public void updateAddFarmerData(String response) {
        Gson gson = new Gson();
        if (response != null) {
            Log.e("_JsonResponse", response);
            BaseApiResponse_New listResponse = gson.fromJson(response, BaseApiResponse_New.class);
            ProfileList_FpoFarmerFragment profileFpofarmerFragment = null;
            if (listResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                FPOApplication.set_SnackBar_FpoFarmer(true);
                profileFpofarmerFragment = new ProfileList_FpoFarmerFragment();
                replaceFragment(profileFpofarmerFragment);
            } else if (listResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceErrorCode)) {
                FPOApplication.set_SnackBar_FpoFarmer(true);
                profileFpofarmerFragment = new ProfileList_FpoFarmerFragment();
                replaceFragment(profileFpofarmerFragment);
            }
        }
    }

    @Override
    public void updateData(String response) {
        Log.e("Checking!!!", "Testing!!!");
        Log.e("_JsonResponse", String.valueOf(response));
        Gson gson = new Gson();
        if (response != null) {
            Log.e("_JsonResponse", response);
            Status_response_pincode_New pincodeResponse = gson.fromJson(response, Status_response_pincode_New.class);
            if (pincodeResponse.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                stateList.clear();
                _StateCodeList.clear();
                // The state and district lists must each have at least one entry, because element
                // 0 is read afterwards without a size check.
                for (int i = 0; i < pincodeResponse.getLocation().getState_list().size(); i++) {
                    stateList.add(pincodeResponse.getLocation().getState_list().get(i).get_State_Name());
                    _StateCodeList.add(pincodeResponse.getLocation().getState_list().get(i).get_state_code());
                }

                // The first state becomes the selection. For example, if the response lists one
                // state and two districts, the state and the first district are filled in, and the
                // district picker can still offer the second one.
                mState_EditText.setText(pincodeResponse.getLocation().getState_list().get(0).get_State_Name());
                _State_String = pincodeResponse.getLocation().getState_list().get(0).get_State_Name();
                WebserviceRequestPublicvariables._BasicInfoStateCode = pincodeResponse.getLocation().getState_list().get(0).get_state_code();

                districtList.clear();
                _DistrictCodeList.clear();
                for (int idistict = 0; idistict < pincodeResponse.getLocation().getDistrict_list().size(); idistict++) {
                    districtList.add(pincodeResponse.getLocation().getDistrict_list().get(idistict).get_District_Name());
                    _DistrictCodeList.add(pincodeResponse.getLocation().getDistrict_list().get(idistict).get_district_code());
                }

                mDistrict_EditText.setText(pincodeResponse.getLocation().getDistrict_list().get(0).get_District_Name());
                _District_String = pincodeResponse.getLocation().getDistrict_list().get(0).get_District_Name();
                WebserviceRequestPublicvariables._BasicInfoDistrictCode = pincodeResponse.getLocation().getDistrict_list().get(0).get_district_code();

                // The field text, the static strings and the request codes for these levels are
                // cleared here. The code lists are not changed.
                _Block_String = "";
                _Taluk_String = "";
                _Gram_Panchayat_String = "";
                _Village_String = "";
                WebserviceRequestPublicvariables._Profile_Block_Code = "";
                WebserviceRequestPublicvariables._Profile_Taluk_Code = "";
                WebserviceRequestPublicvariables._Profile_Panchayat_Code = "";
                WebserviceRequestPublicvariables._BasicInfoVillageCode = "";
                mBlock_EditText.setText("");
                mTaluk_EditText.setText("");
                mGramPanchayat_EditText.setText("");
                mVillage_EditText.setText("");

                // Only blocks are requested here. Taluks, panchayats and villages are loaded
                // through callback_service as the user picks each level.
                if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                    BlocksPresenter_FpoFarmer blocksPresenter = new BlocksPresenter_FpoFarmer(
                            getActivity(), this);
                    blocksPresenter.fetchData();
                } else {
                    Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                }
            } else {
                // The static selection strings and request codes are not cleared on failure, only
                // the visible text.
                mState_EditText.setText("");
                mDistrict_EditText.setText("");
                mBlock_EditText.setText("");
                mTaluk_EditText.setText("");
                mGramPanchayat_EditText.setText("");
                mVillage_EditText.setText("");
                Status_error_response statusErrorResponse = gson.fromJson(response, Status_error_response.class);
                Utils.showSnackBar(mState_EditText, statusErrorResponse.get_message());
            }
        }

    }

    @Override
    public void updateData_Block(String response) {
        Log.e("Checking!!!", "Testing!!!");
        Log.e("_JsonResponse", String.valueOf(response));
        Gson gson = new Gson();
        if (response != null) {
            Log.e("_JsonResponse", response);
            StatusResponse_Blocks_New blocksResponse = gson.fromJson(response, StatusResponse_Blocks_New.class);
            if (blocksResponse.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                blockList.clear();
                _BlocksCodeList.clear();
                for (int i = 0; i < blocksResponse.getBlocks_responses().size(); i++) {
                    blockList.add(blocksResponse.getBlocks_responses().get(i).get_Block_Name());
                    _BlocksCodeList.add(blocksResponse.getBlocks_responses().get(i).get_block_code());
                }
            }
        }
    }

    @Override
    public void updateData_Panchayat(String response) {
        Log.e("Checking!!!", "Testing!!!");
        Log.e("_JsonResponse", String.valueOf(response));
        Gson gson = new Gson();
        if (response != null) {
            Log.e("_JsonResponse", response);
            Status_response_panchayat_New panchayatResponse = gson.fromJson(response, Status_response_panchayat_New.class);
            if (panchayatResponse.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                panchayatList.clear();
                _GramPanchayat_CodeList.clear();
                for (int i = 0; i < panchayatResponse.getPanchayat_response().size(); i++) {
                    panchayatList.add(panchayatResponse.getPanchayat_response().get(i).get_Panchayat_Name());
                    _GramPanchayat_CodeList.add(panchayatResponse.getPanchayat_response().get(i).get_panchayat_code());
                }
            }
        }
    }

    @Override
    public void updateData_Taluk(String response) {
        Log.e("Checking!!!", "Testing!!!");
        Log.e("_JsonResponse", String.valueOf(response));
        Gson gson = new Gson();
        if (response != null) {
            Log.e("_JsonResponse", response);
            StatusResponseTaluk_New talukResponse = gson.fromJson(response, StatusResponseTaluk_New.class);
            if (talukResponse.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                talukList.clear();
                _TalukCodeList.clear();
                for (int t = 0; t < talukResponse.getTalukResponse().size(); t++) {
                    talukList.add(talukResponse.getTalukResponse().get(t).get_Taluk_Name());
                    _TalukCodeList.add(talukResponse.getTalukResponse().get(t).get_TalukCode());
                }

            }
        }
    }

    @Override
    public void updateData_Village(String response) {
        Log.e("Checking!!!", "Testing!!!");
        Log.e("_JsonResponse", String.valueOf(response));
        Gson gson = new Gson();
        if (response != null) {
            Log.e("_JsonResponse", response);
            Status_response_Village_New villageResponse = gson.fromJson(response, Status_response_Village_New.class);
            if (villageResponse.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                villageList.clear();
                _VillageCodeList.clear();
                for (int i = 0; i < villageResponse.getVillage_responses().size(); i++) {
                    villageList.add(villageResponse.getVillage_responses().get(i).get_Village_Name());
                    _VillageCodeList.add(villageResponse.getVillage_responses().get(i).get_Village_Id());
                }
            }
        }
    }
}
