/*
 * Shows a read-only summary of one harvest record, with a rounded-corner image at the top and a
 * button that opens the harvest entry screen. onCreateView inflates the layout, sets the toolbar
 * title in HomeActivity and calls init. init binds the views, draws the image, applies the
 * typeface kept by SplashscreenActivity, and fills labels from AppStrings and values from the
 * static getters of CropHarvestSingleItem. The record is read once per view creation, so it must
 * be filled in before the view is built. The button moves to Crop_Harvest_Fragment through
 * replaceFragment and keeps this screen on the back stack.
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.activity.SplashscreenActivity;
import com.miritro.fpo.view.fragment.crop.Crop_Harvest_Fragment;
import com.miritro.fpo.view.fragment.crop.view.edit.model.CropHarvestSingleItem;

public class Crop_Harvest_view_edit_Fragment extends Fragment {
    /**
     * Inflated layout that init searches for every view; it must be set before init runs.
     */
    View rootView;
    TextView varietyText ,harvestDateText,outputText,outputQtyText,harvestMethodText,manDaysText ,machineHoursText,harvestCostText;
    TextView outputQualityText,salesAvailableText,salesQuantityText,varietyLabel,harvestDateLabel,outputLabel,outputQtyLabel;
    TextView harvestMethodLabel,manDaysLabel,machineHoursLabel,harvestCostLabel,outputQualityLabel,salesAvailableLabel,salesQuantityLabel;

    /**
     * Receives the rounded-corner copy of ic_nature that init draws.
     */
    ImageView fullImageView;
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

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_view_edit_crop_harvest, container, false);


        // Written on every view creation, so the title is restored when this fragment returns from
        // the back stack.
        HomeActivity._ToolbarTextview.setText(AppStrings._Harvest);
        HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);

        init();
        return rootView;
    }

    private void init()
    {
        // Every id must exist in fragment_view_edit_crop_harvest; a missing one yields null, and
        // the calls below on that view would then throw.
        fullImageView=(ImageView)rootView.findViewById(R.id.new_crop_harvest_fullImageview);
        varietyText=(TextView)rootView.findViewById(R.id.crop_harvest_edit_view_crop_varitey_textview);
        harvestDateText=(TextView)rootView.findViewById(R.id.crop_harvest_edit_view_date_of_harvest_textview);
        outputText=(TextView)rootView.findViewById(R.id.crop_harvest_edit_view_output_textview);
        outputQtyText=(TextView)rootView.findViewById(R.id.crop_harvest_edit_view_output_qty_Textview);
        harvestMethodText=(TextView)rootView.findViewById(R.id.crop_harvest_edit_view_nethod_of_harvest_Textview);
        manDaysText=(TextView)rootView.findViewById(R.id.crop_harvest_edit_view_no_of_man_days_Textview);
        machineHoursText=(TextView)rootView.findViewById(R.id.crop_harvest_edit_view_no_of_hours_Textview);
        harvestCostText=(TextView)rootView.findViewById(R.id.crop_harvest_edit_view_cost_of_harvestingTextview);
        outputQualityText=(TextView)rootView.findViewById(R.id.crop_harvest_edit_view_quality_of_outputTextview);
         salesAvailableText=(TextView)rootView.findViewById(R.id.crop_harvest_edit_view_available_for_sales_Textview);
         salesQuantityText=(TextView)rootView.findViewById(R.id.crop_harvest_edit_view_quantity_for_sales_with_uomTextview);


        varietyLabel=(TextView)rootView.findViewById(R.id.crop_harvest_edit_view_crop_varitey_label_textview);
        harvestDateLabel=(TextView)rootView.findViewById(R.id.crop_harvest_edit_view_date_of_harvest_label_textview);
        outputLabel=(TextView)rootView.findViewById(R.id.crop_harvest_edit_view_output_label_textview);
        outputQtyLabel=(TextView)rootView.findViewById(R.id.crop_harvest_edit_view_output_qty_label_Textview);
        harvestMethodLabel=(TextView)rootView.findViewById(R.id.crop_harvest_edit_view_nethod_of_harvest_label_Textview);
        manDaysLabel=(TextView)rootView.findViewById(R.id.crop_harvest_edit_view_no_of_man_days_label_Textview);
        machineHoursLabel=(TextView)rootView.findViewById(R.id.crop_harvest_edit_view_no_of_hours_label_Textview);
        harvestCostLabel=(TextView)rootView.findViewById(R.id.crop_harvest_edit_view_cost_of_harvesting_label_Textview);
        outputQualityLabel=(TextView)rootView.findViewById(R.id.crop_harvest_edit_view_quality_of_output_label_Textview);
         salesAvailableLabel=(TextView)rootView.findViewById(R.id.crop_harvest_edit_view_available_for_sales_label_Textview);
         salesQuantityLabel=(TextView)rootView.findViewById(R.id.crop_harvest_edit_view_quantity_for_sales_with_uom_labelTextview);




        // The cast requires ic_nature to resolve to a BitmapDrawable; a vector or other drawable
        // type would throw ClassCastException here.
        Bitmap icon = ((BitmapDrawable)getResources().getDrawable(R.drawable.ic_nature)).getBitmap();
        // Blank bitmap with the same size and pixel config as the icon, used as the drawing
        // target; pixels outside the rounded rectangle keep their initial values.
        Bitmap circleBitmap=Bitmap.createBitmap(icon.getWidth(), icon.getHeight(), icon.getConfig());
        // CLAMP on both axes would repeat edge pixels past the icon, but the rectangle drawn below
        // matches the icon size, so the shader only samples the icon itself.
        BitmapShader shader = new BitmapShader(icon, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Paint paint = new Paint();
        // Anti-aliasing smooths the curved corner edges.
        paint.setAntiAlias(true);
        paint.setShader(shader);
        Canvas c = new Canvas(circleBitmap);
        // Paints the icon through the shader into a rectangle covering the whole bitmap with
        // 25-pixel corner radii; for a 100 by 100 icon the rectangle runs from 0,0 to 100,100 and
        // each corner is cut by a 25-pixel arc.
        c.drawRoundRect(new RectF(0,0,icon.getWidth(),icon.getHeight()), 25, 25, paint);
        fullImageView.setImageBitmap(circleBitmap);



        addFab=(FloatingActionButton)rootView.findViewById(R.id.fab_crop_harvest_add_edit);
        // Labels and values here use the typeface held in SplashscreenActivity.sTypeface.
        varietyText.setTypeface(SplashscreenActivity.sTypeface);
        harvestDateText.setTypeface(SplashscreenActivity.sTypeface);
        outputText.setTypeface(SplashscreenActivity.sTypeface);
        outputQtyText.setTypeface(SplashscreenActivity.sTypeface);
        harvestMethodText.setTypeface(SplashscreenActivity.sTypeface);
        manDaysText.setTypeface(SplashscreenActivity.sTypeface);
        machineHoursText.setTypeface(SplashscreenActivity.sTypeface);
        harvestCostText.setTypeface(SplashscreenActivity.sTypeface);
        outputQualityText.setTypeface(SplashscreenActivity.sTypeface);
        salesAvailableText.setTypeface(SplashscreenActivity.sTypeface);
        salesQuantityText.setTypeface(SplashscreenActivity.sTypeface);
        varietyLabel.setTypeface(SplashscreenActivity.sTypeface);
        harvestDateLabel.setTypeface(SplashscreenActivity.sTypeface);
        outputLabel.setTypeface(SplashscreenActivity.sTypeface);
        outputQtyLabel.setTypeface(SplashscreenActivity.sTypeface);
        harvestMethodLabel.setTypeface(SplashscreenActivity.sTypeface);
        manDaysLabel.setTypeface(SplashscreenActivity.sTypeface);
        machineHoursLabel.setTypeface(SplashscreenActivity.sTypeface);
        harvestCostLabel.setTypeface(SplashscreenActivity.sTypeface);
        outputQualityLabel.setTypeface(SplashscreenActivity.sTypeface);
        salesAvailableLabel.setTypeface(SplashscreenActivity.sTypeface);
        salesQuantityLabel.setTypeface(SplashscreenActivity.sTypeface);


        varietyLabel.setText(AppStrings._HarvestVariety);
        varietyText.setText(CropHarvestSingleItem.get_VarietyName());

        harvestDateLabel.setText(AppStrings._HarvestDateOfHarvest);
        harvestDateText.setText(CropHarvestSingleItem.get_DateOfHarvest());

        outputLabel.setText(AppStrings._HarvestOutput);
        outputText.setText(CropHarvestSingleItem.get_Output());

        outputQtyLabel.setText(AppStrings._HarvestOutputQuantity);
        // Quantity and unit are joined with two spaces, so "40" with unit "Kg" gives "40  Kg"; a
        // null part shows as the word null.
        outputQtyText.setText(CropHarvestSingleItem.get_OutputQty()+"  "+CropHarvestSingleItem.get_Qty_Uom_Value());

        harvestMethodLabel.setText(AppStrings._HarvestMethodOfHarvest);
        harvestMethodText.setText(CropHarvestSingleItem.get_HarvestMethod());

        manDaysLabel.setText(AppStrings._WeedingNoOfMandays);
        manDaysText.setText(CropHarvestSingleItem.get_ManDays());

        machineHoursLabel.setText(AppStrings._WeedingMachineHours);
        machineHoursText.setText(CropHarvestSingleItem.get_NoOfHours());

        harvestCostLabel.setText(AppStrings._HarvestCost);
        harvestCostText.setText(CropHarvestSingleItem.get_HarvestCost());

        outputQualityLabel.setText(AppStrings._HarvestQualityOfOutput);
        // The null check is on the quality code, while the text comes from the separate quality
        // value getter; when the code is null the view keeps its layout text.
        if(CropHarvestSingleItem.get_OutputQuality()!=null)
            outputQualityText.setText(CropHarvestSingleItem.get_OutputQualityValue());

        salesAvailableLabel.setText(AppStrings._HarvestAvailableForSale);
        // Sales availability is coded "1" for Yes and "2" for No, the reverse of the direct
        // seeding coding on the crop summary; a null or any other code leaves the layout text.
        if(CropHarvestSingleItem.get_SalesAvailable()!=null) {
            if (CropHarvestSingleItem.get_SalesAvailable().equals("1"))
                salesAvailableText.setText(AppStrings._Yes);
            else if (CropHarvestSingleItem.get_SalesAvailable().equals("2"))
                salesAvailableText.setText(AppStrings._No);
        }

        salesQuantityLabel.setText(AppStrings._HarvestQuantityForSale);
        // Joined like the output quantity: amount, two spaces, then its unit.
        salesQuantityText.setText(CropHarvestSingleItem.get_QtySales()+"  "+CropHarvestSingleItem.get_SalesUomValue());







        // Tapping the button leaves this summary for the harvest entry screen.
        addFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The new fragment receives a "message" flag set to true; how the flag is used is
                // up to Crop_Harvest_Fragment.
                bundle.putBoolean("message", true);
                Fragment fragment = new Crop_Harvest_Fragment();
                fragment.setArguments(bundle);
                replaceFragment(fragment);
            }
        });

    }



    /**
     * Puts the given fragment in frame_container in place of the current one and records the
     * change on the back stack. getActivity() is null once the fragment is detached, so this must
     * only be called while attached, as it is from the button listener.
     */
    public void replaceFragment(Fragment someFragment) {
        // Clears every child of the activity's static container before the transaction is built.
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations (R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, someFragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // The new fragment has not been added yet, so its tag is null and the back-stack entry is
        // unnamed; back pops just this replacement.
        transaction.addToBackStack(someFragment.getTag());
        // commit schedules the transaction on the main thread rather than running it at once.
        transaction.commit();
    }

}
