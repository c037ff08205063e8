/*
 * Holds process-wide state in one Application object whose static fields carry user, location and
 * screen-selection values, so any activity or fragment can read or write them through static
 * getters and setters without passing them along. onCreate runs once at process start: it records
 * the instance, the main-thread Handler and the application context, installs the font override,
 * gets the TransactionManager, clears PublicVariables, initialises the database helper and picks
 * the shared typeface from the saved language code. Network calls go through one Volley
 * RequestQueue, created lazily and reached through getInstance().addToRequestQueue. The static
 * values last only as long as the process and start as null, zero or false unless a field below
 * gives an initializer.
 */
package com.miritro.fpo;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.database.DataBaseHelper;
import com.miritro.fpo.model.DataModel_Item;
import com.miritro.fpo.transaction.TransactionManager;
import com.miritro.fpo.utils.GetTypeface;
import com.miritro.fpo.utils.PrefUtils;
import com.miritro.fpo.view.fragment.labour.utils.TypefaceUtil;

import java.util.ArrayList;

public class FPOApplication extends Application {

    /**
     * Shared typeface that list adapters pass to setTypeface when they bind text; it stays null
     * until the last step of onCreate assigns it.
     */
    public static Typeface _TypeFace = null;
    public static String _Dependent_Name = null;
    public static String _SavedPincode = null;
    /**
     * Set from onCreate through setAppContext; getAppContext returns null if it is called before
     * that.
     */
    private static Context mAppContext;

    /**
     * Application Instance
     */
    private static FPOApplication mAapplicaiton;

    /**
     * Handle data models
     */
    private static ArrayList<DataModel_Item> dataModel_items;
    /**
     * Lists are stored by reference: the setter keeps the caller's list and the getter hands back
     * that same object, so a change made through either side is seen by every reader.
     */
    private static ArrayList<DataModel_Item> _Method_of_irrigationdataModel_items;
    private static String _UserProfileName;
    private static String _UserFatherSpouseName;
    private static String _UserAadharNumber;
    private static String _MobileNumber;
    private static String _UserDependents;
    private static String _UserProfileAddress;
    private static String _UserName;
    /**
     * Starts false and changes only through set_FpoLogin; because it is static, it resets to false
     * whenever the process is restarted.
     */
    private static boolean _FpoLogin = false;
    private static String _State;
    private static String _District;
    private static String _Taluk;
    private static String _GetTypeOfMethod;
    /**
     * Boxed Double that starts at 0.0, but the setter also accepts null, so a caller that unboxes
     * get_LandMeasurement() into a double must expect a NullPointerException after null has been
     * stored.
     */
    private static Double _LandMeasurement = 0.0;
    private static String _Latitude;
    private static String _Longtitude;
    private static String _Pincode;
    private static String _FPO_FarmerName = null;
    private static String _UserAliasName;
    /**
     * Primitive ints, so these read as 0 until their setters are first called.
     */
    private static int _SelectedMenuItem;
    private static String _UserDistrictName;
    private static String _UserStateName;
    private static String _Usertype;
    private static String _CropCategoryId;
    private static int _FarmerReport_Selected_Month;
    private static int _FarmerReport_Selected_Year;
    private static String _LandId_Selected;
    private static String _BasicInfoMasterId;
    private static boolean _GetAddressFlag;
    private static String _ProfileViewList;
    /**
     * Created in onCreate, which runs on the main thread, so the no-argument Handler posts to the
     * main looper; getHandler returns null before onCreate.
     */
    protected static Handler mainHandler;
    private static boolean _ItemDeletedbackStack;
    private static boolean _SnackBar_FpoFarmer = false;

    public static ArrayList<DataModel_Item> get_Method_of_irrigationdataModel_items() {
        return _Method_of_irrigationdataModel_items;
    }

    public static void set_Method_of_irrigationdataModel_items(ArrayList<DataModel_Item> method_of_irrigationdataModel_items) {
        _Method_of_irrigationdataModel_items = method_of_irrigationdataModel_items;
    }

    public static String get_ProfileViewList() {
        return _ProfileViewList;
    }

    public static void set_ProfileViewList(String profileViewList) {
        _ProfileViewList = profileViewList;
    }

    public static boolean is_GetAddressFlag() {
        return _GetAddressFlag;
    }

    public static void set_GetAddressFlag(boolean getAddressFlag) {
        _GetAddressFlag = getAddressFlag;
    }

    public static String get_LandId_Selected() {
        return _LandId_Selected;
    }

    public static void set_LandId_Selected(String landId_Selected) {
        _LandId_Selected = landId_Selected;
    }

    public static int get_FarmerReport_Selected_Month() {
        return _FarmerReport_Selected_Month;
    }

