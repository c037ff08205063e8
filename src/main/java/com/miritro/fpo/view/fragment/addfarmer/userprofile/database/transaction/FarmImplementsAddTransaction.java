/*
 * Adds a FarmImplementsMaster record via FarmImplementsProvider.addFarmImplements and posts the
 * boolean result, wrapped in a FarmImplements_Add_Response, back through the AbstractTransaction
 * base class.
 */
package com.miritro.fpo.view.fragment.addfarmer.userprofile.database.transaction;

import com.miritro.fpo.database.addfarmer_provider.FarmImplementsProvider;
import com.miritro.fpo.database.model.FarmImplementsMaster;
import com.miritro.fpo.transaction.AbstractTransaction;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.database.response.FarmImplements_Add_Response;

public class FarmImplementsAddTransaction extends AbstractTransaction<FarmImplementsMaster, FarmImplements_Add_Response> {
    @Override
    public int onPreExecute() {
        return EXECUTE_IN_WORKER_THREAD;
    }

    @Override
    public void run() {
        boolean flag = FarmImplementsProvider.addFarmImplements(getParams());
        FarmImplements_Add_Response responseModel = new FarmImplements_Add_Response(flag);
        // Posted unchanged whether the provider reported true or false.
        postResponse(responseModel);
    }
}
