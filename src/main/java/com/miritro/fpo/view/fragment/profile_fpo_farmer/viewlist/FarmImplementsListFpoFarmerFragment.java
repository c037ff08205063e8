/*
 * Shows a farmer's farm implements as a list and sends taps either to an add form or to a
 * view/edit screen. The list arrives through the constructor and is also stored as a serializable
 * argument. onCreateView reads it back from the arguments, builds one row per implement and makes
 * this fragment the listener for both the add button and row taps. A row tap copies the chosen
 * implement's fields into static setters of FarmImplements_SingleItem_FpoFarmer before the
 * view/edit fragment opens. Both kinds of navigation go through replaceFragment, which swaps the
 * frame_container content and adds a back stack entry.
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
import com.miritro.fpo.view.fragment.profile_fpo_farmer.FarmImplementsFpoFarmerFragment;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.model.webrequest.FarmImplementsList_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.view.edit.FarmImplements_View_edit_Fragment_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.view.model.FarmImplements_SingleItem_FpoFarmer;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class FarmImplementsListFpoFarmerFragment extends Fragment implements RecyclerviewItemClickListener,View.OnClickListener {

    private RecyclerView mRecyclerView;
    private CustomRecyclerviewCircleviewAdapter mAdapter;
    FloatingActionButton addButton;
    /**
     * Display rows are built in the same order as farmImplementsList, so adapter position i is
     * list index i; onClick(View, int) depends on this.
     */
    private List<Recycler_RowItem_Circleview> rowItems;
    /**
     * Set by the constructor, then replaced from the arguments each time onCreateView runs.
     */
    List<FarmImplementsList_FpoFarmer> farmImplementsList;

    /**
     * Without arguments farmImplementsList stays null. onCreateView then sets no adapter, and
     * only the add button works.
     */
    public FarmImplementsListFpoFarmerFragment() {
    }

    /**
     * Non-default constructor, so the ValidFragment lint check is suppressed. If the framework
     * re-creates this fragment it uses the no-arg constructor, and the list comes back from the
     * arguments set here.
     */
    @SuppressLint("ValidFragment")
    public FarmImplementsListFpoFarmerFragment(List<FarmImplementsList_FpoFarmer> farmImplementsList) {
        this.farmImplementsList = farmImplementsList;
        Bundle arguments = new Bundle();
        // Copied into an ArrayList because putSerializable needs a Serializable, and ArrayList is
        // one whatever List type the caller passed; a null list throws NullPointerException here.
        arguments.putSerializable("farmImplementsList", new ArrayList<>(farmImplementsList));
        setArguments(arguments);
    }

    @Override
    public void onClick(View v) {
        // Only the add button's id is handled; a click from any other view does nothing.
        switch (v.getId()) {
            case R.id.fab_farm_implements_add_button:
                Bundle args = new Bundle();
                args.putBoolean("message", false);
                Fragment fragement = new FarmImplementsFpoFarmerFragment();
                fragement.setArguments(args);
                replaceFragment(fragement);
                break;
        }
    }

    @Override
    public void onClick(View view, int position) {
        // Position indexes the source list directly. The id string is parsed for the local id, and
        // a non-numeric id throws NumberFormatException, which is not caught here; for example
        // "12" gives local id 12 and the string "12".
        FarmImplements_SingleItem_FpoFarmer.setLocalId(Integer.parseInt(farmImplementsList.get(position).getFarmImplementsId()));
        FarmImplements_SingleItem_FpoFarmer.setFarmImplementsId(farmImplementsList.get(position).getFarmImplementsId());
        FarmImplements_SingleItem_FpoFarmer.set_Name_of_the_implementsId(farmImplementsList.get(position).get_Name_of_the_implementsId());
        FarmImplements_SingleItem_FpoFarmer.set_Name_of_the_implements(farmImplementsList.get(position).get_Name_of_the_implements());
        FarmImplements_SingleItem_FpoFarmer.set_MakeId(farmImplementsList.get(position).get_MakeId());
        FarmImplements_SingleItem_FpoFarmer.set_Make(farmImplementsList.get(position).get_Make());
        FarmImplements_SingleItem_FpoFarmer.set_ModelId(farmImplementsList.get(position).get_ModelId());
        FarmImplements_SingleItem_FpoFarmer.set_Model(farmImplementsList.get(position).get_Model());
        FarmImplements_SingleItem_FpoFarmer.set_Year(farmImplementsList.get(position).get_Year());
        FarmImplements_SingleItem_FpoFarmer.set_Available_for_Hire(farmImplementsList.get(position).get_Available_for_Hire());
        FarmImplements_SingleItem_FpoFarmer.set_Purchase_through_Loan(farmImplementsList.get(position).get_Purchase_through_Loan());
        FarmImplements_SingleItem_FpoFarmer.set_Institution(farmImplementsList.get(position).get_Institution());
        FarmImplements_SingleItem_FpoFarmer.set_Insurance_Coverage(farmImplementsList.get(position).get_Insurance_Coverage());
        FarmImplements_SingleItem_FpoFarmer.set_Insurance_ValidityFromDate(farmImplementsList.get(position).get_Insurance_ValidityFromDate());
        FarmImplements_SingleItem_FpoFarmer.set_Insurance_ValidityToDate(farmImplementsList.get(position).get_Insurance_ValidityToDate());

        // The view/edit fragment gets no arguments, so every static value above must be set before
        // this replace.
        replaceFragment(new FarmImplements_View_edit_Fragment_FpoFarmer());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recyclerview, container, false);
        // Arguments win over the constructor's field, because a fragment re-created with the
        // no-arg constructor has the list only there.
        if (getArguments() != null) {
            farmImplementsList = (List<FarmImplementsList_FpoFarmer>) getArguments().getSerializable("farmImplementsList");
        }
        // Any exception during view setup is printed and the partly set up view is still returned.
        try {
            // With no farmer name set, the toolbar keeps whatever title it already had.
            if (FPOApplication.get_FPO_FarmerName() != null) {
                HomeActivity._ToolbarTextview.setText(FPOApplication.get_FPO_FarmerName());
            }
            mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
            addButton = (FloatingActionButton) rootView.findViewById(R.id.fab_farm_implements_add_button);
            addButton.setOnClickListener(this);

            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            rowItems = new ArrayList<>();
            // A null or empty list sets no adapter, so the RecyclerView stays empty and row clicks
            // never arrive.
            if (farmImplementsList != null && farmImplementsList.size() > 0) {
                for (int i = 0; i < farmImplementsList.size(); i++) {
                    // Title is the implement name, subtitle the model, with a grey right arrow
                    // icon.
                    Recycler_RowItem_Circleview item = new Recycler_RowItem_Circleview(farmImplementsList.get(i).get_Name_of_the_implements(), farmImplementsList.get(i).get_Model(), R.drawable.ic_right_arrow_grey_24);
                    rowItems.add(item);

                }
                mAdapter = new CustomRecyclerviewCircleviewAdapter(rowItems, R.layout.fragment_recyclerview_row_item, getActivity());
                mRecyclerView.setAdapter(mAdapter);
                mAdapter.setClickListener(this);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    public void replaceFragment(Fragment fragment) {
        // HomeActivity's shared container is cleared of views before this fragment's slot in
        // frame_container is replaced.
        HomeActivity.mContainer.removeAllViews();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Back returns to this list, and onCreateView runs again and rebuilds the rows from the
        // arguments.
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
