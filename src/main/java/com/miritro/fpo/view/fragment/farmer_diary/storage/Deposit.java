/*
 * A form fragment for creating, editing or deleting one storage deposit entry in the farmer diary.
 * onCreateView inflates the themed layout and calls views_ID to bind views. When the fragment has
 * arguments, views_ID also prefills the form from them for editing. The UOM list is fetched next,
 * and only a successful UOM response triggers the commodity list fetch. The results go into static
 * lists that the selection dialogs read. Save runs submit, which validates the fields and then
 * calls either the update presenter or a local insert followed by the add presenter. Each add,
 * update or delete response that carries the success or error code swaps in ListStorageDeposit.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.miritro.fpo.presenter.f_diary.Storage.Deposit.AddDepositPresenter;
import com.miritro.fpo.presenter.f_diary.Storage.Deposit.DeleteDepositPresenter;
import com.miritro.fpo.presenter.f_diary.Storage.Deposit.UpdateDepositPresenter;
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

public class Deposit extends Fragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener, RadioGroup.OnCheckedChangeListener, StorageUOMView, StorageCommodityView, F_DiaryMasterView {


    /**
     * Parallel lists refilled together in updateData_Storage_Uom, so index i in each describes the
     * same UOM entry (id, short name, full name). They are static, so every Deposit instance and
     * other classes see the latest response. The uom dialog shows only the short names.
     */
    public static List<String> _Crop_QuantityUom_IdList = new ArrayList<>();
    public static List<String> _Crop_QuantityUom_ShortList = new ArrayList<>();
    public static List<String> _Crop_QuantityUom_FullList = new ArrayList<>();
    /**
     * Commodity names in server response order. The input_commodity branch of onClick uses each
     * name's position as its id ("1" for index 0), so the order must not change between fetch and
     * dialog.
     */
    public static List<String> _Commodity_List = new ArrayList<>();
    /**
     * Comma-separated ids of the selected commodities. The input_commodity branch reads it only
     * when commodityInput has text, compares each part with the position ids and pre-checks the
     * matches.
     */
    public static String _Commodity_Id = null;
    /**
     * Created only in showProgress. hideProgress expects showProgress to have run
     * first.
     */
    Dialog progressDialog;
    /**
     * Static, so it always points to the uom field of the most recently bound Deposit view. The
     * commodity and UOM error paths use it as the snackbar anchor.
     */
    public static EditText uom;
    StorageUOMListPresenter uomListPresenter;
    View rootView;
    private Calendar calendar;
    private RadioButton cold;
    private String mAvailableDate;

    /**
     * Today's date as "dd-MM-yyyy", fixed when views_ID runs; the increment arrow stops advancing
     * once selectedDateView shows this exact string.
     */
    private String mCurrentDate;
    private String mDayofMonth = "", mMonthofYear = "";
    private SimpleDateFormat mSimpleDateFormat;
    private RadioGroup mType_storage;
    /**
     * Holds "Deposit" until onCheckedChanged stores one of the codes "1", "2" or "3"; submit sends
     * whatever value it holds as the storage type.
     */
    private String mStorageType = "Deposit";
    LinearLayout datePickLayout, saveLayout, deleteLayout, decrementLayout, incrementLayout;
    EditText storageNameInput, commodityInput, quantityInput,rentInput, receiptInput, balanceInput, remarksInput;
    Button saveButton, deleteButton;
    private RadioButton mundy, ordinary;
    TextView selectedDateView, selectDateLabel,typeStorageLabel;
    TextInputLayout commodityLayout, quantityLayout, uomLayout, rentLayout, receiptLayout, balanceLayout, remarksLayout, storageNameLayout;
    private String mNewWorkType;

    public Deposit() {

    }

    List<String> numberList = new ArrayList<>();
    /**
     * Record id taken from the "ListId" argument in edit mode and passed to the update and delete
     * presenters; it stays null when the form opens without arguments.
     */
    String listId = null;


    /**
     * Parses CurrentDate as dd-MM-yyyy, shifts it by dayIncr days with Calendar.add and writes the
     * result to textView and to selectedDateView. Callers pass selectedDateView for both.
     * Calendar.add rolls the month and year, so a day of 01 stepped back by one becomes the last
     * day of the previous month.
     */
    private void date(String CurrentDate, TextView textView, Integer dayIncr) {
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        Date date = null;
        try {
            date = format.parse(CurrentDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DATE, dayIncr);
        String newDate = format.format(c.getTime());
        textView.setText(newDate);
        selectedDateView.setText(newDate);
    }

    /**
     * Removes every child of HomeActivity.mContainer, pops the top back-stack entry, then replaces
     * frame_container. The replacement is not added to the back stack. commit only schedules the
     * transaction, so the new fragment appears after this method returns. Static, so any screen
     * with a FragmentActivity can use it.
     */
    public static void replaceFragment(FragmentActivity context, Fragment fragment) {
        HomeActivity.mContainer.removeAllViews();
        FragmentManager fragmentManager = context.getSupportFragmentManager();
        fragmentManager.popBackStack();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.commit();
    }


    /**
     * The checks run in a fixed order: storage type, storage name, commodity, quantity, then uom.
     * The first one that fails shows its snackbar and stops. Text is trimmed first, so a value of
     * only spaces counts as empty. Rent, receipt, balance and remarks are optional and sent as
     * typed, possibly empty.
     */
    private void submit(View view) {

        if (mType_storage.getCheckedRadioButtonId() == -1) {
            Utils.showSnackBar(getActivity().findViewById(android.R.id.content), getString(R.string.select_type_storage));
        } else if (storageNameInput.getText().toString().trim().isEmpty()) {
            Utils.showSnackBar(getActivity().findViewById(android.R.id.content), getString(R.string.select_name_of_the_storage));
        } else if (commodityInput.getText().toString().trim().isEmpty()) {
            Utils.showSnackBar(getActivity().findViewById(android.R.id.content), getString(R.string.select_commodity));
        } else if (quantityInput.getText().toString().trim().isEmpty()) {
            Utils.showSnackBar(getActivity().findViewById(android.R.id.content), getString(R.string.select_quantity));
        } else if (uom.getText().toString().trim().isEmpty()) {
            Utils.showSnackBar(getActivity().findViewById(android.R.id.content), getString(R.string.select_uom));
        } else {
            Storage_deposit_Dto storage_deposit_dto = new Storage_deposit_Dto();

            // selectedDateView always holds "dd-MM-yyyy", because date(), onDateSet and views_ID
            // all write that pattern. The server gets "dd/MM/yyyy" ("07/03/2024"), the local row
            // the reports read "yyyy-MM-dd" ("2024-03-07").
            String Date = selectedDateView.getText().toString();
            // Index 0 is the day, 1 the month and 2 the year because of the fixed dd-MM-yyyy
            // pattern noted above.
            String[] separated = Date.split("-");
            String Day = separated[0];
            String Month = separated[1];
            String Year = separated[2];
            String receivedDate = Year + "-" + Month + "-" + Day;
            String receivedDateformat = Day + "/" + Month + "/" + Year;

            String  name_of_storage = storageNameInput.getText().toString();
            String commodity = commodityInput.getText().toString();
            String quantity = quantityInput.getText().toString();
            // The uom id comes from the shared WebserviceRequestPublicvariables field, not from
            // the uom text, which only shows the name. In edit mode views_ID copies the stored id
            // into that field.
            String uom_Id = WebserviceRequestPublicvariables._StorageDepositUomId;
            String rent = rentInput.getText().toString();
            String receipt = receiptInput.getText().toString();
            String balance_quantity = balanceInput.getText().toString();
            String remarks = remarksInput.getText().toString();

            // The same test views_ID uses: any non-null arguments mean edit mode.
            Bundle bundle = getArguments();


            storage_deposit_dto.setDeposit_date(receivedDateformat);
            storage_deposit_dto.setDeposit_type_storage(mStorageType);
            storage_deposit_dto.setDeposit_storage_name(name_of_storage);
            storage_deposit_dto.setDeposit_commodity(commodity);
            storage_deposit_dto.setDeposit_quantity(quantity);
            storage_deposit_dto.setDeposit_uom(uom_Id);
            storage_deposit_dto.setDeposit_rent(rent);
            storage_deposit_dto.setDeposit_receipt_no(receipt);
            storage_deposit_dto.setDeposit_balance_quantity(balance_quantity);
            storage_deposit_dto.setDeposit_remarks(remarks);
            storage_deposit_dto.setCommon_flag("Deposit");


            if (bundle != null) {
                // Edit mode only asks the server to update the record identified by listId; no
                // local row is written on this path.
                new UpdateDepositPresenter(getActivity(), this, storage_deposit_dto, listId).fetchData();

            } else {
                // Add mode writes the local row first, with the yyyy-MM-dd date, whatever the
                // server later answers. The same dto object is then reused for the server call.
                Storage_Deposit storage_deposit = new Storage_Deposit(getActivity());

                storage_deposit_dto.setDeposit_date(receivedDate);
                storage_deposit.addStorageDeposit(storage_deposit_dto);
                // Restores the dd/MM/yyyy date on the shared dto after the local insert. Without
                // this step AddDepositPresenter would send the yyyy-MM-dd value.
                storage_deposit_dto.setDeposit_date(receivedDateformat);

                new AddDepositPresenter(getActivity(), this, storage_deposit_dto).fetchData();

                Log.d("receivedData", "Insert");

            }
        }
    }


    /**
     * Dismisses the dialog created by the latest showProgress. If showProgress runs twice before
     * this, only the second dialog is referenced here.
     */
    @Override
    public void hideProgress() {

        progressDialog.dismiss();
    }

    /**
     * Clears the shared Utils.numbers list and adds four entries, for i from 1 to 4, giving "Dummy
     * List1" to "Dummy List4".
     */
    private void workList() {

        Utils.numbers.clear();

        for (int i = 1; i < 5; i++) {
            Utils.numbers.add("Dummy List" + String.valueOf(i));
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {


        String storageType = null;

        // These codes match the "TypeOfStorage" values that views_ID reads in edit mode. A cleared
        // group (-1) or an unknown id leaves mStorageType unchanged.
        switch (checkedId) {
            case R.id.Storage_cold:

                storageType = "1";
                break;

            case R.id.Storage_ordinary:
                storageType = "2";
                break;

            case R.id.Storage_mundy:
                storageType = "3";
                break;

            default:
                return;

        }

        // A code is stored only when one of the three known ids reaches this line; the default
        // branch returns first.
        mStorageType = storageType;

    }

    /**
     * One handler serves every view registered in views_ID and dispatches on its id. An id with no
     * case falls through the switch and does nothing.
     */
    @Override
    public void onClick(View view) {
        Boolean _SelectFlag = false;
        List<Boolean> _BooleanList = new ArrayList<>();
        switch (view.getId()) {
            case R.id.dDatedecrement_layout:
                // There is no lower bound, so repeated taps keep moving the date back, rolling
                // over month and year ends.
                date(selectedDateView.getText().toString().trim(), selectedDateView, -1);
                break;

            case R.id.dDateinccrement_layout:


                // The comparison is between strings, so the step forward happens only while the
                // shown date differs from today's text. When the shown date equals mCurrentDate
                // the tap does nothing, which keeps increments from passing today.
                if (mCurrentDate.equalsIgnoreCase(selectedDateView.getText().toString().trim())) {

                } else {
                    date(selectedDateView.getText().toString().trim(), selectedDateView, 1);
                }

                break;


            case R.id.save_button:
                submit(view);
                Log.d("working", "working ");
                break;

            case R.id.delete_button:
                new DeleteDepositPresenter(getActivity(),this,listId).fetchData();
                break;

            case R.id.datepick_layout:
                final Calendar now = Calendar.getInstance();
                now.setTimeInMillis(System.currentTimeMillis());
                // The picker opens on today, and setMaxDate(now) keeps later days from being
                // chosen.
                DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show(getFragmentManager(), "Datepickerdialog");

                datePickerDialog.setMaxDate(now);


                // The field is set to today as soon as the picker opens, so cancelling the picker
                // leaves today rather than the earlier selection; onDateSet overwrites it on a
                // pick.
                selectedDateView.setText(mSimpleDateFormat.format(now.getTime()));


                break;

            case R.id.input_storagename:
                Utils.showDialogWitlMultipleChoices(getActivity(), storageNameInput, "name_of_storage_deposit");
                break;

            case R.id.input_commodity:
                // Builds ids "1" to "n" from positions in _Commodity_List, plus a parallel list of
                // flags that all start false. For example, with three names and _Commodity_Id
                // "1,3" the flags become true, false, true.
                List<String> _Commodity_Id_List = new ArrayList<>();
                _Commodity_Id_List.clear();
                for (int i = 0; i < _Commodity_List.size(); i++) {
                    _Commodity_Id_List.add(String.valueOf(i + 1));

                }
                List<Boolean> _SelectionFlagList = new ArrayList<>();
                _SelectionFlagList.clear();
                for (int i = 0; i < _Commodity_Id_List.size(); i++) {
                    _SelectionFlagList.add(i, _SelectFlag);
                }

                if (!commodityInput.getText().toString().equals("")) {
                    String[] _Commodity_Id_Array = _Commodity_Id.split(",");
                    for (int j = 0; j < _Commodity_Id_Array.length; j++) {
                        for (int i = 0; i < _Commodity_Id_List.size(); i++) {
                            if (_Commodity_Id_Array[j].equals(_Commodity_Id_List.get(i).trim())) {
                                _SelectionFlagList.set(i, true);
                            }
                        }
                    }
                    // Marks that an earlier selection exists, so the dialog receives both the
                    // pre-checked flags and this true value.
                    _SelectFlag = true;
                }


                Utils.showDialogWitlMultipleChoices_List_With_Id_Flag(getActivity(), commodityInput, "commodity_deposit", _Commodity_Id_List, _Commodity_List, _SelectionFlagList, _SelectFlag);
                break;

            case R.id.input_quantity:

                // Utils.numbers is emptied before the quantity dialog opens, discarding the
                // entries workList added.
                Utils.numbers.clear();
                Utils.showDialogWitlMultipleChoices(getActivity(), quantityInput, "quantity_deposit");


                break;

            case R.id.input_uom:

                FragmentManager _FragmentManager = getActivity().getSupportFragmentManager();
                // Shows the UOM short names from the last successful UOM response, under the key
                // "uom_deposit".
                Dialog_ListView_Fragment _ListView_Fragment_Dialog = new Dialog_ListView_Fragment(getActivity(), _Crop_QuantityUom_ShortList, "uom_deposit");
                _ListView_Fragment_Dialog.show(_FragmentManager, "");
                break;

        }

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Clones the activity inflater with FarmerDiaryTheme so the inflated layout takes that
        // theme's attributes.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.FarmerDiaryTheme);
        LayoutInflater LocaInflater = getActivity().getLayoutInflater().cloneInContext(contextThemeWrapper);

        rootView = LocaInflater.inflate(R.layout.fragment_deposit, container, false);

        // Binding must happen before the UOM fetch: the response handlers use uom as their
        // snackbar anchor.
        views_ID(rootView);

        uomListPresenter = new StorageUOMListPresenter(getActivity(), this);
        // Starts the chain in which a successful UOM response triggers the commodity fetch in
        // updateData_Storage_Uom.
        uomListPresenter.fetchData();

        return rootView;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Pads the day to two digits. monthOfYear is zero-based, so it gets 1 added before
        // padding. For example, day 5 with month index 2 becomes "05" and "03", giving "05-03-"
        // followed by the year, which matches the dd-MM-yyyy form that submit splits.
        mDayofMonth = (String.valueOf(dayOfMonth).length() == 1) ? ("0" + String.valueOf(dayOfMonth)) : String.valueOf(dayOfMonth);
        mMonthofYear = (String.valueOf(monthOfYear + 1).length() == 1) ? ("0" + String.valueOf(monthOfYear + 1)) : String.valueOf(monthOfYear + 1);

        mAvailableDate = mDayofMonth + "-" + mMonthofYear + "-" + year;
        selectedDateView.setText(mAvailableDate);
    }

    @Override
    public void showProgress() {
        // Makes a new dialog on each call and replaces the reference that hideProgress dismisses.
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();

    }

    @Override
    public void updateData_Add(String jsonResponse) {

        Gson gson = new Gson();
        /**  Condition For Status Response */

        if (jsonResponse != null) {
            Log.e("_JsonResponse", jsonResponse);
            BaseApiResponse _BaseApiResponse = gson.fromJson(jsonResponse, BaseApiResponse.class);
            if (_BaseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                ListStorageDeposit storage = new ListStorageDeposit();
                replaceFragment(getActivity(), storage);

                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), _BaseApiResponse.get_Message());
            } else if (_BaseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceErrorCode)) {
                ListStorageDeposit storage = new ListStorageDeposit();
                replaceFragment(getActivity(), storage);

                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), _BaseApiResponse.get_Message());
            }
        }
    }

    @Override
    public void updateData_Delete(String jsonResponse) {
        Gson gson = new Gson();
        /**  Condition For Status Response */

        if (jsonResponse != null) {
            Log.e("_JsonResponse", jsonResponse);
            BaseApiResponse _BaseApiResponse = gson.fromJson(jsonResponse, BaseApiResponse.class);
            if (_BaseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                ListStorageDeposit storage = new ListStorageDeposit();
                replaceFragment(getActivity(), storage);

                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), _BaseApiResponse.get_Message());
            } else if (_BaseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceErrorCode)) {
                ListStorageDeposit storage = new ListStorageDeposit();
                replaceFragment(getActivity(), storage);

                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), _BaseApiResponse.get_Message());
            }
        }
    }

    @Override
    public void updateData_List(String jsonResponse) {

    }

    @Override
    public void updateData_Storage_Commodity(String jsonResponse) {
        System.out.println("----------------  updateData_Storage_Commodity ----------------");
        Gson gson = new Gson();
        if (jsonResponse != null) {

            Status_response_storage_commodity status_response_storage_commodity = gson.fromJson(jsonResponse, Status_response_storage_commodity.class);

            if (status_response_storage_commodity.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                _Commodity_List.clear();
                for (int i = 0; i < status_response_storage_commodity.getStatus_response().size(); i++) {

                    _Commodity_List.add(status_response_storage_commodity.getStatus_response().get(i).get_Name());


                }
            } else {


                Status_error_response _Status_error_response = gson.fromJson(jsonResponse, Status_error_response.class);
                Utils.showSnackBar(uom, _Status_error_response.get_message());

            }
        }
    }

    @Override
    public void updateData_Storage_Uom(String jsonResponse) {
        System.out.println("----------------- updateData_Storage_Uom -------------------");
        Gson gson = new Gson();
        if (jsonResponse != null) {

            Status_responseQuantityUom status_responseQuantityUom = gson.fromJson(jsonResponse, Status_responseQuantityUom.class);

            if (status_responseQuantityUom.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                _Crop_QuantityUom_IdList.clear();
                _Crop_QuantityUom_ShortList.clear();
                _Crop_QuantityUom_FullList.clear();
                for (int i = 0; i < status_responseQuantityUom.getStatus_response().size(); i++) {
                    _Crop_QuantityUom_IdList.add(status_responseQuantityUom.getStatus_response().get(i).get_Id());
                    _Crop_QuantityUom_ShortList.add(status_responseQuantityUom.getStatus_response().get(i).get_ShortName());
                    _Crop_QuantityUom_FullList.add(status_responseQuantityUom.getStatus_response().get(i).get_FullName());
                }

                StorageCommodityListPresenter storageCommodityListPresenter = new StorageCommodityListPresenter(getActivity(), this);
                storageCommodityListPresenter.fetchData();


            } else {


                Status_error_response _Status_error_response = gson.fromJson(jsonResponse, Status_error_response.class);
                Utils.showSnackBar(uom, _Status_error_response.get_message());

            }

        }


    }

    @Override
    public void updateData_Update(String jsonResponse) {
        Gson gson = new Gson();
        /**  Condition For Status Response */
        if (jsonResponse != null) {
            Log.e("_JsonResponse", jsonResponse);
            BaseApiResponse _BaseApiResponse = gson.fromJson(jsonResponse, BaseApiResponse.class);
            if (_BaseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                ListStorageDeposit storage = new ListStorageDeposit();
                replaceFragment(getActivity(), storage);

                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), _BaseApiResponse.get_Message());
            } else if (_BaseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceErrorCode)) {
                ListStorageDeposit storage = new ListStorageDeposit();
                replaceFragment(getActivity(), storage);

                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), _BaseApiResponse.get_Message());
            }
        }
    }

    /**
     * Binds every view field, labels and fonts them from AppStrings and FPOApplication, sets
     * today's date, registers the click and radio listeners, and prefills the form when arguments
     * exist. onClick, submit and onCheckedChanged all read fields assigned here, so this must run
     * before any of them.
     */
    public void views_ID(View rootView) {

        decrementLayout = (LinearLayout) rootView.findViewById(R.id.dDatedecrement_layout);
        datePickLayout = (LinearLayout) rootView.findViewById(R.id.datepick_layout);
        incrementLayout = (LinearLayout) rootView.findViewById(R.id.dDateinccrement_layout);

        LinearLayout storageNamelayout = (LinearLayout) rootView.findViewById(R.id.name_storage_layout);
        LinearLayout commodityRowLayout = (LinearLayout) rootView.findViewById(R.id.commodity_layout);
        LinearLayout quantitlayout = (LinearLayout) rootView.findViewById(R.id.quantity_layout);
        LinearLayout uomRowLayout = (LinearLayout) rootView.findViewById(R.id.uom_layout);
        saveLayout = (LinearLayout) rootView.findViewById(R.id.save_layout_check);
        deleteLayout = (LinearLayout) rootView.findViewById(R.id.delete_layout_check);

        selectedDateView = (TextView) rootView.findViewById(R.id.selecteddate);
        selectDateLabel = (TextView) rootView.findViewById(R.id.selectdate); // Select date
        typeStorageLabel = (TextView) rootView.findViewById(R.id.typestorage); //Type of storage

        storageNameLayout = (TextInputLayout)rootView.findViewById(R.id.input_layout_name);
        commodityLayout = (TextInputLayout)rootView.findViewById(R.id.input_layout_commodity);
        quantityLayout = (TextInputLayout)rootView.findViewById(R.id.input_layout_quantity);
        uomLayout = (TextInputLayout)rootView.findViewById(R.id.input_layout_uom);
        rentLayout = (TextInputLayout)rootView.findViewById((R.id.input_layout_rent));
        receiptLayout = (TextInputLayout)rootView.findViewById(R.id.input_layout_receipt);
        balanceLayout = (TextInputLayout)rootView.findViewById(R.id.input_layout_balance);
        remarksLayout = (TextInputLayout)rootView.findViewById(R.id.input_layout_remarks);

        storageNameInput = (EditText)rootView.findViewById(R.id.input_storagename);
        commodityInput = (EditText)rootView.findViewById(R.id.input_commodity);
        quantityInput = (EditText)rootView.findViewById(R.id.input_quantity);
        uom = (EditText)rootView.findViewById(R.id.input_uom);
        rentInput = (EditText) rootView.findViewById(R.id.input_rent);
        receiptInput = (EditText) rootView.findViewById(R.id.input_receipt);
        balanceInput = (EditText) rootView.findViewById(R.id.input_balance);
        remarksInput = (EditText) rootView.findViewById(R.id.input_remarks);

        saveButton = (Button)rootView.findViewById(R.id.save_button);
        saveButton.setText(AppStrings._Save);
        saveButton.setTypeface(FPOApplication._TypeFace);
        saveButton.setBackgroundResource(PublicVariables._FragmentThemeColor);
        saveButton.setOnClickListener(this);

        deleteButton = (Button)rootView.findViewById(R.id.delete_button);
        deleteButton.setText(AppStrings._Delete);
        deleteButton.setTypeface(FPOApplication._TypeFace);
        deleteButton.setBackgroundResource(PublicVariables._FragmentThemeColor);
        deleteButton.setOnClickListener(this);

        mType_storage = (RadioGroup) rootView.findViewById(R.id.type_of_storage);
        cold = (RadioButton) rootView.findViewById(R.id.Storage_cold);
        ordinary = (RadioButton) rootView.findViewById(R.id.Storage_ordinary);
        mundy = (RadioButton) rootView.findViewById(R.id.Storage_mundy);

        selectDateLabel.setText(AppStrings._SelectDate);
        typeStorageLabel.setText(AppStrings._TypeOfStorage);

        cold.setText(AppStrings._Cold);
        ordinary.setText(AppStrings._Ordinary);
        mundy.setText(AppStrings._Mundy);

        storageNameLayout.setHint(AppStrings._NameOfTheStorage);
        commodityLayout.setHint(AppStrings._Commodity);
        quantityLayout.setHint(AppStrings._Quantity);
        uomLayout.setHint(AppStrings._Uom);
        rentLayout.setHint(AppStrings._Rent);
        receiptLayout.setHint(AppStrings._ReceiptNo);
        balanceLayout.setHint(AppStrings._BalanceQuantity);
        remarksLayout.setHint(AppStrings._Remarks);


        storageNameLayout.setTypeface(FPOApplication._TypeFace);
        commodityLayout.setTypeface(FPOApplication._TypeFace);
        quantityLayout.setTypeface(FPOApplication._TypeFace);
        uomLayout.setTypeface(FPOApplication._TypeFace);
        rentLayout.setTypeface(FPOApplication._TypeFace);
        receiptLayout.setTypeface(FPOApplication._TypeFace);
        balanceLayout.setTypeface(FPOApplication._TypeFace);
        remarksLayout.setTypeface(FPOApplication._TypeFace);

        storageNameInput.setTypeface(FPOApplication._TypeFace);
        commodityInput.setTypeface(FPOApplication._TypeFace);
        quantityInput.setTypeface(FPOApplication._TypeFace);
        uom.setTypeface(FPOApplication._TypeFace);
        rentInput.setTypeface(FPOApplication._TypeFace);
        receiptInput.setTypeface(FPOApplication._TypeFace);
        balanceInput.setTypeface(FPOApplication._TypeFace);
        remarksInput.setTypeface(FPOApplication._TypeFace);


        calendar = Calendar.getInstance();
        mSimpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        mCurrentDate = (mSimpleDateFormat.format(calendar.getTime()));
        // Both the new and edit forms start on today; edit mode overwrites this below.
        selectedDateView.setText(mCurrentDate.toString());
        decrementLayout.setOnClickListener(this);
        datePickLayout.setOnClickListener(this);
        incrementLayout.setOnClickListener(this);
        // The listener is registered before the edit-mode radio buttons are checked. Checking a
        // RadioButton inside a RadioGroup notifies the group listener, so onCheckedChanged sets
        // mStorageType from the stored type.
        mType_storage.setOnCheckedChangeListener(this);
        // saveLayout, deleteLayout and the rent, receipt, balance and remarks inputs are
        // registered here but have no case in onClick, so their clicks change nothing.
        saveLayout.setOnClickListener(this);
        deleteLayout.setOnClickListener(this);
        commodityInput.setOnClickListener(this);
        uom.setOnClickListener(this);
        rentInput.setOnClickListener(this);
        receiptInput.setOnClickListener(this);
        balanceInput.setOnClickListener(this);
        remarksInput.setOnClickListener(this);

        // Adds the required-field asterisk to the date and storage type labels and, below, to the
        // commodity and uom hints.
        Utils.getAstrick(selectDateLabel, AppStrings._SelectDate);
        Utils.getAstrick(typeStorageLabel, AppStrings._TypeOfStorage);


        Utils.getHintAstrick(commodityInput, AppStrings._Commodity);
        Utils.getHintAstrick(uom, AppStrings._Uom);


        workList();


        // Edit mode: the delete section is shown and the fields are filled from the caller's
        // arguments.
        if (getArguments() != null) {

            deleteLayout.setVisibility(View.VISIBLE);

            int position = getArguments().getInt("position");

            String date = getArguments().getString("Date");
            String storage_type = getArguments().getString("TypeOfStorage");
            String storage_name = getArguments().getString("NameOfStorage");
            String commodity = getArguments().getString("Commodity");
            String quantity = getArguments().getString("Quantity");
            String uomId = getArguments().getString("Uom");
            String uom_name = getArguments().getString("UomName");
            String rent = getArguments().getString("Rent");
            String receiptNo = getArguments().getString("ReceiptNo");
            String balance_quantity = getArguments().getString("BalanceQuantity");
            String remarks = getArguments().getString("Remarks");
            listId = getArguments().getString("ListId");


            // Puts the stored uom id into the shared field that submit reads, so an update without
            // a new uom choice keeps the original unit.
            WebserviceRequestPublicvariables._StorageDepositUomId = uomId;

            Log.d("receivedData", " " + date +" " + storage_type+ " " + storage_name +" " + commodity + " " + quantity +" " + uomId  +  rent + receiptNo+balance_quantity+remarks +"  " +listId);


            // The stored date arrives as day/month/year and is rebuilt as day-month-year, the form
            // the arrow buttons and submit expect.
            String[] separated = date.split("/");
            String Day = separated[0];
            String Month = separated[1];
            String Year = separated[2];



            date = Day + "-" + Month + "-" + Year;

            selectedDateView.setText(date);

            // Storage type codes are "1" cold, "2" ordinary and "3" mundy, as in onCheckedChanged.
            // Any other code leaves no button checked, so submit stops at the storage type check.
            if(storage_type.equals("1")){

                mNewWorkType = AppStrings._Cold;
                cold.setChecked(true);
                ordinary.setChecked(false);
                mundy.setChecked(false);
            }
            else if (storage_type.equals("2")){

                mNewWorkType = AppStrings._Ordinary;
                ordinary.setChecked(true);
                cold.setChecked(false);
                mundy.setChecked(false);

            }
            else if (storage_type.equals("3")){

                mNewWorkType = AppStrings._Mundy;
                mundy.setChecked(true);
                cold.setChecked(false);
                ordinary.setChecked(false);

            }

            storageNameInput.setText(storage_name);
            commodityInput.setText(commodity);
            quantityInput.setText(quantity);
            // The field shows the unit name, while its id stays in the shared field set above.
            uom.setText(uom_name);
            rentInput.setText(rent);
            receiptInput.setText(receiptNo);
            balanceInput.setText(balance_quantity);
            remarksInput.setText(remarks);
            // Only the label changes; submit still picks update because arguments are present.
            saveButton.setText(AppStrings._Update);


            Log.d("Checking", " "+remarks);



        } else {
            // Without arguments the delete section stays hidden, because there is no listId to
            // delete.
            deleteLayout.setVisibility(View.GONE);
            Log.d("working", "not working");

        }





    }
}
