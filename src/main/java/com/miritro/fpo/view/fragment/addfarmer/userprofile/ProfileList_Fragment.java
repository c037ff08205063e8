/*
 * Shows a farmer's photo, name, mobile, address and section counts, and opens the screen for
 * whichever section is tapped. onCreateView binds and styles the views. When online, it creates up
 * to four presenters, each given this fragment as its view. Their replies arrive as raw JSON in
 * the updateData callbacks, which parse it with Gson, refill one of four lists and refresh the
 * header or the counts. onClick hands the lists, as they stand at the moment of the tap, to the
 * fragment it opens. showProgress and hideProgress keep a counter so that one dialog covers
 * overlapping requests. A static helper turns a bitmap upright from its EXIF orientation.
 */
package com.miritro.fpo.view.fragment.addfarmer.userprofile;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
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
import com.miritro.fpo.presenter.profile.FarmerProfilePresenter;
import com.miritro.fpo.presenter.profile.LandHoldings.FarmerLandListPresenter;
import com.miritro.fpo.presenter.profile.farm_implements.FarmImplementsListPresenter;
import com.miritro.fpo.presenter.profile.livestock.LivestockFarmerListPresenter;
import com.miritro.fpo.transaction.profile.GetFarmerProfileResponse;
import com.miritro.fpo.transaction.profile.StatusResponseGetFarmerProfile;
import com.miritro.fpo.transaction.profile.FarmImplements.FarmImplementsListResponse;
import com.miritro.fpo.transaction.profile.FarmImplements.StatusResponseFarmImplementsList;
import com.miritro.fpo.transaction.profile.LandHoldings.LandListResponse;
import com.miritro.fpo.transaction.profile.LandHoldings.StatusResponseLandList;
import com.miritro.fpo.transaction.profile.Livestock.LivestockListResponse;
import com.miritro.fpo.transaction.profile.Livestock.StatusResponseLivestockList;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.utils.ConnectionUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.model.webrequest.FarmImplementsList;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.model.webrequest.GetFarmerProfile;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.model.webrequest.LandHoldingList;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.model.webrequest.LivestockList;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.viewlist.FarmImplementsListFragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.viewlist.Land_List_ViewFragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.viewlist.Livestock_ListFragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.viewlist.OrganicFarmingListViewFragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.viewlist.SourceOfIrrigationListViewFragment;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.serviceview.FarmerDataListView;

import java.util.ArrayList;
import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Profile hub of the farmer in PublicVariables._FarmerUserId / _FarmerMobileNumber. Loads the basic
 * info, land holdings, livestock and farm implements from the server and opens each section's
 * list or form with what was loaded: Basic Info, Farm Implements, Land, Live Stock, Organic
 * Farming and Source of Irrigation (both per land holding), and the crop menu.
 */
public class ProfileList_Fragment extends Fragment implements View.OnClickListener, FarmerDataListView {

    View rootView;
    CircleImageView mPhotoImageview;
    TextView mNameTextview, mMobileTextview, mAddressTextview;
    RelativeLayout mBasicInfoFrame, mFarmImplementsFrame, mLandFrame, mLiveStockFrame, mOrganicFarmingFrame,
            mIrrigationFrame, mCropFrame;
    TextView mBasicInfoTextview, mFarmImplementsTextview, mLandTextview, mLiveStockTextview, mOrganicFarmingTextview,
            mIrrigationTextview, mCropTextview;
    TextView mFarmImplementsCountTextview, mLandCountTextview, mLiveStockCountTextview;

    /**
     * Holds at most one profile, replaced on each successful reply. Whether it is empty decides if
     * Basic Info opens as a new entry or in edit mode.
     */
    List<GetFarmerProfile> farmerProfiles = new ArrayList<>();
    /**
     * The Land, Organic Farming and Source of Irrigation screens all receive this same list, and
     * its size is the land count.
     */
    List<LandHoldingList> landHoldings = new ArrayList<>();
    /**
     * Its size is the livestock count, and the Live Stock screen receives it.
     */
    List<LivestockList> livestockList = new ArrayList<>();
    /**
     * Its size is the farm implements count, and the Farm Implements screen receives it.
     */
    List<FarmImplementsList> farmImplementsList = new ArrayList<>();

