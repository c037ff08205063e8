/*
 * Lets the user pick a state and a district from lists loaded through web-service presenters, then
 * asks for research stations and opens a results list when the reply succeeds. onCreateView
 * inflates the themed layout, init wires the views, and a StatePresenter fetch ends in
 * updateStateData, which fills the state names and codes. Tapping a field opens
 * Dialog_ListView_Fragment with the matching name list and this fragment as callback. Choosing a
 * state starts a DistrictPresenter fetch that ends in updateDistrictData. Submit checks the
 * fields, runs Locate_ResearchstationPresenter, and updateData_Researchstation hands the raw reply
 * on through static fields before swapping in the results fragment.
 */
package com.miritro.fpo.view.fragment.locate;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.constants.WebserviceResponse;
import com.miritro.fpo.presenter.DistrictPresenter;
import com.miritro.fpo.presenter.StatePresenter;
import com.miritro.fpo.presenter.locate.Locate_ResearchstationPresenter;
import com.miritro.fpo.transaction.locate.StatusResponseLocate_Researchstation;
import com.miritro.fpo.transaction.login.Status_error_response;
import com.miritro.fpo.transaction.profile.StatusResponseTaluk;
import com.miritro.fpo.transaction.profile.Status_response_district_list;
import com.miritro.fpo.transaction.profile.Status_response_state;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.utils.ConnectionUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.activity.SplashscreenActivity;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.serviceview.CallbackStateDistrictTaluk;
import com.miritro.fpo.view.serviceview.Locate_ResearchstationView;
import com.miritro.fpo.view.serviceview.MasterView;
import com.miritro.fpo.view.serviceview.State_DistrictView;
import com.miritro.fpo.widget.Dialog_ListView_Fragment;

import java.util.ArrayList;
import java.util.List;

public class ResearchStationFragment extends Fragment implements View.OnClickListener, MasterView, State_DistrictView, CallbackStateDistrictTaluk, Locate_ResearchstationView {

    /**
     * Static, so every instance shares them and they outlive this screen. Each submit click clears
     * all three, then isValidateFields refills state and district from the trimmed field text;
     * nothing in this class sets the taluk value.
     */
    public static String _State_String = "", _District_String = "", _Taluk_String = "";
    LinearLayout mainLinearLayout;
    View rootView;
    StatePresenter statePresenter;
    DistrictPresenter districtPresenter;
    /**
     * Name lists that back the picker dialogs. They stay empty until the matching update method
     * gets a success reply, so a picker opened before then gets an empty list.
     */
    List<String> stateNames = new ArrayList<>();
    List<String> districtNames = new ArrayList<>();
    List<String> talukNames = new ArrayList<>();
    /**
     * Kept parallel to the name lists: both are cleared and refilled in the same loop, so index i
     * here is the code for name i, e.g. stateNames.get(2) pairs with _StateCodeList.get(2).
     */
    public static List<String> _StateCodeList = new ArrayList<>();
    public static List<String> _DistrictCodeList = new ArrayList<>();
    public static List<String> _TalukCodeList = new ArrayList<>();
    Locate_ResearchstationPresenter researchStationPresenter;
    LinearLayout talukLinearLayout;
    private TextInputLayout mState_TextInputLayout, mDistrict_TextInputLayout, mTaluk_TextInputLayout;
    private FrameLayout mSubmitFrameLayout;
    private TextView mSubmitButton;
    /**
     * Static field references that can outlive this view; onDestroyView clears them only while
     * they still point at this fragment's own views.
     */
    public static EditText mState_EditText, mDistrict_EditText, mTaluk_EditText;

    /**
     * showProgress replaces it on every call, and hideProgress dismisses only the latest one.
     */
    Dialog progressDialog;

