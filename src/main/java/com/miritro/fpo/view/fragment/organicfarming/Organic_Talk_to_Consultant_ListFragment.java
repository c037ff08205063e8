/*
 * Lists consultants to call. The list holds a single fixed row built in onCreateView, and tapping
 * any row opens the phone dialer with a fixed number through ACTION_DIAL. The floating add button
 * is wired to open FarmImplementsFragment through replaceFragment, but is hidden right after
 * setup. replaceFragment clears HomeActivity's shared container and swaps the frame content,
 * keeping the step on the back stack.
 */
package com.miritro.fpo.view.fragment.organicfarming;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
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
import com.miritro.fpo.view.fragment.addfarmer.userprofile.FarmImplementsFragment;

import java.util.ArrayList;
import java.util.List;

public class Organic_Talk_to_Consultant_ListFragment extends Fragment implements RecyclerviewItemClickListener,View.OnClickListener {
    /**
     * Hidden in onCreateView, so its click handler only runs if it is made visible elsewhere.
     */
    FloatingActionButton addButton;

    private RecyclerView mRecyclerView;
    private CustomRecyclerviewCircleviewAdapter mAdapter;
    private List<Recycler_RowItem_Circleview> rowItems;

    @SuppressLint("RestrictedApi")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recyclerview, container, false);
        try{
            HomeActivity._ToolbarTextview.setText(getResources().getString(R.string.title_name_zero_budget_consultant));
            mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
            addButton= (FloatingActionButton) rootView.findViewById(R.id.fab_farm_implements_add_button);
            addButton.setOnClickListener(this);
            // The listener stays attached even though the button is set to GONE.
            addButton.setVisibility(View.GONE);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            // Create an adapter and supply the data to be displayed.
            rowItems = new ArrayList<Recycler_RowItem_Circleview>();
            // The single row is built in code. The same number is dialled in onClick, so the two
            // must be changed together.
            Recycler_RowItem_Circleview rowItem=new Recycler_RowItem_Circleview("Sri. Sample Consultant","5550100002",R.drawable.ic_right_arrow_grey_24);
            rowItems.add(rowItem);
            mAdapter = new CustomRecyclerviewCircleviewAdapter(rowItems, R.layout.fragment_recyclerview_row_item, getActivity());
            mRecyclerView.setAdapter(mAdapter);
            // Registers this fragment to receive row taps through onClick(View, int).
            mAdapter.setClickListener(this);
        }catch (Exception e){
            e.printStackTrace();
        }
        return rootView;
    }


    @Override
    public void onClick(View view, int position) {
        // The position is not used, so every row dials the same number. ACTION_DIAL only opens the
        // dialer with the number filled in and does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "5550100002"));
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // Only the add button is handled. Other views reaching this listener do nothing.
        if(view.getId()==R.id.fab_farm_implements_add_button){
            Bundle bundle=new Bundle();
            bundle.putBoolean("message",false);
            FarmImplementsFragment farmImplementsFragment=new FarmImplementsFragment();
            farmImplementsFragment.setArguments(bundle);
            replaceFragment(farmImplementsFragment);
        }
    }


    public void replaceFragment(Fragment fragment) {
        // Views in the activity's shared container are removed before the transaction replaces the
        // frame content.
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // Custom animations apply to operations added after this call, so it must come before
        // replace.
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Adding to the back stack lets the back key return to this list.
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
