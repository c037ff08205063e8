/*
 * Stores bird livestock records, each with loan and insurance details and a required image, in the
 * Birds table and reads them back as Livestock_Maintenance_Birds_Master objects. BirdsMasterColumn
 * names each column once, and the table definition, the insert and the read all use those
 * constants. addBirds and get_BirdsMaster are static; each opens the database through openDatabase
 * and closes it in a finally block, so no connection stays open between calls. The database
 * handle, helper and cursor are static fields shared by all callers.
 */
package com.miritro.fpo.database.livestock_provider;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.database.DataBaseHelper;
import com.miritro.fpo.database.model.Livestock_Maintenance_Birds_Master;

import java.util.ArrayList;
import java.util.List;

public class Maintenance_Birds_Provider {
    /**
     * Reassigned by each openDatabase and closed by closeDatabase, so it only points at an open
     * database between those calls.
     */
    private static SQLiteDatabase sqLiteDatabase;
    private static DataBaseHelper dataHelper;
    /**
     * Keeps the cursor of the latest get_BirdsMaster query reachable from its finally block, so it
     * is closed even when reading a row throws.
     */
    static Cursor queryCursor;

    /**
     * SQLite sees the strings, not the constant names, and the two can differ, as with
     * NO_OF_CHICKS, so queries and inserts must go through these constants.
     */
    public interface BirdsMasterColumn {
        String F_ID = "local_Id";
        String TYPE_OF_LIVE_STOCK = "Type_Of_Live_Stock";
        String NAME_OF_THE_BIRD = "Name_of_the_Bird";
        String VARIETY = "Variety";
        String DATE_OF_INTRODUCTION = "Date_Of_Introduction";
        String NO_OF_CHICKS = "No_Of_Chiks";
        String COST_OF_CHICK_PURCHASE = "Cost_Of_Chick_Purchase";
        String PURCHASE_THROUGH_LOAN = "Purchase_through_loan";
        String TYPE_OF_THE_INSTITUTION = "Type_of_the_Institution";
        String NAME_OF_THE_BANK = "Name_of_the_Bank";
        String LOAN_AMOUNT = "Loan_Amount";
        String INSURANCE_COVERAGE = "Insurance_coverage";
        String INSURANCE_VALIDITY_FROM_DATE = "Insurance_Validity_From_Date";
        String INSURANCE_VALIDITY_TO_DATE = "Insurance_Validity_To_Date";
        String INSURANCE_COST = "Insurance_cost";
        String NAME_OF_THE_INSURER = "Name_of_the_Insurer";
        String BIRDS_IMAGE = "BirdsImage";
    }

    /**
     * local_Id is AUTOINCREMENT, so SQLite gives each new row an id larger than any used before
     * and does not reuse ids of deleted rows; the image column is NOT NULL, so a row without an
     * image value cannot be stored.
     */
    public final static String CREATE_ADD_BIRDS_TABLE =
            "create table Birds(" + Maintenance_Birds_Provider.BirdsMasterColumn.F_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + Maintenance_Birds_Provider.BirdsMasterColumn.TYPE_OF_LIVE_STOCK + " TEXT,"
                    + Maintenance_Birds_Provider.BirdsMasterColumn.NAME_OF_THE_BIRD + " TEXT,"
                    + Maintenance_Birds_Provider.BirdsMasterColumn.VARIETY + " TEXT,"
                    + Maintenance_Birds_Provider.BirdsMasterColumn.DATE_OF_INTRODUCTION + " TEXT,"
                    + Maintenance_Birds_Provider.BirdsMasterColumn.NO_OF_CHICKS + " TEXT,"
                    + Maintenance_Birds_Provider.BirdsMasterColumn.COST_OF_CHICK_PURCHASE + " text,"
                    + Maintenance_Birds_Provider.BirdsMasterColumn.PURCHASE_THROUGH_LOAN + " text,"
                    + Maintenance_Birds_Provider.BirdsMasterColumn.TYPE_OF_THE_INSTITUTION + " text,"
                    + Maintenance_Birds_Provider.BirdsMasterColumn.NAME_OF_THE_BANK + " text,"
                    + Maintenance_Birds_Provider.BirdsMasterColumn.LOAN_AMOUNT + " text,"
                    + Maintenance_Birds_Provider.BirdsMasterColumn.INSURANCE_COVERAGE + " text,"
                    + Maintenance_Birds_Provider.BirdsMasterColumn.INSURANCE_VALIDITY_FROM_DATE + " text,"
                    + Maintenance_Birds_Provider.BirdsMasterColumn.INSURANCE_VALIDITY_TO_DATE + " text,"
                    + Maintenance_Birds_Provider.BirdsMasterColumn.INSURANCE_COST + " text,"
                    + Maintenance_Birds_Provider.BirdsMasterColumn.NAME_OF_THE_INSURER + " text,"
                    + Maintenance_Birds_Provider.BirdsMasterColumn.BIRDS_IMAGE + " BLOB NOT NULL)";

