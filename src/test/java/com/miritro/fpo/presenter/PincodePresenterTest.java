/*
 * Runs PincodePresenter against the test backend. The presenter reads the pincode from
 * FPOApplication, and its raw JSON reply is parsed here with Gson into Status_response_pincode.
 * The anonymous MasterView keeps only the reply and the hideProgress call, in fields that the
 * tests poll. setUp starts the backend and stores a state code and a language flag before each
 * fetch.
 */
package com.miritro.fpo.presenter;

import com.google.gson.Gson;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.TestBackend;
import com.miritro.fpo.presenter.profile.PincodePresenter;
import com.miritro.fpo.transaction.profile.Status_response_pincode;
import com.miritro.fpo.utils.PrefUtils;
import com.miritro.fpo.view.serviceview.MasterView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class PincodePresenterTest {

    /**
     * Null until updateData delivers the raw response string.
     */
    private String reply;
    /**
     * Set by hideProgress; the unknown-pincode test waits on this instead of on reply.
     */
    private boolean hidden;

    /**
     * Only updateData and hideProgress record anything; the block, panchayat, taluk and village
     * callbacks are ignored.
     */
    private final MasterView view = new MasterView() {
        @Override public void showProgress() { }
        @Override public void hideProgress() { hidden = true; }
        @Override public void updateData(String response) { reply = response; }
        @Override public void updateData_Block(String response) { }
        @Override public void updateData_Panchayat(String response) { }
        @Override public void updateData_Taluk(String response) { }
        @Override public void updateData_Village(String response) { }
    };

    @Before
    public void setUp() {
        TestBackend.start();
        PrefUtils.setStateCode("29");
        PrefUtils.setLocalLanguageFlag("1");
    }

    @Test
    public void pincodeLookupReachesTheServerAndParses() {
        FPOApplication.set_Pincode("636701");
        new PincodePresenter(RuntimeEnvironment.getApplication(), view).fetchData();
        TestBackend.waitFor(() -> reply != null);
        Status_response_pincode parsed = new Gson().fromJson(reply, Status_response_pincode.class);
        assertEquals("TRV_S101", parsed.get_status_code());
        assertEquals("Dharmapuri", parsed.getLocation().getDistrict_list().get(0).get_District_Name());
    }

    @Test
    public void unknownPincodeGivesTheErrorShape() {
        FPOApplication.set_Pincode("000000");
        new PincodePresenter(RuntimeEnvironment.getApplication(), view).fetchData();
        // The parse below expects updateData to have set reply by the time hideProgress runs;
        // otherwise Gson gets null.
        TestBackend.waitFor(() -> hidden);
        Status_response_pincode parsed = new Gson().fromJson(reply, Status_response_pincode.class);
        assertEquals("TRV_E101", parsed.get_status_code());
        // The error reply carries status TRV_E101 and no location object.
        assertNull(parsed.getLocation());
    }
}
