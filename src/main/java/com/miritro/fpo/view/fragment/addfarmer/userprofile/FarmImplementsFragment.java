/*
 * Lets the user enter a new farm implement record or edit one that already exists. The record
 * holds the implement name, make, model, year, yes/no choices for hire, loan and insurance, the
 * lending institution and the insurance dates. On view creation it asks a presenter for the
 * implement-name list. The static currentRequest names the lookup in flight ("Implements",
 * "Make_Model" or "ModelList"), and updateData parses each reply by that name; in edit mode each
 * matched reply starts the next lookup. Submit or edit first validates, then starts a local
 * transaction; bus events received while the fragment is started run the add or update presenter,
 * and a success reply navigates away and clears the form. Many form values live in static fields
 * and in WebserviceRequestPublicvariables, shared beyond one instance.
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.Constants;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.database.addfarmer_provider.FarmImplementsProvider;
import com.miritro.fpo.database.model.FarmImplementsMaster;
import com.miritro.fpo.datepicker.DatePickerDialog;
import com.miritro.fpo.presenter.profile.farm_implements.FarmImplementsAddPresenter;
import com.miritro.fpo.presenter.profile.farm_implements.FarmImplementsModelListPresenter;
import com.miritro.fpo.presenter.profile.farm_implements.FarmImplementsPresenter;
import com.miritro.fpo.presenter.profile.farm_implements.FarmImplementsUpdatePresenter;
import com.miritro.fpo.presenter.profile.farm_implements.MakeModelPresenter;
import com.miritro.fpo.transaction.TransactionManager;
import com.miritro.fpo.transaction.login.Status_error_response;
import com.miritro.fpo.transaction.profile.BaseApiResponse;
import com.miritro.fpo.transaction.profile.FarmImplements.StatusResponseFarmImplements;
import com.miritro.fpo.transaction.profile.FarmImplements.StatusResponseMakeModel;
import com.miritro.fpo.transaction.profile.FarmImplements.StatusResponseModelList;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.utils.CalenderUtils;
import com.miritro.fpo.utils.ConnectionUtils;
import com.miritro.fpo.utils.SBus;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.database.response.FarmImplementsUpdateResponse;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.database.response.FarmImplements_Add_Response;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.model.webrequest.FarmImplements;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.view.model.FarmImplements_SingleItem;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.viewlist.FarmImplementsListFragment;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.serviceview.BaseView;
import com.miritro.fpo.view.serviceview.Cropcallback;
import com.miritro.fpo.view.serviceview.WebRequestView.AddFarmerView;
import com.miritro.fpo.widget.Dialog_ListView_Fragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The fragment is itself the click, date-set, list-dialog callback and presenter-view target, so
 * every reply and user action lands in its methods.
 */
