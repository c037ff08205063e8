/*
 * Stores farm implement records in the SQLite table Farm_Implements, one row per implement, with
 * an autoincrement local_Id key and text columns for make, model, year, hire and loan status, and
 * insurance details. Insert, update and read open the database through openDatabase, which builds
 * a new DataBaseHelper from the application instance and keeps the writable handle in a static
 * field, and each closes it again in a finally block. Values move between
 * FarmImplementsMaster_FpoFarmer and the columns named in FarmImplementsMasterColumn. Update and
 * delete act only on the row whose key equals FarmImplements_SingleItem_FpoFarmer.getLocalId(), so
 * that value must be set to the chosen implement first.
 */
package com.miritro.fpo.database.profile_fpo_farmer;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.database.DataBaseHelper;
import com.miritro.fpo.database.profile_fpo_farmer.model.FarmImplementsMaster_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.view.model.FarmImplements_SingleItem_FpoFarmer;

import java.util.ArrayList;
import java.util.List;

public class FarmImplementsProvider_FpoFarmer {
    private static DataBaseHelper dataHelper;
    private static SQLiteDatabase sqLiteDatabase;
    /**
     * Cursor of the latest list read, kept so that its finally block can close it.
     */
    static Cursor farmImplementsCursor;

    /**
     * Only sets the shared helper, which openDatabase replaces before any statement runs.
     */
    public FarmImplementsProvider_FpoFarmer(Activity activity_mainScreen) {
        dataHelper = new DataBaseHelper(activity_mainScreen);
    }

    /**
     * Year and both insurance dates are stored as text, so any sorting or comparison of them in
     * SQL is by string.
     */
    public static final String CREATE_FARM_IMPLEMENTS_TABLE = "create table Farm_Implements(" +
            FarmImplementsMasterColumn.F_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
            FarmImplementsMasterColumn.NAME_OF_THE_IMPLEMENTS + " TEXT," +
            FarmImplementsMasterColumn.MAKE + " text," +
            FarmImplementsMasterColumn.MODEL + " text," +
            FarmImplementsMasterColumn.YEAR + " text," +
            FarmImplementsMasterColumn.AVAILABLE_FOR_HIRE + " text," +
            FarmImplementsMasterColumn.PURCHASE_THROUGH_LOAN + " text," +
            FarmImplementsMasterColumn.INSTITUTION + " text," +
            FarmImplementsMasterColumn.INSURANCE_COVERAGE + " text," +
            FarmImplementsMasterColumn.INSURANCE_VALIDITY_FROM_DATE + " text," +
            FarmImplementsMasterColumn.INSURANCE_VALIDITY_TO_DATE + " text" +
            ")";

    /**
     * Each call builds a new helper and stores a fresh writable handle in the static field that
     * closeDatabase later closes.
     */
    public static void openDatabase()
    {
        dataHelper = new DataBaseHelper(FPOApplication.getInstance());
        dataHelper.onOpen(sqLiteDatabase);
        sqLiteDatabase = dataHelper.getWritableDatabase();
    }

    public static void closeDatabase(){
        if(sqLiteDatabase != null && sqLiteDatabase.isOpen()){
            sqLiteDatabase.close();
        }
    }

