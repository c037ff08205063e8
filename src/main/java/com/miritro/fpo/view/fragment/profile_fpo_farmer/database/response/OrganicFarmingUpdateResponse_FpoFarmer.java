package com.miritro.fpo.view.fragment.profile_fpo_farmer.database.response;

import com.miritro.fpo.response.BaseResponse;
import com.miritro.fpo.response.TransactionResult;

/**
 * Outcome of updating organic farming details of an FPO farmer; it carries only the TransactionResult handed to
 * BaseResponse and adds no fields.
 */
public class OrganicFarmingUpdateResponse_FpoFarmer extends BaseResponse {


    /**
     * Instantiates a new Organic farming update response.
     *
     * @param transactionResult the transaction result
     */
    public OrganicFarmingUpdateResponse_FpoFarmer(TransactionResult transactionResult) {
        super(transactionResult);
    }

    /**
     * Instantiates a new Organic farming update response.
     *
     * @param is_success the is success
     */
    public OrganicFarmingUpdateResponse_FpoFarmer(boolean is_success) {
        super(is_success ? TransactionResult.SUCCESS : TransactionResult.FAIL);
    }

}
