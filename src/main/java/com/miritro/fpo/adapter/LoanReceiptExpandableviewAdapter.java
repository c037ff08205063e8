/*
 * Shows loan receipt records as an expandable list in which each group is one receipt and holds
 * exactly one child row of loan details. Headers come from a list of LoanReceiptModel objects and
 * details from a parallel list of string maps, matched index by index. A Filter narrows the
 * headers by source name or date, then rebuilds a child list that follows the filtered headers,
 * and every getter reads only the filtered pair. Tapping a row's edit icon packs that row's map
 * into a Bundle and swaps in ReceiptAndRepayment_viewpager through the static replaceFragment
 * helper.
 */
package com.miritro.fpo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.interfaces.ExpandListItemClickListener;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.LoanReceiptAndRepayment.ReceiptAndRepayment_viewpager;
import com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.model.LoanReceiptModel;
import com.miritro.fpo.widget.CircularContactView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import static com.miritro.fpo.FPOApplication._TypeFace;
import static com.miritro.fpo.appConstants.AppStrings.*;

/**
 * Adapter class for displaying listview items of
 * loan receipts in expandable list format
 */
public class LoanReceiptExpandableviewAdapter extends BaseExpandableListAdapter implements Filterable {

    /**
     * Used both to inflate layouts and, inside the edit click handler, cast to FragmentActivity,
     * so the adapter must be built with an activity context of that type.
     */
    Context context;

    /**
     * Unfiltered headers; the filter always searches this list, so earlier filters never narrow
     * later ones.
     */
    private List<LoanReceiptModel> _listDataHeader;
    /**
     * Unfiltered child maps, which must line up with _listDataHeader by index, since
     * publishResults copies the map at the same index as each matched header.
     */
    private ArrayList<HashMap<String, String>> listDataChild;
    /**
     * Reloaded from resources on every getGroupView call rather than kept from the constructor.
     */
    int[] circleColors ;
    private FloatingActionButton mEditButton;
    private ExpandListItemClickListener mCallBack;
    private ImageView mEditImageView;
    /**
     * Lists that every getter reads; they hold the same list objects as the unfiltered fields
     * until a filter publishes new ones.
     */
    private List<LoanReceiptModel> _Filtered_listDataHeader;
    private ArrayList<HashMap<String, String>> _Filtered_listDataChild;

    /**
     * Both filtered fields start out pointing at the given lists, so all groups show before any
     * filter runs.
     */
    public LoanReceiptExpandableviewAdapter(Context context,List<LoanReceiptModel> listDataHeader,
                                            ArrayList<HashMap<String, String>> listChildData,ExpandListItemClickListener callback){
        this.context=context;
        this._listDataHeader=listDataHeader;
        this.listDataChild=listChildData;
        this.mCallBack=callback;
        this._Filtered_listDataHeader=listDataHeader;
        this._Filtered_listDataChild=listChildData;
    }

    /**
     * Static so that any caller holding a FragmentActivity can use it; it reaches the shared
     * container through HomeActivity's static field.
     */
    public static void replaceFragment(FragmentActivity myActivity, Fragment fragment) {

        // The container is emptied before the transaction, so views added to it directly do not
        // stay on top of the new fragment.
        HomeActivity.mContainer.removeAllViews();

        FragmentTransaction fragmentTransaction = myActivity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Adding to the back stack lets Back return to this list instead of leaving the screen.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public HashMap<String, String> getChild(int groupPosition, int childPosititon) {
        // childPosition is ignored because each group has exactly one child, so the group index
        // alone picks the map.
        return this._Filtered_listDataChild.get(groupPosition);}

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Always 0 in practice, as getChildrenCount allows only one child per group.
        return childPosition;
    }

    //Customized children page's view for expandable list view
    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        // Declared final so the click listener below keeps this row's map even after the view is
        // recycled for another row.
        final HashMap<String, String> ListItem_Details = getChild(groupPosition,childPosition);

