/*
 * Lets the user pick one of their added crops, take or choose a photo for it, and save that photo
 * as a local gallery record. The crop list arrives as JSON in updateData_CropList and is turned
 * into rows whose positions match the static _Crop_IdList. Tapping a row stores that crop's id and
 * asks Crop_Added_View_Presenter for details, which updateData_Crop_View copies into the static
 * Crop_Add_SingleItem before opening UploadPhotoActivity. When this fragment resumes with a path
 * in Utils.mSelectedPath and saveOnResume set, it writes a GalleryCropMaster row through
 * GalleryCropProvider and switches to GalleryListFragment. The order matters: list reply, row tap,
 * detail reply, then resume.
 */
package com.miritro.fpo.view.fragment.crop.viewlist;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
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
import com.miritro.fpo.database.crop_provider.GalleryCropProvider;
import com.miritro.fpo.database.model.GalleryCropMaster;
import com.miritro.fpo.interfaces.RecyclerviewItemClickListener;
import com.miritro.fpo.model.Recycler_RowItem_Circleview;
import com.miritro.fpo.presenter.crop.Crop_Added_View_Presenter;
import com.miritro.fpo.presenter.crop.CroplistPresenter;
import com.miritro.fpo.transaction.crop.Status_response_AddedCropList;
import com.miritro.fpo.transaction.crop.Status_response_crop_view;
import com.miritro.fpo.transaction.login.Status_error_response;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.activity.UploadPhotoActivity;
import com.miritro.fpo.view.adapter.CustomRecyclerviewCircleviewAdapter;
import com.miritro.fpo.view.fragment.crop.Crop_Add_Fragment;
import com.miritro.fpo.view.fragment.crop.view.edit.model.Crop_Add_SingleItem;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.serviceview.CropListView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Serves as the list view, the row click listener and the CropListView callback target, so every
 * presenter reply and tap comes back into this one instance.
 */
public class GalleryCropListFragment extends Fragment implements RecyclerviewItemClickListener, View.OnClickListener,CropListView {
    private CustomRecyclerviewCircleviewAdapter mAdapter;
    private RecyclerView mRecyclerView;
    Dialog progressDialog;
    private List<Recycler_RowItem_Circleview> rowItems;

    /**
     * Parallel lists where index i in each holds a field of the same crop from the latest
     * successful list reply.
     */
    List<String> transplantDates = new ArrayList<String>();
    List<String> expectedHarvestDates = new ArrayList<String>();
    List<String> varietyNames = new ArrayList<String>();
    List<String> cropNames = new ArrayList<String>();
    List<String> villageNames = new ArrayList<String>();
    /**
     * Static, so it is shared by every instance and outlives this fragment; its order matches the
     * adapter rows, which lets a tapped row position be used directly as an index here.
     */
    public static List<String> _Crop_IdList = new ArrayList<>();
    FloatingActionButton addCropButton;
    /**
     * Same arrow icon for every crop row.
     */
    int rowIconResId=R.drawable.ic_right_arrow_grey_24;
    CroplistPresenter cropListPresenter;
    // set once a crop has been picked, so the photo chosen on return gets saved
    boolean saveOnResume=false;


