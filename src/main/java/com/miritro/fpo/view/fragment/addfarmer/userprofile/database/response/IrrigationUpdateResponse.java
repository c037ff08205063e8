package com.miritro.fpo.view.fragment.addfarmer.userprofile.database.response;

import com.miritro.fpo.response.BaseResponse;
import com.miritro.fpo.response.TransactionResult;

/**
 * Outcome of updating irrigation; it carries only the TransactionResult handed to BaseResponse and
 * adds no fields.
 */
public class IrrigationUpdateResponse extends BaseResponse {


    /**
     * Instantiates a new Irrigation update response.
     *
     * @param transactionResult the transaction result
     */
    public IrrigationUpdateResponse(TransactionResult transactionResult) {
        super(transactionResult);
    }

    /**
     * Instantiates a new Irrigation update response.
     *
     * @param is_success the is success
     */
    public IrrigationUpdateResponse(boolean is_success) {
        super(is_success ? TransactionResult.SUCCESS : TransactionResult.FAIL);
    }

}
