/*
 * Shows each loan repayment record as an expandable group whose header carries the financier name,
 * date and a coloured initial, and whose single child row holds principal repayment, interest,
 * total and balance. Header models and child maps sit in two parallel lists matched by index, and
 * a second pair of filtered lists, which at first point at the very same lists, is what the group,
 * child and count getters read. The Filter from getFilter narrows the headers by financier name or
 * date, then rebuilds the filtered children in the same order before refreshing the list. Tapping
 * a child's edit icon copies that child's map into a Bundle and swaps in the receipt and repayment
 * pager fragment.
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
import com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.LoanReceiptAndRepayment.ReceiptAndRepayment_viewpager;
import com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.model.LoanRepaymentModel;
import com.miritro.fpo.widget.CircularContactView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class LoanRepaymentExpandableAdapter extends BaseExpandableListAdapter implements Filterable {
    Context context;
    private ExpandListItemClickListener mCallBack;
    /**
     * Unfiltered headers; the header at index j belongs with the child map at index j of
     * listDataChild, and publishResults depends on that alignment to pair them again.
     */
    private List<LoanRepaymentModel> _listDataHeader;// header titles
    private ArrayList<HashMap<String, String>> listDataChild;
    /**
     * The getters draw from these two lists; the constructor makes them the caller's own list
     * objects, and publishResults later replaces both.
     */
    private List<LoanRepaymentModel> _Filtered_listDataHeader;
    private ArrayList<HashMap<String, String>> _Filtered_listDataChild;
    /**
     * Reloaded from resources on every group bind and picked by visible group position.
     */
    int[] circleBackgroundColors;
    /**
     * Only ever holds the edit icon of the child row bound most recently.
     */
    private ImageView mEditImageView;

    public LoanRepaymentExpandableAdapter(Context context, List<LoanRepaymentModel> listDataHeader, ArrayList<HashMap<String, String>> listChildData, ExpandListItemClickListener mCallBack) {
        this.context = context;
        this._listDataHeader = listDataHeader;
        this.listDataChild = listChildData;
        this.mCallBack = mCallBack;

        this._Filtered_listDataHeader = listDataHeader;
        this._Filtered_listDataChild = listChildData;

    }

    @Override
    public HashMap<String, String> getChild(int groupPosition, int childPosititon) {
        return this._Filtered_listDataChild.get(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Labels and values are set on every call, not only after inflating, because convertView may
     * be a recycled row that last showed another group.
     */
    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        final HashMap<String, String> child = getChild(groupPosition, childPosition);
        final String PrincipalRepayment = child.get("PrincipalRepayment");
        final String Interest = child.get("Interest");
        final String Total = child.get("Total");
        final String Balance = child.get("Balance");

        // Inflates only when there is no row to recycle; with a null parent the root's layout
        // params from the XML are not applied.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.fragment_expandableview_expense_content, null);
        }

        TextView PrincipalRepaymentHeader = (TextView) convertView.findViewById(R.id.expense_selectCrop_header);
        PrincipalRepaymentHeader.setText(AppStrings._PricipalRepayment);

        TextView PrincipalRepaymentValue = (TextView) convertView.findViewById(R.id.expense_selectCrop);

        TextView InterestHeader = (TextView) convertView.findViewById(R.id.expense_area_of_expenses_header);
        InterestHeader.setText(AppStrings._Interest);

        TextView InterestValue = (TextView) convertView.findViewById(R.id.expense_area_of_expenses);

        TextView TotalHeader = (TextView) convertView.findViewById(R.id.expense_type_of_expenses_header);
        TotalHeader.setText(AppStrings._Total);
        TextView TotalValue = (TextView) convertView.findViewById(R.id.expense_type_of_expenses);

        TextView BalanceHeader = (TextView) convertView.findViewById(R.id.expense_name_header);
        BalanceHeader.setText(AppStrings._Balance);
        TextView BalanceValue = (TextView) convertView.findViewById(R.id.expense_name);

        TextView amount_header = (TextView) convertView.findViewById(R.id.expense_header);
        TextView amount_value = (TextView) convertView.findViewById(R.id.expense);

        TextView remarks_header = (TextView) convertView.findViewById(R.id.expense_remarks_header);
        TextView remarks_value = (TextView) convertView.findViewById(R.id.expense_remarks);

        // The shared row layout also has amount and remarks fields that a repayment does not fill,
        // so they are hidden on each bind, including rows that are reused.
        amount_header.setVisibility(View.GONE);
        amount_value.setVisibility(View.GONE);
        remarks_header.setVisibility(View.GONE);
        remarks_value.setVisibility(View.GONE);


        mEditImageView = (ImageView) convertView.findViewById(R.id.expense_edit_imageview);
        // A fresh listener is set on every bind so the click uses the child captured for this
        // group, not the one a recycled row showed before.
        mEditImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle mBundle = new Bundle();
                Fragment mFragment = new ReceiptAndRepayment_viewpager();
                mBundle.putInt("position", 1);
                // parseInt needs the ID entry to hold a decimal integer string such as "12"; a
                // missing entry or other text throws NumberFormatException while the click is
                // handled.
                mBundle.putInt("id", Integer.parseInt(child.get("ID") ));
                mBundle.putString("ID", child.get("ID"));
                mBundle.putString("Date", child.get("Date"));
                mBundle.putString("FinancierName", child.get("FinancierName"));
                mBundle.putString("PrincipalRepayment", child.get("PrincipalRepayment"));
                mBundle.putString("Interest", child.get("Interest"));
                mBundle.putString("Total", child.get("Total"));
                mBundle.putString("Balance", child.get("Balance"));
                // The pager receives the fields under the same keys the child map uses, along with
                // the fixed value 1 under "position" and the numeric id.
                mFragment.setArguments(mBundle);
                replaceFragment(((FragmentActivity) context), mFragment);
            }
        });

        PrincipalRepaymentValue.setText(PrincipalRepayment);
        InterestValue.setText(Interest);
        TotalValue.setText(Total);
        BalanceValue.setText(Balance);
        // change typeface
        PrincipalRepaymentHeader.setTypeface(FPOApplication._TypeFace);
        InterestHeader.setTypeface(FPOApplication._TypeFace);
        TotalHeader.setTypeface(FPOApplication._TypeFace);
        BalanceHeader.setTypeface(FPOApplication._TypeFace);
        PrincipalRepaymentValue.setTypeface(FPOApplication._TypeFace);
        InterestValue.setTypeface(FPOApplication._TypeFace);
        TotalValue.setTypeface(FPOApplication._TypeFace);
        BalanceValue.setTypeface(FPOApplication._TypeFace);

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // One detail row per group, which is why getChild can ignore the child position.
        return 1;
    }

    /**
     * Search filter
     */
    @Override
    public android.widget.Filter getFilter() {

        // Android runs performFiltering on a worker thread and publishResults on the main thread,
        // so the fields the views read change only in publishResults.
        return new android.widget.Filter() {

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // For an empty query this is _listDataHeader itself, so the filtered headers go
                // back to sharing the full list.
                _Filtered_listDataHeader = (ArrayList<LoanRepaymentModel>) filterResults.values;

                // for child
                ArrayList<HashMap<String, String>> filtered_listchild_data = new ArrayList<>();
                filtered_listchild_data.clear();

                // Children are rebuilt even for an empty query.
                for (int i = 0; i < _Filtered_listDataHeader.size(); i++) {
                    // Looks up each filtered header in the full list to recover its index j; n
                    // filtered rows against m total rows take n times m comparisons, and a header
                    // object listed twice in the full list would add its child twice.
                    for (int j = 0; j < _listDataHeader.size(); j++) {

                        // Each filtered header is paired with the original child of that same header.
                        if (_Filtered_listDataHeader.get(i) == _listDataHeader.get(j)) {
                            HashMap<String, String> hash_Map_child_data = new HashMap<>();
                            String PrincipalRepayment = listDataChild.get(j).get("PrincipalRepayment");
                            String Interest = listDataChild.get(j).get("Interest");
                            String Total = listDataChild.get(j).get("Total");
                            String Balance = listDataChild.get(j).get("Balance");

                            hash_Map_child_data.put("PrincipalRepayment", PrincipalRepayment);
                            hash_Map_child_data.put("Interest", Interest);
                            hash_Map_child_data.put("Total", Total);
                            hash_Map_child_data.put("Balance", Balance);

                            // The original map is added rather than a copy, so keys such as ID,
                            // Date and FinancierName that the edit click reads survive filtering.
                            // Example: headers [A, B, C] filtered to [C, A] yield children [child
                            // 2, child 0].
                            filtered_listchild_data.add(listDataChild.get(j));
                        }
                    }// end of for loop inner
                }// end of for loop outer

                // Both filtered lists are in place before notifyDataSetChanged, so the redraw sees
                // lists of equal length in matching order.
                _Filtered_listDataChild = filtered_listchild_data;

                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                //call for the search filter
                String query = charSequence.toString();
                List<LoanRepaymentModel> resultList;
                // An empty query hands back the full list object without copying it.
                if (query.isEmpty()) {
                    resultList = _listDataHeader;
                } else {
                    List<LoanRepaymentModel> filteredList = new ArrayList<>();
                    for (LoanRepaymentModel row : _listDataHeader) {
                        // The name test lowers both sides, so "rav" matches a financier named
                        // "Ravi"; the date test uses the raw query and is case sensitive, matching
                        // only an exact substring such as "05".
                        if (row.getmRepayment_FinancierName().toLowerCase().contains(query.toLowerCase()) || row.getmRepayment_Date().contains(charSequence)) {
                            filteredList.add(row);
                        }
                    }
                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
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
        // Counts the filtered headers, so a query shrinks the number of visible groups.
        return this._Filtered_listDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The id is the header's index in the unfiltered list, so it stays fixed while filtering
        // moves the row: filtering [A, B, C] down to [C] gives position 0 the id 2. indexOf
        // compares with equals, so two equal headers would share the first one's index.
        return _listDataHeader.indexOf(_Filtered_listDataHeader.get(groupPosition));
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Any exception during binding is printed and the row is returned in whatever state it
        // reached.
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

            LoanRepaymentModel mLoanRepayment = (LoanRepaymentModel) getGroup(groupPosition);
            title.setText(mLoanRepayment.getmRepayment_FinancierName());
            title.setTypeface(FPOApplication._TypeFace);
            sub_title.setText(mLoanRepayment.getmRepayment_Date());
            sub_title.setTypeface(FPOApplication._TypeFace);
            // The arrow points up while the group is open and down while it is closed.
            if (isExpanded) {
                imageView.setImageResource(R.drawable.ic_up_arrow_grey);
            } else {
                imageView.setImageResource(R.drawable.ic_down_arrow_grey);
            }

            // Colours cycle by visible position, e.g. with 5 colours group 7 takes index 2;
            // because this is the filtered position, a row can change colour after a search.
            int position = groupPosition % circleBackgroundColors.length;
            int color = circleBackgroundColors[position];
            // Takes the first character upper-cased in the device locale, so "ravi" gives "R";
            // TextUtils.isEmpty covers null and empty names, which get an empty initial instead of
            // a substring error.
            String creditsFirstLetter = TextUtils.isEmpty(mLoanRepayment.getmRepayment_FinancierName()) ? "" : mLoanRepayment.getmRepayment_FinancierName().substring(0, 1).toUpperCase(Locale.getDefault());

            circularContactView.setTextAndBackgroundColor(creditsFirstLetter, color);

            // Every header here carries the same loan repayment badge with white text.
            btnTransactionType.setText(AppStrings._LoanRepayment);
            btnTransactionType.setTextColor(Color.WHITE);
            btnTransactionType.setBackgroundResource(R.drawable.curve_bg_loan_repayment);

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
        // Children are not selectable; taps are handled by the edit icon's own listener.
        return false;
    }

    /**
     * Clears all views in HomeActivity.mContainer, then replaces whatever sits in frame_container
     * with the given fragment and adds the transaction to the back stack so Back returns to this
     * list. The edit click casts the adapter's context to FragmentActivity, so that cast succeeds
     * only when the adapter was built with such an activity.
     */
    public static void replaceFragment(FragmentActivity ctx, Fragment fr) {
        HomeActivity.mContainer.removeAllViews();
        FragmentManager fragmentManager = ctx.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The custom animations must be set before replace so that they apply to it.
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, fr);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
