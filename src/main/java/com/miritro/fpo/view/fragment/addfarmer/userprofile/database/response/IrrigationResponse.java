package com.miritro.fpo.view.fragment.addfarmer.userprofile.database.response;

import com.miritro.fpo.response.BaseResponse;
import com.miritro.fpo.response.TransactionResult;

/**
 * Outcome of an irrigation save; it carries only the TransactionResult handed to BaseResponse and
 * adds no fields.
 */
public class IrrigationResponse extends BaseResponse {


    /**
     * Instantiates a new Irrigation response.
     *
     * @param transactionResult the transaction result
     */
    public IrrigationResponse(TransactionResult transactionResult) {
        super(transactionResult);
    }

    /**
     * Instantiates a new Irrigation response.
     *
     * @param is_success the is success
     */
    public IrrigationResponse(boolean is_success) {
        super(is_success ? TransactionResult.SUCCESS : TransactionResult.FAIL);
    }


}
