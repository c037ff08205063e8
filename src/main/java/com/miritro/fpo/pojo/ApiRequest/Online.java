/*
 * Online payment details: a UPI collect string and a list of UPI collect requests.
 */
package com.miritro.fpo.pojo.ApiRequest;

import java.util.ArrayList;

import lombok.Data;

@Data
public class Online {
    private String upiCollect;
    public ArrayList<UpiCollectRequest> upiCollectRequest;

}
