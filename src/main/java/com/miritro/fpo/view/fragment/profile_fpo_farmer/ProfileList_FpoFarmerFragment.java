/*
 * Builds the profile hub for one farmer. onCreateView inflates the layout and applies the
 * typeface. It fills in the name and mobile number already held in shared state, shows the current
 * counts and wires seven frames to onClick. When the network is up it then starts up to four
 * presenter fetches. Each reply comes back through a FarmerDataListView_New callback, which parses
 * the JSON with Gson, replaces its list on success and refreshes the views if the fragment is
 * still attached. onClick hands those lists to the section fragments, and showProgress and
 * hideProgress share one counter so overlapping requests share one dialog.
 */
package com.miritro.fpo.view.fragment.profile_fpo_farmer;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.presenter.profile_fpo_farmer.FarmerProfilePresenter_FpoFarmer;
import com.miritro.fpo.presenter.profile_fpo_farmer.LandHoldings.FarmerLandListPresenter_FpoFarmer;
import com.miritro.fpo.presenter.profile_fpo_farmer.farm_implements.FarmImplementsListPresenter_FpoFarmer;
import com.miritro.fpo.presenter.profile_fpo_farmer.livestock.LivestockFarmerListPresenter_FpoFarmer;
import com.miritro.fpo.transaction.profile_new.FarmImplements.FarmImplementsListResponse_New;
import com.miritro.fpo.transaction.profile_new.FarmImplements.StatusResponseFarmImplementsList_New;
import com.miritro.fpo.transaction.profile_new.GetFarmerProfileResponse_New;
import com.miritro.fpo.transaction.profile_new.LandHoldings.LandListResponse_New;
import com.miritro.fpo.transaction.profile_new.LandHoldings.StatusResponseLandList_New;
import com.miritro.fpo.transaction.profile_new.Livestock.LivestockListResponse_New;
import com.miritro.fpo.transaction.profile_new.Livestock.StatusResponseLivestockList_New;
import com.miritro.fpo.transaction.profile_new.StatusResponseGetFarmerProfile_New;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.utils.ConnectionUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.CropMenuListFragment;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.model.webrequest.FarmImplementsList_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.model.webrequest.GetFarmerProfile_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.model.webrequest.LandHoldingList_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.model.webrequest.LivestockList_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.viewlist.FarmImplementsListFpoFarmerFragment;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.viewlist.Land_List_ViewFpoFarmerFragment;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.viewlist.Livestock_ListFpoFarmerFragment;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.viewlist.OrganicFarmingListViewFpoFarmerFragment;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.viewlist.SourceOfIrrigationListViewFpoFarmerFragment;
import com.miritro.fpo.view.serviceview.profile.FarmerDataListView_New;

import java.util.ArrayList;
import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Profile hub of the farmer an FPO user picked in the farmer list (PublicVariables._FarmerUserId /
 * _FarmerMobileNumber). Loads the basic info, land holdings, livestock and farm implements from the
 * server and opens each section's FPO-farmer list or form with what was loaded: Basic Info, Farm
 * Implements, Land, Live Stock, Organic Farming and Source of Irrigation (both per land holding),
 * and the crop menu. The FPO-farmer forms come back here after a save or a delete.
 */
public class ProfileList_FpoFarmerFragment extends Fragment implements View.OnClickListener, FarmerDataListView_New {

    View rootView;
    CircleImageView mPhotoImageview;
    TextView mNameTextview, mMobileTextview, mAddressTextview;
    RelativeLayout mBasicInfoFrame, mFarmImplementsFrame, mLandFrame, mLiveStockFrame, mOrganicFarmingFrame,
            mIrrigationFrame, mCropFrame;
    TextView mBasicInfoTextview, mFarmImplementsTextview, mLandTextview, mLiveStockTextview, mOrganicFarmingTextview,
            mIrrigationTextview, mCropTextview;
    TextView mFarmImplementsCountTextview, mLandCountTextview, mLiveStockCountTextview;

