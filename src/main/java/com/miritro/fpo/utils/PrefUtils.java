/*
 * Keeps app settings, permission markers and user session values as strings in one private
 * SharedPreferences file that is opened once when the class loads. Each key has a setter that
 * writes and commits immediately, a getter that returns null when nothing is stored, and a clear
 * method that removes it. Setters reuse the public static mEditor field, giving it a fresh editor
 * on every call, while clear methods use a local editor. No writes are batched: every call is a
 * separate synchronous commit.
 */
package com.miritro.fpo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.miritro.fpo.FPOApplication;

public class PrefUtils {

    /**
     * Every key below lives in this one file, so renaming it would leave previously saved values
     * unreachable.
     */
    private static final String APP_PREF_FILE_NAME = "miritro_fpo_app";

    /**
     * These hold whatever strings callers pass, not the system's permission state; each reads as
     * null until something is set.
     */
    private static final String APP_LOCATION_PERMISSION = "App_Location";
    private static final String APP_CAMERA_PERMISSION = "App_Camera";
    private static final String APP_STORAGE_PERMISSION = "App_Storage";
    private static final String APP_PHONE_PERMISSION = "App_Phone";

    /**
     * Flags are stored as strings too, so callers compare text rather than booleans.
     */
    private static final String APP_LOGIN_TYPE = "App_Login_Type";
    private static final String APP_PROFILE_USERNAME = "App_Profile_UserName";
    private static final String APP_PROFILE_ADDRESS = "App_Profile_Address";
    private static final String APP_PROFILE_DEPENDENTS = "App_Profile_Dependents";
    private static final String APP_LOCAL_LANGUAGE_FLAG = "App_Local_Language_Flag";
    private static final String APP_BANK_INFO_FLAG = "App_Bank_Info_Flag";
    private static final String APP_MARKET_PRICE_LISTING_FLAG = "App_Market_Price_Listing_Flag";

    /**
     * APP_LOGIN_USERNAME, APP_PROFILE_USERNAME and APP_USER_NAME are three separate entries, so
     * updating one name leaves the other two unchanged.
     */
    private static final String APP_LOGIN_FLAG = "App_Flag";
    private static final String APP_LOGIN_USERNAME = "App_UserName";
    private static final String APP_LOGIN_PASSWORD = "App_Password";
    private static final String APP_LOGIN_USER_ID = "App_UserId";
    private static final String APP_LOGIN_USER_KEY = "App_UserKey";
    private static final String APP_LOGIN_FARMER_ID = "App_FarmerId";
    private static final String APP_MARKET_PRICE_LISTING = "App_Market_Price_Listing";
    private static final String APP_TRADER_FARMER = "App_trader_farmer";
    private static final String APP_STATE_CODE = "App_State_Code";
    private static final String APP_USER_LANGUAGE_CODE = "App_user_language_code";
    /**
     * PhotoUtils.createImageFile writes APP_USER_PROFILE_FILE_PATH, not this key; the two paths
     * are independent.
     */
    private static final String APP_PROFILE_PHOTO_IMAGE_FILE_PATH = "App_Profile_Photo_Image_File_Path";
    private static final String APP_USER_PROFILE_FILE_PATH = "App_User_Profile_file_path";

    /**
     * These key strings lack the "App_" prefix used above but share the same file, so no two keys
     * anywhere in this class may have equal text.
     */
    private static final String APP_USER_MOBILE_NUMBER = "User_Mobile_Number";
    private static final String APP_USER_REGISTER = "User_Register";
    private static final String APP_USER_NAME = "User_Name";

    /**
     * Opened during class initialization, so FPOApplication.getInstance() must already return the
     * application the first time any PrefUtils member is used; a null there throws and makes the
     * class unusable.
     */
    private static final SharedPreferences mApplicationSharedPref =
            FPOApplication.getInstance().getSharedPreferences(APP_PREF_FILE_NAME, Context.MODE_PRIVATE);

    /**
     * Reassigned by every setter, so after a call it refers only to the last editor created; the
     * clear methods never touch it.
     */
    public static SharedPreferences.Editor mEditor = null;

