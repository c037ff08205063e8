/*
 * Shows a form that adds or edits one farm implement of a farmer. The name, make, model and year
 * are picked from list dialogs, yes/no radio groups set the hire, loan, institution and insurance
 * flags, and a date picker fills the insurance validity dates. onCreateView reads the edit flag,
 * clears the form state, binds the views in init and fetches the implements list. updateData then
 * parses each response according to the static requestType, which onClick, callback_service and
 * the edit-mode chain set before each fetch. The save and edit buttons validate through
 * isValidateFields and start the add or update presenter, and a success response returns to the
 * profile list.
 */
package com.miritro.fpo.view.fragment.profile_fpo_farmer;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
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
import com.miritro.fpo.constants.Constants;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.database.profile_fpo_farmer.FarmImplementsProvider_FpoFarmer;
import com.miritro.fpo.datepicker.DatePickerDialog;
import com.miritro.fpo.presenter.profile_fpo_farmer.farm_implements.FarmImplementsAddPresenter_FpoFarmer;
import com.miritro.fpo.presenter.profile_fpo_farmer.farm_implements.FarmImplementsModelListPresenter_FpoFarmer;
import com.miritro.fpo.presenter.profile_fpo_farmer.farm_implements.FarmImplementsPresenter_FpoFarmer;
import com.miritro.fpo.presenter.profile_fpo_farmer.farm_implements.FarmImplementsUpdatePresenter_FpoFarmer;
import com.miritro.fpo.presenter.profile_fpo_farmer.farm_implements.MakeModelPresenter_FpoFarmer;
import com.miritro.fpo.transaction.login.Status_error_response;
import com.miritro.fpo.transaction.profile_new.BaseApiResponse_New;
import com.miritro.fpo.transaction.profile_new.FarmImplements.StatusResponseFarmImplements_New;
import com.miritro.fpo.transaction.profile_new.FarmImplements.StatusResponseMakeModel_New;
import com.miritro.fpo.transaction.profile_new.FarmImplements.StatusResponseModelList_New;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.utils.CalenderUtils;
import com.miritro.fpo.utils.ConnectionUtils;
import com.miritro.fpo.utils.SBus;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.activity.SplashscreenActivity;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.database.response.FarmImplementsUpdateResponse_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.database.response.FarmImplements_Add_Response_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.model.webrequest.FarmImplements_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.view.model.FarmImplements_SingleItem_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.viewlist.FarmImplementsListFpoFarmerFragment;
import com.miritro.fpo.view.serviceview.Cropcallback;
import com.miritro.fpo.view.serviceview.profile.BaseView_New;
import com.miritro.fpo.view.serviceview.profile.WebRequestView.AddFarmerView_New;
import com.miritro.fpo.widget.Dialog_ListView_Fragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The fragment is its own click listener, date-set listener and list-dialog callback, and it is
 * passed as the view to every presenter it creates. Form values live in static fields here and on
 * WebserviceRequestPublicvariables, so they outlive a single instance of this fragment.
 */
public class FarmImplementsFpoFarmerFragment extends Fragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener, BaseView_New, Cropcallback, AddFarmerView_New {

    Dialog progressDialog;
    // ------ Presenter ----------
    FarmImplementsPresenter_FpoFarmer implementsPresenter;
    /**
     * Rebuilt each time a make list is requested, whether from callback_service or from the
     * edit-mode chain in updateData; only the latest instance is kept.
     */
    MakeModelPresenter_FpoFarmer makeModelPresenter;

    // ---------- global varible declaration-------------
    public static EditText mInsuranceValidityFromDate_EditText, mInsuranceValidityToDate_EditText;
    /**
     * Parallel to implementsNames: index i of each list describes the same implement, because both
     * are cleared and filled together in the "Implements" branch of updateData. Being static, the
     * list is shared by every instance of this fragment.
     */
    public static List<String> _NameOfImplementsIdList = new ArrayList<>();
    /**
     * Parallel to modelNames in the same way: both are cleared and filled in one loop in the
     * "ModelList" branch of updateData.
     */
    public static List<String> _ModelIdList = new ArrayList<>();
    /**
     * The chosen implement values. resetFields empties them, and init seeds them from the saved
     * item in edit mode. isValidateFields reads only the name, and the save steps read only the
     * year.
     */
    public static String _Name_of_the_implements_String = "", _Make_String = "", _Model_String = "", _Year_String = "";
    public static EditText mImplements_EditText, mMake_EditText, mModel_EditText, mYear_EditText;
    /**
     * Decides how updateData parses the next response: "Implements", "Make_Model" or "ModelList".
     * Any other value, including null, makes updateData ignore the response. It is static, so a
     * later fragment instance overwrites the value for the earlier one.
     */
    static String requestType = null;
    LinearLayout editLayout;
    TextView editButton, deleteButton;
    TextView implementsLabel, availForHireLabel, purchaseThroughLoanLabel, institutionLabel, insuranceCoverageLabel;
    View rootView;
    LinearLayout institutionLayout, insuranceValidityFromLayout, insuranceValidityToLayout;
    FrameLayout submitLayout;
    List<String> implementsNames = new ArrayList<>();
    List<String> makeNames = new ArrayList<>();
    List<String> modelNames = new ArrayList<>();
    List<String> yearNames = new ArrayList<>();
    /**
     * Which date field the next onDateSet writes: 1 for the from-date, 2 for the to-date, and 0
     * for neither. onClick resets it on every tap before choosing.
     */
    int dateTarget = 0;
    /**
     * Each flag holds "0" until its radio group is used, and resetFields restores that.
     * institutionFlag instead holds "" when no institution answer is chosen, "1" for yes and "2"
     * for no, as set by the institution listener.
     */
    String availForHireFlag = "0", purchaseThroughLoanFlag = "0", institutionFlag = "", insuranceCoverageFlag = "0";
    /**
     * Day/month/year strings from onDateSet, or the saved item's values in edit mode. They are
     * emptied when insurance coverage is switched to no.
     */
    String insuranceValidityFromDate = "", insuranceValidityToDate = "";
    /**
     * Taken from the "message" boolean argument in onCreateView. It selects between the
     * edit/delete buttons and the submit button, and it starts the edit-mode fetch chain.
     */
    boolean isEditMode = false;
    /**
     * Outputs of isValidateFields. _InstitutionValue is true when a loan purchase has no
     * institution chosen, and _InsuranceDataValidation is true when coverage is yes but both dates
     * are empty. onClick reads them to choose the error message.
     */
    boolean _InstitutionValue = false, _InsuranceDataValidation = false;
    //------------- Widget --------------
    private RadioGroup mAvailforHire_group, mInstitution_group, mPurchaseThroughLoan_group, mInsuranceCoverage_group;
    private RadioButton mAvailforHire_yesButton, mPurchaseThroughLoan_yesButton, mInstitution_yesButton, mInsuranceCoverage_yesButton;
    private RadioButton mAvailforHire_noButton, mPurchaseThroughLoan_noButton, mInstitution_noButton, mInsuranceCoverage_noButton;
    private TextInputLayout mImplements_TextInputLayout, mMake_TextInputLayout, mModel_TextInputLayout, mYear_TextInputLayout;
    private String mNameOfImplementsArr[];
    private String mMakeArr[];
    private String mModelArr[];
    /**
     * Only mYearArr is assigned: onCreateView fills it and copies it into yearNames for the year
     * dialog.
     */
    private String mYearArr[];
    private TextInputLayout mInsuranceValidityFromDate_TextInputLayout, mInsuranceValidityToDate_TextInputLayout;
    private TextView _SaveButton;