    /**
     * The four lists start empty and are refilled only by their matching updateData callback.
     * onClick passes them as they stand at click time, so a section opened before its reply
     * arrives gets an empty or older list. farmerProfiles never holds more than one entry.
     */
    List<GetFarmerProfile_FpoFarmer> farmerProfiles = new ArrayList<>();
    List<LandHoldingList_FpoFarmer> landHoldings = new ArrayList<>();
    List<LivestockList_FpoFarmer> livestockList = new ArrayList<>();
    List<FarmImplementsList_FpoFarmer> farmImplementsList = new ArrayList<>();

    /**
     * The four lists are fetched side by side; one dialog stays up until the last reply.
     */
    Dialog progressDialog;
    /**
     * Number of showProgress calls not yet matched by hideProgress. hideProgress keeps it at zero
     * or above.
     */
    int pendingRequests = 0;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them.
     */
    public ProfileList_FpoFarmerFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_profile_list, container, false);
        // The toolbar shows the picked farmer's name, as the FPO-farmer forms do.
        if (FPOApplication.get_FPO_FarmerName() != null)
            HomeActivity._ToolbarTextview.setText(FPOApplication.get_FPO_FarmerName());
        else
            HomeActivity._ToolbarTextview.setText(AppStrings._Profile);
        HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);

        mPhotoImageview = (CircleImageView) rootView.findViewById(R.id.profile_list_photo_imageview);
        mNameTextview = (TextView) rootView.findViewById(R.id.profile_list_name_textview);
        mMobileTextview = (TextView) rootView.findViewById(R.id.profile_list_mobile_textview);
        mAddressTextview = (TextView) rootView.findViewById(R.id.profile_list_address_textview);

        mBasicInfoFrame = (RelativeLayout) rootView.findViewById(R.id.profile_basic_info_frame);
        mFarmImplementsFrame = (RelativeLayout) rootView.findViewById(R.id.profile_farm_implements_frame);
        mLandFrame = (RelativeLayout) rootView.findViewById(R.id.profile_land_frame);
        mLiveStockFrame = (RelativeLayout) rootView.findViewById(R.id.profile_live_stock_frame);
        mOrganicFarmingFrame = (RelativeLayout) rootView.findViewById(R.id.profile_organic_farming_frame);
        mIrrigationFrame = (RelativeLayout) rootView.findViewById(R.id.profile_irrigation_frame);
        mCropFrame = (RelativeLayout) rootView.findViewById(R.id.profile_crop_frame);

        mBasicInfoTextview = (TextView) rootView.findViewById(R.id.profile_basic_info_textview);
        mFarmImplementsTextview = (TextView) rootView.findViewById(R.id.profile_farm_implements_textview);
        mLandTextview = (TextView) rootView.findViewById(R.id.profile_land_textview);
        mLiveStockTextview = (TextView) rootView.findViewById(R.id.profile_live_stock_textview);
        mOrganicFarmingTextview = (TextView) rootView.findViewById(R.id.profile_organic_farming_textview);
        mIrrigationTextview = (TextView) rootView.findViewById(R.id.profile_irrigation_textview);
        mCropTextview = (TextView) rootView.findViewById(R.id.profile_crop_textview);

        mFarmImplementsCountTextview = (TextView) rootView.findViewById(R.id.profile_farm_implements_count_textview);
        mLandCountTextview = (TextView) rootView.findViewById(R.id.profile_land_count_textview);
        mLiveStockCountTextview = (TextView) rootView.findViewById(R.id.profile_live_stock_count_textview);

        // Every text view in the layout, counts included, gets the app typeface in one pass.
        TextView[] labels = {mNameTextview, mMobileTextview, mAddressTextview, mBasicInfoTextview, mFarmImplementsTextview,
                mLandTextview, mLiveStockTextview, mOrganicFarmingTextview, mIrrigationTextview, mCropTextview,
                mFarmImplementsCountTextview, mLandCountTextview, mLiveStockCountTextview};
        for (TextView label : labels)
            label.setTypeface(FPOApplication._TypeFace);

        mBasicInfoTextview.setText(AppStrings._BasicInfo);
        mFarmImplementsTextview.setText(AppStrings._FarmImplements);
        mLandTextview.setText(AppStrings._Land);
        mLiveStockTextview.setText(AppStrings._LiveStock);
        mOrganicFarmingTextview.setText(AppStrings._OrganicFarming);
        mIrrigationTextview.setText(AppStrings._SourceOfIrrigation);
        mCropTextview.setText(AppStrings._Crop);

        // These are shown before the profile reply arrives. updateData_FarmerProfile later
        // overwrites them with the server values.
        if (FPOApplication.get_FPO_FarmerName() != null)
            mNameTextview.setText(FPOApplication.get_FPO_FarmerName());
        if (PublicVariables._FarmerMobileNumber != null)
            mMobileTextview.setText(PublicVariables._FarmerMobileNumber);
        // Shows the sizes the lists hold now. On the first creation all three are 0. When the view
        // is rebuilt on return from the back stack, the lists may still hold data loaded earlier.
        showCounts();

        mBasicInfoFrame.setOnClickListener(this);
        mFarmImplementsFrame.setOnClickListener(this);
        mLandFrame.setOnClickListener(this);
        mLiveStockFrame.setOnClickListener(this);
        mOrganicFarmingFrame.setOnClickListener(this);
        mIrrigationFrame.setOnClickListener(this);
        mCropFrame.setOnClickListener(this);

        // The profile fetch needs a mobile number. Without one, farmerProfiles stays empty and
        // Basic Info opens as a new entry. When offline, nothing is fetched and the lists and
        // counts stay as they were.
        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
            if (PublicVariables._FarmerMobileNumber != null)
                new FarmerProfilePresenter_FpoFarmer(getActivity(), this).fetchData();
            new FarmerLandListPresenter_FpoFarmer(getActivity(), this).fetchData();
            new LivestockFarmerListPresenter_FpoFarmer(getActivity(), this).fetchData();
            new FarmImplementsListPresenter_FpoFarmer(getActivity(), this).fetchData();
        } else {
            Utils.showSnackBar(mBasicInfoFrame, AppStrings._NoInternet_Connection);
        }
        return rootView;
    }

    /**
     * Each count is the size of its list. It is called at creation and again after each successful
     * list reply.
     */
    private void showCounts() {
        mLandCountTextview.setText(String.valueOf(landHoldings.size()));
        mLiveStockCountTextview.setText(String.valueOf(livestockList.size()));
        mFarmImplementsCountTextview.setText(String.valueOf(farmImplementsList.size()));
    }

    @Override
    public void onClick(View view) {
        Fragment fragment;
        // Each branch only picks the fragment. Navigation happens once, after the switch, and ids
        // not listed return without navigating.
        switch (view.getId()) {
            case R.id.profile_basic_info_frame:
                // A loaded profile opens the form in edit mode, otherwise as a new entry.
                Bundle bundle = new Bundle();
                // The "message" flag is true only after a successful profile reply has stored an
                // entry. Otherwise the form gets an empty list and false.
                bundle.putBoolean("message", farmerProfiles.size() > 0);
                fragment = new Farmer_Add_FpoFarmerFragment(farmerProfiles);
                fragment.setArguments(bundle);
                break;
            case R.id.profile_farm_implements_frame:
                fragment = new FarmImplementsListFpoFarmerFragment(farmImplementsList);
                break;
            case R.id.profile_land_frame:
                // Land, Organic Farming and Source of Irrigation are all built from the same
                // landHoldings list, because the last two are organised per land holding.
                fragment = new Land_List_ViewFpoFarmerFragment(landHoldings);
                break;
            case R.id.profile_live_stock_frame:
                fragment = new Livestock_ListFpoFarmerFragment(livestockList);
                break;
            case R.id.profile_organic_farming_frame:
                fragment = new OrganicFarmingListViewFpoFarmerFragment(landHoldings);
                break;
            case R.id.profile_irrigation_frame:
                fragment = new SourceOfIrrigationListViewFpoFarmerFragment(landHoldings);
                break;
            case R.id.profile_crop_frame:
                fragment = new CropMenuListFragment();
                break;
            default:
                return;
        }
        replaceFragment(fragment);
    }

    /**
     * Clears every view in HomeActivity's container and resets the deleted-item flag to false
     * before swapping frame_container. addToBackStack lets Back return to this hub.
     * setCustomAnimations must come before replace to apply to it.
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

    @Override
    public void showProgress() {
        // Post-increment means only the call that takes the count from 0 to 1 creates the dialog.
        // For example, four fetches raise it to 4 behind a single dialog. If the activity is gone
        // on that first call, no dialog is made but the count still rises.
        if (pendingRequests++ == 0 && getActivity() != null) {
            progressDialog = AppDialogUtils.createProgressDialog(getActivity());
            progressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        // The dialog closes only when the count drops to 0, so with four fetches it is the fourth
        // hideProgress that dismisses it. An extra call would drive the count negative, so it is
        // reset to 0 and the next showProgress opens a dialog again.
        if (--pendingRequests <= 0) {
            pendingRequests = 0;
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        }
    }

    @Override
    public void updateData_FarmerProfile(String response) {
        Log.e("_JsonResponse", response);
        // A non-success status code or an empty or null profile list returns early and keeps any
        // earlier entry. Only the first profile in the reply is used.
        StatusResponseGetFarmerProfile_New object = new Gson().fromJson(response, StatusResponseGetFarmerProfile_New.class);
        if (!WebserviceRequestPublicvariables._ServiceSuccesCode.equals(object.get_status_code())
                || object.getFarmerProfileResponses() == null || object.getFarmerProfileResponses().size() == 0)
            return;
        GetFarmerProfileResponse_New p = object.getFarmerProfileResponses().get(0);
        // Clearing before the add keeps at most one profile, even after repeated replies.
        farmerProfiles.clear();
        farmerProfiles.add(new GetFarmerProfile_FpoFarmer(p.get_Id(), p.get_UserId(), p.get_ProfileName(), p.get_AliasName(),
                p.get_Father_Spouse_Name(), p.get_No_Of_Dependents(), p.get_Aadhar_No(), p.get_Mobile(), p.get_Pin_Code(),
                p.get_State(), p.get_District(), p.get_Block(), p.get_Taluk(), p.get_Panchayat(), p.get_Village(),
                p.get_Street(), p.get_Door_No(), p.get_Dob(), p.get_Age(), p.get_Photo(), p.get_Income_Category(),
                p.get_Is_Promotor(), p.get_LandHolding(), p.get_FarmImplements(), p.get_LiveStocks(), p.get_Status(),
                p.get_VillageName(), p.get_StateName(), p.get_DistrictName(), p.get_BlockName(), p.get_TalukName(),
                p.get_PanchayatName()));
        // The profile is stored before this check, so Basic Info still gets it if the view update
        // is skipped while detached.
        if (getActivity() == null)
            return;
        mNameTextview.setText(p.get_ProfileName());
        mMobileTextview.setText(p.get_Mobile());
        // Joins the six address parts with ", " and trims each one, skipping null or blank parts.
        // For example, door "12", a blank street, village "Rampur", null taluk and district, and
        // pin "600001" give "12, Rampur, 600001".
        StringBuilder address = new StringBuilder();
        for (String part : new String[]{p.get_Door_No(), p.get_Street(), p.get_VillageName(), p.get_TalukName(),
                p.get_DistrictName(), p.get_Pin_Code()}) {
            if (part != null && !part.trim().equals("")) {
                if (address.length() > 0)
                    address.append(", ");
                address.append(part.trim());
            }
        }
        mAddressTextview.setText(address.toString());
        // Glide loads the photo into the round image view only when the reply has a non-empty
        // photo value.
        if (p.get_Photo() != null && !p.get_Photo().equals(""))
            Glide.with(this).load(p.get_Photo()).into(mPhotoImageview);
    }

    @Override
    public void updateData_LandHolding(String response) {
        Log.e("_JsonResponse", response);
        StatusResponseLandList_New object = new Gson().fromJson(response, StatusResponseLandList_New.class);
        // A failed status returns before clear, so the earlier list and count survive. A
        // successful reply with a null list clears it and the land count shows 0.
        if (!WebserviceRequestPublicvariables._ServiceSuccesCode.equals(object.get_status_code()))
            return;
        landHoldings.clear();
        if (object.getLandListResponses() != null) {
            for (LandListResponse_New land : object.getLandListResponses()) {
                landHoldings.add(new LandHoldingList_FpoFarmer(land.get_Id(), land.get_FarmerId(), land.get_OwnershipType(),
                        land.get_Name(), land.get_LandType(), land.get_Address(), land.get_ProfileName(), land.get_Status()));
            }
        }
        if (getActivity() != null)
            showCounts();
    }

    @Override
    public void updateData_LivestockList(String response) {
        Log.e("_JsonResponse", response);
        // Follows the same rule as land holdings: replaced only on a success status, and emptied
        // when that success carries no list.
        StatusResponseLivestockList_New object = new Gson().fromJson(response, StatusResponseLivestockList_New.class);
        if (!WebserviceRequestPublicvariables._ServiceSuccesCode.equals(object.get_status_code()))
            return;
        livestockList.clear();
        if (object.getLivestockResponses() != null) {
            for (LivestockListResponse_New stock : object.getLivestockResponses()) {
                livestockList.add(new LivestockList_FpoFarmer(stock.get_Id(), stock.get_FarmerId(), stock.get_LivestockType_Id(),
                        stock.get_LivestockType_Name(), stock.get_StockId(), stock.get_Stockname(), stock.get_VarietyId(),
                        stock.get_VarietyName(), stock.get_LivestockCount(), stock.get_PurchaseByLoan(),
                        stock.get_Institution(), stock.get_InsuranceCoverage(), stock.get_InsValidityFrom(),
                        stock.get_InsValidityTo(), stock.get_status_code()));
            }
        }
        if (getActivity() != null)
            showCounts();
    }

    @Override
    public void updateData_FarmImplentsList(String response) {
        Log.e("_JsonResponse", response);
        // Follows the same replace-on-success rule, and the implements count is refreshed only
        // while the fragment is attached.
        StatusResponseFarmImplementsList_New object = new Gson().fromJson(response, StatusResponseFarmImplementsList_New.class);
        if (!WebserviceRequestPublicvariables._ServiceSuccesCode.equals(object.get_status_code()))
            return;
        farmImplementsList.clear();
        if (object.getFarmImplementsResponses() != null) {
            for (FarmImplementsListResponse_New implement : object.getFarmImplementsResponses()) {
                farmImplementsList.add(new FarmImplementsList_FpoFarmer(implement.get_Id(), implement.get_Farmer_Id(),
                        implement.get_NameId(), implement.get_Name(), implement.get_MakeId(), implement.get_Make(),
                        implement.get_ModelId(), implement.get_Model(), implement.get_Year(),
                        implement.get_Available_for_hire(), implement.get_Purchase_by_loan(), implement.get_Institution(),
                        implement.get_Insurance_coverage(), implement.get_Ins_Validity_From(),
                        implement.get_Ins_Validity_To(), implement.get_Status()));
            }
        }
        if (getActivity() != null)
            showCounts();
    }
}
