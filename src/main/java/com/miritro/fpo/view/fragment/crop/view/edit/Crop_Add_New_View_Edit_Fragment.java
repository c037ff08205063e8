/*
 * Shows a read-only summary of one crop record and offers a button that opens the crop entry
 * screen. onCreateView inflates the layout, sets the shared toolbar title in HomeActivity and
 * calls init. init binds every text view, applies the typeface from FPOApplication, writes each
 * label from AppStrings and each value from the static getters of Crop_Add_SingleItem. Those
 * getters are read once per view creation, so the record must be filled in before the view is
 * built, and later changes appear only when the view is recreated. The button swaps in
 * Crop_Add_Fragment through replaceFragment and keeps this screen on the back stack.
 */
package com.miritro.fpo.view.fragment.crop.view.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.crop.Crop_Add_Fragment;
import com.miritro.fpo.view.fragment.crop.view.edit.model.Crop_Add_SingleItem;

public class Crop_Add_New_View_Edit_Fragment extends Fragment {
    /**
     * Inflated layout that init searches for every view, so it must be assigned before init runs,
     * as onCreateView does.
     */
    View rootView;
    /**
     * Value views, each paired with a label view declared below; values come from
     * Crop_Add_SingleItem and labels from AppStrings.
     */
    TextView cropTypeText,cropVarietyText,cropNameText,cropCategoryText;

    TextView cropSubCategoryText,cropClassText,cropSeasonText,directSeedingText,transplantDateText,areaText,seedQuantityText,seedCostText;

    TextView expectedHarvestText,cropTypeLabel,cropVarietyLabel,cropLabel,cropCategoryLabel,cropSubCategoryLabel,seedClassLabel;

    TextView seasonLabel,directSeedingLabel,transplantDateLabel,areaLabel,seedQuantityLabel,seedCostLabel,expectedHarvestLabel;
    FloatingActionButton addFab;





    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen adds no entries to the options menu.
        setHasOptionsMenu(false);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here as well would give the view a parent twice.
        rootView = inflater.inflate(R.layout.fragment_view_edit_new_crop, container, false);


