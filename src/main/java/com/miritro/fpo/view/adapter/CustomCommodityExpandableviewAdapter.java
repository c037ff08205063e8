/*
 * Feeds an ExpandableListView of commodity price groups. Each header model becomes a group row,
 * and the map at the same index of the child list becomes that group's single detail row.
 * getGroupView draws the title, a min/max price subtitle, an up or down arrow and a colored
 * initial badge. getChildView draws labelled state, district, market, variety, arrival date and
 * modal price, read from the map by fixed keys. The two lists are matched only by index, so each
 * group that is expanded needs a map at its own index in the child list.
 */
package com.miritro.fpo.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.interfaces.ExpandListItemClickListener;
import com.miritro.fpo.view.activity.SplashscreenActivity;
import com.miritro.fpo.view.fragment.marketprice.model.CommodityExpandableviewModel;
import com.miritro.fpo.widget.CircularContactView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class CustomCommodityExpandableviewAdapter extends BaseExpandableListAdapter {
    private List<CommodityExpandableviewModel> _listDataHeader;
    /**
     * One map per group, in step with _listDataHeader by index, keyed by State, District, Market,
     * Variety, ArrivalDate and ModalPrice as read in getChildView.
     */
    private ArrayList<HashMap<String, String>> listDataChild;
    private ExpandListItemClickListener mCallBack;
    Context context;
    /**
     * Reloaded from the CircleView_background_color resource on every getGroupView call and
     * indexed by group position to pick the badge color.
     */
    int[] circleColors;

    public CustomCommodityExpandableviewAdapter(Context context, List<CommodityExpandableviewModel> listDataHeader,
                                                ArrayList<HashMap<String, String>> listChildData,
                                                ExpandListItemClickListener mCallBack) {

        this.context = context;
        this._listDataHeader = listDataHeader;
        this.listDataChild = listChildData;
        this.mCallBack = mCallBack;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group and child ids are plain positions, so child ids restart at 0 in every group.
        return groupPosition;
    }
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }
    @Override
    public HashMap<String, String> getChild(int groupPosition, int childPosititon) {
        // The child index is not used: every group has exactly one child (see getChildrenCount),
        // so the map at the group's index is that child.
        return this.listDataChild.get(groupPosition);
    }
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Detail rows report themselves as not selectable, so they only display data.
        return false;
    }
    @Override
    public int getChildrenCount(int groupPosition) {
        // Fixed at one: each group expands to a single detail row that holds all of its fields.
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
    public boolean hasStableIds() {
        return true;
    }
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final HashMap<String, String> hashMap = getChild(groupPosition, childPosition);

        // A recycled row is reused as it is; its views are looked up again and every caption and
        // value is rebound on every call, so text left from another group is overwritten.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.fragment_commodity_expandableview_content, null);
        }


        final TextView hori_stateText = (TextView) convertView.findViewById(R.id.market_price_state_header_textview);
        // Captions are fixed English strings, written on each bind next to the value views they
        // label.
        hori_stateText.setText("State");
        final TextView hori_stateText_value = (TextView) convertView.findViewById(R.id.market_price_state_value_textview);
        final TextView hori_districtText = (TextView) convertView.findViewById(R.id.market_price_district_header_textview);
        hori_districtText.setText("District");
        final TextView hori_districtText_value = (TextView) convertView.findViewById(R.id.market_price_district_value_textview);
        final TextView hori_marketText = (TextView) convertView.findViewById(R.id.market_price_market_header_textview);
        hori_marketText.setText("Market");
        final TextView hori_marketText_value = (TextView) convertView.findViewById(R.id.market_price_market_value_textview);
        final TextView hori_varietyText = (TextView) convertView.findViewById(R.id.market_price_variety_header_textview);
        hori_varietyText.setText("Variety");
        final TextView hori_varietyText_value = (TextView) convertView.findViewById(R.id.market_price_variety_value_textview);
        final TextView hori_arrivelDateText = (TextView) convertView.findViewById(R.id.market_price_arrival_date_header_textview);
        hori_arrivelDateText.setText("Arrival Date");
        final TextView hori_arrivelDateText_value = (TextView) convertView.findViewById(R.id.market_price_arrival_value_textview);
        final TextView hori_modalPriceText = (TextView) convertView.findViewById(R.id.market_price_modal_price_header_textview);
        hori_modalPriceText.setText("Modal Price");
        final TextView hori_modalPriceText_value = (TextView) convertView.findViewById(R.id.market_price_modal_price_value_textview);

        // Keys must match the ones used when the maps were built; a missing key yields null, which
        // a TextView shows as empty text.
        hori_stateText_value.setText(hashMap.get("State"));
        hori_districtText_value.setText(hashMap.get("District"));
        hori_marketText_value.setText(hashMap.get("Market"));
        hori_varietyText_value.setText(hashMap.get("Variety"));
        hori_arrivelDateText_value.setText(hashMap.get("ArrivalDate"));
        hori_modalPriceText_value.setText(hashMap.get("ModalPrice"));


        // Every caption and value takes the typeface held statically in
        // SplashscreenActivity.sTypeface, read again at each bind.
        hori_stateText.setTypeface(SplashscreenActivity.sTypeface);
        hori_districtText.setTypeface(SplashscreenActivity.sTypeface);
        hori_marketText.setTypeface(SplashscreenActivity.sTypeface);
        hori_varietyText.setTypeface(SplashscreenActivity.sTypeface);
        hori_arrivelDateText.setTypeface(SplashscreenActivity.sTypeface);
        hori_modalPriceText.setTypeface(SplashscreenActivity.sTypeface);

        hori_stateText_value.setTypeface(SplashscreenActivity.sTypeface);
        hori_districtText_value.setTypeface(SplashscreenActivity.sTypeface);
        hori_marketText_value.setTypeface(SplashscreenActivity.sTypeface);
        hori_varietyText_value.setTypeface(SplashscreenActivity.sTypeface);
        hori_arrivelDateText_value.setTypeface(SplashscreenActivity.sTypeface);
        hori_modalPriceText_value.setTypeface(SplashscreenActivity.sTypeface);


        return convertView;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Any exception while filling the header is printed and swallowed, and the row is returned
        // in whatever state it reached.
        try {
            String groupTitle = "", header_substring_one = "", header_substring_two = "";
            LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (convertView == null) {
                convertView = infalInflater.inflate(R.layout.fragment_commodity_expandableview_header, null);
            }
            TextView tv_title = (TextView) convertView.findViewById(R.id.commodity_expandableview_header_title_textview);
            TextView tv_subTitle = (TextView) convertView.findViewById(R.id.commodity_expandableview_header_sub_title_textview);
            CircularContactView circleView = (CircularContactView) convertView.findViewById(R.id.commodity_expandableview_header_left_imageview);
            ImageView imgeExpandableControllerView = (ImageView) convertView.findViewById(R.id.commodity_expandableview_header_right_image);

            /*current Header object*/
            CommodityExpandableviewModel headerObject = (CommodityExpandableviewModel) getGroup(groupPosition);

            groupTitle = headerObject.getTitle();
            tv_title.setText(groupTitle);
            tv_title.setTypeface(SplashscreenActivity.sTypeface);

            header_substring_one = headerObject.getSubTitle_one();
            header_substring_two = headerObject.getSubTitle_two();

            // Example: subtitle values "1200" and "1500" give "Min Price : 1200,  Max Price :
            // 1500", with two spaces after the comma; a null value appears as "null" through
            // string concatenation.
            String subTitle = "Min Price : " + header_substring_one + ",  Max Price : " + header_substring_two;
            // Prints each built subtitle to standard output on every header bind.
            System.out.println("----------------------------------- subTitle  =  " + subTitle);

            tv_subTitle.setText(subTitle);
            tv_subTitle.setTypeface(SplashscreenActivity.sTypeface);
            // The arrow follows the expand flag the list passes in, so it flips whenever the group
            // is redrawn after a toggle.
            if (isExpanded) {
                imgeExpandableControllerView.setImageResource(R.drawable.ic_up_arrow_grey);
            } else {
                imgeExpandableControllerView.setImageResource(R.drawable.ic_down_arrow_grey);
            }
            circleColors = context.getResources().getIntArray(R.array.CircleView_background_color);

            // Colors cycle by position: with a five-color array, group 7 takes index 7 % 5 = 2,
            // and groups 2, 7 and 12 share that color.
            int s = groupPosition % circleColors.length;
            int color = circleColors[s];
            // The badge shows the title's first character upper-cased in the device locale, so
            // "wheat" gives "W"; a null or empty title gives an empty badge instead of failing in
            // substring.
            circleView.setTextAndBackgroundColor(TextUtils.isEmpty(groupTitle) ? "" : groupTitle.substring(0, 1).toUpperCase(Locale.getDefault()), color);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }
}
