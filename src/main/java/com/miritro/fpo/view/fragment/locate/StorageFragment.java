/*
 * Drives a storage lookup screen where the user picks a state, then a district, then a taluk, and
 * submits to get matching storage results. On creation it asks a StatePresenter for states, and
 * picking a state or a district in a list dialog starts the fetch for the next level. Each JSON
 * reply fills a list of names and a parallel public static list of codes. Submit checks all three
 * fields, requests results, and on success stores the reply in a static holder and swaps in a
 * results fragment. The fragment and the static fields hold this state in between.
 */
package com.miritro.fpo.view.fragment.locate;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.miritro.fpo.presenter.locate.Locate_StoragePresenter;
import com.miritro.fpo.presenter.profile.TalukPresenter;
import com.miritro.fpo.transaction.locate.Status_Response_locate_storage;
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
import com.miritro.fpo.view.serviceview.Locate_StorageView;
import com.miritro.fpo.view.serviceview.MasterView;
import com.miritro.fpo.view.serviceview.State_DistrictView;
import com.miritro.fpo.widget.Dialog_ListView_Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view for four presenters and as the selection callback for the list dialogs. Each
 * presenter is built with `this`, and the update methods below parse the JSON replies.
 */
public class StorageFragment extends Fragment implements View.OnClickListener, Locate_StorageView, MasterView, State_DistrictView, CallbackStateDistrictTaluk {

    /**
     * These are static, so they point at the views of the most recently inflated instance; init
     * reassigns them on each onCreateView.
     */
    public static EditText mState_EditText,mDistrict_EditText,mTaluk_EditText;
    private TextInputLayout mState_TextInputLayout, mDistrict_TextInputLayout, mTaluk_TextInputLayout;
    private TextView mSubmitButton;
    View rootView;
    LinearLayout mainLinearLayout;
        private FrameLayout mSubmitFrameLayout;
    /**
     * Index i here matches index i in _StateCodeList, because the reply loop fills both lists
     * together; the same pairing holds for district and taluk names with their code lists.
     */
    List<String> stateNames = new ArrayList<String>();
    Dialog progressDialog;
    List<String> districtNames = new ArrayList<String>();
    /**
     * These code lists are public static, so they are shared across instances and outlive this
     * fragment; each successful reply clears and refills them.
     */
    public static List<String> _StateCodeList=new ArrayList<String>();
    public static List<String> _DistrictCodeList=new ArrayList<String>();
    Locate_StoragePresenter locateStoragePresenter;
    StatePresenter statePresenter;
    DistrictPresenter districtPresenter;
    List<String> talukNames = new ArrayList<String>();
    public static List<String> _TalukCodeList=new ArrayList<>();
    TalukPresenter talukPresenter;
    /**
     * isValidateFields sets these from the three fields, so they hold the last submitted
     * selection; they stay empty until the first submit.
     */
    public static String _State_String = "", _District_String = "", _Taluk_String = "";

    public StorageFragment() {
        // Required empty public constructor

    }


    /**
     * Must run after rootView is inflated, because every lookup goes through it. It ends by
     * registering this fragment as the click listener, so onClick dispatches by view id.
     */
    private void init(){
        //initialise the views
        mState_TextInputLayout = (TextInputLayout) rootView.findViewById(R.id.locate_state_textInputLayout);
        mState_TextInputLayout.setHint(AppStrings._LocateState);
        mState_EditText = (EditText) rootView.findViewById(R.id.locate_state_editText);
        mDistrict_TextInputLayout = (TextInputLayout) rootView.findViewById(R.id.locate_district_textInputLayout);
        mDistrict_TextInputLayout.setHint(AppStrings._LocateDistrict);
        mDistrict_EditText = (EditText) rootView.findViewById(R.id.locate_district_editText);
        mTaluk_TextInputLayout = (TextInputLayout) rootView.findViewById(R.id.locate_taluk_textInputLayout);
        mTaluk_TextInputLayout.setHint(AppStrings._LocateTaluk);
        mTaluk_EditText = (EditText) rootView.findViewById(R.id.locate_taluk_editText);
        mSubmitFrameLayout = (FrameLayout) rootView.findViewById(R.id.submit_lay_locate_store);
        // Background and theme colour come from shared PublicVariables resources rather than from
        // the layout.
        mSubmitFrameLayout.setBackgroundResource(PublicVariables._FragmentSubmitLayoutDrawable);
        mSubmitButton = (TextView) rootView.findViewById(R.id.submit_txt_button_locate_store);
        mSubmitButton.setText(AppStrings._LocateSubmit);
        mainLinearLayout=(LinearLayout)rootView.findViewById(R.id.main_linearlayout);
        mainLinearLayout.setBackgroundResource(PublicVariables._FragmentThemeColor);

        //set font types to widgets
        mState_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mDistrict_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mTaluk_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mState_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mDistrict_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mTaluk_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mSubmitButton.setTypeface(SplashscreenActivity.sTypeface);

        //add listeners to the views
        mState_EditText.setOnClickListener(this);
        mDistrict_EditText.setOnClickListener(this);
        mTaluk_EditText.setOnClickListener(this);
        mSubmitButton.setOnClickListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * validate fields
     *
     * @return true if state, district and taluk are all selected
     */
    private boolean isValidateFields() {

        // Besides returning the result, this writes the trimmed field texts into the static
        // selection strings.
        boolean _Validate = true;

        _State_String = mState_EditText.getText().toString().trim();
        _District_String = mDistrict_EditText.getText().toString().trim();
        _Taluk_String = mTaluk_EditText.getText().toString().trim();

        // Rejects a field that is empty or holds a placeholder, using exact, case-sensitive
        // matches after trimming. For example, a taluk field holding "  Select Taluk " trims to
        // "Select Taluk" and fails the check.
        if (_State_String.equals("") || _District_String.equals("") || _Taluk_String.equals("") || _State_String.equals("Select state") || _District_String.equals("Select District") || _Taluk_String.equals("Select Taluk")) {
            _Validate=false;
            Log.e("Yes Else condition","Doing!!!");

        }
        return _Validate;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        LayoutInflater localInflater = LayoutInflater.from(new ContextThemeWrapper(getActivity(), R.style.LocateTheme));
        rootView = localInflater.inflate(R.layout.fragment_loacte_store, container, false);

        // Any exception from the toolbar update, init or the state fetch is only printed, and
        // rootView is still returned, possibly only partly set up.
        try {

            // The toolbar title is set through a static TextView held by HomeActivity.
            HomeActivity._ToolbarTextview.setText(getResources().getString(R.string.title_name_locate_storage));

            init();

            //fetch data from State page
            if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                statePresenter=new StatePresenter(getActivity(),this);
                statePresenter.fetchData();
            } else {

                Utils.showSnackBar(mState_EditText, AppStrings._NoInternet_Connection);
            }
        }
    catch (Exception exception){

        exception.printStackTrace();

    }
        return rootView;
    }

