/*
 * One payment record, with every value, including amounts and the date, kept as a String; Lombok
 * generates accessors, equals, hashCode and toString.
 */
package com.miritro.fpo.pojo.labour.ApiResponse.payment.payment_list;

import lombok.Data;

@Data
public class Result{
    private String wages;
    private String balance;
    private String labour_name;
    private String payment;
    private String id;
    private String payment_date;
    private String labour;
    private String advance_adjustment;
}
