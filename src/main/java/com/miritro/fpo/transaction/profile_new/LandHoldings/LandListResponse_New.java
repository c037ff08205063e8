/*
 * Holds one summary row of a farmer's land from the farmerland JSON array that
 * StatusResponseLandList_New carries. The row has ids, a profile name and a plain name, one
 * address string, land and ownership types, and a status. Unlike LandHoldingListResponse_New, it
 * has no lease, measurement or split address fields. Gson fills the String fields through
 * @SerializedName, the accessors only read or assign them, and any absent key leaves null.
 */
package com.miritro.fpo.transaction.profile_new.LandHoldings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LandListResponse_New
{

    @SerializedName("id")
    @Expose
    private String _Id;
    @SerializedName("farmer_id")
    @Expose
    private String _FarmerId;
    @SerializedName("profile_name")
    @Expose
    private String _ProfileName;
    @SerializedName("address")
    @Expose
    private String _Address;
    @SerializedName("land_type")
    @Expose
    private String _LandType;
    @SerializedName("ownership_type")
    @Expose
    private String _OwnershipType;
    /**
     * The record's own status string, separate from the status key on the wrapping
     * StatusResponseLandList_New. Compare it with equals, since == on Strings tests identity.
     */
    @SerializedName("status")
    @Expose
    private String _Status;
    @SerializedName("name")
    @Expose
    private String _Name;

    public String get_Address() {
        return _Address;
    }

    public String get_FarmerId() {
        return _FarmerId;
    }

    public String get_Id() {
        return _Id;
    }

    public String get_LandType() {
        return _LandType;
    }

    public String get_OwnershipType() {
        return _OwnershipType;
    }

    public String get_ProfileName() {
        return _ProfileName;
    }

    public String get_Status() {
        return _Status;
    }

    public String get_Name() {
        return _Name;
    }

    public void set_Address(String _Address) {
        this._Address = _Address;
    }

    public void set_FarmerId(String _FarmerId) {
        this._FarmerId = _FarmerId;
    }

    public void set_Id(String _Id) {
        this._Id = _Id;
    }

    public void set_LandType(String _LandType) {
        this._LandType = _LandType;
    }

    public void set_OwnershipType(String _OwnershipType) {
        this._OwnershipType = _OwnershipType;
    }

    public void set_ProfileName(String _ProfileName) {
        this._ProfileName = _ProfileName;
    }

    public void set_Status(String _Status) {
        this._Status = _Status;
    }

    public void set_Name(String _Name) {
        this._Name = _Name;
    }
}
