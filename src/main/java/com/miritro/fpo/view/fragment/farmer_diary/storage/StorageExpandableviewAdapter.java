/*
 * Shows storage deposit and withdrawal records in an expandable list in which each StorageModel
 * header is a group with exactly one detail child, taken from the child map at the same index. Two
 * pairs of lists are kept: the full lists passed to the constructor, and the filtered pair that
 * the getters read. Both filtered fields start as the same objects as the full ones. The filter
 * narrows the headers by title or subtitle, then rebuilds the children so that index i still pairs
 * a header with its child. Tapping a child's edit icon opens Storage_Viewpager_Fragment on the
 * deposit or withdraw tab and hands over that row's fields in a Bundle.
 */
package com.miritro.fpo.view.fragment.farmer_diary.storage;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.farmer_diary.storage.model.StorageModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StorageExpandableviewAdapter extends BaseExpandableListAdapter implements Filterable {

    Context context;
    // Data Source Arraylist to show Group and ChildItem in list
    private List<StorageModel> _listDataHeader,_Filtered_listDataHeader;
    private ArrayList<HashMap<String,String>> listDataChild,_Filtered_listDataChild;
    /**
     * Child map of the row being drawn or edited. getChildView overwrites it for every row it
     * draws, and replaceFragment reads it, so it must be set to the tapped row right before that
     * call.
     */
    HashMap<String, String> currentChild;
    /**
     * Header of the group that getGroupView drew last; only that method reads it.
     */
    StorageModel currentHeader;
    /**
     * Reassigned on every getGroupView call, so it holds the button of the group drawn last.
     */
    Button depositWithdrawButton;

    public StorageExpandableviewAdapter(Context context, List<StorageModel> _listDataHeader,
                                    ArrayList<HashMap<String,String>> listDataChild) {
        this.context = context;
        this._listDataHeader = _listDataHeader;
        this.listDataChild = listDataChild;

        // Until a filter runs, the filtered fields are the same list objects as the full ones, so
        // every row shows.
        this._Filtered_listDataHeader=_listDataHeader;
        this._Filtered_listDataChild=listDataChild;
    }

    @Override
    public HashMap<String, String> getChild(int groupPosition, int childPosition) {
        // childPosition is ignored: each group has one child, stored at the group's own index in
        // the filtered child list, so group 3 reads element 3.
        return this._Filtered_listDataChild.get(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // This is 0 for every shown child, because getChildrenCount allows only child 0.
        return childPosition;
    }



    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {

        currentChild = getChild(groupPosition, childPosition);

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent. The views below are looked up on every call, whether the
            // row is new or recycled.
            convertView = infalInflater.inflate( R.layout.deposit_child_item, null);
        }

        TextView deposit_date = convertView.findViewById(R.id.deposit_dispalydate);
        TextView deposit_typestorage = convertView.findViewById(R.id.deposit_typestorage);
        TextView deposit_typestorage_header = convertView.findViewById(R.id.typestorage);
        TextView deposit_namestorage = convertView.findViewById(R.id.deposit_namestorage);
        TextView deposit_commodity = convertView.findViewById(R.id.deposit_commodity);
        TextView deposit_quantitytext = convertView.findViewById(R.id.deposit_quantity);
        TextView deposit_uom = convertView.findViewById(R.id.deposit_uom);
        TextView deposit_receiptno = convertView.findViewById(R.id.deposit_receiptno);
        TextView deposit_banlnecequantity = convertView.findViewById(R.id.deposit_balancequantity);
        TextView deposit_remarks = convertView.findViewById(R.id.deposit_remarks);
        ImageView deposit_edit = convertView.findViewById(R.id.deposit_edit);

        TextView deposit_date_header = convertView.findViewById(R.id.deposit_dispalydate_header);
        TextView deposit_namestorage_header = convertView.findViewById(R.id.deposit_namestorage_header);
        TextView deposit_commodity_header = convertView.findViewById(R.id.deposit_commodity_header);
        TextView deposit_quantity_header = convertView.findViewById(R.id.deposit_quantity_header);
        TextView deposit_uom_header = convertView.findViewById(R.id.deposit_uom_header);
        TextView deposit_receiptno_header = convertView.findViewById(R.id.deposit_receiptno_header);
        TextView deposit_banlnecequantity_header = convertView.findViewById(R.id.deposit_balancequantity_header);
        TextView deposit_remarks_header = convertView.findViewById(R.id.deposit_remarks_header);

        //DEFINE TEXT TO SHOW ON TEXTVIEW
        deposit_typestorage_header.setText(AppStrings._TypeOfStorage);
        deposit_date_header.setText(AppStrings._Date);
        deposit_namestorage_header.setText(AppStrings._NameOfTheStorage);
        deposit_commodity_header.setText(AppStrings._Commodity);
        deposit_quantity_header.setText(AppStrings._Quantity);
        deposit_uom_header.setText(AppStrings._Uom);
        deposit_receiptno_header.setText(AppStrings._ReceiptNo);
        deposit_banlnecequantity_header.setText(AppStrings._BalanceQuantity);
        deposit_remarks_header.setText(AppStrings._Remarks);

        //SET FONTS TO TEXTVIEW
        deposit_typestorage_header.setTypeface(FPOApplication._TypeFace);
        deposit_date_header.setTypeface(FPOApplication._TypeFace);
        deposit_namestorage_header.setTypeface(FPOApplication._TypeFace);
        deposit_commodity_header.setTypeface(FPOApplication._TypeFace);
        deposit_quantity_header.setTypeface(FPOApplication._TypeFace);
        deposit_uom_header.setTypeface(FPOApplication._TypeFace);
        deposit_receiptno_header.setTypeface(FPOApplication._TypeFace);
        deposit_banlnecequantity_header.setTypeface(FPOApplication._TypeFace);
        deposit_remarks_header.setTypeface(FPOApplication._TypeFace);

        //SET VISIBILITY OF HEADER TYPESTORAGE
        deposit_date.setText(currentChild.get("Date"));
        // The flag is compared case-insensitively. A flag matching neither value leaves whatever
        // visibility the recycled view already had.
        if("storage deposit".equalsIgnoreCase(_Filtered_listDataHeader.get(groupPosition).getmFlag())){
            deposit_typestorage_header.setVisibility(View.VISIBLE);
        }
        else if("storage withdraw".equalsIgnoreCase(_Filtered_listDataHeader.get(groupPosition).getmFlag())){
            deposit_typestorage_header.setVisibility(View.GONE);
        }

        //SET VALUES ON TEXTVIEW
        deposit_typestorage.setText("");
        if (currentChild.get("TypeOfStorage").equals("1")){
            // TypeOfStorage codes "1", "2" and "3" map to _Cold, _Ordinary and _Mundy. Any other
            // code shows no type, and a missing key throws because equals is called on a null
            // value.
            deposit_typestorage.setText(AppStrings._Cold);
        }
        else if (currentChild.get("TypeOfStorage").equals("2")){
            deposit_typestorage.setText(AppStrings._Ordinary);
        }
        else if (currentChild.get("TypeOfStorage").equals("3")){
            deposit_typestorage.setText(AppStrings._Mundy);
        }
        deposit_namestorage.setText(currentChild.get("NameOfStorage"));
        deposit_commodity.setText(currentChild.get("Commodity"));
        deposit_quantitytext.setText(currentChild.get("Quantity"));
        deposit_uom.setText(currentChild.get("UomName"));
        deposit_receiptno.setText(currentChild.get("ReceiptNo"));
        deposit_banlnecequantity.setText(currentChild.get("BalanceQuantity"));
        deposit_remarks.setText(currentChild.get("Remarks"));

        //DEFINE TYPE FONTS FOR TEXTVIEW
        deposit_date.setTypeface(FPOApplication._TypeFace);
        deposit_typestorage.setTypeface(FPOApplication._TypeFace);
        deposit_namestorage.setTypeface(FPOApplication._TypeFace);
        deposit_commodity.setTypeface(FPOApplication._TypeFace);
        deposit_quantitytext.setTypeface(FPOApplication._TypeFace);
        deposit_uom.setTypeface(FPOApplication._TypeFace);
        deposit_receiptno.setTypeface(FPOApplication._TypeFace);
        deposit_banlnecequantity.setTypeface(FPOApplication._TypeFace);
        deposit_remarks.setTypeface(FPOApplication._TypeFace);


        // A new listener is set each time the row is drawn. groupPosition and childPosition are
        // captured as finals, so the click refers to this row and not to the last row drawn.
        deposit_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // Reloaded here because drawing other rows after this one has overwritten
                    // currentChild, and replaceFragment copies its values from that field.
                    currentChild = getChild(groupPosition, childPosition);
                    if("storage deposit".equalsIgnoreCase(_Filtered_listDataHeader.get(groupPosition).getmFlag()))
                    {
                        Storage_Viewpager_Fragment f = new Storage_Viewpager_Fragment();
                        // Tab 0 is the deposit page and tab 1 the withdraw page; a flag matching
                        // neither opens nothing. The context must be a FragmentActivity, or the
                        // cast throws.
                        replaceFragment((FragmentActivity) context, f , groupPosition, 0);
                    }else if("storage withdraw".equalsIgnoreCase(_Filtered_listDataHeader.get(groupPosition).getmFlag())){
                        Storage_Viewpager_Fragment f = new Storage_Viewpager_Fragment();
                        replaceFragment((FragmentActivity) context, f, groupPosition, 1);
                    }

            }
        });

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every header has exactly one child holding its details, which is why the child list is
        // indexed by group.
        return 1;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // An empty constraint restores the full header list object itself rather than a
                // copy.
                String charString = constraint.toString();
                List<StorageModel> result;
                if (charString.isEmpty()) {
                    result = _listDataHeader;
                } else {
                    List<StorageModel> filteredList = new ArrayList<>();
                    // The title test lowercases both sides, so "rice" finds "Paddy Rice". The
                    // subtitle test uses the raw constraint and so is case-sensitive. A row that
                    // passes both tests is still added once.
                    for (StorageModel row : _listDataHeader) {
                        // match on title (case-insensitive) or subtitle
                        if (row.getmTitle().toLowerCase().contains(charString.toLowerCase()) || row.getmSubTitle().contains(constraint)) {
                            filteredList.add(row);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The filtered headers are replaced first so the loop below can look each one up
                // in the full list.
                _Filtered_listDataHeader = (ArrayList<StorageModel>) filterResults.values;
                ArrayList<HashMap<String,String>> list = new ArrayList<>();

                // clear the temp list each time before populating it fresh.
                list.clear();

                // Rebuilds the children to line up with the filtered headers: header i adds a copy
                // of the child of that same header, which keeps getChild aligned.
                for(int i = 0; i < _Filtered_listDataHeader.size(); i++){
                    for(int j = 0; j < _listDataHeader.size(); j++){

                        // Headers are matched by reference with ==, so each child is copied from
                        // the full-list index of that exact object. With full headers [A, B, C]
                        // and filtered [C, A], the loop finds C at j=2 and A at j=0 and builds
                        // [child 2, child 0].
                        if(_Filtered_listDataHeader.get(i) == _listDataHeader.get(j)){
                            // Only these twelve keys go into the new map; any other key in the
                            // original child is not carried into the filtered list.
                            HashMap<String,String> child =  new HashMap<>();
                            child.put("ListId", listDataChild.get(j).get("ListId"));
                            child.put("Date", listDataChild.get(j).get("Date"));
                            child.put("TypeOfStorage", listDataChild.get(j).get("TypeOfStorage"));
                            child.put("NameOfStorage", listDataChild.get(j).get("NameOfStorage"));
                            child.put("Commodity", listDataChild.get(j).get("Commodity"));
                            child.put("Quantity", listDataChild.get(j).get("Quantity"));
                            child.put("Uom", listDataChild.get(j).get("Uom"));
                            child.put("UomName", listDataChild.get(j).get("UomName"));
                            child.put("Rent", listDataChild.get(j).get("Rent"));
                            child.put("ReceiptNo", listDataChild.get(j).get("ReceiptNo"));
                            child.put("BalanceQuantity", listDataChild.get(j).get("BalanceQuantity"));
                            child.put("Remarks", listDataChild.get(j).get("Remarks"));

                            // Adding the objects to temp array list
                            list.add(child);
                        }
                    }
                }
                // reinitialize the existing list with the temp array list and update the list.
                _Filtered_listDataChild = list;
                // Both filtered fields must be replaced before this redraw so the group count and
                // the child lookup agree.
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this._Filtered_listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this._Filtered_listDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The id is the header's index in the full list, found through indexOf. A row therefore
        // keeps the same id when filtering moves its position, which matches hasStableIds
        // returning true.
        return _listDataHeader.indexOf(getGroup(groupPosition));
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // Any exception while binding is printed, and the view is returned as far as it was
        // filled.
        try {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (convertView == null) {
                convertView = infalInflater.inflate(
                        R.layout.list_depositgroup, null);
            }


            // Blue marks deposit groups and purple marks withdraw groups in the letter circle
            // below.
            int color1 = Color.rgb(62, 176, 247);
            int color2 = Color.rgb(128,0,128);
            GradientDrawable sd1 = new GradientDrawable();
            GradientDrawable sd2 = new GradientDrawable();


            depositWithdrawButton = convertView.findViewById(R.id.m_deposit_withdraw);
            TextView deposit_withdraw_type = convertView.findViewById(R.id.m_group_field_name_storage);
            TextView deposit_withdraw_shortcut = convertView.findViewById(R.id.m_group_first_letter_storage);
            RelativeLayout circle = convertView.findViewById(R.id.circle_storage);
            TextView deposit_withdraw_date = convertView.findViewById(R.id.m_group_child_date_storage);
            ImageView arrow = convertView.findViewById(R.id.m_group_arrow_storage);

            if (isExpanded) {
                arrow.setImageResource(R.drawable.ic_up_arrow_grey);
            } else {
                arrow.setImageResource(R.drawable.ic_down_arrow_grey);
            }

            currentHeader = (StorageModel) getGroup(groupPosition);

            //// SET DATA ////

            if(currentHeader.getmFlag().equalsIgnoreCase("storage deposit")){
                depositWithdrawButton.setText(AppStrings._StorageDeposit);
            }
            else if(currentHeader.getmFlag().equalsIgnoreCase("storage withdraw")){
                depositWithdrawButton.setText(AppStrings._StorageWithdraw);
            }
            deposit_withdraw_type.setText(currentHeader.getmTitle());
            deposit_withdraw_date.setText(currentHeader.getmSubTitle());

            deposit_withdraw_type.setTypeface(FPOApplication._TypeFace);
            deposit_withdraw_date.setTypeface(FPOApplication._TypeFace);
            depositWithdrawButton.setTypeface(FPOApplication._TypeFace);

            // A deposit flag gives a blue round circle with "D" and the deposit button background.
            // A withdraw flag gives purple, "W" and the other background. Any other flag leaves
            // these as the recycled view had them.
            if(currentHeader.getmFlag().equalsIgnoreCase("storage deposit")){
                sd1.setColor(color1);
                sd1.setCornerRadius(60);
                circle.setBackground(sd1);
                deposit_withdraw_shortcut.setText("D");
                sd2.setColor(color1);
                sd2.setCornerRadius(30);
                depositWithdrawButton.setBackgroundResource(R.drawable.curve_bg_loan_issue);
            }
            else if(currentHeader.getmFlag().equalsIgnoreCase("storage withdraw")){
                sd1.setColor(color2);
                sd1.setCornerRadius(60);
                circle.setBackground(sd1);
                deposit_withdraw_shortcut.setText("W");
                sd2.setColor(color2);
                sd2.setCornerRadius(30);
                depositWithdrawButton.setBackgroundResource(R.drawable.curve_bg_loan_repayment);
            }
        }catch (Exception e){
            e.printStackTrace();

        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // True because getGroupId comes from the full-list position, not the filtered position.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows cannot be selected; editing goes through the edit icon's own click listener.
        return false;
    }

    /**
     * Expects currentChild to already hold the record to edit. The bundle carries the tab to open
     * under "position", the group's filtered position under "id", and each child field under its
     * own key. Storage_Viewpager_Fragment stores this bundle and passes it to the page at that
     * tab.
     */
    public void replaceFragment(FragmentActivity fragmentActivity, Fragment fragment, int groupPosition, int tabPosition) {
        Bundle b = new Bundle();
        b.putInt("position", tabPosition);
        b.putInt("id", groupPosition);

        b.putString("ListId", currentChild.get("ListId"));
        b.putString("Date", currentChild.get("Date"));
        b.putString("TypeOfStorage", currentChild.get("TypeOfStorage"));
        b.putString("NameOfStorage", currentChild.get("NameOfStorage"));
        b.putString("Commodity", currentChild.get("Commodity"));
        b.putString("Quantity", currentChild.get("Quantity"));
        b.putString("Uom", currentChild.get("Uom"));
        b.putString("UomName", currentChild.get("UomName"));
        b.putString("Rent", currentChild.get("Rent"));
        b.putString("ReceiptNo", currentChild.get("ReceiptNo"));
        b.putString("BalanceQuantity", currentChild.get("BalanceQuantity"));
        b.putString("Remarks", currentChild.get("Remarks"));


        HomeActivity.mContainer.removeAllViews();

        FragmentTransaction transaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
        fragment.setArguments(b);
        transaction.setCustomAnimations(R.anim.right_to_left_in,R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // The back stack entry lets the back action return to this list screen.
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
