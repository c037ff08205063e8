/*
 * Provides a form for recording a loan return (borrower, principal, interest, total, balance,
 * remarks and a date), used both to create a new entry and to edit or delete an existing one.
 * onCreateView inflates the layout, initView wires the widgets and sets today's date, and
 * getReceivedData fills the fields when arguments are present, which also switches the form into
 * edit mode. Saving writes a summary row to the local CommonTable and sends the full LoanReturnDto
 * through the add or update presenter. Presenters report back through showProgress, hideProgress
 * and the updateData_* callbacks, which parse the server reply and return to the transaction list.
 */
package com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.LoanIssueAndReturn;

import android.app.Dialog;
import android.os.Bundle;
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
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanReturn.LoanReturnDto;
import com.miritro.fpo.datepicker.DatePickerDialog;
import com.miritro.fpo.presenter.f_diary.Transactions.LoanReturn.AddLoanReturnPresenter;
import com.miritro.fpo.presenter.f_diary.Transactions.LoanReturn.DeleteLoanReturnPresenter;
import com.miritro.fpo.presenter.f_diary.Transactions.LoanReturn.UpdateLoanReturnPresenter;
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

public class LoanReturn extends Fragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener, F_DiaryMasterView {
    private TextView mDeleteButton;
    private LinearLayout mloanReturnSelectDate;
    private TextView mloanReturnDisplayDate;

    private LinearLayout mloanReturnCalendar;
    private ImageView mloanReturnDateIncrement;
    private LinearLayout mloanReturnDateDecrement;
    private TextView mloanReturnDateSelect;
    private LinearLayout mloanReturnDateinccrement_layout;

    private EditText mloanReturnBorrowerName;
    private EditText mloanReturnPrincipal;
    private EditText mloanReturninput_interest;

    private TextInputLayout mloanReturnBorrowerName_TextInputLayout;
    private TextInputLayout mloanReturnPrincipal_TextInputLayout;
    private TextInputLayout mloanReturninput_interest_TextInputLayout;

    private EditText mLoanReturnTotal;
    private EditText mReturnBalance;
    private EditText mloanreturnRemarks;

    private TextInputLayout mLoanReturnTotal_TextInputLayout;
    private TextInputLayout mReturnBalance_TextInputLayout;
    private TextInputLayout mloanreturnRemarks_TextInputLayout;
    private RelativeLayout mLoanReturn_Delete;

    private Button mloanreturnSave;


    /**
     * Calendar created in initView, used only to compute mCurrentDate.
     */
    private Calendar calendar;
    /**
     * Today's date in dd-MM-yyyy, fixed when the view is created; the increment arrow stops once
     * the displayed date equals it.
     */
    private String mCurrentDate;
    private SimpleDateFormat mSimpleDateFormat;
    private String mDayofMonth = "";
    private String mMonthofYear = "";
    /**
     * Last date chosen in the picker, zero-padded into dd-MM-yyyy by onDateSet.
     */
    private String mAvailableDate;
    private View view;
    /**
     * The "position" int from the arguments, passed to CommonTable.updateIncomeEntry as the key of
     * the local row to overwrite.
     */
    private int id;
    /**
     * Server-side ID of the entry being edited; stays null for a new entry and is passed to the
     * update and delete presenters.
     */
    String loanReturnId = null;

    /**
     * Holds only the most recent dialog created by showProgress.
     */
    Dialog progressDialog;

    /**
     * Shifts a dd-MM-yyyy date by the given number of days and writes the result to both tv and
     * mloanReturnDisplayDate. Calendar.add rolls across month and year ends, so stepping -1 from
     * the first of a month yields the last day of the previous month.
     */
    private void date(String date, TextView tv, Integer day) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        Date dateobj = null;
        try {
            dateobj = inputFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(dateobj);
        cal.add(Calendar.DATE, day);
        String output = inputFormat.format(cal.getTime());
        tv.setText(output);
        mloanReturnDisplayDate.setText(output);


    }

