/*
 * Base class for transactions run by TransactionManager. It stores the params and response handler
 * it is given and supplies empty defaults, so a subclass overrides only what it needs.
 */
package com.miritro.fpo.transaction;

import android.os.Handler;
import android.os.Message;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public abstract class AbstractTransaction<P, T> implements ITransaction<P, T> {

    private Handler mResponseHandler;
    private P mParam;

    /*
     * Returns the params set for this transaction
     */
    protected P getParams() {
        return mParam;
    }

    /**
     * setResponseHandler must have been called first; the handler receives the result as msg.obj.
     */
    protected void postResponse(T result) {
        Message message = Message.obtain(mResponseHandler);
        message.obj = result;
        mResponseHandler.sendMessage(message);
    }

    @Override
    public Request<T> getVolleyRequest() {
        return null;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    /**
     * Defaults to the Volley path, but with the default null request TransactionManager queues
     * nothing.
     */
    @Override
    public int onPreExecute() {
        return EXECUTE_IN_VOLLEY_THREAD;
    }

    @Override
    public void onResponse(T response) {

    }

    /*
     * This method should implement the logic of the transaction and post back the result
     */
    @Override
    public void run() {

    }

    @Override
    public void setParams(P params) {
        mParam = params;
    }

    @Override
    public void setResponseHandler(Handler responseHandler) {
        mResponseHandler = responseHandler;
    }
}
