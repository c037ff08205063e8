/*
 * Shows a read-only summary of one farmer's organic farming certification and offers a button that
 * opens the edit form. onCreateView inflates the layout, sets the shared toolbar title and calls
 * init to bind and style every label and value view. It then fills each label from AppStrings and
 * each value from the static getters of OrganicFarming_SingleItem, turning coded values such as
 * "1", "2" and "3" into display text. The edit button builds an OrganicFarmerFragment and hands it
 * to replaceFragment, which clears HomeActivity's shared container and swaps the new fragment into
 * frame_container with a back-stack entry.
 */
package com.miritro.fpo.view.fragment.addfarmer.userprofile.view.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.OrganicFarmerFragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.view.model.OrganicFarming_SingleItem;

/**
 * Keeps no record of its own: every onCreateView reads OrganicFarming_SingleItem again, so the
 * screen shows whatever that static record holds when the view is created.
 */
public class Organic_Farmer_View_Edit_Fragment extends Fragment {


    /**
     * Set in onCreateView before init runs; init looks every view up inside it, so a null rootView
     * would throw there.
     */
    View rootView;
    /**
     * Value views, filled in onCreateView from OrganicFarming_SingleItem.
     */
    TextView withCertificationValue,certificationNumber,certificationDate,periodFromDate,periodToDate,agencyName,accreditationType,certifiedProducts,jurisdiction,
            cultivationArea,landIdentification;
    FloatingActionButton editFab;
    /**
     * Label views, one for each value view, whose text comes from AppStrings.
     */
    TextView withCertificationLabel,certificationLabel,certificationDateLabel,periodFromDateLabel,periodToDateLabel,agencyNameLabel,accreditationTypeLabel,
            certifiedProductsLabel,jurisdictionLabel, cultivationAreaLabel, landIdentificationLabel;

    /**
     * Android re-creates fragments through a public no-argument constructor, so this one must
     * stay.
     */
    public Organic_Farmer_View_Edit_Fragment() {
    }