    //All sets Methods
    public static void setStoragePermission(String mStorage) {
        // edit() returns a new editor; nothing is stored until commit() below runs.
        mEditor = mApplicationSharedPref.edit();
        mEditor.putString(APP_STORAGE_PERMISSION, mStorage);
        // commit() blocks until the value is written and returns a success flag, which is
        // discarded here.
        mEditor.commit();
    }

    public static void setCameraPermission(String mLocCamera) {
        mEditor = mApplicationSharedPref.edit();
        mEditor.putString(APP_CAMERA_PERMISSION, mLocCamera);
        mEditor.commit();
    }

    /**
     * Passing null to putString removes the key, so calling any setter with null acts like the
     * matching clear method.
     */
    public static void setApProfielUserName(String appUserName) {
        mEditor = mApplicationSharedPref.edit();
        mEditor.putString(APP_PROFILE_USERNAME, appUserName);
        mEditor.commit();
    }

    /**
     * Read back by getAppLoginType and removed by clearLoginType.
     */
    public static void setAppLoginType(String mLoginType) {
        mEditor = mApplicationSharedPref.edit();
        mEditor.putString(APP_LOGIN_TYPE, mLoginType);
        mEditor.commit();
    }

    public static void setLocationPermission(String mLocPermission) {
        mEditor = mApplicationSharedPref.edit();
        mEditor.putString(APP_LOCATION_PERMISSION, mLocPermission);
        mEditor.commit();
    }

    public static void setPhonePermission(String mLocPhone) {
        mEditor = mApplicationSharedPref.edit();
        mEditor.putString(APP_PHONE_PERMISSION, mLocPhone);
        mEditor.commit();
    }

    /**
     * After clearLoginFlag, getAppLoginFlag returns null rather than an empty or false string.
     */
    public static void setApLoginFlag(String mLoginFlag) {

        mEditor = mApplicationSharedPref.edit();
        mEditor.putString(APP_LOGIN_FLAG, mLoginFlag);
        mEditor.commit();
    }

    /**
     * Writes the login user name; setUserName and setApProfielUserName write different keys.
     */
    public static void setAppUserName(String mUser) {

        mEditor = mApplicationSharedPref.edit();
        mEditor.putString(APP_LOGIN_USERNAME, mUser);
        mEditor.commit();
    }

    public static void setAppPasword(String mPass) {

        mEditor = mApplicationSharedPref.edit();
        // Stored exactly as passed and returned unchanged by getAppPasword.
        mEditor.putString(APP_LOGIN_PASSWORD, mPass);
        mEditor.commit();
    }

    public static void setAppUserId(String mUserId) {

        // IDs are kept as text, so callers needing a number must parse the result of getAppUserId
        // themselves.
        mEditor = mApplicationSharedPref.edit();
        mEditor.putString(APP_LOGIN_USER_ID, mUserId);
        mEditor.commit();

    }

    public static void setAppUserKey(String mUserKey) {

        mEditor = mApplicationSharedPref.edit();
        mEditor.putString(APP_LOGIN_USER_KEY, mUserKey);
        mEditor.commit();
    }

    public static void setAppFarmerId(String mFarmerId) {

        // Same string storage as the user ID; getAppFarmerId returns null until this runs.
        mEditor = mApplicationSharedPref.edit();
        mEditor.putString(APP_LOGIN_FARMER_ID, mFarmerId);
        mEditor.commit();
    }

    public static void setAppProfielUserAddress(String address) {
        mEditor = mApplicationSharedPref.edit();
        mEditor.putString(APP_PROFILE_ADDRESS, address);
        mEditor.commit();
    }

    public static void setAppProfielDependents(String dependenst) {
        mEditor = mApplicationSharedPref.edit();
        mEditor.putString(APP_PROFILE_DEPENDENTS, dependenst);
        mEditor.commit();
    }

    public static void setLocalLanguageFlag(String localFlag) {
        mEditor = mApplicationSharedPref.edit();
        mEditor.putString(APP_LOCAL_LANGUAGE_FLAG, localFlag);
        mEditor.commit();

    }

    /**
     * Removed by clearBankInfoFlag, after which getBankInfoFlag returns null.
     */
    public static void setBankInfoFlag(String mBankInfo) {
        mEditor = mApplicationSharedPref.edit();
        mEditor.putString(APP_BANK_INFO_FLAG, mBankInfo);
        mEditor.commit();
    }

