/*
 * Holds a status string and a list of advance-payment result rows, with Lombok generating the
 * accessors.
 */
package com.miritro.fpo.pojo.labour.ApiResponse.advance_payment;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class GetAdvancePaymentPojo implements Serializable {
    private ArrayList<Result> result;
    private  String status;
}
