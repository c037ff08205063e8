/*
 * Gson holder for one user record in the login reply, mapping user_key, login_id, user_id,
 * farmer_id and is_active. Every value is held as a String.
 */
package com.miritro.fpo.transaction.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Status_response_login_values {	
		
		@SerializedName("user_key")
	    @Expose
	    private String UserKey;
		
		public String getUserKey ()
		{
			return UserKey;
		}

		public void setUserKey (String userkey)
		{
			this.UserKey  = userkey;
		}
		
		@SerializedName("login_id")
	    @Expose
	    private String Login_Id;
		
		public String getLogin_Id ()
		{
			return Login_Id;
		}

		public void setLogin_Id  (String str)
		{
			this.Login_Id  = str;
		}
		
		@SerializedName("user_id")
	    @Expose
	    private String User_Id;
		
		public String getUser_Id()
		{
			return User_Id;
		}

		public void setUser_Id(String str)
		{
			this.User_Id = str;
		}
		
		@SerializedName("farmer_id")
	    @Expose
	    private String Farmer_Id;
		
		public String getFarmer_Id()
		{
			return Farmer_Id;
		}

		public void setFarmer_Id(String str)
		{
			this.Farmer_Id = str;
		}
		
		/**
		 * "is_active" is kept as raw text, so callers must compare the string themselves; a JSON
		 * boolean or number here would be read as its text form.
		 */
		@SerializedName("is_active")
	    @Expose
	    private String Active_Status;
		
		public String getActive_Status()
		{
			return Active_Status;
		}

		public void setActive_Status(String str)
		{
			this.Active_Status  = str;
		}
	
}