    /**
     * Inserts one implement, leaving local_Id to SQLite. Returns true only when insert gives a row
     * id, and false when it returns -1 or an exception is caught.
     */
    public static boolean addFarmImplements(FarmImplementsMaster_FpoFarmer farmImplementsMaster) {
        boolean mFlag = false;
        try{
            openDatabase();
            ContentValues values = new ContentValues();
            values.put(FarmImplementsMasterColumn.NAME_OF_THE_IMPLEMENTS, farmImplementsMaster.get_Name_of_the_implements());
            values.put(FarmImplementsMasterColumn.MAKE, farmImplementsMaster.get_Make());
            values.put(FarmImplementsMasterColumn.MODEL, farmImplementsMaster.get_Model());
            values.put(FarmImplementsMasterColumn.YEAR, farmImplementsMaster.get_Year());
            values.put(FarmImplementsMasterColumn.AVAILABLE_FOR_HIRE, farmImplementsMaster.get_Available_for_Hire());
            values.put(FarmImplementsMasterColumn.PURCHASE_THROUGH_LOAN, farmImplementsMaster.get_Purchase_through_Loan());
            values.put(FarmImplementsMasterColumn.INSTITUTION, farmImplementsMaster.get_Institution());
            values.put(FarmImplementsMasterColumn.INSURANCE_COVERAGE, farmImplementsMaster.get_Insurance_Coverage());
            values.put(FarmImplementsMasterColumn.INSURANCE_VALIDITY_FROM_DATE, farmImplementsMaster.get_Insurance_ValidityFromDate());
            values.put(FarmImplementsMasterColumn.INSURANCE_VALIDITY_TO_DATE, farmImplementsMaster.get_Insurance_ValidityToDate());

            // A failed insert shows up as -1 rather than as an exception.
            long id = sqLiteDatabase.insert("Farm_Implements", null, values);

            if (id != -1) {
                mFlag = true;
            }
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
        finally {
            closeDatabase();
        }
        return mFlag;
    }

    /**
     * The target row is FarmImplements_SingleItem_FpoFarmer.getLocalId(), a static value, not the
     * argument's id. Returns true after a completed update, even one matching no row, and false
     * only when an exception was caught.
     */
    public static boolean updateFarmImplementsMaster(FarmImplementsMaster_FpoFarmer core_fpo) {
        boolean mFlag = false;
        try{
            openDatabase();
            ContentValues values = new ContentValues();
            values.put(FarmImplementsMasterColumn.NAME_OF_THE_IMPLEMENTS, core_fpo.get_Name_of_the_implements());
            values.put(FarmImplementsMasterColumn.MAKE, core_fpo.get_Make());
            values.put(FarmImplementsMasterColumn.MODEL, core_fpo.get_Model());
            values.put(FarmImplementsMasterColumn.YEAR, core_fpo.get_Year());
            values.put(FarmImplementsMasterColumn.AVAILABLE_FOR_HIRE, core_fpo.get_Available_for_Hire());
            values.put(FarmImplementsMasterColumn.PURCHASE_THROUGH_LOAN, core_fpo.get_Purchase_through_Loan());
            values.put(FarmImplementsMasterColumn.INSTITUTION, core_fpo.get_Institution());
            values.put(FarmImplementsMasterColumn.INSURANCE_COVERAGE, core_fpo.get_Insurance_Coverage());
            values.put(FarmImplementsMasterColumn.INSURANCE_VALIDITY_FROM_DATE, core_fpo.get_Insurance_ValidityFromDate());
            values.put(FarmImplementsMasterColumn.INSURANCE_VALIDITY_TO_DATE, core_fpo.get_Insurance_ValidityToDate());

            // The static id is appended to the clause, so id 3 gives local_Id=3. All ten data
            // columns are rewritten from the argument, nulls included.
            sqLiteDatabase.update("Farm_Implements", values, FarmImplementsMasterColumn.F_ID + "=" + FarmImplements_SingleItem_FpoFarmer.getLocalId(), null);
            mFlag = true;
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
     * Returns every stored implement in the database's default order. An empty table gives an
     * empty list, and an exception gives null.
     */
    public static List<FarmImplementsMaster_FpoFarmer> get_FarmImplements_List() {
        FarmImplementsMaster_FpoFarmer tbl_masterInfo = null;
        List<FarmImplementsMaster_FpoFarmer> get_FarmImplements_details = null;
        try{
            openDatabase();
            get_FarmImplements_details = new ArrayList<FarmImplementsMaster_FpoFarmer>();
            farmImplementsCursor = sqLiteDatabase.query("Farm_Implements"
                    , null
                    , null, null
                    , null, null, null);
            // Zero rows make moveToFirst false and skip the loop; each further row adds one model,
            // so three rows give a list of three.
            if (farmImplementsCursor.moveToFirst())
                do {
                    // The key is copied into each model, so loaded rows keep their local_Id.
                    int f_id = farmImplementsCursor.getInt(farmImplementsCursor.getColumnIndex(FarmImplementsMasterColumn.F_ID));
                    String name_of_the_implements = farmImplementsCursor.getString(farmImplementsCursor.getColumnIndex(FarmImplementsMasterColumn.NAME_OF_THE_IMPLEMENTS));
                    String make = farmImplementsCursor.getString(farmImplementsCursor.getColumnIndex(FarmImplementsMasterColumn.MAKE));
                    String model = farmImplementsCursor.getString(farmImplementsCursor.getColumnIndex(FarmImplementsMasterColumn.MODEL));
                    String year = farmImplementsCursor.getString(farmImplementsCursor.getColumnIndex(FarmImplementsMasterColumn.YEAR));
                    String available_for_hire = farmImplementsCursor.getString(farmImplementsCursor.getColumnIndex(FarmImplementsMasterColumn.AVAILABLE_FOR_HIRE));
                    String purchase_through_loan = farmImplementsCursor.getString(farmImplementsCursor.getColumnIndex(FarmImplementsMasterColumn.PURCHASE_THROUGH_LOAN));
                    String institution = farmImplementsCursor.getString(farmImplementsCursor.getColumnIndex(FarmImplementsMasterColumn.INSTITUTION));
                    String insurance_coverage = farmImplementsCursor.getString(farmImplementsCursor.getColumnIndex(FarmImplementsMasterColumn.INSURANCE_COVERAGE));
                    String insurance_validity_from_date = farmImplementsCursor.getString(farmImplementsCursor.getColumnIndex(FarmImplementsMasterColumn.INSURANCE_VALIDITY_FROM_DATE));
                    String insurance_validity_to_date = farmImplementsCursor.getString(farmImplementsCursor.getColumnIndex(FarmImplementsMasterColumn.INSURANCE_VALIDITY_TO_DATE));

                    tbl_masterInfo = new FarmImplementsMaster_FpoFarmer(f_id, name_of_the_implements, make,
                            model, year, available_for_hire, purchase_through_loan,
                            institution, insurance_coverage, insurance_validity_from_date,
                            insurance_validity_to_date);
                    get_FarmImplements_details.add(tbl_masterInfo);
                } while (farmImplementsCursor.moveToNext());

        }catch (Exception e){
            e.printStackTrace();
            return null;
        }finally{
            // Closes the cursor before the database that produced it.
            if (farmImplementsCursor != null) {
                farmImplementsCursor.close();
            }
            closeDatabase();
        }
        return get_FarmImplements_details;
    }

    /**
     * Deletes the single row keyed by FarmImplements_SingleItem_FpoFarmer.getLocalId(), bound as a
     * string argument, so id 4 becomes "4". It returns true even when no row matched or an
     * exception was caught.
     */
    public static boolean deleteFarmImplements() {
        boolean isDeleted=true;
        try {
            // Uses DataBaseHelper.getInstance instead of openDatabase, holding the handle in a
            // local variable that shadows the static field.
            SQLiteDatabase sqLiteDatabase = DataBaseHelper.getInstance(FPOApplication.getInstance()).getWritableDatabase();
            sqLiteDatabase.delete("Farm_Implements", FarmImplementsMasterColumn.F_ID + "= ?",
                    new String[]{String.valueOf(FarmImplements_SingleItem_FpoFarmer.getLocalId())});
        }catch (Exception e){
            e.printStackTrace();
        }finally{
            closeDatabase();
        }
        return isDeleted;
    }

    /**
     * Column names used by CREATE_FARM_IMPLEMENTS_TABLE and by every insert, update, query and
     * delete in this class.
     */
    public interface FarmImplementsMasterColumn
    {
        String F_ID = "local_Id";
        String NAME_OF_THE_IMPLEMENTS = "Name_of_the_implements";
        String MAKE = "Make";
        String MODEL = "Model";
        String YEAR = "Year";
        String AVAILABLE_FOR_HIRE = "Available_for_Hire";
        String PURCHASE_THROUGH_LOAN = "Purchase_through_Loan";
        String INSTITUTION = "Institution";
        String INSURANCE_COVERAGE = "Insurance_Coverage";
        String INSURANCE_VALIDITY_FROM_DATE = "Insurance_ValidityFromDate";
        String INSURANCE_VALIDITY_TO_DATE = "Insurance_ValidityToDate";
    }
}
