/*
 * The outer reply whose "states" array becomes a list of State_response and whose "status" key is
 * read as text.
 */
package com.miritro.fpo.transaction.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Status_response_state {

    /**
     * Null when "states" is missing and empty for "[]". The list keeps JSON order, so the first
     * array element is at index 0.
     */
    @SerializedName("states")
    @Expose
    private ArrayList<State_response> state_response;


    @SerializedName("status")
    @Expose
    private String _status_code;

    public ArrayList<State_response> getState_response() {
        return state_response;
    }

    public void setState_response(ArrayList<State_response> state_response) {
        this.state_response = state_response;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
