/*
 * Adds an IrrigationMaster record via IrrigationProvider.addIrrigationDetails and posts the
 * boolean result, wrapped in an IrrigationResponse, back through the AbstractTransaction base
 * class.
 */
package com.miritro.fpo.view.fragment.addfarmer.userprofile.database.transaction;

import com.miritro.fpo.database.addfarmer_provider.IrrigationProvider;
import com.miritro.fpo.database.model.IrrigationMaster;
import com.miritro.fpo.transaction.AbstractTransaction;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.database.response.IrrigationResponse;

public class IrrigationTransaction extends AbstractTransaction<IrrigationMaster, IrrigationResponse> {
    @Override
    public int onPreExecute() {
        return EXECUTE_IN_WORKER_THREAD;
    }

    @Override
    public void run() {
        boolean flag = IrrigationProvider.addIrrigationDetails(getParams());
        IrrigationResponse responseModel = new IrrigationResponse(flag);
        // Posted whether the insert reported true or false.
        postResponse(responseModel);
    }
}
