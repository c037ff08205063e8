/*
 * Stores farmer basic-profile records in the SQLite table Farmer_Basic_Info, with one text column
 * per profile field and an autoincrement local_Id key. Add, update and read open the database
 * through openDatabase, which builds a fresh DataBaseHelper from the application instance and
 * keeps the writable handle in a static field, then close that handle in a finally block. Inserts
 * and reads map each field of BasicInfo_Master_FpoFarmer to or from a column named in
 * BasicInfoMasterColumn. Update and single-row delete pick their row from
 * FPOApplication.get_BasicInfoMasterId(), so that value has to name the intended farmer before
 * either is called.
 */
package com.miritro.fpo.database.profile_fpo_farmer;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.database.DataBaseHelper;
import com.miritro.fpo.database.profile_fpo_farmer.model.BasicInfo_Master_FpoFarmer;

import java.util.ArrayList;
import java.util.List;

public class BasicInfo_Provider_FpoFarmer {
    /**
     * Shared by every static method; openDatabase overwrites it before each use, so the helper
     * built by the constructor is replaced on the first add, update or read.
     */
    private static DataBaseHelper dataHelper;
    /**
     * Writable handle set by openDatabase and closed by closeDatabase; each method that uses it
     * opens it first, because the previous call's finally block closed it.
     */
    private static SQLiteDatabase sqLiteDatabase;
    /**
     * Holds the cursor of the latest get_BasicInfo call so that its finally block can close it.
     */
    static Cursor basicInfoCursor;

    /**
     * Only sets the shared helper; the static methods do not need an instance, because
     * openDatabase builds its own helper.
     */
    public BasicInfo_Provider_FpoFarmer(Activity activity_mainScreen) {
        dataHelper = new DataBaseHelper(activity_mainScreen);
    }

    /**
     * Schema for the table. Every column except local_Id is text, so dependents, age and date of
     * birth are stored as strings. The table name here must match the literal that each insert,
     * update, query and delete below uses.
     */
    public static final String CREATE_BASIC_INFO_TABLE = "create table Farmer_Basic_Info(" +
            BasicInfoMasterColumn.F_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
            BasicInfoMasterColumn.FARMER_NAME + " TEXT," +
            BasicInfoMasterColumn.ALIAS_NAME + " text," +
            BasicInfoMasterColumn.FATHER_NAME_SPOUSE_NAME + " text," +
            BasicInfoMasterColumn.DEPENDENTS + " text," +
            BasicInfoMasterColumn.MOBILENUMBER + " text," +
            BasicInfoMasterColumn.AADHAARNUMBER + " text," +
            BasicInfoMasterColumn.PINCODE + " text," +
            BasicInfoMasterColumn.STATE + " text," +
            BasicInfoMasterColumn.DISTRICT + " text," +
            BasicInfoMasterColumn.BLOCK + " text," +
            BasicInfoMasterColumn.GRAM_PANCHAYAT + " text," +
            BasicInfoMasterColumn.VILLAGE + " text," +
            BasicInfoMasterColumn.STREET + " text," +
            BasicInfoMasterColumn.DOOR_NUMBER + " text," +
            BasicInfoMasterColumn.DOB + " text," +
            BasicInfoMasterColumn.AGE + " text," +
            BasicInfoMasterColumn.INCOME_CATEGORY + " text," +
            BasicInfoMasterColumn.PROMOTER + " text" +
            ")";

    /**
     * Each call creates a new helper and obtains a writable database into the static field,
     * replacing any earlier handle.
     */
    public static void openDatabase()
    {
        dataHelper = new DataBaseHelper(FPOApplication.getInstance());
        dataHelper.onOpen(sqLiteDatabase);
        sqLiteDatabase = dataHelper.getWritableDatabase();
    }

    /**
     * Does nothing when no handle was opened or it is already closed, so the finally blocks can
     * call it even after openDatabase itself failed.
     */
    public static void closeDatabase(){
        if(sqLiteDatabase != null && sqLiteDatabase.isOpen()){
            sqLiteDatabase.close();
        }
    }

