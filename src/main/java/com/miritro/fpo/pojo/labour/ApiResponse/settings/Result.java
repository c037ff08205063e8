/*
 * One settings record: full-day and half-day amounts for men and women, with an id, date and week
 * number, all held as Strings.
 */
package com.miritro.fpo.pojo.labour.ApiResponse.settings;

import lombok.Data;

@Data
public class Result {
    private String men_half_day_amount;
    private String women_half_day_amount;
    private String id;
    private String settings_date;
    private String week_no;
    private String men_full_day_amount;
    private String women_full_day_amount;
}