        // A recycled view is reused as is, so every label and value below is set again on each
        // bind to overwrite the old row's text.
        if(convertView==null){
            LayoutInflater layoutInflater = (LayoutInflater)this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.fragment_expandableview_income_content, null);
        }
        TextView mNameOfFinancier_Header = (TextView)convertView.findViewById(R.id.income_selectCrop_header);
        mNameOfFinancier_Header.setText(_NameOfFinancier);
        TextView mNameOfFinancier=(TextView)convertView.findViewById(R.id.income_selectCrop);

        TextView mLoanHeader = (TextView) convertView.findViewById(R.id.income_saleTo_header);
        mLoanHeader.setText(_Loan);
        TextView mLoan=(TextView)convertView.findViewById(R.id.income_saleTo);

        TextView mTenure_Header=(TextView)convertView.findViewById(R.id.income_name_of_fpo_header);
        mTenure_Header.setText(_Tenure);
        TextView mTenure=(TextView)convertView.findViewById(R.id.income_name_of_fpo);

        TextView mRateOfInterest_Header=(TextView)convertView.findViewById(R.id.income_category_header);
        mRateOfInterest_Header.setText(_RateOfInterest);
        TextView mRateOfInterest=(TextView)convertView.findViewById(R.id.income_category);

        TextView mUnitOfMeasurement_Header=(TextView)convertView.findViewById(R.id.income_name_header);
        mUnitOfMeasurement_Header.setText(_UnitOfMeasurement);
        TextView mUnitOfMeasurement=(TextView)convertView.findViewById(R.id.income_name);

        TextView mSecurity_Header = (TextView) convertView.findViewById(R.id.income_header);
        mSecurity_Header.setText(_Security);
        TextView mSecurity=(TextView)convertView.findViewById(R.id.income);

        TextView mRemarks_Header = (TextView) convertView.findViewById(R.id.income_remarks_header);
        mRemarks_Header.setText(_Remarks);
        TextView mRemarks=(TextView)convertView.findViewById(R.id.income_remarks);

        // This field is overwritten on every bind and only ever holds the most recently bound
        // icon; the listener is what ties each icon to its own row.
        mEditImageView = (ImageView) convertView.findViewById(R.id.income_edit_imageview);
        mEditImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();

                Fragment add_loan_receipt_fragment = new ReceiptAndRepayment_viewpager();

                // position 0 is a fixed value handed to the viewpager fragment, and "id" is the
                // "ID" string parsed to an int, so a missing or non-numeric ID throws
                // NumberFormatException on tap.
                bundle.putInt("position", 0);
                bundle.putInt("id", Integer.parseInt(ListItem_Details.get("ID")));
                bundle.putString("ID",ListItem_Details.get("ID"));
                bundle.putString("Source",ListItem_Details.get("Source"));
                bundle.putString("Date",ListItem_Details.get("Date"));

                bundle.putString("NameOfFinancier",ListItem_Details.get("NameOfFinancier"));
                bundle.putString("Loan",ListItem_Details.get("Loan"));
                bundle.putString("Tenure",ListItem_Details.get("Tenure"));
                bundle.putString("RateOfInterest",ListItem_Details.get("RateOfInterest"));
                bundle.putString("UnitOfMeasurement",ListItem_Details.get("UnitOfMeasurement"));
                bundle.putString("Security",ListItem_Details.get("Security"));
                bundle.putString("Remarks",ListItem_Details.get("Remarks"));

                add_loan_receipt_fragment.setArguments(bundle);

                // The cast fails with ClassCastException unless the adapter's context is a
                // FragmentActivity.
                replaceFragment((FragmentActivity) LoanReceiptExpandableviewAdapter.this.context, add_loan_receipt_fragment);
            }
        });

        mNameOfFinancier.setText(ListItem_Details.get("NameOfFinancier"));
        mLoan.setText(ListItem_Details.get("Loan"));
        mTenure.setText(ListItem_Details.get("Tenure"));
        mRateOfInterest.setText(ListItem_Details.get("RateOfInterest"));
        // "1" shows _Percentage and "2" shows _Rupees. Any other value, or null, leaves the text
        // empty.
        mUnitOfMeasurement.setText("");
        if(ListItem_Details.get("UnitOfMeasurement") != null) {
            if (ListItem_Details.get("UnitOfMeasurement").equals("1")) {
                mUnitOfMeasurement.setText(_Percentage);
            } else if (ListItem_Details.get("UnitOfMeasurement").equals("2")) {
                mUnitOfMeasurement.setText(_Rupees);
            }
        }

        // The order here sets the mapping used below, with slot 0 for code "1" through slot 4 for
        // code "5".
        String[] Security=new String[]{_Agri_land,_Agri_implements,_Storage_receipt,_Gold,_Un_secured};
        mSecurity.setText("");
        if(ListItem_Details.get("Security")!=null) {
            if (!ListItem_Details.get("Security").equals("0")) {
                // Security codes "1" to "5" map to array slots 0 to 4. For example, "3" gives
                // _Storage_receipt. Any other non-null value except "0" must still parse as 1 to
                // 5, or the lookup throws. A null or "0" leaves the text empty.
                mSecurity.setText(Security[Integer.valueOf(ListItem_Details.get("Security")) - 1]);
            }
        }
            // Remarks are shown raw, with no code mapping.
            mRemarks.setText(ListItem_Details.get("Remarks"));

            // The shared application typeface is applied to all fourteen labels and values on each
            // bind.
            mNameOfFinancier_Header.setTypeface(_TypeFace);
            mLoanHeader.setTypeface(_TypeFace);
            mTenure_Header.setTypeface(_TypeFace);
            mRateOfInterest_Header.setTypeface(_TypeFace);
            mUnitOfMeasurement_Header.setTypeface(_TypeFace);
            mSecurity_Header.setTypeface(_TypeFace);
            mRemarks_Header.setTypeface(_TypeFace);
            mNameOfFinancier.setTypeface(_TypeFace);
            mLoan.setTypeface(_TypeFace);
            mTenure.setTypeface(_TypeFace);
            mRateOfInterest.setTypeface(_TypeFace);
            mUnitOfMeasurement.setTypeface(_TypeFace);
            mSecurity.setTypeface(_TypeFace);
            mRemarks.setTypeface(_TypeFace);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Fixed at one, which is what lets getChild and getChildId ignore the child index.
        return 1;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // The text is matched in two ways: the source name without regard to case, and the
                // date with case kept.
                String charString = constraint.toString();
                List<LoanReceiptModel> result;
                // An empty query returns the unfiltered list object itself rather than a copy, so
                // publishResults then sets the filtered header field to that same list.
                if(charString.isEmpty()){
                    result = _listDataHeader;
                }
                else {
                    List<LoanReceiptModel> _filteredmlistDataHeader = new ArrayList<>();
                    for(LoanReceiptModel listdatamodel : _listDataHeader){
                        String model;
                        // The source codes map to fixed English words here, unlike the group
                        // title, which uses the _Bank, _MFI and _Private strings.
                        if(listdatamodel.getmReceipt_Source().equals("1")){
                            model="Bank";
                        }
                        else if(listdatamodel.getmReceipt_Source().equals("2")){
                            model="MFI";
                        }
                        else if(listdatamodel.getmReceipt_Source().equals("3")){
                            model="Private";
                        } else {
                            model="";
                        }
                        // For example, the query "ban" matches any receipt with source "1",
                        // because "bank" contains "ban", and "03" matches any date string
                        // containing "03"; a receipt with an unknown source can match only by
                        // date.
                        if(model.toLowerCase().contains(charString.toLowerCase())||listdatamodel.getmReceipt_Date().contains(constraint)){
                            _filteredmlistDataHeader.add(listdatamodel);
                        }
                    }
                    result=_filteredmlistDataHeader;
                }

                FilterResults filterResults=new FilterResults();
                filterResults.values=result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The filtered headers are cast to ArrayList; with an empty query this is the
                // original header list passed to the constructor.
                _Filtered_listDataHeader = (ArrayList<LoanReceiptModel>) filterResults.values;
                ArrayList<HashMap<String, String>> _filtered_listDataChild = new ArrayList<>();
                _filtered_listDataChild.clear();
                // Rebuild the child list so it stays aligned with the filtered headers
                for (int i = 0; i < _Filtered_listDataHeader.size(); i++) {
                    for (int j = 0; j < _listDataHeader.size(); j++) {
                        // Matching uses ==, so only the very model objects from _listDataHeader
                        // are found, and each child map is a fresh copy of the ten known keys from
                        // the aligned index j.
                        if (_Filtered_listDataHeader.get(i) == _listDataHeader.get(j)) {
                            HashMap<String, String> data1 = new HashMap<>();
                            data1.put("ID", listDataChild.get(j).get("ID"));
                            data1.put("Source", listDataChild.get(j).get("Source"));
                            data1.put("Date", listDataChild.get(j).get("Date"));
                            data1.put("NameOfFinancier", listDataChild.get(j).get("NameOfFinancier"));
                            data1.put("Loan", listDataChild.get(j).get("Loan"));
                            data1.put("Tenure", listDataChild.get(j).get("Tenure"));
                            data1.put("RateOfInterest", listDataChild.get(j).get("RateOfInterest"));
                            data1.put("UnitOfMeasurement", listDataChild.get(j).get("UnitOfMeasurement"));
                            data1.put("Security", listDataChild.get(j).get("Security"));
                            data1.put("Remarks", listDataChild.get(j).get("Remarks"));

                            _filtered_listDataChild.add(data1);
                        }
                    }
                }
                // The rebuilt list replaces the old one only after it is fully built, so the
                // getters switch to the new headers and children together.
                _Filtered_listDataChild=_filtered_listDataChild;
                // This call makes the list view ask again for group counts, ids and views from the
                // new filtered lists.
                notifyDataSetChanged();
            }
        };
    }


    @Override
    public Object getGroup(int groupPosition) {
        // Positions index the filtered list, so group 0 is the first match and not the first
        // receipt overall.
        return  this._Filtered_listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // Zero when nothing matches, which empties the list view.
        return this._Filtered_listDataHeader.size();
    }

    /**
     * Ids are positions in the unfiltered list, so a record keeps its id after filtering.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return _listDataHeader.indexOf(getGroup(groupPosition));
    }

    //Customized group view for expandable list view
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        try {
            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            if (convertView == null) {
                convertView = inflater.inflate(R.layout.fragment_transaction_expandablelistview_header, null);
            }
            // The palette is read afresh on each bind, and its length sets how the colours cycle
            // below.
            circleColors = context.getResources().getIntArray(R.array.CircleView_background_color);

            TextView header_title = (TextView) convertView.findViewById(R.id.expandableview_header_title_textview);
            TextView header_sub_title = (TextView) convertView.findViewById(R.id.expandableview_header_sub_title_textview);
            CircularContactView circularContactView = (CircularContactView) convertView.findViewById(R.id.expandableview_header_left_imageview);
            ImageView header_select_type_img = (ImageView) convertView.findViewById(R.id.expandableview_header_right_image);
            Button mTransactionTypeBtn = (Button) convertView.findViewById(R.id.mTransactionType);

            LoanReceiptModel model= (LoanReceiptModel) getGroup(groupPosition);
            String type = null;

            // A null or unrecognised source leaves type null, which gives an empty title and an
            // empty circle letter.
            if(model.getmReceipt_Source()!=null) {
                if (model.getmReceipt_Source().equals("1")) {
                    type = _Bank;
                } else if (model.getmReceipt_Source().equals("2")) {
                    type = _MFI;
                } else if (model.getmReceipt_Source().equals("3")) {
                    type = _Private;
                }
            }
            header_title.setText(type);
            header_title.setTypeface(_TypeFace);
            header_sub_title.setText(model.getmReceipt_Date());
            header_sub_title.setTypeface(_TypeFace);

            // The arrow follows the expanded state the list passes in, so the adapter keeps no
            // expansion state of its own.
            if (isExpanded) {
                header_select_type_img.setImageResource(R.drawable.ic_up_arrow_grey);
            } else {
                header_select_type_img.setImageResource(R.drawable.ic_down_arrow_grey);
            }

            int position = groupPosition;
            // Colours cycle by filtered position: with five colours, group 7 gets index 7 % 5 = 2,
            // so a record's colour can change when a filter moves it.
            int circleColor = circleColors[position % circleColors.length];
            // Only the first character of the title is shown, upper-cased with the device locale;
            // for example, a title starting "bank" gives "B".
            String CharSequence= TextUtils.isEmpty(type)?"":type.substring(0, 1).toUpperCase(Locale.getDefault());
            circularContactView.setTextAndBackgroundColor(CharSequence, circleColor);
            mTransactionTypeBtn.setText(_LoanReceipt);
            mTransactionTypeBtn.setTextColor(Color.WHITE);
            mTransactionTypeBtn.setBackgroundResource(R.drawable.curve_bg_income);

        }
        catch (Exception e){
            // Any failure while binding is printed and swallowed, and the possibly half-filled
            // view is still returned.
            e.printStackTrace();
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // The list view may rely on the ids from getGroupId, which come from unfiltered positions,
        // to keep expansion tied to the same receipt across filtering.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows report no selection, so the edit icon's own click listener is the only way to
        // act on a row.
        return false;
    }
}
