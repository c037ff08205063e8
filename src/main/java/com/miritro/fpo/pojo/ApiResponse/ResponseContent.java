/*
 * Payment result details carried inside a wallet recharge response, such as amount, payer account,
 * mobile and IFSC, transaction reference ids, expiry, status and error codes.
 */
package com.miritro.fpo.pojo.ApiResponse;

import java.io.Serializable;

import lombok.Data;

@Data
public class ResponseContent implements Serializable {
    private String amount;
    private String payerAccountNo;
    private String custRefID;
    private String errorCode;
    private String payerMobileNo;
    private String approvalNumber;
    private String responseCode;
    private String statusDescription;
    private String payeeVirtualAddress;
    private String transactionNote;
    private String payerIfsc;
    private String yesbankTransactionReferenceNumber;
    private String merchantTransactionId;
    private String npciUpiTrnxId;
    private String payerVirtualAddress;
    private String expiryTiming;
    private String status;

}
