/*
 * Shows crop harvest records as a tappable list and lets the user open one for viewing or editing,
 * or add a new one. onCreateView builds a HarvestListPresenter and fetches data on every pager
 * item, since both branches build the same presenter. updateData_HarvestList parses the reply into
 * twenty parallel lists, one per field, and shows one row per record with variety name and harvest
 * cost. A row tap makes no further request: it copies that row's values from the lists into the
 * static CropHarvestSingleItem, then opens Crop_Harvest_view_edit_Fragment. The floating button
 * opens Crop_Harvest_Fragment with "message" false.
 */
package com.miritro.fpo.view.fragment.crop.viewlist;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.interfaces.RecyclerviewItemClickListener;
import com.miritro.fpo.model.Recycler_RowItem_Circleview;
import com.miritro.fpo.presenter.crop.CropHarvest.HarvestListPresenter;
import com.miritro.fpo.transaction.crop.harvest.HarvestListResponse;
import com.miritro.fpo.transaction.crop.harvest.StatusResponseHarvestList;
import com.miritro.fpo.transaction.login.Status_error_response;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.adapter.CustomRecyclerviewCircleviewAdapter;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.view.fragment.crop.Crop_Harvest_Fragment;
import com.miritro.fpo.view.fragment.crop.view.edit.Crop_Harvest_view_edit_Fragment;
import com.miritro.fpo.view.fragment.crop.view.edit.model.CropHarvestSingleItem;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.serviceview.CropHarvestView;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own row-click listener, button listener and CropHarvestView, so the
 * presenter and the adapter both call back into this instance.
 */
public class CropHarvestListFragment extends Fragment implements RecyclerviewItemClickListener, View.OnClickListener,CropHarvestView {

    /**
     * Replaced by a new adapter on each successful harvest-list reply.
     */
    private CustomRecyclerviewCircleviewAdapter mAdapter;

    private RecyclerView mRecyclerView;
    private List<Recycler_RowItem_Circleview> rowItems;


    /**
     * Besides opening the add-harvest screen, this button is the anchor for the error snackbar.
     */
    FloatingActionButton addCropButton;

    //list Declaration
    public static List<String> _CropHarvest_IdList=new ArrayList<String>();
    /**
     * These lists run parallel to the static _CropHarvest_IdList: index i in each holds one field
     * of the i-th harvest record. onClick(View, int) reads all of them at the same position, so
     * they must be filled together.
     */
    List<String> farmerIds=new ArrayList<String>();
    List<String> varietyIds=new ArrayList<String>();
    List<String> varietyNames=new ArrayList<String>();
    List<String> harvestDates=new ArrayList<String>();
    List<String> outputs=new ArrayList<String>();
    List<String> outputQuantities=new ArrayList<String>();
    List<String> quantityUoms=new ArrayList<String>();
    List<String> harvestMethods=new ArrayList<String>();
    List<String> manDays=new ArrayList<String>();
    List<String> noOfHours=new ArrayList<String>();
    List<String> harvestCosts=new ArrayList<String>();
    List<String> outputQualities=new ArrayList<String>();
    List<String> salesAvailable=new ArrayList<String>();
    List<String> salesQuantities=new ArrayList<String>();
    List<String> salesQuantityUoms=new ArrayList<String>();
    List<String> profileNames=new ArrayList<String>();
    List<String> quantityUomValues=new ArrayList<String>();
    List<String> salesUomValues=new ArrayList<String>();
    List<String> outputQualityValues=new ArrayList<String>();


