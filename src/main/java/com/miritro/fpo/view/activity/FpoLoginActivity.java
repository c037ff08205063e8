/*
 * Runs a login screen with a mobile number field and four single-character code boxes. A ten-digit
 * number moves focus to the first box, and each filled box passes focus to the next. Filling the
 * fourth box checks the number and writes the device id, number and password into static request
 * fields. If a network is available, it then asks FPOLoginPresenter to fetch data. The reply
 * arrives through the LoginView callbacks: a success code stores the returned organisation profile
 * and opens HomeActivity, and any other code shows the server's message.
 */
package com.miritro.fpo.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.presenter.FpoFarmer.FPOLoginPresenter;
import com.miritro.fpo.transaction.fpo_login.Status_response_Fpo_login;
import com.miritro.fpo.transaction.login.Status_error_response;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.utils.ConnectionUtils;
import com.miritro.fpo.utils.GetTypeface;
import com.miritro.fpo.utils.MobilenumberUtils;
import com.miritro.fpo.utils.PrefUtils;
import com.miritro.fpo.utils.SBus;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.serviceview.LoginView;

public class FpoLoginActivity extends AppCompatActivity implements View.OnClickListener, LoginView {
    public static Location mLastLocation;
    private static final int REQUEST_CODE_SOME_FEATURES_PERMISSIONS = 100;
    /**
     * Set only when the fourth box is filled. They hold the trimmed number and the four box texts
     * joined in order, e.g. boxes 1, 2, 3, 4 give "1234".
     */
    String mobileNumber, otpCode;
    /**
     * Result of MobilenumberUtils.isValidMobile for the most recent submission; false until the
     * fourth box has been filled once.
     */
    boolean mobileValid = false;
    private TextInputLayout mContactNoLayout;
    private EditText mContactNoEditText;
    private TextView mPasswordTextView;
    private EditText mEdText1, mEdText2, mEdText3, mEdText4;
    private TextView mForgetPasswordTextView, mForgotUserNameTextView, mSignUpTextView, mLoginCaption;
    /**
     * Shared by the four code-box watchers as a gate that holds at most one character. Each box
     * empties it before an edit and refills it only when the edit leaves that box with exactly one
     * character.
     */
    private StringBuilder otpBuilder;
    FPOLoginPresenter loginPresenter;
    /**
     * Replaced by each showProgress call; hideProgress dismisses whichever dialog was created
     * last.
     */
    Dialog progressDialog;
    private LocationRequest mLocationRequest;
    private GoogleApiClient mGoogleApiClient;
    /**
     * Cairo font loaded from assets in onCreate and applied to the labels and boxes; the sign-up
     * label uses GetTypeface instead.
     */
    Typeface appTypeface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fpo_login);
        SBus.INST.register(this);
        // All view lookups and listener wiring sit in one try block. An exception, such as a
        // missing font asset, is printed, and every step after the failing line is skipped.
        try {
            appTypeface = Typeface.createFromAsset(getAssets(), "fonts/Cairo_Regular.ttf");
            mContactNoLayout = findViewById(R.id.login_mobileNoLayout);
            mContactNoLayout.setHint("Mobile Number");
            mContactNoLayout.setTypeface(appTypeface);
            mContactNoEditText = findViewById(R.id.login_mobileNoEd);
            mContactNoEditText.setTypeface(appTypeface);
            mPasswordTextView = findViewById(R.id.passwordTextView);
            mPasswordTextView.setTypeface(appTypeface);
            mForgetPasswordTextView = findViewById(R.id.forgetPasswordText);
            mForgetPasswordTextView.setText("Forgot Password");
            mForgetPasswordTextView.setTypeface(appTypeface);
            mForgetPasswordTextView.setOnClickListener(this);
            mEdText1 = findViewById(R.id.edit1);
            mEdText1.setGravity(Gravity.CENTER_HORIZONTAL);
            mEdText2 = findViewById(R.id.edit2);
            mEdText2.setGravity(Gravity.CENTER_HORIZONTAL);
            mEdText3 = findViewById(R.id.edit3);
            mEdText3.setGravity(Gravity.CENTER_HORIZONTAL);
            mEdText4 = findViewById(R.id.edit4);
            mEdText4.setGravity(Gravity.CENTER_HORIZONTAL);
            // Starts empty, so the first digit typed into the first box passes the gate.
            otpBuilder = new StringBuilder();
            mEdText1.setTypeface(appTypeface);
            mEdText2.setTypeface(appTypeface);
            mEdText3.setTypeface(appTypeface);
            mEdText4.setTypeface(appTypeface);

            // Moves the user from the number field to the code boxes without a tap.
            mContactNoEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Tests the field's whole length, not the size of the change, so pasting ten
                    // digits also jumps focus. Any other length leaves focus where it is.
                    if (mContactNoEditText.getText().length() == 10) {
                        mContactNoEditText.clearFocus();
                        mEdText1.requestFocus();
                        mEdText1.setCursorVisible(true);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            // Gate pattern shared by the first three boxes. For example, typing 7 here adds "7" to
            // the builder and moves focus to the second box. Typing 3 there first clears the
            // builder, then adds "3" and moves focus to the third box.
            mEdText1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Dropping the held character before every edit means the test in
                    // onTextChanged always sees an empty builder, whether the edit adds or removes
                    // a character.
                    if (otpBuilder.length() == 1) {
                        otpBuilder.deleteCharAt(0);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Accepts the edit only when this box ends up with exactly one character. A
                    // deletion leaves the box at length 0, so nothing is added and focus does not
                    // move.
                    if (otpBuilder.length() == 0 && mEdText1.getText().length() == 1) {
                        otpBuilder.append(s);
                        mEdText1.clearFocus();
                        mEdText2.requestFocus();
                        mEdText2.setCursorVisible(true);
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // An empty builder here means the edit did not advance, as after deleting the
                    // digit, so focus stays on this box.
                    if (otpBuilder.length() == 0) {
                        mEdText1.requestFocus();
                    }

                }
            });
            // Same gate as the first box, handing focus to the third box.
            mEdText2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (otpBuilder.length() == 1) {
                        otpBuilder.deleteCharAt(0);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (otpBuilder.length() == 0 && mEdText2.getText().length() == 1) {
                        otpBuilder.append(s);
                        mEdText2.clearFocus();
                        mEdText3.requestFocus();
                        mEdText3.setCursorVisible(true);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (otpBuilder.length() == 0) {
                        mEdText2.requestFocus();
                    }
                }
            });
            // Same gate again, handing focus to the fourth box.
            mEdText3.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    if (otpBuilder.length() == 1) {
                        otpBuilder.deleteCharAt(0);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (otpBuilder.length() == 0 && mEdText3.getText().length() == 1) {
                        otpBuilder.append(s);
                        mEdText3.clearFocus();
                        mEdText4.requestFocus();
                        mEdText4.setCursorVisible(true);
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (otpBuilder.length() == 0) {
                        mEdText3.requestFocus();
                    }
                }
            });


            mEdText4 = findViewById(R.id.edit4);
            mEdText4.setGravity(Gravity.CENTER_HORIZONTAL);
            // Unlike the other boxes, the last one submits instead of adding to the builder, so
            // the builder stays empty after it.
            mEdText4.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (otpBuilder.length() == 1) {
                        otpBuilder.deleteCharAt(0);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Submission happens on any edit that leaves the fourth box with one
                    // character. The number and code are read fresh from the fields at that
                    // moment, so earlier boxes can still be corrected before it.
                    if (otpBuilder.length() == 0 && mEdText4.getText().length() == 1) {
                        mEdText4.clearFocus();
                        mobileNumber = mContactNoEditText.getText().toString().trim();
                        mobileValid = MobilenumberUtils.isValidMobile(mobileNumber);
                        // A blank box just shortens the string, e.g. boxes 4, empty, 2, 9 give
                        // "429".
                        otpCode = mEdText1.getText().toString() + mEdText2.getText().toString() + mEdText3.getText().toString() + mEdText4.getText().toString();

                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

                        // A blank number is rejected before validation; after that, isValidMobile
                        // decides between sending the request and showing the invalid-number
                        // toast.
                        if (mobileNumber == null || mobileNumber.equals("") || otpCode == null || otpCode.equals("")) {
                            Toast.makeText(getApplicationContext(), "PLEASE PROVIDE ALL DETAILS", Toast.LENGTH_SHORT).show();
                        } else if (mobileValid) {
                            // The device id, number and password go into static fields of
                            // WebserviceRequestPublicvariables before the presenter is created.
                            // Each submission overwrites the values from the previous attempt.
                            String android_id = Settings.Secure.getString(FpoLoginActivity.this.getContentResolver(), Settings.Secure.ANDROID_ID);
                            Log.e("android device id", android_id);
                            WebserviceRequestPublicvariables._LoginDeviceId = android_id;

                            WebserviceRequestPublicvariables._LoginMobileNumber = mobileNumber;
                            WebserviceRequestPublicvariables._LoginPassword = "123456";

                            // A new presenter is made for each submission. Without a network, only
                            // a snackbar on the number field appears and nothing is fetched.
                            if (ConnectionUtils.isNetworkAvailable(FpoLoginActivity.this)) {
                                loginPresenter = new FPOLoginPresenter(FpoLoginActivity.this, FpoLoginActivity.this);
                                loginPresenter.fetchData();
                            } else {
                                Utils.showSnackBar(mContactNoEditText, AppStrings._NoInternet_Connection);
                            }
                        } else {
                            // Reached when the number is not blank but fails isValidMobile.
                            Toast.makeText(getApplicationContext(), "PLEASE PROVIDE A VALID MOBILE NUMBER", Toast.LENGTH_LONG).show();
                        }

                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (otpBuilder.length() == 0) {
                        mEdText4.requestFocus();
                    }
                }
            });

            // The forgot-username and sign-up labels get their text and font, and send their
            // clicks to onClick like the forgot-password label.
            mForgotUserNameTextView = findViewById(R.id.forgetUserNameText);
            mForgotUserNameTextView.setText("Forgot Username");
            mForgotUserNameTextView.setTypeface(appTypeface);
            mForgotUserNameTextView.setOnClickListener(this);
            mSignUpTextView = findViewById(R.id.signUpText);
            mSignUpTextView.setText("Sign Up ");
            mSignUpTextView.setTypeface(GetTypeface.getTypeface(this));
            mSignUpTextView.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disconnects the Google API client only when one exists, then unregisters from SBus.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        SBus.INST.unRegister(this);
    }

    @SuppressLint("LongLogTag")
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onStart() {
        super.onStart();
        // Subscribes to SBus each time the activity becomes visible; onStop unregisters it again.
        SBus.INST.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        SBus.INST.unRegister(this);
    }

    @Override
    public void showProgress() {
        // Dismisses any dialog still showing before creating a new one, so repeated calls do not
        // stack two progress dialogs.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = AppDialogUtils.createProgressDialog(FpoLoginActivity.this);
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        // Dismisses the dialog created by the most recent showProgress.
        progressDialog.dismiss();
    }

    @Override
    public void updateData(String response) {
        Gson gson = new Gson();
        // A null response is ignored: no message, no stored data and no navigation follow.
        if (response != null) {
            Log.e("_JsonResponse", response);
            Status_response_Fpo_login status_response = gson.fromJson(response, Status_response_Fpo_login.class);
            // Success depends only on the status code matching _ServiceSuccesCode. Any other code
            // parses the same JSON again as Status_error_response so its message can be shown.
            if (status_response.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                // Copies each profile field of the nested response into static PublicVariables,
                // where other code can read it after this activity finishes.
                PublicVariables.Fpo_Id = status_response.getStatus_response().getFpo_Id();
                PublicVariables.FpoName = status_response.getStatus_response().getFpoName();
                PublicVariables.Fpo_PinCode = status_response.getStatus_response().getPinCode();
                PublicVariables.Fpo_State = status_response.getStatus_response().getState();
                PublicVariables.Fpo_District = status_response.getStatus_response().getDistrict();
                PublicVariables.Fpo_Block = status_response.getStatus_response().getBlock();
                PublicVariables.Fpo_Taluk = status_response.getStatus_response().getTaluk();
                PublicVariables.Fpo_Panchayat = status_response.getStatus_response().getPanchayat();
                PublicVariables.Fpo_Village = status_response.getStatus_response().getVillage();
                PublicVariables.Fpo_Street = status_response.getStatus_response().getStreet();
                PublicVariables.Fpo_StdCode = status_response.getStatus_response().getStdCode();
                PublicVariables.Fpo_LandLine = status_response.getStatus_response().getLandLine();
                PublicVariables.Fpo_Mobile = status_response.getStatus_response().getMobile();
                PublicVariables.Fpo_Email = status_response.getStatus_response().getEmail();
                PublicVariables.Fpo_DateFormation = status_response.getStatus_response().getDateFormation();
                PublicVariables.Fpo_PopiName = status_response.getStatus_response().getPopiName();
                PublicVariables.Fpo_PopiId = status_response.getStatus_response().getPopiId();
                PublicVariables.Fpo_VillageName = status_response.getStatus_response().getVillageName();
                PublicVariables.Fpo_PanchayatName = status_response.getStatus_response().getPanchayatName();
                PublicVariables.Fpo_BlockName = status_response.getStatus_response().getBlockName();
                PublicVariables.Fpo_DistrictName = status_response.getStatus_response().getDistrictName();
                PublicVariables.Fpo_StateName = status_response.getStatus_response().getStateName();

                // The block, panchayat and village codes also fill the FS request fields, reusing
                // the values just stored as Fpo_Block, Fpo_Panchayat and Fpo_Village.
                WebserviceRequestPublicvariables._BlockCodeFS = status_response.getStatus_response().getBlock();
                WebserviceRequestPublicvariables._GramPanchayatCodeFS = status_response.getStatus_response().getPanchayat();
                WebserviceRequestPublicvariables._VillageCodeFS = status_response.getStatus_response().getVillage();

                // Stores the login in PrefUtils: the submitted number as username, Fpo_Id as
                // farmer id, user id and user key, the login flag "1" and the login type "Fpo".
                PrefUtils.setAppUserName(WebserviceRequestPublicvariables._LoginMobileNumber);
                PrefUtils.setAppPasword("123456");
                PrefUtils.setAppFarmerId(PublicVariables.Fpo_Id);
                PrefUtils.setAppUserId(PublicVariables.Fpo_Id);
                PrefUtils.setAppUserKey(PublicVariables.Fpo_Id);
                PrefUtils.setApLoginFlag("1");
                PrefUtils.setAppLoginType("Fpo");
                FPOApplication.set_FpoLogin(true);
                Intent handlerServiceEdit = new Intent(FpoLoginActivity.this, HomeActivity.class);
                // NEW_TASK with CLEAR_TASK empties the task before HomeActivity starts, so
                // pressing back on the home screen does not return here. finish() also ends this
                // instance.
                handlerServiceEdit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                handlerServiceEdit.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(handlerServiceEdit);
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_left_out);
                finish();
            } else {
                Status_error_response status_error = gson.fromJson(response, Status_error_response.class);
                // The server's message appears on the number field. The boxes keep their digits,
                // so sending again means editing the fourth box until it holds one character.
                Utils.showSnackBar(mContactNoEditText, status_error.get_message());
            }
        }
    }

    @Override
    public void updateData_Language(String response) {


    }
}
