/*
 * Describes one attendance entry, keeping every value as a String, including counts, wages,
 * amounts, date and time, so this class does no numeric or date checking; Lombok @Data generates
 * the accessors.
 */
package com.miritro.fpo.pojo.labour.attendance;

import java.util.ArrayList;

import lombok.Data;

@Data
public class Result {
    private String total_labour;
    private String work_type;
    private String others_men;
    private String land_identification;
    private String attendance_date;
    private String attendance_time;
    private String labour_list;
    private String nature_of_work;
    private String others_women;
    private String overtime_list;
    private String total_wages;
    private String farmer_id;
    private String overtime;
    private String overtime_amount;
    private String id;
    /**
     * Holds structured per-labourer entries, unlike labour_list and overtime_list, which are
     * single strings; nothing here initialises it, so it stays null until set.
     */
    private ArrayList<Detail> detail;
}
