/*
 * Shows and handles a form for a farmer's organic-farming details, in add mode or edit mode as
 * chosen by the "message" argument. onCreateView resets the shared static form strings and builds
 * the views in init. It then starts a chain of reference-data requests: certified products, then
 * jurisdictions, then area units, with pendingRequest telling updateData which reply it is
 * parsing. Field clicks open either a date picker, whose result returns through onDateSet with
 * dateSelectionMode naming the field, or a list picker. Submit validates through isValidateFields
 * and starts an add transaction, and Edit validates and then runs an update presenter. Replies
 * arrive as bus events or view callbacks and move the user to another screen.
 */
package com.miritro.fpo.view.fragment.addfarmer.userprofile;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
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

import androidx.appcompat.app.AlertDialog;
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
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.database.addfarmer_provider.Organic_FarmingProvider;
import com.miritro.fpo.database.model.OrganicFarmingMaster;
import com.miritro.fpo.datepicker.DatePickerDialog;
import com.miritro.fpo.presenter.profile.organic_farming.AreaUomPresenter;
import com.miritro.fpo.presenter.profile.organic_farming.CertifiedproductPresenter;
import com.miritro.fpo.presenter.profile.organic_farming.JuridictionListPresenter;
import com.miritro.fpo.presenter.profile.organic_farming.OrganicFarmerUpdatePresenter;
import com.miritro.fpo.transaction.TransactionManager;
import com.miritro.fpo.transaction.crop.Status_response_area_uom;
import com.miritro.fpo.transaction.login.Status_error_response;
import com.miritro.fpo.transaction.profile.BaseApiResponse;
import com.miritro.fpo.transaction.profile.organic_farming.StatusResponseCertifiedproductlist;
import com.miritro.fpo.transaction.profile.organic_farming.StatusResponseJuridictionList;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.utils.ConnectionUtils;
import com.miritro.fpo.utils.GetEditTextFilter;
import com.miritro.fpo.utils.SBus;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.database.response.OrganicFarmingAdd_Response;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.database.response.OrganicFarmingUpdateResponse;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.view.model.OrganicFarming_SingleItem;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.viewlist.OrganicFarmingListFragment;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.serviceview.BaseView;
import com.miritro.fpo.view.serviceview.IrrigationView;
import com.miritro.fpo.widget.Dialog_ListView_Fragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Serves as the click listener for its own fields and buttons, as the date picker's listener, and
 * as the BaseView and IrrigationView target that the presenters created here are given.
 */
public class OrganicFarmerFragment extends Fragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener,BaseView,IrrigationView {
    View rootView;
    TextView organicFarmerLabel, certificationLabel;
    private TextView _SaveButton;
    private RadioGroup mOrganic_Certification_group, mLandtype_group;
    private RadioButton mOrganic_Certification_yesButton, mOrganic_Certification_noButton;
    private EditText mCertification_Edittext, mCertificationAgencyName_Edittext, mOrganicCultivation_Edittext;
    /**
     * These are public static, so they outlive any single fragment instance and are shared by
     * every instance. Each onCreateView rebinds them through init to the newly inflated views.
     */
    public static EditText mInitialDateOfCertification_Edittext, mEffectivePeriodOfCertification_Edittext, mEffectiveToPeriodOfCertification_Edittext, mAccreditation_Edittext,
            mCertifiedProduct_Edittext, mJurisdiction_Edittext, mLandIdentification_Edittext;
    TextInputLayout cultivationAreaUomLayout;
    public static EditText _CultivationAreaUomEditText;
    LinearLayout certificationLayout;
    LinearLayout initialDateLayout;
    LinearLayout effectiveFromLayout;
    LinearLayout effectiveToLayout;
    LinearLayout certificationAgencyLayout;
    LinearLayout accreditationLayout;
    LinearLayout certifiedProductsLayout;
    LinearLayout jurisdictionLayout;
    LinearLayout cultivationAreaLayout;
    LinearLayout landIdentificationLayout;
    LinearLayout editLayout;
    FrameLayout submitLayout;
    TextView editButton;
    TextView deleteButton;
    /**
     * Static form values that are passed to the add transaction and partly copied into the shared
     * request variables. The certification code is "1" for Yes and "2" for No. clearFormValues
     * resets all eleven of them to empty strings.
     */
    public static String _Organic_Farming_Certification_String, _Certification_String, _Initial_date_of_certification_String, _Effective_period_of_certification_FromDateString, _Effective_period_of_certification_ToDateString,
            _Certification_Agency_Name_String, _Accreditation_Type_String, _Certified_Products_String, _Jurisdiction_String, _Organic_Cultivation_area_String, _Land_Identification_String;
    private String[] mAccreditationArr;
    private String[] mCertifiedProductArr;
    private String[] mJurisdictionArr;
    private String[] mLandIdentificationArr;
    private TextInputLayout mCertification_Textinputlayout, mCertificationAgencyName_Textinputlayout, mOrganicCultivation_Textinputlayout, mInitial_date_of_certification_TextinputLayout,
            mEffective_period_of_Certification_TextinputLayout, mEffective_To_period_of_Certification_TextinputLayout, mAccreditation_TextinputLayout,
            mCertifiedProduct_TextinputLayout, mJurisdiction_TextinputLayout, mLandIdentification_TextinputLayout;
    List<String> accreditationList = new ArrayList<String>();
    List<String> certifiedProductList = new ArrayList<String>();
    List<String> jurisdictionList = new ArrayList<String>();
    List<String> landIdentificationList = new ArrayList<String>();
    CertifiedproductPresenter certifiedProductPresenter;
    JuridictionListPresenter jurisdictionListPresenter;
    /**
     * 0 means no date picker is open, 1 the certification date, 2 the effective-from date and 3
     * the effective-to date. onClick sets it before opening the picker, and onDateSet reads it to
     * choose which field and string receive the picked date.
     */
    int dateSelectionMode = 0;
    /**
     * Read from the "message" argument. When true, init shows the Edit/Delete bar, hides Submit
     * and fills the form from OrganicFarming_SingleItem.
     */
    boolean editMode = false;
    /**
     * Ids kept at the same index as the display names in certifiedProductList and
     * jurisdictionList, so name i and id i always describe the same entry, because both lists are
     * cleared and filled in one loop.
     */
    public static List<String> _CertifiedProductIdList = new ArrayList<>();
    public static List<String> _JurisdictionIdList = new ArrayList<>();
    /**
     * Names the reference list whose reply updateData expects next: "CertifiedProduct" first, then
     * "Juridiction". Any other value makes updateData ignore the reply.
     */
    String pendingRequest = null;
    Dialog progressDialog;
    /**
     * Ids aligned index by index with areaUomShortNames and areaUomFullNames. The short names are
     * what the unit picker lists, and the full names are kept alongside them.
     */
    public static List<String> _Cultivation_AreaUom_IdList = new ArrayList<>();
    List<String> areaUomShortNames = new ArrayList<>();
    List<String> areaUomFullNames = new ArrayList<>();

