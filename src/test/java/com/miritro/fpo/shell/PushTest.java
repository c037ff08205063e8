/*
 * Feeds push messages straight into the messaging service, reads back what it posted through
 * Robolectric's shadow of the NotificationManager, and follows the notification's saved intent
 * into HomeActivity. The "flag" in each message picks the kind of notification. shown reads only
 * id 0, so every check after a second message relies on that message replacing the first under the
 * same id. The token test is the only one here that calls TestBackend.start, since it checks what
 * the login stored on the server.
 */
package com.miritro.fpo.shell;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;

import com.google.firebase.messaging.RemoteMessage;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.TestApp;
import com.miritro.fpo.TestBackend;
import com.miritro.fpo.firebase.MyFirebaseInstanceIDService;
import com.miritro.fpo.firebase.SharedPrefManager;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.activity.Login_Username_PasswordActivity;
import com.miritro.fpo.view.fragment.farmer_diary.Buy_Sell.CustomDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The push token kept and sent at login; a sale message becomes a notification that opens HomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * A one-element sale list. The tests expect crop_variety_name and crop_output_name to make the
     * text "Ragi  Grain", quantity and uom_name the sub-text "12  Quintal", and sale_price the
     * flag-3 sub-text "2500".
     */
    private static final String SALE = "[{\"id\":\"77\",\"farmer_name\":\"Murugan K\",\"farmer_id\":\"1001\","
            + "\"mobile_no\":\"9876543210\",\"crop_variety_name\":\"Ragi\",\"crop_output_name\":\"Grain\",\"quantity\":\"12\","
            + "\"uom_name\":\"Quintal\",\"expected_time\":\"2 days\",\"remarks\":\"dry\",\"address\":\"Dharmapuri\","
            + "\"sale_price\":\"2500\",\"max_price\":\"2600\",\"min_price\":\"2400\"}]";

    /**
     * The top-level min_price and max_price (2300, 2700) differ from the sale's own 2400 and 2600.
     * So the flag-2 sub-text "Price Limit 2300 - 2700" shows which pair the notification takes.
     */
    private static RemoteMessage message(String flag, String data) {
        Bundle bundle = new Bundle();
        bundle.putString("flag", flag);
        bundle.putString("title", "Sale request");
        bundle.putString("data", data);
        bundle.putString("min_price", "2300");
        bundle.putString("max_price", "2700");
        return new RemoteMessage(bundle);
    }

    private static Notification shown() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(0);
    }

    @Test
    public void theTokenIsKeptAndSentWithTheLogin() {
        BackendServer server = TestBackend.start();
        MyFirebaseInstanceIDService service = Robolectric.setupService(MyFirebaseInstanceIDService.class);
        service.onNewToken("fcm-token-1");
        assertEquals("fcm-token-1", SharedPrefManager.getInstance(service).getDeviceToken());

        Login_Username_PasswordActivity login = Robolectric.buildActivity(Login_Username_PasswordActivity.class).setup().get();
        // Only the registered number is typed and no button is clicked; the login screen finishing
        // is taken as the sign that the login completed.
        Shell.type(login, R.id.etPhoneNo, "9876543210");
        TestBackend.waitFor(login::isFinishing);
        // The user is looked up by mobile number to read the token_key the login request carried.
        Map<String, String> user = server.store().find("users", "mobile_no", "9876543210");
        assertEquals("fcm-token-1", user.get("token_key"));
    }

    @Test
    public void aSaleMessageOpensHomeWithTheSaleRequest() {
        MyFirebaseInstanceIDService service = Robolectric.setupService(MyFirebaseInstanceIDService.class);
        // Because shown reads only id 0, the checks below prove that the flag-1 notification
        // replaced this one.
        service.onMessageReceived(message("3", SALE));     // an earlier notification, not opened
        service.onMessageReceived(message("1", SALE));
        Notification notification = shown();
        assertEquals("Sale request", notification.extras.getString(NotificationCompat.EXTRA_TITLE));
        assertEquals("Ragi  Grain", notification.extras.getString(NotificationCompat.EXTRA_TEXT));
        assertEquals("12  Quintal", notification.extras.getString(NotificationCompat.EXTRA_SUB_TEXT));
        // The PendingIntent's saved Intent is what a tap would send; the second half of the test
        // builds HomeActivity from it to act out that tap.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), open.getComponent().getClassName());
        // Only flag 1 sets "Yes"; the next test shows that flags 2 and 3 set "No".
        assertEquals("Yes", open.getStringExtra("Notification"));

        TestApp.homeAsFarmer("1001", "9876543210");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, open).setup().get();
        // Idling lets pending fragment transactions commit, so the dialog is among the fragments
        // when they are scanned.
        TestApp.idle();
        boolean saleDialog = false;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            saleDialog |= fragment instanceof CustomDialogFragment;
        }
        assertTrue("the sale request dialog shows", saleDialog);
    }

    @Test
    public void priceAndSaleMessagesOpenHomeWithoutTheDialog() {
        MyFirebaseInstanceIDService service = Robolectric.setupService(MyFirebaseInstanceIDService.class);
        service.onMessageReceived(message("2", SALE));
        assertEquals("Price Limit 2300 - 2700", shown().extras.getString(NotificationCompat.EXTRA_SUB_TEXT));
        assertEquals("No", shadowOf(shown().contentIntent).getSavedIntent().getStringExtra("Notification"));

        service.onMessageReceived(message("3", SALE));
        assertEquals("2500", shown().extras.getString(NotificationCompat.EXTRA_SUB_TEXT));
        assertEquals("No", shadowOf(shown().contentIntent).getSavedIntent().getStringExtra("Notification"));

        service.onMessageReceived(message("1", "[]"));     // an empty sale list: no new notification
        // The sub-text is still "2500" from flag 3, which proves nothing was posted for the empty
        // list.
        assertEquals("2500", shown().extras.getString(NotificationCompat.EXTRA_SUB_TEXT));
    }
}
