/*
 * Receives Firebase Cloud Messaging pushes, turns the first record of each message's "data" JSON
 * array into a system notification that opens HomeActivity, and stores refreshed device tokens.
 * onMessageReceived reads a "flag" value from the message data. The flag chooses where the prices
 * come from, which intent extra is set and what sub text the notification shows. Each message also
 * copies the farmer id and mobile number from PrefUtils into PublicVariables. replaceFragment is a
 * separate static helper that swaps the fragment in HomeActivity's frame container.
 */
package com.miritro.fpo.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.utils.PrefUtils;
import com.miritro.fpo.view.activity.HomeActivity;

import org.json.JSONArray;

public class MyFirebaseInstanceIDService extends FirebaseMessagingService {

    /**
     * Clears every child of the static HomeActivity.mContainer, then replaces the frame_container
     * fragment with a slide animation. The change goes on the back stack, so the back key brings
     * back the previous fragment. The activity passed in must host R.id.frame_container.
     */
    public static void replaceFragment(FragmentActivity activity, Fragment fragment) {
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Log tag used by onNewToken.
     */
    private static final String TAG = "MyFirebaseIIDService";

    /**
     * Hands the token to SharedPrefManager's saveDeviceToken, using the application context.
     */
    private void storeToken(String token) {
        //saving the token on shared preferences
        SharedPrefManager.getInstance(getApplicationContext()).saveDeviceToken(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Any exception below, such as invalid JSON, a missing key or a missing flag, is caught
        // and printed, and no notification is posted for that message.
        try {
            Gson gson = new Gson();
            Log.e("Response", remoteMessage.getData().toString());
            Log.e("Data", remoteMessage.getData().get("data"));
            Log.e("Title", remoteMessage.getData().get("title"));

            // Copies the stored farmer id and user name into the static fields of PublicVariables
            // on every message.
            PublicVariables._FarmerUserId = PrefUtils.getAppFarmerId();
            PublicVariables._FarmerMobileNumber = PrefUtils.getAppUserName();

            // The "data" value must be a JSON array string; only its element at index 0 is read.
            JSONArray array = new JSONArray(remoteMessage.getData().get("data"));
            String cropVarietyName = array.getJSONObject(0).getString("crop_variety_name");

            // For flag "1", the prices and the sale status stay null.
            String min_price = null, max_price = null, sale_status = null, flag = null;

            // Flag "2" takes the min and max price from the top-level message data. Flag "3" takes
            // them from the first array element, along with the sale status from its "sale_price"
            // key.
            flag = remoteMessage.getData().get("flag");
            if (flag.equals("2")) {
                max_price = remoteMessage.getData().get("max_price");
                min_price = remoteMessage.getData().get("min_price");

            }


            if (flag.equals("3")) {

                sale_status = array.getJSONObject(0).getString("sale_price");
                max_price = array.getJSONObject(0).getString("max_price");
                min_price = array.getJSONObject(0).getString("min_price");

            }


            // The arguments follow the constructor's order, in which farmer name comes before
            // farmer id. Building the model overwrites the static fields of
            // SellModel_Notification, so its static getters then return this message's values.
            SellModel_Notification myModel = new SellModel_Notification(array.getJSONObject(0).getString("id")
                    , array.getJSONObject(0).getString("farmer_name")
                    , array.getJSONObject(0).getString("farmer_id")
                    , array.getJSONObject(0).getString("mobile_no")
                    , array.getJSONObject(0).getString("crop_variety_name")
                    , array.getJSONObject(0).getString("crop_output_name")
                    , array.getJSONObject(0).getString("quantity")
                    , array.getJSONObject(0).getString("uom_name")
                    , array.getJSONObject(0).getString("expected_time")
                    , sale_status
                    , array.getJSONObject(0).getString("remarks")
                    , array.getJSONObject(0).getString("address"));


            Intent intent = new Intent(this, HomeActivity.class);
            // With CLEAR_TOP, an existing HomeActivity in the task is brought forward and the
            // activities above it are closed.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // The "Notification" extra is "Yes" only for flag "1" and "No" for flags "2" and "3";
            // any other flag adds no extra.
            if (flag.equals("2")) {
                intent.putExtra("Notification", "No");
            } else if (flag.equals("1")) {
                intent.putExtra("Notification", "Yes");
            } else if (flag.equals("3")) {
                intent.putExtra("Notification", "No");

            }

            // With request code 0 and FLAG_ONE_SHOT, the intent can be sent only once; FLAG_UPDATE_CURRENT gives it
            // this message's extra when an earlier notification's intent is still unsent.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            NotificationCompat.Builder notificationBuilder;

            // From Android O a notification channel is required. Creating the "FarmBooks" channel
            // again on later messages only updates its name, which comes from the message title;
            // light, vibration and sound stay as first created.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                String channelId = "FarmBooks";
                CharSequence channelName = remoteMessage.getData().get("title");
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
                notificationChannel.enableLights(false);
                notificationChannel.enableVibration(false);
                // The channel has no sound, so on O and later the setSound calls below have no
                // effect; they apply only on older versions.
                notificationChannel.setSound(null,null);
                manager.createNotificationChannel(notificationChannel);

                notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), channelId);
            } else {
                // Before O, the builder takes no channel id.
                notificationBuilder = new NotificationCompat.Builder(getApplicationContext());
            }


            // In every branch the content text joins the variety and output names with two spaces,
            // e.g. "Wheat  Grain". setAutoCancel(false) keeps the notification shown after it is
            // tapped. For flag "2", a min of "10" and a max of "20" give the sub text "Price Limit
            // 10 - 20".
            if (flag.equals("2")) {

                notificationBuilder
                        .setSmallIcon(R.drawable.ic_notifications_none_black_24dp)
                        .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.app_icon))
                        .setContentTitle(remoteMessage.getData().get("title"))
                        .setContentText(array.getJSONObject(0).getString("crop_variety_name")
                                .concat("  ")
                                .concat(array.getJSONObject(0).getString("crop_output_name")))
                        .setSubText("Price Limit ".concat(min_price).concat(" - ").concat(max_price))
                        .setAutoCancel(false)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);
            } else if (flag.equals("1")) {
                // The sub text joins quantity and unit with two spaces, e.g. "5  kg".
                notificationBuilder
                        .setSmallIcon(R.drawable.ic_notifications_none_black_24dp)
                        .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.app_icon))
                        .setContentTitle(remoteMessage.getData().get("title"))
                        .setContentText(array.getJSONObject(0).getString("crop_variety_name")
                                .concat("  ")
                                .concat(array.getJSONObject(0).getString("crop_output_name")))
                        .setSubText(array.getJSONObject(0).getString("quantity")
                                .concat("  ")
                                .concat(array.getJSONObject(0).getString("uom_name")))

                        .setAutoCancel(false)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

            } else if (flag.equals("3")) {
                // The sub text is the sale status read from the "sale_price" key.
                notificationBuilder
                        .setSmallIcon(R.drawable.ic_notifications_none_black_24dp)
                        .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.app_icon))
                        .setContentTitle(remoteMessage.getData().get("title"))
                        .setContentText(array.getJSONObject(0).getString("crop_variety_name")
                                .concat("  ")
                                .concat(array.getJSONObject(0).getString("crop_output_name")))
                        .setSubText(sale_status)
                        .setAutoCancel(false)
                        .setSound(defaultSoundUri)

                        .setContentIntent(pendingIntent);
            }
            // The fixed id 0 makes each new notification replace any one still shown from an
            // earlier message.
            manager.notify(0, notificationBuilder.build());

        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }


    /**
     * Called when Firebase issues a new registration token. The log lines leave the token out, and
     * the token is then stored through storeToken.
     */
    @Override
    public void onNewToken(String refreshedToken) {
        Log.d(TAG, "Refreshed token received");
        Log.e("Testing Token", "Token refreshed");
        super.onNewToken(refreshedToken);

        storeToken(refreshedToken);
    }


}
