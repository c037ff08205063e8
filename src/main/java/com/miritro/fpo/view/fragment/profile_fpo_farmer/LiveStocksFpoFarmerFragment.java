/*
 * Shows a form for adding, editing or deleting one livestock entry of a farmer, and sends the
 * entry to the server through presenters. On creation it reads an edit flag from the arguments,
 * binds the views and requests the livestock list. The name list dialog is handed this fragment as
 * its Cropcallback, and callback_service requests the varieties. updateData parses whichever reply
 * matches currentRequestType. Form values live in public static strings and the chosen ids in
 * WebserviceRequestPublicvariables, so they are shared with other classes and outlive this
 * instance; clearFormFields and the submit paths reset them. Save and edit validate with
 * isValidateFields, then start an add or update presenter with this fragment as its view, and the
 * AddFarmerView_New methods parse BaseApiResponse_New replies and open the profile list on
 * success.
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
import com.miritro.fpo.database.profile_fpo_farmer.LiveStockProvider_FpoFarmer;
import com.miritro.fpo.datepicker.DatePickerDialog;
import com.miritro.fpo.presenter.profile_fpo_farmer.livestock.LivestockAddPresenter_FpoFarmer;
import com.miritro.fpo.presenter.profile_fpo_farmer.livestock.LivestockListPresenter_FpoFarmer;
import com.miritro.fpo.presenter.profile_fpo_farmer.livestock.LivestockUpdatePresenter_FpoFarmer;
import com.miritro.fpo.presenter.profile_fpo_farmer.livestock.LivestockVarietyPresenter_FpoFarmer;
import com.miritro.fpo.transaction.login.Status_error_response;
import com.miritro.fpo.transaction.profile_new.BaseApiResponse_New;
import com.miritro.fpo.transaction.profile_new.Livestock.StatusResponseLivestockVariety_New;
import com.miritro.fpo.transaction.profile_new.Livestock.StatusResponseLivestock_New;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.utils.CalenderUtils;
import com.miritro.fpo.utils.ConnectionUtils;
import com.miritro.fpo.utils.SBus;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.activity.SplashscreenActivity;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.database.response.LivestockAddResponse_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.database.response.LivestockUpdateResponse_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.model.webrequest.Livestock_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.view.model.Livestock_SingleItem_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.viewlist.Livestock_ListFpoFarmerFragment;
import com.miritro.fpo.view.serviceview.Cropcallback;
import com.miritro.fpo.view.serviceview.profile.BaseView_New;
import com.miritro.fpo.view.serviceview.profile.WebRequestView.AddFarmerView_New;
import com.miritro.fpo.widget.Dialog_ListView_Fragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the view for four presenters (list, variety, add and update), as the date picker
 * listener, as the Cropcallback of the name dialog and as the click listener of the buttons and
 * picker fields bound in init.
 */
public class LiveStocksFpoFarmerFragment extends Fragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener, BaseView_New, Cropcallback, AddFarmerView_New {

    /**
     * Inflated on each onCreateView; init looks up its views from it.
     */
    View rootView;
    private TextView mHeader;
    private EditText mNumbers_EditText;
    private String[] mNameOfLiveStocksArr;
    private String[] mVarietyArr;

    private TextInputLayout mNameOfLiveStocks_Textinputlayout;
    private TextInputLayout mVariety_Textinputlayout;
    private TextInputLayout mInsuranceValidityFromDate_Textinputlayout;
    private TextInputLayout mInsuranceValidityToDate_Textinputlayout;

    private TextInputLayout mNumbers_Textinputlayout;
    private TextView mPurchaseThroughLoan;
    private TextView mInsuranceCoverage;
    private RadioGroup mPurchaseThroughLoanRadioGroup;
    private RadioGroup mInsuranceCoverageRadioGroup;
    private RadioGroup mInstitutionRadioGroup;
    private RadioButton mPurchaseThroughLoanRadio_YesButton;
    private RadioButton mPurchaseThroughLoanRadio_NoButton;
    private RadioButton mInsuranceCoverageRadio_YesButton;
    private RadioButton mInsuranceCoverageRadio_NoButton;
    private RadioButton mInstitutionRadio_BankButton;
    private RadioButton mInstitutionRadio_FinanceButton;

    /**
     * Static, so other classes and the snackbar calls can reach these fields through the class
     * name; each onCreateView rebinds them to the new view through init.
     */
    public static EditText mNameOfLiveStocks_EditText;
    public static EditText mVariety_EditText;
    public static EditText mInsuranceValidityFromDate_EditText;
    public static EditText mInsuranceValidityToDate_EditText;

