/*
 * Stores cattle livestock records, with identity, purchase, loan and insurance details and a
 * required image, in the Cattle table and reads them back as Livestock_Maintenance_CattleMaster
 * objects. CattleMasterColumn holds each column name once, and the table definition, addCattle and
 * get_CattleMaster all build on it. Both data methods are static, open the database through
 * openDatabase, and close it in a finally block, so every call works on a fresh connection. The
 * database handle, helper and cursor are static fields shared by every caller and instance.
 */
package com.miritro.fpo.database.livestock_provider;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.database.DataBaseHelper;
import com.miritro.fpo.database.model.Livestock_Maintenance_CattleMaster;

import java.util.ArrayList;
import java.util.List;

public class Maintenance_Cattle_Provider {
    /**
     * Only valid between openDatabase and closeDatabase; both data methods replace and close it on
     * every call.
     */
    private static SQLiteDatabase sqLiteDatabase;
    private static DataBaseHelper dataHelper;
    /**
     * Holds the cursor of the latest get_CattleMaster query so its finally block can close it even
     * after a failed row read.
     */
    static Cursor queryCursor;

    /**
     * NAME and NAME_OF_THE_CATTLE are two separate columns, Cattle_Name and Name_of_the_Cattle, so
     * each value must go through its own constant.
     */
    public interface CattleMasterColumn {
        String F_ID = "local_Id";
        String TYPE_OF_LIVE_STOCK = "Type_Of_Live_Stock";
        String NAME_OF_THE_CATTLE= "Name_of_the_Cattle";
        String  VARIETY= "Variety";
        String NAME= "Cattle_Name";
        String SEX = "Sex";
        String   YEAR_OF_BIRTH ="Year_of_birth";
        String DATE_OF_PURCHASE= "Date_of_Purchase";
        String NO_OF_TEETH = "No_of_Teeth";
        String COST_OF_PURCHASE = "Cost_of_Purchase";
        String PURCHASE_THROUGH_LOAN= "Purchase_through_loan";
        String TYPE_OF_THE_INSTITUTION = "Type_of_the_Institution";
        String NAME_OF_THE_BANK =  "Name_of_the_Bank";
        String LOAN_AMOUNT = "Loan_Amount";
        String INSURANCE_COVERAGE = "Insurance_coverage";
        String INSURANCE_VALIDITY_FROM_DATE = "Insurance_Validity_From_Date";
        String  INSURANCE_VALIDITY_TO_DATE= "Insurance_Validity_To_Date";
        String INSURANCE_COST =  "Insurance_cost";
        String NAME_OF_THE_INSURER =  "Name_of_the_Insurer";
        String CATTLE_IMAGE =  "CattleImage";
    }

    /**
     * The AUTOINCREMENT id gives each new row an id above every earlier one, never reusing ids of
     * deleted rows; the NOT NULL image column rejects any row whose image value is null.
     */
    public final static String CREATE_ADD_CATTLE_TABLE =
            "create table Cattle(" + CattleMasterColumn.F_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + CattleMasterColumn.TYPE_OF_LIVE_STOCK + " TEXT,"
                    + CattleMasterColumn.NAME_OF_THE_CATTLE + " TEXT,"
                    + CattleMasterColumn.VARIETY + " TEXT,"
                    + CattleMasterColumn.NAME + " TEXT,"
                    + CattleMasterColumn.SEX + " TEXT,"
                    + CattleMasterColumn.YEAR_OF_BIRTH + " text,"
                    + CattleMasterColumn.DATE_OF_PURCHASE + " text,"
                    + CattleMasterColumn.NO_OF_TEETH + " text,"
                    + CattleMasterColumn.COST_OF_PURCHASE + " text,"
                    + CattleMasterColumn.PURCHASE_THROUGH_LOAN + " text,"
                    + CattleMasterColumn.TYPE_OF_THE_INSTITUTION + " text,"
                    + CattleMasterColumn.NAME_OF_THE_BANK + " text,"
                    + CattleMasterColumn.LOAN_AMOUNT + " text,"
                    + CattleMasterColumn.INSURANCE_COVERAGE + " text,"
                    + CattleMasterColumn.INSURANCE_VALIDITY_FROM_DATE + " text,"
                    + CattleMasterColumn.INSURANCE_VALIDITY_TO_DATE +" text,"
                    + CattleMasterColumn.INSURANCE_COST + " text,"
                    + CattleMasterColumn.NAME_OF_THE_INSURER + " text,"
                    + CattleMasterColumn.CATTLE_IMAGE + " BLOB NOT NULL)";


    /**
     * Does nothing when the handle is null or already closed, which lets every finally block call
     * it unconditionally.
     */
    public static void closeDatabase() {
        if (sqLiteDatabase != null && sqLiteDatabase.isOpen()) {
            sqLiteDatabase.close();
        }
    }

