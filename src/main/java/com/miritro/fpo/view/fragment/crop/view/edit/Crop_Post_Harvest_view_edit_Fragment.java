/*
 * Shows one saved post-harvest record read-only and lets the user open the post-harvest form to
 * edit it. onCreateView inflates the layout, sets the host activity's toolbar title and then calls
 * init(). init() looks up every label and value view, draws a rounded copy of a drawable into the
 * header image and applies the application typeface. It then fills each value from the static
 * getters of CropPostHarvestSingleItem, so that holder must already hold the record when the
 * fragment is created. The floating button swaps in Crop_Post_Harvest_Fragment through
 * replaceFragment(), which clears HomeActivity.mContainer and replaces frame_container as a
 * back-stack step.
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.crop.Crop_Post_Harvest_Fragment;
import com.miritro.fpo.view.fragment.crop.view.edit.model.CropPostHarvestSingleItem;

public class Crop_Post_Harvest_view_edit_Fragment extends Fragment {
/**
 * Inflated layout root. init() looks up every view in it, so it must be assigned before init()
 * runs.
 */
View rootView;
    ImageView fullImageView;
    /**
     * Ten value views paired with ten label views, one pair per record field. The label text comes
     * from AppStrings or a literal, and the value comes from CropPostHarvestSingleItem.
     */
    TextView dateValueText,cropValueText,typeOfWorkValueText,inputValueText,inputQuantityValueText,
    outputValueText,outputQuantityValueText,costValueText,availableForSalesValueText,salesQuantityValueText,
    dateLabelText,cropLabelText,typeOfWorkLabelText,inputLabelText,inputQuantityLabelText,
    outputLabelText,outputQuantityLabelText,costLabelText,availableForSalesLabelText,salesQuantityLabelText;

    FloatingActionButton addEditButton;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_view_edit_crop_post_harvest, container, false);
        // The toolbar belongs to the host activity and is reached through a static field, so this
        // changes the activity's title, not a view owned by this fragment.
        HomeActivity._ToolbarTextview.setText(AppStrings._PostHarvest);
        HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);
        // init() runs only after inflation, because each findViewById call searches rootView.
        init();
        return rootView;
    }

    private void init()
    {
        fullImageView = (ImageView)rootView.findViewById(R.id.crop_post_harvest_fullImageview);

        addEditButton = (FloatingActionButton)rootView.findViewById(R.id.fab_crop_post_harvest_add_edit);

        dateValueText = (TextView)rootView.findViewById(R.id.crop_postharvest_edit_view_date_textview);
        cropValueText = (TextView)rootView.findViewById(R.id.crop_post_harvest_edit_view_crop_textview);
        typeOfWorkValueText = (TextView)rootView.findViewById(R.id.crop_post_harvest_edit_view_type_of_work_textview);
        inputValueText = (TextView)rootView.findViewById(R.id.crop_post_harvest_edit_view_input_textview);
        inputQuantityValueText = (TextView)rootView.findViewById(R.id.crop_post_harvest_edit_view_input_qty_Textview);
        outputValueText = (TextView)rootView.findViewById(R.id.crop_post_harvest_edit_view_output_Textview);
        outputQuantityValueText = (TextView)rootView.findViewById(R.id.crop_post_harvest_edit_view_output_qty_Textview);
        costValueText = (TextView)rootView.findViewById(R.id.crop_post_harvest_edit_view_cost_of_post_harvesting_Textview);
        availableForSalesValueText = (TextView)rootView.findViewById(R.id.crop_post_harvest_edit_view_available_for_salesTextview);
        salesQuantityValueText = (TextView)rootView.findViewById(R.id.crop_post_harvest_edit_view_quantityfor_sales_with_uomTextview);


        dateLabelText = (TextView)rootView.findViewById(R.id.crop_postharvest_edit_view_date_label_textview);
        cropLabelText = (TextView)rootView.findViewById(R.id.crop_post_harvest_edit_view_crop_label_textview);
        typeOfWorkLabelText = (TextView)rootView.findViewById(R.id.crop_post_harvest_edit_view_type_of_work_label_textview);
        inputLabelText = (TextView)rootView.findViewById(R.id.crop_post_harvest_edit_view_input_label_textview);
        inputQuantityLabelText = (TextView)rootView.findViewById(R.id.crop_post_harvest_edit_view_input_qty_label_Textview);
        outputLabelText = (TextView)rootView.findViewById(R.id.crop_post_harvest_edit_view_output_label_Textview);
        outputQuantityLabelText = (TextView)rootView.findViewById(R.id.crop_post_harvest_edit_view_output_qty_label_Textview);
        costLabelText = (TextView)rootView.findViewById(R.id.crop_post_harvest_edit_view_cost_of_post_harvesting_label_Textview);
        availableForSalesLabelText = (TextView)rootView.findViewById(R.id.crop_post_harvest_edit_view_available_for_sales_label_Textview);
        salesQuantityLabelText = (TextView)rootView.findViewById(R.id.crop_post_harvest_edit_view_quantityfor_sales_with_uom_label_Textview);

        //from drawable
        Bitmap mBitmap = ((BitmapDrawable)(getResources().getDrawable(R.drawable.ic_nature))).getBitmap();

        // Draws the drawable's bitmap into a new bitmap of the same size and config through a
        // clamped BitmapShader. Only pixels inside the rounded rectangle are painted, so the
        // corners keep the new bitmap's initial pixels. The cast above requires
        // R.drawable.ic_nature to be a BitmapDrawable.
        Bitmap imageRounded = Bitmap.createBitmap(mBitmap.getWidth(), mBitmap.getHeight(), mBitmap.getConfig());
        Canvas canvas = new Canvas(imageRounded);
        Paint mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setShader(new BitmapShader(mBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        // The corner radius is 25 on both axes, measured in bitmap pixels rather than dp, so the
        // visible rounding grows or shrinks with however the image view scales the bitmap.
        canvas.drawRoundRect((new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight())), 25, 25, mPaint);
        fullImageView.setImageBitmap(imageRounded);

        // Every value view, and after it every label view, gets the application-wide typeface held
        // by FPOApplication.
        dateValueText.setTypeface(FPOApplication._TypeFace);
        cropValueText.setTypeface(FPOApplication._TypeFace);
        typeOfWorkValueText.setTypeface(FPOApplication._TypeFace);
        inputValueText.setTypeface(FPOApplication._TypeFace);
        inputQuantityValueText.setTypeface(FPOApplication._TypeFace);
        outputValueText.setTypeface(FPOApplication._TypeFace);
        outputQuantityValueText.setTypeface(FPOApplication._TypeFace);
        costValueText.setTypeface(FPOApplication._TypeFace);
        availableForSalesValueText.setTypeface(FPOApplication._TypeFace);
        salesQuantityValueText.setTypeface(FPOApplication._TypeFace);

        dateLabelText.setTypeface(FPOApplication._TypeFace);
        cropLabelText.setTypeface(FPOApplication._TypeFace);
        typeOfWorkLabelText.setTypeface(FPOApplication._TypeFace);
        inputLabelText.setTypeface(FPOApplication._TypeFace);
        inputQuantityLabelText.setTypeface(FPOApplication._TypeFace);
        outputLabelText.setTypeface(FPOApplication._TypeFace);
        outputQuantityLabelText.setTypeface(FPOApplication._TypeFace);
        costLabelText.setTypeface(FPOApplication._TypeFace);
        availableForSalesLabelText.setTypeface(FPOApplication._TypeFace);
        salesQuantityLabelText.setTypeface(FPOApplication._TypeFace);

        //Set value
        dateLabelText.setText(AppStrings._PostHarvestDate);
        // Values come from static getters, so the screen shows whatever record was last stored in
        // CropPostHarvestSingleItem. Nothing is read from fragment arguments.
        dateValueText.setText(CropPostHarvestSingleItem.get_ProcessDate());

        cropLabelText.setText("Crop ");
        cropValueText.setText(CropPostHarvestSingleItem.get_CropName());

        typeOfWorkLabelText.setText(AppStrings._PostHarvestTypeOfWork);
        // The stored work type is a code; workTypeLabel() turns it into display text.
        typeOfWorkValueText.setText(workTypeLabel(CropPostHarvestSingleItem.get_WorkType()));

        inputLabelText .setText(AppStrings._PostHarvestInput);
        inputValueText.setText(CropPostHarvestSingleItem.get_CropInputName());

        inputQuantityLabelText.setText(AppStrings._PostHarvestInputQuantity);
        // String concatenation joins the amount and the unit with two spaces, e.g. 50 and kg give
        // "50  kg". A null getter result appears as the text null.
        inputQuantityValueText.setText(CropPostHarvestSingleItem.get_InputQty() + "  " + CropPostHarvestSingleItem.get_InputQty_Uom_Value());

        outputLabelText.setText(AppStrings._HarvestOutput);
        outputValueText.setText(CropPostHarvestSingleItem.get_OutputProduct());

        outputQuantityLabelText.setText(AppStrings._PostHarvestOutputQuantity);
        outputQuantityValueText.setText(CropPostHarvestSingleItem.get_OutputQty() + "  " + CropPostHarvestSingleItem.get_OutputQtyUomValue());

        costLabelText.setText(AppStrings._PostHarvestCost);
        costValueText.setText(CropPostHarvestSingleItem.get_PostHarvestCost());

        availableForSalesLabelText.setText("Available for sale ");
        // Only the exact string "1" counts as available; "0", null or any other value shows _No.
        // Calling equals on the literal keeps a null value from throwing.
        availableForSalesValueText.setText("1".equals(CropPostHarvestSingleItem.get_SalesAvailable()) ? AppStrings._Yes : AppStrings._No);

        salesQuantityLabelText.setText("Quantity for sales with UOM ");
        // The sale quantity uses the same amount, two spaces, unit format as the input and output
        // quantities.
        salesQuantityValueText.setText(CropPostHarvestSingleItem.get_Qty_ForSale() + "  " + CropPostHarvestSingleItem.get_SalesQtyUomValue());

        addEditButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // The form is created with no arguments, so this screen hands it nothing directly.
                Fragment fragment = new Crop_Post_Harvest_Fragment();
                replaceFragment(fragment);
            }
        });
    }

    /**
     * Label of a saved type-of-work code, the reverse of the codes Crop_Post_Harvest_Fragment sends.
     */
    private String workTypeLabel(String code) {
        // Codes must match exactly. A code with no branch here, such as "2", null, or " 1" with a
        // space, is returned unchanged, so the raw code is what the view shows.
        if ("1".equals(code)) return AppStrings._PostHarvestCleaning;
        if ("3".equals(code)) return AppStrings._PostHarvest_Polishing;
        if ("4".equals(code)) return AppStrings._PostHarvestBoiling;
        if ("5".equals(code)) return AppStrings._PostHarvestDrying;
        if ("6".equals(code)) return AppStrings._PostHarvestDeHusking;
        if ("7".equals(code)) return AppStrings._PostHarvestSeedRemoving;
        return code;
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
        // Removes every child view of the activity's shared container before the fragment
        // transaction is built.
        HomeActivity.mContainer.removeAllViews();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // setCustomAnimations applies only to operations added after it, so it must come before
        // replace(). A fade transition is also requested on the same transaction.
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in,R.anim.right_to_left_out);
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // The back-stack entry is named by the new fragment's tag. replace() was given no tag, so
        // the name is null; pressing back still reverses the replace and restores this view
        // screen.
        fragmentTransaction.addToBackStack(fragment.getTag());
        // commit() schedules the transaction to run later on the main thread rather than at once.
        fragmentTransaction.commit();
    }
}