    public static void set_FarmerReport_Selected_Month(int farmerReport_Selected_Month) {
        _FarmerReport_Selected_Month = farmerReport_Selected_Month;
    }

    public static int get_FarmerReport_Selected_Year() {
        return _FarmerReport_Selected_Year;
    }

    public static void set_FarmerReport_Selected_Year(int farmerReport_Selected_Year) {
        _FarmerReport_Selected_Year = farmerReport_Selected_Year;
    }

    public static String get_CropCategoryId() {
        return _CropCategoryId;
    }

    public static void set_CropCategoryId(String cropCategoryId) {
        _CropCategoryId = cropCategoryId;
    }

    public static String get_Usertype() {
        return _Usertype;
    }

    public static void set_Usertype(String usertype) {
        _Usertype = usertype;
    }

    public static String get_UserStateName() {
        return _UserStateName;
    }

    public static void set_UserStateName(String userStateName) {
        _UserStateName = userStateName;
    }

    public static String get_UserDistrictName() {
        return _UserDistrictName;
    }

    public static void set_UserDistrictName(String userDistrictName) {
        _UserDistrictName = userDistrictName;
    }

    public static String get_UserAliasName() {
        return _UserAliasName;
    }

    public static void set_UserAliasName(String userAliasName) {
        _UserAliasName = userAliasName;
    }

    /**
     * Returns the object recorded at the start of onCreate, or null if it is called earlier, for
     * example from attachBaseContext.
     */
    public static FPOApplication getInstance() {
        return mAapplicaiton;
    }

    /**
     * Built on the first call to getRequestQueue and reused for every later request.
     */
    private RequestQueue mRequestQueue;

    /**
     * Assigned in onCreate; getTransactionManager returns null before then.
     */
    private TransactionManager mTransactionManager;

    public static String get_UserProfileName() {
        return _UserProfileName;
    }

    public static void set_UserProfileName(String userProfileName) {
        _UserProfileName = userProfileName;
    }

    public static String get_UserProfileAddress() {
        return _UserProfileAddress;
    }

    public static void set_UserProfileAddress(String userProfileAddress) {
        _UserProfileAddress = userProfileAddress;
    }


    public static String get_UserFatherSpouseName() {
        return _UserFatherSpouseName;
    }

    public static void set_UserFatherSpouseName(String userFatherSpouseName) {
        _UserFatherSpouseName = userFatherSpouseName;
    }

    public static String get_UserAadharNumber() {
        return _UserAadharNumber;
    }

    public static void set_UserAadharNumber(String userAadharNumber) {
        _UserAadharNumber = userAadharNumber;
    }

    public static String get_MobileNumber() {
        return _MobileNumber;
    }

    public static void set_MobileNumber(String mobileNumber) {
        _MobileNumber = mobileNumber;
    }

    public static String get_UserDependents() {
        return _UserDependents;
    }

    public static void set_UserDependents(String userDependents) {
        _UserDependents = userDependents;
    }

    public static Double get_LandMeasurement() {
        return _LandMeasurement;
    }

    public static void set_LandMeasurement(Double landMeasurement) {
        _LandMeasurement = landMeasurement;
    }

    public static String get_State() {
        return _State;
    }

    public static void set_State(String state) {
        _State = state;
    }

    public static String get_GetTypeOfMethod() {
        return _GetTypeOfMethod;
    }

    public static void set_GetTypeOfMethod(String getTypeOfMethod) {
        _GetTypeOfMethod = getTypeOfMethod;
    }

    public static String get_District() {
        return _District;
    }

    public static void set_District(String district) {
        _District = district;
    }

    public static String get_Taluk() {
        return _Taluk;
    }

    public static void set_Taluk(String taluk) {
        _Taluk = taluk;
    }

    public static boolean is_FpoLogin() {
        return _FpoLogin;
    }

    /**
     * The parameter has the same name as the field, so the assignment must name the class or it
     * would write the parameter to itself.
     */
    public static void set_FpoLogin(boolean _FpoLogin) {
        FPOApplication._FpoLogin = _FpoLogin;
    }

    public static String get_UserName() {
        return _UserName;
    }

    public static void set_UserName(String userName) {
        _UserName = userName;
    }

    public static Handler getHandler() {
        return mainHandler;
    }

    public static ArrayList<DataModel_Item> getDataModel_items() {
        return dataModel_items;
    }

    public static void setDataModel_items(ArrayList<DataModel_Item> dataModel_items) {
        FPOApplication.dataModel_items = dataModel_items;
    }

    /**
     * Getter methods to get the public
     * variables from other activities
     */
    public static String get_Pincode() {
        return _Pincode;
    }

    public static void set_Pincode(String _Pincode) {
        FPOApplication._Pincode = _Pincode;
    }

