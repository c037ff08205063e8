/*
 * Shows payment records as an expandable list. Each group header comes from an AttendanceModel,
 * showing its time, its date and a coloured circle holding the first letter of the time. Each
 * group has exactly one child, which shows the payment map at the same index. The child's edit
 * icon copies that map into a Bundle and opens PaymentFragment through replaceFragment.
 * replaceFragment clears HomeActivity.mContainer and swaps the fragment in frame_container, adding
 * the change to the back stack. All counts and lookups read the two _Filtered_ lists.
 */
package com.miritro.fpo.view.fragment.labour.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.labour.pojo.AttendanceModel;
import com.miritro.fpo.view.fragment.more.payment.PaymentFragment;
import com.miritro.fpo.widget.CircularContactView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class PaymentListAdapter extends BaseExpandableListAdapter{
    Context context;
    private ImageView mEditImageView;

    private List<AttendanceModel> _listDataHeader; // header titles
    private ArrayList<HashMap<String, String>> listDataChild ;

    /**
     * The constructor makes these the same list objects as the unfiltered pair, so both pairs see
     * the same contents.
     */
    private List<AttendanceModel> _Filtered_listDataHeader; // header titles
    private ArrayList<HashMap<String, String>> _Filtered_listDataChild;
    /**
     * Reloaded from resources on every header bind; group colours are picked from it by position.
     */
    int[] circleColors;
    public PaymentListAdapter(Context context, List<AttendanceModel> getAttendance, ArrayList<HashMap<String, String>> listDataChildPayment) {
        this.context = context;
        this._listDataHeader = getAttendance;
        this.listDataChild = listDataChildPayment;

        this._Filtered_listDataHeader = getAttendance;
        this._Filtered_listDataChild = listDataChildPayment;

    }
    @Override
    public HashMap<String, String> getChild(int groupPosition, int childPosititon) {
        // childPosition is ignored because each group has one child. Map i belongs to header i, so
        // the child list needs at least as many entries as there are headers.
        return this._Filtered_listDataChild.get(groupPosition);
    }
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,  boolean isLastChild, View convertView, ViewGroup parent) {

        final HashMap<String, String> childText = getChild(groupPosition, childPosition);
        // A recycled view is reused, and every text and the edit listener are set again on each
        // call so it shows the current group.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.fragment_expandableview_payment_content, null);
        }
        TextView date_header_textview = (TextView) convertView.findViewById(R.id.payment_date_header);
        TextView total_wages_header_textview = (TextView) convertView.findViewById(R.id.total_wages_header);
        TextView blance_header_textview = (TextView) convertView.findViewById(R.id.balance_header);
        TextView advance_header_textview = (TextView) convertView.findViewById(R.id.advance_payment_header);


        TextView payment_date_textview = (TextView) convertView.findViewById(R.id.payment_date);
        TextView total_wages_textview = (TextView) convertView.findViewById(R.id.total_wages);
        TextView balance_textview = (TextView) convertView.findViewById(R.id.balance);
        TextView advance_textview = (TextView) convertView.findViewById(R.id.advance_payment);
        ImageView mEditImageView = (ImageView) convertView.findViewById(R.id.payment_edit_imageview);
        // A new listener is made on each bind and keeps this group's map, so the edit action
        // always carries the row it was drawn for.
        mEditImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle mBundle = new Bundle();
                Fragment mPaymentFragment = new PaymentFragment();

                // Bundle keys match the map keys one for one; missing keys become null values.
                mBundle.putString("wages",childText.get("wages"));
                mBundle.putString("balance",childText.get("balance"));
                mBundle.putString("labour_name",childText.get("labour_name"));
                mBundle.putString("payment",childText.get("payment"));
                mBundle.putString("id",childText.get("id"));
                mBundle.putString("payment_date",childText.get("payment_date"));
                mBundle.putString("labour",childText.get("labour"));
                mBundle.putString("advance_adjustment",childText.get("advance_adjustment"));
                mPaymentFragment.setArguments(mBundle);

                // Casting the context means the adapter must be built with a FragmentActivity, or
                // the edit click throws ClassCastException.
                replaceFragment((FragmentActivity) context,mPaymentFragment);

            }
        });

        date_header_textview.setTypeface(FPOApplication._TypeFace);
        total_wages_header_textview.setTypeface(FPOApplication._TypeFace);
        blance_header_textview.setTypeface(FPOApplication._TypeFace);
        advance_header_textview.setTypeface(FPOApplication._TypeFace);

        date_header_textview.setText(AppStrings._Date);
        total_wages_header_textview.setText(AppStrings._TotalWages);
        blance_header_textview.setText(AppStrings._BalanceAmount);
        advance_header_textview.setText(AppStrings._AdvancePayment);

        payment_date_textview.setTypeface(FPOApplication._TypeFace);
        total_wages_textview.setTypeface(FPOApplication._TypeFace);
        balance_textview.setTypeface(FPOApplication._TypeFace);
        advance_textview.setTypeface(FPOApplication._TypeFace);

        payment_date_textview.setText(childText.get("payment_date"));
        total_wages_textview.setText(childText.get("wages"));
        balance_textview.setText(childText.get("balance"));
        advance_textview.setText(childText.get("advance_adjustment"));

        return convertView;
    }
    @Override
    public int getChildrenCount(int groupPosition) {
        // Always one child per group, which is why getChild can index by group alone.
        return 1;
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
        // Ids are positions, reported as stable by hasStableIds.
        return groupPosition;
    }
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A recycled header view is reused, and all its fields are set again below.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.fragment_transaction_expandablelistview_header, null);
            }

            circleColors = context.getResources().getIntArray(R.array.CircleView_background_color);
            final TextView time_textview = (TextView) convertView.findViewById(R.id.expandableview_header_title_textview);
            final TextView date_textview = (TextView) convertView.findViewById(R.id.expandableview_header_sub_title_textview);
            CircularContactView mContactTextLogoView = (CircularContactView) convertView.findViewById(R.id.expandableview_header_left_imageview);
            ImageView header_arrow_imageview = (ImageView) convertView.findViewById(R.id.expandableview_header_right_image);
            Button mTransactionTypeButton = (Button) convertView.findViewById(R.id.mTransactionType);
            AttendanceModel headerTitle = (AttendanceModel) getGroup(groupPosition);


            time_textview.setTypeface(FPOApplication._TypeFace);
            date_textview.setTypeface(FPOApplication._TypeFace);

            // Check for content is expanded or collapsed, and set the header icon
            if (isExpanded) {
                header_arrow_imageview.setImageResource(R.drawable.ic_up_arrow_grey);
            } else {
                header_arrow_imageview.setImageResource(R.drawable.ic_down_arrow_grey);
            }
            // Header
            time_textview.setText(headerTitle.getTime());
            date_textview.setText(headerTitle.getDate());

            // Colours cycle by group index. Example: with 5 colours, group 7 gets colour 7 % 5 =
            // 2.
            int circleBackgroundColor = circleColors[groupPosition % circleColors.length];
            // A null or empty time gives an empty circle label. Otherwise its first character is
            // uppercased in the device locale.
            mContactTextLogoView.setTextAndBackgroundColor(TextUtils.isEmpty(headerTitle.getTime()) ? "" : headerTitle.getTime().substring(0, 1).toUpperCase(Locale.getDefault()), circleBackgroundColor);

            mTransactionTypeButton.setText(AppStrings._LoanRepayment);
            mTransactionTypeButton.setTextColor(Color.WHITE);
            mTransactionTypeButton.setBackgroundResource(R.drawable.curve_bg_loan_repayment);
            // The type button is filled in but then hidden, so it never shows in the header.
            mTransactionTypeButton.setVisibility(View.GONE);


        } catch (Exception e) {
            // A failure while binding is only printed, and whatever view was obtained is still
            // returned.
            e.printStackTrace();
        }
        return convertView;

    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int arg0, int arg1) {
        // Children report as not selectable, so taps act only through the edit icon's own
        // listener.
        return false;
    }



    /**
     * Static, so it is usable without an adapter instance. The shared container's views are
     * removed first, then the fragment in frame_container is replaced with slide animations. The
     * change is added to the back stack so back returns to the list, and commit schedules the
     * transaction rather than running it at once.
     */
    public static void replaceFragment(FragmentActivity activity, Fragment fragment) {
        HomeActivity.mContainer.removeAllViews();

        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        ft.replace(R.id.frame_container, fragment);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.addToBackStack(null);
        ft.commit();
    }
}
