/*
 * Updates an IrrigationMaster record via IrrigationProvider.update_Irrigation and posts the
 * boolean outcome, wrapped in an IrrigationUpdateResponse, back through the AbstractTransaction
 * base class.
 */
package com.miritro.fpo.view.fragment.addfarmer.userprofile.database.transaction;

import com.miritro.fpo.database.addfarmer_provider.IrrigationProvider;
import com.miritro.fpo.database.model.IrrigationMaster;
import com.miritro.fpo.transaction.AbstractTransaction;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.database.response.IrrigationUpdateResponse;

public class IrrigationUpdateTransaction extends AbstractTransaction<IrrigationMaster, IrrigationUpdateResponse> {
    @Override
    public int onPreExecute() {
        return EXECUTE_IN_WORKER_THREAD;
    }

    @Override
    public void run() {
        // getParams supplies the IrrigationMaster this transaction was given.
        boolean flag = IrrigationProvider.update_Irrigation(getParams());
        IrrigationUpdateResponse responseModel = new IrrigationUpdateResponse(flag);
        // Posted even when the update reported false.
        postResponse(responseModel);
    }
}
