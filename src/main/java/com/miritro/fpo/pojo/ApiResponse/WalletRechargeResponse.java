/*
 * Wallet recharge reply: a message, a status code string and the ResponseContent holding the
 * payment details.
 */
package com.miritro.fpo.pojo.ApiResponse;

import lombok.Data;

@Data
public class WalletRechargeResponse {

    private String message;
    private com.miritro.fpo.pojo.ApiResponse.ResponseContent responseContent;
    private String statusCode;

}
