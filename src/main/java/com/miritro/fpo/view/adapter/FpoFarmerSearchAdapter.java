/*
 * Backs a searchable expandable list of farmers. Each group is a LocateModel showing name and
 * mobile number, and its single child shows father or spouse name, age and street from a parallel
 * list of string maps. The constructor makes the filtered lists the same objects as the full
 * lists. The Filter later swaps in a narrowed header list and rebuilt child maps, which the
 * getters then read. Tapping a child's edit icon maps the filtered group back to its index in the
 * full header list and reports that index to the ExpandListItemClickListener.
 */
package com.miritro.fpo.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.interfaces.ExpandListItemClickListener;
import com.miritro.fpo.view.activity.SplashscreenActivity;
import com.miritro.fpo.view.fragment.locate.model.LocateModel;
import com.miritro.fpo.widget.CircularContactView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class FpoFarmerSearchAdapter extends BaseExpandableListAdapter implements Filterable {
    /**
     * _listDataHeader and listDataChild stay as given and are matched by index, so entry j of one
     * belongs to entry j of the other. The _Filtered_ pair is what the list shows.
     */
    private List<LocateModel> _listDataHeader, _Filtered_listDataHeader;
    Context context;
    private ArrayList<HashMap<String, String>> _Filtered_listDataChild, listDataChild;
    /**
     * Overwritten by each getGroupView call, so it only holds the group drawn most recently.
     */
    LocateModel currentGroup;
    int[] circleColors;
    private ExpandListItemClickListener mCallBack;

    public FpoFarmerSearchAdapter(Context context, List<LocateModel> listDataHeader, ArrayList<HashMap<String, String>> listDataChild, ExpandListItemClickListener mCallBack) {
        this.context = context;
        this._listDataHeader = listDataHeader;
        this.listDataChild = listDataChild;
        this._Filtered_listDataHeader = listDataHeader;
        this._Filtered_listDataChild = listDataChild;
        this.mCallBack = mCallBack;
    }

    @Override
    public HashMap<String, String> getChild(int groupPosition, int childPosititon) {
        // Each group has one child, so childPosition is ignored and the group's own map is
        // returned.
        return this._Filtered_listDataChild.get(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, final ViewGroup parent) {
        final HashMap<String, String> childText = getChild(groupPosition, childPosition);
        final View viewHolder;
        // convertView is reused when given. viewHolder is that same view either way and is what
        // the click callback receives.
        if (convertView == null) {
            viewHolder = ((LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                    R.layout.fragment_fpo_farmer_recyclerview_item, null);
            convertView = viewHolder;
        } else {
            viewHolder = convertView;
        }

        TextView shopNameHeader = convertView.findViewById(R.id.locate_shopName_header_textview);
        // The labels are set on every bind, so a reused row always shows these three headers.
        shopNameHeader.setText("Father/Spouse Name");
        TextView shopNameValue = convertView.findViewById(R.id.locate_shopName_value_textview);
        TextView addressHeader = convertView.findViewById(R.id.locate_address_header_textview);
        addressHeader.setText("Age");
        TextView addressValue = convertView.findViewById(R.id.locate_address_taluk_textview);
        TextView distanceNameHeader = convertView.findViewById(R.id.locate_name_header_textview);
        distanceNameHeader.setText("Street");
        TextView distanceNameValue = convertView.findViewById(R.id.locate_name_value_textview);
        ImageView call = viewHolder.findViewById(R.id.locate_recycler_call_imageview);

        shopNameValue.setText(childText.get("FatherSpouseName"));
        addressValue.setText(childText.get("Age"));
        // A missing or null Street shows as an empty string, while FatherSpouseName and Age are
        // passed through as they are.
        distanceNameValue.setText(childText.get("Street") == null ? "" : childText.get("Street"));

        shopNameHeader.setTypeface(SplashscreenActivity.sTypeface);
        addressHeader.setTypeface(SplashscreenActivity.sTypeface);
        distanceNameHeader.setTypeface(SplashscreenActivity.sTypeface);
        shopNameValue.setTypeface(SplashscreenActivity.sTypeface);
        addressValue.setTypeface(SplashscreenActivity.sTypeface);
        distanceNameValue.setTypeface(SplashscreenActivity.sTypeface);

        call.setImageResource(R.drawable.ic_f_dairy_edit);
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Map the filtered group back to its position in the unfiltered list
                for (int j = 0; j < _listDataHeader.size(); j++) {
                    // Matches on equal name and mobile number, not on object identity, and keeps
                    // scanning after a hit. If two full-list entries share both values, the
                    // callback runs once for each of them.
                    if (_listDataHeader.get(j).getName().equals(_Filtered_listDataHeader.get(groupPosition).getName())) {
                        if (_listDataHeader.get(j).getMobileNumber().equals(_Filtered_listDataHeader.get(groupPosition).getMobileNumber())) {
                            // j is the position in the unfiltered list, so the listener receives
                            // the same index whether or not a search is active.
                            mCallBack.onItemClick(parent, viewHolder, j);
                        }
                    }
                }

            }
        });

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                System.out.println("--------------------- Filter in Adapter ---------");
                String charString = charSequence.toString();
                List<LocateModel> result;
                // An empty query restores the full header list, the same object passed to the
                // constructor.
                if (charString.isEmpty()) {
                    result = _listDataHeader;
                } else {
                    List<LocateModel> filteredList = new ArrayList<>();
                    for (LocateModel str : _listDataHeader) {

                        // The name test ignores case while the mobile test uses the raw query. For
                        // query "Ram", both "Ramesh" and "ram kumar" match by name, and "98"
                        // matches any number containing 98.
                        if (str.getName().toLowerCase().contains(charString.toLowerCase()) ||
                                str.getMobileNumber().contains(charSequence)) {
                            filteredList.add(str);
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
                // The cast needs the result to be an ArrayList. For an empty query that result is
                // the constructor's header list, so that list must be an ArrayList too.
                _Filtered_listDataHeader = (ArrayList<LocateModel>) filterResults.values;
                ArrayList<HashMap<String, String>> filter_Data = new ArrayList<>();
                filter_Data.clear();
                // Rebuilds the child maps in filtered order. Each header is matched to its own
                // entry in the full list, so exactly one map is added per header.
                for (int i = 0; i < _Filtered_listDataHeader.size(); i++) {
                    for (int j = 0; j < _listDataHeader.size(); j++) {
                        if (_Filtered_listDataHeader.get(i) == _listDataHeader.get(j)) {
                            HashMap<String, String> _hashMap = new HashMap<>();
                            // Each rebuilt map carries only the three keys getChildView reads,
                            // copied from the full-list map at the same index j.
                            _hashMap.put("FatherSpouseName", listDataChild.get(j).get("FatherSpouseName"));
                            _hashMap.put("Street", listDataChild.get(j).get("Street"));
                            _hashMap.put("Age", listDataChild.get(j).get("Age"));
                            filter_Data.add(_hashMap);
                        }
                    }
                }
                _Filtered_listDataChild = filter_Data;
                // Called only after both filtered lists are replaced, so the list is not redrawn
                // with headers lacking their child maps.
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
        // Ids are positions in the unfiltered list found by indexOf, so a farmer keeps the same id
        // across searches, which hasStableIds returning true depends on. A header not found there
        // gets -1.
        return _listDataHeader.indexOf(getGroup(groupPosition));
    }

    @Override
    public View getGroupView(int groupPosition,
                             boolean isExpanded, View convertView, ViewGroup parent) {
        // Any exception while binding is printed, and the view is returned as it stands, possibly
        // only partly filled.
        try {

            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (convertView == null) {
                convertView = infalInflater.inflate(R.layout.fragment_commodity_expandableview_header,
                        null);
            }
            TextView title = convertView
                    .findViewById(R.id.commodity_expandableview_header_title_textview);
            TextView subtitle = convertView
                    .findViewById(R.id.commodity_expandableview_header_sub_title_textview);
            CircularContactView circle = convertView
                    .findViewById(R.id.commodity_expandableview_header_left_imageview);
            ImageView rightImage = convertView
                    .findViewById(R.id.commodity_expandableview_header_right_image);
            currentGroup = (LocateModel) getGroup(groupPosition);
            title.setText(currentGroup.getName());
            title.setTypeface(SplashscreenActivity.sTypeface);
            subtitle.setText(currentGroup.getMobileNumber());
            subtitle.setTypeface(SplashscreenActivity.sTypeface);
            if (isExpanded) {
                rightImage.setImageResource(R.drawable.ic_up_arrow_grey);
            } else {
                rightImage.setImageResource(R.drawable.ic_down_arrow_grey);
            }

            circleColors = context.getResources().getIntArray(R.array.CircleView_background_color);
            // Colors cycle by the filtered position. With a five-color array, group 7 gets color
            // index 2, so a farmer's circle color can change after a search.
            int backgroundCircleColor = circleColors[groupPosition % circleColors.length];
            circle.setTextAndBackgroundColor(TextUtils.isEmpty(currentGroup.getName()) ? "" : currentGroup.getName().substring(0, 1).toUpperCase(Locale.getDefault()), backgroundCircleColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }


}
