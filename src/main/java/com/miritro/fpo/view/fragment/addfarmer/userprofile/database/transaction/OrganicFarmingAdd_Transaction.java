/*
 * Adds an OrganicFarmingMaster record via Organic_FarmingProvider.addOrganic_FarmingDetails and
 * posts the boolean result, wrapped in an OrganicFarmingAdd_Response, back through the
 * AbstractTransaction base class.
 */
package com.miritro.fpo.view.fragment.addfarmer.userprofile.database.transaction;

import com.miritro.fpo.database.addfarmer_provider.Organic_FarmingProvider;
import com.miritro.fpo.database.model.OrganicFarmingMaster;
import com.miritro.fpo.transaction.AbstractTransaction;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.database.response.OrganicFarmingAdd_Response;

public class OrganicFarmingAdd_Transaction extends AbstractTransaction<OrganicFarmingMaster, OrganicFarmingAdd_Response> {
    @Override
    public int onPreExecute() {
        return EXECUTE_IN_WORKER_THREAD;
    }

    @Override
    public void run() {
        boolean flag = Organic_FarmingProvider.addOrganic_FarmingDetails(getParams());
        OrganicFarmingAdd_Response responseModel = new OrganicFarmingAdd_Response(flag);
        // Posted whether the insert reported true or false.
        postResponse(responseModel);
    }
}
