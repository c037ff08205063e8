/*
 * Adds a BasicInfo_Master record via BasicInfo_Provider.addBasicInfo, then posts the provider's
 * boolean result inside a BasicInfoAddResponse through the AbstractTransaction base class.
 */
package com.miritro.fpo.view.fragment.addfarmer.userprofile.database.transaction;

import com.miritro.fpo.database.addfarmer_provider.BasicInfo_Provider;
import com.miritro.fpo.database.model.BasicInfo_Master;
import com.miritro.fpo.transaction.AbstractTransaction;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.database.response.BasicInfoAddResponse;

public class BasicInfoAddTransaction extends AbstractTransaction<BasicInfo_Master, BasicInfoAddResponse> {
    /**
     * Chooses the EXECUTE_IN_WORKER_THREAD mode, so run is scheduled that way by the base class.
     */
    @Override
    public int onPreExecute() {
        return EXECUTE_IN_WORKER_THREAD;
    }

    @Override
    public void run() {
        boolean flag = BasicInfo_Provider.addBasicInfo(getParams());
        BasicInfoAddResponse responseModel = new BasicInfoAddResponse(flag);
        // The response is posted whether the flag is true or false.
        postResponse(responseModel);
    }
}
