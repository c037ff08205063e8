/*
 * Stores farm implement records, such as make, model, hire and insurance details, in a local
 * SQLite table and rebuilds them as FarmImplementsMaster objects. Add, list and update open a
 * fresh handle through openDatabase, fill ContentValues from model getters using the names in
 * FarmImplementsMasterColumn, and close the handle in a finally block. The helper, handle and
 * cursor are static fields shared across all calls. Delete and update choose their row from the
 * static FarmImplements_SingleItem.getLocalId(), so that value must point at the intended
 * implement before either is called; the object passed to update supplies only the new column
 * values.
 */
package com.miritro.fpo.database.addfarmer_provider;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.database.DataBaseHelper;
import com.miritro.fpo.database.model.FarmImplementsMaster;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.view.model.FarmImplements_SingleItem;

import java.util.ArrayList;
import java.util.List;

public class FarmImplementsProvider {
    private static DataBaseHelper dataHelper;
    private static SQLiteDatabase sqLiteDatabase;
    /**
     * Yields "create table Farm_Implements(local_Id INTEGER PRIMARY KEY
     * AUTOINCREMENT,Name_of_the_implements TEXT,...,Insurance_ValidityToDate text)"; year and both
     * insurance dates are plain text, so SQLite does no date or number checking on them.
     */
    public static final String CREATE_FARM_IMPLEMENTS_TABLE = "create table " +
            FarmImplementsMasterColumn.FARM_IMPLEMENTS_MASTER
            + "("
            + FarmImplementsMasterColumn.F_ID
            + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            +
            FarmImplementsMasterColumn.NAME_OF_THE_IMPLEMENTS
            + " TEXT,"
            +
            FarmImplementsMasterColumn.MAKE
            + " text,"
            +
            FarmImplementsMasterColumn.MODEL
            + " text,"
            +
            FarmImplementsMasterColumn.YEAR
            + " text,"
            +
            FarmImplementsMasterColumn.AVAILABLE_FOR_HIRE
            + " text,"
            +
            FarmImplementsMasterColumn.PURCHASE_THROUGH_LOAN
            + " text,"
            +
            FarmImplementsMasterColumn.INSTITUTION
            + " text,"
            +
            FarmImplementsMasterColumn.INSURANCE_COVERAGE
            + " text,"
            +
            FarmImplementsMasterColumn.INSURANCE_VALIDITY_FROM_DATE
            + " text,"
            +
            FarmImplementsMasterColumn.INSURANCE_VALIDITY_TO_DATE
            + " text"
            + ")";

    /**
     * Shared names for the create statement, inserts, updates and cursor lookups; renaming an
     * entry changes the schema and every read and write together.
     */
    public interface FarmImplementsMasterColumn {
        String FARM_IMPLEMENTS_MASTER = "Farm_Implements";
        /**
         * Same key name as the other provider tables, but each table numbers its own rows.
         */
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

    /**
     * Only stores a helper built from the Activity; all methods are static and openDatabase
     * replaces this helper on each call.
     */
    public FarmImplementsProvider(Activity _context) {
        dataHelper = new DataBaseHelper(_context);
    }

