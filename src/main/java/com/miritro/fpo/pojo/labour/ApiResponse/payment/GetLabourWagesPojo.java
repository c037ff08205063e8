/*
 * Lombok generates the accessors that wrap a status string and a list of per-labour wage results.
 */
package com.miritro.fpo.pojo.labour.ApiResponse.payment;

import java.util.ArrayList;

import lombok.Data;

@Data
public class GetLabourWagesPojo {
    private ArrayList<Result> result;
    private java.lang.String status;
}