    /**
     * Opens the date picker on today's date, with this fragment as the listener. The picked date
     * arrives in onDateSet, which uses dateTarget to decide which field it fills.
     */
    private void calendarDialogShow() {
        final Calendar currentDate = Calendar.getInstance();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(FarmImplementsFpoFarmerFragment.this, currentDate.get(Calendar.YEAR), currentDate
                .get(Calendar.MONTH), currentDate.get(Calendar.DAY_OF_MONTH));
        // Today is passed as the latest selectable date for both the from-date and the to-date.
        datePickerDialog.setMaxDate(currentDate);
        datePickerDialog.show(fragmentManager, "");
    }

    /**
     * Binds every view from rootView, so it must run after the layout is inflated. It applies the
     * shared typeface, wires the click and radio listeners, hides the optional sections and, in
     * edit mode, restores the saved item. The listeners are attached before the edit-mode restore,
     * so the setChecked calls there also run them.
     */
    private void init() {

        implementsLabel = (TextView) rootView.findViewById(R.id.farmer_farm_implements);
        availForHireLabel = (TextView) rootView.findViewById(R.id.farmer_farm_imple_avail_hire);
        mAvailforHire_yesButton = (RadioButton) rootView.findViewById(R.id.farmer_farm_imple_avail_hire_radio_yes);
        mAvailforHire_noButton = (RadioButton) rootView.findViewById(R.id.farmer_farm_imple_avail_hire_radio_no);
        mAvailforHire_group = (RadioGroup) rootView.findViewById(R.id.farmer_farm_imple_avail_hire_radio);

        purchaseThroughLoanLabel = (TextView) rootView.findViewById(R.id.farmer_farm_imple_purchase_through_loan);
        mPurchaseThroughLoan_yesButton = (RadioButton) rootView.findViewById(R.id.farmer_farm_imple_purchase_through_loan_radio_yes);
        mPurchaseThroughLoan_noButton = (RadioButton) rootView.findViewById(R.id.farmer_farm_imple_purchase_through_loan_radio_no);
        mPurchaseThroughLoan_group = (RadioGroup) rootView.findViewById(R.id.farmer_farm_imple_purchase_through_loan_radio);

        institutionLabel = (TextView) rootView.findViewById(R.id.farmer_farm_imple_institution);
        mInstitution_yesButton = (RadioButton) rootView.findViewById(R.id.farmer_farm_imple_institution_radio_yes);
        mInstitution_noButton = (RadioButton) rootView.findViewById(R.id.farmer_farm_imple_institution_radio_no);
        mInstitution_group = (RadioGroup) rootView.findViewById(R.id.farmer_farm_imple_institution_radio);

        insuranceCoverageLabel = (TextView) rootView.findViewById(R.id.farmer_farm_imple_insurance_coverage);
        mInsuranceCoverage_yesButton = (RadioButton) rootView.findViewById(R.id.farmer_farm_imple_insurance_coverage_radio_yes);
        mInsuranceCoverage_noButton = (RadioButton) rootView.findViewById(R.id.farmer_farm_imple_insurance_coverage_radio_no);
        mInsuranceCoverage_group = (RadioGroup) rootView.findViewById(R.id.farmer_farm_imple_insurance_coverage_radio);

        _SaveButton = (TextView) rootView.findViewById(R.id.submit_txt_button_farm_implements);
        // The submit button sits in submitLayout, which is shown only when not in edit mode.
        _SaveButton.setOnClickListener(this);

        mInsuranceValidityFromDate_TextInputLayout = (TextInputLayout) rootView.findViewById(R.id.farmer_farm_imple_insurance_validity_from_textInputLayout);
        mInsuranceValidityToDate_TextInputLayout = (TextInputLayout) rootView.findViewById(R.id.farmer_farm_imple_insurance_validity_to_textInputLayout);
        mImplements_TextInputLayout = (TextInputLayout) rootView.findViewById(R.id.farmer_farm_implements_name_textInputLayout);
        mMake_TextInputLayout = (TextInputLayout) rootView.findViewById(R.id.farmer_farm_implements_make_textInputLayout);
        mModel_TextInputLayout = (TextInputLayout) rootView.findViewById(R.id.farmer_farm_implements_model_textInputLayout);
        mYear_TextInputLayout = (TextInputLayout) rootView.findViewById(R.id.farmer_farm_implements_year_textInputLayout);

        mInsuranceValidityFromDate_EditText = (EditText) rootView.findViewById(R.id.farmer_farm_imple_insurance_validity_from_editText);
        mInsuranceValidityToDate_EditText = (EditText) rootView.findViewById(R.id.farmer_farm_imple_insurance_validity_to_editText);

        mImplements_EditText = (EditText) rootView.findViewById(R.id.farmer_farm_implements_name_editText);
        mMake_EditText = (EditText) rootView.findViewById(R.id.farmer_farm_implements_make_editText);
        mModel_EditText = (EditText) rootView.findViewById(R.id.farmer_farm_implements_model_editText);
        mYear_EditText = (EditText) rootView.findViewById(R.id.farmer_farm_implements_year_editText);

        editLayout = (LinearLayout) rootView.findViewById(R.id.edit_lay_farm_impelements);
        submitLayout = (FrameLayout) rootView.findViewById(R.id.submit_lay_farm_implements);
        editButton = (TextView) rootView.findViewById(R.id.edit_txt_farm_impelements);
        deleteButton = (TextView) rootView.findViewById(R.id.delete_txt_farm_impelements);

        // The edit and delete buttons sit in editLayout, which is shown only in edit mode. Both
        // taps go to onClick.
        editButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);


