/*
 * Shows located places as an expandable list where each group is one LocateModel with exactly one
 * child row of details. Group rows show the name, the mobile number, an initial in a colored
 * circle and an up or down arrow. The child row shows a name and address from the HashMap at the
 * same index in the child list, so the header and child lists must be parallel and of equal
 * length. The call icon in the child row opens the dialer with that group's mobile number.
 * locateType only changes the label above the name.
 */
package com.miritro.fpo.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.miritro.fpo.view.fragment.locate.model.LocateModel;
import com.miritro.fpo.widget.CircularContactView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class LocateExpandableviewAdapter extends BaseExpandableListAdapter {

    /**
     * Holds whichever group getGroupView bound last; each call overwrites it and reads it only
     * within that same call.
     */
    LocateModel currentGroup;

    /**
     * Must be non-null, since getChildView calls equals on it; any value other than the four it
     * checks falls back to the shop label.
     */
    String locateType = null;
    Context context;
    private ExpandListItemClickListener mCallBack;
    private List<LocateModel> _listDataHeader; // header titles
    private ArrayList<HashMap<String, String>> listDataChild;
    public  LocateExpandableviewAdapter(Context context, List<LocateModel> listDataHeader,
                                        ArrayList<HashMap<String, String>> listChildData, ExpandListItemClickListener callBack,String locateType) {
        this.context = context;
        this._listDataHeader = listDataHeader;
        this.listDataChild = listChildData;
        this.mCallBack = callBack;
        this.locateType = locateType;

    }


    /**
     * Returns the map at groupPosition and ignores childPosititon, which matches getChildrenCount
     * reporting one child per group.
     */
    public HashMap<String, String> getChild(int groupPosition, int childPosititon) {
        return this.listDataChild.get(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;

    }

    @Override
    public View getChildView(final int position, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        HashMap<String, String> child = getChild(position,childPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.fragment_locate_recyclerview_address_item,null);
        }
        TextView headerName = (TextView) convertView.findViewById(R.id.locate_shopName_header_textview);
        // Picks the label from locateType: for example, Locate_KVK gives Kvk Name and an
        // unrecognised type gives Shop Name.
        headerName.setText(locateType.equals("Locate_Market")?"Market Name":locateType.equals("Locate_ResearchStation")?"Research Station":locateType.equals("Locate_KVK")?"Kvk Name":locateType.equals("Locate_Storage")?"Storage":"Shop Name");
        TextView value = (TextView) convertView.findViewById(R.id.locate_shopName_value_textview);
        TextView headerAddress = (TextView) convertView.findViewById(R.id.locate_address_header_textview);
        headerAddress.setText("Address");
        TextView address = (TextView) convertView.findViewById(R.id.locate_address_taluk_textview);
        ImageView call = (ImageView) convertView.findViewById(R.id.locate_recycler_call_imageview);
        value.setText(child.get("ShopName"));
        address.setText(child.get("Address"));
        headerName.setTypeface(SplashscreenActivity.sTypeface);
        headerAddress.setTypeface(SplashscreenActivity.sTypeface);
        value.setTypeface(SplashscreenActivity.sTypeface);
        address.setTypeface(SplashscreenActivity.sTypeface);
        call.setImageResource(R.drawable.ic_phone_call_96);
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the number from the header list by the captured group position, not from
                // the child map. A null or empty number does nothing, and ACTION_DIAL only opens
                // the dialer with the number filled in, so no call permission is involved.
                String number = _listDataHeader.get(position).getMobileNumber();
                System.out.println("MobileNo =  " +  _listDataHeader.get(position).getMobileNumber());
                if (number != null && !number.equals("")){
                    Intent phoneIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:".concat(number)));
                    context.startActivity(phoneIntent);
                }
            }
        });
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // Every group has exactly one child, the detail row.
        return 1;
    }


    @Override
    public Object getGroup(int groupPosition) {
        return this._listDataHeader.get(groupPosition);
    }
    public int getGroupCount() {

        return this._listDataHeader.size();
    }



    @Override
    public long getGroupId(int groupPosition) {

        return groupPosition;
    }
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {

            System.out.println("-------------------------- getGroupView ---------------");
        try {
            LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (convertView == null) {
                convertView = infalInflater.inflate(R.layout.fragment_commodity_expandableview_header,null);
            }
            TextView userName = (TextView) convertView.findViewById(R.id.commodity_expandableview_header_title_textview);
            TextView phoneNumber = (TextView) convertView.findViewById(R.id.commodity_expandableview_header_sub_title_textview);
            CircularContactView imageview = (CircularContactView) convertView.findViewById(R.id.commodity_expandableview_header_left_imageview);
            ImageView expandImageView = (ImageView) convertView.findViewById(R.id.commodity_expandableview_header_right_image);

            currentGroup = (LocateModel) getGroup(groupPosition);
            userName.setText(currentGroup.getName());
            userName.setTypeface(SplashscreenActivity.sTypeface);
            phoneNumber.setText(currentGroup.getMobileNumber());
            phoneNumber.setTypeface(SplashscreenActivity.sTypeface);
            if (isExpanded){
                expandImageView.setImageResource(R.drawable.ic_up_arrow_grey);
            }else {
                expandImageView.setImageResource(R.drawable.ic_down_arrow_grey);
            }
            // The color array is reloaded on every bind, and the group index wraps around it: with
            // five colors, group 7 uses index 2.
            circleColors = context.getResources().getIntArray(R.array.CircleView_background_color);
            int curColor = circleColors[groupPosition % circleColors.length];
            // Shows the first letter of the name uppercased in the default locale, or an empty
            // string when the name is null or empty.
            imageview.setTextAndBackgroundColor(TextUtils.isEmpty(currentGroup.getName())?"":currentGroup.getName().substring(0,1).toUpperCase(Locale.getDefault()), curColor);
        }catch (Exception e){
            e.printStackTrace();
        }
        return convertView;
    }
    int[] circleColors;
    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

}
