/*
 * Groups the location lists that Status_response_pincode reads under "location". There is one list
 * each for states, districts, blocks and taluks, parsed from the JSON arrays "state", "district",
 * "blocks" and "taluks".
 */
package com.miritro.fpo.transaction.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Location_response {
    /**
     * Each list is null when its key is absent and empty when its JSON array is empty, so handle
     * both cases before indexing. An array of two states gives a list of size 2 in JSON order.
     */
    @SerializedName("state")
    @Expose
    private ArrayList<State_pin_response> state_list;

    @SerializedName("district")
    @Expose
    private ArrayList<District_response> district_list;

    @SerializedName("blocks")
    @Expose
    private ArrayList<Block_response> blocks_list;

    @SerializedName("taluks")
    @Expose
    private ArrayList<Taluks_response> taluks_list;

    /**
     * Returns the list held here, not a copy, so a caller's changes to it also change this object.
     */
    public ArrayList<State_pin_response> getState_list() {
        return state_list;
    }

    public void setState_list(ArrayList<State_pin_response> state_list) {
        this.state_list = state_list;
    }

    public ArrayList<District_response> getDistrict_list() {
        return district_list;
    }

    public void setDistrict_list(ArrayList<District_response> district_list) {
        this.district_list = district_list;
    }

    public ArrayList<Block_response> getBlocks_list() {
        return blocks_list;
    }

    public void setBlocks_list(ArrayList<Block_response> blocks_list) {
        this.blocks_list = blocks_list;
    }

    public ArrayList<Taluks_response> getTaluks_list() {
        return taluks_list;
    }

    public void setTaluks_list(ArrayList<Taluks_response> taluks_list) {
        this.taluks_list = taluks_list;
    }
}
