/*
 * A form for entering one expense in the farmer diary. It either creates a new entry or, when
 * fragment arguments are present, edits or deletes an existing one. onCreateView builds the form
 * through initView and requests the crop list. That response triggers the FPO name request, and
 * both fill the index-aligned id and name lists used by the selection dialogs. The chosen crop,
 * area and type ids live in static fields on WebserviceRequestPublicvariables, which initView and
 * onCheckedChanged reset and submit reads. submit writes a local CommonTable row and sends an add
 * or update request through a presenter. The updateData callbacks then return to the transaction
 * list.
 */
package com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.IncomeAndExpence;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.miritro.fpo.adapter.ExpenseExpandableListviewAdapter;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.CommonDto;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.CommonTable;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.Expence.ExpenceTransactionDto;
import com.miritro.fpo.datepicker.DatePickerDialog;
import com.miritro.fpo.presenter.f_diary.IncomeCropListPresenter;
import com.miritro.fpo.presenter.f_diary.Transactions.Expense.ExpenseAddPresenter;
import com.miritro.fpo.presenter.f_diary.Transactions.Expense.ExpenseDeletePresenter;
import com.miritro.fpo.presenter.f_diary.Transactions.Expense.ExpenseUpdatePesenter;
import com.miritro.fpo.presenter.f_diary.Transactions.Income.FpoNameListPresenter;
import com.miritro.fpo.transaction.crop.Status_response_AddedCropList;
import com.miritro.fpo.transaction.fpo_connect.Status_Response_searchfpo;
import com.miritro.fpo.transaction.login.Status_error_response;
import com.miritro.fpo.transaction.profile.BaseApiResponse;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.Transaction_ExpandableListview_Fragment;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.serviceview.IncomeCropListView;
import com.miritro.fpo.view.serviceview.f_diary.FPONameView;
import com.miritro.fpo.view.serviceview.f_diary.F_DiaryMasterView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static com.miritro.fpo.FPOApplication._TypeFace;
import static com.miritro.fpo.constants.WebserviceRequestPublicvariables._ServiceErrorCode;
import static com.miritro.fpo.constants.WebserviceRequestPublicvariables._ServiceSuccesCode;

/*
 * Expense class is use to add data
 * as per Source of expense
 * Farm/Non farm
 */

public class Expense extends Fragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener, RadioGroup.OnCheckedChangeListener, IncomeCropListView, F_DiaryMasterView, FPONameView {

    /**
     * Root view inflated in onCreateView and handed to initView for every findViewById lookup.
     */
    private View view;
    private RadioButton mExpence_farm, mExpence_non_farm;
    private RadioGroup mExpence_WorkForm;
    private TextInputLayout mExpenceSelectCrop_TextInputLayout, mExpence_Area_Of_Expence_TextInputLayout, mExpence_types_TextInputLayout, mExpence_Name_TextInputLayout, mExpence_TextInputLayout, mRemarks_TextInputLayout;
    private EditText mExpenceSelectCrop, mExpence_Area_Of_Expence, mExpence_types, mExpence_Name, mExpence, mRemarks;
    private LinearLayout mExpenceDateIncrement, mExpenceDateDecrement, mExpenceSelectDate;
    private RelativeLayout mExpence_saveButton, mExpence_Area_Of_Expence_layout, mExpence_types_layout, mExpence_Name_layout, mExpence_Delete, mExpenceSelectCrop_Relativelayout;
    private TextView displayButtonState, mExpenceDateSelect, mExpenceDisplayDate, mExpenceSource;
    TextView displayDeleteState;
    /**
     * Assigned in showProgress.
     */
    Dialog progressDialog;
    /**
     * mDayofMonth and mMonthofYear hold the zero-padded parts built in onDateSet. mCurrentDate is
     * today as dd-MM-yyyy and is the limit for stepping the date forward.
     */
    private String mDayofMonth = "", mMonthofYear = "", mAvailableDate, mCurrentDate;
    /**
     * Value sent as the source of expense in submit. initView replaces the initial text with the
     * farm label, and the arguments branch or onCheckedChanged then sets "1" for farm or "2" for
     * non-farm.
     */
    private String mExpenceSourceChecked = "SourceExpence";
    private SimpleDateFormat mSimpleDateFormat;
    private Calendar calendar;
    /**
     * Eight farm expense areas; the entry at index i is identified by the string id i+1 in the
     * selection dialog and in _AreaOfExpensesId.
     */
    private String[] areaOfExpenseArr = {AppStrings._Seed_Expense, AppStrings._Sowing_Expense, AppStrings._Ploughing_Expense, AppStrings._Weeding_Expense, AppStrings._Fertilizer_Expense, AppStrings._Pesticides_Expense, AppStrings._Labour_Expense, AppStrings._Others_Area_OfExpense};
    /**
     * Five non-farm expense types, numbered the same way: index i has id i+1, so id "3" is the
     * third label.
     */
    private String[] typeOfExpenseArr = {AppStrings._Interest_Expense, AppStrings._Hire_Expense, AppStrings._Commission_Expense, AppStrings._Rent_Expense, AppStrings._Others_Expense};
    /**
     * Kept so the crop list request started in onCreateView stays referenced; its response arrives
     * in updateData_CropList.
     */
    IncomeCropListPresenter cropListPresenter;
    /**
     * Index of the entry in the local CommonTable, read from the "position" argument and used by
     * submit to update that row.
     */
    int position;

