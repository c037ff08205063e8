/*
 * Gson maps each JSON object with keys "name", "block_code" and "district_code" onto one instance.
 * The district_code lets a caller match a block against the District_response_New entry that has
 * the same code.
 */
package com.miritro.fpo.transaction.profile_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Block_response_New {

    @Expose
    @SerializedName("name")
    private String _Block_Name;
    @Expose
    @SerializedName("block_code")
    private String _block_code;
    /**
     * Kept as a String, so a numeric code in the JSON arrives as its text, for example 603 becomes
     * "603". Matching must therefore compare strings with equals.
     */
    @Expose
    @SerializedName("district_code")
    private String _district_code;

    public String get_Block_Name() {
        return _Block_Name;
    }

    public String get_block_code() {
        return _block_code;
    }

    public String get_district_code() {
        return _district_code;
    }

    public void set_Block_Name(String _Block_Name) {
        this._Block_Name = _Block_Name;
    }

    public void set_block_code(String _block_code) {
        this._block_code = _block_code;
    }

    public void set_district_code(String _district_code) {
        this._district_code = _district_code;
    }
}