    /**
     * Parallel lists filled by updateData from the livestock list reply. Index i of
     * liveStockNames, _NameOfLiveStocksListId and _LiveStocksTypeListId all describe the same
     * entry, so they are cleared and refilled together.
     */
    public static List<String> _NameOfLiveStocksListId = new ArrayList<String>();
    public static List<String> _LiveStocksTypeListId = new ArrayList<String>();
    /**
     * Parallel lists for the variety reply, kept index-aligned with varietyNames in the same way.
     */
    public static List<String> _Variety_LivestockIdList = new ArrayList<String>();
    public static List<String> _LivestockVarietyIdList = new ArrayList<String>();

    private TextView _SaveButton;

    /**
     * Form values as the request sends them. Name and variety start as empty strings because
     * isValidateFields calls equals on the name. The other fields get their empty start from
     * clearFormFields in onCreateView.
     */
    public static String _Name_of_the_Live_Stock_String = "";
    public static String _Numbers_String;
    /**
     * Loan and insurance flags hold "1" for yes and "0" for no, set by the radio listeners or by
     * edit-mode loading.
     */
    public static String _Purchase_through_Loan_String;
    public static String _Insurance_Coverage_String;
    public static String _Insurance_Validity_FromDate_String;
    public static String _Insurance_Validity_ToDate_String;
    public static String _Variety_String = "";
    /**
     * Institution code: "1" for the bank button and "2" for the finance button. It is emptied
     * after any loan yes or no change.
     */
    public static String _Institution_String;

    /**
     * Names the reply that updateData should expect, either "LivestockList" or "LivestockVariety".
     * It is set just before each of those presenters is started, and because it is static it is
     * shared across instances.
     */
    static String currentRequestType = null;

    LinearLayout insuranceValidityLayout, insuranceValidityToDateLayout;
    LinearLayout institutionLayout;
    LinearLayout editLayout;
    FrameLayout submitLayout;
    TextView editButton, deleteButton;

    Dialog progressDialog;

    /**
     * Kept in fields, while the add and update presenters are local to each click.
     */
    LivestockListPresenter_FpoFarmer listPresenter;
    LivestockVarietyPresenter_FpoFarmer varietyPresenter;

    /**
     * Display names for the livestock name dialog, filled by updateData.
     */
    List<String> liveStockNames = new ArrayList<>();

    /**
     * Display names for the variety dialog, filled from the variety reply.
     */
    List<String> varietyNames = new ArrayList<>();
    /**
     * Which date field the picker result goes to: 1 for the insurance from date, 2 for the to date
     * and 0 for none. onClick resets it to 0 on every click before choosing.
     */
    int dateTarget = 0;
    /**
     * True when the arguments ask to edit an existing entry. It decides whether init preloads
     * values and which button row onCreateView shows.
     */
    boolean editMode;