    /**
     * Inserts one row; local_Id is left out of the values so SQLite assigns the next key. Returns
     * true only when insert reports a row id, and false when insert returns -1 or an exception is
     * caught; the database is closed in either case.
     */
    public static boolean addBasicInfo(BasicInfo_Master_FpoFarmer tbl_masterInfo1) {
        boolean mFlag = false;
        try{
            openDatabase();
            ContentValues values = new ContentValues();
            values.put(BasicInfoMasterColumn.FARMER_NAME, tbl_masterInfo1.get_FarmerName());
            values.put(BasicInfoMasterColumn.ALIAS_NAME, tbl_masterInfo1.get_AliasName());
            values.put(BasicInfoMasterColumn.FATHER_NAME_SPOUSE_NAME, tbl_masterInfo1.get_FartherName_SpouseName());
            values.put(BasicInfoMasterColumn.DEPENDENTS, tbl_masterInfo1.get_Dependents());
            values.put(BasicInfoMasterColumn.MOBILENUMBER, tbl_masterInfo1.get_MobileNumber());
            values.put(BasicInfoMasterColumn.AADHAARNUMBER, tbl_masterInfo1.get_AadhaarNumber());
            values.put(BasicInfoMasterColumn.PINCODE, tbl_masterInfo1.get_Pincode());
            values.put(BasicInfoMasterColumn.STATE, tbl_masterInfo1.get_State());
            values.put(BasicInfoMasterColumn.DISTRICT, tbl_masterInfo1.get_District());
            values.put(BasicInfoMasterColumn.BLOCK, tbl_masterInfo1.get_Block());
            values.put(BasicInfoMasterColumn.GRAM_PANCHAYAT, tbl_masterInfo1.get_GramPanchayat());
            values.put(BasicInfoMasterColumn.VILLAGE, tbl_masterInfo1.get_Village());
            values.put(BasicInfoMasterColumn.STREET, tbl_masterInfo1.get_Street());
            values.put(BasicInfoMasterColumn.DOOR_NUMBER, tbl_masterInfo1.get_DoorNumber());
            values.put(BasicInfoMasterColumn.DOB, tbl_masterInfo1.get_Dob());
            values.put(BasicInfoMasterColumn.AGE, tbl_masterInfo1.get_Age());
            values.put(BasicInfoMasterColumn.INCOME_CATEGORY, tbl_masterInfo1.get_IncomeCategory());
            values.put(BasicInfoMasterColumn.PROMOTER, tbl_masterInfo1.get_Promoter());

            // insert reports a failed write by returning -1 rather than by throwing, hence the
            // check below.
            long id = sqLiteDatabase.insert("Farmer_Basic_Info", null, values);

            if (id != -1) {
                mFlag = true;
            }
        }catch (Exception e){
            e.printStackTrace();
            // The finally block still closes the database before this false reaches the caller.
            return false;
        }
        finally {
            closeDatabase();
        }
        return mFlag;
    }

    /**
     * The row is chosen by FPOApplication.get_BasicInfoMasterId(), not by any id carried in the
     * argument. The result is true after the update runs, even when no row matched, and false only
     * when an exception was caught.
     */
    public static boolean update_BasicInfo(BasicInfo_Master_FpoFarmer tbl_masterInfo1) {
        boolean mFlag = true;
        try{
            openDatabase();
            ContentValues values = new ContentValues();
            values.put(BasicInfoMasterColumn.FARMER_NAME, tbl_masterInfo1.get_FarmerName());
            values.put(BasicInfoMasterColumn.ALIAS_NAME, tbl_masterInfo1.get_AliasName());
            values.put(BasicInfoMasterColumn.FATHER_NAME_SPOUSE_NAME, tbl_masterInfo1.get_FartherName_SpouseName());
            values.put(BasicInfoMasterColumn.DEPENDENTS, tbl_masterInfo1.get_Dependents());
            values.put(BasicInfoMasterColumn.MOBILENUMBER, tbl_masterInfo1.get_MobileNumber());
            values.put(BasicInfoMasterColumn.AADHAARNUMBER, tbl_masterInfo1.get_AadhaarNumber());
            values.put(BasicInfoMasterColumn.PINCODE, tbl_masterInfo1.get_Pincode());
            values.put(BasicInfoMasterColumn.STATE, tbl_masterInfo1.get_State());
            values.put(BasicInfoMasterColumn.DISTRICT, tbl_masterInfo1.get_District());
            values.put(BasicInfoMasterColumn.BLOCK, tbl_masterInfo1.get_Block());
            values.put(BasicInfoMasterColumn.GRAM_PANCHAYAT, tbl_masterInfo1.get_GramPanchayat());
            values.put(BasicInfoMasterColumn.VILLAGE, tbl_masterInfo1.get_Village());
            values.put(BasicInfoMasterColumn.STREET, tbl_masterInfo1.get_Street());
            values.put(BasicInfoMasterColumn.DOOR_NUMBER, tbl_masterInfo1.get_DoorNumber());
            values.put(BasicInfoMasterColumn.DOB, tbl_masterInfo1.get_Dob());
            values.put(BasicInfoMasterColumn.AGE, tbl_masterInfo1.get_Age());
            values.put(BasicInfoMasterColumn.INCOME_CATEGORY, tbl_masterInfo1.get_IncomeCategory());
            values.put(BasicInfoMasterColumn.PROMOTER, tbl_masterInfo1.get_Promoter());

            // The id is concatenated into the where clause, so id 5 gives local_Id=5. All eighteen
            // data columns are overwritten, and a null getter value stores null.
            sqLiteDatabase.update("Farmer_Basic_Info", values, BasicInfoMasterColumn.F_ID + "=" + FPOApplication.get_BasicInfoMasterId(), null);
        }catch (Exception e){
            e.printStackTrace();
            mFlag = false;
        }
        finally {
            closeDatabase();
        }
        return mFlag;
    }