    /**
     * Gives true only when insert returns a row id; a -1 result or any exception gives false, and
     * the outer finally closes the database on both paths.
     */
    public static boolean addCattle(Livestock_Maintenance_CattleMaster cattleMaster) {
        boolean flag = false;
        try {
            try {
                openDatabase();
                // local_Id is not put, so SQLite assigns it; the other eighteen text columns and
                // the image come from the model's getters.
                ContentValues contentValues = new ContentValues();
                contentValues.put(CattleMasterColumn.TYPE_OF_LIVE_STOCK, cattleMaster.get_Type_Of_Livestock());
                contentValues.put(CattleMasterColumn.NAME_OF_THE_CATTLE, cattleMaster.get_Name_Of_Cattle());
                contentValues.put(CattleMasterColumn.VARIETY, cattleMaster.get_Variety());
                contentValues.put(CattleMasterColumn.NAME, cattleMaster.get_Name());
                contentValues.put(CattleMasterColumn.SEX, cattleMaster.get_Sex());
                contentValues.put(CattleMasterColumn.YEAR_OF_BIRTH, cattleMaster.get_Year_Of_Birth());
                contentValues.put(CattleMasterColumn.DATE_OF_PURCHASE, cattleMaster.get_Date_Of_Purchase());
                contentValues.put(CattleMasterColumn.NO_OF_TEETH, cattleMaster.get_No_Of_Teeth());
                contentValues.put(CattleMasterColumn.COST_OF_PURCHASE, cattleMaster.get_Cost_Of_Purchase());
                contentValues.put(CattleMasterColumn.PURCHASE_THROUGH_LOAN, cattleMaster.get_Purchase_Through_Loan());
                contentValues.put(CattleMasterColumn.TYPE_OF_THE_INSTITUTION, cattleMaster.get_Type_Of_The_Institution());
                contentValues.put(CattleMasterColumn.NAME_OF_THE_BANK, cattleMaster.get_Name_Of_The_Bank());
                contentValues.put(CattleMasterColumn.LOAN_AMOUNT, cattleMaster.get_Loan_Amount());
                contentValues.put(CattleMasterColumn.INSURANCE_COVERAGE, cattleMaster.get_Insurance_Coverage());
                contentValues.put(CattleMasterColumn.INSURANCE_VALIDITY_FROM_DATE, cattleMaster.get_Insurance_Validity_FromDate());
                contentValues.put(CattleMasterColumn.INSURANCE_VALIDITY_TO_DATE, cattleMaster.get_Insurance_Validity_ToDate());
                contentValues.put(CattleMasterColumn.INSURANCE_COST, cattleMaster.get_Insurance_Cost());
                contentValues.put(CattleMasterColumn.NAME_OF_THE_INSURER, cattleMaster.get_Name_Of_The_Insurer());
                // A null image breaks the NOT NULL rule; Android's insert catches that constraint
                // error and returns -1, so the method returns false rather than throwing.
                contentValues.put(CattleMasterColumn.CATTLE_IMAGE, cattleMaster.get_AddCattleImage());
                if (sqLiteDatabase.insert("Cattle", null, contentValues) != -1) {
                    flag = true;
                }
                return flag;
            } catch (Exception e) {
                // Prints the failure and returns false; the enclosing finally still closes the
                // database.
                e.printStackTrace();
                return false;
            }
        } finally {
            // Runs after every return in the inner block, so the connection is closed whether the
            // insert succeeded, returned -1 or threw.
            closeDatabase();
        }
    }
    /**
     * openDatabase builds its own helper from the application instance and overwrites this one, so
     * the static methods work without this constructor.
     */
    public Maintenance_Cattle_Provider(Activity activity) {
        dataHelper = new DataBaseHelper(activity);
    }

    /**
     * Each call builds a new helper; onOpen is given the old static handle, possibly null or
     * closed, because the new writable database is only fetched afterwards.
     */
    public static void openDatabase() {
        dataHelper = new DataBaseHelper(FPOApplication.getInstance());
        dataHelper.onOpen(sqLiteDatabase);
        sqLiteDatabase = dataHelper.getWritableDatabase();
    }