    /**
     * Runs only when arguments exist, which marks edit mode: it relabels Save as Update, shows the
     * delete control and loads the stored values. The incoming date arrives as dd/MM/yyyy and is
     * rejoined with dashes so it matches the dd-MM-yyyy format that date() and submit() parse.
     * Must run after initView, since it overwrites the Save label and today's date that initView
     * set.
     */
    private void getReceivedData(Bundle bundles) {
        if (bundles != null) {
            id = bundles.getInt("position");
            mloanreturnSave.setText(AppStrings._Update);
            Log.d("ReceivedData", " " + id);
            mLoanReturn_Delete.setVisibility(View.VISIBLE);

            loanReturnId = getArguments().getString("ID");
            String Date = getArguments().getString("Date");
            String BorrowerName = getArguments().getString("BorrowerName");
            String Principal = getArguments().getString("Principal");
            String Interest = getArguments().getString("Interest");
            String Total = getArguments().getString("Total");
            String Balance = getArguments().getString("Balance");
            String Remarks = getArguments().getString("Remarks");

            // split("/") needs exactly three parts; fewer would throw
            // ArrayIndexOutOfBoundsException when indexing strDate[2].
            String[] strDate = Date.split("/");

            Date = strDate[0] + "-" + strDate[1] + "-" + strDate[2];
            mloanReturnDisplayDate.setText(Date);

            mloanReturnBorrowerName.setText(BorrowerName);
            mloanReturnPrincipal.setText(Principal);
            mloanReturninput_interest.setText(Interest);
            mLoanReturnTotal.setText(Total);
            mReturnBalance.setText(String.valueOf(Balance));
            mloanreturnRemarks.setText(Remarks);
        }

    }

    /**
     * Binds every widget, applies localized hints and labels from AppStrings, the application
     * typeface and the fragment theme color, and registers this fragment as the click listener.
     * All the TextInputLayouts and buttons are dereferenced right after lookup, so each id must
     * exist in fragment_loan_return.
     */
    private void initView(View view) {
        mloanReturnDateDecrement = (LinearLayout) view.findViewById(R.id.mloanReturnDateDecrement);
        mLoanReturn_Delete = (RelativeLayout) view.findViewById(R.id.mLoanReturn_Delete);
        mloanReturnDateSelect = (TextView) view.findViewById(R.id.mloanReturnDateSelect);
        mloanReturnDisplayDate = (TextView) view.findViewById(R.id.mloanReturnDisplayDate);
        mloanReturnSelectDate = (LinearLayout) view.findViewById(R.id.mloanReturnSelectDate);
        mloanReturnCalendar = (LinearLayout) view.findViewById(R.id.mloanReturnCalendar);
        mloanReturnDateIncrement = (ImageView) view.findViewById(R.id.mloanReturnDateIncrement);
        mloanReturnDateinccrement_layout = (LinearLayout) view.findViewById(R.id.mloanReturnDateinccrement_layout);
        mloanReturnBorrowerName = (EditText) view.findViewById(R.id.mloanReturnBorrowerName);
        mloanReturnPrincipal = (EditText) view.findViewById(R.id.mloanReturnPrincipal);
        mloanReturninput_interest = (EditText) view.findViewById(R.id.mloanReturninput_interest);
        mLoanReturnTotal = (EditText) view.findViewById(R.id.mLoanReturnTotal);
        mReturnBalance = (EditText) view.findViewById(R.id.mReturnBalance);
        mloanreturnRemarks = (EditText) view.findViewById(R.id.mloanreturnRemarks);
        mloanreturnSave = (Button) view.findViewById(R.id.mloanreturnSave);
        mDeleteButton = (TextView) view.findViewById(R.id.delete);
        //TextInputLayout
        mloanReturnBorrowerName_TextInputLayout = (TextInputLayout) view.findViewById(R.id.mloanReturnBorrowerName_TextInputLayout);
        mloanReturnPrincipal_TextInputLayout = (TextInputLayout) view.findViewById(R.id.mloanReturnPrincipal_TextInputLayout);
        mloanReturninput_interest_TextInputLayout = (TextInputLayout) view.findViewById(R.id.mloanReturninput_interest_TextInputLayout);
        mLoanReturnTotal_TextInputLayout = (TextInputLayout) view.findViewById(R.id.mLoanReturnTotal_TextInputLayout);
        mReturnBalance_TextInputLayout = (TextInputLayout) view.findViewById(R.id.mReturnBalance_TextInputLayout);
        mloanreturnRemarks_TextInputLayout = (TextInputLayout) view.findViewById(R.id.mloanreturnRemarks_TextInputLayout);

        mloanReturnBorrowerName_TextInputLayout.setHint(AppStrings._NameOfTheBorrower);
        mloanReturnPrincipal_TextInputLayout.setHint(AppStrings._Pricipal);
        mloanReturninput_interest_TextInputLayout.setHint(AppStrings._Interest);
        mLoanReturnTotal_TextInputLayout.setHint(AppStrings._Total);
        mReturnBalance_TextInputLayout.setHint(AppStrings._Balance);
        mloanreturnRemarks_TextInputLayout.setHint(AppStrings._Remarks);

        mloanReturnDateSelect.setText(AppStrings._SelectDate);
        mloanReturnDateSelect.setTypeface(FPOApplication._TypeFace);

        mDeleteButton.setText(AppStrings._Delete);

        mloanReturnBorrowerName_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mloanReturnPrincipal_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mloanReturninput_interest_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mLoanReturnTotal_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mReturnBalance_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mloanreturnRemarks_TextInputLayout.setTypeface(FPOApplication._TypeFace);

        mloanreturnSave.setText(AppStrings._Save);
        mloanreturnSave.setTypeface(FPOApplication._TypeFace);
        mDeleteButton.setTypeface(FPOApplication._TypeFace);

        mloanreturnSave.setBackgroundResource(PublicVariables._FragmentThemeColor);
        mLoanReturn_Delete.setBackgroundResource(PublicVariables._FragmentThemeColor);

        // These five views are the only ones routed to onClick; the increment ImageView itself has
        // no listener, only its enclosing layout.
        mloanReturnDateDecrement.setOnClickListener(this);
        mloanReturnDateinccrement_layout.setOnClickListener(this);
        mloanreturnSave.setOnClickListener(this);
        mloanReturnSelectDate.setOnClickListener(this);
        mLoanReturn_Delete.setOnClickListener(this);

        // Seeds the display with today's date; in edit mode getReceivedData replaces it
        // afterwards.
        calendar = Calendar.getInstance();
        mSimpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        mCurrentDate = mSimpleDateFormat.format(calendar.getTime());
        mloanReturnDisplayDate.setText(mCurrentDate.toString());

    }

