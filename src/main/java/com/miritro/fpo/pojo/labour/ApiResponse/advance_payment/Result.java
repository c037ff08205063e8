/*
 * One advance-payment row in which every field, including the date and the advance amount, is kept
 * as a String.
 */
package com.miritro.fpo.pojo.labour.ApiResponse.advance_payment;

import java.io.Serializable;

import lombok.Data;

@Data
public class Result implements Serializable {
    private String id;
    private String payment_date;
    private String labour;
    private String advance;
    private String labour_name;
}
