/*
 * Lists a farmer's land holdings as rows labelled by ownership and land type, and opens either an
 * add form or a server-loaded edit screen. onCreateView maps each LandHoldingList entry's coded
 * ownership and land-type strings to display labels, building one row per entry in list order. A
 * row tap stores the holding id in the static WebserviceRequestPublicvariables._LandHoldingsId and
 * starts FarmerLandHoldingsPresenter with this fragment as its BaseView. The response string given
 * to updateData is passed on to Land_View_Edit_Fragment under "JsonString".
 */
package com.miritro.fpo.view.fragment.addfarmer.userprofile.viewlist;

import android.annotation.SuppressLint;
import android.app.Dialog;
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
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.interfaces.RecyclerviewItemClickListener;
import com.miritro.fpo.model.Recycler_RowItem_Circleview;
import com.miritro.fpo.presenter.profile.LandHoldings.FarmerLandHoldingsPresenter;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.utils.ConnectionUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.adapter.CustomRecyclerviewCircleviewAdapter;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.LandHoldingDetailsFragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.model.webrequest.LandHoldingList;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.view.edit.Land_View_Edit_Fragment;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.serviceview.BaseView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class Land_List_ViewFragment extends Fragment implements RecyclerviewItemClickListener, View.OnClickListener, BaseView {
    FloatingActionButton landAddButton;
    /**
     * The no-argument constructor starts this as an empty list. The list constructor keeps the
     * given reference without copying it or saving it to arguments, so a fragment the platform
     * recreates through the no-argument constructor shows no rows.
     */
    List<LandHoldingList> landHoldings;
    /**
     * Scratch labels for the row being built. They are reset to null after each row.
     */
    String ownershipLabel = null;
    String landTypeLabel = null;
    Dialog progressDialog;
    private List<Recycler_RowItem_Circleview> rowItems;
    private RecyclerView mRecyclerView;
    private CustomRecyclerviewCircleviewAdapter mAdapter;

    public Land_List_ViewFragment() {
        this.landHoldings = new ArrayList<>();
    }

    @SuppressLint("ValidFragment")
    public Land_List_ViewFragment(List<LandHoldingList> landHoldings) {
        this.landHoldings = landHoldings;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recyclerview, container, false);
        try {
            HomeActivity._ToolbarTextview.setText(AppStrings._Land);
            HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);
            landAddButton = (FloatingActionButton) view.findViewById(R.id.fab_farm_implements_add_button);
            landAddButton.setOnClickListener(this);
            mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            rowItems = new ArrayList<>();

            // The list is not null-checked here. A null list throws inside the try, so no
            // adapter is attached and the list stays empty.
            for (int i = 0; i < landHoldings.size(); i++) {
                // Ownership "1" maps to Own and "2" to Lease. Any other value, including null,
                // leaves the label null; writing "1".equals(...) keeps a null code from throwing.
                if ("1".equals(landHoldings.get(i).getmOwnershipType())) {
                    ownershipLabel = AppStrings._Own;
                } else if ("2".equals(landHoldings.get(i).getmOwnershipType())) {
                    ownershipLabel = AppStrings._Lease;
                }
                // Land type "1" maps to Wet, "2" to Dry and "3" to Both. Any other value leaves the label null.
                if ("1".equals(landHoldings.get(i).getmLandType())) {
                    landTypeLabel = AppStrings._Wet;
                } else if ("2".equals(landHoldings.get(i).getmLandType())) {
                    landTypeLabel = AppStrings._Dry;
                } else if ("3".equals(landHoldings.get(i).getmLandType())) {
                    landTypeLabel = AppStrings._Both;
                }
                Recycler_RowItem_Circleview item = new Recycler_RowItem_Circleview(ownershipLabel, landTypeLabel, R.drawable.ic_right_arrow_grey_24);
                rowItems.add(item);
                // Resetting stops a row with an unknown code from showing the previous row's
                // label. For example, ownership codes "1" then "9" give Own then null, not Own
                // twice.
                ownershipLabel = null;
                landTypeLabel = null;
            }

            // Attached even when the list is empty, which gives zero rows.
            mAdapter = new CustomRecyclerviewCircleviewAdapter(rowItems, R.layout.fragment_recyclerview_row_item, getActivity());
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    public void replaceFragment(Fragment someFragment) {
        // Clears the static container's views and then pushes the target fragment with a
        // back-stack entry. It throws NullPointerException if the fragment is already detached,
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
            case R.id.fab_farm_implements_add_button:
                // Resets the application-wide land measurement to 0.0 before the add form opens.
                FPOApplication.set_LandMeasurement(0.0);
                Bundle bundle = new Bundle();
                bundle.putBoolean("message", false);
                Fragment fragment2 = new LandHoldingDetailsFragment();
                fragment2.setArguments(bundle);
                replaceFragment(fragment2);
                break;
        }
    }

    @Override
    public void onClick(View view, int position) {
        // With no connection, only a snackbar anchored on the add button is shown and nothing is
        // fetched.
        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
            // The id travels through a static field, not an argument, so it must be set before
            // fetchData is called.
            WebserviceRequestPublicvariables._LandHoldingsId = landHoldings.get(position).getmLandId();
            new FarmerLandHoldingsPresenter(getActivity(), this).fetchData();
        } else {
            Utils.showSnackBar(landAddButton, AppStrings._NoInternet_Connection);
        }
    }

    @Override
    public void showProgress() {
        // Instance field. hideProgress dismisses whichever dialog was created last, and it would
        // throw if showProgress had not run first.
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void updateData(String mResponse) {
        // The raw response text is forwarded unparsed under the "JsonString" key. If the fragment
        // is detached when this runs, replaceFragment throws because getActivity() is null.
        Bundle bundle = new Bundle();
        bundle.putString("JsonString", mResponse);
        Fragment fragment = new Land_View_Edit_Fragment();
        fragment.setArguments(bundle);
        replaceFragment(fragment);
    }
}