    public static String get_SavedPincode() {
        return _SavedPincode;
    }

    public static void set_SavedPincode(String _SavedPincode) {
        FPOApplication._SavedPincode = _SavedPincode;
    }

    public static String get_Latitude() {
        return _Latitude;
    }

    public static void set_Latitude(String _Latitude) {
        FPOApplication._Latitude = _Latitude;
    }

    public static String get_Longtitude() {
        return _Longtitude;
    }

    public static void set_Longtitude(String _Longtitude) {
        FPOApplication._Longtitude = _Longtitude;
    }

    public static String get_FPO_FarmerName() {
        return _FPO_FarmerName;
    }

    public static void set_FPO_FarmerName(String FPOFarmerName) {
        _FPO_FarmerName = FPOFarmerName;
    }

    public static boolean is_ItemDeletedbackStack() {
        return _ItemDeletedbackStack;
    }

    /**
     * Writes the flag that is_ItemDeletedbackStack returns.
     */
    public static void set_ItemDeletedbackStaock(boolean _ItemDeletedbackStaock) {
        FPOApplication._ItemDeletedbackStack = _ItemDeletedbackStaock;
    }

    public static String get_BasicInfoMasterId() {
        return _BasicInfoMasterId;
    }

    public static void set_BasicInfoMasterId(String mBasicInfoMasterId) {
        _BasicInfoMasterId = mBasicInfoMasterId;
    }

    public static String get_Dependent_Name() {
        return _Dependent_Name;
    }

    public static void set_Dependent_Name(String _Dependent_Name) {
        FPOApplication._Dependent_Name = _Dependent_Name;
    }

    public static boolean is_SnackBar_FpoFarmer() {
        return _SnackBar_FpoFarmer;
    }

    public static void set_SnackBar_FpoFarmer(boolean _SnackBar_FpoFarmer) {
        FPOApplication._SnackBar_FpoFarmer = _SnackBar_FpoFarmer;
    }

    public static int get_SelectedMenuItem() {
        return _SelectedMenuItem;
    }

    public static void set_SelectedMenuItem(int _SelectedMenuItem) {
        FPOApplication._SelectedMenuItem = _SelectedMenuItem;
    }

    public static Context getAppContext() {
        return mAppContext;
    }

    /**
     * Builds the queue on the first call from the application context, which ties it to the app's
     * lifetime instead of a single screen; every later call returns the same queue.
     */
    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }

        return mRequestQueue;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install has to run here, after super.attachBaseContext and before onCreate, so
        // that classes in secondary dex files can be loaded by everything that runs afterwards.
        MultiDex.install(this);
    }

    /***
     * Method used to get an instance
     * of the transactionManager instance
     *
     * @return TransactionManager
     */
    public TransactionManager getTransactionManager() {
        return mTransactionManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Stored first so getInstance returns this object for the rest of this method and for
        // everything that runs after it.
        mAapplicaiton = this;
        // Normal app init code...
        mainHandler = new Handler();
        // The application context is stored statically for getAppContext; unlike an activity
        // context, it lives as long as the process.
        setAppContext(getApplicationContext());

        // Gives TypefaceUtil a font name and an asset path under fonts/ for its default-font
        // override; this happens once, before any activity is created.
        TypefaceUtil.overrideFont(getApplicationContext(), "cario", "fonts/Cairo_Regular.ttf");

        /*
        Get an instance of the TransactionManager
         */
        mTransactionManager = TransactionManager.getInstance(this);

        /*
        Clear the public variables
         */
        PublicVariables.clearPublicVariables();
        // One shared helper is initialised with the application context during start-up, before
        // any screen is shown.
        final DataBaseHelper thisDatabaseHelper = DataBaseHelper.getInstance(this);
        thisDatabaseHelper.init(getApplicationContext());
        // System.out output goes to logcat on Android, so this logs the saved language code at
        // every start.
        System.out.println("Language Code " + PrefUtils.getUserlangcode());
        // The typeface comes from the saved language code, and this method picks it only once per
        // process.
        _TypeFace = GetTypeface.getTypeface(this,PrefUtils.getUserlangcode());
    }

    public void setAppContext(Context mAppContext) {
        FPOApplication.mAppContext = mAppContext;
    }

    /**
     * A null or empty tag falls back to VolleyLog.TAG; requests that share a tag can be cancelled
     * together with RequestQueue.cancelAll(tag).
     */
    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // set the default tag if tag is empty
        req.setTag(TextUtils.isEmpty(tag) ? VolleyLog.TAG : tag);
        // Goes through getRequestQueue instead of the field so that the queue is created when this
        // is the first request.
        getRequestQueue().add(req);
    }

}
