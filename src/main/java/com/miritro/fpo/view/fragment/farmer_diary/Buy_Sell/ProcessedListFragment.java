/*
 * Fetches sellable crop records through a presenter, shows them in an expandable list, and can
 * open the sell screen. onCreate starts the fetch, while onCreateView inflates the layout, sets
 * the shared toolbar title and finds the views in initView. updateData receives the JSON result
 * through BaseView and builds two parallel lists, one group item and one detail map per record,
 * for the adapter. It sets that adapter on the list found in initView, so it must run after
 * onCreateView. showProgress and hideProgress share the progressDialog field.
 */
package com.miritro.fpo.view.fragment.farmer_diary.Buy_Sell;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.database.farmer_dairy.DailyActivities.DailyActivitiesDto;
import com.miritro.fpo.database.farmer_dairy.DailyActivities.Daily_Activites;
import com.miritro.fpo.presenter.f_diary.BuySell.ProcessedTraderListPresenter;
import com.miritro.fpo.transaction.f_dairy.Buy.StatusResponseTrader;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.farmer_diary.Buy_Sell.model.SellModel;
import com.miritro.fpo.view.serviceview.BaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProcessedListFragment extends Fragment implements View.OnClickListener, BaseView {
	Dialog progressDialog;
	private View view;
	private EditText mDailyActivitySearch;
	private ExpandableListView mDailyActivityList;
	private ArrayList<DailyActivitiesDto> listDataHeader;
	private ArrayList<String> searchListView;
	Daily_Activites dailyActivities;
	private HashMap<Integer,ArrayList<DailyActivitiesDto>> listDataChild;
	private List<SellModel> listItems;
	private ArrayList<HashMap<String, String>> childList;
	private int mTextLenght=0;
	public FloatingActionButton fab;
	private ProcessedListExpandableviewAdapter mAdapter;
	@SuppressLint("RestrictedApi")
	private void initView(View v) {
		dailyActivities = new Daily_Activites(getActivity());
		searchListView = new ArrayList<>();
		mDailyActivityList =  (ExpandableListView)v.findViewById(R.id.dailyActivitiesList);
		mDailyActivitySearch = (EditText) v.findViewById(R.id.mTransactionSearchList);
		listDataHeader = dailyActivities.getAllParentHeaderDailyActivities();
		listDataChild = dailyActivities.getAllChildDailyActivities();
		fab = (FloatingActionButton)v.findViewById(R.id.fab);
		fab.setOnClickListener(this);
		// The button starts hidden, so the onClick path to submit runs only once the button is
		// made visible.
		fab.setVisibility(View.GONE);
		mDailyActivitySearch.setHint(AppStrings._SearchListHere);
		mDailyActivitySearch.setTypeface(FPOApplication._TypeFace);

		
	}
	private void submit() {
		SellFragment fragment = new SellFragment();
		replaceFragment(getActivity(), fragment);
		
	}
	@Override
	public void hideProgress() {
		// Dismisses whatever dialog showProgress last stored; if showProgress has not run, the
		// field is still null and this call throws.
		progressDialog.dismiss();
		
	}

	@Override
	public void showProgress() {
		// Each call replaces the dialog that this fragment's hideProgress would later dismiss.
		progressDialog = AppDialogUtils.createProgressDialog(getActivity());
		progressDialog.show();
		
	}

	@Override
	public void onClick(View view) {
		// Only the floating button's id is handled; clicks from any other view fall to the empty
		// default.
		switch (view.getId()) {
			case R.id.fab:
				submit();
	    	break;		
			default:
				break;
		}
		
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_add_daily_activities, container, false);	
		// The toolbar text view is a static field of HomeActivity, so this overwrites the title
		// shared by every screen hosted there.
		HomeActivity._ToolbarTextview.setText(AppStrings._Sell);
		HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);
		initView(view);
		return view;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fetch starts here, before onCreateView has created the list view.
		ProcessedTraderListPresenter presenter = new ProcessedTraderListPresenter(getActivity(), this);
		presenter.fetchData();
		
	}
	@Override
	public void updateData(String data) {

		Gson gson = new Gson();
		// A null result is ignored: no list is built and no message is shown.
		if(data != null)
		{
			String _data = data;
			Log.e("_JsonResponse", _data);
			StatusResponseTrader response = gson.fromJson(_data,StatusResponseTrader.class);
			// Only the success and error codes are handled; any other status code leaves the
			// current list and shows nothing.
			if (response.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode))
			{
				for (int i=0;i<response.getStatus_response().size();i++)
				{
				}
				// Each record gives one SellModel here and one map below, at the same index. For
				// example, three records give three groups and three detail maps, and group 1
				// pairs with map 1. Integer.valueOf on the Id throws NumberFormatException if the
				// id is not numeric.
				listItems = new ArrayList<SellModel>();
			    for (int i=0 ;i<response.getStatus_response().size(); i++){
			    	SellModel item = new SellModel(
			    			response.getStatus_response().get(i).get_CropVarietyName(),
			    			response.getStatus_response().get(i).get_CropOutputName(),
			    			Integer.valueOf(response.getStatus_response().get(i).get_Id()));
			        listItems.add(item);
			    }
			    childList = new ArrayList<HashMap<String,String>>();
	    		for(int i=0; i<response.getStatus_response().size(); i++) 
	    		{
	    		 // The keys are the names the adapter uses to read each detail; the SalePrice
	    		 // entry comes from get_SalePrie.
	    		 HashMap<String,String> groupMap1=new HashMap<String,String>(); 
	    		 groupMap1.put("Id", response.getStatus_response().get(i).get_Id());
	    		 groupMap1.put("CropVarietyName",response.getStatus_response().get(i).get_CropVarietyName());
	    		 groupMap1.put("FarmerName",response.getStatus_response().get(i).get_FarmerName());
	    		 groupMap1.put("MobileNo",response.getStatus_response().get(i).get_MobileNo());
	    		 groupMap1.put("Address",response.getStatus_response().get(i).get_Address());
	    		 groupMap1.put("CropOutputName",response.getStatus_response().get(i).get_CropOutputName());
	    		 groupMap1.put("FarmerId",response.getStatus_response().get(i).get_FarmerId());
	    		 groupMap1.put("UomName",response.getStatus_response().get(i).get_UomName());
	    		 groupMap1.put("CropVarietyId",response.getStatus_response().get(i).get_CropVarietyId());
	    		 groupMap1.put("outputId",response.getStatus_response().get(i).get_OutputId());
	    		 groupMap1.put("Quantity",response.getStatus_response().get(i).get_Quantity());
	    		 groupMap1.put("QuantityUom",response.getStatus_response().get(i).get_QuantityUom());
	    		 groupMap1.put("ExpectedTime",response.getStatus_response().get(i).get_ExpectedTime());
	    		 groupMap1.put("SaleStatus",response.getStatus_response().get(i).get_SaleStatus());
	    		 groupMap1.put("Remarks",response.getStatus_response().get(i).get_Remarks());
	    		 groupMap1.put("Flag",response.getStatus_response().get(i).get_Flag());
	    		 groupMap1.put("SalePrice",response.getStatus_response().get(i).get_SalePrie());
	    		 groupMap1.put("MinPrice",response.getStatus_response().get(i).get_MinPrice());
	    		 groupMap1.put("MaxPrice",response.getStatus_response().get(i).get_MaxPrice());
	    		 childList.add(groupMap1);
	    		}
	    		// A new adapter is built on every successful response, replacing the rows of any
	    		// earlier result.
	    		mAdapter = new ProcessedListExpandableviewAdapter(getActivity(), listItems, childList);
			    mDailyActivityList.setAdapter(mAdapter);
			    
			}
			else if(response.get_status_code().equals(WebserviceRequestPublicvariables._ServiceErrorCode))
			{
				// The fragment may be detached by the time the result arrives; without an activity
				// there is no context for the toast.
				if (getActivity() != null) {
					Toast.makeText(getActivity(), "Unable to load the list. Please try again.", Toast.LENGTH_SHORT).show();
				}
			}
			
		}
			
		
	}
	public void replaceFragment(final FragmentActivity activity, final Fragment fragment) {
		// Empties HomeActivity's shared static container before the transaction swaps the fragment
		// in frame_container.
		HomeActivity.mContainer.removeAllViews();
        final FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Adding to the back stack lets the back button return from the sell screen to this list.
        transaction.addToBackStack(null);
        transaction.commit();
	}

}
