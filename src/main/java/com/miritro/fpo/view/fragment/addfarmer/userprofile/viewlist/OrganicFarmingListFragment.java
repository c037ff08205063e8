/*
 * Lists locally stored organic farming records and opens a screen to view or add one. onCreateView
 * reads every record from Organic_FarmingProvider, turns each into one row for
 * CustomRecyclerviewCircleviewAdapter, and registers this fragment as both the row listener and
 * the button listener. A row tap copies the matching record into the static
 * OrganicFarming_SingleItem holder and then swaps in Organic_Farmer_View_Edit_Fragment. The add
 * button swaps in OrganicFarmerFragment instead, and both swaps go through replaceFragment.
 */
package com.miritro.fpo.view.fragment.addfarmer.userprofile.viewlist;

import android.os.Bundle;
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
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.database.addfarmer_provider.Organic_FarmingProvider;
import com.miritro.fpo.database.model.OrganicFarmingMaster;
import com.miritro.fpo.interfaces.RecyclerviewItemClickListener;
import com.miritro.fpo.model.Recycler_RowItem_Circleview;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.adapter.CustomRecyclerviewCircleviewAdapter;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.OrganicFarmerFragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.view.edit.Organic_Farmer_View_Edit_Fragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.view.model.OrganicFarming_SingleItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter positions index straight into farmingMasters. That holds because onCreateView adds
 * exactly one row per record, in the same order.
 */
public class OrganicFarmingListFragment extends Fragment implements RecyclerviewItemClickListener,View.OnClickListener {
    private RecyclerView mRecyclerView;
    private List<Recycler_RowItem_Circleview> rowItems;
    private CustomRecyclerviewCircleviewAdapter mAdapter;
    FloatingActionButton addButton;
    /**
     * Kept after onCreateView so onClick(View, int) can look up the full record behind a tapped
     * row; it is filled only when the view is created.
     */
    ArrayList<OrganicFarmingMaster> farmingMasters;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_recyclerview,container,false);
        // Any exception while building the list is printed and the inflated view is still
        // returned, so the screen opens with whatever was bound before the failure, possibly with
        // no adapter at all.
        try {
            mRecyclerView=(RecyclerView)view.findViewById(R.id.recycler_view);
            addButton=(FloatingActionButton)view.findViewById(R.id.fab_farm_implements_add_button);
            addButton.setOnClickListener(this);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            rowItems = new ArrayList<Recycler_RowItem_Circleview>();
            farmingMasters=new ArrayList<OrganicFarmingMaster>();
            // The cast expects the provider to return an ArrayList; any other List type throws
            // ClassCastException, which the catch below absorbs.
            farmingMasters= (ArrayList<OrganicFarmingMaster>)Organic_FarmingProvider.get_Organic_FarmingDetailsList();
            for(int i=0;i<farmingMasters.size();i++){
                OrganicFarmingMaster farmingMaster_SingleItem=   farmingMasters.get(i);
                Recycler_RowItem_Circleview item =null;
                // This is an exact, case-sensitive match. Only "1" (certified) shows certification number
                // over land identification; any other value shows land
                // identification over cultivation area.
                if(farmingMaster_SingleItem.get_OrganicFarmingCertification().equals("1")){
                      item = new Recycler_RowItem_Circleview(farmingMasters.get(i).get_CertificationNumber(),farmingMasters.get(i).get_LandIdentification(),
                            R.drawable.ic_right_arrow_grey_24);;
                }else{
                      item = new Recycler_RowItem_Circleview(farmingMasters.get(i).get_LandIdentification(),farmingMasters.get(i).get_CultivationArea(),
                         R.drawable.ic_right_arrow_grey_24);;
                }

                rowItems.add(item);
            }
            // The adapter and its click listener are attached only after rowItems is complete, so
            // the list starts with every row.
            mAdapter=new CustomRecyclerviewCircleviewAdapter(rowItems,R.layout.fragment_recyclerview_row_item,getActivity());
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onClick(View view, int position) {
        // The holder is static and only the fields set below change. Others, such as the land id,
        // profile name or cultivation area unit, keep whatever they last held.
        OrganicFarmingMaster single_item=  farmingMasters.get(position);

        OrganicFarming_SingleItem.set_OrganicFarmingCertification(single_item.get_OrganicFarmingCertification());
        OrganicFarming_SingleItem.set_CertificationNumber(farmingMasters.get(position).get_CertificationNumber());
        OrganicFarming_SingleItem.set_DateOfCertification(farmingMasters.get(position).get_DateOfCertification());
        OrganicFarming_SingleItem.set_EffectivePeriodFromDate(farmingMasters.get(position).get_EffectivePeriodFromDate());
        OrganicFarming_SingleItem.set_EffectivePeriodToDate(farmingMasters.get(position).get_EffectivePeriodToDate());
        OrganicFarming_SingleItem.set_AgencyName(farmingMasters.get(position).get_AgencyName());
        OrganicFarming_SingleItem.set_Accreditation(farmingMasters.get(position).get_Accreditation());
        OrganicFarming_SingleItem.set_CertifiedProduct(farmingMasters.get(position).get_CertifiedProduct());
        OrganicFarming_SingleItem.set_Jurisdiction(farmingMasters.get(position).get_Jurisdiction());
        OrganicFarming_SingleItem.set_CultivationArea(farmingMasters.get(position).get_CultivationArea());
        // The local id is the stored record's own; the server path in
        // OrganicFarmingListViewFragment writes 0 here instead.
        OrganicFarming_SingleItem.setLocalId(single_item.getLocalId());
        // Navigation comes last so the holder is fully filled before the next screen is created.
        Fragment fragment=new Organic_Farmer_View_Edit_Fragment();
        replaceFragment(fragment);
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        switch (id){
            case R.id.fab_farm_implements_add_button:
                Bundle bundle=new Bundle();
                // The add form always receives the "message" flag as false from this screen.
                bundle.putBoolean("message",false);
                Fragment fragment=new OrganicFarmerFragment();
                fragment.setArguments(bundle);
                replaceFragment(fragment);
                break;
            default:
                break;

        }
    }
    public void replaceFragment(Fragment fragment) {
        // Views in the activity's static container are cleared before the transaction replaces
        // frame_container.
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // Custom animations apply only to operations added after this call, so it has to stay
        // before replace.
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Adding to the back stack lets Back return to this list.
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
