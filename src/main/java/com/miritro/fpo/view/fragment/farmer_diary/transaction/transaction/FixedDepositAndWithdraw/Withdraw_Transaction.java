/*
 * A form screen for recording a fixed-deposit withdrawal: date, bank name, withdraw amount,
 * interest, total, balance and remarks. When fragment arguments are present it works in edit mode:
 * the fields are prefilled, the delete bar is shown, and saving updates a record instead of adding
 * one. Saving writes a row to the local CommonTable and then hands a FixedWithdrawDto to the add
 * or update presenter. The same fragment receives the JSON results through the F_DiaryMasterView
 * and LabourMasterView callbacks. Bank names for the picker arrive through updateData_BankName,
 * and each add, update or delete reply sends the user back to the transaction list.
 */
package com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.FixedDepositAndWithdraw;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.FixedWithdraw.FixedWithdrawDto;
import com.miritro.fpo.datepicker.DatePickerDialog;
import com.miritro.fpo.presenter.f_diary.Transactions.Withdraw.WithdrawAddPresenter;
import com.miritro.fpo.presenter.f_diary.Transactions.Withdraw.WithdrawDeletePresenter;
import com.miritro.fpo.presenter.f_diary.Transactions.Withdraw.WithdrawUpdatePesenter;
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

/**
 * Acts as click listener, date-picker listener and presenter view at once. Whether getArguments()
 * is null decides add or edit mode in both getLoanWithdrawUpdate and submit.
 */
public class Withdraw_Transaction extends Fragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener, F_DiaryMasterView, LabourMasterView {

    private View view;
    private TextView mTransaction_Withdraw_DateSelect, mTransaction_Withdraw_DisplayDate, displayLoanTransaction_Withdraw;
    private LinearLayout mTransaction_Withdraw_DateDecrement, mTransaction_Withdraw_SelectDate, mTransaction_Withdraw_Calendar, mTransaction_Withdraw_increment_layout;
    private ImageView mTransaction_Withdraw_DateIncrement;
    private Button mTransaction_Withdraw_Save;
    /**
     * Static, so every instance shares it, and it points at the bank EditText of whichever view
     * was inflated most recently.
     */
    public static EditText mTransaction_Withdraw_DepositBank;
    private TextInputLayout mFixedDeposit;
    private EditText mTransaction_Withdraw_withdraw, mTransaction_Withdraw_Interest, mTransaction_Withdraw_Total, mTransaction_Withdraw_Balance, mTransaction_Withdraw_Remarks;
    /**
     * Last date chosen in the picker, in the same dd-MM-yyyy form as the displayed date.
     */
    private String mAvailableDate;
    private Calendar calendar;
    private SimpleDateFormat mSimpleDateFormat;
    /**
     * mCurrentDate holds today's date formatted in initView; the increment button compares the
     * displayed date against it as a string.
     */
    private String mCurrentDate, mDayofMonth = "", mMonthofYear = "";
    /**
     * Row position taken from the "position" argument; submit passes it to
     * CommonTable.updateIncomeEntry in edit mode.
     */
    private int id;
    private RelativeLayout mTransaction_Withdraw;
    private TextInputLayout mTransaction_Withdraw_DepositBank_TextInputLayout, mTransaction_Withdraw_Interest_TextInputLayout, mTransaction_Withdraw_Total_TextInputLayout, mTransaction_Withdraw_Balance_TextInputLayout, mTransaction_Withdraw_Remarks_TextInputLayout;
    /**
     * Bank names shown by the bank picker dialog; it stays empty until a successful bank-name
     * response arrives.
     */
    List<String> bankNames = new ArrayList<String>();
    /**
     * Static list of bank ids kept index-aligned with bankNames, so the name at index i belongs to
     * the id at index i.
     */
    public static List<String> _bankNameCodeList = new ArrayList<String>();
    /**
     * Server record id from the "ID" argument; it is null in add mode and is sent to the update
     * and delete presenters.
     */
    String recordId = null;
    /**
     * Created by showProgress and dismissed by hideProgress, so showProgress has to run before
     * hideProgress.
     */
    Dialog progressDialog;

