/*
 * Wraps one Volley request queue, created on first use, and sends JSON requests whose outcome goes
 * to a single callback interface. Each request method builds a JsonObjectRequest from its
 * arguments and can swap in a raw body. It tags the request with its URL and hands it to
 * addToRequestQueue, which sets a 90-second timeout with no retries. On success the callback gets
 * the reply text. On error it first tries the queue's cache under the caller's key, and otherwise
 * pulls a "status" field from the error body; the two wallet methods also send a bearer token.
 */
package com.miritro.fpo.volley_request;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.miritro.fpo.constants.PublicVariables;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VolleyRequestHelper {
    private static final String TAG = "";
    /**
     * Created by getRequestQueue on first use, so cancelPendingRequests does nothing until a
     * request has been queued.
     */
    private RequestQueue requestQueue;
    /**
     * Only the two-argument constructor sets this, and every request method's callbacks call it
     * without a null check, so a helper built with the one-argument constructor cannot be used to
     * send requests.
     */
    private OnRequestCompletedListener mRequestCompletedListener;
    private Context context;

    /**
     * success true means json_string holds the reply or cached text and status is null; false
     * means json_string is null and status holds the server's "status" value, "Unknown", or an
     * empty string.
     */
    public interface OnRequestCompletedListener {
        public void onRequestCompleted(String url, boolean success, String json_string,String status);
    }

    public VolleyRequestHelper(Context context) {
        this.context = context;
    }

    public VolleyRequestHelper(Context context, OnRequestCompletedListener onRequestCompletedListener) {
        this.mRequestCompletedListener = onRequestCompletedListener;
        this.context = context;
    }

    /**
     * A null or empty tag falls back to TAG. The request methods below pass their URL, so
     * cancelPendingRequests(url) drops every pending request to that URL.
     */
    public <T> void addToRequestQueue(Request<T> req, String tag) {
        if (TextUtils.isEmpty(tag))
            tag = TAG;

        req.setTag(tag);
        // 90000 ms timeout and zero retries: the request is sent once and fails if no reply
        // arrives within 90 seconds, and the backoff multiplier has no effect without retries.
        req.setRetryPolicy(new DefaultRetryPolicy(90000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        getRequestQueue().add(req);
    }

    public void cancelPendingRequests(Object tag) {
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }

    /**
     * The first call creates the queue with Volley.newRequestQueue and later calls return that
     * same instance, so all requests from this helper share one queue and one cache.
     */
    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }

        return requestQueue;
    }

    /**
     * Each call builds a new ImageLoader with its own LruBitmapCache, so bitmaps held by one
     * loader are not seen by another.
     */
    public ImageLoader getImageLoader() {
        return new ImageLoader(this.getRequestQueue(),
                new LruBitmapCache());
    }




    /**
     * Sends params as a JSON object to url with the given HTTP method. cache_key is read only on
     * failure when use_cache is true, and it need not equal url.
     */
    public void requestString(final String url, final String cache_key, final byte[] body,
                              int method, final boolean use_cache, final HashMap<String,String> params) {
        Log.e("Webservice url",url);



        // The JSON built from params is the request body only while body is null (see getBody
        // below).
        JsonObjectRequest stringRequest = new JsonObjectRequest(method, url,new JSONObject(params), new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                // The reply may carry account and identity numbers, so only its arrival is logged
                Log.e("response", url);
                mRequestCompletedListener.onRequestCompleted(url, true, response.toString(),null);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("Volley Error", error.toString());
                String status="";
                // A cache hit under cache_key is reported as a success carrying the cached text,
                // so the callback cannot tell it from a live reply.
                if (use_cache) {
                    Cache.Entry entry = getRequestQueue().getCache().get(cache_key);

                    if (entry != null) {
                        try {
                            Log.e("------>>>>", entry.data.toString());

                            String string_response = new String(entry.data, "UTF-8");

                            // Serve the cached response instead of the error
                            mRequestCompletedListener.onRequestCompleted(url, true, string_response, null);
                            return;
                        } catch (UnsupportedEncodingException e) {
                            // Fall back to reporting the error
                        }
                    } else {
                        Log.e("", url + " Cache does not exist");
                    }
                }

                try {
                    // networkResponse is null when no HTTP reply came back, for example on a
                    // timeout or with no connection; the NullPointerException then goes to the
                    // outer catch.
                    VolleyError volleyError = new VolleyError(new String(error.networkResponse.data));
                    try {
                        JSONObject object=new JSONObject(volleyError.getMessage());
                        // Example: the error body {"status":"Invalid"} gives status "Invalid"; a
                        // body that is not JSON or has no "status" key gives "Unknown".
                        status=object.getString("status");
                    } catch (Exception e) {
                        status="Unknown";
                    }
                } catch (Exception e) {
                    // No network response: the status stays empty
                }

                // Reached after any error without a usable cache entry, so each request ends in
                // exactly one callback.
                mRequestCompletedListener.onRequestCompleted(url, false, null,status);

            }
        }){

            @Override
            public byte[] getBody() {
                // A non-null body is sent byte for byte in place of the params JSON, still
                // labelled as JSON in UTF-8.
                if (body != null) {
                    return body;
                } else {
                    return super.getBody();
                }
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }


        };

        addToRequestQueue(stringRequest,url);
    }

    /**
     * Same flow as requestString, but the JSON comes from parsing string. A string that is not a
     * JSON object throws JSONException before anything is queued. The request also carries a
     * bearer token header.
     */
    public void requestString_Wallet(final String url, final String cache_key, final byte[] body,
                                     int method, final boolean use_cache,String string) throws JSONException {


        Log.e("Webservice url",url);




        JsonObjectRequest stringRequest = new JsonObjectRequest(method, url,new JSONObject(string), new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", response.toString());
                mRequestCompletedListener.onRequestCompleted(url, true, response.toString(),null);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("Volley Error", error.toString());
                String status="";
                if (use_cache) {
                    // Same cache fallback as requestString: a hit under cache_key is reported as a
                    // success with the cached text.
                    Cache.Entry entry = getRequestQueue().getCache().get(cache_key);

                    if (entry != null) {
                        try {
                            Log.e("------>>>>", entry.data.toString());

                            String string_response = new String(entry.data, "UTF-8");

                            // Serve the cached response instead of the error
                            mRequestCompletedListener.onRequestCompleted(url, true, string_response, null);
                            return;
                        } catch (UnsupportedEncodingException e) {
                            // Fall back to reporting the error
                        }
                    } else {
                        Log.e("", url + " Cache does not exist");
                    }
                }

                try {
                    VolleyError volleyError = new VolleyError(new String(error.networkResponse.data));
                    try {
                        JSONObject object=new JSONObject(volleyError.getMessage());
                        status=object.getString("status");
                    } catch (Exception e) {
                        status="Unknown";
                    }
                } catch (Exception e) {
                    // No network response: the status stays empty
                }

                mRequestCompletedListener.onRequestCompleted(url, false, null,status);

            }
        }){
            @Override
            public byte[] getBody() {
                if (body != null) {
                    return body;
                } else {
                    return super.getBody();
                }
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            // Volley asks for headers when it executes the request, so the token sent is whatever
            // PublicVariables._AccessToken holds at that moment, not when this method ran.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=UTF-8");
                // String concatenation turns a null token into the text "Bearer null".
                headers.put("Authorization","Bearer " + PublicVariables._AccessToken);
                return headers;
            }

        };



        addToRequestQueue(stringRequest,url);
    }


    /**
     * Works like requestString_Wallet, but builds its JSON from the params map, so it throws no
     * JSONException.
     */
    public void requestString_Wallet_Encryption(final String url, final String cache_key, final byte[] body,
                                                 int method, final boolean use_cache,final HashMap<String, String> params) {
        Log.e("Webservice url",url);

        JsonObjectRequest stringRequest = new JsonObjectRequest(method, url,new JSONObject(params), new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", response.toString());
                mRequestCompletedListener.onRequestCompleted(url, true, response.toString(),null);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("Volley Error", error.toString());
                String status="";
                if (use_cache) {
                    Cache.Entry entry = getRequestQueue().getCache().get(cache_key);

                    if (entry != null) {
                        try {
                            Log.e("------>>>>", entry.data.toString());

                            String string_response = new String(entry.data, "UTF-8");

                            // Serve the cached response instead of the error
                            mRequestCompletedListener.onRequestCompleted(url, true, string_response, null);
                            return;
                        } catch (UnsupportedEncodingException e) {
                            // Fall back to reporting the error
                        }
                    } else {
                        Log.e("", url + " Cache does not exist");
                    }
                }

                try {
                    VolleyError volleyError = new VolleyError(new String(error.networkResponse.data));
                    try {
                        JSONObject object=new JSONObject(volleyError.getMessage());
                        status=object.getString("status");
                    } catch (Exception e) {
                        status="Unknown";
                    }
                } catch (Exception e) {
                    // No network response: the status stays empty
                }

                mRequestCompletedListener.onRequestCompleted(url, false, null,status);

            }
        }){
            @Override
            public byte[] getBody() {
                if (body != null) {
                    return body;
                } else {
                    return super.getBody();
                }
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=UTF-8");
                headers.put("Authorization","Bearer " + PublicVariables._AccessToken);
                return headers;
            }

        };



        // Tagging with url lets cancelPendingRequests(url) remove this request.
        addToRequestQueue(stringRequest,url);

    }

}
