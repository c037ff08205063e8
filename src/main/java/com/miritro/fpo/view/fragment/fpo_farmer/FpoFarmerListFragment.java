/*
 * Shows the farmer search result as an expandable list that can be filtered, and opens a farmer's
 * profile on tap. onCreateView parses the JSON held in WebserviceResponse._FpoFarmerListValues
 * into seven parallel per-field lists. From those lists it builds one group row (name, mobile,
 * arrow icon) and one child map of details per farmer for FpoFarmerSearchAdapter. Typing in the
 * search box feeds the adapter's filter. A row click copies that farmer's id, mobile and name into
 * shared static state, then replaces this fragment with ProfileList_FpoFarmerFragment.
 */
package com.miritro.fpo.view.fragment.fpo_farmer;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.WebserviceResponse;
import com.miritro.fpo.interfaces.ExpandListItemClickListener;
import com.miritro.fpo.transaction.fpo_login.Status_response_fpo_farmer;
import com.miritro.fpo.utils.KeyboardUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.adapter.FpoFarmerSearchAdapter;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.ProfileList_FpoFarmerFragment;
import com.miritro.fpo.view.fragment.locate.model.LocateModel;
import com.miritro.fpo.views.MyExpandableListview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Passes itself to FpoFarmerSearchAdapter as the ExpandListItemClickListener that handles row
 * clicks.
 */
public class FpoFarmerListFragment extends Fragment implements ExpandListItemClickListener{

    private MyExpandableListview mListView;
    private List<LocateModel> listItems;

    private FpoFarmerSearchAdapter mAdapter;
    int arrowIconRes;

    /**
     * Parallel lists: index i in each holds one field of the i-th farmer in the response, so they
     * are filled together and share indexes.
     */
    List<String> userIds = new ArrayList<>();
    List<String> farmerIds = new ArrayList<>();
    List<String> farmerNames = new ArrayList<>();
    List<String> fatherSpouseNames = new ArrayList<>();
    List<String> mobileNumbers = new ArrayList<>();
    List<String> streets = new ArrayList<>();
    List<String> ages = new ArrayList<>();
    EditText searchEditText;
    private ArrayList<HashMap<String, String>> childList;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_commodity_expandableview, container, false);
        try{

            // The toolbar title changes only when a farmer name is already stored; otherwise it
            // keeps whatever the previous screen set.
            if (FPOApplication.get_FPO_FarmerName()!=null){
                HomeActivity._ToolbarTextview.setText("FARMER NAME ");
            }

            listItems =new ArrayList<>();
            mListView = (MyExpandableListview)rootView.findViewById(R.id.commodity_expandablelistview);
            searchEditText =(EditText)rootView.findViewById(R.id.searchEditText_fpoFarmer);
            searchEditText.setVisibility(View.VISIBLE);
            searchEditText.addTextChangedListener(filterTextWatcher);

            // Fresh lists are created on every view creation, so coming back through the back
            // stack rebuilds them from the stored JSON instead of appending to old entries.
            userIds = new ArrayList<>();
            farmerIds = new ArrayList<>();
            farmerNames = new ArrayList<>();
            fatherSpouseNames = new ArrayList<>();
            mobileNumbers = new ArrayList<>();
            streets = new ArrayList<>();
            ages = new ArrayList<>();


            userIds.clear();
            farmerIds.clear();
            farmerNames.clear();
            fatherSpouseNames.clear();
            mobileNumbers.clear();
            streets.clear();
            ages.clear();

            Gson gson = new Gson();

            // Reads the response stored by the search screen rather than making a new request. If
            // that JSON is missing or malformed, the exception is caught below, a toast is shown,
            // and the view is returned without an adapter.
            Status_response_fpo_farmer fpoFarmerUser_list_responses = gson.fromJson(WebserviceResponse._FpoFarmerListValues, Status_response_fpo_farmer.class);

            for (int i=0;i<fpoFarmerUser_list_responses.getStatus_response().size();i++){
                userIds.add(fpoFarmerUser_list_responses.getStatus_response().get(i).get_UserId());
                farmerIds.add(fpoFarmerUser_list_responses.getStatus_response().get(i).get_FarmerId());
                farmerNames.add(fpoFarmerUser_list_responses.getStatus_response().get(i).get_Name());
                fatherSpouseNames.add(fpoFarmerUser_list_responses.getStatus_response().get(i).get_FatherSpouseName());
                mobileNumbers.add(fpoFarmerUser_list_responses.getStatus_response().get(i).get_Mobile());
                streets.add(fpoFarmerUser_list_responses.getStatus_response().get(i).get_Street());
                ages.add(fpoFarmerUser_list_responses.getStatus_response().get(i).get_Age());
            }

            // The same down-arrow drawable is used for every group row.
            arrowIconRes = com.miritro.farmerproducerorg.R.drawable.ic_down_arrow_grey;

            // One group row per farmer, built from the name and mobile number in response order.
            for (int i=0;i<userIds.size();i++){
                LocateModel model = new LocateModel(
                        farmerNames.get(i),mobileNumbers.get(i),arrowIconRes);

                listItems.add(model);
            }

            childList = new ArrayList<>();

            HashMap<String,String> hashMap;

            // Child map i holds the details of farmer i under the keys FatherSpouseName, Street
            // and Age, so its index matches group row i.
            for (int i=0;i<userIds.size();i++){
                hashMap = new HashMap<>();
                hashMap.put("FatherSpouseName", fatherSpouseNames.get(i));
                hashMap.put("Street", streets.get(i));
                hashMap.put("Age", ages.get(i));

                childList.add(hashMap);
            }

            mAdapter = new FpoFarmerSearchAdapter(getActivity(),listItems,childList,this);
            mListView.setAdapter(mAdapter);


        }catch(Exception e){
            e.printStackTrace();
            Toast.makeText(getActivity(), "Unable to load farmer list", Toast.LENGTH_SHORT).show();
        }
        return rootView;
    }


    /**
     * Filters on each keystroke using the full current text. The null check covers typing after
     * loading failed, when no adapter was ever set.
     */
    private TextWatcher filterTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (mAdapter != null) {
                mAdapter.getFilter().filter(s);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    /**
     * position is used directly as an index into the lists built in onCreateView. The chosen
     * farmer's values go into static fields before the fragment is replaced.
     */
    @Override
    public void onItemClick(ViewGroup parent, View view, int position) {

        PublicVariables._FarmerUserId = farmerIds.get(position);
        PublicVariables._FarmerMobileNumber = mobileNumbers.get(position);
        FPOApplication.set_FPO_FarmerName(farmerNames.get(position));

        KeyboardUtils.forceCloseKeyboard(view);
        replaceFragment(new ProfileList_FpoFarmerFragment());
    }


    /**
     * Clears every view in HomeActivity's container and resets the deleted-item back-stack flag to
     * false. It then swaps frame_container to the given fragment with slide animations, and
     * addToBackStack(null) lets Back return to this list.
     */
    public void replaceFragment(Fragment someFragment) {
        HomeActivity.mContainer.removeAllViews();

        FPOApplication.set_ItemDeletedbackStaock(false);

        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, someFragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