public class FarmImplementsFragment extends Fragment implements View.OnClickListener,
		DatePickerDialog.OnDateSetListener, BaseView, Cropcallback, AddFarmerView {
	View rootView;
	FarmImplementsPresenter farmImplementsPresenter;
	/**
	 * Static, so one value is shared by every instance. onClick sets it to null on each click, and
	 * updateData returns early on null, so a lookup reply that arrives after tapping an unrelated
	 * field is ignored.
	 */
	static String currentRequest = null;
	MakeModelPresenter makeModelPresenter;

	private RadioGroup mAvailforHire_group, mPurchaseThroughLoan_group,
			mInstitution_group, mInsuranceCoverage_group;
	private RadioButton mAvailforHire_yesButton, mAvailforHire_noButton,
			mPurchaseThroughLoan_yesButton, mPurchaseThroughLoan_noButton,
			mInstitution_yesButton, mInstitution_noButton,
			mInsuranceCoverage_yesButton, mInsuranceCoverage_noButton;
	private TextInputLayout mImplements_TextInputLayout, mMake_TextInputLayout,
			mModel_TextInputLayout, mYear_TextInputLayout,
			mInsuranceValidityFromDate_TextInputLayout,
			mInsuranceValidityToDate_TextInputLayout;
	/**
	 * Public and static, so these hold the views of the most recently created instance and can be
	 * reached without a fragment reference.
	 */
	public static EditText mImplements_EditText, mMake_EditText,
			mModel_EditText, mYear_EditText,
			mInsuranceValidityFromDate_EditText,
			mInsuranceValidityToDate_EditText;
	private TextView _SaveButton;
	TextView implementsLabel, availForHireLabel, purchaseThroughLoanLabel,
			institutionLabel, insuranceCoverageLabel;
	private String[] mNameOfImplementsArr, mMakeArr, mModelArr, mYearArr;
	List<String> implementsNames = new ArrayList<String>();
	/**
	 * Parallel to implementsNames: updateData fills both in the same loop, so index i of one
	 * matches index i of the other.
	 */
	public static List<String> _NameOfImplementsIdList = new ArrayList<String>();
	List<String> makes = new ArrayList<String>();
	List<String> models = new ArrayList<String>();
	/**
	 * Parallel to models; both are filled in the same loop of the "ModelList" branch of
	 * updateData.
	 */
	public static List<String> _ModelIdList = new ArrayList<String>();
	List<String> years = new ArrayList<String>();
	/**
	 * 0 means no date target, 1 the insurance from-date and 2 the to-date. onClick resets it to 0
	 * before its switch, so only the two date fields leave it non-zero when the picker reports
	 * back.
	 */
	int datePickTarget = 0;

	Dialog progressDialog;

	/**
	 * Initial flag values, restored by clearFormFields. onClick compares the loan and insurance
	 * flags with the literal "1".
	 */
	String availForHireFlag = "0";
	String purchaseThroughLoanFlag = "0";
	/**
	 * Empty means no institution chosen. The institution listener writes "1" for the first button,
	 * labelled bank, and "2" for the second, labelled finance.
	 */
	String institutionFlag = "";
	String insuranceCoverageFlag = "0";
	String insuranceFromDate = "";
	String insuranceToDate = "";

	LinearLayout institutionLayout;
	LinearLayout insuranceFromLayout;
	LinearLayout insuranceToLayout;

	/***** Values for Request to Server *****/
	public static String _Name_of_the_implements_String = "";
	/**
	 * Sent in the FarmImplementsMaster built on submit or edit. isValidateFields checks the name
	 * string; clearFormFields resets all four to empty; edit mode fills them from the stored item.
	 */
	public static String _Make_String = "";
	public static String _Model_String = "";
	public static String _Year_String = "";

	LinearLayout editLayout;
	FrameLayout submitLayout;
	TextView editButton, deleteButton;
	/**
	 * Read from the "message" boolean argument. It selects pre-filling and the edit/delete bar
	 * instead of the submit bar.
	 */
	boolean isEditMode = false;
	/**
	 * Written by isValidateFields and read right after it in onClick to pick the error message.
	 */
	boolean institutionMissing = false, insuranceDateMissing = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(false);

	}

	/**
	 * Inflates the form and decides edit mode. It resets shared state, wires the views and starts
	 * the first lookup.
	 */
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_farm_implements,
				container, false);

		Bundle args = getArguments();
		if (getArguments() != null) {
			// Without arguments the fragment stays in add mode.
			isEditMode = args.getBoolean("message");
		}

		// Must run before init: init writes the edited item's values into the same statics and
		// flags, and a later clear would wipe them.
		clearFormFields();
		init();
		// Set before fetchData so that updateData parses the reply as the implement-name list.
		currentRequest = "Implements";

		// When offline no list is fetched, so the name picker opens on whatever implementsNames
		// already holds.
		if (ConnectionUtils.isNetworkAvailable(getActivity())) {
			farmImplementsPresenter = new FarmImplementsPresenter(
					getActivity(), this);
			farmImplementsPresenter.fetchData();
		} else
			Utils.showSnackBar(mModel_EditText,
					AppStrings._NoInternet_Connection);
		HomeActivity._ToolbarTextview.setText(AppStrings._FarmImplements);
		HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);

		/***** Year Array *****/

		mYearArr = new String[] { "2005", "2006", "2007", "2008", "2009",
				"2010", "2011", "2012", "2013", "2014", "2015", "2016", "2017",
				"2018", "2019" };

		// Cleared before refilling because the field survives a recreated view; without this each
		// return to the fragment would append the fifteen years again.
		years.clear();
		for (int i = 0; i < mYearArr.length; i++) {
			years.add(mYearArr[i]);
		}

		return rootView;
	}

	/**
	 * Finds and styles every view and attaches the radio listeners; in edit mode it then copies
	 * the stored item into fields, flags and shared ids. The listeners are attached before the
	 * edit-mode setChecked calls, so those calls fire them.
	 */
	private void init() {

		implementsLabel = (TextView) rootView
				.findViewById(R.id.farmer_farm_implements);
		availForHireLabel = (TextView) rootView
				.findViewById(R.id.farmer_farm_imple_avail_hire);
		mAvailforHire_yesButton = (RadioButton) rootView
				.findViewById(R.id.farmer_farm_imple_avail_hire_radio_yes);
		mAvailforHire_noButton = (RadioButton) rootView
				.findViewById(R.id.farmer_farm_imple_avail_hire_radio_no);
		mAvailforHire_group = (RadioGroup) rootView
				.findViewById(R.id.farmer_farm_imple_avail_hire_radio);

		purchaseThroughLoanLabel = (TextView) rootView
				.findViewById(R.id.farmer_farm_imple_purchase_through_loan);
		mPurchaseThroughLoan_yesButton = (RadioButton) rootView
				.findViewById(R.id.farmer_farm_imple_purchase_through_loan_radio_yes);
		mPurchaseThroughLoan_noButton = (RadioButton) rootView
				.findViewById(R.id.farmer_farm_imple_purchase_through_loan_radio_no);
		mPurchaseThroughLoan_group = (RadioGroup) rootView
				.findViewById(R.id.farmer_farm_imple_purchase_through_loan_radio);

		institutionLabel = (TextView) rootView
				.findViewById(R.id.farmer_farm_imple_institution);
		mInstitution_yesButton = (RadioButton) rootView
				.findViewById(R.id.farmer_farm_imple_institution_radio_yes);
		mInstitution_noButton = (RadioButton) rootView
				.findViewById(R.id.farmer_farm_imple_institution_radio_no);
		mInstitution_group = (RadioGroup) rootView
				.findViewById(R.id.farmer_farm_imple_institution_radio);

		insuranceCoverageLabel = (TextView) rootView
				.findViewById(R.id.farmer_farm_imple_insurance_coverage);
		mInsuranceCoverage_yesButton = (RadioButton) rootView
				.findViewById(R.id.farmer_farm_imple_insurance_coverage_radio_yes);
		mInsuranceCoverage_noButton = (RadioButton) rootView
				.findViewById(R.id.farmer_farm_imple_insurance_coverage_radio_no);
		mInsuranceCoverage_group = (RadioGroup) rootView
				.findViewById(R.id.farmer_farm_imple_insurance_coverage_radio);

		_SaveButton = (TextView) rootView
				.findViewById(R.id.submit_txt_button_farm_implements);
		_SaveButton.setOnClickListener(this);

		mInsuranceValidityFromDate_TextInputLayout = (TextInputLayout) rootView
				.findViewById(R.id.farmer_farm_imple_insurance_validity_from_textInputLayout);
		mInsuranceValidityToDate_TextInputLayout = (TextInputLayout) rootView
				.findViewById(R.id.farmer_farm_imple_insurance_validity_to_textInputLayout);

		mImplements_TextInputLayout = (TextInputLayout) rootView
				.findViewById(R.id.farmer_farm_implements_name_textInputLayout);
		mMake_TextInputLayout = (TextInputLayout) rootView
				.findViewById(R.id.farmer_farm_implements_make_textInputLayout);
		mModel_TextInputLayout = (TextInputLayout) rootView
				.findViewById(R.id.farmer_farm_implements_model_textInputLayout);
		mYear_TextInputLayout = (TextInputLayout) rootView
				.findViewById(R.id.farmer_farm_implements_year_textInputLayout);

		mInsuranceValidityFromDate_EditText = (EditText) rootView
				.findViewById(R.id.farmer_farm_imple_insurance_validity_from_editText);
		mInsuranceValidityToDate_EditText = (EditText) rootView
				.findViewById(R.id.farmer_farm_imple_insurance_validity_to_editText);

		mImplements_EditText = (EditText) rootView
				.findViewById(R.id.farmer_farm_implements_name_editText);
		mMake_EditText = (EditText) rootView
				.findViewById(R.id.farmer_farm_implements_make_editText);
		mModel_EditText = (EditText) rootView
				.findViewById(R.id.farmer_farm_implements_model_editText);
		mYear_EditText = (EditText) rootView
				.findViewById(R.id.farmer_farm_implements_year_editText);

		editLayout = (LinearLayout) rootView
				.findViewById(R.id.edit_lay_farm_impelements);
		submitLayout = (FrameLayout) rootView
				.findViewById(R.id.submit_lay_farm_implements);
		editButton = (TextView) rootView
				.findViewById(R.id.edit_txt_farm_impelements);
		deleteButton = (TextView) rootView
				.findViewById(R.id.delete_txt_farm_impelements);
		editButton.setOnClickListener(this);
		deleteButton.setOnClickListener(this);
		editButton.setTypeface(FPOApplication._TypeFace);
		editButton.setText(AppStrings._Edit);

		implementsLabel.setTypeface(FPOApplication._TypeFace);
		availForHireLabel.setTypeface(FPOApplication._TypeFace);
		purchaseThroughLoanLabel.setTypeface(FPOApplication._TypeFace);
		institutionLabel.setTypeface(FPOApplication._TypeFace);
		insuranceCoverageLabel.setTypeface(FPOApplication._TypeFace);

		mAvailforHire_yesButton.setTypeface(FPOApplication._TypeFace);
		mAvailforHire_noButton.setTypeface(FPOApplication._TypeFace);
		mPurchaseThroughLoan_yesButton.setTypeface(FPOApplication._TypeFace);
		mPurchaseThroughLoan_noButton.setTypeface(FPOApplication._TypeFace);
		mInstitution_yesButton.setTypeface(FPOApplication._TypeFace);
		mInstitution_noButton.setTypeface(FPOApplication._TypeFace);
		mInsuranceCoverage_yesButton.setTypeface(FPOApplication._TypeFace);
		mInsuranceCoverage_noButton.setTypeface(FPOApplication._TypeFace);

		mInsuranceValidityFromDate_TextInputLayout
				.setTypeface(FPOApplication._TypeFace);
		mInsuranceValidityToDate_TextInputLayout
				.setTypeface(FPOApplication._TypeFace);
		mImplements_TextInputLayout.setTypeface(FPOApplication._TypeFace);
		mMake_TextInputLayout.setTypeface(FPOApplication._TypeFace);
		mModel_TextInputLayout.setTypeface(FPOApplication._TypeFace);
		mYear_TextInputLayout.setTypeface(FPOApplication._TypeFace);

		availForHireLabel.setText(AppStrings._AvailableForHire);
		purchaseThroughLoanLabel.setText(AppStrings._purchaseThroughLoan);
		institutionLabel.setText(AppStrings._Institution);
		insuranceCoverageLabel.setText(AppStrings._InsuranceCoverage);

		mAvailforHire_yesButton.setText(AppStrings._Yes);
		mAvailforHire_noButton.setText(AppStrings._No);
		mPurchaseThroughLoan_yesButton.setText(AppStrings._Yes);
		mPurchaseThroughLoan_noButton.setText(AppStrings._No);
		mInstitution_yesButton.setText(AppStrings._Bank);
		mInstitution_noButton.setText(AppStrings._Finance);
		mInsuranceCoverage_yesButton.setText(AppStrings._Yes);
		mInsuranceCoverage_noButton.setText(AppStrings._No);

		mInsuranceValidityFromDate_TextInputLayout
				.setHint(AppStrings._InsuranceValidityFromDate);
		mInsuranceValidityToDate_TextInputLayout
				.setHint(AppStrings._InsuranceValidityToDate);

		mImplements_TextInputLayout.setHint(AppStrings._SelectImplements);
		mMake_TextInputLayout.setHint(AppStrings._SelectMake);
		mModel_TextInputLayout.setHint(AppStrings._SelectModel);
		mYear_TextInputLayout.setHint(AppStrings._SelectYear);

		mInsuranceValidityFromDate_EditText
				.setTypeface(FPOApplication._TypeFace);
		mInsuranceValidityToDate_EditText.setTypeface(FPOApplication._TypeFace);
		mImplements_EditText.setTypeface(FPOApplication._TypeFace);
		mMake_EditText.setTypeface(FPOApplication._TypeFace);
		mModel_EditText.setTypeface(FPOApplication._TypeFace);
		mYear_EditText.setTypeface(FPOApplication._TypeFace);
		_SaveButton.setTypeface(FPOApplication._TypeFace);
		_SaveButton.setText(AppStrings._Submit);

		mImplements_EditText.setOnClickListener(this);
		mMake_EditText.setOnClickListener(this);
		mModel_EditText.setOnClickListener(this);
		mYear_EditText.setOnClickListener(this);
		mInsuranceValidityFromDate_EditText.setOnClickListener(this);
		mInsuranceValidityToDate_EditText.setOnClickListener(this);

		institutionLayout = (LinearLayout) rootView
				.findViewById(R.id.fram_implements_institution_linearlayout);

		insuranceFromLayout = (LinearLayout) rootView
				.findViewById(R.id.farmer_farm_imple_insurance_validity_from_linearlayout);

		insuranceToLayout = (LinearLayout) rootView
				.findViewById(R.id.farmer_farm_imple_insurance_validity_to_linearlayout);

		// The institution and insurance date rows stay hidden until the matching "yes" is chosen.
		institutionLayout.setVisibility(View.GONE);
		insuranceFromLayout.setVisibility(View.GONE);
		insuranceToLayout.setVisibility(View.GONE);

		// Shows the institution row for a loan purchase and hides it otherwise, keeping
		// purchaseThroughLoanFlag in step.
		mPurchaseThroughLoan_group
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						// checkedId is the RadioButton selected
						if (checkedId == R.id.farmer_farm_imple_purchase_through_loan_radio_yes) {
							institutionLayout.setVisibility(View.VISIBLE);
							purchaseThroughLoanFlag = Constants.SELECTED_FLAG_YES;
							// Choosing "yes" again forces a fresh institution pick, because the
							// flag goes back to empty.
							institutionFlag = "";
						} else if (checkedId == R.id.farmer_farm_imple_purchase_through_loan_radio_no) {
							institutionLayout.setVisibility(View.GONE);
							purchaseThroughLoanFlag = Constants.SELECTED_FLAG_NO;
							// Unchecking a button one by one fires the institution listener with its id;
							// clearCheck fires it with -1 only.
							mInstitution_group.clearCheck();
							// The -1 from clearCheck matches neither branch of the institution
							// listener, so the flag is reset here explicitly.
							institutionFlag = "";

						}
					}
				});

		// Choosing "no" hides both date rows and empties both date strings and fields. Validation
		// then has no stale dates, and the request carries empty dates.
		mInsuranceCoverage_group
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						// checkedId is the RadioButton selected
						if (checkedId == R.id.farmer_farm_imple_insurance_coverage_radio_yes) {
							insuranceFromLayout.setVisibility(View.VISIBLE);
							insuranceToLayout.setVisibility(View.VISIBLE);
							insuranceCoverageFlag = Constants.SELECTED_FLAG_YES;

						} else if (checkedId == R.id.farmer_farm_imple_insurance_coverage_radio_no) {
							insuranceFromLayout.setVisibility(View.GONE);
							insuranceToLayout.setVisibility(View.GONE);
							insuranceCoverageFlag = Constants.SELECTED_FLAG_NO;

							insuranceFromDate = "";
							insuranceToDate = "";

							mInsuranceValidityFromDate_EditText.setText("");
							mInsuranceValidityToDate_EditText.setText("");

						}
					}
				});

		// A checkedId of -1, from clearCheck, leaves institutionFlag unchanged.
		mInstitution_group
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						// checkedId is the RadioButton selected
						if (checkedId == R.id.farmer_farm_imple_institution_radio_yes) {
							institutionFlag = "1";
						}

						else if (checkedId == R.id.farmer_farm_imple_institution_radio_no) {
							institutionFlag = "2";
						}
					}
				});

		mAvailforHire_group
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						// checkedId is the RadioButton selected
						if (checkedId == R.id.farmer_farm_imple_avail_hire_radio_yes) {
							availForHireFlag = Constants.SELECTED_FLAG_YES;
						}

						else if (checkedId == R.id.farmer_farm_imple_avail_hire_radio_no) {
							availForHireFlag = Constants.SELECTED_FLAG_NO;
						}
					}
				});

		// Copies the stored item into the text fields, the request strings and the shared ids used
		// by the update request.
		if (isEditMode) {
			mImplements_EditText
					.setText(FarmImplements_SingleItem.get_Name_of_the_implements());
			mMake_EditText.setText(FarmImplements_SingleItem.get_Make());
			mModel_EditText.setText(FarmImplements_SingleItem.get_Model());
			mYear_EditText.setText(FarmImplements_SingleItem.get_Year());
			mInsuranceValidityFromDate_EditText
					.setText(FarmImplements_SingleItem
							.get_Insurance_ValidityFromDate());
			mInsuranceValidityToDate_EditText
					.setText(FarmImplements_SingleItem
							.get_Insurance_ValidityToDate());

			_Name_of_the_implements_String = FarmImplements_SingleItem
					.get_Name_of_the_implements();
			_Make_String = FarmImplements_SingleItem.get_Make();
			_Model_String = FarmImplements_SingleItem.get_Model();
			_Year_String = FarmImplements_SingleItem.get_Year();
			insuranceFromDate = FarmImplements_SingleItem
					.get_Insurance_ValidityFromDate();
			insuranceToDate = FarmImplements_SingleItem
					.get_Insurance_ValidityToDate();

			// These ids are what the update request reads; in add mode the name and make/model ids
			// are emptied by clearFormFields.
			WebserviceRequestPublicvariables._FarmImplementsId = FarmImplements_SingleItem
					.getFarmImplementsId();
			WebserviceRequestPublicvariables._FarmImplementsMake_ModelId = FarmImplements_SingleItem
					.get_MakeId();
			WebserviceRequestPublicvariables._FarmImplementsNameId = FarmImplements_SingleItem
					.get_Name_of_the_implementsId();

			// Checking a button fires the insurance listener. For "no" that listener empties the
			// dates set just above.
			if (FarmImplements_SingleItem.get_Insurance_Coverage().equals(
					Constants.SELECTED_FLAG_YES)) {
				mInsuranceCoverage_yesButton.setChecked(true);

				insuranceFromLayout.setVisibility(View.VISIBLE);
				insuranceToLayout.setVisibility(View.VISIBLE);
				insuranceCoverageFlag = Constants.SELECTED_FLAG_YES;
			} else {
				mInsuranceCoverage_noButton.setChecked(true);

				insuranceFromLayout.setVisibility(View.GONE);
				insuranceToLayout.setVisibility(View.GONE);
				insuranceCoverageFlag = Constants.SELECTED_FLAG_NO;
			}

			if (FarmImplements_SingleItem.get_Available_for_Hire().equals(
					Constants.SELECTED_FLAG_YES)) {
				availForHireFlag = Constants.SELECTED_FLAG_YES;
				mAvailforHire_yesButton.setChecked(true);
			} else {
				availForHireFlag = Constants.SELECTED_FLAG_NO;
				mAvailforHire_noButton.setChecked(true);
			}

			// Checking "yes" fires the loan listener, which resets institutionFlag to empty. That
			// is why the institution block has to come after this one.
			if (FarmImplements_SingleItem.get_Purchase_through_Loan().equals(
					Constants.SELECTED_FLAG_YES)) {
				institutionLayout.setVisibility(View.VISIBLE);
				purchaseThroughLoanFlag = Constants.SELECTED_FLAG_YES;
				mPurchaseThroughLoan_yesButton.setChecked(true);
			} else {
				institutionLayout.setVisibility(View.GONE);
				purchaseThroughLoanFlag = Constants.SELECTED_FLAG_NO;
				mPurchaseThroughLoan_noButton.setChecked(true);
			}

			// A null institution, or any value other than "1" or "2", leaves both buttons
			// unchecked and the flag at the empty value the loan listener set.
			if (FarmImplements_SingleItem.get_Institution() != null) {
				if (FarmImplements_SingleItem.get_Institution().equals("1")) {
					mInstitution_yesButton.setChecked(true);
					institutionFlag = "1";
				} else if (FarmImplements_SingleItem.get_Institution().equals(
						"2")) {
					mInstitution_noButton.setChecked(true);
					institutionFlag = "2";
				}
			}

		}
		// Edit mode shows the edit/delete bar in place of the submit bar.
		if (isEditMode) {
			editLayout.setVisibility(View.VISIBLE);
			submitLayout.setVisibility(View.GONE);
		} else {
			submitLayout.setVisibility(View.VISIBLE);
			editLayout.setVisibility(View.GONE);
		}

	}

	/**
	 * Routes taps on the picker fields, the date fields and the submit, edit and delete buttons.
	 */
	@Override
	public void onClick(View v) {
		FragmentManager fm = getActivity().getSupportFragmentManager();
		datePickTarget = 0;
		currentRequest = null;

		switch (v.getId()) {

		// Marks the reply as a make list, so the make lookup that follows a name pick is parsed as
		// makes. This fragment is passed as the dialog callback.
		case R.id.farmer_farm_implements_name_editText:
			currentRequest = "Make_Model";
			Dialog_ListView_Fragment mDialog_ListView_Fragment = new Dialog_ListView_Fragment(
					getActivity(), implementsNames, "Implements Name", this);
			mDialog_ListView_Fragment.show(fm, "");
			break;

		case R.id.farmer_farm_implements_make_editText:
			Dialog_ListView_Fragment list = new Dialog_ListView_Fragment(
					getActivity(), makes, "Make", this);
			list.show(fm, "");
			break;

		// Built without this fragment as a callback argument, unlike the name and make lists.
		case R.id.farmer_farm_implements_model_editText:
			Dialog_ListView_Fragment list1 = new Dialog_ListView_Fragment(
					getActivity(), models, "Model");
			list1.show(fm, "");
			break;

		case R.id.farmer_farm_implements_year_editText:
			Dialog_ListView_Fragment list2 = new Dialog_ListView_Fragment(
					getActivity(), years, "Farm Year");
			list2.show(fm, "");
			break;

		case R.id.farmer_farm_imple_insurance_validity_from_editText:
			datePickTarget = 1;
			calendarDialogShow();
			break;

		case R.id.farmer_farm_imple_insurance_validity_to_editText:
			datePickTarget = 2;
			calendarDialogShow();
			break;

		// allOk starts false and becomes true only when isValidateFields passes and the loan check
		// passes; the insurance check can still set it back to false. For example, with a name
		// set, loan "1" and institutionFlag "", institutionMissing is true, so no transaction
		// starts and the institution message shows.
		case R.id.submit_txt_button_farm_implements:
			// Here after all validation
			boolean validateFields;
			validateFields = true;
			boolean allOk = false;

			validateFields = isValidateFields();
			if (validateFields) {
				System.out.println("------------- _InstitutionValue  = "
						+ institutionMissing);
				System.out
						.println("------------  _InsuranceDataValidation  = "
								+ insuranceDateMissing);
				// Check whether Institution is OK
				if (purchaseThroughLoanFlag.equals("1") && institutionMissing) {
					allOk = false;
				} else {
					allOk = true;
				}

				// Check if insurance validity is OK
				if (insuranceCoverageFlag.equals("1")) {
					if (insuranceDateMissing) {
						allOk = false;
					}
				}

			}
			System.out.println("&&&&&&&&&&&&&&&&&&&&&&&&&&& " + validateFields);
			System.out.println("------------- _InstitutionValue  = "
					+ institutionMissing);
			System.out.println("------------  _InsuranceDataValidation  = "
					+ insuranceDateMissing);

			// Starts an ADD_FARM_IMPLEMENTS transaction with a record whose first argument is 0.
			// onAddFarmImplementsDetails then reacts to a SUCCESS FarmImplements_Add_Response by
			// running the add presenter.
			if (allOk) {
				FPOApplication
						.getInstance()
						.getTransactionManager()
						.startTransaction(
								TransactionManager.DataType.ADD_FARM_IMPLEMENTS,
								new FarmImplementsMaster(0,
										_Name_of_the_implements_String,
										_Make_String, _Model_String, _Year_String,
										availForHireFlag, purchaseThroughLoanFlag,
										institutionFlag, insuranceCoverageFlag,
										insuranceFromDate, insuranceToDate));

				new FarmImplements(PublicVariables._FarmerUserId,
						WebserviceRequestPublicvariables._FarmImplementsNameId,
						WebserviceRequestPublicvariables._FarmImplementsNameId,
						WebserviceRequestPublicvariables._FarmImplementsMake_ModelId,
						WebserviceRequestPublicvariables._FarmImplementsMake_ModelId,
						_Year_String, availForHireFlag,
						purchaseThroughLoanFlag, institutionFlag,
						insuranceCoverageFlag, insuranceFromDate,
						insuranceToDate);
			} else {
				// The message order is institution, then insurance, then the generic one.
				// isValidateFields sets both missing flags even when it returns false for an empty
				// name, so an empty name can still produce the institution or insurance message.
				if (institutionMissing) {
					System.out.println("********************* 3");
					Utils.showSnackBar(mImplements_EditText,
							"Please provide institution name ");
				} else if (insuranceDateMissing) {
					System.out.println("********************* 4");
					Utils.showSnackBar(mImplements_EditText,
							"Please provide insurance coverage date");
				} else {
					System.out.println("********************* 5");
					Utils.showSnackBar(mImplements_EditText,
							AppStrings._Please_provide_all_fields);
				}

			}
			break;

		// Uses the same checks as submit, but starts UPDATE_FARM_IMPLEMENTS;
		// onUpdateFarmImplementsDetails handles its SUCCESS event.
		case R.id.edit_txt_farm_impelements:
			boolean goahead = false;

			if (isValidateFields()) {
				goahead = true;

				// Check whether Institution is OK
				if (purchaseThroughLoanFlag.equals("1") && institutionMissing) {
					goahead = false;
				} else {
					goahead = true;
				}

				// Check if insurance validity is OK
				if (insuranceCoverageFlag.equals("1")) {
					if (insuranceDateMissing) {
						goahead = false;
					}
				}

			}
			if (goahead) {
				FPOApplication
						.getInstance()
						.getTransactionManager()
						.startTransaction(
								TransactionManager.DataType.UPDATE_FARM_IMPLEMENTS,
								new FarmImplementsMaster(0,
										_Name_of_the_implements_String,
										_Make_String, _Model_String, _Year_String,
										availForHireFlag, purchaseThroughLoanFlag,
										institutionFlag, insuranceCoverageFlag,
										insuranceFromDate, insuranceToDate));

				new FarmImplements(PublicVariables._FarmerUserId,
						WebserviceRequestPublicvariables._FarmImplementsId,
						WebserviceRequestPublicvariables._FarmImplementsNameId,
						WebserviceRequestPublicvariables._FarmImplementsMake_ModelId,
						WebserviceRequestPublicvariables._FarmImplementsMake_ModelId,
						_Year_String, availForHireFlag,
						purchaseThroughLoanFlag, institutionFlag,
						insuranceCoverageFlag, insuranceFromDate,
						insuranceToDate);
			} else {
				if (institutionMissing) {
					System.out.println("********************* 8");
					Utils.showSnackBar(mImplements_EditText,
							"Please provide institution name ");
				} else if (insuranceDateMissing) {
					System.out.println("********************* 9");
					Utils.showSnackBar(mImplements_EditText,
							"Please provide insurance coverage date");
				} else {
					System.out.println("********************* 10");
					Utils.showSnackBar(mImplements_EditText,
							AppStrings._Please_provide_all_fields);
				}

			}
			break;
		// Asks for confirmation before deleting; the negative button only closes the dialog.
		case R.id.delete_txt_farm_impelements:
			AlertDialog.Builder builder;

			if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
				builder = new AlertDialog.Builder(getActivity(),
						R.style.MyDialogTheme);
			} else {
				builder = new AlertDialog.Builder(getActivity(),
						R.style.MyDialogTheme);
			}

			builder.setTitle("Delete entry")
					.setMessage(
							"Are you sure you want to delete this entry?")
					.setPositiveButton(android.R.string.yes,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {

									// Deletes through the provider, then pops three back-stack
									// entries synchronously before pushing a new list fragment.
									// The pops use this fragment's manager, while the push uses
									// the activity's support manager captured before them.
									FarmImplementsProvider
											.deleteFarmImplements();
									FragmentManager manager1 = getFragmentManager();
									final FragmentManager activityManager = getActivity()
											.getSupportFragmentManager();
									manager1.popBackStackImmediate();
									manager1.popBackStackImmediate();
									manager1.popBackStackImmediate();
									Fragment mFragment = new FarmImplementsListFragment();
									replaceFragment(activityManager, mFragment);

								}

							})
					.setNegativeButton(android.R.string.no,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									// do nothing
								}

							}).setIcon(android.R.drawable.ic_dialog_alert)
					.show();

			break;

		default:
			break;
		}
	}

	/**
	 * Restores the request strings and flags to their initial values and empties the shared name
	 * and make/model ids. _FarmImplementsId and _FarmImplementsMakeName keep their values.
	 */
	void clearFormFields() {
		/***** Values for Request to Server *****/
		_Name_of_the_implements_String = "";
		_Make_String = "";
		_Model_String = "";

		_Year_String = "";

		availForHireFlag = "0";

		purchaseThroughLoanFlag = "0";

		institutionFlag = "";

		insuranceCoverageFlag = "0";

		insuranceFromDate = "";
		insuranceToDate = "";

		WebserviceRequestPublicvariables._FarmImplementsMake_ModelId = "";
		WebserviceRequestPublicvariables._FarmImplementsNameId = "";

	}

	/**
	 * Returns true only when the implement name is neither empty nor "Select Implements". It sets
	 * institutionMissing and insuranceDateMissing the same way in both branches, and onClick reads
	 * them afterwards.
	 */
	private boolean isValidateFields() {

		System.out.println("----------------------------");
		System.out.println("_Purchase_through_Loan_String  =  "
				+ purchaseThroughLoanFlag);
		System.out.println("_Institution_String  =  " + institutionFlag);
		System.out.println("_Insurance_Coverage_String  =  "
				+ insuranceCoverageFlag);
		System.out.println("_Insurance_ValidityFromDate_String  =  "
				+ "");
		System.out.println("----------------------------");

		// Both missing flags are reset first, so values from an earlier validation never carry
		// over.
		boolean validate = false;
		institutionMissing = false;
		insuranceDateMissing = false;
		if (_Name_of_the_implements_String.equals("Select Implements")
				|| _Name_of_the_implements_String.equals("")) {
			if (!purchaseThroughLoanFlag.equals("")
					&& purchaseThroughLoanFlag.equals(Constants.SELECTED_FLAG_YES)) {
				// Missing only when the loan flag equals SELECTED_FLAG_YES and institutionFlag is
				// null or empty.
				if (institutionFlag == null || institutionFlag.equals("")) {
					institutionMissing = true;
				} else {
					institutionMissing = false;
				}
			}
			if (!insuranceCoverageFlag.equals("")
					&& insuranceCoverageFlag.equals(Constants.SELECTED_FLAG_YES)) {
				// Missing only when both dates are empty. For example, from "" and to "05/06/2018"
				// leaves insuranceDateMissing false, because the inner check sees a non-empty
				// to-date.
				if (insuranceFromDate == null
						|| insuranceFromDate.equals("")) {

					if (insuranceToDate == null || insuranceToDate.equals("")) {
						insuranceDateMissing = true;
					} else {
						insuranceDateMissing = false;
					}
				} else {
					insuranceDateMissing = false;
				}
			}

		} else {
			if (!purchaseThroughLoanFlag.equals("")
					&& purchaseThroughLoanFlag.equals(Constants.SELECTED_FLAG_YES)) {
				if (institutionFlag == null || institutionFlag.equals("")) {
					institutionMissing = true;
				} else {
					institutionMissing = false;
				}
			}

			if (!insuranceCoverageFlag.equals("")
					&& insuranceCoverageFlag.equals(Constants.SELECTED_FLAG_YES)) {
				if (insuranceFromDate == null
						|| insuranceFromDate.equals("")) {

					if (insuranceToDate == null || insuranceToDate.equals("")) {
						insuranceDateMissing = true;
					} else {
						insuranceDateMissing = false;
					}
				} else {
					insuranceDateMissing = false;
				}
			}

			// Only a non-empty name that is not the prompt text makes the result true.
			validate = true;
		}

		return validate;
	}

	/**
	 * Opens the picker on today's date and caps it at today, so a future date cannot be picked.
	 * onDateSet receives the result.
	 */
	private void calendarDialogShow() {
		final Calendar calendar = Calendar.getInstance();
		FragmentManager fragmentManager = getActivity()
				.getSupportFragmentManager();
		DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this,
				calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH));

		datePickerDialog.setMaxDate(calendar);

		datePickerDialog.show(fragmentManager, "");

	}

	/**
	 * Formats the picked date as dd/MM/yyyy and stores it in the field that datePickTarget names.
	 */
	@SuppressLint("LongLogTag")
	public void onDateSet(DatePickerDialog view, int year, int monthOfYear,
			int dayOfMonth) {

		// leading 0s for single digit month and day
		String monthStr = (monthOfYear < 9) ? "0" + (monthOfYear + 1)
				: "" + (monthOfYear + 1);
		String dayStr = (dayOfMonth < 10) ? "0" + dayOfMonth : "" + dayOfMonth;

		// this is your value to send to server
		String selectedDate = dayStr + "/" + monthStr + "/" + year;
		Log.e("SEND TO SERVER FROM DATE", selectedDate);

		String toDate;

		// A from-date also fills the to-date with the string CalenderUtils.OneYearlaterDate
		// returns for it, updating both the fields and the stored strings.
		if (datePickTarget == 1) {
			mInsuranceValidityFromDate_EditText.setText(selectedDate);

			// Also set the 'to date' to one year later
			toDate = CalenderUtils.OneYearlaterDate(selectedDate);
			mInsuranceValidityToDate_EditText.setText(toDate);

			insuranceFromDate = selectedDate;
			insuranceToDate = toDate;
		}

		// A to-date pick changes only the to-date. With datePickTarget 0 neither branch runs.
		if (datePickTarget == 2) {
			mInsuranceValidityToDate_EditText.setText(selectedDate);
			insuranceToDate = selectedDate;
		}

	}

	/**
	 * Keeps the new dialog in progressDialog so hideProgress can dismiss it.
	 */
	@Override
	public void showProgress() {
		progressDialog = AppDialogUtils.createProgressDialog(getActivity());
		progressDialog.show();
	}

	@Override
	public void hideProgress() {
		// Dismisses the dialog made by the most recent showProgress, so showProgress must have run
		// first.
		progressDialog.dismiss();
	}



	/**
	 * "Make" starts the model-list lookup and sets currentRequest first. "ImplementsName" starts
	 * the make lookup without setting currentRequest, relying on the "Make_Model" that onClick set
	 * when the name field was tapped.
	 */
	@Override
	public void callback_service(String s) {
		System.out.println("------------- callback_service ");

		if (s != null) {
			if (s.equals("Make")) {
				currentRequest = "ModelList";
				if (ConnectionUtils.isNetworkAvailable(getActivity())) {
					FarmImplementsModelListPresenter presenter = new FarmImplementsModelListPresenter(
							getActivity(), this);
					presenter.fetchData();
				} else
					Utils.showSnackBar(mModel_EditText,
							AppStrings._NoInternet_Connection);

			} else if (s.equals("ImplementsName")) {
				if (ConnectionUtils.isNetworkAvailable(getActivity())) {
					makeModelPresenter = new MakeModelPresenter(getActivity(),
							this);
					makeModelPresenter.fetchData();
				} else
					Utils.showSnackBar(mModel_EditText,
							AppStrings._NoInternet_Connection);
			}
		}

	}

	/**
	 * Handles the add reply. On the success code it shows the message, goes to the profile list
	 * for an FPO login or else to the dashboard, and clears the form; any other status changes
	 * nothing.
	 */
	@Override
	public void updateAddFarmerData(String dataResponse) {
		System.out.println("------------- updateAddFarmerData ");
		Gson Gson = new Gson();
		if (dataResponse != null) {
			Log.e("_JsonResponse", dataResponse);

			BaseApiResponse response = Gson.fromJson(dataResponse,
					BaseApiResponse.class);

			if (response.get_Status().equals(
					WebserviceRequestPublicvariables._ServiceSuccesCode)) {
				Utils.showSnackBar(mImplements_EditText, response.get_Message());
				Fragment mFragment;
				if (FPOApplication.is_FpoLogin()) {
					mFragment = new ProfileList_Fragment();
					replaceFragment(mFragment);

				} else if (!FPOApplication.is_FpoLogin()) {
					mFragment = new Dashboard_Fragment();
					replaceFragment(mFragment);
				}
				clearFormFields();
			}
		}
	}

	/*** Replace Fragment ***/
	public void replaceFragment(Fragment newFragment) {
		HomeActivity.mContainer.removeAllViews();
		FragmentTransaction transaction = getActivity()
				.getSupportFragmentManager().beginTransaction();
		transaction.setCustomAnimations(R.anim.right_to_left_in,
				R.anim.right_to_left_out);
		transaction.replace(R.id.frame_container, newFragment);
		transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
		transaction.addToBackStack(null);
		transaction.commit();
	}

	/*** Replace Fragment ***/
	public void replaceFragment_removeBackStack(Fragment newFragment) {
		HomeActivity.mContainer.removeAllViews();
		FragmentTransaction transaction = getActivity()
				.getSupportFragmentManager().beginTransaction();
		transaction.setCustomAnimations(R.anim.right_to_left_in,
				R.anim.right_to_left_out);
		transaction.replace(R.id.frame_container, newFragment);
		transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
		transaction.commit();
	}

	/**
	 * Same swap through a given manager. The delete dialog uses it with a manager captured before
	 * its pops.
	 */
	private void replaceFragment(FragmentManager fragmentManager,
			Fragment newFragment) {
		HomeActivity.mContainer.removeAllViews();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.setCustomAnimations(R.anim.right_to_left_in,
				R.anim.right_to_left_out);
		transaction.replace(R.id.frame_container, newFragment);
		transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
		transaction.addToBackStack(null);
		transaction.commit();
	}

	/**
	 * Parses a lookup reply by currentRequest. Success branches return early; a failed
	 * "Implements" or "ModelList" reply falls through to the shared error message at the end,
	 * while "Make_Model" reports its own error.
	 */
	@Override
	public void updateData(String dataResponse) {
		System.out.println("------------- updateData ");
		Gson Gson = new Gson();
		if (dataResponse != null && currentRequest != null) {
			if (currentRequest.equals("Implements")) {
				Log.e("_JsonResponse", dataResponse);
				StatusResponseFarmImplements srfi = Gson.fromJson(
						dataResponse, StatusResponseFarmImplements.class);

				if (srfi.get_status_code().equals(
						WebserviceRequestPublicvariables._ServiceSuccesCode)) {
					// Both lists are cleared together so their indexes stay aligned.
					implementsNames.clear();
					_NameOfImplementsIdList.clear();
					for (int i = 0; i < srfi.getFarmImplementsResponses().size(); i++) {
						implementsNames.add(srfi
								.getFarmImplementsResponses().get(i).get_Name());
						_NameOfImplementsIdList.add(srfi
								.getFarmImplementsResponses().get(i).get_Id());
					}
					// In edit mode each name equal to the stored one sets the name id and starts
					// the make lookup. The loop does not stop, so duplicate names start more than
					// one lookup.
					if (isEditMode) {
						for (int i = 0; i < implementsNames.size(); i++) {
							if (FarmImplements_SingleItem
									.get_Name_of_the_implements().equals(
											implementsNames.get(i))) {
								currentRequest = "Make_Model";
								WebserviceRequestPublicvariables._FarmImplementsNameId = _NameOfImplementsIdList
										.get(i);
								if (ConnectionUtils
										.isNetworkAvailable(getActivity())) {
									makeModelPresenter = new MakeModelPresenter(
											getActivity(), this);
									makeModelPresenter.fetchData();
								} else
									Utils.showSnackBar(mModel_EditText,
											AppStrings._NoInternet_Connection);
							}
						}
					}
					return;
				}
			} else if (currentRequest.equals("Make_Model")) {
				makes.clear();
				Log.e("_JsonResponse", dataResponse);
				StatusResponseMakeModel makeModel = Gson.fromJson(dataResponse,
						StatusResponseMakeModel.class);
				if (makeModel.get_status_code().equals(
						WebserviceRequestPublicvariables._ServiceSuccesCode)) {
					for (int i = 0; i < makeModel.getMakeModelResponses()
							.size(); i++) {
						makes.add(makeModel
								.getMakeModelResponses().get(i).get_Make());
					}
				} else {
					Status_error_response error = Gson.fromJson(dataResponse,
							Status_error_response.class);
					Utils.showSnackBar(mModel_EditText, error.get_message());
				}

				// Runs even after a failed make lookup; makes is then empty and no model lookup
				// starts. A match records the make name and starts the model-list lookup, which
				// ends the edit-mode chain.
				if (isEditMode) {
					for (int i = 0; i < makes.size(); i++) {
						if (FarmImplements_SingleItem.get_Make().equals(
								makes.get(i))) {
							WebserviceRequestPublicvariables._FarmImplementsMakeName = makes
									.get(i);
							currentRequest = "ModelList";
							if (ConnectionUtils
									.isNetworkAvailable(getActivity())) {
								FarmImplementsModelListPresenter presenter = new FarmImplementsModelListPresenter(
										getActivity(), this);
								presenter.fetchData();
							} else
								Utils.showSnackBar(mModel_EditText,
										AppStrings._NoInternet_Connection);

						}
					}
				}
				return;
			} else if (currentRequest.equals("ModelList")) {
				// Both lists are cleared together so model ids line up with model names.
				models.clear();
				_ModelIdList.clear();
				Log.e("_JsonResponse", dataResponse);
				StatusResponseModelList modelsList = Gson.fromJson(
						dataResponse, StatusResponseModelList.class);
				if (modelsList.get_status_code().equals(
						WebserviceRequestPublicvariables._ServiceSuccesCode)) {
					for (int i = 0; i < modelsList.getMakeModelResponses()
							.size(); i++) {
						_ModelIdList.add(modelsList
								.getMakeModelResponses().get(i).get_Id());
						models.add(modelsList
								.getMakeModelResponses().get(i).get_Model());
					}
					return;
				}

			} else {
				// An unknown currentRequest gets no error message.
				return;
			}

			// Reached only by a non-success "Implements" or "ModelList" reply; the error text
			// comes from the same JSON.
			Status_error_response error = Gson.fromJson(dataResponse,
					Status_error_response.class);
			Utils.showSnackBar(mModel_EditText, error.get_message());
		}
	}

	/**
	 * Handles the update reply the same way updateAddFarmerData handles the add reply: success
	 * navigates by login type, then clears the form.
	 */
	@Override
	public void update_UpdateFarmerData(String dataResponse) {
		System.out.println("------------- update_UpdateFarmerData ");
		Gson Gson = new Gson();
		if (dataResponse != null) {
			Log.e("_JsonResponse", dataResponse);

			BaseApiResponse response = Gson.fromJson(dataResponse,
					BaseApiResponse.class);

			if (response.get_Status().equals(
					WebserviceRequestPublicvariables._ServiceSuccesCode)) {
				Utils.showSnackBar(mImplements_EditText, response.get_Message());
				Fragment mFragment;
				if (FPOApplication.is_FpoLogin()) {
					mFragment = new ProfileList_Fragment();
					replaceFragment(mFragment);

				} else if (!FPOApplication.is_FpoLogin()) {
					mFragment = new Dashboard_Fragment();
					replaceFragment(mFragment);
				}
				clearFormFields();
			}
		}

	}

	/**
	 * An Otto subscriber; it receives events only while registered between onStart and onStop. On
	 * SUCCESS it runs the add presenter if a network is available.
	 */
	@Subscribe
	public void onAddFarmImplementsDetails(
			FarmImplements_Add_Response addFarmImplements_Add_Response) {
		switch (addFarmImplements_Add_Response.getFetcherResult()) {

		case SUCCESS:
			if (ConnectionUtils.isNetworkAvailable(getActivity())) {
				FarmImplementsAddPresenter presenter = new FarmImplementsAddPresenter(
						getActivity(), this);
				presenter.fetchData();
			} else
				Utils.showSnackBar(mModel_EditText,
						AppStrings._NoInternet_Connection);
			break;

		default:
			break;
		}
	}

	/**
	 * Same as the add subscriber, but for update responses and the update presenter.
	 */
	@Subscribe
	public void onUpdateFarmImplementsDetails(
			FarmImplementsUpdateResponse addFarmImplements_Update_Response) {
		switch (addFarmImplements_Update_Response.getFetcherResult()) {

		case SUCCESS:
			if (ConnectionUtils.isNetworkAvailable(getActivity())) {
				FarmImplementsUpdatePresenter presenter = new FarmImplementsUpdatePresenter(
						getActivity(), this);
				presenter.fetchData();
			} else
				Utils.showSnackBar(mModel_EditText,
						AppStrings._NoInternet_Connection);
			break;

		default:
			break;
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// Registering here and unregistering in onStop limits bus delivery to the started
		// fragment.
		SBus.INST.register(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		SBus.INST.unRegister(this);
	}

}
