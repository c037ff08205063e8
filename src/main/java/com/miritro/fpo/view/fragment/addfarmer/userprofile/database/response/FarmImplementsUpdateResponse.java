package com.miritro.fpo.view.fragment.addfarmer.userprofile.database.response;

import com.miritro.fpo.response.BaseResponse;
import com.miritro.fpo.response.TransactionResult;

/**
 * Outcome of updating farm implements; it carries only the TransactionResult handed to
 * BaseResponse and adds no fields.
 */
public class FarmImplementsUpdateResponse extends BaseResponse {


    /**
     * Instantiates a new Farm implements update response.
     *
     * @param transactionResult the transaction result
     */
    public FarmImplementsUpdateResponse(TransactionResult transactionResult) {
        super(transactionResult);
    }

    /**
     * Instantiates a new Farm implements update response.
     *
     * @param is_success the is success
     */
    public FarmImplementsUpdateResponse(boolean is_success) {
        super(is_success ? TransactionResult.SUCCESS : TransactionResult.FAIL);
    }

}
