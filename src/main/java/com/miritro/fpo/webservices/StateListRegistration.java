/*
 * Fetches the state list with a POST that carries no form fields, and stores the raw reply in
 * WebserviceResponse._StateList_Registration. Constants.NETWORKCOMMONFLAG is set to SUCCESS or
 * EXCEPTION before the TaskListener is called with the same value. The district and block lookups
 * take a state code that the caller picks from this list.
 */
package com.miritro.fpo.webservices;

import android.annotation.SuppressLint;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.constants.Constants;
import com.miritro.fpo.constants.WebserviceResponse;
import com.miritro.fpo.interfaces.TaskListener;

import java.util.HashMap;
import java.util.Map;

public class StateListRegistration {

    private Context mContext;
    private TaskListener mListener;
    private static String tag_string_req = "string_req";



    public StateListRegistration(Context mContext,TaskListener mListener)
    {
        this.mContext=mContext;
        this.mListener=mListener;
    }


    public void execute()
    {
        StringRequest strReq = new StringRequest(Request.Method.POST,
                TransactionConstants.serverUrl("http://api-host.example/api/dfpo_state_master/"), new Response.Listener<String>() {

            @Override
            @SuppressLint("LongLogTag")
            public void onResponse(String response) {

                // If the listener throws, the catch sets EXCEPTION and calls the listener again.
                try
                {
                    WebserviceResponse._StateList_Registration = response;

                    Constants.NETWORKCOMMONFLAG=Constants.SUCCESS;

                    mListener.onTaskFinished(Constants.NETWORKCOMMONFLAG);

                }catch (Exception e)
                {
                    e.printStackTrace();



                    Constants.NETWORKCOMMONFLAG=Constants.EXCEPTION;
                    mListener.onTaskFinished(Constants.NETWORKCOMMONFLAG);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Every error, with or without an HTTP reply, ends in the same EXCEPTION flag.
                Constants.NETWORKCOMMONFLAG=Constants.EXCEPTION;
                mListener.onTaskFinished(Constants.NETWORKCOMMONFLAG);
            }
        }) {

            /**
             * Passing the request parameters (none)
             * */
            @Override
            protected Map<String, String> getParams() {

                // The empty map leaves the POST body empty.
                Map<String, String> params = new HashMap<String, String>();



                return params;
            }

        };

        // Adding request to request queue
        FPOApplication.getInstance().addToRequestQueue(strReq, tag_string_req);

    }

}
