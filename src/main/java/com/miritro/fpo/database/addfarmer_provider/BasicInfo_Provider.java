/*
 * Keeps farmer basic-profile records in a local SQLite table named Farmer_Basic_Info and turns its
 * rows back into BasicInfo_Master objects. The add, get and update methods go through
 * openDatabase, copy model getters into ContentValues keyed by the names in BasicInfoMasterColumn,
 * and close the handle in a finally block, so each of these calls opens and closes its own
 * connection. The helper, database handle and cursor are static fields shared by every caller of
 * the class. Update and single-row delete choose their row from
 * FPOApplication.get_BasicInfoMasterId(), not from the passed object, so that id has to be set
 * first. Failures are printed and become false, null or, for deletes, true.
 */
package com.miritro.fpo.database.addfarmer_provider;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.database.DataBaseHelper;
import com.miritro.fpo.database.model.BasicInfo_Master;

import java.util.ArrayList;
import java.util.List;

public class BasicInfo_Provider {
    /**
     * Replaced on every openDatabase call, so the helper built by the constructor is only kept
     * until the first open.
     */
    private static DataBaseHelper dataHelper;
    /**
     * Static handle shared by add, get, update and closeDatabase; each of those reopens it at the
     * start and closes it at the end.
     */
    private static SQLiteDatabase sqLiteDatabase;
    /**
     * Builds "create table Farmer_Basic_Info(local_Id INTEGER PRIMARY KEY
     * AUTOINCREMENT,Farmer_Name TEXT,...,Promoter text)"; every column after the key is text,
     * since SQLite reads TEXT and text alike. The column list has to stay in step with the keys
     * put in addBasicInfo and update_BasicInfo and the names read in get_BasicInfo, or a value is
     * dropped on write or get_BasicInfo throws inside its try and returns null.
     */
    public static final String CREATE_BASIC_INFO_TABLE = "create table "
            + BasicInfoMasterColumn.BASIC_INFO_TABLE
            + "("
            + BasicInfoMasterColumn.F_ID
            + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            +
            BasicInfoMasterColumn.FARMER_NAME
            + " TEXT,"
            +
            BasicInfoMasterColumn.ALIAS_NAME
            + " text,"
            +
            BasicInfoMasterColumn.FATHER_NAME_SPOUSE_NAME
            + " text,"
            +
            BasicInfoMasterColumn.DEPENDENTS
            + " text,"
            +
            BasicInfoMasterColumn.MOBILENUMBER
            + " text,"
            +
            BasicInfoMasterColumn.AADHAARNUMBER
            + " text,"
            +
            BasicInfoMasterColumn.PINCODE
            + " text,"
            +
            BasicInfoMasterColumn.STATE
            + " text,"
            +
            BasicInfoMasterColumn.DISTRICT
            + " text,"
            +
            BasicInfoMasterColumn.BLOCK
            + " text,"
            +
            BasicInfoMasterColumn.GRAM_PANCHAYAT
            + " text,"
            +
            BasicInfoMasterColumn.VILLAGE
            + " text,"
            +
            BasicInfoMasterColumn.STREET
            + " text,"
            +
            BasicInfoMasterColumn.DOOR_NUMBER
            + " text,"
            +
            BasicInfoMasterColumn.DOB
            + " text,"
            +
            BasicInfoMasterColumn.AGE
            + " text,"
            +
            BasicInfoMasterColumn.INCOME_CATEGORY
            + " text,"
            +
            BasicInfoMasterColumn.PROMOTER
            + " text" + ")";
    /**
     * Static so the finally block in get_BasicInfo can close it; it still refers to the last
     * cursor after closing.
     */
    static Cursor cursor;

    /**
     * Only sets the static helper; no instance is needed to call any method, and openDatabase
     * replaces this helper anyway.
     */
    public BasicInfo_Provider(Activity _context) {
        dataHelper = new DataBaseHelper(_context);
    }

