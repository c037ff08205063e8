/*
 * Updates a FarmImplementsMaster record via FarmImplementsProvider.updateFarmImplementsMaster and
 * posts the boolean outcome, wrapped in a FarmImplementsUpdateResponse, back through the
 * AbstractTransaction base class.
 */
package com.miritro.fpo.view.fragment.addfarmer.userprofile.database.transaction;

import com.miritro.fpo.database.addfarmer_provider.FarmImplementsProvider;
import com.miritro.fpo.database.model.FarmImplementsMaster;
import com.miritro.fpo.transaction.AbstractTransaction;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.database.response.FarmImplementsUpdateResponse;

public class FarmImplementsUpdateTransaction extends AbstractTransaction<FarmImplementsMaster, FarmImplementsUpdateResponse> {
    @Override
    public int onPreExecute() {
        return EXECUTE_IN_WORKER_THREAD;
    }

    @Override
    public void run() {
        // The record to update comes from getParams, the parameter this transaction was created
        // with.
        boolean flag = FarmImplementsProvider.updateFarmImplementsMaster(getParams());
        FarmImplementsUpdateResponse responseModel = new FarmImplementsUpdateResponse(flag);
        // Posted even when the flag is false.
        postResponse(responseModel);
    }
}
