/*
 * Shows loan-issue records in an expandable list. Each group row shows one LoanIssueModel
 * (borrower name, date, initial circle, loan-issue badge), and each group has exactly one child
 * card built from the HashMap at the same index in a parallel list. Both lists are kept twice: the
 * originals passed to the constructor and filtered copies that every getter reads. The filter
 * rebuilds the two filtered lists so they stay aligned index by index. Tapping a card's edit icon
 * copies its map into a Bundle and swaps the visible fragment for LoanIssueAndReturn_viewpager.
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
import com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.LoanIssueAndReturn.LoanIssueAndReturn_viewpager;
import com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.model.LoanIssueModel;
import com.miritro.fpo.widget.CircularContactView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Precondition: listDataChild.get(i) must describe listDataHeader.get(i) for every i, since groups
 * and children are looked up by the same index.
 */
public class LoanIssueExpandableviewAdapter extends BaseExpandableListAdapter implements Filterable {

    Context context;
    private ExpandListItemClickListener mCallBack;
    private ImageView mEditImageView;
    /**
     * Unfiltered headers; every filter pass starts from this list, and getGroupId uses it to give
     * stable ids.
     */
    private List<LoanIssueModel> _listDataHeader;
    /**
     * One detail map per header, in header order; its maps also carry keys such as ID, Date and
     * BorrowerName, which only the edit click reads.
     */
    private ArrayList<HashMap<String, String>> listDataChild;
    /**
     * Headers currently shown; starts as the same list object as _listDataHeader and is replaced
     * in publishResults.
     */
    private List<LoanIssueModel> _Filtered_listDataHeader;
    /**
     * Child maps aligned with _Filtered_listDataHeader, so index i here belongs to filtered header
     * i.
     */
    private ArrayList<HashMap<String, String>> _Filtered_listDataChild;
    /**
     * Palette for the initial circles, loaded from resources in getGroupView.
     */
    int[] circleBackgroundColors;

    public LoanIssueExpandableviewAdapter(Context context, List<LoanIssueModel> listDataHeader,
                                           ArrayList<HashMap<String, String>> listDataChild , ExpandListItemClickListener callback) {

        this.context = context;
        this._listDataHeader = listDataHeader;
        this.listDataChild = listDataChild;
        mCallBack = callback;
        this._Filtered_listDataHeader = listDataHeader;
        this._Filtered_listDataChild = listDataChild;
    }