        // ----------- Set Type face ----------

        implementsLabel.setTypeface(SplashscreenActivity.sTypeface);
        availForHireLabel.setTypeface(SplashscreenActivity.sTypeface);
        purchaseThroughLoanLabel.setTypeface(SplashscreenActivity.sTypeface);
        institutionLabel.setTypeface(SplashscreenActivity.sTypeface);
        insuranceCoverageLabel.setTypeface(SplashscreenActivity.sTypeface);
        mAvailforHire_yesButton.setTypeface(SplashscreenActivity.sTypeface);
        mAvailforHire_noButton.setTypeface(SplashscreenActivity.sTypeface);
        mPurchaseThroughLoan_yesButton.setTypeface(SplashscreenActivity.sTypeface);
        mPurchaseThroughLoan_noButton.setTypeface(SplashscreenActivity.sTypeface);
        mInstitution_yesButton.setTypeface(SplashscreenActivity.sTypeface);
        mInstitution_noButton.setTypeface(SplashscreenActivity.sTypeface);
        mInsuranceCoverage_yesButton.setTypeface(SplashscreenActivity.sTypeface);
        mInsuranceCoverage_noButton.setTypeface(SplashscreenActivity.sTypeface);
        mInsuranceValidityFromDate_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mInsuranceValidityToDate_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mImplements_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mMake_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mModel_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mYear_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);

        mInsuranceValidityFromDate_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mInsuranceValidityToDate_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mImplements_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mMake_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mModel_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mYear_EditText.setTypeface(SplashscreenActivity.sTypeface);
        _SaveButton.setTypeface(SplashscreenActivity.sTypeface);

        // ----------- Implements, Make, Model, Year are picked from list dialogs ----
        mImplements_EditText.setOnClickListener(this);
        mMake_EditText.setOnClickListener(this);
        mModel_EditText.setOnClickListener(this);
        mYear_EditText.setOnClickListener(this);

        // The to-date is filled from the from-date in onDateSet, and can then be picked itself.
        mInsuranceValidityFromDate_EditText.setOnClickListener(this);
        mInsuranceValidityToDate_EditText.setOnClickListener(this);

        institutionLayout = (LinearLayout) rootView.findViewById(R.id.fram_implements_institution_linearlayout);
        insuranceValidityFromLayout = (LinearLayout) rootView.findViewById(R.id.farmer_farm_imple_insurance_validity_from_linearlayout);
        insuranceValidityToLayout = (LinearLayout) rootView.findViewById(R.id.farmer_farm_imple_insurance_validity_to_linearlayout);
        // The institution row and both validity date rows start hidden. The radio listeners or the
        // edit-mode restore show them when a loan or insurance answer is yes.
        institutionLayout.setVisibility(View.GONE);
        insuranceValidityFromLayout.setVisibility(View.GONE);
        insuranceValidityToLayout.setVisibility(View.GONE);

        // Keeps purchaseThroughLoanFlag and the institution row in step with the loan answer.
        mPurchaseThroughLoan_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.farmer_farm_imple_purchase_through_loan_radio_yes) {

                    institutionLayout.setVisibility(View.VISIBLE);
                    purchaseThroughLoanFlag = Constants.SELECTED_FLAG_YES;
                    // Answering yes clears any earlier institution choice in the flag, so
                    // isValidateFields reports it missing until an institution button is picked.
                    institutionFlag = "";
                } else if (checkedId == R.id.farmer_farm_imple_purchase_through_loan_radio_no) {

                    institutionLayout.setVisibility(View.GONE);
                    purchaseThroughLoanFlag = Constants.SELECTED_FLAG_NO;
                    // Unchecking a button one by one fires the institution listener with its id;
                    // clearCheck fires it with -1 only.
                    mInstitution_group.clearCheck();
                    // The -1 callback from clearCheck matches neither institution branch and
                    // leaves the flag untouched, so the flag is emptied here explicitly.
                    institutionFlag = "";
                }
            }
        });
        // Shows the validity date rows only while coverage is yes.
        mInsuranceCoverage_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == R.id.farmer_farm_imple_insurance_coverage_radio_yes) {

                    insuranceValidityFromLayout.setVisibility(View.VISIBLE);
                    insuranceValidityToLayout.setVisibility(View.VISIBLE);
                    insuranceCoverageFlag = Constants.SELECTED_FLAG_YES;
                } else if (checkedId == R.id.farmer_farm_imple_insurance_coverage_radio_no) {

                    insuranceValidityFromLayout.setVisibility(View.GONE);
                    insuranceValidityToLayout.setVisibility(View.GONE);
                    insuranceCoverageFlag = Constants.SELECTED_FLAG_NO;
                    // Answering no discards both dates, in the strings and in the fields. A later
                    // yes therefore starts with empty dates, and validation then asks for them
                    // again.
                    insuranceValidityFromDate = "";
                    insuranceValidityToDate = "";
                    mInsuranceValidityFromDate_EditText.setText("");
                    mInsuranceValidityToDate_EditText.setText("");

                }

            }
        });

        // Records "1" or "2" for the institution answer. Any other id, such as the -1 from
        // clearCheck, leaves the flag unchanged.
        mInstitution_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.farmer_farm_imple_institution_radio_yes) {
                    institutionFlag = "1";
                } else if (checkedId == R.id.farmer_farm_imple_institution_radio_no) {
                    institutionFlag = "2";
                }

            }
        });

        // Only the flag changes here; no row depends on the hire answer.
        mAvailforHire_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.farmer_farm_imple_avail_hire_radio_yes) {
                    availForHireFlag = Constants.SELECTED_FLAG_YES;
                } else if (checkedId == R.id.farmer_farm_imple_avail_hire_radio_no) {
                    availForHireFlag = Constants.SELECTED_FLAG_NO;
                }
            }
        });

        // Restores the saved item from the static getters of FarmImplements_SingleItem_FpoFarmer.
        // The text fields and date strings are set first. Checking coverage "no" afterwards runs
        // the insurance listener, which empties those dates again.
        if (isEditMode) {
            mImplements_EditText.setText(FarmImplements_SingleItem_FpoFarmer.get_Name_of_the_implements());
            mMake_EditText.setText(FarmImplements_SingleItem_FpoFarmer.get_Make());
            mModel_EditText.setText(FarmImplements_SingleItem_FpoFarmer.get_Model());
            mYear_EditText.setText(FarmImplements_SingleItem_FpoFarmer.get_Year());
            mInsuranceValidityFromDate_EditText.setText(FarmImplements_SingleItem_FpoFarmer.get_Insurance_ValidityFromDate());
            mInsuranceValidityToDate_EditText.setText(FarmImplements_SingleItem_FpoFarmer.get_Insurance_ValidityToDate());

            _Name_of_the_implements_String = FarmImplements_SingleItem_FpoFarmer.get_Name_of_the_implements();
            _Make_String = FarmImplements_SingleItem_FpoFarmer.get_Make();
            _Model_String = FarmImplements_SingleItem_FpoFarmer.get_Model();
            _Year_String = FarmImplements_SingleItem_FpoFarmer.get_Year();
            insuranceValidityFromDate = FarmImplements_SingleItem_FpoFarmer.get_Insurance_ValidityFromDate();
            insuranceValidityToDate = FarmImplements_SingleItem_FpoFarmer.get_Insurance_ValidityToDate();

            // The update request reads these ids. The make/model id is taken from get_MakeId, and
            // the name id may later be replaced by the edit-mode chain in updateData.
            WebserviceRequestPublicvariables._FarmImplementsId = FarmImplements_SingleItem_FpoFarmer.getFarmImplementsId();
            WebserviceRequestPublicvariables._FarmImplementsMake_ModelId = FarmImplements_SingleItem_FpoFarmer.get_MakeId();
            WebserviceRequestPublicvariables._FarmImplementsNameId = FarmImplements_SingleItem_FpoFarmer.get_Name_of_the_implementsId();

            // setChecked runs the insurance listener, which sets the same flag and visibility that
            // this block also sets directly.
            if (FarmImplements_SingleItem_FpoFarmer.get_Insurance_Coverage().equals(Constants.SELECTED_FLAG_YES)) {
                mInsuranceCoverage_yesButton.setChecked(true);
                insuranceValidityFromLayout.setVisibility(View.VISIBLE);
                insuranceValidityToLayout.setVisibility(View.VISIBLE);
                insuranceCoverageFlag = Constants.SELECTED_FLAG_YES;
            } else {
                mInsuranceCoverage_noButton.setChecked(true);
                insuranceValidityFromLayout.setVisibility(View.GONE);
                insuranceValidityToLayout.setVisibility(View.GONE);
                insuranceCoverageFlag = Constants.SELECTED_FLAG_NO;
            }

            if (FarmImplements_SingleItem_FpoFarmer.get_Available_for_Hire().equals(Constants.SELECTED_FLAG_YES)) {
                availForHireFlag = Constants.SELECTED_FLAG_YES;
                mAvailforHire_yesButton.setChecked(true);
            } else {
                availForHireFlag = Constants.SELECTED_FLAG_NO;
                mAvailforHire_noButton.setChecked(true);
            }

            // The loan answer is restored before the institution answer because checking the loan
            // yes button runs its listener, which empties institutionFlag. In the other order, the
            // restored institution would be lost.
            if (FarmImplements_SingleItem_FpoFarmer.get_Purchase_through_Loan().equals(Constants.SELECTED_FLAG_YES)) {
                institutionLayout.setVisibility(View.VISIBLE);
                purchaseThroughLoanFlag = Constants.SELECTED_FLAG_YES;
                mPurchaseThroughLoan_yesButton.setChecked(true);
            } else {
                institutionLayout.setVisibility(View.GONE);
                purchaseThroughLoanFlag = Constants.SELECTED_FLAG_NO;
                mPurchaseThroughLoan_noButton.setChecked(true);
            }

            // A null institution, or a value other than "1" or "2", leaves institutionFlag as the
            // loan listener set it: "".
            if (FarmImplements_SingleItem_FpoFarmer.get_Institution() != null) {

                if (FarmImplements_SingleItem_FpoFarmer.get_Institution().equals("1")) {
                    mInstitution_yesButton.setChecked(true);
                    institutionFlag = "1";
                } else if (FarmImplements_SingleItem_FpoFarmer.get_Institution().equals("2")) {
                    mInstitution_noButton.setChecked(true);
                    institutionFlag = "2";
                }
            }

        }

        // Edit mode offers edit and delete; a new entry offers only submit.
        if (isEditMode) {
            editLayout.setVisibility(View.VISIBLE);
            submitLayout.setVisibility(View.GONE);
        } else {
            submitLayout.setVisibility(View.VISIBLE);
            editLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Returns true only when an implement name is chosen. In either case it recomputes the two
     * missing-data flags so the caller can name the missing part. Example: name "Plough", loan yes
     * and institution "" give true with _InstitutionValue true, and the caller then rejects the
     * entry.
     */
    private boolean isValidateFields() {

        // Debug output only; the values printed do not affect the result.
        System.out.println("----------------------------");
        System.out.println("_Purchase_through_Loan_String  =  " + purchaseThroughLoanFlag);
        System.out.println("_Institution_String  =  " + institutionFlag);
        System.out.println("_Insurance_Coverage_String  =  " + insuranceCoverageFlag);
        System.out.println("_Insurance_ValidityFromDate_String  =  ");
        System.out.println("----------------------------");

        boolean _validationFlag = false;

        // Both flags are cleared first, so a result from an earlier call can't leak into this one.
        _InstitutionValue = false;
        _InsuranceDataValidation = false;

        // The placeholder "Select Implements" counts the same as an empty name. Both branches
        // compute the same flags, and only the else branch sets the result to true.
        if ( _Name_of_the_implements_String.equals("Select Implements") || _Name_of_the_implements_String.equals(""))
        {
            // Institution is required only when the loan answer equals
            // Constants.SELECTED_FLAG_YES; with "0" or no, _InstitutionValue stays false.
            if (!purchaseThroughLoanFlag.equals("") && (purchaseThroughLoanFlag.equals(Constants.SELECTED_FLAG_YES))) {
                if (institutionFlag == null || institutionFlag.equals("")) {
                    _InstitutionValue = true;
                } else {
                    _InstitutionValue = false;
                }
            }
            // Insurance data counts as missing only when coverage is yes and both dates are empty.
            // A from-date alone passes, and so does a to-date alone. Example: from "" and to ""
            // give true; from set and to "" give false.
            if (!insuranceCoverageFlag.equals("") && (insuranceCoverageFlag.equals(Constants.SELECTED_FLAG_YES))) {
                if ((insuranceValidityFromDate == null || insuranceValidityFromDate.equals(""))) {
                    if (insuranceValidityToDate == null || insuranceValidityToDate.equals("")) {
                        _InsuranceDataValidation = true;
                    } else {
                        _InsuranceDataValidation = false;
                    }
                } else {
                    _InsuranceDataValidation = false;
                }
            }

        } else {
            if (!purchaseThroughLoanFlag.equals("") && (purchaseThroughLoanFlag.equals(Constants.SELECTED_FLAG_YES))) {
                if (institutionFlag == null || institutionFlag.equals("")) {
                    _InstitutionValue = true;
                } else {
                    _InstitutionValue = false;
                }

            }
            if (!insuranceCoverageFlag.equals("") && (insuranceCoverageFlag.equals(Constants.SELECTED_FLAG_YES))) {
                if ((insuranceValidityFromDate == null || insuranceValidityFromDate.equals(""))) {
                    if (insuranceValidityToDate == null || insuranceValidityToDate.equals("")) {
                        _InsuranceDataValidation = true;
                    } else {
                        _InsuranceDataValidation = false;
                    }
                } else {
                    _InsuranceDataValidation = false;
                }
            }

            // This is the only assignment of true, so an empty or placeholder name always makes
            // the method return false.
            _validationFlag = true;
        }


        return _validationFlag;
    }

    /**
     * Resets only the string state to its starting values. It does not touch the views, the radio
     * groups, the static lists or the ids on WebserviceRequestPublicvariables.
     */
    void resetFields() {

        _Name_of_the_implements_String = "";
        _Make_String = "";
        _Model_String = "";
        _Year_String = "";
        insuranceValidityFromDate = "";
        insuranceValidityToDate = "";
        availForHireFlag = "0";
        purchaseThroughLoanFlag = "0";
        institutionFlag = "";
        insuranceCoverageFlag = "0";
    }

    @SuppressLint("LongLogTag")

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

        // Builds day/month/year with two-digit day and month, and converts the 0-based month to
        // 1-based. Example: day 5 and monthOfYear 0 give "05" and "01"; monthOfYear 9 gives "10"
        // with no padding.
        String date = (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth) + "/" + (monthOfYear < 9 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "/" + year; //0-11 for months
        Log.e("SEND TO SERVER FROM DATE", date);
        // For the from-date, the to-date is also filled with the value
        // CalenderUtils.OneYearlaterDate returns for it. Both the strings and the fields are
        // updated, so validation and display agree.
        if (dateTarget == 1) {

            mInsuranceValidityFromDate_EditText.setText(date);
            String _Next_OneYear_date = CalenderUtils.OneYearlaterDate(date);
            mInsuranceValidityToDate_EditText.setText(_Next_OneYear_date);
            insuranceValidityFromDate = date;
            insuranceValidityToDate = _Next_OneYear_date;

        }
        // Picking the to-date replaces only the to-date and leaves the from-date as it was. With
        // dateTarget 0, neither branch runs and the picked date is dropped.
        if (dateTarget == 2) {
            mInsuranceValidityToDate_EditText.setText(date);
            insuranceValidityToDate = date;

        }
    }

    /**
     * Empties HomeActivity.mContainer, then swaps frame_container to newFragment with the slide
     * animations. Adding to the back stack lets the back button return to the screen that was
     * replaced.
     */
    public void replaceFragment(Fragment newFragment) {

        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        // Animation
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        fragmentTransaction.replace(R.id.frame_container, newFragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Same swap as replaceFragment but without addToBackStack, so back does not return to the
     * replaced screen.
     */
    public void replaceFragment_removeBackStack(Fragment newFragment) {

        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        // Animation
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        fragmentTransaction.replace(R.id.frame_container, newFragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.commit();
    }

    @Override
    public void callback_service(String value) {

        System.out.println("------------- callback_service ");

        if (value != null) {
            // A chosen make leads to the model list, so requestType is set before the fetch and
            // updateData parses the reply as "ModelList".
            if (value.equals("Make")) {
                requestType = "ModelList";
                if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                    new FarmImplementsModelListPresenter_FpoFarmer(getActivity(), this).fetchData();
                } else {
                    Utils.showSnackBar(mModel_EditText, AppStrings._NoInternet_Connection);
                }
            } else if (value.equals("ImplementsName")) {
                // requestType is not set here: onClick already set it to "Make_Model" when the
                // implements dialog opened, so the reply is parsed as a make list.
                if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                    makeModelPresenter = new MakeModelPresenter_FpoFarmer(getActivity(), this);
                    makeModelPresenter.fetchData();
                } else {
                    Utils.showSnackBar(mModel_EditText, AppStrings._NoInternet_Connection);
                }
            }
        }

    }

    /**
     * progressDialog holds only the most recent dialog. hideProgress must follow a
     * showProgress, or it dismisses through a null reference.
     */
    @Override
    public void showProgress() {

        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();

    }

    @Override
    public void hideProgress() {

        progressDialog.dismiss();
    }

    @Override
    public void update_UpdateFarmerData(String _Response) {

        System.out.println("------------- update_UpdateFarmerData ");
        Gson gson = new Gson();
        if (_Response != null) {
            Log.e("_JsonResponse", _Response);
            BaseApiResponse_New baseApiResponse = gson.fromJson(_Response, BaseApiResponse_New.class);
            if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                Utils.showSnackBar(mImplements_EditText, baseApiResponse.get_Message());
                replaceFragment(new ProfileList_FpoFarmerFragment());
                // Reset runs after the navigation, so the static strings are empty for the next
                // form.
                resetFields();
            }
        }
    }

    @Override
    public void updateData(String _Response) {

        System.out.println("------------- updateData ");
        Gson gson = new Gson();
        if (_Response != null) {
            // A null requestType drops the response, for example one arriving after a tap on the
            // model or year field, since onClick sets requestType to null first.
            if (requestType != null) {

                // Fills the implements dialog's names and their ids.
                if (requestType.equals("Implements")) {
                    // ----------- get Farm Implements Name list ---------
                    Log.e("_JsonResponse", _Response);

                    StatusResponseFarmImplements_New statusResponseFarmImplements = gson.fromJson(_Response, StatusResponseFarmImplements_New.class);
                    if (statusResponseFarmImplements.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                        // Both lists are cleared together so their indexes stay aligned.
                        implementsNames.clear();
                        _NameOfImplementsIdList.clear();
                        for (int i = 0; i < statusResponseFarmImplements.getFarmImplementsResponses().size(); i++) {
                            implementsNames.add(statusResponseFarmImplements.getFarmImplementsResponses().get(i).get_Name());
                            _NameOfImplementsIdList.add(statusResponseFarmImplements.getFarmImplementsResponses().get(i).get_Id());
                        }
                        // Edit mode continues the chain: each implement name equal to the saved
                        // one sets the name id and starts a make-list fetch, so duplicate names
                        // start more than one fetch.
                        if (isEditMode) {
                            for (int i = 0; i < implementsNames.size(); i++) {
                                if (FarmImplements_SingleItem_FpoFarmer.get_Name_of_the_implements().equals(implementsNames.get(i))) {
                                    // Set before fetchData so the make-list reply is parsed by the
                                    // "Make_Model" branch.
                                    requestType = "Make_Model";
                                    WebserviceRequestPublicvariables._FarmImplementsNameId = _NameOfImplementsIdList.get(i);
                                    if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                                        makeModelPresenter = new MakeModelPresenter_FpoFarmer(getActivity(), this);
                                        makeModelPresenter.fetchData();
                                    } else {
                                        Utils.showSnackBar(mModel_EditText, AppStrings._NoInternet_Connection);
                                    }

                                }
                            }
                        }
                        // Success ends here; a failed status skips this block and reaches the
                        // shared error message.
                        return;
                    }
                } else if (requestType.equals("Make_Model")) {
                    // ---------- get Make list --------
                    makeNames.clear();
                    Log.e("_JsonResponse", _Response);

                    StatusResponseMakeModel_New statusResponseMakeModel = gson.fromJson(_Response, StatusResponseMakeModel_New.class);
                    if (statusResponseMakeModel.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                        for (int i = 0; i < statusResponseMakeModel.getMakeModelResponses().size(); i++) {
                            makeNames.add(statusResponseMakeModel.getMakeModelResponses().get(i).get_Make());
                        }
                    } else {
                        // This branch shows its own error and then returns, so it never reaches
                        // the shared error message.
                        Status_error_response status_error_response = gson.fromJson(_Response, Status_error_response.class);
                        Utils.showSnackBar(mModel_EditText, status_error_response.get_message());

                    }

                    // Edit mode continues the chain: a make equal to the saved one is stored as
                    // the make name, and the model list is fetched under requestType "ModelList".
                    if (isEditMode) {
                        for (int i = 0; i < makeNames.size(); i++) {
                            if (FarmImplements_SingleItem_FpoFarmer.get_Make().equals(makeNames.get(i))) {
                                WebserviceRequestPublicvariables._FarmImplementsMakeName = makeNames.get(i);
                                requestType = "ModelList";

                                if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                                    FarmImplementsModelListPresenter_FpoFarmer farmImplementsModelListPresenter = new FarmImplementsModelListPresenter_FpoFarmer(getActivity(), FarmImplementsFpoFarmerFragment.this);
                                    farmImplementsModelListPresenter.fetchData();
                                } else {
                                    Utils.showSnackBar(mModel_EditText, AppStrings._NoInternet_Connection);
                                }
                            }
                        }
                    }
                    // Returns whether or not the status was a success.
                    return;
                } else if (requestType.equals("ModelList")) {
                    // Both model lists are cleared together to keep names and ids aligned, and
                    // they stay empty on an error status.
                    modelNames.clear();
                    _ModelIdList.clear();
                    Log.e("_JsonResponse", _Response);

                    StatusResponseModelList_New statusResponseModelList = gson.fromJson(_Response, StatusResponseModelList_New.class);
                    if (statusResponseModelList.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                        for (int i = 0; i < statusResponseModelList.getMakeModelResponses().size(); i++) {
                            _ModelIdList.add(statusResponseModelList.getMakeModelResponses().get(i).get_Id());
                            modelNames.add(statusResponseModelList.getMakeModelResponses().get(i).get_Model());
                        }
                        return;
                    }
                } else {
                    // Any other requestType drops the response without a message.
                    return;
                }
                // Shared error path for failed "Implements" and "ModelList" replies, parsed as a
                // Status_error_response.
                Status_error_response status_error_response = gson.fromJson(_Response, Status_error_response.class);
                Utils.showSnackBar(mModel_EditText, status_error_response.get_message());
            }
        }
    }

    @Override
    public void updateAddFarmerData(String _Response) {

        System.out.println("------------- updateAddFarmerData ");
        Gson gson = new Gson();
        if (_Response != null) {
            Log.e("_JsonResponse", _Response);
            BaseApiResponse_New baseApiResponse = gson.fromJson(_Response, BaseApiResponse_New.class);

            if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                Utils.showSnackBar(mImplements_EditText, baseApiResponse.get_Message());
                replaceFragment(new ProfileList_FpoFarmerFragment());
                resetFields();

            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment adds no items to the options menu.
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_farm_implements_fpo_farmer, container, false);
        // Without arguments, isEditMode keeps its default false, so the form opens for a new
        // entry.
        if (getArguments() != null) {
            isEditMode = getArguments().getBoolean("message");
        }

        // The reset must come before init: the static strings may still hold an earlier form's
        // values, and init seeds them again in edit mode. Resetting afterwards would wipe the
        // restored values.
        resetFields();
        init();
        // Set before the first fetch so updateData parses the reply as the implements list. In
        // edit mode that reply starts the make and model chain.
        requestType = "Implements";
        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
            implementsPresenter = new FarmImplementsPresenter_FpoFarmer(getActivity(), this);
            implementsPresenter.fetchData();
        } else {
            Utils.showSnackBar(mModel_EditText, AppStrings._NoInternet_Connection);
        }

        // The toolbar shows the farmer's name when FPOApplication has one, and otherwise a fixed
        // title.
        if (FPOApplication.get_FPO_FarmerName() != null) {
            HomeActivity._ToolbarTextview.setText(FPOApplication.get_FPO_FarmerName());
        } else {
            HomeActivity._ToolbarTextview.setText("FARM IMPLEMENTS");
        }

        // The year dialog offers a fixed list of fifteen years.
        mYearArr = new String[]{"2005", "2006", "2007", "2008", "2009", "2010", "2011", "2012", "2013", "2014",
                "2015", "2016", "2017", "2018", "2019"};
        // yearNames is cleared first so that recreating the view does not append the years a
        // second time.
        yearNames.clear();
        for (int i = 0; i < mYearArr.length; i++) {
            yearNames.add(mYearArr[i]);

        }

        return rootView;
    }

    @Override
    public void onClick(View v) {

        FragmentManager fm = getActivity().getSupportFragmentManager();
        dateTarget = 0;
        requestType = null;
        Dialog_ListView_Fragment _Implementsdialog;
        switch (v.getId()) {

            case R.id.farmer_farm_implements_name_editText:
                // Set so that the make list fetched after an implement is chosen, through
                // callback_service "ImplementsName", is parsed by the "Make_Model" branch.
                requestType = "Make_Model";
                _Implementsdialog = new Dialog_ListView_Fragment(getActivity(), implementsNames, "Implements_Name_FPO_Farmer", FarmImplementsFpoFarmerFragment.this);
                _Implementsdialog.show(fm, "");
                break;
            case R.id.farmer_farm_implements_make_editText:

                // The make dialog is also given this fragment; its "Make" result is the one
                // callback_service answers with a model-list fetch.
                _Implementsdialog = new Dialog_ListView_Fragment(getActivity(), makeNames, "Make_FPO_Farmer", FarmImplementsFpoFarmerFragment.this);
                _Implementsdialog.show(fm, "");
                break;
            case R.id.farmer_farm_implements_model_editText:

                // The model and year dialogs receive no callback, so choosing from them starts no
                // fetch.
                _Implementsdialog = new Dialog_ListView_Fragment(getActivity(), modelNames, "Model_FPO_Farmer");
                _Implementsdialog.show(fm, "");
                break;
            case R.id.farmer_farm_implements_year_editText:

                _Implementsdialog = new Dialog_ListView_Fragment(getActivity(), yearNames, "Farm_Year_FPO_Farmer");
                _Implementsdialog.show(fm, "");
                break;
            case R.id.farmer_farm_imple_insurance_validity_from_editText:
                // dateTarget tells onDateSet which field the picked date fills; here the from-date
                // also derives the to-date.
                dateTarget = 1;
                calendarDialogShow();
                break;
            case R.id.farmer_farm_imple_insurance_validity_to_editText:

                dateTarget = 2;
                calendarDialogShow();
                break;
            case R.id.edit_txt_farm_impelements:

                // set all updated value to model class
                boolean _ValidationFlag = false;

                // The entry is accepted when a name is chosen, no institution is missing under a
                // loan purchase of "1", and coverage "1" does not have both dates empty. Example:
                // name set, loan "0" and coverage "0" pass.
                if (isValidateFields()) {
                    if (purchaseThroughLoanFlag.equals("1") && _InstitutionValue) {
                        _ValidationFlag = false;
                    } else {
                        _ValidationFlag = true;
                    }

                    // An insurance failure overrides an institution pass, since this check runs
                    // after the flag is set.
                    if (insuranceCoverageFlag.equals("1")) {
                        if (_InsuranceDataValidation) {
                            _ValidationFlag = false;
                        }
                    }
                }


                // A passing check starts the update presenter when the network is available;
                // otherwise a no-connection message is shown.
                if (_ValidationFlag) {

                    FarmImplements_FpoFarmer _FarmImplement_Model = new FarmImplements_FpoFarmer(
                            PublicVariables._FarmerUserId, WebserviceRequestPublicvariables._FarmImplementsId, WebserviceRequestPublicvariables._FarmImplementsNameId, WebserviceRequestPublicvariables._FarmImplementsMake_ModelId, WebserviceRequestPublicvariables._FarmImplementsMake_ModelId, _Year_String, availForHireFlag, purchaseThroughLoanFlag, institutionFlag, insuranceCoverageFlag, insuranceValidityFromDate, insuranceValidityToDate);

                    if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                        new FarmImplementsUpdatePresenter_FpoFarmer(getActivity(), this).fetchData();
                    } else {
                        Utils.showSnackBar(mModel_EditText, AppStrings._NoInternet_Connection);
                    }
                } else {
                    // Only one message is shown, in a fixed order: institution first, then
                    // insurance dates, then the generic message, which covers an empty or
                    // placeholder name.
                    if (_InstitutionValue) {
                        System.out.println("********************* 8");
                        Utils.showSnackBar(mImplements_EditText, "Please provide institution name ");
                    } else if (_InsuranceDataValidation) {
                        System.out.println("********************* 9");
                        Utils.showSnackBar(mImplements_EditText, "Please provide insurance coverage date");
                    } else {
                        System.out.println("********************* 10");
                        Utils.showSnackBar(mImplements_EditText, AppStrings._Please_provide_all_fields);
                    }
                }

                break;

            // Asks for confirmation. Only the positive button deletes; the negative button just
            // closes the dialog.
            case R.id.delete_txt_farm_impelements:

                AlertDialog.Builder builder;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    builder = new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme);
                }else{
                    builder = new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme);
                }
                builder.setTitle("Delete entry")
                        .setMessage("Are you sure you want to delete this entry?")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // continue with delete
                                FarmImplementsProvider_FpoFarmer.deleteFarmImplements();
                                FragmentManager _fragmentManager = getFragmentManager();
                                // Three back-stack entries are popped synchronously before the
                                // implements list is shown, so back does not return to the screens
                                // they held.
                                _fragmentManager.popBackStackImmediate();
                                _fragmentManager.popBackStackImmediate();
                                _fragmentManager.popBackStackImmediate();

                                FarmImplementsListFpoFarmerFragment _Farmer_FarmslistFarmerFragment = new FarmImplementsListFpoFarmerFragment();
                                // The pops above can detach this fragment, so the transaction uses
                                // the manager taken before them rather than getActivity().
                                HomeActivity.mContainer.removeAllViews();
                                _fragmentManager.beginTransaction().setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out)
                                        .replace(R.id.frame_container, _Farmer_FarmslistFarmerFragment)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // do nothing
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();


                break;

            case R.id.submit_txt_button_farm_implements:
                // Same acceptance rule as the edit button; on success the add presenter runs
                // instead of the update presenter.
                boolean validateFields = isValidateFields();
                boolean _ValidationFlag2 = false;

                if (validateFields) {
                    System.out.println("------------- _InstitutionValue  = " + _InstitutionValue);
                    System.out.println("------------  _InsuranceDataValidation  = " + _InsuranceDataValidation);
                    if (purchaseThroughLoanFlag.equals("1") && _InstitutionValue) {
                        _ValidationFlag2 = false;
                    } else {
                        _ValidationFlag2 = true;
                    }

                    if (insuranceCoverageFlag.equals("1")) {
                        if (_InsuranceDataValidation) {
                            _ValidationFlag2 = false;
                        }
                    }
                }
                System.out.println("&&&&&&&&&&&&&&&&&&&&&&&&&&& " + validateFields);
                System.out.println("------------- _InstitutionValue  = " + _InstitutionValue);
                System.out.println("------------  _InsuranceDataValidation  = " + _InsuranceDataValidation);

                if (_ValidationFlag2) {

                    FarmImplements_FpoFarmer _FarmImplement_Model = new FarmImplements_FpoFarmer(
                            PublicVariables._FarmerUserId, WebserviceRequestPublicvariables._FarmImplementsNameId, WebserviceRequestPublicvariables._FarmImplementsNameId, WebserviceRequestPublicvariables._FarmImplementsMake_ModelId, WebserviceRequestPublicvariables._FarmImplementsMake_ModelId, _Year_String, availForHireFlag, purchaseThroughLoanFlag, institutionFlag, insuranceCoverageFlag, insuranceValidityFromDate, insuranceValidityToDate);

                    if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                        new FarmImplementsAddPresenter_FpoFarmer(getActivity(), this).fetchData();

                    } else {
                        Utils.showSnackBar(mModel_EditText, AppStrings._NoInternet_Connection);
                    }
                } else {
                    // Same message order as the edit path: institution, then insurance dates, then
                    // the generic message.
                    if (_InstitutionValue) {
                        System.out.println("********************* 3");
                        Utils.showSnackBar(mImplements_EditText, "Please provide institution name ");
                    } else if (_InsuranceDataValidation) {
                        System.out.println("********************* 4");
                        Utils.showSnackBar(mImplements_EditText, "Please provide insurance coverage date");
                    } else {
                        System.out.println("********************* 5");
                        Utils.showSnackBar(mImplements_EditText, AppStrings._Please_provide_all_fields);
                    }
                }

                break;

            default:
                break;
        }

    }

    @Override
    public void onStart() {

        super.onStart();
        SBus.INST.register(this);
    }

    @Override
    public void onStop() {

        super.onStop();
        SBus.INST.unRegister(this);
    }

    @Subscribe
    public void onAddFarmImplementsDetails(FarmImplements_Add_Response_FpoFarmer farmImplements_Add_Response) {

        // On a SUCCESS add event the add presenter is run again; every other result is ignored.
        switch (farmImplements_Add_Response.getFetcherResult()) {
            case SUCCESS:
                if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                    new FarmImplementsAddPresenter_FpoFarmer(getActivity(), this).fetchData();
                } else {
                    Utils.showSnackBar(mModel_EditText, AppStrings._NoInternet_Connection);
                }

                break;

            default:
                break;
        }
    }

    // -------------------------- Update farm Implements ----------------

    @Subscribe
    public void onUpdateFarmImplementsDetails(FarmImplementsUpdateResponse_FpoFarmer farmImplements_Update_Response) {

        // On a SUCCESS update event the update presenter is run again; every other result is
        // ignored.
        switch (farmImplements_Update_Response.getFetcherResult()) {

            case SUCCESS:
                if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                    new FarmImplementsUpdatePresenter_FpoFarmer(getActivity(), this).fetchData();

                } else {
                    Utils.showSnackBar(mModel_EditText, AppStrings._NoInternet_Connection);
                }
                break;

            default:
                break;
        }
    }


}
