/*
 * Shows the crops a farmer has added as a tappable list, fetched through CroplistPresenter only
 * when the dashboard's current pager item is 1. updateData_CropList parses the JSON reply into
 * parallel per-field lists, builds one row per record from variety name and expected harvest date,
 * and installs a fresh adapter that reports row taps back to onClick(View, int). A row tap stores
 * that row's crop id in WebserviceRequestPublicvariables and starts Crop_Added_View_Presenter.
 * updateData_Crop_View then copies the first returned record into the static Crop_Add_SingleItem
 * and opens Crop_Add_New_View_Edit_Fragment. The floating button opens Crop_Add_Fragment instead.
 */
package com.miritro.fpo.view.fragment.crop.viewlist;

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
import com.miritro.fpo.presenter.crop.Crop_Added_View_Presenter;
import com.miritro.fpo.presenter.crop.CroplistPresenter;
import com.miritro.fpo.transaction.crop.AddedCropListResponse;
import com.miritro.fpo.transaction.crop.CropView_Response;
import com.miritro.fpo.transaction.crop.Status_response_AddedCropList;
import com.miritro.fpo.transaction.crop.Status_response_crop_view;
import com.miritro.fpo.transaction.login.Status_error_response;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.adapter.CustomRecyclerviewCircleviewAdapter;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.view.fragment.crop.Crop_Add_Fragment;
import com.miritro.fpo.view.fragment.crop.view.edit.Crop_Add_New_View_Edit_Fragment;
import com.miritro.fpo.view.fragment.crop.view.edit.model.Crop_Add_SingleItem;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.serviceview.CropListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own row-click listener, button listener and CropListView, so both presenters
 * and the adapter are handed this same instance.
 */
public class AddCropListFragment extends Fragment implements RecyclerviewItemClickListener, View.OnClickListener ,CropListView {

    /**
     * Replaced by a new adapter on every successful list reply, never updated in place.
     */
    private CustomRecyclerviewCircleviewAdapter mAdapter;

    private RecyclerView mRecyclerView;
    /**
     * Rebuilt from scratch on each successful reply, with one item per returned crop record.
     */
    private List<Recycler_RowItem_Circleview> rowItems;

    /**
     * Besides opening the add screen, this button is the anchor view for the error snackbar in
     * updateData_CropList.
     */
    FloatingActionButton addCropButton;

    //Class Declaration
    CroplistPresenter cropListPresenter;

    //list Declaration
    public static List<String> _Crop_IdList=new ArrayList<String>();
    /**
     * These lists run parallel to the static _Crop_IdList: index i in each holds a field of the
     * i-th record of the last successful reply. They must be cleared and filled together, or a row
     * position would point at another crop's data.
     */
    List<String> transplantDates=new ArrayList<String>();
    List<String> expectedHarvestDates=new ArrayList<String>();
    List<String> varietyNames=new ArrayList<String>();
    List<String> cropNames=new ArrayList<String>();
    List<String> villageNames=new ArrayList<String>();

