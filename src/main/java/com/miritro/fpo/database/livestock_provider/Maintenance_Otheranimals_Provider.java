/*
 * Stores livestock records in the SQLite table Other_Animals and reads them back. Each row holds
 * an auto-assigned local_Id, sixteen text columns and an image blob that may not be NULL.
 * CREATE_ADD_OTHER_ANIMALS_TABLE, the cursor reads in get_OtherAnimalsMaster and the insert in
 * addOtherAnimals all take their column names from OtheranimalMasterColumn, so a name changed
 * there changes all three together. Both data methods call openDatabase first and closeDatabase in
 * their finally block, so the static connection is open only for the length of one call. The
 * connection and cursor are static and shared by every caller, so a call that starts while another
 * is running replaces the handle the first one is using.
 */
package com.miritro.fpo.database.livestock_provider;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.database.DataBaseHelper;
import com.miritro.fpo.database.model.Livestock_Maintenance_OtherAnimal_Master;

import java.util.ArrayList;
import java.util.List;

public class Maintenance_Otheranimals_Provider
{
    /**
     * Overwritten on every openDatabase call with a helper built from the application instance, so
     * the helper the constructor stores is replaced before any query runs.
     */
    private static DataBaseHelper dataHelper;
    /**
     * The single connection used by every read and insert here. openDatabase sets it and
     * closeDatabase closes it, so it is closed again between calls.
     */
    private static SQLiteDatabase sqLiteDatabase;
    /**
     * Cursor of the latest full-table read. It is kept in a field so the finally block of
     * get_OtherAnimalsMaster can close it even when a column read inside the loop throws.
     */
    static Cursor lastCursor;

    /**
     * local_Id is left to SQLite on insert. Counts, dates and amounts are all stored as TEXT, so
     * any SQL ordering on them compares characters, not numbers. The image column rejects NULL, so
     * a row without an image cannot be stored.
     */
    public static final String CREATE_ADD_OTHER_ANIMALS_TABLE = "create table " +
            "Other_Animals" + "(" +
            OtheranimalMasterColumn.F_ID         + " INTEGER PRIMARY KEY AUTOINCREMENT," +
            OtheranimalMasterColumn.TYPE_OF_LIVE_STOCK + " TEXT," +
            OtheranimalMasterColumn.NAME_OF_THE_LIVESTOCK + " TEXT," +
            OtheranimalMasterColumn.VARIETY + " TEXT," +
            OtheranimalMasterColumn.NO_OF_MALE + " TEXT," +
            OtheranimalMasterColumn.NO_OF_FEMALE + " TEXT," +
            OtheranimalMasterColumn.DATE_OF_PURCHASE_INTRO + " text," +
            OtheranimalMasterColumn.COST_OF_PURCHASE + " text," +
            OtheranimalMasterColumn.PURCHASE_THROUGH_LOAN + " text," +
            OtheranimalMasterColumn.TYPE_OF_THE_INSTITUTION + " text," +
            OtheranimalMasterColumn.NAME_OF_THE_BANK + " text," +
            OtheranimalMasterColumn.LOAN_AMOUNT + " text," +
            OtheranimalMasterColumn.INSURANCE_COVERAGE + " text," +
            OtheranimalMasterColumn.INSURANCE_VALIDITY_FROM_DATE + " text," +
            OtheranimalMasterColumn.INSURANCE_VALIDITY_TO_DATE + " text," +
            OtheranimalMasterColumn.INSURANCE_COST + " text," +
            OtheranimalMasterColumn.NAME_OF_THE_INSURER + " text," +
            OtheranimalMasterColumn.OTHERANIMALS_IMAGE + " BLOB NOT NULL" +")";


    /**
     * The same names serve as the CREATE column names, the getColumnIndex lookups and the
     * ContentValues keys, which keeps the three consistent.
     */
    public interface OtheranimalMasterColumn
    {

        String F_ID        = "local_Id";

        String TYPE_OF_LIVE_STOCK = "Type_Of_Live_Stock";

        String NAME_OF_THE_LIVESTOCK = "Name_of_the_Livestock";

        String VARIETY="Variety";

        String NO_OF_MALE="No_Of_Male";

        String NO_OF_FEMALE="No_Of_Female";

        String DATE_OF_PURCHASE_INTRO="Date_Of_Purchase_Intro";

        String COST_OF_PURCHASE="Cost_Of_Purchase";

        String PURCHASE_THROUGH_LOAN="Purchase_through_loan";

        String TYPE_OF_THE_INSTITUTION="Type_of_the_Institution";

        String NAME_OF_THE_BANK="Name_of_the_Bank";

        String LOAN_AMOUNT="Loan_Amount";

        String INSURANCE_COVERAGE="Insurance_coverage";

        String INSURANCE_VALIDITY_FROM_DATE="Insurance_Validity_From_Date";

        String INSURANCE_VALIDITY_TO_DATE="Insurance_Validity_To_Date";

