/*
 * Shows the land holdings handed to this fragment as rows labelled by ownership and land type, and
 * fetches the organic farming record of a tapped holding from the server. A row tap writes the
 * holding's land id to a shared static field, then creates OrganicFarmingViewPresenter_FpoFarmer
 * with this fragment as its BaseView_New and calls fetchData. updateData is the callback that
 * turns a JSON response into navigation: it parses the response, copies its first record into the
 * static OrganicFarming_SingleItem_FpoFarmer holder and opens the view/edit fragment. The add
 * button is hidden on this screen, and every navigation goes through replaceFragment onto the back
 * stack.
 */
package com.miritro.fpo.view.fragment.profile_fpo_farmer.viewlist;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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
import com.miritro.fpo.presenter.profile_fpo_farmer.organic_farming.OrganicFarmingViewPresenter_FpoFarmer;
import com.miritro.fpo.transaction.profile_new.organic_farming.StatusResponseOrganicFarming_New;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.utils.ConnectionUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.adapter.CustomRecyclerviewCircleviewAdapter;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.LandHoldingDetailsFpoFarmerFragment;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.model.webrequest.LandHoldingList_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.view.edit.Organic_Farmer_View_Edit_Fragment_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.view.model.OrganicFarming_SingleItem_FpoFarmer;
import com.miritro.fpo.view.serviceview.profile.BaseView_New;

import java.util.ArrayList;
import java.util.List;

/**
 * ValidFragment is suppressed because a constructor takes a list. That list is also kept in the
 * arguments, so a fragment the system makes again through the no-argument constructor has it too.
 */
@SuppressLint("ValidFragment")
public class OrganicFarmingListViewFpoFarmerFragment extends Fragment implements RecyclerviewItemClickListener,View.OnClickListener, BaseView_New {

    /**
     * Built in the same order as landHoldingList, so an adapter position indexes both lists.
     */
    private List<Recycler_RowItem_Circleview> rowItems;
    private CustomRecyclerviewCircleviewAdapter mAdapter;
    private RecyclerView mRecyclerView;
    FloatingActionButton fabAddButton;
    /**
     * Held per instance, so a dismissed dialog does not keep the activity alive.
     */
    Dialog progressDialog;
    /**
     * Scratch labels for the row being built; they are reset to null after each row.
     */
    String ownershipLabel = null,landTypeLabel = null;
    /**
     * The holdings to display. onCreateView replaces this with the copy kept in the arguments
     * whenever arguments exist.
     */
    List<LandHoldingList_FpoFarmer> landHoldingList;

    /**
     * Starts with an empty list, so a fragment created this way with no arguments shows no rows.
     */
    public OrganicFarmingListViewFpoFarmerFragment(){
        this.landHoldingList = new ArrayList<>();
    }