    @Override
    public HashMap<String, String> getChild(int groupPosition, int childPosititon) {
        // Returns the map at the group's index; getChildrenCount reports one child per group, so
        // only child position 0 is ever asked for.
        return this._Filtered_listDataChild.get(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Clears HomeActivity.mContainer, then replaces the content of R.id.frame_container with a
     * slide animation; static, so callers need only a FragmentActivity.
     */
    public static void replaceFragment(FragmentActivity activity, Fragment fragment) {
        HomeActivity.mContainer.removeAllViews();
        FragmentManager manager = activity
                .getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Adding to the back stack lets Back return to this list instead of leaving the screen.
        transaction.addToBackStack(null);
        transaction.commit();
    }
    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {

        final HashMap<String, String> child = getChild(groupPosition, childPosition);

        // Recycled views are only inflated when null, so every header and value below is set again
        // on each bind to avoid showing a previous row's text.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.fragment_expandableview_expense_content, null);
        }

        TextView mLoanHeader, mLoan;
        TextView mRateOfInterestHeader, mRateOfInterest;
        TextView mUnitOfMeasurementHeader, mUnitOfMeasurement;
        TextView mTenure, mTenureHeader;
        TextView mBalance, mBalanceHeader;
        TextView mRemarks, mRemarksHeader;

        // The layout is a shared expense card, so its ids are reused with loan meanings:
        // selectCrop holds the loan, area_of_expenses the rate of interest, type_of_expenses the
        // unit, name the tenure and expense the balance.
        mLoanHeader = (TextView) convertView.findViewById(R.id.expense_selectCrop_header);
        mLoanHeader.setText(AppStrings._Loan);
        mRateOfInterestHeader = (TextView) convertView.findViewById(R.id.expense_area_of_expenses_header);
        mRateOfInterestHeader.setText(AppStrings._RateOfInterest);
        mUnitOfMeasurementHeader = (TextView) convertView.findViewById(R.id.expense_type_of_expenses_header);
        mUnitOfMeasurementHeader.setText(AppStrings._UnitOfMeasurement);
        mTenureHeader = (TextView) convertView.findViewById(R.id.expense_name_header);
        mTenureHeader.setText(AppStrings._Tenure);
        mBalanceHeader = (TextView) convertView.findViewById(R.id.expense_header);
        mBalanceHeader.setText(AppStrings._Balance);
        mRemarksHeader = (TextView) convertView.findViewById(R.id.expense_remarks_header);
        mRemarksHeader.setText(AppStrings._Remarks);

        mLoan = (TextView) convertView.findViewById(R.id.expense_selectCrop);
        mRateOfInterest = (TextView) convertView.findViewById(R.id.expense_area_of_expenses);
        mUnitOfMeasurement = (TextView) convertView.findViewById(R.id.expense_type_of_expenses);
        mTenure = (TextView) convertView.findViewById(R.id.expense_name);
        mBalance = (TextView) convertView.findViewById(R.id.expense);
        mRemarks = (TextView) convertView.findViewById(R.id.expense_remarks);

        mEditImageView = (ImageView) convertView.findViewById(R.id.expense_edit_imageview);

        // The listener is set again on every bind and captures this call's child, so a recycled
        // icon opens the record now shown, not the one it was first bound to.
        mEditImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                Fragment fragment = new LoanIssueAndReturn_viewpager();
                bundle.putInt("position", 0);
                // The ID value must be a decimal integer string; a null or non-numeric ID makes
                // Integer.parseInt throw inside the click handler.
                bundle.putInt("id",Integer.parseInt(child.get("ID")));
                bundle.putString("ID",child.get("ID"));
                bundle.putString("Date", child.get("Date"));
                bundle.putString("BorrowerName",child.get("BorrowerName"));
                bundle.putString("Loan", child.get("Loan"));
                // String.valueOf turns a missing value into the text "null", unlike the plain get
                // calls, which store null.
                bundle.putString("RateOfInterest", String.valueOf(child.get("RateOfInterest")));
                bundle.putString("UnitOfMeasurement", child.get("UnitOfMeasurement"));
                bundle.putString("Tenure", child.get("Tenure"));
                bundle.putString("Balance", String.valueOf(child.get("Balance")));
                bundle.putString("Remarks", child.get("Remarks"));

                fragment.setArguments(bundle);
                // Assumes the adapter was built with an activity context; any other Context fails
                // this cast when the icon is tapped.
                replaceFragment((FragmentActivity) context, fragment);


            }
        });

        mLoan.setText(child.get("Loan"));
        mRateOfInterest.setText(child.get("RateOfInterest"));
        // Only the codes "1" and "2" map to a label; null or any other code leaves the field
        // empty.
        mUnitOfMeasurement.setText("");
        if(child.get("UnitOfMeasurement") != null) {
            if(child.get("UnitOfMeasurement").equals("1")){
                mUnitOfMeasurement.setText(AppStrings._Percentage);
            }else if(child.get("UnitOfMeasurement").equals("2")){
                mUnitOfMeasurement.setText(AppStrings._Rupees);
            }
        }
        mTenure.setText(child.get("Tenure"));
        mBalance.setText(child.get("Balance"));
        mRemarks.setText(child.get("Remarks"));

        // The application-wide typeface is applied on every bind, as recycled views may not carry
        // it.
        mLoanHeader.setTypeface(FPOApplication._TypeFace);
        mRateOfInterestHeader.setTypeface(FPOApplication._TypeFace);
        mUnitOfMeasurementHeader.setTypeface(FPOApplication._TypeFace);
        mTenureHeader.setTypeface(FPOApplication._TypeFace);
        mBalanceHeader.setTypeface(FPOApplication._TypeFace);
        mRemarksHeader.setTypeface(FPOApplication._TypeFace);

        mLoan.setTypeface(FPOApplication._TypeFace);
        mRateOfInterest.setTypeface(FPOApplication._TypeFace);
        mUnitOfMeasurement.setTypeface(FPOApplication._TypeFace);
        mTenure.setTypeface(FPOApplication._TypeFace);
        mBalance.setTypeface(FPOApplication._TypeFace);
        mRemarks.setTypeface(FPOApplication._TypeFace);

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group has a single detail card holding all of the loan's fields.
        return 1;
    }

    @Override
    public Filter getFilter() {
        // A new Filter is made on each call; Android runs performFiltering on a worker thread and
        // publishResults on the UI thread.
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                String charString = charSequence.toString();
                List<LoanIssueModel> result;

                // An empty query restores the full header list, returning the original list object
                // instead of a copy.
                if (charString.isEmpty()) {

                    result = _listDataHeader;

                } else {

                    List<LoanIssueModel> filteredList = new ArrayList<>();
                    // Order is kept; for example, the query "ra" keeps a borrower named "Ravi"
                    // because both sides are lowercased, while the date is matched against the raw
                    // query, case-sensitively.
                    for (LoanIssueModel row : _listDataHeader) {

                        // match on borrower name (case-insensitive) or date
                        if (row.getmNameOfBorrower().toLowerCase().contains(charString.toLowerCase()) || row.getmDate().contains(charSequence)) {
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
                // From here on getGroup and getGroupCount read the new list, so the child list
                // must be rebuilt before the redraw below.
                _Filtered_listDataHeader = (ArrayList<LoanIssueModel>) filterResults.values;
                ArrayList<HashMap<String, String>> filteredChildren = new ArrayList<>();
                filteredChildren.clear();
                // Headers are compared by reference (==), which works because performFiltering
                // copies the original objects; for example, headers [A, B, C] filtered to [A, C]
                // give children [child0, child2].
                for (int x = 0; x < _Filtered_listDataHeader.size(); x++) {
                    for (int y = 0; y < _listDataHeader.size(); y++) {
                        // Each filtered header is paired with the original child of that same header.
                        if (_Filtered_listDataHeader.get(x) == _listDataHeader.get(y)) {
                            HashMap<String, String> children = new HashMap<>();
                            children.put("Loan", listDataChild.get(y).get("Loan"));
                            children.put("RateOfInterest", listDataChild.get(y).get("RateOfInterest"));
                            children.put("UnitOfMeasurement", listDataChild.get(y).get("UnitOfMeasurement"));
                            children.put("Tenure", listDataChild.get(y).get("Tenure"));
                            children.put("Balance", listDataChild.get(y).get("Balance"));
                            children.put("Remarks", listDataChild.get(y).get("Remarks"));
                            // The original map object is added rather than a copy, so the filtered
                            // child keeps every key, including those the edit click reads.
                            filteredChildren.add(listDataChild.get(y));
                        }

                    }
                }
                _Filtered_listDataChild = filteredChildren;
                // Redraws the list with the new group count and aligned children.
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
        // The id is the record's index in the unfiltered list, so a record keeps the same id
        // whatever the filter shows, matching hasStableIds.
        return _listDataHeader.indexOf(getGroup(groupPosition));
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // Any exception while binding is printed and the view is returned as it stands, so one bad
        // record does not stop the list from drawing.
        try {
            LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (convertView == null) {
                convertView = infalInflater.inflate(R.layout.fragment_transaction_expandablelistview_header, null);
            }

            circleBackgroundColors = context.getResources().getIntArray(R.array.CircleView_background_color);
            TextView mVarietyTextView, mDateTextView;
            Button mTransationTypeButton;
            CircularContactView mCircularContactView;
            ImageView mRightImageView;

            mVarietyTextView = (TextView) convertView.findViewById(R.id.expandableview_header_title_textview);
            mDateTextView = (TextView) convertView.findViewById(R.id.expandableview_header_sub_title_textview);
            mCircularContactView = (CircularContactView) convertView.findViewById(R.id.expandableview_header_left_imageview);
            mRightImageView = (ImageView) convertView.findViewById(R.id.expandableview_header_right_image);
            mTransationTypeButton = (Button) convertView.findViewById(R.id.mTransactionType);

            LoanIssueModel loanIssue = (LoanIssueModel) getGroup(groupPosition);

            mVarietyTextView.setText(loanIssue.getmNameOfBorrower());
            mVarietyTextView.setTypeface(FPOApplication._TypeFace);

            mDateTextView.setText(loanIssue.getmDate());
            mDateTextView.setTypeface(FPOApplication._TypeFace);
            // The arrow points up while the group is open and down while it is closed.
            if (isExpanded) {

                mRightImageView.setImageResource(R.drawable.ic_up_arrow_grey);
            } else {

                mRightImageView.setImageResource(R.drawable.ic_down_arrow_grey);
            }
            // The colour cycles through the palette by the filtered position; with five colours,
            // group 7 gets index 2, so a record's colour can change after filtering.
            final int color = circleBackgroundColors[groupPosition % circleBackgroundColors.length];
            // Shows the borrower's first letter in upper case; a null or empty name shows an empty
            // circle.
            mCircularContactView.setTextAndBackgroundColor(TextUtils.isEmpty(loanIssue.getmNameOfBorrower()) ? "" : loanIssue.getmNameOfBorrower().substring(0, 1).toUpperCase(Locale.getDefault()), color);

            // The badge is fixed, because every row in this adapter is a loan issue.
            mTransationTypeButton.setText(AppStrings._LoanIssue);
            mTransationTypeButton.setTextColor(Color.WHITE);
            mTransationTypeButton.setBackgroundResource(R.drawable.curve_bg_loan_issue);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // True is backed by getGroupId, which maps each record to its fixed original index.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child cards do not take clicks themselves; the edit icon is their only action.
        return false;
    }

}
