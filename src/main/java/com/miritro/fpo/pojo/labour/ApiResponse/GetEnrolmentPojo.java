/*
 * Response holder pairing a status string with a list of Result records; Lombok generates the
 * accessors.
 */
package com.miritro.fpo.pojo.labour.ApiResponse;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class GetEnrolmentPojo implements Serializable {
    private ArrayList<Result> result;
    private String status;
}
