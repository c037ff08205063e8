/*
 * Shows one organic-farming certification record read-only and lets the user open the organic
 * farming edit screen. onCreateView inflates the layout, sets the toolbar title, calls init to
 * bind views and apply the shared typeface, and then fills each value from static getters on
 * OrganicFarming_SingleItem_FpoFarmer. Coded fields are mapped to text here: certification
 * "1"/"2", accreditation "1" to "3" and jurisdiction "1"; a null or unmatched code leaves that
 * view with the layout's text. The floating edit button replaces this fragment with
 * OrganicFarmerFpoFarmerFragment through replaceFragment.
 */
package com.miritro.fpo.view.fragment.profile_fpo_farmer.view.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.activity.SplashscreenActivity;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.OrganicFarmerFpoFarmerFragment;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.view.model.OrganicFarming_SingleItem_FpoFarmer;

public class Organic_Farmer_View_Edit_Fragment_FpoFarmer extends Fragment {


    /**
     * Inflated layout root, set before init so the lookups there can run against it.
     */
    View rootView;

    /**
     * Value views, filled in onCreateView from the stored record after init has bound them.
     */
    TextView withCertificationValue, certificationNumberValue, certificationDateValue, periodFromValue, periodToValue,
            agencyNameValue, accreditationValue, certifiedProductsValue, jurisdictionValue, cultivationAreaValue, landIdentificationValue;

    FloatingActionButton editButton;

