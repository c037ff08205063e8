/*
 * Shows the video list of the preparation section. It works like the photos screen: it writes the
 * shared static request fields, here with video flag "2", and asks Photos_VideosPresenter to fetch
 * with itself as the BaseView. updateData parses the JSON reply with Gson. On the success code it
 * copies each entry into parallel lists, builds one YoutubeModel per entry from link, title and
 * description, and binds them through a new YoutubeRecyclerviewAdpter. The progress callbacks
 * share one dialog field, so hideProgress depends on an earlier showProgress.
 */
package com.miritro.fpo.view.fragment.organicfarming;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.model.YoutubeModel;
import com.miritro.fpo.presenter.zero_budget.Photos_VideosPresenter;
import com.miritro.fpo.transaction.login.Status_error_response;
import com.miritro.fpo.transaction.zero_budget.Status_Response_Photo_Videos;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.utils.ConnectionUtils;
import com.miritro.fpo.utils.PrefUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.adapter.YoutubeRecyclerviewAdpter;
import com.miritro.fpo.view.serviceview.BaseView;

import java.util.ArrayList;
import java.util.List;

public class Organic_Preparation_VideosFragment extends Fragment implements BaseView {

  RecyclerView recyclerView;
  /**
   * Rows handed to the adapter. They are cleared together with the parallel lists, so a repeated
   * success replaces the list instead of growing it.
   */
  List<YoutubeModel> videoModels=new ArrayList<>();

  /**
   * Parallel lists that line up by index with the response entries. videoIds only sets the loop
   * count when models are built, since the id is not passed to YoutubeModel.
   */
  List<String> videoIds = new ArrayList<>();
  List<String> videoTitles = new ArrayList<>();
  List<String> videoDescriptions = new ArrayList<>();
  List<String> videoLinks = new ArrayList<>();
  Dialog progressDialog;
  LinearLayout mainLayout;

  @SuppressLint("WrongConstant")
  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_locate_recyclerview, container, false);
    try {
      HomeActivity._ToolbarTextview
          .setText(getResources().getString(R.string.title_name_zero_budget_video));
      recyclerView = (RecyclerView) rootView.findViewById(R.id.locate_recycler_view);
      // The RecyclerView is told its size does not depend on the adapter's contents, so content
      // changes need not trigger a re-layout of the list itself.
      recyclerView.setHasFixedSize(true);
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
      linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
      recyclerView.setLayoutManager(linearLayoutManager);
      mainLayout = (LinearLayout) rootView.findViewById(R.id.main_linearlayout);
      mainLayout.setBackgroundResource(PublicVariables._FragmentThemeColor);
      // With no network no request is made, and the screen stays empty.
      if (ConnectionUtils.isNetworkAvailable(getActivity())) {
        WebserviceRequestPublicvariables._Farming_Flag = "1";
        // Flag "2" is what separates this request from the photos screen, which writes "1" to the
        // same static field just before its own fetch.
        WebserviceRequestPublicvariables._Farming_photoVideoFlag="2";
        // A null code or any code other than the Tamil constant results in "eng".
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
      // Setup errors are only printed. The view is returned regardless.
      e.printStackTrace();
    }
    return rootView;
  }

  @Override
  public void showProgress() {
    // Only the most recently created dialog is reachable for dismissal.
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
    // Null messages are dropped without touching the current list.
    if (message != null) {
      Status_Response_Photo_Videos status_response_photo_videos =
          gson.fromJson(message, Status_Response_Photo_Videos.class);
      if (status_response_photo_videos.get_status_code()
          .equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
        videoIds.clear();
        videoTitles.clear();
        videoDescriptions.clear();
        videoLinks.clear();
        // The model list is cleared along with the parallel lists before refilling.
        videoModels.clear();
        for (int i = 0; i < status_response_photo_videos.get_zo_Farming_list().size(); i++) {
          videoIds.add(status_response_photo_videos.get_zo_Farming_list().get(i).get_id());
          videoTitles.add(status_response_photo_videos.get_zo_Farming_list().get(i).get_title());
          videoDescriptions.add(status_response_photo_videos.get_zo_Farming_list().get(i).get_desc());
          videoLinks.add(status_response_photo_videos.get_zo_Farming_list().get(i).get_photo_video_link());
        }
        for (int i = 0; i < videoIds.size(); i++) {
          // The argument order is link, title, description. For example, entry i gives
          // YoutubeModel(videoLinks[i], videoTitles[i], videoDescriptions[i]).
          YoutubeModel youtubeModel=new YoutubeModel(videoLinks.get(i),videoTitles.get(i),videoDescriptions.get(i));
          videoModels.add(youtubeModel);
        }
        // A fresh adapter on each success replaces the previous one.
        YoutubeRecyclerviewAdpter adpter = new YoutubeRecyclerviewAdpter(getActivity(),videoModels);
        recyclerView.setAdapter(adpter);
      } else {
        Status_error_response status_error_response =
            gson.fromJson(message, Status_error_response.class);
      }
    }
  }
}
