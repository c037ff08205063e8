/*
 * Holds one attendance record as untyped strings; @Data supplies getters, setters, equals,
 * hashCode and toString.
 */
package com.miritro.fpo.pojo.labour;

import lombok.Data;

@Data
public class AttendanceDto {
    private String farmer_id;
    private String attendance_date;
    private String attendance_time;
    private String work_type;
    private String land_identification;
    private String nature_of_work;
    private String overtime;
    private String overtime_amount;
    /**
     * Lists are single strings, so no structure is enforced here.
     */
    private String labour_list;
    private String overtime_list;
    private String others_women;
    private String others_men;
    private String total_labour;
    private String total_wages;

}
