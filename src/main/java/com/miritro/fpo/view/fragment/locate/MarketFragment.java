/*
 * Lets the user pick a state, district and taluk from lists sent by the server, then requests the
 * markets for that place. onCreateView inflates a themed layout, wires the fields through init and
 * fetches only the states. Tapping a field opens Dialog_ListView_Fragment over the matching name
 * list with this fragment as its callback; choosing a state starts the district fetch and choosing
 * a district starts the taluk fetch. Each update method parses its reply with Gson and, on the
 * success code, refills a name list and a static code list in the same order. Otherwise it shows
 * the server's message. Submit checks the three fields, and a successful market reply replaces
 * this screen with the result list.
 */
package com.miritro.fpo.view.fragment.locate;

import android.app.Dialog;
import android.content.Context;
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
import com.miritro.fpo.presenter.locate.Locate_MarketPresenter;
import com.miritro.fpo.presenter.profile.TalukPresenter;
import com.miritro.fpo.transaction.locate.Status_Response_locate_market;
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
import com.miritro.fpo.view.serviceview.Locate_MarketView;
import com.miritro.fpo.view.serviceview.MasterView;
import com.miritro.fpo.view.serviceview.State_DistrictView;
import com.miritro.fpo.widget.Dialog_ListView_Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Each presenter is given this fragment as its view and reports back through updateStateData,
 * updateDistrictData, updateData_Taluk or updateData, and through showProgress and hideProgress.
 */
