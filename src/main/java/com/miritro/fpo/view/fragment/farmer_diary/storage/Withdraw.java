/*
 * Shows and handles a form that records a storage withdrawal: date, commodity, storage name,
 * quantity, unit of measure, receipt number, balance quantity and remarks. onCreateView inflates
 * the themed layout and fills the inputs from the arguments when an existing entry is being
 * edited. It then asks a presenter for units of measure, and only a successful unit response
 * starts the commodity request, so the two lists always load in that order. Save checks four
 * required fields, then either sends an update carrying the entry's list id, or stores the record
 * locally and sends an add request. Add, update and delete responses whose status is the success
 * or the error code swap the screen to the deposit list and show the server message.
 */
package com.miritro.fpo.view.fragment.farmer_diary.storage;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.miritro.fpo.database.farmer_dairy.Storage.Storage_Deposit;
import com.miritro.fpo.database.farmer_dairy.Storage.Storage_deposit_Dto;
import com.miritro.fpo.datepicker.DatePickerDialog;
import com.miritro.fpo.presenter.f_diary.Storage.Withdraw.AddWithdrawPresenter;
import com.miritro.fpo.presenter.f_diary.Storage.Withdraw.DeleteWithdrawPresenter;
import com.miritro.fpo.presenter.f_diary.Storage.Withdraw.UpdateWithdrawPresenter;
import com.miritro.fpo.presenter.f_diary.StorageCommodityListPresenter;
import com.miritro.fpo.presenter.f_diary.StorageUOMListPresenter;
import com.miritro.fpo.transaction.crop.Status_responseQuantityUom;
import com.miritro.fpo.transaction.f_dairy.Status_response_storage_commodity;
import com.miritro.fpo.transaction.login.Status_error_response;
import com.miritro.fpo.transaction.profile.BaseApiResponse;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.serviceview.StorageCommodityView;
import com.miritro.fpo.view.serviceview.StorageUOMView;
import com.miritro.fpo.view.serviceview.f_diary.F_DiaryMasterView;
import com.miritro.fpo.widget.Dialog_ListView_Fragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Withdraw extends Fragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener, StorageUOMView, StorageCommodityView, F_DiaryMasterView {

    /**
     * Unit ids, filled in the same loop and order as uomShortNames and uomFullNames, so one index
     * points to the same unit in all three lists; being static, it is shared by every instance of
     * this fragment.
     */
    public static List<String> _Crop_QuantityUom_IdList = new ArrayList<>();
    /**
     * Static field; its text is the unit name the user sees, while submit sends the unit id from
     * WebserviceRequestPublicvariables._StorageWithdrawUomId.
     */
    public static EditText input_uom_withdraw;
    public static String _Commodity_Id = null;
    /**
     * Created in showProgress and dismissed in hideProgress, so hideProgress relies on
     * showProgress having run first.
     */
    Dialog progressDialog;
    View rootView;
    LinearLayout datePickLayout, decrementLayout, incrementLayout;
    private Calendar calendar;
    /**
     * mCurrentDate holds today in dd-MM-yyyy and is the upper limit for the increment arrow;
     * mAvailableDate holds the last date chosen in the picker.
     */
    private String mAvailableDate, mCurrentDate, mNewWorkType;
    private SimpleDateFormat mSimpleDateFormat;
    TextView selectedDateView;
    TextView selectDateLabel;
    Button saveButton, deleteButton;
    StorageUOMListPresenter uomListPresenter;

    //DatePicker
    private String mDayofMonth = "", mMonthofYear = "";
    /**
     * Sent as the common flag so this record, built with the deposit DTO, is marked as a
     * withdrawal.
     */
    private String mWorkType = "Withdraw"; //Set individually for each tabs
    int mSelectionIndex = 0;
    //Input controls
    EditText commodityInput, nameInput, quantityInput, receiptNoInput, balanceQuantityInput, remarkInput;
    TextInputLayout commodityLayout, nameLayout, quantityLayout, uomLayout, receiptNoLayout, balanceQuantityLayout, remarkLayout;
    /**
     * The UOM and commodity lists stay empty until their responses arrive, so a chooser opened
     * earlier shows no entries.
     */
    List<String> uomShortNames = new ArrayList<>();
    List<String> uomFullNames = new ArrayList<>();
    List<String> commodityNames = new ArrayList<>();
    /**
     * Null for a new entry; in edit mode it is read from the "ListId" argument and passed to both
     * the update and delete presenters.
     */
    String listId = null;

    /**
     * Parses a dd-MM-yyyy string, shifts it by the given number of days and writes the result to
     * both the given view and selectedDateView; Calendar handles month and year rollover, so day
     * 31 of a 31-day month plus one becomes day 01 of the next month.
     */
    private void date(String mActualDate, TextView tv_selcetedDate, Integer incr_decrement_day) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        Date startDate = null;
        try {
            startDate = dateFormat.parse(mActualDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(startDate);   // Set the before selected in the date picker
        cal.add(Calendar.DATE, incr_decrement_day);  // number of days to add
        String mNewdate = (dateFormat.format(cal.getTime()));
        tv_selcetedDate.setText(mNewdate);
        selectedDateView.setText(mNewdate);

    }

    /**
     * Binds every view, applies the shared typeface, text and theme colour, sets listeners, and
     * shows today's date; when arguments are present it switches to edit mode and loads the stored
     * values.
     */
    private void initView(View v) {

        datePickLayout = v.findViewById(R.id.datepick_withdraw_layout);
        decrementLayout = v.findViewById(R.id.decrement_withdraw);
        incrementLayout = v.findViewById(R.id.increament_withdraw);
        selectedDateView = v.findViewById(R.id.selected_date_withdraw);
        selectDateLabel = v.findViewById(R.id.selectdate);
        selectDateLabel.setText(AppStrings._SelectDate);
        selectDateLabel.setTypeface(FPOApplication._TypeFace);

        saveButton = v.findViewById(R.id.withdraw_save);
        saveButton.setBackgroundResource(PublicVariables._FragmentThemeColor);
        saveButton.setText(AppStrings._Save);
        saveButton.setTypeface(FPOApplication._TypeFace);


        deleteButton = v.findViewById(R.id.withdraw_delete);
        deleteButton.setBackgroundResource(PublicVariables._FragmentThemeColor);
        deleteButton.setText(AppStrings._Delete);
        deleteButton.setTypeface(FPOApplication._TypeFace);


        commodityLayout = v.findViewById(R.id.input_layout_commodity);
        nameLayout = v.findViewById(R.id.input_layout_name);
        quantityLayout = v.findViewById(R.id.input_layout_quantity);
        uomLayout = v.findViewById(R.id.input_layout_uom);
        receiptNoLayout = v.findViewById(R.id.input_layout_receiptno);
        balanceQuantityLayout = v.findViewById(R.id.input_layout_balance_quantity);
        remarkLayout = v.findViewById(R.id.input_layout_remark);

        commodityLayout.setHint(AppStrings._Commodity);
        nameLayout.setHint(AppStrings._NameOfTheStorage);
        quantityLayout.setHint(AppStrings._Quantity);
        uomLayout.setHint(AppStrings._Uom);
        receiptNoLayout.setHint(AppStrings._ReceiptNo);
        balanceQuantityLayout.setHint(AppStrings._BalanceQuantity);
        remarkLayout.setHint(AppStrings._Remarks);

        commodityLayout.setTypeface(FPOApplication._TypeFace);
        nameLayout.setTypeface(FPOApplication._TypeFace);
        quantityLayout.setTypeface(FPOApplication._TypeFace);
        uomLayout.setTypeface(FPOApplication._TypeFace);
        receiptNoLayout.setTypeface(FPOApplication._TypeFace);
        balanceQuantityLayout.setTypeface(FPOApplication._TypeFace);
        remarkLayout.setTypeface(FPOApplication._TypeFace);


        commodityInput = v.findViewById(R.id.input_commodity_withdraw);
        nameInput = v.findViewById(R.id.input_name_withdraw);
        quantityInput = v.findViewById(R.id.input_quantity_withdraw);
        input_uom_withdraw = v.findViewById(R.id.input_uom_withdraw);
        receiptNoInput = v.findViewById(R.id.input_receiptno);
        balanceQuantityInput = v.findViewById(R.id.input_balannce_quantity);
        remarkInput = v.findViewById(R.id.input_remark);


        commodityInput.setTypeface(FPOApplication._TypeFace);
        nameInput.setTypeface(FPOApplication._TypeFace);
        quantityInput.setTypeface(FPOApplication._TypeFace);
        input_uom_withdraw.setTypeface(FPOApplication._TypeFace);
        receiptNoInput.setTypeface(FPOApplication._TypeFace);
        balanceQuantityInput.setTypeface(FPOApplication._TypeFace);
        remarkInput.setTypeface(FPOApplication._TypeFace);


        // Only these seven views get this fragment as click listener; onClick's switch relies on
        // these view ids.
        decrementLayout.setOnClickListener(this);
        datePickLayout.setOnClickListener(this);
        incrementLayout.setOnClickListener(this);
        commodityInput.setOnClickListener(this);
        input_uom_withdraw.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);

        // The default date is today, formatted the same way as the text that the increment check
        // in onClick compares it with.
        calendar = Calendar.getInstance();
        mSimpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        mCurrentDate = mSimpleDateFormat.format(calendar.getTime());
        selectedDateView.setText(mCurrentDate.toString());

        //For Asterisk
        Utils.getAstrick(selectDateLabel,AppStrings._SelectDate);
        Utils.getHintAstrick(commodityInput,AppStrings._Commodity);
        Utils.getHintAstrick(input_uom_withdraw,AppStrings._Uom);


        //Update code
        if (this.getArguments() != null) {
            // Arguments are present only when an existing entry is opened, so the delete button is
            // shown only then; submit uses the same test to choose update over insert.
            deleteButton.setVisibility(View.VISIBLE);
            // Get received arguments
            this.getArguments().getInt("position");
            String date1 = this.getArguments().getString("Date");
            String typeofStorage = this.getArguments().getString("TypeOfStorage");
            String nameofStorage = this.getArguments().getString("NameOfStorage");
            String commodity = this.getArguments().getString("Commodity");
            String quantity = this.getArguments().getString("Quantity");
            String uom = this.getArguments().getString("Uom");
            String uomName = this.getArguments().getString("UomName");
            String rent = this.getArguments().getString("Rent");
            String receiptNo = this.getArguments().getString("ReceiptNo");
            String balanceQuantity = this.getArguments().getString("BalanceQuantity");
            String remark = this.getArguments().getString("Remarks");
            // The list id and the unit id from the arguments must be kept because the user may
            // save without touching the unit chooser, and submit reads the id only from the shared
            // static.
            listId = this.getArguments().getString("ListId");

            //Set Uom id for update
            WebserviceRequestPublicvariables._StorageWithdrawUomId = uom;
            Log.d("receivedData", " " + date1 + " " + typeofStorage + " " + nameofStorage + " " + commodity + " " + quantity + " " + rent + receiptNo + balanceQuantity +
                    remark + mSelectionIndex);


            //Format
            String fulldate[] = date1.split("/");
            // The stored date comes as dd/MM/yyyy and is rewritten as dd-MM-yyyy so that date()
            // and submit can parse the displayed text; it expects exactly three slash-separated
            // parts.
            String finaldate1 = fulldate[0] + "-" + fulldate[1] + "-" + fulldate[2];
            selectedDateView.setText(finaldate1);
            nameInput.setText(nameofStorage);
            commodityInput.setText(commodity);
            quantityInput.setText(quantity);
            input_uom_withdraw.setText(uomName);
            receiptNoInput.setText(receiptNo);
            balanceQuantityInput.setText(balanceQuantity);
            remarkInput.setText(remark);
            // The save button reads as Update in edit mode, but it still calls submit, which makes
            // the choice by itself.
            saveButton.setText(AppStrings._Update);
            Log.d("Checking", " " + remark);

        } else {
            deleteButton.setVisibility(View.GONE);
            Log.d("working", "not working");
        }
    }

    /**
     * Clears HomeActivity's container, pops the top back-stack entry, then replaces
     * frame_container with the given fragment using slide animations; the new fragment is not
     * added to the back stack.
     */
    public static void replaceFragment(FragmentActivity context, Fragment fragment) {
        HomeActivity.mContainer.removeAllViews();
        FragmentManager fragmentManager = context.getSupportFragmentManager();
        fragmentManager.popBackStack();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        ft.replace(R.id.frame_container, fragment);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.commit();
    }

    /**
     * Checks commodity, storage name, quantity and unit in that order; the first empty one shows
     * its message and nothing is saved.
     */
    private void submit(View v) {

        if (commodityInput.getText().toString().trim().isEmpty()) {
            Utils.showSnackBar(getActivity().findViewById(android.R.id.content), getString(R.string.select_commodity));
        } else if (nameInput.getText().toString().trim().isEmpty()) {
            Utils.showSnackBar(getActivity().findViewById(android.R.id.content), getString(R.string.select_name_of_the_storage));
        } else if (quantityInput.getText().toString().trim().isEmpty()) {
            Utils.showSnackBar(getActivity().findViewById(android.R.id.content), getString(R.string.select_quantity));
        } else if (input_uom_withdraw.getText().toString().trim().isEmpty()) {
            Utils.showSnackBar(getActivity().findViewById(android.R.id.content), getString(R.string.select_uom));
        } else {
            //Store data TO local storage
            Storage_deposit_Dto Storage_deposit_dto = new Storage_deposit_Dto();
            //Set Selected date
            String str_mDate = selectedDateView.getText().toString();
            // The displayed text is dd-MM-yyyy, so the parts are day, month and year in that
            // order.
            String sp_mDate[] = str_mDate.split("-");

            // _date is yyyy-MM-dd, used only for the local database; finaldate is dd/MM/yyyy, used
            // for the web service requests.
            String _date = sp_mDate[2] + "-" + sp_mDate[1] + "-" + sp_mDate[0];
            String finaldate = sp_mDate[0] + "/" + sp_mDate[1] + "/" + sp_mDate[2];

            Bundle bundle = this.getArguments();
            //Set
            Storage_deposit_dto.setDeposit_date(finaldate);
            Storage_deposit_dto.setDeposit_commodity(commodityInput.getText().toString());
            Storage_deposit_dto.setDeposit_storage_name(nameInput.getText().toString());
            Storage_deposit_dto.setDeposit_quantity(quantityInput.getText().toString());
            // The unit id comes from the shared static, set in initView in edit mode, not from the
            // text in input_uom_withdraw.
            Storage_deposit_dto.setDeposit_uom(WebserviceRequestPublicvariables._StorageWithdrawUomId);
            Storage_deposit_dto.setDeposit_receipt_no(receiptNoInput.getText().toString());
            Storage_deposit_dto.setDeposit_balance_quantity(balanceQuantityInput.getText().toString());
            Storage_deposit_dto.setDeposit_remarks(remarkInput.getText().toString());
            Storage_deposit_dto.setCommon_flag(mWorkType);

            // An update goes only to the service; only a new entry is also written to local
            // storage.
            if (bundle != null) {
                //Update
                new UpdateWithdrawPresenter(getActivity(), this, Storage_deposit_dto, listId).fetchData();
            } else {
                //Insert
                Storage_Deposit storage_deposit = new Storage_Deposit(getActivity());
                // The same DTO object gets yyyy-MM-dd for the local insert and is then reset to
                // dd/MM/yyyy before the add request; swapping these steps would send the wrong
                // format to one of them.
                Storage_deposit_dto.setDeposit_date(_date);
                storage_deposit.addStorageDeposit(Storage_deposit_dto);
                Storage_deposit_dto.setDeposit_date(finaldate);
                new AddWithdrawPresenter(getActivity(), this, Storage_deposit_dto).fetchData();
                Log.d("receivedData", "Insert");
            }
        }
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    /**
     * Routes clicks by view id: date arrows and picker, save, delete, and the choosers for name,
     * quantity, unit and commodity.
     */
    @Override
    public void onClick(View v) {
        String mActivitiesLayoutData;
        switch (v.getId()) {
            case R.id.decrement_withdraw:
                //Date decrement
                mActivitiesLayoutData = selectedDateView.getText().toString().trim();
                date(mActivitiesLayoutData, selectedDateView, -1);
                break;
            case R.id.increament_withdraw:
                //DateIncreament
                if (!mCurrentDate.equalsIgnoreCase(selectedDateView.getText().toString().trim())) {
                    mActivitiesLayoutData = selectedDateView.getText().toString().trim();
                    date(mActivitiesLayoutData, selectedDateView, 1);
                }
                break;
            case R.id.datepick_withdraw_layout:
                // The picker opens on today and has today as its maximum date; the view is set to
                // today right away, and onDateSet later overwrites it if the user picks a date.
                final Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
                datePickerDialog.setMaxDate(calendar);
                selectedDateView.setText(mSimpleDateFormat.format(calendar.getTime()));
                break;
            case R.id.withdraw_save: //Save
                submit(v);
                Log.d("working", "working ");
                break;
            case R.id.withdraw_delete:
                // listId is the one read from the arguments in initView.
                new DeleteWithdrawPresenter(getActivity(), this, listId).fetchData();
                break;
            case R.id.input_name_withdraw:
                // Utils.numbers is cleared before each chooser opens, so no earlier entry carries
                // over.
                Utils.numbers.clear();
                Utils.showDialogWitlMultipleChoices(getActivity(), nameInput, "name_withdraw");
                break;
            case R.id.input_quantity_withdraw:
                Utils.numbers.clear();
                Utils.showDialogWitlMultipleChoices(getActivity(), quantityInput, "quantity_withdraw");
                break;
            case R.id.input_uom_withdraw:
                FragmentManager fragmentManager_Uom = getActivity().getSupportFragmentManager();
                // Shows the unit short names; the "uom_withdraw" tag identifies this field to the
                // list dialog.
                Dialog_ListView_Fragment dialog_listView_UOM = new Dialog_ListView_Fragment(getActivity(), uomShortNames, "uom_withdraw");
                dialog_listView_UOM.show(fragmentManager_Uom, "");
                break;
            case R.id.input_commodity_withdraw:
                // The commodity ids are positions starting at 1, not server ids: three names give
                // ids "1", "2", "3", all unchecked at first.
                List<String> tempCommodity_Id = new ArrayList<>();
                tempCommodity_Id.clear();
                for (int i = 0; i < commodityNames.size(); i++)
                    tempCommodity_Id.add(String.valueOf(i + 1));
                List<Boolean> tcheckedCommodity = new ArrayList<>();
                tcheckedCommodity.clear();
                for (int i = 0; i < tempCommodity_Id.size(); i++) {
                    tcheckedCommodity.add(i, false);
                }
                Boolean allChecked = false;
                // Only when the field already has text does the dialog open with allChecked true
                // and the earlier choices marked; they are read from Deposit._Commodity_Id as
                // comma-separated ids.
                if (!commodityInput.getText().toString().equals("")) {
                    allChecked = true;
                    //Set checked true for already selected commodities
                    if (Deposit._Commodity_Id != null) {
                        String[] checkArray;
                        if (Deposit._Commodity_Id.contains(",")) {
                            checkArray = Deposit._Commodity_Id.split(",");
                        } else {
                            checkArray = new String[]{Deposit._Commodity_Id};
                        }

                        // Each stored id is matched against every position id, so a stored "1,3"
                        // with three names gives the flags true, false, true.
                        for (int j = 0; j < checkArray.length; j++) {
                            for (int i = 0; i < tempCommodity_Id.size(); i++) {
                                if (checkArray[j].equals(tempCommodity_Id.get(i).trim())) {
                                    tcheckedCommodity.set(i, true);
                                }
                            }
                        }
                    }
                }
                Utils.showDialogWitlMultipleChoices_List_With_Id_Flag(getActivity(), commodityInput, "commodity_withdraw", tempCommodity_Id, commodityNames, tcheckedCommodity, allChecked);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSelectionIndex = 0;
    }

    /**
     * The layout is inflated through a FarmerDiaryTheme wrapper so that its views take that theme
     * whatever theme the activity has.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.FarmerDiaryTheme);
        LayoutInflater localInflater = getActivity().getLayoutInflater().cloneInContext(contextThemeWrapper);
        rootView = localInflater.inflate(R.layout.fragment_withdraw, container, false);
        initView(rootView);

        // This request starts the loading chain; updateData_Storage_Uom starts the commodity
        // request once units arrive.
        uomListPresenter = new StorageUOMListPresenter(getActivity(), this);
        uomListPresenter.fetchData();

        return rootView;
    }


    /**
     * Day and month are padded to two digits, and monthOfYear counts from zero, hence the +1:
     * month 0 and day 5 give "05-01-" plus the year.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        mDayofMonth = String.valueOf(dayOfMonth).length() == 1 ? "0" + String.valueOf(dayOfMonth) : String.valueOf(dayOfMonth);
        mMonthofYear = String.valueOf(monthOfYear + 1).length() == 1 ? "0" + String.valueOf(monthOfYear + 1) : String.valueOf(monthOfYear + 1);
        mAvailableDate = mDayofMonth + "-" + mMonthofYear + "-" + year;
        selectedDateView.setText(mAvailableDate);
    }

    @Override
    public void showProgress() {
        // A new dialog is created on each call, replacing the reference to any earlier one.
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    /**
     * A null response does nothing; a status that is neither the success nor the error code
     * returns without navigating or showing a message.
     */
    @Override
    public void updateData_Update(String mResponse) {
        Gson gson = new Gson();
        if (mResponse != null) {
            Log.e("_JsonResponse", mResponse);
            BaseApiResponse baseResponse = gson.fromJson(mResponse, BaseApiResponse.class);
            ListStorageDeposit fragment = null;
            // The success and error codes both lead back to the deposit list, and the snackbar
            // shows the server message either way.
            if (baseResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                fragment = new ListStorageDeposit();
            } else if (baseResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceErrorCode)) {
                fragment = new ListStorageDeposit();
            } else {
                return;
            }
            replaceFragment(getActivity(), fragment);
            Utils.showSnackBar(getActivity().findViewById(android.R.id.content), baseResponse.get_Message());

        }
    }

    @Override
    public void updateData_List(String mResponse) {

    }

    /**
     * Handles the delete response with the same status rules and navigation as the add and update
     * responses.
     */
    @Override
    public void updateData_Delete(String response) {
        Gson gson = new Gson();
        if (response != null) {
            Log.e("_JsonResponse", response);
            BaseApiResponse baseResponse = gson.fromJson(response, BaseApiResponse.class);
            ListStorageDeposit fragment = null;
            if (baseResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                fragment = new ListStorageDeposit();
            } else if (baseResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceErrorCode)) {
                fragment = new ListStorageDeposit();
            } else {
                return;
            }
            replaceFragment(getActivity(), fragment);
            Utils.showSnackBar(getActivity().findViewById(android.R.id.content), baseResponse.get_Message());

        }
    }

    /**
     * Handles the add response; the record was already written locally in submit before this
     * request was made.
     */
    @Override
    public void updateData_Add(String mResponse) {
        Gson gson = new Gson();
        if (mResponse != null) {
            Log.e("_JsonResponse", mResponse);
            BaseApiResponse baseResponse = gson.fromJson(mResponse, BaseApiResponse.class);
            ListStorageDeposit fragment = null;
            if (baseResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                fragment = new ListStorageDeposit();
            } else if (baseResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceErrorCode)) {
                fragment = new ListStorageDeposit();
            } else {
                return;
            }
            replaceFragment(getActivity(), fragment);
            Utils.showSnackBar(getActivity().findViewById(android.R.id.content), baseResponse.get_Message());

        }
    }

    /**
     * On success, replaces commodityNames with the names in response order; those positions become
     * the ids shown in the commodity chooser.
     */
    @Override
    public void updateData_Storage_Commodity(String response) {
        Gson gson = new Gson();
        if (response != null) {
            Status_response_storage_commodity mStatus_Commodity = gson.fromJson(response, Status_response_storage_commodity.class);
            if (mStatus_Commodity.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                commodityNames.clear();
                for (int i = 0; i < mStatus_Commodity.getStatus_response().size(); i++) {
                    commodityNames.add(mStatus_Commodity.getStatus_response().get(i).get_Name());
                }
            } else {
                // On any other status the same JSON is parsed again as an error response, and its
                // message is shown anchored to the unit field.
                Status_error_response mStatus = gson.fromJson(response, Status_error_response.class);
                Utils.showSnackBar(input_uom_withdraw, mStatus.get_message());
            }
        }
    }

    /**
     * On success, the three unit lists are cleared together and refilled in one loop so their
     * indexes stay aligned.
     */
    @Override
    public void updateData_Storage_Uom(String response) {
        Gson gson = new Gson();
        if (response != null) {
            Status_responseQuantityUom status_responseQuantityUom = gson.fromJson(response, Status_responseQuantityUom.class);
            if (status_responseQuantityUom.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                _Crop_QuantityUom_IdList.clear();
                uomShortNames.clear();
                uomFullNames.clear();
                for (int i = 0; i < status_responseQuantityUom.getStatus_response().size(); i++) {
                    _Crop_QuantityUom_IdList.add(status_responseQuantityUom.getStatus_response().get(i).get_Id());
                    uomShortNames.add(status_responseQuantityUom.getStatus_response().get(i).get_ShortName());
                    uomFullNames.add(status_responseQuantityUom.getStatus_response().get(i).get_FullName());
                }
                //For Commodity
                new StorageCommodityListPresenter(getActivity(), this).fetchData();

            } else {
                // On any other status the JSON is parsed again as an error response, and its
                // message is shown anchored to the unit field.
                Status_error_response mStatus = gson.fromJson(response, Status_error_response.class);
                Utils.showSnackBar(input_uom_withdraw, mStatus.get_message());
            }
        }
    }
}