    /**
     * Inserts one row built from the model and returns true when SQLite gives back a row id, false
     * when insert reports -1 or anything in the try throws.
     */
    public static boolean addBasicInfo(BasicInfo_Master basicInfo_master) {

        try {
            // Must run first, since it sets the sqLiteDatabase that the insert below uses.
            openDatabase();

            // local_Id is left out so AUTOINCREMENT assigns it; a null getter value is stored as
            // SQL NULL.
            ContentValues cValues = new ContentValues();
            cValues.put(BasicInfoMasterColumn.FARMER_NAME, basicInfo_master.get_FarmerName());
            cValues.put(BasicInfoMasterColumn.ALIAS_NAME, basicInfo_master.get_AliasName());
            cValues.put(BasicInfoMasterColumn.FATHER_NAME_SPOUSE_NAME, basicInfo_master.get_FartherName_SpouseName());
            cValues.put(BasicInfoMasterColumn.DEPENDENTS, basicInfo_master.get_Dependents());
            cValues.put(BasicInfoMasterColumn.MOBILENUMBER, basicInfo_master.get_MobileNumber());
            cValues.put(BasicInfoMasterColumn.AADHAARNUMBER, basicInfo_master.get_AadhaarNumber());
            cValues.put(BasicInfoMasterColumn.PINCODE, basicInfo_master.get_Pincode());
            cValues.put(BasicInfoMasterColumn.STATE, basicInfo_master.get_State());
            cValues.put(BasicInfoMasterColumn.DISTRICT, basicInfo_master.get_District());
            cValues.put(BasicInfoMasterColumn.BLOCK, basicInfo_master.get_Block());
            cValues.put(BasicInfoMasterColumn.GRAM_PANCHAYAT, basicInfo_master.get_GramPanchayat());
            cValues.put(BasicInfoMasterColumn.VILLAGE, basicInfo_master.get_Village());
            cValues.put(BasicInfoMasterColumn.STREET, basicInfo_master.get_Street());
            cValues.put(BasicInfoMasterColumn.DOOR_NUMBER, basicInfo_master.get_DoorNumber());
            cValues.put(BasicInfoMasterColumn.DOB, basicInfo_master.get_Dob());
            cValues.put(BasicInfoMasterColumn.AGE, basicInfo_master.get_Age());
            cValues.put(BasicInfoMasterColumn.INCOME_CATEGORY, basicInfo_master.get_IncomeCategory());
            cValues.put(BasicInfoMasterColumn.PROMOTER, basicInfo_master.get_Promoter());

            // insert returns the new row id or -1 on failure, so the first row in a fresh table
            // yields id 1 and true. The finally still closes the database after this value is
            // computed.
            return sqLiteDatabase.insert(BasicInfoMasterColumn.BASIC_INFO_TABLE, null, cValues) != -1;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDatabase();
        }
        // Reached only after an exception, since the try either returns or throws.
        return false;
    }

    /**
     * Does nothing when no open handle exists, so it can follow any method, including ones that
     * never opened sqLiteDatabase.
     */
    public static void closeDatabase() {
        if (sqLiteDatabase != null && sqLiteDatabase.isOpen()) {
            sqLiteDatabase.close();
        }
    }

    /**
     * Deletes the row whose local_Id equals FPOApplication.get_BasicInfoMasterId(), passed as a
     * bound argument. It returns true even when no row matched or the delete threw.
     */
    public static boolean delete_BasicInfo() {
        SQLiteDatabase sqlDB = null;
        try {
            // Works on the handle from DataBaseHelper.getInstance rather than the static
            // sqLiteDatabase, so openDatabase is not called here.
            sqlDB = DataBaseHelper.getInstance(FPOApplication.getInstance()).getWritableDatabase();
            sqlDB.delete(BasicInfoMasterColumn.BASIC_INFO_TABLE,
                    BasicInfoMasterColumn.F_ID + "= ?",
                    new String[]{String.valueOf(FPOApplication.get_BasicInfoMasterId())});

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Acts on the static sqLiteDatabase left by the last openDatabase call, not on sqlDB.
            closeDatabase();
        }
        return true;
    }

    /**
     * A null where clause removes every row of the table, for example all farmers saved so far,
     * while leaving the table itself in place; the result is true in every case.
     */
    public static boolean delete_MasterBasicInfo() {
        SQLiteDatabase sqlDB = null;
        try {
            sqlDB = DataBaseHelper.getInstance(FPOApplication.getInstance()).getWritableDatabase();
            sqlDB.delete(BasicInfoMasterColumn.BASIC_INFO_TABLE,
                    null,
                    null);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDatabase();
        }
        return true;
    }