    /**
     * Inserts one implement and returns true when insert gives a row id, false on -1 or any
     * exception; local_Id is not supplied, so AUTOINCREMENT assigns it.
     */
    public static boolean addFarmImplements(FarmImplementsMaster farmImplementsMaster) {

        try {
            openDatabase();

            ContentValues cValues = new ContentValues();
            cValues.put(FarmImplementsMasterColumn.NAME_OF_THE_IMPLEMENTS, farmImplementsMaster.get_Name_of_the_implements());
            cValues.put(FarmImplementsMasterColumn.MAKE, farmImplementsMaster.get_Make());
            cValues.put(FarmImplementsMasterColumn.MODEL, farmImplementsMaster.get_Model());
            cValues.put(FarmImplementsMasterColumn.YEAR, farmImplementsMaster.get_Year());
            cValues.put(FarmImplementsMasterColumn.AVAILABLE_FOR_HIRE, farmImplementsMaster.get_Available_for_Hire());
            cValues.put(FarmImplementsMasterColumn.PURCHASE_THROUGH_LOAN, farmImplementsMaster.get_Purchase_through_Loan());
            cValues.put(FarmImplementsMasterColumn.INSTITUTION, farmImplementsMaster.get_Institution());
            cValues.put(FarmImplementsMasterColumn.INSURANCE_COVERAGE, farmImplementsMaster.get_Insurance_Coverage());
            cValues.put(FarmImplementsMasterColumn.INSURANCE_VALIDITY_FROM_DATE, farmImplementsMaster.get_Insurance_ValidityFromDate());
            cValues.put(FarmImplementsMasterColumn.INSURANCE_VALIDITY_TO_DATE, farmImplementsMaster.get_Insurance_ValidityToDate());


            // The finally still closes the handle after this value is computed.
            return sqLiteDatabase.insert(FarmImplementsMasterColumn.FARM_IMPLEMENTS_MASTER, null, cValues) != -1;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDatabase();
        }
        return false;
    }

    /**
     * Skips the close when nothing has been opened or the handle is already closed.
     */
    public static void closeDatabase() {
        if (sqLiteDatabase != null && sqLiteDatabase.isOpen()) {
            sqLiteDatabase.close();
        }
    }

    /**
     * Removes the row whose local_Id equals FarmImplements_SingleItem.getLocalId(), bound as an
     * argument. It reports true whether a row matched, none matched or the delete threw.
     */
    public static boolean deleteFarmImplements() {
        SQLiteDatabase sqlDB = null;
        try {
            // Uses the handle from DataBaseHelper.getInstance, not the static one, so the
            // closeDatabase call below closes only the handle left by the last openDatabase.
            sqlDB = DataBaseHelper.getInstance(FPOApplication.getInstance()).getWritableDatabase();
            sqlDB.delete(FarmImplementsMasterColumn.FARM_IMPLEMENTS_MASTER,
                    FarmImplementsMasterColumn.F_ID + "= ?",
                    new String[]{String.valueOf(FarmImplements_SingleItem.getLocalId())});
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDatabase();
        }
        return true;
    }


    /**
     * Static so the finally in get_FarmImplements_List can close it.
     */
    static Cursor cursor;

    /**
     * Returns every stored implement in query order; an empty table gives an empty list and an
     * exception gives null.
     */
    public static List<FarmImplementsMaster> get_FarmImplements_List() {
        try {
            openDatabase();
            List<FarmImplementsMaster> farmImplementsMasterList_List = new ArrayList<FarmImplementsMaster>();

            cursor = sqLiteDatabase.query(FarmImplementsMasterColumn.FARM_IMPLEMENTS_MASTER, null, null, null, null, null, null);
            // False for an empty table, skipping straight to returning the empty list.
            if (cursor.moveToFirst()) {
                do {
                    // A column name absent from the table makes getColumnIndex return -1, the read
                    // throws, and the whole method returns null.
                    int id = cursor.getInt(cursor.getColumnIndex(FarmImplementsMasterColumn.F_ID));
                    String Name_of_the_implements = cursor.getString(cursor.getColumnIndex(FarmImplementsMasterColumn.NAME_OF_THE_IMPLEMENTS));
                    String Make = cursor.getString(cursor.getColumnIndex(FarmImplementsMasterColumn.MAKE));
                    String Model = cursor.getString(cursor.getColumnIndex(FarmImplementsMasterColumn.MODEL));
                    String Year = cursor.getString(cursor.getColumnIndex(FarmImplementsMasterColumn.YEAR));
                    String Available_for_Hire = cursor.getString(cursor.getColumnIndex(FarmImplementsMasterColumn.AVAILABLE_FOR_HIRE));
                    String Purchase_through_Loan = cursor.getString(cursor.getColumnIndex(FarmImplementsMasterColumn.PURCHASE_THROUGH_LOAN));
                    String Institution = cursor.getString(cursor.getColumnIndex(FarmImplementsMasterColumn.INSTITUTION));
                    String Insurance_Coverage = cursor.getString(cursor.getColumnIndex(FarmImplementsMasterColumn.INSURANCE_COVERAGE));
                    String Insurance_ValidityFromDate = cursor.getString(cursor.getColumnIndex(FarmImplementsMasterColumn.INSURANCE_VALIDITY_FROM_DATE));
                    String Insurance_ValidityToDate = cursor.getString(cursor.getColumnIndex(FarmImplementsMasterColumn.INSURANCE_VALIDITY_TO_DATE));

                    // Arguments are all positional; keeping them in the constructor's order (id,
                    // name, make, model, year, hire, loan, institution, coverage, from date, to
                    // date) is what puts each value in the right field.
                    FarmImplementsMaster farmImplementsMaster = new FarmImplementsMaster(id,
                            Name_of_the_implements,
                            Make,
                            Model,
                            Year,
                            Available_for_Hire,
                            Purchase_through_Loan,
                            Institution,
                            Insurance_Coverage,
                            Insurance_ValidityFromDate,
                            Insurance_ValidityToDate);

                    farmImplementsMasterList_List.add(farmImplementsMaster);

                } while (cursor.moveToNext());
            }
            return farmImplementsMasterList_List;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            closeDatabase();
        }
        // Only reached after an exception; callers must tell null apart from an empty list.
        return null;
    }