    /**
     * The four lists are fetched side by side; one dialog stays up until the last reply.
     */
    Dialog progressDialog;
    /**
     * Counts showProgress calls not yet matched by hideProgress. The dialog appears when the count
     * goes from 0 to 1 and is dismissed when it falls back to 0.
     */
    int pendingRequests = 0;

    /**
     * The fragment framework needs a public no-argument constructor to recreate the fragment.
     */
    public ProfileList_Fragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_profile_list, container, false);
        // The toolbar title lives in HomeActivity's static text view, so the host activity's
        // toolbar shows this screen's title.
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

        TextView[] labels = {mNameTextview, mMobileTextview, mAddressTextview, mBasicInfoTextview, mFarmImplementsTextview,
                mLandTextview, mLiveStockTextview, mOrganicFarmingTextview, mIrrigationTextview, mCropTextview,
                mFarmImplementsCountTextview, mLandCountTextview, mLiveStockCountTextview};
        // The name, mobile, address, section labels and count labels all share the application
        // typeface.
        for (TextView label : labels)
            label.setTypeface(FPOApplication._TypeFace);

        mBasicInfoTextview.setText(AppStrings._BasicInfo);
        mFarmImplementsTextview.setText(AppStrings._FarmImplements);
        mLandTextview.setText(AppStrings._Land);
        mLiveStockTextview.setText(AppStrings._LiveStock);
        mOrganicFarmingTextview.setText(AppStrings._OrganicFarming);
        mIrrigationTextview.setText(AppStrings._SourceOfIrrigation);
        mCropTextview.setText(AppStrings._Crop);

        // The name is prefilled from the application only under FPO login; a successful profile
        // reply overwrites it.
        if (FPOApplication.is_FpoLogin() && FPOApplication.get_FPO_FarmerName() != null)
            mNameTextview.setText(FPOApplication.get_FPO_FarmerName());
        if (PublicVariables._FarmerMobileNumber != null)
            mMobileTextview.setText(PublicVariables._FarmerMobileNumber);
        // The lists are still empty at this point, so each count reads "0" until its reply
        // arrives.
        showCounts();

        mBasicInfoFrame.setOnClickListener(this);
        mFarmImplementsFrame.setOnClickListener(this);
        mLandFrame.setOnClickListener(this);
        mLiveStockFrame.setOnClickListener(this);
        mOrganicFarmingFrame.setOnClickListener(this);
        mIrrigationFrame.setOnClickListener(this);
        mCropFrame.setOnClickListener(this);

        // When offline, nothing is fetched and only a snackbar appears. The counts then stay at 0,
        // and Basic Info opens as a new entry.
        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
            // The profile is fetched only when the farmer's mobile number is known; the three list
            // fetches are always made when online.
            if (PublicVariables._FarmerMobileNumber != null)
                new FarmerProfilePresenter(getActivity(), this).fetchData();
            new FarmerLandListPresenter(getActivity(), this).fetchData();
            new LivestockFarmerListPresenter(getActivity(), this).fetchData();
            new FarmImplementsListPresenter(getActivity(), this).fetchData();
        } else {
            Utils.showSnackBar(mBasicInfoFrame, AppStrings._NoInternet_Connection);
        }
        return rootView;
    }

    /**
     * Every count comes straight from its list's size, so calling this after any list is refilled
     * keeps all three counts in step.
     */
    private void showCounts() {
        mLandCountTextview.setText(String.valueOf(landHoldings.size()));
        mLiveStockCountTextview.setText(String.valueOf(livestockList.size()));
        mFarmImplementsCountTextview.setText(String.valueOf(farmImplementsList.size()));
    }

    @Override
    public void onClick(View view) {
        Fragment fragment;
        switch (view.getId()) {
            case R.id.profile_basic_info_frame:
                // A loaded profile opens the form in edit mode, otherwise as a new entry.
                Bundle bundle = new Bundle();
                // The target form reads the "message" flag to choose its mode.
                bundle.putBoolean("message", farmerProfiles.size() > 0);
                fragment = new Farmer_Add_Fragment(farmerProfiles);
                fragment.setArguments(bundle);
                break;
            case R.id.profile_farm_implements_frame:
                fragment = new FarmImplementsListFragment(farmImplementsList);
                break;
            case R.id.profile_land_frame:
                fragment = new Land_List_ViewFragment(landHoldings);
                break;
            case R.id.profile_live_stock_frame:
                fragment = new Livestock_ListFragment(livestockList);
                break;
            case R.id.profile_organic_farming_frame:
                fragment = new OrganicFarmingListViewFragment(landHoldings);
                break;
            case R.id.profile_irrigation_frame:
                fragment = new SourceOfIrrigationListViewFragment(landHoldings);
                break;
            case R.id.profile_crop_frame:
                fragment = new CropMenuListFragment();
                break;
            // Taps from any view not listed leave the screen as it is.
            default:
                return;
        }
        replaceFragment(fragment);
    }

    public void replaceFragment(Fragment someFragment) {
        // All views are removed from HomeActivity.mContainer before the swap, and
        // set_ItemDeletedbackStaock(false) is called before the transaction starts.
        HomeActivity.mContainer.removeAllViews();
        FPOApplication.set_ItemDeletedbackStaock(false);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, someFragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Adding the transaction to the back stack lets Back return to this hub.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void showProgress() {
        // The post-increment tests the old value, so only the first of overlapping calls creates
        // the dialog. If the fragment is detached, the count still rises but no dialog is shown.
        if (pendingRequests++ == 0 && getActivity() != null) {
            progressDialog = AppDialogUtils.createProgressDialog(getActivity());
            progressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        // The pre-decrement tests the new value. A surplus call is clamped back to 0: for example,
        // a count of 1 goes to 0 and the dialog is dismissed, and an extra call would reach -1 and
        // be reset to 0. This keeps the next showProgress able to open the dialog.
        if (--pendingRequests <= 0) {
            pendingRequests = 0;
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        }
    }

    @Override
    public void updateData_FarmerProfile(String response) {
        // Every raw reply is written to the log under the tag _JsonResponse.
        Log.e("_JsonResponse", response);
        StatusResponseGetFarmerProfile object = new Gson().fromJson(response, StatusResponseGetFarmerProfile.class);
        // A reply that has a non-success status or an empty list leaves the stored profile and the
        // header untouched.
        if (!WebserviceRequestPublicvariables._ServiceSuccesCode.equals(object.get_status_code())
                || object.getFarmerProfileResponses() == null || object.getFarmerProfileResponses().size() == 0)
            return;
        // Only the first profile record in the reply is used.
        GetFarmerProfileResponse p = object.getFarmerProfileResponses().get(0);
        farmerProfiles.clear();
        farmerProfiles.add(new GetFarmerProfile(p.get_Id(), p.get_UserId(), p.get_ProfileName(), p.get_AliasName(),
                p.get_Father_Spouse_Name(), p.get_No_Of_Dependents(), p.get_Aadhar_No(), p.get_Mobile(), p.get_Pin_Code(),
                p.get_State(), p.get_District(), p.get_Block(), p.get_Taluk(), p.get_Panchayat(), p.get_Village(),
                p.get_Street(), p.get_Door_No(), p.get_Dob(), p.get_Age(), p.get_Photo(), p.get_Income_Category(),
                p.get_Is_Promotor(), p.get_LandHolding(), p.get_FarmImplements(), p.get_LiveStocks(), p.get_Status(),
                p.get_VillageName(), p.get_StateName(), p.get_DistrictName(), p.get_BlockName(), p.get_TalukName(),
                p.get_PanchayatName(), p.get_IsTrader(), p.get_DependentName()));
        // The profile is stored even when detached, so later state stays consistent; views are
        // only touched while the fragment has an activity.
        if (getActivity() == null)
            return;
        mNameTextview.setText(p.get_ProfileName());
        mMobileTextview.setText(p.get_Mobile());
        // Non-blank parts are trimmed and joined with ", ", and blank or null parts are skipped.
        // For example, door "12", a blank street, village "North" and pin "123456" give "12,
        // North, 123456".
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
        // Glide is asked to load the photo only when the URL string is non-empty; otherwise the
        // image view keeps its layout default.
        if (p.get_Photo() != null && !p.get_Photo().equals(""))
            Glide.with(this).load(p.get_Photo()).into(mPhotoImageview);
    }

    @Override
    public void updateData_LandHolding(String response) {
        Log.e("_JsonResponse", response);
        StatusResponseLandList object = new Gson().fromJson(response, StatusResponseLandList.class);
        if (!WebserviceRequestPublicvariables._ServiceSuccesCode.equals(object.get_status_code()))
            return;
        // On success the list is cleared even if the reply carries no items, so the count
        // correctly drops to 0. Non-success replies keep the old list.
        landHoldings.clear();
        if (object.getLandListResponses() != null) {
            for (LandListResponse land : object.getLandListResponses()) {
                landHoldings.add(new LandHoldingList(land.get_Id(), land.get_FarmerId(), land.get_OwnershipType(),
                        land.get_Name(), land.get_LandType(), land.get_Address(), land.get_ProfileName(), land.get_Status()));
            }
        }
        // The counts are refreshed only while attached, because the views may be gone after
        // detach.
        if (getActivity() != null)
            showCounts();
    }

    @Override
    public void updateData_LivestockList(String response) {
        Log.e("_JsonResponse", response);
        StatusResponseLivestockList object = new Gson().fromJson(response, StatusResponseLivestockList.class);
        if (!WebserviceRequestPublicvariables._ServiceSuccesCode.equals(object.get_status_code()))
            return;
        // This follows the same rule as the land list: clear on success, refill, then refresh the
        // counts only while attached.
        livestockList.clear();
        if (object.getLivestockResponses() != null) {
            for (LivestockListResponse stock : object.getLivestockResponses()) {
                livestockList.add(new LivestockList(stock.get_Id(), stock.get_FarmerId(), stock.get_LivestockType_Id(),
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
        StatusResponseFarmImplementsList object = new Gson().fromJson(response, StatusResponseFarmImplementsList.class);
        if (!WebserviceRequestPublicvariables._ServiceSuccesCode.equals(object.get_status_code()))
            return;
        // This also follows the land list's rule: a non-success reply keeps the previous
        // implements and count.
        farmImplementsList.clear();
        if (object.getFarmImplementsResponses() != null) {
            for (FarmImplementsListResponse implement : object.getFarmImplementsResponses()) {
                farmImplementsList.add(new FarmImplementsList(implement.get_Id(), implement.get_Farmer_Id(),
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

    /**
     * Turns a bitmap upright according to its EXIF orientation tag (mirrored orientations are
     * flipped as well). Unknown or normal orientations return the bitmap unchanged.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int orientation) {
        // A null bitmap is returned as null without building a matrix.
        if (bitmap == null)
            return null;
        // setRotate replaces the whole matrix and postScale applies after it. So TRANSPOSE, for
        // example, rotates by 90 degrees and then mirrors horizontally.
        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.setScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.setRotate(180);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.setRotate(90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.setRotate(-90);
                break;
            default:
                return bitmap;
        }
        try {
            // The filter flag asks for smoothed pixels. A new bitmap is returned, and the input
            // bitmap is not recycled here.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return bitmap;
        }
    }
}
