/*
 * Shows the irrigation entries stored on the device as a list, and opens either an edit screen for
 * a tapped entry or an empty add form. onCreateView reads the entries from
 * IrrigationProvider_FpoFarmer and builds exactly one row per entry, in the same order, so a row
 * position is also an index into irrigationList. A row tap copies that entry's fields into the
 * static Irrigation_SingleItem_FpoFarmer holder before navigating, because the edit fragment is
 * created with no arguments. Both click paths change screens through replaceFragment.
 */
package com.miritro.fpo.view.fragment.profile_fpo_farmer.viewlist;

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
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.database.profile_fpo_farmer.IrrigationProvider_FpoFarmer;
import com.miritro.fpo.database.profile_fpo_farmer.model.IrrigationMaster_FpoFarmer;
import com.miritro.fpo.interfaces.RecyclerviewItemClickListener;
import com.miritro.fpo.model.Recycler_RowItem_Circleview;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.adapter.CustomRecyclerviewCircleviewAdapter;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.SourceOfIrrigationFpoFarmerFragment;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.view.edit.SourceOfIrrigation_View_Edit_Fragment_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.view.model.Irrigation_SingleItem_FpoFarmer;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the adapter's row-click listener and as the add button's click listener; the two
 * onClick overloads are told apart by their parameters.
 */
public class SourceOfIrrigationListFpoFarmerFragment extends Fragment implements RecyclerviewItemClickListener, View.OnClickListener
{

    private List<Recycler_RowItem_Circleview> rowItems;

    private RecyclerView mRecyclerView;

    private CustomRecyclerviewCircleviewAdapter mAdapter;

    FloatingActionButton addButton;

    /**
     * Row positions handed to onClick(View, int) index straight into this list, which holds only
     * because onCreateView adds one row per entry in list order.
     */
    ArrayList<IrrigationMaster_FpoFarmer> irrigationList;


    @Override
    public void onClick(View v) {
        // Only the add button is handled; a click from any other view id does nothing.
        switch (v.getId()) {

            case R.id.fab_farm_implements_add_button:

                // A new form fragment is built on each tap and given only the "message" flag, set
                // to false here.
                Bundle bundle = new Bundle();
                bundle.putBoolean("message", false);

                SourceOfIrrigationFpoFarmerFragment mSourceOfIrrigationFragment = new SourceOfIrrigationFpoFarmerFragment();
                mSourceOfIrrigationFragment.setArguments(bundle);
                replaceFragment(mSourceOfIrrigationFragment);

                break;
        }
    }
    @Override
    public void onClick(View view, int position)
    {
        // Every field of the tapped entry goes into the static holder first; the edit fragment
        // below gets no arguments, so these static values are all that travels to it.
        Irrigation_SingleItem_FpoFarmer.set_Source_of_Irrigation(irrigationList.get(position).get_Source_of_Irrigation());
        Irrigation_SingleItem_FpoFarmer.set_No_Of_well(irrigationList.get(position).get_No_Of_well());
        Irrigation_SingleItem_FpoFarmer.set_No_Of_TubeWell(irrigationList.get(position).get_No_Of_TubeWell());
        Irrigation_SingleItem_FpoFarmer.set_Method_Of_Irrigation(irrigationList.get(position).get_Method_Of_Irrigation());
        Irrigation_SingleItem_FpoFarmer.set_Subsidy_Availed(irrigationList.get(position).get_Subsidy_Availed());
        Irrigation_SingleItem_FpoFarmer.set_Years_Of_Subsidy_Claimed(irrigationList.get(position).get_Years_Of_Subsidy_Claimed());
        Irrigation_SingleItem_FpoFarmer.set_Farm_Pond(irrigationList.get(position).get_Farm_Pond());
        Irrigation_SingleItem_FpoFarmer.set_Subsidy_Availed_FarmPond(irrigationList.get(position).get_Subsidy_Availed_FarmPond());
        Irrigation_SingleItem_FpoFarmer.set_Interested_To_Construct_FarmPond(irrigationList.get(position).get_Interested_To_Construct_FarmPond());
        // The stored entry's own local id is kept, whereas the server path in
        // SourceOfIrrigationListViewFpoFarmerFragment sets it to 0.
        Irrigation_SingleItem_FpoFarmer.setLocalId(irrigationList.get(position).getLocalId());
        replaceFragment(new SourceOfIrrigation_View_Edit_Fragment_FpoFarmer());


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recyclerview, container, false);

