package com.miritro.fpo.view.fragment.addfarmer.userprofile.database.response;

import com.miritro.fpo.response.BaseResponse;
import com.miritro.fpo.response.TransactionResult;

/**
 * Outcome of updating a land; it carries only the TransactionResult handed to BaseResponse and
 * adds no fields.
 */
public class LandUpdateResponse extends BaseResponse {


    /**
     * Instantiates a new Land update response.
     *
     * @param transactionResult the transaction result
     */
    public LandUpdateResponse(TransactionResult transactionResult) {
        super(transactionResult);
    }

    /**
     * Instantiates a new Land update response.
     *
     * @param is_success the is success
     */
    public LandUpdateResponse(boolean is_success) {
        super(is_success ? TransactionResult.SUCCESS : TransactionResult.FAIL);
    }

}
