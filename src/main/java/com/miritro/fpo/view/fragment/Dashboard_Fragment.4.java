package com.miritro.fpo.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import androidx.fragment.app.Fragment;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.view.serviceview.BaseView;
import com.miritro.fpo.view.serviceview.LoginSavedView;
import com.miritro.fpo.view.serviceview.labour.SettingsView;

/**
 * Dashboard screen whose menu rows each pair with a sub-menu panel. Every view field below must be
 * assigned before setLayoutBackground runs, or the first call on a null field throws
 * NullPointerException.
 */
public class Dashboard_Fragment extends Fragment implements View.OnClickListener, BaseView, LoginSavedView, SettingsView {

    /**
     * One layout per menu row, eight in all. setLayoutBackground recolours only the row named by
     * the label; the other rows keep their current backgrounds.
     */
    private LinearLayout mCrop_Layout, mLiveStock_Layout, mF_Diary_Layout,
            mLabour_Layout, mOrganicFarming_Layout, mHomeFarm_Layout, mMarketPrice_Layout, mLocate_Layout;

    /**
     * Nine sub-menu panels: one per row plus mProfile_SubMenu_Layout. The profile panel has no row
     * or case of its own, so every case hides it.
     */
    private LinearLayout mProfile_SubMenu_Layout, mCrop_SubMenu_Layout, mLiveStock_SubMenu_Layout, mF_Diary_SubMenu_Layout,
            mLabour_SubMenu_Layout, mOrganicFarming_SubMenu_Layout, mHomeFarm_SubMenu_Layout, mMarketPrice_SubMenu_Layout,
            mLocate_SubMenu_Layout;

    // Highlights the chosen menu row and hides the sub-menus of the other rows.
    private void setLayoutBackground(String label){

        // A String switch compares with equals, so labels must match exactly, including case and
        // spaces. "Live stock" matches, but "Live Stock" or "LiveStock" falls through and changes
        // nothing, as does any unmatched label. A null label throws NullPointerException here.
        switch (label){

            // Every case follows one pattern: paint the chosen row and the sub-menus white, then
            // set every other sub-menu to GONE. The chosen row's own sub-menu is never shown or
            // hidden here, so it keeps whatever visibility it had before the call.
            case "Crop":

                // Fragment.getResources() throws IllegalStateException when the fragment is not
                // attached to a context, so call this method only while it is attached.
                mCrop_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mCrop_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mProfile_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLiveStock_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mF_Diary_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLabour_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mOrganicFarming_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mHomeFarm_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mMarketPrice_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLocate_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));


                // GONE rather than INVISIBLE, so hidden panels take up no space and the rows below
                // them move up.
                mProfile_SubMenu_Layout.setVisibility(View.GONE);
                mLiveStock_SubMenu_Layout.setVisibility(View.GONE);
                mF_Diary_SubMenu_Layout.setVisibility(View.GONE);
                mLabour_SubMenu_Layout.setVisibility(View.GONE);
                mOrganicFarming_SubMenu_Layout.setVisibility(View.GONE);
                mHomeFarm_SubMenu_Layout.setVisibility(View.GONE);
                mMarketPrice_SubMenu_Layout.setVisibility(View.GONE);
                mLocate_SubMenu_Layout.setVisibility(View.GONE);
                break;

            case "Live stock":