    /**
     * Label views, each paired with the value view of the same prefix and given fixed text in
     * onCreateView.
     */
    TextView withCertificationLabel, certificationLabel, certificationDateLabel, periodFromLabel, periodToLabel,
            agencyNameLabel, accreditationLabel, certifiedProductsLabel, jurisdictionLabel, cultivationAreaLabel, landIdentificationLabel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment adds no items to the activity's options menu.
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_view_edit_organic_farmer_fpo_farmer, container, false);

        // The title view is static on HomeActivity and shared by screens, so it is reset here each
        // time this view is created.
        HomeActivity._ToolbarTextview.setText("ORGANIC FARM");

        // Has to run before the setText calls below, since they use the view fields that init
        // assigns.
        init();

        withCertificationLabel.setText("Organic Farming with Certification ");
        // The null check guards the equals calls; "1" shows "Yes" and "2" shows "No", while any
        // other code such as "0" leaves the view unchanged.
        if (OrganicFarming_SingleItem_FpoFarmer.get_OrganicFarmingCertification()!=null) {
            if (OrganicFarming_SingleItem_FpoFarmer.get_OrganicFarmingCertification().equals("1")) {
                withCertificationValue.setText("Yes");
            } else if (OrganicFarming_SingleItem_FpoFarmer.get_OrganicFarmingCertification().equals("2")) {
                withCertificationValue.setText("No");
            }
        }
        certificationLabel.setText("Certification  ");
        // These plain fields are copied as stored, with no null check or formatting; dates appear
        // exactly as the stored strings.
        certificationNumberValue.setText(OrganicFarming_SingleItem_FpoFarmer.get_CertificationNumber());

        certificationDateLabel.setText("Initial date of certification");
        certificationDateValue.setText(OrganicFarming_SingleItem_FpoFarmer.get_DateOfCertification());

        periodFromLabel.setText("Effective period of certification from ");
        periodFromValue.setText(OrganicFarming_SingleItem_FpoFarmer.get_EffectivePeriodFromDate());

        periodToLabel.setText("Effective period of certification to ");
        periodToValue.setText(OrganicFarming_SingleItem_FpoFarmer.get_EffectivePeriodToDate());

        agencyNameLabel.setText("Certification Agency Name");
        agencyNameValue.setText(OrganicFarming_SingleItem_FpoFarmer.get_AgencyName());

        accreditationLabel.setText("Accreditation Type");
        // Accreditation codes map as "1" to "NPOP", "2" to "NOP" and "3" to "OTHERS"; null or any
        // other code sets nothing.
        if (OrganicFarming_SingleItem_FpoFarmer.get_Accreditation()!=null) {
            if (OrganicFarming_SingleItem_FpoFarmer.get_Accreditation().equals("1")) {
                accreditationValue.setText("NPOP");
            } else if (OrganicFarming_SingleItem_FpoFarmer.get_Accreditation().equals("2")) {
                accreditationValue.setText("NOP");
            } else if (OrganicFarming_SingleItem_FpoFarmer.get_Accreditation().equals("3")) {
                accreditationValue.setText("OTHERS");
            }
        }

        certifiedProductsLabel.setText("Certified Products");
        certifiedProductsValue.setText(OrganicFarming_SingleItem_FpoFarmer.get_CertifiedProductName());

        jurisdictionLabel.setText("Jurisdiction");
        // Only code "1" is mapped, to "India"; every other code leaves the jurisdiction view
        // unchanged.
        if (OrganicFarming_SingleItem_FpoFarmer.get_Jurisdiction() !=null) {
            if (OrganicFarming_SingleItem_FpoFarmer.get_Jurisdiction().equals("1")) {
                jurisdictionValue.setText("India");
            }
        }

        cultivationAreaLabel.setText("Organic Cultivation area");
        // Both parts must be non-null to show anything; for example area "2.5" with unit "Acre"
        // gives "2.5  /  Acre", with two spaces on each side of the slash.
        if (OrganicFarming_SingleItem_FpoFarmer.get_CultivationArea() !=null && OrganicFarming_SingleItem_FpoFarmer.get_CultivationAreaUom() !=null)
        {
            cultivationAreaValue.setText(OrganicFarming_SingleItem_FpoFarmer.get_CultivationArea().concat("  /  ").concat(OrganicFarming_SingleItem_FpoFarmer.get_CultivationAreaUom()));
        }

        // The view bound as land identification is labelled and filled with the profile name from
        // the stored record.
        landIdentificationLabel.setText("Profile Name");
        landIdentificationValue.setText(OrganicFarming_SingleItem_FpoFarmer.get_profileName());

        return rootView;
    }

    /**
     * Binds every label and value view from rootView, applies the shared typeface and wires the
     * edit button; it assigns no display text.
     */
    private void init() {

        withCertificationValue = (TextView) rootView.findViewById(R.id.organic_farmer_edit_view_orF_withCertification_textview);
        certificationNumberValue = (TextView) rootView.findViewById(R.id.organic_farmer_edit_view_Certification_textview);
        certificationDateValue = (TextView) rootView.findViewById(R.id.organic_farmer_edit_view_intial_dateofcertification_textview);
        periodFromValue = (TextView) rootView.findViewById(R.id.organic_farmer_edit_view_period_from_date_textview);
        periodToValue = (TextView) rootView.findViewById(R.id.organic_farmer_edit_view_period_to_date_textview);
        agencyNameValue = (TextView) rootView.findViewById(R.id.organic_farmer_edit_view_agencyName_textview);
        accreditationValue = (TextView) rootView.findViewById(R.id.organic_farmer_edit_view_accreditation_type_textview);
        certifiedProductsValue = (TextView) rootView.findViewById(R.id.organic_farmer_edit_view_certified_products_textview);
        jurisdictionValue = (TextView) rootView.findViewById(R.id.organic_farmer_edit_view_jurisdiction_textview);
        cultivationAreaValue = (TextView) rootView.findViewById(R.id.organic_farmer_edit_view_cultivation_area_textview);
        landIdentificationValue = (TextView) rootView.findViewById(R.id.organic_farmer_edit_view_land_identification_textview);

        withCertificationLabel = (TextView) rootView.findViewById(R.id.organic_farmer_edit_view_orF_withCertification_label_textview);
        certificationLabel = (TextView) rootView.findViewById(R.id.organic_farmer_edit_view_Certification_label_textview);
        certificationDateLabel = (TextView) rootView.findViewById(R.id.organic_farmer_edit_view_intial_dateofcertification_label_textview);
        periodFromLabel = (TextView) rootView.findViewById(R.id.organic_farmer_edit_view_period_from_date_label_textview);
        periodToLabel = (TextView) rootView.findViewById(R.id.organic_farmer_edit_view_period_to_date_label_textview);
        agencyNameLabel = (TextView) rootView.findViewById(R.id.organic_farmer_edit_view_agencyName_label_textview);
        accreditationLabel = (TextView) rootView.findViewById(R.id.organic_farmer_edit_view_accreditation_type_label_textview);
        certifiedProductsLabel = (TextView) rootView.findViewById(R.id.organic_farmer_edit_view_certified_products_label_textview);
        jurisdictionLabel = (TextView) rootView.findViewById(R.id.organic_farmer_edit_view_jurisdiction_label_textview);
        cultivationAreaLabel = (TextView) rootView.findViewById(R.id.organic_farmer_edit_view_cultivation_area_label_textview);
        landIdentificationLabel = (TextView) rootView.findViewById(R.id.organic_farmer_edit_view_land_identification_label_textview);

        editButton = rootView.findViewById(R.id.fab_organic_farmer_edit);

        // All twenty-two label and value views share the typeface held statically on
        // SplashscreenActivity.
        withCertificationValue.setTypeface(SplashscreenActivity.sTypeface);
        certificationNumberValue.setTypeface(SplashscreenActivity.sTypeface);
        certificationDateValue.setTypeface(SplashscreenActivity.sTypeface);
        periodFromValue.setTypeface(SplashscreenActivity.sTypeface);
        periodToValue.setTypeface(SplashscreenActivity.sTypeface);
        agencyNameValue.setTypeface(SplashscreenActivity.sTypeface);
        accreditationValue.setTypeface(SplashscreenActivity.sTypeface);
        certifiedProductsValue.setTypeface(SplashscreenActivity.sTypeface);
        jurisdictionValue.setTypeface(SplashscreenActivity.sTypeface);
        cultivationAreaValue.setTypeface(SplashscreenActivity.sTypeface);
        landIdentificationValue.setTypeface(SplashscreenActivity.sTypeface);
        withCertificationLabel.setTypeface(SplashscreenActivity.sTypeface);
        certificationLabel.setTypeface(SplashscreenActivity.sTypeface);
        certificationDateLabel.setTypeface(SplashscreenActivity.sTypeface);
        periodFromLabel.setTypeface(SplashscreenActivity.sTypeface);
        periodToLabel.setTypeface(SplashscreenActivity.sTypeface);
        agencyNameLabel.setTypeface(SplashscreenActivity.sTypeface);
        accreditationLabel.setTypeface(SplashscreenActivity.sTypeface);
        certifiedProductsLabel.setTypeface(SplashscreenActivity.sTypeface);
        jurisdictionLabel.setTypeface(SplashscreenActivity.sTypeface);
        cultivationAreaLabel.setTypeface(SplashscreenActivity.sTypeface);
        landIdentificationLabel.setTypeface(SplashscreenActivity.sTypeface);

        // Opens the organic farming form with a "message" flag set to true in the new fragment's
        // arguments.
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putBoolean("message", true);
                Fragment fragment = new OrganicFarmerFpoFarmerFragment();
                fragment.setArguments(bundle);
                replaceFragment(fragment);

            }
        });

    }

    /**
     * Replaces the fragment in frame_container with a slide animation and a back stack entry, so
     * Back comes back to this screen; getActivity() requires the fragment to still be attached.
     */
    public void replaceFragment(Fragment someFragment) {
        // Clears the child views of HomeActivity's shared container before the new fragment goes
        // in.
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, someFragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Adding with a null name lets Back pop this transaction in order.
        transaction.addToBackStack(null);
        // The transaction is only scheduled here; the fragment swap runs afterwards on the main
        // thread.
        transaction.commit();
    }
}
