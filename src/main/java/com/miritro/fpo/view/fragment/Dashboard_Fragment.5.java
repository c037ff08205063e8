package com.miritro.fpo.view.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.pojo.labour.ApiResponse.settings.GetSettingsPojo;
import com.miritro.fpo.service.MarketPriceService;
import com.miritro.fpo.view.fragment.labour.SettingFragment;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.fragment.labour.view_list.AttendanceListFragment;
import com.miritro.fpo.view.serviceview.BaseView;
import com.miritro.fpo.view.serviceview.LoginSavedView;
import com.miritro.fpo.view.serviceview.labour.SettingsView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class Dashboard_Fragment extends Fragment implements View.OnClickListener, BaseView, LoginSavedView, SettingsView {

    private TextView mProfile_TextView;
    private TextView mCrop_TextView;
    private TextView mLiveStock_TextView;
    private TextView mF_Diary_TextView;
    private TextView mLabour_TextView;
    private TextView mOrganicFarming_TextView;
    private TextView mHomeFarm_TextView;
    private TextView mMarketPrice_TextView;
    private TextView mLocate_TextView;
    LinearLayout mSecondaryLayout;
    /**
     * Static, so these lists outlive the fragment and are shared by every instance.
     */
    public static List<String> _StateList = new ArrayList<>();
    public static List<String> _DistrictList = new ArrayList<>();
    public static List<String> _Market = new ArrayList<>();
    public static List<String> _Commodity = new ArrayList<>();
    public static List<String> _Variety = new ArrayList<>();
    public static List<String> _Arrival_Date = new ArrayList<>();
    public static List<String> _Min_Price = new ArrayList<>();
    public static List<String> _Max_Price = new ArrayList<>();
    public static List<String> _Modal_Price = new ArrayList<>();
    static Dialog progressDialog;
    LinearLayout contentLayout, cropHarvestLayout;
    View rootView;
    LinearLayout bottomLayout;

    /**
     * Sets all nine menu labels to the same menu color. Every label must already be assigned, or
     * the first null one throws NullPointerException.
     */
    private void setMainMenuTextBlackColor()
    {
        mProfile_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
        mCrop_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
        mLiveStock_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
        mF_Diary_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
        mLabour_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
        mOrganicFarming_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
        mHomeFarm_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
        mMarketPrice_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
        mLocate_TextView.setTextColor(getResources().getColor(R.color.main_menu_text_color));
    }

    @Override
    public void hideProgress() {
        // progressDialog is static, so this dismisses whichever dialog was last assigned, even one
        // from another instance.
        progressDialog.dismiss();
    }


    @Override
    public void addSettings(String result) {
    }

    @Override
    public void getSettings(String result) {
        GetSettingsPojo getSettingsPojo;

        Gson gson = new Gson();
        if (result!=null) {
            Fragment fragment;

            getSettingsPojo = new Gson().fromJson(result.toString(), GetSettingsPojo.class);

            // Only the first settings record is used. A success status with no records opens
            // SettingFragment. An error status opens it only when the result list is empty. A null
            // result changes nothing.
            if (getSettingsPojo.getStatus().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                if (getSettingsPojo.getResult().size() > 0) {
                    Utils.saveData("week",getSettingsPojo.getResult().get(0).getWeek_no(), getActivity());

                    Utils.saveData("male_fday_amt",getSettingsPojo.getResult().get(0).getMen_full_day_amount(), getActivity());
                    Utils.saveData("male_hday_amt",getSettingsPojo.getResult().get(0).getMen_half_day_amount(), getActivity());

                    Utils.saveData("female_fday_amt",getSettingsPojo.getResult().get(0).getWomen_full_day_amount(), getActivity());
                    Utils.saveData("female_hday_amt",getSettingsPojo.getResult().get(0).getWomen_half_day_amount(), getActivity());

                    // Every "/" in the settings date is stored as "-".
                    Utils.saveData("setting_date",getSettingsPojo.getResult().get(0).getSettings_date().replace("/","-"), getActivity());


                    // Reads the stored amount back. If it is empty, the current screen stays and
                    // AttendanceListFragment is not opened.
                    if (TextUtils.isEmpty(Utils.getData("male_fday_amt",getActivity())))
                            return;

                        fragment = new AttendanceListFragment();
                        replaceFragment(fragment);

                } else {
                    fragment = new SettingFragment();


                    replaceFragment(fragment);
                }
            } else if (getSettingsPojo.getStatus().equals(WebserviceRequestPublicvariables._ServiceErrorCode)) {
                if (getSettingsPojo.getResult().size() == 0) {
                    fragment = new SettingFragment();

                    replaceFragment(fragment);
                }
            }

        }
    }

    void loadMarketPrices() {
        RequestQueue requestQueue = Volley.newRequestQueue(FPOApplication.getInstance());
        String URL = "https://data.gov.in/node/86943/datastore/export/json/";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL,
                new Response.Listener<String>() {
                    @SuppressLint("LongLogTag")
                    @Override
                    public void onResponse(String Response) {
                        try {
                            Log.e("Response String", Response.toString());
                            // Cleared before parsing so a reload replaces the previous records
                            // instead of appending to them.
                            _StateList.clear();
                            _DistrictList.clear();
                            _Market.clear();
                            _Commodity.clear();
                            _Variety.clear();
                            _Arrival_Date.clear();
                            _Min_Price.clear();
                            _Max_Price.clear();
                            _Modal_Price.clear();
                            // Each array element adds one value to all nine lists at the same
                            // index, so index i across the lists describes one record. A missing
                            // key makes getString throw, which stops the loop with only the
                            // earlier records added and skips starting the service.
                            JSONArray json = new JSONArray(Response);
                            String state, district, market, variety, arrival_date, commodity, min_price, max_price, modal_price;
                            for (int i = 0; i < json.length(); i++) {
                                JSONObject jb = json.getJSONObject(i);
                                state = jb.getString("state");
                                district = jb.getString("district");
                                market = jb.getString("market");
                                commodity = jb.getString("commodity");
                                variety = jb.getString("variety");
                                arrival_date = jb.getString("arrival_date");
                                min_price = jb.getString("min_price");
                                max_price = jb.getString("max_price");
                                modal_price = jb.getString("modal_price");
                                _StateList.add(state);
                                _DistrictList.add(district);
                                _Market.add(market);
                                _Commodity.add(commodity);
                                _Variety.add(variety);
                                _Arrival_Date.add(arrival_date);
                                _Min_Price.add(min_price);
                                _Max_Price.add(max_price);
                                _Modal_Price.add(modal_price);
                            }

                            // Started only after every element has been parsed into the lists.
                            Intent i = new Intent(getActivity(), MarketPriceService.class);
                            getActivity().startService(i);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                // The POST carries no form parameters.
                return new HashMap<String, String>();
            }

        };

        requestQueue.add(stringRequest);

    }



}
