/*
 * The outer reply carrying one Location_response object under "location" plus a "status" string.
 */
package com.miritro.fpo.transaction.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Status_response_pincode {
    /**
     * A single nested object, not a list. It is null if "location" is absent, and then its four
     * lists cannot be reached through it.
     */
    @SerializedName("location")
    @Expose
    private Location_response location;

    @SerializedName("status")
    @Expose
    private String _status_code;


    public Location_response getLocation() {
        return location;
    }

    public void setLocation(Location_response location) {
        this.location = location;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }


}