    //list for crops
    List<String> cropIds = new ArrayList<>();
    /**
     * Parallel to cropIds: cropNames.get(i) is the label for cropIds.get(i). Both are rebuilt
     * together in updateData_CropList.
     */
    List<String> cropNames = new ArrayList<>();
    //list for fpo and expense
    List<String> fpoNameIds = new ArrayList<>();
    /**
     * Parallel to fpoNameIds and rebuilt with it in updateData_FpoNameList; the name dialog shows
     * these labels against those ids.
     */
    List<String> fpoNames = new ArrayList<>();
    /**
     * Server id of the entry being edited, taken from the "ID" argument; it stays null when the
     * form creates a new expense.
     */
    String expenseId = null;

    /**
     * Shifts a dd-MM-yyyy date by addMinus days and writes the result both to callBack and to
     * mExpenceDisplayDate. The onClick date steps call it with that same view for both.
     */
    private void date(String dateInString, TextView callBack, Integer addMinus) {

        // Must match the format initView, onDateSet and the arguments branch write into
        // mExpenceDisplayDate, or parse fails.
        String format = "dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        Date d = null;
        try {
            d = sdf.parse(dateInString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        // Calendar.add rolls over month and year boundaries, so one day before the first of a
        // month gives the last day of the previous month.
        calendar.add(Calendar.DATE, addMinus);
        String newDate = sdf.format(calendar.getTime());
        callBack.setText(newDate);
        // The display view is always updated, even when callBack is another view.
        mExpenceDisplayDate.setText(newDate);
    }

    /**
     * Binds every view, applies the labels, hints and typeface, and registers this fragment as the
     * click and check listener. It then sets the default state: farm source and today's date. With
     * arguments, it overwrites that state from the stored entry.
     */
    private void initView(View rootView) {

        mExpenceDateIncrement = (LinearLayout) rootView.findViewById(R.id.mExpenceDateIncrement);
        mExpenceDateSelect = (TextView) rootView.findViewById(R.id.mExpenceDateSelect);
        mExpenceDisplayDate = (TextView) rootView.findViewById(R.id.mExpenceDisplayDate);
        mExpenceSelectDate = (LinearLayout) rootView.findViewById(R.id.mExpenceSelectDate);
        mExpenceDateDecrement = (LinearLayout) rootView.findViewById(R.id.mExpenceDateDecrement);
        mExpenceSource = (TextView) rootView.findViewById(R.id.mExpenceSource);
        mExpence_farm = (RadioButton) rootView.findViewById(R.id.mExpence_farm);
        mExpence_non_farm = (RadioButton) rootView.findViewById(R.id.mExpence_non_farm);
        mExpence_WorkForm = (RadioGroup) rootView.findViewById(R.id.mExpence_WorkForm);
        mExpenceSelectCrop = (EditText) rootView.findViewById(R.id.mExpenceSelectCrop);
        mExpence_Area_Of_Expence = (EditText) rootView.findViewById(R.id.mExpence_Area_Of_Expence);
        mExpence_types = (EditText) rootView.findViewById(R.id.mExpence_types);
        mExpence_Name = (EditText) rootView.findViewById(R.id.mExpence_Name);
        mExpence = (EditText) rootView.findViewById(R.id.mExpence);
        mRemarks = (EditText) rootView.findViewById(R.id.input_remarks_expense);
        displayButtonState = (TextView) rootView.findViewById(R.id.displayButtonState);
        mExpence_saveButton = (RelativeLayout) rootView.findViewById(R.id.mExpence_saveButton);
        mExpence_Delete = (RelativeLayout) rootView.findViewById(R.id.mExpence_Delete);
        mExpence_Area_Of_Expence_layout = (RelativeLayout) rootView.findViewById(R.id.mExpence_Area_Of_Expence_layout);
        mExpence_types_layout = (RelativeLayout) rootView.findViewById(R.id.mExpence_types_layout);
        mExpence_Name_layout = (RelativeLayout) rootView.findViewById(R.id.mExpence_Name_layout);
        // The delete and save controls take their background from the current fragment theme
        // colour.
        mExpence_Delete.setBackgroundResource(PublicVariables._FragmentThemeColor);

        displayDeleteState = (TextView) rootView.findViewById(R.id.displayExpenceDeleteState);

        mExpenceSelectCrop_TextInputLayout = (TextInputLayout) rootView.findViewById(R.id.mExpenceSelectCrop_TextInputLayout);
        mExpence_Area_Of_Expence_TextInputLayout = (TextInputLayout) rootView.findViewById(R.id.mExpence_Area_Of_Expence_TextInputLayout);
        mExpence_types_TextInputLayout = (TextInputLayout) rootView.findViewById(R.id.mExpence_types_TextInputLayout);
        mExpence_Name_TextInputLayout = (TextInputLayout) rootView.findViewById(R.id.mExpence_Name_TextInputLayout);
        mExpence_TextInputLayout = (TextInputLayout) rootView.findViewById(R.id.mExpence_TextInputLayout);
        mRemarks_TextInputLayout = (TextInputLayout) rootView.findViewById(R.id.input_layout_remarks_expense);


        mExpenceSelectCrop_Relativelayout = (RelativeLayout) rootView.findViewById(R.id.mExpenceSelectCrop_Relativelayout);


        mExpenceDateSelect.setText(AppStrings._SelectDate);
        mExpenceSource.setText(AppStrings._SourceOfExpenses);
        mExpence_farm.setText(AppStrings._Farm);
        mExpence_non_farm.setText(AppStrings._NonFarm);


        displayButtonState.setText(AppStrings._Save);
        displayDeleteState.setTypeface(_TypeFace);
        displayDeleteState.setText(AppStrings._Delete);

        mExpenceSelectCrop_TextInputLayout.setHint(AppStrings._Nutrient_SelectCrop);
        mExpence_Area_Of_Expence_TextInputLayout.setHint(AppStrings._AreaOfExpense);
        mExpence_types_TextInputLayout.setHint(AppStrings._TypeOfExpense);
        mExpence_Name_TextInputLayout.setHint(AppStrings._Name);
        mExpence_TextInputLayout.setHint(AppStrings._Expenses);
        mRemarks_TextInputLayout.setHint(AppStrings._Remarks);


        //assgin font
        mExpenceDateSelect.setTypeface(_TypeFace);
        mExpenceSource.setTypeface(_TypeFace);
        mExpence_farm.setTypeface(_TypeFace);
        mExpence_non_farm.setTypeface(_TypeFace);
        displayButtonState.setTypeface(_TypeFace);
        mExpenceSelectCrop_TextInputLayout.setTypeface(_TypeFace);
        mExpence_Area_Of_Expence_TextInputLayout.setTypeface(_TypeFace);
        mExpence_types_TextInputLayout.setTypeface(_TypeFace);
        mExpence_Name_TextInputLayout.setTypeface(_TypeFace);
        mExpence_TextInputLayout.setTypeface(_TypeFace);
        mRemarks_TextInputLayout.setTypeface(_TypeFace);
        mExpenceSelectCrop.setTypeface(_TypeFace);
        mExpence_Area_Of_Expence.setTypeface(_TypeFace);
        mExpence_types.setTypeface(_TypeFace);
        mExpence_Name.setTypeface(_TypeFace);
        mExpence.setTypeface(_TypeFace);
        mRemarks.setTypeface(_TypeFace);


        mExpenceDateIncrement.setOnClickListener(this);
        mExpenceSelectDate.setOnClickListener(this);
        mExpenceDateDecrement.setOnClickListener(this);
        mExpenceSelectCrop.setOnClickListener(this);
        mExpence_Area_Of_Expence.setOnClickListener(this);
        mExpence_types.setOnClickListener(this);
        mExpence_Name.setOnClickListener(this);
        mExpence.setOnClickListener(this);
        mExpence_Delete.setOnClickListener(this);
        mExpence_saveButton.setOnClickListener(this);
        // The group listener is registered before setChecked below, so if that call changes the
        // checked button, onCheckedChanged runs and adjusts the visible sections.
        mExpence_WorkForm.setOnCheckedChangeListener(this);
        mRemarks.setOnClickListener(this);
        mExpence_saveButton.setBackgroundResource(PublicVariables._FragmentThemeColor);
        // This label is replaced with "1" when onCheckedChanged runs for the farm button. submit
        // sends whatever value is held here at that point.
        mExpenceSourceChecked = AppStrings._Farm;
        mExpence_farm.setChecked(true);
        mExpence_Area_Of_Expence_layout.setVisibility(View.VISIBLE);
        mExpence_Area_Of_Expence.setText("");
        mExpence_types.setText("");
        mExpence_Name.setText("");
        calendar = Calendar.getInstance();
        // Uses the same dd-MM-yyyy pattern as date() and onDateSet, so mCurrentDate can be
        // compared as text with the displayed date.
        mSimpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        mCurrentDate = mSimpleDateFormat.format(calendar.getTime());
        // The form opens on today's date; the forward step in onClick stops once the display
        // equals mCurrentDate.
        mExpenceDisplayDate.setText(mCurrentDate.toString());

        // These ids are static and outlive this fragment. Clearing them stops a previous form's
        // crop, area or type choice from being sent with this entry.
        WebserviceRequestPublicvariables._CropExpensesId = "";
        WebserviceRequestPublicvariables._AreaOfExpensesId = "";
        WebserviceRequestPublicvariables._TypeOfExpensesId = "";
        // fill the form from an existing entry so it can be updated using its ID
        if (getArguments() != null) {
            // The argument keys below carry one stored entry: its id, its date with "/"
            // separators, its source "1" or "2", comma-separated crop, area and type ids, and the
            // crop names, name, amount and remarks.
            position = getArguments().getInt("position");
            Log.d("message_received", "E " + position + IncomeAndExpense.getID);
            expenseId = getArguments().getString("ID");
            String dat = getArguments().getString("Date");
            String sExpense = getArguments().getString("SourceOfExpense");

            String sSelectCrop = getArguments().getString("CropName");
            String sCropIDs = getArguments().getString("SelectCrop");

            String sAreaOfExpense = getArguments().getString("AreaOfExpenses");
            String sTypeOfExpense = getArguments().getString("TypeOfExpenses");
            String sName = getArguments().getString("Name");
            String sExpenses = getArguments().getString("Expense");
            String remarks = getArguments().getString("Remarks");
            // The stored ids are loaded into the shared static fields so that submit sends them
            // unchanged unless the user picks again. The selection dialogs in onClick also use
            // them to mark the current choices.
            WebserviceRequestPublicvariables._CropExpensesId = sCropIDs;
            WebserviceRequestPublicvariables._AreaOfExpensesId = sAreaOfExpense;
            WebserviceRequestPublicvariables._TypeOfExpensesId = sTypeOfExpense;

            // The stored date uses "/" separators; split gives day, month and year in that order,
            // and rejoining with "-" gives the dd-MM-yyyy form used by the display and date().
            String[] split = dat.split("/");
            dat = split[0] + "-" + split[1] + "-" + split[2];
            mExpenceDisplayDate.setText(dat);


            mExpence_Delete.setVisibility(View.VISIBLE);

            // Source "1" selects the farm section with crop and area fields. Source "2" selects
            // the non-farm section with type and name fields and clears the crop id, since that
            // section has no crop. Any other value leaves the farm defaults from above.
            if (sExpense.equalsIgnoreCase("1")) {
                mExpenceSourceChecked = "1";
                mExpence_farm.setChecked(true);
                mExpence_Area_Of_Expence_layout.setVisibility(View.VISIBLE);
                mExpence_types.setText("");
                mExpence_Name.setText("");
                mExpenceSelectCrop_Relativelayout.setVisibility(View.VISIBLE);
            } else if (sExpense.equalsIgnoreCase("2")) {
                mExpenceSourceChecked = "2";
                mExpence_non_farm.setChecked(true);
                mExpence_types_layout.setVisibility(View.VISIBLE);
                mExpence_Name_layout.setVisibility(View.VISIBLE);
                mExpence_types.setText("");
                mExpence_Name.setText("");
                mExpenceSelectCrop_Relativelayout.setVisibility(View.GONE);
                // null rather than "" here. In edit mode the crop case in onClick treats both as
                // "nothing chosen yet" and falls back to the SelectCrop argument.
                WebserviceRequestPublicvariables._CropExpensesId = null;
            }

            // Set after the source branch, so the stored crop names, area labels, type labels and
            // name replace the blanks that branch and any checked-change callback wrote.
            mExpenceSelectCrop.setText(sSelectCrop);


            if (sAreaOfExpense != null && !sAreaOfExpense.equals("0")) {

                // 1-based numeric ids, where "0" or null means none. For example, "3" shows
                // areaOfExpenseArr[2] and "1,3" two areas.
                mExpence_Area_Of_Expence.setText(ExpenseExpandableListviewAdapter.labels(sAreaOfExpense, areaOfExpenseArr));

            }
            if (sTypeOfExpense != null && !sTypeOfExpense.equals("0")) {

                mExpence_types.setText(ExpenseExpandableListviewAdapter.labels(sTypeOfExpense, typeOfExpenseArr));

            }
            mExpence_Name.setText(sName);
            // String.valueOf turns a missing Expense argument into the text "null" instead of
            // throwing.
            mExpence.setText(String.valueOf(sExpenses));
            mRemarks.setText(remarks);
            // In edit mode the save control is labelled as update, and submit takes its update
            // path because arguments are present.
            displayButtonState.setText(AppStrings._Update);
            displayButtonState.setTypeface(_TypeFace);
            mExpence_Delete.setVisibility(View.VISIBLE);


        }

    }

    /**
     * Clears HomeActivity.mContainer and pops the top back-stack entry. It then swaps
     * frame_container to the given fragment with a slide animation and a fade transition. The
     * replacement is not added to the back stack, so back does not return to this form.
     */
    public static void replaceFragment(FragmentActivity context, Fragment fragment) {
        HomeActivity.mContainer.removeAllViews();
        FragmentManager mFragmentManager = context.getSupportFragmentManager();
        mFragmentManager.popBackStack();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.setCustomAnimations(R.anim.right_to_left_in,
                R.anim.right_to_left_out);
        mFragmentTransaction.replace(R.id.frame_container, fragment);
        mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        mFragmentTransaction.commit();
    }

    /**
     * Checks that a source is chosen and an amount is entered, showing a snackbar for the first
     * failing check. It then saves in two steps: a local CommonTable row, then the server request
     * through a presenter. The presenter replies via showProgress, hideProgress and the updateData
     * callbacks.
     */
    private void submit(View view) {
        // getCheckedRadioButtonId returns -1 only when no button in the group is checked.
        if (mExpence_WorkForm.getCheckedRadioButtonId() == -1) {

            Utils.showSnackBar(view, AppStrings._SourceOfExpenses);
        } else if (mExpence.getText().toString().isEmpty()) {

            // Only emptiness is checked; the text must also parse as an int for the
            // Integer.parseInt calls below.
            Utils.showSnackBar(view, getString(R.string.expense));
        } else {
            String[] splitDate = mExpenceDisplayDate.getText().toString().split("-");

            String displayDate = splitDate[2] + "-" + splitDate[1] + "-" + splitDate[0];
            // The server takes the date with "/" separators: a display date in dd-MM-yyyy becomes
            // dd/MM/yyyy with the same day, month and year order.
            String serverDate = splitDate[0] + "/" + splitDate[1] + "/" + splitDate[2];
            // Arguments mean an existing entry is being edited, so the local row at position is
            // updated and the server gets an update keyed by expenseId.
            if (getArguments() != null) {
                CommonDto commonDto = new CommonDto();
                commonDto.setmCommonDate(mExpenceDisplayDate.getText().toString());
                commonDto.setmCommonType("expence");
                commonDto.setmCommonName(mExpence_Name.getText().toString());
                commonDto.setmCommonAmount(Integer.parseInt(mExpence.getText().toString()));
                // The local row is written before the server call and regardless of its result.
                new CommonTable(getActivity()).updateIncomeEntry(position, "expense", commonDto);

                ExpenceTransactionDto commonDtoTransaction = new ExpenceTransactionDto();
                commonDtoTransaction.setmExpenceDate(serverDate);
                commonDtoTransaction.setmSourceOfExpence(mExpenceSourceChecked);
                // The crop, area and type ids come from the shared static fields, so they carry
                // the stored values from initView or whatever a later selection put there.
                commonDtoTransaction.setmSelectCrop(WebserviceRequestPublicvariables._CropExpensesId);
                commonDtoTransaction.setmAreaOfExpence(WebserviceRequestPublicvariables._AreaOfExpensesId);
                commonDtoTransaction.setmTypesOfExpence(WebserviceRequestPublicvariables._TypeOfExpensesId);
                commonDtoTransaction.setmName(mExpence_Name.getText().toString());
                commonDtoTransaction.setmExpence(Integer.parseInt(mExpence.getText().toString()));
                commonDtoTransaction.setmRemarks(mRemarks.getText().toString());
                new ExpenseUpdatePesenter(getActivity(), this, commonDtoTransaction, expenseId).fetchData();
            } else {

                // With no arguments this is a new entry: a fresh local row is added and the server
                // gets an add request with no id.
                CommonDto commonDto = new CommonDto();
                commonDto.setmCommonDate(mExpenceDisplayDate.getText().toString());
                commonDto.setmCommonType("expence");
                commonDto.setmCommonName(mExpence_Name.getText().toString());
                commonDto.setmCommonAmount(Integer.parseInt(mExpence.getText().toString()));
                new CommonTable(getActivity()).addCommonDetails(commonDto);


                ExpenceTransactionDto commonDtoTransaction = new ExpenceTransactionDto();
                commonDtoTransaction.setmExpenceDate(serverDate);
                commonDtoTransaction.setmSourceOfExpence(mExpenceSourceChecked);
                commonDtoTransaction.setmSelectCrop(WebserviceRequestPublicvariables._CropExpensesId);
                commonDtoTransaction.setmAreaOfExpence(WebserviceRequestPublicvariables._AreaOfExpensesId);
                commonDtoTransaction.setmTypesOfExpence(WebserviceRequestPublicvariables._TypeOfExpensesId);
                commonDtoTransaction.setmName(mExpence_Name.getText().toString());
                commonDtoTransaction.setmExpence(Integer.parseInt(mExpence.getText().toString()));
                commonDtoTransaction.setmRemarks(mRemarks.getText().toString());
                new ExpenseAddPresenter(getActivity(), this, commonDtoTransaction).fetchData();
            }


        }
    }

    /**
     * Clears the shared Utils.numbers list and adds four labelled entries; the loop runs i from 1
     * to 4 because it stops before 5.
     */
    private void workList() {
        Utils.numbers.clear();
        for (int i = 1; i < 5; i++) {
            Utils.numbers.add("Dummy List" + String.valueOf(i));
        }
    }

    @Override
    public void hideProgress() {
        // Dismisses the dialog made by the latest showProgress.
        progressDialog.dismiss();
    }

    /**
     * Keeps only one section of the form active. Farm shows area and crop and clears the type and
     * name fields and the type id. Non-farm shows type and name and clears the area field, the
     * area id and the crop. The hidden section's ids are then never sent by submit.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.mExpence_farm) {
            // These source codes match the "1" and "2" values read from the SourceOfExpense
            // argument in initView.
            mExpenceSourceChecked = "1";
            Log.d("Checking", " " + mExpenceSourceChecked);
            mExpence_Area_Of_Expence_layout.setVisibility(View.VISIBLE);
            mExpence_types_layout.setVisibility(View.GONE);
            mExpence_Name_layout.setVisibility(View.GONE);
            mExpence_types.setText("");
            mExpence_Name.setText("");
            WebserviceRequestPublicvariables._TypeOfExpensesId = "";
            mExpenceSelectCrop_Relativelayout.setVisibility(View.VISIBLE);
        } else if (checkedId == R.id.mExpence_non_farm) {
            mExpenceSourceChecked = "2";
            Log.d("Checking", " " + mExpenceSourceChecked);
            mExpence_Area_Of_Expence_layout.setVisibility(View.GONE);
            mExpence_types_layout.setVisibility(View.VISIBLE);
            mExpence_Name_layout.setVisibility(View.VISIBLE);
            //set perameter id for services
            WebserviceRequestPublicvariables._AreaOfExpensesId = "";
            mExpence_Area_Of_Expence.setText("");
            mExpenceSelectCrop_Relativelayout.setVisibility(View.GONE);
            // Set to null as in initView's non-farm branch, so a later switch back to farm starts
            // the crop choice from the arguments in edit mode.
            WebserviceRequestPublicvariables._CropExpensesId = null;
            mExpenceSelectCrop.setText("");

        }
    }

    /**
     * Routes each registered control. The two date steps and the picker change the displayed date.
     * The crop, area and type fields open a multi-choice dialog with the current choices
     * pre-marked. The name field opens the FPO name list. Delete and save start the server
     * requests.
     */
    @Override
    public void onClick(View viewClick) {
        // flag handed to the selection dialog; false only when nothing was selected yet
        Boolean selStatus = true;
        switch (viewClick.getId()) {


            // Passing -1 moves the displayed date one day earlier; no lower limit is applied.
            case R.id.mExpenceDateIncrement: {
                date(mExpenceDisplayDate.getText().toString().trim(), mExpenceDisplayDate, -1);
                break;
            }

            case R.id.mExpenceDateDecrement: {

                // Moves the date one day later, but only while it differs from today's text, so
                // stepping forward stops at today. A date after today, which the picker cannot
                // produce, would keep moving.
                if (!mCurrentDate.equalsIgnoreCase(mExpenceDisplayDate.getText().toString().trim())) {
                    date(mExpenceDisplayDate.getText().toString().trim(), mExpenceDisplayDate, 1);
                }
                break;
            }
            case R.id.mExpenceSelectDate: {
                Calendar mCalendar = Calendar.getInstance();
                // The picker opens on today's date, and setMaxDate with the same calendar blocks
                // choosing a later day; the result comes back in onDateSet.
                mCalendar.setTimeInMillis(System.currentTimeMillis());

                DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, mCalendar.get(Calendar.YEAR),
                        mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DATE));
                datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
                datePickerDialog.setMaxDate(mCalendar);
                break;
            }

            // Builds one false flag per entry in cropIds and then sets true for each crop whose id
            // appears in the comma-separated selection. For example, ids "2,5" against cropIds [1,
            // 2, 5] give [false, true, true].
            case R.id.mExpenceSelectCrop: {
                Boolean _state = false;
                List<Boolean> itemSelected = new ArrayList<>();
                itemSelected.clear();
                if (getArguments() != null) {

                    for (int i = 0; i < cropIds.size(); i++) {

                        itemSelected.add(i, _state);
                    }
                    // In edit mode with no crop in the shared field yet, the stored SelectCrop
                    // argument gives the starting selection; otherwise the shared field does.
                    if (WebserviceRequestPublicvariables._CropExpensesId == null || WebserviceRequestPublicvariables._CropExpensesId.equals("")) {

                        String sCropIDs = getArguments().getString("SelectCrop");
                        String splitCropCorpID[] = sCropIDs.split(",");
                        for (int i = 0; i < splitCropCorpID.length; i++) {
                            for (int j = 0; j < cropIds.size(); j++) {
                                if (splitCropCorpID[i].equals(cropIds.get(j))) {
                                    itemSelected.set(j, true);
                                }
                            }
                        }
                    } else {
                        String splitCropCorpID[] = WebserviceRequestPublicvariables._CropExpensesId.split(",");
                        for (int i = 0; i < splitCropCorpID.length; i++) {
                            for (int j = 0; j < cropIds.size(); j++) {
                                // Only the list side is trimmed, so an id split from "2, 5" with a
                                // leading space does not match.
                                if (splitCropCorpID[i].equals(cropIds.get(j).trim())) {
                                    itemSelected.set(j, true);
                                }
                            }
                        }

                    }
                } else {

                    for (int i = 0; i < cropIds.size(); i++) {

                        itemSelected.add(i, _state);
                    }


                    // In create mode the shared crop id is read only when the crop field shows
                    // text; an empty field means nothing is pre-marked and the dialog flag is
                    // false.
                    if (!mExpenceSelectCrop.getText().toString().equals("")) {
                        String splitCropCorpID[] = WebserviceRequestPublicvariables._CropExpensesId.split(",");
                        for (int i = 0; i < splitCropCorpID.length; i++) {
                            for (int j = 0; j < cropIds.size(); j++) {
                                if (splitCropCorpID[i].equals(cropIds.get(j).trim())) {
                                    itemSelected.set(j, true);
                                }
                            }
                        }

                    } else {
                        selStatus = false;
                    }


                }
                // The dialog gets the field to fill, a tag naming this selection, the ids, the
                // labels and the pre-marked flags. These four lists must line up by index.
                Utils.showDialogWitlMultipleChoices_List_With_Id_Flag(getActivity(), mExpenceSelectCrop, "select_crop_expense", cropIds, cropNames, itemSelected, selStatus);
                break;
            }

            // Same pre-marking scheme as the crop case, but over fixed ids "1" to "8" built from
            // areaOfExpenseArr. A stored "1,3" marks the first and third areas.
            case R.id.mExpence_Area_Of_Expence: {
                Boolean _state = false;
                //List items and list values
                List<String> lItemText = new ArrayList<>();
                List<String> listValues = new ArrayList<>();

                lItemText.clear();
                listValues.clear();

                for (int i = 0; i < areaOfExpenseArr.length; i++) {
                    lItemText.add(String.valueOf(i + 1));
                    listValues.add(areaOfExpenseArr[i]);
                }

                List<Boolean> itemSelected = new ArrayList<>();
                itemSelected.clear();
                if (getArguments() != null) {

                    for (int i = 0; i < lItemText.size(); i++) {

                        itemSelected.add(i, _state);
                    }
                    // An empty shared area id means none chosen in this session (initView's reset
                    // or the non-farm switch), so the stored AreaOfExpenses argument gives the
                    // starting marks.
                    if (WebserviceRequestPublicvariables._AreaOfExpensesId.equals("")) {

                        String sAreaOfExpense = getArguments().getString("AreaOfExpenses");
                        String splitAreaOfExpense[] = sAreaOfExpense.split(",");
                        for (int i = 0; i < splitAreaOfExpense.length; i++) {
                            for (int j = 0; j < lItemText.size(); j++) {
                                if (splitAreaOfExpense[i].equals(lItemText.get(j).trim())) {
                                    itemSelected.set(j, true);
                                }
                            }
                        }
                    } else {
                        String splitAreaOfExpense[] = WebserviceRequestPublicvariables._AreaOfExpensesId.split(",");
                        for (int i = 0; i < splitAreaOfExpense.length; i++) {
                            for (int j = 0; j < lItemText.size(); j++) {
                                if (splitAreaOfExpense[i].equals(lItemText.get(j).trim())) {
                                    itemSelected.set(j, true);
                                }
                            }
                        }

                    }
                } else {

                    for (int i = 0; i < lItemText.size(); i++) {

                        itemSelected.add(i, _state);
                    }

                    // In create mode the shared area id is used only once the field shows text;
                    // otherwise nothing is pre-marked and the flag is false.
                    if (!mExpence_Area_Of_Expence.getText().toString().equals("")) {
                        String splitAreaOfExpense[] = WebserviceRequestPublicvariables._AreaOfExpensesId.split(",");
                        for (int i = 0; i < splitAreaOfExpense.length; i++) {
                            for (int j = 0; j < lItemText.size(); j++) {
                                if (splitAreaOfExpense[i].equals(lItemText.get(j).trim())) {
                                    itemSelected.set(j, true);
                                }
                            }
                        }

                    } else {
                        selStatus = false;
                    }

                }

                Utils.showDialogWitlMultipleChoices_List_With_Id_Flag(getActivity(), mExpence_Area_Of_Expence, "area_of_expense", lItemText, listValues, itemSelected, selStatus);

                break;
            }

            // Same pre-marking scheme over fixed ids "1" to "5" built from typeOfExpenseArr, used
            // for the non-farm section.
            case R.id.mExpence_types: {
                Boolean _state = false;
                //List items and list values
                List<String> lItemText = new ArrayList<>();
                List<String> listValues = new ArrayList<>();

                lItemText.clear();
                listValues.clear();

                for (int i = 0; i < typeOfExpenseArr.length; i++) {
                    lItemText.add(String.valueOf(i + 1));
                    listValues.add(typeOfExpenseArr[i]);
                }

                List<Boolean> itemSelected = new ArrayList<>();
                itemSelected.clear();
                if (getArguments() != null) {

                    for (int i = 0; i < lItemText.size(); i++) {

                        itemSelected.add(i, _state);
                    }
                    // An empty shared type id falls back to the stored TypeOfExpenses argument, as
                    // in the area case.
                    if (WebserviceRequestPublicvariables._TypeOfExpensesId.equals("")) {

                        String sTypeOfExpense = getArguments().getString("TypeOfExpenses");
                        String splitTypeOfExpense[] = sTypeOfExpense.split(",");
                        for (int i = 0; i < splitTypeOfExpense.length; i++) {
                            for (int j = 0; j < lItemText.size(); j++) {
                                if (splitTypeOfExpense[i].equals(lItemText.get(j).trim())) {
                                    itemSelected.set(j, true);
                                }
                            }
                        }
                    } else {
                        String splitTypeOfExpense[] = WebserviceRequestPublicvariables._TypeOfExpensesId.split(",");
                        for (int i = 0; i < splitTypeOfExpense.length; i++) {
                            for (int j = 0; j < lItemText.size(); j++) {
                                if (splitTypeOfExpense[i].equals(lItemText.get(j).trim())) {
                                    itemSelected.set(j, true);
                                }
                            }
                        }

                    }
                } else {

                    for (int i = 0; i < lItemText.size(); i++) {

                        itemSelected.add(i, _state);
                    }

                    // With an empty type field nothing is pre-marked and the flag tells the dialog
                    // there is no earlier choice.
                    if (!mExpence_types.getText().toString().equals("")) {
                        String splitTypeOfExpense[] = WebserviceRequestPublicvariables._TypeOfExpensesId.split(",");
                        for (int i = 0; i < splitTypeOfExpense.length; i++) {
                            for (int j = 0; j < lItemText.size(); j++) {
                                if (splitTypeOfExpense[i].equals(lItemText.get(j).trim())) {
                                    itemSelected.set(j, true);
                                }
                            }
                        }

                    } else {
                        selStatus = false;
                    }

                }

                Utils.showDialogWitlMultipleChoices_List_With_Id_Flag(getActivity(), mExpence_types, "type_of_expense", lItemText, listValues, itemSelected, selStatus);

                break;
            }


            case R.id.mExpence_Name: {

                // Uses the FPO name lists filled by updateData_FpoNameList; before that response
                // arrives, both lists are empty.
                Utils.showDialogWitlMultipleChoices_List_With_Id(getActivity(), mExpence_Name, "name_expense", fpoNameIds, fpoNames);

                break;
            }


            case R.id.mExpence_Delete: {
                // Sends a delete for the entry loaded from arguments; the reply is handled in
                // updateData_Delete.
                new ExpenseDeletePresenter(getActivity(), this, expenseId).fetchData();
                break;
            }
            case R.id.mExpence_saveButton: {
                // The clicked save control is passed on so submit can anchor its validation
                // snackbars to it.
                submit(viewClick);
                break;
            }
        }

    }