    /**
     * Needs rootView to be inflated first. Sets the hints from AppStrings, applies the theme
     * background and the shared typeface, and registers this fragment as the click listener for
     * the three fields and the submit button, which onClick tells apart by view id.
     */
    private void init() {
        mState_TextInputLayout = (TextInputLayout) rootView.findViewById(R.id.locate_state_textInputLayout);
        mState_TextInputLayout.setHint(AppStrings._LocateState);
        mState_EditText = (EditText) rootView.findViewById(R.id.locate_state_editText);

        mDistrict_TextInputLayout = (TextInputLayout) rootView.findViewById(R.id.locate_district_textInputLayout);
        mDistrict_TextInputLayout.setHint(AppStrings._LocateDistrict);
        mDistrict_EditText = (EditText) rootView.findViewById(R.id.locate_district_editText);

        talukLinearLayout = (LinearLayout) rootView.findViewById(R.id.locate_taluk_linearLayout);

        mTaluk_TextInputLayout = (TextInputLayout) rootView.findViewById(R.id.locate_taluk_textInputLayout);
        mTaluk_TextInputLayout.setHint(AppStrings._LocateTaluk);
        mTaluk_EditText = (EditText) rootView.findViewById(R.id.locate_taluk_editText);
        // Hides the taluk row, so only state and district show; the check in isValidateFields
        // likewise ignores taluk.
        talukLinearLayout.setVisibility(View.GONE);
        mSubmitFrameLayout = (FrameLayout) rootView.findViewById(R.id.submit_lay_locate_store);
        mSubmitFrameLayout.setBackgroundResource(PublicVariables._FragmentSubmitLayoutDrawable);
        mSubmitButton = (TextView) rootView.findViewById(R.id.submit_txt_button_locate_store);
        mainLinearLayout = (LinearLayout) rootView.findViewById(R.id.main_linearlayout);
        mainLinearLayout.setBackgroundResource(PublicVariables._FragmentThemeColor);
        mSubmitButton.setText(AppStrings._LocateSubmit);

        mState_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mDistrict_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mTaluk_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mState_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mDistrict_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mTaluk_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mSubmitButton.setTypeface(SplashscreenActivity.sTypeface);

        mState_EditText.setOnClickListener(this);
        mDistrict_EditText.setOnClickListener(this);
        mTaluk_EditText.setOnClickListener(this);
        mSubmitButton.setOnClickListener(this);
    }

