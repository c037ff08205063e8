/*
 * Collects a farmer's basic details and address in one form, either blank for a new farmer or
 * pre-filled from the first GetFarmerProfile handed to the constructor, and sends them to the
 * server through presenters. onCreateView builds the fixed choice lists, calls init to bind views
 * and listeners, then copies the profile into the fields, into the public static selection strings
 * and into the location codes in WebserviceRequestPublicvariables. Location data flows as a chain:
 * six pincode digits start PincodePresenter, updateData fills state and district and starts
 * BlocksPresenter, and the block, taluk and panchayat pickers get this fragment so
 * callback_service, keyed on serviceType, can fetch the next level into its list. Submit and Edit
 * both run isValidateFields, map income and promoter values to codes, then start
 * AddFarmerProfilePresenter or UpdateFarmerPresenter, and updateAddFarmerData reads the reply and
 * navigates away. Event-bus handlers receive messages only between onStart and onStop.
 */
package com.miritro.fpo.view.fragment.addfarmer.userprofile;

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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.otto.Subscribe;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.database.addfarmer_provider.BasicInfo_Provider;
import com.miritro.fpo.datepicker.DatePickerDialog;
import com.miritro.fpo.presenter.profile.AddFarmerProfilePresenter;
import com.miritro.fpo.presenter.profile.BlocksPresenter;
import com.miritro.fpo.presenter.profile.PanchayatPresenter;
import com.miritro.fpo.presenter.profile.PincodePresenter;
import com.miritro.fpo.presenter.profile.TalukPresenter;
import com.miritro.fpo.presenter.profile.UpdateFarmerPresenter;
import com.miritro.fpo.presenter.profile.VillagePresenter;
import com.miritro.fpo.transaction.login.Status_error_response;
import com.miritro.fpo.transaction.profile.BaseApiResponse;
import com.miritro.fpo.transaction.profile.StatusResponseTaluk;
import com.miritro.fpo.transaction.profile.StatusResponse_Blocks;
import com.miritro.fpo.transaction.profile.Status_response_Village;
import com.miritro.fpo.transaction.profile.Status_response_panchayat;
import com.miritro.fpo.transaction.profile.Status_response_pincode;
import com.miritro.fpo.utils.AadhaarValidationUtils;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.utils.ConnectionUtils;
import com.miritro.fpo.utils.DateCalculator;
import com.miritro.fpo.utils.MobilenumberUtils;
import com.miritro.fpo.utils.PrefUtils;
import com.miritro.fpo.utils.SBus;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.adapter.DependentsNameAdapter;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.database.response.BasicInfoAddResponse;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.database.response.BasicInfoUpdateResponse;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.model.DependentsNameModel;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.model.webrequest.AddFarmer;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.model.webrequest.GetFarmerProfile;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.serviceview.MasterView;
import com.miritro.fpo.view.serviceview.PanchayatView;
import com.miritro.fpo.view.serviceview.WebRequestView.AddFarmerView;
import com.miritro.fpo.widget.Dialog_ListView_Fragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Through the interfaces it implements, presenters hand this fragment their JSON replies in the
 * updateData methods and updateAddFarmerData, and drive showProgress and hideProgress. The date
 * picker returns its choice to onDateSet. Taps on the picker fields, the buttons and the
 * dependents header all go through the single onClick.
 */
public class Farmer_Add_Fragment extends Fragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener, MasterView, PanchayatView, AddFarmerView {

    /**
     * Free-text inputs. isValidateFields copies their trimmed text into the String snapshot fields
     * further down before it checks anything.
     */
    private EditText mFarmerName_EditText, mAliasName_EditText, mFather_SpouseName_EditText, mAge_EditText, mDoorNo_EditText, mStreet_EditText,
            mMobile_EditText, mAadhaarNo_EditText, mPincode_EditText;
    CheckBox mPromoterCheckBox;
    CheckBox mTraderCheckBox;
    /**
     * Fields filled by pickers or lookups rather than by typing. They are static, so they point at
     * the widgets of the most recently created view, because init reassigns them each time
     * onCreateView runs.
     */
    public static EditText mState_EditText, mDependents_EditText, mBlock_EditText, mIncomeCategory_EditText, mDateOfBirth_EditText,
            mGramPanchayat_EditText, mVillage_EditText, mTaluk_EditText, mDistrict_EditText;
    private TextInputLayout mFarmerName_Textinputlayout, mAliasName_Textinputlayout, mFather_SpouseName_Textinputlayout, mAge_TextInputLayout,
            mDependents_TextInputLayout, mState_TextInputLayout, mDistrict_TextInputLayout, mPincode_TextInputLayout, mStreet_TextInputLayout, mDoorNo_TextInputLayout,
            mMobile_TextInputLayout, mAadhaarNo_Textinputlayout, mDateOfBirth_TextInputLayout, mBlock_TextInputLayout, mTaluk_TextInputLayout,
            mGramPanchayat_TextInputLayout, mVillage_TextInputLayout, mIncomeCategory_TextInputLayout;
    private TextView mHeader_BasicInfo, mHeader_Address, mPromoter_Textview, mSaveButton;
    TextView mTraderTextview, deleteTextview;
    /**
     * onCreateView fills mDependentArr and mIncomeCategoryArr and copies them into dependentsList
     * and incomeCategoryList for the pickers.
     */
    private String[] mStateArr, mDistrictArr, mBlockArr, mGramPanchayatArr, mVillageArr, mDependentArr, mIncomeCategoryArr;
    private LinearLayoutManager mListLayout;
    public static RecyclerView mDependentsNameRecyclerview;
    public static LinearLayout mDependentsNameLinearlayout;
    private RelativeLayout mDependentsName_Relativelayout;
    TextView mEditTextview;
    private ImageView mDependentsName_Dropdown_Imageview;
    private TextView mDependents_name_textview;
    FrameLayout mSubmitLayout;
    LinearLayout mEditLayout, mFpoListLayout;
    /**
     * Code lists run parallel to the name lists below. updateData and the updateData_ methods
     * clear and refill each pair in the same loop, so index i of _StateCodeList is the code for
     * stateList.get(i). The public static String selections that follow hold the chosen display
     * values, or stored codes after a profile load, and being static they outlive any one instance
     * of this fragment.
     */
    public static List<String> _StateCodeList = new ArrayList<>();
    public static List<String> _DistrictCodeList = new ArrayList<>();
    public static List<String> _BlocksCodeList = new ArrayList<>();
    public static List<String> _TalukCodeList = new ArrayList<>();
    public static List<String> _VillageCodeList = new ArrayList<>();
    public static List<String> _GramPanchayat_CodeList = new ArrayList<>();
    /**
     * Lists handed to Dialog_ListView_Fragment. dependentsList and incomeCategoryList are fixed in
     * onCreateView. The location lists start empty and are refilled from each server reply, so a
     * picker opened before its reply arrives is given an empty list.
     */
    List<String> dependentsList = new ArrayList<>();
    List<String> stateList = new ArrayList<>();
    List<String> districtList = new ArrayList<>();

