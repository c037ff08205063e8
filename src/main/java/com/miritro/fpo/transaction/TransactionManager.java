/*
 * Process-wide dispatcher that turns a DataType into a new transaction object and runs it.
 * startTransaction looks up the class registered in initialize and creates it by reflection. It
 * then hands the object the caller's params and one shared Handler, and asks onPreExecute where to
 * run: the Volley queue or a five-thread pool. Results a transaction posts through that Handler
 * are forwarded to SBus.INST on the Handler's thread. The map and queue are filled once, inside
 * the constructor, before getInstance returns.
 */
package com.miritro.fpo.transaction;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.miritro.fpo.transaction.login.LoginTransaction;
import com.miritro.fpo.utils.SBus;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.database.transaction.BasicInfoAddTransaction;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.database.transaction.BasicInfoUpdateTransaction;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.database.transaction.FarmImplementsAddTransaction;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.database.transaction.FarmImplementsUpdateTransaction;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.database.transaction.IrrigationTransaction;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.database.transaction.IrrigationUpdateTransaction;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.database.transaction.LandAddTransaction;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.database.transaction.LandListAddTransaction;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.database.transaction.LandUpdateTransaction;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.database.transaction.LivestockAddTransaction;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.database.transaction.LivestockUpdateTransaction;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.database.transaction.OrganicFarmingAdd_Transaction;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.database.transaction.OrganicFarmingUpdate_Transaction;
import com.miritro.fpo.view.fragment.crop.database.transaction.AddCropTransaction;
import com.miritro.fpo.view.fragment.crop.database.transaction.UpdateCropTransaction;
import com.miritro.fpo.view.fragment.livestock.database.transaction.BirdsAddTransaction;
import com.miritro.fpo.view.fragment.livestock.database.transaction.CattleAddTransaction;
import com.miritro.fpo.view.fragment.livestock.database.transaction.Otheranimals_AddTransaction;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Responsible to manage all the transaction requests.
 */
public final class TransactionManager {

    /**
     * Lazily created by getInstance and kept for the life of the process.
     */
    private static TransactionManager sTransactionManager;

    /**
     * Maps each key to a class, not an instance, so every startTransaction gets a fresh
     * transaction; each class needs an accessible no-arg constructor for newInstance.
     */
    private final Map<DataType, Class<? extends ITransaction<?, ?>>> mFetcherMap;
    private final ExecutorService mThreadPoolExecutor;
    /**
     * Shared by all transactions; it is the single route by which results reach SBus.
     */
    private final Handler mResponseHandler;

    /**
     * Assigned in initialize, which the constructor calls, so it is set before getInstance
     * returns.
     */
    private RequestQueue mRequestQueue;

    private TransactionManager(Context app) {

        mFetcherMap = new HashMap<>();

        // Five fixed threads named TransactionThread-1, TransactionThread-2 and so on; the counter
        // only grows, so a replacement thread gets the next number.
        mThreadPoolExecutor = Executors.newFixedThreadPool(5, new ThreadFactory() {

            private final AtomicInteger atomicInteger = new AtomicInteger();

            @Override
            public Thread newThread(Runnable r) {
                return new Thread(r, "TransactionThread-" + atomicInteger.incrementAndGet());
            }
        });

        // The no-argument Handler binds to the Looper of the constructing thread, so the first
        // getInstance call must come from a thread with a Looper, normally the main thread;
        // results are delivered there.
        mResponseHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {

                Object response = msg.obj;
                // Null results are dropped, so a transaction that posts null notifies no
                // subscriber.
                if (response != null) {
                    SBus.INST.post(response);
                }
            }
        };

