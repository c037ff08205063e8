/*
 * Read-only screen showing one farm implement, with an edit button that opens the implement form.
 * When its view is created, it sets the shared home toolbar title and clears the four derived
 * texts. Then init() looks up each label and value view, applies the shared typeface, fills values
 * from the static getters of FarmImplements_SingleItem_FpoFarmer, and turns stored codes into Yes,
 * No, Bank or Finance. Pressing edit builds a Bundle flag and passes a new
 * FarmImplementsFpoFarmerFragment to replaceFragment(), which clears the home container and swaps
 * the frame, with animation and a back-stack entry.
 */
package com.miritro.fpo.view.fragment.profile_fpo_farmer.view.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.activity.SplashscreenActivity;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.FarmImplementsFpoFarmerFragment;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.view.model.FarmImplements_SingleItem_FpoFarmer;

public class FarmImplements_View_edit_Fragment_FpoFarmer extends Fragment {

    FloatingActionButton editButton;
    TextView nameValue, makeValue, modelValue, yearValue, availableForHireView,
            purchaseThroughLoanView, institutionView, insuranceCoverageView,
            insuranceValidityFromView, insuranceValidityToView;
    TextView nameLabel, makeLabel, modelLabel, yearLabel, availableForHireLabel,
            purchaseThroughLoanLabel, institutionLabel, insuranceCoverageLabel,
            insuranceValidityFromLabel, insuranceValidityToLabel;
    View rootView;
    /**
     * Display strings for the coded fields. They stay null when a code matches neither expected
     * value, and a TextView given null shows empty text.
     */
    String  availableForHireText = null, purchaseThroughLoanText = null,
            institutionText = null, insuranceCoverageText = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen adds no items to the activity's options menu.
        setHasOptionsMenu(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. rootView must be set before init() runs, since every lookup goes
        // through it.
        rootView = inflater.inflate(R.layout.fragment_view_edit_framimplements_fpo_farmer, container, false);
        // Writes to a static view on HomeActivity, so that activity must have built its toolbar
        // view before this fragment creates its view.
        HomeActivity._ToolbarTextview.setText("FARM IMPLEMENTS");

        // Reset on every view creation because the fragment object survives a return from the back
        // stack. Without this, a code matching neither branch would show the text left from the
        // previous pass.
        availableForHireText = null;
        purchaseThroughLoanText = null;
        institutionText = null;
        insuranceCoverageText = null;

        init();
        return rootView;
    }