    @Override
    public void onClick(View view) {

        // Assumes the fragment is attached when a click arrives, since getActivity() is
        // dereferenced directly.
        FragmentManager fm=getActivity().getSupportFragmentManager();
        DialogFragment dialogFragment = null;

        switch (view.getId()) {

            case R.id.locate_state_editText: {
                // Each dialog gets the current contents of its list and this fragment as callback,
                // so a list that is still empty shows no choices.
                dialogFragment=new Dialog_ListView_Fragment(getActivity(),stateNames,"Locate Storage State",this);
                dialogFragment.show(fm, "");

            }
            break;

            case R.id.locate_district_editText:{
                dialogFragment=new Dialog_ListView_Fragment(getActivity(),districtNames,"Locate Storage District",this);

                dialogFragment.show(fm, "");
            }
            break;

            case R.id.locate_taluk_editText:{
                dialogFragment=new Dialog_ListView_Fragment(getActivity(),talukNames,"Locate Storage Taluk",this);

                dialogFragment.show(fm, "");

            }
            break;

            case R.id.submit_txt_button_locate_store:{
                // Cleared before validation, which refills them from the fields at once.
                _State_String = "";
                _District_String = "";
                _Taluk_String = "";

                if (isValidateFields()) {

                    if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                        // A new presenter is created for each submit that passes validation.
                        locateStoragePresenter = new Locate_StoragePresenter(getActivity(), this);
                        locateStoragePresenter.fetchData();
                    } else {

                        Utils.showSnackBar(mState_EditText, AppStrings._NoInternet_Connection);
                    }

                } else {
                    // The error for missing fields is anchored on the taluk field, while the
                    // network errors use the state field.
                    Utils.showSnackBar(mTaluk_EditText, AppStrings._Please_provide_all_fields);

                }
            }
        }
    }


    /*
        Replace fragment to activity
     */

    public void replaceFragment(Fragment fragment) {
        // A reply that arrives after this screen has left its activity (e.g. one made again on
        // rotation) is dropped; one that arrives while the user is away from the app still opens
        // the list, even after the state was saved.
        if (getActivity() == null)
            return;

        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction trasection = getActivity().getSupportFragmentManager().beginTransaction();
        trasection.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        trasection.replace(R.id.frame_container, fragment);
        trasection.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE); // this line provides a nice animation for viewing fragments
        trasection.addToBackStack(null);
        trasection.commitAllowingStateLoss();
    }

    @Override
    public void showProgress() {
        // Each call creates a new dialog and overwrites the reference, so hideProgress
        // dismisses only the most recent one.
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        // Relies on showProgress having run first; progressDialog is null until then.
        progressDialog.dismiss();
    }

    @Override
    public void updateData(String json) {
        Gson gson = new Gson();
        // A null reply is ignored with no message to the user.
        if (json != null) {
            Log.e("_JsonResponse", json);


                // On success, the method type "Locate_Storage" and the raw JSON are stored in
                // static holders before replaceFragment, so both are set when the results fragment
                // is created.
                if (gson.fromJson(json, Status_Response_locate_storage.class).get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {

                    FPOApplication.set_GetTypeOfMethod("Locate_Storage");
                    WebserviceResponse._LocateValues=json;
                    replaceFragment(new Locate_Address_Recyclerview_Fragment());


                } else {
                    // Any non-success reply is parsed a second time in the error shape, and its
                    // message is shown.
                    Status_error_response _ErrorRes = gson.fromJson(json, Status_error_response.class);
                    Utils.showSnackBar(mState_EditText, _ErrorRes.get_message());

                }


        }

    }


    @Override
    public void updateStateData(String json) {

        Gson gson = new Gson();
        if (json != null) {
            Log.e("_JsonResponse", json);
            Status_response_state response_state = gson.fromJson(json, Status_response_state.class);
            if (response_state.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {

                // Clearing before the loop keeps a repeated reply from duplicating entries and
                // keeps names aligned with codes.
                stateNames.clear();
                _StateCodeList.clear();

                for (int i = 0; i < response_state.getState_response().size(); i++) {
                    stateNames.add(response_state.getState_response().get(i).get_State_Name());
                    _StateCodeList.add(response_state.getState_response().get(i).get_State_Code());

                }
            } else {
                Status_error_response _ErrorRes = gson.fromJson(json, Status_error_response.class);
                Utils.showSnackBar(mState_EditText, _ErrorRes.get_message());

            }
        }


    }

    @Override
    public void updateDistrictData(String json) {

        Gson gson = new Gson();
        if (json != null) {
            Log.e("_JsonResponse", json);
            Status_response_district_list response_district = gson.fromJson(json, Status_response_district_list.class);
            if (response_district.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {

                // A new district list also empties the taluk lists and the taluk field, so a taluk
                // chosen for an earlier state cannot remain. For example, picking state A and
                // taluk X, then state B, leaves the taluk field blank and its list empty until a
                // district of B is picked.
                districtNames.clear();
                _DistrictCodeList.clear();
                talukNames.clear();
                _TalukCodeList.clear();
                mTaluk_EditText.setText("");

                for (int i = 0; i < response_district.getDistrict_list_responses().size(); i++) {
                    districtNames.add(response_district.getDistrict_list_responses().get(i).get_District_Name());
                    _DistrictCodeList.add(response_district.getDistrict_list_responses().get(i).get_district_code());

                }
            } else {
                Status_error_response _ErrorRes = gson.fromJson(json, Status_error_response.class);
                Utils.showSnackBar(mState_EditText, _ErrorRes.get_message());

            }
        }
    }

    @Override
    public void updateData_Taluk(String json) {
        // String.valueOf logs "null" for a null reply before the null check below.
        Log.e("_JsonResponse", String.valueOf(json));

        Gson gson = new Gson();
        if (json != null) {
            Log.e("_JsonResponse", json);

            StatusResponseTaluk _TalukResponse = gson.fromJson(json, StatusResponseTaluk.class);
            if (_TalukResponse.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {

                // Clearing before the loop keeps taluk names and codes index-aligned when the user
                // switches districts.
                talukNames.clear();
                _TalukCodeList.clear();

                for (int i = 0; i < _TalukResponse.getTalukResponse().size(); i++) {
                    talukNames.add(_TalukResponse.getTalukResponse().get(i).get_Taluk_Name());
                    _TalukCodeList.add(_TalukResponse.getTalukResponse().get(i).get_TalukCode());

                }
            } else {
                Status_error_response _ErrorRes = gson.fromJson(json, Status_error_response.class);
                Utils.showSnackBar(mState_EditText, _ErrorRes.get_message());

            }
        }
    }

    /**
     * Block, panchayat and village replies are no-ops here, because this screen goes only down to
     * taluk level.
     */
    @Override
    public void updateData_Block(String json) {

    }

    @Override
    public void updateData_Panchayat(String json) {

    }

    @Override
    public void updateData_Village(String json) {

    }

    @Override
    public void callback_OnItemSelected_State(String selectItem) {


        // selectItem is not passed on; DistrictPresenter is built with only the activity and this
        // fragment.
        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
            districtPresenter=new DistrictPresenter(getActivity(),this);
            districtPresenter.fetchData();
        } else {

            Utils.showSnackBar(mState_EditText, AppStrings._NoInternet_Connection);
        }
    }

    @Override
    public void callback_OnItemSelected_District(String selectItem) {
        // As with states, a district pick starts the taluk fetch only when a network is available.
        // Otherwise the taluk list keeps its previous contents.
        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
            talukPresenter=new TalukPresenter(getActivity(),this);
            talukPresenter.fetchData();
        } else {

            Utils.showSnackBar(mState_EditText, AppStrings._NoInternet_Connection);
        }

    }

    /**
     * Picking a taluk starts no fetch; the choice is read from the taluk field when the user
     * submits.
     */
    @Override
    public void callback_OnItemSelected_Taluk(String selectItem) {

    }
}
