/*
 * Runs a mobile-number login screen that also finds the user's pincode from device location and
 * offers a language choice. Typing ten digits, or filling the fourth PIN box, validates the
 * number, writes the device id and credentials into shared static request fields and starts
 * LoginPresenter; its JSON reply comes back through updateData, which saves the ids in PrefUtils
 * and opens HomeActivity on success. onStart requests runtime permissions and then builds and
 * connects the Google location client. onConnected reverse-geocodes the last location into a saved
 * pincode and may call GetStateByPincodePresenter, whose reply in updateData_Language opens a
 * language picker. Picking an entry calls callback_service, which sets the typeface and restarts
 * this activity; state is shared through FPOApplication statics and PrefUtils.
 */
package com.miritro.fpo.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.firebase.SharedPrefManager;
import com.miritro.fpo.model.DataModel_Item;
import com.miritro.fpo.presenter.login.GetStateByPincodePresenter;
import com.miritro.fpo.presenter.login.LoginPresenter;
import com.miritro.fpo.transaction.login.StatusResponseByPincode;
import com.miritro.fpo.transaction.login.Status_error_response;
import com.miritro.fpo.transaction.login.Status_response_login;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.utils.ConnectionUtils;
import com.miritro.fpo.utils.GetTypeface;
import com.miritro.fpo.utils.MobilenumberUtils;
import com.miritro.fpo.utils.PrefUtils;
import com.miritro.fpo.utils.SBus;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.serviceview.Cropcallback;
import com.miritro.fpo.view.serviceview.LoginView;
import com.miritro.fpo.widget.Dialog_ListItemWithCheckboxFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the view for both login presenters (LoginView), as the receiver of Google API client
 * connection events and fused location updates, and as the Cropcallback that the language dialog
 * reports its choice to.
 */
public class Login_Username_PasswordActivity extends AppCompatActivity implements View.OnClickListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, LoginView, Cropcallback {
    private TextView mLoginCaption;
    private TextInputLayout mContactNoLayout;
    private EditText mContactNoEditText;
    private EditText mEdText1;
    private EditText mEdText2;
    private EditText mEdText3;
    private EditText mEdText4;
    private TextView mPasswordTextView;
    private TextView mForgotUserNameTextView;
    private TextView mForgetPasswordTextView;
    private TextView mSignUpTextView;
    /**
     * Shared by all four PIN boxes and holds at most one character: the digit the last box
     * received. An empty builder is the signal that the box being edited may accept a digit and
     * pass focus on.
     */
    private StringBuilder sb;
    private GoogleApiClient mGoogleApiClient;
    /**
     * Set on the first connection failure so the client is reconnected only once for each activity
     * instance.
     */
    private boolean mLocationClientRetried;
    private LocationRequest mLocationRequest;
    Typeface typeface;
    /**
     * Most recent fix from onLocationChanged; null until the fused provider delivers an update.
     * The login fallback geocodes from it.
     */
    Location currentLocation = null;
    /**
     * Static, so its value is shared by every instance of this activity and outlives any one of
     * them; onConnected writes it and LocationstatusCheck reads it.
     */
    public static Location mLastLocation;
    String mobileNumber, pinCode;
    boolean isValidMobile = false;
    LoginPresenter loginPresenter;
    TextView countryCodeTextView;
    Button farmerLoginButton;

    /**
     * Request code passed to requestPermissions in onStart and matched in
     * onRequestPermissionsResult; other codes go to the superclass.
     */
    private static final int REQUEST_CODE_SOME_FEATURES_PERMISSIONS = 100;
    /**
     * Assigned only in showProgress, so hideProgress needs showProgress to have run first.
     */
    Dialog progressDialog;

    /**
     * Builds a two-entry picker, English and the AppStrings._langu_tamil label, each unchecked. It
     * passes this activity, which implements callback_service, so the dialog can report the chosen
     * label back here.
     */
    private void ChooseLanguage() {
        List<String> _Language = new ArrayList<>();
        _Language.add("English");
        _Language.add(AppStrings._langu_tamil);

        FragmentManager fragmentManager = getSupportFragmentManager();
        ArrayList<DataModel_Item> languageList = new ArrayList<>();
        languageList.clear();
        for (int i = 0; i < _Language.size(); i++) {
            languageList.add(new DataModel_Item(_Language.get(i).toString(), false));
        }
        Dialog_ListItemWithCheckboxFragment alertDialog = new Dialog_ListItemWithCheckboxFragment(Login_Username_PasswordActivity.this, languageList, "CHANGE_LANGUAGE", this);
        alertDialog.show(fragmentManager, "");
    }

