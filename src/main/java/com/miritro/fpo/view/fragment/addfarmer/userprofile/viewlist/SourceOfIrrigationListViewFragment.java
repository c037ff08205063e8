/*
 * Lists a farmer's land holdings as tappable rows, each labelled with an ownership label and a
 * land-type label derived from numeric codes. Tapping a row stores that holding's land id in a
 * shared static request field and runs IrrigationViewPresenter, which reports back through the
 * BaseView callbacks showProgress, updateData and hideProgress. updateData parses the JSON reply,
 * copies the first irrigation record into static fields of Irrigation_SingleItem and then swaps in
 * SourceOfIrrigation_View_Edit_Fragment. Row positions line up with landHoldings because the rows
 * are built from that list in the same order.
 */
package com.miritro.fpo.view.fragment.addfarmer.userprofile.viewlist;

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
import com.miritro.fpo.presenter.profile.Irrigation.IrrigationViewPresenter;
import com.miritro.fpo.transaction.profile.Irrigation.Status_response_Irrigation;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.utils.ConnectionUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.adapter.CustomRecyclerviewCircleviewAdapter;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.LandHoldingDetailsFragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.model.webrequest.LandHoldingList;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.view.edit.SourceOfIrrigation_View_Edit_Fragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.view.model.Irrigation_SingleItem;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.serviceview.BaseView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class SourceOfIrrigationListViewFragment extends Fragment implements RecyclerviewItemClickListener, View.OnClickListener, BaseView {

    private RecyclerView mRecyclerView;
    private CustomRecyclerviewCircleviewAdapter mAdapter;
    FloatingActionButton fabAddButton;


    /**
     * Held per instance, so a dismissed dialog does not keep the activity alive. hideProgress
     * dismisses the dialog showProgress created, so showProgress must run first.
     */
    Dialog progressDialog;
    /**
     * Per-row scratch labels for the loop in onCreateView. They are reset to null after every row,
     * so an unknown code gives a null label rather than the previous row's value.
     */
    String ownershipLabel=null;
    String landTypeLabel=null;
    /**
     * Source of the rows. The position passed to the row click handler indexes straight into this
     * list, so it must keep the order in which the rows were built.
     */
    List<LandHoldingList> landHoldings;

    /**
     * Starts with an empty list, so onCreateView builds zero rows instead of failing on a null
     * list.
     */
    public SourceOfIrrigationListViewFragment() {
        this.landHoldings = new ArrayList<>();
    }

    @SuppressLint("ValidFragment")
    public SourceOfIrrigationListViewFragment(List<LandHoldingList> landHoldings) {
        // Keeps the caller's list reference itself. Later changes the caller makes to that list
        // affect position lookups on click.
        this.landHoldings = landHoldings;
    }

    @Override
    public void hideProgress() {
        // Dismisses the dialog held in progressDialog, which only showProgress assigns.
        progressDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Only the add button's id is handled, and it opens LandHoldingDetailsFragment. Clicks on
        // any other view fall through and do nothing.
        switch (v.getId()) {
            case R.id.fab_farm_implements_add_button:
                Bundle bundle = new Bundle();
                bundle.putBoolean("message",false);
                Fragment fragment = new LandHoldingDetailsFragment();
                fragment.setArguments(bundle);
                replaceFragment(fragment);
                break;
        }
    }

    @Override
    public void onClick(View view, int position) {
        // With no network nothing is fetched, and a snackbar anchored on the add button reports
        // the missing connection.
        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
            // The tapped holding's id is written to the static request field before fetchData is
            // called.
            WebserviceRequestPublicvariables._LandHoldingsId = landHoldings.get(position).getmLandId();
            new IrrigationViewPresenter(getActivity(), SourceOfIrrigationListViewFragment.this).fetchData();
        } else {
            Utils.showSnackBar(fabAddButton, AppStrings._NoInternet_Connection);
        }
    }

    /**
     * Row models for the adapter, rebuilt from landHoldings each time the view is created.
     */
    private List<Recycler_RowItem_Circleview> rowItems;

    @Override
    public void showProgress() {
        // Creates a new dialog on each call and overwrites the field, so only the latest dialog
        // can be dismissed by hideProgress.
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    @Override
    public void updateData(String _JsonResponse) {
        Gson gson = new Gson();
        // A null response is ignored. A reply whose status code is not the success code, or whose
        // list is null or empty, also leaves this screen unchanged.
        if (_JsonResponse != null) {
            Log.e("_JsonResponse", _JsonResponse);
            Status_response_Irrigation object = gson.fromJson(_JsonResponse, Status_response_Irrigation.class);
            if (object.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)
                    && object.getSourceofirrigationlistResponse() != null
                    && !object.getSourceofirrigationlistResponse().isEmpty()) {
                // Only index 0 is read. An empty response list is not read at all.
                Irrigation_SingleItem.set_Source_of_Irrigation(object.getSourceofirrigationlistResponse().get(0).get_SourceIrrigation());
                Irrigation_SingleItem.set_No_Of_well(object.getSourceofirrigationlistResponse().get(0).get_NoOfWells());
                Irrigation_SingleItem.set_No_Of_TubeWell(object.getSourceofirrigationlistResponse().get(0).get_NoOfTubeWells());
                Irrigation_SingleItem.set_Method_Of_Irrigation(object.getSourceofirrigationlistResponse().get(0).get_IrrigationMethod());
                Irrigation_SingleItem.set_Subsidy_Availed((object.getSourceofirrigationlistResponse().get(0).get_SubsidyAvailed()));
                Irrigation_SingleItem.set_Years_Of_Subsidy_Claimed(object.getSourceofirrigationlistResponse().get(0).get_SubsidyClaimedYear());
                Irrigation_SingleItem.set_Farm_Pond(object.getSourceofirrigationlistResponse().get(0).get_FarmPond());
                Irrigation_SingleItem.set_Subsidy_Availed_FarmPond(object.getSourceofirrigationlistResponse().get(0).get_FarmSubsidyAvailed());
                Irrigation_SingleItem.set_Interested_To_Construct_FarmPond(object.getSourceofirrigationlistResponse().get(0).get_ConstructFormPond());
                Irrigation_SingleItem.set_ProfileName(object.getSourceofirrigationlistResponse().get(0).get_ProfileName());
                Irrigation_SingleItem.setLocalId(0);
                // Navigation happens only after the static fields were filled from this response.
                Fragment Fragment = new SourceOfIrrigation_View_Edit_Fragment();
                replaceFragment(Fragment);
            }
        }
    }

    @SuppressLint("RestrictedApi")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recyclerview, container, false);
        // The toolbar title is set through a static TextView on HomeActivity, so this assumes that
        // activity has already set it up.
        HomeActivity._ToolbarTextview.setText(AppStrings._SourceOfIrrigation);
        HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);

        // Any exception during setup is only printed. The root view is still returned, possibly
        // without an adapter.
        try {
            // get references to the add button and the recyclerview
            fabAddButton = (FloatingActionButton) rootView.findViewById(R.id.fab_farm_implements_add_button);
            fabAddButton.setOnClickListener(this);
            // The add button is wired to this fragment but starts hidden.
            fabAddButton.setVisibility(View.GONE);

            mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);

            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());

            rowItems = new ArrayList<>();

            // For example, a holding with ownership code "2" and land type "1" becomes a row
            // labelled with _Lease and _Wet. A code other than "1" or "2", including null, leaves
            // that label null.
            for (int j = 0; j <landHoldings.size() ; j++) {

                if("1".equals(landHoldings.get(j).getmOwnershipType())){
                    ownershipLabel =AppStrings._Own;
                }else if("2".equals(landHoldings.get(j).getmOwnershipType())){
                    ownershipLabel =AppStrings._Lease;
                }

                if("1".equals(landHoldings.get(j).getmLandType())){
                    landTypeLabel=AppStrings._Wet;
                }else if("2".equals(landHoldings.get(j).getmLandType())){
                    landTypeLabel=AppStrings._Dry;
                }

                Recycler_RowItem_Circleview item = new Recycler_RowItem_Circleview(ownershipLabel,landTypeLabel, R.drawable.ic_right_arrow_grey_24);
                rowItems.add(item);

                ownershipLabel=null;
                landTypeLabel=null;
            }

            // The adapter receives rowItems in landHoldings order, so the position it reports on
            // click maps back to the same holding.
            mAdapter = new CustomRecyclerviewCircleviewAdapter(rowItems, R.layout.fragment_recyclerview_row_item, getActivity());

            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setClickListener(this);


        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }


    /**
     * Clears HomeActivity's container views and replaces frame_container with the given fragment,
     * using a slide animation. Adding the transaction to the back stack lets Back return to this
     * list. Needs the fragment to be attached, since it calls getActivity().
     */
    public void replaceFragment(Fragment fragment) {
        HomeActivity.mContainer.removeAllViews();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
