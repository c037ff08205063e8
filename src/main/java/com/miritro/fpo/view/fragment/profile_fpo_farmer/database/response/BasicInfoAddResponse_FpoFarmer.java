package com.miritro.fpo.view.fragment.profile_fpo_farmer.database.response;

import com.miritro.fpo.response.BaseResponse;
import com.miritro.fpo.response.TransactionResult;

/**
 * Outcome of adding basic info of an FPO farmer; it carries only the TransactionResult handed to BaseResponse and
 * adds no fields.
 */
public class BasicInfoAddResponse_FpoFarmer extends BaseResponse {


    /**
     * Instantiates a new Basic info add response.
     *
     * @param transactionResult the transaction result
     */
    public BasicInfoAddResponse_FpoFarmer(TransactionResult transactionResult) {
        super(transactionResult);
    }

    /**
     * Instantiates a new Basic info add response.
     *
     * @param is_success the is success
     */
    public BasicInfoAddResponse_FpoFarmer(boolean is_success) {
        super(is_success ? TransactionResult.SUCCESS : TransactionResult.FAIL);
    }


}