        // Any exception in this block is printed and the inflated view is still returned, in which
        // case the list may have no adapter and show no rows.
        try {
            // The toolbar is a static view on HomeActivity, so its text changes only when a farmer
            // name is set and otherwise keeps whatever it showed before.
            if (FPOApplication.get_FPO_FarmerName() != null) {
                HomeActivity._ToolbarTextview.setText(FPOApplication.get_FPO_FarmerName());
            }


        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        addButton = (FloatingActionButton) view.findViewById(R.id.fab_farm_implements_add_button);
        addButton.setOnClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        rowItems = new ArrayList<>();

            irrigationList = new ArrayList<IrrigationMaster_FpoFarmer>();
            // The cast throws ClassCastException, caught below, if the provider returns a List
            // that is not an ArrayList.
            irrigationList = (ArrayList<IrrigationMaster_FpoFarmer>) IrrigationProvider_FpoFarmer.get_IrrigationMaster();
        Log.e("Irrigation size Values ",""+irrigationList.size());
            // Guarded so the debug log does not index into an empty list.
            if (!irrigationList.isEmpty()) {
                Log.e("Source of irrigation", String.valueOf(irrigationList.get(0).get_Source_of_Irrigation()));
            }

        // Multi-valued entries are shortened to their first value followed by ".."
        for (int i = 0; i < irrigationList.size(); i++)
        {
                // With a null method only the source can be shortened, so the row's second cell is
                // given null.
                if(irrigationList.get(i).get_Method_Of_Irrigation() != null)
                {
                    // Example: source "Well,Canal" with method "Drip,Sprinkler" gives the cells
                    // "Well.." and "Drip.."; split keeps only the text before the first comma.
                    if (irrigationList.get(i).get_Source_of_Irrigation().contains(",") && irrigationList.get(i).get_Method_Of_Irrigation().contains(","))
                    {
                        String Source[] = irrigationList.get(i).get_Source_of_Irrigation().split(",");
                        String Method[] = irrigationList.get(i).get_Method_Of_Irrigation().split(",");
                        Recycler_RowItem_Circleview item = new Recycler_RowItem_Circleview(Source[0] + "..", Method[0] + "..", R.drawable.ic_right_arrow_grey_24);
                        rowItems.add(item);
                    }
                    else if(irrigationList.get(i).get_Source_of_Irrigation().contains(",") && !irrigationList.get(i).get_Method_Of_Irrigation().contains(","))
                    {
                        String Source[] = irrigationList.get(i).get_Source_of_Irrigation().split(",");
                        Recycler_RowItem_Circleview item = new Recycler_RowItem_Circleview(Source[0] + "..", irrigationList.get(i).get_Method_Of_Irrigation(), R.drawable.ic_right_arrow_grey_24);
                        rowItems.add(item);
                    }
                    else if(!irrigationList.get(i).get_Source_of_Irrigation().contains(",") && irrigationList.get(i).get_Method_Of_Irrigation().contains(","))
                    {
                        String Method[] = irrigationList.get(i).get_Method_Of_Irrigation().split(",");
                        Recycler_RowItem_Circleview item = new Recycler_RowItem_Circleview(irrigationList.get(i).get_Source_of_Irrigation(), Method[0] + "..", R.drawable.ic_right_arrow_grey_24);
                        rowItems.add(item);
                    }
                    else
                    {
                        // Neither value has a comma, so both are shown exactly as stored.
                        Recycler_RowItem_Circleview item = new Recycler_RowItem_Circleview(irrigationList.get(i).get_Source_of_Irrigation(), irrigationList.get(i).get_Method_Of_Irrigation(), R.drawable.ic_right_arrow_grey_24);
                        rowItems.add(item);
                    }
                }
                else
                {
                    if (irrigationList.get(i).get_Source_of_Irrigation().contains(","))
                    {
                        String Source[] = irrigationList.get(i).get_Source_of_Irrigation().split(",");
                        Recycler_RowItem_Circleview item = new Recycler_RowItem_Circleview(Source[0] + "..", irrigationList.get(i).get_Method_Of_Irrigation(), R.drawable.ic_right_arrow_grey_24);
                        rowItems.add(item);
                    }
                    else
                    {
                        Recycler_RowItem_Circleview item = new Recycler_RowItem_Circleview(irrigationList.get(i).get_Source_of_Irrigation(), irrigationList.get(i).get_Method_Of_Irrigation(), R.drawable.ic_right_arrow_grey_24);
                        rowItems.add(item);
                    }
            }
        }

        // The adapter receives the rows in irrigationList order, which the row-click handler
        // depends on.
        mAdapter = new CustomRecyclerviewCircleviewAdapter(rowItems, R.layout.fragment_recyclerview_row_item, getActivity());
        mRecyclerView.setAdapter(mAdapter);

        // Registering this fragment routes row taps to onClick(View, int).
        mAdapter.setClickListener(this);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return view;

    }

    /**
     * Both click paths change screens here; HomeActivity.mContainer is emptied of its views before
     * the transaction replaces frame_container.
     */
    public void replaceFragment(Fragment fragment) {
        HomeActivity.mContainer.removeAllViews();
        final FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        ft.replace(R.id.frame_container, fragment);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // The back-stack entry lets the back button return to this list, whose rows are then built
        // again from the provider in onCreateView.
        ft.addToBackStack(null);
        ft.commit();
    }


}
