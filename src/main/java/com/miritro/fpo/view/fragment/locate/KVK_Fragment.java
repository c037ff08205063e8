/*
 * Lets the user pick a state and district, searches for KVK locations, then opens the result list.
 * On view creation a StatePresenter fetches states, and its JSON reply fills stateNames and the
 * static _StateCodeList in step. Tapping a field opens a Dialog_ListView_Fragment over the
 * matching name list with this fragment as callback, and callback_OnItemSelected_State starts a
 * district fetch. Submit checks the fields and then runs Locate_KVKPresenter. A success reply is
 * stored in WebserviceResponse._LocateValues, and this screen is replaced by
 * Locate_Address_Recyclerview_Fragment. The selected values and code lists are public static
 * fields, so they are shared beyond this instance.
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
import com.miritro.fpo.presenter.locate.Locate_KVKPresenter;
import com.miritro.fpo.transaction.locate.StatusResponseLocate_KVK;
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
import com.miritro.fpo.view.serviceview.Locate_KVK_View;
import com.miritro.fpo.view.serviceview.MasterView;
import com.miritro.fpo.view.serviceview.State_DistrictView;
import com.miritro.fpo.widget.Dialog_ListView_Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the callback target for the presenters it creates and for the list dialogs it opens, so
 * every reply and every pick arrives in the update and callback methods below.
 */
public class KVK_Fragment extends Fragment implements View.OnClickListener ,MasterView,State_DistrictView,CallbackStateDistrictTaluk ,Locate_KVK_View{

    View rootView;
    StatePresenter statePresenter;
    DistrictPresenter districtPresenter;
    Locate_KVKPresenter locateKvkPresenter;

    private TextView mSubmitButton;
    /**
     * Static, so they can be reached without an instance; each call to init overwrites them with
     * the views of the newest layout.
     */
    public static EditText mState_EditText,mDistrict_EditText,mTaluk_EditText;

    LinearLayout mainLinearLayout;
    private FrameLayout mSubmitFrameLayout;
    LinearLayout talukLinearLayout;
    /**
     * Hold the trimmed field texts; every submit clears them and isValidateFields sets them again
     * before the check.
     */
    public static String _State_String = "", _District_String = "",_Taluk_String = "";
    private TextInputLayout mState_TextInputLayout, mDistrict_TextInputLayout,mTaluk_TextInputLayout;

    Dialog progressDialog;

