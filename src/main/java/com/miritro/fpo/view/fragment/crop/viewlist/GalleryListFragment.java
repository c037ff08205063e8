/*
 * Shows the photos saved in the local gallery store as a list, with one row per GalleryCropMaster
 * record giving crop name, variety, expected harvest date, capture date and image path. Rows are
 * read once when the view is created, so a newly saved photo shows up the next time this fragment
 * is built, as GalleryCropListFragment does after saving. The add button goes back to
 * GalleryCropListFragment to pick a crop for another photo, so the two screens hand control to
 * each other through identical replaceFragment transactions on the back stack.
 */
package com.miritro.fpo.view.fragment.crop.viewlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.database.crop_provider.GalleryCropProvider;
import com.miritro.fpo.database.model.GalleryCropMaster;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.adapter.CustomRecyclerviewGalleryAdapter;
import com.miritro.fpo.view.fragment.crop.viewlist.model.Recycler_Gallery_RowItem;

import java.util.ArrayList;
import java.util.List;

public class GalleryListFragment extends Fragment implements View.OnClickListener {
    private CustomRecyclerviewGalleryAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private List<Recycler_Gallery_RowItem> rowItems;
    LinearLayout mainLayout;
    FloatingActionButton addButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_crop_gallery, container,false);
        try {
            HomeActivity._ToolbarTextview.setText(AppStrings._Photos);
            HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);
            mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_gallery_crop);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mainLayout = (LinearLayout) view.findViewById(R.id.main_linearlayout);
            // Background comes from the shared theme colour in PublicVariables, so it follows
            // whatever value that field holds when the view is created.
            mainLayout.setBackgroundResource(PublicVariables._FragmentThemeColor);
            addButton = (FloatingActionButton) view.findViewById(R.id.fab_crop_gallery_add_button);
            addButton.setOnClickListener(this);
            rowItems = new ArrayList<Recycler_Gallery_RowItem>();
            List<String> cropImageList = new ArrayList<>();
            cropImageList.clear();
            // Reads every saved gallery record; an empty store gives an empty list with only the
            // add button usable.
            List<GalleryCropMaster> list_gallerycrop = GalleryCropProvider.get_GalleryCropMaster();
            // Rows keep the order returned by the provider.
            for (int i = 0; i < list_gallerycrop.size(); i++) {
                Recycler_Gallery_RowItem item = new Recycler_Gallery_RowItem
                        (list_gallerycrop.get(i).get_Crop_Name(),list_gallerycrop.get(i).get_Crop_VarietyName()
                                ,list_gallerycrop.get(i).get_ExpectedHarvestDate(),list_gallerycrop.get(i).get_CaptureDate()
                                ,list_gallerycrop.get(i).get_Image_Path());
                rowItems.add(item);
            }
            // Adapter is attached inside the try, so a failure while reading records leaves the
            // list without an adapter.
            mAdapter = new CustomRecyclerviewGalleryAdapter(rowItems, R.layout.fragment_locate_recycler_image_list_item, getActivity());
            mRecyclerView.setAdapter(mAdapter);

        }catch (Exception ex){
            ex.printStackTrace();
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        // Only the add button registers this listener, so any click here opens the crop picker.
        replaceFragment(new GalleryCropListFragment());
    }

    public void replaceFragment(Fragment someFragment) {
        // Clears views in the activity's container before the fragment in frame_container is
        // replaced; the transaction is added to the back stack so Back returns to this list.
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container,someFragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
