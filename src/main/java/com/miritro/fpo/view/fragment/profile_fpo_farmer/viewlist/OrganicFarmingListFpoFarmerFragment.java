/*
 * Builds a list screen from the organic farming records that a local provider returns, and lets
 * the user open one record or start a new entry. onCreateView loads the records into
 * organicFarmingList and derives one row item per record in the same order, so a clicked row
 * position indexes straight back into that list. A row click copies the record's fields into the
 * static OrganicFarming_SingleItem_FpoFarmer holder before opening the view/edit fragment, which
 * is created with no arguments of its own. Row clicks and the add button both leave through
 * replaceFragment, which puts this screen on the back stack.
 */
package com.miritro.fpo.view.fragment.profile_fpo_farmer.viewlist;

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
import com.miritro.fpo.database.profile_fpo_farmer.Organic_FarmingProvider_FpoFarmer;
import com.miritro.fpo.database.profile_fpo_farmer.model.OrganicFarmingMaster_FpoFarmer;
import com.miritro.fpo.interfaces.RecyclerviewItemClickListener;
import com.miritro.fpo.model.Recycler_RowItem_Circleview;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.adapter.CustomRecyclerviewCircleviewAdapter;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.OrganicFarmerFpoFarmerFragment;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.view.edit.Organic_Farmer_View_Edit_Fragment_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.view.model.OrganicFarming_SingleItem_FpoFarmer;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the adapter's row listener and the add button's listener, so the two kinds of tap
 * arrive in the two onClick overloads below.
 */
public class OrganicFarmingListFpoFarmerFragment extends Fragment implements RecyclerviewItemClickListener,View.OnClickListener {

    private List<Recycler_RowItem_Circleview> rowItems;
    private CustomRecyclerviewCircleviewAdapter mAdapter;
    private RecyclerView mRecyclerView;
    FloatingActionButton fabAddButton;
    /**
     * Kept after the rows are built so that onClick(View, int) can find the full record behind a
     * row by its position.
     */
    ArrayList<OrganicFarmingMaster_FpoFarmer> organicFarmingList ;
    public OrganicFarmingListFpoFarmerFragment(){

    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recyclerview, container, false);
        // Any exception while building the list is printed and swallowed, so the inflated view is
        // still returned; if the failure comes before setAdapter, the list has no adapter.
        try {
            if(FPOApplication.get_FPO_FarmerName()!=null) {
                HomeActivity._ToolbarTextview.setText(FPOApplication.get_FPO_FarmerName());
            }
            mRecyclerView =  rootView.findViewById(R.id.recycler_view);
            fabAddButton =  rootView.findViewById(R.id.fab_farm_implements_add_button);
            fabAddButton.setOnClickListener(this);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            //Setting default animator class
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            rowItems = new ArrayList<>();
            organicFarmingList = new ArrayList<>();
            organicFarmingList = (ArrayList) Organic_FarmingProvider_FpoFarmer.get_Organic_FarmingDetailsList();

            for(int index=0;index< organicFarmingList.size();index++){
                OrganicFarmingMaster_FpoFarmer organicFarmingMaster = organicFarmingList.get(index);
                Recycler_RowItem_Circleview rowItem = null;
                // Only the exact string "Yes" picks the certified layout, with the certification
                // number as the first text and the land identification as the second. Any other
                // value shows the land identification and the cultivation area. For example, a
                // record with "No", land "L-7" and area "2.5" gives the row ("L-7", "2.5").
                if(organicFarmingMaster.get_OrganicFarmingCertification().equals("Yes")) {
                     rowItem = new Recycler_RowItem_Circleview(organicFarmingList.get(index).get_CertificationNumber(),organicFarmingList.get(index).get_LandIdentification(),
                             R.drawable.ic_right_arrow_grey_24);
                } else{
                     rowItem = new Recycler_RowItem_Circleview(organicFarmingList.get(index).get_LandIdentification(),organicFarmingList.get(index).get_CultivationArea(),
                             R.drawable.ic_right_arrow_grey_24);
                }


                // Rows are appended one per record in list order, which keeps row positions equal
                // to list indexes.
                rowItems.add(rowItem);
            }
            //Initialize with data/list and context
            mAdapter = new CustomRecyclerviewCircleviewAdapter(rowItems,R.layout.fragment_recyclerview_row_item,getActivity());
            mRecyclerView.setAdapter(mAdapter);
            // Registering this fragment routes row taps to onClick(View, int).
            mAdapter.setClickListener(this);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onClick(View v, int position) {
        // The adapter position is used directly as an index into organicFarmingList, which relies
        // on the one-to-one order set up in onCreateView.
        OrganicFarmingMaster_FpoFarmer organicFarmingMaster = organicFarmingList.get(position);
        // Only these fields and the local id are written here; any other field of the static
        // holder keeps whatever value it held before.
        OrganicFarming_SingleItem_FpoFarmer.set_OrganicFarmingCertification(organicFarmingMaster.get_OrganicFarmingCertification());
        OrganicFarming_SingleItem_FpoFarmer.set_CertificationNumber( organicFarmingList.get(position).get_CertificationNumber());
        OrganicFarming_SingleItem_FpoFarmer.set_DateOfCertification( organicFarmingList.get(position).get_DateOfCertification());
        OrganicFarming_SingleItem_FpoFarmer.set_EffectivePeriodFromDate( organicFarmingList.get(position).get_EffectivePeriodFromDate());
        OrganicFarming_SingleItem_FpoFarmer.set_EffectivePeriodToDate( organicFarmingList.get(position).get_EffectivePeriodToDate());
        OrganicFarming_SingleItem_FpoFarmer.set_AgencyName( organicFarmingList.get(position).get_AgencyName());
        OrganicFarming_SingleItem_FpoFarmer.set_Accreditation( organicFarmingList.get(position).get_Accreditation());
        OrganicFarming_SingleItem_FpoFarmer.set_CertifiedProduct( organicFarmingList.get(position).get_CertifiedProduct());
        OrganicFarming_SingleItem_FpoFarmer.set_Jurisdiction( organicFarmingList.get(position).get_Jurisdiction());
        OrganicFarming_SingleItem_FpoFarmer.set_CultivationArea( organicFarmingList.get(position).get_CultivationArea());
        OrganicFarming_SingleItem_FpoFarmer.setLocalId(organicFarmingMaster.getLocalId());
        // The holder is filled before this fragment is shown, since the record reaches it only
        // through that static holder.
        Fragment fragment = new Organic_Farmer_View_Edit_Fragment_FpoFarmer();
        replaceFragment(fragment);

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Add implement button click event
            case R.id.fab_farm_implements_add_button:

                Bundle bundlee = new Bundle();
                // Opens the new-entry fragment with the "message" flag set to false.
                bundlee.putBoolean("message", false);
                Fragment fragmentt = new OrganicFarmerFpoFarmerFragment();
                // set Fragmentclass Arguments
                fragmentt.setArguments(bundlee);
                replaceFragment(fragmentt);

                break;
        }
    }
    public void replaceFragment(Fragment fragm) {
        // Clears the views in the activity's shared container first, then replaces whatever is in
        // frame_container, using slide animations.
        HomeActivity.mContainer.removeAllViews();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in,
                R.anim.right_to_left_out);
        fragmentTransaction.replace(R.id.frame_container, fragm);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Adding the transaction to the back stack lets the back button return to this list.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

    }
}