    /**
     * Returns all Cattle rows as model objects in the order the query yields them; no rows give an
     * empty list, while any exception gives null.
     */
    public static List<Livestock_Maintenance_CattleMaster> get_CattleMaster() {

        // Left null until the database is open, so a failure in openDatabase also reaches the
        // catch block and returns null.
        List<Livestock_Maintenance_CattleMaster> livestock_maintanance_master_list = null;
        try {
            openDatabase();
            livestock_maintanance_master_list = new ArrayList<>();
            queryCursor = sqLiteDatabase.query("Cattle", null,
                    null, null, null, null, null);

            // On an empty table moveToFirst is false, the do-while is skipped, and the empty list
            // is returned.
            if (queryCursor.moveToFirst()) {
                do {

                    // Columns are found by name, so the reads keep working whatever order the
                    // columns have in the table.
                    int id = queryCursor.getInt(queryCursor.getColumnIndex(CattleMasterColumn.F_ID));
                    String Type_Of_Live_Stock = queryCursor.getString(queryCursor.getColumnIndex(CattleMasterColumn.TYPE_OF_LIVE_STOCK));
                    String Name_of_the_Cattle = queryCursor.getString(queryCursor.getColumnIndex(CattleMasterColumn.NAME_OF_THE_CATTLE));
                    String Variety = queryCursor.getString(queryCursor.getColumnIndex(CattleMasterColumn.VARIETY));
                    // Cattle_Name is a separate column from Name_of_the_Cattle read just above.
                    String Cattle_Name = queryCursor.getString(queryCursor.getColumnIndex(CattleMasterColumn.NAME));
                    String Sex= queryCursor.getString(queryCursor.getColumnIndex(CattleMasterColumn.SEX));
                    String Year_of_birth = queryCursor.getString(queryCursor.getColumnIndex(CattleMasterColumn.YEAR_OF_BIRTH));
                    String Date_of_Purchase = queryCursor.getString(queryCursor.getColumnIndex(CattleMasterColumn.DATE_OF_PURCHASE));
                    String No_of_Teeth = queryCursor.getString(queryCursor.getColumnIndex(CattleMasterColumn.NO_OF_TEETH));
                    String Cost_of_Purchase = queryCursor.getString(queryCursor.getColumnIndex(CattleMasterColumn.COST_OF_PURCHASE));
                    String Purchase_through_loan = queryCursor.getString(queryCursor.getColumnIndex(CattleMasterColumn.PURCHASE_THROUGH_LOAN));
                    String Type_of_the_Institution = queryCursor.getString(queryCursor.getColumnIndex(CattleMasterColumn.TYPE_OF_THE_INSTITUTION));
                    String Name_of_the_Bank = queryCursor.getString(queryCursor.getColumnIndex(CattleMasterColumn.NAME_OF_THE_BANK));
                    String Loan_Amount = queryCursor.getString(queryCursor.getColumnIndex(CattleMasterColumn.LOAN_AMOUNT));
                    String Insurance_coverage = queryCursor.getString(queryCursor.getColumnIndex(CattleMasterColumn.INSURANCE_COVERAGE));
                    String Insurance_Validity_FromDate = queryCursor.getString(queryCursor.getColumnIndex(CattleMasterColumn.INSURANCE_VALIDITY_FROM_DATE));
                    String Insurance_Validity_ToDate = queryCursor.getString(queryCursor.getColumnIndex(CattleMasterColumn.INSURANCE_VALIDITY_TO_DATE));
                    String Insurance_cost = queryCursor.getString(queryCursor.getColumnIndex(CattleMasterColumn.INSURANCE_COST));
                    String Name_of_the_Insurer = queryCursor.getString(queryCursor.getColumnIndex(CattleMasterColumn.NAME_OF_THE_INSURER));
                    // getBlob returns the stored image as raw bytes, matching the BLOB column
                    // filled by addCattle.
                    byte[] CattleImage = queryCursor.getBlob(queryCursor.getColumnIndex(CattleMasterColumn.CATTLE_IMAGE));
                    // Arguments follow the constructor's order: id, the eighteen text fields in
                    // table order, then the image; swapping two String arguments would compile but
                    // place values in the wrong fields.
                    livestock_maintanance_master_list.add(new Livestock_Maintenance_CattleMaster(id,Type_Of_Live_Stock,Name_of_the_Cattle,Variety,
                            Cattle_Name,Sex,Year_of_birth,Date_of_Purchase,No_of_Teeth,Cost_of_Purchase,Purchase_through_loan,Type_of_the_Institution,Name_of_the_Bank,
                            Loan_Amount, Insurance_coverage,Insurance_Validity_FromDate,Insurance_Validity_ToDate,Insurance_cost,Name_of_the_Insurer,CattleImage));
                } while (queryCursor.moveToNext());

            }
        }catch (Exception e){
            e.printStackTrace();
            // Null marks a failed read, separate from the empty list of an empty table; the
            // finally block still runs.
            return null;
        }finally {
            // On the first call the cursor field is still null if the failure came before the
            // query, so it is checked before closing.
            if (queryCursor != null) {
                queryCursor.close();
            }
            closeDatabase();
        }

        return livestock_maintanance_master_list;

    }

}
