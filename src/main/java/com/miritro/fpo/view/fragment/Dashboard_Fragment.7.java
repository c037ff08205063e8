package com.miritro.fpo.view.fragment;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.constants.Constants;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.database.DataBaseHelper;
import com.miritro.fpo.presenter.FpoFarmer.FPOLoginSavedPresenter;
import com.miritro.fpo.presenter.profile.GetFarmerAddressPresenter;
import com.miritro.fpo.utils.PrefUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.farmer_diary.Buy_Sell.CustomDialogFragment;
import com.miritro.fpo.view.serviceview.BaseView;
import com.miritro.fpo.view.serviceview.LoginSavedView;
import com.miritro.fpo.view.serviceview.labour.SettingsView;

/**
 * Home dashboard with expandable main-menu sections, each a header layout plus a submenu layout.
 * It also receives presenter callbacks for saved-login and settings responses.
 */
public class Dashboard_Fragment extends Fragment implements View.OnClickListener, BaseView, LoginSavedView, SettingsView {

    View rootView;

    public static Typeface sTypeface;

    LinearLayout mContainerLayout, mContentLayout, mSectionLayout;

    private LinearLayout mCrop_Layout, mCrop_SubMenu_Layout, mLabour_Layout, mLabour_SubMenu_Layout, mLiveStock_Layout, mLiveStock_SubMenu_Layout,
            mF_Diary_Layout, mF_Diary_SubMenu_Layout, mHomeFarm_Layout, mHomeFarm_SubMenu_Layout, mOrganicFarming_Layout, mOrganicFarming_SubMenu_Layout,
            mLocate_Layout, mLocate_SubMenu_Layout, mMarketPrice_Layout, mMarketPrice_SubMenu_Layout;
    private TextView mCrop_TextView, mLabour_TextView, mLiveStock_TextView, mF_Diary_TextView, mHomeFarm_TextView, mOrganicFarming_TextView,
            mLocate_TextView, mMarketPrice_TextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //DB initialize
        DataBaseHelper.getInstance(getActivity()).init(getActivity());

