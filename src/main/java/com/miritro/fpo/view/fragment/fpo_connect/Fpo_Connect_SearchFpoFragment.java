/*
 * Lets the user pick a state and district, then runs a search for them and opens the result list.
 * onCreateView inflates the layout, init wires the fields, and a StatePresenter fetch fills the
 * state list through updateStateData. Picking a state in the list dialog triggers a district
 * fetch, and picking a district triggers a taluk fetch; each is answered by the matching update
 * method, which refills the name and code lists. Submit validates the fields and starts
 * Fpo_searchPresenter, whose reply in updateData is stored in WebserviceResponse._LocateValues
 * before Locate_Address_Recyclerview_Fragment replaces this fragment. The code lists, selected
 * strings and three EditTexts are static, so they are shared across instances.
 */
package com.miritro.fpo.view.fragment.fpo_connect;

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
import androidx.fragment.app.DialogFragment;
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
import com.miritro.fpo.presenter.fpo_connect.Fpo_searchPresenter;
import com.miritro.fpo.presenter.profile.TalukPresenter;
import com.miritro.fpo.transaction.fpo_connect.Status_Response_searchfpo;
import com.miritro.fpo.transaction.login.Status_error_response;
import com.miritro.fpo.transaction.profile.StatusResponseTaluk;
import com.miritro.fpo.transaction.profile.Status_response_district_list;
import com.miritro.fpo.transaction.profile.Status_response_state;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.activity.SplashscreenActivity;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.fragment.locate.Locate_Address_Recyclerview_Fragment;
import com.miritro.fpo.view.serviceview.CallbackStateDistrictTaluk;
import com.miritro.fpo.view.serviceview.MasterView;
import com.miritro.fpo.view.serviceview.State_DistrictView;
import com.miritro.fpo.widget.Dialog_ListView_Fragment;

import java.util.ArrayList;
import java.util.List;

