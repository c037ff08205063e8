/*
 * One block entry, holding its "block_code", its "name" and its "district_code" as text.
 * StatusResponse_Blocks and Location_response both parse arrays of this type.
 */
package com.miritro.fpo.transaction.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Block_response {

    @SerializedName("block_code")
    @Expose
    private String _block_code;

    public String get_block_code() {
        return _block_code;
    }

    public void set_block_code(String _block_code) {
        this._block_code = _block_code;
    }

    public String get_Block_Name() {
        return _Block_Name;
    }

    public void set_Block_Name(String _Block_Name) {
        this._Block_Name = _Block_Name;
    }

    public String get_district_code() {
        return _district_code;
    }

    public void set_district_code(String _district_code) {
        this._district_code = _district_code;
    }

    /**
     * The JSON key here is "name", not "block_name". The field may sit after the accessors because
     * Gson binds by annotation, not by declaration order.
     */
    @SerializedName("name")
    @Expose
    private String _Block_Name;

    @SerializedName("district_code")
    @Expose
    private String _district_code;

}