    /**
     * Closes only a handle that exists and is still open, so it can run in every finally block,
     * even after a failed open.
     */
    public static void closeDatabase() {
        if (sqLiteDatabase != null && sqLiteDatabase.isOpen()) {
            sqLiteDatabase.close();
        }
    }

    /**
     * Returns true only when the insert yields a row id; a -1 from insert or any exception gives
     * false, and the database is closed on every path.
     */
    public static boolean addBirds(Livestock_Maintenance_Birds_Master birdsMaster) {
        boolean flag = false;
        try {
            try {
                openDatabase();
                // local_Id is left out so SQLite generates it; every other column is filled from
                // the matching getter of the model.
                ContentValues contentValues = new ContentValues();
                contentValues.put(Maintenance_Birds_Provider.BirdsMasterColumn.TYPE_OF_LIVE_STOCK, birdsMaster.get_Type_Of_Livestock());
                contentValues.put(Maintenance_Birds_Provider.BirdsMasterColumn.NAME_OF_THE_BIRD, birdsMaster.get_Name_Of_Bird());
                contentValues.put(Maintenance_Birds_Provider.BirdsMasterColumn.VARIETY, birdsMaster.get_Variety());
                contentValues.put(Maintenance_Birds_Provider.BirdsMasterColumn.DATE_OF_INTRODUCTION, birdsMaster.get_DateOfIntroduction());
                contentValues.put(Maintenance_Birds_Provider.BirdsMasterColumn.NO_OF_CHICKS, birdsMaster.get_No_Of_Chick());
                contentValues.put(Maintenance_Birds_Provider.BirdsMasterColumn.COST_OF_CHICK_PURCHASE, birdsMaster.get_Cost_Of_Chick_Purchase());
                contentValues.put(Maintenance_Birds_Provider.BirdsMasterColumn.PURCHASE_THROUGH_LOAN, birdsMaster.get_Purchase_Through_Loan());
                contentValues.put(Maintenance_Birds_Provider.BirdsMasterColumn.TYPE_OF_THE_INSTITUTION, birdsMaster.get_Type_Of_The_Institution());
                contentValues.put(Maintenance_Birds_Provider.BirdsMasterColumn.NAME_OF_THE_BANK, birdsMaster.get_Name_Of_The_Bank());
                contentValues.put(Maintenance_Birds_Provider.BirdsMasterColumn.LOAN_AMOUNT, birdsMaster.get_Loan_Amount());
                contentValues.put(Maintenance_Birds_Provider.BirdsMasterColumn.INSURANCE_COVERAGE, birdsMaster.get_Insurance_Coverage());
                contentValues.put(Maintenance_Birds_Provider.BirdsMasterColumn.INSURANCE_VALIDITY_FROM_DATE, birdsMaster.get_Insurance_Validity_FromDate());
                contentValues.put(Maintenance_Birds_Provider.BirdsMasterColumn.INSURANCE_VALIDITY_TO_DATE, birdsMaster.get_Insurance_Validity_ToDate());
                contentValues.put(Maintenance_Birds_Provider.BirdsMasterColumn.INSURANCE_COST, birdsMaster.get_Insurance_Cost());
                contentValues.put(Maintenance_Birds_Provider.BirdsMasterColumn.NAME_OF_THE_INSURER, birdsMaster.get_Name_Of_The_Insurer());
                // The image column is NOT NULL: if this getter gives null, Android's insert
                // catches the constraint error and returns -1, so addBirds returns false instead
                // of throwing.
                contentValues.put(Maintenance_Birds_Provider.BirdsMasterColumn.BIRDS_IMAGE, birdsMaster.get_AddCattleImage());
                if (sqLiteDatabase.insert("Birds", null, contentValues) != -1) {
                    flag = true;
                }
                return flag;
            } catch (Exception e) {
                // The inner catch only prints and returns false; closing is left to the outer
                // finally.
                e.printStackTrace();
                return false;
            }
        } finally {
            // Runs after either return above, so the database is closed whether the insert
            // succeeded, returned -1 or threw.
            closeDatabase();
        }
    }

    /**
     * The static methods do not need this constructor, since openDatabase builds its own helper
     * from the application instance and replaces this one.
     */
    public Maintenance_Birds_Provider(Activity activity) {
        dataHelper = new DataBaseHelper(activity);
    }

    /**
     * Every call creates a fresh helper; onOpen is handed the previous static handle, which may be
     * null or closed, because the new writable database is assigned only on the following step.
     */
    public static void openDatabase() {
        dataHelper = new DataBaseHelper(FPOApplication.getInstance());
        dataHelper.onOpen(sqLiteDatabase);
        sqLiteDatabase = dataHelper.getWritableDatabase();
    }

