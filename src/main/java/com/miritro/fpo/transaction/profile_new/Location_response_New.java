/*
 * Groups four lists of location entries from one JSON object, which Gson reads under "blocks",
 * "district", "state" and "taluks"; the singular keys still hold arrays. The entries share
 * state_code and district_code values, so a caller can join taluks and blocks to their district
 * and state, but this class does no joining itself.
 */
package com.miritro.fpo.transaction.profile_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Location_response_New {

    /**
     * A key missing from the JSON leaves its list null rather than empty, so check for null before
     * iterating. The getters return the stored list itself, so a caller's changes to it show up
     * here.
     */
    @Expose
    @SerializedName("blocks")
    private ArrayList<Block_response_New> blocks_list;

    @Expose
    @SerializedName("district")
    private ArrayList<District_response_New> district_list;

    @Expose
    @SerializedName("state")
    private ArrayList<State_pin_response_New> state_list;

    @Expose
    @SerializedName("taluks")
    private ArrayList<Taluks_response_New> taluks_list;


    public ArrayList<Block_response_New> getBlocks_list() {
        return blocks_list;
    }

    public ArrayList<District_response_New> getDistrict_list() {
        return district_list;
    }

    public ArrayList<State_pin_response_New> getState_list() {
        return state_list;
    }

    public ArrayList<Taluks_response_New> getTaluks_list() {
        return taluks_list;
    }

    public void setBlocks_list(ArrayList<Block_response_New> blocks_list) {
        this.blocks_list = blocks_list;
    }

    public void setDistrict_list(ArrayList<District_response_New> district_list) {
        this.district_list = district_list;
    }

    public void setState_list(ArrayList<State_pin_response_New> state_list) {
        this.state_list = state_list;
    }

    public void setTaluks_list(ArrayList<Taluks_response_New> taluks_list) {
        this.taluks_list = taluks_list;
    }
}
