/*
 * Shows a form for entering or editing one fixed-deposit record, and sends it to the server and to
 * the local CommonTable. onCreateView inflates a themed layout and requests bank names over the
 * network when a connection exists. It then binds the views and, when arguments are present, fills
 * them for editing. submit checks the required fields and writes a summary row locally, then sends
 * a FixedDeposiDto through the add presenter, or through the update presenter in edit mode. The
 * presenters report back through the updateData_* callbacks and show/hideProgress, and most
 * replies return the user to the transaction list. The displayed date text, in dd-MM-yyyy form, is
 * the state shared by the date picker, the day-step buttons and submit.
 */
package com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.FixedDepositAndWithdraw;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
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
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.CommonDto;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.CommonTable;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.FixedDeposit.FixedDeposiDto;
import com.miritro.fpo.datepicker.DatePickerDialog;
import com.miritro.fpo.presenter.f_diary.Transactions.FixedDeposit.FixedDepositAddPresenter;
import com.miritro.fpo.presenter.f_diary.Transactions.FixedDeposit.FixedDepositDeletePresenter;
import com.miritro.fpo.presenter.f_diary.Transactions.FixedDeposit.FixedDepositUpdatePesenter;
import com.miritro.fpo.presenter.labour.BankNamePresenter;
import com.miritro.fpo.transaction.labour.StatusResponseBankName;
import com.miritro.fpo.transaction.profile.BaseApiResponse;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.utils.ConnectionUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.Transaction_ExpandableListview_Fragment;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.serviceview.LabourMasterView;
import com.miritro.fpo.view.serviceview.f_diary.F_DiaryMasterView;
import com.miritro.fpo.widget.Dialog_ListView_Fragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FixedDeposit extends Fragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener,
        RadioGroup.OnCheckedChangeListener, F_DiaryMasterView, LabourMasterView {

    private LinearLayout mFixedDepositSave, mFixedDepositDecrement, mFixedDepositIncrement, mFixedDepositDatePick;
    private Button mFixedDeposit_save_button;
    private EditText mFixedDepositRateInterest, mFixedDepositBalance, mFixedDepositRemarks, mFixedDeposit;
    private EditText mFixedDepositTenure;
    private RadioGroup mFixedDepositUnitMeasurement;
    private TextView mFixedDepositSelectdate, mFixedDepositSelectDisplaydate;
    private View view;
    private RadioButton mFixedDepositUnitPercentage, mFixedDepositUnitRupees;
    /**
     * Today's date in dd-MM-yyyy, set once in initView; the increment button compares the
     * displayed date with it to stop at today.
     */
    private String mCurrentDate;
    private SimpleDateFormat mSimpleDateFormat;
    private Calendar calendar;
    private String mAvailableDate;
    /**
     * Zero-padded day and month strings built by onDateSet; they stay "" until a date is picked
     * from the dialog.
     */
    private String mDayofMonth = "", mMonthofYear = "";
    private TextView mDeleteButton;
    private RelativeLayout mFixedDeposit_Delete;
    private TextView mUnitOfMeasurement;
    /**
     * Static and reassigned by every initView, so it always points at the bank field of the most
     * recently created view of this class.
     */
    public static EditText mFixedDepositBank;
    /**
     * Unit code sent with the record: "1" for percentage, "2" for rupees. It stays "" until a
     * radio button is checked or an edit record supplies one of those two codes.
     */
    private String mUnitMeasure = "";
    Dialog progressDialog;
    /**
     * Bank names shown in the picker dialog, filled only by updateData_BankName; the list stays
     * empty when no network was available at creation.
     */
    List<String> bankNames = new ArrayList<>();
    /**
     * The "position" argument; in edit mode it is the key passed to CommonTable.updateIncomeEntry.
     */
    private int id;
    /**
     * Server record id from the "ID" argument; null when adding, and passed to the update and
     * delete presenters.
     */
    String recordId = null;
    /**
     * Bank ids kept index-for-index with bankNames, so entry i here belongs to the name at
     * bankNames index i; static, so it is shared across instances.
     */
    public static List<String> _bankNameCodeList = new ArrayList<>();
    private TextInputLayout mFixedDepositBank_TextInputLayout, mFixedDeposit_TextInputLayout, mFixedDepositRateInterest_TextInputLayout,
            mFixedDepositTenure_TextInputLayout, mFixedDepositBalance_TextInputLayout, mFixedDepositRemarks_TextInputLayout;

    /**
     * The inflater is cloned with FarmerDiaryTheme so that theme styles only this layout. The bank
     * request starts before the views are bound, and its reply arrives later in
     * updateData_BankName. initView must run before getReceivedData, because the latter writes
     * into the bound views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.FarmerDiaryTheme);
        LayoutInflater localInflater = getActivity().getLayoutInflater().cloneInContext(contextThemeWrapper);
        view = localInflater.inflate(R.layout.fragment_fixed_deposit, container, false);

        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
            new BankNamePresenter(getActivity(), FixedDeposit.this).fetchData();
        }
        initView(view);
        getReceivedData(getArguments());
        return view;
    }

    /**
     * Turns the checked radio button into the unit code kept in mUnitMeasure; any other id leaves
     * the code unchanged.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.mFixedDepositUnitPercentage:
                mUnitMeasure = "1";
                Log.d("Checking", " " + mUnitMeasure);
                break;

            case R.id.mFixedDepositUnitRupees:
                mUnitMeasure = "2";
                Log.d("Checking", " " + mUnitMeasure);
                break;
            default:
                break;
        }
    }

    /**
     * Parses the add reply as a BaseApiResponse. Both the success code and the error code leave
     * this screen for the transaction list and show the server message. A reply with any other
     * status, or a null reply, leaves the form open with nothing shown.
     */
    @Override
    public void updateData_Add(String response) {
        Gson mGson = new Gson();
        if (response != null) {
            Log.e("_JsonResponse", response);
            BaseApiResponse _BaseApiResponse = mGson.fromJson(response, BaseApiResponse.class);
            if (_BaseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                replaceFragment(getActivity(), new Transaction_ExpandableListview_Fragment());
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), _BaseApiResponse.get_Message());

            } else if (_BaseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceErrorCode)) {
                replaceFragment(getActivity(), new Transaction_ExpandableListview_Fragment());
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), _BaseApiResponse.get_Message());
            }
        }
    }

    /**
     * Handles the update reply the same way as updateData_Add: success or error both go back to
     * the list with the server message.
     */
    @Override
    public void updateData_Update(String response) {
        Gson mGson = new Gson();
        if (response != null) {
            Log.e("_JsonResponse", response);
            BaseApiResponse _BaseApiResponse = mGson.fromJson(response, BaseApiResponse.class);
            if (_BaseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                replaceFragment(getActivity(), new Transaction_ExpandableListview_Fragment());
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), _BaseApiResponse.get_Message());

            } else if (_BaseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceErrorCode)) {
                replaceFragment(getActivity(), new Transaction_ExpandableListview_Fragment());
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), _BaseApiResponse.get_Message());
            }
        }
    }

    /**
     * Handles the delete reply with the same rule; only the success and error codes navigate away.
     */
    @Override
    public void updateData_Delete(String response) {
        Gson mGson = new Gson();
        if (response != null) {
            Log.e("_JsonResponse", response);
            BaseApiResponse _BaseApiResponse = mGson.fromJson(response, BaseApiResponse.class);
            if (_BaseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                replaceFragment(getActivity(), new Transaction_ExpandableListview_Fragment());
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), _BaseApiResponse.get_Message());

            } else if (_BaseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceErrorCode)) {
                replaceFragment(getActivity(), new Transaction_ExpandableListview_Fragment());
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), _BaseApiResponse.get_Message());
            }
        }
    }

    /**
     * On success, clears both bank lists and refills them in step from the same response entries,
     * so names and ids stay aligned by index. A failed or null reply leaves the earlier lists as
     * they were.
     */
    @Override
    public void updateData_BankName(String response) {
        Gson mGson = new Gson();
        if (response != null) {
            Log.e("_JsonResponse", response);
            StatusResponseBankName _BaseApiResponse = mGson.fromJson(response, StatusResponseBankName.class);
            if (_BaseApiResponse.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                bankNames.clear();
                _bankNameCodeList.clear();
                for (int i = 0; i < _BaseApiResponse.getStatus_response().size(); i++) {
                    bankNames.add(_BaseApiResponse.getStatus_response().get(i).getBankName());
                    _bankNameCodeList.add(_BaseApiResponse.getStatus_response().get(i).getBankId());
                }
            }
        }
    }

    /**
     * The listener interfaces require this callback and the two below it; this screen leaves them
     * empty.
     */
    @Override
    public void updateData_BranchName(String response) {

    }

    @Override
    public void updateData_List(String response) {

    }

    @Override
    public void updateData_Village(String response) {

    }

    /**
     * Dispatches clicks from the save button, the date controls, the delete area and the bank
     * field; the listeners are attached in initView.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.mFixedDeposit_save_button:
                submit(v);
                break;
            case R.id.mFixedDepositDatePick:
                // This local calendar shadows the field of the same name. It opens the picker at
                // today, and setMaxDate then keeps the picker from choosing any later day.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());

                DatePickerDialog mdatePickerdialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                mdatePickerdialog.show(getFragmentManager(), "Datepickerdialog");
                mdatePickerdialog.setMaxDate(calendar);
                break;
            case R.id.mFixedDeposit_Delete:
                // Delete uses recordId. The delete area is only made visible in edit mode, when
                // getReceivedData sets recordId.
                new FixedDepositDeletePresenter(getActivity(), FixedDeposit.this, recordId).fetchData();
                break;
            case R.id.mFixedDepositDecrement:
                // Moves the displayed date back one day. There is no lower bound, unlike the
                // increment case.
                date(mFixedDepositSelectDisplaydate.getText().toString().trim(), mFixedDepositSelectDisplaydate, -1);
                break;
            case R.id.mFixedDepositIncrement:
                // The date cannot move past today
                if (!mCurrentDate.equalsIgnoreCase(mFixedDepositSelectDisplaydate.getText().toString().trim())) {
                    date(mFixedDepositSelectDisplaydate.getText().toString().trim(), mFixedDepositSelectDisplaydate, 1);
                }
                break;
            // Opens a list dialog over the current bankNames under the key
            // "Fixed_Deposit_Bank_Name". If the bank request has not completed, the list is empty.
            case R.id.mFixedDepositBank:
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                Dialog_ListView_Fragment dailog = new Dialog_ListView_Fragment(getActivity(), bankNames, "Fixed_Deposit_Bank_Name");
                dailog.show(fragmentManager, "");
                break;
        }

    }

    /**
     * monthOfYear counts from zero, so one is added before padding. For example, day 5 and month
     * index 2 give "05-03-" followed by the year. This is the same dd-MM-yyyy form that date()
     * parses and submit splits.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        mDayofMonth = String.valueOf(dayOfMonth).length() == 1 ? "0" + String.valueOf(dayOfMonth) : String.valueOf(dayOfMonth);
        mMonthofYear = String.valueOf(monthOfYear + 1).length() == 1 ? "0" + String.valueOf(monthOfYear + 1) : String.valueOf(monthOfYear + 1);
        mAvailableDate = mDayofMonth + "-" + mMonthofYear + "-" + year;
        mFixedDepositSelectDisplaydate.setText(mAvailableDate);
    }


    /**
     * Parses a dd-MM-yyyy string, adds type days through Calendar, and formats the result back
     * into the same pattern. Calendar carries the change across month and year ends, so stepping
     * back from the 1st of March gives the last day of February. The text is written to the given
     * view and to the display field; every caller passes that same field.
     */
    private void date(String date, TextView view, Integer type) {
        Date _date;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        Calendar dateTime = Calendar.getInstance();

        try {
            _date = simpleDateFormat.parse(date);
        } catch (ParseException _e) {
            _e.printStackTrace();
            _date = null;
        }
        dateTime.setTime(_date);
        dateTime.add(Calendar.DATE, type);
        String strDate = simpleDateFormat.format(dateTime.getTime());

        (view).setText(strDate);
        mFixedDepositSelectDisplaydate.setText(strDate);
    }

    /**
     * Binds every view and applies the theme background colour, the AppStrings labels and the
     * shared typeface. It also attaches the decimal filter and the listeners. Finally it shows
     * today's date as the starting value.
     */
    private void initView(View view) {
        mFixedDepositDecrement = (LinearLayout) view.findViewById(R.id.mFixedDepositDecrement);
        mFixedDeposit_Delete = (RelativeLayout) view.findViewById(R.id.mFixedDeposit_Delete);
        mFixedDepositSelectdate = (TextView) view.findViewById(R.id.mFixedDepositSelectdate);
        mFixedDepositSelectDisplaydate = (TextView) view.findViewById(R.id.mFixedDepositSelectDisplaydate);
        mFixedDepositDatePick = (LinearLayout) view.findViewById(R.id.mFixedDepositDatePick);
        mFixedDepositIncrement = (LinearLayout) view.findViewById(R.id.mFixedDepositIncrement);
        mFixedDepositBank = (EditText) view.findViewById(R.id.mFixedDepositBank);
        mFixedDeposit = (EditText) view.findViewById(R.id.mFixedDeposit);
        mFixedDepositRateInterest = (EditText) view.findViewById(R.id.mFixedDepositRateInterest);
        mFixedDepositUnitPercentage = (RadioButton) view.findViewById(R.id.mFixedDepositUnitPercentage);
        mFixedDepositUnitRupees = (RadioButton) view.findViewById(R.id.mFixedDepositUnitRupees);
        mFixedDepositUnitMeasurement = (RadioGroup) view.findViewById(R.id.mFixedDepositUnitMeasurement);
        mFixedDepositTenure = (EditText) view.findViewById(R.id.mFixedDepositTenure);
        mFixedDepositBalance = (EditText) view.findViewById(R.id.mFixedDepositBalance);
        mFixedDepositRemarks = (EditText) view.findViewById(R.id.mFixedDepositRemarks);
        mFixedDeposit_save_button = (Button) view.findViewById(R.id.mFixedDeposit_save_button);
        mFixedDepositSave = (LinearLayout) view.findViewById(R.id.mFixedDepositSave);
        mFixedDeposit_save_button.setBackgroundResource(PublicVariables._FragmentThemeColor);
        mFixedDeposit_Delete.setBackgroundResource(PublicVariables._FragmentThemeColor);
        mUnitOfMeasurement = (TextView) view.findViewById(R.id.unitOfMeasurement);
        mDeleteButton = (TextView) view.findViewById(R.id.delete);
        mFixedDepositBank_TextInputLayout = (TextInputLayout) view.findViewById(R.id.mFixedDepositBank_TextInputLayout);
        mFixedDeposit_TextInputLayout = (TextInputLayout) view.findViewById(R.id.mFixedDeposit_TextInputLayout);
        mFixedDepositRateInterest_TextInputLayout = (TextInputLayout) view.findViewById(R.id.mFixedDepositRateInterest_TextInputLayout);
        mFixedDepositTenure_TextInputLayout = (TextInputLayout) view.findViewById(R.id.mFixedDepositTenure_TextInputLayout);
        mFixedDepositBalance_TextInputLayout = (TextInputLayout) view.findViewById(R.id.mFixedDepositBalance_TextInputLayout);
        mFixedDepositRemarks_TextInputLayout = (TextInputLayout) view.findViewById(R.id.mFixedDepositRemarks_TextInputLayout);

        mFixedDepositSelectdate.setText(AppStrings._SelectDate);
        mFixedDepositBank_TextInputLayout.setHint(AppStrings._NameOfTheBank);
        mFixedDeposit_TextInputLayout.setHint(AppStrings._FixedDeposit);
        mFixedDepositRateInterest_TextInputLayout.setHint(AppStrings._RateOfInterest);
        mFixedDepositTenure_TextInputLayout.setHint(AppStrings._Tenure);
        mFixedDepositBalance_TextInputLayout.setHint(AppStrings._Balance);
        mFixedDepositRemarks_TextInputLayout.setHint(AppStrings._Remarks);
        mUnitOfMeasurement.setText(AppStrings._UnitOfMeasurement);
        mFixedDepositUnitPercentage.setText(AppStrings._Percentage);
        mFixedDepositUnitRupees.setText(AppStrings._Rupees);
        mFixedDeposit_save_button.setText(AppStrings._Save);
        mDeleteButton.setText(AppStrings._Delete);

        mFixedDepositSelectdate.setTypeface(FPOApplication._TypeFace);
        mFixedDepositBank_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mFixedDeposit_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mFixedDepositRateInterest_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mFixedDepositTenure_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mFixedDepositBalance_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mFixedDepositRemarks_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mUnitOfMeasurement.setTypeface(FPOApplication._TypeFace);
        mFixedDepositUnitPercentage.setTypeface(FPOApplication._TypeFace);
        mFixedDepositUnitRupees.setTypeface(FPOApplication._TypeFace);
        mFixedDeposit_save_button.setTypeface(FPOApplication._TypeFace);
        mDeleteButton.setTypeface(FPOApplication._TypeFace);

        // Only the rate field gets the 5.2 decimal filter; the other numeric fields rely on their
        // layout settings.
        setDecimalFilter(mFixedDepositRateInterest);
        mFixedDepositDecrement.setOnClickListener(this);
        mFixedDepositDatePick.setOnClickListener(this);
        mFixedDepositIncrement.setOnClickListener(this);
        mFixedDeposit_save_button.setOnClickListener(this);
        mFixedDeposit_Delete.setOnClickListener(this);
        mFixedDepositUnitMeasurement.setOnCheckedChangeListener(this);
        mFixedDepositBank.setOnClickListener(this);


        // Uses the same dd-MM-yyyy pattern as date() and onDateSet. The increment guard compares
        // plain strings, so all three must produce identical text for the same day.
        calendar = Calendar.getInstance();
        mSimpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        mCurrentDate = mSimpleDateFormat.format(calendar.getTime());
        mFixedDepositSelectDisplaydate.setText(mCurrentDate.toString());
    }

    private void getReceivedData(Bundle bundle) {
        // Fills the form from the passed Fixed Deposit record for editing
        if (bundle != null) {

            // Any non-null arguments bundle counts as edit mode. The button switches to Update,
            // and the delete area appears.
            id = getArguments().getInt("position");
            mFixedDeposit_save_button.setText(AppStrings._Update);
            mFixedDeposit_Delete.setVisibility(View.VISIBLE);
            Log.d("receivedData", " " + id);

            //code for service..,
            recordId = getArguments().getString("ID");
            String _Date = getArguments().getString("Date");
            String bankName = getArguments().getString("BankName");
            String _FixedDeposit = getArguments().getString("FixedDeposit");
            String _RateOfInterest = getArguments().getString("RateOfInterest");
            String _UnitOfMeasurement = getArguments().getString("UnitOfMeasurement");
            String _Tenure = getArguments().getString("Tenure");
            getArguments().getString("Balance");
            String _Remarks = getArguments().getString("Remarks");

            String fullDate = _Date;
            // The stored date uses "/" separators, while the display uses "-". The parts keep
            // their day-month-year order, so "07/04/" plus a year becomes "07-04-" plus that year.
            String[] splits = fullDate.split("/");
            String dayOfMonth = splits[0];
            String monthOfYear = splits[1];
            String year = splits[2];

            String yearMonthDay = dayOfMonth + "-" + monthOfYear + "-" + year;

            mFixedDepositSelectDisplaydate.setText(yearMonthDay);
            mFixedDepositBank.setText(bankName);
            mFixedDeposit.setText(_FixedDeposit);
            mFixedDepositRateInterest.setText(_RateOfInterest);
            // Only the codes "1" and "2" check a radio button and set mUnitMeasure. Any other
            // value leaves both radio buttons unchecked and the unit code empty.
            if (_UnitOfMeasurement.equalsIgnoreCase("1")) {
                mFixedDepositUnitPercentage.setChecked(true);
                mUnitMeasure = "1";
            } else if (_UnitOfMeasurement.equalsIgnoreCase("2")) {
                mFixedDepositUnitRupees.setChecked(true);
                mUnitMeasure = "2";
            }
            mFixedDepositTenure.setText(_Tenure);
            mFixedDepositBalance.setText(getArguments().getString("Balance"));
            mFixedDepositRemarks.setText(_Remarks);


        }
    }

    /**
     * Limits the given field to unsigned decimals with at most five whole digits and two fraction
     * digits.
     */
    private void setDecimalFilter(final EditText editText) {

        // The listener takes unsigned decimal digits only. Each keystroke is checked against the
        // text the edit would produce: at most 5 digits before the point and
        // 2 after it. Input that would break either limit is dropped by returning "". For example,
        // "12345" followed by "6" is refused, and "3.14" followed by "1" is refused.
        editText.setFilters(new InputFilter[]{new DigitsKeyListener(Boolean.FALSE, Boolean.TRUE) {
            int maxIntegerDigits = 5;
            int maxDecimalDigits = 2;

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Builds the text the field would hold after this edit by splicing the new
                // characters into dest between dstart and dend. The checks below test that full
                // result, not just the typed character.
                String string = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());

                // When the result would be only ".", the inserted text is replaced with "0.", so
                // the field shows a leading zero.
                if (string.equals("."))
                    return "0.";
                if (string.toString().indexOf(".") == -1)      // No Decimal point
                {
                    if (string.length() > maxIntegerDigits)       // change restrict number here
                        return "";
                    else
                        return super.filter(source, start, end, dest, dstart, dend);
                } else {
                    // Counts only the characters after the first point. For example, "12.5"
                    // passes, while "12.505" returns "" and the edit is dropped.
                    String decimalStr = string.substring(string.indexOf(".") + 1);

                    if (decimalStr.length() > maxDecimalDigits)
                        return "";
                    else
                        return super.filter(source, start, end, dest, dstart, dend);
                }
            }
        }});
    }

    /**
     * Checks bank, then fixed deposit, then tenure, and reports only the first empty one. When all
     * three are filled, the local row and the server request are both issued before any reply
     * arrives.
     */
    private void submit(View view) {
        String message = null;
        String DATE = null;
        // An empty balance is sent as "0". Both the local amount and the service balance come from
        // this field through Integer.parseInt.
        String amount = mFixedDepositBalance.getText().toString();
        if (amount.equals("")) {
            amount = "0";
        }

        if (mFixedDepositBank.getText().toString().isEmpty()) {
            message = "Bank Should not be Empty";
        } else if (mFixedDeposit.getText().toString().isEmpty()) {
            message = "Fixed Deposit should not be Empty";
        } else if (mFixedDepositTenure.getText().toString().isEmpty()) {
            message = "Tenure should not be Empty";
        } else {
            String _DateArray = mFixedDepositSelectDisplaydate.getText().toString();
            // Splits the displayed dd-MM-yyyy text. _Date rebuilds it as day/month/year for the
            // service, so "07-04-" plus a year becomes "07/04/" plus that year, matching the form
            // getReceivedData reads back.
            String[] splits = _DateArray.split("-");
            String day = splits[0];
            String month = splits[1];
            String year = splits[2];

            DATE = year + "-" + month + "-" + day;
            String _Date = day + "/" + month + "/" + year;

            // Non-null arguments mean edit mode, as in getReceivedData. In that case the existing
            // local row and the server record are updated instead of new ones being added.
            if (getArguments() != null) {
                //Code For Local Database
                CommonDto _Update = new CommonDto();
                // The local summary row stores the display-form date, the type "fixed_deposit",
                // the bank name, and the balance as its amount.
                _Update.setmCommonDate(mFixedDepositSelectDisplaydate.getText().toString());
                _Update.setmCommonType("fixed_deposit");
                _Update.setmCommonName(mFixedDepositBank.getText().toString());
                _Update.setmCommonAmount(Integer.parseInt(amount));
                // The local row is found by id, the list position passed in the arguments,
                // together with the "fixed_deposit" type.
                new CommonTable(getActivity()).updateIncomeEntry(id, "fixed_deposit", _Update);

                //This Code For Send Data To The Service..,
                FixedDeposiDto _Deposi = new FixedDeposiDto();
                _Deposi.setmDate(_Date);
                _Deposi.setmBank(mFixedDepositBank.getText().toString());
                _Deposi.setmFixedDeposit(mFixedDeposit.getText().toString());
                _Deposi.setmRateOfInterest(mFixedDepositRateInterest.getText().toString());
                _Deposi.setmUnitsOfMeasurement(mUnitMeasure);
                _Deposi.setmTenure(mFixedDepositTenure.getText().toString());
                _Deposi.setmRemarks(mFixedDepositRemarks.getText().toString());
                _Deposi.setmBalance(Integer.parseInt(amount));
                // Update sends the same DTO fields as add, together with recordId, which
                // identifies the server record.
                new FixedDepositUpdatePesenter(getActivity(), FixedDeposit.this, _Deposi, recordId).fetchData();

            } else {
                //Code For Local Database
                CommonDto _Add = new CommonDto();
                _Add.setmCommonDate(mFixedDepositSelectDisplaydate.getText().toString());
                _Add.setmCommonType("fixed_deposit");
                _Add.setmCommonName(mFixedDepositBank.getText().toString());
                _Add.setmCommonAmount(Integer.parseInt(amount));
                // In add mode a new summary row is inserted; no id is needed.
                new CommonTable(getActivity()).addCommonDetails(_Add);

                //This Code For Send Data To The Service..,
                FixedDeposiDto _Deposi = new FixedDeposiDto();
                _Deposi.setmDate(_Date);
                _Deposi.setmBank(mFixedDepositBank.getText().toString());
                _Deposi.setmFixedDeposit(mFixedDeposit.getText().toString());
                _Deposi.setmRateOfInterest(mFixedDepositRateInterest.getText().toString());
                _Deposi.setmUnitsOfMeasurement(mUnitMeasure);
                _Deposi.setmTenure(mFixedDepositTenure.getText().toString());
                _Deposi.setmRemarks(mFixedDepositRemarks.getText().toString());
                _Deposi.setmBalance(Integer.parseInt(amount));
                new FixedDepositAddPresenter(getActivity(), FixedDeposit.this, _Deposi).fetchData();
            }
        }

        // message is set only when a required field was empty, so a valid submit shows no snackbar
        // here; the presenter reply shows one instead.
        if (message != null)
            Utils.showSnackBar(view, message);
    }

    @Override
    public void showProgress() {
        // hideProgress dismisses the dialog that showProgress created last.
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        // Dismisses the dialog from the latest showProgress call; it relies on showProgress having
        // run first.
        progressDialog.dismiss();
    }


    /**
     * Clears HomeActivity.mContainer and pops the top back-stack entry. It then puts the given
     * fragment into frame_container with a slide animation. The new fragment is not added to the
     * back stack, so Back does not return to this form.
     */
    public static void replaceFragment(FragmentActivity _context, Fragment fragment) {

        HomeActivity.mContainer.removeAllViews();
        FragmentManager fragmentManager = _context.getSupportFragmentManager();

        fragmentManager.popBackStack();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        final int containerId = R.id.frame_container;
        fragmentTransaction.replace(containerId, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.commit();

    }
}