    /**
     * Reads every row of the table, with no filter or ordering, into a new list; an empty table
     * gives an empty list and any exception gives null.
     */
    public static List<BasicInfo_Master> get_BasicInfo() {
        try {
            openDatabase();
            List<BasicInfo_Master> basicInfo_masters = new ArrayList<BasicInfo_Master>();
            // Passing null for the columns selects all of them, so the lookups below can find
            // every name from BasicInfoMasterColumn.
            cursor = sqLiteDatabase.query(BasicInfoMasterColumn.BASIC_INFO_TABLE, null,
                    null, null, null, null, null);

            // moveToFirst is false on an empty result, which skips the loop and returns the empty
            // list.
            if (cursor.moveToFirst()) {
                do {
                    // Each column is looked up by name on every row; a name missing from the table
                    // yields index -1, the read throws, and the method returns null instead of a
                    // partial list.
                    int bstatid = cursor.getInt(cursor.getColumnIndex(BasicInfoMasterColumn.F_ID));
                    String FarmerName = cursor.getString(cursor.getColumnIndex(BasicInfoMasterColumn.FARMER_NAME));
                    String AliasName = cursor.getString(cursor.getColumnIndex(BasicInfoMasterColumn.ALIAS_NAME));
                    String FatherName_SpouseName = cursor.getString(cursor.getColumnIndex(BasicInfoMasterColumn.FATHER_NAME_SPOUSE_NAME));
                    String Dependents = cursor.getString(cursor.getColumnIndex(BasicInfoMasterColumn.DEPENDENTS));
                    String MobileNumber = cursor.getString(cursor.getColumnIndex(BasicInfoMasterColumn.MOBILENUMBER));
                    String AadhaarNumber = cursor.getString(cursor.getColumnIndex(BasicInfoMasterColumn.AADHAARNUMBER));
                    String Pincode = cursor.getString(cursor.getColumnIndex(BasicInfoMasterColumn.PINCODE));
                    String State = cursor.getString(cursor.getColumnIndex(BasicInfoMasterColumn.STATE));
                    String District = cursor.getString(cursor.getColumnIndex(BasicInfoMasterColumn.DISTRICT));
                    String Block = cursor.getString(cursor.getColumnIndex(BasicInfoMasterColumn.BLOCK));
                    String GramPanchayat = cursor.getString(cursor.getColumnIndex(BasicInfoMasterColumn.GRAM_PANCHAYAT));
                    String Village = cursor.getString(cursor.getColumnIndex(BasicInfoMasterColumn.VILLAGE));
                    String Street = cursor.getString(cursor.getColumnIndex(BasicInfoMasterColumn.STREET));
                    String DoorNumber = cursor.getString(cursor.getColumnIndex(BasicInfoMasterColumn.DOOR_NUMBER));
                    String Dob = cursor.getString(cursor.getColumnIndex(BasicInfoMasterColumn.DOB));
                    String Age = cursor.getString(cursor.getColumnIndex(BasicInfoMasterColumn.AGE));
                    String IncomeCategory = cursor.getString(cursor.getColumnIndex(BasicInfoMasterColumn.INCOME_CATEGORY));
                    String Promoter = cursor.getString(cursor.getColumnIndex(BasicInfoMasterColumn.PROMOTER));
                    // The argument order must match the BasicInfo_Master constructor, id first and
                    // promoter last; two swapped strings would still compile and land in the wrong
                    // fields.
                    BasicInfo_Master activo = new BasicInfo_Master(bstatid, FarmerName,
                            AliasName,
                            FatherName_SpouseName,
                            Dependents,
                            MobileNumber,
                            AadhaarNumber,
                            Pincode,
                            State,
                            District,
                            Block,
                            GramPanchayat,
                            Village,
                            Street,
                            DoorNumber,
                            Dob,
                            Age,
                            IncomeCategory,
                            Promoter);

                    basicInfo_masters.add(activo);

                } while (cursor.moveToNext());
            }
            // The finally still closes the cursor and the database before the caller receives this
            // list.
            return basicInfo_masters;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            closeDatabase();
        }
        // Only reached when the try threw, so callers must handle null separately from an empty
        // list.
        return null;
    }

    /**
     * Builds a new helper from the application context on every call and then fetches a writable
     * database into the static field. The previous value of sqLiteDatabase, which is null before
     * the first open, is what is handed to onOpen.
     */
    public static void openDatabase() {
        dataHelper = new DataBaseHelper(FPOApplication.getInstance());
        dataHelper.onOpen(sqLiteDatabase);
        sqLiteDatabase = dataHelper.getWritableDatabase();
    }

