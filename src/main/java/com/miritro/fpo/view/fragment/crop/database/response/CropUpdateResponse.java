/*
 * Wraps the outcome of a crop update as a BaseResponse, either from a given TransactionResult or
 * by mapping true to SUCCESS and false to FAIL.
 */
package com.miritro.fpo.view.fragment.crop.database.response;

import com.miritro.fpo.response.BaseResponse;
import com.miritro.fpo.response.TransactionResult;

public class CropUpdateResponse extends BaseResponse {


    public CropUpdateResponse(TransactionResult transactionResult) {
        super(transactionResult);
    }

    public CropUpdateResponse(boolean isSuccess) {


        super(isSuccess ? TransactionResult.SUCCESS : TransactionResult.FAIL);
    }

}
