/*
 * Wraps a reply carrying one expected harvest date: Gson reads status and expected_harvest_date
 * into two Strings with getters and setters.
 */
package com.miritro.fpo.transaction.crop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Status_response_ExpectedHarvestDate {




    @Expose
    @SerializedName("status")
    private String _status_code;

    /**
     * The date is returned as unparsed text and is null when the key is missing.
     */
    @Expose
    @SerializedName("expected_harvest_date")
    private String _ExpectedHarvestDate;

    public String get_ExpectedHarvestDate() {
        return _ExpectedHarvestDate;
    }

    public void set_ExpectedHarvestDate(String _ExpectedHarvestDate) {
        this._ExpectedHarvestDate = _ExpectedHarvestDate;
    }

    public String get_status_code()
    {
        return  _status_code;
    }
    public void set_status_code(String _status_code)
    {
        this._status_code = _status_code;
    }


}
