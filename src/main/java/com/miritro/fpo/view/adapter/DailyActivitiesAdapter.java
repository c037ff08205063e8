/*
 * Feeds an expandable list of daily activity records. Each group row is one header DTO from
 * mHeaderList, and its children are the DTO list stored in mChildList under that header's getmId()
 * value. Group rows show the work type, its capitalised first letter, the date and an up or down
 * arrow. Child rows show the header's fields plus an edit button. Tapping edit copies those fields
 * into a Bundle and swaps a new DailyActivities fragment into R.id.frame_container, so the
 * adapter's Context has to be a FragmentActivity.
 */
package com.miritro.fpo.view.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.database.farmer_dairy.DailyActivities.DailyActivitiesDto;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.farmer_diary.daily_activities.adapter.DailyActivities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class DailyActivitiesAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Keyed by header id, not by group position. Every id found in mHeaderList needs an entry
     * here, or getChild and getChildrenCount get null from the map and fail on it.
     */
    private HashMap<Integer, ArrayList<DailyActivitiesDto>> mChildList;
    private ArrayList<DailyActivitiesDto> mHeaderList;

    public DailyActivitiesAdapter(Context context, ArrayList<DailyActivitiesDto> mHeaderList,
                                  HashMap<Integer, ArrayList<DailyActivitiesDto>> mChildList) {
        this.context = context;
        this.mHeaderList = mHeaderList;
        this.mChildList = mChildList;
    }

    @Override
    public DailyActivitiesDto getChild(int groupPosition, int childPosition) {
        // Resolves the group to its header id first, then indexes that id's list. With header id 7
        // at group 0, getChild(0, 2) returns mChildList.get(7).get(2).
        return this.mChildList.get(this.mHeaderList.get(groupPosition)
                .getmId()).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        LayoutInflater infalInflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on each call, whatever convertView holds, so the listener set
        // below belongs to that fresh view only.
        convertView = infalInflater.inflate(R.layout.daily_child_item, null);

        TextView mChildDate = convertView.findViewById(R.id.m_child_date);
        TextView mChildFarm = convertView.findViewById(R.id.m_child_farm);
        TextView mChildFieldName = convertView.findViewById(R.id.m_child_field_name);
        TextView mChildNatureOfWork = convertView.findViewById(R.id.m_child_nature_of_work);
        TextView mChildMembersName = convertView.findViewById(R.id.m_child_members_name);
        TextView mChildTimeSpent = convertView.findViewById(R.id.m_child_time_spent);
        ImageButton mChildEdit = convertView.findViewById(R.id.mEdit);


        // All six fields come from the header at groupPosition, not from getChild, so every child
        // row of one group shows the same values.
        mChildDate.setText(mHeaderList.get(groupPosition).getmDate());
        mChildFarm.setText(mHeaderList.get(groupPosition).getmWorktype());
        mChildFieldName.setText(mHeaderList.get(groupPosition).getmSelectField());
        mChildNatureOfWork.setText(mHeaderList.get(groupPosition).getmNatureOfWork());
        mChildMembersName.setText(mHeaderList.get(groupPosition).getmSelectMembers());
        mChildTimeSpent.setText(mHeaderList.get(groupPosition).getmTimeSpent());


        mChildEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DailyActivities dailyActivities = new DailyActivities();
                // The listener captures groupPosition, so the click edits the header that sat at
                // this position when the row was built. The cast throws ClassCastException if the
                // adapter was built with a Context that is not a FragmentActivity.
                replaceFragment((FragmentActivity) context, dailyActivities, groupPosition);
            }
        });
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        int key = this.mHeaderList.get(groupPosition).getmId();
        return this.mChildList.get(key).size();
    }

    @Override
    public DailyActivitiesDto getGroup(int groupPosition) {
        return this.mHeaderList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.mHeaderList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which shift when the header list changes, which is why
        // hasStableIds returns false.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        DailyActivitiesDto mDailyModel = getGroup(groupPosition);
        System.out.println("------------------- Daily Activities Adapter-------------");

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_group, null);
        }

        TextView mGroupFirstLetter = convertView.findViewById(R.id.m_group_first_letter);
        TextView mGroupFieldName = convertView.findViewById(R.id.m_group_field_name);
        TextView mGroupsName = convertView.findViewById(R.id.m_group_field_name);
        RelativeLayout mCircle = convertView.findViewById(R.id.circle);
        TextView mGroupsChildDate = convertView.findViewById(R.id.m_group_child_date);
        ImageView mGroupArrow = convertView.findViewById(R.id.m_group_arrow);

        mGroupArrow.setImageResource(isExpanded ? R.drawable.ic_up_arrow_grey : R.drawable.ic_down_arrow_grey);
        // Shows the first character of the work type in the default locale's upper case, so
        // "harvest" gives "H". An empty or null work type gives "" instead of failing on
        // substring.
        mGroupFirstLetter.setText(TextUtils.isEmpty(mDailyModel.getmWorktype()) ? "" : mDailyModel.getmWorktype().substring(0, 1).toUpperCase(Locale.getDefault()));
        mGroupsName.setText(mDailyModel.getmWorktype());
        mGroupsChildDate.setText(mDailyModel.getmDate());

        return convertView;

    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows take no selection; taps on them are handled only by the edit button's own
        // listener.
        return false;
    }

    /**
     * Copies every field of the header at gropPosition into the fragment's arguments, with "setId"
     * carrying the header id as an int. It then replaces the frame_container content and adds the
     * transaction to the back stack, so Back returns to the previous screen.
     */
    public void replaceFragment(FragmentActivity mContext, Fragment fragment, int gropPosition) {
        Bundle bundle = new Bundle();
        bundle.putString("setDate", mHeaderList.get(gropPosition).getmDate());
        bundle.putString("setWorkType", mHeaderList.get(gropPosition).getmWorktype());
        bundle.putString("setField", mHeaderList.get(gropPosition).getmSelectField());
        bundle.putString("setNatureOfWork", mHeaderList.get(gropPosition).getmNatureOfWork());
        bundle.putString("setMembers", mHeaderList.get(gropPosition).getmSelectMembers());
        bundle.putString("setTimeSpent", mHeaderList.get(gropPosition).getmTimeSpent());
        bundle.putInt("setId", mHeaderList.get(gropPosition).getmId());
        HomeActivity.mContainer.removeAllViews();
        FragmentManager manager = mContext.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Arguments are attached before commit, so the new fragment can read them once it is
        // created.
        fragment.setArguments(bundle);
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
