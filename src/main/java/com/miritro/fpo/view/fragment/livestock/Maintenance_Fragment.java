/*
 * Collects maintenance details for one livestock entry through three alternative forms, for
 * cattle, other animals and birds, which the top radio group shows one at a time. updateData
 * parses each presenter reply according to the static requestType set just before that fetch:
 * first the livestock list, then the varieties of whichever subtype is picked. Picked dates come
 * back through onDateSet, keyed by pendingDateTarget, and photos from UploadPhotoActivity come
 * back through Utils.mSelectedPath, which onResume reads by photoTarget. Submit validates the
 * visible form and hands a master record, with its photo as JPEG bytes, to the TransactionManager;
 * bus events received between onStart and onStop report success.
 */
package com.miritro.fpo.view.fragment.livestock;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.miritro.fpo.database.livestock_provider.Maintenance_Cattle_Provider;
import com.miritro.fpo.database.model.Livestock_Maintenance_Birds_Master;
import com.miritro.fpo.database.model.Livestock_Maintenance_CattleMaster;
import com.miritro.fpo.database.model.Livestock_Maintenance_OtherAnimal_Master;
import com.miritro.fpo.datepicker.DatePickerDialog;
import com.miritro.fpo.presenter.profile.livestock.LivestockListPresenter;
import com.miritro.fpo.presenter.profile.livestock.LivestockVarietyPresenter;
import com.miritro.fpo.transaction.TransactionManager;
import com.miritro.fpo.transaction.login.Status_error_response;
import com.miritro.fpo.transaction.profile.Livestock.StatusResponseLivestock;
import com.miritro.fpo.transaction.profile.Livestock.StatusResponseLivestockVariety;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.utils.ConnectionUtils;
import com.miritro.fpo.utils.SBus;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.activity.UploadPhotoActivity;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.fragment.livestock.database.response.BirdsAddResponse;
import com.miritro.fpo.view.fragment.livestock.database.response.CattleAddResponse;
import com.miritro.fpo.view.fragment.livestock.database.response.OtherAnimals_AddResponse;
import com.miritro.fpo.view.serviceview.BaseView;
import com.miritro.fpo.widget.Dialog_ListView_Fragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One instance plays three roles: the click listener for every tappable field and button in the
 * three forms, the date picker's callback, and the BaseView that both presenters report to. It
 * therefore receives all user input and all web replies for the screen. Form state lives mostly in
 * instance fields. The selected variety, bank, insurer and year strings and twelve of the
 * EditTexts are public static, so they are shared with any other instance and with code outside
 * this class.
 */
public class Maintenance_Fragment extends Fragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener, BaseView {
    RadioGroup livestockTypeRadioGroup;
    RadioButton cattleRadio, otherAnimalsRadio, birdsRadio;

    View cattleInclude, birdsInclude, animalsInclude;
    RadioGroup cattleNameRadioGroup, cattleSexRadioGroup, cattleLoanRadioGroup, cattleInstitutionRadioGroup, cattleInsuranceRadioGroup;
    EditText cattleNameEditText, cattlePurchaseDateEditText, cattleNoOfTeethEditText, cattleCostOfPurchaseEditText, cattleLoanAmountEditText,
            cattleInsuranceFromEditText, cattleInsuranceToEditText, cattleInsuranceCostEditText;
    TextInputLayout cattleVarietyLayout, cattleInsuranceFromLayout, cattleNameLayout, cattleYearOfBirthLayout, cattleDateOfPurchaseLayout, cattleNoOfTeethLayout, cattleCostOfPurchaseLayout, cattleBankNameLayout, cattleLoanAmountLayout, cattleInsuranceToLayout, cattleInsuranceCostLayout, cattleInsurerNameLayout;
    RadioButton maleRadio, femaleRadio, cattleLoanYesRadio, cattleLoanNoRadio, cattleBankRadio, cattleFiRadio, cattleMfiRadio, cattleInsuranceYesRadio, cattleInsuranceNoRadio, cowRadio, buffaloRadio;
    ImageButton cattlePhotoButton;
    LinearLayout cattleImageLayout, cattleImageViewLayout;
    ImageView cattleFullImageView;
    FrameLayout submitLayout;
    TextView submitButton, cattleNameLabel, cattleSexLabel, livestockTypeLabel, cattlePurchaseLoanLabel, cattleInstitutionLabel, cattleInsuranceCoverageLabel;
    LinearLayout maintenanceLayout;
    LinearLayout cattleInstitutionLayout, cattleBankNameRow, cattleLoanAmountRow, cattleInsuranceFromRow, cattleInsuranceToRow, cattleInsuranceCostRow, cattleInsurerNameRow;

    RadioGroup birdsNameRadioGroup, birdsLoanRadioGroup, birdsInstitutionRadioGroup, birdsInsuranceRadioGroup;
    EditText birdsChicksEditText, birdsChicksCostEditText, birdsLoanAmountEditText, birdsInsuranceFromEditText, birdsInsuranceToEditText,
            birdsInsuranceCostEditText;
    TextInputLayout birdsVarietyLayout, birdsIntroDateLayout, birdsChicksLayout, birdsChicksCostLayout, birdsBankNameLayout, birdsLoanAmountLayout, birdsInsuranceFromLayout,
            birdsInsuranceToLayout, birdsInsuranceCostLayout, birdsInsurerNameLayout;
    RadioButton birdsLayersRadio, birdsBroilersRadio, birdsDuckRadio, birdsLoanYesRadio, birdsLoanNoRadio, birdsBankRadio, birdsFiRadio, birdsMfiRadio, birdsInsuranceYesRadio, birdsInsuranceNoRadio;
    ImageButton birdsPhotoButton;
    LinearLayout birdsImageLayout, birdsImageViewLayout;
    ImageView birdsFullImageView;
    TextView birdsNameLabel, birdsLoanLabel, birdsInstitutionLabel, birdsInsuranceLabel;
    LinearLayout birdsInstitutionLayout, birdsBankRow, birdsLoanRow, birdsInsuranceFromRow, birdsInsuranceToRow, birdsInsuranceCostRow, birdsInsurerNameRow;

    RadioGroup animalNameRadioGroup, animalLoanRadioGroup, animalInstitutionRadioGroup, animalInsuranceRadioGroup;
    EditText animalMaleEditText, animalFemaleEditText, animalCostEditText, animalLoanEditText, animalInsuranceFromEditText,
            animalInsuranceToEditText, animalInsuranceCostEditText;
    TextInputLayout animalVarietyLayout, animalIntroDateLayout, animalMaleLayout, animalFemaleLayout, animalCostLayout, animalBankNameLayout,
            animalLoanLayout, animalInsuranceFromLayout, animalInsuranceToLayout, animalInsuranceCostLayout, animalInsurerNameLayout;
    RadioButton sheepRadio, goatRadio, pigRadio, animalLoanYesRadio, animalLoanNoRadio, animalBankRadio, animalFiRadio, animalMfiRadio, animalInsuranceYesRadio,
            animalInsuranceNoRadio;
    /**
     * These EditTexts are static, so they point at the views of whichever instance ran init last.
     * Besides its own field role, _AnimalVarietyEditText is the anchor for the snackbars shown by
     * updateData and by the subtype listeners, whichever form is on screen. onDestroyView sets all
     * twelve back to null, but only when they still belong to the view being destroyed.
     */
    public static EditText _BirdsVarietyEditText, _BirdsDateOfIntroEditText, _Birds_BankNameEditText, _BirdsInsurerNameEditText, _AnimalVarietyEditText, _AnimalDateOfIntroEditText, _AnimalBankNameEditText,
            _AnimalInsurerNameEditText, _CattleYearOfBirthEditText, _CattleVarietyEditText, _Cattle_BankNameEditText, _CattleInsurerNameEditText;
    ImageButton animalPhotoButton;
    LinearLayout animalImageLayout, animalImageViewLayout;
    ImageView animalFullImageView;
    TextView animalNameLabel, animalLoanLabel, animalInstitutionLabel, animalInsuranceLabel;
    LinearLayout animalInstitutionLayout, animalBankRow, animalLoanRow, animalInsuranceFromRow, animalInsuranceToRow, animalInsuranceCostRow, animalInsurerNameRow;

    LivestockListPresenter livestockListPresenter;
    /**
     * These are parallel lists filled from the livestock list reply: index i in each holds the
     * name, id and type id of the same entry. The subtype listeners match a radio label such as
     * "Goat" against livestockNames with exact, case-sensitive equals and take the ids at the same
     * index, so the three lists have to be cleared and filled together. Until the reply arrives
     * they are empty, and a subtype choice then fetches nothing.
     */
    List<String> livestockNames = new ArrayList<>();
    List<String> livestockIds = new ArrayList<>();
    List<String> livestockTypeIds = new ArrayList<>();

    LivestockVarietyPresenter livestockVarietyPresenter;
    /**
     * Parallel lists for the varieties of the subtype chosen most recently, filled by updateData
     * from the variety reply. varietyOptions is the list that all three variety pickers show.
     * Every subtype or livestock type change clears all three lists before the new fetch starts.
     * Until the new reply lands the picker is empty, so it never offers the varieties of the
     * previous subtype.
     */
    List<String> varietyOptions = new ArrayList<>();
    List<String> varietyLivestockIds = new ArrayList<>();
    List<String> varietyIds = new ArrayList<>();

    /**
     * Inflated in onCreateView. init binds every view through it, and onDestroyView uses it to
     * check whether the static EditTexts still belong to this instance.
     */
    View rootView;
    // Tells updateData which request the response belongs to
    static String requestType;

    /**
     * Holds the dialog from the latest showProgress call, which is the only one hideProgress can
     * reach.
     */
    Dialog progressDialog;

    /**
     * Selected variety names, one for each form. They are set to null whenever a subtype or
     * livestock type changes, and they are read at submit, where a null value fails validation for
     * that form. Nothing in this class assigns them a non-null value, so any selection has to come
     * from code outside this class.
     */
    public static String _AnimalVarietyString, _BirdsVarietyString, _CattleVarietyString;
    /**
     * Selected insurer and bank names, public static like the variety strings. onCreateView sets
     * them to null, so a choice made in an earlier instance of the form is not submitted again.
     * They are read only when the record is built and take no part in any validation, so a null
     * value reaches the record unchanged.
     */
    public static String _BirdsInsurerNameString, _CattleInsurerNameString, _AnimalInsurerNameString;
    public static String _BirdsBankNameString, _CattleBankNameString, _AnimalBankNameString;

    /**
     * Year of birth chosen for cattle. It is reset in onCreateView like the bank and insurer names
     * and is passed into the cattle record without any check.
     */
    public static String _CattleYearOfBirthString;

    /**
     * Fixed option tables. onCreateView copies each one into the matching list below.
     */
    private String[] _CattleVarietyArray, _CattleYearsArray, _CattleBankArray, _CattleInsurerNameArray;
    private String[] _BirdsVarietyArray, _BirdsBankArray, _BirdsInsurerNameArray;
    private String[] _AnimalVarietyArray, _AnimalBankArray, _AnimalInsurerNameArray;
    public static Typeface sTypeface;


    /**
     * Option lists that onClick hands to Dialog_ListView_Fragment. onCreateView rebuilds them from
     * the arrays every time it runs and clears each list first, so a view recreated on the same
     * instance does not hold every entry twice.
     */
    List<String> cattleVarieties = new ArrayList<>();
    List<String> cattleYears = new ArrayList<>();
    List<String> cattleBanks = new ArrayList<>();
    List<String> cattleInsurers = new ArrayList<>();

    List<String> birdsVarieties = new ArrayList<>();
    List<String> birdsBanks = new ArrayList<>();
    List<String> birdsInsurers = new ArrayList<>();

