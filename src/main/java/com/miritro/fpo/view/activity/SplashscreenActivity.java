/*
 * Shows the splash layout for three seconds, then opens the home screen if a login flag is stored,
 * or the login screen otherwise. onCreate publishes the application typeface through the static
 * sTypeface field that other screens read, and posts one delayed runnable. onDestroy removes that
 * runnable, so a screen closed early does not launch the next one.
 */
package com.miritro.fpo.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.utils.PrefUtils;

public class SplashscreenActivity extends Activity {

    /**
     * Delay in milliseconds before the navigation runnable runs.
     */
    private static int SPLASH_TIME_OUT = 3000;
    /**
     * Read by other activities for their text views; it stays null until this activity's onCreate
     * has run in the process.
     */
    public static Typeface sTypeface;


    Context context;

    private Handler mSplashHandler;
    private Runnable mSplashRunnable;

    public Context getCtx() {
        return context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);

        ImageView _Img_SplashScreen = findViewById(R.id.imageView);
        sTypeface = FPOApplication._TypeFace;
        TextView txt= findViewById(R.id.txt);

        mSplashHandler = new Handler();
        mSplashRunnable = new Runnable() {
            @Override
            public void run() {
                // Resets the application's address flag on every launch, before either branch.
                FPOApplication.set_GetAddressFlag(false);
                // This method will be executed once the timer is over
                if (PrefUtils.getAppLoginFlag() != null) {
                    PublicVariables._FarmerUserId=PrefUtils.getAppFarmerId();
                    PublicVariables._FarmerMobileNumber=PrefUtils.getAppUserName();
                    // load home screen
                    Intent loginIntent = new Intent(SplashscreenActivity.this, HomeActivity.class);
                    loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(loginIntent);
                    overridePendingTransition(R.anim.trans_right_in, R.anim.trans_left_out);
                } else {
                    Intent loginIntent = new Intent(SplashscreenActivity.this, Login_Username_PasswordActivity.class);
                    loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(loginIntent);
                    overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_out);
                }
                // close this activity
                finish();
            }
        };
        mSplashHandler.postDelayed(mSplashRunnable, SPLASH_TIME_OUT);
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending navigation if the activity is destroyed within the three seconds;
        // the null checks cover a handler or runnable that was never created.
        if (mSplashHandler != null && mSplashRunnable != null) {
            mSplashHandler.removeCallbacks(mSplashRunnable);
        }
        super.onDestroy();
    }

}
