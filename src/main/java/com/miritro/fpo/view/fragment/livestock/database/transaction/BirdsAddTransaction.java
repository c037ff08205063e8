/*
 * Inserts one birds maintenance record: onPreExecute asks for worker-thread execution, then run
 * passes the transaction's parameters to Maintenance_Birds_Provider.addBirds and posts its boolean
 * result, wrapped as a BirdsAddResponse, back through postResponse.
 */
package com.miritro.fpo.view.fragment.livestock.database.transaction;

import com.miritro.fpo.database.livestock_provider.Maintenance_Birds_Provider;
import com.miritro.fpo.database.model.Livestock_Maintenance_Birds_Master;
import com.miritro.fpo.transaction.AbstractTransaction;
import com.miritro.fpo.view.fragment.livestock.database.response.BirdsAddResponse;

public class BirdsAddTransaction extends AbstractTransaction<Livestock_Maintenance_Birds_Master, BirdsAddResponse> {

    @Override
    public int onPreExecute() {
        return EXECUTE_IN_WORKER_THREAD;
    }

    @Override
    public void run() {
        boolean isSuccessInsert = Maintenance_Birds_Provider.addBirds(getParams());
        BirdsAddResponse response = new BirdsAddResponse(isSuccessInsert);
        postResponse(response);
    }
}
