/*
 * Holds one labour's id, name, total wages, advance paid and pending payments, every value kept as
 * a String.
 */
package com.miritro.fpo.pojo.labour.ApiResponse.payment;

import lombok.Data;

@Data
public class Result {
    private String total_wages;
    private String labour_id;
    private String name;
    private String advance_paid;
    private String pending_payments;
}
