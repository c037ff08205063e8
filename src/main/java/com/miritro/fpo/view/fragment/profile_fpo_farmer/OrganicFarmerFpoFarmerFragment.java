/*
 * Drives a form for a farmer's organic farming certification, used both to enter new details and,
 * when the "message" argument is true, to edit or delete a stored entry. onCreateView resets the
 * shared form strings, builds the view in init, and starts a chain of three lookups: certified
 * products, then jurisdictions, then area units. Each lookup is started from the previous one's
 * successful response, and mCurrentRequestStep tells updateData which parser applies. Picked
 * dates, list choices and typed text end up in public static fields, which isValidateFields checks
 * before the update presenter is run. A successful save, arriving through an event bus
 * subscription or updateData_Irrigation, shows a message, opens the profile list and clears those
 * fields.
 */
package com.miritro.fpo.view.fragment.profile_fpo_farmer;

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
import com.miritro.fpo.database.profile_fpo_farmer.Organic_FarmingProvider_FpoFarmer;
import com.miritro.fpo.datepicker.DatePickerDialog;
import com.miritro.fpo.presenter.profile_fpo_farmer.organic_farming.AreaUomPresenter_FpoFarmer;
import com.miritro.fpo.presenter.profile_fpo_farmer.organic_farming.CertifiedproductPresenter_FpoFarmer;
import com.miritro.fpo.presenter.profile_fpo_farmer.organic_farming.JuridictionListPresenter_FpoFarmer;
import com.miritro.fpo.presenter.profile_fpo_farmer.organic_farming.OrganicFarmerUpdatePresenter_FpoFarmer;
import com.miritro.fpo.transaction.crop.Status_response_area_uom;
import com.miritro.fpo.transaction.login.Status_error_response;
import com.miritro.fpo.transaction.profile_new.BaseApiResponse_New;
import com.miritro.fpo.transaction.profile_new.organic_farming.StatusResponseCertifiedproductlist_New;
import com.miritro.fpo.transaction.profile_new.organic_farming.StatusResponseJuridictionList_New;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.utils.ConnectionUtils;
import com.miritro.fpo.utils.SBus;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.activity.SplashscreenActivity;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.database.response.OrganicFarmingAdd_Response_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.database.response.OrganicFarmingUpdateResponse_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.view.model.OrganicFarming_SingleItem_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.viewlist.OrganicFarmingListFpoFarmerFragment;
import com.miritro.fpo.view.serviceview.profile.BaseView_New;
import com.miritro.fpo.view.serviceview.profile.IrrigationView_New;
import com.miritro.fpo.widget.Dialog_ListView_Fragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The implemented interfaces route view clicks, picked dates and presenter callbacks to this
 * instance. Each presenter is handed this fragment as its view.
 */
