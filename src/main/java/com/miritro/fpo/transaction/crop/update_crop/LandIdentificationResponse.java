/*
 * Maps a JSON object with id and identification keys into two Strings, which Gson fills by the key
 * names in the annotations.
 */
package com.miritro.fpo.transaction.crop.update_crop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LandIdentificationResponse {

    /**
     * The field name differs from the key, so renaming the field does not change decoding, but
     * changing the annotation's id does.
     */
    @Expose
    @SerializedName("id")
    private String _LandId;

    @Expose
    @SerializedName("identification")
    private String _Identification;


    public String get_LandId() {
        return _LandId;
    }

    public String get_Identification() {
        return _Identification;
    }

    public void set_LandId(String _LandId) {
        this._LandId = _LandId;
    }

    public void set_Identification(String _Identification) {
        this._Identification = _Identification;
    }
}
