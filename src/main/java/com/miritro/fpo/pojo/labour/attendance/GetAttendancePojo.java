/*
 * Pairs a status string with a list of Result entries; Lombok @Data generates the accessors.
 */
package com.miritro.fpo.pojo.labour.attendance;

import java.util.ArrayList;

import lombok.Data;

@Data
public class GetAttendancePojo {
    private ArrayList<Result> result;
    private String status;
}
