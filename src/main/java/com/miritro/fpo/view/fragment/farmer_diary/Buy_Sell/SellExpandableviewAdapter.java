/*
 * Shows each sale record as one expandable group with exactly one child row of details, and lets
 * the user filter the groups by text. It keeps two parallel lists: header models and detail maps,
 * where index i in one matches index i in the other. The constructor points the filtered pair at
 * the full lists, and the filter swaps in a new filtered pair together. Group and child views read
 * only the filtered pair, while group ids come from positions in the full list. Tapping a row's
 * edit icon packs its map into a Bundle and shows SellFragment in the home container.
 */
package com.miritro.fpo.view.fragment.farmer_diary.Buy_Sell;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.interfaces.ExpandListItemClickListener;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.farmer_diary.Buy_Sell.model.SellModel;
import com.miritro.fpo.widget.CircularContactView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class SellExpandableviewAdapter extends BaseExpandableListAdapter implements Filterable {
    Context context;
    /**
     * Reloaded from resources on every getGroupView call and indexed by group position.
     */
    int circleColors[];
    /**
     * Holds whichever group was bound most recently; each getGroupView call overwrites it.
     */
    SellModel currentGroup;
    private ExpandListItemClickListener mCallBack;
    /**
     * Filtering searches the full list, and views show the filtered one; both lists in a pair must
     * stay the same length and index-aligned.
     */
    private List<SellModel> _listDataHeader,_Filtered_listDataHeader; // header titles
    // child details, one map per header
    private ArrayList<HashMap<String, String>> listDataChild,_Filtered_listDataChild;

    /**
     * The filtered fields start as the same list objects as the full ones, so every sale is shown
     * until a filter runs.
     */
    public SellExpandableviewAdapter(Context context, List<SellModel> listDataHeader,
    ArrayList<HashMap<String, String>> listChildData, ExpandListItemClickListener mCallBack) {
        this.context = context;
        this._listDataHeader = listDataHeader;
        this.listDataChild = listChildData;
        this.mCallBack = mCallBack;
        this._Filtered_listDataHeader=listDataHeader;
        this._Filtered_listDataChild=listChildData;
    }
    /**
     * Replaces the fragment shown in the home container.
     * */
    public static void replaceFragment(FragmentActivity activity, Fragment fragment) {
        // Removes views from the home container before the transaction; addToBackStack lets Back
        // return to the list.
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.right_to_left_in,R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.addToBackStack(null);
        transaction.commit();
    }
    @Override
    public HashMap<String, String> getChild(int groupPosition, int childPosition) {
        // Each group has a single child, so childPosition is not consulted: the map at
        // groupPosition in the filtered list is the child.
        return this._Filtered_listDataChild.get(groupPosition);
    }
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // With one child per group this is always 0.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
            View convertView, ViewGroup parent)
    {
        final HashMap<String, String> child = getChild(groupPosition, childPosition);
        // A layout is inflated only when no recycled row is given, so every field below is set on
        // each bind to overwrite stale values.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.fragment_sell_expandablelistview_content,null);
        }
        // Array order maps SaleStatus codes 1 to 4 onto labels: "1" open, "2" in progress, "3"
        // reopen, "4" close.
        String status[]=new String[] {AppStrings._StatusOpen,AppStrings._StatusInProgress,AppStrings._StatusReOpen,AppStrings._StatusClose};
        TextView quantity_header = (TextView) convertView.findViewById(R.id.sell_header_11);
        quantity_header.setText(AppStrings._Quantity);

        TextView quantity_content = (TextView) convertView.findViewById(R.id.sell_content_11);

        TextView uom_header = (TextView) convertView.findViewById(R.id.sell_header_12);
        uom_header.setText(AppStrings._Uom);

        TextView uom_content = (TextView) convertView.findViewById(R.id.sell_content_12);

        TextView expectedtime_header = (TextView) convertView.findViewById(R.id.sell_header_13);
        expectedtime_header.setText(AppStrings._ExpectedTime);

        TextView expectedtime_content = (TextView) convertView.findViewById(R.id.sell_content_13);

        TextView status_header = (TextView) convertView.findViewById(R.id.sell_header_14);
        status_header.setText(AppStrings._Status);

        TextView status_content = (TextView) convertView.findViewById(R.id.sell_content_14);

        TextView price_header = (TextView) convertView.findViewById(R.id.sell_header_15);
        TextView price_content = (TextView) convertView.findViewById(R.id.sell_content_15);
        price_header.setText(AppStrings._MinPrice.concat(" - ").concat(AppStrings._MaxPrice));

        // Visibility is reset on every bind because a recycled row may still be INVISIBLE from an
        // earlier status "2" sale.
        ImageView edit = (ImageView) convertView.findViewById(R.id.sell_edit_imageview);

        // Sales with status "2" get no edit icon; every other sale shows it.
        edit.setVisibility(View.VISIBLE);
        if(child.get("SaleStatus")!=null){
            if(child.get("SaleStatus").equals("2")){
                edit.setVisibility(View.INVISIBLE);
            }
        }

       // The listener captures this bind's map, so a tap opens the sale shown in this row even
       // after filtering has reordered the rows.
       edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            Bundle bundle = new Bundle();
            Fragment fragment = new SellFragment();
            bundle.putInt("position", 1);
            bundle.putInt("Id", Integer.parseInt((child.get("Id"))));
            bundle.putString("Id", child.get("Id"));
            bundle.putString("CropVarietyName", child.get("CropVarietyName"));
            bundle.putString("CropOutputName", child.get("CropOutputName"));
            bundle.putString("FarmerId", child.get("FarmerId"));
            bundle.putString("UomName", child.get("UomName"));
            bundle.putString("CropVarietyId", child.get("CropVarietyId"));
            bundle.putString("outputId", child.get("outputId"));
            bundle.putString("Quantity", child.get("Quantity"));
            bundle.putString("QuantityUom", child.get("QuantityUom"));
            bundle.putString("ExpectedTime", child.get("ExpectedTime"));
            bundle.putString("SaleStatus", child.get("SaleStatus"));
            bundle.putString("Remarks", child.get("Remarks"));
            bundle.putString("Flag", child.get("Flag"));
            bundle.putString("CropName", child.get("CropName"));
            bundle.putString("CropId", child.get("CropId"));
            fragment.setArguments(bundle);
            // The cast needs the adapter's context to be a FragmentActivity.
            replaceFragment((FragmentActivity) context,fragment);
            }
        });

        quantity_content.setText(child.get("Quantity"));
        uom_content.setText(child.get("UomName"));
        expectedtime_content.setText(child.get("ExpectedTime"));
        // The code is turned into an array index by subtracting 1; for example "3" gives index 2,
        // which is _StatusReOpen. SaleStatus must be a numeric string from 1 to 4.
        status_content.setText(status[Integer.valueOf(child.get("SaleStatus")) -1]);
        // Joins the two prices, so "100" and "150" show as "100 - 150"; both keys must be present
        // in the map.
        price_content.setText(child.get("Min_Price").concat(" - ").concat(child.get("Max_Price")));

        quantity_header.setTypeface(FPOApplication._TypeFace);
        uom_header.setTypeface(FPOApplication._TypeFace);
        expectedtime_header.setTypeface(FPOApplication._TypeFace);
        status_header.setTypeface(FPOApplication._TypeFace);
        price_header.setTypeface(FPOApplication._TypeFace);

        quantity_content.setTypeface(FPOApplication._TypeFace);
        uom_content.setTypeface(FPOApplication._TypeFace);
        expectedtime_content.setTypeface(FPOApplication._TypeFace);
        status_content.setTypeface(FPOApplication._TypeFace);
        price_content.setTypeface(FPOApplication._TypeFace);
        return convertView;
    }
    @Override
    public int getChildrenCount(int groupPosition) {
        // Every sale has exactly one child row, which holds all of its details.
        return 1;
    }

    @Override
    public Filter getFilter() {
        // Android's Filter runs performFiltering on a worker thread and publishResults on the UI
        // thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<SellModel> result;
                // An empty query returns the full list object itself, which restores every group.
                if (charString.isEmpty()) {
                    result = _listDataHeader;
                } else {
                    List<SellModel> filteredList = new ArrayList<>();
                    for (SellModel model : _listDataHeader) {
                        // The title is matched case-insensitively and the subtitle
                        // case-sensitively against the raw query, so "ric" matches the title
                        // "Rice" but only a subtitle that contains "ric" exactly.
                        if(model.getTitle().toLowerCase().contains(charString.toLowerCase())||model.getSubTitle().contains(charSequence)){
                            filteredList.add(model);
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
                // Rebuilds the child maps in the order of the filtered headers, so that index
                // alignment with the headers still holds. A header is paired with its own entry.
                _Filtered_listDataHeader = (ArrayList<SellModel>) filterResults.values;
                ArrayList<HashMap<String, String>> childList = new ArrayList<>();
                childList.clear();
                for (int i=0;i<_Filtered_listDataHeader.size();i++){
                    for(int j=0;j<_listDataHeader.size();j++){
                        // Compares by reference, which works because the filtered list holds the
                        // same SellModel objects as the full list; j then locates that sale's map.
                        if(_Filtered_listDataHeader.get(i) == _listDataHeader.get(j)){
                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap.put("Id", listDataChild.get(j).get("Id"));
                            hashMap.put("CropVarietyName", listDataChild.get(j).get("CropVarietyName"));
                            hashMap.put("CropOutputName", listDataChild.get(j).get("CropOutputName"));
                            hashMap.put("FarmerId", listDataChild.get(j).get("FarmerId"));
                            hashMap.put("UomName", listDataChild.get(j).get("UomName"));
                            hashMap.put("CropVarietyId", listDataChild.get(j).get("CropVarietyId"));
                            hashMap.put("outputId", listDataChild.get(j).get("outputId"));
                            hashMap.put("Quantity", listDataChild.get(j).get("Quantity"));
                            hashMap.put("QuantityUom", listDataChild.get(j).get("QuantityUom"));
                            hashMap.put("ExpectedTime", listDataChild.get(j).get("ExpectedTime"));
                            hashMap.put("SaleStatus", listDataChild.get(j).get("SaleStatus"));
                            hashMap.put("Remarks", listDataChild.get(j).get("Remarks"));
                            hashMap.put("Flag", listDataChild.get(j).get("Flag"));
                            hashMap.put("CropName", listDataChild.get(j).get("CropName"));
                            hashMap.put("CropId", listDataChild.get(j).get("CropId"));
                            hashMap.put("Min_Price", listDataChild.get(j).get("Min_Price"));
                            hashMap.put("Max_Price", listDataChild.get(j).get("Max_Price"));
                            childList.add(hashMap);
                        }
                    }
                }
                // The new child list replaces the old one only after it is fully built, and
                // notifyDataSetChanged makes the list read the new counts.
                _Filtered_listDataChild = childList;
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
        // Counts the filtered headers, so the list shrinks while a query is active.
        return this._Filtered_listDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The id is the sale's index in the full list, so it stays the same across filters; for
        // example, if only the third sale matches, group 0 has id 2.
        return _listDataHeader.indexOf(getGroup(groupPosition));
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        try {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A layout is inflated only when no recycled header view is passed in.
            if (convertView == null) {
                convertView = infalInflater.inflate(R.layout.fragment_commodity_expandableview_header, null);
            }

            TextView title = (TextView) convertView.findViewById(R.id.commodity_expandableview_header_title_textview);
            TextView subTitle = (TextView) convertView.findViewById(R.id.commodity_expandableview_header_sub_title_textview);
            CircularContactView contactPicture = (CircularContactView) convertView.findViewById(R.id.commodity_expandableview_header_left_imageview);
            ImageView headerImage = (ImageView) convertView.findViewById(R.id.commodity_expandableview_header_right_image);

            currentGroup = (SellModel) getGroup(groupPosition);
            title.setText(currentGroup.getTitle());
            title.setTypeface(FPOApplication._TypeFace);
            subTitle.setText(currentGroup.getSubTitle());
            subTitle.setTypeface(FPOApplication._TypeFace);

            if (isExpanded) {
                headerImage.setImageResource(R.drawable.ic_up_arrow_grey);
            }
            else {
                headerImage.setImageResource(R.drawable.ic_down_arrow_grey);
            }

            // The circle colour follows the filtered position, so a sale's colour can change when
            // the filter changes.
            circleColors = context.getResources().getIntArray(R.array.CircleView_background_color);

            // The modulo wraps the position around the palette; with 5 colours, group 7 uses
            // colour index 2.
            int colorPos = groupPosition % circleColors.length;
            int color = circleColors[colorPos];

            // The first character of the title is upper-cased in the device locale; an empty or
            // null title gives an empty string.
            String contactName = TextUtils.isEmpty(currentGroup.getTitle()) ? "" : currentGroup.getTitle().substring(0, 1).toUpperCase(Locale.getDefault());

            contactPicture.setTextAndBackgroundColor(contactName, color);

        }
        catch (Exception e){
            // Any exception while binding is printed, and the view is returned in whatever state
            // it reached.
            e.printStackTrace();
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // This relies on getGroupId returning full-list indexes, which do not change when
        // filtering.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows do not react to selection, so the edit icon is their only interaction.
        return false;
    }
}
