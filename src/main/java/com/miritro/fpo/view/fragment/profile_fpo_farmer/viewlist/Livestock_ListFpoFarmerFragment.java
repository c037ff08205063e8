/*
 * Shows a farmer's livestock as a list and sends taps either to an add form or to a view/edit
 * screen. The list arrives through the constructor, is kept as a serializable argument, and is
 * read back in onCreateView to build one row per animal entry: livestock name as the title and
 * variety name as the subtitle. A row tap copies the chosen entry's fields into static setters of
 * Livestock_SingleItem_FpoFarmer and then opens Live_Stock_View_edit_fragment_FpoFarmer without
 * arguments. The add button opens LiveStocksFpoFarmerFragment with "message" set to false. Both
 * paths go through replaceFragment, which adds a back stack entry.
 */
package com.miritro.fpo.view.fragment.profile_fpo_farmer.viewlist;

import android.annotation.SuppressLint;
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
import com.miritro.fpo.interfaces.RecyclerviewItemClickListener;
import com.miritro.fpo.model.Recycler_RowItem_Circleview;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.adapter.CustomRecyclerviewCircleviewAdapter;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.LiveStocksFpoFarmerFragment;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.model.webrequest.LivestockList_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.view.edit.Live_Stock_View_edit_fragment_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.view.model.Livestock_SingleItem_FpoFarmer;

import java.util.ArrayList;
import java.util.List;

public class Livestock_ListFpoFarmerFragment extends Fragment implements RecyclerviewItemClickListener,View.OnClickListener {

    private RecyclerView mRecyclerView;
    private CustomRecyclerviewCircleviewAdapter mAdapter;
    FloatingActionButton addButton;
    /**
     * Built in the same order as livestockList, so adapter position i is list index i.
     */
    private List<Recycler_RowItem_Circleview> rowItems;
    /**
     * Set by the constructor and replaced from the arguments whenever onCreateView runs.
     */
    List<LivestockList_FpoFarmer> livestockList;

    /**
     * Without arguments livestockList stays null. onCreateView then sets no adapter, and only the
     * add button works.
     */
    public Livestock_ListFpoFarmerFragment() {
    }
    /**
     * If the framework re-creates this fragment it uses the no-arg constructor, and the list
     * comes back from the arguments set here.
     */
    @SuppressLint("ValidFragment")
    public Livestock_ListFpoFarmerFragment(List<LivestockList_FpoFarmer> livestockList) {
        this.livestockList = livestockList;
        Bundle arguments = new Bundle();
        // Wrapped in an ArrayList so the bundle gets a Serializable whatever List type came in; a
        // null list throws NullPointerException here.
        arguments.putSerializable("livestockList", new ArrayList<>(livestockList));
        setArguments(arguments);
    }

    /**
     * Twenty entries alternating two colour resources, starting with colorPrimary, so even indexes
     * give colorPrimary and odd indexes give colorAccent; for example index 3 gives colorAccent.
     */
    private int[] mColorArray = new int[]{
            R.color.colorPrimary, R.color.colorAccent, R.color.colorPrimary, R.color.colorAccent, R.color.colorPrimary,
            R.color.colorAccent, R.color.colorPrimary, R.color.colorAccent, R.color.colorPrimary, R.color.colorAccent,
            R.color.colorPrimary, R.color.colorAccent, R.color.colorPrimary, R.color.colorAccent, R.color.colorPrimary,
            R.color.colorAccent, R.color.colorPrimary, R.color.colorAccent, R.color.colorPrimary, R.color.colorAccent
    };

    @Override
    public void onClick(View v) {
        // Only the add button's id is handled; clicks from other views do nothing.
        switch (v.getId()) {
            case R.id.fab_farm_implements_add_button:
                Bundle args = new Bundle();
                args.putBoolean("message", false);
                Fragment fragement = new LiveStocksFpoFarmerFragment();
                fragement.setArguments(args);
                replaceFragment(fragement);
                break;
        }
    }

