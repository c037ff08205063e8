/*
 * Holds the "blockInfo" array as Block_response_New items, the same element type that
 * Location_response_New uses for "blocks", so block entries from either reply can go through the
 * same code. The "status" value is kept as text.
 */
package com.miritro.fpo.transaction.profile_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusResponse_Blocks_New {

    @Expose
    @SerializedName("blockInfo")
    private ArrayList<Block_response_New> blocks_responses;

    @Expose
    @SerializedName("status")
    private String _status_code;

    public ArrayList<Block_response_New> getBlocks_responses() {
        return blocks_responses;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setBlocks_responses(ArrayList<Block_response_New> blocks_responses) {
        this.blocks_responses = blocks_responses;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
