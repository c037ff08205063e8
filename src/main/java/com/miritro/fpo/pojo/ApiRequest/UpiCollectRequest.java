/*
 * One UPI collect request, holding the amount, the payer's virtual address and remarks as strings.
 */
package com.miritro.fpo.pojo.ApiRequest;

import lombok.Data;

@Data
public class UpiCollectRequest {

    private String amount;
    private String payerVirtualAddress;
    private String remarks;

}
