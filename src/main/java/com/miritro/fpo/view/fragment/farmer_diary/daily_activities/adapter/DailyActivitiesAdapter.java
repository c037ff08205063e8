/*
 * Feeds an ExpandableListView of daily activity entries. Each group is one DailyActivitiesDto from
 * the header list, and its children are looked up in the child map under that header's id. Group
 * rows show the work type's first letter, the work type and the date. Child rows show the group's
 * date, work type, field, nature of work, members and time spent, taken from the header, so every
 * child of one group renders the same text. Tapping a child's edit icon calls replaceFragment,
 * which opens a DailyActivities fragment whose arguments are copied from the header at that group
 * position.
 */
package com.miritro.fpo.view.fragment.farmer_diary.daily_activities.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.database.farmer_dairy.DailyActivities.DailyActivitiesDto;
import com.miritro.fpo.view.activity.HomeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class DailyActivitiesAdapter extends BaseExpandableListAdapter {


    private Context context;
    private ArrayList<DailyActivitiesDto> mHeaderList;
    /**
     * Keyed by each header's getmId(). Every header id must have an entry, because getChild and
     * getChildrenCount call methods on the looked-up list without a null check.
     */
    private HashMap<Integer, ArrayList<DailyActivitiesDto>> mChildList;


    public DailyActivitiesAdapter(Context context, ArrayList<DailyActivitiesDto> headerList,
                                  HashMap<Integer, ArrayList<DailyActivitiesDto>> listChildData) {
        this.context = context;
        this.mHeaderList = headerList;
        this.mChildList = listChildData;
    }

    @Override
    public DailyActivitiesDto getChild(int groupPosition, int childPosition) {
        // Resolves the group's id first, then indexes that id's child list with childPosition.
        return this.mChildList.get(this.mHeaderList.get(groupPosition).getmId()).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which is why hasStableIds returns false.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // convertView is not reused; a fresh daily_child_item row is inflated on every call.
        View view = inflater.inflate(R.layout.daily_child_item, null);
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

        System.out.println("-------------------farm   " + mHeaderList.get(groupPosition).getmDate());


        // Every value here is read from mHeaderList at groupPosition rather than from getChild, so
        // all children of one group show identical text.
        dateView.setText(mHeaderList.get(groupPosition).getmDate());
        farmView.setText(mHeaderList.get(groupPosition).getmWorktype());

        fieldNameView.setText(mHeaderList.get(groupPosition).getmSelectField());
        natureOfWorkView.setText(mHeaderList.get(groupPosition).getmNatureOfWork());
        membersNameView.setText(mHeaderList.get(groupPosition).getmSelectMembers());
        timeSpentView.setText(mHeaderList.get(groupPosition).getmTimeSpent());


        // Two labels are fixed English strings; the other two come from AppStrings.
        fieldNameHeaderView.setText("Field Name");
        natureOfWorkHeaderView.setText(AppStrings._NatureOfWork);
        membersNameHeaderView.setText("Member Name");
        timeSpentHeaderView.setText(AppStrings._TimeSpent);

        // All header labels and value views use the app-wide FPOApplication._TypeFace.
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


        // groupPosition is final so the listener can capture it. The click casts context to
        // FragmentActivity, so the adapter must be built with an activity context.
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
        // The count is the size of the child list stored under this header's id.
        return mChildList.get(mHeaderList.get(groupPosition).getmId()).size();
    }

    @Override
    public DailyActivitiesDto getGroup(int groupPosition) {
        return this.mHeaderList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return mHeaderList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions double as ids; see hasStableIds.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = convertView;
        DailyActivitiesDto dailyActivitiesDto = getGroup(groupPosition);

        // A recycled group row is reused as is; list_group is inflated only when none is given.
        if (convertView == null) {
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

        // The arrow shows the expanded state: up when expanded, down when collapsed.
        if (isExpanded)
            arrow.setImageResource(R.drawable.ic_up_arrow_grey);
        else
            arrow.setImageResource(R.drawable.ic_down_arrow_grey);

        // TextUtils.isEmpty also covers null, so a null or empty work type gives an empty badge.
        // Otherwise the first character is upper-cased in the default locale, e.g. "farm" gives
        // "F".
        tvFirstWord.setText(TextUtils.isEmpty(dailyActivitiesDto.getmWorktype()) ? "" : dailyActivitiesDto.getmWorktype().substring(0, 1).toUpperCase(Locale.getDefault()));

        tvTitle.setText(dailyActivitiesDto.getmWorktype());
        tvDate.setText(dailyActivitiesDto.getmDate());

        tvTitle.setTypeface(FPOApplication._TypeFace);
        tvDate.setTypeface(FPOApplication._TypeFace);

        return view;
    }

    @Override
    public boolean hasStableIds() {
        // False because getGroupId and getChildId return positions, which change when the data
        // changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Children cannot be selected; editing happens only through the edit icon's listener.
        return false;
    }

    /**
     * Copies every field of the header at position into a Bundle under the set* keys. It then
     * swaps the given fragment into frame_container on a back-stacked transaction, so Back returns
     * to this list.
     */
    public void replaceFragment(FragmentActivity activity, Fragment fragment, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("setDate", mHeaderList.get(position).getmDate());
        bundle.putString("setWorkType", mHeaderList.get(position).getmWorktype());
        bundle.putString("setField", mHeaderList.get(position).getmSelectField());
        bundle.putString("setNatureOfWork", mHeaderList.get(position).getmNatureOfWork());
        bundle.putString("setMembers", mHeaderList.get(position).getmSelectMembers());
        bundle.putString("setTimeSpent", mHeaderList.get(position).getmTimeSpent());
        bundle.putInt("setId", mHeaderList.get(position).getmId());

        // The static container in HomeActivity is emptied of views before the transaction runs.
        HomeActivity.mContainer.removeAllViews();

        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // Arguments are attached before commit, while the fragment has not yet been added.
        fragment.setArguments(bundle);
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);

        transaction.replace(R.id.frame_container, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // A null back-stack name; popping returns to the fragment that was replaced.
        transaction.addToBackStack(null);
        transaction.commit();
    }


}
