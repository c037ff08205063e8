/*
 * Shows one saved crop update read-only and lets the user open the crop update form to edit it.
 * The record comes from static getters of CropUpdate_SingleItem, and its update type code decides
 * the layout. Codes "1" to "3" fill the shared crop views using the _Nutrient, _Fertilizer and
 * _Pesticides label sets, and code "4" fills the weeding views. onCreateView inflates the layout,
 * titles the host toolbar and lets init() fill the texts for the type. It then shows or hides the
 * cards and optional rows using the same code. The floating button opens CropUpdate_Fragment with
 * a boolean argument through replaceFragment(), which clears HomeActivity.mContainer and replaces
 * frame_container on the back stack.
 */
package com.miritro.fpo.view.fragment.crop.view.edit;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.crop.CropUpdate_Fragment;
import com.miritro.fpo.view.fragment.crop.view.edit.model.CropUpdate_SingleItem;

public class Crop_Update_view_edit_Fragment extends Fragment {
    /**
     * Inflated root, assigned in onCreateView before init() looks up views in it.
     */
    View rootView;

    /**
     * The two cards toggled by update type: codes 1 to 3 show the first and hide the second, and
     * code 4 does the reverse.
     */
    LinearLayout cropCardLayout,weedingCardLayout;
    FloatingActionButton editButton;
    /**
     * Value views. Several hold different data per type: dosageDateValueText shows the process
     * date for types 1 and 4 but the brand name for types 2 and 3, and feedingTypeValueText shows
     * the feed type for type 3 but the dosage for type 4.
     */
    TextView cropTypeValueText,varietyValueText,dosageDateValueText,brandNameValueText,dosageValueText,
    quantityValueText,costValueText,feedingTypeValueText,weedingDosageValueText,weedingBrandNameValueText;
    TextView weedingManDaysValueText,weedingMachineHoursValueText,weedingCostValueText,
    cropTypeLabelText,varietyLabelText,dosageDateLabelText,brandNameLabelText,dosageLabelText,
    quantityLabelText,costLabelText,feedingTypeLabelText,weedingDosageLabelText,weedingBrandNameLabelText;
    TextView weedingManDaysLabelText,weedingMachineHoursLabelText,weedingCostLabelText;
    /**
     * Containers for the feeding-type and weeding-type rows. onCreateView hides or shows each
     * together with its value view.
     */
    LinearLayout fertilizerFeedingLayout,weedingDosageLayout;

