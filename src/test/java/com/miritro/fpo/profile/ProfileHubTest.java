package com.miritro.fpo.profile;

import android.widget.TextView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.TestApp;
import com.miritro.fpo.TestBackend;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.ProfileList_Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ProfileHubTest {

    @Test
    public void profileEntryShowsTheFarmerFromTheServer() {
        HomeActivity home = TestApp.homeAsFarmer("1001", "9876543210");
        TestApp.click(home, R.id.profile_layout);
        assertTrue(TestApp.shown(home) instanceof ProfileList_Fragment);
        TextView name = home.findViewById(R.id.profile_list_name_textview);
        TestBackend.waitFor(() -> name.getText().length() > 0);
        assertEquals("Murugan K", name.getText().toString());
        assertTrue(((TextView) home.findViewById(R.id.profile_list_address_textview)).getText().toString().contains("Dharmapuri"));
    }
}
