/*
 * Holds one entry of the "farmerland" array in StatusResponseLandList, decoded by Gson. Each field
 * takes the key named in its @SerializedName, and the accessors only read and replace it. Unlike
 * the other record types in these packages, each entry carries its own "status" key alongside the
 * wrapper's status. All values are Strings.
 */
package com.miritro.fpo.transaction.profile.LandHoldings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LandListResponse {

    /**
     * The per-entry status is read separately from the wrapper's "status", so the two can differ.
     * Nothing here compares them.
     */
    @SerializedName("status")
    @Expose
    private String _Status;
    @SerializedName("id")
    @Expose
    private String _Id;
    @SerializedName("farmer_id")
    @Expose
    private String _FarmerId;
    @SerializedName("name")
    @Expose
    private String _Name;
    @SerializedName("ownership_type")
    @Expose
    private String _OwnershipType;
    @SerializedName("address")
    @Expose
    private String _Address;
    @SerializedName("land_type")
    @Expose
    private String _LandType;
    @SerializedName("profile_name")
    @Expose
    private String _ProfileName;

    public String get_Status() {
        return _Status;
    }

    public void set_Status(String _Status) {
        this._Status = _Status;
    }

    public String get_Id() {
        return _Id;
    }

    /**
     * Stores the id text as given. Gson turns ids that arrive as JSON numbers into text.
     */
    public void set_Id(String _id) {
        this._Id = _id;
    }

    public String get_FarmerId() {
        return _FarmerId;
    }

    public void set_FarmerId(String _FarmerId) {
        this._FarmerId = _FarmerId;
    }

    public String get_ProfileName() {
        return _ProfileName;
    }

    public void set_ProfileName(String _ProfileName) {
        this._ProfileName = _ProfileName;
    }

    public String get_Name() {
        return _Name;
    }

    public void set_Name(String _Name) {
        this._Name = _Name;
    }

    public String get_OwnershipType() {
        return _OwnershipType;
    }

    public void set_OwnershipType(String _OwnershipType) {
        this._OwnershipType = _OwnershipType;
    }

    public String get_Address() {
        return _Address;
    }

    public void set_Address(String _Address) {
        this._Address = _Address;
    }

    public String get_LandType() {
        return _LandType;
    }

    public void set_LandType(String _LandType) {
        this._LandType = _LandType;
    }

}
