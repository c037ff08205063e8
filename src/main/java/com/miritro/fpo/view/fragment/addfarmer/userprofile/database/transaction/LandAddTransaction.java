/*
 * Adds a LandMaster record via LandProvider.addLandDetails and posts the boolean result, wrapped
 * in a LandAddResponse, back through the AbstractTransaction base class.
 */
package com.miritro.fpo.view.fragment.addfarmer.userprofile.database.transaction;

import com.miritro.fpo.database.addfarmer_provider.LandProvider;
import com.miritro.fpo.database.model.LandMaster;
import com.miritro.fpo.transaction.AbstractTransaction;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.database.response.LandAddResponse;

public class LandAddTransaction extends AbstractTransaction<LandMaster, LandAddResponse> {
    @Override
    public int onPreExecute() {
        return EXECUTE_IN_WORKER_THREAD;
    }

    @Override
    public void run() {
        boolean flag = LandProvider.addLandDetails(getParams());
        LandAddResponse responseModel = new LandAddResponse(flag);
        // Posted whether the flag is true or false.
        postResponse(responseModel);
    }
}
