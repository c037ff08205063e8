/*
 * Lists the sale offers returned for the trader and routes the actions taken on them. onCreateView
 * sets the toolbar title, binds views and starts TraderListPresenter. On the success code,
 * updateData_List builds two parallel lists, SellModel group items and one string map per offer,
 * and gives both to a new BuyExpandableviewAdapter. buyProgress opens BuyFragment, acceptProgress
 * and deniedProgress send a status through SellStatusPresenter, and updateData_Status reloads with
 * a new instance. Every navigation goes through replaceFragment, which adds it to the back stack.
 */
package com.miritro.fpo.view.fragment.farmer_diary.Buy_Sell;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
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
import com.miritro.fpo.presenter.f_diary.BuySell.SellStatusPresenter;
import com.miritro.fpo.presenter.f_diary.BuySell.TraderListPresenter;
import com.miritro.fpo.transaction.f_dairy.Buy.StatusResponseTrader;
import com.miritro.fpo.transaction.profile.BaseApiResponse;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.farmer_diary.Buy_Sell.model.SellModel;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.serviceview.NotificationView;
import com.miritro.fpo.view.serviceview.f_diary.Buy_SellView;
import com.miritro.fpo.view.serviceview.f_diary.SellMasterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Only the list and status replies, the progress calls, onClick, buyProgress, acceptProgress and
 * deniedProgress have bodies; the other callbacks are empty here.
 */
