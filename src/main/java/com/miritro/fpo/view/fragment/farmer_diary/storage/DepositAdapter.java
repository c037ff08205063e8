/*
 * Feeds storage deposit and withdrawal records to an ExpandableListView. Groups come from the
 * header list by position, and each group's children are found in the child map under that
 * header's deposit id; getChildrenCount and getChild both rely on this. Group rows show the
 * commodity, the date, a flag button and a lettered circle. Child rows show the full details of
 * the group's header record. Their edit icon opens Storage_Viewpager_Fragment through
 * replaceFragment, passing the row position and a page index chosen by the flag.
 */
package com.miritro.fpo.view.fragment.farmer_diary.storage;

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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.database.farmer_dairy.Storage.Storage_deposit_Dto;
import com.miritro.fpo.view.activity.HomeActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class DepositAdapter extends BaseExpandableListAdapter {
    private Context context;
    private ArrayList<Storage_deposit_Dto> mHeaderList_deposit;
    private HashMap<Integer, ArrayList<Storage_deposit_Dto>> mChildList_deposit;
    /**
     * Set in every getGroupView call, so it refers to the button of whichever group row was bound
     * last.
     */
    Button depositWithdrawButton;


    public DepositAdapter(Context context, ArrayList<Storage_deposit_Dto> mHeaderList_deposit, HashMap<Integer, ArrayList<Storage_deposit_Dto>> mChildList_deposit) {
        this.context = context;
        this.mHeaderList_deposit = mHeaderList_deposit;
        this.mChildList_deposit = mChildList_deposit;
    }

    /**
     * Resolves the child in two steps: first the header at listPosition, then that header's
     * deposit id as the map key. For a header at position 2 with deposit id 17, the child comes
     * from mChildList_deposit.get(17) at expandedListPosition.
     */
    @Override
    public Storage_deposit_Dto getChild(int listPosition, int expandedListPosition) {
        return this.mChildList_deposit.get(this.mHeaderList_deposit.get(listPosition).getDeposit_Id()).get(expandedListPosition);
    }


    /**
     * Child ids are only positions within their group, which matches hasStableIds returning false.
     */
    @Override
    public long getChildId(int listPosition, int expandedListPosition) {
        return expandedListPosition;
    }


    /**
     * Builds a child row from a freshly inflated layout. Its texts come from the header record at
     * listPosition, not from getChild, so every child of a group shows that same record.
     */
    @Override
    public View getChildView(final int listPosition, final int expandedListPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.deposit_child_item, null);


        TextView m_deposit_dispalydate = (TextView) view.findViewById(R.id.deposit_dispalydate);
        TextView m_deposit_typestorage = (TextView) view.findViewById(R.id.deposit_typestorage);
        TextView m_typestorage = (TextView) view.findViewById(R.id.typestorage);
        TextView m_deposit_namestorage = (TextView) view.findViewById(R.id.deposit_namestorage);
        TextView m_deposit_commodity = (TextView) view.findViewById(R.id.deposit_commodity);
        TextView m_deposit_quantity = (TextView) view.findViewById(R.id.deposit_quantity);
        TextView m_deposit_uom = (TextView) view.findViewById(R.id.deposit_uom);
        TextView m_deposit_receiptno = (TextView) view.findViewById(R.id.deposit_receiptno);
        TextView m_deposit_balancequantity = (TextView) view.findViewById(R.id.deposit_balancequantity);
        TextView m_deposit_remarks = (TextView) view.findViewById(R.id.deposit_remarks);

        ImageView m_deposit_edit = view.findViewById(R.id.deposit_edit);

        TextView m_deposit_dispalydate_header = view.findViewById(R.id.deposit_dispalydate_header);
        TextView m_deposit_namestorage_header = view.findViewById(R.id.deposit_namestorage_header);
        TextView m_deposit_commodity_header = view.findViewById(R.id.deposit_commodity_header);
        TextView m_deposit_quantity_header = view.findViewById(R.id.deposit_quantity_header);
        TextView m_deposit_uom_header = view.findViewById(R.id.deposit_uom_header);
        TextView m_deposit_receiptno_header = view.findViewById(R.id.deposit_receiptno_header);
        TextView m_deposit_balancequantity_header = view.findViewById(R.id.deposit_balancequantity_header);
        TextView m_deposit_remarks_header = view.findViewById(R.id.deposit_remarks_header);


        // Label texts come from AppStrings, except the date label, which is the literal "Date".
        m_typestorage.setText(AppStrings._TypeOfStorage);
        m_deposit_dispalydate_header.setText("Date");
        m_deposit_namestorage_header.setText(AppStrings._NameOfTheStorage);
        m_deposit_commodity_header.setText(AppStrings._Commodity);
        m_deposit_quantity_header.setText(AppStrings._Quantity);
        m_deposit_uom_header.setText(AppStrings._Uom);
        m_deposit_receiptno_header.setText(AppStrings._ReceiptNo);
        m_deposit_balancequantity_header.setText(AppStrings._BalanceQuantity);
        m_deposit_remarks_header.setText(AppStrings._Remarks);

        m_typestorage.setTypeface(FPOApplication._TypeFace);
        m_deposit_dispalydate_header.setTypeface(FPOApplication._TypeFace);
        m_deposit_namestorage_header.setTypeface(FPOApplication._TypeFace);
        m_deposit_commodity_header.setTypeface(FPOApplication._TypeFace);
        m_deposit_quantity_header.setTypeface(FPOApplication._TypeFace);
        m_deposit_uom_header.setTypeface(FPOApplication._TypeFace);
        m_deposit_receiptno_header.setTypeface(FPOApplication._TypeFace);
        m_deposit_balancequantity_header.setTypeface(FPOApplication._TypeFace);
        m_deposit_remarks_header.setTypeface(FPOApplication._TypeFace);

        m_deposit_dispalydate.setText(mHeaderList_deposit.get(listPosition).getDeposit_date());
        m_deposit_typestorage.setText(mHeaderList_deposit.get(listPosition).getDeposit_type_storage());

        // The storage-type label shows only for deposits and is hidden for withdrawals. Any other
        // flag, including null, leaves the layout's default visibility.
        if ("Deposit".equalsIgnoreCase(mHeaderList_deposit.get(listPosition).getCommon_flag())) {
            m_typestorage.setVisibility(View.VISIBLE);
        } else if ("Withdraw".equalsIgnoreCase(mHeaderList_deposit.get(listPosition).getCommon_flag())) {
            m_typestorage.setVisibility(View.GONE);
        }

        m_deposit_namestorage.setText(mHeaderList_deposit.get(listPosition).getDeposit_storage_name());
        m_deposit_commodity.setText(mHeaderList_deposit.get(listPosition).getDeposit_commodity());
        m_deposit_quantity.setText(mHeaderList_deposit.get(listPosition).getDeposit_quantity());
        m_deposit_uom.setText(mHeaderList_deposit.get(listPosition).getDeposit_uom());
        m_deposit_receiptno.setText(mHeaderList_deposit.get(listPosition).getDeposit_receipt_no());
        m_deposit_balancequantity.setText(mHeaderList_deposit.get(listPosition).getDeposit_balance_quantity());
        m_deposit_remarks.setText(mHeaderList_deposit.get(listPosition).getDeposit_remarks());

        m_deposit_dispalydate.setTypeface(FPOApplication._TypeFace);
        m_deposit_typestorage.setTypeface(FPOApplication._TypeFace);
        m_deposit_namestorage.setTypeface(FPOApplication._TypeFace);
        m_deposit_commodity.setTypeface(FPOApplication._TypeFace);
        m_deposit_quantity.setTypeface(FPOApplication._TypeFace);
        m_deposit_uom.setTypeface(FPOApplication._TypeFace);
        m_deposit_receiptno.setTypeface(FPOApplication._TypeFace);
        m_deposit_balancequantity.setTypeface(FPOApplication._TypeFace);
        m_deposit_remarks.setTypeface(FPOApplication._TypeFace);


        // Reads the flag again on each tap. Deposit opens the view pager with page index 0 and
        // Withdraw with page index 1, both carrying listPosition as the "id" argument. Any other
        // flag makes the tap do nothing. The context must be a FragmentActivity for the cast to
        // succeed.
        m_deposit_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if ("Deposit".equalsIgnoreCase(mHeaderList_deposit.get(listPosition).getCommon_flag())) {

                    Storage_Viewpager_Fragment v_ft = new Storage_Viewpager_Fragment();
                    replaceFragment((FragmentActivity) context, v_ft, listPosition, 0);


                } else if ("Withdraw".equalsIgnoreCase(mHeaderList_deposit.get(listPosition).getCommon_flag())) {

                    Storage_Viewpager_Fragment v_ft = new Storage_Viewpager_Fragment();
                    replaceFragment((FragmentActivity) context, v_ft, listPosition, 1);
                }

            }
        });


        return view;
    }


    /**
     * Requires an entry in the child map for every header's deposit id. The size of that entry's
     * list is the group's child count, so an empty list gives a group with no children.
     */
    @Override
    public int getChildrenCount(int listPosition) {

        int depositid = this.mHeaderList_deposit.get(listPosition).getDeposit_Id();

        return this.mChildList_deposit.get(depositid).size();
    }


    /**
     * A group is the header record itself, and the group count is the header list size; the child
     * map plays no part in either.
     */
    @Override
    public Storage_deposit_Dto getGroup(int listPosition) {
        return this.mHeaderList_deposit.get(listPosition);
    }


    @Override
    public int getGroupCount() {
        return this.mHeaderList_deposit.size();
    }


    @Override
    public long getGroupId(int listPosition) {
        return listPosition;
    }


    /**
     * setBackground was added in API 16, hence the JELLY_BEAN annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getGroupView(int listPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        Storage_deposit_Dto depositItem = getGroup(listPosition);


        GradientDrawable gd = new GradientDrawable();
        GradientDrawable gd1 = new GradientDrawable();

        // Inflates only when the list has no recycled row to offer; otherwise the recycled row is
        // rebound below.
        if (convertView == null) {
            LayoutInflater layout_inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layout_inflater.inflate(R.layout.list_depositgroup, null);
        }

        depositWithdrawButton = convertView.findViewById(R.id.m_deposit_withdraw);
        TextView m_group_field_name = (TextView) convertView.findViewById(R.id.m_group_field_name_storage);
        TextView m_group_first_letter = (TextView) convertView.findViewById(R.id.m_group_first_letter_storage);
        RelativeLayout round_circle = (RelativeLayout) convertView.findViewById(R.id.circle_storage);
        TextView m_group_child_date = (TextView) convertView.findViewById(R.id.m_group_child_date_storage);
        ImageView m_group_arrow = convertView.findViewById(R.id.m_group_arrow_storage);

        // The arrow points up for an expanded group and down for a collapsed one.
        m_group_arrow.setImageResource(isExpanded ? R.drawable.ic_up_arrow_grey : R.drawable.ic_down_arrow_grey);
        m_group_field_name.setText(depositItem.getDeposit_type_storage());

        m_group_child_date.setText(depositItem.getDeposit_date());
        m_group_field_name.setText(depositItem.getDeposit_commodity());
        depositWithdrawButton.setText(depositItem.getCommon_flag());

        m_group_field_name.setTypeface(FPOApplication._TypeFace);
        m_group_child_date.setTypeface(FPOApplication._TypeFace);
        m_group_field_name.setTypeface(FPOApplication._TypeFace);
        depositWithdrawButton.setTypeface(FPOApplication._TypeFace);


        // Calling equalsIgnoreCase on the flag itself requires every record to have a non-null
        // flag. Deposit rows get a blue circle with "D" and the loan-issue button background.
        // Withdraw rows get a purple circle with "W" and the loan-repayment background.
        if (depositItem.getCommon_flag().equalsIgnoreCase("Deposit")) {

            gd.setColor(Color.rgb(62, 176, 247));
            gd.setCornerRadius(60);
            round_circle.setBackground(gd);
            m_group_first_letter.setText("D");
            gd1.setColor(Color.rgb(62, 176, 247));
            gd1.setCornerRadius(30);

            depositWithdrawButton.setBackgroundResource(R.drawable.curve_bg_loan_issue);


        } else if (depositItem.getCommon_flag().equalsIgnoreCase("Withdraw")) {

            gd.setColor(Color.rgb(128, 0, 128));
            gd.setCornerRadius(60);
            round_circle.setBackground(gd);
            m_group_first_letter.setText("W");
            gd1.setColor(Color.rgb(128, 0, 128));
            gd1.setCornerRadius(30);
            depositWithdrawButton.setBackgroundResource(R.drawable.curve_bg_loan_repayment);
        }


        // A flag other than Deposit or Withdraw leaves the circle, letter and button background
        // unchanged; on a recycled row these are the ones from its previous record.
        return convertView;
    }


    @Override
    public boolean hasStableIds() {
        return false;
    }


    /**
     * Child rows report as not selectable; the edit icon's own listener handles taps inside them.
     */
    @Override
    public boolean isChildSelectable(int listPosition, int expandedListPosition) {
        return false;
    }

    /**
     * Packs the page index under "position" and the row position under "id" into the new
     * fragment's arguments before committing. It then clears HomeActivity's container and replaces
     * frame_container with a right-to-left slide. The transaction is added to the back stack, so
     * Back returns to the list.
     */
    public void replaceFragment(FragmentActivity context, Fragment fragment, int id, int position) {
        Bundle b1 = new Bundle();
        b1.putInt("position", position);
        b1.putInt("id", id);
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction transaction = context.getSupportFragmentManager().beginTransaction();
        fragment.setArguments(b1);
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.addToBackStack(null);
        transaction.commit();

    }
}
