package com.miritro.fpo.view.fragment.addfarmer.userprofile.database.response;

import com.miritro.fpo.response.BaseResponse;
import com.miritro.fpo.response.TransactionResult;

/**
 * Outcome of adding farm implements; it carries only the TransactionResult handed to BaseResponse
 * and adds no fields.
 */
public class FarmImplements_Add_Response extends BaseResponse {


    /**
     * Instantiates a new Farm implements add response.
     *
     * @param transactionResult the transaction result
     */
    public FarmImplements_Add_Response(TransactionResult transactionResult) {
        super(transactionResult);
    }

    /**
     * Instantiates a new Farm implements add response.
     *
     * @param is_success the is success
     */
    public FarmImplements_Add_Response(boolean is_success) {
        super(is_success ? TransactionResult.SUCCESS : TransactionResult.FAIL);
    }

}
