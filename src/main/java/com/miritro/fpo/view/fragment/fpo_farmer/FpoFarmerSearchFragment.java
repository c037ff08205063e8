/*
 * Lets the user narrow a farmer search by block, gram panchayat and village, then runs the search
 * and opens the result list. onCreateView prefills the five location fields from PublicVariables
 * and starts a block fetch. The updateData_* callbacks parse each JSON reply into a name list and
 * a matching static code list. The item-selected callbacks then load the next level down: block,
 * then panchayat, then village. Submit runs the search only when the three request codes in
 * WebserviceRequestPublicvariables are set, and a successful reply is stored in
 * WebserviceResponse._FpoFarmerListValues for FpoFarmerListFragment to parse.
 */
package com.miritro.fpo.view.fragment.fpo_farmer;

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
import com.miritro.fpo.presenter.FpoFarmer.FpoFarmerBlockPresenter;
import com.miritro.fpo.presenter.FpoFarmer.FpoFarmerPanchayatPresenter;
import com.miritro.fpo.presenter.FpoFarmer.FpoFarmerSearchPresenter;
import com.miritro.fpo.presenter.FpoFarmer.FpoFarmerVillagePresenter;
import com.miritro.fpo.transaction.fpo_login.Status_response_fpo_farmer;
import com.miritro.fpo.transaction.login.Status_error_response;
import com.miritro.fpo.transaction.profile.StatusResponse_Blocks;
import com.miritro.fpo.transaction.profile.Status_response_Village;
import com.miritro.fpo.transaction.profile.Status_response_panchayat;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.utils.ConnectionUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.activity.SplashscreenActivity;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.serviceview.CallbackTalukPanchayatVillage;
import com.miritro.fpo.view.serviceview.FarmerSearchView;
import com.miritro.fpo.view.serviceview.MasterView;
import com.miritro.fpo.widget.Dialog_ListView_Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view passed to each presenter it creates and as the selection callback handed to
 * every list dialog.
 */