        // The title is written on every view creation, so it is restored when this fragment comes
        // back from the back stack.
        HomeActivity._ToolbarTextview.setText(AppStrings._AddCrop);
        HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);

        // init reads rootView, so it can only run after inflation.
        init();
        return rootView;
    }

    private void init()
    {

        // findViewById returns null for an id absent from this layout, and the setTypeface calls
        // below would then throw, so every id here must exist in fragment_view_edit_new_crop.
        cropTypeText=(TextView)rootView.findViewById(R.id.crop_edit_view_type_of_crop_textview);
        cropVarietyText=(TextView)rootView.findViewById(R.id.crop_edit_view_crop_varitey_textview);
        cropNameText=(TextView)rootView.findViewById(R.id.crop_edit_view_crop_textview);
        cropCategoryText=(TextView)rootView.findViewById(R.id.crop_edit_view_crop_category_textview);

        cropSubCategoryText=(TextView)rootView.findViewById(R.id.crop_edit_view_crop_sub_category_textview);
        cropClassText=(TextView)rootView.findViewById(R.id.crop_edit_view_class_Textview);
        cropSeasonText=(TextView)rootView.findViewById(R.id.crop_edit_view_season_Textview);
        directSeedingText=(TextView)rootView.findViewById(R.id.crop_edit_view_direct_seedling_Textview);
        transplantDateText=(TextView)rootView.findViewById(R.id.crop_edit_view_date_of_transplantingTextview);
        areaText=(TextView)rootView.findViewById(R.id.crop_edit_view_areaTextview);
        seedQuantityText=(TextView)rootView.findViewById(R.id.crop_edit_view_quanity_of_seed_usedTextview);
        seedCostText=(TextView)rootView.findViewById(R.id.crop_edit_view_cost_of_seedTextview);
        expectedHarvestText=(TextView)rootView.findViewById(R.id.crop_edit_view_expected_date_of_harvestTextview);

        ImageView fullImageView=(ImageView)rootView.findViewById(R.id.new_crop_fullImageview);

        cropTypeLabel=(TextView)rootView.findViewById(R.id.crop_edit_view_type_of_crop_label_textview);
        cropVarietyLabel=(TextView)rootView.findViewById(R.id.crop_edit_view_crop_varitey_label_textview);
        cropLabel=(TextView)rootView.findViewById(R.id.crop_edit_view_crop_label_textview);
        cropCategoryLabel=(TextView)rootView.findViewById(R.id.crop_edit_view_crop_category_label_textview);

        cropSubCategoryLabel=(TextView)rootView.findViewById(R.id.crop_edit_view_crop_sub_category_label_textview);
        seedClassLabel=(TextView)rootView.findViewById(R.id.crop_edit_view_class_label_Textview);
        seasonLabel=(TextView)rootView.findViewById(R.id.crop_edit_view_season_label_Textview);
        directSeedingLabel=(TextView)rootView.findViewById(R.id.crop_edit_view_direct_seedling_label_Textview);
        transplantDateLabel=(TextView)rootView.findViewById(R.id.crop_edit_view_date_of_transplanting_label_Textview);
        areaLabel=(TextView)rootView.findViewById(R.id.crop_edit_view_area_label_Textview);
        seedQuantityLabel=(TextView)rootView.findViewById(R.id.crop_edit_view_quanity_of_seed_used_label_Textview);
        seedCostLabel=(TextView)rootView.findViewById(R.id.crop_edit_view_cost_of_seed_label_Textview);
        expectedHarvestLabel=(TextView)rootView.findViewById(R.id.crop_edit_view_expected_date_of_harvest_label_Textview);


        // Every label and value uses the single typeface held in FPOApplication._TypeFace.
        cropTypeText.setTypeface(FPOApplication._TypeFace);
        cropVarietyText.setTypeface(FPOApplication._TypeFace);
        cropNameText.setTypeface(FPOApplication._TypeFace);
        cropCategoryText.setTypeface(FPOApplication._TypeFace);
        cropSubCategoryText.setTypeface(FPOApplication._TypeFace);
        cropClassText.setTypeface(FPOApplication._TypeFace);
        cropSeasonText.setTypeface(FPOApplication._TypeFace);
        directSeedingText.setTypeface(FPOApplication._TypeFace);
        transplantDateText.setTypeface(FPOApplication._TypeFace);
        areaText.setTypeface(FPOApplication._TypeFace);
        seedQuantityText.setTypeface(FPOApplication._TypeFace);
        seedCostText.setTypeface(FPOApplication._TypeFace);
        expectedHarvestText.setTypeface(FPOApplication._TypeFace);
        cropTypeLabel.setTypeface(FPOApplication._TypeFace);
        cropVarietyLabel.setTypeface(FPOApplication._TypeFace);
        cropLabel.setTypeface(FPOApplication._TypeFace);
        cropCategoryLabel.setTypeface(FPOApplication._TypeFace);
        cropSubCategoryLabel.setTypeface(FPOApplication._TypeFace);
        seedClassLabel.setTypeface(FPOApplication._TypeFace);
        seasonLabel.setTypeface(FPOApplication._TypeFace);
        directSeedingLabel.setTypeface(FPOApplication._TypeFace);
        transplantDateLabel.setTypeface(FPOApplication._TypeFace);
        areaLabel.setTypeface(FPOApplication._TypeFace);
        seedQuantityLabel.setTypeface(FPOApplication._TypeFace);
        seedCostLabel.setTypeface(FPOApplication._TypeFace);
        expectedHarvestLabel.setTypeface(FPOApplication._TypeFace);


        addFab=(FloatingActionButton)rootView.findViewById(R.id.fab_crop_add_new_edit);

        cropTypeLabel.setText(AppStrings._Ttype_Of_Crop);
        // The crop type is stored as a code: "1" shows the inter-crop text, "2" the multi-crop
        // text and "3" the regular-crop text. A null or any other code leaves the view with the
        // text the layout gives it.
        if(Crop_Add_SingleItem.get_Type_of_Crop()!=null) {
            if (Crop_Add_SingleItem.get_Type_of_Crop().equals("1")) {
                cropTypeText.setText(AppStrings._TypeOfCropInterCrop);
            } else if (Crop_Add_SingleItem.get_Type_of_Crop().equals("2")) {
                cropTypeText.setText(AppStrings._TypeOfCropMultiCrop);
            } else if (Crop_Add_SingleItem.get_Type_of_Crop().equals("3")) {
                cropTypeText.setText(AppStrings._TypeOfCropRegularCrop);
            }
        }

        cropVarietyLabel.setText(AppStrings._CropVariety);
        // Names are shown as stored; a null name leaves the view empty, since TextView shows null
        // text as an empty string.
        cropVarietyText.setText(Crop_Add_SingleItem.get_Crop_VarietyName());

        cropLabel.setText(AppStrings._Crop);
        cropNameText.setText(Crop_Add_SingleItem.get_CropName());

        cropCategoryLabel.setText(AppStrings._CropCategory);
        cropCategoryText.setText(Crop_Add_SingleItem.get_Crop_CategoryName());

        cropSubCategoryLabel.setText(AppStrings._CropSubCategory);
        cropSubCategoryText.setText(Crop_Add_SingleItem.get_Crop_Sub_CategoryName());

        seedClassLabel.setText(AppStrings._SeedClass);
        cropClassText.setText(Crop_Add_SingleItem.get_Crop_ClassName());

        seasonLabel.setText(AppStrings._CropSeason);
        cropSeasonText.setText(Crop_Add_SingleItem.get_Crop_SeasonName());

        directSeedingLabel.setText(AppStrings._DirectSeeding);
        // Direct seeding has its own coding: "1" shows No and "2" shows Yes. A null or any other
        // code leaves the layout text in place.
        if(Crop_Add_SingleItem.get_Direct_seedling()!=null) {
            if (Crop_Add_SingleItem.get_Direct_seedling().equals("1")) {
                directSeedingText.setText(AppStrings._No);
            } else if (Crop_Add_SingleItem.get_Direct_seedling().equals("2")) {
                directSeedingText.setText(AppStrings._Yes);
            }
        }

        transplantDateLabel.setText(AppStrings._DateOfTransplanting);
        transplantDateText.setText(Crop_Add_SingleItem.get_Date_of_Transplanting());

        areaLabel.setText(AppStrings._Area);
        // Amount and unit are joined with two spaces, so area "2.5" with unit "Acre" gives "2.5
        // Acre". A null part shows as the word null, because string concatenation converts it that
        // way.
        areaText.setText(Crop_Add_SingleItem.get_Area()+"  "+Crop_Add_SingleItem.get_AreaUomValue());

        seedQuantityLabel.setText(AppStrings._QuantityOfSeedUsed);
        // Joined like the area: quantity, two spaces, then its unit.
        seedQuantityText.setText(Crop_Add_SingleItem.get_Quantity_of_seed_used()+"  "+Crop_Add_SingleItem.get_QuantityUomValue());

        seedCostLabel.setText(AppStrings._CostOfSeed);
        // Cost is shown as stored, with no unit appended, unlike area and quantity.
        seedCostText.setText(Crop_Add_SingleItem.get_Cost_of_seed());

        expectedHarvestLabel.setText(AppStrings._ExpectedDateOfHarvest);
        expectedHarvestText.setText(Crop_Add_SingleItem.get_Expected_date_of_harvest());



        // Tapping the button leaves this summary for the entry screen.
        addFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The new fragment receives a "message" flag set to true; how the flag is used is
                // up to Crop_Add_Fragment.
                bundle.putBoolean("message", true);
                Fragment fragment = new Crop_Add_Fragment();
                fragment.setArguments(bundle);
                replaceFragment(fragment);
            }
        });
    }
    /**
     * Puts the given fragment in frame_container in place of the current one and records the
     * change on the back stack, so back returns to this summary. getActivity() is null once the
     * fragment is detached, so this must only be called while attached, as it is from the button
     * listener.
     */
    public void replaceFragment(Fragment someFragment) {
        // Clears every child of the activity's static container before the transaction is built.
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, someFragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // A null name adds an unnamed back-stack entry, and back pops just this replacement.
        transaction.addToBackStack(null);
        // commit schedules the transaction on the main thread rather than running it at once.
        transaction.commit();
    }

}