    /**
     * Also stores the trimmed texts in the static state and district strings as a side effect.
     * Returns true only if both are non-empty and neither equals its exact placeholder text (the
     * match is case-sensitive), e.g. state "Kerala" with district "Select District" gives false.
     */
    private boolean isValidateFields() {
        boolean status;
        _State_String = mState_EditText.getText().toString().trim();
        _District_String = mDistrict_EditText.getText().toString().trim();
        if (!_State_String.equals("") && !_District_String.equals("") && !_State_String.equals("Select state") && !_District_String.equals("Select District")) {
            status = true;
        } else {
            status = false;
            Log.e("Yes Else condition", "Doing!!!");
        }
        return status;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The ContextThemeWrapper applies LocateTheme only to the views inflated here, not to the
        // whole activity.
        rootView = LayoutInflater.from(new ContextThemeWrapper(getActivity(), R.style.LocateTheme))
                .inflate(R.layout.fragment_loacte_store, container, false);
        // An exception from init or the state fetch is only printed, and the view is still
        // returned, so the screen can appear partly set up.
        try {
            init();
            // Without a network the state list stays empty, and this screen makes no later attempt
            // to load it.
            if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                statePresenter = new StatePresenter(getActivity(), this);
                statePresenter.fetchData();
            } else {
                Utils.showSnackBar(mState_EditText, AppStrings._NoInternet_Connection);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void callback_OnItemSelected_State(String stateName) {
        // Each state choice builds a new presenter and fetches again; the reply replaces the
        // previous district list through updateDistrictData.
        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
            districtPresenter = new DistrictPresenter(getActivity(), this);
            districtPresenter.fetchData();
        } else {
            Utils.showSnackBar(mState_EditText, AppStrings._NoInternet_Connection);
        }
    }

    @Override
    public void callback_OnItemSelected_District(String districtName) {

    }

    @Override
    public void callback_OnItemSelected_Taluk(String talukName) {

    }

    @Override
    public void onClick(View view) {
        FragmentManager fm;
        Dialog_ListView_Fragment listView_dialog_fragment;
        switch (view.getId()) {
            case R.id.submit_txt_button_locate_store:
                // Cleared first so that a failed check leaves no earlier values behind;
                // isValidateFields then reassigns state and district, while taluk stays empty.
                _State_String = "";
                _District_String = "";
                _Taluk_String = "";
                if (isValidateFields()) {
                    if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                        researchStationPresenter = new Locate_ResearchstationPresenter(getActivity(), this);
                        researchStationPresenter.fetchData();
                    } else {
                        Utils.showSnackBar(mState_EditText, AppStrings._NoInternet_Connection);
                    }
                } else {
                    // Shown whenever the check fails, whether a field is blank or still holds its
                    // placeholder.
                    Utils.showSnackBar(mTaluk_EditText, AppStrings._Please_provide_all_fields);
                }
                break;
            case R.id.locate_state_editText:
                fm = getActivity().getSupportFragmentManager();
                // Passes the state name list as it stands at the moment of the click, with this
                // fragment as the callback for the chosen item.
                listView_dialog_fragment = new Dialog_ListView_Fragment(getActivity(), stateNames, "Locate Research Station State", ResearchStationFragment.this);
                listView_dialog_fragment.show(fm, "");
                break;
            case R.id.locate_district_editText:
                fm = getActivity().getSupportFragmentManager();
                listView_dialog_fragment = new Dialog_ListView_Fragment(getActivity(), districtNames, "Locate Research Station District", ResearchStationFragment.this);
                listView_dialog_fragment.show(fm, "");
                break;
            case R.id.locate_taluk_editText:
                fm = getActivity().getSupportFragmentManager();
                listView_dialog_fragment = new Dialog_ListView_Fragment(getActivity(), talukNames, "Locate Research Station Taluk", ResearchStationFragment.this);
                listView_dialog_fragment.show(fm, "");
                break;
        }
    }

