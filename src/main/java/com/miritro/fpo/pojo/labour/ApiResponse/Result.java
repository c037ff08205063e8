/*
 * One person's enrolment record with identity, contact, photo, village and bank details, all kept
 * as strings, with Lombok-generated accessors.
 */
package com.miritro.fpo.pojo.labour.ApiResponse;

import java.io.Serializable;

import lombok.Data;

@Data
public class Result implements Serializable {
    private String branch_id;
    private String bank_id;
    private String sex;
    private String name;
    private String mobile_no;
    private String photo;
    private String id;
    private String village;
    private String account_no;
    private String village_name;
    private String bank_name;
    private String branch_name;
}