    /**
     * Returns to the given fragment by first clearing HomeActivity.mContainer, then popping the
     * top back-stack entry so the form is not left behind, and finally replacing frame_container
     * with a slide animation. The transaction is not added to the back stack, so Back does not
     * reopen the form.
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

    /**
     * Validates the form, then saves it in two places: a CommonDto row in the local CommonTable,
     * whose amount is the balance, and a LoanReturnDto sent to the server through a presenter.
     * Edit mode is chosen by getArguments() being non-null, the same test that getReceivedData
     * uses, so an edited entry updates local row id and server entry loanReturnId instead of
     * adding new ones.
     */
    private void submit(View view) {

        // An empty balance is treated as zero
        String balance = mReturnBalance.getText().toString();
        if (balance.equals("")) {
            balance = "0";
        }
        // Only borrower name and principal are required; interest, total and remarks may be empty
        // and are sent as empty strings.
        if (mloanReturnBorrowerName.getText().toString().isEmpty()) {
            Utils.showSnackBar(view, "Borrower Name should not be Empty");
        } else if (mloanReturnPrincipal.getText().toString().isEmpty()) {
            Utils.showSnackBar(view, "Principal amount should not be Empty");
        } else {

            // The displayed date is dd-MM-yyyy; sd rebuilds it as dd/MM/yyyy for the server DTO,
            // the format getReceivedData later splits on "/".
            String[] strDate = mloanReturnDisplayDate.getText().toString().split("-");
            String sdate = strDate[2] + "-" + strDate[1] + "-" + strDate[0];
            String sd = strDate[0] + "/" + strDate[1] + "/" + strDate[2];
            if (getArguments() != null) {
                CommonDto mCommonDto = new CommonDto();
                mCommonDto.setmCommonDate(mloanReturnDisplayDate.getText().toString());
                mCommonDto.setmCommonType("loanreturn");
                mCommonDto.setmCommonName(mloanReturnBorrowerName.getText().toString());
                // Integer.parseInt needs the balance text to be a whole number; a value such as
                // "12.5" throws NumberFormatException before anything is saved.
                mCommonDto.setmCommonAmount(Integer.parseInt(balance));
                new CommonTable(getActivity()).updateIncomeEntry(id, "loanreturn", mCommonDto);

                LoanReturnDto mLoanReturnDto = new LoanReturnDto();
                mLoanReturnDto.setmDate(sd);
                mLoanReturnDto.setmName(mloanReturnBorrowerName.getText().toString());
                mLoanReturnDto.setmPrincipal(mloanReturnPrincipal.getText().toString());
                mLoanReturnDto.setmInterest(mloanReturninput_interest.getText().toString());
                mLoanReturnDto.setmTotal(mLoanReturnTotal.getText().toString());
                mLoanReturnDto.setmBalance(Integer.parseInt(balance));
                mLoanReturnDto.setmRemarks(mloanreturnRemarks.getText().toString());
                // The presenter reports its result asynchronously through updateData_Update.
                new UpdateLoanReturnPresenter(getActivity(), this, mLoanReturnDto, loanReturnId).fetchData();

            } else {
                CommonDto mCommonDto = new CommonDto();
                mCommonDto.setmCommonDate(mloanReturnDisplayDate.getText().toString());
                mCommonDto.setmCommonType("loanreturn");
                mCommonDto.setmCommonName(mloanReturnBorrowerName.getText().toString());
                mCommonDto.setmCommonAmount(Integer.parseInt(balance));
                // A new local row is added before the server call, so the local entry exists even
                // if the server later replies with an error.
                new CommonTable(getActivity()).addCommonDetails(mCommonDto);

                LoanReturnDto mLoanReturnDto = new LoanReturnDto();
                mLoanReturnDto.setmDate(sd);
                mLoanReturnDto.setmName(mloanReturnBorrowerName.getText().toString());
                mLoanReturnDto.setmPrincipal(mloanReturnPrincipal.getText().toString());
                mLoanReturnDto.setmInterest(mloanReturninput_interest.getText().toString());
                mLoanReturnDto.setmTotal(mLoanReturnTotal.getText().toString());
                mLoanReturnDto.setmBalance(Integer.parseInt(balance));
                mLoanReturnDto.setmRemarks(mloanreturnRemarks.getText().toString());
                // The presenter reports its result through updateData_Add.
                new AddLoanReturnPresenter(getActivity(), this, mLoanReturnDto).fetchData();

            }
        }
    }

