/*
 * Screen for finding dealers by state, district, taluk and dealer type, driven by presenters that
 * call back into this fragment with raw JSON strings. Creating the view fetches states. Picking a
 * state in the list dialog fetches districts, and picking a district fetches taluks; each reply
 * refills the name list shown by the next dialog and a matching static code list. Submit validates
 * the three text fields and the radio choice, then asks Locate_DealerPresenter for dealers. A
 * success status stores that JSON in WebserviceResponse._LocateValues and swaps in
 * Locate_Address_Recyclerview_Fragment.
 */
package com.miritro.fpo.view.fragment.locate;

import static com.miritro.fpo.appConstants.AppStrings._LocateDealerAgriImples;
import static com.miritro.fpo.appConstants.AppStrings._LocateDealerTractor;
import static com.miritro.fpo.appConstants.AppStrings._LocateDistrict;
import static com.miritro.fpo.appConstants.AppStrings._LocateState;
import static com.miritro.fpo.appConstants.AppStrings._LocateSubmit;
import static com.miritro.fpo.appConstants.AppStrings._LocateTaluk;
import static com.miritro.fpo.appConstants.AppStrings._LocateTypeOfDealer;
import static com.miritro.fpo.appConstants.AppStrings._NoInternet_Connection;
import static com.miritro.fpo.appConstants.AppStrings._Please_provide_all_fields;
import static com.miritro.fpo.constants.WebserviceRequestPublicvariables._ServiceSuccesCode;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.WebserviceResponse;
import com.miritro.fpo.presenter.DistrictPresenter;
import com.miritro.fpo.presenter.StatePresenter;
import com.miritro.fpo.presenter.locate.Locate_DealerPresenter;
import com.miritro.fpo.presenter.profile.TalukPresenter;
import com.miritro.fpo.transaction.locate.Status_Response_locate_dealer;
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
import com.miritro.fpo.view.serviceview.Locate_DealerView;
import com.miritro.fpo.view.serviceview.MasterView;
import com.miritro.fpo.view.serviceview.State_DistrictView;
import com.miritro.fpo.widget.Dialog_ListView_Fragment;

import java.util.ArrayList;
import java.util.List;

