/*
 * Shows a read-only summary of one farm implement with an edit button. onCreateView inflates the
 * layout, sets the toolbar title shared through HomeActivity, clears the four derived text fields
 * and calls init. init binds the views, applies the application typeface and fills each value from
 * the static getters of FarmImplements_SingleItem. Coded fields become display words: "1"/"0"
 * become yes/no, and institution "1"/"2" become bank/finance. Pressing edit brings in
 * FarmImplementsFragment through replaceFragment, which puts this screen on the back stack.
 */
package com.miritro.fpo.view.fragment.addfarmer.userprofile.view.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.FarmImplementsFragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.view.model.FarmImplements_SingleItem;

public class FarmImplements_View_edit_Fragment extends Fragment {

    /**
     * The inflated layout; init looks up every view inside it, so it must be set before init runs.
     */
    View rootView;

    /**
     * Views that show the implement's data; each one is paired with a label view declared below.
     */
    TextView nameValue, makeValue, modelValue, yearValue,
            availableForHireValue, purchaseThroughLoanValue, institutionValue,
            insuranceCoverageValue, insuranceValidityFromValue, insuranceValidityToValue;


    TextView nameLabel, makeLabel, modelLabel, yearLabel,
            availableForHireLabel, purchaseThroughLoanLabel, institutionLabel,
            insuranceCoverageLabel, insuranceValidityFromLabel, insuranceValidityToLabel;


    FloatingActionButton editButton;

    /**
     * Display words derived from coded values. Each stays null when its code matches none of the
     * handled values, and setText(null) then shows empty text.
     */
    String availableForHireText = null,
            purchaseThroughLoanText = null,
            institutionText = null,
            insuranceCoverageText = null;


