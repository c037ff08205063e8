/*
 * Shows a form fragment for adding, editing or deleting one loan receipt in the farmer diary
 * transactions. onCreateView inflates a themed layout, and initView binds the views, sets
 * localized labels, listeners and today's date. getLoanReceiptUpdate then fills the form from the
 * arguments when a record is being edited. The save button runs submit, which checks the required
 * inputs, writes a summary row to CommonTable and hands a LoanReceiptDto to the add or update
 * presenter; a new entry is also stored in LoanReceiptDatabase. Presenter results come back
 * through the F_DiaryMasterView callbacks, which parse a BaseApiResponse and replace this fragment
 * with the transaction list. The chosen security travels in the static
 * WebserviceRequestPublicvariables._LoanReceiptSecurityId rather than in the text field.
 */
package com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.LoanReceiptAndRepayment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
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
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanReceipt.LoanReceiptDto;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanReceipt.LoanReceiptDatabase;
import com.miritro.fpo.datepicker.DatePickerDialog;
import com.miritro.fpo.presenter.f_diary.Transactions.LoanReceipt.AddLoanReceiptPresenter;
import com.miritro.fpo.presenter.f_diary.Transactions.LoanReceipt.DeleteLoanReceiptPresenter;
import com.miritro.fpo.presenter.f_diary.Transactions.LoanReceipt.UpdateLoanReceiptPresenter;
import com.miritro.fpo.transaction.profile.BaseApiResponse;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.Transaction_ExpandableListview_Fragment;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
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
 * Acts as its own click, date, radio-group and presenter-view listener. Whether getArguments() is
 * null decides add mode or edit mode, both when the form is filled and when it is saved.
 */
public class Loanreceipt extends Fragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener, RadioGroup.OnCheckedChangeListener, F_DiaryMasterView {

    /**
     * The inflated root, kept so submit can anchor its snackbars and onDestroyView can tell
     * whether the static input_security belongs to this instance.
     */
    public View view;
    /**
     * Created anew by each showProgress call and dismissed by hideProgress or onDestroyView.
     */
    Dialog progressDialog;
    private LinearLayout mReceiptDatePick, mReceiptIncrement, mReceiptDecrement, mReceiptFinancierName, mReceiptFinancierLoan,
            mReceiptFinancierTenure, mReceiptFinancierInterest, mReceiptActualInterest, mReceiptUnitRemarks, mReceiptSave, mReceiptSecurity;
    private TextView mSelectDisplaydate, MReceiptSelectdate, mSource, mUnitOfMeasurement, mDeleteButton;
    private EditText mEdittext_ReceiptFinancierName, mEdittext_ReceiptFinancierLoan, mEdittext_ReceiptFinancierTenure,
            mEdittext_ReceiptFinancierInterest, mEdittext_ReceiptActualInterest, mEdittext_ReceiptUnitRemarks;
    /**
     * Static, so other classes can read or set the security text without a fragment reference;
     * onDestroyView clears it only while it still points into this fragment's own view.
     */
    public static EditText input_security;
    private TextInputLayout mEdittext_ReceiptFinancierName_TextInputLayout, mEdittext_ReceiptFinancierLoan_TextInputLayout,
            mEdittext_ReceiptFinancierTenure_TextInputLayout, mEdittext_ReceiptFinancierInterest_TextInputLayout,
            mEdittext_ReceiptUnitRemarks_TextInputLayout, input_layout_name;
    private RadioButton mReceiptSelectBank, mReceiptSelectMFI, mReceiptSelectPrivate, mReceiptUnitPercentage, mReceiptUnitRupees;
    private RadioGroup mReceiptSelectgGroup, mReceiptUnitMeasurement;
    private Calendar calendar;
    private SimpleDateFormat mSimpleDateFormat;
    /**
     * mCurrentDate is today's date in dd-MM-yyyy, set once in initView; the increment arrow
     * compares the shown date against it.
     */
    private String mAvailableDate, mCurrentDate;
    /**
     * mDayofMonth and mMonthofYear hold the zero-padded parts from the last onDateSet.
     * loanReceiptId is the "ID" argument, stays null in add mode, and is passed to the delete and
     * update presenters.
     */
    private String mDayofMonth = "", mMonthofYear = "", loanReceiptId;
    /**
     * These placeholders stay until a radio button is checked or edit-mode arguments set them.
     * Source codes are "1" Bank, "2" MFI and "3" Private. Unit codes are "1" percentage and "2"
     * rupees; no unit chosen is sent as empty.
     */
    private String mSourceChecked = "Source", mUnitMeasure = "";
    private Button save_button;
    /**
     * The "position" argument, used as the row key when CommonTable.updateIncomeEntry rewrites the
     * summary row in edit mode.
     */
    private int id;
    private RelativeLayout mLoanReceipt_Delete;

