/*
 * Lets the user narrow a store search by state, district and taluk, then sends the search and
 * opens a results list. Creating the view fetches the state list. Choosing a state in a list
 * dialog fetches districts, and choosing a district fetches taluks; each reply arrives in an
 * update method that refills a names list and a matching codes list. Submitting checks that all
 * three fields hold a real choice and that a network is available before Locate_StorePresenter
 * runs. On success the reply is kept in WebserviceResponse._LocateValues and the screen switches
 * to Locate_Address_Recyclerview_Fragment.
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
import com.miritro.fpo.presenter.locate.Locate_StorePresenter;
import com.miritro.fpo.presenter.profile.TalukPresenter;
import com.miritro.fpo.transaction.locate.Status_Response_locate_store;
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
import com.miritro.fpo.view.serviceview.Locate_StoreView;
import com.miritro.fpo.view.serviceview.MasterView;
import com.miritro.fpo.view.serviceview.State_DistrictView;
import com.miritro.fpo.widget.Dialog_ListView_Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view for the store search presenter and for the state, district and taluk
 * presenters, receiving each reply through an update method, and as the callback that list dialogs
 * report a pick to.
 */
public class StoreFragment extends Fragment implements View.OnClickListener, Locate_StoreView,
        MasterView, State_DistrictView, CallbackStateDistrictTaluk {

    /**
     * Set in onCreateView before init runs, and init looks up every widget from it, so init must
     * not be called before inflation.
     */
    View rootView;
    private TextInputLayout mState_TextInputLayout, mDistrict_TextInputLayout, mTaluk_TextInputLayout;

    /**
     * Static, so these point to the widgets of whichever instance ran init last. mState_EditText
     * also serves as the anchor for almost every snackbar shown here.
     */
    public static EditText mState_EditText, mDistrict_EditText, mTaluk_EditText;
    private TextView mSubmitButton;
    private FrameLayout mSubmitFrameLayout;
       LinearLayout mainLinearLayout;

    /**
     * Static and shared by every instance; isValidateFields fills them with the trimmed field text
     * when the user submits, and they stay empty until then.
     */
    public static String _State_String = "", _District_String = "", _Taluk_String = "";
    Dialog progressDialog;

    Locate_StorePresenter locateStorePresenter;
    StatePresenter statePresenter;
    DistrictPresenter districtPresenter;
    TalukPresenter talukPresenter;

    // Arraylist for all State,District,Taluk Values
    List<String> stateNames = new ArrayList<String>();
    /**
     * Each names list starts empty and is replaced as a whole by its update method on a successful
     * reply, so a dialog opened before that reply shows no items.
     */
    List<String> districtNames = new ArrayList<String>();
    List<String> talukNames = new ArrayList<String>();

    /**
     * Each code list runs parallel to its names list: the update methods add a name and its code
     * in the same loop step, so index i in both lists refers to the same place.
     */
    public static List<String> _StateCodeList = new ArrayList<String>();
    public static List<String> _DistrictCodeList = new ArrayList<String>();
    public static List<String> _TalukCodeList = new ArrayList<String>();

    /**
     * Must run after rootView is inflated. Hints and button text come from AppStrings, backgrounds
     * from PublicVariables and typefaces from SplashscreenActivity.sTypeface. The three edit texts
     * and the submit button all send taps to onClick.
     */
    private void init() {

        // TextInputLayout - State, District, Taluk  Values
        mState_TextInputLayout = (TextInputLayout) rootView.findViewById(R.id.locate_state_textInputLayout);
        mState_TextInputLayout.setHint(AppStrings._LocateState);
        mState_EditText = (EditText) rootView.findViewById(R.id.locate_state_editText);


        mDistrict_TextInputLayout = (TextInputLayout) rootView.findViewById(R.id.locate_district_textInputLayout);
        mDistrict_TextInputLayout.setHint(AppStrings._LocateDistrict);
        mDistrict_EditText = (EditText) rootView.findViewById(R.id.locate_district_editText);

        mTaluk_TextInputLayout = (TextInputLayout) rootView.findViewById(R.id.locate_taluk_textInputLayout);
        mTaluk_TextInputLayout.setHint(AppStrings._LocateTaluk);
        mTaluk_EditText = (EditText) rootView.findViewById(R.id.locate_taluk_editText);

        //Values for Submit Button FrameLayout

        mSubmitFrameLayout = (FrameLayout) rootView.findViewById(R.id.submit_lay_locate_store);
        mSubmitFrameLayout.setBackgroundResource(PublicVariables._FragmentSubmitLayoutDrawable);
        mSubmitButton = (TextView) rootView.findViewById(R.id.submit_txt_button_locate_store);
        mSubmitButton.setText(AppStrings._LocateSubmit);

        //Values for MainLayout

        mainLinearLayout = (LinearLayout) rootView.findViewById(R.id.main_linearlayout);
        mainLinearLayout.setBackgroundResource(PublicVariables._FragmentThemeColor);

        //Font Style for All TextInputLayout

        mState_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mDistrict_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mTaluk_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);

        //Font Style for All Edittext Fields and the Submit Button

        mState_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mDistrict_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mTaluk_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mSubmitButton.setTypeface(SplashscreenActivity.sTypeface);

        //Setting ClickListner

        mState_EditText.setOnClickListener(this);
        mDistrict_EditText.setOnClickListener(this);
        mTaluk_EditText.setOnClickListener(this);
        mSubmitButton.setOnClickListener(this);

    }

    //Validation for all the Fields to check whether it is Empty or not

    private boolean isValidateFields() {
        // Returns true only when every field is non-empty and differs from its placeholder. The
        // placeholder match is exact and case-sensitive: a district field reading "Select
        // District" fails, while "select district" passes.
        boolean validation = false;

        _State_String = mState_EditText.getText().toString().trim();
        _District_String = mDistrict_EditText.getText().toString().trim();
        _Taluk_String = mTaluk_EditText.getText().toString().trim();

        if (_State_String.equals("") || _District_String.equals("") || _Taluk_String.equals("") ||
                _State_String.equals("Select state") || _District_String.equals("Select District") || _Taluk_String.equals("Select Taluk")) {
            Log.e("Yes Else condition", "Doing!!!");
        } else {
            validation = true;
        }

        return validation;
    }


    /**
     * A tap on a field opens a new list dialog over the current names list for that level, with
     * this fragment as the callback for the pick.
     */
    @Override
    public void onClick(View view) {

        Dialog_ListView_Fragment dialog_listView_fragment;
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        switch (view.getId()) {
            
            case R.id.locate_state_editText:
                dialog_listView_fragment = new Dialog_ListView_Fragment(getActivity(),
                        stateNames, "Locate Store State", this);
                dialog_listView_fragment.show(fragmentManager, "");
                break;

            case R.id.locate_taluk_editText:
                dialog_listView_fragment =new Dialog_ListView_Fragment(getActivity(),
                        talukNames, "Locate Store Taluk", this);
                dialog_listView_fragment.show(fragmentManager, "");
                break;

            case R.id.locate_district_editText:
                dialog_listView_fragment =new Dialog_ListView_Fragment(getActivity(),
                        districtNames, "Locate Store District", this);
                dialog_listView_fragment.show(fragmentManager, "");
                break;

            case R.id.submit_txt_button_locate_store:

                // isValidateFields reassigns all three strings from the field text right after
                // this, so even when the check fails they hold what the user typed.
                _State_String = "";
                _District_String = "";
                _Taluk_String = "";

                if (isValidateFields()) {
                    // The store presenter is created anew on each submit, and its reply is handled
                    // in updateData.
                    if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                        locateStorePresenter = new Locate_StorePresenter(getActivity(), this);
                        locateStorePresenter.fetchData();

                    } else {
                        Utils.showSnackBar(mState_EditText, AppStrings._NoInternet_Connection);
                    }
                } else {
                    Utils.showSnackBar(mTaluk_EditText, AppStrings._Please_provide_all_fields);

                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating through a ContextThemeWrapper applies R.style.LocateTheme to this layout,
        // whatever theme the inflater passed in carries.
        LayoutInflater layoutInflater = LayoutInflater.from(new ContextThemeWrapper(getActivity(), R.style.LocateTheme));
        rootView = layoutInflater.inflate(R.layout.fragment_loacte_store, container, false);
        // Any exception during setup is printed and swallowed, so the root view is returned even
        // if some widgets were not set up.
        try {

            // Toolbar Text View Value

            HomeActivity._ToolbarTextview.setText(getResources().getString(R.string.title_name_locate_store));

            init();

            // init has to run before this point because the offline snackbar is anchored on
            // mState_EditText. Without a network no fetch starts, and the state list stays as it
            // was, which is empty on a new instance.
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

    public void replaceFragment(Fragment fragment) {
        // A reply that arrives after this screen has left its activity (e.g. one made again on
        // rotation) is dropped; one that arrives while the user is away from the app still opens
        // the list, even after the state was saved.
        if (getActivity() == null)
            return;
        // Clears the home container's views before swapping frame_container. The back stack entry
        // lets the back button return to this screen.
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();

    }

    @Override
    public void showProgress() {

        // Each call creates a new dialog and keeps only the latest one in the field.
        // hideProgress dismisses that one, so it must be called after showProgress.
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();

    }

    /**
     * The status code is compared by string equality with the success code. On a match the raw
     * JSON text, not the parsed object, is stored in WebserviceResponse._LocateValues, and the
     * method type is set to "Locate_Store" before the results fragment opens. Any other code
     * parses the same text again as an error response to show its message.
     */
    @Override
    public void updateData(String response) {
        Log.e("Checking!!!", "Testing!!!");
        Log.e("_JsonResponse", response);

        Gson gson = new Gson();
        if (response != null) {
            Log.e("_JsonResponse", response);
            Status_Response_locate_store status_response_locate_store = gson.fromJson(response, Status_Response_locate_store.class);
            if (status_response_locate_store.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                FPOApplication.set_GetTypeOfMethod("Locate_Store");
                WebserviceResponse._LocateValues = response;
                replaceFragment(new Locate_Address_Recyclerview_Fragment());

            } else {
                Status_error_response status_error_response = gson.fromJson(response, Status_error_response.class);
                Utils.showSnackBar(mState_EditText, status_error_response.get_message());
            }

        }

    }

    /**
     * Block, panchayat and village replies have no part on this screen, so these bodies are empty.
     */
    @Override
    public void updateData_Block(String response) {
    }


    @Override
    public void updateData_Panchayat(String response) {
    }

    @Override
    public void updateData_Taluk(String response) {
        Log.e("_JsonResponse", response);

        Gson gson = new Gson();
        if (response != null) {
            Log.e("_JsonResponse", response);
            // On a non-success status the message is shown. The taluk lists are cleared only on
            // success, so after a failure they keep their earlier contents.
            StatusResponseTaluk statusResponseTaluk = gson.fromJson(response, StatusResponseTaluk.class);
            if (statusResponseTaluk.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                talukNames.clear();
                _TalukCodeList.clear();
                // Each pass adds a taluk name and its code together, which keeps the two lists
                // aligned by index.
                for (int i = 0; i < statusResponseTaluk.getTalukResponse().size(); i++) {
                    talukNames.add(statusResponseTaluk.getTalukResponse().get(i).get_Taluk_Name());
                    _TalukCodeList.add(statusResponseTaluk.getTalukResponse().get(i).get_TalukCode());
                }

            } else {
                Status_error_response status_error_response = gson.fromJson(response, Status_error_response.class);
                Utils.showSnackBar(mState_EditText, status_error_response.get_message());
            }
        }

    }


    @Override
    public void updateData_Village(String response) {
    }

    @Override
    public void updateDistrictData(String response) {
        Gson gson = new Gson();
        if (response != null) {
            Log.e("_JsonResponse", response);
            Status_response_district_list status_response_district_list = gson.fromJson(response, Status_response_district_list.class);
            // Success also clears the taluk names, the taluk codes and the taluk field, because
            // they belonged to the district chosen before. Taluks fill again only after a district
            // is picked.
            if (status_response_district_list.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                districtNames.clear();
                _DistrictCodeList.clear();
                talukNames.clear();
                _TalukCodeList.clear();
                mTaluk_EditText.setText("");
                for (int i = 0; i < status_response_district_list.getDistrict_list_responses().size(); i++) {
                    districtNames.add(status_response_district_list.getDistrict_list_responses().get(i).get_District_Name());
                    _DistrictCodeList.add(status_response_district_list.getDistrict_list_responses().get(i).get_district_code());
                }

            } else {
                Status_error_response status_error_response = gson.fromJson(response, Status_error_response.class);
                Utils.showSnackBar(mState_EditText, status_error_response.get_message());
            }

        }

    }

    @Override
    public void updateStateData(String response) {
        Gson gson = new Gson();
        if (response != null) {
            Log.e("_JsonResponse", response);
            Status_response_state status_response_state = gson.fromJson(response, Status_response_state.class);
            // Only the state lists are replaced here. The district and taluk lists and fields keep
            // their contents until updateDistrictData succeeds.
            if (status_response_state.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                stateNames.clear();
                _StateCodeList.clear();
                for (int i = 0; i < status_response_state.getState_response().size(); i++) {
                    stateNames.add(status_response_state.getState_response().get(i).get_State_Name());
                    _StateCodeList.add(status_response_state.getState_response().get(i).get_State_Code());
                }

            } else {
                Status_error_response status_error_response = gson.fromJson(response, Status_error_response.class);
                Utils.showSnackBar(mState_EditText, status_error_response.get_message());
            }

        }
    }


    /**
     * Picking a state starts a district fetch, and its reply is handled in updateDistrictData.
     * Without a network the district list keeps its earlier contents.
     */
    @Override
    public void callback_OnItemSelected_State(String selectedItem) {
        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
            districtPresenter = new DistrictPresenter(getActivity(), this);
            districtPresenter.fetchData();

        } else {
            Utils.showSnackBar(mState_EditText, AppStrings._NoInternet_Connection);
        }
    }

    /**
     * Picking a district starts a taluk fetch, and its reply is handled in updateData_Taluk.
     * Without a network the taluk list keeps its earlier contents.
     */
    @Override
    public void callback_OnItemSelected_District(String selectedItem) {
        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
            talukPresenter = new TalukPresenter(getActivity(), this);
            talukPresenter.fetchData();
        } else {
            Utils.showSnackBar(mState_EditText, AppStrings._NoInternet_Connection);
        }

    }

    /**
     * Taluk is the last level, so picking one starts no fetch; its value is read from the field
     * when the user submits.
     */
    @Override
    public void callback_OnItemSelected_Taluk(String selectedItem) {

    }
}