                mLiveStock_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mCrop_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mProfile_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLiveStock_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mF_Diary_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLabour_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mOrganicFarming_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mHomeFarm_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mMarketPrice_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLocate_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));

                mProfile_SubMenu_Layout.setVisibility(View.GONE);
                mCrop_SubMenu_Layout.setVisibility(View.GONE);
                mF_Diary_SubMenu_Layout.setVisibility(View.GONE);
                mLabour_SubMenu_Layout.setVisibility(View.GONE);
                mOrganicFarming_SubMenu_Layout.setVisibility(View.GONE);
                mHomeFarm_SubMenu_Layout.setVisibility(View.GONE);
                mMarketPrice_SubMenu_Layout.setVisibility(View.GONE);
                mLocate_SubMenu_Layout.setVisibility(View.GONE);
                break;

            // This label has no space, unlike the two-word labels "Live stock", "Organic farming",
            // "Zero budget" and "Market price"; callers must pass it exactly as written.
            case "FDiary":

                mF_Diary_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mF_Diary_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));

                mProfile_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mCrop_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLiveStock_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));

                mLabour_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mOrganicFarming_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mHomeFarm_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mMarketPrice_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLocate_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));

                mProfile_SubMenu_Layout.setVisibility(View.GONE);
                mCrop_SubMenu_Layout.setVisibility(View.GONE);
                mLiveStock_SubMenu_Layout.setVisibility(View.GONE);
                mLabour_SubMenu_Layout.setVisibility(View.GONE);
                mOrganicFarming_SubMenu_Layout.setVisibility(View.GONE);
                mHomeFarm_SubMenu_Layout.setVisibility(View.GONE);
                mMarketPrice_SubMenu_Layout.setVisibility(View.GONE);
                mLocate_SubMenu_Layout.setVisibility(View.GONE);
                break;

            case "Labour":

                mLabour_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLabour_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mProfile_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mCrop_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLiveStock_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mF_Diary_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mOrganicFarming_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mHomeFarm_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mMarketPrice_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLocate_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));

                mProfile_SubMenu_Layout.setVisibility(View.GONE);
                mCrop_SubMenu_Layout.setVisibility(View.GONE);
                mLiveStock_SubMenu_Layout.setVisibility(View.GONE);
                mF_Diary_SubMenu_Layout.setVisibility(View.GONE);
                mOrganicFarming_SubMenu_Layout.setVisibility(View.GONE);
                mHomeFarm_SubMenu_Layout.setVisibility(View.GONE);
                mMarketPrice_SubMenu_Layout.setVisibility(View.GONE);
                mLocate_SubMenu_Layout.setVisibility(View.GONE);
                break;

            case "Organic farming":

                mOrganicFarming_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mOrganicFarming_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mProfile_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mCrop_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLiveStock_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mF_Diary_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLabour_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mHomeFarm_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mMarketPrice_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLocate_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));

                mProfile_SubMenu_Layout.setVisibility(View.GONE);
                mCrop_SubMenu_Layout.setVisibility(View.GONE);
                mLiveStock_SubMenu_Layout.setVisibility(View.GONE);
                mF_Diary_SubMenu_Layout.setVisibility(View.GONE);
                mLabour_SubMenu_Layout.setVisibility(View.GONE);
                mHomeFarm_SubMenu_Layout.setVisibility(View.GONE);
                mMarketPrice_SubMenu_Layout.setVisibility(View.GONE);
                mLocate_SubMenu_Layout.setVisibility(View.GONE);
                break;

            // This label drives the mHomeFarm_ views, not a field named after it; keep the label
            // and these fields paired when renaming either.
            case "Zero budget":

                mHomeFarm_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mHomeFarm_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mProfile_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mCrop_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLiveStock_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mF_Diary_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLabour_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mOrganicFarming_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mMarketPrice_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLocate_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));

                mProfile_SubMenu_Layout.setVisibility(View.GONE);
                mCrop_SubMenu_Layout.setVisibility(View.GONE);
                mLiveStock_SubMenu_Layout.setVisibility(View.GONE);
                mF_Diary_SubMenu_Layout.setVisibility(View.GONE);
                mLabour_SubMenu_Layout.setVisibility(View.GONE);
                mOrganicFarming_SubMenu_Layout.setVisibility(View.GONE);
                mMarketPrice_SubMenu_Layout.setVisibility(View.GONE);
                mLocate_SubMenu_Layout.setVisibility(View.GONE);
                break;

            case "Market price":

                mMarketPrice_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mMarketPrice_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mProfile_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mCrop_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLiveStock_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mF_Diary_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLabour_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mOrganicFarming_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mHomeFarm_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLocate_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));

                mProfile_SubMenu_Layout.setVisibility(View.GONE);
                mCrop_SubMenu_Layout.setVisibility(View.GONE);
                mLiveStock_SubMenu_Layout.setVisibility(View.GONE);
                mF_Diary_SubMenu_Layout.setVisibility(View.GONE);
                mLabour_SubMenu_Layout.setVisibility(View.GONE);
                mOrganicFarming_SubMenu_Layout.setVisibility(View.GONE);
                mHomeFarm_SubMenu_Layout.setVisibility(View.GONE);
                mLocate_SubMenu_Layout.setVisibility(View.GONE);
                break;

            // Unlike the other cases, this one touches neither the background nor the visibility
            // of mLocate_SubMenu_Layout, only the other eight panels.
            case "Locate":

                mLocate_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mProfile_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mCrop_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLiveStock_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mF_Diary_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mLabour_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mOrganicFarming_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mHomeFarm_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));
                mMarketPrice_SubMenu_Layout.setBackgroundColor(getResources().getColor(R.color.color_white));

                mProfile_SubMenu_Layout.setVisibility(View.GONE);
                mCrop_SubMenu_Layout.setVisibility(View.GONE);
                mLiveStock_SubMenu_Layout.setVisibility(View.GONE);
                mF_Diary_SubMenu_Layout.setVisibility(View.GONE);
                mLabour_SubMenu_Layout.setVisibility(View.GONE);
                mOrganicFarming_SubMenu_Layout.setVisibility(View.GONE);
                mHomeFarm_SubMenu_Layout.setVisibility(View.GONE);
                mMarketPrice_SubMenu_Layout.setVisibility(View.GONE);
                break;
        }

    }
}
