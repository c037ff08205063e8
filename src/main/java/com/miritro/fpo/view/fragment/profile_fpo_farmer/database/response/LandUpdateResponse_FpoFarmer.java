package com.miritro.fpo.view.fragment.profile_fpo_farmer.database.response;

import com.miritro.fpo.response.BaseResponse;
import com.miritro.fpo.response.TransactionResult;

/**
 * Outcome of updating a land of an FPO farmer; it carries only the TransactionResult handed to BaseResponse and
 * adds no fields.
 */
public class LandUpdateResponse_FpoFarmer extends BaseResponse {


    /**
     * Instantiates a new Land update response.
     *
     * @param transactionResult the transaction result
     */
    public LandUpdateResponse_FpoFarmer(TransactionResult transactionResult) {
        super(transactionResult);
    }

    /**
     * Instantiates a new Land update response.
     *
     * @param is_success the is success
     */
    public LandUpdateResponse_FpoFarmer(boolean is_success) {
        super(is_success ? TransactionResult.SUCCESS : TransactionResult.FAIL);
    }

}
