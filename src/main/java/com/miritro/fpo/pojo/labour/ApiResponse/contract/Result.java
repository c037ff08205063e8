/*
 * One contract row, with Lombok-generated accessors, in which all counts, wages, amounts and dates
 * are Strings, so callers must parse them before doing any arithmetic.
 */
package com.miritro.fpo.pojo.labour.ApiResponse.contract;

import lombok.Data;

@Data
public class Result {
    private String no_of_men;
    private String amount;
    private String total_wages;
    private String farmer_id;
    private String total_labour;
    private String work_type;
    private String no_of_women;
    private String id;
    private String land_identification;
    private String land_identification_name;
    private String attendance_date;
    private String nature_of_work;
}