    /**
     * The order of these labels defines the security ids: index i is id i+1. Both the edit-mode
     * display and the picker list rely on that order, so reordering it changes the meaning of
     * stored ids.
     */
    private String securityArr[] = {AppStrings._Agri_land,AppStrings._Agri_implements,AppStrings._Storage_receipt,AppStrings._Gold,
            AppStrings._Un_secured};
    /**
     * Rebuilt on each click of the security field, parallel to securityNames, so position i always
     * holds the id string of label i.
     */
    public static List<String> _SecurityIdList = new ArrayList<>();

    /**
     * Labels handed to the security list dialog, in the same order as securityArr.
     */
    List<String> securityNames = new ArrayList<>();

    public Loanreceipt() {
    }


    /**
     * Must run before getLoanReceiptUpdate, because edit mode writes into the views bound here and
     * overwrites the today's date set at the end of this method.
     */
    private void initView(View inflate) {

        mReceiptDecrement = (LinearLayout) inflate.findViewById(R.id.mReceiptDecrement);
        mLoanReceipt_Delete = (RelativeLayout) inflate.findViewById(R.id.mLoanReceipt_Delete);
        MReceiptSelectdate = (TextView) inflate.findViewById(R.id.MReceiptSelectdate);
        mSelectDisplaydate = (TextView) inflate.findViewById(R.id.mSelectDisplaydate);
        mReceiptDatePick = (LinearLayout) inflate.findViewById(R.id.mReceiptDatePick);
        mReceiptIncrement = (LinearLayout) inflate.findViewById(R.id.mReceiptIncrement);
        mReceiptSelectBank = (RadioButton) inflate.findViewById(R.id.mReceiptSelectBank);
        mReceiptSelectMFI = (RadioButton) inflate.findViewById(R.id.mReceiptSelectMFI);
        mReceiptSelectPrivate = (RadioButton) inflate.findViewById(R.id.mReceiptSelectPrivate);
        mReceiptSelectgGroup = (RadioGroup) inflate.findViewById(R.id.mReceiptSelectgGroup);
        mEdittext_ReceiptFinancierName = (EditText) inflate.findViewById(R.id.mEdittext_ReceiptFinancierName);
        mReceiptFinancierName = (LinearLayout) inflate.findViewById(R.id.mReceiptFinancierName);
        mEdittext_ReceiptFinancierLoan = (EditText) inflate.findViewById(R.id.mEdittext_ReceiptFinancierLoan);
        mReceiptFinancierLoan = (LinearLayout) inflate.findViewById(R.id.mReceiptFinancierLoan);
        mEdittext_ReceiptFinancierTenure = (EditText) inflate.findViewById(R.id.mEdittext_ReceiptFinancierTenure);
        mReceiptFinancierTenure = (LinearLayout) inflate.findViewById(R.id.mReceiptFinancierTenure);
        mEdittext_ReceiptFinancierInterest = (EditText) inflate.findViewById(R.id.mEdittext_ReceiptFinancierInterest);
        mReceiptFinancierInterest = (LinearLayout) inflate.findViewById(R.id.mReceiptFinancierInterest);
        mReceiptUnitPercentage = (RadioButton) inflate.findViewById(R.id.mReceiptUnitPercentage);
        mReceiptUnitRupees = (RadioButton) inflate.findViewById(R.id.mReceiptUnitRupees);
        mReceiptUnitMeasurement = (RadioGroup) inflate.findViewById(R.id.mReceiptUnitMeasurement);
        mEdittext_ReceiptActualInterest = (EditText) inflate.findViewById(R.id.mEdittext_ReceiptActualInterest);
        mReceiptActualInterest = (LinearLayout) inflate.findViewById(R.id.mReceiptActualInterest);
        input_security = (EditText) inflate.findViewById(R.id.input_security);
        input_layout_name = (TextInputLayout) inflate.findViewById(R.id.input_layout_name);
        mReceiptSecurity = (LinearLayout) inflate.findViewById(R.id.mReceiptSecurity);
        mEdittext_ReceiptUnitRemarks = (EditText) inflate.findViewById(R.id.mEdittext_ReceiptUnitRemarks);
        mReceiptUnitRemarks = (LinearLayout) inflate.findViewById(R.id.mReceiptUnitRemarks);
        save_button = (Button) inflate.findViewById(R.id.save_button);
        mReceiptSave = (LinearLayout) inflate.findViewById(R.id.mReceiptSave);
        mSource = (TextView) inflate.findViewById(R.id.source);
        mUnitOfMeasurement = (TextView) inflate.findViewById(R.id.unitOfMeasurement);
        mDeleteButton = (TextView) inflate.findViewById(R.id.displayLoanReceiptDelete);

        mEdittext_ReceiptFinancierName_TextInputLayout = (TextInputLayout) inflate.findViewById(R.id.mEdittext_ReceiptFinancierName_TextInputLayout);
        mEdittext_ReceiptFinancierLoan_TextInputLayout = (TextInputLayout) inflate.findViewById(R.id.mEdittext_ReceiptFinancierLoan_TextInputLayout);
        mEdittext_ReceiptFinancierTenure_TextInputLayout = (TextInputLayout) inflate.findViewById(R.id.mEdittext_ReceiptFinancierTenure_TextInputLayout);
        mEdittext_ReceiptFinancierInterest_TextInputLayout = (TextInputLayout) inflate.findViewById(R.id.mEdittext_ReceiptFinancierInterest_TextInputLayout);
        mEdittext_ReceiptUnitRemarks_TextInputLayout = (TextInputLayout) inflate.findViewById(R.id.mEdittext_ReceiptUnitRemarks_TextInputLayout);

        MReceiptSelectdate.setText(AppStrings._SelectDate);
        mSource.setText(AppStrings._Source);
        mReceiptSelectBank.setText(AppStrings._Bank);
        mReceiptSelectMFI.setText(AppStrings._MFI);
        mReceiptSelectPrivate.setText(AppStrings._Private);
        mUnitOfMeasurement.setText(AppStrings._UnitOfMeasurement);
        mReceiptUnitPercentage.setText(AppStrings._Percentage);
        mReceiptUnitRupees.setText(AppStrings._Rupees);
        save_button.setText(AppStrings._Save);
        mDeleteButton.setText(AppStrings._Delete);
        mEdittext_ReceiptFinancierName_TextInputLayout.setHint(AppStrings._NameOfFinancier);
        mEdittext_ReceiptFinancierLoan_TextInputLayout.setHint(AppStrings._Loan);
        mEdittext_ReceiptFinancierTenure_TextInputLayout.setHint(AppStrings._Tenure);
        mEdittext_ReceiptFinancierInterest_TextInputLayout.setHint(AppStrings._RateOfInterest);
        mEdittext_ReceiptUnitRemarks_TextInputLayout.setHint(AppStrings._Remarks);
        input_layout_name.setHint(AppStrings._Security);

        mEdittext_ReceiptFinancierName_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mEdittext_ReceiptFinancierLoan_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mEdittext_ReceiptFinancierTenure_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mEdittext_ReceiptFinancierInterest_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mEdittext_ReceiptUnitRemarks_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        input_layout_name.setTypeface(FPOApplication._TypeFace);

        MReceiptSelectdate.setTypeface(FPOApplication._TypeFace);
        mSource.setTypeface(FPOApplication._TypeFace);
        mReceiptSelectBank.setTypeface(FPOApplication._TypeFace);
        mReceiptSelectMFI.setTypeface(FPOApplication._TypeFace);
        mReceiptSelectPrivate.setTypeface(FPOApplication._TypeFace);
        mUnitOfMeasurement.setTypeface(FPOApplication._TypeFace);
        mReceiptUnitPercentage.setTypeface(FPOApplication._TypeFace);
        mReceiptUnitRupees.setTypeface(FPOApplication._TypeFace);
        save_button.setTypeface(FPOApplication._TypeFace);
        mDeleteButton.setTypeface(FPOApplication._TypeFace);

        // Only the rate-of-interest field gets the five-digits-before, two-after limit; the
        // actual-interest field takes input unfiltered.
        setDecimalFilter(mEdittext_ReceiptFinancierInterest);
        save_button.setBackgroundResource(PublicVariables._FragmentThemeColor);
        mLoanReceipt_Delete.setBackgroundResource(PublicVariables._FragmentThemeColor);

        calendar = Calendar.getInstance();
        // The same dd-MM-yyyy pattern is parsed by date() and split on "-" by submit, so the shown
        // date must keep this form.
        mSimpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        mCurrentDate = mSimpleDateFormat.format(calendar.getTime());
        mSelectDisplaydate.setText(mCurrentDate.toString());

        // The row containers and edit texts are registered too, but their cases in onClick do
        // nothing. Only the arrows, date row, delete, save and security field act.
        mReceiptDecrement.setOnClickListener(this);
        mLoanReceipt_Delete.setOnClickListener(this);
        mReceiptDatePick.setOnClickListener(this);
        mReceiptIncrement.setOnClickListener(this);
        mReceiptFinancierName.setOnClickListener(this);
        mReceiptFinancierLoan.setOnClickListener(this);
        mReceiptFinancierTenure.setOnClickListener(this);
        mReceiptFinancierInterest.setOnClickListener(this);
        mReceiptActualInterest.setOnClickListener(this);
        mReceiptSecurity.setOnClickListener(this);
        mReceiptUnitRemarks.setOnClickListener(this);
        mEdittext_ReceiptFinancierName.setOnClickListener(this);
        mEdittext_ReceiptFinancierLoan.setOnClickListener(this);
        mEdittext_ReceiptFinancierTenure.setOnClickListener(this);
        mEdittext_ReceiptFinancierInterest.setOnClickListener(this);
        mEdittext_ReceiptActualInterest.setOnClickListener(this);
        input_security.setOnClickListener(this);
        mEdittext_ReceiptUnitRemarks.setOnClickListener(this);
        // Both radio groups share one listener; onCheckedChanged tells them apart by the checked
        // button's id.
        mReceiptSelectgGroup.setOnCheckedChangeListener(this);
        mReceiptUnitMeasurement.setOnCheckedChangeListener(this);
        save_button.setOnClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final Context context = new ContextThemeWrapper(getActivity(), R.style.FarmerDiaryTheme);
        LayoutInflater localInflater = getActivity().getLayoutInflater().cloneInContext(context);
        view = localInflater.inflate(R.layout.fragment_loanreceipt, container, false);
        initView(view);
        // Null arguments mean add mode; a bundle switches the form into edit mode.
        getLoanReceiptUpdate(getArguments());
        return view;
    }

