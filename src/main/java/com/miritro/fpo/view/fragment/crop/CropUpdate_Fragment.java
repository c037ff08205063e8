/*
 * Runs a form that records one crop update of four kinds (nutrient, fertilizer, pesticides or
 * weeding), or edits a saved one, and sends it through presenters that read the form's public
 * static strings and the ids in WebserviceRequestPublicvariables. Each time the view is created,
 * the statics are cleared and the views bound. In edit mode the form is then filled from
 * CropUpdate_SingleItem, and a chain of fetches starts: the crop list, then quantity UOMs, then in
 * edit mode the saved type's name list and its brand list. Tapping a picker field opens a list,
 * checklist or date dialog. The type and name dialogs call back into callback_service, which loads
 * the next dependent list, while dosage lists are fetched on each tap and shown when the reply
 * arrives. Submit and Edit both validate the chosen section, derive the weeding codes and pick an
 * add or an update presenter; a successful reply replaces this fragment with the farmer list or
 * the dashboard.
 */
package com.miritro.fpo.view.fragment.crop;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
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
import com.miritro.fpo.model.DataModel_Item;
import com.miritro.fpo.presenter.crop.CropUpdate.CropUpdateEntry_FertilizerPresenter;
import com.miritro.fpo.presenter.crop.CropUpdate.CropUpdateEntry_NutrientPresenter;
import com.miritro.fpo.presenter.crop.CropUpdate.CropUpdateEntry_PesticidePresenter;
import com.miritro.fpo.presenter.crop.CropUpdate.CropUpdateEntry_WeedingPresenter;
import com.miritro.fpo.presenter.crop.CropUpdate.CropUpdateQuantityUomPresenter;
import com.miritro.fpo.presenter.crop.CropUpdate.CropUpdate_UpdateFertilizerPresenter;
import com.miritro.fpo.presenter.crop.CropUpdate.CropUpdate_UpdateNutrientPresenter;
import com.miritro.fpo.presenter.crop.CropUpdate.CropUpdate_UpdatePesticidePresenter;
import com.miritro.fpo.presenter.crop.CropUpdate.CropUpdate_UpdateWeedingPresenter;
import com.miritro.fpo.presenter.crop.CropUpdate.FertilizerBrandNamePresenter;
import com.miritro.fpo.presenter.crop.CropUpdate.FertilizerDosagePresenter;
import com.miritro.fpo.presenter.crop.CropUpdate.FertilizerPresenter;
import com.miritro.fpo.presenter.crop.CropUpdate.NutrientBrandNamePresenter;
import com.miritro.fpo.presenter.crop.CropUpdate.NutrientDosagePresenter;
import com.miritro.fpo.presenter.crop.CropUpdate.NutrientPresenter;
import com.miritro.fpo.presenter.crop.CropUpdate.PesticideBrandNamePresenter;
import com.miritro.fpo.presenter.crop.CropUpdate.PesticideDosagePresenter;
import com.miritro.fpo.presenter.crop.CropUpdate.PesticidePresenter;
import com.miritro.fpo.presenter.crop.CropUpdate.WeedingDosagePresenter;
import com.miritro.fpo.presenter.crop.CroplistPresenter;
import com.miritro.fpo.transaction.crop.Status_responseQuantityUom;
import com.miritro.fpo.transaction.crop.Status_response_AddedCropList;
import com.miritro.fpo.transaction.crop.update_crop.NutrientDosageResponse;
import com.miritro.fpo.transaction.crop.update_crop.Status_responseFertilizerBrandName;
import com.miritro.fpo.transaction.crop.update_crop.Status_responseFertilizerDosage;
import com.miritro.fpo.transaction.crop.update_crop.Status_responseNutrientBrandName;
import com.miritro.fpo.transaction.crop.update_crop.Status_responseNutrientDosage;
import com.miritro.fpo.transaction.crop.update_crop.Status_responsePesticideBrandName;
import com.miritro.fpo.transaction.crop.update_crop.Status_responsePesticideDosage;
import com.miritro.fpo.transaction.crop.update_crop.Status_response_WeedingDosage;
import com.miritro.fpo.transaction.crop.update_crop.Status_response_update_crop_fertilizer;
import com.miritro.fpo.transaction.crop.update_crop.Status_response_update_crop_nutrient;
import com.miritro.fpo.transaction.crop.update_crop.Status_response_update_crop_pesticide;
import com.miritro.fpo.transaction.login.Status_error_response;
import com.miritro.fpo.transaction.profile.BaseApiResponse;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.utils.ConnectionUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.view.fragment.crop.view.edit.model.CropUpdate_SingleItem;
import com.miritro.fpo.view.fragment.fpo_farmer.FpoFarmerListFragment;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.serviceview.CropListView;
import com.miritro.fpo.view.serviceview.CropUpdateView;
import com.miritro.fpo.view.serviceview.Cropcallback;
import com.miritro.fpo.widget.Dialog_ListItemWithCheckboxFragment;
import com.miritro.fpo.widget.Dialog_ListView_Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Form for adding a crop update (nutrient, fertilizer, pesticides or weeding), or, when opened
 * with "message" true, for editing the record held in CropUpdate_SingleItem. The pick-list dialogs
 * write the chosen labels and ids into the public statics below and into
 * WebserviceRequestPublicvariables; the CropUpdate presenters read them when the form is sent.
 * Update type codes: Nutrient "1", Fertilizer "2", Pesticides "3", Weeding "4".
 */