    List<String> animalVarieties = new ArrayList<>();
    List<String> animalBanks = new ArrayList<>();
    List<String> animalInsurers = new ArrayList<>();

    /**
     * Form state for cattle, plus livestockType, which all three forms share. Radio listeners
     * write fixed English values such as "Cow", "Female", "Yes" or "MFI", and the validation
     * method copies the text fields in. Each value stays null until its radio group is first
     * checked. A group that is never answered, such as loan or insurance, reaches the record as
     * null.
     */
    String livestockType = null, cattleType = null, cattleName = null, cattleSex = null, cattleCostOfPurchase = null, cattleLoanChoice = null,
            cattleLoanAmount = null, cattleInstitutionType = null, cattleInsuranceChoice = null, cattleInsuranceCost =null;

    /**
     * Birds form state, filled the same way as the cattle fields above. birdsType also serves as
     * the key looked up in livestockNames before the variety fetch.
     */
    String birdsType = null, birdsChicks = null, birdsChicksCost = null, birdsLoanChoice = null, birdsLoanAmount = null,
            birdsInsuranceChoice = null, birdsInsuranceCost = null, birdsInstitutionType = null;
    /**
     * Other-animal form state. animalType is the key looked up in livestockNames. animalMale and
     * animalFemale hold the text of the two count fields and are copied in at submit.
     */
    String animalType = null, animalCost = null, animalLoanChoice = null, animalFemale = null, animalMale = null, animalLoanAmount = null,
            animalInstitutionType = null, animalInsuranceChoice = null, animalInsuranceCost = null;
    String cattleNoOfTeeth = null;

    /**
     * pendingDateTarget names the date field a picker was opened for and must equal one of the
     * keys tested in onDateSet. photoTarget names the form that receives the next photo in
     * onResume. Neither is reset after use, so each keeps its last value until another date field
     * or photo button is tapped.
     */
    String pendingDateTarget = null, photoTarget = null;
    /**
     * Dates are kept as dd/MM/yyyy strings built by onDateSet and stay null until a date is
     * picked. Only birdsIntroDate is part of a validation check.
     */
    String cattlePurchaseDate = null, cattleInsuranceFrom = null, cattleInsuranceTo = null;
    String birdsIntroDate = null, birdsInsuranceFrom = null, birdsInsuranceTo = null;
    String animalIntroDate = null, animalInsuranceFrom = null, animalInsuranceTo = null;

    /**
     * Decoded photos, one per form. Every form needs its photo to pass validation, and at submit
     * the photo is compressed to JPEG bytes for the record.
     */
    Bitmap cattlePhoto = null, birdsPhoto = null, animalPhoto = null;