    List<String> blockList = new ArrayList<>();
    List<String> talukList = new ArrayList<>();
    List<String> panchayatList = new ArrayList<>();
    List<String> villageList = new ArrayList<>();
    List<String> incomeCategoryList = new ArrayList<>();
    /*Values to pass*/
    public static String _Number_of_dependents_String = "", _State_String = "", _District_String = "", _Block_String = "",
            _Taluk_String = "", _Gram_Panchayat_String = "", _Village_String = "", _Income_Category_String = "", _Trader_String = "";
    /*Rest fields*/
    String dateOfBirth = "";
    /**
     * Holds "No" or "Promoter" from the checkbox, or the raw stored value after a profile load.
     * Submit and Edit turn "Promoter" or "1" into "1" and anything else into "0", and write that
     * result back here.
     */
    String promoterStatus = "No";
    private Calendar startDate;
    /**
     * The picked birth date. onDateSet overwrites its year, month and day, and its time fields
     * keep the values from creation.
     */
    private Calendar activeDate = Calendar.getInstance();
    /**
     * Set only inside the passing branch of isValidateFields, so after a failed required-field
     * check they still hold the previous result. onClick reads them only together with that
     * check's result.
     */
    boolean isMobileValid = false;
    boolean isAadhaarValid = false;
    /**
     * Read from the "message" boolean argument in onCreateView before init runs. It selects the
     * Edit/Delete bar over Submit and turns on the one-time pincode skip.
     */
    boolean isEditMode = false;
    /**
     * Names the location level whose picker is open: "Block", "Taluk", "Panchayat" or null.
     * onClick resets it to null before handling any tap and sets it only when opening those three
     * pickers, and callback_service uses it to choose the next fetch.
     */
    String serviceType = null;
    PincodePresenter pincodePresenter;
    PanchayatPresenter panchayatPresenter;
    VillagePresenter villagePresenter;
    TalukPresenter talukPresenter;
    View rootView;
    Snackbar snackbar;
    /**
     * One-shot guard for the pincode watcher. init sets it true in edit mode, so the first time
     * the pincode reaches six digits, normally when onCreateView writes the profile's pincode, no
     * lookup starts and the flag drops back to false. Later six-digit entries fetch normally.
     */
    boolean skipPincodeFetch = false;
    /**
     * Edit-only flag that is true when any dependent row's text is null or empty. It is cleared at
     * the start of each Edit tap and checked before the update request.
     */
    boolean hasEmptyDependentName = false;
    String dependentNames = null;
    /**
     * Set only by the list constructor. With the no-argument constructor it stays null, and the
     * size() call in onCreateView throws into that method's catch after init has already run, so
     * the form opens with only init's defaults.
     */
    List<GetFarmerProfile> farmerProfiles;
    /**
     * Snapshots of the typed values. isValidateFields refreshes them from the fields, and a
     * profile load fills them from the stored record.
     */
    String farmerName, aliasName, fatherSpouseName, mobileNumber, aadhaarNumber, pincode, street, doorNo, age;



    /**
     * Public no-argument constructor, which the framework uses when it recreates fragments.
     */
    public Farmer_Add_Fragment() {

    }

    /**
     * Lint's ValidFragment check is suppressed for this constructor. A fragment recreated by the
     * framework goes through the no-argument constructor, so the profile list passed here is not
     * restored in that case.
     */
    @SuppressLint("ValidFragment")
    public Farmer_Add_Fragment(List<GetFarmerProfile> farmerProfiles) {
        this.farmerProfiles = farmerProfiles;
    }

    /*Calendar open*/
    private void calendarDialogShow() {
        // Opens the picker on today's date and caps it at today, so a future birth date can't be
        // chosen. Passing this as the listener makes onDateSet receive the pick.
        final Calendar now = Calendar.getInstance();
        FragmentManager fm = getActivity().getSupportFragmentManager();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setMaxDate(now);
        datePickerDialog.show(fm, "");
    }

