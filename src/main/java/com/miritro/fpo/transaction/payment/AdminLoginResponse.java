/*
 * Holds the object that StatusResponse_admin_login reads from its "responseContent" key. Each JSON
 * key is bound to one private String field by @SerializedName and is reached only through a plain
 * getter and setter. Nothing here checks or converts values. A key missing from the JSON leaves
 * its field null, and a JSON number or boolean arrives as its text.
 */
package com.miritro.fpo.transaction.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdminLoginResponse {

    @SerializedName("accessToken")
    @Expose
    private String _AccessToken;

    @SerializedName("agentId")
    @Expose
    private String _AgentId;

    @SerializedName("agentName")
    @Expose
    private String _AgentName;

    @SerializedName("appId")
    @Expose
    private String _AppId;

    /**
     * Bound to the "expiresInMilliseconds" key and kept as text, so a JSON number such as 3600000
     * is read as the string "3600000". A caller must parse it before doing any arithmetic.
     */
    @SerializedName("expiresInMilliseconds")
    @Expose
    private String _ExpiresSeconds;

    @SerializedName("id")
    @Expose
    private String _Id;

    @SerializedName("refreshToken")
    @Expose
    private String _RefreshToken;

    @SerializedName("role")
    @Expose
    private String _Role;

    @SerializedName("userId")
    @Expose
    private String _UserId;

    @SerializedName("userType")
    @Expose
    private String _UserType;

    @SerializedName("userTypeId")
    @Expose
    private String _UserTypeId;

    public String get_AccessToken() {
        return _AccessToken;
    }

    public void set_AccessToken(String _AccessToken) {
        this._AccessToken = _AccessToken;
    }

    public String get_AgentId() {
        return _AgentId;
    }

    public void set_AgentId(String _AgentId) {
        this._AgentId = _AgentId;
    }

    public String get_AgentName() {
        return _AgentName;
    }

    public void set_AgentName(String _AgentName) {
        this._AgentName = _AgentName;
    }

    public String get_AppId() {
        return _AppId;
    }

    public void set_AppId(String _AppId) {
        this._AppId = _AppId;
    }

    /**
     * Returns the raw text of the "expiresInMilliseconds" value, or null when that key was absent.
     */
    public String get_ExpiresSeconds() {
        return _ExpiresSeconds;
    }

    public void set_ExpiresSeconds(String _ExpiresSeconds) {
        this._ExpiresSeconds = _ExpiresSeconds;
    }

    public String get_Id() {
        return _Id;
    }

    public void set_Id(String _Id) {
        this._Id = _Id;
    }

    public String get_RefreshToken() {
        return _RefreshToken;
    }

    public void set_RefreshToken(String _RefreshToken) {
        this._RefreshToken = _RefreshToken;
    }

    public String get_Role() {
        return _Role;
    }

    public void set_Role(String _Role) {
        this._Role = _Role;
    }

    public String get_UserId() {
        return _UserId;
    }

    public void set_UserId(String _UserId) {
        this._UserId = _UserId;
    }

    public String get_UserType() {
        return _UserType;
    }

    public void set_UserType(String _UserType) {
        this._UserType = _UserType;
    }

    public String get_UserTypeId() {
        return _UserTypeId;
    }

    public void set_UserTypeId(String _UserTypeId) {
        this._UserTypeId = _UserTypeId;
    }
}