public class MarketFragment extends Fragment implements View.OnClickListener, Locate_MarketView, MasterView,
        State_DistrictView, CallbackStateDistrictTaluk {

    View rootView;
    private TextInputLayout mState_TextInputLayout, mDistrict_TextInputLayout, mTaluk_TextInputLayout;
    /**
     * These are static, so they outlive this instance; each init points them at the newest view,
     * and onDestroyView sets them to null.
     */
    public static EditText mState_EditText, mDistrict_EditText, mTaluk_EditText;
    private FrameLayout mSubmitFrameLayout;
    private TextView mSubmitButton;
    Dialog progressDialog;
    /**
     * isValidateFields writes the trimmed field text here, so after a submit they hold the last
     * checked selection.
     */
    public static String _State_String = "", _District_String = "", _Taluk_String = "";
    LinearLayout mainLinearLayout;
    /**
     * The dialogs receive these same list objects, and the update methods clear and refill them in
     * place rather than assigning new lists.
     */
    List<String> stateList = new ArrayList<>();
    List<String> districtList = new ArrayList<>();
    List<String> talukList = new ArrayList<>();
    private String mStateArr[];
    private String mDistrictArr[];
    private String mTalukArr[];
    /**
     * These run parallel to the name lists: entry i of _StateCodeList is the code for entry i of
     * stateList. The update methods keep that true by clearing both lists together and adding to
     * both in one loop.
     */
    public static List<String> _StateCodeList = new ArrayList<>();
    public static List<String> _DistrictCodeList = new ArrayList<>();
    public static List<String> _TalukCodeList = new ArrayList<>();

    Locate_MarketPresenter locateMarketPresenter;

    StatePresenter statePresenter;
    DistrictPresenter districtPresenter;
    TalukPresenter talukPresenter;

    public MarketFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The theme wrapper applies LocateTheme to the views inflated here, whatever theme the
        // host activity uses.
        Context context = new ContextThemeWrapper(getActivity(), R.style.LocateTheme);
        LayoutInflater localInflater = LayoutInflater.from(context);

        rootView = localInflater.inflate(R.layout.fragment_loacte_store, container, false);

        // The title goes on HomeActivity's static toolbar text view, which every screen shares.
        HomeActivity._ToolbarTextview.setText(getResources().getString(R.string.title_name_locate_market));

        // If init fails, for example on a missing view id, the exception is only printed and the
        // view is still returned, possibly only partly wired.
        try {
            init();
            // Only states are loaded up front. Districts wait for a chosen state and taluks for a
            // chosen district.
            if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                statePresenter = new StatePresenter(getActivity(), this);
                statePresenter.fetchData();
            } else {

                // The snackbar is anchored on the state field, which init has just assigned.
                Utils.showSnackBar(mState_EditText, AppStrings._NoInternet_Connection);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * Must run after rootView is inflated, because every lookup below searches that view.
     */
    private void init() {
        // Locate State TextInputLayout initialization.
        mState_TextInputLayout = rootView.findViewById(R.id.locate_state_textInputLayout);
        mState_TextInputLayout.setHint(AppStrings._LocateState);
        mState_EditText = rootView.findViewById(R.id.locate_state_editText);

        // Locate District Text InputLayout initialization.
        mDistrict_TextInputLayout = rootView.findViewById(R.id.locate_district_textInputLayout);
        mDistrict_TextInputLayout.setHint(AppStrings._LocateDistrict);
        mDistrict_EditText = rootView.findViewById(R.id.locate_district_editText);

        // Locate Taluk Text InputLayout initialization.
        mTaluk_TextInputLayout = rootView.findViewById(R.id.locate_taluk_textInputLayout);
        mTaluk_TextInputLayout.setHint(AppStrings._LocateTaluk);
        mTaluk_EditText = rootView.findViewById(R.id.locate_taluk_editText);

        mSubmitFrameLayout = rootView.findViewById(R.id.submit_lay_locate_store);
        mSubmitFrameLayout.setBackgroundResource(PublicVariables._FragmentSubmitLayoutDrawable);

        mSubmitButton = rootView.findViewById(R.id.submit_txt_button_locate_store);
        mSubmitButton.setText(AppStrings._LocateSubmit);

        mainLinearLayout = rootView.findViewById(R.id.main_linearlayout);
        mainLinearLayout.setBackgroundResource(PublicVariables._FragmentThemeColor);

        // Setting typeFace for fields and Buttons
        mState_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mDistrict_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mTaluk_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mState_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mDistrict_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mTaluk_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mSubmitButton.setTypeface(SplashscreenActivity.sTypeface);

        // One listener serves all four views; onClick tells them apart by view id.
        mState_EditText.setOnClickListener(this);
        mDistrict_EditText.setOnClickListener(this);
        mTaluk_EditText.setOnClickListener(this);
        mSubmitButton.setOnClickListener(this);
    }


    /**
     * Check validations on submit Locate Store Info fields...
     *
     * @return boolean value (true or false) based on validations.
     */
    private boolean isValidateFields() {
        // Returns true only when all three trimmed values are non-empty and none equals its
        // placeholder text. For example, state "Select state" with a real district and taluk gives
        // false, and so does any blank field.
        boolean isField = false;
        // Reading the fields here also stores their values in the static strings, as a side effect
        // of checking them.
        _State_String = mState_EditText.getText().toString().trim();
        _District_String = mDistrict_EditText.getText().toString().trim();
        _Taluk_String = mTaluk_EditText.getText().toString().trim();

        if (!_State_String.equals("") && !_District_String.equals("") && !_Taluk_String.equals("")
                && !_State_String.equals("Select state") && !_District_String.equals("Select District")
                && !_Taluk_String.equals("Select Taluk"))
            isField = true;
        else
            Log.e("Yes Else condition", "Doing!!!");

        return isField;
    }


    @Override
    public void onClick(View v) {
        // getActivity() is used without a null check, so this relies on clicks arriving only while
        // the fragment is attached.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        Dialog_ListView_Fragment dialog_listView_fragment = null;

        switch (v.getId()) {
            case R.id.locate_district_editText:

                // The dialog is handed the live districtList. Before any district reply, or after
                // a failed one, that list is empty or still holds the previous state's districts.
                dialog_listView_fragment = new Dialog_ListView_Fragment(getActivity(), districtList, "Locate Market District", this);

                dialog_listView_fragment.show(fm, "");
                break;
            case R.id.locate_state_editText:
                dialog_listView_fragment = new Dialog_ListView_Fragment(getActivity(), stateList, "Locate Market State", this);

                dialog_listView_fragment.show(fm, "");
                break;
            case R.id.submit_txt_button_locate_store:
                _State_String = "";
                _District_String = "";
                _Taluk_String = "";
                // Fields are checked before the network. An incomplete form shows the "provide all
                // fields" message even when offline.
                if (isValidateFields()) {
                    if (ConnectionUtils.isNetworkAvailable(getActivity())){
                        // A new presenter is built on each submit; its reply comes back through
                        // updateData.
                        locateMarketPresenter = new Locate_MarketPresenter(getActivity(),this);
                        locateMarketPresenter.fetchData();
                    }else
                        Utils.showSnackBar(mState_EditText, AppStrings._NoInternet_Connection);
                } else {
                    Utils.showSnackBar(mTaluk_EditText, AppStrings._Please_provide_all_fields);
                }
                break;
            case R.id.locate_taluk_editText:
                dialog_listView_fragment = new Dialog_ListView_Fragment(getActivity(), talukList, "Locate Market Taluk", this);

                dialog_listView_fragment.show(fm, "");
                break;

        }


    }

    public void replaceFragment(Fragment fragment) {
        // A reply that arrives after this screen has left its activity (e.g. one made again on
        // rotation) is dropped; one that arrives while the user is away from the app still opens
        // the list, even after the state was saved.
        if (getActivity() == null)
            return;
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);

        // replace swaps the content of frame_container, after removeAllViews above has emptied
        // HomeActivity's container.
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Because the transaction goes on the back stack, pressing back returns to this form.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();

    }

    @Override
    public void callback_OnItemSelected_State(String state) {
        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
            districtPresenter = new DistrictPresenter(getActivity(),this);
            districtPresenter.fetchData();
        } else {
            Utils.showSnackBar(mState_EditText, AppStrings._NoInternet_Connection);
        }
    }
    @Override
    public void callback_OnItemSelected_District(String state) {
        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
            talukPresenter = new TalukPresenter(getActivity(),this);
            talukPresenter.fetchData();
        } else {
            Utils.showSnackBar(mState_EditText, AppStrings._NoInternet_Connection);
        }
    }

    @Override
    public void callback_OnItemSelected_Taluk(String state) {

    }


    @Override
    public void updateData(String _jsonResponse) {
        // A null reply is dropped without any message to the user.
        Gson gson = new Gson();
        if (_jsonResponse != null) {
            Log.e("_JsonResponse", _jsonResponse);
            Status_Response_locate_market status_Response_locate_market = gson.fromJson(_jsonResponse, Status_Response_locate_market.class);
            // Only an exact string match with the shared success code counts as success. Every
            // other code is treated as an error reply.
            if (status_Response_locate_market.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                // Move to display Fragment to display the status responses...

                FPOApplication.set_GetTypeOfMethod("Locate_Market");
                // The result fragment below is created without arguments. The raw JSON and the
                // method type reach it only through these static values, so they must be set
                // before the replace.
                WebserviceResponse._LocateValues = _jsonResponse;
                replaceFragment(new Locate_Address_Recyclerview_Fragment());
            } else {


                // The same JSON is parsed a second time as an error response to read its message.
                Status_error_response status_error_response = gson.fromJson(_jsonResponse, Status_error_response.class);
                Utils.showSnackBar(mState_EditText, status_error_response.get_message());
            }
        }
    }

    @Override
    public void showProgress() {
        // A new dialog is created on each call and held in a field. hideProgress()
        // dismisses only the most recently created one.
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        // The dialog is shown at once; the presenter decides when hideProgress closes it.
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        // This dismisses whatever dialog showProgress last stored. Two overlapping requests would
        // leave the first dialog open.
        progressDialog.dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Release the static view references only when they still point at this view.
        if (rootView != null && mState_EditText == rootView.findViewById(R.id.locate_state_editText)) {
            mState_EditText = null;
            mDistrict_EditText = null;
            mTaluk_EditText = null;
        }
    }

    public void updateData_Village(String response) {

    }

    @Override
    public void updateData_Block(String response) {

    }

    @Override
    public void updateData_Panchayat(String response) {

    }

    @Override
    public void updateData_Taluk(String _jsonResponse) {
        Gson gson = new Gson();
        if (_jsonResponse != null) {
            Log.e("_JsonResponse", _jsonResponse);
            StatusResponseTaluk statusResponseTaluk = gson.fromJson(_jsonResponse, StatusResponseTaluk.class);
            // On a non-success code the taluk lists are left as they were and the message is shown,
            // as in the state and district handlers.
            if (statusResponseTaluk.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                // Both lists are cleared before the loop, so a second reply for the same district
                // replaces the entries rather than adding to them.
                talukList.clear();
                _TalukCodeList.clear();
                // Each pass adds a name and its code at the same index. For example, a reply with
                // three taluks gives both lists a size of three.
                for (int i = 0; i < statusResponseTaluk.getTalukResponse().size(); i++) {
                    talukList.add(statusResponseTaluk.getTalukResponse().get(i).get_Taluk_Name());
                    _TalukCodeList.add(statusResponseTaluk.getTalukResponse().get(i).get_TalukCode());
                }
            } else {
                Status_error_response status_error_response = gson.fromJson(_jsonResponse, Status_error_response.class);
                Utils.showSnackBar(mState_EditText, status_error_response.get_message());
            }
        }
    }

    @Override
    public void updateStateData(String _jsonResponse) {
        Gson gson = new Gson();
        if (_jsonResponse != null) {
            Log.e("_JsonResponse", _jsonResponse);
            Status_response_state status_response_state = gson.fromJson(_jsonResponse, Status_response_state.class);
            if (status_response_state.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                // As with taluks, the names and codes are rebuilt together, so index i in the
                // dialog's list matches _StateCodeList entry i.
                stateList.clear();
                _StateCodeList.clear();
                for (int i = 0; i < status_response_state.getState_response().size(); i++) {
                    stateList.add(status_response_state.getState_response().get(i).get_State_Name());
                    _StateCodeList.add(status_response_state.getState_response().get(i).get_State_Code());
                }
            } else {
                Status_error_response status_error_response = gson.fromJson(_jsonResponse, Status_error_response.class);
                Utils.showSnackBar(mState_EditText, status_error_response.get_message());
            }
        }
    }


    @Override
    public void updateDistrictData(String _jsonResponse) {
        Gson gson = new Gson();
        if (_jsonResponse != null) {
            Log.e("_JsonResponse", _jsonResponse);
            Status_response_district_list status_response_district_list = gson.fromJson(_jsonResponse, Status_response_district_list.class);
            if (status_response_district_list.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {

                // The district list is replaced whenever a new state is chosen. The taluk list and
                // field from the previous district are cleared until the next taluk fetch succeeds.
                districtList.clear();
                _DistrictCodeList.clear();
                talukList.clear();
                _TalukCodeList.clear();
                // The taluk field text is cleared too, so a taluk from the previous district
                // cannot pass submit validation with the new state and district.
                mTaluk_EditText.setText("");
                for (int i = 0; i < status_response_district_list.getDistrict_list_responses().size(); i++) {
                    districtList.add(status_response_district_list.getDistrict_list_responses().get(i).get_District_Name());
                    _DistrictCodeList.add(status_response_district_list.getDistrict_list_responses().get(i).get_district_code());
                }


            } else {
                Status_error_response status_error_response = gson.fromJson(_jsonResponse, Status_error_response.class);
                // On an error the district list keeps the previous state's entries, so the
                // district dialog can still show them under a newly chosen state.
                Utils.showSnackBar(mState_EditText, status_error_response.get_message());
            }
        }
    }

}
