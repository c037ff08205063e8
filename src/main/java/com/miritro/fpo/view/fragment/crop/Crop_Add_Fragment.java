/*
 * Runs a crop entry form that creates a new crop record or edits an existing one. It fills
 * cascading pick lists from presenter responses, clears the fields below a level when a higher
 * choice changes, checks the required values, and sends them through an add or update presenter.
 * On view creation the land-identification fetch starts a chain in which the handlers for land
 * identification, category, season and area unit each start the next fetch on success, ending with
 * the quantity unit. Subcategory, crop name, variety, class and land-area lookups start only after
 * the user picks from the matching dialog. Form values are kept in public static strings and
 * shared ids in WebserviceRequestPublicvariables, so onCreateView resets them first and the edit
 * path refills them from Crop_Add_SingleItem.
 */
package com.miritro.fpo.view.fragment.crop;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.database.crop_provider.AddCrop_Provider;
import com.miritro.fpo.datepicker.DatePickerDialog;
import com.miritro.fpo.presenter.crop.CropQuantityUomPresenter;
import com.miritro.fpo.presenter.crop.CropTransplantDatePresenter;
import com.miritro.fpo.presenter.crop.Crop_Add_EntryPresenter;
import com.miritro.fpo.presenter.crop.Crop_AreaUomPresenter;
import com.miritro.fpo.presenter.crop.Crop_Category_Presenter;
import com.miritro.fpo.presenter.crop.Crop_Class_Presenter;
import com.miritro.fpo.presenter.crop.Crop_Name_Presenter;
import com.miritro.fpo.presenter.crop.Crop_SubcategoryPresenter;
import com.miritro.fpo.presenter.crop.Crop_Update_EntryPresenter;
import com.miritro.fpo.presenter.crop.Crop_Variety_Presenter;
import com.miritro.fpo.presenter.crop.Crop_season_Presenter;
import com.miritro.fpo.presenter.crop.LandIdentificationListPresenter;
import com.miritro.fpo.presenter.crop.Land_Area_DetailPresenter;
import com.miritro.fpo.transaction.crop.CropAreaUomResponse;
import com.miritro.fpo.transaction.crop.CropQuantityUomResponse;
import com.miritro.fpo.transaction.crop.Crop_Class_response;
import com.miritro.fpo.transaction.crop.Crop_Subcategory_response;
import com.miritro.fpo.transaction.crop.Crop_category_response;
import com.miritro.fpo.transaction.crop.Crop_list_response;
import com.miritro.fpo.transaction.crop.Crop_season_response;
import com.miritro.fpo.transaction.crop.Crop_variety_response;
import com.miritro.fpo.transaction.crop.LandAreaDetailsResponse;
import com.miritro.fpo.transaction.crop.Status_responseQuantityUom;
import com.miritro.fpo.transaction.crop.Status_response_ExpectedHarvestDate;
import com.miritro.fpo.transaction.crop.Status_response_LandAreaDetails;
import com.miritro.fpo.transaction.crop.Status_response_LandIdentification;
import com.miritro.fpo.transaction.crop.Status_response_area_uom;
import com.miritro.fpo.transaction.crop.Status_response_crop_category;
import com.miritro.fpo.transaction.crop.Status_response_crop_class;
import com.miritro.fpo.transaction.crop.Status_response_crop_sub_category;
import com.miritro.fpo.transaction.crop.Status_response_crop_variety;
import com.miritro.fpo.transaction.crop.Status_response_croplist;
import com.miritro.fpo.transaction.crop.Status_response_season;
import com.miritro.fpo.transaction.crop.update_crop.LandIdentificationResponse;
import com.miritro.fpo.transaction.login.Status_error_response;
import com.miritro.fpo.transaction.profile.BaseApiResponse;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.utils.ConnectionUtils;
import com.miritro.fpo.utils.GetEditTextFilter;
import com.miritro.fpo.utils.SBus;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.activity.UploadPhotoActivity;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.view.fragment.crop.database.response.AddCropResponse;
import com.miritro.fpo.view.fragment.crop.database.response.CropUpdateResponse;
import com.miritro.fpo.view.fragment.crop.view.edit.model.Crop_Add_SingleItem;
import com.miritro.fpo.view.fragment.crop.viewlist.AddCropListFragment;
import com.miritro.fpo.view.fragment.fpo_farmer.FpoFarmerListFragment;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.serviceview.Crop_category_view;
import com.miritro.fpo.view.serviceview.Cropcallback;
import com.miritro.fpo.widget.Dialog_ListView_Fragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One object plays every role here. It is the click handler for the form, the date-set listener
 * for the picker, the view handed to each presenter, and the callback handed to the cascading list
 * dialogs. So every response handler and selection callback runs against this instance's fields
 * and views.
 */
public class Crop_Add_Fragment extends Fragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener, Crop_category_view, Cropcallback {

    /**
     * Selected crop values checked by isValidateFields. These are public static, so they outlive
     * any one fragment instance and any class can write them, which is why onCreateView resets
     * them each time a view is built. In edit mode the category, crop, variety and class strings
     * hold display names from the edited item, while the matching ids go to
     * WebserviceRequestPublicvariables.
     */
    public static String _Type_of_Crop_String ,_Crop_Variety_String,_Crop_String,_Crop_Category_String,_Class_String;
    /**
     * Built in onCreateView in the order inter, multi, regular and copied into typeOfCropList, so
     * the type dialog lists the options in that order.
     */
    private String[] _TypeOfCropArray;
    /**
     * Further form values shared as statics. _Direct_Seedling_String is "2" when the
     * direct-seeding box is checked and "1" otherwise. The date strings are "dd/MM/yyyy" text
     * built by onDateSet or taken from the edited item.
     */
    public static String _Season_String,_Direct_Seedling_String,_Date_of_Transplanting_String,_Area_String,_Area_Uom_String,_Quantity_of_seedUsed_String,_Quantity_of_seedUsed_Uom_String,_Cost_Of_Seed_String,_Expected_Date_Of_Harvest_String,_Date_Of_Seedling_String,_Crop_Sub_Category_String;
    /**
     * Bottom bar holding the submit button, shown in create mode and hidden in edit mode, where
     * the edit/delete bar replaces it.
     */
    private FrameLayout submit_lay_add_crop_layout;
    /**
     * Photo decoded in onResume from the path chosen on the upload screen. While it is null,
     * submit and edit skip the JPEG compression step.
     */
    Bitmap selectedBitmap = null;

