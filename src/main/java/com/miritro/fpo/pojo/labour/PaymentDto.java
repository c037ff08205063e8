/*
 * Payment entry for a farmer_id, with wages, advance adjustment, payment and balance all held as
 * strings.
 */
package com.miritro.fpo.pojo.labour;

import lombok.Data;

@Data
public class PaymentDto {
    private String farmer_id;
    private String payment_date;
    private String labour;
    private String wages;
    private String advance_adjustment;
    private String payment;
    private String balance;
    private String flag;
}
