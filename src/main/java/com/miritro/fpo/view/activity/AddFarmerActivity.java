/*
 * Runs the screen where a new farmer fills in a profile: it builds the form, fills the location
 * fields level by level from web lookups, checks the input, submits it, and then signs the new
 * farmer in. Typing a six-digit pincode starts the chain. Its reply sets state and district and
 * requests blocks. Choosing a block, taluk or panchayat in a list dialog then requests taluks,
 * panchayats or villages through callback_service. Chosen values are kept in static fields, and
 * their codes in WebserviceRequestPublicvariables, where the submit step reads them. A successful
 * add starts a login call, whose reply saves the credentials in PrefUtils and opens HomeActivity.
 */
package com.miritro.fpo.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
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
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.datepicker.DatePickerDialog;
import com.miritro.fpo.presenter.login.AddedFarmerLoginPresenter;
import com.miritro.fpo.presenter.profile.AddFarmerProfilePresenter;
import com.miritro.fpo.presenter.profile.BlocksPresenter;
import com.miritro.fpo.presenter.profile.PanchayatPresenter;
import com.miritro.fpo.presenter.profile.PincodePresenter;
import com.miritro.fpo.presenter.profile.TalukPresenter;
import com.miritro.fpo.presenter.profile.UpdateFarmerPresenter;
import com.miritro.fpo.presenter.profile.VillagePresenter;
import com.miritro.fpo.transaction.login.Status_error_response;
import com.miritro.fpo.transaction.login.Status_response_login;
import com.miritro.fpo.transaction.login.Status_response_login_values;
import com.miritro.fpo.transaction.profile.BaseApiResponse;
import com.miritro.fpo.transaction.profile.Block_response;
import com.miritro.fpo.transaction.profile.District_response;
import com.miritro.fpo.transaction.profile.Panchayat_response;
import com.miritro.fpo.transaction.profile.State_pin_response;
import com.miritro.fpo.transaction.profile.StatusResponseTaluk;
import com.miritro.fpo.transaction.profile.StatusResponse_Blocks;
import com.miritro.fpo.transaction.profile.Status_response_Village;
import com.miritro.fpo.transaction.profile.Status_response_panchayat;
import com.miritro.fpo.transaction.profile.Status_response_pincode;
import com.miritro.fpo.transaction.profile.TalukResponseList;
import com.miritro.fpo.transaction.profile.Village_response;
import com.miritro.fpo.utils.AadhaarValidationUtils;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.utils.ConnectionUtils;
import com.miritro.fpo.utils.DateCalculator;
import com.miritro.fpo.utils.MobilenumberUtils;
import com.miritro.fpo.utils.PrefUtils;
import com.miritro.fpo.utils.SBus;
import com.miritro.fpo.view.adapter.DependentsNameAdapter;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.database.response.BasicInfoAddResponse;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.database.response.BasicInfoUpdateResponse;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.model.webrequest.AddFarmer;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.model.webrequest.GetFarmerProfile;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.serviceview.AddedFarmerLoginView;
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
 * The activity is its own click listener and date-picker listener. It is also passed as the view
 * to every presenter it creates, and the update methods below parse the JSON strings they receive.
 */