    @SuppressLint("ValidFragment")
    public OrganicFarmingListViewFpoFarmerFragment(List<LandHoldingList_FpoFarmer> landHoldingList){
        this.landHoldingList = landHoldingList;
        // Also kept in the arguments, which a fragment made again through the no-argument
        // constructor (rotation, process restore) gets back.
        Bundle arguments = new Bundle();
        // Copied into an ArrayList because the bundle takes a Serializable. The elements must also
        // be serializable for the bundle to be saved.
        arguments.putSerializable("landHoldingList", new ArrayList<>(landHoldingList));
        setArguments(arguments);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recyclerview, container, false);
        // The arguments take priority over the constructor field, so the rows always come from the
        // bundle copy when one is set.
        if (getArguments() != null) {
            landHoldingList = (List<LandHoldingList_FpoFarmer>) getArguments().getSerializable("landHoldingList");
        }
        try {
            if(FPOApplication.get_FPO_FarmerName()!=null) {
                HomeActivity._ToolbarTextview.setText(FPOApplication.get_FPO_FarmerName());
            }
            fabAddButton =  rootView.findViewById(R.id.fab_farm_implements_add_button);
            fabAddButton.setOnClickListener(this);
            // The add button keeps its listener but is hidden, so this screen offers no add
            // action.
            fabAddButton.setVisibility(View.GONE);
            mRecyclerView =  rootView.findViewById(R.id.recycler_view);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            //Setting default animator class
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            rowItems = new ArrayList<>();

            // One row is added per holding, in list order, so row positions equal holding indexes.
            for(int index=0;index< landHoldingList.size();index++){
                // Ownership codes map as "1" to Own and "2" to Lease, and land type codes map as
                // "1" to Wet, "2" to Dry and "3" to Both. Any other code, or null, leaves that
                // label null. For example, ownership "2" with land type "3" gives the row
                // ("Lease", "Both").
                if("1".equals(landHoldingList.get(index).getmOwnershipType())){
                    ownershipLabel = "Own";
                }else if("2".equals(landHoldingList.get(index).getmOwnershipType())){
                    ownershipLabel = "Lease";
                }
                if("1".equals(landHoldingList.get(index).getmLandType())){
                    landTypeLabel = "Wet";
                }else if("2".equals(landHoldingList.get(index).getmLandType())){
                    landTypeLabel = "Dry";
                }else if("3".equals(landHoldingList.get(index).getmLandType())){
                    landTypeLabel = "Both";
                }
                Recycler_RowItem_Circleview rowItem = null;
                rowItem = new Recycler_RowItem_Circleview(ownershipLabel,landTypeLabel,R.drawable.ic_right_arrow_grey_24);

                rowItems.add(rowItem);
                // Clearing both labels stops a holding with an unknown code from showing the
                // previous row's label.
                ownershipLabel = null;landTypeLabel = null;
            }
            //Initialize with data/list and context
            mAdapter = new CustomRecyclerviewCircleviewAdapter(rowItems,R.layout.fragment_recyclerview_row_item,getActivity());
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setClickListener(this);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onClick(View v, int position) {
        // When offline, the tap only shows a snackbar: no request is made and the screen stays on
        // this list.
        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
            // The position indexes landHoldingList directly. The chosen land id goes into a shared
            // static field before fetchData runs, because the presenter is given only the activity
            // and this view.
            WebserviceRequestPublicvariables._LandHoldingsId = landHoldingList.get(position).getmLandId();
            // A new presenter is created on each tap, with this fragment passed as its
            // BaseView_New.
            OrganicFarmingViewPresenter_FpoFarmer organicFarmingViewPresenterFpoFarmer = new OrganicFarmingViewPresenter_FpoFarmer(getActivity(), this);
            organicFarmingViewPresenterFpoFarmer.fetchData();
        } else {
            Utils.showSnackBar(fabAddButton, AppStrings._NoInternet_Connection);

        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Add implement button click event
            case R.id.fab_farm_implements_add_button:
                Bundle bundlee = new Bundle();
                // Would open the land holding entry fragment with the "message" flag set to false.
                bundlee.putBoolean("message", false);
                Fragment fragmentt = new LandHoldingDetailsFpoFarmerFragment();
                // set Fragmentclass Arguments
                fragmentt.setArguments(bundlee);
                replaceFragment(fragmentt);

                break;
        }
    }
    public void replaceFragment(Fragment fragm) {
        // Clears the views in the activity's shared container, then swaps frame_container with
        // slide animations. The back stack entry lets back return to this list.
        HomeActivity.mContainer.removeAllViews();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in,
                R.anim.right_to_left_out);
        fragmentTransaction.replace(R.id.frame_container, fragm);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

    }

    @Override
    public void showProgress() {
        // Each call creates a new dialog from the current activity and replaces the previous
        // reference.
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        // Requires showProgress to have run first; until then progressDialog is null.
        progressDialog.dismiss();
    }

    /**
     * The view/edit fragment is opened only for a success status with at least one entry. A null
     * response, a non-success status or an empty list skips the copy and leaves the screen on this
     * list. Malformed JSON makes Gson.fromJson throw before the screen is opened.
     */
    @Override
    public void updateData(String jsonString) {
        Gson gson = new Gson();

        if(jsonString!=null) {
            // Logs the full raw response at error level under the "_JsonResponse" tag.
            Log.e("_JsonResponse",jsonString);
            StatusResponseOrganicFarming_New statusResponseOrganicFarminNew = gson.fromJson(jsonString,
                    StatusResponseOrganicFarming_New.class);

            // Only the first element of the response list is used.
            if (statusResponseOrganicFarminNew.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)
                    && !statusResponseOrganicFarminNew.getOrganicFarmingResponses().isEmpty()) {
                // Fields are copied into the static holder because the view/edit fragment is
                // created with no arguments and reaches the record only through that holder.
                OrganicFarming_SingleItem_FpoFarmer.set_LandId(
                        statusResponseOrganicFarminNew.getOrganicFarmingResponses().get(0).get_LandHoldingId());
                OrganicFarming_SingleItem_FpoFarmer.set_OrganicFarmer(statusResponseOrganicFarminNew.getOrganicFarmingResponses().get(0).get_OrganicFarmer());
                OrganicFarming_SingleItem_FpoFarmer.set_OrganicFarmingCertification(
                        statusResponseOrganicFarminNew.getOrganicFarmingResponses().get(0).get_OrganicCertification());
                    OrganicFarming_SingleItem_FpoFarmer.set_CertificationNumber(statusResponseOrganicFarminNew.getOrganicFarmingResponses().get(0).get_Certification());
                    OrganicFarming_SingleItem_FpoFarmer.set_DateOfCertification(statusResponseOrganicFarminNew.getOrganicFarmingResponses().get(0).get_CertificationDate());
                    OrganicFarming_SingleItem_FpoFarmer.set_AgencyName(statusResponseOrganicFarminNew.getOrganicFarmingResponses().get(0).get_CertificationAgency());
                    OrganicFarming_SingleItem_FpoFarmer.set_EffectivePeriodFromDate(statusResponseOrganicFarminNew.getOrganicFarmingResponses().get(0).get_CertificationPeriodFrom());
                    OrganicFarming_SingleItem_FpoFarmer.set_EffectivePeriodToDate(statusResponseOrganicFarminNew.getOrganicFarmingResponses().get(0).get_CertificationPeriodTo());
                    OrganicFarming_SingleItem_FpoFarmer.set_Accreditation(statusResponseOrganicFarminNew.getOrganicFarmingResponses().get(0).get_AccreditationType());
                    OrganicFarming_SingleItem_FpoFarmer.set_CertifiedProduct(statusResponseOrganicFarminNew.getOrganicFarmingResponses().get(0).get_CertifiedProducts());
                    OrganicFarming_SingleItem_FpoFarmer.set_Jurisdiction(statusResponseOrganicFarminNew.getOrganicFarmingResponses().get(0).get_Jurisdiction());
                    // Profile name, cultivation area unit and certified product name are filled
                    // here from the server record, along with the land id and organic farmer
                    // value.
                    OrganicFarming_SingleItem_FpoFarmer.set_profileName(statusResponseOrganicFarminNew.getOrganicFarmingResponses().get(0).get_ProfileName());
                    OrganicFarming_SingleItem_FpoFarmer.set_CultivationArea(statusResponseOrganicFarminNew.getOrganicFarmingResponses().get(0).get_CultivationArea());
                    OrganicFarming_SingleItem_FpoFarmer.set_CultivationAreaUom(statusResponseOrganicFarminNew.getOrganicFarmingResponses().get(0).get_CultivationAreaUom());
                    OrganicFarming_SingleItem_FpoFarmer.set_CertifiedProductName(statusResponseOrganicFarminNew.getOrganicFarmingResponses().get(0).getCertified_products_name());
                // The local id is set to 0 for a record loaded from the server, so a local id left
                // by an earlier selection in the local list is not carried over.
                OrganicFarming_SingleItem_FpoFarmer.setLocalId(0);
                // Opens the view/edit fragment through replaceFragment, so back returns to this
                // list.
                Fragment fragment = new Organic_Farmer_View_Edit_Fragment_FpoFarmer();
                replaceFragment(fragment);
            }
        }
    }
}
