/*
 * Saves a new crop record. onPreExecute returns the EXECUTE_IN_WORKER_THREAD mode, and run passes
 * the AddCropMaster parameters to AddCrop_Provider.addCropDetails and posts its boolean outcome as
 * an AddCropResponse.
 */
package com.miritro.fpo.view.fragment.crop.database.transaction;

import com.miritro.fpo.database.crop_provider.AddCrop_Provider;
import com.miritro.fpo.database.model.AddCropMaster;
import com.miritro.fpo.transaction.AbstractTransaction;
import com.miritro.fpo.view.fragment.crop.database.response.AddCropResponse;

public class AddCropTransaction extends AbstractTransaction<AddCropMaster, AddCropResponse> {



    @Override
    public int onPreExecute() {


        return EXECUTE_IN_WORKER_THREAD;
    }

    @Override
    public void run() {
        boolean isSuccess=AddCrop_Provider.addCropDetails(getParams());
        postResponse(new AddCropResponse(isSuccess));
    }
}
