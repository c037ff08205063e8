/*
 * Sends the login request as an asynchronous Volley JSON POST and reports the outcome to the
 * transaction's listeners. run() calls postUsingVolley, which reads the mobile number, password
 * and device id from the static fields in WebserviceRequestPublicvariables and queues the request
 * on the application-wide queue. On success the raw reply text is stored in
 * WebserviceResponse._AspaartLoginValues and a successful Loginresponse is posted. On failure
 * onErrorResponse posts a FAIL result carrying the Volley error message.
 */
package com.miritro.fpo.transaction.login;

import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.constants.WebserviceResponse;
import com.miritro.fpo.params.LoginParam;
import com.miritro.fpo.response.TransactionResult;
import com.miritro.fpo.transaction.AbstractTransaction;
import com.miritro.fpo.transaction.response.login.Loginresponse;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LoginTransaction extends AbstractTransaction<LoginParam, Loginresponse> {

    public static JSONObject  mainObject;

    boolean loginSucceeded = false;

    /**
     * Returns right after queueing, while the request is still pending, so the flag it returns is
     * not this request's outcome; run() ignores it.
     */
    private boolean  postUsingVolley ()
    {
        WebserviceRequestPublicvariables._LoginPassword	="123456";

        // JSONObject(params) turns this map into the body, for example
        // {"mobile_no":"…","password":"…","device_id":"…"}; a null value in the map leaves that
        // key out of the object.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("mobile_no", WebserviceRequestPublicvariables._LoginMobileNumber);
        params.put("password",WebserviceRequestPublicvariables._LoginPassword);
        params.put("device_id", WebserviceRequestPublicvariables._LoginDeviceId);

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                TransactionConstants.ASPAART_LOGIN,new JSONObject(params) ,new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The response carries the user key, so only its arrival is logged
                Log.d("", "Login response received");
                // The reply text is saved before postResponse so that listeners reacting to the
                // success result can already parse it from the shared static field.
                WebserviceResponse._AspaartLoginValues = response.toString();
                loginSucceeded = true;
                LoginTransaction.this.postResponse(new Loginresponse(true));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Logs the failure and posts a FAIL result to the transaction's
                // listeners.
                VolleyLog.d("", "Error: " + error.getMessage());
                LoginTransaction.this.onErrorResponse(error);
            }
        }) {
            // Overrides Volley's headers so the server is told the body is UTF-8 JSON.
            @Override
            public Map<String, String>   getHeaders() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                return params;
            }
        };

        // Adding request to request queue
        jsonObjReq.setTag("");
        FPOApplication.getInstance().addToRequestQueue(jsonObjReq, "string_req");
        return  loginSucceeded;
    }

    @Override
    public void onErrorResponse(VolleyError vError) {
        TransactionResult result = TransactionResult.FAIL;
        result.setMessage(vError.getMessage());
        postResponse(new Loginresponse(result));
       }

    @Override
    public void onResponse(Loginresponse response) {
        postResponse(response);
    }

    @Override
    public int onPreExecute() {
        return EXECUTE_IN_WORKER_THREAD;
    }


    @Override
    public void run() {

        // The result of postUsingVolley is ignored; the listeners learn the outcome only through
        // postResponse from the Volley callbacks.
        postUsingVolley();

    }

}