    /**
     * Record id sent with an update. onCreateView resets it to null and init fills it only in edit
     * mode, while a new entry is sent with "0" instead.
     */
    String livestockId = null;
    /**
     * Outcomes of the last isValidateFields run. onClick reads them to decide both whether to send
     * and which snackbar message to show.
     */
    boolean institutionMissing = false;
    boolean insuranceDateMissing = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
    }

    /**
     * Opens the date picker on today's date with this fragment as the listener. The chosen date
     * arrives in onDateSet, which uses dateTarget to pick the field, so dateTarget must be set
     * before this is called.
     */
    private void calendarDialogShow() {

        final Calendar now = Calendar.getInstance();
        FragmentManager fm = getActivity().getSupportFragmentManager();
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                LiveStocksFpoFarmerFragment.this, now.get(Calendar.YEAR), now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH));
        // Only the from date is capped at today, so an insurance start cannot lie in the future;
        // the to date has no limit.
        if (dateTarget == 1) {
            dpd.setMaxDate(now);
        }
        dpd.show(fm, "");

    }

    /**
     * Looks up the views from rootView, applies the shared typeface and wires the listeners. In
     * edit mode it also copies the selected entry from Livestock_SingleItem_FpoFarmer into both
     * the widgets and the static form strings. It must run after rootView is inflated and after
     * editMode is read.
     */
    private void init() {

        mHeader = (TextView) rootView.findViewById(R.id.farmer_live_stocks_header);
        mNumbers_EditText = (EditText) rootView.findViewById(R.id.farmer_live_stocks_number_EditText);
        mNumbers_Textinputlayout = (TextInputLayout) rootView.findViewById(R.id.farmer_live_stocks_number_TextInputLayout);
        mNumbers_Textinputlayout.setHint("No.Of Live stocks");
        mPurchaseThroughLoan = (TextView) rootView.findViewById(R.id.farmer_live_stocks_purchase_through_loan);
        mPurchaseThroughLoanRadio_YesButton = (RadioButton) rootView.findViewById(R.id.farmer_live_stocks__purchase_through_loan_radio_yes);
        mPurchaseThroughLoanRadio_NoButton = (RadioButton) rootView.findViewById(R.id.farmer_live_stocks__purchase_through_loan_radio_no);
        mPurchaseThroughLoanRadioGroup = (RadioGroup) rootView.findViewById(R.id.farmer_live_stocks__purchase_through_loan_radio);

        mInsuranceCoverage = (TextView) rootView.findViewById(R.id.farmer_live_stocks__insurance_coverage);
        mInsuranceCoverageRadio_YesButton = (RadioButton) rootView.findViewById(R.id.farmer_live_stocks__insurance_coverage_radio_yes);
        mInsuranceCoverageRadio_NoButton = (RadioButton) rootView.findViewById(R.id.farmer_live_stocks__insurance_coverage_radio_no);
        mInsuranceCoverageRadioGroup = (RadioGroup) rootView.findViewById(R.id.farmer_live_stocks__insurance_coverage_radio);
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

        insuranceValidityLayout = (LinearLayout) rootView.findViewById(R.id.farmer_farm_imple_insurance_validity_linearlayout);
        insuranceValidityToDateLayout = (LinearLayout) rootView.findViewById(R.id.farmer_farm_imple_insurance_validity_todate_linearlayout);
        institutionLayout = (LinearLayout) rootView.findViewById(R.id.live_stock_institution_linearlayout);

        editLayout = (LinearLayout) rootView.findViewById(R.id.edit_lay_livestock);
        submitLayout = (FrameLayout) rootView.findViewById(R.id.submit_lay_live_stocks);

        FrameLayout deleteLy = (FrameLayout) rootView.findViewById(R.id.delete_lay_livestock);
        FrameLayout editLy = (FrameLayout) rootView.findViewById(R.id.edit_framelayout_livestock);

        editButton = (TextView) rootView.findViewById(R.id.edit_txt_livestock);
        deleteButton = (TextView) rootView.findViewById(R.id.delete_txt_livestock);

        editButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);

        // The institution choice and the insurance dates start hidden; the radio listeners or
        // edit-mode loading reveal them.
        institutionLayout.setVisibility(View.GONE);
        mHeader.setTypeface(SplashscreenActivity.sTypeface);
        mPurchaseThroughLoan.setTypeface(SplashscreenActivity.sTypeface);
        mInsuranceCoverage.setTypeface(SplashscreenActivity.sTypeface);

        mNameOfLiveStocks_Textinputlayout.setTypeface(SplashscreenActivity.sTypeface);
        mVariety_Textinputlayout.setTypeface(SplashscreenActivity.sTypeface);
        mInsuranceValidityFromDate_Textinputlayout.setTypeface(SplashscreenActivity.sTypeface);
        mInsuranceValidityToDate_Textinputlayout.setTypeface(SplashscreenActivity.sTypeface);

        mNameOfLiveStocks_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mVariety_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mInsuranceValidityFromDate_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mInsuranceValidityToDate_EditText.setTypeface(SplashscreenActivity.sTypeface);

        mNumbers_Textinputlayout.setTypeface(SplashscreenActivity.sTypeface);
        mNumbers_EditText.setTypeface(SplashscreenActivity.sTypeface);

        mPurchaseThroughLoanRadio_YesButton.setTypeface(SplashscreenActivity.sTypeface);
        mPurchaseThroughLoanRadio_NoButton.setTypeface(SplashscreenActivity.sTypeface);

        mInsuranceCoverageRadio_YesButton.setTypeface(SplashscreenActivity.sTypeface);
        mInsuranceCoverageRadio_NoButton.setTypeface(SplashscreenActivity.sTypeface);
        _SaveButton.setTypeface(SplashscreenActivity.sTypeface);

        mNameOfLiveStocks_EditText.setOnClickListener(this);
        mVariety_EditText.setOnClickListener(this);

        insuranceValidityLayout.setVisibility(View.GONE);
        insuranceValidityToDateLayout.setVisibility(View.GONE);

        mInsuranceValidityFromDate_EditText.setOnClickListener(this);
        mInsuranceValidityToDate_EditText.setOnClickListener(this);

        // Loan yes shows the institution choice and loan no hides it. Either way the stored
        // institution is emptied, so a choice made for an earlier answer is not sent again. Any
        // other id returns before that reset.
        mPurchaseThroughLoanRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // find which radio button is selected

                if (checkedId == R.id.farmer_live_stocks__purchase_through_loan_radio_yes) {
                    _Purchase_through_Loan_String = "1";
                    institutionLayout.setVisibility(View.VISIBLE);

                } else if (checkedId == R.id.farmer_live_stocks__purchase_through_loan_radio_no) {
                    _Purchase_through_Loan_String = "0";
                    institutionLayout.setVisibility(View.GONE);

                } else {
                    return;
                }
                _Institution_String = "";
            }
        });

        // Insurance yes reveals both date rows. Insurance no hides them and blanks both date
        // strings and fields, so validation and the request never carry dates from an earlier yes.
        mInsuranceCoverageRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // find which radio button is selected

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

        // Maps the two institution buttons to the codes "1" and "2" that are sent with the
        // request.
        mInstitutionRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.farmer_live_stock_institution_radio_yes) {
                    _Institution_String = "1";
                } else if (checkedId == R.id.farmer_live_stock_institution_radio_no) {
                    _Institution_String = "2";
                }
            }
        });

        // Edit mode fills the form from the chosen entry, which is held in the static
        // Livestock_SingleItem_FpoFarmer.
        if (editMode) {

            mNameOfLiveStocks_EditText.setText(Livestock_SingleItem_FpoFarmer.getmLivestockName());
            mVariety_EditText.setText(Livestock_SingleItem_FpoFarmer.getmLivestockVarietyName());
            mInsuranceValidityFromDate_EditText.setText(Livestock_SingleItem_FpoFarmer.getmInsurance_validity_from());
            mInsuranceValidityToDate_EditText.setText(Livestock_SingleItem_FpoFarmer.getmInsurance_validity_to());

            mNumbers_EditText.setText(Livestock_SingleItem_FpoFarmer.getmNo_OfLivestick());

            // Checking the yes button fires the insurance listener above, which also shows the
            // date rows. The date strings are assigned explicitly because setText on the fields
            // does not update them.
            if (Livestock_SingleItem_FpoFarmer.getmInsurance_coverage().equals("1")) {
                _Insurance_Coverage_String = "1";
                mInsuranceCoverageRadio_YesButton.setChecked(true);
                insuranceValidityLayout.setVisibility(View.VISIBLE);
                insuranceValidityToDateLayout.setVisibility(View.VISIBLE);

                _Insurance_Validity_FromDate_String = Livestock_SingleItem_FpoFarmer.getmInsurance_validity_from();
                _Insurance_Validity_ToDate_String = Livestock_SingleItem_FpoFarmer.getmInsurance_validity_to();

            } else {

                _Insurance_Coverage_String = "0";
            }

            // Checking loan yes fires the loan listener, which empties _Institution_String. The
            // assignment from the stored entry further down restores it, so that assignment must
            // stay after this block.
            if (Livestock_SingleItem_FpoFarmer.getmPurchase_loan().equals("1")) {
                mPurchaseThroughLoanRadio_YesButton.setChecked(true);
                _Purchase_through_Loan_String = "1";
                institutionLayout.setVisibility(View.VISIBLE);
            } else {
                _Purchase_through_Loan_String = "0";
                institutionLayout.setVisibility(View.GONE);
            }

            // A null institution leaves both buttons unchecked, and so do codes other than "1" and
            // "2".
            if (Livestock_SingleItem_FpoFarmer.getmInstitution() != null) {
                if (Livestock_SingleItem_FpoFarmer.getmInstitution().equals("1")) {
                    mInstitutionRadio_BankButton.setChecked(true);
                } else if (Livestock_SingleItem_FpoFarmer.getmInstitution().equals("2")) {
                    mInstitutionRadio_FinanceButton.setChecked(true);
                }
            }

            // The static name and variety strings are filled so the name check in isValidateFields
            // is met without the user reopening the dialogs.
            _Name_of_the_Live_Stock_String = Livestock_SingleItem_FpoFarmer.getmLivestockName();
            _Variety_String = Livestock_SingleItem_FpoFarmer.getmLivestockVarietyName();
            _Numbers_String = Livestock_SingleItem_FpoFarmer.getmNo_OfLivestick();

            livestockId = Livestock_SingleItem_FpoFarmer.getmLivestock_id();
            // Runs after the radio buttons were checked, so it overrides the listener resets with
            // the stored code, which may be null.
            _Institution_String = Livestock_SingleItem_FpoFarmer.getmInstitution();

            // The server ids for livestock, type and variety are copied into
            // WebserviceRequestPublicvariables, where the edit request reads them.
            WebserviceRequestPublicvariables._LivestockId = Livestock_SingleItem_FpoFarmer.getmLivestockId();
            WebserviceRequestPublicvariables._LivestockTypeId = Livestock_SingleItem_FpoFarmer.getmLivestockTypeId();
            WebserviceRequestPublicvariables._LivestockVarietyId = Livestock_SingleItem_FpoFarmer.getmLivestockVarietyId();
        }

    }

    /**
     * Returns true only when a livestock name is set. The loan and insurance checks never change
     * the return value; they record their outcome in institutionMissing and insuranceDateMissing
     * for onClick. Numbers are read from the field here but not checked. Example: name set, loan
     * "1" and institution "" give true with institutionMissing true, and onClick then shows the
     * institution message instead of sending.
     */
    private boolean isValidateFields() {
        boolean flag = false;
        // Reset first so a result from an earlier click cannot carry into this one.
        institutionMissing = false;
        insuranceDateMissing = false;
        _Numbers_String = mNumbers_EditText.getText().toString().trim();
        if (!_Name_of_the_Live_Stock_String.equals("")) {
            if (!_Purchase_through_Loan_String.equals("") && _Purchase_through_Loan_String.equals("1")) {
                // With a name set, an institution of "0" also counts as missing, alongside null
                // and empty.
                if (_Institution_String == null || _Institution_String.equals("") || _Institution_String.equals("0")) {
                    institutionMissing = true;
                } else {
                    institutionMissing = false;
                }
            }
            // The dates count as missing only when both are empty, so one filled date is enough.
            // For example, an empty from date with a set to date leaves insuranceDateMissing
            // false.
            if (!_Insurance_Coverage_String.equals("") && _Insurance_Coverage_String.equals("1")) {
                if (_Insurance_Validity_FromDate_String == null || _Insurance_Validity_FromDate_String.equals("")) {
                    if (_Insurance_Validity_ToDate_String == null || _Insurance_Validity_ToDate_String.equals("")) {
                        insuranceDateMissing = true;
                    } else {
                        insuranceDateMissing = false;
                    }
                } else {
                    insuranceDateMissing = false;
                }
            }
            flag = true;
        } else {

            // Without a name the same checks still run, so onClick can name the most specific gap;
            // here "0" is not treated as missing, and the method still returns false.
            if (!_Purchase_through_Loan_String.equals("") && _Purchase_through_Loan_String.equals("1")) {
                if (_Institution_String == null || _Institution_String.equals("")) {
                    institutionMissing = true;
                } else {
                    institutionMissing = false;
                }
            }
            if (!_Insurance_Coverage_String.equals("") && _Insurance_Coverage_String.equals("1")) {
                if (_Insurance_Validity_FromDate_String == null || _Insurance_Validity_FromDate_String.equals("")) {
                    if (_Insurance_Validity_ToDate_String == null || _Insurance_Validity_ToDate_String.equals("")) {
                        insuranceDateMissing = true;
                    } else {
                        insuranceDateMissing = false;
                    }
                } else {
                    insuranceDateMissing = false;
                }
            }
        }
        return flag;

    }

    /**
     * Empties the shared form strings, but not the institution string, the ids in
     * WebserviceRequestPublicvariables or the widgets. It is called when the view is created and
     * after a successful save reply.
     */
    void clearFormFields() {


        _Name_of_the_Live_Stock_String = "";
        _Variety_String = "";
        _Numbers_String = "";
        _Purchase_through_Loan_String = "";
        _Insurance_Coverage_String = "";
        _Insurance_Validity_FromDate_String = "";
        _Insurance_Validity_ToDate_String = "";

    }

    /**
     * Dispatches by view id. The name and variety fields open list dialogs, the two date fields
     * open the picker, and save, edit and delete run their flows.
     */
    @Override
    public void onClick(View v) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        DialogFragment dialog_ListView_Fragment;
        // Cleared on every click so that only the two date cases leave a target for onDateSet.
        dateTarget = 0;
        boolean flag = false;

        switch (v.getId()) {
            case R.id.farmer_live_stocks_name_editText:

                // The name dialog is handed this fragment as its Cropcallback, the interface that
                // callback_service implements; the variety dialog is handed none.
                dialog_ListView_Fragment = new Dialog_ListView_Fragment(getActivity(), liveStockNames, "Live_stock_name_FPO_Farmer", this);
                dialog_ListView_Fragment.show(fm, "");
                break;

            case R.id.farmer_live_stocks_variety_editText:

                dialog_ListView_Fragment = new Dialog_ListView_Fragment(getActivity(), varietyNames, "Live_stock_variety_FPO_Farmer");
                dialog_ListView_Fragment.show(fm, "");
                break;

            case R.id.farmer_farm_imple_insurance_validity_from_date_editText:
                dateTarget = 1;
                calendarDialogShow();
                break;

            case R.id.farmer_farm_imple_insurance_validity_to_date_editText:
                dateTarget = 2;
                calendarDialogShow();
                break;

            case R.id.submit_txt_button_live_stocks:

                // flag stays false unless validation passes. After that, a missing institution
                // blocks only when loan is "1", and missing dates block only when insurance is
                // "1". Example: name set, loan "0", insurance "1" and both dates empty give flag
                // false and the insurance date message.
                if (isValidateFields()) {

                    flag = _Purchase_through_Loan_String.equals("1") && institutionMissing ? false : true;

                    if (_Insurance_Coverage_String.equals("1")) {
                        flag = flag && !insuranceDateMissing;
                    }
                }

                if (flag) {
                    // New entries use "0" as their record id. The type, livestock and variety ids
                    // are each passed twice from WebserviceRequestPublicvariables.
                    new Livestock_FpoFarmer("0",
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
                            "1"
                    );
                    // The add presenter is given this fragment as its view. Without a network only
                    // a snackbar is shown, yet the strings below are still cleared.
                    if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                        LivestockAddPresenter_FpoFarmer addPresenter = new LivestockAddPresenter_FpoFarmer(getActivity(), this);
                        addPresenter.fetchData();
                    } else {
                        Utils.showSnackBar(LiveStocksFpoFarmerFragment.mVariety_EditText, AppStrings._NoInternet_Connection);
                    }

                    // The form strings are cleared as soon as the request starts, not when the
                    // reply arrives. A second tap on save therefore fails the name check until a
                    // new name is picked.
                    _Name_of_the_Live_Stock_String = "";
                    _Variety_String = "";
                    _Numbers_String = "";
                    _Purchase_through_Loan_String = "";
                    _Insurance_Coverage_String = "";
                    _Insurance_Validity_FromDate_String = "";
                    _Insurance_Validity_ToDate_String = "";
                } else {
                    // Message priority is institution first, then insurance dates, then the
                    // generic prompt, which covers a missing name.
                    if (institutionMissing) {
                        Utils.showSnackBar(mNumbers_EditText, "Please provide institution name ");
                    } else if (insuranceDateMissing) {
                        Utils.showSnackBar(mNumbers_EditText, "Please provide insurance coverage date");
                    } else {
                        Utils.showSnackBar(mNumbers_EditText, AppStrings._Please_provide_all_fields);
                    }
                }

                break;

            // Edit follows the save flow but sends livestockId and starts the update presenter.
            case R.id.edit_txt_livestock:

                if (isValidateFields()) {

                    flag = _Purchase_through_Loan_String.equals("1") && institutionMissing ? false : true;

                    if (_Insurance_Coverage_String.equals("1")) {
                        flag = flag && !insuranceDateMissing;
                    }
                }

                if (flag) {
                    new Livestock_FpoFarmer(livestockId,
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
                            "1"
                    );
                    if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                        LivestockUpdatePresenter_FpoFarmer addPresenter = new LivestockUpdatePresenter_FpoFarmer(getActivity(), this);
                        addPresenter.fetchData();
                    } else {
                        Utils.showSnackBar(LiveStocksFpoFarmerFragment.mVariety_EditText, AppStrings._NoInternet_Connection);
                    }

                    _Name_of_the_Live_Stock_String = "";
                    _Variety_String = "";
                    _Numbers_String = "";
                    _Purchase_through_Loan_String = "";
                    _Insurance_Coverage_String = "";
                    _Insurance_Validity_FromDate_String = "";
                    _Insurance_Validity_ToDate_String = "";
                } else {
                    if (institutionMissing) {
                        Utils.showSnackBar(mNumbers_EditText, "Please provide institution name ");
                    } else if (insuranceDateMissing) {
                        Utils.showSnackBar(mNumbers_EditText, "Please provide insurance coverage date");
                    } else {
                        Utils.showSnackBar(mNumbers_EditText, AppStrings._Please_provide_all_fields);
                    }
                }
                break;
            // Asks for confirmation before deleting; the negative button does nothing beyond
            // closing the dialog.
            case R.id.delete_txt_livestock:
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

                                // After LiveStockProvider_FpoFarmer.deleteLivestock, three
                                // synchronous back stack pops run before the list fragment is
                                // pushed. The replace therefore lands on the stack state left
                                // after those pops.
                                LiveStockProvider_FpoFarmer.deleteLivestock();
                                Fragment fragment = null;
                                FragmentManager fragmentManager = getFragmentManager();
                                fragmentManager.popBackStackImmediate();
                                fragmentManager.popBackStackImmediate();
                                fragmentManager.popBackStackImmediate();
                                fragment = new Livestock_ListFpoFarmerFragment();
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
            default:
        }
    }

    /**
     * Formats the picked date as dd/MM/yyyy with a zero pad on day and month. monthOfYear is
     * zero-based, so the month test is against 9. Example: day 5 and monthOfYear 8 give "05/09/"
     * followed by the year, while monthOfYear 9 gives "10".
     */
    @SuppressLint("LongLogTag")
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

        String ChoosenDate = (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth) + "/" + ((monthOfYear < 9) ? "0" + (monthOfYear + 1) : monthOfYear + 1) + "/" + year;


        Log.e("SEND TO SERVER FROM DATE", ChoosenDate);

        // A from date also fills the to date, in both the field and the string, with
        // CalenderUtils.OneYearlaterDate of the chosen date. Picking a to date afterwards
        // overrides only the to date.
        if (dateTarget == 1) {
            mInsuranceValidityFromDate_EditText.setText(ChoosenDate);
            String toDate = CalenderUtils.OneYearlaterDate(ChoosenDate);
            mInsuranceValidityToDate_EditText.setText(toDate);
            _Insurance_Validity_FromDate_String = ChoosenDate;
            _Insurance_Validity_ToDate_String = toDate;
        }
        if (dateTarget == 2) {
            mInsuranceValidityToDate_EditText.setText(ChoosenDate);
            _Insurance_Validity_ToDate_String = ChoosenDate;
        }
    }

    /**
     * Builds the view fresh each time in this order: toolbar title, cleared shared strings, edit
     * flag, bound widgets, then the livestock list request.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_live_stock_fpo_farmer, container, false);
        // The toolbar shows the farmer's name from FPOApplication when one is set, otherwise a
        // fixed title.
        if (FPOApplication.get_FPO_FarmerName() != null) {
            HomeActivity._ToolbarTextview.setText(FPOApplication.get_FPO_FarmerName());
        } else {
            HomeActivity._ToolbarTextview.setText("LIVE STOCK");
        }
        // Clearing comes before init, so in edit mode the values that init loads survive.
        clearFormFields();
        // getArguments must be set, since it is dereferenced directly. A missing "message" key
        // reads as false and opens the add form.
        editMode = getArguments().getBoolean("message");
        livestockId = null;
        init();
        // Set before the presenter starts so updateData parses the reply as the livestock list.
        currentRequestType = "LivestockList";
        // Without a network the list is not requested, so the name dialog opens with whatever
        // liveStockNames holds, which is empty on a fresh instance.
        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
            listPresenter = new LivestockListPresenter_FpoFarmer(getActivity(), this);
            listPresenter.fetchData();
        } else {
            Utils.showSnackBar(LiveStocksFpoFarmerFragment.mVariety_EditText, AppStrings._NoInternet_Connection);
        }
        // Edit mode shows the edit and delete row and hides save; add mode does the reverse.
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
     * Parses the reply according to currentRequestType; a null reply or a null type is ignored. On
     * the service success code the matching lists are cleared and refilled in step. Otherwise the
     * same JSON is parsed again as Status_error_response and its message is shown.
     */
    @Override
    public void updateData(String responseObject) {
        Gson gson = new Gson();
        if (responseObject != null && currentRequestType != null) {
            if (currentRequestType.equals("LivestockList")) {
                Log.e("_JsonResponse", responseObject);
                StatusResponseLivestock_New stringlist = gson.fromJson(responseObject, StatusResponseLivestock_New.class);
                if (stringlist.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                    liveStockNames.clear();
                    _NameOfLiveStocksListId.clear();
                    _LiveStocksTypeListId.clear();

                    // Each response item adds its name, id and type at the same index of the three
                    // lists.
                    for (int i = 0; i < stringlist.getLivestockResponses().size(); i++) {
                        liveStockNames.add(stringlist.getLivestockResponses().get(i).get_Name());
                        _NameOfLiveStocksListId.add(stringlist.getLivestockResponses().get(i).get_Id());
                        _LiveStocksTypeListId.add(stringlist.getLivestockResponses().get(i).get_Type());

                    }
                } else {
                    Status_error_response status_error_response = gson.fromJson(responseObject, Status_error_response.class);
                    Utils.showSnackBar(LiveStocksFpoFarmerFragment.mNameOfLiveStocks_EditText, status_error_response.get_message());
                }
            } else if (currentRequestType.equals("LivestockVariety")) {
                Log.e("_JsonResponse", responseObject);
                StatusResponseLivestockVariety_New stringlist = gson.fromJson(responseObject, StatusResponseLivestockVariety_New.class);
                if (stringlist.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                    varietyNames.clear();
                    _Variety_LivestockIdList.clear();
                    _LivestockVarietyIdList.clear();

                    // Each item adds its variety name, livestock id and variety id at the same
                    // index of the three lists.
                    for (int i = 0; i < stringlist.getLivestockResponses().size(); i++) {
                        varietyNames.add(stringlist.getLivestockResponses().get(i).get_Variety());
                        _Variety_LivestockIdList.add(stringlist.getLivestockResponses().get(i).get_live_stock_id());
                        _LivestockVarietyIdList.add(stringlist.getLivestockResponses().get(i).get_Id());

                    }
                } else {
                    Status_error_response status_error_response = gson.fromJson(responseObject, Status_error_response.class);
                    Utils.showSnackBar(LiveStocksFpoFarmerFragment.mNameOfLiveStocks_EditText, status_error_response.get_message());
                }
            }
        }
    }

    @Override
    public void showProgress() {
        // Each call replaces the reference. Only the latest dialog can be dismissed, so
        // calls are expected in show and hide pairs, with show first.
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    /**
     * Switches currentRequestType to the variety reply before starting the variety presenter, so
     * the next updateData fills the variety lists.
     */
    @Override
    public void callback_service(String message) {
        currentRequestType = "LivestockVariety";
        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
            varietyPresenter = new LivestockVarietyPresenter_FpoFarmer(getActivity(), this);
            varietyPresenter.fetchData();
        } else {
            Utils.showSnackBar(LiveStocksFpoFarmerFragment.mVariety_EditText, AppStrings._NoInternet_Connection);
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

    /**
     * Handles only the SUCCESS result of a posted LivestockAddResponse_FpoFarmer; every other
     * result falls through the switch with no action. On success it starts another add presenter
     * and clears the form strings as the save path does.
     */
    @Subscribe
    public void onAddLivestockDetails(LivestockAddResponse_FpoFarmer _Response) {
        switch (_Response.getFetcherResult()) {
            case SUCCESS:
                if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                    LivestockAddPresenter_FpoFarmer addPresenter = new LivestockAddPresenter_FpoFarmer(getActivity(), this);
                    addPresenter.fetchData();
                } else {
                    Utils.showSnackBar(LiveStocksFpoFarmerFragment.mVariety_EditText, AppStrings._NoInternet_Connection);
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
    }

    /**
     * Handles only the SUCCESS result of a posted LivestockUpdateResponse_FpoFarmer in the same
     * way, with an update presenter.
     */
    @Subscribe
    public void onUpdateLivestockDetails(LivestockUpdateResponse_FpoFarmer _Response) {
        switch (_Response.getFetcherResult()) {
            case SUCCESS:
                if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                    LivestockUpdatePresenter_FpoFarmer addPresenter = new LivestockUpdatePresenter_FpoFarmer(getActivity(), this);
                    addPresenter.fetchData();
                } else {
                    Utils.showSnackBar(LiveStocksFpoFarmerFragment.mVariety_EditText, AppStrings._NoInternet_Connection);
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
    }

    /**
     * Handles the update reply. On the service success code it shows the server message, opens the
     * profile list and clears the form strings; any other status shows nothing.
     */
    @Override
    public void update_UpdateFarmerData(String responseObject) {
        Log.e("Message", String.valueOf(responseObject));
        Gson gson = new Gson();
        if (responseObject != null) {
            Log.e("_JsonResponse", responseObject);
            BaseApiResponse_New base = gson.fromJson(responseObject, BaseApiResponse_New.class);
            if (base.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                Utils.showSnackBar(mNumbers_EditText, base.get_Message());
                Fragment fragment = new ProfileList_FpoFarmerFragment();
                replaceFragment(fragment);
                clearFormFields();

            }
        }
    }

    /**
     * Handles the add reply exactly like the update reply. Success shows the message, opens the
     * profile list and clears the form strings.
     */
    @Override
    public void updateAddFarmerData(String responseObject) {
        Log.e("Message", String.valueOf(responseObject));
        Gson gson = new Gson();
        if (responseObject != null) {
            Log.e("_JsonResponse", responseObject);
            BaseApiResponse_New base = gson.fromJson(responseObject, BaseApiResponse_New.class);
            if (base.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                Utils.showSnackBar(mNumbers_EditText, base.get_Message());
                Fragment fragment = new ProfileList_FpoFarmerFragment();
                replaceFragment(fragment);
                clearFormFields();

            }
        }
    }

    /**
     * Clears every view from HomeActivity.mContainer, then swaps frame_container to the given
     * fragment with a slide animation and a fade transition. The change is added to the back stack
     * under no name, so back returns to the previous screen. commit schedules the swap, so code
     * after a call still runs on this fragment first.
     */
    public void replaceFragment(Fragment fragment) {

        HomeActivity.mContainer.removeAllViews();
        FragmentManager fm = getActivity().getSupportFragmentManager();

        FragmentTransaction fragmentTransaction = fm
                .beginTransaction();
        // Defines the custom animation
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.addToBackStack(null);
        // Commit the transaction
        fragmentTransaction.commit();
    }
}