    /**
     * Opens the date picker on today's date. pendingDateTarget must already be set, as every
     * onClick branch that calls this does, because the endsWith test below would throw on null. Of
     * the nine keys, only "To Date", "Birds To Date" and "Animal To Date" match that suffix and so
     * keep their picker open-ended.
     */
    private void calendarDialogShow() {
        Calendar now = Calendar.getInstance();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                this,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );
        // The picker ends at today. No field filled through it can hold a future date, except
        // the insurance validity end dates.
        if (!pendingDateTarget.endsWith("To Date")) datePickerDialog.setMaxDate(now);
        // The picker reports the chosen day back through onDateSet on this fragment, which then
        // reads pendingDateTarget to decide where the date goes.
        datePickerDialog.show(getActivity().getSupportFragmentManager(), "");
    }

    /**
     * Binds every view from rootView, sets labels and hints from AppStrings, hides the optional
     * rows and installs all listeners. It must run after rootView is inflated and after the option
     * lists are built, which is why onCreateView calls it last. The radio listeners only record
     * state, toggle rows or start variety fetches; text fields are read later, by the validation
     * methods at submit.
     */
    private void init() {
        livestockTypeRadioGroup = (RadioGroup) rootView.findViewById(R.id.radiogroup_type_of_livestock);
        cattleRadio = (RadioButton) rootView.findViewById(R.id.cattle);
        otherAnimalsRadio = (RadioButton) rootView.findViewById(R.id.otheranimals);
        birdsRadio = (RadioButton) rootView.findViewById(R.id.birds);

        cattleInclude = (View) rootView.findViewById(R.id.fragment_include_cattle);
        birdsInclude = (View) rootView.findViewById(R.id.fragment_include_birds);
        animalsInclude = (View) rootView.findViewById(R.id.fragment_include_animals);
        // No form is shown until a livestock type is checked. The submit bar stays hidden as well,
        // and that is what guarantees livestockType is set whenever submit can be tapped.
        cattleInclude.setVisibility(View.GONE);
        birdsInclude.setVisibility(View.GONE);
        animalsInclude.setVisibility(View.GONE);

        cattleNameRadioGroup = (RadioGroup) rootView.findViewById(R.id.livestock_name_of_cattle_radio);
        cowRadio = (RadioButton) rootView.findViewById(R.id.livestock_name_of_cattle_radio_cow);
        buffaloRadio = (RadioButton) rootView.findViewById(R.id.livestock_name_of_cattle_radio_buffalo);

        cattleVarietyLayout=(TextInputLayout)rootView.findViewById(R.id.livestock_variety_textInputLayout);
        _CattleVarietyEditText = (EditText) rootView.findViewById(R.id.livestock_variety_editText);
        cattleNameLayout = (TextInputLayout) rootView.findViewById(R.id.livestock_name_textInputLayout);
        cattleNameEditText = (EditText) rootView.findViewById(R.id.livestock_name_editText);
        cattleSexRadioGroup = (RadioGroup) rootView.findViewById(R.id.livestock_sex_radio);
        maleRadio = (RadioButton) rootView.findViewById(R.id.livestock_sex_radio_male);
        femaleRadio = (RadioButton) rootView.findViewById(R.id.livestock_sex_radio_female);
        cattleYearOfBirthLayout = (TextInputLayout) rootView.findViewById(R.id.livestock_year_of_birth_textInputLayout);
        _CattleYearOfBirthEditText = (EditText) rootView.findViewById(R.id.livestock_year_of_birth_editText);
        cattleDateOfPurchaseLayout = (TextInputLayout) rootView.findViewById(R.id.livestock_date_of_purchase_textInputLayout);
        cattlePurchaseDateEditText = (EditText) rootView.findViewById(R.id.livestock_date_of_purchase_editText);
        cattleNoOfTeethLayout = (TextInputLayout) rootView.findViewById(R.id.livestock_no_of_teeth_textInputLayout);
        cattleNoOfTeethEditText = (EditText) rootView.findViewById(R.id.livestock_no_of_teeth_editText);
        cattleCostOfPurchaseLayout = (TextInputLayout) rootView.findViewById(R.id.livestock_cost_of_purchase_textInputLayout);
        cattleCostOfPurchaseEditText = (EditText) rootView.findViewById(R.id.livestock_cost_of_purchase_editText);
        cattleLoanRadioGroup = (RadioGroup) rootView.findViewById(R.id.livestock_purchase_through_loan_radio);
        cattleLoanYesRadio = (RadioButton) rootView.findViewById(R.id.livestock_purchase_through_loan_radio_yes);
        cattleLoanNoRadio = (RadioButton) rootView.findViewById(R.id.livestock_purchase_through_loan_radio_no);

        cattleInstitutionLayout = (LinearLayout) rootView.findViewById(R.id.linearlayout_type_of_institution);
        cattleInstitutionRadioGroup = (RadioGroup) rootView.findViewById(R.id.livestock_type_of_institution_cattle_radio);
        cattleBankRadio = (RadioButton) rootView.findViewById(R.id.livestock_type_of_institution_radio_bank);
        cattleFiRadio = (RadioButton) rootView.findViewById(R.id.livestock_type_of_institution_radio_fi);
        cattleMfiRadio = (RadioButton) rootView.findViewById(R.id.livestock_type_of_institution_radio_mfi);

        cattleInstitutionLayout.setVisibility(View.GONE);
        cattleBankNameLayout = (TextInputLayout) rootView.findViewById(R.id.livestock_name_of_the_bank_textInputLayout);
        _Cattle_BankNameEditText = (EditText) rootView.findViewById(R.id.livestock_name_of_the_bank_editText);
        cattleLoanAmountLayout = (TextInputLayout) rootView.findViewById(R.id.livestock_loan_amount_textInputLayout);
        cattleLoanAmountEditText = (EditText) rootView.findViewById(R.id.livestock_loan_amount_editText);
        cattleInsuranceRadioGroup = (RadioGroup) rootView.findViewById(R.id.livestock_insurance_coverage_radio);
        cattleInsuranceYesRadio = (RadioButton) rootView.findViewById(R.id.livestock_insurance_coverage_radio_yes);
        cattleInsuranceNoRadio = (RadioButton) rootView.findViewById(R.id.livestock_insurance_coverage_radio_no);

        cattleInsuranceFromRow = (LinearLayout) rootView.findViewById(R.id.livestock_insurance_validity_from_linearlayout);
        cattleInsuranceToRow = (LinearLayout) rootView.findViewById(R.id.livestock_insurance_validity_to_linearlayout);
        cattleInsuranceFromLayout = (TextInputLayout) rootView.findViewById(R.id.livestock_insurance_validity_from_textInputLayout);
        cattleInsuranceToLayout = (TextInputLayout) rootView.findViewById(R.id.livestock_insurance_validity_to_textInputLayout);
        cattleInsuranceFromEditText = (EditText) rootView.findViewById(R.id.livestock_insurance_validity_from_editText);
        cattleInsuranceToEditText = (EditText) rootView.findViewById(R.id.livestock_insurance_validity_to_editText);
        cattleInsuranceCostRow = (LinearLayout) rootView.findViewById(R.id.livestock_insurance_cost_linearlayout);
        cattleInsurerNameRow = (LinearLayout) rootView.findViewById(R.id.livestock_insurer_name_linearlayout);
        cattleInsuranceCostLayout = (TextInputLayout) rootView.findViewById(R.id.livestock_insurance_cost_textInputLayout);
        cattleInsurerNameLayout = (TextInputLayout) rootView.findViewById(R.id.livestock_insurer_name_textInputLayout);
        cattleInsuranceCostEditText = (EditText) rootView.findViewById(R.id.livestock_insurance_cost_editText);
        _CattleInsurerNameEditText = (EditText) rootView.findViewById(R.id.livestock_insurer_name_editText);

        cattleBankNameRow = (LinearLayout) rootView.findViewById(R.id.livestock_name_of_the_bank_linearlayout);
        cattleLoanAmountRow = (LinearLayout) rootView.findViewById(R.id.livestock_loan_amount_linearlayout);

        submitLayout = (FrameLayout) rootView.findViewById(R.id.submit_lay_live_stocks_maintenance);
        submitButton = (TextView) rootView.findViewById(R.id.submit_txt_button_live_stocks_maintenance);
        // The submit button is a TextView that uses this fragment as its click listener; onClick
        // recognises it by its id.
        submitButton.setText(AppStrings._Submit);

        submitButton.setOnClickListener(this);
        cattleNameLabel = (TextView) rootView.findViewById(R.id.livestock_name_of_cattle_textview);
        cattleSexLabel = (TextView) rootView.findViewById(R.id.livestock_sex_textview);
        livestockTypeLabel = (TextView) rootView.findViewById(R.id.type_of_live_stock_textview);
        maintenanceLayout = (LinearLayout) rootView.findViewById(R.id.livestock_maintenance_layout);
        maintenanceLayout.setBackgroundResource(PublicVariables._FragmentThemeColor);
        submitLayout.setBackgroundResource(PublicVariables._FragmentSubmitLayoutDrawable);
        cattlePurchaseLoanLabel = (TextView) rootView.findViewById(R.id.livestock_purchase_through_loan_textview);
        cattleInstitutionLabel = (TextView) rootView.findViewById(R.id.livestock_type_of_institution_textview);
        cattleInsuranceCoverageLabel = (TextView) rootView.findViewById(R.id.livestock_insurance_coverage_textview);

        cattleNameLabel.setText(AppStrings._NameOfTheCattle);
        cattleSexLabel.setText(AppStrings._LivestockSex);
        cattlePurchaseLoanLabel.setText(AppStrings._purchaseThroughLoan);
        cattleInstitutionLabel.setText(AppStrings._TypeOfInstitution);
        cattleInsuranceCoverageLabel.setText(AppStrings._InsuranceCoverage);
        livestockTypeLabel.setText(AppStrings._TypeOfLiveStocks);

        cattleRadio.setText(AppStrings._Cattle);
        otherAnimalsRadio.setText(AppStrings._OtherAnimals);
        birdsRadio.setText(AppStrings._Birds);

        cattleVarietyLayout.setHint(AppStrings._SelectLivestockVariety);
        cattleNameLayout.setHint(AppStrings._LiveStockName);
        cattleYearOfBirthLayout.setHint(AppStrings._YearOfBirth);
        cattleDateOfPurchaseLayout.setHint(AppStrings._DateOfPurchase);
        cattleNoOfTeethLayout.setHint(AppStrings._NoOfTeeth);
        cattleCostOfPurchaseLayout.setHint(AppStrings._CostOfPuechase);
        cattleBankNameLayout.setHint(AppStrings._NameOfTheBank);
        cattleLoanAmountLayout.setHint(AppStrings._LoanAmount);
        cattleInsuranceFromLayout.setHint(AppStrings._InsuranceValidityFromDate);
        cattleInsuranceToLayout.setHint(AppStrings._InsuranceValidityToDate);
        cattleInsuranceCostLayout.setHint(AppStrings._InsuranceCost);
        cattleInsurerNameLayout.setHint(AppStrings._InsurerName);

        maleRadio.setText(AppStrings._Male);
        femaleRadio.setText(AppStrings._Female);
        cattleBankRadio.setText(AppStrings._Bank);
        cattleFiRadio.setText(AppStrings._FI);
        cattleMfiRadio.setText(AppStrings._MFI);
        cattleInsuranceYesRadio.setText(AppStrings._Yes);
        cattleInsuranceNoRadio.setText(AppStrings._No);
        cowRadio.setText(AppStrings._Cow);
        buffaloRadio.setText(AppStrings._Buffalo);

        cattleLoanYesRadio.setText(AppStrings._Yes);
        cattleLoanNoRadio.setText(AppStrings._No);

        cattleInstitutionLayout.setVisibility(View.GONE);
        cattleBankNameRow.setVisibility(View.GONE);
        cattleLoanAmountRow.setVisibility(View.GONE);
        cattleInsuranceFromRow.setVisibility(View.GONE);
        cattleInsuranceToRow.setVisibility(View.GONE);
        cattleInsuranceCostRow.setVisibility(View.GONE);
        cattleInsurerNameRow.setVisibility(View.GONE);

        // The type listener makes the submit bar visible, but only in its three livestock
        // branches.
        submitLayout.setVisibility(View.GONE);

        // Taps on these fields go to onClick, which opens the date picker or a list dialog
        // according to the field's id.
        _CattleYearOfBirthEditText.setOnClickListener(this);
        cattlePurchaseDateEditText.setOnClickListener(this);
        _CattleVarietyEditText.setOnClickListener(this);
        cattlePurchaseDateEditText.setOnClickListener(this);
        _Cattle_BankNameEditText.setOnClickListener(this);
        _CattleInsurerNameEditText.setOnClickListener(this);
        cattleInsuranceFromEditText.setOnClickListener(this);
        cattleInsuranceToEditText.setOnClickListener(this);

        // Picking Cow or Buffalo clears the chosen cattle variety and the variety lists, then
        // scans livestockNames for the exact label. With a list of ["Cow", "Buffalo", "Goat"],
        // Buffalo matches at i = 1, so livestockIds.get(1) and livestockTypeIds.get(1) become the
        // request ids before the variety fetch. With no match, or an empty list, nothing is sent.
        // Each matching index starts its own fetch.
        cattleNameRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int radioGroupId) {
                switch (radioGroupId) {
                    case R.id.livestock_name_of_cattle_radio_cow:
                        cattleType = "Cow";
                        break;
                    case R.id.livestock_name_of_cattle_radio_buffalo:
                        cattleType = "Buffalo";
                        break;
                }
                _CattleVarietyEditText.setText("");
                _CattleVarietyString = null;
                varietyOptions.clear();
                varietyLivestockIds.clear();
                varietyIds.clear();
                // cattleType stays null if the group reports an id outside both cases, as it does
                // with -1 when the group's check is cleared; in that case no fetch is made.
                if (cattleType != null) {
                    for(int i = 0; i < livestockNames.size(); i++){
                        if(cattleType.equals(livestockNames.get(i).toString())){
                            WebserviceRequestPublicvariables._LivestockId = livestockIds.get(i);
                            WebserviceRequestPublicvariables._LivestockTypeId = livestockTypeIds.get(i);
                            // requestType is set first so that updateData parses the reply as
                            // varieties. The ids are left in WebserviceRequestPublicvariables and
                            // not passed to the presenter's constructor.
                            requestType = "LivestockVariety";
                            // Without a connection the lists stay cleared and a snackbar reports
                            // it. Checking the radio that is already checked does not fire this
                            // listener again, so picking another option, or switching livestock
                            // type away and back, is what retries the fetch.
                            if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                                livestockVarietyPresenter = new LivestockVarietyPresenter(getActivity(), Maintenance_Fragment.this);
                                livestockVarietyPresenter.fetchData();
                            } else {
                                Utils.showSnackBar(_AnimalVarietyEditText, AppStrings._NoInternet_Connection);
                            }
                        }
                    }
                }
            }
        });

        // Records the sex as "Male" or "Female". The cattle form cannot pass validation until one
        // of them is chosen.
        cattleSexRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int radioGroupId) {
                switch (radioGroupId) {
                    case R.id.livestock_sex_radio_male:
                        cattleSex = "Male";
                        break;
                    case R.id.livestock_sex_radio_female:
                        cattleSex = "Female";
                        break;
                }
            }
        });

        // Yes shows the institution choice, bank name and loan amount rows, and No hides them.
        // Hiding clears neither their text nor the institution choice, so values entered while Yes
        // was chosen are still copied and sent at submit, together with a loan choice of "No".
        cattleLoanRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int radioGroupId) {
                switch (radioGroupId) {
                    case R.id.livestock_purchase_through_loan_radio_yes:
                        cattleInstitutionLayout.setVisibility(View.VISIBLE);
                        cattleBankNameRow.setVisibility(View.VISIBLE);
                        cattleLoanAmountRow.setVisibility(View.VISIBLE);
                        cattleLoanChoice = "Yes";
                        break;
                    case R.id.livestock_purchase_through_loan_radio_no:
                        cattleInstitutionLayout.setVisibility(View.GONE);
                        cattleBankNameRow.setVisibility(View.GONE);
                        cattleLoanAmountRow.setVisibility(View.GONE);
                        cattleLoanChoice = "No";
                        break;
                }
            }
        });

        // Yes reveals the four insurance rows (validity from and to, cost and insurer), and No
        // hides them. As with the loan rows, hiding keeps any dates, cost text and insurer already
        // chosen. The insurance answer itself is not required by validation and may be sent as
        // null.
        cattleInsuranceRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int radioGroupId) {
                switch (radioGroupId) {
                    case R.id.livestock_insurance_coverage_radio_yes:
                        cattleInsuranceFromRow.setVisibility(View.VISIBLE);
                        cattleInsuranceToRow.setVisibility(View.VISIBLE);
                        cattleInsuranceCostRow.setVisibility(View.VISIBLE);
                        cattleInsurerNameRow.setVisibility(View.VISIBLE);
                        cattleInsuranceChoice = "Yes";
                        break;
                    case R.id.livestock_insurance_coverage_radio_no:
                        cattleInsuranceFromRow.setVisibility(View.GONE);
                        cattleInsuranceToRow.setVisibility(View.GONE);
                        cattleInsuranceCostRow.setVisibility(View.GONE);
                        cattleInsurerNameRow.setVisibility(View.GONE);
                        cattleInsuranceChoice = "No";
                        break;
                }
            }
        });

        // Stores the lender type as the literal "Bank", "FI" or "MFI" that the record carries. The
        // value remains set even after the loan answer changes to No.
        cattleInstitutionRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int radioGroupId) {
                switch (radioGroupId) {
                    case R.id.livestock_type_of_institution_radio_bank:
                        cattleInstitutionType = "Bank";
                        break;
                    case R.id.livestock_type_of_institution_radio_fi:
                        cattleInstitutionType = "FI";
                        break;
                    case R.id.livestock_type_of_institution_radio_mfi:
                        cattleInstitutionType = "MFI";
                        break;
                }
            }
        });

        // The photo button opens UploadPhotoActivity. Once a photo comes back, onResume hides
        // cattleImageLayout, shows cattleImageViewLayout and puts the bitmap in
        // cattleFullImageView.
        cattlePhotoButton = (ImageButton) rootView.findViewById(R.id.livestock_cattle_photo_btn);
        cattleImageLayout = (LinearLayout) rootView.findViewById(R.id.livestock_cattle_image_layout);
        cattleImageViewLayout = (LinearLayout) rootView.findViewById(R.id.livestock_cattle_image_view_layout);
        cattleFullImageView = (ImageView) rootView.findViewById(R.id.livestock_cattle_full_Imageview);
        cattlePhotoButton.setOnClickListener(this);

        birdsNameLabel = (TextView) rootView.findViewById(R.id.livestock_name_of_birds_textview);
        birdsNameRadioGroup = (RadioGroup) rootView.findViewById(R.id.livestock_name_of_birds_radio);
        birdsLayersRadio = (RadioButton) rootView.findViewById(R.id.livestock_name_of_birds_radio_layers);
        birdsBroilersRadio = (RadioButton) rootView.findViewById(R.id.livestock_name_of_birds_radio_broilers);
        birdsDuckRadio = (RadioButton) rootView.findViewById(R.id.livestock_name_of_birds_radio_duck);
        birdsVarietyLayout = (TextInputLayout) rootView.findViewById(R.id.livestock_birds_variety_textInputLayout);
        _BirdsVarietyEditText = (EditText) rootView.findViewById(R.id.livestock_birds_variety_editText);
        birdsIntroDateLayout = (TextInputLayout) rootView.findViewById(R.id.livestock_birds_date_of_introduction_textInputLayout);
        _BirdsDateOfIntroEditText = (EditText) rootView.findViewById(R.id.livestock_birds_date_of_introduction_editText);
        birdsChicksLayout = (TextInputLayout) rootView.findViewById(R.id.livestock_birds_no_of_chicks_textInputLayout);
        birdsChicksEditText = (EditText) rootView.findViewById(R.id.livestock_birds_no_of_chicks_editText);
        birdsChicksCostLayout = (TextInputLayout) rootView.findViewById(R.id.livestock_birds_cost_of_chick_purchase_textInputLayout);
        birdsChicksCostEditText = (EditText) rootView.findViewById(R.id.livestock_birds_cost_of_chick_purchase_editText);
        birdsLoanRadioGroup = (RadioGroup) rootView.findViewById(R.id.livestock_birds_purchase_through_loan_radio);
        birdsLoanYesRadio = (RadioButton) rootView.findViewById(R.id.livestock_birds_purchase_through_loan_radio_yes);
        birdsLoanNoRadio = (RadioButton) rootView.findViewById(R.id.livestock_birds_purchase_through_loan_radio_no);

        birdsInstitutionRadioGroup = (RadioGroup) rootView.findViewById(R.id.livestock_type_of_institution_radio);
        birdsBankRadio = (RadioButton) rootView.findViewById(R.id.livestock_birds_type_of_institution_radio_bank);
        birdsFiRadio = (RadioButton) rootView.findViewById(R.id.livestock_birds_type_of_institution_radio_fi);
        birdsMfiRadio = (RadioButton) rootView.findViewById(R.id.livestock_birds_type_of_institution_radio_mfi);

        birdsBankNameLayout = (TextInputLayout) rootView.findViewById(R.id.livestock_birds_name_of_the_bank_textInputLayout);
        _Birds_BankNameEditText = (EditText) rootView.findViewById(R.id.livestock_birds_name_of_the_bank_editText);
        birdsLoanAmountLayout = (TextInputLayout) rootView.findViewById(R.id.livestock_birds_loan_amount_textInputLayout);
        birdsLoanAmountEditText = (EditText) rootView.findViewById(R.id.livestock_birds_loan_amount_editText);
        birdsInsuranceRadioGroup = (RadioGroup) rootView.findViewById(R.id.livestock_birds_insurance_coverage_radio);
        birdsInsuranceYesRadio = (RadioButton) rootView.findViewById(R.id.livestock_birds_insurance_coverage_radio_yes);
        birdsInsuranceNoRadio = (RadioButton) rootView.findViewById(R.id.livestock_birds_insurance_coverage_radio_no);

        birdsInsuranceFromLayout = (TextInputLayout) rootView.findViewById(R.id.livestock_birds_insurance_validity_from_textInputLayout);
        birdsInsuranceToLayout = (TextInputLayout) rootView.findViewById(R.id.livestock_birds_insurance_validity_to_textInputLayout);
        birdsInsuranceCostLayout = (TextInputLayout) rootView.findViewById(R.id.livestock_birds_insurance_cost_textInputLayout);
        birdsInsurerNameLayout = (TextInputLayout) rootView.findViewById(R.id.livestock_birds_insurer_name_textInputLayout);
        birdsInsuranceFromEditText = (EditText) rootView.findViewById(R.id.livestock_birds_insurance_validity_from_editText);
        birdsInsuranceToEditText = (EditText) rootView.findViewById(R.id.livestock_birds_insurance_validity_to_editText);
        birdsInsuranceCostEditText = (EditText) rootView.findViewById(R.id.livestock_birds_insurance_cost_editText);
        _BirdsInsurerNameEditText = (EditText) rootView.findViewById(R.id.livestock_birds_insurer_name_editText);

        birdsInstitutionLayout = (LinearLayout) rootView.findViewById(R.id.live_stock_institution_layout);
        birdsBankRow = (LinearLayout) rootView.findViewById(R.id.livestock_birds_name_of_the_bank_linearlayout);
        birdsLoanRow = (LinearLayout) rootView.findViewById(R.id.livestock_birds_loan_amount_linearlayout);
        birdsInsuranceFromRow = (LinearLayout) rootView.findViewById(R.id.livestock_birds_insurance_validity_from_linearlayout);
        birdsInsuranceToRow = (LinearLayout) rootView.findViewById(R.id.livestock_birds_insurance_validity_to_linearlayout);
        birdsInsuranceCostRow = (LinearLayout) rootView.findViewById(R.id.livestock_birds_insurance_cost_linearlayout);
        birdsInsurerNameRow = (LinearLayout) rootView.findViewById(R.id.livestock_birds_insurer_name_linearlayout);

        birdsInstitutionLayout.setVisibility(View.GONE);
        birdsBankRow.setVisibility(View.GONE);
        birdsLoanRow.setVisibility(View.GONE);
        birdsInsuranceFromRow.setVisibility(View.GONE);
        birdsInsuranceToRow.setVisibility(View.GONE);
        birdsInsuranceCostRow.setVisibility(View.GONE);
        birdsInsurerNameRow.setVisibility(View.GONE);

        // Layers, Broilers and Duck follow the same flow as the cattle name listener. It clears
        // the chosen bird variety and the shared variety lists, finds the label in livestockNames,
        // stores that index's ids and fetches its varieties.
        birdsNameRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int radioGroupId) {
                switch (radioGroupId) {
                    case R.id.livestock_name_of_birds_radio_layers:
                        birdsType = "Layers";
                        break;
                    case R.id.livestock_name_of_birds_radio_broilers:
                        birdsType = "Broilers";
                        break;
                    case R.id.livestock_name_of_birds_radio_duck:
                        birdsType = "Duck";
                        break;
                }
                _BirdsVarietyEditText.setText("");
                _BirdsVarietyString = null;
                varietyOptions.clear();
                varietyLivestockIds.clear();
                varietyIds.clear();
                if (birdsType != null) {
                    for(int i = 0; i < livestockNames.size(); i++){
                        if(birdsType.equals(livestockNames.get(i).toString())){
                            WebserviceRequestPublicvariables._LivestockId = livestockIds.get(i);
                            WebserviceRequestPublicvariables._LivestockTypeId = livestockTypeIds.get(i);
                            requestType = "LivestockVariety";
                            if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                                livestockVarietyPresenter = new LivestockVarietyPresenter(getActivity(), Maintenance_Fragment.this);
                                livestockVarietyPresenter.fetchData();
                            } else {
                                Utils.showSnackBar(_AnimalVarietyEditText, AppStrings._NoInternet_Connection);
                            }
                        }
                    }
                }
            }
        });

        // Shows or hides the birds' institution, bank and loan amount rows and records "Yes" or
        // "No". Values already entered in the hidden rows are kept and still reach the record.
        birdsLoanRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int radioGroupId) {
                switch (radioGroupId) {
                    case R.id.livestock_birds_purchase_through_loan_radio_yes:
                        birdsInstitutionLayout.setVisibility(View.VISIBLE);
                        birdsBankRow.setVisibility(View.VISIBLE);
                        birdsLoanRow.setVisibility(View.VISIBLE);
                        birdsLoanChoice = "Yes";
                        break;
                    case R.id.livestock_birds_purchase_through_loan_radio_no:
                        birdsInstitutionLayout.setVisibility(View.GONE);
                        birdsBankRow.setVisibility(View.GONE);
                        birdsLoanRow.setVisibility(View.GONE);
                        birdsLoanChoice = "No";
                        break;
                }
            }
        });

        // Toggles the birds' four insurance rows together and records the answer. Dates, cost and
        // insurer already entered stay in place when the rows are hidden.
        birdsInsuranceRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int radioGroupId) {
                switch (radioGroupId) {
                    case R.id.livestock_birds_insurance_coverage_radio_yes:
                        birdsInsuranceFromRow.setVisibility(View.VISIBLE);
                        birdsInsuranceToRow.setVisibility(View.VISIBLE);
                        birdsInsuranceCostRow.setVisibility(View.VISIBLE);
                        birdsInsurerNameRow.setVisibility(View.VISIBLE);
                        birdsInsuranceChoice = "Yes";
                        break;
                    case R.id.livestock_birds_insurance_coverage_radio_no:
                        birdsInsuranceFromRow.setVisibility(View.GONE);
                        birdsInsuranceToRow.setVisibility(View.GONE);
                        birdsInsuranceCostRow.setVisibility(View.GONE);
                        birdsInsurerNameRow.setVisibility(View.GONE);
                        birdsInsuranceChoice = "No";
                        break;
                }
            }
        });

        // Stores the birds' lender type as "Bank", "FI" or "MFI", the same literals the cattle
        // form uses.
        birdsInstitutionRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int radioGroupId) {
                switch (radioGroupId) {
                    case R.id.livestock_birds_type_of_institution_radio_bank:
                        birdsInstitutionType = "Bank";
                        break;
                    case R.id.livestock_birds_type_of_institution_radio_fi:
                        birdsInstitutionType = "FI";
                        break;
                    case R.id.livestock_birds_type_of_institution_radio_mfi:
                        birdsInstitutionType = "MFI";
                        break;
                }
            }
        });

        // All six birds fields that open a picker route through onClick: the variety, bank and
        // insurer fields open list dialogs, and the three date fields open the date picker.
        _BirdsVarietyEditText.setOnClickListener(this);
        _BirdsDateOfIntroEditText.setOnClickListener(this);
        _Birds_BankNameEditText.setOnClickListener(this);
        _BirdsInsurerNameEditText.setOnClickListener(this);
        birdsInsuranceFromEditText.setOnClickListener(this);
        birdsInsuranceToEditText.setOnClickListener(this);

        // Same photo arrangement as the cattle form, with photoTarget "Birds" selecting these
        // views in onResume.
        birdsPhotoButton = (ImageButton) rootView.findViewById(R.id.livestock_birds_photo_btn);
        birdsImageLayout = (LinearLayout) rootView.findViewById(R.id.livestock_birds_image_layout);
        birdsImageViewLayout = (LinearLayout) rootView.findViewById(R.id.livestock_birds_image_view_layout);
        birdsFullImageView = (ImageView) rootView.findViewById(R.id.livestock_birds_full_Imageview);
        birdsPhotoButton.setOnClickListener(this);

        birdsLoanLabel = (TextView) rootView.findViewById(R.id.livestock_birds_purchase_through_loan_textview);
        birdsInstitutionLabel = (TextView) rootView.findViewById(R.id.livestock_birds_type_of_institution_textview);
        birdsInsuranceLabel = (TextView) rootView.findViewById(R.id.livestock_birds_insurance_coverage_textview);

        birdsNameLabel.setText(AppStrings._NameOfTheBirds);
        birdsLayersRadio.setText(AppStrings._Layers);
        birdsBroilersRadio.setText(AppStrings._Broilers);
        birdsDuckRadio.setText(AppStrings._Duck);

        birdsVarietyLayout.setHint(AppStrings._SelectLivestockVariety);
        birdsIntroDateLayout.setHint(AppStrings._DateOfIntroduction);
        birdsChicksLayout.setHint(AppStrings._NoOfChicks);
        birdsChicksCostLayout.setHint(AppStrings._CostOfChicksPurchase);
        birdsBankNameLayout.setHint(AppStrings._NameOfTheBank);
        birdsLoanAmountLayout.setHint(AppStrings._LoanAmount);
        birdsInsuranceFromLayout.setHint(AppStrings._InsuranceValidityFromDate);
        birdsInsuranceToLayout.setHint(AppStrings._InsuranceValidityToDate);
        birdsInsuranceCostLayout.setHint(AppStrings._InsuranceCost);
        birdsInsurerNameLayout.setHint(AppStrings._InsurerName);

        birdsLoanYesRadio.setText(AppStrings._Yes);
        birdsLoanNoRadio.setText(AppStrings._No);

        birdsBankRadio.setText(AppStrings._Bank);
        birdsFiRadio.setText(AppStrings._FI);
        birdsMfiRadio.setText(AppStrings._MFI);
        birdsInsuranceYesRadio.setText(AppStrings._Yes);
        birdsInsuranceNoRadio.setText(AppStrings._No);

        birdsLoanLabel.setText(AppStrings._purchaseThroughLoan);
        birdsInstitutionLabel.setText(AppStrings._TypeOfInstitution);
        birdsInsuranceLabel.setText(AppStrings._InsuranceCoverage);

        animalNameLabel = (TextView) rootView.findViewById(R.id.livestock_name_of_animals_textview);
        animalNameRadioGroup = (RadioGroup) rootView.findViewById(R.id.livestock_name_of_animals_radio);
        sheepRadio = (RadioButton) rootView.findViewById(R.id.livestock_name_of_animal_radio_sheep);
        goatRadio = (RadioButton) rootView.findViewById(R.id.livestock_name_of_animal_radio_goat);
        pigRadio = (RadioButton) rootView.findViewById(R.id.livestock_name_of_animal_radio_pig);
        animalVarietyLayout = (TextInputLayout) rootView.findViewById(R.id.livestock_animal_variety_textInputLayout);
        _AnimalVarietyEditText = (EditText) rootView.findViewById(R.id.livestock_animal_variety_editText);
        animalMaleLayout = (TextInputLayout) rootView.findViewById(R.id.livestock_animal_no_of_male_textInputLayout);
        animalMaleEditText = (EditText) rootView.findViewById(R.id.livestock_animal_no_of_male_editText);
        animalFemaleLayout = (TextInputLayout) rootView.findViewById(R.id.livestock_animal_no_of_female_textInputLayout);
        animalFemaleEditText = (EditText) rootView.findViewById(R.id.livestock_animal_no_of_female_editText);
        animalIntroDateLayout = (TextInputLayout) rootView.findViewById(R.id.livestock_animal_date_of_purchase_introduction_textInputLayout);
        _AnimalDateOfIntroEditText = (EditText) rootView.findViewById(R.id.livestock_animal_date_of_purchase_introduction_editText);
        animalCostLayout = (TextInputLayout) rootView.findViewById(R.id.livestock_animal_cost_of_purchase_textInputLayout);
        animalCostEditText = (EditText) rootView.findViewById(R.id.livestock_animal_cost_of_purchase_editText);
        animalLoanRadioGroup = (RadioGroup) rootView.findViewById(R.id.livestock_animal_purchase_through_loan_radio);
        animalLoanYesRadio = (RadioButton) rootView.findViewById(R.id.livestock_animal_purchase_through_loan_radio_yes);
        animalLoanNoRadio = (RadioButton) rootView.findViewById(R.id.livestock_animal_purchase_through_loan_radio_no);

        animalInstitutionRadioGroup = (RadioGroup) rootView.findViewById(R.id.livestock_animal_type_of_institution_radio);
        animalBankRadio = (RadioButton) rootView.findViewById(R.id.livestock_animal_type_of_institution_radio_bank);
        animalFiRadio = (RadioButton) rootView.findViewById(R.id.livestock_animal_type_of_institution_radio_fi);
        animalMfiRadio = (RadioButton) rootView.findViewById(R.id.livestock_animal_type_of_institution_radio_mfi);

        animalBankNameLayout = (TextInputLayout) rootView.findViewById(R.id.livestock_animal_name_of_the_bank_textInputLayout);
        _AnimalBankNameEditText = (EditText) rootView.findViewById(R.id.livestock_animal_name_of_the_bank_editText);
        animalLoanLayout = (TextInputLayout) rootView.findViewById(R.id.livestock_animal_loan_amount_textInputLayout);
        animalLoanEditText = (EditText) rootView.findViewById(R.id.livestock_animal_loan_amount_editText);
        animalInsuranceRadioGroup = (RadioGroup) rootView.findViewById(R.id.livestock_animal_insurance_coverage_radio);
        animalInsuranceYesRadio = (RadioButton) rootView.findViewById(R.id.livestock_animal_insurance_coverage_radio_yes);
        animalInsuranceNoRadio = (RadioButton) rootView.findViewById(R.id.livestock_animal_insurance_coverage_radio_no);

        animalInsuranceFromLayout = (TextInputLayout) rootView.findViewById(R.id.livestock_animal_insurance_validity_from_textInputLayout);
        animalInsuranceFromEditText = (EditText) rootView.findViewById(R.id.livestock_animal_insurance_validity_from_editText);
        animalInsuranceToLayout = (TextInputLayout) rootView.findViewById(R.id.livestock_animal_insurance_validity_to_textInputLayout);
        animalInsuranceToEditText = (EditText) rootView.findViewById(R.id.livestock_animal_insurance_validity_to_editText);
        animalInsuranceCostLayout = (TextInputLayout) rootView.findViewById(R.id.livestock_animal_insurance_cost_textInputLayout);
        animalInsuranceCostEditText = (EditText) rootView.findViewById(R.id.livestock_animal_insurance_cost_editText);
        animalInsurerNameLayout = (TextInputLayout) rootView.findViewById(R.id.livestock_animal_insurer_name_textInputLayout);
        _AnimalInsurerNameEditText = (EditText) rootView.findViewById(R.id.livestock_animal_insurer_name_editText);

        animalInstitutionLayout = (LinearLayout) rootView.findViewById(R.id.livestock_animal_institutionlayout);
        animalBankRow = (LinearLayout) rootView.findViewById(R.id.livestock_animal_name_of_the_bank_linearlayout);
        animalLoanRow = (LinearLayout) rootView.findViewById(R.id.livestock_animal_loan_amount_linearlayout);
        animalInsuranceFromRow = (LinearLayout) rootView.findViewById(R.id.livestock_animal_insurance_validity_from_linearlayout);
        animalInsuranceToRow = (LinearLayout) rootView.findViewById(R.id.livestock_animal_insurance_validity_to_linearlayout);
        animalInsuranceCostRow = (LinearLayout) rootView.findViewById(R.id.livestock_animal_insurance_cost_linearlayout);
        animalInsurerNameRow = (LinearLayout) rootView.findViewById(R.id.livestock_animal_insurer_name_linearlayout);

        animalInstitutionLayout.setVisibility(View.GONE);
        animalBankRow.setVisibility(View.GONE);
        animalLoanRow.setVisibility(View.GONE);
        animalInsuranceFromRow.setVisibility(View.GONE);
        animalInsuranceToRow.setVisibility(View.GONE);
        animalInsuranceCostRow.setVisibility(View.GONE);
        animalInsurerNameRow.setVisibility(View.GONE);

        // Sheep, Goat and Pig follow the cattle flow. The chosen animal variety is cleared before
        // the lookup, so a variety from the previous animal cannot be submitted.
        animalNameRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int radioGroupId) {
                switch (radioGroupId) {
                    case R.id.livestock_name_of_animal_radio_sheep:
                        animalType = "Sheep";
                        break;
                    case R.id.livestock_name_of_animal_radio_goat:
                        animalType = "Goat";
                        break;
                    case R.id.livestock_name_of_animal_radio_pig:
                        animalType = "Pig";
                        break;
                }
                _AnimalVarietyEditText.setText("");
                _AnimalVarietyString = null;
                varietyOptions.clear();
                varietyLivestockIds.clear();
                varietyIds.clear();
                if (animalType != null) {
                    for(int i = 0; i < livestockNames.size(); i++){
                        if(animalType.equals(livestockNames.get(i).toString())){
                            WebserviceRequestPublicvariables._LivestockId = livestockIds.get(i);
                            WebserviceRequestPublicvariables._LivestockTypeId = livestockTypeIds.get(i);
                            requestType = "LivestockVariety";
                            if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                                livestockVarietyPresenter = new LivestockVarietyPresenter(getActivity(), Maintenance_Fragment.this);
                                livestockVarietyPresenter.fetchData();
                            } else {
                                Utils.showSnackBar(_AnimalVarietyEditText, AppStrings._NoInternet_Connection);
                            }
                        }
                    }
                }
            }
        });

        // Toggles the other-animal loan rows and records the answer, keeping values already
        // entered in the rows it hides.
        animalLoanRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int radioGroupId) {
                switch (radioGroupId) {
                    case R.id.livestock_animal_purchase_through_loan_radio_yes:
                        animalInstitutionLayout.setVisibility(View.VISIBLE);
                        animalBankRow.setVisibility(View.VISIBLE);
                        animalLoanRow.setVisibility(View.VISIBLE);
                        animalLoanChoice = "Yes";
                        break;
                    case R.id.livestock_animal_purchase_through_loan_radio_no:
                        animalInstitutionLayout.setVisibility(View.GONE);
                        animalBankRow.setVisibility(View.GONE);
                        animalLoanRow.setVisibility(View.GONE);
                        animalLoanChoice = "No";
                        break;
                }
            }
        });

        // Toggles the other-animal insurance rows together and records "Yes" or "No".
        animalInsuranceRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int radioGroupId) {
                switch (radioGroupId) {
                    case R.id.livestock_animal_insurance_coverage_radio_yes:
                        animalInsuranceFromRow.setVisibility(View.VISIBLE);
                        animalInsuranceToRow.setVisibility(View.VISIBLE);
                        animalInsuranceCostRow.setVisibility(View.VISIBLE);
                        animalInsurerNameRow.setVisibility(View.VISIBLE);
                        animalInsuranceChoice = "Yes";
                        break;
                    case R.id.livestock_animal_insurance_coverage_radio_no:
                        animalInsuranceFromRow.setVisibility(View.GONE);
                        animalInsuranceToRow.setVisibility(View.GONE);
                        animalInsuranceCostRow.setVisibility(View.GONE);
                        animalInsurerNameRow.setVisibility(View.GONE);
                        animalInsuranceChoice = "No";
                        break;
                }
            }
        });

        // Stores the other-animal lender type as "Bank", "FI" or "MFI".
        animalInstitutionRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int radioGroupId) {
                switch (radioGroupId) {
                    case R.id.livestock_animal_type_of_institution_radio_bank:
                        animalInstitutionType = "Bank";
                        break;
                    case R.id.livestock_animal_type_of_institution_radio_fi:
                        animalInstitutionType = "FI";
                        break;
                    case R.id.livestock_animal_type_of_institution_radio_mfi:
                        animalInstitutionType = "MFI";
                        break;
                }
            }
        });

        _AnimalVarietyEditText.setOnClickListener(this);
        _AnimalDateOfIntroEditText.setOnClickListener(this);
        _AnimalBankNameEditText.setOnClickListener(this);
        animalInsuranceFromEditText.setOnClickListener(this);
        animalInsuranceToEditText.setOnClickListener(this);
        _AnimalInsurerNameEditText.setOnClickListener(this);

        // Same photo arrangement again, selected in onResume by photoTarget "Animal".
        animalPhotoButton = (ImageButton) rootView.findViewById(R.id.livestock_animal_photo_btn);
        animalImageLayout = (LinearLayout) rootView.findViewById(R.id.livestock_animal_image_layout);
        animalImageViewLayout = (LinearLayout) rootView.findViewById(R.id.livestock_animal_image_view_layout);
        animalFullImageView = (ImageView) rootView.findViewById(R.id.livestock_animal_full_Imageview);
        animalPhotoButton.setOnClickListener(this);

        animalLoanLabel = (TextView) rootView.findViewById(R.id.livestock_animal_purchase_through_loan_textview);
        animalInstitutionLabel = (TextView) rootView.findViewById(R.id.livestock_animal_type_of_institution_textview);
        animalInsuranceLabel = (TextView) rootView.findViewById(R.id.livestock_animal_insurance_coverage_textview);

        animalNameLabel.setText(AppStrings._OtherAnimalsName);
        sheepRadio.setText(AppStrings._Sheep);
        goatRadio.setText(AppStrings._Goat);
        pigRadio.setText(AppStrings._Pig);

        animalLoanYesRadio.setText(AppStrings._Yes);
        animalLoanNoRadio.setText(AppStrings._No);

        animalBankRadio.setText(AppStrings._Bank);
        animalFiRadio.setText(AppStrings._FI);
        animalMfiRadio.setText(AppStrings._MFI);
        animalInsuranceYesRadio.setText(AppStrings._Yes);
        animalInsuranceNoRadio.setText(AppStrings._No);

        animalVarietyLayout.setHint(AppStrings._OtherAnimalsVariety);
        animalIntroDateLayout.setHint(AppStrings._DateOfIntroduction);
        animalMaleLayout.setHint(AppStrings._NoOfMale);
        animalFemaleLayout.setHint(AppStrings._NoOfFemale);
        animalCostLayout.setHint(AppStrings._CostOfPuechase);
        animalBankNameLayout.setHint(AppStrings._NameOfTheBank);
        animalLoanLayout.setHint(AppStrings._LoanAmount);
        animalInsuranceFromLayout.setHint(AppStrings._InsuranceValidityFromDate);
        animalInsuranceToLayout.setHint(AppStrings._InsuranceValidityToDate);
        animalInsuranceCostLayout.setHint(AppStrings._InsuranceCost);
        animalInsurerNameLayout.setHint(AppStrings._InsurerName);

        animalLoanLabel.setText(AppStrings._purchaseThroughLoan);
        animalInstitutionLabel.setText(AppStrings._TypeOfInstitution);
        animalInsuranceLabel.setText(AppStrings._InsuranceCoverage);

        // Switching livestock type shows only the matching form and the submit bar. It sets
        // livestockType to the literal "cattle", "other animals" or "birds" that submit compares
        // against, and takes the subtype already chosen in that form. All three chosen varieties
        // and the variety lists are cleared, then that subtype's varieties are fetched again. For
        // example, with Goat chosen, moving to cattle before any cattle name is picked fetches
        // nothing, and moving back to other animals fetches Goat varieties again.
        livestockTypeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String LIVESTOCK_TYPE = null;
                if (checkedId == R.id.cattle) {
                    submitLayout.setVisibility(View.VISIBLE);
                    cattleInclude.setVisibility(View.VISIBLE);
                    birdsInclude.setVisibility(View.GONE);
                    animalsInclude.setVisibility(View.GONE);
                    livestockType = "cattle";
                    LIVESTOCK_TYPE = cattleType;
                } else if (checkedId == R.id.otheranimals) {
                    submitLayout.setVisibility(View.VISIBLE);
                    cattleInclude.setVisibility(View.GONE);
                    birdsInclude.setVisibility(View.GONE);
                    animalsInclude.setVisibility(View.VISIBLE);
                    livestockType = "other animals";
                    LIVESTOCK_TYPE = animalType;
                } else if (checkedId == R.id.birds) {
                    submitLayout.setVisibility(View.VISIBLE);
                    cattleInclude.setVisibility(View.GONE);
                    animalsInclude.setVisibility(View.GONE);
                    birdsInclude.setVisibility(View.VISIBLE);
                    livestockType = "birds";
                    // If the Duck radio is checked when birds is selected, birdsType is set to
                    // "Duck" before the lookup. Layers and Broilers rely on the value their own
                    // listener stored earlier.
                    if(birdsDuckRadio.isChecked())
                    birdsType = "Duck";
                    LIVESTOCK_TYPE = birdsType;

                }else{
                    // For any other id, such as the -1 of a cleared group, the form visibility
                    // stays as it was, but the varieties below are still cleared and no fetch is
                    // made.
                    LIVESTOCK_TYPE = null;
                }
                _CattleVarietyEditText.setText("");
                _CattleVarietyString = null;
                _BirdsVarietyEditText.setText("");
                _BirdsVarietyString = null;
                _AnimalVarietyEditText.setText("");
                _AnimalVarietyString = null;
                varietyOptions.clear();
                varietyLivestockIds.clear();
                varietyIds.clear();
                // The same lookup and fetch as in the subtype listeners, run here because the
                // visible form changed.
                if (LIVESTOCK_TYPE != null) {
                    for(int i = 0; i < livestockNames.size(); i++){
                        if(LIVESTOCK_TYPE.equals(livestockNames.get(i).toString())){
                            WebserviceRequestPublicvariables._LivestockId = livestockIds.get(i);
                            WebserviceRequestPublicvariables._LivestockTypeId = livestockTypeIds.get(i);
                            requestType = "LivestockVariety";
                            if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                                livestockVarietyPresenter = new LivestockVarietyPresenter(getActivity(), Maintenance_Fragment.this);
                                livestockVarietyPresenter.fetchData();
                            } else {
                                Utils.showSnackBar(_AnimalVarietyEditText, AppStrings._NoInternet_Connection);
                            }
                        }
                    }
                }
            }
        });


    }

    /**
     * Copies the birds text fields into their string fields, then checks the required values:
     * livestock type, bird type, chosen variety, introduction date, chick count field and photo.
     * The copy is a side effect that submit depends on, because the record is built from these
     * fields right after this returns true. Cost, loan and insurance values are sent as entered,
     * without checks.
     */
    private boolean isValidateFields_Birds(){
        birdsChicks =  birdsChicksEditText.getText().toString();
        birdsChicksCost = birdsChicksCostEditText.getText().toString();
        birdsLoanAmount = birdsLoanAmountEditText.getText().toString();
        birdsInsuranceCost = birdsInsuranceCostEditText.getText().toString();

        if(livestockType != null &&
                birdsType != null &&
                _BirdsVarietyString != null &&
                birdsIntroDate != null &&
                birdsChicks != null &&
                birdsPhoto != null){
            return true;
        }
        return  false;
    }

    /**
     * Copies the cattle text fields into their fields, then requires livestock type, cattle type,
     * chosen variety, photo and sex. Name, year of birth, purchase date, teeth, cost, loan and
     * insurance details are not checked here and go into the record as they stand.
     */
    private boolean isValidateFields_Cattle(){
        cattleName =  cattleNameEditText.getText().toString();
        cattleNoOfTeeth = cattleNoOfTeethEditText.getText().toString();
        cattleCostOfPurchase = cattleCostOfPurchaseEditText.getText().toString();
        cattleLoanAmount = cattleLoanAmountEditText.getText().toString();
        cattleInsuranceCost = cattleInsuranceCostEditText.getText().toString();

        if(livestockType != null &&
                cattleType != null &&
                _CattleVarietyString != null &&
                cattlePhoto != null &&
                cattleSex != null){
            return true;
        }

        return  false;
    }

    /**
     * Copies the counts, cost, loan amount and insurance cost text, then requires livestock type,
     * animal type, chosen variety, both count fields and a photo. The introduction date is not
     * among these checks, whereas the birds form does check its date.
     */
    private boolean isValidateFields_OtherAnimal(){
        animalMale =  animalMaleEditText.getText().toString();
        animalFemale = animalFemaleEditText.getText().toString();
        animalCost = animalCostEditText.getText().toString();
        animalLoanAmount = animalLoanEditText.getText().toString();
        animalInsuranceCost = animalInsuranceCostEditText.getText().toString();

        if(livestockType != null &&
                animalType != null &&
                _AnimalVarietyString != null &&
                animalMale !=null &&
                animalFemale != null &&
                animalPhoto != null){
            return true;
        }

        return  false;
    }

    /**
     * Assumes showProgress has already run. The dialog dismissed is whichever one was created
     * last.
     */
    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    /**
     * Called by the Otto bus, which delivers only while this fragment is registered, between
     * onStart and onStop. On SUCCESS it shows a toast and replaces this fragment with the
     * dashboard. Every other result is ignored and leaves the form as it was, with no message.
     */
    @Subscribe
    public void onAddBirdsDetails(BirdsAddResponse birdsAddResponse) {

        switch (birdsAddResponse.getFetcherResult()) {
            case SUCCESS:
                Utils.showSnackBar_Toast(birdsChicksEditText, AppStrings._Updated_successfully.toUpperCase());
                replaceFragment(new Dashboard_Fragment());
                break;
            default:
                break;
        }
    }

    /**
     * Same handling for a cattle save: on SUCCESS a toast anchored on a cattle field, then the
     * dashboard. Any other result is ignored.
     */
    @Subscribe
    public void onAddCattleDetails(CattleAddResponse cattleAddResponse) {

        switch (cattleAddResponse.getFetcherResult()) {
            case SUCCESS:
                Utils.showSnackBar_Toast(cattleInsuranceCostEditText, AppStrings._Updated_successfully.toUpperCase());
                replaceFragment(new Dashboard_Fragment());
                break;
            default:
                break;
        }
    }

    /**
     * Same handling for an other-animal save, with the toast anchored on the male count field.
     */
    @Subscribe
    public void onAddOtheranimalsDetails(OtherAnimals_AddResponse otherAnimalsAddResponse) {

        switch (otherAnimalsAddResponse.getFetcherResult()) {
            case SUCCESS:
                Utils.showSnackBar_Toast(animalMaleEditText, AppStrings._Updated_successfully.toUpperCase());
                replaceFragment(new Dashboard_Fragment());
                break;
            default:
                break;
        }
    }

    /**
     * Dispatches by view id. Photo buttons launch the photo activity, date fields set
     * pendingDateTarget and open the picker, list fields open Dialog_ListView_Fragment with an
     * option list and a label string, and the submit button validates and saves. Views with any
     * other id do nothing.
     */
    @Override
    public void onClick(View v) {
        // Looked up once at the start for the list dialogs, even when the tap leads to another
        // branch; this requires the fragment to be attached to its activity.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        DialogFragment dialogFragment;
        switch (v.getId()) {
            case R.id.livestock_cattle_photo_btn:
                // photoTarget is set before the activity starts, so that onResume, which runs when
                // the user comes back, knows which form gets the picture.
                photoTarget = "Cattle";
                Intent intent=new Intent(getActivity(),UploadPhotoActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                break;

            case R.id.livestock_date_of_purchase_editText:
                // Each key must equal one of the strings tested in onDateSet, or the picked date
                // goes nowhere.
                pendingDateTarget = "Purchase Date";
                calendarDialogShow();
                break;

            case R.id.livestock_insurance_validity_from_editText:
                pendingDateTarget = "From Date";
                calendarDialogShow();
                break;

            case R.id.livestock_insurance_validity_to_editText:
                pendingDateTarget = "To Date";
                calendarDialogShow();
                break;
            case R.id.livestock_insurer_name_editText:
                dialogFragment = new Dialog_ListView_Fragment(getActivity(), cattleInsurers, "Cattle Insurer Name");
                dialogFragment.show(fragmentManager, "");
                break;
            case R.id.livestock_birds_name_of_the_bank_editText:
                dialogFragment = new Dialog_ListView_Fragment(getActivity(), cattleBanks, "Birds Bank");
                dialogFragment.show(fragmentManager, "");
                break;
            case R.id.livestock_name_of_the_bank_editText:
                dialogFragment = new Dialog_ListView_Fragment(getActivity(), cattleBanks, "Cattle Bank");
                dialogFragment.show(fragmentManager, "");
                break;
            // The cattle variety picker shows varietyOptions, which holds whatever the last
            // variety reply returned. Before a cattle name is chosen, or while the fetch is
            // pending, that list is empty.
            case R.id.livestock_variety_editText:
                dialogFragment = new Dialog_ListView_Fragment(getActivity(), varietyOptions, "Cattle Variety");
                dialogFragment.show(fragmentManager, "");
                break;
            // cattleYears runs from 1990 up to the current year, as built in onCreateView.
            case R.id.livestock_year_of_birth_editText:
                dialogFragment = new Dialog_ListView_Fragment(getActivity(), cattleYears, "Cattle Years");
                dialogFragment.show(fragmentManager, "");
                break;

            case R.id.submit_txt_button_live_stocks_maintenance:

                // livestockType cannot be null here: the submit bar appears only after a livestock
                // type is checked, and the type listener sets it in each of the three branches
                // that show the bar.
                if (livestockType.equals("cattle")) {
                    // Validation has to run first, because it also copies the text fields that the
                    // record below is built from.
                    if (isValidateFields_Cattle()){
                        // The bitmap is compressed to JPEG at quality 50, and the resulting bytes
                        // are carried inside the record.
                        byte[] image=new byte[0];
                        if(cattlePhoto !=null){
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            cattlePhoto.compress(Bitmap.CompressFormat.JPEG, 50, stream);
                            image = stream.toByteArray();
                        }
                        TransactionManager.DataType dataType=TransactionManager.DataType.ADD_LIVESTOCK_CATTLE;
                        TransactionManager transactionManager=FPOApplication.getInstance().getTransactionManager();
                        // Arguments are positional and must follow the record's constructor order.
                        // Dates are dd/MM/yyyy strings from onDateSet, and the Yes/No and
                        // institution values are the literals set by the radio listeners.
                        Livestock_Maintenance_CattleMaster cattleMaster=new Livestock_Maintenance_CattleMaster(1,livestockType,cattleType,_CattleVarietyString,cattleName,cattleSex,_CattleYearOfBirthString,cattlePurchaseDate,
                                cattleNoOfTeeth,cattleCostOfPurchase,cattleLoanChoice,cattleInstitutionType,_CattleBankNameString,cattleLoanAmount,cattleInsuranceChoice,cattleInsuranceFrom,cattleInsuranceTo,cattleInsuranceCost,
                                _CattleInsurerNameString,image);
                        // The form is left as it is after the save starts. Of the shown code, only
                        // onAddCattleDetails on SUCCESS moves away from it.
                        transactionManager.startTransaction(dataType,cattleMaster);
                    }else {
                        // The message names no field; it only asks for all fields. The same anchor
                        // view is used for the birds and other-animal branches.
                        Utils.showSnackBar(cattleInsuranceCostEditText, AppStrings._Please_provide_all_fields.toUpperCase());
                    }

                } else if (livestockType.equals("birds")) {
                    if (isValidateFields_Birds()){

                        byte[] image=new byte[0];
                        if(birdsPhoto !=null){
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            birdsPhoto.compress(Bitmap.CompressFormat.JPEG, 50, stream);
                            image = stream.toByteArray();
                        }

                        TransactionManager.DataType dataType=TransactionManager.DataType.ADD_LIVESTOCK_BIRDS;
                        TransactionManager transactionManager=FPOApplication.getInstance().getTransactionManager();
                        // The birds record takes introduction date, chick count and chick cost
                        // where the cattle record has name, sex, year of birth, purchase date and
                        // teeth.
                        Livestock_Maintenance_Birds_Master  birds_master=new Livestock_Maintenance_Birds_Master(1,livestockType,birdsType,_BirdsVarietyString,birdsIntroDate,birdsChicks,birdsChicksCost,birdsLoanChoice,birdsInstitutionType,
                                _BirdsBankNameString,birdsLoanAmount,birdsInsuranceChoice,birdsInsuranceFrom,birdsInsuranceTo,birdsInsuranceCost,_BirdsInsurerNameString,image);
                        transactionManager.startTransaction(dataType,birds_master);
                    }else {
                        Utils.showSnackBar(cattleInsuranceCostEditText, AppStrings._Please_provide_all_fields.toUpperCase());
                    }
                } else if (livestockType.equals("other animals")) {
                    if (isValidateFields_OtherAnimal()){

                        byte[] image=new byte[0];
                        if(animalPhoto !=null){
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            animalPhoto.compress(Bitmap.CompressFormat.JPEG, 50, stream);
                            image = stream.toByteArray();
                        }
                        TransactionManager.DataType dataType=TransactionManager.DataType.ADD_LIVESTOCK_OTHER_ANIMALS;
                        TransactionManager transactionManager=FPOApplication.getInstance().getTransactionManager();
                        // The other-animal record carries male and female counts and the
                        // introduction date before the cost, loan and insurance values.
                        Livestock_Maintenance_OtherAnimal_Master  otherAnimal_master=new Livestock_Maintenance_OtherAnimal_Master(1,livestockType,animalType,_AnimalVarietyString,animalMale,animalFemale,animalIntroDate,
                                animalCost,animalLoanChoice,animalInstitutionType,_AnimalBankNameString,animalLoanAmount,animalInsuranceChoice,animalInsuranceFrom,animalInsuranceTo,animalInsuranceCost,
                                _AnimalInsurerNameString,image);
                        transactionManager.startTransaction(dataType,otherAnimal_master);

                    }else {
                        Utils.showSnackBar(cattleInsuranceCostEditText, AppStrings._Please_provide_all_fields.toUpperCase());
                    }
                }
                break;

            case R.id.livestock_birds_photo_btn:
                photoTarget = "Birds";
                Intent intent1=new Intent(getActivity(),UploadPhotoActivity.class);
                startActivity(intent1);
                getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                break;

            // The birds variety picker shows the same shared varietyOptions as the other forms, so
            // its contents follow the last subtype whose varieties were fetched.
            case R.id.livestock_birds_variety_editText:
                dialogFragment = new Dialog_ListView_Fragment(getActivity(), varietyOptions, "Birds Variety");
                dialogFragment.show(fragmentManager, "");
                break;

            case R.id.livestock_birds_date_of_introduction_editText:
                // Birds keys carry a prefix so that onDateSet can tell them from the cattle keys.
                // "Birds To Date" still ends with "To Date", so its picker has no upper limit.
                pendingDateTarget = "Birds Intro Date";
                calendarDialogShow();
                break;

            case R.id.livestock_birds_insurance_validity_from_editText:
                pendingDateTarget = "Birds From Date";
                calendarDialogShow();
                break;

            case R.id.livestock_birds_insurance_validity_to_editText:
                pendingDateTarget = "Birds To Date";
                calendarDialogShow();
                break;

            // The birds insurer picker is given cattleInsurers, whose entries are the same as
            // birdsInsurers.
            case R.id.livestock_birds_insurer_name_editText:
                dialogFragment = new Dialog_ListView_Fragment(getActivity(), cattleInsurers, "Birds Insurer Name");
                dialogFragment.show(fragmentManager, "");
                break;

            case R.id.livestock_animal_photo_btn:
                photoTarget = "Animal";
                Intent intent2=new Intent(getActivity(),UploadPhotoActivity.class);
                startActivity(intent2);
                getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                break;

            case R.id.livestock_animal_variety_editText:
                dialogFragment = new Dialog_ListView_Fragment(getActivity(), varietyOptions, "Animal Variety");
                dialogFragment.show(fragmentManager, "");
                break;

            case R.id.livestock_animal_date_of_purchase_introduction_editText:
                // Other-animal date keys use the "Animal" prefix. Only "Animal To Date" ends with
                // "To Date".
                pendingDateTarget = "Animal Intro Date";
                calendarDialogShow();
                break;

            case R.id.livestock_animal_insurance_validity_from_editText:
                pendingDateTarget = "Animal From Date";
                calendarDialogShow();
                break;

            case R.id.livestock_animal_insurance_validity_to_editText:
                pendingDateTarget = "Animal To Date";
                calendarDialogShow();
                break;

            case R.id.livestock_animal_insurer_name_editText:
                // The other-animal insurer and bank pickers use the animal lists, which
                // onCreateView fills with the same entries as the cattle ones.
                dialogFragment = new Dialog_ListView_Fragment(getActivity(), animalInsurers, "Animal Insurer Name");
                dialogFragment.show(fragmentManager, "");
                break;

            case R.id.livestock_animal_name_of_the_bank_editText:
                dialogFragment = new Dialog_ListView_Fragment(getActivity(), animalBanks, "Animal Bank");
                dialogFragment.show(fragmentManager, "");
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fragment contributes no options menu items.
        setHasOptionsMenu(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The form is inflated through a cloned inflater wrapped in LivestockMenuTheme, so its
        // views take that theme whatever the host activity uses.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.LivestockMenuTheme);
        LayoutInflater localInflater = getActivity().getLayoutInflater().cloneInContext(contextThemeWrapper);
        rootView = localInflater.inflate(R.layout.fragment_livestock_maintenance, container,false);
        // Static selections from an earlier instance are reset so they cannot be submitted with
        // this form. The variety strings are not reset here. Instead they are cleared whenever a
        // livestock type or subtype is chosen, and a submit always needs a type to have been
        // chosen.
        _CattleYearOfBirthString = _CattleBankNameString = _CattleInsurerNameString = _BirdsBankNameString = _BirdsInsurerNameString = _AnimalBankNameString = _AnimalInsurerNameString = null;
        // An empty path means no photo is waiting, so the first onResume after this decodes
        // nothing.
        Utils.mSelectedPath = "";
        // requestType is set before the fetch so that updateData parses the reply as the livestock
        // list. Without a connection no list arrives, and no subtype can then fetch varieties.
        requestType = "LivestockList";
        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
            livestockListPresenter = new LivestockListPresenter(getActivity(), this);
            livestockListPresenter.fetchData();
        } else {
            Utils.showSnackBar(getActivity().findViewById(android.R.id.content), AppStrings._NoInternet_Connection);
        }
        // Reads the stored cattle records and logs how many there are.
        List<Livestock_Maintenance_CattleMaster>  maintenance_cattles=new ArrayList<>();
        maintenance_cattles= (ArrayList) Maintenance_Cattle_Provider.get_CattleMaster();
        Log.e("size--->>",""+maintenance_cattles.size());
        sTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Cairo_Regular.ttf");

        // Each fixed table is copied into its list, with the list cleared first, so that a view
        // recreated on the same instance does not hold the entries twice.
        _CattleVarietyArray = new String[]{"Variety 1", "Variety 2", "Variety 3", "Variety 4", "Variety 5"};
        cattleVarieties.clear();
        for (int i = 0; i < _CattleVarietyArray.length; i++) {
            cattleVarieties.add(_CattleVarietyArray[i]);
        }

        // Years 1990 to 2018 are listed, then the loop adds each year from 2019 up to the current
        // one. The count is 29 plus the years past 2018. Two years past 2018 adds 2019 and 2020,
        // for 31 entries, and a clock at 2018 or earlier adds none.
        _CattleYearsArray = new String[]{
                "1990", "1991", "1992", "1993", "1994",
                "1995", "1996", "1997", "1998", "1999",
                "2000", "2001", "2002", "2003", "2004", "2005", "2006", "2007", "2008", "2009",
                "2010", "2011", "2012", "2013", "2014", "2015", "2016", "2017", "2018"
        };
        cattleYears.clear();
        for (int i = 0; i < _CattleYearsArray.length; i++) {
            cattleYears.add(_CattleYearsArray[i]);
        }
        for (int year = 2019; year <= Calendar.getInstance().get(Calendar.YEAR); year++) {
            cattleYears.add(String.valueOf(year));
        }

        // The same seven bank names and seven insurer labels are used for all three forms.
        _CattleBankArray = new String[]{"State bank of india", "Indian bank", "Federal bank", "HDFC bank", "Axis bank", "ICICI bank", "Bank of india"};
        cattleBanks.clear();
        for (int i = 0; i < _CattleBankArray.length; i++) {
            cattleBanks.add(_CattleBankArray[i]);
        }

        _CattleInsurerNameArray = new String[]{"Insurer Name 1", "Insurer Name 2", "Insurer Name 3", "Insurer Name 4", "Insurer Name 5", "Insurer Name 6", "Insurer Name 7"};
        cattleInsurers.clear();
        for (int i = 0; i < _CattleInsurerNameArray.length; i++) {
            cattleInsurers.add(_CattleInsurerNameArray[i]);
        }

        _BirdsVarietyArray = new String[]{"Variety 1", "Variety 2", "Variety 3", "Variety 4", "Variety 5"};
        birdsVarieties.clear();
        for (int i = 0; i < _BirdsVarietyArray.length; i++) {
            birdsVarieties.add(_BirdsVarietyArray[i]);
        }

        _BirdsBankArray = new String[]{"State bank of india", "Indian bank", "Federal bank", "HDFC bank", "Axis bank", "ICICI bank", "Bank of india"};
        birdsBanks.clear();
        for (int i = 0; i < _BirdsBankArray.length; i++) {
            birdsBanks.add(_BirdsBankArray[i]);
        }

        _BirdsInsurerNameArray = new String[]{"Insurer Name 1", "Insurer Name 2", "Insurer Name 3", "Insurer Name 4", "Insurer Name 5", "Insurer Name 6", "Insurer Name 7"};
        birdsInsurers.clear();
        for (int i = 0; i < _BirdsInsurerNameArray.length; i++) {
            birdsInsurers.add(_BirdsInsurerNameArray[i]);
        }

        _AnimalVarietyArray = new String[]{"Variety 1", "Variety 2", "Variety 3", "Variety 4", "Variety 5"};
        animalVarieties.clear();
        for (int i = 0; i < _AnimalVarietyArray.length; i++) {
            animalVarieties.add(_AnimalVarietyArray[i]);
        }

        _AnimalBankArray = new String[]{"State bank of india", "Indian bank", "Federal bank", "HDFC bank", "Axis bank", "ICICI bank", "Bank of india"};
        animalBanks.clear();
        for (int i = 0; i < _AnimalBankArray.length; i++) {
            animalBanks.add(_AnimalBankArray[i]);
        }

        _AnimalInsurerNameArray = new String[]{"Insurer Name 1", "Insurer Name 2", "Insurer Name 3", "Insurer Name 4", "Insurer Name 5", "Insurer Name 6", "Insurer Name 7"};
        animalInsurers.clear();
        for (int i = 0; i < _AnimalInsurerNameArray.length; i++) {
            animalInsurers.add(_AnimalInsurerNameArray[i]);
        }
        // init runs last because its listeners read these lists and it needs rootView already
        // inflated.
        init();
        return rootView;
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Builds a dd/MM/yyyy string, padding day and month to two digits. monthOfYear is
        // zero-based, so it is shown plus one and padded while below 9. Day 5, monthOfYear 8 and
        // year Y give 05/09/Y, and monthOfYear 9 gives 10 with no padding. The string goes to both
        // the visible field and the matching state field.
        String date = (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth)
                + "/" + (monthOfYear < 9 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "/" + year;
        // Keys are tested in order against the exact strings set in onClick. An unknown key
        // changes nothing, and a null key would throw here, although calendarDialogShow already
        // needs it non-null.
        if (pendingDateTarget.equals("Purchase Date")) {
            cattlePurchaseDateEditText.setText(date);
            cattlePurchaseDate = date;
        } else if (pendingDateTarget.equals("From Date")) {
            cattleInsuranceFromEditText.setText(date);
            cattleInsuranceFrom = date;
        } else if (pendingDateTarget.equals("To Date")) {
            cattleInsuranceToEditText.setText(date);
            cattleInsuranceTo = date;
        }

        else if (pendingDateTarget.equals("Birds Intro Date")) {
            _BirdsDateOfIntroEditText.setText(date);
            birdsIntroDate = date;
        } else if (pendingDateTarget.equals("Birds From Date")) {
            birdsInsuranceFromEditText.setText(date);
            birdsInsuranceFrom = date;
        } else if (pendingDateTarget.equals("Birds To Date")) {
            birdsInsuranceToEditText.setText(date);
            birdsInsuranceTo = date;
        }

        else if (pendingDateTarget.equals("Animal Intro Date")) {
            _AnimalDateOfIntroEditText.setText(date);
            animalIntroDate = date;
        } else if (pendingDateTarget.equals("Animal From Date")) {
            animalInsuranceFromEditText.setText(date);
            animalInsuranceFrom = date;
        } else if (pendingDateTarget.equals("Animal To Date")) {
            animalInsuranceToEditText.setText(date);
            animalInsuranceTo = date;
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Utils.mSelectedPath is cleared once read, so a later resume does not decode the same
        // path again into whichever form photoTarget then names. An empty or null path leaves
        // all three photos as they are.
        if (! TextUtils.isEmpty(Utils.mSelectedPath)) {
            try{
                Bitmap bitmap = null;
                // With a null photoTarget nothing is decoded, but the path is still cleared
                // afterwards.
                if(photoTarget != null) {
                    if (photoTarget.equals("Cattle")) {
                        // The placeholder layout is hidden and the image layout shown before
                        // decoding, so they stay swapped even if decoding then fails.
                        cattleImageLayout.setVisibility(View.GONE);
                        cattleImageViewLayout.setVisibility(View.VISIBLE);
                        // A path containing "//" is treated as a URI string and loaded through
                        // MediaStore. Anything else is treated as a plain file path and decoded
                        // from a stream opened on its file URI. A content URI string takes the
                        // first route, and an absolute path such as one under external storage
                        // takes the second.
                        if (Utils.mSelectedPath.contains("//")) {
                            try {
                                bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), Uri.parse(Utils.mSelectedPath));
                            } catch (IOException e) {
                                // A MediaStore IOException is printed and bitmap stays null. The
                                // image view is then cleared and the photo set to null, which
                                // fails validation until another photo is picked.
                                e.printStackTrace();
                            }
                        } else {
                            // try-with-resources closes the stream. An IOException from opening or
                            // closing it is not caught here but by the outer catch, which skips
                            // the lines below, so the layouts are already swapped while the
                            // previous photo stays in place.
                            try (InputStream inputStream = getActivity().getContentResolver().openInputStream(Uri.fromFile(new File(Utils.mSelectedPath)))) {
                                // decodeStream returns null for data it cannot decode, which
                                // leaves the same null photo as a failed MediaStore load.
                                bitmap = BitmapFactory.decodeStream(inputStream);
                            }
                        }

                        cattleFullImageView.setImageBitmap(bitmap);
                        cattlePhoto = bitmap;
                    }else if (photoTarget.equals("Birds")) {
                        birdsImageLayout.setVisibility(View.GONE);
                        birdsImageViewLayout.setVisibility(View.VISIBLE);
                        if (Utils.mSelectedPath.contains("//")) {
                            try {
                                bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), Uri.parse(Utils.mSelectedPath));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try (InputStream inputStream = getActivity().getContentResolver().openInputStream(Uri.fromFile(new File(Utils.mSelectedPath)))) {
                                bitmap = BitmapFactory.decodeStream(inputStream);
                            }
                        }

                        birdsFullImageView.setImageBitmap(bitmap);
                        birdsPhoto = bitmap;
                    }else if (photoTarget.equals("Animal")) {
                        animalImageLayout.setVisibility(View.GONE);
                        animalImageViewLayout.setVisibility(View.VISIBLE);
                        if (Utils.mSelectedPath.contains("//")) {
                            try {
                                bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), Uri.parse(Utils.mSelectedPath));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try (InputStream inputStream = getActivity().getContentResolver().openInputStream(Uri.fromFile(new File(Utils.mSelectedPath)))) {
                                bitmap = BitmapFactory.decodeStream(inputStream);
                            }
                        }

                        animalFullImageView.setImageBitmap(bitmap);
                        animalPhoto = bitmap;
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            Utils.mSelectedPath = "";
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop limits the bus handlers to the time
        // the fragment is started. A save result posted while it is stopped does not reach them.
        SBus.INST.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        SBus.INST.unRegister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The static views are released only while they still belong to this instance's view.
        if (rootView != null && _AnimalVarietyEditText == rootView.findViewById(R.id.livestock_animal_variety_editText)) {
            _BirdsVarietyEditText = _BirdsDateOfIntroEditText = _Birds_BankNameEditText = _BirdsInsurerNameEditText = null;
            _AnimalVarietyEditText = _AnimalDateOfIntroEditText = _AnimalBankNameEditText = _AnimalInsurerNameEditText = null;
            _CattleYearOfBirthEditText = _CattleVarietyEditText = _Cattle_BankNameEditText = _CattleInsurerNameEditText = null;
        }
    }


    /**
     * Empties HomeActivity.mContainer, then replaces the content of frame_container with the given
     * fragment, using custom slide animations and a fade transition. addToBackStack(null) lets the
     * back button return to this form. It relies on getActivity being non-null, which holds while
     * the bus handlers that call it are registered.
     */
    public void replaceFragment(Fragment fragment) {
        HomeActivity.mContainer.removeAllViews();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }


    @Override
    public void showProgress() {
        // A new dialog is created on every call. The field keeps only the latest one, and
        // that is the one hideProgress dismisses.
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    /**
     * Parses a presenter reply with Gson and ignores a null data string. The parser is chosen by
     * requestType at the moment the reply arrives, so this relies on requestType still holding the
     * value set just before that reply's fetch. On the success code from
     * WebserviceRequestPublicvariables the matching parallel lists are replaced. Otherwise the
     * same text is parsed again as an error response and its message is shown.
     */
    @Override
    public void updateData(String data) {


        Status_error_response status_error_response;
        Gson gson = new Gson();
        if (data != null) {
            if (requestType != null) {
                if (requestType.equals("LivestockList")) {

                    Log.e("_JsonResponse", data);
                    StatusResponseLivestock responseLivestock = gson.fromJson(data, StatusResponseLivestock.class);
                    // The lists are cleared only on success, so a failed list reply keeps whatever
                    // livestock entries were loaded before.
                    if (responseLivestock.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                        livestockNames.clear();
                        livestockIds.clear();
                        livestockTypeIds.clear();
                        // Builds the three parallel lists in reply order, one entry of each per
                        // livestock item, which keeps the indexes aligned for the subtype lookups.
                        for (int i = 0; i < responseLivestock.getLivestockResponses().size(); i++) {
                            livestockNames.add(responseLivestock.getLivestockResponses().get(i).get_Name());
                            livestockIds.add(responseLivestock.getLivestockResponses().get(i).get_Id());
                            livestockTypeIds.add(responseLivestock.getLivestockResponses().get(i).get_Type());
                        }

                    } else {
                        status_error_response = gson.fromJson(data, Status_error_response.class);
                        // The error message is shown on a snackbar anchored to the animal variety
                        // field, whichever form is visible.
                        Utils.showSnackBar(_AnimalVarietyEditText, status_error_response.get_message());
                    }
                } else if(requestType.equals("LivestockVariety")){

                    Log.e("_JsonResponse", data);
                    StatusResponseLivestockVariety responseLivestockVariety = gson.fromJson(data, StatusResponseLivestockVariety.class);
                    // A failed variety reply leaves the lists as the subtype change already
                    // cleared them, so the variety picker stays empty until another fetch
                    // succeeds.
                    if (responseLivestockVariety.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                        varietyOptions.clear();
                        varietyLivestockIds.clear();
                        varietyIds.clear();
                        // varietyOptions holds the names the pickers display. varietyLivestockIds
                        // and varietyIds keep the matching ids at the same index.
                        for (int i = 0; i < responseLivestockVariety.getLivestockResponses().size(); i++) {
                            varietyOptions.add(responseLivestockVariety.getLivestockResponses().get(i).get_Variety());
                            varietyLivestockIds.add(responseLivestockVariety.getLivestockResponses().get(i).get_live_stock_id());
                            varietyIds.add(responseLivestockVariety.getLivestockResponses().get(i).get_Id());
                        }

                    } else {
                        status_error_response = gson.fromJson(data, Status_error_response.class);
                        Utils.showSnackBar(_AnimalVarietyEditText, status_error_response.get_message());
                    }

                }
            }
        }
    }
}
