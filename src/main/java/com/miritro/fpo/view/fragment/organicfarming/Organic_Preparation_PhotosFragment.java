/*
 * Shows the photo list of the preparation section. When the view is created it styles the screen,
 * writes the shared static request fields with the photo flag and the user's language, and asks
 * Photos_VideosPresenter to fetch, passing itself as the BaseView. Results arrive in updateData as
 * a JSON string, which Gson turns into Status_Response_Photo_Videos. On the success code the
 * entries are split into four parallel lists, rebuilt into Recycler_RowItem objects and bound
 * through a new CustomPhotoViewAdapter. showProgress and hideProgress share the progressDialog
 * field, so hideProgress relies on showProgress having created it.
 */
package com.miritro.fpo.view.fragment.organicfarming;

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

public class Organic_Preparation_PhotosFragment extends Fragment implements BaseView {

  /**
   * Parallel lists: index i in each of the four holds one field of the same response entry. They
   * are cleared and refilled on each successful response.
   */
  List<String> photoIds = new ArrayList<>();
  List<String> photoTitles = new ArrayList<>();
  List<String> photoDescriptions = new ArrayList<>();
  List<String> photoLinks = new ArrayList<>();
  Dialog progressDialog;
  /**
   * Created empty in onCreateView. updateData appends one row per entry and hands this same list
   * to the adapter.
   */
  private List<Recycler_RowItem> rowItems;
  LinearLayout mainLayout;
  private RecyclerView mRecyclerView;
  private CustomPhotoViewAdapter mAdapter;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_locate_recyclerview, container, false);
    try {
      HomeActivity._ToolbarTextview
          .setText(getResources().getString(R.string.title_name_zero_budget_photo));
      mRecyclerView = (RecyclerView) rootView.findViewById(R.id.locate_recycler_view);
      RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
      mRecyclerView.setLayoutManager(mLayoutManager);
      mRecyclerView.setItemAnimator(new DefaultItemAnimator());
      mainLayout = (LinearLayout) rootView.findViewById(R.id.main_linearlayout);
      mainLayout.setBackgroundResource(PublicVariables._FragmentThemeColor);
      rowItems = new ArrayList<Recycler_RowItem>();
      // Without a network nothing is requested, so the list stays empty and no adapter is ever
      // set.
      if (ConnectionUtils.isNetworkAvailable(getActivity())) {
        // These request fields are static and shared with other screens, so they are written here,
        // just before the presenter is created and fetchData is called. Photo flag "1" is what
        // this screen sets differently from the videos screen.
        WebserviceRequestPublicvariables._Farming_Flag = "1";
        WebserviceRequestPublicvariables._Farming_photoVideoFlag="1";
        // A null or non-Tamil language code falls through to "eng". Only an exact match with the
        // Tamil constant gives "tam".
        if (PrefUtils.getUserlangcode() != null && PrefUtils.getUserlangcode()
            .equals(AppStrings._langu_tamil)) {
          WebserviceRequestPublicvariables._Farming_LanguageFlag = "tam";
        } else {
          WebserviceRequestPublicvariables._Farming_LanguageFlag = "eng";
        }

        Photos_VideosPresenter locatePresnterImpl = new Photos_VideosPresenter(getActivity(), this);
        locatePresnterImpl.fetchData();
      }
    } catch (Exception e) {
      // Any failure during setup is printed, and the view is still returned, possibly only partly
      // set up.
      e.printStackTrace();
    }
    return rootView;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void showProgress() {
    // hideProgress dismisses whichever dialog was created last.
    progressDialog = AppDialogUtils.createProgressDialog(getActivity());
    progressDialog.show();
  }

  @Override
  public void hideProgress() {
    progressDialog.dismiss();
  }

  @Override
  public void updateData(String message) {
    Gson gson = new Gson();
    // A null message is ignored and leaves the current list as it is.
    if (message != null) {
      Status_Response_Photo_Videos status_response_photo_videos =
          gson.fromJson(message, Status_Response_Photo_Videos.class);
      // Only the success code fills the list. Any other status parses the body as an error
      // response, and nothing is shown.
      if (status_response_photo_videos.get_status_code()
          .equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
        photoIds.clear();
        photoTitles.clear();
        photoDescriptions.clear();
        photoLinks.clear();
        // For example, a response with three entries yields three values in each parallel list and
        // then three row items.
        for (int i = 0; i < status_response_photo_videos.get_zo_Farming_list().size(); i++) {
          photoIds.add(status_response_photo_videos.get_zo_Farming_list().get(i).get_id());
          photoTitles.add(status_response_photo_videos.get_zo_Farming_list().get(i).get_title());
          photoDescriptions.add(status_response_photo_videos.get_zo_Farming_list().get(i).get_desc());
          photoLinks.add(status_response_photo_videos.get_zo_Farming_list().get(i).get_photo_video_link());
        }
        for (int i = 0; i < photoIds.size(); i++) {
          Recycler_RowItem rowItem =
              new Recycler_RowItem(photoIds.get(i), photoTitles.get(i), photoDescriptions.get(i), photoLinks.get(i));
          rowItems.add(rowItem);
        }
        // A new adapter is built on each success and replaces the old one on the RecyclerView.
        mAdapter = new CustomPhotoViewAdapter(rowItems,
            R.layout.fragment_locate_recycler_image_list_item, getActivity());
        mRecyclerView.setAdapter(mAdapter);
      } else {
        Status_error_response status_error_response =
            gson.fromJson(message, Status_error_response.class);
      }
    }
  }
}
