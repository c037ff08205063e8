/*
 * A form screen for adding, editing or deleting one livestock record: name, variety, head count,
 * whether it was bought on a loan (and from a bank or a finance institution), and insurance cover
 * with validity dates. Form values live in public static fields, so other classes can read or
 * write them; the radio listeners, the date picker callback and edit-mode loading all write into
 * those fields. Submit or Edit checks them with isValidateFields, builds a Livestock request and
 * starts an add or update presenter. The livestock-name and variety lists arrive as JSON in
 * updateData, which uses the static requestType to pick a parser. Success replies navigate away
 * and clear the statics.
 */
package com.miritro.fpo.view.fragment.addfarmer.userprofile;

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
import androidx.fragment.app.DialogFragment;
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
import com.miritro.fpo.database.addfarmer_provider.LiveStockProvider;
import com.miritro.fpo.datepicker.DatePickerDialog;
import com.miritro.fpo.presenter.profile.livestock.LivestockAddPresenter;
import com.miritro.fpo.presenter.profile.livestock.LivestockListPresenter;
import com.miritro.fpo.presenter.profile.livestock.LivestockUpdatePresenter;
import com.miritro.fpo.presenter.profile.livestock.LivestockVarietyPresenter;
import com.miritro.fpo.transaction.login.Status_error_response;
import com.miritro.fpo.transaction.profile.BaseApiResponse;
import com.miritro.fpo.transaction.profile.Livestock.StatusResponseLivestock;
import com.miritro.fpo.transaction.profile.Livestock.StatusResponseLivestockVariety;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.utils.CalenderUtils;
import com.miritro.fpo.utils.ConnectionUtils;
import com.miritro.fpo.utils.SBus;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.database.response.LivestockAddResponse;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.database.response.LivestockUpdateResponse;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.model.webrequest.Livestock;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.view.model.Livestock_SingleItem;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.viewlist.Livestock_ListFragment;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.serviceview.BaseView;
import com.miritro.fpo.view.serviceview.Cropcallback;
import com.miritro.fpo.view.serviceview.WebRequestView.AddFarmerView;
import com.miritro.fpo.widget.Dialog_ListView_Fragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as its own listener for clicks and picked dates, and as the view that the list, variety,
 * add and update presenters call back for progress and JSON replies; callback_service is the hook
 * the name-picker dialog is given.
 */
public class LiveStocksFragment extends Fragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener, BaseView, Cropcallback, AddFarmerView {

    /**
     * UI references.
     */

    private TextView mHeader, mPurchaseThroughLoan, mInsuranceCoverage;


    private TextView _SaveButton;
    private TextInputLayout mNameOfLiveStocks_Textinputlayout;
    /**
     * These edit texts are static, so they hold the views of the most recently created instance of
     * this fragment until init runs again.
     */
    public static EditText mNameOfLiveStocks_EditText;
    private String[] mNameOfLiveStocksArr;

    private TextInputLayout mVariety_Textinputlayout;
    public static EditText mVariety_EditText;
    private String[] mVarietyArr;

    private TextInputLayout mInsuranceValidityFromDate_Textinputlayout;
    public static EditText mInsuranceValidityFromDate_EditText;

    private TextInputLayout mInsuranceValidityToDate_Textinputlayout;
    public static EditText mInsuranceValidityToDate_EditText;

    private EditText mNumbers_EditText;
    private TextInputLayout mNumbers_Textinputlayout;

    /**
     * The lists fill in parallel from the livestock list reply: index i of each one describes the
     * same entry as liveStockNames at index i. The two variety lists match varietyNames the same
     * way. All four are emptied before each successful refill.
     */
    public static List<String> _NameOfLiveStocksListId = new ArrayList<String>();
    public static List<String> _LiveStocksTypeListId = new ArrayList<String>();
    public static List<String> _Variety_LivestockIdList = new ArrayList<String>();
    public static List<String> _LivestockVarietyIdList = new ArrayList<String>();
    /**
     * Only edit-mode loading writes it within this class, and each clear resets it to "". An empty
     * value is what makes isValidateFields fail.
     */
    public static String _Name_of_the_Live_Stock_String = "";
    public static String _Variety_String = "";
    /**
     * Dates are kept as day/month/year strings in the form built by onDateSet, or as the stored
     * text in edit mode. An empty string means no date.
     */
    public static String _Insurance_Validity_FromDate_String, _Insurance_Validity_ToDate_String;
    public static String _Numbers_String, _Institution_String;

    private RadioButton mPurchaseThroughLoanRadio_YesButton, mPurchaseThroughLoanRadio_NoButton, mInsuranceCoverageRadio_YesButton, mInsuranceCoverageRadio_NoButton, mInstitutionRadio_BankButton, mInstitutionRadio_FinanceButton;
    private RadioGroup mPurchaseThroughLoanRadioGroup, mInsuranceCoverageRadioGroup, mInstitutionRadioGroup;

    /**
     * The loan flag is "1" for yes and "0" for no. Coverage uses the same values. isValidateFields
     * calls equals on both, so they must not be null when Submit or Edit is pressed; clearFields
     * in onCreateView sets them to "".
     */
    public static String _Purchase_through_Loan_String, _Insurance_Coverage_String;

    TextView institutionLabel;

    /**
     * These lists feed the two picker dialogs and are replaced wholesale when the matching list
     * request succeeds.
     */
    List<String> liveStockNames = new ArrayList<String>();
    List<String> varietyNames = new ArrayList<String>();

    LivestockListPresenter livestockListPresenter;
    LivestockVarietyPresenter livestockVarietyPresenter;