    /**
     * Reads every row and every column in the database's default order and returns one model per
     * row. An empty table gives an empty list, and any exception gives null, so the caller can
     * tell "no farmers" apart from "read failed".
     */
    public static List<BasicInfo_Master_FpoFarmer> get_BasicInfo() {
        BasicInfo_Master_FpoFarmer tbl_masterInfo1 = null;
        List<BasicInfo_Master_FpoFarmer> get_FarmImplements_details = null;
        try{
            openDatabase();
            get_FarmImplements_details = new ArrayList<BasicInfo_Master_FpoFarmer>();
            basicInfoCursor = sqLiteDatabase.query("Farmer_Basic_Info"
                    , null
                    , null, null
                    , null, null, null);
            // moveToFirst is false for zero rows, which skips the loop. Otherwise the do-while
            // runs once per row, so two stored farmers yield a list of size two.
            if (basicInfoCursor.moveToFirst())
                do {
                    // Columns are looked up by name, so reading does not depend on the column
                    // order in CREATE_BASIC_INFO_TABLE.
                    int f_id = basicInfoCursor.getInt(basicInfoCursor.getColumnIndex(BasicInfoMasterColumn.F_ID));
                    String FarmerName = basicInfoCursor.getString(basicInfoCursor.getColumnIndex(BasicInfoMasterColumn.FARMER_NAME));
                    String AliasName = basicInfoCursor.getString(basicInfoCursor.getColumnIndex(BasicInfoMasterColumn.ALIAS_NAME));
                    String Father_SpouseName = basicInfoCursor.getString(basicInfoCursor.getColumnIndex(BasicInfoMasterColumn.FATHER_NAME_SPOUSE_NAME));
                    String Dependents = basicInfoCursor.getString(basicInfoCursor.getColumnIndex(BasicInfoMasterColumn.DEPENDENTS));
                    String MobileNumber = basicInfoCursor.getString(basicInfoCursor.getColumnIndex(BasicInfoMasterColumn.MOBILENUMBER));
                    String AadhaarNumber = basicInfoCursor.getString(basicInfoCursor.getColumnIndex(BasicInfoMasterColumn.AADHAARNUMBER));
                    String Pincode = basicInfoCursor.getString(basicInfoCursor.getColumnIndex(BasicInfoMasterColumn.PINCODE));
                    String State = basicInfoCursor.getString(basicInfoCursor.getColumnIndex(BasicInfoMasterColumn.STATE));
                    String District = basicInfoCursor.getString(basicInfoCursor.getColumnIndex(BasicInfoMasterColumn.DISTRICT));
                    String Block = basicInfoCursor.getString(basicInfoCursor.getColumnIndex(BasicInfoMasterColumn.BLOCK));
                    String GramPanchayat = basicInfoCursor.getString(basicInfoCursor.getColumnIndex(BasicInfoMasterColumn.GRAM_PANCHAYAT));
                    String Village = basicInfoCursor.getString(basicInfoCursor.getColumnIndex(BasicInfoMasterColumn.VILLAGE));
                    String Street = basicInfoCursor.getString(basicInfoCursor.getColumnIndex(BasicInfoMasterColumn.STREET));
                    String DoorNumber = basicInfoCursor.getString(basicInfoCursor.getColumnIndex(BasicInfoMasterColumn.DOOR_NUMBER));
                    String Dob = basicInfoCursor.getString(basicInfoCursor.getColumnIndex(BasicInfoMasterColumn.DOB));
                    String Age = basicInfoCursor.getString(basicInfoCursor.getColumnIndex(BasicInfoMasterColumn.AGE));
                    String IncomeCatg = basicInfoCursor.getString(basicInfoCursor.getColumnIndex(BasicInfoMasterColumn.INCOME_CATEGORY));
                    String Promoter = basicInfoCursor.getString(basicInfoCursor.getColumnIndex(BasicInfoMasterColumn.PROMOTER));

                    tbl_masterInfo1 = new BasicInfo_Master_FpoFarmer(f_id, FarmerName, AliasName,
                            Father_SpouseName, Dependents, MobileNumber,
                            AadhaarNumber, Pincode, State,
                            District, Block, GramPanchayat,
                            Village, Street, DoorNumber,
                            Dob, Age, IncomeCatg, Promoter);
                    get_FarmImplements_details.add(tbl_masterInfo1);
                } while (basicInfoCursor.moveToNext());

        }catch (Exception e){
            e.printStackTrace();
            return null;
        }finally{
            // The cursor is closed before the database it reads from.
            if (basicInfoCursor != null) {
                basicInfoCursor.close();
            }
            closeDatabase();
        }
        return get_FarmImplements_details;
    }