    /**
     * Inflates the form under FarmerDiaryTheme, builds it with initView, then starts the crop list
     * request. The FPO name request is started later from updateData_CropList.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        ContextThemeWrapper wrappedContext = new ContextThemeWrapper(getActivity(), R.style.FarmerDiaryTheme);
        // inject a copy of the custom-themed LayoutInflater into the copy of the Context
        LayoutInflater themedLayoutInflater = getActivity().getLayoutInflater().cloneInContext(wrappedContext);
        // inflate the layout with the themed LayoutInflater
        view = themedLayoutInflater.inflate(R.layout.fragment_expense, container, false);
        // initView must run before the request starts, because the response handlers write into
        // views and lists it prepares.
        initView(view);
        cropListPresenter = new IncomeCropListPresenter(getActivity(), this);
        cropListPresenter.fetchData();
        return view;
    }

    /**
     * Builds the date in dd-MM-yyyy, the form date() and submit expect. monthOfYear is zero-based,
     * so day 7 with month index 2 becomes "07-03-" followed by the year.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

        mDayofMonth = String.valueOf(dayOfMonth).length() == 1 ? "0" + String.valueOf(dayOfMonth) : String.valueOf(dayOfMonth);
        mMonthofYear = String.valueOf(monthOfYear + 1).length() == 1 ? "0" + String.valueOf(monthOfYear + 1) : String.valueOf(monthOfYear + 1);
        mAvailableDate = mDayofMonth + "-" + mMonthofYear + "-" + year;
        mExpenceDisplayDate.setText(mAvailableDate);
    }

    /**
     * Creates a new dialog on every call and keeps only the latest one in progressDialog.
     */
    @Override
    public void showProgress() {
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    /**
     * Handles the add reply. Both the success and the error status return to the transaction list
     * and show the server's message. Any other status, or a null response, leaves the form open
     * with no message.
     */
    @Override
    public void updateData_Add(String responseAPI) {
        Gson gson = new Gson();
        if (responseAPI != null) {
            Log.e("_JsonResponse", responseAPI);
            // The body is read as a BaseApiResponse; its status is compared with the shared
            // success and error codes.
            BaseApiResponse result = gson.fromJson(responseAPI, BaseApiResponse.class);
            if (result.get_Status().equals(_ServiceSuccesCode)) {
                replaceFragment(getActivity(), new Transaction_ExpandableListview_Fragment());
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), result.get_Message());
            } else if (result.get_Status().equals(_ServiceErrorCode)) {
                replaceFragment(getActivity(), new Transaction_ExpandableListview_Fragment());
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), result.get_Message());
            }
        }
    }

    /**
     * The list callback of F_DiaryMasterView has no work here.
     */
    @Override
    public void updateData_List(String responseAPI) {

    }

    /**
     * Handles the update reply the same way as updateData_Add: success or error both replace this
     * form with the transaction list and show the message.
     */
    @Override
    public void updateData_Update(String responseAPI) {
        Gson gson = new Gson();
        if (responseAPI != null) {
            Log.e("_JsonResponse", responseAPI);
            BaseApiResponse result = gson.fromJson(responseAPI, BaseApiResponse.class);
            if (result.get_Status().equals(_ServiceSuccesCode)) {
                replaceFragment(getActivity(), new Transaction_ExpandableListview_Fragment());
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), result.get_Message());
            } else if (result.get_Status().equals(_ServiceErrorCode)) {
                replaceFragment(getActivity(), new Transaction_ExpandableListview_Fragment());
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), result.get_Message());
            }
        }
    }

    /**
     * Handles the delete reply the same way: success or error both leave this form for the
     * transaction list and show the server's message.
     */
    @Override
    public void updateData_Delete(String responseAPI) {
        Gson gson = new Gson();
        if (responseAPI != null) {
            Log.e("_JsonResponse", responseAPI);
            BaseApiResponse result = gson.fromJson(responseAPI, BaseApiResponse.class);
            if (result.get_Status().equals(_ServiceSuccesCode)) {
                replaceFragment(getActivity(), new Transaction_ExpandableListview_Fragment());
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), result.get_Message());
            } else if (result.get_Status().equals(_ServiceErrorCode)) {
                replaceFragment(getActivity(), new Transaction_ExpandableListview_Fragment());
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), result.get_Message());
            }
        }
    }

    /**
     * On success, rebuilds cropIds and cropNames together from the response so their indexes stay
     * aligned. On failure, reads the body as an error response and shows its message. A non-null
     * response always goes on to request the FPO name list, so a null one also skips that request.
     */
    @Override
    public void updateData_CropList(String responseAPI) {
        Gson gson = new Gson();
        if (responseAPI != null) {
            Status_response_AddedCropList result = gson.fromJson(responseAPI, Status_response_AddedCropList.class);

            if (result.get_status_code().equals(_ServiceSuccesCode)) {

                // Both lists are cleared first, so a repeated response replaces the crops instead
                // of appending duplicates.
                cropIds.clear();
                cropNames.clear();

                for (int i = 0; i < result.getStatus_response().size(); i++) {
                    cropIds.add(result.getStatus_response().get(i).get_CropId());
                    cropNames.add(result.getStatus_response().get(i).get_Crop_name());
                }

            } else {
                Status_error_response loginErrorResponse = gson.fromJson(responseAPI, Status_error_response.class);
                Utils.showSnackBar(mExpence, loginErrorResponse.get_message());
            }

            // This chains the second request after the first: FPO names are fetched only once the
            // crop response has been handled.
            new FpoNameListPresenter(getActivity(), this).fetchData();
        }
    }

    /**
     * Rebuilds fpoNameIds and fpoNames from company id and name pairs when the status is success.
     * Any other status keeps the earlier lists. A parse or other exception is only printed, so the
     * name dialog then shows whatever the lists held before.
     */
    @Override
    public void updateData_FpoNameList(String responseAPI) {
        System.out.println("-------------------------- updateData_FpoNameList ");
        try {
            Log.e("_JsonResponse", "" + responseAPI);
            Gson gson = new Gson();
            if (responseAPI != null) {
                Status_Response_searchfpo _SearchFpo = gson.fromJson(responseAPI, Status_Response_searchfpo.class);
                if (_SearchFpo.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                    fpoNameIds.clear();
                    fpoNames.clear();
                    for (int i = 0; i < _SearchFpo.getStatus_response().size(); i++) {
                        fpoNameIds.add(_SearchFpo.getStatus_response().get(i).getCompany_Id());
                        fpoNames.add(_SearchFpo.getStatus_response().get(i).getCompany_Name());
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
