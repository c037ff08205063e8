/*
 * Lists locally stored irrigation records and opens a screen to view or add one. onCreateView
 * loads every record from IrrigationProvider and makes one row per record, showing its source and
 * method of irrigation, with multi-value text trimmed. A row tap copies the full record into the
 * static Irrigation_SingleItem holder and then swaps in SourceOfIrrigation_View_Edit_Fragment. The
 * add button swaps in SourceOfIrrigationFragment instead, and both go through replaceFragment,
 * which pushes the new screen onto the back stack.
 */
package com.miritro.fpo.view.fragment.addfarmer.userprofile.viewlist;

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
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.database.addfarmer_provider.IrrigationProvider;
import com.miritro.fpo.database.model.IrrigationMaster;
import com.miritro.fpo.interfaces.RecyclerviewItemClickListener;
import com.miritro.fpo.model.Recycler_RowItem_Circleview;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.adapter.CustomRecyclerviewCircleviewAdapter;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.SourceOfIrrigationFragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.view.edit.SourceOfIrrigation_View_Edit_Fragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.view.model.Irrigation_SingleItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter positions index straight into irrigationMasters. This stays valid because every branch
 * of the row-building loop adds exactly one row per record, in order.
 */
public class SourceOfIrrigationListFragment extends Fragment implements RecyclerviewItemClickListener,View.OnClickListener {
    private RecyclerView mRecyclerView;
    private List<Recycler_RowItem_Circleview> rowItems;
    private CustomRecyclerviewCircleviewAdapter mAdapter;
    FloatingActionButton addButton;
    /**
     * Kept after onCreateView so a row tap can read every field of its record, not just the two
     * shown in the row.
     */
    ArrayList<IrrigationMaster> irrigationMasters;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_recyclerview,container,false);
        // Any exception during setup is printed and the inflated view is returned anyway, leaving
        // the list unbound if the failure came before setAdapter.
        try {
            mRecyclerView=(RecyclerView)view.findViewById(R.id.recycler_view);
            addButton=(FloatingActionButton)view.findViewById(R.id.fab_farm_implements_add_button);
            addButton.setOnClickListener(this);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            rowItems = new ArrayList<Recycler_RowItem_Circleview>();
            irrigationMasters=new ArrayList<IrrigationMaster>();
            // The cast expects the provider to return an ArrayList; any other List type throws
            // ClassCastException, which the catch below absorbs.
            irrigationMasters= (ArrayList<IrrigationMaster>)IrrigationProvider.get_IrrigationMaster();
            Log.e("Irrigation size Values ",irrigationMasters.size()+"");
            // The isEmpty check keeps get(0) in the log call from running on an empty list.
            if(!irrigationMasters.isEmpty()){
                Log.e("Source of irrigation",String.valueOf(irrigationMasters.get(0).get_Source_of_Irrigation()));
            }
                for(int i=0;i<irrigationMasters.size();i++){
                    Recycler_RowItem_Circleview item=null;
                    // Multi-valued entries are shortened to their first value followed by ".."
                    if(irrigationMasters.get(i).get_Method_Of_Irrigation()!=null){
                        if((irrigationMasters.get(i).get_Source_of_Irrigation().contains(","))
                                &&(irrigationMasters.get(i).get_Method_Of_Irrigation().contains(","))){
                            // Example: source "Well,Canal" with method "Drip,Sprinkler" gives a
                            // row of "Well.." and "Drip..", because split keeps the text before
                            // the first comma as element 0.
                            String sourceIrrigation[]=irrigationMasters.get(i).get_Source_of_Irrigation().split(",");
                            String methodIrrigation[]=irrigationMasters.get(i).get_Method_Of_Irrigation().split(",");
                            item = new Recycler_RowItem_Circleview(sourceIrrigation[0]+"..",methodIrrigation[0]+"..",R.drawable.ic_right_arrow_grey_24);
                            rowItems.add(item);
                        }else if((irrigationMasters.get(i).get_Source_of_Irrigation().contains(","))
                                &&!(irrigationMasters.get(i).get_Method_Of_Irrigation().contains(","))){
                            String sourceIrrigation[]=irrigationMasters.get(i).get_Source_of_Irrigation().split(",");
                            // Example: "Well,Canal" with "Drip" shows "Well.." and "Drip"
                            // unchanged.
                            item = new Recycler_RowItem_Circleview(sourceIrrigation[0]+"..",irrigationMasters.get(i).get_Method_Of_Irrigation(),R.drawable.ic_right_arrow_grey_24);
                            rowItems.add(item);

                        }else if(!(irrigationMasters.get(i).get_Source_of_Irrigation().contains(","))
                                &&(irrigationMasters.get(i).get_Method_Of_Irrigation().contains(","))){
                            String methodIrrigation[]=irrigationMasters.get(i).get_Method_Of_Irrigation().split(",");
                            item = new Recycler_RowItem_Circleview(irrigationMasters.get(i).get_Source_of_Irrigation(),methodIrrigation[0]+"..",R.drawable.ic_right_arrow_grey_24);

                            rowItems.add(item);
                        }else{
                            // Neither value contains a comma, so both show in full.
                            item = new Recycler_RowItem_Circleview(irrigationMasters.get(i).get_Source_of_Irrigation(),
                                    irrigationMasters.get(i).get_Method_Of_Irrigation(),
                                    R.drawable.ic_right_arrow_grey_24);
                            rowItems.add(item);
                        }

                    }else{
                        // Here the method is null and is passed to the row as it is; only the
                        // source can be shortened.
                        if(irrigationMasters.get(i).get_Source_of_Irrigation().contains(",")){
                            // A source starting with a comma, such as ",Canal", has an empty first
                            // element, so the row shows just "..".
                            String sourceIrrigation[]=irrigationMasters.get(i).get_Source_of_Irrigation().split(",");
                            item = new Recycler_RowItem_Circleview(sourceIrrigation[0]+"..",irrigationMasters.get(i).get_Method_Of_Irrigation(),R.drawable.ic_right_arrow_grey_24);
                            rowItems.add(item);
                        }else{
                            item = new Recycler_RowItem_Circleview(irrigationMasters.get(i).get_Source_of_Irrigation(),
                                    irrigationMasters.get(i).get_Method_Of_Irrigation(),
                                    R.drawable.ic_right_arrow_grey_24);
                            rowItems.add(item);
                        }

                    }
                }

            // The adapter is attached only after every record has its row.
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
        // Nine fields plus the local id are copied into the static holder. Whatever reads it next
        // sees the last tapped record.
        Irrigation_SingleItem.set_Source_of_Irrigation(irrigationMasters.get(position).get_Source_of_Irrigation());
        Irrigation_SingleItem.set_No_Of_well(irrigationMasters.get(position).get_No_Of_well());
        Irrigation_SingleItem.set_No_Of_TubeWell(irrigationMasters.get(position).get_No_Of_TubeWell());
        Irrigation_SingleItem.set_Method_Of_Irrigation(irrigationMasters.get(position).get_Method_Of_Irrigation());
        Irrigation_SingleItem.set_Subsidy_Availed(irrigationMasters.get(position).get_Subsidy_Availed());
        Irrigation_SingleItem.set_Years_Of_Subsidy_Claimed(irrigationMasters.get(position).get_Years_Of_Subsidy_Claimed());
        Irrigation_SingleItem.set_Farm_Pond(irrigationMasters.get(position).get_Farm_Pond());
        Irrigation_SingleItem.set_Subsidy_Availed_FarmPond(irrigationMasters.get(position).get_Subsidy_Availed_FarmPond());
        Irrigation_SingleItem.set_Interested_To_Construct_FarmPond(irrigationMasters.get(position).get_Interested_To_Construct_FarmPond());
        Irrigation_SingleItem.setLocalId(irrigationMasters.get(position).getLocalId());
        // Navigation follows the copy, so the holder is complete before the edit screen is
        // created.
        Fragment fragment=new SourceOfIrrigation_View_Edit_Fragment();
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
                Fragment fragment=new SourceOfIrrigationFragment();
                fragment.setArguments(bundle);
                replaceFragment(fragment);
                break;
            default:
                break;

        }
    }
    public void replaceFragment(Fragment fragment) {
        // The activity's static container is emptied first. The replace then runs with custom
        // animations set before it, and the back stack entry lets Back return to this list.
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
