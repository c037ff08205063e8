/*
 * Feeds an expandable list of fixed deposits. Each group row shows one FixedDepositModel: bank
 * name, a second line from getmDate, a colored initial and a deposit badge. Each group has exactly
 * one child row, built from the HashMap at the same index in the parallel child list. The adapter
 * keeps the original header and child lists plus a filtered pair; every getter reads the filtered
 * pair, which the Filter's publishResults replaces. Tapping a child's edit icon copies that map
 * into a Bundle and opens the deposit/withdraw pager fragment through replaceFragment.
 */
package com.miritro.fpo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.model.FixedDepositModel;
import com.miritro.fpo.widget.CircularContactView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class FixedDepositExpandableviewAdapter extends BaseExpandableListAdapter implements Filterable {

    // Expandable Header
    private List<FixedDepositModel> _listDataHeader;
    /**
     * Headers currently shown. This is the same list object as _listDataHeader until a filter
     * publishes a new list, so every group getter follows the latest filter.
     */
    private List<FixedDepositModel> _Filtered_listDataHeader;

    // Expandable Child
    private ArrayList<HashMap<String, String>> listDataChild;
    /**
     * Child maps currently shown, index-parallel to _Filtered_listDataHeader: entry i is the only
     * child of group i.
     */
    private ArrayList<HashMap<String, String>> _Filtered_listDataChild;

    //Context
    Context context;

    // Edit Image
    private ImageView mEditImageView;

    // circleColors for profile
    int[] circleColors;

    // ExpandListItemClickListener
    private ExpandListItemClickListener mCallBack;


    /**
     * listDataChild must hold one map per header in the same order, since children are looked up
     * by group index. Both filtered fields start as the passed lists themselves, so nothing is
     * hidden before the first filter runs.
     */
    public FixedDepositExpandableviewAdapter(Context context, List<FixedDepositModel> listDataHeader,
                                             ArrayList<HashMap<String, String>> listDataChild, ExpandListItemClickListener
                                                     mCallBack) {
        this.context = context;
        this._listDataHeader = listDataHeader;
        this.listDataChild = listDataChild;
        this.mCallBack = mCallBack;

        this._Filtered_listDataHeader = listDataHeader;
        this._Filtered_listDataChild = listDataChild;
    }


    /**
     * Clears every view in HomeActivity.mContainer, then replaces frame_container with the given
     * fragment using the right-to-left animations. Adding the transaction to the back stack lets
     * Back return to this list.
     */
    public static void replaceFragment(FragmentActivity context, Fragment fragment) {
        HomeActivity.mContainer.removeAllViews();
        FragmentManager fragmentManager = context.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }


    @Override
    public HashMap<String, String> getChild(int groupPosition, int childPosition) {
        // Each group has only one child, so childPosition is ignored and the map is picked by the
        // group's position in the filtered list.
        return _Filtered_listDataChild.get(groupPosition);
    }


    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Always 0 in practice, because getChildrenCount reports a single child per group.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        System.out.println("------------------------  FD getChildView --------------------");

        final HashMap<String, String> child = getChild(groupPosition, childPosition);

        // A recycled row is rebound in full below, including the click listener, so values left
        // from an earlier group are overwritten.
        View mView = convertView;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mView = inflater.inflate(R.layout.fragment_expandableview_expense_content, null);
        }

        // The layout is shared with the expense screen, so its header labels are relabelled here
        // for fixed deposit fields.
        TextView mCrop = mView.findViewById(R.id.expense_selectCrop_header);
        mCrop.setText(AppStrings._FixedDeposit);

        TextView mCropValue = mView.findViewById(R.id.expense_selectCrop);
        TextView mArea = mView.findViewById(R.id.expense_area_of_expenses_header);
        mArea.setText(AppStrings._RateOfInterest);
        TextView mAreaValue = mView.findViewById(R.id.expense_area_of_expenses);
        TextView mUnits = mView.findViewById(R.id.expense_type_of_expenses_header);
        mUnits.setText(AppStrings._UnitOfMeasurement);
        TextView mUnitsValue = mView.findViewById(R.id.expense_type_of_expenses);
        TextView mInput = mView.findViewById(R.id.expense_name_header);
        mInput.setText(AppStrings._Tenure);
        TextView mInputValue = mView.findViewById(R.id.expense_name);
        TextView mPrice = mView.findViewById(R.id.expense_header);
        mPrice.setText(AppStrings._Balance);
        TextView mPriceValue = mView.findViewById(R.id.expense);
        TextView mRemarks = mView.findViewById(R.id.expense_remarks_header);
        mRemarks.setText(AppStrings._Remarks);
        TextView mRemarksValue = mView.findViewById(R.id.expense_remarks);
        // The field only holds the most recently bound edit icon. Each listener captures its own
        // child map, so a tap always edits the row the icon sits on.
        this.mEditImageView = mView.findViewById(R.id.expense_edit_imageview);
        this.mEditImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Bundle dataBundle = new Bundle();
                Fragment fragment = new FixedDeposit_Withdraw_viewpager();
                dataBundle.putInt("position", 0);
                // Integer.parseInt throws NumberFormatException if the map has no ID or a
                // non-numeric one, so every child map must carry a numeric ID string. The ID is
                // passed both as an int and as the raw string.
                dataBundle.putInt("id", Integer.parseInt(child.get("ID")));
                dataBundle.putString("ID", child.get("ID"));
                dataBundle.putString("Date", child.get("Date"));
                dataBundle.putString("BankName", child.get("BankName"));
                dataBundle.putString("FixedDeposit", child.get("FixedDeposit"));
                dataBundle.putString("RateOfInterest", child.get("RateOfInterest"));
                dataBundle.putString("UnitOfMeasurement", child.get("UnitOfMeasurement"));
                dataBundle.putString("Tenure", child.get("Tenure"));
                dataBundle.putString("Balance", child.get("Balance"));
                dataBundle.putString("Remarks", child.get("Remarks"));
                fragment.setArguments(dataBundle);
                // The adapter's context must be a FragmentActivity, otherwise this cast throws
                // ClassCastException.
                replaceFragment((FragmentActivity) context, fragment);
            }
        });

        mCropValue.setText(child.get("FixedDeposit"));
        mAreaValue.setText(child.get("RateOfInterest"));

        // "1" shows the percentage label and "2" the rupees label. Any other value, or a missing
        // key, shows no unit.
        mUnitsValue.setText("");
        if (child.get("UnitOfMeasurement") != null) {
            if (child.get("UnitOfMeasurement").equals("1")) {
                mUnitsValue.setText(AppStrings._Percentage);
            } else if (child.get("UnitOfMeasurement").equals("2")) {
                mUnitsValue.setText(AppStrings._Rupees);
            }
        }

        mInputValue.setText(child.get("Tenure"));
        mPriceValue.setText(child.get("Balance"));
        mRemarksValue.setText(child.get("Remarks"));

        //TypeFace
        mCrop.setTypeface(FPOApplication._TypeFace);
        mArea.setTypeface(FPOApplication._TypeFace);
        mUnits.setTypeface(FPOApplication._TypeFace);
        mInput.setTypeface(FPOApplication._TypeFace);
        mPrice.setTypeface(FPOApplication._TypeFace);
        mRemarks.setTypeface(FPOApplication._TypeFace);
        mCropValue.setTypeface(FPOApplication._TypeFace);
        mAreaValue.setTypeface(FPOApplication._TypeFace);
        mUnitsValue.setTypeface(FPOApplication._TypeFace);
        mInputValue.setTypeface(FPOApplication._TypeFace);
        mPriceValue.setTypeface(FPOApplication._TypeFace);
        mRemarksValue.setTypeface(FPOApplication._TypeFace);
        return mView;
    }


    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group, filtered or not, has exactly one child holding the deposit details.
        return 1;
    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on each call. It reads _listDataHeader, so a query always searches
        // the full list, not the previous result.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<FixedDepositModel> resultList;
                // An empty query restores the original list object, showing every deposit again.
                if (charString.isEmpty()) {
                    resultList = _listDataHeader;
                } else {
                    List<FixedDepositModel> filteredList = new ArrayList<>();
                    for (FixedDepositModel row : _listDataHeader) {
                        // The bank match ignores case, but the test against getmDate uses the raw
                        // query and is case-sensitive. For example "sbi" matches bank "SBI Main",
                        // and a row is also kept if the query is a substring of its getmDate text.
                        if (row.getmBank().toLowerCase().contains(charString.toLowerCase()) ||
                                row.getmDate().contains(charSequence)) {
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
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // publishResults runs on the UI thread, so both filtered lists are swapped here
                // before the view is told to refresh.
                _Filtered_listDataHeader = (ArrayList<FixedDepositModel>) filterResults.values;
                ArrayList<HashMap<String, String>> data = new ArrayList<>();
                data.clear();
                // Rebuilds the child list in filtered order by finding each shown header in the
                // original list by reference and taking the child map at that index. With headers
                // A, B, C and a filter leaving C, A, the children become child[2], child[0].
                for (int i = 0; i < _Filtered_listDataHeader.size(); i++) {
                    for (int j = 0; j < _listDataHeader.size(); j++) {
                        // Each filtered header is paired with the original child of that same header.
                        if (_Filtered_listDataHeader.get(i) == _listDataHeader.get(j)) {
                            HashMap<String, String> hashMap = new HashMap<String, String>();
                            hashMap.put("FixedDeposit", listDataChild.get(j).get("FixedDeposit"));
                            hashMap.put("RateOfInterest", listDataChild.get(j).get("RateOfInterest"));
                            hashMap.put("UnitOfMeasurement", listDataChild.get(j).get("UnitOfMeasurement"));
                            hashMap.put("Tenure", listDataChild.get(j).get("Tenure"));
                            hashMap.put("Balance", String.valueOf(listDataChild.get(j).get("Balance")));
                            hashMap.put("Remarks", listDataChild.get(j).get("Remarks"));
                            // The map from listDataChild itself is added, so the filtered and
                            // original child lists share the same map objects.
                            data.add(listDataChild.get(j));
                        }
                    }
                }
                _Filtered_listDataChild = data;
                // Makes the list view re-read group counts and rows from the new filtered lists.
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
        // Returns the group's index in the unfiltered list, found by reference, so a deposit keeps
        // the same ID while filters change; hasStableIds returning true depends on this. If the
        // header is not found, the filtered position is returned instead.
        Object group = getGroup(groupPosition);
        for (int i = 0; i < _listDataHeader.size(); i++) {
            if (_listDataHeader.get(i) == group) {
                return i;
            }
        }
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        System.out.println("------------------------  FD getGroupView --------------------");
        try {
            LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A recycled header view is reused as is; inflation only happens when none is
            // supplied.
            if (convertView == null) {
                convertView = infalInflater.inflate(R.layout.fragment_transaction_expandablelistview_header, null);
            }

            // The color array is reloaded from resources on every header bind.
            circleColors = context.getResources().getIntArray(R.array.CircleView_background_color);

            // Textview Header
            TextView header_text_textview = convertView.findViewById(R.id.expandableview_header_title_textview);
            // TextView Sub-Header
            TextView header_text_sub_title_textview = convertView.findViewById(R.id.expandableview_header_sub_title_textview);
            // Circle Imageview
            CircularContactView header_left_imageview = convertView.findViewById(R.id.expandableview_header_left_imageview);
            // Arrow Imageview
            ImageView header_right_imageview = convertView.findViewById(R.id.expandableview_header_right_image);
            // Deposit
            Button mTransactionType = convertView.findViewById(R.id.mTransactionType);

            // Header
            FixedDepositModel headerTitle = (FixedDepositModel) getGroup(groupPosition);

            Log.e("Date  = ", "" +headerTitle.getmDate());
            Log.e("Bank Name = ", "" + headerTitle.getmBank());

            header_text_textview.setText(headerTitle.getmBank());
            header_text_textview.setTypeface(FPOApplication._TypeFace);
            header_text_sub_title_textview.setText(headerTitle.getmDate());
            header_text_sub_title_textview.setTypeface(FPOApplication._TypeFace);

            if (isExpanded) {
                header_right_imageview.setImageResource(R.drawable.ic_up_arrow_grey);
            } else {
                header_right_imageview.setImageResource(R.drawable.ic_down_arrow_grey);
            }

            // set CircleImageview color
            int letter = groupPosition;
            // The color comes from the group's filtered position, wrapping around the array. With
            // 5 colors, group 7 takes index 7 % 5 = 2, so the same deposit can get another color
            // after filtering.
            int lastColorIndex = letter % circleColors.length;
            int colorId = circleColors[lastColorIndex];
            String headerName = "";

            // The circle shows the bank's first letter, upper-cased in the default locale, or no
            // letter when the bank name is null or empty.
            if (!TextUtils.isEmpty(headerTitle.getmBank())) {
                headerName = headerTitle.getmBank().substring(0, 1).toUpperCase(Locale.getDefault());
            }

            header_left_imageview.setTextAndBackgroundColor(headerName, colorId);

            // Every header carries the same Deposit badge, with white text on the fixed-deposit
            // background.
            mTransactionType.setText(AppStrings._Deposit);
            mTransactionType.setTextColor(Color.WHITE);
            mTransactionType.setBackgroundResource(R.drawable.curve_bg_fixed_deposit);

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
        // Child rows take no selection; editing happens only through the edit icon's click
        // listener.
        return false;
    }

}
