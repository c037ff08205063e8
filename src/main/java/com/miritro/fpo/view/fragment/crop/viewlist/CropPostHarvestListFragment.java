/*
 * Shows the current user's post-harvest records as a tappable list and opens the entry or
 * view/edit screens from it. onCreateView starts a PostHarvestListPresenter with this fragment as
 * its PostHarvestView. updateData_PostHarvestList parses the JSON reply into twenty parallel lists
 * that share one index per record and builds a row from each record's crop name and cost. Tapping
 * a row copies that index from every list into the static CropPostHarvestSingleItem holder and
 * then swaps in the view/edit fragment. The add button opens a blank entry fragment instead.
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
import com.miritro.fpo.presenter.crop.Crop_Post_Harvest.PostHarvestListPresenter;
import com.miritro.fpo.transaction.crop.post_harvest.StatusResponsePostHarvest;
import com.miritro.fpo.transaction.login.Status_error_response;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.adapter.CustomRecyclerviewCircleviewAdapter;
import com.miritro.fpo.view.fragment.crop.Crop_Post_Harvest_Fragment;
import com.miritro.fpo.view.fragment.crop.view.edit.Crop_Add_New_View_Edit_Fragment;
import com.miritro.fpo.view.fragment.crop.view.edit.Crop_Post_Harvest_view_edit_Fragment;
import com.miritro.fpo.view.fragment.crop.view.edit.model.CropPostHarvestSingleItem;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.serviceview.PostHarvestView;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves three roles: a row-tap listener for the adapter, a click listener for the add button, and
 * the PostHarvestView callback target for the presenter.
 */
public class CropPostHarvestListFragment extends Fragment implements RecyclerviewItemClickListener, View.OnClickListener, PostHarvestView {

    private RecyclerView mRecyclerView;
    private CustomRecyclerviewCircleviewAdapter mAdapter;
    private List<Recycler_RowItem_Circleview> rowItems;
    FloatingActionButton addButton;
    Dialog progressDialog;
    /**
     * Drawable resource id passed unchanged to every row item as its trailing icon.
     */
    int arrowIcon = R.drawable.ic_right_arrow_grey_24;

