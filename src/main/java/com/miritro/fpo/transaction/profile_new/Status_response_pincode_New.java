/*
 * Holds a "location" key that is a single object, not an array, parsed into one
 * Location_response_New, which in turn holds the state, district, taluk and block lists. The
 * "status" value is kept as text.
 */
package com.miritro.fpo.transaction.profile_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Status_response_pincode_New {

    @Expose
    @SerializedName("location")
    private Location_response_New location;

    @Expose
    @SerializedName("status")
    private String _status_code;

    public Location_response_New getLocation() {
        return location;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setLocation(Location_response_New location) {
        this.location = location;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
