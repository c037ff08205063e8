/*
 * Shows one farmer's irrigation record as read-only text and opens the irrigation form for
 * editing. The record lives in the static getters and setters of Irrigation_SingleItem_FpoFarmer,
 * which this fragment both reads and rewrites. onCreate saves the source and method codes. Each
 * onCreateView runs init, which restores those codes, maps them and the yes/no codes to display
 * text, and stores the mapped source and method text back into the shared item. The edit button
 * replaces this fragment with SourceOfIrrigationFpoFarmerFragment on the back stack, so Back
 * rebuilds this view through onCreateView again.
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
import com.miritro.fpo.view.fragment.profile_fpo_farmer.SourceOfIrrigationFpoFarmerFragment;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.view.model.Irrigation_SingleItem_FpoFarmer;

/**
 * Holds only view references and the two saved code strings. All record data comes from the shared
 * static item, so whatever last wrote to that item decides what this screen shows.
 */
public class SourceOfIrrigation_View_Edit_Fragment_FpoFarmer extends Fragment {

    View rootView;
    /**
     * Each value view is paired with a matching Label view. init fills the labels with fixed text
     * and the values from the shared item.
     */
    TextView sourceText, noOfWells, noOfTubeWells, methodOfIrrigation, subsidyAvailed,
            yearsOfSubsidyClaimed, farmPond, subsidyAvailedFarmPond, interestedFarmPond, sourceLabel,
            noOfWellsLabel, noOfTubeWellsLabel, methodOfIrrigationLabel, subsidyAvailedLabel,
            yearsOfSubsidyClaimedLabel, farmPondLabel, subsidyAvailedFarmPondLabel,
            interestedFarmPondLabel, address, addressLabel;
    FloatingActionButton editButton;
    /**
     * The entry's source and method codes as the list handed them over, before init writes their
     * labels into the shared item for the edit screen.
     */
    String sourceCodes, methodCodes;


