/*
 * Feeds an expandable list of income entries: one group per IncomeModel header with exactly one
 * detail child, whose data sits in a parallel list of string maps at the same index. The filter
 * narrows the headers by their farm or non-farm label or by date text. It then rebuilds the child
 * list so the two filtered lists stay aligned by index, and every view method reads from those
 * filtered lists. Group ids come from each header's position in the unfiltered list. Tapping the
 * edit icon packs the child's map into a Bundle and swaps in an IncomeAndExpense fragment through
 * replaceFragment.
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
import com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.model.IncomeModel;
import com.miritro.fpo.widget.CircularContactView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class IncomeExpandableListviewAdapter extends BaseExpandableListAdapter implements Filterable {
    Context context;
    /**
     * Unfiltered headers and their child maps, kept as parallel lists: header j belongs with child
     * map j, and the filter relies on that pairing.
     */
    private List<IncomeModel> _listDataHeader;
    private ArrayList<HashMap<String, String>> listDataChild;
    /**
     * Filtered views of the two lists. They start as the very same list objects passed to the
     * constructor and are only reassigned, never modified, by publishResults.
     */
    private List<IncomeModel> _Filtered_listDataHeader;
    private ArrayList<HashMap<String, String>> _Filtered_listDataChild;

    /**
     * Holds only the edit icon of the child row bound most recently, because getChildView
     * overwrites it on every bind.
     */
    private ImageView mEditImageView;

    private ExpandListItemClickListener mCallBack;

    public  IncomeExpandableListviewAdapter(Context context, List<IncomeModel> listDataHeader,
                                         ArrayList<HashMap<String, String>> listChildData,ExpandListItemClickListener callBack) {
        this.context = context;
        this._listDataHeader = listDataHeader;
        this.listDataChild = listChildData;
        this.mCallBack = callBack;

        this._Filtered_listDataHeader = listDataHeader;
        this._Filtered_listDataChild = listChildData;
    }
    @Override
    public Filter getFilter() {
        // Android runs performFiltering off the UI thread and then hands its result to
        // publishResults on the UI thread, so only publishResults touches the fields the views
        // read.
        return new Filter() {
            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Builds a new child list so that it lines up with the filtered headers, since the
                // view takes the single child of group i from index i of this list. For each
                // filtered header, in order, it copies the original child of that same header.
                _Filtered_listDataHeader = (ArrayList<IncomeModel>) results.values;

                ArrayList<HashMap<String, String>> listTemp = new ArrayList<HashMap<String, String>>();
                listTemp.clear();
                // Matching compares references, so each filtered header must be an element of
                // _listDataHeader. A header that is not found adds no child and shifts every later
                // child against its group.
                for (int i = 0; i < _Filtered_listDataHeader.size(); i++) {
                    for (int j = 0; j < _listDataHeader.size(); j++) {
                        // Each header is expected to appear in the source list once, which gives
                        // one copied map per filtered header.
                        if (_Filtered_listDataHeader.get(i) == _listDataHeader.get(j)) {
                            HashMap<String, String> map = new HashMap<String, String>();
                            map.put("ID", (listDataChild.get(j)).get("ID"));
                            map.put("Date", (listDataChild.get(j)).get("Date"));
                            map.put("SelectCropId",
                                    (listDataChild.get(j)).get("SelectCropId"));
                            map.put("CropName",
                                    (listDataChild.get(j)).get("CropName"));
                            map.put("SaleTo",
                                    (listDataChild.get(j)).get("SaleTo"));
                            map.put("NameOfFPOId",
                                    (listDataChild.get(j)).get("NameOfFPOId"));
                            map.put("NameOfFPO",
                                    (listDataChild.get(j)).get("NameOfFPO"));
                            map.put("IncomeCategory",
                                    (listDataChild.get(j)).get("IncomeCategory"));
                            map.put("Name",
                                    (listDataChild.get(j)).get("Name"));

                            map.put("Income",
                                    (listDataChild.get(j)).get("Income"));
                            map.put("Remarks",
                                    (listDataChild.get(j)).get("Remarks"));
                            listTemp.add(map);
                            System.out.println("  Crop   =  " + (listDataChild.get(j)).get("SelectCrop"));
                            System.out.println("  Income   =  " + (listDataChild.get(j)).get("Income"));
                        }
                    }

                }
                // Swapped in before notifyDataSetChanged so the redraw sees headers and children
                // of equal length.
                _Filtered_listDataChild = listTemp;

                notifyDataSetChanged();

            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                List<IncomeModel> resultList;


                // An empty constraint restores the full source list rather than a copy.
                if (charString.isEmpty()) {

                    resultList = _listDataHeader;
                } else {
                    List<IncomeModel> filteredList = new ArrayList<>();
                    for (IncomeModel row : _listDataHeader) {

                        // match on the source-of-income label or on the income date
                        System.out.println("------------  row.getmSourceOfIncome().toLowerCase()  =  "+row.getmSourceOfIncome().toLowerCase());
                        System.out.println("----------- charString.toLowerCase()  =  "+charString.toLowerCase());

                        String main;

                        // Only "1" counts as farm; every other value, "2" included, is matched
                        // against the text "Non Farm".
                        if( row.getmSourceOfIncome().equals("1")){
                            main = "Farm";
                        }else{
                            main = "Non Farm";
                        }

                        // The label is matched without regard to case, but the date with the
                        // constraint exactly as typed. For example "farm" keeps both kinds, since
                        // "non farm" contains it, while "non" keeps only non-farm rows.
                        if (main.toLowerCase().contains(charString.toLowerCase()) || row.getmIncomeDate().contains(constraint)) {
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
    /**
     * Clears every view in HomeActivity's container first, then replaces frame_container with the
     * given fragment, animated, and adds it to the back stack so Back returns to this list.
     */
    public static void replaceFragment(FragmentActivity activity, Fragment fragment) {
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction transaction = activity.getSupportFragmentManager()
                .beginTransaction();
        transaction.setCustomAnimations(R.anim.right_to_left_in,R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.addToBackStack(null);
        transaction.commit();
    }
    @Override
    public HashMap<String, String> getChild(int groupPosition, int childPosition) {

        // The child position is ignored because every group has a single child, stored at the
        // group's own index.
        return this._Filtered_listDataChild.get(groupPosition);

    }

    @Override
    public long getChildId(int groupPosition, int childPosititon) {
        // Always 0 in practice, since getChildrenCount allows only one child per group.
        return childPosititon;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        System.out.println("----------- IncomeExpandableListviewAdapter--------------");
        final HashMap<String, String> child = getChild(groupPosition, childPosition);
        // Category names are looked up by id minus one, so id 1 is "Interest" and id 5 is
        // "Others".
        String[] ItemName = {"Interest", "Hire", "Commission", "Rent", "Others"};
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.fragment_expandableview_income_content, null);
        }

        TextView selectCrop_header = (TextView) convertView.findViewById(R.id.income_selectCrop_header);
        selectCrop_header.setText(AppStrings._Nutrient_SelectCrop);
        final TextView mincomeSelectCrop = (TextView) convertView.findViewById(R.id.income_selectCrop);
        TextView saleTo_header = (TextView) convertView.findViewById(R.id.income_saleTo_header);
        saleTo_header.setText(AppStrings._SaleTo);
        final TextView mSaleTotxt = (TextView) convertView.findViewById(R.id.income_saleTo);
        TextView FPOname_header = (TextView) convertView.findViewById(R.id.income_name_of_fpo_header);
        FPOname_header.setText(AppStrings._NameOfFPO);
        final TextView FPOnametxt = (TextView) convertView.findViewById(R.id.income_name_of_fpo);
        TextView category_header = (TextView) convertView.findViewById(R.id.income_category_header);
        category_header.setText(AppStrings._IncomeCategory);
        final TextView categorytxt = (TextView) convertView.findViewById(R.id.income_category);
        TextView name_header = (TextView) convertView.findViewById(R.id.income_name_header);
        name_header.setText(AppStrings._Name);
        final TextView nametxt = (TextView) convertView.findViewById(R.id.income_name);
        TextView income_header = (TextView) convertView.findViewById(R.id.income_header);
        income_header.setText(AppStrings._Income);
        final TextView incometxt = (TextView) convertView.findViewById(R.id.income);
        TextView income_remarks_header = (TextView) convertView.findViewById(R.id.income_remarks_header);
        income_remarks_header.setText(AppStrings._Remarks);
        final TextView remarkstxt = (TextView) convertView.findViewById(R.id.income_remarks);

        mEditImageView = (ImageView) convertView.findViewById(R.id.income_edit_imageview);
        // A new listener is attached on each bind. It captures this bind's child map and group
        // position, so a recycled row edits the entry it now shows.
        mEditImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IncomeAndExpense incomeAndExpense = new IncomeAndExpense();

                Bundle bundle = new Bundle();
                // Position is always sent as 0. The other values are copied from the child map
                // under the same keys, except SourceOfIncome, which comes from the filtered header
                // at the same group position.
                bundle.putInt("position", 0);
                bundle.putString("ID", child.get("ID"));
                bundle.putString("Date", child.get("Date"));
                bundle.putString("SourceOfIncome", _Filtered_listDataHeader.get(groupPosition).getmSourceOfIncome());
                bundle.putString("SelectCropId", child.get("SelectCropId"));
                bundle.putString("CropName", child.get("CropName"));
                bundle.putString("NameOfFPO", child.get("NameOfFPO"));
                bundle.putString("SaleTo", child.get("SaleTo"));
                bundle.putString("NameOfFPOId", child.get("NameOfFPOId"));
                bundle.putString("IncomeCategory", child.get("IncomeCategory"));
                bundle.putString("Name", child.get("Name"));
                bundle.putString("Income", child.get("Income"));
                bundle.putString("Remarks", child.get("Remarks"));
                incomeAndExpense.setArguments(bundle);
                // The cast assumes the adapter was built with a FragmentActivity as its context.
                replaceFragment((FragmentActivity) context, incomeAndExpense);
            }
        });
        mincomeSelectCrop.setText(child.get("CropName"));

        // The text is cleared first so that a recycled row does not keep an old label when SaleTo
        // is null or neither "1" nor "2".
        mSaleTotxt.setText("");
        if(child.get("SaleTo")!=null) {
            // SaleTo "1" shows the FPO label and "2" the Others label.
            if (child.get("SaleTo").equals("1")) {
                mSaleTotxt.setText(AppStrings._FPO );
            } else if (child.get("SaleTo").equals("2")) {
                mSaleTotxt.setText(AppStrings._Others);
            }
        }
        FPOnametxt.setText(child.get("NameOfFPO") );
        // Several chosen categories come as "1,3"; each id is 1-based into ItemName, "0" is none.
        String categories = "";
        if(child.get("IncomeCategory")!=null){
            for (String categoryId : child.get("IncomeCategory").split(",")) {
                if (Integer.valueOf(categoryId.trim()) != 0) {
                    // Ids are trimmed before parsing, so "1, 3" gives "Interest, Commission" with
                    // a comma only between names; a lone "0" leaves the text empty.
                    categories += (categories.isEmpty() ? "" : ", ") + ItemName[Integer.valueOf(categoryId.trim()) - 1];
                }
            }
        }
        categorytxt.setText(categories);

        nametxt.setText(child.get("Name"));
        incometxt.setText(child.get("Income"));
        remarkstxt.setText(child.get("Remarks"));

        selectCrop_header.setTypeface(FPOApplication._TypeFace);
        saleTo_header.setTypeface(FPOApplication._TypeFace);
        FPOname_header.setTypeface(FPOApplication._TypeFace);
        category_header.setTypeface(FPOApplication._TypeFace);
        name_header.setTypeface(FPOApplication._TypeFace);
        income_header.setTypeface(FPOApplication._TypeFace);
        income_remarks_header.setTypeface(FPOApplication._TypeFace);

        mincomeSelectCrop.setTypeface(FPOApplication._TypeFace);
        mSaleTotxt.setTypeface(FPOApplication._TypeFace);
        FPOnametxt.setTypeface(FPOApplication._TypeFace);
        categorytxt.setTypeface(FPOApplication._TypeFace);
        nametxt.setTypeface(FPOApplication._TypeFace);
        incometxt.setTypeface(FPOApplication._TypeFace);
        remarkstxt.setTypeface(FPOApplication._TypeFace);

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each income entry has exactly one detail child, which makes getChild and the filter's
        // one-map-per-header list line up.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Positions refer to the filtered list, so after filtering position 0 is the first match,
        // not the first entry.
        return this._Filtered_listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this._Filtered_listDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Returns the header's index in the unfiltered list, so the id of an entry does not change
        // while the filter reshuffles positions; this backs hasStableIds returning true.
        return _listDataHeader.indexOf(getGroup(groupPosition));
    }

    /**
     * Circle background palette, reloaded from resources on every group bind.
     */
    int[] backgroundColors;

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        try {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            if (convertView == null) {
                convertView = infalInflater.inflate(R.layout.fragment_transaction_expandablelistview_header, null);
            }

            backgroundColors = context.getResources().getIntArray(R.array.CircleView_background_color);

            TextView mHeaderTitleTextView = (TextView) convertView.findViewById(R.id.expandableview_header_title_textview);

            TextView mSubTitleTextView = (TextView) convertView.findViewById(R.id.expandableview_header_sub_title_textview);

            CircularContactView mContactView = (CircularContactView) convertView.findViewById(R.id.expandableview_header_left_imageview);

            ImageView mImageView = (ImageView) convertView.findViewById(R.id.expandableview_header_right_image);

            Button mTransactionType = (Button) convertView.findViewById(R.id.mTransactionType);

            IncomeModel Model = (IncomeModel) getGroup(groupPosition);

            if(Model.getmSourceOfIncome() !=null){
                if( Model.getmSourceOfIncome().equals("1")){
                    mHeaderTitleTextView.setText(AppStrings._Farm);
                }else if( Model.getmSourceOfIncome().equals("2")){
                    mHeaderTitleTextView.setText(AppStrings._NonFarm);
                }
            }
            String main = Model.getmSourceOfIncome();

            mHeaderTitleTextView.setTypeface(FPOApplication._TypeFace);
            mSubTitleTextView.setText(Model.getmIncomeDate());
            mSubTitleTextView.setTypeface(FPOApplication._TypeFace);

            if (isExpanded) {
                mImageView.setImageResource(R.drawable.ic_up_arrow_grey);
            } else {
                mImageView.setImageResource(R.drawable.ic_down_arrow_grey);
            }

            // The color cycles through the palette by filtered position. With a palette of 5
            // colors, group 7 gets color index 2, so an entry's color can change when a filter
            // moves it.
            int color = backgroundColors[groupPosition % backgroundColors.length];

            String mGroupDataText="";
            if(Model.getmSourceOfIncome() !=null){
                if( Model.getmSourceOfIncome().equals("1")){
                    mGroupDataText = AppStrings._Farm;
                }else if( Model.getmSourceOfIncome().equals("2")){
                    mGroupDataText = AppStrings._NonFarm;
                }
            }



            // The circle shows the first letter of the label, uppercased in the default locale; it
            // stays blank when the source is null or is neither "1" nor "2".
            mContactView.setTextAndBackgroundColor(TextUtils.isEmpty(mGroupDataText) ? "" : mGroupDataText.substring(0, 1).toUpperCase(Locale.getDefault()), color);

            mTransactionType.setText(AppStrings._Income);
            mTransactionType.setTextColor(Color.WHITE);
            mTransactionType.setBackgroundResource(R.drawable.curve_bg_income);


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
        // Child rows don't report clicks as selections; editing goes only through the edit icon's
        // own listener.
        return false;
    }


}