    @Override
    public void onClick(View view, int position) {
        // Position indexes livestockList directly, which holds because rows were built from it in
        // order; fifteen fields are copied into static state.
        Livestock_SingleItem_FpoFarmer.setmLivestock_id(livestockList.get(position).getmLivestock_id());
        Livestock_SingleItem_FpoFarmer.setmFarmerUserId(livestockList.get(position).getmFarmerUserId());
        Livestock_SingleItem_FpoFarmer.setmLivestockTypeId(livestockList.get(position).getmLivestockTypeId());
        Livestock_SingleItem_FpoFarmer.setmLivestockTypeName(livestockList.get(position).getmLivestockTypeName());
        // The name id from the list item is stored through setmLivestockId.
        Livestock_SingleItem_FpoFarmer.setmLivestockId(livestockList.get(position).getmLivestockNameId());
        Livestock_SingleItem_FpoFarmer.setmLivestockName(livestockList.get(position).getmLivestockName());
        Livestock_SingleItem_FpoFarmer.setmLivestockVarietyId(livestockList.get(position).getmLivestockVarietyId());
        Livestock_SingleItem_FpoFarmer.setmLivestockVarietyName(livestockList.get(position).getmLivestockVarietyName());
        Livestock_SingleItem_FpoFarmer.setmNo_OfLivestick(livestockList.get(position).getmNo_OfLivestick());
        Livestock_SingleItem_FpoFarmer.setmPurchase_loan(livestockList.get(position).getmPurchase_loan());
        Livestock_SingleItem_FpoFarmer.setmInstitution(livestockList.get(position).getmInstitution());
        Livestock_SingleItem_FpoFarmer.setmInsurance_coverage(livestockList.get(position).getmInsurance_coverage());
        Livestock_SingleItem_FpoFarmer.setmInsurance_validity_from(livestockList.get(position).getmInsurance_validity_from());
        Livestock_SingleItem_FpoFarmer.setmInsurance_validity_to(livestockList.get(position).getmInsurance_validity_to());
        Livestock_SingleItem_FpoFarmer.setmStatus(livestockList.get(position).getmStatus());
        // The view/edit fragment gets no arguments, so all static values above must be set before
        // this call.
        replaceFragment(new Live_Stock_View_edit_fragment_FpoFarmer());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recyclerview, container, false);
        // Arguments take precedence, since a re-created fragment has its list only there.
        if (getArguments() != null) {
            livestockList = (List<LivestockList_FpoFarmer>) getArguments().getSerializable("livestockList");
        }
        // Any exception in view setup is printed, and the view is still returned as far as it was
        // built.
        try {
            if (FPOApplication.get_FPO_FarmerName() != null) {
                HomeActivity._ToolbarTextview.setText(FPOApplication.get_FPO_FarmerName());
            }
            addButton = (FloatingActionButton) rootView.findViewById(R.id.fab_farm_implements_add_button);
            addButton.setOnClickListener(this);
            mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);

            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            rowItems = new ArrayList<>();
            // A null or empty list leaves the RecyclerView without an adapter, so only the add
            // button responds.
            if (livestockList != null && livestockList.size() > 0) {
                for (int i = 0; i < livestockList.size(); i++) {
                    Recycler_RowItem_Circleview item = new Recycler_RowItem_Circleview(livestockList.get(i).getmLivestockName(), livestockList.get(i).getmLivestockVarietyName(), R.drawable.ic_right_arrow_grey_24);
                    rowItems.add(item);

                }
                mAdapter = new CustomRecyclerviewCircleviewAdapter(rowItems, R.layout.fragment_recyclerview_row_item, getActivity());
                mRecyclerView.setAdapter(mAdapter);
                // Row taps arrive in onClick(View, int) because this fragment is the adapter's
                // click listener.
                mAdapter.setClickListener(this);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    public void replaceFragment(Fragment fragment) {
        // HomeActivity's shared container is cleared before frame_container is replaced.
        HomeActivity.mContainer.removeAllViews();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Custom animations are set before replace so they apply to this transaction.
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Back returns to this list, and its rows are rebuilt from the arguments.
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
