/*
 * Stores and reads farmer land records in the local SQLite table Land, whose schema is built from
 * the LandMasterColumn names. The read, insert and update methods each open a connection through
 * openDatabase, run one statement and close it in a finally block, while delete_Land takes its
 * handle from DataBaseHelper.getInstance instead. The connection and the last cursor live in
 * static fields shared by every caller, so concurrent calls would overwrite each other's
 * connection and cursor. Update and delete pick their row through the id held by Land_SingleItem
 * rather than through an argument, so that id must be set to the intended land before either is
 * called.
 */
package com.miritro.fpo.database.addfarmer_provider;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.database.DataBaseHelper;
import com.miritro.fpo.database.model.LandMaster;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.view.model.Land_SingleItem;

import java.util.ArrayList;
import java.util.List;

/**
 * All working members are static, so instances carry no state of their own; the constructor only
 * replaces the shared helper field.
 */
public class LandProvider {


    /**
     * openDatabase overwrites this field before calling onOpen on it, so the helper built by the
     * constructor is never used by the methods here.
     */
    private static DataBaseHelper dataHelper;
    /**
     * Connection shared by every static method: set by openDatabase, closed by closeDatabase, and
     * still holding the closed connection afterwards, which the next openDatabase hands to onOpen.
     */
    private static SQLiteDatabase sqLiteDatabase;
    /**
     * Last cursor opened by get_LandDetailsList; being static, the finally block there closes
     * whatever the field holds, which can be a cursor from an earlier call if this call failed
     * before its query.
     */
    static Cursor cursor;

    /**
     * Every column except the auto-assigned local_Id is text, including lease years and land
     * measurement, so numbers go in and come back as strings; rows are read back by column name,
     * so the column order here need not follow LandMaster's constructor.
     */
    public static final String CREATE_LAND_TABLE =
            "create table Land("
                    + LandMasterColumn.F_ID  + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + LandMasterColumn.LAND_ID  + " TEXT,"
                    + LandMasterColumn.LAND_OWNERSHIP  + " TEXT,"
                    + LandMasterColumn.NAME_OF_THE_LAND_OWNER +" text,"
                    + LandMasterColumn.NO_OF_YEARS_OF_LEASE  + " text,"
                    + LandMasterColumn.DATE_OF_LEASE + " text,"
                    + LandMasterColumn.TYPE_OF_LAND + " text,"
                    + LandMasterColumn.MEASUREMENT_UNIT + " text,"
                    + LandMasterColumn.SURVEY_NUMBER + " text,"
                    + LandMasterColumn.LAND_MEASUREMENT + " text,"
                    + LandMasterColumn.PINCODE + " text,"
                    + LandMasterColumn.STATE + " text,"
                    + LandMasterColumn.DISTRICT + " text,"
                    + LandMasterColumn.BLOCK + " text,"
                    + LandMasterColumn.GRAM_PANCHAYAT + " text,"
                    + LandMasterColumn.VILLAGE + " text,"
                    + LandMasterColumn.STREET + " text,"
                    + LandMasterColumn.DOOR_NUMBER + " text,"
                    + LandMasterColumn.ADDRESS_STRING + " text)";

    /**
     * <p>
     * Creates a new {@link DataBaseHelper} for the Land table.
     *
     */
    public LandProvider(Activity activity) {
        dataHelper = new DataBaseHelper(activity);
    }


    /**
     * These names are used in the CREATE statement, the ContentValues keys and the cursor lookups,
     * so renaming one changes all three at once, while a table already on the device keeps its old
     * column names.
     */
    public interface LandMasterColumn {


        String F_ID = "local_Id";
        String LAND_ID = "Land_Id";
        String LAND_OWNERSHIP = "Land_OwnerShip";
        String NAME_OF_THE_LAND_OWNER = "Name_Of_The_Land_Owner";
        String NO_OF_YEARS_OF_LEASE = "No_Of_Years_Of_Lease";
        String DATE_OF_LEASE = "Date_Of_Lease";
        String TYPE_OF_LAND = "Type_Of_Land";
        String MEASUREMENT_UNIT = "Measurement_Unit";
        String SURVEY_NUMBER = "Survey_Number";
        String LAND_MEASUREMENT = "Land_Measurement";
        String PINCODE = "Pincode";
        String STATE = "State";
        String DISTRICT = "District";
        String BLOCK = "Block";
        String GRAM_PANCHAYAT = "Gram_Panchayat";
        String VILLAGE = "Village";
        String STREET = "Street";
        String DOOR_NUMBER = "Door_Number";
        String ADDRESS_STRING = "Address_String";


    }


