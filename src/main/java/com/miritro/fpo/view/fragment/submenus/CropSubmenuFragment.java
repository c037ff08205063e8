/*
 * Shows the crop submenu: six image buttons with Cairo-styled labels, plus a list of ten
 * placeholder strings. onCreateView inflates the layout, wires each image to onClick and binds the
 * list through an ArrayAdapter whose item taps show a toast. onClick maps the tapped image's id to
 * a new crop screen fragment. When one was chosen, replaceFragment clears HomeActivity's static
 * container and swaps the new fragment into frame_container with an animation and a back-stack
 * entry.
 */
package com.miritro.fpo.view.fragment.submenus;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.crop.view.edit.Crop_Add_New_View_Edit_Fragment;
import com.miritro.fpo.view.fragment.crop.view.edit.Crop_Harvest_view_edit_Fragment;
import com.miritro.fpo.view.fragment.crop.view.edit.Crop_Post_Harvest_view_edit_Fragment;
import com.miritro.fpo.view.fragment.crop.view.edit.Crop_Update_view_edit_Fragment;

public class CropSubmenuFragment extends Fragment implements View.OnClickListener {
    private ImageView mPreparationImageview;
    private ImageView mNewCropImageview;
    private ImageView mCropUpdationImageview;
    private ImageView mHarvestImageview;
    private ImageView mPostHarvestImageview;
    private ImageView mGalleryImageview;

    private TextView mPreparationTextview;
    private TextView mNewCropTextview;
    private TextView mCropUpdationTextview;
    private TextView mHarvestTextview;
    private TextView mPostHarvestTextview;
    private TextView mGalleryTextview;

    /**
     * Static, so all instances share one reference; each onCreateView reloads the font from assets
     * and overwrites it.
     */
    public static Typeface sTypeface;
    private ListView mListView;
    /**
     * Backs both the adapter rows and the toast text, so a row position indexes straight into this
     * array.
     */
    private String[] mStringArray = new String[]{"Content 1", "Content 2", "Content 3", "Content 4", "Content 5", "Content 6",
            "Content 7", "Content 8", "Content 9", "Content 10"};


    public CropSubmenuFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No options menu items come from this fragment.
        setHasOptionsMenu(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Not attached here; the fragment manager adds the returned view to container, which only
        // provides layout parameters.
        View rootView = inflater.inflate(R.layout.fragment_drawer_crop_submenu, container, false);

        //initialize typeface
        sTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Cairo_Regular.ttf");

        //initializing views
        mPreparationImageview = rootView.findViewById(R.id.fragment_drawer_preparation);
        mNewCropImageview = rootView.findViewById(R.id.fragment_drawer_new_crop);
        mCropUpdationImageview = rootView.findViewById(R.id.fragment_drawer_crop_updation);
        mHarvestImageview = rootView.findViewById(R.id.fragment_drawer_harvest);
        mPostHarvestImageview = rootView.findViewById(R.id.fragment_drawer_post_harvest);
        mGalleryImageview = rootView.findViewById(R.id.fragment_drawer_gallery);
        mPreparationTextview = rootView.findViewById(R.id.fragment_drawer_preparation_textview);
        mNewCropTextview = rootView.findViewById(R.id.fragment_drawer_new_crop_textview);
        mCropUpdationTextview = rootView.findViewById(R.id.fragment_drawer_crop_updation_textview);
        mHarvestTextview = rootView.findViewById(R.id.fragment_drawer_harvest_textview);
        mPostHarvestTextview = rootView.findViewById(R.id.fragment_drawer_post_harvest_textview);
        mGalleryTextview = rootView.findViewById(R.id.fragment_drawer_gallery_textview);

        //applying typeface
        mPreparationTextview.setTypeface(sTypeface);
        mNewCropTextview.setTypeface(sTypeface);
        mCropUpdationTextview.setTypeface(sTypeface);
        mHarvestTextview.setTypeface(sTypeface);
        mPostHarvestTextview.setTypeface(sTypeface);
        mGalleryTextview.setTypeface(sTypeface);


        //setting listeners
        mPreparationImageview.setOnClickListener(this);
        mNewCropImageview.setOnClickListener(this);
        mCropUpdationImageview.setOnClickListener(this);
        mHarvestImageview.setOnClickListener(this);
        mPostHarvestImageview.setOnClickListener(this);
        mGalleryImageview.setOnClickListener(this);


        // An exception thrown while building the list is caught and printed, so the root view is
        // still returned with the image buttons wired even if the list setup stops partway.
        try {
            mListView = rootView.findViewById(R.id.fragment_drawer_crop_listview);
            // simple_list_item_1 puts each string into the platform's text1 TextView, giving one
            // row per array element, ten in all.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                    android.R.layout.simple_list_item_1, android.R.id.text1, mStringArray
            );
            mListView.setAdapter(adapter);
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View clickedView, int position, long id) {
                    // position is the zero-based row index, so tapping the third row reads
                    // mStringArray[2] and the toast says "Selected item is Content 3".
                    Toast.makeText(getActivity(), "Selected item is " + mStringArray[position], Toast.LENGTH_SHORT).show();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(View v) {
        // Stays null for any id that has no target screen, which makes the check below skip
        // navigation.
        Fragment fragment = null;
        switch (v.getId()) {

            case R.id.fragment_drawer_new_crop:
                fragment = new Crop_Add_New_View_Edit_Fragment();
                break;

            // Preparation, like gallery further down, leaves fragment null, so tapping it replaces
            // nothing.
            case R.id.fragment_drawer_preparation:
                break;

            case R.id.fragment_drawer_crop_updation:
                fragment = new Crop_Update_view_edit_Fragment();
                break;

            case R.id.fragment_drawer_harvest:
                fragment = new Crop_Harvest_view_edit_Fragment();
                break;

            case R.id.fragment_drawer_gallery:
                break;

            case R.id.fragment_drawer_post_harvest:
                fragment = new Crop_Post_Harvest_view_edit_Fragment();
                break;
        }
        // Navigation happens only when a case above assigned a fragment.
        if (fragment != null)
            replaceFragment(fragment);
    }

    /**
     * Shows the given fragment in frame_container. The child views of HomeActivity's static
     * container are removed first, then a transaction with slide animations is committed.
     * addToBackStack(null) records the transaction without a name, so the back button returns to
     * this submenu.
     */
    public void replaceFragment(Fragment fragment) {
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // The custom animations must be set before replace so that they apply to the fragments
        // this transaction adds and removes.
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.addToBackStack(null);
        transaction.commit();
    }


}
