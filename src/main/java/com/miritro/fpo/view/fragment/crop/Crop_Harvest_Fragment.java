/*
 * Lets the user add or edit one crop harvest record: the form takes a variety, a harvest date, an
 * output, one or more harvest methods, a quality, quantities with units, and an optional quantity
 * for sale, then sends it to the server. onCreateView builds the form through init, resets the
 * public static strings, and in edit mode prefills them from CropHarvestSingleItem. It then starts
 * a chain of lookups: the variety list first, then on success the unit list from
 * updateData_Variety. The output list is fetched through callback_service. The submit and edit
 * buttons run isValidateFields, turn the quality text into a numeric code, and start the entry or
 * update presenter. The result arrives in updateData_HarvestEntry, which leaves the screen. Form
 * values and several views live in static fields, so they are shared across instances and
 * reachable from outside this class.
 */
package com.miritro.fpo.view.fragment.crop;

import android.annotation.SuppressLint;
import android.app.Dialog;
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
import android.widget.Toast;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.datepicker.DatePickerDialog;
import com.miritro.fpo.model.DataModel_Item;
import com.miritro.fpo.presenter.crop.CropHarvest.CropHarvestOutputPresenter;
import com.miritro.fpo.presenter.crop.CropHarvest.CropHarvestUpdatePresenter;
import com.miritro.fpo.presenter.crop.CropHarvest.CropVarietyPresenter;
import com.miritro.fpo.presenter.crop.CropHarvest.HarvestEntryPresenter;
import com.miritro.fpo.presenter.crop.CropHarvest.HarvestUomPresenter;
import com.miritro.fpo.transaction.crop.Status_responseQuantityUom;
import com.miritro.fpo.transaction.crop.harvest.Status_responseOutputName;
import com.miritro.fpo.transaction.crop.harvest.Status_response_variety;
import com.miritro.fpo.transaction.login.Status_error_response;
import com.miritro.fpo.transaction.profile.BaseApiResponse;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.utils.ConnectionUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.activity.SplashscreenActivity;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.ProfileList_Fragment;
import com.miritro.fpo.view.fragment.crop.view.edit.model.CropHarvestSingleItem;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.serviceview.CropHarvestView;
import com.miritro.fpo.view.serviceview.Cropcallback;
import com.miritro.fpo.widget.Dialog_ListItemWithCheckboxFragment;
import com.miritro.fpo.widget.Dialog_ListView_Fragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the view for the harvest presenters (CropHarvestView) and as the callback target of the
 * variety picker (Cropcallback). Each presenter gets this fragment and reports back through the
 * updateData_* methods.
 */