    public static void setMarketPriceListingFlag(String bankInfo) {
        mEditor = mApplicationSharedPref.edit();
        // Writes the flag key, which is separate from the listing content that
        // setMarketPriceListing stores.
        mEditor.putString(APP_MARKET_PRICE_LISTING_FLAG, bankInfo);
        mEditor.commit();
    }

    public static void setMarketPriceListing(String mPriceListing) {
        mEditor = mApplicationSharedPref.edit();
        // The whole listing is kept as one string, so any structure must be encoded by the caller
        // before storing and decoded after reading.
        mEditor.putString(APP_MARKET_PRICE_LISTING, mPriceListing);
        mEditor.commit();
    }

    public static void setAppTraderFarmer(String mTraderFarmer) {
        mEditor = mApplicationSharedPref.edit();
        mEditor.putString(APP_TRADER_FARMER, mTraderFarmer);
        mEditor.commit();
    }

    public static void setStateCode(String mStateCode) {
        mEditor = mApplicationSharedPref.edit();
        // Read back by getStateCode and removed by clearStateCode.
        mEditor.putString(APP_STATE_CODE, mStateCode);
        mEditor.commit();
    }

    public static void setUserlangcode(String mlangCode) {
        mEditor = mApplicationSharedPref.edit();
        // Removed by clearUserLanguageCode; the clear method's name differs from this setter's but
        // targets the same key.
        mEditor.putString(APP_USER_LANGUAGE_CODE, mlangCode);
        mEditor.commit();
    }

    public static void setAppProfilePhotoImageFilePath(String appUserProfilePhotoImageFilePath) {
        mEditor = mApplicationSharedPref.edit();
        mEditor.putString(APP_PROFILE_PHOTO_IMAGE_FILE_PATH, appUserProfilePhotoImageFilePath);
        mEditor.commit();
    }

    public static void setAppUserProfileFilePath(String mAppUserProfileFilePath) {
        mEditor = mApplicationSharedPref.edit();
        // PhotoUtils.createImageFile calls this with the absolute path of profile.jpg after a save
        // that encoded and closed without error.
        mEditor.putString(APP_USER_PROFILE_FILE_PATH, mAppUserProfileFilePath);
        mEditor.commit();
    }

    public static void setUserRegister(String mRegister) {
        mEditor = mApplicationSharedPref.edit();
        mEditor.putString(APP_USER_REGISTER, mRegister);
        mEditor.commit();
    }

    public static void setUserName(String mUserName) {
        mEditor = mApplicationSharedPref.edit();
        // Writes APP_USER_NAME, separate from both the login user name and the profile user name.
        mEditor.putString(APP_USER_NAME, mUserName);
        mEditor.commit();
    }

    public static void setUserMobileNumber(String mUserMobileNumber) {
        mEditor = mApplicationSharedPref.edit();
        // Kept as text, so leading zeros and a leading "+" are preserved.
        mEditor.putString(APP_USER_MOBILE_NUMBER, mUserMobileNumber);
        mEditor.commit();
    }

    //All gets Methods
    public static String getStoragePermission() {
        // null is the default, so this getter and every one below returns null for a key never set
        // or already cleared; callers must check before using the result.
        return mApplicationSharedPref.getString(APP_STORAGE_PERMISSION, null);
    }

    public static String getCameraPermission() {
        return mApplicationSharedPref.getString(APP_CAMERA_PERMISSION, null);
    }

    public static String getAppProfielUserName() {
        return mApplicationSharedPref.getString(APP_PROFILE_USERNAME, null);
    }

    public static String getAppLoginType() {
        return mApplicationSharedPref.getString(APP_LOGIN_TYPE, null);
    }

    public static String getLocationPermission() {
        return mApplicationSharedPref.getString(APP_LOCATION_PERMISSION, null);
    }

    public static String getPhonePermission() {
        return mApplicationSharedPref.getString(APP_PHONE_PERMISSION, null);
    }

    public static String getAppLoginFlag() {
        // Returns exactly the string last given to setApLoginFlag, so any "logged in" test is a
        // string comparison done by the caller.
        return mApplicationSharedPref.getString(APP_LOGIN_FLAG, null);
    }

    public static String getAppUserName() {
        // Returns the login user name, not the value stored by setUserName.
        return mApplicationSharedPref.getString(APP_LOGIN_USERNAME, null);
    }