    /**
     * Must run after rootView is inflated. A lookup returns null for an id that is not in the
     * layout, and the setTypeface calls below would then throw.
     */
    private void init()
    {
        nameValue = (TextView)rootView.findViewById(R.id.farm_implements_name_Textview);
        makeValue = (TextView)rootView.findViewById(R.id.farm_implements_make_Textview);
        modelValue = (TextView)rootView.findViewById(R.id.farm_implements_model_Textview);
        yearValue = (TextView)rootView.findViewById(R.id.farm_implements_year_Textview);
        availableForHireValue = (TextView)rootView.findViewById(R.id.farm_implements_available_for_hire_Textview);
        purchaseThroughLoanValue = (TextView)rootView.findViewById(R.id.farm_implements_purchase_through_loan_Textview);
        institutionValue = (TextView)rootView.findViewById(R.id.farm_implements_institution_Textview);
        insuranceCoverageValue = (TextView)rootView.findViewById(R.id.farm_implements_insurance_coverage_Textview);
        insuranceValidityFromValue = (TextView)rootView.findViewById(R.id.farm_implements_insurance_validity_from_date_Textview);
        insuranceValidityToValue = (TextView)rootView.findViewById(R.id.farm_implements_insurance_validity_to_date_Textview);

        editButton = (FloatingActionButton)rootView.findViewById(R.id.fab_farm_implements_edit_button);


        nameLabel = (TextView)rootView.findViewById(R.id.farm_implements_name_label_Textview);
        makeLabel = (TextView)rootView.findViewById(R.id.farm_implements_make_label_Textview);
        modelLabel = (TextView)rootView.findViewById(R.id.farm_implements_model_label_Textview);
        yearLabel = (TextView)rootView.findViewById(R.id.farm_implements_year_label_Textview);
        availableForHireLabel = (TextView)rootView.findViewById(R.id.farm_implements_available_for_hire_label_Textview);
        purchaseThroughLoanLabel = (TextView)rootView.findViewById(R.id.farm_implements_purchase_through_loan_label_Textview);
        institutionLabel = (TextView)rootView.findViewById(R.id.farm_implements_institution_label_Textview);
        insuranceCoverageLabel = (TextView)rootView.findViewById(R.id.farm_implements_insurance_coverage_label_Textview);
        insuranceValidityFromLabel = (TextView)rootView.findViewById(R.id.farm_implements_insurance_validity_from_date_label_Textview);
        insuranceValidityToLabel = (TextView)rootView.findViewById(R.id.farm_implements_insurance_validity_to_date_label_Textview);


        // Every value view and label view gets the same application-wide typeface from
        // FPOApplication.
        nameValue.setTypeface(FPOApplication._TypeFace);
        makeValue.setTypeface(FPOApplication._TypeFace);
        modelValue.setTypeface(FPOApplication._TypeFace);
        yearValue.setTypeface(FPOApplication._TypeFace);
        availableForHireValue.setTypeface(FPOApplication._TypeFace);
        purchaseThroughLoanValue.setTypeface(FPOApplication._TypeFace);
        institutionValue.setTypeface(FPOApplication._TypeFace);
        insuranceCoverageValue.setTypeface(FPOApplication._TypeFace);
        insuranceValidityFromValue.setTypeface(FPOApplication._TypeFace);
        insuranceValidityToValue.setTypeface(FPOApplication._TypeFace);


        nameLabel.setTypeface(FPOApplication._TypeFace);
        makeLabel.setTypeface(FPOApplication._TypeFace);
        modelLabel.setTypeface(FPOApplication._TypeFace);
        yearLabel.setTypeface(FPOApplication._TypeFace);
        availableForHireLabel.setTypeface(FPOApplication._TypeFace);
        purchaseThroughLoanLabel.setTypeface(FPOApplication._TypeFace);
        institutionLabel.setTypeface(FPOApplication._TypeFace);
        insuranceCoverageLabel.setTypeface(FPOApplication._TypeFace);
        insuranceValidityFromLabel.setTypeface(FPOApplication._TypeFace);
        insuranceValidityToLabel.setTypeface(FPOApplication._TypeFace);


         // Labels come from AppStrings and values come straight from FarmImplements_SingleItem, so
         // this screen shows whatever that class holds when init runs.
         nameLabel.setText(AppStrings._SelectImplements);
        nameValue.setText(FarmImplements_SingleItem.get_Name_of_the_implements());
        makeLabel.setText(AppStrings._SelectMake);
        makeValue.setText(FarmImplements_SingleItem.get_Make());
        modelLabel.setText(AppStrings._SelectModel);
        modelValue.setText(FarmImplements_SingleItem.get_Model());
        yearLabel.setText(AppStrings._SelectYear);
        yearValue.setText(FarmImplements_SingleItem.get_Year());
        availableForHireLabel.setText(AppStrings._AvailableForHire );
        // equals is called on the getter's result, so a null code throws NullPointerException
        // here. A code such as "2" matches neither branch and leaves the text null.
        if(FarmImplements_SingleItem.get_Available_for_Hire().equals("1"))
        {
            availableForHireText = AppStrings._Yes;
        }
        else if(FarmImplements_SingleItem.get_Available_for_Hire().equals("0"))
        {
            availableForHireText = AppStrings._No;
        }
        availableForHireValue.setText(availableForHireText);
        purchaseThroughLoanLabel.setText(AppStrings._purchaseThroughLoan);
        if(FarmImplements_SingleItem.get_Purchase_through_Loan().equals("1"))
        {
            purchaseThroughLoanText = AppStrings._Yes;
        }
        else if(FarmImplements_SingleItem.get_Purchase_through_Loan().equals("0"))
        {
            purchaseThroughLoanText = AppStrings._No;
        }
        purchaseThroughLoanValue.setText(purchaseThroughLoanText);
        institutionLabel.setText(AppStrings._Institution);
        // Institution uses "1" for bank and "2" for finance. A code of "0", for example, matches
        // neither branch and leaves the view empty.
        if(FarmImplements_SingleItem.get_Institution().equals("1"))
        {
            institutionText = AppStrings._Bank;
        }
        else if(FarmImplements_SingleItem.get_Institution().equals("2"))
        {
            institutionText = AppStrings._Finance;
        }
        institutionValue.setText(institutionText);
        insuranceCoverageLabel.setText(AppStrings._InsuranceCoverage);
        if(FarmImplements_SingleItem.get_Insurance_Coverage().equals("1"))
        {
            insuranceCoverageText = AppStrings._Yes;
        }
        else if(FarmImplements_SingleItem.get_Insurance_Coverage().equals("0"))
        {
            insuranceCoverageText = AppStrings._No;
        }
        insuranceCoverageValue.setText(insuranceCoverageText);
        insuranceValidityFromLabel.setText(AppStrings._InsuranceValidityFromDate);
        // Dates are shown as the stored strings, with no parsing or formatting.
        insuranceValidityFromValue.setText(FarmImplements_SingleItem.get_Insurance_ValidityFromDate());
        insuranceValidityToLabel.setText(AppStrings._InsuranceValidityToDate);
        insuranceValidityToValue.setText(FarmImplements_SingleItem.get_Insurance_ValidityToDate());


        // Edit builds a Bundle with the boolean "message" set to true, attaches it to a new
        // FarmImplementsFragment and shows that fragment.
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle args = new Bundle();
                args.putBoolean("message",true);
                Fragment fragment = new FarmImplementsFragment();
                fragment.setArguments(args);
                replaceFragment(fragment);
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen adds no items to the options menu.
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_view_edit_framimplements, container, false);
        // The toolbar title view is a static field on HomeActivity, so this sets the title for the
        // whole activity.
        HomeActivity._ToolbarTextview.setText(AppStrings._FarmImplements);
        HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);

        // The fragment instance can outlive its view, for example when it comes back from the back
        // stack and onCreateView runs again. Clearing here stops a word from an earlier pass from
        // showing when the new code matches no branch.
        availableForHireText = null;
        purchaseThroughLoanText = null;
        institutionText = null;
        insuranceCoverageText = null;


        init();

        return rootView;
    }

    /**
     * Removes all child views of HomeActivity.mContainer, then replaces what frame_container holds
     * with the given fragment. addToBackStack(null) lets the back button bring this screen back.
     * getActivity() must not be null, so call this only while the fragment is attached.
     */
    public void replaceFragment(Fragment someFragment) {
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, someFragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.addToBackStack(null);
        transaction.commit();
    }

}
