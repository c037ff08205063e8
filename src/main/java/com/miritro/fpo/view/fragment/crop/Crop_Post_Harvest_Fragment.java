/*
 * Drives a form that records one post-harvest activity for a crop and submits it through a
 * presenter. On creation it resets the shared static form values and fetches the crop varieties; a
 * successful variety response then triggers the unit-of-measure fetch. Picking a crop triggers the
 * input fetch, and picking an input triggers the output-product fetch. Each response refills its
 * name list and a parallel static id list, which later list dialogs display. On submit, the
 * required fields are checked, the type-of-work label becomes a numeric code, and the entry is
 * posted. Once the entry response arrives, the app moves to another screen.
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
import androidx.fragment.app.DialogFragment;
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
import com.miritro.fpo.presenter.crop.Crop_Post_Harvest.PostHarvestEntryPresenter;
import com.miritro.fpo.presenter.crop.Crop_Post_Harvest.PostHarvestInputPresenter;
import com.miritro.fpo.presenter.crop.Crop_Post_Harvest.PostHarvestOutputPresenter;
import com.miritro.fpo.presenter.crop.Crop_Post_Harvest.PostHarvestUomPresenter;
import com.miritro.fpo.presenter.crop.Crop_Post_Harvest.PostHarvestVarietyPresenter;
import com.miritro.fpo.transaction.crop.Status_responseQuantityUom;
import com.miritro.fpo.transaction.crop.post_harvest.StatusResponseInput;
import com.miritro.fpo.transaction.crop.post_harvest.StatusResponseOutputProduct;
import com.miritro.fpo.transaction.crop.post_harvest.StatusResponseVariety;
import com.miritro.fpo.transaction.login.Status_error_response;
import com.miritro.fpo.transaction.profile.BaseApiResponse;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.utils.ConnectionUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.activity.SplashscreenActivity;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.ProfileList_Fragment;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.serviceview.Cropcallback;
import com.miritro.fpo.view.serviceview.PostHarvestView;
import com.miritro.fpo.widget.Dialog_ListView_Fragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Serves as its own click listener, date-picker listener, presenter view and list-dialog callback.
 * Every presenter and dialog it creates gets `this`, so responses and selections come back through
 * the overridden methods below.
 */
public class Crop_Post_Harvest_Fragment extends Fragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener, PostHarvestView,Cropcallback {
    View fragmentView;
    private LinearLayout mMainLinearLayout;
    private FrameLayout submit_lay_post_harvest_crop;
    private TextView mHeader, _SaveButton;

    //***** LINEAR LAYOUT ****//
    public static LinearLayout _PostQuantity_for_salesLayout;

    //***** EDIT TEXT ****//
    EditText dateEditText, costEditText, inputQuantityEditText, outputQuantityEditText, salesQuantityEditText;
    /**
     * Static, so these fields hold whichever view `init` bound most recently. They can be reached
     * without a reference to the fragment instance, and every new view replaces them.
     */
    public static EditText mCrop_EditText, mTypeOfWork_EditText, mInput_EditText, mOutput_EditText, _InputQuantityUomEdiText,
            _OutputQuantityUomEdiText, _SalesQuantityUomEditText, _PostHarvest_OutputProductEditText;

    //***** RADIO BUTTON ****//
    RadioGroup availableForSaleRadioGroup;
    /**
     * Picking either button goes through the group listener set in `init`, which writes the sale
     * flag and toggles the sales-quantity row.
     */
    RadioButton yesRadioButton, noRadioButton;


    //========INPUTS LIST=====//
    private String[] mTypeOfWorkArray, mInputArray, mOutputArray;
    /**
     * Each static id list is filled at the same index as its matching display-name list. A
     * position picked from a dialog's names therefore locates the matching id. They are created
     * once in the static block and are cleared and refilled on each successful fetch, never
     * replaced.
     */
    public static List<String> _HarvestVariety_Id_List, _CropHarvestVarietyInput_IdList, _OutputProductIdList,
            _Crop_QuantityUom_IdList;

    static {
        // The lists are built once per class load, so every instance of the fragment shares them.
        _HarvestVariety_Id_List = new ArrayList<>();
        _CropHarvestVarietyInput_IdList = new ArrayList<>();
        _Crop_QuantityUom_IdList = new ArrayList<>();
        _OutputProductIdList = new ArrayList<>();
    }