    /**
     * Runs after a pick in one of the five dialogs that receive this fragment as their callback.
     * The branch is chosen by pendingDialogKey, which onClick set when it opened the dialog. Each
     * branch blanks every field below the changed level, clears their static values and fetches
     * the next level's list. With no network, nothing is cleared and only a snack bar is shown.
     */
    @Override
    public void callback_service(String _DropdownName) {
        // A null key means the last dialog opened was one without a callback, such as type,
        // season, class or the UOM lists, so there is nothing to cascade.
        if(pendingDialogKey != null){

            // A new category makes the old subcategory, crop, variety and every later field stale.
            // All of them are blanked, and the subcategory list is fetched for the new choice.
            if(pendingDialogKey.equals( "Crop Category")){
                if(ConnectionUtils.isNetworkAvailable(getActivity())) {
                    mCropVariety_EditText.setText("");
                    mCrop_EditText.setText("");
                    mCropSubcategory_EditText.setText("");
                    mCropClass_EditText.setText("");
                    mCropSeason_EditText.setText("");
                    mCropDateOfTransplanting_EditText.setText("");
                    mExpectedDateOfHarvesting_EditText.setText("");
                    mCropDateofSeedling_EditText.setText("");
                    mCropAreaUom_EditText.setText("");
                    mCropQuantityUom_EditText.setText("");
                    mArea_EditText.setText("");
                    mQuantityOfSeedUsed_EditText.setText("");
                    mCostOfSeed_EditText.setText("");
                    _Crop_Variety_String = "";
                    _Crop_String = "";
                    _Season_String = "";
                    // The direct-seeding value is rebuilt from the checkbox instead of being
                    // blanked, because the box itself is not reset and validation needs "1" or "2"
                    // to decide whether a transplant date is required.
                    _Direct_Seedling_String = directSeedingCheckBox.isChecked() ? "2" : "1";
                    _Area_String = "";
                    _Quantity_of_seedUsed_String = "";
                    _Expected_Date_Of_Harvest_String = "";
                    _Date_Of_Seedling_String = "";
                    // Clears the class, transplant date and shared UOM ids, which have no text box
                    // reset just above.
                    clearHiddenSelections();
                    cropSubcategoryPresenter = new Crop_SubcategoryPresenter(getActivity(),this);
                    cropSubcategoryPresenter.fetchData();
                } else {
                    Utils.showSnackBar(mArea_EditText, AppStrings._NoInternet_Connection);
                }
            }else if(pendingDialogKey.equals("Crop Sub_Category")){
                if(ConnectionUtils.isNetworkAvailable(getActivity())) {
                    mCropVariety_EditText.setText("");
                    mCrop_EditText.setText("");
                    mCropClass_EditText.setText("");
                    mCropSeason_EditText.setText("");
                    mCropDateOfTransplanting_EditText.setText("");
                    mExpectedDateOfHarvesting_EditText.setText("");
                    mCropDateofSeedling_EditText.setText("");
                    mCropAreaUom_EditText.setText("");
                    mCropQuantityUom_EditText.setText("");
                    mArea_EditText.setText("");
                    mQuantityOfSeedUsed_EditText.setText("");
                    mCostOfSeed_EditText.setText("");
                    _Crop_Variety_String = "";
                    _Crop_String = "";
                    _Season_String = "";
                    _Direct_Seedling_String = directSeedingCheckBox.isChecked() ? "2" : "1";
                    _Area_String = "";
                    _Quantity_of_seedUsed_String = "";
                    _Expected_Date_Of_Harvest_String = "";
                    _Date_Of_Seedling_String = "";
                    clearHiddenSelections();
                    cropNamePresenter = new Crop_Name_Presenter(getActivity(), this);
                    cropNamePresenter.fetchData();
                } else {
                    Utils.showSnackBar(mArea_EditText, AppStrings._NoInternet_Connection);
                }
            }else if(pendingDialogKey.equals( "Crop Name")) {
                if(ConnectionUtils.isNetworkAvailable(getActivity())) {
                    mCropVariety_EditText.setText("");
                    mCropClass_EditText.setText("");
                    mCropSeason_EditText.setText("");
                    mCropDateOfTransplanting_EditText.setText("");
                    mExpectedDateOfHarvesting_EditText.setText("");
                    mCropDateofSeedling_EditText.setText("");
                    mCropAreaUom_EditText.setText("");
                    mCropQuantityUom_EditText.setText("");
                    mArea_EditText.setText("");
                    mQuantityOfSeedUsed_EditText.setText("");
                    mCostOfSeed_EditText.setText("");
                    _Crop_Variety_String = "";
                    _Season_String = "";
                    _Direct_Seedling_String = directSeedingCheckBox.isChecked() ? "2" : "1";
                    _Area_String = "";
                    _Quantity_of_seedUsed_String = "";
                    _Expected_Date_Of_Harvest_String = "";
                    _Date_Of_Seedling_String = "";
                    clearHiddenSelections();
                    cropVarietyPresenter = new Crop_Variety_Presenter(getActivity(), this);
                    cropVarietyPresenter.fetchData();
                } else {
                    Utils.showSnackBar(mArea_EditText, AppStrings._NoInternet_Connection);
                }
            }
            else if(pendingDialogKey.equals( "Crop Variety")){

                if(ConnectionUtils.isNetworkAvailable(getActivity())) {
                    mCropClass_EditText.setText("");
                    mCropSeason_EditText.setText("");
                    mCropDateOfTransplanting_EditText.setText("");
                    mExpectedDateOfHarvesting_EditText.setText("");
                    mCropDateofSeedling_EditText.setText("");
                    mCropAreaUom_EditText.setText("");
                    mCropQuantityUom_EditText.setText("");
                    mArea_EditText.setText("");
                    mQuantityOfSeedUsed_EditText.setText("");
                    mCostOfSeed_EditText.setText("");
                    _Season_String = "";
                    _Direct_Seedling_String = directSeedingCheckBox.isChecked() ? "2" : "1";
                    _Area_String = "";
                    _Quantity_of_seedUsed_String = "";
                    _Expected_Date_Of_Harvest_String = "";
                    _Date_Of_Seedling_String = "";
                    clearHiddenSelections();
                    cropClassPresenter = new Crop_Class_Presenter(getActivity(), this);
                    cropClassPresenter.fetchData();
                } else {
                    Utils.showSnackBar(mArea_EditText, AppStrings._NoInternet_Connection);
                }
            }
            else if(pendingDialogKey.equals("Crop_Land_Identification")){


                if(ConnectionUtils.isNetworkAvailable(getActivity())) {
                    mCropVariety_EditText.setText("");
                    mCrop_EditText.setText("");
                    mCropCategory_EditText.setText("");
                    mCropSubcategory_EditText.setText("");
                    mCropClass_EditText.setText("");
                    mCropSeason_EditText.setText("");
                    mCropDateOfTransplanting_EditText.setText("");
                    mExpectedDateOfHarvesting_EditText.setText("");
                    mCropDateofSeedling_EditText.setText("");
                    mCropAreaUom_EditText.setText("");
                    mCropQuantityUom_EditText.setText("");
                    mArea_EditText.setText("");
                    mQuantityOfSeedUsed_EditText.setText("");
                    mCostOfSeed_EditText.setText("");
                    _Crop_Variety_String = "";
                    _Crop_String = "";
                    _Crop_Category_String = "";
                    _Season_String = "";
                    _Direct_Seedling_String = directSeedingCheckBox.isChecked() ? "2" : "1";
                    _Area_String = "";
                    _Quantity_of_seedUsed_String = "";
                    _Expected_Date_Of_Harvest_String = "";
                    _Date_Of_Seedling_String = "";
                    clearHiddenSelections();
                    landAreaDetailPresenter = new Land_Area_DetailPresenter(getActivity(), this);
                    landAreaDetailPresenter.fetchData();
                }else {
                    Utils.showSnackBar(mArea_EditText, AppStrings._NoInternet_Connection);
                }


            }

        }
    }

    /**
     * Resets values that the branches of callback_service don't reach through their text boxes.
     * Those are the transplant date string, the class string, and the shared class, area-unit and
     * quantity-unit ids. A stale id here would be sent with the next add or update.
     */
    private void clearHiddenSelections() {
        _Date_of_Transplanting_String = "";
        _Class_String = "";
        WebserviceRequestPublicvariables._Crop_Class_Id = null;
        WebserviceRequestPublicvariables._Crop_AreaId = null;
        WebserviceRequestPublicvariables._Crop_QuantityUomId = null;
    }

    /**
     * Public static so code outside this class can reach the land field. It is reassigned to the
     * new view on every init call.
     */
    public static EditText mLandIdentificationEditText;
    private EditText mArea_EditText, mQuantityOfSeedUsed_EditText, mCostOfSeed_EditText;
    private LinearLayout mMainLinearLayyout;

    /**
     * Dropdown and date fields kept as public statics. Each init call points them at the views of
     * the newest layout, so an older fragment instance sees the latest views.
     */
    public static EditText mTypeOfCrop_EditText, mCropClass_EditText, mCropCategory_EditText, mCrop_EditText, mCropVariety_EditText, mCropSeason_EditText, mCropDateOfTransplanting_EditText, mExpectedDateOfHarvesting_EditText, mCropDateofSeedling_EditText;
    public static EditText mCropAreaUom_EditText,mCropQuantityUom_EditText,mCropSubcategory_EditText;
    TextView directSeedingLabel;
    /**
     * Options for the type-of-crop dialog, rebuilt from _TypeOfCropArray in onCreateView.
     */
    List<String> typeOfCropList = new ArrayList<>();
    /**
     * Each dropdown keeps parallel lists: a name list shown in the dialog and a public static id
     * list at the same index. The success handlers rebuild both in one loop over the response, so
     * position i of the names always matches position i of the ids.
     */
    public static List<String> _LandIdentification_IdList=new ArrayList<>();
    List<String> landIdentificationList= new ArrayList<>();
    public static List<String> _CropCategory_IdList=new ArrayList<>();
    List<String> categoryNameList= new ArrayList<>();
    List<String> categoryStatusList= new ArrayList<>();
    List<String> categoryLocalNameList= new ArrayList<>();
    public static List<String> _CropSubCategory_IdList=new ArrayList<>();
    List<String> subcategoryCategoryIdList= new ArrayList<>();
    List<String> subcategoryNameList= new ArrayList<>();
    List<String> subcategoryLocalNameList= new ArrayList<>();
    List<String> subcategoryStatusList= new ArrayList<>();
    List<String> subcategoryUpdatedByList= new ArrayList<>();
    List<String> subcategoryUpdatedOnList= new ArrayList<>();
    public static List<String> _Crop_Name_IdList=new ArrayList<>();
    List<String> cropNameCategoryIdList= new ArrayList<>();
    List<String> cropNameSubcategoryIdList= new ArrayList<>();
    List<String> cropNameList= new ArrayList<>();
    List<String> cropNameLocalList= new ArrayList<>();
    List<String> cropNameStatusList= new ArrayList<>();
    List<String> cropNameUpdatedByList= new ArrayList<>();
    List<String> cropNameUpdatedOnList= new ArrayList<>();
    public static List<String> _Crop_variety_IdList=new ArrayList<>();
    List<String> varietyCategoryIdList= new ArrayList<>();
    List<String> varietySubcategoryIdList= new ArrayList<>();
    List<String> varietyCropIdList= new ArrayList<>();
    List<String> varietyNameList= new ArrayList<>();
    List<String> varietyLocalNameList= new ArrayList<>();
    List<String> varietyStatusList= new ArrayList<>();
    List<String> varietyUpdatedByList= new ArrayList<>();
    List<String> varietyUpdatedOnList= new ArrayList<>();
    public static List<String> _Crop_season_IdList=new ArrayList<>();
    List<String> seasonStateIdList= new ArrayList<>();
    List<String> seasonNameList= new ArrayList<>();
    List<String> seasonStatusList= new ArrayList<>();
    List<String> seasonUpdatedByList= new ArrayList<>();
    List<String> seasonUpdatedOnList= new ArrayList<>();
    public static List<String> _Crop_AreaUom_IdList=new ArrayList<>();
    List<String> areaUomShortNameList= new ArrayList<>();
    List<String> areaUomFullNameList= new ArrayList<>();
    public static List<String> _Crop_QuantityUom_IdList=new ArrayList<>();
    List<String> quantityUomShortNameList= new ArrayList<>();
    List<String> quantityUomFullNameList= new ArrayList<>();
    public static List<String> _Crop_Class_IdList=new ArrayList<>();
    List<String> seedClassNameList= new ArrayList<>();
    List<String> seedClassCategoryIdList= new ArrayList<>();