    /**
     * Deletes the row whose local_Id equals FPOApplication.get_BasicInfoMasterId(), passed as a
     * bind argument, so id 7 becomes the string "7". It returns true in every case, including when
     * no row matched or an exception was caught.
     */
    public static boolean delete_BasicInfo() {
        boolean isDeleted=true;
        try {
            // Opens through DataBaseHelper.getInstance rather than openDatabase, and keeps the
            // handle in a local variable that shadows the static field.
            SQLiteDatabase sqLiteDatabase = DataBaseHelper.getInstance(FPOApplication.getInstance()).getWritableDatabase();
            sqLiteDatabase.delete("Farmer_Basic_Info", BasicInfoMasterColumn.F_ID + "= ?",
                    new String[]{String.valueOf(FPOApplication.get_BasicInfoMasterId())});
        }catch (Exception e){
            e.printStackTrace();
        }finally{
            closeDatabase();
        }

        return isDeleted;
    }

    /**
     * Empties the table, because a null where clause matches every row. It returns true every
     * time, even when an exception was caught.
     */
    public static boolean delete_MasterBasicInfo() {
        try {
            SQLiteDatabase sqLiteDatabase = DataBaseHelper.getInstance(FPOApplication.getInstance()).getWritableDatabase();
            sqLiteDatabase.delete("Farmer_Basic_Info", null,
                    null);
        }catch (Exception e){
            e.printStackTrace();
        }finally{
            closeDatabase();
        }
        return true;
    }

    /**
     * Column names read both by CREATE_BASIC_INFO_TABLE and by every statement here, which keeps
     * the schema and the queries in step.
     */
    public interface BasicInfoMasterColumn
    {
        /**
         * Autoincrement key; update and delete match rows on it.
         */
        String F_ID = "local_Id";
        String FARMER_NAME = "Farmer_Name";
        String ALIAS_NAME = "Alias_Name";
        String FATHER_NAME_SPOUSE_NAME = "Father_Name_Spouse_Name";
        String DEPENDENTS = "Dependents";
        String MOBILENUMBER = "MobileNumber";
        String AADHAARNUMBER = "AadhaarNumber";

        String PINCODE = "Pincode";
        String STATE = "State";
        String DISTRICT = "District";
        String BLOCK = "Block";
        String GRAM_PANCHAYAT = "Gram_Panchayat";
        String VILLAGE = "Village";
        String STREET = "Street";
        String DOOR_NUMBER = "Door_Number";
        String DOB = "Dob";
        String AGE = "Age";
        String INCOME_CATEGORY = "Income_Category";
        String PROMOTER = "Promoter";
    }
}
