/*
 * Updates a LiveStockMaster record via LiveStockProvider.updateLiveStocks and posts the boolean
 * outcome, wrapped in a LivestockUpdateResponse, back through the AbstractTransaction base class.
 */
package com.miritro.fpo.view.fragment.addfarmer.userprofile.database.transaction;

import com.miritro.fpo.database.addfarmer_provider.LiveStockProvider;
import com.miritro.fpo.database.model.LiveStockMaster;
import com.miritro.fpo.transaction.AbstractTransaction;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.database.response.LivestockUpdateResponse;

public class LivestockUpdateTransaction extends AbstractTransaction<LiveStockMaster, LivestockUpdateResponse> {
    @Override
    public int onPreExecute() {
        return EXECUTE_IN_WORKER_THREAD;
    }

    @Override
    public void run() {
        // getParams supplies the LiveStockMaster this transaction was given.
        boolean flag = LiveStockProvider.updateLiveStocks(getParams());
        LivestockUpdateResponse responseModel = new LivestockUpdateResponse(flag);
        // Posted even when the update reported false.
        postResponse(responseModel);
    }
}
