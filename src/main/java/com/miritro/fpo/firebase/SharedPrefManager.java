package com.miritro.fpo.firebase;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the Firebase messaging device token in its own shared preferences file. The token is
 * saved when Firebase hands out a new one and is sent with every login request.
 */
public class SharedPrefManager {

    private static final String SHARED_PREF_NAME = "miritro_fpo_fcm";
    private static final String TAG_TOKEN = "Device_Token";

    private static SharedPrefManager mInstance;
    private final Context mCtx;

    private SharedPrefManager(Context context) {
        mCtx = context.getApplicationContext();
    }

    public static synchronized SharedPrefManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SharedPrefManager(context);
        }
        return mInstance;
    }

    //this method will save the device token to shared preferences
    public boolean saveDeviceToken(String token) {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(TAG_TOKEN, token);
        editor.apply();
        return true;
    }

    //this method will fetch the device token from shared preferences; null until Firebase gave one
    public String getDeviceToken() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(TAG_TOKEN, null);
    }
}
