/*
 * Binds a list of sell entries to an expandable list in which each group has exactly one child
 * row. Group headers come from the SellModel list, and child details come from a parallel list of
 * string maps at the same index. Both lists are stored as given, with no copy, so they must stay
 * the same length and in the same order. Header rows show a title, a subtitle, an expand arrow and
 * a coloured initial circle. Child rows show farmer, price and address fields and hide their
 * action layouts.
 */
package com.miritro.fpo.view.fragment.farmer_diary.Buy_Sell;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.farmer_diary.Buy_Sell.model.SellModel;
import com.miritro.fpo.widget.CircularContactView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ProcessedListExpandableviewAdapter extends BaseExpandableListAdapter {
    /**
     * Used to get the inflater service and the circle colour array.
     */
    Context context;
    /**
     * Overwritten by every getGroupView call, so it holds whichever group header was bound last.
     */
    SellModel currentGroup;
    /**
     * Reloaded from resources on each group bind. It is indexed by group position modulo its
     * length.
     */
    int[] circleColors;
    private List<SellModel> _listDataHeader;
    private ArrayList<HashMap<String, String>> listDataChild;

    public ProcessedListExpandableviewAdapter(Context context, List<SellModel> listDataHeader, ArrayList<HashMap<String, String>> listDataChild) {
        this.context = context;
        this._listDataHeader = listDataHeader;
        this.listDataChild = listDataChild;
    }

    /**
     * Unlike the dialog's helper, this one pops nothing and adds the replace to the back stack, so
     * Back returns to the list screen.
     */
    public static void replaceFragment(FragmentActivity activity, Fragment fragment) {
        HomeActivity.mContainer.removeAllViews();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public HashMap<String, String> getChild(int groupPosition, int childPosititon) {
        return this.listDataChild.get(groupPosition);

    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Always 0 here, since each group has only child position 0.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        HashMap<String, String> mNewCommodityModel = getChild(groupPosition, childPosition);

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflates only when no recycled row is offered. A reused row is rebound fully below,
            // so no stale text stays behind.
            convertView = infalInflater.inflate(R.layout.fragment_buy_exp_content, null);
        }

        // Header
        TextView mLabelFarmerName = (TextView) convertView.findViewById(R.id.buy_farmer_name);
        TextView mLabelMobileNo = (TextView) convertView.findViewById(R.id.buy_mobileno);
        TextView mLabelVarietyName = (TextView) convertView.findViewById(R.id.buy_variety_name);
        TextView mLabeloutputname = (TextView) convertView.findViewById(R.id.buy_output_name);
        TextView mLabelQuantity = (TextView) convertView.findViewById(R.id.buy_quantity);
        TextView mLabelQuantityuom = (TextView) convertView.findViewById(R.id.buy_quantity_uom);

        //Content
        TextView mFarmerName = (TextView) convertView.findViewById(R.id.buy_farmer_name_content);
        TextView mMobileNo = (TextView) convertView.findViewById(R.id.buy_mobileno_content);
        TextView mVarieyName = (TextView) convertView.findViewById(R.id.buy_variety_name_content);
        TextView mOutputName = (TextView) convertView.findViewById(R.id.buy_output_name_content);
        TextView mQuantity = (TextView) convertView.findViewById(R.id.buy_quantity_content);
        TextView mUomName = (TextView) convertView.findViewById(R.id.buy_quantity_uom_content);

        LinearLayout mAcceptLinearLayout = (LinearLayout) convertView.findViewById(R.id.linearlayout_accept);
        LinearLayout mDeniedLinearLayout = (LinearLayout) convertView.findViewById(R.id.linearlayout_denied);
        LinearLayout mBuyLinearLayout = (LinearLayout) convertView.findViewById(R.id.linearlayout_buy);
        LinearLayout mMainLinearLayout = (LinearLayout) convertView.findViewById(R.id.main_linearlayout);

        Button acceptbutton = (Button) convertView.findViewById(R.id.sell_accept_button);
        Button denibutton = (Button) convertView.findViewById(R.id.sell_denied_button);
        Button buybutton = (Button) convertView.findViewById(R.id.sell_buy_button);


        // All four layouts, including the accept, deny and buy button rows, are hidden on every
        // bind, so those buttons never show in this list.
        mMainLinearLayout.setVisibility(View.GONE);
        mAcceptLinearLayout.setVisibility(View.GONE);
        mDeniedLinearLayout.setVisibility(View.GONE);
        mBuyLinearLayout.setVisibility(View.GONE);

        mLabelFarmerName.setText(AppStrings._FarmerName);
        mLabelMobileNo.setText(AppStrings._MobileNumber);
        // The view ids and labels don't line up. The output-name view is labelled Quantity,
        // variety is labelled Purchased Price, quantity is labelled Address, and the UOM view is
        // labelled as the min–max price range. The values set below follow these labels, not the
        // ids.
        mLabeloutputname.setText(AppStrings._Quantity);
        mLabelVarietyName.setText(AppStrings._PurchasedPrice);
        mLabelQuantity.setText(AppStrings._Address);
        mLabelQuantityuom.setText(AppStrings._MinPrice.concat(" - ").concat(AppStrings._MaxPrice));

        acceptbutton.setText(AppStrings._Accept);
        denibutton.setText(AppStrings._Denied);
        buybutton.setText(AppStrings._Buy);

        // Needs the keys "Quantity", "UomName", "MinPrice" and "MaxPrice" to map to non-null
        // strings, since concat is called on their values. For example, Quantity "50" with UomName
        // "kg" shows "50 kg", and MinPrice "20" with MaxPrice "25" shows "20 - 25".
        mOutputName.setText(mNewCommodityModel.get("Quantity").concat(" ").concat(mNewCommodityModel.get("UomName")));
        mVarieyName.setText(mNewCommodityModel.get("SalePrice"));
        mQuantity.setText(mNewCommodityModel.get("Address"));
        mFarmerName.setText(mNewCommodityModel.get("FarmerName"));
        mMobileNo.setText(mNewCommodityModel.get("MobileNo"));
        mUomName.setText(mNewCommodityModel.get("MinPrice").concat(" - ").concat(mNewCommodityModel.get("MaxPrice")));


        mLabelFarmerName.setTypeface(FPOApplication._TypeFace);
        mLabelMobileNo.setTypeface(FPOApplication._TypeFace);
        mLabelVarietyName.setTypeface(FPOApplication._TypeFace);
        mLabeloutputname.setTypeface(FPOApplication._TypeFace);
        mLabelQuantity.setTypeface(FPOApplication._TypeFace);
        mLabelQuantityuom.setTypeface(FPOApplication._TypeFace);

        acceptbutton.setTypeface(FPOApplication._TypeFace);
        denibutton.setTypeface(FPOApplication._TypeFace);
        buybutton.setTypeface(FPOApplication._TypeFace);


        mFarmerName.setTypeface(FPOApplication._TypeFace);
        mMobileNo.setTypeface(FPOApplication._TypeFace);
        mVarieyName.setTypeface(FPOApplication._TypeFace);
        mOutputName.setTypeface(FPOApplication._TypeFace);
        mQuantity.setTypeface(FPOApplication._TypeFace);
        mUomName.setTypeface(FPOApplication._TypeFace);

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Fixed at one child per group, which matches one details map per header.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this._listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this._listDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so they change when the list changes. That is why hasStableIds
        // returns false.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View mConvertView = convertView;
        // Any exception while binding is caught and printed, and the row is still returned. A
        // failure can leave a header partly filled instead of crashing the list.
        try {
            LayoutInflater infalInflater;
            infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (mConvertView == null) {
                mConvertView = infalInflater.inflate(R.layout.fragment_commodity_expandableview_header, null);

            }

            TextView mTitleTextView = (TextView) mConvertView.findViewById(R.id.commodity_expandableview_header_title_textview);
            TextView mSubTitleTextView = (TextView) mConvertView.findViewById(R.id.commodity_expandableview_header_sub_title_textview);
            CircularContactView mImageView = (CircularContactView) mConvertView.findViewById(R.id.commodity_expandableview_header_left_imageview);
            ImageView mOuputRightImage = (ImageView) mConvertView.findViewById(R.id.commodity_expandableview_header_right_image);

            currentGroup = (SellModel) getGroup(groupPosition);

            mTitleTextView.setText(currentGroup.getTitle());
            mTitleTextView.setTypeface(FPOApplication._TypeFace);
            mSubTitleTextView.setText(currentGroup.getSubTitle());
            mSubTitleTextView.setTypeface(FPOApplication._TypeFace);

            // The arrow reflects expansion state on every bind, because recycled rows may have
            // held the opposite state.
            if (isExpanded) {
                mOuputRightImage.setImageResource(R.drawable.ic_up_arrow_grey);
            } else {
                mOuputRightImage.setImageResource(R.drawable.ic_down_arrow_grey);
            }

            circleColors = context.getResources().getIntArray(R.array.CircleView_background_color);

            // Cycles through the colours by position. For example, with 5 colours, group 7 uses
            // index 7 % 5 = 2.
            int mPosition = groupPosition % circleColors.length;

            // Shows the title's first character, uppercased under the default locale, or an empty
            // string if the title is null or empty. This guard keeps substring from being called
            // on an empty title.
            mImageView.setTextAndBackgroundColor(TextUtils.isEmpty(currentGroup.getTitle()) ? "" : currentGroup.getTitle().substring(0, 1).toUpperCase(Locale.getDefault()), circleColors[mPosition]);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return mConvertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false means child rows don't report child-click selections to the list.
        return false;
    }
}
