/*
 * Shows the list of enrolled labourers and offers a button that opens the enrolment form.
 * onCreateView shows a progress view, then after 500 ms reveals the list and the button and asks
 * GetEnrolmentListPresenter for the enrolment list. The response arrives in getLabourEnrolment,
 * which turns each record into a string map for LabourAdapter. Screen changes go through static
 * replace methods that use a static activity reference, set in onCreateView and cleared when that
 * activity is destroyed.
 */
package com.miritro.fpo.view.fragment.labour;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.rey.material.widget.ProgressView;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.pojo.labour.ApiResponse.GetEnrolmentPojo;
import com.miritro.fpo.presenter.labour.enrolment.GetEnrolmentListPresenter;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.labour.adapter.LabourAdapter;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.serviceview.labour.LabourView;

import java.util.ArrayList;
import java.util.HashMap;

public class TalkToLabourFragment extends Fragment implements View.OnClickListener, LabourView {

    private Toolbar toolbar;
    private RecyclerView mLabourRv;
    private LinearLayoutManager mListLayout;
    private LabourAdapter mAdapter;
    private ProgressView mProgressView;
    FloatingActionButton enrollButton;
    /**
     * Static so that the static replaceFragment methods can reach the fragment manager. It is set
     * in onCreateView, which has to run before either method is called, and cleared when that
     * activity is destroyed.
     */
    public static FragmentActivity context;
    Dialog progressDialog;

    @Nullable
    @SuppressLint({"WrongConstant", "RestrictedApi"})
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_talkto_labour, null);
        HomeActivity._ToolbarTextview.setText(AppStrings._TalkToLabour);
        HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);

        mListLayout = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mLabourRv = view.findViewById(R.id.labour_list);
        mProgressView = view.findViewById(R.id.progress_view);
        enrollButton = view.findViewById(R.id.fab_labour_enroll_button);
        mLabourRv.setNestedScrollingEnabled(false);
        mLabourRv.setHasFixedSize(true);
        mLabourRv.setLayoutManager(mListLayout);

        mProgressView.setVisibility(View.VISIBLE);
        mLabourRv.setVisibility(View.GONE);
        enrollButton.setVisibility(View.GONE);
        context = getActivity();
        final FragmentActivity activity = context;
        // A lambda, so the observer holds only the activity and not this fragment and its views.
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            // Clears the reference only if it still points at this activity, so a newer activity
            // stored by a later onCreateView is kept.
            if (event == Lifecycle.Event.ON_DESTROY && context == activity) {
                context = null;
            }
        });


        // Show the progress briefly before loading the labour list
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mProgressView.setVisibility(View.GONE);
                mLabourRv.setVisibility(View.VISIBLE);
                enrollButton.setVisibility(View.VISIBLE);
                new GetEnrolmentListPresenter(getActivity(), TalkToLabourFragment.this).fetchData();
            }
        }, 500);


        enrollButton.setOnClickListener(this);

        return view;
    }

    /**
     * Swaps in the given fragment without adding to the back stack, so back does not return to
     * this list. It does nothing when no activity reference is held.
     */
    public static void replaceFragment(Fragment fragment) {
        if (context == null) {
            return;
        }
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction replace = context.getSupportFragmentManager().beginTransaction();
        replace.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        replace.replace(R.id.frame_container, fragment);
        replace.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        replace.commit();
    }

    /**
     * Same as replaceFragment except that the change is added to the back stack.
     */
    public static void replaceFragment1(Fragment fragment) {
        if (context == null) {
            return;
        }
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction replace = context.getSupportFragmentManager().beginTransaction();
        replace.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        replace.replace(R.id.frame_container, fragment);
        replace.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        replace.addToBackStack(null);
        replace.commit();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.fab_labour_enroll_button) {
            // Resets the shared selected path before the enrolment form opens, so the form does
            // not start with a path from an earlier visit.
            Utils.mSelectedPath = "";
            replaceFragment(new EnrollmentFragment());
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The home button finishes the whole activity with a slide animation. This method returns
        // true for every item, so it consumes all menu selections.
        if (id == android.R.id.home) {
            getActivity().finish();
            getActivity().overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        }

        return true;
    }

    @Override
    public void getLabourEnrolment(String response) {
        Gson gson = new Gson();
        if (response != null) {

            GetEnrolmentPojo apiResponse = new Gson().fromJson(response.toString(), GetEnrolmentPojo.class);
            if (apiResponse.getStatus().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {

                ArrayList<HashMap<String, String>> labourArray = new ArrayList<>();
                labourArray.clear();
                for (int p = 0; p < apiResponse.getResult().size(); p++) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("id", apiResponse.getResult().get(p).getId());
                    map.put("name", apiResponse.getResult().get(p).getName());
                    map.put("photo", apiResponse.getResult().get(p).getPhoto());
                    map.put("gender", apiResponse.getResult().get(p).getSex());
                    map.put("mobile", apiResponse.getResult().get(p).getMobile_no());
                    map.put("village_id", apiResponse.getResult().get(p).getVillage());
                    map.put("village", apiResponse.getResult().get(p).getVillage_name());
                    map.put("acc_no", apiResponse.getResult().get(p).getAccount_no());
                    map.put("bank_id", apiResponse.getResult().get(p).getBank_id());
                    map.put("branch_id", apiResponse.getResult().get(p).getBranch_id());
                    map.put("bank_Name", apiResponse.getResult().get(p).getBank_name());
                    map.put("branch_Name", apiResponse.getResult().get(p).getBranch_name());
                    map.put("labour_id", apiResponse.getResult().get(p).getId());

                    labourArray.add(map);
                }

                mAdapter = new LabourAdapter(labourArray, getActivity());
                mLabourRv.setAdapter(mAdapter);


            }
        }



    }

    /**
     * Required by LabourView; this screen takes no action on add, update or delete responses.
     */
    @Override
    public void addEnrolment(String response) {

    }

    @Override
    public void updateEnrolment(String response) {

    }

    @Override
    public void deleteEnrolment(String response) {

    }


    @Override
    public void showProgress() {
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }


}
