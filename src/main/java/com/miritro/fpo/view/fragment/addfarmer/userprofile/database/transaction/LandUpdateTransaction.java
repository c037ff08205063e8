/*
 * Updates a LandMaster record via LandProvider.updateLandDetails and posts the boolean outcome,
 * wrapped in a LandUpdateResponse, back through the AbstractTransaction base class.
 */
package com.miritro.fpo.view.fragment.addfarmer.userprofile.database.transaction;

import com.miritro.fpo.database.addfarmer_provider.LandProvider;
import com.miritro.fpo.database.model.LandMaster;
import com.miritro.fpo.transaction.AbstractTransaction;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.database.response.LandUpdateResponse;

public class LandUpdateTransaction extends AbstractTransaction<LandMaster, LandUpdateResponse> {
    @Override
    public int onPreExecute() {
        return EXECUTE_IN_WORKER_THREAD;
    }

    @Override
    public void run() {
        // The LandMaster to update comes from getParams.
        boolean flag = LandProvider.updateLandDetails(getParams());
        LandUpdateResponse responseModel = new LandUpdateResponse(flag);
        // Posted even when the update reported false.
        postResponse(responseModel);
    }
}