    /**
     * Opens the date picker at today's date and bounds it by dateSelectionMode. In mode 2 the
     * picker cannot go before the certification date, in mode 3 it cannot go before the
     * effective-from date, and in every mode except 3 it cannot go past today. The bounding dates
     * are parsed from the static strings, which must be in the dd/MM/yyyy form that onDateSet
     * writes.
     */
    private void calendarDialogShow() {
        final Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        FragmentManager fm = getActivity().getSupportFragmentManager();
        final DatePickerDialog datePicker = DatePickerDialog.newInstance(this, currentYear, currentMonth, currentDay);
        // The split on '/' yields day, month and year in that order. For parts {"05","03",y} the
        // calendar is set to (y, 2, 5), because Calendar months count from zero.
        if (dateSelectionMode == 2) {
            final Calendar calendar1 = Calendar.getInstance();
            String date = _Initial_date_of_certification_String;
            int currentYear1, currentMonth1, currentDay1;
            String delims = "[/]";
            String[] parts = date.split(delims);
            currentDay1 = Integer.parseInt(parts[0]);
            currentMonth1 = Integer.parseInt(parts[1]);
            currentYear1 = Integer.parseInt(parts[2]);
            calendar1.set(currentYear1, currentMonth1 - 1, currentDay1);
            datePicker.setMinDate(calendar1);
        } else if (dateSelectionMode == 3) {
            final Calendar calendar1 = Calendar.getInstance();
            String delims = "[/]";
            String date = _Effective_period_of_certification_FromDateString;
            int currentYear1, currentMonth1, currentDay1;
            String[] parts = date.split(delims);
            currentDay1 = Integer.parseInt(parts[0]);
            currentMonth1 = Integer.parseInt(parts[1]);
            currentYear1 = Integer.parseInt(parts[2]);
            calendar1.set(currentYear1, currentMonth1 - 1, currentDay1);
            datePicker.setMinDate(calendar1);
        }
        // Only the to-date has no upper bound, so an effective period may end after today while
        // the other two dates may not.
        if (dateSelectionMode != 3) {
            datePicker.setMaxDate(calendar);
        }
        datePicker.show(fm, "");
    }

