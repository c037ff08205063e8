package com.miritro.fpo.view.fragment.addfarmer.userprofile.database.response;

import com.miritro.fpo.response.BaseResponse;
import com.miritro.fpo.response.TransactionResult;

/**
 * Outcome of updating livestock; it carries only the TransactionResult handed to BaseResponse and
 * adds no fields.
 */
public class LivestockUpdateResponse extends BaseResponse {


    /**
     * Instantiates a new Livestock update response.
     *
     * @param transactionResult the transaction result
     */
    public LivestockUpdateResponse(TransactionResult transactionResult) {
        super(transactionResult);
    }

    /**
     * Instantiates a new Livestock update response.
     *
     * @param is_success the is success
     */
    public LivestockUpdateResponse(boolean is_success) {
        super(is_success ? TransactionResult.SUCCESS : TransactionResult.FAIL);
    }

}