    /**
     * The static strings below hold the form state that submission reads. `onCreateView` resets
     * every one of them to "", so a leftover value from an earlier screen cannot pass validation.
     */
    public static String _Date_String;
    /**
     * This class only resets `_Crop_String`, `_Type_Of_Work_String` and `_Output_String`.
     * Validation requires the first two to be filled before submit.
     */
    public static String _Crop_String;
    public static String _Type_Of_Work_String;
    /**
     * Cleared here whenever a new crop triggers the input fetch, so an input picked for the old
     * crop cannot be submitted.
     */
    public static String _Input_String;
    /**
     * `isValidateFields` refreshes the three quantity/cost strings from their EditTexts on each
     * submit. Typing alone does not update them.
     */
    public static String _Input_Quantity_String;
    public static String _Output_String;
    public static String _Output_Quantity_String;
    public static String _Cost_Of_Post_Harvesting_String;
    /**
     * Set only by the radio group: "1" for yes, "2" for no. It stays "" when neither button has
     * been checked.
     */
    public static String _Available_For_Sale_String;
    public static String _Quantity_For_Sale_String;
    /**
     * Three fixed lists are rebuilt in `onCreateView` from label arrays, so they hold six, three
     * and four entries.
     */
    List<String> typeOfWorkList = new ArrayList<>();
    List<String> inputList = new ArrayList<>();
    List<String> outputList = new ArrayList<>();
    /**
     * Filled from the variety response. `varietyNameList` is what the crop dialog displays, and
     * `varietyNameIdList` holds the record id at the same index.
     */
    List<String> varietyNameIdList = new ArrayList<>();
    List<String> varietyNameList = new ArrayList<>();
    /**
     * Filled from the input response in parallel with the static input id list. `inputDisplayList`
     * is the list the input dialog displays.
     */
    List<String> inputVarietyIdList = new ArrayList<>();
    List<String> inputNameIdList = new ArrayList<>();
    List<String> inputDisplayList = new ArrayList<>();
    List<String> inputOutputNameList = new ArrayList<>();
    // Which list dialog was opened last, used to chain the follow-up service call
    String pendingServiceType = null;
    /**
     * Short names are shown in all three UOM dialogs. Full names and the static ids line up with
     * them by index.
     */
    List<String> uomShortNameList = new ArrayList<>();
    List<String> uomFullNameList = new ArrayList<>();
    /**
     * Display names for the output-product dialog, aligned with `_OutputProductIdList`.
     */
    List<String> outputProductList = new ArrayList<>();

