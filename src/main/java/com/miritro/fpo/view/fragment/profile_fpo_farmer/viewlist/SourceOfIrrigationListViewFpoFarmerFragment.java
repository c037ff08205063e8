/*
 * Lists a farmer's land holdings, showing ownership and land type as text on each row, and on a
 * tap loads that holding's irrigation details from the server before opening the edit screen. The
 * holdings come in through the constructor and are read back from the arguments in onCreateView. A
 * row tap stores the holding id in a static field of WebserviceRequestPublicvariables and starts
 * an IrrigationViewPresenter_FpoFarmer with this fragment as its second argument; showProgress,
 * hideProgress and updateData are this fragment's BaseView_New methods. updateData copies the
 * first returned entry into the static Irrigation_SingleItem_FpoFarmer holder and then opens the
 * edit fragment, which is created with no arguments.
 */
package com.miritro.fpo.view.fragment.profile_fpo_farmer.viewlist;

import android.annotation.SuppressLint;
import android.app.Dialog;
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
import com.google.gson.Gson;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.interfaces.RecyclerviewItemClickListener;
import com.miritro.fpo.model.Recycler_RowItem_Circleview;
import com.miritro.fpo.presenter.profile_fpo_farmer.Irrigation.IrrigationViewPresenter_FpoFarmer;
import com.miritro.fpo.transaction.profile_new.Irrigation.Status_response_Irrigation_New;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.utils.ConnectionUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.adapter.CustomRecyclerviewCircleviewAdapter;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.LandHoldingDetailsFpoFarmerFragment;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.model.webrequest.LandHoldingList_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.view.edit.SourceOfIrrigation_View_Edit_Fragment_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.view.model.Irrigation_SingleItem_FpoFarmer;
import com.miritro.fpo.view.serviceview.profile.BaseView_New;

import java.util.ArrayList;
import java.util.List;

/**
 * The land holdings come through the constructor, which also keeps them in the arguments, so the
 * lint check for fragment constructors is suppressed.
 */
@SuppressLint("ValidFragment")
public class SourceOfIrrigationListViewFpoFarmerFragment extends Fragment implements RecyclerviewItemClickListener, View.OnClickListener, BaseView_New
{

    /**
     * Holds one row per land holding in list order, so an adapter position is also an index into
     * landHoldings.
     */
    private List<Recycler_RowItem_Circleview> rowItems;
    private RecyclerView mRecyclerView;
    private CustomRecyclerviewCircleviewAdapter mAdapter;
    FloatingActionButton addButton;
    /**
     * Never null after either constructor; onCreateView may replace it with the copy kept in the
     * arguments.
     */
    List<LandHoldingList_FpoFarmer> landHoldings;
    /**
     * Held per instance, so a dismissed dialog does not keep the activity alive.
     */
    Dialog progressDialog;
    /**
     * Scratch text for the row being built, set to null again after every row.
     */
    String ownershipText = null;
    String landTypeText = null;

    /**
     * Leaves the list empty; if arguments were set earlier, as they are on restore, onCreateView
     * loads the holdings from them instead.
     */
    public SourceOfIrrigationListViewFpoFarmerFragment()
    {
        this.landHoldings = new ArrayList<>();
    }

    @SuppressLint("ValidFragment")
    public SourceOfIrrigationListViewFpoFarmerFragment(List<LandHoldingList_FpoFarmer> _Land_Holdings)
    {
        this.landHoldings = _Land_Holdings;
        // Also kept in the arguments, which a fragment made again through the no-argument
        // constructor (rotation, process restore) gets back.
        Bundle arguments = new Bundle();
        // Wrapped in a new ArrayList because putSerializable needs a Serializable object, which
        // the List interface is not declared to be; the elements must also be serializable when
        // state is saved.
        arguments.putSerializable("landHoldings", new ArrayList<>(_Land_Holdings));
        setArguments(arguments);
    }


    @Override
    public void hideProgress() {
        // Relies on showProgress having run first, because only showProgress creates
        // progressDialog; called earlier, this dismisses a null field.
        progressDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Only the add button is handled; other view ids do nothing.
        switch (v.getId()) {

            case R.id.fab_farm_implements_add_button:

                Bundle bundle = new Bundle();
                bundle.putBoolean("message", false);
                // The add button is hidden in onCreateView, so this path runs only if it becomes
                // visible again; it opens the land holding form with "message" set to false.
                LandHoldingDetailsFpoFarmerFragment mLandholdingsFragment = new LandHoldingDetailsFpoFarmerFragment();
                mLandholdingsFragment.setArguments(bundle);
                replaceFragment(mLandholdingsFragment);

                break;
        }
    }

    @Override
    public void onClick(View view, int position)
    {
        // Without a network connection the tap only shows a snackbar and no request is made.
        if(ConnectionUtils.isNetworkAvailable(getActivity()))
        {
            // The chosen holding's id is stored in a shared static field before the fetch, since
            // fetchData takes no id argument.
            WebserviceRequestPublicvariables._LandHoldingsId = landHoldings.get(position).getmLandId();
            // A new presenter is made for each tap.
            new IrrigationViewPresenter_FpoFarmer(getActivity(), SourceOfIrrigationListViewFpoFarmerFragment.this).fetchData();
        }
        else
        {
            Utils.showSnackBar(addButton , AppStrings._NoInternet_Connection);
        }
    }

