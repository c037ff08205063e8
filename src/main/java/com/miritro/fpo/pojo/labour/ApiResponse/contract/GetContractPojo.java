/*
 * Pairs a status string with a list of contract result rows.
 */
package com.miritro.fpo.pojo.labour.ApiResponse.contract;

import java.util.ArrayList;

import lombok.Data;

@Data
public class GetContractPojo {
    private ArrayList<Result> result;
    private String status;
}
