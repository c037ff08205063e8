/*
 * Carries advance payment fields as strings with Lombok-generated accessors.
 */
package com.miritro.fpo.pojo.labour;

import lombok.Data;

@Data
public class AdvancePaymentDto {
    private String farmer_id;
    private String payment_date;
    private String labour;
    private String advance;
}
