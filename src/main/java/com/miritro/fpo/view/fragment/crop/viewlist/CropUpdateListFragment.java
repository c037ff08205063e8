/*
 * Lists the user's crop update records (nutrient, fertilizer, pesticide and weeding entries) and
 * opens one for viewing or editing. onCreateView starts a CropUpdateListPresenter with this
 * fragment as its CropListView. updateData_CropList fills nine index-aligned lists from the reply
 * and draws a row per record, labelled by its update type and showing its process cost. Unlike a
 * plain list, a row tap does not open a screen directly: it stores the record id in a shared
 * static, starts an UpdateCrop_ViewPresenter, and updateData_Crop_View later copies the first
 * returned record into the static CropUpdate_SingleItem before opening the view/edit fragment. The
 * add button opens a blank CropUpdate_Fragment.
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
import com.miritro.fpo.presenter.crop.CropUpdate.CropUpdateListPresenter;
import com.miritro.fpo.presenter.crop.CropUpdate.UpdateCrop_ViewPresenter;
import com.miritro.fpo.transaction.crop.update_crop.StatusResponseUpdateCropView;
import com.miritro.fpo.transaction.crop.update_crop.Status_responseUpdateCropList;
import com.miritro.fpo.transaction.login.Status_error_response;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.adapter.CustomRecyclerviewCircleviewAdapter;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.view.fragment.crop.CropUpdate_Fragment;
import com.miritro.fpo.view.fragment.crop.view.edit.Crop_Update_view_edit_Fragment;
import com.miritro.fpo.view.fragment.crop.view.edit.model.CropUpdate_SingleItem;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.serviceview.CropListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the adapter's row-tap listener, the add button's click listener and the CropListView
 * target for both the list presenter and the single-record view presenter.
 */
public class CropUpdateListFragment extends Fragment implements RecyclerviewItemClickListener, View.OnClickListener, CropListView {
    private RecyclerView mRecyclerView;
    private CustomRecyclerviewCircleviewAdapter mAdapter;
    private List<Recycler_RowItem_Circleview> rowItems;
    FloatingActionButton addButton;
    Dialog progressDialog;
    /**
     * Drawable resource id shown as the trailing icon on every row.
     */
    int arrowIcon = R.drawable.ic_right_arrow_grey_24;
    /**
     * Static and shared: it keeps the ids of the last successful list reply in row order, and
     * onClick(view, position) reads the tapped id from it.
     */
    public static List<String> _CropUpdate_IdList = new ArrayList<String>();

