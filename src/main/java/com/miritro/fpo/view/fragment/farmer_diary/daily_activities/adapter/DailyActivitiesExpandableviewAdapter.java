/*
 * Feeds an ExpandableListView of daily activities and filters it by search text. Groups are
 * DailyActivityModel rows, and each group has exactly one child: the string map at the same index
 * in the child list. The full and filtered lists start as the same objects, and publishResults
 * replaces the filtered pair together, rebuilding the children in header order so that index i
 * still pairs a header with its map. Group rows show the farm or non-farm label with the subtitle,
 * and child rows show the map's fields. The child's edit icon calls replaceFragment, which opens a
 * DailyActivities fragment filled from the shown child.
 */
package com.miritro.fpo.view.fragment.farmer_diary.daily_activities.adapter;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.farmer_diary.daily_activities.adapter.model.DailyActivityModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class DailyActivitiesExpandableviewAdapter extends BaseExpandableListAdapter implements Filterable {

    Context context;
    /**
     * The headers actually displayed. They start as the constructor's list and are swapped by
     * publishResults.
     */
    private List<DailyActivityModel> _Filtered_listDataHeader;
    /**
     * Child maps parallel to _Filtered_listDataHeader by index.
     */
    private ArrayList<HashMap<String, String>> _Filtered_listDataChild;

    /**
     * The unfiltered headers that every filter pass searches; listDataChild is parallel to it by
     * index.
     */
    private List<DailyActivityModel> _listDataHeader;
    private ArrayList<HashMap<String, String>> listDataChild;
    /**
     * Overwritten by every getGroupView call, so it only holds the most recently bound group.
     */
    DailyActivityModel selectedGroup;
    HashMap<String, String> selectedChild;

    public DailyActivitiesExpandableviewAdapter(Context _context, List<DailyActivityModel> headerList, ArrayList<HashMap<String, String>> listChildData) {
        this.context = _context;
        this._listDataHeader = headerList;
        this.listDataChild = listChildData;
        this._Filtered_listDataHeader = headerList;
        this._Filtered_listDataChild = listChildData;

    }

    @Override
    public HashMap<String, String> getChild(int groupPosition, int childPosititon) {
        // childPosition is ignored. A group's single child is the map at the group's own index in
        // the filtered child list.
        return this._Filtered_listDataChild.get(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        // Kept in a field for the binding below.
        selectedChild = getChild(groupPosition, childPosition);

        // A recycled row is reused; only a null view causes daily_child_item to be inflated.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.daily_child_item, null);
        }


        TextView dateView = (TextView) view.findViewById(R.id.m_child_date);
        TextView farmView = (TextView) view.findViewById(R.id.m_child_farm);

        TextView fieldNameView = (TextView) view.findViewById(R.id.m_child_field_name);
        TextView natureOfWorkView = (TextView) view.findViewById(R.id.m_child_nature_of_work);
        TextView membersNameView = (TextView) view.findViewById(R.id.m_child_members_name);
        TextView timeSpentView = (TextView) view.findViewById(R.id.m_child_time_spent);

        ImageView editView = (ImageView) view.findViewById(R.id.mEdit);


        TextView fieldNameHeaderView = (TextView) view.findViewById(R.id.m_child_field_name_header);
        TextView natureOfWorkHeaderView = (TextView) view.findViewById(R.id.m_child_nature_of_work_header);
        TextView membersNameHeaderView = (TextView) view.findViewById(R.id.m_child_members_name_header);
        TextView timeSpentHeaderView = (TextView) view.findViewById(R.id.m_child_time_spent_header);


        dateView.setText(selectedChild.get("Date"));
        // A WorkType of "1" shows the farm label and any other value the non-farm label. The key
        // must be present, since equals is called on its value.
        farmView.setText(selectedChild.get("WorkType").equals("1") ? AppStrings._Farm : AppStrings._NonFarm);
        fieldNameView.setText(selectedChild.get("Field"));
        // "#" separators are shown as commas, e.g. "Sowing#Weeding" becomes "Sowing,Weeding"; the
        // MembersName line below does the same.
        natureOfWorkView.setText(selectedChild.get("NatureOfWork").contains("#") ? selectedChild.get("NatureOfWork").replace("#", ",") : selectedChild.get("NatureOfWork"));
        membersNameView.setText(selectedChild.get("MembersName").contains("#") ? selectedChild.get("MembersName").replace("#", ",") : selectedChild.get("MembersName"));
        timeSpentView.setText(selectedChild.get("TimeSpent"));


        fieldNameHeaderView.setText(AppStrings._FieldName);
        natureOfWorkHeaderView.setText(AppStrings._NatureOfWork);
        membersNameHeaderView.setText(AppStrings._MemberName);
        timeSpentHeaderView.setText(AppStrings._TimeSpent);

        fieldNameHeaderView.setTypeface(FPOApplication._TypeFace);
        natureOfWorkHeaderView.setTypeface(FPOApplication._TypeFace);
        membersNameHeaderView.setTypeface(FPOApplication._TypeFace);
        timeSpentHeaderView.setTypeface(FPOApplication._TypeFace);

        dateView.setTypeface(FPOApplication._TypeFace);
        farmView.setTypeface(FPOApplication._TypeFace);
        fieldNameView.setTypeface(FPOApplication._TypeFace);
        natureOfWorkView.setTypeface(FPOApplication._TypeFace);
        membersNameView.setTypeface(FPOApplication._TypeFace);
        timeSpentView.setTypeface(FPOApplication._TypeFace);


        // The listener captures the filtered groupPosition, and the cast means context must be a
        // FragmentActivity.
        editView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DailyActivities dailyActivity = new DailyActivities();
                replaceFragment((FragmentActivity) context, dailyActivity, groupPosition);
            }
        });


        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has exactly one child, matching the one-map-per-header layout of the child
        // list.
        return 1;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String searchString = charSequence.toString();
                List<DailyActivityModel> result;

                // An empty search returns the full header list object itself, not a copy.
                if (searchString.isEmpty()) {
                    result = _listDataHeader;
                } else {
                    List<DailyActivityModel> fHeaderList = new ArrayList<>();

                    for (DailyActivityModel row : _listDataHeader) {

                        // match on the work type label or on the subtitle
                        String title = row.getmTitle().equals("1") ? "Farm" : "Non Farm";

                        // The label test ignores case, but the subtitle test is a case-sensitive
                        // contains on the raw text. Searching "farm" keeps both Farm and Non Farm
                        // rows, because "non farm" contains "farm".
                        if (title.toLowerCase().contains(searchString.toLowerCase()) || row.getmSubTitle().contains(charSequence)) {
                            fHeaderList.add(row);
                        }
                    }

                    result = fHeaderList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast needs the result to be an ArrayList. A non-empty search always yields
                // one, but an empty search returns the constructor's header list, so that list
                // must also be an ArrayList.
                _Filtered_listDataHeader = (ArrayList<DailyActivityModel>) filterResults.values;

                ArrayList<HashMap<String, String>> _FilteredReportChildList = new ArrayList<>();
                _FilteredReportChildList.clear();
                HashMap<String, String> ChildData;

                // Children are rebuilt per header: each kept header copies the child map of that
                // same header.
                for (int i = 0; i < _Filtered_listDataHeader.size(); i++) {
                    for (int j = 0; j < _listDataHeader.size(); j++) {
                        // Headers are matched by reference (==), so a filtered header gets a child
                        // only from the same object in _listDataHeader. Each identical occurrence
                        // adds one child map.
                        if (_Filtered_listDataHeader.get(i) == _listDataHeader.get(j)) {
                            ChildData = new HashMap<>();
                            // The six keys are copied into a new map, so the filtered child is not
                            // the same object as the source map.
                            ChildData.put("Date", listDataChild.get(j).get("Date"));
                            ChildData.put("WorkType", listDataChild.get(j).get("WorkType"));
                            ChildData.put("Field", listDataChild.get(j).get("Field"));
                            ChildData.put("NatureOfWork", listDataChild.get(j).get("NatureOfWork"));
                            ChildData.put("MembersName", listDataChild.get(j).get("MembersName"));
                            ChildData.put("TimeSpent", listDataChild.get(j).get("TimeSpent"));

                            _FilteredReportChildList.add(ChildData);
                        }
                    }
                }


                // The children are swapped only after the headers, and both are set before
                // notifyDataSetChanged redraws the list.
                _Filtered_listDataChild = _FilteredReportChildList;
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
        // The id is the header's index in the full list, so a group keeps the same id as filtering
        // moves its position. hasStableIds relies on that.
        return _listDataHeader.indexOf(getGroup(groupPosition));
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view,
                             ViewGroup parent) {
        // Any exception while binding is printed, and the view is returned as far as it was
        // filled.
        try {
            if (view == null) {
                LayoutInflater infalInflater = (LayoutInflater) this.context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = infalInflater.inflate(R.layout.list_group, null);
            }

            TextView tvFirstWord = (TextView) view.findViewById(R.id.m_group_first_letter);
            TextView tvTitle = (TextView) view.findViewById(R.id.m_group_field_name);
            TextView tvSubTitle = (TextView) view.findViewById(R.id.m_group_field_name);


            RelativeLayout circle = (RelativeLayout) view.findViewById(R.id.circle);
            TextView tvDate = (TextView) view.findViewById(R.id.m_group_child_date);


            ImageView arrow = (ImageView) view.findViewById(R.id.m_group_arrow);
            if (isExpanded) {
                arrow.setImageResource(R.drawable.ic_up_arrow_grey);
            } else {
                arrow.setImageResource(R.drawable.ic_down_arrow_grey);
            }

            selectedGroup = (DailyActivityModel) getGroup(groupPosition);
            String Title;

            // Title "1" maps to the farm label and anything else to the non-farm label. The badge
            // letter below is the first character of that label, upper-cased.
            Title = selectedGroup.getmTitle().equals("1") ? AppStrings._Farm : AppStrings._NonFarm;
            tvFirstWord.setText(TextUtils.isEmpty(Title) ? "" : Title.substring(0, 1).toUpperCase(Locale.getDefault()));

            tvTitle.setText(Title);
            // The date view shows the subtitle, the same text the filter searches
            // case-sensitively.
            tvDate.setText(selectedGroup.getmSubTitle());

            tvTitle.setTypeface(FPOApplication._TypeFace);
            tvDate.setTypeface(FPOApplication._TypeFace);


        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }


    @Override
    public boolean hasStableIds() {
        // True because getGroupId returns indices in the unfiltered list, which do not change when
        // filtering.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Same navigation as the other adapter, but the field values come from the shown child and
     * the id from the shown (filtered) header list, both at position.
     */
    public void replaceFragment(FragmentActivity activity, Fragment fragment, int position) {
        Bundle bundle = new Bundle();
        // Child 0 is the group's only child, so the bundle's values and its id come from the same
        // filtered index.
        HashMap<String, String> selectedChild = getChild(position, 0);
        bundle.putString("setDate", selectedChild.get("Date"));
        bundle.putString("setWorkType", selectedChild.get("WorkType"));
        bundle.putString("setField", selectedChild.get("Field"));
        bundle.putString("setNatureOfWork", selectedChild.get("NatureOfWork"));
        bundle.putString("setMembers", selectedChild.get("MembersName"));
        bundle.putString("setTimeSpent", selectedChild.get("TimeSpent"));
        bundle.putInt("setId", _Filtered_listDataHeader.get(position).getmId());
        // The static container in HomeActivity is cleared before the fragment replaces whatever is
        // in frame_container.
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // Arguments must be set before commit adds the fragment.
        fragment.setArguments(bundle);
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Added to the back stack so Back returns to the filtered list.
        transaction.addToBackStack(null);

        transaction.commit();
    }


}
