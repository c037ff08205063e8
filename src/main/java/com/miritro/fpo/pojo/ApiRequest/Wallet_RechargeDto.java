/*
 * Wallet recharge data: agent, merchant and user ids, an amount string and the ModeOfPayment, with
 * Lombok-generated accessors.
 */
package com.miritro.fpo.pojo.ApiRequest;

import lombok.Data;

@Data
public class Wallet_RechargeDto {


    private String agentId;
    private String amount;
    private String merchantId;
    private ModeOfPayment modeOfPayment;
    private String userId;
}
