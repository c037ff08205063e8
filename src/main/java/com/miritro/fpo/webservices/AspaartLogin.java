/*
 * Sends a login POST with the mobile number, password and device id taken from static request
 * fields. The reply text is stored in WebserviceResponse._AspaartLoginValues.
 * Constants.NETWORKCOMMONFLAG is set to SUCCESS or EXCEPTION before the TaskListener is called
 * with that same value, so the listener may read either its argument or the global flag. The
 * static login fields must be filled before execute is called.
 */
package com.miritro.fpo.webservices;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.constants.Constants;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.constants.WebserviceResponse;
import com.miritro.fpo.interfaces.TaskListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AspaartLogin {

    private Context mContext;
    private TaskListener mListener;
    /**
     * The same tag value is used by the other request classes here, so all their requests share
     * one tag in the application queue.
     */
    private static String tag_string_req = "string_req";



    public AspaartLogin(Context mContext,TaskListener mListener)
    {
        this.mContext=mContext;
        this.mListener=mListener;
    }


    public void execute()
    {
        // The values are read when execute runs and go into the JSON body at once, so later
        // changes to the static fields do not affect a request already built.
        Map<String,String> postParam = new HashMap<String,String>();
        postParam.put("mobile_no", WebserviceRequestPublicvariables._LoginMobileNumber);
        postParam.put("password", WebserviceRequestPublicvariables._LoginPassword);
        postParam.put("device_id", WebserviceRequestPublicvariables._LoginDeviceId);

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                TransactionConstants.ASPAART_LOGIN, new JSONObject(postParam),
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {



                        // Any exception is caught below, including one thrown by the listener
                        // itself, and the listener is then called a second time with EXCEPTION.
                        try {
                            Log.e("response",response.toString());

                            WebserviceResponse._AspaartLoginValues = response.toString();

                            Constants.NETWORKCOMMONFLAG=Constants.SUCCESS;

                            mListener.onTaskFinished(Constants.NETWORKCOMMONFLAG);

                        } catch (Exception e) {
                            e.printStackTrace();

                            Constants.NETWORKCOMMONFLAG = Constants.EXCEPTION;
                            mListener.onTaskFinished(Constants.NETWORKCOMMONFLAG);
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Timeouts, connection failures and HTTP error statuses all end in the same
                // EXCEPTION flag; error details go only to VolleyLog.d.
                VolleyLog.d("", "Error: " + error.getMessage());

                Constants.NETWORKCOMMONFLAG = Constants.EXCEPTION;
                mListener.onTaskFinished(Constants.NETWORKCOMMONFLAG);

                Log.e("yes during","yes during");
            }
        }) {

            /**
             * Passing some request headers
             * */
            @Override
            public Map<String, String> getHeaders() {
                // Replaces Volley's default empty header map with one carrying the JSON content
                // type.
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }

        };

        // Adding request to request queue
        FPOApplication.getInstance().addToRequestQueue(jsonObjReq, tag_string_req);

    }


}
