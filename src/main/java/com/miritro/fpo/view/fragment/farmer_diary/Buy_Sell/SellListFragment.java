/*
 * Lists the user's sales in an expandable list with a search box and an add button. onCreateView
 * inflates the layout, sets the toolbar title, wires the views through initView, and asks
 * ListSellPresenter to fetch data. The presenter answers through SellMasterView callbacks, and
 * here only updateData_List and the progress pair do work. updateData_List turns the JSON response
 * into parallel header and detail lists and installs a new adapter; text typed in the search box
 * then filters that adapter. The floating button opens SellFragment with no arguments.
 */
package com.miritro.fpo.view.fragment.farmer_diary.Buy_Sell;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.database.farmer_dairy.DailyActivities.DailyActivitiesDto;
import com.miritro.fpo.database.farmer_dairy.DailyActivities.Daily_Activites;
import com.miritro.fpo.interfaces.ExpandListItemClickListener;
import com.miritro.fpo.presenter.f_diary.BuySell.ListSellPresenter;
import com.miritro.fpo.transaction.f_dairy.Sell.StatusResponseSell;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.farmer_diary.Buy_Sell.model.SellModel;
import com.miritro.fpo.view.serviceview.f_diary.SellMasterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Passes itself to the adapter as the item click callback and receives the presenter's results
 * through SellMasterView.
 */
public class SellListFragment extends Fragment implements SellMasterView,ExpandListItemClickListener, View.OnClickListener{
    /**
     * One progress dialog per fragment instance. hideProgress expects showProgress to have
     * created it first.
     */
    Dialog progressDialog;
    Daily_Activites dailyActivities;
    public FloatingActionButton fab;
    private View view;
    private EditText mDailyActivitySearch;
    private ExpandableListView mDailyActivityList;
    private int mTextLenght = 0;
    private ArrayList<String> searchListView;
    private ArrayList<DailyActivitiesDto> listDataHeader;
    private HashMap<Integer, ArrayList<DailyActivitiesDto>> listDataChild;
    private SellExpandableviewAdapter mAdapter;
    /**
     * listItems and childList are built in the same order, so index i in each describes the same
     * sale, as the adapter requires.
     */
    private List<SellModel> listItems;
    private ArrayList<HashMap<String,String>> childList;
    /**
     * Must run before the fetch, because updateData_List sets its adapter on mDailyActivityList.
     */
    private void initView(View view) {
        dailyActivities = new Daily_Activites(getActivity());
        searchListView = new ArrayList<>();
        mDailyActivityList = (ExpandableListView) view.findViewById(R.id.dailyActivitiesList);
        mDailyActivitySearch = (EditText) view.findViewById(R.id.mTransactionSearchList);
        // These database reads run every time the view is created.
        listDataHeader = dailyActivities.getAllParentHeaderDailyActivities();
        listDataChild = dailyActivities.getAllChildDailyActivities();
        fab = (FloatingActionButton) view.findViewById(R.id.fab);
        fab.setOnClickListener(this);
        mDailyActivitySearch.setHint(AppStrings._SearchListHere);
        mDailyActivitySearch.setTypeface(FPOApplication._TypeFace);
        // filterTextWatcher is a field initializer, so it already exists when onCreateView reaches
        // this call.
        mDailyActivitySearch.addTextChangedListener(filterTextWatcher);
    }
    private void submit() {
        // Unlike the edit path in the adapter, no Bundle is set, so SellFragment opens with no
        // arguments.
        SellFragment fragment = new SellFragment();
        replaceFragment(getActivity(),fragment);
    }