    /**
     * <p>Reads all rows of the Land table.
     *
     * @return {@link ArrayList} of {@link LandMaster}, or null on error
     */
    public static  List<LandMaster> get_LandDetailsList() {

        // An empty table makes moveToFirst return false, so the method returns an empty list; null
        // comes back only after an exception.
        try {
            openDatabase();
            List<LandMaster> landDetails_list = new ArrayList<LandMaster>();

            // Null for columns, selection, grouping and order selects every column of every row,
            // in the order SQLite returns them.
            cursor = sqLiteDatabase.query("Land", null,
                    null, null, null, null, null);

            if (cursor.moveToFirst()) {
                do {


                    // Each value is fetched by column name rather than position, so the argument
                    // order must follow LandMaster's constructor; local_Id is read as an int, the
                    // rest as strings.
                    LandMaster landMaster = new LandMaster(
                            cursor.getInt(cursor.getColumnIndex(LandMasterColumn.F_ID)),
                            cursor.getString(cursor.getColumnIndex(LandMasterColumn.LAND_ID)),
                            cursor.getString(cursor.getColumnIndex(LandMasterColumn.LAND_OWNERSHIP)),
                            cursor.getString(cursor.getColumnIndex(LandMasterColumn.NAME_OF_THE_LAND_OWNER)),
                            cursor.getString(cursor.getColumnIndex(LandMasterColumn.NO_OF_YEARS_OF_LEASE)),
                            cursor.getString(cursor.getColumnIndex(LandMasterColumn.DATE_OF_LEASE)),
                            cursor.getString(cursor.getColumnIndex(LandMasterColumn.TYPE_OF_LAND)),
                            cursor.getString(cursor.getColumnIndex(LandMasterColumn.MEASUREMENT_UNIT)),
                            cursor.getString(cursor.getColumnIndex(LandMasterColumn.SURVEY_NUMBER)),
                            cursor.getString(cursor.getColumnIndex(LandMasterColumn.LAND_MEASUREMENT)),
                            cursor.getString(cursor.getColumnIndex(LandMasterColumn.PINCODE)),
                            cursor.getString(cursor.getColumnIndex(LandMasterColumn.STATE)),
                            cursor.getString(cursor.getColumnIndex(LandMasterColumn.DISTRICT)),
                            cursor.getString(cursor.getColumnIndex(LandMasterColumn.BLOCK)),
                            cursor.getString(cursor.getColumnIndex(LandMasterColumn.GRAM_PANCHAYAT)),
                            cursor.getString(cursor.getColumnIndex(LandMasterColumn.VILLAGE)),
                            cursor.getString(cursor.getColumnIndex(LandMasterColumn.STREET)),
                            cursor.getString(cursor.getColumnIndex(LandMasterColumn.DOOR_NUMBER)),
                            cursor.getString(cursor.getColumnIndex(LandMasterColumn.ADDRESS_STRING)));

                    landDetails_list.add(landMaster);
                } while (cursor.moveToNext());
            }
            // The return value is fixed before the finally block closes the cursor, and the list
            // holds values already read out, so it stays usable after the cursor is gone.
            return landDetails_list;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            closeDatabase();
        }
        // Reached only after an exception has been caught and printed.
        return null;
    }



    /**
     * Inserts one Land row built from the given LandMaster and reports whether SQLite stored it.
     */
    public static boolean addLandDetails(LandMaster landMaster) {
        boolean b;
        try {

            openDatabase();

            // local_Id is left out, so the table assigns the next AUTOINCREMENT key and any id
            // held by landMaster is not written.
            ContentValues values = new ContentValues();
            values.put(LandMasterColumn.LAND_ID, landMaster.get_LandId());
            values.put(LandMasterColumn.LAND_OWNERSHIP, landMaster.get_LandOwnerShip());
            values.put(LandMasterColumn.NAME_OF_THE_LAND_OWNER, landMaster.get_NameOfTheLandOwner());
            values.put(LandMasterColumn.NO_OF_YEARS_OF_LEASE, landMaster.get_No_Of_Years_Of_Lease());
            values.put(LandMasterColumn.DATE_OF_LEASE, landMaster.get_DateOfLease());
            values.put(LandMasterColumn.TYPE_OF_LAND, landMaster.get_Type_Of_Land());
            values.put(LandMasterColumn.MEASUREMENT_UNIT, landMaster.get_MeasurementUnit());
            values.put(LandMasterColumn.SURVEY_NUMBER, landMaster.get_SurveyNumber());
            values.put(LandMasterColumn.LAND_MEASUREMENT, landMaster.get_LandMeasurement());
            values.put(LandMasterColumn.PINCODE, landMaster.get_Pincode());
            values.put(LandMasterColumn.STATE, landMaster.get_State());
            values.put(LandMasterColumn.DISTRICT, landMaster.get_District());
            values.put(LandMasterColumn.BLOCK, landMaster.get_Block());
            values.put(LandMasterColumn.GRAM_PANCHAYAT, landMaster.get_GramPanchayat());
            values.put(LandMasterColumn.VILLAGE, landMaster.get_Village());
            values.put(LandMasterColumn.STREET, landMaster.get_Street());
            values.put(LandMasterColumn.DOOR_NUMBER, landMaster.get_DoorNumber());
            values.put(LandMasterColumn.ADDRESS_STRING, landMaster.get_AddressString());

            long echRow = sqLiteDatabase.insert(
                    "Land", null, values);
            // insert reports its own failure as -1 rather than throwing, so both that result and a
            // caught exception give false.
            b = echRow != -1;
        } catch (Exception e) {
            e.printStackTrace();
            b = false;
        } finally {
            // Runs on success and on failure, so the connection opened above is closed before the
            // result is returned.
            closeDatabase();
        }
        return b;
    }

