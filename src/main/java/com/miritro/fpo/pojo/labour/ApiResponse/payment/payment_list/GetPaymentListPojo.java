/*
 * Pairs a status string with a list of payment records, with accessors generated by Lombok.
 */
package com.miritro.fpo.pojo.labour.ApiResponse.payment.payment_list;

import java.util.ArrayList;

import lombok.Data;

@Data
public class GetPaymentListPojo {
    private ArrayList<Result> result;
    private java.lang.String status;
}
