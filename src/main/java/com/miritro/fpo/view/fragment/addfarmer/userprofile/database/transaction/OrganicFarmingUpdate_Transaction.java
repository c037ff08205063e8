/*
 * Updates an OrganicFarmingMaster record via Organic_FarmingProvider.updateOrganicFarming and
 * posts the boolean outcome, wrapped in an OrganicFarmingUpdateResponse, back through the
 * AbstractTransaction base class.
 */
package com.miritro.fpo.view.fragment.addfarmer.userprofile.database.transaction;

import com.miritro.fpo.database.addfarmer_provider.Organic_FarmingProvider;
import com.miritro.fpo.database.model.OrganicFarmingMaster;
import com.miritro.fpo.transaction.AbstractTransaction;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.database.response.OrganicFarmingUpdateResponse;

public class OrganicFarmingUpdate_Transaction extends AbstractTransaction<OrganicFarmingMaster, OrganicFarmingUpdateResponse> {
    @Override
    public int onPreExecute() {
        return EXECUTE_IN_WORKER_THREAD;
    }

    @Override
    public void run() {
        boolean flag = Organic_FarmingProvider.updateOrganicFarming(getParams());
        OrganicFarmingUpdateResponse responseModel = new OrganicFarmingUpdateResponse(flag);
        // Posted even when the update reported false.
        postResponse(responseModel);
    }
}
