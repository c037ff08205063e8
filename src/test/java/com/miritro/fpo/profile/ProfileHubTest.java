/*
 * Checks the profile hub under Robolectric: that it shows the farmer loaded from the test backend,
 * and that each crop menu tile opens its own list fragment.
 */
package com.miritro.fpo.profile;

import android.widget.TextView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.TestApp;
import com.miritro.fpo.TestBackend;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.CropMenuListFragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.ProfileList_Fragment;

import com.miritro.fpo.view.fragment.crop.viewlist.AddCropListFragment;
import com.miritro.fpo.view.fragment.crop.viewlist.CropHarvestListFragment;
import com.miritro.fpo.view.fragment.crop.viewlist.CropPostHarvestListFragment;
import com.miritro.fpo.view.fragment.crop.viewlist.CropUpdateListFragment;
import com.miritro.fpo.view.fragment.crop.viewlist.GalleryListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ProfileHubTest {

    @Test
    public void profileEntryShowsTheFarmerFromTheServer() {
        // Opens home as farmer 1001 with this phone number.
        HomeActivity home = TestApp.homeAsFarmer("1001", "9876543210");
        TestApp.click(home, R.id.profile_layout);
        assertTrue(TestApp.shown(home) instanceof ProfileList_Fragment);
        TextView name = home.findViewById(R.id.profile_list_name_textview);
        // The name arrives after the fragment is shown, so the test waits for any text before
        // comparing.
        TestBackend.waitFor(() -> name.getText().length() > 0);
        assertEquals("Murugan K", name.getText().toString());
        assertTrue(((TextView) home.findViewById(R.id.profile_list_address_textview)).getText().toString().contains("Dharmapuri"));
    }

    @Test
    public void cropMenuTilesOpenTheirCropLists() {
        HomeActivity home = Profiles.hub();
        // tiles and lists are parallel arrays: tile i must open lists[i].
        int[] tiles = {R.id.addcrop_frame, R.id.update_crop_frame, R.id.crop_harvest_frame, R.id.crop_postharvest_frame,
                R.id.crop_gallery_frame};
        Class<?>[] lists = {AddCropListFragment.class, CropUpdateListFragment.class, CropHarvestListFragment.class,
                CropPostHarvestListFragment.class, GalleryListFragment.class};
        TestApp.click(home, R.id.profile_crop_frame);
        for (int i = 0; i < tiles.length; i++) {
            assertTrue(TestApp.shown(home) instanceof CropMenuListFragment);
            TestApp.click(home, tiles[i]);
            // The classes are compared exactly, so a subclass of the list would not pass.
            assertEquals(lists[i], TestApp.shown(home).getClass());
            // Popping the back stack returns to the crop menu, which the next round checks before
            // tapping.
            home.getSupportFragmentManager().popBackStackImmediate();
        }
    }
}