    private void init() {
        // findViewById returns null for an id absent from this layout, and the setTypeface calls
        // below would then throw NullPointerException.
        nameValue = (TextView) rootView.findViewById(R.id.farm_implements_name_Textview);
        makeValue = (TextView) rootView.findViewById(R.id.farm_implements_make_Textview);
        modelValue = (TextView) rootView.findViewById(R.id.farm_implements_model_Textview);
        yearValue = (TextView) rootView.findViewById(R.id.farm_implements_year_Textview);
        availableForHireView = (TextView) rootView.findViewById(R.id.farm_implements_available_for_hire_Textview);
        purchaseThroughLoanView = (TextView) rootView.findViewById(R.id.farm_implements_purchase_through_loan_Textview);
        institutionView = (TextView) rootView.findViewById(R.id.farm_implements_institution_Textview);
        insuranceCoverageView = (TextView) rootView.findViewById(R.id.farm_implements_insurance_coverage_Textview);
        insuranceValidityFromView = (TextView) rootView.findViewById(R.id.farm_implements_insurance_validity_from_date_Textview);
        insuranceValidityToView = (TextView) rootView.findViewById(R.id.farm_implements_insurance_validity_to_date_Textview);

        editButton = (FloatingActionButton) rootView.findViewById(R.id.fab_farm_implements_edit_button);

        nameLabel = (TextView) rootView.findViewById(R.id.farm_implements_name_label_Textview);
        makeLabel = (TextView) rootView.findViewById(R.id.farm_implements_make_label_Textview);
        modelLabel = (TextView) rootView.findViewById(R.id.farm_implements_model_label_Textview);
        yearLabel = (TextView) rootView.findViewById(R.id.farm_implements_year_label_Textview);
        availableForHireLabel = (TextView) rootView.findViewById(R.id.farm_implements_available_for_hire_label_Textview);
        purchaseThroughLoanLabel = (TextView) rootView.findViewById(R.id.farm_implements_purchase_through_loan_label_Textview);
        institutionLabel = (TextView) rootView.findViewById(R.id.farm_implements_institution_label_Textview);
        insuranceCoverageLabel = (TextView) rootView.findViewById(R.id.farm_implements_insurance_coverage_label_Textview);
        insuranceValidityFromLabel = (TextView) rootView.findViewById(R.id.farm_implements_insurance_validity_from_date_label_Textview);
        insuranceValidityToLabel = (TextView) rootView.findViewById(R.id.farm_implements_insurance_validity_to_date_label_Textview);

        // Values and labels alike take the single typeface held statically by
        // SplashscreenActivity.
        nameValue.setTypeface(SplashscreenActivity.sTypeface);
        makeValue.setTypeface(SplashscreenActivity.sTypeface);
        modelValue.setTypeface(SplashscreenActivity.sTypeface);
        yearValue.setTypeface(SplashscreenActivity.sTypeface);
        availableForHireView.setTypeface(SplashscreenActivity.sTypeface);
        purchaseThroughLoanView.setTypeface(SplashscreenActivity.sTypeface);
        institutionView.setTypeface(SplashscreenActivity.sTypeface);
        insuranceCoverageView.setTypeface(SplashscreenActivity.sTypeface);
        insuranceValidityFromView.setTypeface(SplashscreenActivity.sTypeface);
        insuranceValidityToView.setTypeface(SplashscreenActivity.sTypeface);

        nameLabel.setTypeface(SplashscreenActivity.sTypeface);
        makeLabel.setTypeface(SplashscreenActivity.sTypeface);
        modelLabel.setTypeface(SplashscreenActivity.sTypeface);
        yearLabel.setTypeface(SplashscreenActivity.sTypeface);
        availableForHireLabel.setTypeface(SplashscreenActivity.sTypeface);
        purchaseThroughLoanLabel.setTypeface(SplashscreenActivity.sTypeface);
        institutionLabel.setTypeface(SplashscreenActivity.sTypeface);
        insuranceCoverageLabel.setTypeface(SplashscreenActivity.sTypeface);
        insuranceValidityFromLabel.setTypeface(SplashscreenActivity.sTypeface);
        insuranceValidityToLabel.setTypeface(SplashscreenActivity.sTypeface);

        nameLabel.setText("Name ");
        // Plain fields are shown exactly as stored; only the four coded fields further down are
        // translated.
        nameValue.setText(FarmImplements_SingleItem_FpoFarmer.get_Name_of_the_implements());

        makeLabel.setText("Make ");
        makeValue.setText(FarmImplements_SingleItem_FpoFarmer.get_Make());

        modelLabel.setText("Model ");
        modelValue.setText(FarmImplements_SingleItem_FpoFarmer.get_Model());

        yearLabel.setText("Year ");
        yearValue.setText(FarmImplements_SingleItem_FpoFarmer.get_Year());

        availableForHireLabel.setText("Available for hire ");
        // The stored value is a code string: "1" shows Yes, "0" shows No, and anything else leaves
        // the text null and the view blank. A null code makes equals throw NullPointerException.
        if (FarmImplements_SingleItem_FpoFarmer.get_Available_for_Hire().equals("1")) {
            availableForHireText = "Yes";
        } else if (FarmImplements_SingleItem_FpoFarmer.get_Available_for_Hire().equals("0")) {
            availableForHireText = "No";
        }

        availableForHireView.setText(availableForHireText);

        purchaseThroughLoanLabel.setText("Purchase through loan ");
        // Uses the same mapping as hire; for example, a stored "0" sets No.
        if (FarmImplements_SingleItem_FpoFarmer.get_Purchase_through_Loan().equals("1")) {
            purchaseThroughLoanText = "Yes";
        } else if (FarmImplements_SingleItem_FpoFarmer.get_Purchase_through_Loan().equals("0")) {
            purchaseThroughLoanText = "No";
        }
        purchaseThroughLoanView.setText(purchaseThroughLoanText);

        institutionLabel.setText("Institution ");

        // Institution has its own codes: "1" is Bank and "2" is Finance, so "0" or any other value
        // leaves the field blank.
        if (FarmImplements_SingleItem_FpoFarmer.get_Institution().equals("1")) {
            institutionText = "Bank";
        } else if (FarmImplements_SingleItem_FpoFarmer.get_Institution().equals("2")) {
            institutionText = "Finance";
        }
        institutionView.setText(institutionText);

        insuranceCoverageLabel.setText("Insurance coverage ");
        // Coverage follows the Yes/No codes. The validity dates below are shown as stored,
        // whatever the coverage answer.
        if (FarmImplements_SingleItem_FpoFarmer.get_Insurance_Coverage().equals("1")) {
            insuranceCoverageText = "Yes";
        } else if (FarmImplements_SingleItem_FpoFarmer.get_Insurance_Coverage().equals("0")) {
            insuranceCoverageText = "No";
        }
        insuranceCoverageView.setText(insuranceCoverageText);

        insuranceValidityFromLabel.setText("Insurance validity from date");
        insuranceValidityFromView.setText(FarmImplements_SingleItem_FpoFarmer.get_Insurance_ValidityFromDate());

        insuranceValidityToLabel.setText("Insurance validity to date ");
        insuranceValidityToView.setText(FarmImplements_SingleItem_FpoFarmer.get_Insurance_ValidityToDate());

        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Passes a boolean "message" set to true as the new fragment's arguments.
                // Arguments must be attached before the transaction adds the fragment, which is
                // why this precedes replaceFragment.
                bundle.putBoolean("message", true);

                /**************** Create Fragment Instance ******************/
                FarmImplementsFpoFarmerFragment _FarmImplementsFpoFarmerFragment = new FarmImplementsFpoFarmerFragment();
                _FarmImplementsFpoFarmerFragment.setArguments(bundle);
                replaceFragment(_FarmImplementsFpoFarmerFragment);
            }
        });
    }

    public void replaceFragment(Fragment fragment) {
        // Empties HomeActivity's static container first, removing any child views it holds before
        // the new fragment is placed.
        HomeActivity.mContainer.removeAllViews();

        // getActivity() returns null once the fragment is detached, so this must run only while it
        // is attached, as it is when its own button is clicked.
        FragmentManager _FragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction _FragmentTransaction = _FragmentManager.beginTransaction();
        // Set before replace because custom animations apply only to operations added after the
        // call.
        _FragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        _FragmentTransaction.replace(R.id.frame_container, fragment);
        _FragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Recording the transaction lets the back button undo the replace and bring this view
        // screen back. commit schedules the change rather than running it at once.
        _FragmentTransaction.addToBackStack(null);
        _FragmentTransaction.commit();
    }
}