        String INSURANCE_COST="Insurance_cost";

        String NAME_OF_THE_INSURER="Name_of_the_Insurer";
        String OTHERANIMALS_IMAGE = "BirdsImage";
    }

    /**
     * Reads every row of Other_Animals into model objects in the order the query returns them. It
     * returns an empty list when the table has no rows and null if anything throws, so callers
     * must check for null before iterating. Example: three stored rows give a list of three, each
     * carrying its local_Id and image bytes.
     */
    public static List<Livestock_Maintenance_OtherAnimal_Master> get_OtherAnimalsMaster()
    {
        List<Livestock_Maintenance_OtherAnimal_Master> otherAnimalsMaster = null;
        try
        {
            openDatabase();
            otherAnimalsMaster = new ArrayList<>();

            lastCursor = sqLiteDatabase.query("Other_Animals", null, null, null, null, null, null);
            // moveToFirst returns false on an empty table, which skips the loop and leaves the
            // list empty rather than null.
            if( lastCursor.moveToFirst())
            {
                do
                {
                    // Each value is found by column name rather than by position, so the column
                    // order in the CREATE statement does not affect these reads.
                    int id          = lastCursor.getInt(lastCursor.getColumnIndex(OtheranimalMasterColumn.F_ID));
                    String TypeOfLiveStock = lastCursor.getString(lastCursor.getColumnIndex(OtheranimalMasterColumn.TYPE_OF_LIVE_STOCK));
                    String NameOfTheLiveStock = lastCursor.getString(lastCursor.getColumnIndex(OtheranimalMasterColumn.NAME_OF_THE_LIVESTOCK));
                    String Variety = lastCursor.getString(lastCursor.getColumnIndex(OtheranimalMasterColumn.VARIETY));
                    String NoOfMale = lastCursor.getString(lastCursor.getColumnIndex(OtheranimalMasterColumn.NO_OF_MALE));
                    String NoOfFemale = lastCursor.getString(lastCursor.getColumnIndex(OtheranimalMasterColumn.NO_OF_FEMALE));
                    String DateOfPurchase = lastCursor.getString(lastCursor.getColumnIndex(OtheranimalMasterColumn.DATE_OF_PURCHASE_INTRO));
                    String CostOfPurchase = lastCursor.getString(lastCursor.getColumnIndex(OtheranimalMasterColumn.COST_OF_PURCHASE));
                    String PurchaseThroughLoan = lastCursor.getString(lastCursor.getColumnIndex(OtheranimalMasterColumn.PURCHASE_THROUGH_LOAN));
                    String TypeOfTheInstitution = lastCursor.getString(lastCursor.getColumnIndex(OtheranimalMasterColumn.TYPE_OF_THE_INSTITUTION));
                    String NameOfTheBank = lastCursor.getString(lastCursor.getColumnIndex(OtheranimalMasterColumn.NAME_OF_THE_BANK));
                    String LoanAmount = lastCursor.getString(lastCursor.getColumnIndex(OtheranimalMasterColumn.LOAN_AMOUNT));
                    String InsuranceCoverage = lastCursor.getString(lastCursor.getColumnIndex(OtheranimalMasterColumn.INSURANCE_COVERAGE));
                    String InsuranceValidityFromdate=lastCursor.getString(lastCursor.getColumnIndex(OtheranimalMasterColumn.INSURANCE_VALIDITY_FROM_DATE));
                    String InsuranceValidityTodate=lastCursor.getString(lastCursor.getColumnIndex(OtheranimalMasterColumn.INSURANCE_VALIDITY_TO_DATE));
                    String InsuranceCost=lastCursor.getString(lastCursor.getColumnIndex(OtheranimalMasterColumn.INSURANCE_COST));
                    String NameOfTheInsurer=lastCursor.getString(lastCursor.getColumnIndex(OtheranimalMasterColumn.NAME_OF_THE_INSURER));
                    // The image comes back as a byte array. NOT NULL on insert means every stored
                    // row has one.
                    byte[] OtheranimarlPicture =lastCursor.getBlob(lastCursor.getColumnIndex(OtheranimalMasterColumn.OTHERANIMALS_IMAGE));

                    // Values go to the model constructor by position. Swapping two String
                    // arguments would still compile but would put values into the wrong fields.
                    otherAnimalsMaster.add(new Livestock_Maintenance_OtherAnimal_Master(id, TypeOfLiveStock,NameOfTheLiveStock, Variety, NoOfMale,NoOfFemale, DateOfPurchase,
                            CostOfPurchase,PurchaseThroughLoan, TypeOfTheInstitution,NameOfTheBank,LoanAmount,InsuranceCoverage,InsuranceValidityFromdate,
                            InsuranceValidityTodate,InsuranceCost,NameOfTheInsurer,OtheranimarlPicture));
                }
                while (lastCursor.moveToNext());
            }
        }
        catch (Exception e)
        {
            // On failure any rows already collected are discarded and the caller receives null
            // instead of a partial list.
            e.printStackTrace();
            return null;

        }
        finally
        {
            // The cursor is released before the connection is closed. The null check covers a
            // failure that happens before any query has assigned it.
            if (lastCursor != null) {
                lastCursor.close();
            }
            closeDatabase();
        }

        return otherAnimalsMaster;
    }