    @SuppressLint("RestrictedApi")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_recyclerview, container, false);
        // Arguments win over the constructor's field, so a recreated fragment gets its holdings
        // back as the ArrayList copy made in the constructor.
        if (getArguments() != null) {
            landHoldings = (List<LandHoldingList_FpoFarmer>) getArguments().getSerializable("landHoldings");
        }

        try
        {
            if (FPOApplication.get_FPO_FarmerName() != null) {
                HomeActivity._ToolbarTextview.setText(FPOApplication.get_FPO_FarmerName());
            }

            addButton = (FloatingActionButton) view.findViewById(R.id.fab_farm_implements_add_button);
            addButton.setOnClickListener(this);
            // This screen offers no add action, so the button is hidden though its listener stays
            // set.
            addButton.setVisibility(View.GONE);
            mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            rowItems = new ArrayList<>();

            // Ownership type and land type codes are mapped to display text
            for(int i = 0; i < landHoldings.size(); i++)
            {
                // Ownership "1" is Own and "2" is Lease; land type "1" is Wet, "2" is Dry and "3"
                // is Both. Any other code leaves the text null, and calling equals on the literal
                // keeps a null code from throwing.
                if ("1".equals(landHoldings.get(i).getmOwnershipType()))
                {
                    ownershipText = "Own";
                }
                else if("2".equals(landHoldings.get(i).getmOwnershipType()))
                {
                    ownershipText = "Lease";
                }

                if ("1".equals(landHoldings.get(i).getmLandType()))
                {
                    landTypeText = "Wet";
                }
                else if("2".equals(landHoldings.get(i).getmLandType()))
                {
                    landTypeText = "Dry";
                }
                else if("3".equals(landHoldings.get(i).getmLandType()))
                {
                    landTypeText = "Both";
                }

                Recycler_RowItem_Circleview item = new Recycler_RowItem_Circleview(ownershipText, landTypeText, R.drawable.ic_right_arrow_grey_24);
                rowItems.add(item);
                // Reset so that a holding with an unknown code shows null instead of the previous
                // row's text; for example codes ("2","3") then ("9","1") give Lease/Both and then
                // null/Wet.
                ownershipText = null;
                landTypeText = null;

            }

            // Rows go to the adapter in landHoldings order, which the row-click handler relies on
            // when it indexes landHoldings.
            mAdapter = new CustomRecyclerviewCircleviewAdapter(rowItems, R.layout.fragment_recyclerview_row_item, getActivity());
            mRecyclerView.setAdapter(mAdapter);

            mAdapter.setClickListener(this);
        }
        catch (Exception e)
        {
            // The exception is only printed, and the view is still returned, possibly without an
            // adapter.
            e.printStackTrace();
        }
        return view;

    }

    public void replaceFragment(Fragment fragment) {
        // HomeActivity.mContainer is emptied of its views before frame_container is replaced; the
        // back-stack entry lets the back button return to this list.
        HomeActivity.mContainer.removeAllViews();
        final FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        ft.replace(R.id.frame_container, fragment);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    public void showProgress() {
        // A new dialog is made on each call, tied to the current activity, and hideProgress
        // dismisses the one made most recently.
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    @Override
    public void updateData(String responseData)
    {
        // Navigation happens only for a success status with at least one entry. Otherwise the
        // holder keeps whatever values it held before and the screen stays on this list.
        Gson g = new Gson();
        // A null response is ignored, with no message and no navigation.
        if(responseData != null)
        {
            Log.e("_JsonResponse", responseData);
            Status_response_Irrigation_New mFormPondResponseData = g.fromJson(responseData, Status_response_Irrigation_New.class);
            if (mFormPondResponseData.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)
                    && mFormPondResponseData.getSourceofirrigationlistResponse() != null
                    && !mFormPondResponseData.getSourceofirrigationlistResponse().isEmpty())
            {
                // Only the first entry in the response list is used; any further entries are
                // ignored.
                Irrigation_SingleItem_FpoFarmer.set_Source_of_Irrigation(mFormPondResponseData.getSourceofirrigationlistResponse().get(0).get_SourceIrrigation());
                Irrigation_SingleItem_FpoFarmer.set_No_Of_well(mFormPondResponseData.getSourceofirrigationlistResponse().get(0).get_NoOfWells());
                Irrigation_SingleItem_FpoFarmer.set_No_Of_TubeWell(mFormPondResponseData.getSourceofirrigationlistResponse().get(0).get_NoOfTubeWells());
                Irrigation_SingleItem_FpoFarmer.set_Method_Of_Irrigation(mFormPondResponseData.getSourceofirrigationlistResponse().get(0).get_IrrigationMethod());
                Irrigation_SingleItem_FpoFarmer.set_Subsidy_Availed(mFormPondResponseData.getSourceofirrigationlistResponse().get(0).get_SubsidyAvailed());
                Irrigation_SingleItem_FpoFarmer.set_Years_Of_Subsidy_Claimed(mFormPondResponseData.getSourceofirrigationlistResponse().get(0).get_SubsidyClaimedYear());
                Irrigation_SingleItem_FpoFarmer.set_Farm_Pond(mFormPondResponseData.getSourceofirrigationlistResponse().get(0).get_FarmPond());
                Irrigation_SingleItem_FpoFarmer.set_Subsidy_Availed_FarmPond(mFormPondResponseData.getSourceofirrigationlistResponse().get(0).get_FarmSubsidyAvailed());
                Irrigation_SingleItem_FpoFarmer.set_Interested_To_Construct_FarmPond(mFormPondResponseData.getSourceofirrigationlistResponse().get(0).get_ConstructFormPond());
                // The profile name is copied only on this path; the stored-entry list fragment
                // does not set it.
                Irrigation_SingleItem_FpoFarmer.set_ProfileName(mFormPondResponseData.getSourceofirrigationlistResponse().get(0).get_ProfileName());
                // Local id 0 marks server-loaded data here, while the stored-entry list copies
                // each entry's own id.
                Irrigation_SingleItem_FpoFarmer.setLocalId(0);
                replaceFragment(new SourceOfIrrigation_View_Edit_Fragment_FpoFarmer());
            }
        }
    }
}