    public void replaceFragment(Fragment fragment) {
        // A reply that arrives after this screen has left its activity (e.g. one made again on
        // rotation) is dropped; one that arrives while the user is away from the app still opens
        // the list, even after the state was saved.
        if (getActivity() == null)
            return;
        // Empties the shared container in HomeActivity before the transaction replaces what
        // frame_container holds.
        HomeActivity.mContainer.removeAllViews();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(
                R.anim.right_to_left_in, R.anim.right_to_left_out);
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Added to the back stack without a name, so pressing back pops the results list and
        // returns to this screen.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Ignores a null reply. When the status code matches the success code, both state lists are
     * cleared and refilled together, e.g. a reply with three states leaves three names and three
     * codes. Any other code parses the same JSON again as an error reply and shows its message in
     * a snack bar.
     */
    @Override
    public void updateStateData(String stateJsonResponse) {
        Status_response_state stateStatusResponse;
        Gson gson = new Gson();
        if (stateJsonResponse != null) {
            Log.e("_JsonResponse", stateJsonResponse);
            stateStatusResponse = gson.fromJson(stateJsonResponse, Status_response_state.class);
            if (stateStatusResponse.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                stateNames.clear();
                _StateCodeList.clear();
                for (int i = 0; i < stateStatusResponse.getState_response().size(); i++) {
                    stateNames.add(stateStatusResponse.getState_response().get(i).get_State_Name());
                    _StateCodeList.add(stateStatusResponse.getState_response().get(i).get_State_Code());
                }
            } else {
                Status_error_response status_error_response = gson.fromJson(stateJsonResponse, Status_error_response.class);
                Utils.showSnackBar(mState_EditText, status_error_response.get_message());
            }
        }
    }

    @Override
    public void updateDistrictData(String districtJsonResponse) {
        Status_response_district_list districtStatusResponse;
        Gson gson = new Gson();
        if (districtJsonResponse != null) {
            Log.e("_JsonResponse", districtJsonResponse);
            districtStatusResponse = gson.fromJson(districtJsonResponse, Status_response_district_list.class);
            // Compares against the shared success code; any other value falls through to the error
            // parse below.
            if (districtStatusResponse.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                // Clearing first means each new state choice replaces the districts of the
                // previous one rather than adding to them.
                districtNames.clear();
                _DistrictCodeList.clear();
                for (int i = 0; i < districtStatusResponse.getDistrict_list_responses().size(); i++) {
                    districtNames.add(districtStatusResponse.getDistrict_list_responses().get(i).get_District_Name());
                    _DistrictCodeList.add(districtStatusResponse.getDistrict_list_responses().get(i).get_district_code());
                }
            } else {
                Status_error_response status_error_response = gson.fromJson(districtJsonResponse, Status_error_response.class);
                Utils.showSnackBar(mState_EditText, status_error_response.get_message());
            }
        }
    }

    /**
     * Same parse-and-refill pattern as the state and district updates, but a reply that is not a
     * success leaves the taluk lists as they were and shows nothing to the user.
     */
    @Override
    public void updateData_Taluk(String taluk_response_json) {
        StatusResponseTaluk statusResponseTaluk;
        Log.e("_JsonResponse", taluk_response_json);
        Gson gson = new Gson();
        if (taluk_response_json != null) {
            Log.e("_JsonResponse", taluk_response_json);
            statusResponseTaluk = gson.fromJson(taluk_response_json, StatusResponseTaluk.class);
            if (statusResponseTaluk.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                talukNames.clear();
                _TalukCodeList.clear();
                for (int i = 0; i < statusResponseTaluk.getTalukResponse().size(); i++) {
                    talukNames.add(statusResponseTaluk.getTalukResponse().get(i).get_Taluk_Name());
                    _TalukCodeList.add(statusResponseTaluk.getTalukResponse().get(i).get_TalukCode());
                }
            }
        }
    }

    /**
     * On success, both static values are set before replaceFragment builds and shows the results
     * fragment, so they are already in place when that screen is created. A reply that is not a
     * success shows the error message and stays on this screen.
     */
    @Override
    public void updateData_Researchstation(String jsonStringResponse) {
        StatusResponseLocate_Researchstation statusResponseLocate_researchstation;
        Gson gson = new Gson();
        if (jsonStringResponse != null) {
            Log.e("_JsonResponse", jsonStringResponse);
            statusResponseLocate_researchstation = gson.fromJson(jsonStringResponse, StatusResponseLocate_Researchstation.class);
            if (statusResponseLocate_researchstation.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                // Records which kind of locate request produced the reply now stored in
                // WebserviceResponse._LocateValues.
                FPOApplication.set_GetTypeOfMethod("Locate_ResearchStation");
                WebserviceResponse._LocateValues = jsonStringResponse;
                replaceFragment(new Locate_Address_Recyclerview_Fragment());
            } else {
                Status_error_response status_error_response = gson.fromJson(jsonStringResponse, Status_error_response.class);
                Utils.showSnackBar(mState_EditText, status_error_response.get_message());
            }
        }
    }

    /**
     * Empty implementations kept to satisfy the view interfaces; none of these replies changes
     * this screen.
     */
    @Override
    public void updateData_Panchayat(String stringResponse) {

    }

    @Override
    public void updateData(String result) {

    }

    @Override
    public void updateData_Village(String result) {

    }

    @Override
    public void updateData_Block(String result) {

    }

    /**
     * Does nothing while the dialog is null, before showProgress has run or after onDestroyView.
     */
    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Clears the static field references only if they still point at this view's state field; a
     * newer instance whose view is already built has replaced them, and its references are left in
     * place.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (rootView != null && mState_EditText == rootView.findViewById(R.id.locate_state_editText)) {
            mState_EditText = null;
            mDistrict_EditText = null;
            mTaluk_EditText = null;
        }
        // Nulling the reference after dismissing makes a later hideProgress call do nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Needs the fragment to be attached, because the dialog is built from getActivity(); it is
     * shown at once.
     */
    @Override
    public void showProgress() {
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }
}
