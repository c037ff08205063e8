/*
 * Lists a farmer's land holdings, opens one holding by fetching it from the server, and opens an
 * add form from the floating button. Rows show ownership and land type labels decoded from string
 * codes. A row tap stores the holding's id in WebserviceRequestPublicvariables._LandHoldingsId and
 * starts a FarmerLandHoldingsPresenter_FpoFarmer with this fragment as its BaseView_New.
 * showProgress, hideProgress and updateData implement that interface, and updateData hands the
 * response string to the view/edit fragment as the "JsonString" argument. The holding list travels
 * in the fragment arguments, and all navigation goes through replaceFragment with a back stack
 * entry.
 */
package com.miritro.fpo.view.fragment.profile_fpo_farmer.viewlist;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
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
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.interfaces.RecyclerviewItemClickListener;
import com.miritro.fpo.model.Recycler_RowItem_Circleview;
import com.miritro.fpo.presenter.profile_fpo_farmer.LandHoldings.FarmerLandHoldingsPresenter_FpoFarmer;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.utils.ConnectionUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.adapter.CustomRecyclerviewCircleviewAdapter;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.LandHoldingDetailsFpoFarmerFragment;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.model.webrequest.LandHoldingList_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.view.edit.Land_View_Edit_Fragment_FpoFarmer;
import com.miritro.fpo.view.serviceview.profile.BaseView_New;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class Land_List_ViewFpoFarmerFragment extends Fragment implements RecyclerviewItemClickListener,View.OnClickListener, BaseView_New {

    private RecyclerView mRecyclerView;
    private CustomRecyclerviewCircleviewAdapter mAdapter;
    FloatingActionButton addButton;
    private List<Recycler_RowItem_Circleview> rowItems;
    /**
     * Holds the dialog from this instance's most recent showProgress.
     */
    Dialog progressDialog;
    /**
     * Scratch labels for the row loop in onCreateView; they are reset to null after each row so a
     * label never carries over to the next row.
     */
    String ownershipType=null;
    String landType=null;




    @Override
    public void hideProgress() {
        // showProgress must have run earlier on this instance, because progressDialog starts null.
        progressDialog.dismiss();
    }

    List<LandHoldingList_FpoFarmer> landHoldingList;
    /**
     * Used when the system recreates the fragment; the list then comes back from the arguments.
     */
    public Land_List_ViewFpoFarmerFragment() {
        // Empty rather than null, so without arguments the unchecked loop in onCreateView runs
        // zero times and an empty adapter is set.
        this.landHoldingList = new ArrayList<>();
    }

    /**
     * landHoldingList must be non-null, because onCreateView iterates it without a check.
     */
    @SuppressLint("ValidFragment")
    public Land_List_ViewFpoFarmerFragment(List<LandHoldingList_FpoFarmer> landHoldingList) {
        this.landHoldingList = landHoldingList;
        // Also kept in the arguments, which a fragment made again through the no-argument
        // constructor (rotation, process restore) gets back.
        Bundle arguments = new Bundle();
        arguments.putSerializable("landHoldingList", new ArrayList<>(landHoldingList));
        setArguments(arguments);
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Same button id as the other list screens, since they all inflate the
            // fragment_recyclerview layout.
            case R.id.fab_farm_implements_add_button:
                // The app-wide land measurement is reset before the add form opens, so a value
                // left by an earlier screen is not carried into the new holding.
                FPOApplication.set_LandMeasurement(0.0);
                Bundle args = new Bundle();
                args.putBoolean("message", false);
                Fragment fragement = new LandHoldingDetailsFpoFarmerFragment();
                fragement.setArguments(args);
                replaceFragment(fragement);
                break;
        }
    }

    @Override
    public void onClick(View view, int position) {
        // When offline, a snackbar anchored to the add button is shown and no request is made.
        if(ConnectionUtils.isNetworkAvailable(getActivity())) {
            // The id is passed through a static field, not a parameter, so it must be set before
            // fetchData; a later tap overwrites it.
            WebserviceRequestPublicvariables._LandHoldingsId = landHoldingList.get(position).getmLandId();
            // A new presenter is created for each tap.
            new FarmerLandHoldingsPresenter_FpoFarmer(getActivity(), this).fetchData();
        } else {
            Utils.showSnackBar(addButton, AppStrings._NoInternet_Connection);
        }
    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recyclerview, container, false);
        if (getArguments() != null) {
            // Arguments replace the list from either constructor, which is how a re-created
            // fragment gets its data back.
            landHoldingList = (List<LandHoldingList_FpoFarmer>) getArguments().getSerializable("landHoldingList");
        }
        try{
            if (FPOApplication.get_FPO_FarmerName() != null) {
                HomeActivity._ToolbarTextview.setText(FPOApplication.get_FPO_FarmerName());
            }
            addButton = (FloatingActionButton) rootView.findViewById(R.id.fab_farm_implements_add_button);
            addButton.setOnClickListener(this);
            mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);

            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            rowItems = new ArrayList<>();
            for (int i = 0; i < landHoldingList.size(); i++) {

                // Codes are strings: "1" means Own and "2" means Lease. Any other code, or none,
                // leaves the label null.
                if("1".equals(landHoldingList.get(i).getmOwnershipType())){
                    ownershipType="Own";
                }else if("2".equals(landHoldingList.get(i).getmOwnershipType())){
                    ownershipType="Lease";
                }

                // Land type codes: "1" means Wet, "2" Dry and "3" Both; any other code leaves the
                // label null. For example, ownership "2" with land type "3" gives a row "Lease" /
                // "Both".
                if("1".equals(landHoldingList.get(i).getmLandType())){
                    landType="Wet";
                }else if("2".equals(landHoldingList.get(i).getmLandType())){
                    landType="Dry";
                }else if("3".equals(landHoldingList.get(i).getmLandType())){
                    landType="Both";
                }

                Recycler_RowItem_Circleview item = new Recycler_RowItem_Circleview(ownershipType, landType, R.drawable.ic_right_arrow_grey_24);
                rowItems.add(item);
                ownershipType=null;
                landType=null;
            }
            // The adapter is set even for an empty list, so row clicks are wired whenever setup
            // reaches this point.
            mAdapter = new CustomRecyclerviewCircleviewAdapter(rowItems, R.layout.fragment_recyclerview_row_item, getActivity());
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setClickListener(this);
        }catch (Exception e){
            e.printStackTrace();
        }
        return  rootView;
    }

    public void replaceFragment(Fragment fragment) {
        // Views in HomeActivity's shared container are removed before the frame_container content
        // is replaced.
        HomeActivity.mContainer.removeAllViews();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // The back stack entry lets Back return to this list, which then rebuilds its rows from
        // the arguments.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void showProgress() {
        // A new dialog is created on each call, and the field keeps only the latest one, so
        // hideProgress dismisses only that dialog.
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    @Override
    public void updateData(String lrgentJsonResponse) {
        // The raw response string is passed on unparsed; the view/edit fragment reads it under the
        // "JsonString" key.
        Bundle args = new Bundle();
        args.putString("JsonString", lrgentJsonResponse);
        Fragment fragment = new Land_View_Edit_Fragment_FpoFarmer();
        fragment.setArguments(args);
        replaceFragment(fragment);
    }

}