    /**
     * One presenter per lookup. Each field is reassigned with a new presenter every time that
     * lookup runs, so it only holds the latest one.
     */
    LandIdentificationListPresenter landIdentificationPresenter;
    Crop_Category_Presenter cropCategoryPresenter;
    Crop_SubcategoryPresenter cropSubcategoryPresenter;
    Crop_Name_Presenter cropNamePresenter;
    Crop_Variety_Presenter cropVarietyPresenter;
    Crop_season_Presenter cropSeasonPresenter;
    Crop_Class_Presenter cropClassPresenter;
    CropTransplantDatePresenter transplantDatePresenter;
    Crop_AreaUomPresenter cropAreaUomPresenter;
    CropQuantityUomPresenter cropQuantityUomPresenter;
    Land_Area_DetailPresenter landAreaDetailPresenter;
    Crop_Add_EntryPresenter addEntryPresenter;
    View rootView;
    /**
     * Tells onDateSet which field the open picker is for: 1 is transplanting, 2 is expected
     * harvest, 3 is seedling or sowing. 0 means no picker yet.
     */
    int datePickerTarget = 0;
    /**
     * hideProgress dismisses whichever dialog was stored last.
     */
    Dialog progressDialog;
    /**
     * Input wrappers whose hints and typefaces init sets from AppStrings and the shared app
     * typeface.
     */
    TextInputLayout landIdentificationLayout,areaLayout,seedQuantityLayout,seedCostLayout, typeOfCropLayout, cropVarietyLayout, cropNameLayout,cropCategoryLayout,cropSubcategoryLayout,cropClassLayout,cropSeasonLayout,transplantDateInputLayout,harvestDateLayout, seedlingDateLayout, areaUomLayout, seedCostUomLayout;
    CheckBox directSeedingCheckBox;
    TextView cropHeaderText, submitButton;
    /**
     * Row holding the transplant date. It is hidden while direct seeding is checked, because that
     * date is only required when seeding is not direct.
     */
    LinearLayout transplantDateLayout;
    ImageButton landPhotoButton;
    /**
     * The first layout is the empty photo placeholder and the second holds the image view.
     * onResume swaps them once a photo path is present.
     */
    LinearLayout addCropImageLayout,addCropImageViewLayout;
    ImageView fullCropImageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    // For Editing
    public static String _AreaId = null;
    /**
     * Area measurement shared as a static. The land-area handler sets it from the server, edit
     * mode sets it from the stored item, and isValidateFields overwrites it with the text in the
     * area box.
     */
    public static String _Measurement = null;
    /**
     * Area unit id from the land-area response or the edited item, which is also copied into
     * WebserviceRequestPublicvariables._Crop_AreaId.
     */
    public static String _UomId = null;
    public static String _UomFullName = null;
    /**
     * Edit/delete bar shown only in edit mode.
     */
    LinearLayout editCropLayout;
    FrameLayout editCropFrameLayout;
    TextView editCropButton,deleteCropButton;
    /**
     * Read from the "message" boolean argument. True switches the form to editing the record held
     * by Crop_Add_SingleItem.
     */
    boolean isEditMode = false;