    /**
     * Records which date field opened the picker: 1 for the from date, 2 for the to date, and 0
     * for none. onDateSet reads it to decide which fields to fill.
     */
    int datePickerTarget = 0;

    /**
     * hideProgress dismisses whichever dialog showProgress created last, so a show must come
     * before each hide.
     */
    Dialog progressDialog;

    /**
     * Static and shared by every instance. updateData uses it to choose the reply type, so it must
     * be set before the matching presenter's fetchData starts.
     */
    static String requestType = null;

    LinearLayout insuranceValidityLayout;
    LinearLayout insuranceValidityToDateLayout;
    LinearLayout institutionLayout;
    View rootView;
    /**
     * Read from the "message" argument. When true, init loads the record from Livestock_SingleItem
     * and the Edit/Delete bar is shown instead of Submit.
     */
    boolean editMode;

    LinearLayout editLayout;
    FrameLayout submitLayout;

    TextView editButton;
    TextView deleteButton;

    /**
     * Stays null for a new entry. In edit mode it takes the stored record's id, which is passed as
     * the first argument of the update request.
     */
    String livestockId = null;

    /**
     * Set by isValidateFields. onClick reads them to block the request and to choose which error
     * message to show.
     */
    boolean institutionError = false;
    boolean insuranceDateError = false;

