/*
 * Shows a list of named items with checkboxes in a dialog and, when Done is tapped, writes the
 * ticked names back into the static fields and views of other fragments. The dialogType string
 * given at construction drives everything: onCreateView picks the header text, adapter and choice
 * mode from it, and onClick picks which fragment's text fields, strings and layout visibility to
 * update. Row taps only flip the checked flag on the DataModel_Item objects, and onClick later
 * rebuilds the selection from the adapter and joins the ticked names with commas. Irrigation
 * choices also raise flags in PublicVariables, harvest and weeding choices set local tags, and
 * together these decide which follow-up layouts are shown. onCreateView must run before onClick,
 * because onClick reads mListView, which is set there.
 */
package com.miritro.fpo.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.model.DataModel_Item;
import com.miritro.fpo.utils.PrefUtils;
import com.miritro.fpo.view.activity.SplashscreenActivity;
import com.miritro.fpo.view.adapter.CustomListviewWithCheckBoxAdapter;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.SourceOfIrrigationFragment;
import com.miritro.fpo.view.fragment.crop.CropUpdate_Fragment;
import com.miritro.fpo.view.fragment.crop.Crop_Harvest_Fragment;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.SourceOfIrrigationFpoFarmerFragment;
import com.miritro.fpo.view.serviceview.Cropcallback;

import java.util.ArrayList;

/**
 * Suppresses the lint check on fragment constructors, because the class declares only constructors
 * that take arguments.
 */