    /**
     * Single source of table and column names for the create statement, inserts, updates and
     * cursor reads; renaming an entry changes the schema and every read and write together.
     */
    public interface BasicInfoMasterColumn {
        public static final String BASIC_INFO_TABLE = "Farmer_Basic_Info";

        /**
         * Primary key, filled by AUTOINCREMENT on insert and used to target rows in
         * delete_BasicInfo and update_BasicInfo.
         */
        public static final String F_ID = "local_Id";


        public static final String FARMER_NAME = "Farmer_Name";
        public static final String ALIAS_NAME = "Alias_Name";
        public static final String FATHER_NAME_SPOUSE_NAME = "Father_Name_Spouse_Name";
        public static final String DEPENDENTS = "Dependents";
        public static final String MOBILENUMBER = "MobileNumber";
        public static final String AADHAARNUMBER = "AadhaarNumber";
        public static final String PINCODE = "Pincode";
        public static final String STATE = "State";
        public static final String DISTRICT = "District";
        public static final String BLOCK = "Block";
        public static final String GRAM_PANCHAYAT = "Gram_Panchayat";
        public static final String VILLAGE = "Village";
        public static final String STREET = "Street";
        public static final String DOOR_NUMBER = "Door_Number";
        public static final String DOB = "Dob";
        public static final String AGE = "Age";
        public static final String INCOME_CATEGORY = "Income_Category";
        public static final String PROMOTER = "Promoter";

    }

    // Returns false when the update failed, true otherwise.
    public static boolean update_BasicInfo(BasicInfo_Master basicInfo_master) {

        try {
            openDatabase();
            // local_Id is again left out, so the update rewrites the other eighteen columns,
            // including those whose getter returns null, and keeps the key unchanged.
            ContentValues cValues = new ContentValues();
            cValues.put(BasicInfoMasterColumn.FARMER_NAME, basicInfo_master.get_FarmerName());
            cValues.put(BasicInfoMasterColumn.ALIAS_NAME, basicInfo_master.get_AliasName());
            cValues.put(BasicInfoMasterColumn.FATHER_NAME_SPOUSE_NAME, basicInfo_master.get_FartherName_SpouseName());
            cValues.put(BasicInfoMasterColumn.DEPENDENTS, basicInfo_master.get_Dependents());
            cValues.put(BasicInfoMasterColumn.MOBILENUMBER, basicInfo_master.get_MobileNumber());
            cValues.put(BasicInfoMasterColumn.AADHAARNUMBER, basicInfo_master.get_AadhaarNumber());
            cValues.put(BasicInfoMasterColumn.PINCODE, basicInfo_master.get_Pincode());
            cValues.put(BasicInfoMasterColumn.STATE, basicInfo_master.get_State());
            cValues.put(BasicInfoMasterColumn.DISTRICT, basicInfo_master.get_District());
            cValues.put(BasicInfoMasterColumn.BLOCK, basicInfo_master.get_Block());
            cValues.put(BasicInfoMasterColumn.GRAM_PANCHAYAT, basicInfo_master.get_GramPanchayat());
            cValues.put(BasicInfoMasterColumn.VILLAGE, basicInfo_master.get_Village());
            cValues.put(BasicInfoMasterColumn.STREET, basicInfo_master.get_Street());
            cValues.put(BasicInfoMasterColumn.DOOR_NUMBER, basicInfo_master.get_DoorNumber());
            cValues.put(BasicInfoMasterColumn.DOB, basicInfo_master.get_Dob());
            cValues.put(BasicInfoMasterColumn.AGE, basicInfo_master.get_Age());
            cValues.put(BasicInfoMasterColumn.INCOME_CATEGORY, basicInfo_master.get_IncomeCategory());
            cValues.put(BasicInfoMasterColumn.PROMOTER, basicInfo_master.get_Promoter());

            // The row is chosen by FPOApplication.get_BasicInfoMasterId(). The count of changed
            // rows is not checked, so an id that matches nothing still returns true.
            sqLiteDatabase.update(BasicInfoMasterColumn.BASIC_INFO_TABLE, cValues,
                    BasicInfoMasterColumn.F_ID + "=" + FPOApplication.get_BasicInfoMasterId(), null);

        } catch (Exception e) {
            e.printStackTrace();
            // Returning here still runs the finally, so the database is closed on failure too.
            return false;
        } finally {
            closeDatabase();
        }
        return true;
    }
}