public class DealerFragment extends Fragment implements View.OnClickListener,
        Locate_DealerView,MasterView, State_DistrictView,CallbackStateDistrictTaluk{
    View rootView;
    LinearLayout mainLayout;
    private RadioGroup mRadioGroup;
    private TextInputLayout mState_TextInputLayout, mDistrict_TextInputLayout, mTaluk_TextInputLayout;
    /**
     * Static, so they point at the views of whichever instance last ran init; every update handler
     * uses mState_EditText as the snackbar anchor.
     */
    public static EditText mState_EditText, mDistrict_EditText,mTaluk_EditText;
    private RadioButton mTractorRadioButton, mAgriImplRadioButton;
    private TextView mSubmitButton;
    private FrameLayout mSubmitFrameLayout;
    private LinearLayout mRadioGroup_LinearLayout;
    /**
     * Static, so the values outlive this fragment and are shared by every instance; onCreate
     * resets all four to "". The first three are filled only by isValidateFields, and the dealer
     * type only by the radio listener.
     */
    public static String _State_String = "", _District_String = "",_Taluk_String="",_Type_Of_Dealer_String = "";
    /**
     * Each code list is index-aligned with its name list: _StateCodeList.get(i) is the code for
     * stateNames.get(i). Every update handler clears and refills the pair together to keep that
     * alignment.
     */
    public static List<String> _StateCodeList = new ArrayList<>(), _DistrictCodeList = new ArrayList<>(),_TalukCodeList= new ArrayList<>();
    TextView dealerTypeTextView;
    /**
     * Each presenter is created anew for every fetch and is handed this fragment, which receives
     * its results through the view callbacks.
     */
    Locate_DealerPresenter locateDealerPresenter;
    StatePresenter statePresenter;
    DistrictPresenter districtPresenter;
    TalukPresenter talukPresenter;
    /**
     * Replaced on every showProgress call, so hideProgress only dismisses the most
     * recent dialog.
     */
    Dialog progressDialog;
    /**
     * These are the lists shown by the picker dialogs in onClick; the handlers clear and refill
     * these same list objects rather than assigning new ones.
     */
    List<String> stateNames = new ArrayList<>();
    List<String> districtNames = new ArrayList<>();
    List<String> talukNames = new ArrayList<>();
    /**
     * Needs rootView already inflated, so it runs from onCreateView after inflation; it looks up
     * every view, applies AppStrings labels and the splash typeface, and wires the click and radio
     * listeners.
     */
    private void init() {
        mState_TextInputLayout = rootView.findViewById(R.id.locate_state_textInputLayout);
        mState_TextInputLayout.setHint(_LocateState);
        mState_EditText = (EditText) rootView.findViewById(R.id.locate_state_editText);
        mDistrict_TextInputLayout = (TextInputLayout) rootView.findViewById(R.id.locate_district_textInputLayout);
        mDistrict_TextInputLayout.setHint(_LocateDistrict);
        mDistrict_EditText = (EditText) rootView.findViewById(R.id.locate_district_editText);
        mTaluk_TextInputLayout = (TextInputLayout) rootView.findViewById(R.id.locate_taluk_textInputLayout);
        mTaluk_TextInputLayout.setHint(_LocateTaluk);
        mTaluk_EditText = (EditText) rootView.findViewById(R.id.locate_taluk_editText);

        mRadioGroup_LinearLayout = (LinearLayout) rootView.findViewById(R.id.locate_dealer_radio_linearlayout);
        mRadioGroup_LinearLayout.setVisibility(View.VISIBLE);
        mRadioGroup = (RadioGroup) rootView.findViewById(R.id.locate_dealer_radio_group);
        mTractorRadioButton = (RadioButton) rootView.findViewById(R.id.locate_dealer_radio_tractor);
        mAgriImplRadioButton = (RadioButton) rootView.findViewById(R.id.locate_dealer_radio_agri_implements);
        mTractorRadioButton.setText(_LocateDealerTractor);
        mAgriImplRadioButton.setText(_LocateDealerAgriImples);

        mSubmitFrameLayout = (FrameLayout) rootView.findViewById(R.id.submit_lay_locate_store);
        mSubmitFrameLayout.setBackgroundResource(PublicVariables._FragmentSubmitLayoutDrawable);
        mSubmitButton = (TextView) rootView.findViewById(R.id.submit_txt_button_locate_store);
        mSubmitButton.setText(_LocateSubmit);
        dealerTypeTextView = (TextView) rootView.findViewById(R.id.locate_dealer_radio_textview);
        dealerTypeTextView.setText(_LocateTypeOfDealer);
        mainLayout = (LinearLayout) rootView.findViewById(R.id.main_linearlayout);
        mainLayout.setBackgroundResource(PublicVariables._FragmentThemeColor);
        mState_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mDistrict_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mTaluk_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mState_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mDistrict_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mTaluk_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mTractorRadioButton.setTypeface(SplashscreenActivity.sTypeface);
        mAgriImplRadioButton.setTypeface(SplashscreenActivity.sTypeface);
        mSubmitButton.setTypeface(SplashscreenActivity.sTypeface);

        mState_EditText.setOnClickListener(this);
        mDistrict_EditText.setOnClickListener(this);
        mTaluk_EditText.setOnClickListener(this);

        mSubmitButton.setOnClickListener(this);

        // Until one of the buttons is checked, _Type_Of_Dealer_String stays "" and
        // isValidateFields rejects the form. Any other id leaves the previous value in place.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.locate_dealer_radio_tractor:
                        _Type_Of_Dealer_String = "Tractor";

                        break;
                    case R.id.locate_dealer_radio_agri_implements:
                        _Type_Of_Dealer_String = "Others";

                        break;
                }
            }
        });
    }

    /**
     * Copies the trimmed field text into the static strings even when it then fails, and returns
     * false if any field is blank, any field still holds its placeholder text, or no dealer type
     * is chosen. Example: state and district picked but taluk blank fails the first check; all
     * three picked with no radio checked fails the third.
     */
    private boolean isValidateFields() {

        _State_String = mState_EditText.getText().toString().trim();
        _District_String = mDistrict_EditText.getText().toString().trim();
        _Taluk_String = mTaluk_EditText.getText().toString().trim();
        if (_State_String.equals("") || _District_String.equals("")||_Taluk_String.equals("")) {
            Log.e("Yes Else condition", "Doing!!!");
            return false;
        } else if (_State_String.equals("Select state") || _District_String.equals("Select District")||_Taluk_String.equals("Select Taluk")) {
            Log.e("Yes Else condition", "Doing!!!");
            return false;
        } else if (_Type_Of_Dealer_String.equals("")) {
            Log.e("Yes Else condition", "Doing!!!");
            return false;
        }

        return true;
    }

    /**
     * Fired by the list dialog after a district is picked; it fetches that level's taluks, whose
     * reply arrives in updateData_Taluk. With no network, only a snackbar is shown and the old
     * taluk list stays.
     */
    @Override
    public void callback_OnItemSelected_District(String district) {
        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
            talukPresenter = new TalukPresenter(getActivity(), DealerFragment.this);
            talukPresenter.fetchData();
        } else {
            Utils.showSnackBar(mState_EditText, _NoInternet_Connection);
        }

    }

    /**
     * Fired by the list dialog after a state is picked; it fetches districts, whose reply arrives
     * in updateDistrictData and also resets the taluk list.
     */
    @Override
    public void callback_OnItemSelected_State(String state) {
        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
            districtPresenter = new DistrictPresenter(getActivity(), DealerFragment.this);
            districtPresenter.fetchData();
        } else {
            Utils.showSnackBar(mState_EditText, _NoInternet_Connection);
        }

    }

    /**
     * Taluk is the last level, so a taluk pick needs no further fetch.
     */
    @Override
    public void callback_OnItemSelected_Taluk(String taluk) {

    }

    /**
     * Must follow showProgress, since progressDialog is null until the first showProgress call.
     */
    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    /**
     * The three location fields act as buttons. Each opens a Dialog_ListView_Fragment over the
     * current name list, with this fragment as callback, so a pick returns through
     * callback_OnItemSelected_*. The title strings differ per level.
     */
    @Override
    public void onClick(View v) {
        DialogFragment dialogFragment;
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        switch (v.getId()) {

            case R.id.locate_state_editText:
                dialogFragment = new Dialog_ListView_Fragment(getActivity(), stateNames, "Locate Dealer State", this);
                dialogFragment.show(fragmentManager, "");
                break;
            case R.id.locate_district_editText:
                dialogFragment = new Dialog_ListView_Fragment(getActivity(), districtNames, "Locate Dealer District", this);
                dialogFragment.show(fragmentManager, "");
                break;
            case R.id.locate_taluk_editText:
                dialogFragment = new Dialog_ListView_Fragment(getActivity(), talukNames, "Locate Dealer Taluk", this);
                dialogFragment.show(fragmentManager, "");
                break;
            // The three strings are cleared here, then reassigned from the edit texts inside
            // isValidateFields.
            case R.id.submit_txt_button_locate_store:
                _State_String = "";
                _District_String = "";
                _Taluk_String="";
                // Validation runs before the network check, so an incomplete form shows the fields
                // message even when offline.
                if (isValidateFields()) {

                    if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                        locateDealerPresenter = new Locate_DealerPresenter(getActivity(), DealerFragment.this);
                        locateDealerPresenter.fetchData();
                    } else {
                        Utils.showSnackBar(mState_EditText, _NoInternet_Connection);
                    }
                } else {
                    Utils.showSnackBar(mTaluk_EditText, _Please_provide_all_fields);
                }

                break;
        }
    }

    /**
     * The selection strings are static, so without this reset a new instance would inherit the
     * previous instance's selections and dealer type.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _State_String = "";
        _District_String = "";
        _Taluk_String="";
        _Type_Of_Dealer_String = "";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating through a ContextThemeWrapper applies R.style.LocateTheme to this layout only,
        // not to the activity.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.LocateTheme);
        LayoutInflater localInflater = LayoutInflater.from(contextThemeWrapper);
        rootView = localInflater.inflate(R.layout.fragment_loacte_store, container, false);
        // Any exception from setting the toolbar title, init or the state fetch is only printed.
        // rootView is still returned, possibly without listeners or labels.
        try {
            HomeActivity._ToolbarTextview.setText(getResources().getString(R.string.title_name_locate_dealer));
            init();
            if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                statePresenter = new StatePresenter(getActivity(), DealerFragment.this);
                statePresenter.fetchData();
            } else {
                Utils.showSnackBar(mState_EditText, _NoInternet_Connection);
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
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        ft.replace(R.id.frame_container, fragment);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.addToBackStack(null);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void showProgress() {
        // Makes a new dialog on each call rather than reusing one.
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    /**
     * Handles the dealer search reply; a null reply is ignored with no message. The JSON is parsed
     * once for the status code. A match with _ServiceSuccesCode leads to navigation; otherwise the
     * same JSON is parsed again as Status_error_response, and its message is shown.
     */
    @Override
    public void updateData(String loginResponses) {
        Gson gson = new Gson();
        if (loginResponses != null) {
            Log.e("_JsonResponse", loginResponses);
            Status_Response_locate_dealer locateinputactivityResponse = gson.fromJson(loginResponses, Status_Response_locate_dealer.class);
            String _LoginSuccess = _ServiceSuccesCode;
            if (locateinputactivityResponse.get_status_code().equals(_LoginSuccess)) {
                // Both statics are written before replaceFragment, so they are already set when
                // the new fragment is created.
                FPOApplication.set_GetTypeOfMethod("Locate_Dealer");
                WebserviceResponse._LocateValues = loginResponses;
                replaceFragment(new Locate_Address_Recyclerview_Fragment());
            } else {
                Status_error_response error_response = gson.fromJson(loginResponses, Status_error_response.class);
                Utils.showSnackBar(mState_EditText, error_response.get_message());
            }
        }

    }

    /**
     * This screen has no block, panchayat or village fields, so these MasterView callbacks do
     * nothing.
     */
    @Override
    public void updateData_Block(String map) {

    }

    @Override
    public void updateData_Panchayat(String map) {

    }

    /**
     * As in the state and district handlers, a failed status shows the server message and keeps the
     * old taluk list.
     */
    @Override
    public void updateData_Taluk(String loginResponses) {
        Gson gson = new Gson();
        if (loginResponses != null) {
            Log.e("_JsonResponse", loginResponses);
            StatusResponseTaluk response = gson.fromJson(loginResponses, StatusResponseTaluk.class);
            String _LoginSuccess = _ServiceSuccesCode;
            if (response.get_status_code().equals(_LoginSuccess)) {
                // Both lists are cleared before refilling so indexes stay aligned. An empty taluk
                // response leaves both empty, and the taluk dialog then shows nothing.
                talukNames.clear();
                _TalukCodeList.clear();
                for (int i = 0; i < response.getTalukResponse().size(); i++) {
                    talukNames.add(response.getTalukResponse().get(i).get_Taluk_Name());
                    _TalukCodeList.add(response.getTalukResponse().get(i).get_TalukCode());
                }
            } else {
                Status_error_response error_response = gson.fromJson(loginResponses, Status_error_response.class);
                Utils.showSnackBar(mState_EditText, error_response.get_message());
            }
        }

    }

    /**
     * No village field exists on this screen, so this callback does nothing.
     */
    @Override
    public void updateData_Village(String map) {

    }

    /**
     * Handles the district reply requested from callback_OnItemSelected_State; a null reply is
     * ignored, and a failed status shows the server message without touching any list.
     */
    @Override
    public void updateDistrictData(String map) {
        Gson gson = new Gson();
        if (map != null) {
            Log.e("_JsonResponse", map);
            Status_response_district_list districtlistResponse = gson.fromJson(map, Status_response_district_list.class);
            String _LoginSuccess = _ServiceSuccesCode;
            if (districtlistResponse.get_status_code().equals(_LoginSuccess)) {
                districtNames.clear();
                _DistrictCodeList.clear();
                // A new district list makes the earlier taluks meaningless, so the taluk names,
                // codes and field text are cleared here, before the districts are refilled.
                talukNames.clear();
                _TalukCodeList.clear();
                mTaluk_EditText.setText("");
                for (int i = 0; i < districtlistResponse.getDistrict_list_responses().size(); i++) {
                    districtNames.add(districtlistResponse.getDistrict_list_responses().get(i).get_District_Name());
                    _DistrictCodeList.add(districtlistResponse.getDistrict_list_responses().get(i).get_district_code());
                }
            } else {
                Status_error_response error_response = gson.fromJson(map, Status_error_response.class);
                Utils.showSnackBar(mState_EditText, error_response.get_message());
            }
        }
    }

    /**
     * Handles the state reply requested from onCreateView; on success it replaces the state names
     * and codes, and on failure it shows the server message and leaves both lists as they were.
     */
    @Override
    public void updateStateData(String map) {
        Gson gson = new Gson();
        if (map != null) {
            Log.e("_JsonResponse", map);
            Status_response_state response = gson.fromJson(map, Status_response_state.class);
            String _LoginSuccess = _ServiceSuccesCode;
            if (response.get_status_code().equals(_LoginSuccess)) {
                stateNames.clear();
                _StateCodeList.clear();

                for (int i = 0; i < response.getState_response().size(); i++) {
                    stateNames.add(response.getState_response().get(i).get_State_Name());
                    _StateCodeList.add(response.getState_response().get(i).get_State_Code());
                }
            } else {
                Status_error_response error_response = gson.fromJson(map, Status_error_response.class);
                Utils.showSnackBar(mState_EditText, error_response.get_message());
            }
        }

    }
}