    /**
     * Checks whether the GPS or network location provider is on and, if both are off, shows an
     * alert whose Ok button opens the system location settings. The check does not depend on
     * permissions or on the location client.
     */
    private void LocationstatusCheck() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LocationManager lm = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;
        // A provider check that throws is treated as disabled, because its flag keeps the false it
        // started with.
        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }

        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
        }

        // The alert appears only when both providers are off; with at least one on, the lookup can
        // go ahead.
        if (!gps_enabled && !network_enabled) {
            // notify user
            alertDialog.setTitle("Location Services Not Active");
            alertDialog.setMessage("Please enable Location Services and GPS");
            alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Show location settings when the user acknowledges the alert dialog
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                }
            });
            alertDialog.show();

        } else if (mLastLocation == null) {

            alertDialog.setTitle("Location Services Not Active");
            alertDialog.setMessage("Please enable Location Services and GPS");
            alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Show location settings when the user acknowledges the alert dialog
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                }
            });

        }
    }

    /**
     * Shows a dialog that asks for a pincode by hand; it is used when no saved pincode is
     * available for the location lookup. A valid six-digit entry is saved in FPOApplication and
     * sent to GetStateByPincodePresenter, whose reply reaches updateData_Language.
     */
    void showPinCodeDialog(Activity activity) {
        final Dialog dialog = new Dialog(activity);
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_pin_code, null, false);

        TextView header = (TextView) dialogView.findViewById(R.id.dialog_header);
        final EditText pincodeEditText = (EditText) dialogView.findViewById(R.id.pincodeEditText);
        header.setTypeface(FPOApplication._TypeFace);
        pincodeEditText.setTypeface(FPOApplication._TypeFace);

        pincodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Runs on every change while the field holds exactly six characters, for example
                // right after the sixth digit is typed. With no network nothing is saved or
                // fetched, and no message is shown.
                if (pincodeEditText.getText().length() == 6) {

                    if (ConnectionUtils.isNetworkAvailable(activity)) {
                        FPOApplication.set_SavedPincode(pincodeEditText.getText().toString());

                        GetStateByPincodePresenter presenter = new GetStateByPincodePresenter(activity, Login_Username_PasswordActivity.this, pincodeEditText.getText().toString());
                        presenter.fetchData();

                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The transparent background lets the dialog layout draw its own shape instead of the
        // default window frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestWindowFeature must come before setContentView; Android rejects window features
        // requested after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(dialogView);
        // With both cancel flags off, neither the back key nor a tap outside closes the dialog;
        // only code can dismiss it.
        dialog.setCancelable(false);

        // Called after setContentView so the window wraps the inflated layout rather than using
        // the default dialog width.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Builds the {@link #mGoogleApiClient} used for fused location updates.
     */
    synchronized void buildGoogleApiClient() {
        try {
            // Each call replaces the field with a new, unconnected client, so callers must call
            // connect() afterwards. If building throws, the error is printed and the field keeps
            // its previous value.
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the label picked in the language dialog and must not be null, since equals is
     * called on it. The exact string "English" selects the English typeface and local-language
     * flag "1"; any other label is passed to GetTypeface and sets flag "2". The activity then
     * restarts in a cleared task so onCreate applies the new FPOApplication._TypeFace to every
     * view.
     */
    @Override
    public void callback_service(String modvalue) {

        if (modvalue.equals("English")) {
            FPOApplication._TypeFace = GetTypeface.getTypeface(getApplicationContext(), "English");
            PrefUtils.setLocalLanguageFlag("1");

        } else {
            FPOApplication._TypeFace = GetTypeface.getTypeface(getApplicationContext(), modvalue);
            PrefUtils.setLocalLanguageFlag("2");
        }

        Intent i = new Intent(this, Login_Username_PasswordActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // addFlags is used after setFlags because setFlags replaces all flags; the intent ends up
        // carrying all three.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_left_out);
        // finish runs after starting the new instance so this one leaves the back stack.
        finish();

    }

    @Override
    public void hideProgress() {
        // Closes the dialog that showProgress opened for the running presenter request.
        progressDialog.dismiss();
    }

    /**
     * Handles taps on the views registered with this listener, keyed by view id.
     */
    @Override
    public void onClick(View view) {
        Intent _Intent;
        switch (view.getId()) {
            case R.id.button_fpo_login:
                _Intent = new Intent(this, FpoLoginActivity.class);
                _Intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // setFlags replaces the flag set, so CLEAR_TOP is added separately to keep all
                // three flags.
                _Intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(_Intent);
                finish();
                overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_out);
                break;


            case R.id.signUpText:
                // The trimmed number is stored app-wide before SmsOtpActivity starts so the next
                // screen can read it. This activity is not finished, so back returns here.
                FPOApplication.set_MobileNumber(mContactNoEditText.getText().toString().trim());
                startActivity(new Intent(this, SmsOtpActivity.class));
                break;

            case R.id.button_farmerlogin:

                // Opens the farmer sign-up screen in a fresh task and finishes this activity, so
                // back does not return to the login screen.
                _Intent = new Intent(this, AddFarmerActivity.class);
                _Intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                _Intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(_Intent);
                finish();
                overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_out);
                break;
        }
    }

    /**
     * Starts location updates once the {@link #mGoogleApiClient} is connected and
     * resolves the pincode from the last known location.
     *
     * @param connectionHint
     */
    @SuppressLint("LongLogTag")
    @Override
    public void onConnected(Bundle connectionHint) {
        try {
            // Asks for high-accuracy fixes at a 100 ms interval; each fix arrives in
            // onLocationChanged.
            mLocationRequest = LocationRequest.create();
            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            mLocationRequest.setInterval(100);
            // Either fine or coarse permission is enough. With neither, no updates are requested
            // and the pincode is not resolved.
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_COARSE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {

                LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, Login_Username_PasswordActivity.this);
                // The last known location can be null, for example when the device has no cached
                // fix yet.
                mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);

                Geocoder geocoder = new Geocoder(this,
                        Locale.getDefault());
                List<Address> addresses = null;
                try {
                    if (mLastLocation != null) {
                        System.out.println("Lat    " + mLastLocation.getLatitude());
                        System.out.println("Long    " + mLastLocation.getLongitude());
                        // Asks for at most one address at the last known coordinates; an
                        // IOException from the geocoder is caught below.
                        addresses = geocoder.getFromLocation(mLastLocation.getLatitude(), mLastLocation.getLongitude(), 1);

                        // The saved pincode is replaced only when the geocoder returns at least
                        // one address. The postal code of that address may itself be null.
                        if (addresses != null && !addresses.isEmpty()) {
                            FPOApplication.set_SavedPincode(addresses.get(0).getPostalCode());
                        }

                        if (ConnectionUtils.isNetworkAvailable(this)) {

                            // The state and language lookup runs only while no language code is
                            // stored, so a stored choice is not offered again.
                            if (PrefUtils.getUserlangcode() == null) {

                                GetStateByPincodePresenter presenter = new GetStateByPincodePresenter(Login_Username_PasswordActivity.this, Login_Username_PasswordActivity.this, FPOApplication.get_SavedPincode());
                                presenter.fetchData();

                            }
                        }
                    } else {

                        Log.e("Values", "----");
                        // Without a last known location the provider check runs again, so the
                        // settings alert appears if both providers are off.
                        LocationstatusCheck();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

        } catch (NumberFormatException e) {
            // Only NumberFormatException is caught at this level; geocoder IOExceptions are
            // handled by the inner try.
            e.printStackTrace();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // A new client is built on every failure, but connect is called only on the first. For
        // example, the first failure sets the retry flag and reconnects; a second failure builds
        // another client and leaves it unconnected.
        buildGoogleApiClient();
        if (!mLocationClientRetried) {
            mLocationClientRetried = true;
            mGoogleApiClient.connect();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_mobile);
        // Registers on the app event bus; onDestroy unregisters it.
        SBus.INST.register(this);
        // Reads the stored device token from SharedPrefManager and prints it to standard output.
        String getDeviceToken = SharedPrefManager.getInstance(this).getDeviceToken();
        System.out.println("Get Token --- ----- ---- >>" + getDeviceToken);

        // Runs before the location client exists, so the static last location is either null or a
        // value left by an earlier instance.
        LocationstatusCheck();
        // Any exception during setup is printed, and every view setup after the failing step is
        // skipped.
        try {
            typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Cairo_Regular.ttf");

            // Overrides the asset font, so every view set up here uses the app-wide typeface that
            // callback_service assigns.
            typeface = FPOApplication._TypeFace;

            // Resets the session each time the screen is created: farmer login, no login type, and
            // fixed seed values for the pincode, language code, local-language flag and state
            // code. This also happens on the restart triggered by callback_service, and the values
            // stand until location or the pincode lookup replaces them.
            FPOApplication.set_FpoLogin(false);
            PrefUtils.setAppLoginType(null);
            FPOApplication.set_SavedPincode("636701");
            PrefUtils.setUserlangcode("English");
            PrefUtils.setLocalLanguageFlag("1");
            PrefUtils.setStateCode("29");

            // mobile number editText
            mContactNoEditText = (EditText) findViewById(R.id.etPhoneNo);
            mContactNoEditText.setTypeface(typeface);

            countryCodeTextView = (TextView) findViewById(R.id.tvCode);
            countryCodeTextView.setTypeface(typeface);

            farmerLoginButton = (Button) findViewById(R.id.button_farmerlogin);
            farmerLoginButton.setTypeface(typeface);
            farmerLoginButton.setText(AppStrings._CreateFarmerAccount);
            farmerLoginButton.setOnClickListener(this);

            ImageView mImageView = (ImageView) findViewById(R.id.reg_circleImageView);
            int imageId = R.drawable.login_bg;
            // Assumes login_bg is a bitmap resource; any other drawable type fails this cast and
            // ends setup through the outer catch.
            BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(imageId);
            Bitmap bitmap = drawable.getBitmap();
            // The copy has the same size and pixel config as the source, so the rounded shape
            // lines up with the image edges.
            Bitmap circleBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setShader(shader);
            Canvas c = new Canvas(circleBitmap);
            // Paints the source bitmap through the shader into a rectangle covering the whole
            // bitmap with 25-pixel corner radii. The result is the same image with rounded
            // corners; CLAMP tiling never applies because the rectangle matches the bitmap size.
            c.drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), 25, 25, paint);
            mImageView.setImageBitmap(circleBitmap);

            mContactNoEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // Runs on any change that leaves exactly ten characters, for example right
                    // after the tenth digit; going back to nine does not trigger it.
                    if (mContactNoEditText.getText().length() == 10) {

                        // Focus is cleared before validating so the field no longer takes input
                        // while the request is prepared.
                        mContactNoEditText.clearFocus();
                        validateLoginProcess();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }

                // Checks the typed number and, when it is valid and the device is online, starts
                // the login request. If no saved pincode is available, it asks for one instead.
                private void validateLoginProcess() {
                    mobileNumber = mContactNoEditText.getText().toString().trim();
                    isValidMobile = MobilenumberUtils.isValidMobile(mobileNumber);

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // toggleSoftInput flips the keyboard state; since the field was just being
                    // typed in, this normally hides the keyboard.
                    imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);

                    // getText().toString() never returns null, so the empty check is what catches
                    // a blank field.
                    if (mobileNumber == null || mobileNumber.equals("")) {
                        Toast.makeText(getApplicationContext(), "PLEASE PROVIDE ALL DETAILS", Toast.LENGTH_SHORT).show();
                    } else if (!isValidMobile) {
                        Toast.makeText(getApplicationContext(), AppStrings._Please_provide_valid_mobile_number, Toast.LENGTH_LONG).show();
                    } else {


                        // ANDROID_ID identifies the device to the login request together with the
                        // number.
                        String android_id = Settings.Secure.getString(getContentResolver(),
                                Settings.Secure.ANDROID_ID);
                        Log.e("android device id", android_id);

                        // LoginPresenter is built without credentials, so these shared request
                        // fields are filled in before it is created.
                        WebserviceRequestPublicvariables._LoginDeviceId = android_id;
                        WebserviceRequestPublicvariables._LoginMobileNumber = mobileNumber;
                        WebserviceRequestPublicvariables._LoginPassword = "123456";
                        // Both values are written just before the check below that tests them for
                        // null.
                        FPOApplication.set_SavedPincode("636701");
                        PrefUtils.setUserlangcode("English");
                        // Offline, only a snackbar is shown and no request is made.
                        if (!ConnectionUtils.isNetworkAvailable(Login_Username_PasswordActivity.this)) {
                            Utils.showSnackBar(mContactNoEditText, AppStrings._NoInternet_Connection);

                        } else if (FPOApplication.get_SavedPincode() != null && PrefUtils.getUserlangcode() != null) {

                            loginPresenter = new LoginPresenter(Login_Username_PasswordActivity.this, Login_Username_PasswordActivity.this);
                            loginPresenter.fetchData();

                        } else {
                            // Fallback that geocodes the most recent fix from onLocationChanged,
                            // saves the first address's postal code and, while no language code is
                            // stored, fetches state and languages for it.
                            if (FPOApplication.get_SavedPincode() != null) {

                                Geocoder geocoder = new Geocoder(Login_Username_PasswordActivity.this,
                                        Locale.getDefault());
                                List<Address> addresses = null;
                                try {
                                    addresses = geocoder.getFromLocation(currentLocation.getLatitude(), currentLocation.getLongitude(), 1);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                FPOApplication.set_SavedPincode(addresses.get(0).getPostalCode());

                                if (ConnectionUtils.isNetworkAvailable(Login_Username_PasswordActivity.this)) {

                                    if (PrefUtils.getUserlangcode() == null) {

                                        GetStateByPincodePresenter presenter = new GetStateByPincodePresenter(Login_Username_PasswordActivity.this, Login_Username_PasswordActivity.this, FPOApplication.get_SavedPincode());
                                        presenter.fetchData();

                                    }
                                }
                            } else {

                                // With no saved pincode, the user types one in the pincode dialog,
                                // and the toast explains that location was not found.
                                showPinCodeDialog(Login_Username_PasswordActivity.this);

                                Toast.makeText(getApplicationContext(), "Didn't get location , Please try again ", Toast.LENGTH_SHORT).show();
                            }


                        }
                    }

                }
            });

/* ------------------------   PIN EDT TEXT       ----------------------------------------------------*/
            mEdText1 = (EditText) findViewById(R.id.edit1);
            // The PIN boxes pass focus along one at a time, coordinated through sb: a box accepts
            // its digit only when sb is empty, stores it there and moves focus to the next box.
            mEdText2 = (EditText) findViewById(R.id.edit2);
            mEdText3 = (EditText) findViewById(R.id.edit3);
            sb = new StringBuilder();

            mEdText1.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {
                    // An empty sb after a change means this box has no accepted digit, for example
                    // after a deletion, so focus stays here.
                    if (sb.length() == 0) {
                        mEdText1.requestFocus();
                    }
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Before every edit sb is emptied, so the change that follows may store a new
                    // digit.
                    if (sb.length() == 1) {
                        sb.deleteCharAt(0);
                    }
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Trace: typing 5 into an empty box first clears sb, then finds sb empty and
                    // one character here, so sb becomes "5" and focus moves to the next box.
                    if (sb.length() == 0 && mEdText1.getText().length() == 1) {
                        sb.append(s);
                        mEdText1.clearFocus();
                        mEdText2.requestFocus();
                        mEdText2.setCursorVisible(true);
                    }
                }
            });
            mEdText2.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {
                    if (sb.length() == 0) {
                        mEdText2.requestFocus();
                    }
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (sb.length() == 1) {
                        sb.deleteCharAt(0);
                    }
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (sb.length() == 0 && mEdText2.getText().length() == 1) {
                        sb.append(s);
                        mEdText2.clearFocus();
                        mEdText3.requestFocus();
                        mEdText3.setCursorVisible(true);
                    }
                }
            });
            mEdText3.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {
                    if (sb.length() == 0) {
                        mEdText3.requestFocus();
                    }
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (sb.length() == 1) {
                        sb.deleteCharAt(0);
                    }
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (sb.length() == 0 && mEdText3.getText().length() == 1) {
                        sb.append(s);
                        mEdText3.clearFocus();
                        // mEdText4 is assigned only after this watcher is attached, but the
                        // watcher reads it only when text changes, by which time the assignment
                        // has run.
                        mEdText4.requestFocus();
                        mEdText4.setCursorVisible(true);
                    }
                }
            });

            mEdText4 = (EditText) findViewById(R.id.edit4);
            // Centers the last digit horizontally in its box.
            mEdText4.setGravity(Gravity.CENTER_HORIZONTAL);
            mEdText4.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {
                    if (sb.length() == 0) {
                        mEdText4.requestFocus();
                    }
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (sb.length() == 1) {
                        sb.deleteCharAt(0);
                    }
                }

                // The last box stores nothing in sb; when it gets its digit, it starts validation
                // and login instead of moving focus.
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (sb.length() == 0 && mEdText4.getText().length() == 1) {
                        mEdText4.clearFocus();

                        //Validating Process after getting Mobile number
                        mobileNumber = mContactNoEditText.getText().toString().trim();
                        isValidMobile = MobilenumberUtils.isValidMobile(mobileNumber);

                        // Joins the four boxes in order; for example 1, 2, 3 and 4 give "1234".
                        pinCode = mEdText1.getText().toString() + mEdText2.getText().toString() + mEdText3.getText().toString() + mEdText4.getText().toString();

                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);

                        if (mobileNumber == null || mobileNumber.equals("")) {
                            Toast.makeText(getApplicationContext(), "PLEASE PROVIDE ALL DETAILS", Toast.LENGTH_SHORT).show();
                        } else if (pinCode == null || pinCode.equals("")) {
                            Toast.makeText(getApplicationContext(), "PLEASE PROVIDE ALL DETAILS", Toast.LENGTH_SHORT).show();

                        } else if (!isValidMobile) {
                            Toast.makeText(getApplicationContext(), AppStrings._Please_provide_valid_mobile_number, Toast.LENGTH_LONG).show();
                        } else {
                            // Unlike the ten-digit path, this path does not rewrite the saved
                            // pincode or language code before testing them below.
                            String android_id = Settings.Secure.getString(getContentResolver(),
                                    Settings.Secure.ANDROID_ID);
                            Log.e("android device id", android_id);

                            WebserviceRequestPublicvariables._LoginDeviceId = android_id;
                            WebserviceRequestPublicvariables._LoginMobileNumber = mobileNumber;
                            WebserviceRequestPublicvariables._LoginPassword = "123456";

                            if (!ConnectionUtils.isNetworkAvailable(Login_Username_PasswordActivity.this)) {
                                Utils.showSnackBar(mContactNoEditText, AppStrings._NoInternet_Connection);

                            } else if (FPOApplication.get_SavedPincode() != null && PrefUtils.getUserlangcode() != null) {

                                loginPresenter = new LoginPresenter(Login_Username_PasswordActivity.this, Login_Username_PasswordActivity.this);
                                loginPresenter.fetchData();

                            } else {
                                // Same fallback as the ten-digit path: geocode the latest fix into
                                // a pincode, or ask for one in the pincode dialog.
                                if (FPOApplication.get_SavedPincode() != null) {

                                    Geocoder geocoder = new Geocoder(Login_Username_PasswordActivity.this,
                                            Locale.getDefault());
                                    List<Address> addresses = null;
                                    try {
                                        addresses = geocoder.getFromLocation(currentLocation.getLatitude(), currentLocation.getLongitude(), 1);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    FPOApplication.set_SavedPincode(addresses.get(0).getPostalCode());

                                    if (ConnectionUtils.isNetworkAvailable(Login_Username_PasswordActivity.this)) {

                                        if (PrefUtils.getUserlangcode() == null) {

                                            GetStateByPincodePresenter presenter = new GetStateByPincodePresenter(Login_Username_PasswordActivity.this, Login_Username_PasswordActivity.this, FPOApplication.get_SavedPincode());
                                            presenter.fetchData();

                                        }
                                    }

                                } else {

                                    showPinCodeDialog(Login_Username_PasswordActivity.this);

                                    Toast.makeText(getApplicationContext(), "Didn't get location , Please try again ", Toast.LENGTH_SHORT).show();
                                }


                            }
                        }
                    }
                }
            });

            mForgotUserNameTextView = (TextView) findViewById(R.id.forgetUserNameText);
            // The caption text comes from AppStrings rather than a string resource.
            mForgotUserNameTextView.setText(AppStrings._ForgetUserName);
            mForgotUserNameTextView.setTypeface(typeface);
            mForgotUserNameTextView.setOnClickListener(this);


            mSignUpTextView = (TextView) findViewById(R.id.signUpText);
            mSignUpTextView.setText("Sign Up ");
            // Uses the single-argument GetTypeface call instead of the typeface applied to the
            // other views.
            mSignUpTextView.setTypeface(GetTypeface.getTypeface(this));
            mSignUpTextView.setOnClickListener(this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client exists only after buildGoogleApiClient has run, so it is disconnected only
        // when it is non-null.
        if (null != mGoogleApiClient) {
            mGoogleApiClient.disconnect();
        }
        SBus.INST.unRegister(this);
    }

    /**
     * Keeps the most recent location for later geocoding.
     *
     * @param location
     */
    @Override
    public void onLocationChanged(Location location) {
        try {
            // Keeps the latest fix for the geocoding fallback in the login paths.
            currentLocation = location;
            String currentLatitude = String.valueOf(location.getLatitude());
            String currentLongitude = String.valueOf(location.getLongitude());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the request code sent from onStart is handled here; other codes go to the
        // superclass.
        switch (requestCode) {
            case REQUEST_CODE_SOME_FEATURES_PERMISSIONS:
                // permissions and grantResults are parallel arrays, so index i pairs each
                // permission with its result. An empty result skips the loop and leaves every
                // stored flag unchanged.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        Log.d("Permissions", "Permission Granted: " + permissions[i]);
                        // Fine and coarse location share one preference, so the later entry wins.
                        // For example, fine granted and then coarse denied leaves it at "false".
                        if (permissions[i].equals(Manifest.permission.ACCESS_FINE_LOCATION) || permissions[i].equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                            PrefUtils.setLocationPermission("true");

                        } else if (permissions[i].equals(Manifest.permission.READ_EXTERNAL_STORAGE) || permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            PrefUtils.setStoragePermission("true");

                        } else if (permissions[i].equals(Manifest.permission.READ_PHONE_STATE)) {
                            PrefUtils.setPhonePermission("true");

                        } else if (permissions[i].equals(Manifest.permission.CAMERA)) {
                            PrefUtils.setCameraPermission("true");

                        }

                    } else if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        Log.d("Permissions", "Permission Denied: " + permissions[i]);
                        if (permissions[i].equals(Manifest.permission.ACCESS_FINE_LOCATION) || permissions[i].equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                            PrefUtils.setLocationPermission("false");
                        } else if (permissions[i].equals(Manifest.permission.READ_EXTERNAL_STORAGE) || permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            PrefUtils.setStoragePermission("false");

                        } else if (permissions[i].equals(Manifest.permission.READ_PHONE_STATE)) {
                            PrefUtils.setPhonePermission("false");

                        } else if (permissions[i].equals(Manifest.permission.CAMERA)) {
                            PrefUtils.setCameraPermission("false");

                        }

                    }
                }
                // When no location permission was in the request, the flag may still be null, and
                // then neither branch runs and no client is built.
                if (PrefUtils.getLocationPermission() != null)
                    if (PrefUtils.getLocationPermission().equals("true")) {
                        // With location allowed, the client is built and connected; onConnected
                        // then starts updates.
                        buildGoogleApiClient();
                        mGoogleApiClient.connect();
                    } else {
                        Toast.makeText(getApplicationContext(), "PLEASE PROVIDE A PERMISSION", Toast.LENGTH_LONG).show();
                        // Without location, the activity closes after the toast.
                        finish();
                    }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        }
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onStart() {
        super.onStart();
        // Registers on the event bus each time the activity becomes visible; onStop unregisters
        // it.
        SBus.INST.register(this);

        // when sdk >= 23 i.e. build version is greater or equal to marshmallow, this statement will be true; else false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int currentapiVersion = Build.VERSION.SDK_INT;
            /* Check all permissions */
            int location_permission_fine = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
            int location_permission_coarse = checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
            int read_external_storage = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            int write_external_storage = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int read_phone_state = checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
            int camera = checkSelfPermission(Manifest.permission.CAMERA);

            // Collects only the permissions not yet granted, so the system dialog asks just for
            // those.
            List<String> permissions = new ArrayList<String>();

            if (location_permission_fine != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (location_permission_coarse != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            if (read_external_storage != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (write_external_storage != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (read_phone_state != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_PHONE_STATE);
            }
            if (camera != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }

            if (!permissions.isEmpty()) {
                // Results arrive in onRequestPermissionsResult, which builds and connects the
                // location client once location is allowed.
                requestPermissions(permissions.toArray(new String[permissions.size()]), REQUEST_CODE_SOME_FEATURES_PERMISSIONS);
            } else if (currentapiVersion >= Build.VERSION_CODES.M) {
                /* all permissions granted: start the location client */
                buildGoogleApiClient();
                mGoogleApiClient.connect();

            }
        } else {
            // Below API 23, permissions are granted at install time, so the client is built and
            // connected at once.
            buildGoogleApiClient();
            mGoogleApiClient.connect();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (null != mGoogleApiClient) {
            // removeLocationUpdates needs a connected client, so updates are removed only when
            // connected; disconnect runs either way.
            if (mGoogleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            }
            mGoogleApiClient.disconnect();
        }
        SBus.INST.unRegister(this);
    }

    @Override
    public void showProgress() {
        // Each call creates a new dialog, and the field keeps only the latest one, which
        // hideProgress dismisses.
        progressDialog = AppDialogUtils.createProgressDialog(this);
        progressDialog.show();
    }

    @Override
    public void updateData(String response) {
        Gson gson = new Gson();
        // A null response is ignored: no navigation and no message.
        if (response != null) {
            Status_response_login serviceResponse = gson.fromJson(response, Status_response_login.class);

            // A success status code means the first element of status_response holds the farmer
            // id, user id and user key. Any other code is parsed again as an error body, and its
            // message is shown.
            if (serviceResponse.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {

                PublicVariables._FarmerUserId = serviceResponse.getStatus_response().get(0).getFarmer_Id();
                // The number comes from the shared request field set before the request was made,
                // so it matches the number that was sent.
                PublicVariables._FarmerMobileNumber = WebserviceRequestPublicvariables._LoginMobileNumber;
                PrefUtils.setAppUserName(WebserviceRequestPublicvariables._LoginMobileNumber);
                PrefUtils.setAppPasword("123456");
                PrefUtils.setAppFarmerId(serviceResponse.getStatus_response().get(0).getFarmer_Id());
                PrefUtils.setAppUserId(serviceResponse.getStatus_response().get(0).getUser_Id());
                PrefUtils.setAppUserKey(serviceResponse.getStatus_response().get(0).getUserKey());
                // The login flag "1" and the stored ids are saved before HomeActivity starts.
                PrefUtils.setApLoginFlag("1");

                Intent intent = new Intent(this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Clears the task so back from the home screen does not return to login.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_left_out);
                finish();

            } else {
                Status_error_response errorResponse = gson.fromJson(response, Status_error_response.class);
                Utils.showSnackBar(mContactNoEditText, errorResponse.get_message());
            }
        }
    }

    @Override
    public void updateData_Language(String response) {
        Gson gson = new Gson();
        if (response != null) {
            Log.e("_JsonResponse", response);

            // A null response is ignored here as well.
            StatusResponseByPincode serviceResponse = gson.fromJson(response, StatusResponseByPincode.class);

            if (serviceResponse.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                List<String> _Language = new ArrayList<>();
                // The first result gives the common and local language names, in that order, plus
                // the state code. The state code is stored at once, replacing the fixed seed from
                // onCreate.
                _Language.add(serviceResponse.getStatus_response().get(0).get_CommonLanguage());
                _Language.add(serviceResponse.getStatus_response().get(0).get_LocalLanguage());
                PrefUtils.setStateCode(serviceResponse.getStatus_response().get(0).get_StateCode());

                FragmentManager fragmentManager = getSupportFragmentManager();
                ArrayList<DataModel_Item> languageList = new ArrayList<>();
                languageList.clear();
                for (int i = 0; i < _Language.size(); i++) {
                    languageList.add(new DataModel_Item(_Language.get(i).toString(), false));
                }
                // The chosen name is passed to callback_service; picking the common language takes
                // the English branch only when its name is exactly "English".
                Dialog_ListItemWithCheckboxFragment alertDialog = new Dialog_ListItemWithCheckboxFragment(Login_Username_PasswordActivity.this, languageList, "CHANGE_LANGUAGE", this);
                alertDialog.show(fragmentManager, "");


            } else {
                // On a failure code the body is parsed again as an error response, and its message
                // is shown in a snackbar anchored to the number field.
                Status_error_response errorResponse = gson.fromJson(response, Status_error_response.class);
                Utils.showSnackBar(mContactNoEditText, errorResponse.get_message());
            }
        }
    }
}
