/*
 * Updates an existing crop record. onPreExecute returns the EXECUTE_IN_WORKER_THREAD mode, and run
 * passes the AddCropMaster parameters to AddCrop_Provider.updateCropMaster and posts its boolean
 * outcome as a CropUpdateResponse.
 */
package com.miritro.fpo.view.fragment.crop.database.transaction;

import com.miritro.fpo.database.crop_provider.AddCrop_Provider;
import com.miritro.fpo.database.model.AddCropMaster;
import com.miritro.fpo.transaction.AbstractTransaction;
import com.miritro.fpo.view.fragment.crop.database.response.CropUpdateResponse;

public class UpdateCropTransaction extends AbstractTransaction<AddCropMaster,CropUpdateResponse> {

    @Override
    public int onPreExecute() {


        return EXECUTE_IN_WORKER_THREAD;
    }

    @Override
    public void run() {
        boolean isSuccess=AddCrop_Provider.updateCropMaster(getParams());
        postResponse(new CropUpdateResponse(isSuccess));

    }
}
