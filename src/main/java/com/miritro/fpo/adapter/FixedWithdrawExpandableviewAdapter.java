/*
 * Shows fixed-deposit withdrawal records in an expandable list where each group is one withdrawal
 * and has exactly one child row of amounts. The adapter holds two header lists and two child
 * lists: the originals, and filtered views that the list actually reads through getGroup,
 * getGroupCount and getChild. The header list and the child list are index-aligned, so position i
 * of each describes the same withdrawal. getFilter narrows the headers by bank name or date, then
 * rebuilds the child list in the same order. The edit icon on a child row passes that row's values
 * to FixedDeposit_Withdraw_viewpager through a fragment replace.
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.interfaces.ExpandListItemClickListener;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.FixedDepositAndWithdraw.FixedDeposit_Withdraw_viewpager;
import com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.model.FixedWithdrawModel;
import com.miritro.fpo.widget.CircularContactView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class FixedWithdrawExpandableviewAdapter extends BaseExpandableListAdapter implements Filterable {

    Context mContext;
    private List<FixedWithdrawModel> _Filtered_listDataHeader; // header titles
    /**
     * Unfiltered headers, never changed by filtering; used as the reference order for rebuilding
     * children and for group ids.
     */
    private List<FixedWithdrawModel> _listDataHeader;
    /**
     * Unfiltered child maps, one per header at the same index as _listDataHeader.
     */
    private ArrayList<HashMap<String, String>> listDataChild;
    /**
     * Children for the currently shown groups, kept index-aligned with _Filtered_listDataHeader.
     */
    private ArrayList<HashMap<String, String>> _Filtered_listDataChild;

    /**
     * Reassigned on every child bind, so it only refers to the most recently bound edit icon.
     */
    private ImageView mEditImageView;
    private ExpandListItemClickListener mCallBack;

    /**
     * Background colours for the header circle, reloaded from resources on each group bind.
     */
    int[] mCircleBackgroundColors;

    public FixedWithdrawExpandableviewAdapter(Context context, List<FixedWithdrawModel> listDataHeader, ArrayList<HashMap<String, String>> listChildData, ExpandListItemClickListener listener) {

        this.mContext = context;
        this._listDataHeader = listDataHeader;
        this.listDataChild = listChildData;
        this.mCallBack = listener;

        //Filter ArrayList
        this._Filtered_listDataHeader = listDataHeader;
        this._Filtered_listDataChild = listChildData;

    }

    //Replace Fragment to Fragment with animation
    public static void replaceFragment(FragmentActivity v, Fragment toFragment) {
        // Clears every view in the home container before the fragment swap, so nothing from the
        // current screen stays under the new fragment.
        HomeActivity.mContainer.removeAllViews();//clear the container's views
        FragmentManager fragmentManager = v.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        fragmentTransaction.replace(R.id.frame_container, toFragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Putting the transaction on the back stack lets the back button return to this list.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public HashMap<String, String> getChild(int groupPosition, int childPosititon) {
        // childPosition is ignored because every group has exactly one child (see
        // getChildrenCount), so the child is simply the map at the group's index.
        return this._Filtered_listDataChild.get(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        final HashMap<String, String> child = getChild(groupPosition, childPosition);

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Reuses the expense-content layout; the header labels below relabel its fields for a
            // withdrawal.
            convertView = infalInflater.inflate(R.layout.fragment_expandableview_expense_content, null);
        }

        TextView mCropName_Header = (TextView) convertView.findViewById(R.id.expense_selectCrop_header);
        mCropName_Header.setText(AppStrings._Withdraw);
        TextView mCropName = (TextView) convertView.findViewById(R.id.expense_selectCrop);

        TextView mTypeOfExpenses_Header = (TextView) convertView.findViewById(R.id.expense_area_of_expenses_header);
        mTypeOfExpenses_Header.setText(AppStrings._Interest);
        TextView mTypeOfExpenses = (TextView) convertView.findViewById(R.id.expense_area_of_expenses);

        TextView mAreaOfExpenses_Header = (TextView) convertView.findViewById(R.id.expense_type_of_expenses_header);
        mAreaOfExpenses_Header.setText(AppStrings._Total);
        TextView mAreaOfExpenses = (TextView) convertView.findViewById(R.id.expense_type_of_expenses);

        TextView mExpenseName_Header = (TextView) convertView.findViewById(R.id.expense_name_header);
        mExpenseName_Header.setText(AppStrings._Balance);
        TextView mExpenseName = (TextView) convertView.findViewById(R.id.expense_name);

        TextView mRemarks_Header = (TextView) convertView.findViewById(R.id.expense_header);
        mRemarks_Header.setText(AppStrings._Remarks);
        TextView mRemarks = (TextView) convertView.findViewById(R.id.expense);

        TextView mExpenseRemarks_Header = (TextView) convertView.findViewById(R.id.expense_remarks_header);
        TextView mExpenseRemarks = (TextView) convertView.findViewById(R.id.expense_remarks);

        // The layout has one more label/value pair than a withdrawal needs, so that pair is
        // hidden.
        mExpenseRemarks_Header.setVisibility(View.GONE);
        mExpenseRemarks.setVisibility(View.GONE);

        mEditImageView = (ImageView) convertView.findViewById(R.id.expense_edit_imageview);

        // The click listener captures this row's child map, so a recycled view still edits the row
        // it was last bound to.
        mEditImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                Fragment pFixedWithdraw_ExpandableView = new FixedDeposit_Withdraw_viewpager();

                // Position 1 is passed to the view pager together with the record's values so it
                // can open prefilled for editing.
                bundle.putInt("position", 1);
                // The "ID" value must be a numeric string, otherwise Integer.parseInt throws
                // NumberFormatException on click.
                bundle.putInt("id", Integer.parseInt(child.get("ID")));

                // These keys such as "ID", "Date" and "BankName" are still present after
                // filtering, because the filtered child list holds the original maps rather than
                // copies.
                bundle.putString("ID", child.get("ID"));
                bundle.putString("Date", child.get("Date"));
                bundle.putString("BankName", child.get("BankName"));
                bundle.putString("Withdraw", child.get("Withdraw"));
                bundle.putString("Interest",String.valueOf(child.get("Interest")));
                bundle.putString("Total", child.get("Total"));
                bundle.putString("Balance", String.valueOf(child.get("Balance")));
                bundle.putString("Remarks", child.get("Remarks"));

                pFixedWithdraw_ExpandableView.setArguments(bundle);
                replaceFragment((FragmentActivity) mContext, pFixedWithdraw_ExpandableView);

            }
        });

        mCropName.setText(child.get("Withdraw"));
        mTypeOfExpenses.setText(child.get("Interest"));
        mAreaOfExpenses.setText(child.get("Total"));
        mExpenseName.setText(child.get("Balance"));
        mRemarks.setText(child.get("Remarks"));

        mCropName.setTypeface(FPOApplication._TypeFace);
        mTypeOfExpenses.setTypeface(FPOApplication._TypeFace);
        mAreaOfExpenses.setTypeface(FPOApplication._TypeFace);
        mExpenseName.setTypeface(FPOApplication._TypeFace);

        mExpenseName_Header.setTypeface(FPOApplication._TypeFace);

        mCropName_Header.setTypeface(FPOApplication._TypeFace);
        mTypeOfExpenses_Header.setTypeface(FPOApplication._TypeFace);
        mAreaOfExpenses_Header.setTypeface(FPOApplication._TypeFace);
        mExpenseName_Header.setTypeface(FPOApplication._TypeFace);
        mRemarks_Header.setTypeface(FPOApplication._TypeFace);

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each withdrawal has a single detail row.
        return 1;
    }

    @Override
    public Filter getFilter() {
        // A new Filter is created per call, but it reads and writes this adapter's lists, so
        // results always land on this adapter.
        return new Filter() {
            @SuppressWarnings("unchecked")
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                //Getting Filter Data Here
                String charString = constraint.toString();

                List<FixedWithdrawModel> resultList;

                //Checking Constraint is empty
                if (charString.isEmpty()) {
                    // An empty constraint restores every header by handing back the original list
                    // itself.
                    resultList = _listDataHeader;
                } else {

                    List<FixedWithdrawModel> filteredList = new ArrayList<>();

                    //Filtering Header Object
                    for (FixedWithdrawModel row : _listDataHeader) {

                        //match on bank name or date
                        if (row.getmWithdrawBankName().toLowerCase().contains(charString.toLowerCase()) || (row.getmWithdrawDate()).contains(constraint)) {
                            filteredList.add(row);
                        }
                    }

                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults filterResults) {

                // The cast expects an ArrayList, as the filtered list built above is.
                _Filtered_listDataHeader = (ArrayList<FixedWithdrawModel>) filterResults.values;

                //Filtering Child Object
                ArrayList<HashMap<String, String>> mSortedList = new ArrayList<>();
                mSortedList.clear();

                // For each shown header, the inner loop finds its index j in the original list by
                // object identity, then takes the child at the same j. Example: originals [A,B,C]
                // with children [a,b,c], filter keeps [C,A], which yields children [c,a].
                for (int i = 0; i < _Filtered_listDataHeader.size(); i++) {
                    for (int j = 0; j < _listDataHeader.size(); j++) {

                        // Each filtered header is paired with the original child of that same header.
                        if (_Filtered_listDataHeader.get(i) == _listDataHeader.get(j)) {
                            {
                                HashMap<String, String> _Filtered_ChildData = new HashMap<>();
                                _Filtered_ChildData.put("Withdraw", listDataChild.get(j).get("Withdraw"));
                                _Filtered_ChildData.put("Interest", String.valueOf(listDataChild.get(j).get("Interest")));
                                _Filtered_ChildData.put("Total", listDataChild.get(j).get("Total"));
                                _Filtered_ChildData.put("Balance", String.valueOf(listDataChild.get(j).get("Balance")));
                                _Filtered_ChildData.put("Remarks", listDataChild.get(j).get("Remarks"));
                                mSortedList.add(listDataChild.get(j));
                            }
                        }
                    }
                }

                _Filtered_listDataChild = mSortedList;

                // Publishing both lists first and only then notifying keeps group and child counts
                // consistent when the list redraws.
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
        // The id is the header's index in the unfiltered list, so a record keeps the same id
        // whether or not it is filtered; with originals [A,B,C] and filtered [C], group 0 gets id
        // 2. This matches hasStableIds returning true.
        return _listDataHeader.indexOf(getGroup(groupPosition));
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // Any exception while binding is printed and swallowed; the view is still returned,
        // possibly only partly filled.
        try {
            LayoutInflater infalInflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            if (convertView == null) {
                convertView = infalInflater.inflate(R.layout.fragment_transaction_expandablelistview_header, null);
            }

            mCircleBackgroundColors = mContext.getResources().getIntArray(R.array.CircleView_background_color);

            TextView mTitleTV = (TextView) convertView
                    .findViewById(R.id.expandableview_header_title_textview);

            TextView mSubTitleTV = (TextView) convertView
                    .findViewById(R.id.expandableview_header_sub_title_textview);

            CircularContactView mCcvFilterName =
                    (CircularContactView) convertView.findViewById(R.id.expandableview_header_left_imageview);

            ImageView mImageView = (ImageView) convertView.findViewById(R.id.expandableview_header_right_image);

            Button mTransactionType = (Button) convertView.findViewById(R.id.mTransactionType);

            // Header
            FixedWithdrawModel headerTitle = (FixedWithdrawModel) getGroup(groupPosition);
            mTitleTV.setText(headerTitle.getmWithdrawBankName());
            mTitleTV.setTypeface(FPOApplication._TypeFace);

            mSubTitleTV.setText(headerTitle.getmWithdrawDate());
            mSubTitleTV.setTypeface(FPOApplication._TypeFace);

            //replace the image icon here
            if (isExpanded) {
                mImageView.setImageResource(R.drawable.ic_up_arrow_grey);//change the group indicator while the group is expanded
            } else {
                mImageView.setImageResource(R.drawable.ic_down_arrow_grey);//change the group indicator while the group is collapsed
            }

            // Get a color from the array
            int color = mCircleBackgroundColors[groupPosition % mCircleBackgroundColors.length];

            // The circle shows the upper-cased first letter of the bank name, using the default
            // locale, or nothing when the name is null or empty.
            mCcvFilterName.setTextAndBackgroundColor(TextUtils.isEmpty(headerTitle.getmWithdrawBankName()) ? "" : headerTitle.getmWithdrawBankName().substring(0, 1).toUpperCase(Locale.getDefault()), color);

            // The badge always reads as a withdrawal, with white text on the withdrawal background
            // drawable.
            mTransactionType.setText(AppStrings._Withdraw);
            mTransactionType.setTextColor(Color.WHITE);
            mTransactionType.setBackgroundResource(R.drawable.curve_bg_fixed_withdraw);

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
        // Child rows are not selectable; editing is only reached through the edit icon's click
        // listener.
        return false;
    }

}
