/*
 * Shows a form for recording a loan issued to a borrower (date, borrower name, loan amount,
 * interest rate with its unit, tenure, balance and remarks) and sends it for creation, update or
 * deletion. With no fragment arguments the form is blank and Save creates a loan; with arguments
 * it is pre-filled, Save is labelled Update and the Delete control is shown. Save validates the
 * required fields, builds a LoanIssueDto for the Add or Update presenter and parks a CommonDto
 * summary in mPendingCommonDto. The updateData_ callbacks parse the JSON reply, write that pending
 * summary to CommonTable only on the success code, then swap in the transaction list fragment. The
 * selected date lives as dd-MM-yyyy text in mLoanissueSelectDisplaydate, which the picker and the
 * day buttons write and submit reads.
 */
package com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.LoanIssueAndReturn;

import android.annotation.SuppressLint;
import android.app.Dialog;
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
import android.widget.Toast;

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
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanIssue.Modal.LoanIssueDatabase;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanIssue.Modal.LoanIssueDto;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanIssue.Presenter.ILoanIssuePresenter;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanIssue.Presenter.LoanIssuePresenter;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanIssue.View.ILoanIssueView;
import com.miritro.fpo.datepicker.DatePickerDialog;
import com.miritro.fpo.presenter.f_diary.Transactions.LoabIssue.AddLoanIssuePresenter;
import com.miritro.fpo.presenter.f_diary.Transactions.LoabIssue.DeleteLoanIssuePresenter;
import com.miritro.fpo.presenter.f_diary.Transactions.LoabIssue.UpdateLoanIssuePresenter;
import com.miritro.fpo.transaction.profile.BaseApiResponse;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.Transaction_ExpandableListview_Fragment;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.serviceview.f_diary.F_DiaryMasterView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Acts as its own click, date-set and radio listener and as the view for both presenter styles, so
 * every UI event and server reply lands in methods of this one class and they share its fields.
 */
