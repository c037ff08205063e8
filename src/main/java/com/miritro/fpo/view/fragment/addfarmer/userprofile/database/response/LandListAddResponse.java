package com.miritro.fpo.view.fragment.addfarmer.userprofile.database.response;

import com.miritro.fpo.response.BaseResponse;
import com.miritro.fpo.response.TransactionResult;

/**
 * Outcome of adding a land list; it carries only the TransactionResult handed to BaseResponse and
 * adds no fields.
 */
public class LandListAddResponse extends BaseResponse {


    /**
     * Instantiates a new Land list add response.
     *
     * @param transactionResult the transaction result
     */
    public LandListAddResponse(TransactionResult transactionResult) {
        super(transactionResult);
    }

    /**
     * Instantiates a new Land list add response.
     *
     * @param is_success the is success
     */
    public LandListAddResponse(boolean is_success) {
        super(is_success ? TransactionResult.SUCCESS : TransactionResult.FAIL);
    }


}
