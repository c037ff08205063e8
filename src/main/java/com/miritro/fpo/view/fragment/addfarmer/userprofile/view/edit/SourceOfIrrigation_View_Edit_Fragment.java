/*
 * Shows one farmer's irrigation details as read-only text, taken from the static
 * Irrigation_SingleItem, and opens the edit form from a floating button. onCreate saves the raw
 * source and method code strings. onCreateView inflates the layout, sets the shared HomeActivity
 * toolbar title and calls init. init binds the views, puts the saved codes back into the shared
 * item, maps the comma-separated numeric codes to AppStrings labels and writes those labels back
 * into the item for the edit screen. The button passes a flagged Bundle to replaceFragment, which
 * swaps in SourceOfIrrigationFragment and adds the change to the back stack.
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
import com.miritro.fpo.view.fragment.addfarmer.userprofile.SourceOfIrrigationFragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.view.model.Irrigation_SingleItem;

public class SourceOfIrrigation_View_Edit_Fragment extends Fragment {

    View rootView;
    /**
     * Value views, looked up fresh on each init from the newly inflated layout, so they always
     * belong to the current view hierarchy.
     */
    TextView sourceText, noOfWellsText, noOfTubeWellsText, methodOfIrrigationText, subsidyAvailedText, yearsOfSubsidyClaimedText, farmPondText, subsidyAvailFarmPondText, interestedFarmPondText;

    /**
     * Caption views whose text comes from AppStrings rather than the layout, set one by one in
     * init next to the matching value.
     */
    TextView sourceLabel, noOfWellsLabel, noOfTubeWellsLabel, methodOfIrrigationLabel, subsidyAvailedLabel, yearsOfSubsidyClaimedLabel, farmPondLabel, subsidyAvailFarmPondLabel, interestedFarmPondLabel, profileLabel;

    FloatingActionButton fabEdit;
    /**
     * Bound to the view with the address id, but init fills it with the profile name from the
     * shared item.
     */
    TextView profileNameText;
    /**
     * The entry's source and method codes as the list handed them over, before init writes their
     * labels into the shared item for the edit screen.
     */
    String sourceCodes, methodCodes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment contributes no items to the options menu.
        setHasOptionsMenu(false);
        // onCreate runs once per fragment instance, but onCreateView and init run again when Back
        // returns here, so the codes saved here stay the numeric ones even after init replaces
        // them with labels in the shared item.
        sourceCodes = Irrigation_SingleItem.get_Source_of_Irrigation();
        methodCodes = Irrigation_SingleItem.get_Method_Of_Irrigation();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        rootView = inflater.inflate(
                R.layout.fragment_view_edit_irrigation, container, false);

        // The toolbar is a static field on HomeActivity, so this screen sets the shared title and
        // typeface directly instead of owning a toolbar.
        HomeActivity._ToolbarTextview.setText(AppStrings._SourceOfIrrigation);
        HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);
        // init must run after rootView is assigned, because every lookup in it goes through
        // rootView.
        init();
        return rootView;
    }

    /**
     * Binds views, styles them and fills each value from the shared item, mapping numeric codes to
     * display text; it also installs the edit button's listener.
     */
    private void init() {
        // Every id looked up here must exist in the layout, or the setTypeface calls below would
        // throw a NullPointerException on the missing view.
        sourceText = rootView.findViewById(R.id.irrigation_view_edit_source);
        noOfWellsText = rootView.findViewById(R.id.irrigation_view_edit_no_of_wells);
        noOfTubeWellsText = rootView.findViewById(R.id.irrigation_view_edit_no_of_tube_wells);
        methodOfIrrigationText = rootView.findViewById(R.id.irrigation_view_edit_method_of_irrigation);
        subsidyAvailedText = rootView.findViewById(R.id.irrigation_view_edit_subsidy_availed);
        yearsOfSubsidyClaimedText = rootView.findViewById(R.id.irrigation_view_edit_years_of_subsidy_claimed);
        farmPondText = rootView.findViewById(R.id.irrigation_view_edit_farm_pond);
        subsidyAvailFarmPondText = rootView.findViewById(R.id.irrigation_view_edit_subsidy_avail_farm_pond);
        interestedFarmPondText = rootView.findViewById(R.id.irrigation_view_edit_interested_farm_pond);
        profileNameText = rootView.findViewById(R.id.irrigation_view_edit_address);


        sourceLabel = rootView.findViewById(R.id.irrigation_view_edit_source_label);
        noOfWellsLabel = rootView.findViewById(R.id.irrigation_view_edit_no_of_wells_label);
        noOfTubeWellsLabel = rootView.findViewById(R.id.irrigation_view_edit_no_of_tube_wells_label);
        methodOfIrrigationLabel = rootView.findViewById(R.id.irrigation_view_edit_method_of_irrigation_label);
        subsidyAvailedLabel = rootView.findViewById(R.id.irrigation_view_edit_subsidy_availed_label);
        yearsOfSubsidyClaimedLabel = rootView.findViewById(R.id.irrigation_view_edit_years_of_subsidy_claimed_label);
        farmPondLabel = rootView.findViewById(R.id.irrigation_view_edit_farm_pond_label);
        subsidyAvailFarmPondLabel = rootView.findViewById(R.id.irrigation_view_edit_subsidy_avail_farm_pond_label);
        interestedFarmPondLabel = rootView.findViewById(R.id.irrigation_view_edit_interested_farm_pond_label);
        profileLabel = rootView.findViewById(R.id.irrigation_view_edit_address_label);
        fabEdit = rootView.findViewById(R.id.fab_irrigation_edit);

        // The same application typeface is applied to every value and caption, including the
        // profile name and its caption.
        sourceText.setTypeface(FPOApplication._TypeFace);
        noOfWellsText.setTypeface(FPOApplication._TypeFace);
        noOfTubeWellsText.setTypeface(FPOApplication._TypeFace);
        methodOfIrrigationText.setTypeface(FPOApplication._TypeFace);
        subsidyAvailedText.setTypeface(FPOApplication._TypeFace);
        yearsOfSubsidyClaimedText.setTypeface(FPOApplication._TypeFace);
        farmPondText.setTypeface(FPOApplication._TypeFace);
        subsidyAvailFarmPondText.setTypeface(FPOApplication._TypeFace);
        interestedFarmPondText.setTypeface(FPOApplication._TypeFace);
        profileNameText.setTypeface(FPOApplication._TypeFace);

        sourceLabel.setTypeface(FPOApplication._TypeFace);
        noOfWellsLabel.setTypeface(FPOApplication._TypeFace);
        noOfTubeWellsLabel.setTypeface(FPOApplication._TypeFace);
        methodOfIrrigationLabel.setTypeface(FPOApplication._TypeFace);
        subsidyAvailedLabel.setTypeface(FPOApplication._TypeFace);
        yearsOfSubsidyClaimedLabel.setTypeface(FPOApplication._TypeFace);
        farmPondLabel.setTypeface(FPOApplication._TypeFace);
        subsidyAvailFarmPondLabel.setTypeface(FPOApplication._TypeFace);
        interestedFarmPondLabel.setTypeface(FPOApplication._TypeFace);
        profileLabel.setTypeface(FPOApplication._TypeFace);


        sourceLabel.setText(AppStrings._SourceOfIrrigation_Profile);
        // A view made again (Back from the edit screen) maps the entry's codes, not the labels
        // written below.
        Irrigation_SingleItem.set_Source_of_Irrigation(sourceCodes);
        Irrigation_SingleItem.set_Method_Of_Irrigation(methodCodes);
        // Starts empty so that a null source, or a single code outside 1 to 7, leaves the field
        // blank.
        String sourceOfIrrigation="";
        if(Irrigation_SingleItem.get_Source_of_Irrigation() !=null) {
            // A comma picks the multi-code branch; otherwise the whole string is compared against
            // one code at a time.
            if (Irrigation_SingleItem.get_Source_of_Irrigation().contains(",")) {

                // For example "1,3" splits into ["1","3"]: index 0 is not last and adds _Well plus
                // a comma, index 1 is last and adds _Canal alone, giving _Well + "," + _Canal. A
                // code that matches none of 1 to 7 adds nothing, and split drops trailing empty
                // pieces, so "1,2," is treated as ["1","2"].
                String[] array = Irrigation_SingleItem.get_Source_of_Irrigation().split(",");
                for (int i = 0; i < array.length; i++) {
                    // Only the last piece is appended without a trailing comma, which keeps the
                    // commas between labels only.
                    if (i == array.length - 1) {
                        if (array[i].equals("1")) {
                            sourceOfIrrigation = sourceOfIrrigation + AppStrings._Well;
                        } else if (array[i].equals("2")) {
                            sourceOfIrrigation = sourceOfIrrigation + AppStrings._TubeWell;
                        } else if (array[i].equals("3")) {
                            sourceOfIrrigation = sourceOfIrrigation + AppStrings._Canal;
                        } else if (array[i].equals("4")) {
                            sourceOfIrrigation = sourceOfIrrigation + AppStrings._Rainfed;
                        } else if (array[i].equals("5")) {
                            sourceOfIrrigation = sourceOfIrrigation + AppStrings._River;
                        } else if (array[i].equals("6")) {
                            sourceOfIrrigation = sourceOfIrrigation + AppStrings._Tanks;
                        } else if (array[i].equals("7")) {
                            sourceOfIrrigation = sourceOfIrrigation + AppStrings._Na;
                        }

                    } else {
                        // Pieces before the last each add their label followed by a comma.
                        if (array[i].equals("1")) {
                            sourceOfIrrigation = sourceOfIrrigation + AppStrings._Well + ",";
                        } else if (array[i].equals("2")) {
                            sourceOfIrrigation = sourceOfIrrigation + AppStrings._TubeWell + ",";
                        } else if (array[i].equals("3")) {
                            sourceOfIrrigation = sourceOfIrrigation + AppStrings._Canal + ",";
                        } else if (array[i].equals("4")) {
                            sourceOfIrrigation = sourceOfIrrigation + AppStrings._Rainfed + ",";
                        } else if (array[i].equals("5")) {
                            sourceOfIrrigation = sourceOfIrrigation + AppStrings._River + ",";
                        } else if (array[i].equals("6")) {
                            sourceOfIrrigation = sourceOfIrrigation + AppStrings._Tanks + ",";
                        } else if (array[i].equals("7")) {
                            sourceOfIrrigation = sourceOfIrrigation + AppStrings._Na + ",";
                        }

                    }
                }
            } else if (Irrigation_SingleItem.get_Source_of_Irrigation().equals("1")) {
                // A single code maps straight to one label, with no commas involved.
                sourceOfIrrigation = AppStrings._Well;
            } else if (Irrigation_SingleItem.get_Source_of_Irrigation().equals("2")) {
                sourceOfIrrigation = AppStrings._TubeWell;
            } else if (Irrigation_SingleItem.get_Source_of_Irrigation().equals("3")) {
                sourceOfIrrigation = AppStrings._Canal;
            } else if (Irrigation_SingleItem.get_Source_of_Irrigation().equals("4")) {
                sourceOfIrrigation = AppStrings._Rainfed;
            } else if (Irrigation_SingleItem.get_Source_of_Irrigation().equals("5")) {
                sourceOfIrrigation = AppStrings._River;
            } else if (Irrigation_SingleItem.get_Source_of_Irrigation().equals("6")) {
                sourceOfIrrigation = AppStrings._Tanks;
            } else if (Irrigation_SingleItem.get_Source_of_Irrigation().equals("7")) {
                sourceOfIrrigation = AppStrings._Na;
            }
        }
        // The combined label string is shown exactly as built, without spaces after the commas.
        sourceText.setText(sourceOfIrrigation);
        // From here on the shared item holds display text, not the numeric codes; the edit screen
        // reads that text. A later pass through init starts again from sourceCodes.
        Irrigation_SingleItem.set_Source_of_Irrigation(sourceOfIrrigation);

        noOfWellsLabel.setText(AppStrings._SelectNoOfWellEdit);
        // A null count and a count of "0" both show as blank; any other string, numeric or not, is
        // shown unchanged.
        if(Irrigation_SingleItem.get_No_Of_well() !=null) {
            String wells="";
            if(Irrigation_SingleItem.get_No_Of_well().equals("0")) {
                wells="";
            }else{
                wells=Irrigation_SingleItem.get_No_Of_well();
            }
            noOfWellsText.setText(wells);
        }else{
            noOfWellsText.setText("");
        }

        noOfTubeWellsLabel.setText(AppStrings._SelectNoOfTubeWellEdit);
        // Unlike the wells count, the tube-well count is shown raw, so "0" appears as "0".
        noOfTubeWellsText.setText(Irrigation_SingleItem.get_No_Of_TubeWell());


        methodOfIrrigationLabel.setText(AppStrings._MethodOfIrrigation);
        String methodOfIrrigation="";
        // Method codes follow the same scheme as sources but only 1 to 4 are mapped; null or an
        // unmapped single code leaves the field blank.
        if(Irrigation_SingleItem.get_Method_Of_Irrigation() !=null) {

            if (Irrigation_SingleItem.get_Method_Of_Irrigation().contains(",")) {

                // For example "2,4" gives _DripIrrigation + "," + _SpringlerIrrigation, with the
                // comma added only after the first piece.
                String[] array = Irrigation_SingleItem.get_Method_Of_Irrigation().split(",");
                for (int i = 0; i < array.length; i++) {
                    if (i == array.length - 1) {
                        if (array[i].equals("1")) {
                            methodOfIrrigation = methodOfIrrigation + AppStrings._OpenIrrigation;
                        } else if (array[i].equals("2")) {
                            methodOfIrrigation = methodOfIrrigation + AppStrings._DripIrrigation;
                        } else if (array[i].equals("3")) {
                            methodOfIrrigation = methodOfIrrigation + AppStrings._MicroIrrigation;
                        } else if (array[i].equals("4")) {
                            methodOfIrrigation = methodOfIrrigation + AppStrings._SpringlerIrrigation;
                        }

                    } else {
                        if (array[i].equals("1")) {
                            methodOfIrrigation = methodOfIrrigation + AppStrings._OpenIrrigation + ",";
                        } else if (array[i].equals("2")) {
                            methodOfIrrigation = methodOfIrrigation + AppStrings._DripIrrigation + ",";
                        } else if (array[i].equals("3")) {
                            methodOfIrrigation = methodOfIrrigation + AppStrings._MicroIrrigation + ",";
                        } else if (array[i].equals("4")) {
                            methodOfIrrigation = methodOfIrrigation + AppStrings._SpringlerIrrigation + ",";
                        }

                    }
                }

            } else if (Irrigation_SingleItem.get_Method_Of_Irrigation().equals("1")) {
                methodOfIrrigation = AppStrings._OpenIrrigation;
            } else if (Irrigation_SingleItem.get_Method_Of_Irrigation().equals("2")) {
                methodOfIrrigation = AppStrings._DripIrrigation;
            } else if (Irrigation_SingleItem.get_Method_Of_Irrigation().equals("3")) {
                methodOfIrrigation = AppStrings._MicroIrrigation;
            } else if (Irrigation_SingleItem.get_Method_Of_Irrigation().equals("4")) {
                methodOfIrrigation = AppStrings._SpringlerIrrigation;
            }
        }
        // As with sources, the joined labels are shown without spaces after the commas.
        methodOfIrrigationText.setText(methodOfIrrigation);
        // Same as above: the method codes are replaced by their display text, and a rerun of init
        // starts again from methodCodes.
        Irrigation_SingleItem.set_Method_Of_Irrigation(methodOfIrrigation);

        subsidyAvailedLabel.setText(AppStrings._SubsidyAvailed);
        // "1" shows _Yes and "2" shows _No; null or any other value skips setText, so the field
        // keeps whatever text the layout gives it.
        if(Irrigation_SingleItem.get_Subsidy_Availed() !=null) {
            if (Irrigation_SingleItem.get_Subsidy_Availed().equals("1")) {
                subsidyAvailedText.setText(AppStrings._Yes);
            } else if (Irrigation_SingleItem.get_Subsidy_Availed().equals("2")) {
                subsidyAvailedText.setText(AppStrings._No);
            }
        }

        yearsOfSubsidyClaimedLabel.setText(AppStrings._YearsOfSubsidyClaimed);
        // The years value is shown as stored, with no mapping or check for null.
        yearsOfSubsidyClaimedText.setText(Irrigation_SingleItem.get_Years_Of_Subsidy_Claimed());


        farmPondLabel.setText(AppStrings._FarmPond);
        // Same yes/no mapping as the subsidy field: only "1" and "2" change the text.
        if(Irrigation_SingleItem.get_Farm_Pond() !=null) {
            if (Irrigation_SingleItem.get_Farm_Pond().equals("1")) {
                farmPondText.setText(AppStrings._Yes);
            } else if (Irrigation_SingleItem.get_Farm_Pond().equals("2")) {
                farmPondText.setText(AppStrings._No);
            }
        }

        subsidyAvailFarmPondLabel.setText(AppStrings._SubsidyAvailedForFarmPond);
        // Same "1"/"2" yes/no rule, applied to the farm-pond subsidy value.
        if(Irrigation_SingleItem.get_Subsidy_Availed_FarmPond() !=null) {
            if (Irrigation_SingleItem.get_Subsidy_Availed_FarmPond().equals("1")) {
                subsidyAvailFarmPondText.setText(AppStrings._Yes);
            } else if (Irrigation_SingleItem.get_Subsidy_Availed_FarmPond().equals("2")) {
                subsidyAvailFarmPondText.setText(AppStrings._No);
            }
        }

        interestedFarmPondLabel.setText(AppStrings._interestedConstructFarmPond);
        // Same "1"/"2" yes/no rule, applied to the interest in building a farm pond.
        if(Irrigation_SingleItem.get_Interested_To_Construct_FarmPond() !=null) {
            if (Irrigation_SingleItem.get_Interested_To_Construct_FarmPond().equals("1")) {
                interestedFarmPondText.setText(AppStrings._Yes);
            } else if (Irrigation_SingleItem.get_Interested_To_Construct_FarmPond().equals("2")) {
                interestedFarmPondText.setText(AppStrings._No);
            }
        }

        profileLabel.setText(AppStrings._Profile);
        // The profile name is shown as stored in the shared item.
        profileNameText.setText(Irrigation_SingleItem.get_ProfileName());


        // The listener is set on each init, so a recreated view gets its own listener for its
        // fresh button.
        fabEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                // The "message" flag is read by SourceOfIrrigationFragment; what it switches there
                // is decided in that class.
                bundle.putBoolean("message", true);
                Fragment afragment = new SourceOfIrrigationFragment();
                afragment.setArguments(bundle);
                // The edit form reads the shared item, which by now holds display labels for
                // source and method rather than codes.
                replaceFragment(afragment);
            }
        });

    }

    /**
     * Swaps the given fragment into frame_container with a slide animation, clearing the shared
     * container's views first.
     */
    public void replaceFragment(Fragment someFragment) {
        // Removes every child view of the static HomeActivity container before the transaction is
        // built.
        HomeActivity.mContainer.removeAllViews();
        // getActivity is non-null here because the button that calls this belongs to an attached
        // fragment's view.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // The custom enter/exit animations and the fade transition are both set on the same
        // transaction.
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, someFragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Added to the back stack so that Back returns here. Returning recreates this view and
        // reruns init, which puts the entry's codes back before mapping them.
        transaction.addToBackStack(null);
        // commit schedules the transaction on the main thread rather than running it at once, so
        // the new fragment appears after this click handler returns.
        transaction.commit();
    }

}