public class FpoFarmerSearchFragment extends Fragment implements View.OnClickListener,CallbackTalukPanchayatVillage
,MasterView,FarmerSearchView {

    private TextInputLayout mState_TextInputLayout;
    private TextInputLayout mDistrict_TextInputLayout;
    private TextInputLayout mBlock_TextInputLayout;
    private TextInputLayout mGramPanchayat_TextInputLayout;
    private TextInputLayout mVillage_TextInputLayout;
    /**
     * Static, so other classes can reach these fields. They point at the views from the latest
     * onCreateView and keep those references after the view is destroyed.
     */
    public static EditText mState_EditText;
    public static EditText mDistrict_EditText;
    public static EditText mBlock_EditText;
    public static EditText mGramPanchayat_EditText;
    public static EditText mVillage_EditText;
    LinearLayout mainLayout;
    private FrameLayout mSubmitFrameLayout;
    private TextView mSubmitButton;

    /**
     * Each name list pairs by index with the static code list below it. For example, with a reply
     * of three blocks, blockNames.get(1) is the name shown and _BlockCodeList.get(1) is its code.
     */
    List<String> blockNames = new ArrayList<>();
    public static List<String> _BlockCodeList = new ArrayList<>();
    List<String> panchayatNames = new ArrayList<>();
    public static List<String> _GramPanchayatCodeList = new ArrayList<>();
    List<String> villageNames = new ArrayList<>();
    /**
     * Filled with each village's id from the reply rather than a separate code field.
     */
    public static List<String> _VillageCodeList = new ArrayList<>();

    View rootView;
    /**
     * Replaced on each showProgress(). hideProgress() dismisses only the most recent
     * dialog, so show and hide calls must pair one to one.
     */
    Dialog progressDialog;

    @Nullable
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates through a ContextThemeWrapper so the layout's views take their attributes from
        // LocateTheme instead of the activity theme.
        rootView = LayoutInflater.from(new ContextThemeWrapper(getActivity(), R.style.LocateTheme)).inflate(R.layout.fragment_fpo_farmer_search, container, false);

        try {

            HomeActivity._ToolbarTextview.setText(getResources().getString(R.string.title_name_fpo_farmer));

            // Emptied on entry so that names and codes from an earlier visit, which survive in the
            // static code lists, do not carry into this one.
            blockNames.clear();
            _BlockCodeList.clear();
            panchayatNames.clear();
            _GramPanchayatCodeList.clear();
            villageNames.clear();
            _VillageCodeList.clear();

            init();

            blockNames.clear();
            _BlockCodeList.clear();
            panchayatNames.clear();
            _GramPanchayatCodeList.clear();
            villageNames.clear();
            _VillageCodeList.clear();

            // Only blocks load up front. Panchayats and villages load when the level above is
            // picked, through the item-selected callbacks.
            FpoFarmerBlockPresenter blockPresenter = new FpoFarmerBlockPresenter(getActivity(), this);
            blockPresenter.fetchData();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void init(){

        // Each field is prefilled from its PublicVariables name, so returning to this screen shows
        // the last stored selection.
        mState_TextInputLayout = (TextInputLayout)rootView.findViewById(R.id.fpo_farmer_state_textInputLayout);
        mState_TextInputLayout.setHint("Select State");
        mState_EditText=(EditText)rootView.findViewById(R.id.fpo_farmer_state_editText);
        mState_EditText.setText(PublicVariables.Fpo_StateName);

        mDistrict_TextInputLayout = (TextInputLayout)rootView.findViewById(R.id.fpo_farmer_district_textInputLayout);
        mDistrict_TextInputLayout.setHint("Select District");
        mDistrict_EditText =(EditText)rootView.findViewById(R.id.fpo_farmer_district_editText);
        mDistrict_EditText.setText(PublicVariables.Fpo_DistrictName);

        mBlock_TextInputLayout = (TextInputLayout)rootView.findViewById(R.id.fpo_farmer_block_textInputLayout);
        mBlock_TextInputLayout.setHint("Select Block");
        mBlock_EditText=(EditText)rootView.findViewById(R.id.fpo_farmer_block_editText);
        mBlock_EditText.setText(PublicVariables.Fpo_BlockName);

        mGramPanchayat_TextInputLayout= (TextInputLayout)rootView.findViewById(R.id.fpo_farmer_panchayat_textInputLayout);
        mGramPanchayat_TextInputLayout.setHint("Select Gram Panchayat");
        mGramPanchayat_EditText =(EditText)rootView.findViewById(R.id.fpo_farmer_panchayat_editText);
        mGramPanchayat_EditText.setText(PublicVariables.Fpo_PanchayatName);

        mVillage_TextInputLayout = (TextInputLayout)rootView.findViewById(R.id.fpo_farmer_village_textInputLayout);
        mVillage_TextInputLayout.setHint("Select Village");
        mVillage_EditText=(EditText)rootView.findViewById(R.id.fpo_farmer_village_editText);
        mVillage_EditText.setText(PublicVariables.Fpo_VillageName);

        mSubmitFrameLayout = (FrameLayout)rootView. findViewById(R.id.submit_lay_fpo_farmer);
        // The submit and main layout backgrounds come from shared PublicVariables resource ids,
        // and typefaces come from the static SplashscreenActivity.sTypeface.
        mSubmitFrameLayout.setBackgroundResource(PublicVariables._FragmentSubmitLayoutDrawable);
        mSubmitButton = (TextView)rootView.findViewById(R.id.submit_txt_button_fpo_farmer);

        mainLayout = (LinearLayout) rootView.findViewById(R.id.main_linearlayout);
        mainLayout.setBackgroundResource(PublicVariables._FragmentThemeColor);

        mState_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mDistrict_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mBlock_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mGramPanchayat_TextInputLayout .setTypeface(SplashscreenActivity.sTypeface);
        mVillage_TextInputLayout .setTypeface(SplashscreenActivity.sTypeface);

        mState_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mDistrict_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mBlock_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mGramPanchayat_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mVillage_EditText.setTypeface(SplashscreenActivity.sTypeface);

        mSubmitButton.setTypeface(SplashscreenActivity.sTypeface);

        // All five fields and the submit text route their clicks to onClick.
        mState_EditText.setOnClickListener(this);
        mDistrict_EditText.setOnClickListener(this);
        mBlock_EditText.setOnClickListener(this);
        mGramPanchayat_EditText.setOnClickListener(this);
        mVillage_EditText.setOnClickListener(this);

        mSubmitButton.setOnClickListener(this);

    }

    /**
     * Loads panchayats after a block is picked, but only when a network is available. Otherwise a
     * snackbar on the block field reports it and the panchayat list keeps its earlier contents.
     */
    @Override
    public void callback_OnItemSelected_Block(String value) {
        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
            FpoFarmerPanchayatPresenter panchayatPresenter = new FpoFarmerPanchayatPresenter(getActivity(), this);
            panchayatPresenter.fetchData();
        } else {
            Utils.showSnackBar(mBlock_EditText, AppStrings._NoInternet_Connection);
        }
    }

    /**
     * Same pattern one level down: a panchayat pick loads villages, and the no-network snackbar is
     * again anchored on the block field.
     */
    @Override
    public void callback_OnItemSelected_Panchayat(String value) {
        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
            FpoFarmerVillagePresenter farmerVillagePresenter = new FpoFarmerVillagePresenter(getActivity(), this);
            farmerVillagePresenter.fetchData();
        } else {
            Utils.showSnackBar(mBlock_EditText, AppStrings._NoInternet_Connection);
        }
    }

    /**
     * Village is the last level, so picking one starts no fetch.
     */
    @Override
    public void callback_OnItemSelected_Village(String value) {

    }

    /**
     * Needs a preceding showProgress on this instance, since the field starts out null.
     */
    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Only block, panchayat, village and submit have cases here; clicks on the state and
        // district fields reach default and do nothing. Each list dialog gets the name list as it
        // stands at click time, so if that level's reply has not arrived, the dialog shows
        // whatever the list holds, possibly nothing.
        FragmentManager ft = getActivity().getSupportFragmentManager();
        Dialog_ListView_Fragment listView_fragment = null;
        switch (v.getId()){
            case R.id.fpo_farmer_block_editText:
                listView_fragment = new Dialog_ListView_Fragment(getActivity(), blockNames, "FpoFarmer Block", this);
                listView_fragment.show(ft, "");
                break;
            case R.id.fpo_farmer_panchayat_editText:
                listView_fragment = new Dialog_ListView_Fragment(getActivity(), panchayatNames, "FpoFarmer Panchayat", this);
                listView_fragment.show(ft, "");
                break;
            case R.id.fpo_farmer_village_editText:
                listView_fragment = new Dialog_ListView_Fragment(getActivity(), villageNames, "FpoFarmer Village", this);
                listView_fragment.show(ft, "");
                break;
            case R.id.submit_txt_button_fpo_farmer:
                // These three codes are static request fields, separate from this fragment's code
                // lists. If any of them is null, a snackbar appears instead of a search.
                if (WebserviceRequestPublicvariables._BlockCodeFS!=null  && WebserviceRequestPublicvariables._GramPanchayatCodeFS!=null  && WebserviceRequestPublicvariables._VillageCodeFS!=null){
                    FpoFarmerSearchPresenter presenter = new FpoFarmerSearchPresenter(getActivity(),this);
                    presenter.fetchData();
                }else {
                    // The snackbar anchors on the state field no matter which code is missing.
                    Utils.showSnackBar(mState_EditText,"Please provide all datas");
                }
            default:
                break;
        }
    }

    @Override
    public void showProgress() {
        progressDialog=  AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    /**
     * Generic replies are ignored on this screen.
     */
    @Override
    public void updateData(String _JsonResponse) {

    }

    @Override
    public void updateData_Block(String _JsonResponse) {
        Log.e("Checking!!!","Testing!!!");
        Log.e("_JsonResponse",String.valueOf(_JsonResponse));
        Gson gson = new Gson();
        // A null reply is ignored, and a reply whose status code is not the success code leaves
        // both lists as they were. On success both lists are cleared first, so a repeat fetch
        // replaces entries instead of appending duplicates.
        if (_JsonResponse != null) {
            Log.e("_JsonResponse",_JsonResponse);
            StatusResponse_Blocks addFarmer_response = gson.fromJson(_JsonResponse,StatusResponse_Blocks.class);
            if(addFarmer_response.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)){
                blockNames.clear();
                _BlockCodeList.clear();
                for (int i=0;i<addFarmer_response.getBlocks_responses().size();i++){
                    blockNames.add(addFarmer_response.getBlocks_responses().get(i).get_Block_Name());
                    _BlockCodeList.add(addFarmer_response.getBlocks_responses().get(i).get_block_code());
                }
            }
        }
    }

    @Override
    public void updateData_Panchayat(String _JsonResponse) {
        Log.e("Checking!!!","Testing!!!");
        Log.e("_JsonResponse",String.valueOf(_JsonResponse));
        Gson gson = new Gson();
        if (_JsonResponse != null) {
            Log.e("_JsonResponse",_JsonResponse);
            Status_response_panchayat addFarmer_response = gson.fromJson(_JsonResponse,Status_response_panchayat.class);
            // Same rules as updateData_Block: ignore null, keep old lists on a non-success status,
            // and clear then refill on success.
            if(addFarmer_response.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)){
                panchayatNames.clear();
                _GramPanchayatCodeList.clear();
                for (int i=0;i<addFarmer_response.getPanchayat_response().size();i++){
                    panchayatNames.add(addFarmer_response.getPanchayat_response().get(i).get_Panchayat_Name());
                    _GramPanchayatCodeList.add(addFarmer_response.getPanchayat_response().get(i).get_panchayat_code());
                }
            }
        }
    }

    /**
     * This screen has no taluk level, so the reply is ignored.
     */
    @Override
    public void updateData_Taluk(String _JsonResponse) {

    }

    @Override
    public void updateData_Village(String _JsonResponse) {
        Log.e("Checking!!!","Testing!!!");
        Log.e("_JsonResponse",String.valueOf(_JsonResponse));
        Gson gson = new Gson();
        if (_JsonResponse != null) {
            Log.e("_JsonResponse",_JsonResponse);
            Status_response_Village addFarmer_response = gson.fromJson(_JsonResponse,Status_response_Village.class);
            // Same rules as the block and panchayat handlers, applied to the village name and id
            // lists.
            if(addFarmer_response.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)){
                villageNames.clear();
                _VillageCodeList.clear();
                for (int i=0;i<addFarmer_response.getVillage_responses().size();i++){
                    villageNames.add(addFarmer_response.getVillage_responses().get(i).get_Village_Name());
                    _VillageCodeList.add(addFarmer_response.getVillage_responses().get(i).get_Village_Id());
                }
            }
        }
    }

    @Override
    public void updateDataFarmerSearch(String _JsonResponse) {
        Log.e("Checking!!!","Testing!!!");
        Log.e("_JsonResponse",String.valueOf(_JsonResponse));
        Gson gson = new Gson();
        if (_JsonResponse != null) {
            Log.e("_JsonResponse",_JsonResponse);
            Status_response_fpo_farmer fpoFarmer_Response = gson.fromJson(_JsonResponse,Status_response_fpo_farmer.class);
            // On success the raw JSON, not the parsed object, is stored. The assignment comes
            // before replaceFragment because FpoFarmerListFragment parses that field in its
            // onCreateView.
            if(fpoFarmer_Response.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)){

                Log.e("Response", _JsonResponse);
                WebserviceResponse._FpoFarmerListValues = _JsonResponse;
                replaceFragment(new FpoFarmerListFragment());

            }else {
                // On failure the same JSON is re-read as an error response to get the message
                // shown in the snackbar.
                Status_error_response error_response = gson.fromJson(_JsonResponse,Status_error_response.class);
                Utils.showSnackBar(mState_EditText ,error_response.get_message());
            }
        }
    }

    /**
     * Same navigation as the list screen: clears HomeActivity's container, resets the deleted-item
     * flag and replaces frame_container. Adding to the back stack lets Back return to this search
     * form.
     */
    public void replaceFragment(Fragment someFragment) {
        HomeActivity.mContainer.removeAllViews();

        FPOApplication.set_ItemDeletedbackStaock(false);

        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, someFragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
