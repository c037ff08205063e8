/*
 * Shows a form for recording a produce sale, either a new one or an existing one passed in through
 * fragment arguments for editing, and sends it to the server through presenters. onCreateView runs
 * init() to wire the views and time pickers, then asks GetAvailSalePresenter for data;
 * updateData_CropList parses the available-sale response into parallel lists and then asks
 * SellUomPresenter for the unit list. Picking a crop in the list dialog copies that row's names
 * into the fields and its IDs into static WebserviceRequestPublicvariables fields, which
 * validation and the submit step read later. Submit packs those IDs, the quantity, the date, the
 * hour and the AM/PM value into a SellDto and calls either the add or the update presenter. Add
 * and update results are parsed with Gson and, on success, trigger a post-sale notification
 * request; the delete and notification results, and add or update errors, replace this screen with
 * a SellListFragment and show the server message.
 */
package com.miritro.fpo.view.fragment.farmer_diary.Buy_Sell;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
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
import com.miritro.fpo.presenter.f_diary.BuySell.AddSellPresenter;
import com.miritro.fpo.presenter.f_diary.BuySell.DeleteSellPresenter;
import com.miritro.fpo.presenter.f_diary.BuySell.GetAvailSalePresenter;
import com.miritro.fpo.presenter.f_diary.BuySell.NotificationPostSalePresenter;
import com.miritro.fpo.presenter.f_diary.BuySell.SellUomPresenter;
import com.miritro.fpo.presenter.f_diary.BuySell.UpdateSellPresenter;
import com.miritro.fpo.transaction.crop.Status_responseQuantityUom;
import com.miritro.fpo.transaction.crop.harvest.Status_responseOutputName;
import com.miritro.fpo.transaction.f_dairy.Sell.StatusResponseAvailSale;
import com.miritro.fpo.transaction.login.Status_error_response;
import com.miritro.fpo.transaction.profile.BaseApiResponse;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.utils.ConnectionUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.farmer_diary.Buy_Sell.model.SellDto;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.serviceview.Cropcallback;
import com.miritro.fpo.view.serviceview.f_diary.SellMasterView;
import com.miritro.fpo.widget.Dialog_ListView_Fragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */

public class SellFragment extends Fragment implements SellMasterView, View.OnClickListener, Cropcallback, NumberPicker.OnValueChangeListener, DatePickerDialog.OnDateSetListener {

    /**
     * These form fields are static, so each call to init() re-points them at the views of the
     * instance being initialised, and any code reading them sees the newest form.
     */
    public static EditText mCropList_EditText, mCropOutput_EditText, mQunty_EditText, mQuntyUom_EditText, mDate_EditText, mStatusEditText, mRemarksEditText;
    public static List<String> _CropVariety_Id_List = new ArrayList<>();
    /**
     * Filled in updateData_Uom in step with uomShortNames and uomFullNames, so index i in all
     * three lists describes the same unit.
     */
    public static List<String> _Crop_QuantityUom_IdList = new ArrayList<>();
    /**
     * Filled in updateData_Output in step with outputVarietyIds, cropOutputs and outputNames;
     * entry 0 becomes the preselected output.
     */
    public static List<String> _CropHarvestOutputName_IdList = new ArrayList<>();
    /**
     * _Output_String is set in updateData_Output to the name of the first output returned.
     */
    public static String _Output_String = "", _mCropVarietyString = "";
    public static int countHoursIncrementDecrement = 0, countMinuestesIncrementDecrement = 0;
    Dialog progressDialog;
    TextInputLayout cropVarietyInputLayout, outputInputLayout, quantityInputLayout, quantityUomInputLayout, dateInputLayout, remarksInputLayout, statusInputLayout;
    LinearLayout mainLayout;
    View rootView;
    FrameLayout deleteLayout;
    RadioGroup deliveryRadioGroup;
    TextView collectionTypeLabel;
    RadioButton selfDeliveryRadio, pickupRadio;
    /**
     * uomShortNames is the list shown when the unit field is tapped; uomFullNames runs parallel to
     * it.
     */
    List<String> uomShortNames = new ArrayList<String>(), uomFullNames = new ArrayList<String>();
    List<String> outputVarietyIds = new ArrayList<String>(), cropOutputs = new ArrayList<String>(), outputNames = new ArrayList<String>();
    private FrameLayout frameLayout;
    private FrameLayout submit_lay_f_diary_sell;
    private TextView _DeleteTextview, _SaveButton;
    private String mCurrentDate, mCounvertHours, mDisplayTime, hours, minutes;
    private Calendar calendar;
    private SimpleDateFormat mSimpleDateFormat;
    /**
     * The order here defines the status codes: element i has code i + 1, so code 1 is open and
     * code 4 is close. Edit mode maps a stored status n to element n - 1, and the status dialog
     * hands out codes 1 to 4 in this order.
     */
    private String[] typeOfStatusArr = {AppStrings._StatusOpen, AppStrings._StatusInProgress, AppStrings._StatusReOpen, AppStrings._StatusClose};
    private LinearLayout mSelectTime, mSelectHours, mSelect_Color;
    private TextView mDisplayHours, mDisplayMinutes, m_date_time;
    private int mHours, mMinutes;
    private TextView mHeader;
    private ImageView mHoursUpper, mHoursLower;
    private ImageView mMinutesUpper, mMinutesLower;
    /**
     * Stays null for a new sale; in edit mode init() sets it from the "Id" argument, and both
     * delete and update send it to identify the record.
     */
    private String _mGetId = null;
    /**
     * Parallel lists rebuilt from the available-sale response, one entry per sellable row;
     * callback_service uses a single dialog position to index every one of them, so they must keep
     * equal length and order.
     */
    private List<String> _CropIdlist = new ArrayList<>(), _Cropnamelist = new ArrayList<>(), _VarietyIdlist = new ArrayList<>(), _VarietyNamelist = new ArrayList<>(), _OutputIdlist = new ArrayList<>(),
            _OutputNamelist = new ArrayList<>(), _Quantitylist = new ArrayList<>(), _UomList = new ArrayList<>(), _UomNamelist = new ArrayList<>();
    private NumberPicker mHoursNumberPicker, mMinutesNumberPicker;
    /**
     * Hold the two parts of the stored expected time in edit mode: the hour (1-12) and the
     * meridiem code (1 = AM, 2 = PM).
     */
    private static String getFinalHours, getFinalMinutes;
    TextInputLayout cropNameInputLayout;
    public static EditText mCropNameList_EditText;
    /**
     * Collection type code sent with the sale: "1" for self delivery, "2" for pickup required;
     * init() sets it to "2" to match the radio button it checks.
     */
    String collectionType = "";

