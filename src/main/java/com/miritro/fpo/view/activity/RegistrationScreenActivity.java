/*
 * Registration screen that collects a user's name and lets them pick a state, district and taluk
 * from lists loaded over the network. On creation it shows a progress dialog, starts a background
 * task with this activity as its TaskListener, and wires the views. onTaskFinished then reads the
 * cached JSON in WebserviceResponse and fills the static name and code lists. Two static Volley
 * helpers fetch district and block lists by POST, using codes held in PublicVariables, and refill
 * the same lists. Tapping a location field opens a list dialog over the matching static list, and
 * submitting a non-empty name saves it and opens HomeActivity as a new task.
 */
package com.miritro.fpo.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.constants.Constants;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.WebserviceResponse;
import com.miritro.fpo.interfaces.TaskListener;
import com.miritro.fpo.transaction.login.Status_Response_Block;
import com.miritro.fpo.transaction.login.Status_Response_District;
import com.miritro.fpo.transaction.login.Status_Response_State;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.utils.PrefUtils;
import com.miritro.fpo.webservices.StateListRegistration;
import com.miritro.fpo.widget.Dialog_ListView_Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Serves as the click listener for its three location fields and submit button, and as the
 * TaskListener that hears from the task started in onCreate.
 */
public class RegistrationScreenActivity extends AppCompatActivity implements View.OnClickListener, TaskListener {

    private EditText mName,mMobile;
    Button submitButton;
    /**
     * Static, so code without an instance can reach them; each call to init reassigns them to the
     * views of the newest instance.
     */
    public static EditText mState, mDistrict, mTaluk;
    private String[] UserTypeArray, stateNameArr, districtArr, talukArr;


    TextInputLayout nameLayout, mobileLayout, stateLayout, districtLayout, talukLayout;

    Dialog progressDialog;

    /**
     * State names and codes are parallel lists: index i of stateNameList belongs to the code at
     * index i of _StateCodeList. This holds because both are always cleared and appended together.
     * Being static, their content outlives any one instance of this screen until the next refill.
     */
    static List<String> stateNameList = new ArrayList<String>();
    public static List<String> _StateCodeList = new ArrayList<String>();

    /**
     * Parallel district lists, filled only by _GetDistrictListUsingVolley; index i of each list
     * describes the same district.
     */
    static List<String> districtNameList = new ArrayList<String>();
    public static List<String> _DistrictList_Code = new ArrayList<String>();
    public static List<String> _DistrictList_StateCode = new ArrayList<String>();

    /**
     * Parallel block lists, refilled by onTaskFinished and by _GetBlockListUsingVolley; the names
     * are shown to the user under the Taluk label.
     */
    public static List<String> _BlockNameList = new ArrayList<String>();
    public static List<String> _Block_CodeList = new ArrayList<String>();
    public static List<String> _BlockDistrict_CodeList = new ArrayList<String>();
    public static List<String> _Block_StateCodeList = new ArrayList<String>();