        initialize(app);
    }

    /**
     * Returns null when dataType has no registered class or reflection fails; the exception is
     * only printed.
     */
    private ITransaction<?, ?> getFetcherInstance(final DataType dataType) {

        ITransaction<?, ?> transaction = null;
        final Class<? extends ITransaction<?, ?>> fetcherClass = mFetcherMap.get(dataType);
        if (fetcherClass != null) {

            try {
                transaction = fetcherClass.newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        return transaction;
    }

    /**
     * Only the first call uses the Context; later calls return the existing instance and ignore
     * the argument.
     */
    public static TransactionManager getInstance(Context app) {

        if (sTransactionManager == null) {
            sTransactionManager = new TransactionManager(app);
        }

        return sTransactionManager;
    }

    /**
     * Every DataType constant has exactly one put here. A new constant needs its own entry,
     * otherwise getFetcherInstance returns null for it.
     */
    private void initialize(Context app) {

        mFetcherMap.put(DataType.ADD_BASICINFO, BasicInfoAddTransaction.class);
        mFetcherMap.put(DataType.ADD_FARM_IMPLEMENTS, FarmImplementsAddTransaction.class);
        mFetcherMap.put(DataType.ADD_LIVE_STOCK, LivestockAddTransaction.class);
        mFetcherMap.put(DataType.ADD_ORGANIC_FARMING, OrganicFarmingAdd_Transaction.class);
        mFetcherMap.put(DataType.ADD_IRRIGATION, IrrigationTransaction.class);
        mFetcherMap.put(DataType.UPDATE_IRRIGATION, IrrigationUpdateTransaction.class);
        mFetcherMap.put(DataType.ADD_LAND, LandAddTransaction.class);
        mFetcherMap.put(DataType.ADD_LAND_LIST, LandListAddTransaction.class);
        mFetcherMap.put(DataType.ADD_CROP, AddCropTransaction.class);
        mFetcherMap.put(DataType.UPDATE_CROP, UpdateCropTransaction.class);
        mFetcherMap.put(DataType.UPDATE_LIVE_STOCK, LivestockUpdateTransaction.class);
        mFetcherMap.put(DataType.UPDATE_FARM_IMPLEMENTS, FarmImplementsUpdateTransaction.class);
        mFetcherMap.put(DataType.UPDATE_ORGANIC_FARMING, OrganicFarmingUpdate_Transaction.class);
        mFetcherMap.put(DataType.UPDATE_LAND, LandUpdateTransaction.class);
        mFetcherMap.put(DataType.UPDATE_BASICINFO, BasicInfoUpdateTransaction.class);
        mFetcherMap.put(DataType.ADD_LIVESTOCK_CATTLE, CattleAddTransaction.class);
        mFetcherMap.put(DataType.ADD_LIVESTOCK_BIRDS, BirdsAddTransaction.class);
        mFetcherMap.put(DataType.ADD_LIVESTOCK_OTHER_ANIMALS, Otheranimals_AddTransaction.class);

        mFetcherMap.put(DataType.ASPAART_LOGIN, LoginTransaction.class);

        // Creates and starts a Volley queue that lives as long as this singleton.
        mRequestQueue = Volley.newRequestQueue(app);
    }

    public RequestQueue getVolleyQueue() {

        return mRequestQueue;
    }

    /**
     * Runs one transaction for dataType. The type must be registered, because the returned
     * transaction is used without a null check. params is passed through the raw ITransaction
     * type, so its type is not checked against the transaction's P here.
     */
    public void startTransaction(final DataType dataType, Object params) {

        // Need to call all the transaction from here. Network Call and DB Call
        final ITransaction<?, ?> transaction = getFetcherInstance(dataType);
        ((ITransaction) transaction).setParams(params);
        transaction.setResponseHandler(mResponseHandler);
        // The transaction picks its execution path only after params and handler are set, so
        // onPreExecute may read them.
        int executionType = transaction.onPreExecute();
        // Any other return value, including EXECUTE_IN_MAIN_THREAD, matches no case and the
        // transaction is not run.
        switch (executionType) {

            case ITransaction.EXECUTE_IN_VOLLEY_THREAD:
                Request<?> volleyRequest = transaction.getVolleyRequest();
                // A null request means the transaction is skipped; Volley later calls the
                // transaction's onResponse or onErrorResponse, since it is both listeners.
                if (volleyRequest != null) {
                    mRequestQueue.add(volleyRequest);
                }

                break;

            case ITransaction.EXECUTE_IN_WORKER_THREAD:
                // run() executes on a pool thread, and its result returns to the main Handler via
                // postResponse.
                mThreadPoolExecutor.execute(transaction);
                break;
        }
    }

    /**
     * Keys for startTransaction; each maps to one transaction class in initialize.
     */
    public enum DataType {

        ADD_BASICINFO, UPDATE_BASICINFO, ADD_FARM_IMPLEMENTS, UPDATE_FARM_IMPLEMENTS, ADD_LIVE_STOCK, UPDATE_LIVE_STOCK, ADD_ORGANIC_FARMING, UPDATE_ORGANIC_FARMING, ADD_IRRIGATION, UPDATE_IRRIGATION, ADD_LAND, UPDATE_LAND, ADD_LAND_LIST, ADD_CROP, UPDATE_CROP, ADD_LIVESTOCK_CATTLE, ADD_LIVESTOCK_BIRDS, ADD_LIVESTOCK_OTHER_ANIMALS, ASPAART_LOGIN
    }
}
