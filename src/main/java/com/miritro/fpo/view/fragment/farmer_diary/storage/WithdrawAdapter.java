/*
 * Shows storage withdrawal records in a two-level expandable list. Each header entry in
 * mHeaderList_withdraw is one group. Its child rows are looked up in mChildList_withdraw under
 * that header's withdraw id, not under its group position. A group row shows the date and the
 * header's text, and a child row shows the header's full details with an edit icon. Tapping that
 * icon opens a new Withdraw fragment, passes the header's values as arguments and puts it in the
 * activity's frame container. The context must be a FragmentActivity, because the click handler
 * casts it to one.
 */
package com.miritro.fpo.view.fragment.farmer_diary.storage;

import android.content.Context;
import android.os.Bundle;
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
import com.miritro.fpo.database.farmer_dairy.Storage.Storage_withdraw_Dto;
import com.miritro.fpo.view.activity.HomeActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class WithdrawAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * One entry per group, and the group position indexes this list; getGroup, getGroupCount and
     * the child lookups all go through it.
     */
    private ArrayList<Storage_withdraw_Dto> mHeaderList_withdraw;
    /**
     * Keyed by a header's withdraw id. getChild and getChildrenCount dereference the value they
     * get from this map, so every header's id needs an entry here, or a NullPointerException is
     * thrown.
     */
    private HashMap<Integer, ArrayList<Storage_withdraw_Dto>> mChildList_withdraw;

    public WithdrawAdapter(Context mContext, ArrayList<Storage_withdraw_Dto> mHeaderList,
                          HashMap<Integer, ArrayList<Storage_withdraw_Dto>> mChildData) {
        this.context = mContext;
        this.mHeaderList_withdraw = mHeaderList;
        this.mChildList_withdraw = mChildData;
    }

    @Override
    public Storage_withdraw_Dto getChild(int groupPosition, int childPosition) {
        // The group position is first turned into the header's withdraw id. For example, group 2
        // whose header has id 17 reads the child list stored under key 17, at index childPosition.
        int withdraw_id1 = mHeaderList_withdraw.get(groupPosition).getWithdraw_Id();
        return mChildList_withdraw.get(withdraw_id1).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions; because hasStableIds returns false, the list does not rely on
        // them staying the same when the data changes.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        LayoutInflater inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call, so any recycled convertView passed in is replaced
        // rather than reused.
        convertView = inflator.inflate(R.layout.deposit_child_item, null);
        TextView deposit_date = convertView.findViewById(R.id.deposit_dispalydate);
        TextView deposit_type = convertView.findViewById(R.id.deposit_typestorage);
        TextView deposit_name = convertView.findViewById(R.id.deposit_namestorage);
        TextView deposit_commodity = convertView.findViewById(R.id.deposit_commodity);
        TextView deposit_quantity = convertView.findViewById(R.id.deposit_quantity);
        TextView deposit_uom = convertView.findViewById(R.id.deposit_uom);
        TextView deposit_receiptno = convertView.findViewById(R.id.deposit_receiptno);
        TextView deposit_balancequantity = convertView.findViewById(R.id.deposit_balancequantity);
        TextView deposit_remarks = convertView.findViewById(R.id.deposit_remarks);
        ImageView deposit_edit = convertView.findViewById(R.id.deposit_edit);
        // Every field is read from the header at groupPosition and childPosition is not used, so
        // all children under one group show the same values.
        deposit_date.setText(mHeaderList_withdraw.get(groupPosition).getWithdraw_date());
        deposit_commodity.setText(mHeaderList_withdraw.get(groupPosition).getWithdraw_commodity());
        deposit_name.setText(mHeaderList_withdraw.get(groupPosition).getWithdraw_name_storage());
        deposit_quantity.setText(mHeaderList_withdraw.get(groupPosition).getWithdraw_quantity());
        deposit_uom.setText(mHeaderList_withdraw.get(groupPosition).getWithdraw_uom());
        deposit_receiptno.setText(mHeaderList_withdraw.get(groupPosition).getWithdraw_receipt_no());
        deposit_balancequantity.setText(mHeaderList_withdraw.get(groupPosition).getWithdraw_balance_quantity());
        deposit_remarks.setText(mHeaderList_withdraw.get(groupPosition).getWithdraw_remarks());

        // groupPosition is final so that the anonymous listener can capture it and later prefill
        // the edit screen from the same header entry.
        deposit_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Withdraw withdraw = new Withdraw();
                // The cast throws ClassCastException if the adapter was built with a context that
                // is not a FragmentActivity.
                replaceFragment((FragmentActivity) context, withdraw, groupPosition);
            }
        });
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        int withdraw_id = mHeaderList_withdraw.get(groupPosition).getWithdraw_Id();
        // Uses the same id lookup as getChild, so the count and the child rows come from the same
        // list.
        return mChildList_withdraw.get(withdraw_id).size();
    }

    @Override
    public Storage_withdraw_Dto getGroup(int groupPosition) {
        return mHeaderList_withdraw.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return mHeaderList_withdraw.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        Storage_withdraw_Dto itemData = getGroup(groupPosition);


        // Group rows reuse the recycled view when one is given and inflate the group layout only
        // when it is null.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_depositgroup, null);
        }
        TextView textView = convertView.findViewById(R.id.m_group_field_name_storage);
        TextView m_group_storage = convertView.findViewById(R.id.m_group_field_name_storage);
        RelativeLayout circle = convertView.findViewById(R.id.circle_storage);
        TextView m_group_child_date = convertView.findViewById(R.id.m_group_child_date_storage);
        ImageView m_group_arrow = convertView.findViewById(R.id.m_group_arrow_storage);
        // The arrow image tracks the expanded state, and it is set again on every bind because the
        // views are recycled.
        m_group_arrow.setImageResource(isExpanded ? R.drawable.down_arrow : R.drawable.side_arrow);

        m_group_storage.setText(itemData.getWithdraw_name_storage());
        m_group_child_date.setText(itemData.getWithdraw_date());
        m_group_storage.setText(itemData.getWithdraw_commodity());



        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows can't be selected; the edit icon's own click listener is the only way to act
        // on a row.
        return false;
    }

    /**
     * Packs the header at position into a Bundle, attaches it to mFragment and swaps that fragment
     * into the frame container, adding the change to the back stack.
     */
    public void replaceFragment(FragmentActivity mActivity, Fragment mFragment, int position) {

        Bundle bundle = new Bundle();

        // The string keys form the contract with the receiving fragment; renaming one here changes
        // what that fragment finds under its key.
        bundle.putString("setDate", mHeaderList_withdraw.get(position).getWithdraw_date());
        bundle.putString("setTypeStorage", mHeaderList_withdraw.get(position).getWithdraw_commodity());
        bundle.putString("setWorkType", mHeaderList_withdraw.get(position).getWithdraw_name_storage());
        bundle.putString("setCommodity", mHeaderList_withdraw.get(position).getWithdraw_commodity());
        bundle.putString("setQuantity", mHeaderList_withdraw.get(position).getWithdraw_quantity());
        bundle.putString("setReceiptNo", mHeaderList_withdraw.get(position).getWithdraw_receipt_no());
        bundle.putString("setbalancequantity", mHeaderList_withdraw.get(position).getWithdraw_balance_quantity());
        bundle.putString("setremarks", mHeaderList_withdraw.get(position).getWithdraw_remarks());
        // The record id goes in as an int, so the receiver has to read it with getInt.
        bundle.putInt("setId", mHeaderList_withdraw.get(position).getWithdraw_Id());

        // Clears every child of the static HomeActivity.mContainer before the transaction begins.
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction ft = mActivity.getSupportFragmentManager().beginTransaction();
        // Arguments are set while the fragment is still new and not yet added, before the
        // transaction is committed.
        mFragment.setArguments(bundle);
        ft.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        ft.replace(R.id.frame_container, mFragment);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Adding the transaction to the back stack lets the Back button pop this fragment and
        // restore the previous one.
        ft.addToBackStack(null);
        ft.commit();
    }
}