    @Override
    public void onClick(View v) {

        // Dispatches by view id for the date arrows, the picker, delete and save.
        switch (v.getId()) {

            case R.id.mloanReturnDateDecrement:

                // Decrement has no lower bound, so the date can be stepped back indefinitely.
                String decrementDate = mloanReturnDisplayDate.getText().toString().trim();
                date(decrementDate, mloanReturnDisplayDate, -1);
                break;


            case R.id.mloanReturnDateinccrement_layout:
                // Compares the displayed text with mCurrentDate so the arrow never moves past
                // today; once they match, taps are ignored.
                if (!mCurrentDate.equalsIgnoreCase(mloanReturnDisplayDate.getText().toString().trim())) {
                    String IncrementDate = mloanReturnDisplayDate.getText().toString().trim();
                    date(IncrementDate, mloanReturnDisplayDate, 1);
                }
                break;


            case R.id.mloanReturnSelectDate:
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());

                // The picker opens on today; setMaxDate with the same calendar prevents choosing a
                // future date, matching the limit the increment arrow applies.
                DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(LoanReturn.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show(this.getFragmentManager(), "Datepickerdialog");

                datePickerDialog.setMaxDate(calendar);
                break;

            case R.id.mLoanReturn_Delete:
                // loanReturnId is set only in edit mode, which is also the only mode in which
                // getReceivedData makes this control visible.
                new DeleteLoanReturnPresenter(getActivity(), this, loanReturnId).fetchData();
                break;

            case R.id.mloanreturnSave:
                submit(v);
                break;

            default:
                break;

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Wraps the activity context in FarmerDiaryTheme and clones the inflater with it, so the
        // layout is styled by that theme and not the activity's.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.FarmerDiaryTheme);

        LayoutInflater localInflater = getActivity().getLayoutInflater().cloneInContext(contextThemeWrapper);

        view = localInflater.inflate(R.layout.fragment_loan_return, container, false);

        initView(view);
        // initView must run first because getReceivedData writes into the widgets it binds.
        getReceivedData(getArguments());

        return view;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        mDayofMonth = String.valueOf(dayOfMonth).length() == 1 ? "0" + String.valueOf(dayOfMonth) : String.valueOf(dayOfMonth);
        mMonthofYear = String.valueOf(monthOfYear + 1).length() == 1 ? "0" + String.valueOf((monthOfYear + 1)) : String.valueOf((monthOfYear + 1));
        mAvailableDate = mDayofMonth + "-" + mMonthofYear + "-" + year;
        mloanReturnDisplayDate.setText(mAvailableDate);

    }
    @Override
    public void showProgress() {
        // hideProgress dismisses whichever dialog was created last.
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        // Requires showProgress to have run first, since progressDialog is null until then.
        progressDialog.dismiss();

    }

    @Override
    public void updateData_List(String body) {

    }

    /**
     * Handles the add presenter's reply: the JSON body is parsed into BaseApiResponse, and on
     * either the success or the error status code the screen returns to the transaction list and
     * shows the server's message. A null body or any other status leaves the form open with no
     * feedback.
     */
    @Override
    public void updateData_Add(String body) {

        Gson gson = new Gson();
        if (body != null) {
            Log.e("_JsonResponse", body);
            BaseApiResponse bpd = gson.fromJson(body, BaseApiResponse.class);

            if (bpd.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                Fragment dreamFragment = new Transaction_ExpandableListview_Fragment();
                // Navigation happens before the snack bar, which is attached to the activity's
                // content view because this fragment's view is being replaced.
                replaceFragment(getActivity(), dreamFragment);
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), bpd.get_Message());

            } else if (bpd.get_Status().equals(WebserviceRequestPublicvariables._ServiceErrorCode)) {
                Fragment dreamFragment = new Transaction_ExpandableListview_Fragment();
                replaceFragment(getActivity(), dreamFragment);
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), bpd.get_Message());

            }
        }

    }

    /**
     * Handles the update presenter's reply exactly as updateData_Add does: success and error codes
     * both return to the transaction list with the server message, and other statuses or a null
     * body do nothing.
     */
    @Override
    public void updateData_Update(String body) {
        Gson gson = new Gson();
        if (body != null) {
            Log.e("_JsonResponse", body);
            BaseApiResponse bpd = gson.fromJson(body, BaseApiResponse.class);

            if (bpd.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                Fragment dreamFragment = new Transaction_ExpandableListview_Fragment();
                // The local row was already overwritten in submit, so an error reply here leaves
                // the local and server copies possibly differing.
                replaceFragment(getActivity(), dreamFragment);
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), bpd.get_Message());


            } else if (bpd.get_Status().equals(WebserviceRequestPublicvariables._ServiceErrorCode)) {

                Fragment dreamFragment = new Transaction_ExpandableListview_Fragment();
                replaceFragment(getActivity(), dreamFragment);
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), bpd.get_Message());
            }
        }
    }

    /**
     * Handles the delete presenter's reply the same way, returning to the transaction list on
     * success or error. Unlike submit, delete calls only the server and changes no CommonTable row
     * here.
     */
    @Override
    public void updateData_Delete(String body) {

        Gson gson = new Gson();
        if (body != null) {
            Log.e("_JsonResponse", body);
            BaseApiResponse bpd = gson.fromJson(body, BaseApiResponse.class);

            if (bpd.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                Fragment dreamFragment = new Transaction_ExpandableListview_Fragment();
                // replaceFragment pops this form off the back stack, so after a delete the user
                // cannot navigate back to the removed entry.
                replaceFragment(getActivity(), dreamFragment);
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), bpd.get_Message());

            } else if (bpd.get_Status().equals(WebserviceRequestPublicvariables._ServiceErrorCode)) {
                Fragment dreamFragment = new Transaction_ExpandableListview_Fragment();
                replaceFragment(getActivity(), dreamFragment);
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), bpd.get_Message());

            }
        }

    }
}
