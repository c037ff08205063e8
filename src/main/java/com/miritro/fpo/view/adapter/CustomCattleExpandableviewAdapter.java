/*
 * Shows one expandable entry per header item. The group row has a title, a subtitle, a small image
 * and an arrow that points up when open and down when closed. The only child row lists sixteen
 * labelled values read from a string map by fixed keys. Header i and map i belong to the same
 * group, so both lists must be ordered alike, and the map list must reach any group that is
 * expanded. Each text view gets SplashscreenActivity's static typeface on every bind, and
 * getGroupView decodes and shrinks the header's image bytes.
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

public class CustomCattleExpandableviewAdapter extends BaseExpandableListAdapter {

    /**
     * Holds the context used to look up the layout inflater when no recycled row is available.
     */
    Context context;
    /**
     * Its length decides how many groups exist, and each entry provides the title, the subtitle
     * and the image bytes of one group.
     */
    private List<Recycler_RowItem_Circle_Image> _listDataHeader; // header titles
    // child data per group, keyed by field name
    private ArrayList<HashMap<String,String>> listDataChild;
    /**
     * Holds the callback handed to the constructor.
     */
    private ExpandListItemClickListener mCallBack;


    public CustomCattleExpandableviewAdapter(Context context, List<Recycler_RowItem_Circle_Image> listDataHeader,
                                             ArrayList<HashMap<String, String>> listChildData, ExpandListItemClickListener callBack) {
        this.context = context;
        this._listDataHeader = listDataHeader;
        this.listDataChild = listChildData;
        this.mCallBack=callBack;
    }

    /**
     * The child index is not used, because a group's only child is its full map; for example,
     * getChild(5, 0) returns listDataChild.get(5).
     */
    @Override
    public HashMap<String,String> getChild(int groupPosition, int childPosititon) {
        return this.listDataChild.get(groupPosition);
    }

    /**
     * With one child per group, this always yields 0 in practice.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Inflation happens only without a recycled view, and then with a null parent. Every label and
     * every value is assigned again below, so nothing from a previously shown record remains on a
     * reused row.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View row;
        HashMap<String,String> mContent_Data = getChild(groupPosition, childPosition);
        if (convertView == null) {
            row = ((LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                    R.layout.fragment_expandableview_cattle_content, null);
        }
        else
            row=convertView;

        TextView cattle_variety_header_textview=(TextView)row.findViewById(R.id.cattle_variety_header_textview);
        // Labels are assigned in code on every bind, each next to the lookup of the view that
        // shows its value.
        cattle_variety_header_textview.setText("Variety");
        TextView cattle_variety_value_textview=(TextView)row.findViewById(R.id.cattle_variety_value_textview);

        TextView cattle_name_header_textview=(TextView)row.findViewById(R.id.cattle_name_header_textview);
        cattle_name_header_textview.setText("Name");
        TextView cattle_name_value_textview=(TextView)row.findViewById(R.id.cattle_name_value_textview);


        TextView cattle_sex_header_textview=(TextView)row.findViewById(R.id.cattle_sex_header_textview);
        cattle_sex_header_textview.setText("Sex");
        TextView cattle_sex_value_textview=(TextView)row.findViewById(R.id.cattle_sex_value_textview);

        TextView cattle_year_of_birth_header_textview=(TextView)row.findViewById(R.id.cattle_year_of_birth_header_textview);
        cattle_year_of_birth_header_textview.setText("Year of birth");
        TextView cattle_year_of_birth_value_textview=(TextView)row.findViewById(R.id.cattle_year_of_birth_value_textview);

        TextView cattle_date_of_purchase_header_textview=(TextView)row.findViewById(R.id.cattle_date_of_purchase_header_textview);
        cattle_date_of_purchase_header_textview.setText("Date of purchase");
        TextView cattle_date_of_purchase_value_textview=(TextView)row.findViewById(R.id.cattle_date_of_purchase_value_textview);


        TextView cattle_no_of_teeth_header_textview=(TextView)row.findViewById(R.id.cattle_no_of_teeth_header_textview);
        cattle_no_of_teeth_header_textview.setText("Number of teeth");
        TextView cattle_no_of_teeth_value_textview=(TextView)row.findViewById(R.id.cattle_no_of_teeth_value_textview);


        TextView cattle_cost_of_purchase_header_textview=(TextView)row.findViewById(R.id.cattle_cost_of_purchase_header_textview);
        cattle_cost_of_purchase_header_textview.setText("Cost of purchase");
        TextView cattle_cost_of_purchase_value_textview=(TextView)row.findViewById(R.id.cattle_cost_of_purchase_value_textview);


        TextView cattle_purchase_through_loan_header_textview=(TextView)row.findViewById(R.id.cattle_purchase_through_loan_header_textview);
        cattle_purchase_through_loan_header_textview.setText("Purchase through loan");
        TextView cattle_purchase_through_loan_value_textview=(TextView)row.findViewById(R.id.cattle_purchase_through_loan_value_textview);


        TextView cattle_type_of_the_institution_header_textview=(TextView)row.findViewById(R.id.cattle_type_of_the_institution_header_textview);
        cattle_type_of_the_institution_header_textview.setText("Type of the institution");
        TextView cattle_type_of_the_institution_value_textview=(TextView)row.findViewById(R.id.cattle_type_of_the_institution_value_textview);

        TextView cattle_name_of_the_bank_header_textview=(TextView)row.findViewById(R.id.cattle_name_of_the_bank_header_textview);
        cattle_name_of_the_bank_header_textview.setText("Name of the bank");
        TextView cattle_name_of_the_bank_value_textview=(TextView)row.findViewById(R.id.cattle_name_of_the_bank_value_textview);

        // These two views follow the same label/value pattern as the rest and are filled from the
        // Loan_Amount key.
        TextView CA_C_loan_amount_header_textview=(TextView)row.findViewById(R.id.cattle_loan_amount_header_textview);
        CA_C_loan_amount_header_textview.setText("Loan amount");
        TextView CA_C_loan_amount_value_textview=(TextView)row.findViewById(R.id.cattle_loan_amount_value_textview);


        TextView cattle_insurance_coverage_header_textview=(TextView)row.findViewById(R.id.cattle_insurance_coverage_header_textview);
        cattle_insurance_coverage_header_textview.setText("Insurance coverage");
        TextView cattle_insurance_coverage_value_textview=(TextView)row.findViewById(R.id.cattle_insurance_coverage_value_textview);

        TextView cattle_insurance_validity_from_date_header_textview=(TextView)row.findViewById(R.id.cattle_insurance_validity_from_date_header_textview);
        cattle_insurance_validity_from_date_header_textview.setText("Insurance validity from date");
        TextView cattle_insurance_validity_from_date_value_textview=(TextView)row.findViewById(R.id.cattle_insurance_validity_from_date_value_textview);



        TextView cattle_insurance_validity_to_date_header_textview=(TextView)row.findViewById(R.id.cattle_insurance_validity_to_date_header_textview);
        cattle_insurance_validity_to_date_header_textview.setText("Insurance validity to date");
        TextView cattle_insurance_validity_to_date_value_textview=(TextView)row.findViewById(R.id.cattle_insurance_validity_to_date_value_textview);

        TextView cattle_insurance_cost_header_textview=(TextView)row.findViewById(R.id.cattle_insurance_cost_header_textview);
        cattle_insurance_cost_header_textview.setText("Insurance cost");
        TextView cattle_insurance_cost_value_textview=(TextView)row.findViewById(R.id.cattle_insurance_cost_value_textview);


        TextView cattle_name_of_insurer_header_textview=(TextView)row.findViewById(R.id.cattle_name_of_insurer_header_textview);
        cattle_name_of_insurer_header_textview.setText("Name of insurer");
        TextView cattle_name_of_insurer_value_textview=(TextView)row.findViewById(R.id.cattle_name_of_insurer_value_textview);


        // Each value is read by a fixed key. A key the map lacks gives null from HashMap.get,
        // which TextView displays as empty text, so an incomplete record shows blanks instead of
        // throwing.
        cattle_variety_value_textview.setText(mContent_Data.get("Variety"));
        cattle_name_value_textview.setText(mContent_Data.get("Name"));
        cattle_sex_value_textview.setText(mContent_Data.get("Sex"));
        cattle_year_of_birth_value_textview.setText(mContent_Data.get("Year_Of_Birth"));
        cattle_date_of_purchase_value_textview.setText(mContent_Data.get("Date_Of_Purchase"));
        cattle_no_of_teeth_value_textview.setText(mContent_Data.get("No_Of_Teeth"));
        cattle_cost_of_purchase_value_textview.setText(mContent_Data.get("Cost_Of_Purchase"));
        cattle_purchase_through_loan_value_textview.setText(mContent_Data.get("Purchase_Through_Loan"));
        cattle_type_of_the_institution_value_textview.setText(mContent_Data.get("Type_Of_Institution"));
        cattle_name_of_the_bank_value_textview.setText(mContent_Data.get("Name_Of_The_Bank"));
        CA_C_loan_amount_value_textview.setText(mContent_Data.get("Loan_Amount"));
        cattle_insurance_coverage_value_textview.setText(mContent_Data.get("Insurance_Coverage"));
        cattle_insurance_validity_from_date_value_textview.setText(mContent_Data.get("Insurance_From_Date"));
        cattle_insurance_validity_to_date_value_textview.setText(mContent_Data.get("Insurance_To_Date"));
        cattle_insurance_cost_value_textview.setText(mContent_Data.get("Insurance_Cost"));
        cattle_name_of_insurer_value_textview.setText(mContent_Data.get("Name_Of_The_Insurer"));


        // The typeface is read from the static field at bind time, so a change to that field
        // affects rows bound afterwards.
        cattle_variety_value_textview.setTypeface(SplashscreenActivity.sTypeface);
        cattle_name_value_textview.setTypeface(SplashscreenActivity.sTypeface);
        cattle_sex_value_textview.setTypeface(SplashscreenActivity.sTypeface);
        cattle_year_of_birth_value_textview.setTypeface(SplashscreenActivity.sTypeface);
        cattle_date_of_purchase_value_textview.setTypeface(SplashscreenActivity.sTypeface);
        cattle_no_of_teeth_value_textview.setTypeface(SplashscreenActivity.sTypeface);
        cattle_cost_of_purchase_value_textview.setTypeface(SplashscreenActivity.sTypeface);
        cattle_purchase_through_loan_value_textview.setTypeface(SplashscreenActivity.sTypeface);
        cattle_type_of_the_institution_value_textview.setTypeface(SplashscreenActivity.sTypeface);
        cattle_name_of_the_bank_value_textview.setTypeface(SplashscreenActivity.sTypeface);
        CA_C_loan_amount_value_textview.setTypeface(SplashscreenActivity.sTypeface);
        cattle_insurance_coverage_value_textview.setTypeface(SplashscreenActivity.sTypeface);
        cattle_insurance_validity_from_date_value_textview.setTypeface(SplashscreenActivity.sTypeface);
        cattle_insurance_validity_to_date_value_textview.setTypeface(SplashscreenActivity.sTypeface);
        cattle_insurance_cost_value_textview.setTypeface(SplashscreenActivity.sTypeface);
        cattle_name_of_insurer_value_textview.setTypeface(SplashscreenActivity.sTypeface);

        // Labels use the same typeface as the values, so both columns match.
        cattle_variety_header_textview.setTypeface(SplashscreenActivity.sTypeface);
        cattle_name_header_textview.setTypeface(SplashscreenActivity.sTypeface);
        cattle_sex_header_textview.setTypeface(SplashscreenActivity.sTypeface);
        cattle_year_of_birth_header_textview.setTypeface(SplashscreenActivity.sTypeface);
        cattle_date_of_purchase_header_textview.setTypeface(SplashscreenActivity.sTypeface);
        cattle_no_of_teeth_header_textview.setTypeface(SplashscreenActivity.sTypeface);
        cattle_cost_of_purchase_header_textview.setTypeface(SplashscreenActivity.sTypeface);
        cattle_purchase_through_loan_header_textview.setTypeface(SplashscreenActivity.sTypeface);
        cattle_type_of_the_institution_header_textview.setTypeface(SplashscreenActivity.sTypeface);
        cattle_name_of_the_bank_header_textview.setTypeface(SplashscreenActivity.sTypeface);
        CA_C_loan_amount_header_textview.setTypeface(SplashscreenActivity.sTypeface);
        cattle_insurance_coverage_header_textview.setTypeface(SplashscreenActivity.sTypeface);
        cattle_insurance_validity_from_date_header_textview.setTypeface(SplashscreenActivity.sTypeface);
        cattle_insurance_validity_to_date_header_textview.setTypeface(SplashscreenActivity.sTypeface);
        cattle_insurance_cost_header_textview.setTypeface(SplashscreenActivity.sTypeface);
        cattle_name_of_insurer_header_textview.setTypeface(SplashscreenActivity.sTypeface);

        return row;
    }

    /**
     * Every group has exactly one child, the full record, so opening a group adds a single row
     * beneath it.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    /**
     * The result type is Object to satisfy the superclass, and getGroupView casts it back to
     * Recycler_RowItem_Circle_Image.
     */
    @Override
    public Object getGroup(int groupPosition) {
        return this._listDataHeader.get(groupPosition);
    }

    /**
     * With an empty header list there are no groups, and the child list is never read.
     */
    @Override
    public int getGroupCount() {
        return this._listDataHeader.size();
    }

    /**
     * Uses the position itself as the id, so group 4 has id 4.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {
        View row = convertView;
        // The whole body is guarded, so an exception at any step is printed and the row is still
        // returned, with the steps before the failure already applied.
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
            // The arrow image is assigned in both branches, because a recycled header may have
            // shown either state before.
            if(isExpanded){
                center_image.setImageResource(R.drawable.ic_up_arrow_grey);
            }
            else{
                center_image.setImageResource(R.drawable.ic_down_arrow_grey);
            }
            // A null image array fails at im.length. Undecodable bytes make decodeByteArray return
            // null and createScaledBitmap throw. Either way the catch leaves the image cleared
            // for this bind.
            leftArrow.setImageDrawable(null);
            byte[] im = stringModel.getLeftImage();
            Bitmap passportUserImageBitmap = BitmapFactory.decodeByteArray(im, 0, im.length);
            // The bitmap is forced to 60 by 60 pixels without filtering, whatever its shape; a 200
            // by 100 picture loses its aspect ratio and comes out square.
            Bitmap resizedBitmap = Bitmap.createScaledBitmap(passportUserImageBitmap,60, 60, false);
            leftArrow.setImageBitmap(resizedBitmap);
        }catch (Exception e){
            e.printStackTrace();
        }
        return row;
    }

    /**
     * Declares ids stable, and the ids handed out are the positions returned above.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * The record row is reported as not selectable, so the list does not treat it as a selectable
     * item.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