    /**
     * Starts the bank-name fetch only when the network is available; offline, bankNames stays
     * empty and the bank picker opens with no entries. initView must run before
     * getLoanWithdrawUpdate, because the latter writes into the views that initView looks up.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Cloning the inflater with a ContextThemeWrapper applies FarmerDiaryTheme to this layout
        // only, not to the whole activity.
        ContextThemeWrapper newContext = new ContextThemeWrapper(getActivity(), R.style.FarmerDiaryTheme);
        LayoutInflater localInflater = getActivity().getLayoutInflater().cloneInContext(newContext);
        view = localInflater.inflate(R.layout.fragment_withdraw__transaction, container, false);

        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
            BankNamePresenter bankNamePresenter = new BankNamePresenter(getActivity(), this);
            bankNamePresenter.fetchData();
        }
        initView(view);
        getLoanWithdrawUpdate(getArguments());
        return view;
    }


    /**
     * Parses a dd-MM-yyyy string, shifts it by Days through Calendar.add and writes the result
     * back. Calendar carries across month and year ends: day 01 minus 1 becomes the last day of
     * the previous month, and 31-12 plus 1 becomes 01-01 of the next year. Both TextViews receive
     * the text, and every caller here passes the display-date view, so the same view is set twice.
     */
    private void date(String date, TextView mDisplayDate, Integer Days) {
        Date strDate = null;
        String expiredDate = "";

        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        try {
            strDate = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar c = Calendar.getInstance();
        c.setTime(strDate);
        c.add(Calendar.DATE, Days);
        expiredDate = sdf.format(c.getTime());

        mDisplayDate.setText(expiredDate);
        mTransaction_Withdraw_DisplayDate.setText(expiredDate);
    }

    /**
     * A non-null bundle switches the form to edit mode: the button reads Update, the delete bar
     * becomes visible, and each field is filled from the string arguments "Date", "BankName",
     * "Withdraw", "Interest", "Total", "Balance" and "Remarks".
     */
    private void getLoanWithdrawUpdate(Bundle bundle) {
        if (bundle != null) {
            id = bundle.getInt("position");
            Log.d("working", " " + id);

            mTransaction_Withdraw_Save.setText(AppStrings._Update);
            mTransaction_Withdraw.setVisibility(View.VISIBLE);

            recordId = getArguments().getString("ID");
            String date = getArguments().getString("Date");
            String bankName = getArguments().getString("BankName");
            String withdraw = getArguments().getString("Withdraw");
            String interest = getArguments().getString("Interest");
            String total = getArguments().getString("Total");
            String balance = getArguments().getString("Balance");
            String remarks = getArguments().getString("Remarks");

            // The stored date uses slashes and must have at least three parts. Only the separator
            // changes and the part order is kept, so the display shows the same dashed form that
            // date() and submit parse. submit builds dateOf_FPO back with slashes in the same
            // order.
            String[] DateData = date.split("/");
            date = DateData[0] + "-" + DateData[1] + "-" + DateData[2];

            mTransaction_Withdraw_DisplayDate.setText(date);
            mTransaction_Withdraw_DepositBank.setText(bankName);
            mTransaction_Withdraw_withdraw.setText(withdraw);
            mTransaction_Withdraw_Interest.setText(interest);
            mTransaction_Withdraw_Total.setText(total);
            mTransaction_Withdraw_Balance.setText(String.valueOf(balance));
            mTransaction_Withdraw_Remarks.setText(remarks);
        }
    }

    /**
     * Binds every view, then sets the AppStrings labels and hints, the application typeface and
     * the theme background, and starts the date at today. The withdraw, interest, total, balance
     * and remarks fields also get this listener, but onClick has no case for them, so tapping them
     * does nothing beyond normal editing.
     */
    private void initView(View view) {

        mTransaction_Withdraw_DateDecrement = (LinearLayout) view.findViewById(R.id.mTransaction_Withdraw_DateDecrement);
        mTransaction_Withdraw_DateSelect = (TextView) view.findViewById(R.id.mTransaction_Withdraw_DateSelect);
        mTransaction_Withdraw_DisplayDate = (TextView) view.findViewById(R.id.mTransaction_Withdraw_DisplayDate);
        mTransaction_Withdraw_SelectDate = (LinearLayout) view.findViewById(R.id.mTransaction_Withdraw_SelectDate);
        mTransaction_Withdraw_Calendar = (LinearLayout) view.findViewById(R.id.mTransaction_Withdraw_Calendar);
        mTransaction_Withdraw_DateIncrement = (ImageView) view.findViewById(R.id.mTransaction_Withdraw_DateIncrement);
        mTransaction_Withdraw_increment_layout = (LinearLayout) view.findViewById(R.id.mTransaction_Withdraw_increment_layout);

        mTransaction_Withdraw_DepositBank = (EditText) view.findViewById(R.id.mTransaction_Withdraw_DepositBank);
        mTransaction_Withdraw_withdraw = (EditText) view.findViewById(R.id.mTransaction_Withdraw_withdraw);
        mFixedDeposit = (TextInputLayout) view.findViewById(R.id.mTransaction_Withdraw_withdraw_TextInputLayout);
        mTransaction_Withdraw_Interest = (EditText) view.findViewById(R.id.mTransaction_Withdraw_Interest);
        mTransaction_Withdraw_Total = (EditText) view.findViewById(R.id.mTransaction_Withdraw_Total);
        mTransaction_Withdraw_Balance = (EditText) view.findViewById(R.id.mTransaction_Withdraw_Balance);
        mTransaction_Withdraw_Remarks = (EditText) view.findViewById(R.id.mTransaction_Withdraw_Remarks);

        mTransaction_Withdraw_Save = (Button) view.findViewById(R.id.mTransaction_Withdraw_Save);
        displayLoanTransaction_Withdraw = (TextView) view.findViewById(R.id.displayLoanTransaction_Withdraw);
        mTransaction_Withdraw = (RelativeLayout) view.findViewById(R.id.mTransaction_Withdraw);

        mTransaction_Withdraw_DepositBank_TextInputLayout = (TextInputLayout) view.findViewById(R.id.mTransaction_Withdraw_DepositBank_TextInputLayout);
        mTransaction_Withdraw_Interest_TextInputLayout = (TextInputLayout) view.findViewById(R.id.mTransaction_Withdraw_Interest_TextInputLayout);
        mTransaction_Withdraw_Total_TextInputLayout = (TextInputLayout) view.findViewById(R.id.mTransaction_Withdraw_Total_TextInputLayout);
        mTransaction_Withdraw_Balance_TextInputLayout = (TextInputLayout) view.findViewById(R.id.mTransaction_Withdraw_Balance_TextInputLayout);
        mTransaction_Withdraw_Remarks_TextInputLayout = (TextInputLayout) view.findViewById(R.id.mTransaction_Withdraw_Remarks_TextInputLayout);

        mTransaction_Withdraw_DateSelect.setText(AppStrings._SelectDate);
        mTransaction_Withdraw_Save.setText(AppStrings._Save);
        displayLoanTransaction_Withdraw.setText(AppStrings._Delete);

        mTransaction_Withdraw_DepositBank_TextInputLayout.setHint(AppStrings._NameOfTheBank);
        mFixedDeposit.setHint(AppStrings._Withdraw);
        mTransaction_Withdraw_Interest_TextInputLayout.setHint(AppStrings._Interest);
        mTransaction_Withdraw_Total_TextInputLayout.setHint(AppStrings._Total);
        mTransaction_Withdraw_Balance_TextInputLayout.setHint(AppStrings._Balance);
        mTransaction_Withdraw_Remarks_TextInputLayout.setHint(AppStrings._Remarks);

        mTransaction_Withdraw_DateSelect.setTypeface(FPOApplication._TypeFace);
        mTransaction_Withdraw_Save.setTypeface(FPOApplication._TypeFace);
        displayLoanTransaction_Withdraw.setTypeface(FPOApplication._TypeFace);

        mTransaction_Withdraw_DepositBank_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mFixedDeposit.setTypeface(FPOApplication._TypeFace);
        mTransaction_Withdraw_Interest_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mTransaction_Withdraw_Total_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mTransaction_Withdraw_Balance_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mTransaction_Withdraw_Remarks_TextInputLayout.setTypeface(FPOApplication._TypeFace);

        mTransaction_Withdraw_Save.setBackgroundResource(PublicVariables._FragmentThemeColor);
        mTransaction_Withdraw.setBackgroundResource(PublicVariables._FragmentThemeColor);

        calendar = Calendar.getInstance();
        // Uses the same dd-MM-yyyy pattern as date() and onDateSet; the string equality check in
        // the increment case depends on all three producing identical text.
        mSimpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        mCurrentDate = mSimpleDateFormat.format(calendar.getTime());
        mTransaction_Withdraw_DisplayDate.setText(mCurrentDate.toString());

        mTransaction_Withdraw_DateDecrement.setOnClickListener(this);
        mTransaction_Withdraw_SelectDate.setOnClickListener(this);
        mTransaction_Withdraw_increment_layout.setOnClickListener(this);
        mTransaction_Withdraw_DepositBank.setOnClickListener(this);
        mTransaction_Withdraw_withdraw.setOnClickListener(this);
        mTransaction_Withdraw_Interest.setOnClickListener(this);
        mTransaction_Withdraw_Total.setOnClickListener(this);

        mTransaction_Withdraw_Balance.setOnClickListener(this);
        mTransaction_Withdraw_Remarks.setOnClickListener(this);
        mTransaction_Withdraw_Save.setOnClickListener(this);
        mTransaction_Withdraw.setOnClickListener(this);
    }

    /**
     * Dispatches on the clicked view id. Ids without a case fall through the switch and do
     * nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mTransaction_Withdraw_DateDecrement:
                // Moves the date back one day. There is no lower limit.
                date(mTransaction_Withdraw_DisplayDate.getText().toString().trim(), mTransaction_Withdraw_DisplayDate, -1);
                break;
            case R.id.mTransaction_Withdraw_SelectDate:
                // The picker opens on today, and setMaxDate(now) keeps the user from choosing a
                // date after today.
                Calendar now = Calendar.getInstance();
                now.setTimeInMillis(System.currentTimeMillis());
                DatePickerDialog dpd = DatePickerDialog.newInstance(this, now.get(Calendar.YEAR),
                        now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                dpd.show(getFragmentManager(), "Datepickerdialog");
                dpd.setMaxDate(now);
                break;
            case R.id.mTransaction_Withdraw_increment_layout:
                // Moves forward one day only while the displayed text differs from today's;
                // starting from yesterday, one tap reaches today and further taps do nothing.
                if (!mCurrentDate.equalsIgnoreCase(mTransaction_Withdraw_DisplayDate.getText().toString().trim())) {
                    date(mTransaction_Withdraw_DisplayDate.getText().toString().trim(), mTransaction_Withdraw_DisplayDate, 1);
                }
                break;
            case R.id.mTransaction_Withdraw_DepositBank:
                // Shows the bank list in a dialog tagged "Withdraw_Bank_Name"; the list is
                // whatever bankNames holds when the tap happens.
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                Dialog_ListView_Fragment dialog_listView_fragment = new Dialog_ListView_Fragment(getActivity(), bankNames, "Withdraw_Bank_Name");
                dialog_listView_fragment.show(fragmentManager, "");
                break;
            case R.id.mTransaction_Withdraw_Save:
                // Passes the root view so that submit's validation snackbars attach to this form.
                submit(view);
                break;
            case R.id.mTransaction_Withdraw:
                // Sends the delete request for recordId. Only edit mode sets the delete bar
                // visible and fills recordId.
                WithdrawDeletePresenter withdrawDeletePresenter = new WithdrawDeletePresenter(getActivity(), this, recordId);
                withdrawDeletePresenter.fetchData();
                break;

        }
    }


    /**
     * monthOfYear is zero-based, so 1 is added. Day and month are zero-padded to two digits:
     * dayOfMonth 5 and monthOfYear 0 give "05-01-" followed by the year.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        mDayofMonth = String.valueOf(dayOfMonth).length() == 1 ? "0" + String.valueOf(dayOfMonth) :
                String.valueOf(dayOfMonth);
        mMonthofYear = String.valueOf(monthOfYear + 1).length() == 1 ? "0" + String.valueOf(monthOfYear + 1) :
                String.valueOf(monthOfYear + 1);
        mAvailableDate = mDayofMonth + "-" + mMonthofYear + "-" + year;

        mTransaction_Withdraw_DisplayDate.setText(mAvailableDate);
    }

    /**
     * Builds a new progress dialog on every call, replacing the previous reference in
     * progressDialog.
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
    public void updateData_List(String jsonResponse) {

    }

    /**
     * Parses the update reply as a BaseApiResponse. The success code and the error code both pop
     * this form, open the transaction list and show the server's message. Any other status, or a
     * null response, leaves the screen as it is.
     */
    @Override
    public void updateData_Update(String jsonResponse) {
        Gson gson = new Gson();
        if (jsonResponse != null) {
            Log.e("_JsonResponse", jsonResponse);
            BaseApiResponse baseApiResponse = gson.fromJson(jsonResponse, BaseApiResponse.class);

            if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                Transaction_ExpandableListview_Fragment fragment = new Transaction_ExpandableListview_Fragment();
                Withdraw_Transaction.replaceFragment(getActivity(), fragment);

                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), baseApiResponse.get_Message());
            } else if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceErrorCode)) {
                Transaction_ExpandableListview_Fragment fragment = new Transaction_ExpandableListview_Fragment();
                Withdraw_Transaction.replaceFragment(getActivity(), fragment);

                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), baseApiResponse.get_Message());
            }
        }

    }

    /**
     * Handles the delete reply the same way as updateData_Update: success and error codes both
     * return to the transaction list with the server message.
     */
    @Override
    public void updateData_Delete(String jsonResponse) {
        Gson gson = new Gson();
        if (jsonResponse != null) {
            Log.e("_JsonResponse", jsonResponse);
            BaseApiResponse baseApiResponse = gson.fromJson(jsonResponse, BaseApiResponse.class);

            if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                Transaction_ExpandableListview_Fragment fragment = new Transaction_ExpandableListview_Fragment();
                Withdraw_Transaction.replaceFragment(getActivity(), fragment);

                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), baseApiResponse.get_Message());
            } else if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceErrorCode)) {
                Transaction_ExpandableListview_Fragment fragment = new Transaction_ExpandableListview_Fragment();
                Withdraw_Transaction.replaceFragment(getActivity(), fragment);

                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), baseApiResponse.get_Message());
            }
        }

    }

    /**
     * Handles the add reply the same way as the update and delete replies, returning to the
     * transaction list on either the success or the error code.
     */
    @Override
    public void updateData_Add(String jsonResponse) {
        Gson gson = new Gson();
        if (jsonResponse != null) {
            Log.e("_JsonResponse", jsonResponse);
            BaseApiResponse baseApiResponse = gson.fromJson(jsonResponse, BaseApiResponse.class);

            if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                Transaction_ExpandableListview_Fragment fragment = new Transaction_ExpandableListview_Fragment();
                Withdraw_Transaction.replaceFragment(getActivity(), fragment);

                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), baseApiResponse.get_Message());
            } else if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceErrorCode)) {
                Transaction_ExpandableListview_Fragment fragment = new Transaction_ExpandableListview_Fragment();
                Withdraw_Transaction.replaceFragment(getActivity(), fragment);

                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), baseApiResponse.get_Message());
            }
        }
    }

    @Override
    public void updateData_Village(String jsonResponse) {

    }

    /**
     * On the success status code, both lists are cleared and rebuilt from status_response in one
     * pass, which keeps names and ids at matching indices. Clearing first keeps a repeated fetch
     * from adding duplicates. A non-success reply leaves the previous lists in place.
     */
    @Override
    public void updateData_BankName(String jsonResponse) {

        Gson gson = new Gson();
        if (jsonResponse != null) {
            Log.e("_JsonResponse", jsonResponse);
            StatusResponseBankName statusResponseBankName = gson.fromJson(jsonResponse, StatusResponseBankName.class);

            if (statusResponseBankName.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {

                bankNames.clear();
                _bankNameCodeList.clear();
                for (int i = 0; i < statusResponseBankName.getStatus_response().size(); i++) {
                    bankNames.add(statusResponseBankName.getStatus_response().get(i).getBankName());
                    _bankNameCodeList.add(statusResponseBankName.getStatus_response().get(i).getBankId());
                }
            }
        }
    }

    @Override
    public void updateData_BranchName(String jsonResponse) {

    }

    /**
     * Static, so any fragment can use it with just an activity. It clears HomeActivity.mContainer,
     * queues a pop of the top back-stack entry, and then replaces frame_container without adding
     * to the back stack, so pressing Back does not return to the replaced screen. popBackStack is
     * queued by FragmentManager rather than run at once.
     */
    public static void replaceFragment(FragmentActivity fragmentActivity, Fragment fragment) {
        HomeActivity.mContainer.removeAllViews();
        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        fragmentManager.popBackStack();
        FragmentTransaction ft = fragmentManager.beginTransaction();

        ft.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        ft.replace(R.id.frame_container, fragment);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.commit();
    }

    /**
     * Validation checks the bank name first and then the withdraw amount, and only the first
     * missing field is reported. Once both are present, the row is written to the local
     * CommonTable before the remote request is sent, whatever the server later replies. Add or
     * update is chosen by whether arguments exist.
     */
    private void submit(View view) {

        // The Balance text becomes the integer amount for both DTOs. A blank field is turned into
        // "0" first, so a blank Balance saves as 0.
        String totalforWithdraw = mTransaction_Withdraw_Balance.getText().toString();
        if (totalforWithdraw.equals("")) {
            totalforWithdraw = "0";
        }

        String BankName = mTransaction_Withdraw_DepositBank.getText().toString().trim();
        String WithDraw = mTransaction_Withdraw_withdraw.getText().toString().trim();
        String Interest = mTransaction_Withdraw_Interest.getText().toString().trim();
        String Total = mTransaction_Withdraw_Total.getText().toString().trim();
        String Balance = mTransaction_Withdraw_Balance.getText().toString().trim();
        String Remarks = mTransaction_Withdraw_Remarks.getText().toString().trim();

        if (TextUtils.isEmpty(BankName)) {
            Utils.showSnackBar(view, getString(R.string.Name_of_the_Bank));
            return;
        } else if (TextUtils.isEmpty(WithDraw)) {
            Utils.showSnackBar(view, getString(R.string.Withdraw));
            return;
        } else {
            // The displayed date must split into three dash-separated parts (day, month, year).
            String dateFor_Update = mTransaction_Withdraw_DisplayDate.getText().toString();
            String[] dateForService = dateFor_Update.split("-");
            String CreationDate = dateForService[2] + "-" + dateForService[1] + "-" + dateForService[0];
            // dateOf_FPO keeps the same order with slashes, for example dd-MM-yyyy text becomes
            // dd/MM/yyyy; this is the date form sent in FixedWithdrawDto.
            String dateOf_FPO = dateForService[0] + "/" + dateForService[1] + "/" + dateForService[2];

            // Edit mode: the local row at position id is updated under type "FixedWithdraw", then
            // the update presenter is called with recordId.
            if (getArguments() != null) {
                CommonDto commonDto = new CommonDto();
                commonDto.setmCommonDate(mTransaction_Withdraw_DisplayDate.getText().toString());
                commonDto.setmCommonType("FixedWithdraw");
                // The common entry's amount comes from the Balance field, not from the withdraw
                // amount.
                commonDto.setmCommonAmount(Integer.parseInt(totalforWithdraw));
                commonDto.setmCommonName(mTransaction_Withdraw_DepositBank.getText().toString());
                CommonTable commonTable = new CommonTable(getActivity());
                commonTable.updateIncomeEntry(id, "FixedWithdraw", commonDto);

                FixedWithdrawDto fixedWithdrawDto = new FixedWithdrawDto();
                fixedWithdrawDto.setmWithdrawDate(dateOf_FPO);
                fixedWithdrawDto.setmWithdrawBankName(mTransaction_Withdraw_DepositBank.getText().toString());
                fixedWithdrawDto.setmWithdraw(mTransaction_Withdraw_withdraw.getText().toString());
                fixedWithdrawDto.setmWithdrawInterest(mTransaction_Withdraw_Interest.getText().toString());
                fixedWithdrawDto.setmWithdrawTotal(mTransaction_Withdraw_Total.getText().toString());
                fixedWithdrawDto.setmWithdrawBalance(Integer.parseInt(totalforWithdraw));
                fixedWithdrawDto.setmWithdrawremarks(mTransaction_Withdraw_Remarks.getText().toString());

                WithdrawUpdatePesenter withdrawUpdatePesenter = new WithdrawUpdatePesenter(getActivity(), this, fixedWithdrawDto, recordId);
                withdrawUpdatePesenter.fetchData();
            } else {
                CommonDto commonDto = new CommonDto();
                commonDto.setmCommonDate(mTransaction_Withdraw_DisplayDate.getText().toString());
                commonDto.setmCommonType("FixedWithdraw");
                commonDto.setmCommonAmount(Integer.parseInt(totalforWithdraw));
                commonDto.setmCommonName(mTransaction_Withdraw_DepositBank.getText().toString());
                CommonTable commonTable = new CommonTable(getActivity());
                commonTable.addCommonDetails(commonDto);

                FixedWithdrawDto fixedWithdrawDto = new FixedWithdrawDto();
                fixedWithdrawDto.setmWithdrawDate(dateOf_FPO);
                fixedWithdrawDto.setmWithdrawBankName(mTransaction_Withdraw_DepositBank.getText().toString());
                fixedWithdrawDto.setmWithdraw(mTransaction_Withdraw_withdraw.getText().toString());
                fixedWithdrawDto.setmWithdrawInterest(mTransaction_Withdraw_Interest.getText().toString());
                fixedWithdrawDto.setmWithdrawTotal(mTransaction_Withdraw_Total.getText().toString());
                fixedWithdrawDto.setmWithdrawBalance(Integer.parseInt(totalforWithdraw));
                fixedWithdrawDto.setmWithdrawremarks(mTransaction_Withdraw_Remarks.getText().toString());

                WithdrawAddPresenter withdrawAddPresenter = new WithdrawAddPresenter(getActivity(), this, fixedWithdrawDto);
                withdrawAddPresenter.fetchData();
            }
        }
    }
}
