/*
 * Shows photo entries fetched from a web service in a vertical list. When the view is created and
 * a network is available, it sets shared static request fields (farming flag "0", photo/video flag
 * "1" and a language flag taken from the saved user language). It then calls
 * Photos_VideosPresenter.fetchData, passing itself as the BaseView. The reply arrives through
 * updateData, which parses the JSON with Gson, rebuilds four parallel lists, turns them into
 * Recycler_RowItem rows and attaches a new CustomPhotoViewAdapter. showProgress and hideProgress
 * share the progressDialog field.
 */
package com.miritro.fpo.view.fragment.zerobudget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.presenter.zero_budget.Photos_VideosPresenter;
import com.miritro.fpo.transaction.login.Status_error_response;
import com.miritro.fpo.transaction.zero_budget.Status_Response_Photo_Videos;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.utils.ConnectionUtils;
import com.miritro.fpo.utils.PrefUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.adapter.CustomPhotoViewAdapter;
import com.miritro.fpo.view.fragment.zerobudget.model.Recycler_RowItem;
import com.miritro.fpo.view.serviceview.BaseView;

import java.util.ArrayList;
import java.util.List;

public class Zero_BudgetPhotosFragment extends Fragment implements BaseView {

    /**
     * Rows handed to the adapter. A new list is created each time the view is created, and
     * updateData appends to it.
     */
    private List<Recycler_RowItem> rowItems;
    private RecyclerView mRecyclerView; // Declaring RecyclerView
    private CustomPhotoViewAdapter mAdapter; // Declaring Adapter For Recycler View
    Dialog progressDialog;

    /**
     * Parallel lists: index i in each of the four belongs to the same entry. updateData clears and
     * refills them together, so their sizes always match.
     */
    List<String> photoIds = new ArrayList<>();
    List<String> photoTitles = new ArrayList<>();
    List<String> photoDescriptions = new ArrayList<>();
    List<String>  photoLinks = new ArrayList<>();

    LinearLayout mainLinearLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_locate_recyclerview, container, false);
        try {
            // The title is set through a static TextView on HomeActivity, so that toolbar must
            // already exist when this view is created.
            HomeActivity._ToolbarTextview.setText(getResources().getString(R.string.title_name_zero_budget_photo));
            mRecyclerView = (RecyclerView) view.findViewById(R.id.locate_recycler_view); // Assigning the RecyclerView Object to the xml View
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mainLinearLayout = (LinearLayout) view.findViewById(R.id.main_linearlayout);
            mainLinearLayout.setBackgroundResource(PublicVariables._FragmentThemeColor);
            // Created here so that each new view starts with an empty row list.
            rowItems = new ArrayList<>();
            // Without a network no request is sent and no adapter is attached, so the list stays
            // empty.
            if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                // These are static fields shared with other screens, such as the video list, which
                // sets the photo/video flag to "2". They are set just before fetchData so the
                // request uses this screen's values.
                WebserviceRequestPublicvariables._Farming_Flag = "0";
                WebserviceRequestPublicvariables._Farming_photoVideoFlag = "1";
                // The null check guards the string comparison. Any language code other than Tamil,
                // including null, selects "eng".
                if (PrefUtils.getUserlangcode() != null && PrefUtils.getUserlangcode().equals(AppStrings._langu_tamil)) {
                    WebserviceRequestPublicvariables._Farming_LanguageFlag = "tam";
                } else {
                    WebserviceRequestPublicvariables._Farming_LanguageFlag = "eng";
                }

                new Photos_VideosPresenter(getActivity(), this).fetchData();
            }
        } catch (Exception e) {
            // Any failure during setup is only printed, and the inflated view is still returned,
            // possibly only partly set up.
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void showProgress() {
        // Each call creates a new dialog and stores it in the field.
        // hideProgress dismisses whichever dialog was stored last.
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();

    }

    @Override
    public void hideProgress() {
        // Relies on showProgress having stored a dialog in the field first.
        progressDialog.dismiss();
    }

    @Override
    public void updateData(String serviceResponse) {
        Gson gson = new Gson();

        // A null reply changes nothing on screen.
        if (serviceResponse != null) {
            Status_Response_Photo_Videos status_response_photo_videos = gson.fromJson(serviceResponse, Status_Response_Photo_Videos.class);
            // The list is built only when the status code equals the shared success code. Any
            // other reply is parsed into the error shape, and nothing is done with it.
            if (status_response_photo_videos.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {

                // Cleared first so that the ids, titles, descriptions and links hold only this
                // reply's entries.
                photoIds.clear();
                photoTitles.clear();
                photoDescriptions.clear();
                photoLinks.clear();

                // An empty list adds no rows.
                for (int i = 0; i < status_response_photo_videos.get_zo_Farming_list().size(); i++) {
                    photoIds.add(status_response_photo_videos.get_zo_Farming_list().get(i).get_id());
                    photoTitles.add(status_response_photo_videos.get_zo_Farming_list().get(i).get_title());
                    photoDescriptions.add(status_response_photo_videos.get_zo_Farming_list().get(i).get_desc());
                    photoLinks.add(status_response_photo_videos.get_zo_Farming_list().get(i).get_photo_video_link());
                }


                // Zips the four lists by index. For example, with two entries, row 0 gets id 0,
                // title 0, description 0 and link 0, and row 1 likewise gets index 1.
                for (int i = 0; i < photoIds.size(); i++) {
                    Recycler_RowItem item = new Recycler_RowItem(photoIds.get(i), photoTitles.get(i), photoDescriptions.get(i), photoLinks.get(i));
                    rowItems.add(item);
                }

                // A new adapter is built on every successful reply and replaces the one attached
                // before.
                mAdapter = new CustomPhotoViewAdapter(rowItems, R.layout.fragment_locate_recycler_image_list_item, getActivity()); // Getting the Adapter Class and passing the List of items to that Class
                mRecyclerView.setAdapter(mAdapter); // Setting the Adapter to RecyclerView
            } else {
                Status_error_response status_error_response = gson.fromJson(serviceResponse, Status_error_response.class);
            }
        }
    }
}