    /**
     * Stores a helper built from the given activity. Every static method reopens through
     * openDatabase, which replaces this helper with one built from the application instance.
     */
    public Maintenance_Otheranimals_Provider(Activity activity)
    {
        dataHelper = new DataBaseHelper(activity);
    }

    /**
     * Creates a fresh helper from the application instance on each call and keeps its writable
     * connection in the static field. Each caller must pair this with closeDatabase.
     */
    public static void openDatabase()
    {
        dataHelper = new DataBaseHelper(FPOApplication.getInstance());
        dataHelper.onOpen(sqLiteDatabase);
        sqLiteDatabase = dataHelper.getWritableDatabase();

    }

    /**
     * Closes the shared connection only when one exists and is still open, so a second call, or a
     * call before any open, does nothing.
     */
    public static void closeDatabase()
    {
        if(sqLiteDatabase != null)
        {
            if(sqLiteDatabase.isOpen())
            {
                sqLiteDatabase.close();
            }
        }
    }


    /**
     * Inserts one record and returns true only when SQLite reports a new row id. A thrown
     * exception and a -1 result from insert both give false. local_Id is not put, so SQLite
     * assigns the next value.
     */
    public static boolean addOtherAnimals(Livestock_Maintenance_OtherAnimal_Master otherAnimalsMaster)
    {
        boolean bureturn = false;
        try
        {
            openDatabase();

            ContentValues updatevalues = new ContentValues();
            updatevalues.put(OtheranimalMasterColumn.TYPE_OF_LIVE_STOCK, otherAnimalsMaster.get_Type_Of_Livestock());
            updatevalues.put(OtheranimalMasterColumn.NAME_OF_THE_LIVESTOCK, otherAnimalsMaster.get_Name_Of_The_Livestock());
            updatevalues.put(OtheranimalMasterColumn.VARIETY, otherAnimalsMaster.get_Variety());
            updatevalues.put(OtheranimalMasterColumn.NO_OF_MALE, otherAnimalsMaster.get_No_Of_Male());
            updatevalues.put(OtheranimalMasterColumn.NO_OF_FEMALE, otherAnimalsMaster.get_No_Of_Female());
            updatevalues.put(OtheranimalMasterColumn.DATE_OF_PURCHASE_INTRO, otherAnimalsMaster.get_Date_Of_Purchase_Intro());
            updatevalues.put(OtheranimalMasterColumn.COST_OF_PURCHASE, otherAnimalsMaster.get_Cost_Of_Purchase());
            updatevalues.put(OtheranimalMasterColumn.PURCHASE_THROUGH_LOAN, otherAnimalsMaster.get_Purchase_Through_Loan());
            updatevalues.put(OtheranimalMasterColumn.TYPE_OF_THE_INSTITUTION, otherAnimalsMaster.get_Type_Of_The_Institution());
            updatevalues.put(OtheranimalMasterColumn.NAME_OF_THE_BANK, otherAnimalsMaster.get_Name_Of_The_Bank());
            updatevalues.put(OtheranimalMasterColumn.LOAN_AMOUNT, otherAnimalsMaster.get_Loan_Amount());
            updatevalues.put(OtheranimalMasterColumn.INSURANCE_COVERAGE, otherAnimalsMaster.get_Insurance_Coverage());
            updatevalues.put(OtheranimalMasterColumn.INSURANCE_VALIDITY_FROM_DATE, otherAnimalsMaster.get_Insurance_Validity_FromDate());
            updatevalues.put(OtheranimalMasterColumn.INSURANCE_VALIDITY_TO_DATE, otherAnimalsMaster.get_Insurance_Validity_ToDate());
            updatevalues.put(OtheranimalMasterColumn.INSURANCE_COST, otherAnimalsMaster.get_Insurance_Cost());
            updatevalues.put(OtheranimalMasterColumn.NAME_OF_THE_INSURER, otherAnimalsMaster.get_Name_Of_The_Insurer());
            // A null image breaks the NOT NULL rule on this column. SQLiteDatabase.insert then
            // returns -1 rather than throwing, so the method returns false.
            updatevalues.put(OtheranimalMasterColumn.OTHERANIMALS_IMAGE, otherAnimalsMaster.get_AddAnimalImage());

            // insert returns the new row id, or -1 when the row could not be written.
            long returnval = sqLiteDatabase.insert("Other_Animals", null, updatevalues);

            if (returnval != -1)
            {
                bureturn = true;
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            // The connection is closed whether the insert succeeded, failed or threw.
            closeDatabase();
        }
        return bureturn;
    }
}