    /**
     * Binds every field to its view in rootView, applies the shared typeface and wires the edit
     * button. It must run after inflation, because the calls that fill in text all go through
     * these fields.
     */
    private void init()
    {
        withCertificationValue=(TextView)rootView.findViewById(R.id.organic_farmer_edit_view_orF_withCertification_textview);
        certificationNumber=(TextView)rootView.findViewById(R.id.organic_farmer_edit_view_Certification_textview);
        certificationDate=(TextView)rootView.findViewById(R.id.organic_farmer_edit_view_intial_dateofcertification_textview);
        periodFromDate=(TextView)rootView.findViewById(R.id.organic_farmer_edit_view_period_from_date_textview);
        periodToDate=(TextView)rootView.findViewById(R.id.organic_farmer_edit_view_period_to_date_textview);
        agencyName=(TextView)rootView.findViewById(R.id.organic_farmer_edit_view_agencyName_textview);
        accreditationType=(TextView)rootView.findViewById(R.id.organic_farmer_edit_view_accreditation_type_textview);
        certifiedProducts=(TextView)rootView.findViewById(R.id.organic_farmer_edit_view_certified_products_textview);
        jurisdiction=(TextView)rootView.findViewById(R.id.organic_farmer_edit_view_jurisdiction_textview);
        cultivationArea=(TextView)rootView.findViewById(R.id.organic_farmer_edit_view_cultivation_area_textview);
        landIdentification=(TextView)rootView.findViewById(R.id.organic_farmer_edit_view_land_identification_textview);

        withCertificationLabel=(TextView)rootView.findViewById(R.id.organic_farmer_edit_view_orF_withCertification_label_textview);
        certificationLabel=(TextView)rootView.findViewById(R.id.organic_farmer_edit_view_Certification_label_textview);
        certificationDateLabel=(TextView)rootView.findViewById(R.id.organic_farmer_edit_view_intial_dateofcertification_label_textview);
        periodFromDateLabel=(TextView)rootView.findViewById(R.id.organic_farmer_edit_view_period_from_date_label_textview);
        periodToDateLabel=(TextView)rootView.findViewById(R.id.organic_farmer_edit_view_period_to_date_label_textview);
        agencyNameLabel=(TextView)rootView.findViewById(R.id.organic_farmer_edit_view_agencyName_label_textview);
        accreditationTypeLabel=(TextView)rootView.findViewById(R.id.organic_farmer_edit_view_accreditation_type_label_textview);
        certifiedProductsLabel=(TextView)rootView.findViewById(R.id.organic_farmer_edit_view_certified_products_label_textview);
        jurisdictionLabel=(TextView)rootView.findViewById(R.id.organic_farmer_edit_view_jurisdiction_label_textview);
        cultivationAreaLabel=(TextView)rootView.findViewById(R.id.organic_farmer_edit_view_cultivation_area_label_textview);
        landIdentificationLabel=(TextView)rootView.findViewById(R.id.organic_farmer_edit_view_land_identification_label_textview);
        editFab=(FloatingActionButton)rootView.findViewById(R.id.fab_organic_farmer_edit);


        // Gives every value and label view the typeface held in FPOApplication._TypeFace.
        withCertificationValue.setTypeface(FPOApplication._TypeFace);
        certificationNumber.setTypeface(FPOApplication._TypeFace);
        certificationDate.setTypeface(FPOApplication._TypeFace);
        periodFromDate.setTypeface(FPOApplication._TypeFace);
        periodToDate.setTypeface(FPOApplication._TypeFace);
        agencyName.setTypeface(FPOApplication._TypeFace);
        accreditationType.setTypeface(FPOApplication._TypeFace);
        certifiedProducts.setTypeface(FPOApplication._TypeFace);
        jurisdiction.setTypeface(FPOApplication._TypeFace);
        cultivationArea.setTypeface(FPOApplication._TypeFace);
        landIdentification.setTypeface(FPOApplication._TypeFace);

        withCertificationLabel.setTypeface(FPOApplication._TypeFace);
        certificationLabel.setTypeface(FPOApplication._TypeFace);
        certificationDateLabel.setTypeface(FPOApplication._TypeFace);
        periodFromDateLabel.setTypeface(FPOApplication._TypeFace);
        periodToDateLabel.setTypeface(FPOApplication._TypeFace);
        agencyNameLabel.setTypeface(FPOApplication._TypeFace);
        accreditationTypeLabel.setTypeface(FPOApplication._TypeFace);
        certifiedProductsLabel.setTypeface(FPOApplication._TypeFace);
        jurisdictionLabel.setTypeface(FPOApplication._TypeFace);
        cultivationAreaLabel.setTypeface(FPOApplication._TypeFace);
        landIdentificationLabel.setTypeface(FPOApplication._TypeFace);
        editFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                Bundle bundle = new Bundle();
                // The edit fragment gets a boolean argument "message" set to true; how it uses
                // that lives in OrganicFarmerFragment.
                bundle.putBoolean("message",true);
                Fragment replaceFragment = new OrganicFarmerFragment();
                replaceFragment.setArguments(bundle);
                replaceFragment(replaceFragment);

            }
        });


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fragment adds no items to the options menu.
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_view_edit_organic_farmer, container, false);
        // _ToolbarTextview is a static view on HomeActivity, so this sets the title for the whole
        // activity while this screen is shown.
        HomeActivity._ToolbarTextview.setText(AppStrings._OrganicFarming);
        HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);

        init();

        withCertificationLabel.setText(AppStrings._OrgnaicFarmingWithCertification);
        // Maps the certification code: "1" shows Yes and "2" shows No. A null or any other code
        // leaves the view with its layout text.
        if(OrganicFarming_SingleItem.get_OrganicFarmingCertification()!=null) {
            if(OrganicFarming_SingleItem.get_OrganicFarmingCertification().equals("1"))
                withCertificationValue.setText(AppStrings._Yes);
            else if(OrganicFarming_SingleItem.get_OrganicFarmingCertification().equals("2"))
                withCertificationValue.setText(AppStrings._No);
        }
        certificationLabel.setText(AppStrings._CertificateNumber);
        // A null getter result shows as empty text, since TextView.setText treats null as an empty
        // string.
        certificationNumber.setText(OrganicFarming_SingleItem.get_CertificationNumber());
        certificationDateLabel.setText(AppStrings._DateOfCertification);
        certificationDate.setText(OrganicFarming_SingleItem.get_DateOfCertification());
        periodFromDateLabel.setText(AppStrings._EffectivePeriodFromDate);
        periodFromDate.setText(OrganicFarming_SingleItem.get_EffectivePeriodFromDate());
        periodToDateLabel.setText(AppStrings._EffectivePeriodToDate);
        periodToDate.setText(OrganicFarming_SingleItem.get_EffectivePeriodToDate());
        agencyNameLabel.setText(AppStrings._AgencyName);
        agencyName.setText(OrganicFarming_SingleItem.get_AgencyName());
        accreditationTypeLabel.setText(AppStrings._Accreditation);
        // Maps the accreditation code: "1" to _Npop, "2" to _Nop and "3" to _OrganicOthers. Any
        // other non-null value is shown as it is, for example a free-text name. Null leaves the
        // view unchanged.
        if(OrganicFarming_SingleItem.get_Accreditation()!=null) {
        if(OrganicFarming_SingleItem.get_Accreditation().equals("1"))
            accreditationType.setText(AppStrings._Npop);
        else if(OrganicFarming_SingleItem.get_Accreditation().equals("2"))
            accreditationType.setText(AppStrings._Nop);
        else if(OrganicFarming_SingleItem.get_Accreditation().equals("3"))
            accreditationType.setText(AppStrings._OrganicOthers);
        else
            accreditationType.setText(OrganicFarming_SingleItem.get_Accreditation());

        }
        certifiedProductsLabel.setText(AppStrings._CertifiedProduct);
        certifiedProducts.setText(OrganicFarming_SingleItem.get_CertifiedProductName());
        jurisdictionLabel.setText(AppStrings._Juridiction);
        // Only code "1" has a mapping (_India). Any other code, or null, leaves the jurisdiction
        // blank.
        if(OrganicFarming_SingleItem.get_Jurisdiction()!=null) {
            if (OrganicFarming_SingleItem.get_Jurisdiction().equals("1"))
                jurisdiction.setText(AppStrings._India);
        }
        cultivationAreaLabel.setText(AppStrings._CutivationArea);
        // Joins area and unit with a spaced slash, so "2.5" and "Acre" give "2.5  /  Acre". If
        // only one of them is present, that one is shown alone. If both are null, the text is
        // cleared. The four branches cover every null combination, so the view is always set.
        if(OrganicFarming_SingleItem.get_CultivationArea()!=null && OrganicFarming_SingleItem.get_CultivationAreaUom()!=null)
            cultivationArea.setText(OrganicFarming_SingleItem.get_CultivationArea().concat("  /  ").concat(OrganicFarming_SingleItem.get_CultivationAreaUom()));
        else if(OrganicFarming_SingleItem.get_CultivationArea()!=null && OrganicFarming_SingleItem.get_CultivationAreaUom()==null)
            cultivationArea.setText(OrganicFarming_SingleItem.get_CultivationArea());
        else if(OrganicFarming_SingleItem.get_CultivationArea()==null && OrganicFarming_SingleItem.get_CultivationAreaUom()!=null)
            cultivationArea.setText(OrganicFarming_SingleItem.get_CultivationAreaUom());
        else if(OrganicFarming_SingleItem.get_CultivationArea()==null && OrganicFarming_SingleItem.get_CultivationAreaUom()==null)
            cultivationArea.setText("");

        // The land identification row uses the _ProfileName label and shows the record's profile
        // name.
        landIdentificationLabel.setText(AppStrings._ProfileName);
        landIdentification.setText(OrganicFarming_SingleItem.get_profileName());

        return rootView;
    }

    public void replaceFragment(Fragment fragment)
    {
        // Empties HomeActivity's shared container before the swap, so its current child views are
        // not left on screen under the new fragment.
        HomeActivity.mContainer.removeAllViews();
        // getActivity() is non-null here because this runs from a click on this fragment's own
        // view, while the fragment is attached.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Custom animations must be set before replace so that they apply to it. The later fade
        // transition applies to the same change.
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // A back press pops back to this screen, which runs onCreateView again and re-reads the
        // static record, so edits saved to it appear there.
        transaction.addToBackStack(null);
        // commit only schedules the transaction; the swap happens later on the main thread, not
        // before this method returns.
        transaction.commit();
    }

}