public class BuyListFragment extends Fragment implements View.OnClickListener,
        SellMasterView, ExpandListItemClickListener, Buy_SellView, NotificationView {
    private View view;
    private ExpandableListView mDailyActivityList;
    private int mTextLenght = 0;
    private EditText mDailyActivitySearch;
    public FloatingActionButton fab;
    /**
     * Replaced by each showProgress call. hideProgress dismisses only the latest dialog and needs
     * showProgress to have run first.
     */
    Dialog progressDialog;
    Daily_Activites dailyActivities;
    private ArrayList<DailyActivitiesDto> listDataHeader;
    private HashMap<Integer, ArrayList<DailyActivitiesDto>> listDataChild;
    private BuyExpandableviewAdapter mAdapter;
    private ArrayList<String> searchListView;
    /**
     * Rebuilt on every successful list reply. Entry i of listItems and entry i of childList
     * describe the same offer.
     */
    private List<SellModel> listItems;
    private ArrayList<HashMap<String, String>> childList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_add_daily_activities,
                container, false);
        // The toolbar text view is a static field of HomeActivity, so this screen sets its title
        // each time its view is built.
        HomeActivity._ToolbarTextview.setText(AppStrings._Sell);
        HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);
        initView(view);
        new TraderListPresenter(getActivity(), this).fetchData();
        return view;
    }

    @SuppressLint("RestrictedApi")
    private void initView(View view) {
        dailyActivities = new Daily_Activites(getActivity());
        searchListView = new ArrayList<>();
        mDailyActivityList = (ExpandableListView) view.findViewById(R.id.dailyActivitiesList);
        mDailyActivitySearch = (EditText) view.findViewById(R.id.mTransactionSearchList);
        listDataHeader = dailyActivities.getAllParentHeaderDailyActivities();
        listDataChild = dailyActivities.getAllChildDailyActivities();
        // The floating button is the only view wired to onClick.
        fab = (FloatingActionButton) view.findViewById(R.id.fab);
        fab.setOnClickListener(this);

        mDailyActivitySearch.setHint(AppStrings._SearchListHere);
        mDailyActivitySearch.setTypeface(FPOApplication._TypeFace);
    }

    @Override
    public void onItemClick(ViewGroup parent, View v, int position) {


    }

    /**
     * Unlike BuyFragment.replaceFragment, this pushes the transaction onto the back stack, so Back
     * returns to this list. It uses this fragment's getActivity() rather than the activity
     * parameter, so the fragment must still be attached.
     */
    public void replaceFragment(FragmentActivity activity, Fragment fragment) {
        HomeActivity.mContainer.removeAllViews();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void showProgress() {
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fab) {
            submit();
        }
    }

    /** The FAB opens the trader's processed (bought) sales. */
    private void submit() {
        ProcessedListFragment fragment = new ProcessedListFragment();
        replaceFragment(getActivity(), fragment);
    }

    @Override
    public void updateData_Add(String jsonResponse) {

    }

    @Override
    public void updateData_CropList(String jsonResponse) {

    }

    @Override
    public void updateData_List(String jsonResponse) {
        Gson gson = new Gson();
        if (jsonResponse != null) {
            Log.e("_JsonResponse", jsonResponse);
            StatusResponseTrader apiResponse = gson.fromJson(jsonResponse, StatusResponseTrader.class);
            // Only the success code builds the list. The error code shows a toast, and any other
            // code leaves the current adapter in place.
            if (apiResponse.get_status_code().equals(WebserviceRequestPublicvariables
                    ._ServiceSuccesCode)) {
                for (int i = 0; i < apiResponse.getStatus_response().size(); i++) {

                }
                // listItems is replaced, not appended to, so each reply shows only its own offers.
                listItems = new ArrayList<>();
                for (int i = 0; i <
                        apiResponse.getStatus_response().size(); i++) {
                    // Each entry's Id must be integer text for SellModel.
                    SellModel sellModel = new SellModel(apiResponse.getStatus_response().get(i)
                            .get_CropName(), apiResponse.getStatus_response().get(i).get_CropVarietyName(),
                            Integer.valueOf(apiResponse.getStatus_response().get(i).get_Id()));
                    listItems.add(sellModel);

                }
                // One map per offer, at the same index as its group item. The keys are fixed
                // strings, so code that reads these maps must use the same spelling, such as the
                // lowercase "outputId".
                childList = new ArrayList<HashMap<String, String>>();
                for (int i = 0; i <
                        apiResponse.getStatus_response().size(); i++) {
                    final HashMap<String, String> grpChild = new HashMap<String, String>();
                    grpChild.put("Id", apiResponse.getStatus_response().get(i).get_Id());
                    grpChild.put("CropName", apiResponse.getStatus_response().get(i).get_CropName());
                    grpChild.put("CropId", apiResponse.getStatus_response().get(i).get_CropId());
                    grpChild.put("CropVarietyName", apiResponse.getStatus_response().get(i)
                            .get_CropVarietyName());
                    grpChild.put("FarmerName", apiResponse.getStatus_response().get(i).get_FarmerName());
                    grpChild.put("MobileNo", apiResponse.getStatus_response().get(i).get_MobileNo());
                    grpChild.put("Address", apiResponse.getStatus_response().get(i).get_Address());
                    grpChild.put("CropOutputName", apiResponse.getStatus_response().get(i)
                            .get_CropOutputName());
                    grpChild.put("FarmerId", apiResponse.getStatus_response().get(i).get_FarmerId());
                    grpChild.put("UomName", apiResponse.getStatus_response().get(i).get_UomName());
                    grpChild.put("CropVarietyId", apiResponse.getStatus_response().get(i)
                            .get_CropVarietyId());
                    grpChild.put("outputId", apiResponse.getStatus_response().get(i).get_OutputId());
                    grpChild.put("Quantity", apiResponse.getStatus_response().get(i).get_Quantity());
                    grpChild.put("QuantityUom", apiResponse.getStatus_response().get(i)
                            .get_QuantityUom());
                    grpChild.put("ExpectedTime", apiResponse.getStatus_response().get(i)
                            .get_ExpectedTime());
                    grpChild.put("SaleStatus", apiResponse.getStatus_response().get(i).get_SaleStatus());
                    grpChild.put("Remarks", apiResponse.getStatus_response().get(i).get_Remarks());
                    grpChild.put("Flag", apiResponse.getStatus_response().get(i).get_Flag());
                    grpChild.put("SalePrice", apiResponse.getStatus_response().get(i).get_SalePrie());
                    grpChild.put("MinPrice", apiResponse.getStatus_response().get(i).get_MinPrice());
                    grpChild.put("MaxPrice", apiResponse.getStatus_response().get(i).get_MaxPrice());
                    childList.add(grpChild);
                }

                // A new adapter is built for each reply and replaces the old one on the list view.
                // This fragment is passed as both listener arguments.
                mAdapter = new BuyExpandableviewAdapter(getActivity(), listItems,
                        childList,this,this);

                mDailyActivityList.setAdapter(mAdapter);

            } else if (apiResponse.get_status_code().equals(WebserviceRequestPublicvariables._ServiceErrorCode)) {
                // The null check skips the toast when the reply arrives after the fragment has
                // left its activity.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Unable to load the list. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }

        }
    }

    @Override
    public void updateData_Delete(String jsonResponse) {

    }

    @Override
    public void updateData_Update(String jsonResponse) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request is started in onCreateView, so a view rebuilt from the back stack loads
        // the list again.
    }

    @Override
    public void updateData_Output(String jsonResponse) {

    }

    @Override
    public void updateData_Uom(String jsonResponse) {

    }

    /**
     * BuyFragment reads everything it shows and checks from BuyDto's static getters, so those
     * values must be set before this runs. This list stays on the back stack under it.
     */
    @Override
    public void buyProgress() {
        BuyFragment listFragment = new BuyFragment();
        replaceFragment(getActivity(), listFragment);
    }

    @Override
    public void updateData_Noti_PostSale(String jsonResponse) {

    }

    /**
     * Accept and deny send the same request; only the Status string passed in by the caller
     * differs.
     */
    @Override
    public void acceptProgress(String SaleId, String Status) {
        new SellStatusPresenter(getActivity(),this, SaleId,Status).fetchData();
    }

    @Override
    public void deniedProgress(String SaleId,String Status) {
        new SellStatusPresenter(getActivity(),this, SaleId,Status).fetchData();
    }

    /**
     * Both outcomes replace this list with a new instance, which reloads the offers in its
     * onCreateView. Only the error code also shows the server message.
     */
    @Override
    public void updateData_Status(String jsonResponse) {
        // A null reply, or a status that is neither code, leaves the list as it is.
        Gson gson = new Gson();
        if (jsonResponse != null){
            Log.e("_JsonResponse",jsonResponse);
            BaseApiResponse apiResponse = gson.fromJson(jsonResponse, BaseApiResponse.class);
            if (apiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)){
                BuyListFragment listFragment = new BuyListFragment();
                replaceFragment(getActivity(), listFragment);
            }else if (apiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceErrorCode)){
                BuyListFragment listFragment = new BuyListFragment();
                replaceFragment(getActivity(), listFragment);
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content),
                        apiResponse.get_Message());
            }
        }
    }

}
