package com.miritro.fpo.view.fragment.addfarmer.userprofile.database.response;

import com.miritro.fpo.response.BaseResponse;
import com.miritro.fpo.response.TransactionResult;

/**
 * Outcome of adding livestock; it carries only the TransactionResult handed to BaseResponse and
 * adds no fields.
 */
public class LivestockAddResponse extends BaseResponse {


    /**
     * Instantiates a new Livestock add response.
     *
     * @param transactionResult the transaction result
     */
    public LivestockAddResponse(TransactionResult transactionResult) {
        super(transactionResult);
    }

    /**
     * Instantiates a new Livestock add response.
     *
     * @param is_success the is success
     */
    public LivestockAddResponse(boolean is_success) {
        super(is_success ? TransactionResult.SUCCESS : TransactionResult.FAIL);
    }

}
