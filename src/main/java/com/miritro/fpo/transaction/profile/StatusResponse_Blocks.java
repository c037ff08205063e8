/*
 * The outer reply whose "blockInfo" array becomes a list of Block_response and whose "status" key
 * is read as text.
 */
package com.miritro.fpo.transaction.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusResponse_Blocks {
    public ArrayList<Block_response> getBlocks_responses() {
        return blocks_responses;
    }

    public void setBlocks_responses(ArrayList<Block_response> blocks_responses) {
        this.blocks_responses = blocks_responses;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }

    /**
     * These fields follow the accessors, but Gson binds by annotation, so order does not matter. A
     * missing "blockInfo" leaves the list null, not empty.
     */
    @SerializedName("blockInfo")
    @Expose
    private ArrayList<Block_response> blocks_responses;


    @SerializedName("status")
    @Expose
    private String _status_code;

}
