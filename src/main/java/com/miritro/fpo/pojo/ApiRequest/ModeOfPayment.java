/*
 * A payment mode: a type string plus its Online details, with getters, setters, equals and
 * toString generated by Lombok.
 */
package com.miritro.fpo.pojo.ApiRequest;

import lombok.Data;

@Data
public class ModeOfPayment {

    private com.miritro.fpo.pojo.ApiRequest.Online online;
    private String type;
}