public class AddFarmerActivity extends AppCompatActivity implements View.OnClickListener, DatePickerDialog.OnDateSetListener,
        MasterView, PanchayatView, AddFarmerView, AddedFarmerLoginView {

    /**
     * These widgets are static and are reassigned each time init runs, so they point at the views
     * of the most recently created instance.
     */
    public static LinearLayout mDependentsNameLinearlayout;
    public static RecyclerView mDependentsNameRecyclerview;
    private LinearLayoutManager mListLayout;
    private TextView mHeader_BasicInfo;
    private TextView mHeader_Address;
    private TextView mPromoter_Textview;
    private TextView mDependents_name_textview;
    private TextView mSaveButton;
    private EditText mFarmerName_EditText;
    private EditText mAliasName_EditText;
    private EditText mFather_SpouseName_EditText;
    private EditText mMobile_EditText;
    private EditText mAadhaarNo_EditText;
    private EditText mPincode_EditText;
    /**
     * The selection fields are static too, and init reassigns them whenever the activity is
     * created.
     */
    public static EditText mDependents_EditText;
    public static EditText mState_EditText;
    public static EditText mDistrict_EditText;
    public static EditText mBlock_EditText;
    public static EditText mTaluk_EditText;
    public static EditText mGramPanchayat_EditText;
    public static EditText mVillage_EditText;
    public static EditText mIncomeCategory_EditText;
    public static EditText mDateOfBirth_EditText;
    private EditText mStreet_EditText;
    private EditText mDoorNo_EditText;
    private EditText mAge_EditText;

    private TextInputLayout mFarmerName_Textinputlayout;
    private TextInputLayout mAliasName_Textinputlayout;
    private TextInputLayout mFather_SpouseName_Textinputlayout;
    private TextInputLayout mMobile_TextInputLayout;
    private TextInputLayout mAadhaarNo_Textinputlayout;
    private TextInputLayout mPincode_TextInputLayout;
    private TextInputLayout mStreet_TextInputLayout;
    private TextInputLayout mDoorNo_TextInputLayout;
    private TextInputLayout mAge_TextInputLayout;

    /**
     * Each code list runs in step with a name list below. The update methods clear and refill each
     * pair together, so position i in a name list and in its code list describe the same place.
     */
    public static List<String> _StateCodeList = new ArrayList<>();
    public static List<String> _DistrictCodeList = new ArrayList<>();
    public static List<String> _BlocksCodeList = new ArrayList<>();
    public static List<String> _TalukCodeList = new ArrayList<>();
    public static List<String> _VillageCodeList = new ArrayList<>();
    public static List<String> _GramPanchayat_CodeList = new ArrayList<>();
    /**
     * These are the lists handed to Dialog_ListView_Fragment. dependentsList and
     * incomeCategoryList are fixed in onCreate; the location lists are refilled from web replies.
     */
    private List<String> dependentsList = new ArrayList<>();
    private List<String> stateList = new ArrayList<>();
    private List<String> districtList = new ArrayList<>();
    private List<String> blockList = new ArrayList<>();
    private List<String> talukList = new ArrayList<String>();
    private List<String> panchayatList = new ArrayList<String>();
    private List<String> villageList = new ArrayList<String>();
    private List<String> incomeCategoryList = new ArrayList<String>();

    private TextInputLayout mDependents_TextInputLayout;
    private TextInputLayout mState_TextInputLayout;
    private TextInputLayout mDistrict_TextInputLayout;
    private TextInputLayout mBlock_TextInputLayout;
    private TextInputLayout mTaluk_TextInputLayout;
    private TextInputLayout mGramPanchayat_TextInputLayout;
    private TextInputLayout mVillage_TextInputLayout;
    private TextInputLayout mIncomeCategory_TextInputLayout;
    private TextInputLayout mDateOfBirth_TextInputLayout;

    private String[] mDependentArr;
    private String[] mStateArr;
    private String[] mDistrictArr;
    private String[] mBlockArr;
    private String[] mVillageArr;
    private String[] mGramPanchayatArr;
    private String[] mIncomeCategoryArr;

    /**
     * These are the chosen values that isValidateFields reads. Because they are static they
     * outlive one activity instance, which is why onCreate resets the dependents, income and
     * trader values. The income value holds a label until submit turns it into "1" or "2", and the
     * trader value holds "1" or "0".
     */
    public static String _Number_of_dependents_String = "";
    public static String _State_String = "";
    public static String _District_String = "";
    public static String _Block_String = "";
    public static String _Taluk_String = "";
    public static String _Gram_Panchayat_String = "";
    public static String _Village_String = "";
    public static String _Income_Category_String = "";
    public static String _Trader_String = "";

    LinearLayout fpoListLayout;

    String ageText;

    private RelativeLayout mDependentsName_Relativelayout;
    private ImageView mDependentsName_Dropdown_Imageview;

    CheckBox promoterCheckBox;
    LinearLayout editLayout;
    TextView editButton;
    CheckBox traderCheckBox;
    TextView traderTextView;
    TextView deleteButton;
    PincodePresenter pincodePresenter;
    PanchayatPresenter panchayatPresenter;
    VillagePresenter villagePresenter;
    TalukPresenter talukPresenter;

    Snackbar snackbar;
    AddedFarmerLoginPresenter addedFarmerLoginPresenter;

    // Values read from the form when adding a member
    String farmerName, aliasName, fatherSpouseName, mobileNumber,
            aadhaarNumber, pincode, street, doorNo;
    /**
     * Empty until a date is picked; onDateSet then sets it to the DD/MM/YYYY text. Validation
     * accepts either a picked date or a typed age.
     */
    String dateOfBirth = "";
    /**
     * Starts as "0" and follows the promoter checkbox: "1" when checked, "0" when not.
     */
    String promoterFlag = "0";
    @SuppressLint("ValidFragment")
    public AddFarmerActivity(List<GetFarmerProfile> profileList) {
    }

    /**
     * Android creates activities through a public no-argument constructor, so this one is the one
     * used when the screen is launched.
     */
    public AddFarmerActivity() {
    }

    /**
     * Opens the date picker on today's date and sets today as its maximum date, so a birth date
     * after today cannot be picked. The chosen date comes back through onDateSet.
     */
    private void calendarDialogShow() {
        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                this,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );
        dpd.setMaxDate(now);
        dpd.show(getSupportFragmentManager(), "");
    }

    /**
     * Binds every view and sets its hint, typeface and listener, then attaches the pincode
     * watcher. onCreate calls this only after it has reset the static values and built the fixed
     * lists.
     */
    @SuppressLint("WrongConstant")
    private void init() {

        CoordinatorLayout mCoordinatorLayout = (CoordinatorLayout) findViewById(R.id
                .coordinator);
        mHeader_BasicInfo = (TextView) findViewById(R.id.farmer_basic_info);
        mHeader_BasicInfo.setVisibility(View.VISIBLE);
        mHeader_BasicInfo.setText(AppStrings._BasicInfo);
        mHeader_Address = (TextView) findViewById(R.id.farmer_basic_info_address);
        mHeader_Address.setText(AppStrings._Address);
        mPromoter_Textview = (TextView) findViewById(R.id
                .farmer_basic_info_promoter_farmer_textview);
        mFarmerName_EditText = (EditText) findViewById(R.id.farmer_basic_info_name_EditText);
        mFarmerName_Textinputlayout = (TextInputLayout) findViewById(R.id
                .farmer_basic_info_name_TextInputLayout);
        mFarmerName_Textinputlayout.setHint(AppStrings._FarmerName);
        mAliasName_EditText = (EditText) findViewById(R.id.farmer_basic_info_alias_name_EditText);
        mAliasName_Textinputlayout = (TextInputLayout) findViewById(R.id
                .farmer_basic_info_alias_name_TextInputLayout);
        mAliasName_Textinputlayout.setHint(AppStrings._AliasName);
        mFather_SpouseName_EditText = (EditText) findViewById(R.id
                .farmer_basic_info_Father_SpouseName_EditText);
        mFather_SpouseName_Textinputlayout = (TextInputLayout) findViewById(R.id
                .farmer_basic_info_Father_SpouseName_TextInputLayout);
        mFather_SpouseName_Textinputlayout.setHint(AppStrings._Father_SpouseName);
        mMobile_EditText = (EditText) findViewById(R.id
                .farmer_basic_info_mobileNumber_EditText);
        mMobile_TextInputLayout = (TextInputLayout) findViewById(R.id.farmer_basic_info_mobileNumber_TextInputLayout);
        mMobile_TextInputLayout.setHint(AppStrings._MobileNumber);
        mAadhaarNo_EditText = (EditText) findViewById(R.id.farmer_basic_info_aadhaarNumber_EditText);
        mAadhaarNo_Textinputlayout = (TextInputLayout) findViewById(R.id
                .farmer_basic_info_aadhaarNumber_TextInputLayout);
        mAadhaarNo_Textinputlayout.setHint(AppStrings._AadhaarNumber);
        mPincode_EditText = (EditText) findViewById(R.id.farmer_basic_info_pincode_EditText);
        mPincode_TextInputLayout = (TextInputLayout) findViewById(R.id.farmer_basic_info_pincode_TextInputLayout);
        mPincode_TextInputLayout.setHint(AppStrings._Pincode);
        mDependentsNameLinearlayout = (LinearLayout) findViewById(R.id
                .farmer_basic_info_dependents_name_linear_layout);
        mDependentsName_Relativelayout = (RelativeLayout) findViewById(R.id
                .farmer_basic_info_depenedents_name_relative_layout);
        mDependents_name_textview = (TextView) findViewById(R.id
                .farmer_basic_info_depenedents_name);
        mDependentsName_Dropdown_Imageview = (ImageView) findViewById(R.id.farmer_basic_info_depenedents_name_drop_down);
        mDependentsNameRecyclerview = (RecyclerView) findViewById(R.id.farmer_basic_info_depenedents_name_rv);
        mDependents_name_textview.setTypeface(SplashscreenActivity.sTypeface);
        // Tapping the dependents header shows or hides the names list; onClick does the toggling.
        mDependentsName_Relativelayout.setOnClickListener(AddFarmerActivity.this);
        mListLayout = new LinearLayoutManager(AddFarmerActivity.this, LinearLayoutManager.VERTICAL,
                false);
        mDependentsNameRecyclerview.setHasFixedSize(true);
        mDependentsNameRecyclerview.setLayoutManager(mListLayout);
        mDependents_TextInputLayout = (TextInputLayout) findViewById(R.id.farmer_basic_info_noOfDependents_textInputLayout);
        mDependents_TextInputLayout.setHint(AppStrings._Select_Dependents);
        mDependents_EditText = (EditText) findViewById(R.id.farmer_basic_info_noOfDependents_editText);
        mState_TextInputLayout = (TextInputLayout) findViewById(R.id.farmer_basic_info_state_textInputLayout);
        mState_TextInputLayout.setHint(AppStrings._SelectState);
        mState_EditText = (EditText) findViewById(R.id.farmer_basic_info_state_editText);
        mDistrict_TextInputLayout = (TextInputLayout) findViewById(R.id.farmer_basic_info_district_textInputLayout);
        mDistrict_TextInputLayout.setHint(AppStrings._SelectDistrict);
        mDistrict_EditText = (EditText) findViewById(R.id.farmer_basic_info_district_editText);
        mBlock_TextInputLayout = (TextInputLayout) findViewById(R.id.farmer_basic_info_block_textInputLayout);
        mBlock_TextInputLayout.setHint(AppStrings._SelectBlock);
        mBlock_EditText = (EditText) findViewById(R.id.farmer_basic_info_block_editText);
        mTaluk_TextInputLayout = (TextInputLayout) findViewById(R.id.farmer_basic_info_taluk_textInputLayout);
        mTaluk_TextInputLayout.setHint(AppStrings._SelectTaluk);
        mTaluk_EditText = (EditText) findViewById(R.id.farmer_basic_info_taluk_editText);
        mGramPanchayat_TextInputLayout = (TextInputLayout) findViewById(R.id.farmer_basic_info_panchayat_textInputLayout);
        mGramPanchayat_TextInputLayout.setHint(AppStrings._SelectGramPanchayat);
        mGramPanchayat_EditText = (EditText) findViewById(R.id.farmer_basic_info_panchayat_editText);
        mVillage_TextInputLayout = (TextInputLayout) findViewById(R.id.farmer_basic_info_village_textInputLayout);
        mVillage_TextInputLayout.setHint(AppStrings._SelectVillage);
        mVillage_EditText = (EditText) findViewById(R.id.farmer_basic_info_village_editText);
        mIncomeCategory_TextInputLayout = (TextInputLayout) findViewById(R.id.farmer_basic_info_income_category_textInputLayout);
        mIncomeCategory_TextInputLayout.setHint(AppStrings._IncomeCategory);
        mIncomeCategory_EditText = (EditText) findViewById(R.id.farmer_basic_info_income_category_editText);
        // The income field starts on the APL label, matching the code "1" that onCreate stores in
        // _Income_Category_String.
        mIncomeCategory_EditText.setText(AppStrings._Apl);
        mDateOfBirth_TextInputLayout = (TextInputLayout) findViewById(R.id.farmer_basic_info_dob_textInputLayout);
        mDateOfBirth_TextInputLayout.setHint(AppStrings._DateOfBirth);
        mDateOfBirth_EditText = (EditText) findViewById(R.id.farmer_basic_info_dob_editText);
        mStreet_EditText = (EditText) findViewById(R.id.farmer_basic_info_street_EditText);
        mStreet_TextInputLayout = (TextInputLayout) findViewById(R.id.farmer_basic_info_street_TextInputLayout);
        mStreet_TextInputLayout.setHint(AppStrings._Street);
        mDoorNo_EditText = (EditText) findViewById(R.id.farmer_basic_info_doorno_EditText);
        mDoorNo_TextInputLayout = (TextInputLayout) findViewById(R.id.farmer_basic_info_doorno_TextInputLayout);
        mDoorNo_TextInputLayout.setHint(AppStrings._DoorNo);
        mAge_EditText = (EditText) findViewById(R.id.farmer_basic_info_age_EditText);
        mAge_TextInputLayout = (TextInputLayout) findViewById(R.id.farmer_basic_info_age_TextInputLayout);
        mAge_TextInputLayout.setHint(AppStrings._Age);
        mSaveButton = (TextView) findViewById(R.id.submit_txt_button_basic_info);
        promoterCheckBox = (CheckBox)  findViewById(R.id.farmer_basic_info_promoter_farmer_CheckBox);
        mDependentsNameLinearlayout = (LinearLayout) findViewById(R.id
                .farmer_basic_info_dependents_name_linear_layout);
        mDependentsName_Relativelayout = (RelativeLayout) findViewById(R.id
                .farmer_basic_info_depenedents_name_relative_layout);
        mDependents_name_textview = (TextView) findViewById(R.id
                .farmer_basic_info_depenedents_name);
        mDependentsName_Dropdown_Imageview = (ImageView) findViewById(R.id.farmer_basic_info_depenedents_name_drop_down);
        mDependentsNameRecyclerview = (RecyclerView) findViewById(R.id.farmer_basic_info_depenedents_name_rv);
        mDependents_name_textview.setTypeface(SplashscreenActivity.sTypeface);
        mDependentsName_Relativelayout.setOnClickListener(AddFarmerActivity.this);
        mListLayout = new LinearLayoutManager(AddFarmerActivity.this, LinearLayoutManager.VERTICAL,
                false);
        mDependentsNameRecyclerview.setHasFixedSize(true);
        mDependentsNameRecyclerview.setLayoutManager(mListLayout);

        TextInputLayout fpoInputLayout = (TextInputLayout) findViewById(R.id.farmer_basic_info_fpo_list_textInputLayout);
        EditText fpoListEditText = (EditText) findViewById(R.id.farmer_basic_info_fpo_list_editText);
        traderTextView = (TextView) findViewById(R.id.farmer_basic_info_trader_farmer_textview);
        traderCheckBox = (CheckBox) findViewById(R.id.farmer_basic_info_trader_farmer_CheckBox);

        fpoListLayout = (LinearLayout) findViewById(R.id.farmer_basic_info_fpo_list_linearlayout);
        // The FPO list starts hidden. The promoter listener below hides it again on every change,
        // so neither checkbox state shows it.
        fpoListLayout.setVisibility(View.GONE);

        promoterCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked gives "1" and unchecked gives "0". Submit passes this one value for two
                // of the AddFarmer arguments.
                promoterFlag = isChecked ? "1" : "0";
                fpoListLayout.setVisibility(View.GONE);
            }
        });

        traderCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writes straight into the static trader value that submit sends; onCreate resets
                // it to "0".
                _Trader_String = isChecked ? "1" : "0";
            }
        });

        editLayout = (LinearLayout) findViewById(R.id.edit_lay_basic_info);
        FrameLayout layoutSubmit = (FrameLayout) findViewById(R.id.submit_lay_basic_info);

        editButton = (TextView) findViewById(R.id.edit_txt_basic_info);
        deleteButton = (TextView) findViewById(R.id.delete_txt_basic_info);

        editButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);

        mPromoter_Textview.setText(AppStrings._IsPromoter);
        traderTextView.setText(AppStrings._WillingToTrader);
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

        mSaveButton.setText(AppStrings._Submit);
        // State and district get no click listener, because updateData sets them from the pincode
        // reply. Each field listed here opens either a list dialog or the date picker from
        // onClick.
        mDependents_EditText.setOnClickListener(AddFarmerActivity.this);
        mBlock_EditText.setOnClickListener(AddFarmerActivity.this);
        mTaluk_EditText.setOnClickListener(AddFarmerActivity.this);
        mGramPanchayat_EditText.setOnClickListener(AddFarmerActivity.this);
        mVillage_EditText.setOnClickListener(AddFarmerActivity.this);
        mIncomeCategory_EditText.setOnClickListener(AddFarmerActivity.this);
        mDateOfBirth_EditText.setOnClickListener(AddFarmerActivity.this);
        mSaveButton.setOnClickListener(AddFarmerActivity.this);

        // Watches the pincode field and starts the location lookup. Only onTextChanged does any
        // work.
        mPincode_EditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Acts only when the text is exactly six characters long. onTextChanged runs on
                // every edit, so deleting the sixth digit and typing it again starts another
                // lookup; a length of 5 does nothing.
                if (mPincode_EditText.getText().length() == 6) {

                    mPincode_EditText.clearFocus();
                    Utils.hideKeypad(getApplicationContext(), mPincode_EditText);
                    // The pincode is stored in FPOApplication before fetchData, which is called
                    // with no arguments.
                    FPOApplication.set_Pincode(mPincode_EditText.getText().toString().trim());

                    if (ConnectionUtils.isNetworkAvailable(AddFarmerActivity.this)) {
                        // A new presenter is built for each lookup, with the application context
                        // and this activity as its view.
                        pincodePresenter = new PincodePresenter(getApplicationContext(), AddFarmerActivity.this);
                        pincodePresenter.fetchData();
                    } else {
                        Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Hides the edit and delete bar, so the form offers only the submit path used to add a
        // farmer.
        editLayout.setVisibility(View.GONE);

    }


    /**
     * Copies the trimmed field texts into the member fields and returns true when every required
     * value is present and is not a placeholder. The mobile and Aadhaar format checks run only on
     * that path, so validMobile and validAadhaar hold fresh results only when this returns true;
     * onClick reads them only in that case.
     */
    private boolean isValidateFields() {

        boolean valid = false;

        farmerName = mFarmerName_EditText.getText().toString().trim();
        aliasName = mAliasName_EditText.getText().toString().trim();
        fatherSpouseName = mFather_SpouseName_EditText.getText().toString().trim();
        mobileNumber = mMobile_EditText.getText().toString().trim();
        aadhaarNumber = mAadhaarNo_EditText.getText().toString().trim();
        pincode = mPincode_EditText.getText().toString().trim();
        street = mStreet_EditText.getText().toString().trim();
        doorNo = mDoorNo_EditText.getText().toString().trim();
        ageText = mAge_EditText.getText().toString().trim();

        // A dependents value still on its placeholder label counts as zero dependents.
        if (_Number_of_dependents_String.equals("Select Dependents")) {
            _Number_of_dependents_String = "0";
        }

        // Required: the name, father or spouse name, mobile and pincode, plus the six location and
        // income selections, each neither empty nor its placeholder label. Alias, Aadhaar, street
        // and door number may be left empty. The birth condition passes if a date was picked or an
        // age was typed. For example, dateOfBirth "" with age "42" passes, but both empty fails.
        if (!farmerName.equals("") && !fatherSpouseName.equals("")
                && !mobileNumber.equals("") && !pincode.equals("")
                && !_State_String.equals("") && !_District_String.equals("")
                && !_Block_String.equals("") && !_Gram_Panchayat_String.equals("")
                && !_Village_String.equals("") && !_Income_Category_String.equals("")
                && !_State_String.equals("Select state") && !_District_String.equals("Select District")
                && !_Block_String.equals("Select Block") && !_Gram_Panchayat_String.equals("Select Gram Panchayat")
                && !_Village_String.equals("Select Village") && !_Income_Category_String.equals("Income Category")
                && (!(dateOfBirth.equals("") || dateOfBirth.equals("Date of birth : DD/MM/YYYY"))
                || !ageText.equals(""))) {

            valid = true;
            // The Aadhaar check also runs on an empty number; onClick accepts an empty Aadhaar
            // whatever this result is.
            validMobile = MobilenumberUtils.isValidMobile(mobileNumber);
            validAadhaar = AadhaarValidationUtils.validateAadharNumber(aadhaarNumber);

        } else {

            valid = false;
            Log.e("Yes Else condition", "Doing!!!");

        }

        return valid;
    }

    /**
     * Results of the latest format checks. They are written only when the required fields pass.
     */
    boolean validMobile = false;
    boolean validAadhaar = false;

    /**
     * Shows an indefinite snackbar with a Dismiss action.
     *
     */
    void showDismissibleSnackBar(String message) {
        // The snackbar is kept in a field so the Dismiss listener can reach it; with an indefinite
        // duration it stays until that action is tapped.
        snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_INDEFINITE)
                .setAction("Dismiss", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        snackbar.dismiss();
                    }
                });
        snackbar.show();
    }


    /**
     * Names the list whose selection should load the next level: "Block", "Taluk" or "Panchayat".
     * onClick clears it on every click and sets it only for those three dialogs, so a selection in
     * any other dialog starts no follow-up load.
     */
    String pendingListType = null;

    /**
     * Loads the next location list after a selection in
     * {@link Dialog_ListView_Fragment}.
     *
     * @param value - selected value
     */
    @Override
    public void callback_service(String value) {
        // Block loads taluks, Taluk loads panchayats and Panchayat loads villages. Null or any
        // other value loads nothing.
        if (pendingListType != null) {
            if (pendingListType.equals("Block")) {
                if (ConnectionUtils.isNetworkAvailable(AddFarmerActivity.this)) {
                    talukPresenter = new TalukPresenter(AddFarmerActivity.this, AddFarmerActivity.this);
                    talukPresenter.fetchData();
                } else {
                    // When offline, the snackbar is anchored on the pincode field and the next
                    // list keeps its old entries.
                    Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                }
            } else if (pendingListType.equals("Panchayat")) {
                if (ConnectionUtils.isNetworkAvailable(AddFarmerActivity.this)) {
                    villagePresenter = new VillagePresenter(AddFarmerActivity.this, AddFarmerActivity.this);
                    villagePresenter.fetchData();
                } else {
                    Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                }
            } else if (pendingListType.equals("Taluk")) {
                if (ConnectionUtils.isNetworkAvailable(AddFarmerActivity.this)) {
                    panchayatPresenter = new PanchayatPresenter(AddFarmerActivity.this, AddFarmerActivity.this);
                    panchayatPresenter.fetchData();
                } else {
                    Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                }
            }
        }
    }

    /**
     * Holds the dialog created by the most recent showProgress call.
     */
    Dialog progressDialog;

    @Override
    public void hideProgress() {
        // Null before any showProgress call, in which case nothing is dismissed.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // A dialog that is still showing is dismissed before the activity goes, so its window does
        // not outlive the activity. The field is then cleared.
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
        super.onDestroy();
    }

    /**
     * An Otto handler, called only while the activity is registered between onStart and onStop. On
     * SUCCESS it runs the add-farmer request again through a new AddFarmerProfilePresenter; any
     * other result is ignored.
     */
    @Subscribe
    public void onAddBasicInfoDetails(BasicInfoAddResponse response) {
        switch (response.getFetcherResult()) {
            case SUCCESS:

                if (ConnectionUtils.isNetworkAvailable(AddFarmerActivity.this)) {
                    AddFarmerProfilePresenter addFarmerProfilePresenter = new AddFarmerProfilePresenter(AddFarmerActivity.this, AddFarmerActivity.this);
                    addFarmerProfilePresenter.fetchData();
                } else {
                    Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                }
                break;
            default:
        }
    }

    @Override
    public void onBackPressed() {
        Log.d("CDA", "onBackPressed Called");
        // Back does not return to the previous screen. It opens the login screen in a fresh task
        // that clears this one, then finishes this activity.
        Intent setIntent = new Intent(this, Login_Username_PasswordActivity.class);
        setIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        setIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(setIntent);
        finish();
        overridePendingTransition(R.anim.right_to_left_in,
                R.anim.right_to_left_out);
    }

    @Override
    public void onClick(View v) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        DialogFragment newFragment = null;
        // Cleared first, so only the block, taluk and panchayat cases leave a pending type for
        // callback_service.
        pendingListType = null;


        switch (v.getId()) {

            case R.id.farmer_basic_info_noOfDependents_editText:
                newFragment = new Dialog_ListView_Fragment(AddFarmerActivity.this, dependentsList, "Add Dependent");
                newFragment.show(fragmentManager, "");
                break;

            case R.id.farmer_basic_info_state_editText:
                newFragment = new Dialog_ListView_Fragment(AddFarmerActivity.this, stateList, "Add Farmer State");
                newFragment.show(fragmentManager, "");
                break;

            case R.id.farmer_basic_info_district_editText:
                newFragment = new Dialog_ListView_Fragment(AddFarmerActivity.this, districtList, "Add Farmer District");
                newFragment.show(fragmentManager, "");
                break;

            case R.id.farmer_basic_info_block_editText:
                pendingListType = "Block";
                // The block, taluk and panchayat dialogs also receive this activity as an extra
                // argument; these are the three cases that set a pending type.
                newFragment = new Dialog_ListView_Fragment(AddFarmerActivity.this, blockList, "Add Farmer Block", AddFarmerActivity.this);
                newFragment.show(fragmentManager, "");
                break;

            case R.id.farmer_basic_info_taluk_editText:
                pendingListType = "Taluk";
                newFragment = new Dialog_ListView_Fragment(AddFarmerActivity.this, talukList, "Add Farmer Taluk", AddFarmerActivity.this);
                newFragment.show(fragmentManager, "");
                break;

            case R.id.farmer_basic_info_panchayat_editText:
                pendingListType = "Panchayat";
                newFragment = new Dialog_ListView_Fragment(AddFarmerActivity.this, panchayatList, "Add Farmer Gram Panchayat", AddFarmerActivity.this);
                newFragment.show(fragmentManager, "");
                break;

            case R.id.farmer_basic_info_village_editText:
                newFragment = new Dialog_ListView_Fragment(AddFarmerActivity.this, villageList, "Add Farmer Village");
                newFragment.show(fragmentManager, "");
                break;

            case R.id.farmer_basic_info_income_category_editText:
                newFragment = new Dialog_ListView_Fragment(AddFarmerActivity.this, incomeCategoryList, "Add Income Category");
                newFragment.show(fragmentManager, "");
                break;

            case R.id.farmer_basic_info_dob_editText:
                calendarDialogShow();
                break;

            case R.id.farmer_basic_info_depenedents_name_relative_layout:

                // Toggles the dependents name list and swaps the arrow to match: the up triangle
                // while the list is visible, the down triangle while it is hidden.
                if (mDependentsNameRecyclerview.getVisibility() == View.VISIBLE) {
                    mDependentsNameRecyclerview.setVisibility(View.GONE);
                    mDependentsName_Dropdown_Imageview.
                            setImageResource(R.drawable.dropdown_traingle_layshape);
                } else {
                    mDependentsNameRecyclerview.setVisibility(View.VISIBLE);
                    mDependentsName_Dropdown_Imageview.
                            setImageResource(R.drawable.up_traingle);
                }
                break;


            case R.id.submit_txt_button_basic_info:
                // Validates the form and calls the api to add a member

                boolean valid = isValidateFields();
                // Reset before each submit, so a blank name from an earlier attempt does not block
                // this one.
                dependentNameMissing = false;
                // Submits only when the required fields pass, the mobile number is valid and the
                // Aadhaar is either empty or valid. Example: all fields filled, a valid mobile and
                // no Aadhaar goes through. The same form with a malformed Aadhaar falls to the
                // valid branch below and shows the Aadhaar message.
                if (valid && validMobile && (aadhaarNumber.equals("") || validAadhaar)) {

                    // onCreate sets this list to a new empty list, so this branch normally runs.
                    // With zero entries the joined string is empty and no name counts as missing.
                    if (DependentsNameAdapter.mListValues != null) {

                        JSONObject json_dept_main = new JSONObject();
                        List<String> mDependentNamesArray = new ArrayList<String>();
                        mDependentNamesArray.clear();


                        for (int i = 0; i < DependentsNameAdapter.mListValues.size(); i++) {
                            mDependentNamesArray.add(DependentsNameAdapter.mListValues.get(i).getEditTextValue());
                        }

                        Log.e("Dependents Size", "" + mDependentNamesArray.size());

                        String namesDependentsString = "";
                        for (int j = 0; j < mDependentNamesArray.size(); j++) {
                            Log.e("Dependent Name __>>", mDependentNamesArray.get(j));
                            String dependent = mDependentNamesArray.get(j);
                            // Each name is followed by "#", so names A and B give "A#B#".
                            namesDependentsString = namesDependentsString + dependent + "#";
                            // A null or empty name marks the set as incomplete, and submission is
                            // then refused with the dependents-name message.
                            if (dependent == null || dependent.equals("")) {
                                if (!dependentNameMissing) {
                                    dependentNameMissing = true;
                                }
                            }
                            try {
                                json_dept_main.put("Dependent Name", dependent);
                                Log.e("Json Member Name ", dependent);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // The joined names are saved even when a name is missing and the submit is
                        // refused.
                        PrefUtils.setAppProfielDependents(namesDependentsString);
                        Gson gson = new GsonBuilder().create();
                        gson.toJson(mDependentNamesArray);
                        gson = new GsonBuilder().setPrettyPrinting().create();
                        gson.toJson(mDependentNamesArray);


                    }

                    // Turns the income label into the code sent to the server: APL becomes "1" and
                    // BPL becomes "2". A value that matches neither label is sent unchanged.
                    if (_Income_Category_String.equals(AppStrings._Apl)) {
                        _Income_Category_String = "1";
                    } else if (_Income_Category_String.equals(AppStrings._Bpl)) {
                        _Income_Category_String = "2";
                    }

                    if (DependentsNameAdapter.mListValues != null) {
                        if (!dependentNameMissing) {
                            // AddFarmer receives the trimmed form values, the location codes from
                            // WebserviceRequestPublicvariables, the birth date or age, and the
                            // flags. It is built before AddFarmerProfilePresenter.fetchData is
                            // called. The dependents value and the promoter flag are each passed
                            // for two parameters.
                            new AddFarmer(farmerName, aliasName, fatherSpouseName, _Number_of_dependents_String, _Number_of_dependents_String, aadhaarNumber, mobileNumber, pincode, WebserviceRequestPublicvariables._BasicInfoStateCode, WebserviceRequestPublicvariables._BasicInfoDistrictCode, WebserviceRequestPublicvariables._Profile_Block_Code, WebserviceRequestPublicvariables._Profile_Taluk_Code, WebserviceRequestPublicvariables._Profile_Panchayat_Code, WebserviceRequestPublicvariables._BasicInfoVillageCode, street, doorNo, dateOfBirth, ageText, _Income_Category_String, promoterFlag, promoterFlag, _Trader_String);
                            if (ConnectionUtils.isNetworkAvailable(AddFarmerActivity.this)) {
                                AddFarmerProfilePresenter presenter = new AddFarmerProfilePresenter(AddFarmerActivity.this, AddFarmerActivity.this);
                                presenter.fetchData();
                            } else {
                                Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                            }
                        } else {
                            // Shown when any dependent name is blank; nothing is sent.
                            Utils.showSnackBar(mPincode_EditText, AppStrings._Provide_dependents_name);
                        }
                    } else {
                        // The same request as above, used when there is no dependents name list at
                        // all.
                        new AddFarmer(farmerName, aliasName, fatherSpouseName, _Number_of_dependents_String, _Number_of_dependents_String, aadhaarNumber, mobileNumber, pincode, WebserviceRequestPublicvariables._BasicInfoStateCode, WebserviceRequestPublicvariables._BasicInfoDistrictCode, WebserviceRequestPublicvariables._Profile_Block_Code, WebserviceRequestPublicvariables._Profile_Taluk_Code, WebserviceRequestPublicvariables._Profile_Panchayat_Code, WebserviceRequestPublicvariables._BasicInfoVillageCode, street, doorNo, dateOfBirth, ageText, _Income_Category_String, promoterFlag, promoterFlag, _Trader_String);
                        if (ConnectionUtils.isNetworkAvailable(AddFarmerActivity.this)) {
                            AddFarmerProfilePresenter presenter = new AddFarmerProfilePresenter(AddFarmerActivity.this, AddFarmerActivity.this);
                            presenter.fetchData();
                        } else {
                            Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                        }
                    }

                } else if (valid) {
                    // The mobile number is checked first, so when both it and the Aadhaar are
                    // invalid only the mobile message appears.
                    if (!validMobile) {
                        Utils.showSnackBar(mFarmerName_EditText,  AppStrings._Please_provide_valid_mobile_number);
                    } else if (!validAadhaar) {
                        Utils.showSnackBar(mFarmerName_EditText, AppStrings._Please_provide_valid_aadhaar_card_number);
                    }
                } else {
                    // Reached when a required value is missing or still shows its placeholder.
                    Utils.showSnackBar(mFarmerName_EditText, AppStrings._Please_provide_all_fields);
                }

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_addfarmer);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        // Income starts as code "1" and trader as "0". The dependents value starts empty;
        // validation does not require it.
        _Income_Category_String = "1";
        _Trader_String = "0";
        _Number_of_dependents_String = "";
        // A fresh list drops any dependent names entered on an earlier visit.
        DependentsNameAdapter.mListValues = new ArrayList<>();
        pendingListType = null;
        try {
            // startDate records today at creation, and onDateSet measures the age against it.
            startDate = Calendar.getInstance();

            // Offers 0 through 14 dependents, fifteen choices in all.
            mDependentArr = new String[]{"0",
                    "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14"};
            dependentsList.clear();
            for (int i = 0; i < mDependentArr.length; i++) {
                dependentsList.add(mDependentArr[i]);
            }

            mIncomeCategoryArr = new String[]{AppStrings._Apl, AppStrings._Bpl};
            incomeCategoryList.clear();

            for (int i = 0; i < mIncomeCategoryArr.length; i++) {
                incomeCategoryList.add(mIncomeCategoryArr[i]);
            }

            init();

        } catch (Exception e) {
            // Any failure during setup is only printed, so the screen can open with init only
            // partly done.
            e.printStackTrace();
        }
    }

    /**
     * startDate is set in onCreate; activeDate holds the most recently picked birth date.
     */
    private Calendar startDate;
    private Calendar activeDate = Calendar.getInstance();

    @SuppressLint("LongLogTag")
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Builds DD/MM/YYYY with zero padding. monthOfYear counts from zero, so 8 gives "09" and 9
        // gives "10". Day 5 with monthOfYear 0 in 1990 gives "05/01/1990".
        String date = (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth) + "/"
                + (monthOfYear < 9 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "/" + year;
        mDateOfBirth_EditText.setText(date);

        activeDate.set(Calendar.YEAR, year);
        activeDate.set(Calendar.MONTH, monthOfYear);
        activeDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        Calendar startDateTime = Calendar.getInstance();
        // Both calendars are built the same way, with one added to the month and the year and day
        // taken unchanged.
        startDateTime.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH) + 1, startDate.get(Calendar.DATE));

        Calendar now = Calendar.getInstance();
        now.set(activeDate.get(Calendar.YEAR), activeDate.get(Calendar.MONTH) + 1, activeDate.get(Calendar.DATE));
        // Only the whole-year part of the computed result is shown as the age, replacing any age
        // typed earlier.
        DateCalculator dateCalculator = DateCalculator.calculateAge(startDateTime, now);
        // This is the only place dateOfBirth is set, so a typed age with no picked date leaves it
        // empty, which validation allows.
        dateOfBirth = date;
        String age = dateCalculator.getYear() + "";
        mAge_EditText.setText(age);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop limit the @Subscribe handlers to the
        // time the screen is visible. Otto does not deliver events posted while the activity is
        // unregistered.
        SBus.INST.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        SBus.INST.unRegister(this);
    }

    /**
     * An Otto handler: on SUCCESS it starts an update request through a new UpdateFarmerPresenter;
     * any other result is ignored.
     */
    @Subscribe
    public void onUpdateBasicInfoDetails(BasicInfoUpdateResponse response) {
        switch (response.getFetcherResult()) {
            case SUCCESS:
                if (ConnectionUtils.isNetworkAvailable(AddFarmerActivity.this)) {
                    UpdateFarmerPresenter updateFarmerPresenter = new UpdateFarmerPresenter(AddFarmerActivity.this, AddFarmerActivity.this);
                    updateFarmerPresenter.fetchData();
                } else {
                    Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                }
                break;
            default:
        }
    }

    @Override
    public void showProgress() {
        // Each call builds a new dialog and replaces the field, so hideProgress dismisses only the
        // one created last.
        progressDialog = AppDialogUtils.createProgressDialog(this);
        progressDialog.show();
    }

    boolean dependentNameMissing = false;

    @Override
    public void update_UpdateFarmerData(String value) {

    }

    /**
     * Parses the add-farmer reply as BaseApiResponse. On success it shows the message and logs the
     * new farmer in with the entered mobile number, this device's ANDROID_ID and a fixed default
     * password. On the error code it shows the message and returns to the login screen after five
     * seconds. Any other status does nothing.
     */
    @Override
    public void updateAddFarmerData(String value) {
        Gson gson = new Gson();
        // A null reply is ignored.
        if (value != null) {

            Log.e("_JsonResponse", value);
            BaseApiResponse response = gson.fromJson(value, BaseApiResponse.class);

            if (response.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                showDismissibleSnackBar(response.get_Message());

                String android_id = Settings.Secure.getString(AddFarmerActivity.this.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
                Log.e("android device id", android_id);

                // The login inputs go into static fields before
                // AddedFarmerLoginPresenter.fetchData, which is called with no arguments.
                WebserviceRequestPublicvariables._LoginDeviceId = android_id;
                WebserviceRequestPublicvariables._LoginMobileNumber = mobileNumber;
                WebserviceRequestPublicvariables._LoginPassword = "123456";

                if (ConnectionUtils.isNetworkAvailable(AddFarmerActivity.this)) {
                    addedFarmerLoginPresenter = new AddedFarmerLoginPresenter(AddFarmerActivity.this, AddFarmerActivity.this);
                    addedFarmerLoginPresenter.fetchData();
                } else {
                    Utils.showSnackBar(mAadhaarNo_EditText, AppStrings._NoInternet_Connection);
                }

            } else if (response.get_Status().equals(WebserviceRequestPublicvariables._ServiceErrorCode)) {
                showDismissibleSnackBar(response.get_Message());
                // The 5000 ms delay leaves the indefinite snackbar on screen before the task is
                // cleared and the login screen opens.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent setIntent = new Intent(AddFarmerActivity.this, Login_Username_PasswordActivity.class);
                        setIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        setIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(setIntent);
                        finish();
                        overridePendingTransition(R.anim.right_to_left_in,
                                R.anim.right_to_left_out);
                    }
                }, 5000);

            }
        }

    }

    @Override
    public void updateData(String value) {
        Log.e("Checking!!!", "Testing!!!");
        Log.e("_JsonResponse", value);
        Gson gson = new Gson();
        if (value != null) {

            mState_EditText.setText("");
            mDistrict_EditText.setText("");
            mBlock_EditText.setText("");
            mTaluk_EditText.setText("");
            mGramPanchayat_EditText.setText("");
            mVillage_EditText.setText("");

            Log.e("_JsonResponse", value);
            Status_response_pincode pincode = gson.fromJson(value, Status_response_pincode.class);

            // On success it rebuilds the state and district lists, selects the first entry of
            // each, stores that entry's code for submit, and then requests blocks.
            if (pincode.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {

                stateList.clear();
                _StateCodeList.clear();
                for (int i = 0; i < pincode.getLocation().getState_list().size(); i++) {
                    stateList.add(pincode.getLocation().getState_list().get(i).get_State_Name());
                    _StateCodeList.add(pincode.getLocation().getState_list().get(i).get_state_code());
                }

                // Expects at least one state in the reply; entry 0 becomes the state shown and
                // sent.
                mState_EditText.setText(pincode.getLocation().getState_list().get(0).get_State_Name());
                _State_String = pincode.getLocation().getState_list().get(0).get_State_Name();
                WebserviceRequestPublicvariables._BasicInfoStateCode = pincode.getLocation().getState_list().get(0).get_state_code();

                districtList.clear();
                _DistrictCodeList.clear();
                for (int i = 0; i < pincode.getLocation().getDistrict_list().size(); i++) {
                    districtList.add(pincode.getLocation().getDistrict_list().get(i).get_District_Name());
                    _DistrictCodeList.add(pincode.getLocation().getDistrict_list().get(i).get_district_code());
                }

                // Expects at least one district in the reply; entry 0 becomes the district shown,
                // and its code is sent.
                mDistrict_EditText.setText(pincode.getLocation().getDistrict_list().get(0).get_District_Name());
                _District_String = pincode.getLocation().getDistrict_list().get(0).get_District_Name();
                WebserviceRequestPublicvariables._BasicInfoDistrictCode = pincode.getLocation().getDistrict_list().get(0).get_district_code();

                // Blocks are requested only after the state and district codes have been stored.
                if (ConnectionUtils.isNetworkAvailable(AddFarmerActivity.this)) {
                    BlocksPresenter presenter = new BlocksPresenter(AddFarmerActivity.this, AddFarmerActivity.this);
                    presenter.fetchData();
                } else {
                    Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                }

            } else {

                // On failure the fields are cleared again and the server's message, parsed as
                // Status_error_response, is shown.
                mState_EditText.setText("");
                mDistrict_EditText.setText("");
                mBlock_EditText.setText("");
                mTaluk_EditText.setText("");
                mGramPanchayat_EditText.setText("");
                mVillage_EditText.setText("");

                Status_error_response status_error_response = gson.fromJson(value, Status_error_response.class);
                Utils.showSnackBar(mState_EditText, status_error_response.get_message());
            }

        }
    }

    @Override
    public void updateData_AddedFarmerLogin(String value) {

        Gson gson = new Gson();
        if (value != null) {

            Log.e("_JsonResponse", value);
            Status_response_login login = gson.fromJson(value, Status_response_login.class);

            if (login.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {

                // Only the first entry of the reply supplies the farmer id, user id and user key.
                PublicVariables._FarmerUserId = login.getStatus_response().get(0).getFarmer_Id();
                PublicVariables._FarmerMobileNumber = WebserviceRequestPublicvariables._LoginMobileNumber;

                // The mobile number, fixed password, ids, key and login flag "1" replace whatever
                // PrefUtils held before.
                PrefUtils.setAppUserName(WebserviceRequestPublicvariables._LoginMobileNumber);
                PrefUtils.setAppPasword("123456");
                PrefUtils.setAppFarmerId(login.getStatus_response().get(0).getFarmer_Id());
                PrefUtils.setAppUserId(login.getStatus_response().get(0).getUser_Id());
                PrefUtils.setAppUserKey(login.getStatus_response().get(0).getUserKey());
                PrefUtils.setApLoginFlag("1");

                // HomeActivity opens in a fresh task, so back cannot return to this form.
                Intent intent = new Intent(AddFarmerActivity.this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_left_out);
                finish();

            } else {
                Status_error_response status_error_response = gson.fromJson(value, Status_error_response.class);
                Utils.showSnackBar(mAadhaarNo_EditText, status_error_response.get_message());

            }

        }
    }

    @Override
    public void updateData_Block(String value) {

        Log.e("Checking!!!", "Testing!!!");
        Log.e("_JsonResponse", value);
        Gson gson = new Gson();
        if (value != null) {
            Log.e("_JsonResponse", value);
            StatusResponse_Blocks blocks = gson.fromJson(value, StatusResponse_Blocks.class);
            if (blocks.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {

                blockList.clear();
                _BlocksCodeList.clear();

                for (int i = 0; i < blocks.getBlocks_responses().size(); i++) {
                    blockList.add(blocks.getBlocks_responses().get(i).get_Block_Name());
                    _BlocksCodeList.add(blocks.getBlocks_responses().get(i).get_block_code());
                }

            }

        }

    }

    @Override
    public void updateData_Panchayat(String value) {
        Log.e("Checking!!!", "Testing!!!");
        Log.e("_JsonResponse", value);
        Gson gson = new Gson();

        if (value != null) {
            Log.e("_JsonResponse", value);
            Status_response_panchayat panchayat_response = gson.fromJson(value, Status_response_panchayat.class);

            if (panchayat_response.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {

                panchayatList.clear();
                _GramPanchayat_CodeList.clear();

                for (int i = 0; i < panchayat_response.getPanchayat_response().size(); i++) {
                    panchayatList.add(panchayat_response.getPanchayat_response().get(i).get_Panchayat_Name());
                    _GramPanchayat_CodeList.add(panchayat_response.getPanchayat_response().get(i).get_panchayat_code());
                }

            }

        }
    }

    @Override
    public void updateData_Taluk(String value) {
        Log.e("Checking!!!", "Testing!!!");
        Log.e("_JsonResponse", value);
        Gson gson = new Gson();
        if (value != null) {
            Log.e("_JsonResponse", value);
            StatusResponseTaluk taluk_response = gson.fromJson(value, StatusResponseTaluk.class);

            if (taluk_response.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                talukList.clear();
                _TalukCodeList.clear();

                for (int i = 0; i < taluk_response.getTalukResponse().size(); i++) {
                    talukList.add(taluk_response.getTalukResponse().get(i).get_Taluk_Name());
                    _TalukCodeList.add(taluk_response.getTalukResponse().get(i).get_TalukCode());
                }

            }

        }
    }

    @Override
    public void updateData_Village(String value) {
        Log.e("Checking!!!", "Testing!!!");
        Log.e("_JsonResponse", value);
        Gson gson = new Gson();
        if (value != null) {
            Log.e("_JsonResponse", value);
            Status_response_Village villageResponse = gson.fromJson(value, Status_response_Village.class);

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