    /**
     * Android recreates fragments through this no-argument constructor, so no state can be passed
     * in here.
     */
    public SourceOfIrrigation_View_Edit_Fragment_FpoFarmer() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment adds no items to the options menu.
        setHasOptionsMenu(false);
        // This must run before the first init, because init replaces these two item values with
        // display labels.
        sourceCodes = Irrigation_SingleItem_FpoFarmer.get_Source_of_Irrigation();
        methodCodes = Irrigation_SingleItem_FpoFarmer.get_Method_Of_Irrigation();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        rootView = inflater.inflate(R.layout.fragment_view_edit_irrigation_fpo_farmer, container, false);
        // The shared toolbar title is set each time the view is created, so it is set again when
        // Back returns here from the edit screen.
        HomeActivity._ToolbarTextview.setText("IRRIGATION");
        // init needs rootView to be assigned first, since every view lookup goes through it.
        init();
        return rootView;
    }

    private void init() {
        // Each id is expected in the inflated layout; a missing one leaves a null field, and the
        // setTypeface calls below would throw on it.
        sourceText = (TextView) rootView.findViewById(R.id.irrigation_view_edit_source);
        noOfWells = (TextView) rootView.findViewById(R.id.irrigation_view_edit_no_of_wells);
        noOfTubeWells = (TextView) rootView.findViewById(R.id.irrigation_view_edit_no_of_tube_wells);
        methodOfIrrigation = (TextView) rootView.findViewById(R.id.irrigation_view_edit_method_of_irrigation);
        subsidyAvailed = (TextView) rootView.findViewById(R.id.irrigation_view_edit_subsidy_availed);
        yearsOfSubsidyClaimed = (TextView) rootView.findViewById(R.id.irrigation_view_edit_years_of_subsidy_claimed);
        farmPond = (TextView) rootView.findViewById(R.id.irrigation_view_edit_farm_pond);
        subsidyAvailedFarmPond = (TextView) rootView.findViewById(R.id.irrigation_view_edit_subsidy_avail_farm_pond);
        interestedFarmPond = (TextView) rootView.findViewById(R.id.irrigation_view_edit_interested_farm_pond);
        address = (TextView) rootView.findViewById(R.id.irrigation_view_edit_address);
        sourceLabel = (TextView) rootView.findViewById(R.id.irrigation_view_edit_source_label);
        noOfWellsLabel = (TextView) rootView.findViewById(R.id.irrigation_view_edit_no_of_wells_label);
        noOfTubeWellsLabel = (TextView) rootView.findViewById(R.id.irrigation_view_edit_no_of_tube_wells_label);
        methodOfIrrigationLabel = (TextView) rootView.findViewById(R.id.irrigation_view_edit_method_of_irrigation_label);
        subsidyAvailedLabel = (TextView) rootView.findViewById(R.id.irrigation_view_edit_subsidy_availed_label);
        yearsOfSubsidyClaimedLabel = (TextView) rootView.findViewById(R.id.irrigation_view_edit_years_of_subsidy_claimed_label);
        farmPondLabel = (TextView) rootView.findViewById(R.id.irrigation_view_edit_farm_pond_label);
        subsidyAvailedFarmPondLabel = (TextView) rootView.findViewById(R.id.irrigation_view_edit_subsidy_avail_farm_pond_label);
        interestedFarmPondLabel = (TextView) rootView.findViewById(R.id.irrigation_view_edit_interested_farm_pond_label);
        addressLabel = (TextView) rootView.findViewById(R.id.irrigation_view_edit_address_label);
        editButton = (FloatingActionButton) rootView.findViewById(R.id.fab_irrigation_edit);

        // Applies the typeface stored on SplashscreenActivity to all twenty value and label views.
        sourceText.setTypeface(SplashscreenActivity.sTypeface);
        noOfWells.setTypeface(SplashscreenActivity.sTypeface);
        noOfTubeWells.setTypeface(SplashscreenActivity.sTypeface);
        methodOfIrrigation.setTypeface(SplashscreenActivity.sTypeface);
        subsidyAvailed.setTypeface(SplashscreenActivity.sTypeface);
        yearsOfSubsidyClaimed.setTypeface(SplashscreenActivity.sTypeface);
        farmPond.setTypeface(SplashscreenActivity.sTypeface);
        subsidyAvailedFarmPond.setTypeface(SplashscreenActivity.sTypeface);
        interestedFarmPond.setTypeface(SplashscreenActivity.sTypeface);
        address.setTypeface(SplashscreenActivity.sTypeface);
        sourceLabel.setTypeface(SplashscreenActivity.sTypeface);
        noOfWellsLabel.setTypeface(SplashscreenActivity.sTypeface);
        noOfTubeWellsLabel.setTypeface(SplashscreenActivity.sTypeface);
        methodOfIrrigationLabel.setTypeface(SplashscreenActivity.sTypeface);
        subsidyAvailedLabel.setTypeface(SplashscreenActivity.sTypeface);
        yearsOfSubsidyClaimedLabel.setTypeface(SplashscreenActivity.sTypeface);
        farmPondLabel.setTypeface(SplashscreenActivity.sTypeface);
        subsidyAvailedFarmPondLabel.setTypeface(SplashscreenActivity.sTypeface);
        interestedFarmPondLabel.setTypeface(SplashscreenActivity.sTypeface);
        addressLabel.setTypeface(SplashscreenActivity.sTypeface);

        sourceLabel.setText("Source of Irrigation ");
        // A view made again (Back from the edit screen) maps the entry's codes, not the labels
        // written below.
        Irrigation_SingleItem_FpoFarmer.set_Source_of_Irrigation(sourceCodes);
        Irrigation_SingleItem_FpoFarmer.set_Method_Of_Irrigation(methodCodes);
        // source stays empty when the stored value is null or matches no known code.
        String source = "";
        if (Irrigation_SingleItem_FpoFarmer.get_Source_of_Irrigation() != null) {
            // A comma marks a multi-choice value. Each part is compared exactly, without trimming,
            // and each matching label is appended with a trailing comma: "1,3" gives
            // "WELL,CANAL,", and "1,9" gives "WELL,", because parts outside 1 to 7 are skipped.
            if (Irrigation_SingleItem_FpoFarmer.get_Source_of_Irrigation().contains(",")) {
                String sourceArray[] = Irrigation_SingleItem_FpoFarmer.get_Source_of_Irrigation().split(",");
                for (int i = 0; i < sourceArray.length; i++) {
                    if (sourceArray[i].equals("1")) {
                        source = source + "WELL,";
                    } else if (sourceArray[i].equals("2")) {
                        source = source + "TUBE-WELL,";
                    } else if (sourceArray[i].equals("3")) {
                        source = source + "CANAL,";
                    } else if (sourceArray[i].equals("4")) {
                        source = source + "RAINFED,";
                    } else if (sourceArray[i].equals("5")) {
                        source = source + "RIVER,";
                    } else if (sourceArray[i].equals("6")) {
                        source = source + "TANKS,";
                    } else if (sourceArray[i].equals("7")) {
                        source = source + "NA,";
                    }
                }
            } else {
                // A single code maps to a label with no comma; for example "4" gives "RAINFED",
                // while an unknown code leaves source empty.
                if (Irrigation_SingleItem_FpoFarmer.get_Source_of_Irrigation().equals("1")) {
                    source = "WELL";
                } else if (Irrigation_SingleItem_FpoFarmer.get_Source_of_Irrigation().equals("2")) {
                    source = "TUBE-WELL";
                } else if (Irrigation_SingleItem_FpoFarmer.get_Source_of_Irrigation().equals("3")) {
                    source = "CANAL";
                } else if (Irrigation_SingleItem_FpoFarmer.get_Source_of_Irrigation().equals("4")) {
                    source = "RAINFED";
                } else if (Irrigation_SingleItem_FpoFarmer.get_Source_of_Irrigation().equals("5")) {
                    source = "RIVER";
                } else if (Irrigation_SingleItem_FpoFarmer.get_Source_of_Irrigation().equals("6")) {
                    source = "TANKS";
                } else if (Irrigation_SingleItem_FpoFarmer.get_Source_of_Irrigation().equals("7")) {
                    source = "NA";
                }
            }
        }
        sourceText.setText(source);
        // This writes the label text back over the stored code for the edit screen. After this
        // the getter returns "WELL" and not "1"; a second pass starts again from sourceCodes.
        Irrigation_SingleItem_FpoFarmer.set_Source_of_Irrigation(source);

        noOfWellsLabel.setText("Number of wells  ");
        // Well and tube-well counts are shown exactly as stored, with no mapping; a null value
        // shows as empty text.
        noOfWells.setText(Irrigation_SingleItem_FpoFarmer.get_No_Of_well());

        noOfTubeWellsLabel.setText("Number of tube-wells");
        noOfTubeWells.setText(Irrigation_SingleItem_FpoFarmer.get_No_Of_TubeWell());


        methodOfIrrigationLabel.setText("Method of Irrigation");
        // Uses the same scheme as the source but with codes 1 to 4: "2,4" becomes "Drip
        // Irrigation,Sprinkler Irrigation,", a lone "3" becomes "Micro Irrigation", and anything
        // else leaves method empty.
        String method = "";
        if (Irrigation_SingleItem_FpoFarmer.get_Method_Of_Irrigation() != null) {
            if (Irrigation_SingleItem_FpoFarmer.get_Method_Of_Irrigation().contains(",")) {
                String methodArray[] = Irrigation_SingleItem_FpoFarmer.get_Method_Of_Irrigation().split(",");
                for (int i = 0; i < methodArray.length; i++) {
                    if (methodArray[i].equals("1")) {
                        method = method + "Open Irrigation,";
                    } else if (methodArray[i].equals("2")) {
                        method = method + "Drip Irrigation,";
                    } else if (methodArray[i].equals("3")) {
                        method = method + "Micro Irrigation,";
                    } else if (methodArray[i].equals("4")) {
                        method = method + "Sprinkler Irrigation,";
                    }
                }
            } else if (Irrigation_SingleItem_FpoFarmer.get_Method_Of_Irrigation().equals("1"))
                method = "Open Irrigation";
            else if (Irrigation_SingleItem_FpoFarmer.get_Method_Of_Irrigation().equals("2"))
                method = "Drip Irrigation";
            else if (Irrigation_SingleItem_FpoFarmer.get_Method_Of_Irrigation().equals("3"))
                method = "Micro Irrigation";
            else if (Irrigation_SingleItem_FpoFarmer.get_Method_Of_Irrigation().equals("4"))
                method = "Sprinkler Irrigation";
        }

        methodOfIrrigation.setText(method);
        // As with the source, the label replaces the method code in the shared item, and the next
        // init restores the code from methodCodes.
        Irrigation_SingleItem_FpoFarmer.set_Method_Of_Irrigation(method);

        subsidyAvailedLabel.setText("Subsidy availed ");
        // Yes/no fields use "1" for Yes and "2" for No. A null or any other value skips setText,
        // so the view keeps the text the layout gave it.
        if (Irrigation_SingleItem_FpoFarmer.get_Subsidy_Availed() != null) {
            if (Irrigation_SingleItem_FpoFarmer.get_Subsidy_Availed().equals("1"))
                subsidyAvailed.setText("Yes");
            else if (Irrigation_SingleItem_FpoFarmer.get_Subsidy_Availed().equals("2"))
                subsidyAvailed.setText("No");
        }

        yearsOfSubsidyClaimedLabel.setText("Year of Subsidy Claimed");
        // Shown as stored; unlike the yes/no fields, a null here is passed to setText and shows as
        // empty text.
        yearsOfSubsidyClaimed.setText(Irrigation_SingleItem_FpoFarmer.get_Years_Of_Subsidy_Claimed());

        farmPondLabel.setText("Farm Pond ");
        if (Irrigation_SingleItem_FpoFarmer.get_Farm_Pond() != null) {
            if (Irrigation_SingleItem_FpoFarmer.get_Farm_Pond().equals("1"))
                farmPond.setText("Yes");
            else if (Irrigation_SingleItem_FpoFarmer.get_Farm_Pond().equals("2"))
                farmPond.setText("No");
        }


        subsidyAvailedFarmPondLabel.setText("Subsidy availed for farm pond");
        if (Irrigation_SingleItem_FpoFarmer.get_Subsidy_Availed_FarmPond() != null) {
            if (Irrigation_SingleItem_FpoFarmer.get_Subsidy_Availed_FarmPond().equals("1"))
                subsidyAvailedFarmPond.setText("Yes");
            else if (Irrigation_SingleItem_FpoFarmer.get_Subsidy_Availed_FarmPond().equals("2"))
                subsidyAvailedFarmPond.setText("No");
        }

        interestedFarmPondLabel.setText("Interested to construct Farm Pond  ");
        if (Irrigation_SingleItem_FpoFarmer.get_Interested_To_Construct_FarmPond() != null) {
            if (Irrigation_SingleItem_FpoFarmer.get_Interested_To_Construct_FarmPond().equals("1"))
                interestedFarmPond.setText("Yes");
            else if (Irrigation_SingleItem_FpoFarmer.get_Interested_To_Construct_FarmPond().equals("2"))
                interestedFarmPond.setText("No");
        }

        // The view named address carries the profile name, under a "Profile Name" label.
        addressLabel.setText("Profile Name");
        address.setText(Irrigation_SingleItem_FpoFarmer.get_ProfileName());


        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The edit form gets a single boolean argument under the key "message", set to
                // true.
                bundle.putBoolean("message", true);

                SourceOfIrrigationFpoFarmerFragment fragmentIrrigation = new SourceOfIrrigationFpoFarmerFragment();
                fragmentIrrigation.setArguments(bundle);
                replaceFragment(fragmentIrrigation);
            }
        });

    }

    /**
     * Swaps the given fragment into R.id.frame_container with a right-to-left slide and records
     * the swap on the back stack.
     */
    public void replaceFragment(Fragment someFragment) {
        // Every child view of HomeActivity.mContainer is removed at once, while the replace itself
        // runs later, when the commit executes.
        HomeActivity.mContainer.removeAllViews();
        // The click handler calls this while the fragment is attached, so getActivity() returns
        // its host activity.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, someFragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // The unnamed back stack entry lets Back undo the replace, which brings this fragment's
        // view back and runs init again.
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
