/*
 * Shows a farmer's land holdings and, when one is tapped, fetches its organic farming details from
 * the server before opening the view/edit screen. The holdings arrive through the constructor, and
 * onCreateView maps each entry's ownership and land type codes to labels, one row per entry. A row
 * tap passes the holding's id through the static WebserviceRequestPublicvariables._LandHoldingsId
 * to OrganicFarmingViewPresenter, handing this fragment over as its BaseView. updateData parses
 * the JSON reply, copies the first result into the static OrganicFarming_SingleItem holder and
 * then navigates.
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
import com.miritro.fpo.presenter.profile.organic_farming.OrganicFarmingViewPresenter;
import com.miritro.fpo.transaction.profile.organic_farming.StatusResponseOrganicFarming;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.utils.ConnectionUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.adapter.CustomRecyclerviewCircleviewAdapter;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.LandHoldingDetailsFragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.model.webrequest.LandHoldingList;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.view.edit.Organic_Farmer_View_Edit_Fragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.view.model.OrganicFarming_SingleItem;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.serviceview.BaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * The lint check is silenced because the class has a constructor with parameters. The list that
 * constructor takes is kept only in the landHoldings field, not in the fragment's arguments.
 */
@SuppressLint("ValidFragment")
public class OrganicFarmingListViewFragment extends Fragment implements RecyclerviewItemClickListener, View.OnClickListener, BaseView {
    private RecyclerView mRecyclerView;
    private List<Recycler_RowItem_Circleview> rowItems;
    private CustomRecyclerviewCircleviewAdapter mAdapter;
    FloatingActionButton addButton;
    /**
     * Both labels are reset to null after each row. A code other than "1" or "2" therefore leaves
     * the label null instead of carrying over the previous row's label.
     */
    String ownershipLabel = null,landTypeLabel=null;
    /**
     * Row positions index directly into this list, since each entry yields exactly one row, in
     * order.
     */
    List<LandHoldingList> landHoldings;
    /**
     * Held per instance, so a dismissed dialog does not keep the activity alive.
     */
    Dialog progressDialog;
    /**
     * With no list given, the field is an empty list, so onCreateView builds no rows.
     */
    public OrganicFarmingListViewFragment() {
        this.landHoldings = new ArrayList<LandHoldingList>();
    }
    @SuppressLint("ValidFragment")
    public OrganicFarmingListViewFragment(List<LandHoldingList> mLandHoldings) {
        // The caller's list is stored by reference, not copied.
        this.landHoldings = mLandHoldings;
    }
    @SuppressLint("RestrictedApi")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recyclerview, container, false);
        try {
            // The toolbar title and typeface are set through static views on HomeActivity.
            HomeActivity._ToolbarTextview.setText(AppStrings._OrganicFarming);
            HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);
            addButton=(FloatingActionButton)view.findViewById(R.id.fab_farm_implements_add_button);
            addButton.setOnClickListener(this);
            // The add button is wired but hidden. While it stays GONE, the
            // LandHoldingDetailsFragment branch in onClick(View) is not reached from this layout's
            // button.
            addButton.setVisibility(View.GONE);
            mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            rowItems = new ArrayList<Recycler_RowItem_Circleview>();
            for (int i = 0; i < landHoldings.size(); i++) {
                // Codes are compared with the constant first, so a null code matches neither
                // branch. For example, ownership "2" gives the lease label, and "3" leaves the
                // label null.
                if ("1".equals(landHoldings.get(i).getmOwnershipType())) {
                    ownershipLabel = AppStrings._Own;
                } else if ("2".equals(landHoldings.get(i).getmOwnershipType())) {
                    ownershipLabel = AppStrings._Lease;
                }

                if ("1".equals(landHoldings.get(i).getmLandType())) {
                    landTypeLabel = AppStrings._Wet;
                } else if ("2".equals(landHoldings.get(i).getmLandType())) {
                    landTypeLabel = AppStrings._Dry;
                }
                Recycler_RowItem_Circleview item = new Recycler_RowItem_Circleview(ownershipLabel, landTypeLabel,
                        R.drawable.ic_right_arrow_grey_24);
                rowItems.add(item);
                ownershipLabel = null;
                landTypeLabel = null;
            }
            mAdapter = new CustomRecyclerviewCircleviewAdapter(rowItems, R.layout.fragment_recyclerview_row_item,getActivity());
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onClick(View view, int position) {
        // Without a network connection nothing is requested, and a snackbar anchored on the add
        // button reports it.
        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
            // The presenter is given only the context and this view, so the holding id reaches it
            // through this static field. The field has to be set before fetchData is called.
            WebserviceRequestPublicvariables._LandHoldingsId=landHoldings.get(position).getmLandId();
            new OrganicFarmingViewPresenter(getActivity(),this).fetchData();
        } else {
            Utils.showSnackBar(addButton,AppStrings._NoInternet_Connection);
        }
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        switch (id){
            case R.id.fab_farm_implements_add_button:
                Bundle bundle=new Bundle();
                bundle.putBoolean("message",false);
                Fragment fragment=new LandHoldingDetailsFragment();
                fragment.setArguments(bundle);
                replaceFragment(fragment);
                break;
            default:
                break;

        }
    }


    public void replaceFragment(Fragment fragment) {
        // Clears the activity's static container, then replaces frame_container with animations
        // set first and pushes the change onto the back stack, so Back returns to this list.
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void showProgress() {
        // A new dialog is created on each call and stored in progressDialog, which hideProgress
        // later dismisses.
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        // Dismisses the dialog that showProgress stored most recently.
        progressDialog.dismiss();
    }

    @Override
    public void updateData(String result) {
        // Only the first element of the response list is used. If a holding returns two results,
        // the second is ignored.
        Gson gson=new Gson();
            // On a null result, a non-success status code or an empty list, the holder keeps the
            // values it already held, and the view/edit screen does not open.
            if(result!=null){
                // The raw JSON reply is written to the error log whenever it is non-null.
                Log.e("_JsonResponse",result);
                StatusResponseOrganicFarming statusResponse=gson.fromJson(result,StatusResponseOrganicFarming.class);
                // The && order makes sure both the success code and a non-empty list are checked
                // before any get(0) below runs.
                if(statusResponse.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)
                        && !statusResponse.getOrganicFarmingResponses().isEmpty()){
                    OrganicFarming_SingleItem.set_LandId(statusResponse.getOrganicFarmingResponses().get(0)
                            .get_LandHoldingId());
                    OrganicFarming_SingleItem.set_OrganicFarmer(statusResponse.getOrganicFarmingResponses().get(0)
                            .get_OrganicFarmer());

                    OrganicFarming_SingleItem.set_OrganicFarmingCertification(statusResponse.getOrganicFarmingResponses().get(0)
                            .get_OrganicCertification());
                    OrganicFarming_SingleItem.set_CertificationNumber(statusResponse.getOrganicFarmingResponses().get(0)
                            .get_Certification());
                    OrganicFarming_SingleItem.set_DateOfCertification(statusResponse.getOrganicFarmingResponses().get(0)
                            .get_CertificationDate());
                    OrganicFarming_SingleItem.set_AgencyName(statusResponse.getOrganicFarmingResponses().get(0)
                            .get_CertificationAgency());
                    OrganicFarming_SingleItem.set_EffectivePeriodFromDate(statusResponse.getOrganicFarmingResponses().get(0)
                            .get_CertificationPeriodFrom());
                    OrganicFarming_SingleItem.set_EffectivePeriodToDate(statusResponse.getOrganicFarmingResponses().get(0).
                            get_CertificationPeriodTo());
                    OrganicFarming_SingleItem.set_Accreditation(statusResponse.getOrganicFarmingResponses().get(0)
                            .get_AccreditationType());
                    OrganicFarming_SingleItem.set_CertifiedProduct(statusResponse.getOrganicFarmingResponses().get(0)
                            .get_CertifiedProducts());
                    OrganicFarming_SingleItem.set_Jurisdiction(statusResponse.getOrganicFarmingResponses().get(0)
                            .get_Jurisdiction());
                    OrganicFarming_SingleItem.set_profileName(statusResponse.getOrganicFarmingResponses().get(0)
                            .get_ProfileName());
                    OrganicFarming_SingleItem.set_CultivationArea(statusResponse.getOrganicFarmingResponses().get(0)
                            .get_CultivationArea());
                    OrganicFarming_SingleItem.set_CultivationAreaUom(statusResponse.getOrganicFarmingResponses().
                            get(0).get_CultivationAreaUom());
                    OrganicFarming_SingleItem.set_CertifiedProductName(statusResponse.getOrganicFarmingResponses().
                            get(0).getCertified_products_name());

                    // A local id of 0 is written here, while OrganicFarmingListFragment writes the
                    // stored record's id.
                    OrganicFarming_SingleItem.setLocalId(0);
                    // Navigation runs only once the fields above were updated.
                    Fragment fragment=new Organic_Farmer_View_Edit_Fragment();
                    replaceFragment(fragment);
                }
            }
        }
}