    public static String getAppPasword() {
        return mApplicationSharedPref.getString(APP_LOGIN_PASSWORD, null);
    }

    public static String getAppUserId() {
        return mApplicationSharedPref.getString(APP_LOGIN_USER_ID, null);
    }

    public static String getAppUserKey() {
        return mApplicationSharedPref.getString(APP_LOGIN_USER_KEY, null);
    }

    public static String getAppFarmerId() {
        return mApplicationSharedPref.getString(APP_LOGIN_FARMER_ID, null);
    }

    public static String getAppProfielUserAddress() {
        return mApplicationSharedPref.getString(APP_PROFILE_ADDRESS, null);
    }

    public static String getAppProfielDependents() {
        return mApplicationSharedPref.getString(APP_PROFILE_DEPENDENTS, null);
    }

    public static String getLocalLanguageFlag() {
        return mApplicationSharedPref.getString(APP_LOCAL_LANGUAGE_FLAG, null);
    }

    public static String getBankInfoFlag() {
        return mApplicationSharedPref.getString(APP_BANK_INFO_FLAG, null);
    }

    public static String getMarketPriceListingFlag() {
        return mApplicationSharedPref.getString(APP_MARKET_PRICE_LISTING_FLAG, null);
    }

    public static String getMarketPriceListing() {
        // Returns the listing as the single string last stored, or null.
        return mApplicationSharedPref.getString(APP_MARKET_PRICE_LISTING, null);
    }

    public static String getAppTraderFarmer() {
        return mApplicationSharedPref.getString(APP_TRADER_FARMER, null);
    }

    public static String getStateCode() {
        return mApplicationSharedPref.getString(APP_STATE_CODE, null);
    }

    public static String getUserlangcode() {
        return mApplicationSharedPref.getString(APP_USER_LANGUAGE_CODE, null);
    }

    public static String getAppProfilePhotoImageFilePath() {
        return mApplicationSharedPref.getString(APP_PROFILE_PHOTO_IMAGE_FILE_PATH, null);
    }

    public static String getAppUserProfileFilePath() {
        // Only the path is stored; the file it names may have been deleted since, and this getter
        // does not check.
        return mApplicationSharedPref.getString(APP_USER_PROFILE_FILE_PATH, null);
    }

    public static String getUserRegister() {
        return mApplicationSharedPref.getString(APP_USER_REGISTER, null);
    }

    public static String getUserName() {
        // Reads APP_USER_NAME, not the login name that getAppUserName returns.
        return mApplicationSharedPref.getString(APP_USER_NAME, null);
    }

    public static String getUserMobileNumber() {
        return mApplicationSharedPref.getString(APP_USER_MOBILE_NUMBER, null);
    }

    //All Clear Methods
    public static void clearAppProfilePhotoImageFilePath() {
        // A local editor is used here, so mEditor keeps whatever a setter last assigned; removing
        // a key that is absent changes nothing.
        SharedPreferences.Editor editor = mApplicationSharedPref.edit();
        editor.remove(APP_PROFILE_PHOTO_IMAGE_FILE_PATH);
        // Like the setters, commit() writes synchronously and its result is ignored.
        editor.commit();
    }

    public static void clearAppUserProfileFilePath() {
        SharedPreferences.Editor editor = mApplicationSharedPref.edit();
        // Only the stored path is removed; the image file on disk stays.
        editor.remove(APP_USER_PROFILE_FILE_PATH);
        editor.commit();
    }

    public static void clearStoragePermission() {
        SharedPreferences.Editor editor = mApplicationSharedPref.edit();
        editor.remove(APP_STORAGE_PERMISSION);
        editor.commit();
    }

    public static void clearCameraPermission() {
        SharedPreferences.Editor editor = mApplicationSharedPref.edit();
        editor.remove(APP_CAMERA_PERMISSION);
        editor.commit();
    }

    public static void clearLocationPermission() {
        SharedPreferences.Editor editor = mApplicationSharedPref.edit();
        editor.remove(APP_LOCATION_PERMISSION);
        editor.commit();
    }

    public static void clearPhonePermission() {
        SharedPreferences.Editor editor = mApplicationSharedPref.edit();
        editor.remove(APP_PHONE_PERMISSION);
        editor.commit();
    }

