/*
 * Shows a form for adding, editing or deleting one loan repayment: date, financier, principal,
 * interest, a total derived from principal plus interest, and balance. Create or edit mode is
 * chosen by whether the fragment has arguments; in edit mode getLoanRepaymentUpdate fills the
 * fields and keeps the record id and list position. On save, submit first writes a CommonDto row
 * to the local CommonTable, then passes a LoanRepaymentDto to the add or update presenter, with
 * this fragment as its view. The F_DiaryMasterView callbacks parse the JSON reply and swap back to
 * the transaction list. Dates are shown as dd-MM-yyyy and stored in the DTO with slashes.
 */
package com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.LoanReceiptAndRepayment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanReceipt.LoanReceiptDatabase;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanReceipt.LoanReceiptDto;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanRepayment.LoanRepaymentDto;
import com.miritro.fpo.datepicker.DatePickerDialog;
import com.miritro.fpo.presenter.f_diary.Transactions.LoanRepayment.AddLoanRepaymentPresenter;
import com.miritro.fpo.presenter.f_diary.Transactions.LoanRepayment.DeleteLoanRepaymentPresenter;
import com.miritro.fpo.presenter.f_diary.Transactions.LoanRepayment.UpdateLoanRepaymentPresenter;
import com.miritro.fpo.transaction.profile.BaseApiResponse;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.Transaction_ExpandableListview_Fragment;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.serviceview.f_diary.F_DiaryMasterView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One onClick switch handles every clickable view, onDateSet receives the picker result, and the
 * remaining overrides are the presenter callbacks.
 */
public class LoanRepayment extends Fragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener,F_DiaryMasterView {
    private LinearLayout mRepaymentDateDecrement,mRepaymentSelectDate,mRepaymentCalendar,dDateinccrement_layout;
    private TextView mRepaymentDateSelect,mRepaymentDisplayDate,displayLoanRepaymentDelete;
    private ImageView mRepaymentDateIncrement;
    private Button mRepaymentSave;
    private RelativeLayout mRepaymentDelete;
    private Calendar calendar;
    private SimpleDateFormat mSimpleDateFormat;
    /**
     * mCurrentDate is today's date as dd-MM-yyyy, fixed when the view is created, and it bounds
     * the increment button; the other three hold the zero-padded parts of the last picked date.
     */
    private String mCurrentDate,mDayofMonth="",mMonthofYear="",mAvailableDate;
    private View view;
    private TextInputLayout mRepaymentFinancierName_TextInputLayout,mRepaymentPrincipal_TextInputLayout,mRepaymentTotal_TextInputLayout,mRepaymentBalance_TextInputLayout,input_layout_receipt;
    private EditText mRepaymentFinancierName,mRepaymentPrincipal,mRepaymentInterest,mRepaymentBalance,mRepaymentTotal;
    Dialog progressDialog;
    /**
     * Stays null in create mode; in edit mode it holds the "ID" argument, which the update and
     * delete presenters receive.
     */
    String mLoanRepaymentId=null;
    /**
     * The "position" argument, used as the row key when the matching CommonTable entry is updated.
     */
    private int id;

