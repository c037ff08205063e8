/*
 * Shows a crop menu of five tappable frames and opens the matching list fragment in the home frame
 * container when one is tapped. After inflation, ButterKnife fills the annotated fields and wires
 * the frames' clicks to onViewClicked. Labels come from shared AppStrings and fonts from the
 * application typeface. The binding is released in onDestroyView, so the bound fields are valid
 * only between onCreateView and that call.
 */
package com.miritro.fpo.view.fragment.addfarmer.userprofile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.crop.viewlist.AddCropListFragment;
import com.miritro.fpo.view.fragment.crop.viewlist.CropHarvestListFragment;
import com.miritro.fpo.view.fragment.crop.viewlist.CropPostHarvestListFragment;
import com.miritro.fpo.view.fragment.crop.viewlist.CropUpdateListFragment;
import com.miritro.fpo.view.fragment.crop.viewlist.GalleryListFragment;

public class CropMenuListFragment extends Fragment {

    View rootView;

    @BindView(R.id.addcrop_frame)
    RelativeLayout mAddcropFrame;
    @BindView(R.id.update_crop_frame)
    RelativeLayout mUpdateCropFrame;
    @BindView(R.id.crop_harvest_frame)
    RelativeLayout mCropHarvestFrame;
    @BindView(R.id.crop_postharvest_frame)
    RelativeLayout mCropPostharvestFrame;
    @BindView(R.id.crop_gallery_frame)
    RelativeLayout mCropGalleryFrame;

    @BindView(R.id.addcrop_menuTxt)
    TextView mAddcropMenuTxt;
    @BindView(R.id.update_crop_statusTxt)
    TextView mUpdateCropStatusTxt;
    @BindView(R.id.crop_harvestTxt)
    TextView mCropHarvestTxt;
    @BindView(R.id.crop_postharvestTxt)
    TextView mCropPostharvestTxt;
    @BindView(R.id.crop_galleryTxt)
    TextView mCropGalleryTxt;

    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fragment adds no items to the options menu.
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_crop_menu_list, container, false);
        // The toolbar title is set through a static field of HomeActivity, so that activity's
        // toolbar text view must already exist.
        HomeActivity._ToolbarTextview.setText(AppStrings._Profile);
        HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);

        // Must run before the fields below are used; until bind, the annotated fields are null.
        unbinder = ButterKnife.bind(this, rootView);

        mAddcropMenuTxt.setTypeface(FPOApplication._TypeFace);
        mUpdateCropStatusTxt.setTypeface(FPOApplication._TypeFace);
        mCropHarvestTxt.setTypeface(FPOApplication._TypeFace);
        mCropPostharvestTxt.setTypeface(FPOApplication._TypeFace);
        mCropGalleryTxt.setTypeface(FPOApplication._TypeFace);

        mAddcropMenuTxt.setText(AppStrings._AddCrop);
        mUpdateCropStatusTxt.setText(AppStrings._CropUpdation);
        mCropHarvestTxt.setText(AppStrings._Harvest);
        mCropPostharvestTxt.setText(AppStrings._PostHarvest);
        mCropGalleryTxt.setText(AppStrings._Gallery);

        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and frame click listeners so the destroyed view hierarchy is no
        // longer referenced through this fragment.
        unbinder.unbind();
    }

    @OnClick({R.id.addcrop_frame, R.id.update_crop_frame, R.id.crop_harvest_frame, R.id.crop_postharvest_frame,R.id.crop_gallery_frame})
    public void onViewClicked(View view) {

        Fragment fragment=null;

        switch (view.getId()) {
            case R.id.addcrop_frame:
                fragment=new AddCropListFragment();
                break;
            case R.id.update_crop_frame:
                fragment=new CropUpdateListFragment();
                break;
            case R.id.crop_harvest_frame:
                fragment=new CropHarvestListFragment();
                break;
            case R.id.crop_postharvest_frame:
                fragment=new CropPostHarvestListFragment();
                break;
            case R.id.crop_gallery_frame:
                fragment=new GalleryListFragment();
                break;
            default:
                // An id outside the five frames returns early, so replaceFragment never receives
                // null.
                return;
        }
        replaceFragment(fragment);
    }


    public void replaceFragment(Fragment someFragment) {

        // Empties the home container first, then the transaction replaces the fragment in
        // frame_container.
        HomeActivity.mContainer.removeAllViews();
        // Resets a shared application flag before each navigation from this menu.
        FPOApplication.set_ItemDeletedbackStaock(false);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, someFragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // The unnamed back stack entry lets Back return to this menu.
        transaction.addToBackStack(null);
        transaction.commit();
    }


}
