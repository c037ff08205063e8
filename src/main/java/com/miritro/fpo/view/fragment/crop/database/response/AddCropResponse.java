/*
 * Wraps the outcome of adding a crop as a BaseResponse, either from a given TransactionResult or
 * by mapping true to SUCCESS and false to FAIL.
 */
package com.miritro.fpo.view.fragment.crop.database.response;

import com.miritro.fpo.response.BaseResponse;
import com.miritro.fpo.response.TransactionResult;

public class AddCropResponse extends BaseResponse {


    public AddCropResponse(TransactionResult transactionResult) {
        super(transactionResult);
    }

    public AddCropResponse(boolean isSuccess) {


        super(isSuccess ? TransactionResult.SUCCESS : TransactionResult.FAIL);
    }

}
