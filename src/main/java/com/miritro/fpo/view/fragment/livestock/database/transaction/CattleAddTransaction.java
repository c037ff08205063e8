/*
 * Inserts one cattle maintenance record: onPreExecute asks for worker-thread execution, then run
 * passes the transaction's parameters to Maintenance_Cattle_Provider.addCattle and posts its
 * boolean result, wrapped as a CattleAddResponse, back through postResponse.
 */
package com.miritro.fpo.view.fragment.livestock.database.transaction;

import com.miritro.fpo.database.livestock_provider.Maintenance_Cattle_Provider;
import com.miritro.fpo.database.model.Livestock_Maintenance_CattleMaster;
import com.miritro.fpo.transaction.AbstractTransaction;
import com.miritro.fpo.view.fragment.livestock.database.response.CattleAddResponse;

public class CattleAddTransaction extends AbstractTransaction<Livestock_Maintenance_CattleMaster, CattleAddResponse> {

    @Override
    public int onPreExecute() {
        return EXECUTE_IN_WORKER_THREAD;
    }

    @Override
    public void run() {
        boolean isSuccessInsert = Maintenance_Cattle_Provider.addCattle(getParams());
        CattleAddResponse response = new CattleAddResponse(isSuccessInsert);
        postResponse(response);
    }
}
