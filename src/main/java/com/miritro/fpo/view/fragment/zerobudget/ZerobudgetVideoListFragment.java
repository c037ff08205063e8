/*
 * Fetches video entries from the same web service as the photo screen and lists them with
 * YoutubeRecyclerviewAdpter. When the view is created and a network is available, it sets the
 * shared static request fields with the photo/video flag set to "2" and the language flag from the
 * saved user language. It then calls Photos_VideosPresenter.fetchData with itself as the BaseView.
 * updateData parses the reply with Gson, rebuilds four parallel lists, maps them into YoutubeModel
 * items and attaches a new adapter. showProgress and hideProgress share the progressDialog field.
 */
package com.miritro.fpo.view.fragment.zerobudget;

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
import androidx.recyclerview.widget.OrientationHelper;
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

public class ZerobudgetVideoListFragment extends Fragment implements BaseView {

    /**
     * Models given to the adapter. Cleared together with the four lists below, so a second reply
     * replaces the list instead of adding to it.
     */
    List<YoutubeModel> videos = new ArrayList<>();
    RecyclerView recyclerView;
    /**
     * Parallel lists: index i in each belongs to the same entry.
     */
    List<String> videoIds = new ArrayList<>();
    List<String> videoTitles = new ArrayList<>();
    List<String> videoDescriptions = new ArrayList<>();
    List<String> videoLinks = new ArrayList<>();

    Dialog progressDialog;

    LinearLayout mainLinearLayout;

    @SuppressLint("WrongConstant")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_locate_recyclerview, container, false);

        try {
            HomeActivity._ToolbarTextview.setText(getResources().getString(R.string.title_name_zero_budget_video));
            recyclerView = (RecyclerView) view.findViewById(R.id.locate_recycler_view); // Assigning the RecyclerView Object to the xml View
            // Tells RecyclerView that its own size does not depend on the adapter's contents, so
            // item changes do not force it to re-measure itself.
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);

            mainLinearLayout = (LinearLayout) view.findViewById(R.id.main_linearlayout);
            mainLinearLayout.setBackgroundResource(PublicVariables._FragmentThemeColor);
            // Without a network no request is sent and the list stays empty.
            if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                // The static request fields are shared with the photo screen. A photo/video flag
                // of "2" is set here, where that screen uses "1", and all fields are set before
                // fetchData.
                WebserviceRequestPublicvariables._Farming_Flag = "0";
                WebserviceRequestPublicvariables._Farming_photoVideoFlag = "2";
                // Any language code other than Tamil, including null, selects "eng".
                if (PrefUtils.getUserlangcode() != null && PrefUtils.getUserlangcode().equals(AppStrings._langu_tamil)) {
                    WebserviceRequestPublicvariables._Farming_LanguageFlag = "tam";
                } else {
                    WebserviceRequestPublicvariables._Farming_LanguageFlag = "eng";
                }

                new Photos_VideosPresenter(getActivity(), this).fetchData();
            }
        } catch (Exception e) {
            // Any failure during setup is only printed, and the view is still returned.
            e.printStackTrace();
        }

        return view;
    }

    @Override
    public void showProgress() {
        // A new dialog is stored in the field. hideProgress dismisses the last one stored.
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();

    }

    @Override
    public void hideProgress() {

        // Dismisses the dialog stored by the most recent showProgress.
        progressDialog.dismiss();
    }

    @Override
    public void updateData(String serviceResponse) {

        Gson gson = new Gson();

        // A null reply changes nothing.
        if (serviceResponse != null) {
            Status_Response_Photo_Videos status_response_photo_videos = gson.fromJson(serviceResponse, Status_Response_Photo_Videos.class);
            // Only a status code equal to the shared success code builds the list. Other replies
            // are parsed into the error shape, and nothing more is done with them.
            if (status_response_photo_videos.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {

                videoIds.clear();
                videoTitles.clear();
                videoDescriptions.clear();
                videoLinks.clear();
                videos.clear();

                // An empty list adds no videos.
                for (int i = 0; i < status_response_photo_videos.get_zo_Farming_list().size(); i++) {
                    videoIds.add(status_response_photo_videos.get_zo_Farming_list().get(i).get_id());
                    videoTitles.add(status_response_photo_videos.get_zo_Farming_list().get(i).get_title());
                    videoDescriptions.add(status_response_photo_videos.get_zo_Farming_list().get(i).get_desc());
                    videoLinks.add(status_response_photo_videos.get_zo_Farming_list().get(i).get_photo_video_link());
                }


                // YoutubeModel takes the link first, then the title and the description. The id
                // list only sets the loop count. For example, with three entries, three models are
                // built from indexes 0, 1 and 2.
                for (int i = 0; i < videoIds.size(); i++) {
                    YoutubeModel item = new YoutubeModel(videoLinks.get(i), videoTitles.get(i), videoDescriptions.get(i));
                    videos.add(item);
                }

                // A new adapter is attached on every successful reply, replacing the previous one.
                YoutubeRecyclerviewAdpter adapter = new YoutubeRecyclerviewAdpter(getActivity(), videos);
                recyclerView.setAdapter(adapter);
            } else {
                Status_error_response status_error_response = gson.fromJson(serviceResponse, Status_error_response.class);
            }

        }
    }
}