        // The dashboard theme is applied on creation. onResume switches to a section theme when a
        // submenu expands and back to this one when it collapses.
        com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "DashboardThemeColor",
                R.color.colorPrimary, R.color.profile_dark, R.drawable.submit_layshape);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false: the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_dashboard_content, container, false);
        // Any exception during setup is only printed. The inflated view is still returned, so the
        // screen can show in a partly initialised state.
        try {
            HomeActivity._ToolbarTextview.setText(getString(R.string.app_name));
            sTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Cairo_Regular.ttf");
            sTypeface = FPOApplication._TypeFace;
            FPOApplication.set_ItemDeletedbackStaock(true);

            dbinitialize();

            checkLoginType();

            init();

            // For an FPO login, the saved-login request runs only while PublicVariables.Fpo_Id is
            // still null, so it is not repeated once an id is set. Fragment arguments are ignored
            // on this path.
            if (FPOApplication.is_FpoLogin()) {
                WebserviceRequestPublicvariables._LoginMobileNumber = PrefUtils.getAppUserName();
                WebserviceRequestPublicvariables._LoginPassword = "123456";
                if (PublicVariables.Fpo_Id == null) {
                    // This fragment is passed as the callback view, which is why the class
                    // implements LoginSavedView and BaseView.
                    new FPOLoginSavedPresenter(getActivity(), this).fetchData();
                }
            } else if (getArguments() != null) {
                String constantData = getArguments().getString("Noti_Key");
                if (constantData != null) {
                    if (constantData.equals("Yes")) {
                        FragmentManager fm = getActivity().getSupportFragmentManager();
                        fm.beginTransaction();
                        DialogFragment dialogFragment = new CustomDialogFragment();
                        // With cancelable false, the dialog cannot be dismissed by back or by
                        // touching outside it. CustomDialogFragment has to close itself.
                        boolean setCancelable = false;
                        dialogFragment.setCancelable(setCancelable);
                        // The dialog is shown with an empty tag, so it cannot be told apart by tag
                        // through the FragmentManager.
                        dialogFragment.show(fm, "");
                    } else if (constantData.equals("No")) {
                        // The address is fetched only while the application flag is unset, so
                        // revisits skip the request once the flag is set.
                        if (!FPOApplication.is_GetAddressFlag()) {
                            // This fragment also serves as the view for the address presenter's
                            // results.
                            new GetFarmerAddressPresenter(getActivity(), this).fetchData();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onResume() {
        Log.e("On Resume", "On Calling");
        // A nonzero value is a pending section selection. Each case toggles its section: a visible
        // submenu is collapsed and the dashboard theme restored, and a hidden one is expanded with
        // that section's theme. Values without a case (1, 8, 9 and others) change nothing but are
        // still reset below.
        if (FPOApplication.get_SelectedMenuItem() != 0) {
            switch (FPOApplication.get_SelectedMenuItem()) {
                case 2: // crop
                    // The submenu fields read here are assigned during onCreateView. If setup
                    // there threw, they can still be null and this check fails.
                    if (mCrop_SubMenu_Layout.getVisibility() == View.VISIBLE) {
                        com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "DashboardThemeColor",
                                R.color.colorPrimary, R.color.profile_dark, R.drawable.submit_layshape);
                        collapse(mCrop_SubMenu_Layout);
                        // The section name passed here must match the one the expand branch gives
                        // to setBackgroundMainMenuIconBySelection, for example "Crop". That keeps
                        // the reset and the highlight aimed at the same section.
                        setLayoutBackground("Crop");
                        setMainMenuTextBlackColor();
                        setBackgroundMainMenuIcons();
                    } else {
                        com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "CropMenuThemeColor",
                                R.color.crop, R.color.crop_dark, R.drawable.submit_layshape_crop);

                        expand(mCrop_SubMenu_Layout);
                        mCrop_TextView.setTextColor(getResources().getColor(R.color.white_light));

                        // View.setBackground needs API 16. Older devices get the plain primary
                        // colour instead of the curved section drawable.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            mCrop_Layout.setBackground(getResources().getDrawable(R.drawable.curve_mlbg_crop_management));
                        } else {
                            mCrop_Layout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        }
                        setBackgroundMainMenuIconBySelection("Crop");
                    }

                    break;
                case 3: // live stock
                    if (mLiveStock_SubMenu_Layout.getVisibility() == View.VISIBLE) {
                        com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "DashboardThemeColor",
                                R.color.colorPrimary, R.color.profile_dark, R.drawable.submit_layshape);
                        collapse(mLiveStock_SubMenu_Layout);
                        setLayoutBackground("Live stock");
                        setMainMenuTextBlackColor();
                        setBackgroundMainMenuIcons();
                    } else {
                        com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "LiveStockMenuThemeColor",
                                R.color.live_stock, R.color.live_stock_dark, R.drawable.submit_layshape_livestock);

                        expand(mLiveStock_SubMenu_Layout);
                        mLiveStock_TextView.setTextColor(getResources().getColor(R.color.white_light));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            mLiveStock_Layout.setBackground(getResources().getDrawable(R.drawable.curve_mlbg_live_stock));
                        } else {
                            mLiveStock_Layout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        }
                        setBackgroundMainMenuIconBySelection("Live stock");
                    }

                    break;
                case 4: // farmer diary
                    if (mF_Diary_SubMenu_Layout.getVisibility() == View.VISIBLE) {
                        com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "DashboardThemeColor",
                                R.color.colorPrimary, R.color.profile_dark, R.drawable.submit_layshape);
                        collapse(mF_Diary_SubMenu_Layout);
                        setLayoutBackground("FDiary");
                        setMainMenuTextBlackColor();
                        setBackgroundMainMenuIcons();
                    } else {
                        com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "F_DiaryMenuThemeColor",
                                R.color.farmer_diary, R.color.farmer_diary_dark, R.drawable.submit_layshape);

                        expand(mF_Diary_SubMenu_Layout);
                        mF_Diary_TextView.setTextColor(getResources().getColor(R.color.white_light));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            mF_Diary_Layout.setBackground(getResources().getDrawable(R.drawable.curve_mlbg_f_diary));
                        } else {
                            mF_Diary_Layout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        }
                        setBackgroundMainMenuIconBySelection("FDiary");
                    }

                    break;
                case 5: // labour
                    if (mLabour_SubMenu_Layout.getVisibility() == View.VISIBLE) {
                        com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "DashboardThemeColor",
                                R.color.colorPrimary, R.color.profile_dark, R.drawable.submit_layshape);
                        collapse(mLabour_SubMenu_Layout);
                        setLayoutBackground("Labour");
                        setMainMenuTextBlackColor();
                        setBackgroundMainMenuIcons();
                    } else {
                        com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "LabourMenuThemeColor",
                                R.color.labour, R.color.labour_dark, R.drawable.submit_layshape_labour);

                        expand(mLabour_SubMenu_Layout);
                        mLabour_TextView.setTextColor(getResources().getColor(R.color.white_light));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            mLabour_Layout.setBackground(getResources().getDrawable(R.drawable.curve_mlbg_labour));
                        } else {
                            mLabour_Layout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        }
                        setBackgroundMainMenuIconBySelection("Labour");
                    }


                    break;
                case 6: // organic farming
                    if (mOrganicFarming_SubMenu_Layout.getVisibility() == View.VISIBLE) {
                        com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "DashboardThemeColor",
                                R.color.colorPrimary, R.color.profile_dark, R.drawable.submit_layshape);
                        collapse(mOrganicFarming_SubMenu_Layout);
                        setLayoutBackground("Organic farming");
                        setMainMenuTextBlackColor();
                        setBackgroundMainMenuIcons();
                    } else {
                        com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "Organic_FarmingMenuThemeColor",
                                R.color.organic_farming, R.color.organic_farming_dark, R.drawable.submit_layshape_organic_farming);

                        expand(mOrganicFarming_SubMenu_Layout);
                        mOrganicFarming_TextView.setTextColor(getResources().getColor(R.color.white_light));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            mOrganicFarming_Layout.setBackground(getResources().getDrawable(R.drawable.curve_mlbg_organic_farming));
                        } else {
                            mOrganicFarming_Layout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        }
                        setBackgroundMainMenuIconBySelection("Organic farming");
                    }

                    break;
                case 7: // home farm
                    if (mHomeFarm_SubMenu_Layout.getVisibility() == View.VISIBLE) {
                        com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "DashboardThemeColor",
                                R.color.colorPrimary, R.color.profile_dark, R.drawable.submit_layshape);
                        collapse(mHomeFarm_SubMenu_Layout);
                        setLayoutBackground("Zero budget");
                        setMainMenuTextBlackColor();
                        setBackgroundMainMenuIcons();
                    } else {
                        com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "Home_FarmMenuThemeColor",
                                R.color.home_farm, R.color.home_farm_dark, R.drawable.submit_layshape_zero_budget);

                        expand(mHomeFarm_SubMenu_Layout);
                        mHomeFarm_TextView.setTextColor(getResources().getColor(R.color.white_light));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            mHomeFarm_Layout.setBackground(getResources().getDrawable(R.drawable.curve_mlbg_home_farm));
                        } else {
                            mHomeFarm_Layout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        }
                        setBackgroundMainMenuIconBySelection("Zero budget");
                    }

                    break;
                case 11: // locate
                    // This Locate theme is applied before the visibility check. The collapse
                    // branch then replaces it with the dashboard theme, so only the expand branch
                    // keeps it. The other cases set their section theme inside the expand branch
                    // instead.
                    com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "LocateMenuThemeColor",
                            R.color.locate, R.color.locate_dark, R.drawable.submit_layshape_locate);
                    if (mLocate_SubMenu_Layout.getVisibility() == View.VISIBLE) {
                        com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "DashboardThemeColor",
                                R.color.colorPrimary, R.color.profile_dark, R.drawable.submit_layshape);
                        collapse(mLocate_SubMenu_Layout);
                        setLayoutBackground("Locate");
                        setMainMenuTextBlackColor();
                        setBackgroundMainMenuIcons();
                    } else {
                        expand(mLocate_SubMenu_Layout);
                        mLocate_TextView.setTextColor(getResources().getColor(R.color.white_light));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            mLocate_Layout.setBackground(getResources().getDrawable(R.drawable.curve_mlbg_locate));
                        } else {
                            mLocate_Layout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        }
                        setBackgroundMainMenuIconBySelection("Locate");
                    }

                    break;
                case 10: // market price
                    if (mMarketPrice_SubMenu_Layout.getVisibility() == View.VISIBLE) {
                        com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "DashboardThemeColor",
                                R.color.colorPrimary, R.color.profile_dark, R.drawable.submit_layshape);
                        collapse(mMarketPrice_SubMenu_Layout);
                        setLayoutBackground("Market price");
                        setMainMenuTextBlackColor();
                        setBackgroundMainMenuIcons();
                    } else {
                        com.miritro.fpo.utils.Utils.setFragmentTheme(getActivity(), "Market_PriceMenuThemeColor",
                                R.color.market_price, R.color.market_price_dark, R.drawable.submit_layshape);

                        expand(mMarketPrice_SubMenu_Layout);
                        mMarketPrice_TextView.setTextColor(getResources().getColor(R.color.white_light));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            mMarketPrice_Layout.setBackground(getResources().getDrawable(R.drawable.curve_mlbg_market_price));
                        } else {
                            mMarketPrice_Layout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        }
                        setBackgroundMainMenuIconBySelection("Market price");
                    }


                    break;
            }
            // Runs after every nonzero value, handled or not, so the same pending selection is not
            // applied again on the next resume.
            FPOApplication.set_SelectedMenuItem(Constants._DefaultMenu);
        }
        // The parent onResume runs only after the pending selection is applied and cleared.
        super.onResume();
    }
}