    /**
     * Expects the int "position" and the strings "ID", "Date" (dd/MM/yyyy), "Source" and
     * "UnitOfMeasurement" codes, plus name, loan, tenure, rate, security and remarks. It relabels
     * the save button as Update and reveals the delete button.
     */
    private void getLoanReceiptUpdate(Bundle arguments) {
        if (arguments != null) {
            id = arguments.getInt("position");
            Log.d("working", " " + id);
            save_button.setText(AppStrings._Update);
            mLoanReceipt_Delete.setVisibility(View.VISIBLE);
            loanReceiptId = getArguments().getString("ID");
            String date = getArguments().getString("Date");
            String source = getArguments().getString("Source");
            String nameOfFinancier = getArguments().getString("NameOfFinancier");
            String loan = getArguments().getString("Loan");
            String tenure = getArguments().getString("Tenure");
            String rateOfInterest = getArguments().getString("RateOfInterest");
            String unitOfMeasurement = getArguments().getString("UnitOfMeasurement");
            String security = getArguments().getString("Security");
            String remarks = getArguments().getString("Remarks");
            // The stored date uses slashes; re-joining its three parts with dashes gives the
            // dd-MM-yyyy form that the arrows and submit parse.
            String[] split = date.split("/");

            String s = split[0] + "-" + split[1] + "-" + split[2];
            mSelectDisplaydate.setText(s);
            // A code other than "1", "2" or "3" checks no button and leaves mSourceChecked at its
            // placeholder, so submit will ask for a source. setChecked also fires
            // onCheckedChanged, which sets the same code.
            if (source.equalsIgnoreCase("1")) {
                mSourceChecked = "1";
                mReceiptSelectBank.setChecked(true);
            } else if (source.equalsIgnoreCase("2")) {
                mSourceChecked = "2";
                mReceiptSelectMFI.setChecked(true);
            } else if (source.equalsIgnoreCase("3")) {
                mSourceChecked = "3";
                mReceiptSelectPrivate.setChecked(true);
            }
            mEdittext_ReceiptFinancierName.setText(nameOfFinancier);
            mEdittext_ReceiptFinancierLoan.setText(loan);
            mEdittext_ReceiptFinancierTenure.setText(tenure);
            mEdittext_ReceiptFinancierInterest.setText(rateOfInterest);

            // An unknown unit code leaves mUnitMeasure empty and neither unit button checked.
            if (unitOfMeasurement.equalsIgnoreCase("1")) {
                mUnitMeasure = "1";
                mReceiptUnitPercentage.setChecked(true);
            } else if (unitOfMeasurement.equalsIgnoreCase("2")) {
                mUnitMeasure = "2";
                mReceiptUnitRupees.setChecked(true);
            }
            // The actual-interest field is filled from the same RateOfInterest argument; no
            // separate argument is read for it.
            mEdittext_ReceiptActualInterest.setText(rateOfInterest);
            // A security from "1" to "5" is mapped back to its label through the 1-based order of
            // securityArr. None ("0" or empty) leaves the field empty.
            if (!TextUtils.isEmpty(security) && !security.equals("0")) {
                // For example, a stored "3" shows securityArr[2], the third label.
                input_security.setText(securityArr[Integer.valueOf(security) - 1]);
            }
            // The record's own security is kept for the update unless another is picked.
            WebserviceRequestPublicvariables._LoanReceiptSecurityId = security;

            mEdittext_ReceiptUnitRemarks.setText(remarks);
        } else {
            // A new entry starts with no security, so an earlier form's pick is not sent.
            WebserviceRequestPublicvariables._LoanReceiptSecurityId = null;
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; listed ids with an empty case and unknown ids are
        // ignored.
        switch (v.getId()) {

            case R.id.mReceiptDecrement:
                // Steps the shown date back one day through date(); there is no lower bound.
                date(mSelectDisplaydate.getText().toString().trim(), mSelectDisplaydate, -1);
                break;
            case R.id.mLoanReceipt_Delete:
                // The delete row is visible only in edit mode, so loanReceiptId comes from the
                // arguments here; the result arrives in updateData_Delete.
                DeleteLoanReceiptPresenter deleteLoanReceiptPresenter = new DeleteLoanReceiptPresenter(getActivity(), this, loanReceiptId);
                deleteLoanReceiptPresenter.fetchData();
                break;
            case R.id.mReceiptIncrement:
                // The forward step is skipped when the shown date equals today's string, so the
                // arrow cannot carry the date past today.
                if (!mCurrentDate.equalsIgnoreCase(mSelectDisplaydate.getText().toString().trim())) {
                    date(mSelectDisplaydate.getText().toString().trim(), mSelectDisplaydate, 1);
                }
                break;
            case R.id.mReceiptFinancierName:
                break;
            case R.id.mReceiptFinancierLoan:
                break;
            case R.id.mReceiptFinancierTenure:
                break;
            case R.id.mReceiptFinancierInterest:
                break;
            case R.id.mReceiptActualInterest:
                break;
            case R.id.mReceiptSecurity:
                break;
            case R.id.mReceiptUnitRemarks:
                break;
            case R.id.save_button:
                submit(this.view);
                break;
            case R.id.mReceiptDatePick:
                // This local calendar hides the field of the same name. The picker opens on today
                // and is capped at today, so no future date can be picked.
                final Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(Loanreceipt.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
                datePickerDialog.setMaxDate(calendar);
                break;
            case R.id.input_security:
                // Clearing first keeps repeated clicks from adding duplicates. After the loop,
                // index 0 holds id "1" and the first label, up to index 4 with id "5".
                _SecurityIdList.clear();
                securityNames.clear();
                for(int i = 0 ; i < securityArr.length ; i++){
                    _SecurityIdList.add( String.valueOf(i + 1));
                    securityNames.add(securityArr[i]);
                }
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                // The "security_loan_receipt" tag tells the shared list dialog which form opened
                // it; the pick itself is handled by that dialog.
                Dialog_ListView_Fragment dialog_listView_fragment = new Dialog_ListView_Fragment(getActivity(), securityNames, "security_loan_receipt");
                dialog_listView_fragment.show(fragmentManager, "");

                break;
            default:
                break;
        }
    }

// DATE PICKER

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so one is added. For example, day 7 and month index 2 give
        // "07-03-" plus the year. Padding keeps the text in the dd-MM-yyyy form that date() parses
        // and the increment check compares.
        mDayofMonth = (String.valueOf(dayOfMonth).length() == 1) ? ("0" + String.valueOf(dayOfMonth)) : String.valueOf(dayOfMonth);
        mMonthofYear = (String.valueOf(monthOfYear + 1).length() == 1) ? ("0" + String.valueOf(monthOfYear + 1)) : String.valueOf(monthOfYear + 1);
        mAvailableDate = mDayofMonth + "-" + mMonthofYear + "-" + year;
        mSelectDisplaydate.setText(mAvailableDate);
    }


    /**
     * Clears HomeActivity.mContainer, pops one back-stack entry and swaps frame_container to the
     * given fragment with a slide animation. Every presenter callback in this class navigates
     * through it.
     */
    public static void replaceFragment(FragmentActivity activity, Fragment fragment) {
        HomeActivity.mContainer.removeAllViews();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        fragmentManager.popBackStack();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.commit();
    }

    private void setDecimalFilter(EditText editText) {
        // The DigitsKeyListener arguments allow no sign and a decimal point; the override adds the
        // length limits before deferring to it.
        editText.setFilters(new InputFilter[]{new DigitsKeyListener(Boolean.FALSE, Boolean.TRUE) {
            int beforeDecimal = 5, afterDecimal = 2;

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The check uses the text as it would read after this change is applied.
                String temp = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
                CharSequence charSequence;
                // A lone "." typed into an empty field becomes "0.".
                if (temp.equals(".")) {
                    charSequence = new String("0.");
                    return charSequence;
                } else if (temp.toString().indexOf(".") == -1) {
                    // no decimal point placed yet
                    if (temp.length() > beforeDecimal) {
                        return "";
                    }
                } else {
                    // Only the part after the first point is measured: "123.45" passes, while
                    // "123.456" leaves "456", three characters, and is refused.
                    temp = temp.substring(temp.indexOf(".") + 1);
                    if (temp.length() > afterDecimal) {
                        return "";
                    }
                }

                // Input within the limits still goes through the digits listener's own character
                // filtering.
                return super.filter(source, start, end, dest, dstart, dend);
            }
        }
        });
    }

