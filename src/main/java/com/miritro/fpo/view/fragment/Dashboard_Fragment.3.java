package com.miritro.fpo.view.fragment;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.view.serviceview.BaseView;
import com.miritro.fpo.view.serviceview.LoginSavedView;
import com.miritro.fpo.view.serviceview.labour.SettingsView;

/**
 * Dashboard menu with nine entries: Profile, Crop, Live stock, F-Diary, Labour, Organic farming,
 * Home farm, Market price and Locate. Each entry has four views held in the parallel field groups
 * below. Adding or removing an entry means changing every group, every case of the selection
 * switch, and the icon reset method.
 */
public class Dashboard_Fragment extends Fragment implements View.OnClickListener,
        BaseView, LoginSavedView, SettingsView {

    /**
     * Label of each menu entry. These fields are only set to the default menu text colour here.
     * Each must be bound to its view before either menu method runs, or the first call on an
     * unbound field throws NullPointerException.
     */
    private TextView mProfile_TextView, mCrop_TextView, mLiveStock_TextView,
            mF_Diary_TextView, mLabour_TextView, mOrganicFarming_TextView, mHomeFarm_TextView,
            mMarketPrice_TextView, mLocate_TextView;
    /**
     * Sub-menu container per entry. This class only ever sets them to GONE and never shows one.
     * GONE also removes the container from layout, so the rows below it move up.
     */
    private LinearLayout mCrop_SubMenu_Layout, mProfile_SubMenu_Layout, mLiveStock_SubMenu_Layout,
            mF_Diary_SubMenu_Layout, mLabour_SubMenu_Layout, mOrganicFarming_SubMenu_Layout,
            mHomeFarm_SubMenu_Layout, mMarketPrice_SubMenu_Layout, mLocate_SubMenu_Layout;
    /**
     * Icon per entry. The icon is set as the view's background rather than its image, so the
     * drawable is stretched to the view's bounds.
     */
    private ImageView mProfile_Imageview, mCrop_Imageview, mLiveStock_Imageview, mF_Diary_Imageview,
            mLabour_Imageview, mOrganicFarming_Imageview, mHomeFarm_Imageview, mMarketPrice_Imageview,
            mLocate_Imageview;
    /**
     * Whole row per entry. The unselected rows are painted with color_white on each selection.
     */
    private LinearLayout mProfile_Layout, mCrop_Layout, mLiveStock_Layout, mF_Diary_Layout,
            mLabour_Layout, mOrganicFarming_Layout, mHomeFarm_Layout, mMarketPrice_Layout,
            mLocate_Layout;

    // Hides the other items' sub-menus and resets their colours; only the selected item's icon turns white.
    private void setBackgroundMainMenuIconBySelection(String selectedMenu) {
        // A Java switch on a String calls hashCode first, so a null selectedMenu throws
        // NullPointerException. A string that matches no case changes nothing and leaves the
        // previous highlight on screen. Labels must match exactly, including case and spaces.
        // There is no "Profile" case, so passing "Profile" also leaves the menu unchanged. In
        // every case the selected entry's own sub-menu, text colour and row background are left
        // untouched. Only its icon is set here, and any other styling of the selected row is done
        // elsewhere.
        switch (selectedMenu) {
            // Crop selected: the other eight entries are reset, and Crop appears only in the icon
            // block below.
            case "Crop":
                mProfile_SubMenu_Layout.setVisibility(View.GONE);
                mLiveStock_SubMenu_Layout.setVisibility(View.GONE);
                mF_Diary_SubMenu_Layout.setVisibility(View.GONE);
                mLabour_SubMenu_Layout.setVisibility(View.GONE);
                mOrganicFarming_SubMenu_Layout.setVisibility(View.GONE);
                mHomeFarm_SubMenu_Layout.setVisibility(View.GONE);
                mMarketPrice_SubMenu_Layout.setVisibility(View.GONE);
                mLocate_SubMenu_Layout.setVisibility(View.GONE);

                // Each getResources() call on a Fragment needs the fragment to be attached to a
                // context. Called after it is detached, this throws IllegalStateException.
                mProfile_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mLiveStock_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mF_Diary_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mLabour_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mOrganicFarming_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mHomeFarm_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mMarketPrice_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mLocate_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));

                mProfile_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLiveStock_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mF_Diary_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLabour_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mOrganicFarming_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mHomeFarm_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mMarketPrice_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLocate_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));

                // Every case rewrites all nine icons, including the selected one. A stale white
                // icon from a previous selection is therefore always replaced, whatever was
                // selected before. The Profile icon is always reset to the plain profile drawable,
                // because no case gives it a white variant.
                mProfile_Imageview.setBackgroundResource(R.drawable.profile);
                // The "_white" variant marks the selected entry. Every other icon gets its plain
                // drawable, the same one setBackgroundMainMenuIcons uses.
                mCrop_Imageview.setBackgroundResource(R.drawable.menu_crop_white);
                mLiveStock_Imageview.setBackgroundResource(R.drawable.menu_live_stock);
                mF_Diary_Imageview.setBackgroundResource(R.drawable.menu_f_diary);
                mLabour_Imageview.setBackgroundResource(R.drawable.menu_labour);
                mOrganicFarming_Imageview.setBackgroundResource(R.drawable.menu_organic_farm);
                mHomeFarm_Imageview.setBackgroundResource(R.drawable.menu_home_farm);
                mMarketPrice_Imageview.setBackgroundResource(R.drawable.menu_market_price);
                mLocate_Imageview.setBackgroundResource(R.drawable.menu_locate);

                // Each case must end in break. Falling into the next case would reset this entry
                // again and move the white icon to the next entry.
                break;

            // Live stock selected: same reset pattern as Crop, with the Live stock views skipped
            // and its icon set to the white variant.
            case "Live stock":
                mProfile_SubMenu_Layout.setVisibility(View.GONE);
                mCrop_SubMenu_Layout.setVisibility(View.GONE);
                mF_Diary_SubMenu_Layout.setVisibility(View.GONE);
                mLabour_SubMenu_Layout.setVisibility(View.GONE);
                mOrganicFarming_SubMenu_Layout.setVisibility(View.GONE);
                mHomeFarm_SubMenu_Layout.setVisibility(View.GONE);
                mMarketPrice_SubMenu_Layout.setVisibility(View.GONE);
                mLocate_SubMenu_Layout.setVisibility(View.GONE);

                mProfile_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mCrop_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mF_Diary_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mLabour_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mOrganicFarming_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mHomeFarm_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mMarketPrice_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mLocate_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));

                mProfile_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mCrop_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mF_Diary_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLabour_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mOrganicFarming_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mHomeFarm_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mMarketPrice_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLocate_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));

                mProfile_Imageview.setBackgroundResource(R.drawable.profile);
                mCrop_Imageview.setBackgroundResource(R.drawable.menu_crop);
                mLiveStock_Imageview.setBackgroundResource(R.drawable.menu_live_stock_white);
                mF_Diary_Imageview.setBackgroundResource(R.drawable.menu_f_diary);
                mLabour_Imageview.setBackgroundResource(R.drawable.menu_labour);
                mOrganicFarming_Imageview.setBackgroundResource(R.drawable.menu_organic_farm);
                mHomeFarm_Imageview.setBackgroundResource(R.drawable.menu_home_farm);
                mMarketPrice_Imageview.setBackgroundResource(R.drawable.menu_market_price);
                mLocate_Imageview.setBackgroundResource(R.drawable.menu_locate);

                break;

            // The label here is "FDiary", with no space, unlike the other multi-word labels.
            // Callers must pass exactly this string to select the F_Diary entry.
            case "FDiary":
                mProfile_SubMenu_Layout.setVisibility(View.GONE);
                mCrop_SubMenu_Layout.setVisibility(View.GONE);
                mLiveStock_SubMenu_Layout.setVisibility(View.GONE);
                mLabour_SubMenu_Layout.setVisibility(View.GONE);
                mOrganicFarming_SubMenu_Layout.setVisibility(View.GONE);
                mHomeFarm_SubMenu_Layout.setVisibility(View.GONE);
                mMarketPrice_SubMenu_Layout.setVisibility(View.GONE);
                mLocate_SubMenu_Layout.setVisibility(View.GONE);

                mProfile_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mCrop_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mLiveStock_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mLabour_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mOrganicFarming_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mHomeFarm_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mMarketPrice_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mLocate_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));

                mProfile_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mCrop_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLiveStock_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLabour_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mOrganicFarming_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mHomeFarm_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mMarketPrice_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLocate_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));

                mProfile_Imageview.setBackgroundResource(R.drawable.profile);
                mCrop_Imageview.setBackgroundResource(R.drawable.menu_crop);
                mLiveStock_Imageview.setBackgroundResource(R.drawable.menu_live_stock);
                mF_Diary_Imageview.setBackgroundResource(R.drawable.menu_f_diary_white);
                mLabour_Imageview.setBackgroundResource(R.drawable.menu_labour);
                mOrganicFarming_Imageview.setBackgroundResource(R.drawable.menu_organic_farm);
                mHomeFarm_Imageview.setBackgroundResource(R.drawable.menu_home_farm);
                mMarketPrice_Imageview.setBackgroundResource(R.drawable.menu_market_price);
                mLocate_Imageview.setBackgroundResource(R.drawable.menu_locate);

                break;

            // Labour selected: every other sub-menu is hidden and every other row is recoloured,
            // and only menu_labour_white marks the selection.
            case "Labour":
                mProfile_SubMenu_Layout.setVisibility(View.GONE);
                mCrop_SubMenu_Layout.setVisibility(View.GONE);
                mLiveStock_SubMenu_Layout.setVisibility(View.GONE);
                mF_Diary_SubMenu_Layout.setVisibility(View.GONE);
                mOrganicFarming_SubMenu_Layout.setVisibility(View.GONE);
                mHomeFarm_SubMenu_Layout.setVisibility(View.GONE);
                mMarketPrice_SubMenu_Layout.setVisibility(View.GONE);
                mLocate_SubMenu_Layout.setVisibility(View.GONE);

                mProfile_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mCrop_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mLiveStock_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mF_Diary_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mOrganicFarming_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mHomeFarm_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mMarketPrice_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mLocate_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));

                mProfile_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mCrop_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLiveStock_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mF_Diary_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mOrganicFarming_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mHomeFarm_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mMarketPrice_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLocate_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));

                mProfile_Imageview.setBackgroundResource(R.drawable.profile);
                mCrop_Imageview.setBackgroundResource(R.drawable.menu_crop);
                mLiveStock_Imageview.setBackgroundResource(R.drawable.menu_live_stock);
                mF_Diary_Imageview.setBackgroundResource(R.drawable.menu_f_diary);
                mLabour_Imageview.setBackgroundResource(R.drawable.menu_labour_white);
                mOrganicFarming_Imageview.setBackgroundResource(R.drawable.menu_organic_farm);
                mHomeFarm_Imageview.setBackgroundResource(R.drawable.menu_home_farm);
                mMarketPrice_Imageview.setBackgroundResource(R.drawable.menu_market_price);
                mLocate_Imageview.setBackgroundResource(R.drawable.menu_locate);

                break;

            // Organic farming selected: the Organic farming views are excluded from the reset
            // lists, and its icon becomes menu_organic_farm_white.
            case "Organic farming":
                mProfile_SubMenu_Layout.setVisibility(View.GONE);
                mCrop_SubMenu_Layout.setVisibility(View.GONE);
                mLiveStock_SubMenu_Layout.setVisibility(View.GONE);
                mF_Diary_SubMenu_Layout.setVisibility(View.GONE);
                mLabour_SubMenu_Layout.setVisibility(View.GONE);
                mHomeFarm_SubMenu_Layout.setVisibility(View.GONE);
                mMarketPrice_SubMenu_Layout.setVisibility(View.GONE);
                mLocate_SubMenu_Layout.setVisibility(View.GONE);

                mProfile_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mCrop_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mLiveStock_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mF_Diary_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mLabour_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mHomeFarm_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mMarketPrice_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mLocate_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));

                mProfile_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mCrop_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLiveStock_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mF_Diary_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLabour_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mHomeFarm_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mMarketPrice_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLocate_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));

                mProfile_Imageview.setBackgroundResource(R.drawable.profile);
                mCrop_Imageview.setBackgroundResource(R.drawable.menu_crop);
                mLiveStock_Imageview.setBackgroundResource(R.drawable.menu_live_stock);
                mF_Diary_Imageview.setBackgroundResource(R.drawable.menu_f_diary);
                mLabour_Imageview.setBackgroundResource(R.drawable.menu_labour);
                mOrganicFarming_Imageview.setBackgroundResource(R.drawable.menu_organic_farm_white);
                mHomeFarm_Imageview.setBackgroundResource(R.drawable.menu_home_farm);
                mMarketPrice_Imageview.setBackgroundResource(R.drawable.menu_market_price);
                mLocate_Imageview.setBackgroundResource(R.drawable.menu_locate);

                break;

            // The label "Zero budget" selects the HomeFarm entry. Its views are the ones skipped
            // in the reset lists, and menu_home_farm_white is applied to mHomeFarm_Imageview. A
            // caller that passes a "Home farm" string matches no case.
            case "Zero budget":
                mProfile_SubMenu_Layout.setVisibility(View.GONE);
                mCrop_SubMenu_Layout.setVisibility(View.GONE);
                mLiveStock_SubMenu_Layout.setVisibility(View.GONE);
                mF_Diary_SubMenu_Layout.setVisibility(View.GONE);
                mLabour_SubMenu_Layout.setVisibility(View.GONE);
                mOrganicFarming_SubMenu_Layout.setVisibility(View.GONE);
                mMarketPrice_SubMenu_Layout.setVisibility(View.GONE);
                mLocate_SubMenu_Layout.setVisibility(View.GONE);

                mProfile_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mCrop_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mLiveStock_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mF_Diary_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mLabour_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mOrganicFarming_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mMarketPrice_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mLocate_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));

                mProfile_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mCrop_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLiveStock_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mF_Diary_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLabour_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mOrganicFarming_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mMarketPrice_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLocate_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));

                mProfile_Imageview.setBackgroundResource(R.drawable.profile);
                mCrop_Imageview.setBackgroundResource(R.drawable.menu_crop);
                mLiveStock_Imageview.setBackgroundResource(R.drawable.menu_live_stock);
                mF_Diary_Imageview.setBackgroundResource(R.drawable.menu_f_diary);
                mLabour_Imageview.setBackgroundResource(R.drawable.menu_labour);
                mOrganicFarming_Imageview.setBackgroundResource(R.drawable.menu_organic_farm);
                mHomeFarm_Imageview.setBackgroundResource(R.drawable.menu_home_farm_white);
                mMarketPrice_Imageview.setBackgroundResource(R.drawable.menu_market_price);
                mLocate_Imageview.setBackgroundResource(R.drawable.menu_locate);

                break;

            // Market price selected: its sub-menu, text and row are left as they are, and its icon
            // becomes menu_market_price_white.
            case "Market price":
                mProfile_SubMenu_Layout.setVisibility(View.GONE);
                mCrop_SubMenu_Layout.setVisibility(View.GONE);
                mLiveStock_SubMenu_Layout.setVisibility(View.GONE);
                mF_Diary_SubMenu_Layout.setVisibility(View.GONE);
                mLabour_SubMenu_Layout.setVisibility(View.GONE);
                mOrganicFarming_SubMenu_Layout.setVisibility(View.GONE);
                mHomeFarm_SubMenu_Layout.setVisibility(View.GONE);
                mLocate_SubMenu_Layout.setVisibility(View.GONE);

                mProfile_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mCrop_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mLiveStock_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mF_Diary_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mLabour_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mOrganicFarming_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mHomeFarm_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mLocate_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));

                mProfile_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mCrop_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLiveStock_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mF_Diary_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLabour_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mOrganicFarming_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mHomeFarm_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLocate_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));

                mProfile_Imageview.setBackgroundResource(R.drawable.profile);
                mCrop_Imageview.setBackgroundResource(R.drawable.menu_crop);
                mLiveStock_Imageview.setBackgroundResource(R.drawable.menu_live_stock);
                mF_Diary_Imageview.setBackgroundResource(R.drawable.menu_f_diary);
                mLabour_Imageview.setBackgroundResource(R.drawable.menu_labour);
                mOrganicFarming_Imageview.setBackgroundResource(R.drawable.menu_organic_farm);
                mHomeFarm_Imageview.setBackgroundResource(R.drawable.menu_home_farm);
                mMarketPrice_Imageview.setBackgroundResource(R.drawable.menu_market_price_white);
                mLocate_Imageview.setBackgroundResource(R.drawable.menu_locate);

                break;

            // Locate is the last case. If a new entry is added, its views must also go into this
            // case's reset lists and into those of every other case.
            case "Locate":
                mProfile_SubMenu_Layout.setVisibility(View.GONE);
                mCrop_SubMenu_Layout.setVisibility(View.GONE);
                mLiveStock_SubMenu_Layout.setVisibility(View.GONE);
                mF_Diary_SubMenu_Layout.setVisibility(View.GONE);
                mLabour_SubMenu_Layout.setVisibility(View.GONE);
                mOrganicFarming_SubMenu_Layout.setVisibility(View.GONE);
                mHomeFarm_SubMenu_Layout.setVisibility(View.GONE);
                mMarketPrice_SubMenu_Layout.setVisibility(View.GONE);

                mProfile_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mCrop_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mLiveStock_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mF_Diary_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mLabour_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mOrganicFarming_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mHomeFarm_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
                mMarketPrice_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));

                mProfile_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mCrop_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLiveStock_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mF_Diary_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLabour_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mOrganicFarming_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mHomeFarm_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mMarketPrice_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));

                mProfile_Imageview.setBackgroundResource(R.drawable.profile);
                mCrop_Imageview.setBackgroundResource(R.drawable.menu_crop);
                mLiveStock_Imageview.setBackgroundResource(R.drawable.menu_live_stock);
                mF_Diary_Imageview.setBackgroundResource(R.drawable.menu_f_diary);
                mLabour_Imageview.setBackgroundResource(R.drawable.menu_labour);
                mOrganicFarming_Imageview.setBackgroundResource(R.drawable.menu_organic_farm);
                mHomeFarm_Imageview.setBackgroundResource(R.drawable.menu_home_farm);
                mMarketPrice_Imageview.setBackgroundResource(R.drawable.menu_market_price);
                mLocate_Imageview.setBackgroundResource(R.drawable.menu_locate_white);

                break;
        }
    }

    /**
     * View.setBackground exists only from API level 16. The annotation silences lint's API check,
     * so on an older device this method fails at runtime unless the app's minimum SDK is at least
     * 16.
     */
    @SuppressLint("NewApi")
    private void setBackgroundMainMenuIcons() {
        // Resets all nine icons to their plain, unselected drawables, matching the non-white
        // variants used in the selection switch. Sub-menus, text colours and row backgrounds are
        // not touched. Calling this after a selection removes the icon highlight but leaves the
        // rest of that selection's styling. getResources() again needs the fragment to be attached
        // to a context.
        mProfile_Imageview.setBackground(getResources().getDrawable(R.drawable.profile));
        mCrop_Imageview.setBackground(getResources().getDrawable(R.drawable.menu_crop));
        mLiveStock_Imageview.setBackground(getResources().getDrawable(R.drawable.menu_live_stock));
        mF_Diary_Imageview.setBackground(getResources().getDrawable(R.drawable.menu_f_diary));
        mLabour_Imageview.setBackground(getResources().getDrawable(R.drawable.menu_labour));
        mOrganicFarming_Imageview.setBackground(getResources().getDrawable(R.drawable.menu_organic_farm));
        mHomeFarm_Imageview.setBackground(getResources().getDrawable(R.drawable.menu_home_farm));
        mMarketPrice_Imageview.setBackground(getResources().getDrawable(R.drawable.menu_market_price));
        mLocate_Imageview.setBackground(getResources().getDrawable(R.drawable.menu_locate));
    }

}
