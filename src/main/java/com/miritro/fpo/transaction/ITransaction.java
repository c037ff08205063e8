package com.miritro.fpo.transaction;

import android.os.Handler;

import com.android.volley.Request;
import com.android.volley.Response;

/**
 * All the network and data fetch request goes through this interface.
 * All the network transactions are called through {@link TransactionManager}
 */
public interface ITransaction<P, T> extends Response.Listener<T>, Response.ErrorListener, Runnable {

    /**
     * These are the values onPreExecute may return. TransactionManager acts only on the Volley and
     * worker values. Any other value, EXECUTE_IN_MAIN_THREAD included, leaves the transaction
     * unexecuted.
     */
    public static final int EXECUTE_IN_VOLLEY_THREAD = 1;
    public static final int EXECUTE_IN_WORKER_THREAD = 2;
    public static final int EXECUTE_IN_MAIN_THREAD = 3;

    /*
     * Return the volley request
     */
    public Request<T> getVolleyRequest();

    /*
     * This method has to implement by the Transaction. This method called before executing any type of transaction.
     * Transaction has to return where they need to execute the transaction
     * {@link ITransaction#EXECUTE_IN_VOLLEY_THREAD}, {@link ITransaction#EXECUTE_IN_WORKER_THREAD}
     */
    public int onPreExecute();

    /*
     * Transaction should implement this method pass the parameters needed for transaction.
     */
    public void setParams(P params);

    /*
     * Response will be posted back to this handler
     */
    public void setResponseHandler(Handler responseHandler);
}