    public static void clearProfielUserName() {
        SharedPreferences.Editor editor = mApplicationSharedPref.edit();
        editor.remove(APP_PROFILE_USERNAME);
        editor.commit();
    }

    public static void clearLoginType() {
        SharedPreferences.Editor editor = mApplicationSharedPref.edit();
        editor.remove(APP_LOGIN_TYPE);
        editor.commit();
    }

    public static void clearLoginFlag() {
        SharedPreferences.Editor editor = mApplicationSharedPref.edit();
        editor.remove(APP_LOGIN_FLAG);
        // getAppLoginFlag returns null after this.
        editor.commit();

    }

    public static void clearAppUserName() {
        SharedPreferences.Editor editor = mApplicationSharedPref.edit();
        editor.remove(APP_LOGIN_USERNAME);
        editor.commit();
    }

    public static void clearAppPasword() {
        SharedPreferences.Editor editor = mApplicationSharedPref.edit();
        // The password entry is removed from the file on this commit.
        editor.remove(APP_LOGIN_PASSWORD);
        editor.commit();
    }

    public static void clearAppUserId() {

        SharedPreferences.Editor editor = mApplicationSharedPref.edit();
        editor.remove(APP_LOGIN_USER_ID);
        editor.commit();
    }

    public static void clearAppUserKey() {

        SharedPreferences.Editor editor = mApplicationSharedPref.edit();
        editor.remove(APP_LOGIN_USER_KEY);
        editor.commit();
    }

    public static void clearAppFarmerId() {

        SharedPreferences.Editor editor = mApplicationSharedPref.edit();
        editor.remove(APP_LOGIN_FARMER_ID);
        editor.commit();
    }

    public static void clearProfielUserAddress() {
        SharedPreferences.Editor editor = mApplicationSharedPref.edit();
        editor.remove(APP_PROFILE_ADDRESS);
        editor.commit();
    }

    public static void clearProfielDependents() {
        SharedPreferences.Editor editor = mApplicationSharedPref.edit();
        editor.remove(APP_PROFILE_DEPENDENTS);
        editor.commit();
    }

    public static void clearLocalLanguageFlag() {
        SharedPreferences.Editor editor = mApplicationSharedPref.edit();
        editor.remove(APP_LOCAL_LANGUAGE_FLAG);
        editor.commit();

    }

    public static void clearBankInfoFlag() {
        SharedPreferences.Editor editor = mApplicationSharedPref.edit();
        editor.remove(APP_BANK_INFO_FLAG);
        editor.commit();
    }

    public static void clearMarketPriceListingFlag() {
        SharedPreferences.Editor editor = mApplicationSharedPref.edit();
        editor.remove(APP_MARKET_PRICE_LISTING_FLAG);
        editor.commit();
    }

    public static void clearMarketPriceListing() {
        SharedPreferences.Editor editor = mApplicationSharedPref.edit();
        // Removes only the listing content; the separate listing flag stays until
        // clearMarketPriceListingFlag runs.
        editor.remove(APP_MARKET_PRICE_LISTING);
        editor.commit();
    }

    public static void clearAppTraderFarmer() {
        SharedPreferences.Editor editor = mApplicationSharedPref.edit();
        editor.remove(APP_TRADER_FARMER);
        editor.commit();
    }

    public static void clearStateCode() {
        SharedPreferences.Editor editor = mApplicationSharedPref.edit();
        editor.remove(APP_STATE_CODE);
        editor.commit();
    }

    public static void clearUserLanguageCode() {
        SharedPreferences.Editor editor = mApplicationSharedPref.edit();
        // Clears the key written by setUserlangcode.
        editor.remove(APP_USER_LANGUAGE_CODE);
        editor.commit();
    }

    public static void clearUserRegister() {
        SharedPreferences.Editor editor = mApplicationSharedPref.edit();
        editor.remove(APP_USER_REGISTER);
        editor.commit();
    }

    public static void clearUserName() {
        SharedPreferences.Editor editor = mApplicationSharedPref.edit();
        editor.remove(APP_USER_NAME);
        editor.commit();
    }

    public static void clearUserMobileNumber() {
        SharedPreferences.Editor editor = mApplicationSharedPref.edit();
        editor.remove(APP_USER_MOBILE_NUMBER);
        // Like every clear method, removes only its own key.
        editor.commit();
    }

}