    /**
     * Returns every Birds row as a model object, in the order the query yields them; an empty
     * table gives an empty list and any exception gives null, so null means failure rather than no
     * birds.
     */
    public static List<Livestock_Maintenance_Birds_Master> get_BirdsMaster() {

        // Stays null until the database opens, and a failure in openDatabase also ends in the null
        // return of the catch block.
        List<Livestock_Maintenance_Birds_Master> livestock_maintanance_master_list = null;
        try {
            openDatabase();
            livestock_maintanance_master_list = new ArrayList<>();
            queryCursor = sqLiteDatabase.query("Birds", null,
                    null, null, null, null, null);

            // moveToFirst is false on an empty table, so the do-while never reads from an empty
            // cursor and the list stays empty.
            if (queryCursor.moveToFirst()) {
                do {

                    // Each column is looked up by name, not by position, so the reads do not
                    // depend on the column order of the table.
                    int id = queryCursor.getInt(queryCursor.getColumnIndex(Maintenance_Birds_Provider.BirdsMasterColumn.F_ID));
                    String Type_Of_Live_Stock = queryCursor.getString(queryCursor.getColumnIndex(Maintenance_Birds_Provider.BirdsMasterColumn.TYPE_OF_LIVE_STOCK));
                    String Name_of_the_Bird = queryCursor.getString(queryCursor.getColumnIndex(Maintenance_Birds_Provider.BirdsMasterColumn.NAME_OF_THE_BIRD));
                    String Variety = queryCursor.getString(queryCursor.getColumnIndex(Maintenance_Birds_Provider.BirdsMasterColumn.VARIETY));
                    String Date_Of_Introduction = queryCursor.getString(queryCursor.getColumnIndex(Maintenance_Birds_Provider.BirdsMasterColumn.DATE_OF_INTRODUCTION));
                    String No_Of_Chiks = queryCursor.getString(queryCursor.getColumnIndex(Maintenance_Birds_Provider.BirdsMasterColumn.NO_OF_CHICKS));
                    String Cost_Of_Chick_Purchase = queryCursor.getString(queryCursor.getColumnIndex(Maintenance_Birds_Provider.BirdsMasterColumn.COST_OF_CHICK_PURCHASE));
                    String Purchase_through_loan = queryCursor.getString(queryCursor.getColumnIndex(Maintenance_Birds_Provider.BirdsMasterColumn.PURCHASE_THROUGH_LOAN));
                    String Type_of_the_Institution = queryCursor.getString(queryCursor.getColumnIndex(Maintenance_Birds_Provider.BirdsMasterColumn.TYPE_OF_THE_INSTITUTION));
                    String Name_of_the_Bank = queryCursor.getString(queryCursor.getColumnIndex(Maintenance_Birds_Provider.BirdsMasterColumn.NAME_OF_THE_BANK));
                    String Loan_Amount = queryCursor.getString(queryCursor.getColumnIndex(Maintenance_Birds_Provider.BirdsMasterColumn.LOAN_AMOUNT));
                    String Insurance_coverage = queryCursor.getString(queryCursor.getColumnIndex(Maintenance_Birds_Provider.BirdsMasterColumn.INSURANCE_COVERAGE));
                    String Insurance_Validity_FromDate = queryCursor.getString(queryCursor.getColumnIndex(Maintenance_Birds_Provider.BirdsMasterColumn.INSURANCE_VALIDITY_FROM_DATE));
                    String Insurance_Validity_ToDate = queryCursor.getString(queryCursor.getColumnIndex(Maintenance_Birds_Provider.BirdsMasterColumn.INSURANCE_VALIDITY_TO_DATE));
                    String Insurance_cost = queryCursor.getString(queryCursor.getColumnIndex(Maintenance_Birds_Provider.BirdsMasterColumn.INSURANCE_COST));
                    String Name_of_the_Insurer = queryCursor.getString(queryCursor.getColumnIndex(Maintenance_Birds_Provider.BirdsMasterColumn.NAME_OF_THE_INSURER));
                    // Read with getBlob as raw bytes, matching the BLOB column the insert filled.
                    byte[] BirdsImage = queryCursor.getBlob(queryCursor.getColumnIndex(Maintenance_Birds_Provider.BirdsMasterColumn.BIRDS_IMAGE));
                    // Arguments follow the constructor's order: id, the fifteen text fields in
                    // table order, then the image bytes; two neighbouring String arguments swapped
                    // here would still compile and put values into the wrong fields.
                    livestock_maintanance_master_list.add(new Livestock_Maintenance_Birds_Master(id, Type_Of_Live_Stock, Name_of_the_Bird,
                            Variety, Date_Of_Introduction, No_Of_Chiks, Cost_Of_Chick_Purchase, Purchase_through_loan, Type_of_the_Institution,
                            Name_of_the_Bank, Loan_Amount, Insurance_coverage, Insurance_Validity_FromDate,
                            Insurance_Validity_ToDate, Insurance_cost, Name_of_the_Insurer, BirdsImage));
                } while (queryCursor.moveToNext());
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Null tells the caller the read failed, as opposed to an empty table; the finally
            // block still closes the cursor and database.
            return null;
        } finally {
            // The null check covers the first call, when a failure before the query leaves the
            // cursor field unassigned.
            if (queryCursor != null) {
                queryCursor.close();
            }
            closeDatabase();
        }

        return livestock_maintanance_master_list;
    }
}