public class Crop_Harvest_Fragment extends Fragment implements View.OnClickListener,
        DatePickerDialog.OnDateSetListener, CropHarvestView, Cropcallback {

    /**
     * These views are static, so they outlive one fragment instance. onDestroyView nulls them only
     * when they still point at that instance's own layout.
     */
    public static EditText mCropVariety_EditText, mDateOfHarvesting_EditText, mOutput_EditText,
            mMethodOfHarvest_EditText, mQualityOfOutput_EditText,
            _OutputQuantityUomEditText, _SalesQuantityUomEditText;

    // Linear_Layout
    public static LinearLayout _NoOfMenDaysLayout;
    /**
     * Holds the sale quantity and its unit. It is shown only while "yes" is checked for
     * available-for-sale, both in the radio listener and in the edit-mode prefill.
     */
    public static LinearLayout _Quantity_for_salesLayout;
    public static LinearLayout _NoOfHoursLayout;

    /**
     * Variety ids as returned by the server. Position i matches position i of varietyNames, so a
     * position picked in the variety list maps to its id.
     */
    public static List<String> _HarvestVariety_Id_List = new ArrayList<>();
    /**
     * Output ids. Position i matches position i of outputNames, and entry 0 is the one preselected
     * by updateData_Output.
     */
    public static List<String> _CropHarvestOutputName_IdList = new ArrayList<>();
    /**
     * Unit ids. Position i matches position i of uomShortNames, the list shown by both unit
     * pickers.
     */
    public static List<String> _Crop_QuantityUom_IdList = new ArrayList<>();

    TextInputLayout outputQtyUomLayout, salesQtyUomLayout;
    private String[] mOuputArray, mMethod_of_harvestArray, mQuality_of_outputArray;
    HarvestUomPresenter uomPresenter;

    // Buttons
    LinearLayout editLayout;
    FrameLayout editFrameLayout;
    TextView editButton;
    TextView deleteButton;
    private FrameLayout submit_lay_harvest_crop;
    private TextView _SaveButton;
    private LinearLayout mMainLinearLayout;
    private TextView mHeader;
    Dialog progressDialog;
    TextInputLayout varietyLayout, dateOfHarvestLayout, outputLayout, methodOfHarvestLayout, qualityOfOutputLayout;
    TextView availableForSalesLabel;
    TextInputLayout outputQtyLayout, noOfMenDaysLayout, noOfHoursLayout, costOfHarvestingLayout, salesQtyLayout;

    // EditText
    EditText outputQtyEditText, noOfMenDaysEditText, noOfHoursEditText, costOfHarvestingEditText, salesQtyEditText;
    //strings to send to server
    public static String _Date_Of_Harvest_String;
    /**
     * Each of these form strings is reset to "" in onCreateView before any prefill. This is why
     * isValidateFields can call equals on them in add mode without a null check.
     */
    public static String _Crop_Variety_String;
    public static String _Output_Quantity_String;
    public static String _Method_Of_Harvest_String;
    public static String _No_Of_Man_Days_String;
    public static String _No_Of_Hours_String;
    public static String _Cost_Of_Harvesting_String;
    public static String _Quality_Of_Output_String;
    /**
     * "1" means yes and "2" means no. The same codes are read back from the saved record in edit
     * mode; "" means nothing chosen yet.
     */
    public static String _Available_For_Sales_String;
    public static String _Quantity_Of_Sales_String;
    /**
     * Holds the displayed output name, not its id. The id goes to
     * WebserviceRequestPublicvariables._CropHarvestOutputNameId.
     */
    public static String _Output_String;

    RadioGroup availableForSalesRadioGroup;
    RadioButton yesRadioButton, noRadioButton;

    View rootView;
    List<String> outputOptions = new ArrayList<>();
    List<String> methodOptions = new ArrayList<>();
    List<String> qualityOptions = new ArrayList<>();
    /**
     * Record ids from the variety response. They are kept in the same order as varietyNames and
     * _HarvestVariety_Id_List.
     */
    List<String> varietyRecordIds = new ArrayList<>();

    /**
     * Names shown in the variety picker. The list is empty until updateData_Variety succeeds, so
     * an early tap opens an empty list.
     */
    List<String> varietyNames = new ArrayList<>();

    /**
     * The four output lists below are rebuilt together by updateData_Output and stay index-aligned
     * with _CropHarvestOutputName_IdList.
     */
    List<String> outputVarietyIds = new ArrayList<>();
    List<String> outputCropNames = new ArrayList<>();
    List<String> outputNames = new ArrayList<>();

    /**
     * Short names feed both unit pickers. Full names are collected at the same positions but not
     * displayed here.
     */
    List<String> uomShortNames = new ArrayList<>();
    List<String> uomFullNames = new ArrayList<>();
    /**
     * Set from the boolean "message" argument. It chooses between the submit button with empty
     * fields and the edit/delete bar with fields prefilled from CropHarvestSingleItem.
     */
    boolean isEditMode = false;

    /**
     * Opens the date picker at today's date and caps it at today, so a harvest date in the future
     * cannot be picked. The result comes back through onDateSet.
     */
    private void calendarDialogShow() {
        final Calendar calendar = Calendar.getInstance();
        FragmentManager fm = getActivity().getSupportFragmentManager();
        final DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(Crop_Harvest_Fragment.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setMaxDate(calendar);
        datePickerDialog.show(fm, "");
    }

    /**
     * Binds every view from rootView, so it must run after inflation and before anything touches
     * the static views. It also applies the shared typeface and AppStrings labels and registers
     * this fragment as click listener for the pickers and buttons.
     */
    private void init() {
        mHeader = (TextView) rootView.findViewById(R.id.crop_harvest_header);
        mMainLinearLayout = (LinearLayout) rootView.findViewById(R.id.crop_harvest_main_layout);
        // The theme background and submit drawable come from PublicVariables, so this screen
        // follows whatever colours the app set before it was opened.
        mMainLinearLayout.setBackgroundResource(PublicVariables._FragmentThemeColor);
        submit_lay_harvest_crop = (FrameLayout) rootView.findViewById(R.id.submit_lay_harvest_crop);
        submit_lay_harvest_crop.setBackgroundResource(PublicVariables._FragmentSubmitLayoutDrawable);
        _SaveButton = (TextView) rootView.findViewById(R.id.submit_txt_button_harvest_crop);

        // TextInputLayout
        varietyLayout = (TextInputLayout) rootView.findViewById(R.id.harvest_crop_variety_textInputLayout);
        dateOfHarvestLayout = (TextInputLayout) rootView.findViewById(R.id.harvest_date_of_harvest_textInputLayout);
        outputLayout = (TextInputLayout) rootView.findViewById(R.id.harvest_output_textInputLayout);
        methodOfHarvestLayout = (TextInputLayout) rootView.findViewById(R.id.harvest_method_of_harvest_textInputLayout);
        qualityOfOutputLayout = (TextInputLayout) rootView.findViewById(R.id.harvest_quality_of_output_textInputLayout);

        // EditTexts
        mCropVariety_EditText = (EditText) rootView.findViewById(R.id.harvest_crop_variety_editText);
        mDateOfHarvesting_EditText = (EditText) rootView.findViewById(R.id.harvest_date_of_harvest_editText);
        mOutput_EditText = (EditText) rootView.findViewById(R.id.harvest_output_editText);
        mMethodOfHarvest_EditText = (EditText) rootView.findViewById(R.id.harvest_method_of_harvest_editText);
        mQualityOfOutput_EditText = (EditText) rootView.findViewById(R.id.harvest_quality_of_output_editText);

        outputQtyLayout = (TextInputLayout) rootView.findViewById(R.id.harvest_crop_output_qty_TextInputLayout);
        outputQtyEditText = (EditText) rootView.findViewById(R.id.harvest_crop_output_qty_EditText);
        noOfMenDaysLayout = (TextInputLayout) rootView.findViewById(R.id.harvest_crop_no_of_men_days_TextInputLayout);
        noOfMenDaysEditText = (EditText) rootView.findViewById(R.id.harvest_crop_no_of_men_days_EditText);
        noOfHoursLayout = (TextInputLayout) rootView.findViewById(R.id.harvest_crop_no_of_hours_TextInputLayout);
        noOfHoursEditText = (EditText) rootView.findViewById(R.id.harvest_crop_no_of_hours_EditText);
        costOfHarvestingLayout = (TextInputLayout) rootView.findViewById(R.id.harvest_crop_cost_of_harvesting_TextInputLayout);
        costOfHarvestingEditText = (EditText) rootView.findViewById(R.id.harvest_crop_cost_of_harvesting_EditText);

        // TextViews
        availableForSalesLabel = (TextView) rootView.findViewById(R.id.harvest_avail_for_sales);
        availableForSalesRadioGroup = (RadioGroup) rootView.findViewById(R.id.harvest_avail_for_sales_radio);
        yesRadioButton = (RadioButton) rootView.findViewById(R.id.harvest_avail_for_sales_radio_yes);
        noRadioButton = (RadioButton) rootView.findViewById(R.id.harvest_avail_for_sales_radio_no);

        // TextInputLayout
        salesQtyLayout = (TextInputLayout) rootView.findViewById(R.id.harvest_crop_qunty_for_sales_with_TextInputLayout);
        salesQtyEditText = (EditText) rootView.findViewById(R.id.harvest_crop_qunty_for_sales_EditText);

        // Linear_Layout
        _NoOfMenDaysLayout = (LinearLayout) rootView.findViewById(R.id.harvest_crop_no_of_men_days_qtyEditText_LinearLayout);
        _NoOfHoursLayout = (LinearLayout) rootView.findViewById(R.id.harvest_crop_no_of_hoursEditText_LinearLayout);
        _Quantity_for_salesLayout = (LinearLayout) rootView.findViewById(R.id.harvest_crop_qunty_for_sales_with_uomEditText_LinearLayout);

        outputQtyUomLayout = (TextInputLayout) rootView.findViewById(R.id.harvest_crop_output_qty_UomTextInputLayout);
        salesQtyUomLayout = (TextInputLayout) rootView.findViewById(R.id.harvest_crop_qunty_for_sales_with_uom_TextInputLayout);
        _OutputQuantityUomEditText = (EditText) rootView.findViewById(R.id.harvest_crop_output_qty_UomEditText);
        _SalesQuantityUomEditText = (EditText) rootView.findViewById(R.id.harvest_crop_qunty_for_sales_with_uom_EditText);

        editLayout = (LinearLayout) rootView.findViewById(R.id.edit_lay_harvest_crop);
        editFrameLayout = (FrameLayout) rootView.findViewById(R.id.edit_framelayout_harvest_crop);
        editFrameLayout.setBackgroundResource(PublicVariables._FragmentThemeColor);
        editButton = (TextView) rootView.findViewById(R.id.edit_txt_harvest_crop);
        deleteButton = (TextView) rootView.findViewById(R.id.delete_txt_harvest_crop);

        editButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);

        editButton.setText(AppStrings._Edit);
        _SaveButton.setText(AppStrings._Submit);

        availableForSalesLabel.setText(AppStrings._HarvestAvailableForSale);
        yesRadioButton.setText(AppStrings._Yes);
        noRadioButton.setText(AppStrings._No);

        // All three optional sections start hidden. In edit mode, onCreateView reveals them from
        // the saved sale flag and harvest method; in add mode only the sale radio can reveal a
        // section here.
        _Quantity_for_salesLayout.setVisibility(View.GONE);
        _NoOfMenDaysLayout.setVisibility(View.GONE);
        _NoOfHoursLayout.setVisibility(View.GONE);

        mHeader.setTypeface(SplashscreenActivity.sTypeface);
        _SaveButton.setTypeface(SplashscreenActivity.sTypeface);

        varietyLayout.setTypeface(SplashscreenActivity.sTypeface);
        dateOfHarvestLayout.setTypeface(SplashscreenActivity.sTypeface);
        outputLayout.setTypeface(SplashscreenActivity.sTypeface);
        methodOfHarvestLayout.setTypeface(SplashscreenActivity.sTypeface);
        qualityOfOutputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mCropVariety_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mDateOfHarvesting_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mOutput_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mMethodOfHarvest_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mQualityOfOutput_EditText.setTypeface(SplashscreenActivity.sTypeface);

        outputQtyLayout.setTypeface(SplashscreenActivity.sTypeface);
        outputQtyEditText.setTypeface(SplashscreenActivity.sTypeface);
        noOfMenDaysLayout.setTypeface(SplashscreenActivity.sTypeface);
        noOfMenDaysEditText.setTypeface(SplashscreenActivity.sTypeface);
        noOfHoursLayout.setTypeface(SplashscreenActivity.sTypeface);
        noOfHoursEditText.setTypeface(SplashscreenActivity.sTypeface);
        costOfHarvestingLayout.setTypeface(SplashscreenActivity.sTypeface);
        costOfHarvestingEditText.setTypeface(SplashscreenActivity.sTypeface);
        availableForSalesLabel.setTypeface(SplashscreenActivity.sTypeface);
        yesRadioButton.setTypeface(SplashscreenActivity.sTypeface);
        noRadioButton.setTypeface(SplashscreenActivity.sTypeface);
        salesQtyLayout.setTypeface(SplashscreenActivity.sTypeface);
        salesQtyEditText.setTypeface(SplashscreenActivity.sTypeface);

        outputQtyUomLayout.setTypeface(SplashscreenActivity.sTypeface);
        salesQtyUomLayout.setTypeface(SplashscreenActivity.sTypeface);

        _OutputQuantityUomEditText.setTypeface(SplashscreenActivity.sTypeface);
        _SalesQuantityUomEditText.setTypeface(SplashscreenActivity.sTypeface);

        mCropVariety_EditText.setOnClickListener(this);
        mMethodOfHarvest_EditText.setOnClickListener(this);
        mQualityOfOutput_EditText.setOnClickListener(this);
        mDateOfHarvesting_EditText.setOnClickListener(this);
        _OutputQuantityUomEditText.setOnClickListener(this);
        _SalesQuantityUomEditText.setOnClickListener(this);
        _SaveButton.setOnClickListener(this);

        //setHints to controls
        varietyLayout.setHint(AppStrings._HarvestVariety);
        dateOfHarvestLayout.setHint(AppStrings._HarvestDateOfHarvest);
        outputLayout.setHint(AppStrings._HarvestOutput);
        methodOfHarvestLayout.setHint(AppStrings._HarvestMethodOfHarvest);
        qualityOfOutputLayout.setHint(AppStrings._HarvestQualityOfOutput);

        outputQtyLayout.setHint(AppStrings._HarvestOutputQuantity);
        noOfMenDaysLayout.setHint(AppStrings._WeedingNoOfMandays);
        noOfHoursLayout.setHint(AppStrings._WeedingMachineHours);
        costOfHarvestingLayout.setHint(AppStrings._HarvestCost);
        salesQtyLayout.setHint(AppStrings._HarvestQuantityForSale);

        outputQtyUomLayout.setHint(AppStrings._Uom);
        salesQtyUomLayout.setHint(AppStrings._Uom);
        outputQtyUomLayout.setHint(AppStrings._Uom);

        yesRadioButton.setText(AppStrings._Yes);
        noRadioButton.setText(AppStrings._No);
        availableForSalesLabel.setText(AppStrings._HarvestAvailableForSale);

        // Keeps _Available_For_Sales_String in step with the radio group and shows or hides the
        // sale quantity section. Unchecking both leaves the last code in place.
        availableForSalesRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkdId) {
                if (checkdId == R.id.harvest_avail_for_sales_radio_yes) {
                    Crop_Harvest_Fragment._Available_For_Sales_String = "1";
                    Crop_Harvest_Fragment._Quantity_for_salesLayout.setVisibility(View.VISIBLE);
                } else if (checkdId == R.id.harvest_avail_for_sales_radio_no) {
                    Crop_Harvest_Fragment._Quantity_for_salesLayout.setVisibility(View.GONE);
                    Crop_Harvest_Fragment._Available_For_Sales_String = "2";
                }
            }
        });

    }

    /**
     * Copies the free-text fields into the static strings, then checks them. Each returns false if
     * any of these is missing: a variety id, date, output, output quantity or method. Otherwise
     * the result depends on the methods chosen. Quality, cost and sale quantity are never checked.
     * It has a side effect callers rely on: the presenters started after it see the freshly copied
     * values.
     */
    private boolean isValidateFields() {
        boolean _IsValidate = false;
        // These copies must happen before the checks below, because the method rules read
        // _No_Of_Man_Days_String and _No_Of_Hours_String.
        _Output_Quantity_String = outputQtyEditText.getText().toString();
        _No_Of_Man_Days_String = noOfMenDaysEditText.getText().toString();
        _No_Of_Hours_String = noOfHoursEditText.getText().toString();
        _Quantity_Of_Sales_String = salesQtyEditText.getText().toString();
        _Cost_Of_Harvesting_String = costOfHarvestingEditText.getText().toString();

        // The variety is checked through the id stored in WebserviceRequestPublicvariables rather
        // than the displayed text. In edit mode the id is prefilled from the saved record.
        if ((WebserviceRequestPublicvariables._CropHarvestVarietyId != null) &&
                (!_Date_Of_Harvest_String.equals("")) &&
                (!_Output_String.equals("")) &&
                (!_Output_Quantity_String.equals("")) &&
                (!_Method_Of_Harvest_String.equals(""))
                ) {

            // Tri-state flags. null means the rule does not apply, "1" means satisfied and "0"
            // means a required field is empty. The hour flag starts at "1", so a lone machine
            // method with hours filled passes without setting it.
            String v_Is_Validate_ManDay = null;
            String v_Is_Validate_Hour = "1";


            // The method picker can store several choices joined by commas. Each known token sets
            // the flags it needs, and a later token overwrites an earlier one. For example,
            // "manual,machine" with man-days filled and hours empty gives man-day "1" and hour
            // "0", so the form fails.
            if (_Method_Of_Harvest_String.contains(",")) {
                String[] separatedString = _Method_Of_Harvest_String.split(",");

                Log.e("Checking!!", "@@@");
                // With several tokens, hours count only if a machine or both token actually asks
                // for them.
                v_Is_Validate_Hour = null;

                for (int i = 0; i < separatedString.length; i++) {
                    if (separatedString[i].equals(AppStrings._Fertilizer_Manual)) {
                        // not empty validation
                        if (!_No_Of_Man_Days_String.equals("")) {
                            v_Is_Validate_ManDay = "1";
                        } else {
                            v_Is_Validate_ManDay = "0";
                        }
                    } else if (separatedString[i].equals(AppStrings._WeedingMachine)) {
                        if (!_No_Of_Hours_String.equals("")) {
                            v_Is_Validate_Hour = "1";
                        } else {
                            v_Is_Validate_Hour = "0";
                        }
                    } else if (separatedString[i].equals(AppStrings._Both)) {
                        if ((!_No_Of_Man_Days_String.equals("")) &&
                                (!_No_Of_Hours_String.equals(""))) {
                            v_Is_Validate_ManDay = "1";
                            v_Is_Validate_Hour = "1";
                        } else {
                            v_Is_Validate_ManDay = "0";
                            v_Is_Validate_Hour = "0";
                        }
                    }

                }

            } else {
                // A single manual method needs only man-days. Hours are switched off, so the
                // outcome is man-day "1" or "0".
                if (_Method_Of_Harvest_String.equals(AppStrings._Fertilizer_Manual)) {
                    v_Is_Validate_Hour = null;
                    // not empty validation
                    if (!_No_Of_Man_Days_String.equals("")) {
                        v_Is_Validate_ManDay = "1";
                    } else {
                        v_Is_Validate_ManDay = "0";
                    }
                } else if (_Method_Of_Harvest_String.equals(AppStrings._WeedingMachine)) {
                    // A single machine method leaves the man-day flag null. Filled hours keep the
                    // initial "1" and pass; empty hours set "0" and fail.
                    if (!_No_Of_Hours_String.equals("")) {
                    } else {
                        v_Is_Validate_Hour = "0";
                    }
                } else if (_Method_Of_Harvest_String.equals(AppStrings._Both)) {
                    if ((!_No_Of_Man_Days_String.equals("")) &&
                            (!_No_Of_Hours_String.equals(""))) {
                        v_Is_Validate_Hour = "1";
                        v_Is_Validate_ManDay = "1";
                    } else {
                        v_Is_Validate_Hour = "0";
                        v_Is_Validate_ManDay = "0";
                    }
                } else {
                    // A method matching none of the three options leaves both flags null. The
                    // final else then rejects the form.
                    v_Is_Validate_Hour = null;
                }

            }


            // Combines the flags. Any "0" among the flags that apply fails the form, and so do two
            // nulls. For example, "both" with man-days "4" and hours "" sets both flags to "0" and
            // returns false.
            if (v_Is_Validate_ManDay != null && v_Is_Validate_Hour != null) {
                if (!v_Is_Validate_ManDay.equals("0") && !v_Is_Validate_Hour.equals("0")) {
                    _IsValidate = true;
                } else {
                    Log.e("111!!", "111");
                    _IsValidate = false;
                }
            } else if (v_Is_Validate_ManDay != null && v_Is_Validate_Hour == null) {
                if (!v_Is_Validate_ManDay.equals("0")) {
                    _IsValidate = true;
                } else {
                    Log.e("222!!", "222");
                    _IsValidate = false;
                }
            } else if (v_Is_Validate_ManDay == null && v_Is_Validate_Hour != null) {
                if (!v_Is_Validate_Hour.equals("0")) {
                    _IsValidate = true;
                } else {
                    Log.e("333!!", "33");
                    _IsValidate = false;
                }
            } else {
                _IsValidate = false;
            }

        } else {
            Log.e("Yes Else condition", "Doing!!!");
        }

        return _IsValidate;
    }

    /**
     * Cropcallback hook. The variety picker is the only dialog here built with this fragment as
     * its callback. It loads the output list for the current selection, whose result lands in
     * updateData_Output.
     */
    @Override
    public void callback_service(String message) {
        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
            CropHarvestOutputPresenter harvestOutputPresenter = new CropHarvestOutputPresenter(getActivity(), this);
            harvestOutputPresenter.fetchData();
        } else {
            Utils.showSnackBar(mOutput_EditText, AppStrings._NoInternet_Connection);
        }
    }

    @Override
    public void hideProgress() {
        // Dismisses the dialog stored by the latest showProgress, which must have run first
        // because the field is null until then.
        progressDialog.dismiss();
    }

    /**
     * Routes every tap on this form. Pickers open a dialog over the activity's fragment manager;
     * submit and edit validate and then start a presenter. On a failed check, a toast names no
     * specific field.
     */
    @Override
    public void onClick(View v) {
        // The dialogs are shown through the activity's manager, so they sit over the whole
        // activity rather than inside this fragment.
        FragmentManager fm = getActivity().getSupportFragmentManager();

        switch (v.getId()) {
            case R.id.harvest_crop_variety_editText:
                // Only this picker receives the fragment as a callback argument. The quality,
                // output and unit pickers are built without it.
                Dialog_ListView_Fragment _CropVarietyFragment = new Dialog_ListView_Fragment(getActivity(), varietyNames, "Harvest Crop Variety", Crop_Harvest_Fragment.this);
                _CropVarietyFragment.show(fm, "");
                break;
            case R.id.harvest_date_of_harvest_editText:
                calendarDialogShow();
                break;
            // Builds the checkbox list for the harvest method, one entry per methodOptions item,
            // in the same order.
            case R.id.harvest_method_of_harvest_editText:
                ArrayList<DataModel_Item> listValuesList_ = new ArrayList<>();

                // In add mode every method starts unchecked, whatever was saved before.
                if (!isEditMode) {// add
                    listValuesList_.clear();
                    for (int j = 0; j < methodOptions.size(); j++) {
                        DataModel_Item item = new DataModel_Item(methodOptions.get(j), false);
                        listValuesList_.add(item);
                    }
                } else { // edit

                    // In edit mode the saved method string decides which boxes start checked. A
                    // null or empty saved method skips this block, so the list handed to the
                    // dialog stays empty.
                    if (CropHarvestSingleItem.get_HarvestMethod() != null && !CropHarvestSingleItem.get_HarvestMethod().equals("")) {
                        // mark the saved methods as checked
                        String strSplitString = CropHarvestSingleItem.get_HarvestMethod();
                        if (strSplitString.contains(",")) {
                            // The full unchecked list is built first so that set() below can
                            // replace items by their position in methodOptions.
                            String[] separatedString = strSplitString.split(",");
                            listValuesList_.clear();
                            for (int j = 0; j < methodOptions.size(); j++) {
                                DataModel_Item item = new DataModel_Item(methodOptions.get(j), false);
                                listValuesList_.add(item);
                            }

                            for (int i = 0; i < separatedString.length; i++) {

                                if (separatedString[i].equals(AppStrings._Fertilizer_Manual)) {
                                    DataModel_Item item1 = new DataModel_Item(separatedString[i], true);
                                    // Each matched token replaces the unchecked item at its
                                    // methodOptions index with a checked one. For example,
                                    // "machine,both" checks positions 1 and 2.
                                    listValuesList_.set(methodOptions.indexOf(separatedString[i]), item1);
                                } else if (separatedString[i].equals(AppStrings._WeedingMachine)) {
                                    DataModel_Item item1 = new DataModel_Item(separatedString[i], true);
                                    listValuesList_.set(methodOptions.indexOf(separatedString[i]), item1);
                                } else if (separatedString[i].equals(AppStrings._Both)) {
                                    DataModel_Item item1 = new DataModel_Item(separatedString[i], true);
                                    listValuesList_.set(methodOptions.indexOf(separatedString[i]), item1);
                                }
                            }
                        } else {

                            // A single saved method checks the one option equal to it. If nothing
                            // matches, the list shows all three unchecked.
                            listValuesList_.clear();
                            if (!CropHarvestSingleItem.get_HarvestMethod().equals("")) {
                                String _Method_Of_Harvest = CropHarvestSingleItem.get_HarvestMethod();
                                for (int j = 0; j < methodOptions.size(); j++) {
                                    if (methodOptions.get(j).equals(_Method_Of_Harvest)) {
                                        DataModel_Item item = new DataModel_Item(methodOptions.get(j), true);
                                        listValuesList_.add(item);
                                    } else {
                                        DataModel_Item item = new DataModel_Item(methodOptions.get(j), false);
                                        listValuesList_.add(item);
                                    }
                                }
                            }
                        }
                    }

                }


                // "Method_Of_Harvest" is passed as the dialog's identifying string.
                Dialog_ListItemWithCheckboxFragment _Method_Of_HarvestFragment = new Dialog_ListItemWithCheckboxFragment(getActivity(), listValuesList_, "Method_Of_Harvest");
                _Method_Of_HarvestFragment.show(fm, "");
                break;
            case R.id.harvest_quality_of_output_editText:
                // The picker titles are plain strings passed to the dialog. They are not taken
                // from AppStrings.
                Dialog_ListView_Fragment _QualityOfOutputFragment = new Dialog_ListView_Fragment(getActivity(), qualityOptions, "Harvest Quality");
                _QualityOfOutputFragment.show(fm, "");
                break;
            case R.id.harvest_output_editText:
                Dialog_ListView_Fragment _OutputFragment = new Dialog_ListView_Fragment(getActivity(), outputNames, "Harvest output");
                _OutputFragment.show(fm, "");
                break;
            case R.id.harvest_crop_output_qty_UomEditText:
                // Both unit pickers use the same uomShortNames list and differ only in their title
                // strings.
                Dialog_ListView_Fragment _CropHarvestOuputUomFragment = new Dialog_ListView_Fragment(getActivity(), uomShortNames, "Crop Harvest Output uom");
                _CropHarvestOuputUomFragment.show(fm, "");
                break;
            case R.id.harvest_crop_qunty_for_sales_with_uom_EditText:
                Dialog_ListView_Fragment _CropHarvestOuputSaleUomFragment = new Dialog_ListView_Fragment(getActivity(), uomShortNames, "Crop Harvest Sale uom");
                _CropHarvestOuputSaleUomFragment.show(fm, "");
                break;
            // Add flow: validate, map the quality, then post a new entry through
            // HarvestEntryPresenter, whose reply reaches updateData_HarvestEntry.
            case R.id.submit_txt_button_harvest_crop:
                boolean _IsValidate = isValidateFields();
                Log.e("_IsValidate---->>>>", _IsValidate + "");

                if (_IsValidate) {
                    // Converts the displayed quality to the server code: very good 1, good 2,
                    // satisfactory 3, poor 4. A value that matches none is sent unchanged. This
                    // happens in edit mode when the field still holds the saved numeric code from
                    // get_OutputQuality.
                    if (_Quality_Of_Output_String.equals(AppStrings._HarvestVeryGood)) {
                        _Quality_Of_Output_String = "1";
                    } else if (_Quality_Of_Output_String.equals(AppStrings._HarvestGood)) {
                        _Quality_Of_Output_String = "2";
                    } else if (_Quality_Of_Output_String.equals(AppStrings._HarvestSatisfactory)) {
                        _Quality_Of_Output_String = "3";
                    } else if (_Quality_Of_Output_String.equals(AppStrings._HarvestPoor)) {
                        _Quality_Of_Output_String = "4";
                    }

                    // The network check runs after the quality mapping. If it fails, the static
                    // string already holds the code, and a second tap leaves it unchanged because
                    // the code matches no label.
                    if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                        HarvestEntryPresenter entryPresenter = new HarvestEntryPresenter(getActivity(),
                                Crop_Harvest_Fragment.this);
                        entryPresenter.fetchData();
                    } else {
                        Utils.showSnackBar(mOutput_EditText, AppStrings._NoInternet_Connection);
                    }
                } else {
                    Toast.makeText(getActivity().getBaseContext(), AppStrings._Please_provide_all_fields, Toast.LENGTH_LONG).show();
                }
                break;

            // Edit flow: the same validation and quality mapping as submit, but the data goes to
            // CropHarvestUpdatePresenter.
            case R.id.edit_txt_harvest_crop:
                boolean _Is_for_edit = isValidateFields();
                Log.e("_IsValidate---->>>>", _Is_for_edit + "");

                if (_Is_for_edit) {
                    if (_Quality_Of_Output_String.equals(AppStrings._HarvestVeryGood)) {
                        _Quality_Of_Output_String = "1";
                    } else if (_Quality_Of_Output_String.equals(AppStrings._HarvestGood)) {
                        _Quality_Of_Output_String = "2";
                    } else if (_Quality_Of_Output_String.equals(AppStrings._HarvestSatisfactory)) {
                        _Quality_Of_Output_String = "3";
                    } else if (_Quality_Of_Output_String.equals(AppStrings._HarvestPoor)) {
                        _Quality_Of_Output_String = "4";
                    }

                    if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                        CropHarvestUpdatePresenter harvestUpdatePresenter = new CropHarvestUpdatePresenter(getActivity(), Crop_Harvest_Fragment.this);
                        harvestUpdatePresenter.fetchData();
                    } else {
                        Utils.showSnackBar(mOutput_EditText, AppStrings._NoInternet_Connection);
                    }
                } else {
                    Toast.makeText(getActivity().getBaseContext(), AppStrings._Please_provide_all_fields, Toast.LENGTH_LONG).show();
                }

                break;

        }
    }

    /**
     * Turns the options menu off for this fragment, so it adds no menu items of its own.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
    }

    /**
     * Clearing the static views after a match keeps the destroyed layout from staying reachable
     * through them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drop the shared view references only if they still belong to this instance's views.
        if (rootView != null && mCropVariety_EditText == rootView.findViewById(R.id.harvest_crop_variety_editText)) {
            mCropVariety_EditText = null;
            mDateOfHarvesting_EditText = null;
            mOutput_EditText = null;
            mMethodOfHarvest_EditText = null;
            mQualityOfOutput_EditText = null;
            _OutputQuantityUomEditText = null;
            _SalesQuantityUomEditText = null;
            _NoOfMenDaysLayout = null;
            _Quantity_for_salesLayout = null;
            _NoOfHoursLayout = null;
        }
    }

    /**
     * Builds the screen in this order: themed inflation, init, read the mode, reset the form
     * strings, prefill in edit mode, start the variety fetch, and fill the picker option lists.
     * The option lists are ready before control returns, so no click can reach onClick before
     * them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating through a clone of the activity inflater wrapped in CropMenuTheme gives this
        // layout that theme without changing the activity's own.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.CropMenuTheme);
        LayoutInflater contextinflater = getActivity().getLayoutInflater().cloneInContext(contextThemeWrapper);
        // Inflate the layout for this fragment
        rootView = contextinflater.inflate(R.layout.fragment_crop_harvest, container, false);
        // Writes straight into the activity's shared toolbar title.
        HomeActivity._ToolbarTextview.setText(AppStrings._Harvest);
        HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);
        // Must come before the edit-mode block, which writes into the views that init binds.
        init();

        // The mode comes from the boolean "message" argument. Without arguments the form opens in
        // add mode.
        if (getArguments() != null) {
            isEditMode = getArguments().getBoolean("message");
        }

        // Clears values left by an earlier visit, since these strings are static. Edit mode then
        // overwrites the ones it prefills.
        _Crop_Variety_String = "";
        _Date_Of_Harvest_String = "";
        _Output_String = "";
        _Output_Quantity_String = "";
        _Method_Of_Harvest_String = "";
        _No_Of_Man_Days_String = "";
        _No_Of_Hours_String = "";
        _Cost_Of_Harvesting_String = "";
        _Quality_Of_Output_String = "";
        _Available_For_Sales_String = "";
        _Quantity_Of_Sales_String = "";

        // Edit mode swaps the submit button for the edit/delete bar. It copies the saved record
        // into both the visible fields and the static strings and ids that isValidateFields and
        // the presenters read.
        if (isEditMode) {
            editLayout.setVisibility(View.VISIBLE);
            submit_lay_harvest_crop.setVisibility(View.GONE);

            mCropVariety_EditText.setText(CropHarvestSingleItem.get_VarietyName());
            mDateOfHarvesting_EditText.setText(CropHarvestSingleItem.get_DateOfHarvest());
            mOutput_EditText.setText(CropHarvestSingleItem.get_Output());
            mMethodOfHarvest_EditText.setText(CropHarvestSingleItem.get_HarvestMethod());
            mQualityOfOutput_EditText.setText(CropHarvestSingleItem.get_OutputQualityValue());
            outputQtyEditText.setText(CropHarvestSingleItem.get_OutputQty());
            _OutputQuantityUomEditText.setText(CropHarvestSingleItem.get_Qty_Uom_Value());
            salesQtyEditText.setText(CropHarvestSingleItem.get_QtySales());

            _SalesQuantityUomEditText.setText(CropHarvestSingleItem.get_SalesUomValue());
            costOfHarvestingEditText.setText(CropHarvestSingleItem.get_HarvestCost());
            noOfMenDaysEditText.setText(CropHarvestSingleItem.get_ManDays());
            noOfHoursEditText.setText(CropHarvestSingleItem.get_NoOfHours());

            // Also overwrites the app-wide farmer id and the request ids with the saved record's
            // values, so the update goes out for that record's farmer and selections.
            PublicVariables._FarmerUserId = CropHarvestSingleItem.get_FarmerId();
            WebserviceRequestPublicvariables._CropHarvestVarietyId = CropHarvestSingleItem.get_VarietyId();
            _Date_Of_Harvest_String = CropHarvestSingleItem.get_DateOfHarvest();
            // A null saved method is turned into "". This keeps contains and equals in
            // isValidateFields from running on null.
            _Method_Of_Harvest_String = (CropHarvestSingleItem.get_HarvestMethod() == null) ? "" : CropHarvestSingleItem.get_HarvestMethod();
            _Output_String = CropHarvestSingleItem.get_Output();
            _Output_Quantity_String = CropHarvestSingleItem.get_OutputQty();


            WebserviceRequestPublicvariables._CropHarvestOutputUOMId = CropHarvestSingleItem.get_QtyUom();

            _Available_For_Sales_String = CropHarvestSingleItem.get_SalesAvailable();
            _Quantity_Of_Sales_String = CropHarvestSingleItem.get_QtySales();
            WebserviceRequestPublicvariables._CropHarvestSalesUomId = CropHarvestSingleItem.get_SalesQtyUom();

            _No_Of_Man_Days_String = CropHarvestSingleItem.get_ManDays();
            _No_Of_Hours_String = CropHarvestSingleItem.get_NoOfHours();
            _Cost_Of_Harvesting_String = CropHarvestSingleItem.get_HarvestCost();
            _Quality_Of_Output_String = CropHarvestSingleItem.get_OutputQuality();
            _Crop_Variety_String = CropHarvestSingleItem.get_VarietyName();

            // Restores the sale radio from the saved code: "1" checks yes and shows the sale
            // quantity, "2" checks no. Any other value leaves both unchecked.
            if (CropHarvestSingleItem.get_SalesAvailable() != null) {
                if (CropHarvestSingleItem.get_SalesAvailable().equals("1")) {
                    Crop_Harvest_Fragment._Quantity_for_salesLayout.setVisibility(View.VISIBLE);
                    yesRadioButton.setChecked(true);
                } else if (CropHarvestSingleItem.get_SalesAvailable().equals("2")) {
                    noRadioButton.setChecked(true);
                    Crop_Harvest_Fragment._Quantity_for_salesLayout.setVisibility(View.GONE);
                }
            }

            // Reveals the man-day and hour sections required by the saved methods, using the same
            // token rules as isValidateFields. For example, "manual,machine" shows both sections.
            String strSplitString = (CropHarvestSingleItem.get_HarvestMethod() == null) ? "" : CropHarvestSingleItem.get_HarvestMethod();
            System.out.println("------------------------- CropHarvestSingleItem.get_HarvestMethod()  = " + CropHarvestSingleItem.get_HarvestMethod());


            if (!strSplitString.isEmpty()) {
                if (strSplitString.contains(",")) {
                    String[] separatedString = strSplitString.split(",");
                    for (int i = 0; i < separatedString.length; i++) {
                        if (separatedString[i].equals(AppStrings._Fertilizer_Manual)) {
                            _NoOfMenDaysLayout.setVisibility(View.VISIBLE);
                        } else if (separatedString[i].equals(AppStrings._WeedingMachine)) {
                            _NoOfHoursLayout.setVisibility(View.VISIBLE);
                        } else if (separatedString[i].equals(AppStrings._Both)) {
                            _NoOfMenDaysLayout.setVisibility(View.VISIBLE);
                            _NoOfHoursLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if (strSplitString.equals(AppStrings._Fertilizer_Manual)) {
                        _NoOfMenDaysLayout.setVisibility(View.VISIBLE);
                    } else if (strSplitString.equals(AppStrings._WeedingMachine)) {
                        _NoOfHoursLayout.setVisibility(View.VISIBLE);
                    } else if (strSplitString.equals(AppStrings._Both)) {
                        _NoOfMenDaysLayout.setVisibility(View.VISIBLE);
                        _NoOfHoursLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            System.out.println("WebserviceRequestPublicvariables._CropHarvestVarietyId=----  " + WebserviceRequestPublicvariables._CropHarvestVarietyId);
            System.out.println("_Date_Of_Harvest_String=---  -" + _Date_Of_Harvest_String);
            System.out.println("_Output_String=----  " + _Output_String);
            System.out.println("_Output_Quantity_String=----  " + _Output_Quantity_String);
            System.out.println("_Method_Of_Harvest_String=----" + _Method_Of_Harvest_String);

        } else {
            submit_lay_harvest_crop.setVisibility(View.VISIBLE);
            editLayout.setVisibility(View.GONE);
        }


        //Call for variety List

        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
            // First step of the lookup chain. Its result reaches updateData_Variety, which then
            // starts the unit fetch.
            CropVarietyPresenter cropVarietyPresenter = new CropVarietyPresenter(getActivity(), Crop_Harvest_Fragment.this);
            cropVarietyPresenter.fetchData();
        } else {
            Utils.showSnackBar(mOutput_EditText, AppStrings._NoInternet_Connection);
        }


        // Fixed option lists. Each array is copied into its List after clear(), so a re-created
        // view does not append duplicates.
        mOuputArray = new String[]{
                "Nutrient",
                "Fertilizer",
                "Pesticides",
                "Weeding"
        };
        outputOptions.clear();
        for (int j = 0; j < mOuputArray.length; j++) {
            outputOptions.add(mOuputArray[j]);
        }

        // These three constants are also the tokens that isValidateFields, onClick and the edit
        // prefill compare against, so changing them changes all four places.
        mMethod_of_harvestArray = new String[]{
                AppStrings._Fertilizer_Manual,
                AppStrings._WeedingMachine,
                AppStrings._Both
        };
        methodOptions.clear();
        for (int j = 0; j < mMethod_of_harvestArray.length; j++) {
            methodOptions.add(mMethod_of_harvestArray[j]);
        }

        // The order here matches the codes 1 to 4 assigned on submit.
        mQuality_of_outputArray = new String[]{
                AppStrings._HarvestVeryGood,
                AppStrings._HarvestGood,
                AppStrings._HarvestSatisfactory,
                AppStrings._HarvestPoor
        };
        qualityOptions.clear();
        for (int j = 0; j < mQuality_of_outputArray.length; j++) {
            qualityOptions.add(mQuality_of_outputArray[j]);
        }

        return rootView;
    }

    /**
     * Builds a dd/MM/yyyy string, padding day and month to two digits. The picker's month is
     * zero-based, hence monthOfYear + 1, and the padding test is monthOfYear < 9. For example, day
     * 5 with monthOfYear 8 gives "05/09/" followed by the year, while monthOfYear 9 gives "10".
     */
    @SuppressLint("LongLogTag")
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        //Now display date to user in UI and Set Text this value to TextView which you want to display to user
        //if monthOfYear are 1-jan then it prints monthOfYear as 0, so we need to increase this counter i.e. monthOfYear+1
        String date = ((dayOfMonth < 10) ? "0" + dayOfMonth : dayOfMonth) + "/" + ((monthOfYear < 9) ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "/" + year;
        Log.e("SEND TO SERVER FROM DATE", date);
        mDateOfHarvesting_EditText.setText(date);
        // The shown text and the static string are set together, since validation reads only the
        // string.
        _Date_Of_Harvest_String = date;
    }

    /**
     * Replaces the fragment in frame_container with a right-to-left animation and adds it to the
     * back stack, so Back returns to this form. HomeActivity.mContainer is emptied first.
     */
    public void replaceFragment(Fragment fragment) {
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Creates a new dialog on every call and keeps only the latest in progressDialog.
     */
    @Override
    public void showProgress() {
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    /**
     * On success, rebuilds the three unit lists together in response order, so position i matches
     * across id, short name and full name. On a non-success code the same JSON is parsed as an
     * error and its message is shown. A null response is ignored.
     */
    @Override
    public void updateData_Crop_QuantityUom(String _Data) {
        Gson gson = new Gson();
        if (_Data != null) {
            Status_responseQuantityUom _QuantityUom = gson.fromJson(_Data, Status_responseQuantityUom.class);
            if (_QuantityUom.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                _Crop_QuantityUom_IdList.clear();
                uomShortNames.clear();
                uomFullNames.clear();
                for (int i = 0; i < _QuantityUom.getStatus_response().size(); i++) {
                    _Crop_QuantityUom_IdList.add(_QuantityUom.getStatus_response().get(i).get_Id());
                    uomShortNames.add(_QuantityUom.getStatus_response().get(i).get_ShortName());
                    uomFullNames.add(_QuantityUom.getStatus_response().get(i).get_FullName());
                }
            } else {
                Status_error_response _Error_Response = gson.fromJson(_Data, Status_error_response.class);
                Utils.showSnackBar(mOutput_EditText, _Error_Response.get_message());
            }
        }
    }

    /**
     * Handles the reply to a new harvest entry. On the success code it shows the server message
     * and leaves the form. After an FPO login it goes to the profile list; otherwise it goes to
     * the dashboard. A non-success reply leaves the form open without a message.
     */
    @Override
    public void updateData_HarvestEntry(String _Data) {
        Log.e("Message", _Data);
        Gson gson = new Gson();
        if (_Data != null) {
            Log.e("_JsonResponse", _Data);
            BaseApiResponse _baseApiResponse = gson.fromJson(_Data, BaseApiResponse.class);
            if (_baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                Utils.showSnackBar(mOutput_EditText, _baseApiResponse.get_Message());
                if (FPOApplication.is_FpoLogin()) {
                    replaceFragment(new ProfileList_Fragment());
                } else {
                    if (FPOApplication.is_FpoLogin()) {
                    } else {
                        replaceFragment(new Dashboard_Fragment());
                    }
                }

            }
        }
    }

    /**
     * Left empty: this screen shows no harvest list.
     */
    @Override
    public void updateData_HarvestList(String _Data) {

    }

    /**
     * Rebuilds the four index-aligned output lists, then preselects the first output. This sets
     * its id, the visible text and _Output_String, so the output check in isValidateFields passes
     * without opening the picker.
     */
    @Override
    public void updateData_Output(String _Data) {
        Gson gson = new Gson();
        if (_Data != null) {
            Log.e("Response", _Data);

            Status_responseOutputName _outputName = gson.fromJson(_Data, Status_responseOutputName.class);
            if (_outputName.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                _CropHarvestOutputName_IdList.clear();
                outputVarietyIds.clear();
                outputCropNames.clear();
                outputNames.clear();
                for (int i = 0; i < _outputName.getStatus_response().size(); i++) {
                    _CropHarvestOutputName_IdList.add(_outputName.getStatus_response().get(i).get_Id());
                    outputVarietyIds.add(_outputName.getStatus_response().get(i).get_VarietyId());
                    outputCropNames.add(_outputName.getStatus_response().get(i).get_CropOutput());
                    outputNames.add(_outputName.getStatus_response().get(i).get_OutputName());
                }
                // Reads entry 0 directly, so the code relies on the success response carrying at
                // least one output.
                WebserviceRequestPublicvariables._CropHarvestOutputNameId = _CropHarvestOutputName_IdList.get(0);
                mOutput_EditText.setText(outputNames.get(0));
                _Output_String = outputNames.get(0);

            } else {
                Status_error_response _Error_Response = gson.fromJson(_Data, Status_error_response.class);
                Utils.showSnackBar(mCropVariety_EditText, _Error_Response.get_message());
            }
        }
    }

    /**
     * Refills the variety lists in response order. On success it chains the unit fetch, so units
     * load only after varieties succeed. An error reply shows the server message under the variety
     * field and stops the chain.
     */
    @Override
    public void updateData_Variety(String _Data) {
        Gson gson = new Gson();
        if (_Data != null) {
            Log.e("String", _Data);
            Status_response_variety _status_response_variety = gson.fromJson(_Data, Status_response_variety.class);
            if (_status_response_variety.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                varietyRecordIds.clear();
                _HarvestVariety_Id_List.clear();
                varietyNames.clear();

                for (int i = 0; i < _status_response_variety.getStatus_response().size(); i++) {
                    varietyRecordIds.add(_status_response_variety.getStatus_response().get(i).get_Id());
                    _HarvestVariety_Id_List.add(_status_response_variety.getStatus_response().get(i).get_VarietyId());
                    varietyNames.add(_status_response_variety.getStatus_response().get(i).get_VarietyName());
                }

                // The network is checked again here because the variety reply can arrive after
                // connectivity has changed.
                if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                    uomPresenter = new HarvestUomPresenter(getActivity(), Crop_Harvest_Fragment.this);
                    uomPresenter.fetchData();
                } else {
                    Utils.showSnackBar(mOutput_EditText, AppStrings._NoInternet_Connection);
                }

            } else {
                Status_error_response _Error_Response = gson.fromJson(_Data, Status_error_response.class);
                Utils.showSnackBar(mCropVariety_EditText, _Error_Response.get_message());
            }
        }
    }
}
