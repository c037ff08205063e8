/*
 * Shows a farmer's livestock as rows of name and variety, and sends taps to an edit screen or a
 * blank add form. Rows are built one per LivestockList entry in list order, so adapter positions
 * index the source list. A row tap copies every field of the chosen entry into the static
 * Livestock_SingleItem holder and then opens Live_Stock_View_edit_fragment with no arguments. Both
 * paths go through replaceFragment, which clears HomeActivity's container and pushes the new
 * fragment onto the back stack.
 */
package com.miritro.fpo.view.fragment.addfarmer.userprofile.viewlist;

import android.annotation.SuppressLint;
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
import com.miritro.fpo.interfaces.RecyclerviewItemClickListener;
import com.miritro.fpo.model.Recycler_RowItem_Circleview;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.adapter.CustomRecyclerviewCircleviewAdapter;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.LiveStocksFragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.model.webrequest.LivestockList;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.view.edit.Live_Stock_View_edit_fragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.view.model.Livestock_SingleItem;

import java.util.ArrayList;
import java.util.List;

public class Livestock_ListFragment extends Fragment implements RecyclerviewItemClickListener, View.OnClickListener {
    FloatingActionButton livestockAddButton;
    /**
     * Held only in this field. The list constructor keeps the reference without copying it or
     * saving it to arguments, so a fragment recreated through the no-argument constructor has a
     * null list and shows no rows.
     */
    List<LivestockList> livestockList;
    private RecyclerView mRecyclerView;
    private CustomRecyclerviewCircleviewAdapter mAdapter;
    private List<Recycler_RowItem_Circleview> rowItems;
    private int[] mColorArray = {R.color.colorPrimary, R.color.colorAccent, R.color.colorPrimary,
            R.color.colorAccent, R.color.colorPrimary, R.color.colorAccent, R.color.colorPrimary,
            R.color.colorAccent, R.color.colorPrimary, R.color.colorAccent, R.color.colorPrimary,
            R.color.colorAccent, R.color.colorPrimary, R.color.colorAccent, R.color.colorPrimary,
            R.color.colorAccent, R.color.colorPrimary, R.color.colorAccent, R.color.colorPrimary,
            R.color.colorAccent};

    public Livestock_ListFragment(){

    }

    @SuppressLint("ValidFragment")
    public Livestock_ListFragment(List<LivestockList> livestockList) {
        this.livestockList = livestockList;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recyclerview, container, false);
        // Any exception during setup is only printed. The inflated view is still returned,
        // possibly without an adapter or a listener on the add button.
        try {
            livestockAddButton = (FloatingActionButton) view.findViewById(R.id.fab_farm_implements_add_button);
            livestockAddButton.setOnClickListener(this);
            //// Recyclerview Code
            mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            rowItems = new ArrayList<Recycler_RowItem_Circleview>();
            // A null or empty list gets no adapter, so the RecyclerView stays blank and no row
            // clicks arrive.
            if (livestockList!=null && livestockList.size()>0){
                for (int i = 0; i < livestockList.size(); i++) {
                    Recycler_RowItem_Circleview item = new Recycler_RowItem_Circleview(livestockList.get(i).getmLivestockName(), livestockList.get(i).getmLivestockVarietyName(), R.drawable.ic_right_arrow_grey_24);
                    rowItems.add(item);
                }
                mAdapter = new CustomRecyclerviewCircleviewAdapter(rowItems, R.layout.fragment_recyclerview_row_item, getActivity());
                mRecyclerView.setAdapter(mAdapter);
                mAdapter.setClickListener(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    public void replaceFragment(Fragment someFragment) {
        // Clears the static container's views and then pushes the target with a back-stack entry,
        // so Back returns here. It throws NullPointerException when the fragment is detached,
        // because getActivity() is then null.
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        ft.replace(R.id.frame_container, someFragment);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The id is named for farm implements because all three lists inflate the same
            // fragment_recyclerview layout and share its button.
            case R.id.fab_farm_implements_add_button:
                Bundle bundle = new Bundle();
                bundle.putBoolean("message", false);
                Fragment fragment2 = new LiveStocksFragment();
                fragment2.setArguments(bundle);
                replaceFragment(fragment2);
                break;
        }
    }

    @Override
    public void onClick(View view, int position) {

        // position indexes livestockList directly. The holder is static, so these values stay
        // until the next row tap overwrites them.
        Livestock_SingleItem.setmLivestock_id(livestockList.get(position).getmLivestock_id());
        Livestock_SingleItem.setmFarmerUserId(livestockList.get(position).getmFarmerUserId());
        Livestock_SingleItem.setmLivestockTypeId(livestockList.get(position).getmLivestockTypeId());
        Livestock_SingleItem.setmLivestockTypeName(livestockList.get(position).getmLivestockTypeName());
        Livestock_SingleItem.setmLivestockId(livestockList.get(position).getmLivestockNameId());
        Livestock_SingleItem.setmLivestockName(livestockList.get(position).getmLivestockName());
        Livestock_SingleItem.setmLivestockVarietyId(livestockList.get(position).getmLivestockVarietyId());
        Livestock_SingleItem.setmLivestockVarietyName(livestockList.get(position).getmLivestockVarietyName());
        Livestock_SingleItem.setmNo_OfLivestick(livestockList.get(position).getmNo_OfLivestick());
        Livestock_SingleItem.setmPurchase_loan(livestockList.get(position).getmPurchase_loan());
        Livestock_SingleItem.setmInstitution(livestockList.get(position).getmInstitution());
        Livestock_SingleItem.setmInsurance_coverage(livestockList.get(position).getmInsurance_coverage());
        Livestock_SingleItem.setmInsurance_validity_from(livestockList.get(position).getmInsurance_validity_from());
        Livestock_SingleItem.setmInsurance_validity_to(livestockList.get(position).getmInsurance_validity_to());
        Livestock_SingleItem.setmStatus(livestockList.get(position).getmStatus());

        // The edit fragment gets no arguments. The chosen livestock reaches it only through the
        // static holder filled above.
        replaceFragment(new Live_Stock_View_edit_fragment() );
    }


}