    /**
     * Parses a dd-MM-yyyy string, adds val days through Calendar and writes the result back.
     * Calendar rolls over months and years, so stepping back from the first of a month lands on
     * the previous month's last day. Both callers pass mSelectDisplaydate as textView.
     */
    private void date(String date, TextView textView, Integer val) {
        String inputDate = date;
        SimpleDateFormat format = new SimpleDateFormat(("dd-MM-yyyy"), Locale.getDefault());
        Date dt1 = null;
        try {
            dt1 = format.parse(inputDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar c = Calendar.getInstance();
        c.setTime(dt1);
        c.add(Calendar.DATE, val);
        String sDateDiarySelected = format.format(c.getTime());
        textView.setText(sDateDiarySelected);
        mSelectDisplaydate.setText(sDateDiarySelected);
    }

    /**
     * Validation runs in a fixed order: source radio first, then financier name, loan and tenure
     * must be non-empty. The first failure shows a snackbar and stops; rate, unit, actual
     * interest, remarks and security may be blank.
     */
    private void submit(View v) {
        String financierName = mEdittext_ReceiptFinancierName.getText().toString().trim();
        String financierLoan = mEdittext_ReceiptFinancierLoan.getText().toString().trim();
        String financierTenure = mEdittext_ReceiptFinancierTenure.getText().toString().trim();
        mEdittext_ReceiptFinancierInterest.getText().toString().trim();
        mEdittext_ReceiptActualInterest.getText().toString().trim();
        mEdittext_ReceiptUnitRemarks.getText().toString().trim();
        input_security.getText().toString().trim();

        if (mReceiptSelectgGroup.getCheckedRadioButtonId() != -1) {
            if (TextUtils.isEmpty(financierName)) {
                Utils.showSnackBar(v, getString(R.string.financier_name));
            } else if (TextUtils.isEmpty(financierLoan)) {
                Utils.showSnackBar(v, getString(R.string.financier_Loan));
            } else if (TextUtils.isEmpty(financierTenure)) {
                Utils.showSnackBar(v, getString(R.string.financier_Tenure));
            } else {
                String fulldate = mSelectDisplaydate.getText().toString();
                // The shown dd-MM-yyyy date is split into day, month and year. dateFinal reorders
                // them as yyyy-MM-dd, and dateFinal1 keeps dd/MM/yyyy with slashes.
                String[] split = fulldate.split("-");
                String dateFinal = split[2] + "-" + split[1] + "-" + split[0];
                String dateFinal1 = split[0] + "/" + split[1] + "/" + split[2];
                // Edit mode, matching the choice made in getLoanReceiptUpdate.
                if (getArguments() != null) {
                    // The CommonTable row is a summary of the entry: the date in its dashed
                    // display form, the type "LoanReceipt", the financier name and the loan
                    // amount. It is rewritten in place by the "position" id.
                    CommonDto commonDto = new CommonDto();
                    commonDto.setmCommonDate(mSelectDisplaydate.getText().toString());
                    commonDto.setmCommonType("LoanReceipt");
                    commonDto.setmCommonName(mEdittext_ReceiptFinancierName.getText().toString());
                    commonDto.setmCommonAmount(Integer.parseInt(mEdittext_ReceiptFinancierLoan.getText().toString()));
                    CommonTable commonTable = new CommonTable(getActivity());
                    commonTable.updateIncomeEntry(id, "LoanReceipt", commonDto);

                    LoanReceiptDto loanReceiptDto = new LoanReceiptDto();
                    loanReceiptDto.setmReceipt_Date(dateFinal1);
                    loanReceiptDto.setmReceipt_Source(mSourceChecked);
                    loanReceiptDto.setmReceipt_FinancierName(mEdittext_ReceiptFinancierName.getText().toString());
                    loanReceiptDto.setmReceipt_FinancierLoan(Integer.parseInt(mEdittext_ReceiptFinancierLoan.getText().toString()));
                    loanReceiptDto.setmReceipt_FinancierTenure(mEdittext_ReceiptFinancierTenure.getText().toString());
                    loanReceiptDto.setmReceipt_FinancierRateInterest(mEdittext_ReceiptFinancierInterest.getText().toString());
                    loanReceiptDto.setmReceipt_Unitmeasurement(mUnitMeasure);
                    loanReceiptDto.setmReceipt_ActualInterest(mEdittext_ReceiptActualInterest.getText().toString());
                    // Security comes from a shared static field (the record's, or a new pick), not
                    // from the text shown in input_security.
                    loanReceiptDto.setmReceipt_Security(WebserviceRequestPublicvariables._LoanReceiptSecurityId);
                    loanReceiptDto.setmReceipt_Remarks(mEdittext_ReceiptUnitRemarks.getText().toString());
                    // The server update carries the dd/MM/yyyy date and loanReceiptId; its reply
                    // comes to updateData_Update.
                    UpdateLoanReceiptPresenter updateLoanReceiptPresenter = new UpdateLoanReceiptPresenter(getActivity(), this, loanReceiptDto, loanReceiptId);
                    updateLoanReceiptPresenter.fetchData();

                } else {

                    // Add mode: a new summary row is written locally before the server call is
                    // made.
                    CommonDto commonDto = new CommonDto();
                    commonDto.setmCommonDate(mSelectDisplaydate.getText().toString());
                    commonDto.setmCommonType("LoanReceipt");
                    commonDto.setmCommonAmount(Integer.parseInt(mEdittext_ReceiptFinancierLoan.getText().toString()));
                    commonDto.setmCommonName(mEdittext_ReceiptFinancierName.getText().toString());
                    CommonTable commonTable = new CommonTable(getActivity());
                    commonTable.addCommonDetails(commonDto);

                    LoanReceiptDto loanReceiptDto = new LoanReceiptDto();
                    loanReceiptDto.setmReceipt_Date(dateFinal1);
                    loanReceiptDto.setmReceipt_Source(mSourceChecked);
                    loanReceiptDto.setmReceipt_FinancierName(mEdittext_ReceiptFinancierName.getText().toString());
                    loanReceiptDto.setmReceipt_FinancierLoan(Integer.parseInt(mEdittext_ReceiptFinancierLoan.getText().toString()));
                    loanReceiptDto.setmReceipt_FinancierTenure(mEdittext_ReceiptFinancierTenure.getText().toString());
                    loanReceiptDto.setmReceipt_FinancierRateInterest(mEdittext_ReceiptFinancierInterest.getText().toString());
                    loanReceiptDto.setmReceipt_Unitmeasurement(mUnitMeasure);
                    loanReceiptDto.setmReceipt_ActualInterest(mEdittext_ReceiptActualInterest.getText().toString());
                    loanReceiptDto.setmReceipt_Security(WebserviceRequestPublicvariables._LoanReceiptSecurityId);
                    loanReceiptDto.setmReceipt_Remarks(mEdittext_ReceiptUnitRemarks.getText().toString());

                    // The local copy feeds the financier list of the loan repayment form and the
                    // reports, which read the yyyy-MM-dd form.
                    loanReceiptDto.setmReceipt_Date(dateFinal);
                    new LoanReceiptDatabase(getActivity()).addReceipt(loanReceiptDto);
                    // The same dto object then goes to the presenter, so the slash form must be
                    // restored here after the local save; without this step the server would
                    // receive yyyy-MM-dd.
                    loanReceiptDto.setmReceipt_Date(dateFinal1);
                    // The server reply comes to updateData_Add.
                    AddLoanReceiptPresenter addLoanReceiptPresenter = new AddLoanReceiptPresenter(getActivity(), this, loanReceiptDto);
                    addLoanReceiptPresenter.fetchData();
                }
            }

        } else {
            Utils.showSnackBar(v, getString(R.string.select_source));
        }
    }

    /**
     * Replaces the contents of the shared Utils.numbers list with four labels, "Dummy List1" to
     * "Dummy List4", as i runs from 1 to 4.
     */
    private void workList() {
        Utils.numbers.clear();
        for (int i = 1; i < 5; i++) {
            Utils.numbers.add("Dummy List" + String.valueOf(i));

        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.mReceiptSelectBank) {
            mSourceChecked = "1";
            Log.d("Checking", " " + mSourceChecked);
        } else if (checkedId == R.id.mReceiptSelectMFI) {
            mSourceChecked = "2";
            Log.d("Checking", " " + mSourceChecked);
        } else if (checkedId == R.id.mReceiptSelectPrivate) {
            mSourceChecked = "3";
            Log.d("Checking", " " + mSourceChecked);
        } else if (checkedId == R.id.mReceiptUnitPercentage) {
            mUnitMeasure = "1";
            Log.d("Checking", " " + mUnitMeasure);
        } else if (checkedId == R.id.mReceiptUnitRupees) {
            mUnitMeasure = "2";

            Log.d("Checking", " " + mUnitMeasure);
        }
    }

    @Override
    public void updateData_List(String s) {

    }

    @Override
    public void updateData_Add(String s) {
        Gson gson = new Gson();
        if (s != null) {
            Log.e("_JsonResponse", s);
            BaseApiResponse baseApiResponse = gson.fromJson(s, BaseApiResponse.class);
            if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                Transaction_ExpandableListview_Fragment fragmentA = new Transaction_ExpandableListview_Fragment();
                Loanreceipt.replaceFragment(getActivity(), fragmentA);
                // The snackbar is anchored to the activity content because this fragment's view is
                // being replaced.
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), baseApiResponse.get_Message());
            } else if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceErrorCode)) {
                Transaction_ExpandableListview_Fragment fragmentA = new Transaction_ExpandableListview_Fragment();
                Loanreceipt.replaceFragment(getActivity(), fragmentA);
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), baseApiResponse.get_Message());
            }
        }
    }

    @Override
    public void updateData_Update(String s) {
        Gson gson = new Gson();
        if (s != null) {
            Log.e("_JsonResponse", s);
            BaseApiResponse baseApiResponse = gson.fromJson(s, BaseApiResponse.class);
            if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                Transaction_ExpandableListview_Fragment fragmentA = new Transaction_ExpandableListview_Fragment();
                Loanreceipt.replaceFragment(getActivity(), fragmentA);
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), baseApiResponse.get_Message());
            } else if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceErrorCode)) {
                Transaction_ExpandableListview_Fragment fragmentA = new Transaction_ExpandableListview_Fragment();
                Loanreceipt.replaceFragment(getActivity(), fragmentA);
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), baseApiResponse.get_Message());
            }
        }
    }

    @Override
    public void updateData_Delete(String s) {
        Gson gson = new Gson();
        if (s != null) {
            Log.e("_JsonResponse", s);
            BaseApiResponse baseApiResponse = gson.fromJson(s, BaseApiResponse.class);
            if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                Transaction_ExpandableListview_Fragment fragmentA = new Transaction_ExpandableListview_Fragment();
                Loanreceipt.replaceFragment(getActivity(), fragmentA);
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), baseApiResponse.get_Message());
            } else if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceErrorCode)) {
                Transaction_ExpandableListview_Fragment fragmentA = new Transaction_ExpandableListview_Fragment();
                Loanreceipt.replaceFragment(getActivity(), fragmentA);
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), baseApiResponse.get_Message());
            }
        }
    }

    @Override
    public void showProgress() {
        // hideProgress expects showProgress to have run first.
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        if (view != null && input_security == view.findViewById(R.id.input_security)) {
            input_security = null;
        }
    }
}
