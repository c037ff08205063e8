package com.miritro.fpo.view.fragment.addfarmer.userprofile.database.response;

import com.miritro.fpo.response.BaseResponse;
import com.miritro.fpo.response.TransactionResult;

/**
 * Outcome of updating basic info; it carries only the TransactionResult handed to BaseResponse and
 * adds no fields.
 */
public class BasicInfoUpdateResponse extends BaseResponse {


    /**
     * Instantiates a new Basic info update response.
     *
     * @param transactionResult the transaction result
     */
    public BasicInfoUpdateResponse(TransactionResult transactionResult) {
        super(transactionResult);
    }

    /**
     * Instantiates a new Basic info update response.
     *
     * @param is_success the is success
     */
    public BasicInfoUpdateResponse(boolean is_success) {
        super(is_success ? TransactionResult.SUCCESS : TransactionResult.FAIL);
    }

}