    /**
     * Entry i of each list and of _CropUpdate_IdList belongs to the same record; they are cleared
     * and refilled together.
     */
    List<String> updateTypes = new ArrayList<String>();
    List<String> processDates = new ArrayList<String>();
    List<String> dosages = new ArrayList<String>();
    List<String> quantities = new ArrayList<String>();
    List<String> processCosts = new ArrayList<String>();
    List<String> varietyNames = new ArrayList<String>();
    List<String> brandNames = new ArrayList<String>();
    List<String> uomShortNames = new ArrayList<String>();
    List<String> uomFullNames = new ArrayList<String>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_crop_list_item, container, false);
        try {

            // Sets the host activity's static toolbar text and font, so HomeActivity must already
            // have created that view.
            HomeActivity._ToolbarTextview.setText(AppStrings._CropUpdation);
            HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);

            mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_crop);
            addButton = view.findViewById(R.id.fab_crop_add_button);
            addButton.setOnClickListener(this);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            rowItems = new ArrayList<Recycler_RowItem_Circleview>();
            CropUpdateListPresenter cropUpdateListPresenter = null;
            if (Dashboard_Fragment.currentViewPagerItem == 2) {
                cropUpdateListPresenter = new CropUpdateListPresenter(getActivity(), this);
            } else {
                cropUpdateListPresenter = new CropUpdateListPresenter(getActivity(), this);
            }
            // Fetching runs every time the view is created, including when the user returns here
            // through the back stack.
            cropUpdateListPresenter.fetchData();

        } catch (Exception e) {
            // Setup failures are printed only; the view is returned anyway, so the screen can
            // appear with no rows.
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab_crop_add_button:
                Bundle bundle = new Bundle();
                // Passes "message" as false to the entry fragment; its effect is decided inside
                // CropUpdate_Fragment.
                bundle.putBoolean("message", false);
                Fragment mFragment = new CropUpdate_Fragment();
                mFragment.setArguments(bundle);
                replaceFragment(mFragment);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view, int position) {
        // The id must be in the shared static before fetchData runs, and the screen switch waits
        // for the reply in updateData_Crop_View.
        WebserviceRequestPublicvariables._CropUpdate_AddedViewCropId = _CropUpdate_IdList.get(position);
        new UpdateCrop_ViewPresenter(getActivity(), this).fetchData();

    }

    public void replaceFragment(Fragment fragment) {
        // Removes the host container's child views before the fragment in frame_container is
        // replaced.
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Back-stack entry lets the back button return to this list, which then rebuilds and
        // refetches.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void showProgress() {
        // Reassigned on each show, so hideProgress dismisses only the latest dialog
        // created.
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        // Only valid after showProgress, the one place progressDialog is assigned.
        progressDialog.dismiss();
    }

    @Override
    public void updateData_CropList(String jsonResponse_CropList) {
        Gson _gson = new Gson();
        // A null reply changes nothing: old rows and lists stay and no message appears.
        if (jsonResponse_CropList != null) {
            Log.e("_JsonResponse", jsonResponse_CropList);
            Status_responseUpdateCropList
                    mStatusResponse = _gson.fromJson(jsonResponse_CropList, Status_responseUpdateCropList.class);
            // Success means the status code string equals _ServiceSuccesCode; any other code is
            // re-parsed as an error reply.
            if (mStatusResponse.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                // Every list is cleared before the refill so all keep the same length and stay
                // aligned by index.
                _CropUpdate_IdList.clear();
                updateTypes.clear();
                processDates.clear();
                dosages.clear();
                quantities.clear();
                processCosts.clear();
                varietyNames.clear();
                brandNames.clear();
                uomShortNames.clear();
                uomFullNames.clear();


                // One field of record i goes into each list per pass; a reply of 4 records gives
                // each list indexes 0 to 3.
                for (int i = 0; i < mStatusResponse.getStatus_response().size(); i++) {
                    _CropUpdate_IdList.add(mStatusResponse.getStatus_response().get(i).get_Id());
                    updateTypes.add(mStatusResponse.getStatus_response().get(i).get_UpdateType());
                    processDates.add(mStatusResponse.getStatus_response().get(i).get_ProcessDate());
                    dosages.add(mStatusResponse.getStatus_response().get(i).get_Dosage());
                    quantities.add(mStatusResponse.getStatus_response().get(i).get_Qty());
                    processCosts.add(mStatusResponse.getStatus_response().get(i).get_ProcessCost());
                    varietyNames.add(mStatusResponse.getStatus_response().get(i).get_VarietyName());
                    brandNames.add(mStatusResponse.getStatus_response().get(i).get_BrandName());
                    uomShortNames.add(mStatusResponse.getStatus_response().get(i).get_UOM_ShortName());
                    uomFullNames.add(mStatusResponse.getStatus_response().get(i).get_UOM_FullName());
                }

                rowItems = new ArrayList<Recycler_RowItem_Circleview>();
                // The row count follows the id list, which has the same length as updateTypes and
                // processCosts because all were filled in the same loop.
                for (int i = 0; i < _CropUpdate_IdList.size(); i++) {
                    String cropTypeName = null;
                    // Maps the update type code to a label, for example "3" gives _Pesticides; any
                    // code other than "1" to "4" leaves the label null.
                    if (updateTypes.get(i).equals("1")) {
                        cropTypeName = AppStrings._Nutrient;
                    } else if (updateTypes.get(i).equals("2")) {
                        cropTypeName = AppStrings._Fertilizer;
                    } else if (updateTypes.get(i).equals("3")) {
                        cropTypeName = AppStrings._Pesticides;
                    } else if (updateTypes.get(i).equals("4")) {
                        cropTypeName = AppStrings._Weeding;
                    }
                    Log.e("_CropUpdateTypeList","" +updateTypes.get(i));
                    Log.e("Crop Update data ",""+cropTypeName);
                    // The second row field is the record's process cost, shown beside the type
                    // label.
                    String Amount = processCosts.get(i);
                    Recycler_RowItem_Circleview item = new Recycler_RowItem_Circleview(cropTypeName, Amount, arrowIcon);
                    rowItems.add(item);
                }

                // A new adapter is set on each successful reply, and this fragment is registered
                // so taps reach onClick(view, position).
                mAdapter = new CustomRecyclerviewCircleviewAdapter(rowItems, R.layout.fragment_recyclerview_row_item, getActivity());
                mRecyclerView.setAdapter(mAdapter);
                mAdapter.setClickListener(this);
            } else {
                // The same JSON is parsed again as Status_error_response, and its message appears
                // in a snackbar on the add button.
                Status_error_response mError_Response = _gson.fromJson(jsonResponse_CropList, Status_error_response.class);
                Utils.showSnackBar(addButton, mError_Response.get_message());
            }
        }
    }

    @Override
    public void updateData_CropUpdateQuantityUom(String jsonResponse_UpdateQtyUom) {

    }

    @Override
    public void updateData_Crop_View(String jsonResponse_CropView) {

        // String.valueOf turns a null reply into the text "null", so logging can safely happen
        // before the null check.
        Log.e("_JsonResponse", String.valueOf(jsonResponse_CropView));
        Gson _gson = new Gson();
        if (jsonResponse_CropView != null) {
            StatusResponseUpdateCropView _statusResponseCropView = _gson.fromJson(jsonResponse_CropView, StatusResponseUpdateCropView.class);
            // Only a success code fills the holder; any other code shows the server message and
            // stays on the list.
            if (_statusResponseCropView.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                // Reads only the first record of the reply, get(0), since the request is for the
                // single id chosen in onClick; every field goes into the static
                // CropUpdate_SingleItem holder.
                CropUpdate_SingleItem.set_Id(_statusResponseCropView.getStatus_response().
                        get(0).get_Id());
                CropUpdate_SingleItem.set_FarmerId(_statusResponseCropView.getStatus_response().
                        get(0).get_FarmerId());
                CropUpdate_SingleItem.set_UpdateType(_statusResponseCropView.getStatus_response().
                        get(0).get_UpdateType());
                CropUpdate_SingleItem.set_CropId(_statusResponseCropView.getStatus_response().
                        get(0).get_CropId());
                CropUpdate_SingleItem.set_CropName(_statusResponseCropView.getStatus_response().
                        get(0).get_CropName());
                CropUpdate_SingleItem.set_Crop_VarietyId(_statusResponseCropView.getStatus_response().
                        get(0).get_VarietyId());
                CropUpdate_SingleItem.set_Name(_statusResponseCropView.getStatus_response().
                        get(0).get_Name());
                CropUpdate_SingleItem.set_ProcessDate(_statusResponseCropView.getStatus_response().
                        get(0).get_ProcessDate());
                CropUpdate_SingleItem.set_BrandName(_statusResponseCropView.getStatus_response().
                        get(0).get_BrandName());
                CropUpdate_SingleItem.set_Dosage(_statusResponseCropView.getStatus_response().
                        get(0).get_Dosage());
                CropUpdate_SingleItem.set_ProcessCost(_statusResponseCropView.getStatus_response().
                        get(0).get_ProcessCost());
                CropUpdate_SingleItem.set_FeedType(_statusResponseCropView.getStatus_response().
                        get(0).get_FeedType());
                CropUpdate_SingleItem.set_Quantity(_statusResponseCropView.getStatus_response().
                        get(0).get_Qty());
                CropUpdate_SingleItem.set_QuantityUom(_statusResponseCropView.getStatus_response().
                        get(0).get_QtyUom());
                CropUpdate_SingleItem.set_WeedType(_statusResponseCropView.getStatus_response().
                        get(0).get_weedType());
                CropUpdate_SingleItem.set_Man_Days(_statusResponseCropView.getStatus_response().
                        get(0).get_ManDays());
                CropUpdate_SingleItem.set_MachineHours(_statusResponseCropView.getStatus_response().
                        get(0).get_MachineHours());
                CropUpdate_SingleItem.set_varietyName(_statusResponseCropView.getStatus_response().
                        get(0).get_VarietyName());

                // The display values for name, brand and quantity unit are stored next to their
                // ids so the view/edit screen has both forms.
                CropUpdate_SingleItem.set_Name_values(_statusResponseCropView.getStatus_response().
                        get(0).get_NameValue());
                CropUpdate_SingleItem.set_BrandNameValue(_statusResponseCropView.getStatus_response().
                        get(0).get_BrandNameValue());
                CropUpdate_SingleItem.set_Quantity_Uom_Values(_statusResponseCropView.getStatus_response().
                        get(0).get_Qty_UomValue());

                // Runs only for a success reply. A null reply neither
                // navigates nor updates the holders.
                replaceFragment(new Crop_Update_view_edit_Fragment());
            } else {
                // The error reply's message is shown in a snackbar anchored on the add button.
                Status_error_response mError_Response = _gson.fromJson(jsonResponse_CropView, Status_error_response.class);
                Utils.showSnackBar(addButton, mError_Response.get_message());
            }

        }
    }
}