    /**
     * hideProgress dismisses the dialog created by the latest showProgress and needs that call
     * first.
     */
    Dialog progressDialog;
    /**
     * Every row shows this same trailing arrow icon.
     */
    int rowIconRes=R.drawable.ic_right_arrow_grey_24;
    //***********Web Service Response***********************
    @Override
    public void showProgress() {
        // Each call creates a new dialog and overwrites the field.
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }
    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }
    /**
     * This callback and the other empty ones below are required by CropHarvestView; this list
     * screen ignores those replies.
     */
    @Override
    public void updateData_Output(String _JsonResponse) {

    }
    @Override
    public void updateData_HarvestList(String _JsonResponse) {
        // A null reply is ignored and the list stays as it was.
        Gson gson = new Gson();
        if (_JsonResponse != null) {
            // Logs the raw reply at error level.
            Log.e("Harvest",_JsonResponse);
            StatusResponseHarvestList pojo = gson.fromJson(_JsonResponse, StatusResponseHarvestList.class);

            // Only the success code refills the list; any other code falls to the error snackbar.
            if (pojo.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                // Every list is emptied before refilling, so a repeated reply replaces the rows
                // instead of appending to them.
                _CropHarvest_IdList.clear();
                farmerIds.clear();
                varietyIds.clear();
                varietyNames.clear();
                harvestDates.clear();
                 outputs.clear();
                 outputQuantities.clear();
                 quantityUoms.clear();
                 harvestMethods.clear();
                 manDays.clear();
                 noOfHours.clear();
                 harvestCosts.clear();
                 outputQualities.clear();
                 salesAvailable.clear();
                 salesQuantities.clear();
                 salesQuantityUoms.clear();
                 profileNames.clear();
                 quantityUomValues.clear();
                 salesUomValues.clear();
                 outputQualityValues.clear();

                // One pass appends each record's fields to all twenty lists, keeping the lists
                // aligned by index.
                for (int i = 0; i < pojo.getStatus_response().size(); i++) {

                    _CropHarvest_IdList.add(pojo.getStatus_response().get(i).get_Id());
                    farmerIds.add(pojo.getStatus_response().get(i).get_FarmerId());
                    varietyIds.add(pojo.getStatus_response().get(i).get_VarietyId());
                    varietyNames.add(pojo.getStatus_response().get(i).get_VarietyName());
                    harvestDates.add(pojo.getStatus_response().get(i).get_DateOfHarvest());
                    outputs.add(pojo.getStatus_response().get(i).get_Output());
                    outputQuantities.add(pojo.getStatus_response().get(i).get_OutputQty());
                    quantityUoms.add(pojo.getStatus_response().get(i).get_QtyUom());
                    harvestMethods.add(pojo.getStatus_response().get(i).get_HarvestMethod());
                    manDays.add(pojo.getStatus_response().get(i).get_ManDays());
                    noOfHours.add(pojo.getStatus_response().get(i).get_NoOfHours());
                    harvestCosts.add(pojo.getStatus_response().get(i).get_HarvestCost());
                    outputQualities.add(pojo.getStatus_response().get(i).get_OutputQuality());
                    salesAvailable.add(pojo.getStatus_response().get(i).get_SalesAvailable());
                    salesQuantities.add(pojo.getStatus_response().get(i).get_QtySales());
                    salesQuantityUoms.add(pojo.getStatus_response().get(i).get_SalesQtyUom());
                    profileNames.add(pojo.getStatus_response().get(i).get_ProfileName());
                    quantityUomValues.add(pojo.getStatus_response().get(i).get_QtyUomValue());
                    salesUomValues.add(pojo.getStatus_response().get(i).get_SalesQtyUomValue());
                    outputQualityValues.add(pojo.getStatus_response().get(i).get_OutputQualityValue());
                }
                rowItems = new ArrayList<Recycler_RowItem_Circleview>();

                // varietyNames holds one entry per record, so there is one row per record. For
                // example, record 1 becomes a row built from varietyNames.get(1) and
                // harvestCosts.get(1).
                for (int i = 0; i < varietyNames.size(); i++) {
                    // Logs each variety name at error level.
                    Log.e("Variety",""+varietyNames.get(i));
                    Recycler_RowItem_Circleview item = new Recycler_RowItem_Circleview(varietyNames.get(i),harvestCosts.get(i),rowIconRes );
                    rowItems.add(item);
                }

                // A new adapter replaces the old one, and the click listener is set on it so row
                // taps report their position.
                mAdapter = new CustomRecyclerviewCircleviewAdapter(rowItems,R.layout.fragment_recyclerview_row_item, getActivity());
                mRecyclerView.setAdapter(mAdapter);
                mAdapter.setClickListener(this);
            } else {
                // The failure reply is read again as an error body, and its message is shown in a
                // snackbar on the add button.
                Status_error_response errorResponse = gson.fromJson(_JsonResponse, Status_error_response.class);
                Utils.showSnackBar(addCropButton, errorResponse.get_message());
            }
        }
    }
    @Override
    public void updateData_HarvestEntry(String _JsonResponse) {

    }
    @Override
    public void updateData_Variety(String _JsonResponse) {

    }
    @Override
    public void updateData_Crop_QuantityUom(String _JsonResponse) {

    }
    @Override//***********Normal Function***********
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Defines the xml file for the fragment
        View rootView = inflater.inflate(R.layout.fragment_crop_list_item, container, false);

        // Any exception during setup is printed and swallowed, and the view is still returned.
        try {

            // Sets the activity-wide toolbar title through HomeActivity's static field.
            HomeActivity._ToolbarTextview.setText(AppStrings._Harvest);
            HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);

            mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view_crop);

            addCropButton = (FloatingActionButton) rootView.findViewById(R.id.fab_crop_add_button);
            addCropButton.setOnClickListener(this);

            mRecyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());

            // Starts with an empty row list until the harvest-list reply arrives.
            rowItems = new ArrayList<Recycler_RowItem_Circleview>();