public class CropUpdate_Fragment extends Fragment implements View.OnClickListener,
        DatePickerDialog.OnDateSetListener, CropUpdateView, CropListView, Cropcallback {

    /**
     * Static references hold the views of the latest instance; init reassigns them each time the
     * view is created.
     */
    public static EditText mTypeOfCropUpdate_EditText;
    /**
     * Nutrient section fields. Crop, name, brand, dosage and quantity UOM open pick dialogs when
     * tapped, while the variety field gets no click listener; mQuantityUom_EditText belongs to the
     * nutrient section even though its name names no section.
     */
    public static EditText mCrop_Nutrient_EditText, mCropVariety_Nutrient_EditText, mNameOfNutrient_EditText,
            mBrandName_Nutrient_EditText, mDosage_Nutrient_EditText, mQuantityUom_EditText;
    /**
     * Fertilizer section fields, bound the same way as the nutrient ones: crop, name, brand,
     * dosage and UOM are pickers, and variety is not.
     */
    public static EditText mCrop_Fertilizer_EditText, mCropVariety_Fertilizer_EditText, mNameOfFertilizer_EditText,
            mBrandName_Fertilizer_EditText, mDosage_Fertilizer_EditText, mQuantityUomFertilizer_EditText;
    /**
     * Pesticides section fields, bound like the other sections; the UOM field here has its own
     * dialog title but shares the one unit list.
     */
    public static EditText mCrop_Pesticides_EditText, mCropVariety_Pesticides_EditText, mNameOfPesticides_EditText,
            mBrandName_Pesticides_EditText, mDosage_Pesticides_EditText, mQuantityUomPesticides_EditText;
    /**
     * Weeding section fields. Crop, date, dosage, type of weeding, chemical name and brand are
     * pickers; man-days and machine hours are typed in, and their rows show only when the matching
     * weeding type is picked.
     */
    public static EditText mCrop_Weeding_EditText, mCropVariety_Weeding_EditText, mDosage_Weeding_EditText,
            mTypeOfWeeding_EditText, mNoOfMenDays_weeding_EditText, mMachineHours_weeding_EditText,
            mNameOfChemical_EditText, mBrandName_Weeding_EditText;

    // Linear_Layout: one section per update type, shown by the "Type of Crop update" pick
    public static LinearLayout _CropUpdate_NutrientLayout, _CropUpdate_FertilizerLayout,
            _CropUpdate_PesticidesLayout, _CropUpdate_WeedingLayout;
    // Weeding rows shown by the types-of-weeding checklist
    public static LinearLayout mWeeding_No_Of_Man_Days_Linearlayout, mWeeding_Machine_Hourse_Linearlayout,
            mNameOfChemical_Linearlayout, mWeeding_BrandName_Linearlayout;

    /**
     * Parallel lists of the farmer's crops, index-aligned with cropNameList shown in the crop
     * dialogs: variety id, variety name, crop id and the crop record (master) id.
     */
    public static List<String> _CropVariety_IDList = new ArrayList<>();
    public static List<String> _CropVariety_nameList = new ArrayList<>();
    public static List<String> _Crop_IdList = new ArrayList<>();
    public static List<String> _CropMaster_IDList = new ArrayList<>();
    /**
     * Quantity unit ids, index-aligned with uomShortNameList, which all three UOM dialogs show;
     * rebuilt on each successful UOM reply.
     */
    public static List<String> _Crop_QuantityUom_IdList = new ArrayList<>();
    /**
     * Ids of the nutrient, fertilizer and pesticide names, each index-aligned with the name list
     * its dialog shows. The pesticide ids also back the weeding chemical dialog, which opens on
     * pesticideNameList.
     */
    public static List<String> _Nutrient_IdList = new ArrayList<>();
    public static List<String> _Fertilizer_IdList = new ArrayList<>();
    public static List<String> _Pesticide_IdList = new ArrayList<>();
    /**
     * Brand ids, each index-aligned with the brand list of the same kind; the pesticide brands are
     * also offered by the weeding brand dialog.
     */
    public static List<String> _Nutrient_Brand_IdList = new ArrayList<>();
    public static List<String> _Fertilizer_Brand_IdList = new ArrayList<>();
    public static List<String> _Pesticide_Brand_IdList = new ArrayList<>();

    //strings to send to server
    public static String _Type_Of_Crop_String;
    public static String _Nutrient_Crop_String, _Nutrient_Variety_String, _Nutrient_Date_Of_Dosage_String,
            _Name_of_Nutrient_String, _Nutrient_Brand_Name_String, _Nutrient_Dosage_String,
            _Nutrient_Quantity_String, _Nutrient_Cost_Of_Nutrient_String;
    public static String _Fertilizer_Crop_String, _Fertilizer_Variety_String, _Fertilizer_Date_Of_Dosage_String,
            _Name_of_Fertilizer_String, _Fertilizer_Brand_Name_String, _Fertilizer_Dosage_String,
            _Fertilizer_Type_Of_feeding_String, _Fertilizer_Quantity_String, _Fertilizer_Cost_Of_Fertilizer_String;
    public static String _Pesticides_Crop_String, _Pesticides_Variety_String, _Pesticides_Date_Of_Dosage_String,
            _Name_of_Pesticides_String, _Pesticides_Brand_Name_String, _Pesticides_Dosage_String,
            _Pesticides_Type_Of_Feeding_String, _Pesticides_Quantity_String, _Pesticides_Cost_Of_Pesticides_String;
    public static String _Weeding_Crop_String, _Weeding_Variety_String, _Weeding_Date_String, _Weeding_Dosage_String,
            _Weeding_Type_Of_Weeding_String, _Weeding_No_Of_Man_Days_String, _Weeding_Machine_Hourx_String,
            _Name_of_Chemical_String, _Weeding_Brand_Name_String, _Weeding_Cost_Of_Weeding_String;
    /**
     * Weeding type codes sent as type_weeding: "1" Manual, "2" Machine, "3" Chemical, comma joined.
     */
    public static String _Weeding_Type_Codes;

    /**
     * Replaced by a new dialog on every showProgress; hideProgress dismisses whichever one was
     * created last.
     */
    Dialog progressDialog;
    /**
     * The inflated form. init and initField look up every view inside it, and onDestroyView uses
     * it to tell whether the static views still belong to this instance.
     */
    View rootView;
    private TextView mHeader;
    private FrameLayout submitLayout;
    private TextView submitButton;
    /**
     * Edit controls, shown only in edit mode; submitLayout is shown only in add mode, so exactly
     * one of the two buttons is visible.
     */
    LinearLayout editLayout;
    FrameLayout editFrameLayout;
    TextView editButton;
    /**
     * Date, quantity and cost fields stay instance fields: onDateSet writes the dates, and
     * isValidateFields reads the quantities and costs back into the static strings.
     */
    EditText mDateOfDosage_Nutrient_EditText, mQuantity_Nutrient_EditText, mCost_Nutrient_EditText;
    EditText mDateOfDosage_Fertilizer_EditText, mQuantity_Fertilizer_EditText, mCost_Fertilizer_EditText;
    EditText mDateOfDosage_Pesticides_EditText, mQuantity_Pesticides_EditText, mCost_Pesticides_EditText;
    EditText mDate_Weeding_EditText, mCost_Weeding_EditText;
    /**
     * Feeding choice groups; their listeners, set in init, turn the checked button into the
     * feeding codes "1" or "2".
     */
    RadioGroup fertilizerFeedingRadioGroup, pesticidesFeedingRadioGroup;
    RadioButton fertilizerManualRadio, fertilizerDripRadio, pesticidesManualRadio, pesticidesSprayerRadio;

    /**
     * Labels for the type dialog, listed in the same order as the type codes "1" to "4".
     */
    List<String> typeOfUpdateList = new ArrayList<>();
    /**
     * Crop names shown by all four crop dialogs, index-aligned with the static crop id lists.
     */
    List<String> cropNameList = new ArrayList<>();
    List<String> uomShortNameList = new ArrayList<>();
    List<String> nutrientNameList = new ArrayList<>();
    List<String> fertilizerNameList = new ArrayList<>();
    List<String> pesticideNameList = new ArrayList<>();
    List<String> nutrientBrandList = new ArrayList<>();
    List<String> fertilizerBrandList = new ArrayList<>();
    List<String> pesticideBrandList = new ArrayList<>();
    /**
     * Rebuilt by showDosageDialog on every dosage reply, so all four dosage dialogs show the list
     * from the latest reply.
     */
    List<String> dosageList = new ArrayList<>();
    /**
     * Checklist labels in the same order as the weeding codes "1" Manual, "2" Machine, "3"
     * Chemical.
     */
    List<String> weedingTypeOptions = new ArrayList<>();

    /**
     * Set from the "message" argument: true shows the edit button and fills the form from
     * CropUpdate_SingleItem.
     */
    boolean isEditMode = false;
    /**
     * In edit mode the brand list of the saved name is loaded once the name list has arrived.
     */
    boolean loadBrandsAfterNames = false;
    /**
     * Dropdown whose pick drives callback_service; set in onClick.
     */
    String pendingDialogKey = null;
    /**
     * Which date field the next picked date goes to: 1 nutrient, 2 fertilizer, 3 pesticides, 4
     * weeding; while it is 0, onDateSet writes nothing.
     */
    int datePickerTarget = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen adds no items to the options menu.
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the form with CropMenuTheme layered over the activity theme, so the form's
        // widgets take their styling from that theme.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.CropMenuTheme);
        LayoutInflater localInflater = getActivity().getLayoutInflater().cloneInContext(contextThemeWrapper);
        rootView = localInflater.inflate(R.layout.fragment_crop_update, container, false);
        // The title is written into the text view HomeActivity exposes as a static field, not into
        // a toolbar owned by this fragment.
        HomeActivity._ToolbarTextview.setText(AppStrings._CropUpdation);
        HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);

        // Without arguments, isEditMode keeps its default of false and the form opens in add mode.
        if (getArguments() != null) {
            isEditMode = getArguments().getBoolean("message");
        }
        // The same fragment instance can create its view again and keep its fields, so the picker
        // target, dialog key and brand flag are reset here along with the statics.
        datePickerTarget = 0;
        pendingDialogKey = null;
        loadBrandsAfterNames = false;

        // The strings are static and keep values from an earlier use of this screen, so they are
        // cleared on every view creation before edit mode fills them.
        _Type_Of_Crop_String = "";
        _Nutrient_Crop_String = _Nutrient_Variety_String = _Nutrient_Date_Of_Dosage_String = "";
        _Name_of_Nutrient_String = _Nutrient_Brand_Name_String = _Nutrient_Dosage_String = "";
        _Nutrient_Quantity_String = _Nutrient_Cost_Of_Nutrient_String = "";
        _Fertilizer_Crop_String = _Fertilizer_Variety_String = _Fertilizer_Date_Of_Dosage_String = "";
        _Name_of_Fertilizer_String = _Fertilizer_Brand_Name_String = _Fertilizer_Dosage_String = "";
        _Fertilizer_Type_Of_feeding_String = _Fertilizer_Quantity_String = _Fertilizer_Cost_Of_Fertilizer_String = "";
        _Pesticides_Crop_String = _Pesticides_Variety_String = _Pesticides_Date_Of_Dosage_String = "";
        _Name_of_Pesticides_String = _Pesticides_Brand_Name_String = _Pesticides_Dosage_String = "";
        _Pesticides_Type_Of_Feeding_String = _Pesticides_Quantity_String = _Pesticides_Cost_Of_Pesticides_String = "";
        _Weeding_Crop_String = _Weeding_Variety_String = _Weeding_Date_String = _Weeding_Dosage_String = "";
        _Weeding_Type_Of_Weeding_String = _Weeding_No_Of_Man_Days_String = _Weeding_Machine_Hourx_String = "";
        _Name_of_Chemical_String = _Weeding_Brand_Name_String = _Weeding_Cost_Of_Weeding_String = "";
        _Weeding_Type_Codes = "";

        // init has to run before fillFromSingleItem and before the mode layouts are switched,
        // since both use the views it binds and the radio listeners it sets.
        init();

        // Both lists are cleared before being filled, so a recreated view does not show each
        // option twice.
        typeOfUpdateList.clear();
        typeOfUpdateList.addAll(Arrays.asList(AppStrings._Nutrient, AppStrings._Fertilizer, AppStrings._Pesticides, AppStrings._Weeding));
        weedingTypeOptions.clear();
        weedingTypeOptions.addAll(Arrays.asList(AppStrings._Fertilizer_Manual, AppStrings._WeedingMachine, AppStrings._WeedingChemical));

        if (isEditMode) {
            editLayout.setVisibility(View.VISIBLE);
            submitLayout.setVisibility(View.GONE);
            // Filling writes the type and name ids that the fetch chain reads later, so it comes
            // before the first presenter is started.
            fillFromSingleItem();
            // Makes the first name-list reply of this edit also fetch the brand list of the saved
            // name, through afterNameList.
            loadBrandsAfterNames = true;
        } else {
            submitLayout.setVisibility(View.VISIBLE);
            editLayout.setVisibility(View.GONE);
            // Optional picks must not carry ids left over from an earlier form.
            WebserviceRequestPublicvariables._CropUpdateNutrientBrandId = null;
            WebserviceRequestPublicvariables._CropUpdateFertilizerBrandId = null;
            WebserviceRequestPublicvariables._CropUpdatePesticideBrandId = null;
            WebserviceRequestPublicvariables._CropUpdateNutrientQuanUOM_ID = null;
        }

        // Chain of fetches: the farmer's crops, then quantity UOMs, then (edit mode) the name list
        // of the saved type and its brand list.
        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
            new CroplistPresenter(getActivity(), this).fetchData();
        } else {
            // Without a network the chain never starts, and the crop, UOM, name and brand lists
            // keep whatever they held before (empty on a new instance).
            Utils.showSnackBar(mTypeOfCropUpdate_EditText, AppStrings._NoInternet_Connection);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The static views are released only while they still belong to this instance's view.
        if (rootView != null && mTypeOfCropUpdate_EditText == rootView.findViewById(R.id.crop_update_type_editText)) {
            mTypeOfCropUpdate_EditText = null;
            mCrop_Nutrient_EditText = mCropVariety_Nutrient_EditText = mNameOfNutrient_EditText = null;
            mBrandName_Nutrient_EditText = mDosage_Nutrient_EditText = mQuantityUom_EditText = null;
            mCrop_Fertilizer_EditText = mCropVariety_Fertilizer_EditText = mNameOfFertilizer_EditText = null;
            mBrandName_Fertilizer_EditText = mDosage_Fertilizer_EditText = mQuantityUomFertilizer_EditText = null;
            mCrop_Pesticides_EditText = mCropVariety_Pesticides_EditText = mNameOfPesticides_EditText = null;
            mBrandName_Pesticides_EditText = mDosage_Pesticides_EditText = mQuantityUomPesticides_EditText = null;
            mCrop_Weeding_EditText = mCropVariety_Weeding_EditText = mDosage_Weeding_EditText = null;
            mTypeOfWeeding_EditText = mNoOfMenDays_weeding_EditText = mMachineHours_weeding_EditText = null;
            mNameOfChemical_EditText = mBrandName_Weeding_EditText = null;
            _CropUpdate_NutrientLayout = _CropUpdate_FertilizerLayout = null;
            _CropUpdate_PesticidesLayout = _CropUpdate_WeedingLayout = null;
            mWeeding_No_Of_Man_Days_Linearlayout = mWeeding_Machine_Hourse_Linearlayout = null;
            mNameOfChemical_Linearlayout = mWeeding_BrandName_Linearlayout = null;
        }
    }

    /**
     * Finds the EditText inside the given TextInputLayout, sets the hint and typeface, and listens
     * for clicks when the field opens a dialog.
     */
    private EditText initField(int layoutId, int editTextId, String hint, boolean isPicker) {
        // layoutId must name a TextInputLayout and editTextId an EditText in rootView, or the
        // casts throw ClassCastException.
        TextInputLayout textInputLayout = (TextInputLayout) rootView.findViewById(layoutId);
        textInputLayout.setHint(hint);
        textInputLayout.setTypeface(FPOApplication._TypeFace);
        EditText editText = (EditText) rootView.findViewById(editTextId);
        editText.setTypeface(FPOApplication._TypeFace);
        // Only picker fields get this fragment as their click listener, so onClick receives only
        // their ids and the two buttons.
        if (isPicker) {
            editText.setOnClickListener(this);
        }
        return editText;
    }

    /**
     * Binds every view of the form, sets labels, hints and typefaces, wires the listeners and
     * hides all sections and weeding rows; runs once per view creation, before any value is filled
     * in.
     */
    private void init() {
        mHeader = (TextView) rootView.findViewById(R.id.crop_update_header);
        mHeader.setText(AppStrings._CropUpdation);
        mHeader.setTypeface(FPOApplication._TypeFace);
        LinearLayout mainLayout = (LinearLayout) rootView.findViewById(R.id.crop_update_main_layout);
        // The background comes from the resource held in PublicVariables, so it follows whatever
        // theme colour was last stored there.
        mainLayout.setBackgroundResource(PublicVariables._FragmentThemeColor);
        submitLayout = (FrameLayout) rootView.findViewById(R.id.submit_lay_crop_update);
        submitLayout.setBackgroundResource(PublicVariables._FragmentSubmitLayoutDrawable);
        submitButton = (TextView) rootView.findViewById(R.id.submit_txt_button_crop_update);
        editLayout = (LinearLayout) rootView.findViewById(R.id.edit_lay_crop_update);
        editFrameLayout = (FrameLayout) rootView.findViewById(R.id.edit_framelayout_crop_update);
        editFrameLayout.setBackgroundResource(PublicVariables._FragmentThemeColor);
        editButton = (TextView) rootView.findViewById(R.id.edit_txt_crop_update);
        submitButton.setText(AppStrings._Submit);
        editButton.setText(AppStrings._Edit);
        submitButton.setTypeface(FPOApplication._TypeFace);
        editButton.setTypeface(FPOApplication._TypeFace);
        // Both buttons share onClick, which runs the same validation for each and then sends with
        // either the add or the update presenters.
        submitButton.setOnClickListener(this);
        editButton.setOnClickListener(this);

        // The type field is the only picker outside the four sections; it is also the anchor for
        // every snackbar this fragment shows.
        mTypeOfCropUpdate_EditText = initField(R.id.crop_update_type_textInputLayout, R.id.crop_update_type_editText, AppStrings._CropUpdateType, true);

        _CropUpdate_NutrientLayout = (LinearLayout) rootView.findViewById(R.id.crop_update_nutrient_layout);
        _CropUpdate_FertilizerLayout = (LinearLayout) rootView.findViewById(R.id.crop_update_fertilizer_layout);
        _CropUpdate_PesticidesLayout = (LinearLayout) rootView.findViewById(R.id.crop_update_pesticides_layout);
        _CropUpdate_WeedingLayout = (LinearLayout) rootView.findViewById(R.id.crop_update_weeding_layout);

        // Nutrient
        mCrop_Nutrient_EditText = initField(R.id.nutrient_crop_textInputLayout, R.id.nutrient_crop_editText, AppStrings._Nutrient_SelectCrop, true);
        mCropVariety_Nutrient_EditText = initField(R.id.nutrient_variety_textInputLayout, R.id.nutrient_variety_editText, AppStrings._NutrientVariety, false);
        mDateOfDosage_Nutrient_EditText = initField(R.id.nutrient_date_of_dosage_textInputLayout, R.id.nutrient_date_of_dosage_editText, AppStrings._NutrientDateOfDosage, true);
        mNameOfNutrient_EditText = initField(R.id.nutrient_name_textInputLayout, R.id.nutrient_name_editText, AppStrings._NutrientNameOfNutrient, true);
        mBrandName_Nutrient_EditText = initField(R.id.nutrient_brand_name_textInputLayout, R.id.nutrient_brand_name_editText, AppStrings._FertilizerBrandName, true);
        mDosage_Nutrient_EditText = initField(R.id.nutrient_dosage_textInputLayout, R.id.nutrient_dosage_editText, AppStrings._NutrientDosage, true);
        mQuantity_Nutrient_EditText = initField(R.id.nutrient_quantity_textInputLayout, R.id.nutrient_quantity_editText, AppStrings._NutrientQuantity, false);
        mQuantityUom_EditText = initField(R.id.nutrient_quantity_uom_textInputLayout, R.id.nutrient_quantity_uom_editText, AppStrings._NutrientUom, true);
        mCost_Nutrient_EditText = initField(R.id.nutrient_cost_textInputLayout, R.id.nutrient_cost_editText, AppStrings._Nutrient_CostOfNutrient, false);

        // Fertilizer
        mCrop_Fertilizer_EditText = initField(R.id.fertilizer_crop_textInputLayout, R.id.fertilizer_crop_editText, AppStrings._Fertilizer_SelectCrop, true);
        mCropVariety_Fertilizer_EditText = initField(R.id.fertilizer_variety_textInputLayout, R.id.fertilizer_variety_editText, AppStrings._Fertilizer_Variety, false);
        mDateOfDosage_Fertilizer_EditText = initField(R.id.fertilizer_date_of_dosage_textInputLayout, R.id.fertilizer_date_of_dosage_editText, AppStrings._FertilizerDateOfDosage, true);
        mNameOfFertilizer_EditText = initField(R.id.fertilizer_name_textInputLayout, R.id.fertilizer_name_editText, AppStrings._FertilizerNameOfFertilizer, true);
        mBrandName_Fertilizer_EditText = initField(R.id.fertilizer_brand_name_textInputLayout, R.id.fertilizer_brand_name_editText, AppStrings._FertilizerBrandName, true);
        mDosage_Fertilizer_EditText = initField(R.id.fertilizer_dosage_textInputLayout, R.id.fertilizer_dosage_editText, AppStrings._FertilizerDoasge, true);
        mQuantity_Fertilizer_EditText = initField(R.id.fertilizer_quantity_textInputLayout, R.id.fertilizer_quantity_editText, AppStrings._Fertilizer_Quantity, false);
        mQuantityUomFertilizer_EditText = initField(R.id.fertilizer_quantity_uom_textInputLayout, R.id.fertilizer_quantity_uom_editText, AppStrings._Fertilizer_Uom, true);
        mCost_Fertilizer_EditText = initField(R.id.fertilizer_cost_textInputLayout, R.id.fertilizer_cost_editText, AppStrings._FertilizerCost, false);

        // Pesticides
        mCrop_Pesticides_EditText = initField(R.id.pesticides_crop_textInputLayout, R.id.pesticides_crop_editText, AppStrings._PesticidesSelectCrop, true);
        mCropVariety_Pesticides_EditText = initField(R.id.pesticides_variety_textInputLayout, R.id.pesticides_variety_editText, AppStrings._PesticidesVariety, false);
        mDateOfDosage_Pesticides_EditText = initField(R.id.pesticides_date_of_dosage_textInputLayout, R.id.pesticides_date_of_dosage_editText, AppStrings._PesticidesDateOfDosage, true);
        mNameOfPesticides_EditText = initField(R.id.pesticides_name_textInputLayout, R.id.pesticides_name_editText, AppStrings._PesticidesNameOfPesticides, true);
        mBrandName_Pesticides_EditText = initField(R.id.pesticides_brand_name_textInputLayout, R.id.pesticides_brand_name_editText, AppStrings._PesticidesBrandName, true);
        mDosage_Pesticides_EditText = initField(R.id.pesticides_dosage_textInputLayout, R.id.pesticides_dosage_editText, AppStrings._PesticidesDosage, true);
        mQuantity_Pesticides_EditText = initField(R.id.pesticides_quantity_textInputLayout, R.id.pesticides_quantity_editText, AppStrings._PesticidesQuantity, false);
        mQuantityUomPesticides_EditText = initField(R.id.pesticides_quantity_uom_textInputLayout, R.id.pesticides_quantity_uom_editText, AppStrings._PesticidesUom, true);
        mCost_Pesticides_EditText = initField(R.id.pesticides_cost_textInputLayout, R.id.pesticides_cost_editText, AppStrings._PesticidesCost, false);

        // Weeding
        mCrop_Weeding_EditText = initField(R.id.weeding_crop_textInputLayout, R.id.weeding_crop_editText, AppStrings._WeedingSelectCrop, true);
        mCropVariety_Weeding_EditText = initField(R.id.weeding_variety_textInputLayout, R.id.weeding_variety_editText, AppStrings._WeedingVariety, false);
        mDate_Weeding_EditText = initField(R.id.weeding_date_textInputLayout, R.id.weeding_date_editText, AppStrings._WeedingDate, true);
        mDosage_Weeding_EditText = initField(R.id.weeding_dosage_textInputLayout, R.id.weeding_dosage_editText, AppStrings._WeedingDosage, true);
        mTypeOfWeeding_EditText = initField(R.id.weeding_type_of_weeding_textInputLayout, R.id.weeding_type_of_weeding_editText, AppStrings._WeedingTypeOfWeeding, true);
        mNoOfMenDays_weeding_EditText = initField(R.id.weeding_no_of_man_days_textInputLayout, R.id.weeding_no_of_man_days_editText, AppStrings._WeedingNoOfMandays, false);
        mMachineHours_weeding_EditText = initField(R.id.weeding_machine_hours_textInputLayout, R.id.weeding_machine_hours_editText, AppStrings._WeedingMachineHours, false);
        mNameOfChemical_EditText = initField(R.id.weeding_name_of_chemical_textInputLayout, R.id.weeding_name_of_chemical_editText, AppStrings._WeedingNameOfTheChemical, true);
        mBrandName_Weeding_EditText = initField(R.id.weeding_brand_name_textInputLayout, R.id.weeding_brand_name_editText, AppStrings._WeedingBrandName, true);
        mCost_Weeding_EditText = initField(R.id.weeding_cost_textInputLayout, R.id.weeding_cost_editText, AppStrings._WeedingCost, false);
        mWeeding_No_Of_Man_Days_Linearlayout = (LinearLayout) rootView.findViewById(R.id.weeding_no_of_man_days_layout);
        mWeeding_Machine_Hourse_Linearlayout = (LinearLayout) rootView.findViewById(R.id.weeding_machine_hours_layout);
        mNameOfChemical_Linearlayout = (LinearLayout) rootView.findViewById(R.id.weeding_name_of_chemical_layout);
        mWeeding_BrandName_Linearlayout = (LinearLayout) rootView.findViewById(R.id.weeding_brand_name_layout);

        // Type of feeding: "1" Manual, "2" Drip (fertilizer) or Sprayer (pesticides)
        TextView fertilizerFeedingLabel = (TextView) rootView.findViewById(R.id.fertilizer_type_of_feeding_label);
        TextView pesticidesFeedingLabel = (TextView) rootView.findViewById(R.id.pesticides_type_of_feeding_label);
        fertilizerFeedingRadioGroup = (RadioGroup) rootView.findViewById(R.id.fertilizer_type_of_feeding_radio);
        pesticidesFeedingRadioGroup = (RadioGroup) rootView.findViewById(R.id.pesticides_type_of_feeding_radio);
        fertilizerManualRadio = (RadioButton) rootView.findViewById(R.id.fertilizer_feeding_radio_manual);
        fertilizerDripRadio = (RadioButton) rootView.findViewById(R.id.fertilizer_feeding_radio_drip);
        pesticidesManualRadio = (RadioButton) rootView.findViewById(R.id.pesticides_feeding_radio_manual);
        pesticidesSprayerRadio = (RadioButton) rootView.findViewById(R.id.pesticides_feeding_radio_sprayer);
        fertilizerFeedingLabel.setText(AppStrings._FertilizerTypeOfFeeding);
        pesticidesFeedingLabel.setText(AppStrings._PesticidesTypeOfFeeding);
        fertilizerManualRadio.setText(AppStrings._Fertilizer_Manual);
        fertilizerDripRadio.setText(AppStrings._Fertilizer_Drip);
        pesticidesManualRadio.setText(AppStrings._PesticidesManual);
        pesticidesSprayerRadio.setText(AppStrings._PesticidesSprayer);
        fertilizerFeedingLabel.setTypeface(FPOApplication._TypeFace);
        pesticidesFeedingLabel.setTypeface(FPOApplication._TypeFace);
        fertilizerManualRadio.setTypeface(FPOApplication._TypeFace);
        fertilizerDripRadio.setTypeface(FPOApplication._TypeFace);
        pesticidesManualRadio.setTypeface(FPOApplication._TypeFace);
        pesticidesSprayerRadio.setTypeface(FPOApplication._TypeFace);
        // The drip button gives "2" and any other id gives "1", including -1 when the group is
        // cleared. Because the listener is set before fillFromSingleItem runs, the setChecked
        // calls there also fill the feeding string.
        fertilizerFeedingRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                _Fertilizer_Type_Of_feeding_String = (checkedId == R.id.fertilizer_feeding_radio_drip) ? "2" : "1";
            }
        });
        // The sprayer button gives "2" and any other id gives "1"; edit mode fills this string
        // through setChecked, as with fertilizer.
        pesticidesFeedingRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                _Pesticides_Type_Of_Feeding_String = (checkedId == R.id.pesticides_feeding_radio_sprayer) ? "2" : "1";
            }
        });

        // Only the section of the chosen type shows; the weeding detail rows follow the checklist.
        _CropUpdate_NutrientLayout.setVisibility(View.GONE);
        _CropUpdate_FertilizerLayout.setVisibility(View.GONE);
        _CropUpdate_PesticidesLayout.setVisibility(View.GONE);
        _CropUpdate_WeedingLayout.setVisibility(View.GONE);
        mWeeding_No_Of_Man_Days_Linearlayout.setVisibility(View.GONE);
        mWeeding_Machine_Hourse_Linearlayout.setVisibility(View.GONE);
        mNameOfChemical_Linearlayout.setVisibility(View.GONE);
        mWeeding_BrandName_Linearlayout.setVisibility(View.GONE);
    }

    /**
     * Edit mode: fills the section of the saved type, its strings and the request ids from
     * CropUpdate_SingleItem, so the record can be sent again without reopening any dropdown.
     */
    private void fillFromSingleItem() {
        // With no saved type, nothing is filled, the request ids stay as they were and the type
        // field stays empty, so validation later fails on the empty type string.
        String type = CropUpdate_SingleItem.get_UpdateType();
        if (type == null) {
            return;
        }
        // _CropId receives the saved item's variety id; loadDosageList later copies it into
        // _CropUpdateCropVarietyId for the dosage lookups.
        WebserviceRequestPublicvariables._CropUpdate_TypeId = type;
        WebserviceRequestPublicvariables._CropUpdate_CropVarietyMasterId = CropUpdate_SingleItem.get_Id();
        WebserviceRequestPublicvariables._UpdateCropMasterId = CropUpdate_SingleItem.get_CropId();
        WebserviceRequestPublicvariables._CropId = CropUpdate_SingleItem.get_Crop_VarietyId();
        // Only the UOM id is kept for the request; its label is shown in the field below but held
        // in no static string.
        WebserviceRequestPublicvariables._CropUpdateNutrientQuanUOM_ID = CropUpdate_SingleItem.get_QuantityUom();
        String crop = CropUpdate_SingleItem.get_CropName();
        String variety = CropUpdate_SingleItem.get_varietyName();
        String date = CropUpdate_SingleItem.get_ProcessDate();
        String dosage = CropUpdate_SingleItem.get_Dosage();
        String quantity = CropUpdate_SingleItem.get_Quantity();
        String cost = CropUpdate_SingleItem.get_ProcessCost();

        // Each branch shows only its own section. A type other than "1" to "4" shows no section,
        // and the type field then shows the empty string cleared in onCreateView.
        if (type.equals("1")) {
            _Type_Of_Crop_String = AppStrings._Nutrient;
            _CropUpdate_NutrientLayout.setVisibility(View.VISIBLE);
            WebserviceRequestPublicvariables._CropUpdateNutrientId = CropUpdate_SingleItem.get_Name();
            WebserviceRequestPublicvariables._CropUpdateNutrientBrandId = CropUpdate_SingleItem.get_BrandName();
            // Each assignment inside setText both stores the value for sending and shows it in the
            // field.
            mCrop_Nutrient_EditText.setText(_Nutrient_Crop_String = crop);
            mCropVariety_Nutrient_EditText.setText(_Nutrient_Variety_String = variety);
            mDateOfDosage_Nutrient_EditText.setText(_Nutrient_Date_Of_Dosage_String = date);
            mNameOfNutrient_EditText.setText(_Name_of_Nutrient_String = CropUpdate_SingleItem.get_Name_values());
            mBrandName_Nutrient_EditText.setText(_Nutrient_Brand_Name_String = CropUpdate_SingleItem.get_BrandNameValue());
            mDosage_Nutrient_EditText.setText(_Nutrient_Dosage_String = dosage);
            mQuantity_Nutrient_EditText.setText(_Nutrient_Quantity_String = quantity);
            mQuantityUom_EditText.setText(CropUpdate_SingleItem.get_Quantity_Uom_Values());
            mCost_Nutrient_EditText.setText(_Nutrient_Cost_Of_Nutrient_String = cost);
        } else if (type.equals("2")) {
            _Type_Of_Crop_String = AppStrings._Fertilizer;
            _CropUpdate_FertilizerLayout.setVisibility(View.VISIBLE);
            WebserviceRequestPublicvariables._CropUpdateFertilizerId = CropUpdate_SingleItem.get_Name();
            WebserviceRequestPublicvariables._CropUpdateFertilizerBrandId = CropUpdate_SingleItem.get_BrandName();
            mCrop_Fertilizer_EditText.setText(_Fertilizer_Crop_String = crop);
            mCropVariety_Fertilizer_EditText.setText(_Fertilizer_Variety_String = variety);
            mDateOfDosage_Fertilizer_EditText.setText(_Fertilizer_Date_Of_Dosage_String = date);
            mNameOfFertilizer_EditText.setText(_Name_of_Fertilizer_String = CropUpdate_SingleItem.get_Name_values());
            mBrandName_Fertilizer_EditText.setText(_Fertilizer_Brand_Name_String = CropUpdate_SingleItem.get_BrandNameValue());
            mDosage_Fertilizer_EditText.setText(_Fertilizer_Dosage_String = dosage);
            mQuantity_Fertilizer_EditText.setText(_Fertilizer_Quantity_String = quantity);
            mQuantityUomFertilizer_EditText.setText(CropUpdate_SingleItem.get_Quantity_Uom_Values());
            mCost_Fertilizer_EditText.setText(_Fertilizer_Cost_Of_Fertilizer_String = cost);
            // A feed type other than "1" or "2" checks no button, and the feeding string keeps the
            // empty value from onCreateView.
            if ("1".equals(CropUpdate_SingleItem.get_FeedType())) {
                fertilizerManualRadio.setChecked(true);
            } else if ("2".equals(CropUpdate_SingleItem.get_FeedType())) {
                fertilizerDripRadio.setChecked(true);
            }
        } else if (type.equals("3")) {
            _Type_Of_Crop_String = AppStrings._Pesticides;
            _CropUpdate_PesticidesLayout.setVisibility(View.VISIBLE);
            WebserviceRequestPublicvariables._CropUpdatePesticideId = CropUpdate_SingleItem.get_Name();
            WebserviceRequestPublicvariables._CropUpdatePesticideBrandId = CropUpdate_SingleItem.get_BrandName();
            mCrop_Pesticides_EditText.setText(_Pesticides_Crop_String = crop);
            mCropVariety_Pesticides_EditText.setText(_Pesticides_Variety_String = variety);
            mDateOfDosage_Pesticides_EditText.setText(_Pesticides_Date_Of_Dosage_String = date);
            mNameOfPesticides_EditText.setText(_Name_of_Pesticides_String = CropUpdate_SingleItem.get_Name_values());
            mBrandName_Pesticides_EditText.setText(_Pesticides_Brand_Name_String = CropUpdate_SingleItem.get_BrandNameValue());
            mDosage_Pesticides_EditText.setText(_Pesticides_Dosage_String = dosage);
            mQuantity_Pesticides_EditText.setText(_Pesticides_Quantity_String = quantity);
            mQuantityUomPesticides_EditText.setText(CropUpdate_SingleItem.get_Quantity_Uom_Values());
            mCost_Pesticides_EditText.setText(_Pesticides_Cost_Of_Pesticides_String = cost);
            if ("1".equals(CropUpdate_SingleItem.get_FeedType())) {
                pesticidesManualRadio.setChecked(true);
            } else if ("2".equals(CropUpdate_SingleItem.get_FeedType())) {
                pesticidesSprayerRadio.setChecked(true);
            }
        } else if (type.equals("4")) {
            _Type_Of_Crop_String = AppStrings._Weeding;
            _CropUpdate_WeedingLayout.setVisibility(View.VISIBLE);
            // Weeding keeps its chemical and brand ids in the pesticide request fields, because
            // weeding chemicals and brands are picked from the pesticide lists.
            WebserviceRequestPublicvariables._CropUpdatePesticideId = CropUpdate_SingleItem.get_Name();
            WebserviceRequestPublicvariables._CropUpdatePesticideBrandId = CropUpdate_SingleItem.get_BrandName();
            mCrop_Weeding_EditText.setText(_Weeding_Crop_String = crop);
            mCropVariety_Weeding_EditText.setText(_Weeding_Variety_String = variety);
            mDate_Weeding_EditText.setText(_Weeding_Date_String = date);
            mDosage_Weeding_EditText.setText(_Weeding_Dosage_String = dosage);
            mNoOfMenDays_weeding_EditText.setText(_Weeding_No_Of_Man_Days_String = CropUpdate_SingleItem.get_Man_Days());
            mMachineHours_weeding_EditText.setText(_Weeding_Machine_Hourx_String = CropUpdate_SingleItem.get_MachineHours());
            mNameOfChemical_EditText.setText(_Name_of_Chemical_String = CropUpdate_SingleItem.get_Name_values());
            mBrandName_Weeding_EditText.setText(_Weeding_Brand_Name_String = CropUpdate_SingleItem.get_BrandNameValue());
            mCost_Weeding_EditText.setText(_Weeding_Cost_Of_Weeding_String = cost);

            // Saved codes "1" Manual, "2" Machine, "3" Chemical become the checklist labels, and
            // each code shows its detail rows.
            String weedingTypes = "";
            // A null saved value becomes "", and "".split(",") gives one empty element that
            // matches no code, so no label is added and no row is shown.
            String savedCodes = (CropUpdate_SingleItem.get_WeedType() == null) ? "" : CropUpdate_SingleItem.get_WeedType();
            // For saved codes "1,3", the Manual and Chemical labels are joined into "Manual
            // label,Chemical label"; the man-days, chemical name and brand rows show, and the
            // machine hours row stays hidden. Unknown codes are skipped.
            for (String code : savedCodes.split(",")) {
                String label = null;
                if (code.equals("1")) {
                    label = AppStrings._Fertilizer_Manual;
                    mWeeding_No_Of_Man_Days_Linearlayout.setVisibility(View.VISIBLE);
                } else if (code.equals("2")) {
                    label = AppStrings._WeedingMachine;
                    mWeeding_Machine_Hourse_Linearlayout.setVisibility(View.VISIBLE);
                } else if (code.equals("3")) {
                    label = AppStrings._WeedingChemical;
                    mNameOfChemical_Linearlayout.setVisibility(View.VISIBLE);
                    mWeeding_BrandName_Linearlayout.setVisibility(View.VISIBLE);
                }
                if (label != null) {
                    weedingTypes = weedingTypes.isEmpty() ? label : weedingTypes + "," + label;
                }
            }
            mTypeOfWeeding_EditText.setText(_Weeding_Type_Of_Weeding_String = weedingTypes);
        }
        // The type field is set once, after the branches, so every path shows the label chosen
        // above.
        mTypeOfCropUpdate_EditText.setText(_Type_Of_Crop_String);
    }

    private void calendarDialogShow() {
        // The dialog opens on today's date, and the same calendar instance caps the latest date
        // that can be picked.
        final Calendar calendar = Calendar.getInstance();
        FragmentManager fm = getActivity().getSupportFragmentManager();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(CropUpdate_Fragment.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // A dosage or weeding date cannot lie in the future.
        datePickerDialog.setMaxDate(calendar);
        // The picked date comes back to onDateSet through this fragment, which is passed as the
        // listener; datePickerTarget, set before this call, picks the field.
        datePickerDialog.show(fm, "");
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based; the date reads dd/MM/yyyy.
        String date = ((dayOfMonth < 10) ? "0" + dayOfMonth : "" + dayOfMonth) + "/" + ((monthOfYear < 9) ? "0" + (monthOfYear + 1) : "" + (monthOfYear + 1)) + "/" + year;
        // Each branch writes both the shown field and the static string, since validation and the
        // presenters read the string.
        if (datePickerTarget == 1) {
            mDateOfDosage_Nutrient_EditText.setText(date);
            _Nutrient_Date_Of_Dosage_String = date;
        } else if (datePickerTarget == 2) {
            mDateOfDosage_Fertilizer_EditText.setText(date);
            _Fertilizer_Date_Of_Dosage_String = date;
        } else if (datePickerTarget == 3) {
            mDateOfDosage_Pesticides_EditText.setText(date);
            _Pesticides_Date_Of_Dosage_String = date;
        } else if (datePickerTarget == 4) {
            mDate_Weeding_EditText.setText(date);
            _Weeding_Date_String = date;
        }
    }

    @Override
    public void onClick(View v) {
        // Cleared on every tap, so a dialog opened without a key cannot set off a load meant for
        // an earlier type or name dialog.
        pendingDialogKey = null;
        FragmentManager fm = getActivity().getSupportFragmentManager();
        Dialog_ListView_Fragment fragment = null;
        switch (v.getId()) {
            case R.id.crop_update_type_editText:
                pendingDialogKey = "Type of Crop update";
                // Only the type dialog and the four name dialogs set a key; they are given this
                // fragment as callback, so a pick comes back through callback_service.
                fragment = new Dialog_ListView_Fragment(getActivity(), typeOfUpdateList, "Type of Crop update", this);
                break;
            case R.id.nutrient_crop_editText:
                // The four crop dialogs share cropNameList and are told apart only by their title
                // strings; they get no callback, so a crop pick starts no fetch here.
                fragment = new Dialog_ListView_Fragment(getActivity(), cropNameList, "Crop update_nutrient Name");
                break;
            case R.id.fertilizer_crop_editText:
                fragment = new Dialog_ListView_Fragment(getActivity(), cropNameList, "Crop update_fertilizer Name");
                break;
            case R.id.pesticides_crop_editText:
                fragment = new Dialog_ListView_Fragment(getActivity(), cropNameList, "Crop update_perticides Name");
                break;
            case R.id.weeding_crop_editText:
                fragment = new Dialog_ListView_Fragment(getActivity(), cropNameList, "Crop update_weeding Name");
                break;
            case R.id.nutrient_name_editText:
                pendingDialogKey = "Name";
                // A name pick loads the brand list of the current type through callback_service.
                fragment = new Dialog_ListView_Fragment(getActivity(), nutrientNameList, "Crop update Name_of_Nutrient", this);
                break;
            case R.id.fertilizer_name_editText:
                pendingDialogKey = "Name";
                fragment = new Dialog_ListView_Fragment(getActivity(), fertilizerNameList, "Crop update Name_of_Fertilizer", this);
                break;
            case R.id.pesticides_name_editText:
                pendingDialogKey = "Name";
                fragment = new Dialog_ListView_Fragment(getActivity(), pesticideNameList, "Crop update Name_of_Pesticides", this);
                break;
            case R.id.weeding_name_of_chemical_editText:
                pendingDialogKey = "Name";
                // The weeding chemical dialog shows the pesticide names, and a pick loads the
                // pesticide brands, as in the pesticides section.
                fragment = new Dialog_ListView_Fragment(getActivity(), pesticideNameList, "Crop update Name_of_Chemical", this);
                break;
            case R.id.nutrient_brand_name_editText:
                // Brand dialogs get this fragment as callback but set no key, so callback_service
                // returns at once and a brand pick starts no fetch.
                fragment = new Dialog_ListView_Fragment(getActivity(), nutrientBrandList, "Crop_Update_nutrient_BrandName", this);
                break;
            case R.id.fertilizer_brand_name_editText:
                fragment = new Dialog_ListView_Fragment(getActivity(), fertilizerBrandList, "Crop_Update_fertilizer_BrandName", this);
                break;
            case R.id.pesticides_brand_name_editText:
                fragment = new Dialog_ListView_Fragment(getActivity(), pesticideBrandList, "Crop_Update_perticides_BrandName", this);
                break;
            case R.id.weeding_brand_name_editText:
                // The weeding brand dialog shows the pesticide brands and gets no callback.
                fragment = new Dialog_ListView_Fragment(getActivity(), pesticideBrandList, "Crop_Update_weeding_BrandName");
                break;
            case R.id.nutrient_quantity_uom_editText:
                // The three UOM dialogs share one unit list and are told apart by their title
                // strings.
                fragment = new Dialog_ListView_Fragment(getActivity(), uomShortNameList, "Crop nutrient Quan_UOM");
                break;
            case R.id.fertilizer_quantity_uom_editText:
                fragment = new Dialog_ListView_Fragment(getActivity(), uomShortNameList, "Crop fertilizer Quan_UOM");
                break;
            case R.id.pesticides_quantity_uom_editText:
                fragment = new Dialog_ListView_Fragment(getActivity(), uomShortNameList, "Crop pesticides Quan_UOM");
                break;
            case R.id.nutrient_dosage_editText:
            case R.id.fertilizer_dosage_editText:
            case R.id.pesticides_dosage_editText:
            case R.id.weeding_dosage_editText:
                // Dosages depend on the variety of the picked crop, so they are fetched on each
                // tap; the dialog opens when the reply arrives.
                loadDosageList(v.getId());
                break;
            case R.id.nutrient_date_of_dosage_editText:
                // The target is set before the dialog opens, so onDateSet knows which field the
                // date belongs to.
                datePickerTarget = 1;
                calendarDialogShow();
                break;
            case R.id.fertilizer_date_of_dosage_editText:
                datePickerTarget = 2;
                calendarDialogShow();
                break;
            case R.id.pesticides_date_of_dosage_editText:
                datePickerTarget = 3;
                calendarDialogShow();
                break;
            case R.id.weeding_date_editText:
                datePickerTarget = 4;
                calendarDialogShow();
                break;
            case R.id.weeding_type_of_weeding_editText:
                // The checklist opens with the current picks ticked.
                ArrayList<DataModel_Item> weedingItems = new ArrayList<>();
                // Current picks are split on commas and matched against each label; if the string
                // holds the Manual and Chemical labels, those two items start ticked. An empty
                // string matches nothing.
                List<String> picked = Arrays.asList(_Weeding_Type_Of_Weeding_String.split(","));
                for (int i = 0; i < weedingTypeOptions.size(); i++) {
                    weedingItems.add(new DataModel_Item(weedingTypeOptions.get(i), picked.contains(weedingTypeOptions.get(i))));
                }
                // The checklist gets no callback; its picks are read from
                // _Weeding_Type_Of_Weeding_String when the form is validated.
                new Dialog_ListItemWithCheckboxFragment(getActivity(), weedingItems, "Crop_Update_Types_of_Weeding").show(fm, "");
                break;
            case R.id.submit_txt_button_crop_update:
            case R.id.edit_txt_crop_update:
                // Sending only happens when validation passes and a network is available; the
                // button id decides between update (Edit) and add (Submit).
                if (isValidateFields()) {
                    if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                        sendEntry(v.getId() == R.id.edit_txt_crop_update);
                    } else {
                        Utils.showSnackBar(mTypeOfCropUpdate_EditText, AppStrings._NoInternet_Connection);
                    }
                } else {
                    Toast.makeText(getActivity().getBaseContext(), AppStrings._Please_provide_all_fields, Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
        // fragment stays null for dosage, date, checklist and button taps, since those show their
        // own dialogs or none.
        if (fragment != null) {
            fragment.show(fm, "");
        }
    }

    /**
     * Copies the typed values into the static strings, then checks the fields the chosen type
     * needs: crop, date and name (quantity too for nutrient, fertilizer and pesticides); weeding
     * needs its types and the rows each type shows.
     */
    private boolean isValidateFields() {
        // Only the typed fields are copied here; the picker values are already in the statics,
        // written by the dialogs and onDateSet.
        _Nutrient_Quantity_String = mQuantity_Nutrient_EditText.getText().toString();
        _Nutrient_Cost_Of_Nutrient_String = mCost_Nutrient_EditText.getText().toString();
        _Fertilizer_Quantity_String = mQuantity_Fertilizer_EditText.getText().toString();
        _Fertilizer_Cost_Of_Fertilizer_String = mCost_Fertilizer_EditText.getText().toString();
        _Pesticides_Quantity_String = mQuantity_Pesticides_EditText.getText().toString();
        _Pesticides_Cost_Of_Pesticides_String = mCost_Pesticides_EditText.getText().toString();
        _Weeding_No_Of_Man_Days_String = mNoOfMenDays_weeding_EditText.getText().toString();
        _Weeding_Machine_Hourx_String = mMachineHours_weeding_EditText.getText().toString();
        _Weeding_Cost_Of_Weeding_String = mCost_Weeding_EditText.getText().toString();

        // The section is chosen by the type code in the request statics; the type label only has
        // to be non-empty.
        String type = WebserviceRequestPublicvariables._CropUpdate_TypeId;
        if (!isFilled(_Type_Of_Crop_String) || type == null) {
            return false;
        }
        // Brand, dosage, UOM, cost and feeding type are not checked for any section, so they may
        // be sent empty.
        if (type.equals("1")) {
            return isFilled(_Nutrient_Crop_String) && isFilled(_Nutrient_Date_Of_Dosage_String)
                    && isFilled(_Name_of_Nutrient_String) && isFilled(_Nutrient_Quantity_String);
        } else if (type.equals("2")) {
            return isFilled(_Fertilizer_Crop_String) && isFilled(_Fertilizer_Date_Of_Dosage_String)
                    && isFilled(_Name_of_Fertilizer_String) && isFilled(_Fertilizer_Quantity_String);
        } else if (type.equals("3")) {
            return isFilled(_Pesticides_Crop_String) && isFilled(_Pesticides_Date_Of_Dosage_String)
                    && isFilled(_Name_of_Pesticides_String) && isFilled(_Pesticides_Quantity_String);
        } else if (type.equals("4")) {
            if (!isFilled(_Weeding_Crop_String) || !isFilled(_Weeding_Date_String) || !isFilled(_Weeding_Type_Of_Weeding_String)) {
                return false;
            }
            // Labels become the codes sent as type_weeding: Manual "1", Machine "2", Chemical "3".
            List<String> picked = Arrays.asList(_Weeding_Type_Of_Weeding_String.split(","));
            String codes = "";
            if (picked.contains(AppStrings._Fertilizer_Manual)) {
                if (!isFilled(_Weeding_No_Of_Man_Days_String)) return false;
                codes = "1";
            }
            if (picked.contains(AppStrings._WeedingMachine)) {
                if (!isFilled(_Weeding_Machine_Hourx_String)) return false;
                codes = codes.isEmpty() ? "2" : codes + ",2";
            }
            if (picked.contains(AppStrings._WeedingChemical)) {
                if (!isFilled(_Name_of_Chemical_String)) return false;
                codes = codes.isEmpty() ? "3" : codes + ",3";
            }
            _Weeding_Type_Codes = codes;
            // If the picked labels match none of the three options, the codes stay empty and the
            // form is rejected.
            return !codes.isEmpty();
        }
        // Type codes other than "1" to "4" always fail validation.
        return false;
    }

    private boolean isFilled(String value) {
        // A value of only spaces counts as filled; only null and the empty string are rejected.
        return value != null && !value.isEmpty();
    }

    /**
     * Sends the form with the add presenter of the chosen type, or with its update presenter in
     * edit mode.
     */
    private void sendEntry(boolean isUpdate) {
        // The type is non-null here, since isValidateFields returns false when it is null and
        // sendEntry is called only after it passes.
        String type = WebserviceRequestPublicvariables._CropUpdate_TypeId;
        // Logs the type and mode at error level each time a form is sent.
        Log.e("CropUpdate type", type + " update=" + isUpdate);
        // Each presenter is given this fragment as its view and reads the form values from the
        // statics when fetchData runs.
        if (type.equals("1")) {
            if (isUpdate) new CropUpdate_UpdateNutrientPresenter(getActivity(), this).fetchData();
            else new CropUpdateEntry_NutrientPresenter(getActivity(), this).fetchData();
        } else if (type.equals("2")) {
            if (isUpdate) new CropUpdate_UpdateFertilizerPresenter(getActivity(), this).fetchData();
            else new CropUpdateEntry_FertilizerPresenter(getActivity(), this).fetchData();
        } else if (type.equals("3")) {
            if (isUpdate) new CropUpdate_UpdatePesticidePresenter(getActivity(), this).fetchData();
            else new CropUpdateEntry_PesticidePresenter(getActivity(), this).fetchData();
        } else if (type.equals("4")) {
            if (isUpdate) new CropUpdate_UpdateWeedingPresenter(getActivity(), this).fetchData();
            else new CropUpdateEntry_WeedingPresenter(getActivity(), this).fetchData();
        }
    }

    private void loadNameList(String type) {
        // The network check comes first; a null or unknown type then loads nothing.
        if (!ConnectionUtils.isNetworkAvailable(getActivity())) {
            Utils.showSnackBar(mTypeOfCropUpdate_EditText, AppStrings._NoInternet_Connection);
        } else if ("1".equals(type)) {
            new NutrientPresenter(getActivity(), this).fetchData();
        } else if ("2".equals(type)) {
            new FertilizerPresenter(getActivity(), this).fetchData();
        } else if ("3".equals(type) || "4".equals(type)) {
            // Weeding chemicals are picked from the pesticide list.
            new PesticidePresenter(getActivity(), this).fetchData();
        }
    }

    /**
     * Mirrors loadNameList: types "3" and "4" share the pesticide brand list, and a null or
     * unknown type loads nothing.
     */
    private void loadBrandList(String type) {
        if (!ConnectionUtils.isNetworkAvailable(getActivity())) {
            Utils.showSnackBar(mTypeOfCropUpdate_EditText, AppStrings._NoInternet_Connection);
        } else if ("1".equals(type)) {
            new NutrientBrandNamePresenter(getActivity(), this).fetchData();
        } else if ("2".equals(type)) {
            new FertilizerBrandNamePresenter(getActivity(), this).fetchData();
        } else if ("3".equals(type) || "4".equals(type)) {
            new PesticideBrandNamePresenter(getActivity(), this).fetchData();
        }
    }

    /**
     * Only the four dosage field ids reach this method, so the final else handles the weeding
     * dosage field.
     */
    private void loadDosageList(int fieldId) {
        if (!ConnectionUtils.isNetworkAvailable(getActivity())) {
            Utils.showSnackBar(mTypeOfCropUpdate_EditText, AppStrings._NoInternet_Connection);
            return;
        }
        // The dosage lookups send the variety of the crop picked in this form.
        WebserviceRequestPublicvariables._CropUpdateCropVarietyId = WebserviceRequestPublicvariables._CropId;
        // The reply arrives in the matching updateData_*Dosage method, which opens the dialog;
        // until then the tap shows nothing.
        if (fieldId == R.id.nutrient_dosage_editText) {
            new NutrientDosagePresenter(getActivity(), this).fetchData();
        } else if (fieldId == R.id.fertilizer_dosage_editText) {
            new FertilizerDosagePresenter(getActivity(), this).fetchData();
        } else if (fieldId == R.id.pesticides_dosage_editText) {
            new PesticideDosagePresenter(getActivity(), this).fetchData();
        } else {
            new WeedingDosagePresenter(getActivity(), this).fetchData();
        }
    }

    /**
     * Runs after a dialog given this fragment as its callback reports a pick. A type pick loads
     * that type's names, a name pick loads its brands; a brand pick needs nothing more.
     */
    @Override
    public void callback_service(String _DropdownName) {
        // The key is null after brand dialogs, after taps that set none, and after the first
        // callback has been handled.
        if (pendingDialogKey == null) {
            return;
        }
        if (pendingDialogKey.equals("Type of Crop update")) {
            // The type code is read from _CropUpdate_TypeId as it stands when the callback runs,
            // so it reflects the pick just made.
            loadNameList(WebserviceRequestPublicvariables._CropUpdate_TypeId);
        } else if (pendingDialogKey.equals("Name")) {
            // The dialog clears the fertilizer and pesticide brands itself; the nutrient brand of
            // the previous nutrient is cleared here.
            if ("1".equals(WebserviceRequestPublicvariables._CropUpdate_TypeId)) {
                mBrandName_Nutrient_EditText.setText("");
                _Nutrient_Brand_Name_String = "";
                WebserviceRequestPublicvariables._CropUpdateNutrientBrandId = null;
            }
            // Brand lists come from the same type mapping as the names, so a weeding chemical pick
            // loads pesticide brands.
            loadBrandList(WebserviceRequestPublicvariables._CropUpdate_TypeId);
        }
        // Cleared so that a repeated callback from the same dialog does not start the same fetch
        // again.
        pendingDialogKey = null;
    }

    /**
     * Rebuilds dosageList from the reply and opens a list dialog on it; a null list gives an empty
     * dialog. dialogType tells the dialog which section the dosage is for.
     */
    private void showDosageDialog(ArrayList<NutrientDosageResponse> dosages, String dialogType) {
        dosageList.clear();
        if (dosages != null) {
            for (int i = 0; i < dosages.size(); i++) {
                dosageList.add(dosages.get(i).get_Dosage());
            }
        }
        new Dialog_ListView_Fragment(getActivity(), dosageList, dialogType).show(getActivity().getSupportFragmentManager(), "");
    }

    private void showError(String _Data) {
        // A failed reply is parsed again as Status_error_response, and its message is shown in a
        // snackbar anchored on the type field.
        Status_error_response _Error_Response = new Gson().fromJson(_Data, Status_error_response.class);
        Utils.showSnackBar(mTypeOfCropUpdate_EditText, _Error_Response.get_message());
    }

    public void replaceFragment(Fragment fragment) {
        // The container's child views are removed before the transaction replaces the fragment in
        // frame_container.
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // The transaction goes on the back stack, so Back returns to the state this transaction
        // replaced.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void showProgress() {
        // A new dialog is created on every call, so only the latest one is referenced when
        // hideProgress dismisses it.
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void updateData_CropList(String _Data) {
        // A null reply is ignored, which also ends the fetch chain: no UOM list is requested.
        if (_Data != null) {
            Status_response_AddedCropList _Response = new Gson().fromJson(_Data, Status_response_AddedCropList.class);
            // On success the four id lists and the names are rebuilt in step; on any other status
            // code the error is shown and the chain stops here.
            if (_Response.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                // The four id lists and the shown crop names are filled in step.
                _CropVariety_IDList.clear();
                _CropVariety_nameList.clear();
                _Crop_IdList.clear();
                _CropMaster_IDList.clear();
                cropNameList.clear();
                // A reply with no crop list leaves all five lists empty, but the UOM fetch still
                // follows.
                if (_Response.getStatus_response() != null) {
                    for (int i = 0; i < _Response.getStatus_response().size(); i++) {
                        _CropVariety_IDList.add(_Response.getStatus_response().get(i).get_VarietyId());
                        _CropVariety_nameList.add(_Response.getStatus_response().get(i).get_Variety_name());
                        _Crop_IdList.add(_Response.getStatus_response().get(i).get_CropId());
                        _CropMaster_IDList.add(_Response.getStatus_response().get(i).get_Id());
                        cropNameList.add(_Response.getStatus_response().get(i).get_Crop_name());
                    }
                }
                // The next step of the chain; its reply arrives in
                // updateData_CropUpdateQuantityUom.
                if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                    new CropUpdateQuantityUomPresenter(getActivity(), this).fetchData();
                } else {
                    Utils.showSnackBar(mTypeOfCropUpdate_EditText, AppStrings._NoInternet_Connection);
                }
            } else {
                showError(_Data);
            }
        }
    }

    @Override
    public void updateData_Crop_View(String _Data) {

    }

    @Override
    public void updateData_CropUpdateQuantityUom(String _Data) {
        // A null reply is ignored and the edit-mode chain stops before the name list.
        if (_Data != null) {
            Status_responseQuantityUom _QuantityUom = new Gson().fromJson(_Data, Status_responseQuantityUom.class);
            // On success the unit ids and short names are rebuilt index-aligned; otherwise the
            // error message is shown.
            if (_QuantityUom.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                _Crop_QuantityUom_IdList.clear();
                uomShortNameList.clear();
                for (int i = 0; i < _QuantityUom.getStatus_response().size(); i++) {
                    _Crop_QuantityUom_IdList.add(_QuantityUom.getStatus_response().get(i).get_Id());
                    uomShortNameList.add(_QuantityUom.getStatus_response().get(i).get_ShortName());
                }
                // In edit mode the chain goes on to the saved type's name list; in add mode names
                // load only after a type is picked.
                if (isEditMode) {
                    loadNameList(WebserviceRequestPublicvariables._CropUpdate_TypeId);
                }
            } else {
                showError(_Data);
            }
        }
    }

    /**
     * In edit mode the first name list to arrive is followed by the brand list of the saved name.
     */
    private void afterNameList() {
        // Types "3", "4" and any other value all read the pesticide name id, matching the list
        // loadNameList fetches for weeding.
        String type = WebserviceRequestPublicvariables._CropUpdate_TypeId;
        String nameId = "1".equals(type) ? WebserviceRequestPublicvariables._CropUpdateNutrientId
                : "2".equals(type) ? WebserviceRequestPublicvariables._CropUpdateFertilizerId
                : WebserviceRequestPublicvariables._CropUpdatePesticideId;
        // A saved record without a name (e.g. weeding without chemical) has no brands to load.
        if (loadBrandsAfterNames && nameId != null) {
            // The flag is cleared before fetching, so later name replies do not load brands again.
            // When the name id is null the flag stays set, so a later name reply with an id in
            // place will still load brands.
            loadBrandsAfterNames = false;
            loadBrandList(type);
        }
    }

    @Override
    public void updateData_Nutrient(String _Data) {
        if (_Data != null) {
            Status_response_update_crop_nutrient _Response = new Gson().fromJson(_Data, Status_response_update_crop_nutrient.class);
            if (_Response.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                // Ids and names are rebuilt index-aligned, so a position picked in the name dialog
                // maps to the id at the same index.
                _Nutrient_IdList.clear();
                nutrientNameList.clear();
                for (int i = 0; i < _Response.getStatus_response().size(); i++) {
                    _Nutrient_IdList.add(_Response.getStatus_response().get(i).get_Id());
                    nutrientNameList.add(_Response.getStatus_response().get(i).get_Name());
                }
                // Acts only while loadBrandsAfterNames is set, which happens in edit mode.
                afterNameList();
            } else {
                showError(_Data);
            }
        }
    }

    @Override
    public void updateData_Fertilizer(String _Data) {
        if (_Data != null) {
            Status_response_update_crop_fertilizer _Response = new Gson().fromJson(_Data, Status_response_update_crop_fertilizer.class);
            if (_Response.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                // Rebuilt index-aligned like the nutrient lists; the brand step for edit mode
                // follows through afterNameList.
                _Fertilizer_IdList.clear();
                fertilizerNameList.clear();
                for (int i = 0; i < _Response.getStatus_response().size(); i++) {
                    _Fertilizer_IdList.add(_Response.getStatus_response().get(i).get_Id());
                    fertilizerNameList.add(_Response.getStatus_response().get(i).get_Name());
                }
                afterNameList();
            } else {
                showError(_Data);
            }
        }
    }

    @Override
    public void updateData_Pesticide(String _Data) {
        if (_Data != null) {
            Status_response_update_crop_pesticide _Response = new Gson().fromJson(_Data, Status_response_update_crop_pesticide.class);
            if (_Response.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                // Serves both the pesticides name dialog and the weeding chemical dialog.
                _Pesticide_IdList.clear();
                pesticideNameList.clear();
                for (int i = 0; i < _Response.getStatus_response().size(); i++) {
                    _Pesticide_IdList.add(_Response.getStatus_response().get(i).get_Id());
                    pesticideNameList.add(_Response.getStatus_response().get(i).get_Name());
                }
                afterNameList();
            } else {
                showError(_Data);
            }
        }
    }

    @Override
    public void updateData_NutrientBrandName(String _Data) {
        if (_Data != null) {
            Status_responseNutrientBrandName _Response = new Gson().fromJson(_Data, Status_responseNutrientBrandName.class);
            // A brand reply only replaces the brand lists; no further fetch follows.
            if (_Response.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                _Nutrient_Brand_IdList.clear();
                nutrientBrandList.clear();
                for (int i = 0; i < _Response.getStatus_response().size(); i++) {
                    _Nutrient_Brand_IdList.add(_Response.getStatus_response().get(i).get_Id());
                    nutrientBrandList.add(_Response.getStatus_response().get(i).get_Name());
                }
            } else {
                showError(_Data);
            }
        }
    }

    @Override
    public void updateData_FertilizerBrandName(String _Data) {
        if (_Data != null) {
            Status_responseFertilizerBrandName _Response = new Gson().fromJson(_Data, Status_responseFertilizerBrandName.class);
            if (_Response.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                // Replaces the fertilizer brand ids and names, index-aligned; the next fertilizer
                // brand dialog shows this list.
                _Fertilizer_Brand_IdList.clear();
                fertilizerBrandList.clear();
                for (int i = 0; i < _Response.getStatus_response().size(); i++) {
                    _Fertilizer_Brand_IdList.add(_Response.getStatus_response().get(i).get_Id());
                    fertilizerBrandList.add(_Response.getStatus_response().get(i).get_Name());
                }
            } else {
                showError(_Data);
            }
        }
    }

    @Override
    public void updateData_PesticideBrandName(String _Data) {
        if (_Data != null) {
            Status_responsePesticideBrandName _Response = new Gson().fromJson(_Data, Status_responsePesticideBrandName.class);
            if (_Response.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                // Replaces the pesticide brand ids and names, which both the pesticides and the
                // weeding brand dialogs show.
                _Pesticide_Brand_IdList.clear();
                pesticideBrandList.clear();
                for (int i = 0; i < _Response.getStatus_response().size(); i++) {
                    _Pesticide_Brand_IdList.add(_Response.getStatus_response().get(i).get_Id());
                    pesticideBrandList.add(_Response.getStatus_response().get(i).get_Name());
                }
            } else {
                showError(_Data);
            }
        }
    }

    @Override
    public void updateData_NutrientDosage(String _Data) {
        if (_Data != null) {
            Status_responseNutrientDosage _Response = new Gson().fromJson(_Data, Status_responseNutrientDosage.class);
            if (_Response.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                // The dosage dialog opens only now, after the reply for the tapped field has
                // arrived.
                showDosageDialog(_Response.getStatus_response(), "Crop nutrient Dosage");
            } else {
                showError(_Data);
            }
        }
    }

    @Override
    public void updateData_FertilizerDosage(String _Data) {
        if (_Data != null) {
            Status_responseFertilizerDosage _Response = new Gson().fromJson(_Data, Status_responseFertilizerDosage.class);
            if (_Response.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                // The title string marks the dosage as the fertilizer one for the dialog.
                showDosageDialog(_Response.getStatus_response(), "Crop fertilizer Dosage");
            } else {
                showError(_Data);
            }
        }
    }

    @Override
    public void updateData_PesticideDosage(String _Data) {
        if (_Data != null) {
            Status_responsePesticideDosage _Response = new Gson().fromJson(_Data, Status_responsePesticideDosage.class);
            if (_Response.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                // The title string marks the dosage as the pesticides one for the dialog.
                showDosageDialog(_Response.getStatus_response(), "Crop perticides Dosage");
            } else {
                showError(_Data);
            }
        }
    }

    @Override
    public void updateData_WeedingDosage(String _Data) {
        if (_Data != null) {
            Status_response_WeedingDosage _Response = new Gson().fromJson(_Data, Status_response_WeedingDosage.class);
            if (_Response.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                // The title string marks the dosage as the weeding one for the dialog.
                showDosageDialog(_Response.getStatus_response(), "Crop weeding Dosage");
            } else {
                showError(_Data);
            }
        }
    }

    @Override
    public void updateData_Add_Entry(String _Data) {
        if (_Data != null) {
            // Logs the raw reply at error level before parsing it.
            Log.e("_JsonResponse", _Data);
            // This reply is read as BaseApiResponse, whose status comes from get_Status, not from
            // get_status_code as in the list replies.
            BaseApiResponse _baseApiResponse = new Gson().fromJson(_Data, BaseApiResponse.class);
            // On success, FPO logins go to the farmer list and all others to the dashboard.
            if (_baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                Utils.showSnackBar(mTypeOfCropUpdate_EditText, _baseApiResponse.get_Message());
                // On success the form is left: the next screen replaces it and goes on the back
                // stack through replaceFragment.
                replaceFragment(FPOApplication.is_FpoLogin() ? new FpoFarmerListFragment() : new Dashboard_Fragment());
            } else {
                // On failure the server message is shown and the form stays open with its values,
                // so it can be sent again.
                Utils.showSnackBar(mTypeOfCropUpdate_EditText, _baseApiResponse.get_Message());
            }
        }
    }
}