    /**
     * <p>Close the connection with the database
     */
    public static void closeDatabase() {
        // Does nothing when no connection has been opened yet or it is already closed, so every
        // finally block can call it without checking.
        if (sqLiteDatabase != null && sqLiteDatabase.isOpen())
            sqLiteDatabase.close();
    }

    /**
     * Deletes every Land row whose Land_Id equals Land_SingleItem.get_Id() as text. Returns false
     * when the delete throws, otherwise true.
     */
    public static boolean delete_Land() {
        try {
            // The handle comes from DataBaseHelper.getInstance, not openDatabase, so it is held
            // only in this local variable, while closeDatabase below acts on the shared field.
            SQLiteDatabase database = DataBaseHelper.getInstance(FPOApplication.getInstance()).getWritableDatabase();
            // The id is converted with String.valueOf and compared as text, so an id of 7 becomes
            // "7" and matches rows stored as "7" but not "07".
            database.delete("Land",
                    LandMasterColumn.LAND_ID + "= ?", new String[]{String.valueOf(Land_SingleItem.get_Id())});
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            closeDatabase();
        }
        return true;
    }

    /**
     * <p>Open connection to DataBase
     */
    public static void openDatabase() {

        // A fresh helper is built from the application instance on each call, so the Activity
        // given to the constructor plays no part here.
        dataHelper = new DataBaseHelper(FPOApplication.getInstance());
        // onOpen receives the previous value of the shared field: null on the first call,
        // otherwise the connection the last open left there.
        dataHelper.onOpen(sqLiteDatabase);
        // This handle becomes the shared connection that the calling method uses and then closes
        // in its finally block.
        sqLiteDatabase = dataHelper.getWritableDatabase();
    }


    /**
     * <p>Updates the row of the selected land.
     *
     * @return true on success, false on error
     */
    public static boolean updateLandDetails(LandMaster landMaster) {
        // true means the update ran without an exception, false means one was caught.
        boolean b;
        try {

            openDatabase();
            // Writes the measurement to the log at error level on every update call.
            Log.e("Measurement Values--", String.valueOf(landMaster.get_LandMeasurement()));

            ContentValues values = new ContentValues();
            values.put(LandMasterColumn.LAND_ID, landMaster.get_LandId());
            values.put(LandMasterColumn.LAND_OWNERSHIP, landMaster.get_LandOwnerShip());
            values.put(LandMasterColumn.NAME_OF_THE_LAND_OWNER, landMaster.get_NameOfTheLandOwner());
            values.put(LandMasterColumn.NO_OF_YEARS_OF_LEASE, landMaster.get_No_Of_Years_Of_Lease());
            values.put(LandMasterColumn.DATE_OF_LEASE, landMaster.get_DateOfLease());
            values.put(LandMasterColumn.TYPE_OF_LAND, landMaster.get_Type_Of_Land());
            values.put(LandMasterColumn.MEASUREMENT_UNIT, landMaster.get_MeasurementUnit());
            values.put(LandMasterColumn.SURVEY_NUMBER, landMaster.get_SurveyNumber());
            values.put(LandMasterColumn.LAND_MEASUREMENT, landMaster.get_LandMeasurement());
            values.put(LandMasterColumn.PINCODE, landMaster.get_Pincode());
            values.put(LandMasterColumn.STATE, landMaster.get_State());
            values.put(LandMasterColumn.DISTRICT, landMaster.get_District());
            values.put(LandMasterColumn.BLOCK, landMaster.get_Block());
            values.put(LandMasterColumn.GRAM_PANCHAYAT, landMaster.get_GramPanchayat());
            values.put(LandMasterColumn.VILLAGE, landMaster.get_Village());
            values.put(LandMasterColumn.STREET, landMaster.get_Street());
            values.put(LandMasterColumn.DOOR_NUMBER, landMaster.get_DoorNumber());
            values.put(LandMasterColumn.ADDRESS_STRING, landMaster.get_AddressString());

            // The row is chosen by Land_SingleItem.get_Id(), not by the argument, while the
            // argument's land id overwrites Land_Id. If the two differ, the row moves to the new
            // id. The affected-row count is ignored, so matching no row still returns true.
            sqLiteDatabase.update("Land", values, LandMasterColumn.LAND_ID + " = ?", new String[]{String.valueOf(Land_SingleItem.get_Id())});
            // Logged only when update returned without throwing.
            Log.e("Checking!!","Yes Doing!!!!");
            b = true;
        } catch (Exception e) {
            e.printStackTrace();
            b = false;
        } finally {
            closeDatabase();
        }
        return b;
    }

}