        ImageView fullImageView;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_view_edit_crop_update, container, false);
        HomeActivity._ToolbarTextview.setText(AppStrings._CropUpdation);
        HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);

        // init() must run first, because the visibility code below uses the views it assigns.
        init();

        // equals() is called directly on get_UpdateType() here, unlike init() which checks it for
        // null, so a null type would throw at this point. Codes 1 and 2 show the crop card and
        // hide both optional rows.
        if(CropUpdate_SingleItem.get_UpdateType().equals("1") || CropUpdate_SingleItem.get_UpdateType().equals("2"))
        {
            cropCardLayout.setVisibility(View.VISIBLE);
            weedingCardLayout.setVisibility(View.GONE);
                feedingTypeValueText.setVisibility(View.GONE);
                fertilizerFeedingLayout.setVisibility(View.GONE);
                weedingDosageValueText.setVisibility(View.GONE);
                weedingDosageLayout.setVisibility(View.GONE);
        }
        else if(CropUpdate_SingleItem.get_UpdateType().equals("3"))
        {
            // Code 3 keeps the crop card and also shows the feeding-type row, which init() fills
            // with manual or sprayer. The weeding-type row stays hidden.
            cropCardLayout.setVisibility(View.VISIBLE);
            weedingCardLayout.setVisibility(View.GONE);
                feedingTypeValueText.setVisibility(View.VISIBLE);
                feedingTypeLabelText.setVisibility(View.VISIBLE);
                fertilizerFeedingLayout.setVisibility(View.VISIBLE);
                weedingDosageValueText.setVisibility(View.GONE);
                weedingDosageLayout.setVisibility(View.GONE);
        }
        else
            {
                // Code 4 hides the crop card, shows the weeding card and reveals both optional
                // rows. For this type the feeding row carries the dosage and the weeding row
                // carries the weeding-type text. Any code other than 1 to 4 changes no visibility,
                // leaving what the layout declares.
                if (CropUpdate_SingleItem.get_UpdateType().equals("4")) {
                    cropCardLayout.setVisibility(View.GONE);
                    weedingCardLayout.setVisibility(View.VISIBLE);
                    feedingTypeValueText.setVisibility(View.VISIBLE);
                    fertilizerFeedingLayout.setVisibility(View.VISIBLE);
                    weedingDosageValueText.setVisibility(View.VISIBLE);
                    weedingDosageLayout.setVisibility(View.VISIBLE);
                }
            }


            return rootView;
    }

    private void init()
    {
        fullImageView = (ImageView)rootView.findViewById(R.id.crop_update_fullImageview);

        editButton = (FloatingActionButton)rootView.findViewById(R.id.fab_crop_update_edit);
            cropCardLayout = (LinearLayout)rootView.findViewById(R.id.card_crop_update_edit_view);
            weedingCardLayout = (LinearLayout)rootView.findViewById(R.id.card_crop_update_weeding_edit_view);

            // Value views: first those for the crop card, then the feeding and weeding-type rows
            // with their containers, then the weeding brand, man-days, machine-hours and cost
            // values. Each has a matching label view looked up below.
            cropTypeValueText = (TextView)rootView.findViewById(R.id.crop_update_edit_view_type_of_crop_textview);
            varietyValueText = (TextView)rootView.findViewById(R.id.crop_update_edit_view_crop_varitey_textview);
            dosageDateValueText = (TextView)rootView.findViewById(R.id.crop_update_edit_view_date_of_dosage_textview);
            brandNameValueText = (TextView)rootView.findViewById(R.id.crop_update_edit_view_brandname_Textview);
            dosageValueText = (TextView)rootView.findViewById(R.id.crop_update_edit_view_dosage_Textview);
            quantityValueText = (TextView)rootView.findViewById(R.id.crop_update_edit_view_quantity_Textview);
            costValueText = (TextView)rootView.findViewById(R.id.crop_update_edit_view_cost_Textview);
                feedingTypeValueText = (TextView)rootView.findViewById(R.id.crop_update_edit_view_type_of_feeding_textview);
                fertilizerFeedingLayout = (LinearLayout)rootView.findViewById(R.id.crop_update_fertilizer_type_of_feeding);

                weedingDosageValueText = (TextView)rootView.findViewById(R.id.crop_update_edit_view_update_weeding_dosage_textview);
                weedingDosageLayout = (LinearLayout)rootView.findViewById(R.id.crop_update_weeding_dosage);

                weedingBrandNameValueText = (TextView)rootView.findViewById(R.id.crop_update_edit_view_weeding_brandname_Textview);
                weedingManDaysValueText = (TextView)rootView.findViewById(R.id.crop_update_edit_view_weeding_no_of_man_days_Textview);
                weedingMachineHoursValueText = (TextView)rootView.findViewById(R.id.crop_update_edit_view_weeding_machine_hours_Textview);
                weedingCostValueText = (TextView)rootView.findViewById(R.id.crop_update_edit_view_weeding_cost_Textview);


        cropTypeLabelText = (TextView)rootView.findViewById(R.id.crop_update_edit_view_type_of_crop_label_textview);
        varietyLabelText = (TextView)rootView.findViewById(R.id.crop_update_edit_view_crop_varitey_label_textview);
        dosageDateLabelText = (TextView)rootView.findViewById(R.id.crop_update_edit_view_date_of_dosage_label_textview);
        brandNameLabelText = (TextView)rootView.findViewById(R.id.crop_update_edit_view_brandname_label_Textview);
        dosageLabelText = (TextView)rootView.findViewById(R.id.crop_update_edit_view_dosage_label_Textview);
        quantityLabelText = (TextView)rootView.findViewById(R.id.crop_update_edit_view_quantity_label_Textview);
        costLabelText = (TextView)rootView.findViewById(R.id.crop_update_edit_view_cost_label_Textview);
        feedingTypeLabelText = (TextView)rootView.findViewById(R.id.crop_update_edit_view_type_of_feeding_label_textview);
        weedingDosageLabelText = (TextView)rootView.findViewById(R.id.crop_update_edit_view_update_weeding_dosage_label_textview);
        weedingBrandNameLabelText = (TextView)rootView.findViewById(R.id.crop_update_edit_view_weeding_brandname_label_Textview);
        weedingManDaysLabelText = (TextView)rootView.findViewById(R.id.crop_update_edit_view_weeding_no_of_man_days_label_Textview);
        weedingMachineHoursLabelText = (TextView)rootView.findViewById(R.id.crop_update_edit_view_weeding_machine_hours_label_Textview);
        weedingCostLabelText = (TextView)rootView.findViewById(R.id.crop_update_edit_view_weeding_cost_label_Textview);

        // All value views, then all label views, take the application typeface from
        // FPOApplication.
        cropTypeValueText.setTypeface(FPOApplication._TypeFace);
        varietyValueText.setTypeface(FPOApplication._TypeFace);
        dosageDateValueText.setTypeface(FPOApplication._TypeFace);
        brandNameValueText.setTypeface(FPOApplication._TypeFace);
        dosageValueText.setTypeface(FPOApplication._TypeFace);
        quantityValueText.setTypeface(FPOApplication._TypeFace);
        costValueText.setTypeface(FPOApplication._TypeFace);
        feedingTypeValueText.setTypeface(FPOApplication._TypeFace);
        weedingDosageValueText.setTypeface(FPOApplication._TypeFace);
        weedingBrandNameValueText.setTypeface(FPOApplication._TypeFace);
        weedingManDaysValueText.setTypeface(FPOApplication._TypeFace);
        weedingMachineHoursValueText.setTypeface(FPOApplication._TypeFace);
        weedingCostValueText.setTypeface(FPOApplication._TypeFace);


        cropTypeLabelText.setTypeface(FPOApplication._TypeFace);
        varietyLabelText.setTypeface(FPOApplication._TypeFace);
        dosageDateLabelText.setTypeface(FPOApplication._TypeFace);
        brandNameLabelText.setTypeface(FPOApplication._TypeFace);
        dosageLabelText.setTypeface(FPOApplication._TypeFace);
        quantityLabelText.setTypeface(FPOApplication._TypeFace);
        costLabelText.setTypeface(FPOApplication._TypeFace);
        feedingTypeLabelText.setTypeface(FPOApplication._TypeFace);
        weedingDosageLabelText.setTypeface(FPOApplication._TypeFace);
        weedingBrandNameLabelText.setTypeface(FPOApplication._TypeFace);
        weedingManDaysLabelText.setTypeface(FPOApplication._TypeFace);
        weedingMachineHoursLabelText.setTypeface(FPOApplication._TypeFace);
        weedingCostLabelText.setTypeface(FPOApplication._TypeFace);


        //from drawable
        Bitmap mBitmap = ((BitmapDrawable)(getResources().getDrawable(R.drawable.ic_nature))).getBitmap();

        // Copies the drawable into a same-sized bitmap through a clamped BitmapShader, so
        // drawRoundRect paints it with corners rounded by 25 bitmap pixels. The cast above
        // requires R.drawable.ic_nature to be a BitmapDrawable.
        Bitmap imageRounded = Bitmap.createBitmap(mBitmap.getWidth(), mBitmap.getHeight(), mBitmap.getConfig());
        Canvas canvas = new Canvas(imageRounded);
            Paint mPaint = new Paint();
            mPaint.setAntiAlias(true);
            mPaint.setShader(new BitmapShader(mBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        canvas.drawRoundRect((new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight())), 25, 25, mPaint);
            fullImageView.setImageBitmap(imageRounded);


            // A null update type skips all text filling and leaves layout defaults. A non-null
            // code outside 1 to 4 also matches no branch and changes nothing.
            if(CropUpdate_SingleItem.get_UpdateType() != null)
            {
                if(CropUpdate_SingleItem.get_UpdateType().equals("1"))
                {
                    // Type 1 fills the fields in their natural order. It also sets the brand name
                    // pair but then hides both views of it.
                    cropTypeLabelText.setText(AppStrings._Crop);
                    cropTypeValueText.setText(CropUpdate_SingleItem.get_CropName());
                    varietyLabelText.setText(AppStrings._NutrientVariety);
                    varietyValueText.setText(CropUpdate_SingleItem.get_varietyName());
                    dosageDateLabelText.setText(AppStrings._NutrientDateOfDosage);
                    dosageDateValueText.setText(CropUpdate_SingleItem.get_ProcessDate());
                    brandNameLabelText.setText(AppStrings._FertilizerBrandName);
                    brandNameValueText.setText(CropUpdate_SingleItem.get_BrandNameValue());
                    brandNameLabelText.setVisibility(View.GONE);
                    brandNameValueText.setVisibility(View.GONE);
                    dosageLabelText.setText(AppStrings._NutrientDosage);
                    dosageValueText.setText(CropUpdate_SingleItem.get_Dosage());
                    quantityLabelText.setText(AppStrings._NutrientQuantity);
                    // String.concat throws on a null argument, and it is called on the quantity
                    // itself, so both the quantity and its unit must be non-null. For example,
                    // "10" and "kg" give "10  kg".
                    quantityValueText.setText(CropUpdate_SingleItem.get_Quantity().concat("  ").concat(CropUpdate_SingleItem.get_Quantity_Uom_Values()));
                    costLabelText.setText(AppStrings._Nutrient_CostOfNutrient);
                    costValueText.setText(CropUpdate_SingleItem.get_ProcessCost());
                }
                else if(CropUpdate_SingleItem.get_UpdateType().equals("2"))
                {
                    // Types 2 and 3 swap two slots: the dosage-date views show the brand name and
                    // the brand-name views show the process date, with the labels swapped to
                    // match.
                    cropTypeLabelText.setText(AppStrings._Fertilizer_Edit);
                    // Only type 2 takes its first value from get_Name_values(); types 1, 3 and 4
                    // use get_CropName().
                    cropTypeValueText.setText(CropUpdate_SingleItem.get_Name_values());
                    varietyLabelText.setText(AppStrings._Fertilizer_Crop_Edit);
                    varietyValueText.setText(CropUpdate_SingleItem.get_varietyName());
                    dosageDateLabelText.setText(AppStrings._FertilizerBrandName);
                    dosageDateValueText.setText(CropUpdate_SingleItem.get_BrandNameValue());
                    brandNameLabelText.setText(AppStrings._FertilizerDateOfDosage);
                    brandNameValueText.setText(CropUpdate_SingleItem.get_ProcessDate());
                    dosageLabelText.setText(AppStrings._FertilizerDoasge);
                    dosageValueText.setText(CropUpdate_SingleItem.get_Dosage());
                    quantityLabelText.setText(AppStrings._Fertilizer_Quantity);
                    quantityValueText.setText(CropUpdate_SingleItem.get_Quantity().concat("  ").concat(CropUpdate_SingleItem.get_Quantity_Uom_Values()));
                    costLabelText.setText(AppStrings._FertilizerCost);
                    costValueText.setText(CropUpdate_SingleItem.get_ProcessCost());
                }
                else if(CropUpdate_SingleItem.get_UpdateType().equals("3"))
                {
                    // Type 3 uses the _Pesticides labels and the same swapped brand/date layout as
                    // type 2, and adds the feed type below.
                    cropTypeLabelText.setText(AppStrings._PesticidesSelectCrop);
                    cropTypeValueText.setText(CropUpdate_SingleItem.get_CropName());
                    varietyLabelText.setText(AppStrings._PesticidesVariety);
                    varietyValueText.setText(CropUpdate_SingleItem.get_varietyName());
                    dosageDateLabelText.setText(AppStrings._PesticidesBrandName);
                    dosageDateValueText.setText(CropUpdate_SingleItem.get_BrandNameValue());
                    brandNameLabelText.setText(AppStrings._PesticidesDateOfDosage);
                    brandNameValueText.setText(CropUpdate_SingleItem.get_ProcessDate());
                    dosageLabelText.setText(AppStrings._PesticidesDosage);
                    dosageValueText.setText(CropUpdate_SingleItem.get_Dosage());
                    quantityLabelText.setText(AppStrings._PesticidesQuantity);
                    quantityValueText.setText(CropUpdate_SingleItem.get_Quantity().concat("  ").concat(CropUpdate_SingleItem.get_Quantity_Uom_Values()));
                    costLabelText.setText(AppStrings._PesticidesCost);
                    costValueText.setText(CropUpdate_SingleItem.get_ProcessCost());

                    /* Type Of Feeding Section */
                    feedingTypeLabelText.setText(AppStrings._PesticidesTypeOfFeeding);
                    // Feed type "1" shows _PesticidesManual and "2" shows _PesticidesSprayer. A
                    // null feed type or any other code leaves the feeding value as it was.
                    if(CropUpdate_SingleItem.get_FeedType() != null)
                    {
                        if(CropUpdate_SingleItem.get_FeedType().equals("1"))
                        {
                            feedingTypeValueText.setText(AppStrings._PesticidesManual);
                        }
                        else if(CropUpdate_SingleItem.get_FeedType().equals("2"))
                        {
                            feedingTypeValueText.setText(AppStrings._PesticidesSprayer);
                        }
                    }
                }
                else if(CropUpdate_SingleItem.get_UpdateType().equals("4"))
                {
                    // Type 4 puts crop, variety and date into the first three crop views. It then
                    // puts the dosage into the feeding row and the weeding type into the weeding
                    // row, before filling the four weeding-only pairs.
                    cropTypeLabelText.setText(AppStrings._WeedingSelectCrop);
                    cropTypeValueText.setText(CropUpdate_SingleItem.get_CropName());
                    varietyLabelText.setText(AppStrings._WeedingVariety);
                    varietyValueText.setText(CropUpdate_SingleItem.get_varietyName());
                    dosageDateLabelText.setText(AppStrings._WeedingDate);
                    dosageDateValueText.setText(CropUpdate_SingleItem.get_ProcessDate());

                    feedingTypeLabelText.setText(AppStrings._WeedingDosage);
                    feedingTypeValueText.setText(CropUpdate_SingleItem.get_Dosage());

                        /* Type Of Weeding Section */
                    weedingDosageLabelText.setText(AppStrings._WeedingTypeOfWeeding);

                    String[] arr = null;
                    // A null weed type is replaced by an empty string below, so isEmpty() and
                    // contains() can be called without a null test.
                    String String_ProcessRCVDFERT_WEEDFERTYPE="";
                    // Display text built from the weeding type codes; stays empty for unknown codes
                    String weedTypeText = "";
                    if(CropUpdate_SingleItem.get_WeedType() == null)
                    {
                        String_ProcessRCVDFERT_WEEDFERTYPE = "";
                    }
                    else
                    {
                        String_ProcessRCVDFERT_WEEDFERTYPE = CropUpdate_SingleItem.get_WeedType();
                    }

                    if(!String_ProcessRCVDFERT_WEEDFERTYPE.isEmpty()) {
                        // Several codes arrive comma separated. Each known code appends its text,
                        // preceded by a comma when text is already present; unknown codes add
                        // nothing. For example, "1,3" gives _PesticidesManual + "," +
                        // _WeedingChemical. split() drops trailing empty parts, so "1,2," yields
                        // two codes. Codes are matched exactly, so " 2" with a space does not
                        // match.
                        if (String_ProcessRCVDFERT_WEEDFERTYPE.contains(",")) {
                            arr = String_ProcessRCVDFERT_WEEDFERTYPE.split(",");
                            for (int k = 0; k < arr.length; k++)
                            {
                                if (arr[k].equals("1")) {
                                    weedTypeText = weedTypeText + (weedTypeText.isEmpty() ? "" : ",") + AppStrings._PesticidesManual;
                                }

                                else if (arr[k].equals("2")) {
                                    weedTypeText = weedTypeText + (weedTypeText.isEmpty() ? "" : ",") + AppStrings._WeedingMachine;
                                }
                                else if (arr[k].equals("3")) {
                                    weedTypeText = weedTypeText + (weedTypeText.isEmpty() ? "" : ",") + AppStrings._WeedingChemical;
                                }
                            }
                        }
                        else
                            {
                                // Without a comma, the whole string must equal one code. For
                                // example, "3" gives _WeedingChemical, while "4" or "1 " leaves
                                // the text empty.
                                if (String_ProcessRCVDFERT_WEEDFERTYPE.equals("1"))
                                {
                                    weedTypeText = AppStrings._PesticidesManual;
                                }

                                else if (String_ProcessRCVDFERT_WEEDFERTYPE.equals("2"))
                                {
                                    weedTypeText = AppStrings._WeedingMachine;
                                }
                                else if (String_ProcessRCVDFERT_WEEDFERTYPE.equals("3"))
                                {
                                    weedTypeText = AppStrings._WeedingChemical;
                                }
                            }
                    }
                    // Set in every case, so an empty or unknown code leaves the view with empty
                    // text rather than the layout's text.
                    weedingDosageValueText.setText(weedTypeText);

                    weedingBrandNameLabelText.setText(AppStrings._WeedingBrandName);
                    // For type 4 the brand name goes to the weeding card's own brand view, not the
                    // swapped slot used by types 2 and 3.
                    weedingBrandNameValueText.setText(CropUpdate_SingleItem.get_BrandNameValue());


                            /* No Of Mandays Section */
                    weedingManDaysLabelText.setText(AppStrings._WeedingNoOfMandays);
                    // Man-days, machine hours and cost are shown exactly as stored, with no unit
                    // appended.
                    weedingManDaysValueText.setText(CropUpdate_SingleItem.get_Man_Days());


                    weedingMachineHoursLabelText.setText(AppStrings._WeedingMachineHours);
                    weedingMachineHoursValueText.setText(CropUpdate_SingleItem.get_MachineHours());
                    weedingCostLabelText.setText(AppStrings._WeedingCost);
                    // Every type reads its cost from get_ProcessCost(); only the label and target
                    // view differ.
                    weedingCostValueText.setText(CropUpdate_SingleItem.get_ProcessCost());

                }
            }

        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                            // The form receives a boolean true under the key "message". No record
                            // data is placed in its arguments.
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("message", true);
                            Fragment fragment = new CropUpdate_Fragment();
                            fragment.setArguments(bundle);
                            replaceFragment(fragment);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // This fragment adds no items to the activity's options menu.
        setHasOptionsMenu(false);
    }

    public void replaceFragment(Fragment fragment)
    {
        // Removes every child view of the activity's shared container before the fragment swap.
        HomeActivity.mContainer.removeAllViews();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // The animations are set before replace() so they apply to it. A fade transition is
        // requested as well.
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in,R.anim.right_to_left_out);
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // The back-stack entry has no name, so pressing back reverses the replace and returns
        // here, but the entry cannot be popped by name.
        fragmentTransaction.addToBackStack(null);
        // commit() schedules the transaction to run later on the main thread rather than at once.
        fragmentTransaction.commit();
    }
}