public class Fpo_Connect_SearchFpoFragment extends Fragment implements View.OnClickListener,MasterView,
        State_DistrictView, CallbackStateDistrictTaluk {
    /**
     * Filled index-for-index with stateNames by updateStateData, so position i in both lists
     * describes the same state. Being static, it outlives this fragment instance.
     */
    public static List<String> _StateCodeList = new ArrayList<>();
    public static List<String> _DistrictCodeList = new ArrayList<>();
    /**
     * isValidateFields sets these from the trimmed field text, and each submit resets them to
     * empty before validation.
     */
    public static String _State_String = "", _District_String = "",_Taluk_String = "";
    /**
     * These are static, so each new instance's init overwrites them. onDestroyView clears them
     * only while they still belong to this instance's view.
     */
    public static EditText mState_EditText,mDistrict_EditText,
            mTaluk_EditText;
    View fragmentView;
    Fpo_searchPresenter searchPresenter;
    StatePresenter statePresenter;
    DistrictPresenter districtPresenter;
    TalukPresenter talukPresenter;

    /**
     * The pick dialogs show these lists. Each list is cleared and refilled on a successful reply,
     * so a repeated fetch replaces the entries rather than appending to them.
     */
    List<String> stateNames = new ArrayList<>(); // StateList
    List<String> districtNames = new ArrayList<>();
    List<String> talukNames = new ArrayList<>();
    /**
     * Runs parallel to talukNames and lives in this instance only, unlike the static state and
     * district code lists.
     */
    List<String> talukCodes = new ArrayList<>();
    /**
     * Replaced on every showProgress. hideProgress dismisses only the dialog created
     * most recently, and is null until showProgress has run once.
     */
    Dialog progressDialog;
    private String[] mStateArr, mDistrictArr, mTalukArr;
    private TextInputLayout mState_TextInputLayout;
    private TextInputLayout mDistrict_TextInputLayout;
    private TextInputLayout mTaluk_TextInputLayout;
    private TextView mSubmitButton;
    private FrameLayout mSubmitFrameLayout;
    LinearLayout mainLinearLayout;
    LinearLayout talukLinearLayout;

    /*
            Initializes the views of the fragment layout
         */
    private void init() {
        /*
        TextInputLayout
         */
        mState_TextInputLayout = fragmentView.findViewById(R.id.locate_state_textInputLayout);
        mState_TextInputLayout.setHint("Select State");
        mState_EditText = fragmentView.findViewById(R.id.locate_state_editText);
        mDistrict_TextInputLayout = fragmentView.findViewById(R.id.locate_district_textInputLayout);
        mDistrict_TextInputLayout.setHint("Select District");
        mDistrict_EditText = fragmentView.findViewById(R.id.locate_district_editText);
        mTaluk_TextInputLayout = fragmentView.findViewById(R.id.locate_taluk_textInputLayout);
        mTaluk_TextInputLayout.setHint("Select Taluk");
        mTaluk_EditText = fragmentView.findViewById(R.id.locate_taluk_editText);
        talukLinearLayout = fragmentView.findViewById(R.id.locate_taluk_linearLayout);
        // The taluk row starts hidden and nothing in this class shows it again, which matches
        // isValidateFields not requiring a taluk.
        talukLinearLayout.setVisibility(View.GONE);

        /*
        Frame Layout intialize section
         */

        mSubmitFrameLayout = fragmentView.findViewById(R.id.submit_lay_locate_store);
        // The background drawable and theme colour are read from static PublicVariables values.
        mSubmitFrameLayout.setBackgroundResource(PublicVariables._FragmentSubmitLayoutDrawable);

        /*
        Button Intialize Section
         */

        mSubmitButton = fragmentView.findViewById(R.id.submit_txt_button_locate_store);

        mainLinearLayout = fragmentView.findViewById(R.id.main_linearlayout);
        mainLinearLayout.setBackgroundResource(PublicVariables._FragmentThemeColor);

        /*
        Injecting Custom Font Family
         */
        mState_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mDistrict_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mTaluk_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mState_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mDistrict_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mTaluk_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mSubmitButton.setTypeface(SplashscreenActivity.sTypeface);

    /*
    OnClick Listeners
     */
        mState_EditText.setOnClickListener(this);
        mDistrict_EditText.setOnClickListener(this);
        mTaluk_EditText.setOnClickListener(this);
        mSubmitButton.setOnClickListener(this);

    }

    /*
 Method to validate views
  */
    private boolean isValidateFields() {
        // The fields are valid only when state and district are both non-empty and not their
        // placeholder strings; taluk is read but not checked. For state "X" and district "" the
        // result is false; for state "X", district "Y" and taluk "" it is true.
        boolean isValidate = true;
        _State_String = mState_EditText.getText().toString().trim();
        _District_String = mDistrict_EditText.getText().toString().trim();
        _Taluk_String = mTaluk_EditText.getText().toString().trim();

        if( _State_String.equals("")|| _District_String.equals("")||
                _State_String.equals("Select state") || _District_String.equals("Select District")) {
            Log.e("Yes Else condition", "Doing!!!");
            isValidate=false;
        }
        return isValidate;
    }

    @Override
    public void callback_OnItemSelected_District(String item) {
        // The selected item is ignored here. A fresh TalukPresenter is created on every selection,
        // and its reply arrives in updateData_Taluk.
        talukPresenter = new TalukPresenter(getActivity(),this);
        talukPresenter.fetchData();

    }

    @Override
    public void callback_OnItemSelected_State(String item) {
        // Each state pick starts a new district fetch, answered by updateDistrictData. The taluk
        // lists are not cleared here, so they keep the earlier entries until a new taluk reply
        // arrives.
        districtPresenter = new DistrictPresenter(getActivity(),this);
        districtPresenter.fetchData();
    }

    /**
     * Picking a taluk triggers no fetch.
     */
    @Override
    public void callback_OnItemSelected_Taluk(String item) {

    }
    @Override
    public void hideProgress() {
        // progressDialog is null before the first showProgress and after the view is destroyed.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {

        // getActivity() must be non-null, so this works only while the fragment is attached.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        DialogFragment dl;
        switch (v.getId()) {


            case R.id.locate_state_editText:
                // Each dialog gets the current name list and this fragment as its callback. If the
                // state reply has not arrived yet, the list is empty.
                dl = new Dialog_ListView_Fragment(getActivity(), stateNames, "Fpo_Connect State", this);
                dl.show(fm, "");
                break;
            case R.id.locate_district_editText:
                dl = new Dialog_ListView_Fragment(getActivity(), districtNames, "Fpo_Connect District", this);
                dl.show(fm, "");
                break;

            case R.id.locate_taluk_editText:

                dl = new Dialog_ListView_Fragment(getActivity(), talukNames, "Fpo_Connect Taluk", this);
                dl.show(fm, "");
                break;

            case R.id.submit_txt_button_locate_store:
                _State_String = "";
                _District_String = "";
                _Taluk_String = "";
                if (isValidateFields()) {

                        // A new presenter is created on each submit, and its reply is handled in
                        // updateData.
                        searchPresenter = new Fpo_searchPresenter(getActivity(),this);
                        searchPresenter.fetchData();

                }else {
                        Utils.showSnackBar(mTaluk_EditText, AppStrings._Please_provide_all_fields);
                    }

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog is dismissed before the view goes so it does not outlive its window. Nulling
        // it makes a later hideProgress do nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        // Another instance may have reassigned the static EditTexts in its own init. Comparing
        // against this view's own field means only this instance's references are cleared.
        if (fragmentView != null && mState_EditText == fragmentView.findViewById(R.id.locate_state_editText)) {
            mState_EditText = null;
            mDistrict_EditText = null;
            mTaluk_EditText = null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        /*
    Inflate the layout with the FPO Connect theme
     */
        ContextThemeWrapper ctw = new ContextThemeWrapper( getActivity(), R.style.Fpo_ConnectTheme);
        // Inflating through the wrapper applies Fpo_ConnectTheme to these views without changing
        // the activity theme.
        fragmentView = LayoutInflater.from(ctw).inflate(
                R.layout.fragment_loacte_store, container, false);

        // Any exception in title setup, init or the state fetch is only printed. The view is still
        // returned, possibly with its listeners not attached.
        try {
            /*
            Set Toolbar Header Tittle
             */
            HomeActivity._ToolbarTextview.setText(getResources().getString(R.string.title_name_locate_search_fpo));
            /*
        Injecting Views
         */
            init();
            // The state fetch starts as soon as the view exists; until updateStateData runs, the
            // state dialog shows an empty list.
            statePresenter = new StatePresenter(getActivity(),this);
            statePresenter.fetchData();



        } catch (Exception e) {

            e.printStackTrace();

        }
        return fragmentView;

    }

    public void replaceFragment(Fragment frag) {
        // Views in HomeActivity.mContainer are removed before the transaction. addToBackStack lets
        // Back return to this search screen.
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.right_to_left_in,R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, frag);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.addToBackStack(null);
        transaction.commit();
    }


    @Override
    public void showProgress() {
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    @Override
    public void updateData(String data) {
        Gson gson = new Gson();
        // A null reply does nothing and leaves the screen as it is. Gson throws on malformed JSON,
        // and nothing in this method catches it.
        if (data != null) {
            Log.e("_JsonResponse", data);
            Status_Response_searchfpo status_response_searchfpo = gson.fromJson(data,Status_Response_searchfpo.class);
            // Success depends only on the status code string equalling the service success code.
            // Any other code is parsed again as an error body, and its message is shown.
            if (status_response_searchfpo.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {

                if(status_response_searchfpo.getStatus_response()!=null){


                    /*
                    Services Method Name which is currently Executing
                     */
                    FPOApplication.set_GetTypeOfMethod("Fpo_Search");
                    /*
                       Keep the response for the result list
                    */

                    WebserviceResponse._LocateValues = data;

                    // The raw JSON string is stored, not the parsed object, and the method name is
                    // set before the replace, so both values are in place by the time the new
                    // fragment is created.
                    replaceFragment(new Locate_Address_Recyclerview_Fragment());

                }else {
                    // A success code with no response body still ends in a failure message for the
                    // user.
                    Utils.showSnackBar(mState_EditText,"Please try later!!!");
                }




            } else {

                Status_error_response status_error_response = gson.fromJson(data,Status_error_response.class);
                Utils.showSnackBar(mState_EditText,status_error_response.get_message());

            }
        }


    }

    @Override
    public void updateDistrictData(String data) {
        Gson gson = new Gson();
        if (data != null) {
            Log.e("_JsonResponse", data);
            Status_response_district_list status_response_district_list = gson.fromJson(data,Status_response_district_list.class);
            if (status_response_district_list.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                // Both lists are cleared together and refilled in one loop, so names and codes
                // stay aligned by index. On an error reply they keep their old entries.
                districtNames.clear();
                _DistrictCodeList.clear();
                for (int count = 0; count < status_response_district_list.getDistrict_list_responses().size(); count++) {
                    districtNames.add(status_response_district_list.getDistrict_list_responses().get(count).get_District_Name());
                    _DistrictCodeList.add(status_response_district_list.getDistrict_list_responses().get(count).get_district_code());
                }

            } else {

                Status_error_response status_error_response = gson.fromJson(data,Status_error_response.class);
                Utils.showSnackBar(mState_EditText,status_error_response.get_message());

            }
        }
    }

    @Override
    public void updateData_Taluk(String data) {
        Gson gson = new Gson();
        if (data != null) {
            Log.e("_JsonResponse", data);
            StatusResponseTaluk statusResponseTaluk = gson.fromJson(data, StatusResponseTaluk.class);
            // Unlike the state and district handlers, a non-success taluk reply shows nothing and
            // leaves the lists untouched.
            if (statusResponseTaluk.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                talukNames.clear();
                talukCodes.clear();
                for (int count = 0; count < statusResponseTaluk.getTalukResponse().size(); count++) {
                    talukNames.add(statusResponseTaluk.getTalukResponse().get(count).get_Taluk_Name());
                    talukCodes.add(statusResponseTaluk.getTalukResponse().get(count).get_TalukCode());
                }

            }
        }
    }

    /**
     * The panchayat, village and block callbacks come from the implemented view interfaces, but
     * this screen ignores them.
     */
    @Override
    public void updateData_Panchayat(String data) {

    }

    @Override
    public void updateData_Village(String data) {

    }

    @Override
    public void updateData_Block(String data) {

    }

    @Override
    public void updateStateData(String data) {
        Gson gson = new Gson();
        if (data != null) {
            Log.e("_JsonResponse", data);
            Status_response_state status_response_state = gson.fromJson(data,Status_response_state.class);
            if (status_response_state.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                // A reply with states A and B gives stateNames [A, B] and _StateCodeList [codeA,
                // codeB]. A second reply replaces both lists rather than extending them.
                stateNames.clear();
                _StateCodeList.clear();
                for (int count = 0; count < status_response_state.getState_response().size(); count++) {
                    stateNames.add(status_response_state.getState_response().get(count).get_State_Name());
                    _StateCodeList.add(status_response_state.getState_response().get(count).get_State_Code());
                }

            }else {

                Status_error_response status_error_response = gson.fromJson(data,Status_error_response.class);
                Utils.showSnackBar(mState_EditText,status_error_response.get_message());


            }
        }
    }



}
