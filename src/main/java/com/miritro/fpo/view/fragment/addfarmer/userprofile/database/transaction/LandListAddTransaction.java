/*
 * Adds a Land_List_Master record via Land_List_Provider.addLandListDetails and posts the boolean
 * result, wrapped in a LandListAddResponse, back through the AbstractTransaction base class.
 */
package com.miritro.fpo.view.fragment.addfarmer.userprofile.database.transaction;

import com.miritro.fpo.database.addfarmer_provider.Land_List_Provider;
import com.miritro.fpo.database.model.Land_List_Master;
import com.miritro.fpo.transaction.AbstractTransaction;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.database.response.LandListAddResponse;

public class LandListAddTransaction extends AbstractTransaction<Land_List_Master, LandListAddResponse> {
    @Override
    public int onPreExecute() {
        return EXECUTE_IN_WORKER_THREAD;
    }

    @Override
    public void run() {
        boolean flag = Land_List_Provider.addLandListDetails(getParams());
        LandListAddResponse responseModel = new LandListAddResponse(flag);
        // Posted whether the provider reported true or false.
        postResponse(responseModel);
    }
}