    public void replaceFragment(FragmentActivity activity, Fragment fragment) {
        HomeActivity.mContainer.removeAllViews();
        // Uses getActivity() for the transaction, not the activity parameter.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.right_to_left_in,R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.addToBackStack(null);
        transaction.commit();
    }
    @Override
    public void showProgress() {
        // Assigns the field that hideProgress later dismisses.
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void updateData_List(String jsonResponseSell){
        Gson gson = new Gson();
        // A null response does nothing: the list stays as it was and no message is shown.
        if(jsonResponseSell!=null) {
            Log.e("_JsonResponse", jsonResponseSell);
            StatusResponseSell statusResponse = gson.fromJson(jsonResponseSell, StatusResponseSell.class);
            // Status codes other than the success and error codes are ignored without any
            // feedback.
            if (statusResponse.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                for (int i = 0; i < statusResponse.getStatus_response().size(); i++) {
                }
                listItems = new ArrayList<>();
                for (int p = 0; p < statusResponse.getStatus_response().size(); p++) {
                    // Builds the header as crop name, variety name and Id; the record's Id must be
                    // a numeric string for Integer.valueOf.
                    SellModel Model = new SellModel(statusResponse.getStatus_response().get(p).get_CropName(), statusResponse.getStatus_response().get(p).get_CropVarietyName(), Integer.valueOf(statusResponse.getStatus_response().get(p).get_Id()));
                    this.listItems.add(Model);
                }
                childList = new ArrayList<HashMap<String, String>>();
                // Walks the response in the same order as the header loop, so the two lists stay
                // index-aligned.
                for (int i = 0; i < statusResponse.getStatus_response().size(); i++) {
                    HashMap<String, String> hashMap = new HashMap<String, String>();
                    hashMap.put("Id", statusResponse.getStatus_response().get(i).get_Id());
                    hashMap.put("CropName", statusResponse.getStatus_response().get(i).get_CropName());
                    hashMap.put("CropId", statusResponse.getStatus_response().get(i).get_CropId());
                    hashMap.put("CropVarietyName", statusResponse.getStatus_response().get(i).get_CropVarietyName());
                    hashMap.put("CropOutputName", statusResponse.getStatus_response().get(i).get_CropOutputName());
                    hashMap.put("FarmerId", statusResponse.getStatus_response().get(i).get_FarmerId());
                    hashMap.put("UomName", statusResponse.getStatus_response().get(i).get_UomName());
                    hashMap.put("CropVarietyId", statusResponse.getStatus_response().get(i).get_CropVarietyId());
                    hashMap.put("outputId", statusResponse.getStatus_response().get(i).get_OutputId());
                    hashMap.put("Quantity", statusResponse.getStatus_response().get(i).get_Quantity());
                    hashMap.put("QuantityUom", statusResponse.getStatus_response().get(i).get_QuantityUom());
                    hashMap.put("ExpectedTime", statusResponse.getStatus_response().get(i).get_ExpectedTime());
                    hashMap.put("SaleStatus", statusResponse.getStatus_response().get(i).get_SaleStatus());
                    hashMap.put("Remarks", statusResponse.getStatus_response().get(i).get_Remarks());
                    hashMap.put("Flag", statusResponse.getStatus_response().get(i).get_Flag());
                    hashMap.put("Min_Price", statusResponse.getStatus_response().get(i).get_MinPrice());
                    hashMap.put("Max_Price", statusResponse.getStatus_response().get(i).get_MaxPrice());
                    childList.add(hashMap);
                }

                // A fresh adapter is made for each response, so it shows every sale until the
                // search text changes again.
                mAdapter = new SellExpandableviewAdapter(getActivity(), listItems, childList,SellListFragment.this);
                mDailyActivityList.setAdapter(mAdapter);
            }
            else if (statusResponse.get_status_code().equals(WebserviceRequestPublicvariables._ServiceErrorCode)) {
                // The response can arrive after the fragment has detached, when getActivity()
                // returns null.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Unable to load the list. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void updateData_Uom(String jsonResponseUom) {
    }

    @Override
    public void updateData_CropList(String jsonResponseCrop) {

    }

    @Override
    public void updateData_Output(String jsonResponseOutput) {

    }

    @Override
    public void updateData_Add(String jsonResponseData) {

    }

    @Override
    public void updateData_Update(String jsonResponseData) {

    }

    @Override
    public void updateData_Delete(String jsonResponseData) {

    }

    @Override
    public void updateData_Noti_PostSale(String jsonResponseData) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The fab is the only view that registers this listener.
            case R.id.fab:
                submit();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, int position) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fetch starts in onCreateView, so a view rebuilt from the back stack loads the list
        // again.
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        view = inflater.inflate(R.layout.fragment_add_daily_activities, container, false);
        HomeActivity._ToolbarTextview.setText(AppStrings._Sell);
        HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);
        initView(view);
        // A presenter is created for each new view; its results come back through the
        // SellMasterView callbacks above.
        new ListSellPresenter(getActivity(), SellListFragment.this).fetchData();
        return view;
    }
    /**
     * Created together with the fragment and attached to the search box in initView.
     */
    private TextWatcher filterTextWatcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {
        }
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }
        public void onTextChanged(CharSequence s, int start,int before, int count) {
            // Refilters on every change once the list is loaded, deletions included.
            if (mAdapter != null) {
                mAdapter.getFilter().filter(s);
            }
        }
    };
}
