/*
 * Adds a LiveStockMaster record via LiveStockProvider.addLiveStocks and posts the boolean result,
 * wrapped in a LivestockAddResponse, back through the AbstractTransaction base class.
 */
package com.miritro.fpo.view.fragment.addfarmer.userprofile.database.transaction;

import com.miritro.fpo.database.addfarmer_provider.LiveStockProvider;
import com.miritro.fpo.database.model.LiveStockMaster;
import com.miritro.fpo.transaction.AbstractTransaction;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.database.response.LivestockAddResponse;

public class LivestockAddTransaction extends AbstractTransaction<LiveStockMaster, LivestockAddResponse> {
    @Override
    public int onPreExecute() {
        return EXECUTE_IN_WORKER_THREAD;
    }

    @Override
    public void run() {
        boolean flag = LiveStockProvider.addLiveStocks(getParams());
        LivestockAddResponse responseModel = new LivestockAddResponse(flag);
        // Posted whether the flag is true or false.
        postResponse(responseModel);
    }
}
