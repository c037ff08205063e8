/*
 * Pairs a status string with a list of settings records; Lombok generates the accessors.
 */
package com.miritro.fpo.pojo.labour.ApiResponse.settings;

import java.util.ArrayList;

import lombok.Data;

@Data
public class GetSettingsPojo {
    private ArrayList<Result> result;
    private java.lang.String status;
}