    /**
     * showProgress overwrites it and hideProgress dismisses whichever was created last, so
     * hideProgress must follow a showProgress call or the field is null.
     */
    Dialog progressDialog;
    /**
     * Every row gets this same trailing arrow icon.
     */
    int rowIconRes=R.drawable.ic_right_arrow_grey_24;
    //***********Web Service Response***********************
    @Override
    public void showProgress() {
        // A new dialog is created on each call, so a second showProgress without a hideProgress
        // leaves the first dialog out of reach.
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }
    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }
    /**
     * Required by CropListView; this list screen does nothing with quantity-unit replies.
     */
    @Override
    public void updateData_CropUpdateQuantityUom(String _JsonResponse) {

    }
    @Override
    public void updateData_Crop_View(String _JsonResponse) {
        // Logs the raw reply at error level before it is parsed.
        Log.e("_JsonResponse", _JsonResponse);
        Gson gson = new Gson();
        // A null reply is ignored with no message to the user.
        if (_JsonResponse != null) {
            Status_response_crop_view statusResponse = gson.fromJson(_JsonResponse, Status_response_crop_view.class);
            // Only the success code goes on; any other code is dropped silently, unlike the list
            // handler, which shows the server message.
            if (statusResponse.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                // Only the first record, get(0), is read. Each field goes through a static setter
                // on Crop_Add_SingleItem, so the values stay set after this fragment is gone and
                // are overwritten by the next view reply.
                Crop_Add_SingleItem.set_Id(statusResponse.getStatus_response().get(0).get_Id());
                Crop_Add_SingleItem.set_FarmerId(statusResponse.getStatus_response().get(0).get_FarmerId());

                Crop_Add_SingleItem.set_landId(statusResponse.getStatus_response().get(0).get_LandId());
                Crop_Add_SingleItem.set_LandName(statusResponse.getStatus_response().get(0).get_LandName());

                Crop_Add_SingleItem.set_Type_of_Crop(statusResponse.getStatus_response().get(0).get_CropType());

                Crop_Add_SingleItem.set_Crop_VarietyId(statusResponse.getStatus_response().get(0).get_VarietyId());
                Crop_Add_SingleItem.set_Crop_VarietyName(statusResponse.getStatus_response().get(0).get_VarietyName());

                Crop_Add_SingleItem.set_CropId(statusResponse.getStatus_response().get(0).get_CropId());
                Crop_Add_SingleItem.set_CropName(statusResponse.getStatus_response().get(0).get_CropName());

                Crop_Add_SingleItem.set_Crop_CategoryId(statusResponse.getStatus_response().get(0).get_CategoryId());
                Crop_Add_SingleItem.set_Crop_CategoryName(statusResponse.getStatus_response().get(0).get_Crop_CategoryName());
                Crop_Add_SingleItem.set_Crop_Sub_CategoryId(
                        statusResponse.getStatus_response().get(0).get_SubCategoryId());
                Crop_Add_SingleItem.set_Crop_Sub_CategoryName(
                        statusResponse.getStatus_response().get(0).get_CropSubCategoryName());

                Crop_Add_SingleItem.set_Crop_ClassId(statusResponse.getStatus_response().get(0).get_ClassId());
                Crop_Add_SingleItem.set_Crop_ClassName(statusResponse.getStatus_response().get(0).get_ClassName());

                Crop_Add_SingleItem.set_Crop_SeasonId(statusResponse.getStatus_response().get(0).get_SeasonId());
                Crop_Add_SingleItem.set_Crop_SeasonName(statusResponse.getStatus_response().get(0).get_SeasonName());

                Crop_Add_SingleItem.set_Direct_seedling(statusResponse.getStatus_response().get(0).get_DirectSeeding());

                Crop_Add_SingleItem.set_Date_of_Transplanting(statusResponse.getStatus_response().get(0).get_TransplantDate());

                Crop_Add_SingleItem.set_Area(statusResponse.getStatus_response().get(0).get_Area());
                Crop_Add_SingleItem.set_AreaUom(statusResponse.getStatus_response().get(0).get_AreaUom());

                Crop_Add_SingleItem.set_Quantity_of_seed_used(statusResponse.getStatus_response().get(0).get_SeedQty());
                Crop_Add_SingleItem.set_Quantity_Uom(statusResponse.getStatus_response().get(0).get_QuantityUom());

                Crop_Add_SingleItem.set_Cost_of_seed(statusResponse.getStatus_response().get(0).get_SeedCOst());

                Crop_Add_SingleItem.set_Expected_date_of_harvest(statusResponse.getStatus_response().get(0).get_ExpectedHarvestdate());

                Crop_Add_SingleItem.set_AddCropImage(statusResponse.getStatus_response().get(0).get_Image());

                Crop_Add_SingleItem.set_AreaUomValue(statusResponse.getStatus_response().get(0).get_AreaUomValue());
                Crop_Add_SingleItem.set_QuantityUomValue(statusResponse.getStatus_response().get(0).get_QuantityUomValue());
                Crop_Add_SingleItem.set_Date_of_Seedling(statusResponse.getStatus_response().get(0).get_SeedlingDate());
                // Opened only after every field above has been copied, so the edit screen is
                // created with the static record already filled.
                Fragment fragment = new Crop_Add_New_View_Edit_Fragment();
                replaceFragment(fragment);
            }
        }
    }
    @Override
    public void updateData_CropList(String _JsonResponse) {
        // A null reply leaves the current list on screen unchanged.
        Gson gson = new Gson();
        if (_JsonResponse != null) {
            Status_response_AddedCropList pojo = gson.fromJson(_JsonResponse, Status_response_AddedCropList.class);
            if (pojo.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                // All six lists are cleared before refilling so a repeated reply replaces rows
                // instead of appending them. _Crop_IdList is static, so it is shared with any
                // other instance of this fragment.
                _Crop_IdList.clear();
                transplantDates.clear();
                expectedHarvestDates.clear();
                varietyNames.clear();
                cropNames.clear();
                villageNames.clear();
                for (int i = 0; i < pojo.getStatus_response().size(); i++) {

                    _Crop_IdList.add(pojo.getStatus_response().get(i).get_Id());
                    transplantDates.add(pojo.getStatus_response().get(i).get_Transplant_date());
                    expectedHarvestDates.add(pojo.getStatus_response().get(i).get_Expected_harvest_date());
                    varietyNames.add(pojo.getStatus_response().get(i).get_Variety_name());
                    cropNames.add(pojo.getStatus_response().get(i).get_Crop_name());
                    villageNames.add(pojo.getStatus_response().get(i).get_Village_name());
                }
                rowItems = new ArrayList<Recycler_RowItem_Circleview>();

                // cropNames has one entry per record because every list is filled in the same
                // loop. For example, 3 records give 3 rows, and row 2 shows varietyNames.get(2)
                // with expectedHarvestDates.get(2).
                for (int i = 0; i < cropNames.size(); i++) {

                    Recycler_RowItem_Circleview item = new Recycler_RowItem_Circleview(varietyNames.get(i),expectedHarvestDates.get(i),rowIconRes );
                    rowItems.add(item);
                }

                // The click listener is attached to the new adapter, so taps on the new rows reach
                // onClick(View, int) with the row position.
                mAdapter = new CustomRecyclerviewCircleviewAdapter(rowItems,R.layout.fragment_recyclerview_row_item, getActivity());
                mRecyclerView.setAdapter(mAdapter);
                mAdapter.setClickListener(this);

            } else {
                // On a non-success code the same JSON is read again as an error body, and its
                // message is shown in a snackbar anchored to the add button.
                Status_error_response errorResponse = gson.fromJson(_JsonResponse, Status_error_response.class);
                Utils.showSnackBar(addCropButton, errorResponse.get_message());
            }
        }
    }
    @Override//***********Normal Function***********
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Defines the xml file for the fragment
        View rootView = inflater.inflate(R.layout.fragment_crop_list_item, container, false);

        // Any exception during setup is printed and swallowed, and the inflated view is still
        // returned.
        try {

            // The toolbar title lives on a static field of HomeActivity, so this sets the title
            // for the whole activity.
            HomeActivity._ToolbarTextview.setText(AppStrings._AddCrop);
            HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);

            mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view_crop);

            addCropButton = (FloatingActionButton) rootView.findViewById(R.id.fab_crop_add_button);
            addCropButton.setOnClickListener(this);

            mRecyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());

            // Load the crop list only when the crop tab is shown
            if (Dashboard_Fragment.currentViewPagerItem == 1) {
                // The presenter is kept in a field and given this fragment as its CropListView.
                cropListPresenter = new CroplistPresenter(this.getActivity(), this);
                cropListPresenter.fetchData();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    /**
     * This clears HomeActivity.mContainer and then replaces frame_container. The transaction is
     * added to the back stack without a name, so Back returns to this list. A reply that reaches
     * this list after it has left its activity (the screen was made again) opens nothing.
     */
    public void replaceFragment(Fragment someFragment) {
        if (getActivity() == null)
            return;
        HomeActivity.mContainer.removeAllViews();

        FragmentTransaction transaction = this.getActivity().getSupportFragmentManager().beginTransaction();
        // Custom animations apply only to operations added after this call, so it has to come
        // before replace.
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);

        transaction.replace(R.id.frame_container, someFragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.addToBackStack(null);

        transaction.commit();
    }
    @Override
    public void onClick(View v, int pos) {
        // pos indexes the static id list filled by the last list reply; tapping the third row
        // stores _Crop_IdList.get(2) in the shared request field before the request starts.
        WebserviceRequestPublicvariables._CropAddedViewCropId=_Crop_IdList.get(pos);
        // A new presenter is made on each tap and handed this fragment as its view.
        new Crop_Added_View_Presenter(getActivity(), this).fetchData();


    }
    @Override
    public void onClick(View v) {
        // Only the add button's id is handled; other views routed here do nothing.
        if (v.getId() == R.id.fab_crop_add_button) {

            Fragment fragment = null;
            Bundle bundle = new Bundle();
            // The "message" flag is passed as false to Crop_Add_Fragment.
            bundle.putBoolean("message", false);
            fragment = new Crop_Add_Fragment();
            fragment.setArguments(bundle);
            replaceFragment(fragment);
        }
    }
}