    /**
     * Builds the form, resets all shared state, starts the list-loading chain, and in edit mode
     * fills every field from Crop_Add_SingleItem. The whole setup sits in one try block. Any
     * exception is printed and the root view is still returned with whatever had been set up by
     * then.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflating through a wrapper themed with CropMenuTheme gives every view in this layout
        // that theme, whatever the activity's own theme is.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.CropMenuTheme);
        // clone the inflater using the ContextThemeWrapper
        LayoutInflater localInflater = getActivity().getLayoutInflater().cloneInContext(contextThemeWrapper);
        rootView = localInflater.inflate(R.layout.fragment_add_crop, container, false);
        // Resetting the target here means a leftover date selection from an earlier instance can't
        // be routed to a field.
        datePickerTarget = 0;
        // The toolbar text view is a static on HomeActivity, so this screen retitles the shared
        // toolbar while it is shown.
        HomeActivity._ToolbarTextview.setText(AppStrings._AddCrop);
        HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);
        // "3" is the code for a regular crop, matching the Regular text init places in the type
        // field. Other statics are blanked, and direct seeding starts at "1" to match the
        // unchecked box.
        _Type_of_Crop_String = "3";
        _Crop_Variety_String = "";
        _Crop_String = "";
        _Crop_Category_String = "";
        _Class_String = "";
        _Season_String = "";
        _Direct_Seedling_String = "1";
        _Date_of_Transplanting_String = "";
        _Area_String = "";
        _Quantity_of_seedUsed_String = "";
        _Cost_Of_Seed_String = "";
        _Expected_Date_Of_Harvest_String = "";
        _Date_Of_Seedling_String = "";
        // Shared request ids are cleared so ids from a previous screen are not sent with a new
        // entry. Edit mode refills them below.
        WebserviceRequestPublicvariables._Crop_LandIdentificationId = null;
        WebserviceRequestPublicvariables._Crop_Class_Id = null;
        WebserviceRequestPublicvariables._Crop_AreaId = null;
        WebserviceRequestPublicvariables._Crop_QuantityUomId = null;
        // No arguments leave isEditMode false, giving the create form.
        if(getArguments()!=null)
            isEditMode = getArguments().getBoolean("message");
        try {
            // init must run first because every view field used below is assigned there.
            init();
            _TypeOfCropArray = new String[]{AppStrings._TypeOfCropInterCrop, AppStrings._TypeOfCropMultiCrop, AppStrings._TypeOfCropRegularCrop};
            typeOfCropList.clear();
            for (int i = 0; i < _TypeOfCropArray.length; i++) {
                typeOfCropList.add(_TypeOfCropArray[i]);
            }
            // Starts the loading chain. Land identification loads first, then its success handler
            // loads categories, which in turn load seasons and then the units.
            if(ConnectionUtils.isNetworkAvailable(getActivity())) {
                landIdentificationPresenter = new LandIdentificationListPresenter(getActivity(),this);
                landIdentificationPresenter.fetchData();
            } else {
                Utils.showSnackBar(mArea_EditText, AppStrings._NoInternet_Connection);
            }

            // Direct seeding: "2" when checked, "1" otherwise
            directSeedingCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                // This listener replaces the one init installed, since a checkbox holds only one
                // listener. So it must both record the direct-seeding value and toggle the
                // transplant row.
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    _Direct_Seedling_String = (b ?"2" : "1");
                    transplantDateLayout.setVisibility(b ? View.GONE : View.VISIBLE);
                }
            });

            // For Editing
            if (isEditMode){
                // Edit mode shows the edit/delete bar instead of submit, then copies the stored
                // record into the text boxes and the shared statics.
                editCropLayout.setVisibility(View.VISIBLE);
                submit_lay_add_crop_layout.setVisibility(View.GONE);
                mLandIdentificationEditText.setText(Crop_Add_SingleItem.get_LandName());
                // Type codes are mapped back to labels: "1" inter, "2" multi, "3" regular. Any
                // other value, or null, leaves the Regular text init set.
                if (Crop_Add_SingleItem.get_Type_of_Crop() != null){
                    if (Crop_Add_SingleItem.get_Type_of_Crop().equals("1")){
                        mTypeOfCrop_EditText.setText(AppStrings._TypeOfCropInterCrop);
                    }else if (Crop_Add_SingleItem.get_Type_of_Crop().equals("2")){
                        mTypeOfCrop_EditText.setText(AppStrings._TypeOfCropMultiCrop);
                    }else if (Crop_Add_SingleItem.get_Type_of_Crop().equals("3")){
                        mTypeOfCrop_EditText.setText(AppStrings._TypeOfCropRegularCrop);
                    }
                }

                mCropCategory_EditText.setText(Crop_Add_SingleItem.get_Crop_CategoryName());
                mCropSubcategory_EditText.setText(Crop_Add_SingleItem.get_Crop_Sub_CategoryName());
                mCrop_EditText.setText(Crop_Add_SingleItem.get_CropName());
                mCropVariety_EditText.setText(Crop_Add_SingleItem.get_Crop_VarietyName());
                mCropClass_EditText.setText(Crop_Add_SingleItem.get_Crop_ClassName());
                mCropSeason_EditText.setText(Crop_Add_SingleItem.get_Crop_SeasonName());
                mCropDateofSeedling_EditText.setText(Crop_Add_SingleItem.get_Date_of_Seedling());
                mCropDateOfTransplanting_EditText.setText(Crop_Add_SingleItem.get_Date_of_Transplanting());
                mExpectedDateOfHarvesting_EditText.setText(Crop_Add_SingleItem.get_Expected_date_of_harvest());
                mArea_EditText.setText(Crop_Add_SingleItem.get_Area());
                mQuantityOfSeedUsed_EditText.setText(Crop_Add_SingleItem.get_Quantity_of_seed_used());
                mCostOfSeed_EditText.setText(Crop_Add_SingleItem.get_Cost_of_seed());
                mCropAreaUom_EditText.setText(Crop_Add_SingleItem.get_AreaUomValue());
                mCropQuantityUom_EditText.setText(Crop_Add_SingleItem.get_QuantityUomValue());

                // From here the statics receive the stored values so validation passes without the
                // user re-picking each dropdown. The ids go to WebserviceRequestPublicvariables
                // for the update request.
                _Type_of_Crop_String = Crop_Add_SingleItem.get_Type_of_Crop();
                _Crop_Variety_String = Crop_Add_SingleItem.get_Crop_VarietyName();
                _Crop_String = Crop_Add_SingleItem.get_CropName();
                _Crop_Category_String = Crop_Add_SingleItem.get_Crop_CategoryName();
                _Crop_Sub_Category_String = Crop_Add_SingleItem.get_Crop_Sub_CategoryName();
                _Class_String = Crop_Add_SingleItem.get_Crop_ClassName();
                _Season_String = Crop_Add_SingleItem.get_Crop_SeasonName();
                _Area_String = Crop_Add_SingleItem.get_Area();
                _Area_Uom_String = Crop_Add_SingleItem.get_AreaUom();
                _Quantity_of_seedUsed_Uom_String = Crop_Add_SingleItem.get_Quantity_Uom();
                // A null seedling date becomes "" so the equals checks in isValidateFields can
                // run. An empty value then fails validation until a date is picked.
                _Date_Of_Seedling_String = Crop_Add_SingleItem.get_Date_of_Seedling() != null ? Crop_Add_SingleItem.get_Date_of_Seedling() : "";
                WebserviceRequestPublicvariables._AddedCropId = Crop_Add_SingleItem.get_Id();
                WebserviceRequestPublicvariables._CropId = Crop_Add_SingleItem.get_CropId();
                WebserviceRequestPublicvariables._Crop_LandIdentificationId = Crop_Add_SingleItem.get_landId();
                WebserviceRequestPublicvariables._Crop_CategoryId = Crop_Add_SingleItem.get_Crop_CategoryId();
                WebserviceRequestPublicvariables._Crop_SubCategoryId = Crop_Add_SingleItem.get_Crop_Sub_CategoryId();
                WebserviceRequestPublicvariables._Crop_NameId = Crop_Add_SingleItem.get_CropId();
                WebserviceRequestPublicvariables._Crop_Variety_Id = Crop_Add_SingleItem.get_Crop_VarietyId();
                WebserviceRequestPublicvariables._Crop_Class_Id = Crop_Add_SingleItem.get_Crop_ClassId();
                WebserviceRequestPublicvariables._Crop_Season_Id = Crop_Add_SingleItem.get_Crop_SeasonId();

                // The stored area and its unit id stand in for the values the land-area lookup
                // would otherwise supply.
                _Measurement = Crop_Add_SingleItem.get_Area();
                _UomId = Crop_Add_SingleItem.get_AreaUom();
                WebserviceRequestPublicvariables._Crop_AreaId = _UomId;

                _Direct_Seedling_String = Crop_Add_SingleItem.get_Direct_seedling();
                _Date_of_Transplanting_String = Crop_Add_SingleItem.get_Date_of_Transplanting();
                _Cost_Of_Seed_String = Crop_Add_SingleItem.get_Cost_of_seed();
                _Expected_Date_Of_Harvest_String = Crop_Add_SingleItem.get_Expected_date_of_harvest();
                _Quantity_of_seedUsed_String = Crop_Add_SingleItem.get_Quantity_of_seed_used();
                WebserviceRequestPublicvariables._Crop_QuantityUomId = Crop_Add_SingleItem.get_Quantity_Uom();

                // setChecked(true) fires the listener above, which sets "2" again and hides the
                // transplant row. setChecked(false) on an already unchecked box fires nothing,
                // leaving the row visible as init set it.
                if (Crop_Add_SingleItem.get_Direct_seedling().equals("2"))
                    directSeedingCheckBox.setChecked(true);
                else directSeedingCheckBox.setChecked(false);

            }else{
                // Create mode shows submit and hides the edit bar.
                submit_lay_add_crop_layout.setVisibility(View.VISIBLE);
                editCropLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * Looks up every view from rootView, sets hints, typefaces and backgrounds, and routes all
     * dropdown, date, photo, submit, edit and delete clicks to onClick. It depends on rootView
     * already being inflated.
     */
    private void init() {
        landIdentificationLayout = (TextInputLayout) rootView.findViewById(R.id.land_identification_textInputLayout);
        typeOfCropLayout = (TextInputLayout) rootView.findViewById(R.id.type_of_crop_textInputLayout);
        cropVarietyLayout = (TextInputLayout) rootView.findViewById(R.id.crop_variety_textInputLayout);
        cropNameLayout = (TextInputLayout) rootView.findViewById(R.id.crop_name_textInputLayout);
        cropCategoryLayout = (TextInputLayout) rootView.findViewById(R.id.crop_category_textInputLayout);
        cropSubcategoryLayout = (TextInputLayout) rootView.findViewById(R.id.crop_subcategory_textInputLayout);
        cropClassLayout = (TextInputLayout) rootView.findViewById(R.id.crop_class_textInputLayout);
        cropSeasonLayout = (TextInputLayout) rootView.findViewById(R.id.crop_season_textInputLayout);
        transplantDateInputLayout = (TextInputLayout) rootView.findViewById(R.id.crop_date_of_transplanting_textInputLayout);
        harvestDateLayout = (TextInputLayout) rootView.findViewById(R.id.crop_date_of_harvesting_textInputLayout);
        seedlingDateLayout = (TextInputLayout) rootView.findViewById(R.id.crop_date_of_seedling_sowing_textInputLayout);

        mLandIdentificationEditText = (EditText) rootView.findViewById(R.id.land_identification_editText);
        mTypeOfCrop_EditText = (EditText) rootView.findViewById(R.id.type_of_crop_editText);
        mCropVariety_EditText = (EditText) rootView.findViewById(R.id.crop_variety_editText);
        mCrop_EditText = (EditText) rootView.findViewById(R.id.crop_name_editText);
        mCropCategory_EditText = (EditText) rootView.findViewById(R.id.crop_category_editText);
        mCropSubcategory_EditText = (EditText) rootView.findViewById(R.id.crop_subcategory_editText);
        mCropClass_EditText = (EditText) rootView.findViewById(R.id.crop_class_editText);
        mCropSeason_EditText = (EditText) rootView.findViewById(R.id.crop_season_editText);
        mCropDateOfTransplanting_EditText = (EditText) rootView.findViewById(R.id.crop_date_of_transplanting_editText);
        mExpectedDateOfHarvesting_EditText = (EditText) rootView.findViewById(R.id.crop_date_of_harvesting_editText);
        mCropDateofSeedling_EditText = (EditText) rootView.findViewById(R.id.crop_date_of_seedling_sowing_editText);
        directSeedingLabel = (TextView) rootView.findViewById(R.id.add_new_crop_direct_seedling);
        directSeedingCheckBox = (CheckBox) rootView.findViewById(R.id.add_new_crop_direct_seedling_CheckBox);
        cropHeaderText = (TextView) rootView.findViewById(R.id.crop_header);

        areaLayout = (TextInputLayout) rootView.findViewById(R.id.crop_area_TextInputLayout);
        seedQuantityLayout = (TextInputLayout) rootView.findViewById(R.id.crop_quantity_of_seed_used_TextInputLayout);
        seedCostLayout = (TextInputLayout) rootView.findViewById(R.id.crop_cost_of_seed_TextInputLayout);

        mArea_EditText = (EditText) rootView.findViewById(R.id.crop_area_EditText);
        mQuantityOfSeedUsed_EditText = (EditText) rootView.findViewById(R.id.crop_quantity_of_seed_used_EditText);
        mCostOfSeed_EditText = (EditText) rootView.findViewById(R.id.crop_cost_of_seed_EditText);
        areaUomLayout = (TextInputLayout) rootView.findViewById(R.id.crop_area__uomTextInputLayout);
        seedCostUomLayout = (TextInputLayout) rootView.findViewById(R.id.crop_cost_of_seed__uomTextInputLayout);
        mCropAreaUom_EditText = (EditText) rootView.findViewById(R.id.crop_area_uomEditText);
        mCropQuantityUom_EditText = (EditText) rootView.findViewById(R.id.crop_cost_of_seed_uom_EditText);
        mMainLinearLayyout = (LinearLayout)rootView.findViewById(R.id.crop_main_layout);
        // Background drawables come from PublicVariables, so this screen follows the theme chosen
        // elsewhere in the app.
        mMainLinearLayyout.setBackgroundResource(PublicVariables._FragmentThemeColor);

        submit_lay_add_crop_layout = (FrameLayout)rootView. findViewById(R.id.submit_lay_add_crop);
        submit_lay_add_crop_layout.setBackgroundResource(PublicVariables._FragmentSubmitLayoutDrawable);

        submitButton = (TextView) rootView.findViewById(R.id.submit_txt_button_add_crop);
        landPhotoButton = (ImageButton) rootView.findViewById(R.id.crop_land_photo_btn);

        addCropImageLayout = (LinearLayout)rootView. findViewById(R.id._add_crop_image_layout);
        addCropImageViewLayout = (LinearLayout)rootView. findViewById(R.id._add_crop_image_view_layout);
        fullCropImageView = (ImageView) rootView.findViewById(R.id.new_crop_full_Imageview);

        transplantDateLayout = (LinearLayout) rootView.findViewById(R.id.crop_date_of_transplanting_layout);
        // Visible by default to match the unchecked direct-seeding box.
        transplantDateLayout.setVisibility(View.VISIBLE);
        // Only toggles the transplant row. onCreateView later replaces it with a listener that
        // also records the seeding value.
        directSeedingCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                transplantDateLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            }
        });

        // For Editing
        editCropLayout = (LinearLayout)rootView.findViewById(R.id.edit_lay_add_crop);
        editCropFrameLayout = (FrameLayout)rootView. findViewById(R.id.edit_framelayout_add_crop);
        editCropFrameLayout.setBackgroundResource(PublicVariables._FragmentThemeColor);
        editCropButton = (TextView) rootView.findViewById(R.id.edit_txt_add_crop);
        deleteCropButton = (TextView) rootView.findViewById(R.id.delete_txt_add_crop);
        editCropButton.setOnClickListener(this);
        deleteCropButton.setOnClickListener(this);

        editCropButton.setText(AppStrings._Edit);
        submitButton.setText(AppStrings._Submit);

        directSeedingLabel.setText(AppStrings._DirectSeeding);

        // Input filter for the area box comes from GetEditTextFilter, which limits what can be
        // typed into it.
        mArea_EditText.setFilters(GetEditTextFilter.editText_filter(mArea_EditText));



        landIdentificationLayout.setHint(AppStrings._LandIdentification);
        areaLayout.setHint(AppStrings._Area);
        seedQuantityLayout.setHint(AppStrings._QuantityOfSeedUsed);
        seedCostLayout.setHint(AppStrings._CostOfSeed);
        typeOfCropLayout.setHint(AppStrings._Ttype_Of_Crop);
        cropVarietyLayout.setHint(AppStrings._CropVariety);
        cropNameLayout.setHint(AppStrings._Crop);
        cropCategoryLayout.setHint(AppStrings._CropCategory);
        cropSubcategoryLayout.setHint(AppStrings._CropSubCategory);
        cropClassLayout.setHint(AppStrings._SeedClass);
        cropSeasonLayout.setHint(AppStrings._CropSeason);
        transplantDateInputLayout.setHint(AppStrings._DateOfTransplanting);
        harvestDateLayout.setHint(AppStrings._ExpectedDateOfHarvest);
        seedlingDateLayout.setHint(AppStrings._DateOfSeeding_Sowing);
        areaUomLayout.setHint(AppStrings._Uom);
        seedCostUomLayout.setHint(AppStrings._Uom);

        typeOfCropLayout.setTypeface(FPOApplication._TypeFace);
        cropVarietyLayout.setTypeface(FPOApplication._TypeFace);
        cropNameLayout.setTypeface(FPOApplication._TypeFace);
        cropCategoryLayout.setTypeface(FPOApplication._TypeFace);
        cropSubcategoryLayout.setTypeface(FPOApplication._TypeFace);
        cropClassLayout.setTypeface(FPOApplication._TypeFace);
        cropSeasonLayout.setTypeface(FPOApplication._TypeFace);
        transplantDateInputLayout.setTypeface(FPOApplication._TypeFace);
        harvestDateLayout.setTypeface(FPOApplication._TypeFace);
        seedlingDateLayout.setTypeface(FPOApplication._TypeFace);

        mLandIdentificationEditText.setTypeface(FPOApplication._TypeFace);
        mTypeOfCrop_EditText.setTypeface(FPOApplication._TypeFace);
        mCropVariety_EditText.setTypeface(FPOApplication._TypeFace);
        mCrop_EditText.setTypeface(FPOApplication._TypeFace);
        mCropCategory_EditText.setTypeface(FPOApplication._TypeFace);
        mCropSubcategory_EditText.setTypeface(FPOApplication._TypeFace);
        mCropClass_EditText.setTypeface(FPOApplication._TypeFace);
        mCropSeason_EditText.setTypeface(FPOApplication._TypeFace);
        mCropDateOfTransplanting_EditText.setTypeface(FPOApplication._TypeFace);
        mExpectedDateOfHarvesting_EditText.setTypeface(FPOApplication._TypeFace);
        directSeedingLabel.setTypeface(FPOApplication._TypeFace);

        areaLayout.setTypeface(FPOApplication._TypeFace);
        seedQuantityLayout.setTypeface(FPOApplication._TypeFace);
        seedCostLayout.setTypeface(FPOApplication._TypeFace);

        mArea_EditText.setTypeface(FPOApplication._TypeFace);
        mQuantityOfSeedUsed_EditText.setTypeface(FPOApplication._TypeFace);
        mCostOfSeed_EditText.setTypeface(FPOApplication._TypeFace);

        submitButton.setTypeface(FPOApplication._TypeFace);
        cropHeaderText.setTypeface(FPOApplication._TypeFace);
        mCropDateofSeedling_EditText.setTypeface(FPOApplication._TypeFace);


        // Every dropdown and date box is clickable, and taps open a dialog rather than the
        // keyboard path. Only area, seed quantity and cost are free text.
        mLandIdentificationEditText.setOnClickListener(this);
        mTypeOfCrop_EditText.setOnClickListener(this);
        mCropCategory_EditText.setOnClickListener(this);
        mCropSubcategory_EditText.setOnClickListener(this);
        mCrop_EditText.setOnClickListener(this);
        mCropVariety_EditText.setOnClickListener(this);
        mCropSeason_EditText.setOnClickListener(this);
        mCropClass_EditText.setOnClickListener(this);
        mCropDateOfTransplanting_EditText.setOnClickListener(this);
        mCropAreaUom_EditText.setOnClickListener(this);
        mCropQuantityUom_EditText.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        landPhotoButton.setOnClickListener(this);
        mCropDateofSeedling_EditText.setOnClickListener(this);
        mExpectedDateOfHarvesting_EditText.setOnClickListener(this);
        // Default type label matching the "3" value set in onCreateView.
        mTypeOfCrop_EditText.setText(AppStrings._TypeOfCropRegularCrop);
    }

    /**
     * Set by onClick for the five cascading dialogs and read by callback_service after a pick.
     * onClick clears it on every tap, so it reflects only the most recent dialog.
     */
    String pendingDialogKey = null;


    /**
     * Swaps the frame container to the given fragment with a slide animation and adds it to the
     * back stack, so back returns to this form.
     */
    public void replaceFragment(Fragment _Fragment){
        FragmentManager fragmentManager;
        FragmentTransaction fragmentTransaction;
        // HomeActivity's container views are cleared before the transaction so nothing added there
        // stays on top of the new fragment.
        HomeActivity.mContainer.removeAllViews();
        fragmentManager = getActivity().getSupportFragmentManager();

        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        fragmentTransaction.replace(R.id.frame_container, _Fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

    }

    /**
     * Opens the dialog, picker or screen for the tapped view, or runs submit, edit or delete.
     * Dialog cases only build the fragment, and it is shown once after the switch.
     */
    @Override
    public void onClick(View v) {
        // Cleared first so a dialog without a callback can't leave an older key behind for
        // callback_service to act on.
        pendingDialogKey = null;

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        DialogFragment fragment = null;
        switch (v.getId()) {
            case R.id.land_identification_editText:
                pendingDialogKey = "Crop_Land_Identification";
                // Passing this as the last argument lets the dialog call back callback_service
                // after a pick. Only land, category, subcategory, crop name and variety dialogs
                // get it.
                fragment = new Dialog_ListView_Fragment(getActivity(), landIdentificationList, "Crop Land Identification",this);
                break;
            case R.id.type_of_crop_editText:
                // Type of crop, season, class and unit dialogs receive no callback, so picking
                // from them never clears other fields.
                fragment = new Dialog_ListView_Fragment(getActivity(), typeOfCropList, "Type of Crop");
                break;
            case R.id.crop_category_editText:
                pendingDialogKey = "Crop Category";
                fragment = new Dialog_ListView_Fragment(getActivity(), categoryNameList, "Crop Category",this);
                break;
                case R.id.crop_subcategory_editText:
                pendingDialogKey = "Crop Sub_Category";
                fragment = new Dialog_ListView_Fragment(getActivity(), subcategoryNameList, "Crop Sub_Category",this);
                break;

            case R.id.crop_name_editText:
                pendingDialogKey = "Crop Name";
                fragment = new Dialog_ListView_Fragment(getActivity(), cropNameList, "Crop Name",this);
                break;
            case R.id.crop_variety_editText:
                pendingDialogKey = "Crop Variety";
                fragment = new Dialog_ListView_Fragment(getActivity(), varietyNameList, "Crop Variety",this);
                break;
            case R.id.crop_season_editText:
                fragment = new Dialog_ListView_Fragment(getActivity(), seasonNameList, "Crop Season");
                break;
            case R.id.crop_area_uomEditText:
                // The area unit dialog lists full names, while the seed unit dialog lists short
                // names. Each is drawn from its own list filled by the unit handlers.
                fragment = new Dialog_ListView_Fragment(getActivity(), areaUomFullNameList, "Crop area uom");
                break;
            case R.id.crop_cost_of_seed_uom_EditText:
                fragment = new Dialog_ListView_Fragment(getActivity(), quantityUomShortNameList, "Crop seed uom");
                break;
            case R.id.crop_class_editText:
                fragment = new Dialog_ListView_Fragment(getActivity(), seedClassNameList, "Seed Class");
                break;
            case R.id.crop_date_of_transplanting_editText:
                // The target is stored before opening the picker so onDateSet knows which field
                // the chosen date belongs to.
                datePickerTarget = 1;
                calendarDialogShow();
                break;
            case R.id.crop_date_of_harvesting_editText:
                datePickerTarget = 2;
                calendarDialogShow();
                break;
            case R.id.crop_date_of_seedling_sowing_editText:
                datePickerTarget = 3;
                calendarDialogShow();
                break;
            case R.id.crop_land_photo_btn:
                // The photo is picked on another screen. onResume reads the chosen path back from
                // Utils.mSelectedPath when this fragment returns.
                Intent photoIntent = new Intent(getActivity(), UploadPhotoActivity.class);
                startActivity(photoIntent);
                getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                break;
            case R.id.submit_txt_button_add_crop: {

                // Submit runs only when validation passes and the network is up. Otherwise a snack
                // bar names the problem and nothing is sent.
                boolean _IsValidate = isValidateFields();
                Log.e("_IsValidate---->>>>",""+_IsValidate);
                if (_IsValidate) {
                    if(selectedBitmap != null) {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        // The photo is compressed to JPEG at quality 50, a trade of image quality
                        // for a smaller byte array.
                        selectedBitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                        byte[] byteArrayImage = baos.toByteArray();
                    }
                    if(ConnectionUtils.isNetworkAvailable(getActivity())) {

                        // The add presenter is built with this fragment as its view. A success
                        // response then navigates away in updateData_Add_Entry.
                        addEntryPresenter = new Crop_Add_EntryPresenter(getActivity(), this);
                        addEntryPresenter.fetchData();

                    } else {
                        Utils.showSnackBar(mArea_EditText, AppStrings._NoInternet_Connection);
                    }
                }
                 else {
                    Utils.showSnackBar(mArea_EditText, AppStrings._Please_provide_all_fields.toUpperCase());
                }
            }
                break;
            // For Deleting
            case R.id.delete_txt_add_crop:
            {
                AlertDialog.Builder builder;
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    builder = new AlertDialog.Builder(getActivity(),R.style.MyDialogTheme);
                else    builder = new AlertDialog.Builder(getActivity(),R.style.MyDialogTheme);
                builder.setTitle("Delete entry")
                        .setMessage("Are you sure you want to delete this entry?")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                AddCrop_Provider.delete_Crop();
                                Fragment _Fragment1 = new AddCropListFragment();
                                replaceFragment(_Fragment1);
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }
                break;
            // Edit follows the same validation and photo step as submit, but sends the update
            // presenter instead. Its success is handled in updateData_Update_Entry.
            case R.id.edit_txt_add_crop: {

                boolean _IsValidate = isValidateFields();
                Log.e("_IsValidate---->>>>",""+_IsValidate);
                if (_IsValidate) {
                    if(selectedBitmap != null) {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        selectedBitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                        byte[] byteArrayImage = baos.toByteArray();
                    }
                    if(ConnectionUtils.isNetworkAvailable(getActivity())) {
                        Crop_Update_EntryPresenter _Update_Crop_Presenter =
                                new Crop_Update_EntryPresenter(getActivity(), this);
                        _Update_Crop_Presenter.fetchData();
                    } else {
                        Utils.showSnackBar(mArea_EditText, AppStrings._NoInternet_Connection);
                    }
                }
                else {
                    Utils.showSnackBar(mArea_EditText, AppStrings._Please_provide_all_fields.toUpperCase());
                }
            }
            break;
        }

        // Date, photo, submit, edit and delete cases leave fragment null, so only the list dialogs
        // reach this show call.
        if (fragment != null) {
            fragment.show(fragmentManager, "");
        }

    }

    /**
     * Returns true only when every required value is non-empty. Those are type, variety, crop,
     * category, season, area, seed quantity, expected harvest date and seedling date. A transplant
     * date is also needed when seeding is not direct. Cost, class and units are not part of the
     * check. It also copies the area, quantity and cost text into the statics as a side effect.
     */
    private boolean isValidateFields() {
        _Area_String = mArea_EditText.getText().toString().trim();
        // _Measurement is refreshed from the same text so a typed area replaces any value
        // prefilled from the land lookup.
        _Measurement = mArea_EditText.getText().toString().trim();
        _Quantity_of_seedUsed_String = mQuantityOfSeedUsed_EditText.getText().toString().trim();
        _Cost_Of_Seed_String = mCostOfSeed_EditText.getText().toString().trim();
        // equals("") on a null static would throw, so this check relies on onCreateView or the
        // edit prefill having set each one to a string first.
        if (!_Type_of_Crop_String.equals("")  && !_Crop_Variety_String.equals("")  &&  !_Crop_String.equals("")   &&  !_Crop_Category_String.equals("") && !_Season_String.equals("") && !_Area_String .equals("")  && !_Quantity_of_seedUsed_String .equals("") &&!_Expected_Date_Of_Harvest_String .equals("") &&
                !_Date_Of_Seedling_String .equals("") ) {
            // Example: with the box unchecked, _Direct_Seedling_String is "1", so an empty
            // transplant date gives false. With it checked ("2"), the transplant date is ignored.
            if (_Direct_Seedling_String .equals("1")&&  _Date_of_Transplanting_String .equals("")) {
                return false;
            } else {
                return true;
            }
       } else {
            Log.e("Yes Else condition", "Doing!!!");

            return false;
        }


    }




    /**
     * Opens the app's own date picker at today. The target set by onClick decides the limits and
     * where onDateSet writes the result.
     */
    private void calendarDialogShow() {
        Calendar now = Calendar.getInstance();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        com.miritro.fpo.datepicker.DatePickerDialog _Dialog = com.miritro.fpo.datepicker.DatePickerDialog.newInstance(Crop_Add_Fragment.this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        // Seedling and transplant dates are capped at today, while the expected harvest date may
        // lie in the future.
        if(datePickerTarget != 2){ // Expected Date Of Harvest
            _Dialog.setMaxDate(now);
        }
        _Dialog.show(fragmentManager, "");
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onDateSet(com.miritro.fpo.datepicker.DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear counts from zero, so 1 is added and values below 10 are padded. Example:
        // dayOfMonth 7 and monthOfYear 10 give "07" and "11", so the text becomes "07/11/" plus
        // the year.
        String _SelectDay = (dayOfMonth < 10) ? "0" + dayOfMonth : "" + dayOfMonth;
        String _SelectMonth = (monthOfYear < 9) ? "0" + (monthOfYear + 1) : (monthOfYear + 1)+"";
        String selectedDate = _SelectDay+"/"+_SelectMonth+"/"+year;
        // A transplant date is also stored in the shared request variables, and an estimated
        // harvest date is fetched from it. updateData_TransplantDate then fills the harvest field.
        if(datePickerTarget == 1){
            mCropDateOfTransplanting_EditText.setText(selectedDate);
            _Date_of_Transplanting_String = selectedDate;
            WebserviceRequestPublicvariables._CropTransplantDate = _Date_of_Transplanting_String;
            if(ConnectionUtils.isNetworkAvailable(getActivity())) {
                transplantDatePresenter = new CropTransplantDatePresenter(getActivity(),this);
                transplantDatePresenter.fetchData();
            } else {
                Utils.showSnackBar(mArea_EditText, AppStrings._NoInternet_Connection);
            }

        }
        else if(datePickerTarget == 2){
            mExpectedDateOfHarvesting_EditText.setText(selectedDate);
            _Expected_Date_Of_Harvest_String = selectedDate;
        }
        else if(datePickerTarget == 3){
            mCropDateofSeedling_EditText.setText(selectedDate);
            _Date_Of_Seedling_String = selectedDate;
        }

    }

    @Override
    public void showProgress() {
        // A new dialog is created on every call and replaces the one held in the field.
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    /**
     * Must follow showProgress. Before any showProgress call the field is still null.
     */
    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    /**
     * Handles the category list. On success it rebuilds the category names and ids and then starts
     * the season fetch, the next link in the loading chain. Null input is ignored.
     */
    @Override
    public void updateData(String _String) {
        Gson _Gson = new Gson();
        if (_String != null) {
            Status_response_crop_category _Status = _Gson.fromJson(_String, Status_response_crop_category.class);
            // Success is decided by comparing the status code with the shared success code. Any
            // other code is parsed again as an error response, and its message is shown.
            if (_Status.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                categoryNameList.clear();
                _CropCategory_IdList.clear();
                for(int i=0;i< _Status.getStatus_response().size();i++){
                    categoryNameList.add(_Status.getStatus_response().get(i).get_Crop_Category_Name());
                    _CropCategory_IdList.add(_Status.getStatus_response().get(i).get_Crop_Category_Id());
                    categoryStatusList.add(_Status.getStatus_response().get(i).get_Crop_Category_Status());
                    categoryLocalNameList.add(_Status.getStatus_response().get(i).get_Crop_Category_Local_name());

                }

                // The season fetch starts only after categories arrive, so the lists load in a
                // fixed order rather than in parallel.
                if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                    cropSeasonPresenter = new Crop_season_Presenter(getActivity(),this);
                    cropSeasonPresenter.fetchData();
                } else {
                    Utils.showSnackBar(mArea_EditText, AppStrings._NoInternet_Connection);
                }

            }  else{
                Status_error_response _StatusResponse = _Gson.fromJson(_String, Status_error_response.class);
                String _Message = _StatusResponse.get_message();
                Utils.showSnackBar(mArea_EditText, _Message);
            }
        }
    }

    /**
     * Handles the add response. On the success code it shows the server's message and replaces
     * this screen with the farmer list when logged in as an FPO, or the dashboard otherwise. Other
     * codes change nothing.
     */
    @Override
    public void updateData_Add_Entry(String _String) {
        Log.e("Message",_String);
        Gson _Gson = new Gson();
        BaseApiResponse _StatusResponse;
        if (_String != null) {
            Log.e("_JsonResponse",_String);
            _StatusResponse = _Gson.fromJson(_String, BaseApiResponse.class);
            if(_StatusResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                Utils.showSnackBar(mArea_EditText, _StatusResponse.get_Message());
                Fragment _Fragment = null;

                _Fragment = FPOApplication.is_FpoLogin() ? new FpoFarmerListFragment() : new Dashboard_Fragment();

                replaceFragment(_Fragment);
            }
        }
    }

    /**
     * Fills the area unit ids, short names and full names in step, then starts the quantity unit
     * fetch, the last link of the chain.
     */
    @Override
    public void updateData_Crop_AreaUom(String _String) {
        Gson _Gson = new Gson();
        if (_String != null) {
            Status_response_area_uom _Status = _Gson.fromJson(_String, Status_response_area_uom.class);
            if (_Status.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                _Crop_AreaUom_IdList.clear();
                areaUomShortNameList.clear();
                areaUomFullNameList.clear();
                for(int i=0;i< _Status.getStatus_response().size();i++){
                    _Crop_AreaUom_IdList.add(_Status.getStatus_response().get(i).get_Id());
                    areaUomShortNameList.add(_Status.getStatus_response().get(i).get_ShortName());
                    areaUomFullNameList.add(_Status.getStatus_response().get(i).get_FullName());
                }

                if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                    cropQuantityUomPresenter = new CropQuantityUomPresenter(getActivity(),this);
                    cropQuantityUomPresenter.fetchData();
                } else {
                    Utils.showSnackBar(mArea_EditText, AppStrings._NoInternet_Connection);
                }
            } else{
                Status_error_response _StatusResponse = _Gson.fromJson(_String, Status_error_response.class);
                String _Message = _StatusResponse.get_message();
                Utils.showSnackBar(mArea_EditText, _Message);
            }
        }
    }

    /**
     * Fills the seed class list the class dialog shows, keeping ids and category ids at the same
     * positions. It starts no further fetch.
     */
    @Override
    public void updateData_Crop_Class(String _String) {
        Gson _Gson = new Gson();
        if (_String != null) {
            Status_response_crop_class _Status =  _Gson.fromJson(_String, Status_response_crop_class.class);
            if (_Status.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                _Crop_Class_IdList.clear();
                seedClassNameList.clear();
                seedClassCategoryIdList.clear();
                Log.e("_--Seed Response--_",_String);
                for(int i=0;i< _Status.getStatus_response().size();i++){
                    _Crop_Class_IdList.add(_Status.getStatus_response().get(i).get_Class_Id());
                    seedClassNameList.add(_Status.getStatus_response().get(i).get_Class());
                    seedClassCategoryIdList.add(_Status.getStatus_response().get(i).get_CategoryId());

                }
            }  else{
                Status_error_response _StatusResponse = _Gson.fromJson(_String, Status_error_response.class);
                String _Message = _StatusResponse.get_message();
                Utils.showSnackBar(mArea_EditText, _Message);
            }
        }
    }

    /**
     * Rebuilds the crop name list after a subcategory pick. All eight lists are cleared and
     * refilled together so indexes stay aligned with _Crop_Name_IdList.
     */
    @Override
    public void updateData_Crop_Name(String _String) {
        Gson _Gson = new Gson();
        if (_String != null) {
            Status_response_croplist _Status = _Gson.fromJson(_String, Status_response_croplist.class);
            if (_Status.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                _Crop_Name_IdList.clear();
                cropNameCategoryIdList.clear();
                cropNameSubcategoryIdList.clear();
                cropNameList.clear();
                cropNameLocalList.clear();
                cropNameStatusList.clear();
                cropNameUpdatedByList.clear();
                cropNameUpdatedOnList.clear();
                for(int i=0;i< _Status.getStatus_response().size();i++){
                    _Crop_Name_IdList.add(_Status.getStatus_response().get(i).get_Crop_Id());
                    cropNameCategoryIdList.add(_Status.getStatus_response().get(i).get_category_id());
                    cropNameSubcategoryIdList.add(_Status.getStatus_response().get(i).get_sub_category_id());
                    cropNameList.add(_Status.getStatus_response().get(i).get_Crop_name());
                    cropNameLocalList.add(_Status.getStatus_response().get(i).get_Crop_name_local());
                    cropNameStatusList.add(_Status.getStatus_response().get(i).get_status());
                    cropNameUpdatedByList.add(_Status.getStatus_response().get(i).get_updated_by());
                    cropNameUpdatedOnList.add(_Status.getStatus_response().get(i).get_updated_on());
                }

            } else{
                Status_error_response _StatusResponse = _Gson.fromJson(_String, Status_error_response.class);
                String _Message = _StatusResponse.get_message();
                Utils.showSnackBar(mArea_EditText, _Message);
            }
        }
    }

    /**
     * Fills the seed quantity unit lists. This handler ends the loading chain and starts no
     * further fetch.
     */
    @Override
    public void updateData_Crop_QuantityUom(String _String) {
        Gson _Gson = new Gson();
        if (_String != null) {
            Status_responseQuantityUom _Status = _Gson.fromJson(_String, Status_responseQuantityUom.class);
            if (_Status.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                _Crop_QuantityUom_IdList.clear();
                quantityUomShortNameList.clear();
                quantityUomFullNameList.clear();
                for(int i=0;i< _Status.getStatus_response().size();i++){
                    _Crop_QuantityUom_IdList.add(_Status.getStatus_response().get(i).get_Id());
                    quantityUomShortNameList.add(_Status.getStatus_response().get(i).get_ShortName());
                    quantityUomFullNameList.add(_Status.getStatus_response().get(i).get_FullName());
                }

            } else{
                Status_error_response _StatusResponse = _Gson.fromJson(_String, Status_error_response.class);
                String _Message = _StatusResponse.get_message();
                Utils.showSnackBar(mArea_EditText, _Message);
            }
        }
    }

    /**
     * Fills the season lists, then starts the area unit fetch.
     */
    @Override
    public void updateData_Crop_Season(String _String) {
        Gson _Gson = new Gson();
        if (_String != null) {
            Status_response_season _Status = _Gson.fromJson(_String, Status_response_season.class);
            if (_Status.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                _Crop_season_IdList.clear();
                seasonStateIdList.clear();
                seasonNameList.clear();
                seasonStatusList.clear();
                seasonUpdatedByList.clear();
                seasonUpdatedOnList.clear();
                for(int i=0;i< _Status.getStatus_response().size();i++){
                    _Crop_season_IdList.add(_Status.getStatus_response().get(i).get_Crop_season_id());
                    seasonStateIdList.add(_Status.getStatus_response().get(i).getState_id());
                    seasonNameList.add(_Status.getStatus_response().get(i).get_Crop_season());
                    seasonStatusList.add(_Status.getStatus_response().get(i).get_Crop_season_status());
                    seasonUpdatedByList.add(_Status.getStatus_response().get(i).get_Crop_season_updated_by());
                    seasonUpdatedOnList.add(_Status.getStatus_response().get(i).get_Crop_season_updated_on());
                }
                if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                    cropAreaUomPresenter = new Crop_AreaUomPresenter(getActivity(),this);
                    cropAreaUomPresenter.fetchData();
                } else {
                    Utils.showSnackBar(mArea_EditText, AppStrings._NoInternet_Connection);
                }
            }  else{
                Status_error_response _StatusResponse = _Gson.fromJson(_String, Status_error_response.class);
                String _Message = _StatusResponse.get_message();
                Utils.showSnackBar(mArea_EditText, _Message);
            }
        }
    }

    /**
     * Rebuilds the subcategory lists after a category pick, with each row's parent category id
     * kept alongside.
     */
    @Override
    public void updateData_Crop_Subcategory(String _String) {
        Gson _Gson = new Gson();
        if (_String != null) {
            Status_response_crop_sub_category _Status = _Gson.fromJson(_String, Status_response_crop_sub_category.class);
            if (_Status.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                _CropSubCategory_IdList.clear();
                subcategoryCategoryIdList.clear();
                subcategoryNameList.clear();
                subcategoryLocalNameList.clear();
                subcategoryStatusList.clear();
                subcategoryUpdatedByList.clear();
                subcategoryUpdatedOnList.clear();
                for(int i=0;i< _Status.getStatus_response().size();i++){
                    _CropSubCategory_IdList.add(_Status.getStatus_response().get(i).get_Crop_Sub_Category_Id());
                    subcategoryCategoryIdList.add(_Status.getStatus_response().get(i).get_Crop_Category_Id());
                    subcategoryNameList.add(_Status.getStatus_response().get(i).get_Crop_SubCategory_Name());
                    subcategoryLocalNameList.add(_Status.getStatus_response().get(i).get_Crop_SubCategory_LocalName());
                    subcategoryStatusList.add(_Status.getStatus_response().get(i).get_Crop_SubCategory_Status());
                    subcategoryUpdatedByList.add(_Status.getStatus_response().get(i).get_Crop_SubCategory_updated_by());
                    subcategoryUpdatedOnList.add(_Status.getStatus_response().get(i).get_Crop_SubCategory_updated_on());
                }

            }  else{
                Status_error_response _StatusResponse = _Gson.fromJson(_String, Status_error_response.class);
                String _Message = _StatusResponse.get_message();
                Utils.showSnackBar(mArea_EditText, _Message);
            }
        }
    }

    /**
     * Rebuilds the variety lists after a crop name pick, keeping each variety's category,
     * subcategory and crop ids at the same index.
     */
    @Override
    public void updateData_Crop_Variety(String _String) {
        Gson _Gson = new Gson();
        if (_String != null) {
            Status_response_crop_variety _Status = _Gson.fromJson(_String, Status_response_crop_variety.class);
            if (_Status.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                _Crop_variety_IdList.clear();
                varietyCategoryIdList.clear();
                varietySubcategoryIdList.clear();
                varietyCropIdList.clear();
                varietyNameList.clear();
                varietyLocalNameList.clear();
                varietyStatusList.clear();
                varietyUpdatedByList.clear();
                varietyUpdatedOnList.clear();
                for(int i=0;i< _Status.getStatus_response().size();i++){
                    _Crop_variety_IdList.add(_Status.getStatus_response().get(i).get_Crop_variety_id());
                    varietyCategoryIdList.add(_Status.getStatus_response().get(i).get_Crop_variety_category_id());
                    varietySubcategoryIdList.add(_Status.getStatus_response().get(i).get_Crop_variety_sub_category_id());
                    varietyCropIdList.add(_Status.getStatus_response().get(i).get_Crop_variety_Crop_Id());
                    varietyNameList.add(_Status.getStatus_response().get(i).get_Crop_variety_name());
                    varietyLocalNameList.add(_Status.getStatus_response().get(i).get_Crop_variety_local_name());
                    varietyStatusList.add(_Status.getStatus_response().get(i).get_Crop_variety_status());
                    varietyUpdatedByList.add(_Status.getStatus_response().get(i).get_Crop_variety_updated_by());
                    varietyUpdatedOnList.add(_Status.getStatus_response().get(i).get_Crop_variety_updated_on());
                }

            }  else{
                Status_error_response _StatusResponse = _Gson.fromJson(_String, Status_error_response.class);
                String _Message = _StatusResponse.get_message();
                Utils.showSnackBar(mArea_EditText, _Message);
            }
        }
    }

    /**
     * Handles the land-area lookup started by a land pick, prefilling the area and its unit from
     * the first row returned.
     */
    @Override
    public void updateData_LandAreaDetails(String _String) {
        Gson _Gson = new Gson();
        if (_String != null) {
            Status_response_LandAreaDetails _Status = _Gson.fromJson(_String, Status_response_LandAreaDetails.class);
            if (_Status.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                // Only the first entry is used, and an empty list leaves the area fields as they
                // are. Measurement and UOM name prefill the area fields for the chosen land. The
                // user can still overwrite the area before submitting.
                if (_Status.getStatus_response() != null && _Status.getStatus_response().size() > 0) {
                _AreaId   = _Status.getStatus_response().get(0).get_LandIdentifyId();
                _Measurement   = _Status.getStatus_response().get(0).get_Measurement();
                _UomId   = _Status.getStatus_response().get(0).get_UomId();
                // The shared area id receives the unit id, the same pairing the edit prefill uses.
                WebserviceRequestPublicvariables._Crop_AreaId = _UomId;
                _UomFullName   = _Status.getStatus_response().get(0).get_UomFullName();
                mArea_EditText.setText(_Measurement);
                mCropAreaUom_EditText.setText(_UomFullName);
                }
            }  else{
                Status_error_response _StatusResponse = _Gson.fromJson(_String, Status_error_response.class);
                String _Message = _StatusResponse.get_message();
                Utils.showSnackBar(mArea_EditText, _Message);
            }
        }
    }

    /**
     * First link of the loading chain. It fills the land lists for the land dialog, then starts
     * the category fetch.
     */
    @Override
    public void updateData_LandIdentification(String _String) {
        Gson _Gson = new Gson();
        if (_String != null) {
            Status_response_LandIdentification _Status = _Gson.fromJson(_String, Status_response_LandIdentification.class);
            if (_Status.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                _LandIdentification_IdList.clear();
                landIdentificationList.clear();
                for(int i=0;i< _Status.getStatus_response().size();i++){
                    _LandIdentification_IdList.add(_Status.getStatus_response().get(i).get_LandId());
                    landIdentificationList.add(_Status.getStatus_response().get(i).get_Identification());
                }

                if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                   cropCategoryPresenter = new Crop_Category_Presenter(getActivity(),this);
                   cropCategoryPresenter.fetchData();
                } else {
                    Utils.showSnackBar(mArea_EditText, AppStrings._NoInternet_Connection);
                }
            }  else{
                Status_error_response _StatusResponse = _Gson.fromJson(_String, Status_error_response.class);
                String _Message = _StatusResponse.get_message();
                Utils.showSnackBar(mArea_EditText, _Message);
            }
        }
    }

    /**
     * Receives the harvest date estimated from the chosen transplant date and writes it into the
     * harvest field and its static. The user can still change it with the picker.
     */
    @Override
    public void updateData_TransplantDate(String _String) {
        Gson _Gson = new Gson();
        if (_String != null) {
            Status_response_ExpectedHarvestDate _Status = _Gson.fromJson(_String, Status_response_ExpectedHarvestDate.class);
            if (_Status.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                mExpectedDateOfHarvesting_EditText.setText(_Status.get_ExpectedHarvestDate());
                _Expected_Date_Of_Harvest_String = _Status.get_ExpectedHarvestDate();
            }  else{
                Status_error_response _StatusResponse = _Gson.fromJson(_String, Status_error_response.class);
                String _Message = _StatusResponse.get_message();
                Utils.showSnackBar(mArea_EditText, _Message);
            }
        }
    }

    /**
     * Registered only while started, so the bus events handled below reach this fragment only
     * between onStart and onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        SBus.INST.register(this);

    }

    @Override
    public void onStop() {
        super.onStop();
        SBus.INST.unRegister(this);
    }

    /**
     * Bus event for an added crop. On SUCCESS it shows a toast and opens the dashboard. Every
     * other result is ignored.
     */
    @Subscribe
    public void onAddCropDetails(AddCropResponse _Event) {
        switch (_Event.getFetcherResult()) {

            case SUCCESS: {
                Utils.showSnackBar_Toast(mArea_EditText, AppStrings._Updated_successfully.toUpperCase());
                Fragment _Fragment = new Dashboard_Fragment();
                replaceFragment(_Fragment);
                break;
            }

            default:
                break;
        }
    }
    // For Editing
    @Subscribe
    public void onUpdateCropDetails(CropUpdateResponse _Event) {
        switch (_Event.getFetcherResult()) {

            case SUCCESS: {
                Utils.showSnackBar_Toast(mArea_EditText, AppStrings._Updated_successfully.toUpperCase());
                Fragment _Fragment = new Dashboard_Fragment();
                replaceFragment(_Fragment);
                break;
            }

            default:
                break;
        }
    }

    /**
     * Handles the update response the same way as updateData_Add_Entry: the success code shows the
     * message and navigates by login type, and other codes leave the form as it is.
     */
    @Override
    public void updateData_Update_Entry(String _String) {
        Log.e("Message",_String);
        Gson _Gson = new Gson();
        BaseApiResponse _StatusResponse;
        if (_String != null) {
            Log.e("_JsonResponse",_String);
            _StatusResponse = _Gson.fromJson(_String, BaseApiResponse.class);
            if(_StatusResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                Utils.showSnackBar(mArea_EditText, _StatusResponse.get_Message());
                Fragment _Fragment = null;
                _Fragment = FPOApplication.is_FpoLogin() ? new FpoFarmerListFragment() : new Dashboard_Fragment();
                replaceFragment(_Fragment);
            }
        }
    }

    /**
     * Picks up a photo chosen on the upload screen. It runs on every resume, so a path still held
     * in Utils.mSelectedPath is loaded again each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(!TextUtils.isEmpty(Utils.mSelectedPath)){
            String filePath = Utils.mSelectedPath;
            try{
                // The placeholder is swapped for the image view before decoding, so a failed
                // decode still leaves the image view shown, with no bitmap.
                addCropImageLayout.setVisibility(View.GONE);
                addCropImageViewLayout.setVisibility(View.VISIBLE);
                Bitmap bitmap = null;
                // A path containing "//" is treated as a URI string and read through MediaStore.
                // Anything else is treated as a plain file path.
                if(Utils.mSelectedPath.contains("//")){

                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), Uri.parse(filePath));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }else{
                    // try-with-resources closes the stream after decoding. decodeStream returns
                    // null for data it can't decode.
                    try (InputStream inputStream = getActivity().getContentResolver().openInputStream(Uri.fromFile(new File(filePath)))) {
                        bitmap = BitmapFactory.decodeStream(inputStream);
                    }
                }
                fullCropImageView.setImageBitmap(bitmap);
                // Kept for the JPEG compression on submit or edit. A null bitmap makes those steps
                // skip compression.
                selectedBitmap = bitmap;
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }
}