    /**
     * Opens the date picker on today's date with today as the maximum, so only past or current
     * dates can be chosen; this fragment is the listener, so the choice arrives in onDateSet.
     */
    private void calendarDialogShow() {

        Calendar calendar = Calendar.getInstance(); // Current_Date Set Calendar

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );
        datePickerDialog.setMaxDate(calendar);
        datePickerDialog.show(fragmentManager, "");

    }

    public SellFragment() {
        // Required empty public constructor
    }

    /**
     * Finds and styles every view, sets up the hour and AM/PM pickers, registers this fragment as
     * click listener, and fills the form either from the arguments (edit mode) or with defaults
     * (new sale). It must run after rootView is inflated.
     */
    private void init() {

        //MAIN HEADER
        mHeader = (TextView) rootView.findViewById(R.id.post_harvest_header);

        // Reset before the pickers are set so a reused instance does not carry an old time into
        // this form.
        selectedHours = 0;
        selectedMeridiem = 0;

        // Hour picker (1-12) and AM/PM picker
        mHoursNumberPicker = (NumberPicker) rootView.findViewById(R.id.hourNumberPicker);
        mHoursNumberPicker.setMinValue(1);
        mHoursNumberPicker.setMaxValue(12);
        mHoursNumberPicker.setWrapSelectorWheel(true);

        mMinutesNumberPicker = (NumberPicker) rootView.findViewById(R.id.minutesNumberPicker);
        // The second picker, despite its minutes name, is an AM/PM selector: value 1 shows "AM"
        // and value 2 shows "PM", and that number, not the label, is what gets stored and sent.
        String[] aperture = {"AM", "PM"};
        mMinutesNumberPicker.setMinValue(1);
        mMinutesNumberPicker.setMaxValue(2);
        mMinutesNumberPicker.setDisplayedValues(aperture);

        mMinutesNumberPicker.setWrapSelectorWheel(true);

        mHoursNumberPicker.setOnValueChangedListener(this);
        mMinutesNumberPicker.setOnValueChangedListener(this);

        m_date_time = (TextView) rootView.findViewById(R.id.m_date_time);
        mDisplayHours = (TextView) rootView.findViewById(R.id.mDisplayHours);
        mSelectHours = (LinearLayout) rootView.findViewById(R.id.mSelectHours);
        mSelect_Color = (LinearLayout) rootView.findViewById(R.id.mSelect_Color);
        mDisplayMinutes = (TextView) rootView.findViewById(R.id.mDisplayMinutes);
        hours = mDisplayHours.getText().toString();
        minutes = mDisplayMinutes.getText().toString();

        // The texts read from the layout are overwritten at once with the placeholder letters "H"
        // and "M"; edit mode later replaces them with the stored hour and AM/PM label.
        hours = "H";
        minutes = "M";
        mDisplayHours.setText(hours);
        mDisplayMinutes.setText(minutes);

        //Expected time
        m_date_time.setTypeface(FPOApplication._TypeFace);
        m_date_time.setText(AppStrings._ExpectedTime);
        Date date = new Date();
        // Date.getHours() returns the local hour in 0-23, which the new-sale branch below converts
        // to the 12-hour picker form.
        int currentHour = date.getHours();

        //editext
        cropVarietyInputLayout = (TextInputLayout) rootView.findViewById(R.id.f_diary_sell_cropvarietylist_textInputLayout);
        outputInputLayout = (TextInputLayout) rootView.findViewById(R.id.f_diary_sell_output_textInputLayout);
        quantityInputLayout = (TextInputLayout) rootView.findViewById(R.id.f_diary_sell_qunty_TextInputLayout);
        quantityUomInputLayout = (TextInputLayout) rootView.findViewById(R.id.f_diary_sell_qunty_uom_TextInputLayout);
        dateInputLayout = (TextInputLayout) rootView.findViewById(R.id.f_diary_sell_date_textInputLayout);
        remarksInputLayout = (TextInputLayout) rootView.findViewById(R.id.input_layout_remark);
        statusInputLayout = (TextInputLayout) rootView.findViewById(R.id.f_diary_sell_status_textInputLayout);

        /*************************
         * Setting Fragment Layout color
         **************************/
        mainLayout = (LinearLayout) rootView.findViewById(R.id.main_linearlayout);
        mainLayout.setBackgroundResource(PublicVariables._FragmentThemeColor);
        submit_lay_f_diary_sell = (FrameLayout) rootView.findViewById(R.id.submit_lay_f_diary_sell);
        submit_lay_f_diary_sell.setBackgroundResource(PublicVariables._FragmentSubmitLayoutDrawable);

        //Button
        _SaveButton = (TextView) rootView.findViewById(R.id.submit_txt_button_f_diary_sell);
        deleteLayout = (FrameLayout) rootView.findViewById(R.id.delete_lay_add_crop);
        _DeleteTextview = (TextView) rootView.findViewById(R.id.delete_txt_sell);
        deleteLayout.setVisibility(View.GONE);
        //Editext

        mCropList_EditText = (EditText) rootView.findViewById(R.id.f_diary_sell_cropvarietylist_editText);
        mCropOutput_EditText = (EditText) rootView.findViewById(R.id.f_diary_sell_output_editText);
        mQunty_EditText = (EditText) rootView.findViewById(R.id.f_diary_sell_qunty_EditText);
        mQuntyUom_EditText = (EditText) rootView.findViewById(R.id.f_diary_sell_qunty_uom_EditText);
        mDate_EditText = (EditText) rootView.findViewById(R.id.f_diary_sell_date_editText);
        mRemarksEditText = (EditText) rootView.findViewById(R.id.input_remark);
        mStatusEditText = (EditText) rootView.findViewById(R.id.f_diary_sell_status_editText);

        cropNameInputLayout = (TextInputLayout) rootView.findViewById(R.id.f_diary_sell_cropnamelist_textInputLayout);
        mCropNameList_EditText = (EditText) rootView.findViewById(R.id.f_diary_sell_cropnamelist_editText);


        deliveryRadioGroup = (RadioGroup) rootView.findViewById(R.id.self_delivery_radio);
        collectionTypeLabel = (TextView) rootView.findViewById(R.id.type_of_collect);
        selfDeliveryRadio = (RadioButton) rootView.findViewById(R.id.self_delivery);
        pickupRadio = (RadioButton) rootView.findViewById(R.id.pickup_required);


        collectionTypeLabel.setTypeface(FPOApplication._TypeFace);
        selfDeliveryRadio.setTypeface(FPOApplication._TypeFace);
        pickupRadio.setTypeface(FPOApplication._TypeFace);

        collectionTypeLabel.setText("Type of Collection");
        selfDeliveryRadio.setText(AppStrings._SelfDelivery);
        pickupRadio.setText(AppStrings._PickupRequired);



        //Type Face
        cropVarietyInputLayout.setTypeface(FPOApplication._TypeFace);
        outputInputLayout.setTypeface(FPOApplication._TypeFace);
        quantityInputLayout.setTypeface(FPOApplication._TypeFace);
        quantityUomInputLayout.setTypeface(FPOApplication._TypeFace);
        dateInputLayout.setTypeface(FPOApplication._TypeFace);
        remarksInputLayout.setTypeface(FPOApplication._TypeFace);
        statusInputLayout.setTypeface(FPOApplication._TypeFace);
        _DeleteTextview.setTypeface(FPOApplication._TypeFace);
        mCropList_EditText.setTypeface(FPOApplication._TypeFace);
        mCropOutput_EditText.setTypeface(FPOApplication._TypeFace);
        mQunty_EditText.setTypeface(FPOApplication._TypeFace);
        mQuntyUom_EditText.setTypeface(FPOApplication._TypeFace);
        mDate_EditText.setTypeface(FPOApplication._TypeFace);
        mRemarksEditText.setTypeface(FPOApplication._TypeFace);
        mStatusEditText.setTypeface(FPOApplication._TypeFace);
        cropNameInputLayout.setTypeface(FPOApplication._TypeFace);
        mCropNameList_EditText.setTypeface(FPOApplication._TypeFace);


        //Hint EditText
        _SaveButton.setTypeface(FPOApplication._TypeFace);
        cropVarietyInputLayout.setHint(AppStrings._HarvestVariety);
        cropNameInputLayout.setHint(AppStrings._CropCategory);
        outputInputLayout.setHint(AppStrings._HarvestOutput);
        quantityInputLayout.setHint(AppStrings._Quantity);
        quantityUomInputLayout.setHint(AppStrings._Uom);
        dateInputLayout.setHint(AppStrings._Date);
        remarksInputLayout.setHint(AppStrings._Remarks);
        statusInputLayout.setHint(AppStrings._Status);
        _SaveButton.setText(AppStrings._Submit);
        //Click Listener
        mCropList_EditText.setOnClickListener(this);
        mQuntyUom_EditText.setOnClickListener(this);
        _DeleteTextview.setOnClickListener(this);
        /****************Text View Arrow Up Dowm  Set*************/
        /*  Set up counter up arrow for Hours  */
        mHoursUpper = (ImageView) rootView.findViewById(R.id.mHoursUpper);
        mHoursUpper.setOnClickListener(this);

        /*  Set up counter down arrow for Hours  */
        mHoursLower = (ImageView) rootView.findViewById(R.id.mHoursLower);
        mHoursLower.setOnClickListener(this);

        /*  Set up counter up arrow for Minutes  */
        mMinutesUpper = (ImageView) rootView.findViewById(R.id.mMinutesUpper);
        mMinutesUpper.setOnClickListener(this);

        /*  Set up counter  down arrow for Minutes  */
        mMinutesLower = (ImageView) rootView.findViewById(R.id.mMinutesLower);
        mMinutesLower.setOnClickListener(this);

        //time
        mDisplayHours.setOnClickListener(this);
        mSelect_Color.setOnClickListener(this);
        mDisplayMinutes.setOnClickListener(this);
        _SaveButton.setOnClickListener(this);

        //Date Set
        mDate_EditText.setOnClickListener(this);
        mStatusEditText.setOnClickListener(this);

        //Crop Variety List
        mCropNameList_EditText.setOnClickListener(this);
        // The date field starts with today's date in dd/MM/yyyy, the same format onDateSet writes,
        // so the submitted date string is consistent whether or not the user picks a date.
        calendar = Calendar.getInstance();
        mSimpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        mCurrentDate = mSimpleDateFormat.format(calendar.getTime());
        mDate_EditText.setText(mCurrentDate.toString());

        // Pickup is the default; the listener below keeps collectionType in step with the checked
        // radio button, mapping self delivery to "1" and pickup to "2".
        collectionType = "2";
        pickupRadio.setChecked(true);
        deliveryRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.self_delivery:
                        collectionType = "1";
                        break;
                    case R.id.pickup_required:
                        collectionType = "2";
                        break;
                }
            }
        });


        // Arguments present means an existing sale is being edited; the same check in onClick
        // decides between update and add.
        if (getArguments() != null) {
            //Edit text....

            String CropVarietyName = getArguments().getString("CropVarietyName");
            String CropOutputName = getArguments().getString("CropOutputName");
            String Quantity = getArguments().getString("Quantity");
            String UomName = getArguments().getString("UomName");
            String ExpectedTime = getArguments().getString("ExpectedTime");
            String SaleStatus = getArguments().getString("SaleStatus");
            String Remarks = getArguments().getString("Remarks");
            String CropName = getArguments().getString("CropName");
            _mGetId = getArguments().getString("Id");

            //getDate
            _SaveButton.setText(AppStrings._Update);
            deleteLayout.setVisibility(View.VISIBLE);
            _DeleteTextview.setText(AppStrings._Delete);
            mQunty_EditText.setText(Quantity);
            mQuntyUom_EditText.setText(UomName);
            // ExpectedTime is expected as "date hour:meridiem", as built on submit, for example
            // "dd/MM/yyyy 9:2"; the part before the space fills the date field and the part after
            // is split below.
            String[] s = ExpectedTime.split(" ");
            mDate_EditText.setText(s[0]);
            mRemarksEditText.setText(Remarks);
            mCropList_EditText.setText(CropVarietyName);
            mCropOutput_EditText.setText(CropOutputName);
            mCropNameList_EditText.setText(CropName);
            // SaleStatus is a 1-based code, so "2" shows typeOfStatusArr[1], the in-progress
            // label.
            mStatusEditText.setText(typeOfStatusArr[Integer.valueOf(SaleStatus) - 1]);
            // Seeding the shared IDs from the arguments lets isValidateFields pass and the update
            // carry the existing crop, output, unit and status without the user picking them
            // again.
            WebserviceRequestPublicvariables._SellCropVarietyId = getArguments().getString("CropVarietyId");
            WebserviceRequestPublicvariables._SellOutputNameId = getArguments().getString("outputId");
            WebserviceRequestPublicvariables._SellOutputUomId = getArguments().getString("QuantityUom");
            WebserviceRequestPublicvariables._SellStatusId = getArguments().getString("SaleStatus");
            WebserviceRequestPublicvariables._SellCropId = getArguments().getString("CropId");
            // time part is "hour:meridiem", meridiem 1 = AM, 2 = PM
            String[] getTimeList = s[1].split(":");
            getFinalHours = getTimeList[0];
            getFinalMinutes = getTimeList[1];
            mDisplayHours.setText(getTimeList[0]);
            if (getTimeList[1].equals("1")) {
                mDisplayMinutes.setText("AM");
            } else if (getTimeList[1].equals("2")) {
                mDisplayMinutes.setText("PM");
            }
            mHoursNumberPicker.setValue(Integer.parseInt(getFinalHours));
            mMinutesNumberPicker.setValue(Integer.parseInt(getFinalMinutes));
            selectedHours = Integer.parseInt(getFinalHours);
            selectedMeridiem = Integer.parseInt(getFinalMinutes);

        } else {
            // A new sale clears every shared ID so selections left from an earlier form are not
            // submitted; validation then fails until a crop is picked.
            WebserviceRequestPublicvariables._SellCropVarietyId = null;
            WebserviceRequestPublicvariables._SellOutputNameId = null;
            WebserviceRequestPublicvariables._SellOutputUomId = null;
            WebserviceRequestPublicvariables._SellStatusId = null;
            WebserviceRequestPublicvariables._SellCropId = null;

            // Converts the 24-hour clock to the picker: 12 stays 12 PM, 13-23 drop by 12 and
            // become PM (15 gives 3 PM), 0 becomes 12 AM, and 1-11 stay as AM.
            if (currentHour > 12 || currentHour == 12) {
                // noon stays 12 PM
                int pmHour = currentHour == 12 ? 12 : currentHour - 12;
                mHoursNumberPicker.setValue(Integer.parseInt(String.valueOf(pmHour)));
                mMinutesNumberPicker.setValue(2);
                selectedHours = Integer.parseInt(String.valueOf(pmHour));
                selectedMeridiem = 2;
            } else if (currentHour < 12) {
                if (currentHour == 0) {
                    mHoursNumberPicker.setValue(Integer.parseInt(String.valueOf(currentHour + 12)));
                    mMinutesNumberPicker.setValue(1);
                    selectedHours = Integer.parseInt(String.valueOf(currentHour + 12));
                    selectedMeridiem = 1;
                } else {
                    mHoursNumberPicker.setValue(Integer.parseInt(String.valueOf(currentHour)));
                    mMinutesNumberPicker.setValue(1);
                    selectedHours = Integer.parseInt(String.valueOf(currentHour));
                    selectedMeridiem = 1;
                }

            }

        }


    }


    /**
     * Returns false when the quantity or unit text is empty or when the crop variety, output or
     * unit ID has not been set by a selection or by edit-mode arguments; the status and crop IDs
     * are not checked here.
     */
    private boolean isValidateFields() {
        String qty = mQunty_EditText.getText().toString();
        String uom = mQuntyUom_EditText.getText().toString();
        if (TextUtils.isEmpty(qty)) {
            return false;
        } else if (TextUtils.isEmpty(uom)) {
            return false;
        } else if (WebserviceRequestPublicvariables._SellCropVarietyId == null) {
            return false;
        } else if (WebserviceRequestPublicvariables._SellOutputNameId == null) {
            return false;
        } else if (WebserviceRequestPublicvariables._SellOutputUomId == null) {
            return false;
        }
        return true;
    }

    /**
     * Static navigation used after server responses: it empties HomeActivity.mContainer, pops the
     * top back-stack entry, then swaps in the given fragment without adding the swap to the back
     * stack, so Back does not return to this form.
     */
    public static void replaceFragment(FragmentActivity activity, Fragment fragment) {
        HomeActivity.mContainer.removeAllViews();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        fragmentManager.popBackStack();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.commit();
    }

    /**
     * Instance variant that adds the replacement to the back stack, so Back returns to this
     * screen.
     */
    public void replaceFragment(Fragment fragment) {
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Options menu is turned off for this screen.
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        ContextThemeWrapper themeWrapper = new ContextThemeWrapper(getActivity(), R.style.FarmerDiaryTheme);
        // The cloned inflater carries FarmerDiaryTheme, so the inflated form is styled with that
        // theme rather than the activity's.
        LayoutInflater mLayoutInflater = getActivity().getLayoutInflater().cloneInContext(themeWrapper);
        rootView = mLayoutInflater.inflate(R.layout.fragment_f_diary_sell, container, false);


        HomeActivity._ToolbarTextview.setText(AppStrings._Sell);
        HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);
        // Cleared before init() so a new sale has no id; init() sets it again only when arguments
        // are present.
        _mGetId = null;
        init();
        // Starts the request chain only when the network is up; otherwise the crop list stays
        // empty and a snackbar explains why.
        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
            new GetAvailSalePresenter(getActivity(), this).fetchData();
        } else {
            Utils.showSnackBar(mCropList_EditText, AppStrings._NoInternet_Connection);
        }
        return rootView;
    }

    /**
     * Dispatches by view id: list-picker cases only create a dialog, which is shown once after the
     * switch, while delete and submit start presenter requests directly.
     */
    @Override
    public void onClick(View v) {
        DialogFragment newFragment = null;
        FragmentManager fm = getActivity().getSupportFragmentManager();
        switch (v.getId()) {
            case R.id.delete_txt_sell:
                // Sends the id taken from the arguments; the delete control is only made visible
                // in edit mode.
                new DeleteSellPresenter(getActivity(), this, _mGetId).fetchData();
                break;
            case R.id.f_diary_sell_cropnamelist_editText:
                // Passing this fragment as callback means the chosen position comes back through
                // callback_service, which fills the fields and shared IDs.
                newFragment = new Dialog_ListView_Fragment(getActivity(), _Cropnamelist, "Sell Crop Variety", this);

                break;
            case R.id.f_diary_sell_qunty_uom_EditText:
                // No callback is passed for the unit list, so any handling of the chosen unit
                // happens outside this fragment.
                newFragment = new Dialog_ListView_Fragment(getActivity(), uomShortNames, "Crop Sell Output uom");
                break;
            case R.id.f_diary_sell_date_editText:
                calendarDialogShow();
                break;
            case R.id.f_diary_sell_status_editText:
                // Builds codes "1"-"4" next to the four status labels, matching the 1-based codes
                // used when editing.
                List<String> mCropHarvestOutPutiInfoList_Id = new ArrayList<>();
                List<String> mCropHarvestOutPutiInfoList = new ArrayList<>();
                mCropHarvestOutPutiInfoList_Id.clear();
                mCropHarvestOutPutiInfoList.clear();
                for (int i = 0; i < typeOfStatusArr.length; i++) {
                    mCropHarvestOutPutiInfoList_Id.add(String.valueOf(i + 1));
                    mCropHarvestOutPutiInfoList.add(typeOfStatusArr[i]);
                }
                newFragment = new Dialog_ListView_Fragment(getActivity(), mCropHarvestOutPutiInfoList, mCropHarvestOutPutiInfoList_Id, "Crop Sell Status");
                break;
            case R.id.submit_txt_button_f_diary_sell:
                // The time is sent as hour and meridiem code, not minutes: 9 PM becomes "9:2" and
                // 12 AM becomes "12:1".
                String time = String.valueOf(selectedHours) + ":" + String.valueOf(selectedMeridiem);
                Log.e("Time", time);
                if (isValidateFields()) {

                    /*  create params object */
                    String qty = mQunty_EditText.getText().toString();
                    String output = mQuntyUom_EditText.getText().toString();
                    String Date = mDate_EditText.getText().toString();
                    String Time = String.valueOf(selectedHours) + ":" + String.valueOf(selectedMeridiem);
                    String Remarks = mRemarksEditText.getText().toString();
                    // Joins date and time with one space, for example "dd/MM/yyyy 9:2", which is
                    // the format edit mode splits back apart.
                    String Expected_Time = Date.concat(" ").concat(Time);

                    // The argument order matters to the SellDto constructor: farmer id, variety,
                    // output, quantity, unit, expected time, status, remarks, crop and collection
                    // type.
                    SellDto sellDto = new SellDto(PublicVariables._FarmerUserId,
                            WebserviceRequestPublicvariables._SellCropVarietyId,
                            WebserviceRequestPublicvariables._SellOutputNameId,
                            qty,
                            WebserviceRequestPublicvariables._SellOutputUomId,
                            Expected_Time,
                            WebserviceRequestPublicvariables._SellStatusId,
                            Remarks,
                            WebserviceRequestPublicvariables._SellCropId,
                            collectionType);

                    // Uses the same test as init(): no arguments means a new sale, otherwise the
                    // existing record is updated using _mGetId.
                    if (getArguments() == null) {
                        new AddSellPresenter(getActivity(), this, sellDto).fetchData();
                    } else if (getArguments() != null) {
                        new UpdateSellPresenter(getActivity(), this, sellDto, _mGetId).fetchData();
                    }

                }
                break;

        }

        // Only the list-dialog cases set newFragment, so date, delete and submit clicks show
        // nothing here.
        if (newFragment != null)
            newFragment.show(fm, "");
    }


    /**
     * Handles the update result: a success code starts the post-sale notification request, whose
     * result navigates on; an error code returns to the sale list with the server message. Any
     * other status or a null response leaves the form as it is.
     */
    @Override
    public void updateData_Update(String s) {
        Gson gson = new Gson();
        if (s != null) {
            Log.e("_JsonResponse", s);
            BaseApiResponse baseApiResponse = gson.fromJson(s, BaseApiResponse.class);
            if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                new NotificationPostSalePresenter(getActivity(), this).fetchData();
            } else if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceErrorCode)) {
                SellListFragment sellListFragment = new SellListFragment();
                replaceFragment(getActivity(), sellListFragment);
                Utils.showSnackBar(SellFragment.this.getActivity().findViewById(android.R.id.content), baseApiResponse.get_Message());
            }
        }
    }

    /**
     * Handles the add result in the same way as an update: success triggers the notification
     * request, an error returns to the sale list with the server message.
     */
    @Override
    public void updateData_Add(String s) {
        Gson gson = new Gson();
        if (s != null) {
            Log.e("_JsonResponse", s);
            BaseApiResponse baseApiResponse = gson.fromJson(s, BaseApiResponse.class);
            if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                new NotificationPostSalePresenter(getActivity(), this).fetchData();
            } else if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceErrorCode)) {
                SellListFragment sellListFragment = new SellListFragment();
                replaceFragment(getActivity(), sellListFragment);
                Utils.showSnackBar(SellFragment.this.getActivity().findViewById(android.R.id.content), baseApiResponse.get_Message());
            }
        }
    }

    /**
     * Handles the delete result; success and error codes both return to the sale list and show the
     * server message, and other statuses do nothing.
     */
    @Override
    public void updateData_Delete(String s) {
        Gson gson = new Gson();
        if (s != null) {
            Log.e("_JsonResponse", s);
            BaseApiResponse baseApiResponse = gson.fromJson(s, BaseApiResponse.class);
            if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                SellListFragment sellListFragment = new SellListFragment();
                replaceFragment(getActivity(), sellListFragment);
                Utils.showSnackBar(SellFragment.this.getActivity().findViewById(android.R.id.content), baseApiResponse.get_Message());
            } else if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceErrorCode)) {
                SellListFragment sellListFragment = new SellListFragment();
                replaceFragment(getActivity(), sellListFragment);
                Utils.showSnackBar(SellFragment.this.getActivity().findViewById(android.R.id.content), baseApiResponse.get_Message());
            }
        }
    }

    @Override
    public void updateData_List(String s) {

    }

    /**
     * Parses the available-sale response; on success it rebuilds all nine parallel lists row by
     * row so a single index links crop, variety, output, quantity and unit, then requests the unit
     * list if the network is up. A non-success status is re-parsed as an error response and its
     * message is shown.
     */
    @Override
    public void updateData_CropList(String s) {
        Gson gson = new Gson();
        if (s != null) {
            Log.e("String", s);
            StatusResponseAvailSale statusResponse = gson.fromJson(s, StatusResponseAvailSale.class);
            if (statusResponse.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                // Clearing first stops rows from a previous response from doubling up and keeps
                // the lists aligned.
                _CropIdlist.clear();
                _Cropnamelist.clear();
                _VarietyNamelist.clear();
                _VarietyIdlist.clear();
                _OutputIdlist.clear();
                _OutputNamelist.clear();
                _Quantitylist.clear();
                _UomList.clear();
                _UomNamelist.clear();
                for (int j = 0; j < statusResponse.getStatus_response().size(); j++) {
                    _CropIdlist.add(statusResponse.getStatus_response().get(j).get_CropId());
                    _Cropnamelist.add(statusResponse.getStatus_response().get(j).get_CropName());
                    _VarietyIdlist.add(statusResponse.getStatus_response().get(j).get_VarietyId());
                    _VarietyNamelist.add(statusResponse.getStatus_response().get(j).get_CropVarietyName());
                    _OutputIdlist.add(statusResponse.getStatus_response().get(j).get_OutputId());
                    _OutputNamelist.add(statusResponse.getStatus_response().get(j).get_CropOutputName());
                    _Quantitylist.add(statusResponse.getStatus_response().get(j).get_Quantity());
                    _UomList.add(statusResponse.getStatus_response().get(j).get_QuantityUom());
                    _UomNamelist.add(statusResponse.getStatus_response().get(j).get_UomName());
                }

                // The unit list is requested only after the crop rows are stored, so the two
                // requests run one after the other instead of together.
                if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                    new SellUomPresenter(getActivity(), this).fetchData();
                } else {
                    Utils.showSnackBar(mQunty_EditText, AppStrings._NoInternet_Connection);
                }
            } else {
                Status_error_response statusResponseError = gson.fromJson(s, Status_error_response.class);
                Utils.showSnackBar(mQunty_EditText, statusResponseError.get_message());
            }
        }
    }

    @Override
    public void callback_service(String s) {
        int pos = Integer.valueOf(s);
        mCropList_EditText.setText(_VarietyNamelist.get(pos));
        mCropOutput_EditText.setText(_OutputNamelist.get(pos));
        mQunty_EditText.setText(_Quantitylist.get(pos));
        mQuntyUom_EditText.setText(_UomNamelist.get(pos));


        WebserviceRequestPublicvariables._SellCropId = _CropIdlist.get(pos);
        WebserviceRequestPublicvariables._SellCropVarietyId = _VarietyIdlist.get(pos);
        WebserviceRequestPublicvariables._SellOutputNameId = _OutputIdlist.get(pos);
        WebserviceRequestPublicvariables._SellOutputUomId = _UomList.get(pos);
    }

    /**
     * Each call creates a new dialog and overwrites the stored reference, so hideProgress
     * dismisses only the most recent one.
     */
    @Override
    public void showProgress() {
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        // This dismisses this fragment's dialog, so it relies on showProgress() having run
        // first.
        progressDialog.dismiss();
    }

    /**
     * Parses the unit list; on success it rebuilds the ID, short-name and full-name lists in step,
     * and the short names feed the unit dialog. A failure status shows the error message from the
     * response.
     */
    @Override
    public void updateData_Uom(String status_responseQuantityUom) {
        Gson gson = new Gson();
        if (status_responseQuantityUom != null) {
            Status_responseQuantityUom statusResponseQuantityUom = gson.fromJson(status_responseQuantityUom, Status_responseQuantityUom.class);
            if (statusResponseQuantityUom.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                _Crop_QuantityUom_IdList.clear();
                uomShortNames.clear();
                uomFullNames.clear();
                for (int j = 0; j < statusResponseQuantityUom.getStatus_response().size(); j++) {
                    _Crop_QuantityUom_IdList.add(statusResponseQuantityUom.getStatus_response().get(j).get_Id());
                    uomShortNames.add(statusResponseQuantityUom.getStatus_response().get(j).get_ShortName());
                    uomFullNames.add(statusResponseQuantityUom.getStatus_response().get(j).get_FullName());

                }
            } else {
                Status_error_response statusResponseError = gson.fromJson(status_responseQuantityUom, Status_error_response.class);
                Utils.showSnackBar(mQunty_EditText, statusResponseError.get_message());
            }
        }
    }

    /**
     * Handles the notification request that follows a successful add or update; success and error
     * codes both return to the sale list with the server message.
     */
    @Override
    public void updateData_Noti_PostSale(String s) {
        Gson gson = new Gson();
        if (s != null) {
            Log.e("_JsonResponse", s);
            BaseApiResponse baseApiResponse = gson.fromJson(s, BaseApiResponse.class);
            if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                SellListFragment sellListFragment = new SellListFragment();
                replaceFragment(getActivity(), sellListFragment);
                Utils.showSnackBar(SellFragment.this.getActivity().findViewById(android.R.id.content), baseApiResponse.get_Message());
            } else if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceErrorCode)) {
                SellListFragment sellListFragment = new SellListFragment();
                replaceFragment(getActivity(), sellListFragment);
                Utils.showSnackBar(SellFragment.this.getActivity().findViewById(android.R.id.content), baseApiResponse.get_Message());
            }
        }

    }

    /**
     * Parses the output list, rebuilds the four output lists in step, then preselects the first
     * output by storing its ID in the shared output field and its name in the output field and
     * _Output_String.
     */
    @Override
    public void updateData_Output(String status_responseQuantityUom) {
        Gson gson = new Gson();
        if (status_responseQuantityUom != null) {
            Log.e("Response", status_responseQuantityUom);
            Status_responseOutputName statusResponseQuantityUom = gson.fromJson(status_responseQuantityUom, Status_responseOutputName.class);
            if (statusResponseQuantityUom.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                _CropHarvestOutputName_IdList.clear();
                outputVarietyIds.clear();
                cropOutputs.clear();
                outputNames.clear();
                for (int j = 0; j < statusResponseQuantityUom.getStatus_response().size(); j++) {
                    _CropHarvestOutputName_IdList.add(statusResponseQuantityUom.getStatus_response().get(j).get_Id());
                    outputVarietyIds.add(statusResponseQuantityUom.getStatus_response().get(j).get_VarietyId());
                    cropOutputs.add(statusResponseQuantityUom.getStatus_response().get(j).get_CropOutput());
                    outputNames.add(statusResponseQuantityUom.getStatus_response().get(j).get_OutputName());
                }
                WebserviceRequestPublicvariables._SellOutputNameId = _CropHarvestOutputName_IdList.get(0);
                mCropOutput_EditText.setText(outputNames.get(0));
                _Output_String = outputNames.get(0);
            } else {
                Status_error_response statusResponseError = gson.fromJson(status_responseQuantityUom, Status_error_response.class);
                Utils.showSnackBar(mCropOutput_EditText, statusResponseError.get_message());
            }
        }
    }

    /**
     * Records the new picker values: the hour picker gives 1-12 and the AM/PM picker gives 1 or 2,
     * and these fields are read at submit.
     */
    @Override
    public void onValueChange(NumberPicker view, int oldVal, int newVal) {
        switch (view.getId()) {

            case R.id.hourNumberPicker:
                selectedHours = newVal;
                Log.d("nHours", " " + newVal);
                break;
            case R.id.minutesNumberPicker:
                selectedMeridiem = newVal;
                Log.d("mMinutes", " " + newVal);
                break;
            default:
                break;
        }
    }

    /**
     * selectedHours holds the 12-hour clock value (1-12). selectedMeridiem holds the AM/PM picker
     * value, where 1 means AM and 2 means PM.
     */
    int selectedHours, selectedMeridiem;

    /**
     * Writes the chosen date as dd/MM/yyyy, the format init() uses for today's date and edit mode
     * splits out of ExpectedTime.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is 0-based, so it is padded when below 9 and then incremented: day 5 with
        // monthOfYear 8 gives "05/09/" plus the year, and monthOfYear 9 gives "10".
        String dateStr = ((dayOfMonth < 10) ? "0" + dayOfMonth : dayOfMonth)
                + "/" + ((monthOfYear < 9) ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "/" + year;
        mDate_EditText.setText(dateStr);
    }


}