// obj Declaration
            HarvestListPresenter harvestListPresenter=null;
            // Both branches build the same presenter, so the list is fetched whatever the current
            // pager item is.
            if (Dashboard_Fragment.currentViewPagerItem == 3) {
                harvestListPresenter = new HarvestListPresenter(this.getActivity(), this);

            } else {

                harvestListPresenter = new HarvestListPresenter(this.getActivity(), this);

            }
            harvestListPresenter.fetchData();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    /**
     * Clears HomeActivity.mContainer, then swaps the target into frame_container with a slide
     * animation. The change goes on the back stack without a name, so Back returns to this list.
     */
    public void replaceFragment(Fragment someFragment) {
        HomeActivity.mContainer.removeAllViews();

        FragmentTransaction transaction = this.getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);

        transaction.replace(R.id.frame_container, someFragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.addToBackStack(null);

        transaction.commit();
    }
    @Override
    public void onClick(View v, int pos) {
        // Stores the tapped record's id in the shared request field. pos indexes the lists filled
        // by the last successful reply.
        WebserviceRequestPublicvariables._CropHarvestId = _CropHarvest_IdList.get(pos);

        // All fields come from the lists already in memory, not from a fresh request, so the edit
        // screen sees the values of the latest list reply. Each is set through a static setter, so
        // the values outlive this fragment.
        CropHarvestSingleItem.set_Id(_CropHarvest_IdList.get(pos));
        CropHarvestSingleItem.set_FarmerId(farmerIds.get(pos));
        CropHarvestSingleItem.set_VarietyId(varietyIds.get(pos));
        CropHarvestSingleItem.set_VarietyName(varietyNames.get(pos));
        CropHarvestSingleItem.set_DateOfHarvest(harvestDates.get(pos));
        CropHarvestSingleItem.set_Output(outputs.get(pos));
        CropHarvestSingleItem.set_OutputQty(outputQuantities.get(pos));
        CropHarvestSingleItem.set_QtyUom(quantityUoms.get(pos));
        CropHarvestSingleItem.set_HarvestMethod(harvestMethods.get(pos));
        CropHarvestSingleItem.set_ManDays(manDays.get(pos));
        CropHarvestSingleItem.set_NoOfHours(noOfHours.get(pos));
        CropHarvestSingleItem.set_HarvestCost(harvestCosts.get(pos));
        CropHarvestSingleItem.set_OutputQuality(outputQualities.get(pos));
        CropHarvestSingleItem.set_SalesAvailable(salesAvailable.get(pos));
        CropHarvestSingleItem.set_QtySales(salesQuantities.get(pos));
        CropHarvestSingleItem.set_SalesQtyUom(salesQuantityUoms.get(pos));

        CropHarvestSingleItem.set_ProfileName(profileNames.get(pos));
        CropHarvestSingleItem.set_Qty_Uom_Value(quantityUomValues.get(pos));
        CropHarvestSingleItem.set_SalesUomValue(salesUomValues.get(pos));
        CropHarvestSingleItem.set_OutputQualityValue(outputQualityValues.get(pos));


        // Created only after every field above has been set on CropHarvestSingleItem.
        Fragment fragment = new Crop_Harvest_view_edit_Fragment();

        replaceFragment(fragment);


    }
    @Override
    public void onClick(View v) {
        // Only the add button's id opens the add screen; clicks from other views are ignored.
        if (v.getId() == R.id.fab_crop_add_button) {

            Fragment fragment = null;
            Bundle bundle = new Bundle();
            // Crop_Harvest_Fragment receives the "message" flag as false.
            bundle.putBoolean("message", false);
            fragment = new Crop_Harvest_Fragment();
            fragment.setArguments(bundle);
            replaceFragment(fragment);
        }
    }
}