    /**
     * Binds every view, applies the shared typeface and AppStrings labels, wires the click
     * listeners, and hides the certification-only sections until Yes is chosen. The cultivation
     * area and land identification sections stay visible for both answers. In edit mode it then
     * copies the stored record from OrganicFarming_SingleItem into both the fields and the static
     * strings.
     */
    private void init() {
        /**
         * textview
         */
        organicFarmerLabel = (TextView) rootView.findViewById(R.id.farmer_organic_farmer);
        certificationLabel = (TextView) rootView.findViewById(R.id.farmer_organic_certification);
        /**
         * radiogroup and radiobuttons
         */
        mOrganic_Certification_group = (RadioGroup) rootView.findViewById(R.id.farmer_organic_certification_radio);
        mOrganic_Certification_yesButton = (RadioButton) rootView.findViewById(R.id.farmer_organic_certification_radio_yes);
        mOrganic_Certification_noButton = (RadioButton) rootView.findViewById(R.id.farmer_organic_certification_radio_no);
        mCertification_Textinputlayout = (TextInputLayout) rootView.findViewById(R.id.farmer_organic_certification_TextInputLayout);
        mCertification_Edittext = (EditText) rootView.findViewById(R.id.farmer_organic_certification_EditText);
        mCertificationAgencyName_Textinputlayout = (TextInputLayout) rootView.findViewById(R.id.farmer_organic_certificationagency_TextInputLayout);
        mCertificationAgencyName_Edittext = (EditText) rootView.findViewById(R.id.farmer_organic_certificationagency_EditText);
        mOrganicCultivation_Textinputlayout = (TextInputLayout) rootView.findViewById(R.id.farmer_organic_cultivation_area_TextInputLayout);
        mOrganicCultivation_Edittext = (EditText) rootView.findViewById(R.id.farmer_organic_cultivation_area_EditText);
        cultivationAreaUomLayout = (TextInputLayout) (TextInputLayout) rootView.findViewById(R.id.farmer_organic_cultivation_area_UomTextInputLayout);
        _CultivationAreaUomEditText = (EditText) rootView.findViewById(R.id.farmer_organic_cultivation_area_UomEditText);
        _SaveButton = (TextView) rootView.findViewById(R.id.submit_txt_button_organic_farmer);
        _SaveButton.setText(AppStrings._Submit);
        _SaveButton.setOnClickListener(this);
        /**
         * set string to heading, lables and edittexts
         */
        organicFarmerLabel.setTypeface(FPOApplication._TypeFace);
        certificationLabel.setTypeface(FPOApplication._TypeFace);
        certificationLabel.setText(AppStrings._OrgnaicFarmingWithCertification);
        mOrganic_Certification_yesButton.setTypeface(FPOApplication._TypeFace);
        mOrganic_Certification_noButton.setTypeface(FPOApplication._TypeFace);
        mOrganic_Certification_yesButton.setText(AppStrings._Yes);
        mOrganic_Certification_noButton.setText(AppStrings._No);
        mCertification_Textinputlayout.setHint(AppStrings._CertificateNumber);
        mOrganicCultivation_Textinputlayout.setHint(AppStrings._CutivationArea);
        cultivationAreaUomLayout.setHint(AppStrings._Uom);
        mCertificationAgencyName_Textinputlayout.setHint(AppStrings._AgencyName);
        mCertification_Textinputlayout.setTypeface(FPOApplication._TypeFace);
        mCertificationAgencyName_Textinputlayout.setTypeface(FPOApplication._TypeFace);
        mOrganicCultivation_Textinputlayout.setTypeface(FPOApplication._TypeFace);
        mCertification_Edittext.setTypeface(FPOApplication._TypeFace);
        mCertificationAgencyName_Edittext.setTypeface(FPOApplication._TypeFace);
        mOrganicCultivation_Edittext.setTypeface(FPOApplication._TypeFace);
        cultivationAreaUomLayout.setTypeface(FPOApplication._TypeFace);
        _CultivationAreaUomEditText.setTypeface(FPOApplication._TypeFace);
        _SaveButton.setTypeface(FPOApplication._TypeFace);

        /**
         * linearlayouts
         */
        effectiveToLayout = (LinearLayout) rootView.findViewById(R.id.farmer_organic_effective_to_period_linearlayout);
        /**
         * TextInputlayout
         */
        mInitial_date_of_certification_TextinputLayout = (TextInputLayout) rootView.findViewById(R.id.farmer_organic_initial_date_of_certification_textInputLayout);
        mEffective_period_of_Certification_TextinputLayout = (TextInputLayout) rootView.findViewById(R.id.farmer_organic_effective_from_period_textInputLayout);
        mEffective_To_period_of_Certification_TextinputLayout = (TextInputLayout) rootView.findViewById(R.id.farmer_organic_effective_to_period_textInputLayout);
        mAccreditation_TextinputLayout = (TextInputLayout) rootView.findViewById(R.id.farmer_organic_accreditation_type_textInputLayout);
        mCertifiedProduct_TextinputLayout = (TextInputLayout) rootView.findViewById(R.id.farmer_organic_certified_products_textInputLayout);
        mJurisdiction_TextinputLayout = (TextInputLayout) rootView.findViewById(R.id.farmer_organic_jurisdiction_textInputLayout);
        mLandIdentification_TextinputLayout = (TextInputLayout) rootView.findViewById(R.id.farmer_organic_land_identification_textInputLayout);
        /**
         * edittexts
         */
        mInitialDateOfCertification_Edittext = (EditText) rootView.findViewById(R.id.farmer_organic_initial_date_of_certification_editText);
        mEffectivePeriodOfCertification_Edittext = (EditText) rootView.findViewById(R.id.farmer_organic_effective_from_period_editText);
        mEffectiveToPeriodOfCertification_Edittext = (EditText) rootView.findViewById(R.id.farmer_organic_effective_to_period_editText);
        mAccreditation_Edittext = (EditText) rootView.findViewById(R.id.farmer_organic_accreditation_type_editText);
        mCertifiedProduct_Edittext = (EditText) rootView.findViewById(R.id.farmer_organic_certified_products_editText);
        mJurisdiction_Edittext = (EditText) rootView.findViewById(R.id.farmer_organic_jurisdiction_editText);
        mLandIdentification_Edittext = (EditText) rootView.findViewById(R.id.farmer_organic_land_identification_editText);
        mInitialDateOfCertification_Edittext.setOnClickListener(this);
        mEffectivePeriodOfCertification_Edittext.setOnClickListener(this);
        mEffectiveToPeriodOfCertification_Edittext.setOnClickListener(this);
        mAccreditation_Edittext.setOnClickListener(this);
        mCertifiedProduct_Edittext.setOnClickListener(this);
        mJurisdiction_Edittext.setOnClickListener(this);
        _CultivationAreaUomEditText.setOnClickListener(this);
        mInitial_date_of_certification_TextinputLayout.setTypeface(FPOApplication._TypeFace);
        mEffective_period_of_Certification_TextinputLayout.setTypeface(FPOApplication._TypeFace);
        mEffective_To_period_of_Certification_TextinputLayout.setTypeface(FPOApplication._TypeFace);
        mAccreditation_TextinputLayout.setTypeface(FPOApplication._TypeFace);
        mCertifiedProduct_TextinputLayout.setTypeface(FPOApplication._TypeFace);
        mJurisdiction_TextinputLayout.setTypeface(FPOApplication._TypeFace);
        mLandIdentification_TextinputLayout.setTypeface(FPOApplication._TypeFace);
        mInitial_date_of_certification_TextinputLayout.setHint(AppStrings._DateOfCertification);
        mEffective_period_of_Certification_TextinputLayout.setHint(AppStrings._EffectivePeriodFromDate);
        mEffective_To_period_of_Certification_TextinputLayout.setHint(AppStrings._EffectivePeriodToDate);
        mAccreditation_TextinputLayout.setHint(AppStrings._SelectAccreditation);
        mCertifiedProduct_TextinputLayout.setHint(AppStrings._SelectCertifiedProduct);
        mJurisdiction_TextinputLayout.setHint(AppStrings._Juridiction);
        mLandIdentification_TextinputLayout.setHint(AppStrings._ProfileName);
        mInitialDateOfCertification_Edittext.setTypeface(FPOApplication._TypeFace);
        mEffectivePeriodOfCertification_Edittext.setTypeface(FPOApplication._TypeFace);
        mEffectiveToPeriodOfCertification_Edittext.setTypeface(FPOApplication._TypeFace);
        mAccreditation_Edittext.setTypeface(FPOApplication._TypeFace);
        mCertifiedProduct_Edittext.setTypeface(FPOApplication._TypeFace);
        mJurisdiction_Edittext.setTypeface(FPOApplication._TypeFace);
        mLandIdentification_Edittext.setTypeface(FPOApplication._TypeFace);
        /**
         * LinearLayouts
         */
        LinearLayout organicCertificationLayout = (LinearLayout) rootView.findViewById(R.id.farmer_organic_certification_linearlayout);
        certificationLayout = (LinearLayout) rootView.findViewById(R.id.farmer_organic_certification_EditText_LinearLayout);
        initialDateLayout = (LinearLayout) rootView.findViewById(R.id.farmer_organic_initial_date_of_certification_linearlayout);
        effectiveFromLayout = (LinearLayout) rootView.findViewById(R.id.farmer_organic_effective_from_period_linearlayout);
        certificationAgencyLayout = (LinearLayout) rootView.findViewById(R.id.farmer_organic_certification_agency_EditText_LinearLayout);
        accreditationLayout = (LinearLayout) rootView.findViewById(R.id.farmer_organic_accreditation_type);
        certifiedProductsLayout = (LinearLayout) rootView.findViewById(R.id.farmer_organic_certified_products);
        jurisdictionLayout = (LinearLayout) rootView.findViewById(R.id.farmer_organic_jurisdiction);
        cultivationAreaLayout = (LinearLayout) rootView.findViewById(R.id.farmer_organic_cultivation_area_EditText_LinearLayout);
        landIdentificationLayout = (LinearLayout) rootView.findViewById(R.id.farmer_organic_land_identification);
        // All sections start hidden. The two shown again further down are the ones that a No
        // answer still needs.
        certificationLayout.setVisibility(View.GONE);
        initialDateLayout.setVisibility(View.GONE);
        effectiveFromLayout.setVisibility(View.GONE);
        effectiveToLayout.setVisibility(View.GONE);
        certificationAgencyLayout.setVisibility(View.GONE);
        accreditationLayout.setVisibility(View.GONE);
        certifiedProductsLayout.setVisibility(View.GONE);
        jurisdictionLayout.setVisibility(View.GONE);
        cultivationAreaLayout.setVisibility(View.GONE);
        landIdentificationLayout.setVisibility(View.GONE);
        editLayout = (LinearLayout) rootView.findViewById(R.id.edit_lay_organic_farming);
        submitLayout = (FrameLayout) rootView.findViewById(R.id.submit_lay_organic_farmer);
        editButton = (TextView) rootView.findViewById(R.id.edit_txt_organic_farming);
        deleteButton = (TextView) rootView.findViewById(R.id.delete_txt_organic_farming);
        editButton.setTypeface(FPOApplication._TypeFace);
        deleteButton.setTypeface(FPOApplication._TypeFace);
        editButton.setText(AppStrings._Edit);
        editButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        // The cultivation area input is limited by the filters that GetEditTextFilter builds for
        // this field.
        mOrganicCultivation_Edittext.setFilters(GetEditTextFilter.editText_filter(mOrganicCultivation_Edittext));
        cultivationAreaLayout.setVisibility(View.VISIBLE);
        landIdentificationLayout.setVisibility(View.VISIBLE);
        // The radio choice drives both the section visibility and the static certification code.
        // Choosing No also blanks every certification field and its static string, so values typed
        // under Yes cannot be sent with a No answer.
        mOrganic_Certification_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.farmer_organic_certification_radio_yes:
                        // Yes only reveals the sections. It leaves any existing field text and
                        // static values as they are, so switching No and back to Yes starts from
                        // empty fields.
                        _Organic_Farming_Certification_String = "1";
                        certificationLayout.setVisibility(View.VISIBLE);
                        initialDateLayout.setVisibility(View.VISIBLE);
                        effectiveFromLayout.setVisibility(View.VISIBLE);
                        effectiveToLayout.setVisibility(View.VISIBLE);
                        certificationAgencyLayout.setVisibility(View.VISIBLE);
                        accreditationLayout.setVisibility(View.VISIBLE);
                        certifiedProductsLayout.setVisibility(View.VISIBLE);
                        jurisdictionLayout.setVisibility(View.VISIBLE);
                        break;
                    case R.id.farmer_organic_certification_radio_no:
                        // The cultivation area and land identification values are not cleared
                        // here, because they belong to both answers.
                        _Organic_Farming_Certification_String = "2";
                        _Certification_String = "";
                        _Initial_date_of_certification_String = "";
                        _Effective_period_of_certification_FromDateString = "";
                        _Effective_period_of_certification_ToDateString = "";
                        _Certification_Agency_Name_String = "";
                        _Accreditation_Type_String = "";
                        _Certified_Products_String = "";
                        _Jurisdiction_String = "";
                        mCertification_Edittext.setText("");
                        mInitialDateOfCertification_Edittext.setText("");
                        mEffectivePeriodOfCertification_Edittext.setText("");
                        mEffectiveToPeriodOfCertification_Edittext.setText("");
                        mCertificationAgencyName_Edittext.setText("");
                        mAccreditation_Edittext.setText("");
                        mCertifiedProduct_Edittext.setText("");
                        mJurisdiction_Edittext.setText("");
                        certificationLayout.setVisibility(View.GONE);
                        initialDateLayout.setVisibility(View.GONE);
                        effectiveFromLayout.setVisibility(View.GONE);
                        effectiveToLayout.setVisibility(View.GONE);
                        certificationAgencyLayout.setVisibility(View.GONE);
                        accreditationLayout.setVisibility(View.GONE);
                        certifiedProductsLayout.setVisibility(View.GONE);
                        jurisdictionLayout.setVisibility(View.GONE);
                        break;
                }
            }
        });
        // This block runs after the listener is set, so setChecked further down also fires the
        // listener's Yes branch, which sets the code to "1" again and shows the same sections.
        if (editMode) {
            if (editMode) {
                editLayout.setVisibility(View.VISIBLE);
                submitLayout.setVisibility(View.GONE);
            } else {
                submitLayout.setVisibility(View.VISIBLE);
                editLayout.setVisibility(View.GONE);
            }
            // A null stored code falls back to "2". A non-null code other than "1" is kept as it
            // is, leaves the certification sections hidden, and checks no radio button here.
            _Organic_Farming_Certification_String = OrganicFarming_SingleItem.get_OrganicFarmingCertification();
            if (_Organic_Farming_Certification_String != null) {
                if (_Organic_Farming_Certification_String.equals("1")) {
                    certificationLayout.setVisibility(View.VISIBLE);
                    initialDateLayout.setVisibility(View.VISIBLE);
                    effectiveFromLayout.setVisibility(View.VISIBLE);
                    effectiveToLayout.setVisibility(View.VISIBLE);
                    certificationAgencyLayout.setVisibility(View.VISIBLE);
                    accreditationLayout.setVisibility(View.VISIBLE);
                    certifiedProductsLayout.setVisibility(View.VISIBLE);
                    jurisdictionLayout.setVisibility(View.VISIBLE);
                    cultivationAreaLayout.setVisibility(View.VISIBLE);
                    landIdentificationLayout.setVisibility(View.VISIBLE);
                    mOrganic_Certification_yesButton.setChecked(true);
                }
            } else {
                _Organic_Farming_Certification_String = "2";
            }
            // Accreditation codes "1", "2" and "3" are shown as their AppStrings names, and any
            // other stored value is shown as it is. _Accreditation_Type_String keeps the raw code
            // further down.
            if (OrganicFarming_SingleItem.get_Accreditation() != null) {
                if (OrganicFarming_SingleItem.get_Accreditation().equals("1")) {
                    mAccreditation_Edittext.setText(AppStrings._Npop);
                } else if (OrganicFarming_SingleItem.get_Accreditation().equals("2")) {
                    mAccreditation_Edittext.setText(AppStrings._Nop);
                } else if (OrganicFarming_SingleItem.get_Accreditation().equals("3")) {
                    mAccreditation_Edittext.setText(AppStrings._OrganicOthers);
                } else {
                    mAccreditation_Edittext.setText(OrganicFarming_SingleItem.get_Accreditation());
                }

            }
            mCertification_Edittext.setText(OrganicFarming_SingleItem.get_CertificationNumber());
            mInitialDateOfCertification_Edittext.setText(OrganicFarming_SingleItem.get_DateOfCertification());
            mEffectivePeriodOfCertification_Edittext.setText(OrganicFarming_SingleItem.get_EffectivePeriodFromDate());
            mEffectiveToPeriodOfCertification_Edittext.setText(OrganicFarming_SingleItem.get_EffectivePeriodToDate());
            mCertificationAgencyName_Edittext.setText(OrganicFarming_SingleItem.get_AgencyName());
            mCertifiedProduct_Edittext.setText(OrganicFarming_SingleItem.get_CertifiedProductName());
            // Only jurisdiction code "1" gets a display text. Any other code leaves the field with
            // the text it was inflated with.
            if (OrganicFarming_SingleItem.get_Jurisdiction() != null) {
                if (OrganicFarming_SingleItem.get_Jurisdiction().equals("1")) {
                    mJurisdiction_Edittext.setText("india");
                }
            }
            mOrganicCultivation_Edittext.setText(OrganicFarming_SingleItem.get_CultivationArea());
            mLandIdentification_Edittext.setText(OrganicFarming_SingleItem.get_profileName());
            // The static strings take the stored raw values. isValidateFields later replaces most
            // of them with the text on screen, except the accreditation and certified product
            // codes.
            _Certification_String = OrganicFarming_SingleItem.get_CertificationNumber();
            _Initial_date_of_certification_String = OrganicFarming_SingleItem.get_DateOfCertification();
            _Effective_period_of_certification_FromDateString = OrganicFarming_SingleItem.get_EffectivePeriodFromDate();
            _Effective_period_of_certification_ToDateString = OrganicFarming_SingleItem.get_EffectivePeriodToDate();
            _Certification_Agency_Name_String = OrganicFarming_SingleItem.get_AgencyName();
            _Accreditation_Type_String = OrganicFarming_SingleItem.get_Accreditation();
            _Certified_Products_String = OrganicFarming_SingleItem.get_CertifiedProduct();
            _Jurisdiction_String = OrganicFarming_SingleItem.get_Jurisdiction();
            // The shared request variables take the stored product and jurisdiction codes, which
            // are the same values held in the static strings.
            WebserviceRequestPublicvariables._CertifiedProductId = _Certified_Products_String;
            WebserviceRequestPublicvariables._JurisdictionId = _Jurisdiction_String;
            _Organic_Cultivation_area_String = OrganicFarming_SingleItem.get_CultivationArea();
            _Land_Identification_String = OrganicFarming_SingleItem.get_profileName();
        }
    }

    /**
     * Copies the field texts into the static strings (the accreditation keeps the code that its
     * picker set) and reports whether the form can be sent.
     * _Organic_Farming_Certification_String must not be null here; onCreateView sets it before any
     * click can reach this method.
     */
    private boolean isValidateFields() {
        boolean _IsValidate = false;
        // Each call overwrites these static strings from the fields, so validation and the request
        // that follows see what is on screen. Accreditation and certified product are not read
        // from any field; they keep whatever value was last assigned to their static strings.
        _Certification_String = mCertification_Edittext.getText().toString().trim();
        _Certification_Agency_Name_String = mCertificationAgencyName_Edittext.getText().toString().trim();
        _Organic_Cultivation_area_String = mOrganicCultivation_Edittext.getText().toString().trim();
        // Date strings are taken untrimmed, in the dd/MM/yyyy form that onDateSet writes or that
        // the stored record supplied.
        _Initial_date_of_certification_String = mInitialDateOfCertification_Edittext.getText().toString();
        _Effective_period_of_certification_FromDateString = mEffectivePeriodOfCertification_Edittext.getText().toString();
        _Effective_period_of_certification_ToDateString = mEffectiveToPeriodOfCertification_Edittext.getText().toString();
        _Certification_Agency_Name_String = mCertificationAgencyName_Edittext.getText().toString();
        // Jurisdiction takes the field's display text, not an id from _JurisdictionIdList.
        _Jurisdiction_String = mJurisdiction_Edittext.getText().toString();
        _Land_Identification_String = mLandIdentification_Edittext.getText().toString().trim();
        // With no certification, jurisdiction and certified product are blanked, both here and in
        // the shared request variables. The form is then accepted if either the cultivation area
        // or the land identification is non-empty. The land identification string is read from
        // its field above.
        if (_Organic_Farming_Certification_String.equals("2")) {
            _Jurisdiction_String = "";
            _Certified_Products_String = "";
            WebserviceRequestPublicvariables._JurisdictionId = _Jurisdiction_String;
            WebserviceRequestPublicvariables._CertifiedProductId = _Certified_Products_String;
            // For example, an empty area with land identification "X" gives true, and an empty
            // area with empty land identification gives false.
            if (_Organic_Cultivation_area_String.equals("") && _Land_Identification_String.equals("")) {
                _IsValidate = false;
            } else {
                _IsValidate = true;
            }
        } else {
            // With Yes, every checked field must be non-empty and must differ from its placeholder
            // label. For example, a blank agency name, or an accreditation still equal to "Select
            // Accreditation", makes the result false. A null jurisdiction is tested before equals,
            // so it also yields false.
            if (_Certification_String.equals("") || _Initial_date_of_certification_String.equals("Date of Certification") || _Effective_period_of_certification_FromDateString.equals("Effective period of certification from date")
                    || _Effective_period_of_certification_ToDateString.equals("Effective period of certification to date") || _Certification_Agency_Name_String.equals("")
                    || _Accreditation_Type_String.equals("Select Accreditation") || _Jurisdiction_String == null || _Jurisdiction_String.equals("Select Jurisdiction") || _Jurisdiction_String.equals("")
                    || _Initial_date_of_certification_String.equals("") || _Effective_period_of_certification_FromDateString.equals("") || _Effective_period_of_certification_ToDateString.equals("") ||
                    _Certification_Agency_Name_String.equals("") || _Accreditation_Type_String.equals("")) {
                _IsValidate = false;
            } else {
                _IsValidate = true;
            }
        }
        return _IsValidate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
    }

    /**
     * Resets the shared state before init, so a form opened earlier leaves no values behind, and
     * then starts the first reference-list request. getArguments must be non-null and carry the
     * "message" boolean.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_organic_farmer, container, false);
        HomeActivity._ToolbarTextview.setText(AppStrings._OrganicFarming);
        HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);
        // clearFormValues leaves the certification code empty. It is set to "2" just below, before
        // init, which may replace it with the stored code in edit mode.
        clearFormValues();
        dateSelectionMode = 0;  //  INITIALISE DATE SHOW MODE AS 0  (0 MEAN DATE DIALOG IS NOT SHOWING AT DEVICE)
        Bundle b = getArguments();
        editMode = b.getBoolean("message");
        _Organic_Farming_Certification_String = "2";
        init();
        // Set before fetchData, so that updateData treats the first reply as the certified-product
        // list.
        pendingRequest = "CertifiedProduct";
        // Without a network the chain stops here, so the product, jurisdiction and unit pickers
        // stay empty for this instance.
        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
            certifiedProductPresenter = new CertifiedproductPresenter(getActivity(), this);
            certifiedProductPresenter.fetchData();
        } else {
            Utils.showSnackBar(mCertification_Edittext, AppStrings._NoInternet_Connection);
        }
        // The accreditation picker entries follow the code order used in init: index 0 is code
        // "1", index 1 is "2" and index 2 is "3".
        mAccreditationArr = new String[]{AppStrings._Npop, AppStrings._Nop, AppStrings._OrganicOthers};
        accreditationList.clear();
        for (int i = 0; i < mAccreditationArr.length; i++) {
            accreditationList.add(mAccreditationArr[i]);
        }
        // The land identification picker uses fixed upper-case labels instead of AppStrings.
        mLandIdentificationArr = new String[]{"NPOP", "NOP", "OTHERS"};
        landIdentificationList.clear();
        for (int i = 0; i < mLandIdentificationArr.length; i++) {
            landIdentificationList.add(mLandIdentificationArr[i]);
        }
        return rootView;
    }

    /**
     * Routes every click by view id. dateSelectionMode is reset to 0 first, so a click that is not
     * a date field never leaves an older date mode in place for onDateSet.
     */
    @Override
    public void onClick(View view) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        dateSelectionMode = 0;
        switch (view.getId()) {
            case R.id.farmer_organic_initial_date_of_certification_editText:
                // The certification date depends on no earlier date, so its picker opens directly,
                // bounded only by today.
                dateSelectionMode = 1;
                calendarDialogShow();
                break;
            case R.id.farmer_organic_effective_from_period_editText:
                dateSelectionMode = 2;  //  2 MEANS FROM DATE
                // The from-date picker opens only after a certification date exists and that date
                // is not after today. Both dates pass through the same dd-MM-yyyy format, so
                // today's time of day is dropped before the comparison, and a certification date
                // equal to today passes.
                if (_Initial_date_of_certification_String != null && !_Initial_date_of_certification_String.equals("")) {
                    Calendar c = Calendar.getInstance();
                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                    Date _Date_Object = null;
                    Date _Current_system_Date = null;
                    String _System_Date = sdf.format(c.getTime());
                    Log.e("Device Date  =  ", "" + _System_Date);
                    // Turns the stored dd/MM/yyyy text into dd-MM-yyyy so the same
                    // SimpleDateFormat can parse it; for example "05/03/y" becomes "05-03-y".
                    String _CalendarDateFormated_To_SystemDate = _Initial_date_of_certification_String.replace("/", "-");
                    Log.e("formatted_Date = ", "" + _CalendarDateFormated_To_SystemDate);
                    try {
                        _Date_Object = sdf.parse(_CalendarDateFormated_To_SystemDate);
                        _Current_system_Date = sdf.parse(_System_Date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // A stored date after today yields the device-date message instead of the
                    // picker.
                    if (_Date_Object.compareTo(_Current_system_Date) < 0 || _Date_Object.compareTo(_Current_system_Date) == 0) {  // date correct
                        calendarDialogShow();
                    } else {
                        Utils.showSnackBar(mCertification_Edittext, "PLEASE SET YOUR DEVICE DATE CORRECTLY");
                    }
                } else {
                    Utils.showSnackBar(mCertification_Edittext, "PLEASE SET DATE OF CERTIFICATION");
                }
                break;
            case R.id.farmer_organic_effective_to_period_editText:
                // The to-date follows the same check, made against the effective-from date: that
                // date must be set and must not be after today before the to-date picker opens.
                dateSelectionMode = 3;  //  3 MEANS TO DATE
                System.out.println("  _Effective_period_of_certification_FromDateString  =  " + _Effective_period_of_certification_FromDateString);
                if (_Effective_period_of_certification_FromDateString != null && !_Effective_period_of_certification_FromDateString.equals("")) {
                    Calendar c = Calendar.getInstance();
                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                    Date _Date_Object = null;
                    Date _Current_system_Date = null;
                    String _System_Date = sdf.format(c.getTime());
                    Log.e("Device Date  =  ", "" + _System_Date);
                    String _CalendarDateFormated_To_SystemDate = _Effective_period_of_certification_FromDateString.replace("/", "-");
                    Log.e("formatted_Date = ", "" + _CalendarDateFormated_To_SystemDate);
                    try {
                        _Date_Object = sdf.parse(_CalendarDateFormated_To_SystemDate);
                        _Current_system_Date = sdf.parse(_System_Date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (_Date_Object.compareTo(_Current_system_Date) < 0 || _Date_Object.compareTo(_Current_system_Date) == 0) {  // date correct
                        calendarDialogShow();
                    } else {
                        Utils.showSnackBar(mCertification_Edittext, "PLEASE SET YOUR DEVICE DATE CORRECTLY");
                    }
                } else {
                    Utils.showSnackBar(mCertification_Edittext, "PLEASE SET CERTIFICATION FROM DATE");
                }
                break;
            case R.id.farmer_organic_accreditation_type_editText:
                // Each list picker receives the list and a title. The picked value is not read
                // back within this method.
                Dialog_ListView_Fragment accreditationTypeListFragment = new Dialog_ListView_Fragment(getActivity(), accreditationList, "Accreditation");
                accreditationTypeListFragment.show(fm, "");
                break;
            case R.id.farmer_organic_certified_products_editText:
                Dialog_ListView_Fragment certifiedProductListFragment = new Dialog_ListView_Fragment(getActivity(), certifiedProductList, "Certified Products");
                certifiedProductListFragment.show(fm, "");
                break;
            case R.id.farmer_organic_jurisdiction_editText:
                Dialog_ListView_Fragment jurisdictionListFragment = new Dialog_ListView_Fragment(getActivity(), jurisdictionList, "Jurisdiction");
                jurisdictionListFragment.show(fm, "");
                break;
            case R.id.farmer_organic_land_identification_editText:
                Dialog_ListView_Fragment landIdentificationListFragment = new Dialog_ListView_Fragment(getActivity(), landIdentificationList, "Land Identification");
                landIdentificationListFragment.show(fm, "");
                break;
            case R.id.farmer_organic_cultivation_area_UomEditText:
                // The unit picker lists short names. Its list is empty until an area-unit reply
                // has been parsed.
                Dialog_ListView_Fragment cultivationAreaUomListFragment = new Dialog_ListView_Fragment(getActivity(), areaUomShortNames, "Cultivation Area uom");
                cultivationAreaUomListFragment.show(fm, "");
                break;
            case R.id.submit_txt_button_organic_farmer:
                // Validation also copies the field texts into the static strings, which is why the
                // transaction below can pass them directly.
                boolean _IsValidate = isValidateFields();
                Log.e("_IsValidate", "" + _IsValidate);
                if (_IsValidate) {
                    // The add transaction receives a new OrganicFarmingMaster built from the
                    // static strings in form order, with 1 as its first argument.
                    FPOApplication.getInstance().getTransactionManager().startTransaction(
                            TransactionManager.DataType.ADD_ORGANIC_FARMING, new OrganicFarmingMaster(1, _Organic_Farming_Certification_String,
                                    _Certification_String, _Initial_date_of_certification_String, _Effective_period_of_certification_FromDateString,
                                    _Effective_period_of_certification_ToDateString, _Certification_Agency_Name_String, _Accreditation_Type_String,
                                    _Certified_Products_String, _Jurisdiction_String, _Organic_Cultivation_area_String, _Land_Identification_String));
                } else {
                    Utils.showSnackBar(mCertification_Edittext, AppStrings._Please_provide_all_fields);
                }
                break;
            case R.id.edit_txt_organic_farming:
                // Edit runs the same validation, then a network check, and only then builds
                // OrganicFarmerUpdatePresenter with this fragment as its view.
                boolean _IsValidate_Edit = isValidateFields();
                if (_IsValidate_Edit) {
                    if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                        OrganicFarmerUpdatePresenter _OrganicFarmerUpdatePresenter = new OrganicFarmerUpdatePresenter(getActivity(), this);
                        _OrganicFarmerUpdatePresenter.fetchData();
                    } else {
                        Utils.showSnackBar(mCertification_Edittext, AppStrings._NoInternet_Connection);
                    }
                } else {
                    Utils.showSnackBar(mCertification_Edittext, AppStrings._Please_provide_all_fields);
                }
                break;
            case R.id.delete_txt_organic_farming:
                AlertDialog.Builder alertDialog1 = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    alertDialog1 = new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme);
                } else {
                    alertDialog1 = new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme);
                }
                // Delete asks for confirmation first, and the No button does nothing.
                alertDialog1.setTitle("Delete entry")
                        .setMessage("Are you sure you want to delete this entry?")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // After the delete, three back-stack entries are popped
                                // synchronously and the list fragment is then pushed through
                                // replaceFragment. popBackStackImmediate pops nothing and returns
                                // false once the stack is empty.
                                Organic_FarmingProvider.deleteOrganicFarming();
                                FragmentManager fm = getFragmentManager();
                                fm.popBackStackImmediate();
                                fm.popBackStackImmediate();
                                fm.popBackStackImmediate();
                                OrganicFarmingListFragment _OrganicFarmingListFragment = new OrganicFarmingListFragment();
                                replaceFragment(_OrganicFarmingListFragment);
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert).show();
                break;
        }
    }

    /**
     * Formats the picked date as dd/MM/yyyy with zero padding and writes it to the field named by
     * dateSelectionMode. Picking an earlier date in the chain clears the later ones: a new
     * certification date empties both effective dates, and a new from-date empties the to-date.
     * This keeps the min-date bounds in calendarDialogShow consistent with the values shown.
     */
    @SuppressLint("LongLogTag")
    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
        String sendDate_To_Server;
        // monthOfYear counts from zero, so the padding test is monthOfYear < 9: a value of 8 gives
        // "09" and 9 gives "10". Day 5 with monthOfYear 2 gives "05/03/" followed by the year.
        sendDate_To_Server = ((dayOfMonth < 10) ? "0" + (dayOfMonth) : dayOfMonth) + "/" + ((monthOfYear < 9) ? "0" + (monthOfYear + 1) : (monthOfYear + 1))
                + "/" + year;
        Log.e("SEND TO SERVER FROM DATE", sendDate_To_Server);
        if (dateSelectionMode == 1) {  //dateSelectionMode = 1 MEAN 'CERTIFICATION DATE'  SELECTED DATE AT DEVICE
            mInitialDateOfCertification_Edittext.setText(sendDate_To_Server);
            _Initial_date_of_certification_String = sendDate_To_Server;
            mEffectivePeriodOfCertification_Edittext.setText("");
            _Effective_period_of_certification_FromDateString = "";
            mEffectiveToPeriodOfCertification_Edittext.setText("");
            _Effective_period_of_certification_ToDateString = "";
        } else if (dateSelectionMode == 2) {  //  dateSelectionMode= 2 mean 'effective certification from date select at device
            mEffectivePeriodOfCertification_Edittext.setText(sendDate_To_Server);
            _Effective_period_of_certification_FromDateString = sendDate_To_Server;
            mEffectiveToPeriodOfCertification_Edittext.setText("");
            _Effective_period_of_certification_ToDateString = "";
        } else if (dateSelectionMode == 3) {  //  dateSelectionMode= 3 mean 'effective certification to date select at device
            mEffectiveToPeriodOfCertification_Edittext.setText(sendDate_To_Server);
            _Effective_period_of_certification_ToDateString = sendDate_To_Server;
        }
    }

    /**
     * Swaps the given fragment into frame_container with a slide animation and adds the
     * transaction to the back stack under no name, so Back returns to the replaced screen.
     * HomeActivity.mContainer is emptied of views first.
     */
    public void replaceFragment(Fragment _Fragment) {
        HomeActivity.mContainer.removeAllViews();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        fragmentTransaction.replace(R.id.frame_container, _Fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * The Otto bus delivers the add and update events only while this fragment is registered, that
     * is between onStart and onStop.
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
     * Only SUCCESS is handled: the user is told, the dashboard replaces this screen and the static
     * form values are reset. Any other result is ignored.
     */
    @Subscribe
    public void onUpdateOrganicFarmingDetails(OrganicFarmingUpdateResponse _Response) {
        switch (_Response.getFetcherResult()) {
            case SUCCESS:
                Utils.showSnackBar_Toast(mCertification_Edittext, AppStrings._Updated_successfully.toUpperCase());
                Dashboard_Fragment dashboardFragment = new Dashboard_Fragment();
                replaceFragment(dashboardFragment);
                clearFormValues();
                break;
        }
    }

    /**
     * Resets every static form string to empty. It leaves the views, the id lists and the shared
     * request variables unchanged.
     */
    void clearFormValues() {
        _Organic_Farming_Certification_String = "";
        _Certification_String = "";
        _Initial_date_of_certification_String = "";
        _Effective_period_of_certification_FromDateString = "";
        _Effective_period_of_certification_ToDateString = "";
        _Certification_Agency_Name_String = "";
        _Accreditation_Type_String = "";
        _Certified_Products_String = "";
        _Jurisdiction_String = "";
        _Organic_Cultivation_area_String = "";
        _Land_Identification_String = "";
    }

    /**
     * Handles the add result the same way as the update result: on SUCCESS it shows the message,
     * opens the dashboard and clears the values.
     */
    @Subscribe
    public void onAddOrganicFarmingDetails(OrganicFarmingAdd_Response _Response) {
        switch (_Response.getFetcherResult()) {
            case SUCCESS:
                Utils.showSnackBar_Toast(mCertification_Edittext, AppStrings._Updated_successfully.toUpperCase());
                Dashboard_Fragment dashboardFragment = new Dashboard_Fragment();
                replaceFragment(dashboardFragment);
                clearFormValues();
                break;
        }
    }

    @Override
    public void showProgress() {
        // The dialog is kept in a field, so hideProgress dismisses the most recently shown
        // one. hideProgress assumes showProgress ran first.
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    /**
     * Handles the two chained reference-list replies, chosen by pendingRequest. A success status
     * rebuilds the names and ids and starts the next request. Any other status is parsed as an
     * error and its message is shown, which ends the chain. A null reply is ignored.
     */
    @Override
    public void updateData(String JsonResponse) {
        Gson gson = new Gson();
        if (JsonResponse != null) {
            if (pendingRequest != null && pendingRequest.equals("CertifiedProduct")) {
                Log.e("_JsonResponse", JsonResponse);
                StatusResponseCertifiedproductlist _StatusResponseCertifiedproductlist = gson.fromJson(JsonResponse, StatusResponseCertifiedproductlist.class);
                if (_StatusResponseCertifiedproductlist.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                    // The product names and ids are rebuilt on each reply.
                    certifiedProductList.clear();
                    _CertifiedProductIdList.clear();
                    for (int i = 0; i < _StatusResponseCertifiedproductlist.getCertifiedproductlistResponses().size(); i++) {
                        certifiedProductList.add(_StatusResponseCertifiedproductlist.getCertifiedproductlistResponses().get(i).get_Name());
                        _CertifiedProductIdList.add(_StatusResponseCertifiedproductlist.getCertifiedproductlistResponses().get(i).get_Id());
                    }
                    // Switched before the next fetch, so that its reply is parsed as a
                    // jurisdiction list.
                    pendingRequest = "Juridiction";
                    if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                        jurisdictionListPresenter = new JuridictionListPresenter(getActivity(), this);
                        jurisdictionListPresenter.fetchData();
                    } else {
                        Utils.showSnackBar(mCertification_Edittext, AppStrings._NoInternet_Connection);
                    }
                } else {
                    Status_error_response errorResponse = gson.fromJson(JsonResponse, Status_error_response.class);
                    Utils.showSnackBar(mCertification_Edittext, errorResponse.get_message());
                }
            } else if (pendingRequest != null && pendingRequest.equals("Juridiction")) {
                Log.e("_JsonResponse", JsonResponse);
                StatusResponseJuridictionList _StatusResponseJuridictionList = gson.fromJson(JsonResponse, StatusResponseJuridictionList.class);
                if (_StatusResponseJuridictionList.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                    // The jurisdiction names and ids are rebuilt on each reply.
                    jurisdictionList.clear();
                    _JurisdictionIdList.clear();
                    for (int i = 0; i < _StatusResponseJuridictionList.getJuridictionListResponses().size(); i++) {
                        jurisdictionList.add(_StatusResponseJuridictionList.getJuridictionListResponses().get(i).get_Name());
                        _JurisdictionIdList.add(_StatusResponseJuridictionList.getJuridictionListResponses().get(i).get_Id());
                    }
                    // The area-unit request is the last one in the chain. pendingRequest still
                    // holds "Juridiction" after this branch.
                    if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                        AreaUomPresenter _AreaUomPresenter = new AreaUomPresenter(getActivity(), this);
                        _AreaUomPresenter.fetchData();
                    } else {
                        Utils.showSnackBar(mCertification_Edittext, AppStrings._NoInternet_Connection);
                    }
                } else {
                    Status_error_response errorResponse = gson.fromJson(JsonResponse, Status_error_response.class);
                    Utils.showSnackBar(mCertification_Edittext, errorResponse.get_message());
                }
            }
        }
    }
    /**
     * Parses an area-unit list reply and rebuilds the three unit lists in step, so entry i of the
     * id, short-name and full-name lists describes the same unit. On a non-success status the
     * error message is shown and the lists keep their old content.
     */
    @Override
    public void updateData_AreaUom(String JsonResponse) {
        Gson gson=new Gson();
        if(JsonResponse!=null) {
            Status_response_area_uom _StatusAreaUom = gson.fromJson(JsonResponse, Status_response_area_uom.class);
            if (_StatusAreaUom.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                _Cultivation_AreaUom_IdList.clear();
                areaUomShortNames.clear();
                areaUomFullNames.clear();
                for (int i = 0; i < _StatusAreaUom.getStatus_response().size(); i++) {
                    _Cultivation_AreaUom_IdList.add(_StatusAreaUom.getStatus_response().get(i).get_Id());
                    areaUomShortNames.add(_StatusAreaUom.getStatus_response().get(i).get_ShortName());
                    areaUomFullNames.add(_StatusAreaUom.getStatus_response().get(i).get_FullName());
                }
            } else {
                Status_error_response _Error_response = gson.fromJson(JsonResponse, Status_error_response.class);
                Utils.showSnackBar(mCertification_Edittext, _Error_response.get_message());
            }
        }
    }

    /**
     * Handles a generic status reply. On success it shows the server message, moves to
     * ProfileList_Fragment when FPOApplication reports an FPO login or to the dashboard otherwise,
     * and then resets the static form values. A non-success status changes nothing.
     */
    @Override
    public void updateData_Irrigation(String JsonResponse) {
        Log.e("Message", JsonResponse);
        Gson gson = new Gson();
        if (JsonResponse != null) {
            Log.e("_JsonResponse", JsonResponse);
            BaseApiResponse _BaseApiResponse = gson.fromJson(JsonResponse, BaseApiResponse.class);
            if (_BaseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                Utils.showSnackBar(mCertification_Edittext,_BaseApiResponse.get_Message());
                if(FPOApplication.is_FpoLogin()){
                    ProfileList_Fragment profileListFragment = new ProfileList_Fragment();
                    replaceFragment(profileListFragment);
                }else if(!FPOApplication.is_FpoLogin()){
                    Dashboard_Fragment dashboardFragment = new Dashboard_Fragment();
                    replaceFragment(dashboardFragment);
                }
                clearFormValues();
            }
        }
    }
}
