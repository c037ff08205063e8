/*
 * Carries the outcome of an other-animals insert as a BaseResponse, taking a TransactionResult
 * unchanged or mapping a boolean to SUCCESS (true) or FAIL (false).
 */
package com.miritro.fpo.view.fragment.livestock.database.response;

import com.miritro.fpo.response.BaseResponse;
import com.miritro.fpo.response.TransactionResult;

public class OtherAnimals_AddResponse extends BaseResponse {

    public OtherAnimals_AddResponse(TransactionResult result) {
        super(result);
    }
    public OtherAnimals_AddResponse(boolean success) {
        super(success ? TransactionResult.SUCCESS : TransactionResult.FAIL);
    }
}