public class OrganicFarmerFpoFarmerFragment extends Fragment implements View.OnClickListener,
        DatePickerDialog.OnDateSetListener,
        BaseView_New,
        IrrigationView_New {
    /**
     * Set by showProgress and dismissed by hideProgress, so hideProgress needs showProgress to
     * have run at least once.
     */
    Dialog mProgressDialog;
    /**
     * Current form values kept as strings, static so one set is shared by every instance of this
     * fragment. The certification flag holds "1" when the yes radio is chosen and "2" for no. The
     * other strings hold either typed text, a date in day/month/year form with slashes, or a
     * stored code or id read in edit mode.
     */
    public static String _Organic_Farming_Certification_String,
            _Certification_String,
            _Initial_date_of_certification_String,
            _Effective_period_of_certification_FromDateString,
            _Effective_period_of_certification_ToDateString,
            _Certification_Agency_Name_String,
            _Accreditation_Type_String,
            _Certified_Products_String,
            _Jurisdiction_String,
            _Organic_Cultivation_area_String,
            _Land_Identification_String;
    /**
     * Ids that run parallel by index to the name lists shown in the list dialogs. For example,
     * position i of _CertifiedProductIdList is the id of the name at position i of
     * mCertifiedProductList. The load callbacks clear and refill each pair together so the
     * positions stay aligned.
     */
    public static List<String>
            _CertifiedProductIdList = new ArrayList<>(),
            _JurisdictionIdList = new ArrayList<>(),
            _Cultivation_AreaUom_IdList = new ArrayList<>();
    /**
     * Widget references from the most recent view built by init, overwritten each time a view is
     * created. Their static declaration lets them be reached without a fragment instance.
     */
    public static EditText _CultivationAreaUomEditText,
            mInitialDateOfCertification_Edittext,
            mEffectivePeriodOfCertification_Edittext,
            mEffectiveToPeriodOfCertification_Edittext,
            mAccreditation_Edittext,
            mCertifiedProduct_Edittext,
            mJurisdiction_Edittext,
            mLandIdentification_Edittext;
    View mRootView;
    TextView mOrganicFarmerLabel, mOrganicCertificationLabel;

    TextInputLayout mCultivationAreaUomTextinputLayout;

    LinearLayout mCertificationEditTextLayout,
            mInitialDateOfCertificationLayout,
            mEffectiveFromPeriodLayout,
            mEffectiveToPeriodLayout,
            mCertificationAgencyLayout,
            mAccreditationTypeLayout,
            mCertifiedProductsLayout,
            mJurisdictionLayout,
            mCultivationAreaLayout,
            mLandIdentificationLayout;


    /**
     * Only the certification group gets a change listener in init; the yes and no buttons are kept
     * for their typeface and for checking yes in edit mode.
     */
    private RadioGroup mOrganic_Certification_group, mLandtype_group;
    private RadioButton mOrganic_Certification_yesButton, mOrganic_Certification_noButton;
    private TextInputLayout mCertification_Textinputlayout,
            mCertificationAgencyName_Textinputlayout,
            mOrganicCultivation_Textinputlayout,
            mInitial_date_of_certification_TextinputLayout,
            mEffective_period_of_Certification_TextinputLayout,
            mEffective_To_period_of_Certification_TextinputLayout,
            mAccreditation_TextinputLayout,
            mCertifiedProduct_TextinputLayout,
            mJurisdiction_TextinputLayout,
            mLandIdentification_TextinputLayout;

    /**
     * The certification number field also anchors every snackbar this fragment shows.
     */
    private EditText mCertification_Edittext, mCertificationAgencyName_Edittext, mOrganicCultivation_Edittext;

    private TextView _SaveButton;
    /**
     * Only the accreditation and land identification arrays are filled, both in onCreateView, and
     * each is copied into its matching list.
     */
    private String[] mAccreditationArr, mLandIdentificationArr, mCertifiedProductArr, mJurisdictionArr;

    // Option lists shown in the list dialogs
    List<String> mAccreditationList = new ArrayList<>(),
            mCertifiedProductList = new ArrayList<>(),
            mJurisdictionList = new ArrayList<>(),
            mLandIdentificationList = new ArrayList<>();
    /**
     * Tells onDateSet which field a picked date belongs to: 1 for the initial certification date,
     * 2 for the effective from date, 3 for the effective to date, and 0 when no date picker is
     * pending. calendarDialogShow also reads it to choose the lowest selectable date.
     */
    int mDatePickerMode;
    /**
     * Read from the "message" argument in onCreateView. When true, init shows the edit and delete
     * controls and fills the form from the stored entry.
     */
    boolean mShowEditOptions = false;
    LinearLayout mEditLayout;
    FrameLayout mSubmitLayout;
    TextView mEditTextView, mDeleteTextView;
    /**
     * Either "CertifiedProduct" or "Juridiction". updateData parses the response according to this
     * value, and the certified product branch moves it on to "Juridiction" before starting the
     * next request.
     */
    String mCurrentRequestStep;
    CertifiedproductPresenter_FpoFarmer mCertifiedProductPresenter;
    JuridictionListPresenter_FpoFarmer mJurisdictionListPresenter;
    /**
     * Area unit short names are what the unit dialog shows; full names are filled at the same
     * positions but not shown anywhere here. The matching ids go to _Cultivation_AreaUom_IdList.
     */
    List<String> mCultivationAreaUomShortNames, mCultivationAreaUomFullNames;

    @Override
    public void showProgress() {
        // Each call creates a new dialog in the field, and hideProgress dismisses only the
        // latest one.
        mProgressDialog = AppDialogUtils.createProgressDialog(getActivity());
        mProgressDialog.show();
    }

    /**
     * Must follow a showProgress call, because the dialog field is only set there.
     */
    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    /**
     * The constructor takes no arguments, and the edit or create choice arrives later through the
     * arguments bundle. The two area unit lists exist from the start, so the unit dialog can open
     * before the lookup fills them.
     */
    @SuppressLint("ValidFragment")
    public OrganicFarmerFpoFarmerFragment() {
        mCultivationAreaUomShortNames = new ArrayList<>();
        mCultivationAreaUomFullNames = new ArrayList<>();
        mDatePickerMode = 0;
    }

    /**
     * Delivered through SBus only while this fragment is registered, between onStart and onStop.
     * Only a SUCCESS result acts: it shows a message, swaps in the profile list and clears the
     * shared strings. Every other result is ignored without feedback.
     */
    @Subscribe
    public void onAddOrganicFarmingDetails(OrganicFarmingAdd_Response_FpoFarmer response) {
        switch (response.getFetcherResult()) {
            case SUCCESS:
                Utils.showSnackBar_Toast(mCertification_Edittext, AppStrings._Updated_successfully.toUpperCase());
                replaceFragment(new ProfileList_FpoFarmerFragment());
                // commit in replaceFragment only schedules the transaction, so the shared strings
                // are emptied before the profile list fragment runs.
                clearFormValues();
                break;
            default:
                break;
        }
    }

    /**
     * Empties all eleven shared form strings but leaves the id lists and on-screen text alone. An
     * empty certification flag is not "2", so the flag must be set again, as onCreateView does,
     * before isValidateFields runs.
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
     * Handles the update response exactly as the add response is handled above: on SUCCESS only, a
     * message, the profile list, then clearing.
     */
    @Subscribe
    public void onUpdateOrganicFarmingDetails(OrganicFarmingUpdateResponse_FpoFarmer response) {
        switch (response.getFetcherResult()) {
            case SUCCESS:
                Utils.showSnackBar_Toast(mCertification_Edittext, AppStrings._Updated_successfully.toUpperCase());
                replaceFragment(new ProfileList_FpoFarmerFragment());
                clearFormValues();
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means bus events posted while the fragment
        // is stopped are not handled by it.
        SBus.INST.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        SBus.INST.unRegister(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fragment adds no items to the activity's options menu.
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root view is kept in a field because init looks up every widget through it.
        mRootView = inflater.inflate(R.layout.fragment_organic_farmer_fpo_farmer, container, false);

        //Header Title Name Display
        if (FPOApplication.get_FPO_FarmerName() != null)
            HomeActivity._ToolbarTextview.setText(FPOApplication.get_FPO_FarmerName());
        else
            HomeActivity._ToolbarTextview.setText("ORGANIC FARM");

        // Clearing comes before init, because a previous instance may have left values in the
        // shared strings. In edit mode init then refills them from the stored entry. getArguments
        // must not return null here, so callers have to supply a bundle.
        clearFormValues();
        mDatePickerMode = 0;
        mShowEditOptions = getArguments().getBoolean("message");

        //Default Radio Button Initialise
        _Organic_Farming_Certification_String = "2";
        // init runs after the default flag "2" is set, since in edit mode it replaces that flag
        // with the stored value.
        init();

        // The step is set before fetchData so that the first updateData response is parsed as the
        // certified product list. Without a network connection none of the three lookups starts,
        // and the product, jurisdiction and unit dialogs open with whatever their lists already
        // hold.
        mCurrentRequestStep = "CertifiedProduct";
        //Certified Products Service
        if (ConnectionUtils.isNetworkAvailable(getActivity())) {

            mCertifiedProductPresenter = new CertifiedproductPresenter_FpoFarmer(getActivity(), OrganicFarmerFpoFarmerFragment.this);
            mCertifiedProductPresenter.fetchData();

        } else {
            Utils.showSnackBar(mCertification_Edittext, AppStrings._NoInternet_Connection);
        }


        // The order of these options matches the codes read in init, where "1" is shown as NPOP,
        // "2" as NOP and "3" as OTHERS.
        mAccreditationArr = new String[]{"NPOP",
                "NOP",
                "OTHERS"};
        // Both option lists are instance fields that outlive a destroyed view, so they are cleared
        // before refilling to avoid duplicate entries when the view is created again.
        mAccreditationList.clear();
        for (int i = 0; i < mAccreditationArr.length; i++)
            mAccreditationList.add(mAccreditationArr[i]);

        // Land identification offers the same three entries as accreditation.
        mLandIdentificationArr = new String[]{"NPOP",
                "NOP",
                "OTHERS"};
        mLandIdentificationList.clear();
        for (int i = 0; i < mLandIdentificationArr.length; i++)
            mLandIdentificationList.add(mLandIdentificationArr[i]);

        return mRootView;
    }

    private void init() {
        //                            @UI Element Declaration, @Typeface Setup
        mOrganicFarmerLabel = (TextView) mRootView.findViewById(R.id.farmer_organic_farmer);
        mOrganicCertificationLabel = (TextView) mRootView.findViewById(R.id.farmer_organic_certification);
        //Radio Group & Button
        mOrganic_Certification_group = (RadioGroup) mRootView.findViewById(R.id.farmer_organic_certification_radio);
        mOrganic_Certification_yesButton = (RadioButton) mRootView.findViewById(R.id.farmer_organic_certification_radio_yes);
        mOrganic_Certification_noButton = (RadioButton) mRootView.findViewById(R.id.farmer_organic_certification_radio_no);

        //Edittext Label
        mCertification_Textinputlayout = (TextInputLayout) mRootView.findViewById(R.id.farmer_organic_certification_TextInputLayout);
        // Typed text from this field and from the agency, cultivation area and land identification
        // fields is read back by isValidateFields. The remaining fields get their shared strings
        // from pickers or from the stored entry.
        mCertification_Edittext = (EditText) mRootView.findViewById(R.id.farmer_organic_certification_EditText);

        mCertificationAgencyName_Textinputlayout = (TextInputLayout) mRootView.findViewById(R.id.farmer_organic_certificationagency_TextInputLayout);
        mCertificationAgencyName_Edittext = (EditText) mRootView.findViewById(R.id.farmer_organic_certificationagency_EditText);

        mOrganicCultivation_Textinputlayout = (TextInputLayout) mRootView.findViewById(R.id.farmer_organic_cultivation_area_TextInputLayout);
        mOrganicCultivation_Edittext = (EditText) mRootView.findViewById(R.id.farmer_organic_cultivation_area_EditText);

        mCultivationAreaUomTextinputLayout =
                (TextInputLayout) mRootView.findViewById(R.id.farmer_organic_cultivation_area_UomTextInputLayout);
        _CultivationAreaUomEditText =
                (EditText) mRootView.findViewById(R.id.farmer_organic_cultivation_area_UomEditText);

        _SaveButton = (TextView) mRootView.findViewById(R.id.submit_txt_button_organic_farmer);
        // The save button and the edit button both run validation and then the same update
        // presenter in onClick.
        _SaveButton.setOnClickListener(this);

        mOrganicFarmerLabel.setTypeface(SplashscreenActivity.sTypeface);
        mOrganicCertificationLabel.setTypeface(SplashscreenActivity.sTypeface);
        mOrganic_Certification_yesButton.setTypeface(SplashscreenActivity.sTypeface);
        mOrganic_Certification_noButton.setTypeface(SplashscreenActivity.sTypeface);
        mCertification_Textinputlayout.setTypeface(SplashscreenActivity.sTypeface);
        mCertificationAgencyName_Textinputlayout.setTypeface(SplashscreenActivity.sTypeface);
        mOrganicCultivation_Textinputlayout.setTypeface(SplashscreenActivity.sTypeface);
        mCertification_Edittext.setTypeface(SplashscreenActivity.sTypeface);
        mCertificationAgencyName_Edittext.setTypeface(SplashscreenActivity.sTypeface);
        mOrganicCultivation_Edittext.setTypeface(SplashscreenActivity.sTypeface);
        mCultivationAreaUomTextinputLayout.setTypeface(SplashscreenActivity.sTypeface);
        _CultivationAreaUomEditText.setTypeface(SplashscreenActivity.sTypeface);
        _SaveButton.setTypeface(SplashscreenActivity.sTypeface);


        mEffectiveToPeriodLayout = (LinearLayout) mRootView.findViewById(R.id.farmer_organic_effective_to_period_linearlayout);
        mInitial_date_of_certification_TextinputLayout = (TextInputLayout) mRootView.findViewById(R.id.farmer_organic_initial_date_of_certification_textInputLayout);
        mEffective_period_of_Certification_TextinputLayout = (TextInputLayout) mRootView.findViewById(R.id.farmer_organic_effective_from_period_textInputLayout);
        mEffective_To_period_of_Certification_TextinputLayout = (TextInputLayout) mRootView.findViewById(R.id.farmer_organic_effective_to_period_textInputLayout);
        mAccreditation_TextinputLayout = (TextInputLayout) mRootView.findViewById(R.id.farmer_organic_accreditation_type_textInputLayout);
        mCertifiedProduct_TextinputLayout = (TextInputLayout) mRootView.findViewById(R.id.farmer_organic_certified_products_textInputLayout);
        mJurisdiction_TextinputLayout = (TextInputLayout) mRootView.findViewById(R.id.farmer_organic_jurisdiction_textInputLayout);
        mLandIdentification_TextinputLayout = (TextInputLayout) mRootView.findViewById(R.id.farmer_organic_land_identification_textInputLayout);
        mInitialDateOfCertification_Edittext = (EditText) mRootView.findViewById(R.id.farmer_organic_initial_date_of_certification_editText);
        mEffectivePeriodOfCertification_Edittext = (EditText) mRootView.findViewById(R.id.farmer_organic_effective_from_period_editText);
        mEffectiveToPeriodOfCertification_Edittext = (EditText) mRootView.findViewById(R.id.farmer_organic_effective_to_period_editText);
        mAccreditation_Edittext = (EditText) mRootView.findViewById(R.id.farmer_organic_accreditation_type_editText);
        mCertifiedProduct_Edittext = (EditText) mRootView.findViewById(R.id.farmer_organic_certified_products_editText);
        mJurisdiction_Edittext = (EditText) mRootView.findViewById(R.id.farmer_organic_jurisdiction_editText);

        mLandIdentification_Edittext = (EditText) mRootView.findViewById(R.id.farmer_organic_land_identification_editText);


        // These fields act as pickers: a click opens a date or list dialog, handled by the
        // matching case in onClick.
        mInitialDateOfCertification_Edittext.setOnClickListener(this);
        mEffectivePeriodOfCertification_Edittext.setOnClickListener(this);
        mEffectiveToPeriodOfCertification_Edittext.setOnClickListener(this);
        mAccreditation_Edittext.setOnClickListener(this);
        mCertifiedProduct_Edittext.setOnClickListener(this);
        mJurisdiction_Edittext.setOnClickListener(this);
        _CultivationAreaUomEditText.setOnClickListener(this);


        mInitial_date_of_certification_TextinputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mEffective_period_of_Certification_TextinputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mEffective_To_period_of_Certification_TextinputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mAccreditation_TextinputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mCertifiedProduct_TextinputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mJurisdiction_TextinputLayout.setTypeface(SplashscreenActivity.sTypeface);

        mLandIdentification_TextinputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mInitialDateOfCertification_Edittext.setTypeface(SplashscreenActivity.sTypeface);
        mEffectivePeriodOfCertification_Edittext.setTypeface(SplashscreenActivity.sTypeface);
        mEffectiveToPeriodOfCertification_Edittext.setTypeface(SplashscreenActivity.sTypeface);
        mAccreditation_Edittext.setTypeface(SplashscreenActivity.sTypeface);
        mCertifiedProduct_Edittext.setTypeface(SplashscreenActivity.sTypeface);
        mJurisdiction_Edittext.setTypeface(SplashscreenActivity.sTypeface);
        mLandIdentification_Edittext.setTypeface(SplashscreenActivity.sTypeface);


        mCertificationEditTextLayout = (LinearLayout) mRootView.findViewById(R.id.farmer_organic_certification_linearlayout);
        mCertificationEditTextLayout = (LinearLayout) mRootView.findViewById(R.id.farmer_organic_certification_EditText_LinearLayout);
        mInitialDateOfCertificationLayout = (LinearLayout) mRootView.findViewById(R.id.farmer_organic_initial_date_of_certification_linearlayout);
        mEffectiveFromPeriodLayout = (LinearLayout) mRootView.findViewById(R.id.farmer_organic_effective_from_period_linearlayout);
        mCertificationAgencyLayout = (LinearLayout) mRootView.findViewById(R.id.farmer_organic_certification_agency_EditText_LinearLayout);
        mAccreditationTypeLayout = (LinearLayout) mRootView.findViewById(R.id.farmer_organic_accreditation_type);
        mCertifiedProductsLayout = (LinearLayout) mRootView.findViewById(R.id.farmer_organic_certified_products);
        mJurisdictionLayout = (LinearLayout) mRootView.findViewById(R.id.farmer_organic_jurisdiction);

        mCultivationAreaLayout = (LinearLayout) mRootView.findViewById(R.id.farmer_organic_cultivation_area_EditText_LinearLayout);
        mLandIdentificationLayout = (LinearLayout) mRootView.findViewById(R.id.farmer_organic_land_identification);


        // Every optional section starts hidden, matching the default flag "2". The yes radio, or a
        // stored flag of "1" in edit mode, reveals them.
        mCertificationEditTextLayout.setVisibility(View.GONE);
        mInitialDateOfCertificationLayout.setVisibility(View.GONE);
        mEffectiveFromPeriodLayout.setVisibility(View.GONE);
        mEffectiveToPeriodLayout.setVisibility(View.GONE);
        mCertificationAgencyLayout.setVisibility(View.GONE);
        mAccreditationTypeLayout.setVisibility(View.GONE);
        mCertifiedProductsLayout.setVisibility(View.GONE);
        mJurisdictionLayout.setVisibility(View.GONE);
        mCultivationAreaLayout.setVisibility(View.GONE);
        mLandIdentificationLayout.setVisibility(View.GONE);


        // The edit and delete controls replace the submit button in edit mode; both use the same
        // click handler as the other fields.
        mEditLayout = (LinearLayout) mRootView.findViewById(R.id.edit_lay_organic_farming);
        mSubmitLayout = (FrameLayout) mRootView.findViewById(R.id.submit_lay_organic_farmer);
        mEditTextView = (TextView) mRootView.findViewById(R.id.edit_txt_organic_farming);
        mDeleteTextView = (TextView) mRootView.findViewById(R.id.delete_txt_organic_farming);
        mEditTextView.setTypeface(SplashscreenActivity.sTypeface);
        mDeleteTextView.setTypeface(SplashscreenActivity.sTypeface);
        mEditTextView.setOnClickListener(this);
        mDeleteTextView.setOnClickListener(this);


        // Cultivation area and land identification stay visible in both certification states,
        // because the "2" branch of isValidateFields needs at least one of them.
        mCultivationAreaLayout.setVisibility(View.VISIBLE);
        mLandIdentificationLayout.setVisibility(View.VISIBLE);
        //        Radio Group2 Listener AKA @Organic_Farmer_Certification
        mOrganic_Certification_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The listener also fires when init checks the yes button in code, so edit mode
                // goes through the yes case as well.
                switch (checkedId) {
//                    Main Radio Group- Yes

                    case R.id.farmer_organic_certification_radio_yes:
                        _Organic_Farming_Certification_String = "1";

                        // Yes shows the eight certification sections that the no case hides.
                        mCertificationEditTextLayout.setVisibility(View.VISIBLE);
                        mInitialDateOfCertificationLayout.setVisibility(View.VISIBLE);
                        mEffectiveFromPeriodLayout.setVisibility(View.VISIBLE);
                        mEffectiveToPeriodLayout.setVisibility(View.VISIBLE);
                        mCertificationAgencyLayout.setVisibility(View.VISIBLE);
                        mAccreditationTypeLayout.setVisibility(View.VISIBLE);
                        mCertifiedProductsLayout.setVisibility(View.VISIBLE);
                        mJurisdictionLayout.setVisibility(View.VISIBLE);
                        break;

//                    Main Radio Group- No
                    case R.id.farmer_organic_certification_radio_no:
                        // Choosing no empties the eight certification strings and their text
                        // fields, so values typed under yes are not checked or kept. Cultivation
                        // area and land identification are left as they are.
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


                        mCertificationEditTextLayout.setVisibility(View.GONE);
                        mInitialDateOfCertificationLayout.setVisibility(View.GONE);
                        mEffectiveFromPeriodLayout.setVisibility(View.GONE);
                        mEffectiveToPeriodLayout.setVisibility(View.GONE);
                        mCertificationAgencyLayout.setVisibility(View.GONE);
                        mAccreditationTypeLayout.setVisibility(View.GONE);
                        mCertifiedProductsLayout.setVisibility(View.GONE);
                        mJurisdictionLayout.setVisibility(View.GONE);
                        break;

                }

            }
        });


        // Edit mode fills both the visible fields and the shared strings from the stored entry's
        // static getters.
        if (mShowEditOptions) {
            if (mShowEditOptions) {
                mEditLayout.setVisibility(View.VISIBLE);
                mSubmitLayout.setVisibility(View.GONE);
            } else {
                mSubmitLayout.setVisibility(View.VISIBLE);
                mEditLayout.setVisibility(View.GONE);
            }
            // A null stored flag falls back to "2". A flag of "1" reveals every section and checks
            // yes. Any other value leaves the sections hidden and keeps the value as read.
            _Organic_Farming_Certification_String = OrganicFarming_SingleItem_FpoFarmer.get_OrganicFarmingCertification();
            if (_Organic_Farming_Certification_String == null)
                _Organic_Farming_Certification_String = "2";
            else if (_Organic_Farming_Certification_String.equals("1")) {
                mCertificationEditTextLayout.setVisibility(View.VISIBLE);
                mInitialDateOfCertificationLayout.setVisibility(View.VISIBLE);
                mEffectiveFromPeriodLayout.setVisibility(View.VISIBLE);
                mEffectiveToPeriodLayout.setVisibility(View.VISIBLE);
                mCertificationAgencyLayout.setVisibility(View.VISIBLE);
                mAccreditationTypeLayout.setVisibility(View.VISIBLE);
                mCertifiedProductsLayout.setVisibility(View.VISIBLE);
                mJurisdictionLayout.setVisibility(View.VISIBLE);
                mCultivationAreaLayout.setVisibility(View.VISIBLE);
                mLandIdentificationLayout.setVisibility(View.VISIBLE);
                mOrganic_Certification_yesButton.setChecked(true);
            }
            // Converts the stored accreditation code to display text: "1" gives NPOP, "2" gives
            // NOP, "3" gives OTHERS. Any other code leaves the field empty while the shared string
            // still holds the code.
            if (OrganicFarming_SingleItem_FpoFarmer.get_Accreditation() != null) {
                if (OrganicFarming_SingleItem_FpoFarmer.get_Accreditation().equals("1"))
                    mAccreditation_Edittext.setText("NPOP");
                else if (OrganicFarming_SingleItem_FpoFarmer.get_Accreditation().equals("2"))
                    mAccreditation_Edittext.setText("NOP");
                else if (OrganicFarming_SingleItem_FpoFarmer.get_Accreditation().equals("3"))
                    mAccreditation_Edittext.setText("OTHERS");

            }
            mCertification_Edittext.setText(OrganicFarming_SingleItem_FpoFarmer.get_CertificationNumber());
            mInitialDateOfCertification_Edittext.setText(OrganicFarming_SingleItem_FpoFarmer.get_DateOfCertification());
            mEffectivePeriodOfCertification_Edittext.setText(OrganicFarming_SingleItem_FpoFarmer.get_EffectivePeriodFromDate());
            mEffectiveToPeriodOfCertification_Edittext.setText(OrganicFarming_SingleItem_FpoFarmer.get_EffectivePeriodToDate());
            mCertificationAgencyName_Edittext.setText(OrganicFarming_SingleItem_FpoFarmer.get_AgencyName());

            // The field shows the product name, while the shared string set below gets the product
            // value from get_CertifiedProduct.
            mCertifiedProduct_Edittext.setText(OrganicFarming_SingleItem_FpoFarmer.get_CertifiedProductName());

            // Only jurisdiction code "1" has display text; any other code leaves the field blank.
            if (OrganicFarming_SingleItem_FpoFarmer.get_Jurisdiction() != null)
                if (OrganicFarming_SingleItem_FpoFarmer.get_Jurisdiction().equals("1"))
                    mJurisdiction_Edittext.setText("india");

            mOrganicCultivation_Edittext.setText(OrganicFarming_SingleItem_FpoFarmer.get_CultivationArea());
            mLandIdentification_Edittext.setText(OrganicFarming_SingleItem_FpoFarmer.get_profileName());

            // The shared strings take the stored raw values, including codes, rather than the
            // display text set above. isValidateFields later re-reads only the certification
            // number, agency, cultivation area and land identification from their text fields.
            _Certification_String = OrganicFarming_SingleItem_FpoFarmer.get_CertificationNumber();
            _Initial_date_of_certification_String = OrganicFarming_SingleItem_FpoFarmer.get_DateOfCertification();
            _Effective_period_of_certification_FromDateString = OrganicFarming_SingleItem_FpoFarmer.get_EffectivePeriodFromDate();
            _Effective_period_of_certification_ToDateString = OrganicFarming_SingleItem_FpoFarmer.get_EffectivePeriodToDate();
            _Certification_Agency_Name_String = OrganicFarming_SingleItem_FpoFarmer.get_AgencyName();
            _Accreditation_Type_String = OrganicFarming_SingleItem_FpoFarmer.get_Accreditation();
            _Certified_Products_String = OrganicFarming_SingleItem_FpoFarmer.get_CertifiedProduct();
            _Jurisdiction_String = OrganicFarming_SingleItem_FpoFarmer.get_Jurisdiction();
            _Organic_Cultivation_area_String = OrganicFarming_SingleItem_FpoFarmer.get_CultivationArea();
            _Land_Identification_String = OrganicFarming_SingleItem_FpoFarmer.get_profileName();

        }
    }


    //           ----------------------------------------------------Click Events--------------------------------------------------------------
    @Override
    public void onClick(View v) {
        // The activity's fragment manager hosts the list and date dialogs opened below.
        FragmentManager ft = getActivity().getSupportFragmentManager();
        Dialog_ListView_Fragment mDialog_ListView_Fragment;

        // Resetting the mode first means a list click never leaves a stale date mode behind; only
        // the three date cases set a non-zero mode.
        mDatePickerMode = 0;

        switch (v.getId()) {

            case R.id.edit_txt_organic_farming:
                // Both edit and submit report an invalid form with one generic message and start
                // nothing.
                boolean _IsValidate = isValidateFields();
                Log.e("edit _Jurisdiction", "" + _Jurisdiction_String);
                if (_IsValidate) {
                    //  Services Call
                    if (ConnectionUtils.isNetworkAvailable(getActivity())) {

                        // NetworkRequest service call
                        OrganicFarmerUpdatePresenter_FpoFarmer mOrganicFarmerAddPresenter = new OrganicFarmerUpdatePresenter_FpoFarmer(getActivity(), OrganicFarmerFpoFarmerFragment.this);
                        mOrganicFarmerAddPresenter.fetchData();
                    } else {
                        Utils.showSnackBar(mCertification_Edittext, AppStrings._NoInternet_Connection);
                    }
                } else {
                    Utils.showSnackBar(mCertification_Edittext, AppStrings._Please_provide_all_fields);
                }
                break;

            // Delete asks for confirmation first. Choosing yes calls the provider's delete, pops
            // back stack entries, then shows the organic farming list. Choosing no only closes the
            // dialog.
            case R.id.delete_txt_organic_farming:
                AlertDialog.Builder alertDialogBuilder;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    alertDialogBuilder = new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme);
                } else {
                    alertDialogBuilder = new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme);
                }
                alertDialogBuilder.setTitle("Delete entry")
                        .setMessage("Are you sure you want to delete this entry?")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Organic_FarmingProvider_FpoFarmer.deleteOrganicFarming();

                                FragmentManager fragmentManager = getFragmentManager();
                                // popBackStackImmediate removes at most one entry per call and
                                // does so at once, so these three calls unwind up to three screens
                                // before the list fragment is added. On an empty stack a call
                                // changes nothing.
                                fragmentManager.popBackStackImmediate();
                                fragmentManager.popBackStackImmediate();
                                fragmentManager.popBackStackImmediate();

                                OrganicFarmingListFpoFarmerFragment organicFarmingListFpoFarmerFragment
                                        = new OrganicFarmingListFpoFarmerFragment();
                                // After the delete, the list fragment replaces the form and
                                // becomes the new top of the back stack.
                                // The pops above can detach this fragment, so the transaction uses
                                // fragmentManager rather than getActivity().
                                HomeActivity.mContainer.removeAllViews();
                                fragmentManager.beginTransaction().setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out)
                                        .replace(R.id.frame_container, organicFarmingListFpoFarmerFragment)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();

                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // do nothing
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
                break;

            case R.id.farmer_organic_jurisdiction_editText:
                // The third argument is a tag string passed to Dialog_ListView_Fragment together
                // with the option list. Each list field passes its own tag.
                mDialog_ListView_Fragment = new Dialog_ListView_Fragment(getActivity(), mJurisdictionList, "Jurisdiction_FPO_Farmer");
                mDialog_ListView_Fragment.show(ft, "");
                break;


            case R.id.farmer_organic_certified_products_editText:
                mDialog_ListView_Fragment = new Dialog_ListView_Fragment(getActivity(), mCertifiedProductList, "Certified_Products_FPO_Farmer");
                mDialog_ListView_Fragment.show(ft, "");
                break;

            case R.id.farmer_organic_accreditation_type_editText:
                mDialog_ListView_Fragment = new Dialog_ListView_Fragment(getActivity(), mAccreditationList, "Accreditation_FPO_Farmer");
                mDialog_ListView_Fragment.show(ft, "");
                break;


            case R.id.farmer_organic_land_identification_editText:
                mDialog_ListView_Fragment = new Dialog_ListView_Fragment(getActivity(), mLandIdentificationList, "Land_Identification_FPO_Farmer");
                mDialog_ListView_Fragment.show(ft, "");
                break;

            case R.id.farmer_organic_cultivation_area_UomEditText:
                // The unit dialog lists short names; the id at the same position is in
                // _Cultivation_AreaUom_IdList.
                mDialog_ListView_Fragment = new Dialog_ListView_Fragment(getActivity(), mCultivationAreaUomShortNames, "Cultivation_Area_uom_FPO_Farmer");
                mDialog_ListView_Fragment.show(ft, "");
                break;

            case R.id.farmer_organic_initial_date_of_certification_editText:
                // The initial date has no prerequisite, so its picker opens at once with today as
                // the highest selectable date.
                mDatePickerMode = 1;
                calendarDialogShow();
                break;

            case R.id.farmer_organic_effective_from_period_editText:
                mDatePickerMode = 2;

                // The from date needs an initial date, because the picker uses it as the lowest
                // selectable day.
                if (_Initial_date_of_certification_String == null || _Initial_date_of_certification_String.equals("")) {
                    Utils.showSnackBar(mCertification_Edittext, "PLEASE SET DATE OF CERTIFICATION");
                    break;
                } else {
                    //Date Check Method
                    Calendar calendar = Calendar.getInstance();
                    // Today is formatted and parsed again with the same pattern, so both values
                    // sit at midnight and compare by day only. The stored date uses slashes, so
                    // they are replaced with dashes to fit this pattern.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                    String currentDate = sdf.format(calendar.getTime());
                    Log.e("Device Date  =  ", "" + currentDate);

                    String formatted_Date = _Initial_date_of_certification_String;
                    formatted_Date = formatted_Date.replace("/", "-");
                    Log.e("formatted_Date = ", "" + formatted_Date);

                    Date d1 = null;
                    Date d2 = null;

                    try {
                        d1 = sdf.parse(formatted_Date);
                        d2 = sdf.parse(currentDate);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // An initial date before or equal to today opens the picker. An initial date
                    // after today means the device clock is now earlier than when that date was
                    // picked, since the picker never allows future days, so a message asks the
                    // user to fix the device date.
                    if (d1.compareTo(d2) >= 0) {
                        if (d1.compareTo(d2) == 0) {
                            calendarDialogShow();
                            break;
                        } else {
                            Utils.showSnackBar(mCertification_Edittext, "PLEASE SET YOUR DEVICE DATE CORRECTLY");
                            break;
                        }
                    } else {
                        calendarDialogShow();
                        break;
                    }
                }


            case R.id.farmer_organic_effective_to_period_editText:
                // The to date follows the same checks as the from date, measured against the
                // effective from date.
                mDatePickerMode = 3;
                System.out.println("  _Effective_period_of_certification_FromDateString  =  " + _Effective_period_of_certification_FromDateString);

                if (_Effective_period_of_certification_FromDateString == null || _Effective_period_of_certification_FromDateString.equals("")) {
                    Utils.showSnackBar(mCertification_Edittext, "PLEASE SET CERTIFICATION FROM DATE");
                    break;
                } else {
                    Calendar calendar = Calendar.getInstance();
                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                    String currentDate = sdf.format(calendar.getTime());
                    Log.e("Device Date  =  ", "" + currentDate);

                    String formatted_Date = _Effective_period_of_certification_FromDateString;
                    formatted_Date = formatted_Date.replace("/", "-");
                    Log.e("formatted_Date = ", "" + formatted_Date);

                    Date d1 = null;
                    Date d2 = null;

                    try {
                        d1 = sdf.parse(formatted_Date);
                        d2 = sdf.parse(currentDate);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (d1.compareTo(d2) >= 0) {
                        if (d1.compareTo(d2) == 0) {
                            calendarDialogShow();
                            break;
                        } else {
                            Utils.showSnackBar(mCertification_Edittext, "PLEASE SET YOUR DEVICE DATE CORRECTLY");
                            break;
                        }
                    } else {
                        calendarDialogShow();
                        break;
                    }
                }
            // Submit validates and runs the same update presenter as the edit button. Whether the
            // entry is created or updated depends on that presenter.
            case R.id.submit_txt_button_organic_farmer:
                _IsValidate = isValidateFields();
                Log.e("_IsValidate", "" + _IsValidate);
                Log.e("Sub _Jurisdiction", "" + _Jurisdiction_String);
                if (_IsValidate) {
                    //  Services Call
                    if (ConnectionUtils.isNetworkAvailable(getActivity())) {

                        // NetworkRequest service call
                        OrganicFarmerUpdatePresenter_FpoFarmer mOrganicFarmerUpdatePresenter = new OrganicFarmerUpdatePresenter_FpoFarmer(getActivity(), OrganicFarmerFpoFarmerFragment.this);
                        mOrganicFarmerUpdatePresenter.fetchData();
                    } else {
                        Utils.showSnackBar(mCertification_Edittext, AppStrings._NoInternet_Connection);
                    }
                } else {
                    Utils.showSnackBar(mCertification_Edittext, AppStrings._Please_provide_all_fields);
                }
                break;


        }
    }

    //           ----------------------------------------------------Validation Method--------------------------------------------------------------
    private boolean isValidateFields() {
        // Copies four typed fields into the shared strings, then applies one of two rules. With
        // flag "2" the form is valid when cultivation area or land identification is non-empty.
        // Otherwise the certification number, agency, all three dates, accreditation and
        // jurisdiction must be non-empty and must not equal their placeholder labels. Certified
        // products, cultivation area and land identification are not checked in that case.
        boolean _IsValidate = false;
        _Certification_String = mCertification_Edittext.getText().toString().trim();
        _Certification_Agency_Name_String = mCertificationAgencyName_Edittext.getText().toString().trim();
        _Organic_Cultivation_area_String = mOrganicCultivation_Edittext.getText().toString().trim();
        _Land_Identification_String = mLandIdentification_Edittext.getText().toString().trim();

        if (_Organic_Farming_Certification_String.equals("2")) {
            _IsValidate = true;
            _Jurisdiction_String = "";
            _Certified_Products_String = "";
            // With no certification, the jurisdiction and certified product ids are emptied in the
            // shared request variables too, not only in this fragment's strings.
            WebserviceRequestPublicvariables._JurisdictionId = _Jurisdiction_String;
            WebserviceRequestPublicvariables._CertifiedProductId = _Certified_Products_String;
            if (!_Organic_Cultivation_area_String.equals("")
                    || !_Land_Identification_String.equals("")) {
                _IsValidate = true;
            } else {
                _IsValidate = false;
            }
        } else if (!_Certification_String.equals("") &&
                !_Initial_date_of_certification_String.equals("Date of Certification") &&
                !_Effective_period_of_certification_FromDateString.equals("Effective period of certification from date") &&
                !_Effective_period_of_certification_ToDateString.equals("Effective period of certification to date") &&
                !_Certification_Agency_Name_String.equals("") &&
                !_Accreditation_Type_String.equals("Select Accreditation") &&
                !_Jurisdiction_String.equals("Select Jurisdiction") &&
                !_Initial_date_of_certification_String.equals("") &&
                !_Effective_period_of_certification_FromDateString.equals("") &&
                !_Effective_period_of_certification_ToDateString.equals("") &&
                !_Certification_Agency_Name_String.equals("") &&
                !_Accreditation_Type_String.equals("") &&
                !_Jurisdiction_String.equals("")) {
            _IsValidate = true;
        } else {
            _IsValidate = false;
        }

        return _IsValidate;
    }


    //           ----------------------------------------------------Date Picker--------------------------------------------------------------
    private void calendarDialogShow() {
        // The picker opens on today, and setMaxDate below keeps every pick on or before today.
        Calendar now = Calendar.getInstance();
        FragmentManager fm = getActivity().getSupportFragmentManager();
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                OrganicFarmerFpoFarmerFragment.this,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );

        if (mDatePickerMode == 2) {
            Calendar currentDate = Calendar.getInstance();
            String ev_Date = _Initial_date_of_certification_String;
            // Stored dates have the form day/month/year, so split yields day, month and year at
            // positions 0, 1 and 2. The month is one-based, so it is lowered by one for Calendar:
            // a month part of "03" becomes Calendar month 2. Calendar.set keeps the current time
            // of day.
            String[] split = ev_Date.split("/");
            int Date = Integer.parseInt(split[0]);
            int Month = Integer.parseInt(split[1]);
            String year = split[2];
            currentDate.set(Integer.parseInt(year), Month - 1, Date);

            // The from date cannot precede the initial certification date; the to date below
            // cannot precede the from date.
            dpd.setMinDate(currentDate);
        } else if (mDatePickerMode == 3) {
            Calendar currentDate = Calendar.getInstance();
            String ev_Date = _Effective_period_of_certification_FromDateString;
            String[] split = ev_Date.split("/");
            int Date = Integer.parseInt(split[0]);
            int Month = Integer.parseInt(split[1]);
            String year = split[2];
            currentDate.set(Integer.parseInt(year), Month - 1, Date);

            dpd.setMinDate(currentDate);
        }

        dpd.setMaxDate(now);
        dpd.show(fm, "");
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so it is raised by one and zero-padded when that gives 1 to
        // 9. For example 8 gives "09" and 9 gives "10". dayOfMonth is already one-based, so 5
        // gives "05". The result joins day, month and year with slashes, the form
        // calendarDialogShow splits.
        String formattedMonth = monthOfYear < 9 ? "0" + ( monthOfYear + 1 ) : "" + ( monthOfYear + 1 );
        String formattedDay = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
        String formattedDate = formattedDay + "/" + formattedMonth + "/" + year;
        Log.e("SEND TO SERVER FROM DATE", formattedDate);
        // Each mode writes both the visible field and its shared string, keeping what the user
        // sees and what validation checks in step.
        if (mDatePickerMode == 1) {
            mInitialDateOfCertification_Edittext.setText(formattedDate);
            _Initial_date_of_certification_String = formattedDate;
            // A new initial date can move the lower bound of the later dates, so the from and to
            // dates are emptied and must be picked again.
            mEffectivePeriodOfCertification_Edittext.setText("");
            _Effective_period_of_certification_FromDateString = "";
            mEffectiveToPeriodOfCertification_Edittext.setText("");
            _Effective_period_of_certification_ToDateString = "";
        } else if (mDatePickerMode == 2) {
            // The from date is stored in the same day/month/year form that the to date picker uses
            // as its lower bound.
            mEffectivePeriodOfCertification_Edittext.setText(formattedDate);
            _Effective_period_of_certification_FromDateString = formattedDate;
            // A new from date is the lower bound of the to date, so the to date is emptied.
            mEffectiveToPeriodOfCertification_Edittext.setText("");
            _Effective_period_of_certification_ToDateString = "";
        } else if (mDatePickerMode == 3) {
            mEffectiveToPeriodOfCertification_Edittext.setText(formattedDate);
            _Effective_period_of_certification_ToDateString = formattedDate;
        }
    }


