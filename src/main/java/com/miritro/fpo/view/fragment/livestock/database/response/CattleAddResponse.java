/*
 * Carries the outcome of a cattle insert as a BaseResponse, either taking a TransactionResult as
 * is or turning a boolean into SUCCESS (true) or FAIL (false).
 */
package com.miritro.fpo.view.fragment.livestock.database.response;

import com.miritro.fpo.response.BaseResponse;
import com.miritro.fpo.response.TransactionResult;

public class CattleAddResponse extends BaseResponse {

    public CattleAddResponse(TransactionResult result) {
        super(result);
    }

    public CattleAddResponse(boolean success) {
        super(success ? TransactionResult.SUCCESS : TransactionResult.FAIL);
    }

}
