/*
 * Shows each loan return record as an expandable group whose header carries the borrower name,
 * date and a coloured initial, with one child row giving principal, interest, total, balance and
 * remarks. Header models and child maps are kept as parallel lists matched by index, and the
 * getters read a filtered pair that first points at the same list objects. The Filter from
 * getFilter keeps headers whose name or date contains the query and then rebuilds the filtered
 * children in the same order so both stay aligned before the list refreshes. The edit icon on a
 * child packs that child's values into a Bundle and opens the loan issue and return pager
 * fragment.
 */
package com.miritro.fpo.adapter;

import android.content.Context;
import android.content.res.Resources;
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
import com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.model.LoanReturnModel;
import com.miritro.fpo.widget.CircularContactView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class LoanReturnExpandableviewAdapter extends BaseExpandableListAdapter implements Filterable {
    Context context;
    private ExpandListItemClickListener mCallBack;
    /**
     * Unfiltered headers; the header at index j pairs with the child map at index j of
     * listDataChild, which is how publishResults recovers each filtered row's child.
     */
    private List<LoanReturnModel> _listDataHeader;// header titles
    private ArrayList<HashMap<String, String>> listDataChild;
    /**
     * The getters read these two lists; the constructor sets them to the caller's list objects and
     * publishResults later swaps in new ones.
     */
    private List<LoanReturnModel> _Filtered_listDataHeader;
    private ArrayList<HashMap<String, String>> _Filtered_listDataChild;
    /**
     * Refetched from resources on each group bind and indexed by the visible group position.
     */
    int[] circleBackgroundColors;
    /**
     * Holds only the edit icon from the child row bound last.
     */
    private ImageView mEditImageView;

    public LoanReturnExpandableviewAdapter(Context context, List<LoanReturnModel> listDataHeader, ArrayList<HashMap<String, String>> listChildData, ExpandListItemClickListener mCallBack) {
        this.context = context;
        this._listDataHeader = listDataHeader;
        this.listDataChild = listChildData;
        this.mCallBack = mCallBack;

        this._Filtered_listDataHeader = listDataHeader;
        this._Filtered_listDataChild = listChildData;
    }


    @Override
    public HashMap<String, String> getChild(int groupPosition, int childPosititon) {
        // Returns the group's only map, ignoring childPosition; it matches getGroup because the
        // filtered headers and children are built in the same order.
        return this._Filtered_listDataChild.get(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }


    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        final HashMap<String, String> child = getChild(groupPosition, childPosition);
        final String Principal = child.get("Principal");
        final String Interest = child.get("Interest");
        final String Total = child.get("Total");
        final String Balance = child.get("Balance");
        final String Remarks = child.get("Remarks");

        // Inflates a new row only when none is offered for reuse; with a null parent the XML
        // root's layout params are dropped.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.fragment_expandableview_expense_content, null);
        }

        TextView PrincipalHeader = (TextView) convertView.findViewById(R.id.expense_selectCrop_header);
        PrincipalHeader.setText(AppStrings._Pricipal);
        TextView PrincipalValue = (TextView) convertView.findViewById(R.id.expense_selectCrop);

        TextView InterestHeader = (TextView) convertView.findViewById(R.id.expense_area_of_expenses_header);
        InterestHeader.setText(AppStrings._Interest);
        TextView InterestValue = (TextView) convertView.findViewById(R.id.expense_area_of_expenses);

        TextView TotalHeader = (TextView) convertView.findViewById(R.id.expense_type_of_expenses_header);
        TotalHeader.setText(AppStrings._Total);
        TextView TotalValue = (TextView) convertView.findViewById(R.id.expense_type_of_expenses);

        TextView BalanceHeader = (TextView) convertView.findViewById(R.id.expense_name_header);
        BalanceHeader.setText(AppStrings._Balance);
        TextView BalanceValue = (TextView) convertView.findViewById(R.id.expense_name);

        // Here the layout's amount slot holds the remarks, while its separate remarks row stays
        // hidden.
        TextView RemarksHeader = (TextView) convertView.findViewById(R.id.expense_header);
        RemarksHeader.setText(AppStrings._Remarks);
        TextView RemarksValue = (TextView) convertView.findViewById(R.id.expense);

        TextView expense_remarks_header = (TextView) convertView.findViewById(R.id.expense_remarks_header);
        TextView expense_remarks_value = (TextView) convertView.findViewById(R.id.expense_remarks);

        expense_remarks_header.setVisibility(View.GONE);
        expense_remarks_value.setVisibility(View.GONE);

        mEditImageView = (ImageView) convertView.findViewById(R.id.expense_edit_imageview);
        // The listener is replaced on every bind so a click acts on this group's child and not on
        // one the recycled row held earlier.
        mEditImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle mBundle = new Bundle();
                Fragment mFragment = new LoanIssueAndReturn_viewpager();
                mBundle.putInt("position", 1);
                mBundle.putString("ID", child.get("ID"));
                mBundle.putString("Date", child.get("Date"));
                mBundle.putString("BorrowerName", child.get("BorrowerName"));
                mBundle.putString("Principal", child.get("Principal"));
                // String.valueOf turns a missing Interest or Balance entry into the text "null"
                // rather than a null extra.
                mBundle.putString("Interest", String.valueOf(child.get("Interest")));
                mBundle.putString("Total", child.get("Total"));
                mBundle.putString("Balance", String.valueOf(child.get("Balance")));
                mBundle.putString("Remarks", child.get("Remarks"));
                // String.valueOf makes a missing ID the text "null", which parseInt rejects with
                // NumberFormatException; a value such as "12" gives the int 12.
                mBundle.putInt("id", Integer.parseInt(String.valueOf(child.get("ID"))));

                // The pager receives the fields under the same keys the child map uses, plus the
                // fixed value 1 under "position" and the numeric id.
                mFragment.setArguments(mBundle);
                replaceFragment(((FragmentActivity) context), mFragment);
            }
        });

        PrincipalValue.setText(Principal);
        InterestValue.setText(Interest);
        TotalValue.setText(Total);
        BalanceValue.setText(Balance);
        RemarksValue.setText(Remarks);

        // change typeface
        PrincipalValue.setTypeface(FPOApplication._TypeFace);
        InterestValue.setTypeface(FPOApplication._TypeFace);
        TotalValue.setTypeface(FPOApplication._TypeFace);
        BalanceValue.setTypeface(FPOApplication._TypeFace);
        BalanceHeader.setTypeface(FPOApplication._TypeFace);
        PrincipalHeader.setTypeface(FPOApplication._TypeFace);
        InterestHeader.setTypeface(FPOApplication._TypeFace);
        TotalHeader.setTypeface(FPOApplication._TypeFace);
        BalanceHeader.setTypeface(FPOApplication._TypeFace);
        RemarksHeader.setTypeface(FPOApplication._TypeFace);

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has exactly one detail row, which lets getChild ignore the child position.
        return 1;
    }

    /**
     * Search filter
     */
    @Override
    public android.widget.Filter getFilter() {
        // Android calls performFiltering on a background thread and publishResults on the main
        // thread, so the fields behind the views change only on the main thread.
        return new android.widget.Filter() {
            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // When the query was empty this is _listDataHeader itself, so filtering is undone
                // by sharing the full list again.
                _Filtered_listDataHeader = (ArrayList<LoanReturnModel>) filterResults.values;

                // for child
                ArrayList<HashMap<String, String>> filtered_listchild_data = new ArrayList<>();
                filtered_listchild_data.clear();

                // Children are rebuilt even when the query is empty.
                for (int i = 0; i < _Filtered_listDataHeader.size(); i++) {
                    // Scans the full list to recover each filtered header's index j, costing
                    // filtered size times full size comparisons; a header object listed twice in
                    // the full list would add its child twice.
                    for (int j = 0; j < _listDataHeader.size(); j++) {
                        // Each filtered header is paired with the original child of that same header.
                        if (_Filtered_listDataHeader.get(i) == _listDataHeader.get(j)) {
                            HashMap<String, String> hash_Map_child_data = new HashMap<>();
                            String PrincipalName = listDataChild.get(j).get("Principal");
                            String InterestName = listDataChild.get(j).get("Interest");
                            String TotalName = listDataChild.get(j).get("Total");
                            String BalanceName = listDataChild.get(j).get("Balance");
                            String RemarksName = listDataChild.get(j).get("Remarks");

                            hash_Map_child_data.put("Principal", PrincipalName);
                            hash_Map_child_data.put("Interest", InterestName);
                            hash_Map_child_data.put("Total", TotalName);
                            hash_Map_child_data.put("Balance", BalanceName);
                            hash_Map_child_data.put("Remarks", RemarksName);

                            // The original map is reused, so ID, Date and BorrowerName, which the
                            // edit click reads, are still present after filtering. Example:
                            // headers [A, B, C] filtered to [B] give children [child 1].
                            filtered_listchild_data.add(listDataChild.get(j));
                        }
                    }// end of for loop inner
                }// end of for loop outer

                // Both filtered lists are replaced before notifyDataSetChanged so the redraw sees
                // equal lengths in matching order.
                _Filtered_listDataChild = filtered_listchild_data;

                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                //call for the search filter
                String query = charSequence.toString();
                List<LoanReturnModel> result;
                if (query.isEmpty()) {
                    // An empty query returns the full list object itself, uncopied.
                    result = _listDataHeader;
                } else {
                    List<LoanReturnModel> filteredList = new ArrayList<>();
                    for (LoanReturnModel row : _listDataHeader) {
                        // The name is compared in lower case, so "sun" finds "Sunita"; the date is
                        // compared with the raw query and is case sensitive, matching exact
                        // substrings such as "2".
                        if (row.getmName().toLowerCase().contains(query.toLowerCase()) || row.getmDate().contains(charSequence)) {
                            filteredList.add(row);
                        }
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();

                filterResults.values = result;
                return filterResults;
            }
        };
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this._Filtered_listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // Counts only filtered headers, so searching reduces the visible groups.
        return this._Filtered_listDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The id is the row's index in the unfiltered list, so filtering [A, B, C] down to [C]
        // gives position 0 the id 2 and ids stay stable across searches; equal headers would share
        // the first one's index, since indexOf uses equals.
        return _listDataHeader.indexOf(getGroup(groupPosition));
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Any exception while binding is printed and the row is returned as far as binding got.
        try {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (convertView == null) {
                convertView = infalInflater.inflate(R.layout.fragment_transaction_expandablelistview_header, null);
            }

            Resources res = context.getResources();
            circleBackgroundColors = res.getIntArray(R.array.CircleView_background_color);


            TextView title = (TextView) convertView.findViewById(R.id.expandableview_header_title_textview);
            TextView sub_title = (TextView) convertView.findViewById(R.id.expandableview_header_sub_title_textview);
            CircularContactView circularContactView = (CircularContactView) convertView.findViewById(R.id.expandableview_header_left_imageview);
            ImageView imageView = (ImageView) convertView.findViewById(R.id.expandableview_header_right_image);

            Button btnTransactionType = (Button) convertView.findViewById(R.id.mTransactionType);

            LoanReturnModel mLoanReturn = (LoanReturnModel) getGroup(groupPosition);
            title.setText(mLoanReturn.getmName());
            title.setTypeface(FPOApplication._TypeFace);
            sub_title.setText(mLoanReturn.getmDate());
            sub_title.setTypeface(FPOApplication._TypeFace);
            // Up arrow for an expanded group, down arrow for a collapsed one.
            if (isExpanded) {
                imageView.setImageResource(R.drawable.ic_up_arrow_grey);
            } else {
                imageView.setImageResource(R.drawable.ic_down_arrow_grey);
            }

            // The colour cycles by visible position: with 5 colours, group 7 uses index 2, so a
            // row's colour can change once filtering moves it.
            int position = groupPosition % circleBackgroundColors.length;
            int color = circleBackgroundColors[position];
            // The first character in the device locale's upper case, e.g. "sunita" gives "S";
            // TextUtils.isEmpty catches null or empty names, which get an empty initial instead of
            // a substring error.
            String creditsFirstLetter = TextUtils.isEmpty(mLoanReturn.getmName()) ? "" : mLoanReturn.getmName().substring(0, 1).toUpperCase(Locale.getDefault());

            circularContactView.setTextAndBackgroundColor(creditsFirstLetter, color);


            // All headers here carry the same loan return badge with white text.
            btnTransactionType.setText(AppStrings._LoanReturn);
            btnTransactionType.setTextColor(Color.WHITE);
            btnTransactionType.setBackgroundResource(R.drawable.curve_bg_loan_return);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Group ids are positions in the unfiltered list; child ids are positions within the group.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable; the edit icon's listener handles taps instead.
        return false;
    }

    /**
     * Empties HomeActivity.mContainer, then replaces the fragment in frame_container with slide
     * animations and adds the transaction to the back stack so Back returns to this list. The edit
     * click's cast of the context to FragmentActivity works only if the adapter was created with
     * such an activity.
     */
    public static void replaceFragment(FragmentActivity ctx, Fragment fr) {
        HomeActivity.mContainer.removeAllViews();
        FragmentManager fragmentManager = ctx.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Custom animations have to be set before replace for them to apply to that operation.
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, fr);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
