/*
 * Holds one farmer entry from the FPO farmer list as Gson reads it: user and farmer ids, name,
 * father or spouse name, age, street and mobile number. Each value, age included, is a String. Age
 * therefore has to be parsed before any comparison, and it may be null when the reply omits it.
 */
package com.miritro.fpo.transaction.fpo_login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Status_response_fpo_farmer_values {
    /**
     * user_id and farmer_id are separate keys kept in separate fields; nothing in this class links
     * them or checks one against the other.
     */
    @SerializedName("user_id")
    @Expose
    private String _UserId;

    @SerializedName("farmer_id")
    @Expose
    private String _FarmerId;

    @SerializedName("name")
    @Expose
    private String _Name;

    @SerializedName("father_spouse_name")
    @Expose
    private String _FatherSpouseName;

    @SerializedName("age")
    @Expose
    private String _Age;

    @SerializedName("street")
    @Expose
    private String _Street;

    /**
     * The mobile number is kept as text, so leading zeros or a leading plus sign survive as sent.
     */
    @SerializedName("mobile")
    @Expose
    private String _Mobile;

    public String get_Age() {
        return _Age;
    }

    public String get_FarmerId() {
        return _FarmerId;
    }

    public String get_FatherSpouseName() {
        return _FatherSpouseName;
    }

    public String get_Mobile() {
        return _Mobile;
    }

    public String get_Name() {
        return _Name;
    }

    public String get_Street() {
        return _Street;
    }

    public String get_UserId() {
        return _UserId;
    }

    public void set_Age(String _Age) {
        this._Age = _Age;
    }

    public void set_FarmerId(String _FarmerId) {
        this._FarmerId = _FarmerId;
    }

    public void set_FatherSpouseName(String _FatherSpouseName) {
        this._FatherSpouseName = _FatherSpouseName;
    }

    public void set_Mobile(String _Mobile) {
        this._Mobile = _Mobile;
    }

    public void set_Name(String _Name) {
        this._Name = _Name;
    }

    public void set_Street(String _Street) {
        this._Street = _Street;
    }

    public void set_UserId(String _UserId) {
        this._UserId = _UserId;
    }
}
