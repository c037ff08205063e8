/*
 * Screen where the user picks a state, district and commodity for market prices, then moves on to
 * ListingListviewFragment. On creation it resets the shared selection strings and lists, and on
 * view creation it loads the distinct state names. Tapping a field opens Dialog_ListView_Fragment
 * with names gathered from MarketpricelistProvider. Tapping the district field also drops any
 * commodity choice. Submit checks that all three fields hold real values before replacing the
 * fragment. The field views and selection strings are public static, so they are shared beyond
 * this instance.
 */
package com.miritro.fpo.view.fragment.marketprice;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputLayout;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.database.marketprice.MarketpricelistProvider;
import com.miritro.fpo.database.model.MarketPricelistMaster;
import com.miritro.fpo.database.model.StateName;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.activity.SplashscreenActivity;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.widget.Dialog_ListView_Fragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ListingFragment extends Fragment implements View.OnClickListener {

    private TextInputLayout mState_TextInputLayout, mDistrict_TextInputLayout, mCommodity_TextInputLayout;
    /**
     * Public static, so the fields of the most recently created view can be reached from other
     * classes. Each init call replaces them.
     */
    public static EditText mState_EditText, mDistrict_EditText, mCommodity_EditText;
    private FrameLayout mSubmitFrameLayout;
    private TextView mSubmitButton;
    private String[] mStateArr, mDistrictArr, mCommodityArr;
    /**
     * Public static selections. onCreate resets them, the district tap clears the commodity one,
     * and isValidateFields refills all three from the fields.
     */
    public static String _State_String = "", _District_String = "", _Commodity_String = "";
    View rootView;
    List<String> stateNames = new ArrayList<>();
    List<String> districtNames = new ArrayList<>();
    List<String> commodityNames = new ArrayList<>();

    List<StateName> stateNameList = new ArrayList<>();
    List<MarketPricelistMaster> districtMasters = new ArrayList<>();
    List<MarketPricelistMaster> commodityMasters = new ArrayList<>();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The statics outlive any instance, so they and the name lists are emptied each time the
        // fragment is created.
        _State_String = "";
        _District_String = "";
        _Commodity_String = "";
        stateNameList.clear();
        districtMasters.clear();
        commodityMasters.clear();
        stateNames.clear();
        districtNames.clear();
        commodityNames.clear();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        //Change ToolBar Title
        LayoutInflater localInflater = inflater.from(new ContextThemeWrapper(getActivity(), R.style.MarketPriceTheme));
        rootView = localInflater.inflate(R.layout.fragment_market_price_listing, container, false);

        try {

            HomeActivity._ToolbarTextview.setText(getResources().getString(R.string.title_name_market_price));

            // init must run after rootView is assigned just above, since every lookup in it goes
            // through rootView.
            init();

            // Get State Name from Database
            stateNames.clear();
            // Loaded once per view. Repeated names are removed below, and the resulting order is
            // the HashSet's iteration order.
            stateNameList = MarketpricelistProvider.getStateNameList();
            for (int s = 0; s < stateNameList.size(); s++) {
                stateNames.add(String.valueOf(stateNameList.get(s).getStateName()));
            }
            HashSet<String> hSet = new HashSet<String>();
            hSet.addAll(stateNames);
            stateNames.clear();
            stateNames.addAll(hSet);

            Log.e("State Size", "" + stateNames.size());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }


    private void init() {

        mState_TextInputLayout = (TextInputLayout) rootView.findViewById(R.id.market_price_state_textInputLayout);
        // The hint text here is also what isValidateFields treats as an unfilled value.
        mState_TextInputLayout.setHint("Select State");
        mState_EditText = (EditText) rootView.findViewById(R.id.market_price_state_editText);

        mDistrict_TextInputLayout = (TextInputLayout) rootView.findViewById(R.id.market_price_district_textInputLayout);
        mDistrict_TextInputLayout.setHint("Select District");
        mDistrict_EditText = (EditText) rootView.findViewById(R.id.market_price_district_editText);


        mCommodity_TextInputLayout = (TextInputLayout) rootView.findViewById(R.id.market_price_commodity_textInputLayout);
        mCommodity_TextInputLayout.setHint("Select Commodity");
        mCommodity_EditText = (EditText) rootView.findViewById(R.id.market_price_commodity_editText);


        // Change Back Drawable
        mSubmitFrameLayout = (FrameLayout) rootView.findViewById(R.id.submit_lay_market_price);
        mSubmitFrameLayout.setBackgroundResource(PublicVariables._FragmentSubmitLayoutDrawable);
        mSubmitButton = (TextView) rootView.findViewById(R.id.submit_txt_button_market_price);


        // Set Type Face
        mState_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mDistrict_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mCommodity_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mState_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mDistrict_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mCommodity_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mSubmitButton.setTypeface(SplashscreenActivity.sTypeface);


        mState_EditText.setOnClickListener(this);
        mDistrict_EditText.setOnClickListener(this);
        mCommodity_EditText.setOnClickListener(this);
        mSubmitButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        DialogFragment dialogFragment;
        FragmentManager fm = getActivity().getSupportFragmentManager();
        switch (v.getId()) {

            case R.id.market_price_state_editText:
                // The dialog receives the stateNames list itself, built in onCreateView.
                dialogFragment = new Dialog_ListView_Fragment(getActivity(), stateNames, "Market Price State");
                dialogFragment.show(fm, "");
                break;

            case R.id.market_price_district_editText:
                // Opening the district list again drops the gathered commodity names and choice,
                // so the next commodity tap rebuilds them from a fresh query.
                commodityNames.clear();  // Clear Commodity names
                _Commodity_String = "";  // Clear Commodity name in string

                districtNames.clear();
                districtMasters = MarketpricelistProvider.getDistrictMarketPriceMasterDetails();
                for (int m = 0; m < districtMasters.size(); m++) {
                    // districtNames is cleared first, so only the current state's names are
                    // listed, and the HashSet pass below removes the repeats.
                    districtNames.add(String.valueOf(districtMasters.get(m).get_DistrictName()));
                }
                // Removes repeats, so [A, B, A] becomes two names, in set iteration order.
                HashSet<String> hSet1 = new HashSet<String>();
                hSet1.addAll(districtNames);
                districtNames.clear();
                districtNames.addAll(hSet1);

                Log.e("District Size", "" + districtNames.size());

                dialogFragment = new Dialog_ListView_Fragment(getActivity(), districtNames, "Market Price District");
                dialogFragment.show(fm, "");
                break;

            case R.id.market_price_commodity_editText:
                // Get Commodity names from database
                commodityMasters = MarketpricelistProvider.getCommodityMarketPriceMasterDetails();
                // Names accumulate across opens and the HashSet pass below removes the repeats.
                // The list is reset only when the district field is tapped.
                for (int c = 0; c < commodityMasters.size(); c++) {
                    commodityNames.add(String.valueOf(commodityMasters.get(c).get_Commodity()));
                }

                HashSet<String> hSet = new HashSet<String>();
                hSet.addAll(commodityNames);
                commodityNames.clear();
                commodityNames.addAll(hSet);

                dialogFragment = new Dialog_ListView_Fragment(getActivity(), commodityNames, "Market Price Commodity");
                dialogFragment.show(fm, "");
                break;

            case R.id.submit_txt_button_market_price:
                // On success the next screen is pushed. On failure a snackbar anchored on the
                // commodity field asks for all fields, and nothing else changes.
                if (isValidateFields()) {
                    replaceFragment(new ListingListviewFragment());
                } else {

                    Utils.showSnackBar(mCommodity_EditText, AppStrings._Please_provide_all_fields);
                }

                break;
        }
    }

    private boolean isValidateFields() {

        boolean flag = true;

        // The statics are written before the check, so they hold the trimmed field text even when
        // validation fails.
        _State_String = mState_EditText.getText().toString().trim();
        _District_String = mDistrict_EditText.getText().toString().trim();
        _Commodity_String = mCommodity_EditText.getText().toString().trim();


        // A field fails when it is empty after trimming or equals a placeholder string exactly.
        // With the state filled and the district empty, the result is false.
        if (_State_String.equals("") || _District_String.equals("") || _Commodity_String.equals("") ||
                _State_String.equals("Select state") || _District_String.equals("Select District") ||
                _Commodity_String.equals("Select Commodity")) {
            flag = false;
            Log.e("Yes Else condition", "Doing!!!");
        } else {
            flag = true;
        }

        return flag;
    }

    /**
     * Clears the activity container's views, swaps frame_container to the given fragment with
     * slide animations, and adds the change to the back stack so Back returns here.
     */
    public void replaceFragment(Fragment someFragment) {

        HomeActivity.mContainer.removeAllViews();

        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, someFragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
