/*
 * Holds contract work details as strings with Lombok-generated accessors and equality.
 */
package com.miritro.fpo.pojo.labour;

import lombok.Data;

@Data
public class ContractDto {
    private String farmer_id;
    private String attendance_date;
    private String work_type;
    private String land_identification;
    private String nature_of_work;
    /**
     * Counts and amounts are strings, so no number format is checked.
     */
    private String no_of_women;
    private String no_of_men;
    private String amount;
    private String total_labour;
    private String total_wages;


}