    /**
     * Static, so the ids outlive this fragment and are shared with any other instance or class
     * that reads them; it is cleared and refilled on each successful reply.
     */
    public static List<String> _CropPostHarvest_IdList = new ArrayList<String>();
    /**
     * These lists and the id list are kept index-aligned: entry i in each belongs to the same
     * record, and onClick(view, position) depends on that.
     */
    List<String> farmerIds = new ArrayList<String>();
    List<String> processDates = new ArrayList<String>();
    List<String> cropIds = new ArrayList<String>();
    List<String> workTypes = new ArrayList<String>();
    List<String> cropInputIds = new ArrayList<String>();
    List<String> inputQtys = new ArrayList<String>();
    List<String> outputProducts = new ArrayList<String>();
    List<String> outputQtys = new ArrayList<String>();
    List<String> outputQtyUoms = new ArrayList<String>();
    List<String> salesQtyUoms = new ArrayList<String>();
    List<String> inputQtyUoms = new ArrayList<String>();
    List<String> postHarvestCosts = new ArrayList<String>();
    List<String> salesAvailables = new ArrayList<String>();
    List<String> qtiesForSale = new ArrayList<String>();
    List<String> cropNames = new ArrayList<String>();
    List<String> cropInputNames = new ArrayList<String>();
    List<String> inputQtyUomValues = new ArrayList<String>();
    List<String> outputQtyUomValues = new ArrayList<String>();
    List<String> salesQtyUomValues = new ArrayList<String>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_crop_list_item, container, false);
        try {

            // Writes into HomeActivity's static toolbar view, so the host activity must have set
            // it up before this fragment is created.
            HomeActivity._ToolbarTextview.setText(AppStrings._PostHarvest);
            HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);

            mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_crop);
            addButton = view.findViewById(R.id.fab_crop_add_button);
            addButton.setOnClickListener(this);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            rowItems = new ArrayList<Recycler_RowItem_Circleview>();
            // The presenter is built fresh on each onCreateView, so returning to this screen from
            // the back stack fetches the list again.
            new PostHarvestListPresenter(getActivity(), this).fetchData();
        } catch (Exception e) {
            // Any failure during setup is only printed; the inflated view is still returned,
            // possibly with an empty list and an unwired button.
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab_crop_add_button:
                Bundle bundle = new Bundle();
                // Puts "message" as false in the arguments for the entry fragment; what the flag
                // controls is decided by that fragment.
                bundle.putBoolean("message", false);
                Fragment mFragment = new Crop_Post_Harvest_Fragment();
                mFragment.setArguments(bundle);
                replaceFragment(mFragment);
                break;
            default:
                break;
        }
    }

    public void replaceFragment(Fragment fragment) {
        // Clears the host container's child views directly before replacing the fragment in
        // frame_container.
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Adding to the back stack lets the back button return to this list, which rebuilds its
        // view and refetches.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void showProgress() {
        // Reassigned on each show, so hideProgress dismisses only the most recently
        // created dialog.
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        // Requires showProgress to have run first, since progressDialog is only assigned there.
        progressDialog.dismiss();
    }

    @Override
    public void updateData_PostHarvestList(String jsonResponse_PostharvestList) {

        Gson gson = new Gson();
        // A null reply is ignored: no lists change, no rows are drawn and no error is shown.
        if (jsonResponse_PostharvestList != null) {
            Log.e("Harvest", jsonResponse_PostharvestList);
            StatusResponsePostHarvest _harvest = gson.fromJson(jsonResponse_PostharvestList, StatusResponsePostHarvest.class);
            // The reply counts as success only when its status code string equals
            // _ServiceSuccesCode; any other code is parsed again as an error response.
            if (_harvest.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                // Clearing every list before refilling keeps them all the same length; skipping
                // one would shift its indexes against the others.
                _CropPostHarvest_IdList.clear();
                farmerIds.clear();
                processDates.clear();
                cropIds.clear();
                workTypes.clear();
                cropInputIds.clear();
                inputQtys.clear();
                outputProducts.clear();
                outputQtys.clear();
                outputQtyUoms.clear();
                salesQtyUoms.clear();
                inputQtyUoms.clear();
                postHarvestCosts.clear();
                salesAvailables.clear();
                qtiesForSale.clear();
                cropNames.clear();
                cropInputNames.clear();
                inputQtyUomValues.clear();
                outputQtyUomValues.clear();
                salesQtyUomValues.clear();


                // Each pass appends one field of record i to each list, so a reply of 3 records
                // leaves every list with 3 entries at indexes 0, 1 and 2.
                for (int i = 0; i < _harvest.getStatus_response().size(); i++) {
                    _CropPostHarvest_IdList.add(_harvest.getStatus_response().get(i).get_Id());
                    farmerIds.add(_harvest.getStatus_response().get(i).get_FarmerId());
                    processDates.add(_harvest.getStatus_response().get(i).get_ProcessDate());
                    cropIds.add(_harvest.getStatus_response().get(i).get_CropId());
                    workTypes.add(_harvest.getStatus_response().get(i).get_WorkType());
                    cropInputIds.add(_harvest.getStatus_response().get(i).get_CropInputId());
                    inputQtys.add(_harvest.getStatus_response().get(i).get_InputQty());
                    outputProducts.add(_harvest.getStatus_response().get(i).get_OutputProduct());
                    outputQtys.add(_harvest.getStatus_response().get(i).get_OutputQty());
                    outputQtyUoms.add(_harvest.getStatus_response().get(i).get_OutputQtyUom());
                    salesQtyUoms.add(_harvest.getStatus_response().get(i).get_SalesQtyUom());
                    inputQtyUoms.add(_harvest.getStatus_response().get(i).get_InputQtyUom());
                    postHarvestCosts.add(_harvest.getStatus_response().get(i).get_PostHarvestingCost());
                    salesAvailables.add(_harvest.getStatus_response().get(i).get_SaleAvailable());
                    qtiesForSale.add(_harvest.getStatus_response().get(i).get_QtyForSale());
                    cropNames.add(_harvest.getStatus_response().get(i).get_CropName());
                    cropInputNames.add(_harvest.getStatus_response().get(i).get_CropInputName());
                    inputQtyUomValues.add(_harvest.getStatus_response().get(i).get_InputQtyUomValue());
                    outputQtyUomValues.add(_harvest.getStatus_response().get(i).get_OutputQtyUomValue());
                    salesQtyUomValues.add(_harvest.getStatus_response().get(i).get_SalesQtyUomValue());
                }

                // Rows are built in the same index order as the lists, so row position n always
                // maps to list index n; each row shows only crop name and cost.
                rowItems = new ArrayList<Recycler_RowItem_Circleview>();
                for (int i = 0; i < cropNames.size(); i++) {
                    String cropName = cropNames.get(i);
                    String _cost = postHarvestCosts.get(i);
                    Recycler_RowItem_Circleview item = new Recycler_RowItem_Circleview(cropName, _cost, arrowIcon);
                    rowItems.add(item);
                }
                // A new adapter replaces the old one on each successful reply; registering this
                // fragment routes row taps to onClick(view, position).
                mAdapter = new CustomRecyclerviewCircleviewAdapter(rowItems, R.layout.fragment_recyclerview_row_item, getActivity());
                mRecyclerView.setAdapter(mAdapter);
                mAdapter.setClickListener(this);
            } else {
                // The same JSON is re-read as Status_error_response, and its message is shown in a
                // snackbar anchored on the add button.
                Status_error_response _errorResponse = gson.fromJson(jsonResponse_PostharvestList, Status_error_response.class);
                Utils.showSnackBar(addButton, _errorResponse.get_message());
            }
        }
    }

    @Override
    public void onClick(View view, int position) {
        // The position comes from the adapter and indexes every parallel list; the id is also
        // stored in the shared static request variables.
        WebserviceRequestPublicvariables._CropPostHarvestId = _CropPostHarvest_IdList.get(position);
        CropPostHarvestSingleItem.set_Id(_CropPostHarvest_IdList.get(position));
        CropPostHarvestSingleItem.set_FarmerId(farmerIds.get(position));
        CropPostHarvestSingleItem.set_ProcessDate(processDates.get(position));
        CropPostHarvestSingleItem.set_CropId(cropIds.get(position));
        CropPostHarvestSingleItem.set_WorkType(workTypes.get(position));
        CropPostHarvestSingleItem.set_CropInputId(cropInputIds.get(position));
        CropPostHarvestSingleItem.set_InputQty(inputQtys.get(position));
        CropPostHarvestSingleItem.set_OutputProduct(outputProducts.get(position));
        CropPostHarvestSingleItem.set_OutputQty(outputQtys.get(position));
        CropPostHarvestSingleItem.set_OutputQtyUom(outputQtyUoms.get(position));
        CropPostHarvestSingleItem.set_SalesQtyUom(salesQtyUoms.get(position));
        CropPostHarvestSingleItem.set_InputQtyUom(inputQtyUoms.get(position));
        CropPostHarvestSingleItem.set_PostHarvestCost(postHarvestCosts.get(position));
        CropPostHarvestSingleItem.set_SalesAvailable(salesAvailables.get(position));
        CropPostHarvestSingleItem.set_Qty_ForSale(qtiesForSale.get(position));
        CropPostHarvestSingleItem.set_CropName(cropNames.get(position));
        CropPostHarvestSingleItem.set_CropInputName(cropInputNames.get(position));
        CropPostHarvestSingleItem.set_InputQty_Uom_Value(inputQtyUomValues.get(position));
        CropPostHarvestSingleItem.set_OutputQtyUomValue(outputQtyUomValues.get(position));
        CropPostHarvestSingleItem.set_SalesQtyUomValue(salesQtyUomValues.get(position));
        // Opened only after the holder is filled, so the view/edit fragment can read the tapped
        // record from CropPostHarvestSingleItem.
        replaceFragment(new Crop_Post_Harvest_view_edit_Fragment());
    }

    @Override
    public void updateData_Uom(String jsonResponse_Uom) {
        //Not using at View(Edit) Section
    }

    @Override
    public void updateData_Cropinput(String jsonResponse_CropInput) {
        //Not using at View Section
    }

    @Override
    public void updateData_CropOutput(String jsonResponse_CropOutput) {
        //Not using at View Section

    }

    @Override
    public void updateData_PostHarvestEntry(String jsonResponse) {
        //Not using at View Section

    }

    @Override
    public void updateData_CropVariety(String jsonResponse_CropVariety) {
        //Not using at View Section

    }
}