    /**
     * A new helper is built from the application context on each call; onOpen gets whatever handle
     * the static field held before, null on first use, and the writable handle then replaces it.
     */
    public static void openDatabase() {
        dataHelper = new DataBaseHelper(FPOApplication.getInstance());
        dataHelper.onOpen(sqLiteDatabase);
        sqLiteDatabase = dataHelper.getWritableDatabase();
    }

    // Returns false when the update failed, true otherwise.
    public static boolean updateFarmImplementsMaster(FarmImplementsMaster farmImplementsMaster) {
        try {
            openDatabase();
            // All ten data columns are overwritten; local_Id is not in the values, so the key
            // never changes.
            ContentValues cValues = new ContentValues();
            cValues.put(FarmImplementsMasterColumn.NAME_OF_THE_IMPLEMENTS, farmImplementsMaster.get_Name_of_the_implements());
            cValues.put(FarmImplementsMasterColumn.MAKE, farmImplementsMaster.get_Make());
            cValues.put(FarmImplementsMasterColumn.MODEL, farmImplementsMaster.get_Model());
            cValues.put(FarmImplementsMasterColumn.YEAR, farmImplementsMaster.get_Year());
            cValues.put(FarmImplementsMasterColumn.AVAILABLE_FOR_HIRE, farmImplementsMaster.get_Available_for_Hire());
            cValues.put(FarmImplementsMasterColumn.PURCHASE_THROUGH_LOAN, farmImplementsMaster.get_Purchase_through_Loan());
            cValues.put(FarmImplementsMasterColumn.INSTITUTION, farmImplementsMaster.get_Institution());
            cValues.put(FarmImplementsMasterColumn.INSURANCE_COVERAGE, farmImplementsMaster.get_Insurance_Coverage());
            cValues.put(FarmImplementsMasterColumn.INSURANCE_VALIDITY_FROM_DATE, farmImplementsMaster.get_Insurance_ValidityFromDate());
            cValues.put(FarmImplementsMasterColumn.INSURANCE_VALIDITY_TO_DATE, farmImplementsMaster.get_Insurance_ValidityToDate());

            // The row is chosen by FarmImplements_SingleItem.getLocalId(). The changed-row count
            // is not checked, so an id with no matching row still returns true.
            sqLiteDatabase.update(FarmImplementsMasterColumn.FARM_IMPLEMENTS_MASTER, cValues,
                    FarmImplementsMasterColumn.F_ID + "=" + FarmImplements_SingleItem.getLocalId(), null);
        } catch (Exception e) {
            e.printStackTrace();
            // The finally block still closes the handle before false is returned.
            return false;
        } finally {
            closeDatabase();
        }
        return true;
    }
}
