/*
 * Wraps a reply carrying a storage array: Gson maps status to _status_code and each storage
 * element to a Locate_storage_response. Unlike the other locate wrappers, it has no message field.
 */
package com.miritro.fpo.transaction.locate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Status_Response_locate_storage {

    @Expose
    @SerializedName("status")
    private String _status_code;

    /**
     * This is null rather than empty when the storage key is missing.
     */
    @Expose
    @SerializedName("storage")
    private ArrayList<Locate_storage_response> status_response;

    public ArrayList<Locate_storage_response> getStatus_response() {
        return status_response;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setStatus_response(ArrayList<Locate_storage_response> status_response) {
        this.status_response = status_response;
    }

    public void set_status_code(String statusCode) {
        _status_code = statusCode;
    }
}