    /**
     * Binds every view from rootView, sets hints and fonts from AppStrings, attaches listeners and
     * chooses the edit or submit bar. It needs rootView inflated and isEditMode already read,
     * which is why onCreateView calls it after both.
     */
    @SuppressLint("WrongConstant")
    private void init() {
        mHeader_BasicInfo = rootView.findViewById(R.id.farmer_basic_info);
        mHeader_Address = rootView.findViewById(R.id.farmer_basic_info_address);
        mHeader_Address.setText(AppStrings._Address);
        mPromoter_Textview = rootView.findViewById(R.id.farmer_basic_info_promoter_farmer_textview);
        mFarmerName_EditText = rootView.findViewById(R.id.farmer_basic_info_name_EditText);
        mFarmerName_Textinputlayout = rootView.findViewById(R.id.farmer_basic_info_name_TextInputLayout);
        mFarmerName_Textinputlayout.setHint(AppStrings._FarmerName);
        mAliasName_EditText = rootView.findViewById(R.id.farmer_basic_info_alias_name_EditText);
        mAliasName_Textinputlayout = rootView.findViewById(R.id.farmer_basic_info_alias_name_TextInputLayout);
        mAliasName_Textinputlayout.setHint(AppStrings._AliasName);
        mFather_SpouseName_EditText = rootView.findViewById(R.id.farmer_basic_info_Father_SpouseName_EditText);
        mFather_SpouseName_Textinputlayout = rootView.findViewById(R.id.farmer_basic_info_Father_SpouseName_TextInputLayout);
        mFather_SpouseName_Textinputlayout.setHint(AppStrings._Father_SpouseName);
        mMobile_EditText = rootView.findViewById(R.id.farmer_basic_info_mobileNumber_EditText);
        mMobile_TextInputLayout = rootView.findViewById(R.id.farmer_basic_info_mobileNumber_TextInputLayout);
        mMobile_TextInputLayout.setHint(AppStrings._MobileNumber);
        mAadhaarNo_EditText = rootView.findViewById(R.id.farmer_basic_info_aadhaarNumber_EditText);
        mAadhaarNo_Textinputlayout = rootView.findViewById(R.id.farmer_basic_info_aadhaarNumber_TextInputLayout);
        mAadhaarNo_Textinputlayout.setHint(AppStrings._AadhaarNumber);
        mPincode_EditText = rootView.findViewById(R.id.farmer_basic_info_pincode_EditText);
        mPincode_TextInputLayout = rootView.findViewById(R.id.farmer_basic_info_pincode_TextInputLayout);
        mPincode_TextInputLayout.setHint(AppStrings._Pincode);
        // The dependents-name section is a header row that toggles a vertical RecyclerView of name
        // rows. The RecyclerView and its container are static fields, so their current instances
        // can be reached without a reference to this fragment.
        mDependentsNameLinearlayout = rootView.findViewById(R.id.farmer_basic_info_dependents_name_linear_layout);
        mDependentsName_Relativelayout = rootView.findViewById(R.id.farmer_basic_info_depenedents_name_relative_layout);
        mDependents_name_textview = rootView.findViewById(R.id.farmer_basic_info_depenedents_name);
        mDependentsName_Dropdown_Imageview = rootView.findViewById(R.id.farmer_basic_info_depenedents_name_drop_down);
        mDependentsNameRecyclerview = rootView.findViewById(R.id.farmer_basic_info_depenedents_name_rv);
        mDependents_name_textview.setTypeface(FPOApplication._TypeFace);
        mDependentsName_Relativelayout.setOnClickListener(this);
        mListLayout = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mDependentsNameRecyclerview.setHasFixedSize(true);
        mDependentsNameRecyclerview.setLayoutManager(mListLayout);
        /*Hint & Font*/
        mDependents_TextInputLayout = rootView.findViewById(R.id.farmer_basic_info_noOfDependents_textInputLayout);
        mDependents_TextInputLayout.setHint(AppStrings._Select_Dependents);
        mDependents_EditText = rootView.findViewById(R.id.farmer_basic_info_noOfDependents_editText);

        mState_TextInputLayout = rootView.findViewById(R.id.farmer_basic_info_state_textInputLayout);
        mState_TextInputLayout.setHint(AppStrings._SelectState);
        mState_EditText = rootView.findViewById(R.id.farmer_basic_info_state_editText);

        mDistrict_TextInputLayout = rootView.findViewById(R.id.farmer_basic_info_district_textInputLayout);
        mDistrict_TextInputLayout.setHint(AppStrings._SelectDistrict);
        mDistrict_EditText = rootView.findViewById(R.id.farmer_basic_info_district_editText);


        mBlock_TextInputLayout = rootView.findViewById(R.id.farmer_basic_info_block_textInputLayout);
        mBlock_TextInputLayout.setHint(AppStrings._SelectBlock);
        mBlock_EditText = rootView.findViewById(R.id.farmer_basic_info_block_editText);

        mTaluk_TextInputLayout = rootView.findViewById(R.id.farmer_basic_info_taluk_textInputLayout);
        mTaluk_TextInputLayout.setHint(AppStrings._SelectTaluk);
        mTaluk_EditText = rootView.findViewById(R.id.farmer_basic_info_taluk_editText);

        mGramPanchayat_TextInputLayout = rootView.findViewById(R.id.farmer_basic_info_panchayat_textInputLayout);
        mGramPanchayat_TextInputLayout.setHint(AppStrings._SelectGramPanchayat);
        mGramPanchayat_EditText = rootView.findViewById(R.id.farmer_basic_info_panchayat_editText);


        mVillage_TextInputLayout = rootView.findViewById(R.id.farmer_basic_info_village_textInputLayout);
        mVillage_TextInputLayout.setHint(AppStrings._SelectVillage);
        mVillage_EditText = rootView.findViewById(R.id.farmer_basic_info_village_editText);

        mIncomeCategory_TextInputLayout = rootView.findViewById(R.id.farmer_basic_info_income_category_textInputLayout);
        mIncomeCategory_TextInputLayout.setHint(AppStrings._IncomeCategory);
        mIncomeCategory_EditText = rootView.findViewById(R.id.farmer_basic_info_income_category_editText);
        // Pre-filled with the APL label to match _Income_Category_String, which onCreateView sets
        // to the same label before init.
        mIncomeCategory_EditText.setText(AppStrings._Apl);

        mDateOfBirth_TextInputLayout = rootView.findViewById(R.id.farmer_basic_info_dob_textInputLayout);
        mDateOfBirth_TextInputLayout.setHint(AppStrings._DateOfBirth);
        mDateOfBirth_EditText = rootView.findViewById(R.id.farmer_basic_info_dob_editText);
        mStreet_EditText = rootView.findViewById(R.id.farmer_basic_info_street_EditText);
        mStreet_TextInputLayout = rootView.findViewById(R.id.farmer_basic_info_street_TextInputLayout);
        mStreet_TextInputLayout.setHint(AppStrings._Street);
        mDoorNo_EditText = rootView.findViewById(R.id.farmer_basic_info_doorno_EditText);
        mDoorNo_TextInputLayout = rootView.findViewById(R.id.farmer_basic_info_doorno_TextInputLayout);
        mDoorNo_TextInputLayout.setHint(AppStrings._DoorNo);
        mAge_EditText = rootView.findViewById(R.id.farmer_basic_info_age_EditText);
        mAge_TextInputLayout = rootView.findViewById(R.id.farmer_basic_info_age_TextInputLayout);
        mAge_TextInputLayout.setHint(AppStrings._Age);
        mSaveButton = rootView.findViewById(R.id.submit_txt_button_basic_info);
        mPromoterCheckBox = (CheckBox) rootView.findViewById(R.id.farmer_basic_info_promoter_farmer_CheckBox);

        mDependentsNameLinearlayout = rootView.findViewById(R.id.farmer_basic_info_dependents_name_linear_layout);
        mDependentsName_Relativelayout = rootView.findViewById(R.id.farmer_basic_info_depenedents_name_relative_layout);
        mDependents_name_textview = rootView.findViewById(R.id.farmer_basic_info_depenedents_name);
        mDependentsName_Dropdown_Imageview = rootView.findViewById(R.id.farmer_basic_info_depenedents_name_drop_down);
        mDependentsNameRecyclerview = rootView.findViewById(R.id.farmer_basic_info_depenedents_name_rv);
        mDependents_name_textview.setTypeface(FPOApplication._TypeFace);
        mDependentsName_Relativelayout.setOnClickListener(this);
        mListLayout = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mDependentsNameRecyclerview.setHasFixedSize(true);
        mDependentsNameRecyclerview.setLayoutManager(mListLayout);

        TextInputLayout mFpoListTextLayout = (TextInputLayout) rootView.findViewById(R.id.farmer_basic_info_fpo_list_textInputLayout);
        EditText mFpoListEditText = (EditText) rootView.findViewById(R.id.farmer_basic_info_fpo_list_editText);
        mTraderTextview = (TextView) rootView.findViewById(R.id.farmer_basic_info_trader_farmer_textview);
        mTraderCheckBox = (CheckBox) rootView.findViewById(R.id.farmer_basic_info_trader_farmer_CheckBox);
        // The FPO list section starts hidden, and the promoter listener hides it again on every
        // toggle.
        mFpoListLayout = (LinearLayout) rootView.findViewById(R.id.farmer_basic_info_fpo_list_linearlayout);
        mFpoListLayout.setVisibility(View.GONE);

        mPromoter_Textview.setText(AppStrings._IsPromoter);
        mTraderTextview.setText(AppStrings._WillingToTrader);
        // This listener also runs when setChecked changes the box, including during the profile
        // load in onCreateView.
        mPromoterCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    promoterStatus = "Promoter";
                } else {
                    promoterStatus = "No";
                }
                mFpoListLayout.setVisibility(View.GONE);
            }
        });
        // The trader flag is "1" or "0". It is "" for each new form until the box is toggled or
        // a profile is loaded.
        mTraderCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    _Trader_String = "1";
                } else {
                    _Trader_String = "0";
                }

            }
        });

        /*Edit and Submit states*/
        mEditLayout = rootView.findViewById(R.id.edit_lay_basic_info);
        mSubmitLayout = rootView.findViewById(R.id.submit_lay_basic_info);
        mEditTextview = rootView.findViewById(R.id.edit_txt_basic_info);
        deleteTextview = rootView.findViewById(R.id.delete_txt_basic_info);
        mEditTextview.setOnClickListener(this);
        deleteTextview.setOnClickListener(this);
        mEditTextview.setText(AppStrings._Edit);

        /*Typeface*/
        mHeader_Address.setTypeface(FPOApplication._TypeFace);
        mFarmerName_Textinputlayout.setTypeface(FPOApplication._TypeFace);
        mAliasName_Textinputlayout.setTypeface(FPOApplication._TypeFace);
        mFather_SpouseName_Textinputlayout.setTypeface(FPOApplication._TypeFace);
        mMobile_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mAadhaarNo_Textinputlayout.setTypeface(FPOApplication._TypeFace);
        mPincode_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mStreet_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mDoorNo_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mAge_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mDependents_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mState_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mDistrict_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mBlock_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mTaluk_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mGramPanchayat_TextInputLayout.setTypeface(FPOApplication._TypeFace);

        mVillage_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mIncomeCategory_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mDateOfBirth_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mPromoter_Textview.setTypeface(FPOApplication._TypeFace);
        mTraderTextview.setTypeface(FPOApplication._TypeFace);
        mEditTextview.setTypeface(FPOApplication._TypeFace);
        mFarmerName_EditText.setTypeface(FPOApplication._TypeFace);
        mAliasName_EditText.setTypeface(FPOApplication._TypeFace);
        mFather_SpouseName_EditText.setTypeface(FPOApplication._TypeFace);
        mMobile_EditText.setTypeface(FPOApplication._TypeFace);
        mAadhaarNo_EditText.setTypeface(FPOApplication._TypeFace);
        mPincode_EditText.setTypeface(FPOApplication._TypeFace);
        mStreet_EditText.setTypeface(FPOApplication._TypeFace);
        mDoorNo_EditText.setTypeface(FPOApplication._TypeFace);
        mAge_EditText.setTypeface(FPOApplication._TypeFace);
        mDependents_EditText.setTypeface(FPOApplication._TypeFace);
        mState_EditText.setTypeface(FPOApplication._TypeFace);
        mDistrict_EditText.setTypeface(FPOApplication._TypeFace);
        mBlock_EditText.setTypeface(FPOApplication._TypeFace);
        mTaluk_EditText.setTypeface(FPOApplication._TypeFace);
        mGramPanchayat_EditText.setTypeface(FPOApplication._TypeFace);
        mVillage_EditText.setTypeface(FPOApplication._TypeFace);
        mIncomeCategory_EditText.setTypeface(FPOApplication._TypeFace);
        mDateOfBirth_EditText.setTypeface(FPOApplication._TypeFace);
        mHeader_BasicInfo.setTypeface(FPOApplication._TypeFace);
        mHeader_Address.setTypeface(FPOApplication._TypeFace);
        mDependents_name_textview.setTypeface(FPOApplication._TypeFace);
        mSaveButton.setTypeface(FPOApplication._TypeFace);
        mSaveButton.setText(AppStrings._Submit);
        // The picker fields wired here are dependents, block, taluk, panchayat, village, income
        // and date of birth. State and district get their text from the pincode reply in
        // updateData.
        mDependents_EditText.setOnClickListener(this);
        mBlock_EditText.setOnClickListener(this);
        mTaluk_EditText.setOnClickListener(this);
        mGramPanchayat_EditText.setOnClickListener(this);
        mVillage_EditText.setOnClickListener(this);
        mIncomeCategory_EditText.setOnClickListener(this);
        mDateOfBirth_EditText.setOnClickListener(this);
        mSaveButton.setOnClickListener(this);

        // onTextChanged fires on every edit, but work starts only when the text is exactly six
        // characters long. For example, deleting the last of six digits and typing it again starts
        // a second lookup.
        mPincode_EditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mPincode_EditText.getText().length() == 6) {
                    mPincode_EditText.clearFocus();
                    Utils.hideKeypad(getActivity(), mPincode_EditText);
                    // The pincode is stored in FPOApplication before any presenter is created,
                    // even when the lookup is skipped.
                    FPOApplication.set_Pincode(mPincode_EditText.getText().toString().trim());
                    // In edit mode the skip flag absorbs the first six-digit change and resets, so
                    // the next one fetches.
                    if(!skipPincodeFetch){
                        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                            pincodePresenter = new PincodePresenter(getActivity(), Farmer_Add_Fragment.this);
                            pincodePresenter.fetchData();
                        } else {
                            Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                        }
                    }else{
                        skipPincodeFetch = false;
                    }

                }
            }
        });

        // Edit mode shows the Edit/Delete bar and hides Submit. A new form shows Submit only.
        if (isEditMode) {
            skipPincodeFetch = true;
            mEditLayout.setVisibility(View.VISIBLE);
            mSubmitLayout.setVisibility(View.GONE);
        } else {
            skipPincodeFetch = false;
            mSubmitLayout.setVisibility(View.VISIBLE);
            mEditLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Refreshes the typed snapshots and returns whether every required value is present. The
     * required values are name, father or spouse name, mobile, pincode, state, district, block,
     * gram panchayat, village and income category. Each must be non-empty and differ from its
     * placeholder label, and a birth date or an age is also needed. Alias, street, door number and
     * Aadhaar are not required by this check, and taluk is not examined. As side effects, a
     * "Select Dependents" count becomes "0", and on success the mobile and Aadhaar validity flags
     * are recomputed.
     */
    private boolean isValidateFields() {
        boolean validateFields = false;
        farmerName = mFarmerName_EditText.getText().toString().trim();
        aliasName = mAliasName_EditText.getText().toString().trim();
        fatherSpouseName = mFather_SpouseName_EditText.getText().toString().trim();
        mobileNumber = mMobile_EditText.getText().toString().trim();
        aadhaarNumber = mAadhaarNo_EditText.getText().toString().trim();
        pincode = mPincode_EditText.getText().toString().trim();
        street = mStreet_EditText.getText().toString().trim();
        doorNo = mDoorNo_EditText.getText().toString().trim();
        age = mAge_EditText.getText().toString().trim();

        if (_Number_of_dependents_String.equals("Select Dependents")) {
            _Number_of_dependents_String = "0";
        }
        // Either a date of birth or an age is required
        if (!farmerName.equals("") && !fatherSpouseName.equals("") && !mobileNumber.equals("") &&
                !pincode.equals("") && !_State_String.equals("") && !_District_String.equals("") &&
                !_Block_String.equals("") && !_Gram_Panchayat_String.equals("") && !_Village_String.equals("") &&
                !_Income_Category_String.equals("") && !_State_String.equals("Select state") &&
                !_District_String.equals("Select District") && !_Block_String.equals("Select Block") &&
                !_Gram_Panchayat_String.equals("Select Gram Panchayat") && !_Village_String.equals("Select Village") &&
                !_Income_Category_String.equals("Income Category") &&
                (!dateOfBirth.equals("") && !dateOfBirth.equals("Date of birth : DD/MM/YYYY") || !age.equals(""))) {
            // The date-or-age test groups as (dob non-empty and not the placeholder) or age
            // non-empty. A dob of "" with age "40" passes, a dob with age "" passes, and both
            // empty fails. Only after the required fields pass are the mobile and Aadhaar numbers
            // run through their validators.
            isMobileValid = MobilenumberUtils.isValidMobile(mobileNumber);
            isAadhaarValid = AadhaarValidationUtils.validateAadharNumber(aadhaarNumber);
            validateFields = true;
        } else {
            validateFields = false;
            Log.e("Yes Else condition", "Doing!!!");
        }
        return validateFields;
    }

    /**
     * The bar stays until Dismiss is tapped.
     */
    void showSnackBar(String message) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Anchored on the age field. The bar is kept in the snackbar field so the Dismiss
            // action, which reads that field when tapped, can close it.
            snackbar = Snackbar.make(mAge_EditText, message, Snackbar.LENGTH_INDEFINITE)
                    .setAction("Dismiss", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            snackbar.dismiss();
                        }
                    });
            snackbar.show();
        } else {
            //below api 23 representation

            snackbar = Snackbar.make(mAge_EditText, message, Snackbar.LENGTH_INDEFINITE)
                    .setAction("Dismiss", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            snackbar.dismiss();
                        }
                    });
            snackbar.show();

        }
    }

    /**
     * Loads the next location level once a block, taluk or panchayat has been picked.
     */
    @Override
    public void callback_service(String response) {
        // Returns at once when serviceType is null, so state, district, village, income and
        // dependents picks start no fetch. "Block" leads to TalukPresenter, "Taluk" to
        // PanchayatPresenter and "Panchayat" to VillagePresenter. For example, tapping the block
        // field sets "Block", and picking a block leads here, which starts the taluk fetch whose
        // reply refills talukList in updateData_Taluk.
        if (serviceType != null) {
            if (serviceType.equals("Panchayat")) {
                if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                    villagePresenter = new VillagePresenter(getActivity(), this);
                    villagePresenter.fetchData();
                } else {
                    Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                }
            } else if (serviceType.equals("Taluk")) {
                if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                    panchayatPresenter = new PanchayatPresenter(getActivity(), this);
                    panchayatPresenter.fetchData();
                } else {
                    Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                }
            } else if (serviceType.equals("Block")) {
                if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                    talukPresenter = new TalukPresenter(getActivity(), this);
                    talukPresenter.fetchData();
                } else {
                    Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                }
            }
        }
    }

    @Override
    public void hideProgress() {
        // Dismisses the dialog last created by showProgress. A second showProgress before this
        // call replaces the reference.
        progressDialog.dismiss();
    }

    /*Local database response*/
    @Subscribe
    public void onAddBasicInfoDetails(BasicInfoAddResponse mDatabaseResponse) {
        // Bus handler for a local add result, live only between onStart and onStop. On SUCCESS it
        // starts AddFarmerProfilePresenter when the network is up, and it ignores other results.
        switch (mDatabaseResponse.getFetcherResult()) {
            case SUCCESS:
                if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                    AddFarmerProfilePresenter mPresenterAddProfile = new AddFarmerProfilePresenter(getActivity(), this);
                    mPresenterAddProfile.fetchData();
                } else {
                    Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onClick(View v) {
        // Single dispatcher for the click listeners set in init, switching on the tapped view's
        // id.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        DialogFragment dialogFragment;
        String snackMessage = "";
        // Cleared before the switch so a level left over from an earlier picker can't steer
        // callback_service.
        serviceType = null;
        switch (v.getId()) {
            // Delete first asks for confirmation. Yes removes the locally stored basic info
            // through BasicInfo_Provider and replaces this screen with ProfileList_Fragment, and
            // No just closes the dialog.
            case R.id.delete_txt_basic_info: {
                serviceType = null;
                AlertDialog.Builder builder;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder = new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme);
                } else {
                    builder = new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme);
                }
                builder.setTitle("Delete entry")
                        .setMessage("Are you sure you want to delete this entry?")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                BasicInfo_Provider.delete_BasicInfo();
                                ProfileList_Fragment profileListFragment = new ProfileList_Fragment();
                                replaceFragment(profileListFragment);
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
            case R.id.farmer_basic_info_district_editText:
                serviceType = null;
                dialogFragment = new Dialog_ListView_Fragment(getActivity(), districtList, "Farmer District");
                dialogFragment.show(fm, "");
                break;
            case R.id.farmer_basic_info_state_editText:
                serviceType = null;
                dialogFragment = new Dialog_ListView_Fragment(getActivity(), stateList, "Farmer State");
                dialogFragment.show(fm, "");
                break;
            case R.id.farmer_basic_info_block_editText:
                serviceType = "Block";
                // Block, taluk and panchayat pickers are the ones given this fragment, matching
                // the three serviceType values that callback_service handles. The other pickers
                // are built without it.
                dialogFragment = new Dialog_ListView_Fragment(getActivity(), blockList, "Farmer Block", Farmer_Add_Fragment.this);
                dialogFragment.show(fm, "");
                break;
            case R.id.farmer_basic_info_taluk_editText:
                serviceType = "Taluk";
                dialogFragment = new Dialog_ListView_Fragment(getActivity(), talukList, "Farmer Taluk", Farmer_Add_Fragment.this);
                dialogFragment.show(fm, "");
                break;

            case R.id.farmer_basic_info_panchayat_editText:
                serviceType = "Panchayat";
                dialogFragment = new Dialog_ListView_Fragment(getActivity(), panchayatList, "Farmer Gram Panchayat", Farmer_Add_Fragment.this);
                dialogFragment.show(fm, "");
                break;
            case R.id.farmer_basic_info_village_editText:
                serviceType = null;
                dialogFragment = new Dialog_ListView_Fragment(getActivity(), villageList, "Farmer Village");
                dialogFragment.show(fm, "");

                break;
            case R.id.farmer_basic_info_dob_editText:
                serviceType = null;
                calendarDialogShow();
                break;

            case R.id.farmer_basic_info_income_category_editText:
                serviceType = null;
                dialogFragment = new Dialog_ListView_Fragment(getActivity(), incomeCategoryList, "Income Category");
                dialogFragment.show(fm, "");

                break;
            case R.id.farmer_basic_info_noOfDependents_editText:
                serviceType = null;
                dialogFragment = new Dialog_ListView_Fragment(getActivity(), dependentsList, "Dependent");
                dialogFragment.show(fm, "");
                break;
            case R.id.farmer_basic_info_depenedents_name_relative_layout:
                serviceType = null;
                // A header tap toggles the name list and swaps the arrow between the down and up
                // drawables.
                if (mDependentsNameRecyclerview.getVisibility() == View.VISIBLE) {
                    mDependentsNameRecyclerview.setVisibility(View.GONE);
                    mDependentsName_Dropdown_Imageview.setImageResource(R.drawable.dropdown_traingle_layshape);
                } else {
                    mDependentsNameRecyclerview.setVisibility(View.VISIBLE);
                    mDependentsName_Dropdown_Imageview.setImageResource(R.drawable.up_traingle);
                }
                break;

            case R.id.submit_txt_button_basic_info: {
                serviceType = null;
                // Submit for a new farmer: validate, collect the dependent names, map the income
                // and promoter values to codes, then send the add request.
                boolean validateFields = isValidateFields();
                // A new profile is sent only when the required fields pass and the mobile and
                // Aadhaar numbers are valid.
                if (validateFields && isMobileValid && isAadhaarValid) {
                    JSONObject jsonObject = new JSONObject();
                    List<String> members = new ArrayList<>();
                    members.clear();
                    // Each name is followed by "~", so rows ["A", "B"] give "A~B~", which is
                    // stored through PrefUtils. The Edit path joins with "#", and onCreateView
                    // splits stored names on "#".
                    String mMemberNames = "";
                    // Takes one entry per adapter row, in row order. Unlike Edit, blank names do
                    // not stop the request on this path.
                    for (int i = 0; i < DependentsNameAdapter.mListValues.size(); i++) {
                        members.add(DependentsNameAdapter.mListValues.get(i).getEditTextValue());

                    }
                    Log.e("Dependents Size", "" + members.size());
                    for (int j = 0; j < members.size(); j++) {
                        Log.e("Dependent Name __>>", members.get(j));

                        String member = members.get(j);
                        mMemberNames = mMemberNames + member + "~";

                        try {
                            jsonObject.put("Dependent Name", member);
                            Log.e("Json Member Name ", member);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    PrefUtils.setAppProfielDependents(mMemberNames);
                    Gson gson_one = new Gson();
                    String json = gson_one.toJson(members); // converts to Json and returns the Json String.
                    Gson gson_ = new GsonBuilder().setPrettyPrinting().create();
                    String json_was = gson_.toJson(members);


                    // Maps the income label to its code, "1" for APL and "2" for BPL, and writes
                    // the code back into the static field. A value that is already a code, as
                    // after a profile load, matches neither label and is sent unchanged, so a
                    // second tap finds "1" and keeps it.
                    if (_Income_Category_String.equals(AppStrings._Apl)) {
                        _Income_Category_String = "1";
                    } else if (_Income_Category_String.equals(AppStrings._Bpl)) {
                        _Income_Category_String = "2";
                    }

                    // Putting the constant first makes this tolerate null. A profile with no
                    // promoter value gives null, which maps to "0". "Promoter" gives "1", "No"
                    // gives "0", and a loaded "1" stays "1".
                    if ("Promoter".equals(promoterStatus) || "1".equals(promoterStatus)) {
                        promoterStatus = "1";
                    } else {
                        promoterStatus = "0";
                    }

                    // The location arguments are the codes held in
                    // WebserviceRequestPublicvariables, set by the pincode reply or the profile
                    // load, not the display names that isValidateFields checked.
                    AddFarmer mprofilesFarmer = new AddFarmer(farmerName, aliasName, fatherSpouseName, _Number_of_dependents_String,
                            _Number_of_dependents_String, aadhaarNumber, mobileNumber, pincode,
                            WebserviceRequestPublicvariables._BasicInfoStateCode, WebserviceRequestPublicvariables._BasicInfoDistrictCode,
                            WebserviceRequestPublicvariables._Profile_Block_Code, WebserviceRequestPublicvariables._Profile_Taluk_Code,
                            WebserviceRequestPublicvariables._Profile_Panchayat_Code, WebserviceRequestPublicvariables._BasicInfoVillageCode,
                            street, doorNo, dateOfBirth, age,
                            _Income_Category_String, promoterStatus, promoterStatus, _Trader_String);


                    // A network connection is required. Offline, the snackbar appears on the
                    // pincode field and nothing is sent.
                    if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                        AddFarmerProfilePresenter mPresenterAddProfile = new AddFarmerProfilePresenter(getActivity(), this);
                        mPresenterAddProfile.fetchData();
                    } else {
                        snackMessage = AppStrings._NoInternet_Connection;
                        Utils.showSnackBar(mPincode_EditText, snackMessage);
                    }
                } else {
                    // With the required fields present, the mobile message comes before the
                    // Aadhaar one.
                    if (validateFields) {
                        if (!isMobileValid)
                            snackMessage = AppStrings._Please_provide_valid_mobile_number;
                        else if (!isAadhaarValid)
                            snackMessage = AppStrings._Please_provide_valid_aadhaar_card_number;
                        else
                            return;
                    } else
                        snackMessage = AppStrings._Please_provide_all_fields;
                    // A failed required-field check gives the generic all-fields message without
                    // looking at mobile or Aadhaar.
                    Utils.showSnackBar(mFarmerName_EditText, snackMessage);
                }

                break;
            }
            case R.id.edit_txt_basic_info: {
                serviceType = null;
                // Edit path: the same validation as Submit. In addition, when the dependent count
                // is above zero, every name row must be filled before the update request goes out.
                boolean validateFields = isValidateFields();
                hasEmptyDependentName = false;
                if (validateFields && isMobileValid && isAadhaarValid) {

                    // An empty count field skips the name collection and leaves the empty-name
                    // flag false.
                    if (!mDependents_EditText.getText().toString().equals("")) {
                        if (Integer.valueOf(mDependents_EditText.getText().toString()) > 0) {
                            if(DependentsNameAdapter.mListValues != null) {
                                JSONObject jsonObject = new JSONObject();
                                List<String> members = new ArrayList<>();
                                members.clear();
                                String mMemberNames = "";
                                for (int i = 0; i < DependentsNameAdapter.mListValues.size(); i++) {
                                    members.add(DependentsNameAdapter.mListValues.get(i).getEditTextValue());
                                }

                                Log.e("Dependents Size", "" + members.size());
                                for (int j = 0; j < members.size(); j++) {
                                    Log.e("Dependent Name __>>", members.get(j));

                                    String member = members.get(j);
                                    // Each name is followed by "#". Rows ["A", ""] give "A##" and
                                    // set the empty-name flag, which holds back the update below.
                                    mMemberNames = mMemberNames + member + "#";

                                    if (member == null || member.equals("")) {
                                        if (!hasEmptyDependentName)
                                            hasEmptyDependentName = true;
                                    }

                                    try {
                                        jsonObject.put("Dependent Name", member);
                                        Log.e("Json Member Name ", member);

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                PrefUtils.setAppProfielDependents(mMemberNames);
                                Gson gson_one = new Gson();
                                String json = gson_one.toJson(members); // converts to Json and returns the Json String.
                                Gson gson_ = new GsonBuilder().setPrettyPrinting().create();
                                String json_was = gson_.toJson(members);
                            }
                        }else{
                            // A count of zero clears the flag, so no name rows are needed.
                            hasEmptyDependentName = false;
                        }
                    }

                    if (_Income_Category_String.equals(AppStrings._Apl)) {
                        _Income_Category_String = "1";
                    } else if (_Income_Category_String.equals(AppStrings._Bpl)) {
                        _Income_Category_String = "2";
                    }

                    if ("Promoter".equals(promoterStatus) || "1".equals(promoterStatus)) {
                        promoterStatus = "1";
                    } else {
                        promoterStatus = "0";
                    }

                    // The update goes out only when the adapter list exists and no row was blank.
                    // For example, count "2" with rows "A" and "B" passes, while count "2" with
                    // one blank row shows the dependents-name message instead.
                    if (DependentsNameAdapter.mListValues != null && !hasEmptyDependentName) {
                        AddFarmer mprofilesFarmer = new AddFarmer(farmerName, aliasName, fatherSpouseName, _Number_of_dependents_String,
                                _Number_of_dependents_String, aadhaarNumber, mobileNumber, pincode,
                                WebserviceRequestPublicvariables._BasicInfoStateCode, WebserviceRequestPublicvariables._BasicInfoDistrictCode,
                                WebserviceRequestPublicvariables._Profile_Block_Code, WebserviceRequestPublicvariables._Profile_Taluk_Code,
                                WebserviceRequestPublicvariables._Profile_Panchayat_Code, WebserviceRequestPublicvariables._BasicInfoVillageCode,
                                street, doorNo, dateOfBirth, age,
                                _Income_Category_String, promoterStatus, promoterStatus, _Trader_String);

                        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                            UpdateFarmerPresenter mUpdatePresenter = new UpdateFarmerPresenter(getActivity(), this);
                            mUpdatePresenter.fetchData();
                        } else {
                            snackMessage = AppStrings._NoInternet_Connection;
                            Utils.showSnackBar(mPincode_EditText, snackMessage);
                        }
                    } else {
                        // Also reached when DependentsNameAdapter.mListValues is null, whatever
                        // the count.
                        snackMessage = AppStrings._Provide_dependents_name;
                        Utils.showSnackBar(mPincode_EditText, snackMessage);
                    }

                } else {
                    if (validateFields) {
                        if (!isMobileValid)
                            snackMessage = AppStrings._Please_provide_valid_mobile_number;
                        else if (!isAadhaarValid)
                            snackMessage = AppStrings._Please_provide_valid_aadhaar_card_number;
                        else
                            return;

                    } else
                        snackMessage = AppStrings._Please_provide_all_fields;

                    Utils.showSnackBar(mFarmerName_EditText, snackMessage);
                }

                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fragment adds no options menu items.
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching, since the returned view is attached by the fragment manager.
        // The title goes into the toolbar TextView shared through HomeActivity.
        rootView = inflater.inflate(R.layout.fragment_addfarmer, container, false);
        HomeActivity._ToolbarTextview.setText(AppStrings._BasicInfo);
        HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);
        // Per-view reset of two static selections: income back to the APL label and trader to "".
        // The other static selections keep values from earlier instances until a pincode reply or
        // a profile load replaces them.
        _Income_Category_String = AppStrings._Apl;
        _Trader_String = "";
        serviceType = null;
        // All of the remaining setup runs inside one try. An exception is printed and the view is
        // still returned, with whatever was filled before the exception.
        try {
            /*Initialize View Components*/
            if (getArguments() != null)
                isEditMode = getArguments().getBoolean("message");
            // startDate is "today" at view creation and is the first argument onDateSet passes to
            // DateCalculator.calculateAge.
            startDate = Calendar.getInstance();
            // The dependents picker offers "0" through "14". Counts are read back with Integer
            // parsing in onCreateView and Edit, so entries must stay numeric strings.
            mDependentArr = new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14"};
            dependentsList.clear();
            for (int i = 0; i < mDependentArr.length; i++) {
                dependentsList.add(mDependentArr[i]);
            }

            mIncomeCategoryArr = new String[]{AppStrings._Apl, AppStrings._Bpl};
            incomeCategoryList.clear();
            for (int i = 0; i < mIncomeCategoryArr.length; i++) {
                incomeCategoryList.add(mIncomeCategoryArr[i]);
            }


            // Runs after isEditMode is read because init chooses the bar and sets skipPincodeFetch
            // from it. The profile fill below needs the views that init binds.
            init();
            // Fills from the first profile only. An empty list or a null first entry leaves the
            // form as init left it.
            if (farmerProfiles.size()>0 && farmerProfiles.get(0)!=null) {
                GetFarmerProfile farmerProfile = farmerProfiles.get(0);
                // The record's id goes into FPOApplication as the basic-info master id.
                FPOApplication.set_BasicInfoMasterId(String.valueOf(farmerProfile.get_Id()));
                mFarmerName_EditText.setText(farmerProfiles.get(0).get_ProfileName());
                mAliasName_EditText.setText(farmerProfiles.get(0).get_AliasName());
                mFather_SpouseName_EditText.setText(farmerProfiles.get(0).getmFather_spouse_name());
                mDependents_EditText.setText(farmerProfiles.get(0).getmDependents());
                mMobile_EditText.setText(farmerProfiles.get(0).getmMobile_number());
                mAadhaarNo_EditText.setText(farmerProfiles.get(0).getmAadhhar_number());
                // setText fires the pincode watcher straight away. With a six-digit pincode in
                // edit mode, the skip flag stops the lookup and resets. Outside edit mode a lookup
                // starts, and its success reply later clears block, taluk, panchayat and village
                // and selects the first state and district, replacing what this load sets.
                mPincode_EditText.setText(farmerProfiles.get(0).getmPincode());
                mState_EditText.setText(farmerProfiles.get(0).getmStateName());
                mDistrict_EditText.setText(farmerProfiles.get(0).getmDistrictName());
                mBlock_EditText.setText(farmerProfiles.get(0).getmBlockName());
                mTaluk_EditText.setText(farmerProfiles.get(0).getmTalukName());
                mGramPanchayat_EditText.setText(farmerProfiles.get(0).getmPanchayatName());
                mVillage_EditText.setText(farmerProfiles.get(0).getmVillageName());
                mStreet_EditText.setText(farmerProfiles.get(0).getmStreet());
                mDoorNo_EditText.setText(farmerProfiles.get(0).getmDoor_no());
                mDateOfBirth_EditText.setText(farmerProfiles.get(0).getmDob());
                mAge_EditText.setText(farmerProfiles.get(0).getmAge());


                if (!mDependents_EditText.getText().toString().equals("")) {
                    // A positive count opens the name list with one row per dependent. Zero hides
                    // the section and installs an adapter with no rows.
                    if (Integer.valueOf(mDependents_EditText.getText().toString()) > 0) {

                        mDependentsNameLinearlayout.setVisibility(View.VISIBLE);
                        mDependentsNameRecyclerview.setVisibility(View.VISIBLE);
                        mDependentsName_Dropdown_Imageview.setImageResource(R.drawable.up_traingle);

                        ArrayList<DependentsNameModel> mListItemRowArray = new ArrayList<>();
                        dependentNames = (farmerProfiles.get(0).getmDependentName()==null)? "":farmerProfiles.get(0).getmDependentName();
                        Log.e("Dependent Name ",dependentNames);
                        if(dependentNames != null && !dependentNames.equals("")) {
                            // Missing "#"-separated entries give blank rows. For example, count 2
                            // with "A#B#" gives [A, B], because split drops the trailing empty
                            // entry.
                            String[] depNames = dependentNames.split("#");
                            for (int i = 0; i < Integer.parseInt(mDependents_EditText.getText().toString()); i++) {
                                DependentsNameModel mList_ItemRows = new DependentsNameModel();
                                mList_ItemRows.setEditTextValue(i < depNames.length ? depNames[i] : "");
                                mListItemRowArray.add(mList_ItemRows);
                            }
                            DependentsNameAdapter mListAdapter_ItemRows = new DependentsNameAdapter(getActivity(), mListItemRowArray);
                            mDependentsNameRecyclerview.setAdapter(mListAdapter_ItemRows);
                        }else{
                            // With no stored names, each dependent gets a blank row; a count of 3
                            // gives three empty rows.
                            for (int i = 0; i < Integer.parseInt(mDependents_EditText.getText().toString()); i++) {
                                DependentsNameModel mList_ItemRows = new DependentsNameModel();
                                mList_ItemRows.setEditTextValue("");
                                mListItemRowArray.add(mList_ItemRows);
                            }
                            DependentsNameAdapter mListAdapter_ItemRows = new DependentsNameAdapter(getActivity(), mListItemRowArray);
                            mDependentsNameRecyclerview.setAdapter(mListAdapter_ItemRows);
                        }

                    } else {
                        mDependentsNameLinearlayout.setVisibility(View.GONE);
                        mDependentsNameRecyclerview.setVisibility(View.GONE);

                        ArrayList<DependentsNameModel> mListItemRowArray = new ArrayList<>();
                        mListItemRowArray.clear();
                        mDependentsName_Dropdown_Imageview.setImageResource(R.drawable.dropdown_traingle_layshape);
                        DependentsNameAdapter mListAdapter_ItemRows = new DependentsNameAdapter(getActivity(), mListItemRowArray);
                        mDependentsNameRecyclerview.setAdapter(mListAdapter_ItemRows);
                    }
                }

                // Only "1" ticks the box. setChecked(true) runs the promoter listener, which sets
                // promoterStatus to "Promoter". The assignment from the profile further down then
                // replaces that with the stored value, which Submit and Edit map to "1".
                if (farmerProfiles.get(0).getmPromoter() != null) {
                    if (farmerProfiles.get(0).getmPromoter().equals("1")) {
                        mPromoterCheckBox.setChecked(true);
                    }
                }
                // "1" shows the APL label and "2" the BPL label. Any other code leaves the APL
                // label that init wrote.
                if (farmerProfiles.get(0).getmIncome_category() != null) {
                    if (farmerProfiles.get(0).getmIncome_category().equals("1")) {
                        mIncomeCategory_EditText.setText(AppStrings._Apl);
                    } else if (farmerProfiles.get(0).getmIncome_category().equals("2")) {
                        mIncomeCategory_EditText.setText(AppStrings._Bpl);
                    }
                }


                /*Setting values*/
                farmerName = farmerProfiles.get(0).get_ProfileName();
                aliasName = farmerProfiles.get(0).get_AliasName();
                fatherSpouseName = farmerProfiles.get(0).getmFather_spouse_name();
                mobileNumber = farmerProfiles.get(0).getmMobile_number();
                aadhaarNumber = farmerProfiles.get(0).getmAadhhar_number();
                pincode = farmerProfiles.get(0).getmPincode();
                street = farmerProfiles.get(0).getmStreet();
                doorNo = farmerProfiles.get(0).getmDoor_no();
                dateOfBirth = farmerProfiles.get(0).getmDob();
                age = farmerProfiles.get(0).getmAge();
                promoterStatus = farmerProfiles.get(0).getmPromoter();
                // The static selections take the stored record values: getmState and the others,
                // the same values copied into the request codes below, whereas a pincode reply
                // stores display names. isValidateFields only checks for empty and placeholder
                // values, so either form passes. _Taluk_String is not filled from the record.
                _Number_of_dependents_String = farmerProfiles.get(0).getmDependents();
                _State_String = farmerProfiles.get(0).getmState();
                _District_String = farmerProfiles.get(0).getmDistrict();
                _Block_String = farmerProfiles.get(0).getmBlock();
                _Gram_Panchayat_String = farmerProfiles.get(0).getmGram_panchayat();
                _Village_String = farmerProfiles.get(0).getmVillage();
                // Holds the stored code, "1" or "2", rather than a label. The income mapping in
                // onClick leaves codes as they are.
                _Income_Category_String = farmerProfiles.get(0).getmIncome_category();
                _Trader_String = farmerProfiles.get(0).getmTrader();

                // The request codes come straight from the record, so an edit made without a new
                // pincode lookup sends the stored location.
                WebserviceRequestPublicvariables._BasicInfoStateCode = farmerProfiles.get(0).getmState();
                WebserviceRequestPublicvariables._BasicInfoDistrictCode = farmerProfiles.get(0).getmDistrict();
                WebserviceRequestPublicvariables._Profile_Block_Code = farmerProfiles.get(0).getmBlock();
                WebserviceRequestPublicvariables._Profile_Taluk_Code = farmerProfiles.get(0).getmTaluk();
                WebserviceRequestPublicvariables._Profile_Panchayat_Code = farmerProfiles.get(0).getmGram_panchayat();
                WebserviceRequestPublicvariables._BasicInfoVillageCode = farmerProfiles.get(0).getmVillage();

                // "1" ticks the box, and its listener writes "1" again, matching the loaded value.
                // Any other value leaves the box unchecked and _Trader_String holding the stored
                // value until the box is toggled.
                if (_Trader_String != null) {
                    if (_Trader_String.equals("1")) {
                        mTraderCheckBox.setChecked(true);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rootView;
    }

    @Override
    @SuppressLint("LongLogTag")
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so it is shifted by one and padded while below 9. For
        // example, 5 March 1980 arrives as (1980, 2, 5) and becomes "05/03/1980", while
        // monthOfYear 9 becomes "10" without padding.
        String date = ((dayOfMonth < 10) ? "0" + dayOfMonth : dayOfMonth)
                + "/" + ((monthOfYear < 9) ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) +
                "/" + year;
        mDateOfBirth_EditText.setText(date);
        activeDate.set(Calendar.YEAR, year);
        activeDate.set(Calendar.MONTH, monthOfYear);
        activeDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        // Both ends get the same one-month shift before DateCalculator.calculateAge. A month value
        // of 12 rolls into January of the next year under Calendar's default lenient setting.
        Calendar startFromDate = Calendar.getInstance();
        startFromDate.set(startDate
                .get(Calendar.YEAR), startDate.get(Calendar.MONTH) + 1,
                startDate.get(Calendar.DAY_OF_MONTH));
        Calendar activeToDate = Calendar.getInstance();
        activeToDate.set(activeDate
                        .get(Calendar.YEAR),
                activeDate.get(Calendar.MONTH) + 1, activeDate
                        .get(Calendar.DAY_OF_MONTH));
        DateCalculator mCalculator = DateCalculator.calculateAge(
                startFromDate, activeToDate);
        dateOfBirth = date;
        // Writes the computed years into the age field and keeps the formatted date in
        // dateOfBirth, so both halves of the date-or-age check are filled after a pick.
        mAge_EditText.setText("" + mCalculator.getYear());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers with SBus so the @Subscribe handlers receive local database results while the
        // fragment is started.
        SBus.INST.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregisters on stop, so results posted while the fragment is stopped reach no handler
        // here.
        SBus.INST.unRegister(this);
    }

    /*Update Local Database DatabaseResponse*/
    @Subscribe
    public void onUpdateBasicInfoDetails(BasicInfoUpdateResponse mDatabaseResponse) {
        // A local update SUCCESS starts UpdateFarmerPresenter when online. Other results are
        // ignored.
        switch (mDatabaseResponse.getFetcherResult()) {
            case SUCCESS:
                if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                    new UpdateFarmerPresenter(getActivity(), this).fetchData();
                } else {
                    Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Swaps the given fragment into frame_container with slide-in and slide-out animations.
     */
    public void replaceFragment(Fragment someFragment) {
        // Views in HomeActivity.mContainer are removed before the transaction replaces
        // frame_container.
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations
                (R.anim.right_to_left_in,
                        R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, someFragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Added to the back stack without a name, so Back returns to this screen.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Null until the first showProgress call.
     */
    Dialog progressDialog;

    @Override
    public void showProgress() {
        // Each call builds a new dialog, and the field keeps only the newest one.
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    @Override
    public void updateAddFarmerData(String _JsonResponse) {
        Fragment someFragment;
        Gson _GsonObject = new Gson();
        if (_JsonResponse != null) {
            Log.e("_JsonResponse", _JsonResponse);
            // The reply is parsed as BaseApiResponse. A null reply leaves the screen unchanged.
            BaseApiResponse my = _GsonObject.fromJson(_JsonResponse, BaseApiResponse.class);
            if (my.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                showSnackBar(my.get_Message());
                // The success code and the error code both show the server message and then
                // navigate. An FPO login goes to ProfileList_Fragment, and any other login goes to
                // Dashboard_Fragment. A status matching neither code leaves the screen as it is.
                if (FPOApplication.is_FpoLogin())
                    someFragment = new ProfileList_Fragment();
                else {
                    if (FPOApplication.is_FpoLogin())
                        return;
                    else
                        someFragment = new Dashboard_Fragment();
                }
                replaceFragment(someFragment);
            } else if (my.get_Status().equals(WebserviceRequestPublicvariables._ServiceErrorCode)) {
                // Same message and navigation as the success branch.
                showSnackBar(my.get_Message());
                if (FPOApplication.is_FpoLogin())
                    someFragment = new ProfileList_Fragment();
                else {
                    if (FPOApplication.is_FpoLogin())
                        return;
                    else
                        someFragment = new Dashboard_Fragment();
                }
                replaceFragment(someFragment);
            }
        }
    }

    @Override
    public void updateData(String _JsonResponse) {
        Log.e("Checking!!!", "Testing!!!");
        Log.e("_JsonResponse", _JsonResponse);
        Gson _GsonObject = new Gson();
        if (_JsonResponse != null) {
            Log.e("_JsonResponse", _JsonResponse);
            // Pincode reply. Success clears the lower levels, refills the state and district
            // pairs, selects the first entry of each and starts the block fetch. Any other status
            // clears every level and shows the server message, parsing the same JSON as
            // Status_error_response.
            Status_response_pincode mStatusResponse = _GsonObject.fromJson(_JsonResponse, Status_response_pincode.class);
            if (mStatusResponse.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                mBlock_EditText.setText("");
                mTaluk_EditText.setText("");
                mGramPanchayat_EditText.setText("");
                mVillage_EditText.setText("");

                // The lower levels are cleared because they belonged to the previous pincode.
                _Block_String = "";
                _Taluk_String = "";
                _Gram_Panchayat_String = "";
                _Village_String = "";
                stateList.clear();
                _StateCodeList.clear();
                // Builds the name and code lists in step. For example, states S0 and S1 with codes
                // c0 and c1 give stateList [S0, S1] and _StateCodeList [c0, c1], and the field
                // then shows S0 with c0 as the request code.
                for (int i = 0; i < mStatusResponse.getLocation().getState_list().size(); i++) {

                    stateList.add(mStatusResponse.getLocation().getState_list().get(i).get_State_Name());
                    String _StateCodeTemp = mStatusResponse.getLocation().getState_list().get(i).get_state_code();
                    _StateCodeList.add(_StateCodeTemp);
                }
                // Takes the first state as the selection, so a success reply must carry at least
                // one state. The same holds for districts below.
                mState_EditText.setText(mStatusResponse.getLocation().getState_list().get(0).get_State_Name());
                _State_String = mStatusResponse.getLocation().getState_list().get(0).get_State_Name();
                WebserviceRequestPublicvariables._BasicInfoStateCode = mStatusResponse.getLocation().getState_list().get(0).get_state_code();


                districtList.clear();
                _DistrictCodeList.clear();
                for (int j = 0; j < mStatusResponse.getLocation().getDistrict_list().size(); j++) {
                    districtList.add(mStatusResponse.getLocation().getDistrict_list().get(j).get_District_Name());
                    String _DistrictCodeTemp = mStatusResponse.getLocation().getDistrict_list().get(j).get_district_code();
                    _DistrictCodeList.add(_DistrictCodeTemp);
                }
                mDistrict_EditText.setText(mStatusResponse.getLocation().getDistrict_list().get(0).get_District_Name());
                _District_String = mStatusResponse.getLocation().getDistrict_list().get(0).get_District_Name();
                WebserviceRequestPublicvariables._BasicInfoDistrictCode = mStatusResponse.getLocation().getDistrict_list().get(0).get_district_code();


                // The block list is fetched next, and updateData_Block is the method that fills
                // blockList from a reply.
                if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                    BlocksPresenter _BlocksPresenter = new BlocksPresenter(getActivity(), this);
                    _BlocksPresenter.fetchData();
                } else {
                    Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                }


            } else {
                // Failure wipes every location selection and field, so isValidateFields fails
                // until a later pincode lookup succeeds.
                _State_String = "";
                _District_String = "";
                _Block_String = "";
                _Taluk_String = "";
                _Gram_Panchayat_String = "";
                _Village_String = "";

                mState_EditText.setText("");
                mDistrict_EditText.setText("");
                mBlock_EditText.setText("");
                mTaluk_EditText.setText("");
                mGramPanchayat_EditText.setText("");
                mVillage_EditText.setText("");

                Status_error_response _Error = _GsonObject.fromJson(_JsonResponse, Status_error_response.class);
                Utils.showSnackBar(mState_EditText, _Error.get_message());
            }
        }
    }

    @Override
    public void updateData_Block(String _JsonResponse) {
        Log.e("Checking!!!", "Testing!!!");
        Log.e("_JsonResponse", _JsonResponse);
        Gson _GsonObject = new Gson();
        if (_JsonResponse != null) {
            Log.e("_JsonResponse", _JsonResponse);
            // Block reply. On success it refills blockList and _BlocksCodeList in step. No block
            // is preselected, and a failure status leaves the old lists in place.
            StatusResponse_Blocks mBlockResponse = _GsonObject.fromJson(_JsonResponse, StatusResponse_Blocks.class);
            if (mBlockResponse.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {

                blockList.clear();
                _BlocksCodeList.clear();
                for (int i = 0; i < mBlockResponse.getBlocks_responses().size(); i++) {
                    blockList.add(mBlockResponse.getBlocks_responses().get(i).get_Block_Name());

                    String _BlocksCodeTemp = mBlockResponse.getBlocks_responses().get(i).get_block_code();
                    _BlocksCodeList.add(_BlocksCodeTemp);
                }

            }
        }
    }

    @Override
    public void updateData_Panchayat(String _JsonResponse) {
        Log.e("Checking!!!", "Testing!!!");
        Log.e("_JsonResponse", _JsonResponse);
        Gson _GsonObject = new Gson();
        if (_JsonResponse != null) {
            Log.e("_JsonResponse", _JsonResponse);
            // Panchayat reply, same pattern: panchayatList and _GramPanchayat_CodeList are
            // refilled together on success.
            Status_response_panchayat mPanchayatResponse = _GsonObject.fromJson(_JsonResponse, Status_response_panchayat.class);
            if (mPanchayatResponse.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                panchayatList.clear();
                _GramPanchayat_CodeList.clear();
                for (int i = 0; i < mPanchayatResponse.getPanchayat_response().size(); i++) {
                    panchayatList.add(mPanchayatResponse.getPanchayat_response().get(i).get_Panchayat_Name());
                    String _GramPanchayat_CodeListTemp = mPanchayatResponse.getPanchayat_response().get(i).get_panchayat_code();
                    _GramPanchayat_CodeList.add(_GramPanchayat_CodeListTemp);
                }
            }
        }
    }


    @Override
    public void updateData_Taluk(String _JsonResponse) {
        Log.e("Checking!!!", "Testing!!!");
        Log.e("_JsonResponse", _JsonResponse);
        Gson _GsonObject = new Gson();
        if (_JsonResponse != null) {
            Log.e("_JsonResponse", _JsonResponse);
            // Taluk reply. On success talukList and _TalukCodeList are refilled in step.
            StatusResponseTaluk mTalukResponse = _GsonObject.fromJson(_JsonResponse, StatusResponseTaluk.class);
            if (mTalukResponse.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                talukList.clear();
                _TalukCodeList.clear();
                for (int i = 0; i < mTalukResponse.getTalukResponse().size(); i++) {
                    talukList.add(mTalukResponse.getTalukResponse().get(i).get_Taluk_Name());
                    String _TalukCodeListTemp = mTalukResponse.getTalukResponse().get(i).get_TalukCode();
                    _TalukCodeList.add(_TalukCodeListTemp);
                }
            }
        }
    }

    @Override
    public void updateData_Village(String _JsonResponse) {
        Log.e("Checking!!!", "Testing!!!");
        Log.e("_JsonResponse", _JsonResponse);
        Gson _GsonObject = new Gson();
        if (_JsonResponse != null) {
            Log.e("_JsonResponse", _JsonResponse);

            // Village reply. The code list takes get_Village_Id, so a village's id sits at the
            // same index as its name in villageList.
            Status_response_Village mVillageResponse = _GsonObject.fromJson(_JsonResponse, Status_response_Village.class);
            if (mVillageResponse.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                villageList.clear();
                _VillageCodeList.clear();
                for (int i = 0; i < mVillageResponse.getVillage_responses().size(); i++) {
                    villageList.add(mVillageResponse.getVillage_responses().get(i).get_Village_Name());
                    String _VillageCodeTemp = mVillageResponse.getVillage_responses().get(i).get_Village_Id();
                    _VillageCodeList.add(_VillageCodeTemp);
                }
            }

        }
    }

    @Override
    public void update_UpdateFarmerData(String _JsonResponse) {

    }


}
