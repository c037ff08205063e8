/*
 * Holds enrolment details as plain strings; Lombok's @Data generates getters, setters, equals,
 * hashCode and toString.
 */
package com.miritro.fpo.pojo.labour;

import lombok.Data;

@Data
public class AddEnrolmentDto {
    private String farmer_id;
    private String photo;
    private String name;
    private String sex;
    private String village;
    private String mobile_no;
    private String account_no;
    private String bank_id;
    private String branch_id;
}
