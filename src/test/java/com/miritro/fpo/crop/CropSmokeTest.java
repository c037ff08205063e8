package com.miritro.fpo.crop;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.TestApp;
import com.miritro.fpo.view.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CropSmokeTest {
    @Test
    public void smoke() {
        HomeActivity home = TestApp.homeAsFarmer("1001", "9876543210");
        TestApp.click(home, R.id.crop_layout);
        TestApp.click(home, R.id.new_crop_layout);
        System.out.println("SHOWN " + TestApp.shown(home));
    }
}