    /**
     * Opens the picker on today's date. Only the from date is capped at today; the to date may be
     * in the future.
     */
    private void calendarDialogShow() {
        final Calendar calendar = Calendar.getInstance();
        FragmentManager fm = getActivity().getSupportFragmentManager();
        DatePickerDialog customdatePickerDialog2;
        customdatePickerDialog2 = DatePickerDialog.newInstance(LiveStocksFragment.this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        if (datePickerTarget == 1) {
            customdatePickerDialog2.setMaxDate(calendar);
        }
        customdatePickerDialog2.show(fm, "");
    }

    /**
     * Binds views, applies labels and the app typeface, hides the institution and insurance
     * sections until a "yes" reveals them, and wires the radio listeners before edit mode loads
     * the record. That order matters, because the record's setChecked calls fire those listeners.
     */
    private void init() {
        mHeader = (TextView) rootView.findViewById(R.id.farmer_live_stocks_header);
        mNumbers_EditText = (EditText) rootView.findViewById(R.id.farmer_live_stocks_number_EditText);
        mNumbers_Textinputlayout = (TextInputLayout) rootView.findViewById(R.id.farmer_live_stocks_number_TextInputLayout);
        mNumbers_Textinputlayout.setHint(AppStrings._NoOfLiveStocks);
        mPurchaseThroughLoan = (TextView) rootView.findViewById(R.id.farmer_live_stocks_purchase_through_loan);
        mPurchaseThroughLoanRadio_YesButton = (RadioButton) rootView.findViewById(R.id.farmer_live_stocks__purchase_through_loan_radio_yes);
        mPurchaseThroughLoanRadio_NoButton = (RadioButton) rootView.findViewById(R.id.farmer_live_stocks__purchase_through_loan_radio_no);
        mPurchaseThroughLoanRadioGroup = (RadioGroup) rootView.findViewById(R.id.farmer_live_stocks__purchase_through_loan_radio);
        mInsuranceCoverage = (TextView) rootView.findViewById(R.id.farmer_live_stocks__insurance_coverage);
        mInsuranceCoverageRadio_YesButton = (RadioButton) rootView.findViewById(R.id.farmer_live_stocks__insurance_coverage_radio_yes);
        mInsuranceCoverageRadio_NoButton = (RadioButton) rootView.findViewById(R.id.farmer_live_stocks__insurance_coverage_radio_no);
        mInsuranceCoverageRadioGroup = (RadioGroup) rootView.findViewById(R.id.farmer_live_stocks__insurance_coverage_radio);

        institutionLabel = (TextView) rootView.findViewById(R.id.farmer_live_stock_institution);
        mInstitutionRadio_BankButton = (RadioButton) rootView.findViewById(R.id.farmer_live_stock_institution_radio_yes);
        mInstitutionRadio_FinanceButton = (RadioButton) rootView.findViewById(R.id.farmer_live_stock_institution_radio_no);
        mInstitutionRadioGroup = (RadioGroup) rootView.findViewById(R.id.farmer_live_stock_institution_radio);


        mNameOfLiveStocks_Textinputlayout = (TextInputLayout) rootView.findViewById(R.id.farmer_live_stocks_name_textInputLayout);
        mVariety_Textinputlayout = (TextInputLayout) rootView.findViewById(R.id.farmer_live_stocks_variety_textInputLayout);
        mInsuranceValidityFromDate_Textinputlayout = (TextInputLayout) rootView.findViewById(R.id.farmer_farm_imple_insurance_validity_from_date_textInputLayout);
        mInsuranceValidityToDate_Textinputlayout = (TextInputLayout) rootView.findViewById(R.id.farmer_farm_imple_insurance_validity_to_date_textInputLayout);

        mNameOfLiveStocks_EditText = (EditText) rootView.findViewById(R.id.farmer_live_stocks_name_editText);
        mVariety_EditText = (EditText) rootView.findViewById(R.id.farmer_live_stocks_variety_editText);
        mInsuranceValidityFromDate_EditText = (EditText) rootView.findViewById(R.id.farmer_farm_imple_insurance_validity_from_date_editText);
        mInsuranceValidityToDate_EditText = (EditText) rootView.findViewById(R.id.farmer_farm_imple_insurance_validity_to_date_editText);

        _SaveButton = (TextView) rootView.findViewById(R.id.submit_txt_button_live_stocks);
        _SaveButton.setOnClickListener(this);
        _SaveButton.setTypeface(FPOApplication._TypeFace);
        _SaveButton.setText(AppStrings._Submit);

        insuranceValidityLayout = (LinearLayout) rootView.findViewById(R.id.farmer_farm_imple_insurance_validity_linearlayout);
        insuranceValidityToDateLayout = (LinearLayout) rootView.findViewById(R.id.farmer_farm_imple_insurance_validity_todate_linearlayout);
        institutionLayout = (LinearLayout) rootView.findViewById(R.id.live_stock_institution_linearlayout);

        editLayout = (LinearLayout) rootView.findViewById(R.id.edit_lay_livestock);
        submitLayout = (FrameLayout) rootView.findViewById(R.id.submit_lay_live_stocks);

        FrameLayout editFrame = (FrameLayout) rootView.findViewById(R.id.edit_framelayout_livestock);
        FrameLayout deleteFrame = (FrameLayout) rootView.findViewById(R.id.delete_lay_livestock);

        editButton = (TextView) rootView.findViewById(R.id.edit_txt_livestock);
        deleteButton = (TextView) rootView.findViewById(R.id.delete_txt_livestock);

        editButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);


        institutionLayout.setVisibility(View.GONE);

        mNameOfLiveStocks_Textinputlayout.setHint(AppStrings._SelectLiveStockName);
        mPurchaseThroughLoan.setText(AppStrings._purchaseThroughLoan);
        mInsuranceCoverage.setText(AppStrings._InsuranceCoverage);

        editButton.setText(AppStrings._Edit);

        editButton.setTypeface(FPOApplication._TypeFace);
        mHeader.setTypeface(FPOApplication._TypeFace);
        mPurchaseThroughLoan.setTypeface(FPOApplication._TypeFace);
        mInsuranceCoverage.setTypeface(FPOApplication._TypeFace);
        mNameOfLiveStocks_Textinputlayout.setTypeface(FPOApplication._TypeFace);
        mVariety_Textinputlayout.setTypeface(FPOApplication._TypeFace);
        mInsuranceValidityFromDate_Textinputlayout.setTypeface(FPOApplication._TypeFace);
        mInsuranceValidityToDate_Textinputlayout.setTypeface(FPOApplication._TypeFace);
        institutionLabel.setTypeface(FPOApplication._TypeFace);

        institutionLabel.setText(AppStrings._Institution);


        mVariety_Textinputlayout.setHint(AppStrings._SelectVariety);
        mInsuranceValidityFromDate_Textinputlayout.setHint(AppStrings._InsuranceValidityFromDate);
        mInsuranceValidityToDate_Textinputlayout.setHint(AppStrings._InsuranceValidityToDate);

        mNameOfLiveStocks_EditText.setTypeface(FPOApplication._TypeFace);
        mVariety_EditText.setTypeface(FPOApplication._TypeFace);
        mInsuranceValidityFromDate_EditText.setTypeface(FPOApplication._TypeFace);
        mInsuranceValidityToDate_EditText.setTypeface(FPOApplication._TypeFace);
        mNumbers_Textinputlayout.setTypeface(FPOApplication._TypeFace);
        mNumbers_EditText.setTypeface(FPOApplication._TypeFace);

        mInstitutionRadio_BankButton.setText(AppStrings._Bank);
        mInstitutionRadio_FinanceButton.setText(AppStrings._Finance);
        mPurchaseThroughLoanRadio_YesButton.setTypeface(FPOApplication._TypeFace);
        mPurchaseThroughLoanRadio_NoButton.setTypeface(FPOApplication._TypeFace);
        mInsuranceCoverageRadio_YesButton.setTypeface(FPOApplication._TypeFace);
        mInsuranceCoverageRadio_NoButton.setTypeface(FPOApplication._TypeFace);

        mInstitutionRadio_BankButton.setTypeface(FPOApplication._TypeFace);
        mInstitutionRadio_FinanceButton.setTypeface(FPOApplication._TypeFace);


        mPurchaseThroughLoanRadio_YesButton.setText(AppStrings._Yes);
        mPurchaseThroughLoanRadio_NoButton.setText(AppStrings._No);
        mInsuranceCoverageRadio_YesButton.setText((AppStrings._Yes));
        mInsuranceCoverageRadio_NoButton.setText((AppStrings._No));

        mNameOfLiveStocks_EditText.setOnClickListener(this);
        mVariety_EditText.setOnClickListener(this);

        insuranceValidityLayout.setVisibility(View.GONE);
        insuranceValidityToDateLayout.setVisibility(View.GONE);
        mInsuranceValidityFromDate_EditText.setOnClickListener(this);
        mInsuranceValidityToDate_EditText.setOnClickListener(this);

        // Selecting yes shows the institution choice and blanks any earlier institution. Selecting
        // no also unchecks both institution buttons, so a hidden stale choice is not sent.
        mPurchaseThroughLoanRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId is the RadioButton selected
                if (checkedId == R.id.farmer_live_stocks__purchase_through_loan_radio_yes) {
                    _Purchase_through_Loan_String = "1";
                    institutionLayout.setVisibility(View.VISIBLE);
                    _Institution_String = "";

                } else if (checkedId == R.id.farmer_live_stocks__purchase_through_loan_radio_no) {
                    _Purchase_through_Loan_String = "0";
                    institutionLayout.setVisibility(View.GONE);
                    _Institution_String = "";

                    mInstitutionRadio_BankButton.setChecked(false);
                    mInstitutionRadio_FinanceButton.setChecked(false);

                }
            }
        });

        // Yes reveals both date rows. No hides them and wipes both the stored dates and the text,
        // so a later yes starts with empty dates and the date check in isValidateFields fires.
        mInsuranceCoverageRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId is the RadioButton selected
                if (checkedId == R.id.farmer_live_stocks__insurance_coverage_radio_yes) {
                    insuranceValidityLayout.setVisibility(View.VISIBLE);
                    insuranceValidityToDateLayout.setVisibility(View.VISIBLE);
                    _Insurance_Coverage_String = "1";

                } else if (checkedId == R.id.farmer_live_stocks__insurance_coverage_radio_no) {
                    insuranceValidityToDateLayout.setVisibility(View.GONE);
                    insuranceValidityLayout.setVisibility(View.GONE);
                    _Insurance_Coverage_String = "0";
                    _Insurance_Validity_FromDate_String = "";
                    _Insurance_Validity_ToDate_String = "";
                    mInsuranceValidityFromDate_EditText.setText("");
                    mInsuranceValidityToDate_EditText.setText("");

                }
            }
        });

        // Maps the institution buttons to codes: "1" for bank (the yes-id button) and "2" for
        // finance (the no-id button).
        mInstitutionRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // checkedId is the RadioButton selected
                if (checkedId == R.id.farmer_live_stock_institution_radio_yes) {
                    _Institution_String = "1";

                } else if (checkedId == R.id.farmer_live_stock_institution_radio_no) {
                    _Institution_String = "2";


                }
            }
        });

        // Edit mode copies the stored record into the views and statics. The date text is shown
        // even when coverage is off, but the date statics are set only when coverage is "1".
        if (editMode) {

            mNameOfLiveStocks_EditText.setText(Livestock_SingleItem.getmLivestockName());
            mVariety_EditText.setText(Livestock_SingleItem.getmLivestockVarietyName());
            mInsuranceValidityFromDate_EditText.setText(Livestock_SingleItem.getmInsurance_validity_from());
            mInsuranceValidityToDate_EditText.setText(Livestock_SingleItem.getmInsurance_validity_to());
            mNumbers_EditText.setText(Livestock_SingleItem.getmNo_OfLivestick());


            // Checking the yes button fires the coverage listener, which sets the same "1" and
            // visibility. The dates are copied after it. When coverage is not "1", no coverage
            // button is checked, but the flag is still "0".
            if (Livestock_SingleItem.getmInsurance_coverage().equals("1")) {

                _Insurance_Coverage_String = "1";
                mInsuranceCoverageRadio_YesButton.setChecked(true);
                insuranceValidityLayout.setVisibility(View.VISIBLE);
                insuranceValidityToDateLayout.setVisibility(View.VISIBLE);
                _Insurance_Validity_FromDate_String = Livestock_SingleItem.getmInsurance_validity_from();
                _Insurance_Validity_ToDate_String = Livestock_SingleItem.getmInsurance_validity_to();
            } else {

                _Insurance_Coverage_String = "0";

            }

            // Checking yes here fires the loan listener, which blanks _Institution_String. That is
            // why the stored institution is copied back at the end of this block, after every
            // setChecked call.
            if (Livestock_SingleItem.getmPurchase_loan().equals("1")) {

                mPurchaseThroughLoanRadio_YesButton.setChecked(true);
                _Purchase_through_Loan_String = "1";
                institutionLayout.setVisibility(View.VISIBLE);
            } else {
                _Purchase_through_Loan_String = "0";
                institutionLayout.setVisibility(View.GONE);

            }

            // A null institution leaves both buttons unchecked. Any value other than "1" or "2"
            // also checks nothing, but that raw value is still copied into _Institution_String
            // below.
            if (Livestock_SingleItem.getmInstitution() != null) {

                if (Livestock_SingleItem.getmInstitution().equals("1")) {
                    mInstitutionRadio_BankButton.setChecked(true);
                } else if (Livestock_SingleItem.getmInstitution().equals("2")) {
                    mInstitutionRadio_FinanceButton.setChecked(true);

                }
            }

            _Name_of_the_Live_Stock_String = Livestock_SingleItem.getmLivestockName();
            _Variety_String = Livestock_SingleItem.getmLivestockVarietyName();
            _Numbers_String = Livestock_SingleItem.getmNo_OfLivestick();

            // This is the record's own id for the update request. It is kept apart from the
            // catalogue livestock id written to WebserviceRequestPublicvariables below.
            livestockId = Livestock_SingleItem.getmLivestock_id();
            _Institution_String = Livestock_SingleItem.getmInstitution();


            // The catalogue ids go into shared request variables, which the Livestock request
            // built on Edit reads as its type, livestock and variety ids.
            WebserviceRequestPublicvariables._LivestockId = Livestock_SingleItem.getmLivestockId();
            WebserviceRequestPublicvariables._LivestockTypeId = Livestock_SingleItem.getmLivestockTypeId();
            WebserviceRequestPublicvariables._LivestockVarietyId = Livestock_SingleItem.getmLivestockVarietyId();
        }


    }

    /**
     * for checking validations
     */
    private boolean isValidateFields() {
        // Returns true only when a livestock name is set. The two error flags are reset first,
        // then recomputed in both branches, so a failed check can still name the specific missing
        // piece. Variety and count are never checked here.
        boolean validate = false;
        institutionError = false;

        insuranceDateError = false;

        // The typed count is copied into the static on every validation, so the request always
        // carries the current text, even when it is empty.
        _Numbers_String = mNumbers_EditText.getText().toString().trim();
        if (!(_Name_of_the_Live_Stock_String.equals("")))
        {

            if (!(_Purchase_through_Loan_String.equals(""))) {

                if (_Purchase_through_Loan_String.equals("1")) {
                    // With a name set and the loan flag at "1", an institution of null, "" or "0"
                    // counts as missing. For example, stored value "2" passes, and "" sets
                    // institutionError.
                    if (_Institution_String != null && !_Institution_String.equals("") && !_Institution_String.equals("0")) {
                        institutionError = false;

                    } else {
                        institutionError = true;
                    }
                }


            }

            if (!(_Insurance_Coverage_String.equals(""))) {

                if (_Insurance_Coverage_String.equals("1")) {

                    // The date error is raised only when both dates are blank. One date alone is
                    // enough. Choosing a from date always fills the to date as well.
                    if ((_Insurance_Validity_FromDate_String == null || _Insurance_Validity_FromDate_String.equals("")) && (_Insurance_Validity_ToDate_String == null || _Insurance_Validity_ToDate_String.equals(""))) {

                        insuranceDateError = true;
                    } else {
                        insuranceDateError = false;
                    }

                }


            }
            validate = true;

        } else {
            // With no name, the method returns false whatever the flags say. The flags are still
            // worked out so the click handler can show the institution or date message before the
            // generic one. In this branch an institution of "0" is not treated as missing.
            if (!(_Purchase_through_Loan_String.equals(""))) {

                if (_Purchase_through_Loan_String.equals("1")) {
                    if (_Institution_String != null && !_Institution_String.equals("")) {
                        institutionError = false;

                    } else {
                        institutionError = true;
                    }
                }


            }

            if (!(_Insurance_Coverage_String.equals(""))) {

                if (_Insurance_Coverage_String.equals("1")) {

                    // An early return leaves insuranceDateError true; otherwise it is reset to
                    // false whenever coverage has a value.
                    if ((_Insurance_Validity_FromDate_String == null || _Insurance_Validity_FromDate_String.equals("")) && (_Insurance_Validity_ToDate_String == null || _Insurance_Validity_ToDate_String.equals(""))) {

                        insuranceDateError = true;
                        return validate;
                    }

                }
                insuranceDateError = false;

            }


        }
        return validate;
    }


    /**
     * Resets the form statics, not the views. The catalogue ids in
     * WebserviceRequestPublicvariables and _Institution_String are left as they are.
     */
    void clearFields() {
        _Name_of_the_Live_Stock_String = "";
        _Variety_String = "";
        _Numbers_String = "";
        _Purchase_through_Loan_String = "";
        _Insurance_Coverage_String = "";
        _Insurance_Validity_FromDate_String = "";
        _Insurance_Validity_ToDate_String = "";
    }


    /**
     * Called back after a livestock name is picked. It switches requestType to the variety reply
     * before fetching, so updateData parses the reply as varieties.
     */
    @Override
    public void callback_service(String strPositionarr) {
        requestType = "LivestockVariety";

        if ((ConnectionUtils.isNetworkAvailable(getActivity()))) {
            // A new name invalidates the old variety, so the text, the variety id and the static
            // are all cleared before the new list arrives.
            mVariety_EditText.setText("");
            WebserviceRequestPublicvariables._LivestockVarietyId = null;
            _Variety_String = "";
            livestockVarietyPresenter = new LivestockVarietyPresenter(getActivity(), this);
            livestockVarietyPresenter.fetchData();

        } else {
            Utils.showSnackBar(mVariety_EditText, AppStrings._NoInternet_Connection);

        }


    }


    /**
     * on hiding progress dialog
     **/
    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }


    /**
     * on insert details
     */
    @Subscribe
    public void onAddLivestockDetails(final LivestockAddResponse livestockAddResponse) {

        // Any result other than SUCCESS is ignored, so nothing is cleared or shown to the user.
        switch (livestockAddResponse.getFetcherResult()) {
            case SUCCESS: {

                // On success this starts one more add request with whatever request data is then
                // current, then blanks the form statics the same way clearFields does.
                if ((ConnectionUtils.isNetworkAvailable(getActivity()))) {
                    LivestockAddPresenter livestockAddPresenter = new LivestockAddPresenter(getActivity(), this);
                    livestockAddPresenter.fetchData();
                } else {
                    Utils.showSnackBar(mVariety_EditText, AppStrings._NoInternet_Connection);
                }


                _Name_of_the_Live_Stock_String = "";
                _Variety_String = "";
                _Numbers_String = "";
                _Purchase_through_Loan_String = "";
                _Insurance_Coverage_String = "";
                _Insurance_Validity_FromDate_String = "";
                _Insurance_Validity_ToDate_String = "";

                break;

            }
            default: {
                break;
            }
        }
    }

    /**
     * to handle livestock click events
     */
    @Override
    public void onClick(View view) {
        // Every click resets datePickerTarget to 0, so only the date field clicked last decides
        // where a picked date goes.
        FragmentManager fm = getActivity().getSupportFragmentManager();

        DialogFragment dialog = null;
        datePickerTarget = 0;

        switch (view.getId()) {


            case R.id.farmer_live_stocks_name_editText: {
                // Only the name dialog gets this fragment as its callback target, which is how
                // callback_service runs after a name is chosen. The variety dialog has no
                // callback.
                dialog = new Dialog_ListView_Fragment(getActivity(), liveStockNames, "Live stock name", LiveStocksFragment.this);
                dialog.show(fm, "");
                break;
            }
            case R.id.farmer_live_stocks_variety_editText: {
                dialog = new Dialog_ListView_Fragment(getActivity(), varietyNames, "Live stock variety");
                dialog.show(fm, "");
                break;
            }

            case R.id.farmer_farm_imple_insurance_validity_from_date_editText: {
                datePickerTarget = 1;
                calendarDialogShow();
                break;
            }
            case R.id.farmer_farm_imple_insurance_validity_to_date_editText: {
                datePickerTarget = 2;
                calendarDialogShow();
                break;
            }

            case R.id.submit_txt_button_live_stocks: {

                boolean isValidated = false;

                // A request goes out only when a name is set and neither error applies to the
                // current yes choices. isValidateFields has already made sure both flags are
                // raised only under "1", so the extra checks here only confirm that.
                if (isValidateFields()) {
                    isValidated = true;

                    if (_Purchase_through_Loan_String.equals("1")) {
                        if (institutionError) {
                            isValidated = false;
                        }
                    }

                    if (_Insurance_Coverage_String.equals("1")) {
                        if (insuranceDateError) {
                            isValidated = false;
                        }
                    }
                }

                if (isValidated) {
                    // The record id "0" marks a new entry. Type, livestock and variety ids are
                    // each passed twice, taken from the shared request variables, and the
                    // constructor gets the form statics along with the trailing "1".
                    new Livestock("0",
                            PublicVariables._FarmerUserId,
                            WebserviceRequestPublicvariables._LivestockTypeId,
                            WebserviceRequestPublicvariables._LivestockTypeId,
                            WebserviceRequestPublicvariables._LivestockId,
                            WebserviceRequestPublicvariables._LivestockId,
                            WebserviceRequestPublicvariables._LivestockVarietyId,
                            WebserviceRequestPublicvariables._LivestockVarietyId,
                            _Numbers_String,
                            _Purchase_through_Loan_String,
                            _Institution_String,
                            _Insurance_Coverage_String,
                            _Insurance_Validity_FromDate_String,
                            _Insurance_Validity_ToDate_String,
                            "1");
                    // When offline no presenter runs, but the statics below are still cleared, so
                    // the user must pick the values again before resubmitting.
                    if ((ConnectionUtils.isNetworkAvailable(getActivity()))) {
                        LivestockAddPresenter livestockAddPresenter = new LivestockAddPresenter(getActivity(), this);
                        livestockAddPresenter.fetchData();
                    } else {
                        Utils.showSnackBar(mVariety_EditText, AppStrings._NoInternet_Connection);
                    }

                    // Cleared right after the presenter starts, whatever the result of the
                    // request.
                    _Name_of_the_Live_Stock_String = "";
                    _Variety_String = "";
                    _Numbers_String = "";
                    _Purchase_through_Loan_String = "";
                    _Insurance_Coverage_String = "";
                    _Insurance_Validity_FromDate_String = "";
                    _Insurance_Validity_ToDate_String = "";

                } else {

                    // Only one message is shown, in priority order: institution, then insurance
                    // date, then the generic missing-fields text.
                    if (institutionError) {
                        Utils.showSnackBar(mNumbers_EditText, "Please provide institution name ");

                    } else if (insuranceDateError) {
                        Utils.showSnackBar(mNumbers_EditText, "Please provide insurance coverage date");

                    } else {
                        Utils.showSnackBar(mNumbers_EditText, AppStrings._Please_provide_all_fields);
                    }
                }

                break;

            }
            case R.id.edit_txt_livestock: {


                boolean isValidated = false;

                if (isValidateFields()) {
                    isValidated = true;

                    if (_Purchase_through_Loan_String.equals("1")) {
                        if (institutionError) {
                            isValidated = false;
                        }
                    }

                    if (_Insurance_Coverage_String.equals("1")) {
                        if (insuranceDateError) {
                            isValidated = false;
                        }
                    }
                }


                // Same checks as Submit. Here the real livestockId is sent so the update presenter
                // changes the existing record.
                if (isValidated) {

                    new Livestock(
                            livestockId,
                            PublicVariables._FarmerUserId,
                            WebserviceRequestPublicvariables._LivestockTypeId,
                            WebserviceRequestPublicvariables._LivestockTypeId,
                            WebserviceRequestPublicvariables._LivestockId,
                            WebserviceRequestPublicvariables._LivestockId,
                            WebserviceRequestPublicvariables._LivestockVarietyId,
                            WebserviceRequestPublicvariables._LivestockVarietyId,
                            _Numbers_String,
                            _Purchase_through_Loan_String,
                            _Institution_String,
                            _Insurance_Coverage_String,
                            _Insurance_Validity_FromDate_String,
                            _Insurance_Validity_ToDate_String,
                            "1");
                    if ((ConnectionUtils.isNetworkAvailable(getActivity()))) {
                        LivestockUpdatePresenter livestockAddPresenter = new LivestockUpdatePresenter(getActivity(), this);
                        livestockAddPresenter.fetchData();
                    } else {
                        Utils.showSnackBar(mVariety_EditText, AppStrings._NoInternet_Connection);
                    }

                    _Name_of_the_Live_Stock_String = "";
                    _Variety_String = "";
                    _Numbers_String = "";
                    _Purchase_through_Loan_String = "";
                    _Insurance_Coverage_String = "";
                    _Insurance_Validity_FromDate_String = "";
                    _Insurance_Validity_ToDate_String = "";

                } else {

                    if (institutionError) {
                        Utils.showSnackBar(mNumbers_EditText, "Please provide institution name ");

                    } else if (insuranceDateError) {
                        Utils.showSnackBar(mNumbers_EditText, "Please provide insurance coverage date");

                    } else {
                        Utils.showSnackBar(mNumbers_EditText, AppStrings._Please_provide_all_fields);
                    }
                }


                break;

            }

            case R.id.delete_txt_livestock: {

                AlertDialog.Builder builder;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder = new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme);
                } else {
                    builder = new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme);
                }
                // Both SDK branches build the same themed builder. Deletion happens only on the
                // positive button.
                builder.setTitle("Delete entry")
                        .setMessage("Are you sure you want to delete this entry?")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                // Removes the current record through the local provider, then pops
                                // three back-stack entries and opens a fresh list screen, so back
                                // navigation does not return to the deleted entry's screens.
                                LiveStockProvider.deleteLivestock();
                                FragmentManager fragmentManager = getFragmentManager();

                                fragmentManager.popBackStackImmediate();
                                fragmentManager.popBackStackImmediate();
                                fragmentManager.popBackStackImmediate();

                                Livestock_ListFragment feltilizerListFragment = new Livestock_ListFragment();
                                replaceFragment(feltilizerListFragment);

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

            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns off options menu items for this fragment.
        setHasOptionsMenu(false);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Sets the shared toolbar title, then clears the statics before init. That way a new entry
        // starts empty, and edit mode can overwrite the defaults with the stored record.
        rootView = inflater.inflate(R.layout.fragment_live_stock, container, false);
        HomeActivity._ToolbarTextview.setText(AppStrings._LiveStock);
        HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);
        clearFields();
        Bundle bundle = this.getArguments();
        // getArguments must not be null; the fragment expects a Bundle with the "message" flag.
        editMode = bundle.getBoolean("message");

        // livestockId is reset so an id from an earlier edit is not reused by a new entry.
        livestockId = null;

        init();

        // The livestock list is requested every time the view is created, in edit mode too, so the
        // name dialog has entries.
        requestType = "LivestockList";

        if ((ConnectionUtils.isNetworkAvailable(getActivity()))) {

            livestockListPresenter = new LivestockListPresenter(getActivity(), this);
            livestockListPresenter.fetchData();

        } else {
            Utils.showSnackBar(mVariety_EditText, AppStrings._NoInternet_Connection);

        }

        // Exactly one of the two button bars is visible: Edit/Delete in edit mode, Submit
        // otherwise.
        if (editMode == true) {

            editLayout.setVisibility(View.VISIBLE);

            submitLayout.setVisibility(View.GONE);

        } else {

            submitLayout.setVisibility(View.VISIBLE);

            editLayout.setVisibility(View.GONE);
        }


        return rootView;
    }


    @Override
    @SuppressLint("LongLogTag")
    public void onDateSet(DatePickerDialog view, int year, int month, int day) {


        // Builds a zero-padded day/month/year string. The picker's month is zero-based, so for
        // example day 5 with month 2 gives "05" and "03". The test month < 9 pads months 0 to 8,
        // which become 01 to 09.
        String ModifiedMonth = "";
        String ModifiedDay = "";

        String date = "";
        if (day < 10) {
            ModifiedDay = "0" + day;
        } else {
            ModifiedDay = "" + day;
        }

        if (month < 9) {
            ModifiedMonth = "0" + (month + 1);
        } else {
            ModifiedMonth = "" + (month + 1);
        }


        date = ModifiedDay + "/" + ModifiedMonth + "/" + year;
        Log.e("SEND TO SERVER FROM DATE", date);


        // A from date also fills the to date with the string CalenderUtils.OneYearlaterDate
        // returns for it, so both statics are non-empty and the insurance date check passes.
        if (datePickerTarget == 1) {
            mInsuranceValidityFromDate_EditText.setText(date);

            String[] dateParts = date.split("/");
            String toDate = CalenderUtils.OneYearlaterDate(date);

            mInsuranceValidityToDate_EditText.setText(toDate);

            _Insurance_Validity_FromDate_String = date;
            _Insurance_Validity_ToDate_String = toDate;
        }

        // A to date changes only the to date. The from date and its static are left as they were.
        if (datePickerTarget == 2) {
            mInsuranceValidityToDate_EditText.setText(date);
            _Insurance_Validity_ToDate_String = date;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Bus events reach the @Subscribe methods only between onStart and onStop; registration
        // must be paired with the unregister in onStop.
        SBus.INST.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        SBus.INST.unRegister(this);
    }

    @Subscribe
    public void onUpdateLivestockDetails(final LivestockUpdateResponse livestockUpdateResponse) {

        // Mirrors onAddLivestockDetails. On SUCCESS it starts another update request with the
        // current request data and blanks the form statics; other results are ignored.
        switch (livestockUpdateResponse.getFetcherResult()) {
            case SUCCESS: {

                if ((ConnectionUtils.isNetworkAvailable(getActivity()))) {
                    LivestockUpdatePresenter livestockAddPresenter = new LivestockUpdatePresenter(getActivity(), this);
                    livestockAddPresenter.fetchData();
                } else {
                    Utils.showSnackBar(mVariety_EditText, AppStrings._NoInternet_Connection);
                }


                _Name_of_the_Live_Stock_String = "";
                _Variety_String = "";
                _Numbers_String = "";
                _Purchase_through_Loan_String = "";
                _Insurance_Coverage_String = "";
                _Insurance_Validity_FromDate_String = "";
                _Insurance_Validity_ToDate_String = "";

                break;

            }
            default: {
                break;
            }
        }
    }

    /**
     * Clears HomeActivity's container views, then swaps the fragment into frame_container with the
     * slide animation. The transaction is added to the back stack, so Back returns here.
     */
    public void replaceFragment(Fragment someFragment) {
        HomeActivity.mContainer.removeAllViews();

        FragmentManager manager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);

        transaction.replace(R.id.frame_container, someFragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.addToBackStack(null);
        transaction.commit();

    }

    /**
     * displays progress dialog
     **/
    @Override
    public void showProgress() {
        // Each call creates a new dialog and overwrites the field, so hideProgress can reach only
        // the latest one.
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }


    @Override
    public void updateAddFarmerData(String Response) {
        // Handles the add reply. Only a status equal to the shared success code shows the server
        // message, navigates away and clears the statics; other statuses and a null reply change
        // nothing.
        Log.e("Message", Response);
        Gson gson = new Gson();


        if (Response != null) {
            Log.e("_JsonResponse", Response);

            BaseApiResponse baseApiResponse = gson.fromJson(Response, BaseApiResponse.class);

            if (baseApiResponse.get_Status().equals((WebserviceRequestPublicvariables._ServiceSuccesCode))) {
                Fragment fragment_Search = null;
                //SETTING THE RESPONSE MESSAGE//
                Utils.showSnackBar(mNumbers_EditText, baseApiResponse.get_Message());

                // The FPO login flag picks the destination: the profile list when it is set, the
                // dashboard otherwise.
                if (FPOApplication.is_FpoLogin()) {
                    fragment_Search = new ProfileList_Fragment();
                    replaceFragment(fragment_Search);
                } else if (!FPOApplication.is_FpoLogin()) {
                    fragment_Search = new Dashboard_Fragment();
                    replaceFragment(fragment_Search);
                }

                clearFields();

            }
        }
    }

    @Override
    public void updateData(String Response) {

        Gson gson = new Gson();

        String status = "";
        // With requestType null nothing is parsed. A reply whose requestType is neither name is
        // ignored too.
        if (Response != null && requestType != null) {
            if (requestType.equals("LivestockList")) {
                Log.e("_JsonResponse", Response);

                StatusResponseLivestock _StatusResponse = gson.fromJson(Response, StatusResponseLivestock.class);
                status = _StatusResponse.get_status_code();

                if (status.equals((WebserviceRequestPublicvariables._ServiceSuccesCode))) {

                    // The old entries are cleared before the loop, so the names and their two id
                    // lists always stay the same length and index-aligned.
                    liveStockNames.clear();
                    _NameOfLiveStocksListId.clear();
                    _LiveStocksTypeListId.clear();

                    for (int i = 0; i < _StatusResponse.getLivestockResponses().size(); i++) {
                        liveStockNames.add(_StatusResponse.getLivestockResponses().get(i).get_Name());
                        _NameOfLiveStocksListId.add(_StatusResponse.getLivestockResponses().get(i).get_Id());
                        _LiveStocksTypeListId.add(_StatusResponse.getLivestockResponses().get(i).get_Type());
                    }

                } else {
                    Status_error_response error = gson.fromJson(Response, Status_error_response.class);
                    Utils.showSnackBar(mNameOfLiveStocks_EditText, error.get_message());
                }
            } else if (requestType.equals("LivestockVariety")) {
                Log.e("_JsonResponse", Response);

                // The variety reply has its own type. Its items give the variety name, the
                // livestock id it belongs to, and its own id, added in the same order to keep the
                // three lists aligned.
                StatusResponseLivestockVariety _StatusResponse = gson.fromJson(Response, StatusResponseLivestockVariety.class);
                status = _StatusResponse.get_status_code();

                if (status.equals((WebserviceRequestPublicvariables._ServiceSuccesCode))) {

                    varietyNames.clear();
                    _Variety_LivestockIdList.clear();
                    _LivestockVarietyIdList.clear();

                    for (int i = 0; i < _StatusResponse.getLivestockResponses().size(); i++) {
                        varietyNames.add(_StatusResponse.getLivestockResponses().get(i).get_Variety());
                        _Variety_LivestockIdList.add(_StatusResponse.getLivestockResponses().get(i).get_live_stock_id());
                        _LivestockVarietyIdList.add(_StatusResponse.getLivestockResponses().get(i).get_Id());
                    }

                } else {
                    // On a failure status the same reply is parsed again as an error body, and its
                    // message is shown under the name field.
                    Status_error_response error = gson.fromJson(Response, Status_error_response.class);
                    Utils.showSnackBar(mNameOfLiveStocks_EditText, error.get_message());
                }
            }
        }
    }

    @Override
    public void update_UpdateFarmerData(String Response) {
        // Handles the update reply in the same way as updateAddFarmerData: the success code shows
        // the message, navigates by login type and clears the statics.
        Log.e("Message", Response);
        Gson gson = new Gson();


        if (Response != null) {
            Log.e("_JsonResponse", Response);

            BaseApiResponse baseApiResponse = gson.fromJson(Response, BaseApiResponse.class);

            if (baseApiResponse.get_Status().equals((WebserviceRequestPublicvariables._ServiceSuccesCode))) {
                Fragment fragment_Search = null;
                //SETTING THE RESPONSE MESSAGE//
                Utils.showSnackBar(mNumbers_EditText, baseApiResponse.get_Message());

                if (FPOApplication.is_FpoLogin()) {
                    fragment_Search = new ProfileList_Fragment();
                    replaceFragment(fragment_Search);
                } else if (!FPOApplication.is_FpoLogin()) {
                    fragment_Search = new Dashboard_Fragment();
                    replaceFragment(fragment_Search);
                }

                clearFields();

            }
        }
    }
}