    /**
     * Parses strdate as dd-MM-yyyy, moves it by i days with Calendar and writes the result to
     * tvdate and to mRepaymentDisplayDate. Callers pass mRepaymentDisplayDate as tvdate, so both
     * writes hit the same view. Calendar.add carries over month and year boundaries: the 31st of a
     * month plus one becomes the 01 of the next month, and stepping back from 01-01 lands on 31-12
     * of the year before.
     */
    private void date(String strdate, TextView tvdate,Integer i) {
        // Format of the date defined in the input String
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy",Locale.getDefault());
        Date date=null;
        try {
            date = df.parse(strdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
// Add or subtract a day
        calendar.add(Calendar.DAY_OF_MONTH, i);
        date = calendar.getTime();
        String date1 = df.format(date);
        tvdate.setText(date1);
        mRepaymentDisplayDate.setText(date1);
    }

    /**
     * Fills the form for edit mode. The "position" value is read from bundle and the rest from
     * getArguments(); onCreateView passes getArguments() as bundle, so both read the same Bundle.
     */
    private void getLoanRepaymentUpdate(Bundle bundle) {
        if (bundle!=null){
            id = bundle.getInt("position");
                Log.d("working", " " + id);
                // The save button is relabelled Update, and the delete button is made visible only
                // here, so delete is offered only for an existing record.
                mRepaymentSave.setText(AppStrings._Update);
                mRepaymentDelete.setVisibility(View.VISIBLE);
                mLoanRepaymentId=getArguments().getString("ID");
                String mSelectedDate=getArguments().getString("Date");
                String mFinancierName=getArguments().getString("FinancierName");
                String mPrincipal=getArguments().getString("PrincipalRepayment");
                String mInterest=getArguments().getString("Interest");
                String mTotal=getArguments().getString("Total");
                String mBalance=getArguments().getString("Balance");
                // The stored date has three slash-separated parts, the form submit writes;
                // rejoining them with dashes gives the dd-MM-yyyy form that date() and submit
                // parse from the display view.
                String[] parts = mSelectedDate.split("/");
                String mDate=parts[0]+"-"+parts[1]+"-"+parts[2];
                mRepaymentDisplayDate.setText(mDate);
                mRepaymentFinancierName.setText(mFinancierName);
                mRepaymentPrincipal.setText(mPrincipal);
                mRepaymentInterest.setText(mInterest);
                mRepaymentTotal.setText(mTotal);
                mRepaymentBalance.setText(String.valueOf(mBalance));

        }
    }

    /**
     * Binds the views, sets the localized hints, labels, typeface and theme colour, shows today's
     * date, registers this fragment as click listener and wires the total calculation.
     */
    private void initView(View v){
        mRepaymentDateDecrement = (LinearLayout) v.findViewById(R.id.mRepaymentDateDecrement);
        mRepaymentDateSelect = (TextView) v.findViewById(R.id.mRepaymentDateSelect);
        mRepaymentDisplayDate = (TextView) v.findViewById(R.id.mRepaymentDisplayDate);
        displayLoanRepaymentDelete = (TextView) v.findViewById(R.id.displayLoanRepaymentDelete);
        mRepaymentSelectDate = (LinearLayout) v.findViewById(R.id.mRepaymentSelectDate);
        mRepaymentCalendar = (LinearLayout) v.findViewById(R.id.mRepaymentCalendar);
        mRepaymentDateIncrement = (ImageView) v.findViewById(R.id.mRepaymentDateIncrement);
        dDateinccrement_layout = (LinearLayout) v.findViewById(R.id.dDateinccrement_layout);

        mRepaymentFinancierName = (EditText) v.findViewById(R.id.mRepaymentFinancierName);
        mRepaymentPrincipal = (EditText) v.findViewById(R.id.mRepaymentPrincipal);
        mRepaymentInterest = (EditText) v.findViewById(R.id.mRepaymentInterest);
        input_layout_receipt = v.findViewById(R.id.input_layout_receipt);
        mRepaymentTotal = (EditText) v.findViewById(R.id.mRepaymentTotal);
        mRepaymentBalance = (EditText) v.findViewById(R.id.mRepaymentBalance);

        mRepaymentSave = (Button) v.findViewById(R.id.mRepaymentSave);
        mRepaymentDelete = v.findViewById(R.id.mLoanRepayment_Delete);


        mRepaymentFinancierName_TextInputLayout = (TextInputLayout) v.findViewById(R.id.mRepaymentFinancierName_TextInputLayout);
        mRepaymentPrincipal_TextInputLayout = (TextInputLayout) v.findViewById(R.id.mRepaymentPrincipal_TextInputLayout);
        mRepaymentTotal_TextInputLayout = (TextInputLayout) v.findViewById(R.id.mRepaymentTotal_TextInputLayout);
        mRepaymentBalance_TextInputLayout = (TextInputLayout) v.findViewById(R.id.mRepaymentBalance_TextInputLayout);

        //HintHeaderText
        mRepaymentFinancierName_TextInputLayout.setHint(AppStrings._NameOfFinancier);
        mRepaymentPrincipal_TextInputLayout.setHint(AppStrings._PricipalRepayment);
        input_layout_receipt.setHint(AppStrings._Interest);
        mRepaymentTotal_TextInputLayout.setHint(AppStrings._Total);
        mRepaymentBalance_TextInputLayout.setHint(AppStrings._Balance);

        mRepaymentFinancierName_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mRepaymentPrincipal_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        input_layout_receipt.setTypeface(FPOApplication._TypeFace);
        mRepaymentTotal_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mRepaymentBalance_TextInputLayout.setTypeface(FPOApplication._TypeFace);

        mRepaymentFinancierName.setTypeface(FPOApplication._TypeFace);
        mRepaymentPrincipal.setTypeface(FPOApplication._TypeFace);
        mRepaymentInterest.setTypeface(FPOApplication._TypeFace);
        mRepaymentTotal.setTypeface(FPOApplication._TypeFace);
        mRepaymentBalance.setTypeface(FPOApplication._TypeFace);

        //Button
        mRepaymentSave.setBackgroundResource(PublicVariables._FragmentThemeColor);
        mRepaymentDelete.setBackgroundResource(PublicVariables._FragmentThemeColor);

        //Text
        mRepaymentDateSelect.setText(AppStrings._SelectDate);
        mRepaymentSave.setText(AppStrings._Save);
        displayLoanRepaymentDelete.setText(AppStrings._Delete);

        //Typeface Text
        mRepaymentDateSelect.setTypeface(FPOApplication._TypeFace);
        mRepaymentSave.setTypeface(FPOApplication._TypeFace);
        displayLoanRepaymentDelete.setTypeface(FPOApplication._TypeFace);


        // The display date starts at today; in edit mode getLoanRepaymentUpdate later overwrites
        // it with the stored date.
        calendar = Calendar.getInstance();
        mSimpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        mCurrentDate = mSimpleDateFormat.format(calendar.getTime());
        mRepaymentDisplayDate.setText(mCurrentDate.toString());

        mRepaymentDateDecrement.setOnClickListener(this);
        mRepaymentSelectDate.setOnClickListener(this);
        dDateinccrement_layout.setOnClickListener(this);

        // Of these edit-text clicks, only the financier name has a case in onClick, where it opens
        // a picker of known financiers; clicks on the others reach the default branch.
        mRepaymentFinancierName.setOnClickListener(this);
        mRepaymentPrincipal.setOnClickListener(this);
        mRepaymentInterest.setOnClickListener(this);
        mRepaymentTotal.setOnClickListener(this);
        mRepaymentBalance.setOnClickListener(this);
        mRepaymentSave.setOnClickListener(this);
        mRepaymentDelete.setOnClickListener(this);


        // Total cannot be typed; it is kept equal to principal plus interest by the two watchers
        // below.
        mRepaymentTotal.setEnabled(false);
        mRepaymentPrincipal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field counts as "0" so the sum still updates while one field is blank;
                // for example principal 1200 and interest 150 give total 1350. Integer.valueOf
                // needs whole-number text.
                String mPrincipal_Amount = TextUtils.isEmpty(mRepaymentPrincipal.getText()) ? "0" : mRepaymentPrincipal.getText().toString();
                String mInterest_Amount = TextUtils.isEmpty(mRepaymentInterest.getText()) ? "0" : mRepaymentInterest.getText().toString();
                int a = Integer.valueOf(mPrincipal_Amount);
                int b = Integer.valueOf(mInterest_Amount);
                int sum = a + b;
                mRepaymentTotal.setText(String.valueOf(sum));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same calculation as the principal watcher, so editing either field refreshes the total.
        mRepaymentInterest.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String mPrincipal_Amount = TextUtils.isEmpty(mRepaymentPrincipal.getText()) ? "0" : mRepaymentPrincipal.getText().toString();
                String mInterest_Amount = TextUtils.isEmpty(mRepaymentInterest.getText()) ? "0" : mRepaymentInterest.getText().toString();
                int a = Integer.valueOf(mPrincipal_Amount);
                int b = Integer.valueOf(mInterest_Amount);
                int sum = a + b;
                mRepaymentTotal.setText(String.valueOf(sum));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Clears the views in HomeActivity's container, pops the top back-stack entry, then replaces
     * frame_container with the given fragment without adding it to the back stack. The commit is
     * queued rather than run at once. All three server callbacks call this to return to the
     * transaction list.
     */
    public static void replaceFragment(FragmentActivity fragmentActivity, Fragment fragment){
        HomeActivity.mContainer.removeAllViews();
        FragmentManager fm=fragmentActivity.getSupportFragmentManager();
        fm.popBackStack();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.setCustomAnimations(R.anim.right_to_left_in,R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.commit();
    }

    /**
     * Saves the form. An empty financier name or principal shows a snackbar on v and stops;
     * otherwise the local common row is written and then the presenter is started, in create or
     * edit mode.
     */
    private void submit(View v) {
        // validate
        String Financier = mRepaymentFinancierName.getText().toString().trim();
        String Principal = mRepaymentPrincipal.getText().toString().trim();
        String Interest = mRepaymentInterest.getText().toString().trim();
        String Total = mRepaymentTotal.getText().toString().trim();
        String Balance = mRepaymentBalance.getText().toString().trim();

        if (TextUtils.isEmpty(Financier)) {
            Utils.showSnackBar(v, getString(R.string.financier_name));
            return;
        } else if (TextUtils.isEmpty(Principal)) {
            Utils.showSnackBar(v, getString(R.string.principal_repyament));
            return;

        } else {
            String strDate = mRepaymentDisplayDate.getText().toString();
            // The display text is dd-MM-yyyy; oldDate rejoins its parts with slashes, the layout
            // getLoanRepaymentUpdate later splits on "/" when the record is edited.
            String[] parts = strDate.split("-");
            String oldDateString = parts[2] + "-" + parts[1] + "-" + parts[0];
            String oldDate = parts[0] + "/" + parts[1] + "/" + parts[2];

            // Uses the same test as onCreateView's call to getLoanRepaymentUpdate: arguments
            // present means an existing record is being edited.
            if (getArguments() != null) {
                // An empty balance becomes "0" so Integer.parseInt gets a number; the same value
                // goes into both the common row and the repayment DTO.
                String balance = mRepaymentBalance.getText().toString();
                if (balance.equals("")){
                    balance = "0";
                }
                CommonDto commonDto = new CommonDto();
                commonDto.setmCommonDate(mRepaymentDisplayDate.getText().toString());
                commonDto.setmCommonType("LoanRepayment");
                commonDto.setmCommonName(mRepaymentFinancierName.getText().toString());
                commonDto.setmCommonAmount(Integer.parseInt(balance));
                // The local row with type "LoanRepayment" at position id is rewritten before the
                // server call starts, so it changes whatever the server replies.
                new CommonTable(getActivity()).updateIncomeEntry(id, "LoanRepayment", commonDto);

                LoanRepaymentDto loanRepaymentDto = new LoanRepaymentDto();
                loanRepaymentDto.setmRepayment_Date(oldDate);
                loanRepaymentDto.setmRepayment_FinancierName(mRepaymentFinancierName.getText().toString());
                loanRepaymentDto.setmRepayment_Principal(mRepaymentPrincipal.getText().toString());
                loanRepaymentDto.setmRepayment_Interest(mRepaymentInterest.getText().toString());
                loanRepaymentDto.setmRepayment_Total(mRepaymentTotal.getText().toString());
                loanRepaymentDto.setmRepayment_Balance(Integer.parseInt(balance));
                // Principal, interest and total go to the DTO as text and balance as an int; the
                // presenter also receives the server record id from the "ID" argument.
                new UpdateLoanRepaymentPresenter(getActivity(), this, loanRepaymentDto, mLoanRepaymentId).fetchData();

            } else {
                // Create mode: a new common row is added locally, then the add presenter is
                // started with a DTO built the same way as in edit mode.
                CommonDto commonDto = new CommonDto();
                commonDto.setmCommonDate(mRepaymentDisplayDate.getText().toString());
                commonDto.setmCommonType("LoanRepayment");
                String balance = mRepaymentBalance.getText().toString();
                if (balance.equals("")){
                    balance = "0";
                }
                commonDto.setmCommonAmount(Integer.parseInt(balance));
                commonDto.setmCommonName(mRepaymentFinancierName.getText().toString());
                new CommonTable(getActivity()).addCommonDetails(commonDto);

                LoanRepaymentDto loanRepaymentDto = new LoanRepaymentDto();
                loanRepaymentDto.setmRepayment_Date(oldDate);
                loanRepaymentDto.setmRepayment_FinancierName(mRepaymentFinancierName.getText().toString());
                loanRepaymentDto.setmRepayment_Principal(mRepaymentPrincipal.getText().toString());
                loanRepaymentDto.setmRepayment_Interest(mRepaymentInterest.getText().toString());
                loanRepaymentDto.setmRepayment_Total(mRepaymentTotal.getText().toString());
                loanRepaymentDto.setmRepayment_Balance(Integer.parseInt(balance));
                new AddLoanRepaymentPresenter(getActivity(), this, loanRepaymentDto).fetchData();
            }
        }
    }

    /**
     * Replaces the contents of the shared Utils.numbers list with four entries, "Dummy List1" to
     * "Dummy List4", since the loop runs for i from 1 to 4.
     */
    private void workList() {
        Utils.numbers.clear();

        for (int i=1;i<5;i++){
            Utils.numbers.add("Dummy List"+String.valueOf(i));
        }
    }

    /**
     * Closes the dialog that showProgress created and stored in progressDialog.
     */
    @Override
    public void hideProgress() {
        // progressDialog is created by showProgress, so showProgress must run before this is
        // called.
        progressDialog.dismiss();
    }

    /**
     * Dispatches by view id for the date controls, the financier field, save and delete.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dDateinccrement_layout:
                // Stepping forward is allowed only while the shown date text differs from today's
                // string, so it stops once the date reaches today.
                if (!mCurrentDate.equalsIgnoreCase(mRepaymentDisplayDate.getText().toString().trim())) {
                    date(mRepaymentDisplayDate.getText().toString().trim(), mRepaymentDisplayDate, +1);
                }
                break;
            case R.id.mLoanRepayment_Delete:
                // Sends the stored record id for deletion; this button is shown only in edit mode,
                // where mLoanRepaymentId is set.
                new DeleteLoanRepaymentPresenter(getActivity(), this, mLoanRepaymentId).fetchData();
                break;
            // Stepping back has no lower limit.
            case R.id.mRepaymentDateDecrement:
                date(mRepaymentDisplayDate.getText().toString().trim(), mRepaymentDisplayDate, -1);
                break;
            case R.id.mRepaymentSelectDate:
                // The picker opens on today, and setMaxDate(now) keeps future days out; the chosen
                // date comes back through onDateSet.
                Calendar now = Calendar.getInstance();
                now.setTimeInMillis(System.currentTimeMillis());
                com.miritro.fpo.datepicker.DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
                datePickerDialog.setMaxDate(now);
                break;
            case R.id.mRepaymentFinancierName: {
                // Builds two parallel lists from the stored loan receipts, 1-based numbers and
                // financier names in the same order, and hands them to a choice dialog that writes
                // into the financier field. Repeated names stay in the list as they are.
                new LoanReceiptDatabase(getActivity());
                List<LoanReceiptDto> loanReceiptDtoList = LoanReceiptDatabase.getAllLoanReceipt();
                List<String> numberList = new ArrayList<>();
                List<String> financierNameList = new ArrayList<>();
                numberList.clear();
                financierNameList.clear();
                for (int i = 0; i < loanReceiptDtoList.size(); i++) {
                    numberList.add(String.valueOf(i + 1));
                    financierNameList.add(loanReceiptDtoList.get(i).getmReceipt_FinancierName());
                }
                Utils.showDialogWitlMultipleChoices_List_With_Id(getActivity(), mRepaymentFinancierName, "name_of_the_financier_loan_repayment", numberList, financierNameList);
            }
            break;
            case R.id.mRepaymentSave:
                // The fragment's root view is the snackbar anchor for validation messages; with no
                // break here, control falls into default, which only breaks.
                submit(view);

            default:
                break;

        }

    }

    /**
     * Inflates the layout with FarmerDiaryTheme. initView has to run before
     * getLoanRepaymentUpdate, since the latter writes into views bound there and must override the
     * default date and the Save label.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.FarmerDiaryTheme);
        // clone the inflater using the ContextThemeWrapper
        LayoutInflater localInflater = getActivity().getLayoutInflater().cloneInContext(contextThemeWrapper);
        // inflate the layout using the cloned inflater, not default inflater
        view = localInflater.inflate(
                R.layout.fragment_load_repayment, container, false);
        initView(view);
        getLoanRepaymentUpdate(getArguments());
        return view;

    }

    /**
     * monthOfYear arrives zero-based, so it is raised by one; day and month are padded to two
     * digits, for example day 5 and month index 2 give "05-03-" followed by the year, the same
     * dd-MM-yyyy form the other date code parses.
     */
    @Override
    public void onDateSet(com.miritro.fpo.datepicker.DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        mDayofMonth = (String.valueOf(dayOfMonth).length()==1) ? ("0" + String.valueOf(dayOfMonth)) : String.valueOf(dayOfMonth);
        monthOfYear+=1;
        mMonthofYear = (String.valueOf(monthOfYear).length()==1) ? ("0" + String.valueOf(monthOfYear)) : String.valueOf(monthOfYear);
        mAvailableDate = mDayofMonth + "-" + mMonthofYear + "-" + year;
        mRepaymentDisplayDate.setText(mAvailableDate);
    }

    /**
     * Each call creates a new dialog and keeps it in progressDialog so that hideProgress can close
     * it.
     */
    @Override
    public void showProgress() {
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    /**
     * Handles the add reply: a null response is ignored; a status equal to the success code or to
     * the error code both return to the transaction list and show the server message. Any other
     * status leaves the form open. The snackbar is anchored on the activity content, since this
     * fragment's view is being replaced.
     */
    @Override
    public void updateData_Add(String response) {
        Gson gson = new Gson();
        if (response != null) {
            Log.e("_JsonResponse", response);
            BaseApiResponse baseApiResponse = gson.fromJson(response, BaseApiResponse.class);

            if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                replaceFragment(getActivity(), new Transaction_ExpandableListview_Fragment());
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), baseApiResponse.get_Message());
            } else if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceErrorCode)) {
                replaceFragment(getActivity(), new Transaction_ExpandableListview_Fragment());
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), baseApiResponse.get_Message());
            }
        }
    }

    /**
     * Handles the delete reply the same way as the add reply: success or error code returns to the
     * list and shows the message, and anything else does nothing.
     */
    @Override
    public void updateData_Delete(String response) {
        Gson gson = new Gson();
        if (response != null) {
            Log.e("_JsonResponse", response);
            BaseApiResponse baseApiResponse = gson.fromJson(response, BaseApiResponse.class);

            if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                replaceFragment(getActivity(), new Transaction_ExpandableListview_Fragment());
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), baseApiResponse.get_Message());
            } else if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceErrorCode)) {
                replaceFragment(getActivity(), new Transaction_ExpandableListview_Fragment());
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), baseApiResponse.get_Message());
            }
        }
    }

    /**
     * Left empty; this form does not load a list.
     */
    @Override
    public void updateData_List(String response) {

    }

    /**
     * Handles the update reply the same way as the add reply, returning to the transaction list on
     * either the success or the error code.
     */
    @Override
    public void updateData_Update(String response) {
        Gson gson = new Gson();
        if (response != null) {
            Log.e("_JsonResponse", response);
            BaseApiResponse baseApiResponse = gson.fromJson(response, BaseApiResponse.class);

            if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                replaceFragment(getActivity(), new Transaction_ExpandableListview_Fragment());
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), baseApiResponse.get_Message());
            } else if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceErrorCode)) {
                replaceFragment(getActivity(), new Transaction_ExpandableListview_Fragment());
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), baseApiResponse.get_Message());
            }
        }
    }
}
