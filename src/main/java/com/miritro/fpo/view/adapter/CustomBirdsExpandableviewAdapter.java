/*
 * Shows one expandable entry per header item. The group row has a title, a subtitle, a small image
 * and an up or down arrow, and the single child row is a set of label/value pairs taken from a
 * string map. Group position i reads the header at index i and the map at index i of the child
 * list, so the two lists must line up by index, and the map list must reach every group that gets
 * expanded. getChildView sets fixed labels, fills the values from fixed map keys and applies the
 * shared typeface from SplashscreenActivity. getGroupView draws the header and decodes its image
 * bytes.
 */
package com.miritro.fpo.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.interfaces.ExpandListItemClickListener;
import com.miritro.fpo.model.Recycler_RowItem_Circle_Image;
import com.miritro.fpo.view.activity.SplashscreenActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CustomBirdsExpandableviewAdapter extends BaseExpandableListAdapter {

    /**
     * Used to reach the layout inflater service when a row has to be inflated.
     */
    Context context;
    /**
     * Its size is the group count, and each item supplies the header texts and the image bytes for
     * one group.
     */
    private List<Recycler_RowItem_Circle_Image> _listDataHeader; // header titles
    // child data per group, keyed by field name
    private ArrayList<HashMap<String,String>> listDataChild;
    private ExpandListItemClickListener mCallBack;


    public CustomBirdsExpandableviewAdapter(Context context, List<Recycler_RowItem_Circle_Image> listDataHeader,
                                            ArrayList<HashMap<String, String>> listChildData, ExpandListItemClickListener callBack) {
        this.context = context;
        this._listDataHeader = listDataHeader;
        this.listDataChild = listChildData;
        this.mCallBack=callBack;
    }

    /**
     * childPosititon is ignored because each group has one child, which is the whole map for that
     * group; a call for group 3 returns listDataChild.get(3).
     */
    @Override
    public HashMap<String,String> getChild(int groupPosition, int childPosititon) {
        return this.listDataChild.get(groupPosition);
    }

    /**
     * Since each group has only one child, the only id returned here is 0.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * A row is inflated with no parent only when no recycled view is given. Otherwise the recycled
     * row is rebound in full, because every label and value below is set again on each call.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View row;
        HashMap<String,String> mContent_Data = getChild(groupPosition, childPosition);
        if (convertView == null) {
            row = ((LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                    R.layout.fragment_expandablelistview_birds_content, null);
        }
        else
            row=convertView;

        TextView birds_variety_header_textview=(TextView)row.findViewById(R.id.birds_variety_header_textview);
        // Each label's text is set here on every bind, next to the lookup of its paired value
        // view.
        birds_variety_header_textview.setText("Variety");
        TextView birds_variety_value_textview=(TextView)row.findViewById(R.id.birds_variety_value_textview);

        TextView birds_date_of_introduction_header_textview=(TextView)row.findViewById(R.id.birds_date_of_introduction_header_textview);
        birds_date_of_introduction_header_textview.setText("Date of instroduction");
        TextView birds_date_of_introduction_value_textview=(TextView)row.findViewById(R.id.birds_date_of_introduction_value_textview);


        TextView birds_no_of_chicks_header_textview=(TextView)row.findViewById(R.id.birds_no_of_chicks_header_textview);
        birds_no_of_chicks_header_textview.setText("No of chicks");
        TextView birds_no_of_chicks_value_textview=(TextView)row.findViewById(R.id.birds_no_of_chicks_value_textview);


        TextView birds_cost_of_chick_purchase_header_textview=(TextView)row.findViewById(R.id.birds_cost_of_chick_purchase_header_textview);
        birds_cost_of_chick_purchase_header_textview.setText("Cost of chick purchase");
        TextView birds_cost_of_chick_purchase_value_textview=(TextView)row.findViewById(R.id.birds_cost_of_chick_purchase_value_textview);

        TextView birds_purchase_through_loan_header_textview=(TextView)row.findViewById(R.id.birds_purchase_through_loan_header_textview);
        birds_purchase_through_loan_header_textview.setText("Purchase through loan");
        TextView birds_purchase_through_loan_value_textview=(TextView)row.findViewById(R.id.birds_purchase_through_loan_value_textview);


        TextView birds_type_of_institution_header_textview=(TextView)row.findViewById(R.id.birds_type_of_institution_header_textview);
        birds_type_of_institution_header_textview.setText("Type of the institution");
        TextView birds_type_of_institution_value_textview=(TextView)row.findViewById(R.id.birds_type_of_institution_value_textview);


        TextView birds_name_of_bank_header_textview=(TextView)row.findViewById(R.id.birds_name_of_bank_header_textview);
        birds_name_of_bank_header_textview.setText("Name of the bank");
        TextView birds_name_of_bank_value_textview=(TextView)row.findViewById(R.id.birds_name_of_bank_value_textview);

        TextView birds_loan_amount_header_textview=(TextView)row.findViewById(R.id.birds_loan_amount_header_textview);
        birds_loan_amount_header_textview.setText("Loan amount");
        TextView birds_loan_amount_value_textview=(TextView)row.findViewById(R.id.birds_loan_amount_value_textview);


        TextView birds_insurance_coverage_header_textview=(TextView)row.findViewById(R.id.birds_insurance_coverage_header_textview);
        birds_insurance_coverage_header_textview.setText("Insurance coverage");
        TextView birds_insurance_coverage_value_textview=(TextView)row.findViewById(R.id.birds_insurance_coverage_value_textview);

        TextView birds_insurance_validity_from_date_header_textview=(TextView)row.findViewById(R.id.birds_insurance_validity_from_date_header_textview);
        birds_insurance_validity_from_date_header_textview.setText("Insurance validity from date");
        TextView birds_insurance_validity_from_date_value_textview=(TextView)row.findViewById(R.id.birds_insurance_validity_from_date_value_textview);


        TextView birds_insurance_validity_to_date_header_textview=(TextView)row.findViewById(R.id.birds_insurance_validity_to_date_header_textview);
        birds_insurance_validity_to_date_header_textview.setText("Insurance validity to date");
        TextView birds_insurance_validity_to_date_value_textview=(TextView)row.findViewById(R.id.birds_insurance_validity_to_date_value_textview);

        TextView birds_insurance_cost_header_textview=(TextView)row.findViewById(R.id.birds_insurance_cost_header_textview);
        birds_insurance_cost_header_textview.setText("Insurance cost");
        TextView birds_insurance_cost_value_textview=(TextView)row.findViewById(R.id.birds_insurance_cost_value_textview);


        TextView birds_name_of_insurer_header_textview=(TextView)row.findViewById(R.id.birds_name_of_insurer_header_textview);
        birds_name_of_insurer_header_textview.setText("Name of insurer");
        TextView birds_name_of_insurer_value_textview=(TextView)row.findViewById(R.id.birds_name_of_insurer_value_textview);


        // Values come from fixed keys. HashMap.get returns null for a key the map lacks, and
        // TextView shows null text as empty, so a missing field appears blank rather than failing.
        birds_variety_value_textview.setText(mContent_Data.get("Variety"));
        birds_date_of_introduction_value_textview.setText(mContent_Data.get("Date_Of_Introduction"));
        birds_no_of_chicks_value_textview.setText(mContent_Data.get("No_Of_Chicks"));
        birds_cost_of_chick_purchase_value_textview.setText(mContent_Data.get("Cost_Of_Chick_Purchase"));
        birds_purchase_through_loan_value_textview.setText(mContent_Data.get("Purchase_Through_Loan"));
        birds_type_of_institution_value_textview.setText(mContent_Data.get("Type_Of_Institution"));
        birds_name_of_bank_value_textview.setText(mContent_Data.get("Name_Of_The_Bank"));
        birds_loan_amount_value_textview.setText(mContent_Data.get("Loan_Amount"));
        birds_insurance_coverage_value_textview.setText(mContent_Data.get("Insurance_Coverage"));
        birds_insurance_validity_from_date_value_textview.setText(mContent_Data.get("Insurance_From_Date"));
        birds_insurance_validity_to_date_value_textview.setText(mContent_Data.get("Insurance_To_Date"));
        birds_insurance_cost_value_textview.setText(mContent_Data.get("Insurance_Cost"));
        birds_name_of_insurer_value_textview.setText(mContent_Data.get("Name_Of_The_Insurer"));


        // sTypeface is a static field read on each bind, so every value and label takes whatever
        // typeface it holds at that moment.
        birds_variety_value_textview.setTypeface(SplashscreenActivity.sTypeface);
        birds_date_of_introduction_value_textview.setTypeface(SplashscreenActivity.sTypeface);
        birds_no_of_chicks_value_textview.setTypeface(SplashscreenActivity.sTypeface);
        birds_cost_of_chick_purchase_value_textview.setTypeface(SplashscreenActivity.sTypeface);
        birds_purchase_through_loan_value_textview.setTypeface(SplashscreenActivity.sTypeface);
        birds_type_of_institution_value_textview.setTypeface(SplashscreenActivity.sTypeface);
        birds_name_of_bank_value_textview.setTypeface(SplashscreenActivity.sTypeface);
        birds_loan_amount_value_textview.setTypeface(SplashscreenActivity.sTypeface);
        birds_insurance_coverage_value_textview.setTypeface(SplashscreenActivity.sTypeface);
        birds_insurance_validity_from_date_value_textview.setTypeface(SplashscreenActivity.sTypeface);
        birds_insurance_validity_to_date_value_textview.setTypeface(SplashscreenActivity.sTypeface);
        birds_insurance_cost_value_textview.setTypeface(SplashscreenActivity.sTypeface);
        birds_name_of_insurer_value_textview.setTypeface(SplashscreenActivity.sTypeface);

        // Header labels get the same typeface as the values, so the pairs render alike.
        birds_variety_header_textview.setTypeface(SplashscreenActivity.sTypeface);
        birds_date_of_introduction_header_textview.setTypeface(SplashscreenActivity.sTypeface);
        birds_no_of_chicks_header_textview.setTypeface(SplashscreenActivity.sTypeface);
        birds_cost_of_chick_purchase_header_textview.setTypeface(SplashscreenActivity.sTypeface);
        birds_purchase_through_loan_header_textview.setTypeface(SplashscreenActivity.sTypeface);
        birds_type_of_institution_header_textview.setTypeface(SplashscreenActivity.sTypeface);
        birds_name_of_bank_header_textview.setTypeface(SplashscreenActivity.sTypeface);
        birds_loan_amount_header_textview.setTypeface(SplashscreenActivity.sTypeface);
        birds_insurance_coverage_header_textview.setTypeface(SplashscreenActivity.sTypeface);
        birds_insurance_validity_from_date_header_textview.setTypeface(SplashscreenActivity.sTypeface);
        birds_insurance_validity_to_date_header_textview.setTypeface(SplashscreenActivity.sTypeface);
        birds_insurance_cost_header_textview.setTypeface(SplashscreenActivity.sTypeface);
        birds_name_of_insurer_header_textview.setTypeface(SplashscreenActivity.sTypeface);

        return row;
    }

    /**
     * Every group has exactly one child, the full record, so expanding any group adds a single
     * row.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    /**
     * Returns Object to match the superclass, and getGroupView casts the result back to
     * Recycler_RowItem_Circle_Image.
     */
    @Override
    public Object getGroup(int groupPosition) {
        return this._listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // An empty header list gives no groups, so no child data is read.
        return this._listDataHeader.size();
    }

    /**
     * The position itself is the id, so group 2 gets id 2.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {
        View row = convertView;
        // The whole body sits in a try, so any exception while binding is printed and the row is
        // still returned, possibly only partly bound.
        try {
            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (convertView == null) {
                row = inflater.inflate(R.layout.fragment_expandable_view_header, null);
            }
            TextView heading = (TextView) row.findViewById(R.id.expandableview_header_title_textview);
            TextView subHeading = (TextView) row.findViewById(R.id.expandableview_header_sub_title_textview);
            ImageView leftArrow = (ImageView) row.findViewById(R.id.expandableview_header_left_imageview);
            ImageView center_image=(ImageView)row.findViewById(R.id.expandableview_header_right_image);
            Recycler_RowItem_Circle_Image stringModel = (Recycler_RowItem_Circle_Image) getGroup(groupPosition);
            heading.setText(stringModel.getTitle());
            heading.setTypeface(SplashscreenActivity.sTypeface);
            subHeading.setText(stringModel.getSubTitle());
            subHeading.setTypeface(SplashscreenActivity.sTypeface);
            // The arrow is set on every bind in both states, because a recycled header may come
            // from an expanded or a collapsed group.
            if(isExpanded){
                center_image.setImageResource(R.drawable.ic_up_arrow_grey);
            }
            else{
                center_image.setImageResource(R.drawable.ic_down_arrow_grey);
            }
            // A null array throws on im.length. Bytes that BitmapFactory cannot decode give a null
            // bitmap, and createScaledBitmap then throws. The image is cleared first, so in both
            // cases the header shows no picture rather than one from a recycled view.
            leftArrow.setImageDrawable(null);
            byte[] im = stringModel.getLeftImage();
            Bitmap passportUserImageBitmap = BitmapFactory.decodeByteArray(im, 0, im.length);
            // The decoded picture is scaled to 60 by 60 pixels whatever its aspect ratio, with
            // filtering off. A 120 by 80 image, for example, is squeezed to 60 by 60.
            Bitmap resizedBitmap = Bitmap.createScaledBitmap(passportUserImageBitmap,60, 60, false);
            leftArrow.setImageBitmap(resizedBitmap);
        }catch (Exception e){
            e.printStackTrace();
        }
        return row;
    }

    @Override
    public boolean hasStableIds() {
        // Reports ids as stable, and the ids given are the plain positions returned above.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are reported as not selectable, so the list does not treat the record row as
        // a selectable item.
        return false;
    }
}
