package com.miritro.fpo.view.fragment.addfarmer.userprofile.database.response;

import com.miritro.fpo.response.BaseResponse;
import com.miritro.fpo.response.TransactionResult;

/**
 * Outcome of adding basic info; it carries only the TransactionResult handed to BaseResponse and
 * adds no fields.
 */
public class BasicInfoAddResponse extends BaseResponse {


    /**
     * Instantiates a new Basic info add response.
     *
     * @param transactionResult the transaction result
     */
    public BasicInfoAddResponse(TransactionResult transactionResult) {
        super(transactionResult);
    }

    /**
     * Instantiates a new Basic info add response.
     *
     * @param is_success the is success
     */
    public BasicInfoAddResponse(boolean is_success) {
        super(is_success ? TransactionResult.SUCCESS : TransactionResult.FAIL);
    }


}