    @SuppressLint("RestrictedApi")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_crop_list_item, container,false);
        try{
            HomeActivity._ToolbarTextview.setText(AppStrings._Gallery);
            HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);


            mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_crop);
            addCropButton=(FloatingActionButton)view.findViewById(R.id.fab_crop_add_button);
            addCropButton.setOnClickListener(this);
            // The add button is wired to onClick but hidden, so this screen only offers picking an
            // existing crop.
            addCropButton.setVisibility(View.GONE);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            // The presenter gets this fragment as its CropListView and context from the hosting
            // activity.
            cropListPresenter=new CroplistPresenter(getActivity(),this);
            // Starts loading the crop list; rows appear only once updateData_CropList handles the
            // reply.
            cropListPresenter.fetchData();
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        int id=view.getId();
        if (id==R.id.fab_crop_add_button){
            // Crop_Add_Fragment receives "message" set to false through its arguments.
            Bundle bundle = new Bundle();
            bundle.putBoolean("message", false);
            Fragment fragment = new Crop_Add_Fragment();
            fragment.setArguments(bundle);
            replaceFragment(fragment);
        }
    }


    @Override
    public void onClick(View view, int position) {
        // The id travels in a static field, set before fetchData because that call itself takes no
        // id; the position indexes _Crop_IdList in row order.
        WebserviceRequestPublicvariables._CropAddedViewCropId=_Crop_IdList.get(position);
        Crop_Added_View_Presenter crop_added_view_presenter=new Crop_Added_View_Presenter(getActivity(),this);
        crop_added_view_presenter.fetchData();
    }


    @Override
    public void onResume() {
        super.onResume();
        // TextUtils.isEmpty covers both null and "", so nothing runs until a photo path has been
        // recorded.
        if (!TextUtils.isEmpty(Utils.mSelectedPath)) {
            try {
                if (Utils.mSelectedPath.contains("//")) {
                    try {
                        // The decoded bitmap is discarded; the call only checks that the image can
                        // be read before anything is saved.
                        MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), Uri.parse(Utils.mSelectedPath));
                    } catch (IOException e) {
                        // An IOException on the URI branch skips the save below.
                        e.printStackTrace();
                        return;
                    }
                } else {
                    // try-with-resources closes the stream; an IOException here goes to the outer
                    // catch, which also skips the save.
                    try (InputStream inputStream = getActivity().getContentResolver().openInputStream(Uri.fromFile(new File(Utils.mSelectedPath)))) {
                        BitmapFactory.decodeStream(inputStream);
                    }
                }
                Log.e("Path",Utils.mSelectedPath);
                // True only after updateData_Crop_View opened the photo screen, so a path arriving
                // without a picked crop is logged but not saved and stays in Utils.mSelectedPath.
                if(saveOnResume) {
                    Date date = Calendar.getInstance().getTime();
                    System.out.println("Current time => " + date);
                    // Capture date is stored as day/month/year text with two-digit day and month
                    // and a four-digit year.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                    String formattedDate = dateFormat.format(date);
                    Log.e("Current date ",formattedDate);
                    // Crop id, name, variety and expected harvest date come from
                    // Crop_Add_SingleItem as filled by updateData_Crop_View for the tapped crop;
                    // -1 is passed as the first constructor value.
                    GalleryCropProvider.addCropGalleryDetails(new GalleryCropMaster(-1,
                            Crop_Add_SingleItem.get_CropId(),
                            Crop_Add_SingleItem.get_CropName(),
                            Crop_Add_SingleItem.get_Crop_VarietyName(),
                            formattedDate,
                            Crop_Add_SingleItem.get_Expected_date_of_harvest(),
                            Utils.mSelectedPath));
                    // Shows the saved gallery rows, which GalleryListFragment reads back from
                    // GalleryCropProvider. Saved once: Back to this screen must not save it again,
                    // and a photo screen left without a photo must not bring this path back.
                    saveOnResume = false;
                    Utils.mSelectedPath = "";
                    replaceFragment(new GalleryListFragment());
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Shared by add and save navigation; each call pushes the new fragment on the back stack.
     */
    public void replaceFragment(Fragment someFragment) {
        // Clears views in the activity's container before the transaction replaces the fragment in
        // frame_container.
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container,someFragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Back returns to the fragment being replaced.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void updateData_CropList(String _JsonResponse) {
        Gson gson=new Gson();
        // A null reply is ignored and the list keeps its current rows.
        if (_JsonResponse!=null){
            Status_response_AddedCropList status_response_addedCropList=gson.fromJson(_JsonResponse,Status_response_AddedCropList.class);
            // Only a reply whose status code equals the shared success code fills the list; any
            // other reply is parsed again as an error and its message is shown in a snackbar
            // anchored to the add button.
            if (status_response_addedCropList.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)){
                // Clearing before filling keeps a repeated reply from appending duplicate crops
                // and keeps the parallel lists aligned by index.
                _Crop_IdList.clear();
                transplantDates.clear();
                expectedHarvestDates.clear();
                varietyNames.clear();
                cropNames.clear();
                villageNames.clear();
                for (int i = 0; i < status_response_addedCropList.getStatus_response().size(); i++) {
                    _Crop_IdList.add(status_response_addedCropList.getStatus_response().get(i).get_Id());
                    transplantDates.add(status_response_addedCropList.getStatus_response().get(i).get_Transplant_date());
                    expectedHarvestDates.add(status_response_addedCropList.getStatus_response().get(i).get_Expected_harvest_date());
                    varietyNames.add(status_response_addedCropList.getStatus_response().get(i).get_Variety_name());
                    cropNames.add(status_response_addedCropList.getStatus_response().get(i).get_Crop_name());
                    villageNames.add(status_response_addedCropList.getStatus_response().get(i).get_Village_name());
                }
                rowItems = new ArrayList<Recycler_RowItem_Circleview>();
                // cropNames has the same size as the other lists because all were filled in one
                // loop; each row shows the variety name and expected harvest date.
                for (int i = 0; i < cropNames.size(); i++) {
                    Recycler_RowItem_Circleview item = new Recycler_RowItem_Circleview(varietyNames.get(i), expectedHarvestDates.get(i),rowIconResId);
                    rowItems.add(item);
                }
                // A fresh adapter is built for each reply, and the click listener must be set on
                // it so row taps reach onClick(View, int).
                mAdapter = new CustomRecyclerviewCircleviewAdapter(rowItems, R.layout.fragment_recyclerview_row_item, getActivity());
                mRecyclerView.setAdapter(mAdapter);
                // Without this listener, taps on the new rows would not reach this fragment.
                mAdapter.setClickListener(this);
            }else {
                Status_error_response status_error_response=gson.fromJson(_JsonResponse,Status_error_response.class);
                Utils.showSnackBar(addCropButton,status_error_response.get_message());
            }
        }

    }

    @Override
    public void updateData_Crop_View(String _JsonResponse) {
        Log.e("_JsonResponse",String.valueOf(_JsonResponse));
        Gson gson=new Gson();
        if (_JsonResponse!=null){
            Status_response_crop_view status_response_crop_view=gson.fromJson(_JsonResponse,Status_response_crop_view.class);
            // Only the first entry of the reply is copied; a non-success or null reply leaves
            // Crop_Add_SingleItem and saveOnResume unchanged and opens no photo screen.
            if (status_response_crop_view.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)){
                Crop_Add_SingleItem.set_Id(status_response_crop_view.getStatus_response().get(0).get_Id());
                Crop_Add_SingleItem.set_FarmerId(status_response_crop_view.getStatus_response().get(0).get_FarmerId());
                Crop_Add_SingleItem.set_landId(status_response_crop_view.getStatus_response().get(0).get_LandId());
                Crop_Add_SingleItem.set_LandName(status_response_crop_view.getStatus_response().get(0).get_LandName());
                Crop_Add_SingleItem.set_Type_of_Crop(status_response_crop_view.getStatus_response().get(0).get_CropType());
                Crop_Add_SingleItem.set_Crop_VarietyId(status_response_crop_view.getStatus_response().get(0).get_VarietyId());
                Crop_Add_SingleItem.set_Crop_VarietyName(status_response_crop_view.getStatus_response().get(0).get_VarietyName());
                Crop_Add_SingleItem.set_CropId(status_response_crop_view.getStatus_response().get(0).get_CropId());
                Crop_Add_SingleItem.set_CropName(status_response_crop_view.getStatus_response().get(0).get_CropName());
                Crop_Add_SingleItem.set_Crop_CategoryId(status_response_crop_view.getStatus_response().get(0).get_CategoryId());
                Crop_Add_SingleItem.set_Crop_CategoryName(status_response_crop_view.getStatus_response().get(0).get_Crop_CategoryName());
                Crop_Add_SingleItem.set_Crop_Sub_CategoryId(status_response_crop_view.getStatus_response().get(0).get_SubCategoryId());
                Crop_Add_SingleItem.set_Crop_Sub_CategoryName(status_response_crop_view.getStatus_response().get(0).get_CropSubCategoryName());
                Crop_Add_SingleItem.set_Crop_ClassId(status_response_crop_view.getStatus_response().get(0).get_ClassId());
                Crop_Add_SingleItem.set_Crop_ClassName(status_response_crop_view.getStatus_response().get(0).get_ClassName());
                Crop_Add_SingleItem.set_Crop_SeasonId(status_response_crop_view.getStatus_response().get(0).get_SeasonId());
                Crop_Add_SingleItem.set_Crop_SeasonName(status_response_crop_view.getStatus_response().get(0).get_SeasonName());
                Crop_Add_SingleItem.set_Direct_seedling(status_response_crop_view.getStatus_response().get(0).get_DirectSeeding());
                Crop_Add_SingleItem.set_Date_of_Transplanting(status_response_crop_view.getStatus_response().get(0).get_TransplantDate());
                Crop_Add_SingleItem.set_Area(status_response_crop_view.getStatus_response().get(0).get_Area());
                Crop_Add_SingleItem.set_AreaUom(status_response_crop_view.getStatus_response().get(0).get_AreaUom());
                Crop_Add_SingleItem.set_Quantity_of_seed_used(status_response_crop_view.getStatus_response().get(0).get_SeedQty());
                Crop_Add_SingleItem.set_Quantity_Uom(status_response_crop_view.getStatus_response().get(0).get_QuantityUom());
                Crop_Add_SingleItem.set_Cost_of_seed(status_response_crop_view.getStatus_response().get(0).get_SeedCOst());
                Crop_Add_SingleItem.set_Expected_date_of_harvest(status_response_crop_view.getStatus_response().get(0).get_ExpectedHarvestdate());
                Crop_Add_SingleItem.set_AddCropImage(status_response_crop_view.getStatus_response().get(0).get_Image());
                Crop_Add_SingleItem.set_AreaUomValue(status_response_crop_view.getStatus_response().get(0).get_AreaUomValue());
                Crop_Add_SingleItem.set_QuantityUomValue(status_response_crop_view.getStatus_response().get(0).get_QuantityUomValue());
                Crop_Add_SingleItem.set_Date_of_Seedling(status_response_crop_view.getStatus_response().get(0).get_SeedlingDate());
                // Set before the activity starts so that onResume, run when the user comes back,
                // saves the chosen photo.
                saveOnResume=true;
                Intent intent=new Intent(getActivity(), UploadPhotoActivity.class);
                startActivity(intent);
                // Called right after startActivity so the photo screen slides in from the right.
                getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        }
    }

    /**
     * Required by CropListView; this screen does nothing with this reply.
     */
    @Override
    public void updateData_CropUpdateQuantityUom(String _JsonResponse) {

    }

    @Override
    public void showProgress() {
        // Each call creates a new dialog and keeps only the latest in progressDialog, which
        // hideProgress dismisses.
        progressDialog=AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }
}
