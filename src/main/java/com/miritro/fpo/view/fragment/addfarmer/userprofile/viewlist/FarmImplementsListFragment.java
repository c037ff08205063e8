/*
 * Shows a farmer's farm implements as a scrolling list and sends taps to either an edit screen or
 * a blank add form. onCreateView turns each FarmImplementsList entry into one row (implement name,
 * model, arrow icon) in the same order, so an adapter position indexes the source list directly.
 * Tapping a row copies that entry into the static FarmImplements_SingleItem holder before swapping
 * in the edit fragment. Both navigation paths go through replaceFragment, which clears
 * HomeActivity's shared container and pushes the new fragment onto the back stack.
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
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.interfaces.RecyclerviewItemClickListener;
import com.miritro.fpo.model.Recycler_RowItem_Circleview;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.adapter.CustomRecyclerviewCircleviewAdapter;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.FarmImplementsFragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.model.webrequest.FarmImplementsList;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.view.edit.FarmImplements_View_edit_Fragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.view.model.FarmImplements_SingleItem;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class FarmImplementsListFragment extends Fragment implements RecyclerviewItemClickListener, View.OnClickListener {
    FloatingActionButton addFloatingButton;
    /**
     * Source entries for the rows. Row clicks index into it by adapter position, so it must keep
     * the order that was used to build rowItems.
     */
    List<FarmImplementsList> farmImplementsList;
    private List<Recycler_RowItem_Circleview> rowItems;
    private RecyclerView mRecyclerView;
    private CustomRecyclerviewCircleviewAdapter mAdapter;

    public FarmImplementsListFragment(){

    }
    @SuppressLint("ValidFragment")
    public FarmImplementsListFragment(List<FarmImplementsList> farmImplementsList) {
        this.farmImplementsList = farmImplementsList;
        // Also kept in the arguments, which a fragment made again through the no-argument
        // constructor (rotation, process restore) gets back.
        Bundle arguments = new Bundle();
        // Copied into an ArrayList because putSerializable needs a Serializable type. The elements
        // themselves must also be serializable for the bundle to be saved.
        arguments.putSerializable("farmImplementsList", new ArrayList<>(farmImplementsList));
        setArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recyclerview, container, false);
        if (getArguments() != null) {
            // Replaces the field with the copy held in the arguments. A fragment built through the
            // no-argument constructor with no arguments set skips this, and its list stays null.
            farmImplementsList = (List<FarmImplementsList>) getArguments().getSerializable("farmImplementsList");
        }
        // Any failure below is only printed. The view is still returned, possibly with no adapter
        // and no listener on the add button.
        try {
            // Set Actionbar Title
            HomeActivity._ToolbarTextview.setText(AppStrings._FarmImplements);
            HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);
            //// Recyclerview Code
            mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
            addFloatingButton=(FloatingActionButton)view.findViewById(R.id.fab_farm_implements_add_button);
            addFloatingButton.setOnClickListener(this);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            rowItems = new ArrayList<>();
            // A null or empty list attaches no adapter at all, so the RecyclerView stays blank and
            // row clicks cannot happen.
            if (farmImplementsList!=null && farmImplementsList.size()>0) {
                for (int i = 0; i < farmImplementsList.size(); i++) {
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
        return view;
    }

    public void replaceFragment(Fragment someFragment) {
        // Clears the views held directly in the static container before the transaction.
        // getActivity() returns null once the fragment is detached, so a call made then throws
        // NullPointerException. addToBackStack(null) lets Back return to this list.
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        ft.replace(R.id.frame_container, someFragment);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    public void onClick(View view, int position) {
        // parseInt runs first, so a non-numeric farmImplementsId throws NumberFormatException
        // before any holder field is set and no navigation happens.
        FarmImplements_SingleItem.setLocalId(Integer.parseInt(farmImplementsList.get(position).getFarmImplementsId()));
        FarmImplements_SingleItem.setFarmImplementsId(farmImplementsList.get(position).getFarmImplementsId());
        FarmImplements_SingleItem.set_Name_of_the_implementsId(farmImplementsList.get(position).get_Name_of_the_implementsId());
        FarmImplements_SingleItem.set_Name_of_the_implements(farmImplementsList.get(position).get_Name_of_the_implements());
        FarmImplements_SingleItem.set_MakeId(farmImplementsList.get(position).get_MakeId());
        FarmImplements_SingleItem.set_Make(farmImplementsList.get(position).get_Make());
        FarmImplements_SingleItem.set_ModelId(farmImplementsList.get(position).get_ModelId());
        FarmImplements_SingleItem.set_Model(farmImplementsList.get(position).get_Model());
        FarmImplements_SingleItem.set_Year(farmImplementsList.get(position).get_Year());
        FarmImplements_SingleItem.set_Available_for_Hire(farmImplementsList.get(position).get_Available_for_Hire());
        FarmImplements_SingleItem.set_Purchase_through_Loan(farmImplementsList.get(position).get_Purchase_through_Loan());
        FarmImplements_SingleItem.set_Institution(farmImplementsList.get(position).get_Institution());
        FarmImplements_SingleItem.set_Insurance_Coverage(farmImplementsList.get(position).get_Insurance_Coverage());
        FarmImplements_SingleItem.set_Insurance_ValidityFromDate(farmImplementsList.get(position).get_Insurance_ValidityFromDate());
        FarmImplements_SingleItem.set_Insurance_ValidityToDate(farmImplementsList.get(position).get_Insurance_ValidityToDate());
        // The edit fragment is created with no arguments. The chosen item exists only in the
        // static holder filled above, and the next row tap overwrites it.
        replaceFragment(new FarmImplements_View_edit_Fragment());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // This is the only handled id. Any other view routed here does nothing.
            case R.id.fab_farm_implements_add_button:
                Bundle bundle = new Bundle();
                bundle.putBoolean("message", false);
                Fragment fragment2 = new FarmImplementsFragment();
                fragment2.setArguments(bundle);
                replaceFragment(fragment2);
                break;
        }
    }
}