//           ----------------------------------------------------Replace Fragment Methods --------------------------------------------------------------

    public void replaceFragment(Fragment fragment) {
        // The activity container's views are removed before the replacement. Adding the
        // transaction to the back stack lets Back return to the form.
        HomeActivity.mContainer.removeAllViews();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        transaction.setCustomAnimations(R.anim.right_to_left_in,
                R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.addToBackStack(null);
        transaction.commit();
    }


    //           ----------------------------------------------------Network Request Service Callback Methods ----------------------------------------------------------------
    @Override
    public void updateData(String _JsonResponse) {
        //        =================================== Gson Creation ============================================
        Gson gson = new Gson();
        // A null response is ignored. A response is checked against the service success code
        // before its list is used. Any other code is parsed again as an error object and its
        // message is shown.
        Status_error_response statusErrorResponse;


        if (_JsonResponse != null) {
            if (mCurrentRequestStep != null) {
                if (mCurrentRequestStep.equals("CertifiedProduct")) {
                    //        =================================== Service Response kept in Model Class ============================================
                    Log.e("_JsonResponse", _JsonResponse);
                    // The certified product response fills the name and id lists at matching
                    // positions, then starts the jurisdiction request.
                    StatusResponseCertifiedproductlist_New status_response = gson.fromJson(_JsonResponse, StatusResponseCertifiedproductlist_New.class);
                    if (status_response.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {

                        // Both lists are cleared before refilling so that loading again does not
                        // append duplicates or shift names away from their ids.
                        mCertifiedProductList.clear();
                        _CertifiedProductIdList.clear();
                        for (int i = 0; i < status_response.getCertifiedproductlistResponses().size(); i++) {
                            mCertifiedProductList.add(status_response.getCertifiedproductlistResponses().get(i).get_Name());
                            _CertifiedProductIdList.add(status_response.getCertifiedproductlistResponses().get(i).get_Id());
                        }
                        // The step moves before the next request starts, so that request's
                        // response is read as jurisdictions. After that branch the step stays
                        // "Juridiction", and later responses here are parsed the same way.
                        mCurrentRequestStep = "Juridiction";
                        if (ConnectionUtils.isNetworkAvailable(getActivity())) {

                            mJurisdictionListPresenter = new JuridictionListPresenter_FpoFarmer(getActivity(), OrganicFarmerFpoFarmerFragment.this);
                            mJurisdictionListPresenter.fetchData();

                        } else {
                            Utils.showSnackBar(mCertification_Edittext, AppStrings._NoInternet_Connection);
                        }
                    } else {
                        statusErrorResponse = gson.fromJson(_JsonResponse, Status_error_response.class);
                        Utils.showSnackBar(mCertification_Edittext, statusErrorResponse.get_message());
                    }


                } else if (mCurrentRequestStep.equals("Juridiction")) {
                    //        =================================== Service Response kept in Model Class ============================================
                    Log.e("_JsonResponse", _JsonResponse);

                    StatusResponseJuridictionList_New status_response = gson.fromJson(_JsonResponse, StatusResponseJuridictionList_New.class);
                    // On success the jurisdiction lists are refilled in step, then the area unit
                    // request runs. Its list is parsed in updateData_AreaUom.
                    if (status_response.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {

                        mJurisdictionList.clear();
                        _JurisdictionIdList.clear();
                        for (int i = 0; i < status_response.getJuridictionListResponses().size(); i++) {
                            mJurisdictionList.add(status_response.getJuridictionListResponses().get(i).get_Name());
                            _JurisdictionIdList.add(status_response.getJuridictionListResponses().get(i).get_Id());
                        }
                        if (ConnectionUtils.isNetworkAvailable(getActivity())) {

                            new AreaUomPresenter_FpoFarmer(getActivity(), this).fetchData();

                        } else {
                            Utils.showSnackBar(mCertification_Edittext, AppStrings._NoInternet_Connection);
                        }
                    } else {
                        statusErrorResponse = gson.fromJson(_JsonResponse, Status_error_response.class);
                        Utils.showSnackBar(mCertification_Edittext, statusErrorResponse.get_message());
                    }
                }
            }
        }
    }

    /**
     * Parses the area unit lookup, the last step of the chain. On success it refills the id, short
     * name and full name lists together, so index i refers to the same unit in all three. On
     * failure it shows the service's error message.
     */
    @Override
    public void updateData_AreaUom(String _JsonResponse) {

        //        =================================== Gson Creation ============================================
        Gson gson = new Gson();
        Status_error_response statusErrorResponse;


        if (_JsonResponse != null) {

            //        =================================== Service Response kept in Model Class ============================================
            Status_response_area_uom status_response = gson.fromJson(_JsonResponse, Status_response_area_uom.class);
            if (status_response.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                // Each of the three lists is cleared before any is refilled, so a repeated load
                // cannot leave them with different lengths.
                _Cultivation_AreaUom_IdList.clear();

//                Area Uom Full Names & Short Names Clear
                mCultivationAreaUomShortNames.clear();
                mCultivationAreaUomFullNames.clear();

                for (int i = 0; i < status_response.getStatus_response().size(); i++) {

                    _Cultivation_AreaUom_IdList.add(status_response.getStatus_response().get(i).get_Id());
                    mCultivationAreaUomShortNames.add(status_response.getStatus_response().get(i).get_ShortName());
                    mCultivationAreaUomFullNames.add(status_response.getStatus_response().get(i).get_FullName());
                }
            } else {
                statusErrorResponse = gson.fromJson(_JsonResponse, Status_error_response.class);
                Utils.showSnackBar(mCertification_Edittext, statusErrorResponse.get_message());
            }
        }

    }

    /**
     * Handles the save response: a success code shows the service message, opens the profile list
     * and clears the shared strings. Any other status, or a null response, leaves the form as it
     * is with no message.
     */
    @Override
    public void updateData_Irrigation(String _Response) {
        Log.e("Message", "" + _Response);
        Gson gson = new Gson();
        if (_Response != null) {

            //        =================================== Service Response kept in Model Class ============================================
            Log.e("_JsonResponse", _Response);
            BaseApiResponse_New status_response = gson.fromJson(_Response, BaseApiResponse_New.class);

            // This response's status is read with get_Status, unlike the lookups, which use
            // get_status_code.
            if (status_response.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                Utils.showSnackBar(mCertification_Edittext, status_response.get_Message());
                replaceFragment(new ProfileList_FpoFarmerFragment());
                clearFormValues();
            }
        }
    }


}