    /**
     * Builds the view with a themed inflater and resets the static form values before `init` binds
     * the widgets. It then starts the variety fetch, whose response chains to the UOM fetch. The
     * fixed option lists are filled last.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Wrapping the activity in the crop theme means the inflated layout takes that theme's
        // attributes, not the activity's.
        final ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.CropMenuTheme);
        LayoutInflater localInflater = getActivity().getLayoutInflater().cloneInContext(contextThemeWrapper);
        fragmentView = localInflater.inflate(R.layout.fragment_post_harvest, container, false);
        _Date_String = "";
        _Crop_String = "";
        _Type_Of_Work_String = "";
        _Input_String = "";
        _Input_Quantity_String = "";
        _Output_String = "";
        _Output_Quantity_String = "";
        _Cost_Of_Post_Harvesting_String = "";
        _Available_For_Sale_String = "";
        _Quantity_For_Sale_String = "";
        // The shared toolbar in the host activity gets this screen's title.
        HomeActivity._ToolbarTextview.setText(AppStrings._PostHarvest);
        HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);
        init();
        // Without a network connection, no fetch is made and nothing retries later. The crop and
        // UOM dialogs stay empty until the screen is opened again.
        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
            new PostHarvestVarietyPresenter(getActivity(), this).fetchData();
        } else {
            Utils.showSnackBar(dateEditText, AppStrings._NoInternet_Connection);
        }
        // Submit compares the chosen type-of-work text with these same labels to turn it into a
        // code, so this list and that comparison chain must stay in step.
        mTypeOfWorkArray = new String[]{AppStrings._PostHarvestCleaning, AppStrings._PostHarvest_Polishing,
                AppStrings._PostHarvestBoiling, AppStrings._PostHarvestDrying, AppStrings._PostHarvestDeHusking,
                AppStrings._PostHarvestSeedRemoving};
        // Clearing first stops a re-created view from appending a second copy of the labels.
        typeOfWorkList.clear();
        for (int i = 0; i < mTypeOfWorkArray.length; i++) {
            typeOfWorkList.add(mTypeOfWorkArray[i]);
        }
        mInputArray = new String[]{AppStrings._Fertilizer_Manual, AppStrings._WeedingMachine, AppStrings._Both};
        inputList.clear();
        for (int i = 0; i < mInputArray.length; i++) {
            inputList.add(mInputArray[i]);
        }
        mOutputArray = new String[]{AppStrings._HarvestVeryGood, AppStrings._HarvestGood, AppStrings._HarvestSatisfactory, AppStrings._HarvestPoor};
        outputList.clear();
        for (int i = 0; i < mOutputArray.length; i++) {
            outputList.add(mOutputArray[i]);
        }
        return fragmentView;
    }

    /**
     * The fragment puts no items in the options menu.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
    }

    /**
     * Binds every widget from the inflated view and sets fonts, hints and labels from the app
     * string table. It also registers the click and radio listeners. It must run after
     * `fragmentView` is inflated, because each lookup goes through it.
     */
    private void init() {
        mHeader = (TextView) fragmentView.findViewById(R.id.post_harvest_header);
        mMainLinearLayout = (LinearLayout) fragmentView.findViewById(R.id.crop_post_harvest_main_layout);
        // Background resources come from shared theme values, so this screen matches whatever
        // theme is currently set there.
        mMainLinearLayout.setBackgroundResource(PublicVariables._FragmentThemeColor);

        submit_lay_post_harvest_crop = (FrameLayout) fragmentView.findViewById(R.id.submit_lay_post_harvest_crop);
        submit_lay_post_harvest_crop.setBackgroundResource(PublicVariables._FragmentSubmitLayoutDrawable);
        _SaveButton = (TextView) fragmentView.findViewById(R.id.submit_txt_button_post_harvest_crop);


        // The TextInputLayout fields bound here are declared further down. Java allows that, since
        // fields are visible throughout the class.
        dateLayout = (TextInputLayout) fragmentView.findViewById(R.id.post_harvest_date_textInputLayout);
        cropLayout = (TextInputLayout) fragmentView.findViewById(R.id.post_harvest_crop_textInputLayout);
        typeOfWorkLayout = (TextInputLayout) fragmentView.findViewById(R.id.post_harvest_type_of_work_textInputLayout);
        inputLayout = (TextInputLayout) fragmentView.findViewById(R.id.post_harvest_input_textInputLayout);
        outputLayout = (TextInputLayout) fragmentView.findViewById(R.id.post_harvest_output_textInputLayout);

        // EditText
        dateEditText = (EditText) fragmentView.findViewById(R.id.post_harvest_date_editText);
        mCrop_EditText = (EditText) fragmentView.findViewById(R.id.post_harvest_crop_editText);
        mTypeOfWork_EditText = (EditText) fragmentView.findViewById(R.id.post_harvest_type_of_work_editText);
        mInput_EditText = (EditText) fragmentView.findViewById(R.id.post_harvest_input_editText);
        mOutput_EditText = (EditText) fragmentView.findViewById(R.id.post_harvest_output_editText);

        inputQuantityLayout = (TextInputLayout) fragmentView.findViewById(R.id.post_harvest_crop_intput_qty_TextInputLayout);
        inputQuantityEditText = (EditText) fragmentView.findViewById(R.id.post_harvest_crop_intput_qty_EditText);
        outputQuantityLayout = (TextInputLayout) fragmentView.findViewById(R.id.post_harvest_output_qty_TextInputLayout);
        outputQuantityEditText = (EditText) fragmentView.findViewById(R.id.post_harvest_output_qty_EditText);
        costOfHarvestingLayout = (TextInputLayout) fragmentView.findViewById(R.id.post_harvest_crop_cost_of_harvesting_TextInputLayout);
        costEditText = (EditText) fragmentView.findViewById(R.id.post_harvest_crop_cost_of_harvesting_EditText);
        availableForSaleText = (TextView) fragmentView.findViewById(R.id.post_harvest_avail_for_sales);
        availableForSaleRadioGroup = (RadioGroup) fragmentView.findViewById(R.id.post_harvest_avail_for_sales_radio);
        yesRadioButton = (RadioButton) fragmentView.findViewById(R.id.post_harvest_avail_for_sales_radio_yes);
        noRadioButton = (RadioButton) fragmentView.findViewById(R.id.post_harvest_avail_for_sales_radio_no);
        salesQuantityLayout = (TextInputLayout) fragmentView.findViewById(R.id.post_harvest_crop_qunty_for_sales_with_uom_TextInputLayout);
        salesQuantityEditText = (EditText) fragmentView.findViewById(R.id.post_harvest_crop_qunty_for_sales_with_uom_EditText);
        // The sales quantity row starts hidden. Only the "yes" radio button reveals it.
        _PostQuantity_for_salesLayout = (LinearLayout) fragmentView.findViewById(R.id.post_harvest_crop_qunty_for_sales_with_uomEditText_LinearLayout);
        _PostQuantity_for_salesLayout.setVisibility(View.GONE);
        inputQuantityUomLayout = (TextInputLayout) fragmentView.findViewById(R.id.post_harvest_crop_intput_qty_UomTextInputLayout);
        outputQuantityUomLayout = (TextInputLayout) fragmentView.findViewById(R.id.post_harvest_output_qty_UomTextInputLayout);
        salesQuantityUomLayout = (TextInputLayout) fragmentView.findViewById(R.id.post_harvest_crop_qunty_for_sales_with_uom_uomTextInputLayout);
        _InputQuantityUomEdiText = (EditText) fragmentView.findViewById(R.id.post_harvest_crop_intput_qty_UomEditText);
        _OutputQuantityUomEdiText = (EditText) fragmentView.findViewById(R.id.post_harvest_output_qty_UomEditText);
        _SalesQuantityUomEditText = (EditText) fragmentView.findViewById(R.id.post_harvest_crop_qunty_for_sales_with_uom_uomEditText);
        _PostHarvest_OutputProductEditText = (EditText) fragmentView.findViewById(R.id.post_harvest_output_product_editText);
        outputProductLayout = (TextInputLayout) fragmentView.findViewById(R.id.post_harvest_output_product_textInputLayout);


        // Heading ,Button Name ,Hint's
        mHeader.setTypeface(SplashscreenActivity.sTypeface);
        _SaveButton.setTypeface(SplashscreenActivity.sTypeface);
        _SaveButton.setText(AppStrings._Submit);


        dateLayout.setTypeface(SplashscreenActivity.sTypeface);
        cropLayout.setTypeface(SplashscreenActivity.sTypeface);
        typeOfWorkLayout.setTypeface(SplashscreenActivity.sTypeface);
        inputLayout.setTypeface(SplashscreenActivity.sTypeface);
        outputLayout.setTypeface(SplashscreenActivity.sTypeface);

        dateLayout.setHint(AppStrings._PostHarvestDate);
        cropLayout.setHint(AppStrings._PostHarvestSelectVariety);
        typeOfWorkLayout.setHint(AppStrings._PostHarvestTypeOfWork);
        inputLayout.setHint(AppStrings._PostHarvestInput);
        outputLayout.setHint(AppStrings._HarvestQualityOfOutput);
        outputProductLayout.setHint(AppStrings._HarvestOutput);


        //EDIT TEXT
        dateEditText.setTypeface(SplashscreenActivity.sTypeface);
        mCrop_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mTypeOfWork_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mInput_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mOutput_EditText.setTypeface(SplashscreenActivity.sTypeface);

        // TextInputLayout
        outputQuantityLayout.setTypeface(SplashscreenActivity.sTypeface);
        outputQuantityEditText.setTypeface(SplashscreenActivity.sTypeface);
        costOfHarvestingLayout.setTypeface(SplashscreenActivity.sTypeface);
        costEditText.setTypeface(SplashscreenActivity.sTypeface);
        costOfHarvestingLayout.setTypeface(SplashscreenActivity.sTypeface);
        costEditText.setTypeface(SplashscreenActivity.sTypeface);
        availableForSaleText.setTypeface(SplashscreenActivity.sTypeface);

        //Radio button
        yesRadioButton.setTypeface(SplashscreenActivity.sTypeface);
        noRadioButton.setTypeface(SplashscreenActivity.sTypeface);
        salesQuantityLayout.setTypeface(SplashscreenActivity.sTypeface);
        salesQuantityEditText.setTypeface(SplashscreenActivity.sTypeface);
        inputQuantityLayout.setTypeface(SplashscreenActivity.sTypeface);
        inputQuantityEditText.setTypeface(SplashscreenActivity.sTypeface);
        inputQuantityUomLayout.setTypeface(SplashscreenActivity.sTypeface);
        outputQuantityUomLayout.setTypeface(SplashscreenActivity.sTypeface);
        _InputQuantityUomEdiText.setTypeface(SplashscreenActivity.sTypeface);
        _OutputQuantityUomEdiText.setTypeface(SplashscreenActivity.sTypeface);
        _SalesQuantityUomEditText.setTypeface(SplashscreenActivity.sTypeface);
        salesQuantityUomLayout.setTypeface(SplashscreenActivity.sTypeface);
        _PostHarvest_OutputProductEditText.setTypeface(SplashscreenActivity.sTypeface);
        outputProductLayout.setTypeface(SplashscreenActivity.sTypeface);


        // Selection fields and the submit button all route to `onClick`, which tells them apart by
        // view id. A field added here also needs a matching case there.
        mCrop_EditText.setOnClickListener(this);
        mTypeOfWork_EditText.setOnClickListener(this);
        mInput_EditText.setOnClickListener(this);
        mOutput_EditText.setOnClickListener(this);
        dateEditText.setOnClickListener(this);
        _SaveButton.setOnClickListener(this);
        _InputQuantityUomEdiText.setOnClickListener(this);
        _OutputQuantityUomEdiText.setOnClickListener(this);
        _SalesQuantityUomEditText.setOnClickListener(this);
        _PostHarvest_OutputProductEditText.setOnClickListener(this);

        inputQuantityLayout.setHint(AppStrings._PostHarvestInputQuantity);
        outputQuantityLayout.setHint(AppStrings._PostHarvestOutputQuantity);
        costOfHarvestingLayout.setHint(AppStrings._PostHarvestCost);
        salesQuantityLayout.setHint(AppStrings._HarvestQuantityForSale);
        availableForSaleText.setText(AppStrings._HarvestAvailableForSale);
        yesRadioButton.setText(AppStrings._Yes);
        noRadioButton.setText(AppStrings._No);
        inputQuantityUomLayout.setHint(AppStrings._Uom);
        outputQuantityUomLayout.setHint(AppStrings._Uom);
        salesQuantityUomLayout.setHint(AppStrings._Uom);


        // Each change writes the sale flag and shows or hides the sales row together. The flag and
        // the visibility therefore never disagree after a user choice.
        availableForSaleRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.post_harvest_avail_for_sales_radio_yes) {
                    _Available_For_Sale_String = "1";
                    _PostQuantity_for_salesLayout.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.post_harvest_avail_for_sales_radio_no) {
                    _PostQuantity_for_salesLayout.setVisibility(View.GONE);
                    _Available_For_Sale_String = "2";
                }
            }
        });


    }

    TextInputLayout cropLayout, typeOfWorkLayout, inputLayout, outputLayout, dateLayout, inputQuantityLayout, costOfHarvestingLayout, inputQuantityUomLayout, outputQuantityUomLayout,
            salesQuantityUomLayout, outputProductLayout;
    TextInputLayout outputQuantityLayout, salesQuantityLayout;
    TextView availableForSaleText;


    /**
     * Copies the quantity and cost text into the static fields, then requires date, crop, type of
     * work, input, input quantity and output quantity to be non-empty. Cost, quality, output
     * product, UOMs and the sale fields are not checked. Only `onDateSet` sets the date value,
     * never the EditText text. For example, date picked, crop, type and input set, input quantity
     * "10" and output quantity "" gives false.
     */
    private boolean isValidateFields() {
        boolean _IsValidate = true;
        _Input_Quantity_String = inputQuantityEditText.getText().toString();
        _Output_Quantity_String = outputQuantityEditText.getText().toString();
        _Cost_Of_Post_Harvesting_String = costEditText.getText().toString();
        _Quantity_For_Sale_String = salesQuantityEditText.getText().toString();

        if (_Date_String.equals("") || _Crop_String.equals("") || _Type_Of_Work_String.equals("") || _Input_String.equals("") ||
                _Input_Quantity_String.equals("") || _Output_Quantity_String.equals("")) {
            _IsValidate = false;
            Log.e("Yes Else condition", "Doing!!!");
        }

        return _IsValidate;
    }

    /**
     * Runs when a dialog created with `this` as callback reports back. Only the crop and input
     * dialogs get one. The branch depends on `pendingServiceType`, which `onClick` sets when one
     * of those two dialogs opens. The argument is not read.
     */
    @Override
    public void callback_service(String service_name) {
        if (pendingServiceType != null) {
            // A new crop invalidates the earlier input choice. The input text, value and request
            // id are cleared before the input list for the new crop is fetched.
            if (pendingServiceType.equals("Variety")) {
                if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                    mInput_EditText.setText("");
                    _Input_String = "";
                    WebserviceRequestPublicvariables._CropPostHarvestInputId = null;
                    new PostHarvestInputPresenter(getActivity(), this).fetchData();
                } else {
                    Utils.showSnackBar(dateEditText, AppStrings._NoInternet_Connection);
                }
            } else if (pendingServiceType.equals("Input")) {
                if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                    new PostHarvestOutputPresenter(getActivity(), this).fetchData();
                } else {
                    Utils.showSnackBar(dateEditText, AppStrings._NoInternet_Connection);
                }
            }

        }
    }

    /**
     * Builds a "dd/MM/yyyy" string from the picker's values. `monthOfYear` is zero-based, so it is
     * shifted by one and zero-padded when below 9. For example, day 5 with month index 2 gives
     * "05/03/" followed by the year, and day 12 with month index 10 gives "12/11/". The same
     * string goes to the field and to `_Date_String`, which validation checks.
     */
    @SuppressLint("LongLogTag")
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        String date = (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth) + "/"
                + (monthOfYear < 9 ? "0" + (monthOfYear + 1) : (monthOfYear + 1))
                + "/" + year;
        Log.e("SEND TO SERVER FROM DATE", date);
        dateEditText.setText(date);
        _Date_String = date;
    }

    /**
     * Dispatches by view id. The date field opens the picker and the submit button validates and
     * posts. Every other bound field builds a list dialog with its own list and title, and that
     * dialog is shown once at the end. An id with no case leaves `newFrag` null, so nothing is
     * shown.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        FragmentManager fm = getActivity().getSupportFragmentManager();
        DialogFragment newFrag = null;
        switch (id) {

            // CALL DATE PICKER DIALOG //
            case R.id.post_harvest_date_editText:
                calendarDialogShow();
                break;

            // SUBMIT BUTTON //
            case R.id.submit_txt_button_post_harvest_crop:
                // The validation result decides the path. A failure shows a toast and makes no
                // request.
                boolean _IsValidate = isValidateFields();
                Log.e("_IsValidate---->>>>", "" + _IsValidate);
                if (_IsValidate) {
                    // Swaps the displayed label for the numeric code sent with the entry. Cleaning
                    // maps to "1", and Polishing through Seed Removing map to "3" through "7". A
                    // value matching no label keeps what it holds, so a second submit sends the
                    // code set by the first.
                    if (_Type_Of_Work_String != null) {
                        if (_Type_Of_Work_String.equals(AppStrings._PostHarvestCleaning)) {
                            _Type_Of_Work_String = "1";
                        } else if (_Type_Of_Work_String.equals(AppStrings._PostHarvestCleaning)) {
                            _Type_Of_Work_String = "2";
                        } else if (_Type_Of_Work_String.equals(AppStrings._PostHarvest_Polishing)) {
                            _Type_Of_Work_String = "3";
                        } else if (_Type_Of_Work_String.equals(AppStrings._PostHarvestBoiling)) {
                            _Type_Of_Work_String = "4";
                        } else if (_Type_Of_Work_String.equals(AppStrings._PostHarvestDrying)) {
                            _Type_Of_Work_String = "5";
                        } else if (_Type_Of_Work_String.equals(AppStrings._PostHarvestDeHusking)) {
                            _Type_Of_Work_String = "6";
                        } else if (_Type_Of_Work_String.equals(AppStrings._PostHarvestSeedRemoving)) {
                            _Type_Of_Work_String = "7";
                        }
                    }
                    // The entry presenter is started only after the type-of-work code has been
                    // written. Moving this call above the mapping would send the label text.
                    if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                        new PostHarvestEntryPresenter(getActivity(), this).fetchData();
                    } else {
                        Utils.showSnackBar(dateEditText, AppStrings._NoInternet_Connection);
                    }
                } else {
                    Toast.makeText(getActivity().getBaseContext(), AppStrings._Please_provide_all_fields, Toast.LENGTH_LONG).show();
                }
                break;

            // CALL LIST VIEW DIALOGUE SHOW //
            case R.id.post_harvest_crop_editText:
                // Remembering "Variety" here lets `callback_service` know that a crop selection
                // should trigger the input fetch.
                pendingServiceType = "Variety";
                newFrag = new Dialog_ListView_Fragment(getActivity(), varietyNameList, "Post Harvest Crop", this);
                break;
            case R.id.post_harvest_type_of_work_editText:
                // No callback is passed for the fixed-list dialogs, so selecting from them does
                // not reach `callback_service`. `pendingServiceType` keeps its earlier value.
                newFrag = new Dialog_ListView_Fragment(getActivity(), typeOfWorkList, "Post Harvest Type of work");
                break;
            case R.id.post_harvest_input_editText:
                // "Input" makes the next callback fetch the output products. The list shown comes
                // from the last input response and is empty until a crop has been chosen.
                pendingServiceType = "Input";
                newFrag = new Dialog_ListView_Fragment(getActivity(), inputDisplayList, "Post Harvest Input", this);
                break;
            case R.id.post_harvest_output_editText:
                newFrag = new Dialog_ListView_Fragment(getActivity(), outputList, "Post Harvest Output");
                break;
            case R.id.post_harvest_crop_intput_qty_UomEditText:
                // All three UOM dialogs share `uomShortNameList`. Only the title string tells them
                // apart.
                newFrag = new Dialog_ListView_Fragment(getActivity(), uomShortNameList, "Crop PostHarvest Input uom");
                break;
            case R.id.post_harvest_output_qty_UomEditText:
                newFrag = new Dialog_ListView_Fragment(getActivity(), uomShortNameList, "Crop PostHarvest Output uom");
                break;
            case R.id.post_harvest_crop_qunty_for_sales_with_uom_uomEditText:
                newFrag = new Dialog_ListView_Fragment(getActivity(), uomShortNameList, "Crop PostHarvest Sales uom");
                break;
            case R.id.post_harvest_output_product_editText:
                newFrag = new Dialog_ListView_Fragment(getActivity(), outputProductList, "Crop PostHarvest Output Product");
                break;
        }

        if (newFrag != null) {
            newFrag.show(fm, "");
        }
    }

    /**
     * Opens the date picker at today's date, with today as the maximum, so a future date cannot be
     * chosen. The result comes back through `onDateSet`.
     */
    private void calendarDialogShow() {
        Calendar calendar = Calendar.getInstance();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        DatePickerDialog datePickerDialog =
                DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setMaxDate(calendar);
        datePickerDialog.show(fragmentManager, "");
    }

    /**
     * Clears the host container's views, then replaces the fragment in `frame_container`. The
     * custom animation and the back-stack entry let Back return to the previous screen. The
     * transaction is committed at once.
     */
    public void replaceFragment(Fragment fragment) {
        HomeActivity.mContainer.removeAllViews();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Created anew in each `showProgress`. `hideProgress` dismisses the most recently created
     * instance.
     */
    Dialog progressDialog;

    @Override
    public void showProgress() {
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    /**
     * This screen does not use the post-harvest list response, so the method is empty.
     */
    @Override
    public void updateData_PostHarvestList(String _PostHarvestListResponse) {

    }

    /**
     * Parses the entry response as a generic status/message reply and shows its message on either
     * outcome. It then moves to the profile list when `is_FpoLogin` is true and to the dashboard
     * otherwise. A null response string does nothing, and the form stays on screen.
     */
    @Override
    public void updateData_PostHarvestEntry(String _PostHarvestEntryResponse_String) {
        Log.e("Message", _PostHarvestEntryResponse_String);
        Gson gson = new Gson();
        if (_PostHarvestEntryResponse_String != null) {
            Log.e("_JsonResponse", _PostHarvestEntryResponse_String);
            BaseApiResponse _PostHarvestEntryResponse = gson.fromJson(_PostHarvestEntryResponse_String, BaseApiResponse.class);
            Fragment fragment;
            // The status code is compared with the shared success code. Success and failure differ
            // only in the message shown, since the navigation target is chosen the same way in
            // both branches.
            if (_PostHarvestEntryResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                Utils.showSnackBar(mOutput_EditText, _PostHarvestEntryResponse.get_Message());
                if (FPOApplication.is_FpoLogin()) {
                    fragment = new ProfileList_Fragment();
                } else if (!FPOApplication.is_FpoLogin()) {
                    fragment = new Dashboard_Fragment();
                } else {
                    return;
                }
            } else {
                Utils.showSnackBar(mOutput_EditText, _PostHarvestEntryResponse.get_Message());
                if (FPOApplication.is_FpoLogin()) {
                    fragment = new ProfileList_Fragment();
                } else if (!FPOApplication.is_FpoLogin()) {
                    fragment = new Dashboard_Fragment();
                } else {
                    return;
                }
            }
            replaceFragment(fragment);
        }
    }

    /**
     * Parses the variety response. On success it refills the three parallel variety lists from
     * `getStatus_response()` in order, so index i in each belongs to the same record. It then
     * chains the UOM fetch. On failure it parses the same JSON again as an error object to show
     * its message, and no UOM fetch starts.
     */
    @Override
    public void updateData_CropVariety(String _CropVarietyResponse_String) {
        Gson gson = new Gson();
        if (_CropVarietyResponse_String != null) {
            Log.e("String", _CropVarietyResponse_String);
            StatusResponseVariety _CropVarietyResponse = gson.fromJson(_CropVarietyResponse_String, StatusResponseVariety.class);

            if (_CropVarietyResponse.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                // All three lists are cleared together, so a repeated response replaces the
                // entries instead of appending to them. An empty result leaves the crop dialog
                // with no choices.
                varietyNameIdList.clear();
                _HarvestVariety_Id_List.clear();
                varietyNameList.clear();

                for (int i = 0; i < _CropVarietyResponse.getStatus_response().size(); i++) {
                    varietyNameIdList.add(_CropVarietyResponse.getStatus_response().get(i).get_Id());
                    _HarvestVariety_Id_List.add(_CropVarietyResponse.getStatus_response().get(i).get_VarietyId());
                    varietyNameList.add(_CropVarietyResponse.getStatus_response().get(i).get_VarietyName());
                }
                // The UOM fetch waits until the varieties succeed. The two requests therefore run
                // one after the other instead of at the same time.
                if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                    new PostHarvestUomPresenter(getActivity(), this).fetchData();
                } else {
                    Utils.showSnackBar(dateEditText, AppStrings._NoInternet_Connection);
                }
            } else {
                Status_error_response status_error_response = gson.fromJson(_CropVarietyResponse_String, Status_error_response.class);
                Utils.showSnackBar(dateEditText, status_error_response.get_message());
            }
        }
    }

    /**
     * Refills the five input lists in step from the input response, one entry per record. The
     * input dialog shows `get_CropOutput()` values. The matching record ids go into the static
     * list at the same index. A non-success status shows the error message and leaves the previous
     * lists untouched.
     */
    @Override
    public void updateData_Cropinput(String _CropInputResponse_String) {
        Gson gson = new Gson();
        if (_CropInputResponse_String != null) {
            Log.e("String", _CropInputResponse_String);
            StatusResponseInput _VarietyInputResponse = gson.fromJson(_CropInputResponse_String, StatusResponseInput.class);

            if (_VarietyInputResponse.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                _CropHarvestVarietyInput_IdList.clear();
                inputVarietyIdList.clear();
                inputNameIdList.clear();
                inputDisplayList.clear();
                inputOutputNameList.clear();

                for (int i = 0; i < _VarietyInputResponse.getStatus_response().size(); i++) {
                    _CropHarvestVarietyInput_IdList.add(_VarietyInputResponse.getStatus_response().get(i).get_Id());
                    inputVarietyIdList.add(_VarietyInputResponse.getStatus_response().get(i).get_VarietyId());
                    inputNameIdList.add(_VarietyInputResponse.getStatus_response().get(i).get_NameId());
                    inputDisplayList.add(_VarietyInputResponse.getStatus_response().get(i).get_CropOutput());
                    inputOutputNameList.add(_VarietyInputResponse.getStatus_response().get(i).get_OutputName());
                }
            } else {
                Status_error_response status_error_response = gson.fromJson(_CropInputResponse_String, Status_error_response.class);
                Utils.showSnackBar(dateEditText, status_error_response.get_message());
            }
        }
    }

    /**
     * Refills the UOM ids, short names and full names in parallel. The short names feed all three
     * UOM dialogs. On a non-success status, the message is shown and the earlier lists are kept.
     */
    @Override
    public void updateData_Uom(String _UomResponse_String) {
        Gson gson = new Gson();
        if (_UomResponse_String != null) {
            Status_responseQuantityUom _UomResponse = gson.fromJson(_UomResponse_String, Status_responseQuantityUom.class);
            if (_UomResponse.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                _Crop_QuantityUom_IdList.clear();
                uomShortNameList.clear();
                uomFullNameList.clear();
                for (int i = 0; i < _UomResponse.getStatus_response().size(); i++) {
                    _Crop_QuantityUom_IdList.add(_UomResponse.getStatus_response().get(i).get_Id());
                    uomShortNameList.add(_UomResponse.getStatus_response().get(i).get_ShortName());
                    uomFullNameList.add(_UomResponse.getStatus_response().get(i).get_FullName());
                }
            } else {
                Status_error_response status_error_response = gson.fromJson(_UomResponse_String, Status_error_response.class);
                Utils.showSnackBar(mOutput_EditText, status_error_response.get_message());
            }
        }
    }

    /**
     * Refills the output-product names and their static ids in parallel from the output response,
     * in response order. The names are what the output-product dialog offers. On a non-success
     * status, the error message is shown and the previous lists stay as they were.
     */
    @Override
    public void updateData_CropOutput(String _OutputProductResponse_String) {
        Gson gson = new Gson();
        if (_OutputProductResponse_String != null) {
            StatusResponseOutputProduct _OutputProductResponse = gson.fromJson(_OutputProductResponse_String, StatusResponseOutputProduct.class);
            if (_OutputProductResponse.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                outputProductList.clear();
                _OutputProductIdList.clear();
                for (int i = 0; i < _OutputProductResponse.getStatus_response().size(); i++) {
                    outputProductList.add(_OutputProductResponse.getStatus_response().get(i).get_Output());
                    _OutputProductIdList.add(_OutputProductResponse.getStatus_response().get(i).get_OutputNameId());
                }
            } else {
                Status_error_response status_error_response = gson.fromJson(_OutputProductResponse_String, Status_error_response.class);
                Utils.showSnackBar(dateEditText, status_error_response.get_message());
            }
        }
    }
}