public class LoanIssue extends Fragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener,
                    RadioGroup.OnCheckedChangeListener, ILoanIssueView ,F_DiaryMasterView{

    /**
     * Held by this fragment, and hideProgress dismisses whichever dialog showProgress created
     * last.
     */
    Dialog progressDialog;
    /**
     * The inflated root, kept so onLoanIssueSuccess can anchor snackbars on it.
     */
    private View view;
    private LinearLayout mLoanissueDecrement;
    private TextView mLoanissueSelectdate;
    private TextView mLoanissueSelectDisplaydate;
    private LinearLayout mLoanissueDatePick;
    private LinearLayout mLoanissueIncrement;
    private EditText mLoanissueBorrowerNameTxt;
    private LinearLayout mLoanissueBorrowerName;
    private EditText mLoanissueLoanTxt;
    private LinearLayout mLoanissueLoan;
    private EditText mLoanissueInterestTxt;
    private LinearLayout mLoanissueInterest;
    private RadioButton mLoanissueUnitPercentage;
    private RadioButton mLoanissueUnitRupees;
    private RadioGroup mLoanissueUnitMeasurement;
    private EditText mLoanissueTenureTxt;
    private LinearLayout mLoanissueTenure;
    private EditText mLoanissueBalanceTxt;
    private LinearLayout mLoanissueBalance;
    private EditText mLoanissueUnitRemarksTxt;
    private LinearLayout mLoanissueUnitRemarks;
    private Button mLoanissue_save_button;
    /**
     * Used only in initView to produce today's date for mCurrentDate.
     */
    private Calendar calendar;
    private SimpleDateFormat mSimpleDateFormat;
    /**
     * Today as dd-MM-yyyy; the increment button compares the shown date to this string to stop
     * stepping past today.
     */
    private String mCurrentDate;
    /**
     * Last date built by onDateSet, in the same dd-MM-yyyy form as mCurrentDate.
     */
    private String mAvailableDate;
    private LinearLayout mLoanissueSave;
    private RelativeLayout  mLoan_Delete;
    /**
     * Zero-padded day and month parts filled in by onDateSet, so a day of 5 is held as "05".
     */
    private String mDayofMonth = "";
    private String mMonthofYear = "";
    /**
     * Holds the unit code that is sent as the unit of measurement. It is "1" or "2" once a unit is
     * chosen; until then it is empty, which the server reads as no unit.
     */
    private String mUnitMeasure = "";
    private TextView mUnitOfMeasurement, mDeleteButton;
    private TextView displayLoanIssueDeleteStateDeleteState;
    /**
     * Presenter behind the onLoanIssueSuccess and onLoanIssueFailed callbacks; created at the end
     * of initView.
     */
    private ILoanIssuePresenter iLoanIssuePresenter;
    /**
     * The "position" argument, used as the row key when the local CommonTable and
     * LoanIssueDatabase entries are updated after an edit.
     */
    private int id;
    /**
     * Server-side id of the loan being edited, read from the "ID" argument; it stays null when
     * creating, and is passed to the Update and Delete presenters.
     */
    String loanId = null;
    /**
     * Summary row built by submit and written to CommonTable only when updateData_Add or
     * updateData_Update sees the success code.
     */
    private CommonDto mPendingCommonDto;
    private TextInputLayout mLoanissueBalanceTxt_TextInputLayout;
    private TextInputLayout mLoanissueBorrowerNameTxt_TextInputLayout;
    private TextInputLayout mLoanissueLoanTxt_TextInputLayout;
    private TextInputLayout mLoanissueInterestTxt_TextInputLayout;
    private TextInputLayout mLoanissueTenureTxt_TextInputLayout;
    private TextInputLayout mLoanissueUnitRemarksTxt_TextInputLayout;

    @SuppressLint("ClickableViewAccessibility")
    private void initView(View view) {
        mLoanissueDecrement = (LinearLayout) view.findViewById(R.id.mLoanissueDecrement);
        mLoanissueSelectdate = (TextView) view.findViewById(R.id.mLoanissueSelectdate);
        mLoanissueSelectDisplaydate = (TextView) view.findViewById(R.id.mLoanissueSelectDisplaydate);
        mLoanissueDatePick = (LinearLayout) view.findViewById(R.id.mLoanissueDatePick);
        mLoanissueIncrement = (LinearLayout) view.findViewById(R.id.mLoanissueIncrement);
        mLoanissueBorrowerNameTxt = (EditText) view.findViewById(R.id.mLoanissueBorrowerNameTxt);
        mLoanissueBorrowerName = (LinearLayout) view.findViewById(R.id.mLoanissueBorrowerName);
        mLoanissueLoanTxt = (EditText) view.findViewById(R.id.mLoanissueLoanTxt);
        mLoanissueLoan = (LinearLayout) view.findViewById(R.id.mLoanissueLoan);
        mLoanissueInterestTxt = (EditText) view.findViewById(R.id.mLoanissueInterestTxt);
        mLoanissueInterest = (LinearLayout) view.findViewById(R.id.mLoanissueInterest);
        mLoanissueUnitPercentage = (RadioButton) view.findViewById(R.id.mLoanissueUnitPercentage);
        mLoanissueUnitRupees = (RadioButton) view.findViewById(R.id.mLoanissueUnitRupees);
        mLoanissueUnitMeasurement = (RadioGroup) view.findViewById(R.id.mLoanissueUnitMeasurement);
        mLoanissueTenureTxt = (EditText) view.findViewById(R.id.mLoanissueTenureTxt);
        mLoanissueTenure = (LinearLayout) view.findViewById(R.id.mLoanissueTenure);
        mLoanissueBalanceTxt = (EditText) view.findViewById(R.id.mLoanissueBalanceTxt);
        mLoanissueBalance = (LinearLayout) view.findViewById(R.id.mLoanissueBalance);
        mLoanissueUnitRemarksTxt = (EditText) view.findViewById(R.id.mLoanissueUnitRemarksTxt);
        mLoanissueUnitRemarks = (LinearLayout) view.findViewById(R.id.mLoanissueUnitRemarks);
        mLoanissue_save_button = (Button) view.findViewById(R.id.mLoanissue_save_button);
        mLoanissueSave = (LinearLayout) view.findViewById(R.id.mLoanissueSave);
        mLoan_Delete=view.findViewById(R.id.mLoan_Delete);
        mUnitOfMeasurement = (TextView) view.findViewById(R.id.unitOfMeasurement);
        mDeleteButton = (TextView) view.findViewById(R.id.displayLoanDeleteStateDeleteState);
        mLoanissueBalanceTxt = (EditText) view.findViewById(R.id.mLoanissueBalanceTxt);

        mLoanissueBorrowerNameTxt_TextInputLayout = (TextInputLayout) view.findViewById(R.id.mLoanissueBorrowerNameTxt_TextInputLayout);
        mLoanissueLoanTxt_TextInputLayout = (TextInputLayout) view.findViewById(R.id.mLoanissueLoanTxt_TextInputLayout);
        mLoanissueInterestTxt_TextInputLayout = (TextInputLayout) view.findViewById(R.id.mLoanissueInterestTxt_TextInputLayout);
        mLoanissueTenureTxt_TextInputLayout = (TextInputLayout) view.findViewById(R.id.mLoanissueTenureTxt_TextInputLayout);
        mLoanissueBalanceTxt_TextInputLayout = (TextInputLayout) view.findViewById(R.id.mLoanissueBalanceTxt_TextInputLayout);
        mLoanissueUnitRemarksTxt_TextInputLayout = (TextInputLayout) view.findViewById(R.id.mLoanissueUnitRemarksTxt_TextInputLayout);


        // Hints go on the TextInputLayouts rather than the EditTexts so the floating label shows
        // the localized text.
        mLoanissueBorrowerNameTxt_TextInputLayout.setHint(AppStrings._NameOfTheBorrower);
        mLoanissueLoanTxt_TextInputLayout.setHint(AppStrings._Loan);
        mLoanissueInterestTxt_TextInputLayout.setHint(AppStrings._RateOfInterest);
        mLoanissueTenureTxt_TextInputLayout.setHint(AppStrings._Tenure);
        mLoanissueBalanceTxt_TextInputLayout.setHint(AppStrings._Balance);
        mLoanissueUnitRemarksTxt_TextInputLayout.setHint(AppStrings._Remarks);
        mLoanissueBorrowerNameTxt_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mLoanissueLoanTxt_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mLoanissueInterestTxt_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mLoanissueTenureTxt_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mLoanissueBalanceTxt_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mLoanissueUnitRemarksTxt_TextInputLayout.setTypeface(FPOApplication._TypeFace);

        mLoanissueSelectdate.setText(AppStrings._SelectDate);
        mUnitOfMeasurement.setText(AppStrings._UnitOfMeasurement);
        mLoanissueUnitPercentage.setText(AppStrings._Percentage);
        mLoanissueUnitRupees.setText(AppStrings._Rupees);
        mLoanissue_save_button.setText(AppStrings._Save);
        mDeleteButton.setText(AppStrings._Delete);



        mLoanissueSelectdate.setTypeface(FPOApplication._TypeFace);
        mUnitOfMeasurement.setTypeface(FPOApplication._TypeFace);
        mLoanissueUnitPercentage.setTypeface(FPOApplication._TypeFace);
        mLoanissueUnitRupees.setTypeface(FPOApplication._TypeFace);
        mLoanissue_save_button.setTypeface(FPOApplication._TypeFace);
        mDeleteButton.setTypeface(FPOApplication._TypeFace);

        mLoanissue_save_button.setBackgroundResource(PublicVariables._FragmentThemeColor);
        mLoan_Delete.setBackgroundResource(PublicVariables._FragmentThemeColor);

        // Only the interest field gets the decimal filter; the other numeric fields keep whatever
        // input type the layout gives them.
        setDecimalFilter(mLoanissueInterestTxt);


        mLoanissueBorrowerName.setOnClickListener(this);
        mLoanissueLoanTxt.setOnClickListener(this);
        mLoanissueLoan.setOnClickListener(this);
        mLoanissueInterestTxt.setOnClickListener(this);
        mLoanissueInterest.setOnClickListener(this);
        mLoanissueTenureTxt.setOnClickListener(this);
        mLoanissueTenure.setOnClickListener(this);
        mLoanissueBalanceTxt.setOnClickListener(this);
        mLoanissueUnitRemarksTxt.setOnClickListener(this);
        mLoanissue_save_button.setOnClickListener(this);
        mLoanissueDecrement.setOnClickListener(this);
        mLoanissueIncrement.setOnClickListener(this);
        mLoanissueDatePick.setOnClickListener(this);
        mLoan_Delete.setOnClickListener(this);
        mLoanissueUnitMeasurement.setOnCheckedChangeListener(this);

        // Today's date is formatted once here; both the display and mCurrentDate start equal, so
        // the increment button does nothing until the date is moved back.
        calendar = Calendar.getInstance();
        mSimpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        mCurrentDate = mSimpleDateFormat.format(calendar.getTime());
        mLoanissueSelectDisplaydate.setText(mCurrentDate.toString());
        iLoanIssuePresenter = new LoanIssuePresenter(this);


    }

    /**
     * Clears the home container's views, pops the top back-stack entry, then replaces
     * frame_container with the given fragment using a slide animation. The transaction is
     * committed without addToBackStack, so Back does not return to this form.
     */
    public static void replaceFragment(FragmentActivity fragmentActivity, Fragment fragment) {
        HomeActivity.mContainer.removeAllViews();
        FragmentManager fm = fragmentActivity.getSupportFragmentManager();
        fm.popBackStack();
        FragmentTransaction aFragmentTransaction = fm.beginTransaction();
        aFragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        aFragmentTransaction.replace(R.id.frame_container, fragment);
        aFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        aFragmentTransaction.commit();
    }

    /**
     * Switches the form into edit mode when arguments are present: relabels Save as Update, shows
     * Delete and copies each argument string into its field. The date argument is split on "/" and
     * rejoined with "-", so "05/03/2024" shows as "05-03-2024", the form date() and submit parse.
     */
    private void getLoanIssueUpdate(Bundle bundle) {
        if(bundle!=null) {
            id = bundle.getInt("position");
            Log.d("working", " " + id);
            mLoanissue_save_button.setText(AppStrings._Update);

            mLoan_Delete.setVisibility(View.VISIBLE);
            loanId = getArguments().getString("ID");
            String date = getArguments().getString("Date");
            String borrowerName = getArguments().getString("BorrowerName");
            String loanAmount = getArguments().getString("Loan");
            String mRateOfInterest = getArguments().getString("RateOfInterest");
            String mUnitOfMeasure = getArguments().getString("UnitOfMeasurement");
            String tenure = getArguments().getString("Tenure");
            String balance = getArguments().getString("Balance");
            String remarks = getArguments().getString("Remarks");
            String[] str = date.split("/");
            String selectDate = str[0]+"-"+str[1]+"-"+str[2];

            mLoanissueSelectDisplaydate.setText(selectDate);
            mLoanissueBorrowerNameTxt.setText(borrowerName);
            mLoanissueLoanTxt.setText(loanAmount);
            mLoanissueInterestTxt.setText(mRateOfInterest);
            // "1" means percentage and "2" means rupees, the same codes onCheckedChanged writes.
            // Any other value leaves mUnitMeasure and the radio buttons as they were.
            if(mUnitOfMeasure.equalsIgnoreCase("1")){
                mUnitMeasure="1";
                mLoanissueUnitPercentage.setChecked(true);
            }else if(mUnitOfMeasure.equalsIgnoreCase("2")){
                mUnitMeasure="2";
                mLoanissueUnitRupees.setChecked(true);
            }
            mLoanissueTenureTxt.setText(tenure);
            mLoanissueBalanceTxt.setText(String.valueOf(balance));
            mLoanissueUnitRemarksTxt.setText(remarks);


        }


    }

    /**
     * Installs a filter on top of an unsigned decimal DigitsKeyListener that first checks the
     * whole resulting text against length rules. Returning "" discards the typed characters, and
     * returning "0." replaces them; otherwise the listener's own digit filtering runs.
     */
    private void setDecimalFilter(final EditText editText) {
         InputFilter filter = new DigitsKeyListener(false, true) {
             int maxLength=5;
             int maxDecimal=2;
             @Override
             public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                 // The check builds the text the field would hold after this edit, placing the
                 // new characters at the cursor or over the selected range.
                 String text = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
                 // A lone point is turned into "0.", so typing "." into an empty field yields
                 // "0.".
                 if (text.equals(".")) {
                     return "0.";
                 } else {
                     if (text.toString().indexOf(".") == -1){
                         // Without a point the text may be at most 5 characters: "12345" is
                         // accepted, but typing a sixth digit makes "123456" and the keystroke is
                         // dropped.
                         if (text.length() > maxLength){
                             return "";
                         }
                     } else {
                         // With a point only the digits after it are counted: "12.34" is accepted,
                         // while typing another digit to make "12.345" is dropped.
                         String str = text.substring(text.indexOf(".") + 1);
                         if (str.length() > maxDecimal) {
                             return "";
                         }
                     }
                     // Default, just say the user's original entry is fine.
                     return super.filter(source, start, end, dest, dstart, dend);
                 }
             }
         };
        editText.setFilters(new InputFilter[] { filter });
    }

    /**
     * Parses the given dd-MM-yyyy text, adds i days through Calendar so month and year borders
     * roll over, and writes the result back. For example "01-03-2024" with -1 becomes
     * "29-02-2024". Both callers pass mLoanissueSelectDisplaydate, so the two setText calls write
     * the same view.
     */
    private void date(String date, TextView textView, Integer i) {
        SimpleDateFormat df    = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        Date dt=null;
        try {
            dt =  df.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dt);
        calendar.add(Calendar.DATE,i);
        String resultDate =df.format(calendar.getTime());
        textView.setText(resultDate);
        mLoanissueSelectDisplaydate.setText(resultDate);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Only the date picker, Save, the two day-step buttons and Delete have cases; clicks on
        // the other registered views match none and do nothing.
        switch (v.getId()) {
            case R.id.mLoanissueDatePick:
                Calendar now = Calendar.getInstance();
                now.setTimeInMillis(System.currentTimeMillis());
                // The picker opens at today, and setMaxDate(now) stops a future date from being
                // picked.
                DatePickerDialog mLoanIssueDatePickerDialog = DatePickerDialog.newInstance(this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                mLoanIssueDatePickerDialog.show(getFragmentManager(), "Datepickerdialog");
                mLoanIssueDatePickerDialog.setMaxDate(now);
                break;
            case R.id.mLoanissue_save_button:
               submit(v);
                break;
            case R.id.mLoanissueDecrement:
                // Steps back one day with no lower bound.
                String date1 = mLoanissueSelectDisplaydate.getText().toString().trim();
                date(date1, mLoanissueSelectDisplaydate,-1);
                break;
            case R.id.mLoanissueIncrement:
                // Steps forward only while the shown text differs from today's, so repeated taps
                // stop at today; the check is a plain string match on dd-MM-yyyy.
                if (!mCurrentDate.equalsIgnoreCase(mLoanissueSelectDisplaydate.getText().toString().trim())) {
                    String date2 = mLoanissueSelectDisplaydate.getText().toString().trim();
                    date(date2, mLoanissueSelectDisplaydate,1);
                }
                break;
            case R.id.mLoan_Delete:
                // Uses loanId, which only getLoanIssueUpdate sets, so delete targets the loan
                // passed in for editing.
                new DeleteLoanIssuePresenter(getActivity(),this,loanId).fetchData();
                break;
        }
    }

    /**
     * Sends the raw field text to iLoanIssuePresenter, passing an empty balance as 0.
     */
    private void submit() {
        String balance=(mLoanissueBalanceTxt.getText().toString().equals(""))?"0":mLoanissueBalanceTxt.getText().toString();
        iLoanIssuePresenter.onLoanIssue(mLoanissueBorrowerNameTxt.getText().toString(),mLoanissueLoanTxt.getText().toString(),mLoanissueInterestTxt.getText().toString(),mLoanissueTenureTxt.getText().toString(),Integer.parseInt(balance),
                mLoanissueUnitRemarksTxt.getText().toString());
    }

    /**
     * Checks name, loan and tenure in that order and shows a snackbar for the first empty one
     * after trimming; rate, unit and remarks may be empty. When all three are present it sends a
     * LoanIssueDto through the Update presenter in edit mode or the Add presenter otherwise.
     */
    private void submit(View v) {
        String nameOfBorrower = mLoanissueBorrowerNameTxt.getText().toString().trim();
        String loan = mLoanissueLoanTxt.getText().toString().trim();

        String tenure = mLoanissueTenureTxt.getText().toString().trim();
        // An empty balance is sent as 0; the text is not trimmed before parsing.
        String balance=(mLoanissueBalanceTxt.getText().toString().equals(""))?"0":mLoanissueBalanceTxt.getText().toString();
        if (TextUtils.isEmpty(nameOfBorrower)){
            Utils.showSnackBar(v, getString(R.string.name_of_borrower));
        }else if(TextUtils.isEmpty(loan)){
            Utils.showSnackBar(v, getString(R.string.loan));
        } else if (TextUtils.isEmpty(tenure)) {
            Utils.showSnackBar(v, getString(R.string.financier_Tenure));
        }
        else {


            // Splits the dd-MM-yyyy display text; with "05-03-2024" this gives date "2024-03-05"
            // and loanDate "05/03/2024", and loanDate is what goes in the DTO.
            String[] str = mLoanissueSelectDisplaydate.getText().toString().split("-");
            String date = str[2]+"-"+str[1]+"-"+str[0];
            String loanDate  = str[0]+"/"+str[1]+"/"+str[2];
            // Edit mode is decided by whether the fragment has arguments, the same test
            // getLoanIssueUpdate uses.
            if (getArguments() != null) {

                CommonDto commonDto = new CommonDto();
                // The summary row keeps the dashed display date and uses the balance, not the loan
                // amount, as its amount.
                commonDto.setmCommonDate(mLoanissueSelectDisplaydate.getText().toString());
                commonDto.setmCommonType("loanissue");
                commonDto.setmCommonName(mLoanissueBorrowerNameTxt.getText().toString());
                commonDto.setmCommonAmount(Integer.parseInt(balance));
                // The local common-table row chosen by id (the "position" argument) is overwritten
                // once the server accepts the update.
                mPendingCommonDto = commonDto;

                LoanIssueDto loanIssueDto = new LoanIssueDto();
                loanIssueDto.setmDate(loanDate);
                loanIssueDto.setmNameOfBorrower(mLoanissueBorrowerNameTxt.getText().toString());
                loanIssueDto.setmLoan(mLoanissueLoanTxt.getText().toString());
                loanIssueDto.setmUnitsOfMeasurements(mUnitMeasure);
                loanIssueDto.setmRateOfInterest(mLoanissueInterestTxt.getText().toString());
                loanIssueDto.setmTenure(mLoanissueTenureTxt.getText().toString());
                loanIssueDto.setmBalance(Integer.parseInt(balance));
                loanIssueDto.setmRemarks(mLoanissueUnitRemarksTxt.getText().toString());

                // loanId identifies the server record to overwrite; a fresh presenter is built for
                // each save.
                new UpdateLoanIssuePresenter(getActivity(),this,loanIssueDto,loanId).fetchData();
            }else {

                CommonDto commonDto = new CommonDto();
                commonDto.setmCommonDate(mLoanissueSelectDisplaydate.getText().toString());
                commonDto.setmCommonType("loanissue");
                commonDto.setmCommonName(mLoanissueBorrowerNameTxt.getText().toString());
                commonDto.setmCommonAmount(Integer.parseInt(balance));
                // The common entry is written to the local table once the server accepts the loan.
                mPendingCommonDto = commonDto;

                LoanIssueDto loanIssueDto = new LoanIssueDto();
                loanIssueDto.setmDate(loanDate);
                loanIssueDto.setmNameOfBorrower(mLoanissueBorrowerNameTxt.getText().toString());
                loanIssueDto.setmLoan(mLoanissueLoanTxt.getText().toString());
                loanIssueDto.setmUnitsOfMeasurements(mUnitMeasure);
                loanIssueDto.setmRateOfInterest(mLoanissueInterestTxt.getText().toString());
                loanIssueDto.setmTenure(mLoanissueTenureTxt.getText().toString());
                loanIssueDto.setmBalance(Integer.parseInt(balance));
                loanIssueDto.setmRemarks(mLoanissueUnitRemarksTxt.getText().toString());

                // The add request carries no id; a new record is created from the DTO alone.
                new AddLoanIssuePresenter(getActivity(),this,loanIssueDto).fetchData();

            }

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating through a ContextThemeWrapper makes the layout resolve its attributes from
        // FarmerDiaryTheme instead of the activity's theme.
        ContextThemeWrapper context = new ContextThemeWrapper(getActivity(), R.style.FarmerDiaryTheme);
        LayoutInflater layoutInflater = getActivity().getLayoutInflater().cloneInContext(context);
        view = layoutInflater.inflate(R.layout.fragment_loan_issue, container, false);
        initView(view);
        // Runs after initView so the edit-mode values overwrite the defaults, including today's
        // date.
        getLoanIssueUpdate(getArguments());

        return view;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.mLoanissueUnitPercentage:
                mUnitMeasure = "1";
                Log.d("Checking"," "+mUnitMeasure);
                break;
            case R.id.mLoanissueUnitRupees:

                mUnitMeasure = "2";
                Log.d("Checking"," "+mUnitMeasure);

                break;
        }
    }


    @Override
    public void onLoanIssueSuccess(String message) {
        String nameOfBorrower = mLoanissueBorrowerNameTxt.getText().toString().trim();
        String loan = mLoanissueLoanTxt.getText().toString().trim();

        String tenure = mLoanissueTenureTxt.getText().toString().trim();
        if (TextUtils.isEmpty(nameOfBorrower)){
            Utils.showSnackBar(this.view, getString(R.string.name_of_borrower));
        }else if(TextUtils.isEmpty(loan)){
            Utils.showSnackBar(this.view, getString(R.string.loan));
        } else if (TextUtils.isEmpty(tenure)) {
            Utils.showSnackBar(this.view, getString(R.string.financier_Tenure));
        }
        else {

            if (getArguments() != null) {
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();

                CommonDto commonDto = new CommonDto();
                commonDto.setmCommonDate(mLoanissueSelectDisplaydate.getText().toString());
                commonDto.setmCommonType("loanissue");
                commonDto.setmCommonName(mLoanissueBorrowerNameTxt.getText().toString());
                // Unlike submit, the balance text here is parsed as is, with no empty-to-"0"
                // default.
                commonDto.setmCommonAmount(Integer.parseInt(mLoanissueBalanceTxt.getText().toString()));
                CommonTable income = new CommonTable(getActivity());
                income.updateIncomeEntry(id, "loanissue", commonDto);

                LoanIssueDto loanIssueDto = new LoanIssueDto();
                // The locally stored loan keeps the dashed display date, while the server DTO
                // built in submit uses slashes.
                loanIssueDto.setmDate(mLoanissueSelectDisplaydate.getText().toString());
                loanIssueDto.setmNameOfBorrower(mLoanissueBorrowerNameTxt.getText().toString());
                loanIssueDto.setmLoan(mLoanissueLoanTxt.getText().toString());
                loanIssueDto.setmUnitsOfMeasurements(mUnitMeasure);
                loanIssueDto.setmRateOfInterest(mLoanissueInterestTxt.getText().toString());
                loanIssueDto.setmTenure(mLoanissueTenureTxt.getText().toString());
                loanIssueDto.setmBalance(Integer.parseInt(mLoanissueBalanceTxt.getText().toString()));
                loanIssueDto.setmRemarks(mLoanissueUnitRemarksTxt.getText().toString());
                LoanIssueDatabase loanIssueDatabase = new LoanIssueDatabase(getActivity());
                loanIssueDatabase.updateLoanIssueEntry(id,loanIssueDto);
                Utils.showSnackBar(this.view, getString(R.string.updated_successfully));

                Fragment fragment = new Transaction_ExpandableListview_Fragment();
                replaceFragment(getActivity(), fragment);
            }
            else {
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();

                CommonDto commonDto = new CommonDto();
                commonDto.setmCommonDate(mLoanissueSelectDisplaydate.getText().toString());
                commonDto.setmCommonType("loanissue");
                commonDto.setmCommonName(mLoanissueBorrowerNameTxt.getText().toString());
                commonDto.setmCommonAmount(Integer.parseInt(mLoanissueBalanceTxt.getText().toString()));
                CommonTable income = new CommonTable(getActivity());
                income.addCommonDetails(commonDto);

                LoanIssueDto loanIssueDto = new LoanIssueDto();
                loanIssueDto.setmDate(mLoanissueSelectDisplaydate.getText().toString());
                loanIssueDto.setmNameOfBorrower(mLoanissueBorrowerNameTxt.getText().toString());
                loanIssueDto.setmLoan(mLoanissueLoanTxt.getText().toString());
                loanIssueDto.setmUnitsOfMeasurements(mUnitMeasure);
                loanIssueDto.setmRateOfInterest(mLoanissueInterestTxt.getText().toString());
                loanIssueDto.setmTenure(mLoanissueTenureTxt.getText().toString());
                loanIssueDto.setmBalance(Integer.parseInt(mLoanissueBalanceTxt.getText().toString()));
                loanIssueDto.setmRemarks(mLoanissueUnitRemarksTxt.getText().toString());
                LoanIssueDatabase loanIssueDatabase = new LoanIssueDatabase(getActivity());
                loanIssueDatabase.addLoanIssue(loanIssueDto);
                Utils.showSnackBar(this.view, getString(R.string.updated_successfully));

                Fragment fragment = new Transaction_ExpandableListview_Fragment();
                replaceFragment(getActivity(), fragment);
            }

        }
    }

    @Override
    public void onLoanIssueFailed(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress() {
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }



    @Override
    public void hideProgress() {
        // progressDialog is only assigned in showProgress, so this relies on showProgress having
        // run first.
        progressDialog.dismiss();
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Zero-pads day and month; monthOfYear is zero-based, so year 2024, monthOfYear 2, day 5
        // becomes "05-03-2024", matching the dd-MM-yyyy form date() and submit parse.
        mDayofMonth = ((String.valueOf(dayOfMonth)).length() == 1) ? "0" + (String.valueOf(dayOfMonth)) : (String.valueOf(dayOfMonth));
        int mNumberOfMonth = (monthOfYear + 1);
        mMonthofYear = ((String.valueOf(mNumberOfMonth)).length() == 1) ? "0" + (String.valueOf(mNumberOfMonth)) : (String.valueOf(mNumberOfMonth));
        mAvailableDate = mDayofMonth + "-" + mMonthofYear + "-" + year;
        mLoanissueSelectDisplaydate.setText(mAvailableDate);
    }

    @Override
    public void updateData_Add(String jsonResponse) {
        BaseApiResponse baseApiResponse;
        Fragment fragmentDiaryMaster = null;
        Gson gson = new Gson();
        if (jsonResponse != null) {
            // Printing json response in console window.
            Log.e("_JsonResponse", jsonResponse);

            // Parsing json response
            baseApiResponse = gson.fromJson(jsonResponse, BaseApiResponse.class);
            if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                CommonTable income = new CommonTable(getActivity());
                income.addCommonDetails(mPendingCommonDto);
                fragmentDiaryMaster = new Transaction_ExpandableListview_Fragment();
            } else if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceErrorCode)) {
                fragmentDiaryMaster = new Transaction_ExpandableListview_Fragment();
            } else {
                return;
            }
            replaceFragment(getActivity(), fragmentDiaryMaster);
            // The snackbar is anchored on the activity's content view because this fragment's own
            // view is being replaced.
            Utils.showSnackBar(getActivity().findViewById(android.R.id.content), baseApiResponse.get_Message());
        }
    }

    @Override
    public void updateData_Update(String jsonResponse) {
        BaseApiResponse baseApiResponse;
        Fragment fragmentDiaryMaster = null;
        Gson gson = new Gson();
        if (jsonResponse != null) {
            // Printing json response in console window.
            Log.e("_JsonResponse", jsonResponse);

            // Parsing json response
            baseApiResponse = gson.fromJson(jsonResponse, BaseApiResponse.class);
            if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                new CommonTable(getActivity()).updateIncomeEntry(id, "loanissue", mPendingCommonDto);
                fragmentDiaryMaster = new Transaction_ExpandableListview_Fragment();
            } else if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceErrorCode)) {
                fragmentDiaryMaster = new Transaction_ExpandableListview_Fragment();
            } else {
                return;
            }
            replaceFragment(getActivity(), fragmentDiaryMaster);
            Utils.showSnackBar(getActivity().findViewById(android.R.id.content), baseApiResponse.get_Message());
        }
    }

    @Override
    public void updateData_Delete(String jsonResponse) {
        BaseApiResponse baseApiResponse;
        Fragment fragmentDiaryMaster = null;
        Gson gson = new Gson();
        if (jsonResponse != null) {
            // Printing json response in console window.
            Log.e("_JsonResponse", jsonResponse);

            // Parsing json response
            baseApiResponse = gson.fromJson(jsonResponse, BaseApiResponse.class);
            if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                fragmentDiaryMaster = new Transaction_ExpandableListview_Fragment();
            } else if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceErrorCode)) {
                fragmentDiaryMaster = new Transaction_ExpandableListview_Fragment();
            } else {
                return;
            }
            replaceFragment(getActivity(), fragmentDiaryMaster);
            Utils.showSnackBar(getActivity().findViewById(android.R.id.content), baseApiResponse.get_Message());
        }

    }

    @Override
    public void updateData_List(String jsonResponse) {

    }
}