@SuppressLint("ValidFragment")
public class Dialog_ListItemWithCheckboxFragment extends DialogFragment implements
		View.OnClickListener {

	private Context mContext;
	/**
	 * Built in onCreateView over the items field; the item-click listener calls
	 * notifyDataSetChanged on it after changing a row's checked flag.
	 */
	private CustomListviewWithCheckBoxAdapter mAdapter;
	/**
	 * Assigned in onCreateView and read again in onClick to walk the rows, so onClick depends on
	 * the view already having been created.
	 */
	private ListView mListView;
	private TextView mDialogHeader;

	/**
	 * Selects the header, adapter, choice mode and write-back target; every comparison is an exact
	 * equals against a literal, so it must be non-null and spelled exactly as those literals.
	 */
	String dialogType = null;

	/**
	 * Holds the caller's list reference as passed in, with no copy made here, so toggling checked
	 * in the row listener changes the caller's DataModel_Item objects.
	 */
	ArrayList<DataModel_Item> items;
	/**
	 * Set only by the four-argument constructor and stays null otherwise; both CHANGE_LANGUAGE
	 * paths in onClick call it, so that dialog type needs this constructor.
	 */
	private Cropcallback cropcallback;

	/**
	 * Creates a dialog without a callback, for every dialog type except CHANGE_LANGUAGE.
	 */
	public Dialog_ListItemWithCheckboxFragment(Context context,
			ArrayList<DataModel_Item> items, String dialog) {
		this.mContext = context;
		this.items = items;
		dialogType = dialog;
	}

	/**
	 * Creates a dialog that can report the chosen language back through cropcallback.
	 */
	public Dialog_ListItemWithCheckboxFragment(Context context,
			ArrayList<DataModel_Item> items, String dialog,
			Cropcallback cropcallback) {
		this.mContext = context;
		this.items = items;
		dialogType = dialog;

		this.cropcallback = cropcallback;
	}

	/**
	 * The tag passed to Log.e in this method is longer than lint's tag-length check allows.
	 */
	@SuppressLint("LongLogTag")
	@Override
	public void onClick(View v) {

		// The row count comes from the adapter, not from the items field, so the selection below
		// reflects exactly what the list shows.
		int count = mListView.getAdapter().getCount();
		System.out.println("--Count  =  " + count);

		int _ManDaysCheckTag = 0;
		int _HoursCheckTag = 0;

		int _ManualCheckTag = 0;
		int _MachineCheckTag = 0;
		int _ChemicalCheckTag = 0;

		ArrayList<String> _SelectedItemList = new ArrayList<String>();
		// This local list hides the field of the same name and is filled with the rows that the
		// adapter's getItem returns, in adapter order.
		ArrayList<DataModel_Item> items = new ArrayList<DataModel_Item>();
		items.clear();
		_SelectedItemList.clear();

		for (int i = 0; i < count; i++) {
			DataModel_Item item = (DataModel_Item) mListView.getAdapter()
					.getItem(i);
			items.add(item);

			// Compares the text form of the boolean, so a row counts as selected only when
			// isChecked returns true.
			if (String.valueOf(item.isChecked()).equals("true")) {
				_SelectedItemList.add(item.getName());
			}
		}

		// Stores the full row list, ticked and unticked rows alike, in FPOApplication, clearing it
		// to null first; the two irrigation source types share one store and the two method types
		// share another.
		if (dialogType.equals("Source_Of_Irrigation")) {
			FPOApplication.setDataModel_items(null);
			FPOApplication.setDataModel_items(items);
		}
		if (dialogType.equals("Source_Of_Irrigation_FPO_Farmer")) {
			FPOApplication.setDataModel_items(null);
			FPOApplication.setDataModel_items(items);
		}
		if (dialogType.equals("Method_Of_Irrigation")) {
			FPOApplication.set_Method_of_irrigationdataModel_items(null);
			FPOApplication.set_Method_of_irrigationdataModel_items(items);
		}
		if (dialogType.equals("Method_Of_Irrigation_FPO_Farmer")) {
			FPOApplication.set_Method_of_irrigationdataModel_items(null);
			FPOApplication.set_Method_of_irrigationdataModel_items(items);
		}

		// Copies the selected names into an array and builds the comma-joined text that every
		// write-back below uses.
		int _SelectedItemListSize = _SelectedItemList.size();
		String[] Final_SelectedItemList_ = new String[_SelectedItemListSize];
		Log.e("Selected Size Values ---->>>>", "" + _SelectedItemListSize);
		String Final_Selected_Items = "";

		if (_SelectedItemListSize > 0) {
			// Each selected name is handled in turn: it is appended to the joined text, and the
			// per-type checks below run once for it.
			for (int k = 0; k < _SelectedItemListSize; k++) {
				Final_SelectedItemList_[k] = _SelectedItemList.get(k);
				System.out.println("**********  Checked Item  =  "
						+ Final_SelectedItemList_[k]);

				// Join the selected names with commas
				if (_SelectedItemListSize > 1) {
					// The last name gets no trailing comma; e.g. with A, B, C selected the text
					// grows "A," then "A,B," then "A,B,C", and a lone selection B yields just "B".
					if (k == _SelectedItemListSize - 1) {
						Final_Selected_Items = Final_Selected_Items
								+ Final_SelectedItemList_[k];
					} else {
						Final_Selected_Items = Final_Selected_Items
								+ Final_SelectedItemList_[k] + ",";
					}
				} else {
					Final_Selected_Items = Final_SelectedItemList_[k];
				}

				// The flags below are only ever raised to true in this method, never cleared, so
				// the visibility set in each pass also depends on their state from before this
				// click; the pass for the last selected name sets the final visibility.
				if (dialogType.equals("Source_Of_Irrigation")) {

					if (Final_SelectedItemList_[k].equals(AppStrings._Well)) {
						PublicVariables._SourceOfIrrigation_Well = true;
					}

					if (Final_SelectedItemList_[k]
							.equals(AppStrings._TubeWell)) {
						PublicVariables._SourceOfIrrigationTubewell = true;
					}

					// Selecting the AppStrings._Na item raises the method-of-irrigation flag,
					// which keeps the method layout visible instead of clearing the method and
					// subsidy strings.
					if (Final_SelectedItemList_[k].equals(AppStrings._Na)) {
						PublicVariables._MethodOfIrrigation = true;
					}

					// When the well flag is false, the well-count string is emptied before its
					// layout is hidden, so a hidden field carries no stale number.
					if (PublicVariables._SourceOfIrrigation_Well) {
						SourceOfIrrigationFragment.mLinearLayout_NoOfWell
								.setVisibility(View.VISIBLE);
					} else {
						SourceOfIrrigationFragment._Number_Of_Well_String = "";
						SourceOfIrrigationFragment.mLinearLayout_NoOfWell
								.setVisibility(View.GONE);
					}

					if (PublicVariables._SourceOfIrrigationTubewell) {
						SourceOfIrrigationFragment.mLinearLayout_NoOfTubewell
								.setVisibility(View.VISIBLE);
					} else {
						SourceOfIrrigationFragment._Number_Of_TubeWells_String = "";
						SourceOfIrrigationFragment.mLinearLayout_NoOfTubewell
								.setVisibility(View.GONE);
					}

					// Hiding the method layout also hides both subsidy layouts and empties the
					// method and both subsidy strings, since those fields follow from the method
					// choice.
					if (PublicVariables._MethodOfIrrigation) {
						SourceOfIrrigationFragment.mLinearLayout_MethodOfIrrigation
								.setVisibility(View.VISIBLE);
					} else {
						SourceOfIrrigationFragment._Method_Of_Irrigation_String = "";
						SourceOfIrrigationFragment._Subsidy_Claimed_String = "";
						SourceOfIrrigationFragment._Subsidy_Availed_String = "";
						SourceOfIrrigationFragment.mLinearLayout_MethodOfIrrigation
								.setVisibility(View.GONE);
						SourceOfIrrigationFragment.mLinearLayout_SubsidyAvailed
								.setVisibility(View.GONE);
						SourceOfIrrigationFragment.mLinearLayout_SubsidyClaimed
								.setVisibility(View.GONE);
					}

				}

				// Same rules as the block above, applied to the FPO farmer profile fragment's
				// fields instead.
				if (dialogType.equals("Source_Of_Irrigation_FPO_Farmer")) {

					if (Final_SelectedItemList_[k].equals(AppStrings._Well)) {
						PublicVariables._SourceOfIrrigation_Well = true;
					}

					if (Final_SelectedItemList_[k]
							.equals(AppStrings._TubeWell)) {
						PublicVariables._SourceOfIrrigationTubewell = true;
					}

					if (Final_SelectedItemList_[k].equals(AppStrings._Na)) {
						PublicVariables._MethodOfIrrigation = true;
					}

					if (PublicVariables._SourceOfIrrigation_Well) {
						SourceOfIrrigationFpoFarmerFragment.mLinearLayout_NoOfWell
								.setVisibility(View.VISIBLE);
					} else {
						SourceOfIrrigationFpoFarmerFragment._Number_Of_Well_String = "";
						SourceOfIrrigationFpoFarmerFragment.mLinearLayout_NoOfWell
								.setVisibility(View.GONE);
					}

					if (PublicVariables._SourceOfIrrigationTubewell) {
						SourceOfIrrigationFpoFarmerFragment.mLinearLayout_NoOfTubewell
								.setVisibility(View.VISIBLE);
					} else {
						SourceOfIrrigationFpoFarmerFragment._Number_Of_TubeWells_String = "";
						SourceOfIrrigationFpoFarmerFragment.mLinearLayout_NoOfTubewell
								.setVisibility(View.GONE);
					}

					if (PublicVariables._MethodOfIrrigation) {
						SourceOfIrrigationFpoFarmerFragment.mLinearLayout_MethodOfIrrigation
								.setVisibility(View.VISIBLE);
					} else {
						SourceOfIrrigationFpoFarmerFragment._Method_Of_Irrigation_String = "";
						SourceOfIrrigationFpoFarmerFragment._Subsidy_Claimed_String = "";
						SourceOfIrrigationFpoFarmerFragment._Subsidy_Availed_String = "";
						SourceOfIrrigationFpoFarmerFragment.mLinearLayout_MethodOfIrrigation
								.setVisibility(View.GONE);
						SourceOfIrrigationFpoFarmerFragment.mLinearLayout_SubsidyAvailed
								.setVisibility(View.GONE);
						SourceOfIrrigationFpoFarmerFragment.mLinearLayout_SubsidyClaimed
								.setVisibility(View.GONE);
					}

				}

				// Drip, micro and sprinkler irrigation each raise the subsidy flag; any one of
				// them is enough to show the subsidy-availed layout.
				if (dialogType.equals("Method_Of_Irrigation")) {
					if (Final_SelectedItemList_[k]
							.equals(AppStrings._DripIrrigation)) {
						PublicVariables._SubsidyAvailed = true;
					}
					if (Final_SelectedItemList_[k]
							.equals(AppStrings._MicroIrrigation)) {
						PublicVariables._SubsidyAvailed = true;
					}
					if (Final_SelectedItemList_[k]
							.equals(AppStrings._SpringlerIrrigation)) {
						PublicVariables._SubsidyAvailed = true;
					}

					if (PublicVariables._SubsidyAvailed) {
						SourceOfIrrigationFragment.mLinearLayout_MethodOfIrrigation
								.setVisibility(View.VISIBLE);
						SourceOfIrrigationFragment.mLinearLayout_SubsidyAvailed
								.setVisibility(View.VISIBLE);
					} else {
						SourceOfIrrigationFragment.mLinearLayout_SubsidyAvailed
								.setVisibility(View.GONE);
						SourceOfIrrigationFragment.mLinearLayout_SubsidyClaimed
								.setVisibility(View.GONE);
					}

					// Second pass over the same flags: with both flags true it repeats the showing
					// above, and with only the method flag it keeps the method layout visible but
					// hides both subsidy layouts.
					if (PublicVariables._SubsidyAvailed
							&& PublicVariables._MethodOfIrrigation) {
						SourceOfIrrigationFragment.mLinearLayout_MethodOfIrrigation
								.setVisibility(View.VISIBLE);
						SourceOfIrrigationFragment.mLinearLayout_SubsidyAvailed
								.setVisibility(View.VISIBLE);
					} else if (PublicVariables._SubsidyAvailed == false
							&& PublicVariables._MethodOfIrrigation) {
						SourceOfIrrigationFragment.mLinearLayout_MethodOfIrrigation
								.setVisibility(View.VISIBLE);
						SourceOfIrrigationFragment.mLinearLayout_SubsidyAvailed
								.setVisibility(View.GONE);
						SourceOfIrrigationFragment.mLinearLayout_SubsidyClaimed
								.setVisibility(View.GONE);
					}
				}

				// Same subsidy rules as the Method_Of_Irrigation block, applied to the FPO farmer
				// profile fragment.
				if (dialogType.equals("Method_Of_Irrigation_FPO_Farmer")) {

					if (Final_SelectedItemList_[k]
							.equals(AppStrings._DripIrrigation)) {
						PublicVariables._SubsidyAvailed = true;
					}
					if (Final_SelectedItemList_[k]
							.equals(AppStrings._MicroIrrigation)) {
						PublicVariables._SubsidyAvailed = true;
					}
					if (Final_SelectedItemList_[k]
							.equals(AppStrings._SpringlerIrrigation)) {
						PublicVariables._SubsidyAvailed = true;
					}

					if (PublicVariables._SubsidyAvailed) {
						SourceOfIrrigationFpoFarmerFragment.mLinearLayout_MethodOfIrrigation
								.setVisibility(View.VISIBLE);
						SourceOfIrrigationFpoFarmerFragment.mLinearLayout_SubsidyAvailed
								.setVisibility(View.VISIBLE);
					} else {
						SourceOfIrrigationFpoFarmerFragment.mLinearLayout_SubsidyAvailed
								.setVisibility(View.GONE);
						SourceOfIrrigationFpoFarmerFragment.mLinearLayout_SubsidyClaimed
								.setVisibility(View.GONE);
					}

					if (PublicVariables._SubsidyAvailed
							&& PublicVariables._MethodOfIrrigation) {
						SourceOfIrrigationFpoFarmerFragment.mLinearLayout_MethodOfIrrigation
								.setVisibility(View.VISIBLE);
						SourceOfIrrigationFpoFarmerFragment.mLinearLayout_SubsidyAvailed
								.setVisibility(View.VISIBLE);

					} else if (PublicVariables._SubsidyAvailed == false
							&& PublicVariables._MethodOfIrrigation) {
						SourceOfIrrigationFpoFarmerFragment.mLinearLayout_MethodOfIrrigation
								.setVisibility(View.VISIBLE);
						SourceOfIrrigationFpoFarmerFragment.mLinearLayout_SubsidyAvailed
								.setVisibility(View.GONE);
						SourceOfIrrigationFpoFarmerFragment.mLinearLayout_SubsidyClaimed
								.setVisibility(View.GONE);
					}
				}

				// The man-days tag is set by the manual item or by _Both, and the next block sets
				// the hours tag by the weeding-machine item or by _Both, so choosing _Both shows
				// both layouts.
				if (dialogType.equals("Method_Of_Harvest")) {
					if (Final_SelectedItemList_[k]
							.equals(AppStrings._Fertilizer_Manual)
							|| Final_SelectedItemList_[k]
									.equals(AppStrings._Both)) {
						_ManDaysCheckTag = 1;
					}
				}
				if (dialogType.equals("Method_Of_Harvest")) {
					if (Final_SelectedItemList_[k]
							.equals(AppStrings._WeedingMachine)
							|| Final_SelectedItemList_[k]
									.equals(AppStrings._Both)) {
						_HoursCheckTag = 1;
					}
				}

				// Each of the three weeding kinds sets its own tag; the tags are read after the
				// loop to show or hide the matching input layouts.
				if (dialogType.equals("Crop_Update_Types_of_Weeding")) {

					if (Final_SelectedItemList_[k]
							.equals(AppStrings._Fertilizer_Manual)) {
						_ManualCheckTag = 1;
					}
					if (Final_SelectedItemList_[k]
							.equals(AppStrings._WeedingMachine)) {
						_MachineCheckTag = 1;
					}
					if (Final_SelectedItemList_[k]
							.equals(AppStrings._WeedingChemical)) {
						_ChemicalCheckTag = 1;
					}
				}

			}

			// Runs once after the loop, so a tag set by any selected name shows its layout; e.g.
			// selecting only the weeding-machine item shows the hours layout and hides the
			// man-days layout.
			if (dialogType.equals("Method_Of_Harvest")) {

				if (_ManDaysCheckTag != 0) {
					Crop_Harvest_Fragment._NoOfMenDaysLayout
							.setVisibility(View.VISIBLE);
				} else {
					Crop_Harvest_Fragment._NoOfMenDaysLayout
							.setVisibility(View.GONE);
				}

				if (_HoursCheckTag != 0) {
					Crop_Harvest_Fragment._NoOfHoursLayout
							.setVisibility(View.VISIBLE);
				} else {
					Crop_Harvest_Fragment._NoOfHoursLayout
							.setVisibility(View.GONE);
				}

			}

			// Writes the joined names into the fragment's text field and its static string; the
			// two must stay in step, since each is set here alongside the other.
			if (dialogType.equals("Source_Of_Irrigation")) {
				SourceOfIrrigationFragment.mSourceOfIrrigation_Edittext
						.setText(Final_Selected_Items);
				SourceOfIrrigationFragment._Source_Of_Irrigation_String = Final_Selected_Items;
			} else if (dialogType.equals("Method_Of_Irrigation")) {
				SourceOfIrrigationFragment.mMethodOfIrrigation_Edittext
						.setText(Final_Selected_Items);
				SourceOfIrrigationFragment._Method_Of_Irrigation_String = Final_Selected_Items;
			}

			if (dialogType.equals("Source_Of_Irrigation_FPO_Farmer")) {
				SourceOfIrrigationFpoFarmerFragment.mSourceOfIrrigation_Edittext
						.setText(Final_Selected_Items);
				SourceOfIrrigationFpoFarmerFragment._Source_Of_Irrigation_String = Final_Selected_Items;
			} else if (dialogType.equals("Method_Of_Irrigation_FPO_Farmer")) {
				SourceOfIrrigationFpoFarmerFragment.mMethodOfIrrigation_Edittext
						.setText(Final_Selected_Items);
				SourceOfIrrigationFpoFarmerFragment._Method_Of_Irrigation_String = Final_Selected_Items;
			}

			// Crop Update
			if (dialogType.equals("Crop_Update_nutrient_BrandName")) {
				CropUpdate_Fragment.mBrandName_Nutrient_EditText
						.setText(Final_Selected_Items);
				CropUpdate_Fragment._Nutrient_Brand_Name_String = Final_Selected_Items;
			}
			if (dialogType.equals("Crop_Update_fertilizer_BrandName")) {
				CropUpdate_Fragment.mBrandName_Fertilizer_EditText
						.setText(Final_Selected_Items);
				CropUpdate_Fragment._Fertilizer_Brand_Name_String = Final_Selected_Items;
			}
			if (dialogType.equals("Crop_Update_perticides_BrandName")) {
				CropUpdate_Fragment.mBrandName_Pesticides_EditText
						.setText(Final_Selected_Items);
				CropUpdate_Fragment._Pesticides_Brand_Name_String = Final_Selected_Items;
			}
			if (dialogType.equals("Crop_Update_Types_of_Weeding")) {
				CropUpdate_Fragment.mTypeOfWeeding_EditText
						.setText(Final_Selected_Items);
				CropUpdate_Fragment._Weeding_Brand_Name_String = Final_Selected_Items;
			}

			if (dialogType.equals("Method_Of_Harvest")) {
				Crop_Harvest_Fragment.mMethodOfHarvest_EditText
						.setText(Final_Selected_Items);
				Crop_Harvest_Fragment._Method_Of_Harvest_String = Final_Selected_Items;
			}

			// Runs after the earlier weeding block, so the weeding text field is written twice and
			// the weeding brand-name string set there is cleared again below when the chemical
			// kind is ticked.
			if (dialogType.equals("Crop_Update_Types_of_Weeding")) {
				CropUpdate_Fragment.mTypeOfWeeding_EditText
						.setText(Final_Selected_Items);
				CropUpdate_Fragment._Weeding_Type_Of_Weeding_String = Final_Selected_Items;

				if (_ManualCheckTag != 0) {
					CropUpdate_Fragment.mWeeding_No_Of_Man_Days_Linearlayout
							.setVisibility(View.VISIBLE);
				} else {
					CropUpdate_Fragment.mWeeding_No_Of_Man_Days_Linearlayout
							.setVisibility(View.GONE);
				}

				if (_MachineCheckTag != 0) {
					CropUpdate_Fragment.mWeeding_Machine_Hourse_Linearlayout
							.setVisibility(View.VISIBLE);
				} else {
					CropUpdate_Fragment.mWeeding_Machine_Hourse_Linearlayout
							.setVisibility(View.GONE);
				}

				// Ticking the chemical kind shows the chemical and brand layouts and resets their
				// text, strings and both pesticide ids to empty or null, so a new chemical and
				// brand must be picked.
				if (_ChemicalCheckTag != 0) {
					CropUpdate_Fragment.mNameOfChemical_Linearlayout
							.setVisibility(View.VISIBLE);
					CropUpdate_Fragment.mWeeding_BrandName_Linearlayout
							.setVisibility(View.VISIBLE);

					CropUpdate_Fragment.mNameOfChemical_EditText.setText("");
					CropUpdate_Fragment._Name_of_Chemical_String="";
					
					WebserviceRequestPublicvariables._CropUpdatePesticideId=null;

					CropUpdate_Fragment.mBrandName_Weeding_EditText.setText("");
					CropUpdate_Fragment._Weeding_Brand_Name_String="";
					
					WebserviceRequestPublicvariables._CropUpdatePesticideBrandId=null;
				} else {
					CropUpdate_Fragment.mNameOfChemical_Linearlayout
							.setVisibility(View.GONE);
					CropUpdate_Fragment.mWeeding_BrandName_Linearlayout
							.setVisibility(View.GONE);
				}

			}

			// Stores the joined names as the user's language code through PrefUtils and hands the
			// same value to the callback; cropcallback must be non-null here.
			if (dialogType.equals("CHANGE_LANGUAGE")) {
				if (null != Final_Selected_Items) {
					
					PrefUtils.setUserlangcode(Final_Selected_Items);
					cropcallback.callback_service(Final_Selected_Items);
					
				}

			}

		}

		else {

			// Nothing was ticked: the matching fragment's text fields and strings are emptied
			// instead of written, and for irrigation sources the well, tube-well, method and
			// subsidy values go too.
			if (dialogType.equals("Source_Of_Irrigation_FPO_Farmer")) {
				SourceOfIrrigationFpoFarmerFragment.mSourceOfIrrigation_Edittext
						.setText("");
				SourceOfIrrigationFpoFarmerFragment.mNoOfWell_Edittext
						.setText("");
				SourceOfIrrigationFpoFarmerFragment.mNoOfTubeWell_Edittext
						.setText("");
				SourceOfIrrigationFpoFarmerFragment.mMethodOfIrrigation_Edittext
						.setText("");
				SourceOfIrrigationFpoFarmerFragment.mYearsOfSubsidyClaimed_Edittext
						.setText("");
				SourceOfIrrigationFpoFarmerFragment._Source_Of_Irrigation_String = "";
				SourceOfIrrigationFpoFarmerFragment._Number_Of_Well_String = "";
				SourceOfIrrigationFpoFarmerFragment._Number_Of_TubeWells_String = "";
				SourceOfIrrigationFpoFarmerFragment._Method_Of_Irrigation_String = "";
				SourceOfIrrigationFpoFarmerFragment._Subsidy_Claimed_String = "";
			} else if (dialogType.equals("Method_Of_Irrigation_FPO_Farmer")) {
				SourceOfIrrigationFpoFarmerFragment.mMethodOfIrrigation_Edittext
						.setText("");
				SourceOfIrrigationFpoFarmerFragment._Method_Of_Irrigation_String = "";
				// Both lines empty the same method string; no other field is touched for this
				// type.
				SourceOfIrrigationFpoFarmerFragment._Method_Of_Irrigation_String = "";
			}

			else if (dialogType.equals("Source_Of_Irrigation")) {
				SourceOfIrrigationFragment.mSourceOfIrrigation_Edittext
						.setText("");
				SourceOfIrrigationFragment.mNoOfWell_Edittext.setText("");
				SourceOfIrrigationFragment.mNoOfTubeWell_Edittext.setText("");
				SourceOfIrrigationFragment.mMethodOfIrrigation_Edittext
						.setText("");
				SourceOfIrrigationFragment.mYearsOfSubsidyClaimed_Edittext
						.setText("");
				SourceOfIrrigationFragment._Source_Of_Irrigation_String = "";
				SourceOfIrrigationFragment._Number_Of_Well_String = "";
				SourceOfIrrigationFragment._Number_Of_TubeWells_String = "";
				SourceOfIrrigationFragment._Method_Of_Irrigation_String = "";
				SourceOfIrrigationFragment._Subsidy_Claimed_String = "";
			} else if (dialogType.equals("Method_Of_Irrigation")) {
				SourceOfIrrigationFragment.mMethodOfIrrigation_Edittext
						.setText("");
				SourceOfIrrigationFragment._Method_Of_Irrigation_String = "";
				SourceOfIrrigationFragment._Method_Of_Irrigation_String = "";
			}

			else if (dialogType.equals("CHANGE_LANGUAGE")) {
				PrefUtils
						.setUserlangcode(null);
			} else if (dialogType.equals("Crop_Update_Types_of_Weeding")) {
				CropUpdate_Fragment.mTypeOfWeeding_EditText.setText("");
				CropUpdate_Fragment._Weeding_Type_Of_Weeding_String = "";

				CropUpdate_Fragment.mWeeding_No_Of_Man_Days_Linearlayout
						.setVisibility(View.GONE);
				CropUpdate_Fragment.mWeeding_Machine_Hourse_Linearlayout
						.setVisibility(View.GONE);
				CropUpdate_Fragment.mNameOfChemical_Linearlayout
						.setVisibility(View.GONE);
				CropUpdate_Fragment.mWeeding_BrandName_Linearlayout
						.setVisibility(View.GONE);

				CropUpdate_Fragment.mNoOfMenDays_weeding_EditText.setText("");
				CropUpdate_Fragment.mMachineHours_weeding_EditText.setText("");
				CropUpdate_Fragment._Weeding_No_Of_Man_Days_String = "";
				CropUpdate_Fragment._Weeding_Machine_Hourx_String = "";
				CropUpdate_Fragment.mNameOfChemical_EditText.setText("");
				CropUpdate_Fragment._Name_of_Chemical_String = "";
				WebserviceRequestPublicvariables._CropUpdatePesticideId = null;
				CropUpdate_Fragment.mBrandName_Weeding_EditText.setText("");
				CropUpdate_Fragment._Weeding_Brand_Name_String = "";
				WebserviceRequestPublicvariables._CropUpdatePesticideBrandId = null;
			} else if (dialogType.equals("Method_Of_Harvest")) {
				Crop_Harvest_Fragment.mMethodOfHarvest_EditText.setText("");
				Crop_Harvest_Fragment._Method_Of_Harvest_String = "";
				Crop_Harvest_Fragment._No_Of_Man_Days_String = "";
				Crop_Harvest_Fragment._No_Of_Hours_String = "";
				Crop_Harvest_Fragment._NoOfMenDaysLayout
						.setVisibility(View.GONE);
				Crop_Harvest_Fragment._NoOfHoursLayout.setVisibility(View.GONE);
			}

			// Runs after the chain above, so it reads the code just after it was set to null and
			// stores and reports whatever PrefUtils returns then; the callback fires even when
			// nothing is ticked.
			if (dialogType.equals("CHANGE_LANGUAGE")){
				PrefUtils.setUserlangcode(PrefUtils.getUserlangcode());
				cropcallback.callback_service(PrefUtils.getUserlangcode());
			}
		}

		// Closes the dialog only after every write-back, on both the selected and the empty path.
		dismiss();
	}

	/**
	 * Builds the dialog view, sets the header and Done button, and picks the adapter and choice
	 * mode for dialogType. The items list must be non-empty, because the log call reads its first
	 * element and would throw IndexOutOfBoundsException otherwise.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = null;

		v = inflater.inflate(R.layout.dialog_listview, container, false);

		// Removes the title area from the dialog window; the layout's own header view is used
		// instead.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

		setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MaterialDialog);

		mDialogHeader = (TextView) v.findViewById(R.id.dialog_listview_header);

		LinearLayout mHeaderLayout = (LinearLayout) v
				.findViewById(R.id.dialog_header_layout);
		// Set Header Color
		mHeaderLayout
				.setBackgroundResource(PublicVariables._FragmentThemeColor);

		// Picks the header text by dialog type; a type that matches none of these branches, such
		// as the pesticide brand-name type, keeps whatever text the layout gives the header.
		if (dialogType.equals("Source_Of_Irrigation")) {
			mDialogHeader.setText(AppStrings._Dialog_SOURCE_OF_IRRIGATION);
		} else if (dialogType.equals("Method_Of_Irrigation")) {
			mDialogHeader.setText(AppStrings._Dialog_METHOD_OF_IRRIGATION);
		} else if (dialogType.equals("Crop Output")) {
			mDialogHeader.setText(AppStrings._Dialog_CROP_OUTPUT);
		} else if (dialogType.equals("Crop_Update_nutrient_BrandName")
				|| dialogType.equals("Crop_Update_fertilizer_BrandName")) {
			mDialogHeader.setText(AppStrings._Dialog_CROP_BRAND_NAME);
		} else if (dialogType.equals("Crop_Update_Types_of_Weeding")) {
			mDialogHeader.setText(AppStrings._Dialog_TYPES_OF_WEEDING);
		} else if (dialogType.equals("Method_Of_Harvest")) {
			mDialogHeader.setText(AppStrings._Dialog_METHOD_OF_HARVEST);
		}

		// FPO Farmer
		if (dialogType.equals("Source_Of_Irrigation_FPO_Farmer")) {
			mDialogHeader.setText(AppStrings._Dialog_SOURCE_OF_IRRIGATION);
		} else if (dialogType.equals("Method_Of_Irrigation_FPO_Farmer")) {
			mDialogHeader.setText(AppStrings._Dialog_METHOD_OF_IRRIGATION);
		}
		else if (dialogType.equals("CHANGE_LANGUAGE")){
			mDialogHeader.setText(AppStrings._Dialog_CHOOSE_LANGUAGE);
		}

		mDialogHeader.setTypeface(SplashscreenActivity.sTypeface);

		Button mDone_Button = (Button) v.findViewById(R.id.fragment_Done_button);
		mDone_Button.setText(AppStrings._Done);
		mDone_Button.setTypeface(SplashscreenActivity.sTypeface);

		mDone_Button.setOnClickListener(this);

		mListView = (ListView) v.findViewById(R.id.dialogListView_);

		// The language dialog passes dialogType to the adapter and uses single choice; every other
		// type uses multiple choice and the three-argument adapter constructor.
		if (dialogType.equals("CHANGE_LANGUAGE")) {
			mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			mAdapter = new CustomListviewWithCheckBoxAdapter(items,
					R.layout.row_item, getActivity(), dialogType);
		} else {
			mAdapter = new CustomListviewWithCheckBoxAdapter(items,
					R.layout.row_item, getActivity());
			mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		}

		mListView.setAdapter(mAdapter);

		Log.e("_Dialog------->>", "" + items.size());
		Log.e("_Dialog------->>", "" + items.get(0).getName().toString());

		// Tapping a row changes only the checked flags on the items list; nothing is written back
		// until Done is tapped.
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				DataModel_Item item = items.get(position);

				// A tapped language is checked only if it was unchecked, and every other row is
				// unchecked; e.g. tapping row 2 checks it and clears the rest, and tapping row 2
				// again clears all rows.
				if (dialogType.equals("CHANGE_LANGUAGE")) {
					// Single selection: only the tapped language stays checked
					int counta = mListView.getCount();
					for (int i = 0; i < counta; i++) {
						DataModel_Item item1 = items.get(i);
						// Looks up the checkbox in the tapped row's view, so each pass of the loop
						// sets that one checkbox.
						CheckBox cBox = (CheckBox) view
								.findViewById(R.id.checkBox);
						if (i == position && item1.checked == false) {
							cBox.setChecked(true);
							item1.checked = true;
						} else {
							cBox.setChecked(false);
							item1.checked = false;
						}
					}
				} else {
					// Any other type simply flips the tapped row, so several rows can stay checked
					// at once.
					item.checked = !item.checked;
				}

				// Redraws the rows from the updated checked flags.
				mAdapter.notifyDataSetChanged();
			}
		});

		// The Done button background also comes from a shared PublicVariables value.
		mDone_Button
				.setBackgroundResource(PublicVariables._FragmentSubmitLayoutDrawable);

		return v;
	}
}