    /**
     * Each code list is kept in the same order as its name list, so index i here is the code of
     * stateNames.get(i); both are rebuilt together and only on a success reply.
     */
    public static List<String> _StateCodeList = new ArrayList<>();
    public static List<String> _DistrictCodeList = new ArrayList<>();
    public static List<String> _TalukCodeList = new ArrayList<>();
    /**
     * Instance lists shown in the picker dialogs; they start empty for each new fragment and stay
     * empty until a reply fills them.
     */
    List<String> stateNames = new ArrayList<String>();
    List<String> districtNames = new ArrayList<String>();
    List<String> talukNames = new ArrayList<String>();
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated through a ContextThemeWrapper rather than the supplied inflater, so
        // LocateTheme applies to this layout.
        rootView = LayoutInflater.from(new ContextThemeWrapper(getActivity(), R.style.LocateTheme)).inflate(R.layout.fragment_loacte_store,container, false);
        try{

            // init must come first, because the no-network branch anchors its snackbar on
            // mState_EditText, which init assigns.
            init();
            // States are fetched only here, so with no network the state list stays empty until
            // the view is created again.
            if ( ConnectionUtils.isNetworkAvailable(getActivity())){
                statePresenter = new StatePresenter(getActivity(),this);
                statePresenter.fetchData();
            }else{
                Utils.showSnackBar(mState_EditText, AppStrings._NoInternet_Connection);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return  rootView;
    }

    /**
     * Looks up each view, sets hints, fonts and backgrounds from shared constants, and routes all
     * clicks to onClick.
     */
    private void init() {
        // --------- Text Input Layout -------
        mState_TextInputLayout = (TextInputLayout) rootView.findViewById(R.id.locate_state_textInputLayout);
        mState_TextInputLayout.setHint(AppStrings._LocateState);
        // ----- Edit text ---------
        mState_EditText = (EditText) rootView.findViewById(R.id.locate_state_editText);

        // --------- Text Input Layout -------
        mDistrict_TextInputLayout = (TextInputLayout) rootView.findViewById(R.id.locate_district_textInputLayout);
        mDistrict_TextInputLayout.setHint(AppStrings._LocateDistrict);
        // ----- Edit text ---------
        mDistrict_EditText = (EditText) rootView.findViewById(R.id.locate_district_editText);

        // --------- Text Input Layout -------
        mTaluk_TextInputLayout = (TextInputLayout) rootView.findViewById(R.id.locate_taluk_textInputLayout);
        mTaluk_TextInputLayout.setHint(AppStrings._LocateTaluk);
        // ----- Edit text ---------
        mTaluk_EditText = (EditText) rootView.findViewById(R.id.locate_taluk_editText);
        talukLinearLayout = (LinearLayout)rootView.findViewById(R.id.locate_taluk_linearLayout);
        // Nothing in this class makes the taluk row visible again, and isValidateFields does not
        // check the taluk field.
        talukLinearLayout.setVisibility(View.GONE);

        mSubmitFrameLayout = (FrameLayout) rootView.findViewById(R.id.submit_lay_locate_store);
        mSubmitFrameLayout.setBackgroundResource(PublicVariables._FragmentSubmitLayoutDrawable);

        mSubmitButton = (TextView) rootView.findViewById(R.id.submit_txt_button_locate_store);
        mSubmitButton.setText(AppStrings._LocateSubmit);

        mainLinearLayout = (LinearLayout) rootView.findViewById(R.id.main_linearlayout);
        mainLinearLayout.setBackgroundResource(PublicVariables._FragmentThemeColor);

        // --- setting fonts for textinputLayout and editText
        mState_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mDistrict_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mTaluk_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mState_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mDistrict_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mTaluk_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mSubmitButton.setTypeface(SplashscreenActivity.sTypeface);


        // All four views share onClick, which tells them apart by view id.
        mState_EditText.setOnClickListener(this);
        mDistrict_EditText.setOnClickListener(this);
        mTaluk_EditText.setOnClickListener(this);
        mSubmitButton.setOnClickListener(this);

    }
    /**
     * Returns true only when state and district are both filled and neither still holds its
     * placeholder text; it also stores the three trimmed texts in the static fields.
     */
    private boolean isValidateFields(){
        _State_String = mState_EditText.getText().toString().trim();
        _District_String = mDistrict_EditText.getText().toString().trim();
        _Taluk_String  = mTaluk_EditText.getText().toString().trim();

        boolean flag  = true;

        // The check is case-sensitive, exact string equality. For example, state "Karnataka" with
        // district "Select District" fails, while "select district" would pass; the taluk value is
        // never tested.
        if (!_State_String.equals("") && !_District_String.equals("") && !_State_String.equals("Select state") && !_District_String.equals("Select District"))  {
        }else {
            flag = false;
            Log.e("Yes Else condition", "Doing!!!");
        }
        return flag;
    }
    @Override
    public void showProgress() {
        // A new dialog is made on each call, and the field keeps only the latest one.
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }
    @Override
    public void hideProgress() {
        // Dismisses the dialog made by the most recent showProgress.
        progressDialog.dismiss();
    }
    @Override
    public void updateStateData(String stateJsonResponse) {
        Gson gson = new Gson();
        // A null reply is ignored without any message.
        if (stateJsonResponse != null) {
            Log.e("_JsonResponse", stateJsonResponse);
            Status_response_state stateStatusResponse = gson.fromJson(stateJsonResponse, Status_response_state.class);
            // Success is decided by string equality with the shared success code; any other status
            // is parsed again as an error response and its message is shown.
            if (stateStatusResponse.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                // Both lists are cleared together so that names and codes stay aligned; a new
                // reply replaces the old entries rather than adding to them.
                stateNames.clear();
                _StateCodeList.clear();
                for (int i = 0; i < stateStatusResponse.getState_response().size(); i++) {
                    stateNames.add(stateStatusResponse.getState_response().get(i).get_State_Name());
                    _StateCodeList.add(stateStatusResponse.getState_response().get(i).get_State_Code());
                }
            } else {
                Status_error_response status_error_response = gson.fromJson(stateJsonResponse, Status_error_response.class);
                Utils.showSnackBar(mState_EditText,status_error_response.get_message());
            }
        }
    }
    @Override
    public void updateDistrictData(String districtJsonResponse)  {

        Gson gson = new Gson();
        if (districtJsonResponse != null) {
            Log.e("_JsonResponse", districtJsonResponse);
            Status_response_district_list districtStatusResponse = gson.fromJson(districtJsonResponse, Status_response_district_list.class);
            if (districtStatusResponse.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                districtNames.clear();
                _DistrictCodeList.clear();
                for (int i = 0; i < districtStatusResponse.getDistrict_list_responses().size(); i++) {
                    districtNames.add(districtStatusResponse.getDistrict_list_responses().get(i).get_District_Name());
                    _DistrictCodeList.add(districtStatusResponse.getDistrict_list_responses().get(i).get_district_code());
                }
            } else {
                Status_error_response status_error_response = gson.fromJson(districtJsonResponse, Status_error_response.class);
                // District errors are shown anchored on the state field.
                Utils.showSnackBar(mState_EditText,status_error_response.get_message());
            }

        }

    }

    /**
     * Replies of these kinds are ignored on this screen.
     */
    @Override
    public void updateData(String responseJsonStr) {

    }

    @Override
    public void updateData_Panchayat(String responseJsonStr) {

        }

    @Override
    public void updateData_Block(String responseJsonStr) {


    }

    @Override
    public void updateData_Village(String responseJsonStr) {

    }

    @Override
    public void updateData_Taluk(String responseJsonStr) {
        Log.e("_JsonResponse", responseJsonStr);
        Gson gson = new Gson();
        if (responseJsonStr != null) {
            Log.e("_JsonResponse", responseJsonStr);
            StatusResponseTaluk statusResponseTaluk = gson.fromJson(responseJsonStr, StatusResponseTaluk.class);
            // A non-success taluk reply leaves both lists unchanged and shows nothing.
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

    @Override
    public void updateData_Kvk(String responseJsonStr) {
        Gson gson = new Gson();
        if (responseJsonStr != null) {
            Log.e("_JsonResponse", responseJsonStr);
            StatusResponseLocate_KVK statusResponseLocateKVK = gson.fromJson(responseJsonStr, StatusResponseLocate_KVK.class);
            if (statusResponseLocateKVK.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                // The method type and the raw JSON are set in shared static fields before the
                // fragment is replaced.
                FPOApplication.set_GetTypeOfMethod("Locate_KVK");
                WebserviceResponse._LocateValues = responseJsonStr;
                replaceFragment(new Locate_Address_Recyclerview_Fragment());
            } else {
                Status_error_response status_error_response = gson.fromJson(responseJsonStr, Status_error_response.class);
                Utils.showSnackBar(mState_EditText,status_error_response.get_message());
            }
        }
    }


    @Override
    public void onClick(View view) {
        // Stays null for the submit button, so only the three fields open a dialog.
        DialogFragment newFragment=null;
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        switch (view.getId()) {

            case R.id.locate_state_editText:
                // Passes the name list as it is at tap time, so the dialog shows whatever the
                // latest reply filled, possibly nothing.
                newFragment  = new Dialog_ListView_Fragment(getActivity(), stateNames ,"Locate KVK State",KVK_Fragment.this);
                break;
            case R.id.locate_district_editText:
                newFragment  = new Dialog_ListView_Fragment(getActivity(), districtNames ,"Locate KVK District",KVK_Fragment.this);
                break;
            case R.id.locate_taluk_editText:
                newFragment  = new Dialog_ListView_Fragment(getActivity(), talukNames ,"Locate KVK Taluk",KVK_Fragment.this);
                break;

            case R.id.submit_txt_button_locate_store:
                // These resets are overwritten at once, because isValidateFields sets all three
                // from the fields before it checks them.
                _State_String = "";
                _District_String = "";
                _Taluk_String = "";
                if ( isValidateFields()){
                    if ( ConnectionUtils.isNetworkAvailable(getActivity())){
                        // A new presenter is made on each submit.
                        locateKvkPresenter = new Locate_KVKPresenter(getActivity(),this);
                        locateKvkPresenter.fetchData();
                    }else{
                        Utils.showSnackBar(mState_EditText, AppStrings._NoInternet_Connection);
                    }
                }else {

                    Utils.showSnackBar(mTaluk_EditText, AppStrings._Please_provide_all_fields);
                }
                break;
        }
        if (newFragment != null){
            // The dialog is shown with an empty tag.
            newFragment.show(fragmentManager, "");
        }

    }

    @Override
    public void callback_OnItemSelected_State(String value) {
        if ( ConnectionUtils.isNetworkAvailable(getActivity())){
            districtPresenter = new DistrictPresenter(getActivity(),this);
            districtPresenter.fetchData();
        }else{
            Utils.showSnackBar(mState_EditText, AppStrings._NoInternet_Connection);
        }
    }

    /**
     * Nothing happens on a district pick; submit reads the district from the field text instead.
     */
    @Override
    public void callback_OnItemSelected_District(String value) {

    }

    @Override
    public void callback_OnItemSelected_Taluk(String value) {

    }
    /**
     * Clears HomeActivity.mContainer before replacing frame_container, and adds to the back stack
     * so Back returns here. Does nothing once the fragment has left its activity.
     */
    public void replaceFragment(Fragment someFragment) {
        // A reply that arrives after this screen has left its activity (e.g. one made again on
        // rotation) is dropped; one that arrives while the user is away from the app still opens
        // the list, even after the state was saved.
        if (getActivity() == null)
            return;
        // The shared HomeActivity container is emptied before the transaction that fills
        // frame_container.
        HomeActivity.mContainer.removeAllViews();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        fragmentTransaction.replace(R.id.frame_container, someFragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();
    }

}
