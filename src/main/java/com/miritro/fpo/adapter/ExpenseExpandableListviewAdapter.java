/*
 * Binds expense records to an ExpandableListView. Each group row is an ExpenseModel shown as Farm
 * or Non Farm with its date and a coloured initial. Each group has exactly one child row, the
 * HashMap at the same index, which shows crop, area and type of expense, name, amount and remarks.
 * Headers and child maps are parallel lists: the filter narrows the header list and then rebuilds
 * the child list so the two stay aligned by index. The edit icon in a child row copies that row's
 * values into a Bundle and opens an IncomeAndExpense fragment, and group ids come from each
 * header's position in the unfiltered list.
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
import androidx.fragment.app.FragmentTransaction;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.interfaces.ExpandListItemClickListener;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.IncomeAndExpence.IncomeAndExpense;
import com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.model.ExpenseModel;
import com.miritro.fpo.widget.CircularContactView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ExpenseExpandableListviewAdapter extends BaseExpandableListAdapter implements Filterable {

    /**
     * Unfiltered headers; header j pairs with child map j in listDataChild, so the two lists must
     * be the same size and in the same order.
     */
    private List<ExpenseModel> _listDataHeader; // header titles
    Context context;
    // child data, one map per header
    private ArrayList<HashMap<String, String>> listDataChild;
    /**
     * The filtered pair that every getter reads. Until a filter runs, these are the same list
     * objects as the originals, so all records show.
     */
    private ArrayList<HashMap<String, String>> _Filtered_listDataChild;
    private List<ExpenseModel> _Filtered_listDataHeader; // header titles
    /**
     * Reloaded from resources on each getGroupView call and indexed by group position.
     */
    int[] circleColors;
    /**
     * Holds only the edit icon of the row bound last; each row's click listener captures its own
     * map, so this field does not decide which record a click opens.
     */
    private ImageView mEditImageView;
    private ExpandListItemClickListener mCallBack;

    /**
     * The lists are kept by reference, not copied, so a caller that changes them later must call
     * notifyDataSetChanged for the list to redraw.
     */
    public ExpenseExpandableListviewAdapter(Context context, List<ExpenseModel> listDataHeader, ArrayList<HashMap<String, String>> listChildData, ExpandListItemClickListener mCallBack) {
        this.context = context;
        this._listDataHeader = listDataHeader;
        this.listDataChild = listChildData;
        this.mCallBack = mCallBack;

        this._Filtered_listDataHeader = listDataHeader;
        this._Filtered_listDataChild = listChildData;
    }

    @Override
    public Filter getFilter() {

        // Under android.widget.Filter, performFiltering runs on a worker thread and publishResults
        // runs on the UI thread, so the visible lists are only replaced on the UI thread.
        Filter filter = new Filter() {

            // Rebuilds the child list after filtering: each filtered header adds the original
            // child of that same header.
            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {


                // The visible header list is replaced first, and the child list is then rebuilt to
                // match it.
                _Filtered_listDataHeader = (ArrayList<ExpenseModel>) results.values;

                ArrayList<HashMap<String, String>> mItem_listdataChild = new ArrayList<HashMap<String, String>>();
                mItem_listdataChild.clear();
                // For each kept header, scans the unfiltered headers for the same object (==
                // compares references, not contents) and takes the child at that index. Example:
                // headers [A, B, C] with children [a, b, c] and a filter keeping [A, C] give
                // children [a, c], so filtered group i still gets its own map.
                for (int i = 0; i < _Filtered_listDataHeader.size(); i++) {
                    for (int j = 0; j < _listDataHeader.size(); j++) {

                        if (_Filtered_listDataHeader.get(i) == _listDataHeader.get(j)) {

                            HashMap<String, String> mHashMap = new HashMap<String, String>();

                            mHashMap.put("SelectCrop", listDataChild.get(j).get(""));
                            mHashMap.put("AreaOfExpenses", listDataChild.get(j).get(""));
                            mHashMap.put("TypeOfExpenses", listDataChild.get(j).get(""));
                            mHashMap.put("Name", listDataChild.get(j).get(""));
                            mHashMap.put("Expense", listDataChild.get(j).get(""));
                            mHashMap.put("Remarks", listDataChild.get(j).get(""));

                            // The original map object is reused, so a filtered row reads the same
                            // data as the unfiltered one.
                            mItem_listdataChild.add(listDataChild.get(j));

                        }

                    }

                }

                _Filtered_listDataChild = mItem_listdataChild;


                // Required because the getters read the filtered fields directly, and the list
                // only redraws after this call.
                notifyDataSetChanged();


            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                // The constraint is used untrimmed, so a leading or trailing space is part of the
                // search text.
                String filterString = constraint.toString();
                List<ExpenseModel> list = _listDataHeader;
                List<ExpenseModel> nlist = new ArrayList<ExpenseModel>();

                ExpenseModel filterableString;

                // An empty query returns the unfiltered header list itself, which brings every
                // group back.
                if (filterString.isEmpty()) {
                    nlist = _listDataHeader;
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        filterableString = list.get(i);
                        // Source "1" reads as "Farm" and any other value reads as "Non Farm"; the
                        // query is matched against these English words, not against the AppStrings
                        // titles shown in the header.
                        String mExpenseSource = filterableString.getmSourceOfExpense().equals("1") ? "Farm" : "Non Farm";
                        // Source matching ignores case but date matching does not. Because "non
                        // farm" contains "farm", the query "farm" keeps every record, while "non"
                        // keeps only records whose source is not "1". Any substring of the stored
                        // date string also matches.
                        if (mExpenseSource.toLowerCase().contains(filterString.toLowerCase()) || filterableString.getmExpenseDate().contains(constraint))
                            nlist.add(filterableString);
                    }

                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = nlist;

                return filterResults;
            }
        };

        return filter;

    }

    /**
     * Clears every view from HomeActivity.mContainer, then replaces whatever fragment is in
     * frame_container with the given one, using a right-to-left slide; the activity passed in must
     * host frame_container.
     */
    public static void replaceFragment(FragmentActivity requiredActivity, Fragment mFragment) {

        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction transaction = requiredActivity.getSupportFragmentManager().beginTransaction();

        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, mFragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // With the transaction on the back stack, Back returns to the previous fragment instead of
        // leaving the screen.
        transaction.addToBackStack(null);
        transaction.commit();

    }

    /** The labels of 1-based ids chosen in a multi-choice list, e.g. "1,3" -> "Seed, Ploughing". */
    public static String labels(String ids, String[] names) {
        // Each id is trimmed and must parse to an integer from 1 to names.length: a non-number
        // throws NumberFormatException and an out-of-range value throws
        // ArrayIndexOutOfBoundsException. No separator goes before the first label.
        String labels = "";
        for (String id : ids.split(",")) {
            labels += (labels.isEmpty() ? "" : ", ") + names[Integer.valueOf(id.trim()) - 1];
        }
        return labels;
    }

    @Override
    public HashMap<String, String> getChild(int groupPosition, int childPosititon) {
        // Every group has exactly one child, so childPosition is ignored and the group's own map
        // is returned.
        return this._Filtered_listDataChild.get(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Always 0, because getChildrenCount returns 1 and child ids only have to be unique within
        // a group.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Values are read from the group's map by field name; a missing key gives null, which
        // TextView.setText shows as empty text.
        final HashMap<String, String> childText = getChild(groupPosition, childPosition);

        // A recycled row is reused as it is; every label and value below is rewritten, so no text
        // from another group is left behind.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.fragment_expandableview_expense_content, null);
        }

        final TextView selectCrop_Header = (TextView) convertView.findViewById(R.id.expense_selectCrop_header);
        selectCrop_Header.setText(AppStrings._Nutrient_SelectCrop);

        final TextView selectCrop = (TextView) convertView.findViewById(R.id.expense_selectCrop);

        final TextView areaOfExpense_Header = (TextView) convertView.findViewById(R.id.expense_area_of_expenses_header);
        areaOfExpense_Header.setText(AppStrings._AreaOfExpense);

        final TextView areaOfExpense = (TextView) convertView.findViewById(R.id.expense_area_of_expenses);

        final TextView typeOfExpense_Header = (TextView) convertView.findViewById(R.id.expense_type_of_expenses_header);
        typeOfExpense_Header.setText(AppStrings._TypeOfExpense);

        final TextView typeOfExpense = (TextView) convertView.findViewById(R.id.expense_type_of_expenses);

        final TextView name_Header = (TextView) convertView.findViewById(R.id.expense_name_header);
        name_Header.setText(AppStrings._Name);

        final TextView name = (TextView) convertView.findViewById(R.id.expense_name);

        final TextView expense_Header = (TextView) convertView.findViewById(R.id.expense_header);
        expense_Header.setText(AppStrings._Expenses);

        final TextView expense = (TextView) convertView.findViewById(R.id.expense);

        final TextView remarks_Header = (TextView) convertView.findViewById(R.id.expense_remarks_header);
        remarks_Header.setText(AppStrings._Remarks);


        final TextView remarks = (TextView) convertView.findViewById(R.id.expense_remarks);

        mEditImageView = (ImageView) convertView.findViewById(R.id.expense_edit_imageview);
        // The listener captures this row's map, so each icon opens the editor for its own record
        // even though mEditImageView is shared.
        mEditImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle args = new Bundle();

                Fragment mFragment = new IncomeAndExpense();
                // IncomeAndExpense receives the row's fields under the same keys the map uses,
                // plus a fixed position of 1.
                args.putInt("position", 1);
                /****** SourceOfExpense ********/
                args.putString("SourceOfExpense", childText.get("SourceOfExpense"));
                /****** ID ********/
                args.putString("ID", childText.get("ID"));
                /****** Date ********/
                args.putString("Date", childText.get("Date"));
                /****** SelectCrop ********/
                args.putString("SelectCrop", childText.get("SelectCrop"));
                /****** CropName ********/
                args.putString("CropName", childText.get("CropName"));
                /****** AreaOfExpenses ********/
                args.putString("AreaOfExpenses", childText.get("AreaOfExpenses"));
                /****** TypeOfExpenses ********/
                args.putString("TypeOfExpenses", childText.get("TypeOfExpenses"));
                /****** Name ********/
                args.putString("Name", childText.get("Name"));
                /****** Expense ********/
                args.putString("Expense", childText.get("Expense"));
                /****** Remarks ********/
                args.putString("Remarks", childText.get("Remarks"));
                mFragment.setArguments(args);
                // The adapter's context must be a FragmentActivity, or this cast throws
                // ClassCastException.
                replaceFragment((FragmentActivity) context, mFragment);
            }
        });
        // Order matters: stored id n picks entry n-1, so an AreaOfExpenses value of "2,5" shows
        // the sowing and fertilizer labels.
        String[] mStringAreaOfExpenses = {
                AppStrings._Seed_Expense,
                AppStrings._Sowing_Expense,
                AppStrings._Ploughing_Expense,
                AppStrings._Weeding_Expense,
                AppStrings._Fertilizer_Expense,
                AppStrings._Pesticides_Expense,
                AppStrings._Labour_Expense,
                AppStrings._Others_Area_OfExpense
        };
        // Type ids run from 1 to 5 in this order; for example, "4" shows the rent label.
        String[] mStringTypeOfExpenses = {
                AppStrings._Interest_Expense,
                AppStrings._Hire_Expense,
                AppStrings._Commission_Expense,
                AppStrings._Rent_Expense,
                AppStrings._Others_Expense
        };

        /****** SelectCrop ********/
        selectCrop.setText(childText.get("CropName"));
        /****** AreaOfExpenses ********/
        // A value of "0" (or null) clears the area text.
        if (childText.get("AreaOfExpenses") != null && !childText.get("AreaOfExpenses").equals("0")) {
            areaOfExpense.setText(labels(childText.get("AreaOfExpenses"), mStringAreaOfExpenses));
        } else {
            areaOfExpense.setText("");
        }
        /****** TypeOfExpenses ********/
        if (childText.get("TypeOfExpenses") != null && !childText.get("TypeOfExpenses").equals("0")) {
            typeOfExpense.setText(labels(childText.get("TypeOfExpenses"), mStringTypeOfExpenses));
        } else {
            typeOfExpense.setText("");
        }
        /****** Name ********/
        name.setText(childText.get("Name"));
        /****** Expense ********/
        expense.setText(childText.get("Expense"));
        /****** Remarks ********/
        remarks.setText(childText.get("Remarks"));

        //Set Fonts for Labels
        selectCrop_Header.setTypeface(FPOApplication._TypeFace);
        areaOfExpense_Header.setTypeface(FPOApplication._TypeFace);
        typeOfExpense_Header.setTypeface(FPOApplication._TypeFace);
        name_Header.setTypeface(FPOApplication._TypeFace);
        expense_Header.setTypeface(FPOApplication._TypeFace);
        remarks_Header.setTypeface(FPOApplication._TypeFace);

        //SetFonts For Values
        selectCrop.setTypeface(FPOApplication._TypeFace);
        // The shared FPOApplication typeface is applied again on each bind, so recycled rows also
        // get it.
        areaOfExpense.setTypeface(FPOApplication._TypeFace);
        typeOfExpense.setTypeface(FPOApplication._TypeFace);
        name.setTypeface(FPOApplication._TypeFace);
        expense.setTypeface(FPOApplication._TypeFace);
        remarks.setTypeface(FPOApplication._TypeFace);

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Always one child per group, holding the full detail of that expense.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Reads the filtered list, so group positions refer to what is currently visible.
        return this._Filtered_listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this._Filtered_listDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Looks the header up in the unfiltered list, so a record keeps the same id whatever the
        // filter shows; with [A, B, C] filtered to [C], group 0 gets id 2. hasStableIds relies on
        // this.
        return _listDataHeader.indexOf(getGroup(groupPosition));
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Any exception during binding is caught and printed, and the view is returned as far as
        // it got bound.
        try {
            /**
             * Inflate Custom layout for Header View and apply respective bindings
             */

            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) this.context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.fragment_transaction_expandablelistview_header, null);
            }

            circleColors = context.getResources().getIntArray(R.array.CircleView_background_color);

            final TextView title = (TextView) convertView.findViewById(R.id.expandableview_header_title_textview);
            final TextView sub_title = (TextView) convertView.findViewById(R.id.expandableview_header_sub_title_textview);
            final CircularContactView left_Image = (CircularContactView) convertView.findViewById(R.id.expandableview_header_left_imageview);
            final ImageView right_Image = (ImageView) convertView.findViewById(R.id.expandableview_header_right_image);
            final Button mTransactionType = (Button) convertView.findViewById(R.id.mTransactionType);

            final ExpenseModel headerTitle = (ExpenseModel) getGroup(groupPosition);

            String mStringTypeOfTransaction = null;
            /****** Type Of Transaction ********/
            if (headerTitle.getmSourceOfExpense() != null) {
                // Source "1" gives the Farm title and "2" gives the Non Farm title.
                if (headerTitle.getmSourceOfExpense().equals("1")) {
                    mStringTypeOfTransaction = AppStrings._Farm;
                    title.setText(mStringTypeOfTransaction);
                } else if (headerTitle.getmSourceOfExpense().equals("2")) {
                    mStringTypeOfTransaction = AppStrings._NonFarm;
                    title.setText(mStringTypeOfTransaction);
                }
            }
            title.setTypeface(FPOApplication._TypeFace);
            sub_title.setText(headerTitle.getmExpenseDate());
            sub_title.setTypeface(FPOApplication._TypeFace);
            // Change right side image according to isExpanded or not
            if (isExpanded) {
                right_Image.setImageResource(R.drawable.ic_up_arrow_grey);
            } else {
                right_Image.setImageResource(R.drawable.ic_down_arrow_grey);
            }

            // Set Circular Image Bg
            int mCircleNumber = groupPosition;
            int viewWidth = circleColors.length;

            // Colours cycle by group position: with 5 colours, group 7 uses index 7 % 5 = 2.
            mCircleNumber = mCircleNumber % viewWidth;
            final int color = circleColors[mCircleNumber];

            String mStringCircle = null;
            /****** Type Of Transaction ********/
            if (headerTitle.getmSourceOfExpense() != null) {
                if (headerTitle.getmSourceOfExpense().equals("1")) {
                    mStringCircle = AppStrings._Farm;
                } else if (headerTitle.getmSourceOfExpense().equals("2")) {
                    mStringCircle = AppStrings._NonFarm;
                }
            }
            // The circle shows the first letter of the label, upper-cased in the device locale, or
            // nothing when the source is neither "1" nor "2".
            left_Image.setTextAndBackgroundColor(TextUtils.isEmpty(mStringCircle) ? "" : mStringCircle.substring(0, 1).toUpperCase(Locale.getDefault()), color);

            // Every group badge reads Expenses in white on the expense background.
            mTransactionType.setText(AppStrings._Expenses);
            mTransactionType.setTextColor(Color.WHITE);
            mTransactionType.setBackgroundResource(R.drawable.curve_bg_expense);

        } catch (Exception e) {

            e.printStackTrace();
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Safe to report because getGroupId is tied to the unfiltered list and getChildId is
        // constant.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows take no selection; the edit icon handles its own clicks.
        return false;
    }

}