    // 1 = state list, 2 = district list, 3 = block list
    int requestType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_screen);

        // Set before the task starts so that onTaskFinished parses its result as the state list.
        requestType = 1;

        progressDialog = AppDialogUtils.createProgressDialog(this);
        progressDialog.show();

        // Passes this activity as the TaskListener, so the task's outcome is handled in
        // onTaskFinished under requestType 1.
        new StateListRegistration(this, this).execute();

        init();
    }

    private void init() {

        submitButton = (Button) findViewById(R.id.submit_button_reg);
        submitButton.setOnClickListener(this);
        // The typeface comes from a static field on SplashscreenActivity, so it is whatever that
        // class stored before this screen opened.
        submitButton.setTypeface(SplashscreenActivity.sTypeface);

        mName = (EditText) findViewById(R.id.reg_name);
        mMobile= (EditText) findViewById(R.id.reg_mobile);

        nameLayout = (TextInputLayout) findViewById(R.id.reg_name_inptlayout);
        mobileLayout= (TextInputLayout) findViewById(R.id.reg_mobile_inptlayout);

        stateLayout = (TextInputLayout) findViewById(R.id.reg_state_textInputLayout);
        districtLayout = (TextInputLayout) findViewById(R.id.reg_district_textInputLayout);
        talukLayout = (TextInputLayout) findViewById(R.id.reg_talukName_textInputLayout);

        mState = (EditText) findViewById(R.id.reg_state_editText);
        mDistrict = (EditText) findViewById(R.id.reg_district_editText);
        mTaluk = (EditText) findViewById(R.id.reg_talukName_editText);

        mName.setTypeface(SplashscreenActivity.sTypeface);
        mMobile.setTypeface(SplashscreenActivity.sTypeface);

        mState.setTypeface(SplashscreenActivity.sTypeface);
        mDistrict.setTypeface(SplashscreenActivity.sTypeface);
        mTaluk.setTypeface(SplashscreenActivity.sTypeface);

        nameLayout.setTypeface(SplashscreenActivity.sTypeface);
        mobileLayout.setTypeface(SplashscreenActivity.sTypeface);

        stateLayout.setTypeface(SplashscreenActivity.sTypeface);
        districtLayout.setTypeface(SplashscreenActivity.sTypeface);
        talukLayout.setTypeface(SplashscreenActivity.sTypeface);

        mState.setOnClickListener(this);
        mDistrict.setOnClickListener(this);
        mTaluk.setOnClickListener(this);

        // Prefills fields from values held by FPOApplication; a null value leaves the field as the
        // layout defines it.
        if (FPOApplication.get_State() != null)
            mState.setText(FPOApplication.get_State());
        if (FPOApplication.get_District() != null)
            mDistrict.setText(FPOApplication.get_District());
        if (FPOApplication.get_Taluk() != null)
            mTaluk.setText(FPOApplication.get_Taluk());

        if (FPOApplication.get_MobileNumber() != null)
            mMobile.setText(FPOApplication.get_MobileNumber());


    }


    @Override
    public void onBackPressed() {

        // Back always leads to the login screen: the login activity is started, then
        // super.onBackPressed finishes this one.
        Intent i = new Intent(this, Login_Username_PasswordActivity.class);
        overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_out);
        startActivity(i);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {

        FragmentManager fm = getSupportFragmentManager();
        // Stays null for the submit button and any other id, so only the three location fields
        // open a dialog.
        DialogFragment dFrag = null;

        switch (v.getId()) {

            case R.id.reg_state_editText:

                // The dialog is given the static list itself, so it shows the states from the last
                // successful refill and is empty until a load has filled it.
                dFrag = new Dialog_ListView_Fragment(this, stateNameList, "State");
                break;

            case R.id.reg_district_editText:

                dFrag = new Dialog_ListView_Fragment(this, districtNameList, "District");
                break;

            case R.id.reg_talukName_editText:

                // The taluk picker is backed by the block name list.
                dFrag = new Dialog_ListView_Fragment(this, _BlockNameList, "Taluk");
                break;


            case R.id.submit_button_reg:

                // An empty name does nothing here: no error is shown and the screen stays open.
                if (!mName.getText().toString().equals("") && mName.getText().toString() != null) {

                    FPOApplication.set_UserName(mName.getText().toString());

                    PrefUtils.setUserName(mName.getText().toString());
                    // The mobile number saved comes from FPOApplication rather than from the text
                    // in the mMobile field.
                    PrefUtils.setUserMobileNumber(FPOApplication.get_MobileNumber());
                    PrefUtils.setUserRegister("Yes");

                    Intent i = new Intent(RegistrationScreenActivity.this, HomeActivity.class);
                    // NEW_TASK together with CLEAR_TASK empties the back stack, so HomeActivity
                    // becomes the root and Back cannot return here or to login.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                    overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_out);
                    finish();
                }

                break;

            default:
                break;
        }

        if (dFrag != null)
            dFrag.show(fm, "");

    }

    @Override
    public void onTaskStarted() {
        // onTaskFinished dismisses whichever dialog this field holds when it runs.
        progressDialog = AppDialogUtils.createProgressDialog(this);
        progressDialog.show();
    }


    @Override
    public void onTaskFinished(String response) {
        // The dialog is dismissed on every outcome; any response other than Constants.SUCCESS ends
        // here with the lists unchanged.
        progressDialog.dismiss();

        if (response.equals(Constants.SUCCESS)) {

            // The response string is only a status; the data itself is read from the
            // WebserviceResponse static field that matches requestType.
            switch (requestType) {

                case 1:

                    try {
                        // Parsing into a JSONObject first means malformed text throws before the
                        // lists are cleared, so they keep their old entries; the exception is only
                        // printed.
                        JSONObject mainObj = new JSONObject(WebserviceResponse._StateList_Registration);

                        Gson gson = new Gson();
                        Status_Response_State stateResObj = gson.fromJson(mainObj.toString(), Status_Response_State.class);

                        // If getStatus_response returns null, size() throws after these clears,
                        // and both lists are left empty.
                        stateNameList.clear();
                        _StateCodeList.clear();

                        // For a reply with two entries, index 0 of both lists holds the first
                        // state's name and code, and index 1 holds the second's.
                        for (int i = 0; i < stateResObj.getStatus_response().size(); i++) {

                            stateNameList.add(stateResObj.getStatus_response().get(i).get_StateName());
                            _StateCodeList.add(stateResObj.getStatus_response().get(i).get_StateCode());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;

                case 2:

                    try {
                        JSONObject mainObj = new JSONObject(WebserviceResponse._DistrictList_Registration);

                        Gson gson = new Gson();
                        Status_Response_Block blockResObj = gson.fromJson(mainObj.toString(), Status_Response_Block.class);

                        _BlockNameList.clear();
                        _Block_CodeList.clear();
                        _BlockDistrict_CodeList.clear();
                        _Block_StateCodeList.clear();

                        Log.e("Size - ---------->", "" + blockResObj.getStatus_response().size());

                        for (int i = 0; i < blockResObj.getStatus_response().size(); i++) {


                            _BlockNameList.add(blockResObj.getStatus_response().get(i).get_BlockName());
                            _Block_CodeList.add(blockResObj.getStatus_response().get(i).get_BlockCodeCode());
                            _BlockDistrict_CodeList.add(blockResObj.getStatus_response().get(i).get_DistrictCode());
                            _Block_StateCodeList.add(blockResObj.getStatus_response().get(i).get_StateCode());

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;


                // Block case: reads the block response field and refills all four block lists in
                // the same index order.
                case 3:

                    try {
                        JSONObject mainObj = new JSONObject(WebserviceResponse._BlockList_Registration);

                        Gson gson = new Gson();
                        Status_Response_Block blockResObj = gson.fromJson(mainObj.toString(), Status_Response_Block.class);

                        _BlockNameList.clear();
                        _Block_CodeList.clear();
                        _BlockDistrict_CodeList.clear();
                        _Block_StateCodeList.clear();

                        Log.e("Size - ---------->", "" + blockResObj.getStatus_response().size());

                        for (int i = 0; i < blockResObj.getStatus_response().size(); i++) {

                            _BlockNameList.add(blockResObj.getStatus_response().get(i).get_BlockName());
                            _Block_CodeList.add(blockResObj.getStatus_response().get(i).get_BlockCodeCode());
                            _BlockDistrict_CodeList.add(blockResObj.getStatus_response().get(i).get_DistrictCode());
                            _Block_StateCodeList.add(blockResObj.getStatus_response().get(i).get_StateCode());

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;


            }


        }

    }


    /**
     * Posts the selected state and district codes from PublicVariables and refills the four block
     * lists from the reply. Each call builds a new Volley request queue on the application
     * context. Volley delivers the response on the main thread, so the lists are changed there.
     * The codes are read in getParams, which Volley calls when the request is sent, not when this
     * method runs.
     */
    public static void _GetBlockListUsingVolley(){

        RequestQueue requestQueue = Volley.newRequestQueue(FPOApplication.getInstance());

        StringRequest stringRequest = new StringRequest(Request.Method.POST, TransactionConstants.serverUrl("http://api.example/api/dfpo_blocks_masters/"), new Response.Listener<String>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(String response) {
                try {
                    // Malformed JSON throws before the clears and leaves the old blocks in place;
                    // a null status list throws after them and leaves all four lists empty.
                    JSONObject mainObj = new JSONObject(response);

                    Gson gson = new Gson();
                    Status_Response_Block responseObj = gson.fromJson(mainObj.toString(), Status_Response_Block.class);

                    _BlockNameList.clear();
                    _Block_CodeList.clear();
                    _BlockDistrict_CodeList.clear();
                    _Block_StateCodeList.clear();

                    Log.e("Size - ---------->", "" + responseObj.getStatus_response().size());

                    for (int i = 0; i < responseObj.getStatus_response().size(); i++) {

                        _BlockNameList.add(responseObj.getStatus_response().get(i).get_BlockName());
                        _Block_CodeList.add(responseObj.getStatus_response().get(i).get_BlockCodeCode());
                        _BlockDistrict_CodeList.add(responseObj.getStatus_response().get(i).get_DistrictCode());
                        _Block_StateCodeList.add(responseObj.getStatus_response().get(i).get_StateCode());

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            // Network and server errors are dropped silently, so the lists keep their previous
            // contents and the user sees no message.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();

                // Sent as form fields; String.valueOf turns each code into its text form.
                params.put("statecode", String.valueOf(PublicVariables._StateCode));
                params.put("districtcode", String.valueOf(PublicVariables._DistrictCode));

                return params;
            }
        };

        requestQueue.add(stringRequest);
    }


    /**
     * Follows the same flow as _GetBlockListUsingVolley, but for districts: it posts only the
     * state code and refills the three district lists, which the District picker then shows.
     */
    public static void _GetDistrictListUsingVolley(){

        RequestQueue requestQueue = Volley.newRequestQueue(FPOApplication.getInstance());

        StringRequest stringRequest = new StringRequest(Request.Method.POST, TransactionConstants.serverUrl("http://api.example/api/dfpo_district_master/"), new Response.Listener<String>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject mainObj = new JSONObject(response);

                    Gson gson = new Gson();
                    Status_Response_District responseObj = gson.fromJson(mainObj.toString(), Status_Response_District.class);

                    // Cleared as a group so that district names, codes and state codes stay
                    // aligned by index.
                    districtNameList.clear();
                    _DistrictList_Code.clear();
                    _DistrictList_StateCode.clear();

                    Log.e("Size - ---------->", "" + responseObj.getStatus_response().size());

                    for (int i = 0; i < responseObj.getStatus_response().size(); i++) {

                        districtNameList.add(responseObj.getStatus_response().get(i).get_DistrictName());
                        _DistrictList_Code.add(responseObj.getStatus_response().get(i).get_DistrictCode());
                        _DistrictList_StateCode.add(responseObj.getStatus_response().get(i).get_StateCode());

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            // Errors are ignored, so the District picker keeps showing the previous list.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();

                params.put("statecode", String.valueOf(PublicVariables._StateCode));

                return params;
            }
        };

        // Adding the request to the queue starts it asynchronously; this method returns before the
        // lists change.
        requestQueue.add(stringRequest);
    }

}
