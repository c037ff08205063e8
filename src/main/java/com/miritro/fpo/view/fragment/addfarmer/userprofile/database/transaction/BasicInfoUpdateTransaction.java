/*
 * Updates a stored BasicInfo_Master via BasicInfo_Provider.update_BasicInfo and posts the boolean
 * outcome, wrapped in a BasicInfoUpdateResponse, back through the AbstractTransaction base class.
 */
package com.miritro.fpo.view.fragment.addfarmer.userprofile.database.transaction;

import com.miritro.fpo.database.addfarmer_provider.BasicInfo_Provider;
import com.miritro.fpo.database.model.BasicInfo_Master;
import com.miritro.fpo.transaction.AbstractTransaction;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.database.response.BasicInfoUpdateResponse;

public class BasicInfoUpdateTransaction extends AbstractTransaction<BasicInfo_Master,BasicInfoUpdateResponse> {
    @Override
    public int onPreExecute() {
        return EXECUTE_IN_WORKER_THREAD;
    }

    @Override
    public void run() {
        // getParams supplies the BasicInfo_Master this transaction was given.
        boolean flag = BasicInfo_Provider.update_BasicInfo(getParams());
        BasicInfoUpdateResponse responseModel = new BasicInfoUpdateResponse(flag);
        // Sent even when the flag is false.
        postResponse(responseModel);
    }
}
