/*
 * Shows a one-row list of consultants built from fixed values, and opens the phone dialer when a
 * row is tapped. The row is bound by CustomRecyclerviewCircleviewAdapter, which reports taps back
 * through this fragment's RecyclerviewItemClickListener method onClick(View, int). A floating add
 * button is wired to open FarmImplementsFragment with a "message" argument of false, but it is
 * hidden when the view is created.
 */
package com.miritro.fpo.view.fragment.zerobudget;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.interfaces.RecyclerviewItemClickListener;
import com.miritro.fpo.model.Recycler_RowItem_Circleview;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.adapter.CustomRecyclerviewCircleviewAdapter;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.FarmImplementsFragment;

import java.util.ArrayList;
import java.util.List;

public class Zero_budget_ConsultantlistFragment extends Fragment implements RecyclerviewItemClickListener, View.OnClickListener {

    /**
     * Rows given to the adapter. A new list is created each time the view is created.
     */
    private List<Recycler_RowItem_Circleview> rowItems;
    private RecyclerView mRecyclerView; // Declaring RecyclerView
    private CustomRecyclerviewCircleviewAdapter mAdapter; // Declaring Adapter For Recycler View
    FrameLayout mainFrameLayout;
    FloatingActionButton addButton;

    @SuppressLint("RestrictedApi")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recyclerview, container, false);
        try {
            HomeActivity._ToolbarTextview.setText(getResources().getString(R.string.title_name_zero_budget_consultant));
            mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view); // Assigning the RecyclerView Object to the xml View
            // The listener is attached even though the button is set to GONE next. A GONE view
            // takes no taps until it is made visible.
            addButton = (FloatingActionButton) view.findViewById(R.id.fab_farm_implements_add_button);
            addButton.setOnClickListener(this);
            addButton.setVisibility(View.GONE);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mainFrameLayout = (FrameLayout) view.findViewById(R.id._mainlayout);
            // The background comes from a shared theme resource id held in PublicVariables.
            mainFrameLayout.setBackgroundResource(PublicVariables._FragmentThemeColor);

            rowItems = new ArrayList<Recycler_RowItem_Circleview>();

            // Builds the single row from a fixed name, a fixed number and an arrow icon.
            Recycler_RowItem_Circleview converted_item = new Recycler_RowItem_Circleview("Sample Consultant", "5550100100", R.drawable.ic_right_arrow_grey_24);
            rowItems.add(converted_item);
            mAdapter = new CustomRecyclerviewCircleviewAdapter(rowItems, R.layout.fragment_recyclerview_row_item, getActivity()); // Getting the Adapter Class and passing the List of items to that Class
            mRecyclerView.setAdapter(mAdapter); // Setting the Adapter to RecyclerView
            // Set after the adapter is attached, so row taps reach onClick(View, int) below.
            mAdapter.setClickListener(this);


        } catch (Exception e) {
            // Any failure is only printed, and the view is returned as it is.
            e.printStackTrace();
        }
        return view;
    }


    @Override
    public void onClick(View view, int position) {
            // Open the dialer with this number
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "5550100100")));

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.fab_farm_implements_add_button:
                // The new FarmImplementsFragment receives "message" set to false in its arguments.
                Fragment fragment = null;
                fragment = new FarmImplementsFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("message", false);
                fragment.setArguments(bundle);
                // Replace Fragment
                replaceFragment(fragment);
                break;
            default:
                break;
        }
    }

    /**
     * Empties HomeActivity's static container, then swaps in the given fragment in frame_container
     * with animations and adds the change to the back stack, so Back returns here.
     */
    public void replaceFragment(Fragment _fragment) {
        HomeActivity.mContainer.removeAllViews();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        fragmentTransaction.replace(R.id.frame_container, _fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
