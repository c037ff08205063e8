/*
 * Weekly rate settings for a farmer_id: full-day and half-day amounts for men and for women,
 * stored as strings.
 */
package com.miritro.fpo.pojo.labour;

import lombok.Data;

@Data
public class SettingsDto {

    private String farmer_id;
    private String settings_date;
    private String week_no;
    private String men_full_day_amount;
    private String men_half_day_amount;
    private String women_full_day_amount;
    private String women_half_day_amount;
}
