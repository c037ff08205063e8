/*
 * Turns a list of SellModel headers and a parallel list of string maps into an expandable list
 * where each group has exactly one child row. A group row shows the title, the subtitle, an expand
 * arrow and a coloured circle with the title's first letter. The child row shows farmer, mobile,
 * timing, quantity, address and price range from the map at the same index, plus accept, deny and
 * buy buttons that report to Buy_SellView. Group n always pairs header n with child map n, so the
 * two lists must stay aligned. A static replaceFragment helper swaps the fragment in the home
 * frame container.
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
import androidx.fragment.app.FragmentTransaction;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.interfaces.ExpandListItemClickListener;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.farmer_diary.Buy_Sell.model.BuyDto;
import com.miritro.fpo.view.fragment.farmer_diary.Buy_Sell.model.SellModel;
import com.miritro.fpo.view.serviceview.f_diary.Buy_SellView;
import com.miritro.fpo.widget.CircularContactView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class BuyExpandableviewAdapter extends BaseExpandableListAdapter {

    /**
     * Indexed in parallel with listDataChild: getGroup and getChild both use groupPosition
     * directly.
     */
    private List<SellModel> _listDataHeader;
    private ArrayList<HashMap<String, String>> listDataChild;
    Context context;
    private ExpandListItemClickListener mCallBack;
    int[] circleColors;
    private Buy_SellView mBuy_sellView;
    /**
     * Overwritten each time getGroupView runs, so it holds the most recently drawn header, not the
     * expanded or clicked one.
     */
    SellModel currentGroup;

    public BuyExpandableviewAdapter(Context _context,
                                    List<SellModel> listDataHeader,
                                    ArrayList<HashMap<String, String>> listDataChild,
                                    ExpandListItemClickListener CallBack,
                                    Buy_SellView buy_sellView) {

        this.context = _context;
        this._listDataHeader = listDataHeader;
        this.listDataChild = listDataChild;
        this.mCallBack = CallBack;
        this.mBuy_sellView = buy_sellView;
    }

    @Override
    public int getGroupCount() {
        return this._listDataHeader.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group always has exactly one child, so getChild ignores the child position.
        // listDataChild therefore needs at least as many maps as there are headers, or expanding a
        // group throws IndexOutOfBoundsException.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this._listDataHeader.get(groupPosition);
    }

    @Override
    public HashMap<String, String> getChild(int groupPosition, int childPosititon) {
        return this.listDataChild.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Each group has a single child, so this always returns 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // Any exception here is only printed. The method then returns convertView as it stands,
        // which is still null if inflation itself failed.
        try {

            LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (convertView == null) {
                // A view is inflated only when none is recycled. A recycled header is fully
                // rebound below, so no state from an earlier group remains.
                convertView = infalInflater.inflate(R.layout.fragment_commodity_expandableview_header, null);
            }

            TextView title = convertView.findViewById(R.id.commodity_expandableview_header_title_textview);
            TextView subtitle = convertView.findViewById(R.id.commodity_expandableview_header_sub_title_textview);
            CircularContactView imageView = convertView.findViewById(R.id.commodity_expandableview_header_left_imageview);
            ImageView rightimage = convertView.findViewById(R.id.commodity_expandableview_header_right_image);

            currentGroup = (SellModel) getGroup(groupPosition);
            title.setText(currentGroup.getTitle());
            title.setTypeface(FPOApplication._TypeFace);

            subtitle.setText(currentGroup.getSubTitle());
            subtitle.setTypeface(FPOApplication._TypeFace);

            if (isExpanded) {
                rightimage.setImageResource(R.drawable.ic_up_arrow_grey);
            } else {
                rightimage.setImageResource(R.drawable.ic_down_arrow_grey);
            }

            circleColors = this.context.getResources().getIntArray(R.array.CircleView_background_color);
            // The modulo wraps group positions onto the colour array. For example, with 5 colours,
            // group 7 uses index 2, the same colour as group 2.
            int QuotesIndex = (groupPosition % circleColors.length);
            int color = circleColors[QuotesIndex];

            // TextUtils.isEmpty treats both null and "" as empty and shows a blank circle.
            // Otherwise the first character is upper-cased in the default locale, so "wheat" shows
            // "W".
            imageView.setTextAndBackgroundColor(TextUtils.isEmpty(currentGroup.getTitle()) ? "" : currentGroup.getTitle().
                    substring(0, 1).toUpperCase(Locale.getDefault()), color);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }
    /**
     * Clears every view in HomeActivity.mContainer first, then replaces frame_container with the
     * given fragment using a slide animation. The transaction is added to the back stack, so
     * pressing back returns to the previous fragment.
     */
    public static void replaceFragment(FragmentActivity activity, Fragment fragment) {


        HomeActivity.mContainer.removeAllViews();
        final FragmentTransaction ft = activity.getSupportFragmentManager()
                .beginTransaction();
        ft.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        ft.replace(R.id.frame_container, fragment);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View view, ViewGroup parent) {

        // The same map is reached by every button listener below, so the clicks act on the row
        // being bound now.
        final HashMap<String,String> child = getChild(groupPosition, childPosition);

        if (view == null) {

            LayoutInflater InfalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A recycled view keeps its earlier visibility state, which the SaleStatus handling
            // below resets.
            view = InfalInflater.inflate(R.layout.fragment_buy_exp_content, null);

        }

        final TextView farmerLabel=view.findViewById(R.id.buy_farmer_name);
        final TextView mobileLabel = view.findViewById(R.id.buy_mobileno);
        final TextView varietynameLabel = view.findViewById(R.id.buy_variety_name);
        final TextView outputnamelabel = view.findViewById(R.id.buy_output_name);
        final TextView quantityLabel = view.findViewById(R.id.buy_quantity);
        final TextView quantityUonLabel =  view.findViewById(R.id.buy_quantity_uom);

        final TextView farmerlabelContent=view.findViewById(R.id.buy_farmer_name_content);
        final TextView mobileContent = view.findViewById(R.id.buy_mobileno_content);
        final TextView varietynameContent = view.findViewById(R.id.buy_variety_name_content);
        final TextView outputnameContent = view.findViewById(R.id.buy_output_name_content);
        final TextView quantityContent = view.findViewById(R.id.buy_quantity_content);
        final TextView quantityUonContent =  view.findViewById(R.id.buy_quantity_uom_content);

        final LinearLayout relateLayoutAccept = view.findViewById(R.id.linearlayout_accept);
        final LinearLayout relateLayoutDenied = view.findViewById(R.id.linearlayout_denied);
        final LinearLayout relateLayoutBuy= view.findViewById(R.id.linearlayout_buy);

        final Button buttonAccepted = view.findViewById(R.id.sell_accept_button);
        final Button buttonDenied = view.findViewById(R.id.sell_denied_button);
        final Button buttonBuy = view.findViewById(R.id.sell_buy_button);

        // Listeners are attached again on every bind. A recycled child view therefore reports the
        // Id of its current row, not the row it first showed.
        buttonAccepted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the row Id with status code "2". The deny button below sends code "4".
                mBuy_sellView.acceptProgress(child.get("Id"), "2");
            }
        });
        buttonDenied.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBuy_sellView.deniedProgress(child.get("Id"), "4");
            }
        });

        buttonBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                BuyDto buyDto = new BuyDto(child.get("Id"), child.get("CropVarietyId"), child.get("CropVarietyName"), child.get("outputId")
                        , child.get("CropOutputName"),
                        child.get("Quantity"), child.get("QuantityUom"), child.get("UomName"), child.get("ExpectedTime"),
                        child.get("SaleStatus"), child.get("Remarks"), child.get("Flag"), child.get("FarmerId"), child.get("SalePrice"),
                        child.get("FarmerName"), child.get("Address"), child.get("MobileNo"), child.get("MinPrice"),
                        child.get("MaxPrice"),child.get("CropId"),child.get("CropName"));

                mBuy_sellView.buyProgress();
            }
        });

        // Label text does not follow the view ids: the variety label shows expected time, the
        // output label shows quantity, the quantity label shows address, and the UOM label shows
        // the min–max price caption.
        farmerLabel.setText(AppStrings._FarmerName);
        mobileLabel.setText(AppStrings._MobileNumber);
        varietynameLabel.setText(AppStrings._ExpectedTime);
        outputnamelabel.setText(AppStrings._Quantity);
        quantityLabel.setText(AppStrings._Address);
        quantityUonLabel.setText(AppStrings._MinPrice.concat(" - ").concat(AppStrings._MaxPrice));

        buttonAccepted.setText(AppStrings._Accept);
        buttonDenied.setText(AppStrings._Denied);
        buttonBuy.setText(AppStrings._Buy);

        // String.concat throws NullPointerException on a null argument. Quantity and UomName must
        // therefore be present in the map, and so must MinPrice and MaxPrice below. This code is
        // outside any try block, so a missing value stops the bind.
        outputnameContent.setText(child.get("Quantity").concat(" ").concat(child.get("UomName")));
        varietynameContent.setText(child.get("ExpectedTime"));
        quantityContent.setText(child.get("Address"));
        farmerlabelContent.setText(child.get("FarmerName"));
        mobileContent.setText(child.get("MobileNo"));
        quantityUonContent.setText(child.get("MinPrice").concat(" - ").concat(child.get("MaxPrice")));

        // Status "1" (open) and "3" (reopened) show accept and deny. Status "2" shows only buy.
        // Any other value, or null, hides all three actions.
        relateLayoutAccept.setVisibility(View.GONE);
        relateLayoutDenied.setVisibility(View.GONE);
        relateLayoutBuy.setVisibility(View.GONE);
        if(child.get("SaleStatus")!=null) {

            if (child.get("SaleStatus").equals("1") || child.get("SaleStatus").equals("3")) {
                relateLayoutAccept.setVisibility(View.VISIBLE);
                relateLayoutDenied.setVisibility(View.VISIBLE);
                relateLayoutBuy.setVisibility(View.GONE);
            } else if (child.get("SaleStatus").equals("2")) {
                relateLayoutAccept.setVisibility(View.GONE);
                relateLayoutDenied.setVisibility(View.GONE);
                relateLayoutBuy.setVisibility(View.VISIBLE);
            }
        }
        // The app typeface is applied to every label, content field and button on each bind,
        // including recycled views.
        farmerLabel.setTypeface(FPOApplication._TypeFace);
        mobileLabel.setTypeface(FPOApplication._TypeFace);
        varietynameLabel.setTypeface(FPOApplication._TypeFace);
        outputnamelabel.setTypeface(FPOApplication._TypeFace);
        quantityLabel.setTypeface(FPOApplication._TypeFace);
        quantityUonLabel.setTypeface(FPOApplication._TypeFace);

        buttonAccepted.setTypeface(FPOApplication._TypeFace);
        buttonDenied.setTypeface(FPOApplication._TypeFace);
        buttonBuy.setTypeface(FPOApplication._TypeFace);

        farmerlabelContent.setTypeface(FPOApplication._TypeFace);
        mobileContent.setTypeface(FPOApplication._TypeFace);
        varietynameContent.setTypeface(FPOApplication._TypeFace);
        outputnameContent.setTypeface(FPOApplication._TypeFace);
        quantityContent.setTypeface(FPOApplication._TypeFace);
        quantityUonContent.setTypeface(FPOApplication._TypeFace);
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows cannot be selected, so the only interaction is through the three buttons.
        return false;
    }

}
